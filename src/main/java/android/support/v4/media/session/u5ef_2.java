/*
 * A Handler whose mode, fixed at construction, picks how messages are handled, and Ԩ holds the
 * object that mode acts on. Mode 0 passes a ScopeEvent to the live u782_2 of a u780_2 owner. Mode
 * 1 forwards dialog button presses and dismissals. Mode 2 runs codec input and parameter
 * operations on this handler's looper and records failures in the session's shared error slot. Any
 * other mode restarts an animator. The no-argument constructor selects mode 1 and the AnimatedHost
 * constructor selects mode 3.
 */
package android.support.v4.media.session;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import remote.ScopeEvent;

import codec.CodecBufferInfo;
import codec.CodecSession;

import animation.AnimatedHost;

public final class u5ef_2 extends Handler {
    // Selects which kind of messages this handler processes.
    public final int Ϳ;
    /**
     * The casts in handleMessage require this to match the mode: a u780_2 for 0, a WeakReference
     * to the dialog for 1, a CodecSession for 2, and an AnimatedHost otherwise.
     */
    public Object Ԩ;

    public u5ef_2() {
        super();
        this.Ϳ = 1;
    }

    // Performs one codec operation; failures are stored as the pending error.
    private final void Ϳ(Message message) {
        CodecSession codecSession = (CodecSession) this.Ԩ;
        int what = message.what;
        CodecBufferInfo info = null;
        // what 1 queues a plain input buffer, 2 queues a secure one with crypto info, 3 opens the
        // session's condition, and 4 applies a parameter Bundle. Any other value stores an
        // IllegalStateException whose message is that code.
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != 4) {
                        AtomicReference reference = codecSession.error;
                        IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                        // Stores the error only if none is present: the loop retries while the
                        // compare-and-set fails and the slot is still empty, so the first recorded
                        // failure wins.
                        while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                    } else {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            codecSession.codec.setParameters(bundle);
                        } catch (RuntimeException e) {
                            AtomicReference reference = codecSession.error;
                            while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                        }
                    }
                } else {
                    codecSession.condition.open();
                }
            } else {
                info = (CodecBufferInfo) message.obj;
                int i = info.index;
                MediaCodec.CryptoInfo cryptoInfo = info.cryptoInfo;
                long j2 = info.timeUs;
                int i2 = info.flags;
                try {
                    // The static queueLock serialises secure queueing across every CodecSession,
                    // while the plain path takes no lock.
                    synchronized (CodecSession.queueLock) {
                        codecSession.codec.queueSecureInputBuffer(i, 0, cryptoInfo, j2, i2);
                    }
                } catch (RuntimeException e) {
                    AtomicReference reference = codecSession.error;
                    while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                }
            }
        } else {
            info = (CodecBufferInfo) message.obj;
            int i = info.index;
            int i1 = info.size;
            long j2 = info.timeUs;
            int i2 = info.flags;
            try {
                codecSession.codec.queueInputBuffer(i, 0, i1, j2, i2);
            } catch (RuntimeException e) {
                AtomicReference reference = codecSession.error;
                while (!reference.compareAndSet(null, e) && reference.get() == null) {}
            }
        }
        // Only the two buffer paths set info, and the pooled object is returned after its fields
        // are copied, whether or not the codec call threw.
        if (info != null) {
            CodecSession.recycle(info);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.Ϳ) {
            case 0:
                if (message.what == 1) {
                    u782_2 impl;
                    u780_2 owner;
                    u5ef_2 handler;
                    // The owner's lock lets the weak impl reference and the owner's handler be
                    // read together; the callback itself runs after the lock is released.
                    synchronized (((u780_2) this.Ԩ).Ϳ) {
                        impl = (u782_2) ((u780_2) this.Ԩ).Ԫ.get();
                        owner = (u780_2) this.Ԩ;
                        handler = owner.ԫ;
                    }
                    // Dispatch happens only when the impl is still alive, still reports this owner
                    // as its own, and a handler exists. The event is set on the impl for the call
                    // and reset to null afterwards.
                    if (impl != null && owner == impl.Ԩ() && handler != null) {
                        impl.ԫ((ScopeEvent) message.obj);
                        ((u780_2) this.Ԩ).Ϳ(impl, handler);
                        impl.ԫ(null);
                    }
                }
                return;
            case 1:
                {
                    int what = message.what;
                    // The DialogInterface button codes -3, -2 and -1 go to the listener in obj
                    // together with the weakly held dialog. what 1 dismisses the dialog in obj,
                    // and other codes are ignored.
                    if (what != -3 && what != -2 && what != -1) {
                        if (what == 1) {
                            ((DialogInterface) message.obj).dismiss();
                        }
                    } else {
                        ((DialogInterface.OnClickListener) message.obj)
                                .onClick((DialogInterface) ((WeakReference) this.Ԩ).get(), message.what);
                    }
                    return;
                }
            case 2:
                Ϳ(message);
                return;
            default:
                // what 17 cancels a running animator before starting it again. super.handleMessage
                // runs for every message in this mode.
                if (message.what == 17) {
                    AnimatedHost animatedHost = (AnimatedHost) this.Ԩ;
                    ValueAnimator animator = animatedHost.animator;
                    if (animator != null) {
                        if (!animatedHost.animatorStarted) {
                            animatedHost.animatorStarted = true;
                        }
                        if (animator != null && animator.isRunning()) {
                            animator.cancel();
                        }
                        animator.start();
                    }
                }
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Lets the caller choose the mode, the target and the looper, while the other constructors
     * bind to the current thread's looper.
     */
    public u5ef_2(Object obj, Looper looper, int mode) {
        super(looper);
        this.Ϳ = mode;
        this.Ԩ = obj;
    }

    public u5ef_2(AnimatedHost target) {
        super();
        this.Ϳ = 3;
        this.Ԩ = target;
    }
}
