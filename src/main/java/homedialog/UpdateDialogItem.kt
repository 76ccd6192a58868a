package homedialog

import com.fq.wallpaper.update.UpdateHelper
import com.fq.wallpaper.vo.UpdateVO
import dialogaction.DialogAction

/**
 * The app-update pop-up of the home queue; it shows first.
 */
class UpdateDialogItem(private val updateVO: UpdateVO, private val updateHelper: UpdateHelper) :
    DialogAction("update", 1) {

    override fun canExecute(): Boolean = true

    override fun execute() {
        updateHelper.showUpdate(updateVO)
    }
}
