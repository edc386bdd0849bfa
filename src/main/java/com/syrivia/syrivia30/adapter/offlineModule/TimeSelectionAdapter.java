/*
 * Shows a list of time strings and colours one chosen position orange and the others grey. Each
 * bind records its holder under its position in mHolderMap. refreshTimeSelection walks that map to
 * recolour the bound rows at once. onBindViewHolder applies the same colouring to rows bound
 * afterwards. Taps on a label go to the listener passed to setOnItemClickListener, with the
 * position from that bind.
 */
package com.syrivia.syrivia30.adapter.offlineModule;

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
import com.syrivia.syrivia30.recyclerviewBeans.OfflineModuleTimeSelectionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimeSelectionAdapter extends RecyclerView.Adapter<TimeSelectionAdapter.ItemHolder > {

    private Context context;
    private ArrayList<OfflineModuleTimeSelectionItem> mTimeItems;
    /**
     * Maps an adapter position to the holder last bound there. Only holders bound so far appear,
     * so refreshTimeSelection recolours only those rows.
     */
    private Map<Integer, ItemHolder> mHolderMap;
    /**
     * NO_POSITION means nothing is selected yet. While it holds, binding sets no text colour at
     * all.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    private OnItemClickListener onItemClickListener;


    public TimeSelectionAdapter(Context context, ArrayList<OfflineModuleTimeSelectionItem> mTimeItems){
        this.context = context;
        this.mTimeItems = mTimeItems;
        mHolderMap = new HashMap<>();
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_text,parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder,  int position) {
        holder.tvTimeSelection.setText(mTimeItems.get(position).getTime());

        holder.tvTimeSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                onItemClickListener.onItemClick(view, position);
            }
        });

        // A rebind at the same position replaces the earlier holder, so each position has one
        // entry. A recycled holder's entry for its earlier position is dropped first.
        mHolderMap.values().remove(holder);
        mHolderMap.put(position, holder);
        // Example: after refreshTimeSelection(2), a row bound at position 2 turns orange and one
        // bound at 5 turns grey, so a recycled holder does not keep an old highlight.
        if (mSelectedPosition != RecyclerView.NO_POSITION) {
            holder.tvTimeSelection.setTextColor(context.getResources().getColor(
                    position == mSelectedPosition ? R.color.colorNormalOrange : R.color.colorTagGrey));
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTimeSelection)
        TextView tvTimeSelection;

        public ItemHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Stores the selection first, so that rows bound later pick it up, and then recolours every
     * holder in the map.
     */
    public void refreshTimeSelection(int position){
        mSelectedPosition = position;
        for (Map.Entry<Integer, ItemHolder> entry : mHolderMap.entrySet()){
            ItemHolder holder = entry.getValue();

            // getKey() returns an Integer and position is an int, so == unboxes the key and
            // compares values, not references.
            if (entry.getKey() == position){
                holder.tvTimeSelection.setTextColor(context.getResources().getColor(R.color.colorNormalOrange)) ;
            } else {
                holder.tvTimeSelection.setTextColor(context.getResources().getColor(R.color.colorTagGrey)) ;
            }

        }
    }


    @Override
    public int getItemCount() {
        return mTimeItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

}
