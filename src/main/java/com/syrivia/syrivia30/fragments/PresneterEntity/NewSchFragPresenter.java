/*
 * Fetches four lists for one screen over Retrofit with RxJava and passes each result to a
 * NewSchFragInterface callback. The constructor calls initData at once, which starts four
 * independent requests: top, horizontal, hot and bottom. Each request runs on the io scheduler and
 * delivers its result on the main thread. All four share one loading-dialog field and one
 * CompositeDisposable. The first getter called creates the dialog, and whichever request answers
 * first closes it. The collected disposables let detach() cancel everything still pending, so
 * detach() should be called when the screen goes away.
 */
package com.syrivia.syrivia30.fragments.PresneterEntity;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBean;
import com.syrivia.syrivia30.recyclerviewBeans.FilterBeanTab;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//秀吧的处理网络请求类
public class NewSchFragPresenter {
    /**
     * Used both to build the loading dialog and to show the failure toast.
     */
    private Context context;
    private NewSchFragInterface newSchFragInterface;
    /**
     * Shared by all four requests; null means no dialog is currently held, so the next getter call
     * builds a new one.
     */
    private Dialog mWeiboDialog;
    /**
     * Collects every subscription so detach() can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Construction alone starts all four requests, so the callback passed in must be ready to
     * receive results as soon as it is given.
     */
    public NewSchFragPresenter(NewSchFragInterface newSchFragInterface, Context context,String categoryId,int page,String searchKey) {
        this.context = context;
        this.newSchFragInterface = newSchFragInterface;
        initData(categoryId,page,searchKey);
    }

    /**
     * Only the bottom request uses categoryId and page. The horizontal request takes no arguments,
     * so searchKey filters the top, hot and bottom lists only.
     */
    public void initData(String categoryId, int page,String searchKey) {
        //请求顶部数据
        getTopData(searchKey);
        //请求滑动数据
        getHoritationData();
        //请求热门数据
        getHotData(searchKey);
        //请求底部数据
        getBottomData(categoryId, page, searchKey);
    }

    /**
     * The category, second argument and page are fixed here ("-1", "3", page 1), so only searchKey
     * changes what this list returns.
     */
    public void getTopData(String searchKey) {
        if (mWeiboDialog == null) {
            // Creates a dialog only when none is held, so requests started together share one
            // dialog instead of stacking several.
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer().getNewSchoolData("-1", "3", 1, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets detach() cancel this request
                        // later.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FilterBean filterBean) {
                        // The first response of any of the four requests closes the shared dialog.
                        // Clearing the field makes the other callbacks skip this block and lets a
                        // later getter create a fresh dialog.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Three outcomes. Errno 0 with a non-empty list goes to topData. Errno 0
                        // with an empty list calls onComplete only. Any other errno calls
                        // onComplete and shows a toast. So onComplete means "nothing to show", not
                        // success.
                        if (filterBean.getErrno() == 0) {
                            if (!filterBean.getData().isEmpty()) {
                                newSchFragInterface.topData(filterBean);
                            } else {
                                newSchFragInterface.onComplete();
                            }
                        } else {
                            newSchFragInterface.onComplete();
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        // Transport or parsing failures end here: onFail is called and no toast is
                        // shown, unlike a nonzero errno.
                        newSchFragInterface.onFail();
                    }

                    // Nothing to do here; all results are handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same dialog and result handling as the top request, but the result is a FilterBeanTab and is
     * passed to horitaionData.
     */
    public void getHoritationData() {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer().getNewSchoolHoritaionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterBeanTab>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FilterBeanTab filterBeanTab) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        if (filterBeanTab.getErrno() == 0) {
                            if (!filterBeanTab.getData().isEmpty()) {
                                newSchFragInterface.horitaionData(filterBeanTab);
                            } else {
                                newSchFragInterface.onComplete();
                            }
                        } else {
                            newSchFragInterface.onComplete();
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        newSchFragInterface.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same handling as the top request, with fixed arguments "-2", "2" and page 1; the result goes
     * to hotData.
     */
    public void getHotData(String searchKey) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        RetrofitHelper.getInstance().getServer().getNewSchoolData("-2", "2", 1,searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                    @Override
                    public void onNext(FilterBean filterBean) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        if (filterBean.getErrno() == 0) {
                            if (!filterBean.getData().isEmpty()) {
                                newSchFragInterface.hotData(filterBean);
                            } else {
                                newSchFragInterface.onComplete();
                            }
                        } else {
                            newSchFragInterface.onComplete();
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        newSchFragInterface.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike the other requests, this one takes the caller's categoryId and page. Because it is
     * public, it can be called on its own to load another page or category without refetching the
     * other three lists.
     */
    public void getBottomData(String categoryId, int page,String searchKey) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }
        // Fixed second argument "10"; categoryId, page and searchKey come straight from the
        // caller.
        RetrofitHelper.getInstance().getServer().getNewSchoolData(categoryId, "10", page, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                    @Override
                    public void onNext(final FilterBean filterBean) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        if (filterBean.getErrno() == 0) {
                            if (!filterBean.getData().isEmpty()) {
                                // A non-empty page is delivered through bottomData. An empty page
                                // (for example, a page past the last one) only triggers
                                // onComplete.
                                newSchFragInterface.bottomData(filterBean);
                            } else {
                                newSchFragInterface.onComplete();
                            }
                        } else {
                            newSchFragInterface.onComplete();
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                        newSchFragInterface.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Call when the screen is destroyed; cancels any request still in flight.
     */
    public void detach() {
        // clear() cancels the pending requests but leaves the composite usable, so this presenter
        // can still start new requests after detach().
        mDisposables.clear();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
        // The field is nulled even when the dialog is not showing, so a hidden dialog from before
        // detach is never reused.
        mWeiboDialog = null;
    }

}
