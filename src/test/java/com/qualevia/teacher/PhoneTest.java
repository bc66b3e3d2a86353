/*
 * Tests binding, changing and unbinding the phone from the profile. setUp logs in, accepts consent
 * and opens the fourth tab before each test. profile opens the profile screen, newPhone asks for
 * an SMS code and submits one, and phoneLoginWorks logs in by phone with the unchanged password.
 * The server's "sms" map holds sent codes keyed by phone, and the first "teachers" entry holds the
 * stored phone.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.ChangePhoneActivity;
import com.qualevia.teacher.activities.CheckPasswordActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.activities.ResetPhoneActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 32: bind, change or unbind my phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    private StandInServer server;
    /**
     * The home screen opened in setUp, whose fourth tab leads to the profile.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
    }

    /**
     * The live first teacher object, read again on each call so later server changes show.
     */
    private JsonObject wangli() {
        return server.data().getAsJsonArray("teachers").get(0).getAsJsonObject();
    }

    /** The profile, opened from the "我" tab, once it shows the phone row. */
    private Activity profile() throws Exception {
        AppDriver.fragmentView(home, NewUserFragment.class).findViewById(R.id.user_name).performClick();
        Activity info = AppDriver.next(home);
        // A non-empty teacher_wechat is taken as the sign the profile data has loaded.
        AppDriver.await(() -> ((TextView) info.findViewById(R.id.teacher_wechat)).getText().length() > 0);
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asks for a code for the phone, then sends the given code (null: the one the stand-in texted). */
    private void newPhone(Activity reset, String phone, String code) throws Exception {
        ((EditText) reset.findViewById(R.id.phone_num)).setText(phone);
        // Removing any older entry for this phone means the code read afterwards is the one just
        // sent; the has check covers a server data tree with no "sms" map yet.
        if (server.data().has("sms")) {
            server.data().getAsJsonObject("sms").remove(phone); // the user deletes the old text message
        }
        reset.findViewById(R.id.tv_code).performClick();
        // Settling lets the code request finish so its entry exists before it is read.
        AppDriver.settle(reset);
        ((EditText) reset.findViewById(R.id.et_code)).setText(code != null ? code
                : server.data().getAsJsonObject("sms").getAsJsonObject(phone).get("code").getAsString());
        reset.findViewById(R.id.submit).performClick();
    }

    private void phoneLoginWorks(String phone) throws Exception {
        AppDriver.closeAll();
        // Same logged-out start as in the password test: every screen is closed and key_login
        // cleared before loginScreen.
        home.getSharedPreferences("QualeVia_Prefs", 0).edit().putBoolean("key_login", false).commit();
        LoginActivity login = AppDriver.loginScreen();
        login.findViewById(R.id.phone_login).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // Login starts home only after the server answers.
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(login) instanceof HomeActivity);
    }

    @Test
    public void changingThePhoneTakesATextedCodeAndThePhoneLoginFollows() throws Exception {
        Activity info = profile();
        assertEquals("138****8000", text(info, R.id.teacher_phone));
        info.findViewById(R.id.teacher_login_phone).performClick();
        Activity change = AppDriver.next(info);
        assertTrue(change instanceof ChangePhoneActivity);
        assertEquals("已绑定手机号：138****8000", text(change, R.id.current_phone));
        change.findViewById(R.id.change_phone).performClick();
        Activity reset = AppDriver.next(change);
        assertTrue(reset instanceof ResetPhoneActivity);
        assertEquals("更换手机号", text(reset, R.id.title));

        newPhone(reset, "13900139000", "not-it");
        AppDriver.await(() -> AppDriver.texts(reset).contains("验证码错误"));
        // A code request disables the code button, and one minute of main-looper time enables it
        // again.
        assertFalse(reset.findViewById(R.id.tv_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(reset.findViewById(R.id.tv_code).isEnabled());
        // The wrong code leaves the stored phone unchanged.
        assertEquals("13800138000", wangli().get("phone").getAsString());
        newPhone(reset, "13900139000", null);
        AppDriver.await(reset::isFinishing);
        assertEquals("13900139000", wangli().get("phone").getAsString());

        phoneLoginWorks("13900139000");
    }

    @Test
    public void unbindingTakesThePasswordAndAnUnboundPhoneCanBeBoundAgain() throws Exception {
        Activity info = profile();
        info.findViewById(R.id.teacher_login_phone).performClick();
        Activity change = AppDriver.next(info);
        change.findViewById(R.id.unbind_phone).performClick();
        // The request is kept so the password screen's result can be passed back to change by
        // hand.
        Intent request = shadowOf(change).peekNextStartedActivityForResult().intent;
        Activity check = AppDriver.next(change);
        assertTrue(check instanceof CheckPasswordActivity);
        assertEquals("解除绑定", text(check, R.id.title));
        ((EditText) check.findViewById(R.id.et_password)).setText("wrong");
        check.findViewById(R.id.submit).performClick();
        AppDriver.await(() -> AppDriver.texts(check).contains("密码错误"));
        assertFalse(check.isFinishing());
        ((EditText) check.findViewById(R.id.et_password)).setText("Teach2024");
        check.findViewById(R.id.submit).performClick();
        AppDriver.await(check::isFinishing);
        // Unbinding stores an empty phone.
        assertEquals("", wangli().get("phone").getAsString());
        // Delivering an OK result makes the change screen finish.
        shadowOf(change).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(change.isFinishing());

        Activity again = profile();
        // An unbound phone shows "未绑定", and the phone row then opens ResetPhoneActivity titled for
        // binding instead of ChangePhoneActivity.
        assertEquals("未绑定", text(again, R.id.teacher_phone));
        again.findViewById(R.id.teacher_login_phone).performClick();
        Activity bind = AppDriver.next(again);
        assertTrue(bind instanceof ResetPhoneActivity);
        assertEquals("绑定手机号", text(bind, R.id.title));
        newPhone(bind, "13700137000", null);
        AppDriver.await(bind::isFinishing);
        assertEquals("13700137000", wangli().get("phone").getAsString());

        phoneLoginWorks("13700137000");
    }
}
