/*
 * Binding for the diary row that carries no variables or observed fields, so all binding,
 * invalidation and change callbacks are empty or answer false. The constructor links the binding
 * to its root view.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecItemWriteBindingImpl extends RecItemWriteBinding {

    public RecItemWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero local fields, so the change tracking of the base class has nothing to
        // watch.
        super(bindingComponent, root, 0);
        // Clears the inflated root's tag, then setRootTag stores this binding on the root for
        // lookup from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id because the row layout declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
