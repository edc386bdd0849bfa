package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list the caller keeps: changes to that list show after notifyDataSetChanged.
 * Subclasses create the holders and bind one item in onBindData.
 */
public abstract class BaseRvAdapter<T, VH extends BaseRvViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> datas;

    public BaseRvAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindData(holder, datas.get(position), position);
    }

    protected abstract void onBindData(VH holder, T bean, int position);

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
