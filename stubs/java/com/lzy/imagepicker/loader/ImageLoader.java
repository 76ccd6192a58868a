/*
 * A stand-in for com.lzy.imagepicker.loader.ImageLoader (the lzy image picker library), which no
 * Maven registry serves: the image loader interface that the app implements.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Activity activity, Uri path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, Uri path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
