package com.syrivia.syrivia30.adapter.offlineModule;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cells of a grid where each item takes one span, so column is position % spanCount.
 * spanCount must be nonzero.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    //item 间隔的宽度；如果横向的，整个view的高度为items高度，宽度为：（（viewwidth-(n-1)*spacing）/n）

    private int spacing;
    private int spanCount;
    private boolean includeEdge;//是否有边缘

    public GridSpacingItemDecoration(int spanCount , int spacing , boolean includeEdge){
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        int position = parent.getChildAdapterPosition(view); // 获取view 在adapter中的位置。
        int column = position % spanCount; // view 所在的列

        if (includeEdge){
            // Multiplying before dividing keeps integer precision. With spanCount 3 and spacing
            // 30, the left/right pairs are 30/10, 20/20 and 10/30: every gap and both edges are
            // 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount){ // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same 3 and 30: 0/20, 10/10, 20/0, giving 30 between columns and nothing at
            // the sides.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }

        }
    }
}
