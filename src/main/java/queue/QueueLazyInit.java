/*
 * Resolves one of three dependencies of the queue screen on first use, chosen by the kind fixed at
 * construction. Each lazy field of the screen holds its own instance of this class.
 */
package queue;

import app.playback.PlayQueueRepository;
import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.queue.QueueActivity;
import com.github.selbetor.zero.music.ui.queue.QueueViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * QueueActivity's lazy values by kind: 0 the play queue repository, 1 the player (MusicViewModel),
 * 2 the screen's view model from its own ViewModelStore.
 */
public final class QueueLazyInit implements Function0 {
    public final QueueActivity activity;
    public final int kind;

    public QueueLazyInit(QueueActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls through to the view model branch.
        switch (kind) {
            case 0:
                // This is a Koin lookup by class with no qualifier and no parameters, so what
                // comes back depends on how the module defines that type.
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
            default:
                // The view model is resolved against the activity's ViewModelStore, so the same
                // instance returns across configuration changes for as long as that store lives.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(QueueViewModel.class), activity.getViewModelStore(), null,
                        activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
        }
    }
}
