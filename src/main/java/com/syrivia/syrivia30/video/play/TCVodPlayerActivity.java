/*
 * Shows a vertically paged feed of videos with one TXVodPlayer per page, built either from a list
 * carried in the launching Intent or from pages fetched through TCVodPlayerFragPresent, chosen by
 * the integer extra "where". Every source is mapped into TCVideoInfo entries in mTCLiveInfoList,
 * and MyPagerAdapter reads that list to inflate pages and create their players. When the page
 * changes, the outgoing player is rewound and paused, and the page transformer resumes the settled
 * page's player and stores it in mTXVodPlayer. mTXVodPlayer is the one that lifecycle callbacks,
 * phone-call muting and the cover logic in onPlayEvent act on. Coming within three entries of the
 * end of the list requests another page, until a response comes back empty.
 */
package com.syrivia.syrivia30.video.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.utils.BitmapUtils;
import com.tencent.qcloud.ugckit.utils.LogReport;
import com.tencent.qcloud.ugckit.utils.TelephonyUtil;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.utils.StatusBarUtilView;
import com.syrivia.syrivia30.utils.VerticalViewPager;
import com.syrivia.syrivia30.video.IView.TCVodLikeInterface;
import com.syrivia.syrivia30.video.IView.TCVodPlayerFragInterface;
import com.syrivia.syrivia30.video.autolinktextview.CommentDialog;
import com.syrivia.syrivia30.video.autolinktextview.ControllerView;
import com.syrivia.syrivia30.video.autolinktextview.LikeView;
import com.syrivia.syrivia30.video.autolinktextview.OnVideoControllerListener;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;
import com.syrivia.syrivia30.video.present.TCVodPlayerFragPresent;
import com.syrivia.syrivia30.video.videorecord.FollowRecordDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the VOD play listener, the call-state listener and two presenter view interfaces, so
 * the players, TelephonyUtil and the presenter all report straight back to this Activity.
 */
public class TCVodPlayerActivity extends AppCompatActivity implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener, TCVodPlayerFragInterface, TCVodLikeInterface {
    private static final String TAG = "=====";
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mIvCover;
    private TextView mTvBack;
    private ImageView iv_play;
    private ImageButton mImgBtnFollowShot;

    /**
     * Player of the page currently on screen, or null before the first page settles; it is
     * replaced by the page transformer, not by the adapter.
     */
    private TXVodPlayer   mTXVodPlayer;
    //视频地址链接列表
    private List<TCVideoInfo> mTCLiveInfoList    = new ArrayList<>();
    /**
     * Index of the page to open first, read from the Intent in the list branches; it stays 0 when
     * data is fetched instead.
     */
    private int                 mInitTCLiveInfoPosition;
    /**
     * Index of the selected page, written in onPageSelected and read by the transformer and the
     * follow-shot button to locate the current entry.
     */
    private int                 mCurrentPosition;
    private VerticalViewPager   mVerticalViewPager;
    private MyPagerAdapter      mPagerAdapter;
    /**
     * Receives this Activity as context and as both callback interfaces; its responses come back
     * through the interface methods implemented below.
     */
    private TCVodPlayerFragPresent present;

