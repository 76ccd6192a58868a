/*
 * Backend stand-in: the endpoints of PetOrderApi (pet order, order and pay status). A billing
 * stand-in: every money order answers "unpaid" (status 0). A pet's goods id is bought with golden
 * leaves (the pet detail's pay sheet shows its price in leaves and the balance): the price is
 * taken from the user's balance and the pet is then the user's (refused when the balance is short).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PetOrderApiHandler {

    private PetOrderApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/petOrder/petPay", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            JsonObject pet = b.data.find("pets", "id", c.param("goods_id"));
            Map<String, Object> order = pet == null ? PaymentApiHandler.newOrder(b, u, c.params)
                    : PaymentApiHandler.payWithLeaves(b, u, Data.num(pet, "price"), c.params);
            if (order == null) return Backend.fail("金叶子余额不足");
            if (pet != null) u.myPets.add(Data.str(pet, "id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderCheckId", order.get("order_no"));
            if (pet == null) m.put("url", c.base + "/pay/" + order.get("order_no"));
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
