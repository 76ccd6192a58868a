/*
 * A 4X2 photo wall that reuses the small photo wall's inflation and photo loading, swapping in its
 * own layout and default image. Its extra left and right image views are bound after the parent
 * inflates, and they take on the background color whenever the background is a solid color.
 */
package com.fq.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.fq.widget.R
import com.fq.widget.vo.BackgroundVO

class PhotoWallMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PhotoWallSmallView(context, attrs) {

    private lateinit var ivLeft: ImageView

    private lateinit var ivRight: ImageView


    override fun getSizeType() = "4X2"

    override fun setBackground(bgVO: BackgroundVO) {
        super.setBackground(bgVO)

        // set left & right solid color
        if (bgVO.bgType == "color") {
            // Color.parseColor throws IllegalArgumentException if bg is not a color string such as
            // #RRGGBB; other background types leave the side views untouched.
            val color = Color.parseColor(bgVO.bg)
            ivLeft.setBackgroundColor(color)
            ivRight.setBackgroundColor(color)
        }
    }

    override fun inflateAndBindViews() {
        super.inflateAndBindViews()

        // Looked up only after super has inflated getLayoutId(), since findViewById finds nothing
        // before that.
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
    }

    override fun getDefaultPhoto(): Int = R.drawable.ic_photo_wall_medium_default

    override fun getLayoutId(): Int = R.layout.photo_wall_medium
}
