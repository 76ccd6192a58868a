/*
 * Variant of the small photo wall that shows the photo, or its own default drawable, tilted by
 * -2.4 degrees through BitmapUtils.rotateBitmap.
 */
package app.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews
import app.util.settings.BitmapUtils
import com.fq.widget.R

class PhotoWallRotationSmallWidget : PhotoWallSmallWidget() {

    override fun getLayoutId(): Int = R.layout.widget_photo_wall_rotation_small

    override fun applyPhoto(context: Context, views: RemoteViews, photo: String?) {
        val bitmap: Bitmap
        // The default is decoded into a Bitmap, not set as a resource, because it must be rotated
        // too; getDefaultImageRes is not used here.
        if (photo.isNullOrEmpty()) {
            bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_photo_wall_rotation_small_default
            )
        } else {
            val uri = Uri.parse(photo)
            bitmap = context.contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it)
            }
        }
        views.setImageViewBitmap(
            R.id.iv_photo,
            BitmapUtils.rotateBitmap(bitmap, -2.4f)
        )
        bitmap.recycle()
    }

}
