/*
 * Gson reads only words_result and its 证号 entry from a licence OCR reply; all other keys are
 * ignored.
 */
package com.baidu.bean;

/**
 * 驾驶证识别结果（Gson 解析）
 */
public class DriverBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        /**
         * Gson matches JSON keys to field names, so this name must equal the key in the reply.
         */
        private WordsBean 证号;

        public WordsBean get证号() {
            return 证号;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
