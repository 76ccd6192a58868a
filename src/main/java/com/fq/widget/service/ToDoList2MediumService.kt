package com.fq.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import widget.factory.ToDoList2MediumFactory

/**
 * Serves the plans of to-do list 2 (medium) to the home-screen widget's collection view.
 */
class ToDoList2MediumService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ToDoList2MediumFactory(intent)
}
