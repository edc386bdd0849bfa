/*
 * Holds one detail entry: six strings from the constructor, plus a type int and a vip flag. The
 * constructor leaves those two at their defaults, 0 and false, until a setter changes them.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class HaokeDetailItem {
    /**
     * type is not a constructor argument, so each new item starts at 0; callers that need another
     * value must call setType afterwards.
     */
    private int type = 0;
    private String mItemName;
    private String mItemPlay;
    private String mLive_url;
    private String mTeacher_name;
    private String mTeacher_img;
    private String mTeacher_des;
    /**
     * vip is a boxed Boolean set to false at start. setVip accepts null, and unboxing a null from
     * getVip in a condition throws NullPointerException.
     */
    private Boolean vip = false;

    /**
     * Six String parameters come in a row, so a swapped pair compiles. Keep the order mItemName,
     * mItemPlay, mLive_url, mTeacher_name, mTeacher_img, mTeacher_des.
     */
    public HaokeDetailItem(String mItemName, String mItemPlay, String mLive_url, String mTeacher_name, String mTeacher_img, String mTeacher_des) {
        this.mItemName = mItemName;
        this.mItemPlay = mItemPlay;
        this.mLive_url = mLive_url;
        this.mTeacher_name = mTeacher_name;
        this.mTeacher_img = mTeacher_img;
        this.mTeacher_des = mTeacher_des;
    }

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public String getmItemName() {
        return mItemName;
    }

    public void setmItemName(String mItemName) {
        this.mItemName = mItemName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getmItemPlay() {
        return mItemPlay;
    }

    public void setmItemPlay(String mItemPlay) {
        this.mItemPlay = mItemPlay;
    }

    public String getmLive_url() {
        return mLive_url;
    }

    public void setmLive_url(String mLive_url) {
        this.mLive_url = mLive_url;
    }

    public String getmTeacher_name() {
        return mTeacher_name;
    }

    public void setmTeacher_name(String mTeacher_name) {
        this.mTeacher_name = mTeacher_name;
    }

    public String getmTeacher_img() {
        return mTeacher_img;
    }

    public void setmTeacher_img(String mTeacher_img) {
        this.mTeacher_img = mTeacher_img;
    }

    public String getmTeacher_des() {
        return mTeacher_des;
    }

    public void setmTeacher_des(String mTeacher_des) {
        this.mTeacher_des = mTeacher_des;
    }
}
