package com.example.privateorder.Mvp;

import java.io.Serializable;

/**
 * The server's answer with a single payload; the twin of BaseResponseList.
 */
public class BaseResponse<T> implements Serializable {
    /**
     * Public fields that Gson fills from the code, msg and data keys.
     */
    public int code;
    public String msg;
    /**
     * Can be null even when code is 200; RxUtil.handleResult treats that as a failure.
     */
    public T data;

    public BaseResponse() {

    }

    /**
     * Only code 200 counts as success.
     */
    public boolean success() {
        return code == 200;
    }

    /**
     * Code 300 marks an expired token, or no (more) data.
     */
    public boolean isTokenWxpire() {
        return code == 300;
    }
}
