// Stand-in for the shop's backend server: the merchant's shop home, products, reviews and notices.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantShopPaths {

    static void register(StubServer server) {
        Store store = server.store;

        // shop home: avatar and the platform's categories (the tabs and the release picker)
        server.add("api/pro_action", r -> {
            Map<String, Object> shop = shop(store, r);
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : sorted(store.table("categories"), "sort", false)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("action_id", c.get("action_id"));
                row.put("name", c.get("name"));
                row.put("thumb", c.get("thumb"));
                classes.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_img", shop.get("shop_img"));
            data.put("pro_class", classes);
            return data;
        });

        // the welcome notice shows once
        server.add("api/first_login", r -> {
            Map<String, Object> shop = shop(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("first_login", shop.get("first_login"));
            data.put("text", store.config.get("shop_into"));
            shop.put("first_login", 0);
            return data;
        });

        server.add("api/finance_state", r -> {
            Map<String, Object> shop = shop(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String k : new String[]{"ali_name", "ali_user", "ali_status", "shop_fee", "shop_fee_status", "shop_fee_end",
                    "shop_bond", "shop_bond_status", "bond_shenhe", "bond_shenhe_time", "mycode", "shop_status"}) {
                data.put(k, shop.get(k));
            }
            data.put("shop_into", store.config.get("shop_into"));
            return data;
        });

        // all the shop's products, whatever their review or shelf state; cid 0 = every category
        server.add("api/shoppro_list", r -> {
            Object shopId = shop(store, r).get("shop_id");
            String cid = r.opt("product_cid", "0");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : products(store, shopId)) {
                if (cid.isEmpty() || cid.equals("0") || String.valueOf(p.get("product_cid")).equals(cid)) {
                    rows.add(p);
                }
            }
            return page(rows, r);
        });

        server.add("api/shop_search", r -> {
            Object shopId = shop(store, r).get("shop_id");
            String name = r.get("pro_name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : products(store, shopId)) {
                if (String.valueOf(p.get("product_name")).contains(name)) {
                    rows.add(p);
                }
            }
            if (rows.isEmpty()) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return rows;
        });

        server.add("api/shop_pro_details", r -> details(store, ownProduct(store, r)));

        server.add("api/is_show", r -> {
            Map<String, Object> p = ownProduct(store, r);
            int isShow = r.getInt("is_show");
            if (isShow != 1 && isShow != 2) {
                throw new StubServer.Fail(400, "参数错误 is_show");
            }
            p.put("is_show", isShow);
            return new ArrayList<>();
        });

        // orders keep their snapshot of the product
        server.add("api/del_product", r -> {
            Map<String, Object> p = ownProduct(store, r);
            store.table("products").remove(p);
            store.table("follows").removeIf(f -> String.valueOf(f.get("type")).equals("2")
                    && String.valueOf(f.get("product_id")).equals(String.valueOf(p.get("product_id"))));
            return new ArrayList<>();
        });

        // a new product waits for the platform's review (product_status 0)
        server.add("api/fabu_pro", r -> {
            Map<String, Object> shop = shop(store, r);
            String video = video(r);
            if (video == null) {
                throw new StubServer.Fail(400, "请上传商品视频");
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("product_shopid", shop.get("shop_id"));
            productFields(store, r, p);
            p.put("product_images", video.replaceFirst("\\.[^./]*$", "") + ".jpg");
            p.put("product_video", video);
            p.put("product_status", 0);
            p.put("pro_shenhe_text", "");
            p.put("is_show", 1);
            p.put("sale_status", 1);
            p.put("sale_num", 0);
            p.put("create_time", now());
            store.insert("products", "product_id", p);
            return new ArrayList<>();
        });

        // an edited product goes back to review
        server.add("api/up_product", r -> {
            Map<String, Object> p = ownProduct(store, r);
            productFields(store, r, p);
            String video = video(r);
            if (video != null) {
                p.put("product_video", video);
                p.put("product_images", video.replaceFirst("\\.[^./]*$", "") + ".jpg");
            }
            p.put("product_status", 0);
            p.put("pro_shenhe_text", "");
            return details(store, p);
        });

        server.add("api/service_list", r -> {
            Object shopId = shop(store, r).get("shop_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> cs : sorted(store.table("customer_services"), "service_id", true)) {
                if (String.valueOf(cs.get("shop_id")).equals(String.valueOf(shopId))) {
                    rows.add(cs);
                }
            }
            if (rows.isEmpty()) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return rows;
        });

        // the shop's visible reviews, newest first, with the reviewer's name and avatar
        server.add("api/shop_comment", r -> {
            Object shopId = shop(store, r).get("shop_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : sorted(store.table("comments"), "comment_time", true)) {
                if (String.valueOf(c.get("comment_shopid")).equals(String.valueOf(shopId))
                        && String.valueOf(c.get("comment_is_show")).equals("1")) {
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    Map<String, Object> member = store.find("members", "member_id", c.get("comment_uid"));
                    row.put("head_img", member == null ? "" : member.get("headpic"));
                    row.put("comment_name", member == null ? "" : member.get("nickname"));
                    rows.add(row);
                }
            }
            return page(rows, r);
        });

        server.add("api/comment_hf", r -> {
            Object shopId = shop(store, r).get("shop_id");
            Map<String, Object> c = store.find("comments", "comment_id", r.get("comment_id"));
            if (c == null) {
                throw new StubServer.Fail(400, "评价不存在");
            }
            if (!String.valueOf(c.get("comment_shopid")).equals(String.valueOf(shopId))) {
                throw new StubServer.Fail(400, "无权操作");
            }
            c.put("comment_hf", r.get("comment_hf"));
            c.put("comment_times", now());
            return new ArrayList<>();
        });

        server.add("api/up_head", r -> {
            Map<String, Object> shop = shop(store, r);
            String file = file(r, "shop_img");
            if (file == null) {
                throw new StubServer.Fail(400, "请上传图片");
            }
            String path = "upload/shop/" + file;
            shop.put("shop_img", path);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_img", path);
            data.put("head", path);
            return data;
        });

        // platform notices for shops: target 0 (everyone) and 2 (shops)
        server.add("api/shop_news", r -> {
            shop(store, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : sorted(store.table("notices"), "time", true)) {
                if (forShops(n)) {
                    rows.add(n);
                }
            }
            return page(rows, r);
        });

        server.add("api/news_detail", r -> {
            shop(store, r);
            Map<String, Object> n = store.find("notices", "notice_id", r.get("notice_id"));
            if (n == null || !forShops(n)) {
                throw new StubServer.Fail(400, "消息不存在");
            }
            return n;
        });
    }

    private static Map<String, Object> shop(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> shop = store.find("shops", "shop_id", r.get("shop_id"));
        if (shop == null) {
            throw new StubServer.Fail(400, "店铺不存在");
        }
        return shop;
    }

    /** The product of the request, which must be the calling shop's own. */
    private static Map<String, Object> ownProduct(Store store, StubServer.Request r) throws StubServer.Fail {
        Object shopId = shop(store, r).get("shop_id");
        Map<String, Object> p = store.find("products", "product_id", r.get("product_id"));
        if (p == null) {
            throw new StubServer.Fail(400, "商品不存在");
        }
        if (!String.valueOf(p.get("product_shopid")).equals(String.valueOf(shopId))) {
            throw new StubServer.Fail(400, "无权操作");
        }
        return p;
    }

    /** The shop's products, newest first. */
    private static List<Map<String, Object>> products(Store store, Object shopId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : sorted(store.table("products"), "create_time", true)) {
            if (String.valueOf(p.get("product_shopid")).equals(String.valueOf(shopId))) {
                rows.add(p);
            }
        }
        return rows;
    }

    /** The form fields of the publish and edit screens. */
    private static void productFields(Store store, StubServer.Request r, Map<String, Object> p) throws StubServer.Fail {
        int cid = r.getInt("product_cid");
        if (store.find("categories", "action_id", cid) == null) {
            throw new StubServer.Fail(400, "分类不存在");
        }
        String kefu = r.get("easemob_username");
        Map<String, Object> cs = store.find("customer_services", "easemob_username", kefu);
        if (cs == null || !String.valueOf(cs.get("shop_id")).equals(String.valueOf(p.get("product_shopid")))) {
            throw new StubServer.Fail(400, "客服不存在");
        }
        double price;
        try {
            price = Double.parseDouble(r.get("product_price").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "请输入正确的售价");
        }
        p.put("product_cid", cid);
        p.put("easemob_username", kefu);
        p.put("product_name", r.get("product_name"));
        p.put("product_price", String.format("%.2f", price));
        p.put("product_pro_buff", r.get("product_pro_buff"));
    }

    /** The products row plus the shop, customer-service and category names the detail screens read. */
    private static Map<String, Object> details(Store store, Map<String, Object> p) {
        Map<String, Object> data = new LinkedHashMap<>(p);
        Map<String, Object> shop = store.find("shops", "shop_id", p.get("product_shopid"));
        Map<String, Object> cs = store.find("customer_services", "easemob_username", p.get("easemob_username"));
        Map<String, Object> category = store.find("categories", "action_id", p.get("product_cid"));
        data.put("shop_name", shop.get("shop_title"));
        data.put("shop_head", shop.get("shop_img"));
        data.put("shop_easemob_username", p.get("easemob_username"));
        data.put("kefu_name", cs == null ? shop.get("shop_title") : cs.get("shop_name"));
        data.put("cid_name", category == null ? "" : category.get("name"));
        return data;
    }

    private static String video(StubServer.Request r) {
        String file = file(r, "product_video");
        return file == null ? null : "upload/video/" + System.currentTimeMillis() + "_" + file;
    }

    /** The name of the first file uploaded under the part name, or null. */
    private static String file(StubServer.Request r, String part) {
        for (Map.Entry<String, String> e : r.files.entrySet()) {
            if (e.getKey().startsWith(part + "#")) {
                return e.getValue();
            }
        }
        return null;
    }

    private static boolean forShops(Map<String, Object> notice) {
        String target = String.valueOf(notice.get("target"));
        return target.equals("0") || target.equals("2");
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String column, boolean newestFirst) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        Comparator<Map<String, Object>> byColumn = Comparator.comparing(row -> String.valueOf(row.get(column)),
                Comparator.comparing((String s) -> s.length()).thenComparing(Comparator.naturalOrder()));
        copy.sort(newestFirst ? byColumn.reversed() : byColumn);
        return copy;
    }

    /** One page of the rows ("page" from 1, "limit" default 10); an empty page is code 300. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StubServer.Request r) throws StubServer.Fail {
        int page = r.opt("page", "").isEmpty() ? 1 : r.getInt("page");
        int limit = r.opt("limit", "").isEmpty() ? 10 : r.getInt("limit");
        int from = Math.max(0, (page - 1) * limit);
        if (from >= rows.size()) {
            throw new StubServer.Fail(300, "暂无数据");
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
