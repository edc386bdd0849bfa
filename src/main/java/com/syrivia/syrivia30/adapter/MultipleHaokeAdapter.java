/*
 * Drives a two-type list in which rows of type 1 hold a horizontal filter strip and rows of type 2
 * show a module card with a cover, texts and up to three tags. Binding a filter row builds a fresh
 * HaokeNewFilterAdapter over that row's type items and keeps that adapter, its list and the strip
 * RecyclerView in fields. Tapping a filter marks only that entry as selected, posts a
 * PositionSelectedEntity with its position on the default EventBus, and redraws the strip.
 */
package com.syrivia.syrivia30.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.eventBusBeans.PositionSelectedEntity;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeMultiBean;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeTypeItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultipleHaokeAdapter extends BaseMultiItemQuickAdapter<NewHaokeMultiBean, BaseViewHolder> {
    /**
     * Replaced by the list of the most recently bound filter row. The click listener reads this
     * field rather than a captured local, so it always acts on that latest list.
     */
    private ArrayList<NewHaokeTypeItem> newHaokeTypeItems = new ArrayList<>();
    private HaokeNewFilterAdapter haokeNewFilterAdapter;
    private com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener onItemClickListener;
    private RecyclerView rlFilter;

    public MultipleHaokeAdapter(List<NewHaokeMultiBean> data) {
        super(data);
        // These two type numbers must match what each NewHaokeMultiBean reports as its item type,
        // because convert switches on the same values to pick a binding method.
        addItemType(1, R.layout.item_haoke_filter);
        addItemType(2, R.layout.item_new_haoke);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHaokeMultiBean item) {
        // Any other view type matches neither case, and the row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                initFilterData(helper, item);
                break;

            case 2:
                initHaokeData(helper, item);
                break;
        }
    }

    private void initHaokeData(BaseViewHolder helper, NewHaokeMultiBean item) {
        Glide.with(mContext).load(item.getNewHaokeItem().getModule_cover()).into((ImageView) helper.getView(R.id.new_haoke_module_cover));

        helper.setText(R.id.new_haoke_module_name, item.getNewHaokeItem().getModule_name())
                .setText(R.id.new_haoke_play, item.getNewHaokeItem().getModule_play())
                .setText(R.id.new_haoke_module_period, item.getNewHaokeItem().getModule_period());
        // The tag count decides visibility: three, two or one tag show that many views from the
        // left and hide the rest. An empty list, or one with more than three entries, hides all
        // three views.
        if (item.getNewHaokeItem().getModule_tag().size() == 3) {
            helper.setVisible(R.id.new_haoke_module_tag1, true).setVisible(R.id.new_haoke_module_tag2, true).setVisible(R.id.new_haoke_module_tag3, true);
            helper.setText(R.id.new_haoke_module_tag1, item.getNewHaokeItem().getModule_tag().get(0))
                    .setText(R.id.new_haoke_module_tag2, item.getNewHaokeItem().getModule_tag().get(1))
                    .setText(R.id.new_haoke_module_tag3, item.getNewHaokeItem().getModule_tag().get(2));
        } else if (item.getNewHaokeItem().getModule_tag().size() == 2) {
            helper.setVisible(R.id.new_haoke_module_tag1, true).setVisible(R.id.new_haoke_module_tag2, true).setVisible(R.id.new_haoke_module_tag3, false);
            helper.setText(R.id.new_haoke_module_tag1, item.getNewHaokeItem().getModule_tag().get(0))
                    .setText(R.id.new_haoke_module_tag2, item.getNewHaokeItem().getModule_tag().get(1));
        } else if (item.getNewHaokeItem().getModule_tag().size() == 1) {
            helper.setVisible(R.id.new_haoke_module_tag1, true).setVisible(R.id.new_haoke_module_tag2, false).setVisible(R.id.new_haoke_module_tag3, false);
            helper.setText(R.id.new_haoke_module_tag1, item.getNewHaokeItem().getModule_tag().get(0));
        } else {
            helper.setVisible(R.id.new_haoke_module_tag1, false).setVisible(R.id.new_haoke_module_tag2, false).setVisible(R.id.new_haoke_module_tag3, false);
        }


    }

    private void initFilterData(BaseViewHolder helper, NewHaokeMultiBean item) {
        newHaokeTypeItems = item.getNewHaokeTypeItem();

        rlFilter = helper.getView(R.id.haoke_filter);
        // A new child adapter and layout manager are created on every bind of the filter row.
        // Selection state therefore lives only in the NewHaokeTypeItem flags, not in the adapter.
        haokeNewFilterAdapter = new HaokeNewFilterAdapter(mContext, newHaokeTypeItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rlFilter.setLayoutManager(layoutManager);
        rlFilter.setAdapter(haokeNewFilterAdapter);

        haokeNewFilterAdapter.setOnItemClickListener(new com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every flag first so that only the tapped position ends up with 1. For
                // example, tapping position 2 of four entries leaves the flags as 0,0,1,0.
                for (int i = 0; i < newHaokeTypeItems.size(); i++) {
                    newHaokeTypeItems.get(i).setModule_selected(0);
                }
                newHaokeTypeItems.get(position).setModule_selected(1);
                EventBus.getDefault().post(new PositionSelectedEntity(position));
                haokeNewFilterAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        haokeNewFilterAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
