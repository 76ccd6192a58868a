/*
 * Glide bitmap transformation that cuts the largest centred square out of the source and paints it
 * as an anti-aliased disc on an ARGB_8888 bitmap from the pool. transform ignores the requested
 * output size and hands the work to the static circleCrop, which can also be called directly.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * 圆形过滤器
 */
public class CircleCropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool,toTransform);
    }

    private static final String ID = "app.image.CircleCropTransformation";

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and share one cache key, since the transformation has no
        // settings.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * 绘制圆形图标
     */
    public static Bitmap circleCrop(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @Nullable Bitmap source) {
        if (source == null) {
            return null;
        }
        // The square side is the shorter edge; for a 300x200 source, size is 200, x is 50 and y is
        // 0, so 50 pixels are dropped on each side.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap circleOne = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleOne);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // Centre and radius are both size/2, so the disc touches all four edges; pixels outside it
        // are left as pool.get returned them.
        canvas.drawCircle(r, r, r, paint);
        return circleOne;
    }
}
