/*
 * Builds a course-listing screen with an image banner, two headline tickers, a horizontal row of
 * category filters and a paged list of course modules. onCreate binds views, fills the filter
 * labels and ids, wires the filter and module lists, and starts the first module request. Results
 * arrive through getFangfaModuleData, which appends to the shared fangfaModuleItem list that the
 * module adapter displays. The current category id and page number are kept in fields, so filter
 * taps, pull-to-refresh and load-more all reuse them. Tapping a module copies its fields into
 * activity state and asks for details; getFangfaDetailData then reads that state to open the
 * detail screen. A separate Retrofit/RxJava request fills both tickers, and onDestroy disposes its
 * subscription.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.content.Context;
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
import com.syrivia.syrivia30.haoke.fangfa.FangfaFilterAdapter;
import com.syrivia.syrivia30.haoke.fangfa.FangfaFilterItem;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModule;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaDetailPresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaModulePresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaModuleContract;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.HaoKeModuleItem;
import com.syrivia.syrivia30.toutiao.MarqueeListItem;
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
 * Serves as the view for both presenters, which are constructed with this activity and deliver
 * module pages and module details back through the two contract callbacks.
 */
public class FangfaKetangActivity extends BaseActivity implements FangfaModuleContract.FangfaModuleView, FangfaDetailContract.FangfaDetailView {
    protected MarqueeView marqueeView1;
    protected MarqueeView marqueeView2;
    private Context context;
    /**
     * Filled by FangfaKetangActivity_ViewBinding, which assigns these fields directly from the
     * same package, so they cannot be made private.
     */
    ImageView btnTongbuBack;
    Toolbar tongbuToolBar;

    protected XBanner banner;
    XBanner tongbuBanner;

    RecyclerView rlType;
    RecyclerView FangfaRlModule;
    SmartRefreshLayout srlFangfa;
    ConstraintLayout flToutiao;
    private FangfaFilterAdapter typeFilterAdapter;
    /**
     * Drawable resource ids shown by the banner.
     */
    private List<Integer> Ads;
    /**
     * Filter entries; index i here pairs with index i of typeId, and the click handlers keep
     * exactly one entry marked with setType(1).
     */
    private ArrayList<FangfaFilterItem> typeItem = new ArrayList<>();
    /**
     * Shared by reference with fangfaKetangModuleAdapter, so changes here show only after
     * notifyDataSetChanged.
     */
    private ArrayList<HaoKeModuleItem> fangfaModuleItem = new ArrayList<>();
    private RecyclerView fangfaModuleRecyclerView;
    private ArrayList<MarqueeListItem> marqueeListItems = new ArrayList<>();
    private HaokeRecyclerViewAdapter fangfaKetangModuleAdapter;
    private FangfaModulePresenter fangfaModulePresenter;

