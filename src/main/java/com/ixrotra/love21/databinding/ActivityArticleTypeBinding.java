package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/activity_article_type, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityArticleTypeBinding extends BindingBase {
    public final LayoutTitleBarBinding include;
    public final RecyclerView recycler;

    protected ActivityArticleTypeBinding(Object component, View root) {
        super(component, root, R.id.iv_title_back);
        include = DataBindingUtil.bind(root.findViewById(R.id.include));
        recycler = root.findViewById(R.id.recycler);
    }
}
