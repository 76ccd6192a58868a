package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.ToDoList3SmallFactory

/**
 * Serves the plans of to-do list 3 (small) to the home-screen widget's collection view.
 */
class ToDoList3SmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ToDoList3SmallFactory(intent)
}
