/*
 * Holds two coroutine bodies in one SuspendLambda, chosen by kind: kind 10 adds a song to a
 * playlist and then runs a callback, and kind 11 runs a music scan and then finishes the scan
 * dialog. Each body has one suspension point, and label records whether it has been passed. create
 * copies every captured field into a new instance, so each launch starts from label 0.
 */
package androidx.lifecycle;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import playlist.Playlist;

/**
 * R8 merged several suspend lambdas here; kind picks the body. Kind 10 (the store's playlist
 * chooser): adds the song to the tapped playlist, then runs the callback (which closes the
 * chooser).
 */
public final class u7a2_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object argument;
    /**
     * 0 before the body first runs and 1 once it has suspended at its single call; any other value
     * throws on resume.
     */
    public int label;

    public u7a2_2(Object owner, Object callback, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    /** Kind 11 (the scan dialog): owner the MusicScanFlow, callback the ScanMusicDialog. */
    public u7a2_2(Object scanFlow, Object dialog, Continuation continuation) {
        this(scanFlow, dialog, null, continuation, 11);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy starts with label 0, so a new invoke always runs the body from the top and
        // never reuses this instance's progress.
        return new u7a2_2(owner, callback, argument, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored. The body starts with Unit as its result.
        return ((u7a2_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 10: return invokeSuspend10(result);
            case 11: return invokeSuspend11(result);
            default: throw new IllegalStateException("u7a2_2 kind " + kind);
        }
    }

    private Object invokeSuspend10(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the suspend call, so that when the call resumes it enters case 1 and
                // does not repeat the add.
                label = 1;
                Object added = ((ChoosePlaylistViewModel) owner).addTo((Playlist) argument, this);
                if (added == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return added;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Kind 11, the scan dialog: scans the sources the scan screen has on (LibrarySetting mediaStore,
     * customFolder), then tells how many songs the library took, runs the dialog's callback, lets the
     * screen sleep again and closes the dialog.
     */
    private Object invokeSuspend11(Object result) {
        app.media.scan.ScanMusicDialog dialog = (app.media.scan.ScanMusicDialog) callback;
        Object scanned;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                app.setting.LibrarySetting setting = dialog.viewModel.getStatsRepository();
                label = 1;
                // A null setting value counts as false through Boolean.TRUE.equals. The returned
                // count arrives either here directly or as result in case 1.
                scanned = ((app.repository.MusicScanFlow) owner).scan(Boolean.TRUE.equals(setting.mediaStore.getValue()),
                        Boolean.TRUE.equals(setting.customFolder.getValue()), this);
                if (scanned == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return scanned;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                scanned = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The scan's result, taken from either path, is formatted into the scan_toast string.
        valbevel.extension.TextKt.toastText(String.format(valbevel.ValbeVel.INSTANCE.getContext().getString(ml.sky233.zero.music.R.string.scan_toast), scanned));
        // The dialog's callback runs first, then the screen-awake flag is cleared, and the dismiss
        // comes last.
        dialog.callback.invoke();
        dialog.updateScreenAwakeState(false);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
