package events;

import event.AuthEvent;

/**
 * What WXEntryActivity posts: a sign-in result on "wechat_auth" (read as AuthEvent.WechatAuthResult)
 * and a share result on "wechat_share".
 */
public final class WeChatEvents {
    private WeChatEvents() {
    }

    public static class AuthResult extends AuthEvent.WechatAuthResult {
        public AuthResult(boolean success, String code) {
            super(success, code);
        }
    }

    public static class ShareResult {
        public final boolean success;
        public final String transaction;

        public ShareResult(boolean success, String transaction) {
            this.success = success;
            this.transaction = transaction;
        }
    }
}
