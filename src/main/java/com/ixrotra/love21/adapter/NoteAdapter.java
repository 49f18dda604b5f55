/*
 * Fills each row of the given layout with a NoteEntity's title and content, found by the ids
 * tv_title and tv_content; the note's path is not shown.
 */
package com.ixrotra.love21.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.love21.entitys.NoteEntity;

import java.util.List;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {
    public NoteAdapter(Context context, List<NoteEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Both ids must exist in the layout, or findViewById yields null and setText fails.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder holder, NoteEntity item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(item.getContent());
    }
}
