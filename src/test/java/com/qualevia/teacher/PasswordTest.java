/*
 * A test of changing the password: from the fourth tab's user_name to the profile, then to
 * CheckPasswordActivity. It tries a wrong old password, then mismatched new ones, and then a valid
 * change. Finally it logs in again to show the old password is refused and the new one works.
 * Server state is read from the first "teachers" entry.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevia.teacher.activities.CheckPasswordActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: change my password in the profile. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Types old, new and repeated new password and taps submit; the answer arrives later.
     */
    private static void fill(Activity check, String old, String password, String again) {
        ((EditText) check.findViewById(R.id.et_password)).setText(old);
        ((EditText) check.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) check.findViewById(R.id.et_rep_new_password)).setText(again);
        check.findViewById(R.id.submit).performClick();
    }

    @Test
    public void aNewPasswordReplacesTheOldOneAndAWrongOldOneIsRefused() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        AppDriver.fragmentView(home, NewUserFragment.class).findViewById(R.id.user_name).performClick();
        Activity info = AppDriver.next(home);
        info.findViewById(R.id.teacher_login_password).performClick();
        Activity check = AppDriver.next(info);
        assertTrue(check instanceof CheckPasswordActivity);
        assertEquals("修改密码", ((TextView) check.findViewById(R.id.title)).getText().toString());

        fill(check, "wrong", "Autumn2027", "Autumn2027");
        AppDriver.await(() -> AppDriver.texts(check).contains("原密码错误"));
        fill(check, "Teach2024", "Autumn2027", "Autumn2028");
        AppDriver.await(() -> AppDriver.texts(check).contains("两次输入的密码不一致"));
        assertFalse(check.isFinishing());
        // Both refusals leave the server's stored password unchanged.
        assertEquals("Teach2024", server.data().getAsJsonArray("teachers").get(0).getAsJsonObject().get("password").getAsString());

        fill(check, "Teach2024", "Autumn2027", "Autumn2027");
        // A successful change finishes the screen.
        AppDriver.await(check::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // All screens are closed and key_login is set false before loginScreen, so login starts
        // with no saved session.
        AppDriver.closeAll();
        home.getSharedPreferences("QualeVia_Prefs", 0).edit().putBoolean("key_login", false).commit();
        LoginActivity login = AppDriver.loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("wangli");
        ((EditText) login.findViewById(R.id.et_password)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // The old password now gets the server's wrong-password message.
        AppDriver.await(() -> AppDriver.texts(login).contains("密码错误"));
        ((EditText) login.findViewById(R.id.et_password)).setText("Autumn2027");
        login.findViewById(R.id.tv_login).performClick();
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(login) instanceof HomeActivity);
    }
}
