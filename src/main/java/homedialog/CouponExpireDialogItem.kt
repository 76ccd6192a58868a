/*
 * Queued with priority 3, after the update and VIP pop-ups; as a DialogActionFirst, it is dropped
 * on logout.
 */
package homedialog

import android.app.Activity
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.activityad.ActivityAdManager
import com.fq.wallpaper.module.activityad.VipExpireDialog
import com.fq.wallpaper.vo.CouponVO
import dialogaction.DialogActionFirst

/**
 * The "your coupon expires soon" pop-up.
 */
class CouponExpireDialogItem(private val coupon: CouponVO, private val activity: Activity) :
    DialogActionFirst("couponExpire", 3) {

    /**
     * Checked again at show time: the pop-up is skipped if the user has logged out or the activity
     * is finishing.
     */
    override fun canExecute(): Boolean = UserManager.isLoggedIn() && !activity.isFinishing

    override fun execute() {
        ActivityAdManager.instance.showExpireDialog(activity, VipExpireDialog.TYPE_COUPON, coupon)
    }
}
