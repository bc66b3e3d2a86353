/*
 * Logs in and checks the privacy dialog on the home screen: disagreeing keeps it up, consenting
 * closes it and stores KEY_privacy as true in QualeVia_Prefs. A later start of HomeActivity then
 * shows no consent dialog.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.qualevia.teacher.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: accept the privacy policy in the home screen's dialog. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Before
    public void setUp() throws Exception {
        // The server is started for the app even though this test reads nothing from it.
        AppDriver.server();
    }

    @Test
    public void theDialogStaysUntilAgreedAndThenNeverShowsAgain() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(privacy.findViewById(R.id.click_tv) != null);

        privacy.findViewById(R.id.disagree).performClick();
        AppDriver.idle();
        assertTrue(privacy.isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        privacy.findViewById(R.id.consent).performClick();
        assertFalse(privacy.isShowing());
        // Zero is MODE_PRIVATE, and false is returned when the key was never written.
        assertTrue(home.getSharedPreferences("QualeVia_Prefs", 0).getBoolean("KEY_privacy", false));

        AppDriver.start(HomeActivity.class, null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Checks every dialog shown since then: none of them may still be showing with a
            // consent button.
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.consent) != null);
        }
    }
}
