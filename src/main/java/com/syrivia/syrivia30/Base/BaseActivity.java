/*
 * Sets up the immersive status and navigation bar for every activity that extends it and fills
 * ARouter-injected fields when the activity is created. The bar builder is kept in a protected
 * field, so subclasses can chain more settings on it and call init() again after their layout is
 * set.
 */
package com.syrivia.syrivia30.Base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.syrivia.syrivia30.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Protected so subclasses reuse this configured builder rather than starting a new one.
     */
    protected ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bar setup and injection both run before super.onCreate. This means they are already done
        // when a subclass's own onCreate continues past its super call.
        initImmersionBar();
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    private void initImmersionBar(){
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()  //透明状态栏
                .transparentNavigationBar()  //透明导航栏
                .transparentBar()
                .statusBarAlpha(0.3f)  //状态栏透明度,不写默认0.0f
                .navigationBarAlpha(0.4f)   //导航栏透明度，不写默认为0.0F
                .barAlpha(0.3f)   //状态栏和导航栏透明度
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .flymeOSStatusBarFontColor(R.color.colorWhite)  //修改flyme OS状态栏字体颜色
                .fullScreen(true)      //有导航栏的情况下，活动全屏显示，也就是活动的大小是整个屏幕（包括导航栏），为避免活动的布局被导航栏遮挡到，可以给根布局设置 android:fitsSystemWindows="true"，activity底部会处于导航栏之下，而不是交界处。
                .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏或导航栏
                .fitsSystemWindows(true)    //解决状态栏与布局重叠问题，避免布局在状态栏里
                .supportActionBar(true) //解决标题栏与状态栏重叠的问题
                .removeSupportAllView()//移除全部View支持
                .addTag("tag")  //给以上设置的参数打标记
                .getTag("tag")  //根据tag获取ImmersionBar
                .reset()  //重置所有参数
                .keyboardEnable(false)  //解决软键盘与输入框冲突问题，是否拉升内容，默认false，为true不会拉升
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int height) {
                    }
                })
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
