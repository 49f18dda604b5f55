package com.ixrotra.love21.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler would put in each generated binding, written once: the root is
 * tagged with its binding, and setOnClickListener hands the listener to the views with the given
 * ids, those of included layouts too. The bindings hold no observable fields.
 */
public abstract class BindingBase extends ViewDataBinding {
    private final int[] clickIds;

    protected BindingBase(Object component, View root, int... clickIds) {
        super(component, root, 0);
        this.clickIds = clickIds;
        setRootTag(root);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : clickIds) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
