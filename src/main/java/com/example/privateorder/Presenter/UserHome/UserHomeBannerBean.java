package com.example.privateorder.Presenter.UserHome;

import java.util.List;

/**
 * The member home header: the banners and the product categories (also a shop's categories on
 * the shop page).
 */
public class UserHomeBannerBean {

    private List<BannersBean> banners;
    private List<ProClassBean> pro_class;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<ProClassBean> getPro_class() {
        return pro_class;
    }

    /**
     * One banner. type 1 opens the shop id_value, 2 the product id_value, 3 shows content.
     */
    public static class BannersBean {

        private String img;
        private int type;
        private int id_value;
        private String content;

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public int getId_value() {
            return id_value;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One category. thumb is an image name from the server; allclass is the local drawable of the
     * "all categories" entry that the screens add themselves, shown when thumb is empty.
     */
    public static class ProClassBean {

        private int action_id;
        private String name;
        private String thumb;
        private int allclass;

        public ProClassBean(int action_id, String name, String thumb) {
            this.action_id = action_id;
            this.name = name;
            this.thumb = thumb;
        }

        public ProClassBean(int action_id, String name, int allclass) {
            this.action_id = action_id;
            this.name = name;
            this.allclass = allclass;
        }

        public int getAction_id() {
            return action_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getAllclass() {
            return allclass;
        }
    }
}
