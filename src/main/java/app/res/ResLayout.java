/*
 * Re-exports layout ids from the wallet module's generated R.layout under the app package, one
 * field per layout, each named like the R.layout entry it copies; the class only holds constants.
 */
package app.res;

/**
 * 钱包模块的布局 id（编译期常量）
 */
public final class ResLayout {

    /**
     * Names start with wallet_ and then the kind of layout (activity, dialog, item, fragment); up
     * to wallet_my_bank_card_add_new the fields are in alphabetical order.
     */
    public static final int wallet_activity_binding_bank_card = com.eldetix.module_wallet.R.layout.wallet_activity_binding_bank_card;
    public static final int wallet_activity_my_bank_card = com.eldetix.module_wallet.R.layout.wallet_activity_my_bank_card;
    public static final int wallet_activity_my_bank_card_detail = com.eldetix.module_wallet.R.layout.wallet_activity_my_bank_card_detail;
    public static final int wallet_activity_my_wallet = com.eldetix.module_wallet.R.layout.wallet_activity_my_wallet;
    public static final int wallet_activity_pay_down_payment = com.eldetix.module_wallet.R.layout.wallet_activity_pay_down_payment;
    public static final int wallet_activity_payment_pwd_setting = com.eldetix.module_wallet.R.layout.wallet_activity_payment_pwd_setting;
    public static final int wallet_activity_set_reset_confirm_pwd = com.eldetix.module_wallet.R.layout.wallet_activity_set_reset_confirm_pwd;
    public static final int wallet_activity_verify_user_identity = com.eldetix.module_wallet.R.layout.wallet_activity_verify_user_identity;
    public static final int wallet_activity_wallet_recharge = com.eldetix.module_wallet.R.layout.wallet_activity_wallet_recharge;
    public static final int wallet_activity_wallet_withdrawal = com.eldetix.module_wallet.R.layout.wallet_activity_wallet_withdrawal;
    public static final int wallet_dialog_pay_input_pwd = com.eldetix.module_wallet.R.layout.wallet_dialog_pay_input_pwd;
    public static final int wallet_dialog_select_bank_card = com.eldetix.module_wallet.R.layout.wallet_dialog_select_bank_card;
    public static final int wallet_item_my_bank_card = com.eldetix.module_wallet.R.layout.wallet_item_my_bank_card;
    public static final int wallet_item_payment_method = com.eldetix.module_wallet.R.layout.wallet_item_payment_method;
    public static final int wallet_item_payment_select_bank_card = com.eldetix.module_wallet.R.layout.wallet_item_payment_select_bank_card;
    /**
     * wallet_my_bank_card_add_new is the one name here without an activity, dialog, item or
     * fragment part.
     */
    public static final int wallet_my_bank_card_add_new = com.eldetix.module_wallet.R.layout.wallet_my_bank_card_add_new;
    /**
     * These two come after the sorted block; their view id, rv_myWalletFlowDetails_list, sits at
     * the end of ResId in the same way.
     */
    public static final int wallet_fragment_my_wallet_flow_details = com.eldetix.module_wallet.R.layout.wallet_fragment_my_wallet_flow_details;
    public static final int wallet_item_my_wallet_flow_details = com.eldetix.module_wallet.R.layout.wallet_item_my_wallet_flow_details;

    /**
     * Private constructor, because nothing here is meant to be instantiated.
     */
    private ResLayout() {
    }
}
