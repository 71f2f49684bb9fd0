// Stand-in for the shop's backend server: the buyer's home, browsing, search, product and shop pages, checkout and addresses.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BuyerShopPaths {

    static void register(StubServer server) {
        Store store = server.store;

        server.add("api/head", r -> {
            Map<String, Object> head = new LinkedHashMap<>();
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> b : sorted(store.table("banners"), "sort", false)) {
                banners.add(pick(b, "img", "type", "id_value", "content"));
            }
            head.put("banners", banners);
            head.put("pro_class", categories(store));
            return head;
        });

        server.add("api/tan", r -> {
            for (Map<String, Object> p : store.table("popups")) {
                if (num(p.get("is_tan")) == 1) {
                    return pick(p, "is_tan", "content", "type", "id_value");
                }
            }
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("is_tan", 0);
            return none;
        });

        server.add("api/product", r -> {
            String cid = r.opt("product_cid", "");
            String shopid = r.opt("shopid", "");
            boolean all = "1".equals(r.opt("type", ""));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : sorted(store.table("products"), "create_time", true)) {
                if (onSale(store, p) && (all || ((cid.isEmpty() || cid.equals("0") || eq(p.get("product_cid"), cid))
                        && (shopid.isEmpty() || eq(p.get("product_shopid"), shopid))))) {
                    rows.add(card(store, p));
                }
            }
            List<Object> page = page(rows, r, 10);
            // the home feed ends its paging on an empty page; the category lists on 300
            if (page.isEmpty() && !all) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return page;
        });

        server.add("api/product_detail", r -> {
            String member = r.get("member_id");
            String type = r.opt("type", "1");
            String shopId = r.opt("shop_id", "");
            String cid = r.opt("cid", "");
            boolean anyCid = cid.isEmpty() || num(cid) <= 0;
            Map<String, Object> first = null;
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : sorted(store.table("products"), "create_time", true)) {
                boolean in = onSale(store, p)
                        && (!type.equals("2") || eq(p.get("product_shopid"), shopId))
                        && (type.equals("1") || anyCid || eq(p.get("product_cid"), cid));
                if (!in) {
                    continue;
                }
                Map<String, Object> item = productPage(store, p, member);
                if (eq(p.get("product_id"), r.opt("product_id", ""))) {
                    first = item;
                } else {
                    rows.add(item);
                }
            }
            if (first != null) {
                rows.add(0, first);
            }
            return page(rows, r, 5);
        });

        server.add("api/pro_details", r -> {
            Map<String, Object> p = store.find("products", "product_id", r.get("product_id"));
            if (p == null) {
                throw new StubServer.Fail(400, "商品不存在");
            }
            return productPage(store, p, r.get("member_id"));
        });

        server.add("api/shop", r -> {
            Map<String, Object> s = store.find("shops", "shop_id", r.get("shopid"));
            if (s == null) {
                throw new StubServer.Fail(400, "店铺不存在");
            }
            Map<String, Object> shop = pick(s, "shop_img", "shop_title");
            shop.put("follow_status", follows(store, r.get("member_id"), 1, s.get("shop_id")) ? 1 : 0);
            shop.put("count", shopComments(store, s.get("shop_id")).size());
            return shop;
        });

        server.add("api/comment_list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : shopComments(store, r.get("shop_id"))) {
                rows.add(withReviewer(store, c));
            }
            return pageOr300(rows, r, 10);
        });

        server.add("api/follow", r -> {
            String member = r.get("member_id");
            int type = r.getInt("type");
            Object target = type == 1 ? r.get("shop_id") : r.get("product_id");
            if (!follows(store, member, type, target)) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("member_id", num(member));
                f.put("type", type);
                f.put("shop_id", type == 1 ? num(target) : 0);
                f.put("product_id", type == 2 ? num(target) : 0);
                f.put("addtime", now());
                store.insert("follows", "follow_id", f);
            }
            return new ArrayList<>();
        });

        server.add("api/qx_follow", r -> {
            String member = r.get("member_id");
            int type = r.getInt("type");
            Object target = type == 1 ? r.get("shop_id") : r.get("product_id");
            store.table("follows").removeIf(f -> eq(f.get("member_id"), member) && num(f.get("type")) == type
                    && eq(f.get(type == 1 ? "shop_id" : "product_id"), target));
            return new ArrayList<>();
        });

        server.add("api/search_pro", r -> {
            String member = r.get("member_id");
            String name = r.get("pro_name").trim();
            String shopid = r.opt("shopid", "");
            if (shopid.isEmpty()) {
                // a term searched again moves to the top of the history
                store.table("search_logs").removeIf(s -> eq(s.get("member_id"), member) && name.equals(s.get("name_news")));
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("member_id", num(member));
                log.put("name_news", name);
                log.put("time", now());
                store.insert("search_logs", "search_id", log);
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : sorted(store.table("products"), "create_time", true)) {
                if (onSale(store, p) && String.valueOf(p.get("product_name")).contains(name)
                        && (shopid.isEmpty() || eq(p.get("product_shopid"), shopid))) {
                    rows.add(card(store, p));
                }
            }
            return orFail300(rows);
        });

        server.add("api/search_shop_pro", r -> {
            String name = r.get("name").trim();
            List<Object> rows = new ArrayList<>();
            if ("1".equals(r.get("type"))) {
                for (Map<String, Object> s : store.table("shops")) {
                    if (shopVisible(s) && String.valueOf(s.get("shop_title")).contains(name)) {
                        Map<String, Object> shop = pick(s, "shop_id", "shop_title", "shop_img");
                        shop.put("follow_count", followCount(store, 1, s.get("shop_id")));
                        rows.add(shop);
                    }
                }
            } else {
                for (Map<String, Object> p : sorted(store.table("products"), "create_time", true)) {
                    if (onSale(store, p) && String.valueOf(p.get("product_name")).contains(name)) {
                        rows.add(card(store, p));
                    }
                }
            }
            return orFail300(rows);
        });

        server.add("api/search_log", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> s : sorted(store.table("search_logs"), "time", true)) {
                if (eq(s.get("member_id"), r.get("member_id")) && rows.size() < 10) {
                    rows.add(pick(s, "search_id", "name_news", "time"));
                }
            }
            return orFail300(rows);
        });

        server.add("api/del_search_log", r -> {
            String member = r.get("member_id");
            store.table("search_logs").removeIf(s -> eq(s.get("member_id"), member));
            return new ArrayList<>();
        });

        server.add("api/pay_detail", r -> {
            Map<String, Object> member = member(store, r.get("member_id"));
            Map<String, Object> p = forSale(store, r.get("product_id"));
            int number = r.getInt("number");
            double yfu = price(p.get("product_price")) * number;
            int deduction = deduction(member, yfu);
            Map<String, Object> bean = pick(p, "product_id", "product_shopid", "product_name", "product_images",
                    "product_price", "product_pro_buff");
            Map<String, Object> shop = store.find("shops", "shop_id", p.get("product_shopid"));
            bean.put("shop_title", shop.get("shop_title"));
            bean.put("shop_easemob_username", p.get("easemob_username"));
            bean.putAll(kefu(store, shop, p.get("easemob_username")));
            bean.put("number", String.valueOf(number));
            bean.put("address", defaultAddress(store, member.get("member_id")));
            bean.put("integral", member.get("integral"));
            bean.put("integral_type", num(member.get("integral")) < 100 ? 1 : 0);
            bean.put("yfu_price", money(yfu));
            bean.put("integral_price", deduction);
            bean.put("pay_price", money(yfu - deduction));
            return bean;
        });

        server.add("api/num_price", r -> {
            Map<String, Object> member = member(store, r.get("member_id"));
            double yf = price(r.get("price")) * r.getInt("number");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("yf_price", money(yf));
            bean.put("pay_price", money(yf - deduction(member, yf)));
            return bean;
        });

        server.add("api/add_order", r -> {
            Map<String, Object> member = member(store, r.get("member_id"));
            Map<String, Object> p = forSale(store, r.get("product_id"));
            Map<String, Object> address = store.find("addresses", "address_id", r.get("address_id"));
            if (address == null || !eq(address.get("member_id"), member.get("member_id"))) {
                throw new StubServer.Fail(400, "地址不存在");
            }
            int number = r.getInt("number");
            if (number < 1) {
                throw new StubServer.Fail(400, "数量不可小于1");
            }
            double yfu = price(p.get("product_price")) * number;
            int deduction = "1".equals(r.get("integral_status")) ? deduction(member, yfu) : 0;
            String time = now();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("member_id", member.get("member_id"));
            o.put("shop_id", p.get("product_shopid"));
            o.put("proid", p.get("product_id"));
            o.put("address_id", address.get("address_id"));
            for (String k : new String[]{"product_name", "product_images", "product_video", "product_pro_buff"}) {
                o.put(k, p.get(k));
            }
            o.put("price", p.get("product_price"));
            o.put("pro_number", number);
            o.put("yfu_price", money(yfu));
            o.put("integral_status", deduction > 0 ? 1 : 0);
            o.put("integral", deduction * 100);
            o.put("integral_price", money(deduction));
            o.put("pay_price", money(yfu - deduction));
            o.put("status", 1);
            o.put("confirm_status", 0);
            o.put("confirm_content", "");
            o.put("confirm_img", new ArrayList<>());
            o.put("confirm_time", "");
            o.put("member_consignee", address.get("consignee"));
            o.put("member_phone", address.get("phone"));
            o.put("member_region", address.get("region"));
            o.put("member_details_address", address.get("details_address"));
            o.put("shop_easemob_username", p.get("easemob_username"));
            o.put("pay_type", 0);
            for (String k : new String[]{"pay_time", "seller_waybill_company", "seller_waybill_no", "send_time",
                    "receive_time", "cancel_time"}) {
                o.put(k, "");
            }
            o.put("comment_status", 0);
            o.put("member_del", 0);
            o.put("create_time", time);
            int id = store.insert("orders", "order_id", o);
            String no = "PO" + time.replaceAll("[^0-9]", "") + String.format("%03d", id);
            o.put("order_no", no);
            if (deduction > 0) {
                member.put("integral", num(member.get("integral")) - deduction * 100);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("member_id", member.get("member_id"));
                log.put("shop_id", 0);
                log.put("detail", "下单积分抵扣");
                log.put("integral", deduction * 100);
                log.put("symbol", 2);
                log.put("time", time);
                store.insert("integral_logs", "log_id", log);
            }
            news(store, o, "订单已提交", "您的订单（" + o.get("product_name") + "）已提交，请等待客服上传确认函。");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("order_id", id);
            bean.put("order_no", no);
            return bean;
        });

        server.add("api/address_list", r -> {
            String member = r.get("member_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : store.table("addresses")) {
                if (eq(a.get("member_id"), member)) {
                    rows.add(a);
                }
            }
            rows.sort(Comparator.<Map<String, Object>>comparingInt(a -> num(a.get("is_default")) == 1 ? 0 : 1)
                    .thenComparing(Comparator.<Map<String, Object>>comparingInt(a -> num(a.get("time")))
                            .thenComparingInt(a -> num(a.get("address_id"))).reversed()));
            return orFail300(new ArrayList<>(rows));
        });

        server.add("api/get_address", r -> ownAddress(store, r));

        server.add("api/address_edit", r -> {
            String member = r.get("member_id");
            Map<String, Object> a;
            if (r.opt("address_id", "").isEmpty()) {
                a = new LinkedHashMap<>();
                a.put("member_id", num(member));
                a.put("time", (int) (System.currentTimeMillis() / 1000));
            } else {
                a = ownAddress(store, r);
            }
            for (String k : new String[]{"consignee", "phone", "region", "details_address"}) {
                a.put(k, r.get(k));
            }
            boolean first = true;
            for (Map<String, Object> other : store.table("addresses")) {
                first &= other == a || !eq(other.get("member_id"), member);
            }
            int isDefault = first || "1".equals(r.get("is_default")) ? 1 : 2;
            if (isDefault == 1) {
                for (Map<String, Object> other : store.table("addresses")) {
                    if (eq(other.get("member_id"), member)) {
                        other.put("is_default", 2);
                    }
                }
            }
            a.put("is_default", isDefault);
            if (!a.containsKey("address_id")) {
                store.insert("addresses", "address_id", a);
            }
            return new ArrayList<>();
        });

        server.add("api/del_address", r -> {
            Map<String, Object> a = ownAddress(store, r);
            store.table("addresses").remove(a);
            if (num(a.get("is_default")) == 1) {
                Map<String, Object> newest = null;
                for (Map<String, Object> other : store.table("addresses")) {
                    if (eq(other.get("member_id"), a.get("member_id"))
                            && (newest == null || num(other.get("time")) > num(newest.get("time")))) {
                        newest = other;
                    }
                }
                if (newest != null) {
                    newest.put("is_default", 1);
                }
            }
            return new ArrayList<>();
        });
    }

    // ---- shared by the buyer's paths ----

    static boolean eq(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static int num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double price(Object v) throws StubServer.Fail {
        try {
            return Double.parseDouble(String.valueOf(v).replace("￥", "").replace("¥", "").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "价格错误");
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A copy of the row with only the named columns. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            out.put(k, row.get(k));
        }
        return out;
    }

    /** Sorted by a time or number column (shorter text first, so numbers sort by value). */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String key, boolean newestFirst) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Comparator<Map<String, Object>> c = Comparator.comparing(row -> String.valueOf(row.get(key)),
                Comparator.comparing((String s) -> s.length()).thenComparing(s -> s));
        out.sort(newestFirst ? c.reversed() : c);
        return out;
    }

    /** The page of the rows that the request's page and limit ask for. */
    static List<Object> page(List<Object> rows, StubServer.Request r, int defaultLimit) {
        int page = Math.max(1, num(r.opt("page", "1")));
        int limit = num(r.opt("limit", "")) > 0 ? num(r.opt("limit", "")) : defaultLimit;
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    static List<Object> pageOr300(List<Object> rows, StubServer.Request r, int defaultLimit) throws StubServer.Fail {
        return orFail300(page(rows, r, defaultLimit));
    }

    static List<Object> orFail300(List<Object> rows) throws StubServer.Fail {
        if (rows.isEmpty()) {
            throw new StubServer.Fail(300, "暂无数据");
        }
        return rows;
    }

    static boolean shopVisible(Map<String, Object> shop) {
        return shop != null && num(shop.get("shop_status")) == 3 && num(shop.get("shop_is_show")) == 1;
    }

    static boolean onSale(Store store, Map<String, Object> p) {
        return p != null && num(p.get("product_status")) == 1 && num(p.get("is_show")) == 1
                && shopVisible(store.find("shops", "shop_id", p.get("product_shopid")));
    }

    static Map<String, Object> member(Store store, String id) throws StubServer.Fail {
        Map<String, Object> m = store.find("members", "member_id", id);
        if (m == null) {
            throw new StubServer.Fail(400, "用户不存在");
        }
        return m;
    }

    private static Map<String, Object> forSale(Store store, String productId) throws StubServer.Fail {
        Map<String, Object> p = store.find("products", "product_id", productId);
        if (!onSale(store, p)) {
            throw new StubServer.Fail(300, "商品已下架");
        }
        return p;
    }

    /** Whole yuan the member's points take off a total (100 points = ¥1), 0 below 100 points. */
    private static int deduction(Map<String, Object> member, double total) {
        int points = num(member.get("integral"));
        return points < 100 ? 0 : (int) Math.min(points / 100, Math.floor(total));
    }

    private static List<Object> categories(Store store) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>(store.table("categories"));
        rows.sort(Comparator.comparingInt(c -> num(c.get("sort"))));
        for (Map<String, Object> c : rows) {
            out.add(pick(c, "action_id", "name", "thumb"));
        }
        return out;
    }

    /** A product card of the lists (UserHomeBean): the row plus its shop's avatar and title. */
    static Map<String, Object> card(Store store, Map<String, Object> p) {
        Map<String, Object> card = new LinkedHashMap<>(p);
        Map<String, Object> shop = store.find("shops", "shop_id", p.get("product_shopid"));
        card.put("shop_img", shop.get("shop_img"));
        card.put("shop_title", shop.get("shop_title"));
        return card;
    }

    /** kefu_name / kefu_img: the customer-service account, else the shop itself. */
    static Map<String, Object> kefu(Store store, Map<String, Object> shop, Object easemob) {
        Map<String, Object> cs = store.find("customer_services", "easemob_username", easemob);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("kefu_name", cs != null ? cs.get("shop_name") : shop.get("shop_title"));
        out.put("kefu_img", cs != null ? cs.get("shop_img") : shop.get("shop_img"));
        return out;
    }

    static boolean follows(Store store, Object member, int type, Object target) {
        for (Map<String, Object> f : store.table("follows")) {
            if (eq(f.get("member_id"), member) && num(f.get("type")) == type
                    && eq(f.get(type == 1 ? "shop_id" : "product_id"), target)) {
                return true;
            }
        }
        return false;
    }

    static int followCount(Store store, int type, Object target) {
        int n = 0;
        for (Map<String, Object> f : store.table("follows")) {
            if (num(f.get("type")) == type && eq(f.get(type == 1 ? "shop_id" : "product_id"), target)) {
                n++;
            }
        }
        return n;
    }

    /** The shop's visible reviews, newest first. */
    static List<Map<String, Object>> shopComments(Store store, Object shopId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : sorted(store.table("comments"), "comment_time", true)) {
            if (eq(c.get("comment_shopid"), shopId) && num(c.get("comment_is_show")) == 1) {
                out.add(c);
            }
        }
        return out;
    }

    /** A review with its writer's avatar and nickname. */
    static Map<String, Object> withReviewer(Store store, Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        Map<String, Object> m = store.find("members", "member_id", c.get("comment_uid"));
        out.put("head_img", m == null ? "" : m.get("headpic"));
        out.put("comment_name", m == null ? "" : m.get("nickname"));
        return out;
    }

    /** UserHomeShopBean: a product's page with its shop, its service account, follows and reviews. */
    private static Map<String, Object> productPage(Store store, Map<String, Object> p, String member) {
        Map<String, Object> bean = card(store, p);
        Map<String, Object> shop = store.find("shops", "shop_id", p.get("product_shopid"));
        bean.put("shop_easemob_username", p.get("easemob_username"));
        bean.putAll(kefu(store, shop, p.get("easemob_username")));
        bean.put("pay_price", p.get("product_price"));
        bean.put("follow_status", follows(store, member, 2, p.get("product_id")) ? 1 : 0);
        bean.put("shop_follow", follows(store, member, 1, p.get("product_shopid")) ? 1 : 0);
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> c : shopComments(store, p.get("product_shopid"))) {
            if (comments.size() < 10) {
                Map<String, Object> comment = withReviewer(store, c);
                comment.put("comment_images", String.join(",", images(c.get("comment_images"))));
                comments.add(comment);
            }
        }
        bean.put("comment", comments);
        bean.put("comment_status", comments.isEmpty() ? 0 : 1);
        return bean;
    }

    @SuppressWarnings("unchecked")
    static List<String> images(Object list) {
        return list instanceof List ? (List<String>) list : new ArrayList<>();
    }

    /** The member's default address, else the newest, else an empty one (checkout then asks for one). */
    private static Map<String, Object> defaultAddress(Store store, Object member) {
        Map<String, Object> best = null;
        for (Map<String, Object> a : store.table("addresses")) {
            if (!eq(a.get("member_id"), member)) {
                continue;
            }
            if (best == null || rank(a) > rank(best)) {
                best = a;
            }
        }
        return best == null ? new LinkedHashMap<>() : best;
    }

    private static long rank(Map<String, Object> address) {
        return (num(address.get("is_default")) == 1 ? 1L << 40 : 0) + num(address.get("time"));
    }

    private static Map<String, Object> ownAddress(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> a = store.find("addresses", "address_id", r.get("address_id"));
        if (a == null) {
            throw new StubServer.Fail(400, "地址不存在");
        }
        if (!eq(a.get("member_id"), r.get("member_id"))) {
            throw new StubServer.Fail(400, "无权操作");
        }
        return a;
    }

    /** One order notification for the buyer. */
    static void news(Store store, Map<String, Object> order, String title, String content) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("member_id", order.get("member_id"));
        n.put("order_id", order.get("order_id"));
        n.put("title", title);
        n.put("content", content);
        n.put("is_du", 0);
        n.put("time", now());
        store.insert("order_news", "news_id", n);
    }
}
