/*
 * Screen that inflates its payment layout and has ARouter inject any routed extras into annotated
 * fields; it holds no other logic.
 */
package com.syrivia.syrivia30.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrivia.syrivia30.R;

/**
 * @Description: 支付界面
 */
public class PaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // 跳转传参的注入解析。
        ARouter.getInstance().inject(this);

    }

}
