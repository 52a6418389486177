package app.media.session;

import android.content.Context;
import android.support.v4.media.u52a_2;
import android.support.v4.media.session.u789_2;

import androidx.emoji2.text.u78a_2;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.u7ff_2;

import app.album.MusicInfoRepository;
import app.album.PlaylistRepository;
import app.bridge.TaggedHandler;
import app.music.server.ImportedFileProcessor;
import app.music.server.MediaStoreSaver;
import app.music.server.MoveOrQueryFunction;
import app.music.server.RoutesInstaller;
import app.music.server.TransferViewModel;
import app.music.upload.MusicImportQueue;
import app.net.ExceptionHandler;
import app.net.Feature;
import app.net.Phase;
import app.net.RouteBuilder;
import app.playlist2.FolderRepository;
import app.playlist2.PlaylistFolderManager;
import app.scan.FileScanner;
import app.theme2.ThemeImporter;

import collections.EmptyValues;
import collections.ListBuilders;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import concurrency.CompletableTask;
import concurrency.CoroutineBuilders;
import concurrency.DefaultErrorHandler;
import concurrency.DispatcherProvider;
import concurrency.TaskHandle;
import concurrency.TaskImpl;

import context.ContextCombiner;

import coroutine.SuspendingBlock;
import coroutine.context.ContinuationRef;

import crypto.http.TransferSession;

import app.rules.IoDispatcher;
import dispatch.TaskDispatcher;

import functions.BinaryFunction;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import valbevel.equalizer.Equalizer;

import kotlinx.coroutines.flow.MutableStateFlow;

import launch.LaunchScope;

import references.BoundMethodReference;

import runtime.LazyHolder;
import runtime.ResultChecks;
import runtime.UnitValue;

import server.ServerConfig;

import text.Encodings;

import time.TimeUnit;
import time.TimeoutConfig;
import time.TimeoutDefaults;

import timing.TimeoutPolicy;

/**
 * Coroutine body whose behaviour is chosen by variant: 0 toggles the Equalizer held in target, and
 * any other value starts or stops the transfer session of the TransferViewModel held in target. It
 * takes two invoke arguments: the Boolean flag and the continuation.
 */
public final class TransferCoroutine extends SuspendingBlock implements BinaryFunction {
    public boolean enabled;
    public final int variant;
    public final Object target;

