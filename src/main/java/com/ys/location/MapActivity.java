/*
 * Lets the user pick a place on an AMap map and hands it back to the caller. initView lays out a
 * bottom-sheet list under the map, then fills it either by geocoding area or by keyword-searching
 * detail; each result set preselects its first entry and fills the list. Tapping a row pans the
 * camera to it, and typing runs a new keyword search. Dragging the map ends in a 1000 m nearby
 * search around the new centre. selectedLatLonPoint, selectedPoiItem and skipCameraSearch are
 * shared by all these callbacks, and the confirm button returns selectedPoiItem.
 */
package com.ys.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.valsavan.base.app.App;
import com.valsavan.base.util.LogUtils;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.ItemViewHolder;
import com.valsavan.base.widget.adapter.MultiTypeAdapter;
import com.valsavan.base.widget.adapter.OnItemBindListener;

import java.util.List;

/**
 * 地图定位
 */
@Route(path = "/location_app/MapActivity")
public class MapActivity extends MBaseActivity {
    @BindView(R2.id.rlMap)
    RelativeLayout rlMap;
    @BindView(R2.id.map)
    TextureMapView mapView;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;

    @BindView(R2.id.ivMarker)
    ImageView ivMarker;
    @BindView(R2.id.rcItems)
    EmptyRecyclerView rcItems;
    @BindView(R2.id.etSearch)
    EditText etSearch;

    /**
     * area is geocoded only when detail is empty, a non-empty detail is the first search keyword,
     * and areaCode narrows both the geocode and the keyword searches.
     */
    @Autowired(name = "area")
    String area;
    @Autowired(name = "areacode")
    String areaCode;
    @Autowired(name = "detail")
    String detail;

