package com.ixrotra.love21.utils;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.love21.entitys.ChatItem;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConverter {
    @NonNull
    @TypeConverter
    public String listToString(List<ChatItem> contentList){
        Gson gson = new Gson();
        return gson.toJson(contentList);
    }

    @NonNull
    @TypeConverter
    public List<ChatItem> stringToList(String json){
        // Keeps each escape pair whole (a backslash before b, f, n, r, t, a quote, an apostrophe, a
        // slash, another backslash, or u and four hex digits) and removes any other backslash, so
        // stray escapes do not break parsing. For example, \d becomes d, while \n and \\d are kept.
        json = json.replaceAll("(\\\\(?:[bfnrt\"'\\\\/]|u[0-9a-fA-F]{4}))|\\\\", "$1");
        Gson gson = new Gson();
        Type type = new TypeToken<List<ChatItem>>() {}.getType();
        // Despite @NonNull, Gson returns null when the JSON text is empty or "null".
        return gson.fromJson(json, type);
    }
}
