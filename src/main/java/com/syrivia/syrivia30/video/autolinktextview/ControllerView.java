package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;

/**
 * The controls laid over a playing video: author avatar with the follow button, like with its
 * count, comment, share, and the author's name and the title below. Taps go to the listener; a
 * like also flips the video's like state and count here. Touches that miss the controls fall
 * through to the views underneath.
 */
public class ControllerView extends RelativeLayout implements View.OnClickListener {

    private static final int COLOR_LIKED = Color.parseColor("#FF2D55");

    private CircleImageView ivHead;
    private TextView tvFocus;
    private TextView tvLike;
    private TextView tvLikeCount;
    private TextView tvNickname;
    private AutoLinkTextView tvContent;
    private TCVideoInfo videoInfo;
    private OnVideoControllerListener listener;

    public ControllerView(Context context) {
        this(context, null);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_controller, this, true);
        ivHead = findViewById(R.id.iv_head);
        tvFocus = findViewById(R.id.tv_focus);
        tvLike = findViewById(R.id.tv_like);
        tvLikeCount = findViewById(R.id.tv_likecount);
        tvNickname = findViewById(R.id.tv_nickname);
        tvContent = findViewById(R.id.tv_content);
        ivHead.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
        tvLike.setOnClickListener(this);
        findViewById(R.id.tv_comment).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    public void setVideoData(TCVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        Glide.with(getContext())
                .load(videoInfo.getHeadpic())
                .error(R.drawable.face)
                .into(ivHead);
        tvNickname.setText(videoInfo.getNickname() == null ? "" : "@" + videoInfo.getNickname());
        AutoLinkHerfManager.setContent(videoInfo.getTitle(), tvContent);
        // 0 = not following yet; the app writes 1 or 3 after a follow.
        tvFocus.setVisibility(videoInfo.getGuanzhu() == 0 ? VISIBLE : GONE);
        showLike();
    }

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    /**
     * Likes the video, or takes the like back when it is liked already, and tells the listener.
     */
    public void like() {
        if (videoInfo == null) {
            return;
        }
        boolean liked = !videoInfo.getIsLike();
        videoInfo.setIsLike(liked);
        videoInfo.setLikeCount(Math.max(0, videoInfo.getLikeCount() + (liked ? 1 : -1)));
        showLike();
        if (liked) {
            tvLike.startAnimation(AnimUtils.scaleAnim(300, 1.4f, 1f, 0));
        }
        if (listener != null) {
            listener.onLikeClick();
        }
    }

    private void showLike() {
        tvLike.setTextColor(videoInfo.getIsLike() ? COLOR_LIKED : Color.WHITE);
        tvLikeCount.setText(NumUtils.numberFilter(videoInfo.getLikeCount()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_like) {
            like();
            return;
        }
        if (listener == null) {
            return;
        }
        if (id == R.id.iv_head) {
            listener.onHeadClick();
        } else if (id == R.id.tv_focus) {
            tvFocus.setVisibility(GONE);
            listener.onFocusClick();
        } else if (id == R.id.tv_comment) {
            listener.onCommentClick();
        } else if (id == R.id.tv_share) {
            listener.onShareClick();
        }
    }
}
