/*
 * Shows the lessons of a module in a RecyclerView, where each row gives the lesson name plus
 * either a play icon or a lock icon. onBindViewHolder colours the name by the item's type and
 * picks the icon by its vip flag. Taps on the name reach the listener from setOnItemClickListener
 * along with the bind-time position. The adapter uses the caller's list directly.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuDetailItem;

import java.util.ArrayList;

public class TongbuketangDetailAdapter extends RecyclerView.Adapter<TongbuketangDetailAdapter.ItemHolder>{

    private Context context;

    private ArrayList<TongbuDetailItem> tongbuDetailItems;

    private OnItemClickListener onItemClickListener;

    public TongbuketangDetailAdapter(Context context, ArrayList<TongbuDetailItem> tongbuDetailItems) {
        this.context = context;
        this.tongbuDetailItems = tongbuDetailItems;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout must contain tvLessonName, btnLessonPlayOk and btnLessonLock, or
        // ButterKnife's required lookups fail when ItemHolder is built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tongbu_module, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        holder.tvLessonName.setText(tongbuDetailItems.get(position).getmItemName());
        // Type 1 makes the name orange and any other value makes it black. Setting the colour in
        // both branches clears a colour that a recycled holder kept from an earlier row.
        if (tongbuDetailItems.get(position).getType() == 1){
            holder.tvLessonName.setTextColor(context.getResources().getColor(R.color.colorNormalOrange));
        }else{
            holder.tvLessonName.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Only the name text is clickable, not the icons. The listener is called without a null
        // check, so it must be set before the first tap.
        holder.tvLessonName.setOnClickListener(new View.OnClickListener()
        {
            @Override
           public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // When getVip() is true the play icon shows and the lock is GONE, and otherwise the
        // reverse. Exactly one icon is visible per row, and the hidden one takes no layout space.
        if (tongbuDetailItems.get(position).getVip()){
            holder.btnLessonLock.setVisibility(View.GONE);
            holder.btnLessonPlayOk.setVisibility(View.VISIBLE);
        }else{
            holder.btnLessonPlayOk.setVisibility(View.GONE);
            holder.btnLessonLock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return tongbuDetailItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvLessonName)
        TextView tvLessonName;
        @BindView(R.id.btnLessonPlayOk)
        ImageView btnLessonPlayOk;
        @BindView(R.id.btnLessonLock)
        ImageView btnLessonLock;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
