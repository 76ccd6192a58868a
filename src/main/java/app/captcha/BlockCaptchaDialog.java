/*
 * Shows the sliding-puzzle captcha as a dialog. onCreate wires the views and posts the first
 * puzzle request, and the refresh and close icons get their own listeners. Replies from other
 * threads come back as messages to a SlideCaptchaHandler bound to the main looper. The public
 * fields are state that the helper classes read and write, such as the bitmaps, the secret key and
 * the handler. dismiss drops pending messages and clears the handler, and the senders check it for
 * null, so late replies are discarded.
 */
package app.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.api.CaptchaApi;
import ec.AppContextHolder;
import app.util.DensityUtil;
import app.util.settings.BitmapUtils;

import com.calnelor.vfcode.R;
import com.calnelor.vfcode.dialog.VFIResultsListener;
import com.calnelor.vfcode.model.VFCaptchaGetOt;
import com.calnelor.vfcode.widget.VFDiyStyleTextView;
import com.calnelor.vfcode.widget.VFDragImageView;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BlockCaptchaDialog extends Dialog {
    /**
     * Written by BitmapLoadTask; null when its download or decode failed.
     */
    public Bitmap bitmap;
    public final Context context;
    public Bitmap fallbackBitmap;
    /**
     * Created in the constructor and set to null by dismiss, so every sender must check it before
     * use.
     */
    public SlideCaptchaHandler handler = null;
    public ImageView iv_delete;
    public ImageView iv_refresh;
    public String message = "";
    /** The puzzle's key for encrypting where the piece was let go (set by SlideCaptchaHandler). */
    public String secretKey;
    public VFIResultsListener resultsListener = null;
    public CaptchaApi captchaApi;
    public VFDragImageView dragView;
    public ProgressBar progressBar;

    /**
     * Puts the puzzle view back on screen with setSBUnMove(false) and hides the spinner, then
     * shows a custom network-error toast. The toast sits at Gravity.TOP with a y offset of half
     * the display height: on a 2000-pixel display that is 1000 pixels down. An exception while
     * building the toast is swallowed, so the view reset above still holds.
     */
    public final void showToast() {
        this.dragView.setSBUnMove(false);
        this.dragView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        try {
            View toastView = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.vfcustom_toast, null);
            ((TextView) toastView.findViewById(R.id.message)).setText(R.string.vfnet_error);
            Toast toast = new Toast(AppContextHolder.context);
            toast.setGravity(Gravity.TOP, 0, ((WindowManager) AppContextHolder.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 2);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * Puts the drag view into its failed state: result panel with the error icon and text, tip and
     * fail view shown, and the slider disabled with error drawables. The view's resetRunnable runs
     * after its resetDelay, and message 10 reaches the handler 1200 ms later.
     */
    public final void showError() {
        VFDragImageView dragImageView = this.dragView;
        dragImageView.resultLayout.setVisibility(View.VISIBLE);
        dragImageView.resultIcon.setImageResource(R.drawable.vfdrag_error);
        dragImageView.resultText.setText(R.string.vfblock_failed);
        dragImageView.resultText.setTextColor(dragImageView.getContext().getResources().getColor(R.color.vffa5e59));
        VFDiyStyleTextView tipView = dragImageView.tipText;
        String tip = dragImageView.getContext().getString(R.string.vf_drag_tv_tip);
        int tipColor = dragImageView.getContext().getResources().getColor(R.color.vffa5e59);
        LinkMovementMethod.getInstance();
        tipView.pattern = tip;
        tipView.flags = tipColor;
        dragImageView.tipText.setText(R.string.vf_pintu_error_tip);
        dragImageView.failView.setVisibility(View.VISIBLE);
        dragImageView.getHandler().postDelayed(dragImageView.resetRunnable, dragImageView.resetDelay);
        dragImageView.seekBar.setEnabled(false);
        dragImageView.setSbThumb(R.drawable.vfdrag_btn_error);
        dragImageView.seekBar.setProgressDrawable(dragImageView.getContext().getResources()
                .getDrawable(R.drawable.vfdrag_seek_progress_fail));
        SlideCaptchaHandler slideCaptchaHandler = this.handler;
        if (slideCaptchaHandler != null) {
            Message msg = slideCaptchaHandler.obtainMessage();
            msg.what = 10;
            this.handler.sendMessageDelayed(msg, 1200L);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            // Null removes every queued message and callback, including a delayed 10 from
            // showError, so nothing is handled after the dialog closes.
            currentHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vfdialog_block);
        if (CaptchaApi.instance == null) {
            CaptchaApi.instance = new CaptchaApi();
        }
        // One CaptchaApi, created on first use, is shared through CaptchaApi.instance by both
        // dialog types.
        this.captchaApi = CaptchaApi.instance;
        this.iv_refresh = (ImageView) findViewById(R.id.iv_refresh);
        this.iv_delete = (ImageView) findViewById(R.id.iv_delete);
        this.dragView = (VFDragImageView) findViewById(R.id.dragView);
        this.progressBar = (ProgressBar) findViewById(R.id.rl_pb);
        this.iv_delete.setOnClickListener(new SlideCaptchaCloseListener(this));
        this.iv_refresh.setOnClickListener(new BlockRefreshClickListener(this));
        // Both bitmap slots get the same placeholder until real images are set.
        Bitmap defaultBitmap = BitmapUtils.fromResource(getContext(), R.drawable.vfbg_default);
        this.dragView.setBitmaps(defaultBitmap, defaultBitmap);
        this.dragView.setSBUnMove(false);
        this.progressBar.setVisibility(View.VISIBLE);
        VFCaptchaGetOt captchaGetOt = new VFCaptchaGetOt();
        captchaGetOt.captchaType = "blockPuzzle";
        // Long log text is written in chunks of at most 3072 characters.
        String logText = "loadCaptcha";
        if ((long) 11 > 3072) {
            while (logText.length() > 3072) {
                String chunk = logText.substring(0, 3072);
                logText = logText.replace(chunk, "");
                Log.e("captcha", chunk);
            }
        }
        Log.e("captcha", logText);
        CaptchaApi api = this.captchaApi;
        CaptchaGetCallback captchaGetCallback = new CaptchaGetCallback(this);
        String json = new com.google.gson.Gson().toJson(captchaGetOt);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url("http://openapi.service.example".concat("/captcha/get/v2")).post(body).build();
        // enqueue returns at once; CaptchaGetCallback receives the reply on an OkHttp thread, not
        // the main thread.
        api.client.newCall(request).enqueue(captchaGetCallback);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Replaces the MATCH_PARENT width set above with DensityUtil.dpToPx(342.0f); the height
        // stays WRAP_CONTENT.
        attributes.width = DensityUtil.dpToPx(342.0f);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);
    }

    public BlockCaptchaDialog(Context context) {
        super(context, R.style.vfbaseDialog);
        // Main looper, so messages posted from loader and OkHttp threads are handled on the UI
        // thread.
        this.handler = new SlideCaptchaHandler(this, Looper.getMainLooper());
        this.context = context;
    }
}
