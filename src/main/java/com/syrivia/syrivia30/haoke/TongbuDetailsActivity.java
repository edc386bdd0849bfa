/*
 * Shows one course module: header and teacher details from launch extras, a lesson list fetched
 * through a presenter, and a video player. onCreate binds views, injects extras, reads
 * preferences, builds the list, requests module details and starts the extras' video at once.
 * getModuleDetailData later fills two parallel lists (display rows and per-lesson teacher/video
 * keys) and sets which rows are unlocked. Tapping a lesson marks it selected, shows its teacher
 * and requests its video URL. getTongbuVideoData stores that URL and posts a message whose handler
 * restarts the player, using the lesson index saved in iposition.
 */
package com.syrivia.syrivia30.haoke;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.adapter.tongbuKetang.TongbuketangDetailAdapter;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleDetail;
import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuDetailPresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuModuleVideoPresenter;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuDetailContract;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuModuleVideoContract;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuDetailItem;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class TongbuDetailsActivity extends BaseActivity implements TongbuDetailContract.TongbuDetailView, TongbuModuleVideoContract.TongbuVideoView {


    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.tvModuleDetailsName)
    TextView tvModuleDetailsName;
    @BindView(R.id.tvModuleDetailsDes)
    TextView tvModuleDetailsDes;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.ivModuleDetailsProfile)
    NiceImageView ivModuleDetailsProfile;
    @BindView(R.id.tvModuleDetailsTutorName)
    TextView tvModuleDetailsTutorName;
    @BindView(R.id.tvModuleDetailsTutorDes)
    TextView tvModuleDetailsTutorDes;
    @BindView(R.id.lessonRecyclerView)
    RecyclerView lessonRecyclerView;
    @BindView(R.id.btnDetailBack)
    ImageView btnDetailBack;
    @BindView(R.id.btnBackDetail)
    View btnBackDetail;
    @Autowired
    int module_id;
    @Autowired
    String module_name;
    @Autowired
    String module_des;
    @Autowired
    String teacher_name;
    @Autowired
    String teacher_des;
    @Autowired
    String teacher_img;
    @Autowired
    String class_name;
    @Autowired
    String videoUrl;
    private TongbuDetailPresenter tongbuDetailPresenter;
    private String jgcode;
    private int code;
    private TongbuketangDetailAdapter tongbuketangDetailAdapter;
    private String tongbu_user;
    /**
     * Position of the lesson last tapped; sent as arg2 so the handler titles the video with that
     * lesson's name.
     */
    private int iposition;
    /**
     * Written by getTongbuVideoData and read by the handler.
     */
    private String mVideoUrl;
    private TongbuModuleVideoPresenter tongbuModuleVideoPresenter;
    /**
     * Read from preferences with default 0; together with tongbu_user it decides which lessons
     * beyond the first can be opened.
     */
    private int svip;

    /**
     * Filled in step with moduleDetails, so one index addresses the same lesson in both lists.
     */
    private ArrayList<TongbuDetailItem> tongbuDetailItems=new ArrayList<>();
    private ArrayList<TongbuModuleDetail> moduleDetails=new ArrayList<>();
    private ArrayList<String> videoList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongbu_details);
        // Views must be bound and extras injected before initView and initdata, which read both.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Defaults when keys are missing: svip 0, tongbu_user "1", user_id "".
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
         svip = preferences.getInt("svip", 0);
         tongbu_user = preferences.getString("tongbu_user", "1");
        jgcode = preferences.getString("user_id", "");
        Log.d("module_id",String.valueOf(teacher_name));
        Log.d("module_id",String.valueOf(teacher_des));
        // initRecyclerView must run first: it creates the adapter that initdata calls
        // notifyDataSetChanged on, and reversing the order would throw a NullPointerException.
        initRecyclerView();
        initdata();
        initView();
    }

    private void initView() {
        tvModuleDetailsName.setText(module_name);
        tvModuleDetailsDes.setText(module_des);
        tvModuleDetailsTutorName.setText(teacher_name);
        tvModuleDetailsTutorDes.setText(teacher_des);
        // Glide loads the teacher image asynchronously into the profile view.
        Glide.with(this).load(teacher_img).into(ivModuleDetailsProfile);
    }

    private void initdata() {
        // Both presenters get this activity as their view; the detail request's result comes back
        // through getModuleDetailData.
        tongbuDetailPresenter=new TongbuDetailPresenter(this);
        tongbuModuleVideoPresenter=new TongbuModuleVideoPresenter(this);
        tongbuDetailPresenter.requestTongbuDetail(module_id,jgcode);
        tongbuketangDetailAdapter.notifyDataSetChanged();
        // The player starts with the extras' URL and title before the lesson list has arrived.
        initVideoPlayer(videoUrl,class_name);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // Returning false means the RecyclerView itself never scrolls vertically.
                return false;
            }
        };
        lessonRecyclerView.setLayoutManager(layoutManager);
        tongbuketangDetailAdapter=new TongbuketangDetailAdapter(this,tongbuDetailItems);

        tongbuketangDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 opens for everyone; later positions need svip of at least 1 and
                // tongbu_user equal to "2". With svip 1 and tongbu_user "1", for example, a toast
                // appears and the H5 route opens instead.
                if(position > 0) {
                    if (svip >= 1&&tongbu_user.equals("2")) {
                        //刷完，type对应，完成选中状态
                        for (int j = 0; j < tongbuDetailItems.size(); j++) {
                            // Clearing every row's type before setting 1 on the tapped row leaves
                            // exactly one row selected.
                            tongbuDetailItems.get(j).setType(0);
                        }
                        tongbuDetailItems.get(position).setType(1);
                        Log.d("module_id",tongbuDetailItems.get(position)+"");
                        //获取Id去请求视频地址
                        String module_vkName = moduleDetails.get(position).getmModule_vkName();
                        String mteacher_name = moduleDetails.get(position).getMteacher_name();
                        String mteacher_des = moduleDetails.get(position).getMteacher_des();
                        String mteacher_img = moduleDetails.get(position).getMteacher_img();
                        // Saved before the request so the reply's message carries the right lesson
                        // index.
                        iposition=position;
                        // The request is asynchronous: the teacher views change immediately, while
                        // the new video starts only when getTongbuVideoData receives the URL.
                        tongbuModuleVideoPresenter.requestTongbuVideo(module_vkName,jgcode);
                        tvModuleDetailsTutorDes.setText(mteacher_des);
                        Glide.with(TongbuDetailsActivity.this).load(mteacher_img).into(ivModuleDetailsProfile);
                        tvModuleDetailsTutorName.setText(mteacher_name);
                        //切换了视频，需要刷新adapter
                        tongbuketangDetailAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(TongbuDetailsActivity.this,"请同时开通平台会员以及同步课堂vip进行观看",Toast.LENGTH_SHORT).show();
                        ARouter.getInstance().build("/xuege/net/H5").withString("content","http://app.example/app/index.php?i=2&c=entry&m=app&do=appp").navigation();
                    }

                }else {
                    //刷完，type对应，完成选中状态
                    for (int j = 0; j < tongbuDetailItems.size(); j++) {
                        // Same steps as the member branch, without the access check.
                        tongbuDetailItems.get(j).setType(0);
                    }
                    tongbuDetailItems.get(position).setType(1);
                    Log.d("module_id",tongbuDetailItems.get(position)+"");
                    //获取Id去请求视频地址
                    String module_vkName = moduleDetails.get(position).getmModule_vkName();
                    String mteacher_name = moduleDetails.get(position).getMteacher_name();
                    String mteacher_des = moduleDetails.get(position).getMteacher_des();
                    String mteacher_img = moduleDetails.get(position).getMteacher_img();
                    iposition=position;
                    tongbuModuleVideoPresenter.requestTongbuVideo(module_vkName,jgcode);
                    tvModuleDetailsTutorDes.setText(mteacher_des);
                    Glide.with(TongbuDetailsActivity.this).load(mteacher_img).into(ivModuleDetailsProfile);
                    tvModuleDetailsTutorName.setText(mteacher_name);
                    //切换了视频，需要刷新adapter
                    tongbuketangDetailAdapter.notifyDataSetChanged();
                }
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        lessonRecyclerView.setAdapter(tongbuketangDetailAdapter);
    }

    private void initVideoPlayer(String videoUrl,String className) {
        // The URL and title are passed to setUp with 0 as the second argument, and startVideo
        // begins playback. This runs at launch and after each video URL reply.
        videoPlayer.setUp(videoUrl, 0, className);
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and then the activity
        // stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released each time the activity pauses.
        videoPlayer.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btnDetailBack, R.id.btnBackDetail})
    public void onViewClicked(View view) {
        // Both back controls just finish the activity.
        switch (view.getId()) {
            case R.id.btnDetailBack:
                finish();
                break;
            case R.id.btnBackDetail:
                finish();
                break;
        }
    }

    @Override
    public void getModuleDetailData(TongbuDetail tongbuDetail) {
        // Rows are added only when the response code is 9; any other code shows a short failure
        // toast. Results are appended, not cleared, so each reply adds rows after any existing
        // ones.
        code = tongbuDetail.getData().getCode();
        if (code == 9) {
            List<TongbuDetail.DataBean.ResultBean> result = tongbuDetail.getData().getResult();
            for (int i = 0; i < result.size(); i++) {
                TongbuDetail.DataBean.ResultBean resultBean = result.get(i);
                String name = resultBean.getName();
                String teacher_name = resultBean.getTeacher_name();
                String teacher_image = resultBean.getTeacher_image();
                String teacher_content = resultBean.getTeacher_content();
                String vkname = resultBean.getVkname();
                //二合一，展示
                TongbuDetailItem tongbuDetailItem=new TongbuDetailItem(name);
                // Each result element becomes one display row (its name) and one detail entry
                // (teacher name, image, content, vkname) at the same index.
                TongbuModuleDetail tongbuModuleDetail=new TongbuModuleDetail(teacher_name,teacher_image,teacher_content,vkname);
                tongbuDetailItems.add(tongbuDetailItem);
                moduleDetails.add(tongbuModuleDetail);
            }
            //设置初始位置
            if (!tongbuDetailItems.isEmpty()) {
                tongbuDetailItems.get(0).setType(1);
                tongbuDetailItems.get(0).setVip(true);
            }

            //屏蔽VIP
            if(svip==0||tongbu_user.equals("1")){
                for (int j = 1; j < tongbuDetailItems.size(); j++) {
                    tongbuDetailItems.get(j).setVip(false);
                }
            }else if(svip>=1&&tongbu_user.equals("2")){
                for (int j = 0; j < tongbuDetailItems.size(); j++) {
                    tongbuDetailItems.get(j).setVip(true);
                }
            }else {
                for (int j = 1; j < tongbuDetailItems.size(); j++) {
                    tongbuDetailItems.get(j).setVip(false);
                }
            }

            //刷新adapter
            tongbuketangDetailAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getTongbuVideoData(TongbuModuleVideo tongbuModuleVideo) {
        // Code 9 stores the standard URL and posts a message; code 7 shows a membership toast; any
        // other code does nothing.
        code=tongbuModuleVideo.getData().getCode();
        if(code==9){
            mVideoUrl=tongbuModuleVideo.getData().getResult().getBiaozhun();
            // Playback restarts through the handler rather than directly, so player setup runs on
            // the thread the handler belongs to. arg1 11 is the tag the handler checks, and arg2
            // carries iposition.
            Message message = new Message();
            message.arg1=11;
            message.arg2=iposition;
            handler.sendMessage(message);
        }else if(code==7){
            Toast.makeText(this, "请开通同步课堂会员观看", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * A Handler built without a Looper binds to the thread constructing the activity.
     * handleMessage titles the video with the name of the row at arg2.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.arg1==11){
                initVideoPlayer(mVideoUrl,tongbuDetailItems.get(msg.arg2).getmItemName());
            }
        }
    };
}
