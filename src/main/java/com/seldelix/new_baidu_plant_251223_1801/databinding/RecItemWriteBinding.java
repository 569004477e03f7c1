/*
 * Abstract binding type for the diary list row used by WriteAdapter; it only forwards its
 * arguments to ViewDataBinding.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemWriteBinding extends ViewDataBinding {

    protected RecItemWriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
