/*
 * Re-exports string resource ids from the wallet module's generated R.string under the app
 * package, one int field per string, each named like the R.string entry it copies, so app-package
 * code can look up wallet texts without importing that R class.
 */
package app.res;

/**
 * 钱包模块的字符串 id（编译期常量）
 */
public final class ResString {

    /**
     * All entries are in alphabetical order; bank_card_pay and wx_pay each come with a _sub entry,
     * which gives every payment option a title and a second text.
     */
    public static final int wallet_bank_card_pay = com.eldetix.module_wallet.R.string.wallet_bank_card_pay;
    public static final int wallet_bank_card_pay_sub = com.eldetix.module_wallet.R.string.wallet_bank_card_pay_sub;
    public static final int wallet_binding_bank_card = com.eldetix.module_wallet.R.string.wallet_binding_bank_card;
    /**
     * confirm, modify, reset and set each have a base string and a _tip_value partner; adding
     * another password mode means adding both.
     */
    public static final int wallet_confirm_pwd = com.eldetix.module_wallet.R.string.wallet_confirm_pwd;
    public static final int wallet_confirm_pwd_tip_value = com.eldetix.module_wallet.R.string.wallet_confirm_pwd_tip_value;
    public static final int wallet_dialog_payment_amount = com.eldetix.module_wallet.R.string.wallet_dialog_payment_amount;
    public static final int wallet_expenditure_detail = com.eldetix.module_wallet.R.string.wallet_expenditure_detail;
    public static final int wallet_income_detail = com.eldetix.module_wallet.R.string.wallet_income_detail;
    public static final int wallet_input_recharge_amount_hint = com.eldetix.module_wallet.R.string.wallet_input_recharge_amount_hint;
    public static final int wallet_input_withdrawal_amount_hint = com.eldetix.module_wallet.R.string.wallet_input_withdrawal_amount_hint;
    public static final int wallet_modify_pwd = com.eldetix.module_wallet.R.string.wallet_modify_pwd;
    public static final int wallet_modify_pwd_tip_value = com.eldetix.module_wallet.R.string.wallet_modify_pwd_tip_value;
    public static final int wallet_my_bank_card = com.eldetix.module_wallet.R.string.wallet_my_bank_card;
    public static final int wallet_pay_down_payment = com.eldetix.module_wallet.R.string.wallet_pay_down_payment;
    public static final int wallet_payment_pwd_setting = com.eldetix.module_wallet.R.string.wallet_payment_pwd_setting;
    public static final int wallet_recharge = com.eldetix.module_wallet.R.string.wallet_recharge;
    public static final int wallet_regist_send_check_code = com.eldetix.module_wallet.R.string.wallet_regist_send_check_code;
    public static final int wallet_reset_pwd = com.eldetix.module_wallet.R.string.wallet_reset_pwd;
    public static final int wallet_reset_pwd_tip_value = com.eldetix.module_wallet.R.string.wallet_reset_pwd_tip_value;
    public static final int wallet_set_pwd = com.eldetix.module_wallet.R.string.wallet_set_pwd;
    public static final int wallet_set_pwd_tip_value = com.eldetix.module_wallet.R.string.wallet_set_pwd_tip_value;
    /**
     * Only the resource id is stored here; whether the text takes format arguments, such as a
     * countdown number, is decided in the wallet module's strings, so check them before calling
     * getString with arguments.
     */
    public static final int wallet_sms_count_down = com.eldetix.module_wallet.R.string.wallet_sms_count_down;
    /**
     * Toast ids come in error and success pairs for modify, reset and set; select_bank_card has no
     * pair.
     */
    public static final int wallet_toast_modify_pwd_error = com.eldetix.module_wallet.R.string.wallet_toast_modify_pwd_error;
    public static final int wallet_toast_modify_pwd_success = com.eldetix.module_wallet.R.string.wallet_toast_modify_pwd_success;
    public static final int wallet_toast_reset_pwd_error = com.eldetix.module_wallet.R.string.wallet_toast_reset_pwd_error;
    public static final int wallet_toast_reset_pwd_success = com.eldetix.module_wallet.R.string.wallet_toast_reset_pwd_success;
    public static final int wallet_toast_select_bank_card = com.eldetix.module_wallet.R.string.wallet_toast_select_bank_card;
    public static final int wallet_toast_set_pwd_error = com.eldetix.module_wallet.R.string.wallet_toast_set_pwd_error;
    public static final int wallet_toast_set_pwd_success = com.eldetix.module_wallet.R.string.wallet_toast_set_pwd_success;
    public static final int wallet_total_payment = com.eldetix.module_wallet.R.string.wallet_total_payment;
    /**
     * Both has_sent and send variants exist for the verify-code text, and the names differ only by
     * has_, so pick by name carefully.
     */
    public static final int wallet_verify_code_has_sent_phone_num = com.eldetix.module_wallet.R.string.wallet_verify_code_has_sent_phone_num;
    public static final int wallet_verify_code_send_phone_num = com.eldetix.module_wallet.R.string.wallet_verify_code_send_phone_num;
    public static final int wallet_verify_user_identity = com.eldetix.module_wallet.R.string.wallet_verify_user_identity;
    /**
     * wallet_recharge and wallet_withdrawal match the wallet_activity_wallet_recharge and
     * wallet_activity_wallet_withdrawal layouts in ResLayout by name only.
     */
    public static final int wallet_withdrawal = com.eldetix.module_wallet.R.string.wallet_withdrawal;
    public static final int wallet_wx_pay = com.eldetix.module_wallet.R.string.wallet_wx_pay;
    public static final int wallet_wx_pay_sub = com.eldetix.module_wallet.R.string.wallet_wx_pay_sub;

    /**
     * Private constructor, as in the other Res* holders.
     */
    private ResString() {
    }
}
