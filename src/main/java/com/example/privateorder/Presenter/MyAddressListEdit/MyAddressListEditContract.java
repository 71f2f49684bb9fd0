/*
 * Links the address edit screen with its presenter through three request and callback pairs:
 * details by address id, saving changes, and deleting.
 */
package com.example.privateorder.Presenter.MyAddressListEdit;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MyAddressListEditContract {
    interface View extends BaseView {
        void getMyAddressDetailsBean(MyAddressDetails details);

        void getMyAddressModifysBean(List<NullBean> list);

        void getMyAddressDeleteBean(List<NullBean> list);
    }

    interface Presenter extends BasePresent<MyAddressListEditContract.View> {
        void setMyAddressDetailsMsg(String userId, String aid);

        /**
         * All seven values, including is_default, are strings and are passed on exactly as the
         * view supplies them.
         */
        void setMyAddressModifysMsg(String userId, String id, String consignee, String tel, String region, String address, String is_default);

        void setMyAddressDeleteMsg(String userId, String aid);

    }
}
