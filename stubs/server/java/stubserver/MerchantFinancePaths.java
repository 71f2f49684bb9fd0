// Stand-in for the shop's backend server: the merchant's finance, settings and account.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantFinancePaths {

    static void register(StubServer server) {
        Store store = server.store;

        // the month's ledger: its income and expense totals and one page of its rows, newest first
        server.add("api/finance_log", r -> {
            Map<String, Object> shop = shop(store, r);
            String month = r.get("sele_time").substring(0, 7);
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (Map<String, Object> row : store.table("finance_logs")) {
                if (same(row.get("shop_id"), shop.get("shop_id")) && String.valueOf(row.get("addtime")).startsWith(month)) {
                    rows.add(row);
                    BigDecimal money = new BigDecimal(String.valueOf(row.get("money")));
                    if (same(row.get("symbol"), 1)) {
                        in = in.add(money);
                    } else {
                        out = out.add(money);
                    }
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("addtime")))
                    .thenComparing(row -> num(row.get("finance_id"))).reversed());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("sum_money", in.setScale(2).toPlainString());
            answer.put("jian_money", out.setScale(2).toPlainString());
            answer.put("data", page(rows, r));
            return answer;
        });

        // one ledger row with the order it came from
        server.add("api/finance_detail", r -> {
            Map<String, Object> shop = shop(store, r);
            Map<String, Object> row = store.find("finance_logs", "finance_id", r.get("finance_id"));
            if (row == null) {
                throw new StubServer.Fail(400, "账单不存在");
            }
            if (!same(row.get("shop_id"), shop.get("shop_id"))) {
                throw new StubServer.Fail(400, "无权操作");
            }
            Map<String, Object> answer = new LinkedHashMap<>(row);
            Map<String, Object> order = store.find("orders", "order_id", row.get("order_id"));
            answer.put("order_no", order == null ? "" : order.get("order_no"));
            answer.put("product_name", order == null ? "" : order.get("product_name"));
            return answer;
        });

        server.add("api/up_zhifubao", r -> {
            Map<String, Object> shop = shop(store, r);
            shop.put("ali_name", r.get("ali_name"));
            shop.put("ali_user", r.get("ali_user"));
            shop.put("ali_status", 1);
            return new ArrayList<>();
        });

        // The pay parameters for the fee ("1") or the deposit ("2"), kept as an unpaid payment; the
        // payment itself is the payment service's, which pays nothing offline, so nothing is marked
        // paid here.
        server.add("api/bond_fee", r -> {
            Map<String, Object> shop = shop(store, r);
            String priceType = r.get("price_type");
            String payType = r.get("pay_type");
            if (!priceType.equals("1") && !priceType.equals("2") || !payType.equals("1") && !payType.equals("2")) {
                throw new StubServer.Fail(400, "参数错误");
            }
            if (priceType.equals("2") && !same(shop.get("shop_bond_status"), 0)) {
                throw new StubServer.Fail(400, "保证金已缴纳");
            }
            if (priceType.equals("1") && same(shop.get("shop_fee_status"), 2)) {
                throw new StubServer.Fail(400, "管理费已退");
            }
            String amount = String.valueOf(shop.get(priceType.equals("1") ? "shop_fee" : "shop_bond"));
            String tradeNo = (priceType.equals("1") ? "FEE" : "BOND") + shop.get("shop_id") + "T" + System.currentTimeMillis();
            // the payment waiting for the payment service's notice (status 0: unpaid)
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("shop_id", shop.get("shop_id"));
            payment.put("trade_no", tradeNo);
            payment.put("price", r.get("price"));
            payment.put("price_type", Integer.parseInt(priceType));
            payment.put("pay_type", Integer.parseInt(payType));
            payment.put("content", r.opt("content", ""));
            payment.put("status", 0);
            payment.put("addtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.insert("fee_payments", "payment_id", payment);
            // Both pay answers carry fixed app and partner ids and the fixed sign "stub_sign", and
            // the WeChat prepayid is built here from the trade number instead of being returned by
            // WeChat's order call, whereas the real Alipay and WeChat pay SDKs check a signature
            // computed over these parameters.
            if (payType.equals("2")) {
                return "app_id=stub_alipay_app&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                        + "&total_amount=" + amount + "&sign=stub_sign";
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "stub_wx_appid");
            wx.put("partnerid", "stub_partner");
            wx.put("prepayid", "stub_prepay_" + tradeNo);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", "stubnonce");
            wx.put("timestamp", (int) (System.currentTimeMillis() / 1000));
            wx.put("sign", "stub_sign");
            return wx;
        });

        // a deposit refund request, for the platform to review
        server.add("api/bond", r -> {
            Map<String, Object> shop = shop(store, r);
            String reason = r.get("reason");
            if (same(shop.get("shop_bond_status"), 2)) {
                throw new StubServer.Fail(300, "保证金已退");
            }
            if (!same(shop.get("shop_bond_status"), 1)) {
                throw new StubServer.Fail(400, "尚未缴纳保证金");
            }
            shop.put("bond_refund_status", 1);
            shop.put("bond_refund_reason", reason);
            shop.put("bond_shenhe", "");
            shop.put("bond_shenhe_time", "");
            return new ArrayList<>();
        });

        // the points balance (the sum of the shop's points log) and one page of the log
        server.add("api/shop_integral", r -> {
            Map<String, Object> shop = shop(store, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            int balance = 0;
            for (Map<String, Object> log : store.table("integral_logs")) {
                if (same(log.get("shop_id"), shop.get("shop_id"))) {
                    int points = num(log.get("integral"));
                    balance += same(log.get("symbol"), 1) ? points : -points;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("detail", log.get("detail"));
                    row.put("time", log.get("time"));
                    row.put("integral", points);
                    row.put("symbol", log.get("symbol"));
                    row.put("log_id", log.get("log_id"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("time")))
                    .thenComparing(row -> num(row.get("log_id"))).reversed());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("integral", String.valueOf(balance));
            answer.put("datas", page(rows, r));
            return answer;
        });

        // the members and shops who registered with this shop's invitation code, newest first
        server.add("api/shop_team", r -> {
            Map<String, Object> shop = shop(store, r);
            List<Map<String, Object>> team = new ArrayList<>();
            for (Map<String, Object> m : store.table("members")) {
                if (same(m.get("invite_code"), shop.get("mycode"))) {
                    team.add(teamRow(m.get("headpic"), m.get("nickname"), m.get("addtime"), 1));
                }
            }
            for (Map<String, Object> s : store.table("shops")) {
                if (same(s.get("invite_code"), shop.get("mycode"))) {
                    team.add(teamRow(s.get("shop_img"), s.get("shop_title"), s.get("addtime"), 2));
                }
            }
            team.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("addtime"))).reversed());
            List<Map<String, Object>> page = page(team, r);
            if (page.isEmpty()) {
                throw new StubServer.Fail(300, "暂无数据");
            }
            return page;
        });

        server.add("api/shop_qrcode", r -> {
            Map<String, Object> shop = shop(store, r);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("mycode", shop.get("mycode"));
            answer.put("code_img", shop.get("code_img"));
            return answer;
        });

        // what deregistering would refund: the paid deposit, and of the paid yearly fee the share of
        // the whole months left before shop_fee_end
        server.add("api/if_zhuxiao", r -> {
            Map<String, Object> shop = deregistrable(store, r);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("shop_bond", same(shop.get("shop_bond_status"), 1) ? shop.get("shop_bond") : "0");
            long months = !same(shop.get("shop_fee_status"), 1) ? 0
                    : Math.max(0, ChronoUnit.MONTHS.between(LocalDate.now(), LocalDate.parse(String.valueOf(shop.get("shop_fee_end")))));
            answer.put("shop_fee", months == 0 ? "0" : new BigDecimal(String.valueOf(shop.get("shop_fee")))
                    .multiply(BigDecimal.valueOf(months)).divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP).toPlainString());
            return answer;
        });

        // the deregistration request, for the platform to review
        server.add("api/zhuxiao", r -> {
            deregistrable(store, r).put("shop_status", 4);
            return new ArrayList<>();
        });
    }

    static Map<String, Object> shop(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> shop = store.find("shops", "shop_id", r.get("shop_id"));
        if (shop == null) {
            throw new StubServer.Fail(400, "店铺不存在");
        }
        return shop;
    }

    /** The caller's shop, if none of its orders is still open (unpaid, paid, shipped or received). */
    private static Map<String, Object> deregistrable(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> shop = shop(store, r);
        for (Map<String, Object> order : store.table("orders")) {
            int status = num(order.get("status"));
            if (same(order.get("shop_id"), shop.get("shop_id")) && status >= 1 && status <= 4) {
                throw new StubServer.Fail(300, "您还有未完成的订单，暂不能注销");
            }
        }
        return shop;
    }

    private static Map<String, Object> teamRow(Object headImg, Object name, Object addtime, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("head_img", headImg);
        row.put("name", name);
        row.put("addtime", addtime);
        row.put("type", type);
        return row;
    }

    private static <T> List<T> page(List<T> rows, StubServer.Request r) throws StubServer.Fail {
        int page = r.getInt("page");
        int limit = Integer.parseInt(r.opt("limit", "10").trim());
        int from = Math.max(0, (page - 1) * limit);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
    }

    private static int num(Object value) {
        return Integer.parseInt(String.valueOf(value).trim());
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }
}
