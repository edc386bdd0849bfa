/*
 * Shows a school listing screen: a three-image banner, a two-page grid of category buttons and a
 * paged list of schools drawn from one of two sources, chosen with the recommendFilter and
 * viewFilter views. Source 1 is requested through HaoxiaoListPresenter, and its responses arrive
 * in getHaoxiaoListData. Source 2 is fetched directly with Retrofit and RxJava in
 * getRenqiSchoolList. Both paths append NewHaoxiaoBean items to the one newHaoxiaoBeans list that
 * the RecyclerView adapter displays. The shared type and page fields decide what pull-to-refresh
 * and load-more ask for next, and the ARouter-injected adcode goes with every list request and
 * category navigation.
 */
package com.syrivia.syrivia30.haoxiao;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.syrivia.syrivia30.adapter.haoxiao.NewHaoxiaoRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.haoxiao.SoreButtonAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoxiao.bean.ButtonModel;
import com.syrivia.syrivia30.haoxiao.bean.NewHaoxiaoBean;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import fj.mtsortbutton.lib.Interface.ViewControl;
import fj.mtsortbutton.lib.SoreButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * type==1: 首页推荐   type==2: 首页最热
 */

public class SchoolActivity extends BaseActivity implements ViewControl, HaoxiaoListContract.HaoxiaoListView {


    XBanner myBanner;
    SoreButton soreButton;
    SmartRefreshLayout smartRL;
    RecyclerView hotSchoolRecyclerView;

    @BindView(R.id.tvSchoolRecommend)
    TextView tvSchoolRecommend;
    @BindView(R.id.tvSchoolView)
    TextView tvSchoolView;
    @BindView(R.id.tvSchoolNearest)
    TextView tvSchoolNearest;
    @BindView(R.id.recommendFilter)
    View recommendFilter;
    @BindView(R.id.viewFilter)
    View viewFilter;

    @BindView(R.id.haoxiao_toolbar)
    Toolbar haoxiaoToolbar;
    @BindView(R.id.btn_haoxiao_back)
    ImageView btnHaoxiaoBack;

    /**
     * Layout resource ids, one per SoreButton page; the two entries added in onCreate give the
     * pages at positions 0 and 1 that setView fills.
     */
    private List<Integer> list;
    private XBanner banner;
    private Context context;
    private HaoxiaoListPresenter haoxiaoListPresenter;
    private NewHaoxiaoRecyclerViewAdapter newHaoxiaoRecyclerViewAdapter;
    /**
     * Handed to the adapter in initRecyclerView; every response appends here, and refresh or a
     * source switch clears it, so the adapter is notified after each change.
     */
    private ArrayList<NewHaoxiaoBean> newHaoxiaoBeans = new ArrayList<>();

    /**
     * Details of the most recently tapped school, copied from its bean in onItemClick just before
     * they are sent as extras to the detail route.
     */
    private String school_id;
    private String school_name;
    private String school_img;
    private String school_rating;
    private String school_back;
    private String school_location;
    private String school_phone;
    private String school_content;
    private String school_latitude;
    private String school_longitude;

    /**
     * Reused across taps: onItemClick clears both lists, then fills them from the tapped bean's
     * getHuodongList and getRongyuList.
     */
    private ArrayList<String> huodong = new ArrayList<>();
    private ArrayList<String> rongyu = new ArrayList<>();


    /**
     * Set by ARouter.inject from the "adcode" extra; with no initializer it stays null when the
     * intent carries no such extra.
     */
    @Autowired
    String adcode;
    List<Integer> Ads;
    /**
     * Next page to request for the current type: it starts at 1, is reset to 1 by refresh or a
     * source switch, and is incremented by load-more.
     */
    int page = 1;
    /**
     * Only the values 1 and 2 are ever assigned; refresh and load-more branch on it, and any other
     * value would make both do nothing.
     */
    private int type = 1;             //  判断左右按钮 type==1是左边， type==2是右边
    private Dialog mWeiboDialog;   //加载dialog
    /**
     * Collects the subscriptions made by getRenqiSchoolList so onDestroy can dispose any request
     * still in flight.
     */
    private final CompositeDisposable renqiDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        ButterKnife.bind(this);
        // Injection must run before initData, which sends adcode with the first request.
        ARouter.getInstance().inject(this);
        context = this;
        // The activity is registered as the ViewControl before init(), so that setView is called
        // back for each page.
        soreButton.setViewControl(this);
        list = new ArrayList<>();
        list.add(R.layout.viewpager_page);
        list.add(R.layout.viewpager_page);


