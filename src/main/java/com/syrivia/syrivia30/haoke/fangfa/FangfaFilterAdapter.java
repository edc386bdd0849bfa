/*
 * Shows a list of FangfaFilterItem objects as selectable filter entries in a RecyclerView.
 * onCreateViewHolder inflates item_fangfa_filter into an ItemHolder, whose fields Butter Knife
 * binds. onBindViewHolder reads the item at the position and styles it as selected or unselected
 * from its type. A click on an entry passes the view and its position to the listener given to
 * setOnItemClickListener.
 */
package com.syrivia.syrivia30.haoke.fangfa;

import android.content.Context;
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

import java.util.ArrayList;

public class FangfaFilterAdapter extends RecyclerView.Adapter<FangfaFilterAdapter.ItemHolder> {

    // 填充数据
    private Context context;
    /**
     * The caller's list is stored, not copied; getItemCount and onBindViewHolder both index into
     * it.
     */
    private ArrayList<FangfaFilterItem> fangfaFilterItems;

    public FangfaFilterAdapter(Context context, ArrayList<FangfaFilterItem> fangfaFilterItems) {
        this.context = context;
        this.fangfaFilterItems = fangfaFilterItems;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 创建条目视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fangfa_filter, parent, false);
        // 返回Hodler对象(自定义hodler
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.tvFangfaFilter.setText(fangfaFilterItems.get(position).getmFilter());


        // 此时可以确定type是否为选中状态
        if (fangfaFilterItems.get(position).getType() == 1) {
            holder.tvFangfaFilter.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemFangfaFilter.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_whole_small_orange));
            // The icon fields hold int resource ids, which Glide loads into the image view.
            Glide.with(context).load(fangfaFilterItems.get(position).getmSelectedIcon()).into(holder.ivFangfaFilter);
        } else {
            holder.tvFangfaFilter.setTextColor(context.getResources().getColor(R.color.colorGrey55));
            holder.itemFangfaFilter.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_small_white));
            Glide.with(context).load(fangfaFilterItems.get(position).getmUnselectedIcon()).into(holder.ivFangfaFilter);
        }

        // The listener is called without a null check, so setOnItemClickListener must run before
        // the first click.
        holder.itemFangfaFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    // 指定条目的数量（要创建多少条目
    @Override
    public int getItemCount() {
        return fangfaFilterItems.size();
    }


    // 1.声明“借口类”类型成员变量（参数为视图和对应的位置）

    private OnItemClickListener onItemClickListener;

    // 2.添加set方法，供外部设置监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 自定义ViewHolder（内部类）
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fangfa_filter)
        ImageView ivFangfaFilter;
        @BindView(R.id.tv_fangfa_filter)
        TextView tvFangfaFilter;
        @BindView(R.id.item_fangfa_filter)
        ConstraintLayout itemFangfaFilter;

        public ItemHolder(View itemVew) {
            super(itemVew);
            // Fills the three @BindView fields by id from the inflated row; they stay null until
            // this runs.
            ButterKnife.bind(this, itemVew);
        }
    }
}
