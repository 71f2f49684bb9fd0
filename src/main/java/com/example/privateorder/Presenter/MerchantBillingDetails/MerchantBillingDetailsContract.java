package com.example.privateorder.Presenter.MerchantBillingDetails;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * Contract for the details of one finance ledger row.
 */
public interface MerchantBillingDetailsContract {
    interface View extends BaseView {
        //账单详情的数据回调
        void getMerchantBillingDetailsBean(MerchantBillingDetailsBean bean);
    }

    /**
     * All three arguments are Strings, so int ids from the beans must be converted by the caller.
     */
    interface Presenter extends BasePresent<View> {
        /**
         * finance_id is the ledger row's id; status is the row's status (the ledger opens only
         * status 3 rows).
         */
        void setMerchantBillingDetailsMsg(String shop_id, String finance_id, String status);//账单详情
    }
}
