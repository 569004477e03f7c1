// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), under the names its vendored class iIu4e28LLL1 uses.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/** A picture source: its path and a fresh stream on it. */
public interface Iu4e28L {
    String getPath();

    InputStream open() throws IOException;
}
