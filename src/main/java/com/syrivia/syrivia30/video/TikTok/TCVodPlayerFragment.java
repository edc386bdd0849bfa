/*
 * Shows a vertically swiped feed of videos, one player per page. The presenter fetches numbered
 * pages, and onPlayListSuccess turns each entry into a TCVideoInfo appended to mTCLiveInfoList,
 * which the adapter reads directly. The adapter gives every built page its own player, loaded but
 * paused; the page transformer binds the player of the page settled at the centre as mTXVodPlayer
 * and resumes it. EventBus events, lifecycle and visibility callbacks and phone-state callbacks
 * then pause, resume or mute only that bound player. Follow-state updates change matching list
 * items and count pages for the adapter to rebuild on its next data change.
 */
package com.syrivia.syrivia30.video.TikTok;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.profile.entity.AtionRefreshEntity;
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

public class TCVodPlayerFragment extends Fragment implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener, TCVodPlayerFragInterface {
    public static int ATIONS_REFRESH = 101;
    /**
     * Grows by appending each fetched page, so an index here is also the pager position; items are
     * replaced in place but never removed.
     */
    private List<TCVideoInfo> mTCLiveInfoList = new ArrayList<>();
    /**
     * Stays null until the first page arrives; onCreateView and onPlayListSuccess use that null to
     * tell a first build from a rebuilt view.
     */
    private MyPagerAdapter mPagerAdapter;
    private ImageView mIvCover;
    /**
     * Set by the page transformer from the page settled at the centre; onDestroy releases it.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Cleared in onPageSelected and set again by the transformer, so between those two steps
     * pause, resume and mute calls reach no player.
     */
    private TXVodPlayer mTXVodPlayer;
    private VerticalViewPager mVerticalViewPager;
    /**
     * Last page number requested: raised before each request and lowered again on failure, so the
     * failed page is asked for next time.
     */
    private int page = 0;
    private int mCurrentPosition;
    /**
     * Never assigned in this class, so initPlayerSDK always moves to item 0.
     */
    private int mInitTCLiveInfoPosition;

    /**
     * Calls back into this fragment through the TCVodPlayerFragInterface methods below
     * (onPlayListSuccess, onPlayListFail, onZanFail and the rest).
     */
    private TCVodPlayerFragPresent present;
    // A page is made while its 修吧 tab is showing; "video_stop" clears this when the tab is left.
    private boolean isplay = true;
    private ImageView iv_play;
    private TextView tv_listview_empty_video;
    /**
     * Set once a page comes back empty; after that the transformer starts no more loads at the
     * last item.
     */
    private boolean isBottom = false;
    /**
     * True while a load started by the transformer is pending; success and failure both clear it.
     */
    private boolean isBottomLoading = false;
    /**
     * Number of POSITION_NONE answers still owed: every list item changed by a follow update adds
     * one, and getItemPosition spends one per call.
     */
    private int play_type = 0;
    private int play_type2 = 0;
    private int type;


    /**
     * An argument of 2 makes this fragment load the followed-users list; any other value,
     * including the no-argument constructor's 0, loads the general list. It is kept in the
     * arguments, so a page that the system re-creates loads the same list.
     */
    public TCVodPlayerFragment(int i) {
        type = i;
        Bundle args = new Bundle();
        args.putInt("type", i);
        setArguments(args);
    }

