/*
 * Builds school rows for a RecyclerView from a list of HaoxiaoItem, showing the cover image, name,
 * a star bar with a text rating, the location and the comment count. A click on a row is forwarded
 * to an OnItemClickListener together with its position. onCreateViewHolder inflates item_school
 * and ButterKnife binds the holder's fields, then onBindViewHolder fills them from the item and
 * installs a fresh click listener each time. setOnItemClickListener must be called before any row
 * is tapped, because the click handler calls the stored listener directly.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoItem;

import java.util.ArrayList;

public class HaoxiaoRecyclerViewAdapterOld extends RecyclerView.Adapter<HaoxiaoRecyclerViewAdapterOld.ItemHolder> {

    private ArrayList<HaoxiaoItem> haoxiaoItems;
    private Context context;
    /**
     * This field is set only through setOnItemClickListener. It is read when a row is clicked, not
     * when the row is bound, so setting it later still takes effect for existing rows.
     */
    private OnItemClickListener onItemClickListener;

    public HaoxiaoRecyclerViewAdapterOld(Context context, ArrayList<HaoxiaoItem> haoxiaoItems) {
        this.context = context;
        this.haoxiaoItems = haoxiaoItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        Glide.with(context).load(haoxiaoItems.get(position).getSchoolCover()).into(holder.schoolImg);
        holder.tvSchoolName.setText(haoxiaoItems.get(position).getSchoolName());
        // The rating string must parse as a float; for example, "4.5" sets a rating of 4.5, and a
        // non-numeric value throws NumberFormatException during binding.
        holder.schoolRating.setRating(Float.parseFloat(haoxiaoItems.get(position).getSchoolRating()));
        // The text label shows the raw, unparsed rating string through the rating format resource.
        String rating = String.format(context.getResources().getString(R.string.rating), haoxiaoItems.get(position).getSchoolRating());
        holder.tvSchoolRating.setText(rating);
        holder.tvSchoolLocation.setText(haoxiaoItems.get(position).getSchoolLocation());
        String comment = String.format(context.getResources().getString(R.string.comment_count), haoxiaoItems.get(position).getSchoolCommentCount());
        holder.tvSchoolComment.setText(comment);

        holder.schoolItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the position the row was bound at, and each rebind
                // replaces the listener, so a recycled holder reports its newest position.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return haoxiaoItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.school_img)
        NiceImageView schoolImg;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.school_rating)
        SimpleRatingBar schoolRating;
        @BindView(R.id.tv_school_rating)
        TextView tvSchoolRating;
        @BindView(R.id.tv_school_location)
        TextView tvSchoolLocation;
        @BindView(R.id.tv_school_comment)
        TextView tvSchoolComment;
        @BindView(R.id.school_item)
        ConstraintLayout schoolItem;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
