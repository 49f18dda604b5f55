/*
 * The concrete ActivityArticleTypeBinding adds nothing and passes the component and root straight
 * up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleTypeBindingImpl extends ActivityArticleTypeBinding {
    public ActivityArticleTypeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
