// Stand-in for the shop's backend server: logins, registration and the merchant's onboarding.
package stubserver;

import java.util.Map;

class LoginPaths {

    static void register(StubServer server) {
        server.add("api/get_shop", r -> {
            Map<String, Object> shop = server.store.find("shops", "shop_id", r.get("shop_id"));
            if (shop == null) {
                throw new StubServer.Fail(400, "店铺不存在");
            }
            return shop;
        });
    }
}
