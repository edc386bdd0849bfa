/*
 * Loads a server list of liked videos for one user id page by page into a three-column grid,
 * appending each page to one shared list that both the adapter and the player launch use. The
 * load-more footer advances the page and requests the next one. An EventBus "fresha" event cancels
 * pending requests, empties the list and reloads page 1 for the id carried in the event. Requests
 * are tracked in a CompositeDisposable that is cleared when the view is destroyed, just before the
 * ButterKnife views are released.
 */
package com.syrivia.syrivia30.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.profile.ProfileVideoLikeAdapter;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.profile.entity.proEntity;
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

public class LikeFragment extends Fragment {
    private Unbinder unbinder;
    RecyclerView likeRec;
    SmartRefreshLayout likeVideoRl;
    TextView tv_listview_empty_video;
    /**
     * Shared by reference with the adapter and handed whole to the player; it is only cleared and
     * appended in place, never reassigned, so the adapter keeps seeing the same list.
     */
    private ArrayList<ZuoPinEntity.DataBean> profileLikeVideoItems = new ArrayList<>();
    private ProfileVideoLikeAdapter profileLikeAdapter;
    private String from_id;
    /**
     * Page numbers start at 1 and are sent as a string; load-more advances it before the request,
     * and onError steps it back.
     */
    private int page = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The framework re-creates fragments through the no-arg constructor; from_id then comes back
     * from the arguments that the other constructor sets.
     */
    public LikeFragment() {

    }

    /**
     * The id goes into both the field and the arguments, so an instance recreated through the
     * no-arg constructor gets it back in onCreateView.
     */
    public LikeFragment(String id) {
        this.from_id = id;
        Bundle args = new Bundle();
        args.putString("from_id", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.like_viewpager_layout, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            from_id = getArguments().getString("from_id");
        }
        initRefreshLayoutLoad();
        // Runs before initRecyclerView even though onNext uses the adapter; the result is
        // delivered later through the main-thread scheduler, by which time the adapter exists.
        initData();
        initRecyclerView();
        // The check matters because onCreateView can run again for the same instance while
        // registration lasts until onDestroy, and EventBus refuses a second registration of one
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefrsh(proEntity entity) {
        // Only the "fresha" tag reloads; clearing disposables first drops any in-flight page so
        // its items are not appended after the reset.
        if (entity.getPros().equals("fresha")) {
            from_id = entity.getUserid();
            disposables.clear();
            page = 1;
            profileLikeVideoItems.clear();
            // Notifying now empties the grid straight away instead of leaving stale items until
            // the reload arrives.
            profileLikeAdapter.notifyDataSetChanged();
            getXihuanList(from_id, page + "");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefreshLayoutLoad() {
        likeVideoRl.setRefreshFooter(new ClassicsFooter(getActivity()));
        likeVideoRl.setOnLoadMoreListener(new OnLoadMoreListener() {

            /**
             * 上拉加载更多时回调此方法
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is bumped before the request; if page 3 fails, onError returns it to 2, so
                // the next pull asks for 3 again.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        getXihuanList(from_id, page + "");
    }

    private void initRecyclerView() {
        likeRec.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        profileLikeAdapter = new ProfileVideoLikeAdapter(getActivity(), profileLikeVideoItems);
        likeRec.setAdapter(profileLikeAdapter);
        profileLikeAdapter.setOnItemClickListener(new ProfileVideoLikeAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                Intent viewPlayerIntent = new Intent(getActivity(),
                        TCVodPlayerActivity.class);
                // The player receives the whole loaded list, the tapped index, the user id and the
                // current page, all as they stand at tap time.
                viewPlayerIntent.putParcelableArrayListExtra("txlive_info_list", profileLikeVideoItems);
                viewPlayerIntent.putExtra("txlive_info_position", position);
                viewPlayerIntent.putExtra("user_id", from_id);
                viewPlayerIntent.putExtra("page", page);
                viewPlayerIntent.putExtra("where",19);
                startActivity(viewPlayerIntent);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbind nulls the views, so no late onNext or
        // onError reaches a null view.
        disposables.clear();
        unbinder.unbind();
    }

    public void getXihuanList(String id, String page) {

        // The stored user_id (empty string when absent) is sent together with the id whose liked
        // list is requested.
        SharedPreferences prefs = getActivity().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String user_id = prefs.getString("user_id", "");
        RetrofitHelper.getInstance().getServer()
                .getXiHuanList(user_id, id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZuoPinEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is registered so that a reset or view teardown can cancel
                        // it through clear().
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ZuoPinEntity huatiEntity) {
                        // Pages are appended, so page 2 lands after page 1; the empty notice shows
                        // only when the combined list is still empty after this result.
                        profileLikeVideoItems.addAll(huatiEntity.getData());
                        profileLikeAdapter.notifyDataSetChanged();
                        likeVideoRl.finishLoadMore();
                        if (profileLikeVideoItems.size() <= 0) {
                            tv_listview_empty_video.setVisibility(View.VISIBLE);
                        } else {
                            tv_listview_empty_video.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        likeVideoRl.finishLoadMore();
                        // The qualified name is needed because the parameter page shadows the
                        // field; the check keeps page at least 1, so a failed first page stays at
                        // 1.
                        if (LikeFragment.this.page > 1) {
                            LikeFragment.this.page--;
                        }
                        ToastUtil.toastShortMessage("请求失败");
                        Log.v("====xihuanlist2", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
