package app.media.session;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.functions.Function0;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import app.player.BluetoothReceiver;

/**
 * Lazily builds the music service component selected by {@code mode}.
 */
public final class ServiceFactory implements Function0<Object> {

    public final int mode;
    public final ZeroMusicService service;

    public ServiceFactory(ZeroMusicService zeromusicservice, int i) {
        mode = i;
        service = zeromusicservice;
    }

    @Override
    public final Object invoke() {
        // Chooses the component to build: 0 audio focus request, 1 PlaybackController, 2
        // AudioManager, 3 NotificationManagerCompat, any other value BluetoothReceiver. Every call builds a new
        // instance.
        switch (mode) {
            case 0: {
                // Audio focus request for music playback, delivered on the service handler.
                // The compat builder picks the API 26 or the older attributes builder itself.
                AudioAttributesCompat compat = new AudioAttributesCompat.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                AudioFocusListener listener = new AudioFocusListener(1, service);
                Handler handler = service.mainHandler;
                // service.handler must be assigned before this factory runs. Focus callbacks are
                // delivered on it, and a null handler throws here.
                if (handler == null) {
                    throw new IllegalArgumentException("Handler must not be null");
                }
                return new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(listener, handler).setAudioAttributes(compat).build();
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
                NotificationManagerCompat value = NotificationManagerCompat.from(service);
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
