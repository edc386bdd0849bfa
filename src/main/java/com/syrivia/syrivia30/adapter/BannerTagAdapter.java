/*
 * Binds a list of BannerTagBean items to rows of the item_school_banner_tag layout: for each row
 * the base adapter hands over, Glide loads the bean's image value into the tag image and the
 * bean's tag text is set on the name view.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.BannerTagBean;

import java.util.List;

public class BannerTagAdapter extends BaseQuickAdapter<BannerTagBean, BaseViewHolder> {
    public BannerTagAdapter(@Nullable List<BannerTagBean> data) {
        super(R.layout.item_school_banner_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerTagBean item) {
        Glide.with(mContext).load(item.getBanner_tag_img()).into((ImageView) helper.getView(R.id.tag_image));
        helper.setText(R.id.tag_name, item.getBanner_tag());
    }
}
