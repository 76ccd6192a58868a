// Stand-in for WebpDrawable of the Glide WebP decoder integration (com.zlc.glide:webpdecoder), which no
// registry here serves. No WebP decoder is registered with Glide, so no load ever yields this type:
// ImageUtil.loadWebpImage only names it as the resource class of an optional transformation.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WebpDrawable extends Drawable {
  @Override
  public void draw(Canvas canvas) {
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
