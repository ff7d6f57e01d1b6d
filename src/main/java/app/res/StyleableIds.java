/*
 * Holds index constants and matching int arrays for five custom views; each constant gives a
 * position in the array with the same prefix.
 */
package app.res;

/**
 * The class is abstract and holds only static members, so nothing instantiates it directly; the
 * fields are not final, so each constant and its array must be kept in step by hand.
 */
abstract public class StyleableIds {
    /**
     * Indices 0 to 7 cover the eight entries of the BottomRoundNavigation array.
     */
    public static int BottomRoundNavigation_brn_background_color = 0;

    public static int BottomRoundNavigation_brn_bezier_height = 1;

    public static int BottomRoundNavigation_brn_bezier_width = 2;

    public static int BottomRoundNavigation_brn_icon_size = 3;

    public static int BottomRoundNavigation_brn_is_linear = 4;

    public static int BottomRoundNavigation_brn_shadow_color = 5;

    public static int BottomRoundNavigation_brn_shadow_radius = 6;

    public static int BottomRoundNavigation_brn_tab_height = 7;

    /**
     * Indices 0 to 5 match the six entries of CornerView; the plain radius sits before the four
     * per-corner ones.
     */
    public static int CornerView_cv_bg_color = 0;

    public static int CornerView_cv_corner_radius = 1;

    public static int CornerView_cv_corner_radius_lb = 2;

    public static int CornerView_cv_corner_radius_lt = 3;

    public static int CornerView_cv_corner_radius_rb = 4;

    public static int CornerView_cv_corner_radius_rt = 5;

    /**
     * Indices 0 to 8 match the nine entries of ShadowConstraintLayout.
     */
    public static int ShadowConstraintLayout_scl_bg_color = 0;

    public static int ShadowConstraintLayout_scl_corner_radius = 1;

    public static int ShadowConstraintLayout_scl_corner_radius_lb = 2;

    public static int ShadowConstraintLayout_scl_corner_radius_lt = 3;

    public static int ShadowConstraintLayout_scl_corner_radius_rb = 4;

    public static int ShadowConstraintLayout_scl_corner_radius_rt = 5;

    public static int ShadowConstraintLayout_scl_max_height = 6;

    public static int ShadowConstraintLayout_scl_shadow_color = 7;

    public static int ShadowConstraintLayout_scl_shadow_radius = 8;

    /**
     * Indices 0 to 18 match the nineteen entries of TitleBar; for example, TitleBar_tb_title = 15
     * selects its sixteenth entry.
     */
    public static int TitleBar_tb_actual_bg_color = 0;

    public static int TitleBar_tb_actual_menu_color = 1;

    public static int TitleBar_tb_actual_title_color = 2;

    public static int TitleBar_tb_bg_color = 3;

    public static int TitleBar_tb_center_layout = 4;

    public static int TitleBar_tb_center_layout_match = 5;

    public static int TitleBar_tb_compose_layout = 6;

    public static int TitleBar_tb_enable_tint = 7;

    public static int TitleBar_tb_immersive_bar_support = 8;

    public static int TitleBar_tb_layout_scrollFlags = 9;

    public static int TitleBar_tb_menu_color = 10;

    public static int TitleBar_tb_nav_icon = 11;

    public static int TitleBar_tb_nav_icon_tint = 12;

    public static int TitleBar_tb_show_center_title = 13;

    public static int TitleBar_tb_show_divider = 14;

    public static int TitleBar_tb_title = 15;

    public static int TitleBar_tb_title_color = 16;

    public static int TitleBar_tb_title_size = 17;

    public static int TitleBar_tb_toolbar_height = 18;

    /**
     * Indices 0 to 6 match the seven entries of pickerview.
     */
    public static int pickerview_wheelview_dividerColor = 0;

    public static int pickerview_wheelview_dividerWidth = 1;

    public static int pickerview_wheelview_gravity = 2;

    public static int pickerview_wheelview_lineSpacingMultiplier = 3;

    public static int pickerview_wheelview_textColorCenter = 4;

    public static int pickerview_wheelview_textColorOut = 5;

    public static int pickerview_wheelview_textSize = 6;

    /**
     * Array entries follow the order the index constants count, so adding or removing an entry
     * means renumbering every later constant with that prefix.
     */
    public static int[] BottomRoundNavigation = new int[]{2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716};

    public static int[] CornerView = new int[]{2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944};

    public static int[] ShadowConstraintLayout = new int[]{2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577};

    public static int[] TitleBar = new int[]{2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749};

    /**
     * Like the other arrays, its length equals the number of constants sharing its prefix, so the
     * highest index is the length minus one.
     */
    public static int[] pickerview = new int[]{2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};
}
