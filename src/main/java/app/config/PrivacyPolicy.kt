package app.config

import com.fq.common.util.DeviceUtils

/** App-level values the pet list uses: the app's distribution channel. */
object PrivacyPolicy {
    @JvmStatic
    val appChannel: String
        get() = DeviceUtils.getChannel() ?: ""
}
