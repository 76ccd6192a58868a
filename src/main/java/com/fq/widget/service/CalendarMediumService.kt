package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.CalendarMonthFactory

/**
 * Serves the month grid of the medium calendars to the home-screen widget's collection view.
 */
class CalendarMediumService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = CalendarMonthFactory(intent)
}
