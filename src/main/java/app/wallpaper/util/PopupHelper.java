/*
 * Keeps one shared PopupWindow wrapper. setup builds a new window around the given content, sized
 * to wrap it, focusable and dismissable by outside touches, and showAt displays it at the top with
 * offsets. setup must run before showAt, since popupWindow is only assigned there.
 */
package app.wallpaper.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupHelper {


    public PopupWindow popupWindow;

    public static PopupHelper instance;

    /**
     * Double-checked locking creates the shared helper on first use.
     */
    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();

                }
            }
        }
        return instance;
    }


    /**
     * Each call replaces the previous window. The color is an ARGB int used as the window
     * background. It returns the shared instance so calls chain off getInstance().
     */
    public PopupHelper setup(Context context, View view, View content, int backgroundColor) {
        this.popupWindow = new PopupWindow(context);     //用于显示指定大小的窗口
        ColorDrawable dw = new ColorDrawable(backgroundColor);                 //设置背景
        popupWindow.setBackgroundDrawable(dw);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);      //设置弹出窗体的宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(content);
        popupWindow.setFocusable(true);                                 //设置窗体是否能获取焦点（响应物理按键点击事件）
        popupWindow.setTouchable(true);                                 //设置窗体是否能响应点击事件
        popupWindow.setOutsideTouchable(true);                          //设置popup外是否可点击
        return instance;
    }

    public PopupWindow showAt(final Context context, View view, int xOff, int yOff, int animationStyleId) {
        popupWindow.setAnimationStyle(animationStyleId);
        // The view only supplies the window token; the position comes from Gravity.TOP plus the
        // offsets.
        popupWindow.showAtLocation(view, Gravity.TOP, xOff, yOff);
        return popupWindow;
    }
}
