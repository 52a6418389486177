/*
 * Runs one of several suspend bodies, chosen by kind, and each can be resumed through the label
 * field. Label 0 starts a body, which sets label to 1 before its suspending call, and a resume
 * with label 1 only finishes. owner and argument hold what the body works on and are cast
 * differently per kind. Each invoke builds a fresh instance through create, so every run starts at
 * label 0.
 */
package app.media.scan;

import androidx.recyclerview.widget.RecyclerView;

import app.playback4.PlaybackState;
import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.databinding.ActivityStoreBinding;
import com.github.selbetor.zero.music.ui.store.StoreActivity;

import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import app.pay.GiftPaymentLambda;
import app.pay.WechatPayLambda;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * R8 merged several suspend lambdas here; kind picks the body. Kind 15 (StoreActivity.init): while
 * the store runs, each change of the playing song redraws the song rows, so the new current song
 * is marked and the old one is not.
 */
public final class ResumableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Cast per kind: the store screen (15), a CustomFolderViewModel (8, 16), the scan screen (1),
     * a lifecycle owner (10, 12) or the flow of redeemed codes (11).
     */
    public final Object owner;
    /**
     * Cast per kind as well: the CustomFolder to delete (8), the picked path (16) or the gift or
     * WeChat fragment (10, 11, 12); kinds 1 and 15 leave it unused.
     */
    public final Object argument;
    /**
     * Resume state: 0 before the first run, and 1 once a body has made its suspending call.
     */
    public int label;

    /** Store form: (the screen, continuation, the screen again, kind). */
    public ResumableTask(Object owner, Continuation continuation, Object argument, int kind) {
        // Arity 2 matches the two arguments that invoke takes, the scope and the completion.
        super(2, continuation);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is ignored; the copy keeps kind, owner and argument, gets the new completion
        // and starts with label 0.
        return new ResumableTask(owner, completion, argument, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the fresh copy with Unit as its first result, so its label 0 branch runs.
        return ((ResumableTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 15: return invokeSuspend15(result);
            case 8: return invokeSuspend8(result);
            case 16: return invokeSuspend16(result);
            case 1: return invokeSuspend1(result);
            case 10: return invokeSuspend10(result);
            case 11: return invokeSuspend11(result);
            case 12: return invokeSuspend12(result);
            default: throw new IllegalStateException("ResumableTask kind " + kind);
        }
    }

    /** The custom folders' swipe (u78f_2 7): the swiped folder leaves custom_folder. */
    private Object invokeSuspend8(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            app.artist.data.CustomFolderDao dao = ((settings.CustomFolderViewModel) owner).repository.dao;
            app.model.CustomFolder folder = (app.model.CustomFolder) argument;
            // The flags ask Room for a writable connection inside a transaction; the block's Unit
            // only signals completion.
            Object done = androidx.room.util.DBUtil.performSuspending(dao.database, false, true,
                    (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
                        dao.deleteAdapter.handle(connection, folder);
                        return Unit.INSTANCE;
                    }, this);
            // On suspension the resume comes back with label 1 and returns Unit without deleting
            // again.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The scan screen's confirmed "clear the thumbnails" (ScanModeFunction 1): the store is emptied, its size told again. */
    private Object invokeSuspend1(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // If startScan suspends, the resume lands at label 1 and ends at once.
            Object done = ((com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity) owner).getViewModel().startScan(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The custom folders' picked folder (TaggedHandler 7): it joins custom_folder; a toast tells the outcome. */
    private Object invokeSuspend16(Object result) {
        Object added;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // importFolder either returns the AddResult at once or suspends, and then the resume
            // passes it in as result, which the else branch reads.
            added = ((settings.CustomFolderViewModel) owner).folders.importFolder((String) argument, this);
            if (added == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return added;
        } else {
            ResultKt.throwOnFailure(result);
            added = result;
        }
        // Any result other than SUCCESS or NESTED is shown as a path already added.
        switch ((app.playlist2.AddResult) added) {
            case SUCCESS: valbevel.extension.TextKt.toast(ml.sky233.zero.music.R.string.add_finished); break;
            case NESTED: valbevel.extension.TextKt.toast(ml.sky233.zero.music.R.string.exist_folder_not_allowed_add); break;
            default: valbevel.extension.TextKt.toast(ml.sky233.zero.music.R.string.path_already_added); break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Collecting keeps this coroutine suspended while the flow emits; it returns Unit only if the
     * flow completes or on the later resume.
     */
    private Object invokeSuspend15(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                StoreActivity activity = (StoreActivity) owner;
                MusicViewModel player = (MusicViewModel) ((Lazy) activity.lazyProvider).getValue();
                // Keyed on currentMusic only, so states that keep the same song cause no redraw;
                // two states with the same song and different positions give a single redraw.
                Flow songChanges = FlowKt.distinctUntilChangedBy((Flow) player.playbackState,
                        state -> ((PlaybackState) state).currentMusic);
                FlowCollector redraw = (state, continuation) -> {
                    RecyclerView.Adapter adapter = ((ActivityStoreBinding) activity.getBinding()).recyclerView.getAdapter();
                    // With no adapter yet there is nothing to redraw, and the change is skipped.
                    if (adapter != null) {
                        // Every row is rebound with a non-null payload, which RecyclerView hands
                        // to onBindViewHolder's payload list, so an adapter can rebind in part;
                        // the payload value itself carries nothing.
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                };
                // Set before collecting so that a resume after suspension goes to case 1.
                label = 1;
                Object collected = songChanges.collect(redraw, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means this instance was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The gift page, while it is started: follows the redeemed gift codes (GiftPaymentLambda kind 0). */
    private Object invokeSuspend10(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // repeatOnLifecycle starts the block each time the owner reaches STARTED, cancels it
            // when the owner falls below that state, and returns only once the owner is destroyed.
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) owner, Lifecycle.State.STARTED,
                    new GiftPaymentLambda(null, (GiftFragment) argument), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** Each redeemed gift code, on the main thread: the result dialog (GiftPaymentLambda kind 1). */
    private Object invokeSuspend11(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            GiftFragment fragment = (GiftFragment) argument;
            // withContext holds the collector until the dialog lambda has run on the main thread,
            // so codes are handled one after another.
            Object done = ((Flow) owner).collect((value, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                    new GiftPaymentLambda(value, null, fragment), (Continuation) continuation), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** The WeChat page, while it is started: follows the pay link and the order's status (WechatPayLambda kind 0). */
    private Object invokeSuspend12(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // The same lifecycle loop as kind 10, here with the WeChat fragment's block.
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) owner, Lifecycle.State.STARTED,
                    new WechatPayLambda(null, (WechatPayFragment) argument), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
