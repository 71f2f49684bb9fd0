// Stand-in for the shop's backend server: the buyer's orders, confirmation letters, payment and reviews.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyerShopPaths.eq;
import static stubserver.BuyerShopPaths.now;
import static stubserver.BuyerShopPaths.num;

class BuyerOrderPaths {

    static void register(StubServer server) {
        Store store = server.store;

        server.add("api/order_list", r -> {
            String member = r.get("member_id");
            // the tabs: 0 all, 1 to pay, 2 to receive (paid or shipped), 4 to review
            List<Integer> states;
            switch (r.opt("status", "0")) {
                case "1":
                    states = Arrays.asList(1);
                    break;
                case "2":
                    states = Arrays.asList(2, 3);
                    break;
                case "4":
                    states = Arrays.asList(4);
                    break;
                default:
                    states = Arrays.asList(1, 2, 3, 4, 5, 6);
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : BuyerShopPaths.sorted(store.table("orders"), "create_time", true)) {
                if (eq(o.get("member_id"), member) && num(o.get("member_del")) == 0 && states.contains(num(o.get("status")))) {
                    Map<String, Object> row = new LinkedHashMap<>(o);
                    row.put("shop_title", shopTitle(store, o));
                    row.put("comment_is_show", commentShown(store, o));
                    rows.add(row);
                }
            }
            return BuyerShopPaths.pageOr300(rows, r, 10);
        });

        server.add("api/order_detail", r -> {
            Map<String, Object> o = own(store, r);
            Map<String, Object> bean = new LinkedHashMap<>(o);
            bean.put("shop_title", shopTitle(store, o));
            bean.putAll(BuyerShopPaths.kefu(store, store.find("shops", "shop_id", o.get("shop_id")), o.get("shop_easemob_username")));
            bean.put("pro_open", BuyerShopPaths.onSale(store, store.find("products", "product_id", o.get("proid"))) ? 1 : 0);
            bean.put("comment_is_show", commentShown(store, o));
            return bean;
        });

        server.add("api/cancel_order", r -> {
            Map<String, Object> o = own(store, r);
            state(o, 1, -1);
            o.put("status", 5);
            o.put("cancel_time", now());
            // the points used at checkout go back to the buyer
            int points = num(o.get("integral"));
            if (points > 0) {
                points(store, "member_id", o.get("member_id"), "取消订单退回积分", points, 1);
            }
            BuyerShopPaths.news(store, o, "订单已取消", "您的订单（" + o.get("product_name") + "）已取消。");
            return new ArrayList<>();
        });

        server.add("api/member_del_order", r -> {
            Map<String, Object> o = own(store, r);
            if (num(o.get("status")) != 5 && num(o.get("status")) != 6) {
                throw new StubServer.Fail(400, "订单未完成，不能删除");
            }
            o.put("member_del", 1);
            return new ArrayList<>();
        });

        server.add("api/return_confirm", r -> {
            Map<String, Object> o = own(store, r);
            state(o, 1, 1);
            if (!"3".equals(r.get("confirm_status"))) {
                throw new StubServer.Fail(400, "参数错误 confirm_status");
            }
            o.put("confirm_status", 3);
            return new ArrayList<>();
        });

        // Pay parameters for the SDKs; the order stays unpaid until a payment service says it was
        // paid, which none does here.
        server.add("api/pay_order", r -> {
            Map<String, Object> o = own(store, r);
            state(o, 1, 1);
            if ("1".equals(r.get("pay_type"))) {
                Map<String, Object> wx = new LinkedHashMap<>();
                // The app id, partner id, prepay id and sign are fixed or made-up text here.
                // WeChat Pay's app payment instead takes the app's registered id, the merchant's
                // id, a prepay id issued by WeChat Pay, and a signature computed over the other
                // fields.
                wx.put("appid", "YOUR_WX_APP_ID");
                wx.put("partnerid", "stub_partner");
                wx.put("prepayid", "stub_prepay_" + o.get("order_no"));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", "stub" + o.get("order_id"));
                wx.put("timestamp", (int) (System.currentTimeMillis() / 1000));
                wx.put("sign", "stub_sign");
                return wx;
            }
            // An order string for the Alipay SDK carries the app id and a signature among its
            // fields. This one holds only the order number and the amount to pay.
            return "stub_alipay_order=" + o.get("order_no") + "&total_amount=" + o.get("pay_price");
        });

        server.add("api/order_shouhuo", r -> {
            Map<String, Object> o = own(store, r);
            state(o, 3, -1);
            o.put("status", 4);
            o.put("receive_time", now());
            // points for the received order, to the buyer and to the shop
            int points = (int) Math.floor(BuyerShopPaths.price(o.get("pay_price")));
            points(store, "member_id", o.get("member_id"), "订单收货奖励", points, 1);
            points(store, "shop_id", o.get("shop_id"), "订单成交奖励", points, 1);
            return new ArrayList<>();
        });

        server.add("api/comment", r -> {
            Map<String, Object> o = own(store, r);
            state(o, 4, -1);
            if (!eq(o.get("shop_id"), r.get("shop_id"))) {
                throw new StubServer.Fail(400, "店铺不符");
            }
            List<String> images = new ArrayList<>();
            for (Map.Entry<String, String> f : r.files.entrySet()) {
                if (f.getKey().startsWith("images[]#")) {
                    images.add("upload/comment/" + f.getValue());
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("order_id", o.get("order_id"));
            c.put("comment_uid", o.get("member_id"));
            c.put("comment_shopid", o.get("shop_id"));
            c.put("comment_proid", o.get("proid"));
            c.put("comment_content", r.get("content"));
            c.put("comment_images", images);
            c.put("comment_shop_pf", num(r.opt("shop_pf", "0")));
            c.put("comment_wuliu_pf", num(r.opt("wuliu_pf", "0")));
            c.put("comment_fuwu_pf", num(r.opt("fuwu_pf", "0")));
            c.put("comment_is_show", 1);
            c.put("comment_time", now());
            c.put("comment_hf", "");
            c.put("comment_times", "");
            int id = store.insert("comments", "comment_id", c);
            o.put("status", 6);
            o.put("comment_status", id);
            return new ArrayList<>();
        });

        server.add("api/comment_detail", r -> {
            Map<String, Object> c = store.find("comments", "comment_id", r.get("comment_status"));
            if (c == null) {
                throw new StubServer.Fail(400, "评价不存在");
            }
            return BuyerShopPaths.withReviewer(store, c);
        });

        server.add("api/up_comment_status", r -> {
            Map<String, Object> c = store.find("comments", "comment_id", r.get("comment_id"));
            if (c == null) {
                throw new StubServer.Fail(400, "评价不存在");
            }
            if (!eq(c.get("comment_uid"), r.get("member_id"))) {
                throw new StubServer.Fail(400, "无权操作");
            }
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StubServer.Fail(400, "参数错误 type");
            }
            c.put("comment_is_show", num(type));
            return new ArrayList<>();
        });
    }

    /** The request's order, which must be the calling buyer's and not deleted by them. */
    private static Map<String, Object> own(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> o = store.find("orders", "order_id", r.get("order_id"));
        if (o == null || num(o.get("member_del")) == 1) {
            throw new StubServer.Fail(400, "订单不存在");
        }
        if (!eq(o.get("member_id"), r.get("member_id"))) {
            throw new StubServer.Fail(400, "无权操作");
        }
        return o;
    }

    /** The order must be in this status (and confirmation-letter state, unless -1). */
    private static void state(Map<String, Object> o, int status, int confirm) throws StubServer.Fail {
        if (num(o.get("status")) != status || confirm >= 0 && num(o.get("confirm_status")) != confirm) {
            throw new StubServer.Fail(400, "订单状态已变更，请刷新");
        }
    }

    private static Object shopTitle(Store store, Map<String, Object> o) {
        Map<String, Object> shop = store.find("shops", "shop_id", o.get("shop_id"));
        return shop == null ? "" : shop.get("shop_title");
    }

    private static int commentShown(Store store, Map<String, Object> o) {
        Map<String, Object> c = store.find("comments", "comment_id", o.get("comment_status"));
        return c == null ? 0 : num(c.get("comment_is_show"));
    }

    /** A points log row (symbol 1 added, 2 spent) with the balance kept in step. */
    private static void points(Store store, String owner, Object id, String detail, int points, int symbol) {
        Map<String, Object> who = store.find(owner.equals("member_id") ? "members" : "shops", owner, id);
        if (who == null || points <= 0) {
            return;
        }
        who.put("integral", num(who.get("integral")) + (symbol == 1 ? points : -points));
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("member_id", owner.equals("member_id") ? who.get("member_id") : 0);
        log.put("shop_id", owner.equals("shop_id") ? who.get("shop_id") : 0);
        log.put("detail", detail);
        log.put("integral", points);
        log.put("symbol", symbol);
        log.put("time", now());
        store.insert("integral_logs", "log_id", log);
    }
}
