/*
 * Room stores each article as one row. The chat list is not a storable column as it is, so the
 * ContentConverter named in @TypeConverters converts it to and from one. Because the class is
 * Serializable, and ChatItem is too, a whole article can travel as a single Intent extra.
 */
package com.ixrotra.love21.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.love21.utils.ContentConverter;

import java.io.Serializable;
import java.util.List;

/**
 * An article, typed 聊天攻略 or 聊天技巧, with its image and its chat.
 */
@Entity
@TypeConverters(ContentConverter.class)
public class ChatEntity implements Serializable {
    /**
     * The id is 0 until the article is inserted; Room then assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String type;
    private String imagePath;
    /**
     * Gson fills this from a JSON content array, and it stays null when the array is absent.
     */
    private List<ChatItem> content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<ChatItem> getContent() {
        return content;
    }

    public void setContent(List<ChatItem> content) {
        this.content = content;
    }
}
