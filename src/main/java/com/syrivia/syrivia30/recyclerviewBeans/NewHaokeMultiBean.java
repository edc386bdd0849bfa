/*
 * Wraps either a course item or a list of type filters in one element, so that a multi-type
 * adapter from the BaseRecyclerViewAdapterHelper library can choose a row layout from getItemType.
 * Type_Filter and Type_Haoke provide the two values. The bean itself does not tie the type value
 * to which of its payloads is filled.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 【优秀老师】的数据处理的多重类型Bean
 */

public class NewHaokeMultiBean implements MultiItemEntity {

    public static final int Type_Filter = 1;
    public static final int Type_Haoke = 2;

    private NewHaokeItem newHaokeItem;
    /**
     * The empty list created here is replaced by whatever the constructor receives, null included.
     */
    private ArrayList<NewHaokeTypeItem> newHaokeTypeItem = new ArrayList<>();

    private int itemType;

    /**
     * A filter row would pass its tab list with Type_Filter, and a course row its item with
     * Type_Haoke. The constructor accepts any combination, including both payloads or neither.
     */
    public NewHaokeMultiBean(NewHaokeItem newHaokeItem, ArrayList<NewHaokeTypeItem> newHaokeTypeItem, int itemType) {
        this.newHaokeItem = newHaokeItem;
        this.newHaokeTypeItem = newHaokeTypeItem;
        this.itemType = itemType;
    }


    /**
     * Returns the stored itemType without checking it against Type_Filter or Type_Haoke.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public NewHaokeItem getNewHaokeItem() {
        return newHaokeItem;
    }

    public void setNewHaokeItem(NewHaokeItem newHaokeItem) {
        this.newHaokeItem = newHaokeItem;
    }

    public ArrayList<NewHaokeTypeItem> getNewHaokeTypeItem() {
        return newHaokeTypeItem;
    }

    public void setNewHaokeTypeItem(ArrayList<NewHaokeTypeItem> newHaokeTypeItem) {
        this.newHaokeTypeItem = newHaokeTypeItem;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
