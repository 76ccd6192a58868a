/*
 * Connects each target of ShareDialog's share sheet to a share SDK singleton, always passing the
 * same activity and link model. The two WXApi targets call the same share method and differ only
 * in the boolean flag. The two QQApi targets call separate methods.
 */
package com.fq.wallpaper.third

import android.app.Activity
import com.fq.dialog.ShareDialog
import com.fq.wallpaper.third.data.ShareLinkModel

class ShareLinkListener(
    private val activity: Activity,
    private val shareModel: ShareLinkModel
) : ShareDialog.ShareListener {
    override fun wechat() {
        // The third argument is false here and true in pyq(); nothing else differs between the two
        // calls.
        WXApi.getInstance().share(activity, shareModel, false)
    }

    override fun pyq() {
        WXApi.getInstance().share(activity, shareModel, true)
    }

    override fun qq() {
        QQApi.getInstance().shareToQQ(activity, shareModel)
    }

    override fun qqZone() {
        QQApi.getInstance().shareToQzone(activity, shareModel)
    }
}
