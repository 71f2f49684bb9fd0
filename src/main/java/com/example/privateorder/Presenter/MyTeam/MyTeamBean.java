package com.example.privateorder.Presenter.MyTeam;

/**
 * One invited member of a team (member's or merchant's); type 1 is a member, 2 a shop.
 */
public class MyTeamBean {

    private String head_img;
    private String name;
    private String addtime;
    private int type;

    public String getHead_img() {
        return head_img;
    }

    public String getName() {
        return name;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getType() {
        return type;
    }
}
