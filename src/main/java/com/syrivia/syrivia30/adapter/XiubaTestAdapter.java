/*
 * Feeds a two-type list of NewXiubaBeans, where the type each bean reports picks a layout. Type 1
 * is a filter header that binds no data. Type 2 is a card whose cover view is sized before
 * loading: its width is half the screen less fixed margins, and its height is scaled to keep the
 * image's aspect ratio. The card then gets its cover and avatar through Glide, its text fields and
 * one of two like icons.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.utils.ScreenUtils;

import java.util.List;

public class XiubaTestAdapter extends BaseMultiItemQuickAdapter<NewXiubaBeans, BaseViewHolder> {

    /**
     * Copied from mContext in the constructor; the binding code below reads mContext directly
     * instead.
     */
    private Context context;


    public XiubaTestAdapter(List<NewXiubaBeans> data) {
        super(data);
        context = mContext;
        // 1: filter header, 2: xiuba data item
        addItemType(1, R.layout.item_xiuba_filter);
        addItemType(2, R.layout.item_xiuba_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewXiubaBeans item) {
        // Case 1 binds nothing because the header layout gets no data from the bean.
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                initXiubaData(helper, item);
                break;
        }
    }

    private void initXiubaData(BaseViewHolder helper, NewXiubaBeans item) {
        ViewGroup.LayoutParams params = helper.getView(R.id.xiuba_video_cover).getLayoutParams();
        // Takes 35 in total (30 plus 5) off the screen width before halving to get one column; a
        // width of 1080 gives 1045 / 2, about 522.
        float screenWidth = (ScreenUtils.getScreenWidth(mContext) - 30 - 5) / 2;
        params.width = (int) screenWidth;
        // k is the ratio of column width to image width, so height keeps the aspect ratio: a
        // 1000x1500 image in a 522 column gives k 0.522 and height 783.
        float k = (screenWidth + 0.0f) / item.getItem().getImgWidth();
        float Height = item.getItem().getImgHeight() * k;

        params.height = (int) (Height);
        // Applies the changed params back to the view so it is laid out at the computed size
        // before Glide loads into it.
        helper.getView(R.id.xiuba_video_cover).setLayoutParams(params);
        Glide.with(mContext).load(item.getItem().getXiubaImg()).into((ImageView) helper.getView(R.id.xiuba_video_cover));
        helper.setText(R.id.xiuba_video_name, item.getItem().getXiubaTitle())
                .setText(R.id.xiuba_video_user, item.getItem().getXiubaUser())
                .setText(R.id.xiuba_video_like, item.getItem().getXiubaLike());
        Glide.with(mContext).load(item.getItem().getXiubaAvatar())
                .into((ImageView) helper.getView(R.id.xiuba_avatar));
        // As with the hot list, values other than 0 and 1 leave both icons unchanged from the
        // recycled view.
        if (item.getItem().getXiubaIsLike() == 0) {
            helper.setVisible(R.id.xiuba_video_not_like, true)
                    .setVisible(R.id.xiuba_video_islike, false);
        } else if (item.getItem().getXiubaIsLike() == 1) {
            helper.setVisible(R.id.xiuba_video_not_like, false)
                    .setVisible(R.id.xiuba_video_islike, true);
        }
    }


}
