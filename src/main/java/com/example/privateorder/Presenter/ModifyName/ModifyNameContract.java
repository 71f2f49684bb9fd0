package com.example.privateorder.Presenter.ModifyName;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationBean;

public interface ModifyNameContract {
    interface View extends BaseView {
        /**
         * Receives the profile bean returned after the name change, despite the method's image
         * wording.
         */
        void getModifyImgBean(PersonalInformationBean sinaWeatherBeanList);
    }

    interface Presenter extends BasePresent<ModifyNameContract.View> {

        /**
         * Sends the new nickname for the given user id to the server.
         */
        void setModifyNameMsg(String userId, String nickname);
    }
}
