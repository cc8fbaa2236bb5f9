/*
 * Lets a driver create or edit a saved route made of loading cities, unloading cities, vehicle
 * types and truck lengths. When a route bean is injected, initData splits its comma-joined codes
 * and names into the city lists and keeps the type and length codes, which later preselect tags
 * once the presenter answers through dirctByTypes. City picking is started by EventBus message
 * types 8199 and 8200; each opens the picker, after a presenter load if the cache is empty, and
 * appends the chosen city to the start or end lists. Confirm rebuilds every comma-joined field and
 * calls add or update on the presenter. Each success callback posts an event carrying isExpand and
 * closes the screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.mvp.presenter.AddPathPresenter;
import com.eldetix.greatblessdriver.view.PathView;
import com.eldetix.greatblessdriver.helper.AppUtils;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.ui.adapter.CitySelectAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.paramvo.CommonPathParamVo;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.LoginVo;
import com.eldetix.network.vo.RoutePathVo;
import com.valsavan.base.systembar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/driver/addPathActivity")
public class AddPathActivity extends MBaseActivity<AddPathPresenter> implements CitySelectAdapter.CitySelectListener, PathView {

    @BindView(R.id.rcViewStart)
    RecyclerView rcViewStart;
    @BindView(R.id.rcViewEnd)
    RecyclerView rcViewEnd;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Both adapters share this activity as listener; the type passed at construction (1 for start,
     * 2 for end) is what operateCity receives to tell the lists apart.
     */
    private CitySelectAdapter startCityAdapter;
    private CitySelectAdapter endCityAdapter;
    /**
     * The name and code lists are parallel: index i in startCityNames and startCityCodes, or in
     * the two end lists, describes the same city, so every add and remove below touches both lists
     * together.
     */
    private ArrayList<String> startCityNames = new ArrayList<>();
    private ArrayList<String> endCityNames = new ArrayList<>();
    private ArrayList<String> startCityCodes = new ArrayList<>();
    private ArrayList<String> endCityCodes = new ArrayList<>();

    /**
     * A non-null bean means edit mode; it sets the title, pre-fills the fields and makes confirm
     * call update with its id instead of add.
     */
    @Autowired(name = "bean")
    RoutePathVo.RecordsBean routePathBean;

    @BindView(R.id.tagCarLength)
    TagFlowLayout tagCarLength;
    @BindView(R.id.tagCarType)
    TagFlowLayout tagCarType;
    private TagAdapter<DirctByTypeVo> carLengthAdapter, carTypeAdapter;

    /**
     * Positions reported by the TagFlowLayouts index into these lists; each list is replaced when
     * its dictionary arrives in dirctByTypes.
     */
    List<DirctByTypeVo> carLengthList = new ArrayList<>();
    List<DirctByTypeVo> carTypeList = new ArrayList<>();
    /**
     * One picker instance is reused; showCityPicker calls init on it again before every display.
     */
    CityPickerView cityPicker = new CityPickerView();
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_path;
    }
    @Autowired(name = "position")
    int position;

    /**
     * Passed back unchanged as the payload of the 8201 and 8208 result events.
     */
    @Autowired(name = "isExpand") boolean isExpand;

    /**
     * Parsed from the JSON stored under "loginVo"; confirm reads the driver id from it.
     */
    private LoginVo loginInfo;
    @Override
    protected void initData(Bundle savedInstanceState) {
        loginInfo = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);
         // Copies the route's stored codes and names into fields so the tag adapters can preselect
         // them and confirm can resend them if untouched.
         if(routePathBean!=null){
             carModelCode=routePathBean.getCarModelCode();
             carModelName=routePathBean.getCarModelName();
             truckLengthCode=routePathBean.getTruckLengthCode();
             truckLengthName=routePathBean.getTruckLengthName();

             routeStartCode=routePathBean.getRouteStartCode();
             routeStartName=routePathBean.getRouteStartName();
             routeEndCode=routePathBean.getRouteEndCode();

             routeEndName=routePathBean.getRouteEndName();
             // Codes and names are split separately, so "A,B" gives two entries in each list; the
             // parallel-index rule holds only when both strings have the same count of parts.
             if(!TextUtils.isEmpty(routeStartCode)){
                 String []chargeArr=routeStartCode.split(",");
                 for(int i=0;i<chargeArr.length;i++){
                     startCityCodes.add(chargeArr[i]);
                 }
             }

             if(!TextUtils.isEmpty(routeStartName)){
                 String []chargeNames=routeStartName.split(",");
                 for(int i=0;i<chargeNames.length;i++){
                     startCityNames.add(chargeNames[i]);
                 }
             }

             if(!TextUtils.isEmpty(routeEndCode)){
                 String []unloadndArr=routeEndCode.split(",");
                 for(int i=0;i<unloadndArr.length;i++){
                     endCityCodes.add(unloadndArr[i]);
                 }
             }

             if(!TextUtils.isEmpty(routeEndName)){
                 String []unloadndArr=routeEndName.split(",");
                 for(int i=0;i<unloadndArr.length;i++){
                     endCityNames.add(unloadndArr[i]);
                 }
             }


         }
    }

    /**
     * Empty defaults let the isEmpty checks skip preselection when nothing is stored, and let
     * confirm append to a clean string.
     */
    private String carModelCode="",carModelName="",truckLengthCode="",truckLengthName="",
        routeStartCode="",routeEndCode="",routeStartName="",routeEndName="";
    @Override
    public void initPresenter() {
        mPresenter = new AddPathPresenter();
        // The presenter must exist and be attached here because initView sends requests through it
        // straight away.
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity,true);
        if(routePathBean!=null)
            setTitle("修改常用路线");
        else
            setTitle("添加常用路线");
        // Registration lets onEventMainThread receive the picker requests; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Two independent requests; each reply comes back through dirctByTypes tagged with the
        // same dictType string, in whichever order the network returns them.
        mPresenter.getDirctByType("car_length");
        mPresenter.getDirctByType("vehicle_type");
        initRecyclerViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /*****************
     *
     * 接收到分发到事件
     *
     * @param event
     *            事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    // 在ui线程执行
    public void onEventMainThread(BaseEvent event) {
        // Only MessageEvent instances are handled, and only types 8199 and 8200; any other type is
        // ignored.
        if (event instanceof MessageEvent) {
            int type = ((MessageEvent) event).getMessageType();
            switch (type) {
                case
                        8199://起点
                    if (AppDataCache.getInstance().getCityList() != null) {
                        CityParseHelper.getInstance().initData(AppDataCache.getInstance().getCityList());
                        showCityPicker(1);
                    } else {
                        mPresenter.getCityDatas(1);
                    }
                    break;
                case 8200://目的地
                    if (AppDataCache.getInstance().getCityList() != null) {
                        CityParseHelper.getInstance().initData(AppDataCache.getInstance().getCityList());
                        showCityPicker(2);
                    } else {
                        mPresenter.getCityDatas(2);
                    }

                    break;
            }
        }
    }

    /**
     * 初始化RecyclerViews
     */
    private void initRecyclerViews() {
        // Each RecyclerView gets its own three-column GridLayoutManager, since one manager cannot
        // be attached to two RecyclerViews.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcViewStart.setLayoutManager(layoutManager);
        rcViewStart.setHasFixedSize(true);
        rcViewStart.setNestedScrollingEnabled(false);
        // The adapter is given the activity's own list; after any change setData is called to
        // refresh what it shows.
        startCityAdapter = new CitySelectAdapter(this, startCityNames, 1);
        rcViewStart.setAdapter(startCityAdapter);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        rcViewEnd.setLayoutManager(layoutManager1);
        rcViewEnd.setHasFixedSize(true);
        rcViewEnd.setNestedScrollingEnabled(false);
        endCityAdapter = new CitySelectAdapter(this, endCityNames, 2);
        rcViewEnd.setAdapter(endCityAdapter);

        startCityAdapter.setListener(this);
        endCityAdapter.setListener(this);

    }

    /**
     * Has no body; in this class the picker is opened from onEventMainThread.
     */
    @Override
    public void selectCity(int type) {
    }

    @Override
    public void operateCity(int position, int type) {
        // The same index is removed from the name list and the code list so the two stay aligned.
        if (type == 1) {
            startCityNames.remove(position);
            startCityCodes.remove(position);
            startCityAdapter.setData(startCityNames);
        } else {
            endCityNames.remove(position);
            endCityCodes.remove(position);
            endCityAdapter.setData(endCityNames);
        }
    }

    @OnClick({R.id.btnConfirm, R.id.imgbtnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.btnConfirm:
                // Reset first so a second confirm click does not append to the strings built by an
                // earlier click.
                carModelCode="";
                carModelName="";
                truckLengthName="";
                truckLengthCode="";
                // getSelectedList yields positions into carTypeList; selecting the items with
                // values A and C builds "A,C," and the trailing comma is cut below, giving "A,C".
                for (Integer value : tagCarType.getSelectedList()) {
                    carModelCode+=carTypeList.get(value).getDictValue()+",";
                    carModelName+= carTypeList.get(value).getDictLabel()+",";

                }
                if(!TextUtils.isEmpty(carModelName)&&carModelName.endsWith(",")){
                    carModelName=carModelName.substring(0,carModelName.length()-1);
                }
                if(!TextUtils.isEmpty(carModelCode)&&carModelCode.endsWith(",")){
                    carModelCode=carModelCode.substring(0,carModelCode.length()-1);
                }
                for (Integer value : tagCarLength.getSelectedList()) {
                    truckLengthName+=carLengthList.get(value).getDictLabel()+",";
                    truckLengthCode+=carLengthList.get(value).getDictValue()+",";
                }
                if(!TextUtils.isEmpty(truckLengthName)&&truckLengthName.endsWith(",")){
                    truckLengthName=truckLengthName.substring(0,truckLengthName.length()-1);
                }
                if(!TextUtils.isEmpty(truckLengthCode)&&truckLengthCode.endsWith(",")){
                    truckLengthCode=truckLengthCode.substring(0,truckLengthCode.length()-1);
                }

                // Joining an empty list gives an empty string, so a side with no cities would be
                // sent as an empty string.
                routeStartCode= TextUtils.join(",",startCityCodes);
                routeStartName= TextUtils.join(",",startCityNames);
                routeEndCode= TextUtils.join(",",endCityCodes);
                routeEndName= TextUtils.join(",",endCityNames);

                // Validation runs after the strings are built; it returns with a toast and sends
                // no request.
                if (startCityNames.size() == 0) {
                    showToast("请选择装货地");
                    return;
                }
                if (endCityNames.size() == 0) {
                    showToast("请选择卸货地");
                    return;
                }

                CommonPathParamVo commonPathParamVo = new CommonPathParamVo();
                // The driver id is set only when the stored login has a driver object.
                if(loginInfo.getDriver()!=null)
                    commonPathParamVo.setDriverId(loginInfo.getDriver().getDriverId());
                commonPathParamVo.setCarModelCode(carModelCode);
                commonPathParamVo.setCarModelName(carModelName);
                commonPathParamVo.setTruckLengthCode(truckLengthCode);
                commonPathParamVo.setTruckLengthName(truckLengthName);

                commonPathParamVo.setRouteStartCode(routeStartCode);
                commonPathParamVo.setRouteStartName(routeStartName);
                commonPathParamVo.setRouteEndCode(routeEndCode);
                commonPathParamVo.setRouteEndName(routeEndName);
                commonPathParamVo.setRouteType(2);
                // The bean's id is what tells the server which route to update.
                if (routePathBean!= null) {
                    commonPathParamVo.setId(routePathBean.getId());
                    mPresenter.updateRoutePath(commonPathParamVo);
                } else {
                    mPresenter.addRoutePath(commonPathParamVo);
                }
                break;
        }
    }

    @Override
    public void addPath() {
        // The posted event carries type 8201 and isExpand; the screen closes only after the
        // presenter reports success.
        EventBus.getDefault().post(new MessageEvent<Boolean>(8201,isExpand));
        finish();

    }

    @Override
    public void updatePath() {
        EventBus.getDefault().post(new MessageEvent<Boolean>(8208,isExpand));
        finish();

    }

    @Override
    public void getCityDataSuccess(int type) {
        showCityPicker(type);
    }

    private void showCityPicker(int type) {
        // Re-initialised with this activity on every call before the picker is configured for the
        // given type.
        cityPicker.init(this);
        AppUtils.initCityPicker(type, cityPicker, new AppUtils.CityPickCallback() {
            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district, int type) {
                // Only the city level of the pick is kept; province and district are ignored. A
                // city whose code is already present is skipped, so picking code X twice adds it
                // once.
                if (type == 1) {
                    if (startCityCodes.size() != 0){
                        if(!startCityCodes.contains(city.getCode())){
                            startCityCodes.add(city.getCode());
                            startCityNames.add(city.getName());
                        }
                    }else{
                        startCityCodes.add(city.getCode());
                        startCityNames.add(city.getName());
                    }
                    startCityAdapter.setData(startCityNames);
                } else {
                    if (endCityCodes.size() != 0){
                        if(!endCityCodes.contains(city.getCode())){
                            endCityCodes.add(city.getCode());
                            endCityNames.add(city.getName());
                        }
                    }else{
                        endCityCodes.add(city.getCode());
                        endCityNames.add(city.getName());
                    }
                    endCityAdapter.setData(endCityNames);
                }
            }
        });
    }

    @Override
    public void dirctByTypes(List<DirctByTypeVo> dirctByTypeList,String dictType) {
        // Two independent if checks route the list by its dictType; an unknown type changes
        // nothing.
        if("car_length".equals(dictType)){
            carLengthList=dirctByTypeList;
            setTagAdapterLength();
        }
        if("vehicle_type".equals(dictType)){
            carTypeList=dirctByTypeList;
            setTagAdapterType();
        }

    }
    public void setTagAdapterLength(){
        carLengthAdapter = new TagAdapter<DirctByTypeVo>(carLengthList) {
            @Override
            public void onSelected(int position, View view) {
                // Selection only restyles the tag; the chosen positions are read later from the
                // layout on confirm.
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setBackgroundResource(R.drawable.shape_tag_select);
                tvTag.setTextColor(activity.getResources().getColor(R.color.white));
            }

            @Override
            public void unSelected(int position, View view) {
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setBackgroundResource(R.drawable.shape_tag_unselect);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_343434));
            }

            @Override
            public View getView(FlowLayout parent, int position, DirctByTypeVo o) {
                // Inflated with no parent, so each tag is a standalone view added by the flow
                // layout.
                TextView tvTag = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tag,
                        null);
                tvTag.setText(o.getDictLabel());
                return tvTag;
            }
        };

        // Preselection matches stored codes against dictionary values: with truckLengthCode "B,C"
        // and list values [A,B,C] the set becomes {1,2}. It is applied before setAdapter, so the
        // first render already shows those tags as selected.
        if (!TextUtils.isEmpty(truckLengthCode)) {
            Set<Integer> defaultSet = new HashSet<>();
            String[] carLengthInts = truckLengthCode.split(",");
            for (int i = 0; i < carLengthList.size(); i++) {
                for(int j=0;j<carLengthInts.length;j++){
                    if (carLengthList.get(i).getDictValue().equals(carLengthInts[j])) {
                        defaultSet.add(i);
                    }
                }
            }
            if (defaultSet.size() > 0) {
                carLengthAdapter.setSelectedList(defaultSet);
            }
        }
        tagCarLength.setAdapter(carLengthAdapter);
    }

    public void setTagAdapterType(){

        carTypeAdapter = new TagAdapter<DirctByTypeVo>(carTypeList) {
            @Override
            public void onSelected(int position, View view) {
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setBackgroundResource(R.drawable.shape_tag_select);
                tvTag.setTextColor(activity.getResources().getColor(R.color.white));

            }

            @Override
            public void unSelected(int position, View view) {
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setBackgroundResource(R.drawable.shape_tag_unselect);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_343434));
            }

            @Override
            public View getView(FlowLayout parent, int position, DirctByTypeVo o) {
                TextView tvTag = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tag,
                        null);
                tvTag.setText(o.getDictLabel());
                return tvTag;
            }
        };

        // Same matching as for truck lengths, here between carModelCode and the vehicle-type
        // dictionary; codes with no matching dictionary value are simply not selected.
        if (!TextUtils.isEmpty(carModelCode)) {

            Set<Integer> defaultSet = new HashSet<>();
            String[] chargeInts = carModelCode.split(",");
            for (int i = 0; i < carTypeList.size(); i++) {
                for(int j=0;j<chargeInts.length;j++){
                    if (chargeInts[j].equals(carTypeList.get(i).getDictValue())) {
                        defaultSet.add(i);
                    }
                }

            }
            if (defaultSet.size() > 0) {
                carTypeAdapter.setSelectedList(defaultSet);
            }
        }
        // Attaching the adapter renders the tags; until this runs the layout shows no vehicle
        // types.
        tagCarType.setAdapter(carTypeAdapter);
    }

}
