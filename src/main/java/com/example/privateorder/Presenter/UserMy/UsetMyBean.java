package com.example.privateorder.Presenter.UserMy;

/**
 * The member's "My" page data: the header's nickname and avatar path, and the badge counts of
 * the orders waiting for payment, for receipt and for a review.
 */
public class UsetMyBean {

    private String nickname;
    private String headpic;
    private int payment_num;//待付款
    private int received_num;//待收货
    private int comment_num;//待评价

    public String getNickname() {
        return nickname;
    }

    public String getHeadpic() {
        return headpic;
    }

    public int getPayment_num() {
        return payment_num;
    }

    public int getReceived_num() {
        return received_num;
    }

    public int getComment_num() {
        return comment_num;
    }
}
