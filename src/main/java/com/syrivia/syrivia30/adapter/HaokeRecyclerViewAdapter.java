/*
 * Shows a list of course modules in a RecyclerView, one inflated row per item in the list handed
 * to the constructor. onCreateViewHolder inflates a row and lets the binding fill the holder's
 * view fields. onBindViewHolder then copies the item at that position into those views, loading
 * the icon with Glide and shortening the play and like counts with formatBigNum. Row taps go to
 * the listener given through setOnItemClickListener, together with the bound position.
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

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.HaoKeModuleItem;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HaokeRecyclerViewAdapter extends RecyclerView.Adapter<HaokeRecyclerViewAdapter.ItemHolder> {

    /**
     * The list is kept by reference, not copied, and getItemCount reads its current size, so the
     * caller's changes show once the adapter is notified.
     */
    private ArrayList<HaoKeModuleItem> mHaokeModuleItems;
    private Context context;
    /**
     * Set through setOnItemClickListener; the row click handler calls it directly, so it must be
     * set before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;

    public class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.haoke_module_item)
        ConstraintLayout haokeModuleItem;
        @BindView(R.id.haoke_module_icon)
        ImageView moduleIcon;
        @BindView(R.id.tvModuleNums)
        TextView tvModuleNums;
        @BindView(R.id.tvHaokeModuleName)
        TextView tvHaokeModuleName;
        @BindView(R.id.tvTutor)
        TextView tvTutor;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.tvLike)
        TextView tvLike;
        @BindView(R.id.tvModuleDescription)
        TextView tvModuleDescription;
        @BindView(R.id.tvModuleCate)
        TextView tvModuleCate;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public HaokeRecyclerViewAdapter(Context context, ArrayList<HaoKeModuleItem> mHaokeModuleItems) {
        this.context = context;
        this.mHaokeModuleItems = mHaokeModuleItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own size attributes apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.module_recyclerview_item,viewGroup,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, final int i) {
                    Glide.with(context).load(mHaokeModuleItems.get(i).getHaokeModuleIcon()).into(itemHolder.moduleIcon);
                    itemHolder.tvHaokeModuleName.setText(mHaokeModuleItems.get(i).getmHaokeModuleName());
                    itemHolder.tvModuleDescription.setText(mHaokeModuleItems.get(i).getModuleDescription());
                    // The haokeTutor string resource is a format pattern and the tutor value is
                    // filled into it; the module count below is filled into moduleNum the same
                    // way.
                    String tutorText = String.format(context.getResources().getString(R.string.haokeTutor),mHaokeModuleItems.get(i).getModuleTutor());
                    itemHolder.tvTutor.setText(tutorText);
                    String numsText = String.format(context.getResources().getString(R.string.moduleNum),mHaokeModuleItems.get(i).getModuleNums());
                    itemHolder.tvModuleNums.setText(numsText);
                    itemHolder.tvPlayNum.setText(formatBigNum(mHaokeModuleItems.get(i).getmModulePlayNum()));
                    itemHolder.tvLike.setText(formatBigNum(mHaokeModuleItems.get(i).getModuleLikeNum()));
                    itemHolder.haokeModuleItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // i is the position at bind time, held by the anonymous listener; the
                            // view passed on is the tapped row container.
                            onItemClickListener.onItemClick(v,i);
                        }
                    });
                    itemHolder.tvModuleCate.setText(mHaokeModuleItems.get(i).getmModuleCate());
    }

    @Override
    public int getItemCount() {
        return mHaokeModuleItems.size();
    }

    /**
     * Shortens a decimal count string with a unit. Below 1000 it is kept as is. Below 10000 it is
     * divided by 1000 with k, below 100000000 by 10000 with w, and otherwise by 100000000 with 亿.
     * The quotient keeps at most one decimal, cut rather than rounded, and a first decimal of 0
     * drops all decimals: "12345" gives 1.2345, so "1.2w"; "10500" gives 1.05, so "1w"; "1000"
     * gives "1k". Text that BigDecimal cannot parse makes the catch return the input unchanged.
     */
    public static String formatBigNum(String text) {
        String result="";
        try {
            String unit="";
            StringBuffer buff=new StringBuffer();
            BigDecimal thous=new BigDecimal("1000");
            BigDecimal tenThous=new BigDecimal("10000");
            BigDecimal hundrenMillon=new BigDecimal("100000000");
            BigDecimal num=new BigDecimal(text);
            // BigDecimal.compareTo returns only -1, 0 or 1, so comparing with these values covers
            // every case, and the ranges meet without gaps.
            if(num.compareTo(thous)==-1) {
                buff.append(num.toString());
            }else if(((num.compareTo(thous)==0)||(num.compareTo(thous)==1))&&(num.compareTo(tenThous)==-1)){
                num=num.divide(thous);
                result=num.toString();
                unit="k";
            }else if(((num.compareTo(tenThous)==0)||(num.compareTo(tenThous)==1))&&(num.compareTo(hundrenMillon)==-1)) {
                num=num.divide(tenThous);
                result=num.toString();
                unit="w";
            }else if((num.compareTo(hundrenMillon)==0)||(num.compareTo(hundrenMillon)==1)){
                num=num.divide(hundrenMillon);
                result=num.toString();
                unit="亿";
            }
            if(!"".equals(result)) {
                int i=result.indexOf(".");
                if(i==-1) {
                    buff.append(result).append(unit);
                }else {
                    // i now points at the first digit after the point. substring(0, i+1) keeps one
                    // decimal, and substring(0, i-1) keeps only the integer part.
                    i=i+1;
                    String s1=result.substring(i, i+1);
                    if(!s1.equals("0")) {
                        buff.append(result.substring(0, i+1)).append(unit);
                    }else {
                        buff.append(result.substring(0, i-1)).append(unit);
                    }
                }
            }
            if(buff.length()==0) {
                buff.append("0");
            }
            result=buff.toString();
        }catch(Exception e) {
            e.printStackTrace();
            result=text;
        }
        return result;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
