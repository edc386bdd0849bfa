/*
 * Wraps one time string for a selectable list entry; getTime and setTime only read or replace it.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class OfflineModuleTimeSelectionItem {
    private String mTime;

    public OfflineModuleTimeSelectionItem(String mTime) {
        this.mTime = mTime;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }
}
