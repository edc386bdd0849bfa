/*
 * Fetches the filter data for one xueduanid and hands it to the view. TongbuModel supplies the
 * Observable, the call runs on an IO thread, and onNext runs on the Android main thread.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuFilt;
import com.syrivia.syrivia30.haoke.tongbu.model.TongbuModel;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuContract;
import com.syrivia.syrivia30.utils.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TongbuPresenter implements TongbuContract.TongbuIPresenter {
    private TongbuContract.TongbuView tongbuView;
    private TongbuModel tongbuModel;

    public TongbuPresenter(TongbuContract.TongbuView tongbuView) {
        this.tongbuView = tongbuView;
        this.tongbuModel = new TongbuModel();
    }

    /**
     * xueduanid can be read inside the observer because it is never reassigned. Errors are only
     * logged and the view gets no callback.
     */
    @Override
    public void requestTongbu(int xueduanid, String in) {
        L.d("requestTongbu");
        tongbuModel.requestTongbuFilt(xueduanid, in)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongbuFilt>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Each item the Observable emits goes to getData. The logged value is the
                    // requested xueduanid, not anything read from the response.
                    @Override
                    public void onNext(TongbuFilt tongbuFilt) {
                        L.d("获取到的同步课堂学段" +xueduanid);
                        tongbuView.getData(tongbuFilt);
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
