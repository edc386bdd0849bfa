/*
 * Shows a list of filter labels in a RecyclerView, one text view per item, and passes taps to a
 * listener supplied from outside. Each row is inflated from the filter item layout, and the holder
 * binds its text view through ButterKnife. onBindViewHolder then sets the label and styles it by
 * the item's type. The adapter stores the caller's list itself, not a copy, so the item count and
 * contents follow that list.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuModuleFilterItem;

import java.util.ArrayList;

public class TongbuKetangFilterAdapter extends RecyclerView.Adapter<TongbuKetangFilterAdapter.ItemHolder>{
    private Context context;

    private ArrayList<TongbuModuleFilterItem> mFilterItems;

    private OnItemClickListener onItemClickListener;

    public TongbuKetangFilterAdapter(Context context, ArrayList<TongbuModuleFilterItem> mFilterItems) {
        this.context = context;
        this.mFilterItems = mFilterItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tongbu_filter, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.tvFilter.setText(mFilterItems.get(position).getFilter());
        // Type 1 gets orange text on the shape_corner_whole_fagrey background, and every other
        // type gets black text on shape_corner. Both branches set both properties because a
        // recycled holder keeps whatever styling the row it last showed had set.
        if (mFilterItems.get(position).getType() == 1){
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorNormalOrange));
            holder.tvFilter.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_whole_fagrey));
        }else{
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvFilter.setBackground(context.getResources().getDrawable(R.drawable.shape_corner));
        }
        // The handler reports the position captured at bind time. It calls onItemClickListener
        // without a null check, so setOnItemClickListener must run before the first tap.
        holder.tvFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTongbuFilter)
        TextView tvFilter;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each row's click handler reads this field when it is clicked, so a new listener takes effect
     * for rows that are already bound as well.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
