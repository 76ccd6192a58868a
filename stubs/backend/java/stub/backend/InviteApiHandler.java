/*
 * Backend stand-in: the endpoint of InviteApi (app/invite/Invite: binds another user's invite code).
 */
package stub.backend;

final class InviteApiHandler {

    private InviteApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/invite/Invite", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (u.invited) return Backend.fail("已绑定过邀请码");
            String code = c.param("code", "");
            for (Store.User other : b.store.users()) {
                if (other != u && code.equalsIgnoreCase(other.inviteCode)) {
                    u.invited = true;
                    return Backend.ok(null);
                }
            }
            return Backend.fail("邀请码不存在");
        });
    }
}
