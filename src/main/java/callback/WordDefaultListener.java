package callback;

import android.util.Log;

import com.calnelor.vfcode.dialog.VFIResultsListener;

import ec.DebugConfig;

/** The result listener of a word captcha shown without one: the result is only logged. */
public class WordDefaultListener implements VFIResultsListener {
    @Override
    public void onResultsClick(String token, String captchaVerification) {
        if (DebugConfig.logEnabled) {
            Log.d("captcha", "token = " + token + ", captchaVerification = " + captchaVerification);
        }
    }
}
