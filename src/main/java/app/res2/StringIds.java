/*
 * Gives string names int ids from 2132148225 to 2132148234, rising in alphabetical name order; the
 * first two fields are blank finals set in the static block, so they are not constant expressions.
 */
package app.res2;

public final class StringIds {
    public static final int keyboard_car_number_letters;

    public static final int keyboard_car_number_provinces;
    public static final int network_security_config = 2132148227;
    public static final int standalone_badge = 2132148229;
    public static final int standalone_badge_gravity_bottom_end = 2132148230;
    public static final int standalone_badge_gravity_bottom_start = 2132148231;
    public static final int standalone_badge_gravity_top_start = 2132148232;
    public static final int util_code_provider_paths = 2132148234;

    // Assigned here so these ids are not compile-time constants
    static {
        // These values, 2132148225 and 2132148226, come just below network_security_config's
        // 2132148227.
        keyboard_car_number_letters = 2132148225;
        keyboard_car_number_provinces = 2132148226;
    }
}
