/*
 * Call bind before autofocus starts; each callback then becomes one message with code what,
 * delivered on the bound handler's thread.
 */
package dispatch;

import android.hardware.Camera;
import android.os.Handler;

/**
 * 相机自动对焦回调：对焦结束后向绑定的Handler发送一条消息（obj为是否对焦成功）
 */
public class MessageDispatcher implements Camera.AutoFocusCallback {
    private Handler handler;
    private int what;

    public void bind(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Results that arrive before bind are dropped, not queued.
        if (handler != null) {
            handler.obtainMessage(what, success).sendToTarget();
        }
    }
}
