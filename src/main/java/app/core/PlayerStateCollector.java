/*
 * Collects values from one of two flows, chosen by index, and answers every emission by calling
 * updateRefreshRate on the application.
 */
package app.core;

import com.github.selbetor.zero.music.MainApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerStateCollector implements FlowCollector {
  public final int index;
  public final MainApplication application;

  public PlayerStateCollector(MainApplication application, int i) {
    this.index = i;
    this.application = application;
  }

  @Override
  public Object emit(Object i, Continuation continuation) {
    int index = this.index;
    Unit inst = Unit.INSTANCE;
    MainApplication application = this.application;

    switch (index) {
      case 0:
        {
          // The value is cast only for its type. Index 0 expects a Number, and any other type
          // throws ClassCastException before the update.
          int value = ((Number) i).intValue();
          MainApplication.Companion companion = MainApplication.Companion;
          application.updateRefreshRate();
          return inst;
        }
      default:
        {
          // Every other index expects a Boolean; as with the number, only the type matters, not
          // the value.
          boolean value = ((Boolean) i).booleanValue();
          MainApplication.Companion companion = MainApplication.Companion;
          application.updateRefreshRate();
          return inst;
        }
    }
  }
}
