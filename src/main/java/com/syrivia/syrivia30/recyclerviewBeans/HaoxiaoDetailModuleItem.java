/*
 * Holds four strings for one entry (an icon, a name, a count and a money value), all set by the
 * constructor and each with a plain getter and setter.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class HaoxiaoDetailModuleItem {
    private String mModuleIcon;
    private String mModuleName;
    /**
     * The count and money values are kept as text, so arithmetic on them needs parsing first, and
     * any format the caller passes is stored as is.
     */
    private String mModuleCount;
    private String mModuleMoney;

    public HaoxiaoDetailModuleItem(String mModuleIcon, String mModuleName, String mModuleCount, String mModuleMoney) {
        this.mModuleIcon = mModuleIcon;
        this.mModuleName = mModuleName;
        this.mModuleCount = mModuleCount;
        this.mModuleMoney = mModuleMoney;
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

    public String getmModuleCount() {
        return mModuleCount;
    }

    public void setmModuleCount(String mModuleCount) {
        this.mModuleCount = mModuleCount;
    }

    public String getmModuleMoney() {
        return mModuleMoney;
    }

    public void setmModuleMoney(String mModuleMoney) {
        this.mModuleMoney = mModuleMoney;
    }
}
