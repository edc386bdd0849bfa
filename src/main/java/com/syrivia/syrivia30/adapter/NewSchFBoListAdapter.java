/*
 * Binds FilterBean.DataBean entries to item_newschblist rows showing a name, a property, three
 * activity lines, a distance label and a round image loaded with Glide.
 */
package com.syrivia.syrivia30.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.video.autolinktextview.CircleImageView;

import java.util.List;

public class NewSchFBoListAdapter extends BaseQuickAdapter<FilterBean.DataBean, BaseViewHolder> {


    public NewSchFBoListAdapter(List<FilterBean.DataBean> data) {
        super(R.layout.item_newschblist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterBean.DataBean item) {
        // getHuodong must return at least three entries, or get(2) throws
        // IndexOutOfBoundsException during binding. The distance view always shows the literal
        // text "2.8km", whatever the item holds.
        helper.setText(R.id.item_nsbl_text1, item.getSynu_name())
                .setText(R.id.item_nsbl_text2, item.getSynu_property())
                .setText(R.id.item_nsbl_text3, item.getHuodong().get(0))
                .setText(R.id.item_nsbl_text4, item.getHuodong().get(1))
                .setText(R.id.item_nsbl_text5, item.getHuodong().get(2))
                .setText(R.id.item_nsbl_text6, "2.8km");

        CircleImageView imgs = helper.getView(R.id.item_nsbl_img);
        // If the load fails, chose_img is shown. thumbnail(0.5f) first displays a half-size
        // version while the full image loads.
        Glide.with(mContext).load(item.getImg_url())
                .error(R.drawable.chose_img)
                .thumbnail(0.5f)
                .into(imgs);
    }


}
