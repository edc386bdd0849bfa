/*
 * Fills each item_xuexiao row from a HaoxiaoNewItem through BaseQuickAdapter, which inflates the
 * rows and calls convert for every position. convert loads the cover with Glide and sets the name
 * and description. It shows a distance only when one is present, and shows one text view per tag
 * for up to three tags.
 */
package com.syrivia.syrivia30.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoNewItem;

import java.util.List;

public class HaoxiaoAdapter extends BaseQuickAdapter<HaoxiaoNewItem,BaseViewHolder> {

    public HaoxiaoAdapter(List<HaoxiaoNewItem> dataList) {
        super(R.layout.item_xuexiao,dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoxiaoNewItem item) {
        Glide.with(mContext).load(item.getHaoxiao_cover()).into((ImageView) helper.getView(R.id.haoxiao_cover));
        helper.setText(R.id.haoxiao_name,item.getHaoxiao_name()).setText(R.id.haoxiao_des,item.getHaoxiao_des());
        // TextUtils.isEmpty is true for both null and empty, so either hides the distance. Each
        // branch sets visibility because the row may be reused from another item.
        if (TextUtils.isEmpty(item.getHaoxiao_distance())){
            helper.setVisible(R.id.haoxiao_distance,false);
        } else {
            helper.setVisible(R.id.haoxiao_distance,true);
            helper.setText(R.id.haoxiao_distance,item.getHaoxiao_distance()+"km");
        }

        // Every branch sets all three tag views, because a reused row would otherwise keep the
        // tags of its last item; a list of four or more tags falls to the last branch and hides
        // them all.
        if (item.getHaoxiao_tags().size()==3){
            helper.setVisible(R.id.tag1,true).setVisible(R.id.tag2,true).setVisible(R.id.tag3,true);
            helper.setText(R.id.tag1,item.getHaoxiao_tags().get(0)).setText(R.id.tag2,item.getHaoxiao_tags().get(1)).setText(R.id.tag3,item.getHaoxiao_tags().get(2));
        } else if (item.getHaoxiao_tags().size()==2) {
            helper.setVisible(R.id.tag1,true).setVisible(R.id.tag2,true).setVisible(R.id.tag3,false);
            helper.setText(R.id.tag1,item.getHaoxiao_tags().get(0)).setText(R.id.tag2,item.getHaoxiao_tags().get(1));
        } else if (item.getHaoxiao_tags().size()==1) {
            helper.setVisible(R.id.tag1,true).setVisible(R.id.tag2,false).setVisible(R.id.tag3,false);
            helper.setText(R.id.tag1,item.getHaoxiao_tags().get(0));
        } else {
            helper.setVisible(R.id.tag1,false).setVisible(R.id.tag2,false).setVisible(R.id.tag3,false);
        }




    }
}
