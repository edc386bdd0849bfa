/*
 * Builds the school rows for a RecyclerView from a list of HaoxiaoItem, inflating
 * item_home_haoxiao and letting ButterKnife fill each ItemHolder. Binding loads the cover, sets
 * the name, shows the rating both as stars and as text, and chooses the comment text by whether
 * the count is zero. A tap on the row root goes, with the bound position, to the
 * OnItemClickListener given through setOnItemClickListener, so that listener must be set before
 * rows can be tapped.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoItem;

import java.util.ArrayList;

public class HaoxiaoRecyclerViewAdapterOldDuo extends RecyclerView.Adapter<HaoxiaoRecyclerViewAdapterOldDuo.ItemHolder> {

    private ArrayList<HaoxiaoItem> mHaoxiaoItems;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HaoxiaoRecyclerViewAdapterOldDuo(Context context, ArrayList<HaoxiaoItem> haoxiaoItems) {
        this.context = context;
        this.mHaoxiaoItems = haoxiaoItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_haoxiao, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        Glide.with(context).load(mHaoxiaoItems.get(position).getSchoolCover()).into(holder.ivSchoolCover);
        holder.tvSchoolname.setText(mHaoxiaoItems.get(position).getSchoolName());
        // The star bar shows half of the stored rating value
        holder.schoolRating.setRating(Float.parseFloat(mHaoxiaoItems.get(position).getSchoolRating())/2);
        // The text keeps the raw stored string, so a stored "8.6" shows 4.3 stars beside a label
        // formatted with "8.6".
        String rating = String.format(context.getResources().getString(R.string.rating), mHaoxiaoItems.get(position).getSchoolRating());
        holder.tvSchoolRating.setText(rating);

        // The formatted comment text is built before the check and used only when the count is not
        // zero.
        String comment = String.format(context.getResources().getString(R.string.comment_count), mHaoxiaoItems.get(position).getSchoolCommentCount());
        // The test compares strings, so only exactly "0" selects the fixed placeholder text.
        // Values such as "00" or " 0" fall through to the formatted count, and a null count throws
        // here.
        if (mHaoxiaoItems.get(position).getSchoolCommentCount().equals("0")) {
            holder.tvSchoolComment.setText("暂无评论");
        } else {
            holder.tvSchoolComment.setText(comment);
        }

        holder.itemSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at click time, so one set after binding still receives
                // clicks.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHaoxiaoItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSchoolCover)
        ImageView ivSchoolCover;
        @BindView(R.id.tvSchoolname)
        TextView tvSchoolname;
        @BindView(R.id.schoolRating)
        SimpleRatingBar schoolRating;
        @BindView(R.id.tvSchoolRating)
        TextView tvSchoolRating;
        @BindView(R.id.tvSchoolComment)
        TextView tvSchoolComment;
        @BindView(R.id.itemSchool)
        FrameLayout itemSchool;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
