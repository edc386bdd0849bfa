/*
 * Fetches video-feed pages, likes, follows and per-user list data for the player screens, and
 * hands results to TCVodPlayerFragInterface or to the optional TCVodLikeInterface. Every request
 * except getXiubaList reads user_id from the XUE_GE_Preferences store, and an empty string is used
 * when none is saved. getPlayLsit posts a hand-built URL through a callback-based HTTP client and
 * parses the JSON with Gson. The other methods use the Retrofit server, with IO-thread
 * subscription and main-thread delivery. The two feed sources, getPlayLsit and
 * getGuanZhuVideoList, both report through onPlayListSuccess and onPlayListFail, so the view
 * treats them alike.
 */
package com.syrivia.syrivia30.video.present;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.XueXiListEntity;
import com.syrivia.syrivia30.profile.entity.ZuoPinEntity;
import com.syrivia.syrivia30.video.IView.TCVodLikeInterface;
import com.syrivia.syrivia30.video.IView.TCVodPlayerFragInterface;
import com.syrivia.syrivia30.video.play.PlayListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TCVodPlayerFragPresent {
    private TCVodPlayerFragInterface palyinterface;
    private Context context;
    /**
     * This field is null when the two-argument constructor was used. getXiHuan and getXiubaList
     * check it and then drop their results.
     */
    private TCVodLikeInterface instaelike;

    public TCVodPlayerFragPresent(TCVodPlayerFragInterface palyinterface, Context context) {
        this.palyinterface = palyinterface;
        this.context = context;
    }

    public TCVodPlayerFragPresent(TCVodPlayerFragInterface palyinterface, Context context, TCVodLikeInterface intrface) {
        this.palyinterface = palyinterface;
        this.context = context;
        instaelike = intrface;
    }

    /**
     * num becomes the page query value. For example, num 2 with saved id 15 ends the URL with
     * "&page=2&user_id=15". With no saved id it ends with "&user_id=".
     */
    public void getPlayLsit(int num) {
        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");
        String url = "https://app.videoapp.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&sign=YOUR_SIGN_KEY&action=xvideolist" + "&page=" + num + "&user_id=" + userId;
        RequestParams params = new RequestParams(url);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                // Gson maps the whole response body onto PlayListEntity. The message field is then
                // the only part checked before the view receives it.
                PlayListEntity beans = gson.fromJson(result, PlayListEntity.class);

                // A message containing "失败" is dropped silently, with no toast and no
                // onPlayListFail. The view hears only about failures that reach onError.
                if (beans.getMessage().contains("失败")) {
                    return;
                } else {
                    palyinterface.onPlayListSuccess(beans);
                }

            }

            @Override
            public void onFinished() {

            }

            // Errors show a toast. A failed request (arg1 false: not an exception thrown by
            // onSuccess) also tells the view that the page did not load.
            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                if (!arg1) {
                    palyinterface.onPlayListFail();
                }
            }

            @Override
            public void onCancelled(CancelledException arg0) {

            }
        });
    }


    /**
     * The like request carries only the video id and the saved user id.
     */
    public void getZan(String id, String action) {

        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");
        RetrofitHelper.getInstance().getServer()
                .getXiuBZan(id, userId)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        try {
                            // The response arrives untyped, so its string form is parsed again as
                            // JSON. errno is read as a string and compared with "0".
                            JSONObject jsonObject = new JSONObject(response.toString());
                            String errno = jsonObject.getString("errno");
                            // Any other errno gives no callback at all. A missing field throws
                            // JSONException, which is only printed.
                            if ("0".equals(errno)) {
                                JSONObject jb = jsonObject.getJSONObject("data");
                                String praise_count = jb.getString("praise_count");
                                String dianzan = jb.getString("dianzan");
                                // The argument order is dianzan first and praise_count second,
                                // which is the reverse of the order in which they are read.
                                palyinterface.onZanSuccess(dianzan, praise_count);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * id and positon are final so the observer can capture them. They are echoed back so the view
     * knows which item the follow request was for.
     */
    public void getGuanzhu(final String id, final int positon) {
        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");

        RetrofitHelper.getInstance().getServer()
                .getGuanzhu(userId, id)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        Log.v("====ations1", value + "");

                        // Every response, whatever its content, is reported through onZanFail with
                        // the same id and position. Errors are only logged.
                        palyinterface.onZanFail(id, positon);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("====ations2", e + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The result goes to the view without any errno check, and errors are ignored.
     */
    public void getZuoPinList(String type, String page) {
        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");

        RetrofitHelper.getInstance().getServer()
                .getZuoPinList(userId, type, page)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<ZuoPinEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZuoPinEntity value) {
                        palyinterface.getZuoPinList(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * This calls the server's getXueXiList with the saved user id, not the getStudyList request
     * used by LearnListPresenter.
     */
    public void getStudyList(String type, String page) {
        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");
        RetrofitHelper.getInstance().getServer()
                .getXueXiList(userId, type, page)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<XueXiListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XueXiListEntity value) {
                        palyinterface.getStudylist(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * The page is turned into a string by concatenation, so 3 becomes "3".
     */
    public void getGuanZhuVideoList(int page) {
        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");
        RetrofitHelper.getInstance().getServer()
                .getGuanZhuVideoList(userId, page + "")
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<PlayListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayListEntity value) {
                        palyinterface.onPlayListSuccess(value);
                    }

                    // Unlike getPlayLsit, every error here both shows a toast and calls
                    // onPlayListFail.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        palyinterface.onPlayListFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The results go only to instaelike, never to the player view.
     */
    public void getXiHuan(String type, String page) {

        SharedPreferences sp = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", "");

        RetrofitHelper.getInstance().getServer()
                .getXiHuanList(userId, type, page)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<ZuoPinEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZuoPinEntity value) {
                        // Without the like listener from the three-argument constructor, a
                        // successful response is discarded.
                        if (instaelike != null) {
                            instaelike.tcLikeSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 修八列表数据
     */

    public void getXiubaList(String page) {
        // No user id is sent, so this list does not depend on who is logged in.
        RetrofitHelper.getInstance().getServer()
                .getXiuba(page)
                .subscribeOn(Schedulers.io())                   //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Observer<XiubaItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XiubaItem value) {
                        // errno 0 is success, and any other value shows the read-failure toast.
                        // Transport errors are ignored, so they show nothing.
                        if (value.getErrno() == 0) {
                            if (instaelike != null) {
                                instaelike.newXbList(value);
                            }
                        } else {
                            Toast.makeText(context, "读取失败...", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
