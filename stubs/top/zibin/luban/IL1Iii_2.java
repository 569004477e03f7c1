// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), under the names its vendored class iIu4e28LLL1 uses.
package top.zibin.luban;

import java.io.File;

/** Checks on a source picture: the target's suffix and whether it is large enough to compress. */
public enum IL1Iii_2 {
    SINGLE;

    /** Suffix of the compressed file (the engine writes JPEG). */
    String IL1Iii(Iu4e28L source) {
        return ".jpg";
    }

    /** True when the file is larger than leastCompressSize KB (always, for a size of 0 or less). */
    boolean l丨Li1LL(int leastCompressSize, String path) {
        if (leastCompressSize <= 0) {
            return true;
        }
        File file = new File(path);
        return file.exists() && file.length() > ((long) leastCompressSize << 10);
    }
}
