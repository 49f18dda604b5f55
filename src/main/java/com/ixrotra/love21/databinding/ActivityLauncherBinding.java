package com.ixrotra.love21.databinding;

import android.view.View;

/**
 * The binding of layout/activity_launcher, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityLauncherBinding extends BindingBase {
    protected ActivityLauncherBinding(Object component, View root) {
        super(component, root);
    }
}
