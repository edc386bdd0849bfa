/*
 * Shows video entries as cover images with a count label, taken from one of two lists chosen by
 * the constructor. The first constructor leaves type at 0 and uses the ZuoPinEntity list with its
 * praise count. The second stores the XueXiListEntity list and the given type; any nonzero type
 * makes both bind and getItemCount use that list with its read count. Glide loads each cover from
 * the entry's video URL with a fixed snapshot query appended. Taps are reported by position to the
 * registered OnItemClickListeners.
 */
package com.syrivia.syrivia30.adapter.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;

import java.util.ArrayList;

public class ProfileVideoAdapter extends RecyclerView.Adapter<ProfileVideoAdapter.ItemHolder> {

    private Context context;
    private ArrayList<ZuoPinEntity.DataBean> mProfileVideoItems;
    /**
     * Set only by the second constructor; the first leaves it null.
     */
    private ArrayList<XueXiListEntity.DataBean> mProfileVideoItems_s;
    private OnItemClickListeners itemClickListeners;
    /**
     * Must agree with the list that was supplied, because bind and getItemCount read only the list
     * this value selects.
     */
    private int type;

    public ProfileVideoAdapter(Context context, ArrayList<ZuoPinEntity.DataBean> mProfileVideoItems) {
        this.context = context;
        this.mProfileVideoItems = mProfileVideoItems;
    }

    public ProfileVideoAdapter(Context context, ArrayList<XueXiListEntity.DataBean> mProfileVideoItems_s, int type) {
        this.context = context;
        this.mProfileVideoItems_s = mProfileVideoItems_s;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListeners listener){
        this.itemClickListeners = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_video_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        if (type == 0) {

            // Example: a record URL ending in a.mp4 becomes a.mp4 followed by this query, and
            // Glide loads that full address as the cover.
            String url = mProfileVideoItems.get(position).getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800";
            Glide.with(context).load(url).into(holder.ivVideoCover);

            String s = String.format(context.getResources().getString(R.string.getLikes), mProfileVideoItems.get(position).getPraise_count());
            holder.tvGetLikes.setText(s);
            holder.ivVideoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListeners.onItemClick(position);
                }
            });

        } else {
            String url = mProfileVideoItems_s.get(position).getVideourl() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800";
            Glide.with(context).load(url).into(holder.ivVideoCover);

            // In this branch the getLikes pattern is filled from the read count, not from a praise
            // count.
            String s1 = String.format(context.getResources().getString(R.string.getLikes), mProfileVideoItems_s.get(position).getRead_count());
            holder.tvGetLikes.setText(s1);

            holder.ivVideoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListeners.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts from the same list that onBindViewHolder reads for this type, so bound positions
        // stay valid indexes into it.
        if (type == 0) {
            return mProfileVideoItems.size();
        } else {
            return mProfileVideoItems_s.size();
        }

    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivVideoCover)
        ImageView ivVideoCover;

        @BindView(R.id.tvGetLikes)
        TextView tvGetLikes;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListeners{
        void onItemClick(int position);
    }
}
