/*
 * Drives the word-captcha dialog on the main looper by msg.what. Message 7 calls
 * dialog.loadCaptcha. A fetch reply arrives as 2, which stores token and secretKey, shows which
 * words to tap and starts WordBitmapLoadTask; 9 then shows the image in wordView. Fetch failures
 * arrive as 6 and show the load-error layout of case 1 a second later. A check reply arrives as 4
 * and, on success, shows success, reports to resultsListener and schedules 5 to dismiss, using the
 * AppContextHolder.token that 2 stored.
 */
package app.captcha;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.calnelor.vfcode.R;
import com.calnelor.vfcode.model.VFCaptchaCheckIt;
import com.calnelor.vfcode.model.VFCaptchaCheckModel;
import com.calnelor.vfcode.model.VFWordCaptchaGetIt;
import com.calnelor.vfcode.model.VFWordCaptchaModel;
import com.calnelor.vfcode.widget.VFWordImageView;
import com.google.gson.Gson;

import cc.ViewResetTask;
import ec.AppContextHolder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WordCaptchaHandler extends Handler {

    public final WordCaptchaDialog dialog;

    public WordCaptchaHandler(WordCaptchaDialog dialog, Looper mainLooper) {
        super(mainLooper);
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 9:
                // 加载图片结束
                this.dialog.wordView.setUp(this.dialog.bitmap);
                this.dialog.wordView.setWordListenner(new WordCaptchaListener(this.dialog));
                this.dialog.wordView.setVisibility(View.VISIBLE);
                this.dialog.progressBar.setVisibility(View.GONE);
                break;
            case 6:
                // 获取失败，1秒后提示
                if (this.dialog.handler != null) {
                    Message newMsg = this.dialog.handler.obtainMessage();
                    newMsg.what = 1;
                    this.dialog.handler.sendMessageDelayed(newMsg, 1000);
                }
                break;
            case 1:
                this.dialog.ll_result.setBackgroundResource(R.drawable.vfred_14);
                this.dialog.iv_result.setVisibility(View.VISIBLE);
                this.dialog.iv_result.setImageResource(R.drawable.vfword_res_error);
                this.dialog.tv_result.setText(R.string.vfload_error_refresh);
                this.dialog.tv_result.setTextColor(Color.WHITE);
                // Case 2's fallback sets the same error layout, including setSize(-1) and showing
                // wordView, so edits should keep both copies alike.
                this.dialog.wordView.setSize(-1);
                this.dialog.wordView.setVisibility(View.VISIBLE);
                this.dialog.progressBar.setVisibility(View.GONE);
                break;
            case 2: {
                String json = (String) msg.obj;
                try {
                    // Gson gives null for an empty body, so the exception goes to the catch, which
                    // shows the load error through message 1.
                    VFWordCaptchaModel model = new Gson().fromJson(json, VFWordCaptchaModel.class);
                    // Only repCode "0000" with a non-empty originalImageUrl loads the image; other
                    // replies fall through to the inline error layout below, and a parse failure
                    // or null model reaches the catch.
                    if ("0000".equals(model.repCode)) {
                        VFWordCaptchaGetIt repData = model.repData;
                        if (repData == null) {
                            break;
                        }
                        String originalImageUrl = repData.originalImageUrl;
                        if (!TextUtils.isEmpty(originalImageUrl)) {
                            AppContextHolder.token = repData.token;
                            this.dialog.secretKey = repData.secretKey;
                            List<String> wordList = repData.wordList;
                            // With no words the prompt text and size stay as they were, but the
                            // image still loads.
                            if (wordList != null && wordList.size() > 0) {
                                // 拼接需要依次点击的文字
                                String words = "";
                                // For ["A","B","C"] this yields "A,B,C,", a comma after every word
                                // including the last, and setSize then gets 3.
                                for (int i = 0; i < wordList.size(); i++) {
                                    words = words + wordList.get(i) + ",";
                                }
                                this.dialog.wordView.setSize(wordList.size());
                                this.dialog.ll_result.setBackgroundResource(R.drawable.vfgrey_14);
                                this.dialog.iv_result.setVisibility(View.GONE);
                                this.dialog.tv_result.setText(this.dialog.getContext().getString(R.string.vfplease_click_next) + words
                                        + this.dialog.getContext().getString(R.string.vfkuohao));
                                this.dialog.tv_result.setTextColor(this.dialog.getContext().getResources().getColor(R.color.vf3B4147));
                            }
                            // A new single-thread executor per fetch keeps the download off the
                            // main thread; shutdown() still lets the queued task finish before the
                            // thread ends.
                            ExecutorService service = Executors.newSingleThreadExecutor();
                            service.execute(new WordBitmapLoadTask(this.dialog, originalImageUrl));
                            service.shutdown();
                            break;
                        }
                    }
                    this.dialog.ll_result.setBackgroundResource(R.drawable.vfred_14);
                    this.dialog.iv_result.setVisibility(View.VISIBLE);
                    this.dialog.iv_result.setImageResource(R.drawable.vfword_res_error);
                    this.dialog.tv_result.setText(R.string.vfload_error_refresh);
                    this.dialog.tv_result.setTextColor(Color.WHITE);
                    this.dialog.wordView.setSize(-1);
                    this.dialog.wordView.setVisibility(View.VISIBLE);
                    this.dialog.progressBar.setVisibility(View.GONE);
                } catch (Exception ignore) {
                    // Posting message 1 instead of drawing here applies the same error layout on
                    // the looper's next pass.
                    sendEmptyMessage(1);
                }
                break;
            }
            case 3:
                this.dialog.showError();
                break;
            case 4: {
                String json = (String) msg.obj;
                try {
                    VFCaptchaCheckModel model = new Gson().fromJson(json, VFCaptchaCheckModel.class);
                    // On success the result bar turns green, wordView is reset through
                    // ViewResetTask after 1000 ms, message 5 dismisses after 2000 ms, and
                    // resultsListener is called at once with the stored token and
                    // captchaVerification when repData is present.
                    if ("0000".equals(model.repCode)) {
                        this.dialog.ll_result.setBackgroundResource(R.drawable.vfgreen_14);
                        this.dialog.iv_result.setVisibility(View.VISIBLE);
                        this.dialog.iv_result.setImageResource(R.drawable.vfword_res_success);
                        this.dialog.tv_result.setText(R.string.vf_success);
                        this.dialog.tv_result.setTextColor(Color.WHITE);
                        VFWordImageView wordImage = this.dialog.wordView;
                        // getHandler() is the view's own attached handler, so the reset runs on
                        // the UI thread about a second before the dialog closes.
                        wordImage.getHandler().postDelayed(new ViewResetTask(wordImage), 1000L);
                        if (this.dialog.handler != null) {
                            Message newMsg = this.dialog.handler.obtainMessage();
                            newMsg.what = 5;
                            this.dialog.handler.sendMessageDelayed(newMsg, 2000);
                        }
                        VFCaptchaCheckIt repData = model.repData;
                        if (repData != null) {
                            this.dialog.resultsListener.onResultsClick(AppContextHolder.token, repData.captchaVerification);
                        }
                        break;
                    }
                    // A repCode other than "0000" and a parse failure both end in showError.
                    this.dialog.showError();
                } catch (Exception ignore) {
                    this.dialog.showError();
                }
                break;
            }
            case 5:
                // 校验成功，关闭验证码
                this.dialog.dismiss();
                break;
            // Message 7 reloads through dialog.loadCaptcha on the main thread.
            case 7:
                this.dialog.loadCaptcha();
                break;
        }
    }

}
