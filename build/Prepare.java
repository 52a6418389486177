/*
 * Prepares the build folder in four steps that main runs in order: it copies the sources, unpacks
 * the AARs, links the resources and compiles the native code. main passes shared collections
 * between the steps. One services map collects META-INF/services text from every main AAR and is
 * written once at the end. The resource folders and manifest packages gathered while unpacking
 * feed linkResources, so unpacking must finish before linking. The external tools aapt and gcc go
 * through run, which returns their combined output and throws when a tool exits with a nonzero
 * code.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's own step, run by exec-maven-plugin before the compilers (pom.xml):
 * 1. copies src/main/java into target/src-main, less the files that build/out-of-build.txt lists;
 * 2. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes),
 *    keeping META-INF/*.kotlin_module and merging META-INF/services;
 * 3. links src/main/res with the AARs' resources through Debian's aapt: R for the app's package and for
 *    every AAR package, the resource apk, and the test_config.properties through which Robolectric finds them;
 * 4. compiles the native stand-in stubs/native/*.c with the machine's gcc into target/native.
 * Arguments: project folder, build folder, framework-res.apk.
 */
public class Prepare {
    /**
     * linkResources removes this package from the AAR package set before building
     * --extra-packages, and writes it as android_custom_package in the Robolectric config.
     */
    static final String APP_PACKAGE = "ml.sky233.zero.music";

    public static void main(String[] args) throws Exception {
        // The arguments are taken by position; with fewer than three, this line throws
        // ArrayIndexOutOfBoundsException.
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        Path frameworkRes = Path.of(args[2]);
        copySources(base, target);
        Map<String, StringBuilder> services = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Holds the file names of the main AARs, so an AAR found in both aar/main and aar/test is
        // unpacked only once, into classes.
        Set<String> mainAars = new HashSet<>();
        for (Path aar : list(target.resolve("aar/main"))) {
            mainAars.add(aar.getFileName().toString());
            unpackAar(aar, target.resolve("classes"), target.resolve("aar-res"), services, resDirs, packages);
        }
        writeServices(target.resolve("classes"), services);
        Map<String, StringBuilder> testServices = new LinkedHashMap<>();
        for (Path aar : list(target.resolve("aar/test"))) {
            if (!mainAars.contains(aar.getFileName().toString())) {
                // Passing null for the resource root, resDirs and packages skips resources and
                // manifests, so a test-only AAR contributes only classes and service files.
                unpackAar(aar, target.resolve("test-classes"), null, testServices, null, null);
            }
        }
        writeServices(target.resolve("test-classes"), testServices);
        // Runs after both unpacking loops, when resDirs and packages are complete.
        linkResources(base, target, frameworkRes, resDirs, packages);
        compileNative(base, target);
    }

