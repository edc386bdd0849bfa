/*
 * Binds each comment DataBean to a list row. The row shows an avatar loaded through Glide, plus
 * the nickname, the content and the creation time as text. onCreateViewHolder inflates the comment
 * row layout, and CommentViewHolder looks up the row's views once in its constructor. onBindData
 * then fills those cached views for each position it receives.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.IconFontTextView;
import com.syrivia.syrivia30.video.entity.CommentDiaEntity;

import java.util.List;

/**
 * Package: com.syrivia.syrivia30.video.autolinktextview
 */
public class CommentAdapter extends BaseRvAdapter <CommentDiaEntity.DataBean,CommentAdapter.CommentViewHolder>{
    public CommentAdapter(Context context, List<CommentDiaEntity.DataBean> videoList) {
        super(context, videoList);
    }

    @Override
    protected void onBindData(CommentViewHolder holder, CommentDiaEntity.DataBean dataBean, int position) {
        // Glide loads the avatar asynchronously into the circular image view, and R.drawable.face
        // is shown instead if loading fails.
        Glide.with(context)
                .load(dataBean.getAvatar())
                .error(R.drawable.face)
                .into(holder.ivHead);
        holder.tvNickname.setText(dataBean.getNickname());
        holder.tvContent.setText(dataBean.getContent());
        // The creation time is set exactly as the bean returns it, with no date formatting in this
        // adapter.
        holder.tv_time.setText(dataBean.getCreate_time());

    }

    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false applies the parent's layout params and
        // leaves attaching to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        CommentAdapter.CommentViewHolder holder = new CommentAdapter.CommentViewHolder(itemView);
        return holder;
    }

    public class CommentViewHolder extends BaseRvViewHolder {
        CircleImageView ivHead ;
        TextView tvNickname ,tvContent,tv_time,tvLikecount;
        LinearLayout item_comment_likelayout;
        IconFontTextView item_comment_likes;
        /**
         * Each field is found once per inflated row here, so binding a recycled row does no
         * further view lookups.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            item_comment_likes=itemView.findViewById(R.id.item_comment_likes);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tv_time=itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvLikecount = itemView.findViewById(R.id.tv_likecount);
            item_comment_likelayout=itemView.findViewById(R.id.item_comment_likelayout);
        }
    }


}
