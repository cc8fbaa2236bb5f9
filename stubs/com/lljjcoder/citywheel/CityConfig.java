// Stand-in for the city picker (com.lljjcoder, a fork typed on the app's CityInfoBeanVo): picker settings.
// The stand-in picker is a list dialog, so only the title, cancel text, levels and preset names are used;
// the wheel look (sizes, colors, cyclic, shadows, lines) has nothing to apply to.
package com.lljjcoder.citywheel;

public class CityConfig {

    /** How deep the picker goes. */
    public enum WheelType {
        PRO_CITY,
        PRO_CITY_DIS
    }

    final String title;
    final String cancelText;
    final WheelType wheelType;
    final String province;
    final String city;
    final String district;

    private CityConfig(Builder b) {
        title = b.title;
        cancelText = b.cancelText;
        wheelType = b.wheelType;
        province = b.province;
        city = b.city;
        district = b.district;
    }

    public String getTitle() {
        return title;
    }

    public String getCancelText() {
        return cancelText;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public static class Builder {
        private String title = "";
        private String cancelText = "取消";
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String province;
        private String city;
        private String district;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * This and the other look setters here return the builder without storing anything, unlike
         * the library's builder, which keeps them for its wheels.
         */
        public Builder titleTextSize(int size) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        /**
         * The confirm text is dropped here, so the picker has no confirm label to change.
         */
        public Builder confirmText(String text) {
            return this;
        }

        public Builder confirmTextSize(int size) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder cancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        public Builder showBackground(boolean show) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String name) {
            this.province = name;
            return this;
        }

        public Builder city(String name) {
            this.city = name;
            return this;
        }

        public Builder district(String name) {
            this.district = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder drawShadows(boolean draw) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
