package com.example.privateorder.Presenter.MerchantInvitationCode;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * describe：商家邀请码
 */
public interface MerchantInvitationCodeContract {
    /**
     * The shop_id is the only input; the code itself comes back in the response.
     */
    interface Presenter extends BasePresent<View> {
        //商家分享邀请码
        void setMerchantInvitationMsg(String shop_id);
    }

    interface View extends BaseView {
        //获取商家分享邀请码
        void getMerchantInvitationBean(MerchantInvitationCodeBean bean);
    }
}
