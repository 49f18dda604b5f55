/*
 * The concrete FraMain03Binding adds nothing and passes component and root up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
