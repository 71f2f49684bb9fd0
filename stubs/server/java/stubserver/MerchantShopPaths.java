// Stand-in for the shop's backend server: the merchant's shop home, products, reviews and notices.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class MerchantShopPaths {

    static void register(StubServer server) {
        // the shop's payout account, fee, deposit and status (written by issue 11 for its finance jobs)
        server.add("api/finance_state", r -> {
            Map<String, Object> shop = server.store.find("shops", "shop_id", r.get("shop_id"));
            if (shop == null) {
                throw new StubServer.Fail(400, "店铺不存在");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            for (String k : new String[]{"ali_name", "ali_user", "ali_status", "shop_fee", "shop_fee_status", "shop_fee_end",
                    "shop_bond", "shop_bond_status", "bond_shenhe", "bond_shenhe_time", "mycode", "shop_status"}) {
                answer.put(k, shop.get(k));
            }
            answer.put("shop_into", server.store.config.get("shop_into"));
            return answer;
        });
    }
}
