/*
 * Public mutable pair of a tlt label string and an int id.
 */
package com.example.privateorder.Presenter.AllClassiFication;

public class AllClassiFicationTabBean {
    public String tlt;
    public int id;

    public AllClassiFicationTabBean(String tlt, int id) {
        this.id=id;
        this.tlt=tlt;
    }
}
