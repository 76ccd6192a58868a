package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.CalendarDayFactory

/**
 * Serves the day grid of calendar 3 (small) to the home-screen widget's collection view.
 */
class Calendar3SmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = CalendarDayFactory(intent)
}
