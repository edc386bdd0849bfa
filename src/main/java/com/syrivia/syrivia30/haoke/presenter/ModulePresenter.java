/*
 * Loads one page of modules for a view. requestModule opens a loading dialog and subscribes to the
 * model's Observable on an io thread. The result comes back on the main thread, where the dialog
 * is closed and the Module_new is passed to moduleView.getData. The dialog field is the only state
 * shared between a request and its callbacks.
 */
package com.syrivia.syrivia30.haoke.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.haoke.model.ModuleModel;
import com.syrivia.syrivia30.haoke.presenter.contract.ModuleContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModulePresenter implements ModuleContract.ModuleIPresenter{
    private Context context;
    /**
     * Created only when requestModule finds none, and set back to null after a callback closes it,
     * so calls made while a request is open share one dialog.
     */
    private Dialog mWeiboDialog;
    private ModuleContract.ModuleView moduleView;
    private ModuleModel moduleModel;
    public ModulePresenter(ModuleContract.ModuleView moduleView,Context context) {
        this.context = context;
        this.moduleView = moduleView;
        moduleModel = new ModuleModel();
    }

    @Override
    public void requestModule(int page) {
        // A dialog that is still held is reused; among overlapping requests, only the first
        // callback finds it showing and closes it.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        L.d("requestModule");
        // Each call starts a separate request, and the page number goes to ModuleModel unchanged.
        moduleModel.requestModule(page)
                .subscribeOn(Schedulers.io())//订阅(发起请求的操作放在io线程中的)
                .observeOn(AndroidSchedulers.mainThread())//观察 结果回到主线程中
                .subscribe(new Observer<Module_new>() {
                    // The Disposable is not kept, so this class has no way to cancel the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Module_new module_new) {
                        //关闭等待框
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);// 关闭刷新
                            mWeiboDialog = null;
                        }
                        L.d("获取到的课程信息:"+page);
                        // Runs after the dialog is closed, on the main thread, once for each
                        // emitted page.
                        moduleView.getData(module_new);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the dialog is closed the same way, but getData is not called,
                        // so the view only hears about successful loads.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);// 关闭刷新
                            mWeiboDialog = null;
                        }
                        L.d("----" + t.toString());
                    }

                    // Nothing is needed on completion, because the dialog is handled in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
