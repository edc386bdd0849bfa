/*
 * Shows the followed users' videos in a vertical swiping pager, with one video player for each
 * page that is built. onCreateView asks the presenter for page 1. The presenter answers through
 * onPlayListSuccess or onPlayListFail, which append to mTCLiveInfoList, a list the inner adapter
 * reads directly. The first success builds the adapter, the page listeners and the event-bus
 * subscription. Each built page preloads its own paused player, the page transformer binds
 * mTXVodPlayer to the settled page, and onPageSelected rewinds the old one. The isplay flag, tab
 * visibility, lifecycle and phone state decide when that single current player pauses or resumes.
 */
package com.syrivia.syrivia30.video.TikTok;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mob.MobSDK;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.utils.LogReport;
import com.tencent.qcloud.ugckit.utils.TelephonyUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.utils.VerticalViewPager;
import com.syrivia.syrivia30.video.IView.TCVodPlayerFragInterface;
import com.syrivia.syrivia30.video.autolinktextview.CommentDialog;
import com.syrivia.syrivia30.video.autolinktextview.ControllerView;
import com.syrivia.syrivia30.video.autolinktextview.LikeView;
import com.syrivia.syrivia30.video.autolinktextview.OnVideoControllerListener;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;
import com.syrivia.syrivia30.video.play.PlayListEntity;
import com.syrivia.syrivia30.video.play.PlayerInfo;
import com.syrivia.syrivia30.video.present.TCVodPlayerFragPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注视频的竖向点播界面
 */
