/*
 * Shows the About screen with the installed app's version name, and opens web pages for the user
 * agreement, feedback and privacy rows. Views are injected by ButterKnife through
 * AboutActivity_ViewBinding, and their clicks come back into onViewClicked. Each web row navigates
 * to ARoute.H5_ACTIVITY with the string extras content (the URL), title and icon. The back icon
 * closes the screen; the other bound views ignore clicks.
 */
package com.syrivia.syrivia30;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrivia.syrivia30.Base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_about_back)
    ImageView ivAboutBack;
    @BindView(R.id.toolbar_about)
    RelativeLayout toolbarAbout;
    @BindView(R.id.gala_icon)
    ImageView galaIcon;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.now_version)
    RelativeLayout nowVersion;
    @BindView(R.id.xieyi)
    RelativeLayout xieyi;
    @BindView(R.id.contact_us)
    RelativeLayout contactUs;
    @BindView(R.id.yinsi)
    RelativeLayout yinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Binding must follow setContentView, because the binding searches the inflated layout and
        // throws if any required id is absent.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The version comes from this app's own package entry, looked up by getPackageName.
        PackageInfo info = getPackageInfo(this);
        String versionName = info.versionName;//app版本号
        tvVersion.setText(versionName);

        // mImmersionBar is inherited from BaseActivity; here it is handed the toolbar as its title
        // bar.
        mImmersionBar.titleBar(toolbarAbout).init();
    }

    /**
     * Every id in this list gets a listener from the binding class, and every one is dispatched
     * through the switch below.
     */
    @OnClick({R.id.iv_about_back, R.id.toolbar_about, R.id.gala_icon, R.id.tv_version, R.id.now_version, R.id.xieyi, R.id.contact_us, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: tapping the back icon reaches this case, and finish() closes the screen.
            case R.id.iv_about_back:
                finish();
                break;
            case R.id.toolbar_about:
                break;
            case R.id.gala_icon:
                break;
            case R.id.tv_version:
                break;
            case R.id.now_version:
                break;
            case R.id.xieyi:
                // Extras are read by key on the H5 route. icon carries the four-letter text
                // "null", not a null reference.
                ARouter.getInstance().build(ARoute.H5_ACTIVITY)
                        .withString("content", "https://www.study-portal.example/xieyi.html")
                        .withString("title", "用户协议")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.contact_us:
                ARouter.getInstance().build(ARoute.H5_ACTIVITY)
                        .withString("content", "https://app.study-portal.example/app/index.php?i=2&c=entry&m=syrivia&do=jubao&type=%E6%84%8F%E8%A7%81%E5%8F%8D%E9%A6%88&vid=0")
                        .withString("title", "意见反馈")
                        .withString("icon", "null")
                        .navigation();
                break;
            case R.id.yinsi:
                ARouter.getInstance().build(ARoute.H5_ACTIVITY)
                        .withString("content", "https://www.study-portal.example/yinsi.html")
                        .withString("title", "用户隐私")
                        .withString("icon", "null")
                        .navigation();
                break;
        }
    }
    /**
     * 获取当前app版本号
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

}
