/*
 * Shows one course module. The route extras supply the module and teacher details, a video player
 * starts on the first lesson, and a list below shows the module's lessons. Each onResume asks the
 * server for the current user's info. Only when that reply succeeds are the list, the views and
 * the presenter set up, and the presenter's lesson request comes back through getFangfaDetailData,
 * which refills the item list the adapter shows. The user's membership value decides which list
 * items can be played and how they are flagged. Tapping an item moves the player and the teacher
 * views to that lesson.
 */
package com.syrivia.syrivia30.haoke;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import butterknife.Optional;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HaokeDetailRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.presenter.FangfaDetailPresenter;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeDetailItem;
import com.syrivia.syrivia30.utils.TryToSeeVideo;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of FangfaDetailContract, so the presenter it creates hands the lesson data
 * back to getFangfaDetailData.
 */
public class ModuleDetailActivity extends BaseActivity implements FangfaDetailContract.FangfaDetailView {
  @BindView(R.id.rv_module_details_livingOrder)
  RecyclerView lessonRecyclerView;
  @BindView(R.id.video_player)
  TryToSeeVideo videoPlayer;                   //视频播放控件

  @BindView(R.id.btnBackDetail)
  View btnBackDetail;                          // 视频播放区域的返回键
  @BindView(R.id.tv_module_details_name)
  TextView tvModuleDetailsName;                // 视频标题
  @BindView(R.id.btn_add_backPack)
  TextView btnAddBackPack;                     // 加入清单按钮
  @BindView(R.id.btn_detail_back)
  ImageView btnDetailBack;                     // 返回按钮
  @BindView(R.id.iv_module_details_profile)
  NiceImageView ivModuleDetailsProfile;        // 老师头像
  @BindView(R.id.tv_module_details_tutorDes)
  TextView tvModuleDetailsTutorDes;            // 老师介绍
  @BindView(R.id.btn_StudyNow)
  TextView btnStudyNow;
  @BindView(R.id.tv_module_details_Des)
  TextView tvModuleDetailsDes;                 //模块介绍
  @BindView(R.id.tv_module_details_tutorName)
  TextView tvModuleDetailsTutorName;           // 老师名字

  // 接收传递过来的值
  @Autowired
  String first_name;
  @Autowired
  String first_url;
  @Autowired
  String course_name;
  @Autowired
  String course_description;
  @Autowired
  String live_by;
  @Autowired
  String course_id;
  @Autowired
  String teacher_name;
  @Autowired
  String teacher_icon;
  @Autowired
  String teacher_des;
  @Autowired
  String module_cate;

  private Dialog mWeiboDialog;
  /**
   * Holds the svip value from the user-info reply: 0 means not a member, 1 or more means a member,
   * and a negative value makes getFangfaDetailData show an error toast. It stays 0 until a reply
   * with errno 0 arrives.
   */
  private int isVip;
  /**
   * Read from preferences in onCreate, or "" if it was never stored; it is sent with the user-info
   * request and appended to the membership page URL.
   */
  private String user_id;
  /**
   * Holds the URL and title of the list item last chosen for playback.
   */
  private String video_url;
  private String video_name;

