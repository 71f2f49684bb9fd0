package com.example.privateorder.Presenter.UserHomeShopOrder;

/**
 * Answer to a submitted order; the screen only needs to know it arrived, so it reads no field.
 */
public class SubmitOrderBean {
}
