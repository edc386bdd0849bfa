/*
 * Holds one filter option: its label, a type flag that FangfaFilterAdapter treats as selected only
 * when it is 1, and two icon resource ids, one for each state.
 */
package com.syrivia.syrivia30.haoke.fangfa;

public class FangfaFilterItem {
    private String mFilter;
    /**
     * Starts at 0, so every new item shows as unselected until setType(1) is called.
     */
    private int type = 0;
    private int mUnselectedIcon;
    private int mSelectedIcon;

    public FangfaFilterItem(String mFilter, int mUnselectedIcon, int mSelectedIcon) {
        this.mFilter = mFilter;
        this.mUnselectedIcon = mUnselectedIcon;
        this.mSelectedIcon = mSelectedIcon;
    }

    public String getmFilter() {
        return mFilter;
    }

    public void setmFilter(String mFilter) {
        this.mFilter = mFilter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getmUnselectedIcon() {
        return mUnselectedIcon;
    }

    public void setmUnselectedIcon(int mUnselectedIcon) {
        this.mUnselectedIcon = mUnselectedIcon;
    }

    public int getmSelectedIcon() {
        return mSelectedIcon;
    }

    public void setmSelectedIcon(int mSelectedIcon) {
        this.mSelectedIcon = mSelectedIcon;
    }
}
