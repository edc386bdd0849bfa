/*
 * Lets a signed-in user redeem an activation code. The confirm button reads the trimmed code, and
 * getActivate sends it with the user id saved in shared preferences to the server. The screen
 * closes when the reply reports success. Replies and network failures are shown as long toasts on
 * the main thread.
 */
package com.syrivia.syrivia30.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.ActivateEntitys;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivateActivity extends BaseActivity {

    private EditText act_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activate);
        // Looked up once here and read again on every confirm tap.
        act_edit = findViewById(R.id.act_edit);
        // 创建对象并依赖注入
        ARouter.getInstance().inject(this);
        findViewById(R.id.act_aoBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.activate_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace is trimmed first, so a code made only of spaces counts as empty and
                // shows the prompt instead of sending a request.
                String em = act_edit.getText().toString().trim();
                if (!TextUtils.isEmpty(em)){
                    getActivate(em);
                }else {
                    ToastUtil.toastLongMessage("请输入激活码");
                }
            }
        });
    }

    /**
     * 激活
     */
    private void getActivate(String activateCode){
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        // Falls back to an empty string when no login has stored a user id, and the request is
        // still sent with that empty id.
        String u_id = preferences.getString("user_id", "");

        // The helper's instance is requested before getServer, and its return value is not used.
        RetrofitHelper.getInstance();
        Observable<ActivateEntitys> observable = RetrofitHelper.getServer().activate(u_id,activateCode);
        // The call runs on the IO scheduler and its result is delivered on the main thread, which
        // finish() and the toasts need.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivateEntitys>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivateEntitys activateEntitys) {
                        // An errno of 0 means the code was accepted. The server message is toasted
                        // in both cases, so on success the user still sees it as the screen
                        // closes.
                        if (activateEntitys.getErrno() == 0){
                            finish();
                        }
                        ToastUtil.toastLongMessage(activateEntitys.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport or conversion failures land here; a rejected code arrives
                        // through onNext with a non-zero errno.
                        ToastUtil.toastLongMessage("激活失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
