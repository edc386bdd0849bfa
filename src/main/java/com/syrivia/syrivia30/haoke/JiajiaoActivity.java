/*
 * Runs a course-list screen: a banner of two local images, two marquee rows filled from a headline
 * request, and a list of course modules loaded page by page through JiajiaoModulePresenter, with
 * pull-to-refresh and load-more. Each module page arrives in getJiajiaoModuleData, which appends
 * rows to jiajiaoModuleItem; the adapter holds that same list. Tapping a row copies its course and
 * teacher values into activity fields and asks FangfaDetailPresenter for detail.
 * getFangfaDetailData then reads those fields to open the module detail screen. onCreate must bind
 * views before initView, and create the adapter in initRecyclerView before initData uses it.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.sunfusheng.marqueeview.MarqueeView;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HaokeRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaDetailPresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;
import com.syrivia.syrivia30.haoke.jiajiao.presenter.JiajiaoModulePresenter;
import com.syrivia.syrivia30.haoke.jiajiao.presenter.contract.JiajiaoModuleContract;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.HaoKeModuleItem;
import com.syrivia.syrivia30.toutiao.ToutiaoMarqueeBean;
import com.syrivia.syrivia30.utils.FastClickCheck;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view contracts, so each presenter calls back into this activity with
 * its parsed response.
 */
public class JiajiaoActivity extends BaseActivity implements JiajiaoModuleContract.JiajiaoModuleView, FangfaDetailContract.FangfaDetailView {
    /**
     * These seven view fields are set by JiajiaoActivity_ViewBinding when ButterKnife.bind runs;
     * the two marquee views below are looked up by hand in onCreate.
     */
    ImageView btnTongbuBack;
    Toolbar tongbuToolBar;
    XBanner tongbuBanner;
    RecyclerView tongbuRlModule;
    SmartRefreshLayout srlFangfa;
    ConstraintLayout flToutiao;
    RecyclerView rlAllGrade;
    protected MarqueeView marqueeView1;
    protected MarqueeView marqueeView2;

    private HaokeRecyclerViewAdapter jiajiaoModuleAdapter;
    private RecyclerView jiajiaoModuleRecyclerView;
    /**
     * Holds the rows the adapter displays; load-more pages are appended to it and refresh clears
     * it.
     */
    private ArrayList<HaoKeModuleItem> jiajiaoModuleItem = new ArrayList<>();
    private List<Integer> Ads;
    protected XBanner banner;
    private JiajiaoModulePresenter jiajiaoModulePresenter;
    /**
     * Page number for the module request: it starts at 1, refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    private FangfaDetailPresenter fangfaDetailPresenter;
    /**
     * Loading dialog for the marquee request; it is set back to null after closing, so a later
     * getMarquee call creates a fresh one.
     */
    private Dialog mWeiboDialog;

    /**
     * These fields hold the last tapped row's values until getFangfaDetailData reads them, so a
     * second tap before the detail response arrives overwrites them.
     */
    private String live_by;
    private String course_id;
    private String first_name;
    private String first_url;
    private String course_name;
    private String course_description;

