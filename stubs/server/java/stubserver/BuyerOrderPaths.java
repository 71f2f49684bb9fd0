// Stand-in for the shop's backend server: the buyer's orders, confirmation letters, payment and reviews.
package stubserver;

class BuyerOrderPaths {

    static void register(StubServer server) {
        server.add("api/comment_detail", r -> {
            java.util.Map<String, Object> comment = server.store.find("comments", "comment_id", r.get("comment_status"));
            if (comment == null) {
                throw new StubServer.Fail(400, "评价不存在");
            }
            java.util.Map<String, Object> out = new java.util.LinkedHashMap<>(comment);
            java.util.Map<String, Object> member = server.store.find("members", "member_id", comment.get("comment_uid"));
            out.put("head_img", member == null ? "" : member.get("headpic"));
            out.put("comment_name", member == null ? "" : member.get("nickname"));
            return out;
        });
    }
}
