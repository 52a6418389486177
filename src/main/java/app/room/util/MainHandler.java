/*
 * Keeps one static Handler, bound to the main thread's Looper, that any caller can use to post
 * work onto the UI thread.
 */
package app.room.util;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
