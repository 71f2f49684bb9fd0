package com.example.privateorder.Presenter.PersonalInformation;

/**
 * The member's profile after a nickname or avatar change.
 */
public class PersonalInformationBean {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
