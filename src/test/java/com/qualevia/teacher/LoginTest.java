/*
 * Tests LoginActivity: account login through AppDriver.logIn, then checks on saved preferences,
 * UserManager and the server's records. It also covers a wrong password, inputs refused on the
 * client side, and phone login with an area code picked in Selece_Area_Code. The type helper
 * always ticks the privacy checkbox, so the unticked case is driven by hand.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.activities.Selece_Area_Code;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: log in with an account, or with a phone number and area code, and a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Fills account and password, ticks the privacy box and taps login; the result arrives later,
     * so callers wait for it.
     */
    private static void type(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void accountLoginOpensHomeAndSavesTheSession() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");

        // Session data is kept in the "QualeVia_Prefs" file, opened with mode 0 (private).
        SharedPreferences prefs = home.getSharedPreferences("QualeVia_Prefs", 0);
        assertEquals("wangli", prefs.getString("key_user_name", null));
        // Login type 0 marks an account login; the -1 default would show the key was never
        // written.
        assertEquals(0, prefs.getInt("key_login_type", -1));
        assertTrue(prefs.getBoolean("key_login", false));
        assertTrue(prefs.getString("key_current_user", "").contains("王丽"));
        assertEquals("王丽", UserManager.getInstance().getUser().full_name);
        // The login record reaches the server later, so the test waits until one exists before
        // reading the first.
        AppDriver.await(() -> !server.records().isEmpty());
        JsonObject record = server.records().get(0);
        assertEquals("登录", record.get("resourceName").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = AppDriver.loginScreen();
        type(login, "wangli", "wrong");
        // The message text comes from the server's answer to the wrong password.
        AppDriver.await(() -> AppDriver.texts(login).contains("密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
        // After a failed attempt the login button can still be used.
        assertTrue(login.findViewById(R.id.tv_login).isClickable());
    }

    @Test
    public void emptyOrMalformedAccountAndUncheckedPrivacyAreRefusedBeforeAnyCall() throws Exception {
        LoginActivity login = AppDriver.loginScreen();
        type(login, "", "Teach2024");
        AppDriver.await(() -> AppDriver.texts(login).contains("帐号不能为空！"));

        // A space and "!" make the account malformed.
        type(login, "wang li!", "Teach2024");
        AppDriver.await(() -> AppDriver.texts(login).contains("帐号输入错误！"));

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        ((EditText) login.findViewById(R.id.et_username)).setText("wangli");
        login.findViewById(R.id.tv_login).performClick();
        AppDriver.await(() -> AppDriver.texts(login).contains("请同意并勾选启明星隐私政策"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void phoneLoginSendsThePickedAreaCode() throws Exception {
        LoginActivity login = AppDriver.loginScreen();
        login.findViewById(R.id.phone_login).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.area_code).getVisibility());
        assertEquals("请输入手机号", ((TextView) login.findViewById(R.id.et_username)).getHint().toString());

        login.findViewById(R.id.area_code).performClick();
        // peek keeps the request intent in the queue, and it is needed later to deliver the
        // picker's result.
        Intent request = shadowOf(login).peekNextStartedActivityForResult().intent;
        Activity picker = AppDriver.next(login);
        assertTrue(picker instanceof Selece_Area_Code);
        RecyclerView areas = picker.findViewById(R.id.area_recy);
        // Giving the list a size lays out its rows; without it findViewHolderForAdapterPosition
        // returns null.
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 2000);
        areas.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results back by itself, so the picker's result intent is
        // delivered to login here.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_number)).getText().toString());

        type(login, "61234567", "Chem2025");
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(login) instanceof HomeActivity);
        assertEquals("赵明", UserManager.getInstance().getUser().full_name);
        // The area code is saved without the plus sign, here "852".
        assertEquals("852", login.getSharedPreferences("QualeVia_Prefs", 0).getString("key_areaCode", null));
    }
}
