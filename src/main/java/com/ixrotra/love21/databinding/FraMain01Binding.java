package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/fra_main_01, written by hand as the data binding compiler would make it.
 */
public abstract class FraMain01Binding extends BindingBase {
    public final RecyclerView recycler;
    public final FrameLayout container5;

    protected FraMain01Binding(Object component, View root) {
        super(component, root, R.id.iv_ltbj, R.id.iv_ltjq);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
