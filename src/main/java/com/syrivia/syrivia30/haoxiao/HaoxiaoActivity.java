/*
 * Shows a paged list of schools with pull-to-refresh, for the adcode and type passed in through
 * ARouter, under the passed title. onCreate binds the views, injects the extras, sets up the
 * RecyclerView and then requests page 1. Each response is turned into NewHaoxiaoBean items that
 * are appended to newHaoxiaoBeans, the list the adapter displays. Refresh clears that list and
 * asks for page 1 again, while load-more asks for the page after page. Tapping an item forwards
 * that school's fields and its huodong and rongyu lists to the detail screen, and onDestroy clears
 * the request subscriptions collected in disposables.
 */
package com.syrivia.syrivia30.haoxiao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.haoxiao.NewHaoxiaoRecyclerViewAdapter;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoxiao.bean.NewHaoxiaoBean;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HaoxiaoActivity extends BaseActivity {

    RecyclerView schoolRv;
    Toolbar haoxiaoToolbar;
    SmartRefreshLayout smartRL;
    TextView fenleiTitle;
    ImageView btnHaoxiaoBack;
    private HaoxiaoListPresenter haoxiaoListPresenter;
    private Dialog mWeiboDialog;
    private Context context;
    private NewHaoxiaoRecyclerViewAdapter newHaoxiaoRecyclerViewAdapter;
    /**
     * Handed to the adapter in initRecyclerView and never reassigned afterwards, so every add and
     * clear acts on the same list object the adapter was given.
     */
    private ArrayList<NewHaoxiaoBean> newHaoxiaoBeans = new ArrayList<>();
    /**
     * adcode, type and title are package-private and non-final so the injector can assign them
     * from extras; until then they default to null, 0 and null.
     */
    String adcode;
    int type;
    String title;
    /**
     * Scratch fields for the tapped item, overwritten on each click just before navigating.
     */
    private String school_id, school_name, school_img, school_rating, school_back, school_location, school_phone, school_content, school_latitude, school_longitude;
    /**
     * Last page loaded. Refresh resets it to 1 and a non-empty load-more result advances it.
     */
    int page=1 ;
    /**
     * Collects every request subscription so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reused on every click: the list is cleared and refilled with the tapped school's entries
     * before it is put into the navigation extras.
     */
    private ArrayList<String> huodong = new ArrayList<>();
    private ArrayList<String> rongyu = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoxiao);
        // Views must be bound before initView and initRecyclerView use them, and injection must
        // come before initView, which reads title, and before initData, which reads adcode and
        // type.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initRecyclerView();
        initData();

    }

    /**
     * Attaches the header and footer, requests the first page, then installs the refresh and
     * load-more handlers.
     */
    private void initData() {
        //刷新头
        smartRL.setRefreshHeader(new MaterialHeader(this));
        //加载更多
        smartRL.setRefreshFooter(new ClassicsFooter(this));
        // The request is asynchronous, so items appear later, when onNext appends them and
        // notifies the adapter.
        getHaoxiaoTypeList(1,adcode,String.valueOf(type));
        newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
        smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset and the list is cleared before the request so the refreshed page
                // is not appended after the old items; onNext sets page again only if page 1 comes
                // back non-empty.
                page = 1;
                newHaoxiaoBeans.clear();
                getHaoxiaoTypeList(1,adcode,String.valueOf(type));
                // finishRefresh(400) ends the header animation after a 400 ms delay, whether or
                // not the response has arrived.
                refreshLayout.finishRefresh(400);
                // The toast appears as soon as the request is sent, before any data comes back.
                Toast.makeText(HaoxiaoActivity.this, "更新完毕", Toast.LENGTH_SHORT).show();
                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        // Example: after pages 1 and 2 have loaded, page is 2 and load-more asks for 3; if page 3
        // comes back empty, page stays 2, nothing is appended, and the next load-more asks for 3
        // again.
        smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and its results are appended after the existing
                // items. page advances only when that page returns items.
                getHaoxiaoTypeList(page + 1,adcode,String.valueOf(type));
                // Like finishRefresh, this ends the footer animation after 400 ms, independent of
                // the response.
                refreshLayout.finishLoadMore(400);
                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Builds a list with no vertical scrolling of its own and opens the detail screen for a tapped
     * school, reading it from newHaoxiaoBeans by the position the adapter reports.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Returning false turns off the RecyclerView's own vertical scrolling.
                return false;
            }
        };
        schoolRv.setLayoutManager(manager);
        // The click handler below indexes newHaoxiaoBeans with the position the adapter passes, so
        // both must refer to the same list.
        newHaoxiaoRecyclerViewAdapter = new NewHaoxiaoRecyclerViewAdapter(this, newHaoxiaoBeans);
        schoolRv.setAdapter(newHaoxiaoRecyclerViewAdapter);
        newHaoxiaoRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same two lists are reused on every tap, so clearing them first keeps the
                // previous tap's entries out of the extras.
                huodong.clear();
                rongyu.clear();
                school_id = newHaoxiaoBeans.get(position).getSchoolId();
                school_name = newHaoxiaoBeans.get(position).getSchoolName();
                school_img = newHaoxiaoBeans.get(position).getSchoolCover();
                school_rating = newHaoxiaoBeans.get(position).getSchoolRating();
                school_back = newHaoxiaoBeans.get(position).getSchoolBack();
                school_location = newHaoxiaoBeans.get(position).getSchoolLocation();
                school_phone = newHaoxiaoBeans.get(position).getSchoolPhone();
                school_content = newHaoxiaoBeans.get(position).getSchoolContent();
                school_latitude = newHaoxiaoBeans.get(position).getSchoolLatitude();
                school_longitude = newHaoxiaoBeans.get(position).getSchoolLongitude();
                // addAll throws NullPointerException on a null argument, so each bean must carry
                // non-null huodong and rongyu lists.
                huodong.addAll(newHaoxiaoBeans.get(position).getHuodongList());
                rongyu.addAll(newHaoxiaoBeans.get(position).getRongyuList());
                // Navigates by path string; the detail screen receives ten string extras plus the
                // two lists under school_huodong and school_rongyu.
                ARouter.getInstance().build("/syrivia/haoxiao/NewHaoxiaoDetailActivity")
                        .withString("school_id", school_id)
                        .withString("school_name", school_name)
                        .withString("school_img", school_img)
                        .withString("school_rating", school_rating)
                        .withString("school_back", school_back)
                        .withString("school_location", school_location)
                        .withString("school_phone", school_phone)
                        .withString("school_content", school_content)
                        .withString("school_latitude", school_latitude)
                        .withString("school_longitude", school_longitude)
                        .withStringArrayList("school_huodong", huodong)
                        .withStringArrayList("school_rongyu", rongyu)
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Needs injection done first, since it shows title in fenleiTitle.
     */
    private void initView() {
        mImmersionBar.titleBar(haoxiaoToolbar).init();
        mImmersionBar.statusBarDarkFont(true).init();
        fenleiTitle.setText(title);
    }

    /**
     * Requests one page for ad_index and type and appends the results in onNext on the main
     * thread; the parameter page shadows the field, so the field is written only through
     * HaoxiaoActivity.this.page.
     */
    private void getHaoxiaoTypeList(final int page,String ad_index,String type) {
        //加载动画
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(this, "加载中...");
        }

        L.d("requestRenqiSchoolList");
        RetrofitHelper.getInstance();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // the callbacks on it, which the adapter and Toast calls require.
        RetrofitHelper.getServer().getHaoxiaoTypeList(page, ad_index, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewHaoxiaoList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping each Disposable lets onDestroy cancel a request still in flight
                        // and stop its callbacks.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NewHaoxiaoList newHaoxiaoList) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Only errno 0 counts as success; any other value shows a failure toast
                        // and appends nothing.
                        int errno = newHaoxiaoList.getErrno();
                        if (errno == 0) {

                            List<NewHaoxiaoList.DataBean> newHaoxiaoLists = newHaoxiaoList.getData();
                            // getData must not return null, since isEmpty is called on it
                            // directly; an empty page leaves both page and the list unchanged.
                            if (!newHaoxiaoLists.isEmpty()) {
                                // Records the page just loaded, e.g. a successful load-more for
                                // page 3 sets page to 3.
                                HaoxiaoActivity.this.page = page;
                                for (int i = 0; i < newHaoxiaoLists.size(); i++) {
                                    NewHaoxiaoList.DataBean dataBean = newHaoxiaoLists.get(i);
                                    String logo_url = dataBean.getLogo_url();
                                    String synu_name = dataBean.getSynu_name();
                                    String sub_name = dataBean.getAd_address();
                                    String qq = dataBean.getSynu_score();
                                    String id = dataBean.getId();
                                    String img_url = dataBean.getImg_url();
                                    String synu_tel1 = dataBean.getSynu_tel1();
                                    String synu_address = dataBean.getSynu_property();
                                    String latitude = dataBean.getLatitude();
                                    String longitude = dataBean.getLongitude();
                                    List<NewHaoxiaoList.DataBean.CourseListBean> course_list = dataBean.getCourse_list();
                                    List<String> huodongList = dataBean.getHuodong();
                                    List<String> rongyuList = dataBean.getRongyu();

                                    // Argument order follows the constructor, not the order of the
                                    // reads above: qq comes before sub_name, and every item gets
                                    // the literal "2.7" as its fifth argument.
                                    newHaoxiaoBeans.add(new NewHaoxiaoBean(logo_url, synu_name, qq, sub_name, "2.7", course_list, id, img_url, synu_tel1, synu_address, latitude, longitude, huodongList, rongyuList));
                                }
                                // One notify per non-empty page redraws the list after all of its
                                // items have been appended.
                                newHaoxiaoRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(HaoxiaoActivity.this, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; the list and page stay as they were, so a
                        // failed load-more asks for the same page next time.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("module_id" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The back button's click listener, set in the view binding, calls this to close the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every held subscription before the activity is torn down, so pending
        // responses no longer reach onNext.
        disposables.clear();
        super.onDestroy();
    }

}
