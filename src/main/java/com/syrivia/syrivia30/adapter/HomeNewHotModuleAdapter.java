/*
 * Shows hot modules as RecyclerView rows. onCreateViewHolder inflates item_new_home_hot_module and
 * the holder binds its nine view fields. onBindViewHolder copies the item at the position into
 * those fields, and getItemCount follows the list passed to the constructor. Binding also loads a
 * placeholder cover when none is given, alternates the row background by position, and colors the
 * remaining-count digits. Row taps go, with the position, to the listener set through
 * setOnItemClickListener.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewHotModuleItem;

import java.util.ArrayList;

public class HomeNewHotModuleAdapter extends RecyclerView.Adapter<HomeNewHotModuleAdapter.ItemHolder> {

    private ArrayList<HomeNewHotModuleItem> homeNewHotModuleItems;
    private Context context;
    /**
     * Called directly on each row tap, so it has to be set before rows can be tapped.
     */
    private OnItemClickListener onItemClickListener;


    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_module_cover)
        ImageView hotModuleCover;
        @BindView(R.id.hot_module_name)
        TextView hotModuleName;
        @BindView(R.id.hot_module_des)
        TextView hotModuleDes;
        @BindView(R.id.hot_module_location)
        TextView hotModuleLocation;
        @BindView(R.id.hot_module_left)
        TextView hotModuleLeft;
        @BindView(R.id.hot_module_distance)
        TextView hotModuleDistance;
        @BindView(R.id.hot_module_back)
        ImageView hotModuleBack;
        @BindView(R.id.hot_module)
        ConstraintLayout hotModule;
        @BindView(R.id.hot_module_price)
        TextView hotModulePrice;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public HomeNewHotModuleAdapter(Context context, ArrayList<HomeNewHotModuleItem> homeNewHotModuleItems) {
        this.context = context;
        this.homeNewHotModuleItems = homeNewHotModuleItems;
    }

    @NonNull
    @Override
    public HomeNewHotModuleAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_hot_module, parent, false);
        return new HomeNewHotModuleAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewHotModuleAdapter.ItemHolder holder, final int position) {
        // An empty or null cover string loads the bundled zhanweitu drawable instead of a URL.
        if (TextUtils.isEmpty(homeNewHotModuleItems.get(position).getModuleCover())) {
            Glide.with(context).load(R.drawable.zhanweitu).into(holder.hotModuleCover);
        } else {
            Glide.with(context).load(homeNewHotModuleItems.get(position).getModuleCover()).into(holder.hotModuleCover);
        }
        // Odd positions get hot_module_back1 and even ones get hot_module_back2, so rows 0, 1 and
        // 2 show back2, back1, back2.
        if (position % 2 == 1) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.hot_module_back1)).into(holder.hotModuleBack);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.hot_module_back2)).into(holder.hotModuleBack);
        }
        holder.hotModuleName.setText(homeNewHotModuleItems.get(position).getModuleName());
        holder.hotModuleDes.setText(homeNewHotModuleItems.get(position).getModuleDes());
        holder.hotModuleLocation.setText(homeNewHotModuleItems.get(position).getModuleLocation());
        String distance = homeNewHotModuleItems.get(position).getModuleDistance() + "km";
        holder.hotModuleDistance.setText(distance);
        // only_left is a format pattern, and the remaining count is filled into it.
        String len = String.format(context.getResources().getString(R.string.only_left), homeNewHotModuleItems.get(position).getModuleLeft());
        SpannableString span = new SpannableString(len);
        // The color span starts at index 2 and runs for the length of the count text, so it lines
        // up with the count only when the pattern puts the count right after two leading
        // characters; with "15" it colors indices 2 and 3. Text inserted at the span's end would
        // also be colored.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ffab33)), 2,
                2 + homeNewHotModuleItems.get(position).getModuleLeft().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.hotModuleLeft.setText(span);
        holder.hotModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value at bind time, kept by the final parameter.
                onItemClickListener.onItemClick(v, position);
            }
        });
        // An empty or null price shows as 0.
        if (TextUtils.isEmpty(homeNewHotModuleItems.get(position).getModulePrice())) {
            holder.hotModulePrice.setText("0");
        } else {
            holder.hotModulePrice.setText(homeNewHotModuleItems.get(position).getModulePrice());
        }

    }

    @Override
    public int getItemCount() {
        return homeNewHotModuleItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
