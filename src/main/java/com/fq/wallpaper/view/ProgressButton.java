/*
 * Wraps a full-size Button that shows a download task's state and turns clicks into download,
 * pause or install callbacks. updateState stores the state code and progress, then picks the text
 * and background. onClick later reads the same state to choose which listener method to call.
 * Before that, it drops clicks that come too soon after the last accepted one. setFileSize and
 * markNeedSetting only change what the next updateState shows.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fq.common.util.DeviceUtils;
import com.fq.wallpaper.R;

public class ProgressButton extends RelativeLayout implements View.OnClickListener {


    public Button actionButton;
    public Context context;
    /**
     * Time of the last accepted click, in milliseconds.
     */
    public long lastClickTime = 0;

    /**
     * State code shared by updateState and onClick: 0 download, 1 and 5 in progress, 2 continue, 3
     * install, 4 redownload after a failure.
     */
    public int state = 0;

    /**
     * Last computed percentage, within 0 to 100 as long as progress does not exceed the total.
     */
    public int progress = 0;

    public long fileSize;

    public int normalBackground;
    public int failedBackground;

    public boolean needSetting;

    public ProgressButton(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public interface ProgressButtonListener {

        void onInstallClick(ProgressButton button, int pos);

        void onDownloadClick(ProgressButton button, int pos);

        void onPauseClick(ProgressButton button, int pos);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public final void initView() {
        actionButton = new Button(context);
        actionButton.setTextSize(14);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setBackgroundResource(R.drawable.btn_bg);

        LayoutParams relativeParams = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(actionButton, relativeParams);
        actionButton.setOnClickListener(this);
        normalBackground = R.drawable.btn_bg;
        failedBackground = R.drawable.btn_failed_bg;
    }

    /**
     * Reports a click as rapid when it comes 1 to 499 ms after the last accepted one; rejected
     * clicks don't move lastClickTime. With an accepted click at 1000 ms, a click at 1300 is
     * dropped and one at 1600 is accepted. A zero or negative difference, such as after the clock
     * moves back, counts as accepted.
     */
    public boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        long diff = nowTime - lastClickTime;
        if (0 < diff && diff < 500) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    public void updateState(int state, long progress, long totalProgress) {
        // A zero total keeps the old percentage instead of dividing by zero.
        if (totalProgress != 0) {
            // Multiplies before dividing in long arithmetic: 30 of 120 gives 3000 / 120 = 25,
            // shown as "25%".
            this.progress = (int) ((progress * 100) / totalProgress);
        }
        this.state = state;

        switch (state) {
            case 0:
                // State 0 always uses the default background, not normalBackground.
                actionButton.setBackgroundResource(R.drawable.btn_bg);
                // The size is appended only once setFileSize has given a positive value.
                if (fileSize > 0) {
                    actionButton.setText(getContext().getResources().getString(R.string.btn_download_str) + "（" + DeviceUtils.formatFileSize(fileSize) + "）");
                } else {
                    actionButton.setText(getContext().getResources().getString(R.string.btn_download_str));
                }
                break;
            case 1:
            case 5:
                actionButton.setBackgroundResource(normalBackground);
                actionButton.setText(this.progress + "%");
                break;
            case 2:
                actionButton.setBackgroundResource(normalBackground);
                actionButton.setText(getContext().getResources().getString(R.string.btn_cotinue_str));
                break;
            case 3://安装按钮
                actionButton.setBackgroundResource(normalBackground);
                // After markNeedSetting, the install state shows the setting text instead of the
                // install text.
                if (needSetting) {
                    actionButton.setText(getContext().getResources().getString(R.string.call_show_setting_str));
                } else {
                    actionButton.setText(getContext().getResources().getString(R.string.btn_new_install_str));
                }
                break;
            case 4://文件解析失败  重下
                actionButton.setBackgroundResource(failedBackground);
                actionButton.setText(R.string.btn_redownload);
                break;
            default:
                break;
        }
    }

    public void markNeedSetting() {
        needSetting = true;
    }

    @Override
    public void onClick(View v) {
        if (isRapidClick()) {
            return;
        }
        // Unknown state codes call no listener method.
        switch (state) {
            case 0:
            case 2:
            case 4:
                if (clickListener != null) {
                    // The position argument is a fixed code per action: 0 for download, 1 for
                    // pause, 3 for install.
                    clickListener.onDownloadClick(this, 0);
                }
                break;
            case 1:
            case 5:
                if (clickListener != null) {
                    clickListener.onPauseClick(this, 1);
                }
                break;
            case 3:
                if (clickListener != null) {
                    clickListener.onInstallClick(this, 3);
                }
                break;

        }
    }

    /**
     * May be null; every call to it is guarded.
     */
    public ProgressButtonListener clickListener;

    public void setButtonClickListener(ProgressButtonListener listener) {
        clickListener = listener;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

}
