/*
 * Builds a loading dialog in code, with a spinner above the message, and shows it at once;
 * closeDialog dismisses it later only if it is still showing.
 */
package com.syrivia.syrivia30.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class WeiboDialogUtils {

    /**
     * Shows a loading dialog with the message and returns it, already showing.
     */
    public static Dialog createLoadingDialogs(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is 24 dp converted to pixels, e.g. 48 px at density 2.0.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);

        Dialog loadingDialog = new Dialog(context);
        // The back key can cancel the dialog, but the next line stops a tap outside it from doing
        // so.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog mDialogUtils) {
        // A null dialog or one already dismissed is skipped, so a second call does nothing.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss();
        }
    }
}
