/*
 * Builds a platform MediaController from a session token. When the token has no extra binder, it
 * sends the GET_EXTRA_BINDER command with a result receiver that holds this object only weakly. Ϳ
 * acts on the pending list Ԩ only after the token reports such a binder.
 */
package android.support.v4.media.session;

import android.app.Service;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class u560_2 {
    public final Object Ϳ = new Object();
    public final ArrayList Ԩ = new ArrayList<>();
    public final HashMap ԩ = new HashMap<>();
    public final MediaSessionCompat$Token Ԫ;

    public u560_2(Service service, MediaSessionCompat$Token token) {
        this.Ԫ = token;
        MediaController controller = new MediaController(service, (MediaSession.Token) token.ؠ);
        // Without an extra binder, ask the session for one.
        if (token.Ϳ() == null) {
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver receiver = new MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(null);
            // The weak reference lets the receiver reach this wrapper without keeping it from
            // being garbage collected.
            receiver.ׯ = new WeakReference<>(this);
            controller.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, receiver);
        }
    }

    public final void Ϳ() {
        // Returns without doing anything until the token holds an extra binder, which the
        // constructor requests when it is absent.
        if (this.Ԫ.Ϳ() == null) {
            return;
        }
        ArrayList list = this.Ԩ;
        Iterator iterator = list.iterator();
        // An empty list is cleared and the call returns. A non-empty list ends in an exception:
        // NullPointerException after mapping a null key to a new u52e_2 when the first element is
        // null, and ClassCastException otherwise.
        if (!iterator.hasNext()) {
            list.clear();
            return;
        }
        if (iterator.next() == null) {
            u52e_2 stub = new u52e_2();
            this.ԩ.put(null, stub);
            throw null;
        }
        throw new ClassCastException();
    }
}
