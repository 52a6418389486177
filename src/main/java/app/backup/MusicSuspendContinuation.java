/*
 * Continuation object that resumes BackupExporter.exportBackup, storing the resumed value and
 * re-entering that method with itself as the continuation.
 */
package app.backup;

import u242.u58f_2;

import data.Playlist;

import ue44.u620_2;

import uf56.u37f_2;

public final class MusicSuspendContinuation extends u58f_2 {
    /**
     * coroutineState and exporter are neither read nor written anywhere in this class.
     */
    public Playlist coroutineState;
    public BackupExporter exporter;
    public Object result;
    public int label;
    public final BackupExporter owner;

    public MusicSuspendContinuation(BackupExporter backupExporter, u58f_2 continuation) {
        super(continuation);
        this.owner = backupExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null. A COROUTINE_SUSPENDED marker is returned as is,
        // while any other result is wrapped in u620_2.
        Object exportBackup = this.owner.exportBackup(null, this);
        if (exportBackup == u37f_2.COROUTINE_SUSPENDED) {
            return exportBackup;
        }
        return new u620_2(exportBackup);
    }
}
