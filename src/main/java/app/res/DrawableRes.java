/*
 * Gives each name in this group a fixed int identifier as a public static final field, so other
 * code can pass an identifier by name instead of as a bare number. There are no methods and no
 * instance state, and callers only read the fields. Most fields get their value inline, which
 * makes them compile-time constants that the compiler copies into every class that reads them.
 * Seven wallet fields are instead blank finals, filled in by the static initializer when the class
 * is first initialized. Every value shares the upper half 0x7f08, and the values rise strictly in
 * declaration order, so no two fields are equal.
 */
package app.res;

/**
 * Holds only static constants, so an instance is never needed to read them; because the class is
 * final, no subclass can be declared from it.
 */
public final class DrawableRes {

  /**
   * The lowest value declared here is 0x7f080007, so 0x7f080000 through 0x7f080006 are not
   * assigned in this class. From this field to avd_show_password the values form one unbroken run
   * of 88, each one above the one before: 0x7f080007 + 87 = 0x7f08005e. A new name needs a value
   * not already used in this class, because code that compares identifiers could not tell apart
   * two fields holding the same number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f08005d;
  public static final int avd_show_password = 0x7f08005e;
  /**
   * After avd_show_password at 0x7f08005e the sequence resumes here at 0x7f08007d, so the 30
   * values 0x7f08005f through 0x7f08007c are unused in this class.
   */
  public static final int brvah_sample_footer_loading = 0x7f08007d;
  public static final int brvah_sample_footer_loading_progress = 0x7f08007e;
  public static final int btn_checkbox_checked_mtrl = 0x7f08007f;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080080;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080081;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080082;
  /**
   * 0x7f080083 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation (0x7f080082)
   * and this field (0x7f080084), so the btn_ entries do not form one unbroken run.
   */
  public static final int btn_radio_off_mtrl = 0x7f080084;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;
  public static final int btn_radio_on_mtrl = 0x7f080086;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;
  /**
   * The jump from 0x7f080087 to 0x7f0800af leaves the 39 values 0x7f080088 through 0x7f0800ae
   * unused here.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800af;
  public static final int design_fab_background = 0x7f0800b0;
  public static final int design_ic_visibility = 0x7f0800b1;
  public static final int design_ic_visibility_off = 0x7f0800b2;
  public static final int design_password_eye = 0x7f0800b3;
  public static final int design_snackbar_background = 0x7f0800b4;
  /**
   * 0x7f0800b5 through 0x7f0800b7 are skipped after design_snackbar_background.
   */
  public static final int gray_circle = 0x7f0800b8;
  /**
   * The 26 values 0x7f0800b9 through 0x7f0800d2 are skipped before this field. From here to
   * ic_mtrl_chip_close_circle the six values run unbroken up to 0x7f0800d8.
   */
  public static final int ic_launcher_background = 0x7f0800d3;
  public static final int ic_launcher_foreground = 0x7f0800d4;
  public static final int ic_mtrl_checked_circle = 0x7f0800d5;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800d6;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d7;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800d8;
  /**
   * The sequence resumes at 0x7f0800f2 after a gap of 25 values (0xd9 through 0xf1). From here to
   * lb_text_dot_two_small the 50 fields run unbroken, ending at 0x7f080123 = 0x7f0800f2 + 49.
   */
  public static final int lb_action_bg = 0x7f0800f2;
  public static final int lb_action_bg_focused = 0x7f0800f3;
  public static final int lb_background = 0x7f0800f4;
  public static final int lb_card_foreground = 0x7f0800f5;
  public static final int lb_card_shadow_focused = 0x7f0800f6;
  public static final int lb_card_shadow_normal = 0x7f0800f7;
  public static final int lb_control_button_primary = 0x7f0800f8;
  public static final int lb_control_button_secondary = 0x7f0800f9;
  public static final int lb_headers_right_fading = 0x7f0800fa;
  public static final int lb_ic_actions_right_arrow = 0x7f0800fb;
  public static final int lb_ic_cc = 0x7f0800fc;
  public static final int lb_ic_fast_forward = 0x7f0800fd;
  public static final int lb_ic_fast_rewind = 0x7f0800fe;
  public static final int lb_ic_guidedactions_item_chevron = 0x7f0800ff;
  public static final int lb_ic_hq = 0x7f080100;
  public static final int lb_ic_in_app_search = 0x7f080101;
  public static final int lb_ic_loop = 0x7f080102;
  public static final int lb_ic_loop_one = 0x7f080103;
  public static final int lb_ic_more = 0x7f080104;
  public static final int lb_ic_nav_arrow = 0x7f080105;
  public static final int lb_ic_pause = 0x7f080106;
  public static final int lb_ic_pip = 0x7f080107;
  public static final int lb_ic_play = 0x7f080108;
  public static final int lb_ic_play_fit = 0x7f080109;
  public static final int lb_ic_playback_loop = 0x7f08010a;
  public static final int lb_ic_replay = 0x7f08010b;
  public static final int lb_ic_sad_cloud = 0x7f08010c;
  public static final int lb_ic_search_mic = 0x7f08010d;
  public static final int lb_ic_search_mic_out = 0x7f08010e;
  public static final int lb_ic_shuffle = 0x7f08010f;
  public static final int lb_ic_skip_next = 0x7f080110;
  public static final int lb_ic_skip_previous = 0x7f080111;
  public static final int lb_ic_stop = 0x7f080112;
  public static final int lb_ic_thumb_down = 0x7f080113;
  public static final int lb_ic_thumb_down_outline = 0x7f080114;
  public static final int lb_ic_thumb_up = 0x7f080115;
  public static final int lb_ic_thumb_up_outline = 0x7f080116;
  public static final int lb_in_app_search_bg = 0x7f080117;
  public static final int lb_in_app_search_shadow_focused = 0x7f080118;
  public static final int lb_in_app_search_shadow_normal = 0x7f080119;
  public static final int lb_onboarding_start_button_background = 0x7f08011a;
  public static final int lb_playback_now_playing_bar = 0x7f08011b;
  public static final int lb_playback_progress_bar = 0x7f08011c;
  public static final int lb_search_orb = 0x7f08011d;
  public static final int lb_selectable_item_rounded_rect = 0x7f08011e;
  public static final int lb_speech_orb = 0x7f08011f;
  public static final int lb_text_dot_one = 0x7f080120;
  public static final int lb_text_dot_one_small = 0x7f080121;
  public static final int lb_text_dot_two = 0x7f080122;
  public static final int lb_text_dot_two_small = 0x7f080123;
  /**
   * 0x7f080124 is skipped. The following run of 20 fields ends at md_transparent, 0x7f080138.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080125;
  public static final int material_ic_clear_black_24dp = 0x7f080126;
  public static final int material_ic_edit_black_24dp = 0x7f080127;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080128;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080129;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08012a;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08012b;
  public static final int md_btn_selected = 0x7f08012c;
  public static final int md_btn_selected_dark = 0x7f08012d;
  public static final int md_btn_selector = 0x7f08012e;
  public static final int md_btn_selector_dark = 0x7f08012f;
  public static final int md_btn_selector_ripple = 0x7f080130;
  public static final int md_btn_selector_ripple_dark = 0x7f080131;
  public static final int md_btn_shape = 0x7f080132;
  public static final int md_item_selected = 0x7f080133;
  public static final int md_item_selected_dark = 0x7f080134;
  public static final int md_nav_back = 0x7f080135;
  public static final int md_selector = 0x7f080136;
  public static final int md_selector_dark = 0x7f080137;
  public static final int md_transparent = 0x7f080138;
  /**
   * A gap of nine values (0x7f080139 through 0x7f080141) comes before this field. The next 22
   * fields run unbroken up to 0x7f080157.
   */
  public static final int mtrl_dialog_background = 0x7f080142;
  public static final int mtrl_dropdown_arrow = 0x7f080143;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080144;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080145;
  public static final int mtrl_ic_cancel = 0x7f080146;
  public static final int mtrl_ic_error = 0x7f080147;
  public static final int mtrl_popupmenu_background = 0x7f080148;
  public static final int mtrl_popupmenu_background_dark = 0x7f080149;
  public static final int mtrl_tabs_default_indicator = 0x7f08014a;
  public static final int navigation_empty_icon = 0x7f08014b;
  public static final int notification_action_background = 0x7f08014c;
  public static final int notification_bg = 0x7f08014d;
  public static final int notification_bg_low = 0x7f08014e;
  public static final int notification_bg_low_normal = 0x7f08014f;
  public static final int notification_bg_low_pressed = 0x7f080150;
  public static final int notification_bg_normal = 0x7f080151;
  public static final int notification_bg_normal_pressed = 0x7f080152;
  public static final int notification_icon_background = 0x7f080153;
  public static final int notification_template_icon_bg = 0x7f080154;
  public static final int notification_template_icon_low_bg = 0x7f080155;
  public static final int notification_tile_bg = 0x7f080156;
  public static final int notify_panel_notification_icon_bg = 0x7f080157;
  /**
   * Six values (0x7f080158 through 0x7f08015d) are skipped. The qmui_ fields then run unbroken for
   * 33 values, ending at qmui_tips_point = 0x7f08015e + 32 = 0x7f08017e.
   */
  public static final int qmui_divider = 0x7f08015e;
  public static final int qmui_divider_bottom_bitmap = 0x7f08015f;
  public static final int qmui_divider_top_bitmap = 0x7f080160;
  public static final int qmui_icon_checkbox_checked = 0x7f080161;
  public static final int qmui_icon_checkbox_normal = 0x7f080162;
  public static final int qmui_icon_checkmark = 0x7f080163;
  public static final int qmui_icon_chevron = 0x7f080164;
  public static final int qmui_icon_notify_done = 0x7f080165;
  public static final int qmui_icon_notify_error = 0x7f080166;
  public static final int qmui_icon_notify_info = 0x7f080167;
  public static final int qmui_icon_popup_close = 0x7f080168;
  public static final int qmui_icon_popup_close_with_bg = 0x7f080169;
  public static final int qmui_icon_pull_down = 0x7f08016a;
  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08016b;
  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08016c;
  public static final int qmui_icon_scroll_bar = 0x7f08016d;
  public static final int qmui_icon_switch_checked = 0x7f08016e;
  public static final int qmui_icon_switch_normal = 0x7f08016f;
  public static final int qmui_icon_tip_new = 0x7f080170;
  public static final int qmui_icon_topbar_back = 0x7f080171;
  public static final int qmui_popup_arrow_down = 0x7f080172;
  public static final int qmui_popup_bg = 0x7f080173;
  public static final int qmui_s_checkbox = 0x7f080174;
  public static final int qmui_s_icon_switch = 0x7f080175;
  public static final int qmui_s_list_item_bg_1 = 0x7f080176;
  public static final int qmui_s_list_item_bg_2 = 0x7f080177;
  public static final int qmui_s_switch_thumb = 0x7f080178;
  public static final int qmui_s_switch_track = 0x7f080179;
  public static final int qmui_switch_thumb = 0x7f08017a;
  public static final int qmui_switch_thumb_checked = 0x7f08017b;
  public static final int qmui_switch_track = 0x7f08017c;
  public static final int qmui_switch_track_checked = 0x7f08017d;
  public static final int qmui_tips_point = 0x7f08017e;
  /**
   * From here the values grow sparse: 0x7f080187, then 0x7f0801a3, then 0x7f0801c9. The order
   * still rises, but the steps now vary, from a gap of 28 (0x187 to 0x1a3) to 38 (0x1a3 to 0x1c9).
   */
  public static final int selector_close_bg = 0x7f080187;
  public static final int shape_edittext_cursor = 0x7f0801a3;
  public static final int shape_toast_background = 0x7f0801c9;
  /**
   * 0x7f0801ca is skipped between shape_toast_background and this field, while
   * shape_user_agreement_5dp follows directly at 0x7f0801cc.
   */
  public static final int shape_user_agreement = 0x7f0801cb;
  public static final int shape_user_agreement_5dp = 0x7f0801cc;
  /**
   * After a skip over 0x7f0801cd and 0x7f0801ce, the six skin_ fields take the unbroken run
   * 0x7f0801cf through 0x7f0801d4.
   */
  public static final int skin_btn_check = 0x7f0801cf;
  public static final int skin_btn_check_box = 0x7f0801d0;
  public static final int skin_btn_check_box_outline_blank = 0x7f0801d1;
  public static final int skin_btn_radio = 0x7f0801d2;
  public static final int skin_btn_radio_checked = 0x7f0801d3;
  public static final int skin_btn_radio_unchecked = 0x7f0801d4;
  /**
   * The 17 values 0x7f0801d5 through 0x7f0801e5 are skipped before this field.
   */
  public static final int test_custom_background = 0x7f0801e6;
  public static final int tooltip_frame_dark = 0x7f0801e9;
  /**
   * This is the highest inline value among the non-wallet fields. 0x7f0801eb through 0x7f0801ed
   * stay unused before the wallet fields begin at 0x7f0801ee.
   */
  public static final int tooltip_frame_light = 0x7f0801ea;

