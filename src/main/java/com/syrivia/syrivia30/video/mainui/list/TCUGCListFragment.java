/*
 * Shows a paged video feed for the user id stored in preferences, in a two-column grid backed by
 * GuanZListAdapter, with pull-to-refresh and load-more from a SmartRefreshLayout. Pull-to-refresh
 * and the EventBus event with status 1102 both reset page to 1, clear mVideoList and call
 * refreshListView. refreshListView fetches the page held in the page field on an IO thread and
 * appends the results on the main thread, while load-more only advances page before fetching.
 * Tapping a cell opens TCVodPlayerActivity with the loaded list. Requests are tracked in
 * mDisposables and cleared when the view is destroyed.
 */
package com.syrivia.syrivia30.video.mainui.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.module.effect.BaseRecyclerAdapter;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.VodRefreshEntity;
import com.syrivia.syrivia30.video.play.PlayListEntity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCUGCListFragment extends Fragment {
    private static final String TAG = TCUGCListFragment.class.getSimpleName();
    public static final int START_LIVE_PLAY = 100;

    private GuanZListAdapter mUGCListViewAdapter = null;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private View mEmptyView;
    private long mLastClickTime = 0;
    private int mPullIndex;

    /**
     * Shared with the adapter, so appending here and then notifying is how rows appear.
     */
    private ArrayList<PlayListEntity.DataBean> mVideoList;
    private RecyclerView mRvVideoList;
    /**
     * 1-based page number sent with the next request, kept in step with what has loaded by the
     * refresh, load-more and error paths.
     */
    private int page = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videolist, container, false);
        mSwipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_refresh_layout_list);
        initRefresh();
        mEmptyView = view.findViewById(R.id.tv_listview_empty);
        mRvVideoList = (RecyclerView) view.findViewById(R.id.main_rv_video_list);
        // Must run after mEmptyView is looked up, because it sets that view's visibility, and
        // before refreshListView, whose callbacks use mVideoList and the adapter created here.
        initVideoListView();
        refreshListView();

        // Guarded because onCreateView can run again for the same fragment while the registration
        // is still held until onDestroy, and EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScroRefrsh(VodRefreshEntity entity){
        // Status 1102 reloads from page 1. Like pull-to-refresh, the adapter is notified right
        // after clearing.
        if(entity.getStatus() == 1102){
            page = 1;
            mVideoList.clear();
            mUGCListViewAdapter.notifyDataSetChanged();
            refreshListView();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                //下拉刷新
                mVideoList.clear();
                mUGCListViewAdapter.notifyDataSetChanged();
                refreshListView();

                // Closes the refresh header after a fixed 1000 ms, whether or not the request has
                // returned.
                mSwipeRefreshLayout.finishRefresh(1000);
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                page++;
                // The page is advanced before the request; onError steps it back if that page
                // never loads.
                refreshListView();
            }
        });
    }

    private void refreshListView() {
        // The user id defaults to an empty string when none is stored, and the page is sent as
        // text, e.g. "2".
        SharedPreferences sp=getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String usn = sp.getString("user_id","");
        RetrofitHelper.getInstance().getServer()
                .getGuanZhuVideoList(usn, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlayListEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so onDestroyView can cancel a request still in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(PlayListEntity playListEntity) {

                        // Appends rather than replaces, so a first-page load relies on its caller
                        // having cleared the list already.
                        mVideoList.addAll(playListEntity.getData());
                        mUGCListViewAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        // The empty view shows only when no rows exist after this page, e.g. a
                        // first page that returns no data.
                        mEmptyView.setVisibility((mUGCListViewAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment: a failed fetch of page 3 leaves page at
                        // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mSwipeRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideoListView() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setAutoMeasureEnabled(true);

        mRvVideoList.setLayoutManager(layoutManager);
        mVideoList = new ArrayList<>();
        mUGCListViewAdapter = new GuanZListAdapter(getActivity(), mVideoList);
        mUGCListViewAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                SharedPreferences sp = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                String usn = sp.getString("user_id", "");
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                // The player receives the whole loaded list with the tapped index, the stored user
                // id, the current page and a fixed where value of 20.
                intent.putParcelableArrayListExtra("txlive_info_list", mVideoList);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id", usn);
                intent.putExtra("page", page);
                intent.putExtra("where", 20);
                startActivity(intent);
            }
        });
        mRvVideoList.setAdapter(mUGCListViewAdapter);
        // The list was just created and is empty, so the empty view starts visible until the first
        // page arrives.
        mEmptyView.setVisibility((mUGCListViewAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests but keeps the container usable, so a later
        // onCreateView can add new ones.
        mDisposables.clear();
        TCVideoListMgr.getInstance().release();
    }
}
