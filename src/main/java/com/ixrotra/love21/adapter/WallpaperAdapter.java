/*
 * Each row is a single ImageView, into which Glide loads the WallpaperEntity's url using the
 * adapter's context, so the layout id passed in must have an ImageView root.
 */
package com.ixrotra.love21.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.love21.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    public WallpaperAdapter(Context context, List<WallpaperEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, WallpaperEntity item) {
        Glide.with(context).load(item.getUrl()).into((ImageView) holder.itemView);
    }
}
