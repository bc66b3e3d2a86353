/*
 * Tests the notices bell on home: its icon and title after login, the order and dates in
 * MessagesActivity, and how reading each notice changes the bell. bell reports which drawable
 * resource the icon was made from, and tapRow opens a notice by its title.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.MessagesActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: read notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
    }

    /**
     * Returns the resource id of the icon's current drawable, so the test can tell
     * R.mipmap.xiaoxis from R.mipmap.xiaoxi.
     */
    private static int bell(HomeActivity home) {
        return shadowOf(((ImageView) home.findViewById(R.id.xiaoxi)).getDrawable()).getCreatedFromResId();
    }

    private static void tapRow(Activity messages, String title) throws Exception {
        RecyclerView list = messages.findViewById(R.id.rv_list);
        // Only rows attached to the list are scanned, so a notice scrolled off screen is not found
        // and the method throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            if (name != null && title.equals(name.getText().toString())) {
                row.performClick();
                AppDriver.settle(messages);
                return;
            }
        }
        throw new AssertionError("no notice " + title);
    }

    @Test
    public void theBellListsTheNoticesAndReadingThemClearsIt() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        // The bell and its title change only after the notices request answers, so both are
        // awaited.
        AppDriver.await(() -> bell(home) == R.mipmap.xiaoxis);
        AppDriver.await(() -> "教研活动通知".equals(((TextView) home.findViewById(R.id.xiaoxi_title)).getText().toString()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.message_ll).getVisibility());

        home.findViewById(R.id.xiaoxi).performClick();
        Activity messages = AppDriver.next(home);
        assertTrue(messages instanceof MessagesActivity);
        AppDriver.await(() -> AppDriver.texts(messages).contains("系统维护公告"));
        List<String> texts = AppDriver.texts(messages);
        assertTrue(texts.indexOf("教研活动通知") < texts.indexOf("期中考试安排"));
        assertTrue(texts.contains("2026/11/05 14:30"));

        tapRow(messages, "教研活动通知");
        AppDriver.back(home);
        // After one notice is read the title shows the no-new-notices text, yet the bell keeps
        // xiaoxis while the other notice is unread.
        AppDriver.await(() -> "暂无新通知～".equals(((TextView) home.findViewById(R.id.xiaoxi_title)).getText().toString()));
        assertEquals(R.mipmap.xiaoxis, bell(home));

        // The messages screen object is still used after going back to home.
        tapRow(messages, "期中考试安排");
        AppDriver.back(home);
        // The bell changes to xiaoxi only once both notices are read.
        AppDriver.await(() -> bell(home) == R.mipmap.xiaoxi);
    }
}
