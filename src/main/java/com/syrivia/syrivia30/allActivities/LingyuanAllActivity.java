/*
 * Shows one paged, pull-to-refresh list whose source is chosen by the injected type string
 * ('haoxiao', 'lingyuan', 'remen', 'zaixian', 'kecheng' or 'hehuoren'). onCreate binds views and
 * injects extras; initView then picks the adapter, its click route and the header text, and
 * initData sends the first request and wires the refresh and load-more handlers. Each get…List
 * method shows a shared loading dialog, runs a Retrofit call on the io scheduler, and on the main
 * thread appends mapped rows to the list field backing the current adapter. The page field is
 * shared by all handlers: refresh resets it to 1 and clears the list, load-more increments it and
 * appends.
 */
package com.syrivia.syrivia30.allActivities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HaokeNewAdapter;
import com.syrivia.syrivia30.adapter.HaoxiaoAdapter;
import com.syrivia.syrivia30.adapter.LingyuanAdapter;
import com.syrivia.syrivia30.adapter.RemenAdapter;
import com.syrivia.syrivia30.adapter.apiBeans.CourseHistoryBean;
import com.syrivia.syrivia30.adapter.apiBeans.NewCourseItem;
import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoList;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoNewItem;
import com.syrivia.syrivia30.recyclerviewBeans.LingyuanItem;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaokeItem;
import com.syrivia.syrivia30.recyclerviewBeans.RemenAllItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, from which mImmersionBar, used in initView, is inherited.
 */
