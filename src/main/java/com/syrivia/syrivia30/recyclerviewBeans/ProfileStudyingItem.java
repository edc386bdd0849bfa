/*
 * Holds six string values for one entry, all set together by the constructor and each readable and
 * replaceable on its own through a getter and setter pair; nothing is checked or converted, so
 * whatever is stored, null included, comes back unchanged.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class ProfileStudyingItem {
    private String mProfileModulePic;
    private String mProfileModuleName;
    private String mProfileModuleDes;
    private String mProfileDiscountPrice;
    private String mProfileRawPrice;
    private String mProfileEnrolledNum;

    /**
     * All six parameters are Strings, so their order is the only thing tying each argument to its
     * field; swapping two, such as the discount and raw prices, still compiles and silently mixes
     * them up.
     */
    public ProfileStudyingItem(String mProfileModulePic, String mProfileModuleName, String mProfileModuleDes, String mProfileDiscountPrice, String mProfileRawPrice, String mProfileEnrolledNum) {
        this.mProfileModulePic = mProfileModulePic;
        this.mProfileModuleName = mProfileModuleName;
        this.mProfileModuleDes = mProfileModuleDes;
        this.mProfileDiscountPrice = mProfileDiscountPrice;
        this.mProfileRawPrice = mProfileRawPrice;
        this.mProfileEnrolledNum = mProfileEnrolledNum;
    }

    public String getProfileModulePic() {
        return mProfileModulePic;
    }

    public void setProfileModulePic(String mProfileModulePic) {
        this.mProfileModulePic = mProfileModulePic;
    }

    public String getProfileModuleName() {
        return mProfileModuleName;
    }

    public void setProfileModuleName(String mProfileModuleName) {
        this.mProfileModuleName = mProfileModuleName;
    }

    public String getProfileModuleDes() {
        return mProfileModuleDes;
    }

    public void setProfileModuleDes(String mProfileModuleDes) {
        this.mProfileModuleDes = mProfileModuleDes;
    }

    /**
     * Prices are kept as text, so any numeric comparison or arithmetic needs parsing by the
     * caller.
     */
    public String getProfileDiscountPrice() {
        return mProfileDiscountPrice;
    }

    public void setProfileDiscountPrice(String mProfileDiscountPrice) {
        this.mProfileDiscountPrice = mProfileDiscountPrice;
    }

    public String getProfileRawPrice() {
        return mProfileRawPrice;
    }

    public void setProfileRawPrice(String mProfileRawPrice) {
        this.mProfileRawPrice = mProfileRawPrice;
    }

    public String getProfileEnrolledNum() {
        return mProfileEnrolledNum;
    }

    public void setProfileEnrolledNum(String mProfileEnrolledNum) {
        this.mProfileEnrolledNum = mProfileEnrolledNum;
    }
}
