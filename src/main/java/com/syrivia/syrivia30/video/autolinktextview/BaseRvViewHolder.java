/*
 * Shared RecyclerView view holder base that the adapters' holders extend; it only wraps the item
 * view.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }
}
