/*
 * Drives the app through login, the consent dialog and the tab at index 3 to the Wi-Fi-only
 * switch, which starts on. Turning it off must show a confirmation. Cancelling leaves both the
 * switch and the stored key_only_wifi flag on, and confirming turns both off. Turning it back on
 * shows no new dialog and stores true again.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.fragments.NewUserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 34: choose whether videos may use mobile data (Wi-Fi only). */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
    }

    @Test
    public void turningWifiOnlyOffTakesAConfirmationAndIsStored() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        // Login leaves a dialog open, and its consent button is tapped before any tab is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        View tab = AppDriver.fragmentView(home, NewUserFragment.class);
        SwitchButton wifiOnly = tab.findViewById(R.id.switch_wifi);
        SharedPreferences prefs = home.getSharedPreferences("QualeVia_Prefs", 0);
        assertTrue(wifiOnly.isChecked());

        wifiOnly.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("使用移动网络会消耗较多流量，确定打开吗？", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        confirm.findViewById(R.id.btn_neg).performClick();
        AppDriver.idle();
        assertTrue(wifiOnly.isChecked());
        // A read with default true cannot tell a stored true from a missing key. The later reads
        // pair each assertion with the opposite default, so each one proves a value was really
        // stored.
        assertTrue(prefs.getBoolean("key_only_wifi", true));

        wifiOnly.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppDriver.idle();
        assertFalse(wifiOnly.isChecked());
        assertFalse(prefs.getBoolean("key_only_wifi", true));

        // Kept so the check below can show that switching back on opens no new dialog.
        Dialog last = ShadowDialog.getLatestDialog();
        wifiOnly.performClick();
        AppDriver.idle(); // lets ButterKnife's click debounce re-enable clicks for the tests after this one
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertTrue(wifiOnly.isChecked());
        assertTrue(prefs.getBoolean("key_only_wifi", false));
    }
}
