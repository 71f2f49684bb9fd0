// Stand-in for the shop's backend server: logins, registration and the merchant's onboarding.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class LoginPaths {

    private static final Random random = new Random();

    static void register(StubServer server) {
        Store store = server.store;

        // buyers: SMS code, then login or registration (also binding a WeChat/Alipay identity)
        server.add("api/message", r -> {
            store.sendSms(phone(r));
            return new LinkedHashMap<>();
        });
        server.add("api/register", r -> {
            String phone = phone(r);
            checkCode(store, phone, r.get("code"), 400);
            Map<String, Object> member = store.find("members", "phone", phone);
            if (member == null) {
                member = newMember(store, phone, r.opt("mycode", "").trim());
            }
            if (!r.opt("openid", "").isEmpty()) {
                member.put("openid", r.opt("openid", ""));
            }
            if (!r.opt("ali_openid", "").isEmpty()) {
                member.put("ali_openid", r.opt("ali_openid", ""));
            }
            return memberLogin(member);
        });
        // No WeChat or Alipay here: the code WeChat hands over, and the Alipay auth code, stand
        // for the openid itself.
        server.add("api/weixin_auth", r -> {
            String openid = r.get("code");
            Map<String, Object> member = store.find("members", "openid", openid);
            if (member != null) {
                Map<String, Object> answer = memberLogin(member);
                answer.put("codes", 202);
                return answer;
            }
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("openid", openid);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("codes", 200);
            answer.put("access_token", token);
            return answer;
        });
        // The auth string carries the fixed value "stub" as its sign, where Alipay's app login
        // expects an RSA2 signature over these parameters made with the app's private key and
        // checks it before it starts the login.
        server.add("api/aliAuth", r -> "apiname=com.alipay.account.auth&app_id=stub_app_id&method=alipay.open.auth.sdk.code.get"
                + "&pid=stub_pid&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + System.currentTimeMillis()
                + "&auth_type=AUTHACCOUNT&sign_type=RSA2&sign=stub");
        server.add("api/aliLogin", r -> {
            String aliOpenid = r.get("authcode");
            Map<String, Object> member = store.find("members", "ali_openid", aliOpenid);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (member != null) {
                answer = memberLogin(member);
                answer.put("codes", 202);
            } else {
                answer.put("codes", 200);
                answer.put("ali_openid", aliOpenid);
            }
            return answer;
        });

        // merchants: registered?, SMS code, then login or registration
        server.add("api/is_register", r -> {
            Map<String, Object> shop = store.find("shops", "shop_phone", r.get("phone"));
            if (shop == null) {
                throw new StubServer.Fail(202, "该手机号未注册");
            }
            return shopLogin(shop);
        });
        server.add("api/shop_message", r -> {
            store.sendSms(phone(r));
            return new LinkedHashMap<>();
        });
        server.add("api/shop_register", r -> {
            String phone = r.get("phone");
            checkCode(store, phone, r.opt("code", ""), 404);
            Map<String, Object> shop = store.find("shops", "shop_phone", phone);
            if (shop == null) {
                shop = newShop(store, phone, r.opt("mycode", "").trim());
            }
            return shopLogin(shop);
        });

        // onboarding: step 1 (shop data), the photos, step 2; the review itself is the platform's
        server.add("api/get_shop", r -> new LinkedHashMap<>(shop(store, r)));
        server.add("api/shop_data", r -> {
            Map<String, Object> shop = shop(store, r);
            shop.put("shop_title", r.get("title"));
            shop.put("shop_brandname", r.get("brandname"));
            shop.put("shop_trademark", r.getInt("trademark"));
            shop.put("shop_name", r.get("name"));
            shop.put("shop_numberid", r.get("numberid"));
            shop.put("shop_region", r.get("region"));
            shop.put("shop_address", r.get("address"));
            shop.put("shop_videoid", r.get("shop_videoid"));
            if (!r.opt("shop_img", "").isEmpty()) {
                shop.put("shop_img", r.opt("shop_img", ""));
            }
            if (shop.get("shop_status").equals(1) && (Integer) shop.get("shop_step") < 2) {
                shop.put("shop_step", 2);
            }
            return List.of();
        });
        server.add("api/upload_img", r -> {
            shop(store, r);
            String file = r.files.get("image#0");
            if (file == null) {
                throw new StubServer.Fail(400, "请选择图片");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("head", "upload/" + file);
            return answer;
        });
        server.add("api/shop_data2", r -> {
            Map<String, Object> shop = shop(store, r);
            String logo = r.opt("logo", "");
            if (shop.get("shop_trademark").equals(1) && logo.isEmpty()) {
                throw new StubServer.Fail(400, "请上传商标注册证明照片");
            }
            shop.put("shop_maincamp", r.opt("maincamp", ""));
            shop.put("shop_good", r.opt("good", ""));
            shop.put("shop_shenfen_z", r.get("shenfen_z"));
            shop.put("shop_shenfen_f", r.get("shenfen_f"));
            shop.put("shop_fensiimg", r.get("fensiimg"));
            shop.put("shop_shopimg", r.get("shopimg"));
            shop.put("shop_logo", logo);
            int status = (Integer) shop.get("shop_status");
            if (status == 1 || status == 2) {
                shop.put("shop_status", 1);
                shop.put("shop_step", 3);
                shop.put("shenhe_text", "");
            } else if (status == 3) {
                shop.put("shop_status", 7);
            }
            return List.of();
        });

        // customer service: username and password of an account the shop made
        server.add("api/service_login", r -> {
            Map<String, Object> cs = store.find("customer_services", "username", r.get("username"));
            if (cs == null || !cs.get("password").equals(r.get("password"))) {
                throw new StubServer.Fail(400, "账号或密码错误");
            }
            return new LinkedHashMap<>(cs);
        });
    }

    private static String phone(StubServer.Request r) throws StubServer.Fail {
        String phone = r.get("phone");
        if (!phone.matches("\\d{11}")) {
            throw new StubServer.Fail(400, "请输入正确的手机号");
        }
        return phone;
    }

    private static void checkCode(Store store, String phone, String code, int failCode) throws StubServer.Fail {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new StubServer.Fail(failCode, "验证码错误");
        }
    }

    private static Map<String, Object> shop(Store store, StubServer.Request r) throws StubServer.Fail {
        Map<String, Object> shop = store.find("shops", "shop_id", r.get("shop_id"));
        if (shop == null) {
            throw new StubServer.Fail(400, "店铺不存在");
        }
        return shop;
    }

    private static Map<String, Object> memberLogin(Map<String, Object> member) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : new String[]{"member_id", "headpic", "nickname", "easemob_username"}) {
            answer.put(key, member.get(key));
        }
        return answer;
    }

    private static Map<String, Object> shopLogin(Map<String, Object> shop) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : new String[]{"shop_id", "shop_status", "shop_step", "shop_is_show", "shenhe_text"}) {
            answer.put(key, shop.get(key));
        }
        return answer;
    }

    private static Map<String, Object> newMember(Store store, String phone, String invite) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("phone", phone);
        member.put("nickname", "用户" + phone.substring(7));
        member.put("headpic", "upload/head/default.png");
        member.put("mycode", newCode(store, "M"));
        member.put("invite_code", inviter(store, invite) == null ? "" : invite);
        member.put("addtime", now());
        member.put("easemob_username", phone);
        member.put("easemob_password", phone);
        member.put("code_img", "");
        member.put("integral", 0);
        member.put("openid", "");
        member.put("ali_openid", "");
        int id = store.insert("members", "member_id", member);
        addPoints(store, member, "member_id", id, "新用户注册奖励", 100);
        Map<String, Object> inviter = inviter(store, invite);
        if (inviter != null && inviter.containsKey("member_id")) {
            addPoints(store, inviter, "member_id", inviter.get("member_id"), "邀请好友注册奖励（" + member.get("nickname") + "）", 50);
        } else if (inviter != null) {
            addPoints(store, inviter, "shop_id", inviter.get("shop_id"), "邀请用户注册奖励（" + member.get("nickname") + "）", 20);
        }
        return member;
    }

    /** A new shop: onboarding at step 1, fees from the config, nothing filled in yet. */
    private static Map<String, Object> newShop(Store store, String phone, String invite) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shop_phone", phone);
        for (String key : new String[]{"shop_title", "shop_brandname", "shop_name", "shop_numberid", "shop_region",
                "shop_address", "shop_videoid", "shop_maincamp", "shop_good", "shop_img", "shop_shenfen_z", "shop_shenfen_f",
                "shop_shopimg", "shop_fensiimg", "shop_logo", "shenhe_text", "code_img", "ali_name", "ali_user",
                "shop_fee_end", "bond_refund_reason", "bond_shenhe", "bond_shenhe_time"}) {
            shop.put(key, "");
        }
        shop.put("shop_trademark", 0);
        shop.put("shop_status", 1);
        shop.put("shop_step", 1);
        shop.put("shop_is_show", 1);
        shop.put("first_login", 1);
        shop.put("mycode", newCode(store, "S"));
        shop.put("invite_code", inviter(store, invite) == null ? "" : invite);
        shop.put("ali_status", 0);
        shop.put("shop_fee", String.valueOf(store.config.get("shop_fee")));
        shop.put("shop_fee_status", 0);
        shop.put("shop_bond", String.valueOf(store.config.get("shop_bean")));
        shop.put("shop_bond_status", 0);
        shop.put("bond_refund_status", 0);
        shop.put("integral", 0);
        shop.put("addtime", now());
        store.insert("shops", "shop_id", shop);
        Map<String, Object> inviter = inviter(store, invite);
        if (inviter != null) {
            String idColumn = inviter.containsKey("member_id") ? "member_id" : "shop_id";
            addPoints(store, inviter, idColumn, inviter.get(idColumn), "邀请商家入驻奖励（" + phone + "）", 100);
        }
        return shop;
    }

    /** The member or shop whose own invitation code this is, or null. */
    private static Map<String, Object> inviter(Store store, String code) {
        if (code.isEmpty()) {
            return null;
        }
        Map<String, Object> member = store.find("members", "mycode", code);
        return member != null ? member : store.find("shops", "mycode", code);
    }

    private static String newCode(Store store, String prefix) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder(prefix);
            for (int i = 0; i < 5; i++) {
                code.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (inviter(store, code.toString()) == null) {
                return code.toString();
            }
        }
    }

    private static void addPoints(Store store, Map<String, Object> owner, String idColumn, Object id, String detail, int points) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("member_id", idColumn.equals("member_id") ? id : 0);
        log.put("shop_id", idColumn.equals("shop_id") ? id : 0);
        log.put("detail", detail);
        log.put("integral", points);
        log.put("symbol", 1);
        log.put("time", now());
        store.insert("integral_logs", "log_id", log);
        owner.put("integral", ((Number) owner.get("integral")).intValue() + points);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
