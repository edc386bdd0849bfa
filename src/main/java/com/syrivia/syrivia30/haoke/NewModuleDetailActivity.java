/*
 * Shows one course module. The title, tag rows and lesson count come from route extras injected at
 * creation, while the lesson list, tutor card and playing video come from two chained server
 * calls. Each onResume fetches the user's membership level first, and only on success loads the
 * module's lessons, so the vip flags on the list are computed from the level just fetched. Lesson
 * taps read the shared isVip field to decide between playing a lesson and opening the membership
 * page. A bottom sheet starts hidden, and both request subscriptions are held in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.syrivia.syrivia30.haoke;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.ModuleDetailTagAdapter;
import com.syrivia.syrivia30.adapter.NewModuleDetailAdapter;
import com.syrivia.syrivia30.adapter.TutorTagAdapter;
import com.syrivia.syrivia30.adapter.apiBeans.NewModuleDetailBean;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeDetailItem;
import com.syrivia.syrivia30.recyclerviewBeans.ModuleDetailTagItem;
import com.syrivia.syrivia30.utils.TryToSeeVideo;
import com.yinglan.scrolllayout.ScrollLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewModuleDetailActivity extends BaseActivity {

    /**
     * Route extras, filled by ARouter injection during onCreate. The text and tag extras feed the
     * header views in initView; course_id and tutor_id are sent with the module request, and
     * tutor_id also goes into the tutor page link.
     */
    @Autowired
    String module_name;

    @Autowired
    String class_count;

    @Autowired
    String course_id;

    @Autowired
    ArrayList<String> module_tag;

    @Autowired
    String module_play;

    @Autowired
    ArrayList<String> tutor_tag;

    @Autowired
    String module_content;

    @Autowired
    String tutor_id;

    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.module_tag_recyclerview)
    RecyclerView moduleTagRecyclerview;

    @BindView(R.id.module_watch)
    TextView moduleWatch;

    @BindView(R.id.tutor_tag_recyclerview)
    RecyclerView tutorTagRecyclerview;

    @BindView(R.id.module_description)
    TextView moduleDescription;

    @BindView(R.id.module_no_description)
    TextView moduleNoDescription;

    @BindView(R.id.module_detail_name)
    TextView moduleDetailName;

    @BindView(R.id.module_des_tag)
    TextView moduleDesTag;

    @BindView(R.id.module_period)
    TextView modulePeriod;

    private NewModuleDetailAdapter newModuleDetailAdapter;
    /**
     * Backing list of the lesson adapter; a list position is a lesson index, with index 0 the
     * first lesson. It is cleared and refilled in place on each successful load.
     */
    private ArrayList<HaokeDetailItem> haokeDetailItems = new ArrayList<>();
    private ArrayList<ModuleDetailTagItem> moduleDetailTagItems = new ArrayList<>();
    private ArrayList<ModuleDetailTagItem> tutorTagItems = new ArrayList<>();

    @BindView(R.id.btnBack)
    View btnBack;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.textBashou)
    TextView textBashou;
    @BindView(R.id.new_video_player)
    CardView newVideoPlayer;
    @BindView(R.id.btnFav)
    ImageView btnFav;
    @BindView(R.id.tutor_name)
    TextView moduleTutorName;
    @BindView(R.id.tutor_des)
    TextView moduleTutorDes;
    @BindView(R.id.tutor_tag)
    TextView moduleTutorTag;
    @BindView(R.id.tutor_avatar)
    ImageView moduleTutorAvatar;
    @BindView(R.id.mulu_recyclerview)
    RecyclerView muluRecyclerview;
    @BindView(R.id.scrollDownLayout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.bashou_new)
    View bashouNew;
    @BindView(R.id.bofang_icon)
    ImageView bofangIcon;
    @BindView(R.id.videoPlaer)
    TryToSeeVideo videoPlaer;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.appbar)
    ConstraintLayout appbar;
    @BindView(R.id.tutor_link)
    View tutorLink;
    @BindView(R.id.tutor_view)
    View tutorView;

    /**
     * Read once from preferences in onCreate. It is an empty string when nothing is stored, and it
     * is still sent to both requests.
     */
    private String user_id;

    private String video_url;
    private String video_name;
    private String course_des;
    /**
     * Membership level from the user request. At 0, lessons after the first are locked; at 1 or
     * more, all are open; a negative value only triggers an error toast. It stays 0 until the
     * first user response arrives.
     */
    private int isVip;

    private View headerView;

    private ModuleDetailTagAdapter moduleDetailTagAdapter;
    private TutorTagAdapter tutorTagAdapter;

    /**
     * Holder for the list header. It is created in onCreate before initView, which writes the
     * lesson count through it.
     */
    private DetailViewHolder dvH;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Views of the header layout that sits above the lesson list. ButterKnife.bind fills its
     * fields through the matching ViewBinding class.
     */
    static class DetailViewHolder {
        @BindView(R.id.module_detail_hint)
        View moduleDetailHint;
        @BindView(R.id.plus_icon)
        ImageView plusIcon;
        @BindView(R.id.mulu_tag)
        TextView muluTag;
        @BindView(R.id.tagIndicator)
        View tagIndicator;
        @BindView(R.id.total_module)
        TextView totalModule;

        DetailViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_module_detail);
        ButterKnife.bind(this);
        // Same preference file that getUserInfo later writes the svip level into.
        SharedPreferences sharedPreferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        headerView = headerView = this.getLayoutInflater().inflate(R.layout.detail_head_view, null, false);
        // Injection must come before initView, which reads the injected tag lists and text extras.
        ARouter.getInstance().inject(this);
        // The header must already be inflated here, and the holder must exist before initView sets
        // its lesson count.
        dvH = new DetailViewHolder(headerView);
        initView();
    }

    private void initData() {
        // Called only from a successful user-info response, so the vip flags built during the load
        // use the fresh isVip.
        getModuleDetail(tutor_id, course_id, user_id);
    }


    private void initView() {

        mImmersionBar.titleBar(appbar).init();

        //绑定信息
        moduleDescription.setText(module_content);
        moduleDetailName.setText(module_name);
        // For example, a class_count of "12" shows 共12讲 in the header.
        dvH.totalModule.setText("共" + class_count + "讲");
        moduleWatch.setText(module_play);

        // Overriding canScrollHorizontally to return false stops the tag row from being swiped
        // sideways.
        LinearLayoutManager moduleTagLinearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // One tag item per injected string, kept in the order the route gave.
        for (int i = 0; i <module_tag.size() ; i++) {
            moduleDetailTagItems.add(new ModuleDetailTagItem(module_tag.get(i)));
        }

        moduleTagRecyclerview.setLayoutManager(moduleTagLinearLayoutManager);
        moduleDetailTagAdapter = new ModuleDetailTagAdapter(moduleDetailTagItems);
        moduleTagRecyclerview.setAdapter(moduleDetailTagAdapter);


        LinearLayoutManager tutorTagLinearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        for (int i = 0; i <tutor_tag.size(); i++) {
            tutorTagItems.add(new ModuleDetailTagItem(tutor_tag.get(i)));
        }

        tutorTagRecyclerview.setLayoutManager(tutorTagLinearLayoutManager);
        tutorTagAdapter = new TutorTagAdapter(tutorTagItems);
        tutorTagRecyclerview.setAdapter(tutorTagAdapter);

        // Max offset is half the screen height cast to int; for example, a height of 1921 gives
        // 960.
        scrollDownLayout.setMinOffset(60);
        scrollDownLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight(this) * 0.5));
        scrollDownLayout.setExitOffset(10);
        scrollDownLayout.setIsSupportExit(true);
        scrollDownLayout.setAllowHorizontalScroll(false);
        scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The sheet starts in its exit state. A tap on bashouNew opens it, and a tap on root sends
        // it back.
        scrollDownLayout.setToExit();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        muluRecyclerview.setLayoutManager(manager);
        newModuleDetailAdapter = new NewModuleDetailAdapter(haokeDetailItems);

        newModuleDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes haokeDetailItems directly. Index 0 is the free first lesson,
                // so it plays for every user.
                if(position >= 0){
                    // Non-members tapping a later lesson are sent to the membership page and the
                    // current video keeps playing. The tutor card below still switches to the
                    // tapped lesson.
                    if (isVip == 0 && position > 0) {
                        Toast.makeText(NewModuleDetailActivity.this, "您还不是Plus会员，请前往开通", Toast.LENGTH_SHORT).show();
                        // Opens the web page route with the stored user_id as the uid query value,
                        // titled for membership.
                        ARouter.getInstance().build("/xuege/net/NewH5")
                                .withString("content", "http://app.courses.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id)
                                .withString("title", "会员开通")
                                .navigation();
                    } else{
                        // 其他项的type都改为0, 当前项改为1
                        for (int i = 0; i < haokeDetailItems.size(); i++) {
                            haokeDetailItems.get(i).setType(0);
                        }
                        haokeDetailItems.get(position).setType(1);

                        // 切换视频
                        video_url = haokeDetailItems.get(position).getmLive_url();
                        video_name = haokeDetailItems.get(position).getmItemName();
                        // Each lesson carries its own url and title, so switching needs no new
                        // request.
                        videoPlaer.setUp(video_url , video_name);
                        videoPlaer.startVideo();
                        // The flag is static on Jzvd, so it applies process-wide. It is set again
                        // after every startVideo, both here and in the load.
                        Jzvd.SAVE_PROGRESS  = false;
                    }

                    moduleTutorName.setText(haokeDetailItems.get(position).getmTeacher_name());
                    moduleTutorDes.setText(haokeDetailItems.get(position).getmTeacher_des());
                    Glide.with(NewModuleDetailActivity.this).load(haokeDetailItems.get(position).getmTeacher_img()).into(moduleTutorAvatar);

                    // Redraws the whole list, since both the old and the new selected rows may
                    // have changed type.
                    newModuleDetailAdapter.notifyDataSetChanged();
                }
            }
        });

        muluRecyclerview.setAdapter(newModuleDetailAdapter);
        // Added after setAdapter; this header shows the lesson count set earlier in initView.
        newModuleDetailAdapter.addHeaderView(headerView);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollDownLayout.scrollToExit();
            }
        });

        bashouNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollDownLayout.setToOpen();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first show, so every return to the page fetches the user again and then the
        // lessons.
        getUserInfo(user_id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the page leaves the foreground. On the next resume, a
        // successful load restarts the first lesson and resets the selection to item 0.
        TryToSeeVideo.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Disposing both request subscriptions means responses arriving afterward are not
        // delivered to a destroyed page.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void getModuleDetail(String tutor_id, String course_id, String user_id) {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views and haokeDetailItems are touched.
        RetrofitHelper.getInstance().getServer().getModuleDetail(tutor_id, course_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewModuleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(NewModuleDetailBean bean) {
                        // errno 0 is success. Any other value only shows a retry toast and leaves
                        // the current list and video as they are.
                        if (bean.getErrno() == 0) {
                            List<NewModuleDetailBean.DataBeanX.ListBean> dataBeanX = bean.getData().getList();
                            // An empty module clears the list but leaves the tutor card and video
                            // from the previous load untouched.
                            if (dataBeanX.isEmpty()) {
                                haokeDetailItems.clear();
                                newModuleDetailAdapter.notifyDataSetChanged();
                                return;
                            }
                            NewModuleDetailBean.DataBeanX.ListBean dataBean = bean.getData().getList().get(0);

                            // The first lesson autoplays, matching the type 1 set on item 0 below.
                            videoPlaer.setUp(dataBean.getRecord_url() , dataBean.getLive_title());
                            videoPlaer.startVideo();
                            Jzvd.SAVE_PROGRESS  = false;

                            //模块的建立者(讲师)信息
                            Glide.with(NewModuleDetailActivity.this).load(dataBean.getUser_info().getPortrait()).into(moduleTutorAvatar);
                            // An empty realname also falls back to username here, as it does in
                            // the loop below.
                            if(TextUtils.isEmpty(dataBean.getUser_info().getRealname())){
                                moduleTutorName.setText(dataBean.getUser_info().getUsername());
                            }else{
                                moduleTutorName.setText(dataBean.getUser_info().getRealname());
                            }
                            //TODO: 这个讲师是怎么分高级和特级的
                            moduleTutorDes.setText("高级讲师");

                            // 每次恢复页面都会重新加载, 先清空旧的课程信息
                            haokeDetailItems.clear();

                            //遍历课程信息
                            for (int i = 0; i < dataBeanX.size(); i++) {
                                // Each lesson keeps its own tutor name, portrait and url, so a tap
                                // can switch the card and the video locally. The description is
                                // the same fixed title for every lesson.
                                NewModuleDetailBean.DataBeanX.ListBean dataBeanItem = dataBeanX.get(i);
                                String mItemName = dataBeanItem.getLive_title();
                                String mTeacher_name ="";
                                if(TextUtils.isEmpty(dataBeanItem.getUser_info().getRealname())){
                                    mTeacher_name = dataBeanItem.getUser_info().getUsername();
                                }else{
                                    mTeacher_name = dataBeanItem.getUser_info().getRealname();
                                }
                                String mTeacher_img = dataBeanItem.getUser_info().getPortrait();
                                String mLive_url = dataBeanItem.getRecord_url();
                                String mPlay_num = dataBeanItem.getRead_count();
                                String mTeacher_des = "高级讲师";

                                haokeDetailItems.add(new HaokeDetailItem(mItemName, mPlay_num, mLive_url, mTeacher_name, mTeacher_img, mTeacher_des));
                            }

                            // 开始播放第一个
                            haokeDetailItems.get(0).setType(1);
                            // Item 0 is always marked vip, so the first lesson stays open to
                            // non-members, in step with the position > 0 check in the click
                            // handler.
                            haokeDetailItems.get(0).setVip(true);

                            // 适配VIP会员
                            if (isVip == 0){
                                // Example: a non-member with three lessons ends with vip flags
                                // true, false, false, while a member gets true, true, true.
                                for (int i = 1; i < haokeDetailItems.size(); i++) {
                                    haokeDetailItems.get(i).setVip(false);
                                }
                            } else if(isVip >= 1){
                                for (int i = 0; i < haokeDetailItems.size(); i++) {
                                    haokeDetailItems.get(i).setVip(true);
                                }
                            } else {
                                // A negative level shows this toast and leaves the lessons after
                                // the first with whatever vip value they were built with.
                                Toast.makeText(NewModuleDetailActivity.this, "用户vip信息错误", Toast.LENGTH_SHORT).show();
                            }
                            newModuleDetailAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(NewModuleDetailActivity.this, "网络开了小差, 请重试...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the list and the video keep their previous
                        // state.
                        Log.e("error123", e.toString() );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getUserInfo(final String id) {
        RetrofitHelper.getInstance().getServer().getUserInfo_as(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UserInfoASEntity user) {
                        SharedPreferences sharedPreferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        if (user.getErrno() == 0) {       //当返回成功的时候

                            isVip = user.getData().getSvip();
                            // Persisted under svip in the shared preference file.
                            editor.putInt("svip", isVip);

                            initData();       //拿到用户信息之后，再加载课程

                        } else {
                            //返回失败的时候
                            Toast.makeText(NewModuleDetailActivity.this, "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                        // apply runs on both branches; on failure the editor holds no changes.
                        editor.apply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed user request never reaches initData, so the lessons are not
                        // reloaded on that resume.
                        Log.e("error123", e.toString() );
                        Toast.makeText(NewModuleDetailActivity.this, "加载失败...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only onScrollProgressChanged has a body. It computes 255 times the progress, clamped to
     * 0..255; for example, progress 0.4 gives 102.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has taken the press, so the page stays open.
        if (TryToSeeVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked(View view) {
        // The btnBack case finishes the page. The tutor_link case opens the web page route with
        // tutor_id as the teacher_id query value.
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.tutor_link:
                ARouter.getInstance().build("/xuege/net/NewH5")
                        .withString("content", "https://app.courses.example/new_app/h5/#/pages/index/kecheng?teacher_id=" + tutor_id)
                        .navigation();
                break;

            default:
                break;
        }
    }
}
