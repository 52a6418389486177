package volume;

/**
 * The seek bars' progress listener of the data bindings (the generated progress listener): it
 * holds the binding that handles a change (an app.ui.binding.IntCallback: the volume and position
 * dialogs) and the listener's id. app.flow.SwitchLambda kind 8 is the bar's listener: it hands the
 * progress the user chose to binding.onIndex; kind 9 reads the timer screen's binding.
 */
public final class VolumeCallback {
    public final int id;
    public final Object binding;

    public VolumeCallback(Object binding) {
        this(0, binding);
    }

    public VolumeCallback(int id, Object binding) {
        this.id = id;
        this.binding = binding;
    }
}
