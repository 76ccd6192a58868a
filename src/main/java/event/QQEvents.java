package event;

/**
 * What QQApi posts: a sign-in result on "qq_auth" (read as AuthEvent.QqAuthResult) and a share
 * result on "qq_share".
 */
public final class QQEvents {
    private QQEvents() {
    }

    public static class AuthResult extends AuthEvent.QqAuthResult {
        public AuthResult(boolean success, String openId, String token) {
            super(success, openId, token);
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
