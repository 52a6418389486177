/*
 * Runs one of eight short coroutine bodies chosen by caseIndex. These apply a lyric font size,
 * hand collector jobs for the play screen and the scan dialog to u792_2.ރ, and publish album art
 * and the play queue to a media session from either of two services. The last one downloads an app
 * update while driving a MutableStateFlow of UpdateUiState. The three Object fields are reused by
 * every case, so their types depend on caseIndex. create rebuilds the task for a new continuation,
 * copying those fields and, for cases 1, 6 and 7, storing the scope argument in first; invoke then
 * runs invokeSuspend on that copy.
 */
package app.lyric.task;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.u52c_2;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.u782_2;
import android.support.v4.media.session.u789_2;

import app.media.scan.ResumableTask;
import app.media.scan.ScanMusicDialog;
import app.model.MusicInfo;
import app.player3.PairCombineContinuation;
import app.player3.PlayBindingCollectorJob;
import app.setting.InterfaceSetting;
import app.theme2.ThemeViewModel;
import app.update.UpdateUiState;
import app.update.UpdateViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBinding;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;
import com.github.selbetor.zero.music.databinding.LyricsBinding;
import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.network.model.AppUpdateReply;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ml.sky233.zero.music.R;

import scanstate.ScanStateHolder;

import u242.u783_2;
import u56e.u588;
import u631.u790;
import u631.u792_2;
import u6c3.u785_2;
import coroutine.context.u52a_2;
import uf51.u780_2;
import uf63.u781_2;
import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u5ef_2;
import ue44.u620_2;
import ue44.u78c_2;

/**
 * Several coroutine bodies merged into one class; caseIndex selects which one runs.
 */
public final class LyricsTask extends u783_2 implements u785_2 {
    /**
     * Values 0 to 6 pick the matching branch; any other value, including the 7 set by the update
     * constructor, takes the download branch.
     */
    public final int caseIndex;
    /**
     * Not final because create assigns the scope here for cases 1, 6 and 7. In case 0 it is the
     * text size, in cases 2 and 4 a u52c_2 builder, and in cases 3 and 5 a u789_2 session.
     */
    public Object first;
    /**
     * Holds, per case: 0 the LyricSettingActivity, 1 the PlayFragment, 2 and 4 the Bitmap, 3 and 5
     * the service, 6 the ScanStateHolder, and 7 the UpdateViewModel.
     */
    public final Object second;
    /**
     * Holds, per case: 0 the LyricsBinding, 1 the FragmentActivityMainPlayBinding, 2 and 4 the
     * service owning the session, 3 and 5 the list of MusicInfo, 6 the ScanMusicDialog, and 7 the
     * AppUpdateReply.
     */
    public final Object third;

