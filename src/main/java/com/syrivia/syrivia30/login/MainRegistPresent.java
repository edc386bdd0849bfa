/*
 * Performs the two network calls of the registration screen and reports their outcome through
 * MainRegistInterface. upImg checks that a local file exists, posts it as a multipart upload and
 * passes the returned record_url to upImagSuccess. upMsg saves the nickname and avatar for the
 * stored user id. Both read user_id from the shared preferences file and share one loading dialog,
 * created when a call starts without one and discarded once it is closed.
 */
package com.syrivia.syrivia30.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//仅仅只是做请求网络用，不会处理逻辑
public class MainRegistPresent {
    private Context context;
    private MainRegistInterface interfaces;

    /**
     * Created lazily by either method and set back to null after closing, so the next call builds
     * a fresh dialog.
     */
    private Dialog mWeiboDialog;

    public MainRegistPresent(Context context, MainRegistInterface interfaces) {
        this.context = context;
        this.interfaces = interfaces;
    }
    // ----上传图像
    public void upImg(String url){
        // Empty or null paths stop before any file check or request.
        if (TextUtils.isEmpty(url)){
            ToastUtil.toastLongMessage("图片地址为空");
            return;
        }
        boolean b = false;

        try {
            File file = new File(url);
            // The path must name an existing regular file, so a directory fails this test. An
            // exception during the check also leaves b false.
            if(file.isFile() && file.exists()){ //判断文件是否存在
                b = true;
            }
        } catch (Exception e) {
            Log.v("===regsi",e.getMessage()+"");
            e.printStackTrace();
        }

        if (!b) {
            ToastUtil.toastLongMessage("当前路径下视频文件不存在");
            return;
        }
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "上传中...");
        }
        RequestParams params = new RequestParams("https://app.learnsite.example/app/index.php?i=2&t=0&v=1.0.0&from=wxapp&c=entry&a=wxapp&do=video&m=syrivia&action=upload");
        SharedPreferences preferences = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String user_id = preferences.getString("user_id", "");
        // user_id defaults to an empty string and is sent as is. Title and content are sent empty,
        // and the file goes in the files part.
        params.setMultipart(true);
        params.addParameter("title","");
        params.addParameter("content","");
        params.addParameter("user_id",user_id);
        params.addParameter("files",new File(url));
        x.http().post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog is closed before the reply is parsed, so it disappears even if
                // parsing fails.
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                try {
                    JSONObject o =new JSONObject(result);
                    // getString converts a numeric errno to text, so a reply of {"errno":0} yields
                    // "0" and passes the check below.
                    String erro = o.getString("errno");
                    String message = o.getString("message");

                    // The server message is toasted whatever the errno is.
                    ToastUtil.toastShortMessage(message);

                    // Only the first element of data is read. A non-zero errno calls neither
                    // callback, and a missing field or an empty array ends in upImgFail.
                    if (erro.equals("0")){
                        JSONArray data = o.getJSONArray("data");
                        JSONObject oo = data.getJSONObject(0);
                        oo.getString("id");
                        String record_url = oo.getString("record_url");
                        interfaces.upImagSuccess(record_url);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    interfaces.upImgFail();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error only closes the dialog and toasts the exception message;
                // upImgFail is not called.
                if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = null;
                }
                ToastUtil.toastLongMessage(ex.getMessage()+ "");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // ----上传个人资料
    public void upMsg(String avatar, String nick_name, String mine_describe){
        // Reuses a dialog already open from upImg instead of creating a second one.
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context, "上传中...");
        }

        SharedPreferences preferences = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String user_id = preferences.getString("user_id", "");
        Log.d("module_id",user_id);
        RetrofitHelper.getInstance();
        // Sends the stored user id with the nickname and avatar; the reply body is not inspected.
        Observable<Object> observable = RetrofitHelper.getServer().edituser(user_id,nick_name,avatar);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object look_referralCode) {
                        // Any reply counts as success, and the callback runs before the dialog is
                        // closed.
                        interfaces.upMsgSuccess();
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures go to upMsgFail, again before the dialog
                        // closes.
                        interfaces.upMsgFail();
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
