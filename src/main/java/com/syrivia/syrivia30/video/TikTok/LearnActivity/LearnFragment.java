/*
 * Shows a learning catalog in two panes that swap places: a vertical list of category rows (grade,
 * subject, interest) and a two-column staggered grid of study videos. A tap in a row comes in
 * through LearnListAdapter's listener and updates that row's highlighted index in bean_list. It
 * then asks LearnListPresenter either for the subjects of a grade or for the study list of a grade
 * and subject, or of an interest. The presenter answers through the LearnListInterface callbacks,
 * which rebuild the subject row or refill commentBeans and refresh the matching adapter.
 */
package com.syrivia.syrivia30.video.TikTok.LearnActivity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.IView.LearnListInterface;
import com.syrivia.syrivia30.video.TikTok.StaggeredDividerItemDecoration;
import com.syrivia.syrivia30.video.entity.BLearnListEntity;
import com.syrivia.syrivia30.video.entity.LearnListEntity;
import com.syrivia.syrivia30.video.entity.StudyListEntity;
import com.syrivia.syrivia30.video.present.LearnListPresenter;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_learn)
public class LearnFragment extends Fragment implements LearnListInterface {

    @ViewInject(R.id.learn_list_recyc)
    RecyclerView learn_list_recyc;      //视频显示界面
    @ViewInject(R.id.learn_recyc)
    RecyclerView learn_recyc;          //列表界面
    @ViewInject(R.id.lear_list_constrant)
    ConstraintLayout lear_list_constrant;
    @ViewInject(R.id.tv_listview_empty_video)
    TextView tv_listview_empty_video;
    @ViewInject(R.id.lear_list_title)
    TextView lear_list_title;
    /**
     * Texts of the grade row and the interest row; the tapped text itself is passed to the
     * presenter, so these strings are also the request values.
     */
    private String[] c_list = new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三", "胎教", "幼儿", "职业教育", "成人", "亲子教育", "父母课堂"
    };
    private String[] x_list = new String[]{"音乐", "美术", "舞蹈", "书法", "武术", "益智类", "手工", "阅读", "乐器", "珠心算", "轮滑", "其他"
    };
    /**
     * Rows of the category list. Index 0 is grade. After the first onListDataSuccess, index 1 is
     * subject and index 2, the last, is interest.
     */
    private ArrayList<LearnListEntity> bean_list;
    private LearnListAdapter adapter;
    private LearnVideoAdapter adapter_video;
    private LearnListPresenter presenter;
    private ArrayList<StudyListEntity.DataBean> commentBeans;
    /**
     * Grade picked last, sent along with a subject in study-list requests; it starts as the first
     * grade.
     */
    private String class_name;


    /**
     * Back button of the video pane: shows the category list again and hides the video pane and
     * its empty-list text.
     */
    @Event({R.id.constrant_return})
    private void clicks(View view) {
        learn_recyc.setVisibility(View.VISIBLE);
        lear_list_constrant.setVisibility(View.GONE);
        tv_listview_empty_video.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // xUtils injection inflates the layout and fills the @ViewInject fields; both init methods
        // below use those fields, so they must run after this.
        View view = x.view().inject(this, inflater, container);
        presenter = new LearnListPresenter(getActivity(), this);
        initListLearn();
        initLsitVideo();
        return view;
    }


    //列表 一二年级等
    private void initListLearn() {
        bean_list = new ArrayList<>();
        initList();
        learn_recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LearnListAdapter(getActivity(), bean_list);
        adapter.setOnItemClickListeners(new LearnListAdapter.OnItemClicksListener() {//item二级点击监听
            @Override
            public void OnListItemClickListener(int position, int positions, String type) {
                // Records the highlighted item of the tapped row; -1 in a row clears its
                // highlight.
                bean_list.get(position).setClick_position(positions);
                if (position == 0) {//表示点击的是年级
                    presenter.getListData(type);
                    class_name = type;
                    // A grade pick and an interest pick exclude each other, so the last row,
                    // interest, loses its highlight.
                    bean_list.get(bean_list.size() - 1).setClick_position(-1);
                } else {
                    // Subject and interest picks switch to the video pane; its list arrives later
                    // through onDatailSuccess.
                    learn_recyc.setVisibility(View.GONE);
                    lear_list_constrant.setVisibility(View.VISIBLE);
                    // These index checks assume the three rows built by onListDataSuccess; before
                    // its first call, index 1 is still the interest row.
                    if (position == 2) {
                        bean_list.get(0).setClick_position(-1);
                        bean_list.get(1).setClick_position(-1);
                        lear_list_title.setText(bean_list.get(position).getList().get(positions) + "  ");
                        // The interest text goes in the slot that otherwise carries the grade,
                        // with "0" in the subject slot, and both grade and subject highlights are
                        // cleared.
                        presenter.getStudyList("1", bean_list.get(position).getList().get(positions), "0");
                    } else {
                        // A subject query pairs the remembered grade with the tapped subject and
                        // clears any interest highlight.
                        presenter.getStudyList("1", class_name, bean_list.get(position).getList().get(positions));
                        bean_list.get(2).setClick_position(-1);
                        lear_list_title.setText(class_name + " " + bean_list.get(position).getList().get(positions) + "  ");
                    }
                }
                // Rebinds every row so the new highlight indexes reach their inner grids.
                adapter.notifyDataSetChanged();
            }
        });
        learn_recyc.setAdapter(adapter);

        // Loads the subject row for the default grade at start, with class_name matching it, so a
        // subject tap before any grade tap still sends a grade.
        presenter.getListData("一年级");
        class_name = "一年级";
    }


    /**
     * Builds the grade and interest rows in that order; the subject row is inserted between them
     * later.
     */
    private void initList() {
        LearnListEntity entity = new LearnListEntity();//年级
        entity.setTitle("年级");
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < c_list.length; i++)
            lists.add(c_list[i]);
        entity.setList(lists);
        bean_list.add(entity);
        LearnListEntity entity2 = new LearnListEntity();//兴趣
        entity2.setTitle("兴趣");
        ArrayList<String> lists2 = new ArrayList<>();
        for (int i = 0; i < x_list.length; i++)
            lists2.add(x_list[i]);
        entity2.setList(lists2);
        bean_list.add(entity2);
    }


    private void initLsitVideo() {
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, columns are not rebalanced on their own; the scroll listener
        // below asks for it explicitly.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        learn_list_recyc.setItemAnimator(null);
        learn_list_recyc.setLayoutManager(layoutManager);
        commentBeans = new ArrayList<>();
        // Screen width in pixels; the adapter derives each column's width from it.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        adapter_video = new LearnVideoAdapter(getActivity(), commentBeans, width);
        learn_list_recyc.setAdapter(adapter_video);
        learn_list_recyc.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 5));
        learn_list_recyc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per column of the two-span grid; each receives the first fully visible
                // adapter position in that column.
                int[] lastPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);
                // When scrolling stops with item 1 fully visible in either column, near the top of
                // the list, items are reassigned to columns to close gaps.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 || lastPositions[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }


    @Override
    public void onListDataSuccess(BLearnListEntity data) {
        // Drops the previous subject row. On the first call only grade and interest exist, so
        // nothing is removed and [grade, interest] becomes [grade, subject, interest].
        if (bean_list.size() > 2)
            bean_list.remove(1);
        if (data.getData().size() > 0) {
            LearnListEntity entity = new LearnListEntity();//科目
            entity.setTitle("科目");
            ArrayList<String> lists = new ArrayList<>();
            for (int i = 0; i < data.getData().size(); i++)
                lists.add(data.getData().get(i).getType2());
            entity.setList(lists);
            bean_list.add(1, entity);
        } else {
            // An empty result still inserts an empty subject row, so the interest row stays at
            // index 2.
            LearnListEntity entity = new LearnListEntity();//科目
            entity.setTitle("科目");
            ArrayList<String> lists = new ArrayList<>();
            entity.setList(lists);
            bean_list.add(1, entity);
            ToastUtil.toastLongMessage("此项暂无数据");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListDataFail() {

    }

    @Override
    public void onDatailSuccess(StudyListEntity data) {
        // Replaces rather than appends, so each query shows only its own results.
        commentBeans.clear();
        commentBeans.addAll(data.getData());
        adapter_video.notifyDataSetChanged();
        if (commentBeans.size() <= 0) {
            tv_listview_empty_video.setVisibility(View.VISIBLE);
        } else {
            tv_listview_empty_video.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetailDataFail() {

    }
}
