/*
 * Loads one page of modules for a FangfaModuleView. A request creates a loading dialog if none is
 * held and fetches through FangfaModuleModel on the IO scheduler. The result reaches the view on
 * the main thread. The shared dialog field is closed and cleared on a result or an error. Failures
 * are only logged and never reach the view.
 */
package com.syrivia.syrivia30.haoke.fangfa.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModule;
import com.syrivia.syrivia30.haoke.fangfa.model.FangfaModuleModel;
import com.syrivia.syrivia30.haoke.fangfa.presenter.contract.FangfaModuleContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 中介
 */

public class FangfaModulePresenter implements FangfaModuleContract.FangfaModuleIPresenter {

    private Context context;
    /**
     * Null means no dialog is held; it is kept between requests until a result or error clears it.
     */
    private Dialog mWeiboDialog;
    private FangfaModuleModel fangfaModuleModel;
    private FangfaModuleContract.FangfaModuleView fangfaModuleView;

    public FangfaModulePresenter(FangfaModuleContract.FangfaModuleView fangfaModuleView, Context context) {
        this.context = context;
        this.fangfaModuleView = fangfaModuleView;
        this.fangfaModuleModel = new FangfaModuleModel();
    }

    @Override
    public void requestFangfaModule(String newtype, int p) {
        // Repeated calls, such as loading page 1 then page 2 before page 1 returns, reuse the held
        // dialog instead of stacking dialogs.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中..");
        }

        L.d("requestFangfaModule");

        // Subscription happens on an IO thread; results are observed on the main thread so the
        // view can be updated directly.
        fangfaModuleModel.requestFangfaModule(newtype, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FangfaModule>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FangfaModule fangfaModule) {
                        // A dialog that is not showing is left in the field and reused by the next
                        // request.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        L.d("获取到的类型：" + newtype);
                        L.d("获取到的页数：" + p);
                        // Each emitted page is passed to the view as is; combining pages is left
                        // to the view.
                        fangfaModuleView.getFangfaModuleData(fangfaModule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the dialog is closed and the error is logged, with no view
                        // callback.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }

                        L.d("----" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
