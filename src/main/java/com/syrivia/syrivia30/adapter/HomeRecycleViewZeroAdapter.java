/*
 * Shows ZeroItem entries in a RecyclerView built on the same row layout as the discount and
 * pin-tuan adapters. Each row shows an icon, name, sales progress, school details and a
 * struck-through raw price, while the countdown, discount and pin-tuan price views are hidden on
 * every bind. Tapping a row shows a toast and then opens OfflineModuleDetailActivity with an
 * intent that has no extras, so the detail screen receives nothing that identifies the tapped
 * item.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.haoke.OfflineModuleDetailActivity;
import com.syrivia.syrivia30.recyclerviewBeans.ZeroItem;
import com.syrivia.syrivia30.utils.SaleProgressView;

import java.util.ArrayList;

public class HomeRecycleViewZeroAdapter extends RecyclerView.Adapter<HomeRecycleViewZeroAdapter.ItemHolder> {
    /**
     * Used for Glide loads, string resources during bind, and starting the detail activity from a
     * click.
     */
    private Context context;
    private ArrayList<ZeroItem> mZeroItems;


    public HomeRecycleViewZeroAdapter(Context context, ArrayList<ZeroItem> items) {
        this.context = context;
        this.mZeroItems = items;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivModuleIcon;
        TextView tvModuleName;
        SaleProgressView spv;
        TextView tvSchoolName;
        TextView tvSchoolLocation;
        TextView tvSchoolDistance;
        TextView tvRawPrice;
        TextView tvDiscountRawPrice;
        TextView tvDiscountPrice;
        TextView tvCountDownTimer;
        FrameLayout flDiscount;
        FrameLayout flCountDown;
        TextView tvPinTuanNewPrice;
        TextView tvPinTuanRawPrice;
        Button btnEnroll;

        public ItemHolder(View view) {
            super(view);
            ivModuleIcon = (ImageView) view.findViewById(R.id.module_icon);
            tvModuleName = (TextView) view.findViewById(R.id.module_name);
            spv = (SaleProgressView) view.findViewById(R.id.spv);
            tvSchoolName = (TextView) view.findViewById(R.id.schoolName);
            tvSchoolLocation = (TextView) view.findViewById(R.id.tvSchoolLocation);
            tvSchoolDistance = (TextView) view.findViewById(R.id.tvSchoolDistance);
            tvRawPrice = (TextView) view.findViewById(R.id.rawPrice);
            tvDiscountRawPrice = (TextView) view.findViewById(R.id.tvDiscountRawPrice);
            tvDiscountPrice = (TextView) view.findViewById(R.id.tvDiscountNewPrice);
            tvCountDownTimer = (TextView) view.findViewById(R.id.tvCountDownTimer);
            flDiscount = (FrameLayout) view.findViewById(R.id.discountFrame);
            flCountDown = (FrameLayout) view.findViewById(R.id.countDownFrame);
            tvPinTuanNewPrice = (TextView) view.findViewById(R.id.tvPinTuanNowPrice);
            tvPinTuanRawPrice = (TextView) view.findViewById(R.id.tvPinTuanRawPrice);
            btnEnroll = (Button) view.findViewById(R.id.enrollButton);
            // The listener is set once per holder and captures no position, so every row opens the
            // same activity in the same way.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "点击了xxx", Toast.LENGTH_SHORT).show();
                    // The activity is started through the adapter's context, and the intent
                    // carries no extras.
                    Intent i = new Intent(context, OfflineModuleDetailActivity.class);
                    context.startActivity(i);
                }
            });
        }
    }

    @Override
    public HomeRecycleViewZeroAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recyclerview_item, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        Glide.with(context).load(mZeroItems.get(position).getmModuleIcon()).into(itemHolder.ivModuleIcon);
        itemHolder.tvModuleName.setText(mZeroItems.get(position).getmModuleName());
        itemHolder.spv.setTotalAndCurrentCount(mZeroItems.get(position).getmTotal(), mZeroItems.get(position).getmLeft());
        itemHolder.tvSchoolName.setText(mZeroItems.get(position).getmSchoolName());
        itemHolder.tvSchoolLocation.setText(mZeroItems.get(position).getmSchoolLoacation());
        // Among the price views, this is the only one left visible in this list; it is formatted
        // with the rawPrice template.
        String rawPrice = String.format(context.getResources().getString(R.string.rawPrice), mZeroItems.get(position).getmRawPrice());
        itemHolder.tvRawPrice.setText(rawPrice);
        // Strike-through is added to the paint's existing flags.
        itemHolder.tvRawPrice.getPaint().setFlags(itemHolder.tvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String dis = String.format(context.getResources().getString(R.string.schoolDistance), mZeroItems.get(position).getmSchoolDistance());
        itemHolder.tvSchoolDistance.setText(dis);
        // The countdown, discount and pin-tuan views are hidden on every bind and never shown by
        // this adapter, so each row displays only the struck-through raw price.
        itemHolder.flCountDown.setVisibility(View.GONE);
        itemHolder.flDiscount.setVisibility(View.GONE);
        itemHolder.tvPinTuanNewPrice.setVisibility(View.GONE);
        itemHolder.tvPinTuanRawPrice.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mZeroItems.size();
    }
}
