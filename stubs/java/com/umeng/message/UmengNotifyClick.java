/* Stand-in for com.umeng.message.UmengNotifyClick of the Umeng push SDK: the served push 6.0.1 lacks it. Like the
 * SDK's vendor-channel click handler, it reads the pushed message from the click intent (extra "body": the
 * message JSON, {"msg_id","display_type","body":{...},"extra":{...}}) and hands it to onMessage. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            // not a push message
        }
    }

    public abstract void onMessage(UMessage msg);
}
