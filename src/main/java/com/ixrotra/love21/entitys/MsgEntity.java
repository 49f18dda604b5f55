/*
 * Stores one row per phrase, with content and type as plain columns. Room assigns the id on insert
 * while it is 0.
 */
package com.ixrotra.love21.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat phrase, typed by its situation.
 */
@Entity
public class MsgEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content;
    /**
     * Must equal the type string that MsgDao.queryByType is given, because that query matches it
     * exactly.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
