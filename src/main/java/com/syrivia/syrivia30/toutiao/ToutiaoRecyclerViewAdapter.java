/*
 * Renders a list of ToutiaoItem rows, each showing a title, an optional summary, an image group, a
 * date and a shortened view count. The list is held by reference from the caller, which changes it
 * and calls notifyDataSetChanged to refresh. A tap on a row is forwarded with its position to the
 * listener given to setOnItemClickListener. formatBigNum turns count strings such as 12345 into
 * short forms such as 1.2w.
 */
package com.syrivia.syrivia30.toutiao;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.utils.ThreeImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ToutiaoRecyclerViewAdapter extends RecyclerView.Adapter<ToutiaoRecyclerViewAdapter.ItemHolder> {

    private Context context;
    private ArrayList<ToutiaoItem> toutiaoItems;
    /**
     * item的点击监听接口
     */
    private OnItemClickListener onItemClickListener;

    public ToutiaoRecyclerViewAdapter(Context context, ArrayList<ToutiaoItem> toutiaoItems) {
        this.context = context;
        this.toutiaoItems = toutiaoItems;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches row views itself; parent is
        // still passed so the row's layout params apply.
        View view = inflater.inflate(R.layout.item_toutiao, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        holder.tvToutiaoTitle.setText(toutiaoItems.get(position).getmToutiaoTitle());
        // Both branches set visibility because holders are reused; a null or empty summary hides
        // the view, otherwise it is shown with the text.
        if (TextUtils.isEmpty(toutiaoItems.get(position).getmToutiaoContent())) {
            holder.tvToutiaoContent.setVisibility(View.GONE);
        } else {
            holder.tvToutiaoContent.setVisibility(View.VISIBLE);
            holder.tvToutiaoContent.setText(toutiaoItems.get(position).getmToutiaoContent());
        }

        List<String> mToutiaoPicList = toutiaoItems.get(position).getmToutiaoPicList();
        holder.toutiaoImageThree.setImagesData(mToutiaoPicList);
        holder.tvToutiaoTime.setText(toutiaoItems.get(position).getmToutiaoTime());
        holder.tvToutiaoView.setText(formatBigNum(toutiaoItems.get(position).getmToutiaoView()));

        holder.toutiaoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check, so setOnItemClickListener must have been called before
                // any row is tapped; position is the one captured at bind time.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return toutiaoItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        ConstraintLayout toutiaoItem;
        TextView tvToutiaoTitle;
        TextView tvToutiaoContent;
        ThreeImageView toutiaoImageThree;
        TextView tvToutiaoTime;
        TextView tvToutiaoView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the holder's view fields through the generated binding; they are null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 将大数字变成带有中文单位
     */
    public static String formatBigNum(String input) {
        // Values under 1000 are returned as written. Values from 1000 to under 10000 are divided
        // by 1000 with k, those from 10000 to under 100000000 by 10000 with w, and larger ones by
        // 100000000 with 亿. For example, 12345 becomes 1.2345 and then 1.2w.
        try {
            StringBuffer sb = new StringBuffer();
            BigDecimal redd = new BigDecimal("1000");
            BigDecimal dayOfN = new BigDecimal("10000");
            BigDecimal ed = new BigDecimal("100000000");
            BigDecimal bos = new BigDecimal(input);
            String result="",format="";
            int index;
            if (bos.compareTo(redd) == -1) {
                sb.append(bos.toString());
            } else if ((bos.compareTo(redd) == 0 || bos.compareTo(redd) == 1) && bos.compareTo(dayOfN) == -1) {
                result = bos.divide(redd).toString();
                format = "k";
            } else if ((bos.compareTo(dayOfN) == 0 && bos.compareTo(dayOfN) == 1)
                    || bos.compareTo(ed) == -1) {
                result = bos.divide(dayOfN).toString();
                format = "w";
            } else if (bos.compareTo(ed) == 0 || bos.compareTo(ed) == 1) {
                result = bos.divide(ed).toString();
                format = "亿";
            }
            // Keeps at most one decimal digit, cut rather than rounded, and drops it when it is 0:
            // 1990 gives 1.99 and then 1.9k, while 10500 gives 1.05 and then 1w.
            if (!"".equals(result)) {
                index = result.indexOf(".");
                if (index == -1) {
                    sb.append(result).append(format);
                } else if (result.substring(index + 1, index + 2).equals("0")) {
                    sb.append(result.substring(0, index)).append(format);
                } else {
                    sb.append(result.substring(0, index + 2)).append(format);
                }
            }
            String resultBuff;
            if (sb.length() == 0) {
                resultBuff = "0";
            } else {
                resultBuff = sb.toString();
            }
            return resultBuff;

        } catch (Exception e) {
            e.printStackTrace();
            // A null or non-numeric input cannot be parsed, so it is returned unchanged.
            return input;
        }

    }
    /**
     * 设置item的点击监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; the click handlers read it when a row is tapped.
        this.onItemClickListener = onItemClickListener;
    }

}
