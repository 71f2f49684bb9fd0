package com.example.privateorder.Presenter.UserHome;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract for the home screen: banner, product list and pop-up data, each loaded by its own
 * request.
 */
public interface UserHomeContract {
    interface View extends BaseView {
        void getetUserHomeBannerBean(UserHomeBannerBean bean);
        void getUserHomeproductBean(List<UserHomeBean> bean);
        void getUserHomeDialogBean(UserHomeDialogBean bean);
    }
    interface Presenter extends BasePresent<UserHomeContract.View> {
         void setUserHomeBannerMsg(String  member_id);
         /**
          * page and limit are passed as strings; flag only changes how the subscriber behaves
          * while loading, not the request itself.
          */
         void setUserHomeproductMsg(String  member_id,String page,String  limit,boolean flag);
         void setUserHomeDialogMsg(String  member_id);

    }
}
