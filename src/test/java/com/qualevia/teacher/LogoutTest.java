/*
 * One test of logging out from the fourth tab (index 3). It confirms the dialog and checks that
 * LoginActivity starts, home finishes, key_login is false, UserManager is logged out and a restart
 * lands on login.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.navigation.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 37: log out from the "我" tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void setUp() throws Exception {
        // Called for its setup effect; this class never keeps the returned server.
        AppDriver.server();
    }

    @Test
    public void loggingOutReturnsToLoginAndForgetsTheSession() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        home.findViewById(R.id.logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();

        Activity login = AppDriver.next(home);
        assertTrue(login instanceof LoginActivity);
        assertTrue(home.isFinishing());
        assertFalse(home.getSharedPreferences("QualeVia_Prefs", 0).getBoolean("key_login", true));
        // Turning the flag into a message gives a readable failure when the session is still
        // active.
        assertNull(UserManager.getInstance().isLoggedIn() ? "still logged in" : null);
        assertTrue(AppDriver.restart() instanceof LoginActivity);
    }
}
