// Stand-in for the shop's backend server: logins, registration and the merchant's onboarding.
package stubserver;

class LoginPaths {

    static void register(StubServer server) {
        server.add("api/upload_img", r -> {
            shop(server, r);
            String file = r.files.get("image#0");
            if (file == null) {
                throw new StubServer.Fail(400, "缺少参数 image");
            }
            java.util.Map<String, Object> out = new java.util.LinkedHashMap<>();
            out.put("head", "upload/" + file);
            return out;
        });
        server.add("api/get_shop", r -> shop(server, r));
    }

    private static java.util.Map<String, Object> shop(StubServer server, StubServer.Request r) throws StubServer.Fail {
        java.util.Map<String, Object> shop = server.store.find("shops", "shop_id", r.get("shop_id"));
        if (shop == null) {
            throw new StubServer.Fail(400, "店铺不存在");
        }
        return shop;
    }
}
