/*
 * Lists NewHaokeTypeItem filter types as item_new_haoke_filter rows. Each row shows the type name,
 * and an item whose selected flag is 1 is drawn larger with its indicator visible. Clicks on a row
 * go to the listener set by setOnItemClickListener, which must be set before any click; the
 * adapter itself never changes the selected flags.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeTypeItem;

import java.util.ArrayList;

public class HaokeNewFilterAdapter extends RecyclerView.Adapter<HaokeNewFilterAdapter.ItemHolder> {
    private ArrayList<NewHaokeTypeItem> newHaokeTypeItems;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HaokeNewFilterAdapter(Context context, ArrayList<NewHaokeTypeItem> newHaokeTypeItems) {
        this.context = context;
        this.newHaokeTypeItems = newHaokeTypeItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_haoke_filter, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.filterName.setText(newHaokeTypeItems.get(position).getModule_type());

        // Only the value 1 counts as selected; any other value gets the unselected look.
        // setTextSize with one argument takes sp, so 18 and 15 are scaled sizes.
        if (newHaokeTypeItems.get(position).getModule_selected() == 1){
            holder.filterName.setTextSize(18);
            holder.filterIndicator.setVisibility(View.VISIBLE);
        }else {
            holder.filterName.setTextSize(15);
            // INVISIBLE rather than GONE keeps the indicator's space reserved in the row's layout.
            holder.filterIndicator.setVisibility(View.INVISIBLE);
        }

        holder.haokeNewFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position; with no listener set this throws, as there is no
                // null check.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newHaokeTypeItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name)
        TextView filterName;
        @BindView(R.id.filter_indicator)
        View filterIndicator;
        @BindView(R.id.haoke_new_filter)
        ConstraintLayout haokeNewFilter;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
