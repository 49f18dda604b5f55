/*
 * The concrete ActivityAddNoteBookBinding adds nothing and passes the component and root straight
 * up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddNoteBookBindingImpl extends ActivityAddNoteBookBinding {
    public ActivityAddNoteBookBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
