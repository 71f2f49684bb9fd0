package com.example.privateorder.Presenter.UserHomeOrderConfirmation;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay request the server prepared, copied field by field into the SDK's PayReq.
 * The key "package" is a Java keyword, so its field is packageX.
 */
public class WXRespBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Seconds since 1970, a number in the JSON; callers turn it into text for PayReq.
     */
    private int timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
