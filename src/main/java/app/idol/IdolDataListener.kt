/*
 * Callback for idol detail loads, config loads and error messages.
 */
package app.idol

import com.fq.wallpaper.vo.IdolConfigVO
import com.fq.wallpaper.vo.IdolDetailVO

interface IdolDataListener {
    fun onDetailLoaded(detail: IdolDetailVO)
    fun onConfigLoaded(config: IdolConfigVO)
    fun onError(message: String)
}
