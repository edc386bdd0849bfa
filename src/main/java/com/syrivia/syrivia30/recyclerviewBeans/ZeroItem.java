/*
 * Holds six strings describing an entry plus two ints, mLeft and mTotal, all passed to the
 * constructor and each open to a getter and setter. Values are stored exactly as given, with no
 * checks.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class ZeroItem {
    private String mModuleIcon;
    private String mModuleName;
    private String mSchoolName;
    private String mSchoolLoacation;
    /**
     * The raw price and the distance are text, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String mRawPrice;
    private String mSchoolDistance;
    private int mLeft;
    private int mTotal;

    /**
     * mLeft and mTotal are stored as passed with no relation enforced between them: passing 3 and
     * 10 makes getmLeft return 3 and getmTotal return 10, and passing 12 and 10 is kept just the
     * same, as are negative values.
     */
    public ZeroItem(String mModuleIcon, String mModuleName, String mSchoolName, String mSchoolLoacation, String mRawPrice, String mSchoolDistance, int mLeft, int mTotal) {
        this.mModuleIcon = mModuleIcon;
        this.mModuleName = mModuleName;
        this.mSchoolName = mSchoolName;
        this.mSchoolLoacation = mSchoolLoacation;
        this.mRawPrice = mRawPrice;
        this.mSchoolDistance = mSchoolDistance;
        this.mLeft = mLeft;
        this.mTotal = mTotal;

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

    /**
     * Changes only the left count; mTotal is untouched, so a caller updating both must set each.
     */
    public void setmLeft(int mLeft) {
        this.mLeft = mLeft;
    }

    public int getmTotal() {
        return mTotal;
    }

    public void setmTotal(int mTotal) {
        this.mTotal = mTotal;
    }
}
