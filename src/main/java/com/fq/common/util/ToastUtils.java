/*
 * Shows short toasts in two ways. The static methods share a single Toast, sToast, created lazily
 * from the application context, and replace its text on every call; showIconToastAt builds a fresh
 * Toast each time. The instance path inflates toast_view into its own customToast and drives it
 * through handler messages with code 0: the first message shows the toast and schedules another
 * after 1200 ms, which cancels it and clears isShowing. Empty text is ignored on every path that
 * takes text.
 */
package com.fq.common.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fq.common.R;
import base.AppContext;

/**
 * Toast 工具类
 *
 */
public class ToastUtils
{
    /**
     * Used only by showText, for inflating the layout and creating customToast.
     */
    public Context context;
    /**
     * Reused across showText calls on this instance; only its view is replaced each time.
     */
    public Toast customToast;

    /**
     * The only message code handler acts on.
     */
    public final int mInitialCount = 0;

    /**
     * Toggled by handler; it decides whether the next message shows or cancels.
     */
    public boolean isShowing = false;

    /**
     * Shared by all static methods and by setGravity and showStaticToast; null until the first
     * static show.
     */
    public static Toast sToast;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so instances must be
     * created on a thread that has one.
     */
    public  Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            // Any other message code is ignored.
            if (msg.what == mInitialCount)
            {

            } else
            {

                return;
            }
            if(customToast==null)
            {
                return;
            }
            // When the toast is showing, the message cancels it and drops pending messages;
            // otherwise it shows the toast and queues the cancel.
            if (isShowing)
            {
                customToast.cancel();
                handler.removeMessages(mInitialCount);
                isShowing = false;
            } else
            {
                customToast.show();
                isShowing = true;
                handler.sendEmptyMessageDelayed(mInitialCount, 1200);
            }

        }
    };


    public ToastUtils(Context ctx)
    {
        this.context = ctx;
    }
    /**
     * Affects only the shared toast, not icon toasts or customToast.
     */
    public static void cancelToast() {
        if (sToast == null) {
            return;
        }
        sToast.cancel();
    }
    public static void showToast(Context ctx,String msg)
    {

         // Builds a new instance per call, so each message gets its own customToast and handler.
         ToastUtils toast=new ToastUtils(ctx);
         toast.showText(msg);
    }

    /**
     * 复用同一个 Toast 对象显示短提示
     */
    public static void showShortToast(final String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Created with empty text so setText can fill it for every later call.
        if (sToast == null) {
            sToast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_SHORT);
        }
        sToast.setText(text);
        sToast.setDuration(Toast.LENGTH_SHORT);

        sToast.show();
    }
    public static void show(final String text) {
        showShortToast(text);
    }

    public static void show(final String text, int gravity) {
        showToastAt(text, gravity);
    }

    public static void showShort(final String text) {
        showShortToast(text);
    }

    public static void showToast(final String text) {
        showShortToast(text);
    }

    public static void showWithGravity(final String text, int gravity) {
        showToastAt(text, gravity);
    }

    public static void cancel() {
        cancelToast();
    }

    /**
     *  底部提示
     */
    public static void showBottomToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_SHORT);
        }
        sToast.setText(text);
        // Gravity is only set below Android R; on R and later the call is skipped. Because the
        // toast is shared, a gravity set here stays for later showShortToast calls on older
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            sToast.setGravity(Gravity.BOTTOM, 0, 10);
        }
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
    }


    public static void showToastAt(final String text,int pos) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_SHORT);
        }
        sToast.setText(text);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            sToast.setGravity(pos, 0, 10);
        }
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showIconToast(int resId,final String text) {
        showIconToastAt(resId,text,Gravity.CENTER);
    }

    public static void showIconToastAt(int resId,final String text,int pos) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

         // A new Toast per call, not the shared one, so cancelToast cannot hide it.
         Toast toast = new Toast(AppContext.getContext());
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
              toast.setGravity(pos, 0, 0);
          }
           toast.setDuration(Toast.LENGTH_SHORT);
           LinearLayout linearLayout = new LinearLayout(AppContext.getContext());
           linearLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
           linearLayout.setGravity(Gravity.CENTER_VERTICAL);
           ImageView imageView = new ImageView(AppContext.getContext());
           imageView.setImageResource(resId); // 设置图片
           TextView textView = new TextView(AppContext.getContext());
           textView.setText(text);
           linearLayout.addView(imageView);
           linearLayout.addView(textView);
           toast.setView(linearLayout);
           toast.show();
    }

    public void startRepeat()
    {
        // Sets isShowing first, so the message sent 10 ms later takes the cancel branch rather
        // than the show branch.
        isShowing=true;
        if(handler==null)
        {
            return;
        }
        handler.sendEmptyMessageDelayed(mInitialCount, 10);
    }

    /**
     * Does nothing until a static show has created sToast.
     */
    public void setGravity(int g, int X, int Y) {
        if (sToast == null) {
          return;
        }
        sToast.setGravity(g, X, Y);
    }

    /**
     * Re-shows whatever text the shared toast last held; does nothing if none exists.
     */
    public void showStaticToast() {
        if (sToast == null) {
            return;
        }
        sToast.show();
    }


    public void showText(String info)
    {

        if(TextUtils.isEmpty(info))
        {
            return;
        }
        try
        {
            // Any exception during inflation or view setup is caught and ignored, so a failure
            // simply shows nothing.
            View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);

            TextView tvContent = (TextView) view.findViewById(R.id.tvToastContent);
            tvContent.setText(info);
            if (customToast == null)
            {
                customToast = new Toast(context);

            }
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.setView(view);
            // Starts the show-then-cancel cycle; with isShowing still true from an earlier call,
            // this message cancels instead.
            handler.sendEmptyMessage(mInitialCount);
        } catch (Exception e)
        {

        }
    }

}
