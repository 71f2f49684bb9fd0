// Stand-in for the shop's backend server: the buyer's home, browsing, search, product and shop pages, checkout and addresses.
package stubserver;

import java.util.ArrayList;

class BuyerShopPaths {

    static void register(StubServer server) {
        // unfollow: delete the member's follow row of that type on that shop ("1") or product ("2")
        server.add("api/qx_follow", r -> {
            String member = r.get("member_id");
            String type = r.get("type");
            String column = type.equals("1") ? "shop_id" : "product_id";
            String target = r.get(column);
            server.store.table("follows").removeIf(f -> member.equals(String.valueOf(f.get("member_id")))
                    && type.equals(String.valueOf(f.get("type"))) && target.equals(String.valueOf(f.get(column))));
            return new ArrayList<>();
        });
    }
}
