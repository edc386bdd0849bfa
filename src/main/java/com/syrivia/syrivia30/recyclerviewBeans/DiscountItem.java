/*
 * Stores ten values for one discount entry: seven strings, two ints and one long. The constructor
 * fills all of them at once, and each field then has its own getter and setter. Nothing is
 * checked, converted or computed, so nulls and any numbers pass through unchanged.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class DiscountItem {
    private String mModuleIcon;
    private String mModuleName;
    private String mSchoolName;
    /**
     * The field, its getter and its setter all share the spelling mSchoolLoacation, so search for
     * that exact form when tracing callers.
     */
    private String mSchoolLoacation;
    /**
     * Both prices are kept as strings, so any comparison or sum needs parsing first, and their
     * format is whatever the caller passed.
     */
    private String mRawPrice;
    private String mSchoolDistance;
    /**
     * No rule ties mLeft to mTotal: negative counts, a zero total or a left count above the total
     * are all stored as given. Code that divides by mTotal must guard against zero itself.
     */
    private int mLeft;
    private int mTotal;
    private String mDiscountPrice;
    private long mExpirationTime;

    /**
     * Seven of the ten parameters are Strings, several of them adjacent, so a swapped pair
     * compiles and silently stores the wrong values.
     */
    public DiscountItem(String mModuleIcon, String mModuleName, String mSchoolName, String mSchoolLoacation, String mRawPrice, String mSchoolDistance, int mLeft, int mTotal, String mDiscountPrice, long mExpirationTime) {
        this.mModuleIcon = mModuleIcon;
        this.mModuleName = mModuleName;
        this.mSchoolName = mSchoolName;
        this.mSchoolLoacation = mSchoolLoacation;
        this.mRawPrice = mRawPrice;
        this.mSchoolDistance = mSchoolDistance;
        this.mLeft = mLeft;
        this.mTotal = mTotal;
        this.mDiscountPrice = mDiscountPrice;
        this.mExpirationTime = mExpirationTime;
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

    public long getmExpirationTime() {
        return mExpirationTime;
    }

    public void setmExpirationTime(long mExpirationTime) {
        this.mExpirationTime = mExpirationTime;
    }
}
