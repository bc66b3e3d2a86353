/*
 * Checks what a saved login does across a restart of the app. Each test logs in with the remember
 * box checked and restarts, expecting the home screen directly. It then posts a bus event or
 * changes backend data to see the app log in again with a fresh token. Other cases check that a
 * rejected password clears the saved login, that a saved third-party login logs in as the account
 * it names, and that a CodeLabel event shows the offline dialog leading back to login.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.events.CodeLabel;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import app.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: stay logged in, and the forced-offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    /**
     * Backend reset before each test. Tests change its seed data to make the saved credentials
     * fail.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * logIn checks the remember box, so the login is saved. restart drops the screens and the
     * in-memory user, so only what was saved can bring the app to home.
     */
    private static HomeActivity loggedInAndRestarted() throws Exception {
        AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        Activity next = AppDriver.restart();
        assertTrue(next instanceof HomeActivity);
        return (HomeActivity) next;
    }

    @Test
    public void aSavedLoginOpensHomeAndLogsInAgainWhenTheNetworkReturns() throws Exception {
        HomeActivity home = loggedInAndRestarted();
        assertEquals("王丽", UserManager.getInstance().getUser().full_name);
        // The greeting shows once the restarted home screen has loaded the user.
        AppDriver.await(() -> AppDriver.texts(home).contains("您好，王丽老师"));
        // Captured before the event, so the wait below ends only when a new login has replaced it.
        String token = UserManager.getInstance().getUser().token;

        // Posting Visibility(true) on the bus is what makes the app log in again with the saved
        // credentials.
        RxBus.getDefault().post(new Visibility(true));
        AppDriver.await(() -> !token.equals(UserManager.getInstance().getUser().token));
        // The token prefix carries the id of the seeded account that logged in.
        assertTrue(UserManager.getInstance().getUser().token.startsWith("token-1001-"));
    }

    @Test
    public void aRejectedSavedPasswordStopsTheAutoLogin() throws Exception {
        HomeActivity home = loggedInAndRestarted();
        // Changes the first seeded teacher's password on the backend, so the saved password is now
        // rejected.
        server.data().getAsJsonArray("teachers").get(0).getAsJsonObject().addProperty("password", "Changed2026");
        RxBus.getDefault().post(new Visibility(true));
        // The default of true means the wait ends only after the app has really written false.
        AppDriver.await(() -> !home.getSharedPreferences("QualeVia_Prefs", 0).getBoolean("key_login", true));
        assertTrue(AppDriver.restart() instanceof LoginActivity);
    }

    @Test
    public void aSavedWeChatLoginLogsInAgainThroughTheWeChatCallback() throws Exception {
        HomeActivity home = loggedInAndRestarted();
        // Switches the saved login to type 3 with another account's third-party uid, so the
        // relogin must go through that path rather than the password.
        home.getSharedPreferences("QualeVia_Prefs", 0).edit()
                .putInt("key_login_type", 3).putString("key_third_login_uid", "wx-union-zhaoming").commit();
        RxBus.getDefault().post(new Visibility(true));
        AppDriver.await(() -> "赵明".equals(UserManager.getInstance().getUser().full_name));
        // A different id in the token prefix shows the relogin took the other account.
        assertTrue(UserManager.getInstance().getUser().token.startsWith("token-1002-"));
    }

    @Test
    public void aForcedOfflineEventShowsItsDialogAndExitLeadsToLogin() throws Exception {
        HomeActivity home = loggedInAndRestarted();
        RxBus.getDefault().post(new CodeLabel(1, "您的账号已在其他设备登录"));
        // Runs the main-looper work that shows the dialog.
        AppDriver.idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals("下线通知", ((TextView) offline.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("您的账号已在其他设备登录", ((TextView) offline.findViewById(R.id.txt_msg)).getText().toString());
        // The saved-login flag is already false while the dialog is still open, before any button
        // is pressed.
        assertFalse(home.getSharedPreferences("QualeVia_Prefs", 0).getBoolean("key_login", true));

        // The negative button is the exit; it must open the login screen and clear the in-memory
        // user.
        offline.findViewById(R.id.btn_neg).performClick();
        assertTrue(AppDriver.next(home) instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
