/*
 * Shows each MsgEntity's content as the whole row. convert casts the item view itself to TextView,
 * so the layout id passed in must have a TextView as its root.
 */
package com.ixrotra.love21.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.love21.entitys.MsgEntity;

import java.util.List;

public class MsgAdapter extends BaseRecylerAdapter<MsgEntity> {
    public MsgAdapter(Context context, List<MsgEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, MsgEntity item) {
        ((TextView) holder.itemView).setText(item.getContent());
    }
}
