package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/fra_main_03, written by hand as the data binding compiler would make it.
 */
public abstract class FraMain03Binding extends BindingBase {
    public final RecyclerView recycler;
    public final TextView tvEmpty;
    public final FrameLayout container;

    protected FraMain03Binding(Object component, View root) {
        super(component, root, R.id.iv_add);
        recycler = root.findViewById(R.id.recycler);
        tvEmpty = root.findViewById(R.id.tv_empty);
        container = root.findViewById(R.id.container);
    }
}
