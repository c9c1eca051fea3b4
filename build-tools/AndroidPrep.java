// Build step that Maven runs before compiling (exec-maven-plugin, Java's single-file launcher):
// puts the AARs' classes on the class path, links the app's and the libraries' res/ with aapt 1,
// writes each library's R class, checks the hand-kept R.java against aapt's symbols and writes
// Robolectric's test_config.properties. Argument: the project's folder.
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * main deletes the previous output, then walks target/aars in sorted order: each AAR is unzipped,
 * its jars' classes go to target/classes, a non-empty res/ is rewritten and added as one more -S
 * folder, and a non-empty R.txt is filed under the package its manifest names. AARs in
 * target/test-aars only give classes to target/test-classes. aapt then links everything in one
 * run. Its R.txt becomes the "type name" table that writeR and checkAppR both read, so those two
 * run only after aapt has exited without error.
 */
public class AndroidPrep {
    /**
     * Given to aapt with -I so that resources and attributes in the android: namespace resolve;
     * the build expects a file at this path.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches one R.txt line: group 1 is int or int[], 2 the type, 3 the name, 4 the rest. For
     * "int[] styleable Foo { 0x1, 0x2 }" group 4 is "{ 0x1, 0x2 }", a brace list rather than one
     * number.
     */
    static final Pattern SYMBOL = Pattern.compile("(int(?:\\[\\])?) (\\w+) (\\w+) (.+)");
    /**
     * Finds each nested class line of the hand-kept R.java; its name becomes the type for the
     * fields below it.
     */
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Only int fields with a hex literal match, so array fields and decimal values in R.java are
     * never checked.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (0x\\w+);");

