package app.media.session;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;

import audio.VolumeCallback;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;

import focus.FocusRequest;
import focus.VolumeCallbackApi26;

import functions.ThunkFunction;

/**
 * 按 index 创建 ZeroMediaSessionService 所需的组件：
 * 0 为 AudioManager，1 为 PlaybackController，其余为音频焦点请求。
 */
public final class ServiceComponentFactory implements ThunkFunction {
    public final int index;
    public final ZeroMediaSessionService service;

    public ServiceComponentFactory(ZeroMediaSessionService zeroMediaSessionService, int i) {
        this.index = i;
        this.service = zeroMediaSessionService;
    }

    @Override // functions.ThunkFunction
    public final Object invoke() {
        VolumeCallback volume;
        int i = this.index;
        ZeroMediaSessionService zeroMediaSessionService = this.service;
        switch (i) {
            case 0:
                // getSystemService may return null. Failing here keeps a null AudioManager out of
                // later code.
                Object systemService = zeroMediaSessionService.getSystemService(AudioManager.class);
                if (systemService == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (AudioManager) systemService;
            case 1:
                // Built from the service's logger, player and queue at call time, so these must be
                // ready before index 1 is used.
                return new PlaybackController(zeroMediaSessionService.logger, zeroMediaSessionService.getPlayer(), zeroMediaSessionService.getQueue());
            default:
                MediaSessionConstants mediaSessionConstants = ZeroMediaSessionService.Companion;
                // The builder differs on API 26 and above. Both paths are prepared, and the
                // content type is set to 2 (CONTENT_TYPE_MUSIC) before build.
                if (Build.VERSION.SDK_INT >= 26) {
                    volume = new VolumeCallbackApi26(13);
                } else {
                    volume = new VolumeCallback(13);
                }
                volume.prepare();
                ((AudioAttributes.Builder) volume.builder).setContentType(2);
                AudioAttributesImpl impl = volume.build();
                AudioAttributesCompat audioAttributes = new AudioAttributesCompat(0);
                audioAttributes.Ϳ = impl;
                // Listener index 0 routes focus changes back to this service.
                AudioFocusListener audioFocusListener = new AudioFocusListener(0, zeroMediaSessionService);
                Handler handler = zeroMediaSessionService.mainHandler;
                // If the service has no mainHandler yet, creation fails here instead of producing
                // a request without one.
                if (handler == null) {
                    throw new IllegalArgumentException("Handler must not be null");
                }
                return new FocusRequest(audioFocusListener, handler, audioAttributes);
        }
    }
}
