package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/fra_chatmsg, written by hand as the data binding compiler would make it.
 */
public abstract class FraChatmsgBinding extends BindingBase {
    public final RecyclerView rvOne;

    protected FraChatmsgBinding(Object component, View root) {
        super(component, root);
        rvOne = root.findViewById(R.id.rv_one);
    }
}
