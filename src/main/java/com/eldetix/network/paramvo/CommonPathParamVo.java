/*
 * Holds one frequently used route as codes paired with display names for the start, the end, the
 * truck length and the vehicle type, plus the owning driver and the route id. Every field is set
 * on its own with no checks, so a code and its name can disagree.
 */
package com.eldetix.network.paramvo;

/**
 * 新增/修改常用线路参数
 */
public class CommonPathParamVo {

    /* 线路 id，修改时才有 */
    private String id;
    /**
     * The driver who owns the route, stored as text.
     */
    private String driverId;
    /* 线路类型，司机端固定 2 */
    private int routeType;
    /* 装货地 code，多个用逗号拼接 */
    private String routeStartCode;
    /**
     * Display text stored beside routeStartCode. When several codes are joined with commas, this
     * string is kept as given and is neither split nor checked against them.
     */
    private String routeStartName;
    /* 卸货地 code，多个用逗号拼接 */
    private String routeEndCode;
    private String routeEndName;
    /**
     * The code and name pairs for truck length and vehicle type follow the same pattern as the
     * route ends.
     */
    private String truckLengthCode;
    private String truckLengthName;
    private String carModelCode;
    private String carModelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getRouteType() {
        return routeType;
    }

    /**
     * No default is set here, so an object built without this call carries 0, not the value noted
     * on the field.
     */
    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getRouteStartCode() {
        return routeStartCode;
    }

    public void setRouteStartCode(String routeStartCode) {
        this.routeStartCode = routeStartCode;
    }

    public String getRouteStartName() {
        return routeStartName;
    }

    public void setRouteStartName(String routeStartName) {
        this.routeStartName = routeStartName;
    }

    public String getRouteEndCode() {
        return routeEndCode;
    }

    public void setRouteEndCode(String routeEndCode) {
        this.routeEndCode = routeEndCode;
    }

    public String getRouteEndName() {
        return routeEndName;
    }

    public void setRouteEndName(String routeEndName) {
        this.routeEndName = routeEndName;
    }

    public String getTruckLengthCode() {
        return truckLengthCode;
    }

    public void setTruckLengthCode(String truckLengthCode) {
        this.truckLengthCode = truckLengthCode;
    }

    public String getTruckLengthName() {
        return truckLengthName;
    }

    public void setTruckLengthName(String truckLengthName) {
        this.truckLengthName = truckLengthName;
    }

    public String getCarModelCode() {
        return carModelCode;
    }

    public void setCarModelCode(String carModelCode) {
        this.carModelCode = carModelCode;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }
}
