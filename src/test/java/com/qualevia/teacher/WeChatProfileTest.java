/*
 * Checks binding and unbinding WeChat from the profile screen, reached from home tab 3 through
 * NewUserFragment's user name. With the teacher_wechat row at 未绑定 the teacher_login_wechat button
 * binds; at 已绑定 it asks for confirmation and unbinds. Each step is checked in the row and in the
 * first teacher's server record, and the WeChat user is picked through qualevia.wechat.unionid,
 * cleared after each test.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.NewMyInfoActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 31: bind and unbind WeChat in the profile. */
@RunWith(RobolectricTestRunner.class)
public class WeChatProfileTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @After
    public void noWeChatClient() {
        System.clearProperty("qualevia.wechat.unionid");
    }

    private static String weChatRow(Activity info) {
        return ((TextView) info.findViewById(R.id.teacher_wechat)).getText().toString();
    }

    @Test
    public void bindingAndUnbindingWeChatShowAndKeepTheState() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        AppDriver.fragmentView(home, NewUserFragment.class).findViewById(R.id.user_name).performClick();
        Activity info = AppDriver.next(home);
        assertTrue(info instanceof NewMyInfoActivity);
        AppDriver.await(() -> "未绑定".equals(weChatRow(info)));
        JsonObject wangli = server.data().getAsJsonArray("teachers").get(0).getAsJsonObject();

        // a WeChat user already bound to another teacher is refused with the server's message
        System.setProperty("qualevia.wechat.unionid", "wx-union-zhaoming");
        // A unionid already bound to another teacher is refused: the server's message appears and
        // the row stays 未绑定.
        info.findViewById(R.id.teacher_login_wechat).performClick();
        AppDriver.await(() -> AppDriver.texts(info).contains("该微信已绑定其他账号"));
        assertEquals("未绑定", weChatRow(info));

        System.setProperty("qualevia.wechat.unionid", "wx-union-wangli");
        info.findViewById(R.id.teacher_login_wechat).performClick();
        AppDriver.await(() -> "已绑定".equals(weChatRow(info)));
        assertEquals("wx-union-wangli", wangli.get("openid").getAsString());

        // Bound, the same button opens a confirmation; btn_pos confirms, after which the row
        // returns to 未绑定 and the record loses its openid.
        info.findViewById(R.id.teacher_login_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppDriver.await(() -> "未绑定".equals(weChatRow(info)));
        assertFalse(wangli.has("openid"));
    }
}
