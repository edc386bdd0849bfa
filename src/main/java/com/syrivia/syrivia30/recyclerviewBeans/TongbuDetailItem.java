/*
 * Holds a name from the constructor, plus a type number starting at 0 and a vip flag starting
 * false.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class TongbuDetailItem {
    private String mItemName;
    private int type = 0;
    private Boolean vip = false;

    public TongbuDetailItem(String mItemName) {
        this.mItemName = mItemName;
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

    public Boolean getVip() {
        return vip;
    }

    /**
     * Boxed Boolean: null is accepted, and unboxing the result of getVip would then throw.
     */
    public void setVip(Boolean vip) {
        this.vip = vip;
    }
}
