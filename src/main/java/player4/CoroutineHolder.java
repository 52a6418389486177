package player4;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.helper.RotaryVolumeHandler;
import app.media.session.DirectPlaybackControllerHolder;
import app.playback.PlayerState;
import app.setting.InterfaceSetting;

import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The position dialog's lazy lookups, by index, from the dialog's Koin scope: 0 the direct playback
 * controller's holder (the seek the bar asks for), 1 InterfaceSetting (the bar's touch mode), 2
 * PlayerState (position and duration), any other RotaryVolumeHandler (the crown seeks).
 */
public final class CoroutineHolder implements Function0 {
    public final PositionDialog dialog;
    public final int index;

    public CoroutineHolder(PositionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.dialog).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.dialog).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.dialog).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.dialog).get(Reflection.getOrCreateKotlinClass(RotaryVolumeHandler.class), null, null);
        }
    }
}
