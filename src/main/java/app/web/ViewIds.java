/*
 * Maps names to int identifiers through public static fields on an abstract class with no other
 * members, read as ViewIds.name. Names appear in ASCII order, which puts uppercase before
 * underscore and underscore before lowercase (listMode before list_item, scrollIndicatorDown
 * before scrollable). Each value is larger than the one above it, so every name has its own value.
 * The fields are not final, so they are not compile-time constants: readers fetch the live value
 * at run time, any code can overwrite one, and a switch cannot use them as case labels.
 */
package app.web;

public abstract class ViewIds {

    /**
     * action0 at 2131361846 is followed by a gap of 4 before the run that starts at action_bar.
     */
    public static int action0 = 2131361846;
    /**
     * The 22 fields from action_bar through alertTitle are consecutive, 2131361850 up to
     * 2131361850 + 21 = 2131361871.
     */
    public static int action_bar = 2131361850;
    public static int action_bar_activity_content = 2131361851;
    public static int action_bar_container = 2131361852;
    public static int action_bar_root = 2131361853;
    public static int action_bar_spinner = 2131361854;
    public static int action_bar_subtitle = 2131361855;
    public static int action_bar_title = 2131361856;
    public static int action_container = 2131361857;
    public static int action_context_bar = 2131361858;
    public static int action_divider = 2131361859;
    public static int action_image = 2131361860;
    public static int action_menu_divider = 2131361861;
    public static int action_menu_presenter = 2131361862;
    public static int action_mode_bar = 2131361863;
    public static int action_mode_bar_stub = 2131361864;
    public static int action_mode_close_button = 2131361865;
    public static int action_text = 2131361866;
    public static int actions = 2131361867;
    public static int activity_chooser_view_content = 2131361868;
    public static int add = 2131361869;
    public static int agentweb_webview_id = 2131361870;
    public static int alertTitle = 2131361871;
    /**
     * Past this point most neighbouring values differ by more than one, for example async at
     * 2131361882 and auto at 2131361884, so a value cannot be worked out from where a name sits in
     * the list.
     */
    public static int async = 2131361882;
    public static int auto = 2131361884;
    public static int blocking = 2131361893;
    public static int bottom = 2131361894;
    public static int buttonPanel = 2131361902;
    public static int cancel_action = 2131361906;
    public static int center = 2131361909;
    public static int checkbox = 2131361920;
    public static int chronometer = 2131361922;
    public static int container = 2131361939;
    public static int content = 2131361940;
    public static int contentPanel = 2131361942;
    public static int coordinator = 2131361946;
    public static int custom = 2131361952;
    public static int customPanel = 2131361953;
    public static int decor_content_parent = 2131361967;
    public static int default_activity_button = 2131361968;
    /**
     * The five design_ ids form an unbroken run from 2131361971 to 2131361975.
     */
    public static int design_bottom_sheet = 2131361971;
    public static int design_menu_item_action_area = 2131361972;
    public static int design_menu_item_action_area_stub = 2131361973;
    public static int design_menu_item_text = 2131361974;
    public static int design_navigation_view = 2131361975;
    public static int edit_query = 2131362000;
    public static int end = 2131362003;
    public static int end_padder = 2131362005;
    public static int expand_activities_button = 2131362063;
    public static int expanded_menu = 2131362064;
    public static int fill = 2131362066;
    public static int filled = 2131362069;
    public static int fixed = 2131362076;
    public static int forever = 2131362088;
    public static int ghost_view = 2131362093;
    public static int group_divider = 2131362100;
    public static int home = 2131362109;
    public static int icon = 2131362117;
    public static int icon_group = 2131362118;
    public static int image = 2131362122;
    public static int info = 2131362126;
    public static int italic = 2131362130;
    /**
     * item_touch_helper_previous_elevation is 2131362131, one above italic, while the next name,
     * labeled, sits 30 higher at 2131362161.
     */
    public static int item_touch_helper_previous_elevation = 2131362131;
    public static int labeled = 2131362161;
    public static int left = 2131362163;
    public static int line1 = 2131362168;
    public static int line3 = 2131362169;
    public static int listMode = 2131362171;
    public static int list_item = 2131362172;
    public static int mainframe_error_container_id = 2131362193;
    public static int mainframe_error_viewsub_id = 2131362194;
    public static int masked = 2131362196;
    public static int media_actions = 2131362220;
    public static int message = 2131362222;
    public static int mini = 2131362225;
    public static int mtrl_child_content_container = 2131362244;
    public static int mtrl_internal_children_alpha_tag = 2131362245;
    public static int multiply = 2131362260;
    public static int navigation_header_container = 2131362267;
    public static int none = 2131362273;
    public static int normal = 2131362274;
    /**
     * The three notification_ ids are consecutive: 2131362276, 2131362277 and 2131362278.
     */
    public static int notification_background = 2131362276;
    public static int notification_main_column = 2131362277;
    public static int notification_main_column_container = 2131362278;
    public static int outline = 2131362284;
    public static int parallax = 2131362289;
    public static int parentPanel = 2131362291;
    public static int parent_matrix = 2131362293;
    public static int pin = 2131362300;
    public static int progress_circular = 2131362308;
    public static int progress_horizontal = 2131362309;
    public static int radio = 2131362310;
    public static int right = 2131362317;
    public static int right_icon = 2131362319;
    public static int right_side = 2131362320;
    public static int save_non_transition_alpha = 2131362332;
    public static int screen = 2131362336;
    /**
     * From scrollIndicatorDown to search_bar the six values run from 2131362338 to 2131362343
     * without a break; search_button then skips one to 2131362345.
     */
    public static int scrollIndicatorDown = 2131362338;
    public static int scrollIndicatorUp = 2131362339;
    public static int scrollView = 2131362340;
    public static int scrollable = 2131362341;
    public static int search_badge = 2131362342;
    public static int search_bar = 2131362343;
    public static int search_button = 2131362345;
    /**
     * search_close_btn through search_src_text are six consecutive values, 2131362346 to
     * 2131362351, and search_voice_btn follows 14 higher.
     */
    public static int search_close_btn = 2131362346;
    public static int search_edit_frame = 2131362347;
    public static int search_go_btn = 2131362348;
    public static int search_mag_icon = 2131362349;
    public static int search_plate = 2131362350;
    public static int search_src_text = 2131362351;
    public static int search_voice_btn = 2131362365;
    public static int select_dialog_listview = 2131362367;
    public static int selected = 2131362368;
    public static int shortcut = 2131362372;
    public static int snackbar_action = 2131362397;
    public static int snackbar_text = 2131362398;
    public static int spacer = 2131362406;
    public static int split_action_bar = 2131362410;
    /**
     * The three src_ ids are consecutive, 2131362415 to 2131362417.
     */
    public static int src_atop = 2131362415;
    public static int src_in = 2131362416;
    public static int src_over = 2131362417;
    public static int start = 2131362419;
    public static int status_bar_latest_event_content = 2131362426;
    public static int stretch = 2131362428;
    public static int submenuarrow = 2131362429;
    public static int submit_area = 2131362430;
    public static int tabMode = 2131362433;
    /**
     * The three tag_ ids run from 2131362444 to 2131362446 with no gaps.
     */
    public static int tag_transition_group = 2131362444;
    public static int tag_unhandled_key_event_manager = 2131362445;
    public static int tag_unhandled_key_listeners = 2131362446;
    public static int text = 2131362448;
    public static int text2 = 2131362449;
    public static int textSpacerNoButtons = 2131362451;
    public static int textSpacerNoTitle = 2131362452;
    public static int textinput_counter = 2131362458;
    public static int textinput_error = 2131362459;
    public static int textinput_helper_text = 2131362460;
    public static int time = 2131362465;
    public static int title = 2131362467;
    public static int titleDividerNoCustom = 2131362469;
    public static int title_template = 2131362470;
    public static int top = 2131362473;
    public static int topPanel = 2131362474;
    public static int touch_outside = 2131362476;
    /**
     * The five transition_ ids are consecutive, 2131362479 to 2131362483.
     */
    public static int transition_current_scene = 2131362479;
    public static int transition_layout_save = 2131362480;
    public static int transition_position = 2131362481;
    public static int transition_scene_layoutid_cache = 2131362482;
    public static int transition_transform = 2131362483;
    /**
     * The largest jump in the table comes here: uniform is 2131362837, which is 2131362837 −
     * 2131362483 = 354 above transition_transform.
     */
    public static int uniform = 2131362837;
    public static int unlabeled = 2131362838;
    public static int up = 2131362839;
    public static int view_offset_helper = 2131362844;
    public static int visible = 2131362850;
    public static int web_parent_layout_id = 2131362855;
    /**
     * This is the last and largest value, so the strictly rising order holds from action0 at
     * 2131361846 all the way to 2131362863 here.
     */
    public static int wrap_content = 2131362863;
}
