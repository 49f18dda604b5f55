/*
 * The concrete ActivityWallpaperListBinding adds nothing and passes the component and root
 * straight up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {
    public ActivityWallpaperListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
