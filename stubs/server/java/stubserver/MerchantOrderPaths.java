// Stand-in for the shop's backend server: the shop's customer-service accounts and orders (merchant and customer service).
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantOrderPaths {

    static void register(StubServer server) {
        Store store = server.store;

        // 客服账号 (merchant; the customer service shares the shop_id)
        server.add("api/add_service", r -> {
            String username = r.get("username");
            if (store.find("customer_services", "username", username) != null) {
                throw new StubServer.Fail(400, "用户名已存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shop_id", shopOf(store, r).get("shop_id"));
            row.put("shop_name", r.get("shop_name"));
            row.put("shop_img", r.get("shop_img"));
            row.put("username", username);
            row.put("password", r.get("password"));
            row.put("easemob_username", username);
            row.put("easemob_password", r.get("password"));
            row.put("addtime", now());
            store.insert("customer_services", "service_id", row);
            return new ArrayList<>();
        });
        server.add("api/service_detail", r -> service(store, r));
        server.add("api/edit_service", r -> {
            Map<String, Object> row = service(store, r);
            row.put("shop_name", r.get("shop_name"));
            if (!r.opt("shop_img", "").isEmpty()) {
                row.put("shop_img", r.get("shop_img"));
            }
            return new ArrayList<>();
        });
        server.add("api/del_service", r -> {
            store.table("customer_services").remove(service(store, r));
            return new ArrayList<>();
        });

        // 订单
        server.add("api/shop_order", r -> {
            List<String> statuses;
            switch (r.get("status")) {
                case "0": statuses = Arrays.asList("1", "2", "3", "4", "5", "6"); break;
                case "3": statuses = Arrays.asList("3", "4", "6"); break;
                default: statuses = Arrays.asList(r.get("status"));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.table("orders")) {
                if (same(row.get("shop_id"), r.get("shop_id")) && statuses.contains(String.valueOf(row.get("status")))) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
            int limit = Integer.parseInt(r.opt("limit", "10"));
            int from = (r.getInt("page") - 1) * limit;
            if (from < 0 || from >= rows.size()) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return rows.subList(from, Math.min(from + limit, rows.size()));
        });
        server.add("api/shop_order_detail", r -> {
            Map<String, Object> order = order(store, r);
            Map<String, Object> out = new LinkedHashMap<>(order);
            Map<String, Object> member = store.find("members", "member_id", order.get("member_id"));
            Map<String, Object> comment = store.find("comments", "comment_id", order.get("comment_status"));
            out.put("shop_title", store.find("shops", "shop_id", order.get("shop_id")).get("shop_title"));
            out.put("member_img", member == null ? "" : member.get("headpic"));
            out.put("member_name", member == null ? "" : member.get("nickname"));
            out.put("member_easemob_username", member == null ? "" : member.get("easemob_username"));
            out.put("comment_is_show", comment == null ? 0 : comment.get("comment_is_show"));
            return out;
        });
        server.add("api/confirm", r -> {
            Map<String, Object> order = order(store, r);
            if (!same(order.get("status"), 1) || !same(order.get("confirm_status"), 0)) {
                throw new StubServer.Fail(400, "该订单不能上传确认函");
            }
            try {
                order.put("pay_price", String.format("%.2f", Double.parseDouble(r.opt("pay_price", "").trim())));
            } catch (NumberFormatException e) {
                // the customer service's screen has no price field: the price stays
            }
            letter(store, r, order, new ArrayList<>());
            return new ArrayList<>();
        });
        server.add("api/up_confirm", r -> {
            Map<String, Object> order = order(store, r);
            if (!same(order.get("status"), 1) || !(same(order.get("confirm_status"), 1) || same(order.get("confirm_status"), 3))) {
                throw new StubServer.Fail(400, "该订单不能修改确认函");
            }
            List<String> images = new ArrayList<>();
            for (String kept : r.opt("string_img", "").split(",")) {
                if (!kept.trim().isEmpty()) {
                    images.add(kept.trim());
                }
            }
            letter(store, r, order, images);
            return new ArrayList<>();
        });
        server.add("api/shop_fahuo", r -> {
            Map<String, Object> order = order(store, r);
            if (!same(order.get("status"), 2)) {
                throw new StubServer.Fail(400, "该订单不能发货");
            }
            order.put("status", 3);
            order.put("seller_waybill_company", r.get("waybill_company"));
            order.put("seller_waybill_no", r.get("waybill_no"));
            order.put("send_time", now());
            news(store, order, "订单已发货", "您的订单（" + order.get("product_name") + "）已由" + r.get("waybill_company")
                    + "发出，运单号" + r.get("waybill_no") + "。");
            return new ArrayList<>();
        });
        server.add("api/edit_address", r -> {
            Map<String, Object> order = order(store, r);
            if (!same(order.get("status"), 1) && !same(order.get("status"), 2)) {
                throw new StubServer.Fail(400, "订单已发货，不能修改地址");
            }
            order.put("member_consignee", r.get("consignee"));
            order.put("member_phone", r.get("phone"));
            order.put("member_region", r.get("region"));
            order.put("member_details_address", r.get("details_address"));
            return new ArrayList<>();
        });
    }

    /** The letter's text, its images (the kept ones, then the uploaded files) and time; the buyer is told. */
    private static void letter(Store store, StubServer.Request r, Map<String, Object> order, List<String> images) throws StubServer.Fail {
        for (Map.Entry<String, String> file : r.files.entrySet()) {
            if (file.getKey().startsWith("confirm_img[]#")) {
                images.add("upload/confirm/" + file.getValue());
            }
        }
        order.put("confirm_status", 1);
        order.put("confirm_content", r.get("confirm_content"));
        order.put("confirm_img", images);
        order.put("confirm_time", now());
        news(store, order, "确认函已上传", "商家已为您的订单（" + order.get("product_name") + "）上传确认函，请前往待付款订单查看并付款。");
    }

    private static void news(Store store, Map<String, Object> order, String title, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", order.get("member_id"));
        row.put("order_id", order.get("order_id"));
        row.put("title", title);
        row.put("content", content);
        row.put("is_du", 0);
        row.put("time", now());
        store.insert("order_news", "news_id", row);
    }

    private static Map<String, Object> shopOf(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> shop = store.find("shops", "shop_id", r.get("shop_id"));
        if (shop == null) {
            throw new StubServer.Fail(400, "店铺不存在");
        }
        return shop;
    }

    /** The shop's own customer-service account named by service_id. */
    private static Map<String, Object> service(Store store, StubServer.Request r) throws StubServer.Fail {
        return own(store.find("customer_services", "service_id", r.get("service_id")), r, "客服不存在");
    }

    /** The shop's own order named by order_id. */
    private static Map<String, Object> order(Store store, StubServer.Request r) throws StubServer.Fail {
        return own(store.find("orders", "order_id", r.get("order_id")), r, "订单不存在");
    }

    private static Map<String, Object> own(Map<String, Object> row, StubServer.Request r, String missing) throws StubServer.Fail {
        if (row == null) {
            throw new StubServer.Fail(400, missing);
        }
        if (!same(row.get("shop_id"), r.get("shop_id"))) {
            throw new StubServer.Fail(400, "无权操作");
        }
        return row;
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
