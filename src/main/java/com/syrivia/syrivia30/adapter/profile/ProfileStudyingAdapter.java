/*
 * Fills a RecyclerView with study list entries. Each row shows a picture loaded by Glide, a title,
 * content text, two counts and a formatted enrolled line. The entries come from the list given to
 * the constructor and are read by position on each bind. A tap on a row's picture passes that
 * position to the StudyListener registered through onItemClickListener.
 */
package com.syrivia.syrivia30.adapter.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;

import java.util.ArrayList;

public class ProfileStudyingAdapter extends RecyclerView.Adapter<ProfileStudyingAdapter.ItemHolder> {

    private Context context;
    private ArrayList<XueXiListEntity.DataBean> mProfileStudyingItems;
    private StudyListener listener;

    public ProfileStudyingAdapter(Context context, ArrayList<XueXiListEntity.DataBean> mProfileStudyingItems) {
        this.context = context;
        this.mProfileStudyingItems = mProfileStudyingItems;
    }

    /**
     * Registers the picture tap callback and replaces any earlier one; it does not fire it.
     */
    public void onItemClickListener(StudyListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_studying_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        Glide.with(context).load(mProfileStudyingItems.get(position).getImg()).into(holder.ivProfileModulePic);
        // The empty-string prefix turns whatever the getter returns into a String. setText
        // therefore never receives a bare number that it would read as a resource id, and a null
        // value shows as the word null.
        holder.tvProfileModuleName.setText("" + mProfileStudyingItems.get(position).getTitle());
        holder.tvProfileModuleDes.setText("" + mProfileStudyingItems.get(position).getContent());
        holder.tvProfileDiscountPrice.setText("" + mProfileStudyingItems.get(position).getDianzan());
        holder.tvProfileRawPrice.setText("" + mProfileStudyingItems.get(position).getRead_count());
        // Example: a count of "12" gives 12. Text such as "abc" makes valueOf throw
        // NumberFormatException, which is caught, so readCount stays null and String.format
        // receives null.
        Integer readCount = null;
        try {
            readCount = Integer.valueOf(mProfileStudyingItems.get(position).getRead_count());
        } catch (NumberFormatException e) {
            // 非数字时保持为 null
        }
        String is = String.format(context.getResources().getString(R.string.isEnrolled), readCount);
        holder.tvProfileModuleEnrolled.setText(is);

        // 为图片设置点击事件
        holder.ivProfileModulePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at this bind, the same index used above to fill
                // the row.
                listener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mProfileStudyingItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProfileModulePic)
        NiceImageView ivProfileModulePic;

        @BindView(R.id.tvProfileModuleName)
        TextView tvProfileModuleName;

        @BindView(R.id.tvProfileModuleDes)
        TextView tvProfileModuleDes;

        @BindView(R.id.tvProfileDiscountPrice)
        TextView tvProfileDiscountPrice;

        @BindView(R.id.tvProfileRawPrice)
        TextView tvProfileRawPrice;

        @BindView(R.id.tvProfileModuleEnrolled)
        TextView tvProfileModuleEnrolled;


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface StudyListener{
        void onItemClickListener(int position);
    }
}
