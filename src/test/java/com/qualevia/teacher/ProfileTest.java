/*
 * Logs in by phone number, opens the profile from the home screen's tab at index 3, and checks the
 * teacher's name, job number and masked phone. It then sets a login name through
 * UpdateInfoActivity. A badly formed name is rejected without touching the server data, a valid
 * one is saved, and the profile then refuses a second change. Finally a login with the new name
 * must reach HomeActivity.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.activities.NewMyInfoActivity;
import com.qualevia.teacher.activities.UpdateInfoActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 30: see my profile and set a login name once. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheTeacherAndTheLoginNameIsSetOnce() throws Exception {
        JsonObject wangli = server.data().getAsJsonArray("teachers").get(0).getAsJsonObject();
        // Blanks the login name on the server so that the profile shows "未设置" and the name can
        // still be set.
        wangli.addProperty("loginName", "");
        LoginActivity login = AppDriver.loginScreen();
        login.findViewById(R.id.phone_login).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // Login runs asynchronously, so the test waits until the next activity has been started.
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = (HomeActivity) AppDriver.next(login);
        // The privacy dialog is accepted first so it does not cover the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        AppDriver.fragmentView(home, NewUserFragment.class).findViewById(R.id.user_name).performClick();
        Activity info = AppDriver.next(home);
        assertTrue(info instanceof NewMyInfoActivity);
        // Waits for the profile's data to load, using the unset login name as the sign.
        AppDriver.await(() -> "未设置".equals(text(info, R.id.login_name)));
        assertEquals("王丽", text(info, R.id.teacher_name));
        assertEquals("20190001", text(info, R.id.teacher_job_num));
        // The phone number is shown with its middle four digits replaced by asterisks.
        assertEquals("138****8000", text(info, R.id.teacher_phone));

        info.findViewById(R.id.teacher_login_name).performClick();
        // The intent started for a result is kept so the result can be handed back to the profile
        // screen later.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        Activity update = AppDriver.next(info);
        assertTrue(update instanceof UpdateInfoActivity);
        assertEquals("用户名", text(update, R.id.title));
        ((EditText) update.findViewById(R.id.update)).setText("abcdefgh");
        update.findViewById(R.id.release).performClick();
        // "abcdefgh" is eight letters with no digit, so it fails the rule of 8 to 16 characters
        // mixing digits and letters, and the error text appears.
        AppDriver.await(() -> AppDriver.texts(update).contains("格式错误，请输入8-16位的数字和字母组合"));
        // The rejected name never reached the server: the stored value is still empty.
        assertEquals("", wangli.get("loginName").getAsString());

        ((EditText) update.findViewById(R.id.update)).setText("wangli2026");
        update.findViewById(R.id.release).performClick();
        // Waits for the success dialog's message.
        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null
                && "修改成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppDriver.idle();
        // The dialog's positive button closes the edit screen.
        assertTrue(update.isFinishing());
        assertEquals("wangli2026", wangli.get("loginName").getAsString());

        // Even a cancelled result makes the profile reload, after which it shows the saved name.
        shadowOf(info).receiveResult(request, Activity.RESULT_CANCELED, null);
        AppDriver.await(() -> "wangli2026".equals(text(info, R.id.login_name)));
        info.findViewById(R.id.teacher_login_name).performClick();
        // Once a name is set, tapping the row only shows that it cannot be changed again.
        AppDriver.await(() -> AppDriver.texts(info).contains("已设置,不能再次修改"));

        // the next login takes the new name
        AppDriver.closeAll();
        home.getSharedPreferences("QualeVia_Prefs", 0).edit().putBoolean("key_login", false).commit();
        // The new login name works with the unchanged password.
        assertTrue(AppDriver.logIn("wangli2026", "Teach2024") instanceof HomeActivity);
    }
}
