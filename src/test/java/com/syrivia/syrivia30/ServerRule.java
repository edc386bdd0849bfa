package com.syrivia.syrivia30;

import android.os.SystemClock;
import android.view.View;

import com.syrivia.syrivia30.net.RetrofitHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * Starts the replacement server on a free port for each test and points the app's server setting
 * at it.
 */
public class ServerRule extends ExternalResource {

    public ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        server = new ReplacementServer(0);
        server.start();
        System.setProperty(RetrofitHelper.SERVER_SETTING, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(RetrofitHelper.SERVER_SETTING);
        server.stop();
    }

    /**
     * Taps the view and lets the main looper run: ButterKnife ignores every tap that comes
     * before its last one's re-enabling post has run.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            SystemClock.sleep(1);
            ShadowLooper.idleMainLooper();
        }
    }
}
