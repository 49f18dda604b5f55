/*
 * The concrete FraMainMyBinding adds nothing and passes component and root up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
