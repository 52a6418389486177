/*
 * Turns scroll and rotary-crown motion events into either volume changes or seeks in the current
 * playback. handleRotaryEvent picks the mode from a setting and two caller flags, getScrollDelta
 * converts the event into a signed, scaled delta, and handleVolumeScroll or the seek branch
 * applies it. Services come from synchronized lazies; the context is resolved in the constructor
 * to compute the scroll factor, and the others are resolved on first use.
 */
package app.helper;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;

import app.media.session.DirectPlaybackControllerHolder;
import app.owner.LiveDataProvider;
import app.playback.PlayerState;
import app.setting.PlaySetting;
import app.theme.ServiceProvider;
import androidx.core.view.ViewConfigurationCompat;
import app.logging.LoggingKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import haptics.VibratorHelper;
import org.koin.core.Koin;
import org.slf4j.Logger;

public final class RotaryVolumeHandler implements LiveDataProvider {

    public final Lazy<Context> contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 20));
    public final Lazy<PlaySetting> settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 16));
    public final Lazy<MediaVolumeController> volumeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 17));
    public final Lazy<PlayerState> playerStateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 18));
    public final Lazy<DirectPlaybackControllerHolder> controllerHolderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 19));
    /**
     * Platform-scaled vertical scroll factor, read once at construction; every delta is multiplied
     * by it.
     */
    public final float scrollFactor;
    public final Logger logger;
    public final Lazy<VibratorHelper> vibratorLazy;
    /**
     * When this is null, handleVolumeScroll wraps the vibrator helper in a new lambda on each call
     * and does not store it.
     */
    public Function0 vibrateAction;

    public RotaryVolumeHandler() {
        // The result of this lazy is never kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 15));
        ViewConfiguration vc = ViewConfiguration.get(contextLazy.getValue());
        this.scrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(vc, contextLazy.getValue());
        this.logger = LoggingKt.logger(this);
        vibratorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 21));
    }

    public final float getScrollDelta(final MotionEvent event) {
        int source = event.getSource();
        // Pointer sources are checked first, so an event with both source bits reads AXIS_VSCROLL.
        // The axis value is negated, and any other source yields 0.
        if ((source & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            float axisValue = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            return -axisValue * scrollFactor;
        }
        if ((event.getSource() & InputDevice.SOURCE_ROTARY_ENCODER) != 0) {
            return -event.getAxisValue(MotionEvent.AXIS_SCROLL) * scrollFactor;
        }
        return 0.0f;
    }

    public final boolean handleRotaryEvent(final MotionEvent event, final boolean isVolumeControl, final boolean isPlaybackControl) {
        // Only non-scroll actions return false; after this check the event counts as handled even
        // if the work below fails.
        if (event.getAction() != MotionEvent.ACTION_SCROLL) return false;
        boolean flag = ((Boolean) settingsLazy.getValue().crownControlVolume.getValue()).booleanValue() || isVolumeControl;
        // The playback flag overrides both the setting and the volume flag and forces seek mode.
        if (isPlaybackControl) flag = false;
        Throwable error = null;
        try {
            if (flag) {
                handleVolumeScroll(event);
            } else {
                final float f = getScrollDelta(event);
                if (f != 0) {
                    // Scales the delta by -15 and rounds, so f = -2 moves the position forward by
                    // 30 and f = 2 moves it back by 30.
                    int seekDelta = MathKt.roundToInt(f * -1 * 15.0f);
                    final DirectPlaybackControllerHolder mediaServiceHelper = controllerHolderLazy.getValue();
                    final long n2 = playerStateLazy.getValue().getPlayer().getPosition() + seekDelta;
                    android.support.v4.media.u52c_2 controller = (android.support.v4.media.u52c_2) mediaServiceHelper.getController("seekTo");
                    // If there is no controller, no seek happens and nothing is reported.
                    if (controller != null) {
                        controller.އ(n2);
                    }
                }
            }
        } catch (final Throwable t) {
            error = t;
        }
        // Failures are logged together with the chosen mode and are swallowed, so they are never
        // passed to the caller.
        if (error != null) {
            logger.warn("Handle rotary input failed isVolume={}", Boolean.valueOf(flag), error);
        }
        return true;
    }

    public final void handleVolumeScroll(final MotionEvent event) {
        final float f;
        f = getScrollDelta(event);
        logger.debug("Rotary volume delta={}", Float.valueOf(f));
        if (f == 0.0f) return;
        final MediaVolumeController controller = volumeLazy.getValue();
        final float previousVolume = controller.getVolume();
        // Each unit of delta moves the volume by 0.03, so a delta of 2 raises it by 0.06.
        controller.setVolume(previousVolume + f * 0.03f);
        // Vibrates only when crown vibration is on and the volume differs from the value read
        // before setVolume.
        if (!((Boolean) settingsLazy.getValue().crownVibrator.getValue()).booleanValue() || previousVolume == volumeLazy.getValue().getVolume())
            return;
        Function0 vibrateFn = vibrateAction;
        if (vibrateFn == null) {
            final VibratorHelper vibrator = vibratorLazy.getValue();
            vibrateFn = () -> {
                vibrator.vibrate();
                return Unit.INSTANCE;
            };
        }
        vibrateFn.invoke();
    }

    @Override
    public final Koin getLiveData() {
        return android.support.v4.media.u52a_2.Ϳ();
    }
}
