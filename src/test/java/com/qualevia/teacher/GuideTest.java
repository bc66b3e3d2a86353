/*
 * Checks the guide on first launch: it shows three pages with dot indicators, and the selected dot
 * follows the current page. Tapping enter starts login, finishes the guide and clears the
 * first-launch preference, so a restart opens login directly.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.qualevia.teacher.activities.GuideActivity;
import com.qualevia.teacher.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the first-launch guide. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
    }

    @Test
    public void firstLaunchShowsTheGuideUntilItIsFinished() throws Exception {
        // The launched activity starts the guide, which is the next activity taken from it.
        Activity guide = AppDriver.next(AppDriver.launch());
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        ViewGroup dots = guide.findViewById(R.id.guide_indicator);
        assertTrue(dots.getChildAt(0).isSelected());

        // Jumps to the last page without smooth scrolling; idle lets the page listener move the
        // selected dot.
        pager.setCurrentItem(2, false);
        AppDriver.idle();
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        guide.findViewById(R.id.enter_home_tv).performClick();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The default true means a missing key would fail the check; only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(guide).getBoolean("key_first_launch", true));

        // With the flag stored as false, a restart skips the guide.
        assertTrue(AppDriver.restart() instanceof LoginActivity);
    }
}
