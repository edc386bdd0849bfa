/*
 * Binds each VideoBean to a grid cell that shows its cover image and its like count.
 * onCreateViewHolder inflates the item layout, and WorkViewHolder looks up the two views once.
 * onBindData then only sets values on those cached views for each position it is given.
 */
package com.syrivia.syrivia30.video.TikTok.workpack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvAdapter;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvViewHolder;
import com.syrivia.syrivia30.video.autolinktextview.NumUtils;
import com.syrivia.syrivia30.video.autolinktextview.VideoBean;

import java.util.List;

public class WorkAdapter extends BaseRvAdapter<VideoBean, WorkAdapter.WorkViewHolder> {
    public WorkAdapter(Context context, List<VideoBean> videoList) {
        super(context, videoList);
    }

    @Override
    protected void onBindData(WorkViewHolder holder, VideoBean videoBean, int position) {
        // getCoverRes() is used as a drawable resource id here, so it must hold an R.drawable
        // value rather than a path or URL.
        holder.ivCover.setImageResource(videoBean.getCoverRes());
        // The raw like count goes through NumUtils.numberFilter before display, so the cell shows
        // that method's formatted string, not the plain number.
        holder.tvLikeCount.setText(NumUtils.numberFilter(videoBean.getLikeCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new WorkViewHolder(view);
    }

    public class WorkViewHolder extends BaseRvViewHolder {

        ImageView ivCover;
        TextView tvLikeCount;

        public  WorkViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvLikeCount = itemView.findViewById(R.id.tv_likecount);
        }
    }
}
