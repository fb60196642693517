// Build helper run by maven-antrun (generate-sources): turns the copied AARs into what javac, aapt and Robolectric need.
// 1. jetifies the AARs still built on android.support, 2. unpacks each AAR and puts its classes into target/classes,
// 3. rewrites the three aapt2-only forms in AAR resources, 4. runs aapt once over the app's and the AARs' resources
// (the app's R, target/resources.ap_), 5. writes one R per AAR package with the merged ids, 6. writes Robolectric's
// test_config.properties.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AndroidBuild {

    /**
     * Expects the project directory as args[0]; every path below is resolved from it and all
     * output goes under its target directory.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path aarFiles = target.resolve("aar-files");
        Path unpacked = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path stamp = unpacked.resolve(".done");

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Only .aar files are taken, sorted so the unpack order, and thus which jar wins when
            // two hold the same class, is the same on each run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        // Unpacking reruns only when the marker is missing or older than pom.xml; otherwise the
        // earlier target/aar and target/classes are reused.
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(base.resolve("pom.xml"))) < 0) {
            // Old unpack and jetify output is removed first, so an AAR dropped from the build
            // leaves no directory for the aapt step to pick up.
            deleteTree(unpacked);
            Path jetified = target.resolve("aar-jetified");
            deleteTree(jetified);
            Files.createDirectories(jetified);
            Files.createDirectories(classes);
            for (Path aar : aars) {
                Path source = aar;
                // An AAR whose classes still refer to android/support is rewritten by the jetifier
                // into target/aar-jetified under the same file name, and that copy is the one
                // unpacked.
                if (usesSupportLibrary(aar)) {
                    source = jetified.resolve(aar.getFileName());
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                            .transform2(Collections.singleton(new FileMapping(aar.toFile(), source.toFile())), true, false);
                }
                // For example, foo-1.0.aar unpacks to target/aar/foo-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                unzip(source, dir, null);
                try (Stream<Path> s = Files.walk(dir)) {
                    // Every jar in the unpacked tree, classes.jar and any under libs, goes into
                    // target/classes without META-INF; an entry already there from an earlier jar
                    // is overwritten.
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).toList()) {
                        unzip(jar, classes, "META-INF/");
                    }
                }
                fixResources(dir.resolve("res"));
            }
            // Written last: if any step above throws, no marker exists and the next run unpacks
            // everything again.
            Files.writeString(stamp, "");
        }

        // one aapt run: the app's resources first, so they win
        Path rSources = target.resolve("generated-sources/r");
        Path rTxt = target.resolve("r-txt");
        Files.createDirectories(rSources);
        Files.createDirectories(rTxt);
        // -m writes R.java for the manifest package into the -J directory; --auto-add-overlay lets
        // later -S directories add resources the app does not define.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(unpacked)) {
            for (Path dir : s.filter(Files::isDirectory).sorted().toList()) {
                // A res directory is passed to aapt only when it exists and is not empty, but
                // every unpacked directory still goes into libs for the R step.
                if (Files.isDirectory(dir.resolve("res")) && dir.resolve("res").toFile().list().length > 0) {
                    cmd.add("-S");
                    cmd.add(dir.resolve("res").toString());
                }
                libs.add(dir);
            }
        }
        cmd.addAll(Arrays.asList("-J", rSources.toString(), "--output-text-symbols", rTxt.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build before
        // any symbols are read.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // one R per AAR package: that AAR's symbols, with the ids of the merged table
        Map<String, String> merged = new HashMap<>();
        // Indexes the merged R.txt by type and name: a line int id title 0x7f0a0012 is stored
        // under the key "id title"; the split limit of 4 keeps a styleable value such as {
        // 0x7f010001, 0x7f010002 } whole in p[3].
        for (String line : Files.readAllLines(rTxt.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            merged.put(p[1] + " " + p[2], line);
        }
        // Sorted by package; AARs that declare the same package share one inner map, so they end
        // up in a single R.
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Path dir : libs) {
            Path symbols = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(symbols) || !Files.exists(manifest)) {
                continue;
            }
            // The package is the first package attribute found in the manifest text; an AAR
            // without R.txt, manifest or package gets no R.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) {
                continue;
            }
            Map<String, String> lines = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(symbols)) {
                String[] p = line.split(" ", 4);
                // Only symbols the merged table also has are kept, and the merged line replaces
                // the AAR's own, so each id equals the one in resources.ap_; lines with fewer than
                // four fields are dropped.
                if (p.length == 4 && merged.containsKey(p[1] + " " + p[2])) {
                    lines.put(p[1] + " " + p[2], merged.get(p[1] + " " + p[2]));
                }
            }
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            // The app's own package is skipped, so its R.java in the same generated directory
            // comes from aapt alone.
            if (e.getKey().equals("com.velnodex.car")) {
                continue;
            }
            // Types keep the order first met; as the inner map is sorted by key, they come out
            // alphabetically, e.g. attr, id, styleable.
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            for (String line : e.getValue().values()) {
                String[] p = line.split(" ", 4);
                // A line int[] styleable Foo { 0x1, 0x2 } becomes public static int[] Foo = new
                // int[] { 0x1, 0x2 };, while int values are copied as written.
                String value = p[0].equals("int[]") ? "new int[] " + p[3] : p[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            java.append("}\n");
            Path file = rSources.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }

        // Robolectric reads this file from the test classpath; it points at the app manifest and
        // resources.ap_ and sets the app's package as the custom package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.velnodex.car\n");
    }

    /**
     * True when any .class in the AAR's classes.jar contains the bytes android/support/; no
     * classes.jar means false. ISO_8859_1 maps each byte to one char, so the search runs over raw
     * class bytes.
     */
    private static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry entry = zip.getEntry("classes.jar");
            if (entry == null) {
                return false;
            }
            byte[] bytes;
            try (InputStream in = zip.getInputStream(entry)) {
                bytes = in.readAllBytes();
            }
            // The nested jar is copied to a temporary file for ZipFile to open; the finally block
            // deletes it even when the loop returns true early.
            Path tmp = Files.createTempFile("classes", ".jar");
            try {
                Files.write(tmp, bytes);
                try (ZipFile jar = new ZipFile(tmp.toFile())) {
                    for (ZipEntry c : Collections.list(jar.entries())) {
                        if (c.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(c)) {
                                if (new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            } finally {
                Files.delete(tmp);
            }
        }
        return false;
    }

    /**
     * Edits only XML in values* and layout* directories, qualified ones such as values-v21
     * included; a missing res directory is left alone, and unchanged files are not rewritten.
     */
    private static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path xml : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                String text = Files.readString(xml);
                String fixed;
                if (xml.getParent().getFileName().toString().startsWith("values")) {
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    fixed = fixStyleables(fixed);
                } else if (xml.getParent().getFileName().toString().startsWith("layout")) {
                    // Plain @id/ references become @+id/, so aapt creates an id that no values
                    // file defines.
                    fixed = text.replace("\"@id/", "\"@+id/");
                } else {
                    continue;
                }
                if (!fixed.equals(text)) {
                    Files.writeString(xml, fixed);
                }
            }
        }
    }

    /**
     * Inside each declare-styleable block only, drops the format attribute from attrs named
     * android:..., in either attribute order, e.g. <attr format="dimension"
     * name="android:textSize"/> becomes <attr name="android:textSize"/>; the reluctant .*? ends
     * each block at its own closing tag.
     */
    private static String fixStyleables(String text) {
        Matcher block = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
        StringBuilder out = new StringBuilder();
        while (block.find()) {
            String b = block.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            // quoteReplacement keeps $ and backslashes in the block from being read as group
            // references; appendTail then adds the text after the last block.
            block.appendReplacement(out, Matcher.quoteReplacement(b));
        }
        block.appendTail(out);
        return out.toString();
    }

    /**
     * Extracts every file entry under the target directory, skipping names that start with
     * skipPrefix when it is not null; parents are created per file and existing files are
     * overwritten.
     */
    private static void unzip(Path zipFile, Path to, String skipPrefix) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) {
                    continue;
                }
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse-sorted paths put each child before its parent directory, so every
                // directory is empty when deleted; a missing directory is a no-op.
                for (Path p : s.sorted(Collections.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
    }
}
