/*
 * Backend stand-in: the endpoints of IntegralApi (check-in days and points). The check-in plan is
 * the "integralConfig" list of config.json (a cycle of days, each with its points); the days a user
 * checked in, and took the double points on, are kept.
 */
package stub.backend;

import com.google.gson.JsonElement;

import java.time.LocalDate;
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
            // today's day of the cycle, checked in or not (CheckInDialog takes day - 1 as done before the check-in)
            m.put("day", day(b, u));
            m.put("is_signin", u.signInDays.contains(Store.today()) ? 1 : 0);
            m.put("is_ad", u.adDays.contains(Store.today()) ? 1 : 0);
            m.put("userId", u.userId);
            return Backend.ok(m);
        });
        b.route("app/integral/signIn", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            int day = day(b, u);
            if (!u.signInDays.add(Store.today())) return Backend.fail("今天已签到");
            return Backend.ok(credit(b, u, day));
        });
        // the double points: the day's points once more, after the check-in
        b.route("app/integral/integralByAd", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (!u.signInDays.contains(Store.today())) return Backend.fail("请先签到");
            if (!u.adDays.add(Store.today())) return Backend.fail("今天已领取");
            return Backend.ok(credit(b, u, day(b, u)));
        });
    }

    /** Today's day of the plan's cycle: the days checked in without a break up to yesterday, plus one. */
    static int day(Backend b, Store.User u) {
        int cycle = ConfigApiHandler.section(b, "integralConfig").getAsJsonArray().size();
        int run = 0;
        for (LocalDate d = LocalDate.now().minusDays(1); u.signInDays.contains(d.toString()); d = d.minusDays(1)) {
            run++;
        }
        return run % cycle + 1;
    }

    /** Adds the points of that day of the plan to the user's golden leaves; answers what was added. */
    private static Map<String, Object> credit(Backend b, Store.User u, int day) {
        int points = 0;
        for (JsonElement e : ConfigApiHandler.section(b, "integralConfig").getAsJsonArray()) {
            if (Data.num(e.getAsJsonObject(), "day") == day) points = Data.num(e.getAsJsonObject(), "integral");
        }
        u.balance += points;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day", day);
        m.put("integral", points);
        return m;
    }
}
