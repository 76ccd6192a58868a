/*
 * Medium picture widget that differs from PictureSmallWidget only in its layout.
 */
package app.widget2

import com.fq.widget.R

class PictureMediumWidget : PictureSmallWidget() {

    override fun getLayoutId(): Int = R.layout.widget_picture_medium

}
