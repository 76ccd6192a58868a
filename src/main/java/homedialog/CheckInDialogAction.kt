package homedialog

import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.activityad.CheckInDialog
import com.fq.wallpaper.vo.IntegralConfigVO
import dialogaction.DialogAction

/**
 * The daily check-in pop-up. [vo] belongs to the user it was loaded for; it shows only while that
 * user is logged in and has not checked in yet (a check-in on the web page clears it through
 * ActivityAdManager.setCheckInState).
 */
class CheckInDialogAction(val vo: IntegralConfigVO) : DialogAction("checkIn", 4) {

    override fun canExecute(): Boolean {
        return UserManager.isLoggedIn() && vo.userId == UserManager.getUserId() && !vo.isCheckIn
    }

    override fun execute() {
        CheckInDialog(vo).showDialog(CheckInDialog::class.java.simpleName)
    }
}
