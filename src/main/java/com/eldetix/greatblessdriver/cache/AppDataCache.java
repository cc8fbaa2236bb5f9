/*
 * Holds process-wide data in memory: the login result, the city list, dictionary lists such as car
 * lengths and types, and whether the OCR token has been obtained. The holder class creates the
 * single instance on the first getInstance call. Lists are stored and returned by reference. Each
 * field stays null, and the flag false, until its setter runs.
 */
package com.eldetix.greatblessdriver.cache;

import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.LoginVo;

import java.util.List;

public class AppDataCache {
    private static class SingletonHolder {
        private static AppDataCache INSTANCE = new AppDataCache();
    }

    public static AppDataCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Set true from App's OCR token success callback.
     */
    private boolean hasGotOcrToken = false;
    private LoginVo loginVo;
    private List<CityInfoBeanVo> cityList;
    private List<DirctByTypeVo> carLengths, carTypes, packageTypes, handleModels, goodsNames;

    /**
     * getCarLength and getCarLengths read the same field, and their setters write it, so a value
     * set under either name is seen under the other.
     */
    public List<DirctByTypeVo> getCarLength() {
        return carLengths;
    }

    public List<DirctByTypeVo> getCarLengths() {
        return carLengths;
    }

    public List<DirctByTypeVo> getCarTypes() {
        return carTypes;
    }

    public List<CityInfoBeanVo> getCityList() {
        return cityList;
    }

    public List<DirctByTypeVo> getGoodsNames() {
        return goodsNames;
    }

    public List<DirctByTypeVo> getHandleModles() {
        return handleModels;
    }

    public LoginVo getLoginVo() {
        return loginVo;
    }

    public List<DirctByTypeVo> getPackageTypes() {
        return packageTypes;
    }

    public boolean isHasGotOcrToken() {
        return hasGotOcrToken;
    }

    public void setCarLength(List<DirctByTypeVo> carLengths) {
        this.carLengths = carLengths;
    }

    public void setCarLengths(List<DirctByTypeVo> carLengths) {
        this.carLengths = carLengths;
    }

    public void setCarTypes(List<DirctByTypeVo> carTypes) {
        this.carTypes = carTypes;
    }

    public void setCityList(List<CityInfoBeanVo> cityList) {
        this.cityList = cityList;
    }

    public void setGoodsNames(List<DirctByTypeVo> goodsNames) {
        this.goodsNames = goodsNames;
    }

    public void setHandleModles(List<DirctByTypeVo> handleModles) {
        this.handleModels = handleModles;
    }

    public void setHasGotOcrToken(boolean hasGotOcrToken) {
        this.hasGotOcrToken = hasGotOcrToken;
    }

    public void setLoginVo(LoginVo loginVo) {
        this.loginVo = loginVo;
    }

    public void setPackageTypes(List<DirctByTypeVo> packageTypes) {
        this.packageTypes = packageTypes;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private AppDataCache() {
    }

}
