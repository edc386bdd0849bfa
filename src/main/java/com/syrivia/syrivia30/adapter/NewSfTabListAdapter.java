/*
 * Renders FilterBeanTab.DataBean entries as filter tabs. The selected tab, with selects equal to
 * 1, gets fake-bold 17sp text and a visible indicator, and every other tab gets regular 15sp text
 * with the indicator hidden. A bind with the UPDATE_STATE payload reapplies the name and the
 * selection styling without a full rebind.
 */
package com.syrivia.syrivia30.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBeanTab;

import java.util.List;

public class NewSfTabListAdapter extends BaseQuickAdapter<FilterBeanTab.DataBean, BaseViewHolder> {
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;
    /**
     * The same list passed to the base adapter, read by position in the payload path.
     */
    private List<FilterBeanTab.DataBean> data;

    public NewSfTabListAdapter(List<FilterBeanTab.DataBean> data) {
        super(R.layout.item_new_haoke_filter, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, FilterBeanTab.DataBean item) {


        TextView ris = helper.getView(R.id.filter_name);
        ris.setText(item.getClass_name());

        // A single-argument setTextSize uses sp units. Both branches set every styled property, so
        // a recycled view does not keep the bold, size or indicator of its previous tab.
        if (item.getSelects() == 1) {
            ris.getPaint().setFakeBoldText(true);
            ris.setTextSize(17);
            helper.setVisible(R.id.filter_indicator, true);
        } else {
            ris.getPaint().setFakeBoldText(false);
            ris.setTextSize(15);
            helper.setVisible(R.id.filter_indicator, false);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a normal full bind through convert.
            onBindViewHolder(helper, position);
        } else {
            if (payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == UPDATE_STATE) {
                TextView rir = helper.getView(R.id.filter_name);
                rir.setText(data.get(position).getClass_name());
                if (data.get(position).getSelects() == 1) {
                    rir.getPaint().setFakeBoldText(true);
                    rir.setTextSize(17);
                    helper.setVisible(R.id.filter_indicator, true);
                } else {
                    rir.getPaint().setFakeBoldText(false);
                    rir.setTextSize(15);
                    helper.setVisible(R.id.filter_indicator, false);
                }
            }
        }

    }
}
