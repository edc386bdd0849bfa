/*
 * Loads one course's detail for the detail screen. The presenter asks TongbuDetailModel for the
 * Observable, runs the call on an IO thread and delivers the result to the view on the Android
 * main thread. The model is built in the constructor, and the view is held for as long as the
 * presenter exists.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;
import com.syrivia.syrivia30.haoke.tongbu.model.TongbuDetailModel;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuDetailContract;
import com.syrivia.syrivia30.utils.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TongbuDetailPresenter implements TongbuDetailContract.TongbuDetailIPresenter {
    private TongbuDetailContract.TongbuDetailView tongbuDetailView;
    private TongbuDetailModel tongbuDetailModel;

    public TongbuDetailPresenter(TongbuDetailContract.TongbuDetailView tongbuDetailView) {
        this.tongbuDetailView = tongbuDetailView;
        this.tongbuDetailModel = new TongbuDetailModel();
    }

    /**
     * mid is final so the inner observer can log it. A failure is only logged and the view gets no
     * callback, so it keeps whatever it showed before.
     */
    @Override
    public void requestTongbuDetail(final int mid, String in) {
        L.d("requestTOngbuDetails");
        tongbuDetailModel.requestTongbuDetail(mid, in)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongbuDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongbuDetail tongbuDetail) {
                        L.d("获取到的同步课堂课程："+mid);
                        tongbuDetailView.getModuleDetailData(tongbuDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("----"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
