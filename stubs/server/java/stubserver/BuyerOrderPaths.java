// Stand-in for the shop's backend server: the buyer's orders, confirmation letters, payment and reviews.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class BuyerOrderPaths {

    static void register(StubServer server) {
        // one review by its id, with the reviewer's name and avatar
        server.add("api/comment_detail", r -> {
            Map<String, Object> c = server.store.find("comments", "comment_id", r.get("comment_status"));
            if (c == null) {
                throw new StubServer.Fail(400, "评价不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(c);
            Map<String, Object> member = server.store.find("members", "member_id", c.get("comment_uid"));
            data.put("head_img", member == null ? "" : member.get("headpic"));
            data.put("comment_name", member == null ? "" : member.get("nickname"));
            return data;
        });
    }
}
