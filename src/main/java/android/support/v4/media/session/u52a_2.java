/*
 * Implements the large session-control interface as an object that holds a binder, and its only
 * working member is asBinder, which returns the public binder field. Every other method executes
 * throw null, whatever its parameters or return type. That raises a NullPointerException before
 * the binder or any argument is touched. An instance can be passed wherever a u52c_2 or an
 * IInterface is expected, but any command, query or callback call on it fails at once.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.KeyEvent;

import java.util.List;

public final class u52a_2 implements u52c_2 {
    /**
     * Binder handed out by asBinder. No other method reads it, so leaving it null affects only
     * what asBinder returns.
     */
    public IBinder ԫ;

    @Override
    public final IBinder asBinder() {
        return this.ԫ;
    }

    /**
     * No Bundle is ever produced here. The same holds for every accessor below that declares a
     * result, including the boolean, int, long, list and volume-info ones, because each throws
     * before returning.
     */
    @Override
    public Bundle getExtras() {
        throw null;
    }

    @Override
    public String getPackageName() {
        throw null;
    }

    @Override
    public void next() {
        throw null;
    }

    @Override
    public void previous() {
        throw null;
    }

    @Override
    public void stop() {
        throw null;
    }

    @Override
    public void Ϳ() {
        throw null;
    }

    @Override
    public void Ԩ() {
        throw null;
    }

    @Override
    public void ԩ(long value) {
        throw null;
    }

    @Override
    public void Ԫ(float value) {
        throw null;
    }

    @Override
    public String ԫ() {
        throw null;
    }

    @Override
    public void Ԭ() {
        throw null;
    }

    @Override
    public long ԭ() {
        throw null;
    }

    @Override
    public void Ԯ(String str, Bundle bundle) {
        throw null;
    }

    /**
     * The callback argument is neither stored nor contacted, because the throw comes first. The
     * same holds for މ, which takes the same type.
     */
    @Override
    public final void ԯ(u528_2 callback) {
        throw null;
    }

    @Override
    public void ՠ(RatingCompat ratingCompat) {
        throw null;
    }

    @Override
    public void ֈ(Uri uri, Bundle bundle) {
        throw null;
    }

    @Override
    public void ֏(MediaDescriptionCompat mediaDescriptionCompat) {
        throw null;
    }

    @Override
    public boolean ׯ() {
        throw null;
    }

    @Override
    public void ؠ(MediaDescriptionCompat mediaDescriptionCompat) {
        throw null;
    }

    @Override
    public PendingIntent ހ() {
        throw null;
    }

    @Override
    public void ށ() {
        throw null;
    }

    @Override
    public void ރ(String str, Bundle bundle) {
        throw null;
    }

    @Override
    public void ބ(int first, int second) {
        throw null;
    }

    @Override
    public CharSequence ޅ() {
        throw null;
    }

    @Override
    public MediaMetadataCompat ކ() {
        throw null;
    }

    @Override
    public void އ(String str, Bundle bundle) {
        throw null;
    }

    @Override
    public Bundle ވ() {
        throw null;
    }

    @Override
    public void މ(u528_2 callback) {
        throw null;
    }

    @Override
    public void ފ(String str, Bundle bundle) {
        throw null;
    }

    @Override
    public void ދ(String str, Bundle bundle) {
        throw null;
    }

    @Override
    public void ތ(int first, int second) {
        throw null;
    }

    @Override
    public void ލ() {
        throw null;
    }

    @Override
    public void ގ(Uri uri, Bundle bundle) {
        throw null;
    }

    /**
     * The key event is neither consumed nor reported as handled, because the call throws instead
     * of returning true or false.
     */
    @Override
    public boolean ޏ(KeyEvent keyEvent) {
        throw null;
    }

    @Override
    public void ސ(RatingCompat ratingCompat, Bundle bundle) {
        throw null;
    }

    @Override
    public void ޑ(MediaDescriptionCompat mediaDescriptionCompat, int index) {
        throw null;
    }

    @Override
    public void ޒ(boolean enabled) {
        throw null;
    }

    @Override
    public PlaybackStateCompat ޓ() {
        throw null;
    }

    @Override
    public int ޔ() {
        throw null;
    }

    @Override
    public void ޕ(int value) {
        throw null;
    }

    @Override
    public void ޖ() {
        throw null;
    }

    /**
     * The result receiver wrapper is never sent a result, because the call throws before it is
     * used.
     */
    @Override
    public void ޗ(String str, Bundle bundle, MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper) {
        throw null;
    }

    @Override
    public List ޘ() {
        throw null;
    }

    @Override
    public void ޙ(int value) {
        throw null;
    }

    @Override
    public void ޚ() {
        throw null;
    }

    @Override
    public int ޛ() {
        throw null;
    }

    @Override
    public void ޜ(long value) {
        throw null;
    }

    @Override
    public ParcelableVolumeInfo ޝ() {
        throw null;
    }

    @Override
    public void ޞ(int value) {
        throw null;
    }
}
