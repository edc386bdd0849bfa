/*
 * Fills the two-column study video grid. Each cell scales its cover image to the column width,
 * keeping the aspect ratio from the entry's image info. It loads the image with Glide, shows the
 * entry's text fields and opens TCVodPlayerActivity when the image is tapped. Sizing and content
 * binding sit in separate try blocks, so a bad size does not stop the text from being set.
 */
package com.syrivia.syrivia30.video.TikTok.LearnActivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvAdapter;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvViewHolder;
import com.syrivia.syrivia30.video.entity.StudyListEntity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import java.util.List;

public class LearnVideoAdapter extends BaseRvAdapter<StudyListEntity.DataBean, LearnVideoAdapter.LearnVideoHolder> {

    /**
     * Column width in pixels, fixed at construction.
     */
    private int width;
    private List<Integer> heights;





    public LearnVideoAdapter(Context context, List<StudyListEntity.DataBean> beens, int widths) {
        super(context, beens);
        // Takes 30 px off for spacing and splits the rest between two columns, e.g. a 1080 px
        // screen gives (1080 - 30) / 2 = 525.
        this.width = (widths - 30) / 2;
    }


    @Override
    protected void onBindData(final LearnVideoHolder viewHolder, final StudyListEntity.DataBean bean, int position) {
        // The size values are parsed first. A missing or non-numeric size throws, which leaves
        // the image at its natural height while the rest of the row is still bound.
        try {
            int imageWidth = Integer.valueOf(bean.getImg_info().getImageWidth().getValue());
            int imageHeight = Integer.valueOf(bean.getImg_info().getImageHeight().getValue());
            // Keeps the aspect ratio at column width, e.g. a 720x1280 image at width 525 gives 525
            // / 720 * 1280 = 933.33, cut to 933. Multiplying by 1.0 avoids integer division, which
            // would give 0 here.
            int height = (int) ((width * 1.0 / imageWidth) * imageHeight);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.learn_video_img.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewHolder.learn_video_img.setLayoutParams(layoutParams);
        } catch (Exception e) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.learn_video_img.getLayoutParams();
            layoutParams.width = width;
            // Keeps the column width and lets the height follow the loaded image.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.learn_video_img.setLayoutParams(layoutParams);
        }
        // Any exception while binding content is caught and ignored. Fields set before the failing
        // call keep their new values, and later ones keep what the recycled holder showed.
        try {
            viewHolder.learn_video_text_title.setText(bean.getNickname());
            // thumbnail(0.5f) shows a half-resolution version first, and R.drawable.bg is shown if
            // loading fails.
            Glide.with(context).load(bean.getImg()).thumbnail(0.5f).error(R.drawable.bg).into(viewHolder.learn_video_img);
            viewHolder.learn_video_text_num.setText(bean.getType2());
            viewHolder.learn_video_text_name.setText(bean.getType());
            // Appending "" makes the CharSequence overload of setText apply, so a numeric count is
            // shown as text and not looked up as a resource id.
            viewHolder.learn_video_text_allclass.setText(bean.getRead_count() + "");
            viewHolder.learn_video_text_content.setText(bean.getContent());
            viewHolder.learn_video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player receives the entry id under "user_id" and the fixed value 16
                    // under "where".
                    Intent intent = new Intent(context, TCVodPlayerActivity.class);
                    intent.putExtra("user_id", bean.getId());
                    intent.putExtra("where", 16);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public LearnVideoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learn_video_list, viewGroup, false);
        return new LearnVideoHolder(view);
    }


    /**
     * Holds one cell's views, looked up once when the cell is inflated so binds do not search the
     * view tree again.
     */
    public class LearnVideoHolder extends BaseRvViewHolder {
        CardView learns_video_card;
        ImageView learn_video_img;
        TextView learn_video_text_num, learn_video_text_name, learn_video_text_allclass, learn_video_text_title, learn_video_text_content;

        public LearnVideoHolder(View itemView) {
            super(itemView);
            learns_video_card = itemView.findViewById(R.id.learns_video_card);
            learn_video_img = itemView.findViewById(R.id.learn_video_img);
            learn_video_text_num = itemView.findViewById(R.id.learn_video_text_num);
            learn_video_text_name = itemView.findViewById(R.id.learn_video_text_name);
            learn_video_text_allclass = itemView.findViewById(R.id.learn_video_text_allclass);
            learn_video_text_title = itemView.findViewById(R.id.learn_video_text_title);
            learn_video_text_content = itemView.findViewById(R.id.learn_video_text_content);
        }
    }


}
