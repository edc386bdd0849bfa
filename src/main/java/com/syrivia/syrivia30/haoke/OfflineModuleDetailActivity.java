/*
 * Shows the detail screen of an offline module and fills a two-column grid of time slots from a
 * fixed list of eight entries. onCreate sets the layout, hides the status bar, binds the declared
 * views, fills the list and only then builds the grid, because the grid needs both the bound
 * RecyclerView and the filled list. Clicking a slot passes its position to the adapter, and the
 * add button's handler greys the button out and relabels it.
 */
package com.syrivia.syrivia30.haoke;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.GridSpacingItemDecoration;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.adapter.offlineModule.TimeSelectionAdapter;
import com.syrivia.syrivia30.recyclerviewBeans.OfflineModuleTimeSelectionItem;

import java.util.ArrayList;

// 线下详情
public class OfflineModuleDetailActivity extends AppCompatActivity {

    /**
     * These fields are package-private so the binding class in the same package can assign them;
     * they stay null until ButterKnife.bind runs.
     */
    RecyclerView rvTimeSelect;
    ImageView ivOfflineModuleImage;
    TextView tvOfflineModulePrice;
    TextView tvOfflineModuleRawPrice;
    TextView tvIsEnrolled;
    TextView tvLeftEnrolled;
    TextView tvOfflinemoduleName;
    TextView tvOfflineModuleDescription;
    TextView tvOfflineModuleLocation;
    ImageView btnOfflineModuleShare;
    TextView tvOfflineModuleDistance;
    TextView tvOfflineModuleIntroName;
    TextView tvOfflineModuleIntroPeriod;
    TextView tvOfflineModuleIntroStudents;
    TextView tvOfflineModuleIntroTotal;
    TextView tvOfflineModuleIntroAge;
    NiceImageView ivOfflineTutorPic;
    TextView tvOfflineTutorName;
    TextView tvOfflineTutorDes;
    ImageView btnGoTo;
    ImageView ivOfflineZiXunIcon;
    ImageView offlineXuankedanIcon;
    ImageView ivOfflinePingjiaIcon;
    TextView btnOfflineStudyNow;
    TextView btnOfflineAddBackPack;
    private Context mContext;
    /**
     * The slot list handed to the adapter; initMockData fills it before initTimeSelection creates
     * the adapter from it.
     */
    private ArrayList<OfflineModuleTimeSelectionItem> data = new ArrayList<>();
    private TimeSelectionAdapter timeSelectionAdapter;
    private GridView grid_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_module_detail);
        setStatusBar();
        // Must follow setContentView, since the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        initMockData();
        initTimeSelection();
    }

    private void setStatusBar() {
        // Applies only on API level 19 or higher; on older versions the window keeps its default
        // flags.
        if (Build.VERSION.SDK_INT >= 19) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public void initTimeSelection() {
        // Two columns, vertical, not reversed, so the eight entries lay out as four rows of two.
        rvTimeSelect.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        rvTimeSelect.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        // This local adapter, not the field of the same name, is the one attached to the grid and
        // captured by the click listener.
        TimeSelectionAdapter timeSelectionAdapter = new TimeSelectionAdapter(this, data);
        timeSelectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                timeSelectionAdapter.refreshTimeSelection(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rvTimeSelect.setAdapter(timeSelectionAdapter);
    }

    private void initMockData() {
        data.add(new OfflineModuleTimeSelectionItem("周一18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周二18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周三18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周日18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周一18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周二18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周三18:00-19:00"));
        data.add(new OfflineModuleTimeSelectionItem("周日18:00-19:00"));
    }

    /**
     * Called by the binding's listener on btnOfflineAddBackPack; it sets the grey shape and the
     * added label on every click, and nothing here switches the button back to its first state.
     */
    public void onViewClicked() {
        btnOfflineAddBackPack.setBackgroundResource(R.drawable.shape_corner_left_grey);
        btnOfflineAddBackPack.setText(R.string.addedModuleLIst);
    }
}
