/*
 * Binds a list of PlayListEntity.DataBean records to cells of the item_guanzhu layout, each
 * showing a thumbnail, a like count, a title and the uploader's nickname. The constructor stores
 * the caller's list itself rather than a copy. The owning screen therefore fills or clears that
 * same list and then calls notifyDataSetChanged. onCreateVH inflates a cell and caches its views
 * in VideoVideoHolder, and onBindVH fills those views for one position.
 */
package com.syrivia.syrivia30.video.mainui.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.ugckit.module.effect.BaseRecyclerAdapter;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.play.PlayListEntity;

import java.util.List;

/**
 * Function: 点播列表
 */
public class GuanZListAdapter extends BaseRecyclerAdapter<GuanZListAdapter.VideoVideoHolder> {

    /**
     * Same list object the owner edits, so the owner's additions and clears show up here after a
     * notify call.
     */
    private List<PlayListEntity.DataBean> mList;
    private Context mContext;

    public GuanZListAdapter(Context context, List<PlayListEntity.DataBean> list) {
        mContext = context;
        this.mList = list;
    }

    @Override
    public void onBindVH(VideoVideoHolder holder, int position) {

        // The thumbnail is loaded from the record URL with a video snapshot query appended, so a
        // frame of the video is shown; R.drawable.face is used if loading fails.
        Glide.with(mContext)
                .load(mList.get(position).getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800")
                .error(R.drawable.face)
                .into(holder.iv_head);//加载图

        // The count is prefixed with a fixed label, e.g. a praise count of 12 is shown as the
        // label followed by 12.
        holder.learn_video_text_num.setText("获赞 " + mList.get(position).getPraise_count());
        holder.learn_video_text_title.setText(mList.get(position).getLive_title());
        holder.learn_video_text_allclass.setText(mList.get(position).getUser_info().getNickname());
    }

    @Override
    public GuanZListAdapter.VideoVideoHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_guanzhu, null);
        GuanZListAdapter.VideoVideoHolder viewHolder = new GuanZListAdapter.VideoVideoHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count changes as soon as the owner edits the
        // list, even before it notifies.
        return mList.size();
    }

    public static class VideoVideoHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;

        TextView learn_video_text_title;
        TextView learn_video_text_num;
        TextView learn_video_text_allclass;

        public VideoVideoHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);

            learn_video_text_title = (TextView) itemView.findViewById(R.id.learn_video_text_title);
            learn_video_text_num = (TextView) itemView.findViewById(R.id.learn_video_text_num);
            learn_video_text_allclass = (TextView) itemView.findViewById(R.id.learn_video_text_allclass);
        }
    }
}
