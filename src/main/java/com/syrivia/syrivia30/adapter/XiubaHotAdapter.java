/*
 * Binds each HomeNewXiubaItem to an item_hot_xiuba row: BaseQuickAdapter inflates that layout for
 * every position and calls convert, which loads the cover and avatar through Glide, fills three
 * text views and shows one of two like icons.
 */
package com.syrivia.syrivia30.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;

import java.util.List;

public class XiubaHotAdapter extends BaseQuickAdapter<HomeNewXiubaItem, BaseViewHolder> {

    public XiubaHotAdapter(List<HomeNewXiubaItem> data) {
        super(R.layout.item_hot_xiuba, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewXiubaItem item) {
        // thumbnail(0.3f) first shows a copy at 30% of full size while the full image loads, and
        // the same applies to the avatar below.
        Glide.with(mContext).load(item.getXiubaImg())
                .thumbnail(0.3f).into((ImageView) helper.getView(R.id.hot_xiuba_cover));
        helper.setText(R.id.hot_xiuba_name, item.getXiubaTitle())
                .setText(R.id.hot_xiuba_user, item.getXiubaUser())
                .setText(R.id.hot_xiuba_like, item.getXiubaLike());
        Glide.with(mContext).load(item.getXiubaAvatar())
                .thumbnail(0.3f).into((ImageView) helper.getView(R.id.hot_xiuba_avatar));
        // Only 0 and 1 change visibility; any other value leaves both icons as the reused holder
        // last had them.
        if (item.getXiubaIsLike() == 0) {
            helper.setVisible(R.id.hot_xiuba_not_like, true)
                    .setVisible(R.id.hot_xiuba_islike, false);
        } else if (item.getXiubaIsLike() == 1) {
            helper.setVisible(R.id.hot_xiuba_not_like, false)
                    .setVisible(R.id.hot_xiuba_islike, true);
        }
    }
}
