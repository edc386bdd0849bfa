/*
 * Lists category rows, each a title above a nested three-column grid of the row's option texts.
 * Each bind creates a new LearnItemAdapter and passes it the row's saved click position to
 * highlight. It also wraps the grid's tap callback so the outer listener receives the row index
 * along with the item index and text.
 */
package com.syrivia.syrivia30.video.TikTok.LearnActivity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvAdapter;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvViewHolder;
import com.syrivia.syrivia30.video.entity.LearnListEntity;

import java.util.ArrayList;

public class LearnListAdapter extends BaseRvAdapter<LearnListEntity, LearnListAdapter.LearnListViewHolder> {

    private OnItemClicksListener listener;
    /**
     * Holds only the inner adapter from the latest bind; each row's grid keeps its own instance.
     */
    private LearnItemAdapter adapter;

    public LearnListAdapter(Context context, ArrayList<LearnListEntity> beans) {
        super(context, beans);
    }


    public void setOnItemClickListeners(LearnListAdapter.OnItemClicksListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindData(LearnListViewHolder viewHolder, LearnListEntity bean, final int position) {
        viewHolder.item_learn_title.setText(bean.getTitle());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        // Auto-measure lets the nested grid take the height of all its items inside the outer
        // list.
        layoutManager.setAutoMeasureEnabled(true);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        adapter = new LearnItemAdapter(context, bean.getList());
        adapter.setOnItemClickListener(new LearnItemAdapter.OnGridItemClicksListener() {
            @Override
            public void OnGridItemClickListener(int positions, String title) {
                // position is the outer row captured at bind time; positions is the tapped item
                // inside that row's grid.
                listener.OnListItemClickListener(position, positions, title);
            }
        });
        viewHolder.recyclerView.setAdapter(adapter);
        // The index comes from the row's LearnListEntity, so a highlight survives every rebind
        // caused by notifyDataSetChanged.
        adapter.setPositions(bean.getClick_position());
        adapter.notifyDataSetChanged();
    }

    @Override
    public LearnListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learn_list, viewGroup, false);
        return new LearnListViewHolder(view);
    }


    public class LearnListViewHolder extends BaseRvViewHolder {


        RecyclerView recyclerView;
        TextView item_learn_title;


        public LearnListViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_learn_recycler);
            item_learn_title = itemView.findViewById(R.id.item_learn_title);

        }
    }


    /**
     * position is the row in the outer list, positions the item in that row, and title the item's
     * text.
     */
    public interface OnItemClicksListener {
        public void OnListItemClickListener(int position, int positions, String title);
    }

}
