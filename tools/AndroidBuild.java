/*
 * Android resource/AAR step for a Maven-only build (no Android SDK, no Gradle).
 * Run by exec-maven-plugin as a single-file Java program (JDK 11+ source launcher):
 *
 *   java tools/AndroidBuild.java key=value ...
 *
 * It does what the Android Gradle plugin does before javac/kotlinc for a unit-test build:
 *  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (includeTypes=aar)
 *     into target/aar/<group>_<artifact>_<version>/;
 *  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
 *     target/test-classes), merging META-INF/services files, so javac, kotlinc and surefire
 *     all see them without any class-path trickery;
 *  3. aapt -I is the framework apk given as framework=..., as required Debian's
 *     /usr/share/android-framework-res/framework-res.apk (API 29); the libraries are chosen so that
 *     their resources compile against it (core <= 1.6.0, appcompat <= 1.3.1, material <= 1.4.0).
 *     Public framework resource ids are stable, so the ids compiled against API 29 are the ones
 *     Robolectric's android-all (API 35) has at run time;
 *  4. rewrites the aapt2-only constructs aapt 10 rejects (see preprocessRes) in a copy of a res dir,
 *     and declares every @+id up front (forward references);
 *  5. runs aapt package: app res first, then library res in dependency order (dependents first),
 *     --auto-add-overlay, assets (app + AARs), producing target/android/resources.ap_ (the "apk for
 *     local tests": resources.arsc, compiled XML, assets), the app's R.java and R.txt;
 *  6. writes each library's R.java (only the symbols in that AAR's R.txt, ids from the final
 *     R.txt; what AGP does) into the generated-sources dir;
 *  7. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 *
 * Keys: basedir, aarsMain, aarsTest, aapt (default "aapt"), minSdk, targetSdk,
 *       manifest, res, assets, classes, testClasses, gen, work,
 *       framework (required: the aapt -I apk, /usr/share/android-framework-res/framework-res.apk),
 *       idPackages (optional, ':'-separated: packages that get an R holding the final id table, for code that
 *       reads ids through a library package whose AAR declares none).
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class AndroidBuild {
  static Map<String, String> opt = new HashMap<>();
  static long t0 = System.currentTimeMillis();

  static void log(String s) {
    System.out.printf("[android-build %5.1fs] %s%n", (System.currentTimeMillis() - t0) / 1000.0, s);
  }

  static String o(String k, String d) { return opt.getOrDefault(k, d); }

  static final class Aar {
    Path file, dir;
    String group, artifact, version, pkg;
    boolean testOnly;
    List<String> deps = new ArrayList<>();
    String ga() { return group + ":" + artifact; }
    String name() { return group + "_" + artifact + "_" + version; }
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path base = Paths.get(o("basedir", ".")).toAbsolutePath().normalize();
    Path work = base.resolve(o("work", "target"));
    Path classes = base.resolve(o("classes", "target/classes"));
    Path testClasses = base.resolve(o("testClasses", "target/test-classes"));
    Path gen = base.resolve(o("gen", "target/generated-sources/android"));
    Path manifest = base.resolve(o("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(o("res", "src/main/res"));
    Path assets = base.resolve(o("assets", "src/main/assets"));
    String minSdk = o("minSdk", "21"), targetSdk = o("targetSdk", "35");

    // ---- 1. AAR list and unpacking
    List<Path> mainList = readList(base.resolve(o("aarsMain", "target/aars-main.txt")));
    List<Path> testList = readList(base.resolve(o("aarsTest", "target/aars-test.txt")));
    LinkedHashMap<Path, Boolean> all = new LinkedHashMap<>();
    for (Path p : mainList) all.put(p, false);
    for (Path p : testList) all.putIfAbsent(p, true);
    List<Aar> aars = new ArrayList<>();
    for (Map.Entry<Path, Boolean> e : all.entrySet()) {
      Aar a = describe(e.getKey());
      a.testOnly = e.getValue();
      a.dir = work.resolve("aar").resolve(a.name());
      unzipOnce(a.file, a.dir);
      a.pkg = manifestPackage(a.dir.resolve("AndroidManifest.xml"));
      aars.add(a);
    }
    log("unpacked " + aars.size() + " AARs (" + aars.stream().filter(x -> x.testOnly).count() + " test-only)");

    // ---- 2. classes.jar (+ libs/*.jar) into the output dirs
    int extracted = 0, removed = 0;
    Set<String> current = new HashSet<>();
    for (Aar a : aars) current.add((a.testOnly ? "test:" : "main:") + a.name());
    for (Path dest : List.of(classes, testClasses)) {   // AARs no longer in the build: delete their classes
      Path markers = dest.resolve("META-INF/aar-extracted");
      if (!Files.isDirectory(markers)) continue;
      try (Stream<Path> s = Files.list(markers)) {
        for (Path m : (Iterable<Path>) s::iterator) {
          if (current.contains((dest.equals(testClasses) ? "test:" : "main:") + m.getFileName())) continue;
          for (String f : Files.readAllLines(m)) {
            Path t = dest.resolve(f).normalize();
            if (f.isEmpty() || Paths.get(f).isAbsolute() || !t.startsWith(dest) || f.startsWith("META-INF/services/")) continue;
            Files.deleteIfExists(t);
          }
          Files.delete(m);
          removed++;
        }
      }
    }
    for (Aar a : aars) {
      Path dest = a.testOnly ? testClasses : classes;
      Path marker = dest.resolve("META-INF/aar-extracted/" + a.name());
      if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(a.file)) >= 0) continue;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      List<String> files = new ArrayList<>();
      for (Path j : jars) extractJar(j, dest, files);
      Files.createDirectories(marker.getParent());
      Files.write(marker, files);
      extracted++;
    }
    log("extracted classes of " + extracted + " AARs" + (removed > 0 ? ", removed classes of " + removed + " AARs no longer used" : ""));

    // ---- 3. framework resources for aapt -I (required: Debian's framework-res.apk, API 29)
    if (!opt.containsKey("framework")) throw new IllegalArgumentException("framework=<aapt -I apk> is required");
    Path fw = Paths.get(opt.get("framework"));
    if (!Files.isRegularFile(fw)) throw new IllegalStateException("framework apk not found: " + fw + " (Debian: apt-get install -y android-framework-res / aapt)");

    // ---- 4. order library res dirs (dependents before dependencies) and preprocess
    List<Aar> ordered = topoOrder(aars);
    List<Path> resDirs = new ArrayList<>();
    for (Aar a : ordered) {
      Path r = a.dir.resolve("res");
      if (!Files.isDirectory(r) || isEmptyDir(r)) continue;
      resDirs.add(preprocessRes(a, r, work.resolve("aar-res").resolve(a.name()), false));
    }

    // ---- 5. aapt package
    Path mergedManifest = work.resolve("android/AndroidManifest.xml");
    String appPkg = writeProcessedManifest(manifest, mergedManifest, minSdk, targetSdk);
    Path apk = work.resolve("android/resources.ap_");
    Path rtxtDir = work.resolve("android/r-txt");
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(rtxtDir);
    List<String> cmd = new ArrayList<>(List.of(o("aapt", "aapt"), "package", "-f", "--auto-add-overlay", "--no-crunch",
        "-M", mergedManifest.toString(), "-I", fw.toString(), "-F", apk.toString(), "-m", "-J", gen.toString(),
        "--output-text-symbols", rtxtDir.toString(), "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk));
    if (Files.isDirectory(appRes)) {
      Aar app = new Aar();
      app.group = "app";
      app.artifact = "res";
      cmd.add("-S");
      cmd.add(preprocessRes(app, appRes, work.resolve("android/app-res"), true).toString());
    }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.add("-S");
    cmd.add(writeIdsRes(appRes, resDirs, work.resolve("android/generated-res")).toString());
    Path mergedAssets = mergeAssets(assets, ordered, work.resolve("android/merged-assets"));
    if (mergedAssets != null) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
    Files.write(work.resolve("android/aapt-command.txt"), String.join("\n", cmd).getBytes(StandardCharsets.UTF_8));
    Process pr;
    try {
      pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run '" + cmd.get(0) + "' (Debian: apt-get install -y aapt; or -Daapt=/path/to/aapt)", e);
    }
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (!out.isBlank()) System.out.println(out.strip());
    if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "); command in target/android/aapt-command.txt");
    log("aapt packaged " + resDirs.size() + " library res dirs -> " + base.relativize(apk));

    // ---- 6. library R classes from each AAR's R.txt
    Map<String, String> finalIds = new HashMap<>();
    Map<String, String> finalLines = new HashMap<>();
    for (String line : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      finalIds.put(f[1] + " " + f[2], f[3]);
      finalLines.put(f[1] + " " + f[2], f[0]);
    }
    Map<String, TreeMap<String, TreeMap<String, String[]>>> byPkg = new TreeMap<>();
    int missing = 0;
    for (Aar a : aars) {
      Path rtxt = a.dir.resolve("R.txt");
      if (a.pkg == null || a.pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String key = f[1] + " " + f[2];
        String v = finalIds.get(key);
        if (v == null) { missing++; continue; }
        byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new TreeMap<>())
            .put(f[2], new String[] {finalLines.get(key), v});
      }
    }
    for (String pkg : o("idPackages", "").split(":")) {
      if (pkg.isEmpty()) continue;
      TreeMap<String, String[]> ids = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent("id", k -> new TreeMap<>());
      finalIds.forEach((k, v) -> { if (k.startsWith("id ")) ids.put(k.substring(3), new String[] {"int", v}); });
    }
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String[]>>> e : byPkg.entrySet()) writeR(gen, e.getKey(), e.getValue());
    log("wrote R classes for " + byPkg.size() + " library packages" + (missing > 0 ? " (" + missing + " R.txt symbols not in final table, skipped)" : ""));

    // ---- 7. Robolectric test config (binary resources)
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", mergedManifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    if (mergedAssets != null) p.setProperty("android_merged_assets", mergedAssets.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidBuild.java"); }
    log("wrote " + base.relativize(cfg));
  }

  // ------------------------------------------------------------------ helpers

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim).filter(x -> !x.isEmpty())
        .map(Paths::get).collect(Collectors.toList());
  }

  static Document xml(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(p.toFile());
  }

  static String child(Element e, String name) {
    if (e == null) return null;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(n.getLocalName())) return n.getTextContent().trim();
    return null;
  }

  static Element childEl(Element e, String name) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(n.getLocalName())) return (Element) n;
    return null;
  }

  /** group/artifact/version and dependencies from the .pom next to the .aar in the local repository. */
  static Aar describe(Path aarFile) throws Exception {
    Aar a = new Aar();
    a.file = aarFile;
    String fn = aarFile.getFileName().toString();
    Path pom = aarFile.resolveSibling(fn.substring(0, fn.length() - 4) + ".pom");
    a.version = aarFile.getParent().getFileName().toString();
    a.artifact = aarFile.getParent().getParent().getFileName().toString();
    a.group = "unknown";
    if (Files.exists(pom)) {
      Element root = xml(pom).getDocumentElement();
      Element parent = childEl(root, "parent");
      a.group = Optional.ofNullable(child(root, "groupId")).orElse(child(parent, "groupId"));
      a.artifact = child(root, "artifactId");
      Element deps = childEl(root, "dependencies");
      if (deps != null)
        for (Node n = deps.getFirstChild(); n != null; n = n.getNextSibling()) {
          if (!(n instanceof Element)) continue;
          Element d = (Element) n;
          String scope = Optional.ofNullable(child(d, "scope")).orElse("compile");
          if (scope.equals("test") || "true".equals(child(d, "optional"))) continue;
          a.deps.add(child(d, "groupId") + ":" + child(d, "artifactId"));
        }
    }
    return a;
  }

  static String manifestPackage(Path m) throws Exception {
    if (!Files.exists(m)) return null;
    String p = xml(m).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void unzipOnce(Path zip, Path dir) throws IOException {
    Path ok = dir.resolve(".unpacked");
    if (Files.exists(ok) && Files.getLastModifiedTime(ok).compareTo(Files.getLastModifiedTime(zip)) >= 0) return;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.write(ok, new byte[0]);
  }

  static void extractJar(Path jar, Path dest, List<String> files) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
            || n.endsWith("module-info.class")) continue;
        files.add(n);
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(t.getParent());
        if (n.startsWith("META-INF/services/") && Files.exists(t)) {
          // merge service registrations instead of letting the last AAR win
          LinkedHashSet<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
          lines.addAll(Arrays.asList(new String(z.readAllBytes(), StandardCharsets.UTF_8).split("\\R")));
          Files.write(t, String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
        } else {
          Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes at) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path x, IOException e) throws IOException { Files.delete(x); return FileVisitResult.CONTINUE; }
    });
  }

  /** Kahn's algorithm: AARs that nothing depends on first, each library before its dependencies. */
  static List<Aar> topoOrder(List<Aar> aars) {
    Map<String, Aar> byGa = new LinkedHashMap<>();
    aars.stream().sorted(Comparator.comparing(Aar::ga)).forEach(a -> byGa.put(a.ga(), a));
    Map<String, Integer> dependents = new HashMap<>();
    for (Aar a : byGa.values()) dependents.putIfAbsent(a.ga(), 0);
    for (Aar a : byGa.values()) for (String d : new LinkedHashSet<>(a.deps)) if (byGa.containsKey(d)) dependents.merge(d, 1, Integer::sum);
    List<Aar> out = new ArrayList<>();
    Deque<Aar> ready = new ArrayDeque<>();
    for (Aar a : byGa.values()) if (dependents.get(a.ga()) == 0) ready.add(a);
    while (!ready.isEmpty()) {
      Aar a = ready.poll();
      out.add(a);
      for (String d : new LinkedHashSet<>(a.deps))
        if (byGa.containsKey(d) && dependents.merge(d, -1, Integer::sum) == 0) ready.add(byGa.get(d));
    }
    for (Aar a : byGa.values()) if (!out.contains(a)) out.add(a); // cycles (should not happen)
    return out;
  }

  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(?:/>|>\\s*</id>)");
  static final Pattern STRING_EL = Pattern.compile("<(string|item)(\\s[^>]*)?>(.*?)</\\1>", Pattern.DOTALL);
  static final Pattern NON_POSITIONAL = Pattern.compile("%(?![0-9]+\\$)[-#+ 0,(<]*[0-9]*(?:\\.[0-9]+)?[a-zA-Z]");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\"[^>]*>)"
      + "|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");

  /**
   * Rewrites the aapt2-only parts of a library res dir into a copy that aapt 10 accepts:
   *  - <id name="x"/> (aapt2 short form): <item type="id" name="x"/>;
   *  - <attr name="android:x" format="..."/> in a declare-styleable: format dropped (aapt 10 says
   *    "already defined" for framework attributes re-declared with a format);
   *  - strings/plurals with several non-positional %s/%d: formatted="false" (aapt 10 error, aapt2 warning).
   * Returns the original dir when nothing needs rewriting.
   */
  static Path preprocessRes(Aar a, Path res, Path outDir, boolean alwaysRefresh) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    boolean needed = false;
    for (Path f : files) {
      if (!f.toString().endsWith(".xml")) continue;
      String t = Files.readString(f);
      if (f.getParent().getFileName().toString().startsWith("values")) {
        if (ID_TAG.matcher(t).find() || ANDROID_ATTR_FORMAT.matcher(t).find()
            || !fixNonPositional(t).equals(t)) needed = true;
      }
    }
    if (!needed) return res;
    Path ok = outDir.resolveSibling(outDir.getFileName() + ".done");
    if (!alwaysRefresh && Files.exists(ok)) return outDir;
    deleteTree(outDir);
    int changed = 0;
    for (Path f : files) {
      Path t = outDir.resolve(res.relativize(f).toString());
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
      String x = Files.readString(f), orig = x;
      if (f.getParent().getFileName().toString().startsWith("values")) {
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\"$1/>");
        x = fixNonPositional(x);
        x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll(m -> Matcher.quoteReplacement(
            m.group(1) != null ? m.group(1) + m.group(2) : m.group(3) + m.group(4)));
      }
      if (!x.equals(orig)) changed++;
      Files.writeString(t, x);
    }
    Files.createDirectories(ok.getParent());
    Files.write(ok, new byte[0]);
    log("rewrote " + changed + " res files of " + a.ga());
    return outDir;
  }

  /** App assets win over library assets (aapt 10 takes a single -A). Returns null when there are none. */
  static Path mergeAssets(Path appAssets, List<Aar> ordered, Path out) throws IOException {
    List<Path> libAssets = new ArrayList<>();
    for (Aar a : ordered) if (Files.isDirectory(a.dir.resolve("assets"))) libAssets.add(a.dir.resolve("assets"));
    if (libAssets.isEmpty()) return Files.isDirectory(appAssets) ? appAssets : null;
    deleteTree(out);
    List<Path> layers = new ArrayList<>(libAssets);
    Collections.reverse(layers);                 // lowest priority first, later copies overwrite
    if (Files.isDirectory(appAssets)) layers.add(appAssets);
    for (Path layer : layers)
      try (Stream<Path> s = Files.walk(layer)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          Path t = out.resolve(layer.relativize(f).toString());
          Files.createDirectories(t.getParent());
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    return out;
  }

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * aapt 10 compiles XML files one by one, so "@id/x" before the "@+id/x" that creates it
   * (forward reference, fine for aapt2) fails. Declaring every @+id up front avoids that.
   */
  static Path writeIdsRes(Path appRes, List<Path> resDirs, Path out) throws IOException {
    TreeSet<String> ids = new TreeSet<>();
    List<Path> dirs = new ArrayList<>(resDirs);
    if (Files.isDirectory(appRes)) dirs.add(appRes);
    for (Path d : dirs)
      try (Stream<Path> s = Files.walk(d)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          Matcher m = PLUS_ID.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Path f = out.resolve("values/ids.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb);
    return out;
  }

  /**
   * aapt 10 rejects a string with several non-positional substitutions ("%s of %d"); aapt2 only
   * warns. formatted="false" switches the check off without changing the text (getString(id, args)
   * still formats it).
   */
  static String fixNonPositional(String x) {
    if (!x.contains("%")) return x;
    Matcher m = STRING_EL.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String attrs = m.group(2) == null ? "" : m.group(2);
      String body = m.group(3).replace("%%", "");
      int n = 0;
      for (Matcher c = NON_POSITIONAL.matcher(body); c.find(); ) if (!c.group().equals("%n")) n++;
      boolean fix = n >= 2 && !attrs.contains("formatted=") && (m.group(1).equals("string") || attrs.contains("quantity="));
      m.appendReplacement(sb, Matcher.quoteReplacement(fix
          ? "<" + m.group(1) + attrs + " formatted=\"false\">" + m.group(3) + "</" + m.group(1) + ">" : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** Copies the app manifest, adding <uses-sdk> when missing (as the manifest merger would). */
  static String writeProcessedManifest(Path in, Path out, String minSdk, String targetSdk) throws Exception {
    String m = Files.readString(in);
    if (!m.contains("<uses-sdk")) {
      Matcher mm = Pattern.compile("<manifest[^>]*>", Pattern.DOTALL).matcher(m);
      if (!mm.find()) throw new IllegalStateException("no <manifest> in " + in);
      m = m.substring(0, mm.end()) + "\n    <uses-sdk android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\"" + targetSdk + "\" />"
          + m.substring(mm.end());
    }
    Files.createDirectories(out.getParent());
    Files.writeString(out, m);
    return manifestPackage(out);
  }

  static void writeR(Path gen, String pkg, TreeMap<String, TreeMap<String, String[]>> types) throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by tools/AndroidBuild.java from the AAR's R.txt and the app's final R.txt. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, TreeMap<String, String[]>> t : types.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
      for (Map.Entry<String, String[]> f : t.getValue().entrySet()) {
        String jt = f.getValue()[0], v = f.getValue()[1];
        if (jt.equals("int[]")) v = "{ " + v.replaceAll("^\\{|\\}$", "").trim() + " }";
        sb.append("    public static final ").append(jt).append(' ').append(f.getKey()).append(" = ").append(v).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb);
  }
}
