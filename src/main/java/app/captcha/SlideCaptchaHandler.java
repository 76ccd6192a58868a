/*
 * Runs the slide-captcha dialog's flow on the main looper, dispatching on msg.what. Message 10
 * posts the fetch, and its CaptchaGetCallback answers with 2 (JSON) or 1 (failure toast). Message
 * 2 parses the reply, keeps secretKey and the shared AppContextHolder.token, and starts
 * BitmapLoadTask, while 8 shows the images in dragView. Message 4 parses a check reply and, on
 * success, reports to resultsListener and schedules 5, which resets and closes the dialog. The
 * check reports whatever token the latest fetch stored.
 */
package app.captcha;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.calnelor.vfcode.model.VFCaptchaCheckIt;
import com.calnelor.vfcode.model.VFCaptchaCheckModel;
import com.calnelor.vfcode.model.VFCaptchaGetIt;
import com.calnelor.vfcode.model.VFCaptchaGetModel;
import com.calnelor.vfcode.model.VFCaptchaGetOt;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import ec.AppContextHolder;
import ec.DebugConfig;
import app.api.CaptchaApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SlideCaptchaHandler extends Handler {

    public final BlockCaptchaDialog dialog;

    /**
     * With the main looper every case runs on the UI thread, so views are touched directly even
     * for messages sent from OkHttp threads.
     */
    public SlideCaptchaHandler(BlockCaptchaDialog dialog, Looper mainLooper) {
        super(mainLooper);
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                this.dialog.showToast();
                break;
            // Uses dialog.bitmap and dialog.fallbackBitmap, attaches a new BlockCaptchaListener,
            // then swaps the progress bar for the drag view.
            case 8:
                // 加载图片结束
                this.dialog.dragView.setUp(this.dialog.bitmap, this.dialog.fallbackBitmap);
                this.dialog.dragView.setSBUnMove(true);
                this.dialog.dragView.setDragListenner(new BlockCaptchaListener(this.dialog));
                this.dialog.dragView.setVisibility(View.VISIBLE);
                this.dialog.progressBar.setVisibility(View.GONE);
                break;
            case 2: {
                String json = (String) msg.obj;
                try {
                    // A null model from an empty body throws into the catch, which shows the toast.
                    VFCaptchaGetModel model = new Gson().fromJson(json, VFCaptchaGetModel.class);
                    // Only repCode "0000" with both image URLs non-empty goes on; other codes or
                    // an empty URL fall through to the toast below.
                    if ("0000".equals(model.repCode)) {
                        VFCaptchaGetIt repData = model.repData;
                        if (repData == null) {
                            break;
                        }
                        String originalImageUrl = repData.originalImageUrl;
                        String jigsawImageUrl = repData.jigsawImageUrl;
                        if (!TextUtils.isEmpty(originalImageUrl) && !TextUtils.isEmpty(jigsawImageUrl)) {
                            // The token goes into static AppContextHolder.token, which case 4
                            // later hands to resultsListener.
                            this.dialog.secretKey = repData.secretKey;
                            AppContextHolder.token = repData.token;
                            // A new single-thread executor per fetch keeps the download off the
                            // main thread; shutdown() still lets the queued task run, then ends
                            // the thread.
                            ExecutorService service = Executors.newSingleThreadExecutor();
                            service.execute(new BitmapLoadTask(this.dialog, originalImageUrl, jigsawImageUrl));
                            service.shutdown();
                            break;
                        }
                    }
                    this.dialog.showToast();
                } catch (Exception ignore) {
                    this.dialog.showToast();
                }
                break;
            }
            case 3:
                this.dialog.showError();
                break;
            case 4: {
                String json = (String) msg.obj;
                try {
                    // A repCode other than "0000" shows the error state; a parse failure or null
                    // model reaches the catch and does the same.
                    VFCaptchaCheckModel model = new Gson().fromJson(json, VFCaptchaCheckModel.class);
                    if (!"0000".equals(model.repCode)) {
                        this.dialog.showError();
                        break;
                    }
                    // The dialog closes 2000 ms later via message 5, while resultsListener is told
                    // at once; a null repData skips the listener but not the close.
                    this.dialog.dragView.showSuccess();
                    if (this.dialog.handler != null) {
                        Message newMsg = this.dialog.handler.obtainMessage();
                        newMsg.what = 5;
                        this.dialog.handler.sendMessageDelayed(newMsg, 2000);
                    }
                    VFCaptchaCheckIt repData = model.repData;
                    if (repData != null) {
                        this.dialog.resultsListener.onResultsClick(AppContextHolder.token, repData.captchaVerification);
                    }
                } catch (Exception e) {
                    String log = "e = " + e.getMessage();
                    this.dialog.showError();
                    // Errors show the error state and are logged only when DebugConfig.logEnabled
                    // is set.
                    if (DebugConfig.logEnabled) {
                        Log.e("captcha", log);
                    }
                }
                break;
            }
            case 5:
                // 校验成功，关闭验证码
                this.dialog.dragView.reset();
                this.dialog.dismiss();
                break;
            case 10: {
                // The JSON body holds only captchaType "blockPuzzle"; the reply comes back later
                // as message 2 or 1.
                VFCaptchaGetOt ot = new VFCaptchaGetOt();
                ot.captchaType = "blockPuzzle";
                String log = "loadCaptcha";
                // 日志过长时分段输出
                if (log.length() > 3072) {
                    // Each pass logs and strips the first 3072 characters: a 7000-character text
                    // with no repeated chunk logs two parts here and the last 856 below.
                    // "loadCaptcha" is far shorter, so only the final Log.e runs.
                    while (log.length() > 3072) {
                        String part = log.substring(0, 3072);
                        log = log.replace(part, "");
                        Log.e("captcha", part);
                    }
                }
                Log.e("captcha", log);
                CaptchaApi api = this.dialog.captchaApi;
                CaptchaGetCallback callback = new CaptchaGetCallback(this.dialog);
                String body = new Gson().toJson(ot);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                Request request = new Request.Builder().url("https://openapi.game.example".concat("/captcha/get/v2")).post(requestBody).build();
                api.client.newCall(request).enqueue(callback);
                break;
            }
        }
    }

}
