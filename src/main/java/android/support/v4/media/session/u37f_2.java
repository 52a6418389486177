/*
 * Marshals a playback state into a pooled Parcel and sends it to a remote callback as transaction
 * 3 on the held binder, without waiting for a reply.
 */
package android.support.v4.media.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class u37f_2 implements u528_2 {
    public IBinder ԫ;

    @Override
    public final IBinder asBinder() {
        return this.ԫ;
    }

    @Override
    public final void ޟ(PlaybackStateCompat playbackStateCompat) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
            // A leading 1 or 0 tells the receiver whether a parcelled state follows, so a null
            // state is sent as a single 0.
            if (playbackStateCompat != null) {
                obtain.writeInt(1);
                playbackStateCompat.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // One-way transaction
            this.ԫ.transact(3, obtain, null, 1);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws
            // RemoteException.
            obtain.recycle();
        }
    }
}
