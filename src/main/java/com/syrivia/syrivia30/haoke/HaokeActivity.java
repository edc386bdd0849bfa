/*
 * Shows a paged list of course modules and sends taps on its items and icons to other screens
 * through ARouter. ModulePresenter fetches pages, and each page arrives in getData, which appends
 * one HaoKeModuleItem per entry to haoKeModuleItemData, the list the adapter displays. Tapping an
 * item copies that row's fields into activity fields and asks FangfaDetailPresenter for details.
 * getFangfaDetailData later reads those same fields when it opens ModuleDetailActivity, so they
 * carry the selection from the tap to the response. The view fields are filled by ButterKnife.bind
 * in onCreate, so binding must happen before any code touches them.
 */
package com.syrivia.syrivia30.haoke;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HaokeRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaDetailPresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.haoke.presenter.ModulePresenter;
import com.syrivia.syrivia30.haoke.presenter.contract.ModuleContract;
import com.syrivia.syrivia30.recyclerviewBeans.HaoKeModuleItem;
import com.syrivia.syrivia30.utils.FastClickCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * 好课
 */
public class HaokeActivity extends BaseActivity implements ModuleContract.ModuleView,
        FangfaDetailContract.FangfaDetailView {
    /**
     * View fields from here to appbar are assigned by HaokeActivity_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    ImageView btnBack;
    RecyclerView moduleRecylerView;
    ConstraintLayout clChild;
    SmartRefreshLayout smartRL;
    ImageView tongbuImageView;
    ImageView fangfaImageView;
    ImageView jiajiaoImageView;
    ImageView hehuorenImageView;
    ConstraintLayout appbar;
    private HaokeRecyclerViewAdapter haokeRecyclerViewAdapter;
    private RecyclerView haokeRecyclerView;
    /**
     * The adapter gets this same list instance, so getData's appends and the refresh clear change
     * the adapter's data directly; the adapter only redraws after notifyDataSetChanged.
     */
    private ArrayList<HaoKeModuleItem> haoKeModuleItemData = new ArrayList<>();
    private ModulePresenter moduleIPresenter;
    /**
     * Page number passed to requestModule: it starts at 1, a refresh resets it to 1, and each
     * load-more adds one, so after two load-mores the next request is for page 3.
     */
    private int page = 1;
    /**
     * Fields from here to module_cate hold the tapped item's details between onItemClick and
     * getFangfaDetailData, which forwards them as route extras.
     */
    private String course_description;
    private String course_name;
    private String course_id;
    private String live_by;
    private String first_url;
    private String first_name;
    private String teacher_icon;
    private String teacher_name;
    private String teacher_des;
    private String module_cate;

    private FangfaDetailPresenter fangfaDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoke);
        // Must run before init and initRecyclerView, because both use smartRL and
        // moduleRecylerView, which stay null until binding.
        ButterKnife.bind(this);
        init();
        initRecyclerView();
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorHaokeAppBar)
                .statusBarDarkFont(true).init();
        clChild.setFocusable(true);
        clChild.setFocusableInTouchMode(true);
        clChild.requestFocus();
        //跨组件传值--取出传来的数据
        ARouter.getInstance().inject(this);
    }

    private void init() {
        smartRL.setRefreshHeader(new MaterialHeader(this));    //--> 设置下拉刷新的头部
        smartRL.setRefreshFooter(new ClassicsFooter(this));    //--> 设置上拉加载更多的尾部
        // The activity is passed as the ModuleView, so ModulePresenter's results come back through
        // getData.
        moduleIPresenter = new ModulePresenter(this, this);
        getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
        //请求首页请求数据
        moduleIPresenter.requestModule(page);
        //设置监听 --- 下拉刷新
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getData only appends, so the old rows are cleared here first; without this, page
                // 1 would be added again after the rows already shown.
                haoKeModuleItemData.clear();
                page = 1;
                moduleIPresenter.requestModule(page);
                // Closes the header after a 400 ms delay, whether or not the request has returned
                // by then.
                refreshLayout.finishRefresh(400);
                Toast.makeText(HaokeActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                //完成界面更新
                haokeRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        //设置监听 --- 上拉加载更多
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getData appends the new page's
                // items after the existing rows.
                page = page + 1;
                moduleIPresenter.requestModule(page);
                refreshLayout.finishLoadMore(400);
                //完成界面更新
                haokeRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        //new 出一个presenter
        fangfaDetailPresenter = new FangfaDetailPresenter(this, this);

        haokeRecyclerView = moduleRecylerView;
        // Overriding canScrollVertically to return false stops the RecyclerView from scrolling
        // vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            //禁止RecyclerView纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        haokeRecyclerView.setLayoutManager(layoutManager);
        haokeRecyclerViewAdapter = new HaokeRecyclerViewAdapter(this, haoKeModuleItemData);
        haokeRecyclerView.setAdapter(haokeRecyclerViewAdapter);
        //recyclerview adapter 监听
        haokeRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                //不能连续点击
                if (!FastClickCheck.isFastClick()) {
                    // The tap goes on only when FastClickCheck.isFastClick returns true; otherwise
                    // it is dropped.
                    return;
                }
                // p is the tapped adapter position, and it is used directly as an index into
                // haoKeModuleItemData, because the adapter shows that same list.
                course_name = haoKeModuleItemData.get(p).getmHaokeModuleName();//获取视频名称
                course_description = haoKeModuleItemData.get(p).getModuleDescription();
                course_id = haoKeModuleItemData.get(p).getmCourseId();
                live_by = haoKeModuleItemData.get(p).getmLiveBy();
                teacher_name = haoKeModuleItemData.get(p).getModuleTutor();
                teacher_icon = haoKeModuleItemData.get(p).getmTutorIcon();
                teacher_des = haoKeModuleItemData.get(p).getmTutorDes();
                module_cate = haoKeModuleItemData.get(p).getmModuleCate();
                Log.d("module_id", live_by);
                Log.d("module_id", course_id);
                //请求方法详解课数据
                fangfaDetailPresenter.requestFangfaDetail(live_by, course_id);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });
    }

    @Override
    public void getData(Module_new cyclerViewItem) {
        //参数分解
        List<Module_new.DataBean> list = cyclerViewItem.getData();
        // Each DataBean becomes one HaoKeModuleItem, built from its typeinfo and user_info fields.
        for (int i = 0; i < list.size(); i++) {
            Module_new.DataBean item = list.get(i);
            //模块的视频封面图片
            String videoImgURL = item.getTypeinfo().getCourse_cover(); //--> 视频封面
            //课程数量
            String videoState = item.getKecheng_count();
            //视频名称
            String itemIndexTVStr = item.getTypeinfo().getCourse_name();
            //玩伴活动 or E同步 ...
            String cate = item.getTypeinfo().getCourse_sort_name();//--> 标签
            String readnum = item.getTypeinfo().getRead_count();//--> 视频观看人数
            //视频id
            String videoID = item.getCourse_id();
            //视频上传者id
            String uploadId = item.getLive_by();
            //上传者头像
            String avatarURL = item.getUser_info().getPortrait(); //--> 头像
            //上传者name
            String phone = " ";
            // When realname is null, phone stays a single space, so the item never gets null for
            // this argument.
            if (item.getUser_info().getRealname() != null) {
                phone = item.getUser_info().getRealname();//--> ……老师
            }
            String identity = item.getTypeinfo().getCategory_name();
            // Two fixed literals are passed in place of per-item data, so every row gets the same
            // values for those two arguments.
            haoKeModuleItemData.add(new HaoKeModuleItem(videoImgURL, videoState, itemIndexTVStr
                    , cate, phone, avatarURL, readnum, "2918", videoID,
                    uploadId, "高级教师", identity));
        }
        // One notification covers the whole page, after all of its entries have been appended.
        haokeRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to btnBack by the binding class; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Bound to the four icon views. It branches on the clicked view's id, and each branch opens a
     * different route.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tongbuImageView:
                //跳转到同步h5
                SharedPreferences sp1 = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
                // If no user_id is stored, the empty default leaves the uid parameter in the URL
                // blank.
                String user_id1 = sp1.getString("user_id", "");
                ARouter.getInstance().
                        build("/xuege/haoke/TongbuH5Activity")
                        .withString("content", "http://app.sample.example/app/index.php?i=2&c=entry&m=syrivia" +
                                "&do=tongbu_index" + "&uid=" + user_id1)//--> 加参数
                        .navigation();
                break;
            case R.id.fangfaImageView:
                ARouter.getInstance().build("/syrivia/haoke/FangfaKetangActivity").navigation();
                break;
            case R.id.jiajiaoImageView:
                ARouter.getInstance().build("/syrivia/haoke/JiajiaoActivity").navigation();
                break;
            case R.id.hehuorenImageView:
                SharedPreferences sp = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
                // svip defaults to 0, and only values above 1 open the route: a value of 1 shows
                // the toast, while 2 navigates.
                int svip = sp.getInt("svip", 0);
                if (svip > 1) {
                    ARouter.getInstance().build("/syrivia/haoke/HehuorenActivity").navigation();
                } else {
                    Toast.makeText(this, "您暂无权查看合伙人专区", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Bound to tvFilterDistance. The body is empty, so tapping that view has no effect.
     */
    public void onTvFilterDistanceClicked() {
    }

    @Override
    public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetail) {
        // errno 0 takes the navigation path; any other value only shows the retry toast.
        if (fangfaModuleDetail.getErrno() == 0) {
            //取出item中的值
            List<FangfaModuleDetail.DataBeanX.ListBean> content_data = fangfaModuleDetail.getData().getList();
            // An empty list is checked for here, before get(0) below would index into it.
            if (content_data.isEmpty()) {
                Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first list entry's title and record URL are forwarded to the detail screen.
            first_name = content_data.get(0).getLive_title();
            first_url = content_data.get(0).getRecord_url();
            //跨组件跳转
            ARouter.getInstance().build("/syrivia/haoke/ModuleDetailActivity")
                    .withString("first_name",first_name)
                    .withString("first_url", first_url)
                    .withString("course_name", course_name)
                    .withString("course_description", course_description)
                    .withString("live_by", live_by)
                    .withString("course_id", course_id)
                    .withString("teacher_name", teacher_name)//教师名称
                    .withString("teacher_icon", teacher_icon)//头像
                    .withString("teacher_des", teacher_des)//老师特质
                    .withString("module_cate", module_cate)
                    .navigation();
            // These logs run after navigation has been requested; String.valueOf writes "null" for
            // any field that was never set.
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
            Toast.makeText(this, "网络开了小差，请重试..", Toast.LENGTH_SHORT).show();
        }

    }
}
