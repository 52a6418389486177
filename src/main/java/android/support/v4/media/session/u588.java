/*
 * Subclass of u560_2 that adds nothing, so constructing it runs the parent's extra-binder request.
 */
package android.support.v4.media.session;

import android.app.Service;

public final class u588 extends u560_2 {
    public u588(Service service, MediaSessionCompat$Token token) {
        super(service, token);
    }
}
