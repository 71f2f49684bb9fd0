package com.example.privateorder.Presenter.WXEntry;

/**
 * Answer to a WeChat login. codes 200: no member is bound yet, the WeChat openid goes to the bind
 * screen; codes 202: a bound member, whose data is kept in SPCommon.
 */
public class WXEntryBean {

    private int codes;
    private AccessTokenBean access_token;
    private String member_id;
    private String headpic;
    private String nickname;
    private String easemob_username;

    public int getCodes() {
        return codes;
    }

    public AccessTokenBean getAccess_token() {
        return access_token;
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

    /**
     * WeChat's token answer as the server passes it on; only the openid is used.
     */
    public static class AccessTokenBean {

        private String openid;

        public String getOpenid() {
            return openid;
        }
    }
}
