package com.syrivia.syrivia30;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.login.MainLoginActivity;
import com.syrivia.syrivia30.profile.entity.MainChangeTabEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：未登录时打开登录页，登录后是底部标签页的容器
 */
public class MainActivity extends BaseActivity {

    private final List<Fragment> tabs = new ArrayList<>();
    private LinearLayout tabBar;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getSharedPreferences("XUE_GE_Preferences", MODE_PRIVATE).getBoolean("isLogin", false)) {
            startActivity(new Intent(this, MainLoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        EventBus.getDefault().register(this);
        selectTab(0);
    }

    private void addTab(String title, Fragment fragment) {
        final int position = tabs.size();
        tabs.add(fragment);
        TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
        tab.setText(title);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        tabBar.addView(tab);
    }

    private void selectTab(int position) {
        if (position < 0 || position >= tabs.size() || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current));
            tabBar.getChildAt(current).setSelected(false);
        }
        Fragment fragment = tabs.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment);
        }
        transaction.commitAllowingStateLoss();
        tabBar.getChildAt(position).setSelected(true);
        current = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(MainChangeTabEntity entity) {
        selectTab(entity.getPositons());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
