/*
 * Holds fixed int ids that are passed as image resources: location_sel and location_unsel switch
 * the tick icon in MapActivity's list rows, and custtexture textures ZJXLMapActivity's track line.
 */
package com.ys.location;

public final class ResourceIds {
    public static final int arrow_back_black = 2131689474;
    public static final int location_search = 2131689530;
    public static final int icon_def_header = 2131689515;
    public static final int refreshing = 2131689558;
    public static final int ic_launcher = 2131689508;
    public static final int ic_launcher_round = 2131689509;
    public static final int refresh_success = 2131689557;
    public static final int top_back = 2131689560;
    public static final int common_base_sousuo_icon = 2131689488;
    public static final int icon_arrow_right_gray = 2131689513;
    public static final int location_marker = 2131689529;
    public static final int location_top_shadow = 2131689532;
    public static final int custtexture = 2131689489;
    public static final int common_base_close = 2131689485;
    public static final int common_base_close_down = 2131689486;
    public static final int common_base_progress_dialog = 2131689487;
    /**
     * Shown on the row holding the current selection; every other row gets location_unsel.
     */
    public static final int location_sel = 2131689531;
    public static final int location_unsel = 2131689533;

}