    public TCVodPlayerFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.fragment_tcvod_player, container, false);
        // Reading the type back from the arguments lets a page the system re-creates through the
        // no-argument constructor load the same list.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        present = new TCVodPlayerFragPresent(this, getActivity());
        // Requests page 1 right away. The adapter, listeners and EventBus registration are set up
        // when that first page arrives, in onPlayListSuccess; a recreated view gets a new adapter
        // and listeners below.
        getData_Xutils();
        iv_play = (ImageView) mContentView.findViewById(R.id.iv_play);
        tv_listview_empty_video = (TextView) mContentView.findViewById(R.id.tv_listview_empty_video);
        ARouter.getInstance().inject(this);
        mVerticalViewPager = (VerticalViewPager) mContentView.findViewById(R.id.vertical_view_pager);
        // Non-null only when the view is rebuilt after a first load: the old players are stopped,
        // the pager is rebuilt on the new view and returned to the last selected item, and the
        // call above has already asked for the next page.
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
            mTXVodPlayer = null;
            initViews();
            mVerticalViewPager.setCurrentItem(mCurrentPosition);
        }
        return mContentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScrollStatus(String event) {
        // The flag is set before the null check so that it still holds when no player is bound
        // yet; the transformer and onResume read it later.
        if ("video_stop".equals(event)) {
            isplay = false;
        } else {
            isplay = true;

        }
        if (mTXVodPlayer == null)
            return;
        if ("video_stop".equals(event)) {
            mTXVodPlayer.pause();
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
                mTXVodPlayer.pause();
            }
        } else {
            // Resumes only while this fragment is the visible one, so permission posted while
            // another page is shown leaves playback paused.
            if (mTXCloudVideoView != null && getUserVisibleHint()) {
                mTXCloudVideoView.onResume();
                mTXVodPlayer.resume();
                if (iv_play!=null){
                    iv_play.setVisibility(View.GONE);
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScrollStatus(AtionRefreshEntity ationRefreshEntity) {
        if (ationRefreshEntity.getType_ation() == 1) {//关注
            for (int i = 0; i < mTCLiveInfoList.size(); i++) {
                if (ationRefreshEntity.getUserid().equals(mTCLiveInfoList.get(i).userid)) {
                    play_type++;
                    TCVideoInfo tcVideoInfo = mTCLiveInfoList.get(i);
                    tcVideoInfo.setGuanzhu(3);
                    mTCLiveInfoList.set(i, tcVideoInfo);
                }
            }
        } else if (ationRefreshEntity.getType_ation() == 2) {//取消关注
            for (int i = 0; i < mTCLiveInfoList.size(); i++) {
                if (ationRefreshEntity.getUserid().equals(mTCLiveInfoList.get(i).userid)) {
                    play_type++;
                    TCVideoInfo tcVideoInfo = mTCLiveInfoList.get(i);
                    tcVideoInfo.setGuanzhu(0);
                    mTCLiveInfoList.set(i, tcVideoInfo);
                }
            }
        }
    }


    /**
     * Runs once, from the first successful page load. The views and adapter must exist before
     * initPlayerSDK moves the pager, and the phone and EventBus listeners are registered here
     * only.
     */
    private void initDatas() {
        initViews();
        initPlayerSDK();
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener();
        EventBus.getDefault().register(this);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any scroll hides the pause icon, which only the tap handler shows.
                iv_play.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int position) {
                // Rewinds and pauses the outgoing player and drops the reference; the transformer
                // binds the new page's player once that page is centred.
                mCurrentPosition = position;
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                    mTXVodPlayer = null;
                }
                TXLog.d("=====", "onPageSelected position = " + position + "list_size" + mTCLiveInfoList.size());
                // Fetches the next page when three or fewer items remain from the selected one.
                // With 10 items, selecting 7 gives 10 - 7 = 3 and starts a load. No loading flag
                // applies here, so each qualifying selection requests another page.
                if (mTCLiveInfoList.size() - position <= 3) {
                    getData_Xutils();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                iv_play.setVisibility(View.GONE);
            }
        });

        // The pager calls this for every attached page on each scroll step; only a page at offset
        // exactly 0, that is settled at the centre, is handled.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                if (position != 0) {
                } else {
                    // On the last loaded item with more data possibly left and no such load
                    // pending, this starts a load before binding and resuming the player.
                    if (mCurrentPosition == mTCLiveInfoList.size() - 1 && !isBottom && !isBottomLoading) {
                        isBottomLoading = true;
                        ToastUtil.toastShortMessage("正在加载");
                        getData_Xutils();
                    }
                    ViewGroup layout = (ViewGroup) page;
                    mIvCover = (ImageView) layout.findViewById(R.id.player_iv_cover);
                    mTXCloudVideoView = (TXCloudVideoView) layout.findViewById(R.id.player_cloud_view);
                    // Resuming here is what starts playback, because every player is created with
                    // auto-play off. Only a shown page that no stop event holds plays now; a
                    // hidden one starts when it is shown (setUserVisibleHint, onResume).
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        if (isplay && getUserVisibleHint()) {
                            playerInfo.vodPlayer.resume();
                        }
                        // Bound even when it was not resumed, so later visibility, lifecycle and
                        // EventBus calls act on this page's player.
                        mTXVodPlayer = playerInfo.vodPlayer;
                    }
                }
            }
        });

        // A fresh adapter each time, with its own empty player list.
        mPagerAdapter = new MyPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    //网络请求数据
    private void getData_Xutils() {
        // Type 2 asks for the followed-users list; any other type asks for the general list.
        page = page + 1;
        if (type == 2) {
            present.getGuanZhuVideoList(page);
        } else {
            present.getPlayLsit(page);
        }
    }

    @Override
    public void onPlayListSuccess(PlayListEntity data) {
        // A null data list adds nothing, because the loop condition checks it first.
        for (int i = 0; data.getData() != null && i < data.getData().size(); i++) {
            PlayListEntity.DataBean dataBean = data.getData().get(i);
            TCVideoInfo info = new TCVideoInfo();
            info.setHlsPlayUrl(dataBean.getUrl());

            info.setPlayurl(dataBean.getRecord_url());

            info.setReview_status(1);
            info.setCreateTime(dataBean.getCreate_date());

            // praise_count is parsed with Integer.valueOf, so a null or non-numeric value throws
            // NumberFormatException and stops the loop.
            info.setLikeCount(Integer.valueOf(dataBean.getPraise_count()));
            info.setViewerCount(Integer.valueOf(dataBean.getPraise_count()));

            info.setFileid(dataBean.getId());
            info.setUserid(dataBean.getUser_info().getId());
            if (dataBean.getDianzan() == 1) {
                info.setIsLike(true);
            } else {
                info.setIsLike(false);
            }

            info.setHeadpic(dataBean.getUser_info().getAvatar());
            info.setGuanzhu(dataBean.getGuanzhu());
            info.setFileid(dataBean.getId());

            // The cover is a snapshot address built by adding a query string to the recorded-video
            // URL.
            info.setFrontcover(dataBean.getRecord_url() + "?x-oss-process=video/snapshot,t_0,m_fast,w_800");

            info.setNickname(dataBean.getUser_info().getRealname());
            info.setTitle(dataBean.getLive_title());
            mTCLiveInfoList.add(info);

        }
        // Only the first page, and only with no adapter yet, builds the pager; later pages, and a
        // first page after the view was rebuilt, just report the data change.
        if (page == 1 && mPagerAdapter == null) {
            initDatas();
        }
        mPagerAdapter.notifyDataSetChanged();
        isBottomLoading = false;

        // Only an empty, non-null list marks the end; a null list leaves isBottom unchanged.
        if (data.getData()!=null && data.getData().size() <= 0) {
            isBottom = true;
        }
        if (mTCLiveInfoList.size() <= 0) {
            tv_listview_empty_video.setVisibility(View.VISIBLE);
        } else {
            tv_listview_empty_video.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayListFail() {
        // Undoes the increment in getData_Xutils, so the next load asks for the same page again.
        page--;
        isBottomLoading = false;
        if (mTCLiveInfoList.size() <= 0) {
            tv_listview_empty_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onZanSuccess(String msg, String fildID) {

    }

    @Override
    public void onZanFail(String msg, int i) {
        // Scans from index i, the pager position that onFocusClick passed to getGuanzhu, to the
        // end. Every match is marked followed (3) and adds one pending rebuild, and the notify
        // then rebuilds that many pages. With i = 4 and the user at 2 and 5, only item 5 changes.
        for (int index = i; index < mTCLiveInfoList.size(); index++) {
            if (msg.equals(mTCLiveInfoList.get(index).userid)) {
                play_type++;
                TCVideoInfo tcVideoInfo = mTCLiveInfoList.get(index);
                tcVideoInfo.setGuanzhu(3);
                mTCLiveInfoList.set(index, tcVideoInfo);
            }
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStudylist(XueXiListEntity event) {

    }

    @Override
    public void getZuoPinList(ZuoPinEntity event) {

    }

    /**
     * 初始化播放器
     */
    private void initPlayerSDK() {
        // Moves to mInitTCLiveInfoPosition, which stays 0.
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    /**
     * 重新播放
     */
    private void restartPlay() {
        // Resumes the bound player, whichever player sent the event that led here.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike onResume, this path does not check isplay. The notify also applies any rebuilds
        // that follow updates left pending.
        if (isVisibleToUser) {
            if (mTXCloudVideoView != null)
                mTXCloudVideoView.onResume();
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
            if (iv_play!=null){
                iv_play.setVisibility(View.GONE);
            }
            if (null != mPagerAdapter) {
                mPagerAdapter.notifyDataSetChanged();
            }

        } else {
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
        // Destroys the bound view first, then stops every adapter player, then stops the bound
        // player itself before dropping it, and finally removes the phone and EventBus listeners.
        super.onDestroy();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        stopPlay(true);
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener();
        EventBus.getDefault().unregister(this);
    }

    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        // Events are ignored entirely while this fragment is hidden or a "video_stop" event holds
        // it.
        if (getUserVisibleHint() && isplay) {
            if (event == 2009) {
                param.getInt("EVT_PARAM1");
                param.getInt("EVT_PARAM2");
            } else if (event == 2006) {
                restartPlay();
            } else if (event == 2003) {
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
                if (playerInfo != null) {
                    playerInfo.isBegin = true;
                }
                // Only the bound player's first frame hides the cover, because mIvCover belongs to
                // the centred page.
                if (mTXVodPlayer == player) {
                    mIvCover.setVisibility(View.GONE);
                }
            } else if (event == 2013) {
                if (mTXVodPlayer == player)
                    mTXVodPlayer.resume();
            } else if (event == 2004) {
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
                // Hides the centred page's cover whenever the sending player has begun, even if
                // that player is not the bound one.
                if (playerInfo != null && playerInfo.isBegin) {
                    mIvCover.setVisibility(View.GONE);
                }
            } else if (event < 0) {
                LogReport.getInstance().reportVodPlayFail(event);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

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

    @Override
    public void onResume() {
        super.onResume();
        // Both calls need isplay and visibility, so returning to the app while a stop event holds,
        // or while another page is shown, leaves playback paused.
        if (mTXCloudVideoView != null && isplay && getUserVisibleHint())
            mTXCloudVideoView.onResume();
        if (mTXVodPlayer != null && isplay && getUserVisibleHint()) {
            mTXVodPlayer.resume();
        }

        // Lets getItemPosition apply any rebuilds that follow updates left pending.
        if (null != mPagerAdapter) {
            mPagerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null)
            mTXCloudVideoView.onPause();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Keeps one PlayerInfo per built page in playerInfoList, found by pager position or by player;
     * instantiateItem adds entries and destroyItem removes them.
     */
    class MyPagerAdapter extends PagerAdapter {

        ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        /**
         * Auto-play is off, so startPlay only loads the video and the transformer's resume starts
         * it; looping replays it. The HLS address is used unless it is empty, in which case
         * playurl is used.
         */
        protected PlayerInfo instantiatePlayerInfo(int pos) {
            TXCLog.d("player", "instantiatePlayerInfo " + pos);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer vodPlayer = new TXVodPlayer(getActivity());
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            vodPlayer.setVodListener(TCVodPlayerFragment.this);
            vodPlayer.setAutoPlay(false);
            vodPlayer.setLoop(true);
            TCVideoInfo info = mTCLiveInfoList.get(pos);
            playerInfo.playURL = TextUtils.isEmpty(info.hlsPlayUrl) ? info.playurl : info.hlsPlayUrl;
            playerInfo.vodPlayer = vodPlayer;
            playerInfo.reviewstatus = info.review_status;
            playerInfo.pos = pos;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        protected void destroyPlayerInfo(int desPos) {
            // Loops until no entry with that position remains, so every entry for the position is
            // stopped and removed, not only the first.
            while (true) {
                PlayerInfo playerInfo = findPlayerInfo(desPos);
                if (playerInfo == null)
                    break;
                playerInfo.vodPlayer.stopPlay(true);
                playerInfo.playerView.clearAnimation();
                playerInfo.playerView = null;
                playerInfo.vodPlayer = null;
                playerInfoList.remove(playerInfo);
            }
        }

        /**
         * Returns the first entry with that position, or null if none is built there.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == pos) {
                    return info;
                }
            }
            return null;
        }

        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.vodPlayer == player) {
                    return info;
                }
            }
            return null;
        }

        public void onDestroy() {
            // Stops and releases every player, then empties the list; the adapter is not used for
            // new pages after this.
            for (PlayerInfo info : playerInfoList) {
                info.vodPlayer.stopPlay(true);
                info.vodPlayer = null;
                info.playerView.clearAnimation();
                info.playerView = null;
            }
            playerInfoList.clear();
        }

        @Override
        public int getCount() {
            // Reads the list size live, so appended items show up after notifyDataSetChanged.
            return mTCLiveInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            if (mTCLiveInfoList != null && mTCLiveInfoList.size() == 0)
                return POSITION_NONE;
            if (play_type > 0) {
                play_type--;
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The inflated view itself is the page key, which isViewFromObject compares by
            // identity.
            final TCVideoInfo videoInfo = mTCLiveInfoList.get(position);
            View rootView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.view_player_content, null);
            rootView.setId(position);
            final ControllerView ivAvatar = (ControllerView) rootView.findViewById(R.id.controller);

            ivAvatar.setVideoData(videoInfo);
            ivAvatar.setListener(new OnVideoControllerListener() {
                @Override
                public void onHeadClick() {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("id_user", videoInfo.userid + "");
                    getActivity().startActivity(intent);
                }

                @Override
                public void onLikeClick() {
                    // Sends a like request for this video and its uploader.
                    present.getZan(videoInfo.fileid, videoInfo.userid);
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
                    commentDialog.show(getChildFragmentManager(), "");
                }

                @Override
                public void onShareClick() {
                    // Reads the stored user id, empty if none, and appends it to the share
                    // address.
                    String userId = getActivity().
                            getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).
                            getString("user_id", "");
                    OnekeyShare oks = new OnekeyShare();
                    oks.setTitle("示例学堂");
                    oks.setTitleUrl("http://share.example/app/index.php?i=2&c=entry&m=demo&do=fenxiang&user_id=" + userId);
                    oks.setText("示例学堂平台");
                    Bitmap logo = ((BitmapDrawable) getResources().getDrawable(
                            R.drawable.app_icon)).getBitmap();
                    oks.setImageData(logo);
                    oks.setUrl("http://share.example/app/index.php?i=2&c=entry&m=demo&do=fenxiang&user_id=" + userId);
                    oks.show(MobSDK.getContext());
                }

                @Override
                public void onFocusClick() {
                    // The position is passed along so that onZanFail starts its scan at this page.
                    present.getGuanzhu(videoInfo.userid, position);
                }
            });


            final LikeView likeView = (LikeView) rootView.findViewById(R.id.likeview);
            likeView.setOnLikeListener(new LikeView.OnLikeListener() {
                @Override
                public void onLikeListener() {
                    // A like gesture on a video already liked does nothing.
                    if (!videoInfo.getIsLike()) {
                        ivAvatar.like();
                    }
                }
            });
            TXCloudVideoView cloudView = (TXCloudVideoView) rootView.findViewById(R.id.player_cloud_view);
            final PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = cloudView;
            playerInfo.vodPlayer.setPlayerView(cloudView);
            // Only loads the video, because auto-play is off; the transformer resumes it once the
            // page is centred.
            playerInfo.vodPlayer.startPlay(playerInfo.playURL); // 播放地址
            likeView.setOnPlayPauseListener(new LikeView.OnPlayPauseListener() {
                @Override
                public void onPlayOrPause() {
                    // Toggles only this page's player, and shows or hides the single shared pause
                    // icon.
                    if (playerInfo.vodPlayer.isPlaying()) {
                        playerInfo.vodPlayer.pause();
                        iv_play.setVisibility(View.VISIBLE);
                    } else {
                        playerInfo.vodPlayer.resume();
                        iv_play.setVisibility(View.GONE);
                    }
                }
            });
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Stops and releases the page's player before its view is removed.
            destroyPlayerInfo(position);
            container.removeView((View) object); // 释放资源
        }

    }
}
