/*
 * Shows an AMap map with the device location dot and draws a driving route between the start and
 * end coordinates of the goods order in the intent. initData parses the four coordinates from
 * strings. initView gets the map, enables the location layer, starts a one-shot location request,
 * and launches an asynchronous drive route search. The search callback draws the first returned
 * path. Activity lifecycle events are forwarded to the MapView. The location listeners and the
 * bus, ride and walk route callbacks have empty bodies.
 */
package com.eldetix.module_gaode_map;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.module_gaode_map.overlay.RoutePlanOverlay;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.valsavan.base.BasePresenter;

public class GaoDeRoutePlanActivity extends MBaseActivity<BasePresenter> implements AMapLocationListener, AMap.OnMyLocationChangeListener, RouteSearch.OnRouteSearchListener {
    /**
     * 用于显示地图组件的 View
     */
    private MapView mapView;
    /**
     * 管理能够对地图进行的操作
     */
    private AMap aMap;
    /**
     * 定位蓝点样式
     */
    private MyLocationStyle myLocationStyle;
    /**
     * 定位客户端
     */
    private AMapLocationClient locationClient;
    /**
     * 声明定位参数
     */
    private AMapLocationClientOption locationOption;
    /**
     * 货源详情类
     */
    private OrderGoodsDetailBean goodsDetail;

    /**
     * 第一次定位
     */
    private boolean firstLocate = true;
    /**
     * 起始位置的经纬度
     */
    private double startLatitude = 0, startLongitude = 0;
    /**
     * 结束位置的经纬度
     */
    private double endLatitude = 0, endLongitude = 0;

    /**
     * 路径规划
     */
    private RouteSearch routeSearch;
    /**
     * 路径规划的弹窗
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mapView is assigned only in initView, so this call needs initView to have run before
        // super.onCreate returns.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.gaode_activity_route_plan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // goodsDetail must be in the intent, and all four coordinate strings must parse as
        // doubles. For example "30.5" gives 30.5, while a null or non-numeric string throws here
        // and stops activity setup.
        goodsDetail = (OrderGoodsDetailBean) getIntent().getSerializableExtra("goodsDetail");
        startLatitude = Double.parseDouble(goodsDetail.getStartAddressLatitude());
        startLongitude = Double.parseDouble(goodsDetail.getStartAddressLongitude());
        endLatitude = Double.parseDouble(goodsDetail.getEndAddressLatitude());
        endLongitude = Double.parseDouble(goodsDetail.getEndAddressLongitude());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapView_mapRoutePlan_map);
        setTitle("路线规划");
        findViewById(R.id.imgbtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Covers both the map lookup and startLocation, which declares throws Exception; a failure
        // here is only printed.
        try {
            // The null check makes map and location setup run at most once per activity instance.
            if (aMap == null) {
                aMap = mapView.getMap();
                initMyLocation();
                startLocation();
            }
        } catch (Exception e) {
            System.out.println("定位信息出错");
        }

        // Reapplies the style object created in initMyLocation with a location type set, and
        // registers this activity for my-location updates, whose handler does nothing.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
        aMap.setOnMyLocationChangeListener(this);

        //规划驾车路线
        planDriveRoute();
    }

    /**
     * The style is assigned before the location layer is enabled, so the dot is drawn with this
     * style from the start.
     */
    private void initMyLocation() {
        // 初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();

        //设置地图自定义的定位蓝点样式
        aMap.setMyLocationStyle(myLocationStyle);
        //设置是否显示地图自带的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 显示定位蓝点图层
        aMap.setMyLocationEnabled(true);
    }

    //---------------------------声明AMapLocationClientOption对象---------------------------->>>>>>
    private void startLocation() throws Exception {
        //初始化定位客户端
        locationClient = new AMapLocationClient(this);
        //设置定位监听
        locationClient.setLocationListener(this);
        // High accuracy, reverse-geocoded address, a single fix, and mock locations disallowed.
        // The fix goes to onLocationChanged, which ignores it.
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置逆地址信息
        locationOption.setNeedAddress(true);
        //设置单次定位
        locationOption.setOnceLocation(true);
        locationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    //---------------------------声明AMapLocationClientOption对象----------------------------<<<<<<

    /*********************************************************************************
     * AMap.OnMyLocationChangeListener
     *********************************************************************************/
    @Override
    public void onMyLocationChange(Location location) {

    }

    /*********************************************************************************
     * AMapLocationListener
     *********************************************************************************/
    @Override
    public void onLocationChanged(AMapLocation location) {

    }

    /*********************************************************************************
     * 路径规划
     *********************************************************************************/
    private void planDriveRoute() {
        // The loading dialog appears before the search object exists. If the RouteSearch
        // constructor throws AMapException, the dialog is hidden, a toast is shown, and no query
        // is sent.
        showTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "路线规划中...");
        // 初始化routeSearch 对象
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            dismissTipDialog();
            ToastUtils.showShort("路线规划失败");
            return;
        }

        // 设置路径规划的监听事件
        routeSearch.setRouteSearchListener(this);

        // 起点
        LatLonPoint start = new LatLonPoint(startLatitude, startLongitude);
        // 终点
        LatLonPoint end = new LatLonPoint(endLatitude, endLongitude);
        // 设置起始点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);

        // 构造 DriveRouteQuery 对象
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");

        // 异步路径规划驾车模式查询
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int resultCode) {
        //关闭路线规划的弹窗
        dismissTipDialog();
        // Nulling the cached loading dialog lets showTipDialog build a new dialog with the success
        // icon and text; otherwise the cached loading dialog would be shown again.
        tipDialog = null;

        //展示路线规划成功的弹窗
        if (resultCode == 1000) {
            showTipDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "路线规划成功");
        }

        //弹窗1s后自动消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);


        // Only resultCode 1000 is treated as success. A null result, null paths or an empty path
        // list then draws nothing and shows no toast, and only the first path is ever drawn.
        if (resultCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    // Clears existing overlays and markers before the new route is drawn.
                    aMap.clear();
                    RoutePlanOverlay rideRouteOverlay = new RoutePlanOverlay(
                            this, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    // Node icons are hidden and the line uses a single colour. removeFromMap runs
                    // before addToMap, and zoomToSpan then fits the camera to the route.
                    rideRouteOverlay.setNodeIconVisibility(false);
                    rideRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.zoomToSpan();
                }
            }
        } else {
            ToastUtils.showShort("路线规划失败");
        }
    }

    /**
     * Only drive searches are issued here, so the bus, ride and walk callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * 创建弹窗
     */
    private void createTipDialog(int type, String msg) {
        // Same caching as in the face-verify page: an existing dialog keeps its first icon and
        // text.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(type)
                    .setTipWord(msg)
                    .create();
        }
    }

    /**
     * 显示弹窗
     */
    private void showTipDialog(int type, String msg) {
        if (tipDialog != null) {
            tipDialog.show();
        } else {
            createTipDialog(type, msg);
            tipDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    private void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets each lifecycle event right after the activity handles it.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }
}
