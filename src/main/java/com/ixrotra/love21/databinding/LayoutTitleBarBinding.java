package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.TextView;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/layout_title_bar, written by hand as the data binding compiler would make it.
 */
public abstract class LayoutTitleBarBinding extends BindingBase {
    public final TextView tvTitle;
    public final TextView tvTitleRight;

    protected LayoutTitleBarBinding(Object component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitleRight = root.findViewById(R.id.tv_title_right);
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
