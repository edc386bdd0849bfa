/*
 * Builds a course-browsing screen with an image banner, two scrolling headline lines, three stage
 * tabs, three horizontal filter rows and a paged, non-scrolling module list. Presenters send their
 * replies back into this activity: getData fills the filter rows, getModuleData replaces the
 * module list, and getModuleLoadData appends to it. Tapping a module starts a chain: the detail
 * request, then getModuleDetailData, then the video request, then getTongbuVideoData, which opens
 * the detail route. The chosen stage, grade, subject, version and page live in fields, and every
 * module request reads them. Each filter row keeps a display list and an ID list that stay
 * index-aligned.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.adapter.tongbuKetang.TongbuKetangFilterAdapter;
import com.syrivia.syrivia30.adapter.tongbuKetang.TongbuKetangModuleAdapter;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuFilt;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModule;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleDetail;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuDetailPresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuModulePresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuModuleVideoPresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuPresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuContract;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuDetailContract;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuModuleContract;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuModuleVideoContract;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuDetailItem;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuModuleFilterItem;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuModuleItem;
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
 * One activity serves as the view for four presenter contracts. Each presenter is built with this
 * instance and answers through the matching override below.
 */
public class TongbuKetangActivity extends BaseActivity implements TongbuContract.TongbuView, TongbuModuleContract.TongbuModuleView, TongbuDetailContract.TongbuDetailView, TongbuModuleVideoContract.TongbuVideoView
{
    /**
     * These views are used from initView onward, after ButterKnife.bind(this) in onCreate. Only
     * marqueeView1 and marqueeView2 are assigned in the shown code, by findViewById.
     */
    Toolbar tongbuToolBar;
    XBanner tongbuBanner;
    ImageView btnTongbuBack;
    TextView highFilt;
    TextView secondaryFilt;
    TextView primaryFilt;
    RecyclerView rlAllGrade;
    RecyclerView rlAllSubject;
    RecyclerView rlAllVersion;
    RecyclerView tongbuRlModule;
    ConstraintLayout flToutiao;
    MarqueeView marqueeView1;
    MarqueeView marqueeView2;
    SmartRefreshLayout srlTongbu;

    private Context mContext;

    /**
     * Holds three mipmap resource IDs. onCreate must fill it before initView, because
     * initBannerView hands this list to the banner and to Glide.
     */
    private List<Integer> Ads;

    private XBanner banner;                         //banner的管理类
    private TongbuPresenter tongbuPresenter;        //筛选项的P层
    private TongbuModulePresenter tongbuModulePresenter;   //同步客堂模块的P层
    private TongbuDetailPresenter tongbuDetailPresenter;    //模块详情的P层
    private TongbuModuleVideoPresenter tongbuModuleVideoPresenter;   //模块视频的P层
    private RecyclerView tongbuModuleRecyclerView;  //同步客堂模块视图
    private TongbuKetangFilterAdapter schoolFilterAdapter;
    private TongbuKetangFilterAdapter gradeFilterAdapter;    //同步课堂年级筛选器
    private TongbuKetangFilterAdapter subjectFilterAdapter;  //同步课堂科目筛选器
    private TongbuKetangFilterAdapter versionFilterAdapter;  //同步课堂版本筛选器
    private TongbuKetangModuleAdapter tongbuKetangModuleAdapter;    //同步课堂模块适配器

    //加载框的展示以及取消
    private Dialog mWeiboDialog;    //旋转圆圈的dialog

