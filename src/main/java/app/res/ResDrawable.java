/*
 * Re-exports one drawable id from the wallet module's generated R.drawable under the app package.
 */
package app.res;

/**
 * 钱包模块的图片 id（编译期常量）
 */
public final class ResDrawable {

    public static final int wallet_edit_pwd_num_bg_red = com.eldetix.module_wallet.R.drawable.wallet_edit_pwd_num_bg_red;

    private ResDrawable() {
    }
}
