/*
 * Drives phone-number login. The count-down label requests an SMS code and locks itself for sixty
 * seconds, and the login button validates both fields before verifyCode sends them to the server.
 * A successful reply is written to the shared preferences file with isLogin set true. The user
 * then goes to the main screen when a nickname exists, or to the registration screen otherwise.
 * Every opening of the screen first resets isLogin to false, and requests started by
 * sendVerifyCode and verifyCode are collected in disposables and cleared, together with the timer,
 * in onDestroy.
 */
package com.syrivia.syrivia30.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.MainActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.living.liveroom.net.TCHTTPMgr;
import com.syrivia.syrivia30.living.liveroom.utils.TCUserMgr;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.UserInfoASEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 登录页面
 */
public class MainLoginActivity extends BaseActivity {

    /**
     * Profile values that getUserInfo copies from the server before writing them to preferences;
     * verifyCode uses local variables of the same names instead.
     */
    private String nick_name;
    private String tongbu_user;
    private String avatar;
    /**
     * Set by verifyCode after a successful login and read by toLoginMlvb as the id whose profile
     * is fetched.
     */
    private String user_id;
    private int svip;
    /**
     * Holds the phone number as last read by a button handler: trimmed by the count-down handler,
     * untrimmed by the login handler.
     */
    private String phone;
    private String phoencode;
    private String svipname;
    /**
     * Collects the subscriptions of the SMS and login requests so onDestroy can dispose of them
     * and stop their callbacks from touching a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.etPhoneNum)
    TextInputEditText etPhoneNum;
    @BindView(R.id.etVerifyCode)
    TextInputEditText etVerifyCode;
    @BindView(R.id.tvLoginCountDown)
    TextView tvLoginCountDown;
    @BindView(R.id.btnMainLogin)
    TextView btnMainLogin;
    @BindView(R.id.tvLoginHint)
    TextView tvLoginHint;
    /**
     * Runs sixty seconds with a tick each second. onTick shows the remaining whole seconds through
     * the count_down format (for example, 42500 ms left gives 42), and onFinish makes the label
     * clickable again with its original text.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String str = getResources().getString(R.string.count_down);
            String countDown = String.format(str, millisUntilFinished / 1000 );
            tvLoginCountDown.setText(countDown);
        }

        @Override
        public void onFinish() {
            tvLoginCountDown.setEnabled(true);
            tvLoginCountDown.setText("获取验证码");
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // Opening the login screen marks the user as logged out until verifyCode succeeds.
        edit.putBoolean("isLogin", false);
        edit.apply();
        initView();
    }

    private void initView() {
        String sourceStr = getResources().getString(R.string.login_hint);
        final String terms = getResources().getString(R.string.terms_of_use);
        final String privacy = getResources().getString(R.string.privacy_police);
        // Both phrases must occur inside login_hint, because indexOf returns -1 for a missing
        // phrase and setSpan rejects a negative start.
        int indexTerms = sourceStr.indexOf(terms);
        int indexPrivacy = sourceStr.indexOf(privacy);

        SpannableString spannableString = new SpannableString(sourceStr);
        // Colour and click spans cover the same ranges, so each highlighted phrase is also the
        // tappable one.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffab33)), indexTerms,
                indexTerms + terms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffab33)), indexPrivacy,
                indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the terms screen through its ARouter path, passing the phrase as title and
                // the page address as content.
                ARouter.getInstance().build("/syrivia/login/TermsActiviy")
                        .withString("title", terms)
                        .withString("content", "https://www.learnsite.example/xieyi.html")
                        .navigation();
            }
        };
        spannableString.setSpan(clickableSpanTerms, indexTerms, indexTerms + terms.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same route as the terms link, with the privacy phrase and page.
                ARouter.getInstance().build("/syrivia/login/TermsActiviy")
                        .withString("title", privacy)
                        .withString("content", "https://www.learnsite.example/yinsi.html")
                        .navigation();
            }
        };
        spannableString.setSpan(clickableSpanPrivacy, indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the clickable spans receive no taps. The transparent
        // highlight keeps a tapped phrase from being painted with a selection background.
        tvLoginHint.setHighlightColor(Color.TRANSPARENT);
        tvLoginHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginHint.setText(spannableString);
    }

    @OnClick(R.id.btnMainLogin)
    public void onBtnMainLoginListener() {
        // Both fields are read here untrimmed and passed on as they are, while login() checks the
        // trimmed phone length.
        phone = etPhoneNum.getText().toString();
        phoencode = etVerifyCode.getText().toString();
        login();
    }

    public void login() {
        // Checks run in order and stop at the first failure, and the phone test only counts
        // characters after trimming, so any 11 characters pass. An empty phone reports only that
        // error; a valid-length number with an empty code reports only the code error.
        View focus = null;
        boolean cancel = false;

        // 检查手机号码格式
        if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            // 号码不能为空
            etPhoneNum.setError("手机号码不能为空");
            focus = etPhoneNum;
            cancel = true;
        } else if (!(etPhoneNum.getText().toString().trim().length() == 11)) {
            // 号码是否是11位
            etPhoneNum.setError("手机号格式不正确");
            focus = etPhoneNum;
            cancel = true;
        }
        // 检查验证码
        else if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            etVerifyCode.setError("验证码不能为空！");
            focus = etVerifyCode;
            cancel = true;
        }
        // cancel becomes true only in a branch that also sets focus, so focus is non-null here.
        if (cancel) {
            focus.requestFocus();
        } else {
            verifyCode(phone,phoencode);
        }
    }

    @OnClick(R.id.tvLoginCountDown)
    public void onViewClicked() {
        phone = etPhoneNum.getText().toString().trim();
        // Same 11-character rule as login(); on failure no timer starts and no code is requested.
        if (phone.length() != 11) {
            etPhoneNum.setError("手机号格式不正确");
            etPhoneNum.requestFocus();
            return;
        }
        // The label is disabled before the timer starts, so it cannot be tapped again until
        // onFinish or a failed send re-enables it.
        tvLoginCountDown.setEnabled(false);
        timer.start();
        etVerifyCode.requestFocus();
        sendVerifyCode(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update the label of a destroyed screen.
        // clear() disposes of the pending requests.
        timer.cancel();
        disposables.clear();
    }

    /**
     * Registers the account with TCUserMgr and, on success, continues to toLoginMlvb with the same
     * credentials; a failure only toasts the code and message.
     */
    private void registe(final String userId,final String password){
        TCUserMgr.getInstance().register(userId, password, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                toLoginMlvb(userId, password);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage("注册失败:" + code + "  " + msg);
            }
        });
    }

    /**
     * Saves the password to preferences, then loads the profile for the user_id field set by
     * verifyCode rather than for the userId argument.
     */
    private void toLoginMlvb(final String userId,final String password) {
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = preferences.edit();
        edit1.putString("password", password);
        edit1.apply();
        getUserInfo(user_id);
    }

    /**
     * Requests an SMS code for the number. The reply body is ignored and only success or failure
     * is reported.
     */
    private void sendVerifyCode(String phone) {
        RetrofitHelper.getInstance();
        Observable<Object> observable = RetrofitHelper.getServer().getSMSCode(phone);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object loginBean) {
                        Toast.makeText(MainLoginActivity.this, "发送验证码成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainLoginActivity.this, "发送验证码失败", Toast.LENGTH_SHORT).show();
                        // On failure the count-down is stopped and the label restored at once, so
                        // the user can ask again without waiting sixty seconds.
                        timer.cancel();
                        tvLoginCountDown.setEnabled(true);
                        tvLoginCountDown.setText("获取验证码");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends phone and code to the login endpoint. Any reply that reaches onNext is handled as a
     * successful login.
     */
    private void verifyCode(final String phone,String code){
        RetrofitHelper.getInstance();
        Observable<LoginBean> veCode = RetrofitHelper.getServer().VerifyLogin(phone, code);
        veCode.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        String id = loginBean.getData().getId();
                        String tongbu_user = loginBean.getData().getTongbu_user();
                        int svip = loginBean.getData().getSvip();
                        String uid = loginBean.getData().getUid();
                        String avatar = loginBean.getData().getAvatar();
                        String nickname = loginBean.getData().getNickname();
                        Toast.makeText(MainLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        // All login values go through one editor and are saved with apply(), which
                        // updates the in-memory preferences at once and writes to disk in the
                        // background, before the next screen reads them.
                        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putBoolean("isLogin", true);
                        edit.putString("user_id", id);
                        edit.putString("tongbu_user",tongbu_user);
                        edit.putInt("svip",svip);
                        edit.putString("uid", uid);
                        edit.putString("m_phone",phone);
                        edit.putString("avatar", avatar);
                        edit.putString("nick_name", nickname);
                        edit.apply();
                        // Kept for toLoginMlvb, which fetches the profile by this field.
                        user_id = id;
                        // A non-empty nickname leads to MainActivity, and an empty or null one
                        // leads to MainRegisterActivity. Both paths close the login screen.
                        if (!TextUtils.isEmpty(nickname)) {
                            Intent intent = new Intent(MainLoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(MainLoginActivity.this, MainRegisterActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainLoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        // Any request failure leaves the user marked as logged out.
                        edit.putBoolean("isLogin", false);
                        edit.apply();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the profile for id. Only an errno of 0 changes preferences and leaves the screen; any
     * other value shows a toast and keeps the screen open.
     */
    private void getUserInfo(String id) {
        RetrofitHelper.getInstance();
        Observable<UserInfoASEntity> observable = RetrofitHelper.getServer().getUserInfo_as(id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoASEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoASEntity userInfoASEntity) {
                        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        if (userInfoASEntity.getErrno() == 0) {
                            svip = userInfoASEntity.getData().getSvip();
                            nick_name = userInfoASEntity.getData().getNickname();
                            tongbu_user = userInfoASEntity.getData().getTongbu_user();
                            avatar = userInfoASEntity.getData().getAvatar();

                            // Nickname and avatar are stored only when a nickname exists.
                            // Otherwise the registration screen opens and the previously stored
                            // values stay.
                            if (!TextUtils.isEmpty(nick_name)){
                                Intent intent = new Intent(MainLoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                edit.putString("nick_name", nick_name);
                                edit.putString("avatar", avatar);
                            }else {
                                Intent intent = new Intent(MainLoginActivity.this, MainRegisterActivity.class);
                                startActivity(intent);
                            }

                            // svip and tongbu_user are stored for either destination before the
                            // screen closes.
                            edit.putInt("svip", svip);
                            edit.putString("tongbu_user", tongbu_user);
                            edit.apply();
                            finish();
                        }else{
                            Toast.makeText(MainLoginActivity.this, "加载失败...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the user gets no message and the screen
                        // stays open.
                        Log.d("module_id",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
