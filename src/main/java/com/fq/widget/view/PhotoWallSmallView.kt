/*
 * Base 2X2 photo wall that inflates the layout from getLayoutId and shows one picture in iv_photo,
 * so subclasses change its look by overriding getLayoutId and getDefaultPhoto. setJsonData passes
 * the string itself to Glide as the image source and uses the default drawable when it is empty.
 * No text views are registered for color or font.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fq.widget.R

open class PhotoWallSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseWidgetView(context, attrs) {

    /**
     * Public so subclasses can set the image directly; assigned only in inflateAndBindViews.
     */
    lateinit var ivPhoto: ImageView

    override fun getSizeType(): String = "2X2"

    override fun getDefaultTextColor(): Int = Color.TRANSPARENT

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)

        ivPhoto = findViewById(R.id.iv_photo)
    }

    override fun setJsonData(json: String) {
        super.setJsonData(json)

        if (json.isEmpty()) {
            ivPhoto.setImageResource(getDefaultPhoto())
            return
        }

        Glide.with(context).load(json).into(ivPhoto)
    }

    override fun collectColorTextViews() {

    }

    override fun collectFontTextViews() {

    }

    open fun getDefaultPhoto() = R.drawable.ic_photo_wall_small_default

    open fun getLayoutId(): Int = R.layout.photo_wall_small
}
