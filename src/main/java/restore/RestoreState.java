/*
 * Holds only a LicenseRepository reference, set once at construction.
 */
package restore;

import app.license.LicenseRepository;

public final class RestoreState {

    public final LicenseRepository state;

    public RestoreState(LicenseRepository state) {
        this.state = state;
    }
}
