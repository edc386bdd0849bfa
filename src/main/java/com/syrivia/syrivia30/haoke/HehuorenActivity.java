/*
 * Shows a screen with a banner of three bundled ad images, two flipping headline marquees, a
 * horizontal row of three category filters and a course list that pages through server results.
 * Choosing a filter or pulling to refresh resets page to 1 and requests the matching category,
 * while loading more increments page and requests the category held in newtype2. Results reach
 * getHehuorenModuleData, which appends to hehuorenModuleItem, the same list the course adapter
 * draws from. Tapping a course copies its fields into the activity and requests its detail.
 * getFangfaDetailData then reads those fields back to open the detail route, so they must be set
 * before that request goes out.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.syrivia.syrivia30.haoke.hehuoren.HehuorenFilterAdapter;
import com.syrivia.syrivia30.haoke.hehuoren.HehuorenFilterItem;
import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;
import com.syrivia.syrivia30.haoke.hehuoren.presenter.HehuorenModulePresenter;
import com.syrivia.syrivia30.haoke.hehuoren.presenter.contract.HehuorenModuleContract;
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
 * Acts as the view for two presenters: module list results arrive in getHehuorenModuleData and
 * course detail in getFangfaDetailData.
 */
public class HehuorenActivity extends BaseActivity implements HehuorenModuleContract.HehuorenModuleView, FangfaDetailContract.FangfaDetailView {
    @BindView(R.id.btnTongbuBack)
    ImageView btnTongbuBack;
    @BindView(R.id.tongbuToolBar)
    Toolbar tongbuToolBar;
    @BindView(R.id.tongbuBanner)
    XBanner tongbuBanner;
    @BindView(R.id.rl_all_grade)
    RecyclerView rlType;
    @BindView(R.id.tongbuRl_module)
    RecyclerView HehuorenRlModule;
    @BindView(R.id.srl_tongbu)
    SmartRefreshLayout srlHehuoren;
    @BindView(R.id.fl_toutiao)
    ConstraintLayout flToutiao;

    /**
     * Alias of tongbuBanner, assigned in initBannerView.
     */
    private XBanner banner;

    /**
     * Drawable resource ids for the banner, filled in onCreate before initView reads them.
     */
    private List<Integer> Ads;
    protected MarqueeView marqueeView1;
    protected MarqueeView marqueeView2;

    private HehuorenModulePresenter hehuorenModulePresenter;
    private FangfaDetailPresenter fangfaDetailPresenter;
    /**
     * Filter items. Index i pairs with typeId.get(i), and the click and refresh handlers give the
     * chosen item type 1 and all others type 0.
     */
    private ArrayList<HehuorenFilterItem> typeItem = new ArrayList<>();
    private HehuorenFilterAdapter typeFilterAdapter;
    private HaokeRecyclerViewAdapter hehuorenModuleAdapter;
    private RecyclerView hehuorenModuleRecyclerView;
    private ArrayList<HaoKeModuleItem> hehuorenModuleItem = new ArrayList<>();
    /**
     * Category ids sent to the presenter, index-aligned with typeItem.
     */
    private ArrayList<String> typeId = new ArrayList<>();
    /**
     * Page number of the last request: reset to 1 on refresh or filter change, incremented on
     * load-more.
     */
    private int page = 1;
    /**
     * Category of the current listing. Load-more reuses it so extra pages match the chosen filter.
     */
    private String newtype2 = "undefined";
    private Dialog mWeiboDialog;
    /**
     * Subscription for the headline request, captured in onSubscribe and disposed in onDestroy.
     */
    private Disposable marqueeDisposable;