public class TCVodAtionFragment extends Fragment implements ITXVodPlayListener,
        TelephonyUtil.OnTelephoneListener, TCVodPlayerFragInterface {

    private static final String TAG = "=====";
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Player of the page that has settled on screen: the page transformer sets it, and
     * onPageSelected clears it after pausing it. Pause, resume, mute and cover handling act only
     * on this player.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Index of the selected page. transformPage and the refresh in setUserVisibleHint use it to
     * find the matching PlayerInfo.
     */
    private int mCurrentPosition;
    private VerticalViewPager mVerticalViewPager;
    private MyPagerAdapter mPagerAdapter;
    private ImageView mIvCover;
    /**
     * Holds every loaded item in order. The adapter's getCount and instantiateItem read this list
     * directly, so it must be changed before notifyDataSetChanged is called.
     */
    private List<TCVideoInfo> mTCLiveInfoList = new ArrayList<>();
    /**
     * Keeps its default of 0 unless assigned, so initPlayerSDK opens the pager on the first item.
     */
    private int mInitTCLiveInfoPosition;
    private TCVodPlayerFragPresent present;
    /**
     * Number of the last page requested. getData_Xutils raises it before asking, and
     * onPlayListFail lowers it again so the same page is asked for next time.
     */
    private int page = 0;
    // A page is made while its 修吧 tab is showing; "video_stop" clears this when the tab is left.
    private boolean isplay = true;
    /**
     * isBottom is set once a page comes back empty. isBottomLoading marks a fetch started from the
     * last page, so transformPage does not start a second one.
     */
    private boolean isBottom = false;
    private boolean isBottomLoading = false;
    /**
     * While positive, each getItemPosition call returns POSITION_NONE and counts it down by one,
     * so a value of N makes the pager rebuild N pages.
     */
    private int play_type = 0;
    /**
     * Compared with the shared PlayStatusEntity status when the tab becomes visible. A match
     * clears and reloads the list, then the status is set back to 1 so the reload runs once.
     */
    public  static  int ATIONS_REFRESH=101;        //有关动态的刷新
    private TextView tv_listview_empty_video;
    private ImageView iv_play;
    /**
     * On a recreated view with an adapter already built, the old players are stopped and the
     * adapter and listeners are rebuilt for the new pager. The saved position is then selected
     * again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tcvod_player, container, false);//竖向切换播放 界面
        present = new TCVodPlayerFragPresent(this, getActivity());

        getData_Xutils();//获取观注的视频列表
        iv_play=view.findViewById(R.id.iv_play);
        tv_listview_empty_video=view.findViewById(R.id.tv_listview_empty_video);
        ARouter.getInstance().inject(this);
        mVerticalViewPager = view.findViewById(R.id.vertical_view_pager);
        // The pager keeps no saved state of its own. Its position comes back only through
        // setCurrentItem(mCurrentPosition) below.
        mVerticalViewPager.setSaveFromParentEnabled(false);
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
            mTXVodPlayer = null;
            initViews();
            mVerticalViewPager.setCurrentItem(mCurrentPosition);
        }
        return view;
    }


    //如果fragment已经被加载，判断状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScrollStatus(String string) {
        // Every string other than "video_stop" sets isplay back to true and counts as a request to
        // play.
        if ("video_stop".equals(string)) {
            isplay = false;
        } else {
            isplay = true;
        }
        // With no bound player only the flag changes. The flag is checked again when a page is
        // bound or the fragment resumes.
        if (mTXVodPlayer == null) {
            return;
        }
        if ("video_stop".equals(string)) {
            mTXVodPlayer.pause();
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
                mTXVodPlayer.pause();
            }
        } else {
            // Resuming also needs the fragment to be the visible tab, so a play event for a hidden
            // tab only sets the flag.
            if (mTXCloudVideoView != null && getUserVisibleHint()) {
                mTXCloudVideoView.onResume();
                mTXVodPlayer.resume();
                if (iv_play!=null){
                    iv_play.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs once, from the first successful list response. It builds the adapter and listeners,
     * opens the start item and subscribes to string events. It then blocks the calling thread for
     * 500 ms.
     */
    private void initDatas() {
        initViews();
        initPlayerSDK();//播放器设置
        EventBus.getDefault().register(this);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                iv_play.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int position) {
                // The old player is rewound and paused here, and mTXVodPlayer is left null until
                // transformPage binds the new page once it has settled.
                mCurrentPosition = position;
                TXLog.d(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                    mTXVodPlayer = null;
                }
                int num = mTCLiveInfoList.size();
                // For example, with 10 items, selecting position 7 leaves 10 - 7 = 3 and asks for
                // the next page. Position 6 leaves 4 and does not.
                if ((num - position) <= 3) {//剩余视频不多于3个时
                    getData_Xutils();//再次获取视频数据
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {iv_play.setVisibility(View.GONE);
            }
        });
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float v) {
                // The offset is 0 only for the page fully centred, so the lookups below find the
                // views of the settled page and not of a neighbour still moving.
                if (v != 0) {
                    //保证滑动一页后刚好切换
                    return;
                }
                // On the last loaded item, while more may still come and no such fetch is pending,
                // this fetches the next page before binding the player.
                if (mCurrentPosition == (mTCLiveInfoList.size() - 1) && !isBottom && !isBottomLoading) {
                    isBottomLoading = true;
                    getData_Xutils();//获取视频数据
                }
                // mIvCover and mTXCloudVideoView are swapped to this page's views, so later cover
                // hiding and view pause or resume act on the current page.
                ViewGroup viewGroup = (ViewGroup) view;
                mIvCover = (ImageView) viewGroup.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = (TXCloudVideoView) viewGroup.findViewById(R.id.player_cloud_view);
                // Only a shown page that no stop event holds plays now; a hidden one starts when
                // it is shown (setUserVisibleHint, onResume).
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (playerInfo != null) {
                    if (isplay && getUserVisibleHint()) {
                        playerInfo.vodPlayer.resume();
                    }
                    // Bound even when not resumed, so a later setUserVisibleHint, onResume or play
                    // event can start it.
                    mTXVodPlayer = playerInfo.vodPlayer;
                }
            }
        });
        // A new adapter builds its pages, and their players, from mTCLiveInfoList again.
        mPagerAdapter = new MyPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }
    /**
     * Every call moves to the next page number, so callers must not call it again for a page still
     * in flight unless they accept skipping one.
     */
    private void getData_Xutils() {
        page++;
        present.getGuanZhuVideoList(page);
    }

    @Override
    public void onPlayListSuccess(PlayListEntity entity) {
        TCVideoInfo info=null;
        List<PlayListEntity.DataBean> mdata = entity.getData();
        for (int i = 0; mdata != null && i < mdata.size(); i++) {
            PlayListEntity.DataBean datas = mdata.get(i);
            info=new TCVideoInfo();
            info.setHlsPlayUrl(datas.getUrl());                             //地址
            info.setPlayurl(datas.getRecord_url());                         // 云视频回放地址
            info.setReview_status(1);
            info.setCreateTime(datas.getCreate_date());   //发布时间
            // Integer.valueOf throws NumberFormatException if the count string is not a plain
            // integer, and the whole response is then not applied.
            info.setLikeCount(Integer.valueOf(datas.getPraise_count()));
            info.setViewerCount(Integer.valueOf(datas.getPraise_count()));  //播放次数
            info.setFileid(datas.getId());                                  //视频ID
            info.setUserid(datas.getUser_info().getId());                   //ID
            if (datas.getDianzan()==1){                                 //点赞
                info.setIsLike(true);
            }else {
                info.setIsLike(false);
            }
            info.setHeadpic(datas.getUser_info().getAvatar());          //头像
            info.setGuanzhu(datas.getGuanzhu());
            // The cover image address is built from the record URL with a fixed query suffix,
            // while the view shows it until the first frame.
            info.setFrontcover(datas.getRecord_url()+ "?x-oss-process=video/snapshot,t_0,m_fast,w_800");                        //封面
            info.setNickname(datas.getUser_info().getRealname());           //昵称
            info.setTitle(datas.getLive_title());

            mTCLiveInfoList.add(info);
        }
        // The adapter and the page listeners are created when the first page arrives, and again for
        // a recreated view. Later pages reuse them and only notify the adapter.
        if (page==1&&mPagerAdapter==null){
            initDatas();
        }
        mPagerAdapter.notifyDataSetChanged();
        isBottomLoading = false;
        // A null data list leaves isBottom unchanged. A non-null empty list marks the end, so
        // transformPage stops fetching from the last page.
        if (entity.getData()!=null&& entity.getData().size()<=0){
            isBottom=true;
        }
        // The empty-state text follows the whole list and not just this response, so an empty
        // later page still shows existing videos.
        if (mTCLiveInfoList.size()<=0){tv_listview_empty_video.setVisibility(View.VISIBLE);}else{tv_listview_empty_video.setVisibility(View.GONE);}
    }
    @Override
    public void onPlayListFail() {
        page--;
        isBottomLoading = false;
        if (mTCLiveInfoList.size()<=0){tv_listview_empty_video.setVisibility(View.VISIBLE);}
    }

    /**
     * Like, follow-list and other presenter results need no handling on this screen, so these
     * callbacks do nothing.
     */
    @Override
    public void onZanSuccess(String msg, String id) {
    }
    @Override
    public void onZanFail(String error_msg, int error_code) {
    }
    @Override
    public void getStudylist(XueXiListEntity entity) {
    }
    @Override
    public void getZuoPinList(ZuoPinEntity entity) {
    }


    /**
     * Selecting the start item gives the pager a position before any page has been bound.
     */
    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * Called at the end of playback. The player is created looping, so this only makes sure the
     * current one keeps going.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }


    /**
     * Fragment 自定义可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
            if (iv_play!=null){
                iv_play.setVisibility(View.GONE);
            }
            if (PlayStatusEntity.getInstance().getType_status()==ATIONS_REFRESH && mPagerAdapter != null){
                mTCLiveInfoList.clear();
                mPagerAdapter.notifyDataSetChanged();
                // Page 1 is asked for directly instead of through getData_Xutils, which would move
                // to page 2. Because the adapter already exists, onPlayListSuccess only notifies
                // it and does not run initDatas again.
                page=1;
                isBottom=false;
                mCurrentPosition=0;
                present.getGuanZhuVideoList(page);//获取视频列表
                // Setting the same adapter again makes the pager drop its pages and build them
                // anew from the emptied list, starting at item 0.
                mVerticalViewPager.setAdapter(mPagerAdapter);
                Log.v("===at11",""+mTCLiveInfoList.size());
                PlayStatusEntity.getInstance().setType_status(1);
            }

        }else{
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        // The adapter's players are already stopped above. This stop only covers the player held
        // in mTXVodPlayer.
        stopPlay(true);
        mTXVodPlayer = null;
        EventBus.getDefault().unregister(this);
    }

    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    //腾讯云视频关于播放状态的回调
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Events from any player are ignored while the tab is hidden or stopped, so none of them
        // can resume a player or hide a cover.
        if (!getUserVisibleHint() || !isplay) {//Fragment不可见或视频已暂停时不处理
            return;
        }
        if (event == 2009) {//分辨率改变
            param.getInt("EVT_PARAM1");
            param.getInt("EVT_PARAM2");
        } else if (event == 2006) {//播放结束
            restartPlay();
        } else if (event == 2003) {//收到首帧
            // Marks the player that drew its first frame, so the begin event below may hide the
            // cover for it.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            // Off-screen pages preload too, but only the bound player may hide the shared cover
            // reference.
            if (mTXVodPlayer == player ) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == 2013) {
            //准备成功，直接开始播放
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == 2004) {//开始播放
            // The begin event hides the cover only after a first frame was seen, which avoids a
            // black frame before the picture.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            //视频失败，上报
            TXVodPlayer vodPlayer = mTXVodPlayer;
            // Any negative event code is reported as a playback failure with that code.
            LogReport.getInstance().reportVodPlayFail(event);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        return;
    }

    /**
     * Phone callbacks mute the bound player while ringing or in a call and unmute it when idle.
     * Other pages' players are paused and are left alone.
     */
    @Override
    public void onRinging() {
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

    @Override
    public void onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }

    /**
     * Coming back to the foreground resumes only when the tab is visible and not stopped by a
     * "video_stop" event. Going to the background pauses without conditions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null && isplay && getUserVisibleHint()) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null && isplay && getUserVisibleHint()) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }


    /**
     * Builds one page and one preloaded player for each item, and keeps the players in
     * playerInfoList keyed by page index so the fragment can find them by position or by player.
     */
    class MyPagerAdapter extends PagerAdapter {
        ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();
        @Override
        public int getCount() {
            return mTCLiveInfoList.size();
        }

        /**
         * Picks the HLS address if it is non-empty and falls back to the record URL. For example,
         * an item with an empty HLS address plays its record URL.
         */
        protected PlayerInfo instantiatePlayerInfo(int pos) {
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer vodPlayer = new TXVodPlayer(getActivity());
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            //设置视频事件回调监听器
            vodPlayer.setVodListener(TCVodAtionFragment.this);
            // With autoplay off, startPlay only loads the video, and playback begins on the
            // prepared event or a later resume.
            vodPlayer.setAutoPlay(false);
            vodPlayer.setLoop(true);
            TCVideoInfo TCLiveInfo = mTCLiveInfoList.get(pos);
            playerInfo.playURL = TextUtils.isEmpty(TCLiveInfo.hlsPlayUrl) ? TCLiveInfo.playurl : TCLiveInfo.hlsPlayUrl;
            playerInfo.vodPlayer = vodPlayer;
            playerInfo.reviewstatus = TCLiveInfo.review_status;
            playerInfo.pos = pos;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }


        /**
         * Loops until no entry for the position is left, so it also clears duplicates added if the
         * same index was built more than once.
         */
        protected void destroyPlayerInfo(int position) {
            PlayerInfo playerInfo = null;
            do {
                playerInfo = findPlayerInfo(position);
                if (playerInfo != null) {
                    playerInfo.vodPlayer.stopPlay(true);
                    playerInfo.playerView = null;
                    playerInfo.vodPlayer = null;
                    playerInfoList.remove(playerInfo);
                }
            } while (playerInfo != null);
        }

        //根据pos查找
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                if (playerInfoList.get(i).pos == pos) {
                    return playerInfoList.get(i);
                }
            }
            return null;
        }

        //根据播放器查找
        public PlayerInfo findPlayerInfo(TXVodPlayer vodPlayer) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                if (playerInfoList.get(i).vodPlayer == vodPlayer) {
                    return playerInfoList.get(i);
                }
            }
            return null;
        }



        /**
         * Stops every player and empties the list. Pages still in the pager keep views whose
         * players are now stopped.
         */
        public void onDestroy() {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                playerInfo.vodPlayer.stopPlay(true);
                playerInfo.vodPlayer = null;
                playerInfo.playerView = null;
            }
            playerInfoList.clear();
        }

        /**
         * An empty list makes every page report POSITION_NONE, so notifyDataSetChanged removes all
         * pages. Otherwise appending keeps the existing pages and their players.
         */
        @Override
        public int getItemPosition(Object object) {
            if (mTCLiveInfoList != null && mTCLiveInfoList.size() == 0) {
                Log.v("===at1","null");
                return PagerAdapter.POSITION_NONE;
            }
            if (play_type > 0) {
                play_type--;
                Log.v("===at2","POSITION_NONE");

                return PagerAdapter.POSITION_NONE;
            }
            Log.v("===at3","POSITION_UNCHANGED");
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TCVideoInfo TCVideoInfo = mTCLiveInfoList.get(position);

            View itemLayout = null;
            itemLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
            // The page index is stored as the view id, which a caller can use to find a page's
            // layout inside the pager.
            itemLayout.setId(position);
            final View controllerView = itemLayout.findViewById(R.id.controller);
            ((ControllerView) controllerView).setVideoData(TCVideoInfo);
            ((ControllerView) controllerView).setListener(new OnVideoControllerListener() {
                @Override
                public void onHeadClick() {//点击头像
                    Intent intent=new Intent(getActivity(),ProfileActivity.class);
                    intent.putExtra("id_user",TCVideoInfo.userid+"");
                    getActivity().startActivity(intent);
                }

                @Override
                public void onLikeClick() {//点赞
                    present.getZan(TCVideoInfo.fileid,TCVideoInfo.userid);
                }

                @Override
                public void onCommentClick() {

                    CommentDialog dialog=new CommentDialog(TCVideoInfo);
                    dialog.setOnCloseClickListener(new CommentDialog.DialogCloseClick() {
                        @Override
                        public void onCloseClickListener() {
                            dialog.dismiss();
                        }
                    });

                    dialog.show(getChildFragmentManager(),"");
                }

                @Override
                public void onShareClick() {

                    // The share link carries the stored user id, or an empty id if none has been
                    // saved.
                    String userId= getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");

                    OnekeyShare oks = new OnekeyShare();
                    // title标题
                    oks.setTitle("示例教育");
                    // titleUrl是标题的网络链接
                    oks.setTitleUrl("http://app.sample-edu.example/app/index.php?i=2&c=entry&m=share&do=fenxiang&user_id="+userId);
                    // text是分享文本
                    oks.setText("示例教育平台");
                    oks.setImageData(((BitmapDrawable) getResources().getDrawable(R.drawable.app_icon)).getBitmap());
                    oks.setUrl("http://app.sample-edu.example/app/index.php?i=2&c=entry&m=share&do=fenxiang&user_id="+userId);

                    // 启动分享GUI
                    oks.show(MobSDK.getContext());
                }

                @Override
                public void onFocusClick() {//点击关注
                    // The page index is passed along so the follow result can be matched to this
                    // item.
                    present.getGuanzhu(TCVideoInfo.userid,position);
                }
            });


            LikeView likeView = null;
            likeView = itemLayout.findViewById(R.id.likeview);
            likeView.setOnLikeListener(new LikeView.OnLikeListener() {
                @Override
                public void onLikeListener() {
                    // The like gesture only ever likes, so repeating it on a liked video changes
                    // nothing.
                    if (!TCVideoInfo.getIsLike()) {
                        ((ControllerView) controllerView).like();
                    }
                }
            });

            TXCloudVideoView playerView = itemLayout.findViewById(R.id.player_cloud_view);
            // Each page gets its own player, drawn into this page's video view. startPlay begins
            // loading at once, so neighbours built off-screen are ready to play when swiped to.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.vodPlayer.setPlayerView(playerView);
            playerInfo.vodPlayer.startPlay(playerInfo.playURL);//开始播放

            //点击切换播放/暂停
            likeView.setOnPlayPauseListener(new LikeView.OnPlayPauseListener() {
                @Override
                public void onPlayOrPause() {
                    // Tapping toggles this page's player directly and shows the shared play icon
                    // while it is paused. Scrolling hides the icon again.
                    if (playerInfo.vodPlayer.isPlaying()){
                        playerInfo.vodPlayer.pause();
                        iv_play.setVisibility(View.VISIBLE);
                    }else {
                        playerInfo.vodPlayer.resume();
                        iv_play.setVisibility(View.GONE);
                    }
                }
            });

            container.addView(itemLayout);
            return itemLayout;
        }

        /**
         * Stops and drops every player kept for this position before removing the view, so pages
         * that scroll away release their players.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            destroyPlayerInfo(position);//停止视频
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
