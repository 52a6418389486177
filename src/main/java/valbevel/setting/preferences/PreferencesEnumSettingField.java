/*
 * Stores a value of any type T as a string in SharedPreferences under one key, using encode to
 * turn T into a string and decode to turn it back. Reads always go to the preferences. Writes
 * update both the preferences and a MutableStateFlow, which also backs the LiveData and is seeded
 * from the stored value once, at construction.
 */
package valbevel.setting.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;

import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesEnumSettingField<T> extends SettingField<T> {

  private final SharedPreferences sp;

  private final String name;

  private final T defaultValue;

  private final Function1 encode;

  private final Function1 decode;

  private final MutableStateFlow<T> state;

  private final LiveData liveData;

  public PreferencesEnumSettingField(
      final SharedPreferences sp,
      final String name,
      final T defaultValue,
      final Function1 encode,
      final Function1 decode) {
    super();
    Intrinsics.checkNotNullParameter(sp, "sp");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(encode, "encode");
    Intrinsics.checkNotNullParameter(decode, "decode");
    this.sp = sp;
    this.name = name;
    this.defaultValue = defaultValue;
    this.encode = encode;
    this.decode = decode;
    this.state = StateFlowKt.MutableStateFlow(this._getValue());
    this.liveData = FlowLiveDataConversions.asLiveData(this.getState());
  }

  private final T _getValue() {
    Function1 decode = this.decode;
    // When the key is absent, the encoded default comes back, so a caller reads
    // decode(encode(defaultValue)). If encode yields null here, the check below throws. A
    // non-string value stored under the key makes getString throw.
    String string = this.sp.getString(this.name, ((String) (this.encode.invoke(this.defaultValue))));
    Intrinsics.checkNotNull(string);
    return (T) decode.invoke(string);
  }

  private final void _setValue(T value) {
    SharedPreferences sp = this.sp;
    SharedPreferences.Editor editor = sp.edit();
    editor.putString(this.name, ((String) (this.encode.invoke(value))));
    // The flow is updated before apply(), which writes to memory at once and to disk in the
    // background. Writes to this key made by other code reach getValue but not this flow.
    this.getState().setValue(value);
    editor.apply();
  }

  @Override
  public LiveData getLiveData() {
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