    /**
     * Loading dialog for the ticker request; it is set back to null once closed, so getMarquee can
     * create a fresh one.
     */
    private Dialog mWeiboDialog;
    /**
     * Ticker request subscription, kept so that onDestroy can dispose it and stop callbacks
     * reaching a destroyed activity.
     */
    private Disposable marqueeDisposable;
    private FangfaDetailPresenter fangfaDetailPresenter;
    private String first_name;
    private String first_url;
    /**
     * Category ids sent to the presenter, in the same order as typeItem; "undefined" at index 0 is
     * what the first filter and the initial request send.
     */
    private ArrayList<String> typeId = new ArrayList<>();
    /**
     * Page number within the current category, starting at 1 and reset to 1 whenever the category
     * changes or the list is refreshed.
     */
    private int page = 1;
    /**
     * Category id of the current listing; load-more keeps requesting this id with the next page.
     */
    private String type = "undefined";
    /**
     * Fields of the most recently tapped module, written in the item click handler and read later
     * in getFangfaDetailData to build the navigation extras.
     */
    private String course_name;
    private String course_description;
    private String course_id;
    private String live_by;
    private String teacher_name;
    private String teacher_icon;
    private String teacher_des;
    private String module_cate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangfa_ketang);
        marqueeView1 = findViewById(R.id.MarqueeView1);
        marqueeView2 = findViewById(R.id.MarqueeView2);
        // Binding must come before the init calls below, because they use srlFangfa, rlType,
        // FangfaRlModule and tongbuBanner, which stay null until bound.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Order matters: initView fills typeItem and typeId before initFilter hands typeItem to
        // its adapter, and initRecyclerView creates the module adapter that initData then
        // notifies.
        initView();
        initFilter();
        initRecyclerView();
        initData();

    }

    private void initData() {
        srlFangfa.setRefreshHeader(new MaterialHeader(this));
        srlFangfa.setRefreshFooter(new ClassicsFooter(this));
        fangfaModulePresenter = new FangfaModulePresenter(this, this);
        // First load is all categories ("undefined") at page 1, matching the default selection of
        // filter 0.
        fangfaModulePresenter.requestFangfaModule("undefined", 1);
        fangfaKetangModuleAdapter.notifyDataSetChanged();
        srlFangfa.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing first means the refreshed page 1 replaces the old items instead of
                // being appended to them by getFangfaModuleData.
                fangfaModuleItem.clear();
                for (int i = 0; i < typeItem.size(); i++) {
                    typeItem.get(i).setType(0);
                }
                // A refresh always returns to the first filter, so the selection mark, type and
                // page are reset together.
                typeItem.get(0).setType(1);
                page = 1;
                type = typeId.get(0);
                fangfaModulePresenter.requestFangfaModule(type, page);
                // The refresh animation ends after 400 ms whether or not the response has arrived;
                // the toast below is likewise shown before any result.
                refreshLayout.finishRefresh(400);
                Toast.makeText(FangfaKetangActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                typeFilterAdapter.notifyDataSetChanged();
                fangfaKetangModuleAdapter.notifyDataSetChanged();

            }
        });
        srlFangfa.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page of the same category, e.g. 1 then 2; getFangfaModuleData
                // appends the new items after the existing ones.
                page = page + 1;
                fangfaModulePresenter.requestFangfaModule(type, page);
                refreshLayout.finishLoadMore(400);
                typeFilterAdapter.notifyDataSetChanged();
                fangfaKetangModuleAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initRecyclerView() {
        fangfaDetailPresenter = new FangfaDetailPresenter(FangfaKetangActivity.this, FangfaKetangActivity.this);
        fangfaModuleRecyclerView = FangfaRlModule;
        // This layout manager refuses vertical scrolling, so the module list never scrolls by
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fangfaModuleRecyclerView.setLayoutManager(linearLayoutManager);
        fangfaKetangModuleAdapter = new HaokeRecyclerViewAdapter(FangfaKetangActivity.this, fangfaModuleItem);
        fangfaModuleRecyclerView.setAdapter(fangfaKetangModuleAdapter);
        fangfaKetangModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The handler acts only when FastClickCheck.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (FastClickCheck.isFastClick()) {
                    // The tapped item's fields are stored in activity state because
                    // getFangfaDetailData reads them from these fields, not from its response,
                    // when it builds the navigation extras.
                    course_name = fangfaModuleItem.get(position).getmHaokeModuleName();
                    course_description = fangfaModuleItem.get(position).getModuleDescription();
                    course_id = fangfaModuleItem.get(position).getmCourseId();
                    live_by = fangfaModuleItem.get(position).getmLiveBy();
                    teacher_name = fangfaModuleItem.get(position).getModuleTutor();
                    teacher_icon = fangfaModuleItem.get(position).getmTutorIcon();
                    teacher_des = fangfaModuleItem.get(position).getmTutorDes();
                    module_cate = fangfaModuleItem.get(position).getmModuleCate();

                    Log.d("module_id", live_by);
                    Log.d("module_id", course_id);
                    // The detail lookup is keyed by the item's live_by and course_id; its result
                    // arrives in getFangfaDetailData.
                    fangfaDetailPresenter.requestFangfaDetail(live_by, course_id);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    private void initFilter() {
        rlType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeFilterAdapter = new FangfaFilterAdapter(this, typeItem);
        typeFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clears every selection mark, then marks the tapped one, so exactly one filter
                // stays selected.
                for (int i = 0; i < typeItem.size(); i++) {
                    typeItem.get(i).setType(0);
                }
                typeItem.get(position).setType(1);
                // Maps the tapped position to its id, e.g. position 2 gives "2", and restarts
                // paging at 1.
                type = typeId.get(position);
                page = 1;
                fangfaModulePresenter.requestFangfaModule(type, page);
                // Old items are dropped so the new category's first page is not appended to the
                // previous category's items.
                fangfaModuleItem.clear();
                fangfaKetangModuleAdapter.notifyDataSetChanged();
                typeFilterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        rlType.setAdapter(typeFilterAdapter);
    }

    private void initView() {
        getMarquee();
        // Banner images come from local drawable resources, not from the network.
        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
        initBannerView(Ads);
        // Five filters whose positions line up with the five ids added below; position 0 is
        // preselected.
        typeItem.add(new FangfaFilterItem("全部", R.mipmap.all_unselected, R.mipmap.all_selected));
        typeItem.add(new FangfaFilterItem("思维导图", R.mipmap.daotu_unselected, R.mipmap.daotu_selected));
        typeItem.add(new FangfaFilterItem("单词速记", R.mipmap.danci_unselected, R.mipmap.danci_selected));
        typeItem.add(new FangfaFilterItem("古诗词", R.mipmap.gushi_unselected, R.mipmap.gushi_selected));
        typeItem.add(new FangfaFilterItem("玩转魔方", R.mipmap.mofang_unselected, R.mipmap.mofang_selected));
        // Keep this list in the same order and length as typeItem, because the click handlers
        // index both with the same position.
        typeId.add("undefined");
        typeId.add("1");
        typeId.add("2");
        typeId.add("3");
        typeId.add("4");
        typeItem.get(0).setType(1);

    }


    @Override
    public void getFangfaModuleData(FangfaModule data) {
        // A non-zero errno leaves the list unchanged and shows the user no message.
        if (data.getErrno() == 0) {
            List<FangfaModule.DataBean> fangfaModules = data.getData();
            // Each entry becomes a HaoKeModuleItem appended to the list, so callers that want a
            // fresh list must clear fangfaModuleItem first; two constructor arguments are fixed
            // literals rather than response values.
            for (int i = 0; i < fangfaModules.size(); i++) {
                FangfaModule.DataBean dataBean = fangfaModules.get(i);
                String course_cover = dataBean.getCourse_cover();
                String course_count = dataBean.getCourse_count();
                String course_name = dataBean.getCourse_name();
                String course_describe = dataBean.getCourse_sort_name();
                String username = dataBean.getUser_info().getUsername();
                String read_count = dataBean.getRead_count();
                String course_id = dataBean.getId();
                String live_by = dataBean.getLive_by();
                String portrait = dataBean.getUser_info().getPortrait();
                String category_name = dataBean.getCategory_name();
                fangfaModuleItem.add(new HaoKeModuleItem(course_cover, course_count, course_name, course_describe, username, portrait, read_count, "131", course_id, live_by, "高级教师", category_name));

            }

            fangfaKetangModuleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail) {
        // Navigation happens only when errno is 0 and the detail list has at least one entry;
        // otherwise a toast is shown.
        if (fangfaModuleDetail.getErrno() == 0 && !fangfaModuleDetail.getData().getList().isEmpty()) {
            List<FangfaModuleDetail.DataBeanX.ListBean> fangfaModuleDetails = fangfaModuleDetail.getData().getList();
            // Only the first entry's live title and record URL are forwarded, as first_name and
            // first_url.
            first_name = fangfaModuleDetails.get(0).getLive_title();
            first_url = fangfaModuleDetails.get(0).getRecord_url();
            // The other extras come from the fields stored when the module was tapped.
            ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivity").withString("first_name", first_name)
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
            Log.d("module_id", String.valueOf(first_name));
            Log.d("module_id", String.valueOf(first_url));
            Log.d("module_id", String.valueOf(course_name));
            Log.d("module_id", String.valueOf(course_description));
            Log.d("module_id", String.valueOf(live_by));
            Log.d("module_id", String.valueOf(course_id));
            Log.d("module_id", String.valueOf(teacher_name));
            Log.d("module_id", String.valueOf(teacher_icon));
            Log.d("module_id", String.valueOf(teacher_des));
            Log.d("module_id", String.valueOf(module_cate));


        } else {
            Toast.makeText(FangfaKetangActivity.this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called from the back-button click listener set up in FangfaKetangActivity_ViewBinding;
     * closes this screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * 轮播图设置
     */
    private void initBannerView(List<Integer> data) {
        // The banner shows the resource ids in data, and the adapter loads data.get(position) with
        // Glide into each page's ImageView.
        banner = tongbuBanner;
        banner.setBannerData(data);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(FangfaKetangActivity.this).load(data.get(position)).into((ImageView) view);

            }
        });

        banner.setPageTransformer(Transformer.Default);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both tickers flip only while the activity is started; onStop pauses them.
        marqueeView1.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止翻转
        marqueeView1.stopFlipping();
        marqueeView2.stopFlipping();

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the ticker callbacks from touching views and the dialog after
        // destruction.
        if (marqueeDisposable != null) {
            marqueeDisposable.dispose();
        }
        // A loading dialog still on screen is closed here so it does not outlive the activity
        // window.
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Called from the fl_toutiao click listener set up by the binder; opens the same route as
     * tapping either ticker.
     */
    public void onToutiaoClick() {
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
    }


    /* 获取marquee的数据*/
    private void getMarquee() {
        // Reuses a dialog that is still held; otherwise creates a new one with a loading message.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
        }
        L.d("requestMarqueeList");
        RetrofitHelper.getInstance();
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks below can update views directly.
        RetrofitHelper.getServer()
                .getToutiaoMarquee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToutiaoMarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        marqueeDisposable = d;
                    }

                    @Override
                    public void onNext(final ToutiaoMarqueeBean toutiaoMarqueeBeans) {
                        // Titles go to the first ticker and getJianjie values to the second, index
                        // by index, so both tickers get the same number of lines.
                        List<String> marqueeList1 = new ArrayList<>();
                        List<String> marqueeList2 = new ArrayList<>();
                        //关闭dialog
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Only errno 0 fills the tickers; any other value shows a failure toast
                        // and leaves them without content.
                        if (toutiaoMarqueeBeans.getErrno() == 0) {
                            List<ToutiaoMarqueeBean.DataBean> data = toutiaoMarqueeBeans.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ToutiaoMarqueeBean.DataBean dataBean = data.get(i);
                                marqueeList1.add(dataBean.getTitle());
                                marqueeList2.add(dataBean.getJianjie());
                            }
                            marqueeView1.startWithList(marqueeList1, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView1.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
                                }
                            });
                            marqueeView2.startWithList(marqueeList2, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity").navigation();
                                }
                            });

                        } else {
                            Toast.makeText(FangfaKetangActivity.this, "读取失败..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed, but the tickers get no content and no
                        // toast is shown.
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


}
