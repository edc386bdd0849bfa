/*
 * Fetches pages of the school list for a view. Each requestHaoxiaoList call runs
 * Api.getHaoxiaoList on an IO thread and delivers the parsed page on the main thread. All calls
 * share one loading-dialog field and one CompositeDisposable, so detach() must be called when the
 * view goes away: it cancels pending requests and closes the dialog.
 */
package com.syrivia.syrivia30.haoxiao;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests one page of the recommended school list behind a loading dialog and passes each result
 * to the view.
 */
public class HaoxiaoListPresenter implements HaoxiaoListContract.HaoxiaoListIPresenter {
    private Context context;
    private Dialog mWeiboDialog;
    private HaoxiaoListContract.HaoxiaoListView haoxiaoListView;
    private Api api;
    /**
     * Collects the subscription of every request made since the last detach(); finished requests
     * are not removed from it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HaoxiaoListPresenter(Context context, HaoxiaoListContract.HaoxiaoListView haoxiaoListView) {
        this.context = context;
        this.haoxiaoListView = haoxiaoListView;
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }

    @Override
    public void requestHaoxiaoList(int page, String adcode) {
        // Overlapping requests share one dialog; the first response closes it.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        L.d("requestHaoxiaoList");
        api.getHaoxiaoList(page, adcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewHaoxiaoList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so detach() can dispose it; otherwise a late response would still
                        // call into a destroyed view.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NewHaoxiaoList newHaoxiaoList) {
                        //关闭等待框
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            // Cleared so that the null check in requestHaoxiaoList builds a fresh
                            // dialog for the next call.
                            mWeiboDialog = null;
                        }
                        haoxiaoListView.getHaoxiaoListData(newHaoxiaoList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Failures are only logged. The view is not called, so it keeps whatever
                        // page it already shows.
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
        // clear() disposes every pending request but leaves the composite usable, so a request
        // made after detach is still tracked.
        disposables.clear();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
        }
    }
}
