/*
 * The concrete ActivityArticleShowBinding adds nothing and passes the component and root straight
 * up.
 */
package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {
    public ActivityArticleShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
