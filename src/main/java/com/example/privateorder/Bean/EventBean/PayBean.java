/*
 * Mutable holder pairing a cartype string with an isUp flag; the constructor sets both and the
 * setters can change either later.
 */
package com.example.privateorder.Bean.EventBean;

public class PayBean {
    private String cartype;//支付的物品
    private boolean isUp;

    public PayBean(String cartype,boolean isUp) {
        this.isUp=isUp;
        this.cartype=cartype;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
