/*
 * Holds twelve string values for one module entry, all set by the constructor and each exposed
 * through a getter and a setter. No value is parsed or checked, so counts such as the play and
 * like numbers stay text exactly as passed.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class HaoKeModuleItem {
    private String mHaokeModuleIcon;
    private String mModuleNums;
    private String mHaokeModuleName;
    private String mModuleDescription;
    private String mModuleTutor;
    private String mTutorIcon;
    /**
     * The play and like counts are strings, so sorting or summing them needs parsing, and text
     * that is not a number passes through unchanged.
     */
    private String mModulePlayNum;
    private String mModuleLikeNum;
    /**
     * mCourseId is a String, so compare ids with equals rather than ==.
     */
    private String mCourseId;
    private String mLiveBy;
    private String mTutorDes;
    private String mModuleCate;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch a swapped pair. The order
     * follows the parameter names, with mTutorIcon sixth and mModuleCate last rather than next to
     * the other module fields.
     */
    public HaoKeModuleItem(String mHaokeModuleIcon, String mModuleNums, String mHaokeModuleName, String mModuleDescription, String mModuleTutor, String mTutorIcon, String mModulePlayNum, String mModuleLikeNum, String mCourseId, String mLiveBy, String mTutorDes, String mModuleCate) {
        this.mHaokeModuleIcon = mHaokeModuleIcon;
        this.mModuleNums = mModuleNums;
        this.mHaokeModuleName = mHaokeModuleName;
        this.mModuleDescription = mModuleDescription;
        this.mModuleTutor = mModuleTutor;
        this.mTutorIcon = mTutorIcon;
        this.mModulePlayNum = mModulePlayNum;
        this.mModuleLikeNum = mModuleLikeNum;
        this.mCourseId = mCourseId;
        this.mLiveBy = mLiveBy;
        this.mTutorDes = mTutorDes;
        this.mModuleCate = mModuleCate;
    }

    /**
     * Accessor names mix two patterns: some keep the m prefix (getmModuleCate,
     * getmHaokeModuleName) and some drop it (getHaokeModuleIcon, getModuleNums). For the name and
     * like count, the getter and setter differ, so match the exact spelling when calling or
     * renaming.
     */
    public String getmModuleCate() {
        return mModuleCate;
    }

    public void setmModuleCate(String mModuleCate) {
        this.mModuleCate = mModuleCate;
    }

    public String getHaokeModuleIcon() {
        return mHaokeModuleIcon;
    }

    public void setHaokeModuleIcon(String mHaokeModuleIcon) {
        this.mHaokeModuleIcon = mHaokeModuleIcon;
    }

    public String getModuleNums() {
        return mModuleNums;
    }

    public void setModuleNums(String mModuleNums) {
        this.mModuleNums = mModuleNums;
    }

    public String getmHaokeModuleName() {
        return mHaokeModuleName;
    }

    public void setHaokeModuleName(String mHaokeModuleName) {
        this.mHaokeModuleName = mHaokeModuleName;
    }

    public String getModuleDescription() {
        return mModuleDescription;
    }

    public void setModuleDescription(String mModuleDescription) {
        this.mModuleDescription = mModuleDescription;
    }

    public String getModuleTutor() {
        return mModuleTutor;
    }

    public void setModuleTutor(String mModuleTutor) {
        this.mModuleTutor = mModuleTutor;
    }

    public String getmModulePlayNum() {
        return mModulePlayNum;
    }

    public void setModulePlayNum(String mModulePlayNum) {
        this.mModulePlayNum = mModulePlayNum;
    }

    public String getModuleLikeNum() {
        return mModuleLikeNum;
    }

    public void setmModuleLikeNum(String mModuleLikeNum) {
        this.mModuleLikeNum = mModuleLikeNum;
    }

    public String getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(String mCourseId) {
        this.mCourseId = mCourseId;
    }

    public String getmLiveBy() {
        return mLiveBy;
    }

    public void setmLiveBy(String mLiveBy) {
        this.mLiveBy = mLiveBy;
    }

    public String getmTutorIcon() {
        return mTutorIcon;
    }

    public void setmTutorIcon(String mTutorIcon) {
        this.mTutorIcon = mTutorIcon;
    }

    public String getmTutorDes() {
        return mTutorDes;
    }

    public void setmTutorDes(String mTutorDes) {
        this.mTutorDes = mTutorDes;
    }
}
