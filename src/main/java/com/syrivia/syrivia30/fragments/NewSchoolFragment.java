/*
 * Builds the school home screen: a top banner of featured schools with a matching strip of
 * selectable labels, a horizontal strip of category tabs plus a sticky copy of it, a hot list and
 * a paged bottom list. On creation it binds the views, wires the lists and listeners, and then
 * creates the presenter. The presenter answers through topData, horitaionData, hotData,
 * bottomData, onFail and onComplete. The bottom list depends on shared state: po (the category
 * sent to the presenter), page and adcode, which tab taps, pull-to-refresh and load-more set
 * before each request. Location events from EventBus update the header and the adcode used by
 * later requests, and onDestroyView undoes the registrations made in onCreateView.
 */
package com.syrivia.syrivia30.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.BannerTagAdapter;
import com.syrivia.syrivia30.adapter.NewSchFBoListAdapter;
import com.syrivia.syrivia30.adapter.NewSchFragmentAdapter;
import com.syrivia.syrivia30.adapter.NewSfTabListAdapter;
import com.syrivia.syrivia30.fragments.PresneterEntity.NewSchFragInterface;
import com.syrivia.syrivia30.fragments.PresneterEntity.NewSchFragPresenter;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.recyclerviewBeans.BannerTagBean;
import com.syrivia.syrivia30.recyclerviewBeans.BannerTagListBean;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBeanTab;
import com.syrivia.syrivia30.recyclerviewBeans.SchoolBannerBean;
import com.syrivia.syrivia30.utils.CenterLayoutManager;
import com.syrivia.syrivia30.utils.MyViewPager;
import com.syrivia.syrivia30.utils.ScrollViewNestedRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is the callback target of NewSchFragPresenter, which is handed this in
 * onCreateView.
 */
public class NewSchoolFragment extends Fragment implements NewSchFragInterface {

    private View myView;
    private Unbinder unbinder;
    /**
     * Tab entries shared by both tab strips' adapters, so a setSelects change shows in both once
     * each adapter is notified. Index 0 is the local default tab added in initHorList.
     */
    private List<FilterBeanTab.DataBean> list_tab = new ArrayList<>();
    private NewSchFragPresenter presenter;
    private List<FilterBean.DataBean> list_bottom = new ArrayList<>();
    private List<FilterBean.DataBean> list_hot = new ArrayList<>();
    private NewSfTabListAdapter adapter_tab;
    private NewSfTabListAdapter adapter_tab_top;
    private NewSchFBoListAdapter adapter_list;
    private NewSchFBoListAdapter adapter_hot;
    private String city;
    private String adcode;
    /**
     * Counter the handler advances; only its value modulo 3 is used as the pager page.
     */
    private int autoPosition;
    /**
     * Layout manager of the little-banner label strip; initHorList declares locals of the same
     * name for the two tab strips.
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * Index of the selected tab in list_tab, read by both click handlers, the refresh listener and
     * the scroll listener.
     */
    private int tabLastPosition;
    private NewSchFragmentAdapter adapter_point_vp;
    private BannerTagAdapter bannerTagAdapter;
    private View headerView;

    @BindView(R.id.xiuba_recyclerView)
    RecyclerView xiuba_recyclerView;
    @BindView(R.id.snr_top_view)
    ConstraintLayout snr_top_view;
    @BindView(R.id.ns_hortab_list)
    RecyclerView ns_hortab_list;
    @BindView(R.id.ns_school_list)
    RecyclerView ns_school_list;
    @BindView(R.id.ns_title_num)
    TextView ns_title_num;
    @BindView(R.id.ns_tab_scroll)
    RecyclerView ns_tab_scroll;
    @BindView(R.id.ns_tabtext1)
    TextView ns_tabtext1;
    @BindView(R.id.ns_tabtext2)
    TextView ns_tabtext2;
    @BindView(R.id.ns_tabtext3)
    TextView ns_tabtext3;
    @BindView(R.id.ns_tabtext4)
    TextView ns_tabtext4;
    @BindView(R.id.scroll_recycler)
    ScrollViewNestedRecyclerView scroll_recycler;
    @BindView(R.id.smartRL)
    SmartRefreshLayout smartRL;
    @BindView(R.id.ns_con_title1)
    RelativeLayout nsConTitles1;
    @BindView(R.id.ns_vp)
    MyViewPager ns_vp;
    @BindView(R.id.ns_tab1)
    CardView nsTab1;
    @BindView(R.id.ns_tab2)
    CardView nsTab2;
    @BindView(R.id.ns_tab3)
    CardView nsTab3;
    @BindView(R.id.ns_tab4)
    CardView nsTab4;
    @BindView(R.id.xbanner2)
    XBanner schoolTopBanner;
    @BindView(R.id.ns_title_title)
    RelativeLayout nsTitleTitle2;
    @BindView(R.id.ns_school_name)
    TextView ns_schoolname;
    @BindView(R.id.ns_school_com)
    TextView ns_schoolcom;
    @BindView(R.id.ns_title_con)
    TextView ns_title_con;
    @BindView(R.id.searchTop)
    ConstraintLayout searchTop;
    @BindView(R.id.msg_btn)
    ImageView btnMessage;
    @BindView(R.id.locate_icon)
    ImageView locateIcon;
    @BindView(R.id.schoolLittleBanner)
    RecyclerView schoolLittleBanner;
    @BindView(R.id.ns_hortab_list_top)
    RecyclerView ns_hortab_list_top;

