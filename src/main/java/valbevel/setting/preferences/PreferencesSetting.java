package valbevel.setting.preferences;

import android.content.SharedPreferences;

import java.util.Set;

import valbevel.ValbeVel;
import valbevel.setting.Setting;

import u3a5.u52c_2;

import u6c3.u781_2;

import uf51.u560_2;
import uf51.u780_2;

/**
 * Every field made by one instance reads and writes the same SharedPreferences file.
 */
public abstract class PreferencesSetting implements Setting {

  private final SharedPreferences sp;

  public PreferencesSetting(SharedPreferences sp) {
    u780_2.ԫ(sp, "sp");
    this.sp = sp;
  }

  /**
   * Property-delegate getter. It returns the shared preferences whatever property it is read
   * through.
   */
  public final SharedPreferences getValue(Object thisRef, u52c_2 property) {
    u780_2.ԫ(property, "property");
    return this.sp;
  }

  // Default-argument constructor: bit 2 of the mask means the mode was left out and 0 is used.
  public PreferencesSetting(String name, int mode, int defaultsMask, u560_2 marker) {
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
    u780_2.ԫ(name, "name");
    return new PreferencesSettingField(this.sp, name, Boolean.valueOf(defaultValue));
  }

  @Override
  public <T> PreferencesEnumSettingField<T> enum_(
      String name,
      T defaultValue,
      u781_2 encode,
      u781_2 decode) {
    u780_2.ԫ(name, "name");
    u780_2.ԫ(encode, "encode");
    u780_2.ԫ(decode, "decode");
    // Each call builds a new field whose state is seeded from what is stored now. Two fields on
    // one name share storage but not state.
    return new PreferencesEnumSettingField(this.sp, name, defaultValue, encode, decode);
  }

  @Override
  public PreferencesSettingField<Float> float_(String name, float defaultValue) {
    u780_2.ԫ(name, "name");
    return new PreferencesSettingField(this.sp, name, Float.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Integer> int_(String name, int defaultValue) {
    u780_2.ԫ(name, "name");
    return new PreferencesSettingField(this.sp, name, Integer.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Long> long_(String name, long defaultValue) {
    u780_2.ԫ(name, "name");
    return new PreferencesSettingField(this.sp, name, Long.valueOf(defaultValue));
  }

  @Override
  public PreferencesSettingField<Set<String>> set(String name, Set<String> defaultValue) {
    u780_2.ԫ(name, "name");
    // Reference-typed defaults go through u780_2.ԫ along with name. Primitive defaults are boxed
    // instead.
    u780_2.ԫ(defaultValue, "defaultValue");
    return new PreferencesSettingField(this.sp, name, defaultValue);
  }

  @Override
  public PreferencesSettingField<String> string(String name, String defaultValue) {
    u780_2.ԫ(name, "name");
    u780_2.ԫ(defaultValue, "defaultValue");
    return new PreferencesSettingField(this.sp, name, defaultValue);
  }

  private static SharedPreferences openPreferences(String name, int mode) {
    u780_2.ԫ(name, "name");
    SharedPreferences sharedPreferences = ValbeVel.INSTANCE.getContext().getSharedPreferences(name, mode);
    u780_2.Ԫ(sharedPreferences, "getSharedPreferences(...)");
    return sharedPreferences;
  }
}
