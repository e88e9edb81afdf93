import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step run by exec-maven-plugin as a single-file Java program (java Jetify.java classesDir package...):
 * SmartRefreshLayout's served AAR is still compiled against the old support library, which AndroidX replaced
 * (a normal Android build rewrites it with Jetifier). This rewrites those class references in the class files'
 * constant pools under the given packages to their AndroidX names.
 */
public class Jetify {
  /**
   * Rules run in this order, so a class rule must come before the package-wide prefix that covers
   * it. If ViewPager came after "android/support/v4/view/", it would become
   * androidx/core/view/ViewPager.
   */
  static final String[][] RULES = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] a) throws IOException {
    Path classes = Paths.get(a[0]);
    int n = 0;
    for (int i = 1; i < a.length; i++) {
      Path dir = classes.resolve(a[i]);
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
          byte[] in = Files.readAllBytes(f), out = rewrite(in);
          // Only changed files are rewritten and counted.
          if (!Arrays.equals(in, out)) { Files.write(f, out); n++; }
        }
      }
    }
    System.out.println("[jetify] " + n + " classes rewritten to AndroidX names");
  }

  static byte[] rewrite(byte[] cls) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    // There is extra room because AndroidX names are longer than the support names.
    ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt());      // magic
    out.writeInt(in.readInt());      // minor, major
    // constant_pool_count is one more than the number of slots; index 0 is unused.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // Names may change length. Later parts of the class refer to pool entries by index, not by
        // byte offset, so the rest copies unchanged.
        case 1: out.writeUTF(map(in.readUTF())); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and double take two pool slots.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag has no known length, so the rest of the pool could not be parsed.
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return buf.toByteArray();
  }

  static String map(String s) {
    // Strings without the support prefix skip the rule loop.
    if (!s.contains("android/support/")) return s;
    for (String[] r : RULES) s = s.replace(r[0], r[1]);
    return s;
  }
}
