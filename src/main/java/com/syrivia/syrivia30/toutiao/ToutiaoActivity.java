/*
 * Shows a two-image banner above a paged list fetched from the server, with pull-to-refresh and
 * load-more. onCreate binds the views, sets up the banner and refresh listeners, builds the list
 * adapter, then requests page 1. Each request runs on an IO thread and delivers on the main
 * thread, where rows are appended to toutiaoItems, the same list the adapter renders, and the
 * adapter is notified. The page field tracks the last page load-more asked for and steps back when
 * that request fails. Pending requests are cleared in onDestroy, and tapping a row routes to the
 * detail screen with that row's full content.
 */
package com.syrivia.syrivia30.toutiao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToutiaoActivity extends BaseActivity {


    /**
     * Set to the same view as tongbuBanner by initBannerView; the view binding does not assign it.
     */
    protected XBanner banner;
    XBanner tongbuBanner;

    ImageView btnHaoxiaoBack;
    Toolbar haoxiaoToolbar;
    TextView tvToutiaoAllFilter;
    TextView tvToutiaoTimeFilter;
    TextView tvToutiaoHotFilter;

    private Context context;

    /**
     * Loading dialog for the current request; it is created only when null and reset to null once
     * closed, so the next request creates a fresh one.
     */
    private Dialog mWeiboDialog;

    RecyclerView toutiaoRecyclerView;

    ArrayList<String> imgList=new ArrayList<>();
    /**
     * Drawable resource ids for the banner, in display order.
     */
    private List<Integer> Ads;
    SmartRefreshLayout smart;
    /**
     * The adapter holds this same list instance, so rows appended or cleared here appear after
     * notifyDataSetChanged; assigning a new list to this field would detach it from the adapter.
     */
    private ArrayList<ToutiaoItem> toutiaoItems = new ArrayList<>();
    /**
     * Page number last requested by load-more; refresh resets it to 1.
     */
    private int page = 1;
    private ToutiaoRecyclerViewAdapter toutiaoRecyclerViewAdapter;
    /**
     * Collects each request's Disposable so onDestroy can cancel the ones still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toutiao);
        // Must run before initView, because the binding fills smart and tongbuBanner, which
        // initView uses at once.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initRecyclerView();
        // Runs after initRecyclerView because the response handler notifies the adapter created
        // there.
        getToutiaoList(1);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity goes away, so their callbacks no longer
        // touch its views or list.
        disposables.clear();
        super.onDestroy();
    }

    private void initBannerView(List<Integer> Ads) {
        banner = tongbuBanner;
        // 为轮播图设置数据源
        banner.setBannerData(Ads);
        // 加载广告图片并显示
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is an Integer resource id from Ads, which Glide loads straight into
                // the page's ImageView.
                Glide.with(ToutiaoActivity.this).load(Ads.get(position)).into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default);
    }

    private void initRecyclerView() {

        // 创建layoutManager并添加到recyclerView中
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The list itself never scrolls vertically, so it does not consume vertical drags.
                return false;
            }
        };
        toutiaoRecyclerView.setLayoutManager(layoutManager);
        // 创建分割线并添加到recyclerView中
        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        toutiaoRecyclerView.addItemDecoration(divider);

        toutiaoRecyclerViewAdapter = new ToutiaoRecyclerViewAdapter(this, toutiaoItems);
        toutiaoRecyclerView.setAdapter(toutiaoRecyclerViewAdapter);
        toutiaoRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the tapped row's index in toutiaoItems; only its full content string
                // is passed on, under the key content.
                ARouter.getInstance().build("/syrivia/toutiao/ToutiaoDetailActivity")
                        .withString("content", toutiaoItems.get(position).getmContent())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }


    /**
     * Called by the generated binding's click listener on the back button; it closes this screen.
     */
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        initBannerView(Ads);

        //设置 Header
        smart.setRefreshHeader(new MaterialHeader(this));
        //设置 Footer
        smart.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the rows, asks for page 1 and resets page; the adapter shows the empty
                // list until the page-1 response appends new rows.
                toutiaoItems.clear();
                getToutiaoList(1);
                page = 1;
                // A delay of 0 ends the refresh indicator without waiting for the network
                // response.
                refreshlayout.finishRefresh(0);
                toutiaoRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves before the request is sent, so the next load asks for the
                // following page unless this request fails.
                page++;
                getToutiaoList(page);

                // The load-more indicator ends after 200 ms whether or not the response has
                // arrived; new rows are shown when onNext notifies the adapter.
                refreshlayout.finishLoadMore(200);
                toutiaoRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        // Configures the status bar through mImmersionBar, inherited from BaseActivity: content
        // fits the system windows and the status bar uses dark text.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * position is the page number sent to the server, not a row index. The loading dialog is
     * created only when none is pending, so overlapping requests share one.
     */
    private void getToutiaoList(int position) {

        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
        }
        L.d("requestToutiaoList");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer()
                .getToutiaoList(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToutiaoMarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ToutiaoMarqueeBean tongbuMarqueeBean) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        int errno = tongbuMarqueeBean.getErrno();
                        // errno 0 means the data list is usable; any other value only shows a
                        // toast, adds no rows and, unlike onError, leaves page unchanged.
                        if (errno == 0) {
                            List<ToutiaoMarqueeBean.DataBean> data = tongbuMarqueeBean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ToutiaoMarqueeBean.DataBean tongbuBean = data.get(i);
                                String title = tongbuBean.getTitle();
                                String content=tongbuBean.getJianjie();
                                List<String> img0 = tongbuBean.getImg0();
                                String create_time = tongbuBean.getCreate_time();
                                String viewnum = tongbuBean.getViewnum();
                                String mcontent = tongbuBean.getContent();
                                // 将服务器返回的秒级时间戳格式化为日期
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                                // create_time is a decimal string of seconds, so it is scaled to
                                // milliseconds (86400 becomes 86400000) and formatted in the
                                // device's default time zone; Long.valueOf throws on a null or
                                // non-numeric value.
                                String date = sdf.format(new Date(Long.valueOf(create_time) * 1000L));
                                // A missing view count becomes 0, so the adapter's formatBigNum
                                // gets a number to parse.
                                if (viewnum == null) {

                                    viewnum = "0";
                                }
                                // Rows are appended in server order after any already loaded, so
                                // each page extends the list.
                                toutiaoItems.add(new ToutiaoItem(title,content,img0,date,viewnum,mcontent));

                            }
                            toutiaoRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ToutiaoActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is added, and a failed later page is handed back so
                        // the next load asks for it again.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("module_id" + e.toString());
                        // Rolls back only when the failed request is still the latest page asked
                        // for: with page at 3, a failed request for 3 sets page to 2, so the next
                        // load-more asks for 3 again; a failed page 1 is left alone.
                        if (position == page && page > 1) {
                            page--;
                        }
                        Toast.makeText(ToutiaoActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
