/*
 * Shows one course module: a header with tags, description and tutor card, a video player, and a
 * list of lessons the user can play. onCreate binds the views, reads the launch extras through
 * ARouter and fills the static parts in initView. Each onResume first fetches the user's
 * membership level into isVip and, only when that succeeds, requests the lesson list, so lock
 * flags and click handling see a current isVip. The lessons live in haokeDetailItems, which the
 * fetch callback, the click handler and the adapter share, and the list is redrawn with
 * notifyDataSetChanged.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ModuleDetailActivityNew extends BaseActivity {

    /**
     * Filled from the launch extras by ARouter's inject in onCreate; initView iterates module_tag
     * and tutor_tag, so the launching Intent must carry both lists.
     */
    @Autowired
    String course_id;
    @Autowired
    String tutor_id;
    @Autowired
    String module_name;
    @Autowired
    String class_count;
    @Autowired
    ArrayList<String> module_tag;
    @Autowired
    String module_play;
    @Autowired
    ArrayList<String> tutor_tag;
    @Autowired
    String module_content;
    @BindView(R.id.bofang_icon)
    ImageView bofangIcon;
    @BindView(R.id.btn_fav)
    ImageView btnFav;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.appbar)
    ConstraintLayout appbar;
    @BindView(R.id.video_player)
    TryToSeeVideo videoPlaer;
    @BindView(R.id.module_detail_name)
    TextView moduleDetailName;
    @BindView(R.id.module_watch)
    TextView moduleWatch;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.module_detail_recyclerView)
    RecyclerView moduleDetailRecyclerView;
    @BindView(R.id.module_period)
    TextView modulePeriod;
    @BindView(R.id.new_video_player)
    CardView newVideoPlayer;
    @BindView(R.id.module_tag_recyclerview)
    RecyclerView moduleTagRecyclerview;
    /**
     * Address and title of the lesson last picked in the list; only the click handler sets them.
     */
    private String video_url;
    private String video_name;
    /**
     * Rows backing newModuleDetailAdapter; the adapter holds this same list object, so it is
     * cleared and refilled in place, never replaced.
     */
    private ArrayList<HaokeDetailItem> haokeDetailItems = new ArrayList<>();
    private String user_id;
    private NewModuleDetailAdapter newModuleDetailAdapter;

    private View headerView;
    private DetailViewHolder detailViewHolder;
    /**
     * Membership level from the user-info reply: 0 locks every lesson but the first, 1 or more
     * unlocks all, and a negative value only raises a toast. It stays 0 until that reply arrives.
     */
    private int isVip;
    /**
     * Loading dialog for getModuleDetail; it is set back to null once closed, so the next fetch
     * creates a fresh one.
     */
    private Dialog mWeiboDialog;
    private ArrayList<ModuleDetailTagItem> moduleDetailTagItems = new ArrayList<>();
    private ModuleDetailTagAdapter moduleDetailTagAdapter;
    private ArrayList<ModuleDetailTagItem> tutorTagItems = new ArrayList<>();
    private TutorTagAdapter tutorTagAdapter;
    /**
     * Collects both network subscriptions so onDestroy can cancel any that are still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail_new);
        // Must follow setContentView so the bound ids resolve against the inflated layout.
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
        // Falls back to an empty string when no user id is stored, and that value is still sent
        // with both requests.
        user_id = preferences.getString("user_id", "");
        // The header is inflated without a parent and bound to its own holder here, so initView
        // can fill it before it is attached to the list.
        headerView = getLayoutInflater().inflate(R.layout.module_detail_head_view, null, false);
        detailViewHolder = new DetailViewHolder(headerView);
        // Has to precede initView, which reads every injected field.
        ARouter.getInstance().inject(this);
        // No lesson data is requested here; onResume starts that after the membership check.
        initView();
    }

    private void initData() {
        //请求网络数据
        getModuleDetail(tutor_id,course_id,user_id);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed and never passed on, so the hardware back key does nothing
        // here and the btn_back click closes the screen instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Fills the toolbar and header from the launch extras, sets up the two tag strips and the
     * lesson list, and installs the click handlers; it needs the injected fields and the bound
     * header holder, which is why it runs last in onCreate.
     */
    private void initView() {
        //沉浸式状态栏
        mImmersionBar.titleBar(appbar).init();
        //设置toolbar上的视频名字
        moduleDetailName.setText(module_name);
        //设置课节数
        detailViewHolder.totalModule.setText("共"+class_count+"讲");
        //设置播放量
        moduleWatch.setText(module_play);
        //设置课程描述
        detailViewHolder.moduleDescription.setText(module_content);
        //设置模块详情标签
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false){
            // Scrolling is switched off so the tag strip stays fixed; tags that do not fit cannot
            // be reached by swiping.
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // One tag item per string, in Intent order; an empty list leaves the strip empty.
        for (int i = 0; i < module_tag.size(); i++) {
            moduleDetailTagItems.add(new ModuleDetailTagItem(module_tag.get(i)));
        }
        moduleTagRecyclerview.setLayoutManager(layoutManager);
        moduleDetailTagAdapter = new ModuleDetailTagAdapter(moduleDetailTagItems);
        moduleTagRecyclerview.setAdapter(moduleDetailTagAdapter);
        //设置导师详情标签
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        for (int i = 0; i < tutor_tag.size(); i++) {
            tutorTagItems.add(new ModuleDetailTagItem(tutor_tag.get(i)));
        }
        detailViewHolder.tutorTagRecyclerview.setLayoutManager(layoutManager1);
        tutorTagAdapter = new TutorTagAdapter(tutorTagItems);
        detailViewHolder.tutorTagRecyclerview.setAdapter(tutorTagAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        moduleDetailRecyclerView.setLayoutManager(manager);
        newModuleDetailAdapter = new NewModuleDetailAdapter(haokeDetailItems);


        newModuleDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into haokeDetailItems; the guard skips
                // clicks with a negative position.
                if (position >= 0) {
                    //判断是否是vip
                    if (isVip == 0 && position > 0) {
                        //非会员,提示并跳转到会员开通页
                        Toast.makeText(ModuleDetailActivityNew.this, "您还不是会员，请前往开通", Toast.LENGTH_SHORT).show();
                        // A non-member may play only the first lesson; tapping any later row opens
                        // the membership page through the H5 route with the user id appended, and
                        // the player keeps its current lesson. Example: isVip 0 and position 2
                        // navigate away with no change to playback. A negative isVip falls to the
                        // else branch and plays any row.
                        ARouter.getInstance().build("/xuege/net/H5").withString("content", "http://app.learning.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id).withString("title", "会员开通").withString("icon", "null").navigation();
                    } else {
                        // Exactly one row ends up with type 1 as the current lesson; resetting all
                        // rows first keeps the earlier choice from staying highlighted.
                        for (int i = 0; i < haokeDetailItems.size(); i++) {
                            haokeDetailItems.get(i).setType(0);
                        }
                        haokeDetailItems.get(position).setType(1);
                        video_url = haokeDetailItems.get(position).getmLive_url();
                        video_name = haokeDetailItems.get(position).getmItemName();
                        videoPlaer.setUp(video_url, video_name);
                        videoPlaer.startVideo();
                        // Set again after each start so the player does not resume from a stored
                        // position.
                        Jzvd.SAVE_PROGRESS = false;
                    }
                    //设置导师信息
                    detailViewHolder.moduleTutorName.setText(haokeDetailItems.get(position).getmTeacher_name());
                    // The tutor card is updated for any tapped row, including one refused to a
                    // non-member.
                    detailViewHolder.moduleTutorDes.setText(haokeDetailItems.get(position).getmTeacher_des());
                    Glide.with(ModuleDetailActivityNew.this).load(haokeDetailItems.get(position).getmTeacher_img()).into(detailViewHolder.moduleTutorAvatar);
                    // Redraws the whole list because the type flags of up to two rows changed.
                    newModuleDetailAdapter.notifyDataSetChanged();
                }
            }
        });
        moduleDetailRecyclerView.setAdapter(newModuleDetailAdapter);

        //添加head,实现模块简介,导师简介等
        newModuleDetailAdapter.addHeaderView(headerView);
        //设置导师链接的点击事件
        detailViewHolder.tutorLink.setOnClickListener(v -> {
            //跳转到导师详情
            ARouter.getInstance().build("/xuege/net/NewH5").withString("content", "https://app.learning.example/new_app/h5/#/pages/index/kecheng?teacher_id=" + tutor_id).withString("icon", "fenxiang").navigation();
        });

    }


    @Override
    protected void onResume() {
        // Each return to the screen re-reads membership and, through it, reloads the lesson list
        // and restarts playback at the first lesson.
        super.onResume();
        //请求网络数据
        getUserInfo(user_id);

    }

    @Override
    protected void onPause() {
        // Stops every video whenever the screen leaves the foreground; playback only resumes when
        // the next onResume reloads the data.
        super.onPause();
        //释放全部播放
        TryToSeeVideo.releaseAllVideos();
    }

    /**
     * Fetches the lessons for a tutor, course and user on an IO thread and handles the reply on
     * the main thread. On success it plays the first lesson, fills the tutor card from it,
     * rebuilds haokeDetailItems and sets each row's lock flag from isVip, which getUserInfo stores
     * just before calling this.
     */
    private void getModuleDetail(String tutor_id, String course_id, String uid) {
        // A dialog left over from an earlier fetch is reused rather than stacked.
        if (mWeiboDialog == null)
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");

        RetrofitHelper.getInstance().getServer().getModuleDetail(tutor_id, course_id, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewModuleDetailBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(NewModuleDetailBean newModuleDetailBean) {

                        // The dialog is closed on any reply, whatever its errno.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        // errno 0 marks success; any other value leaves the list and player
                        // unchanged and only shows a toast.
                        if (newModuleDetailBean.getErrno() == 0) {
                            List<NewModuleDetailBean.DataBeanX.ListBean> list = newModuleDetailBean.getData().getList();
                            // An empty list clears the rows but leaves the player and tutor card
                            // showing what they had before.
                            if (list.isEmpty()) {
                                haokeDetailItems.clear();
                                newModuleDetailAdapter.notifyDataSetChanged();
                                return;
                            }
                            NewModuleDetailBean.DataBeanX.ListBean listBean = newModuleDetailBean.getData().getList().get(0);

                            // The first lesson starts at once, matching the row marked as selected
                            // below.
                            videoPlaer.setUp(listBean.getRecord_url(), listBean.getLive_title());
                            videoPlaer.startVideo();
                            Jzvd.SAVE_PROGRESS = false;
                            //设置导师信息
                            Glide.with(ModuleDetailActivityNew.this).load(listBean.getUser_info().getPortrait()).into(detailViewHolder.moduleTutorAvatar);
                            //如果名字为空,就显示用户名
                            if (TextUtils.isEmpty(listBean.getUser_info().getRealname())) {
                                // realname is shown when present; an empty or null realname falls
                                // back to the username, the same rule each row uses below.
                                detailViewHolder.moduleTutorName.setText(listBean.getUser_info().getUsername());
                            } else {
                                detailViewHolder.moduleTutorName.setText(listBean.getUser_info().getRealname());
                            }
                            detailViewHolder.moduleTutorDes.setText("高级讲师");

                            //每次重新加载时先清空旧列表,避免重复添加
                            haokeDetailItems.clear();
                            // One row per lesson in server order, so a row's index is the position
                            // the click handler receives.
                            for (int i = 0; i < list.size(); i++) {
                                NewModuleDetailBean.DataBeanX.ListBean listBean1 = list.get(i);
                                String itemName = listBean1.getLive_title();
                                String teacher_name;
                                if (TextUtils.isEmpty(listBean1.getUser_info().getRealname())) {
                                    teacher_name = listBean1.getUser_info().getUsername();
                                } else {
                                    teacher_name = listBean1.getUser_info().getRealname();
                                }
                                String teacher_img = listBean1.getUser_info().getPortrait();
                                String live_url = listBean1.getRecord_url();
                                // The read count goes into the play-count slot of the item, which
                                // the list shows. The description slot gets the fixed title, which
                                // the click handler shows through getmTeacher_des().
                                String teacher_des = listBean1.getRead_count();
                                String type = "高级讲师";
                                haokeDetailItems.add(new HaokeDetailItem(itemName, teacher_des, live_url, teacher_name, teacher_img, type));
                            }
                            //默认选中第一个,第一个可直接观看
                            haokeDetailItems.get(0).setType(1);
                            // The first row is always playable, and the branches below set the
                            // rest. Example: with three lessons, isVip 0 gives vip flags true,
                            // false, false and isVip 2 gives true, true, true; a negative isVip
                            // leaves rows after the first as the item constructor made them.
                            haokeDetailItems.get(0).setVip(true);
                            //设置vip逻辑
                            if (isVip == 0) {
                                for (int i = 1; i < haokeDetailItems.size(); i++) {
                                    haokeDetailItems.get(i).setVip(false);
                                }

                            } else if (isVip >= 1) {
                                for (int i = 0; i < haokeDetailItems.size(); i++) {
                                    haokeDetailItems.get(i).setVip(true);
                                }
                            } else {
                                Toast.makeText(ModuleDetailActivityNew.this, "用户vip信息错误", Toast.LENGTH_SHORT).show();
                            }
                            newModuleDetailAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ModuleDetailActivityNew.this, "网络开了小差，请重试...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        // On failure the error is logged and a toast is shown; the dialog was
                        // already closed above, so the screen is not blocked.
                        Log.e("error123", e.toString());
                        Toast.makeText(ModuleDetailActivityNew.this, "网络开了小差，请重试...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Requests the user's profile; on errno 0 it stores svip in isVip and in shared preferences
     * under "svip", then starts the lesson fetch. Any other errno, or a request error, shows a
     * toast and no lessons are requested.
     */
    private void getUserInfo(String uid) {
        RetrofitHelper.getInstance().getServer().getUserInfo_as(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UserInfoASEntity userInfoASEntity) {

                        // The editor is opened for every reply, but only a successful one writes
                        // to it; apply runs either way.
                        SharedPreferences.Editor editor = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).edit();
                        if (userInfoASEntity.getErrno() == 0) {

                            isVip = userInfoASEntity.getData().getSvip();
                            editor.putInt("svip", isVip);
                            // The lesson fetch is chained here so the row lock flags use the fresh
                            // isVip.
                            initData();

                        } else {
                            Toast.makeText(ModuleDetailActivityNew.this, "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                        editor.apply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ModuleDetailActivityNew.this, "加载失败...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before teardown, so their callbacks no longer reach the
        // activity's views.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the press itself, the activity stays open; otherwise the default
        // back handling runs.
        if (!TryToSeeVideo.backPress()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holds the header's widgets, bound by ButterKnife against the inflated header in the
     * constructor; initView, the fetch callback and the click handler fill them.
     */
    static class DetailViewHolder {
        @BindView(R.id.module_des_tag)
        TextView moduleDesTag;
        @BindView(R.id.module_no_description)
        TextView moduleNoDescription;
        @BindView(R.id.module_description)
        TextView moduleDescription;
        @BindView(R.id.divider2)
        View divider2;
        @BindView(R.id.module_tutor_tag)
        TextView moduleTutorTag;
        @BindView(R.id.tutor_link)
        View tutorLink;
        @BindView(R.id.module_tutor_avatar)
        ImageView moduleTutorAvatar;
        @BindView(R.id.module_tutor_name)
        TextView moduleTutorName;
        @BindView(R.id.module_tutor_des)
        TextView moduleTutorDes;
        @BindView(R.id.tutorView)
        View tutorView;
        @BindView(R.id.bashou)
        TextView bashou;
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
        @BindView(R.id.bashou_new)
        ConstraintLayout bashouNew;
        @BindView(R.id.tutor_tag_recyclerview)
        RecyclerView tutorTagRecyclerview;

        DetailViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
