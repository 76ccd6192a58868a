/*
 * Backend stand-in: the endpoint of PaymentApi (app/payment/createOrder). A billing stand-in: a
 * money order is made but never paid (see PetOrderApiHandler for its status). A wallpaper bought
 * with golden leaves (pay_method leaf), the app's own points kept here, takes its price from the
 * user's balance and is then the user's (refused when the balance is short).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PaymentApiHandler {

    private PaymentApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/payment/createOrder", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> order;
            if ("leaf".equals(c.param("pay_method"))) {
                JsonObject w = WallpaperApiHandler.wallpaper(b, c.param("rsid"));
                if (w == null) return Backend.fail("壁纸不存在");
                // the price as the app shows it: feihuo_price × 100 leaves
                String price = Data.str(w, "feihuo_price");
                order = payWithLeaves(b, u, price == null ? 0 : (int) (Float.parseFloat(price) * 100), c.params);
                if (order == null) return Backend.fail("金叶子余额不足");
                u.bought.add(Data.str(w, "rsid"));
            } else {
                order = newOrder(b, u, c.params);
            }
            // as WallpaperOrderVO reads it
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_no", order.get("order_no"));
            m.put("amount", order.get("amount"));
            return Backend.ok(m);
        });
    }

    /** A money order: made, never paid. */
    static Map<String, Object> newOrder(Backend b, Store.User u, Map<String, String> params) {
        return order(b, u, params, "6.00", 0);
    }

    /** Takes price golden leaves from the user: the paid order, or null when the balance is short. */
    static Map<String, Object> payWithLeaves(Backend b, Store.User u, long price, Map<String, String> params) {
        synchronized (u) {
            if (u.balance < price) return null;
            u.balance -= price;
        }
        return order(b, u, params, String.valueOf(price), 1);
    }

    private static Map<String, Object> order(Backend b, Store.User u, Map<String, String> params, String amount, int status) {
        Map<String, Object> order = new LinkedHashMap<>();
        String no = "SO" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        order.put("order_no", no);
        order.put("userId", u.userId);
        order.put("amount", amount);
        order.put("status", status);
        order.put("params", new LinkedHashMap<>(params));
        b.store.orders.put(no, order);
        System.out.println("backend stand-in: order " + no + (status == 1 ? " paid with " + amount + " golden leaves: " : " made (stays unpaid): ") + params);
        return order;
    }
}
