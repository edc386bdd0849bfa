/*
 * Shows a list of teacher items as rows of item_new_school_teacher in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in ItemHolder, whose two fields ButterKnife
 * fills. onBindViewHolder loads the teacher's avatar through Glide with a circular crop and sets
 * the name text. Only the list size and the item at each position are read, and rows have no click
 * handling.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.haoxiao.bean.NewHaoxiaoTeacherItem;

import java.util.ArrayList;

public class NewHaoxiaoTeacherAdapter extends RecyclerView.Adapter<NewHaoxiaoTeacherAdapter.ItemHolder> {

    private Context context;
    private ArrayList<NewHaoxiaoTeacherItem> haoxiaoTeacherItems;

    public NewHaoxiaoTeacherAdapter(Context context, ArrayList<NewHaoxiaoTeacherItem> haoxiaoTeacherItems) {
        this.context = context;
        this.haoxiaoTeacherItems = haoxiaoTeacherItems;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_school_teacher, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        RequestOptions options = new RequestOptions();
        // A fresh RequestOptions per bind is given circleCrop, so each avatar is drawn cropped to
        // a circle. Glide loads asynchronously and replaces any earlier request on a recycled
        // ImageView.
        Glide.with(context).load(haoxiaoTeacherItems.get(position).getTeacher_avatar()).apply(options.circleCrop())
                .into(holder.ivTeacherAvatar);
        holder.tvTeacherName.setText(haoxiaoTeacherItems.get(position).getTeacher_name());
    }

    @Override
    public int getItemCount() {
        return haoxiaoTeacherItems.size();
    }

    /**
     * ButterKnife.bind in the constructor fills both fields through
     * NewHaoxiaoTeacherAdapter$ItemHolder_ViewBinding before any bind reads them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTeacherAvatar)
        ImageView ivTeacherAvatar;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