    @BindView(R.id.searchBar)
    EditText searchBar;
    @BindView(R.id.searchBt)
    TextView searchButton;

    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.locateImg)
    View btnChangeLocation;
    @BindView(R.id.top_view2)
    ConstraintLayout top_view;
    @BindView(R.id.tuijian_tag)
    TextView tuijianTag;
    @BindView(R.id.home_weather)
    TextView homeWeather;
    @BindView(R.id.home_location)
    TextView home_location;

    /**
     * Index of the selected entry in data, kept in step by label clicks and by the banner's page
     * changes.
     */
    private int lastLabelIndex = 0;
    /**
     * Schools shown by the top banner, filled by topData in the same order as data and
     * bannerTagListBeans, so one position means the same school in all three.
     */
    private ArrayList<FilterBean.DataBean> list_img = new ArrayList<>();
    private ViewpagerAdapters adapters_vp;
    private String[] title = {"人气", "英语", "古诗词", "亲子", "国学", "快速学习", "全脑开发"};
    private ArrayList<SchoolBannerBean> banner_data = new ArrayList<>();
    private ArrayList<BannerTagBean> bannerTagBeans = new ArrayList<>();
    /**
     * One tag list per banner page, read by position in loadBanner.
     */
    private ArrayList<BannerTagListBean> bannerTagListBeans = new ArrayList<>();
    /**
     * Label entries for the little-banner strip; select is 1 on the chosen one and 0 on the rest.
     */
    private List<FilterBean.DataBean> data = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_new_school, container, false);
        unbinder = ButterKnife.bind(this, myView);
        // Registered here and unregistered in onDestroyView, so getPosition only runs while the
        // views are bound.
        EventBus.getDefault().register(this);
        // The "dd" pattern gives the two-digit day of the month, so the 5th shows as "05".
        SimpleDateFormat sTimef = new SimpleDateFormat("dd");
        Date date = new Date(System.currentTimeMillis());
        ns_title_num.setText(sTimef.format(date));
        SharedPreferences spf = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // The starting adcode comes from preferences; getPosition replaces it when a location
        // event arrives.
        adcode = spf.getString("adCode", "");
        // The lists and adapters are set up before the presenter is built and given this fragment,
        // so the adapters its callbacks use already exist.
        initLittleBanner();
        initBottomList();
        initHorList();
        initRefresh();

        // Starts with category "0" and page 1; page already holds 1 here because field
        // initializers run before onCreateView.
        presenter = new NewSchFragPresenter(this, getActivity(), "0", page, adcode);

        // ImmersionBar pads topBar for the status bar and switches the status bar icons to dark.
        ImmersionBar.setTitleBar(this, topBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the search or done IME action, or a hardware Enter key-down. The event
                // is null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //1.隐藏软键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    // The typed text goes to the search screen through the router, and the field
                    // is cleared so it is empty on return.
                    ARouter.getInstance()
                            .build("/syrivia/SearchActivity")
                            .withString("search", searchBar.getText().toString())
                            .navigation();
                    searchBar.setText("");
                }
                // Returns true for every action, matched or not, so the editor's default handling
                // never runs.
                return true;
            }
        });
        return myView;
    }

    private int po = 0;
    private int page = 1;

    // Moves the pager on to the next of its three pages.
    private Handler hanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // autoPosition is only ever incremented; after four messages it is 4, and 4 % 3 shows
            // page 1.
            autoPosition++;
            ns_vp.setCurrentItem(autoPosition % 3);
        }
    };

    /**
     * Pull-to-refresh returns to the first tab and page 1. Load-more is turned off on the refresh
     * layout because paging is handled by the bottom list adapter's own load-more.
     */
    private void initRefresh() {
        smartRL.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRL.setEnableLoadMore(false);
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                adapter_tab_top.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                adapter_tab.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                // Clearing before the request leaves the list empty until bottomData appends the
                // new page 1.
                list_bottom.clear();
                adapter_list.notifyDataSetChanged();
                page = 1;
                po = 0;
                ns_hortab_list.smoothScrollToPosition(0);
                ns_hortab_list_top.smoothScrollToPosition(0);
                // Clears every tab and then selects index 0, which is safe because list_tab always
                // holds the default tab at 0.
                for (int i = 0; i < list_tab.size(); i++) {
                    list_tab.get(i).setSelects(0);
                }
                list_tab.get(0).setSelects(1);
                // Same request as at creation: category "0", page 1 and the current adcode.
                presenter.getBottomData(String.valueOf(po), page, adcode);
                adapter_tab.notifyItemChanged(0, NewSfTabListAdapter.UPDATE_STATE);
                adapter_tab_top.notifyItemChanged(0, NewSfTabListAdapter.UPDATE_STATE);
                tabLastPosition = 0;
                // Closes the header after 400 ms whether or not the request has answered.
                refreshLayout.finishRefresh(400);
            }
        });
    }

    /**
     * The inline strip and the sticky top strip share list_tab and mirror each other's selection.
     * The default tab is added first, so the server tabs from horitaionData follow it.
     */
    private void initHorList() {
        FilterBeanTab.DataBean dataBean = new FilterBeanTab.DataBean();
        dataBean.setClass_name("人气");
        dataBean.setSelects(1);
        list_tab.add(dataBean);
        final CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        ns_hortab_list.setLayoutManager(centerLayoutManager);
        adapter_tab = new NewSfTabListAdapter(list_tab);
        ns_hortab_list.setAdapter(adapter_tab);

        final CenterLayoutManager centerLayoutManager1 = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        ns_hortab_list_top.setLayoutManager(centerLayoutManager1);
        adapter_tab_top = new NewSfTabListAdapter(list_tab);
        ns_hortab_list_top.setAdapter(adapter_tab_top);

        adapter_tab.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected changes nothing; only tabLastPosition
                // is written again.
                if (position != tabLastPosition) {
                    list_tab.get(tabLastPosition).setSelects(0);
                    adapter.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                    adapter_tab_top.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                    // Both strips are centred on the new tab so the sticky copy and the inline
                    // strip stay aligned.
                    centerLayoutManager.smoothScrollToPosition(ns_hortab_list, new RecyclerView.State(), position);
                    centerLayoutManager1.smoothScrollToPosition(ns_hortab_list_top, new RecyclerView.State(), position);
                    list_tab.get(position).setSelects(1);
                    list_bottom.clear();
                    page = 1;
                    // Maps the tab position to the category sent to the presenter: 0 stays "0" and
                    // any other position adds one, so position 2 sends "3" and "1" is never sent
                    // from a tab.
                    if(position ==0){
                        po = 0;
                    }else {
                        po = position+1;
                    }
                    presenter.getBottomData(String.valueOf(po), page, adcode);
                    // The list is emptied and redrawn now; bottomData appends the new category's
                    // page 1 when it arrives.
                    adapter_list.notifyDataSetChanged();
                    adapter.notifyItemChanged(position, NewSfTabListAdapter.UPDATE_STATE);
                    adapter_tab_top.notifyItemChanged(position, NewSfTabListAdapter.UPDATE_STATE);
                    // Resets the footer so that an earlier loadMoreEnd or loadMoreFail does not
                    // block paging of the new category.
                    adapter_list.loadMoreComplete();
                }
                tabLastPosition = position;
            }
        });
        adapter_tab_top.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterr, View view, int position) {
                // Same steps as the inline strip's handler with the two adapters' roles swapped; a
                // change to one handler must be made to both.
                if (position != tabLastPosition) {
                    list_tab.get(tabLastPosition).setSelects(0);
                    adapterr.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                    adapter_tab.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                    centerLayoutManager.smoothScrollToPosition(ns_hortab_list, new RecyclerView.State(), position);
                    centerLayoutManager1.smoothScrollToPosition(ns_hortab_list_top, new RecyclerView.State(), position);
                    list_tab.get(position).setSelects(1);
                    list_bottom.clear();
                    page = 1;
                    if(position ==0){
                        po = 0;
                    }else {
                        po = position+1;
                    }
                    presenter.getBottomData(String.valueOf(po), page, adcode);

                    adapter_list.notifyDataSetChanged();
                    adapterr.notifyItemChanged(position, NewSfTabListAdapter.UPDATE_STATE);
                    adapter_tab.notifyItemChanged(position, NewSfTabListAdapter.UPDATE_STATE);
                    adapter_list.loadMoreComplete();

                }
                tabLastPosition = position;
            }
        });

        // On every scroll change, re-centres both strips on the selected tab and redraws it, then
        // shows or hides the sticky copy.
        scroll_recycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                centerLayoutManager.smoothScrollToPosition(ns_hortab_list, new RecyclerView.State(), tabLastPosition);
                centerLayoutManager1.smoothScrollToPosition(ns_hortab_list_top, new RecyclerView.State(), tabLastPosition);
                adapter_tab_top.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                adapter_tab.notifyItemChanged(tabLastPosition, NewSfTabListAdapter.UPDATE_STATE);
                // The sticky strip appears once the scroll passes the header height minus 80
                // pixels; with a 600 px header it shows past 520.
                if (scrollY > snr_top_view.getHeight() - 80) {
                    ns_hortab_list_top.setVisibility(View.VISIBLE);
                } else {
                    ns_hortab_list_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both lists use the same adapter type, and tapping an item opens that school's detail page
     * with its id.
     */
    private void initBottomList() {
        xiuba_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_list = new NewSchFBoListAdapter(list_bottom);
        xiuba_recyclerView.setAdapter(adapter_list);
        adapter_list.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from list_bottom at the tapped position, so list_bottom must be the
                // list the adapter displays.
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://h5.school-app.example/new_app/h5/#/pages/index/details?school_id=" + list_bottom.get(position).getId()).withString("title", "学校详情").withString("icon", "fenxiang").navigation();
            }
        });
        ns_school_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_hot = new NewSchFBoListAdapter(list_hot);
        ns_school_list.setAdapter(adapter_hot);
        adapter_hot.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://h5.school-app.example/new_app/h5/#/pages/index/details?school_id=" + list_hot.get(position).getId()).withString("title", "学校详情").withString("icon", "fenxiang").navigation();
            }
        });
        // Load-more is bound to xiuba_recyclerView only; the hot list is never paged.
        adapter_list.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and onFail lowers it again so a retry asks
                // for the same page. A refresh or a tab change sets it back to 1.
                page++;
                presenter.getBottomData(String.valueOf(po), page, adcode);
            }
        }, xiuba_recyclerView);

    }

    /**
     * Label strip under the top banner, with entries from data as filled by topData.
     */
    private void initLittleBanner() {
        centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        schoolLittleBanner.setLayoutManager(centerLayoutManager);
        adapter_point_vp = new NewSchFragmentAdapter(data);
        schoolLittleBanner.setAdapter(adapter_point_vp);
        ((SimpleItemAnimator) schoolLittleBanner.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter_point_vp.closeLoadAnimation();
        adapter_point_vp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unselects the old label, selects and centres the new one, then moves the banner
                // to the same index. This relies on data and list_img sharing their order.
                if (position != lastLabelIndex) {
                    data.get(lastLabelIndex).setSelect(0);
                    adapter.notifyItemChanged(lastLabelIndex, NewSchFragmentAdapter.UPDATE_STATE);
                    centerLayoutManager.smoothScrollToPosition(schoolLittleBanner, new RecyclerView.State(), position);
                    data.get(position).setSelect(1);
                    adapter.notifyItemChanged(position, NewSchFragmentAdapter.UPDATE_STATE);
                    schoolTopBanner.setBannerCurrentItem(position);
                }
                lastLabelIndex = position;
            }
        });
    }

    /**
     * Called from topData once list_img and bannerTagListBeans are filled, since loadBanner reads
     * both by position.
     */
    private void initBanner() {

        schoolTopBanner.setBannerData(R.layout.banner_school, list_img);
        schoolTopBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.school_banner_img);
                TextView textView = view.findViewById(R.id.school_banner_name);
                TextView textView1 = view.findViewById(R.id.school_banner_des);
                Glide.with(getActivity()).load(((FilterBean.DataBean) model).getImg_url()).into(imageView);
                textView.setText(((FilterBean.DataBean) model).getSynu_name());
                textView1.setText(((FilterBean.DataBean) model).getSynu_property());
                // Each page bind fills a new tag list with a new adapter over it, so a page keeps
                // its own school's tags when the next page is bound.
                bannerTagBeans = new ArrayList<>();
                // Tag images and names are paired by index. The loop is bounded by the image list,
                // so the name list needs at least as many entries.
                for (int i = 0; i < bannerTagListBeans.get(position).getBanner_imgList().size(); i++) {
                    bannerTagBeans.add(new BannerTagBean(bannerTagListBeans.get(position).getBanner_imgList().get(i), bannerTagListBeans.get(position).getBanner_nameList().get(i)));
                }
                RecyclerView recyclerView = view.findViewById(R.id.school_banner_tag);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                bannerTagAdapter = new BannerTagAdapter(bannerTagBeans);
                recyclerView.setAdapter(bannerTagAdapter);
                bannerTagAdapter.notifyDataSetChanged();
            }
        });
        // Tapping a page opens the detail page for that page's school id.
        schoolTopBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                String id = ((FilterBean.DataBean) model).getId();
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://h5.school-app.example/new_app/h5/#/pages/index/details?school_id=" + id).withString("title", "学校详情").withString("icon", "fenxiang").navigation();

            }
        });
        schoolTopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the label click handler for swipes, keeping the label strip on the shown
                // page without moving the banner again.
                if (position != lastLabelIndex) {
                    data.get(lastLabelIndex).setSelect(0);
                    adapter_point_vp.notifyItemChanged(lastLabelIndex, NewSchFragmentAdapter.UPDATE_STATE);
                    centerLayoutManager.smoothScrollToPosition(schoolLittleBanner, new RecyclerView.State(), position);
                    data.get(position).setSelect(1);
                    adapter_point_vp.notifyItemChanged(position, NewSchFragmentAdapter.UPDATE_STATE);
                }
                lastLabelIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void topData(FilterBean bean) {
        list_img.addAll(bean.getData());
        data.addAll(bean.getData());
        data.get(0).setSelect(1);
        adapter_point_vp.notifyDataSetChanged();
        // Adds one tag list per school in response order, matching the banner positions.
        for (int i = 0; i < bean.getData().size(); i++) {
            bannerTagListBeans.add(new BannerTagListBean(bean.getData().get(i).getHuodong_img(), bean.getData().get(i).getHuodong()));
        }
        // Banner setup waits for this data; each call appends to the lists and sets the banner
        // data again.
        initBanner();
        // Puts the pager on page 1 of the three that the handler cycles through.
        ns_vp.setCurrentItem(1);
    }

    @Override
    public void horitaionData(FilterBeanTab filterBeanTabs) {
        // Server tabs are appended after the default tab, so the i-th server tab sits at position
        // i+1.
        list_tab.addAll(filterBeanTabs.getData());
        adapter_tab.notifyDataSetChanged();
        adapter_tab_top.notifyDataSetChanged();
    }

    @Override
    public void hotData(FilterBean filterBean) {
        // Appends each response to the hot list; nothing in this fragment clears it.
        list_hot.addAll(filterBean.getData());
        adapter_hot.notifyDataSetChanged();
    }

    @Override
    public void bottomData(FilterBean filterBean) {
        // Appends a page. A tab change or refresh cleared the list first, so page 1 replaces the
        // old content.
        list_bottom.addAll(filterBean.getData());
        adapter_list.notifyDataSetChanged();
        // Lets the adapter ask for the next page again when the end of the list is reached.
        adapter_list.loadMoreComplete();
    }

    @Override
    public void onFail() {
        // Marks the footer as failed so the page can be requested again. Past page 1 the failure
        // is a load-more's (the other three requests go out with the view, at page 1), so page
        // steps back for the retry.
        if (page > 1) {
            page--;
        }
        adapter_list.loadMoreFail();
    }

    @Override
    public void onComplete() {
        // Ends paging for the current list; a tab tap calls loadMoreComplete, which reopens it.
        adapter_list.loadMoreEnd();
    }


    /**
     * Pager adapter that makes one centre-cropped ImageView per school. Glide loads a half-size
     * thumbnail first and shows chose_img on error.
     */
    private static class ViewpagerAdapters extends PagerAdapter {
        private Context context;
        private ArrayList<FilterBean.DataBean> list_ii = new ArrayList<>();

        private ViewpagerAdapters(Context context, ArrayList<FilterBean.DataBean> list) {
            this.context = context;
            this.list_ii = list;
        }

        @Override
        public int getCount() {
            // The count follows the list passed to the constructor, which is stored directly.
            return list_ii.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(list_ii.get(position).getImg_url()).error(R.drawable.chose_img).thumbnail(0.5f).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view instantiateItem added; isViewFromObject relies on the item
            // object being that view.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made on creation (EventBus subscription, presenter link,
        // ButterKnife bindings), so no event or callback reaches released views through them.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.detach();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void getPosition(PositionEntity positionEntity) {
        String city = positionEntity.getCity();
        home_location.setText(city);
        String weather = positionEntity.getTianqi() + " " + positionEntity.getTemperature() + "℃";
        homeWeather.setText(weather);
        // The new adcode is used only by later requests; nothing is reloaded here.
        adcode = positionEntity.getAdCode();
    }
}
