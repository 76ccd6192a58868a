package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.Weather2MediumFactory

/**
 * Serves the forecast rows of weather 2 (medium) to the home-screen widget's collection view.
 */
class Weather2MediumService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Weather2MediumFactory(intent)
}
