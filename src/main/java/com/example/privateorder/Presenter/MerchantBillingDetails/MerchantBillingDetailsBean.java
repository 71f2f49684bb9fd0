package com.example.privateorder.Presenter.MerchantBillingDetails;

/**
 * Details of one finance row (api finance details); no screen reads a field of it yet.
 */
public class MerchantBillingDetailsBean {
}
