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
         void setUserHomeBannerMsg(String  token);
         /**
          * p_cid and page are passed as strings; flag only changes how the subscriber behaves
          * while loading, not the request itself.
          */
         void setUserHomeproductMsg(String  token,String p_cid,String  page,boolean flag);
         void setUserHomeDialogMsg(String  token);

    }
}
