package com.ixrotra.love21.adapter;

import android.content.Context;

import com.ixrotra.love21.entitys.ChatEntity;

import java.util.List;

/**
 * 聊天技巧: the same image and title as ChatGLAdapter, in its own item layout.
 */
public class ChatJQAdapter extends ChatGLAdapter {
    public ChatJQAdapter(Context context, List<ChatEntity> list, int layoutId) {
        super(context, list, layoutId);
    }
}
