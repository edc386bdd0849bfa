/*
 * Sets the live room layout, fits the status bar to the toolbar with dark icons, and makes the
 * back button finish the screen; nothing else is loaded.
 */
package com.syrivia.syrivia30.living;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;

/**
 * 直播间. The live SDK it would host is a stand-in, so the screen says so.
 */
public class LivingRoomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_room);
        Toolbar toolbar = findViewById(R.id.living_toolbar);
        // The toolbar comes from the layout, so this call must follow setContentView or
        // findViewById returns null.
        mImmersionBar.titleBar(toolbar).statusBarDarkFont(true).init();
        findViewById(R.id.living_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
