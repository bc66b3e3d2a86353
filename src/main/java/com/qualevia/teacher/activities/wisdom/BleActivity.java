/*
 * Lists nearby pen devices found by a Bluetooth scan and connects to one, either when the user
 * taps its row or automatically when the scan finds the address saved from an earlier pairing.
 * Scan results arrive through BleScanCallback into addScannedDevice, which fills the adapter, and
 * connection requests go through the pen service binder that the base class provides. The service
 * reports progress back through onStateChanged. When a connected device reports a positive version
 * other than P1, its address and the auto-connect flag are stored in preferences, the device
 * screen opens with its details, and this screen closes. Scans are throttled to one start per 30
 * seconds through lastScanTime.
 */
package com.qualevia.teacher.activities.wisdom;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renrador.model.entity.DeviceEntity;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.MatrixPenPageLogic;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.matrix.MatrixPaperType;
import cn.renrador.pen.scan.RobotScanCallback;
import cn.renrador.pen.scan.RobotScannerCompat;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.luobo.DeviceEntitys;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.adapters.DeviceAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class BleActivity extends RenraDorActivity {
    public static final String FIRMWARE_CHECK_URL = "https://upgrade.renrador.cn/fw/check";
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_UPDATING = 4;
    private String defaultDeviceName = "robot";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.fabu)
    ImageView fabu;
    @BindView(R.id.select_student)
    TextView selectStudent;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.scanBut)
    TextView scanBut;
    @BindView(R.id.conn_name)
    TextView connName;
    /**
     * Holds one DeviceEntitys per scanned address: addScannedDevice keeps the addresses unique,
     * and onStateChanged marks the row of the connected device as clicked.
     */
    private DeviceAdapter deviceAdapter;
    /**
     * Created in onCreate with scanCallback, so startScan and stopScan rely on onCreate having run
     * first.
     */
    RobotScannerCompat scanner;

    ProgressDialog progressDialog;
    WeakReference<BleActivity> weakActivity;
    /**
     * Time in milliseconds when the last scan actually started; 0 means none has started, which
     * lets the first startScan call through without the 30-second check.
     */
    long lastScanTime = 0;
    String pendingAddress;
    /**
     * Set in onStateChanged, in the case labelled 6, from the service's connected device.
     */
    RobotDevice connectedDevice;
    private BleScanCallback scanCallback;
    /**
     * Loaded once in onCreate from the "sp_paird" preference; addScannedDevice connects on its own
     * when a scanned address equals it. saveDeviceAddress writes the preference but does not
     * update this field.
     */
    private String pairedAddress;

    /**
     * A static class that reaches the activity only through a WeakReference, so the scanner
     * holding this callback does not keep the activity alive. Once the activity has been
     * collected, found devices are simply dropped.
     */
    private static class BleScanCallback extends RobotScanCallback {
        WeakReference<BleActivity> activityRef;

        BleScanCallback(BleActivity ref) {
            activityRef = new WeakReference<>(ref);
        }

        @Override
        public void onResult(BluetoothDevice device, int rssi, boolean advResult) {}

        @Override
        public void onScanDevice(DeviceEntity deviceEntity) {
            BleActivity activity = activityRef.get();
            if (activity != null) {
                // Every found device goes to addScannedDevice, which ignores addresses that are
                // already listed.
                activity.addScannedDevice(deviceEntity);
            }
        }

        @Override
        public void onFailed(int errorCode) {}
    }

    /**
     * Builds the list, wires row taps to a connection attempt and creates the scanner. The first
     * scan starts only after both location permissions are granted; if the user refuses, the
     * screen closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The third argument names the preference file; saveDeviceAddress writes the same key to
        // the same file.
        pairedAddress = PreferenceUtils.getString(this, "sp_paird", "QualeVia_Prefs");
        title.setText("我的设备");
        deviceAdapter = new DeviceAdapter();
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Only the row's R.id.device child is registered, so taps elsewhere in a row never reach
        // the listener below.
        deviceAdapter.addChildClickViewIds(new int[]{R.id.device});
        deviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.device) {
                    // Scanning stops before the checks below, whatever their outcome.
                    stopScan();
                    DeviceEntitys dev = deviceAdapter.getData().get(position);
                    String address = dev.getDeviceEntity().getAddress();
                    try {
                        // A connection is requested only when the binder exists and has no
                        // connected device. Otherwise a toast asks the user to disconnect first or
                        // reports that the service is not running, and no progress dialog appears.
                        if (getPenServiceBinder() != null) {
                            if (getPenServiceBinder().getConnectedDevice() == null) {
                                Log.e("test", "开始链接:" + address);
                                getPenServiceBinder().connectDevice(address);
                                showProgress("开始链接" + dev.getDeviceEntity().getName());
                            } else {
                                Toast.makeText(BleActivity.this, "先断开当前设备", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BleActivity.this, "服务未启动", Toast.LENGTH_SHORT).show();
                        }
                    } catch (RemoteException e) {
                        // A failed binder call is only printed; showProgress comes after
                        // connectDevice, so no dialog is left open.
                        e.printStackTrace();
                    }
                }
            }
        });
        listview.setAdapter(deviceAdapter);
        scanCallback = new BleScanCallback(this);
        scanner = new RobotScannerCompat(scanCallback);
        RxPermissions permissionRequester = new RxPermissions(this);
        // Coarse and fine location are requested together, and RxPermissions emits true only when
        // every requested permission is granted.
        permissionRequester.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    startScan();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Calls refreshConnectedDevice as soon as the base class reports the service connection, so
     * the service options are applied and any existing connection is shown.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        Log.e("onServiceConnected", name.toString());
        refreshConnectedDevice();
    }

    /**
     * Sets changeReportOptimalPoint and setMatrixPointToPaged to false and installs page logic
     * with the ORIGINAL paper type. If a device is already connected, its name is shown, and a P1
     * device also gets the toast about disconnecting USB. In onStateChanged the page logic is
     * later replaced with the A4 type.
     */
    private void refreshConnectedDevice() {
        try {
            if (getPenServiceBinder() != null) {
                getPenServiceBinder().changeReportOptimalPoint(false);
                getPenServiceBinder().setMatrixPointToPaged(false);
                // MatrixPaperType 指定页码的纸张类型
                getPenServiceBinder().setCalcPageLogic(new MatrixPenPageLogic(MatrixPaperType.ORIGINAL));
                RobotDevice dev = getPenServiceBinder().getConnectedDevice();
                if (dev != null) {
                    if (dev.getName() != null)
                        Log.w("test", dev.getName() + "");
                    else Log.w("test", "名字是空");
                    connName.setText("已连接设备: " + dev.getName());
                    if (dev.getDeviceVersion() == DeviceType.P1.getValue()) {
                        Toast.makeText(this, "请先断开USB设备再进行蓝牙设备连接", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "服务未启动", Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an indeterminate dialog with an ellipsis appended to the message, which the user can
     * cancel by touching outside it. The reference is kept so that dismissProgress can close it.
     */
    private void showProgress(String msg) {
        progressDialog = ProgressDialog.show(this, "", msg + "……", true);
        progressDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Closes the dialog only if it is still showing, then clears the reference, so a later call,
     * or a call after the user cancelled, just returns.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Reacts to connection state changes reported by the pen service
    @Override
    public void onStateChanged(int state, String serialNum) {
        Log.e("test", "onStateChanged:" + state);
        // The state is matched against the STATE_ constants 0 to 3 and the literal 6. Any other
        // value changes nothing on screen, and STATE_CONNECTING and STATE_CONNECTED only log.
        switch (state) {
            // Puts the screen back into pairing mode and restarts scanning; startScan still
            // refuses with a toast if the previous scan began less than 30 seconds earlier.
            case STATE_DISCONNECTED:
                Log.i("test", "STATE_DISCONNECTED");
                dismissProgress();
                connName.setText("可配对设备");
                scanBut.setVisibility(View.VISIBLE);
                startScan();
                break;

            case STATE_CONNECTING:
                break;
            case STATE_CONNECTED:
                Log.i("test", "STATE_CONNECTED");
                break;
            case 6: // device info available
                // Switches the page logic from the ORIGINAL type set in refreshConnectedDevice to
                // A4. This has its own try block, so a RemoteException here is printed and the
                // device lookup below still runs.
                dismissProgress();
                try {
                    getPenServiceBinder().setCalcPageLogic(new MatrixPenPageLogic(MatrixPaperType.A4));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                try {
                    Log.i("test", "STATE_DEVICE_INFO");
                    RobotDevice dev = getPenServiceBinder().getConnectedDevice();
                    if (dev != null) {
                        Log.e("test", "device_blewarever :" + dev.getBleFirmwareVerStr());
                        connectedDevice = dev;
                        // A version of 0 or less leaves the screen unchanged. A positive version
                        // other than P1 completes the pairing, while P1 only gets the toast about
                        // disconnecting the USB device.
                        if (dev.getDeviceVersion() > 0) {
                            connName.setText("已连接设备: " + dev.getName());
                            if (dev.getDeviceVersion() != DeviceType.P1.getValue()) {
                                // Storing the address also sets the automatic flag, so later scans
                                // on this screen connect to this address in addScannedDevice
                                // without a tap.
                                saveDeviceAddress(dev.getAddress());
                                // Marks only the first row whose address matches; if the device is
                                // not in the list, no row is marked.
                                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                    if (TextUtils.equals(deviceAdapter.getData().get(i).getDeviceEntity().getAddress(), dev.getAddress())) {
                                        deviceAdapter.getData().get(i).setClick(true);
                                        break;
                                    }
                                }
                                deviceAdapter.notifyDataSetChanged();
                                MyDevice.start(this, dev.getName(), dev.getAddress(), dev.getBattery(),dev.getMcuFirmwareVerStr()+"."+dev.getBleFirmwareVerStr());
                                finish();
                            } else
                                Toast.makeText(this, "请先断开USB设备再进行蓝牙设备连接", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            // Closes the progress dialog and shows the failure text; scanning is not restarted
            // here.
            case STATE_ERROR:
                Log.i("test", "STATE_ERROR");
                dismissProgress();
                connName.setText("连接失败！");
                break;
        }
    }

    @Override
    public void onRenraDorState(int state) {

    }

    /**
     * 跳转本页面
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, BleActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts at most one scan per 30 seconds. The first call always scans; later calls scan only
     * if more than 30000 ms have passed since the last started scan, and otherwise show a toast.
     * Example: a scan starts at t=0, a call at t=12 s is refused without touching lastScanTime,
     * and a call at t=31 s scans and moves the reference time to 31 s.
     */
    public void startScan() {
        if (lastScanTime == 0) {
            lastScanTime = new Date().getTime();
            scanner.startScan();
        } else {
            long now_time = new Date().getTime();
            System.out.println("两次单击间隔时间：" + (now_time - lastScanTime));
            if (now_time - lastScanTime > 30000) {
                lastScanTime = now_time;
                scanner.startScan();
            } else {
                Toast.makeText(this, "正在扫描中", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called on a row tap, before an auto-connect and on back press.
     */
    public void stopScan() {
        scanner.stopScan();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissProgress();
        stopScan();
    }

    /**
     * Back closes the screen, while the scan button first runs the Bluetooth, location and
     * permission checks.
     */
    @OnClick({R.id.back, R.id.scanBut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.scanBut:
                checkPrerequisitesAndScan();
                break;
        }
    }

    /**
     * Appends a found device unless a row with the same address already exists; repeat reports of
     * an address return early and cannot trigger an auto-connect.
     */
    public void addScannedDevice(DeviceEntity deviceEntity) {
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (deviceAdapter.getData().get(i).getDeviceEntity().getAddress().equals(deviceEntity.getAddress())) {
                return;
            }
        }
        DeviceEntitys deviceEntitys = new DeviceEntitys();
        deviceEntitys.setClick(false);
        deviceEntitys.setDeviceEntity(deviceEntity);
        deviceAdapter.addData(deviceEntitys);
        // An auto-connect needs the scanned address to equal the saved paired address and also
        // needs the "automatic" flag, which saveDeviceAddress sets to true.
        boolean automatic = PreferenceUtils.getBoolean(this, "automatic", "QualeVia_Prefs");
        if (TextUtils.equals(deviceEntity.getAddress(), pairedAddress) && automatic) {
            stopScan();
            showProgress("开始链接" + deviceEntity.getName());
            String address = deviceEntity.getAddress();
            try {
                if (getPenServiceBinder() != null) {
                    if (getPenServiceBinder().getConnectedDevice() == null) {
                        Log.e("test", "开始链接:" + address);
                        getPenServiceBinder().connectDevice(address);
                    } else {
                        Toast.makeText(BleActivity.this, "先断开当前设备", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BleActivity.this, "服务未启动", Toast.LENGTH_SHORT).show();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A null or empty address is not stored, so neither the paired address nor the automatic flag
     * changes.
     */
    private void saveDeviceAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            PreferenceUtils.saveString(this, "sp_paird", address, "QualeVia_Prefs");
            PreferenceUtils.saveBoolean(this, "automatic", true, "QualeVia_Prefs");
        }
    }


    /**
     * Checks run in this order: Bluetooth hardware (if missing, the screen closes), Bluetooth
     * enabled (the system is asked to enable it with request code 11), location on (location
     * settings open), then the BLUETOOTH_ADMIN and coarse location permissions. Any failed check
     * returns without scanning.
     */
    public void checkPrerequisitesAndScan() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Toast.makeText(this, "对不起，您的设备不支持蓝牙,即将退出", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!adapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 11);
            Toast.makeText(this, "请开启蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isLocationEnabled()) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, new Random().nextInt(1000));
            Toast.makeText(this, "请开启位置信息", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean admin = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
        if (admin && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The list is emptied first because addScannedDevice ignores addresses that are
            // already listed; without this, devices seen before could neither reappear nor trigger
            // an auto-connect.
            deviceAdapter.getData().clear();
            deviceAdapter.notifyDataSetChanged();
            startScan();
        } else {
            // Asks for the missing permissions with request code 0; no scan is started from this
            // branch.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }


    @Override
    public void requetMemorySizeCallBack(int i) {

    }

    @Override
    public void onWritingDistanceChange(float dis) {

    }

    @Override
    public void onPenServiceError(String errorMsg) {

    }

    @Override
    public void onWidthAndHeight(int width, int height) {

    }

    @Override
    public void onCheckPressurePen() {

    }

    @Override
    public void onMatrixDataSyncStart(int dataCout) {

    }

    @Override
    public void onMatrixDataSyncFinished(int errorCout, List<BlockEntity> bList, boolean isShort) {

    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String s0, String s1) {

    }

    @Override
    public void onMatrixDataDelFinished(int errorCout) {

    }

    @Override
    public void onPageNumberAndCategory(long l, int i) {

    }

    @Override
    public void onPageInfo(int i, int i1) {

    }

    @Override
    public void onMatrixOfflineInfo(int i, int i1, int i2, int i3) {

    }

    @Override
    public void onCheckModuleUpdate() {

    }

    @Override
    public void onCheckModuleUpdateFinish(byte[] bytes) {

    }

    @Override
    public void onCheckPressureing() {

    }

    @Override
    public void onSetMatrixDecodeType(boolean b) {

    }

    @Override
    public void onD7ReadPoint(int i, int i1, byte b) {

    }

    @Override
    public void onSupportPenPressureCheck(boolean b) {

    }

    @Override
    public void onGetMatrixCameraInfo(int i, int i1, int i2, int i3, int i4) {

    }

    @Override
    public void onTestRemoteDataSpeed(int i) {

    }

    @Override
    public void onPaperAngle(int i) {

    }
}
