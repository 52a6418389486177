/*
 * Builds the parts ZeroMediaSessionService needs on request, with the index fixed at construction
 * picking what invoke returns. Values are read from the service at call time. The player, queue,
 * logger and main handler must therefore be set before invoke runs for index 1 or for the focus
 * request. Each such call builds a new PlaybackController or focus request rather than reusing
 * one.
 */
package app.media.session;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;


import com.github.selbetor.zero.music.service.ZeroMediaSessionService;


import kotlin.jvm.functions.Function0;

/**
 * 按 index 创建 ZeroMediaSessionService 所需的组件：
 * 0 为 AudioManager，1 为 PlaybackController，其余为音频焦点请求。
 */
public final class ServiceComponentFactory implements Function0<Object> {
    public final int index;
    public final ZeroMediaSessionService service;

    public ServiceComponentFactory(ZeroMediaSessionService zeroMediaSessionService, int i) {
        this.index = i;
        this.service = zeroMediaSessionService;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ZeroMediaSessionService zeroMediaSessionService = this.service;
        switch (i) {
            case 0:
                Object systemService = zeroMediaSessionService.getSystemService(AudioManager.class);
                // A missing system AudioManager is reported as an IllegalArgumentException rather
                // than returned as null.
                if (systemService == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (AudioManager) systemService;
            case 1:
                return new PlaybackController(zeroMediaSessionService.logger, zeroMediaSessionService.getPlayer(), zeroMediaSessionService.getQueue());
            default:
                MediaSessionConstants mediaSessionConstants = ZeroMediaSessionService.Companion;
                // The compat builder picks the API 26 or the older builder; the content type is set
                // to 2 (CONTENT_TYPE_MUSIC) before build.
                AudioAttributesCompat audioAttributes = new AudioAttributesCompat.Builder().setContentType(2).build();
                // Kind 0 routes focus changes back to this same service's focus flags and
                // playback.
                AudioFocusListener audioFocusListener = new AudioFocusListener(0, zeroMediaSessionService);
                Handler handler = zeroMediaSessionService.mainHandler;
                // The listener's callbacks are delivered on this handler, so building fails here
                // if the service's main handler is not yet set.
                if (handler == null) {
                    throw new IllegalArgumentException("Handler must not be null");
                }
                // Requests AUDIOFOCUS_GAIN, a lasting gain, with the listener, its handler and the
                // music attributes attached to the request.
                return new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(audioFocusListener, handler).setAudioAttributes(audioAttributes).build();
        }
    }
}
