/*
 * The concrete FraMain01Binding adds nothing and passes component and root up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