    /**
     * The listing is sorted so that AAR order, and with it the order of concatenated service text
     * and of the aapt -S folders, is the same on every run. A missing folder gives an empty list
     * instead of an error.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Files.walk yields a parent before its children, so the reverse order deletes
            // children first; Files.delete fails on a folder that is not empty.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    // 1. The sources that are in the build.
    static void copySources(Path base, Path target) throws IOException {
        Set<String> out = new HashSet<>();
        // Each entry is a path relative to src/main/java using forward slashes. If the list file
        // is missing, readAllLines throws and the build stops.
        for (String line : Files.readAllLines(base.resolve("build/out-of-build.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
        }
        Path src = base.resolve("src/main/java"), copy = target.resolve("src-main");
        // Clearing the old copy keeps a file that was newly listed as out of build from lingering,
        // and lets Files.copy run without a replace option.
        deleteTree(copy);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // Backslashes are turned into slashes so that on Windows the path still matches
                // the list's forward-slash entries.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (out.contains(rel)) continue;
                Path to = copy.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(p, to);
            }
        }
    }

    // 2. The AARs.
    static void unpackAar(Path aar, Path classes, Path resRoot, Map<String, StringBuilder> services,
                          List<Path> resDirs, Set<String> packages) throws IOException {
        // For example, core-1.0.aar becomes core-1.0, so its resources land in
        // aar-res/core-1.0/res.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path res = resRoot == null ? null : resRoot.resolve(name).resolve("res");
        // Deletes the whole per-AAR folder, so resources left over from an earlier run are not
        // linked again.
        if (res != null) deleteTree(res.getParent());
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The nested jar is read straight from the open AAR stream. NonClosing keeps
                    // the inner stream's close from closing the AAR stream, and the next
                    // getNextEntry moves the outer stream past the jar.
                    unpackJar(new ZipInputStream(new NonClosing(zip)), classes, services);
                } else if (n.equals("AndroidManifest.xml") && packages != null) {
                    // This is a plain text match on the manifest: only the first package attribute
                    // counts, and a manifest without one adds nothing.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) packages.add(m.group(1));
                } else if (res != null && n.startsWith("res/") && keepResFolder(n)) {
                    // Removes the "res/" prefix, so res/values/values.xml is written to
                    // <res>/values/values.xml.
                    Path to = res.resolve(n.substring(4));
                    Files.createDirectories(to.getParent());
                    Files.write(to, zip.readAllBytes());
                    hasRes = true;
                }
            }
        }
        // Only AARs that kept at least one resource get a -S folder.
        if (hasRes) resDirs.add(res);
    }

    /** Folders for API levels above framework-res.apk's 29 are left out: aapt can't link them. */
    static boolean keepResFolder(String entry) {
        // Only the first -vN in the entry is checked. For example, res/values-v31/x.xml gives 31,
        // which is above 29, so it is dropped; values-v21 and folders without a -vN qualifier are
        // kept.
        Matcher m = Pattern.compile("-v(\\d+)/").matcher(entry);
        return !(m.find() && Integer.parseInt(m.group(1)) > 29);
    }

    static void unpackJar(ZipInputStream jar, Path classes, Map<String, StringBuilder> services) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files are not copied, so the merged classes folder
            // carries none of them from any jar.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            if (n.startsWith("META-INF/services/")) {
                // Service files with the same name from several jars are joined, each followed by
                // a newline, so one file's last line never runs into the next file's first line.
                services.computeIfAbsent(n, k -> new StringBuilder())
                        .append(new String(jar.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            // Other entries overwrite a same-named file from an earlier jar, so the jar that comes
            // later in sorted order wins.
            Path to = classes.resolve(n);
            Files.createDirectories(to.getParent());
            Files.write(to, jar.readAllBytes());
        }
    }

