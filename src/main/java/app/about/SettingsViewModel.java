package app.about;

import androidx.lifecycle.u79c_2;
import androidx.lifecycle.u866_2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.u52e_2;

import app.agreement.ContentRepository;

public final class SettingsViewModel extends u866_2 {
    /**
     * Typed as SharedFlow, which lets observers collect events but not emit them.
     */
    public final SharedFlow events;

    public SettingsViewModel(ContentRepository contentRepository) {
        this.events = u52e_2.Ԭ(u52e_2.Ϳ(7));
        Boolean bool = Boolean.FALSE;
        new u79c_2(bool);
    }
}
