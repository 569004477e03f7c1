// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), under the names its vendored class iIu4e28LLL1 uses.
package top.zibin.luban;

/** Names the compressed file after its source path. */
public interface Lu4e281u4e281u4e28I {
    String IL1Iii(String filePath);
}
