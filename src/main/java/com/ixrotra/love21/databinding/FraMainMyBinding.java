package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.Switch;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/fra_main_my, written by hand as the data binding compiler would make it.
 */
public abstract class FraMainMyBinding extends BindingBase {
    public final Switch stGxh;
    public final View llYinsiSetting;

    protected FraMainMyBinding(Object component, View root) {
        super(component, root, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_yinsi_setting, R.id.ll_mine_message, R.id.ll_mine_about_us);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }
}
