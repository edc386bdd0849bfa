/*
 * Runs as a program: main hands this class to JUnit so that Robolectric sets up the app, and start
 * then brings up the server on a fixed port and shows the launcher screen. If a phone number is
 * given, start also logs in and shows the screen that follows. show follows an immediate redirect,
 * prints the texts that are visible on screen and writes the decor view as a PNG.
 */
package com.syrivia.syrivia30;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivia.syrivia30.net.RetrofitHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the replacement server, launches the manifest's LAUNCHER activity under
 * Robolectric, prints the texts on its screen and writes a PNG screenshot. With -Dphone=NUMBER it
 * then logs in as a user would: types the phone, asks for a code, types the code that the server
 * printed, taps login and shows the screen that opens. Not named *Test, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ScreenDump {

    public static void main(String[] args) {
        // The default applies only when the property is not given, so a -D value on the command
        // line takes precedence.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Each failure's trace is printed, and the exit status is 0 on success and 1 otherwise, so
        // a script can test the result.
        Result result = JUnitCore.runClasses(ScreenDump.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The port comes from -Dport and defaults to 8080, unlike the free port that ServerRule
        // asks for.
        ReplacementServer server = new ReplacementServer(Integer.getInteger("port", 8080));
        server.start();
        // The setting is made before any activity starts, so the app's network setup reads this
        // server's URL.
        System.setProperty(RetrofitHelper.SERVER_SETTING, server.url());
        System.out.println("Replacement server on " + server.url());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // The first matching activity is the one used. If none matches, get(0) throws.
        Activity activity = show(Class.forName(found.get(0).activityInfo.name));

        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            ((TextView) activity.findViewById(R.id.etPhoneNum)).setText(phone);
            ServerRule.click(activity.findViewById(R.id.tvLoginCountDown));
            // The server records the code it sends for each phone, so polling it stands in for
            // reading the text message.
            ServerRule.waitFor(() -> server.sentCode(phone) != null);
            ((TextView) activity.findViewById(R.id.etVerifyCode)).setText(server.sentCode(phone));
            ServerRule.click(activity.findViewById(R.id.btnMainLogin));
            // A successful login finishes the login screen. The screen it started is then read
            // from that activity's own shadow.
            ServerRule.waitFor(activity::isFinishing);
            show(Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
        server.stop();
    }

    /** Launches the activity (following a redirect it makes at once), prints it, writes its PNG. */
    private static Activity show(Class<?> cls) throws Exception {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls).setup().get();
        ShadowLooper.idleMainLooper();
        // The method recurses, so a chain of screens that each open the next at once is followed
        // to its end.
        if (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            System.out.println(cls.getName() + " opened another screen at once");
            return show(Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
        System.out.println("Screen: " + cls.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        String out = System.getProperty("screenshot", "target/screenshot.png");
        // The bitmap takes the decor view's size, which follows the screen set by the class's
        // @Config qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out).getAbsoluteFile();
        // Creating the parent directories lets the default target/screenshot.png be written even
        // when target is missing. PNG ignores the quality of 100.
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + file);
        return activity;
    }

    private static void printTexts(View v) {
        // Returning here also skips the view's children, so nothing under a hidden or off-screen
        // view is printed.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            // An empty field prints its hint instead. If both the text and the hint are empty, the
            // view prints nothing.
            CharSequence t = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (t != null && t.length() > 0) {
                System.out.println("  [" + v.getClass().getSimpleName() + "] " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
