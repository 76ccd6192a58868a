/*
 * Counts down on a TextView. Each tick blocks clicks, greys the text and shows the seconds left;
 * finishing restores clicks, the darker colour and the request label.
 */
package com.fq.wallpaper.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;

public class CountDownTextView extends CountDownTimer {

    public final TextView textView;

    public CountDownTextView(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_33));
        textView.setText(R.string.get_sms_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_55));
        // Integer division drops the fraction: 59,400 ms left shows 59, then "s" and the suffix
        // string.
        textView.setText(millisUntilFinished / 1000 + "s" + MyApplication.getInstance().getResources().getString(R.string.getting_sms_code));
    }
}
