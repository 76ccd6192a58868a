/*
 * Button that shows one of several numeric states and forwards taps to a ButtonClickListener
 * chosen by that state. updateState stores the state and sets the percentage, background and
 * label. onClick reads the same state after isDoubleClick has dropped taps that come too soon
 * after the last accepted one.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.fq.wallpaper.R;

public class NewProgressButton extends AppCompatButton implements View.OnClickListener {

    public long lastClickTime;

    public int backgroundRes;

    public int failedBackgroundRes;

    public Context context;

    public int state;

    public long fileSize;

    public int progress;

    public boolean locked;


    public NewProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupView();

    }

    public NewProgressButton(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    public NewProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    private void setupView() {
        backgroundRes = R.drawable.btn_bg;
        failedBackgroundRes = R.drawable.btn_failed_bg;
        this.setOnClickListener(this);
    }

    /**
     * Returns true for a tap 1–499 ms after the last accepted tap. lastClickTime moves only on
     * accepted taps: if one is accepted at 1000, a tap at 1300 is dropped and one at 1600 is
     * accepted. A zero or negative gap counts as accepted.
     */
    public boolean isDoubleClick() {
        boolean ret;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;

        if (0 < timeD && timeD < 500) {
            ret = true;
        } else {
            lastClickTime = currentTime;
            ret = false;
        }

        return ret;
    }

    /**
     * progress is completed * 100 / size in long arithmetic, so 512 of 2048 gives 25; size 0 keeps
     * the previous progress. Only states 1 and 5 show it, and other values outside 0–5 are stored
     * without changing the look.
     */
    public void updateState(int state, long completed, long size) {

        if (size != 0) {
            progress = (int) (completed * 100 / size);
        }

        this.state = state;

        switch (state) {
            case 0:
                // State 0 uses btn_bg directly, while the other states use backgroundRes, which
                // setupView sets to the same drawable.
                setBackgroundResource(R.drawable.btn_bg);
                setText(getContext().getResources().getString(R.string.btn_new_install_str));
                break;
            case 1:
            case 5:
                setBackgroundResource(backgroundRes);
                setText(progress + "%");
                break;

            case 2:
                setBackgroundResource(backgroundRes);
                setText(getContext().getResources().getString(R.string.btn_cotinue_str));
                break;

            case 3:
                setBackgroundResource(backgroundRes);
                setText(getContext().getResources().getString(R.string.btn_new_install_str));
                break;

            case 4:
                setBackgroundResource(backgroundRes);
                setText(R.string.btn_redownload);
                break;

            default:
                break;
        }

    }

    public interface ButtonClickListener {
        void onInstall(NewProgressButton btn, int startType);

        void onStart(NewProgressButton btn, int startType);

        void onPause(NewProgressButton btn, int startType);
    }

    public ButtonClickListener listener;

    public void lock() {
        locked = true;
    }

    @Override
    public void onClick(View v) {
        // States 0, 2 and 4 call onStart with 0, states 1 and 5 call onPause with 1, and state 3
        // calls onInstall with 3. Nothing is called when no listener is set or for any other
        // state.
        if (!isDoubleClick()) {
            switch (state) {
                case 0:
                case 4:
                    if (listener != null) {
                        listener.onStart(this, 0);
                    }
                    break;

                case 1:
                case 5:
                    if (listener != null) {
                        listener.onPause(this, 1);
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.onStart(this, 0);
                    }
                    break;
                case 3:
                    if (listener != null) {
                        listener.onInstall(this, 3);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置下载文件大小
     */
    public void setFileSize(long filesize) {
        this.fileSize = filesize;
    }
}
