/*
 * Adapts the image picker's ImageLoader interface to Glide. Each method loads either a file path
 * or a Uri into an ImageView and caches both source and transformed data on disk with
 * DiskCacheStrategy.ALL. The displayImage methods show ic_default_image while loading and when
 * loading fails. The preview methods set neither a placeholder nor an error image.
 */
package com.fq.widget.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fq.widget.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The String path is wrapped in a File, so it must be a local filesystem path rather than
        // a URL. Glide.with(activity) ties the request to the activity's lifecycle.
        Glide.with(activity)
                .load(new File(path))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // With no placeholder, the view gets no default drawable while the preview loads.
        Glide.with(activity)
                .load(new File(path))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, Uri path, ImageView imageView, int width, int height) {
        // The Uri overloads pass the Uri straight to Glide, which resolves it through its own
        // loaders, for example content or file Uris.
        Glide.with(activity)
                .load(path)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImage(Activity activity, Uri path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(path)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
