import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build step run by exec-maven-plugin as a single-file Java program (java AaptStep.java ...).
 * 1. copies each unpacked AAR's res/ and patches what aapt v1 (Debian 10.0.0, API 29 framework-res)
 *    cannot read; 2. runs aapt to make R.java for the app package and every AAR package
 *    (--extra-packages) plus a resources APK; 3. writes Robolectric's test_config.properties.
 * Args: moduleDir (its target/ is written) srcMainDir (AndroidManifest.xml, res/, assets/) aarsDir manifestPackage
 */
public class AaptStep {
  /**
   * Looks only inside the <manifest> start tag, because [^>]*? stops at the first '>'; group 1 is
   * the package name.
   */
  static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
  /**
   * Group 1 is the macro name and group 2 its body; DOTALL and the reluctant body let a body span
   * lines but stop at the first </macro>.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Matches folders qualified -v30 to -v99, alone or followed by more qualifiers, e.g.
   * "values-v31" or "values-night-v30-land"; "values-v3" and "values-v300" do not match.
   */
  static final Pattern V30PLUS = Pattern.compile(".*-v(3\\d|[4-9]\\d)(-.*)?");

  public static void main(String[] a) throws Exception {
    Path app = Paths.get(a[0]).toAbsolutePath().normalize();
    Path main = Paths.get(a[1]).toAbsolutePath().normalize();
    Path aars = Paths.get(a[2]).toAbsolutePath().normalize();
    String pkg = a[3];
    // Environment variables override the default framework jar and aapt binary.
    String framework = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    if (!Files.exists(Paths.get(framework))) fail(framework + " missing: apt-get install -y aapt android-framework-res");
    Path out = app.resolve("target"), gen = out.resolve("generated-sources/aapt"), work = out.resolve("aapt");
    // Cleared on every run, so R files or patched resources from an earlier run cannot remain.
    deleteTree(gen); deleteTree(work);
    Files.createDirectories(gen); Files.createDirectories(work.resolve("aar-res"));

    List<Path> libs;
    // Sorted by name first, so the -S order is the same on every machine.
    try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    // material first (its values override appcompat's, as in AGP's library order)
    libs.sort(Comparator.comparing(p -> p.getFileName().toString().startsWith("material-") ? 0 : 1));

    // A TreeSet drops duplicate packages and keeps --extra-packages in a fixed order.
    TreeSet<String> packages = new TreeSet<>();
    List<String> resArgs = new ArrayList<>(List.of("-S", main.resolve("res").toString()));
    List<Path> copied = new ArrayList<>();
    for (Path lib : libs) {
      Path mf = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      Matcher m = PKG.matcher(Files.readString(mf));
      // The app's own package is left out because --custom-package already makes its R. A manifest
      // without a package attribute adds nothing here.
      if (m.find() && !m.group(1).equals(pkg)) packages.add(m.group(1));
      Path res = lib.resolve("res");
      // The package is recorded before this check, so an AAR with no resources still gets an R
      // class.
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      // Resources are patched in a copy named after the AAR folder; the unpacked AAR is not
      // changed.
      Path dst = work.resolve("aar-res").resolve(lib.getFileName());
      copyTree(res, dst);
      copied.add(dst);
      resArgs.add("-S"); resArgs.add(dst.toString());
    }
    // This runs before the id scan, so ids used only in the deleted -v30+ folders are not
    // declared.
    patch(copied);
    // aapt v1 rejects forward references (@id/x used above the @+id/x that defines it): declare every id up front
    Path ids = work.resolve("ids-res/values/ids.xml");
    Files.createDirectories(ids.getParent());
    TreeSet<String> idNames = new TreeSet<>();
    // Matches both @id/x and @+id/x; a name ends at the first character outside [A-Za-z0-9_.].
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    // Only the copied AAR folders are scanned; the app's own res folder is not.
    for (Path r : copied) try (Stream<Path> s = Files.walk(r)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = idRef.matcher(Files.readString(f));
        while (m.find()) idNames.add(m.group(1));
      }
    }
    // With no ids found this still writes a valid, empty <resources> file.
    Files.writeString(ids, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + idNames.stream()
        .map(n -> "  <item type=\"id\" name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    // -S takes the res root, two levels above values/ids.xml; this folder is added after all the
    // others.
    resArgs.add("-S"); resArgs.add(ids.getParent().getParent().toString());

    Path manifest = work.resolve("AndroidManifest.xml");
    Files.copy(main.resolve("AndroidManifest.xml"), manifest, StandardCopyOption.REPLACE_EXISTING);
    // -m writes R.java under package folders in -J. --auto-add-overlay lets later -S folders add
    // resources that earlier ones lack. With no library packages, --extra-packages gets an empty
    // string.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "--custom-package", pkg,
        "--extra-packages", String.join(":", packages),
        "--min-sdk-version", "21", "--target-sdk-version", "29",
        "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString()));
    cmd.addAll(resArgs);
    Path assets = main.resolve("assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The exact command is saved so a failed run can be repeated by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output straight to the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) fail("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");

    // R.java of the app package goes to its own folder (kotlinc reads only that one); all R files lose their
    // javadoc (aapt documents every styleable: 56 copies are ~135 MB with it)
    Path appR = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Path appGen = out.resolve("generated-sources/aapt-app");
    // Files.move without REPLACE_EXISTING fails if the target exists, so the folder is cleared
    // first.
    deleteTree(appGen);
    Path appRDst = appGen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(appRDst.getParent());
    Files.move(appR, appRDst);
    Pattern doc = Pattern.compile("/\\*\\*.*?\\*/", Pattern.DOTALL);
    for (Path r : List.of(gen, appGen)) try (Stream<Path> s = Files.walk(r)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList()))
        Files.writeString(f, doc.matcher(Files.readString(f)).replaceAll(""));
    }

    // Robolectric reads test_config.properties from this classpath location.
    Path props = out.resolve("generated-test-resources/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + manifest + "\n" +
        "android_merged_resources=" + main.resolve("res") + "\n" +
        "android_merged_assets=" + assets + "\n" +
        "android_resource_apk=" + work.resolve("resources.ap_") + "\n" +
        "android_custom_package=" + pkg + "\n");
    System.out.println("[aapt] R for " + pkg + " + " + packages.size() + " library packages from "
        + copied.size() + " AAR res folders");
  }

