/*
 * Speech-bubble label whose window position is computed next to a parent figure. The text is
 * capped at half the screen width. updateLayoutParams measures it and writes x, y, gravity and
 * sometimes width into the caller's WindowManager.LayoutParams. It places the bubble above, beside
 * or below the parent according to which third of the screen the parent's centre falls in. The
 * getX, getY, setX and setY overrides only keep posX and posY.
 */
package com.welratec.pet.figure;

import com.fq.common.util.ScreenUtils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welratec.pet.R;

import log.Logger;

import com.welratec.pet.databinding.FigureTipsViewBinding;

/**
 * 气泡提示
 */

public class TipsView extends LinearLayout {
    public FigureTipsViewBinding binding;
    public Context context;
    public int screenHeight;
    public int screenWidth;
    public float posX;
    public float posY;
    public Handler handler = new Handler();

    public TipsView(Context context, String tips) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.figure_tips_view, this, true);
        binding.tipsText.setText(tips);
        initScreenSize();
        // Half the screen width caps the bubble, so long tips wrap.
        binding.tipsText.setMaxWidth(screenWidth / 2);
    }


    public void updateLayoutParams(float parentX, float parentY, float parentWidth
            , float parentHeight, WindowManager.LayoutParams params) {
        // measure(0, 0) gives the text's natural size under that width cap.
        binding.tipsText.measure(0, 0);
        int w = binding.tipsText.getMeasuredWidth();
        int h = binding.tipsText.getMeasuredHeight();
        float pcy = (parentHeight) / 2 + parentY;
        int y = 0;
        // The thresholds use integer division, so an 1800-pixel screen splits at 600 and 1200. A
        // parent at y 1300 with height 200 has its centre at 1400, in the lower third, so the
        // bubble goes above it at y 1300 - h.
        if (pcy > screenHeight * 2 / 3) {
            //上面
            float pcx = (parentX + parentWidth / 2);
            int x = 0;
            // The bubble extends left from the parent's centre when that centre is in the right
            // half of the screen, and right from it otherwise.
            if (pcx > screenWidth / 2) {
                Logger.log("===============222");
                x = (int) (pcx - w);
            } else {
                Logger.log("===============333");
                x = (int) (pcx);
            }
            y = (int) (parentY-h);
            params.x = x;
            params.y = y;
            // TOP | START makes params.x and params.y offsets from the window's top-left corner.
            params.gravity = Gravity.TOP | Gravity.START;
        } else if (pcy <= screenHeight * 2 / 3 && pcy >= screenHeight * 1 / 3) {
            //中间
            int right = (int) (screenWidth - parentX - parentWidth);

            //右边
            if (parentX + parentWidth / 2 > screenWidth / 2) {
                int x;
                Logger.log("===============444");
                // If the space left of the parent is narrower than the bubble, the bubble starts
                // at 0 and its width shrinks to that space.
                if (parentX >= w) {//在父控件左边显示
                    x = (int) (parentX - w);
                } else {
                    x = 0;
                    params.width = (int) parentX;
                }
                params.x = x;
            } else {//左边
                Logger.log("===============555");
                int x = (int) (parentX + parentWidth);
                // On the right side, the width shrinks to the space between the parent and the
                // screen edge.
                if (right < w) {//父控件右边的宽度只有气泡的宽度
                    params.width = right;
                }
                params.x = x;
            }
            params.gravity = Gravity.TOP | Gravity.START;
            y = (int) (parentY + parentHeight / 4);
        } else {
            //下面
            float pcx = (parentX + parentWidth / 2);
            int x = 0;
            if (pcx > screenWidth / 2) {
                Logger.log("===============666");
                x = (int) (pcx - w);
            } else {
                Logger.log("===============777");
                x = (int) (pcx);
            }
            params.x = x;
            params.gravity = Gravity.TOP | Gravity.START;;
            // Upper third: the bubble sits directly below the parent.
            y = (int) (parentY + parentHeight);
        }
        params.y = y;
    }

    public void initScreenSize() {
        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
        Logger.log("=======mScreenWidth:========" + screenWidth + "\tmScreenHight:" + screenHeight);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops anything still pending on handler, so nothing runs after the bubble leaves its
        // window.
        handler.removeCallbacksAndMessages(null);
    }
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public int getScreenHight(){
        return screenHeight;
    }
    public int getScreenWidth(){
        return screenWidth;
    }

    @Override
    public float getX() {
        return posX;
    }

    @Override
    public float getY() {
        return posY;
    }


    /**
     * Records the position only; the view itself does not move.
     */
    @Override
    public void setX(float x) {
        this.posX = x;
    }

    @Override
    public void setY(float y) {
        this.posY = y;
    }
}
