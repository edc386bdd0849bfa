/*
 * Adapts a list of ButtonModel entries to an AdapterView grid. The count is the list size, the id
 * is the position, and each cell shows the entry's icon resource and name. The list is kept as
 * passed, not copied.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.haoxiao.bean.ButtonModel;

import java.util.List;

/**
 * Grid cells of the school categories (SchoolActivity's SoreButton pages): icon above name, one
 * cell per ButtonModel.
 */
public class SoreButtonAdapter extends BaseAdapter {
    private Context context;
    private List<ButtonModel> buttonModels;

    public SoreButtonAdapter(Context context, List<ButtonModel> buttonModels) {
        this.context = context;
        this.buttonModels = buttonModels;
    }

    @Override
    public int getCount() {
        return buttonModels.size();
    }

    @Override
    public ButtonModel getItem(int position) {
        return buttonModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is. Its icon and name are both rebound below on every call,
        // so a cell never keeps the previous entry's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sore_button, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.sore_button_icon);
        TextView name = convertView.findViewById(R.id.sore_button_name);
        icon.setImageResource(buttonModels.get(position).getDrawableIcon());
        name.setText(buttonModels.get(position).getName());
        return convertView;
    }
}
