/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state. Every
 * field is public static final, so callers read the values straight off the class. All but
 * selector_close_bg have constant initializers and count as compile-time constants, while
 * selector_close_bg is filled in by the static block when the class is initialized. Values
 * increase in declaration order and are all distinct, with gaps between some runs.
 */
package com.valsavan.base;

/**
 * Being final, the class cannot be subclassed, so each value has exactly one declaration to look
 * up and change.
 */
public final class DrawableResources {
    /**
     * Each field here with a literal initializer is a constant expression, so javac copies its
     * number into every class that references it. For example, code reading
     * DrawableResources.gray_circle compiles to the literal 2131230904. If you change a value
     * here, recompile all referencing classes, or they keep the old number. The first run steps by
     * one per line, from 2131230727 up to 2131230814 at avd_show_password.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The numbers jump here from 2131230814 to 2131230845, so the 30 values in between belong to
     * no constant in this class. Keep new entries distinct from every existing value, because
     * nothing in the class checks for duplicates.
     */
    public static final int brvah_sample_footer_loading = 2131230845;
    public static final int brvah_sample_footer_loading_progress = 2131230846;
    public static final int btn_checkbox_checked_mtrl = 2131230847;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230848;
    public static final int btn_checkbox_unchecked_mtrl = 2131230849;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230850;
    /**
     * The value 2131230851 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation and
     * this field. The next four constants run on by one to 2131230855.
     */
    public static final int btn_radio_off_mtrl = 2131230852;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static final int btn_radio_on_mtrl = 2131230854;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;
    /**
     * The numbers jump again, from 2131230855 to 2131230895, leaving 39 values unused here. This
     * run of six ends at 2131230900.
     */
    public static final int design_bottom_navigation_item_background = 2131230895;
    public static final int design_fab_background = 2131230896;
    public static final int design_ic_visibility = 2131230897;
    public static final int design_ic_visibility_off = 2131230898;
    public static final int design_password_eye = 2131230899;
    public static final int design_snackbar_background = 2131230900;
    /**
     * A lone value, four above the previous run's last value of 2131230900.
     */
    public static final int gray_circle = 2131230904;
    /**
     * These two values are adjacent, at 2131230931 and 2131230932. The following line skips
     * 2131230933.
     */
    public static final int ic_launcher_background = 2131230931;
    public static final int ic_launcher_foreground = 2131230932;
    /**
     * Three consecutive values, 2131230934 to 2131230936, follow the single skipped number.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230934;
    public static final int ic_mtrl_chip_checked_circle = 2131230935;
    public static final int ic_mtrl_chip_close_circle = 2131230936;
    /**
     * The longest unbroken run in the class starts here. It covers 50 fields with the prefix lb_,
     * from 2131230962 through 2131231011 at lb_text_dot_two_small, one value per line.
     */
    public static final int lb_action_bg = 2131230962;
    public static final int lb_action_bg_focused = 2131230963;
    public static final int lb_background = 2131230964;
    public static final int lb_card_foreground = 2131230965;
    public static final int lb_card_shadow_focused = 2131230966;
    public static final int lb_card_shadow_normal = 2131230967;
    public static final int lb_control_button_primary = 2131230968;
    public static final int lb_control_button_secondary = 2131230969;
    public static final int lb_headers_right_fading = 2131230970;
    public static final int lb_ic_actions_right_arrow = 2131230971;
    public static final int lb_ic_cc = 2131230972;
    public static final int lb_ic_fast_forward = 2131230973;
    public static final int lb_ic_fast_rewind = 2131230974;
    public static final int lb_ic_guidedactions_item_chevron = 2131230975;
    public static final int lb_ic_hq = 2131230976;
    public static final int lb_ic_in_app_search = 2131230977;
    public static final int lb_ic_loop = 2131230978;
    public static final int lb_ic_loop_one = 2131230979;
    public static final int lb_ic_more = 2131230980;
    public static final int lb_ic_nav_arrow = 2131230981;
    public static final int lb_ic_pause = 2131230982;
    public static final int lb_ic_pip = 2131230983;
    public static final int lb_ic_play = 2131230984;
    public static final int lb_ic_play_fit = 2131230985;
    public static final int lb_ic_playback_loop = 2131230986;
    public static final int lb_ic_replay = 2131230987;
    public static final int lb_ic_sad_cloud = 2131230988;
    public static final int lb_ic_search_mic = 2131230989;
    public static final int lb_ic_search_mic_out = 2131230990;
    public static final int lb_ic_shuffle = 2131230991;
    public static final int lb_ic_skip_next = 2131230992;
    public static final int lb_ic_skip_previous = 2131230993;
    public static final int lb_ic_stop = 2131230994;
    public static final int lb_ic_thumb_down = 2131230995;
    public static final int lb_ic_thumb_down_outline = 2131230996;
    public static final int lb_ic_thumb_up = 2131230997;
    public static final int lb_ic_thumb_up_outline = 2131230998;
    public static final int lb_in_app_search_bg = 2131230999;
    public static final int lb_in_app_search_shadow_focused = 2131231000;
    public static final int lb_in_app_search_shadow_normal = 2131231001;
    public static final int lb_onboarding_start_button_background = 2131231002;
    public static final int lb_playback_now_playing_bar = 2131231003;
    public static final int lb_playback_progress_bar = 2131231004;
    public static final int lb_search_orb = 2131231005;
    public static final int lb_selectable_item_rounded_rect = 2131231006;
    public static final int lb_speech_orb = 2131231007;
    public static final int lb_text_dot_one = 2131231008;
    public static final int lb_text_dot_one_small = 2131231009;
    public static final int lb_text_dot_two = 2131231010;
    public static final int lb_text_dot_two_small = 2131231011;
    /**
     * Thirteen consecutive values with the prefix md_ run from 2131231020 to 2131231032. The eight
     * numbers after the lb_ run are left unused.
     */
    public static final int md_btn_selected = 2131231020;
    public static final int md_btn_selected_dark = 2131231021;
    public static final int md_btn_selector = 2131231022;
    public static final int md_btn_selector_dark = 2131231023;
    public static final int md_btn_selector_ripple = 2131231024;
    public static final int md_btn_selector_ripple_dark = 2131231025;
    public static final int md_btn_shape = 2131231026;
    public static final int md_item_selected = 2131231027;
    public static final int md_item_selected_dark = 2131231028;
    public static final int md_nav_back = 2131231029;
    public static final int md_selector = 2131231030;
    public static final int md_selector_dark = 2131231031;
    public static final int md_transparent = 2131231032;
    /**
     * From here, fourteen consecutive values run from 2131231050 to 2131231063, ending at
     * notify_panel_notification_icon_bg.
     */
    public static final int mtrl_tabs_default_indicator = 2131231050;
    public static final int navigation_empty_icon = 2131231051;
    public static final int notification_action_background = 2131231052;
    public static final int notification_bg = 2131231053;
    public static final int notification_bg_low = 2131231054;
    public static final int notification_bg_low_normal = 2131231055;
    public static final int notification_bg_low_pressed = 2131231056;
    public static final int notification_bg_normal = 2131231057;
    public static final int notification_bg_normal_pressed = 2131231058;
    public static final int notification_icon_background = 2131231059;
    public static final int notification_template_icon_bg = 2131231060;
    public static final int notification_template_icon_low_bg = 2131231061;
    public static final int notification_tile_bg = 2131231062;
    public static final int notify_panel_notification_icon_bg = 2131231063;
    /**
     * Blank final with no initializer, so it is not a constant expression. Unlike its neighbours,
     * it is not inlined into other classes; readers fetch it when the class is initialized. It
     * also cannot be used as a switch case label. Its value, 2131231111, still falls between
     * 2131231063 above and 2131231177 below, so the ascending order of the table holds.
     */
    public static final int selector_close_bg;
    /**
     * The jump from 2131231111 to 2131231177 leaves 65 values unused here.
     */
    public static final int shape_toast_background = 2131231177;
    /**
     * Six consecutive values with the prefix skin_ run from 2131231183 to 2131231188.
     */
    public static final int skin_btn_check = 2131231183;
    public static final int skin_btn_check_box = 2131231184;
    public static final int skin_btn_check_box_outline_blank = 2131231185;
    public static final int skin_btn_radio = 2131231186;
    public static final int skin_btn_radio_checked = 2131231187;
    public static final int skin_btn_radio_unchecked = 2131231188;
    /**
     * The last two constants are adjacent, at 2131231209 and 2131231210. This is the highest value
     * in the class.
     */
    public static final int tooltip_frame_dark = 2131231209;
    public static final int tooltip_frame_light = 2131231210;

    static {
        // Java requires a blank static final to be assigned exactly once before class
        // initialization completes. Removing this line fails compilation, and adding a second
        // assignment does too. Because it runs during class initialization, any code that reads
        // selector_close_bg triggers loading of this class. Code that reads only the inlined
        // constants does not.
        selector_close_bg = 2131231111;
    }
}
