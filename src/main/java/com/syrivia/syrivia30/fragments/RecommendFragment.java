/*
 * Builds the recommendation tab of the home screen. The tab is a pull-to-refresh, two-column grid
 * of short video items under one large header. The header holds an image banner, a horizontal
 * hot-course row, and fixed three-slot sections for online courses, zero-cost activities and
 * schools. onCreateView reads the user id and area code from shared preferences, wires the header
 * and grid through initView and setClick, then mockData starts two Retrofit requests: getXiubaList
 * appends video items to two parallel lists, and getHomeData rewrites the header sections and
 * stores the ids that the slot click listeners later hand to routed screens. Pull-to-refresh
 * reruns both requests, scrolling to the grid's end reruns getXiubaList, and EventBus position
 * events rerun getHomeData when the area code changes; both requests share one loading dialog and
 * one CompositeDisposable.
 */
package com.syrivia.syrivia30.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HomeNewAdapter;
import com.syrivia.syrivia30.adapter.HomeNewHotModuleAdapter;
import com.syrivia.syrivia30.adapter.HomeNewXiubaAdapter;
import com.syrivia.syrivia30.adapter.SpacesItemDecoration;
import com.syrivia.syrivia30.adapter.apiBeans.NewHomeItem;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.MainChangeTabEntity;
import com.syrivia.syrivia30.profile.entity.PositionChangeEntity;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewHotModuleItem;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps one set of plain fields per header slot (ids, contents, tag lists), because the click
 * listeners registered once in setClick read these fields at click time while getHomeData
 * overwrites them on every successful answer. The grid data lives in two lists that getXiubaList
 * always grows together and in the same order.
 */
public class RecommendFragment extends Fragment {


    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbinder.unbind() in
     * onDestroyView, so this field, like xiubaRecyclerView, is usable only between those two
     * calls.
     */
    @BindView(R.id.smartRL)
    SmartRefreshLayout smartRL;
    @BindView(R.id.xiubaRecyclerView)
    RecyclerView xiubaRecyclerView;
    private Unbinder unbinder;
    private View myView;
    /**
     * One loading dialog shared by both requests. Whichever request starts first creates it. The
     * other request finds it non-null and reuses it. The first answer or error that finds it
     * showing closes it and sets it to null, so the later callback's null check skips the close.
     */
    private Dialog mWeiboDialog;
    /**
     * Collects the subscription of every request started here, through each observer's
     * onSubscribe, so that onDestroyView can cancel all requests still in flight with a single
     * clear().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HomeNewXiubaAdapter xiubaAdapter;
    /**
     * Raw video beans in the order they arrived, passed as a parcelable list to the player screen.
     * Index i here matches index i in newXiubaItems because both lists are appended in the same
     * loop, and the grid click relies on that match to pick the bean by position.
     */
    private ArrayList<XiubaItem.DataBean> list_xiuba = new ArrayList<>();
    /**
     * Course id for online slot 1, written by getHomeData and read only by the online1 click
     * listener; tutor_id1..3 and online_content1..3 follow the same pattern for slots 1 to 3.
     * These fields are overwritten but never cleared, so a slot left unfilled by the latest answer
     * keeps the values of the last answer that filled it.
     */
    private String online_id1;
    private String online_id2;
    private String online_id3;
    private String tutor_id1;
    private String tutor_id2;
    private String tutor_id3;
    private String online_content1;
    private String online_content2;
    private String online_content3;
    /**
     * Activity tags of each online course (online_tag) and of its tutor (tutor_tag), sent as
     * string-list extras when a slot is clicked. getHomeData clears all six lists at the start of
     * each successful answer before refilling them, so they hold only the latest answer's tags.
     */
    private ArrayList<String> online_tag1 = new ArrayList<>();
    private ArrayList<String> online_tag2 = new ArrayList<>();
    private ArrayList<String> online_tag3 = new ArrayList<>();
    private ArrayList<String> tutor_tag1 = new ArrayList<>();
    private ArrayList<String> tutor_tag2 = new ArrayList<>();
    private ArrayList<String> tutor_tag3 = new ArrayList<>();
    /**
     * Zero-cost activity ids for the three lingyuan slots, appended to the detail page query when
     * a slot is clicked.
     */
    private String lingyuan_id1;
    private String lingyuan_id2;
    private String lingyuan_id3;
    /**
     * Loaded from preferences under "user_id", defaulting to the empty string. It is sent with
     * every video list request and passed on to the player and to the jingpin page.
     */
    String user_id;
    /**
     * Area code loaded from preferences, then replaced by the position event handlers. It is
     * non-null until an event supplies a different value, and it is sent with every getHomeData
     * request and to the list screens opened by the "all" buttons.
     */
    String adCode;
    private XBanner banner;
    /**
     * Drawable resource ids, not URLs, shown by the banner. initBannerView's loader indexes this
     * list with the banner position.
     */
    private List<Integer> Ads;
    /**
     * School ids for the three haoxiao slots, appended to the school detail query on click.
     */
    private String school_id1;
    private String school_id2;
    private String school_id3;
    /**
     * Header layout added to homeNewAdapter. It scrolls with the video grid as part of the same
     * RecyclerView.
     */
    private View headerView;
    private HomeNewAdapter homeNewAdapter;
    private HeaderViewHolder headerViewHolder;
    int page = 1;
    private HomeNewHotModuleAdapter hotModuleAdapter;
    /**
     * Backing list of the horizontal hot-course row. hotModuleAdapter holds this same instance, so
     * changes must be made in place (clear, add) and followed by notifyDataSetChanged. Replacing
     * the list would leave the adapter showing the old one.
     */
    private ArrayList<HomeNewHotModuleItem> hotModuleItems = new ArrayList<>();
    /**
     * Display items of the video grid, owned the same way by homeNewAdapter and kept index-aligned
     * with list_xiuba.
     */
    private ArrayList<HomeNewXiubaItem> newXiubaItems = new ArrayList<>();
    private String offline_id1;
    private String offline_id2;
    private String offline_id3;

