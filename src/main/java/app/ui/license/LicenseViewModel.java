/*
 * View model for the licence screen; its constructor builds a coroutine LiveData whose block is
 * cancelled 5000 ms after losing its last active observer.
 */
package app.ui.license;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.internal.u785_2;

public final class LicenseViewModel extends ViewModel {
    public LicenseViewModel() {
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new u785_2(2, null, 1));
    }
}
