/*
 * Pairs the finance screen's View callback, which receives one FinanceBean, with the Presenter
 * call that requests it by shop_id, sele_time, page and limit.
 */
package com.example.privateorder.Presenter.Finance;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface FinanceContract {

    interface View extends BaseView {

        void getFinanceBean(FinanceBean financeBean);

    }
    interface  Presenter extends BasePresent<View>{

        void setFinanceMsg(String shop_id,String sele_time,int page,int limit);

    }

}