  /**
   * These seven fields are declared without an initializer and get their values in the static
   * block below. Unlike the inline fields, they are not constant variables. The compiler does not
   * copy their values into classes that read them, so each read happens at run time and the first
   * one triggers initialization of this class. They also cannot appear as switch case labels or as
   * annotation element values.
   */
  public static final int wallet_edit_pwd_num_bg_red;
  public static final int wallet_verify_line_bg_focus;
  public static final int wallet_verify_line_bg_normal;
  public static final int wallet_verify_oval_bg_focus;
  public static final int wallet_verify_oval_bg_normal;
  /**
   * Initialized inline, so this field is a compile-time constant even though its neighbours are
   * not. Its value 0x7f0801f3 sits between wallet_verify_oval_bg_normal (0x7f0801f2) and
   * wallet_verify_rectangel_bg_normal (0x7f0801f4), which keeps value order equal to declaration
   * order across both forms.
   */
  public static final int wallet_verify_rectangel3_bg_normal = 0x7f0801f3;
  public static final int wallet_verify_rectangel_bg_normal;
  /**
   * Also an inline compile-time constant. 0x7f0801f5 lies between
   * wallet_verify_rectangel_bg_normal (0x7f0801f4) and wallet_verify_rectangle_bg_focus
   * (0x7f0801f6).
   */
  public static final int wallet_verify_rectangle3_bg_focus = 0x7f0801f5;
  public static final int wallet_verify_rectangle_bg_focus;

  static {
    // Each blank final above must be assigned exactly once in this block. Leaving one out,
    // assigning it twice, or also giving the field an inline initializer is a compile error. The
    // assignments run during class initialization, before code in other classes reads the fields.
    wallet_edit_pwd_num_bg_red = 0x7f0801ee;
    wallet_verify_line_bg_focus = 0x7f0801ef;
    wallet_verify_line_bg_normal = 0x7f0801f0;
    wallet_verify_oval_bg_focus = 0x7f0801f1;
    wallet_verify_oval_bg_normal = 0x7f0801f2;
    // Together with the two inline fields, the nine wallet fields take the unbroken run 0x7f0801ee
    // through 0x7f0801f6. This block supplies 0x1ee to 0x1f2, 0x1f4 and 0x1f6, leaving 0x1f3 and
    // 0x1f5 to the inline pair.
    wallet_verify_rectangel_bg_normal = 0x7f0801f4;
    wallet_verify_rectangle_bg_focus = 0x7f0801f6;
  }
}
