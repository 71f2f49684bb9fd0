/*
 * Pairs the invitation code screen with its presenter: a user id goes in and one MyInvitationBean
 * comes back to the view.
 */
package com.example.privateorder.Presenter.MyInvitationCode;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MyInvitationCodeContract {
    interface View extends BaseView {
        void getMyInvitationCodeBean(MyInvitationBean myInvitationBeanList);

    }

    interface Presenter extends BasePresent<MyInvitationCodeContract.View> {
        void setMyInvitationCodeMsg(String userId);

    }
}
