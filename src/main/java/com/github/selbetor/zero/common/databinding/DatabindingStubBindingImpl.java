/*
 * Concrete binding for the databinding_stub layout. setVariable stores values for ids 4, 1, 10 and
 * 3 in the inherited slots. A dirtyFlags bitmask, guarded by this object's monitor, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view. onFieldChange always reports no change.
 */
package com.github.selbetor.zero.common.databinding;

import android.view.View;

public class DatabindingStubBindingImpl extends DatabindingStubBinding {

    /**
     * Public so the mapper can preset it; any non-zero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 4, 1, 10 or 3 leaves every slot untouched and returns false.
        boolean variableSet = true;

        if (4 == variableId) {
            bindingValue4 = variable;
        } else if (1 == variableId) {
            bindingValue1 = variable;
        } else if (10 == variableId) {
            bindingValue10 = variable;
        } else if (3 == variableId) {
            bindingValue3 = variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public DatabindingStubBindingImpl(
            Object bindingComponent,
            View view,
            int localFieldCount
    ) {

        super(bindingComponent, view, localFieldCount);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits such as the mapper's -1 become exactly
            // 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
