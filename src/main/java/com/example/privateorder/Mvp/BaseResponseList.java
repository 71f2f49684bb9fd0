/*
 * Server reply carrying a code, a msg and a list of T; code 200 is success, 300 is isTokenWxpire,
 * and any other code, such as 500, makes both false.
 */
package com.example.privateorder.Mvp;

import java.io.Serializable;
import java.util.List;

public class BaseResponseList<T> implements Serializable {
    public int code;
    public String msg;
    public List<T> data;

    public BaseResponseList() {

    }

    public boolean success() {
        return code == 200;
    }

    public boolean isTokenWxpire() {
        return code == 300;
    }
}
