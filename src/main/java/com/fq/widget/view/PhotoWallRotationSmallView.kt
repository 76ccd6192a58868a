/*
 * Small photo wall whose picture is shown tilted by -2.40 through BitmapTransforms.rotateBitmap,
 * using its own layout. With an empty source it decodes the bundled default drawable, rotates it
 * and shows the result. Otherwise Glide loads the string as a square center-cropped bitmap, and
 * the listener rotates it and posts it to the image view. It replaces the parent's setJsonData
 * entirely, without calling super.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.util.BitmapTransforms
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.fq.widget.R

class PhotoWallRotationSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PhotoWallSmallView(context, attrs) {

    override fun getLayoutId(): Int = R.layout.photo_wall_rotation_small

    override fun setJsonData(json: String) {
        // 无图片时显示旋转后的默认图
        if (json.isEmpty()) {
            val bitmapInput =
                BitmapFactory.decodeResource(resources, R.drawable.ic_photo_wall_rotation_small_default)
            ivPhoto.setImageBitmap(BitmapTransforms.rotateBitmap(bitmapInput, -2.40f))
            // Recycling the decoded source relies on rotateBitmap returning a separate bitmap for
            // the view to show.
            bitmapInput.recycle()
            return
        }

        // Used as both width and height in submit, so centerCrop yields a square bitmap of this
        // many pixels.
        val size = context.resources.getDimensionPixelSize(R.dimen.photo_wall_width_rotation)
        Glide.with(context).asBitmap().centerCrop().load(json).listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val rotated = BitmapTransforms.rotateBitmap(resource, -2.40f)
                // post runs the update on the view's UI thread; clearing the target afterwards
                // releases Glide's hold on the unrotated bitmap while the view keeps the rotated
                // copy.
                ivPhoto.post {
                    ivPhoto.setImageBitmap(rotated)
                    Glide.with(context.applicationContext).clear(target)
                }

                // Returning false lets Glide finish delivering the resource to the target as
                // usual.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // On failure nothing is drawn, so the image view keeps whatever it showed before.
                return false
            }
        }).submit(size, size)
    }
}
