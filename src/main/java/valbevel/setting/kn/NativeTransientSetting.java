/*
 * Setting implementation that builds every field through a NativeSettingBridge created from the
 * given name. Boolean, numeric, set and string fields are wrapped in NativeTransientSettingField.
 * Enum fields use the bridge's string field with caller-supplied encode and decode, and are
 * wrapped in NativeEnumSettingField, just as in NativeSetting. Each type is reachable by a plain
 * String name, which fulfils Setting, or by a StringWrapper.
 */
package valbevel.setting.kn;

import android.content.Context;

import java.util.Set;

import valbevel.setting.Setting;
import valbevel.setting.SettingField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeTransientSetting implements Setting {
    /**
     * Built once in the constructor and shared by every factory method of this instance.
     */
    private final NativeSettingBridge bridge;

    /**
     * The context is only null-checked. Nothing from it reaches the bridge.
     */
    public NativeTransientSetting(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.bridge = new NativeSettingBridge(name);
    }

    /**
     * Returns a new wrapper on every call, even for a key that was already requested.
     */
    public final SettingField<Boolean> boolean__2(StringWrapper wrapper, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        return new NativeTransientSettingField(this.bridge.boolean__2(wrapper, defaultValue));
    }

    /**
     * Encodes the default immediately to seed the string field, so encode must yield a String or
     * the cast throws. The resulting field is a NativeEnumSettingField, not a
     * NativeTransientSettingField.
     */
    public final <T> SettingField<T> enum__2(StringWrapper wrapper, T defaultValue, Function1 encode, Function1 decode) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        Intrinsics.checkNotNullParameter(encode, "encode");
        Intrinsics.checkNotNullParameter(decode, "decode");
        return new NativeEnumSettingField(this.bridge.string(wrapper, (String) encode.invoke(defaultValue)), defaultValue, encode, decode);
    }

    public final SettingField<Float> float__2(StringWrapper wrapper, float defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        return new NativeTransientSettingField(this.bridge.float__2(wrapper, defaultValue));
    }

    public final SettingField<Integer> int__2(StringWrapper wrapper, int defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        return new NativeTransientSettingField(this.bridge.int__2(wrapper, defaultValue));
    }

    public final SettingField<Long> long__2(StringWrapper wrapper, long defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        return new NativeTransientSettingField(this.bridge.long__2(wrapper, defaultValue));
    }

    /**
     * set and string also null-check their defaults, unlike the boolean and numeric variants.
     */
    public final SettingField<Set<String>> set(StringWrapper wrapper, Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new NativeTransientSettingField(this.bridge.set(wrapper, defaultValue));
    }

    public final SettingField<String> string(StringWrapper wrapper, String defaultValue) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new NativeTransientSettingField(this.bridge.string(wrapper, defaultValue));
    }

    /**
     * The String-keyed overrides below match the StringWrapper methods above one for one.
     */
    @Override
    public SettingField<Boolean> boolean_(String name, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NativeTransientSettingField(this.bridge.boolean_(name, defaultValue));
    }

    @Override
    public SettingField<Float> float_(String name, float defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NativeTransientSettingField(this.bridge.float_(name, defaultValue));
    }

    @Override
    public SettingField<Integer> int_(String name, int defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NativeTransientSettingField(this.bridge.int_(name, defaultValue));
    }

    @Override
    public SettingField<Long> long_(String name, long defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NativeTransientSettingField(this.bridge.long_(name, defaultValue));
    }

    @Override
    public SettingField<Set<String>> set(String name, Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new NativeTransientSettingField(this.bridge.set(name, defaultValue));
    }

    @Override
    public SettingField<String> string(String name, String defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new NativeTransientSettingField(this.bridge.string(name, defaultValue));
    }

    /**
     * Follows the same path as enum__2, but keyed by name. For example, if encode maps a value to
     * its name, a default named DARK seeds the string field with "DARK".
     */
    @Override
    public <T> SettingField<T> enum_(String name, T defaultValue, Function1 encode, Function1 decode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(encode, "encode");
        Intrinsics.checkNotNullParameter(decode, "decode");
        return new NativeEnumSettingField(this.bridge.string(name, (String) encode.invoke(defaultValue)), defaultValue, encode, decode);
    }
}
