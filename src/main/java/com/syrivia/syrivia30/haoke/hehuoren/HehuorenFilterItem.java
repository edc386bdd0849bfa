/*
 * Holds the two image resource ids for one filter icon, plus a type flag that the adapter reads to
 * choose between them.
 */
package com.syrivia.syrivia30.haoke.hehuoren;

public class HehuorenFilterItem {
    int selectedFilterImg;
    int unselectedFilterImg;
    /**
     * The adapter shows the selected image only when this equals 1.
     */
    int type = 0;//未选中

    public HehuorenFilterItem(int selectedFilterImg, int unselectedFilterImg) {
        this.selectedFilterImg = selectedFilterImg;
        this.unselectedFilterImg = unselectedFilterImg;

    }

    public int getSelectedFilterImg() {
        return selectedFilterImg;
    }

    public void setSelectedFilterImg(int selectedFilterImg) {
        this.selectedFilterImg = selectedFilterImg;
    }

    public int getUnselectedFilterImg() {
        return unselectedFilterImg;
    }

    public void setUnselectedFilterImg(int unselectedFilterImg) {
        this.unselectedFilterImg = unselectedFilterImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
