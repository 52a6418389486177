/*
 * Deletes and looks up rows of the music_info table through a MusicInfoDao and builds a music view
 * driven by a SortStateHolder. The delete runs as a transactional write on the DAO's database. The
 * path and folder lookups run as read-only calls without a transaction, through task objects.
 * createFlow recomputes on each sortBy change and combines the result with the enabled state;
 * observeAll takes the first value of that flow.
 */
package app.album;

import java.util.List;

import androidx.room.util.StringUtil;
import app.artist.data.MusicInfoDao;
import app.artist.data.MusicInfoTransaction;
import app.artist.data.PathBindingTransaction;
import app.music.query2.MusicDbTask;
import app.flow.MusicFlowLambda;
import app.playback4.SortStateHolder;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import storemenu.ReversibleListSuspend;

import kotlinx.coroutines.flow.StateFlow;

public final class MusicInfoRepository {
    public final MusicInfoDao musicInfoDao;
    public final SortStateHolder flowSource;

    public MusicInfoRepository(MusicInfoDao musicInfoDao, SortStateHolder sortStateHolder) {
        Intrinsics.checkNotNullParameter(musicInfoDao, "musicInfoDao");
        this.musicInfoDao = musicInfoDao;
        this.flowSource = sortStateHolder;
    }

    public final Object deleteByMd5s(List list, Continuation continuation) {
        MusicInfoDao musicInfoDao = this.musicInfoDao;
        musicInfoDao.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM music_info WHERE file_path_md5 IN (");
        // Adds one placeholder per list element; the list itself goes to PathBindingTransaction
        // along with the SQL.
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        Object executeInTransaction = DBUtil.performSuspending(musicInfoDao.database, false, true, new PathBindingTransaction(2, sb2, list), continuation);
        Unit unit = Unit.INSTANCE;
        // Any finished result becomes Unit, while the suspension marker passes through, so callers
        // get either Unit or COROUTINE_SUSPENDED.
        if (executeInTransaction != CoroutineSingletons.COROUTINE_SUSPENDED) {
            executeInTransaction = unit;
        }
        if (executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeInTransaction;
        }
        return unit;
    }

    public final Object listChildren(String str, Continuation continuation) {
        // java.io.File collapses repeated slashes and drops a trailing one, so "/music//rock/"
        // becomes "/music/rock".
        String normalizePath = new java.io.File(str).getPath();
        String normalizePath2 = new java.io.File(normalizePath).getPath();
        // Appends a slash unless the path is the root: "/music/rock" becomes "/music/rock/", and
        // "/" stays "/". Both the plain path and the slashed path go to the transaction.
        if (!normalizePath2.equals("/")) {
            normalizePath2 = normalizePath2.concat("/");
        }
        return DBUtil.performSuspending(this.musicInfoDao.database, true, false, new MusicInfoTransaction(normalizePath, 1, normalizePath2), continuation);
    }

    public final Object findByPath(String str, Continuation continuation) {
        // Runs as a read-only call outside any transaction.
        return DBUtil.performSuspending(this.musicInfoDao.database, true, false, new MusicDbTask(str, 9), continuation);
    }

    public final Object findByFolder(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.musicInfoDao.database, true, false, new MusicDbTask(str, 11), continuation);
    }

    public final Object observeAll(Continuation continuation) {
        // Suspends until createFlow emits once and returns that value, so the result follows the
        // sort state at the time of the call.
        return FlowKt.first(createFlow(), continuation);
    }

    public final Flow createFlow() {
        SortStateHolder sortStateHolder = this.flowSource;
        // transformLatest cancels the work for an older sortBy value as soon as a new value
        // arrives.
        Flow latest = FlowKt.transformLatest(sortStateHolder.sortBy, (kotlin.jvm.functions.Function3) new MusicFlowLambda(null, this, 4));
        StateFlow enabled = sortStateHolder.enabled;
        ReversibleListSuspend combiner = new ReversibleListSuspend(3, null, 1);
        // Emits again whenever either input changes, once both have a value; the enabled StateFlow
        // always has one.
        return FlowKt.combine(latest, enabled, combiner);
    }
}
