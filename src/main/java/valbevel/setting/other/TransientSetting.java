/*
 * Declares factories that turn a default value into a TransientSettingField of the matching type:
 * one for each supported value kind, plus a generic any. The nested DefaultImpls holds static
 * forwarders. Each takes the receiving TransientSetting explicitly and passes it, with the
 * default, on to TransientSettingDefaults.
 */
package valbevel.setting.other;

import java.util.Set;

import defaults.TransientSettingDefaults;

import kotlin.jvm.internal.Intrinsics;

public interface TransientSetting {

  /**
   * This is the generic form, and none of the shown code null-checks its default, unlike set and
   * string.
   */
  public abstract <T> TransientSettingField<T> any(T defaultValue);

  public abstract TransientSettingField<Boolean> boolean_(boolean defaultValue);

  public abstract TransientSettingField<Float> float_(float defaultValue);

  public abstract TransientSettingField<Integer> int_(int defaultValue);

  public abstract TransientSettingField<Long> long_(long defaultValue);

  public abstract TransientSettingField<Set<String>> set(Set<String> defaultValue);

  public abstract TransientSettingField<String> string(String defaultValue);

  public static final class DefaultImpls {

    @Deprecated
    public static <T> TransientSettingField<T> any(
        TransientSetting $receiver,
        T defaultValue) {
      return TransientSettingDefaults.any($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<Boolean> boolean_(
        TransientSetting $receiver,
        boolean defaultValue) {
      return TransientSettingDefaults.boolean_($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<Float> float_(
        TransientSetting $receiver,
        float defaultValue) {
      return TransientSettingDefaults.float_($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<Integer> int_(
        TransientSetting $receiver,
        int defaultValue) {
      return TransientSettingDefaults.int_($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<Long> long_(
        TransientSetting $receiver,
        long defaultValue) {
      return TransientSettingDefaults.long_($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<Set<String>> set(
        TransientSetting $receiver,
        Set<String> defaultValue) {
      // set and string are the only forwarders that check their default. They throw from
      // Intrinsics before reaching TransientSettingDefaults when the default is null; the other
      // typed forwarders take primitives, which cannot be null.
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      return TransientSettingDefaults.set($receiver, defaultValue);
    }

    @Deprecated
    public static TransientSettingField<String> string(
        TransientSetting $receiver,
        String defaultValue) {
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      return TransientSettingDefaults.string($receiver, defaultValue);
    }
  }
}
