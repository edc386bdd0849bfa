/*
 * Loads learning-list pages and course study data from the Retrofit server, and shows one shared
 * loading dialog while a request runs. Each of the three request methods creates that dialog only
 * if none is held. Each runs its call on an IO thread and delivers the result on the main thread
 * to the LearnListInterface view. On a result or an error the dialog is closed and the field
 * cleared, so the next request builds a fresh one. getStudyList and getStudyContent both report
 * through onDatailSuccess, and errors are only logged, with no failure callback to the view.
 */
package com.syrivia.syrivia30.video.present;

import android.app.Dialog;
import android.content.Context;

import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;
import com.syrivia.syrivia30.video.IView.LearnListInterface;
import com.syrivia.syrivia30.video.entity.BLearnListEntity;
import com.syrivia.syrivia30.video.entity.StudyListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LearnListPresenter {
    private Context context;
    private LearnListInterface learnListInterface;
    /**
     * Shared by all three requests; null means no dialog is held. If two requests overlap, the
     * second reuses the first one's dialog, and whichever finishes first closes it.
     */
    private Dialog mWeiboDialog;

    public LearnListPresenter(Context context, LearnListInterface learnListInterface) {
        this.context = context;
        this.learnListInterface = learnListInterface;
    }


    public void getListData(String page) {
        // Creating the dialog only when the field is null keeps repeated or overlapping calls from
        // stacking dialogs on screen.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer()
                .getXiuBLearList(page)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<BLearnListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLearnListEntity value) {

                        // The view receives the page before the dialog closes, so it can fill its
                        // list while the dialog is still up.
                        learnListInterface.onListDataSuccess(value);
                        // The field is cleared only when the dialog is still showing. A dialog
                        // dismissed some other way stays in the field, and later calls reuse it
                        // instead of creating one.
                        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Closing here as well keeps the dialog from staying on screen after a
                        // failed request, since the view gets no callback for the failure.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("----" + e.toString()); //请求失败
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * id, page and type are passed to the server unchanged, with no user id added.
     */
    public void getStudyList(String id, String page, String type) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer()
                .getStudyList(id, page, type)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<StudyListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudyListEntity value) {
                        // This is the same callback that getStudyContent uses, so the view handles
                        // both results alike.
                        learnListInterface.onDatailSuccess(value);
                        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("----" + e.toString()); //请求失败
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取课程详情
     */

    public void getStudyContent(String id) {

        // This is the same create-if-absent step as the list requests, so it shares their single
        // dialog field.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer()
                .getStudyContent(id)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<StudyListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudyListEntity value) {
                        learnListInterface.onDatailSuccess(value);
                        if (null != mWeiboDialog && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        L.d("----" + e.toString()); //请求失败
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
