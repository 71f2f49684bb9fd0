package com.example.privateorder.Presenter.PersonalInformation;

/**
 * The member's profile after a nickname or avatar change; headpic is the avatar's path.
 */
public class PersonalInformationBean {

    private String nickname;
    private String headpic;

    public String getNickname() {
        return nickname;
    }

    public String getHeadpic() {
        return headpic;
    }
}