  private HaokeDetailRecyclerViewAdapter haokeDetailRecyclerViewAdapter;
  /**
   * The adapter is built on this same list object, so the code changes it in place with clear, add
   * and setType, then calls notifyDataSetChanged.
   */
  private ArrayList<HaokeDetailItem> haokeDetailItems = new ArrayList<>();
  private FangfaDetailPresenter fangfaDetailPresenter; // 好课详情页面的presenter
  /**
   * Collects the user-info subscriptions so that onDestroy can dispose of them all.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_module_detail);
    ButterKnife.bind(this);

    SharedPreferences sp = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
    user_id = sp.getString("user_id", "");
    // This must run before initView, which reads the injected fields. It happens in onCreate,
    // before any user-info reply can arrive after onResume.
    ARouter.getInstance().inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return to the screen, so each successful reply builds a new adapter and
    // presenter, reloads the lessons and restarts the player on first_url.
    getUserInfo(user_id);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    //屏蔽返回键
    if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
      // Returning true without calling super swallows the back key, so it never reaches
      // onBackPressed; the screen is left through the on-screen back views.
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  private void initRecyclerView() {
    // Vertical scrolling is turned off in the layout manager, so the list does not scroll on its
    // own.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this){
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    lessonRecyclerView.setLayoutManager(layoutManager);

    haokeDetailRecyclerViewAdapter = new HaokeDetailRecyclerViewAdapter(this, haokeDetailItems);
    haokeDetailRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The first item can always be played. Any other item needs isVip to be non-zero. For
        // example, with isVip 0 a tap on item 2 shows a toast and opens the membership web page
        // for user_id; nothing new plays and the highlight stays where it was.
        if (position > 0) { // 课程标列表
          if (isVip == 0) { // 被点击的不是第一个课表，那他它就需要会员开通
            Toast.makeText(ModuleDetailActivity.this, "您还不是Plus会员，请前往开通", Toast.LENGTH_SHORT).show();
            ARouter.getInstance().build("/xuege/net/H5")
                    .withString("content", "http://app.learning-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=appp&uid=" + user_id)
                    .withString("title", "会员开通")
                    .withString("icon", "null")
                    .navigation();
          } else {
            // Every item is reset to type 0 and then the tapped one is set to 1, so exactly one
            // item is highlighted as playing.
            for (int i = 0; i < haokeDetailItems.size(); i++) {
              haokeDetailItems.get(i).setType(0);
            }
            haokeDetailItems.get(position).setType(1);
            video_url = haokeDetailItems.get(position).getmLive_url();
            video_name = haokeDetailItems.get(position).getmItemName();
            initVideoPlayer(video_url, video_name);
          }
        } else {  // 顶部的课表信息
          for (int i = 0; i < haokeDetailItems.size(); i++) {
            haokeDetailItems.get(i).setType(0);
          }
          haokeDetailItems.get(position).setType(1);
          video_url = haokeDetailItems.get(position).getmLive_url();
          video_name = haokeDetailItems.get(position).getmItemName();
          initVideoPlayer(video_url, video_name);
        }
        // This runs in both branches, so even a blocked tap moves the teacher name, text and
        // portrait to the tapped item.
        tvModuleDetailsTutorName.setText(haokeDetailItems.get(position).getmTeacher_name());
        tvModuleDetailsTutorDes.setText(haokeDetailItems.get(position).getmTeacher_des());
        Glide.with(ModuleDetailActivity.this).load(haokeDetailItems.get(position).getmTeacher_img()).into(ivModuleDetailsProfile);
        haokeDetailRecyclerViewAdapter.notifyDataSetChanged();
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    });
    lessonRecyclerView.setAdapter(haokeDetailRecyclerViewAdapter);
  }

  private void initView() {
    // The module description, module title and teacher fields all come from the route extras and
    // are reset on every successful user-info reply.
    tvModuleDetailsDes.setText(course_description);   // 模块介绍
    tvModuleDetailsName.setText(course_name);         // 当前模块名字
    tvModuleDetailsTutorName.setText(teacher_name);   // 当前课程老师的名字
    tvModuleDetailsTutorDes.setText(teacher_des);     // 老师的相关描述
    Glide.with(this).load(teacher_icon).into(ivModuleDetailsProfile); // 老师的头像

    // A new presenter is made on each call; its lesson result comes back through
    // getFangfaDetailData.
    fangfaDetailPresenter = new FangfaDetailPresenter(this, this);  // presenter对象的创建
    fangfaDetailPresenter.requestFangfaDetail(live_by, course_id);  // 获取详情页面的相关信息
    haokeDetailRecyclerViewAdapter.notifyDataSetChanged();

    // The player always starts on the extras' first_url, whatever the list holds.
    initVideoPlayer(first_url, first_name);      // 初始化播放器
  }

  /*  初始化播放器*/
  private void initVideoPlayer(String video_url, String video_name) {
    // setUp must come before startVideo. SAVE_PROGRESS is a static flag on Jzvd, so turning it off
    // affects every Jzvd player in the app.
    videoPlayer.setUp(video_url, video_name);
    videoPlayer.startVideo();
    Jzvd.SAVE_PROGRESS = false;               // 关闭JZvd的自动记录播放进度功能
  }

