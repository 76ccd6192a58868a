/*
 * Drives a resend control for SMS codes: each tick disables the TextView and shows the whole
 * seconds left, and on finish it is re-enabled with its label.
 */
package app.wallpaper.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.fq.pay.R;
import com.fq.wallpaper.MyApplication;

public class SmsCountdownTimer extends CountDownTimer {
    public final TextView textView;

    public SmsCountdownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_33));
        textView.setText(com.fq.wallpaper.R.string.get_sms_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_55));
        // Integer division truncates, so 59,999 ms shows as 59s. Colors come from com.fq.pay.R,
        // while the strings come from com.fq.wallpaper.R.
        textView.setText(String.valueOf(millisUntilFinished / 1000) + "s" +
                MyApplication.getInstance().getResources().getString(com.fq.wallpaper.R.string.getting_sms_code));
    }
}
