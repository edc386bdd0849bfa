/*
 * Binds each LingyuanItem to an item_lingyuan row: convert loads the cover with Glide, fills the
 * title, description and distance texts, and asks getLeftCount for a colored remaining-count
 * string. When the cover string is null or empty, a bundled placeholder drawable is loaded instead
 * of a URL.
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
import com.syrivia.syrivia30.recyclerviewBeans.LingyuanItem;

import java.util.List;

public class LingyuanAdapter extends BaseQuickAdapter<LingyuanItem, BaseViewHolder> {


    public LingyuanAdapter(List<LingyuanItem> data) {
        super(R.layout.item_lingyuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LingyuanItem item) {

        if (TextUtils.isEmpty(item.getLingyuan_cover())) {
            Glide.with(mContext).load(R.drawable.zhanweitu).into((ImageView) helper.getView(R.id.lingyuan_cover));
        } else {
            Glide.with(mContext).load(item.getLingyuan_cover()).into((ImageView) helper.getView(R.id.lingyuan_cover));
        }

        helper.setText(R.id.lingyuan_name, item.getLingyuan_title())
                .setText(R.id.lingyuan_des, item.getLingyuan_des())
                .setText(R.id.lingyuan_distance, item.getLingyuan_distance() + "km")
                .setText(R.id.lingyuan_left, getLeftCount(item.getLingyuan_orr(), item.getLingyuan_ori()));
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
        // Null or empty inputs were replaced by "0" above, but any other non-numeric text makes
        // Integer.parseInt throw, and nothing here catches it. For example, orr "10" and ori "3"
        // give "7".
        String toDistricYard = String.valueOf(
                Integer.parseInt(new_orr) - Integer.parseInt(new_ori));
        String formatText = String.format(mContext.getResources().getString(R.string.only_left), toDistricYard);
        SpannableString spannableString = new SpannableString(formatText);
        // Colors the characters from index 2 up to 2 plus the digit count, so for "7" the span is
        // [2,3). It lands on the number only if the only_left format string puts exactly two
        // characters before it. A negative result such as "-2" widens the span by one to cover the
        // sign.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ffab33)),
                2, 2 + toDistricYard.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

}
