/*
 * Holds the main screen's page pager and its four radio buttons, each looked up once by id in the
 * constructor.
 */
package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/activity_main, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityMainBinding extends BindingBase {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(Object component, View root) {
        // No click ids are given, so setOnClickListener on this binding sets no listener.
        super(component, root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
