/*
 * Feeds a RecyclerView with rows built from a caller-supplied list of HaoxiaoDetailModuleItem,
 * each row showing an icon, a name, a count and a money amount. onCreateViewHolder inflates
 * item_haoxiao_module and wraps it in an ItemHolder whose fields ButterKnife fills.
 * onBindViewHolder then copies the item at the given position into those fields. The constructor
 * stores the list reference itself, so getItemCount and every bind read its current contents.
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

public class HaoxiaoDetailModuleAdapter extends RecyclerView.Adapter<HaoxiaoDetailModuleAdapter.ItemHolder> {

    private ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems;
    private Context context;

    public HaoxiaoDetailModuleAdapter(Context context, ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems) {
        this.context = context;
        this.haoxiaoDetailModuleItems = haoxiaoDetailModuleItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because RecyclerView adds it to the parent
        // itself; the parent still supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haoxiao_module, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
        // Glide loads the icon asynchronously into the image view, using the adapter's own context
        // rather than the parent's.
        Glide.with(context).load(haoxiaoDetailModuleItems.get(i).getmModuleIcon()).into(holder.haoxiaoModuleIcon);
        holder.tvHaokeModuleName.setText(haoxiaoDetailModuleItems.get(i).getmModuleName());
        // The count and money texts come from format string resources filled with the item's
        // value, so the wording lives in resources and only the number comes from the item.
        String count = String.format(context.getResources().getString(R.string.haoxiao_module_count), haoxiaoDetailModuleItems.get(i).getmModuleCount());
        holder.haoxiaoModuleCount.setText(count);
        String money = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoDetailModuleItems.get(i).getmModuleMoney());
        holder.haoxiaoModuleMoney.setText(money);
    }

    @Override
    public int getItemCount() {
        return haoxiaoDetailModuleItems.size();
    }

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
            ButterKnife.bind(this, itemView);
        }
    }
}
