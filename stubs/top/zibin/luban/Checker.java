// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

import java.io.File;

/** Checks on a source picture: the target's suffix and whether it is large enough to compress. */
public enum Checker {
    SINGLE;

    /** Suffix of the compressed file (the engine writes JPEG). */
    String extSuffix(InputStreamProvider source) {
        // Luban proper gives the source picture's suffix, such as .png, not always .jpg.
        return ".jpg";
    }

    /** True when the file is larger than leastCompressSize KB (always, for a size of 0 or less). */
    boolean needCompress(int leastCompressSize, String path) {
        if (leastCompressSize <= 0) {
            return true;
        }
        File file = new File(path);
        return file.exists() && file.length() > ((long) leastCompressSize << 10);
    }
}
