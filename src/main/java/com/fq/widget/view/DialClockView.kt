/*
 * Draws an analog clock from three images. When the view is bound, it rotates the hour and minute
 * hands to the current time, and it tints all three images with the widget text color. There are
 * no text views, so both collect hooks are empty. setTextColor is overridden to apply the color as
 * an image color filter instead.
 */
package com.fq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.fq.widget.R
import java.util.Calendar

class DialClockView : BaseWidgetView {

    /*钟表底板*/
    lateinit var ivDial: ImageView

    /*钟表小时指针*/
    lateinit var ivHandHour: ImageView

    /*钟表分钟指针*/
    lateinit var ivHandMinute: ImageView


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getSizeType() = "2X2"

    override fun getCornerRadiusDimen() = R.dimen.widget_radius

    override fun getDefaultTextColor() = getColor(R.color.color_black)

    override fun collectColorTextViews() {

    }

    override fun collectFontTextViews() {

    }

    override fun inflateAndBindViews() {
        LayoutInflater.from(context).inflate(R.layout.dial_clock, this, true)

        ivDial = findViewById(R.id.iv_dial)
        ivHandHour = findViewById(R.id.iv_hand_hour)
        ivHandMinute = findViewById(R.id.iv_hand_minute)

        val calendar = Calendar.getInstance()

        // HOUR is the 12-hour field, 0–11, so hour / 12f stays below one full turn.
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)

        // A fraction of the hour despite its name: 30 minutes gives 0.5.
        val minuteDegree = minute / 60f
        // At 3:30: 3 / 12 × 360 = 90, plus 30 × 0.5 = 15, so the hour hand sits at 105°; the
        // factor 30 is the angle one hour spans on the dial.
        val hourDegree = hour / 12f * 360 + 30 * minuteDegree
        // Minute hand angle, e.g. 0.5 × 360 = 180° at half past.
        val secondDegree = minuteDegree * 360

        ivHandHour.rotation = hourDegree
        ivHandMinute.rotation = secondDegree
    }

    override fun setTextColor(textColor: String?) {
        // The local shadows the String parameter with the parsed color used for all three filters.
        val textColor = parseTextColor(textColor)
        ivDial.setColorFilter(textColor)
        ivHandHour.setColorFilter(textColor)
        ivHandMinute.setColorFilter(textColor)
    }

}
