/*
 * Shows pin-tuan course items in a RecyclerView, using the same row layout that the discount and
 * ZeroItem adapters inflate. Each holder looks up all fifteen child views once, when it is
 * created. onBindViewHolder then fills them from the item at the bound position, hiding the
 * countdown and discount frames and showing the pin-tuan price pair instead. The adapter reads the
 * caller's list directly, so that list's size and order decide the row count and which item each
 * position shows.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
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
import com.syrivia.syrivia30.recyclerviewBeans.PinTuanItem;
import com.syrivia.syrivia30.utils.SaleProgressView;

import java.util.ArrayList;

public class HomeRecycleViewPinTuanAdapter extends RecyclerView.Adapter<HomeRecycleViewPinTuanAdapter.ItemHolder> {
    private ArrayList<PinTuanItem> mPinTuanItems;
    private Context context;

    public HomeRecycleViewPinTuanAdapter(Context context, ArrayList<PinTuanItem> items) {
        this.context = context;
        this.mPinTuanItems = items;
    }


    /**
     * Holds every view of the shared layout. If any id resolves to a view of a different type than
     * its cast, construction throws ClassCastException.
     */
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
            // Every row shows the same toast on click; the handler does not depend on which item
            // is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "点击了xxx", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @Override
    public HomeRecycleViewPinTuanAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recyclerview_item, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        Glide.with(context).load(mPinTuanItems.get(position).getmModuleIcon()).into(itemHolder.ivModuleIcon);
        itemHolder.tvModuleName.setText(mPinTuanItems.get(position).getmModuleName());
        // The progress view receives the item's total and remaining counts; how they are drawn is
        // decided by SaleProgressView.
        itemHolder.spv.setTotalAndCurrentCount(mPinTuanItems.get(position).getmTotal(), mPinTuanItems.get(position).getmLeft());
        itemHolder.tvSchoolName.setText(mPinTuanItems.get(position).getmSchoolName());
        itemHolder.tvSchoolLocation.setText(mPinTuanItems.get(position).getmSchoolLoacation());
        // In this list the raw price view shows the pin-tuan total, formatted with the
        // pintuanTotal string template rather than a raw price.
        String rawPrice = String.format(context.getResources().getString(R.string.pintuanTotal), mPinTuanItems.get(position).getmPinTuanTotal());
        itemHolder.tvRawPrice.setText(rawPrice);
        String dis = String.format(context.getResources().getString(R.string.schoolDistance), mPinTuanItems.get(position).getmSchoolDistance());
        itemHolder.tvSchoolDistance.setText(dis);
        // Both frames are hidden on every bind and this adapter never shows them again, so they
        // stay hidden for the life of the holder.
        itemHolder.flCountDown.setVisibility(View.GONE);
        itemHolder.flDiscount.setVisibility(View.GONE);
        // The pin-tuan new price uses the discountNewPrice template, and its original price below
        // uses the rawPrice template.
        String pinTuanNewPrice = String.format(context.getResources().getString(R.string.discountNewPrice), mPinTuanItems.get(position).getmDiscountPrice());
        itemHolder.tvPinTuanNewPrice.setText(pinTuanNewPrice);
        String pinTuanRawPrice = String.format(context.getResources().getString(R.string.rawPrice), mPinTuanItems.get(position).getmRawPrice());
        itemHolder.tvPinTuanRawPrice.setText(pinTuanRawPrice);
        // Strike-through is added to the paint's existing flags.
        itemHolder.tvPinTuanRawPrice.getPaint().setFlags(itemHolder.tvPinTuanRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The label comes from a fixed string resource, so every bind writes the same button text.
        itemHolder.btnEnroll.setText(context.getText(R.string.goPinTuan));
    }

    @Override
    public int getItemCount() {
        return mPinTuanItems.size();
    }
}
