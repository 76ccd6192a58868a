/*
 * Backend stand-in: the endpoints of PetOrderApi (pet order, order and pay status). A billing
 * stand-in: every order answers "unpaid" (status 0).
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PetOrderApiHandler {

    private PetOrderApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/petOrder/petPay", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, Object> order = PaymentApiHandler.newOrder(b, u, c.params);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderCheckId", order.get("order_no"));
            m.put("url", c.base + "/pay/" + order.get("order_no"));
            return Backend.ok(m);
        });
        b.route("app/payment/orderStatus", PetOrderApiHandler::unpaid);
        b.route("app/petOrder/getPayStatus", PetOrderApiHandler::unpaid);
    }

    private static Object unpaid(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", c.param("order_no", c.param("orderNo", c.param("orderCheckId"))));
        m.put("status", 0);
        return Backend.ok(m);
    }
}
