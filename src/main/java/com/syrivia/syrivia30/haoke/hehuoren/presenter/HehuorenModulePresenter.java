/*
 * Fetches a HehuorenModule page for a given type on an I/O thread and hands the result to the view
 * on the main thread. One loading dialog is created lazily on the first request. It is reused
 * until a result or an error closes it and drops the reference, so the next request creates a new
 * one. Errors are only logged, and the view is not told about a failure.
 */
package com.syrivia.syrivia30.haoke.hehuoren.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;
import com.syrivia.syrivia30.haoke.hehuoren.model.HehuorenModuleModel;
import com.syrivia.syrivia30.haoke.hehuoren.presenter.contract.HehuorenModuleContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HehuorenModulePresenter implements HehuorenModuleContract.HehuorenModuleIPresenter {
    private HehuorenModuleContract.HehuorenModuleView hehuorenModuleView;
    private HehuorenModuleModel hehuorenModuleModel;
    private Dialog mWeiboDialog;

    private Context context;
    /**
     * The context is kept for creating the loading dialog, and each presenter builds its own model
     * here.
     */
    public HehuorenModulePresenter(HehuorenModuleContract.HehuorenModuleView hehuorenModuleView, Context context) {
        this.context = context;
        this.hehuorenModuleView = hehuorenModuleView;
        this.hehuorenModuleModel = new HehuorenModuleModel();

    }

    @Override
    public void requestHehuorenModule(final String newtype2, final int page) {
        // The dialog is created only when none is held, so repeated requests made before a
        // response share one dialog instead of stacking several.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中..");
        }
        L.d("requestHehuorenModule");
        // The model returns an unscheduled Observable. The request runs on the io scheduler and
        // callbacks arrive on the main thread, which onNext needs in order to touch the view.
        hehuorenModuleModel
                .requestHehuorenModule(newtype2, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HehuorenModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HehuorenModule hehuorenModule) {
                        // Checks isShowing as well as null, so a dialog that exists but is not
                        // showing stays in place and is reused by the next request.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("获取到的类型："+newtype2);
                        L.d("获取到的页数:"+page);
                        hehuorenModuleView.getHehuorenModuleData(hehuorenModule);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Repeats the cleanup from onNext so that a failed request does not leave
                        // the loading dialog open.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("module_id"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
