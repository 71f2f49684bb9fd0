package com.example.privateorder.Presenter.UserLogin;

/**
 * Answer to an Alipay login. codes 200: no member is bound yet, ali_openid goes to the bind
 * screen; codes 202: a bound member, whose data is kept in SPCommon.
 */
public class AlipayBean {

    private int codes;
    private String ali_openid;
    private String member_id;
    private String headpic;
    private String nickname;
    private String easemob_username;

    public int getCodes() {
        return codes;
    }

    public String getAli_openid() {
        return ali_openid;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEasemob_username() {
        return easemob_username;
    }
}
