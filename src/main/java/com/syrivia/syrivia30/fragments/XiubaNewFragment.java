/*
 * Builds a screen with a tab strip whose first tab shows a two-column feed of video posts, with a
 * two-column hot grid above it, and whose other tabs show pager pages over it. onCreateView binds
 * the views, reads the user id and area code from shared preferences, then runs initView,
 * initPages and initData in that order. The feed and the grid are each fed by a pair of lists that
 * grow together: the raw beans passed to the player screen and the display items shown by the
 * adapters. The feed either loads the general list or a list for the current area code, picked by
 * two linked filter bars. A location event updates the area code and the labels, and a shared page
 * counter and loading dialog are used by all three requests.
 */
package com.syrivia.syrivia30.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HomeNewAdapter;
import com.syrivia.syrivia30.adapter.XiubaHotAdapter;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.adapter.profile.PageAdapter;
import com.syrivia.syrivia30.fragments.xiubaFragments.XiubaRecommendFragment;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.StudyingFragment;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.ScrollViewNestedRecyclerView;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;
import com.syrivia.syrivia30.video.TikTok.LearnActivity.LearnFragment;
import com.syrivia.syrivia30.video.TikTok.StaggeredDividerItemDecoration;
import com.syrivia.syrivia30.video.TikTok.TCVodAtionFragment;
import com.syrivia.syrivia30.video.TikTok.TCVodPlayerFragment;
import com.syrivia.syrivia30.video.TikTok.workpack.WorkFragment;
import com.syrivia.syrivia30.video.mainui.list.TCUGCListFragment;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class XiubaNewFragment extends Fragment {

    private View myView;
    /**
     * Starts at 1 and is reset to 1 on every filter switch and refresh; load-more raises it. In
     * the request methods, a value of 1 allows the loading dialog and a value above 1 selects
     * loadMoreComplete or loadMoreFail.
     */
    private int page = 1;
    /**
     * Shared by the three request methods: whichever creates it first keeps it, and the first
     * response or error that finds it showing closes it and sets it back to null, so a later
     * request may create a new one.
     */
    private Dialog mWeiboDialog;
    private HomeNewAdapter homeNewAdapter;
    private XiubaHotAdapter xiubaHotAdapter;

    // 数据容器
    private ArrayList<HomeNewXiubaItem> newXiubaItems = new ArrayList<>();
    /**
     * hotXiubaItems holds the display items of the hot grid and is kept in step with list_xiubaTop
     * in the same way.
     */
    private ArrayList<HomeNewXiubaItem> hotXiubaItems = new ArrayList<>();
    private ArrayList<XiubaItem.DataBean> list_xiuba = new ArrayList<>();
    private ArrayList<XiubaItem.DataBean> list_xiubaTop = new ArrayList<>();

    /**
     * adcode starts from the "adCode" preference and is replaced by each location event;
     * getXiubaDistrict is always called with its current value.
     */
    private String city, location, adcode;
    /**
     * Read once from the "user_id" preference in onCreateView, with an empty string when absent,
     * and then passed to each request, to the player screen and to StudyingFragment.
     */
    private String user_id;
    @BindView(R.id.smartRL)
    SmartRefreshLayout smartRL;
    @BindView(R.id.snr_recyclerView)
    RecyclerView snrRecyclerView;
    @BindView(R.id.snr_top_view)
    ConstraintLayout snrTopView;
    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;

    @BindView(R.id.home_weather)
    TextView homeWeather;
    @BindView(R.id.home_location)
    TextView homeLocation;

    @BindView(R.id.locate_icon)
    ImageView locateIcon;
    @BindView(R.id.btn_change_location)
    View btnChangeLocation;

    @BindView(R.id.xiuba_tuijian_filter)
    TextView xiubaTuijianFilter;
    @BindView(R.id.xiuba_location_filter)
    TextView xiubaLocationFilter;

    @BindView(R.id.xiuba_filter)
    ConstraintLayout xiubaFilter;
    @BindView(R.id.xiuba_filter_top)
    ConstraintLayout xiubaFilterTop;

    @BindView(R.id.scroll_recycler)
    ScrollViewNestedRecyclerView scroll_recycler;

    @BindView(R.id.tuijian_tag_indicator_top)
    View tuijianTagIndicatorTop;
    @BindView(R.id.vip_tag_indicator_top)
    View vipTagIndicatorTop;
    @BindView(R.id.xiuba_location_filter_top)
    TextView xiubaLocationFilterTop;
    @BindView(R.id.xiuba_tuijian_filter_top)
    TextView xiubaTuijianFilterTop;

    @BindView(R.id.tuijian_tag_indicator)
    View tuijianTagIndicator;
    @BindView(R.id.vip_tag_indicator)
    View vipTagIndicator;
    @BindView(R.id.hot_xiuba_icon)
    ImageView hotXiubaIcon;
    @BindView(R.id.hot_xiuba_text)
    TextView hotXiubaText;
    @BindView(R.id.hot_xiuba)
    ConstraintLayout hotXiuba;

    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.search_bar)
    EditText searchBar;
    @BindView(R.id.tuijian_tag)
    TextView tuijianTag;

    @BindView(R.id.top_hot_recyclerview)
    RecyclerView topHotRecyclerview;

    @BindView(R.id.search_top)
    ConstraintLayout searchTop;
    @BindView(R.id.btn_message)
    ImageView btnMessage;

    private Unbinder unbinder;
    /**
     * Holds every request subscription. The refresh handler clears it to drop requests still in
     * flight, and onDestroy disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public XiubaNewFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.fragment_new_xiuba,container,false);
        // Binding must come before initView, initPages and initData, since all three use the bound
        // fields right away.
        unbinder = ButterKnife.bind(this, myView);

        ARouter.getInstance().inject(this);
        // Registration here is paired with unregister in onDestroy. The getPosition subscriber
        // writes to bound views, which stay bound until unbinder.unbind in onDestroy. A recreated
        // view finds the subscriber still registered and skips the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Both values must be read before the init calls: initPages passes user_id to
        // StudyingFragment, and initData uses it in the first two requests.
        SharedPreferences sp = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id","");
        adcode = sp.getString("adCode","");

        initView();
        initPages();
        initData();

        // 滚动时显示或隐藏顶部筛选栏
        scroll_recycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY >= snrTopView.getMeasuredHeight() - 85) {
                    xiubaFilterTop.setVisibility(View.VISIBLE);
                } else {
                    xiubaFilterTop.setVisibility(View.GONE);
                }
            }
        });

        return myView;
    }

    /**
     * Switches the feed between the area list and the general list. Both filter bars are set to
     * the same state, so the pinned top bar and the inline bar always agree. Which indicator is
     * visible then tells the load-more handler which request to repeat.
     */
    @OnClick({R.id.xiuba_location_filter, R.id.xiuba_location_filter_top, R.id.xiuba_tuijian_filter, R.id.xiuba_tuijian_filter_top})
    public void clicks(View view){
        switch (view.getId()){
            case R.id.xiuba_location_filter:
            case R.id.xiuba_location_filter_top:
                xiubaTuijianFilterTop.setTextSize(15);
                xiubaLocationFilterTop.setTextSize(18);
                tuijianTagIndicatorTop.setVisibility(View.GONE);
                vipTagIndicatorTop.setVisibility(View.VISIBLE);
                xiubaTuijianFilter.setTextSize(15);
                xiubaLocationFilter.setTextSize(18);
                tuijianTagIndicator.setVisibility(View.GONE);
                vipTagIndicator.setVisibility(View.VISIBLE);
                // The lists are cleared and the adapter refreshed before the request. page is set
                // back to 1 so the request may show the loading dialog and skips the load-more
                // callbacks.
                list_xiuba.clear();
                newXiubaItems.clear();
                homeNewAdapter.notifyDataSetChanged();
                page = 1;
                getXiubaDistrict(user_id,adcode);
                break;
            case R.id.xiuba_tuijian_filter:
            case R.id.xiuba_tuijian_filter_top:
                xiubaTuijianFilterTop.setTextSize(18);
                xiubaLocationFilterTop.setTextSize(15);
                tuijianTagIndicatorTop.setVisibility(View.VISIBLE);
                vipTagIndicatorTop.setVisibility(View.GONE);
                xiubaTuijianFilter.setTextSize(18);
                xiubaLocationFilter.setTextSize(15);
                tuijianTagIndicator.setVisibility(View.VISIBLE);
                vipTagIndicator.setVisibility(View.GONE);
                list_xiuba.clear();
                newXiubaItems.clear();
                homeNewAdapter.notifyDataSetChanged();
                page = 1;
                getXiubaList(user_id);
                break;
        }
    }

    private void initData() {

        // 设置refreshLayout
        MaterialHeader header = new MaterialHeader(getActivity());
        smartRL.setRefreshHeader(header);
        smartRL.setEnableLoadMore(false);

        // 网络请求
        getXiubaList(user_id);
        getXiubaTop(user_id);

        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // clear cancels pending requests but leaves the container usable, so the two
                // requests below can add their subscriptions to it again.
                disposables.clear();
                hotXiubaItems.clear();
                newXiubaItems.clear();
                list_xiuba.clear();
                list_xiubaTop.clear();
                page = 1;
                xiubaHotAdapter.notifyDataSetChanged();
                homeNewAdapter.notifyDataSetChanged();
                // Resets the adapter's load-more state, so paging can start again on the fresh
                // list.
                homeNewAdapter.loadMoreComplete();

                // The filter bars are set back to the general list, matching the getXiubaList call
                // below.
                xiubaTuijianFilterTop.setTextSize(18);
                xiubaLocationFilterTop.setTextSize(15);
                tuijianTagIndicatorTop.setVisibility(View.VISIBLE);
                vipTagIndicatorTop.setVisibility(View.GONE);
                xiubaTuijianFilter.setTextSize(18);
                xiubaLocationFilter.setTextSize(15);
                tuijianTagIndicator.setVisibility(View.VISIBLE);
                vipTagIndicator.setVisibility(View.GONE);

                getXiubaList(user_id);
                getXiubaTop(user_id);
                // Ends the pull animation after 400 ms whatever the requests do; the data arrives
                // through the request callbacks.
                refreshLayout.finishRefresh(400);
            }
        });
    }

    /**
     * The tabs above the list: the first is this list (秀吧), each other one shows its page of
     * xiuba_pages over it. A page's players run only while its tab is the selected one.
     */
    private void initPages() {
        // Tab 0 has no pager page, so tab i maps to pager page i - 1. For example, tab 3 ("动态")
        // shows page 2, TCVodAtionFragment.
        final TabLayout tabs = myView.findViewById(R.id.xiuba_page_tabs);
        final ViewPager pager = myView.findViewById(R.id.xiuba_pages);
        final PageAdapter pages = new PageAdapter(getChildFragmentManager());
        pages.addFragment(new TCVodPlayerFragment(), "推荐");
        pages.addFragment(new TCVodPlayerFragment(2), "关注");
        pages.addFragment(new TCVodAtionFragment(), "动态");
        pages.addFragment(new TCUGCListFragment(), "关注列表");
        pages.addFragment(new LearnFragment(), "学霸");
        pages.addFragment(new XiubaRecommendFragment(), "精选");
        pages.addFragment(new StudyingFragment(user_id), "学习");
        pages.addFragment(new WorkFragment(), "作品");
        pager.setAdapter(pages);
        // The pages are written to be made once: none may be dropped and made again.
        pager.setOffscreenPageLimit(pages.getCount() - 1);
        // The extra first tab is added before the loop, which gives the offset of one between tab
        // and page positions.
        tabs.addTab(tabs.newTab().setText("秀吧"));
        for (int i = 0; i < pages.getCount(); i++) {
            tabs.addTab(tabs.newTab().setText(pages.getPageTitle(i)));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A local named page that shadows the field: it is the pager index for the tab,
                // and -1 for the feed tab, which hides the pager so the feed below shows.
                int page = tab.getPosition() - 1;
                pager.setVisibility(page < 0 ? View.GONE : View.VISIBLE);
                if (page >= 0) {
                    pager.setCurrentItem(page, false);
                    // A page is told it is visible only when its tab is selected; onTabUnselected
                    // clears the hint again. This is how only the selected page's players run.
                    pages.getItem(page).setUserVisibleHint(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tab 0 has no page, so it is skipped; this also avoids an index of -1.
                if (tab.getPosition() > 0) {
                    pages.getItem(tab.getPosition() - 1).setUserVisibleHint(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe in the pager selects the matching tab. That tab's listener then sets the
                // same pager item again and sets its visible hint, so swipes and taps update the
                // hints in the same way.
                tabs.getTabAt(position + 1).select();
            }
        });
    }

    private void initView() {

        // 对键盘上的搜索键设置监听
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索、完成或回车
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())){
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before leaving for the search screen, and the field
                    // is cleared afterwards so it is empty on return.
                    imm.hideSoftInputFromWindow(getActivity().getWindow().
                            getDecorView().getWindowToken(), 0);
                    ARouter.getInstance().build("/syrivia/SearchActivity").withString("search",
                            searchBar.getText().toString()).navigation();
                    searchBar.setText("");
                }
                return true;
            }
        });

        // 沉浸式状态栏
        ImmersionBar.setTitleBar(this, topBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // 热门xiuba网格推荐列表
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        topHotRecyclerview.setLayoutManager(layoutManager);
        xiubaHotAdapter = new XiubaHotAdapter(hotXiubaItems);
        topHotRecyclerview.setAdapter(xiubaHotAdapter);

        xiubaHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // 传送可播放list数据, 和索引
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                // Positions in the hot grid match indexes in list_xiubaTop, because both lists are
                // filled in the same loop, so the clicked position is passed as the start index.
                intent.putParcelableArrayListExtra("txlive_info_list",list_xiubaTop);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id",user_id);
                intent.putExtra("page",21);
                intent.putExtra("where",21);
                startActivity(intent);
            }
        });

        // 流式布局
        int spanCount = 2;
        int spacing = 5;
        // 设置瀑布流
        final StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(spanCount,
                StaggeredGridLayoutManager.VERTICAL);
        // 设置布局管理器
        layoutManager1.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        snrRecyclerView.setLayoutManager(layoutManager1);
        // 设置间距
        snrRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), spacing));
        // 滚动监听
        snrRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Two slots, one per column, to match spanCount. Each slot receives the first
                // fully visible item of that column.
                int[] firstPositions = new int[2];
                layoutManager1.findFirstCompletelyVisibleItemPositions(firstPositions);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断第一行的卡片
                    if (firstPositions[0] == 1 || firstPositions[1] == 1) {
                        layoutManager1.invalidateSpanAssignments();
                    }
                }
            }
        });

        // 设置适配器
        homeNewAdapter = new HomeNewAdapter(newXiubaItems);

        homeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Above 40 on either the position or the list size, only the clicked item and up
                // to four items before it are passed. For example, position 45 sends items 41 to
                // 45 and a start index of 4, and position 2 in a 50-item list sends items 0 to 2
                // and a start index of 2.
                if (position > 40 || list_xiuba.size() > 40){
                    // 列表较长时只传点击项及其前面最多4项
                    List<XiubaItem.DataBean> subList = list_xiuba.subList(Math.max(0, position-4),position+1);
                    // subList returns a view, not an ArrayList; the items are copied into one here
                    // because putParcelableArrayListExtra needs an ArrayList.
                    ArrayList<XiubaItem.DataBean> duplicateList = new ArrayList<>();
                    for (int i = 0;i < subList.size();i++){
                        duplicateList.add(subList.get(i));
                    }

                    // 传送可播放list数据, 和索引
                    Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                    intent.putParcelableArrayListExtra("txlive_info_list",duplicateList);
                    // The clicked item is always the last one in the slice, so the start index is
                    // its size minus one.
                    intent.putExtra("txlive_info_position", duplicateList.size()-1);
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("page",21);
                    intent.putExtra("where",21);
                    startActivity(intent);

                }else {
                    // 传送可播放list数据, 和索引
                    Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                    // In the short case the whole list is passed, and the feed position is a valid
                    // index into it because both lists are filled together.
                    intent.putParcelableArrayListExtra("txlive_info_list", list_xiuba);
                    intent.putExtra("txlive_info_position", position);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("page",21);
                    intent.putExtra("where",21);
                    startActivity(intent);
                }
            }
        });

        snrRecyclerView.setAdapter(homeNewAdapter);
        // The load-more listener fires when three items remain below the last visible one, so the
        // next request starts before the end is reached.
        homeNewAdapter.setPreLoadNumber(3);
        homeNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request. In this class, page decides only whether a
                // loading dialog is made and whether loadMoreComplete or loadMoreFail is called,
                // because the list requests are not given the page.
                page++;
                // A visible area indicator means the area filter is on, so more of the area list
                // is asked for; otherwise more of the general list is asked for.
                if (vipTagIndicator.getVisibility() == View.VISIBLE)
                    getXiubaDistrict(user_id, adcode);
                else
                    getXiubaList(user_id);
            }
        },snrRecyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending responses from reaching views that unbind releases just
        // after.
        disposables.dispose();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    // 修吧列表
    @SuppressLint("CheckResult")
    private void getXiubaList(String user_id) {

        // The dialog is made only for a first page and only if none is open, so load-more requests
        // and the parallel hot request never stack a second dialog.
        if (mWeiboDialog == null && page == 1)
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(),"加载中...");
        RetrofitHelper.getInstance().getServer().getXiuba(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(XiubaItem xiubaItem) {
                        // The dialog is closed only if it is showing; a dialog that exists but is
                        // not showing stays set, and no new one is made while it is.
                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }

                        // Only a zero errno counts as success; any other value shows a toast and
                        // adds nothing. An empty data list also adds nothing, yet its adapters are
                        // not refreshed either.
                        if (xiubaItem.getErrno() == 0){

                            List<XiubaItem.DataBean> list = xiubaItem.getData();
                            if (!list.isEmpty()){

                                // The beans and display items are appended in the same order,
                                // which keeps feed positions and list_xiuba indexes aligned for
                                // the click handler.
                                list_xiuba.addAll(list);

                                for (int i = 0;i < list.size();i++){
                                    XiubaItem.DataBean dataBean = list.get(i);
                                    // Each display item takes the cover, the two video_info
                                    // values, the title, the author avatar and nickname, and the
                                    // praise and dianzan values from one bean.
                                    newXiubaItems.add(new HomeNewXiubaItem(dataBean.getImage_url(),
                                            dataBean.getVideo_info().get_$0(), dataBean.getVideo_info().get_$1(),
                                            dataBean.getLive_title(), dataBean.getUser_info().
                                            getAvatar(), dataBean.getUser_info().getNickname(),
                                            dataBean.getPraise_count(), dataBean.getDianzan()));
                                }

                                xiubaHotAdapter.notifyDataSetChanged();
                                homeNewAdapter.notifyDataSetChanged();
                            }
                        }else {

                            Toast.makeText(getActivity(),
                                    "读取失败...", Toast.LENGTH_SHORT).show();
                        }

                        // A load-more is closed off in both the success and the errno case, so the
                        // adapter can ask again. A first page never triggers load-more, so it
                        // skips this call.
                        if (page > 1)
                            homeNewAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }
                        // Errors are only logged; for a page above 1 the adapter is set to its
                        // failed state, which lets the user try again.
                        L.d("module_id" + e.toString());

                        if (page > 1)
                            homeNewAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    // 按城市区域访问秀吧
    @SuppressLint("CheckResult")
    private void getXiubaDistrict(String userId, String adcode) {

        if (mWeiboDialog == null && page == 1)
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(),"加载中...");
        RetrofitHelper.getInstance().getServer().getDistrictXiuba(userId,adcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(XiubaItem xiubaItem) {

                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }

                        if (xiubaItem.getErrno() == 0){

                            List<XiubaItem.DataBean> list = xiubaItem.getData();
                            if (!list.isEmpty()){

                                // The area results use the same parallel lists as the general
                                // feed, so the click and paging code work the same for both
                                // filters.
                                list_xiuba.addAll(list);

                                for (int i = 0;i < list.size();i++){
                                    XiubaItem.DataBean dataBean = list.get(i);
                                    newXiubaItems.add(new HomeNewXiubaItem(dataBean.getImage_url(),
                                            dataBean.getVideo_info().get_$0(), dataBean.getVideo_info().get_$1(),
                                            dataBean.getLive_title(), dataBean.getUser_info().
                                            getAvatar(), dataBean.getUser_info().getNickname(),
                                            dataBean.getPraise_count(), dataBean.getDianzan()));
                                }

                                xiubaHotAdapter.notifyDataSetChanged();
                                homeNewAdapter.notifyDataSetChanged();
                            }
                        }else {

                            Toast.makeText(getActivity(),
                                    "读取失败...", Toast.LENGTH_SHORT).show();
                        }

                        // As in getXiubaList, only a load-more call is closed off here.
                        if (page > 1)
                            homeNewAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }
                        L.d("module_id" + e.toString());

                        if (page > 1)
                            homeNewAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    // 热门修吧
    @SuppressLint("CheckResult")
    private void getXiubaTop(String user_id) {
        // Unlike the feed requests, this one does not check page. It still reuses a dialog that is
        // already open.
        if (mWeiboDialog == null)
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(),"加载中...");
        RetrofitHelper.getInstance().getServer().getXiubaTop(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(XiubaItem xiubaItem) {

                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }

                        if (xiubaItem.getErrno() == 0){

                            List<XiubaItem.DataBean> list = xiubaItem.getData();
                            if (!list.isEmpty()){

                                // list_xiubaTop and hotXiubaItems are appended in the same order,
                                // so grid positions stay valid indexes for the grid's click
                                // handler.
                                list_xiubaTop.addAll(list);

                                for (int i = 0;i < list.size();i++){
                                    XiubaItem.DataBean dataBean = list.get(i);
                                    hotXiubaItems.add(new HomeNewXiubaItem(dataBean.getImage_url(),
                                            dataBean.getVideo_info().get_$0(), dataBean.getVideo_info().get_$1(),
                                            dataBean.getLive_title(), dataBean.getUser_info().
                                            getAvatar(), dataBean.getUser_info().getNickname(),
                                            dataBean.getPraise_count(), dataBean.getDianzan()));
                                }

                                // Only the grid adapter is refreshed; the feed is left as it is.
                                // This request has no load-more step, so it does not touch the
                                // feed adapter's paging state.
                                xiubaHotAdapter.notifyDataSetChanged();
                            }
                        }else {

                            Toast.makeText(getActivity(),
                                    "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mWeiboDialog != null)
                        {
                            if (mWeiboDialog.isShowing())
                            {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                mWeiboDialog = null;
                            }
                        }
                        // A failed hot request is only logged, and the grid keeps whatever it had
                        // before.
                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    // 消息传递
    // 获取定位信息
    @Subscribe
    public void getPosition(PositionEntity positionEntity){

        String city = positionEntity.getCity();

        homeLocation.setText(city);

        // Joins the weather text, a space, the temperature and a degree sign. For example, "晴" and
        // "25" give "晴 25℃".
        String weatherInfo = positionEntity.getTianqi() + " " +
                positionEntity.getTemperature() + "℃";
        homeWeather.setText(weatherInfo);

        // Only adcode changes here; the feed already shown is not reloaded. The new code takes
        // effect on the next area request, from a filter click or a load-more.
        adcode = positionEntity.getAdCode();
        xiubaLocationFilter.setText(city);
        xiubaLocationFilterTop.setText(city);
    }
}
