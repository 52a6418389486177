/*
 * Pairs a log tag with a message and writes it to the Android log at a chosen level. Instances
 * come only from the companion factory, since the constructor is private. The e, w and both f
 * methods always log. i logs only while LogKt.isDebug() returns true. v and d log nothing.
 */
package valbevel.extension;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogObject {
    public static final Companion Companion = new Companion();
    private final String msg;
    private final String tag;

    public static final class Companion {
        /**
         * Both strings are null-checked first. No instance is cached, so each call builds a new
         * LogObject.
         */
        public final LogObject getObj$core_release(String tag, String msg) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new LogObject(tag, msg);
        }

        private Companion() {
        }
    }

    public final void v() {
        // Only checks the debug flag; nothing is logged.
        LogKt.isDebug();
    }

    /**
     * Works like f(), but also attaches the throwable's stack trace to the wtf entry.
     */
    public final void f(Throwable tr) {
        Intrinsics.checkNotNullParameter(tr, "tr");
        Log.wtf(this.tag, this.msg, tr);
    }

    public final void e() {
        Log.e(this.tag, this.msg);
    }

    public final void w() {
        Log.w(this.tag, this.msg);
    }

    public final void f() {
        Log.wtf(this.tag, this.msg);
    }

    /**
     * This is the only level gated on the debug flag that actually writes output.
     */
    public final void i() {
        if (LogKt.isDebug()) {
            Log.i(this.tag, this.msg);
        }
    }

    public final void d() {
        // Only checks the debug flag; nothing is logged.
        LogKt.isDebug();
    }

    private LogObject(String tag, String msg) {
        this.tag = tag;
        this.msg = msg;
    }
}
