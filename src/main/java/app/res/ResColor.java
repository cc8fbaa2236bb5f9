/*
 * Re-exports two color ids from the wallet module's generated R.color, each field named like the
 * entry it copies.
 */
package app.res;

/**
 * 钱包模块的颜色 id（编译期常量）
 */
public final class ResColor {

    public static final int black = com.eldetix.module_wallet.R.color.black;
    public static final int wallet_pwd_line_default = com.eldetix.module_wallet.R.color.wallet_pwd_line_default;

    private ResColor() {
    }
}
