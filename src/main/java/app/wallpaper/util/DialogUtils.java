/*
 * Builds and shows alert dialogs in layers. Every show method fills in defaults and calls
 * showDialogFull, which calls buildAlertDialog with no dismiss listener, and only buildAlertDialog
 * talks to AlertDialog.Builder. The ok label comes from com.fq.pay.R and the cancel label from
 * com.fq.dialog.R. Each call shows the dialog at once and returns it so the caller can dismiss it
 * later.
 */
package app.wallpaper.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.fq.pay.R;

public class DialogUtils {

    /**
     * Calls show(), which creates and displays the dialog, so the activity must still be alive and
     * the call must run on the main thread.
     */
    public static AlertDialog buildAlertDialog(final Activity activity, String title, String content,
                                               String okStr, String cancelStr,
                                               DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelclickListener, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null or empty title is left unset, so the dialog has no title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        // A null listener still lets the button dismiss the dialog.
        builder.setPositiveButton(okStr, clickListener);
        builder.setOnDismissListener(onDismissListener);
        builder.setNegativeButton(cancelStr, cancelclickListener);
        return builder.show();
    }

    /**
     * 显示一个普通对话框
     *
     * @param mActivity
     * @param content
     * @param clickListener
     * @return
     */
    public static AlertDialog showSimpleDialog(Activity mActivity, String content, DialogInterface.OnClickListener clickListener) {
        // Passes no cancel listener, so the cancel button only dismisses.
        return showDialogWithCancel(mActivity, content, clickListener, null);
    }

    /**
     * 显示一个普通对话框
     *
     * @param mActivity
     * @param content
     * @param clickListener
     * @param cancelclickListener
     * @return
     */
    public static AlertDialog showDialogWithCancel(Activity mActivity, String content, DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelclickListener) {
        // The title is null, so only the message shows.
        return showDialogFull(mActivity, null, content, mActivity.getString(R.string.ok), mActivity.getString(com.fq.dialog.R.string.cancel), clickListener, cancelclickListener);
    }

    /**
     * 显示一个普通对话框
     *
     * @param activity
     * @param title
     * @param content
     * @param okStr
     * @param clickListener
     * @return
     */
    public static AlertDialog showDialogWithCustomOk(final Activity activity, String title,
                                                     String content, String okStr,
                                                     DialogInterface.OnClickListener clickListener) {
        return showDialogFull(activity, title, content, okStr, activity.getString(com.fq.dialog.R.string.cancel), clickListener, null);
    }

    /**
     * 显示一个普通对话框
     *
     * @param activity
     * @param title
     * @param content
     * @param okStr
     * @param cancelStr
     * @param clickListener
     * @param cancelclickListener
     * @return
     */
    public static AlertDialog showDialogFull(final Activity activity, String title,
                                             String content, String okStr, String cancelStr,
                                             DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelclickListener) {

        return buildAlertDialog(activity, title, content, okStr, cancelStr,
                clickListener, cancelclickListener, null);
    }

    /**
     * 显示一个普通对话框
     * @param content
     * @param clickListener
     */
    public static void showOkOnlyDialog(final Activity activity, String title, String content,
                                        DialogInterface.OnClickListener clickListener) {
        // Despite the name, a cancel button is still added with no listener, so it only dismisses.
        showDialogFull(activity, title, content, activity.getString(R.string.ok), activity.getString(com.fq.dialog.R.string.cancel), clickListener, null);
    }
}
