/*
 * Passes each checked-state change of a CompoundButton to a Kotlin Function1, ignoring which
 * button changed.
 */
package widgets;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/** Hands a switch's new checked state to a Kotlin function. */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Function1 listener;

    public CheckedChangeAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is autoboxed to a Boolean for the raw Function1; a null listener throws here.
        listener.invoke(isChecked);
    }
}
