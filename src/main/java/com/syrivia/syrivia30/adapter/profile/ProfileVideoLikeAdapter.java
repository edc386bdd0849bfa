/*
 * Lists ZuoPinEntity entries as video covers, each with a formatted praise count read by position
 * from the list given to the constructor. Glide loads each cover from the entry's record URL with
 * a fixed snapshot query appended. A tap on a cover passes its position to the
 * OnItemClickListeners set through setOnItemClickListener.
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
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;

import java.util.ArrayList;

public class ProfileVideoLikeAdapter extends RecyclerView.Adapter<ProfileVideoLikeAdapter.ItemHolder> {

    private Context context;
    private ArrayList<ZuoPinEntity.DataBean> mProfileVideoItems;
    private OnItemClickListeners itemClickListeners;

    private int type;

    public ProfileVideoLikeAdapter(Context context, ArrayList<ZuoPinEntity.DataBean> mProfileVideoItems){
        this.context = context;
        this.mProfileVideoItems = mProfileVideoItems;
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

        String url = mProfileVideoItems.get(position).getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800";
        Glide.with(context).load(url).into(holder.ivVideoCover);

        // The empty-string prefix makes the praise count a String before formatting, so the
        // getLikes pattern receives text here. ProfileVideoAdapter instead passes the value as the
        // getter returns it.
        String s = String.format(context.getResources().getString(R.string.getLikes), ""+ mProfileVideoItems.get(position).getPraise_count());
        holder.tvGetLikes.setText(s);

        holder.ivVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the position from this bind, the same index used to read
                // mProfileVideoItems above.
                itemClickListeners.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sizing from mProfileVideoItems keeps every bound position a valid index into it.
        return mProfileVideoItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{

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
