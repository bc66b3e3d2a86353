/*
 * Taps two resource cards on the dashboard and checks, for each, the web activity class it opens,
 * its title, and the address its web view was asked to load. Robolectric loads nothing, so only
 * the requested URL is compared. The server is started only so that login works.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LinkWebViewActivity;
import com.qualevia.teacher.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: open the external resource sites from the dashboard (Robolectric's web view loads nothing). */
@RunWith(RobolectricTestRunner.class)
public class ExternalSitesTest {

    @Before
    public void setUp() throws Exception {
        // The returned server is unused here; the call is still needed before logging in.
        AppDriver.server();
    }

    private static String loaded(Activity web) {
        // The web view sits as the first child of the wrapper; its shadow returns the last URL
        // passed to it.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_wrap)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void eachResourceCardOpensItsSiteInAWebScreen() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();

        home.findViewById(R.id.guojiaziyuan).performClick();
        Activity national = AppDriver.next(home);
        // The two cards open different activity classes, and each class is checked.
        assertEquals(LinkWebViewActivity.class, national.getClass());
        assertEquals("中小学网络云平台", ((TextView) national.findViewById(R.id.title)).getText().toString());
        assertEquals("http://ykt.eduyun.cn/ykt/sjykt/index.html", loaded(national));

        home.findViewById(R.id.fuxiaoziyuan).performClick();
        Activity lesson = AppDriver.next(home);
        assertEquals(WebViewActivity.class, lesson.getClass());
        assertEquals("同上一堂课", ((TextView) lesson.findViewById(R.id.title)).getText().toString());
        // The second site's address carries a query parameter added for app use.
        assertEquals("http://classroom.edu-portal.example/indexapp.html?from=app", loaded(lesson));
    }
}
