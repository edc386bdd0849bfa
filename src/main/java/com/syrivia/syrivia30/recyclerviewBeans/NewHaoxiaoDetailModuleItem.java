/*
 * Holds six strings for one module row: icon, name, description, money, raw price and enrolled
 * count, set by the constructor in that order. The getters and setters keep the m prefix in their
 * names, for example getmModuleIcon, and only read or assign.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class NewHaoxiaoDetailModuleItem {
    /*
     * 图标
     * 名字
     * 描述
     * 价钱   原价   报名数
     * */
    private String mModuleIcon,mModuleName,mModuleDes;
    /**
     * mModuleMoeny keeps that spelling in the field and its accessors, so a search for the usual
     * spelling misses it. Money, raw price and enrolled count are all strings, so no arithmetic
     * such as a price difference happens here.
     */
    private String mModuleMoeny,mModuleRawPrice,mModuleEnrolled;

    /**
     * The parameters are six strings, so swapping the money and raw price arguments compiles
     * without warning.
     */
    public NewHaoxiaoDetailModuleItem(String mModuleIcon, String mModuleName,
                                      String mModuleDes, String mModuleMoeny,
                                      String mModuleRawPrice, String mModuleEnrolled) {
        this.mModuleIcon = mModuleIcon;
        this.mModuleName = mModuleName;
        this.mModuleDes = mModuleDes;
        this.mModuleMoeny = mModuleMoeny;
        this.mModuleRawPrice = mModuleRawPrice;
        this.mModuleEnrolled = mModuleEnrolled;
    }

    public String getmModuleIcon() {
        return mModuleIcon;
    }

    public void setmModuleIcon(String mModuleIcon) {
        this.mModuleIcon = mModuleIcon;
    }

    public String getmModuleName() {
        return mModuleName;
    }

    public void setmModuleName(String mModuleName) {
        this.mModuleName = mModuleName;
    }

    public String getmModuleDes() {
        return mModuleDes;
    }

    public void setmModuleDes(String mModuleDes) {
        this.mModuleDes = mModuleDes;
    }

    public String getmModuleMoeny() {
        return mModuleMoeny;
    }

    public void setmModuleMoeny(String mModuleMoeny) {
        this.mModuleMoeny = mModuleMoeny;
    }

    public String getmModuleRawPrice() {
        return mModuleRawPrice;
    }

    public void setmModuleRawPrice(String mModuleRawPrice) {
        this.mModuleRawPrice = mModuleRawPrice;
    }

    public String getmModuleEnrolled() {
        return mModuleEnrolled;
    }

    public void setmModuleEnrolled(String mModuleEnrolled) {
        this.mModuleEnrolled = mModuleEnrolled;
    }
}
