/*
 * Shows a list of HaoxiaoDetailTag entries as a RecyclerView of single-text rows inflated from
 * item_school_detail_reward. Each bind writes the entry's detail tag text into the row. The
 * adapter keeps the list reference passed to the constructor and only reads from it.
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

public class HaoxiaoDetailRewardAdapter extends RecyclerView.Adapter<HaoxiaoDetailRewardAdapter.ItemHolder> {

    private ArrayList<HaoxiaoDetailTag> haoxiaoDetailRewards;
    private Context context;

    public HaoxiaoDetailRewardAdapter(Context context, ArrayList<HaoxiaoDetailTag> haoxiaoDetailRewards) {
        this.context = context;
        this.haoxiaoDetailRewards = haoxiaoDetailRewards;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_detail_reward, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount()-1, so get(position) indexes the
        // same list whose size() set the row count.
        holder.tvSchoolDetailReward.setText(haoxiaoDetailRewards.get(position).getDetailTag());
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, and a null list would throw here when the RecyclerView
        // asks for the count.
        return haoxiaoDetailRewards.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSchoolDetailReward)
        TextView tvSchoolDetailReward;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
