/*
 * A Binder subclass that adds no members or behaviour of its own.
 */
package app.media.session;

import android.os.Binder;

public final class SessionBinder extends Binder {
}
