/*
 * Holds the values for one course row: icon, course name, school name, location, raw price,
 * distance, two int counts mLeft and mTotal, a discount price and mPinTuanTotal. The constructor
 * takes them in field order, and the getters and setters only read or assign. Apart from the two
 * counts, every field is a string, so prices are never parsed here.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class PinTuanItem {
    /*
    *  图标
     课程名
     学校名称
     学校位置
     原价   距离
     剩余 / 总数
     优惠价
     已拼团数
     * */

    private String mModuleIcon,mModuleName,mSchoolName;
    /**
     * mSchoolLoacation keeps this spelling in the field, its getter and its setter.
     */
    private String mSchoolLoacation,mRawPrice,mSchoolDistance;
    /**
     * mLeft and mTotal are separate ints with no check linking them, so mLeft may exceed mTotal,
     * either may be negative, and mTotal may be 0. A display such as 3 of 10 uses the two values
     * exactly as stored.
     */
    private int mLeft,mTotal;
    /**
     * mPinTuanTotal is a string while mTotal is an int. Neither is derived from the other, and
     * each is set only through its own constructor argument or setter.
     */
    private String mDiscountPrice,mPinTuanTotal;

    /**
     * Ten parameters, with the two ints placed between strings. A swapped pair, such as left and
     * total or raw and discount price, compiles silently.
     */
    public PinTuanItem(String mModuleIcon, String mModuleName, String mSchoolName,
                       String mSchoolLoacation, String mRawPrice, String mSchoolDistance,
                       int mLeft, int mTotal, String mDiscountPrice, String mPinTuanTotal) {
        this.mModuleIcon = mModuleIcon;
        this.mModuleName = mModuleName;
        this.mSchoolName = mSchoolName;

        this.mSchoolLoacation = mSchoolLoacation;
        this.mRawPrice = mRawPrice;

        this.mSchoolDistance = mSchoolDistance;
        this.mLeft = mLeft;
        this.mTotal = mTotal;

        this.mDiscountPrice = mDiscountPrice;
        this.mPinTuanTotal = mPinTuanTotal;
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

    public String getmSchoolName() {
        return mSchoolName;
    }

    public void setmSchoolName(String mSchoolName) {
        this.mSchoolName = mSchoolName;
    }

    public String getmSchoolLoacation() {
        return mSchoolLoacation;
    }

    public void setmSchoolLoacation(String mSchoolLoacation) {
        this.mSchoolLoacation = mSchoolLoacation;
    }

    public String getmRawPrice() {
        return mRawPrice;
    }

    public void setmRawPrice(String mRawPrice) {
        this.mRawPrice = mRawPrice;
    }

    public String getmSchoolDistance() {
        return mSchoolDistance;
    }

    public void setmSchoolDistance(String mSchoolDistance) {
        this.mSchoolDistance = mSchoolDistance;
    }

    public int getmLeft() {
        return mLeft;
    }

    public void setmLeft(int mLeft) {
        this.mLeft = mLeft;
    }

    public int getmTotal() {
        return mTotal;
    }

    public void setmTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    public String getmDiscountPrice() {
        return mDiscountPrice;
    }

    public void setmDiscountPrice(String mDiscountPrice) {
        this.mDiscountPrice = mDiscountPrice;
    }

    public String getmPinTuanTotal() {
        return mPinTuanTotal;
    }

    public void setmPinTuanTotal(String mPinTuanTotal) {
        this.mPinTuanTotal = mPinTuanTotal;
    }
}
