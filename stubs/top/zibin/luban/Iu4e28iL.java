// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), under the names its vendored class iIu4e28LLL1 uses.
package top.zibin.luban;

import java.io.File;

/** Compression callbacks: start, the compressed file, an error. */
public interface Iu4e28iL {
    void onStart();

    void IL1Iii(File file);

    void onError(Throwable e);
}
