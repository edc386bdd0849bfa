/*
 * Wraps a HomeNewXiubaItem together with a view-type number, so that a BaseMultiItemQuickAdapter
 * can choose a layout for each row through getItemType.
 */
package com.syrivia.syrivia30.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;

public class NewXiubaBeans implements MultiItemEntity {
    private HomeNewXiubaItem mHomeNewXiubaItem;
    private int itemType;
    /**
     * Named values for itemType, 1 and 2. A change made through setItemType takes effect the next
     * time the adapter binds that row.
     */
    public static final int Type_Filter = 1;
    public static final int Type_Xiuba = 2;

    public NewXiubaBeans(HomeNewXiubaItem homeNewXiubaItem, int itemType) {
        mHomeNewXiubaItem = homeNewXiubaItem;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public HomeNewXiubaItem getItem() {
        return mHomeNewXiubaItem;
    }

    public void setItem(HomeNewXiubaItem homeNewXiubaItem) {
        mHomeNewXiubaItem = homeNewXiubaItem;
    }

}
