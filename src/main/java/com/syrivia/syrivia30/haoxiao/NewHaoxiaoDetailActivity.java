/*
 * Shows one school's detail page, with header images, name, rating, address and description, rows
 * of activity and honor tags, and course and teacher lists loaded from the server by school id.
 * ARouter fills the school_* fields from the launch intent first, and every later step reads those
 * fields. Two RxJava requests run at once, share one loading dialog and one CompositeDisposable,
 * and append into lists that the RecyclerView adapters were built on. Scrolling drives a parallax
 * offset on the header image and switches the status-bar font and the title row when the app bar
 * is fully collapsed. Three location views open a map route, and the phone icon opens the dialer.
 */
package com.syrivia.syrivia30.haoxiao;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.haoxiao.HaoxiaoDetailRewardAdapter;
import com.syrivia.syrivia30.adapter.haoxiao.HaoxiaoDetailTagAdapter;
import com.syrivia.syrivia30.adapter.haoxiao.NewHaoxiaoDetailModuleAdapter;
import com.syrivia.syrivia30.adapter.haoxiao.NewHaoxiaoTeacherAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.GridSpacingItemDecoration;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoDetailTag;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoModule;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoTeacher;
import com.syrivia.syrivia30.haoxiao.bean.NewHaoxiaoTeacherItem;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.NewHaoxiaoDetailModuleItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHaoxiaoDetailActivity extends BaseActivity {

    @Autowired
    String school_id;

    @Autowired
    String school_name;

    @Autowired
    String school_img;

    /**
     * Parsed as a float in initView and halved for the rating bar, while the text label shows the
     * raw string.
     */
    @Autowired
    String school_rating;

    @Autowired
    String school_back;

    @Autowired
    String school_location;

    @Autowired
    String school_phone;

    @Autowired
    String school_content;

    @Autowired
    String school_latitude;

    @Autowired
    String school_longitude;

    /**
     * initMockData calls size() on both lists, so the launch intent must carry both extras or
     * onCreate throws a NullPointerException.
     */
    @Autowired
    ArrayList<String> school_huodong;

    @Autowired
    ArrayList<String> school_rongyu;

    @BindView(R.id.ivParallax)
    ImageView ivParallax;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnProfileBack)
    ImageView btnProfileBack;

    @BindView(R.id.btnMsg)
    View btnMsg;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.profile_appbar)
    AppBarLayout profileAppbar;

    @BindView(R.id.ivHead)
    NiceImageView ivHead;

    @BindView(R.id.tvNickname)
    TextView tvNickname;

    @BindView(R.id.btnAddFollow)
    TextView btnAddFollow;

    @BindView(R.id.locationButton)
    View locationButton;

    @BindView(R.id.tvSchoolRating)
    TextView tvSchoolRating;

    @BindView(R.id.school_rating)
    SimpleRatingBar schoolRating;

    @BindView(R.id.detailLocation)
    TextView detailLocation;

    @BindView(R.id.detailLocationIcon)
    ImageView detailLocationIcon;

    @BindView(R.id.detailDistance)
    TextView detailDistance;

    @BindView(R.id.divider2)
    View divider2;

    @BindView(R.id.school_detail_tag_recyclerview)
    RecyclerView schoolDetailTagRecyclerview;

    @BindView(R.id.school_detailTag_rl)
    RelativeLayout schoolDetailTagRl;

    @BindView(R.id.school_detail_reward_recyclerview)
    RecyclerView schoolDetailRewardRecyclerview;

    @BindView(R.id.school_detailReward_rl)
    RelativeLayout schoolDetailRewardRl;

    @BindView(R.id.tvSchoolDescription)
    TextView tvSchoolDescription;

    @BindView(R.id.detail_module_recyclerView)
    RecyclerView detailModuleRecyclerView;

    @BindView(R.id.detail_teacher_recyclerView)
    RecyclerView detailTeacherRecyclerView;

    @BindView(R.id.ivDetailPhoneCall)
    ImageView ivDetailPhoneCall;

    @BindView(R.id.ll)
    LinearLayout linearLayout;

    @BindView(R.id.rl_allinfo)
    ConstraintLayout rlAllinfo;

    @BindView(R.id.kechenghint)
    TextView kechenghint;

    @BindView(R.id.teacherhint)
    TextView teacherhint;

    ImageView ivProfileShare;
    ImageView ivPublicVerify;

    /**
     * Holds half the latest refresh-header drag offset, applied as the header image's translation.
     */
    private int mOffset = 0;
    /**
     * The two flags track which status-bar font is set, so ImmersionBar is re-initialized only
     * when the state changes. Each code path flips both flags together, so exactly one of them is
     * true.
     */
    boolean isblack = false;
    boolean iswhite = true;

    private HaoxiaoDetailTagAdapter haoxiaoDetailTagAdapter;
    /**
     * These lists belong to the activity and are handed to the adapters. initMockData and the two
     * response handlers append to them.
     */
    private ArrayList<HaoxiaoDetailTag> detailTags = new ArrayList<>();
    private ArrayList<HaoxiaoDetailTag> detailRewards = new ArrayList<>();
    private ArrayList<NewHaoxiaoDetailModuleItem> newHaoxiaoDetailModuleBeans = new ArrayList<>();
    private ArrayList<NewHaoxiaoTeacherItem> newHaoxiaoTeacherItems = new ArrayList<>();

    private NewHaoxiaoDetailModuleAdapter newHaoxiaoDetailModuleAdapter;
    private NewHaoxiaoTeacherAdapter newHaoxiaoTeacherAdapter;

    private Context context;
    /**
     * One loading dialog shared by both requests. It is null when none is open.
     */
    private Dialog mWeiboDialog;
    /**
     * Collects both request subscriptions so onDestroy can cancel them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_new_haoxiao_detail);
        // Must run before initView, which reads every injected field.
        ARouter.getInstance().inject(this);
        // Binding needs the views that setContentView just inflated.
        ButterKnife.bind(this);
        initView();
        initListener();
        initRecyclerView();
        // Runs after initRecyclerView, so it fills the same lists the tag and reward adapters were
        // given.
        initMockData();
    }

    /**
     * Wraps each activity string in a HaoxiaoDetailTag for the horizontal tag row, and each honor
     * string for the two-column reward grid. The order of the strings is kept.
     */
    private void initMockData() {
        // 活动标签与荣誉标签来自跳转参数
        for (int i = 0; i < school_huodong.size(); i++) {
            HaoxiaoDetailTag tagBean = new HaoxiaoDetailTag(school_huodong.get(i));
            detailTags.add(tagBean);
        }
        for (int i = 0; i < school_rongyu.size(); i++) {
            HaoxiaoDetailTag tagBean = new HaoxiaoDetailTag(school_rongyu.get(i));
            detailRewards.add(tagBean);
        }
    }

    private void initRecyclerView() {

        // tag 标签 recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        schoolDetailTagRecyclerview.setLayoutManager(linearLayoutManager);
        haoxiaoDetailTagAdapter = new HaoxiaoDetailTagAdapter(this, detailTags);
        schoolDetailTagRecyclerview.setAdapter(haoxiaoDetailTagAdapter);


        // reward 标签 recyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        schoolDetailRewardRecyclerview.setLayoutManager(gridLayoutManager);
        schoolDetailRewardRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        HaoxiaoDetailRewardAdapter rewardAdapter = new HaoxiaoDetailRewardAdapter(this, detailRewards);
        schoolDetailRewardRecyclerview.setAdapter(rewardAdapter);


        // module 模块 recyclerView
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        detailModuleRecyclerView.setLayoutManager(linearLayoutManager1);
        newHaoxiaoDetailModuleAdapter = new NewHaoxiaoDetailModuleAdapter(this, newHaoxiaoDetailModuleBeans);
        detailModuleRecyclerView.setAdapter(newHaoxiaoDetailModuleAdapter);


        // teacher 教师 recyclerView
        detailTeacherRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        newHaoxiaoTeacherAdapter = new NewHaoxiaoTeacherAdapter(this, newHaoxiaoTeacherItems);
        detailTeacherRecyclerView.setAdapter(newHaoxiaoTeacherAdapter);


    }

    private void initListener() {
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Halving the drag gives a parallax effect: a 120 px pull moves the image down 60
                // px.
                mOffset = offset / 2;
                ivParallax.setTranslationY(mOffset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                // Finishes the refresh at once with no delay, so a pull-down only moves the image
                // and never reloads anything.
                refreshLayout.finishRefresh(0);
            }

        });


        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, and the header image follows it.
        profileAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ivParallax.setTranslationY(verticalOffset);

                // Exact equality matches only full collapse. For example, with a 600 px app bar
                // and a 150 px toolbar, it matches only at an offset of -450.
                if (Math.abs(verticalOffset) == appBarLayout.getHeight() - toolbar.getHeight()) {
                    // The guard makes the dark-font switch happen once per collapse, not on every
                    // offset event.
                    if (!isblack) {
                        mImmersionBar.statusBarDarkFont(true).init();
                        isblack = true;
                        iswhite = false;
                    }
                    // The title row is visible only while the bar is collapsed.
                    linearLayout.setVisibility(View.VISIBLE);
                    collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));
                } else {
                    if (!iswhite) {
                        // If the device cannot show dark status-bar text, the flags stay
                        // unchanged, and this check runs again on every later offset event.
                        if (ImmersionBar.isSupportStatusBarDarkFont()) {
                            mImmersionBar.statusBarDarkFont(false).init();
                            isblack = false;
                            iswhite = true;
                        }
                    }
                    linearLayout.setVisibility(View.INVISIBLE);
                    collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Fills the header and info views from the injected fields, then starts both server requests.
     */
    private void initView() {

        mImmersionBar.titleBar(toolbar)
                .init();


        tvNickname.setText(school_name);
        tvTitle.setText(school_name);
        RequestOptions options = new RequestOptions();
        // circleCrop renders the school logo as a circle.
        Glide.with(this).load(school_img).apply(options.circleCrop()).into(ivHead);
        Glide.with(this).load(school_back).into(ivParallax);
        // A rating of "8" puts 4.0 on the rating bar. Float.valueOf throws NumberFormatException
        // for text that is not a number and NullPointerException for null, so the launch intent
        // must carry a numeric rating.
        schoolRating.setRating(Float.valueOf(school_rating)/2);
        // The label is formatted from the raw string, so it shows "8" while the bar shows 4 stars.
        String school_rate = String.format(getResources().getString(R.string.rating), school_rating);
        tvSchoolRating.setText(school_rate);


        //通过 Location展示详情label

        detailLocation.setText(school_location);
        tvSchoolDescription.setText(school_content);


        // These start before initRecyclerView creates the adapters. Results arrive through the
        // main-thread scheduler, which posts them, so the handlers run after onCreate has returned
        // and the adapters exist.
        getSchoolModule(school_id);
        getSchoolTeacher(school_id);

    }

    /**
     * Loads the school's courses on an IO thread and handles the reply on the main thread. Rows
     * are appended to the module list, and an empty-state hint is shown when the server returns no
     * courses.
     */
    private void getSchoolModule(String school_id) {
        // A dialog is created only if none exists. getSchoolTeacher runs right after this and
        // finds this dialog, so the two requests share it.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(NewHaoxiaoDetailActivity.this, "加载中..");

        }
        L.d("requestSchoolModule");
        RetrofitHelper.getInstance().getServer().getHaoxiaoModule(school_id).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<HaoxiaoModule>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HaoxiaoModule haoxiaoModule) {
                // Whichever request responds first closes the shared dialog and sets it to null.
                // The later one then finds null and skips this step.
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                int errno = haoxiaoModule.getErrno();
                // An errno of 0 means success. Any other value only shows the failure toast and
                // leaves the list and hint as they were.
                if (errno == 0) {
                    List<HaoxiaoModule.DataBean> data = haoxiaoModule.getData();
                    if (data.isEmpty()) {
                        kechenghint.setVisibility(View.VISIBLE);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            HaoxiaoModule.DataBean dataBean = data.get(i);
                            String course_cover = dataBean.getCourse_cover();
                            String course_name = dataBean.getCourse_name();
                            String sale_count = dataBean.getSale_count();
                            String purchase_price = dataBean.getPurchase_price();
                            String course_price = dataBean.getCourse_price();
                            String content = dataBean.getContent();
                            // A null or empty sale count is shown as "0".
                            if (TextUtils.isEmpty(sale_count)) {
                                sale_count = "0";
                            }
                            // The arguments go in the order cover, name, content, purchase price,
                            // course price, sale count, with content placed before the two prices.
                            newHaoxiaoDetailModuleBeans.add(new NewHaoxiaoDetailModuleItem(course_cover, course_name,
                                    content, purchase_price, course_price, sale_count));
                        }
                        kechenghint.setVisibility(View.GONE);
                        // Rows are appended, not replaced. Only initView calls this method, once
                        // per activity creation.
                        newHaoxiaoDetailModuleAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(NewHaoxiaoDetailActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                L.d("module_id" + e.toString());
                Toast.makeText(NewHaoxiaoDetailActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same flow as getSchoolModule, but for teachers: each reply row gives a portrait and a name
     * for the horizontal teacher list, with its own empty-state hint.
     */
    private void getSchoolTeacher(String school_id) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(NewHaoxiaoDetailActivity.this, "加载中...");

        }
        L.d("requestSchoolTeacher");
        RetrofitHelper.getInstance().getServer().getHaoxiaoTeacher(school_id).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Observer<HaoxiaoTeacher>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HaoxiaoTeacher haoxiaoTeacher) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                int errno = haoxiaoTeacher.getErrno();
                if (errno == 0) {
                    List<HaoxiaoTeacher.DataBean> data = haoxiaoTeacher.getData();
                    if (data.isEmpty()) {
                        teacherhint.setVisibility(View.VISIBLE);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            HaoxiaoTeacher.DataBean dataBean = data.get(i);
                            String portrait = dataBean.getPortrait();
                            String teacher_name = dataBean.getTeacher_name();

                            newHaoxiaoTeacherItems.add(new NewHaoxiaoTeacherItem(portrait, teacher_name));
                        }
                        teacherhint.setVisibility(View.GONE);
                        newHaoxiaoTeacherAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(NewHaoxiaoDetailActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                L.d("module_id" + e.toString());
                Toast.makeText(NewHaoxiaoDetailActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * The back button closes the page. ACTION_DIAL opens the dialer with "tel:" plus the school
     * phone filled in, and the user still has to place the call.
     */
    @OnClick({R.id.btnProfileBack, R.id.ivDetailPhoneCall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnProfileBack:
                finish();
                break;
            case R.id.ivDetailPhoneCall:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + school_phone));
                startActivity(intent);
                break;
        }

    }

    /**
     * This handler and the next two send the same map route with longitude, latitude and address,
     * so any of the three location views opens the map.
     */
    @OnClick(R.id.locationButton)
    public void onLocationClicked() {
        ARouter.getInstance().build("/syrivia/haoxiao/MapActivity").withString("longitude", school_longitude)
                .withString("latitude", school_latitude).withString("school_location", school_location).navigation();
        Log.d("latln", school_longitude);
        Log.d("latln", school_latitude);

    }

    @OnClick(R.id.detailLocationIcon)
    public void onViewClicked() {
        ARouter.getInstance().build("/syrivia/haoxiao/MapActivity").withString("longitude", school_longitude)
                .withString("latitude", school_latitude).withString("school_location", school_location).navigation();
        Log.d("latln", school_longitude);
        Log.d("latln", school_latitude);
    }

    @OnClick(R.id.detailLocation)
    public void onViewLocationClicked() {
        ARouter.getInstance().build("/syrivia/haoxiao/MapActivity").withString("longitude", school_longitude)
                .withString("latitude", school_latitude).withString("school_location", school_location).navigation();
        Log.d("latln", school_longitude);
        Log.d("latln", school_latitude);
    }

    @Override
    protected void onDestroy() {
        // clear() cancels any request still in progress, so a late response cannot touch the
        // destroyed views. It leaves the container itself usable.
        compositeDisposable.clear();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        super.onDestroy();
    }
}
