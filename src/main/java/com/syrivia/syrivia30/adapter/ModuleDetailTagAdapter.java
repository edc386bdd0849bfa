/*
 * Shows each ModuleDetailTagItem in its own item_module_detail_tag row, whose module_detail_tag
 * text is set to the item's tag string.
 */
package com.syrivia.syrivia30.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.ModuleDetailTagItem;

import java.util.List;

public class ModuleDetailTagAdapter extends BaseQuickAdapter<ModuleDetailTagItem, BaseViewHolder> {

    public ModuleDetailTagAdapter( List<ModuleDetailTagItem> data) {
        super(R.layout.item_module_detail_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleDetailTagItem item) {

        helper.setText(R.id.module_detail_tag, item.getTag());

    }
}
