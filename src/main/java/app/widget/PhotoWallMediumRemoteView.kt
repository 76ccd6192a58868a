/*
 * A medium photo wall with its own layout and default image. When the background type is color,
 * the panels iv_left and iv_right are also filled with that color.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.RemoteViews

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

class PhotoWallMediumRemoteView : PhotoWallRemoteView() {
    override fun getLayoutRes(): Int {
        return R.layout.widget_photo_wall_medium
    }

    override fun applyBackground(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        // The base background is applied first, so the color panels are added on top of iv_bg.
        super.applyBackground(context, views, widgetVO)
        if ("color" == widgetVO.bgType) {
            val bitmap = createColorBitmap(widgetVO.bg)
            views.setImageViewBitmap(R.id.iv_left, bitmap)
            views.setImageViewBitmap(R.id.iv_right, bitmap)
        }
    }

    override fun getDefaultImageRes(): Int {
        return R.drawable.ic_photo_wall_medium_default
    }

    private fun createColorBitmap(color: String): Bitmap {
        // One small bitmap in a single color; the same instance is set on both iv_left and
        // iv_right.
        val bitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.parseColor(color))
        return bitmap
    }
}
