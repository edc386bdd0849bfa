/*
 * Binds RemenAllItem entries into the same item_lingyuan row layout. Each row gets a cover loaded
 * with Glide, with a placeholder drawable when the URL is null or empty, plus the title, the
 * description, the distance with a km suffix, the remaining count and the price.
 */
package com.syrivia.syrivia30.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.RemenAllItem;

import java.util.List;

public class RemenAdapter extends BaseQuickAdapter<RemenAllItem, BaseViewHolder> {


    public RemenAdapter(List<RemenAllItem> data) {
        super(R.layout.item_lingyuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemenAllItem item) {

        if (TextUtils.isEmpty(item.getRemen_cover())) {
            Glide.with(mContext).load(R.drawable.zhanweitu).into((ImageView) helper.getView(R.id.lingyuan_cover));
        } else {
            Glide.with(mContext).load(item.getRemen_cover()).into((ImageView) helper.getView(R.id.lingyuan_cover));
        }

        helper.setText(R.id.lingyuan_name, item.getRemen_title())
                .setText(R.id.lingyuan_des, item.getRemen_des())
                .setText(R.id.lingyuan_distance, item.getRemen_distance() + "km")
                .setText(R.id.lingyuan_left, getLeftCount(item.getRemen_orr(), item.getRemen_ori()))
                .setText(R.id.lingyuan_money, item.getRemen_price());
    }

    //orr-ori，空值按0计
    private SpannableString getLeftCount(String orr, String ori) {
        String new_orr = "0";
        if (!TextUtils.isEmpty(orr)) {
            new_orr = orr;
        }
        String new_ori = "0";
        if (!TextUtils.isEmpty(ori)) {
            new_ori = ori;
        }
        // Null or empty counts were replaced by "0" above, but other non-numeric text makes
        // Integer.parseInt throw out of convert. For example, orr "20" and ori "5" give "15".
        String toDistricYard = String.valueOf(
                Integer.parseInt(new_orr) - Integer.parseInt(new_ori));
        String formatText = String.format(mContext.getResources().getString(R.string.only_left), toDistricYard);
        SpannableString spannableString = new SpannableString(formatText);
        // Colors the characters at indices 2 up to 2 plus the digit count, which is [2,4) for
        // "15". The color lands on the number only if the only_left format string puts exactly two
        // characters before it.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ffab33)),
                2, 2 + toDistricYard.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

}
