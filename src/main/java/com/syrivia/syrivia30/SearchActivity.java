/*
 * Shows a paged list of search results for the query passed in the "search" extra, and opens a
 * module detail screen when a result is tapped. onCreate binds the views, injects the query and
 * calls init, which asks SearchPresenter for page 1. Results arrive in getData and are appended to
 * haoKeModuleItems, the same list the adapter displays. Pull-to-refresh clears that list and
 * resets the page, while load-more advances it. A tap stores the item's fields, asks
 * FangfaDetailPresenter for details, and getFangfaDetailData merges the first video with those
 * stored fields into an ARouter navigation to "/syrivia/haoke/ModuleDetailActivity".
 */
package com.syrivia.syrivia30;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.adapter.HaokeRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaDetailPresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.haoke.presenter.SearchPresenter;
import com.syrivia.syrivia30.haoke.presenter.contract.SearchContract;
import com.syrivia.syrivia30.recyclerviewBeans.HaoKeModuleItem;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.SearchView, FangfaDetailContract.FangfaDetailView {
    ImageView btnHaoxiaoBack;
    Toolbar haoxiaoToolbar;
    RecyclerView schoolRv;
    private RecyclerView haokeRecyclerView;
    private HaokeRecyclerViewAdapter haokeRecyclerViewAdapter;
    /**
     * Shared with the adapter, so items are added here and then shown by notifyDataSetChanged().
     */
    private ArrayList<HaoKeModuleItem> haoKeModuleItems=new ArrayList<>();
    SmartRefreshLayout smartRL;
    /**
     * Package-private so the generated injector can write it. It stays null unless the "search"
     * extra is present.
     */
    String search;
    private SearchPresenter searchPresenter;
    /**
     * 1-based page number. Refresh sets it back to 1 and load-more raises it by one before each
     * request.
     */
    private int page=1;
    private FangfaDetailPresenter fangfaDetailPresenter;
    /**
     * The fields from here through module_cate hold the tapped item's details between the click
     * and the detail callback, which reads them to build the navigation.
     */
    private String first_name;
    private String first_url;
    private String course_name;
    private String course_description;
    private String live_by;
    private String course_id;
    private String teacher_name;
    private String teacher_icon;
    private String teacher_des;
    private String module_cate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run before init(), because init uses smartRL, which this binding assigns.
        ButterKnife.bind(this);
        // Runs a second injection after BaseActivity's. The search field is set from the extras
        // again.
        ARouter.getInstance().inject(this);
        init();
        initRecyclerView();
        // Re-applies the bar settings on the builder from BaseActivity after the content view
        // exists.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    private void init() {

        smartRL.setRefreshHeader(new MaterialHeader(this));
        smartRL.setRefreshFooter(new ClassicsFooter(this));
        searchPresenter = new SearchPresenter(this, this);
        searchPresenter.searchModule(search,page);
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears first so the page-1 results replace the old list instead of being
                // appended to it.
                haoKeModuleItems.clear();
                page=1;
                searchPresenter.searchModule(search,page);
                // Closes the refresh header after 400 ms, independent of when the search response
                // arrives.
                refreshLayout.finishRefresh(400);
                Toast.makeText(SearchActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                haokeRecyclerViewAdapter.notifyDataSetChanged();

            }
        });
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so the first load-more from page 1 asks for page
                // 2.
                page++;
                searchPresenter.searchModule(search,page);
                // Like the refresh header, the footer closes after 400 ms whatever the response
                // timing.
                refreshLayout.finishLoadMore(400);
                haokeRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        fangfaDetailPresenter=new FangfaDetailPresenter(this,this);
        haokeRecyclerView = schoolRv;
        // Turns off vertical scrolling inside the list itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        haokeRecyclerView.setLayoutManager(linearLayoutManager);
        // Passes the same list instance the presenter callbacks fill, so no copy has to be kept in
        // sync.
        haokeRecyclerViewAdapter = new HaokeRecyclerViewAdapter(this, haoKeModuleItems);
        haokeRecyclerView.setAdapter(haokeRecyclerViewAdapter);
        haokeRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes haoKeModuleItems directly. The values are kept in fields
                // because the detail request answers later in getFangfaDetailData.
                course_name= haoKeModuleItems.get(position).getmHaokeModuleName();
                course_description=haoKeModuleItems.get(position).getModuleDescription();
                course_id=haoKeModuleItems.get(position).getmCourseId();
                live_by=haoKeModuleItems.get(position).getmLiveBy();
                teacher_name=haoKeModuleItems.get(position).getModuleTutor();
                teacher_icon= haoKeModuleItems.get(position).getmTutorIcon();
                teacher_des=haoKeModuleItems.get(position).getmTutorDes();
                module_cate= haoKeModuleItems.get(position).getmModuleCate();
                Log.d("module_id",live_by);
                Log.d("module_id",course_id);
                // Requests details keyed by the item's live_by and course_id. The answer arrives
                // in getFangfaDetailData.
                fangfaDetailPresenter.requestFangfaDetail(live_by,course_id);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
    @Override
    public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail) {
        // An errno of 0 means success. Any other value shows the retry toast and does not
        // navigate.
        if (fangfaModuleDetail.getErrno() == 0) {
            // Only the first entry is used; an empty list shows the retry toast instead.
            List<FangfaModuleDetail.DataBeanX.ListBean> listBean = fangfaModuleDetail.getData().getList();
            if (listBean.isEmpty()) {
                Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
                return;
            }
            //第一段视频标题
            first_name=listBean.get(0).getLive_title();
            //第一段视频url
            first_url = listBean.get(0).getRecord_url();
            // Combines the first video's title and url with the fields saved at click time. If
            // another item is tapped before this response, those fields hold the later item's
            // values.
            ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivity").withString("first_name",first_name).
                    withString("first_url",first_url).withString("course_name",course_name).
                    withString("course_description",course_description).withString("live_by",live_by).
                    withString("course_id",course_id).withString("teacher_name",teacher_name).
                    withString("teacher_icon",teacher_icon).withString("teacher_des",teacher_des).
                    withString("module_cate",module_cate).navigation();
            Log.d("module_id",String.valueOf(first_name));
            Log.d("module_id",String.valueOf(first_url));
            Log.d("module_id",String.valueOf(course_name));
            Log.d("module_id",String.valueOf(course_description));
            Log.d("module_id",String.valueOf(live_by));
            Log.d("module_id",String.valueOf(course_id));
            Log.d("module_id",String.valueOf(teacher_name));
            Log.d("module_id",String.valueOf(teacher_icon));
            Log.d("module_id",String.valueOf(teacher_des));
            Log.d("module_id",String.valueOf(module_cate));
        }else{
            Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getData(Module_new module_new) {
        // Appends one HaoKeModuleItem per returned entry and never clears the list. Replacing the
        // list on refresh relies on the clear in onRefresh.
        List<Module_new.DataBean>  data=module_new.getData();
        for (int i = 0; i < data.size(); i++) {
            Module_new.DataBean itemdata = data.get(i);
            String imageUrl = itemdata.getTypeinfo().getCourse_cover();
                    String coursecount = itemdata.getKecheng_count();
                    String coursename = itemdata.getTypeinfo().getCourse_name();
                    String coursesort_name = itemdata.getTypeinfo().getCourse_sort_name();
                    String read_count = itemdata.getTypeinfo().getRead_count();
                    // The same constant star string is given to every item rather than read from
                    // the response.
                    String course_star = "2918";
                    String course_id = itemdata.getCourse_id();
                    String live_by=itemdata.getLive_by();
                    String avatorUrl = itemdata.getUser_info().getPortrait();
                    String haoke_moduleName;
                    // A null real name becomes a single space, so the name passed to the item is
                    // never null.
                    if (itemdata.getUser_info().getRealname() != null){
                        //此处是代表老师
                        haoke_moduleName = itemdata.getUser_info().getRealname();
                    }else{
                        haoke_moduleName=" ";
                    }
                    String category_name = itemdata.getTypeinfo().getCategory_name();
                    // The tutor title argument is the fixed string "高级教师" for every item.
                    HaoKeModuleItem haoKeModuleItem = new HaoKeModuleItem(imageUrl,coursecount,coursename,coursesort_name,
                            haoke_moduleName,avatorUrl,read_count,course_star,course_id,live_by,"高级教师",category_name);
                    haoKeModuleItems.add(haoKeModuleItem);
                }
        haokeRecyclerViewAdapter.notifyDataSetChanged();

    }

    /**
     * Called by the view binding when the back button is clicked, and closes this screen.
     */
    public void onViewClicked() {
        finish();
    }
}
