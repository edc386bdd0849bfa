/*
 * Fetches the video data for one vkname and passes it to the video view. The call from
 * TongbuModuleVideoModel runs on an IO thread, and the result is delivered on the Android main
 * thread. The view and the model are fixed when the presenter is built.
 */
package com.syrivia.syrivia30.haoke.tongbu.presenter;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;
import com.syrivia.syrivia30.haoke.tongbu.model.TongbuModuleVideoModel;
import com.syrivia.syrivia30.haoke.tongbu.presenter.contract.TongbuModuleVideoContract;
import com.syrivia.syrivia30.utils.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TongbuModuleVideoPresenter implements TongbuModuleVideoContract.TongbuVideoIPresneter {
    private TongbuModuleVideoContract.TongbuVideoView tongbuVideoView;
    private TongbuModuleVideoModel tongbuModuleVideoModel;

    public TongbuModuleVideoPresenter(TongbuModuleVideoContract.TongbuVideoView tongbuVideoView) {
        this.tongbuVideoView = tongbuVideoView;
        this.tongbuModuleVideoModel = new TongbuModuleVideoModel();
    }

    /**
     * vkname is final so the observer can log it. On failure only a log line is written and the
     * view receives nothing.
     */
    @Override
    public void requestTongbuVideo(final String vkname, String in) {
        L.d("requestTongbuVideo");
        tongbuModuleVideoModel.requestTongbuVideo(vkname, in)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongbuModuleVideo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongbuModuleVideo tongbuModuleVideo) {
                       L.d("获取到的视频vkname："+vkname);
                       tongbuVideoView.getTongbuVideoData(tongbuModuleVideo);
                    }

                    // The view hears nothing on failure, so any state it set before the request
                    // stays as it was.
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
