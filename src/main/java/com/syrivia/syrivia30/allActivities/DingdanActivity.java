/*
 * Shows an empty-state screen whose title and message come from the "type" extra, inside a refresh
 * layout whose pull-to-refresh and load-more gestures close after a short delay without loading
 * anything. onCreate must inflate the layout, bind the views, inject the extras and then configure
 * the views, in that order, because each step reads what the step before it set.
 */
package com.syrivia.syrivia30.allActivities;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;

public class DingdanActivity extends BaseActivity {
    TextView tuijianTag;
    ConstraintLayout topBar;
    TextView tvMessage;
    SmartRefreshLayout smartRL;

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan);
        // Binding fills topBar, tvMessage, tuijianTag and smartRL, and initView dereferences all
        // four, so this call must come before initView.
        ButterKnife.bind(this);
        // Injection sets type from the intent extras, and initView reads it, so this call must
        // also come before initView.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        mImmersionBar.titleBar(topBar).init();
        // type must be non-null here; any value other than the three handled ones leaves both
        // texts as the layout defines them.
        if (type.equals("dingdan")){
            tvMessage.setText("暂无订单信息");
            tuijianTag.setText("订单");
        }else if (type.equals("kecheng")){
            tvMessage.setText("暂无课程信息");
            tuijianTag.setText("课程");
        }else if (type.equals("shoucang")){
            tvMessage.setText("暂无收藏信息");
            tuijianTag.setText("收藏");
        }
        smartRL.setRefreshHeader(new MaterialHeader(this));
        smartRL.setRefreshFooter(new ClassicsFooter(this));
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 400 ms argument only delays the end of the refresh animation; no data is
                // fetched, so the list stays in its empty state.
                smartRL.finishRefresh(400);
            }
        });
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRL.finishLoadMore(400);
            }
        });
    }
}