    /**
     * Number of the last page requested. getData_Xutils increments it before each request and
     * onPlayListFail decrements it, so a failed page is asked for again.
     */
    private int page = 0;
    private boolean isplay = false;
    /**
     * Selects the data source and request type; the constructor default of -1 falls through to the
     * generic play list.
     */
    private int where;
    /**
     * User id passed to the presenter for the per-user lists; it may be null when the Intent lacks
     * it.
     */
    private String user_id;
    /**
     * Set once a response arrives with no items; after that, scrolling near the end stops issuing
     * requests.
     */
    private boolean isBottom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(TCVodPlayerActivity.this,false,true);
        present=new TCVodPlayerFragPresent(this,this,this);
        where = getIntent().getIntExtra("where",-1);
        user_id = getIntent().getStringExtra("user_id");
        if (where==12) {
            mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
            // Here page counts the pages the caller has already loaded, so the next getData_Xutils
            // asks for page + 1; for example an extra of 2 makes the next request page 3.
            page = getIntent().getIntExtra("page",1);
            initList();
        } else if (where==20) {
            mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
            page = getIntent().getIntExtra("page",1);
            initList_guanzhulist();
        }else if (where==17){  //学习列表
            mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
            page = getIntent().getIntExtra("page",1);
            initList_xuexilist();
        } else if(where == 19){ //喜欢列表
            mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
            page = getIntent().getIntExtra("page",1);
            initList_xihuanlist();
        }else if(where == 21){ //秀吧列表
            mInitTCLiveInfoPosition = getIntent().getIntExtra("txlive_info_position", 0);
            page = getIntent().getIntExtra("page",1);
            initNewXiuba();
        }else {
            // Starting at 0 means getData_Xutils requests page 1, and the success callbacks see
            // page == 1 and call initDatas to build the views for that first response.
            page = 0;
            getData_Xutils();
        }
        // In the Intent branches initViews has already bound this same view; in the fetch branch
        // this is its first binding.
        mVerticalViewPager = (VerticalViewPager) findViewById(R.id.vertical_view_pager);
    }

    private void initNewXiuba() {
        // The Intent must carry this extra; when it is missing, getParcelableArrayListExtra
        // returns null and size() throws.
        List<XiubaItem.DataBean> beanList = getIntent().getParcelableArrayListExtra("txlive_info_list");
        for (int i = 0; i < beanList.size(); i++) {
            XiubaItem.DataBean dataBean = beanList.get(i);
            TCVideoInfo tcVideoInfo = new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            // praise_count must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException; the same parsed value also fills the viewer count below.
            tcVideoInfo.setLikeCount(Integer.valueOf(dataBean.getPraise_count())); //点赞数量
            // Only a dianzan value of exactly 1 counts as liked; any other value leaves the heart
            // unset.
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            // The cover is the recorded URL with a snapshot-processing query appended, so the
            // first frame is fetched as an image instead of downloading a separate thumbnail.
            tcVideoInfo.setFrontcover(dataBean.getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        initDatas();
    }

    private void initList_guanzhulist() {
        // Same mapping as the other list builders, reading PlayListEntity items from the same
        // "txlive_info_list" extra.
        List<PlayListEntity.DataBean> beanList = getIntent().getParcelableArrayListExtra("txlive_info_list");
        for (int i = 0; i < beanList.size(); i++) {
            PlayListEntity.DataBean dataBean = beanList.get(i);
            TCVideoInfo tcVideoInfo = new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf(dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        initDatas();
    }

    private void initList_xihuanlist() {
        List<ZuoPinEntity.DataBean> beanList = getIntent().getParcelableArrayListExtra("txlive_info_list");
        for (int i = 0; i < beanList.size(); i++) {
            ZuoPinEntity.DataBean dataBean = beanList.get(i);
            TCVideoInfo tcVideoInfo = new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf(dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        initDatas();
    }

    private void initList() {
        // Builds the list for where == 12 from ZuoPinEntity items, with the same field mapping as
        // initList_xihuanlist.
        List<ZuoPinEntity.DataBean> beanList = getIntent().getParcelableArrayListExtra("txlive_info_list");
        for (int i = 0; i < beanList.size(); i++) {
            ZuoPinEntity.DataBean dataBean = beanList.get(i);
            TCVideoInfo tcVideoInfo = new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf(dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        initDatas();
    }

    private void initList_xuexilist(){
        // Study items use their own extra key, "xuexi_info_list", and a single videourl that
        // serves as both play URLs and as the cover base.
        List<XueXiListEntity.DataBean> beanList= getIntent().getParcelableArrayListExtra("xuexi_info_list");
        for (int i = 0; i < beanList.size(); i++) {
            XueXiListEntity.DataBean dataBean=beanList.get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getVideourl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getVideourl());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_time()); //创建时间
            // The dianzan value is parsed into both the like and viewer counts, and isLike is
            // never set here, so study entries keep TCVideoInfo's default like state.
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getDianzan())); //点赞数量
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getDianzan())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu());
            tcVideoInfo.setFrontcover(dataBean.getVideourl()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getTitle());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        initDatas();
    }

    private void getData_Xutils() {
        // Incrementing before the request means the first call from onCreate asks for page 1;
        // onPlayListFail undoes the step when a request fails.
        page++;
        if (where==12){
            present.getZuoPinList(user_id, page + "");
        }else if (where==16||where==17){
            present.getStudyList(user_id,page+"");  //学习
        }else if (where==19){
            present.getXiHuan(user_id,page+""); //喜欢
        }else if (where==20){
            present.getGuanZhuVideoList(page);   //关注视频列表
        }else if (where==21){
            // This request sends no page number, so every call asks for the same data regardless
            // of page.
            present.getXiubaList(user_id); //秀吧
        }else {
            present.getPlayLsit(page);
        }
    }

    /**
     * initViews must run before initPlayerSDK because setCurrentItem needs the adapter that
     * initViews installs; the callbacks also rely on this to create mPagerAdapter before they call
     * notifyDataSetChanged.
     */
    private void initDatas(){
        //3.2 初始化视图
        initViews();
        //3.3 初始化播放器SDK
        initPlayerSDK();
        //监听手机来电状态
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        // The listener is registered before initialising, so ringing and call events reach
        // onRinging, onOffhook and onIdle; onDestroy uninitialises it.
        TelephonyUtil.getInstance().initPhoneListener();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    private void initViews() {
        mTXCloudVideoView = (TXCloudVideoView)findViewById(R.id.player_cloud_view);
        mIvCover = (ImageView) findViewById(R.id.player_iv_cover);
        mTvBack = (TextView) findViewById(R.id.player_tv_back);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImgBtnFollowShot = (ImageButton) findViewById(R.id.imgBtn_follow_shot);
        mImgBtnFollowShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogReport.getInstance().reportChorus();
                // Uses the entry at mCurrentPosition and the duration of the current player, so it
                // acts on whichever page was last selected.
                TCVideoInfo item = mTCLiveInfoList.get(mCurrentPosition);
                FollowRecordDownloader downloader = new FollowRecordDownloader(TCVodPlayerActivity.this);
                downloader.setDuration(mTXVodPlayer.getDuration());
                downloader.downloadVideo(item);
            }
        });


        mVerticalViewPager = (VerticalViewPager) findViewById(R.id.vertical_view_pager);
        // Keeps the pager's state out of the Activity's saved view hierarchy, so a recreated
        // Activity opens at mInitTCLiveInfoPosition and not at a restored page.
        mVerticalViewPager.setSaveFromParentEnabled(false);

        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.d(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.d(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // At this point mTXVodPlayer still refers to the previous page's player; the
                // transformer swaps it only when the new page reaches offset 0.
                mCurrentPosition = position;
                TXLog.d(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = "+ mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    // Rewinding before pausing means the page starts from the beginning if the
                    // user scrolls back to it.
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                // 接近列表末尾时加载下一页
                if (mTCLiveInfoList.size() - position <= 3) {
                    if(!isBottom) {
                        getData_Xutils();
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float pisition) {
                TXLog.d(TAG, "mVerticalViewPager, transformPage pisition = " + pisition + " mCurrentPosition" + mCurrentPosition);
                // Only the page resting exactly at offset 0 is treated as current; its cover and
                // video views replace the activity-level fields so onPlayEvent hides the right
                // cover.
                if (pisition == 0) {
                    ViewGroup rootView = ((ViewGroup) page);
                    mIvCover = (ImageView) rootView.findViewById(R.id.player_iv_cover);
                    mTXCloudVideoView = (TXCloudVideoView) rootView.findViewById(R.id.player_cloud_view);

                    // Looks up by mCurrentPosition, not by the page view, so this relies on
                    // onPageSelected having updated the index first.
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        playerInfo.vodPlayer.resume();
                        mTXVodPlayer = playerInfo.vodPlayer;
                    }
                }
            }
        });
        mPagerAdapter = new MyPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void tcLikeSuccess(ZuoPinEntity zuoPinEntity) {
        // Appends one fetched page to the list, mapping fields the same way as the Intent
        // builders.
        for (int i = 0; i < zuoPinEntity.getData().size(); i++) {
            ZuoPinEntity.DataBean dataBean=zuoPinEntity.getData().get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
         // Only the first fetched page builds the views and the player setup; later pages just
         // extend the list the adapter already reads.
         if (page==1){
             initDatas();
         }
        mPagerAdapter.notifyDataSetChanged();
        // An empty response marks the end of the feed, so onPageSelected stops requesting more.
        if (zuoPinEntity.getData()==null||zuoPinEntity.getData().size()<=0){
            isBottom = true;
        }
    }

    @Override
    public void newXbList(XiubaItem item) {
        for (int i = 0; i < item.getData().size(); i++) {
            XiubaItem.DataBean dataBean=item.getData().get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        if (page==1){
            initDatas();
        }
        mPagerAdapter.notifyDataSetChanged();
        if (item.getData()==null||item.getData().size()<=0){
            isBottom = true;
        }
    }

    @Override
    public void onPlayListFail() {
        // Restores the page counter so the next load near the end asks for the page that failed;
        // for example a failed page 3 leaves page at 2 and the retry requests 3.
        page--;
    }

    //3.3 初始化播放器SDK
    private void initPlayerSDK() {
        // Moves the pager to the starting index; when the adapter is already on that index the
        // selection listener may not fire, and the transformer supplies the current player.
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    //4. 处理消息
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == 2009) {
            int progress = bundle.getInt("EVT_PARAM1");
            int duration = bundle.getInt("EVT_PARAM2");
        } else if (event == 2006) {//重播
            restartPlay();
        } else if (event == 2003) { // 收到首帧
            // The first-frame flag is recorded per player even for off-screen pages, so a later
            // start event on that page can drop its cover at once.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == txVodPlayer) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + txVodPlayer);
                mIvCover.setVisibility(View.GONE);
                LogReport.getInstance().reportVodPlaySucc(event);
            }
        } else if (event == 2013) { // 准备完成
            // Players are created with auto-play off, so a prepared neighbour page stays paused
            // and only the on-screen player is resumed here.
            if (mTXVodPlayer == txVodPlayer) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + txVodPlayer);
                mTXVodPlayer.resume();
            }
        } else if (event == 2004) { // 开始播放
            // This branch does not compare against mTXVodPlayer; it hides the activity-level cover
            // for any player that has already shown its first frame.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            // Any negative event code is treated as a playback failure: it is shown in a short
            // toast and reported together with its code.
            ToastUtil.toastShortMessage("event:" + event);
            LogReport.getInstance().reportVodPlayFail(event);
        }
    }

    // 6.1 恢复播放
    private void restartPlay() {
        // Players are created with looping on, and this resumes only the current player;
        // off-screen players are left as they are.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are needed because in the fetch branch the views and players do not exist
        // until the first response arrives.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the current player is paused; players on off-screen pages were already paused when
        // their page was left.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    //6.2.2 销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity-level view first, then the adapter stops and drops every page
        // player it tracks.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }

        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        // Stops whichever player was current, clearing its last frame, before the reference is
        // dropped.
        stopPlay(true);
        mTXVodPlayer = null;

        // Pairs with the registration in initDatas so no call-state events arrive after
        // destruction.
        TelephonyUtil.getInstance().uninitPhoneListener();
        System.gc();
    }

    // 7.1 停止播放
    protected void stopPlay(boolean clearLastImg) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastImg);
        }
    }

    @Override
    public void onZanSuccess(String user_id, String file_id) {

    }

    @Override
    public void onZanFail(String file_id, int position) {
        // Sets guanzhu to 1 on every entry whose userid equals the given id, so all pages by that
        // user change together, and then redraws the pages.
        for (int i = 0; i < mTCLiveInfoList.size(); i++) {
            if (file_id.equals(mTCLiveInfoList.get(i).userid)) {
                mTCLiveInfoList.get(i).setGuanzhu(1);
            }
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void likeFail() {

    }

    @Override
    public void onPlayListSuccess(PlayListEntity zuoPinEntity) {
        // Appends one page of the generic play list, the source used when "where" matches no other
        // branch.
        for (int i = 0; i < zuoPinEntity.getData().size(); i++) {
            PlayListEntity.DataBean dataBean=zuoPinEntity.getData().get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        // As in the other loaders, only the first page builds the views; later pages rely on
        // notifyDataSetChanged to grow the pager.
        if (page==1){
            initDatas();
        }
        mPagerAdapter.notifyDataSetChanged();
        if (zuoPinEntity.getData().size()<=0){
            isBottom = true;
        }
    }

    //8.1 CallState.RINGING
    @Override
    public void onRinging() {
        // Mutes rather than pauses, so playback position is kept through a ringing or active call
        // and onIdle restores sound.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    //8.2 CallState.IDLE
    @Override
    public void onIdle() {
        // Unmutes only the current player; any player that became current during the call was
        // never muted.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }


    @Override
    public void getZuoPinList(ZuoPinEntity zuoPinEntity) {
        // Appends a page of ZuoPinEntity items; unlike the other loaders it never calls initDatas,
        // so it assumes the views already exist.
        for (int i = 0; i < zuoPinEntity.getData().size(); i++) {
            ZuoPinEntity.DataBean dataBean=zuoPinEntity.getData().get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getUrl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getRecord_url());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_date()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getPraise_count())); //点赞数量
            tcVideoInfo.setIsLike(dataBean.getDianzan() == 1);
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getPraise_count())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu()); //关注
            tcVideoInfo.setFrontcover(dataBean.getRecord_url()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        mPagerAdapter.notifyDataSetChanged();
        if (zuoPinEntity!=null&&zuoPinEntity.getData().size()<=0){
            isBottom = true;
        }

    }

    @Override
    public void getStudylist(XueXiListEntity xueXiListEntity) {
        // Appends a page of study items with the study mapping: one videourl for both play URLs
        // and the cover, and dianzan as both counts.
        for (int i = 0; i < xueXiListEntity.getData().size(); i++) {
            XueXiListEntity.DataBean dataBean=xueXiListEntity.getData().get(i);
            TCVideoInfo tcVideoInfo=new TCVideoInfo();
            tcVideoInfo.setHlsPlayUrl(dataBean.getVideourl()); //设置视频用的视频链接和rmtp流
            tcVideoInfo.setPlayurl(dataBean.getVideourl());
            tcVideoInfo.setReview_status(1);
            tcVideoInfo.setCreateTime(dataBean.getCreate_time()); //创建时间
            tcVideoInfo.setLikeCount(Integer.valueOf( dataBean.getDianzan())); //点赞数量
            tcVideoInfo.setViewerCount(Integer.valueOf(dataBean.getDianzan())); //观看数量
            tcVideoInfo.setFileid(dataBean.getId());
            tcVideoInfo.setUserid(dataBean.getUser_info().getId());
            tcVideoInfo.setHeadpic(dataBean.getUser_info().getAvatar()); //头像
            tcVideoInfo.setGuanzhu(dataBean.getGuanzhu());
            tcVideoInfo.setFrontcover(dataBean.getVideourl()+"?x-oss-process=video/snapshot,t_0,m_fast,w_800");//封面
            tcVideoInfo.setNickname(dataBean.getUser_info().getRealname()); //昵称
            tcVideoInfo.setTitle(dataBean.getTitle());
            mTCLiveInfoList.add(tcVideoInfo);
        }
        if (page==1){
            initDatas();
        }
        mPagerAdapter.notifyDataSetChanged();
        if (xueXiListEntity.getData().size()<=0){
            isBottom = true;
        }
    }

    /**
     * Creates one page view and one TXVodPlayer per instantiated position and tracks them in
     * playerInfoList, so player lookups by position or by instance work while the pager keeps
     * pages alive.
     */
    class MyPagerAdapter extends PagerAdapter {
        /**
         * May briefly hold more than one entry for a position, which destroyPlayerInfo handles by
         * removing them all.
         */
        ArrayList<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();

        /**
         * Configures a player for the given list index and records it; the caller must then attach
         * a view and start playback.
         */
        protected PlayerInfo instantiatePlayerInfo(int position) {
            TXCLog.d(TAG, "instantiatePlayerInfo " + position);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer vodPlayer = new TXVodPlayer(TCVodPlayerActivity.this);
            vodPlayer.enableHardwareDecode(true);
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            vodPlayer.setVodListener(TCVodPlayerActivity.this);
            // With auto-play off and looping on, startPlay only loads the video, and it repeats
            // once resumed; onPlayEvent resumes it when the page is current.
            vodPlayer.setAutoPlay(false);
            vodPlayer.setLoop(true);

            TCVideoInfo mLiveInfo = mTCLiveInfoList.get(position);
            // Prefers the HLS URL and falls back to playurl when it is null or empty; for example
            // an entry with hlsPlayUrl "" plays its playurl.
            String  livePlayUrl = TextUtils.isEmpty(mLiveInfo.hlsPlayUrl)? mLiveInfo.playurl : mLiveInfo.hlsPlayUrl;

            playerInfo.playURL = livePlayUrl;
            playerInfo.vodPlayer = vodPlayer;
            playerInfo.reviewstatus = mLiveInfo.review_status;
            playerInfo.pos = position;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        protected void destroyPlayerInfo(int position) {
            // Repeats the lookup until nothing matches, so every player recorded for this position
            // is stopped and removed, not just the first.
            while(true) {
                PlayerInfo playerInfo = findPlayerInfo(position);
                if (playerInfo == null) {
                    break;
                }
                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                playerInfo.playerView.clearAnimation();
                playerInfo.vodPlayer = null;
            }
        }

        /**
         * Returns the first entry whose pos matches, or null when that page has no player or was
         * destroyed.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for( int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == pos) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Matches by reference identity, which is how play events from the SDK are traced back to
         * their page.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for( int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.vodPlayer == player) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Stops and drops every tracked player and view; the list is cleared afterwards so later
         * lookups return null.
         */
        public void onDestroy() {
            for( int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                playerInfo.vodPlayer.stopPlay(true);
                playerInfo.vodPlayer = null;
                playerInfo.playerView = null;
            }
            playerInfoList.clear();
        }

        @Override
        public int getCount() {
            // The page count follows the shared list directly, so appends only show up after
            // notifyDataSetChanged.
            return mTCLiveInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is identified by its root view, which instantiateItem returns as the page
            // object.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int pos) {
            TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + pos);
            final TCVideoInfo videoInfo = mTCLiveInfoList.get(pos);
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
            // The view id is the list index, so pages can be told apart by id.
            itemView.setId(pos);
            ImageView ivCover = itemView.findViewById(R.id.player_iv_cover);
            // Every list-building loop in this class sets review_status to 1, so entries built
            // here take the blurred-cover branch.
            if (videoInfo.review_status == 2) {
                ivCover.setImageResource(R.drawable.bg);
            } else {
                BitmapUtils.blurBgPic(TCVodPlayerActivity.this, ivCover, videoInfo.frontcover, R.drawable.bg);
            }
            final ControllerView controllerView = itemView.findViewById(R.id.controller);
            controllerView.setVideoData(videoInfo);
            controllerView.setListener(new OnVideoControllerListener() {
                @Override
                public void onHeadClick() {
                    Intent intent=new Intent(TCVodPlayerActivity.this, ProfileActivity.class);
                    intent.putExtra("id_user",""+videoInfo.userid);
                    startActivity(intent);
                }

                @Override
                public void onLikeClick() {
                    // Sends the like request with the entry's file and user ids; the page's own
                    // state is not changed here.
                    present.getZan(videoInfo.fileid,videoInfo.userid);
                }

                @Override
                public void onCommentClick() {
                    final CommentDialog commentDialog = new CommentDialog(videoInfo);
                    commentDialog.setOnCloseClickListener(new CommentDialog.DialogCloseClick() {
                        @Override
                        public void onCloseClickListener() {
                            commentDialog.dismiss();
                        }
                    });
                    commentDialog.show(getSupportFragmentManager(), "");
                }

                @Override
                public void onShareClick() {
                    // Reads the signed-in user id from shared preferences, defaulting to an empty
                    // string, and appends it to the shared link.
                    String user_id = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");
                    final OnekeyShare oks = new OnekeyShare();
                    // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
                    oks.setTitle("示例课堂");
                    // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
                    oks.setTitleUrl("http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id="+user_id);
                    // text是分享文本，所有平台都需要这个字段
                    oks.setText("示例课堂平台");
                    oks.setImageData(((BitmapDrawable)getResources().getDrawable(R.drawable.app_icon)).getBitmap());
                    // url仅在微信（包括好友和朋友圈）中使用
                    oks.setUrl("http://app.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id="+user_id);
                    // 启动分享GUI
                    oks.show(MobSDK.getContext());
                }

                @Override
                public void onFocusClick() {
                    // Passes the page index with the follow request so the response can refer back
                    // to this page.
                    present.getGuanzhu(videoInfo.userid,pos);//关注
                }
            });
            LikeView likeView = itemView.findViewById(R.id.likeview);
            ImageView ivPlay = itemView.findViewById(R.id.iv_play); //暂停播放
            likeView.setOnLikeListener(new LikeView.OnLikeListener() {
                @Override
                public void onLikeListener() {
                    // Likes only when the entry is not already liked, so repeating the gesture
                    // never sends a second like.
                    if (!videoInfo.getIsLike()) {
                        controllerView.like();
                    }
                }
            });
            TXCloudVideoView playerView = itemView.findViewById(R.id.player_cloud_view);
            // The player is created and started as soon as the page is built, so neighbouring
            // pages load ahead while staying paused until they become current.
            PlayerInfo playerInfo =  instantiatePlayerInfo(pos);
            playerInfo.playerView = playerView;
            playerInfo.vodPlayer.setPlayerView(playerView);
            playerInfo.vodPlayer.startPlay(playerInfo.playURL);
            likeView.setOnPlayPauseListener(new LikeView.OnPlayPauseListener() {
                @Override
                public void onPlayOrPause() {
                    // Toggles this page's own player instead of mTXVodPlayer, and shows the play
                    // icon while paused.
                    if(playerInfo.vodPlayer.isPlaying()){
                        playerInfo.vodPlayer.pause();
                        ivPlay.setVisibility(View.VISIBLE);
                    }else{
                        playerInfo.vodPlayer.resume();
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            });
            // The page must be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
            // Players are released before the view is removed, so a page scrolled out of the
            // pager's retained range stops and frees its player.
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }
    }
}
