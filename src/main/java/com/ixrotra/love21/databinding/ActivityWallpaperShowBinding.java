package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/activity_wallpaper_show, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityWallpaperShowBinding extends BindingBase {
    public final LayoutTitleBarBinding include;
    public final ImageView wallImg;

    protected ActivityWallpaperShowBinding(Object component, View root) {
        super(component, root, R.id.ic_save, R.id.iv_title_back);
        include = DataBindingUtil.bind(root.findViewById(R.id.include));
        wallImg = root.findViewById(R.id.wall_img);
    }
}