    /**
     * Order matters here: bind the fragment views, read preferences, build the header holder, then
     * initView, which needs headerViewHolder, and finally mockData, which needs the adapters
     * initView creates and the user_id and adCode just read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        myView = inflater.inflate(R.layout.fragment_newhome_recommend, container, false);
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);
        // The preferences file name must match the one the rest of the app writes user_id and
        // adCode to. Otherwise both values read back as empty strings.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "XUE_GE_Preferences", Context.MODE_PRIVATE);
        // Paired with unregister in onDestroy rather than onDestroyView. EventBus refuses to
        // register the same subscriber twice, so a recreated view skips this call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Missing keys yield "" rather than null. That is why getPosition and getNewPosition can
        // call equals on this.adCode without a null check on the first event.
        user_id = sharedPreferences.getString("user_id", "");
        adCode = sharedPreferences.getString("adCode", "");
        // Inflated with a null parent because the adapter attaches it as a header later. The
        // header is then bound by its own holder, separately from the fragment's Unbinder.
        headerView = getLayoutInflater().inflate(R.layout.home_head_view, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // initView also hides the lingyuan, live and hot sections, so nothing from those sections
        // shows until getHomeData decides from real data.
        initView();
        mockData();
        return myView;
    }

    /**
     * Sets up the refresh header and footer, fires the first pair of requests, and registers the
     * pull-to-refresh handler. Its name aside, the data it loads comes from the network through
     * getXiubaList and getHomeData.
     */
    private void mockData() {
        smartRL.setRefreshHeader(new MaterialHeader(getActivity()));// 下拉的时候显示小球
        smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The two requests run concurrently and may answer in either order. Each callback touches
        // only its own lists and views, apart from the shared loading dialog.
        getXiubaList(user_id);
        getHomeData(adCode);
        // At this point the requests have only been started, so this redraws whatever
        // newXiubaItems holds now: empty on first load.
        homeNewAdapter.notifyDataSetChanged();
        // Turns off SmartRefreshLayout's own automatic loading at the bottom. Paging is driven by
        // homeNewAdapter's load-more listener set in initView.
        smartRL.setEnableAutoLoadMore(false);
        // A pull clears the grid lists and the hot list before refetching. getXiubaList only
        // appends, so without the clears a refresh would repeat every item already shown.
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                newXiubaItems.clear();
                list_xiuba.clear();
                hotModuleItems.clear();
                getXiubaList(user_id);
                getHomeData(adCode);
                // Ends the pull animation 400 ms after the pull, without waiting for either
                // request. The new data arrives later through the observers.
                refreshLayout.finishRefresh(400);
                // Redraws the grid with the lists just cleared. The grid stays empty until the new
                // video answer appends items.
                homeNewAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Wires both RecyclerViews and their adapters, hooks the header into the grid adapter, hides
     * the sections that start empty, and finishes with the banner and the header click listeners.
     */
    private void initView() {
        // Horizontal linear layout for the hot-course strip inside the header, with normal (not
        // reversed) item order.
        headerViewHolder.remenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotModuleAdapter = new HomeNewHotModuleAdapter(getActivity(), hotModuleItems);
        headerViewHolder.remenRecyclerView.setAdapter(hotModuleAdapter);
        // Clicking a hot course opens the H5 route for that course's module id. The index is valid
        // because it comes from the adapter that displays hotModuleItems.
        hotModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View root, int position) {
                // The module id is appended to the page query. The extras set the page title and
                // the icon mode that the H5 route reads.
                ARouter.getInstance()
                        .build("/xuege/net/H5")
                        .withString("content", "https://app.courses.example/new_app/h5/#/pages/index/hua7?id=" + hotModuleItems.get(position).getModuleId())
                        .withString("title", "课程详情")
                        .withString("icon", "both")
                        .navigation();
            }

            @Override
            public void onItemLongClick(View root, int position) {

            }
        });
        // The banner content is fixed: three bundled images, loaded before any network answer.
        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);
        xiubaRecyclerView.addItemDecoration(new SpacesItemDecoration(5));
        // Two vertical columns. A staggered grid lets items of different heights sit side by side
        // without aligning rows.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        xiubaRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        homeNewAdapter = new HomeNewAdapter(newXiubaItems);
        xiubaRecyclerView.setAdapter(homeNewAdapter);
        // Added after the adapter is set, so the header becomes the first entry of the grid's list
        // and spans above the two columns.
        homeNewAdapter.addHeaderView(headerView);
        // Opens the video player with the whole raw list and the tapped index, so the player
        // receives every loaded item, not just the tapped one. user_id goes along too, and "page"
        // and "where" are fixed at 21.
        homeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                intent.putParcelableArrayListExtra("txlive_info_list", list_xiuba);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id", user_id);
                intent.putExtra("page", 21);
                intent.putExtra("where", 21);
                startActivity(intent);
            }
        });
        // When the user scrolls to the end, the adapter calls this. Each call sends only user_id,
        // and whatever comes back is appended after the current items. The success path then calls
        // loadMoreComplete, and the error path calls loadMoreFail.
        homeNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getXiubaList(user_id);
            }
        }, xiubaRecyclerView);
        // These three sections start hidden. getHomeData later shows the hot and lingyuan sections
        // when their lists are non-empty. Nothing in this class shows liveWhole again.
        headerViewHolder.lingyuanWhole.setVisibility(View.GONE);
        headerViewHolder.liveWhole.setVisibility(View.GONE);
        headerViewHolder.remenWhole.setVisibility(View.GONE);
        initBannerView(Ads);
        setClick();
    }

    /**
     * Registers every header click handler once. Each anonymous listener reads instance fields
     * such as online_id1 or adCode when it runs, not when it is created, so clicks always use the
     * values stored by the most recent answer or position event.
     */
    private void setClick() {
        headerViewHolder.online1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name, class count and play count are read back from the TextViews that
                // getHomeData filled, so the detail screen gets exactly what the slot displays.
                // The id, content and tag lists come from the matching fields.
                ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew")
                        .withString("course_id", online_id1)
                        .withString("tutor_id", tutor_id1)
                        .withString("module_name", headerViewHolder.online1Name.getText().toString())
                        .withString("class_count", headerViewHolder.online1Period.getText().toString())
                        .withStringArrayList("module_tag", online_tag1)
                        .withString("module_play", headerViewHolder.online1PlayNum.getText().toString())
                        .withStringArrayList("tutor_tag", tutor_tag1)
                        .withString("module_content", online_content1)
                        .navigation();
            }
        });
        headerViewHolder.online2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew")
                        .withString("course_id", online_id2)
                        .withString("tutor_id", tutor_id2)
                        .withString("module_name", headerViewHolder.online2Name.getText().toString())
                        .withString("class_count", headerViewHolder.online2Period.getText().toString())
                        .withStringArrayList("module_tag", online_tag2)
                        .withString("module_play", headerViewHolder.online2PlayNum.getText().toString())
                        .withStringArrayList("tutor_tag", tutor_tag2)
                        .withString("module_content", online_content2)
                        .navigation();
            }
        });
        headerViewHolder.online3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew")
                        .withString("course_id", online_id3)
                        .withString("tutor_id", tutor_id3)
                        .withString("module_name", headerViewHolder.online3Name.getText().toString())
                        .withString("class_count", headerViewHolder.online3Period.getText().toString())
                        .withStringArrayList("module_tag", online_tag3)
                        .withString("module_play", headerViewHolder.online3PlayNum.getText().toString())
                        .withStringArrayList("tutor_tag", tutor_tag3)
                        .withString("module_content", online_content3)
                        .navigation();
            }
        });
        // Opens the jingpin web page through the TongbuH5Activity route, with the current user_id
        // appended to its query string.
        headerViewHolder.btnJingpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/xuege/haoke/TongbuH5Activity")
                        .withString("content", "http://app.courses.example/app/index.php?i=2&c=entry&m=syrivia&do=tongbu_index&uid=" + user_id).navigation();
            }
        });
        headerViewHolder.btnBikan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bikan, tiku, jingdian and online-all buttons all open the same list route
                // with type "zaixian" and the current area code; they differ only in the
                // module_type integer they pass.
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "zaixian")
                        .withString("adcode", adCode)
                        .withInt("module_type", 5)
                        .navigation();
            }
        });
        headerViewHolder.btnTiku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "zaixian")
                        .withString("adcode", adCode)
                        .withInt("module_type", 2)
                        .navigation();
            }
        });
        headerViewHolder.btnJingdian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "zaixian")
                        .withString("adcode", adCode)
                        .withInt("module_type", 1)
                        .navigation();
            }
        });
        // Each lingyuan slot opens the shared H5 route with its own stored activity id appended to
        // the query; the title extra differs between slot 1 and slots 2 and 3.
        headerViewHolder.lingyuan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/H5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/hua7?id=" + lingyuan_id1).withString("title", "课程详情").withString("icon", "both").navigation();
            }
        });
        headerViewHolder.lingyuan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/H5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/hua7?id=" + lingyuan_id2).withString("title", "零元活动详情").withString("icon", "both").navigation();
            }
        });
        headerViewHolder.lingyuan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/H5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/hua7?id=" + lingyuan_id3).withString("title", "零元活动详情").withString("icon", "both").navigation();
            }
        });
        // School slots use the NewH5 route instead of H5, with the school id in the query and the
        // "fenxiang" icon mode.
        headerViewHolder.haoxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/details?school_id=" + school_id1).withString("title", "学校详情").withString("icon", "fenxiang").navigation();
            }
        });
        headerViewHolder.haoxiao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/details?school_id=" + school_id2).withString("title", "学校详情").withString("icon", "fenxiang").navigation();
            }
        });
        headerViewHolder.haoxiao3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://app.courses.example/new_app/h5/#/pages/index/details?school_id=" + school_id3).withString("title", "学校详情").withString("icon", "fenxiang").navigation();
            }
        });
        // The three "all" buttons for schools, zero-cost activities and hot courses open the same
        // list route. They differ only in the type string, and unlike the online buttons they pass
        // no module_type.
        headerViewHolder.btnHaoxiaoAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "haoxiao")
                        .withString("adcode", adCode)
                        .navigation();
            }
        });
        headerViewHolder.btnLingyuanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "lingyuan")
                        .withString("adcode", adCode)
                        .navigation();
            }
        });
        headerViewHolder.btnRemenAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "remen")
                        .withString("adcode", adCode)
                        .navigation();
            }
        });

        headerViewHolder.btnOnlineAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/syrivia/allActivities/LingyuanAllActivity")
                        .withString("type", "zaixian")
                        .withInt("module_type", 0)
                        .withString("adcode", adCode)
                        .navigation();
            }
        });

    }

    /**
     * Gives the banner its data list and an adapter that draws each page. The list is captured by
     * the loader, so the positions the banner reports must stay below Ads.size().
     */
    private void initBannerView(final List<Integer> Ads) {
        banner = headerViewHolder.homeNewBanner;
        banner.setBannerData(Ads);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Glide is given a drawable resource id rather than a URL. The cast assumes each
                // banner page view is an ImageView, and any other view type throws
                // ClassCastException here.
                Glide.with(getActivity()).load(Ads.get(position)).into((ImageView) view);
            }
        });
        // Uses the library's default page transition for swiping between banner pages.
        banner.setPageTransformer(Transformer.Default);
    }


    /**
     * Tears down in an order that keeps callbacks away from dead views: cancel requests first, so
     * no onNext runs after the views are unbound, then close the dialog, then unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every held subscription but leaves the container usable. A view created
        // again for this same fragment instance can add new subscriptions, whereas dispose() would
        // make later additions be disposed at once.
        disposables.clear();
        // Closes a dialog still open because no request answered. Resetting the field lets the
        // next getXiubaList or getHomeData create a fresh dialog for the new view.
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        // ButterKnife sets smartRL and xiubaRecyclerView back to null here. Any code that runs
        // after this point and touches them throws NullPointerException.
        unbinder.unbind();
    }

    /**
     * Unregisters from EventBus here rather than in onDestroyView, matching the registration guard
     * in onCreateView. Position events keep arriving while the view is gone, as long as the
     * fragment itself lives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests one batch of video items for the user and appends it to both grid lists. The method
     * never clears the lists; only the refresh handler does. It also drives the adapter's
     * load-more state, so every answer or error must end with loadMoreComplete or loadMoreFail.
     */
    private void getXiubaList(String user_id) {
        // Creates the loading dialog only if the other request has not already created it. Both
        // requests then share one dialog.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(), "加载中...");
        }
        // Network work runs on the io scheduler, and every callback below runs on the main thread.
        // That is why they may touch views and adapters directly.
        RetrofitHelper.getInstance().getServer().getXiuba(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onNext(@NonNull XiubaItem xiubaItem) {
                        // The dialog is closed only when it is showing. If it exists but is not
                        // showing, the field stays non-null, and later requests reuse it instead
                        // of creating another.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Treats errno 0 as success. Any other value counts as an empty page and
                        // only shows a short toast.
                        if ((xiubaItem.getErrno()) == 0) {
                            List<XiubaItem.DataBean> xiubaList = xiubaItem.getData();
                            // An empty data list appends nothing but still falls through to
                            // loadMoreComplete, so the adapter can ask again on the next scroll to
                            // the end.
                            if (!xiubaList.isEmpty()) {
                                // Raw beans are added in the same order as the display items built
                                // below. The grid click relies on that order to find the raw bean
                                // at the tapped position.
                                list_xiuba.addAll(xiubaList);
                                for (int i = 0; i < xiubaList.size(); i++) {
                                    XiubaItem.DataBean xiubaBean = xiubaList.get(i);
                                    String imageUrl = xiubaBean.getImage_url();
                                    // The video's width and height come from the two video_info
                                    // getters and are stored with the item together with the cover
                                    // URL, title, author avatar, nickname, praise count and like
                                    // flag.
                                    int tcWidth = xiubaBean.getVideo_info().get_$0();
                                    int tcHeight = xiubaBean.getVideo_info().get_$1();
                                    String title = xiubaBean.getLive_title();
                                    String avaUrl = xiubaBean.getUser_info().getAvatar();
                                    String nickName = xiubaBean.getUser_info().getNickname();
                                    String praiseCount = xiubaBean.getPraise_count();
                                    int payStatus = xiubaBean.getDianzan();
                                    newXiubaItems.add(new HomeNewXiubaItem(imageUrl, tcWidth, tcHeight, title, avaUrl, nickName, praiseCount, payStatus));
                                }
                            }
                        } else {
                            // A non-zero errno changes neither list. The user only sees a short
                            // toast.
                            Toast.makeText(getActivity(), "没有更多了..", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the success and the non-zero errno paths. It resets the
                        // adapter's load-more state so that scrolling to the end can trigger
                        // another request.
                        homeNewAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a network or parsing error, closes the shared dialog if it is
                        // showing. This error path is independent of the other request's outcome.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Puts the adapter's footer into its failed state. Nothing is added to
                        // either list.
                        homeNewAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable as soon as the request starts lets
                        // onDestroyView cancel it before any answer arrives.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Loads the header sections for one area code and rewrites them in place: hot courses, up to
     * three online courses, up to three zero-cost activities and up to three schools. Each section
     * is shown or hidden from its list's size. The ids kept for the click listeners are refreshed
     * only for the slots that the answer fills.
     */
    private void getHomeData(String adcode) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(), "加载中...");
        }
        Log.d("api", "requestNewHomeData");
        RetrofitHelper.getInstance().getServer().getHomeData(adcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewHomeItem>() {
                    @Override
                    public void onNext(@NonNull NewHomeItem newHomeItem) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Only errno 0 updates the header. Any other value leaves every section as
                        // it was and shows a toast instead.
                        if ((newHomeItem.getErrno()) == 0) {
                            // All four lists come from the same answer's data object, and each is
                            // used unchecked below, so the answer must carry all four.
                            List<NewHomeItem.DataBean.CourseBean> courseList = newHomeItem.getData().getCourse();
                            List<NewHomeItem.DataBean.SchoolBean> schoolList = newHomeItem.getData().getSchool();
                            List<NewHomeItem.DataBean.LyhdBean> lingyuanList = newHomeItem.getData().getLyhd();
                            List<NewHomeItem.DataBean.RemenBean> hotList = newHomeItem.getData().getRemen();
                            // A reload (another district, or a refresh) replaces these lists
                            // rather than adding to what the last answer left in them.
                            hotModuleItems.clear();
                            for (List<String> tags : Arrays.asList(online_tag1, online_tag2, online_tag3, tutor_tag1, tutor_tag2, tutor_tag3)) {
                                tags.clear();
                            }

                            // Shows the hot section when the list has items and hides it when
                            // empty. Each item becomes one card in the horizontal row, with the
                            // number of places left computed from its two count strings.
                            if (!hotList.isEmpty()) {
                                headerViewHolder.remenWhole.setVisibility(View.VISIBLE);
                                for (int i = 0; i < hotList.size(); i++) {
                                    NewHomeItem.DataBean.RemenBean item = hotList.get(i);
                                    String coverUrl = item.getCourse_cover();
                                    String moduleTitle = item.getCourse_name();
                                    String content = item.getContent();
                                    String location = item.getBase_name();
                                    String distance = item.getJuli();
                                    String totalCount = item.getLessen_orr();
                                    String readyCount = item.getLessen_ori();
                                    String moduleId = item.getId();
                                    String curr_price = item.getCourse_price();
                                    // Empty or null count strings are read as "0" so that parseInt
                                    // gets a number. For example, a total of "30" with an empty
                                    // ready count gives 30 - 0 = 30.
                                    if (TextUtils.isEmpty(readyCount)) {
                                        readyCount = "0";
                                    }
                                    if (TextUtils.isEmpty(totalCount)) {
                                        totalCount = "0";
                                    }
                                    // Remaining places = total - ready. For example, "20" and "5"
                                    // give "15", and "3" and "5" give "-2". Integer.parseInt
                                    // throws NumberFormatException for any text that is not a
                                    // whole number.
                                    String leftCount = String.valueOf(Integer.parseInt(totalCount) - Integer.parseInt(readyCount));
                                    hotModuleItems.add(new HomeNewHotModuleItem(coverUrl, moduleTitle, content, location, distance, leftCount, moduleId, curr_price));
                                }
                            } else headerViewHolder.remenWhole.setVisibility(View.GONE);
                            // The list was rebuilt in place above. Whatever the size, this redraws
                            // the row from the same instance the adapter holds.
                            hotModuleAdapter.notifyDataSetChanged();

                            // Each of the 1-, 2- and 3-item branches below shows exactly as many
                            // online slots as there are courses and hides the rest, then fills
                            // each shown slot in the same way.
                            if (courseList.size() > 0) {
                                headerViewHolder.onlineWhole.setVisibility(View.VISIBLE);
                                if (courseList.size() == 3) {
                                    // For each slot: cover image, name, play count and
                                    // total-duration text go into the views (the click listener
                                    // later reads the last three back), and the course id, tutor
                                    // id, content and both tag lists go into the fields for that
                                    // slot.
                                    headerViewHolder.online1.setVisibility(View.VISIBLE);
                                    headerViewHolder.online2.setVisibility(View.VISIBLE);
                                    headerViewHolder.online3.setVisibility(View.VISIBLE);
                                    //第一个
                                    Glide.with(getActivity()).load(courseList.get(0).getCourse_cover()).into(headerViewHolder.online1Cover);
                                    headerViewHolder.online1Name.setText(courseList.get(0).getCourse_name());
                                    headerViewHolder.online1PlayNum.setText(courseList.get(0).getRead_count());
                                    headerViewHolder.online1Period.setText(courseList.get(0).getZongshichang());
                                    online_id1 = courseList.get(0).getId();
                                    tutor_id1 = courseList.get(0).getUser_info().getId();
                                    online_content1 = courseList.get(0).getContent();
                                    // Copies the course's activity tags into online_tag1. The list
                                    // was cleared at the start of this answer, so after the loop
                                    // it holds exactly this course's tags.
                                    for (int i = 0; i < courseList.get(0).getHuodong().size(); i++) {
                                        online_tag1.add(courseList.get(0).getHuodong().get(i));
                                    }
                                    // Tutor tags come from the course's user_info and are copied
                                    // into the separate list sent as tutor_tag on click.
                                    for (int i = 0; i < courseList.get(0).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag1.add(courseList.get(0).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(0).getHuodong().size() == 0) {
                                        // With no tags the first tag view is INVISIBLE, so it
                                        // keeps its layout space and the row keeps its height; the
                                        // other two are GONE and take no space.
                                        headerViewHolder.online1Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(0).getHuodong().size() == 1) {
                                        // One tag: the first view shows it and the other two are
                                        // removed from the layout.
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                    } else if (courseList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                    } else {
                                        // With three or more tags, only the first three are
                                        // displayed. For example, four tags show "a", "b", "c",
                                        // while online_tag1 still holds all four for the detail
                                        // screen.
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                        headerViewHolder.online1Tag3.setText(courseList.get(0).getHuodong().get(2));
                                    }
                                    //第二个
                                    Glide.with(getActivity()).load(courseList.get(1).getCourse_cover()).into(headerViewHolder.online2Cover);
                                    // The second slot follows the same steps with
                                    // courseList.get(1) and the online2 views and fields.
                                    headerViewHolder.online2Name.setText(courseList.get(1).getCourse_name());
                                    headerViewHolder.online2PlayNum.setText(courseList.get(1).getRead_count());
                                    headerViewHolder.online2Period.setText(courseList.get(1).getZongshichang());
                                    online_id2 = courseList.get(1).getId();
                                    tutor_id2 = courseList.get(1).getUser_info().getId();
                                    online_content2 = courseList.get(1).getContent();
                                    for (int i = 0; i < courseList.get(1).getHuodong().size(); i++) {
                                        online_tag2.add(courseList.get(1).getHuodong().get(i));
                                    }
                                    for (int i = 0; i < courseList.get(1).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag2.add(courseList.get(1).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(1).getHuodong().size() == 0) {
                                        headerViewHolder.online2Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(1).getHuodong().size() == 1) {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                    } else if (courseList.get(1).getHuodong().size() == 2) {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                        headerViewHolder.online2Tag2.setText(courseList.get(1).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                        headerViewHolder.online2Tag2.setText(courseList.get(1).getHuodong().get(1));
                                        headerViewHolder.online2Tag3.setText(courseList.get(1).getHuodong().get(2));
                                    }
                                    //第三个
                                    Glide.with(getActivity()).load(courseList.get(2).getCourse_cover()).into(headerViewHolder.online3Cover);
                                    // The third slot follows the same steps with courseList.get(2)
                                    // and the online3 views and fields.
                                    headerViewHolder.online3Name.setText(courseList.get(2).getCourse_name());
                                    headerViewHolder.online3PlayNum.setText(courseList.get(2).getRead_count());
                                    headerViewHolder.online3Period.setText(courseList.get(2).getZongshichang());
                                    online_id3 = courseList.get(2).getId();
                                    tutor_id3 = courseList.get(2).getUser_info().getId();
                                    online_content3 = courseList.get(2).getContent();
                                    for (int i = 0; i < courseList.get(2).getHuodong().size(); i++) {
                                        online_tag3.add(courseList.get(2).getHuodong().get(i));
                                    }
                                    for (int i = 0; i < courseList.get(2).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag3.add(courseList.get(2).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(2).getHuodong().size() == 0) {
                                        headerViewHolder.online3Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online3Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online3Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(2).getHuodong().size() == 1) {
                                        headerViewHolder.online3Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online3Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online3Tag1.setText(courseList.get(2).getHuodong().get(0));
                                    } else if (courseList.get(2).getHuodong().size() == 2) {
                                        headerViewHolder.online3Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online3Tag1.setText(courseList.get(2).getHuodong().get(0));
                                        headerViewHolder.online3Tag2.setText(courseList.get(2).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.online3Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online3Tag1.setText(courseList.get(2).getHuodong().get(0));
                                        headerViewHolder.online3Tag2.setText(courseList.get(2).getHuodong().get(1));
                                        headerViewHolder.online3Tag3.setText(courseList.get(2).getHuodong().get(2));
                                    }
                                } else if (courseList.size() == 2) {
                                    // Two courses: slots 1 and 2 are filled exactly as in the
                                    // three-course branch, and slot 3 is hidden. online_id3 and
                                    // the other slot-3 fields keep the values of an earlier
                                    // answer, but no click can reach them while slot 3 is hidden.
                                    headerViewHolder.online1.setVisibility(View.VISIBLE);
                                    headerViewHolder.online2.setVisibility(View.VISIBLE);
                                    headerViewHolder.online3.setVisibility(View.GONE);
                                    //第一个
                                    Glide.with(getActivity()).load(courseList.get(0).getCourse_cover()).into(headerViewHolder.online1Cover);
                                    headerViewHolder.online1Name.setText(courseList.get(0).getCourse_name());
                                    headerViewHolder.online1PlayNum.setText(courseList.get(0).getRead_count());
                                    headerViewHolder.online1Period.setText(courseList.get(0).getZongshichang());
                                    online_id1 = courseList.get(0).getId();
                                    tutor_id1 = courseList.get(0).getUser_info().getId();
                                    online_content1 = courseList.get(0).getContent();
                                    for (int i = 0; i < courseList.get(0).getHuodong().size(); i++) {
                                        online_tag1.add(courseList.get(0).getHuodong().get(i));
                                    }
                                    for (int i = 0; i < courseList.get(0).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag1.add(courseList.get(0).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(0).getHuodong().size() == 0) {
                                        headerViewHolder.online1Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(0).getHuodong().size() == 1) {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                    } else if (courseList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                        headerViewHolder.online1Tag3.setText(courseList.get(0).getHuodong().get(2));
                                    }
                                    //第二个
                                    Glide.with(getActivity()).load(courseList.get(1).getCourse_cover()).into(headerViewHolder.online2Cover);
                                    headerViewHolder.online2Name.setText(courseList.get(1).getCourse_name());
                                    headerViewHolder.online2PlayNum.setText(courseList.get(1).getRead_count());
                                    headerViewHolder.online2Period.setText(courseList.get(1).getZongshichang());
                                    online_id2 = courseList.get(1).getId();
                                    tutor_id2 = courseList.get(1).getUser_info().getId();
                                    online_content2 = courseList.get(1).getContent();
                                    for (int i = 0; i < courseList.get(1).getHuodong().size(); i++) {
                                        online_tag2.add(courseList.get(1).getHuodong().get(i));
                                    }
                                    for (int i = 0; i < courseList.get(1).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag2.add(courseList.get(1).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(1).getHuodong().size() == 0) {
                                        headerViewHolder.online2Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(1).getHuodong().size() == 1) {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                    } else if (courseList.get(1).getHuodong().size() == 2) {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                        headerViewHolder.online2Tag2.setText(courseList.get(1).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.online2Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online2Tag1.setText(courseList.get(1).getHuodong().get(0));
                                        headerViewHolder.online2Tag2.setText(courseList.get(1).getHuodong().get(1));
                                        headerViewHolder.online2Tag3.setText(courseList.get(1).getHuodong().get(2));
                                    }
                                } else if (courseList.size() == 1) {
                                    // One course: only slot 1 is shown and filled.
                                    headerViewHolder.online1.setVisibility(View.VISIBLE);
                                    headerViewHolder.online2.setVisibility(View.GONE);
                                    headerViewHolder.online3.setVisibility(View.GONE);
                                    //第一个
                                    Glide.with(getActivity()).load(courseList.get(0).getCourse_cover()).into(headerViewHolder.online1Cover);
                                    headerViewHolder.online1Name.setText(courseList.get(0).getCourse_name());
                                    headerViewHolder.online1PlayNum.setText(courseList.get(0).getRead_count());
                                    headerViewHolder.online1Period.setText(courseList.get(0).getZongshichang());
                                    online_id1 = courseList.get(0).getId();
                                    tutor_id1 = courseList.get(0).getUser_info().getId();
                                    online_content1 = courseList.get(0).getContent();
                                    for (int i = 0; i < courseList.get(0).getHuodong().size(); i++) {
                                        online_tag1.add(courseList.get(0).getHuodong().get(i));
                                    }
                                    for (int i = 0; i < courseList.get(0).getUser_info().getHuodong().size(); i++) {
                                        tutor_tag1.add(courseList.get(0).getUser_info().getHuodong().get(i));
                                    }
                                    //活动
                                    if (courseList.get(0).getHuodong().size() == 0) {
                                        headerViewHolder.online1Tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                    } else if (courseList.get(0).getHuodong().size() == 1) {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                    } else if (courseList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.GONE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.online1Tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.online1Tag1.setText(courseList.get(0).getHuodong().get(0));
                                        headerViewHolder.online1Tag2.setText(courseList.get(0).getHuodong().get(1));
                                        headerViewHolder.online1Tag3.setText(courseList.get(0).getHuodong().get(2));
                                    }
                                } else {
                                    headerViewHolder.onlineWhole.setVisibility(View.GONE);
                                }
                            }

//                            第一个零元学院版块
                            Log.d("lyList", String.valueOf(lingyuanList.size()));
                            // When the zero-cost activity list is non-empty, the section is shown
                            // and one branch below fills the slots for one, two or three items.
                            // Each slot gets a cover (falling back to a bundled placeholder image
                            // when the URL is empty), name, description, location, a colored
                            // remaining-count line and a distance in km.
                            if (lingyuanList.size() > 0) {
                                headerViewHolder.lingyuanWhole.setVisibility(View.VISIBLE);
                                if (lingyuanList.size() == 3) {
                                    headerViewHolder.lingyuan1.setVisibility(View.VISIBLE);
                                    headerViewHolder.lingyuan2.setVisibility(View.VISIBLE);
                                    headerViewHolder.lingyuan3.setVisibility(View.VISIBLE);
                                    // TextUtils.isEmpty treats null and "" alike, so a missing
                                    // cover URL shows the bundled placeholder image instead of
                                    // leaving the view empty.
                                    if (TextUtils.isEmpty(lingyuanList.get(0).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan1Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(0).getCourse_cover()).into(headerViewHolder.lingyuan1Cover);
                                    headerViewHolder.lingyuan1Name.setText(lingyuanList.get(0).getCourse_name());
                                    headerViewHolder.lingyuan1Des.setText(lingyuanList.get(0).getContent());
                                    headerViewHolder.lingyuan1Location.setText(lingyuanList.get(0).getBase_name());
                                    // getLeftCount turns the two count strings into a formatted,
                                    // partly colored line. For example, "10" and "4" put the
                                    // number 6 into the only_left text.
                                    headerViewHolder.lingyuan1Left.setText(getLeftCount(lingyuanList.get(0).getLessen_orr(), lingyuanList.get(0).getLessen_ori()));
                                    // The server's distance string is shown as given, with "km"
                                    // appended.
                                    headerViewHolder.lingyuan1Distance.setText(lingyuanList.get(0).getJuli() + "km");
                                    lingyuan_id1 = lingyuanList.get(0).getId();
                                    if (TextUtils.isEmpty(lingyuanList.get(1).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan2Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(1).getCourse_cover()).into(headerViewHolder.lingyuan2Cover);
                                    headerViewHolder.lingyuan2Name.setText(lingyuanList.get(1).getCourse_name());
                                    headerViewHolder.lingyuan2Des.setText(lingyuanList.get(1).getContent());
                                    headerViewHolder.lingyuan2Location.setText(lingyuanList.get(1).getBase_name());
                                    headerViewHolder.lingyuan2Left.setText(getLeftCount(lingyuanList.get(1).getLessen_orr(), lingyuanList.get(1).getLessen_ori()));
                                    headerViewHolder.lingyuan2Distance.setText(lingyuanList.get(1).getJuli() + "km");
                                    lingyuan_id2 = lingyuanList.get(1).getId();
                                    if (TextUtils.isEmpty(lingyuanList.get(2).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan3Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(2).getCourse_cover()).into(headerViewHolder.lingyuan3Cover);
                                    headerViewHolder.lingyuan3Name.setText(lingyuanList.get(2).getCourse_name());
                                    headerViewHolder.lingyuan3Des.setText(lingyuanList.get(2).getContent());
                                    headerViewHolder.lingyuan3Location.setText(lingyuanList.get(2).getBase_name());
                                    headerViewHolder.lingyuan3Left.setText(getLeftCount(lingyuanList.get(2).getLessen_orr(), lingyuanList.get(2).getLessen_ori()));
                                    headerViewHolder.lingyuan3Distance.setText(lingyuanList.get(2).getJuli() + "km");
                                    lingyuan_id3 = lingyuanList.get(2).getId();
                                } else if (lingyuanList.size() == 2) {
                                    // lingyuan3 is hidden and the two slots filled here are shown.
                                    headerViewHolder.lingyuan1.setVisibility(View.VISIBLE);
                                    headerViewHolder.lingyuan2.setVisibility(View.VISIBLE);
                                    headerViewHolder.lingyuan3.setVisibility(View.GONE);
//                                    lingyuan1
                                    if (TextUtils.isEmpty(lingyuanList.get(0).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan1Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(0).getCourse_cover()).into(headerViewHolder.lingyuan1Cover);
                                    headerViewHolder.lingyuan1Name.setText(lingyuanList.get(0).getCourse_name());
                                    headerViewHolder.lingyuan1Des.setText(lingyuanList.get(0).getContent());
                                    headerViewHolder.lingyuan1Location.setText(lingyuanList.get(0).getBase_name());
                                    headerViewHolder.lingyuan1Left.setText(getLeftCount(lingyuanList.get(0).getLessen_orr(), lingyuanList.get(0).getLessen_ori()));
                                    headerViewHolder.lingyuan1Distance.setText(lingyuanList.get(0).getJuli() + "km");
                                    lingyuan_id1 = lingyuanList.get(0).getId();
//                                    lingyuan2
                                    if (TextUtils.isEmpty(lingyuanList.get(1).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan2Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(1).getCourse_cover()).into(headerViewHolder.lingyuan2Cover);
                                    headerViewHolder.lingyuan2Name.setText(lingyuanList.get(1).getCourse_name());
                                    headerViewHolder.lingyuan2Des.setText(lingyuanList.get(1).getContent());
                                    headerViewHolder.lingyuan2Location.setText(lingyuanList.get(1).getBase_name());
                                    headerViewHolder.lingyuan2Left.setText(getLeftCount(lingyuanList.get(1).getLessen_orr(), lingyuanList.get(1).getLessen_ori()));
                                    headerViewHolder.lingyuan2Distance.setText(lingyuanList.get(1).getJuli() + "km");
                                    lingyuan_id2 = lingyuanList.get(1).getId();
                                } else if (lingyuanList.size() == 1) {
                                    // Only the first slot is filled for one activity; the second
                                    // and third are hidden.
                                    headerViewHolder.lingyuan3.setVisibility(View.GONE);
                                    headerViewHolder.lingyuan2.setVisibility(View.GONE);
//                                    lingyuan1
                                    if (TextUtils.isEmpty(lingyuanList.get(0).getCourse_cover())) {
                                        Glide.with(getActivity()).load(R.drawable.zhanweitu).into(headerViewHolder.lingyuan1Cover);
                                    } else
                                        Glide.with(getActivity()).load(lingyuanList.get(0).getCourse_cover()).into(headerViewHolder.lingyuan1Cover);
                                    headerViewHolder.lingyuan1Name.setText(lingyuanList.get(0).getCourse_name());
                                    headerViewHolder.lingyuan1Des.setText(lingyuanList.get(0).getContent());
                                    headerViewHolder.lingyuan1Location.setText(lingyuanList.get(0).getBase_name());
                                    headerViewHolder.lingyuan1Left.setText(getLeftCount(lingyuanList.get(0).getLessen_orr(), lingyuanList.get(0).getLessen_ori()));
                                    headerViewHolder.lingyuan1Distance.setText(lingyuanList.get(0).getJuli() + "km");
                                    lingyuan_id1 = lingyuanList.get(0).getId();
                                }
                            } else {
                                // An empty activity list hides the whole section, including its
                                // header row and "all" button.
                                headerViewHolder.lingyuanWhole.setVisibility(View.GONE);
                            }
//                            学校版块
                            Log.d("schoollist", String.valueOf(schoolList.size()));
                            // Schools fill like activities, but each slot has its own three tag
                            // views (tag1-3, tag4-6, tag7-9), and the logo is loaded with no
                            // placeholder fallback for an empty URL.
                            if (schoolList.size() > 0) {
                                headerViewHolder.haoxiaoWhole.setVisibility(View.VISIBLE);
                                if (schoolList.size() == 3) {
                                    headerViewHolder.haoxiao1.setVisibility(View.VISIBLE);
                                    headerViewHolder.haoxiao2.setVisibility(View.VISIBLE);
                                    headerViewHolder.haoxiao3.setVisibility(View.VISIBLE);
//                                haoxiao1
                                    Glide.with(getActivity()).load(schoolList.get(0).getLogo_url()).into(headerViewHolder.haoxiao1Cover);
                                    // Name and description come from the school's synu fields, and
                                    // the id is saved for the slot's click listener.
                                    headerViewHolder.haoxiao1Name.setText(schoolList.get(0).getSynu_name());
                                    headerViewHolder.haoxiao1Des.setText(schoolList.get(0).getSynu_info());
                                    school_id1 = schoolList.get(0).getId();
                                    if (schoolList.get(0).getHuodong().size() == 0) {
                                        headerViewHolder.tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                    } else if (schoolList.get(0).getHuodong().size() == 1) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                    } else if (schoolList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                    } else {
                                        // With three or more tags all three are shown, each with
                                        // one of the first three texts.
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                        headerViewHolder.tag3.setText(schoolList.get(0).getHuodong().get(2));
                                    }
//                                haoxiao2
                                    Glide.with(getActivity()).load(schoolList.get(1).getLogo_url()).into(headerViewHolder.haoxiao2Cover);
                                    headerViewHolder.haoxiao2Name.setText(schoolList.get(1).getSynu_name());
                                    headerViewHolder.haoxiao2Des.setText(schoolList.get(1).getSynu_info());
                                    school_id2 = schoolList.get(1).getId();
                                    // Slot 2's tags use the same visibility rule as slot 1 (none →
                                    // first INVISIBLE, others GONE) on tag4-6.
                                    if (schoolList.get(1).getHuodong().size() == 0) {
                                        headerViewHolder.tag4.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.GONE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                    } else if (schoolList.get(1).getHuodong().size() == 1) {
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.GONE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                    } else if (schoolList.get(1).getHuodong().size() == 2) {
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                        headerViewHolder.tag5.setText(schoolList.get(1).getHuodong().get(1));
                                    } else {
                                        // Here the texts are set before the views are made
                                        // visible. The final state is the same as in the other
                                        // order.
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                        headerViewHolder.tag5.setText(schoolList.get(1).getHuodong().get(1));
                                        headerViewHolder.tag6.setText(schoolList.get(1).getHuodong().get(2));
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag6.setVisibility(View.VISIBLE);
                                    }
//                                haoxiao3
                                    Glide.with(getActivity()).load(schoolList.get(2).getLogo_url()).into(headerViewHolder.haoxiao3Cover);
                                    headerViewHolder.haoxiao3Name.setText(schoolList.get(2).getSynu_name());
                                    headerViewHolder.haoxiao3Des.setText(schoolList.get(2).getSynu_info());
                                    school_id3 = schoolList.get(2).getId();
                                    // Slot 3 applies the same rule to tag7-9 with
                                    // schoolList.get(2).
                                    if (schoolList.get(2).getHuodong().size() == 0) {
                                        headerViewHolder.tag7.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag8.setVisibility(View.GONE);
                                        headerViewHolder.tag9.setVisibility(View.GONE);
                                    } else if (schoolList.get(2).getHuodong().size() == 1) {
                                        headerViewHolder.tag7.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag8.setVisibility(View.GONE);
                                        headerViewHolder.tag9.setVisibility(View.GONE);
                                        headerViewHolder.tag7.setText(schoolList.get(2).getHuodong().get(0));
                                    } else if (schoolList.get(2).getHuodong().size() == 2) {
                                        headerViewHolder.tag7.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag8.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag9.setVisibility(View.GONE);
                                        headerViewHolder.tag7.setText(schoolList.get(2).getHuodong().get(0));
                                        headerViewHolder.tag8.setText(schoolList.get(2).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.tag7.setText(schoolList.get(2).getHuodong().get(0));
                                        headerViewHolder.tag8.setText(schoolList.get(2).getHuodong().get(1));
                                        headerViewHolder.tag9.setText(schoolList.get(2).getHuodong().get(2));
                                        headerViewHolder.tag7.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag8.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag9.setVisibility(View.VISIBLE);
                                    }
                                } else if (schoolList.size() == 2) {
                                    // haoxiao3 is hidden and the two slots filled here are shown.
                                    headerViewHolder.haoxiao1.setVisibility(View.VISIBLE);
                                    // Two schools: slots 1 and 2 are filled as in the three-school
                                    // branch, and slot 3 is hidden.
                                    headerViewHolder.haoxiao2.setVisibility(View.VISIBLE);
                                    headerViewHolder.haoxiao3.setVisibility(View.GONE);
//                                haoxiao1
                                    Glide.with(getActivity()).load(schoolList.get(0).getLogo_url()).into(headerViewHolder.haoxiao1Cover);
                                    headerViewHolder.haoxiao1Name.setText(schoolList.get(0).getSynu_name());
                                    headerViewHolder.haoxiao1Des.setText(schoolList.get(0).getSynu_info());
                                    school_id1 = schoolList.get(0).getId();
                                    if (schoolList.get(0).getHuodong().size() == 0) {
                                        headerViewHolder.tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                    } else if (schoolList.get(0).getHuodong().size() == 1) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                    } else if (schoolList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                        headerViewHolder.tag3.setText(schoolList.get(0).getHuodong().get(2));
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.VISIBLE);
                                    }
//                                haoxiao2
                                    Glide.with(getActivity()).load(schoolList.get(1).getLogo_url()).into(headerViewHolder.haoxiao2Cover);
                                    headerViewHolder.haoxiao2Name.setText(schoolList.get(1).getSynu_name());
                                    headerViewHolder.haoxiao2Des.setText(schoolList.get(1).getSynu_info());
                                    school_id2 = schoolList.get(1).getId();
                                    if (schoolList.get(1).getHuodong().size() == 0) {
                                        headerViewHolder.tag4.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.GONE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                    } else if (schoolList.get(1).getHuodong().size() == 1) {
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.GONE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                    } else if (schoolList.get(1).getHuodong().size() == 2) {
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag6.setVisibility(View.GONE);
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                        headerViewHolder.tag5.setText(schoolList.get(1).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.tag4.setText(schoolList.get(1).getHuodong().get(0));
                                        headerViewHolder.tag5.setText(schoolList.get(1).getHuodong().get(1));
                                        headerViewHolder.tag6.setText(schoolList.get(1).getHuodong().get(2));
                                        headerViewHolder.tag4.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag5.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag6.setVisibility(View.VISIBLE);
                                    }
                                } else if (schoolList.size() == 1) {
                                    // One school: slots 2 and 3 are hidden, and only slot 1 and
                                    // its tags tag1-3 are filled.
                                    headerViewHolder.haoxiao3.setVisibility(View.GONE);
                                    headerViewHolder.haoxiao2.setVisibility(View.GONE);
//                                haoxiao1
                                    Glide.with(getActivity()).load(schoolList.get(0).getLogo_url()).into(headerViewHolder.haoxiao1Cover);
                                    headerViewHolder.haoxiao1Name.setText(schoolList.get(0).getSynu_name());
                                    headerViewHolder.haoxiao1Des.setText(schoolList.get(0).getSynu_info());
                                    school_id1 = schoolList.get(0).getId();
                                    if (schoolList.get(0).getHuodong().size() == 0) {
                                        headerViewHolder.tag1.setVisibility(View.INVISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                    } else if (schoolList.get(0).getHuodong().size() == 1) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.GONE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                    } else if (schoolList.get(0).getHuodong().size() == 2) {
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.GONE);
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                    } else {
                                        headerViewHolder.tag1.setText(schoolList.get(0).getHuodong().get(0));
                                        headerViewHolder.tag2.setText(schoolList.get(0).getHuodong().get(1));
                                        headerViewHolder.tag3.setText(schoolList.get(0).getHuodong().get(2));
                                        headerViewHolder.tag1.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag2.setVisibility(View.VISIBLE);
                                        headerViewHolder.tag3.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // An empty school list hides the whole school section.
                                headerViewHolder.haoxiaoWhole.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero errno keeps every header section as it was, including ids
                            // and tag lists, because the clears above happen only on success.
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // The error is only logged. Unlike the video request, this one does not
                        // touch any load-more state, because the header is not paged.
                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the same container as the video request, so onDestroyView
                        // cancels both together.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Builds the "places left" line for a zero-cost activity slot. Empty counts become "0", the
     * difference is put into the only_left string resource, and the digits are colored orange.
     */
    private SpannableString getLeftCount(String totalCount, String readyCount) {
        if (TextUtils.isEmpty(totalCount)) {
            totalCount = "0";
        }
        if (TextUtils.isEmpty(readyCount)) {
            readyCount = "0";
        }
        // For example, total "12" and ready "" give "12". Non-numeric text makes parseInt throw
        // NumberFormatException, which escapes from this method into onNext.
        String leftCount = String.valueOf(Integer.parseInt(totalCount) - Integer.parseInt(readyCount));
        // Formats with the activity's resources. getActivity() must be non-null, which holds while
        // the fragment is attached.
        String format = String.format(getActivity().getResources().getString(R.string.only_left), leftCount);
        SpannableString spannableString = new SpannableString(format);
        ForegroundColorSpan spankLeft = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ffab33));
        // Colors the characters from index 2 up to 2 plus the count's length. For "15" that is
        // indices 2 to 4, so the colored part matches the count only when the resource text puts
        // the number right after two leading characters. EXCLUSIVE_INCLUSIVE means text inserted
        // at the span's end would also take the color.
        spannableString.setSpan(spankLeft, 2, leftCount.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    @Subscribe
    public void getPosition(PositionEntity positionEntity) {
        String adCode = positionEntity.getAdCode();
        // Compares with the stored field, not the local of the same name. An event carrying the
        // code already in use returns early, so the same area is not fetched twice.
        if (this.adCode.equals(adCode))
            return;
        // The field is updated before the request, so later "all" button clicks and refreshes use
        // the new area even while its answer is still on the way.
        this.adCode = adCode;
        getHomeData(adCode);
    }

    /**
     * Handles a PositionChangeEntity the same way as getPosition, reading the code from its
     * changed_adcode field.
     */
    @Subscribe
    public void getNewPosition(PositionChangeEntity positionChangeEntity) {
        String adCode = positionChangeEntity.getChanged_adcode();
        if (this.adCode.equals(adCode))
            return;
        this.adCode = adCode;
        getHomeData(adCode);
    }


    /**
     * Holds every view of the header layout, bound by ButterKnife from the header view rather than
     * from the fragment's layout. Because the class is static, a holder keeps no reference to the
     * fragment.
     */
    static class HeaderViewHolder {
        @BindView(R.id.xiubaIcon)
        ImageView xiubaIcon;
        @BindView(R.id.xiubaTxt)
        TextView xiubaTxt;
        @BindView(R.id.xiubaWhole)
        ConstraintLayout xiubaWhole;
        @BindView(R.id.remenRecyclerView)
        RecyclerView remenRecyclerView;
        @BindView(R.id.homeNewBanner)
        XBanner homeNewBanner;
        @BindView(R.id.remenModule)
        RelativeLayout remenModule;
        @BindView(R.id.remenGotoIcon)
        ImageView remenGotoIcon;
        @BindView(R.id.remenAllTxt)
        TextView remenAllTxt;
        @BindView(R.id.remenIcon)
        ImageView remenIcon;
        @BindView(R.id.remenTxt)
        TextView remenTxt;
        @BindView(R.id.remenWhole)
        ConstraintLayout remenWhole;
        /**
         * These three live slots sit inside liveWhole, which initView sets to GONE.
         */
        @BindView(R.id.live1Back)
        ImageView live1Back;
        @BindView(R.id.live1Name)
        TextView live1Name;
        @BindView(R.id.live1Tutor)
        TextView live1Tutor;
        @BindView(R.id.live1Enroll)
        TextView live1Enroll;
        @BindView(R.id.live1Avatar)
        ImageView live1Avatar;
        @BindView(R.id.live1EnrollBtn)
        ImageView live1EnrollBtn;
        @BindView(R.id.live1)
        ConstraintLayout live1;
        @BindView(R.id.live1Time)
        TextView live1Time;
        @BindView(R.id.live1Date)
        TextView live1Date;
        @BindView(R.id.live2Back)
        ImageView live2Back;
        @BindView(R.id.live2Name)
        TextView live2Name;
        @BindView(R.id.live2Tutor)
        TextView live2Tutor;
        @BindView(R.id.live2Enroll)
        TextView live2Enroll;
        @BindView(R.id.live2Avatar)
        ImageView live2Avatar;
        @BindView(R.id.live2EnrollBtn)
        ImageView live2EnrollBtn;
        @BindView(R.id.live2)
        ConstraintLayout live2;
        @BindView(R.id.live2Time)
        TextView live2Time;
        @BindView(R.id.live2Date)
        TextView live2Date;
        @BindView(R.id.live3Back)
        ImageView live3Back;
        @BindView(R.id.live3Name)
        TextView live3Name;
        @BindView(R.id.live3Tutor)
        TextView live3Tutor;
        @BindView(R.id.live3Enroll)
        TextView live3Enroll;
        @BindView(R.id.live3Avatar)
        ImageView live3Avatar;
        @BindView(R.id.live3EnrollBtn)
        ImageView live3EnrollBtn;
        @BindView(R.id.live3)
        ConstraintLayout live3;
        @BindView(R.id.live3Time)
        TextView live3Time;
        @BindView(R.id.live3Date)
        TextView live3Date;
        @BindView(R.id.liveAllTxt)
        TextView liveAllTxt;
        @BindView(R.id.liveGotoIcon)
        ImageView liveGotoIcon;
        @BindView(R.id.liveIcon)
        ImageView liveIcon;
        @BindView(R.id.liveTxt)
        TextView liveTxt;
        @BindView(R.id.liveWhole)
        ConstraintLayout liveWhole;
        /**
         * The name, play-count and period TextViews of each online slot are both display and data
         * source: the slot's click listener reads their text and sends it to the detail screen.
         */
        @BindView(R.id.online1Cover)
        ImageView online1Cover;
        @BindView(R.id.online1Name)
        TextView online1Name;
        @BindView(R.id.online1Tag1)
        TextView online1Tag1;
        @BindView(R.id.online1Tag2)
        TextView online1Tag2;
        @BindView(R.id.online1Tag3)
        TextView online1Tag3;
        @BindView(R.id.online1PlayIcon)
        ImageView online1PlayIcon;
        @BindView(R.id.online1PlayNum)
        TextView online1PlayNum;
        @BindView(R.id.online1Period)
        TextView online1Period;
        @BindView(R.id.online1)
        ConstraintLayout online1;
        @BindView(R.id.online2Cover)
        ImageView online2Cover;
        @BindView(R.id.online2Name)
        TextView online2Name;
        @BindView(R.id.online2Tag1)
        TextView online2Tag1;
        @BindView(R.id.online2Tag2)
        TextView online2Tag2;
        @BindView(R.id.online2Tag3)
        TextView online2Tag3;
        @BindView(R.id.online2PlayIcon)
        ImageView online2PlayIcon;
        @BindView(R.id.online2PlayNum)
        TextView online2PlayNum;
        @BindView(R.id.online2Period)
        TextView online2Period;
        @BindView(R.id.online2)
        ConstraintLayout online2;
        @BindView(R.id.online3Cover)
        ImageView online3Cover;
        @BindView(R.id.online3Name)
        TextView online3Name;
        @BindView(R.id.online3Tag1)
        TextView online3Tag1;
        @BindView(R.id.online3Tag2)
        TextView online3Tag2;
        @BindView(R.id.online3Tag3)
        TextView online3Tag3;
        @BindView(R.id.online3PlayIcon)
        ImageView online3PlayIcon;
        @BindView(R.id.online3PlayNum)
        TextView online3PlayNum;
        @BindView(R.id.online3Period)
        TextView online3Period;
        @BindView(R.id.online3)
        ConstraintLayout online3;
        @BindView(R.id.onlineGotoIcon)
        ImageView onlineGotoIcon;
        @BindView(R.id.onlineAllTxt)
        TextView onlineAllTxt;
        @BindView(R.id.onlineIcon)
        ImageView onlineIcon;
        @BindView(R.id.onlineTxt)
        TextView onlineTxt;
        @BindView(R.id.onlineWhole)
        ConstraintLayout onlineWhole;
        /**
         * tag1-3 are the tag views of the first school slot; tag4-9, declared near the end, belong
         * to the second and third slots.
         */
        @BindView(R.id.tag1)
        TextView tag1;
        @BindView(R.id.tag2)
        TextView tag2;
        @BindView(R.id.tag3)
        TextView tag3;
        @BindView(R.id.haoxiao1Cover)
        ImageView haoxiao1Cover;
        @BindView(R.id.haoxiao1Name)
        TextView haoxiao1Name;
        @BindView(R.id.haoxiao1Des)
        TextView haoxiao1Des;
        @BindView(R.id.haoxiao1Distance)
        TextView haoxiao1Distance;
        @BindView(R.id.haoxiao1)
        ConstraintLayout haoxiao1;
        @BindView(R.id.haoxiao2Cover)
        ImageView haoxiao2Cover;
        @BindView(R.id.haoxiao2Name)
        TextView haoxiao2Name;
        @BindView(R.id.haoxiao2Des)
        TextView haoxiao2Des;
        @BindView(R.id.haoxiao2Distance)
        TextView haoxiao2Distance;
        @BindView(R.id.haoxiao2)
        ConstraintLayout haoxiao2;
        @BindView(R.id.haoxiao3Cover)
        ImageView haoxiao3Cover;
        @BindView(R.id.haoxiao3Name)
        TextView haoxiao3Name;
        @BindView(R.id.haoxiao3Des)
        TextView haoxiao3Des;
        @BindView(R.id.haoxiao3Distance)
        TextView haoxiao3Distance;
        @BindView(R.id.haoxiao3)
        ConstraintLayout haoxiao3;
        @BindView(R.id.haoxiaoGotoIcon)
        ImageView haoxiaoGotoIcon;
        @BindView(R.id.haoxiaoAllTxt)
        TextView haoxiaoAllTxt;
        @BindView(R.id.haoxiaoIcon)
        ImageView haoxiaoIcon;
        @BindView(R.id.haoxiaoTxt)
        TextView haoxiaoTxt;
        @BindView(R.id.haoxiaoWhole)
        ConstraintLayout haoxiaoWhole;
        @BindView(R.id.lingyuanGotoIcon)
        ImageView lingyuanGotoIcon;
        @BindView(R.id.lingyuanAllTxt)
        TextView lingyuanAllTxt;
        @BindView(R.id.lingyuanIcon)
        ImageView lingyuanIcon;
        @BindView(R.id.lingyuanTxt)
        TextView lingyuanTxt;
        @BindView(R.id.lingyuanWhole)
        ConstraintLayout lingyuanWhole;
        @BindView(R.id.lingyuan1Cover)
        ImageView lingyuan1Cover;
        @BindView(R.id.lingyuan1Name)
        TextView lingyuan1Name;
        @BindView(R.id.lingyuan1Des)
        TextView lingyuan1Des;
        @BindView(R.id.lingyuan1Location)
        TextView lingyuan1Location;
        @BindView(R.id.lingyuan1Distance)
        TextView lingyuan1Distance;
        @BindView(R.id.lingyuan1)
        ConstraintLayout lingyuan1;
        @BindView(R.id.lingyuan2Cover)
        ImageView lingyuan2Cover;
        @BindView(R.id.lingyuan2Name)
        TextView lingyuan2Name;
        @BindView(R.id.lingyuan2Des)
        TextView lingyuan2Des;
        @BindView(R.id.lingyuan2Location)
        TextView lingyuan2Location;
        @BindView(R.id.lingyuan2Distance)
        TextView lingyuan2Distance;
        @BindView(R.id.lingyuan2)
        ConstraintLayout lingyuan2;
        @BindView(R.id.lingyuan3Cover)
        ImageView lingyuan3Cover;
        @BindView(R.id.lingyuan3Name)
        TextView lingyuan3Name;
        @BindView(R.id.lingyuan3Des)
        TextView lingyuan3Des;
        @BindView(R.id.lingyuan3Location)
        TextView lingyuan3Location;
        @BindView(R.id.lingyuan3Distance)
        TextView lingyuan3Distance;
        @BindView(R.id.lingyuan3)
        ConstraintLayout lingyuan3;
        /**
         * Each Left view receives the colored SpannableString built by getLeftCount, not plain
         * text.
         */
        @BindView(R.id.lingyuan1Left)
        TextView lingyuan1Left;
        @BindView(R.id.lingyuan2Left)
        TextView lingyuan2Left;
        @BindView(R.id.lingyuan3Left)
        TextView lingyuan3Left;
        @BindView(R.id.typeFilter)
        ConstraintLayout typeFilter;
        /**
         * The buttons are typed as plain View because only click listeners are attached to them.
         */
        @BindView(R.id.btnBikan)
        View btnBikan;
        @BindView(R.id.btnTiku)
        View btnTiku;
        @BindView(R.id.btnJingdian)
        View btnJingdian;
        @BindView(R.id.btnJingpin)
        View btnJingpin;
        @BindView(R.id.btnOnlineAll)
        View btnOnlineAll;
        @BindView(R.id.btnHaoxiaoAll)
        View btnHaoxiaoAll;
        @BindView(R.id.btnRemenAll)
        View btnRemenAll;
        @BindView(R.id.btnLingyuanAll)
        View btnLingyuanAll;
        @BindView(R.id.btnLiveAll)
        View btnLiveAll;
        @BindView(R.id.bikanIcon)
        ImageView bikanIcon;
        @BindView(R.id.bikanTxt)
        TextView bikanTxt;
        @BindView(R.id.tikuIcon)
        ImageView tikuIcon;
        @BindView(R.id.tikuTxt)
        TextView tikuTxt;
        @BindView(R.id.jingdianIcon)
        ImageView jingdianIcon;
        @BindView(R.id.jingdianTxt)
        TextView jingdianTxt;
        @BindView(R.id.jingpinIcon)
        ImageView jingpinIcon;
        @BindView(R.id.jingpinTxt)
        TextView jingpinTxt;
        /**
         * tag4-6 belong to the second school slot and tag7-9 to the third, following the same
         * three-views-per-slot layout as tag1-3.
         */
        @BindView(R.id.tag4)
        TextView tag4;
        @BindView(R.id.tag5)
        TextView tag5;
        @BindView(R.id.tag6)
        TextView tag6;
        @BindView(R.id.tag7)
        TextView tag7;
        @BindView(R.id.tag8)
        TextView tag8;
        @BindView(R.id.tag9)
        TextView tag9;

        /**
         * Binds every annotated field from the given header view. No Unbinder is kept, so these
         * bindings last as long as the holder does.
         */
        HeaderViewHolder(View header) {
            ButterKnife.bind(this, header);
        }

        @OnClick({R.id.btnBikan, R.id.btnJingdian, R.id.btnTiku})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btnBikan:
                    EventBus.getDefault().post(new MainChangeTabEntity(3));
                    break;
                case R.id.btnJingdian:
                    EventBus.getDefault().post(new MainChangeTabEntity(3));
                    break;
                case R.id.btnTiku:
                    EventBus.getDefault().post(new MainChangeTabEntity(3));
                    break;
            }
        }
    }
}