    /**
     * Each display list pairs with the ID list of the same row: gradeItem.get(i) shows the name
     * whose ID is gradeId.get(i). initAll and getData always add to both lists together, so the
     * indexes stay aligned.
     */
    private ArrayList<TongbuModuleFilterItem> gradeItem = new ArrayList<>();        //存放年级筛选项
    private ArrayList<TongbuModuleFilterItem> subjectItem = new ArrayList<>();      //存放科目筛选项
    private ArrayList<TongbuModuleFilterItem> versionItem = new ArrayList<>();      //存放版本筛选项
    private ArrayList<TongbuModuleItem> tongbuModuleItems = new ArrayList<>();      //同步课堂模块内容
    private ArrayList<TongbuDetailItem> tongbuDetailItems = new ArrayList<>();      //同步课堂详细内容
    private ArrayList<TongbuModuleDetail> moduleDetails = new ArrayList<>();        //同步课堂模块详情
    /**
     * Index 0 always holds 0, the ID of the "全部" entry. Filter clicks copy the ID at the tapped
     * position into grade, subject or version.
     */
    private ArrayList<Integer> gradeId = new ArrayList<>();     //存放年级筛选项对应的ID
    private ArrayList<Integer> subjectId = new ArrayList<>();   //存放科目刷选项对应的ID
    private ArrayList<Integer> versionId = new ArrayList<>();   //存放版本筛选项对应的ID
    private ArrayList<Integer> moduleId = new ArrayList<>();    //存放模块ID

    /**
     * Read from preferences in onCreate. It is "" if no "user_id" is stored, and it is passed
     * unchanged to every presenter request.
     */
    private String jgcode;          //用户身份标志
    /**
     * These fields carry values across the asynchronous click chain. The item click sets the
     * module fields, getModuleDetailData sets the teacher and class fields, and getTongbuVideoData
     * reads them all when it navigates.
     */
    private String module_name;     //模块名
    private String module_des;      //模块描述
    private String teacher_name;    //老师名称
    private String teacher_des;     //老师描述
    private String teacher_img;     //老师头像
    private String class_name;      //课程名称
    private String videoUrl;        //视频url
    /**
     * Saved in onSubscribe so onDestroy can cancel the headline request.
     */
    private Disposable marqueeDisposable;   //跑马灯请求

