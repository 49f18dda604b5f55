package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mkrb.xqlt.R;

/**
 * The binding of layout/fra_main_02, written by hand as the data binding compiler would make it.
 */
public abstract class FraMain02Binding extends BindingBase {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout container;

    protected FraMain02Binding(Object component, View root) {
        super(component, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        container = root.findViewById(R.id.container);
    }
}
