/*
 * Gates the app on the stored login flag and otherwise hosts the bottom-tab screen. onCreate
 * builds five fragment tabs and a publish button in the bar, adds every fragment hidden in one
 * synchronous transaction, then shows the first. Tab switches come from bar clicks and from
 * MainChangeTabEntity events, and both go through selectTab, which keeps the current index, the
 * selected tab view and the video play/stop events in step. After setup, the saved city's weather
 * is fetched and posted as a PositionEntity, and the server's version code is compared with the
 * installed one.
 */
package com.syrivia.syrivia30;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.fragments.HomeNewFragment;
import com.syrivia.syrivia30.fragments.NewMeFragment;
import com.syrivia.syrivia30.fragments.NewSchoolFragment;
import com.syrivia.syrivia30.fragments.XiubaNewFragment;
import com.syrivia.syrivia30.fragments.xiubaFragments.HaokeNewFragment;
import com.syrivia.syrivia30.login.MainLoginActivity;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.entity.CheckVersionEntity;
import com.syrivia.syrivia30.profile.entity.MainChangeTabEntity;
import com.syrivia.syrivia30.profile.entity.PositionEntity;
import com.syrivia.syrivia30.profile.entity.TianqiEntity;
import com.syrivia.syrivia30.utils.PopupUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页：未登录时打开登录页，登录后是底部标签页的容器
 */
public class MainActivity extends BaseActivity {

    /** The short-video tab: its players pause when it is left. */
    private static final int XIUBA_TAB = 1;

    /**
     * Parallel lists indexed by tab position: tabs.get(i) is the fragment and tabViews.get(i) is
     * its bar view. The publish button is in neither list.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private LinearLayout tabBar;
    /**
     * Index of the shown tab, or -1 before the first selectTab, so that first call has nothing to
     * hide and posts no video event.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored true "isLogin", the login screen replaces this one and setup stops
        // here, so EventBus is never registered and no tab exists.
        if (!getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).getBoolean("isLogin", false)) {
            startActivity(new Intent(this, MainLoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        // Positions as MainChangeTabEntity posts them: 1 is the short videos, 3 the courses.
        addTab("首页", new HomeNewFragment());
        addTab("修吧", new XiubaNewFragment());
        // The publish button sits between the second and third tab views in the bar but takes no
        // tab position, so 好校 is position 2 even though it is the bar's fourth child.
        addPublishButton();
        addTab("好校", new NewSchoolFragment());
        addTab("好课", new HaokeNewFragment());
        addTab("我的", new NewMeFragment());
        // Every tab is added at once, so each one is there for the position posted below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            // After a restore the framework has brought the earlier tabs back: they are reused.
            Fragment old = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (old != null) {
                tabs.set(i, old);
            } else {
                transaction.add(R.id.main_container, tabs.get(i), "tab" + i);
            }
            // Every tab starts hidden, reused ones included, so only selectTab decides which one
            // is visible.
            transaction.hide(tabs.get(i));
        }
        // commitNow rather than commit: the adds are done before selectTab(0) begins its own
        // transaction that shows one of them.
        transaction.commitNow();
        EventBus.getDefault().register(this);
        selectTab(0);
        postPosition();
        checkVersion();
    }

    private void addTab(String title, Fragment fragment) {
        // Read before the add, so it equals the new fragment's index in tabs and its view's index
        // in tabViews; the click listener keeps this value.
        final int position = tabs.size();
        tabs.add(fragment);
        // Inflated against tabBar without attaching, so the layout params come from the bar;
        // addView below attaches it.
        TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
        tab.setText(title);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        tabViews.add(tab);
        tabBar.addView(tab);
    }

    /** 发布：the popup that records a short video or opens a live room. */
    private void addPublishButton() {
        TextView publish = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
        publish.setId(R.id.main_publish);
        publish.setText("＋发布");
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's show and dismiss callbacks do nothing, and the button never takes a
                // selected state like the tabs.
                PopupUtils.showPopupwindow(MainActivity.this, v, new PopupUtils.PopuStatus() {
                    @Override
                    public void popupShow() {
                    }

                    @Override
                    public void popupDismiss() {
                    }
                });
            }
        });
        tabBar.addView(publish);
    }

    private void selectTab(int position) {
        // Out-of-range positions, such as 7 posted with five tabs, and the tab already shown are
        // ignored, so reselecting posts no video event.
        if (position < 0 || position >= tabs.size() || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current));
            tabViews.get(current).setSelected(false);
        }
        // commitAllowingStateLoss lets a switch that arrives through changeTab after the state is
        // saved go through instead of throwing.
        transaction.show(tabs.get(position)).commitAllowingStateLoss();
        tabViews.get(position).setSelected(true);
        // The video players listen for "video_stop"; any other String resumes them.
        if (current == XIUBA_TAB) {
            // From 1 to 3, leaving the short videos posts "video_stop". From 0 to 1, the else
            // branch posts "video_play". From 0 to 2, nothing is posted.
            EventBus.getDefault().post("video_stop");
        } else if (position == XIUBA_TAB) {
            EventBus.getDefault().post("video_play");
        }
        // Set last, because the hide and the video check above need the previous tab.
        current = position;
    }

    /**
     * Delivered on the main thread, which the fragment transaction in selectTab needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(MainChangeTabEntity entity) {
        selectTab(entity.getPositons());
    }

    /**
     * Tells the tabs the district that the user picked and saved, with its weather. There is no
     * location device, so latitude and longitude stay 0.
     */
    private void postPosition() {
        SharedPreferences preferences = getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE);
        final String city = preferences.getString("city", "");
        final String adCode = preferences.getString("adCode", "");
        // With no saved city, no request is made and no PositionEntity is posted.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // Requested on an io thread and delivered on the main thread. A failed request ends in the
        // empty onError and posts nothing.
        RetrofitHelper.getInstance().getServer().getTianqi(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TianqiEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TianqiEntity tianqiEntity) {
                        // Only the first result's current weather is used, for its text and
                        // temperature.
                        TianqiEntity.ResultsBean.NowBean now = tianqiEntity.getResults().get(0).getNow();
                        EventBus.getDefault().post(new PositionEntity(0, 0, adCode, city, now.getText(), now.getTemperature()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 版本检查：tells of a newer version than the one installed. */
    private void checkVersion() {
        // Same threading as the weather call. Failures are dropped in onError, so an unreachable
        // server simply shows no dialog.
        RetrofitHelper.getInstance().getServer().checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVersionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckVersionEntity entity) {
                        CheckVersionEntity.DataBean data = entity.getData();
                        // The dialog needs errno 0, data, an activity that is not finishing and a
                        // strictly higher code: server 12 over installed 11 shows it, while 11
                        // over 11 does not.
                        if (entity.getErrno() == 0 && data != null && !isFinishing()
                                && data.getVersionCode() > BuildConfig.VERSION_CODE) {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("发现新版本")
                                    .setMessage(data.getContent())
                                    .setPositiveButton("知道了", null)
                                    .show();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the early return in onCreate for a logged-out user, where register was
        // never called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
