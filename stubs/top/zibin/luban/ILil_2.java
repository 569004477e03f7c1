// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), under the names its vendored class iIu4e28LLL1 uses.
package top.zibin.luban;

/** Decides whether a path is to be compressed. */
public interface ILil_2 {
    boolean IL1Iii(String path);
}
