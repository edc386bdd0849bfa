/*
 * Shows a course list screen made of a header view, a row of course-type filters and pages of
 * courses fetched over the network, plus a search bar and location and weather text fed by
 * EventBus. onCreateView binds the views, builds the adapters in initView and then starts the type
 * request and the first-page request. Both requests write into the shared newHaokeMultiBeans list,
 * where index 0 is the filter row and later entries are courses, while page and selectedPosition
 * hold the current paging state. Refresh, filter taps and PositionSelectedEntity events reset
 * paging to page 1, drop the course rows after index 0 and refetch, while load-more appends the
 * next page.
 */
package com.syrivia.syrivia30.fragments.xiubaFragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HaokeLiveAdapter;
import com.syrivia.syrivia30.adapter.HaokeModuleAdapter;
import com.syrivia.syrivia30.adapter.HaokeNewFilterAdapter;
import com.syrivia.syrivia30.adapter.MultipleHaokeAdapter;
import com.syrivia.syrivia30.adapter.SpacesItemDecoration;
import com.syrivia.syrivia30.adapter.apiBeans.NewCourseItem;
import com.syrivia.syrivia30.adapter.apiBeans.NewCourseType;
import com.syrivia.syrivia30.adapter.eventBusBeans.PositionSelectedEntity;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeLiveItem;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeItem;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeMultiBean;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeTypeItem;
import com.syrivia.syrivia30.utils.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HaokeNewFragment extends Fragment {
    @BindView(R.id.locate_icon)
    ImageView locateIcon;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    private Unbinder unbinder;
    @BindView(R.id.home_location)
    TextView homeLocation;
    @BindView(R.id.btn_change_location)
    View btnChangeLocation;
    @BindView(R.id.home_weather)
    TextView homeWeather;
    @BindView(R.id.search_bar)
    EditText searchBar;
    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.series_recyclerview)
    RecyclerView haokeRecyclerview;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.sr)
    SmartRefreshLayout smartRL;
    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.search_top)
    ConstraintLayout searchTop;
    @BindView(R.id.haoke_filter)
    RecyclerView haokeFilterTop;
    @BindView(R.id.tuijian_tag)
    TextView tuijianTag;
    private View myView;
    /**
     * Holds the header's views; it is created in onCreateView before initView reads it.
     */
    private HeaderViewHolder headerHolder;
    private MultipleHaokeAdapter multipleHaokeAdapter;
    private HaokeNewFilterAdapter haokeNewFilterAdapter;
    private HaokeLiveAdapter haokeLiveAdapter;
    private HaokeModuleAdapter haokeModuleAdapter;
    private Dialog mWeiboDialog;
    private ArrayList<HaokeLiveItem> haokeLiveItems = new ArrayList<>();
    private ArrayList<NewHaokeItem> newHaokeItems = new ArrayList<>();
    private List<String> moduleTags = new ArrayList<>();
    private List<String> tutorTags = new ArrayList<>();
    /**
     * Backs multipleHaokeAdapter: index 0 holds the filter row (type 1) once the type data
     * arrives, and each later entry is a course row (type 2).
     */
    private ArrayList<NewHaokeMultiBean> newHaokeMultiBeans = new ArrayList<>();
    /**
     * Course types for the filter bar; the selected item has module_selected 1 and the others 0.
     */
    private ArrayList<NewHaokeTypeItem> newHaokeTypeItems = new ArrayList<>();
    private View headerView;
    private String adcode;
    private String city;
    /**
     * Filter index sent as the second request argument; it is kept so that load-more fetches
     * further pages of the same filter.
     */
    private int selectedPosition = 0;
    /**
     * Page of course results, starting at 1; load-more raises it, and refresh and filter changes
     * set it back to 1.
     */
    private int page = 1;
    /**
     * Holds only the course-list requests, so clearing it cancels their callbacks on refresh and
     * when the view is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_haoke_new, container, false);
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);
        // Registration here pairs with unregister in onDestroyView. Both @Subscribe methods depend on
        // it.
        EventBus.getDefault().register(this);
        getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // Inflated without a parent so that it can be added to the list adapter as a header.
        headerView = getLayoutInflater().inflate(R.layout.haoke_head_view, null, false);
        headerHolder = new HeaderViewHolder(headerView);
        initView();
        // Runs after initView so that both adapters exist before the responses call
        // notifyDataSetChanged.
        mockData();
        return myView;
    }

    private void mockData() {
        // 调用网络获取数据
        getNewCourseTypeData();
        // Starts the type request and page 1 for filter index 0 together; their replies may arrive
        // in either order.
        getNewCourseData(page, 0);
    }

    private void initView() {

        // 搜索
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done or an Enter key-down hides the keyboard, opens the search screen
                // with the typed text and then clears the bar.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    ARouter.getInstance().build("/syrivia/SearchActivity").withString("search", searchBar.getText().toString()).navigation();
                    searchBar.setText("");
                    return true;
                }
                // Any other action is also reported as handled.
                return true;
            }
        });

        // 初始化刷新
        smartRL.setRefreshHeader(new MaterialHeader(getContext()));
        smartRL.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh selects filter 0 again, drops every course row, reloads page 1 and resets
        // selectedPosition so that later load-more pages use filter 0.
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 恢复默认状态
                for (int i = 0; i < newHaokeTypeItems.size(); i++) {
                    // Row 0 of the adapter data is the filter row, and its type items are reset
                    // alongside newHaokeTypeItems; this needs that row to be present.
                    newHaokeTypeItems.get(i).setModule_selected(0);
                    ((NewHaokeMultiBean) multipleHaokeAdapter.getData().get(0)).getNewHaokeTypeItem().get(i).setModule_selected(0);
                }
                if (!newHaokeTypeItems.isEmpty()) {
                    newHaokeTypeItems.get(0).setModule_selected(1);
                    ((NewHaokeMultiBean) multipleHaokeAdapter.getData().get(0)).getNewHaokeTypeItem().get(0).setModule_selected(1);
                }
                // Cancels the in-flight course requests before the list is cut back, so that their
                // late results are not appended to the reloaded page 1.
                disposables.clear();
                removeFrom(newHaokeMultiBeans, 1);
                page = 1;
                selectedPosition = 0;
                getNewCourseData(page, 0);

                // The spinner closes after 400 ms whether or not the reload has answered; the rows
                // appear when onNext notifies the adapter.
                refreshLayout.finishRefresh(400);
                multipleHaokeAdapter.notifyDataSetChanged();
                haokeNewFilterAdapter.notifyDataSetChanged();
            }
        });
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 and one load-more, page becomes 3 here and the same
                // selectedPosition is requested; if the load fails, onError rolls page back.
                page += 1;
                getNewCourseData(page, selectedPosition);
                refreshLayout.finishLoadMore(400);
            }
        });

        // Fits topBar under the status bar, then switches the status bar to dark text.
        ImmersionBar.setTitleBar(this, topBar);
        // 重设黑色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        haokeRecyclerview.setLayoutManager(layoutManager);
        multipleHaokeAdapter = new MultipleHaokeAdapter(newHaokeMultiBeans);
        multipleHaokeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the filter row, so only course rows open the detail screen; their
                // fields travel as extras, and module_period is sent under the key class_count.
                if (position >= 1) {
                    // 传递信息
                    String course_id = newHaokeMultiBeans.get(position).getNewHaokeItem().getCourse_id();
                    String tutor_id = newHaokeMultiBeans.get(position).getNewHaokeItem().getTutor_id();
                    String module_name = newHaokeMultiBeans.get(position).getNewHaokeItem().getModule_name();
                    String module_period = newHaokeMultiBeans.get(position).getNewHaokeItem().getModule_period();
                    // The tag lists are copied into ArrayLists because withStringArrayList takes
                    // that type.
                    ArrayList<String> module_tag = new ArrayList<>();
                    module_tag.addAll(newHaokeMultiBeans.get(position).getNewHaokeItem().getModule_tag());
                    String module_play = newHaokeMultiBeans.get(position).getNewHaokeItem().getModule_play();
                    ArrayList<String> tutor_tag = new ArrayList<>();
                    tutor_tag.addAll(newHaokeMultiBeans.get(position).getNewHaokeItem().getTutor_tag());
                    String module_content = newHaokeMultiBeans.get(position).getNewHaokeItem().getModule_content();
                    Log.d("new_haoke", course_id);
                    Log.d("new_haoke", tutor_id);
                    ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew")
                            .withString("course_id", course_id)
                            .withString("tutor_id", tutor_id)
                            .withString("module_name", module_name)
                            .withString("class_count", module_period)
                            .withStringArrayList("module_tag", module_tag)
                            .withString("module_play", module_play)
                            .withStringArrayList("tutor_tag", tutor_tag)
                            .withString("module_content", module_content)
                            .navigation();
                }
            }
        });

        haokeRecyclerview.setAdapter(multipleHaokeAdapter);
        // The header view sits ahead of all data rows.
        multipleHaokeAdapter.addHeaderView(headerView);
        haokeRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("--scroll3", String.valueOf(newState));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.v("--scroll1", dx + "--" + dy);
                RecyclerView.LayoutManager recyclerLayoutManager = haokeRecyclerview.getLayoutManager();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerLayoutManager;
                View childAt = haokeRecyclerview.getChildAt(0);
                // Takes the adapter position of the first attached child; once it is past position
                // 0, where the header view sits, the pinned filter bar appears, and otherwise it
                // is made INVISIBLE, so it still keeps its layout space.
                int firstVisiblePosition = layoutManager.getPosition(childAt);
                if (firstVisiblePosition >= 1) {
                    haokeFilterTop.setVisibility(View.VISIBLE);
                } else {
                    haokeFilterTop.setVisibility(View.INVISIBLE);
                }
                Log.v("--scroll2", "" + firstVisiblePosition);
            }
        });

        // 设置直播列表
        if (!haokeLiveItems.isEmpty()) {
            // With live items the two-column grid is shown and the no-live text hidden; without
            // them it is the other way round.
            headerHolder.topLiveRecyclerview.setVisibility(View.VISIBLE);
            headerHolder.haokeNoLive.setVisibility(View.GONE);
            // Vertical scrolling of the grid is turned off, so only the outer list scrolls.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() { //禁止滑动
                    return false;
                }
            };
            headerHolder.topLiveRecyclerview.addItemDecoration(new SpacesItemDecoration(5));
            headerHolder.topLiveRecyclerview.setLayoutManager(gridLayoutManager);
            haokeLiveAdapter = new HaokeLiveAdapter(haokeLiveItems);
            headerHolder.topLiveRecyclerview.setAdapter(haokeLiveAdapter);
        } else {
            headerHolder.topLiveRecyclerview.setVisibility(View.GONE);
            headerHolder.haokeNoLive.setVisibility(View.VISIBLE);
        }
        // The pinned filter bar is built on the same newHaokeTypeItems list that
        // getNewCourseTypeData passes to the filter row.
        haokeNewFilterAdapter = new HaokeNewFilterAdapter(getActivity(), newHaokeTypeItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        haokeFilterTop.setLayoutManager(linearLayoutManager);
        haokeFilterTop.setAdapter(haokeNewFilterAdapter);
        haokeNewFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 处理选中的字体变色
                for (int i = 0; i < newHaokeTypeItems.size(); i++) {
                    newHaokeTypeItems.get(i).setModule_selected(0);
                    ((NewHaokeMultiBean) multipleHaokeAdapter.getData().get(0)).getNewHaokeTypeItem().get(i).setModule_selected(0);
                }
                // Example: a tap on index 2 clears all marks, marks item 2 and requests page 1 for
                // index 2; the adapters are notified only when that response reaches onNext.
                newHaokeTypeItems.get(position).setModule_selected(1);
                ((NewHaokeMultiBean) multipleHaokeAdapter.getData().get(0)).getNewHaokeTypeItem().get(position).setModule_selected(1);
                page = 1;
                selectedPosition = position;
                // 刷新课程列表
                removeFrom(newHaokeMultiBeans, 1);
                getNewCourseData(page, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, and clearing disposables stops the course
        // callbacks that would otherwise update them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests one page of courses for a filter index on the io scheduler and handles the result
     * on the main thread; inside the callbacks, page means this call's argument, while
     * HaokeNewFragment.this.page is the current paging state.
     */
    private void getNewCourseData(int page, int index) {
        RetrofitHelper.getInstance().getServer().getNewCourseData(page, index).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<NewCourseItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that refresh and onDestroyView can cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NewCourseItem moduleItem) {
                        // A nonzero errno is ignored: nothing is added and no adapter is notified.
                        if (moduleItem.getErrno() == 0) {
                            // 读取成功
                            List<NewCourseItem.DataBean> data = moduleItem.getData();
                            // An empty first page truncates the list back to the filter row; an
                            // empty later page leaves the courses already shown.
                            if (!data.isEmpty()) {
                                for (int i = 0; i < data.size(); i++) {
                                    NewCourseItem.DataBean dataBean = data.get(i);
                                    String module_name = dataBean.getCourse_name();
                                    // The read count is stored as module_period and the course
                                    // count as module_price.
                                    String module_period = dataBean.getRead_count();
                                    String module_price = dataBean.getCourse_count();
                                    String module_cover = dataBean.getCourse_cover();
                                    String course_id = dataBean.getId();
                                    String tutor_id = dataBean.getUser_info().getId();
                                    // These fields are overwritten for each course, so afterwards
                                    // they hold the last course's tag lists, which a later type
                                    // reply also passes to the filter row's placeholder item.
                                    moduleTags = dataBean.getHuodong();
                                    tutorTags = dataBean.getUser_info().getHuodong();
                                    String module_content = dataBean.getContent();
                                    if (TextUtils.isEmpty(module_content)) {
                                        // Courses with empty content get a fixed placeholder text
                                        // instead.
                                        module_content = "暂无课程介绍";
                                    }
                                    NewHaokeItem newHaokeItem = new NewHaokeItem(module_name, moduleTags, module_period, module_price, module_cover,
                                            course_id, tutor_id, tutorTags, module_content);
                                    // Type 2 marks a course row; the row also carries the type
                                    // list.
                                    NewHaokeMultiBean multiBean = new NewHaokeMultiBean(newHaokeItem, newHaokeTypeItems, 2);
                                    newHaokeMultiBeans.add(multiBean);
                                }
                            } else if (page == 1) {
                                removeFrom(newHaokeMultiBeans, 1);
                                Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                            }
                            // Both adapters are notified even when nothing was added, so that the
                            // filter marks set before this request are redrawn.
                            haokeNewFilterAdapter.notifyDataSetChanged();
                            multipleHaokeAdapter.notifyDataSetChanged();
                            // Only load-more pages report completion to the adapter; page 1 does
                            // not.
                            if (page > 1) {
                                multipleHaokeAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("module_id" + e.toString());
                        // Only a failed later page rolls back; for example, page 3 fails while the
                        // field is still 3, so the field becomes 2 and the next load-more asks for
                        // 3 again. If a refresh has already set the field to 1, it is left alone.
                        // A failed page 1 is only logged.
                        if (page > 1) {
                            if (HaokeNewFragment.this.page == page) {
                                HaokeNewFragment.this.page = page - 1;
                            }
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the course types; on success it builds the filter list and inserts the filter row at
     * index 0 of the shared list. On an error, a nonzero errno or an empty list, no filter row is
     * added.
     */
    private void getNewCourseTypeData() {
        RetrofitHelper.getInstance().getServer().getNewCourseTypeData().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<NewCourseType>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewCourseType newCourseType) {
                        if (newCourseType.getErrno() == 0) {
                            List<NewCourseType.DataBean> data = newCourseType.getData();
                            if (!data.isEmpty()) {
                                // A fixed first entry comes before the server types, so the server
                                // types start at filter index 1, and index 0 is the one selected
                                // by default.
                                newHaokeTypeItems.add(new NewHaokeTypeItem("人气"));
                                for (int i = 0; i < data.size(); i++) {
                                    NewHaokeTypeItem newHaokeTypeItem = new NewHaokeTypeItem(data.get(i).getName());
                                    newHaokeTypeItems.add(newHaokeTypeItem);
                                }
                                // Placeholder course item made of empty strings; the row's type 1
                                // is what marks it as the filter row.
                                NewHaokeItem newHaokeItem = new NewHaokeItem("", moduleTags, "",
                                        "", "", "", "", tutorTags, "");
                                // At index 0 even when the first course page came back first.
                                newHaokeMultiBeans.add(0, new NewHaokeMultiBean(newHaokeItem, newHaokeTypeItems, 1));
                                newHaokeTypeItems.get(0).setModule_selected(1);
                                multipleHaokeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("typeData", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles a filter choice posted over EventBus in the same way as a tap on the pinned bar: it
     * marks the chosen index, resets to page 1, drops the course rows and requests that filter.
     * The posted position must be a valid index into newHaokeTypeItems.
     */
    @Subscribe
    public void changeSelection(PositionSelectedEntity entity) {
        // 处理选中的字体变色
        for (int i = 0; i < newHaokeTypeItems.size(); i++) {
            newHaokeTypeItems.get(i).setModule_selected(0);
            ((NewHaokeMultiBean) multipleHaokeAdapter.getData().get(0)).getNewHaokeTypeItem().get(i).setModule_selected(0);
        }
        newHaokeTypeItems.get(entity.getPosition()).setModule_selected(1);
        page = 1;
        selectedPosition = entity.getPosition();
        // 刷新课程列表
        removeFrom(newHaokeMultiBeans, 1);
        getNewCourseData(page, entity.getPosition());
    }

    // 用来删除ArrayList中的某一段数据
    private void removeFrom(ArrayList arrayList, final int start) {
        if (start <= arrayList.size()) {
            arrayList.removeAll(arrayList.subList(start, arrayList.size()));
        }
    }

    @Subscribe
    public void getPosition(PositionEntity positionEntity) {
        // Shows the city, then a weather line made of the getTianqi value, a space and the
        // temperature followed by ℃, and keeps the adcode in a field.
        String s = positionEntity.getCity();
        homeLocation.setText(s);
        s = positionEntity.getTianqi() + " " + positionEntity.getTemperature() + "℃";
        homeWeather.setText(s);
        adcode = positionEntity.getAdCode();
    }

    // 内部类，封装viewHolder块
    static class HeaderViewHolder {
        @BindView(R.id.haoke_live_icon)
        ImageView haokeLiveIcon;
        @BindView(R.id.haoke_live_text)
        TextView haokeLiveText;
        @BindView(R.id.top_live_recyclerview)
        RecyclerView topLiveRecyclerview;
        @BindView(R.id.haoke_no_live)
        TextView haokeNoLive;

        /**
         * Binds the four header views at construction, so they can be used as soon as the holder
         * exists.
         */
        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
