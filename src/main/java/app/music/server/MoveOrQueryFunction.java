/*
 * Four-argument function whose behaviour is fixed by the constructor used. Kind 0 holds a music
 * directory and moves an uploaded file into a subfolder named by its md5. Kind 1 holds a
 * TaggedHandler whose payload supplies SQL bind arguments, binds them to the query and returns an
 * SQLiteCursor. Arguments arrive as Object and are cast per kind, so callers must pass them in the
 * order that case expects.
 */
package app.music.server;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.io.File;
import java.io.IOException;

import app.bridge.TaggedHandler;
import files.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import sqlargs.SqlBindArgs;
import sqlbinder.SqlBinder;
import sqlquery.SqlQueryBinder;
import u6c3.u787_2;

public final class MoveOrQueryFunction implements u787_2 {
    /**
     * 0 for the file mover, 1 for the cursor builder; payload is a File for 0 and a TaggedHandler
     * for 1.
     */
    public final int kind;
    public final Object payload;

    public MoveOrQueryFunction(TransferViewModel unused, File musicDir) {
        kind = 0;
        payload = musicDir;
    }

    public MoveOrQueryFunction(TaggedHandler handler) {
        kind = 1;
        payload = handler;
    }

    @Override
    public final Object ԩ(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            // Moves an uploaded file into a folder named after its md5
            case 0:
                File musicDir = (File) payload;
                File sourceFile = (File) first;
                File unused = (File) second;
                String fileName = (String) third;
                String fileMd5 = (String) fourth;

                Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");

                // requireInside throws IllegalArgumentException when the md5 resolves outside
                // musicDir, for example "../x", whose canonical path leaves the directory.
                File md5Dir = requireInside(musicDir, TransferViewModel.subFile(musicDir, fileMd5));
                md5Dir.mkdirs();

                // Only the last path segment of fileName is kept, so "a/b/song.mp3" becomes
                // song.mp3 inside the md5 folder.
                File musicFile = TransferViewModel.subFile(md5Dir, new File(fileName).getName());
                // An existing file of that name is kept and the upload discarded; otherwise a
                // rename is tried, then a copy followed by deleting the source.
                if (musicFile.isFile()) {
                    sourceFile.delete();
                } else if (!sourceFile.renameTo(musicFile)) {
                    FileUtils.copyFile(sourceFile, musicFile);
                    sourceFile.delete();
                }
                return musicFile;
            // Binds the stored arguments to the query and opens a cursor
            default:
                TaggedHandler handler = (TaggedHandler) payload;

                SQLiteDatabase database = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;

                // Only query is null-checked; driver and editTable go to SQLiteCursor as given.
                Intrinsics.checkNotNull(query);

                SqlBinder singleQuery = new SqlQueryBinder(query);
                SqlBindArgs bindArgs = (SqlBindArgs) handler.payload;
                // types, longs, doubles, strings and blobs are parallel arrays indexed by bind
                // position; positions 1 to count minus 1 are bound, and a type code outside 1 to 5
                // leaves that position unbound.
                int count = bindArgs.types.length;

                for (int i = 1; i < count; i++) {
                    switch (bindArgs.types[i]) {
                        case 1:
                            singleQuery.bindLong(i, bindArgs.longs[i]);
                            break;
                        case 2:
                            singleQuery.bindDouble(i, bindArgs.doubles[i]);
                            break;
                        case 3:
                            // A string or blob type with a null slot fails the null check instead
                            // of binding null; nulls use type 5.
                            String stringValue = bindArgs.strings[i];
                            Intrinsics.checkNotNull(stringValue);
                            singleQuery.bindString(i, stringValue);
                            break;
                        case 4:
                            byte[] bytesValue = bindArgs.blobs[i];
                            Intrinsics.checkNotNull(bytesValue);
                            singleQuery.bindBlob(i, bytesValue);
                            break;
                        case 5:
                            singleQuery.bindNull(i);
                            break;
                    }
                }

                return new SQLiteCursor(driver, editTable, query);
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The separator
     * suffix stops a sibling such as /music2 passing as inside /music, while a target equal to the
     * base passes. An IOException from canonicalisation becomes IllegalStateException.
     */
    private static File requireInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
                throw new IllegalArgumentException("Invalid fileMd5 directory: " + target);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return target;
    }
}