    private String teacher_name;
    private String teacher_icon;
    private String teacher_des;
    private String module_cate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiajiao);
        // Must come before initView and initRecyclerView, which read tongbuToolBar, tongbuBanner
        // and tongbuRlModule.
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        marqueeView1 = findViewById(R.id.MarqueeView1);
        marqueeView2 = findViewById(R.id.MarqueeView2);
        // initRecyclerView must run before initData, because initData calls notifyDataSetChanged
        // on the adapter that initRecyclerView creates.
        initView();
        initRecyclerView();
        initData();
    }

    private void initData() {
        srlFangfa.setRefreshHeader(new MaterialHeader(this));
        srlFangfa.setRefreshFooter(new ClassicsFooter(this));
        jiajiaoModulePresenter = new JiajiaoModulePresenter(this, this);
        // Loads the first page; its rows arrive later in getJiajiaoModuleData.
        jiajiaoModulePresenter.requestJiajiaoModule(1);
        srlFangfa.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the shared list and restarts at page 1, so the new first page
                // replaces the old rows instead of following them.
                jiajiaoModuleItem.clear();
                page = 1;
                jiajiaoModulePresenter.requestJiajiaoModule(page);
                // The header is closed after a fixed 400 ms delay, which does not depend on when
                // the request answers.
                refreshlayout.finishRefresh(400);
                Toast.makeText(JiajiaoActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                jiajiaoModuleAdapter.notifyDataSetChanged();
            }
        });

        srlFangfa.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request, so after a refresh the first
                // load-more asks for page 2.
                page++;
                jiajiaoModulePresenter.requestJiajiaoModule(page);
                refreshlayout.finishLoadMore(400);
                jiajiaoModuleAdapter.notifyDataSetChanged();
            }
        });

        jiajiaoModuleAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        fangfaDetailPresenter = new FangfaDetailPresenter(this, this);

        jiajiaoModuleRecyclerView = tongbuRlModule;
        //设置布局管理器
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        jiajiaoModuleRecyclerView.setLayoutManager(layout);
        //设置Adapter
        jiajiaoModuleAdapter = new HaokeRecyclerViewAdapter(this, jiajiaoModuleItem);
        jiajiaoModuleRecyclerView.setAdapter(jiajiaoModuleAdapter);

        jiajiaoModuleAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int pos) {

                // The click is handled only when FastClickCheck.isFastClick() returns true;
                // otherwise it is dropped.
                if(!FastClickCheck.isFastClick()) {
                    return;
                }

                // pos indexes jiajiaoModuleItem, the list the adapter shows, so these values come
                // from the tapped row.
                course_name = jiajiaoModuleItem.get(pos).getmHaokeModuleName();
                course_description = jiajiaoModuleItem.get(pos).getModuleDescription();
                course_id = jiajiaoModuleItem.get(pos).getmCourseId();
                live_by = jiajiaoModuleItem.get(pos).getmLiveBy();

                teacher_name = jiajiaoModuleItem.get(pos).getModuleTutor();
                teacher_icon = jiajiaoModuleItem.get(pos).getmTutorIcon();
                teacher_des = jiajiaoModuleItem.get(pos).getmTutorDes();
                module_cate = jiajiaoModuleItem.get(pos).getmModuleCate();

                Log.d("module_id", live_by);
                Log.d("module_id", course_id);

                // The response arrives in getFangfaDetailData, which uses the fields stored above.
                fangfaDetailPresenter.requestFangfaDetail(live_by, course_id);
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }

        });
    }

    private void initView() {
        getMarquee();//设置跑马灯效果
        // mImmersionBar is a field of BaseActivity; the toolbar is registered as its title bar.
        mImmersionBar.titleBar(tongbuToolBar).init();

        //设置广告栏广告
        Ads = new ArrayList<>();
        // The banner models are drawable resource ids, which initBannerView loads by position
        // through Glide.
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        mImmersionBar.titleBar(tongbuToolBar).init();
        initBannerView(Ads);
    }

    @Override
    public void getJiajiaoModuleData(JiajiaoModule jiajiaoModule) {
        //获取实体类内所有数据
        if (jiajiaoModule.getErrno() == 0) {
            List<JiajiaoModule.DataBean> moduleListItem = jiajiaoModule.getData();

            // Each DataBean is turned into one HaoKeModuleItem appended at the end, so page 2
            // follows page 1.
            for (int i = 0; i < moduleListItem.size(); i++) {
                JiajiaoModule.DataBean dataBeanInfo = moduleListItem.get(i);
                String moduleImage = dataBeanInfo.getCourse_cover();
                String moduleLiveNum = dataBeanInfo.getCourse_count();
                String moduleTitle = dataBeanInfo.getCourse_name();
                String moduleIntro = dataBeanInfo.getCourse_sort_name();
                //如果教师有nickname就用，没有就用realname
                String moduleTutor;
                // The nickname is used unless it is null, so an empty nickname still replaces the
                // realname.
                if (dataBeanInfo.getUser_info().getNickname() == null) {
                    moduleTutor = dataBeanInfo.getUser_info().getRealname();
                } else {
                    moduleTutor = dataBeanInfo.getUser_info().getNickname();
                }
                String moduleRewards = dataBeanInfo.getRead_count();
                String courseId = dataBeanInfo.getId();
                String moduleLiveBy = dataBeanInfo.getLive_by();

                String tutor_icon = dataBeanInfo.getUser_info().getPortrait();
                String module_cate = dataBeanInfo.getCategory_name();

                // Besides the mapped values, the literals "131" and "高级教师" are passed in the same
                // positions for every row.
                jiajiaoModuleItem.add(new HaoKeModuleItem(
                        moduleImage, moduleLiveNum, moduleTitle, moduleIntro
                        , moduleTutor, tutor_icon, moduleRewards,  "131",
                        courseId, moduleLiveBy, "高级教师", module_cate));
            }
            //实现数据刷新
            jiajiaoModuleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail) {

        Log.d("module_id", "执行了");

        if (fangfaModuleDetail.getErrno() == 0) {

            // Only the first entry of the detail list is used.
            List<FangfaModuleDetail.DataBeanX.ListBean> listItems = fangfaModuleDetail.getData().getList();
            // An empty list shows a toast and returns, so there is no navigation.
            if (listItems.isEmpty()) {
                Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
                return;
            }

            first_name = listItems.get(0).getLive_title();
            first_url = listItems.get(0).getRecord_url();
            // Passes the first entry's title and record URL, plus the values stored from the
            // tapped row, as string extras; the key names must match what the receiving route
            // reads.
            ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivity")
                    .withString("first_name", first_name)
                    .withString("first_url", first_url)
                    .withString("course_name", course_name)
                    .withString("course_description", course_description)
                    .withString("live_by", live_by)
                    .withString("course_id", course_id)
                    .withString("teacher_name", teacher_name)
                    .withString("teacher_icon", teacher_icon)
                    .withString("teacher_des", teacher_des)
                    .withString("module_cate", module_cate)
                    .navigation();

        } else {
            Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the back button click listener that the view binding installs.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * The list is final so that the banner callback can index it by position.
     */
    private void initBannerView(final List<Integer> ads) {
        banner = tongbuBanner;
        banner.setBannerData(ads);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model argument is ignored; the image is loaded from ads at the same
                // position.
                Glide.with(JiajiaoActivity.this)
                        .load(ads.get(position))
                        .into(((ImageView) view));
            }
        });
        //设置XBanner页面切换的动画效果
        banner.setPageTransformer(Transformer.Default);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flipping starts in onStart and stops in onStop, so the marquees only animate while the
        // screen is visible.
        marqueeView1.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        marqueeView1.stopFlipping();
        marqueeView2.stopFlipping();
    }

    public void onToutiaoClick() {
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
    }

    private void getMarquee() {
        // The dialog is created only when no earlier one is still held.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
        }
        L.d("requestMarqueeList");
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // below can touch views and show toasts.
        RetrofitHelper.getInstance().getServer()
                .getToutiaoMarquee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToutiaoMarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ToutiaoMarqueeBean toutiaoMarqueeBean) {
                        List<String> horizontalInfo1 = new ArrayList<>();
                        List<String> horizontalInfo2 = new ArrayList<>();
                        // The dialog is closed only if it is showing, then dropped, whatever errno
                        // is.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Titles feed marqueeView1 and jianjie texts feed marqueeView2 at matching
                        // indexes; for example, item 0 supplies the first line of both rows.
                        if (toutiaoMarqueeBean.getErrno() == 0) {
                            List<ToutiaoMarqueeBean.DataBean> marqueeData = toutiaoMarqueeBean.getData();
                            for (int i = 0; i < marqueeData.size(); i++) {
                                ToutiaoMarqueeBean.DataBean data = marqueeData.get(i);
                                String title = data.getTitle();
                                String jianjie = data.getJianjie();
                                horizontalInfo1.add(title);
                                horizontalInfo2.add(jianjie);
                            }
                            marqueeView1.startWithList(horizontalInfo1, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            // Any item in either row opens the same headline route, the same one
                            // onToutiaoClick uses.
                            marqueeView1.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
                                }
                            });
                            marqueeView2.startWithList(horizontalInfo2, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
                                }
                            });
                        } else {
                            Toast.makeText(JiajiaoActivity.this, "读取失败..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the error is only logged, so both
                        // marquees stay empty.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The module presenter is detached before the superclass teardown.
        jiajiaoModulePresenter.detach();
        super.onDestroy();
    }
}
