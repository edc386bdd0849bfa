/*
 * Shows a bottom comment-entry popup for one video, dims the activity, and after a short delay
 * focuses the text field and toggles the soft keyboard. The chosen video and context are stored in
 * statics because the send path, upComment, reads them outside this call. Sending is throttled to
 * one accepted click per second, reads the user's profile from shared preferences, posts the
 * comment on an io thread and handles the result on the main thread, where success dismisses the
 * popup and failure shows a toast. Dismissal restores opacity, clears the popup and view, notifies
 * the caller and empties the field.
 */
package com.syrivia.syrivia30.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PopupUtilsEdit {
    /**
     * The popup and its inflated view are non-null together, from the first showPopupwindow until
     * the dismiss listener clears them.
     */
    private static PopupWindow popupWindow;
    private static View inflate;
    /**
     * Video and context from the latest showPopupwindow call; each show overwrites them and
     * upComment reads both.
     */
    private static TCVideoInfo videoInfo_c;
    private static Context context_c;
    /**
     * Loading dialog created lazily by upComment and set back to null after a result only if it
     * was still showing.
     */
    private static Dialog mWeiboDialog;
    /**
     * Time of the last accepted send click in milliseconds; starting at 0 lets the first click
     * through.
     */
    private static long mLastClickPubTS;

    /**
     * The parameter videoInfo_c shadows the static field of the same name, so the class-qualified
     * assignment below is what stores it.
     */
    public static void showPopupwindow(TCVideoInfo videoInfo_c, final Context context, View view, final PopuStatus pp) {
        // Inflated with the current caller's context whenever no popup is held; both are released
        // again on dismissal.
        if (popupWindow == null && inflate == null) {
            inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_editcomment, null);
            popupWindow = new PopupWindow(inflate
                    , ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        context_c = context;
        PopupUtilsEdit.videoInfo_c = videoInfo_c;
        //然后在显示PopuWind之前调用setBackgroundDrawable()方法，设置它的背景为BitmapDrawable。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //让PopuWind得到点击事件
        //返回键和其它View的事件便不会响应
        popupWindow.setFocusable(true);
        //让PopuWind点击外部区域隐藏
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //调用方法使APP变半透明
        backgroundAlpha(0.5f, (Activity) context);//这行代码设置半透明显示，0是完全透明，1是完全不透明

        // Captured by the listeners below, so each call's handlers act on the field of the view
        // that is current at that call.
        final EditText editers = inflate.findViewById(R.id.editers);

        //当PopuWind消失时恢复为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在PopuWind消失时恢复透明
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, (Activity) context);
                popupWindow = null;
                inflate = null;
                pp.popupDismiss();
                // Clears the field after the caller is notified; the view itself has already been
                // released from the static.
                editers.setText("");
            }
        });

        TextView item_popu_cancle = inflate.findViewById(R.id.cancle_comm);
        TextView item_popu_sure = inflate.findViewById(R.id.sure_comm);
        item_popu_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces sends: with the last accepted click at 5000 ms, a click at 5600 gives
                // 600, not over 1000, and is ignored, while one at 6200 passes. The timestamp
                // updates even when the trimmed text turns out empty.
                if (System.currentTimeMillis() - mLastClickPubTS > 1000) {
                    mLastClickPubTS = System.currentTimeMillis();
                    String comm = editers.getText().toString().trim();
                    // Blank or whitespace-only input is dropped without a message or network call.
                    if (!TextUtils.isEmpty(comm)) {
                        upComment(comm);
                    }
                }
            }
        });
        item_popu_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pp.popupShow();

        // The Handler created here posts to the calling thread's looper; after 500 ms the field is
        // focused and the soft keyboard toggled, which opens it if hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editers.requestFocus();
                editers.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(float bgAlpha, Activity act) {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        act.getWindow().setAttributes(lp);
    }

    /**
     * Sends one comment for the stored video using profile values from shared preferences,
     * creating a loading dialog if none is held and closing it when a result arrives.
     */
    private static void upComment(String comm) {
        if (mWeiboDialog == null) {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialogs(context_c, "加载中...");
        }
        // Missing keys read as empty strings and are sent as such.
        SharedPreferences sp_login = context_c.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String user_id = sp_login.getString("user_id", "");
        String uid = sp_login.getString("uid", "");
        String header_url = sp_login.getString("avatar", "");
        String user_nickName = sp_login.getString("nick_name", "");
        String name;
        // The display name prefers the nickname, then uid, skipping any value that is empty or the
        // literal text "null". For nick_name "null" and uid "u42", name becomes "u42".
        if (user_nickName != null && !TextUtils.isEmpty(user_nickName) && !user_nickName.equals("null")) {//优先展示昵称
            name = user_nickName;
        } else if (uid != null && !TextUtils.isEmpty(uid) && !uid.equals("null")) {
            name = uid;
        } else {
            name = "";
        }

        // The request runs on an io scheduler and its callbacks on the main thread, where the
        // popup and dialog calls below must run.
        RetrofitHelper.getInstance()
                .getServer()
                .sendComment(header_url, name, comm, videoInfo_c.getFileid(), user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Dismissing triggers the listener set in showPopupwindow, which resets
                        // the statics and notifies the caller; the null check covers a popup
                        // already dismissed before the reply arrived.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        // The dialog reference is cleared only if the dialog is still showing;
                        // otherwise the same instance is kept for the next send.
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the popup stays open with its text, so the user can retry
                        // once the one-second throttle has passed.
                        ToastUtil.toastShortMessage("发送失败");
                        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            mWeiboDialog = null;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface PopuStatus {
        void popupShow();

        void popupDismiss();
    }

}
