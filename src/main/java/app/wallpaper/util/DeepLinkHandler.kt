/*
 * Routes app-scheme links to screens and opens external links through implicit view intents.
 * handleDeepLink checks a link against known prefixes and starts the matching screen: a
 * main-screen tab chosen by a string key, the membership screen, the pet screen, or a WeChat mini
 * program. openSchema backs the market and external-profile helpers and returns false when the
 * link cannot be opened.
 */
package app.wallpaper.util

import com.fq.wallpaper.util.StringUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fq.wallpaper.module.main.MainActivity
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.pet.PetActivity
import com.fq.wallpaper.third.WXApi
import com.fq.wallpaper.vo.PaySourceVO

object DeepLinkHandler {
    /**
     * Every link constant below is built from this scheme, so changing it changes every prefix.
     */
    const val scheme = "exampleapp"
    const val dynamicWallpaperLink = "$scheme://dynamicWallpaper"
    const val staticWallpaperLink = "$scheme://staticWallpaper"
    const val openVipLink = "$scheme://openVip"
    const val goldLeafLink = "$scheme://goldLeaf"
    const val virtualIdolLink = "$scheme://virtualIdol"
    const val petLink = "$scheme://pet"
    const val widgetLink = "$scheme://widget"
    const val mineLink = "$scheme://mine"
    const val miniProgramLink = "$scheme://wechatMiniProgram"

    @JvmStatic
    fun handleDeepLink(context: Context, uri: String?): Boolean {
        // A null or empty link is never handled and returns false.
        if (uri.isNullOrEmpty()) return false

        when {
            uri.startsWith(dynamicWallpaperLink) -> {
                MainActivity.launchWithTab(context, "OPEN_WALLPAPER_KEY")
                return true
            }
            uri.startsWith(staticWallpaperLink) -> {
                MainActivity.launchWithTab(context, "OPEN_STATIC_WALLPAPER_KEY")
                return true
            }
            uri.startsWith(virtualIdolLink) -> {
                MainActivity.launchWithTab(context, "OPEN_IDOL_KEY")
                return true
            }
            uri.startsWith(widgetLink) -> {
                MainActivity.launchWithTab(context, "OPEN_WIDGET_KEY")
                return true
            }
            uri.startsWith(mineLink) -> {
                MainActivity.launchWithTab(context, "OPEN_MINE_KEY")
                return true
            }
            uri.startsWith(openVipLink) -> {
                OpenMemberActivity.start(context, PaySourceVO(""))
                return true
            }
            // The gold leaf link opens the same membership screen, with the same empty pay source,
            // as the VIP link.
            uri.startsWith(goldLeafLink) -> {
                OpenMemberActivity.start(context, PaySourceVO(""))
                return true
            }
            uri.startsWith(petLink) -> {
                PetActivity.start(context)
                return true
            }
            uri.startsWith(miniProgramLink) -> {
                // appId and path are read from the link's query parameters and passed on as given.
                val appId = StringUtils.getUrlParameter(uri, "appId")
                val path = StringUtils.getUrlParameter(uri, "path")
                WXApi.getInstance().launchMiniProgram(appId, path)
                return true
            }
        }
        // Links with an unknown prefix or another scheme fall through to false.
        return false
    }

    @JvmStatic
    fun openSchema(context: Context, schema: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema)).apply {
            // NEW_TASK lets this start an activity from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun openMarket(context: Context): Boolean {
        // Points the store at this app's own package name.
        return openSchema(context, "market://details?id=" + context.packageName)
    }

    @JvmStatic
    fun openBilibiliSpace(context: Context): Boolean {
        return openSchema(context, "bilibili://space/123456789")
    }

    @JvmStatic
    fun openUserProfile(context: Context): Boolean {
        return openSchema(context, "snssdk1128://user/profile/1234567890123456")
    }
}
