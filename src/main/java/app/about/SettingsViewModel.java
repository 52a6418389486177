/*
 * Holds a read-only shared stream of events.
 */
package app.about;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.agreement.ContentRepository;

public final class SettingsViewModel extends ViewModel {
    public final SharedFlow events;

    public SettingsViewModel(ContentRepository contentRepository) {
        // The flow has no replay and no buffer, so an event emitted with no collector is lost, and
        // an emitter suspends until every collector has taken it.
        this.events = FlowKt.asSharedFlow(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        Boolean bool = Boolean.FALSE;
        new MutableLiveData(bool);
    }
}
