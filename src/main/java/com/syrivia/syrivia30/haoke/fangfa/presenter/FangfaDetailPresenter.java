/*
 * Loads a course detail for a FangfaDetailView. A request creates a loading dialog if none is
 * held, then fetches through FangfaDetailModel on the IO scheduler. The result reaches the view on
 * the main thread. The dialog field is shared across calls, and a successful result or an error
 * closes and clears it. A failure is only logged, so the view gets no callback for it.
 */
package com.syrivia.syrivia30.haoke.fangfa.presenter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.haoke.fangfa.model.FangfaDetailModel;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaDetailContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 中介
 */

public class FangfaDetailPresenter implements FangfaDetailContract.FangfaDetailIPresenter {

    private Context context;
    /**
     * Null means no dialog is held; a non-null value lasts between requests until a result or
     * error clears it.
     */
    private Dialog mWeiboDialog;
    private FangfaDetailModel fangfaDetailModel;
    private FangfaDetailContract.FangfaDetailView fangfaDetailView;

    public FangfaDetailPresenter(FangfaDetailContract.FangfaDetailView fangfaDetailView, Context context) {
        this.context = context;
        this.fangfaDetailView = fangfaDetailView;
        this.fangfaDetailModel = new FangfaDetailModel();
    }

    @Override
    public void requestFangfaDetail(String live_by, String course_id) {
        // A dialog still held from an earlier request is reused, so overlapping calls do not
        // create a second one.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }

        L.d("requestFangfaDetail");

        // The network work runs on an IO thread; observeOn moves the callbacks to the main thread,
        // where the dialog and view can be touched.
        fangfaDetailModel.requestFangfaDetail(live_by, course_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FangfaModuleDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FangfaModuleDetail fangfaModuleDetail) {
                        // Only a showing dialog is closed and cleared; one that is not showing
                        // stays in the field for the next request.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        Log.d("module_id", "获取到的讲师：" + live_by);
                        Log.d("module_id", "获取到的课程：" + course_id);
                        // The view receives the parsed detail only on success.
                        fangfaDetailView.getFangfaDetailData(fangfaModuleDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed and cleared the same way as on success; the view is
                        // not told of the failure.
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
