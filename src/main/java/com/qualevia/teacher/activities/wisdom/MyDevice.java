/*
 * Shows the details of a connected pen, passed in as Intent extras by start(), and lets the user
 * disconnect it. onCreate reads the extras, fills the bound text views, and picks one of three
 * colour bands for the battery gauge. The disconnect button asks the pen service binder to drop
 * the device, clears the "automatic" preference and closes the screen. When the service later
 * reports state 0, the screen reopens BleActivity and finishes. The other pen callbacks inherited
 * from RenraDorActivity have empty bodies.
 */
package com.qualevia.teacher.activities.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.pen.callback.RenraDorActivity;

import com.qualevia.teacher.R;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.PowerConsumptionRankingsBatteryView;

import java.util.List;

public class MyDevice extends RenraDorActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate. They stay null before that
     * call and after unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView tvname;
    @BindView(R.id.mac)
    TextView tvmac;
    @BindView(R.id.battery)
    TextView tvbattery;
    @BindView(R.id.version)
    TextView tvversion;
    @BindView(R.id.disconnectBut)
    TextView disconnectBut;
    String tag = "myDevice";
    @BindView(R.id.battery_view)
    PowerConsumptionRankingsBatteryView batteryView;

    /**
     * The extra keys written here must match those read in onCreate. Note that the mac argument
     * travels under the key "address".
     */
    public static void start(Activity activity, String name, String mac, int battery, String version) {
        Intent intent = new Intent(activity, MyDevice.class);
        intent.putExtra("name", name);
        intent.putExtra("address", mac);
        intent.putExtra("battery", battery);
        intent.putExtra("version", version);
        activity.startActivity(intent);
    }

    /**
     * Back and disconnect share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.back, R.id.disconnectBut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.disconnectBut:
                try {
                    // If this call throws RemoteException, the preference is not cleared and the
                    // screen stays open; only the stack trace is printed.
                    getPenServiceBinder().disconnectDevice();
                    // Clearing "automatic" in "QualeVia_Prefs" records that the user chose to
                    // disconnect.
                    PreferenceUtils.saveBoolean(this, "automatic", Boolean.valueOf(false), "QualeVia_Prefs");
                    finish();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device);
        // Binding must come after setContentView, because the views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        // A missing battery extra defaults to 0, which shows as "0%" and selects the low band.
        int battery = getIntent().getIntExtra("battery", 0);
        String version = getIntent().getStringExtra("version");
        title.setText("我的设备");
        tvname.setText(name);
        tvmac.setText(address);
        tvbattery.setText(battery + "%");
        batteryView.setLevelHeight(battery);
        // Bands: 29 gives low, 30 through 69 give medium, and 70 or more gives high.
        if (battery < 30) {
            batteryView.showLowLevel();
        } else if (battery < 70) {
            batteryView.showMediumLevel();
        } else {
            batteryView.showHighLevel();
        }
        tvversion.setText(version);

    }

    @Override
    public void onCheckModuleUpdate() {

    }

    @Override
    public void onPaperAngle(int i) {

    }

    @Override
    public void onPenServiceError(String s) {

    }

    @Override
    public void onRenraDorState(int i) {

    }

    @Override
    public void requetMemorySizeCallBack(int i) {

    }

    @Override
    public void onPageNumberAndCategory(long l, int i) {

    }

    @Override
    public void onTestRemoteDataSpeed(int i) {

    }

    @Override
    public void onCheckModuleUpdateFinish(byte[] bytes) {

    }

    @Override
    public void onD7ReadPoint(int x, int y, byte time) {

    }

    @Override
    public void onSetMatrixDecodeType(boolean b) {

    }

    @Override
    public void onGetMatrixCameraInfo(int i, int i1, int i2, int i3, int i4) {

    }

    @Override
    public void onCheckPressurePen() {

    }

    @Override
    public void onPageInfo(int i, int i1) {

    }

    @Override
    public void onWritingDistanceChange(float v) {

    }

    @Override
    public void onMatrixOfflineInfo(int i, int i1, int i2, int i3) {

    }

    @Override
    public void onWidthAndHeight(int i, int i1) {

    }

    @Override
    public void onCheckPressureing() {

    }

    @Override
    public void onMatrixDataSyncStart(int i) {

    }

    @Override
    public void onMatrixDataSyncFinished(int i, List<BlockEntity> list, boolean b) {

    }

    @Override
    public void onMatrixDataDelFinished(int i) {

    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String s, String s1) {

    }

    @Override
    public void onStateChanged(int state, String message) {
        // 蓝牙状态反馈
        Log.e("test", "onStateChanged:" + state);
        switch (state) {
            case 0:
                Log.i("test", "STATE_DISCONNECTED");
                // State 0, logged as disconnected, sends the user back to BleActivity and closes
                // this screen so it does not show a stale device.
                BleActivity.start(this);
                finish();
                break;
            // States 3 and 2 are only logged, and any other state value is ignored.
            case 3:
                Log.i("test", "STATE_ERROR");
                break;
            case 2:
                Log.i("test", "STATE_CONNECTED");
                break;
        }
    }

    @Override
    public void onSupportPenPressureCheck(boolean b) {

    }
}
