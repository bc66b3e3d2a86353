/*
 * Goes through the forgotten-password flow from LoginActivity into ResetVerifyActivity. It asks
 * for a code for the phone, reads the code the server stored under data().sms, submits it with the
 * new password typed twice, and then logs in. The first test shows the new password works and the
 * old one is refused. The second checks the one-minute lock on the code button, the screen's
 * checks for an empty field and for mismatched passwords, and that a wrong code leaves the
 * password unchanged.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.activities.ResetVerifyActivity;
import com.qualevia.teacher.server.StandInServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: reset a forgotten password with a code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** From the login screen's "忘记密码" to the reset screen, with a code sent to wangli's phone. */
    private Activity resetScreenWithCode(LoginActivity login) throws Exception {
        login.findViewById(R.id.resetpass).performClick();
        Activity reset = AppDriver.next(login);
        assertTrue(reset instanceof ResetVerifyActivity);
        ((EditText) reset.findViewById(R.id.phoneNum)).setText("13800138000");
        // Asks for a code, and settle waits until the server has stored it, so smsCode can read
        // it.
        reset.findViewById(R.id.tv_code).performClick();
        AppDriver.settle(reset);
        return reset;
    }

    /** The code the stand-in texted to wangli's phone, as she reads it; null before one was sent. */
    private String smsCode() {
        JsonObject sms = server.data().getAsJsonObject("sms");
        // Null when no sms object exists yet or when nothing was sent to this number.
        return sms == null || !sms.has("13800138000") ? null
                : sms.getAsJsonObject("13800138000").get("code").getAsString();
    }

    private static void fill(Activity reset, String code, String password, String again) {
        ((EditText) reset.findViewById(R.id.et_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) reset.findViewById(R.id.et_rep_new_password)).setText(again);
        // tv_register submits the form.
        reset.findViewById(R.id.tv_register).performClick();
    }

    private static void logIn(LoginActivity login, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText("wangli");
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void theTextedCodeSetsANewPasswordAndTheOldOneIsRefused() throws Exception {
        LoginActivity login = AppDriver.loginScreen();
        Activity reset = resetScreenWithCode(login);
        fill(reset, smsCode(), "Spring2027", "Spring2027");
        // A successful reset closes the reset screen, which leaves the login screen below it to be
        // used again.
        AppDriver.await(reset::isFinishing);

        logIn(login, "Teach2024");
        // The old password is now refused with "密码错误".
        AppDriver.await(() -> AppDriver.texts(login).contains("密码错误"));
        logIn(login, "Spring2027");
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(login) instanceof HomeActivity);
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndTheScreensChecksStopBeforeAnyCall() throws Exception {
        Activity reset = resetScreenWithCode(AppDriver.loginScreen());
        String code = smsCode();
        // 获取验证码 can be asked again after a minute
        assertFalse(reset.findViewById(R.id.tv_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(reset.findViewById(R.id.tv_code).isEnabled());

        // An empty code triggers "请填写完整信息".
        fill(reset, "", "Spring2027", "Spring2027");
        AppDriver.await(() -> AppDriver.texts(reset).contains("请填写完整信息"));
        fill(reset, code, "Spring2027", "Spring2028");
        AppDriver.await(() -> AppDriver.texts(reset).contains("两次输入的密码不一致"));
        // no call went out: the code is still unused and the password unchanged
        assertEquals(code, smsCode());

        // Picks a code that is sure to be wrong: "111111" when the real code is "000000", and
        // "000000" otherwise.
        fill(reset, code.equals("000000") ? "111111" : "000000", "Spring2027", "Spring2027");
        AppDriver.await(() -> AppDriver.texts(reset).contains("验证码错误"));
        assertFalse(reset.isFinishing());
        // The wrong code leaves the stored password as it was.
        assertEquals("Teach2024", server.data().getAsJsonArray("teachers").get(0).getAsJsonObject().get("password").getAsString());
    }
}
