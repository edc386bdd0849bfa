/*
 * Shows one user's videos in a three-column grid, either the ZuoPin list or the study list, chosen
 * by type_status. onCreateView binds the views, restores userId and type_status from the
 * arguments, builds a ProfilePresent and requests page 1. Each load-more asks for the next page,
 * and results are appended to the list behind the current adapter. An EventBus refresh event can
 * switch the user or list type, resetting to page 1 and clearing that list first.
 */
package com.syrivia.syrivia30.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.profile.ProfileVideoAdapter;
import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.profile.entity.proEntity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishFragment extends Fragment implements ProfilePInterface {
    RecyclerView publishRec;
    SmartRefreshLayout publishVideoRl;
    TextView tv_listview_empty_video;

    private Unbinder unbinder;
    /**
     * There is one backing list per type. A refresh event rebuilds the adapter over the list for
     * its type, and clears only that list.
     */
    private ArrayList<ZuoPinEntity.DataBean> profileVideoItems = new ArrayList<>();
    private ArrayList<XueXiListEntity.DataBean> profileVideoItems_s = new ArrayList<>();
    /**
     * Number of the last page requested for the current list; a refresh event sets it back to 1.
     */
    private int page = 1;
    private static PublishFragment fragment;
    private ProfileVideoAdapter profileVideoAdapter;
    private Bundle bundle;

    private String userId;//要取哪个人的
    /**
     * The system recreates fragments through this constructor; userId and type_status come back
     * from the arguments that the other constructor sets.
     */
    public PublishFragment(){}
    /**
     * The values are stored both in fields and in the arguments, and onCreateView reads the
     * arguments back over the fields.
     */
    public PublishFragment(String user_id,int type_status){
        this.userId = user_id;
        this.type_status = type_status;
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putInt("type_status", type_status);
        setArguments(args);
    }

    private ProfilePresent present;
    private int type_status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_viewpager_layout, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            type_status = getArguments().getInt("type_status");
        }

        // A new presenter is made each time the view is created, using the hosting activity as its
        // context.
        present = new ProfilePresent(this,getActivity());

        // onCreateView can run again for the same instance, while unregistering waits for
        // onDestroy, so the check keeps EventBus from rejecting a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // This setup comes first because initViews attaches the adapter and sends the page-1
        // request.
        initRefreshLayoutLoad();
        initRecyclerView();
        initViews();

        return view;
    }

    private void initViews() {
        if(type_status == 0){    //作品
            initType1();
            present.getZuoPinList(userId, page + "");
        }else {     //学习
            initType2();
            present.getStudyList(userId, page + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefrsh(proEntity proEntity){
        // Only events whose pros value is fresha act; others are ignored. Example: an event with
        // types 1 sets type_status to 1, clears the study list, rebuilds the adapter over it and
        // fetches page 1 of that list for the event's user.
        if(proEntity.getPros().equals("fresha")){
            userId = proEntity.getUserid();
            type_status = proEntity.getTypes();
            page = 1;
            if(type_status == 0){    //作品
                profileVideoItems.clear();
                initType1();
                present.getZuoPinList(userId, page + "");
            }else {     //学习
                profileVideoItems_s.clear();
                initType2();
                present.getStudyList(userId, page + "");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so the instance stays subscribed across
        // view recreation.
        EventBus.getDefault().unregister(this);
    }

    private void initRefreshLayoutLoad() {
        publishVideoRl.setRefreshFooter(new ClassicsFooter(getActivity()));
        publishVideoRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request. onFail takes it back, so the next load-more
                // asks for the failed page again.
                page++;
                if(type_status == 0){    //作品
                    present.getZuoPinList(userId, page + "");
                }else {     //学习
                    present.getStudyList(userId, page + "");
                }
            }
        });
    }

    private void initRecyclerView() {
        // Three columns, scrolling vertically, not reversed.
        publishRec.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
    }

    private void initType1() {

        // The adapter wraps the fragment's own list, so items later added to that list appear
        // after notifyDataSetChanged.
        profileVideoAdapter = new ProfileVideoAdapter(getActivity(), profileVideoItems);
        publishRec.setAdapter(profileVideoAdapter);



        profileVideoAdapter.setOnItemClickListener(new ProfileVideoAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                // The player gets the whole loaded list, the tapped position, the user and the
                // current page; the where extra is 12 here and 17 for the study list.
                intent.putParcelableArrayListExtra("txlive_info_list", profileVideoItems);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id",userId);
                intent.putExtra("page",page);
                intent.putExtra("where",12);    //个人界面
                startActivity(intent);
            }
        });
    }
    private void initType2() {

        profileVideoAdapter = new ProfileVideoAdapter(getActivity(), profileVideoItems_s,1);
        publishRec.setAdapter(profileVideoAdapter);

        profileVideoAdapter.setOnItemClickListener(new ProfileVideoAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                // Same extras as the ZuoPin list, except the list travels under its own key.
                intent.putParcelableArrayListExtra("xuexi_info_list", profileVideoItems_s);
                intent.putExtra("txlive_info_position", position);
                intent.putExtra("user_id",userId);
                intent.putExtra("page",page);
                intent.putExtra("where",17);    //个人界面
                startActivity(intent);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding keeps a late list response from touching the nulled view
        // fields.
        present.detach();
        unbinder.unbind();
    }

    @Override
    public void getUserInfo(ProfileEntity profileEntity) {

    }

    @Override
    public void getUserInfo_as(UserInfoASEntity userInfoASEntity) {

    }

    @Override
    public void getStudyList(XueXiListEntity xueXiListEntity) {
        // Page items are appended, never replaced. The empty text shows only while the whole list
        // is empty, e.g. page 1 returning 0 items; an empty later page leaves it hidden.
        profileVideoItems_s.addAll(xueXiListEntity.getData());
        profileVideoAdapter.notifyDataSetChanged();
        publishVideoRl.finishLoadMore();
        if(profileVideoItems_s.size() <= 0){
            tv_listview_empty_video.setVisibility(View.VISIBLE);
        }else {
            tv_listview_empty_video.setVisibility(View.GONE);
        }
    }

    @Override
    public void getZuoPinList(ZuoPinEntity zuoPinEntity) {
        // Mirrors getStudyList for the ZuoPin list and its empty-text check.
        profileVideoItems.addAll(zuoPinEntity.getData());
        profileVideoAdapter.notifyDataSetChanged();
        publishVideoRl.finishLoadMore();
        if(profileVideoItems.size() <= 0){
            tv_listview_empty_video.setVisibility(View.VISIBLE);
        }else {
            tv_listview_empty_video.setVisibility(View.GONE);
        }
    }

    @Override
    public void qxgz(String type) {

    }

    @Override
    public void onFail() {
        // A failure ends the footer's loading state and takes back a load-more's page; items stay.
        publishVideoRl.finishLoadMore();
        // The guard keeps page at 1 when the first load fails. Example: a failed page 3 drops it
        // to 2.
        if (page > 1) page--;
    }
}
