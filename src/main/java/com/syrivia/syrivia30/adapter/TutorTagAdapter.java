/*
 * Shows each ModuleDetailTagItem in its own item_tutor_tag row, with the item's tag string set on
 * the tutor_tag view.
 */
package com.syrivia.syrivia30.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.ModuleDetailTagItem;

import java.util.List;

public class TutorTagAdapter extends BaseQuickAdapter<ModuleDetailTagItem, BaseViewHolder> {

    public TutorTagAdapter( List<ModuleDetailTagItem> data) {
        super(R.layout.item_tutor_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleDetailTagItem item) {

        helper.setText(R.id.tutor_tag, item.getTag());

    }
}
