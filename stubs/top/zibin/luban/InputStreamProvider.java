// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/** A picture source: its path and a fresh stream on it. */
public interface InputStreamProvider {
    String getPath();

    InputStream open() throws IOException;
}
