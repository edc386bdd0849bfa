/*
 * Holds seven strings and an int id for one entry, all set by one constructor and exposed through
 * getters and setters whose names mix the m-prefixed and plain forms, so callers must use each
 * name exactly as declared. Counts such as the play and like numbers are text, while only the id
 * is numeric.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class TongbuModuleItem {
    private String mHaokeModuleIcon;
    private String mModuleNums;
    private String mHaokeModuleName;
    private String mModuleDescription;
    private String mModuleTutor;
    private String mModulePlayNum;
    private String mModuleLikeNum;
    /**
     * Being an int, the id compares with == and cannot be null, unlike the other fields.
     */
    private int mModuleId;

    public int getmModuleId() {
        return mModuleId;
    }

    public void setmModuleId(int mModuleId) {
        this.mModuleId = mModuleId;
    }

    /**
     * The seven String parameters come first and the int id last; the id's type is the only one
     * the compiler can tell apart, so swapping two of the strings, such as the play and like
     * numbers, goes unnoticed.
     */
    public TongbuModuleItem(String mHaokeModuleIcon, String mModuleNums, String mHaokeModuleName, String mModuleDescription, String mModuleTutor, String mModulePlayNum, String mModuleLikeNum, int mModuleId) {
        this.mHaokeModuleIcon = mHaokeModuleIcon;
        this.mModuleNums = mModuleNums;
        this.mHaokeModuleName = mHaokeModuleName;
        this.mModuleDescription = mModuleDescription;
        this.mModuleTutor = mModuleTutor;
        this.mModulePlayNum = mModulePlayNum;
        this.mModuleLikeNum = mModuleLikeNum;
        this.mModuleId = mModuleId;
    }

    public String getHaokeModuleIcon() {
        return mHaokeModuleIcon;
    }

    public void setHaokeModuleIcon(String haokeModuleIcon) {
        this.mHaokeModuleIcon = haokeModuleIcon;
    }

    public String getModuleNums() {
        return mModuleNums;
    }

    public void setModuleNums(String moduleNums) {
        this.mModuleNums = moduleNums;
    }

    public String getmHaokeModuleName() {
        return mHaokeModuleName;
    }

    public void setHaokeModuleName(String haokeModuleName) {
        this.mHaokeModuleName = haokeModuleName;
    }

    public String getModuleDescription() {
        return mModuleDescription;
    }

    public void setModuleDescription(String moduleDescription) {
        this.mModuleDescription = moduleDescription;
    }

    public String getModuleTutor() {
        return mModuleTutor;
    }

    public void setModuleTutor(String moduleTutor) {
        this.mModuleTutor = moduleTutor;
    }

    public String getmModulePlayNum() {
        return mModulePlayNum;
    }

    public void setModulePlayNum(String modulePlayNum) {
        this.mModulePlayNum = modulePlayNum;
    }

    public String getModuleLikeNum() {
        return mModuleLikeNum;
    }

    public void setmModuleLikeNum(String moduleLikeNum) {
        this.mModuleLikeNum = moduleLikeNum;
    }
}
