// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

import java.io.File;

/** Compression callbacks: start, the compressed file, an error. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
