/*
 * Wraps a single int status, set once by the constructor and left public.
 */
package com.example.privateorder.Presenter.MerchantOrder;

public class MerchantOrderBean {
    public int status;

    public MerchantOrderBean(int status) {
        this.status = status;
    }
}
