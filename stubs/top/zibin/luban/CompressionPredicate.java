// Stand-in for Luban (not served by any registry here): decides which images are compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /**
     * false passes the image through unchanged.
     */
    boolean apply(String path);
}
