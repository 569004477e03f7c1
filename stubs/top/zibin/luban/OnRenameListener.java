// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

/** Names the compressed file after its source path. */
public interface OnRenameListener {
    String rename(String filePath);
}
