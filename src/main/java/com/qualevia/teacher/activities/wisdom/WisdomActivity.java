/*
 * WisdomActivity shows the teacher's homework list, fetched page by page as JSON through
 * TeacherRepository and grouped into one adapter entry per day, and it also manages a Bluetooth
 * pen. On the list side, reloadFirstPage and the load-more listener both call requestWisdomList,
 * and showWisdomList merges each response into dateGroups and advances pageState;
 * requestGeneration lets late responses be dropped. On the pen side, the scanner feeds scanned
 * devices to connectPairedDevice, the pen service callbacks update the connection banner, and
 * point callbacks open CorrectionActivity while the screen is resumed. onCreate must create the
 * scanner before checkBluetoothAndPermissions can call startScan, and must create the adapter
 * before any list request.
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
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.OrderBys;
import com.qualevia.teacher.models.WisdomModels;
import com.qualevia.teacher.models.WisdomRequest;
import com.qualevia.teacher.models.WisdomSortDataList;
import com.qualevia.teacher.util.DistanceRangeHelper;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.adapters.WisdomSortAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WisdomActivity extends RenraDorActivity {
    /**
     * Created in onCreate; startScan and stopScan dereference it, so neither may run before that
     * point.
     */
    RobotScannerCompat scanner;
    /**
     * Kept in a field so the scanner's callback stays reachable for the activity's lifetime while
     * only holding the activity weakly.
     */
    WeakScanCallback scanCallback;
    @BindView(R.id.conn_backgroud)
    RelativeLayout connBackgroud;
    @BindView(R.id.connection)
    TextView connection;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lianjie)
    ImageView lianjie;
    @BindView(R.id.conn_name)
    TextView connName;
    /**
     * True between onResume and onPause; both matrix point handlers return early while it is
     * false, so pen writing is ignored when the screen is not in front.
     */
    private boolean resumed = false;
    /**
     * Stored paired pen address read in onCreate; connectPairedDevice auto-connects only to a
     * scanned device whose address matches this exactly.
     */
    private String pairedAddress;
    ProgressDialog progressDialog;
    @BindView(R.id.fabu)
    ImageView fabu;
    @BindView(R.id.title)
    TextView title;


    WisdomSortAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private static final int PAGE_SIZE = 30; //每页显示的数量
    private String accessToken;
    /**
     * Both point handlers set this to 0 just before testing it, so their check reduces to
     * rangeType being 1.
     */
    int optimalFlag = 1;
    /**
     * Holds the 1-based page number sent with each request; showWisdomList advances it after every
     * successful response and reloadFirstPage sets it back to 1.
     */
    class PageState {
        //当前页码
        int pageNo = 1;
        //下一页
        void nextPage() {
            pageNo += 1;
        }
        //是否是第一页
        boolean isFirstPage() {
            return pageNo == 1;
        }
        //重置到第一页
        void resetPage() {
            pageNo = 1;
        }
    }
    PageState pageState = new PageState();
    // Incremented on every first-page reload so responses from older requests are dropped.
    private int requestGeneration = 0;
    /**
     * Day key to that day's rows, accumulated across pages and cleared only when a first page
     * arrives; LinkedHashMap keeps days in arrival order, which with the create_time desc sort
     * puts the newest day first.
     */
    Map<String, List<WisdomModels.DataEntity.RowsEntity>> dateGroups = new LinkedHashMap<>();
    /**
     * Static so it holds no implicit reference to the activity; each scanned device is forwarded
     * to connectPairedDevice only while the activity can still be reached, and the other scan
     * callbacks do nothing.
     */
    private static class WeakScanCallback extends RobotScanCallback{
        WeakReference<WisdomActivity> activityRef;

        WeakScanCallback(WisdomActivity activity){activityRef= new WeakReference<>(activity);}
        @Override
        public void onScanDevice(DeviceEntity entity) {
            WisdomActivity activity =activityRef.get();
            if(activity!=null)activity.connectPairedDevice(entity);
        }

        @Override
        public void onResult(BluetoothDevice device, int state, boolean isLE) {

        }

        @Override
        public void onFailed(int code) {

        }
    }
    /**
     * Runs once the pen service is bound: it configures the binder to turn off optimal-point
     * reporting and page mapping and use ORIGINAL paper page logic, then shows the connected
     * banner and stops scanning if a device is already connected, or starts scanning otherwise
     * (including when the binder is null). A RemoteException is only logged, leaving the banner
     * unchanged.
     */
    private void refreshConnectionState() {
        try {
            if(getPenServiceBinder() != null) {
                getPenServiceBinder().changeReportOptimalPoint(false);
                getPenServiceBinder().setMatrixPointToPaged(false);
                getPenServiceBinder().setCalcPageLogic(new MatrixPenPageLogic(MatrixPaperType.ORIGINAL));
                RobotDevice device = getPenServiceBinder().getConnectedDevice();
                if(device!=null){
                    stopScan();
                    connection.setText("已连接");
                    connBackgroud.setBackgroundResource(R.drawable.connection_a);
                    connection.setTextColor(getResources().getColor(R.color.board_a));
                    connection.setBackgroundResource(R.drawable.board_a);
                    lianjie.setImageResource(R.mipmap.yilianjie);

                    if(device.getName()!=null){
                        connName.setText("您已连接设备:"+device.getName());
                        Log.w("test",device.getName()+"");
                    }else {
                        connName.setText("您已连接设备");
                        Log.w("test","名字是空");

                    }

                    // Compares the device's version with DeviceType.P1's value and, when equal,
                    // shows a toast asking for the USB device to be disconnected first.
                    if(device.getDeviceVersion()==DeviceType.P1.getValue()){
                        Toast.makeText(this, "请先断开USB设备再进行蓝牙设备连接", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    startScan();
                }
            }else {
                startScan();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before setupLoadMore and reloadFirstPage, which both dereference adapter; only
     * views with id click_rl are registered for child clicks.
     */
    private  void setupAdapter(){

        adapter = new WisdomSortAdapter(this);
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        adapter.addChildClickViewIds(new int[]{R.id.click_rl});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                view.getId();
            }
        });
    }
    /**
     * With auto load on, reaching the end of the list calls onLoadMore; disabling load-more when
     * the page is not full stops a short first page from immediately requesting page 2.
     */
    private void setupLoadMore(){
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                WisdomActivity.this.onLoadMore();
            }
        });

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Pull-to-refresh always restarts from page 1 through reloadFirstPage.
     */
    private void setupSwipeRefresh(){
        int color= Color.rgb(47, 223, 189);
        swipeLayout.setColorSchemeColors(color);
        //设置刷新监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFirstPage();
            }
        });
    }

    /**
     * Leaves pageState untouched: showWisdomList already advanced pageNo after the previous
     * response, so this fetches the following page.
     */
    private void onLoadMore(){
        requestWisdomList();//加载下一页数据
    }

    /**
     * Disables load-more first so a scroll cannot fire a page request during the refresh, then
     * resets to page 1 and bumps requestGeneration so any response still in flight is discarded.
     */
    private  void reloadFirstPage(){
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        if(null!=swipeLayout){
            swipeLayout.setRefreshing(true);
        }
        pageState.resetPage();
        requestGeneration++;
        requestWisdomList();
    }




    /**
     * 请求智慧作业列表
     */
    private void requestWisdomList(){
        // fromType and status are sent as fixed values; the page number comes from pageState, so
        // the caller must set pageState before calling.
        WisdomRequest wisdomRequest = new WisdomRequest();
        wisdomRequest.setFromType(3);
        wisdomRequest.setStatus(1);

        wisdomRequest.setPageNo(pageState.pageNo);
        // Captured per request and compared in the callbacks; e.g. page 2 is requested with
        // generation 1, the user pulls to refresh (generation becomes 2), and the late page-2
        // response is ignored instead of being merged into the fresh list.
        final int generation = requestGeneration;
        wisdomRequest.setPageSize(PAGE_SIZE);

        // Newest-first ordering by create_time is what gives dateGroups its newest-day-first
        // order.
        OrderBys orderBys = new OrderBys();
        orderBys.setField("create_time");
        orderBys.setDirection("desc");
        ArrayList<OrderBys> orderBysArrayList=new ArrayList<>();
        orderBysArrayList.add(orderBys);
        wisdomRequest.setOrderBys(orderBysArrayList);


        // The request object is serialized with Gson into a JSON body; the access token read in
        // onCreate travels as a separate argument.
        String requestJson = new Gson().toJson(wisdomRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),requestJson);


        // The call runs on the IO scheduler, and the last observeOn moves the callbacks to the
        // main thread, which the toast and adapter updates in onNext and onError need.
        TeacherRepository
                .getUserApi()
                .pageHomeworkByQuery(body,  accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WisdomModels>(){

                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure from a superseded request is ignored; otherwise a toast is
                        // shown and finishRefresh marks the load-more as failed.
                        if (generation != requestGeneration) return;
                        Toast.makeText(WisdomActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        finishRefresh();
                    }
                    @Override
                    public void onNext(WisdomModels response) {
                        if (generation != requestGeneration) return;
                        // showWisdomList both displays the rows and advances the page number.
                        showWisdomList(response.getData().getRows());
                    }
                });


    }

    /**
     * Used on request failure: stops the spinner, re-enables load-more and reports the load as
     * failed; pageNo is not advanced, so the next load-more asks for the same page again.
     */
    public void finishRefresh() {
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }




    /**
     * Delegate to the scanner created in onCreate.
     */
    public void startScan(){
        scanner.startScan();
    }
    public void stopScan(){
        scanner.stopScan();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 122 reloads the list; results of the Bluetooth-enable and
        // location-settings prompts started by checkBluetoothAndPermissions are not handled here.
        if(requestCode==122){
            reloadFirstPage();
        }
    }

    @OnClick({R.id.connection, R.id.back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.connection:
                try {
                    if(getPenServiceBinder() != null) {
                        RobotDevice device = getPenServiceBinder().getConnectedDevice();
                        if(device!=null){
                            MyDevice.start(this,device.getName(),device.getAddress(),device.getBattery(),device.getMcuFirmwareVerStr()+"."+ device.getBleFirmwareVerStr());
                        }else {
                            BleActivity.start(this);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom);
        // Keeps the display on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Bind the views of this class
        ButterKnife.bind(this);
        fabu.setVisibility(View.GONE);
        title.setText("智慧作业");
        connection.setText("连接设备");
        // Read once; every list request reuses it.
        accessToken = PreferenceUtils.getString(this, "access_token", "QualeVia_Prefs");

        lianjie.setImageResource(R.mipmap.weilianjie);
        connBackgroud.setBackgroundResource(R.drawable.connection);
        connName.setText("您未连接设备");

        connection.setTextColor(getResources().getColor(R.color.board));
        connection.setBackgroundResource(R.drawable.board);

        pairedAddress=  PreferenceUtils.getString(this, "sp_paird", "QualeVia_Prefs");
        // The callback and scanner must exist before checkBluetoothAndPermissions, whose last
        // branch calls startScan.
        scanCallback = new WeakScanCallback(this);
        scanner =new RobotScannerCompat(scanCallback);
        checkBluetoothAndPermissions();

        // The layout manager is set before setupAdapter attaches the adapter.
        rvList.setLayoutManager(new LinearLayoutManager(this));

        setupAdapter();

        setupSwipeRefresh();

        setupLoadMore();

        if(null!=swipeLayout){
            swipeLayout.setRefreshing(true);
        }

        // Initial load of page 1; it also bumps requestGeneration from 0 to 1.
        reloadFirstPage();

    }

    /**
     * Last pointType seen in range type 1, shared by both matrix point handlers; it turns a run of
     * type-17 points into a single opening, e.g. types 16, 17, 17 open CorrectionActivity only at
     * the first 17. It is updated only when rangeType is 1.
     */
    int lastPointType;

    @Override
    public void onMatrixCustomPoint(int screenId, double x, double y, int pressure, int pointType, int offsetX, int offsetY, int pageNumber, String name) {
        // super runs first so the base class still gets every point even when this screen ignores
        // it.
        super.onMatrixCustomPoint(screenId, x, y, pressure, pointType, offsetX, offsetY, pageNumber, name);
        if (!resumed)
            return;
        optimalFlag = 0;
        Log.e("dsafsaf ", "onMatrixCustomPoint: "+x +"    " +y);
        // DistanceRangeHelper classifies the y coordinate; only range type 1 can open the
        // correction page or update lastPointType.
        int rangeType  = DistanceRangeHelper.getInstance().getRangeType(y);
        if(optimalFlag == 0 && rangeType == 1) {
            // open the correction page when the point type switches to 17
            if(lastPointType!=17&&pointType==17)
                try {
                    // getConnectedDevice can return null if the pen drops between points, in
                    // which case no correction page is opened.
                    RobotDevice device = getPenServiceBinder().getConnectedDevice();
                    if (device != null) CorrectionActivity.start(this, x, y ,device.getBattery());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            lastPointType = pointType;
        }
    }

    @Override
    public void onOptimalMatrixCustomPoint(int screenId, double x, double y, double ax, double ay, int pointType, int pressure, int pageNumber, int strokeId, String name) {
        super.onOptimalMatrixCustomPoint(screenId, x, y, ax, ay, pointType, pressure, pageNumber, strokeId, name);
        if (!resumed)
            return;
        optimalFlag = 0;
        Log.e("onOptimalMatrixCustomP", "x = " + x / 127d + "  y=" + (y) / 127d);
        int rangeType  = DistanceRangeHelper.getInstance().getRangeType(y);
        if(optimalFlag == 0 && rangeType == 1) {
            if (lastPointType != 17 && pointType == 17)
                try {

                    RobotDevice device = getPenServiceBinder().getConnectedDevice();
                    if (device != null) CorrectionActivity.start(this, x, y ,device.getBattery());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            lastPointType = pointType;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on the point handlers ignore pen input until onResume.
        resumed = false;
        Log.e("aaaaaaaa","onPause");
    }

    @Override
    public void onPenPointPaperType(int state, int x, int y, int paperType, byte pressure, long timestamp,
                                    int ox, int oy, int pointType, String name) {
        super.onPenPointPaperType(state, x, y, paperType, pressure, timestamp, ox, oy, pointType, name);
        Log.e("onPenPointPaperType", "x = " + x / 127 + "  y=" + y / 127);

    }

    @Override
    public void onPenPointPositionChanged(int state, float x, float y, int maxPressure, byte pressure, long timestamp) {
        super.onPenPointPositionChanged(state, x, y, maxPressure, pressure, timestamp);
        Log.e("onPenPointPositionCh", "x = " + x / 127 + "  y=" + y / 127);

    }

    @Override
    public void onPenPositionChanged(int state, int x, int y, int force, byte flag) {
        super.onPenPositionChanged(state, x, y, force, flag);
        Log.e("onPenPositionChanged", "x = " + x / 127 + "  y=" + y / 127);

    }

    @Override
    public void onRemoteOptimalPoint(int screenId, float x, float y, float deltaX, float deltaY, int force, int type, int mid, int category, long timeMills, String opt) {
        super.onRemoteOptimalPoint(screenId, x, y, deltaX, deltaY, force, type, mid, category, timeMills, opt);
        Log.e("onRemoteOptimalPoint", "x = " + x / 127 + "  y=" + y / 127);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the point handlers.
        resumed = true;
        Log.e("aaaaaaaa","onResume");

    }

    @Override
    public void onServiceConnectError(String exception) {
        super.onServiceConnectError(exception);
        Log.e("onServiceConnectError", exception);

    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        Log.e("onServiceConnected", name.toString());
        refreshConnectionState();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        Log.e("onServiceDisconnected", "" + name.getClassName() + name.getPackageName());

    }

    @Override
    public void onStateChanged(int state, String address) {
        Log.e("test", "onStateChanged:"+state);
        switch (state) {
            case 2:
                Log.i("test", "STATE_CONNECTED");
                break;
            case 0:
                Log.i("test", "STATE_DISCONNECTED");
                connection.setText("连接设备");
                lianjie.setImageResource(R.mipmap.weilianjie);
                connName.setText("您未连接设备");
                connBackgroud.setBackgroundResource(R.drawable.connection);
                connection.setTextColor(getResources().getColor(R.color.board));
                connection.setBackgroundResource(R.drawable.board);
                startScan();
                break;
            case 3:
                Log.i("test", "STATE_ERROR");
                break;
            case 6:
                try {
                    // A4 page logic replaces the ORIGINAL logic set in refreshConnectionState.
                    getPenServiceBinder().setCalcPageLogic(new MatrixPenPageLogic(MatrixPaperType.A4));

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                stopScan();
                lianjie.setImageResource(R.mipmap.yilianjie);
                try {
                    RobotDevice   device = getPenServiceBinder().getConnectedDevice();
                    if(device!=null){
                        connName.setText("您已连接设备"+ device.getName());
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                connection.setText("已连接");
                connBackgroud.setBackgroundResource(R.drawable.connection_a);
                connection.setTextColor(getResources().getColor(R.color.board_a));
                connection.setBackgroundResource(R.drawable.board_a);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("aaaaaaaa","onStop");

    }
    /**
     * Launches the screen with a plain intent and no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, WisdomActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pen callbacks this screen takes no action on; their bodies are left empty.
     */
    @Override
    public void onD7ReadPoint(int x, int y, byte force) {
    }

    @Override
    public void onCheckModuleUpdate() {
    }

    @Override
    public void onCheckModuleUpdateFinish(byte[] result) {
    }

    @Override
    public void onMatrixDataDelFinished(int sec) {

    }

    @Override
    public void onSetMatrixDecodeType(boolean isImg) {

    }

    @Override
    public void onMatrixDataSyncStart(int sec) {

    }

    @Override
    public void onPageInfo(int section, int owner) {

    }

    @Override
    public void onRenraDorState(int stateCode) {

    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String dirName, String xmlName) {

    }

    @Override
    public void onMatrixDataSyncFinished(int sec, List<BlockEntity> blocks, boolean isInterrupt) {

    }

    @Override
    public void onWritingDistanceChange(float distance) {
    }

    @Override
    public void onCheckPressureing() {
    }

    @Override
    public void onCheckPressurePen() {
    }

    @Override
    public void onSupportPenPressureCheck(boolean support) {
    }

    @Override
    public void onWidthAndHeight(int width, int height) {

    }

    @Override
    public void onPenServiceError(String message) {
    }

    @Override
    public void onPaperAngle(int angle) {

    }

    @Override
    public void onTestRemoteDataSpeed(int speed) {
    }

    @Override
    public void onMatrixOfflineInfo(int sec, int ep, int ip, int sp) {

    }

    @Override
    public void requetMemorySizeCallBack(int memorysize) {
    }

    @Override
    public void onGetMatrixCameraInfo(int cameraType, int sec, int mini, int infra, int ambient) {
    }

    @Override
    public void onPageNumberAndCategory(long pageNumber, int pageCategory) {
    }

    /**
     * 展示智慧作业列表
     */
    public void showWisdomList(List<WisdomModels.DataEntity.RowsEntity> rows){
        if(null!=swipeLayout){
            //关闭下拉刷新动画
            swipeLayout.setRefreshing(false);
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        //把智慧作业列表的数据按日期归类
        if(pageState.isFirstPage()){
            // Drops days from before a refresh so they are not merged into the new first page.
            dateGroups.clear();
            groupByDate(rows);
            List<WisdomSortDataList> sortlist=new ArrayList<>();
            for(String key:dateGroups.keySet()){

                WisdomSortDataList wisdomSortModels = new WisdomSortDataList();
                //将key赋值给创建的对象中name
                wisdomSortModels.setName(key);
                wisdomSortModels.setRows(dateGroups.get(key));
                sortlist.add(wisdomSortModels);
            }
            adapter.setList(sortlist);
        }else {
            groupByDate(rows);
            List<WisdomSortDataList> sortlist=new ArrayList<>();
            for(String key:dateGroups.keySet()){

                WisdomSortDataList wisdomSortModels = new WisdomSortDataList();
                //将key赋值给创建的对象中name
                wisdomSortModels.setName(key);
                wisdomSortModels.setRows(dateGroups.get(key));
                sortlist.add(wisdomSortModels);
            }
            adapter.setList(sortlist);
        }

        //没有更多数据了
        if(rows.size()<PAGE_SIZE){
            // A short page ends paging, e.g. 12 rows under PAGE_SIZE 30 calls loadMoreEnd, while a
            // full 30 rows calls loadMoreComplete so the next scroll asks for another page.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advanced even after the last page; only reloadFirstPage sets it back to 1.
        pageState.nextPage();

    }

    /**
     * 按照每天进行分类
     */
    public void groupByDate( List<WisdomModels.DataEntity.RowsEntity> rows){
        //截取前10位，精确到天，不需要分钟和秒
        for(int i=0;i<rows.size();i++){
            // A null createTime throws NullPointerException, and one shorter than 10 characters
            // makes substring throw StringIndexOutOfBoundsException.
            rows.get(i).setCreateTime(rows.get(i).getCreateTime().substring(0,10));
        }
        for(WisdomModels.DataEntity.RowsEntity entity : rows){
            String key = entity.getCreateTime();
            //判断key是否存在
            if(dateGroups.containsKey(key)){
                dateGroups.get(key).add(entity);
            }else{
                //创建一个新的key,并把entiti对象赋值给rows
                List<WisdomModels.DataEntity.RowsEntity> rowList = new ArrayList<> ();
                rowList.add(entity);
                dateGroups.put(key,rowList);
            }
        }
    }


    /**
     * Called from the scan callback for every device found; it returns unless the address equals
     * the stored paired address and the "automatic" preference is true, and connects only when no
     * pen is connected yet. Without a binder it starts scanning again.
     */
    public void connectPairedDevice(DeviceEntity entity){
        boolean isAutoBt = PreferenceUtils.getBoolean(this,"automatic","QualeVia_Prefs");
        if(!TextUtils.equals(entity.getAddress(),pairedAddress)||!isAutoBt) return;
        String address = entity.getAddress();
        try {
            if(getPenServiceBinder() != null) {
                if(getPenServiceBinder().getConnectedDevice() == null){
                    Log.e("test","开始链接:"+address);
                    getPenServiceBinder().connectDevice(address);
                }
            } else {
                startScan();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and the first failing one ends the method: no adapter shows a toast and
     * closes the screen, Bluetooth off asks to enable it with request code 11, location off opens
     * the location settings with a random request code below 1000, and missing permissions are
     * requested with code 0. Only when every check passes does scanning start here.
     */
    public void checkBluetoothAndPermissions(){
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "对不起，您的设备不支持蓝牙,即将退出", Toast.LENGTH_SHORT).show();
            finish();
        } else if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 11);
            Toast.makeText(this, "请开启蓝牙", Toast.LENGTH_SHORT).show();
        }else if (!isLocationEnabled()){
            startActivityForResult( new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),  new Random().nextInt(1000));
            Toast.makeText(this, "请开启位置信息", Toast.LENGTH_SHORT).show();
        }else if(ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }else {
            startScan();
        }
    }
    /**
     * True when either the GPS or the network provider is enabled.
     */
    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }

}
