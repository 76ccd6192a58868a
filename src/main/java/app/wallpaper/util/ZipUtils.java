/*
 * Declares a ZIP format name and an unzip method that takes a source path and an output path.
 */
package app.wallpaper.util;

public class ZipUtils {
    /**
     * 压缩格式
     */
    public static final String FORMAT_ZIP = "ZIP";

    public static void unzipFile(String zipFileString, String outPathString) throws Exception {

    }
}
