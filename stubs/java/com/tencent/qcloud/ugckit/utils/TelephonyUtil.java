// Stand-in for UGCKit (not served): only the members the app calls.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/** Tells one listener when a call rings, is taken (off hook) or ends (idle). */
public class TelephonyUtil {

    private static final String TAG = "TelephonyUtil";
    private static final TelephonyUtil INSTANCE = new TelephonyUtil();

    private OnTelephoneListener listener;
    private PhoneStateListener phoneStateListener;

    private TelephonyUtil() {
    }

    public static TelephonyUtil getInstance() {
        return INSTANCE;
    }

    public void setOnTelephoneListener(OnTelephoneListener listener) {
        this.listener = listener;
    }

    /** Starts listening to the call state; call it on the main thread. */
    public void initPhoneListener() {
        TelephonyManager manager = telephonyManager();
        if (manager == null || phoneStateListener != null) {
            return;
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                OnTelephoneListener current = listener;
                if (current == null) {
                    return;
                }
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        current.onRinging();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        current.onOffhook();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        current.onIdle();
                        break;
                    default:
                        break;
                }
            }
        };
        try {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            Log.w(TAG, "call state not available", e);
            phoneStateListener = null;
        }
    }

    public void uninitPhoneListener() {
        TelephonyManager manager = telephonyManager();
        if (manager != null && phoneStateListener != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = null;
    }

    private static TelephonyManager telephonyManager() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }
}
