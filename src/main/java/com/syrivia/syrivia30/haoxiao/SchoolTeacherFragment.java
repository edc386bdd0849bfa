/*
 * Lists a school's teachers. onCreateView reads school_id, attaches a vertical list whose adapter
 * shares the haoxiaoDetailModuleItems list, and then requests the teacher data. The response is
 * delivered on the main thread. On success, the shared list is cleared and refilled in place, and
 * the adapter redraws. The row type HaoxiaoDetailModuleItem is reused, with its four slots filled
 * by portrait URL, name, introduction and realm. onDestroyView cancels the request, closes a
 * loading dialog that is still showing, and then releases the bound views.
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
import com.syrivia.syrivia30.adapter.haoxiao.HaoxiaoTeacherAdapter;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoTeacher;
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

public class SchoolTeacherFragment extends Fragment {

    RecyclerView introModuleRv;
    private Unbinder unbinder;
    private String school_id;
    /**
     * This list instance is given to the adapter once, so it must only be cleared and refilled,
     * never reassigned.
     */
    private ArrayList<HaoxiaoDetailModuleItem> haoxiaoDetailModuleItems = new ArrayList<>();
    private HaoxiaoTeacherAdapter haoxiaoTeacherAdapter;
    private Dialog mWeiboDialog;
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_teacher, null);
        unbinder = ButterKnife.bind(this, view);
        school_id = getArguments().getString("school_id");
        // The adapter must exist before the request starts, because onNext calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        getTeacherModule(school_id);
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        introModuleRv.setLayoutManager(layoutManager);
        haoxiaoTeacherAdapter = new HaoxiaoTeacherAdapter(getActivity(), haoxiaoDetailModuleItems);
        introModuleRv.setAdapter(haoxiaoTeacherAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps a late response from writing to the adapter or dialog
        // after introModuleRv is null.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Covers leaving the screen before any response arrives. Otherwise the dialog would stay
        // open, because the disposed observer will never close it.
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
        unbinder.unbind();
    }

    private void getTeacherModule(String school_id) {
        // The callbacks null the field after closing the dialog, so every request after a finished
        // one creates a new dialog.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(getActivity(), "加载中...");
        }
        L.d("requestSchoolTeacher");
        RetrofitHelper.getInstance().getServer()
                .getHaoxiaoTeacher(school_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HaoxiaoTeacher>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(HaoxiaoTeacher haoxiaoTeacher1) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // An errno of 0 means success. Any other value leaves the current rows and
                        // shows a toast.
                        if (haoxiaoTeacher1.getErrno() == 0) {
                            List<HaoxiaoTeacher.DataBean> haoxiaoTeacherList = haoxiaoTeacher1.getData();
                            String teacher_pic_url;
                            String teacher_name;
                            String teacher_info;
                            String teacher_course;
                            HaoxiaoTeacher.DataBean dataBean;
                            // Cleared before the loop so a repeated response replaces the rows. An
                            // empty data list leaves the list empty.
                            haoxiaoDetailModuleItems.clear();
                            for (int i = 0; i < haoxiaoTeacherList.size(); i++) {
                                dataBean = haoxiaoTeacherList.get(i);
                                teacher_pic_url = dataBean.getPortrait();
                                teacher_name = dataBean.getTeacher_name();
                                teacher_info = dataBean.getIntroduce();
                                teacher_course = dataBean.getRealm();
                                // The item type is shared with the course list, so this argument
                                // order decides which slot holds the portrait, name, introduction
                                // and realm.
                                haoxiaoDetailModuleItems.add(
                                        new HaoxiaoDetailModuleItem(teacher_pic_url, teacher_name, teacher_info, teacher_course));
                            }
                            // Asks for a full redraw, since every row may have changed.
                            haoxiaoTeacherAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only closes the dialog. No toast is shown,
                        // and any rows already loaded remain.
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
