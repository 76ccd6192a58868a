/*
 * Suppresses repeated taps. Every variant funnels into isRepeatClickId, which compares the current
 * time and control id against one static record shared by all callers.
 */
package com.fq.common.util;

import android.view.View;

/**
 * <br> Description: View点击工具类
 */
public class ClickUtils {

    public static final int CLICK_INTERVAL_MS = 500;
    public static int lastClickId;
    public static long lastClickTime;

    /**
     * 同一控件在间隔内再次点击视为重复点击，重复点击时不刷新记录的时间和控件
     */
    public static boolean isRepeatClickId(int id){
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // With the 500 ms window, taps on one id at 0, 400 and 800 ms give false, true, false,
        // because the tap at 400 ms leaves the record at 0. A negative elapsed time, as when the
        // clock moves back, counts as a new tap. Views without an id all share View.NO_ID, so they
        // count as one control.
        if (elapsedTime >= 0 && elapsedTime < CLICK_INTERVAL_MS && lastClickId == id) {
            return true;
        }
        lastClickTime = currentTime;
        lastClickId = id;
        return false;
    }

    /**
     * 判断视图控件是否重复点击，如果是则判定为重复事件
     * @param view 被点击视图
     * @return true 重复点击
     */
    public static boolean isRepeatClickView(View view){
        return isRepeatClickId(view.getId());
    }

    public static boolean isFastClick(View view) {
        return isRepeatClickView(view);
    }

    public static boolean isFastClick(int id) {
        return isRepeatClickId(id);
    }

    public static boolean isFastDoubleClick(View view) {
        return isRepeatClickView(view);
    }

    public static boolean isFastTrigger(int id) {
        return isRepeatClickId(id);
    }

}
