/*
 * Declares one upload request that takes the member id as a request body plus a multipart part,
 * answered by a single PersonalInformationBean through the view.
 */
package com.example.privateorder.Presenter.PersonalInformation;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInformationContract {

    interface View extends BaseView{


        void getModifyImgBean(PersonalInformationBean personalInformationBean);

    }

    interface Presenter extends BasePresent<View> {

        void setModifyImgMsg(RequestBody member_id, MultipartBody.Part body);


    }
}
