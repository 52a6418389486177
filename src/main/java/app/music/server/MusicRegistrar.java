/*
 * Suspend lambda that, for an upload in the "musics" category, hands the file and its hash to the
 * import queue; other categories do nothing. Ԫ builds a fresh instance with the arguments, runs
 * its body at once and returns Unit.
 */
package app.music.server;

import java.io.File;
import java.util.Map;

import app.music.upload.MusicImportQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import u6c3.u788_2;

public final class MusicRegistrar extends SuspendLambda implements u788_2 {
    public String name;
    public File file;
    public String md5;
    public final MusicImportQueue repository;

    public MusicRegistrar(MusicImportQueue repository, ContinuationImpl continuation) {
        // Arity 5: four arguments plus the continuation.
        super(5, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String category = this.name;
        File originalFile = this.file;
        String fileHash = this.md5;

        ResultKt.throwOnFailure(result);

        // The match is exact and case-sensitive; a null category does not match.
        if (Intrinsics.areEqual(category, "musics")) {
            repository.enqueue(originalFile, fileHash);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object Ԫ(Object cat, Object orig, Object hash, Object extra, ContinuationImpl continuation) {
        String category = (String) cat;
        File originalFile = (File) orig;
        String fileHash = (String) hash;
        Map parameters = (Map) extra;

        MusicRegistrar registrar = new MusicRegistrar(repository, continuation);
        registrar.name = category;
        registrar.file = originalFile;
        registrar.md5 = fileHash;
        Unit result = Unit.INSTANCE;
        // invokeSuspend here finishes without suspending, so its result is dropped and Unit is
        // returned directly.
        registrar.invokeSuspend(result);
        return result;
    }
}
