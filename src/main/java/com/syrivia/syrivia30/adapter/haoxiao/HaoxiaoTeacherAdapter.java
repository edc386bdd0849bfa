/*
 * Shows a list of HaoxiaoDetailModuleItem as RecyclerView rows, each with a Glide-loaded icon, a
 * name, a count and a money text. The adapter keeps the caller's list itself, so getItemCount and
 * onBindViewHolder read whatever that list holds at call time. Changes to it reach the screen only
 * after the caller notifies the adapter. ItemHolder gets its views through ButterKnife as it is
 * built, before any bind uses them.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoDetailModuleItem;

import java.util.ArrayList;

public class HaoxiaoTeacherAdapter extends RecyclerView.Adapter<HaoxiaoTeacherAdapter.ItemHolder> {
    private Context context;
    /**
     * This is the list passed to the constructor, not a copy, so the caller and the adapter share
     * one list.
     */
    private ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems;

    public HaoxiaoTeacherAdapter(Context context, ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems) {
        this.context = context;
        this.haoxiaoDetailModuleItems = haoxiaoDetailModuleItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still applies the root's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haoxiao_module, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Glide loads the icon asynchronously. A recycled holder gets a new load into the same
        // view, and that load replaces the earlier request.
        Glide.with(context).load(haoxiaoDetailModuleItems.get(position).getmModuleIcon()).into(holder.haoxiaoModuleIcon);
        holder.tvHaokeModuleName.setText(haoxiaoDetailModuleItems.get(position).getmModuleName());
        holder.haoxiaoModuleCount.setText(haoxiaoDetailModuleItems.get(position).getmModuleCount());
        holder.haoxiaoModuleMoney.setText(haoxiaoDetailModuleItems.get(position).getmModuleMoney());
    }

    @Override
    public int getItemCount() {
        // If the constructor got a null list, this throws on the first layout pass.
        return haoxiaoDetailModuleItems.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.haoxiao_module_icon)
        NiceImageView haoxiaoModuleIcon;
        @BindView(R.id.tvHaokeModuleName)
        TextView tvHaokeModuleName;
        @BindView(R.id.haoxiao_module_count)
        TextView haoxiaoModuleCount;
        @BindView(R.id.haoxiao_module_money)
        TextView haoxiaoModuleMoney;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the @BindView fields above; without it they stay null and
            // onBindViewHolder would throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
