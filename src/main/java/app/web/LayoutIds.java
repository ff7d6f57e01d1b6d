/*
 * Holds a flat table of named int identifiers as public static fields on an abstract class that
 * declares nothing else, so code reads them as LayoutIds.name and never creates an instance of it
 * directly. The fields are listed in ASCII order of their names, and their values rise strictly
 * along that order, so no two names share a value. None of them is final, so they are not
 * compile-time constants: other classes read the current value at run time, any code may reassign
 * one, and none can serve as a case label in a switch.
 */
package app.web;

public abstract class LayoutIds {

    /**
     * The 28 fields from here through abc_tooltip hold consecutive values:
     * abc_action_bar_up_container is 2131558417 + 1 = 2131558418, and abc_tooltip ends the run at
     * 2131558444.
     */
    public static int abc_action_bar_title_item = 2131558417;
    public static int abc_action_bar_up_container = 2131558418;
    public static int abc_action_menu_item_layout = 2131558419;
    public static int abc_action_menu_layout = 2131558420;
    public static int abc_action_mode_bar = 2131558421;
    public static int abc_action_mode_close_item_material = 2131558422;
    public static int abc_activity_chooser_view = 2131558423;
    public static int abc_activity_chooser_view_list_item = 2131558424;
    public static int abc_alert_dialog_button_bar_material = 2131558425;
    public static int abc_alert_dialog_material = 2131558426;
    public static int abc_alert_dialog_title_material = 2131558427;
    public static int abc_cascading_menu_item_layout = 2131558428;
    public static int abc_dialog_title_material = 2131558429;
    public static int abc_expanded_menu_layout = 2131558430;
    public static int abc_list_menu_item_checkbox = 2131558431;
    public static int abc_list_menu_item_icon = 2131558432;
    public static int abc_list_menu_item_layout = 2131558433;
    public static int abc_list_menu_item_radio = 2131558434;
    public static int abc_popup_menu_header_item_layout = 2131558435;
    public static int abc_popup_menu_item_layout = 2131558436;
    public static int abc_screen_content_include = 2131558437;
    public static int abc_screen_simple = 2131558438;
    public static int abc_screen_simple_overlay_action_mode = 2131558439;
    public static int abc_screen_toolbar = 2131558440;
    public static int abc_search_dropdown_item_icons_2line = 2131558441;
    public static int abc_search_view = 2131558442;
    public static int abc_select_dialog_material = 2131558443;
    public static int abc_tooltip = 2131558444;
    /**
     * The sequence skips here, from 2131558444 to 2131558459, a gap of 15, and then skips again by
     * 5 to the design_ run that follows.
     */
    public static int agentweb_error_page = 2131558459;
    /**
     * The 13 design_ fields run without gaps from 2131558464 to 2131558476.
     */
    public static int design_bottom_navigation_item = 2131558464;
    public static int design_bottom_sheet_dialog = 2131558465;
    public static int design_layout_snackbar = 2131558466;
    public static int design_layout_snackbar_include = 2131558467;
    public static int design_layout_tab_icon = 2131558468;
    public static int design_layout_tab_text = 2131558469;
    public static int design_menu_item_action_area = 2131558470;
    public static int design_navigation_item = 2131558471;
    public static int design_navigation_item_header = 2131558472;
    public static int design_navigation_item_separator = 2131558473;
    public static int design_navigation_item_subheader = 2131558474;
    public static int design_navigation_menu = 2131558475;
    public static int design_navigation_menu_item = 2131558476;
    /**
     * Values jump from 2131558476 to 2131558847 before these two consecutive entries.
     */
    public static int mtrl_layout_snackbar = 2131558847;
    public static int mtrl_layout_snackbar_include = 2131558848;
    /**
     * From here to the end the 19 values are consecutive, 2131558862 through 2131558880, after a
     * gap of 14 from mtrl_layout_snackbar_include.
     */
    public static int notification_action = 2131558862;
    public static int notification_action_tombstone = 2131558863;
    public static int notification_media_action = 2131558864;
    public static int notification_media_cancel_action = 2131558865;
    public static int notification_template_big_media = 2131558866;
    public static int notification_template_big_media_custom = 2131558867;
    public static int notification_template_big_media_narrow = 2131558868;
    public static int notification_template_big_media_narrow_custom = 2131558869;
    public static int notification_template_custom_big = 2131558870;
    public static int notification_template_icon_group = 2131558871;
    public static int notification_template_lines_media = 2131558872;
    public static int notification_template_media = 2131558873;
    public static int notification_template_media_custom = 2131558874;
    public static int notification_template_part_chronometer = 2131558875;
    public static int notification_template_part_time = 2131558876;
    public static int select_dialog_item_material = 2131558877;
    public static int select_dialog_multichoice_material = 2131558878;
    public static int select_dialog_singlechoice_material = 2131558879;
    public static int support_simple_spinner_dropdown_item = 2131558880;
}
