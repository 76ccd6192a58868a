package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.WeatherMediumFactory

/**
 * Serves the forecast rows of the medium weather widget to the home-screen widget's collection view.
 */
class WeatherMediumService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WeatherMediumFactory(intent)
}
