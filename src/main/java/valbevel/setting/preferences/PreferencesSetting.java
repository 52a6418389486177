/*
 * Backs a Setting with one SharedPreferences file. Each factory method creates a field bound to
 * that file under the given key, with the given default. The file is either passed in directly or
 * opened by name and mode through the application context held by ValbeVel. getValue lets an
 * instance act as a property delegate that yields the underlying preferences.
 */
package valbevel.setting.preferences;

import android.content.SharedPreferences;

import java.util.Set;

import valbevel.ValbeVel;
import valbevel.setting.Setting;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferencesSetting implements Setting {

  /**
   * Every field this object creates shares this object, so fields with the same key read and write
   * the same entry.
   */
  private final SharedPreferences sp;

  public PreferencesSetting(SharedPreferences sp) {
    Intrinsics.checkNotNullParameter(sp, "sp");
    this.sp = sp;
  }

  /**
   * This is the delegate getter. thisRef is ignored and may be null, but property must not be. The
   * same preferences object is returned each time.
   */
  public final SharedPreferences getValue(Object thisRef, KProperty property) {
    Intrinsics.checkNotNullParameter(property, "property");
    return this.sp;
  }

  // Default-argument constructor: bit 2 of the mask means the mode was left out and 0 is used.
  public PreferencesSetting(String name, int mode, int defaultsMask, DefaultConstructorMarker marker) {
    this(name, (defaultsMask & 2) != 0 ? 0 : mode);
  }

  /**
   * Opens the file through the context held by ValbeVel, so that context must be in place before
   * this runs. Mode 0 is Context.MODE_PRIVATE.
   */
  public PreferencesSetting(final String name, final int mode) {
    this(openPreferences(name, mode));
  }

  @Override
  public PreferencesSettingField<Boolean> boolean_(String name, boolean defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    return new PreferencesSettingField(this.sp, name, Boolean.valueOf(defaultValue));
  }

  @Override
  public <T> PreferencesEnumSettingField<T> enum_(
      String name,
      T defaultValue,
      Function1 encode,
      Function1 decode) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(encode, "encode");
    Intrinsics.checkNotNullParameter(decode, "decode");
    // Each enum field keeps its own flow. Two fields on the same name share stored data but not
    // observers: a write through one is not pushed into the other's flow.
    return new PreferencesEnumSettingField(this.sp, name, defaultValue, encode, decode);
  }

  @Override
  public PreferencesSettingField<Float> float_(String name, float defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    return new PreferencesSettingField(this.sp, name, Float.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Integer> int_(String name, int defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    return new PreferencesSettingField(this.sp, name, Integer.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Long> long_(String name, long defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    return new PreferencesSettingField(this.sp, name, Long.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Set<String>> set(String name, Set<String> defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    // set and string reject a null default here, before the field is built. The other typed
    // factories take primitives and need no such check.
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    return new PreferencesSettingField(this.sp, name, defaultValue);
  }

  @Override
  public PreferencesSettingField<String> string(String name, String defaultValue) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    return new PreferencesSettingField(this.sp, name, defaultValue);
  }

  /**
   * This throws if the context hands back null preferences, so a null never reaches the field
   * constructors.
   */
  private static SharedPreferences openPreferences(String name, int mode) {
    Intrinsics.checkNotNullParameter(name, "name");
    SharedPreferences sharedPreferences = ValbeVel.INSTANCE.getContext().getSharedPreferences(name, mode);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    return sharedPreferences;
  }
}