    public static void main(String[] args) throws Exception {
        // Made absolute because these paths go to aapt and into test_config.properties, and they
        // must still hold wherever they are read from.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target"), work = target.resolve("android");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path generated = target.resolve("generated-sources/r");
        // Both folders are rebuilt from scratch, so an AAR or a library R class dropped since the
        // last run leaves nothing behind.
        deleteTree(work);
        deleteTree(generated);

        // -m makes package folders under -J, and --auto-add-overlay lets later -S folders add
        // resources the earlier ones lack instead of failing. The app's res comes first, so on a
        // clash the app's resource wins.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK_RES,
                "-S", base.resolve("src/main/res").toString()));
        // A TreeMap keyed by package, so the R classes are written in name order and two AARs with
        // the same package share one R.
        Map<String, List<String>> librarySymbols = new TreeMap<>();
        // list sorts its result, so the -S order and the order in which classes overwrite each
        // other are the same on every run; a missing aars folder gives no AARs.
        for (Path aar : list(target.resolve("aars"))) {
            Path dir = unzip(aar, work.resolve("aar"));
            unpackJars(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            // An empty res folder is left out of the aapt call.
            if (Files.isDirectory(res) && !list(res).isEmpty()) {
                // Only the unpacked copy is rewritten, and this happens before aapt reads it.
                rewriteRes(res);
                aapt.add("-S");
                aapt.add(res.toString());
            }
            Path symbols = dir.resolve("R.txt");
            if (Files.exists(symbols) && Files.size(symbols) > 0) {
                // The first package attribute in the library's manifest names the R class to
                // write.
                String pkg = match("package=\"([^\"]+)\"", Files.readString(dir.resolve("AndroidManifest.xml")));
                librarySymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(Files.readAllLines(symbols));
            }
        }
        // Test AARs give classes only; their res and R.txt are never linked.
        for (Path aar : list(target.resolve("test-aars"))) {
            unpackJars(unzip(aar, work.resolve("test-aar")), target.resolve("test-classes"));
        }

        Path out = Files.createDirectories(work.resolve("aapt"));
        Path apk = work.resolve("resources.ap_");
        // -J receives the app's R.java, --output-text-symbols the R.txt read below, and -F the
        // linked resource APK that the test config points at.
        aapt.addAll(List.of("-J", out.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's messages into the build's own output. A non-zero exit stops the
        // build before any R is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // "type name" -> the line's kind ("int" or "int[]") and value, for every symbol aapt made.
        Map<String, String[]> table = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            Matcher m = SYMBOL.matcher(line);
            // Lines that do not match are skipped.
            if (m.matches()) {
                table.put(m.group(2) + " " + m.group(3), new String[] {m.group(1), m.group(4)});
            }
        }
        // The numbers in each AAR's R.txt are not the ones this link assigned. Each library's R
        // therefore takes its names from its own R.txt and its numbers from table.
        for (Map.Entry<String, List<String>> library : librarySymbols.entrySet()) {
            writeR(generated, library.getKey(), library.getValue(), table);
        }
        // Compared against the same table, so the app's hand-kept ids must equal what aapt
        // assigned.
        checkAppR(base.resolve("src/main/java/com/nordavan/aigen/R.java"), table);

        // Robolectric reads this file from the test class path. It names the linked APK, the
        // manifest and the package whose R to use.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=com.nordavan.aigen\n");
    }

    /** Writes the R class of one library's package with only its own symbols and aapt's values. */
    static void writeR(Path generated, String pkg, List<String> lines, Map<String, String[]> table)
            throws IOException {
        // Maps type to field name to declaration line. Both levels are TreeMaps, so the class
        // comes out sorted and a name listed twice yields one field.
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (String line : lines) {
            Matcher m = SYMBOL.matcher(line);
            // A library symbol that aapt did not produce has no table entry and is left out.
            String[] symbol = m.matches() ? table.get(m.group(2) + " " + m.group(3)) : null;
            if (symbol != null) {
                // An int keeps aapt's number as it is. An int[] value is a brace list, so "{ 0x1,
                // 0x2 }" becomes "new int[] { 0x1, 0x2 }".
                String value = symbol[0].equals("int") ? symbol[1] : "new int[] " + symbol[1];
                types.computeIfAbsent(m.group(2), k -> new TreeMap<>())
                        .put(m.group(3), "public static " + symbol[0] + " " + m.group(3) + " = " + value + ";");
            }
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, fields) -> {
            java.append("  public static final class ").append(type).append(" {\n");
            fields.values().forEach(field -> java.append("    ").append(field).append('\n'));
            java.append("  }\n");
        });
        // Package dots become folders: a.b.c gives a/b/c/R.java under generated.
        Path file = generated.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n"));
    }

    /** Fails the build where the hand-kept R.java holds another number than aapt gave. */
    static void checkAppR(Path rJava, Map<String, String[]> table) throws IOException {
        // Holds the type of the latest nested class line; it is paired with each field below it to
        // form the table key.
        String type = null;
        List<String> wrong = new ArrayList<>();
        for (String line : Files.readAllLines(rJava)) {
            Matcher cls = R_CLASS.matcher(line);
            if (cls.find()) {
                type = cls.group(1);
            }
            Matcher m = R_FIELD.matcher(line);
            // A field that aapt knows nothing of has no entry and is not reported.
            String[] symbol = m.find() ? table.get(type + " " + m.group(1)) : null;
            // equalsIgnoreCase lets 0xAB and 0xab count as the same number.
            if (symbol != null && !symbol[1].equalsIgnoreCase(m.group(2))) {
                wrong.add(type + "." + m.group(1) + " is " + m.group(2) + " in R.java, " + symbol[1] + " in res");
            }
        }
        // Every mismatch is collected first, so one failure lists all of them.
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("R.java does not match res/values/public.xml:\n" + String.join("\n", wrong));
        }
    }

    /** aapt 1 reads none of these aapt 2 forms: rewrites them in the unpacked copies. */
    static void rewriteRes(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(file), fixed;
                // In values folders (values, values-night and the like), <id name="x"/> becomes
                // <item type="id" name="x"/>. format attributes are also cut from <attr> tags that
                // name android: attributes, so <attr name="android:textSize" format="dimension"/>
                // loses format="dimension".
                if (file.getParent().getFileName().toString().startsWith("values")) {
                    // quoteReplacement keeps any $ or \ inside the matched tag literal when it is
                    // written back.
                    fixed = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(
                            xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"))
                            .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
                } else {
                    // Outside values folders, every "@id/ reference becomes "@+id/, which creates
                    // the id when no values file declares it.
                    fixed = xml.replace("\"@id/", "\"@+id/");
                }
                // Files that did not change are not rewritten.
                if (!fixed.equals(xml)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    /** Copies the classes of an unpacked AAR's classes.jar and libs/*.jar into a class folder. */
    static void unpackJars(Path aarDir, Path classes) throws IOException {
        // classes.jar comes first, then the jars in libs/ in sorted order; a jar that is absent is
        // skipped.
        List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            jars.addAll(list(aarDir.resolve("libs")));
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                // Only .class entries are copied, except module-info.class. REPLACE_EXISTING lets
                // a later jar's class overwrite an earlier one with the same name.
                extract(jar, classes, name -> name.endsWith(".class") && !name.endsWith("module-info.class"));
            }
        }
    }

    static Path unzip(Path archive, Path parent) throws IOException {
        Path dir = parent.resolve(archive.getFileName().toString().replaceAll("\\.aar$", ""));
        extract(archive, dir, name -> true);
        return dir;
    }

    /**
     * Copies the archive's file entries that wanted accepts into dir, keeping their inner paths.
     */
    static void extract(Path archive, Path dir, java.util.function.Predicate<String> wanted) throws IOException {
        try (InputStream in = Files.newInputStream(archive); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves dir, as a name containing ../ would, are
                // skipped.
                Path file = dir.resolve(entry.getName()).normalize();
                if (!entry.isDirectory() && file.startsWith(dir) && wanted.test(entry.getName())) {
                    Files.createDirectories(file.getParent());
                    // Files.copy reads the ZipInputStream only up to the end of the current entry.
                    Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Returns the children of dir in sorted order, or an empty list when dir is not a folder.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.sorted().toList();
        }
    }

    /**
     * Returns group 1 of the first match of regex in text, or null when nothing matches.
     */
    static String match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts each path after its children, so every folder is already
                // empty when it is deleted.
                for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(file);
                }
            }
        }
    }
}
