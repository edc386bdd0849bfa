// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members the app calls.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which row layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}
