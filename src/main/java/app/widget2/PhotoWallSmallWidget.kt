/*
 * Shows one photo over the base background, with widget.text holding the photo's content URI.
 * updateViews runs the base steps first and then applyPhoto. Subclasses change the layout, the
 * default image, or how the photo is decoded and set.
 */
package app.widget2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

open class PhotoWallSmallWidget : BaseWidget() {

    override fun updateViews(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.updateViews(context, views, widget)
        applyPhoto(context, views, widget.text)
    }

    open fun applyPhoto(context: Context, views: RemoteViews, photo: String?) {
        // A null or empty URI shows getDefaultImageRes, so a subclass swaps the placeholder by
        // overriding only that method.
        if (photo.isNullOrEmpty()) {
            views.setImageViewResource(R.id.iv_photo, getDefaultImageRes())
        } else {
            val uri = Uri.parse(photo)
            val bitmap =
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

            views.setImageViewBitmap(R.id.iv_photo, bitmap)
        }
    }

    open fun getDefaultImageRes(): Int = R.drawable.ic_photo_wall_small_default

    override fun getLayoutId(): Int = R.layout.widget_photo_wall_small

    override fun getTextViewIds(): List<Int>? = null

}
