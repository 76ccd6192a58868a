/*
 * Builds intents that open other apps or deep links for a chosen ShareType. App launches go
 * through createLaunchIntent and URI links through createUriIntent. Both fall back to an empty
 * Intent rather than null, so callers always get a value, but it may resolve to nothing.
 */
package app.util.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringDef

object ThirdPartyIntents {

    const val WX_TYPE = "WX"    // 微信
    const val WX_SCAN_TYPE = "WX_SCAN"    // 微信扫一扫
    const val ALI_SCAN_TYPE = "ALI_SCAN"    // 支付宝扫一扫
    const val ALI_PAY_CODE_TYPE = "ALI_PAY_CODE"    // 支付宝二维码
    const val ALI_BUS_CODE_TYPE = "ALI_BUS_CODE"    // 支付宝乘车码
    const val ALI_HEALTH_CODE_TYPE = "ALI_HEALTH_CODE"    // 支付宝健康码
    const val WEIBO_TYPE = "WEIBO"    // 微博

    /**
     * SOURCE retention means the allowed values are checked only by lint, so any string can still
     * reach getIntentForType.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(WX_TYPE, WX_SCAN_TYPE, ALI_SCAN_TYPE, ALI_PAY_CODE_TYPE, ALI_BUS_CODE_TYPE, ALI_HEALTH_CODE_TYPE, WEIBO_TYPE)
    annotation class ShareType

    fun getIntentForType(context: Context, @ShareType type: String): Intent {
        when (type) {
            WX_TYPE -> return createLaunchIntent(context, "com.tencent.mm")
            WX_SCAN_TYPE -> {
                val wxIntent = createLaunchIntent(context, "com.tencent.mm")
                wxIntent.action = Intent.ACTION_VIEW
                // Assigning flags replaces the flags already set on the launch intent rather than
                // adding to them.
                wxIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // If the package is not installed, these changes are applied to an empty Intent.
                wxIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                return wxIntent
            }
            ALI_SCAN_TYPE -> return createUriIntent("alipayqr://platformapi/startapp?saId=10000007")
            ALI_PAY_CODE_TYPE -> return createUriIntent("alipayqr://platformapi/startapp?appId=20000056")
            ALI_BUS_CODE_TYPE -> return createUriIntent("alipayqr://platformapi/startapp?saId=200011235")
            ALI_HEALTH_CODE_TYPE -> return createUriIntent("alipayqr://platformapi/startapp?appId=2021001139676873")
            WEIBO_TYPE -> return createLaunchIntent(context, "com.sina.weibo")
        }
        // Types that match no branch end here with an empty Intent.
        return Intent()
    }

    fun createUriIntent(uri: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uri)
        return intent
    }

    fun createLaunchIntent(context: Context, packageName: String): Intent {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        return context.packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
    }

}
