/*
 * Mutable record of a file MD5, a final path, a byte array and a progress value, plus a finished
 * flag that cannot be cleared.
 */
package download;

public interface TaskRecord {
    String getFileMd5();

    String getFinalPath();

    byte[] getBytes();

    int getProgress();

    boolean isFinished();

    void setFileMd5(String val);

    void setFinalPath(String val);

    void setBytes(byte[] val);

    void setProgress(int val);

    void markFinished();
}
