/*
 * Gson target that keeps only the 车辆识别代号 entry of words_result; the entry type is
 * DriverBean.WordsBean, which holds its text in words.
 */
package com.baidu.bean;

/**
 * 行驶证识别结果（Gson 解析）
 */
public class VehicleBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private DriverBean.WordsBean 车辆识别代号;

        public DriverBean.WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }
    }
}
