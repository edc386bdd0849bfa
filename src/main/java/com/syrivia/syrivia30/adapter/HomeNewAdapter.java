/*
 * Lays out video cards whose covers are sized to half the screen width less 35, with the height
 * scaled to keep the source image's aspect ratio. It then loads the cover and avatar with Glide,
 * sets the text fields, and shows one of two like icons depending on the item's like flag.
 */
package com.syrivia.syrivia30.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.utils.ScreenUtils;

import java.util.List;

public class HomeNewAdapter extends BaseQuickAdapter<HomeNewXiubaItem, BaseViewHolder> {

    public HomeNewAdapter(List<HomeNewXiubaItem> dataList) {
        super(R.layout.item_xiuba_recyclerview, dataList);
    }

    //convert自带动态方法
    @Override
    protected void convert(BaseViewHolder holder, HomeNewXiubaItem xiubaItems) {
        ViewGroup.LayoutParams params = holder.getView(R.id.xiuba_video_cover).getLayoutParams();
        // For a 1080-pixel-wide screen this is about 522. The height below is the image height
        // times the width ratio, so a 600 by 800 image gets about 696.
        float i_width = (ScreenUtils.getScreenWidth(mContext) - 30 - 5) / 2;
        params.width = (int) i_width;
        float w = ((i_width + 0.0f) / xiubaItems.getImgWidth());
        float i_height = xiubaItems.getImgHeight() * w;
        params.height = (int) i_height;
        holder.getView(R.id.xiuba_video_cover).setLayoutParams(params);
        // override asks Glide for an image of exactly the cell size, and thumbnail(0.3f) shows a
        // copy at 30 percent size while the full image loads.
        Glide.with(mContext).load(xiubaItems.getXiubaImg()).override(params.width, params.height).thumbnail(0.3f).into((ImageView) holder.getView(R.id.xiuba_video_cover));
        holder.setText(R.id.xiuba_video_name, xiubaItems.getXiubaTitle())
                .setText(R.id.xiuba_video_user, xiubaItems.getXiubaUser())
                .setText(R.id.xiuba_video_like, xiubaItems.getXiubaLike());

        Glide.with(mContext).load(xiubaItems.getXiubaAvatar()).thumbnail(0.3f).into((ImageView) holder.getView(R.id.xiuba_avatar));

        // Only flag values 0 and 1 are handled; any other value leaves both icons as the reused
        // row had them.
        if (xiubaItems.getXiubaIsLike() == 0) {
            holder.setVisible(R.id.xiuba_video_not_like, true)
                    .setVisible(R.id.xiuba_video_islike, false);
        } else if (xiubaItems.getXiubaIsLike() == 1) {
            holder.setVisible(R.id.xiuba_video_not_like, false)
                    .setVisible(R.id.xiuba_video_islike, true);
        }

    }


}
