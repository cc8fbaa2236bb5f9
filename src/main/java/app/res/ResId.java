/*
 * Re-exports view ids from the wallet module's generated R.id as fields of a class in the app
 * package, one public static final int per id. Each field is named exactly like the R.id entry
 * whose value it copies. Code outside the wallet module reads these fields instead of that R
 * class; the class holds no state and cannot be instantiated.
 */
package app.res;

/**
 * 钱包模块的 view id。值取自生成的 R，都是编译期常量，可以写在 @BindView / @OnClick 里。
 */
public final class ResId {

    /**
     * From here down to vp_myWallet_list the fields are in ASCII order of their names, so
     * tv_payDownPayment_* comes before tv_paymentPwdSetting_* because 'D' sorts before 'm'; keep
     * that order when adding an id so duplicates stay easy to spot.
     */
    public static final int btn_verifyUserIdentity_next = com.eldetix.module_wallet.R.id.btn_verifyUserIdentity_next;
    /**
     * Each right-hand side names the same field in com.eldetix.module_wallet.R.id; if that id is
     * renamed or removed in the wallet layouts, this line stops compiling, which points to every
     * use of the old name.
     */
    public static final int cardView_myBankCard_addNew = com.eldetix.module_wallet.R.id.cardView_myBankCard_addNew;
    public static final int et_bindingBankCard_carNum = com.eldetix.module_wallet.R.id.et_bindingBankCard_carNum;
    public static final int et_walletRecharge_amount = com.eldetix.module_wallet.R.id.et_walletRecharge_amount;
    public static final int et_walletWithdrawal_amount = com.eldetix.module_wallet.R.id.et_walletWithdrawal_amount;
    public static final int iv_bindingBankCard_bankLogo = com.eldetix.module_wallet.R.id.iv_bindingBankCard_bankLogo;
    /**
     * Names share a screen segment after the first underscore, such as myWallet, bindingBankCard
     * or dialogSelectCard, so the ids for one screen can be found by that segment even though the
     * widget prefixes spread them apart.
     */
    public static final int iv_defaultTitle_exit = com.eldetix.module_wallet.R.id.iv_defaultTitle_exit;
    public static final int iv_itemSelectBankCard_selector = com.eldetix.module_wallet.R.id.iv_itemSelectBankCard_selector;
    public static final int iv_myWallet_exit = com.eldetix.module_wallet.R.id.iv_myWallet_exit;
    public static final int iv_myWallet_setting = com.eldetix.module_wallet.R.id.iv_myWallet_setting;
    public static final int layout_dialogSelectCard_addNew = com.eldetix.module_wallet.R.id.layout_dialogSelectCard_addNew;
    public static final int layout_myBankCardDetail_unbindBody = com.eldetix.module_wallet.R.id.layout_myBankCardDetail_unbindBody;
    public static final int layout_myBankCardDetail_verifyBody = com.eldetix.module_wallet.R.id.layout_myBankCardDetail_verifyBody;
    public static final int layout_myWallet_bankCard = com.eldetix.module_wallet.R.id.layout_myWallet_bankCard;
    public static final int layout_myWallet_recharge = com.eldetix.module_wallet.R.id.layout_myWallet_recharge;
    public static final int layout_myWallet_withdrawal = com.eldetix.module_wallet.R.id.layout_myWallet_withdrawal;
    public static final int layout_paymentPwdSetting_forget = com.eldetix.module_wallet.R.id.layout_paymentPwdSetting_forget;
    public static final int layout_paymentPwdSetting_setting = com.eldetix.module_wallet.R.id.layout_paymentPwdSetting_setting;
    public static final int layout_walletRecharge_selectBankCard = com.eldetix.module_wallet.R.id.layout_walletRecharge_selectBankCard;
    public static final int layout_walletWithdrawal_selectBankCard = com.eldetix.module_wallet.R.id.layout_walletWithdrawal_selectBankCard;
    /**
     * Prefixes such as pet, pvc, qbtn, qiv and stl are the R.id names themselves; renaming a field
     * here without renaming the R entry breaks the one-to-one naming.
     */
    public static final int pet_dialogPayInputPwd_pwd = com.eldetix.module_wallet.R.id.pet_dialogPayInputPwd_pwd;
    public static final int pvc_myBankCardDetail_verifyCode = com.eldetix.module_wallet.R.id.pvc_myBankCardDetail_verifyCode;
    public static final int pvc_setResetPwd_verifyCode = com.eldetix.module_wallet.R.id.pvc_setResetPwd_verifyCode;
    public static final int qbtn_myBankCardDetail_unbind = com.eldetix.module_wallet.R.id.qbtn_myBankCardDetail_unbind;
    public static final int qiv_itemSelectBankCard_logo = com.eldetix.module_wallet.R.id.qiv_itemSelectBankCard_logo;
    public static final int rv_dialogSelectCard_bankList = com.eldetix.module_wallet.R.id.rv_dialogSelectCard_bankList;
    public static final int rv_myBankCard_list = com.eldetix.module_wallet.R.id.rv_myBankCard_list;
    public static final int rv_payDownPayment_payList = com.eldetix.module_wallet.R.id.rv_payDownPayment_payList;
    public static final int stl_myWallet_tabLayout = com.eldetix.module_wallet.R.id.stl_myWallet_tabLayout;
    public static final int tv_bindingBankCard_bankName = com.eldetix.module_wallet.R.id.tv_bindingBankCard_bankName;
    public static final int tv_bindingBankCard_getVerifyCode = com.eldetix.module_wallet.R.id.tv_bindingBankCard_getVerifyCode;
    /**
     * tv_defaultTitle_title, iv_defaultTitle_exit and view_defaultTitle_statusBar share the
     * defaultTitle segment and are distinct from the myWallet title ids such as iv_myWallet_exit
     * and view_myWallet_statusBar.
     */
    public static final int tv_defaultTitle_title = com.eldetix.module_wallet.R.id.tv_defaultTitle_title;
    public static final int tv_dialogPayInputPwd_close = com.eldetix.module_wallet.R.id.tv_dialogPayInputPwd_close;
    public static final int tv_dialogPayInputPwd_payMoney = com.eldetix.module_wallet.R.id.tv_dialogPayInputPwd_payMoney;
    public static final int tv_dialogSelectCard_cancel = com.eldetix.module_wallet.R.id.tv_dialogSelectCard_cancel;
    public static final int tv_dialogSelectCard_confirm = com.eldetix.module_wallet.R.id.tv_dialogSelectCard_confirm;
    public static final int tv_itemBankCard_bankName = com.eldetix.module_wallet.R.id.tv_itemBankCard_bankName;
    public static final int tv_itemBankCard_cardNum = com.eldetix.module_wallet.R.id.tv_itemBankCard_cardNum;
    public static final int tv_itemBankCard_cardType = com.eldetix.module_wallet.R.id.tv_itemBankCard_cardType;
    public static final int tv_itemSelectBankCard_cardInfo = com.eldetix.module_wallet.R.id.tv_itemSelectBankCard_cardInfo;
    public static final int tv_myWallet_assets = com.eldetix.module_wallet.R.id.tv_myWallet_assets;
    public static final int tv_payDownPayment_confirmPay = com.eldetix.module_wallet.R.id.tv_payDownPayment_confirmPay;
    public static final int tv_payDownPayment_totalPay = com.eldetix.module_wallet.R.id.tv_payDownPayment_totalPay;
    public static final int tv_paymentPwdSetting_setting = com.eldetix.module_wallet.R.id.tv_paymentPwdSetting_setting;
    public static final int tv_setResetPwd_tip = com.eldetix.module_wallet.R.id.tv_setResetPwd_tip;
    public static final int tv_verifyUserIdentity_getCode = com.eldetix.module_wallet.R.id.tv_verifyUserIdentity_getCode;
    public static final int tv_walletRecharge_bankCardInfo = com.eldetix.module_wallet.R.id.tv_walletRecharge_bankCardInfo;
    public static final int tv_walletRecharge_getVerifyCode = com.eldetix.module_wallet.R.id.tv_walletRecharge_getVerifyCode;
    public static final int tv_walletRecharge_sendPhone = com.eldetix.module_wallet.R.id.tv_walletRecharge_sendPhone;
    public static final int tv_walletWithdrawal_bankCardInfo = com.eldetix.module_wallet.R.id.tv_walletWithdrawal_bankCardInfo;
    public static final int tv_walletWithdrawal_getVerifyCode = com.eldetix.module_wallet.R.id.tv_walletWithdrawal_getVerifyCode;
    public static final int tv_walletWithdrawal_sendPhone = com.eldetix.module_wallet.R.id.tv_walletWithdrawal_sendPhone;
    public static final int view_defaultTitle_statusBar = com.eldetix.module_wallet.R.id.view_defaultTitle_statusBar;
    public static final int view_myWallet_statusBar = com.eldetix.module_wallet.R.id.view_myWallet_statusBar;
    public static final int vp_myWallet_list = com.eldetix.module_wallet.R.id.vp_myWallet_list;
    /**
     * Appended after the sorted block instead of being placed among the rv_ entries; ResLayout
     * likewise lists its flow-details fragment and item layouts at the end.
     */
    public static final int rv_myWalletFlowDetails_list = com.eldetix.module_wallet.R.id.rv_myWalletFlowDetails_list;

    /**
     * Private so that the class serves only as a holder for these constants.
     */
    private ResId() {
    }
}