        // The two layout ids in list produce two pages, matching the two cases handled in setView.
        soreButton.setDistance(5).setView(list).init();
        initView();
        // initRecyclerView has to come before initData, because initData calls
        // notifyDataSetChanged on the adapter that initRecyclerView creates.
        initRecyclerView();
        initData();

    }

    private void initView() {
        // ImmersionBar lays the toolbar out as the title bar under the status bar, and dark
        // status-bar icons are requested for the light background.
        mImmersionBar.titleBar(haoxiaoToolbar).init();
        mImmersionBar.statusBarDarkFont(true).init();

        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);
        initBannerView(Ads);

        // The screen starts on source 1, matching the first request in initData, and only that tab
        // gets the highlight colour.
        type = 1;
        tvSchoolRecommend.setTextColor(getResources().getColor(R.color.color_ff632b));

        btnHaoxiaoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Switches the list source. Each branch records the new type, resets page to 1, swaps the tab
     * colours, empties the shared list and requests page 1 of that source. The
     * notifyDataSetChanged call right after clears the display immediately, because the response
     * is appended later on the main thread.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommendFilter://首页推
                type = 1;
                page = 1;
                tvSchoolRecommend.setTextColor(getResources().getColor(R.color.color_ff632b));
                tvSchoolView.setTextColor(getResources().getColor(R.color.default_grey));
                newHaoxiaoBeans.clear();
                // A new presenter replaces the one made in initData, so later type 1 refresh and
                // load-more calls go through this instance.
                haoxiaoListPresenter = new HaoxiaoListPresenter(this, this);
                haoxiaoListPresenter.requestHaoxiaoList(1, adcode);
                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();

                break;
            case R.id.viewFilter:
                type = 2;
                page = 1;
                tvSchoolView.setTextColor(getResources().getColor(R.color.color_ff632b));
                tvSchoolRecommend.setTextColor(getResources().getColor(R.color.default_grey));
                newHaoxiaoBeans.clear();
                getRenqiSchoolList(1, adcode);
                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();

                break;
        }

    }

    /**
     * Feeds the drawable ids to XBanner; the adapter below decides how each page's view is filled.
     */
    private void initBannerView(final List<Integer> Ads) {
        banner = myBanner;
        banner.setBannerData(Ads);//设置加载数据
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes Ads, the same list given to setBannerData, so page 2 shows the
                // drawable at Ads index 2 (R.mipmap.ad3).
                Glide.with(SchoolActivity.this).load(Ads.get(position)).into((ImageView) view);
            }
        });
        //设置Banner的切换效果
        banner.setPageTransformer(Transformer.Default);
    }


    private void initData() {
        // The refresh header and footer must be set before the listeners below can run their pull
        // gestures.
        smartRL.setRefreshHeader(new MaterialHeader(this));//水滴下落
        smartRL.setRefreshFooter(new ClassicsFooter(this));  //经典上拉
        haoxiaoListPresenter = new HaoxiaoListPresenter(this, this);
        // First load: page 1 of source 1, matching type = 1 set in initView.
        haoxiaoListPresenter.requestHaoxiaoList(1, adcode);
        newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 of the current source. The list is cleared
                // before the request, so the response replaces the old content rather than adding
                // to it. finishRefresh(400) ends the animation after a 400 ms delay, independent
                // of when the response arrives.
                if (type == 1) {
                    page = 1;
                    newHaoxiaoBeans.clear();
                    newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                    haoxiaoListPresenter.requestHaoxiaoList(1, adcode);
                    refreshLayout.finishRefresh(400);
                    Toast.makeText(SchoolActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                } else if (type == 2) {
                    page = 1;
                    newHaoxiaoBeans.clear();
                    newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                    getRenqiSchoolList(1, adcode);
                    refreshLayout.finishRefresh(400);
                    Toast.makeText(SchoolActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                }
            }
        });

        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more increments page and requests it for the current source, and each
                // response is appended. For example, after two load-mores on type 2, the list
                // holds pages 1, 2 and 3 in the order their responses arrived.
                if (type == 1) {
                    page++;
                    haoxiaoListPresenter.requestHaoxiaoList(page, adcode);
                    refreshLayout.finishLoadMore(400);
                    newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    page++;
                    getRenqiSchoolList(page, adcode);
                    refreshLayout.finishLoadMore(400);
                    newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initRecyclerView() {
        // Vertical scrolling is switched off in this layout manager, so the list itself never
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hotSchoolRecyclerView.setLayoutManager(linearLayoutManager);
        newHaoxiaoRecyclerViewAdapter = new NewHaoxiaoRecyclerViewAdapter(this, newHaoxiaoBeans);
        hotSchoolRecyclerView.setAdapter(newHaoxiaoRecyclerViewAdapter);
        // position indexes newHaoxiaoBeans, the same list the adapter shows, so the tapped row and
        // the copied bean match.
        newHaoxiaoRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // These are cleared first so that entries from an earlier tap do not carry over
                // into this navigation.
                huodong.clear();
                rongyu.clear();
                school_id = newHaoxiaoBeans.get(position).getSchoolId();
                school_name = newHaoxiaoBeans.get(position).getSchoolName();
                school_img = newHaoxiaoBeans.get(position).getSchoolCover();
                school_rating = newHaoxiaoBeans.get(position).getSchoolRating();
                school_back = newHaoxiaoBeans.get(position).getSchoolBack();
                school_location = newHaoxiaoBeans.get(position).getSchoolLocation();
                school_phone = newHaoxiaoBeans.get(position).getSchoolPhone();
                school_content = newHaoxiaoBeans.get(position).getSchoolContent();
                school_latitude = newHaoxiaoBeans.get(position).getSchoolLatitude();
                school_longitude = newHaoxiaoBeans.get(position).getSchoolLongitude();
                huodong.addAll(newHaoxiaoBeans.get(position).getHuodongList());
                rongyu.addAll(newHaoxiaoBeans.get(position).getRongyuList());
                // Every school_* field becomes a string extra of the same name, and the two lists
                // are sent as school_huodong and school_rongyu.
                ARouter.getInstance().build("/syrivia/haoxiao/NewHaoxiaoDetailActivity").
                        withString("school_id", school_id).
                        withString("school_name", school_name).
                        withString("school_img", school_img).
                        withString("school_rating", school_rating).
                        withString("school_back", school_back).
                        withString("school_location", school_location).
                        withString("school_phone", school_phone).
                        withString("school_content", school_content).
                        withString("school_latitude", school_latitude).
                        withString("school_longitude", school_longitude).
                        withStringArrayList("school_huodong",huodong).
                        withStringArrayList("school_rongyu",rongyu).
                        navigation();
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * ViewControl callback for each SoreButton page: position 0 gets the ten buttons from setData
     * and position 1 the five from setData2. The type extra encodes page and index together. Page
     * 0 sends position + 1, giving 1 to 10, and page 1 sends position + 11, giving 11 to 15. For
     * example, the third button on page 1 sends type 13 with the title at setData2 index 2.
     */
    @Override
    public void setView(View view, int position) {
        switch (position) {
            case 0:
                GridView gridView0 = (GridView) view.findViewById(R.id.gridView);
                gridView0.setAdapter(new SoreButtonAdapter(this, setData()));
                gridView0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // setData() is rebuilt on every tap; its order matches the list given to
                        // the adapter, so the inner position picks the tapped button's name.
                        String title = setData().get(position).getName();
                        ARouter.getInstance().build("/syrivia/haoxiao/HaoxiaoActivity").
                                withString("adcode", adcode).
                                withInt("type", position + 1).
                                withString("title", title).
                                navigation();
                    }
                });
                break;

            case 1:
                GridView gridView1 = (GridView) view.findViewById(R.id.gridView);
                gridView1.setAdapter(new SoreButtonAdapter(this, setData2()));
                gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The inner position shadows setView's page position; here it is the
                        // button index within page 1.
                        String title = setData2().get(position).getName();
                        ARouter.getInstance().build("/syrivia/haoxiao/HaoxiaoActivity").
                                withString("adcode", adcode).
                                withInt("type", position + 11).
                                withString("title", title).
                                navigation();
                    }
                });
                break;
        }
    }

    /**
     * Builds the ten buttons of the first page. List order fixes the type number setView sends, so
     * inserting or reordering items changes which type each name maps to.
     */
    private List<ButtonModel> setData() {
        List<ButtonModel> list = new ArrayList<>();
        ButtonModel buttonModel0 = new ButtonModel();
        buttonModel0.setDrawableIcon(R.mipmap.tuoguan);
        buttonModel0.setName("托管");
        list.add(buttonModel0);
        ButtonModel buttonModel1 = new ButtonModel();
        buttonModel1.setDrawableIcon(R.mipmap.xueqian);
        buttonModel1.setName("学前/幼儿园");
        list.add(buttonModel1);
        ButtonModel buttonModel2 = new ButtonModel();
        buttonModel2.setDrawableIcon(R.mipmap.xiaoxue);
        buttonModel2.setName("小学/初中");
        list.add(buttonModel2);
        ButtonModel buttonModel3 = new ButtonModel();
        buttonModel3.setDrawableIcon(R.mipmap.gaozhogn);
        buttonModel3.setName("高中/高考");
        list.add(buttonModel3);
        ButtonModel buttonModel4 = new ButtonModel();
        buttonModel4.setDrawableIcon(R.mipmap.wudao);
        buttonModel4.setName("舞蹈培训");
        list.add(buttonModel4);
        ButtonModel buttonModel5 = new ButtonModel();
        buttonModel5.setDrawableIcon(R.mipmap.meishu);
        buttonModel5.setName("美术培训");
        list.add(buttonModel5);
        ButtonModel buttonModel6 = new ButtonModel();
        buttonModel6.setDrawableIcon(R.mipmap.wushu);
        buttonModel6.setName("跆拳/武术");
        list.add(buttonModel6);
        ButtonModel buttonModel7 = new ButtonModel();
        buttonModel7.setDrawableIcon(R.mipmap.koucai);
        buttonModel7.setName("口才/演讲");
        list.add(buttonModel7);
        ButtonModel buttonModel8 = new ButtonModel();
        buttonModel8.setDrawableIcon(R.mipmap.gangqin);
        buttonModel8.setName("钢琴培训");
        list.add(buttonModel8);
        ButtonModel buttonModel9 = new ButtonModel();
        buttonModel9.setDrawableIcon(R.mipmap.yingyu);
        buttonModel9.setName("英语培训");
        list.add(buttonModel9);
        return list;

    }

    /**
     * The five buttons of the second page, mapped to types 11 through 15 by setView in this order.
     */
    private List<ButtonModel> setData2() {
        List<ButtonModel> list = new ArrayList<>();
        ButtonModel buttonModel0 = new ButtonModel();
        buttonModel0.setDrawableIcon(R.mipmap.qiyue);
        buttonModel0.setName("器乐/声乐");
        list.add(buttonModel0);
        ButtonModel buttonModel1 = new ButtonModel();
        buttonModel1.setDrawableIcon(R.mipmap.shufa);
        buttonModel1.setName("书法培训");
        list.add(buttonModel1);
        ButtonModel buttonModel2 = new ButtonModel();
        buttonModel2.setDrawableIcon(R.mipmap.qianneng);
        buttonModel2.setName("潜能开发");
        list.add(buttonModel2);
        ButtonModel buttonModel3 = new ButtonModel();
        buttonModel3.setDrawableIcon(R.mipmap.shengxue);
        buttonModel3.setName("升学辅导");
        list.add(buttonModel3);
        ButtonModel buttonModel4 = new ButtonModel();
        buttonModel4.setDrawableIcon(R.mipmap.xingqu);
        buttonModel4.setName("兴趣爱好");
        list.add(buttonModel4);
        return list;
    }


    /**
     * Receives source 1 responses on the view side of HaoxiaoListContract. Errno 0 counts as
     * success: each DataBean becomes a NewHaoxiaoBean appended to the shared list, so a load-more
     * page adds to earlier pages. An empty data list leaves the list and adapter untouched. Any
     * other errno only shows a failure toast and keeps the items already shown.
     */
    @Override
    public void getHaoxiaoListData(NewHaoxiaoList bean) {
        if (bean.getErrno() == 0) {
            List<NewHaoxiaoList.DataBean> data = bean.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    NewHaoxiaoList.DataBean dataBean = data.get(i);
                    String logoUrl = dataBean.getLogo_url();
                    String synu_name = dataBean.getSynu_name();
                    String ad_address = dataBean.getAd_address();
                    String synu_score = dataBean.getSynu_score();
                    String id = dataBean.getId();
                    String img_url = dataBean.getImg_url();
                    String synu_tel1 = dataBean.getSynu_tel1();
                    String synu_property = dataBean.getSynu_property();
                    String latitude = dataBean.getLatitude();
                    String longitude = dataBean.getLongitude();
                    List<NewHaoxiaoList.DataBean.CourseListBean> course_list = dataBean.getCourse_list();
                    List<String> huodongList = dataBean.getHuodong();
                    List<String> rongyuList = dataBean.getRongyu();
                    // Arguments follow the NewHaoxiaoBean constructor order: score comes before
                    // address, unlike the getter order above, and the fifth argument is the fixed
                    // string "2.7".
                    NewHaoxiaoBean newHaoxiaoInfo = new NewHaoxiaoBean(logoUrl, synu_name, synu_score, ad_address,
                            "2.7", course_list, id, img_url, synu_tel1, synu_property, latitude, longitude,huodongList,rongyuList);
                    newHaoxiaoBeans.add(newHaoxiaoInfo);
                }
                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
        }
    }


    //获取首页r热度的学校列表
    @SuppressLint("CheckResult")
    private void getRenqiSchoolList(int page, String adcode) {
        // Fetches one page of source 2 and appends it with the same mapping as getHaoxiaoListData.
        // The page parameter shadows the field, so callers pass the page to load explicitly. A
        // loading dialog is made only when none exists; onNext and onError close it and null the
        // field, so the next call creates a fresh one.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
        }
        L.d("requestRenqiSchoolList");
        // The request runs on the io scheduler and results come back on the main thread, which the
        // adapter update in onNext needs.
        RetrofitHelper.getInstance().getServer()
                .getHaoxiaoRenQiList(page, adcode, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewHaoxiaoList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in renqiDisposables so onDestroy can cancel a request that outlives
                        // the screen.
                        renqiDisposables.add(d);
                    }

                    @Override
                    public void onNext(NewHaoxiaoList newHaoxiaoList) {
                        // The dialog is closed before the result is checked, so it goes away on
                        // both success and an errno failure.
                        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        // Same rule as getHaoxiaoListData: errno 0 appends the non-empty data, and
                        // any other value only shows a toast.
                        if (newHaoxiaoList.getErrno() == 0) {
                            List<NewHaoxiaoList.DataBean> data = newHaoxiaoList.getData();
                            if (!data.isEmpty()) {
                                for (int i = 0; i < data.size(); i++) {
                                    NewHaoxiaoList.DataBean dataBean = data.get(i);
                                    String logoUrl = dataBean.getLogo_url();
                                    String synu_name = dataBean.getSynu_name();
                                    String ad_address = dataBean.getAd_address();
                                    String synu_score = dataBean.getSynu_score();
                                    String id = dataBean.getId();
                                    String img_url = dataBean.getImg_url();
                                    String synu_tel1 = dataBean.getSynu_tel1();
                                    String synu_property = dataBean.getSynu_property();
                                    String latitude = dataBean.getLatitude();
                                    String longitude = dataBean.getLongitude();
                                    List<NewHaoxiaoList.DataBean.CourseListBean> course_list = dataBean.getCourse_list();
                                    List<String> huodongList = dataBean.getHuodong();
                                    List<String> rongyuList = dataBean.getRongyu();
                                    // Same constructor order as in getHaoxiaoListData, including
                                    // the fixed "2.7" argument.
                                    NewHaoxiaoBean newHaoxiaoInfo = new NewHaoxiaoBean(logoUrl, synu_name, synu_score, ad_address,
                                            "2.7", course_list, id, img_url, synu_tel1, synu_property, latitude, longitude,huodongList,rongyuList);
                                    newHaoxiaoBeans.add(newHaoxiaoInfo);
                                }
                                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the dialog is closed and the error is logged; the
                        // list keeps its current items and no toast is shown.
                        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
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
        // Disposing the collected subscriptions stops late source 2 responses from reaching
        // onNext. The presenter is detached and any open dialog is closed before super.onDestroy.
        renqiDisposables.clear();
        haoxiaoListPresenter.detach();
        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        super.onDestroy();
    }


}
