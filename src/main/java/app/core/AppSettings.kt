/*
 * Holds shared preference key names and reads and writes two settings through
 * PreferenceHelper.getInstance(context), so every call goes to the same store.
 */
package app.core

import app.frame.PreferenceHelper
import android.content.Context
import kotlin.jvm.JvmStatic

object AppSettings {

    const val idolConfigKey = "KEY_IDOL_CONFIG"
    const val funnySettingKey = "KEY_FUNNY_SETTING"
    const val agreeAgreementKey = "isAgreeAgreement"
    const val showAnnounceKey = "showAnnounce"

    const val configInfoKey = "KEY_ConfigInfo"
    const val userKey = "key_user"
    const val tokenKey = "key_token"
    const val showUpdateKey = "showUpdate"



    @JvmStatic
    fun getFunnySetting(context: Context): Int {
        // Returns 1 when nothing has been stored yet.
        return PreferenceHelper.getInstance(context).getInt(funnySettingKey, 1);
    }

    @JvmStatic
    fun isAnnounceMatch(context: Context, key: String, expectValue: String): Boolean {
        // The stored key is showAnnounceKey followed by key, so key "v2" reads "showAnnouncev2";
        // returns true only when that value equals expectValue.
        return expectValue == PreferenceHelper.getInstance(context)
            .getString(showAnnounceKey + key, "");
    }

    @JvmStatic
    fun setFunnySetting(context: Context, value: Int) {
        PreferenceHelper.getInstance(context).putInt(funnySettingKey, value);
    }

    @JvmStatic
    fun setAnnounce(context: Context, key: String, value: String) {
        PreferenceHelper.getInstance(context).putString(showAnnounceKey + key, value);
    }
}
