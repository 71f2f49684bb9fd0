/*
 * Holds one icon entry, made of a text label and an image given in one of three forms: an int, a
 * string or a Drawable. It also has an optional int sex. Each constructor fills one image form and
 * leaves the other fields at their defaults of 0 or null.
 */
package com.example.privateorder.Bean;

import android.graphics.drawable.Drawable;

/**
 * 功能：每一项图标的实体
 */

public class ImgText {
    private int img;
    private String imgPs;

    private String text;
    private int sex;

    private Drawable drawable;
    public ImgText(int img, String text) {
        this.img = img;
        this.text = text;
    }
    /**
     * The parameter is capitalised, so this assignment needs no this. prefix. Here img stays 0 and
     * drawable stays null.
     */
    public ImgText(String ImgPs,String text){
        imgPs=ImgPs;
        this.text=text;
    }
    public ImgText(Drawable drawable, String text) {
        this.drawable = drawable;
        this.text = text;
    }

    /**
     * This is the only constructor that sets sex. The others leave it at 0.
     */
    public ImgText(int img, String text,int sex) {
        this.img = img;
        this.text = text;
        this.sex=sex;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getImgPs() {
        return imgPs;
    }

    public void setImgPs(String imgPs) {
        this.imgPs = imgPs;
    }
}
