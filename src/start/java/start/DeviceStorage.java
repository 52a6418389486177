package start;

import android.app.Application;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The watch's storage between runs of the start command (README, "Start"). Robolectric gives each run a
 * new temporary folder for the app's data (files, shared preferences, databases) and its external files;
 * the start command keeps them in {@code target/device}: {@link #restore()} puts them back into the new
 * folder before the application is created ({@link DeviceSession} loads it lazily), {@link #save} keeps
 * them at the end of the run, with the permissions that the system granted the app ({@link #grantKept}).
 * The shared storage stays in {@code target/device} itself ({@link #SHARED}).
 * Deleting {@code target/device} makes the next run a new device.
 */
final class DeviceStorage {
    /** Where the device's storage stays between runs. */
    static final Path KEPT = Paths.get(System.getProperty("start.device", "target/device"));
    /**
     * The shared storage (Music, Download, the app's external files): it stands at one absolute path on the device,
     * as on a watch, so the folders and songs that the app keeps by path are there in the next run.
     */
    static final Path SHARED = KEPT.toAbsolutePath().resolve("external-cache");
    /** The folders of Robolectric's temporary directory that hold the device's storage (the app's data folder ends in -dataDir). */
    private static final List<String> FOLDERS = Arrays.asList("userDataDir", "deviceDataDir", "external-files");

    /** The permissions granted to the app, one a line. */
    private static final String GRANTED = "granted-permissions.txt";
    /**
     * The temporary folders of the earlier runs, one a line: the app may keep absolute paths in them, so each
     * stands again in the next run, as a link to that run's folder (its shared storage a link to {@link #SHARED}).
     */
    private static final String EARLIER = "earlier-folders.txt";

    private DeviceStorage() {
    }

    /** Before the application is created: the kept storage into this run's temporary folder. Says whether there was any. */
    static boolean restore() {
        boolean kept = Files.isDirectory(SHARED);
        // A watch's public folders (Music, Download) lie in its shared storage, where the file picker opens; in
        // Robolectric they are elsewhere unless told.
        try {
            Files.createDirectories(SHARED);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot make " + SHARED, e);
        }
        ShadowEnvironment.setExternalStorageDirectory(SHARED);
        ShadowEnvironment.setExternalStoragePublicDirectory(SHARED);
        for (Path from : folders(KEPT)) {
            copy(from, RuntimeEnvironment.getTempDirectory().createIfNotExists(from.getFileName().toString()));
            kept = true;
        }
        for (Path earlier : earlier()) {
            try {
                if (!Files.exists(earlier, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
                    Files.createDirectories(earlier.getParent());
                    Files.createSymbolicLink(earlier, RuntimeEnvironment.getTempDirectory().getBasePath());
                }
                Path shared = RuntimeEnvironment.getTempDirectory().getBasePath().resolve(SHARED.getFileName());
                if (!Files.exists(shared, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
                    Files.createSymbolicLink(shared, SHARED);
                }
            } catch (IOException e) {
                throw new UncheckedIOException("cannot link " + earlier, e);
            }
        }
        return kept;
    }

    /** Once the application is created: the permissions that the system had granted it stay granted. */
    static void grantKept(Application app) {
        Path granted = KEPT.resolve(GRANTED);
        try {
            if (Files.exists(granted)) {
                Shadows.shadowOf(app).grantPermissions(Files.readAllLines(granted).toArray(new String[0]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + granted, e);
        }
    }

    /** At the end of the run: this run's storage, and the permissions granted, replace the kept ones. */
    static void save(Application app) {
        List<String> earlier = earlier().stream().map(Path::toString).collect(Collectors.toCollection(ArrayList::new));
        earlier.add(RuntimeEnvironment.getTempDirectory().getBasePath().toString());
        for (String link : earlier) {
            if (Files.isSymbolicLink(Paths.get(link))) {
                delete(Paths.get(link));
            }
        }
        for (Path old : folders(KEPT)) {
            delete(old);
        }
        for (Path from : folders(RuntimeEnvironment.getTempDirectory().getBasePath())) {
            copy(from, KEPT.resolve(from.getFileName().toString()));
        }
        List<String> granted = new ArrayList<>();
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested == null ? new String[0] : requested) {
                if (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                }
            }
            Files.createDirectories(KEPT);
            Files.write(KEPT.resolve(GRANTED), granted);
            Files.write(KEPT.resolve(EARLIER), earlier);
        } catch (PackageManager.NameNotFoundException | IOException e) {
            throw new IllegalStateException("cannot keep the granted permissions", e);
        }
    }

    /** The temporary folders of the earlier runs. */
    static List<Path> earlier() {
        Path list = KEPT.resolve(EARLIER);
        try {
            return Files.exists(list) ? Files.readAllLines(list).stream().map(Paths::get).collect(Collectors.toList())
                    : Collections.emptyList();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + list, e);
        }
    }

    private static List<Path> folders(Path root) {
        if (!Files.isDirectory(root)) {
            return Collections.emptyList();
        }
        try (Stream<Path> children = Files.list(root)) {
            return children.filter(child -> Files.isDirectory(child) && (FOLDERS.contains(child.getFileName().toString())
                    || child.getFileName().toString().endsWith("-dataDir"))).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot list " + root, e);
        }
    }

    private static void copy(Path from, Path to) {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot copy " + from + " to " + to, e);
        }
    }

    private static void delete(Path folder) {
        if (!Files.exists(folder)) {
            return;
        }
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot delete " + folder, e);
        }
    }
}
