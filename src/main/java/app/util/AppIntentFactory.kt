/*
 * Builds Intents that open other installed apps, or specific screens inside them, for a string
 * constant declared below. getLaunchIntent sends each constant to one of two helpers.
 * getPackageIntent gives a package's launch intent, and createViewIntent gives an ACTION_VIEW
 * intent for a custom-scheme URI. Unknown types and uninstalled packages give an empty Intent
 * instead of null.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringDef

/**
 * 应用意图工厂
 */
object AppIntentFactory {

    /**
     * Source retention means this only lets lint check that callers pass one of these constants;
     * other strings still reach the when at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        WECHAT_SCAN,
        ALIPAY_SCAN,
        ALIPAY_BUS_CODE,
        ALIPAY_HEALTH_CODE,
        WECHAT,
        WEIBO,
        ALIPAY_PAY_CODE,
    )
    annotation class AppTarget

    const val WECHAT_SCAN = "WX_SCAN"
    const val ALIPAY_SCAN = "ALI_SCAN"
    const val ALIPAY_PAY_CODE = "ALI_PAY_CODE"
    const val ALIPAY_BUS_CODE = "ALI_BUS_CODE"
    const val ALIPAY_HEALTH_CODE = "ALI_HEALTH_CODE"
    const val WECHAT = "WX"
    const val WEIBO = "WEIBO"

    fun getLaunchIntent(context: Context, @AppTarget type: String): Intent {
        return when (type) {
            // Takes the package's launch intent, then replaces its action and all of its flags,
            // because assigning flags overwrites the existing ones.
            WECHAT_SCAN -> getPackageIntent(context, "com.tencent.mm").apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("LauncherUI.From.Scaner.Shortcut", true)
            }

            ALIPAY_SCAN -> createViewIntent("alipayqr://platformapi/startapp?saId=10000007")

            ALIPAY_BUS_CODE -> createViewIntent("alipayqr://platformapi/startapp?saId=200011235")

            ALIPAY_HEALTH_CODE -> createViewIntent(
                "alipayqr://platformapi/startapp?appId=2021001139676873",
            )

            ALIPAY_PAY_CODE -> createViewIntent("alipayqr://platformapi/startapp?appId=20000056")

            WECHAT -> getPackageIntent(context, "com.tencent.mm")

            WEIBO -> getPackageIntent(context, "com.sina.weibo")

            else -> Intent()
        }
    }

    fun getPackageIntent(context: Context, packageName: String): Intent {
        return context.packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
    }

    fun createViewIntent(uri: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uri)
        return intent
    }
}
