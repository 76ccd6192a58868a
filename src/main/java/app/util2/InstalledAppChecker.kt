/*
 * Reports whether given apps are on the device, one check by URI handler and one by package name.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri

class InstalledAppChecker {
    companion object {
//检查是否安装支付宝

        fun isAlipayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val alipayIntent = Intent(Intent.ACTION_VIEW, uri)
            // A null result means no activity resolves the custom-scheme VIEW intent.
            val componentName = alipayIntent.resolveActivity(context.packageManager)
            return componentName != null
        }

        //检查是否安装微信
        fun isWeChatInstalled(context: Context): Boolean {
            val pm = context.packageManager
            // Flags 0 lists every package, and the scan matches the name exactly and stops at the
            // first hit.
            val pinfo = pm.getInstalledPackages(0)
            for (i in pinfo.indices) {
                if (pinfo[i].packageName == "com.tencent.mm")
                    return true
            }
            return false
        }
    }
}
