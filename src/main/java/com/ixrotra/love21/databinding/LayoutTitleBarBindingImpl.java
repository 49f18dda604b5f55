/*
 * The concrete LayoutTitleBarBinding adds nothing and passes the component and root up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    public LayoutTitleBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
