/*
 * Tells single taps from double taps by counting presses: each ACTION_DOWN increments clickCount
 * and schedules a check DOUBLE_TAP_DELAY ms later. The first check to run reports a single tap for
 * one press or a double tap for two. It then cancels the other pending checks and resets the
 * count, so three or more presses in the window report nothing.
 */
package com.fq.wallpaper.view;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import log.Logger;

/**
 * 无干扰快速完成双击事件
 */
public class MultiTapTouchListener implements View.OnTouchListener {
    // 判定多击的时间间隔（毫秒）
    public static int DOUBLE_TAP_DELAY = 400;
    public int clickCount = 0;// 记录click次数
    public TapCallback callback;
    /**
     * Bound to the looper of the thread that constructs the listener.
     */
    public Handler handler;

    public MultiTapTouchListener(TapCallback callback) {
        this.callback = callback;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickCount++;
                Logger.log("===点击："+clickCount);
                // Because the first press's check runs first, the decision comes DOUBLE_TAP_DELAY
                // after the first press. For example, a second press at 300 ms is still reported
                // as a double tap at 400 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount == 1) {
                            Logger.log("==11=点击："+clickCount);
                            callback.onSingleTap();// 单击事件
                        } else if (clickCount == 2) {
                            Logger.log("==22=点击："+clickCount);
                            callback.onDoubleTap();// 双击事件
                        }
                        // 如果handler里面还有消息，就关闭掉
                        handler.removeCallbacksAndMessages(null);//移除所有消息和回调
                        clickCount = 0;
                    }
                }, DOUBLE_TAP_DELAY);
                break;
        }
        // Returning false leaves the touch events to the view's own handling.
        return false;
    }

    public static int getClickCount(MultiTapTouchListener listener) {
        return listener.clickCount;
    }

    public static Handler getHandler(MultiTapTouchListener listener) {
        return listener.handler;
    }

    public static TapCallback getCallback(MultiTapTouchListener listener) {
        return listener.callback;
    }

    public static void setClickCount(MultiTapTouchListener listener, int count) {
        listener.clickCount = count;
    }

    public interface TapCallback {
        // 单击回调
        void onSingleTap();
        // 双击回调
        void onDoubleTap();
    }
}
