package homedialog

import android.app.Activity
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.activityad.ActivityAdManager
import com.fq.wallpaper.module.activityad.VipExpireDialog
import com.fq.wallpaper.vo.CouponVO
import dialogaction.DialogActionFirst

/**
 * The "VIP expires soon" or "VIP has expired" pop-up, with the coupon that goes with it, if any.
 */
class VipExpireDialogItem(private val coupon: CouponVO?, private val activity: Activity) :
    DialogActionFirst("vipExpire", 2) {

    override fun canExecute(): Boolean = UserManager.isLoggedIn() && !activity.isFinishing

    override fun execute() {
        val type = if (UserManager.isVipExpiringSoon()) VipExpireDialog.TYPE_WILL_EXPIRE else VipExpireDialog.TYPE_EXPIRED
        ActivityAdManager.instance.showExpireDialog(activity, type, coupon)
    }
}
