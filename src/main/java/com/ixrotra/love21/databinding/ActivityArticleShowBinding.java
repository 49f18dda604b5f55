/*
 * Holds the article screen's views, found once: the title bar include, the chat list and a
 * container frame.
 */
package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/activity_article_show, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityArticleShowBinding extends BindingBase {
    public final LayoutTitleBarBinding includeArticleShow;
    public final RecyclerView rvArticleShow;
    public final FrameLayout container;

    protected ActivityArticleShowBinding(Object component, View root) {
        // Only the back icon, inside the included title bar, receives the listener given to
        // setOnClickListener.
        super(component, root, R.id.iv_title_back);
        includeArticleShow = DataBindingUtil.bind(root.findViewById(R.id.include_article_show));
        rvArticleShow = root.findViewById(R.id.rv_article_show);
        container = root.findViewById(R.id.container);
    }
}
