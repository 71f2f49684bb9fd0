/*
 * Holds an id and a tlt string, both set by the constructor and publicly mutable.
 */
package com.example.privateorder.Presenter.ReleaseShopClassification;

public class ReleaseShopClassificationBean {

    public String id;
    public String tlt;

    public ReleaseShopClassificationBean(String id, String tlt) {
        this.id = id;
        this.tlt = tlt;
    }
}
