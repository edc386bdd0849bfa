/*
 * Binds HaokeLiveItem data to item_haoke_live rows: Glide loads the cover and the avatar into
 * their ImageViews, and the title, tutor and heat value are set as text, the heat with " w"
 * appended, so a value of 12 shows as "12 w".
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeLiveItem;

import java.util.List;

public class HaokeLiveAdapter extends BaseQuickAdapter<HaokeLiveItem, BaseViewHolder> {
    public HaokeLiveAdapter(@Nullable List<HaokeLiveItem> data) {
        super(R.layout.item_haoke_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaokeLiveItem item) {
        Glide.with(mContext).load(item.getLive_cover()).into((ImageView) helper.getView(R.id.haoke_live_cover));
        Glide.with(mContext).load(item.getLive_avatar()).into((ImageView) helper.getView(R.id.haoke_live_avatar));
        helper.setText(R.id.haoke_live_name, item.getLive_title())
                .setText(R.id.haoke_live_user, item.getLive_tutor())
                .setText(R.id.live_redu, item.getLive_hot() + " w");
    }
}
