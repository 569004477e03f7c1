// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

/** Decides whether a path is to be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
