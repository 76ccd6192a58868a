/*
 * A small photo wall. After the base steps, widgetVO.text is parsed as a URI and the photo is
 * decoded into iv_photo. A null or empty text shows getDefaultImageRes, which subclasses override.
 * No text views are recolored.
 */
package app.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews

import com.fq.widget.R
import com.fq.widget.vo.WidgetVO

import java.io.InputStream

open class PhotoWallRemoteView : BaseRemoteView() {
    override fun getLayoutRes(): Int {
        return R.layout.widget_photo_wall_small
    }

    override fun getTextViewIds(): MutableList<Int>? {
        return null
    }

    override fun updateViews(context: Context, views: RemoteViews, widgetVO: WidgetVO) {
        super.updateViews(context, views, widgetVO)
        val photoUrl = widgetVO.text
        applyPhoto(context, views, photoUrl)
    }

    /**
     * 设置显示的图片
     *
     * @param context 上下文
     * @param views 远程视图
     * @param photoUrl 图片地址
     */
    open fun applyPhoto(context: Context, views: RemoteViews, photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            val uri = Uri.parse(photoUrl)
            val stream: InputStream? = context.contentResolver.openInputStream(uri)
            // If the resolver returns no stream, bitmap is null and iv_photo is cleared instead of
            // showing the default.
            val bitmap = stream?.use { BitmapFactory.decodeStream(it) }
            views.setImageViewBitmap(R.id.iv_photo, bitmap)
        } else {
            views.setImageViewResource(R.id.iv_photo, getDefaultImageRes())
        }
    }

    open fun getDefaultImageRes(): Int {
        return R.drawable.ic_photo_wall_small_default
    }
}
