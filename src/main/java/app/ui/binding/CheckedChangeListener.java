/*
 * Adapts a CompoundButton's checked-state change to a BooleanCallback. It forwards only the new
 * checked value and ignores which button changed.
 */
package app.ui.binding;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewDataBinding callback;

    /**
     * The callback must also be a ViewDataBinding, or this cast throws ClassCastException.
     */
    public CheckedChangeListener(BooleanCallback callback) {
        this.callback = (ViewDataBinding) callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((BooleanCallback) callback).onValueChanged(isChecked);
    }
}
