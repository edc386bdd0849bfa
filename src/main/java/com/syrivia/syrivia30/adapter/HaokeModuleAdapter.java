/*
 * Fills item_new_haoke rows from NewHaokeItem data: Glide loads the cover, name, play count and
 * period are set as text, and up to three tag labels are shown according to how many tags the item
 * has. Each branch sets the visibility of all three tag views, because a recycled row may still
 * show tags from the item it held before.
 */
package com.syrivia.syrivia30.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeItem;

import java.util.List;

public class HaokeModuleAdapter extends BaseQuickAdapter<NewHaokeItem, BaseViewHolder> {
    public HaokeModuleAdapter(@Nullable List<NewHaokeItem> data) {
        super(R.layout.item_new_haoke, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHaokeItem item) {

        Glide.with(mContext).load(item.getModule_cover()).into((ImageView) helper.getView(R.id.new_haoke_module_cover));

        helper.setText(R.id.new_haoke_module_name, item.getModule_name())
                .setText(R.id.new_haoke_play, item.getModule_play())
                .setText(R.id.new_haoke_module_period, item.getModule_period());

        // Tags are placed in list order; a list of two fills tag1 and tag2 and hides tag3, leaving
        // tag3's old text unseen.
        if (item.getModule_tag().size() == 3){
            helper.setVisible(R.id.new_haoke_module_tag1, true)
                    .setVisible(R.id.new_haoke_module_tag2, true)
                    .setVisible(R.id.new_haoke_module_tag3, true);

            helper.setText(R.id.new_haoke_module_tag1, item.getModule_tag().get(0))
                    .setText(R.id.new_haoke_module_tag2, item.getModule_tag().get(1))
                    .setText(R.id.new_haoke_module_tag3, item.getModule_tag().get(2));
        }else if (item.getModule_tag().size() ==2){
            helper.setVisible(R.id.new_haoke_module_tag1, true)
                    .setVisible(R.id.new_haoke_module_tag2, true)
                    .setVisible(R.id.new_haoke_module_tag3, false);

            helper.setText(R.id.new_haoke_module_tag1, item.getModule_tag().get(0))
                    .setText(R.id.new_haoke_module_tag2, item.getModule_tag().get(1));
        }else if (item.getModule_tag().size() ==1){
            helper.setVisible(R.id.new_haoke_module_tag1, true)
                    .setVisible(R.id.new_haoke_module_tag2, false)
                    .setVisible(R.id.new_haoke_module_tag3, false);

            helper.setText(R.id.new_haoke_module_tag1, item.getModule_tag().get(0));
        }else {
            helper.setVisible(R.id.new_haoke_module_tag1, false)
                    .setVisible(R.id.new_haoke_module_tag2, false)
                    .setVisible(R.id.new_haoke_module_tag3, false);
        }
    }
}
