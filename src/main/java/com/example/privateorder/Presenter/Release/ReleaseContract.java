/*
 * Declares a product-release request made of six text fields plus a path to a video file, answered
 * by a NullBean list through the view.
 */
package com.example.privateorder.Presenter.Release;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface ReleaseContract {
    interface View extends BaseView{

        void getReleaseProductBean(List<NullBean> list);

    }

    interface Presenter extends BasePresent<View> {

        void setReleaseProductMsg(String shop_id, String product_cid, String easemob_username,
                                  String product_name, String product_price, String product_pro_buff, String videoPath);

    }
}
