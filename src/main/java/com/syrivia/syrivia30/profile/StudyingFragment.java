/*
 * Shows one user's study list in a paged, pull-to-refresh list and opens the video player on a
 * tapped row. onCreateView reads the user id from the arguments, creates the ProfilePresent and
 * asks it for page 1, then sets up the refresh layout and the RecyclerView. Results come back
 * through the ProfilePInterface callbacks getStudyList and onFail; the other callbacks do nothing
 * here. The same profileStudyingItemData list goes to the adapter at construction and to the
 * player, so it is only changed in place and followed by notifyDataSetChanged. The page counter
 * ties each request to its reply and to the spinner that gets stopped.
 */
package com.syrivia.syrivia30.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.profile.ProfileStudyingAdapter;
import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import java.util.ArrayList;

public class StudyingFragment extends Fragment implements ProfilePInterface {


    @BindView(R.id.studyingRec)
    RecyclerView studyingRec;

    @BindView(R.id.studying_rl)
    SmartRefreshLayout studyingRl;

    private Unbinder unbinder;
    /**
     * Created anew in every onCreateView with this fragment as its ProfilePInterface, and detached
     * in onDestroyView.
     */
    private ProfilePresent present;
    private ProfileStudyingAdapter profileStudyingAdapter;
    //学习列表实体
    private ArrayList<XueXiListEntity.DataBean> profileStudyingItemData = new ArrayList<>();
    /**
     * Number of the page last requested (a failed load-more's is taken back). 1 means a fresh list
     * and anything higher means load-more; onFail and getStudyList use it to pick which spinner to
     * stop.
     */
    private int page = 1;

    //用户id
    private String userId;

    /**
     * Leaves userId null until onCreateView reads it back from the arguments.
     */
    public StudyingFragment() {

    }

    public StudyingFragment(String userId) {
        this.userId = userId;
        // Kept in the arguments too: the system re-creates the page through the constructor above.
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so layout params on the layout's root element are not
        // resolved against container.
        View view = inflater.inflate(R.layout.studying_viewpager_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments override the field so a re-created fragment still knows its user; a
        // missing "user_id" key leaves userId null.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
        }
        present = new ProfilePresent(this,getActivity());
        // ""+page turns the counter into the string the presenter takes, here "1".
        present.getStudyList(userId,""+page);

        initRefreshLayoutLoad();
        iniRecyclerView();
        return view;
    }


    //刷新加载
    private void initRefreshLayoutLoad() {
        //加载框
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        // The footer supplies the load-more indicator that finishLoadMore stops.
        studyingRl.setRefreshFooter(classicsFooter);
        //下拉刷新
        studyingRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list first makes the reply replace what was
                // shown rather than extend it; notifying at once stops the RecyclerView from
                // showing removed rows.
                page = 1;
                profileStudyingItemData.clear();
                profileStudyingAdapter.notifyDataSetChanged();
                present.getStudyList(userId,""+page);

            }
        });

        //滑动底部加载更多回调
        studyingRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the counter names the page in flight, for example
                // 1 becomes 2 and "2" is requested; onFail takes it back if that load fails.
                page++;
                present.getStudyList(userId,""+page);
            }
        });
    }

    //列表展示
    private void iniRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        studyingRec.setLayoutManager(manager);
        //加载数据
        profileStudyingAdapter = new ProfileStudyingAdapter(getActivity(), profileStudyingItemData);
        studyingRec.setAdapter(profileStudyingAdapter);

        profileStudyingAdapter.onItemClickListener(new ProfileStudyingAdapter.StudyListener() {
            @Override
            public void onItemClickListener(int position) {
                //跳转到视频播放界面
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                // The player gets the whole loaded list, the tapped index, the user id and the
                // current page; study lists go as "xuexi_info_list" with where 17.
                intent.putParcelableArrayListExtra("xuexi_info_list", profileStudyingItemData);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id", userId);
                intent.putExtra("page", page);
                intent.putExtra("where", 17);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a list request still in flight, then clears the bound view fields.
        present.detach();
        unbinder.unbind();
    }


    @Override
    public void getUserInfo(ProfileEntity profileEntity) {

    }

    @Override
    public void onFail() {
        // Page 1 means the failed call was the first load or a refresh. A higher page means a
        // load-more, which is stepped back so the next scroll asks for the same page again: a
        // failed page 3 leaves page at 2, and the retry requests 3.
        if (page == 1) {
            studyingRl.finishRefresh();
        } else {
            studyingRl.finishLoadMore();
            page--;
        }
    }

    @Override
    public void getUserInfo_as(UserInfoASEntity userInfoASEntity) {

    }

    @Override
    public void qxgz(String msg) {

    }

    @Override
    public void getZuoPinList(ZuoPinEntity zuoPinEntity) {

    }

    @Override
    public void getStudyList(XueXiListEntity xueXiListEntity) {
        // Items are appended in order, so each new page stacks below the earlier ones; after a
        // refresh the list was cleared, so page 1 fills it from empty.
        profileStudyingItemData.addAll(xueXiListEntity.getData());
        profileStudyingAdapter.notifyDataSetChanged();
        // Uses the same page test as onFail to pick which spinner to stop.
        if (page == 1) {
            studyingRl.finishRefresh();
        } else {
            studyingRl.finishLoadMore();
        }
    }
}
