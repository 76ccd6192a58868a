// Stand-in for WebpDrawableTransformation of the Glide WebP decoder integration (com.zlc.glide:webpdecoder),
// which no registry here serves. It wraps a bitmap transformation for WebpDrawable resources; as no
// WebpDrawable is ever decoded (see WebpDrawable), it hands the resource back unchanged.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
  private final Transformation<Bitmap> wrapped;

  public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
    this.wrapped = wrapped;
  }

  @NonNull
  @Override
  public Resource<WebpDrawable> transform(@NonNull Context context,
      @NonNull Resource<WebpDrawable> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }
}
