package push

import android.content.Context
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.UrlJumper
import com.fq.wallpaper.vo.PushExtraVO
import com.google.gson.Gson
import com.umeng.message.entity.UMessage

/**
 * Opens what a tapped push message points at. The message's extra fields hold a PushExtraVO:
 * j_mode 1 is an app link (UrlJumper), 2 a page in the browser, 3 a page in WebActivity; j_info is
 * the link or address.
 */
object PushHelper {

    /**
     * Returns false when the message names nothing this app can open.
     */
    @JvmStatic
    fun handle(context: Context, msg: UMessage): Boolean {
        val extra = msg.extra ?: return false
        val extraVO = Gson().fromJson(Gson().toJson(extra), PushExtraVO::class.java) ?: return false
        val jumpInfo = extraVO.jumpInfo
        if (jumpInfo.isNullOrEmpty()) {
            return false
        }
        return when (extraVO.jumpMode) {
            "1" -> UrlJumper.handleDeepLink(context, jumpInfo)
            "2" -> UrlJumper.openUri(context, jumpInfo)
            "3" -> {
                WebActivity.startWithTitle(context, msg.title, jumpInfo)
                true
            }
            else -> false
        }
    }
}
