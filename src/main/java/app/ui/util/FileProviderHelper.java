/*
 * Builds a content-provider authority by appending ".provider" to the app's package name.
 */
package app.ui.util;

import android.content.Context;

public class FileProviderHelper {
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }
}