    public TransferCoroutine(Object obj, ContinuationRef continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    /**
     * Builds a fresh instance of the same variant that carries the flag. obj must be a non-null
     * Boolean, or the cast or unboxing throws before any work starts.
     */
    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        switch (this.variant) {
            case 0:
                TransferCoroutine transferCoroutine = new TransferCoroutine((Equalizer) this.target, continuation, 0);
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
                // Both branches are the same. Each call runs on a new instance, so the enabled
                // flag is never shared between calls.
                return ((TransferCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((TransferCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                booleanValue = this.enabled;
                // Rethrows a failed resume result before any side effect, so nothing is toggled or
                // started after a failure.
                ResultChecks.throwOnFailure(obj);
                ((Equalizer) obj2).setEnabled(booleanValue);
                return unit;
            default:
                TransferViewModel transferViewModel = (TransferViewModel) obj2;
                booleanValue = this.enabled;
                ResultChecks.throwOnFailure(obj);
                if (booleanValue) {
                    MutableStateFlow mutableStateFlow = transferViewModel.running;
                    Context context = transferViewModel.context;
                    // Start only when there is no session and running is false. running is set to
                    // true at once, before the long setup, so a second true that arrives meanwhile
                    // does nothing.
                    if (transferViewModel.session == null && !((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                        mutableStateFlow.setValue(true);
                        transferViewModel.statusMessage.setValue("");
                        transferViewModel.connectionState.setValue(EmptyValues.INSTANCE);
                        transferViewModel.progress.setValue(0);
                        // Fixed public music folder. It is passed both to MediaStoreSaver and to
                        // the route installer.
                        File file = new File("/storage/emulated/0/Music");
                        // getExternalFilesDir returns null when external storage is unavailable.
                        // In that case each folder falls back to the same relative path under
                        // internal files. The mkdirs results are ignored, so a folder that already
                        // exists is fine.
                        File externalFilesDir = context.getExternalFilesDir("transfer_chunks/musics");
                        if (externalFilesDir == null) {
                            externalFilesDir = new File(context.getFilesDir(), "transfer_chunks/musics");
                        }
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
                        MusicImportQueue musicImportQueue = new MusicImportQueue(u7ff_2.ԭ(transferViewModel), externalFilesDir2, new MediaStoreSaver(transferViewModel, file, null), new ImportedFileProcessor(transferViewModel, null, 1), transferViewModel.logger);
                        // Any earlier queue is cancelled before it is replaced, so only one queue
                        // at a time picks up imports.
                        MusicImportQueue musicImportQueue2 = transferViewModel.importQueue;
                        if (musicImportQueue2 != null) {
                            u52a_2.Ԫ(musicImportQueue2.importQueue);
                            musicImportQueue2.errorHandler.cancel(null);
                        }
                        transferViewModel.importQueue = musicImportQueue;
                        // listFiles returns null on an I/O error or for a missing folder. That is
                        // treated as an empty folder, so start-up goes on.
                        File[] listFiles = externalFilesDir2.listFiles();
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = listFiles.length;
                        int i2 = 0;
                        while (i2 < length) {
                            File file2 = listFiles[i2];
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
                            // Subfolders whose names are any length other than 32 are skipped.
                            // Loose files directly in the completed folder are never enqueued.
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
                                    if (file4.isFile()) {
                                        arrayList2.add(file4);
                                    }
                                    i3++;
                                }
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    File file5 = (File) it2.next();
                                    // Each file is enqueued with its folder name, so files in the
                                    // same folder share one key.
                                    musicImportQueue.enqueue(file5, name);
                                }
                            }
                        }
                        MusicInfoRepository musicInfoRepository = (MusicInfoRepository) ((LazyHolder) transferViewModel.musicInfoRepository).getValue();
                        FileScanner fileScanner = (FileScanner) ((LazyHolder) transferViewModel.fileScanner).getValue();
                        // Bound reference to the new queue's knownMd5s, so the library source
                        // reads the queue's current set each time it asks rather than a copy taken
                        // now.
                        BoundMethodReference knownMd5s = new BoundMethodReference(0, musicImportQueue, MusicImportQueue.class, "knownMd5s",
                                "knownMd5s()Ljava/util/Set;", 0, 0, 1);
                        u78a_2 librarySources = new u78a_2(musicInfoRepository, fileScanner, knownMd5s);
                        PlaylistRepository playlistRepository = (PlaylistRepository) ((LazyHolder) transferViewModel.playlistRepository).getValue();
                        FolderRepository folderRepository = (FolderRepository) ((LazyHolder) transferViewModel.folderRepository).getValue();
                        PlaylistFolderManager playlistFolderManager = (PlaylistFolderManager) ((LazyHolder) transferViewModel.playlistFolderManager).getValue();
                        u78a_2 playlistSources = new u78a_2(playlistRepository, folderRepository, playlistFolderManager);
                        u78e_2 transferHelper = new u78e_2(11);
                        MoveOrQueryFunction moveOrQueryFunction = new MoveOrQueryFunction(transferViewModel, externalFilesDir2);
                        AppDatabase appDatabase = (AppDatabase) ((LazyHolder) transferViewModel.database).getValue();
                        ThemeImporter themeImporter = new ThemeImporter(context, appDatabase);
                        ServerConfig serverConfig = new ServerConfig((byte) 0, 2);
                        serverConfig.port = 8080;
                        serverConfig.settings = new TaggedHandler((byte) 0, 24);
                        TimeoutPolicy defaultPolicy = TimeoutDefaults.defaultPolicy;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        TimeoutConfig.toDuration(30000L, timeUnit);
                        TimeoutConfig.toDuration(90000L, timeUnit);
                        TimeoutConfig.toDuration(30000L, timeUnit);
                        serverConfig.port = 0;
                        ArrayList features = new ArrayList();
                        // Each phase is added only if the list does not already contain it. With
                        // four new objects this gives four entries unless Phase equality says
                        // otherwise.
                        Iterable phases = ListBuilders.listOf(new Phase[]{new Phase(), new Phase(), new Phase(), new Phase()});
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
                        serverConfig.callback = new ImportedFileProcessor(transferViewModel, null, 0);
                        // Routes get every folder and helper built above. Both the chunk folder
                        // and the completed-music folder must exist before any request arrives,
                        // which the mkdirs calls ensure.
                        RoutesInstaller routesInstaller = new RoutesInstaller(externalFilesDir, transferHelper, moveOrQueryFunction, file, librarySources, playlistSources, externalFilesDir3, musicImportQueue, themeImporter);
                        RouteBuilder routeBuilder = new RouteBuilder();
                        routesInstaller.invoke(routeBuilder);
                        TransferSession transferSession = new TransferSession();
                        transferSession.config = serverConfig;
                        transferSession.pipeline = phaseList;
                        transferSession.routes = routeBuilder;
                        DefaultErrorHandler defaultErrorHandler = DefaultErrorHandler.INSTANCE;
                        ExceptionHandler exceptionHandler = new ExceptionHandler(defaultErrorHandler);
                        TaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                        CompletableTask job = CoroutineBuilders.createJob();
                        // Server coroutines run on the IO dispatcher under their own job. Uncaught
                        // failures go to the exception handler instead of crashing the caller.
                        transferSession.scope = CoroutineBuilders.scopeOf(ContextCombiner.combine(ioDispatcher, job).plus(exceptionHandler));
                        TaskHandle taskHandle = new TaskImpl(true);
                        // The handle has no parent, so its lifetime is tied only to this session.
                        taskHandle.attachParent(null);
                        transferSession.job = taskHandle;
                        // 32-byte key for the transfer session
                        byte[] key = new byte[32];
                        // A fresh random key on every start, so a key from an earlier session is
                        // never reused.
                        new SecureRandom().nextBytes(key);
                        transferSession.key = key;
                        // The session is stored before anything is launched, so the guard above
                        // sees it on any later call.
                        transferViewModel.session = transferSession;
                        CoroutineBuilders.launch((LaunchScope) transferSession.scope, null, new androidx.lifecycle.u784(transferSession, null, 13), 3);
                        CoroutineBuilders.launch(u7ff_2.ԭ(transferViewModel), null,
                                new kotlinx.coroutines.flow.internal.u784(transferViewModel, transferSession, null, 3), 3);
                    }
                } else {
                    // Any false value stops the transfer, even if no session was started.
                    transferViewModel.stop();
                }
                return unit;
        }
    }
}
