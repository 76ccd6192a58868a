/*
 * Maps links of its own scheme to in-app screens or a WXApi mini program launch, and opens
 * external URIs, markets and installed apps. Each method returns false when nothing could be
 * opened.
 */
package com.fq.wallpaper.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fq.wallpaper.module.main.MainActivity
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.pet.PetActivity
import com.fq.wallpaper.module.wallpager.IdolDetailActivity
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.vo.PaySourceVO

object UrlJumper {
    private const val SCHEME = "feihuo"
    private const val DYNAMIC_WALLPAPER_URI = "$SCHEME://dynamicWallpaper"
    private const val STATIC_WALLPAPER_URI = "$SCHEME://staticWallpaper"
    private const val OPEN_VIP_URI = "$SCHEME://openVip"
    private const val GOLD_LEAF_URI = "$SCHEME://goldLeaf"
    private const val VIRTUAL_IDOL_URI = "$SCHEME://virtualIdol"
    private const val PET_URI = "$SCHEME://pet"
    private const val WIDGET_URI = "$SCHEME://widget"
    private const val MINE_URI = "$SCHEME://mine"
    private const val WECHAT_MINI_PROGRAM_URI = "$SCHEME://wechatMiniProgram"

    /**
     * Returns true when a known link was handled; an unknown link returns false.
     */
    @JvmStatic
    fun handleDeepLink(context: Context, deepLink: String?): Boolean {
        // A null or empty link counts as unhandled.
        if (deepLink.isNullOrEmpty()) {
            return false
        }
        if (deepLink.startsWith(DYNAMIC_WALLPAPER_URI)) {
            // The four MainActivity links differ only in the tab key string.
            MainActivity.launchWithTab(context, "OPEN_WALLPAPER_KEY")
            return true
        }
        if (deepLink.startsWith(STATIC_WALLPAPER_URI)) {
            MainActivity.launchWithTab(context, "OPEN_STATIC_WALLPAPER_KEY")
            return true
        }
        if (deepLink.startsWith(VIRTUAL_IDOL_URI)) {
            IdolDetailActivity.start(context)
            return true
        }
        if (deepLink.startsWith(PET_URI)) {
            PetActivity.start(context)
            return true
        }
        if (deepLink.startsWith(WIDGET_URI)) {
            MainActivity.launchWithTab(context, "OPEN_WIDGET_KEY")
            return true
        }
        if (deepLink.startsWith(MINE_URI)) {
            MainActivity.launchWithTab(context, "OPEN_MINE_KEY")
            return true
        }
        if (deepLink.startsWith(OPEN_VIP_URI)) {
            OpenMemberActivity.start(context, PaySourceVO(""))
            return true
        }
        // goldLeaf and openVip open the same member screen with the same PaySourceVO argument.
        if (deepLink.startsWith(GOLD_LEAF_URI)) {
            OpenMemberActivity.start(context, PaySourceVO(""))
            return true
        }
        if (deepLink.startsWith(WECHAT_MINI_PROGRAM_URI)) {
            val appId = StringUtils.getQueryParam(deepLink, "appId")
            val path = StringUtils.getQueryParam(deepLink, "path")
            WXApi.getInstance().launchMiniProgram(appId, path)
            return true
        }
        return false
    }

    @JvmStatic
    fun openUri(context: Context, schema: String): Boolean {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Any Exception from startActivity, such as no app handling the URI, returns false instead
        // of throwing.
        return try{
            context.startActivity(intent)
            true
        } catch (e : Exception){
            false
        }
    }

    /**
     * Package names of the partner apps that the web tasks 5 and 6 ask the user to install
     * (AppConstants.PRIMARY_APP_LINK / SECONDARY_APP_LINK); the real ones are not in the sources,
     * these stand on the same example domain as those links.
     */
    private const val PRIMARY_APP_PACKAGE = "com.wallpaper.example.primary"
    private const val SECONDARY_APP_PACKAGE = "com.wallpaper.example.secondary"

    /**
     * Starts the installed app whose package name is [appId]; false when it is not installed.
     */
    @JvmStatic
    fun openApp(context: Context?, appId: String): Boolean {
        // Returns false when context is null or the package has no launch intent. Unlike openUri,
        // startActivity here is not wrapped in a try.
        val intent = context?.packageManager?.getLaunchIntentForPackage(appId) ?: return false
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return true
    }

    @JvmStatic
    fun isPrimaryAppInstalled(context: Context): Boolean {
        // Installed means the package has a launch intent; the same check is used for the
        // secondary package.
        return context.packageManager.getLaunchIntentForPackage(PRIMARY_APP_PACKAGE) != null
    }

    @JvmStatic
    fun isSecondaryAppInstalled(context: Context): Boolean {
        return context.packageManager.getLaunchIntentForPackage(SECONDARY_APP_PACKAGE) != null
    }

    /**
     * Whether some app store can open market: links.
     */
    @JvmStatic
    fun isAppMarketInstalled(context: Context): Boolean {
        // Only resolves the intent for this app's own market page and starts nothing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Opens the partner app's download address, whose APK the browser fetches and installs.
     */
    @JvmStatic
    fun installApp(context: Context, downloadUrl: String): Boolean {
        // Success means some activity accepted the URL, not that anything was installed.
        return openUri(context, downloadUrl)
    }

    @JvmStatic
    fun openMarket(context: Context): Boolean {
        // Uses the running app's own package name, so the market shows this app.
        val marketUri = "market://details?id=${context.packageName}"
        return openUri(context, marketUri)
    }

    @JvmStatic
    fun openBilibili(context: Context): Boolean {
        // Opens a fixed profile URI in another app's scheme; it returns false when no app handles
        // that scheme.
        val marketUri = "bilibili://space/100000001"
        return openUri(context, marketUri)
    }

    @JvmStatic
    fun openDouyin(context: Context): Boolean {
        val marketUri = "snssdk1128://user/profile/1000000000000001"
        return openUri(context, marketUri)
    }
}
