/*
 * Holds a filter string from the constructor and an int type that stays 0 until setType changes
 * it.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class TongbuModuleFilterItem {
    private String mFilter;
    private int type = 0;

    public TongbuModuleFilterItem(String mFilter) {
        this.mFilter = mFilter;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getFilter() {
        return mFilter;
    }

    public void setFilter(String mFilter) {
        this.mFilter = mFilter;
    }
}
