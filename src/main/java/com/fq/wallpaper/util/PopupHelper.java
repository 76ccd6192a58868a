/*
 * Keeps one shared helper that holds a single PopupWindow. init builds a fresh wrap-content,
 * focusable window around the given view with a solid background colour. show applies the given
 * animation style and places the window at TOP gravity, offset by x and y. init must run before
 * show, or popupWindow is null.
 */
package com.fq.wallpaper.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupHelper
{
	public PopupWindow popupWindow;

	public static PopupHelper instance;

	public static PopupHelper getInstance()
	{
		// The instance is created on first use; the second check inside the lock stops two threads
		// from each creating one.
		if (instance == null)
		{
			synchronized (PopupHelper.class)
			{
				if (instance == null)
				{
					instance = new PopupHelper();
				}
			}
		}
		return instance;
	}

	public PopupHelper init(Context context, View parent, View view, int backgroundColor)
	{
		popupWindow = new PopupWindow(context);
		popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(view);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		return instance;
	}

	public PopupWindow show(final Context context, View parent, int x, int y, int anim)
	{
		popupWindow.setAnimationStyle(anim);
		popupWindow.showAtLocation(parent, Gravity.TOP, x, y);
		return popupWindow;
	}
}
