/*
 * Shows discounted course items in a RecyclerView. Each row has an icon, name, sales progress,
 * school details, a struck-through original price, the discount price and a live countdown to the
 * item's expiration time. onBindViewHolder fills the row from the item at its position and, if
 * time remains, starts a CountDownTimer that rewrites the countdown text every second. Each timer
 * is kept on its holder, so the next bind can cancel it, and also in countDownMap, so
 * cancelAllTimers can stop the latest timer of every holder. Timers keep running until they finish
 * or are cancelled.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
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
import com.syrivia.syrivia30.recyclerviewBeans.DiscountItem;
import com.syrivia.syrivia30.utils.SaleProgressView;

import java.util.ArrayList;

public class HomeRecycleViewDiscountAdapter extends RecyclerView.Adapter<HomeRecycleViewDiscountAdapter.ItemHolder> {
    private ArrayList<DiscountItem> mDiscountItem;
    private Context context;
    /**
     * Keyed by the hashCode of each holder's countdown TextView. Rebinding a holder overwrites its
     * entry rather than adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public HomeRecycleViewDiscountAdapter(Context context, ArrayList<DiscountItem> items) {
        this.context = context;
        this.mDiscountItem = items;
        countDownMap = new SparseArray<>();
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
        /**
         * The timer currently writing into this holder's countdown text. It is kept so the next
         * bind of a reused holder can cancel it before starting another; otherwise two timers
         * would set the same TextView.
         */
        public CountDownTimer countDownTimer;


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
            // The click handler only shows a toast and does not use the bound item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "点击了xxx", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public HomeRecycleViewDiscountAdapter.ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recyclerview_item, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }

    /**
     * 取消所有的倒计时
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size: " + countDownMap.size());
        // Entries are cancelled but left in the map, so the map still holds the latest timer for
        // each countdown view.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int position) {
        // The pin-tuan price views share this layout and are hidden on every bind. The plain raw
        // price view is hidden a few lines below, which leaves only the discount price pair.
        itemHolder.tvPinTuanNewPrice.setVisibility(View.GONE);
        itemHolder.tvPinTuanRawPrice.setVisibility(View.GONE);
        Glide.with(context).load(mDiscountItem.get(position).getmModuleIcon()).into(itemHolder.ivModuleIcon);
        itemHolder.tvModuleName.setText(mDiscountItem.get(position).getmModuleName());
        itemHolder.spv.setTotalAndCurrentCount(mDiscountItem.get(position).getmTotal(), mDiscountItem.get(position).getmLeft());
        itemHolder.tvSchoolName.setText(mDiscountItem.get(position).getmSchoolName());
        itemHolder.tvSchoolLocation.setText(mDiscountItem.get(position).getmSchoolLoacation());
        String dis = String.format(context.getResources().getString(R.string.schoolDistance), mDiscountItem.get(position).getmSchoolDistance());
        itemHolder.tvSchoolDistance.setText(dis);
        String discountRawPrice = String.format(context.getResources().getString(R.string.rawPrice), mDiscountItem.get(position).getmRawPrice());
        itemHolder.tvDiscountRawPrice.setText(discountRawPrice);
        // Strike-through is added to the paint's existing flags.
        itemHolder.tvDiscountRawPrice.getPaint().setFlags(itemHolder.tvDiscountRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemHolder.tvRawPrice.setVisibility(View.GONE);
        String discountNewPrice = String.format(context.getResources().getString(R.string.discountNewPrice), mDiscountItem.get(position).getmDiscountPrice());
        itemHolder.tvDiscountPrice.setText(discountNewPrice);
        // Milliseconds left until expiration, measured at bind time. Scrolling a row away and back
        // restarts its timer from the real remaining time, not from where the old timer stopped.
        long countDownTimer = mDiscountItem.get(position).getmExpirationTime() - System.currentTimeMillis();
        // The holder may be reused from another position whose timer is still ticking into this
        // same TextView, so that timer is cancelled first.
        if (itemHolder.countDownTimer != null) {
            itemHolder.countDownTimer.cancel();
        }


        // If no time remains (zero or negative), no timer is started and a fixed zero text is
        // shown instead.
        if (countDownTimer > 0) {
            // The timer ticks every 1000 ms. CountDownTimer delivers onTick on the thread that
            // created it, which is the UI thread here, so setting text inside it is allowed.
            itemHolder.countDownTimer = new CountDownTimer(countDownTimer, 1000) {
                @Override
                public void onTick(long millis) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds,
                    // subtracting each larger unit before dividing. For example, 90,061,000 ms
                    // gives 1 day, 1 hour, 1 minute and 1 second; the numbers are not zero-padded.
                    long day = 24 * 60 * 60 * 1000L;
                    long d = millis / day;
                    long h = (millis - d * day) / (60 * 60 * 1000);
                    long min = ((millis - d * day) - h * 60 * 60 * 1000) / (60 * 1000);
                    long s = (((millis - d * day) - h * 60 * 60 * 1000) - min * 1000 * 60) / 1000;
                    itemHolder.tvCountDownTimer.setText(d + "天" + h + "时" + min + "分" + s + "秒");
                    Log.e("TAG", mDiscountItem.get(position).getmModuleName() + " : " + millis);
                    Log.e("TAG", "系统时间:" + System.currentTimeMillis());
                }

                @Override
                public void onFinish() {
                    // Runs only when the full duration elapses without the timer being cancelled.
                    itemHolder.tvCountDownTimer.setText("00天00时00分");

                }
            }.start();
            // Stored under the same key every time this holder binds. This replaces the earlier
            // timer, which was already cancelled above.
            countDownMap.put(itemHolder.tvCountDownTimer.hashCode(), itemHolder.countDownTimer);
        } else {
            itemHolder.tvCountDownTimer.setText("00时00分00秒");
        }
    }

    @Override
    public int getItemCount() {
        return mDiscountItem.size();
    }
}
