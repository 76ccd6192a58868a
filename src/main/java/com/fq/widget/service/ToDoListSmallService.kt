package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.ToDoListFactory

/**
 * Serves the plans of the to-do list (small) to the home-screen widget's collection view.
 */
class ToDoListSmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ToDoListFactory(intent)
}
