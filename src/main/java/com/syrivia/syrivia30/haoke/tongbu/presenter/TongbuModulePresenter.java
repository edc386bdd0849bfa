/*
 * Loads pages of modules for the module list and shows a loading dialog while a request runs. Both
 * request methods send the same query through TongbuModuleModel and differ only in the view
 * callback: requestTongbuModule hands the result to getModuleData, and requestTongbuLoadMoreModule
 * hands it to getModuleLoadData. mWeiboDialog is shared by both methods: a request creates it only
 * when the field is null, and the first response or error closes it and clears the field. Work
 * runs on an IO thread, and results reach the view on the Android main thread.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModule;
import com.syrivia.syrivia30.haoke.tongbu.model.TongbuModuleModel;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuModuleContract;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TongbuModulePresenter implements TongbuModuleContract.TongbuModuleIPresenter {
    private TongbuModuleContract.TongbuModuleView tongbuModuleView;
    private TongbuModuleModel tongbuModuleModel;
    /**
     * Loading dialog shared by both request methods. Null means none is pending, so the next
     * request builds a new one.
     */
    private Dialog mWeiboDialog;
    /**
     * Kept only to build the loading dialog.
     */
    private Context context;

    public TongbuModulePresenter(TongbuModuleContract.TongbuModuleView tongbuModuleView, Context context) {
        this.context=context;
        this.tongbuModuleView = tongbuModuleView;
        this.tongbuModuleModel = new TongbuModuleModel();
    }

    /**
     * Two calls in a row create only one dialog, since the second call sees a non-null field.
     * Whichever response arrives first closes it, and the other finds the field null and skips the
     * close.
     */
    @Override
    public void requestTongbuModule( int xueduan, final int nianji, int xueke, int banbenid,final int page, String in) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中..");
        }

        L.d("requestTongbuModule");
        tongbuModuleModel.requestTongbuModule( xueduan, nianji, xueke, banbenid,page, in)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongbuModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongbuModule tongbuModule) {
                        // 进度圈的关闭
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            // Only a dialog that is showing is closed and cleared. One that exists
                            // but is hidden stays in the field and is reused by the next request.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("获取到的同步课堂学段: " + xueduan);
                        L.d("获取到的同步课堂年级："+nianji);
                        L.d("获取到的同步课堂学科："+xueke);
                        L.d("获取到的同步课堂版本："+banbenid);
                        L.d("获取到的同步课堂页数："+page);
                        tongbuModuleView.getModuleData(tongbuModule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on error too, so a failed load does not leave it on
                        // screen. The error is only logged and the view is not told.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("----"+e.toString());
                    }

                    // Nothing happens here, so a stream that completes without emitting an item
                    // leaves the dialog as it is.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void requestTongbuLoadMoreModule(int xueduan, final int nianji, int xueke, int banbenid, final int page, String in) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中..");
        }

        L.d("requestTongbuLoadMoreModule");
        tongbuModuleModel.requestTongbuModule(xueduan, nianji, xueke, banbenid,page, in)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongbuModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongbuModule tongbuModule) {
                        // 进度圈的关闭
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("获取到的同步课堂学段: " + xueduan);
                        L.d("获取到的同步课堂年级："+nianji);
                        L.d("获取到的同步课堂学科："+xueke);
                        L.d("获取到的同步课堂版本："+banbenid);
                        L.d("获取到的同步课堂页数："+page);
                        tongbuModuleView.getModuleLoadData(tongbuModule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("----"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
