package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.ToDoList2SmallFactory

/**
 * Serves the plans of to-do list 2 (small) to the home-screen widget's collection view.
 */
class ToDoList2SmallService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ToDoList2SmallFactory(intent)
}
