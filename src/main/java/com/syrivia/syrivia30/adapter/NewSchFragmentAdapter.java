/*
 * Shows FilterBean.DataBean entries as round images whose container gets a highlight background
 * when the entry's select value is 1. Full binds go through convert. A bind that carries the
 * UPDATE_STATE payload only redraws that background, so a caller can change the selection with
 * notifyItemChanged(position, UPDATE_STATE) without reloading the images.
 */
package com.syrivia.syrivia30.adapter;

import android.support.constraint.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.video.autolinktextview.CircleImageView;

import java.util.List;

public class NewSchFragmentAdapter extends BaseQuickAdapter<FilterBean.DataBean, BaseViewHolder> {
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    /**
     * The same list object handed to the base adapter. The payload path indexes it by adapter
     * position to read the current select flag.
     */
    private List<FilterBean.DataBean> data;

    public NewSchFragmentAdapter(List<FilterBean.DataBean> data) {
        super(R.layout.item_vp_newsch, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean.DataBean item) {
        final CircleImageView vpmg = helper.getView(R.id.vp_new_img);
        ConstraintLayout vpcon = helper.getView(R.id.ns_vp_cons);
        if (item.getSelect() == 1) {
            vpcon.setBackgroundResource(R.mipmap.ns_icon_vp);
        } else {
            // Resource id 0 removes the background, so a recycled row that was highlighted before
            // is cleared.
            vpcon.setBackgroundResource(0);
        }

        Glide.with(mContext).load(item.getImg_url())
                .error(R.drawable.chose_img)
                .into(vpmg);
    }


    /*
     * 局部刷新：payloads 为空时全部绑定，
     * payloads 第一个值为 UPDATE_STATE 时只更新选中背景
     * */


    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position, List<Object> payloads) {
        //没有payload，则全部刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position);
            //有payload时进行局部刷新
        } else {
            // A payload other than UPDATE_STATE, or a non-Integer first payload, leaves the row
            // unchanged.
            if (payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == UPDATE_STATE) {
                ConstraintLayout vpcon = helper.getView(R.id.ns_vp_cons);
                if (data.get(position).getSelect() == 1) {
                    vpcon.setBackgroundResource(R.mipmap.ns_icon_vp);
                } else {
                    vpcon.setBackgroundResource(0);
                }
            }
        }

    }
}
