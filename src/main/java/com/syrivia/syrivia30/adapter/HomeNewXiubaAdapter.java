/*
 * Fills a RecyclerView grid with video cards, each showing a cover image, title, avatar, user
 * name, like count and one of two like icons. Rows are inflated from one layout and bound through
 * the ButterKnife binding for ItemHolder. They are filled per position from the list the caller
 * passed in, which the adapter keeps by reference rather than copying. Each cover's height is
 * derived from the item's stored image size, so the card keeps the image's aspect ratio. When a
 * row is recycled, its cover load is cleared and Glide's memory cache is emptied.
 */
package com.syrivia.syrivia30.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.utils.ScreenUtils;

import java.util.ArrayList;

public class HomeNewXiubaAdapter extends RecyclerView.Adapter<HomeNewXiubaAdapter.ItemHolder> {

    /**
     * This is the caller's own list object. Adding or removing items there changes getItemCount
     * and which item each position reads in onBindViewHolder.
     */
    private ArrayList<HomeNewXiubaItem> homeNewXiubaItems;
    private Context context;

    public HomeNewXiubaAdapter(Context context, ArrayList<HomeNewXiubaItem> homeNewXiubaItems) {
        this.context = context;
        this.homeNewXiubaItems = homeNewXiubaItems;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xiuba_recyclerview, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        HomeNewXiubaItem xiubaItem = homeNewXiubaItems.get(position);
        ViewGroup.LayoutParams params = holder.xiubaVideoCover.getLayoutParams();
        // The card width is half the screen width after subtracting 30 and 5 pixels, using integer
        // division. On a 1080-pixel screen this gives (1080 - 35) / 2 = 522.
        params.width = (ScreenUtils.getScreenWidth(context) - 30 - 5) / 2;
        float cardViewWidth = params.width + 0.0f;
        // The scale maps the stored image width onto the card width. For example, an image 1044
        // wide and 800 high on a 522-wide card gives a scale of 0.5 and a cover height of 400.
        float scale = cardViewWidth / xiubaItem.getImgWidth();
        params.height = (int) (xiubaItem.getImgHeight() * scale);
        holder.xiubaVideoCover.setLayoutParams(params);
        // The cover is decoded at exactly the computed size and kept out of the memory cache, but
        // it may be written to the disk cache. A half-size thumbnail shows until the full image
        // arrives.
        Glide.with(context).load(xiubaItem.getXiubaImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .override(params.width, params.height)
                .into(holder.xiubaVideoCover);
        holder.xiubaVideoName.setText(xiubaItem.getXiubaTitle());
        Glide.with(context).load(xiubaItem.getXiubaAvatar()).into(holder.xiubaAvatar);
        holder.xiubaVideoUser.setText(xiubaItem.getXiubaUser());
        holder.xiubaVideoLike.setText(xiubaItem.getXiubaLike());
        // Values other than 0 or 1 change neither icon, so a recycled row keeps whatever icon
        // visibility its previous item set.
        if (xiubaItem.getXiubaIsLike() == 0) {
            holder.xiubaVideoNotLike.setVisibility(View.VISIBLE);
            holder.xiubaVideoIslike.setVisibility(View.INVISIBLE);
        } else if (xiubaItem.getXiubaIsLike() == 1) {
            holder.xiubaVideoNotLike.setVisibility(View.INVISIBLE);
            holder.xiubaVideoIslike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return homeNewXiubaItems.size();
    }

    @Override
    public void onViewRecycled(ItemHolder holder) {
        // Clearing the cover stops a pending load from landing in a holder that now shows another
        // item. clearMemory then empties Glide's entire memory cache, not just this row's entry,
        // on every recycle.
        super.onViewRecycled(holder);
        ImageView imageView = holder.xiubaVideoCover;
        if (imageView != null) {
            Glide.with(context).clear(imageView);
        }
        Glide.get(context).clearMemory();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xiuba_video_cover)
        ImageView xiubaVideoCover;
        @BindView(R.id.xiuba_video_name)
        TextView xiubaVideoName;
        @BindView(R.id.xiuba_avatar)
        ImageView xiubaAvatar;
        @BindView(R.id.xiuba_video_like)
        TextView xiubaVideoLike;
        @BindView(R.id.xiuba_video_not_like)
        ImageView xiubaVideoNotLike;
        @BindView(R.id.xiuba_video_islike)
        ImageView xiubaVideoIslike;
        @BindView(R.id.learns_video_card)
        LinearLayout xiubaVideoCard;
        @BindView(R.id.xiuba_video_user)
        TextView xiubaVideoUser;


        public ItemHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so these fields point at the same child views for
            // every item later shown in this row.
            ButterKnife.bind(ItemHolder.this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
