/*
 * Loads one page of jiajiao modules for a view. requestJiajiaoModule opens a loading dialog and
 * subscribes to the model's Observable on an io thread. Results arrive on the main thread, where
 * the dialog is closed and the data goes to the view. The dialog field and the disposables set are
 * shared by the request, its callbacks and detach. Every subscription is recorded, so detach can
 * cancel anything still running.
 */
package com.syrivia.syrivia30.haoke.jiajiao.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;
import com.syrivia.syrivia30.haoke.jiajiao.model.JiajiaoModuleModel;
import com.syrivia.syrivia30.haoke.jiajiao.presenter.contract.JiajiaoModuleContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JiajiaoModulePresenter implements JiajiaoModuleContract.JiajiaoModuleIPresenter {
    private Context context;
    /**
     * Created only when requestJiajiaoModule finds none, and set back to null when a callback or
     * detach closes it; calls made while it is still set reuse it.
     */
    private Dialog mWeiboDialog;
    private JiajiaoModuleContract.JiajiaoModuleView jiajiaoModuleView;
    private JiajiaoModuleModel jiajiaoModuleModel;
    /**
     * Holds the Disposable of every subscription started here; final, so the callbacks and detach
     * always work on the same set.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public JiajiaoModulePresenter(JiajiaoModuleContract.JiajiaoModuleView jiajiaoModuleView, Context context) {
        this.context = context;
        this.jiajiaoModuleView = jiajiaoModuleView;
        jiajiaoModuleModel = new JiajiaoModuleModel();
    }

    @Override
    public void requestJiajiaoModule(int page) {
        // Because only a missing dialog is created, overlapping calls share one dialog, and the
        // first callback to find it showing closes it for all of them.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中..");
        }
        L.d("requestJiajiaoModule");
        // The network call runs on the io scheduler, and observeOn moves every callback to the
        // main thread, which is where the dialog and the view must be touched.
        jiajiaoModuleModel.requestJiajiaoModule(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JiajiaoModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recording the Disposable lets detach cancel this request; without it,
                        // the view could still be called after it is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JiajiaoModule jiajiaoModule) {
                        // The isShowing check stops a dialog from being closed twice; a dialog
                        // that is not showing keeps its reference.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);// 关闭刷新
                            mWeiboDialog = null;
                        }
                        // The view is updated only after the dialog has been closed, and always on
                        // the main thread.
                        jiajiaoModuleView.getJiajiaoModuleData(jiajiaoModule);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the dialog is closed the same way, but the view is never
                        // called, so it keeps whatever it last showed.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);// 关闭刷新
                            mWeiboDialog = null;
                        }
                        L.d("----" + t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called when the view is destroyed: drops the requests in flight and closes the dialog.
     */
    public void detach() {
        // clear disposes every recorded subscription but leaves the set usable, so requests
        // started after detach are still tracked.
        disposables.clear();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
    }
}
