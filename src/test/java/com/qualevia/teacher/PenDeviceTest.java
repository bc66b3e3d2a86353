/*
 * Robolectric tests that drive the smart pen flow from WisdomActivity through the BleActivity
 * device list to the MyDevice screen and back. Before each test, setUp resets the pen service
 * instance. Besides the labels on screen, the tests check the pairing address and the "automatic"
 * flag saved in the "QualeVia_Prefs" preferences. The connect flow saves both, disconnecting
 * clears the flag, and a saved pairing lets the pen reconnect without a scan.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevia.teacher.activities.wisdom.BleActivity;
import com.qualevia.teacher.activities.wisdom.MyDevice;
import com.qualevia.teacher.activities.wisdom.WisdomActivity;
import com.qualevia.teacher.util.PreferenceUtils;

import cn.renrador.pen.service.RobotPenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 27: connect the smart pen, see it and disconnect it. */
@RunWith(RobolectricTestRunner.class)
public class PenDeviceTest {

    private static final String PEN = RobotPenService.STANDIN_PEN_NAME;
    private static final String ADDRESS = RobotPenService.STANDIN_PEN_ADDRESS;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        // Runs after the server is set up and clears the pen service's connection state, so no
        // test starts with a pen already connected by the one before it.
        RobotPenService.getInstance().reset();
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String pref(String key) {
        // Reads from the same "QualeVia_Prefs" file that the app writes its pairing address into,
        // under the key "sp_paird".
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), key, "QualeVia_Prefs");
    }

    private static boolean automatic() {
        // True while the app should reconnect the paired pen by itself. The connect flow sets it
        // and the disconnect button clears it.
        return PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "automatic", "QualeVia_Prefs");
    }

    /** The device list that 连接设备 opens, once it shows the pen. */
    private static BleActivity scan(WisdomActivity wisdom) throws Exception {
        wisdom.findViewById(R.id.connection).performClick();
        // The click must have started BleActivity, or the cast fails. The scan is asynchronous, so
        // the helper waits until the pen's name appears among the list's texts.
        BleActivity ble = (BleActivity) AppDriver.next(wisdom);
        AppDriver.await(() -> AppDriver.texts(ble).contains(PEN));
        return ble;
    }

    @Test
    public void scansConnectsShowsAndDisconnectsThePen() throws Exception {
        WisdomTest.bluetoothReady();
        WisdomActivity wisdom = WisdomTest.open();
        BleActivity ble = scan(wisdom);
        assertTrue(AppDriver.texts(ble).contains(ADDRESS));

        ViewGroup list = ble.findViewById(R.id.listview);
        // Assumes the pen is the first and only row the scan produced.
        list.getChildAt(0).findViewById(R.id.device).performClick();
        // Connecting happens in the background, so the test waits until the list has asked to
        // start the next screen before reading it.
        AppDriver.await(() -> shadowOf(ble).peekNextStartedActivity() != null);
        MyDevice device = (MyDevice) AppDriver.next(ble);
        assertTrue(ble.isFinishing());
        assertEquals(ADDRESS, pref("sp_paird"));
        assertTrue(automatic());
        assertEquals(PEN, text(device, R.id.name));
        assertEquals(ADDRESS, text(device, R.id.mac));
        // The battery and firmware values come from the device info that the pen service reports
        // once the pen is connected.
        assertEquals("80%", text(device, R.id.battery));
        assertEquals("1.0.1", text(device, R.id.version));
        // Lets queued main-thread work run, so the wisdom screen underneath can update its
        // connection labels.
        AppDriver.idle();
        assertEquals("已连接", text(wisdom, R.id.connection));
        assertEquals("您已连接设备" + PEN, text(wisdom, R.id.conn_name));

        device.findViewById(R.id.disconnectBut).performClick();
        AppDriver.idle();
        assertTrue(device.isFinishing());
        // Disconnecting turns automatic reconnection off. The test does not check whether the
        // saved address stays.
        assertFalse(automatic());
        assertEquals("连接设备", text(wisdom, R.id.connection));
        assertEquals("您未连接设备", text(wisdom, R.id.conn_name));
    }

    @Test
    public void deviceInfoFromAPenThatIsAlreadyGoneKeepsTheListOpen() throws Exception {
        WisdomTest.bluetoothReady();
        WisdomActivity wisdom = WisdomTest.open();
        BleActivity ble = scan(wisdom);
        // the service reports the device info after the pen has dropped again
        ble.onStateChanged(RobotPenService.STATE_DEVICE_INFO, ADDRESS);
        // Device info arriving for a pen that is no longer connected must not close the list or
        // open the device screen.
        AppDriver.idle();
        assertFalse(ble.isFinishing());
        assertEquals(null, shadowOf(ble).peekNextStartedActivity());
    }

    @Test
    public void aPairedPenConnectsByItselfAndBluetoothOffAsksToTurnItOn() throws Exception {
        // Saving a paired address with automatic set before the screen opens should make the
        // wisdom screen connect without a scan.
        PreferenceUtils.saveString(RuntimeEnvironment.getApplication(), "sp_paird", ADDRESS, "QualeVia_Prefs");
        PreferenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "automatic", true, "QualeVia_Prefs");
        WisdomTest.bluetoothReady();
        WisdomActivity wisdom = WisdomTest.open();
        AppDriver.await(() -> "已连接".equals(text(wisdom, R.id.connection)));
        // While a pen is connected, the connection button opens the device screen directly instead
        // of the device list.
        wisdom.findViewById(R.id.connection).performClick();
        Activity device = AppDriver.next(wisdom);
        assertTrue(device instanceof MyDevice);
        assertEquals("80%", text(device, R.id.battery));

        // Bluetooth off: the list asks to turn it on and no pen is looked for
        AppDriver.closeAll();
        // The pen state is cleared again so the reopened screen sees no connected pen.
        RobotPenService.getInstance().reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WisdomActivity again = AppDriver.start(WisdomActivity.class, null);
        // The request to turn Bluetooth on is started for a result, so the test reads it from the
        // for-result queue.
        Intent request = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        assertEquals("请开启蓝牙", ShadowToast.getTextOfLatestToast());
        AppDriver.idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.conn_name).getVisibility());
        assertEquals("您未连接设备", text(again, R.id.conn_name));
    }
}
