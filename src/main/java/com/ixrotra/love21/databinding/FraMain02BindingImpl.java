/*
 * The concrete FraMain02Binding adds nothing and passes component and root up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
