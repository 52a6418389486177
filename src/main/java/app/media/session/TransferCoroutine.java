/*
 * Runs one of two suspending actions driven by a boolean flag: variant 0 switches an equalizer on
 * or off, and the other variant starts or stops the transfer server owned by a TransferViewModel.
 * create copies the flag into a fresh instance bound to the same target, invoke calls create and
 * then invokeSuspend, and invokeSuspend does the work. Starting the server prepares the chunk and
 * completed directories, replaces the model's import queue and feeds it leftover files, and wires
 * route sources into a RouteBuilder. It then builds an EncryptedConnectionHandler with a fresh
 * random key, stores it on the model and launches its accept loop.
 */
package app.media.session;

import android.content.Context;
import android.support.v4.media.u52a_2;
import android.support.v4.media.session.u789_2;

import androidx.emoji2.text.u78a_2;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModelKt;

import app.album.MusicInfoRepository;
import app.album.PlaylistQueryService;
import app.music.server.ImportedFileProcessor;
import app.music.server.MediaStoreSaver;
//~ import app.music.server.MoveOrQueryFunction;
import app.music.server.RoutesInstaller;
import app.music.server.TransferViewModel;
import app.music.upload.MusicImportQueue;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.CoroutineContext;
import app.net.Feature;
import app.net.Phase;
import app.net.RouteBuilder;
import app.playlist2.FolderRepository;
import app.playlist2.PlaylistFolderManager;
import app.scan.FileScanner;
import app.theme2.ThemeImporter;

import kotlin.collections.CollectionsKt;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import crypto.http.EncryptedConnectionHandler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import valbevel.equalizer.Equalizer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;
import kotlin.Unit;

import server.ServerConfig;


//~ import time.TimeUnit;
//~ import time.TimeoutConfig;


