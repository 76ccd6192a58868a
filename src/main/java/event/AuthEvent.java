package event;

/**
 * Results of a WeChat or QQ sign-in, posted on LiveEventBus under "wechat_auth" and "qq_auth".
 */
public final class AuthEvent {
    private AuthEvent() {
    }

    public static class WechatAuthResult {
        public final boolean success;
        /** The authorization code, null when the sign-in failed. */
        public final String code;

        public WechatAuthResult(boolean success, String code) {
            this.success = success;
            this.code = code;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static class QqAuthResult {
        public final boolean success;
        public final String openId;
        public final String token;

        public QqAuthResult(boolean success, String openId, String token) {
            this.success = success;
            this.openId = openId;
            this.token = token;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
