/*
 * Rows are item_chat views whose root is the TextView itself, filled with speaker and line joined
 * by a full-width colon. The list is the ChatEntity's own list, which the adapter reads and never
 * changes.
 */
package com.ixrotra.love21.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;
import com.ixrotra.love21.entitys.ChatEntity;
import com.ixrotra.love21.entitys.ChatItem;

import java.util.List;

/**
 * Lists an article's chat, one line per ChatItem: who says it, then what.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatItem> items;

    public ChatAdapter(ChatEntity chatEntity) {
        // content must not be null, since getItemCount calls size on it.
        items = chatEntity.getContent();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The subclass is empty because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For name 他 and content 你好 the row reads 他：你好.
        ChatItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName() + "：" + item.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
