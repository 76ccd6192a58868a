/*
 * Drives an SMS code countdown label. While it runs, it hides the send-code view and shows the
 * remaining seconds in grey. On finish, it shows the send view again with a failure message.
 * Colors and strings come from the MyApplication singleton rather than the views' context.
 */
package com.fq.wallpaper.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;

public class SmsCountDownTimer extends CountDownTimer{

    public final TextView messageView;
    public final TextView sendCodeView;

    public SmsCountDownTimer(TextView messageView,TextView getSmstextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.messageView = messageView;
        this.sendCodeView = getSmstextView;
    }

    @Override
    public void onFinish() {
        sendCodeView.setVisibility(View.VISIBLE);
        messageView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_99));
        messageView.setText(MyApplication.getInstance().getResources().getString(R.string.login_sms_code_fail));
    }

    @Override
    public void onTick(long millisUntilFinished) {

        sendCodeView.setVisibility(View.GONE);
        messageView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.fh_bbbbbb));
        // Integer division floors, so 59,500 ms left shows 59.
        messageView.setText(millisUntilFinished / 1000 + MyApplication.getInstance().getResources().getString(R.string.login_sms_code_progressing_title));
    }
}