public class LingyuanAllActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; these views are null until then, so initView must
     * run after binding.
     */
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    /**
     * Header text; initView sets it per type, and in 'zaixian' mode per module_type.
     */
    @BindView(R.id.tuijian_tag)
    TextView tuijianTag;
    /**
     * Single list view for every mode; initView attaches the adapter that matches type.
     */
    @BindView(R.id.school_rv)
    RecyclerView schoolRv;

    /**
     * Each list below is handed to its adapter at construction and afterwards only mutated in
     * place with add and clear, so notifyDataSetChanged makes the adapter show the change;
     * reassigning a list field would detach it from its adapter.
     */
    private HaoxiaoAdapter haoxiaoAdapter;
    private LingyuanAdapter lingyuanAdapter;
    private ArrayList<HaoxiaoNewItem> haoxiaoNewItems =new ArrayList();
    private ArrayList<LingyuanItem> lingyuanItems =new ArrayList();
    private RemenAdapter remenAdapter;
    private ArrayList<RemenAllItem> remenAllItems =new ArrayList();
    private HaokeNewAdapter haokeNewAdapter;
    /**
     * Backs haokeNewAdapter in the 'zaixian', 'kecheng' and 'hehuoren' modes; type does not change
     * during the activity's life, so only one of those modes fills it.
     */
    private ArrayList<NewHaokeItem> newHaokeItems =new ArrayList<>();

    private Context context;
    /**
     * Selects data source, adapter and header; filled from the 'type' extra by the injector in
     * onCreate and compared with equals throughout, so it must be set before initView and initData
     * run.
     */
    @Autowired
    String type;
    /**
     * Sent only with the 'haoxiao' request.
     */
    @Autowired
    String adcode;
    /**
     * Used only in 'zaixian' mode, both as a request parameter and to pick the header text; stays
     * 0 when the extra is absent.
     */
    @Autowired
    int module_type;
    /**
     * Sent only with the 'kecheng' history request.
     */
    @Autowired
    String user_id;

    /**
     * Pull-down triggers onRefresh and pull-up triggers onLoadMore, both registered in initData.
     */
    @BindView(R.id.qs_refreshLayout)
    SmartRefreshLayout smartRL;
    /**
     * Loading dialog shared by all requests: created only when null and set back to null once
     * closed, so overlapping requests reuse one dialog and the first reply to arrive closes it.
     */
    private Dialog mWeiboDialog;
    /**
     * Holds every request's subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 1-based page sent with every request; refresh resets it to 1, load-more increments it before
     * requesting.
     */
    int page = 1;
    /**
     * Order matters: the layout must be set before binding, views bound and extras injected before
     * initView reads type and touches views, and initView must create the adapter that the replies
     * started by initData will notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_lingyuan_all);
        ButterKnife.bind(this);
        // Runs the generated injector, filling type, adcode, module_type and user_id from the
        // intent extras.
        ARouter.getInstance().inject(this);
        this.initView();
        this.initData();
    }

    /**
     * Clearing the disposables first cancels in-flight requests, so no callback later touches this
     * activity's views or dialog; a dialog still showing is closed so it does not outlive the
     * window.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Sends the first request, for page 1, in the mode chosen by type, then configures the refresh
     * layout; a type matching no branch sends nothing and leaves the list empty.
     */
    private void initData() {
        if(type.equals("haoxiao")){
            getHaoxiaoList(page,adcode);
        }else if(type.equals("lingyuan")){
            getLingyuanList(page);
        }else if(type.equals("remen")){
            getRemenList(page);
        }else if(type.equals("zaixian")){
            getOnlineList(page,module_type);
        }else if(type.equals("hehuoren")){
            getHehuorenList(page);
        }else if(type.equals("kecheng")){
            getCourseHistory(user_id,page);
        }

        smartRL.setRefreshFooter(new ClassicsFooter(this));
        smartRL.setRefreshHeader(new MaterialHeader(this));
        // Pull-down handler: resets paging and the active list, then re-requests page 1.
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restart from page 1 and drop existing rows so the reply replaces the list
                // instead of extending it.
                page=1;
                if(type.equals("haoxiao")) {
                    haoxiaoNewItems.clear();
                    getHaoxiaoList(page,adcode);
                }else if(type.equals("lingyuan")) {
                    lingyuanItems.clear();
                    getLingyuanList(page);
                }else if(type.equals("remen")){
                    remenAllItems.clear();
                    getRemenList(page);
                }else if(type.equals("zaixian")){
                    newHaokeItems.clear();
                    getOnlineList(page,module_type);
                }else if(type.equals("kecheng")){
                    // 'kecheng' and 'hehuoren' display newHaokeItems as well, so that is the list
                    // cleared in those modes.
                    newHaokeItems.clear();
                    getCourseHistory(user_id,page);
                }else if(type.equals("hehuoren")){
                    newHaokeItems.clear();
                    getHehuorenList(page);
                }
                // Redraws the now-empty list at once; the fresh rows arrive later through the
                // request callback, which notifies again. The adapter is null only when type
                // matched no branch in initView.
                if (schoolRv.getAdapter() != null) {
                    schoolRv.getAdapter().notifyDataSetChanged();
                }
                // Ends the refresh animation after 400 ms; this does not wait for the request,
                // which completes on its own.
                smartRL.finishRefresh(400);
                // The toast appears when the request is sent, not when its data arrives.
                Toast.makeText(LingyuanAllActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
            }
        });
        // Pull-up handler: asks for the next page and appends its rows.
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first, so after the initial page 1 the next pull requests page 2 and its
                // rows are appended after the existing ones.
                page++;
                if(type.equals("haoxiao")) {
                    getHaoxiaoList(page,adcode);
                }else if(type.equals("lingyuan")) {
                    getLingyuanList(page);
                }else if(type.equals("remen")){
                    getRemenList(page);
                }else if(type.equals("zaixian")){
                    getOnlineList(page,module_type);
                }else if(type.equals("kecheng")){
                    getCourseHistory(user_id,page);
                }else if(type.equals("hehuoren")){
                    getHehuorenList(page);
                }
                // As on refresh, the footer closes after 400 ms whatever the reply.
                smartRL.finishLoadMore(400);
                Toast.makeText(LingyuanAllActivity.this, "加载完成", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Sets the layout manager, then for the current type builds the adapter over its list field,
     * attaches a click handler that routes to a detail screen, installs it and sets the header
     * text; an unknown type matches no branch and schoolRv gets no adapter.
     */
    private void initView() {
        // Passes topBar to the immersion bar inherited from the base class as its title bar.
        mImmersionBar.titleBar(topBar).init();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        schoolRv.setLayoutManager(linearLayoutManager);
        if(type.equals("zaixian")){

            haokeNewAdapter = new HaokeNewAdapter(newHaokeItems);
            haokeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is read from newHaokeItems by position, which lines up
                    // because the adapter displays exactly that list.
                    String course_id1 = newHaokeItems.get(position).getCourse_id();
                    String tutor_id1 = newHaokeItems.get(position).getTutor_id();
                    String module_name1 = newHaokeItems.get(position).getModule_name();
                    String module_period1 = newHaokeItems.get(position).getModule_period();
                    // Tags are copied into ArrayList because withStringArrayList takes
                    // ArrayList<String>, while the getters return List.
                    ArrayList<String> module_tag1 = new ArrayList<>();
                    List<String> module_tag = newHaokeItems.get(position).getModule_tag();
                    module_tag1.addAll(module_tag);
                    String module_play1 = newHaokeItems.get(position).getModule_play();
                    ArrayList<String> tutor_tag1 = new ArrayList<>();
                    List<String> tutor_tag = newHaokeItems.get(position).getTutor_tag();
                    tutor_tag1.addAll(tutor_tag);
                    String module_content1 = newHaokeItems.get(position).getModule_content();
                    // Forwards the row's fields as extras to the module detail route; the period
                    // value travels under the key 'class_count', so the receiving screen must read
                    // it by that key.
                    ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew").withString("course_id", course_id1)
                            .withString("tutor_id", tutor_id1).withString("module_name", module_name1).withString("class_count", module_period1)
                            .withStringArrayList("module_tag", module_tag1).withString("module_play", module_play1).withStringArrayList("tutor_tag", tutor_tag1)
                            .withString("module_content", module_content1).navigation();
                }
            });
            schoolRv.setAdapter(haokeNewAdapter);
            // Header text follows module_type; values other than 0, 1, 2 and 5 match no case and
            // leave the layout's own text.
            switch (module_type){
                case 0:
                    tuijianTag.setText("在线课程");
                    break;
                case 1:
                    tuijianTag.setText("英语");
                    break;
                case 2:
                    tuijianTag.setText("古诗词");
                    break;
                case 5:
                    tuijianTag.setText("思维导图");
                    break;
            }
        }else if(type.equals("lingyuan")){
            lingyuanAdapter = new LingyuanAdapter(lingyuanItems);
            lingyuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the generic H5 route with a course page address ending in this row's
                    // lingyuan id, plus a fixed title and the 'both' icon mode.
                    ARouter.getInstance().build("/xuege/net/H5").withString("content","https://app.course-site.example/new_app/h5/#/pages/index/hua7?id="+lingyuanItems.get(position).getLingyuan_id()).withString("title","课程详情").withString("icon","both").navigation();
                }
            });
            schoolRv.setAdapter(lingyuanAdapter);
            tuijianTag.setText("零元活动");
        }else if(type.equals("remen")){
            remenAdapter = new RemenAdapter(remenAllItems);
            remenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same route and address pattern as the 'lingyuan' branch, with the remen id
                    // appended instead.
                    ARouter.getInstance().build("/xuege/net/H5").withString("content","https://app.course-site.example/new_app/h5/#/pages/index/hua7?id="+remenAllItems.get(position).getRemen_id()).withString("icon","both").withString("title","课程详情").navigation();
                }
            });
            schoolRv.setAdapter(remenAdapter);
            tuijianTag.setText("热门课程");
        }else if(type.equals("haoxiao")){
            haoxiaoAdapter = new HaoxiaoAdapter(haoxiaoNewItems);
            haoxiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Uses the NewH5 route rather than H5, passes the row's haoxiao id as the
                    // school_id query value, and requests the 'fenxiang' icon mode.
                    ARouter.getInstance().build("/xuege/net/NewH5").withString("content","https://app.course-site.example/new_app/h5/#/pages/index/details?school_id="+haoxiaoNewItems.get(position).getHaoxiao_id()).withString("title","学校详情").withString("icon","fenxiang").navigation();
                }
            });
            schoolRv.setAdapter(haoxiaoAdapter);
            tuijianTag.setText("周边好校");
        }else if(type.equals("kecheng")){

            // Same adapter, list and click handling as 'zaixian'; only the header text differs and
            // no module_type switch applies.
            haokeNewAdapter = new HaokeNewAdapter(newHaokeItems);
            haokeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String course_id1 = newHaokeItems.get(position).getCourse_id();
                    String tutor_id1 = newHaokeItems.get(position).getTutor_id();
                    String module_name1 = newHaokeItems.get(position).getModule_name();
                    String module_period1 = newHaokeItems.get(position).getModule_period();
                    ArrayList<String> module_tag1 = new ArrayList<>();
                    List<String> module_tag = newHaokeItems.get(position).getModule_tag();
                    module_tag1.addAll(module_tag);
                    String module_play1 = newHaokeItems.get(position).getModule_play();
                    ArrayList<String> tutor_tag1 = new ArrayList<>();
                    List<String> tutor_tag = newHaokeItems.get(position).getTutor_tag();
                    tutor_tag1.addAll(tutor_tag);
                    String module_content1 = newHaokeItems.get(position).getModule_content();
                    ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew").withString("course_id", course_id1)
                            .withString("tutor_id", tutor_id1).withString("module_name", module_name1).withString("class_count", module_period1)
                            .withStringArrayList("module_tag", module_tag1).withString("module_play", module_play1).withStringArrayList("tutor_tag", tutor_tag1)
                            .withString("module_content", module_content1).navigation();
                }
            });
            schoolRv.setAdapter(haokeNewAdapter);
            tuijianTag.setText("我的课程");
        }else if(type.equals("hehuoren")){

            // Identical to the 'kecheng' branch apart from the header text.
            haokeNewAdapter = new HaokeNewAdapter(newHaokeItems);
            haokeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String course_id1 = newHaokeItems.get(position).getCourse_id();
                    String tutor_id1 = newHaokeItems.get(position).getTutor_id();
                    String module_name1 = newHaokeItems.get(position).getModule_name();
                    String module_period1 = newHaokeItems.get(position).getModule_period();
                    ArrayList<String> module_tag1 = new ArrayList<>();
                    List<String> module_tag = newHaokeItems.get(position).getModule_tag();
                    module_tag1.addAll(module_tag);
                    String module_play1 = newHaokeItems.get(position).getModule_play();
                    ArrayList<String> tutor_tag1 = new ArrayList<>();
                    List<String> tutor_tag = newHaokeItems.get(position).getTutor_tag();
                    tutor_tag1.addAll(tutor_tag);
                    String module_content1 = newHaokeItems.get(position).getModule_content();
                    ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivityNew").withString("course_id", course_id1)
                            .withString("tutor_id", tutor_id1).withString("module_name", module_name1).withString("class_count", module_period1)
                            .withStringArrayList("module_tag", module_tag1).withString("module_play", module_play1).withStringArrayList("tutor_tag", tutor_tag1)
                            .withString("module_content", module_content1).navigation();
                }
            });
            schoolRv.setAdapter(haokeNewAdapter);
            tuijianTag.setText("合伙人专区");
        }

    }

    /**
     * Requests one page of getHaoxiaoList for the given adcode and appends the rows to
     * haoxiaoNewItems; like every fetch method here it returns at once and the results arrive
     * later in onNext.
     */
    private void getHaoxiaoList(int page,String adcode1) {
        // Reuses the dialog if an earlier request is still loading, so two quick calls show a
        // single dialog.
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        L.d("requestZhoubianSchoolLIst");
        RetrofitHelper.getInstance();
        // Subscribed on the io scheduler and observed on the main thread, so onNext may modify the
        // adapter's list and notify it directly.
        RetrofitHelper.getServer().getHaoxiaoList(page, adcode1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewHaoxiaoList>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroy dispose it if the activity ends
                // before the reply.
                disposables.add(d);
            }

            @Override
            public void onNext(NewHaoxiaoList newHaoxiaoList) {
                // The dialog is closed on any reply, whatever errno says.
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                // Only errno 0 is handled; any other value closes the dialog and changes nothing
                // else.
                if (newHaoxiaoList.getErrno() == 0) {
                    List<NewHaoxiaoList.DataBean> data = newHaoxiaoList.getData();
                    // An empty page adds nothing and shows a read-failure toast; rows already
                    // listed stay.
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            NewHaoxiaoList.DataBean dataBean = data.get(i);
                            String logo_url = dataBean.getLogo_url();
                            String synu_name = dataBean.getSynu_name();
                            List<String> huodong = dataBean.getHuodong();
                            String synu_info = dataBean.getSynu_info();
                            String id = dataBean.getId();
                            // The fifth constructor argument is an empty string for every row
                            // built here.
                            haoxiaoNewItems.add(new HaoxiaoNewItem(logo_url,synu_name,synu_info,huodong,"",id));
                        }
                        // A single full-list notify after the loop redraws once per page rather
                        // than once per row.
                        haoxiaoAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(LingyuanAllActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // On failure only the dialog is closed; no message is shown and page keeps its
            // advanced value.
            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Fetches one page from getLingyuanData into lingyuanItems; the reply type is the api bean
     * sharing its simple name with the recycler row class, hence the fully qualified name.
     */
    private void getLingyuanList(int page) {
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        L.d("requestLingyuanhuodong");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getLingyuanData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem lingyuanItem) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                if (lingyuanItem.getErrno() == 0) {
                    List<com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem.DataBean> data = lingyuanItem.getData();
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem.DataBean dataBean = data.get(i);
                            String course_cover = dataBean.getCourse_cover();
                            String course_name = dataBean.getCourse_name();
                            String content = dataBean.getContent();
                            String base_name = dataBean.getBase_name();
                            String juli = dataBean.getJuli();
                            String lessen_orr = dataBean.getLessen_orr();
                            String lessen_ori = dataBean.getLessen_ori();
                            String id = dataBean.getId();
                            // Each api bean is mapped field by field into the row class the
                            // adapter renders, keeping the id that the click handler appends to
                            // its address.
                            lingyuanItems.add(new LingyuanItem(course_cover,course_name,content,base_name,juli,lessen_orr,lessen_ori,id));
                        }
                       lingyuanAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(LingyuanAllActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Reuses the lingyuan api bean as the reply type for getRemenData, but maps each row into
     * RemenAllItem, which also carries a price.
     */
    private void getRemenList(int page) {
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        L.d("requestRemen");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getRemenData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem remenItem) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                if (remenItem.getErrno() == 0) {
                    List<com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem.DataBean> data = remenItem.getData();
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            com.syrivia.syrivia30.adapter.apiBeans.LingyuanItem.DataBean dataBean = data.get(i);
                            String course_cover = dataBean.getCourse_cover();
                            String course_name = dataBean.getCourse_name();
                            String content = dataBean.getContent();
                            String base_name = dataBean.getBase_name();
                            String juli = dataBean.getJuli();
                            String lessen_orr = dataBean.getLessen_orr();
                            String lessen_ori = dataBean.getLessen_ori();
                            String id = dataBean.getId();
                            // An empty or null course price becomes "0": a null price yields "0",
                            // while "25" stays "25".
                            String price="0";
                            if(!TextUtils.isEmpty(dataBean.getCourse_price())){
                                price = dataBean.getCourse_price();
                            }

                            remenAllItems.add(new RemenAllItem(course_cover,course_name,content,base_name,juli,lessen_orr,lessen_ori,id,price));
                        }
                        remenAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(LingyuanAllActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Requests one page of getNewCourseData filtered by module_type and appends the rows to
     * newHaokeItems; the parameter shadows the field, and every caller here passes the field.
     */
    private void getOnlineList(int page,int module_type) {
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        L.d("requestOnline");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getNewCourseData(page,module_type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewCourseItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NewCourseItem newCourseItem) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                if (newCourseItem.getErrno() == 0) {
                    List<NewCourseItem.DataBean> data = newCourseItem.getData();
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            NewCourseItem.DataBean dataBean = data.get(i);
                            String course_name = dataBean.getCourse_name();
                            String read_count = dataBean.getRead_count();
                            String course_count = dataBean.getCourse_count();
                            String course_cover = dataBean.getCourse_cover();
                            String id = dataBean.getId();
                            // Tutor id and tutor tags come from the nested user info, so each
                            // row's user info must be present for the mapping.
                            String id1 = dataBean.getUser_info().getId();
                            List<String> module_tag = dataBean.getHuodong();
                            List<String> tutor_tag = dataBean.getUser_info().getHuodong();
                            String module_content = dataBean.getContent();
                            // An empty content is replaced by a fixed placeholder text before the
                            // row is stored, so the detail route receives that text instead of an
                            // empty value.
                            if(TextUtils.isEmpty(module_content)){
                                module_content ="暂无课程介绍";
                            }
                            newHaokeItems.add(new NewHaokeItem(course_name,module_tag,read_count,course_count,course_cover,id,id1,tutor_tag,module_content));
                        }
                        haokeNewAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(LingyuanAllActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same mapping into newHaokeItems as getOnlineList, but from getHehuorenModule, whose first
     * argument is the literal string "undefined" and whose second is the page.
     */
    private void getHehuorenList(int page) {
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        L.d("requestOnline");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getHehuorenModule("undefined",page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HehuorenModule>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HehuorenModule newCourseItem) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                if (newCourseItem.getErrno() == 0) {
                    List<HehuorenModule.DataBean> data = newCourseItem.getData();
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            HehuorenModule.DataBean dataBean = data.get(i);
                            String course_name = dataBean.getCourse_name();
                            String read_count = dataBean.getRead_count();
                            String course_count = dataBean.getCourse_count();
                            String course_cover = dataBean.getCourse_cover();
                            String id = dataBean.getId();
                            String id1 = dataBean.getUser_info().getId();
                            List<String> module_tag = dataBean.getHuodong();
                            List<String> tutor_tag = dataBean.getUser_info().getHuodong();
                            String module_content = dataBean.getContent();
                            if(TextUtils.isEmpty(module_content)){
                                module_content ="暂无课程介绍";
                            }
                        newHaokeItems.add(new NewHaokeItem(course_name,module_tag,read_count,course_count,course_cover,id,id1,tutor_tag,module_content));
                        }
                        haokeNewAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(LingyuanAllActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches one page of the given user's course history into newHaokeItems with the same row
     * mapping as getOnlineList.
     */
    private void getCourseHistory(String user_id,int page) {
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(LingyuanAllActivity.this, "加载中...");
        }
        Log.d("request","请求浏览历史");
        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getCourseHistory(user_id,page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CourseHistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CourseHistoryBean newCourseItem) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                if (newCourseItem.getErrno() == 0) {
                    List<CourseHistoryBean.DataBean> data = newCourseItem.getData();
                    if(!data.isEmpty()) {
                        for (int i = 0; i <data.size(); i++) {
                            CourseHistoryBean.DataBean dataBean = data.get(i);
                            String course_name = dataBean.getCourse_name();
                            String read_count = dataBean.getRead_count();
                            String course_count = dataBean.getCourse_count();
                            String course_cover = dataBean.getCourse_cover();
                            String id = dataBean.getId();
                            String id1 = dataBean.getUser_info().getId();
                            List<String> module_tag = dataBean.getHuodong();
                            List<String> tutor_tag = dataBean.getUser_info().getHuodong();
                            String module_content = dataBean.getContent();
                            if(TextUtils.isEmpty(module_content)){
                                module_content ="暂无课程介绍";
                            }
                            newHaokeItems.add(new NewHaokeItem(course_name,module_tag,read_count,course_count,course_cover,id,id1,tutor_tag,module_content));
                        }
                        haokeNewAdapter.notifyDataSetChanged();
                    }else {
                        // Unlike the other fetch methods, which report a read failure on an empty
                        // page, this one reports that there is nothing more, which matches
                        // reaching the end while loading more.
                        Toast.makeText(LingyuanAllActivity.this, "没有更多了..", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
