/*
 * Keeps a TaskRecord's state in plain public fields, with direct reads and writes. The id given at
 * construction only picks a switch branch, and for id 0 and every other value each method does the
 * same thing, so id has no effect on behaviour. A new record starts with empty MD5 and path
 * strings, progress -1, finished false and no byte array.
 */
package download;

// Both variants selected by id behave the same way.
public final class TaskRecordImpl implements TaskRecord {
    /**
     * Read only by the switch statements; any int is accepted.
     */
    public final int id;

    public TaskRecordImpl(int i) {
        this.id = i;
        // The fields are declared below the constructor, but Java still sets bytes to null before
        // this body runs; only the other four fields are set explicitly.
        switch (i) {
            case 0:
                this.fileMd5 = "";
                this.finished = false;
                this.finalPath = "";
                this.progress = -1;
                return;
            default:
                this.fileMd5 = "";
                this.finished = false;
                this.finalPath = "";
                this.progress = -1;
                return;
        }
    }

    /**
     * These fields are public and non-final, so code may write them directly. The getters read
     * these same fields, so such writes are also visible through the interface.
     */
    public boolean finished;
    public String finalPath;
    public String fileMd5;
    public byte[] bytes;
    public int progress;

    @Override
    public final void setProgress(int val) {
        switch (this.id) {
            case 0:
                this.progress = val;
                return;
            default:
                this.progress = val;
                return;
        }
    }

    /**
     * Sets finished to true; no method sets it back to false.
     */
    @Override
    public final void markFinished() {
        switch (this.id) {
            case 0:
                this.finished = true;
                return;
            default:
                this.finished = true;
                return;
        }
    }

    @Override
    public final void setFileMd5(String val) {
        switch (this.id) {
            case 0:
                this.fileMd5 = val;
                return;
            default:
                this.fileMd5 = val;
                return;
        }
    }

    @Override
    public final void setFinalPath(String val) {
        switch (this.id) {
            case 0:
                this.finalPath = val;
                return;
            default:
                this.finalPath = val;
                return;
        }
    }

    /**
     * Stores the caller's array reference without copying it, so later changes to that array show
     * through getBytes.
     */
    @Override
    public final void setBytes(byte[] val) {
        switch (this.id) {
            case 0:
                this.bytes = val;
                return;
            default:
                this.bytes = val;
                return;
        }
    }

    @Override
    public final String getFileMd5() {
        switch (this.id) {
            case 0:
                return this.fileMd5;
            default:
                return this.fileMd5;
        }
    }

    @Override
    public final String getFinalPath() {
        switch (this.id) {
            case 0:
                return this.finalPath;
            default:
                return this.finalPath;
        }
    }

    @Override
    public final boolean isFinished() {
        switch (this.id) {
            case 0:
                return this.finished;
            default:
                return this.finished;
        }
    }

    @Override
    public final byte[] getBytes() {
        switch (this.id) {
            case 0:
                return this.bytes;
            default:
                return this.bytes;
        }
    }

    @Override
    public final int getProgress() {
        switch (this.id) {
            case 0:
                return this.progress;
            default:
                return this.progress;
        }
    }
}
