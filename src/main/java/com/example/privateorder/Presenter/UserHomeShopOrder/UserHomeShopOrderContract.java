package com.example.privateorder.Presenter.UserHomeShopOrder;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * Contract for the order screen: loading the preview, pricing with points, submitting, and the
 * confirmation dialog.
 */
public interface UserHomeShopOrderContract {
    interface Presenter extends BasePresent<View> {
        /**
         * Every argument is a String here, unlike setHomeOrderMsg, which takes int product_id and
         * number.
         */
        void setSubmitOrderMsg(String member_id, String product_id, String number, String integral_status, String address_id);

        void setHomeOrderMsg(String member_id, int product_id, int number);

        /**
         * Pricing request for a price and number; the view gets a DeductionIntegralBean back.
         */
        void setDeductionIntegralMsg(String member_id, String price, String  number);

        /**
         * Shows a local dialog only; it makes no network request.
         */
        void setShowDialogMsg();

    }

    interface View extends BaseView {
        void getSubmitOrderBean(SubmitOrderBean submitOrderBean);

        void getHomeOrderBean(UserHomeShopOrderBean userHomeShopOrderBean);

        void getDeductionIntegralBean(DeductionIntegralBean deductionIntegralBean);

        /**
         * Called after the user dismisses the success dialog, so the view can move on.
         */
        void getShowDialogBean();
    }
}
