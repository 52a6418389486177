/*
 * Continuation that resumes BackupImporter.readBackup, keeping the resumed value in result and its
 * flags in label.
 */
package app.backup;

import u242.u58f_2;

import ue44.u620_2;

import uf56.u37f_2;

public final class PlaylistSuspendContinuation extends u58f_2 {
    public Object result;
    public int label;
    public final BackupImporter owner;

    public PlaylistSuspendContinuation(BackupImporter backupImporter, u58f_2 continuation) {
        super(continuation);
        this.owner = backupImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // It re-enters readBackup with a null first argument and itself as the continuation. A
        // COROUTINE_SUSPENDED marker passes through unchanged, and anything else is wrapped in
        // u620_2.
        Object readBackup = this.owner.readBackup(null, this);
        if (readBackup == u37f_2.COROUTINE_SUSPENDED) {
            return readBackup;
        }
        return new u620_2(readBackup);
    }
}
