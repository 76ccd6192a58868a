package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.DigitalWeekFactory

/**
 * Serves the week row of the digital clock to the home-screen widget's collection view.
 */
class DigitalClockService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = DigitalWeekFactory(intent)
}
