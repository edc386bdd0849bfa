/*
 * Renders HaoxiaoDetailTag entries as single-text rows inflated from item_school_detail_tag,
 * writing each entry's detail tag into the row's TextView. It has the same shape as the reward
 * adapter over the same bean type, differing only in layout and view id.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoDetailTag;

import java.util.ArrayList;

public class HaoxiaoDetailTagAdapter extends RecyclerView.Adapter<HaoxiaoDetailTagAdapter.ItemHolder> {

    private ArrayList<HaoxiaoDetailTag> haoxiaoDetailTags;
    private Context context;

    public HaoxiaoDetailTagAdapter(Context context, ArrayList<HaoxiaoDetailTag> haoxiaoDetailTags) {
        this.context = context;
        this.haoxiaoDetailTags = haoxiaoDetailTags;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Giving the parent lets the row's layout params resolve against the RecyclerView without
        // attaching the row, and RecyclerView requires the row to stay unattached.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_detail_tag, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
        // The parameter i is the adapter position, used directly as the list index.
        holder.schoolDetailTag.setText(haoxiaoDetailTags.get(i).getDetailTag());
    }

    @Override
    public int getItemCount() {
        return haoxiaoDetailTags.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.school_detail_tag)
        TextView schoolDetailTag;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
