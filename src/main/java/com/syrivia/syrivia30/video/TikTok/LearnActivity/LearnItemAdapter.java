/*
 * Binds one row's option texts as tappable labels. The item at index where gets the selected
 * background and color, and all others get the plain style. Each tap is passed to a single
 * OnGridItemClicksListener with the item's index and text.
 */
package com.syrivia.syrivia30.video.TikTok.LearnActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvAdapter;
import com.syrivia.syrivia30.video.autolinktextview.BaseRvViewHolder;

import java.util.List;

public class LearnItemAdapter extends BaseRvAdapter<String, LearnItemAdapter.LearnItemViewHolder> {


    /**
     * Index of the highlighted item; -1 matches no position, so nothing is highlighted.
     */
    private int where = -1;

    public LearnItemAdapter(Context context, List<String> beens) {
        super(context, beens);
    }

    /**
     * Only stores the index; the adapter must be refreshed before the change shows.
     */
    public void setPositions(int where) {
        this.where = where;
    }







    @Override
    protected void onBindData(LearnItemViewHolder viewHolder, String bean, int position) {
        // Both branches set background and color, because a recycled holder may still carry the
        // other style.
        if (where == position) {
            viewHolder.item_item_learntext.setBackground(context.getResources().getDrawable(R.drawable.shape_item_learnclick));
            viewHolder.item_item_learntext.setTextColor(context.getResources().getColor(R.color.organana_learn_type));
        } else {
            viewHolder.item_item_learntext.setBackground(context.getResources().getDrawable(R.drawable.shape_item_learntext));
            viewHolder.item_item_learntext.setTextColor(context.getResources().getColor(R.color.panel_black));
        }
        viewHolder.item_item_learntext.setText(bean);
        viewHolder.item_item_learntext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnItemClickListener to have been called before the first tap.
                gridItemClicksListener.OnGridItemClickListener(position, bean);
            }
        });
    }

    @Override
    public LearnItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_learnitem, null);
        return new LearnItemViewHolder(view);
    }


    public class LearnItemViewHolder extends BaseRvViewHolder {


        TextView item_item_learntext;


        public LearnItemViewHolder(View itemView) {
            super(itemView);
            item_item_learntext = itemView.findViewById(R.id.item_item_learntext);
        }
    }


    private OnGridItemClicksListener gridItemClicksListener;

    public interface OnGridItemClicksListener {
        public void OnGridItemClickListener(int position, String title);
    }

    public void setOnItemClickListener(OnGridItemClicksListener gridItemClicksListener) {
        this.gridItemClicksListener = gridItemClicksListener;
    }
}
