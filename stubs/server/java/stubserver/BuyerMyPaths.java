// Stand-in for the shop's backend server: the buyer's messages and "My" pages.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BuyerMyPaths {

    static void register(StubServer server) {
        Store store = server.store;

        // favourites: type "2" products (BabyBean), "1" shops (ShopBean), newest follow first
        server.add("api/follow_log", r -> {
            String member = member(store, r).get("member_id").toString();
            String type = r.get("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(store.table("follows"), "addtime")) {
                if (!member.equals(String.valueOf(f.get("member_id"))) || !type.equals(String.valueOf(f.get("type")))) {
                    continue;
                }
                Map<String, Object> row;
                if (type.equals("2")) {
                    Map<String, Object> product = store.find("products", "product_id", f.get("product_id"));
                    if (product == null) {
                        continue;
                    }
                    row = new LinkedHashMap<>(product);
                    Map<String, Object> shop = store.find("shops", "shop_id", product.get("product_shopid"));
                    row.put("shop_title", shop == null ? "" : shop.get("shop_title"));
                    row.put("shop_img", shop == null ? "" : shop.get("shop_img"));
                    row.put("follow_count", followCount(store, "2", "product_id", product.get("product_id")));
                } else {
                    Map<String, Object> shop = store.find("shops", "shop_id", f.get("shop_id"));
                    if (shop == null) {
                        continue;
                    }
                    row = new LinkedHashMap<>();
                    row.put("shop_id", shop.get("shop_id"));
                    row.put("shop_title", shop.get("shop_title"));
                    row.put("shop_img", shop.get("shop_img"));
                    row.put("follow_count", followCount(store, "1", "shop_id", shop.get("shop_id")));
                }
                rows.add(row);
            }
            return page(rows, r);
        });

        // order notifications
        server.add("api/order_news", r -> page(newestFirst(own(store, "order_news", member(store, r)), "time"), r));
        server.add("api/is_du", r -> {
            news(store, r).put("is_du", 1);
            return new ArrayList<>();
        });
        server.add("api/order_news_del", r -> {
            store.table("order_news").remove(news(store, r));
            return new ArrayList<>();
        });

        // platform notices to buyers (target 0 everyone, 1 buyers)
        server.add("api/system_news", r -> {
            member(store, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : store.table("notices")) {
                if (forBuyers(n)) {
                    rows.add(n);
                }
            }
            return page(newestFirst(rows, "time"), r);
        });
        server.add("api/system_detail", r -> {
            member(store, r);
            Map<String, Object> notice = store.find("notices", "notice_id", r.get("system_id"));
            if (notice == null || !forBuyers(notice)) {
                throw new StubServer.Fail(400, "消息不存在");
            }
            return notice;
        });

        // the My page header: profile and badge counts of the buyer's visible orders
        server.add("api/personal_index", r -> {
            Map<String, Object> member = member(store, r);
            int payment = 0, received = 0, comment = 0;
            for (Map<String, Object> o : own(store, "orders", member)) {
                int status = ((Number) o.get("status")).intValue();
                if (((Number) o.get("member_del")).intValue() != 0) {
                    continue;
                }
                payment += status == 1 ? 1 : 0;
                received += status == 2 || status == 3 ? 1 : 0;
                comment += status == 4 ? 1 : 0;
            }
            Map<String, Object> out = profile(member);
            out.put("payment_num", payment);
            out.put("received_num", received);
            out.put("comment_num", comment);
            return out;
        });
        server.add("api/head_edit", r -> {
            Map<String, Object> member = member(store, r);
            String file = null;
            for (Map.Entry<String, String> e : r.files.entrySet()) {
                if (e.getKey().startsWith("file#")) {
                    file = e.getValue();
                }
            }
            if (file == null) {
                throw new StubServer.Fail(400, "请选择头像");
            }
            member.put("headpic", "upload/head/" + file);
            return profile(member);
        });
        server.add("api/nickname_edit", r -> {
            Map<String, Object> member = member(store, r);
            member.put("nickname", r.get("nickname"));
            return profile(member);
        });

        // points: balance and log, unpaged (an empty log still answers the balance)
        server.add("api/integral_log", r -> {
            Map<String, Object> member = member(store, r);
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Map<String, Object> log : newestFirst(own(store, "integral_logs", member), "time")) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"detail", "time", "integral", "symbol"}) {
                    row.put(key, log.get(key));
                }
                datas.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("integral", String.valueOf(member.get("integral")));
            out.put("datas", datas);
            return out;
        });
        server.add("api/member_qrcode", r -> {
            Map<String, Object> member = member(store, r);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("mycode", member.get("mycode"));
            out.put("code_img", member.get("code_img"));
            return out;
        });

        // team: the members (type 1) and shops (type 2) registered with the buyer's code
        server.add("api/team", r -> {
            String code = String.valueOf(member(store, r).get("mycode"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.table("members")) {
                if (code.equals(m.get("invite_code"))) {
                    rows.add(teamRow(m.get("headpic"), m.get("nickname"), m.get("addtime"), 1));
                }
            }
            for (Map<String, Object> s : store.table("shops")) {
                if (code.equals(s.get("invite_code"))) {
                    rows.add(teamRow(s.get("shop_img"), s.get("shop_title"), s.get("addtime"), 2));
                }
            }
            rows = newestFirst(rows, "addtime");
            if (rows.isEmpty()) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return rows;
        });
    }

    private static Map<String, Object> member(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> member = store.find("members", "member_id", r.get("member_id"));
        if (member == null) {
            throw new StubServer.Fail(400, "用户不存在");
        }
        return member;
    }

    /** The member's rows of a table (by its member_id column). */
    private static List<Map<String, Object>> own(Store store, String table, Map<String, Object> member) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table(table)) {
            if (String.valueOf(member.get("member_id")).equals(String.valueOf(row.get("member_id")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The caller's own order notification named by news_id. */
    private static Map<String, Object> news(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> member = member(store, r);
        Map<String, Object> news = store.find("order_news", "news_id", r.get("news_id"));
        if (news == null) {
            throw new StubServer.Fail(400, "消息不存在");
        }
        if (!String.valueOf(member.get("member_id")).equals(String.valueOf(news.get("member_id")))) {
            throw new StubServer.Fail(400, "无权操作");
        }
        return news;
    }

    private static boolean forBuyers(Map<String, Object> notice) {
        int target = ((Number) notice.get("target")).intValue();
        return target == 0 || target == 1;
    }

    private static int followCount(Store store, String type, String column, Object id) {
        int n = 0;
        for (Map<String, Object> f : store.table("follows")) {
            if (type.equals(String.valueOf(f.get("type"))) && String.valueOf(id).equals(String.valueOf(f.get(column)))) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> profile(Map<String, Object> member) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("nickname", member.get("nickname"));
        out.put("headpic", member.get("headpic"));
        return out;
    }

    private static Map<String, Object> teamRow(Object head, Object name, Object addtime, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("head_img", head);
        row.put("name", name);
        row.put("addtime", addtime);
        row.put("type", type);
        return row;
    }

    /** A copy sorted by the time column, newest first (the times are "yyyy-MM-dd HH:mm:ss" text). */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String column) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get(column))).reversed());
        return sorted;
    }

    /** The requested page (page 1-based, limit default 10); an empty page is code 300. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StubServer.Request r) throws StubServer.Fail {
        int page = r.opt("page", "").isEmpty() ? 1 : r.getInt("page");
        int limit = r.opt("limit", "").isEmpty() ? 10 : r.getInt("limit");
        int from = Math.max(0, (page - 1) * limit);
        if (from >= rows.size()) {
            throw new StubServer.Fail(300, "暂无数据");
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }
}
