package com.example.privateorder.Presenter.AllClassiFication;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;

public interface AllClassiFicationTabContract {
    interface Presenter extends BasePresent<AllClassiFicationTabContract.View> {
        /**
         * The member_id selects which banner set is requested and is forwarded as-is.
         */
        void setUserHomeBannerMsg(String member_id);
    }

    interface View extends BaseView {
        /**
         * Receives one banner object per request.
         */
        void getetUserHomeBannerBean(UserHomeBannerBean user_home_banner_bean);
    }
}
