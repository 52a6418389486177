/*
 * Suspend lambda that takes a source file, a target name and an expected md5 string, and returns
 * the File where the music ends up. It resolves the target in musicDir with
 * TransferViewModel.Companion.resolveFileName and returns early when a file there already matches
 * fileMd5. Below API 29 it renames or copies directly. From API 29 it inserts a pending MediaStore
 * audio entry under the Music directory, streams the bytes in, clears the pending flag, then
 * checks the stored file against fileMd5, deleting the entry on failure.
 */
package app.music.server;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;

public final class MediaStoreSaver extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields are set by invoke on a fresh instance before invokeSuspend reads them;
     * the constructor alone leaves them null.
     */
    public File sourceFile;
    public String fileName;
    public String fileMd5;
    public final TransferViewModel storage;
    public final File musicDir;

    public MediaStoreSaver(TransferViewModel storage, File musicDir, Continuation continuation) {
        // Arity 4: three arguments plus the continuation.
        super(4, continuation);
        this.storage = storage;
        this.musicDir = musicDir;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File sourceFile = this.sourceFile;
        String fileName = this.fileName;
        String fileMd5 = this.fileMd5;

        // A failed result passed in is rethrown before any file work starts.
        ResultKt.throwOnFailure(result);

        // Before Android 10 the file is moved straight into the music folder
        if (Build.VERSION.SDK_INT < 29) {
            File targetFile = TransferViewModel.Companion.resolveFileName(musicDir, fileName, fileMd5);
            // A file already at the target whose u52c_2.ށ value equals fileMd5 is kept, and the
            // source is left in place.
            boolean skipCopy = targetFile.isFile() && Intrinsics.areEqual(com.bumptech.glide.u52c_2.ށ(targetFile), fileMd5);
            if (!skipCopy && !sourceFile.renameTo(targetFile)) {
                // Runs only when renameTo fails; copyTo with overwrite false throws
                // FileAlreadyExistsException if the target exists.
                FilesKt.copyTo(sourceFile, targetFile, false, 8192);
                sourceFile.delete();
            }
            return targetFile;
        }

        Context context = storage.context;
        // On this path targetFile supplies the display name, the skip check and the fallback
        // return value; the bytes go to the MediaStore entry.
        File targetFile = TransferViewModel.Companion.resolveFileName(musicDir, fileName, fileMd5);

        boolean skipCopy = targetFile.isFile() && Intrinsics.areEqual(com.bumptech.glide.u52c_2.ށ(targetFile), fileMd5);
        if (skipCopy) {
            return targetFile;
        }

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", targetFile.getName());
        String name = targetFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Example: "Song.MP3" gives "mp3"; an extension MimeTypeMap does not know falls back to
        // audio/mpeg.
        String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        values.put("mime_type", mimeType == null ? "audio/mpeg" : mimeType);
        values.put("relative_path", Environment.DIRECTORY_MUSIC);
        // is_pending 1 keeps the entry hidden from other apps until it is reset to 0 after the
        // write.
        values.put("is_pending", Integer.valueOf(1));

        Uri uri = contentResolver.insert(MediaStore.Audio.Media.getContentUri("external_primary"), values);
        // A null Uri means no entry was created, so nothing needs deleting before the throw.
        if (uri == null) {
            throw new IllegalStateException(("Failed to create MediaStore item for " + fileName).toString());
        }

        try {
            OutputStream output = contentResolver.openOutputStream(uri, "w");
            if (output == null) {
                throw new IllegalStateException(("Failed to open MediaStore output stream for " + fileName).toString());
            }

            try {
                FileInputStream input = new FileInputStream(sourceFile);
                Throwable copyError = null;
                try {
                    // closeFinally closes the input and adds any close failure as suppressed to
                    // the copy error.
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable thrown) {
                    copyError = thrown;
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(input, copyError);
                }
            } catch (Throwable thrown) {
                // An Exception rethrown here reaches the outer catch, which deletes the MediaStore
                // entry.
                CloseableKt.closeFinally(output, thrown);
                throw thrown;
            }

            // Closed before is_pending is cleared, so the entry is published only with all bytes
            // written.
            output.close();

            values = new ContentValues();
            values.put("is_pending", Integer.valueOf(0));
            contentResolver.update(uri, values, null, null);

            // Prefer the real path reported by MediaStore when available
            File publicFile = null;
            // A null, blank or missing _data value leaves publicFile null, and targetFile is
            // checked instead.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String dataPath = cursor.getString(0);
                        if (dataPath != null) {
                            if (StringsKt.isBlank(dataPath)) {
                                dataPath = null;
                            }
                            if (dataPath != null) {
                                publicFile = new File(dataPath);
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    CloseableKt.closeFinally(cursor, thrown);
                    throw thrown;
                }
                cursor.close();
            }

            File effectiveFile = publicFile != null ? publicFile : targetFile;
            // The u52c_2.ށ value of the stored file must equal fileMd5; a mismatch throws, and the
            // catch below deletes the entry.
            String actualMd5 = com.bumptech.glide.u52c_2.ށ(effectiveFile);
            if (!Intrinsics.areEqual(actualMd5, fileMd5)) {
                throw new IllegalStateException(
                        ("MediaStore file MD5 mismatch: expected=" + fileMd5 + ", actual=" + actualMd5).toString()
                );
            }
            return effectiveFile;
        } catch (Exception exception) {
            // Remove the half-written MediaStore item before rethrowing
            try {
                // A failure while deleting is wrapped and discarded, so the original exception is
                // the one thrown.
                contentResolver.delete(uri, null, null);
            } catch (Throwable deleteThrown) {
                ResultKt.createFailure(deleteThrown);
            }
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final Object invoke(Object file, Object name, Object md5, Object continuation) {
        File sourceFile = (File) file;
        String fileName = (String) name;
        String fileMd5 = (String) md5;
        Continuation invokeContinuation = (Continuation) continuation;

        MediaStoreSaver mediaStoreSaver = new MediaStoreSaver(storage, musicDir, invokeContinuation);
        mediaStoreSaver.sourceFile = sourceFile;
        mediaStoreSaver.fileName = fileName;
        mediaStoreSaver.fileMd5 = fileMd5;
        return mediaStoreSaver.invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
