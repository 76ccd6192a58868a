package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.WeekHeaderFactory

/**
 * Serves the weekday header of calendar 3 (small) to the home-screen widget's collection view.
 */
class Calendar3WeekSmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WeekHeaderFactory(intent)
}
