/*
 * Covers the login screen against the test server. A start without a login goes to
 * MainLoginActivity, a phone plus the code the server sent logs in or registers, and a wrong code
 * or bad form input is refused. logIn plays the exchange in order (phone, code request, the
 * server's code, login button), then waits for the screen to finish. Results are read from the
 * next started Intent, the shared preferences and the server's user records.
 */
package com.syrivia.syrivia30;

import android.content.Intent;
import android.widget.EditText;

import com.syrivia.syrivia30.login.MainLoginActivity;
import com.syrivia.syrivia30.login.MainRegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syrivia.syrivia30.ServerRule.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void startOpensLoginWhenNotLoggedIn() {
        // With no login saved, MainActivity must start the login screen and finish itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Types the phone, asks for a code, types the code the server sent and logs in. */
    private MainLoginActivity logIn(String phone) throws Exception {
        final MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        final String number = phone;
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText(phone);
        // The code must be requested first; the success toast marks that the server has issued it,
        // so sentCode can return it.
        ServerRule.click(login.findViewById(R.id.tvLoginCountDown));
        ServerRule.waitFor(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.etVerifyCode)).setText(rule.server.sentCode(number));
        ServerRule.click(login.findViewById(R.id.btnMainLogin));
        // The screen finishes once it hands over to its next screen, which the callers read from
        // the next started Intent.
        ServerRule.waitFor(login::isFinishing);
        return login;
    }

    @Test
    public void userOfTheServerLogsInWithTheSentCode() throws Exception {
        MainLoginActivity login = logIn("13800000001");
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login stores the user id and isLogin, after which a newly built MainActivity no longer
        // finishes itself.
        assertEquals("1001", preferences().getString("user_id", ""));
        assertTrue(preferences().getBoolean("isLogin", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void newPhoneBecomesANewUserWhoPicksANickname() throws Exception {
        // An unknown phone makes the server create a user; the saved id must lead to a record
        // holding that phone.
        MainLoginActivity login = logIn("13900000009");
        assertEquals(MainRegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String id = preferences().getString("user_id", "");
        assertEquals("13900000009", rule.server.user(id).get("phone").getAsString());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        final MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText("13800000001");
        ((EditText) login.findViewById(R.id.etVerifyCode)).setText("000000");
        ServerRule.click(login.findViewById(R.id.btnMainLogin));
        ServerRule.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The default true makes this pass only when isLogin is stored as false.
        assertFalse(preferences().getBoolean("isLogin", true));
    }

    @Test
    public void formChecksShowFieldErrorsAndSendNothing() {
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.etPhoneNum);
        EditText code = login.findViewById(R.id.etVerifyCode);

        // Each click checks the form with one more field filled: empty phone, then a seven-digit
        // number with a bad format, then an empty code.
        ServerRule.click(login.findViewById(R.id.btnMainLogin));
        assertEquals("手机号码不能为空", phone.getError().toString());

        phone.setText("1380000");
        ServerRule.click(login.findViewById(R.id.btnMainLogin));
        assertEquals("手机号格式不正确", phone.getError().toString());

        phone.setText("13800000001");
        ServerRule.click(login.findViewById(R.id.btnMainLogin));
        assertEquals("验证码不能为空！", code.getError().toString());
        // No toast was shown at all, so none of the three clicks got as far as a server answer.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
