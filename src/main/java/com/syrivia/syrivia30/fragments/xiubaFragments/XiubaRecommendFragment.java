/*
 * Shows a two-column staggered grid of items fetched from the server for the user id kept in
 * shared preferences. onCreateView inflates and binds the layout, reads user_id, then builds the
 * grid and adapter before making the first getXiubaList request. Each successful response is
 * turned into HomeNewXiubaItem objects, which are appended to the list the adapter displays. The
 * adapter's load-more callback repeats the same request after a one-second delay. onDestroyView
 * disposes the latest request, closes any loading dialog and unbinds the views.
 */
package com.syrivia.syrivia30.fragments.xiubaFragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.HomeNewAdapter;
import com.syrivia.syrivia30.adapter.SpacesItemDecoration;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class XiubaRecommendFragment extends Fragment {

    /**
     * Empty string when nothing is stored under "user_id". It is still sent with every request.
     */
    private String user_id;

    private View myView;
    private Unbinder unbinder;
    private Dialog mWeiboDialog;
    /**
     * Package-private so the binding class in this package can assign it during ButterKnife.bind.
     * It is null before bind and after unbind.
     */
    RecyclerView xiubaRecyclerView;
    /**
     * Shared with homeNewAdapter. Items are only ever appended, so each response adds to what is
     * already shown.
     */
    private ArrayList<HomeNewXiubaItem> newXiubaItems = new ArrayList<HomeNewXiubaItem>();
    private HomeNewAdapter homeNewAdapter;
    /**
     * Holds only the subscription of the most recent request; each new request overwrites it.
     */
    private Disposable xiubaDisposable;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_xiuba_recommend, container, false);
        // Must run before initView, which uses xiubaRecyclerView filled in by this bind.
        unbinder = ButterKnife.bind(this, myView);
        ARouter.getInstance().inject(this);

        SharedPreferences preferences = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", "");

        // initView comes first because the response handlers started by initData call
        // homeNewAdapter.
        initView();
        initData();

        return myView;
    }

    private void initView() {
        xiubaRecyclerView.addItemDecoration(new SpacesItemDecoration(5));
        // Two vertical columns, with canScrollVertically returning false so the RecyclerView does
        // not scroll its own content.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        xiubaRecyclerView.setLayoutManager(layoutManager);

        homeNewAdapter = new HomeNewAdapter(newXiubaItems);
        // Load-more is tied to xiubaRecyclerView. Each trigger posts a request 1000 ms later with
        // the same user_id and no other parameter.
        homeNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                xiubaRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        getXiubaList(user_id);
                    }
                }, 1000);

            }
        },xiubaRecyclerView);

        xiubaRecyclerView.setAdapter(homeNewAdapter);
    }

    private void initData() {
        getXiubaList(user_id);
    }

    private void getXiubaList(String user_id) {
        // The dialog is set to null after closing. So a request made after an earlier one finished
        // creates a fresh loading dialog, while a request made while one exists reuses it.
        if(mWeiboDialog==null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getContext(), "加载中...");
        }
        RetrofitHelper.getInstance();
        // Work runs on the io scheduler and results arrive on the main thread, so the adapter and
        // Toast are used on the UI thread.
        RetrofitHelper.getServer().getXiuba(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        xiubaDisposable = d;
                    }

                    @Override
                    public void onNext(XiubaItem xiubaItem) {

                        // Closed on the first response whatever its errno.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        int errno = xiubaItem.getErrno();
                        // An errno of 0 is handled as success. Any other value shows a toast and
                        // adds nothing.
                        if (errno == 0) {

                            List<XiubaItem.DataBean> recommendList = xiubaItem.getData();
                            // An empty list adds no items and skips the adapter refresh.
                            if (!recommendList.isEmpty()) {

                                for (int i = 0; i < recommendList.size(); i++) {
                                    XiubaItem.DataBean recommend = recommendList.get(i);
                                    String liveImg = recommend.getImage_url();
                                    // The two video_info values are passed on as the item's width
                                    // and height.
                                    int videoWidth = recommend.getVideo_info().get_$0();
                                    int videoHeight = recommend.getVideo_info().get_$1();

                                    String liveTitle = recommend.getLive_title();
                                    String anchorAvatar = recommend.getUser_info().getAvatar();
                                    String anchorName = recommend.getUser_info().getNickname();
                                    String clickNum = recommend.getPraise_count();
                                    // The getDianzan result is stored as the item's isFollowed
                                    // value.
                                    int isFollowed = recommend.getDianzan();

                                    newXiubaItems.add(new HomeNewXiubaItem(liveImg, videoWidth, videoHeight, liveTitle,
                                            anchorAvatar, anchorName, clickNum, isFollowed));
                                }

                                // Redraws the whole list, not just the appended range.
                                homeNewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                        // Called after every response, failed errno included, so the adapter can
                        // trigger load-more again.
                        homeNewAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed, the error is logged and load-more is
                        // marked failed, so the adapter stops treating the load as in progress.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("module_id" + e.toString());
                        homeNewAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        //do nothing
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops later callbacks from reaching adapter and dialog code after the views
        // are gone. Only the latest subscription is disposed.
        if (xiubaDisposable != null) {
            xiubaDisposable.dispose();
        }
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        // Runs last, after the request is stopped, and sets xiubaRecyclerView back to null.
        unbinder.unbind();
    }

}
