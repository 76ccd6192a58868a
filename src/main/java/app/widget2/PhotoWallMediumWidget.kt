/*
 * Medium photo wall that keeps the small widget's photo handling but has its own layout and
 * default image. With a colour background, it also paints the side views iv_left and iv_right in
 * that colour.
 */
package app.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.RemoteViews
import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class PhotoWallMediumWidget : PhotoWallSmallWidget() {

    override fun getLayoutId(): Int = R.layout.widget_photo_wall_medium

    override fun applyBackground(context: Context, views: RemoteViews, widget: WidgetVO) {
        super.applyBackground(context, views, widget)
        if (widget.bgType == "color") {
            val bitmap = createColorBitmap(widget.bg)
            views.setImageViewBitmap(R.id.iv_left, bitmap)
            views.setImageViewBitmap(R.id.iv_right, bitmap)
        }
    }

    /**
     * A 12×12 fill is enough for one flat colour and keeps the bitmap passed through RemoteViews
     * small.
     */
    private fun createColorBitmap(color: String?): Bitmap {
        val bitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.parseColor(color))
        return bitmap
    }

    override fun getDefaultImageRes(): Int = R.drawable.ic_photo_wall_medium_default

}
