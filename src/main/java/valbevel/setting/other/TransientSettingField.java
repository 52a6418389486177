/*
 * Keeps a setting value in memory only, mirroring it into a MutableStateFlow that is also exposed
 * as LiveData.
 */
package valbevel.setting.other;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;

import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TransientSettingField<T> extends SettingField<T> {

  private T value;

  private final MutableStateFlow<T> state;

  private final LiveData liveData;

  public TransientSettingField(final T initialValue) {
    // The value must be assigned before the flow is built, because the flow starts from
    // getValue().
    this.value = initialValue;
    this.state = StateFlowKt.MutableStateFlow(this.getValue());
    this.liveData = FlowLiveDataConversions.asLiveData(this.getState());
  }

  @Override
  public LiveData getLiveData() {
    return this.liveData;
  }

  @Override
  public T getValue() {
    return this.value;
  }

  /**
   * The field is set first and then the flow. Writing through getState() alone would update the
   * flow but leave getValue returning the old value.
   */
  @Override
  public void setValue(T value) {
    this.value = value;
    this.getState().setValue(value);
  }

  @Override
  public MutableStateFlow<T> getState() {
    return this.state;
  }
}
