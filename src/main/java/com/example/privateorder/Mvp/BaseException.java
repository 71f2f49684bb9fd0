/*
 * Plain public holder of a msg text and a numeric code; it is not a Throwable.
 */
package com.example.privateorder.Mvp;

public class BaseException {
    public String msg;
    public int code;
}