    static void writeServices(Path classes, Map<String, StringBuilder> services) throws IOException {
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path to = classes.resolve(e.getKey());
            Files.createDirectories(to.getParent());
            // Writing happens after all jars are read, so each service name gets one file holding
            // every jar's lines.
            Files.writeString(to, e.getValue());
        }
    }

    /**
     * Passes reads through to the wrapped stream but ignores close, so the AAR's ZipInputStream
     * stays open for its remaining entries.
     */
    static final class NonClosing extends InputStream {
        final InputStream in;
        NonClosing(InputStream in) { this.in = in; }
        @Override public int read() throws IOException { return in.read(); }
        @Override public int read(byte[] b, int off, int len) throws IOException { return in.read(b, off, len); }
        @Override public void close() { }
    }

    // 3. Resources.
    static void linkResources(Path base, Path target, Path frameworkRes, List<Path> resDirs, Set<String> packages)
            throws Exception {
        Set<String> framework = frameworkResources(target, frameworkRes);
        Map<String, String> macros = new LinkedHashMap<>();
        Set<String> ids = new TreeSet<>();
        // Macros and ids are collected from every AAR before any file is changed, so one AAR's
        // file can use another AAR's macro. If two AARs define the same macro name, the later one
        // wins.
        for (Path res : resDirs) collectMacrosAndIds(res, macros, ids);
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).toList()) {
                    String text = Files.readString(p);
                    // Files under values* folders are handled as resource tables; files in any
                    // other folder (layouts, drawables and so on) are handled as XML attributes. A
                    // file is rewritten only when its text actually changed.
                    String fixed = p.getParent().getFileName().toString().startsWith("values")
                            ? fixValues(text, framework, macros) : fixXml(text, framework, macros);
                    if (!fixed.equals(text)) Files.writeString(p, fixed);
                }
            }
        }
        // Every @+id name found in any AAR is declared here as an id item, in a separate resource
        // folder that is passed last with -S.
        Path idsRes = target.resolve("aar-res/ids/res/values");
        Files.createDirectories(idsRes);
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("ids.xml"), idsXml.append("</resources>\n"));

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m generates R.java into the -J folder, -f overwrites an existing resources.ap_, and
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        cmd.addAll(List.of("-S", idsRes.getParent().toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // This mutates the caller's set; the app package leaves the extra list, which aapt gets as
        // a colon-joined string, for example {a.b, c.d} becomes a.b:c.d.
        packages.remove(APP_PACKAGE);
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        run(cmd);

        // The file is placed at the classpath path com/android/tools/test_config.properties inside
        // test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** "type/name" of each resource that framework-res.apk holds, from aapt's dump (kept in target/). */
    static Set<String> frameworkResources(Path target, Path frameworkRes) throws Exception {
        Path cache = target.resolve("framework-resources.txt");
        // aapt dump runs only when the cache file is missing; the cache must be deleted for a
        // changed framework-res.apk to be read again.
        if (!Files.exists(cache)) {
            Set<String> names = new TreeSet<>();
            // For example, a dump line "spec resource 0x... android:attr/theme: ..." adds
            // "attr/theme" to the set.
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+):").matcher(
                    run(List.of("aapt", "dump", "resources", frameworkRes.toString())));
            while (m.find()) names.add(m.group(1));
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * The trailing whitespace is part of the match, so removing a macro definition leaves no blank
     * line behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([\\w.]+)\">([^<]*)</macro>\\s*");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([\\w.]+)\"\\s*/>");

    static void collectMacrosAndIds(Path res, Map<String, String> macros, Set<String> ids) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).toList()) {
                String text = Files.readString(p);
                Matcher m = MACRO.matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
                m = NEW_ID.matcher(text);
                while (m.find()) ids.add(m.group(1));
            }
        }
    }

    static String expandMacros(String text, Map<String, String> macros) {
        // Runs up to five passes so that macros which refer to other macros still expand. A name
        // with no definition stays as written, so an unresolved reference simply stops the loop
        // after five passes.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            text = Pattern.compile("@macro/([\\w.]+)").matcher(text)
                    .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        }
        return text;
    }

    /** True when the text names an android: resource or attribute that framework-res.apk lacks. */
    static boolean namesMissing(String text, Set<String> framework) {
        // The type group is optional: ?android:textColor is checked as attr/textColor, and
        // @android:color/white as color/white.
        Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)").matcher(text);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!framework.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String fixValues(String text, Set<String> framework, Map<String, String> macros) {
        // Macro definitions are removed here because expandMacros has already replaced every use
        // of a known macro.
        text = MACRO.matcher(text).replaceAll("");
        text = expandMacros(text, macros);
        text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // For example, <dimen name="w">50%</dimen> becomes a dimen item with format "fraction"
        // holding 50%.
        text = Pattern.compile("<dimen name=\"([\\w.]+)\">(-?[\\d.]+%)</dimen>").matcher(text)
                .replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // style items for attributes, or with values, that the framework lacks
        Matcher m = Pattern.compile("\\s*<item name=\"([^\"]+)\"[^>]*?(/>|>(.*?)</item>)", Pattern.DOTALL).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Group 3 is null for a self-closing item, which is treated as an empty value. For
            // example, <item name="android:foo">1</item> is dropped, together with its leading
            // whitespace, when attr/foo is missing.
            String name = m.group(1), value = m.group(3) == null ? "" : m.group(3);
            boolean drop = (name.startsWith("android:") && !framework.contains("attr/" + name.substring(8)))
                    || namesMissing(value, framework);
            // quoteReplacement keeps any $ or \ in the kept text from being read as group
            // references.
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        text = sb.toString();
        // other values that point at missing framework resources
        m = Pattern.compile("\\s*<(color|dimen|drawable|string|integer|bool)\\s+name=\"[^\"]+\"[^>]*>([^<]*)</\\1>").matcher(text);
        // Simple values whose text points at a missing framework resource are removed whole; for
        // example, <color name="c">@android:color/x</color> goes when color/x is absent.
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, namesMissing(m.group(2), framework) ? "" : Matcher.quoteReplacement(m.group()));
        m.appendTail(sb);
        text = sb.toString();
        // android: attributes inside declare-styleable
        m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(text);
        // Each declare-styleable block is passed to fixStyleable on its own, so duplicate
        // detection works per block.
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(m.group(), framework)));
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixStyleable(String styleable, Set<String> framework) {
        Set<String> seen = new HashSet<>();
        Matcher m = Pattern.compile("<attr\\b[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(styleable);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(1);
            String replacement;
            // A second attr with the same android: name inside the block is removed.
            if (!seen.add(attr)) {
                replacement = "";
            } else if (framework.contains("attr/" + attr)) {
                // An attribute the framework has becomes a bare reference, dropping any format or
                // child values.
                replacement = "<attr name=\"android:" + attr + "\"/>";
            } else {
                // kept as a local attribute of the same role, so the R field (Styleable_android_X) stays
                Matcher f = Pattern.compile("format=\"([^\"]+)\"").matcher(m.group());
                // For example, android:foo with format="dimension" becomes a local attr
                // android_foo with format dimension; when no format is given, float is used.
                replacement = "<attr name=\"android_" + attr + "\" format=\"" + (f.find() ? f.group(1) : "float") + "\"/>";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXml(String text, Set<String> framework, Map<String, String> macros) {
        text = expandMacros(text, macros);
        // Only double-quoted android: attributes are matched. Each one is removed, together with
        // its leading whitespace, when the framework lacks the attribute or its value names a
        // missing resource.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !framework.contains("attr/" + m.group(1)) || namesMissing(m.group(2), framework);
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // 4. The native stand-in.
    static void compileNative(Path base, Path target) throws Exception {
        List<Path> sources = new ArrayList<>();
        // Only .c files directly inside stubs/native are compiled; when there are none, gcc is not
        // run and target/native is not created.
        for (Path p : list(base.resolve("stubs/native"))) if (p.toString().endsWith(".c")) sources.add(p);
        if (sources.isEmpty()) return;
        Path javaHome = Path.of(System.getProperty("java.home"));
        Path out = target.resolve("native");
        Files.createDirectories(out);
        // The JDK's include and include/linux folders supply the JNI headers that the native
        // sources need.
        List<String> cmd = new ArrayList<>(List.of("gcc", "-shared", "-fPIC", "-O2", "-Wall",
                "-I" + javaHome.resolve("include"), "-I" + javaHome.resolve("include/linux"),
                "-o", out.resolve("libzero_native.so").toString()));
        for (Path p : sources) cmd.add(p.toString());
        // -lpthread comes after the sources so that the linker resolves their pthread references.
        cmd.add("-lpthread");
        run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        // Merging stderr into stdout and reading it all before waitFor means the tool cannot stall
        // on a full, unread pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        String text = out.toString(StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(text);
            // The exception names only the first two words of the command, such as "failed: aapt
            // package"; the full output has already been printed to stderr.
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
        return text;
    }
}
