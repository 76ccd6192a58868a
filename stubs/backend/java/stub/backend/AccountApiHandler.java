/*
 * Backend stand-in: the endpoints of AccountApi (sign-in). SMS codes are made and printed by the
 * stand-in; WeChat and QQ sign-in accept any code/openid: a new openid has to be bound to a phone
 * first (loginByThird), as on the real service.
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountApiHandler {

    private AccountApiHandler() {
    }

    static void register(Backend b) {
        Store store = b.store;

        b.route("app/user/SmsSwitch", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("open", 0);
            return Backend.ok(m);
        });

        b.route("app/user/sendsms", c -> {
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Backend.fail("请输入正确的手机号");
            }
            Store.Sms sms = store.sendSms(mobile);
            Store.User u = store.userByMobile(mobile);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sessionKey", sms.sessionKey);
            m.put("open", 0);
            m.put("isCheckQualification", u != null);
            return Backend.ok(m);
        });

        b.route("app/user/reg", c -> {
            String mobile = c.param("mobile");
            if (!store.checkSms(mobile, c.param("code"), c.param("session_key"))) {
                return Backend.fail("验证码错误");
            }
            if (store.userByMobile(mobile) != null) {
                return Backend.fail("该手机号已注册");
            }
            Store.User u = store.newUser(mobile);
            u.password = c.formParam("password");
            return Backend.ok(u.info(store));
        });

        b.route("app/user/login", c -> {
            String type = c.param("account_type", "sms");
            String mobile = c.param("mobile");
            Store.User u;
            switch (type) {
                case "pass":
                    u = store.userByMobile(mobile);
                    if (u == null || u.password == null || !u.password.equals(c.formParam("password"))) {
                        return Backend.fail("手机号或密码错误");
                    }
                    break;
                case "sms":
                    if (!store.checkSms(mobile, c.param("code"), c.param("session_key"))) {
                        return Backend.fail("验证码错误");
                    }
                    u = store.userByMobile(mobile);
                    if (u == null) {
                        u = store.newUser(mobile);
                    }
                    break;
                case "wechat":
                case "qq": {
                    // When no openid is sent, the WeChat code itself becomes the openid as "wx-"
                    // plus the code, with no exchange with WeChat, so the same user is found again
                    // only by sending the same code; WeChat's own sign-in instead exchanges each
                    // one-time code for an openid that stays the same for the account.
                    String openId = "qq".equals(type) ? c.param("openid")
                            : c.param("openid", c.param("wx_code") == null ? null : "wx-" + c.param("wx_code"));
                    if (openId == null) {
                        return Backend.fail("授权失败");
                    }
                    u = store.userByOpenId(type, openId);
                    if (u == null && mobile != null) {
                        // binding a new third-party account to a phone (LoginThirdBindFragment)
                        if (!store.checkSms(mobile, c.param("code"), c.param("session_key"))) {
                            return Backend.fail("验证码错误");
                        }
                        u = store.userByMobile(mobile);
                        if (u == null) {
                            u = store.newUser(mobile);
                        }
                        if ("qq".equals(type)) u.qqOpenId = openId; else u.wxOpenId = openId;
                    }
                    if (u == null) {
                        System.out.println("backend stand-in: " + type + " sign-in " + openId + " must be bound to a phone");
                        Map<String, Object> m = Backend.fail("请先绑定手机号");
                        m.put("loginByThird", true);
                        return m;
                    }
                    break;
                }
                default:
                    return Backend.fail("不支持的登录方式");
            }
            u.token = store.newToken();
            return Backend.ok(u.info(store));
        });

        b.route("app/user/autoLogin", c -> {
            Store.User u = c.user();
            return u == null ? Backend.fail(Backend.TOKEN_ERROR, "登录已失效，请重新登录") : Backend.ok(u.info(store));
        });

        // AutoLoginApi.logout: the signed-in user's pet data is dropped
        b.route("app/petInfo/delData", c -> {
            Store.User u = c.user();
            if (u != null) {
                u.myPets.clear();
                u.petNames.clear();
                u.petParams.clear();
            }
            return Backend.ok(null);
        });
    }
}
