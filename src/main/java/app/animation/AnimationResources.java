/*
 * Maps animation names to fixed int identifiers, with one public static final field per animation,
 * for other code to pass wherever an animation id is expected. The class has no methods and holds
 * no state beyond these values. Most fields get their value in the declaration. The rest are
 * declared without one and assigned once in the static block at the end. Taken in declaration
 * order, each value is larger than the one before it, and no two fields share a value.
 */
package app.animation;

/**
 * 动画列表
 */
public final class AnimationResources {
    /**
     * A field initialized here with a literal is a compile-time constant, so javac copies its
     * value into every class that reads it. After changing one, recompile those classes or they
     * keep the old number.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbering is not contiguous: abc_tooltip_exit is 2130771979 and this field is
     * 2130771985, so five values between the two groups are unused.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    public static final int cookiebar_interpolator_slight_anticipate = 2130771999;
    public static final int cookiebar_interpolator_slight_overshoot = 2130772000;
    /**
     * These blank finals are not compile-time constants. Other classes read them at run time,
     * which first runs this class's static initializer.
     */
    public static final int cookiebar_slide_in_from_bottom;
    public static final int cookiebar_slide_in_from_top;
    public static final int cookiebar_slide_out_to_bottom;
    public static final int cookiebar_slide_out_to_top;
    public static final int ddm_mask_in;
    public static final int ddm_mask_out;
    public static final int ddm_menu_in;
    public static final int ddm_menu_out;
    public static final int decelerate_cubic = 2130772009;
    public static final int design_bottom_sheet_slide_in = 2130772012;
    public static final int design_bottom_sheet_slide_out = 2130772013;
    public static final int design_snackbar_in = 2130772014;
    public static final int design_snackbar_out = 2130772015;
    public static final int gcv_fade_in;
    public static final int gcv_fade_out;
    public static final int lb_decelerator_2 = 2130772026;
    public static final int lb_decelerator_4 = 2130772027;
    /**
     * The value 2130772028 comes from the static block. It falls between lb_decelerator_4
     * (2130772027) and marquee_bottom_out (2130772029), so the sequence stays ascending.
     */
    public static final int marquee_bottom_in;
    public static final int marquee_bottom_out = 2130772029;
    public static final int marquee_left_in = 2130772030;
    public static final int marquee_left_out = 2130772031;
    public static final int marquee_right_in = 2130772032;
    public static final int marquee_right_out = 2130772033;
    public static final int marquee_top_in = 2130772034;
    /**
     * The static block gives this field 2130772035, between marquee_top_in (2130772034) and
     * md_decelerate_cubic (2130772036).
     */
    public static final int marquee_top_out;
    public static final int md_decelerate_cubic = 2130772036;
    public static final int md_popup_enter = 2130772037;
    public static final int md_popup_exit = 2130772038;
    public static final int picker_view_dialog_scale_in = 2130772042;
    public static final int picker_view_dialog_scale_out = 2130772043;
    public static final int picker_view_slide_in_bottom = 2130772044;
    public static final int picker_view_slide_out_bottom = 2130772045;
    public static final int pop_grow_from_bottom = 2130772050;
    public static final int pop_grow_from_bottomleft_to_topright = 2130772051;
    public static final int pop_grow_from_bottomright_to_topleft = 2130772052;
    public static final int pop_grow_from_top = 2130772053;
    public static final int pop_grow_from_topleft_to_bottomright = 2130772054;
    public static final int pop_grow_from_topright_to_bottomleft = 2130772055;
    public static final int pop_shrink_from_bottom = 2130772056;
    public static final int pop_shrink_from_bottomleft_to_topright = 2130772057;
    public static final int pop_shrink_from_bottomright_to_topleft = 2130772058;
    public static final int pop_shrink_from_top = 2130772059;
    public static final int pop_shrink_from_topleft_to_bottomright = 2130772060;
    public static final int pop_shrink_from_topright_to_bottomleft = 2130772061;
    public static final int popup_enter = 2130772062;
    public static final int popup_exit = 2130772063;
    public static final int rotation = 2130772066;
    /**
     * These five continue past rotation (2130772066) and take 2130772075 through 2130772079 in the
     * static block.
     */
    public static final int srb_rotation;
    public static final int srb_scale_down;
    public static final int srb_scale_up;
    public static final int sv_slide_in;
    public static final int sv_slide_out;

    static {
        // Java requires each blank final static to be assigned exactly once in this block; a
        // missing or repeated assignment fails to compile. The order of the assignments does not
        // change any value.
        cookiebar_slide_in_from_bottom = 2130772001;
        cookiebar_slide_in_from_top = 2130772002;
        cookiebar_slide_out_to_bottom = 2130772003;
        cookiebar_slide_out_to_top = 2130772004;
        ddm_mask_in = 2130772005;
        ddm_mask_out = 2130772006;
        ddm_menu_in = 2130772007;
        ddm_menu_out = 2130772008;
        gcv_fade_in = 2130772018;
        gcv_fade_out = 2130772019;
        marquee_bottom_in = 2130772028;
        marquee_top_out = 2130772035;
        srb_rotation = 2130772075;
        srb_scale_down = 2130772076;
        srb_scale_up = 2130772077;
        sv_slide_in = 2130772078;
        sv_slide_out = 2130772079;
    }
}