    /**
     * Set on each module tap and read later in getTongbuVideoData. A second tap before the chain
     * finishes overwrites it.
     */
    private int module_id;      //模块ID
    /**
     * Pages are 1-based. Refresh, stage change and every filter click reset it to 1, and load-more
     * raises it by one before requesting.
     */
    private int page = 1;       //起始页page
    /**
     * Holds 1, 2 or 3 as set by onSchoolFilterClicked or a refresh. It starts at 1, the primary
     * stage highlighted at start, and the first requests in initData pass 1 directly.
     */
    private int school = 1;     //学段
    /**
     * 0 is the ID initAll gives the "全部" entry, so 0 requests modules without that filter.
     */
    private int grade = 0;      //年级
    private int subject = 0;    //学科
    private int version = 0;    //版本


    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongbu_ketang);
        // Binding runs before anything touches the view fields; initView and the filter setup
        // below depend on it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        //自定义轮播图
        Ads = new ArrayList<>();
        Ads.add(R.mipmap.ad1);
        Ads.add(R.mipmap.ad2);
        Ads.add(R.mipmap.ad3);

        // The same file and key must be used wherever "user_id" is written, or jgcode falls back
        // to "".
        final String PERFERENCES_NAME = "XUE_GE_Preferences";
        SharedPreferences preferences = getSharedPreferences(PERFERENCES_NAME, MODE_PRIVATE);
        jgcode = preferences.getString("user_id", "");

        // initAll must run before initFilter, so the filter adapters start on lists that already
        // hold the "全部" entry.
        initView();
        initAll();

        //初始化筛选器
        primaryFilt.setTextColor(getResources().getColor(R.color.colorNormalOrange));
        secondaryFilt.setTextColor(getResources().getColor(R.color.black));
        highFilt.setTextColor(getResources().getColor(R.color.black));

        // 中间跑马灯
        marqueeView1 = findViewById(R.id.MarqueeView1);
        marqueeView2 = findViewById(R.id.MarqueeView2);

        // initFilter and initRecyclerView create the adapters, and initData notifies
        // tongbuKetangModuleAdapter directly. So initData has to come last.
        initFilter();
        initRecyclerView();
        initData();
    }

    //初始化模块的布局管理器
    private void initRecyclerView()
    {
        // This single detail presenter is reused by every module tap.
        tongbuDetailPresenter = new TongbuDetailPresenter(this);
        tongbuModuleRecyclerView = tongbuRlModule;

        //禁止纵向滑动的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TongbuKetangActivity.this)
        {
            // Returning false means the list reports no vertical scroll. It lays out all its items
            // and leaves vertical drags to the views around it.
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };

        tongbuModuleRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter keeps this list object. getModuleData and getModuleLoadData only clear and
        // add to it and never reassign it, so notifyDataSetChanged sees their changes.
        tongbuKetangModuleAdapter = new TongbuKetangModuleAdapter(this, tongbuModuleItems);
        tongbuModuleRecyclerView.setAdapter(tongbuKetangModuleAdapter);
        tongbuKetangModuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos)
            {

                // The tap goes on only when FastClickCheck.isFastClick() returns true; otherwise
                // it is dropped before any field changes.
                if (!FastClickCheck.isFastClick())
                {
                    return;
                }

                // All three values come from the item at the tapped index, before the request
                // starts. They must still be valid when the video reply navigates.
                module_id = tongbuModuleItems.get(pos).getmModuleId();
                module_name = tongbuModuleItems.get(pos).getmHaokeModuleName();
                module_des = tongbuModuleItems.get(pos).getModuleDescription();

                // The reply arrives in getModuleDetailData.
                tongbuDetailPresenter.requestTongbuDetail(module_id, jgcode);
            }

            @Override
            public void onItemLongClick(View view, int pos)
            {


            }
        });
    }

    //下拉刷新上拉加载
    private void initData()
    {
        srlTongbu.setRefreshHeader(new MaterialHeader(this));
        srlTongbu.setRefreshFooter(new ClassicsFooter(this));

        tongbuPresenter = new TongbuPresenter(this);
        // The literals 1, 0, 0, 0 and 1 equal the starting values of school, grade, subject,
        // version and page. The first screen therefore matches the highlighted primary tab and the
        // "全部" selections.
        tongbuPresenter.requestTongbu(1, jgcode);     //初始化筛选项
        tongbuModulePresenter = new TongbuModulePresenter(this, this);
        // The reply goes to getModuleData, which replaces tongbuModuleItems.
        tongbuModulePresenter.requestTongbuModule(1, 0, 0, 0, 1, jgcode);      //初始化模块
        // The request answers later through getModuleData.
        tongbuKetangModuleAdapter.notifyDataSetChanged();

        // A pull-down brings everything back to the startup state. It resets the filters,
        // selections, stage highlight and page, then asks again for both filters and modules.
        srlTongbu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // initAll empties the filter lists before the new responses arrive. getData calls it
                // again when the filter reply comes in.
                initAll();

                //初始化数据
                school = 1;
                grade = 0;
                subject = 0;
                version = 0;
                page = 1;

                //初始化筛选器
                primaryFilt.setTextColor(getResources().getColor(R.color.colorNormalOrange));
                secondaryFilt.setTextColor(getResources().getColor(R.color.black));
                highFilt.setTextColor(getResources().getColor(R.color.black));

                // Both requests are sent after the fields are reset, so they carry 1, 0, 0, 0 and
                // 1 as in startup.
                tongbuPresenter.requestTongbu(school, jgcode);     //初始化筛选项
                tongbuModulePresenter.requestTongbuModule(school, grade, subject, version, page, jgcode);      //初始化模块

                // The header closes 400 ms later whatever the network does. The toast and
                // refreshAdatpers run at once, which redraws the reset filter rows; module data
                // appears later through getModuleData.
                refreshLayout.finishRefresh(400);
                Toast.makeText(TongbuKetangActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                refreshAdatpers();
            }
        });

        // A pull-up fetches the next page with the current filters and appends it.
        srlTongbu.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                rlAllVersion.setFocusable(true);
                rlAllVersion.setFocusableInTouchMode(true);
                rlAllVersion.requestFocus();

                // Example: after the first load, page is 1. The first pull-up sends page 2 and the
                // next sends 3. This continues until a filter, stage or refresh sets it back to 1.
                page++;
                // The reply goes to getModuleLoadData, which appends rather than replaces.
                tongbuModulePresenter.requestTongbuLoadMoreModule(school, grade, subject, version, page, jgcode);      //加载下一页模块
                refreshLayout.finishLoadMore(400);
                refreshAdatpers();
            }
        });
    }

    //筛选适配
    private void initFilter()
    {
        // All three filter rows scroll sideways.
        rlAllGrade.setLayoutManager(new LinearLayoutManager(TongbuKetangActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rlAllSubject.setLayoutManager(new LinearLayoutManager(TongbuKetangActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rlAllVersion.setLayoutManager(new LinearLayoutManager(TongbuKetangActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // Each adapter wraps the list that initAll and getData later change in place. This is why
        // a notify call is enough after those methods run.
        gradeFilterAdapter = new TongbuKetangFilterAdapter(TongbuKetangActivity.this, gradeItem);
        subjectFilterAdapter = new TongbuKetangFilterAdapter(TongbuKetangActivity.this, subjectItem);
        versionFilterAdapter = new TongbuKetangFilterAdapter(TongbuKetangActivity.this, versionItem);

        // Tapping a grade marks only that entry selected (type 1) and clears all others to type 0.
        // It then requests page 1 with the new grade and keeps the current subject and version.
        gradeFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos)
            {
                //筛选器单击事件处理
                for (int i = 0; i < gradeItem.size(); i++)
                {
                    gradeItem.get(i).setType(0);
                }
                gradeItem.get(pos).setType(1);
                L.d(gradeId.get(pos));
                // Example: if getData added a grade with ID 3 at position 1, then gradeId is [0,
                // 3], and tapping position 1 sets grade to 3.
                grade = gradeId.get(pos);
                page = 1;
                // The reply replaces the module list through getModuleData. The notify calls below
                // only redraw the selection state at once.
                tongbuModulePresenter.requestTongbuModule(school, grade, subject, version, page, jgcode);
                gradeFilterAdapter.notifyDataSetChanged();
                tongbuKetangModuleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, int pos)
            {

            }
        });

        // This works like the grade handler: it selects one subject, stores its ID in subject and
        // requests page 1.
        subjectFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos)
            {
                //筛选器单击事件处理
                for (int i = 0; i < subjectItem.size(); i++)
                {
                    subjectItem.get(i).setType(0);
                }
                subjectItem.get(pos).setType(1);
                L.d(subjectId.get(pos));
                subject = subjectId.get(pos);
                page = 1;
                tongbuModulePresenter.requestTongbuModule(school, grade, subject, version, page, jgcode);
                subjectFilterAdapter.notifyDataSetChanged();
                tongbuKetangModuleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, int pos)
            {

            }
        });

        // This works like the grade handler: it selects one version, stores its ID in version and
        // requests page 1.
        versionFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos)
            {
                //筛选器单击事件处理
                for (int i = 0; i < versionItem.size(); i++)
                {
                    versionItem.get(i).setType(0);
                }
                versionItem.get(pos).setType(1);
                L.d(versionId.get(pos));
                version = versionId.get(pos);
                page = 1;
                tongbuModulePresenter.requestTongbuModule(school, grade, subject, version, page, jgcode);
                versionFilterAdapter.notifyDataSetChanged();
                tongbuKetangModuleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int pos)
            {

            }
        });


        rlAllGrade.setAdapter(gradeFilterAdapter);
        rlAllSubject.setAdapter(subjectFilterAdapter);
        rlAllVersion.setAdapter(versionFilterAdapter);

    }


    /**
     * initBannerView needs Ads already filled. getMarquee starts an asynchronous headline request
     * whose result comes back on the main thread.
     */
    private void initView()
    {
        //沉浸式标题栏
        mImmersionBar.titleBar(tongbuToolBar).init();

        //初始化banner视图
        initBannerView(Ads);

        getMarquee();

    }

    /**
     * The view's id picks the stage, and grade, subject, version and page go back to 0, 0, 0 and
     * 1. An id outside the three cases leaves school unchanged, but still resets the other filters
     * and requests modules.
     */
    public void onSchoolFilterClicked(View view)
    {

        // These resets match getData, which calls initAll when the new stage's filters arrive, so
        // the fields agree with the reselected "全部" entries.
        grade = 0;
        subject = 0;
        version = 0;
        page = 1;
        // This replaces the presenter that the refresh listener also uses, so later refreshes go
        // through this new instance.
        tongbuPresenter = new TongbuPresenter(this);

        switch (view.getId())
        {
            case R.id.primary_filt:
                tongbuPresenter.requestTongbu(1, jgcode);
                primaryFilt.setTextColor(getResources().getColor(R.color.colorNormalOrange));
                secondaryFilt.setTextColor(getResources().getColor(R.color.black));
                highFilt.setTextColor(getResources().getColor(R.color.black));
                school = 1;
                break;
            case R.id.secondary_filt:
                tongbuPresenter.requestTongbu(2, jgcode);
                primaryFilt.setTextColor(getResources().getColor(R.color.black));
                secondaryFilt.setTextColor(getResources().getColor(R.color.colorNormalOrange));
                highFilt.setTextColor(getResources().getColor(R.color.black));
                school = 2;
                break;
            case R.id.high_filt:
                tongbuPresenter.requestTongbu(3, jgcode);
                primaryFilt.setTextColor(getResources().getColor(R.color.black));
                secondaryFilt.setTextColor(getResources().getColor(R.color.black));
                highFilt.setTextColor(getResources().getColor(R.color.colorNormalOrange));
                school = 3;
                break;
            default:
                break;
        }

        // This runs after the switch, so the request carries the newly chosen school. Example:
        // tapping the secondary tab sends (2, 0, 0, 0, 1, jgcode).
        tongbuModulePresenter.requestTongbuModule(school, grade, subject, version, page, jgcode);

        //刷新适配器
        refreshAdatpers();
    }


    /**
     * Each call rebuilds all three rows from this reply. initAll first resets each row to the "全部"
     * entry alone, so no entries from an earlier stage remain.
     */
    @Override public void getData(TongbuFilt filt)
    {
        //初始化设置
        initAll();


        //年级的解析
        List<TongbuFilt.DataBean.NianjiBean.ResultBeanX> gradeData = filt.getData().getNianji().getResult();
        String gradeName;

        // Entries are added after index 0. Example: two grades in the reply give gradeItem ["全部",
        // g1, g2] and gradeId [0, id1, id2].
        for (int i = 0; i < gradeData.size(); i++)
        {
            TongbuFilt.DataBean.NianjiBean.ResultBeanX resultBeanX = gradeData.get(i);
            gradeName = resultBeanX.getName();
            gradeItem.add(new TongbuModuleFilterItem(gradeName));
            gradeId.add(resultBeanX.getId());
        }

        gradeFilterAdapter.notifyDataSetChanged();

        //科目的解析
        String subjectName;
        List<TongbuFilt.DataBean.XuekeBean.ResultBean> subjectData = filt.getData().getXueke().getResult();

        for (int i = 0; i < subjectData.size(); i++)
        {
            TongbuFilt.DataBean.XuekeBean.ResultBean resultBean = subjectData.get(i);
            subjectName = resultBean.getName();
            subjectItem.add(new TongbuModuleFilterItem(subjectName));
            subjectId.add(resultBean.getId());
        }

        subjectFilterAdapter.notifyDataSetChanged();

        //版本解析
        String versionName;
        List<TongbuFilt.DataBean.BanbenBean.ResultBeanXX> versionData = filt.getData().getBanben().getResult();

        for (int i = 0; i < versionData.size(); i++)
        {
            TongbuFilt.DataBean.BanbenBean.ResultBeanXX resultBeanXX = versionData.get(i);
            versionName = resultBeanXX.getName();
            versionItem.add(new TongbuModuleFilterItem(versionName));
            versionId.add(resultBeanXX.getId());
        }

        versionFilterAdapter.notifyDataSetChanged();

    }

    /**
     * The list is replaced. It is cleared first, so a reply with any code other than 9 leaves an
     * empty list on screen.
     */
    @Override public void getModuleData(TongbuModule tongbuModule)
    {
        tongbuModuleItems.clear();

        // Only code 9 fills the list; any other code leaves it empty after the clear above.
        if (tongbuModule.getData().getCode() == 9)
        {
            String img;
            String count;
            String title;
            String name;
            String headIcon;
            String readCount;
            String appreciaCount;
            int mModuleId;

            // Each element of the nested result becomes one TongbuModuleItem. getId supplies the
            // ID that a later tap sends to the detail request.
            List<TongbuModule.DataBean.ResultBeanX.ResultBean> tongbuModuleD = tongbuModule.getData().getResult().getResult();

            for (int i = 0; i < tongbuModuleD.size(); i++)
            {
                //cover,chapter,cname,zname,teancherName,readcount,praisecount,mModuleId
                TongbuModule.DataBean.ResultBeanX.ResultBean resultBean = tongbuModuleD.get(i);
                img = resultBean.getShu_img();
                count = String.valueOf(resultBean.getCount());
                title = resultBean.getName();
                name = resultBean.getInfo();
                // These three values are fixed literals rather than response data, so every item
                // gets the same ones.
                headIcon = "李华";
                readCount = "188";
                appreciaCount = "123";
                mModuleId = resultBean.getId();
                tongbuModuleItems.add(new TongbuModuleItem(img, count, title, name, headIcon, readCount, appreciaCount, mModuleId));
            }

            tongbuKetangModuleAdapter.notifyDataSetChanged();
        } else
        {
            tongbuModuleItems.clear();
            tongbuKetangModuleAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Load-more replies are appended to the current items. Unlike getModuleData, this method never
     * clears the list when the code is 9.
     */
    @Override public void getModuleLoadData(TongbuModule tongbuModule)
    {

        if (tongbuModule.getData().getCode() == 9)
        {
            String img;
            String count;
            String title;
            String name;
            String headIcon;
            String readCount;
            String appreciaCount;
            int mModuleId;

            List<TongbuModule.DataBean.ResultBeanX.ResultBean> tongbuModuleD = tongbuModule.getData().getResult().getResult();

            for (int i = 0; i < tongbuModuleD.size(); i++)
            {
                //cover,chapter,cname,zname,teancherName,readcount,praisecount,mModuleId
                TongbuModule.DataBean.ResultBeanX.ResultBean resultBean = tongbuModuleD.get(i);
                img = resultBean.getShu_img();
                count = String.valueOf(resultBean.getCount());
                title = resultBean.getName();
                name = resultBean.getInfo();
                headIcon = "李华";
                readCount = "188";
                appreciaCount = "123";
                mModuleId = resultBean.getId();
                tongbuModuleItems.add(new TongbuModuleItem(img, count, title, name, headIcon, readCount, appreciaCount, mModuleId));
            }
            tongbuKetangModuleAdapter.notifyDataSetChanged();
        } else
        {
            // With any code other than 9, the list is left unchanged in both branches and the
            // adapter is only redrawn.
            if (!tongbuModuleItems.isEmpty())
            {
                tongbuKetangModuleAdapter.notifyDataSetChanged();
            } else
            {
                tongbuModuleItems.clear();
                tongbuKetangModuleAdapter.notifyDataSetChanged();
            }

        }

    }


    /**
     * Resets every filter pair to a single "全部" entry with ID 0, marked selected (type 1). The
     * module list is left to getModuleData, which replaces it. Callers rely on index 0 always being this entry. onCreate runs it
     * before initFilter, so the adapters start on non-empty lists.
     */
    public void initAll()
    {
        // The ID lists and item lists are cleared together so their indexes stay aligned after the
        // adds below.
        gradeId.clear();
        subjectId.clear();
        versionId.clear();

        gradeItem.clear();
        subjectItem.clear();
        versionItem.clear();

        gradeItem.add(new TongbuModuleFilterItem("全部"));
        subjectItem.add(new TongbuModuleFilterItem("全部"));
        versionItem.add(new TongbuModuleFilterItem("全部"));
        gradeId.add(0);
        subjectId.add(0);
        versionId.add(0);

        // Each row starts with its "全部" entry selected, which matches grade, subject and version
        // being 0.
        subjectItem.get(0).setType(1);
        gradeItem.get(0).setType(1);
        versionItem.get(0).setType(1);

    }

    /**
     * This redraws the module list and all three filter rows. It only repaints the current list
     * contents and sends no request.
     */
    public void refreshAdatpers()
    {
        tongbuKetangModuleAdapter.notifyDataSetChanged();
        gradeFilterAdapter.notifyDataSetChanged();
        subjectFilterAdapter.notifyDataSetChanged();
        versionFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Second step of the click chain: item click, then detail, then video, then navigation. Only
     * element 0 of the result is read; a code 9 response with no entry shows the failure toast.
     */
    @Override public void getModuleDetailData(TongbuDetail tongbuDetail)
    {

        // A new video presenter is built for every detail reply; only the newest one is kept in
        // the field.
        tongbuModuleVideoPresenter = new TongbuModuleVideoPresenter(this);

        // The isEmpty check runs only when the code is 9, and it keeps get(0) below from running
        // on an empty result.
        if (tongbuDetail.getData().getCode() == 9 && !tongbuDetail.getData().getResult().isEmpty())
        {

            List<TongbuDetail.DataBean.ResultBean> tongbuDetailBeans = tongbuDetail.getData().getResult();
            teacher_name = tongbuDetailBeans.get(0).getTeacher_name();
            teacher_des = tongbuDetailBeans.get(0).getTeacher_content();
            teacher_img = tongbuDetailBeans.get(0).getTeacher_image();
            class_name = tongbuDetailBeans.get(0).getName();

            //请求视频
            tongbuModuleVideoPresenter.requestTongbuVideo(tongbuDetailBeans.get(0).getVkname(), jgcode);
        } else
        {
            // Any other code, or an empty result, ends the chain here with a toast and no
            // navigation.
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Opens the detail screen on 9, with videoUrl set to the new address, and on 7, after a
     * membership toast, with videoUrl keeping whatever value it held before. On any other code,
     * nothing opens.
     * The module and teacher fields sent along were set by the item click and by
     * getModuleDetailData.
     */
    @Override public void getTongbuVideoData(TongbuModuleVideo tongbuModuleVideo)
    {

        // Code 9 stores the new video address. Code 7 shows a toast and still navigates, and any
        // other code returns before navigation.
        if (tongbuModuleVideo.getData().getCode() == 9)
        {
            videoUrl = tongbuModuleVideo.getData().getResult().getBiaozhun();
        } else if (tongbuModuleVideo.getData().getCode() == 7)
        {

            //非会员处理
            Toast.makeText(TongbuKetangActivity.this, "需开通会员观看", Toast.LENGTH_SHORT).show();

        } else
        {
            return;
        }

        // Opens the route registered under this path. The extra keys here must match those the
        // target screen reads.
        ARouter.getInstance().build("/syrivia/haoke/TongbuDetailActivity")
                .withInt("module_id", module_id)
                .withString("module_name", module_name)
                .withString("module_des", module_des)
                .withString("teacher_name", teacher_name)
                .withString("teacher_des", teacher_des)
                .withString("teacher_img", teacher_img)
                .withString("class_name", class_name)
                .withString("videoUrl", videoUrl)
                .navigation();


        // All four values are logged under the tag "module_id". String.valueOf turns a null field
        // into "null".
        Log.d("module_id", String.valueOf(teacher_name));
        Log.d("module_id", String.valueOf(teacher_des));
        Log.d("module_id", String.valueOf(teacher_img));
        Log.d("module_id", String.valueOf(videoUrl));

    }


    //返回
    public void onViewClicked()
    {
        // Closes this screen and returns to the previous one.
        finish();
    }

    private void initBannerView(final List<Integer> ads)
    {
        //加载banner数据
        banner = tongbuBanner;
        // The banner's data is the list of resource IDs; the adapter below turns each one into an
        // image.
        banner.setBannerData(ads);

        //自定义轮播的adapter
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position)
            {
                // Glide loads the Integer at this position as an Android resource ID into the
                // page's ImageView.
                Glide.with(TongbuKetangActivity.this).load(ads.get(position)).into(((ImageView) view));
            }
        });

        //banner的动画
        banner.setPageTransformer(Transformer.Default);
    }

    //头条
    public void onToutiaoClick()
    {
        // Opens the same route that a tap on either headline line opens.
        ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                .navigation();
    }

    /**
     * Flipping starts and stops with visibility. onStart follows onCreate, so both marquee fields
     * are already assigned here.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        marqueeView1.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        marqueeView1.stopFlipping();
        marqueeView2.stopFlipping();
    }

    /**
     * Disposing before super.onDestroy cancels the headline request, so a late reply does not
     * reach views of a destroyed activity.
     */
    @Override
    protected void onDestroy()
    {
        if (marqueeDisposable != null)
        {
            marqueeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fetches the headline list once, shows titles on the first marquee and summaries on the
     * second, and closes the loading dialog when the reply or error arrives.
     */
    private void getMarquee()
    {

        // A dialog is created only when none exists; onNext and onError set the field back to null
        // after closing it.
        if (mWeiboDialog == null)
        {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(TongbuKetangActivity.this, "加载中...");
        }

        L.d("requestMarqueeList");
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // views can be touched inside them.
        RetrofitHelper.getInstance().getServer().
                getToutiaoMarquee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToutiaoMarqueeBean>() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // The Disposable arrives here before any item and is kept for onDestroy.
                        marqueeDisposable = d;
                    }

                    // This callback is posted to the main thread. It therefore runs only after
                    // onCreate has returned and assigned marqueeView1 and marqueeView2 with
                    // findViewById.
                    @Override
                    public void onNext(ToutiaoMarqueeBean toutiaoMarqueeBean)
                    {
                        List<String> info1 = new ArrayList<>();
                        List<String> info2 = new ArrayList<>();

                        // The dialog is closed only if it is still showing; the field is cleared
                        // so a later getMarquee call would make a new one.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing())
                        {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Only errno 0 fills the marquees; any other value shows a toast and
                        // leaves them empty.
                        if (toutiaoMarqueeBean.getErrno() == 0)
                        {
                            List<ToutiaoMarqueeBean.DataBean> dataBeans = toutiaoMarqueeBean.getData();
                            // info1 and info2 are filled from the same item at each index, so line
                            // i of both marquees belongs to the same headline.
                            for (int i = 0; i < dataBeans.size(); i++)
                            {
                                ToutiaoMarqueeBean.DataBean itemData = dataBeans.get(i);
                                info1.add(itemData.getTitle());
                                info2.add(itemData.getJianjie());
                            }

                            // Each marquee item enters with the top-in animation and leaves with
                            // the bottom-out animation.
                            marqueeView1.startWithList(info1, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            // Every item opens the same route; the tapped position is not used.
                            marqueeView1.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView)
                                {

                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                                            .navigation();

                                }
                            });
                            marqueeView2.startWithList(info2, R.anim.anim_top_in, R.anim.anim_bottom_out);
                            marqueeView2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView)
                                {

                                    ARouter.getInstance().build("/syrivia/toutiao/ToutiaoActivity")
                                            .navigation();

                                }
                            });
                        } else
                        {
                            // The marquees stay empty and the dialog has already been closed
                            // above.
                            Toast.makeText(TongbuKetangActivity.this, "读取失败..", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On failure the dialog is closed the same way as in onNext, and nothing
                        // else is shown on screen.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing())
                        {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // The error goes only to the L.d debug log, under the "module_id" prefix.
                        L.d("module_id" + e.toString());
                    }

                    // Nothing needs doing at completion; onNext has already updated the marquees
                    // and closed the dialog.
                    @Override
                    public void onComplete()
                    {

                    }
                });

    }

}
