package valbevel.setting.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.u798_2;
import androidx.lifecycle.u7ff_2;

import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.u52e_2;

import u6c3.u781_2;

import uf51.u780_2;

public final class PreferencesEnumSettingField<T> extends SettingField<T> {

  private final SharedPreferences sp;

  private final String name;

  private final T defaultValue;

  private final u781_2 encode;

  private final u781_2 decode;

  private final MutableStateFlow<T> state;

  private final u798_2 liveData;

  public PreferencesEnumSettingField(
      final SharedPreferences sp,
      final String name,
      final T defaultValue,
      final u781_2 encode,
      final u781_2 decode) {
    super();
    u780_2.ԫ(sp, "sp");
    u780_2.ԫ(name, "name");
    u780_2.ԫ(encode, "encode");
    u780_2.ԫ(decode, "decode");
    this.sp = sp;
    this.name = name;
    this.defaultValue = defaultValue;
    this.encode = encode;
    this.decode = decode;
    // state is seeded once from storage here. Later reads through getValue() go back to
    // SharedPreferences, so writes by others to the same key do not reach state.
    this.state = u52e_2.Ԩ(this._getValue());
    this.liveData = u7ff_2.Ϳ(this.getState());
  }

  private final T _getValue() {
    u781_2 decode = this.decode;
    // The default is encoded to serve as the stored fallback, so a missing key decodes back to
    // defaultValue.
    String string = this.sp.getString(this.name, ((String) (this.encode.invoke(this.defaultValue))));
    u780_2.Ԩ(string);
    return (T) decode.invoke(string);
  }

  private final void _setValue(T value) {
    SharedPreferences sp = this.sp;
    SharedPreferences.Editor editor = sp.edit();
    editor.putString(this.name, ((String) (this.encode.invoke(value))));
    // State is updated before apply(). apply() changes the in-memory preferences at once and
    // writes them to disk later.
    this.getState().setValue(value);
    editor.apply();
  }

  @Override
  public u798_2 getLiveData() {
    return this.liveData;
  }

  @Override
  public T getValue() {
    return this._getValue();
  }

  @Override
  public void setValue(T value) {
    this._setValue(value);
  }

  @Override
  public MutableStateFlow<T> getState() {
    return this.state;
  }
}
