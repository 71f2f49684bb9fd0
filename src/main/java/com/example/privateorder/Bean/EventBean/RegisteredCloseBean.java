/*
 * Mutable holder with the same cartype and isUp pair as PayBean; being its own class,
 * RxBus.toFlowable(RegisteredCloseBean.class) receives it apart from PayBean objects.
 */
package com.example.privateorder.Bean.EventBean;

public class RegisteredCloseBean {
    private String cartype;
    private boolean isUp;

    public RegisteredCloseBean(String cartype,boolean isUp) {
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
