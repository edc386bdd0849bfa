/*
 * Runs a module search for a view. searchModule opens a loading dialog and sends the key and page
 * through SearchModel on an io thread. Back on the main thread, the dialog is closed and the
 * results go to searchView.getData. The callbacks follow ModulePresenter, with the dialog field as
 * the only shared state.
 */
package com.syrivia.syrivia30.haoke.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.haoke.model.SearchModel;
import com.syrivia.syrivia30.haoke.presenter.contract.SearchContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter implements SearchContract.SearchIPresenter{
    private Context context;
    /**
     * Created only when searchModule finds none, and set back to null once a callback closes it,
     * so overlapping searches share one dialog.
     */
    private Dialog mWeiboDialog;
    private SearchContract.SearchView searchView;
    private SearchModel searchModel;
    public SearchPresenter(SearchContract.SearchView searchView,Context context) {
        this.context = context;
        this.searchView = searchView;
        searchModel = new SearchModel();
    }

    @Override
    public void searchModule(String key,int page) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        L.d("requestModule");
        // Every call starts a separate search, and key and page reach SearchModel unchanged.
        searchModel.searchModule(key,page)
                .subscribeOn(Schedulers.io())//订阅(发起请求的操作放在io线程中的)
                .observeOn(AndroidSchedulers.mainThread())//观察 结果回到主线程中
                .subscribe(new Observer<Module_new>() {
                    // The Disposable is not kept, so a search cannot be cancelled from this class.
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
                        // Results reach the view only after the dialog is closed, on the main
                        // thread.
                        searchView.getData(module_new);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed search closes the dialog but does not call the view.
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
}
