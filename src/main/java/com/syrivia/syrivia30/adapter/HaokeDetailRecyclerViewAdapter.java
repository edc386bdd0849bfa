/*
 * Shows a list of HaokeDetailItem lessons in a RecyclerView, one item_module_detail row each,
 * using the list and context passed in. Binding sets the lesson name, a play count shortened by
 * formatBigNum, a name colour chosen by item type, and either a play or a lock icon from the VIP
 * flag. Row clicks go to a single listener that must be set through setOnItemClickListener before
 * any row is clicked.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeDetailItem;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HaokeDetailRecyclerViewAdapter extends RecyclerView.Adapter<HaokeDetailRecyclerViewAdapter.ItemHolder> {
    /**
     * Held by reference as given; changes to this list appear only after the caller notifies the
     * adapter.
     */
    private ArrayList<HaokeDetailItem> haokeDetailItems;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HaokeDetailRecyclerViewAdapter(Context context, ArrayList<HaokeDetailItem> haokeDetailItems) {
        this.context = context;
        this.haokeDetailItems = haokeDetailItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_detail, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.tvLessonName.setText(haokeDetailItems.get(position).getmItemName());
        holder.tvLessonPlayNum.setText(formatBigNum(haokeDetailItems.get(position).getmItemPlay()));

        // Type 1 gets orange text and every other type black; both branches are needed because a
        // recycled row keeps the colour of the item it last showed.
        if (haokeDetailItems.get(position).getType() == 1) {
            holder.tvLessonName.setTextColor(context.getResources().getColor(R.color.colorNormalOrange));
        } else {
            holder.tvLessonName.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemHaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, and calls the listener
                // with no null check, so a click before setOnItemClickListener throws.
                onItemClickListener.onItemClick(v, position);
            }
        });

        // A non-VIP item shows the lock and hides the play icon, a VIP item the reverse; GONE also
        // frees the hidden icon's space.
        if (!haokeDetailItems.get(position).getVip()) {
            holder.btnLessonPlayOk.setVisibility(View.GONE);
            holder.btnLessonLock.setVisibility(View.VISIBLE);
        } else {
            holder.btnLessonLock.setVisibility(View.GONE);
            holder.btnLessonPlayOk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return haokeDetailItems.size();
    }

    /**
     * Shortens a numeric string with k for thousands, w for ten thousands and 亿 for hundred
     * millions, keeping at most one decimal digit by cutting, not rounding, and dropping that
     * digit when it is 0. A string BigDecimal cannot parse throws inside the try and is returned
     * unchanged.
     */
    public static String formatBigNum(String s) {
        try {
            StringBuffer sb = new StringBuffer();
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal myriabit = new BigDecimal("10000");
            BigDecimal silo = new BigDecimal("100000000");

            // Dividing by these powers of ten always gives a finite decimal, so divide without a
            // scale does not throw here.
            BigDecimal b = new BigDecimal(s);
            String b1 = "";
            String unit = "";
            // Below 1000 the value is written as parsed, so "999" stays "999"; negative numbers
            // also take this branch.
            if(b.compareTo(thousand)==-1){
                sb.append(b.toString());
            }else if ((b.compareTo(thousand)==0 || b.compareTo(thousand)==1) && b.compareTo(myriabit)==-1) {
                b1 = b.divide(thousand).toString();
                unit = "k";
            }else if ((b.compareTo(myriabit)==0 || b.compareTo(myriabit)==1) && b.compareTo(silo)==-1){
                b1 = b.divide(myriabit).toString();
                unit = "w";
            }else if (b.compareTo(silo)==0 || b.compareTo(silo)==1){
                b1 = b.divide(silo).toString();
                unit = "亿";
            }
            if(!"".equals(b1)&&b1!=null){
                int index = b1.indexOf(".");
                if(index==-1){
                    sb.append(b1).append(unit);
                }else{
                    // Example: "1234" divides to 1.234, the digit after the point is 2, so the
                    // result is "1.2k"; "1050" gives 1.05, whose first decimal is 0, so it becomes
                    // "1k".
                    String str = b1.substring(index+1,index+2);
                    if(!str.equals("0")){
                        sb.append(b1.substring(0,index+2)).append(unit);
                    }else{
                        sb.append(b1.substring(0,index)).append(unit);
                    }
                }
            }
            if(sb.length()==0)return "0";
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLessonName)
        TextView tvLessonName;
        @BindView(R.id.tvLessonPlayNum)
        TextView tvLessonPlayNum;
        @BindView(R.id.btnLessonPlayOk)
        ImageView btnLessonPlayOk;
        @BindView(R.id.btnLessonLock)
        ImageView btnLessonLock;
        @BindView(R.id.item_haoke)
        ConstraintLayout itemHaoke;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
