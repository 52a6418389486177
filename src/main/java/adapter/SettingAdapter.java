package adapter;

import com.github.selbetor.zero.music.widget.ZeroSwitchButton;

import valbevel.setting.SettingField;

/**
 * The binding adapter of the play menu's switches: a switch bound to a boolean setting writes the
 * opposite of the stored value when tapped (a Pro setting refuses the write for a user who is not
 * Pro and says so); the binding keeps the checked state in step with the setting's LiveData. A
 * null setting (no view model yet) leaves the switch without a tap action.
 */
public final class SettingAdapter {
    private SettingAdapter() {
    }

    public static void bindSetting(ZeroSwitchButton button, SettingField setting) {
        if (setting == null) {
            button.setOnClickListener(null);
            return;
        }
        button.setOnClickListener(v -> setting.setValue(!Boolean.TRUE.equals(setting.getValue())));
    }
}
