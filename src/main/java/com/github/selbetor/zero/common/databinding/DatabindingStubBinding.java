/*
 * Abstract binding for the databinding_stub layout that only holds four untyped public variable
 * slots and passes construction straight to ViewDataBinding.
 */
package com.github.selbetor.zero.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class DatabindingStubBinding extends ViewDataBinding {

    public Object bindingValue1;
    public Object bindingValue10;
    public Object bindingValue3;
    public Object bindingValue4;

    public DatabindingStubBinding(
            Object bindingComponent,
            View view,
            int localFieldCount
    ) {
        super(bindingComponent, view, localFieldCount);
    }
}
