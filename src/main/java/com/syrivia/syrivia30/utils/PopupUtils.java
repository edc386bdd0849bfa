/*
 * Shows a bottom-anchored menu popup that dims the calling activity and offers three actions: a
 * live option that only toasts, a video option that opens TCVideoRecordActivity, and cancel. Each
 * action ends by dismissing the popup, and the single dismiss listener does all the cleanup: it
 * restores full opacity, clears the static popup and view, then calls the caller's popupDismiss.
 * The caller's popupShow runs once the click handlers are wired.
 */
package com.syrivia.syrivia30.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.videorecord.TCVideoRecordActivity;

/**
 * The popup and its view are static and held only until the popup is dismissed.
 */
public class PopupUtils {
    /**
     * Non-null only between the first showPopupwindow after a dismissal and the next dismissal;
     * set and cleared together with inflate.
     */
    private static PopupWindow popupWindow;
    private static View inflate;

    /**
     * The context must be an Activity, since it is cast for dimming; view serves only as the
     * anchor passed to showAtLocation, and pp receives show and dismiss notifications.
     */
    public static void showPopupwindow(final Context context, View view, final PopuStatus pp) {
        // Built with the current caller's context whenever no popup is held; both are released
        // again on dismissal.
        if (popupWindow == null && inflate == null) {
            inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_popu_select, null);
            popupWindow = new PopupWindow(inflate
                    , ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //然后在显示PopuWind之前调用setBackgroundDrawable()方法，设置它的背景为BitmapDrawable。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //让PopuWind得到点击事件
        //返回键和其它View的事件便不会响应
        popupWindow.setFocusable(true);
        //让PopuWind点击外部区域隐藏
        popupWindow.setOutsideTouchable(true);

        // Anchored to the bottom edge with zero offsets; the full-width, wrap-content size given
        // at construction decides how much of the screen it covers.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //调用方法使APP变半透明
        backgroundAlpha(0.5f, (Activity) context);//这行代码设置半透明显示，0是完全透明，1是完全不透明

        //当Popu消失时恢复为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在PopuWind消失时恢复透明
            @Override
            public void onDismiss() {
                // Runs for every dismissal path, including outside taps and back presses, so alpha
                // is restored and the statics are reset before pp is told.
                backgroundAlpha(1f, (Activity) context);
                popupWindow = null;
                inflate = null;
                pp.popupDismiss();
            }
        });

        // Handlers are attached on every call; when a held view is reused, setOnClickListener
        // simply replaces the earlier listeners.
        TextView item_popu_living = inflate.findViewById(R.id.item_popu_living);
        item_popu_living.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastLongMessage("暂无直播权限");
                popupWindow.dismiss();
            }
        });

        TextView item_popu_video = inflate.findViewById(R.id.item_popu_video);
        item_popu_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TCVideoRecordActivity.class);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        TextView item_popu_cancle = inflate.findViewById(R.id.item_popu_cancle);
        item_popu_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Called last, after the popup is visible and its buttons are wired, so the caller reacts
        // to a fully open state.
        pp.popupShow();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(float bgAlpha, Activity act) {
        // Changes the alpha of the whole activity window: 0.5f dims everything behind the popup
        // and 1f restores it.
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        act.getWindow().setAttributes(lp);
    }

    public interface PopuStatus {
        void popupShow();

        void popupDismiss();
    }

}
