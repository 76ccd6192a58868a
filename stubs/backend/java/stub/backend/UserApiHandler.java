/*
 * Backend stand-in: the endpoints of UserApi (account management: phone binding and change,
 * password reset with a picture code, WeChat/QQ binding, balance, coupons, account deletion).
 * The SMS codes are made and printed by the stand-in; the picture code is printed too.
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UserApiHandler {

    private UserApiHandler() {
    }

    /** workflow_id → [picture code, mobile (after SendResetSms), "ok" once the SMS code is checked]. */
    private static final Map<String, String[]> RESETS = new ConcurrentHashMap<>();

    static void register(Backend b) {
        Store store = b.store;

        b.route("app/user/getUserInfo", c -> {
            Store.User u = c.user();
            return u == null ? Backend.fail(Backend.TOKEN_ERROR, "登录已失效，请重新登录") : Backend.ok(u.info(store));
        });

        b.route("app/user/getUserBalance", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> m = new LinkedHashMap<>();
            // as BalanceVO reads it; the app takes balance_total as the golden leaves the user has
            m.put("balance", u.balance);
            m.put("balance_total", u.balance);
            m.put("gift_balance", 0);
            return Backend.ok(m);
        });

        // no coupons are handed out by the stand-in
        b.route("app/user/GetUserCouponInfo", c -> Backend.ok(null));

        b.route("app/user/AccountDel", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            store.remove(u);
            return done();
        });

        // changing the phone: a code to the current phone, then to the new one
        b.route("app/user/SendSmsById", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (u.mobile == null) return Backend.fail("未绑定手机号");
            return Backend.ok(session(store.sendSms(u.mobile)));
        });
        b.route("app/user/CheckSmsById", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (!store.checkSms(u.mobile, c.param("code"), c.param("key"))) return Backend.fail("验证码错误");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mobile_code", c.param("code"));
            return Backend.ok(m);
        });
        b.route("app/user/SendSmsByNewMobile", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Backend.fail("请输入正确的手机号");
            if (store.userByMobile(mobile) != null) return Backend.fail("该手机号已被使用");
            return Backend.ok(session(store.sendSms(mobile)));
        });
        b.route("app/user/CheckSmsByNewMobile", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String mobile = c.param("mobile");
            if (!store.checkSms(mobile, c.param("code"), c.param("key"))) return Backend.fail("验证码错误");
            u.mobile = mobile;
            return done();
        });

        // binding a phone to an account that has none (slider captcha fields are accepted as they come)
        b.route("app/user/bindSms", c -> {
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Backend.fail("请输入正确的手机号");
            return Backend.ok(session(store.sendSms(mobile)));
        });
        b.route("app/user/bindMobile", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String mobile = c.param("mobile");
            if (!store.checkSms(mobile, c.param("sms_code"), c.param("session_key"))) return Backend.fail("验证码错误");
            Store.User other = store.userByMobile(mobile);
            if (other != null && other != u) return Backend.fail("该手机号已被使用");
            u.mobile = mobile;
            if (c.formParam("pwd") != null) u.password = c.formParam("pwd");
            u.qualified = true;
            return done();
        });

        // password reset: picture code → SMS code → new password
        b.route("app/user/getResetImgCode", c -> {
            String workflow = store.newToken();
            String code = String.format("%04d", (int) (Math.random() * 10000));
            RESETS.put(workflow, new String[]{code, null, null});
            store.lastPictureCode = code;
            System.out.println("backend stand-in: picture code " + code + " (workflow_id " + workflow + ")");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgCode", null);
            m.put("workflow_id", workflow);
            return Backend.ok(m);
        });
        b.route("app/user/SendResetSms", c -> {
            String[] w = RESETS.get(c.param("workflow_id", ""));
            if (w == null) return Backend.fail("请重新获取图形验证码");
            if (!w[0].equalsIgnoreCase(c.param("img_code", ""))) return Backend.fail("图形验证码错误");
            String mobile = c.param("mobile");
            if (store.userByMobile(mobile) == null) return Backend.fail("该手机号未注册");
            w[1] = mobile;
            store.sendSms(mobile);
            return done();
        });
        b.route("app/user/CheckResetSms", c -> {
            String[] w = RESETS.get(c.param("workflow_id", ""));
            if (w == null || w[1] == null) return Backend.fail("请重新获取验证码");
            if (!store.checkSms(w[1], c.param("code"), null)) return Backend.fail("验证码错误");
            w[2] = "ok";
            return done();
        });
        b.route("app/user/Resetpass", c -> {
            String[] w = RESETS.get(c.param("workflow_id", ""));
            if (w == null || !"ok".equals(w[2])) return Backend.fail("请先验证手机号");
            Store.User u = store.userByMobile(w[1]);
            if (u == null) return Backend.fail("该手机号未注册");
            u.password = c.formParam("password");
            RESETS.remove(c.param("workflow_id"));
            return done();
        });

        // WeChat (type 2, wx_code) and QQ (type 1, openid) bindings
        b.route("app/user/UserBinding", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            boolean qq = "1".equals(c.param("type"));
            String openId = qq ? c.param("openid") : (c.param("wx_code") == null ? null : "wx-" + c.param("wx_code"));
            if (openId == null) return Backend.fail("授权失败");
            Store.User other = store.userByOpenId(qq ? "qq" : "wechat", openId);
            if (other != null && other != u) return Backend.fail("该账号已绑定其他用户");
            if (qq) u.qqOpenId = openId; else u.wxOpenId = openId;
            return done();
        });
        b.route("app/user/CancelBinding", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if ("1".equals(c.param("type"))) u.qqOpenId = null; else u.wxOpenId = null;
            return done();
        });
        b.route("app/user/GetBindInfo", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mobile", u.mobile);
            m.put("qq_bind", u.qqOpenId == null ? "0" : "1");
            m.put("wx_bind", u.wxOpenId == null ? "0" : "1");
            return Backend.ok(m);
        });
    }

    /**
     * A request that succeeded with nothing to answer: its data is an empty object, since the app
     * (app.http.BaseRepository) reads a success whose data is null as "no data" and runs none of
     * its success handling.
     */
    static Map<String, Object> done() {
        return Backend.ok(new LinkedHashMap<>());
    }

    static Map<String, Object> session(Store.Sms sms) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sessionKey", sms.sessionKey);
        return m;
    }
}
