/*
 * Callback contract for a click or a long click on an item position.
 */
package com.syrivia.syrivia30.adapter.offlineModule;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int pos);

    void onItemLongClick(View v, int pos);
}
