/*
 * Glide transformation that centre-crops the source to the output's aspect ratio and paints the
 * crop as a rounded rectangle, with chosen corners optionally left square. The crop is the largest
 * rectangle of that ratio that fits in the bitmap. The configured radius is rescaled from output
 * pixels to crop pixels. The result bitmap comes from, and returns to, the pool fetched at
 * construction. Radius and corner flags form a string key used for the disk cache key, equals and
 * hashCode.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * 圆角过滤器
 */
public class RoundedCornersTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {

    /**
     * Taken from the Glide singleton at construction; it supplies the result bitmap and receives
     * it back when the returned resource is recycled.
     */
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;//位图池
    public float radius;//圆角半径
    /**
     * A true flag squares that corner off; all start false, so every corner is rounded until
     * setCorners is called.
     */
    public boolean leftTop, rightTop, leftBottom, rightBottom;//四个角是否绘制为直角的标记

    /**
     * 设置圆角过滤器
     * @param radius 圆角半径
     */
    public RoundedCornersTransformation(Context context, float radius) {
        bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * 修改 Bitmap
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();

        int width, height;

        //根据CenterCrop模式修改bitmap的宽高，否则CenterCrop时会出现负数问题
        if (outWidth > outHeight) {
            // Wider output: try the full bitmap width; for a 1000x400 bitmap and 400x200 output,
            // height would be 500, too tall, so height becomes 400 and width 800, leaving x = 100.
            float ratio = outHeight / (float) outWidth;
            width = bitmap.getWidth();
            height = (int) (bitmap.getWidth() * ratio);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (bitmap.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Taller output mirrors the wide case, with the roles of width and height swapped.
            float ratio = outWidth / (float) outHeight;
            width = (int) (bitmap.getHeight() * ratio);
            height = bitmap.getHeight();
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (bitmap.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            //如果宽和高相同，就说明是正方形，不需要做什么处理，直接裁剪
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }

        // Converts the radius from output pixels to crop pixels; a crop 400 high for a 200-high
        // output doubles a radius of 10 to 20.
        float radius = this.radius * ((float) height / outHeight);

        // When bitmapPool gives null, a new bitmap of the same size and config is created instead.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            //位图池中没有可复用的位图时新建
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        //创建画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //创建着色器
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Both offsets are zero or positive, since each branch keeps width and height within the
        // bitmap.
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;

        //根据CenterCrop截取bitmap中间部分
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by -x, -y makes canvas point (0, 0) sample bitmap point (x, y),
            // so the centred crop is drawn.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each flagged corner is painted over with a radius-sized square from the same shader,
        // which fills in the rounded arc.
        if (leftTop)
            canvas.drawRect(0, 0, radius, radius, paint); //绘制左上角矩形
        if (rightTop)
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint); //绘制右上角矩形
        if (leftBottom)
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint); //绘制左下角矩形
        if (rightBottom)
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint); //绘制右下角矩形

        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, bitmapPool);
    }

    private static final String ID = "app.image.RoundedCornersTransformation";

    // The radius and the square corners decide the result, so they go into every key.
    private String getKey() {
        // With radius 10 and no flags set, the key is
        // app.image.RoundedCornersTransformation10.0falsefalsefalsefalse.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getKey().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Instances with equal radius and flags compare equal; the pool is not part of the
        // comparison.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).getKey().equals(getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    /**
     * @param leftTop     左上角是否绘制为直角
     * @param rightTop    右上角是否绘制为直角
     * @param leftBottom  左下角是否绘制为直角
     * @param rightBottom 右下角是否绘制为直角
     */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

}
