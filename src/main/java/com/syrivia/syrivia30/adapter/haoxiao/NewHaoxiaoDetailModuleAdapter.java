/*
 * Displays NewHaoxiaoDetailModuleItem entries as RecyclerView rows showing an icon, a name, a
 * description, a price, a struck-through original price and an enrolment count. For each row,
 * onBindViewHolder checks whether the item has a money value. With none, the raw price goes in the
 * money view and the original-price view is hidden. Otherwise the raw price shows struck through
 * and the money value becomes the price. Both prices and the count are formatted through string
 * resources, using the raw and money values of the same item.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaoxiaoDetailModuleItem;

import java.util.ArrayList;

public class NewHaoxiaoDetailModuleAdapter extends RecyclerView.Adapter<NewHaoxiaoDetailModuleAdapter.ItemHolder> {

    private Context context;
    private ArrayList<NewHaoxiaoDetailModuleItem> newHaoxiaoDetailModuleItems;

    public NewHaoxiaoDetailModuleAdapter(Context context, ArrayList<NewHaoxiaoDetailModuleItem> newHaoxiaoDetailModuleItems) {
        this.context = context;
        this.newHaoxiaoDetailModuleItems = newHaoxiaoDetailModuleItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_haoxiao_module, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // OR-ing adds the strike-through and keeps the view's other paint flags. Setting it on
        // every bind changes nothing if it is already set.
        holder.haoxiaoModuleRawprice.setPaintFlags(holder.haoxiaoModuleRawprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(context).load(newHaoxiaoDetailModuleItems.get(position).getmModuleIcon()).into(holder.haoxiaoModuleIcon);
        holder.tvHaokeModuleName.setText(newHaoxiaoDetailModuleItems.get(position).getmModuleName());
        holder.haoxiaoModuleDes.setText(newHaoxiaoDetailModuleItems.get(position).getmModuleDes());
        // TextUtils.isEmpty is true for null and for "". Example: money "" and raw price "99" make
        // the money view show the formatted 99, with the original-price view hidden.
        if (TextUtils.isEmpty(newHaoxiaoDetailModuleItems.get(position).getmModuleMoeny())){
            // INVISIBLE keeps the view's space in the row, so the layout does not shift between
            // discounted and plain items.
            holder.haoxiaoModuleRawprice.setVisibility(View.INVISIBLE);
            // The resource string is used as a format pattern with the raw price as its only
            // argument, and String.format uses the default locale.
            String s = String.format(context.getResources().getString(R.string.haoxiao_module_money), newHaoxiaoDetailModuleItems.get(position).getmModuleRawPrice());
            holder.haoxiaoModuleMoney.setText(s);
        }else {
            String s = String.format(context.getResources().getString(R.string.haoxiao_module_money), newHaoxiaoDetailModuleItems.get(position).getmModuleRawPrice());
            // The view is made visible again because a recycled holder may have been hidden by the
            // other branch.
            holder.haoxiaoModuleRawprice.setVisibility(View.VISIBLE);
            holder.haoxiaoModuleRawprice.setText(s);
            // The same s is reused, so the raw price is read into the original-price view before s
            // is replaced with the current price.
            s = String.format(context.getResources().getString(R.string.haoxiao_module_money), newHaoxiaoDetailModuleItems.get(position).getmModuleMoeny());
            holder.haoxiaoModuleMoney.setText(s);
        }
        // This s is a new variable, since the two earlier ones exist only inside their branches.
        String  s = String.format(context.getResources().getString(R.string.Enrolled), newHaoxiaoDetailModuleItems.get(position).getmModuleEnrolled());
        holder.haoxiaoModuleEnrolled.setText(s);
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on each call, so it must match what the adapter
        // was last notified of.
        return newHaoxiaoDetailModuleItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.haoxiao_module_icon)
        NiceImageView haoxiaoModuleIcon;
        @BindView(R.id.tvHaokeModuleName)
        TextView tvHaokeModuleName;
        @BindView(R.id.haoxiao_module_des)
        TextView haoxiaoModuleDes;
        @BindView(R.id.haoxiao_module_money)
        TextView haoxiaoModuleMoney;
        @BindView(R.id.haoxiao_module_rawprice)
        TextView haoxiaoModuleRawprice;
        @BindView(R.id.haoxiao_module_enrolled)
        TextView haoxiaoModuleEnrolled;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // The fields must be bound here, before onBindViewHolder reads any of the six views.
            ButterKnife.bind(this, itemView);
        }
    }
}
