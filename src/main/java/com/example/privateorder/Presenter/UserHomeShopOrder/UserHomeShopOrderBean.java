/*
 * Holds the order-confirmation data that the order details request returns, which the view gets
 * through getHomeOrderBean, along with a nested AddressBean for the delivery address. Every
 * accessor only reads or writes its field, with no validation or conversion. A field that is never
 * set keeps the Java default: null for the Strings and the address, 0 for the ints, and 0.0f for
 * integral_price. Price types are mixed: most amounts are Strings and integral_price is a float,
 * so any arithmetic across them needs parsing first.
 */
package com.example.privateorder.Presenter.UserHomeShopOrder;

public class UserHomeShopOrderBean {

    private String product_pro_buff;//产品描述
    private String kefu_img;//客服照片
    private String kefu_name;//客服名
    private String shop_easemob_username;//商家环信集合
    private String shop_title;//商店名称
    /**
     * An int here, while setSubmitOrderMsg takes product_id as a String, so callers convert it
     * before submitting.
     */
    private int product_shopid;//商家商品id
    private String product_name;//商家商品名称
    private String product_images;//商家商品照片
    private String product_price;//商品价格
    /**
     * Kept as a String, while setHomeOrderMsg takes number as an int, so the two forms must be
     * converted when passed between requests.
     */
    private String number;//商品数量
    /**
     * Can be null if it is never set, so readers of getAddress() must check it before reading its
     * fields.
     */
    private AddressBean address;//地址集合
    /**
     * Stored as given; this class enforces no allowed set of values.
     */
    private int integral_type;//积分类型
    private int integral;//可用积分抵扣
    private String yfu_price;//运费
    /**
     * A float, so decimal amounts such as 0.1 are not held exactly, and comparing it with the
     * String prices needs parsing and tolerance.
     */
    private float integral_price;//积分抵扣运费
    private String pay_price;//实际总价;


    public String getProduct_pro_buff() {
        return product_pro_buff;
    }

    public void setProduct_pro_buff(String product_pro_buff) {
        this.product_pro_buff = product_pro_buff;
    }

    public String getKefu_img() {
        return kefu_img;
    }

    public void setKefu_img(String kefu_img) {
        this.kefu_img = kefu_img;
    }

    public String getKefu_name() {
        return kefu_name;
    }

    public void setKefu_name(String kefu_name) {
        this.kefu_name = kefu_name;
    }

    public String getShop_easemob_username() {
        return shop_easemob_username;
    }

    public void setShop_easemob_username(String shop_easemob_username) {
        this.shop_easemob_username = shop_easemob_username;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public int getProduct_shopid() {
        return product_shopid;
    }

    public void setProduct_shopid(int product_shopid) {
        this.product_shopid = product_shopid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String product_images) {
        this.product_images = product_images;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the stored instance itself, so changes made through it also change this bean.
     */
    public AddressBean getAddress() {
        return address;
    }

    /**
     * Stores the reference passed in, not a copy; null is accepted and clears the address.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public int getIntegral_type() {
        return integral_type;
    }

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getYfu_price() {
        return yfu_price;
    }

    public void setYfu_price(String yfu_price) {
        this.yfu_price = yfu_price;
    }

    public float getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(float integral_price) {
        this.integral_price = integral_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    /**
     * Static, so a delivery address can be created and filled without an enclosing order bean.
     */
    public static class AddressBean {

        private int address_id;//地址id
        private int member_id;//用户id
        private String consignee;//收件人
        private String phone;//手机号
        private String region;//城市
        private String details_address;//详细地址
        /**
         * An int rather than a boolean; any value is accepted and no mapping to true or false is
         * defined here.
         */
        private int is_default;//是否默认
        /**
         * Kept as an int, whose largest value is 2147483647, and this class does not set a unit
         * for it.
         */
        private int time;//地址创建时间

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetails_address() {
            return details_address;
        }

        public void setDetails_address(String details_address) {
            this.details_address = details_address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
