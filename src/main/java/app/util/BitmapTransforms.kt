/*
 * Produces new bitmaps from existing ones: a rotation about the image centre, and a rounded-corner
 * copy drawn through a clamped shader.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Bitmap 变换工具类
 */
object BitmapTransforms {

    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(angle, source.width / 2f, source.height / 2f)
        // With a rotation matrix the result is sized to the rotated bounds, and marking it as
        // having alpha keeps the uncovered corners transparent.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            .also { it.setHasAlpha(true) }
    }

    fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            radius,
            radius,
            paint,
        )
        // Recycles the caller's bitmap, so the source must not be used or drawn after this
        // returns; only the returned output stays valid.
        bitmap.recycle()
        return output
    }
}
