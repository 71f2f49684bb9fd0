package com.example.privateorder.Presenter.MerchantHome;

import java.util.List;

/**
 * The merchant home header: the shop's avatar and its product categories, which become the
 * home tabs and the category picker of the publish screen.
 */
public class MerchantHomeBean {

    private String shop_img;
    private List<ProClassBean> pro_class;

    public String getShop_img() {
        return shop_img;
    }

    public List<ProClassBean> getPro_class() {
        return pro_class;
    }

    /**
     * One product category. The home screen also builds an "all" entry itself with action_id 0.
     */
    public static class ProClassBean {

        private int action_id;
        private String name;
        private String thumb;

        public ProClassBean(int action_id, String name, String thumb) {
            this.action_id = action_id;
            this.name = name;
            this.thumb = thumb;
        }

        public int getAction_id() {
            return action_id;
        }

        public String getName() {
            return name;
        }
    }
}
