/*
 * Bitmap helpers that return new bitmaps: one rotated about its centre, one with rounded
 * corners, and mirrored ones; and a file decoder.
 */
package app.util.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

object BitmapUtils {

    /**
     * 旋转图片
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(angle, source.width / 2f, source.height / 2f)
        // createBitmap sizes the result to fit the rotated content, so a 100x50 source turned 90
        // degrees becomes 50x100; filtering smooths the edges.
        val mutableBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        mutableBitmap.setHasAlpha(true)
        return mutableBitmap
    }

    /**
     * 转成圆角
     */
    fun toRoundedBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader paints the source's pixels only inside the rounded rectangle, so the corners
        // outside it stay transparent in the ARGB_8888 output.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // The source is recycled here, so callers must not use it after this call.
        bitmap.recycle()
        return output
    }

    /**
     * Decodes the image file; null when it cannot be read.
     */
    @JvmStatic
    fun decodeFile(path: String?, options: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * A mirror image, left to right.
     */
    @JvmStatic
    fun flipHorizontal(source: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.setScale(-1f, 1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * A mirror image, top to bottom.
     */
    @JvmStatic
    fun flipVertical(source: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.setScale(1f, -1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * The drawable resId drawn into a bitmap of its own size (1x1 when it has none), or null when
     * there is no such drawable.
     */
    @JvmStatic
    fun fromResource(context: android.content.Context, resId: Int): Bitmap? {
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, resId) ?: return null
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