    /**
     * Values for the detail route. The course fields are copied on a course tap, and first_name
     * and first_url come from the detail response.
     */
    private String first_name;
    private String first_url;
    private String course_name;
    private String course_description;
    private String live_by;
    private String teacher_name;
    private String teacher_icon;
    private String teacher_des;
    private String course_id;
    private String module_cate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hehuoren);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);
        marqueeView1 = (MarqueeView) findViewById(R.id.MarqueeView1);
        marqueeView2 = (MarqueeView) findViewById(R.id.MarqueeView2);
        // The order matters: initData calls notifyDataSetChanged on the course adapter that
        // initRecyclerView creates, and initView fills typeItem and typeId, which the filter and
        // refresh handlers index.
        initView();
        initFilter();
        initRecyclerView();
        initData();

    }

    private void initData() {
        srlHehuoren.setRefreshHeader(new MaterialHeader(this));
        srlHehuoren.setRefreshFooter(new ClassicsFooter(this));

        // The presenter is created here, so the filter and refresh handlers, which call it at
        // click time, rely on this line having run.
        hehuorenModulePresenter = new HehuorenModulePresenter(this,this);
        // The first load asks for category "undefined", page 1, which equals typeId.get(0), so the
        // preselected first filter agrees with the list shown.
        hehuorenModulePresenter.requestHehuorenModule("undefined",1);
        hehuorenModuleAdapter.notifyDataSetChanged();


        srlHehuoren.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always returns to the first filter: it empties the list, deselects
                // every filter, selects item 0 and requests page 1 of typeId.get(0). typeItem must
                // not be empty here, and initView gives it three items.
                hehuorenModuleItem.clear();
                for (int i = 0; i < typeItem.size(); i++) {
                    typeItem.get(i).setType(0);
                }
                typeItem.get(0).setType(1);
                page=1;
                newtype2 = typeId.get(0);
                hehuorenModulePresenter.requestHehuorenModule(newtype2,page);

                // finishRefresh(400) ends the header animation after a 400 ms delay. It is called
                // right after the request and does not wait for its result.
                refreshLayout.finishRefresh(400);
                Toast.makeText(HehuorenActivity.this,"更新完毕",Toast.LENGTH_SHORT).show();
                typeFilterAdapter.notifyDataSetChanged();
                hehuorenModuleAdapter.notifyDataSetChanged();
            }
        });
        srlHehuoren.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1, so the first load-more asks for page 2 of
                // newtype2. Its items are appended after page 1's because getHehuorenModuleData
                // never clears the list.
                page++;
                hehuorenModulePresenter.requestHehuorenModule(newtype2,page);
                refreshLayout.finishLoadMore(400);
                typeFilterAdapter.notifyDataSetChanged();
                hehuorenModuleAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initRecyclerView() {
        fangfaDetailPresenter = new FangfaDetailPresenter(this,this);

        //初始化recyclerView
        hehuorenModuleRecyclerView = HehuorenRlModule;
        LinearLayoutManager manager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //设置不可滑动。

                return false;
            }
        };
        hehuorenModuleRecyclerView.setLayoutManager(manager2);
        // The adapter is handed hehuorenModuleItem itself, so later add and clear calls on that
        // list show up after notifyDataSetChanged.
        hehuorenModuleAdapter = new HaokeRecyclerViewAdapter(this,hehuorenModuleItem);

        hehuorenModuleRecyclerView.setAdapter(hehuorenModuleAdapter);
        hehuorenModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tap is handled only when FastClickCheck.isFastClick() returns true.
                // Otherwise it is dropped without a request.
                if (!FastClickCheck.isFastClick()) {
                    return;
                }
                // The chosen course's fields are kept in activity fields because
                // getFangfaDetailData, not this handler, builds the navigation. A second tap
                // before the detail arrives replaces them.
                course_name = hehuorenModuleItem.get(position).getmHaokeModuleName();
                course_description = hehuorenModuleItem.get(position).getModuleDescription();
                course_id = hehuorenModuleItem.get(position).getmCourseId();
                live_by = hehuorenModuleItem.get(position).getmLiveBy();
                teacher_name = hehuorenModuleItem.get(position).getModuleTutor();
                teacher_icon = hehuorenModuleItem.get(position).getmTutorIcon();
                teacher_des = hehuorenModuleItem.get(position).getmTutorDes();
                module_cate = hehuorenModuleItem.get(position).getmModuleCate();
                Log.d("module_id",live_by);
                Log.d("module_id",course_id);
                // live_by and course_id identify the course for the detail request.
                fangfaDetailPresenter.requestFangfaDetail(live_by,course_id);

            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

    }

    private void initFilter() {

        rlType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeFilterAdapter = new HehuorenFilterAdapter(this, typeItem);

        typeFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only one filter is chosen at a time: all are set to 0, then the tapped one to 1,
                // and the id at the same position becomes newtype2.
                for (int i = 0; i < typeItem.size(); i++) {
                    typeItem.get(i).setType(0);
                }
                typeItem.get(position).setType(1);
                newtype2 = typeId.get(position);

                // A new filter restarts paging at 1 and empties the shown list, so the shown
                // results switch to the new category.
                page=1;
                hehuorenModulePresenter.requestHehuorenModule(newtype2,page);
                hehuorenModuleItem.clear();
                hehuorenModuleAdapter.notifyDataSetChanged();
                typeFilterAdapter.notifyDataSetChanged();


            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
        rlType.setAdapter(typeFilterAdapter);

    }
    private void initView() {

        initBannerView(Ads);
        getMarquee();
        // mImmersionBar comes from BaseActivity, and the toolbar is passed to it as its title bar.
        mImmersionBar.titleBar(tongbuToolBar).init();
        typeItem.add(new HehuorenFilterItem(R.mipmap.tuc_all_sl, R.mipmap.tuc_all_us));
        typeItem.add(new HehuorenFilterItem(R.mipmap.tuc_tuc_sl, R.mipmap.tuc_tuc_us));
        typeItem.add(new HehuorenFilterItem(R.mipmap.tuc_future_sl, R.mipmap.tuc_future_us));
        // These ids are index-aligned with the three items above: tapping position 0 sends
        // "undefined", position 1 sends "5" and position 2 sends "6".
        typeId.add("undefined");
        typeId.add("5");
        typeId.add("6");
        // The first filter starts chosen, matching the "undefined" request in initData.
        typeItem.get(0).setType(1);
    }

    private void initBannerView(List<Integer> ads) {
        banner = tongbuBanner;
        banner.setBannerData(ads);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override

            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes the captured ads list directly, and the model argument is not
                // used.
                Glide.with(HehuorenActivity.this).load(ads.get(position)).into((ImageView) view);

            }
        });
        banner.setPageTransformer(Transformer.Default);
    }

    @Override
    public void getHehuorenModuleData(HehuorenModule hehuorenModule) {
        // errno 0 is treated as success. Any other value only logs and leaves the list unchanged.
        if (hehuorenModule.getErrno()==0) {
            List<HehuorenModule.DataBean> dataBeanList = hehuorenModule.getData();
            // Items are appended and never replace earlier ones, so each page adds to what is
            // shown, and callers clear the list before asking for page 1. getUser_info() is
            // dereferenced twice, so each entry needs user info.
            for (int i = 0; i < dataBeanList.size(); i++) {


                HehuorenModule.DataBean dataBean = dataBeanList.get(i);
                String course_cover = dataBean.getCourse_cover();
                String seenTime = dataBean.getCourse_count();
                String course_name = dataBean.getCourse_name();
                String realname = dataBean.getUser_info().getRealname();
                String course_sort_name = dataBean.getCourse_sort_name();
                String view_count = dataBean.getRead_count();
                String id = dataBean.getId();
                String live_by = dataBean.getLive_by();
                String icon_url = dataBean.getUser_info().getPortrait();
                String category = dataBean.getCategory_name();

                hehuorenModuleItem.add(new HaoKeModuleItem(course_cover,seenTime, course_name,course_sort_name,realname,icon_url,view_count,"131",id,live_by,"高级教师",category));
            }
            hehuorenModuleAdapter.notifyDataSetChanged();

        }else{
            Log.d("module_id","错误");

        }

    }

    /**
     * Bound by HehuorenActivity_ViewBinding to the back button, this closes the screen.
     */
    @OnClick(R.id.btnTongbuBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called with a course's detail after a course tap. The course fields set in that tap are
     * forwarded along with the first lesson.
     */
    @Override
    public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail) {
        if (fangfaModuleDetail.getErrno() == 0) {

            // Only the first lesson's title and record URL are passed on. An empty list shows the
            // retry toast instead.
            List<FangfaModuleDetail.DataBeanX.ListBean> listBeans = fangfaModuleDetail.getData().getList();
            if (listBeans.isEmpty()) {
                Toast.makeText(HehuorenActivity.this,"网络开了小差，请重试..",Toast.LENGTH_SHORT).show();
                return;
            }

            first_name = listBeans.get(0).getLive_title();
            first_url = listBeans.get(0).getRecord_url();
            // Every value travels as a String extra under its own key on the module detail route.
            ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivity")
                    .withString("first_name",first_name)
                    .withString("first_url",first_url)
                    .withString("course_name",course_name)
                    .withString("course_description",course_description)
                    .withString("live_by",live_by)
                    .withString("course_id",course_id)
                    .withString("teacher_name",teacher_name)
                    .withString("teacher_icon",teacher_icon)
                    .withString("teacher_des",teacher_des)
                    .withString("module_cate",module_cate)
                    .navigation();
        } else {
            // A non-zero errno shows the same retry toast as an empty lesson list.
            Toast.makeText(HehuorenActivity.this,"网络开了小差，请重试..",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tapping the headline area opens the headline route, the same destination as a marquee item
     * tap.
     */
    @OnClick(R.id.fl_toutiao)
    public void onToutiaoClick() {
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                .navigation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flipping runs only between onStart and onStop, so the marquees stop animating while the
        // screen is hidden.
        marqueeView1.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        marqueeView1.stopFlipping();
        marqueeView2.stopFlipping();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels the headline request if it is still running, so onNext cannot touch
        // the marquees after the screen is gone. The null check covers the case where onSubscribe
        // never ran.
        if (marqueeDisposable != null) {
            marqueeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getMarquee() {
            // The loading dialog is created only when none is held. onNext or onError closes it
            // and sets it to null if it is showing.
            if (mWeiboDialog == null) {
                mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
            }
            L.d("requestMarqueeList");
            RetrofitHelper.getInstance();
            RetrofitHelper.getServer().getToutiaoMarquee()//获取标题数据
                    .subscribeOn(Schedulers.io())//Schedulers.io()代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                    .observeOn(AndroidSchedulers.mainThread())//代表Android主线程
                    .subscribe(new Observer<ToutiaoMarqueeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            marqueeDisposable = d;
                        }

                        @Override
                        public void onNext(ToutiaoMarqueeBean toutiaoMarqueeBean) {
                            // Titles go to list and summaries to list2 at the same index, so
                            // marqueeView1 shows titles and marqueeView2 the matching summaries.
                            List<String> list = new ArrayList<>();
                            List<String> list2 = new ArrayList<>();
                            // The dialog is closed before errno is checked, so it goes away on
                            // both success and a server error.
                            if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }

                            if (toutiaoMarqueeBean.getErrno()==0) {
                                List<ToutiaoMarqueeBean.DataBean> dataBeanList = toutiaoMarqueeBean.getData();
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    ToutiaoMarqueeBean.DataBean dataBean = dataBeanList.get(i);
                                    list.add(dataBean.getTitle());
                                    list2.add(dataBean.getJianjie());
                                }

                                marqueeView1.startWithList(list, R.anim.anim_top_in, R.anim.anim_bottom_out);
                                // Any marquee item, whatever its position, opens the headline
                                // route.
                                marqueeView1.setOnItemClickListener(new MarqueeView.OnItemClickListener(){

                                    @Override
                                    public void onItemClick(int position, TextView textView) {
                                        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                                                .navigation();
                                    }
                                });
                                marqueeView2.startWithList(list2, R.anim.anim_top_in, R.anim.anim_bottom_out);
                                marqueeView2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, TextView textView) {
                                        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                                                .navigation();
                                    }
                                });
                            }else {
                                // A non-zero errno leaves both marquees without items and only
                                // shows a toast.
                                Toast.makeText(HehuorenActivity.this,"读取失败..",Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a failed request the dialog is closed and the error only logged,
                            // and the marquees get no data.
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
