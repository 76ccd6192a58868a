/*
 * Receives the WeChat SDK's callbacks after a login or share request and passes each outcome to
 * the rest of the app over LiveEventBus channels. Both onCreate and onNewIntent hand the incoming
 * intent to the shared API object's handleIntent, with this activity as the handler for onReq and
 * onResp. onResp posts an auth result on "wechat_auth", or a share result plus a toast on
 * "wechat_share", and then finishes the activity.
 */
package com.fq.wallpaper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fq.wallpaper.R;
import com.fq.wallpaper.third.WXApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import events.WeChatEvents;

import log.Logger;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_layout);
        WXApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the intent that
        // first created this activity.
        setIntent(intent);
        WXApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d("onReq baseReq=" + baseReq);
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        Logger.d("onResp baseResp=" + baseResp.errCode + ", " + baseResp.errStr);
        // For login, success posts true together with resp.code. A user cancel posts nothing, so
        // listeners hear no result. Any other error code posts false with a null code.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    LiveEventBus.get("wechat_auth")
                            .post(new WeChatEvents.AuthResult(true, resp.code));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                default:
                    LiveEventBus.get("wechat_auth")
                            .post(new WeChatEvents.AuthResult(false, null));
                    break;
            }
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            // Share results carry baseResp.transaction so a listener can match the result to the
            // request it sent.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, R.string.share_success, Toast.LENGTH_LONG).show();
                    LiveEventBus.get("wechat_share")
                            .post(new WeChatEvents.ShareResult(true, baseResp.transaction));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                default:
                    Toast.makeText(this, R.string.share_failed, Toast.LENGTH_LONG).show();
                    LiveEventBus.get("wechat_share")
                            .post(new WeChatEvents.ShareResult(false, baseResp.transaction));
                    break;
            }
        }
        // Runs on every path, including cancels and response types that are neither auth nor
        // share.
        finish();
    }
}