  /** Makes AGP-era (aapt2) AAR resources acceptable to aapt v1 with the API 29 framework. */
  static void patch(List<Path> resDirs) throws IOException {
    // One map covers every AAR. A name defined twice keeps the last definition read, in library
    // order.
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList()))
          // values-v31 etc.: need framework attrs/colors newer than API 29
          if (V30PLUS.matcher(d.getFileName().toString()).matches()) deleteTree(d);
      }
      try (Stream<Path> s = Files.walk(res)) {
        xmls.addAll(s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()));
      }
    }
    // Every macro is collected before any file is rewritten, so a reference can use a macro from
    // another file or AAR.
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path f : xmls) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      text.put(f, t);
    }
    for (Map.Entry<Path, String> e : text.entrySet()) {
      String t = e.getValue(), o = t;
      t = MACRO.matcher(t).replaceAll("");                                   // aapt2 <macro>: inlined below
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");   // aapt2 short <id/>
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:"); // format on framework attr
      // framework attr from API 31: keep the R field name (X_android_lStar) the compiled AAR code uses
      t = t.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      // (?m) lets ^ and $ match per line, so the whole line of the item is removed.
      t = t.replaceAll("(?m)^\\s*<item\\s+name=\"android:lStar\">[^<]*</item>\\s*$", "");
      // Drops the attribute wherever it is used, e.g. in color selector items.
      t = t.replaceAll("\\sandroid:lStar=\"[^\"]*\"", "");
      // aapt2 allows a fraction in <dimen>; aapt v1 needs it spelled as an item with format="fraction"
      t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      if (t.contains("@macro/")) t = inlineMacros(t, macros);
      // Only files that changed are written back.
      if (!t.equals(o)) Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
    }
  }

  static String inlineMacros(String t, Map<String, String> macros) {
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    // Up to five passes resolve macros that refer to other macros. A deeper chain or a cycle
    // leaves "@macro/" text in place.
    for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
      Matcher m = ref.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }
  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk yields a folder before its contents, so every target folder exists before its
        // files are copied.
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // In reverse order children come before their parents, so each folder is empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
  /**
   * A nonzero exit fails the exec-maven-plugin step.
   */
  static void fail(String msg) { System.err.println("[aapt] " + msg); System.exit(1); }
}
