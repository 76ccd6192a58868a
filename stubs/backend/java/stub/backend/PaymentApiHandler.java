/*
 * Backend stand-in: the endpoint of PaymentApi (app/payment/createOrder). A billing stand-in: the
 * order is made but never paid (see PetOrderApiHandler for its status).
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PaymentApiHandler {

    private PaymentApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/payment/createOrder", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> order = newOrder(b, u, c.params);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", order.get("order_no"));
            m.put("amount", order.get("amount"));
            return Backend.ok(m);
        });
    }

    static Map<String, Object> newOrder(Backend b, Store.User u, Map<String, String> params) {
        Map<String, Object> order = new LinkedHashMap<>();
        String no = "SO" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        order.put("order_no", no);
        order.put("userId", u.userId);
        order.put("amount", "6.00");
        order.put("status", 0);
        order.put("params", new LinkedHashMap<>(params));
        b.store.orders.put(no, order);
        System.out.println("backend stand-in: order " + no + " made (stays unpaid): " + params);
        return order;
    }
}
