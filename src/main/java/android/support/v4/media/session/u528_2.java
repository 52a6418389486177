/*
 * Binder-backed callback interface with one method that delivers a PlaybackStateCompat.
 */
package android.support.v4.media.session;

import android.os.IInterface;
import android.os.RemoteException;

public interface u528_2 extends IInterface {
    void ޟ(PlaybackStateCompat playbackStateCompat) throws RemoteException;
}
