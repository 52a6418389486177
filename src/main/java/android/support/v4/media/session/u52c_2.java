/*
 * Declares the session-control contract as an IInterface, so every implementation must also expose
 * a binder through asBinder. The contract mixes plain commands, setters taking long, float, int or
 * boolean values, and queries returning state, metadata, extras, intents and lists. Two methods
 * take a u528_2, so a controller can pass a binder-backed listener that receives playback states.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.KeyEvent;

import java.util.List;

public interface u52c_2 extends IInterface {
    Bundle getExtras();

    String getPackageName();

    void next();

    void previous();

    void stop();

    void Ϳ();

    void Ԩ();

    void ԩ(long value);

    void Ԫ(float value);

    String ԫ();

    void Ԭ();

    long ԭ();

    void Ԯ(String str, Bundle bundle);

    /**
     * Takes the binder-backed playback-state callback type, and މ has the identical signature.
     */
    void ԯ(u528_2 callback);

    void ՠ(RatingCompat ratingCompat);

    void ֈ(Uri uri, Bundle bundle);

    void ֏(MediaDescriptionCompat mediaDescriptionCompat);

    boolean ׯ();

    void ؠ(MediaDescriptionCompat mediaDescriptionCompat);

    PendingIntent ހ();

    void ށ();

    void ރ(String str, Bundle bundle);

    void ބ(int first, int second);

    CharSequence ޅ();

    MediaMetadataCompat ކ();

    void އ(String str, Bundle bundle);

    Bundle ވ();

    void މ(u528_2 callback);

    void ފ(String str, Bundle bundle);

    void ދ(String str, Bundle bundle);

    void ތ(int first, int second);

    void ލ();

    void ގ(Uri uri, Bundle bundle);

    boolean ޏ(KeyEvent keyEvent);

    void ސ(RatingCompat ratingCompat, Bundle bundle);

    void ޑ(MediaDescriptionCompat mediaDescriptionCompat, int index);

    void ޒ(boolean enabled);

    PlaybackStateCompat ޓ();

    int ޔ();

    void ޕ(int value);

    void ޖ();

    /**
     * This is the only method that takes a MediaSessionCompat$ResultReceiverWrapper, alongside a
     * String and a Bundle.
     */
    void ޗ(String str, Bundle bundle, MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper);

    List ޘ();

    void ޙ(int value);

    void ޚ();

    int ޛ();

    void ޜ(long value);

    ParcelableVolumeInfo ޝ();

    void ޞ(int value);
}
