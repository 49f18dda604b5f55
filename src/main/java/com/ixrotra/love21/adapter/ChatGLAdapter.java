/*
 * Binds each ChatEntity into a row of the layout id passed in, which must hold a tv_title TextView
 * and an iv_image ImageView. The title is set at once, while Glide loads imagePath into the image
 * in the background using the adapter's context.
 */
package com.ixrotra.love21.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.love21.entitys.ChatEntity;

import java.util.List;

/**
 * 聊天攻略: each article's image and title.
 */
public class ChatGLAdapter extends BaseRecylerAdapter<ChatEntity> {
    public ChatGLAdapter(Context context, List<ChatEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, ChatEntity item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        Glide.with(context).load(item.getImagePath()).into((ImageView) holder.itemView.findViewById(R.id.iv_image));
    }
}
