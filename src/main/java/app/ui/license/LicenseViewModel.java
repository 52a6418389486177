package app.ui.license;

import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import kotlinx.coroutines.flow.internal.u785_2;

public final class LicenseViewModel extends u866_2 {
    public LicenseViewModel() {
        // This call is the constructor's only work. The view model keeps no fields.
        u7ff_2.ԯ(new u785_2(2, null, 1));
    }
}
