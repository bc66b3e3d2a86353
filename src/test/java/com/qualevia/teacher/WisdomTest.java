/*
 * Tests the smart-homework list that opens from a block on the home screen. AppDriver supplies a
 * backend whose JSON data a test may edit before the screen loads. The helpers turn on Bluetooth,
 * GPS and the scan permissions, log in and open the list, and tap a row by its text. One test pads
 * the data to fill two pages and checks date grouping, order and paging. The other swaps the
 * stored access token for the login token and expects a failure toast and no rows.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.wisdom.WisdomActivity;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.util.PreferenceUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the smart-homework list, grouped by date, with the pen's state. */
@RunWith(RobolectricTestRunner.class)
public class WisdomTest {

    /**
     * Set fresh before each test. The paging test edits its data before opening the screen.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** Bluetooth and location on, the scan permissions granted: the screen scans for pens. */
    static void bluetoothReady() {
        Context app = RuntimeEnvironment.getApplication();
        // Each shadow is set separately: the adapter is enabled, the GPS provider is switched on,
        // and the permissions are granted on the application.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Logs in and opens the dashboard's smart-homework block. */
    static WisdomActivity open() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        // The block is tapped only once it is visible, so the click lands after the home screen
        // has loaded.
        AppDriver.await(() -> home.findViewById(R.id.xiaoxi_ll).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.xiaoxi_ll).performClick();
        // The cast throws ClassCastException if the started activity is not a WisdomActivity.
        return (WisdomActivity) AppDriver.next(home);
    }

    /** Taps the homework row named `name` in a list of grouped rows. */
    static void tapRow(Activity activity, String name) throws Exception {
        View row = find(activity.getWindow().getDecorView(), name);
        if (row == null) {
            throw new AssertionError("no row " + name);
        }
        // Walks up from the matched text, starting with the view itself, to the first ancestor
        // with id ablew, which is the view that takes the click.
        for (View view = row; view != null; view = (View) view.getParent()) {
            if (view.getId() == R.id.ablew) {
                view.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("row " + name + " is not clickable");
    }

    /**
     * Depth-first search, in child order, for the first TextView whose text equals the given one
     * exactly. Returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheHomeworkByDateNewestFirstAndPagesOn() throws Exception {
        bluetoothReady();
        // 30 more homework of an older day: the first page is full, the second holds the rest
        JsonArray homeworks = server.data().getAsJsonObject("smartHomework").getAsJsonArray("homeworks");
        for (int i = 1; i <= 30; i++) {
            // Each extra is a deep copy of the first homework, so setting its id, name and
            // createTime leaves the original untouched. The ids run from 6201 to 6230, and %02d
            // pads the day, so i=1 gives day 01.
            JsonObject extra = homeworks.get(0).getAsJsonObject().deepCopy();
            extra.addProperty("id", 6200 + i);
            extra.addProperty("name", "练习" + i);
            extra.addProperty("createTime", String.format("2026-09-%02d 08:00:00", i));
            homeworks.add(extra);
        }
        WisdomActivity wisdom = open();
        AppDriver.await(() -> AppDriver.texts(wisdom).contains("相交线 分层作业"));
        List<String> texts = AppDriver.texts(wisdom);
        assertEquals("智慧作业", texts.get(0));
        assertTrue(texts.contains("您未连接设备"));
        assertTrue(texts.contains("连接设备"));
        // A date header must come before its homework, and that homework before the next, older
        // header, which proves newest-first grouping.
        assertTrue(texts.indexOf("2026-10-15") < texts.indexOf("相交线 分层作业"));
        assertTrue(texts.indexOf("相交线 分层作业") < texts.indexOf("2026-10-12"));
        assertEquals("3", texts.get(texts.indexOf("一元一次方程 课堂练习") + 1));   // corrected papers

        RecyclerView list = wisdom.findViewById(R.id.rv_list);
        // Scrolling to the last item asks for the next page. The test then waits for at least 32
        // items, so that position 31 exists before it scrolls there.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.await(() -> list.getAdapter().getItemCount() >= 32);
        list.scrollToPosition(31);
        AppDriver.idle();
        assertTrue(AppDriver.texts(wisdom).contains("2026-09-01"));
        // Paging must not have shown the failure toast.
        assertFalse(ShadowToast.showedToast("请求失败"));
    }

    @Test
    public void withoutTheHomeworkTokenTheListIsRefused() throws Exception {
        bluetoothReady();
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        // These are the same steps as open(), written out here because the token must be replaced
        // after the home screen is ready and before the list opens.
        AppDriver.await(() -> home.findViewById(R.id.xiaoxi_ll).getVisibility() == View.VISIBLE);
        // the login's own token in place of the homework service's
        PreferenceUtils.saveString(home, "access_token",
                com.qualevia.teacher.navigation.UserManager.getInstance().getUser().token, "QualeVia_Prefs");
        home.findViewById(R.id.xiaoxi_ll).performClick();
        WisdomActivity wisdom = (WisdomActivity) AppDriver.next(home);
        AppDriver.await(() -> ShadowToast.showedToast("请求失败"));
        assertFalse(AppDriver.texts(wisdom).contains("一元一次方程 课堂练习"));
    }
}
