/*
 * Declares the requests and callbacks for editing a shop's customer-service entry: loading its
 * details, saving a name and image string, uploading an image as a multipart part, and deleting
 * the entry. Each of the four requests has its own callback.
 */
package com.example.privateorder.Presenter.ModifyCustomerService;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ModifyCustomerServiceContract {
    interface View extends BaseView {
        void getCustomerServiceDetailsBean(CustomerServiceDetailsBean bean);//获取客服信息
        void getModifyCustomerServiceBean(List<NullBean> bean);//修改客服信息
        void geUpLoadImgBean(UpLoadImgBean bean);//获上传图片结果
        void getCustomerServiceDeteleBean(List<NullBean> bean);//删除客服
    }

    interface Presenter extends BasePresent<View> {
        void setCustomerServiceDetailsMsg(String shop_id, String service_id);//获取客服信息详情
        void setModifyCustomerServiceMsg(String shop_id, String service_id,String shop_name,String shop_img);//修改客服信息
        /**
         * The image travels as a multipart file part alongside a RequestBody id, and the outcome
         * comes back as an UpLoadImgBean through geUpLoadImgBean.
         */
        void seUpLoadImgMsg(RequestBody id, MultipartBody.Part file);//上传图片
        void setCustomerServiceDeteleMsg(String shop_id, String service_id);//删除客服
    }
}