    private AMap aMap;
    /**
     * Current selection, compared with the camera target after every move and overwritten with
     * that target at the end of each camera-finish callback.
     */
    private LatLonPoint selectedLatLonPoint;
    private ItemList itemBinder = new ItemList();
    private MultiTypeAdapter adapter;
    /**
     * Content view height, measured once in the first global layout; it stays 0 before that, so
     * early slide offsets move the map by 0 px.
     */
    private int mapHeight;  // 布局高度
    private PoiItem selectedPoiItem;  // 选中的项
    /**
     * Set before a camera move that the code starts itself, so the next camera-finish callback
     * skips the nearby search; any camera-finish that runs no search clears it again.
     */
    private boolean skipCameraSearch = true;  // 代表跳过拖动地图进行的搜索

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle saveInstanceState) {
        return R.layout.location_activity_map;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // This only registers a one-shot layout listener; the real sizes are applied after the
        // first layout pass.
        setupBottomSheet();

        LinearLayoutManager manager = new LinearLayoutManager(App.instance);
        rcItems.setLayoutManager(manager);
        adapter = new MultiTypeAdapter(activity, itemBinder);
        rcItems.setAdapter(adapter);

        // mapView.onCreate has to run before getMap and before the lifecycle calls forwarded in
        // onResume, onPause and onDestroy.
        mapView.onCreate(saveInstanceState);
        aMap = mapView.getMap();

        // 系统绘制定位的圆点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(0);
        // The location dot is refreshed every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);

        // 其他功能设置
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        // 添加回调
        setupCameraListener();

        // 检索，显示在底部列表，显示在地图上的大头针显示根据选择的item进行移动
        if (TextUtils.isEmpty(detail)) {
            // With no detail the area text is geocoded; otherwise detail is keyword-searched
            // within areaCode and the camera follows the first hit.
            geocodeAddress(area);
        } else {
            searchPoi(detail, true);
        }

        // 编辑框的监听事件
        bindSearchListeners();
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause passed on so its rendering follows
        // the activity lifecycle.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (aMap != null) {
            // Location is switched off before the map view is destroyed, and super.onDestroy runs
            // last.
            aMap.setMyLocationEnabled(false);
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R2.id.tvBack)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R2.id.tvConfirm)
    public void onConfirmClick(View view) {
        // selectedPoiItem is set as soon as any search returns results, so this toast only shows
        // while no result has arrived.
        if (selectedPoiItem == null) {
            showToast("请选择一个地点");
        } else {
            Intent intent = new Intent();
            // The caller reads the choice from the result Intent under the key selPoiItem with
            // RESULT_OK; leaving through tvBack sets no result.
            intent.putExtra("selPoiItem", selectedPoiItem);
            MapActivity.this.setResult(RESULT_OK, intent);
            finish();
        }

    }

    // 初始化底部BottomSheet
    private void setupBottomSheet() {
        // Pan mode lets the keyboard slide the window up instead of resizing it, so the map and
        // list keep their measured heights.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final BottomSheetBehavior bottomSheet = BottomSheetBehavior.from(llBottom);
        getContentView(activity).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the sizing run only once, on the first layout.
                getContentView(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 获取布局高度
                mapHeight = getContentView(activity).getHeight();
                bottomSheet.setHideable(false);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Example: an 1800 px content view gives a 600 px peek and a 1200 px map, so the
                // collapsed sheet fills the lower third.
                bottomSheet.setPeekHeight(mapHeight / 3);

                // 设置高度
                ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
                layoutParams.height = mapHeight * 2 / 3;
                mapView.setLayoutParams(layoutParams);
            }
        });

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 随底部列表滑动将地图上移
                ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) rlMap.getLayoutParams();
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the map rises by
                // at most a sixth of the height; at 1800 px fully expanded that is a -300 px top
                // margin.
                params.setMargins(0, -(int) (mapHeight * slideOffset / 6), 0, 0);
                rlMap.setLayoutParams(params);
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Here bottomSheet is the callback's View parameter, not the outer behavior; the
                // sheet is capped at two thirds of the content height, e.g. 1200 px for 1800.
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (bottomSheet.getHeight() > mapHeight * 2 / 3) {
                    layoutParams.height = mapHeight * 2 / 3;
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }
        });
    }

    // 将地图移动到选中的位置并缩放
    private void moveCameraToSelected() {
        // Pans first and zooms to level 15 only after the pan finishes; a cancelled pan leaves the
        // zoom as it was. selectedLatLonPoint must be non-null here.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                selectedLatLonPoint.getLatitude(), selectedLatLonPoint.getLongitude())), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 加个小动画
    private void animateMarker() {
        AnimationSet animationSet = new AnimationSet(true);
        // Lifts the pin 40 px over 500 ms; REVERSE with one repeat brings it back down, so a hop
        // lasts about 1000 ms and ends where it began.
        TranslateAnimation animTranslate = new TranslateAnimation(
                Animation.ABSOLUTE, 0, // fromXDelta
                Animation.ABSOLUTE, 0, // toXDelta
                Animation.ABSOLUTE, 0, // fromYDelta
                Animation.ABSOLUTE, -40); // toYDelta
        animTranslate.setDuration(500);
        animTranslate.setFillAfter(true);
        animTranslate.setRepeatMode(Animation.REVERSE);
        animTranslate.setRepeatCount(1);
        animationSet.addAnimation(animTranslate);
        animationSet.setInterpolator(new DecelerateInterpolator());
        ivMarker.startAnimation(animationSet);
    }

    // 输入框搜索时的回调
    private void bindSearchListeners() {
        // 编辑框的监听事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a keyword search that also moves the camera; an empty
                // field falls back to a query with no keyword and no area code.
                searchPoi(s.toString(), true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key runs the same search on the trimmed text and consumes the
                    // action; other actions go on to default handling.
                    searchPoi(etSearch.getText().toString().trim(), true);
                    return true;
                }
                return false;
            }
        });
    }

    private void showPoiResults(List<PoiItem> poiItems) {
        // Callers pass only non-empty lists, so index 0 exists; the first result becomes the
        // selection before the list is rebound.
        selectedPoiItem = poiItems.get(0);
        selectedLatLonPoint = poiItems.get(0).getLatLonPoint();
        itemBinder.clear();
        itemBinder.addItems(R.layout.location_item_map, poiItems).
                addOnBind(R.layout.location_item_map, new OnItemBindListener() {
                    @Override
                    public void onBindChildViewData(ItemViewHolder itemViewHolder, Object item, int viewType, List<Object> payloads) {
                        PoiItem poiItem = (PoiItem) item;
                        itemViewHolder.setText(R.id.tvName, poiItem.getTitle());

                        ImageView ivSel = (ImageView) itemViewHolder.getChildView(R.id.ivSel);
                        // Reference comparison: only the row whose own LatLonPoint object is held
                        // in selectedLatLonPoint gets the selected icon, so a centre rebuilt from
                        // camera coordinates ticks no row.
                        if (selectedLatLonPoint == poiItem.getLatLonPoint()) {
                            ivSel.setImageResource(ResourceIds.location_sel);
                        } else {
                            ivSel.setImageResource(ResourceIds.location_unsel);
                        }

                        itemViewHolder.setText(R.id.tvAddress, poiItem.getSnippet());
                        itemViewHolder.getChildView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedPoiItem = poiItem;
                                selectedLatLonPoint = poiItem.getLatLonPoint();
                                // Rebinding all rows moves the tick; skipCameraSearch is set right
                                // after the animation starts, before its finish callback, so this
                                // move does not start a nearby search.
                                adapter.notifyDataSetChanged();
                                moveCameraToSelected();
                                skipCameraSearch = true;
                            }
                        });
                    }
                });
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置视图范围变化监听
     */
    private void setupCameraListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // 地图环视变化结束后回调此方法。
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A nearby search runs only when a selection exists, the camera centre differs
                // from it and the move was not started by the code; the else branch clears the
                // flag, so one skip covers one finished move.
                if (selectedLatLonPoint != null && (selectedLatLonPoint.getLatitude() != cameraPosition.target.latitude
                        || selectedLatLonPoint.getLongitude() != cameraPosition.target.longitude) && !skipCameraSearch) {
                    selectedLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    searchPoi(null, false);
                } else {
                    skipCameraSearch = false;
                }

                // The first branch already copied the target into selectedLatLonPoint, so this
                // test passes only when that branch did not run, such as after a skipped move; the
                // pin then hops.
                if (selectedLatLonPoint != null && (selectedLatLonPoint.getLatitude() != cameraPosition.target.latitude
                        || selectedLatLonPoint.getLongitude() != cameraPosition.target.longitude)) {
                    animateMarker();
                }
                // The camera centre becomes the reference point for the next finished move.
                selectedLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    private void geocodeAddress(String address) {
        GeocodeSearch geocodeSearch;
        try {
            // If the search object can't be built, the error is printed and no geocode runs,
            // leaving the list empty.
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (geocodeResult != null) {
                    List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
                    // A null or empty result changes nothing; otherwise the first address is
                    // selected, the camera pans to it and all addresses fill the list.
                    if (list != null && list.size() > 0) {
                        GeocodeAddress geocodeAddress = list.get(0);
                        selectedLatLonPoint = geocodeAddress.getLatLonPoint();
                        moveCameraToSelected();
                        showGeocodeResults(list);
                    }
                }
            }
        });

        // areaCode is the second argument, which GeocodeQuery takes as the city; the answer
        // arrives later in onGeocodeSearched.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, areaCode);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    private void searchPoi(String key, boolean shouldMoveCamera) {
        if (shouldMoveCamera) {
            // A true shouldMoveCamera marks a keyword search whose own camera move must not start
            // a nearby search.
            skipCameraSearch = true;
        }
        // A non-empty key gives Query(key, "", areaCode); a null or empty key gives a query with
        // no keyword, type or city.
        PoiSearch.Query query = TextUtils.isEmpty(key) ? new PoiSearch.Query("", "", "") : new PoiSearch.Query(key, "", areaCode);
        // One page of up to 50 results is fetched; later pages are never requested.
        query.setPageSize(50);
        query.setPageNum(1);

        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        if (!shouldMoveCamera) {
            // Camera-driven searches are limited to a 1000 m circle around the new centre instead
            // of the keyword area.
            poiSearch.setBound(new PoiSearch.SearchBound(selectedLatLonPoint, 1000)); // 第一个参数表示坐标中心位置, 第二个表示方圆范围
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Null or empty results leave the list and the selection as they were.
                if (poiResult != null && poiResult.getPois().size() > 0) {
                    LogUtils.d("poiResult:" + poiResult.getPois());
                    showPoiResults(poiResult.getPois());
                    if (shouldMoveCamera) {
                        moveCameraToSelected();
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void showGeocodeResults(List<GeocodeAddress> geocodeAddressList) {
        GeocodeAddress secondAddress = geocodeAddressList.get(0);
        // Row 0's address becomes a PoiItem with an empty id, the district as title and the
        // formatted address as snippet, so confirm works without a tap.
        selectedPoiItem = new PoiItem("", secondAddress.getLatLonPoint(), secondAddress.getDistrict(), secondAddress.getFormatAddress());
        selectedLatLonPoint = geocodeAddressList.get(0).getLatLonPoint();

        itemBinder.clear();
        itemBinder.addItems(R.layout.location_item_map, geocodeAddressList).
                addOnBind(R.layout.location_item_map, new OnItemBindListener() {
                    @Override
                    public void onBindChildViewData(ItemViewHolder itemViewHolder, Object item, int viewType, List<Object> payloads) {
                        GeocodeAddress geocodeAddress = (GeocodeAddress) item;
                        itemViewHolder.setText(R.id.tvName, geocodeAddress.getDistrict());

                        ImageView ivSel = (ImageView) itemViewHolder.getChildView(R.id.ivSel);
                        if (selectedLatLonPoint == geocodeAddress.getLatLonPoint()) {
                            ivSel.setImageResource(ResourceIds.location_sel);
                        } else {
                            ivSel.setImageResource(ResourceIds.location_unsel);
                        }

                        itemViewHolder.setText(R.id.tvAddress, geocodeAddress.getFormatAddress());
                        itemViewHolder.getChildView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tapped geocode row returns a PoiItem titled with the formatted
                                // address and with an empty snippet, unlike the preselected first
                                // row.
                                selectedPoiItem = new PoiItem("", geocodeAddress.getLatLonPoint(), geocodeAddress.getFormatAddress(), "");
                                selectedLatLonPoint = geocodeAddress.getLatLonPoint();
                                adapter.notifyDataSetChanged();
                                moveCameraToSelected();
                                skipCameraSearch = true;
                            }
                        });
                    }
                });
        adapter.notifyDataSetChanged();
    }
}
