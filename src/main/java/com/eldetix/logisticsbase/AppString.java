/*
 * Copies the R.string ids for the load-more footer texts into one class that cannot be
 * instantiated.
 */
package com.eldetix.logisticsbase;

/**
 * 字符串 id：与 R.string 同值的编译期常量。
 */
public final class AppString {

    /**
     * One string id per footer state: pulling, release, loading, finish, failed and nothing, read
     * under the same names as R.string.
     */
    public static final int srl_footer_pulling = com.eldetix.logisticsbase.R.string.srl_footer_pulling;
    public static final int srl_footer_release = com.eldetix.logisticsbase.R.string.srl_footer_release;
    public static final int srl_footer_loading = com.eldetix.logisticsbase.R.string.srl_footer_loading;
    public static final int srl_footer_finish = com.eldetix.logisticsbase.R.string.srl_footer_finish;
    public static final int srl_footer_failed = com.eldetix.logisticsbase.R.string.srl_footer_failed;
    public static final int srl_footer_nothing = com.eldetix.logisticsbase.R.string.srl_footer_nothing;

    private AppString() {
    }
}
