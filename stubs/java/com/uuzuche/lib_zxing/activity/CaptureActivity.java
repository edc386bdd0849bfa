// Stand-in for lib_zxing by uuzuche (not served): only the members the app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The scan screen. A camera is a device, so instead of decoding a picture this screen takes the
 * code's text typed into a field. The button finishes with RESULT_OK and extras
 * {RESULT_TYPE: RESULT_SUCCESS, RESULT_STRING: text}, or RESULT_FAILED when the field is empty.
 * Back finishes with RESULT_CANCELED and no data.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("输入二维码/条码内容");
        root.addView(hint);

        final EditText code = new EditText(this);
        code.setSingleLine(true);
        root.addView(code, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(code.getText().toString().trim());
            }
        });
        root.addView(done);

        setContentView(root);
    }

    private void deliver(String text) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(text)) {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
        } else {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, text);
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}
