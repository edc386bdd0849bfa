/*
 * Shows a row of filter icons in a RecyclerView, one for each HehuorenFilterItem in the list
 * passed to the constructor. Each bound row picks its selected or unselected image from the item's
 * type. Taps are forwarded with the row position to the listener given through
 * setOnItemClickListener. The list is held by reference and not copied, so changes made to it
 * elsewhere need a notify call before the rows show them.
 */
package com.syrivia.syrivia30.haoke.hehuoren;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;

import java.util.ArrayList;

public class HehuorenFilterAdapter extends RecyclerView.Adapter<HehuorenFilterAdapter.ItemHolder> {

    private Context context;
    private ArrayList<HehuorenFilterItem> hehuorenFilterItems;
    private OnItemClickListener onItemClickListener;

    /**
     * Holds the two views of one row; ButterKnife.bind fills these fields through the generated
     * binding class.
     */
    public class ItemHolder extends RecyclerView.ViewHolder{

        ImageView imgFilter;
        ConstraintLayout itemFangfaFilter;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public HehuorenFilterAdapter(Context mContext, ArrayList<HehuorenFilterItem> filterItems){
        this.context = mContext;
        this.hehuorenFilterItems = filterItems;

    }

    @Override
    public HehuorenFilterAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row to the parent rather
        // than the inflater.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_hehuoren_filter, parent, false);
        ItemHolder itemHolder = new ItemHolder(v);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder,final int position) {

        // Only type 1 counts as selected. Type 0, the default, or any other value loads the
        // unselected image.
        if (hehuorenFilterItems.get(position).getType() ==1){
            // The image is an int resource id, which Glide loads into the row's ImageView.
            Glide.with(context).load(hehuorenFilterItems.get(position).getSelectedFilterImg()).into(holder.imgFilter);
        }else {
            Glide.with(context).load(hehuorenFilterItems.get(position).getUnselectedFilterImg()).into(holder.imgFilter);
        }

        holder.itemFangfaFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured at bind time. The listener must be set
                // before any tap, because it is called without a null check.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hehuorenFilterItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener =onItemClickListener;
    }
}
