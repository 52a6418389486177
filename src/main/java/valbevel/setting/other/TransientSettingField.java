package valbevel.setting.other;

import androidx.lifecycle.u798_2;
import androidx.lifecycle.u7ff_2;

import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.u52e_2;

public final class TransientSettingField<T> extends SettingField<T> {

  private T value;

  private final MutableStateFlow<T> state;

  private final u798_2 liveData;

  /**
   * Order matters here. value must be set before state is seeded from getValue(), and state must
   * exist before liveData is built from it.
   */
  public TransientSettingField(final T initialValue) {
    this.value = initialValue;
    this.state = u52e_2.Ԩ(this.getValue());
    this.liveData = u7ff_2.Ϳ(this.getState());
  }

  @Override
  public u798_2 getLiveData() {
    return this.liveData;
  }

  @Override
  public T getValue() {
    return this.value;
  }

  @Override
  public void setValue(T value) {
    // The field is set before the flow, so a collector reacting to the emission reads the same
    // value from getValue().
    this.value = value;
    this.getState().setValue(value);
  }

  @Override
  public MutableStateFlow<T> getState() {
    return this.state;
  }
}
