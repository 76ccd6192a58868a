/*
 * Builds a confirmation dialog in code. A WebView loads infoUrl above a right-aligned row holding
 * a cancel button and a download button. Each button reports its choice to the
 * DownloadConfirmCallBack and then closes the dialog. dismiss() does not fire the cancel listener,
 * so a button press reports only once.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks the user to confirm an app download that a splash ad starts: shows the ad's app-info page
 * (infoUrl) with a cancel and a download button, and tells the SDK the answer.
 */
public class DownloadApkConfirmDialogWebView extends Dialog {
    private final String infoUrl;
    private final DownloadConfirmCallBack callBack;

    public DownloadApkConfirmDialogWebView(Activity activity, String infoUrl, DownloadConfirmCallBack callBack) {
        super(activity);
        this.infoUrl = infoUrl;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(getContext());
        webView.loadUrl(infoUrl);
        // A height of 0 with weight 1 makes the WebView take all the height the button row leaves,
        // so the buttons stay visible below the page.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            callBack.onCancel();
            dismiss();
        });
        Button confirm = new Button(getContext());
        confirm.setText("下载");
        confirm.setOnClickListener(v -> {
            callBack.onConfirm();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        // The back key or a touch outside cancels the dialog rather than dismissing it, and this
        // listener reports that as a decline, so closing without a button still gives the SDK an
        // answer.
        setOnCancelListener(dialog -> callBack.onCancel());
    }
}