    /**
     * create uses this constructor for cases 2 to 5, where all three fields come from the existing
     * task and none depends on the scope.
     */
    public LyricsTask(Object firstValue, Object secondValue, Object thirdValue, u52a_2 continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final u52a_2 create(Object scopeValue, u52a_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 keeps the text size in first and has its own constructor that fixes
                // caseIndex to 0.
                return new LyricsTask(this.first, continuation, (LyricSettingActivity) this.second, (LyricsBinding) this.third);
            case 1:
                {
                    // The scope argument is not part of this constructor, so it is assigned to
                    // first afterwards; invokeSuspend reads it back from there.
                    LyricsTask task = new LyricsTask((PlayFragment) this.second, (FragmentActivityMainPlayBinding) this.third, continuation, 1);
                    task.first = scopeValue;
                    return task;
                }
            case 2:
                // Cases 2 to 5 copy all three fields unchanged and ignore the scope argument.
                return new LyricsTask((u52c_2) this.first, (Bitmap) this.second, (ZeroMediaSessionService) this.third, continuation, 2);
            case 3:
                return new LyricsTask((u789_2) this.first, (ZeroMediaSessionService) this.second, (List) this.third, continuation, 3);
            case 4:
                return new LyricsTask((u52c_2) this.first, (Bitmap) this.second, (ZeroMusicService) this.third, continuation, 4);
            case 5:
                return new LyricsTask((u789_2) this.first, (ZeroMusicService) this.second, (List) this.third, continuation, 5);
            case 6:
                {
                    LyricsTask task = new LyricsTask((ScanStateHolder) this.second, (ScanMusicDialog) this.third, continuation, 6);
                    task.first = scopeValue;
                    return task;
                }
            default:
                {
                    LyricsTask task = new LyricsTask((UpdateViewModel) this.second, (AppUpdateReply) this.third, continuation);
                    task.first = scopeValue;
                    return task;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int index = this.caseIndex;
        u790 scope = (u790) scopeValue;
        u52a_2 continuation = (u52a_2) continuationValue;
        switch (index) {
            case 0: {
                // Every branch does the same thing: it builds a fresh task bound to the
                // continuation, runs its body once and returns u78c_2.Ϳ whatever invokeSuspend
                // gives back.
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                LyricsTask task = (LyricsTask) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        // Fallback queue title for cases 3 and 5.
        String queueTitle = "Unknown";
        Object thirdValue = this.third;
        Object secondValue = this.second;
        u78c_2 unit = u78c_2.Ϳ;
        switch (index) {
            case 0:
                {
                    u37f_2.ԫ(result);
                    // Case 0 throws ClassCastException if first is not a Number, and intValue
                    // truncates fractional sizes, so 18.9 becomes 18.
                    int intValue = ((Number) this.first).intValue();
                    ((ActivitySettingLyricBinding) ((LyricSettingActivity) secondValue).getBinding()).flowingView.setBackground(R.drawable.stub_img);
                    LyricsBinding binding = (LyricsBinding) thirdValue;
                    binding.titleView.setTextSize(2, intValue);
                    // The translation text is kept 7 below the title; for example, a size of 20
                    // gives 20 for the title and 13 for the translation.
                    binding.translation.setTextSize(2, intValue - 7);
                    return unit;
                }
            case 1:
                {
                    // Case 1 gets the scope from first, where create stored it, since
                    // invokeSuspend only receives the result.
                    u790 scope = (u790) this.first;
                    u37f_2.ԫ(result);
                    u780_2.ԫ(scope, "scope");
                    PlayFragment fragment = (PlayFragment) secondValue;
                    Object playButtonHolder = fragment.playButtonHolder;
                    // playButtonHolder is a u52e_2 whose value is the InterfaceSetting, and it is
                    // read again for each of the two setting flows.
                    StateFlow state = ((InterfaceSetting) ((u52e_2) playButtonHolder).getValue()).progressBar.getState();
                    FragmentActivityMainPlayBinding binding = (FragmentActivityMainPlayBinding) thirdValue;
                    // Both PlayBindingCollectorJob instances share the scope and binding and
                    // differ only in the flow and the index, 0 or 1, that they carry.
                    u792_2.ރ(scope, null, new PlayBindingCollectorJob(state, null, binding, 0), 3);
                    StateFlow state1 = ((InterfaceSetting) ((u52e_2) playButtonHolder).getValue()).progressBarTouchMode.getState();
                    u792_2.ރ(scope, null, new PlayBindingCollectorJob(state1, null, binding, 1), 3);
                    MutableStateFlow stateFlow = fragment.getPlayerState().playState;
                    StateFlow themeFlow = ((ThemeViewModel) ((u52e_2) fragment.playTitleHolder).getValue()).themeFlow;
                    // The play state and theme flows are joined with kotlinx combine, so the
                    // transform runs again whenever either one emits, once both have a value.
                    PairCombineContinuation combineTransform = new PairCombineContinuation(3, null, 0);
                    FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 combinedFlow = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(stateFlow, themeFlow, combineTransform);
                    // The combined flow goes to u792_2.ރ inside an androidx.lifecycle.u52a_2 built
                    // with the same binding and the index 25.
                    u792_2.ރ(scope, null, new androidx.lifecycle.u52a_2(combinedFlow, null, binding, 25), 3);
                    return unit;
                }
            case 2:
                {
                    u37f_2.ԫ(result);
                    // In case 2, first is the metadata builder; the bitmap is given to it under
                    // the standard album-art key before anything is built.
                    u52c_2 builder = (u52c_2) this.first;
                    builder.ބ("android.media.metadata.ALBUM_ART", (Bitmap) secondValue);
                    u789_2 session = ((ZeroMediaSessionService) thirdValue).mediaSession;
                    // The service's mediaSession may be null; then the builder keeps the album art
                    // but nothing is passed to any session.
                    if (session != null) {
                        session.ސ(builder.ׯ());
                    }
                    return unit;
                }
            case 3:
                {
                    u37f_2.ԫ(result);
                    u789_2 session = (u789_2) this.first;
                    // A current track with a null title also falls back to the default, so only a
                    // non-null title replaces it.
                    MusicInfo track = ((ZeroMediaSessionService) secondValue).currentTrack;
                    if (track != null) {
                        String trackTitle = track.title;
                        if (trackTitle != null) {
                            queueTitle = trackTitle;
                        }
                    }
                    ((u782_2) session.ؠ).Ϳ.setQueueTitle(queueTitle);
                    Iterable iterable = (List) thirdValue;
                    ArrayList list = new ArrayList<>(u781_2.ޔ(iterable, 10));
                    int position = 0;
                    for (Object item : iterable) {
                        int nextPosition = position + 1;
                        // position only turns negative after wrapping past Integer.MAX_VALUE, so
                        // reaching this branch takes more items than that.
                        if (position < 0) {
                            // index overflow
                            u588.ޒ();
                            throw null;
                        }
                        MusicInfo musicInfo = (MusicInfo) item;
                        u52c_2 builder = new u52c_2(0);
                        // Each queue entry carries the filePathMd5 value as its media id, plus
                        // title and artist; no album art is attached here.
                        builder.ކ("android.media.metadata.MEDIA_ID", musicInfo.filePathMd5);
                        builder.ކ("android.media.metadata.TITLE", musicInfo.title);
                        builder.ކ("android.media.metadata.ARTIST", musicInfo.artist);
                        MediaMetadataCompat compat = builder.ׯ();
                        // Queue ids follow list order starting at 0, so three tracks get ids 0, 1
                        // and 2.
                        list.add(new MediaSessionCompat$QueueItem(compat.Ϳ(), position));
                        position = nextPosition;
                    }
                    // The whole queue is passed to the session in one call, after the queue title
                    // has been set.
                    session.ޒ(list);
                    return unit;
                }
            case 4:
                {
                    u37f_2.ԫ(result);
                    u52c_2 builder = (u52c_2) this.first;
                    // Case 4 repeats case 2 for ZeroMusicService, whose own mediaSession may also
                    // be null.
                    builder.ބ("android.media.metadata.ALBUM_ART", (Bitmap) secondValue);
                    u789_2 session = ((ZeroMusicService) thirdValue).mediaSession;
                    if (session != null) {
                        session.ސ(builder.ׯ());
                    }
                    return unit;
                }
            case 5:
                {
                    u37f_2.ԫ(result);
                    u789_2 session = (u789_2) this.first;
                    // Case 5 mirrors case 3 for ZeroMusicService, where the current track is read
                    // from its stateListener field.
                    MusicInfo track = ((ZeroMusicService) secondValue).stateListener;
                    if (track != null) {
                        String trackTitle = track.title;
                        if (trackTitle != null) {
                            queueTitle = trackTitle;
                        }
                    }
                    ((u782_2) session.ؠ).Ϳ.setQueueTitle(queueTitle);
                    Iterable iterable = (List) thirdValue;
                    ArrayList list = new ArrayList<>(u781_2.ޔ(iterable, 10));
                    int position = 0;
                    for (Object item : iterable) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            // index overflow
                            u588.ޒ();
                            throw null;
                        }
                        MusicInfo musicInfo = (MusicInfo) item;
                        u52c_2 builder = new u52c_2(0);
                        builder.ކ("android.media.metadata.MEDIA_ID", musicInfo.filePathMd5);
                        builder.ކ("android.media.metadata.TITLE", musicInfo.title);
                        builder.ކ("android.media.metadata.ARTIST", musicInfo.artist);
                        MediaMetadataCompat compat = builder.ׯ();
                        list.add(new MediaSessionCompat$QueueItem(compat.Ϳ(), position));
                        position = nextPosition;
                    }
                    session.ޒ(list);
                    return unit;
                }
            case 6:
                {
                    u790 scope = (u790) this.first;
                    u37f_2.ԫ(result);
                    u780_2.ԫ(scope, "scope");
                    // Case 6 hands a ResumableTask, built over the holder's stateFlow and the
                    // dialog, to u792_2.ރ together with the scope.
                    MutableStateFlow stateFlow = ((ScanStateHolder) secondValue).stateFlow;
                    u792_2.ރ(scope, null, new ResumableTask(stateFlow, null, (ScanMusicDialog) thirdValue, 0), 3);
                    return unit;
                }
            default:
                {
                    u790 scope = (u790) this.first;
                    u37f_2.ԫ(result);
                    UpdateViewModel viewModel = (UpdateViewModel) secondValue;
                    MutableStateFlow uiState = viewModel.uiStateFlow;
                    // The apk goes to a fixed file name in an updates folder under the app cache
                    // directory, and the folder is created when it is missing.
                    File updatesDir = new File(viewModel.context.getCacheDir(), "updates");
                    if (!updatesDir.exists()) {
                        updatesDir.mkdirs();
                    }
                    File apkFile = new File(updatesDir, "zero-music-update.apk");
                    // Deleting up front removes any file left by an earlier run before the new
                    // download starts; delete simply returns false if there is none.
                    apkFile.delete();
                    Object value;
                    // The empty loop re-reads the state and retries the copy until compareAndSet
                    // succeeds, so concurrent changes to uiState are not overwritten. The copy
                    // receives true, no file, 0 and the downloading text.
                    while (!uiState.compareAndSet(value = uiState.getValue(), UpdateUiState.copy((UpdateUiState) value, true, null, 0, "正在下载更新包…", "", 13))) {
                    }
                    AppUpdateReply reply = (AppUpdateReply) thirdValue;
                    Object downloadResult;
                    try {
                        // downloadApk runs within this call, and any Throwable it throws is caught
                        // and passed to u37f_2.Ԩ, whose return value becomes downloadResult.
                        UpdateViewModel.downloadApk(viewModel, reply.downloadUrl, apkFile);
                        downloadResult = unit;
                    } catch (Throwable e) {
                        downloadResult = u37f_2.Ԩ(e);
                    }
                    // The finished state is written only when downloadResult is not a u5ef_2. It
                    // records apkFile and 100, with false in place of the earlier true.
                    if (!(downloadResult instanceof u5ef_2)) {
                        u78c_2 unitResult = (u78c_2) downloadResult;
                        Object finishedValue;
                        while (!uiState.compareAndSet(finishedValue = uiState.getValue(), UpdateUiState.copy((UpdateUiState) finishedValue, false, apkFile, 100, "下载完成，可以安装", null, 141))) {
                        }
                    }
                    // u620_2.Ϳ is asked for a throwable from downloadResult; when it returns one,
                    // the apk file is deleted and a failure state is written.
                    Throwable e = u620_2.Ϳ(downloadResult);
                    if (e != null) {
                        apkFile.delete();
                        Object currentState;
                        UpdateUiState state;
                        String message;
                        do {
                            Object current;
                            currentState = current = uiState.getValue();
                            state = (UpdateUiState) current;
                            // The message is read inside the retry loop, and a fixed text is used
                            // when the exception has none, so the failure text never ends in
                            // "null".
                            message = e.getMessage();
                            if (message == null) {
                                message = "网络异常";
                            }
                        } while (!uiState.compareAndSet(currentState, UpdateUiState.copy(state, false, null, 0, "下载失败", "下载失败：" + message, 45)));
                    }
                    // Every branch returns the same u78c_2.Ϳ value, whatever the download outcome.
                    return unit;
                }
        }
    }

    /**
     * Stores its two values in second and third and leaves first null; create uses it for cases 1
     * and 6 and then fills first with the scope.
     */
    public LyricsTask(Object firstValue, Object secondValue, u52a_2 continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.second = firstValue;
        this.third = secondValue;
    }

    /**
     * Constructor for case 0, the only one that keeps a caller value, the text size, in first.
     */
    public LyricsTask(Object firstValue, u52a_2 continuation, LyricSettingActivity activity, LyricsBinding binding) {
        super(2, continuation);
        this.caseIndex = 0;
        this.first = firstValue;
        this.second = activity;
        this.third = binding;
    }

    /**
     * Update-download constructor with caseIndex fixed at 7; first stays null until create assigns
     * the scope.
     */
    public LyricsTask(UpdateViewModel viewModel, AppUpdateReply reply, u52a_2 continuation) {
        super(2, continuation);
        this.caseIndex = 7;
        this.second = viewModel;
        this.third = reply;
    }
}
