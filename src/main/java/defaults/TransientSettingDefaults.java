/*
 * Gives one factory for each value type of TransientSetting; each factory wraps the supplied
 * default in a fresh TransientSettingField. No state is shared between calls, so two calls with
 * the same default return two independent fields.
 */
package defaults;

import java.util.Set;

import valbevel.setting.other.TransientSetting;
import valbevel.setting.other.TransientSettingField;

/**
 * The default bodies of TransientSetting's methods (TransientSetting.DefaultImpls forwards here):
 * each gives a new in-memory field that starts at the given default. The receiver is not needed.
 */
public final class TransientSettingDefaults {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private TransientSettingDefaults() {
    }

    public static <T> TransientSettingField<T> any(TransientSetting receiver, T defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    /**
     * The primitive argument is autoboxed to Boolean here, as the float, int and long overloads
     * box to Float, Integer and Long.
     */
    public static TransientSettingField<Boolean> boolean_(TransientSetting receiver, boolean defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    public static TransientSettingField<Float> float_(TransientSetting receiver, float defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    public static TransientSettingField<Integer> int_(TransientSetting receiver, int defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    public static TransientSettingField<Long> long_(TransientSetting receiver, long defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    public static TransientSettingField<Set<String>> set(TransientSetting receiver, Set<String> defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }

    public static TransientSettingField<String> string(TransientSetting receiver, String defaultValue) {
        return new TransientSettingField<>(defaultValue);
    }
}
