/*
 * Each public method sends one request and passes its parsed body to one ProfilePInterface
 * callback. Every method but getUserInfo first reads the caller's own user id from shared
 * preferences and sends it alongside the id it is given. getUserInfo alone shows a loading dialog,
 * held in a field and closed on success or error. Only the two list calls take a page number.
 */
package com.syrivia.syrivia30.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.ProfileEntity;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.utils.L;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs profile requests on the io scheduler and delivers results to ProfilePInterface on the
 * Android main thread. The list requests are kept until detach, which drops those still in flight.
 */
public class ProfilePresent {
    private ProfilePInterface profilePInterface;
    private Context context;
    /**
     * A dialog is created only when none is held, so overlapping getUserInfo calls share one;
     * whichever response comes first closes it and clears the field, and the later one skips the
     * close.
     */
    private Dialog mWeiboDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePresent(ProfilePInterface profilePInterface, Context context) {
        this.profilePInterface = profilePInterface;
        this.context = context;
    }

    //获取个人
    public void getUserInfo(String id) {
        if (null == mWeiboDialog) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "加载中...");
        }

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getUserInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProfileEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProfileEntity profileEntity) {
                profilePInterface.getUserInfo(profileEntity);
                // Closing only a showing dialog and then nulling the field lets the next call
                // create a fresh one.
                if (null != mWeiboDialog && mWeiboDialog.isShowing()) {

                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mWeiboDialog && mWeiboDialog.isShowing()) {

                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }

                // Errors here are only logged; no callback reaches the view for this request.
                L.d("----" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取点赞关注数量
    public void getUserInfo_as(String user_id) {
        // When no id is stored, the default comes back. The stored id is sent as the second
        // argument, after the profile owner's id.
        String id = context.getSharedPreferences("XUE_GE_Preferences", Activity.MODE_PRIVATE).getString("user_id", "");

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getUserInfo_ations(user_id,id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfoASEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoASEntity userInfoASEntity) {
                profilePInterface.getUserInfo_as(userInfoASEntity);
            }

            @Override
            public void onError(Throwable e) {
                profilePInterface.onFail();
                // Besides onFail, the exception message is shown as a long toast; string
                // concatenation turns a null message into the word null instead of throwing.
                ToastUtil.toastLongMessage("" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取学习列表
    public void getStudyList(String target_id, String page) {
        String id = context.getSharedPreferences("XUE_GE_Preferences", Activity.MODE_PRIVATE).getString("user_id", "");

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getXueXiList(id, target_id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XueXiListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription here is what lets detach cancel it; getUserInfo and the
                // follow calls never add theirs, so detach leaves them running.
                disposables.add(d);
            }

            @Override
            public void onNext(XueXiListEntity xueXiListEntity) {
                profilePInterface.getStudyList(xueXiListEntity);
            }

            @Override
            public void onError(Throwable e) {
                profilePInterface.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取作品列表
    public void getZuoPinList(String target_id, String page) {
        String id = context.getSharedPreferences("XUE_GE_Preferences", Activity.MODE_PRIVATE).getString("user_id", "");

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getZuoPinList(id, target_id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZuoPinEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ZuoPinEntity zuoPinEntity) {
                profilePInterface.getZuoPinList(zuoPinEntity);
            }

            @Override
            public void onError(Throwable e) {
                profilePInterface.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //取消关注
    public void getqxgz( String targetid) {
        String myid = context.getSharedPreferences("XUE_GE_Preferences", Activity.MODE_PRIVATE).getString("user_id", "");

        RetrofitHelper.getInstance();
        // The response body is ignored. Success calls qxgz with an empty string, while getGuanzhus
        // passes a label, so the callback can tell unfollow from follow by its argument.
        RetrofitHelper.getServer().getquxiaoguanzhu(myid, targetid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Object o) {
                profilePInterface.qxgz("");
            }
            @Override
            public void onError(Throwable e) {
                profilePInterface.onFail();
            }
            @Override
            public void onComplete() {

            }
        });
    }

    //关注
    public void getGuanzhus( String targetid) {
        String myid = context.getSharedPreferences("XUE_GE_Preferences", Activity.MODE_PRIVATE).getString("user_id", "");

        RetrofitHelper.getInstance();
        RetrofitHelper.getServer().getGuanzhu(myid, targetid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Object o) {
                profilePInterface.qxgz("已关注");
            }
            // A failed follow reaches no callback and writes no log.
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called when the list's view is destroyed: drops the list requests still in flight.
     */
    public void detach() {
        // clear disposes the tracked subscriptions but leaves the container usable, so list
        // requests started after a detach are tracked again.
        disposables.clear();
    }
}
