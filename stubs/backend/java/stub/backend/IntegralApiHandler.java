/*
 * Backend stand-in: the endpoints of IntegralApi (check-in days and points). The check-in plan is
 * the "integralConfig" list of config.json; the days a user checked in are kept.
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class IntegralApiHandler {

    private IntegralApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/integral/integralConfig", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", ConfigApiHandler.section(b, "integralConfig"));
            m.put("day", u.signInDays.size());
            m.put("is_signin", u.signInDays.contains(Store.today()) ? 1 : 0);
            m.put("is_ad", 0);
            m.put("userId", u.userId);
            return Backend.ok(m);
        });
        b.route("app/integral/signIn", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (!u.signInDays.add(Store.today())) return Backend.fail("今天已签到");
            u.balance += 10;
            return Backend.ok(null);
        });
        b.route("app/integral/integralByAd", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            u.balance += 10;
            return Backend.ok(null);
        });
    }
}
