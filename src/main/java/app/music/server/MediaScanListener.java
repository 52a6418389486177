/*
 * Bridges a media-scanner completion callback to a suspended coroutine: when the scan finishes,
 * the held continuation is resumed with Unit.
 */
package app.music.server;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CancellableContinuationImpl continuation;

    public MediaScanListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        CancellableContinuationImpl scanContinuation = continuation;
        // Dereferences the field so a null continuation fails here with NullPointerException.
        scanContinuation.getClass();

        // Resume only while the continuation is still active
        Object state = scanContinuation.getState$kotlinx_coroutines_core();
        // A NotCompleted state means the continuation is neither resumed nor cancelled, so a
        // second callback does not resume it twice.
        boolean isIdle = state instanceof NotCompleted;
        if (isIdle) {
            scanContinuation.resumeWith(Unit.INSTANCE);
        }
    }
}
