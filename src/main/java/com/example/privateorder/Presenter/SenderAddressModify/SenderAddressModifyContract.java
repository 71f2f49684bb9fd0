/*
 * Declares two requests on one merchant order: loading its details, and changing its receiver
 * name, phone, address and detail line. Each request has its own view callback. The change reports
 * back a list of NullBean rather than updated order details.
 */
package com.example.privateorder.Presenter.SenderAddressModify;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.util.List;

public interface SenderAddressModifyContract {

    interface View extends BaseView{void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean);

    void getAddressModifyBean(List<NullBean> bean);}

    interface Presenter extends BasePresent<SenderAddressModifyContract.View>{
        void setMerchantOrderDetailsMsg(String shop_id,String order_id);

        void setAddressModifyMsg(String shop_id,String order_id,String reciever_name,String reciever_phone,String reciever_address,String reciever_details);
    }

}
