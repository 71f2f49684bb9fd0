/*
 * Result of the verification code and login-or-register requests in UserLoginPresenter, exposed as
 * public fields.
 */
package com.example.privateorder.Presenter.UserLogin;

public class UserLoginBean {
    public  int code;
    public String message;

    public String returnstatus;
    public String headpic;
    public String nickname;
    public String easemob_username;
    public String member_id;
}
