/*
 * Pairs two presenter requests with view callbacks: setAddCustomerServiceMsg answers through
 * getAddCustomerServiceBean and seUpLoadImgMsg through geUpLoadImgBean, while failures of either
 * reach BaseView.showError.
 */
package com.example.privateorder.Presenter.AddCustomerService;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AddCustomerServiceContract {
    interface Presenter extends BasePresent<AddCustomerServiceContract.View> {
        /**
         * Arguments go in this order to the service call of the same name; all five are Strings,
         * so the compiler cannot catch a swapped pair such as username and password.
         */
        void setAddCustomerServiceMsg(String shop_id, String shop_name, String shop_img, String username, String password);

        /**
         * The shop_id travels as a multipart part beside the file, so both go in one upload request.
         */
        void seUpLoadImgMsg(RequestBody shop_id, MultipartBody.Part file);
    }

    interface View extends BaseView {
        void getAddCustomerServiceBean(List<NullBean> nullBean);
        void geUpLoadImgBean(UpLoadImgBean upLoadImgBean);
    }
}
