/*
 * Builds and immediately shows AlertDialogs with a message and positive and negative buttons. The
 * convenience methods fill in default button texts (R.string.ok, R.string.cancel) and null
 * listeners. They all pass through showDialogWithButtons to createDialog, the only place the
 * Builder is used. The Activity must still be alive, as it backs both the builder and the string
 * lookups.
 */
package com.fq.wallpaper.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.fq.wallpaper.R;

public class DialogUtils {

    public static AlertDialog showConfirmDialog(final Activity mActivity, String content, DialogInterface.OnClickListener onClickListener) {
        // No cancel listener is passed, so the negative button only dismisses the dialog.
        return showConfirmDialogWithCancel(mActivity, content, onClickListener, null);
    }

    public static AlertDialog showConfirmDialogWithCancel(final Activity mActivity, String content, DialogInterface.OnClickListener onClickListener,
            DialogInterface.OnClickListener cancelListener) {
        return showDialogWithButtons(mActivity, null, content, mActivity.getString(R.string.ok), mActivity.getString(R.string.cancel), onClickListener,
                cancelListener);
    }

    public static AlertDialog showCustomDialog(final Activity mActivity, String title, String content, String okBtnStr,
            DialogInterface.OnClickListener onClickListener) {
        return showDialogWithButtons(mActivity, title, content, okBtnStr, mActivity.getString(R.string.cancel), onClickListener,
                null);
    }

    public static AlertDialog showDialogWithButtons(final Activity mActivity, String title, String content, String okBtnStr, String cancelBtnStr,
            DialogInterface.OnClickListener onClickListener, final DialogInterface.OnClickListener cancelListener) {
        return createDialog(mActivity, title, content, okBtnStr, cancelBtnStr, onClickListener, cancelListener, null);
    }

    public static AlertDialog createDialog(final Activity mActivity, String title, String content, String okBtnStr, String cancelBtnStr,
            DialogInterface.OnClickListener onClickListener, final DialogInterface.OnClickListener cancelListener,
            DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // A null or empty title is left unset, so the dialog shows no title area.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(okBtnStr, onClickListener);
        builder.setOnDismissListener(dismissListener);
        builder.setNegativeButton(cancelBtnStr, cancelListener);

        // show() creates and displays the dialog in one step; the returned dialog lets callers
        // dismiss it later.
        AlertDialog dialog = builder.show();
        return dialog;
    }

    public static void showTitledDialog(final Activity mActivity, String title, String content, DialogInterface.OnClickListener onClickListener) {
        // Unlike the other helpers, this does not return the created dialog, so callers cannot
        // dismiss it from code.
        showDialogWithButtons(mActivity, title, content, mActivity.getString(R.string.ok), mActivity.getString(R.string.cancel), onClickListener, null);
    }
}
