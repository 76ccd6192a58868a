package util;

/** File name helpers for the pet action files. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The name without its last extension: "cat.v2.zip" gives "cat.v2"; null stays null. */
    public static String getBaseName(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }
}
