/*
 * Shows a countdown on a button. Each tick shows the remaining whole seconds followed by a
 * progress string. When the time runs out, the get-code label comes back and the button is enabled
 * again. Disabling the button and calling start are left to the caller.
 */
package app.wallpaper.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;

/**
 * 验证码获取倒计时控件
 */

public class SmsCountDownTimer extends CountDownTimer {
    public final Button button;

    public SmsCountDownTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setText(MyApplication.getInstance().getResources().getString(R.string.account_get_code));
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59800 ms shows as 59.
        button.setText(millisUntilFinished / 1000 + MyApplication.getInstance().getResources().getString(R.string.login_sms_code_progressing_title));
    }
}
