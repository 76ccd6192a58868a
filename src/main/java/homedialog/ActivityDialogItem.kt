package homedialog

import android.app.Activity
import com.fq.wallpaper.module.activityad.ActivityAdManager
import com.fq.wallpaper.vo.ActivityDialogVO
import dialogaction.DialogActionSecond

/**
 * The activity (campaign) pop-up that the backend's home ad asks for; it shows last.
 */
class ActivityDialogItem(private val dialogVO: ActivityDialogVO, private val activity: Activity) :
    DialogActionSecond("activity", 5) {

    override fun canExecute(): Boolean = !activity.isFinishing

    override fun execute() {
        ActivityAdManager.instance.showDialog(activity, dialogVO)
    }
}
