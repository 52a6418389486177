package app.media.session;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import app.player.BluetoothReceiver;

/**
 * Lazily builds the music service component selected by {@code mode}.
 */
public final class ServiceFactory implements u6c3.u37f_2 {

    public final int mode;
    public final ZeroMusicService service;

    public ServiceFactory(ZeroMusicService zeromusicservice, int i) {
        mode = i;
        service = zeromusicservice;
    }

    @Override
    public final Object invoke() {
        // Chooses the component to build: 0 audio focus request, 1 PlaybackController, 2
        // AudioManager, 3 u792.u787_2, any other value BluetoothReceiver. Every call builds a new
        // instance.
        switch (mode) {
            case 0: {
                // Audio focus request for music playback, delivered on the service handler.
                u795.u588 attributesBuilder;
                // Both builder classes must hold a platform AudioAttributes.Builder in ؠ, because
                // the cast below assumes it.
                if (Build.VERSION.SDK_INT >= 26) {
                    attributesBuilder = new u865.u37f_2(13);
                } else {
                    attributesBuilder = new u795.u588(13);
                }
                attributesBuilder.ފ();
                ((AudioAttributes.Builder) attributesBuilder.ؠ).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
                AudioAttributesImpl impl = attributesBuilder.ֈ();
                AudioAttributesCompat compat = new AudioAttributesCompat(0);
                // The impl is replaced after construction, so the attributes built above are what
                // the focus request carries.
                compat.Ϳ = impl;
                AudioFocusListener listener = new AudioFocusListener(1, service);
                Handler handler = service.handler;
                // service.handler must be assigned before this factory runs. Focus callbacks are
                // delivered on it, and a null handler throws here.
                if (handler == null) {
                    throw new IllegalArgumentException("Handler must not be null");
                }
                return new u865.u52c_2(listener, handler, compat);
            }
            case 1: {
                PlaybackController value = new PlaybackController(service.logger, service.getPlayerController(), service.getQueueManager());
                return value;
            }
            case 2: {
                Object value = service.getSystemService(AudioManager.class);
                // getSystemService can return null, so fail at once instead of later on a null
                // AudioManager.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (AudioManager) value;
            }
            case 3: {
                u792.u787_2 value = new u792.u787_2(service);
                return value;
            }
            default: {
                // The receiver is bound to the player controller that exists at creation time.
                BluetoothReceiver value = new BluetoothReceiver(service.getPlayerController());
                return value;
            }
        }
    }
}
