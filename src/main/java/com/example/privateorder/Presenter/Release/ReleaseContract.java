package com.example.privateorder.Presenter.Release;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract for publishing a product with a video file.
 */
public interface ReleaseContract {
    interface View extends BaseView{

        void getReleaseProductBean(List<NullBean> list);

    }

    interface Presenter extends BasePresent<View> {

        /**
         * All fields are strings; videoPath must name a readable local file.
         */
        void setReleaseProductMsg(String title, String price, String picture,
                                  String classification, String shop_id, String categoryId, String videoPath);

    }
}
