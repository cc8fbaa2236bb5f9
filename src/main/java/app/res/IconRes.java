/*
 * Names a set of int identifiers as public static final fields, all distinct and all sharing the
 * upper half 0x7f0f. Most are inline compile-time constants, while four are blank finals set by
 * the static initializer when the class is first initialized.
 */
package app.res;

public final class IconRes {

  public static final int common_base_close = 0x7f0f000d;
  public static final int common_base_close_down = 0x7f0f000e;
  public static final int common_base_progress_dialog = 0x7f0f000f;
  public static final int common_base_sousuo_icon = 0x7f0f0010;
  public static final int ic_launcher = 0x7f0f0024;
  public static final int ic_launcher_round = 0x7f0f0025;
  public static final int icon_arrow_right_gray = 0x7f0f0029;
  public static final int icon_def_header = 0x7f0f002b;
  public static final int refresh_success = 0x7f0f0055;
  public static final int refreshing = 0x7f0f0056;
  public static final int top_back = 0x7f0f0058;
  /**
   * Its value 0x7f0f0002 is lower than the entry before it, so values in this class do not follow
   * declaration order.
   */
  public static final int arrow_back_black  = 0x7f0f0002;
  public static final int wallet_icon_add = 0x7f0f005c;
  public static final int wallet_icon_add_orange = 0x7f0f005d;
  public static final int wallet_icon_arrow_gray = 0x7f0f005e;
  public static final int wallet_icon_back_left_arrow = 0x7f0f005f;
  /**
   * Like wallet_icon_item_select, wallet_icon_item_unselect and wallet_icon_wx_pay, this field is
   * not a constant variable, so it is read at run time and cannot serve as a switch case label.
   */
  public static final int wallet_icon_bank_card_pay;
  public static final int wallet_icon_bank_default_logo = 0x7f0f0061;
  public static final int wallet_icon_check_sign = 0x7f0f0062;
  public static final int wallet_icon_item_select;
  public static final int wallet_icon_item_unselect;
  public static final int wallet_icon_my_wallet = 0x7f0f0065;
  public static final int wallet_icon_my_wallet_recharge = 0x7f0f0066;
  public static final int wallet_icon_my_wallet_withdrawal = 0x7f0f0067;
  public static final int wallet_icon_right_arrow = 0x7f0f0068;
  public static final int wallet_icon_white_setting = 0x7f0f0069;
  public static final int wallet_icon_wx_pay;

  static {
    // Each blank final gets exactly one assignment here. For example, 0x7f0f0060 fills the slot
    // between wallet_icon_back_left_arrow (0x7f0f005f) and wallet_icon_bank_default_logo
    // (0x7f0f0061).
    wallet_icon_bank_card_pay = 0x7f0f0060;
    wallet_icon_item_select = 0x7f0f0063;
    wallet_icon_item_unselect = 0x7f0f0064;
    wallet_icon_wx_pay = 0x7f0f006a;
  }
}
