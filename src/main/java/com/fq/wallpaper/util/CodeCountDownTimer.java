package com.fq.wallpaper.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;

/**
 * 短信验证码倒计时类
 */

public class CodeCountDownTimer extends CountDownTimer {
    public final Button button;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CodeCountDownTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // This class only re-enables the button, in onFinish; it never disables it.
        this.button = button;
    }

    @Override
    public void onFinish() {
        // Text comes from the application resources, so no Activity context is needed.
        button.setText(MyApplication.getInstance().getResources().getString(R.string.account_get_code));
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the seconds: 59999 ms left shows 59, followed by the label
        // string.
        button.setText((millisUntilFinished / 1000) + MyApplication.getInstance().getResources().getString(R.string.login_sms_code_progressing_title));
    }
}
