package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.WeekDatesFactory

/**
 * Serves the week dates of the student calendar to the home-screen widget's collection view.
 */
class StudentCalendarService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WeekDatesFactory(intent)
}
