/*
 * Picture widget that uses only the base steps, with no themed text.
 */
package app.widget2

import com.fq.widget.R

open class PictureSmallWidget : BaseWidget() {

    override fun getLayoutId(): Int = R.layout.widget_picture_small

    override fun getTextViewIds(): List<Int>? = null

}
