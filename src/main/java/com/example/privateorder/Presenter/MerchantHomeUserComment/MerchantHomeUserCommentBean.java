package com.example.privateorder.Presenter.MerchantHomeUserComment;

import java.util.List;

/**
 * One buyer comment on the shop, as the merchant sees it, with the shop's reply in comment_hf.
 * comment_is_show is 1 for a comment that is shown.
 */
public class MerchantHomeUserCommentBean {

    private int comment_id;
    private String head_img;
    private String comment_name;
    private String comment_time;
    private String comment_content;
    private String comment_hf;
    /**
     * The star rating, read by a rating bar.
     */
    private float comment_shop_pf;
    private int comment_is_show;
    private List<String> comment_images;

    public int getComment_id() {
        return comment_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getComment_name() {
        return comment_name;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_hf() {
        return comment_hf;
    }

    public float getComment_shop_pf() {
        return comment_shop_pf;
    }

    public int getComment_is_show() {
        return comment_is_show;
    }

    public List<String> getComment_images() {
        return comment_images;
    }
}
