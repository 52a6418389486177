/*
 * Wraps app.theme2.ThemeViewModel and exposes its theme rows as LiveData.
 */
package app.theme;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;


import kotlinx.coroutines.flow.Flow;

public final class ThemeViewModel extends ViewModel {
    public final app.theme2.ThemeViewModel stateHolder;
    public final LiveData themeLiveData;

    public ThemeViewModel(app.theme2.ThemeViewModel stateHolder) {
        this.stateHolder = stateHolder;
        // The flow is read from stateHolder once, at construction; asLiveData collects it only
        // while the LiveData is observed.
        this.themeLiveData = FlowLiveDataConversions.asLiveData(app.theme2.ThemeQueries.themeRows((Flow) stateHolder.themeLiveData.getValue()));
    }
}
