/*
 * Loads the widget tutorial: loadTutorial has the repository fill the shared tutorial
 * StateLiveData asynchronously, so observers of tutorial receive the result.
 */
package com.fq.wallpaper.module.widget.viewmodel

import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.vo.WidgetTutorialVO

class WidgetViewModel : BaseViewModel() {
    private val repository: WidgetRepo by lazy { WidgetRepo() }
    val tutorial = StateLiveData<WidgetTutorialVO>()

    fun loadTutorial() {
        launch {
            repository.getTutorial(tutorial)
        }
    }
}
