/*
 * Lists a school's courses. onCreateView reads school_id, sets up a vertical list whose adapter
 * shares the haoxiaoDetailModuleItems list, and then requests the module data. The request runs on
 * the io scheduler and its result arrives on the main thread. There, a successful response
 * replaces the shared list's contents and tells the adapter to redraw. The adapter holds this same
 * ArrayList instance, so the list must be changed in place and never reassigned. onDestroyView
 * disposes any pending request before releasing the bound views.
 */
package com.syrivia.syrivia30.haoxiao;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.haoxiao.HaoxiaoDetailModuleAdapter;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoModule;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoDetailModuleItem;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SchoolModuleFragment extends Fragment {
    RecyclerView introModuleRv;
    private String school_id;
    private Unbinder unbinder;

    private HaoxiaoDetailModuleAdapter haoxiaoDetailModuleAdapter;

    /**
     * Owned by the fragment and handed to the adapter once. Each successful response clears and
     * refills it, but it is never replaced.
     */
    private ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems = new ArrayList<>();
    private Dialog mWeiboDialog;
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_module, null);
        unbinder = ButterKnife.bind(this, view);
        school_id = getArguments().getString("school_id");
        // The adapter must exist before the request starts, because onNext calls
        // notifyDataSetChanged on it.
        initRecylerView();
        getSchoolModule(school_id); //开始联网拿数据
        return view;
    }

    private void initRecylerView() {
        // Vertical and not reversed, so the first course in the response appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        introModuleRv.setLayoutManager(layoutManager);

        haoxiaoDetailModuleAdapter = new HaoxiaoDetailModuleAdapter(getActivity(), haoxiaoDetailModuleItems);
        introModuleRv.setAdapter(haoxiaoDetailModuleAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request first, so onNext never touches the adapter or the dialog after
        // introModuleRv has been unbound.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        unbinder.unbind();
    }

    private void getSchoolModule(String school_id) {
        if (mWeiboDialog == null) {
            // The dialog field is nulled once the dialog closes, so each new request makes a new
            // dialog.
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getActivity(), "加载中..");
        }
        L.d("requestSchoolModule");
        RetrofitHelper.getInstance().getServer()
                .getHaoxiaoModule(school_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HaoxiaoModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(HaoxiaoModule haoxiaoModule) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // An errno of 0 means success. Any other value keeps the previous rows and
                        // shows a toast.
                        if (haoxiaoModule.getErrno() == 0) {
                            List<HaoxiaoModule.DataBean> moduleBeanList = haoxiaoModule.getData();
                            // Cleared first so that a repeated response replaces the rows instead
                            // of appending to them. An empty data list leaves the list empty on
                            // screen.
                            haoxiaoDetailModuleItems.clear();
                            String course_cover;
                            String course_name;
                            String course_count;
                            String course_price;
                            HaoxiaoModule.DataBean dataBean;
                            // Builds one item per DataBean, in response order. For example, three
                            // modules give three rows, indexed 0 to 2.
                            for (int i = 0; i < moduleBeanList.size(); i++) {
                                dataBean = moduleBeanList.get(i);
                                course_cover = dataBean.getCourse_cover();
                                course_name = dataBean.getCourse_name();
                                course_count = dataBean.getCourse_count();
                                course_price = dataBean.getCourse_price();
                                // The constructor takes the values in this order: cover, name,
                                // count, price. Swapping them would put the wrong text in each
                                // slot.
                                haoxiaoDetailModuleItems.add
                                        (new HaoxiaoDetailModuleItem(course_cover, course_name, course_count, course_price));
                            }
                            // The whole list may have changed, so the adapter is asked for a full
                            // redraw instead of item-level updates.
                            haoxiaoDetailModuleAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only closes the dialog. No toast is shown,
                        // and any rows already loaded stay visible.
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
}
