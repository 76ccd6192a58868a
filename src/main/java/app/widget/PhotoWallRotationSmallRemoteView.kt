/*
 * A tilted small photo wall. The photo comes from the URI in widgetVO.text, or from a bundled
 * default when the text is null or empty, and is shown through BitmapTransforms.rotateBitmap at
 * -2.4 degrees.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews

import app.util.BitmapTransforms

import com.fq.widget.R

import java.io.InputStream

class PhotoWallRotationSmallRemoteView : PhotoWallRemoteView() {
    override fun getLayoutRes(): Int {
        return R.layout.widget_photo_wall_rotation_small
    }

    override fun applyPhoto(context: Context, views: RemoteViews, photoUrl: String?) {
        val bitmap: Bitmap?
        if (!photoUrl.isNullOrEmpty()) {
            val uri = Uri.parse(photoUrl)
            val stream: InputStream? = context.contentResolver.openInputStream(uri)
            bitmap = stream.use { BitmapFactory.decodeStream(it) }
        } else {
            bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_photo_wall_rotation_small_default
            )
        }

        // 旋转 -2.4 度后显示
        views.setImageViewBitmap(R.id.iv_photo, BitmapTransforms.rotateBitmap(bitmap!!, -2.4F))
        // The decoded source is recycled once the rotated result has been set, so it must not be
        // used after this line.
        bitmap.recycle()
    }
}
