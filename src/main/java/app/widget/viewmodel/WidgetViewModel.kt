/*
 * Exposes tutorial data for the widget screen: loadTutorial passes the tutorial holder to a lazily
 * built repository to fill, and observers read it from that holder.
 */
package app.widget.viewmodel

import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.vo.WidgetTutorialVO

class WidgetViewModel : BaseViewModel() {

    private val repository by lazy {
        WidgetRepository()
    }

    val tutorial = StateLiveData<WidgetTutorialVO>()

    fun loadTutorial() {
        launch {
            repository.getTutorial(tutorial)
        }
    }

}
