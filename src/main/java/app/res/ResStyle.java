/*
 * Re-exports the wallet module's CustomDialog style id under the app package.
 */
package app.res;

/**
 * 钱包模块的样式 id（编译期常量）
 */
public final class ResStyle {

    public static final int CustomDialog = com.eldetix.module_wallet.R.style.CustomDialog;

    private ResStyle() {
    }
}
