/*
 * Checks WeChat login from the login screen: a bound unionid goes straight to HomeActivity, having
 * no client fails with a toast, and an unbound unionid must first bind an existing account by user
 * name or phone. The WeChat user is chosen through the system property qualevia.wechat.unionid,
 * which weChatLogin sets and the @After method clears. Results are checked in the UI, in
 * UserManager, in the QualeVia_Prefs preferences and in the server's teacher records.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.BindAccountActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: log in with WeChat; job 4: bind WeChat to an existing account on the first WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @After
    public void noWeChatClient() {
        // Cleared after every test so a unionid set by one test cannot reach the next; an unset
        // property means no WeChat client.
        System.clearProperty("qualevia.wechat.unionid");
    }

    /** Taps the login screen's WeChat button as the WeChat user with this unionid (none: no client). */
    private static LoginActivity weChatLogin(String unionid) throws Exception {
        // A null unionid leaves the property unset, which is how the test without a client runs.
        if (unionid != null) {
            System.setProperty("qualevia.wechat.unionid", unionid);
        }
        LoginActivity login = AppDriver.loginScreen();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        withText(login.getWindow().getDecorView(), "微信登录").performClick();
        return login;
    }

    /**
     * Depth-first search for the first TextView with exactly this text; it ignores visibility and
     * returns null when nothing matches, so the caller's click then throws NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject teacher(StandInServer server, int index) {
        return server.data().getAsJsonArray("teachers").get(index).getAsJsonObject();
    }

    @Test
    public void aBoundWeChatUserGoesStraightHome() throws Exception {
        LoginActivity login = weChatLogin("wx-union-zhaoming");
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(login) instanceof HomeActivity);

        assertEquals("赵明", UserManager.getInstance().getUser().full_name);
        // startsWith accepts any token that begins with this fixed prefix.
        assertTrue(UserManager.getInstance().getUser().token.startsWith("token-1002-"));
        SharedPreferences prefs = login.getSharedPreferences("QualeVia_Prefs", 0);
        assertEquals("wx-union-zhaoming", prefs.getString("key_third_login_uid", null));
        // The unionid must be stored under key_third_login_uid and the login type as 3, and the
        // login screen must be finishing.
        assertEquals(3, prefs.getInt("key_login_type", -1));
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutAWeChatClientTheLoginFailsAndStays() throws Exception {
        LoginActivity login = weChatLogin(null);
        AppDriver.idle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnboundWeChatUserBindsAnAccountAndIsThenKnown() throws Exception {
        LoginActivity login = weChatLogin("wx-union-wangli");
        AppDriver.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity bind = AppDriver.next(login);
        assertTrue(bind instanceof BindAccountActivity);

        ((EditText) bind.findViewById(R.id.et_username)).setText("wangli");
        ((EditText) bind.findViewById(R.id.et_password)).setText("wrong");
        bind.findViewById(R.id.tv_bind).performClick();
        // A wrong password shows 密码错误 on the bind screen, starts nothing and leaves teacher 0
        // without an openid.
        AppDriver.await(() -> AppDriver.texts(bind).contains("密码错误"));
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertFalse(teacher(server, 0).has("openid"));

        // by phone: the area code row appears and its code goes with the number
        bind.findViewById(R.id.phone_login).performClick();
        // Phone mode shows area_code; the number and the right password then bind the unionid to
        // teacher 0, who becomes the logged-in user.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.area_code).getVisibility());
        ((EditText) bind.findViewById(R.id.et_username)).setText("13800138000");
        ((EditText) bind.findViewById(R.id.et_password)).setText("Teach2024");
        bind.findViewById(R.id.tv_bind).performClick();
        AppDriver.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(bind) instanceof HomeActivity);
        assertEquals("王丽", UserManager.getInstance().getUser().full_name);
        assertEquals("wx-union-wangli", teacher(server, 0).get("openid").getAsString());
        assertEquals(3, bind.getSharedPreferences("QualeVia_Prefs", 0).getInt("key_login_type", -1));
        assertTrue(login.isFinishing());

        // the next WeChat login with it goes straight home
        AppDriver.closeAll();
        // With every activity closed and key_login cleared, the same unionid logs in again and,
        // its openid now on the server, must skip the bind screen.
        bind.getSharedPreferences("QualeVia_Prefs", 0).edit().putBoolean("key_login", false).commit();
        LoginActivity again = weChatLogin("wx-union-wangli");
        AppDriver.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(again) instanceof HomeActivity);
    }
}
