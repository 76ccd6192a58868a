package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.Weather2SmallFactory

/**
 * Serves the forecast rows of weather 2 (small) to the home-screen widget's collection view.
 */
class Weather2SmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Weather2SmallFactory(intent)
}
