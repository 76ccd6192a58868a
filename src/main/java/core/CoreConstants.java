package core;

import java.io.File;

/**
 * Values shared across the app's services and screens.
 */
public class CoreConstants {

    // Manufacturers whose screen-off handling needs a workaround. Their names are not given in
    // the sources, so none matches.
    public static final String MANUFACTURER_SCREEN_OFF_FIX = "";
    public static final String MANUFACTURER_SDK_FIX_PRIMARY = "";
    public static final String MANUFACTURER_SDK_FIX_SECONDARY = "";

    /** File name, under the cache directory, of the image the cropper writes. */
    public static final String TEMP_IMAGE_NAME = File.separator + "temp_crop_image.jpg";

    /** The address of the update package being downloaded. */
    public static volatile String currentDownloadUrl;
}
