/*
 * Shows the tap-the-words captcha as a dialog. onCreate wires the views and loads the first
 * captcha, and the refresh and close icons get their own listeners. Replies from other threads
 * come back as messages to a WordCaptchaHandler on the main looper. loadCaptcha and showError
 * switch the result bar between a grey loading state and a red error state. The public fields
 * carry the bitmap, secret key and handler between the helper classes, and dismiss drops queued
 * messages and clears the handler, which the senders check before posting.
 */
package app.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.CaptchaApi;
import app.util.DensityUtil;
import app.util.settings.BitmapUtils;
import cc.ViewResetTask;

import com.calnelor.vfcode.R;
import com.calnelor.vfcode.dialog.VFIResultsListener;
import com.calnelor.vfcode.model.VFCaptchaGetOt;
import com.calnelor.vfcode.widget.VFWordImageView;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WordCaptchaDialog extends Dialog {
    public Bitmap bitmap;
    public final Context context;
    public WordCaptchaHandler handler = null;
    public ImageView iv_delete;
    public ImageView iv_refresh;
    public ImageView iv_result;
    public String message = "";
    /** The captcha's key for encrypting the tapped points (set by WordCaptchaHandler). */
    public String secretKey;
    public VFIResultsListener resultsListener = null;
    public CaptchaApi captchaApi;
    public ProgressBar progressBar;
    public TextView tv_result;
    public LinearLayout ll_result;
    public VFWordImageView wordView;

    /**
     * Puts the result bar into its loading state and posts a clickWord request to the get
     * endpoint, with a new WordCaptchaCallback for the reply. It reads views that onCreate
     * assigns, so it must not run before them.
     */
    public final void loadCaptcha() {
        this.ll_result.setBackgroundResource(R.drawable.vfgrey_14);
        this.iv_result.setVisibility(View.GONE);
        this.tv_result.setText(R.string.vf_loading);
        this.tv_result.setTextColor(getContext().getResources().getColor(R.color.vf3B4147));
        this.wordView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        VFCaptchaGetOt captchaGetOt = new VFCaptchaGetOt();
        captchaGetOt.captchaType = "clickWord";
        CaptchaApi api = this.captchaApi;
        WordCaptchaCallback wordCaptchaGetCallback = new WordCaptchaCallback(this);
        String json = new com.google.gson.Gson().toJson(captchaGetOt);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url("http://openapi.service.example".concat("/captcha/get/v2")).post(body).build();
        api.client.newCall(request).enqueue(wordCaptchaGetCallback);
    }

    public final void showError() {
        this.ll_result.setBackgroundResource(R.drawable.vfred_14);
        this.iv_result.setVisibility(View.VISIBLE);
        this.iv_result.setImageResource(R.drawable.vfword_res_error);
        this.tv_result.setText(R.string.vf_error);
        this.tv_result.setTextColor(Color.WHITE);
        VFWordImageView wordImageView = this.wordView;
        // ViewResetTask runs on the view's own Handler after 1000 ms and message 7 follows at 1500
        // ms, so the reset comes 500 ms before the dialog's handler sees 7.
        wordImageView.getHandler().postDelayed(new ViewResetTask(wordImageView), 1000L);
        WordCaptchaHandler wordCaptchaHandler = this.handler;
        if (wordCaptchaHandler != null) {
            Message msg = wordCaptchaHandler.obtainMessage();
            msg.what = 7;
            this.handler.sendMessageDelayed(msg, 1500L);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        WordCaptchaHandler wordCaptchaHandler = this.handler;
        if (wordCaptchaHandler != null) {
            // Null removes every queued message and callback on this handler, such as a delayed 7
            // from showError.
            wordCaptchaHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vfdialog_word_captcha);
        if (CaptchaApi.instance == null) {
            CaptchaApi.instance = new CaptchaApi();
        }
        this.captchaApi = CaptchaApi.instance;
        this.iv_refresh = (ImageView) findViewById(R.id.iv_refresh);
        this.iv_delete = (ImageView) findViewById(R.id.iv_delete);
        this.wordView = (VFWordImageView) findViewById(R.id.wordView);
        this.ll_result = (LinearLayout) findViewById(R.id.ll_result);
        this.tv_result = (TextView) findViewById(R.id.tv_result);
        this.iv_result = (ImageView) findViewById(R.id.iv_result);
        this.progressBar = (ProgressBar) findViewById(R.id.rl_pb_word);
        this.iv_delete.setOnClickListener(new WordCaptchaCloseListener(this));
        this.iv_refresh.setOnClickListener(new RefreshClickListener(this));
        // The placeholder image stays until a captcha image is loaded.
        this.wordView.setUp(BitmapUtils.fromResource(getContext(), R.drawable.vfbg_default));
        // Called last because loadCaptcha uses ll_result, iv_result, tv_result, wordView and
        // progressBar, all assigned above.
        loadCaptcha();
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.context.getResources();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Replaces the MATCH_PARENT width with DensityUtil.dpToPx(342.0f); the height stays
        // WRAP_CONTENT.
        attributes.width = DensityUtil.dpToPx(342.0f);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);
    }

    public WordCaptchaDialog(Context context) {
        super(context, R.style.vfbaseDialog);
        // Main looper, so messages from loader threads and OkHttp callbacks are handled on the UI
        // thread.
        this.handler = new WordCaptchaHandler(this, Looper.getMainLooper());
        this.context = context;
    }
}
