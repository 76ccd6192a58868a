/*
 * Holds a "ZIP" format name and a static unzip method taking source and output paths.
 */
package com.fq.wallpaper.util;

public class ZipUtils {

    public static final String ZIP_FORMAT = "ZIP";

    public static void unzip(String zipFileString, String outPathString) throws Exception {


    }
}
