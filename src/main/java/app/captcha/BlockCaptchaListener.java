package app.captcha;

import com.calnelor.vfcode.model.VFCaptchaCheckOt;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AesUtil;
import app.widget.BlockCaptchaCallback;
import ec.AppContextHolder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BlockCaptchaListener implements BlockCaptchaCallback {
    public final BlockCaptchaDialog dialog;

    public BlockCaptchaListener(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }

    /**
     * Sends where the piece was let go ({"x":position,"y":5.0}, encrypted with the puzzle's secret
     * key) with the puzzle's token to the check endpoint; the reply comes back as message 4, a
     * network failure as message 3.
     */
    @Override
    public void onDrag(double position) {
        Map<String, Double> point = new LinkedHashMap<>();
        point.put("x", position);
        point.put("y", 5.0);
        VFCaptchaCheckOt checkOt = new VFCaptchaCheckOt();
        checkOt.captchaType = "blockPuzzle";
        checkOt.pointJson = AesUtil.aesEncrypt(new Gson().toJson(point), dialog.secretKey == null ? "" : dialog.secretKey);
        checkOt.token = AppContextHolder.token;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(checkOt));
        Request request = new Request.Builder().url("http://openapi.service.example".concat("/captcha/check")).post(body).build();
        dialog.captchaApi.client.newCall(request).enqueue(new BlockResponseHandler(dialog));
    }
}
