package com.example.privateorder.Presenter.UserMy;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * Contract for the personal page: the presenter sends a request keyed by a member id and the view
 * receives one UsetMyBean.
 */
public interface UsetMyContract {
    interface View extends BaseView{
        void getPersonalBean(UsetMyBean bean);
    }
    interface Presenter extends BasePresent<UsetMyContract.View>{
        void setPersonalMsg(String member_id);
    }
}
