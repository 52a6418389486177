/*
 * Factory contract for typed settings. Each method takes a key name and a default value and
 * returns a SettingField of the matching type. enum_ accepts values of any type together with
 * caller-supplied encode and decode functions.
 */
package valbevel.setting;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface Setting {
    SettingField<Boolean> boolean_(String name, boolean defaultValue);

    <T> SettingField<T> enum_(String name, T defaultValue, Function1 encode, Function1 decode);

    SettingField<Float> float_(String name, float defaultValue);

    SettingField<Integer> int_(String name, int defaultValue);

    SettingField<Long> long_(String name, long defaultValue);

    SettingField<Set<String>> set(String name, Set<String> defaultValue);

    SettingField<String> string(String name, String defaultValue);
}