public final class TransferCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The boolean argument given to create; invokeSuspend reads it once at the start.
     */
    public boolean enabled;
    /**
     * 0 targets an Equalizer; any other value is treated as the transfer variant, and the target
     * is cast to TransferViewModel.
     */
    public final int variant;
    /**
     * Either the Equalizer or the TransferViewModel, depending on variant; a mismatch fails with
     * ClassCastException at the first cast.
     */
    public final Object target;

    public TransferCoroutine(Object obj, Continuation continuation, int i) {
        // Arity 2 matches the Function2 shape, which takes the flag plus the continuation.
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance instead of changing this one, so separate invocations
        // each keep their own flag. The default branch covers every variant other than 0.
        switch (this.variant) {
            case 0:
                TransferCoroutine transferCoroutine = new TransferCoroutine((Equalizer) this.target, continuation, 0);
                // Unboxing throws if the argument is not a Boolean, for example if it is null.
                transferCoroutine.enabled = ((Boolean) obj).booleanValue();
                return transferCoroutine;
            default:
                TransferCoroutine transferCoroutine2 = new TransferCoroutine((TransferViewModel) this.target, continuation, 1);
                transferCoroutine2.enabled = ((Boolean) obj).booleanValue();
                return transferCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both branches do the same thing: the flag is re-boxed, a new instance is created
                // with the given continuation, and invokeSuspend runs with Unit as the resumed
                // value.
                return ((TransferCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransferCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                booleanValue = this.enabled;
                // With the Unit passed from invoke this does nothing; it throws only if the
                // coroutine is resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                ((Equalizer) obj2).setEnabled(booleanValue);
                return unit;
            default:
                TransferViewModel transferViewModel = (TransferViewModel) obj2;
                booleanValue = this.enabled;
                ResultKt.throwOnFailure(obj);
                // true starts a server; false always goes to the model's stop method, whatever the
                // current state.
                if (booleanValue) {
                    MutableStateFlow mutableStateFlow = transferViewModel._starting;
                    Context context = transferViewModel.context;
                    // Guards against a double start. A non-null session, or a starting flag that
                    // is already set, makes the whole call do nothing and return Unit.
                    if (transferViewModel.session == null && !((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                        // Set before any slow work, so a second call arriving meanwhile sees it
                        // and stops. The URL, IP list and port are then cleared, so observers no
                        // longer see the previous session's address.
                        mutableStateFlow.setValue(true);
                        transferViewModel._url.setValue("");
                        transferViewModel._ips.setValue(CollectionsKt.emptyList());
                        transferViewModel._port.setValue(0);
                        // Fixed public music folder, passed both to the MediaStore saver and to
                        // the routes.
                        File file = new File("/storage/emulated/0/Music");
                        File externalFilesDir = context.getExternalFilesDir("transfer_chunks/musics");
                        // getExternalFilesDir returns null when shared storage is unavailable.
                        // Each of the three directories then falls back to the same relative path
                        // under internal files storage.
                        if (externalFilesDir == null) {
                            externalFilesDir = new File(context.getFilesDir(), "transfer_chunks/musics");
                        }
                        // The mkdirs result is not checked; an already existing directory is the
                        // normal case on later starts.
                        externalFilesDir.mkdirs();
                        File externalFilesDir2 = context.getExternalFilesDir("transfer_completed/musics");
                        if (externalFilesDir2 == null) {
                            externalFilesDir2 = new File(context.getFilesDir(), "transfer_completed/musics");
                        }
                        externalFilesDir2.mkdirs();
                        File externalFilesDir3 = context.getExternalFilesDir("transfer_chunks");
                        if (externalFilesDir3 == null) {
                            externalFilesDir3 = new File(context.getFilesDir(), "transfer_chunks");
                        }
                        externalFilesDir3.mkdirs();
                        // The new queue runs in the view model's scope and hands completed files
                        // to a MediaStoreSaver and to an ImportedFileProcessor built with selector
                        // 1.
                        MusicImportQueue musicImportQueue = new MusicImportQueue(ViewModelKt.getViewModelScope(transferViewModel), externalFilesDir2, new MediaStoreSaver(transferViewModel, file, null), new ImportedFileProcessor(transferViewModel, null, 1), transferViewModel.logger);
                        MusicImportQueue musicImportQueue2 = transferViewModel.musicImportQueue;
                        // A queue left from an earlier start has its supervisor job cancelled
                        // before the reference is replaced, so its work does not keep running
                        // alongside the new queue.
                        if (musicImportQueue2 != null) {
                            u52a_2.Ԫ(musicImportQueue2.importQueue);
                            musicImportQueue2.supervisorJob.cancel(null);
                        }
                        transferViewModel.musicImportQueue = musicImportQueue;
                        File[] listFiles = externalFilesDir2.listFiles();
                        // listFiles yields null when the directory cannot be read; it is treated
                        // as empty, so the loops below do nothing.
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = listFiles.length;
                        int i2 = 0;
                        while (i2 < length) {
                            File file2 = listFiles[i2];
                            // Only subdirectories are candidates; loose files at the top of the
                            // completed directory are skipped.
                            if (file2.isDirectory()) {
                                arrayList.add(file2);
                            }
                            i2++;
                        }
                        // Re-enqueue files left in completed folders named by a 32-character hash
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            File file3 = (File) it.next();
                            String name = file3.getName();
                            // Only the length is checked, not the characters. For example, a
                            // 32-character folder name passes, while a folder named "tmp" (3
                            // characters) becomes null and is skipped.
                            if (name.length() != 32) {
                                name = null;
                            }
                            if (name != null) {
                                File[] listFiles2 = file3.listFiles();
                                if (listFiles2 == null) {
                                    listFiles2 = new File[0];
                                }
                                ArrayList arrayList2 = new ArrayList();
                                int length2 = listFiles2.length;
                                int i3 = 0;
                                while (i3 < length2) {
                                    File file4 = listFiles2[i3];
                                    // Nested directories inside a matching folder are not
                                    // searched; only regular files are enqueued, each tagged with
                                    // its folder name.
                                    if (file4.isFile()) {
                                        arrayList2.add(file4);
                                    }
                                    i3++;
                                }
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    File file5 = (File) it2.next();
                                    musicImportQueue.enqueue(file5, name);
                                }
                            }
                        }
                        MusicInfoRepository musicInfoRepository = transferViewModel.getMusicInfoRepository();
                        FileScanner fileScanner = transferViewModel.getFileScanner();
                        // Bound to the new queue, so the library sources call this queue's
                        // knownMd5s each time they invoke it, rather than using a snapshot taken
                        // now.
                        Function0 knownMd5s = musicImportQueue::knownMd5s;
                                //~ "knownMd5s()Ljava/util/Set;", 0, 0, 1);
                        u78a_2 librarySources = new u78a_2(musicInfoRepository, fileScanner, knownMd5s);
                        PlaylistQueryService playlistRepository = transferViewModel.getPlaylistQueryService();
                        FolderRepository folderRepository = transferViewModel.getFolderRepository();
                        PlaylistFolderManager playlistFolderManager = transferViewModel.getPlaylistFolderManager();
                        // The playlist sources bundle the playlist query service, the folder
                        // repository and the folder manager, using the same u78a_2 holder type as
                        // the library sources.
                        u78a_2 playlistSources = new u78a_2(playlistRepository, folderRepository, playlistFolderManager);
                        u78e_2 transferHelper = new u78e_2(11);
                        //~ MoveOrQueryFunction moveOrQueryFunction = new MoveOrQueryFunction(transferViewModel, externalFilesDir2);
                        AppDatabase appDatabase = transferViewModel.getAppDatabase();
                        ThemeImporter themeImporter = new ThemeImporter(context, appDatabase);
                        ServerConfig serverConfig = new ServerConfig((byte) 0, 2);
                        serverConfig.port = 8080;
                        //~ serverConfig.settings = new TaggedHandler((byte) 0, 24);
                        //~ TimeoutPolicy defaultPolicy = TimeoutDefaults.defaultPolicy;
                        //~ TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        //~ TimeoutConfig.toDuration(30000L, timeUnit);
                        //~ TimeoutConfig.toDuration(90000L, timeUnit);
                        //~ TimeoutConfig.toDuration(30000L, timeUnit);
                        serverConfig.port = 0;
                        ArrayList features = new ArrayList();
                        // Four separate Phase instances are merged into the pipeline list. Each is
                        // added only if contains reports it absent, so entries that are equal by
                        // equals are not duplicated.
                        Iterable phases = CollectionsKt.listOf(new Phase[]{new Phase(), new Phase(), new Phase(), new Phase()});
                        u789_2 phaseList = new u789_2(10);
                        Iterator it3 = phases.iterator();
                        while (it3.hasNext()) {
                            Phase phase = (Phase) it3.next();
                            ArrayList arrayList3 = (ArrayList) phaseList.ހ;
                            if (!arrayList3.contains(phase)) {
                                arrayList3.add(phase);
                            }
                        }
                        features.add(Feature.INSTANCE);
                        // The server callback gets an ImportedFileProcessor with selector 0, while
                        // the import queue got one with selector 1, both over the same model.
                        serverConfig.callback = new ImportedFileProcessor(transferViewModel, null, 0);
                        RoutesInstaller routesInstaller = new RoutesInstaller(externalFilesDir, transferHelper, file, librarySources, playlistSources, externalFilesDir3, musicImportQueue, themeImporter);
                        RouteBuilder routeBuilder = new RouteBuilder();
                        // Routes are installed into the builder before it is handed to the
                        // handler. The installer receives the directories, both source holders,
                        // the import queue and the theme importer.
                        routesInstaller.invoke(routeBuilder);
                        // The handler is assembled field by field; config, pipeline, routes,
                        // scope, job and key are all set before acceptLoop is launched.
                        EncryptedConnectionHandler transferSession = new EncryptedConnectionHandler();
                        transferSession.config = serverConfig;
                        transferSession.pipeline = phaseList;
                        transferSession.routes = routeBuilder;
                        // Failures in coroutines of the server scope are logged under a fixed
                        // message instead of propagating; the context argument is ignored.
                        Function2<CoroutineContext, Throwable, Unit> defaultErrorHandler = (context1, error) -> { transferViewModel.logger.error("Transfer server failed", error); return Unit.INSTANCE; };
                        CoroutineExceptionHandler exceptionHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler(defaultErrorHandler);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        CompletableJob job = JobKt.Job(null);
                        // Server work runs on the IO dispatcher under its own parentless job,
                        // separate from the view model scope, so ending that scope does not by
                        // itself cancel it.
                        transferSession.scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job).plus(exceptionHandler));
                        Job taskHandle = JobKt.Job(null);
                        // The handle has no parent, so its lifetime is tied only to this session.
                        //~ taskHandle.attachParent(null);
                        transferSession.job = taskHandle;
                        // 32-byte key for the transfer session
                        byte[] key = new byte[32];
                        // All 32 bytes are filled from SecureRandom. A new key is made on every
                        // start, so a key from an earlier session does not carry over.
                        new SecureRandom().nextBytes(key);
                        transferSession.key = key;
                        // Stored before launching, so from here on the guard above sees a session
                        // and refuses a second start.
                        transferViewModel.session = transferSession;
                        // launch returns immediately, so invokeSuspend finishes without waiting
                        // for connections to the accept loop.
                        BuildersKt.launch(transferSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, transferSession.acceptLoop());
                        // A second coroutine, in the view model scope, receives both the model and
                        // the new session, so its work follows the model's lifetime rather than
                        // the server scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(transferViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new kotlinx.coroutines.flow.internal.u784(transferViewModel, transferSession, null, 3));
                    }
                } else {
                    transferViewModel.stop();
                }
                // Every path returns Unit: start, stop, and the case where a start is refused.
                return unit;
        }
    }
}