  @Override
  public void onBackPressed() {
    // If the player reports the back press as handled, the activity is not finished.
    if (TryToSeeVideo.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Players are released on pause; playback starts again only when the next user-info reply
    // succeeds after onResume.
    TryToSeeVideo.releaseAllVideos();
  }

  @Override
  protected void onDestroy() {
    // clear disposes of any pending user-info request, so its callbacks do not touch the views of
    // a destroyed activity.
    disposables.clear();
    super.onDestroy();
  }

  @Optional
  @OnClick({R.id.btn_detail_back, R.id.back_view, R.id.btn_add_backPack, R.id.btn_StudyNow})
  public void onViewClicked() {
    // This is bound to four view ids, including the back and study views, and any of those taps
    // greys the add button and changes its label.
    btnAddBackPack.setBackgroundResource(R.drawable.shape_corner_left_grey);
    btnAddBackPack.setText(R.string.addedModuleLIst);
  }

  // 拿到好课详情页面的相关信息的回调
  @Override
  public void getFangfaDetailData(FangfaModuleDetail fangfaModuleDetailEntity) {
    // An errno of 0 marks a successful reply. Any other value leaves the list unchanged and shows
    // a retry toast.
    if (fangfaModuleDetailEntity.getErrno() == 0) {
      List<FangfaModuleDetail.DataBeanX.ListBean> fangfaModuleDetailList
              = fangfaModuleDetailEntity.getData().getList();

      // 每次onResume都会重新请求，先清掉旧数据
      haokeDetailItems.clear();
      for (int i = 0; i < fangfaModuleDetailList.size(); i++) {
        FangfaModuleDetail.DataBeanX.ListBean listItem = fangfaModuleDetailList.get(i);
        String itemName = listItem.getLive_title();
        String teacherName;
        // A null or empty realname falls back to username.
        if (TextUtils.isEmpty(listItem.getUser_info().getRealname())) {
          teacherName = listItem.getUser_info().getUsername();        // 老师名称
        } else {
          teacherName = listItem.getUser_info().getRealname();        // 老师名称
        }
        String teacherIcon = listItem.getUser_info().getPortrait();    // 老师头像
        String liveUrl = listItem.getRecord_url();                     // url
        String read_count = listItem.getRead_count();            // 一共有多少人加入
        // Every item gets the same fixed teacher label, whatever the server sends.
        String teacherLogo = "高级讲师";                                // 老师简介统一描述
        haokeDetailItems.add(new HaokeDetailItem(itemName, read_count, liveUrl, teacherName, teacherIcon, teacherLogo));
        // One message is sent per item added. Each one is handled later on the handler's thread
        // and sets the first item's type to 1 again.
        Message m1 = new Message();
        m1.arg1 = 11;
        handler.sendMessage(m1);
      }

      // The first item is always highlighted and flagged as open. With 3 items and isVip 0, the
      // flags become true, false, false. With isVip 2, all three are true. With isVip -1, a toast
      // shows and only item 0 is set.
      if (!haokeDetailItems.isEmpty()) {
        haokeDetailItems.get(0).setType(1);
        haokeDetailItems.get(0).setVip(true);

        if (isVip == 0) {
          for (int i = 1; i < haokeDetailItems.size(); i++) {
            haokeDetailItems.get(i).setVip(false);
          }
        } else if (isVip >= 1) {
          for (int i = 0; i < haokeDetailItems.size(); i++) {
            haokeDetailItems.get(i).setVip(true);
          }
        } else {
          Toast.makeText(this, "用户vip信息错误", Toast.LENGTH_SHORT).show();
        }
      }

      // This redraws the list once after all items and flags are set.
      haokeDetailRecyclerViewAdapter.notifyDataSetChanged();
    } else {
      Toast.makeText(this, "网络开了小差，请重试...", Toast.LENGTH_SHORT).show();
    }
  }

  @Optional
  @OnClick(R.id.btn_StudyNow)
  public void onStudyClicked() {
  }

  @Optional
  @OnClick(R.id.btn_detail_back)
  public void onBackClicked() {
    // Both back views close the screen directly, without going through onBackPressed.
    finish();
  }

  @Optional
  @OnClick(R.id.back_view)
  public void onViewBack() {
    finish();
  }

  /**
   * The handler is created with no Looper argument while the activity is built, so it binds to the
   * thread building it, which for an activity is the main thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

        /*    修改的是第一条模块的状态    */
      if (msg.arg1 == 11) {
        // Item 0 exists when this message is handled, because each message is sent only after an
        // item was added.
        haokeDetailItems.get(0).setType(1);
      }
    }
  };

  /*    获取当前用户的数据 只要svip的数值    */
  private void getUserInfo(String userID) {
    // 显示菊花圈
    if (mWeiboDialog == null) {
      // A new dialog is made only when none is held. Both reply callbacks close it and set the
      // field to null, so each request gets a fresh one.
      mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
    }
    //获取用户的基本信息相关的数据
    RetrofitHelper.getInstance().getServer()
            .getUserInfo_as(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<UserInfoASEntity>() {
              @Override
              public void onSubscribe(Disposable d) {
                // Adding the subscription here lets onDestroy dispose of it.
                disposables.add(d);
              }
              @Override
              public void onNext(UserInfoASEntity userInfoEntity) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                mWeiboDialog = null;
                SharedPreferences sp = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit(); //获取SharedPreferences对象的编辑器
                if (userInfoEntity.getErrno() == 0) {
                  // The svip value is kept in isVip and also written to the "svip" preference.
                  isVip = userInfoEntity.getData().getSvip();
                  editor.putInt("svip", isVip);
                  // The recycler view must be set up first, because initView calls
                  // notifyDataSetChanged on the adapter created there.
                  initRecyclerView();
                  initView();
                } else {
                  Toast.makeText(ModuleDetailActivity.this, "加载失败...", Toast.LENGTH_SHORT).show();
                }
                // apply runs in both branches, but only the errno-0 branch has put a value to
                // save.
                editor.apply();
              }
              @Override
              public void onError(Throwable e) {
                // On failure a toast is shown and the error logged: the list, the views and the
                // player stay as they were.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                mWeiboDialog = null;
                Toast.makeText(ModuleDetailActivity.this, "加载失败...", Toast.LENGTH_SHORT).show();
                // The error is logged under the tag "module_id".
                Log.d("module_id", e.toString());
              }
              @Override
              public void onComplete() {
              }
            });
  }
}
