package unnamed;

/**
 * Holds only public static int fields. Being abstract, it cannot be instantiated directly, and it
 * declares no abstract methods. The fields are not final, so they are not compile-time constants.
 * Callers read the current value at run time, and any code can reassign a field. None of them can
 * serve as a switch case label or an annotation value.
 */
public abstract class ViewIds {

    /**
     * From here on the values are consecutive, each field exactly one more than the field above
     * it. The names are in the order String.compareTo gives them: digits before uppercase,
     * uppercase before the underscore, and the underscore before lowercase. So loginTitle precedes
     * login_button, and notiToast precedes notice_row. Because the run has no gaps and no repeats,
     * no two fields share a value. A hand-edited value can collide with a neighbour's.
     */
    public static int location_bar_status_view_right_space = 2130774225;
    public static int location_bar_verbose_status = 2130774226;
    public static int location_bar_verbose_status_extra_space = 2130774227;
    public static int location_bar_verbose_status_separator = 2130774228;
    public static int location_preference_list_view = 2130774229;
    public static int loggedIcon = 2130774230;
    public static int loginButton = 2130774231;
    public static int loginButtonContainer = 2130774232;
    public static int loginButtons = 2130774233;
    public static int loginDescription = 2130774234;
    public static int loginForm = 2130774235;
    public static int loginFormContainer = 2130774236;
    public static int loginFragmentFrame = 2130774237;
    public static int loginLater = 2130774238;
    public static int loginLaterButton = 2130774239;
    public static int loginTitle = 2130774240;
    /**
     * loginButton (2130774231) and login_button (2130774241) differ only in naming style, but they
     * are separate values ten apart and are not interchangeable.
     */
    public static int login_button = 2130774241;
    public static int login_button_divider = 2130774242;
    public static int login_frame = 2130774243;
    public static int login_summary = 2130774244;
    public static int logo = 2130774245;
    public static int logo_holder = 2130774246;
    public static int logo_name = 2130774247;
    public static int logout = 2130774248;
    public static int logoutView = 2130774249;
    public static int long_screenshot_scroll_view = 2130774250;
    public static int long_screenshots_area_selection_dialog = 2130774251;
    public static int lottie = 2130774252;
    public static int lottie_layer_name = 2130774253;
    public static int lottie_progress_container = 2130774254;
    public static int lottie_view = 2130774255;
    public static int loud = 2130774256;
    public static int loyalty_card_icon = 2130774257;
    public static int loyalty_card_number = 2130774258;
    public static int ltr = 2130774259;
    /**
     * The digit in m3 sorts before any letter, which places m3_side_sheet after ltr and before
     * main.
     */
    public static int m3_side_sheet = 2130774260;
    /**
     * A name that is a prefix of another sorts first. main comes before mainContainer, and the
     * same rule holds for metaData1 before metaData1Arrow and never before neverCompleteToEnd.
     */
    public static int main = 2130774261;
    /**
     * mainContainer (2130774262) and main_container (2130774264) are two distinct values, so one
     * cannot stand in for the other.
     */
    public static int mainContainer = 2130774262;
    public static int main_bottom_sheet = 2130774263;
    public static int main_container = 2130774264;
    public static int main_content = 2130774265;
    public static int main_contents_container = 2130774266;
    public static int main_message = 2130774267;
    public static int main_name = 2130774268;
    public static int main_scroll_view = 2130774269;
    public static int main_text = 2130774270;
    public static int main_title = 2130774271;
    public static int main_view = 2130774272;
    public static int manage_account_devices_link = 2130774273;
    public static int manage_all_windows_menu_id = 2130774274;
    public static int manage_devices_link = 2130774275;
    public static int manage_own_channel = 2130774276;
    public static int manage_payment_methods = 2130774277;
    public static int manage_scheduled_channel = 2130774278;
    public static int manage_sharing = 2130774279;
    public static int manage_site_data_storage = 2130774280;
    public static int managed_by_divider_line_id = 2130774281;
    public static int managed_by_menu_id = 2130774282;
    public static int managed_disclaimer_text = 2130774283;
    public static int managed_view_legacy = 2130774284;
    public static int management_container = 2130774285;
    public static int mandatory_reauth_opt_in_accept_button = 2130774286;
    public static int mandatory_reauth_opt_in_cancel_button = 2130774287;
    public static int mandatory_reauth_opt_in_explanation = 2130774288;
    public static int mandatory_reauth_opt_in_title = 2130774289;
    public static int margin_between_status_and_timer = 2130774290;
    public static int marquee = 2130774291;
    public static int masked = 2130774292;
    /**
     * matchStatusTextView (2130774293) and match_status_textview (2130774296) are distinct values
     * three apart.
     */
    public static int matchStatusTextView = 2130774293;
    public static int match_constraint = 2130774294;
    public static int match_parent = 2130774295;
    public static int match_status_textview = 2130774296;
    public static int material_clock_face = 2130774297;
    public static int material_clock_level = 2130774298;
    public static int material_tooltip_text = 2130774299;
    public static int material_value_index = 2130774300;
    public static int matrix = 2130774301;
    public static int max_info = 2130774302;
    public static int maximize_button_stub = 2130774303;
    public static int media_actions = 2130774304;
    public static int media_bar = 2130774305;
    public static int media_bar_close = 2130774306;
    public static int media_bar_content = 2130774307;
    public static int media_bar_download = 2130774308;
    public static int media_bar_pip = 2130774309;
    public static int media_bar_playing = 2130774310;
    public static int media_bar_shadow = 2130774311;
    public static int media_bar_text = 2130774312;
    public static int media_bar_top_separator = 2130774313;
    public static int media_button = 2130774314;
    public static int media_controller_compat_view_tag = 2130774315;
    public static int media_playback_notification = 2130774316;
    public static int mediacontroller_progress_bar = 2130774317;
    public static int mediacontroller_progress_container = 2130774318;
    public static int member_container = 2130774319;
    public static int member_list = 2130774320;
    public static int member_list_container = 2130774321;
    public static int members_count = 2130774322;
    public static int members_count_unit = 2130774323;
    public static int memoBody = 2130774324;
    public static int memoContainer = 2130774325;
    public static int memoContainerStub = 2130774326;
    public static int memoContents = 2130774327;
    public static int memoContentsContainer = 2130774328;
    public static int memoInRow = 2130774329;
    public static int memoTitle = 2130774330;
    public static int memory_footprint = 2130774331;
    public static int menu = 2130774332;
    /**
     * menuContainer (2130774333) and menu_container (2130774348) are distinct values, as are
     * menuIcon/menu_icon (2130774335 and 2130774355) and menuText/menu_text (2130774337 and
     * 2130774381).
     */
    public static int menuContainer = 2130774333;
    public static int menuDivider = 2130774334;
    public static int menuIcon = 2130774335;
    public static int menuIconAndTextContainer = 2130774336;
    public static int menuText = 2130774337;
    public static int menuToggle = 2130774338;
    public static int menuTrailingText = 2130774339;
    public static int menu_account_menu_id = 2130774340;
    public static int menu_anchor_stub = 2130774341;
    public static int menu_badge = 2130774342;
    public static int menu_badge_count = 2130774343;
    public static int menu_button = 2130774344;
    public static int menu_button_container = 2130774345;
    public static int menu_button_dual_top = 2130774346;
    public static int menu_button_wrapper = 2130774347;
    public static int menu_container = 2130774348;
    public static int menu_handle = 2130774349;
    public static int menu_handle_container = 2130774350;
    public static int menu_header_image = 2130774351;
    public static int menu_header_image_container = 2130774352;
    public static int menu_header_title = 2130774353;
    public static int menu_header_url = 2130774354;
    public static int menu_icon = 2130774355;
    public static int menu_icon_container = 2130774356;
    public static int menu_icon_dot_stub = 2130774357;
    public static int menu_id_general_help = 2130774358;
    public static int menu_id_search = 2130774359;
    public static int menu_id_site_settings_help = 2130774360;
    public static int menu_id_targeted_help = 2130774361;
    public static int menu_item_container = 2130774362;
    public static int menu_item_container_stub = 2130774363;
    public static int menu_item_divider = 2130774364;
    public static int menu_item_end_icon = 2130774365;
    public static int menu_item_enter_anim_id = 2130774366;
    public static int menu_item_icon = 2130774367;
    public static int menu_item_list_divider = 2130774368;
    public static int menu_item_secondary_text = 2130774369;
    public static int menu_item_summary = 2130774370;
    public static int menu_item_text = 2130774371;
    public static int menu_list = 2130774372;
    public static int menu_list_container = 2130774373;
    public static int menu_list_root = 2130774374;
    public static int menu_menu_id = 2130774375;
    public static int menu_recycler_view = 2130774376;
    public static int menu_row_share_icon = 2130774377;
    public static int menu_row_text = 2130774378;
    public static int menu_select_tabs = 2130774379;
    public static int menu_settings_search = 2130774380;
    public static int menu_text = 2130774381;
    public static int menu_wrapper = 2130774382;
    public static int merchant_name = 2130774383;
    /**
     * Here message alone sits before message_banner because the shorter prefix sorts first. Its
     * value is one above merchant_name's: 2130774383 + 1 = 2130774384.
     */
    public static int message = 2130774384;
    public static int message_banner = 2130774385;
    public static int message_close_button = 2130774386;
    public static int message_container = 2130774387;
    public static int message_description = 2130774388;
    public static int message_divider = 2130774389;
    public static int message_icon = 2130774390;
    public static int message_image_button = 2130774391;
    public static int message_list = 2130774392;
    public static int message_list_divider = 2130774393;
    public static int message_main_content = 2130774394;
    public static int message_paragraph_1 = 2130774395;
    public static int message_paragraph_2 = 2130774396;
    public static int message_primary_button = 2130774397;
    public static int message_primary_progress_indicator = 2130774398;
    public static int message_secondary_button = 2130774399;
    public static int message_title = 2130774400;
    public static int metaData1 = 2130774401;
    public static int metaData1Arrow = 2130774402;
    public static int metaData2 = 2130774403;
    public static int metaData2Arrow = 2130774404;
    public static int mic_button = 2130774405;
    public static int microphone_icon = 2130774406;
    public static int middle = 2130774407;
    public static int middle_divider = 2130774408;
    public static int migrationPageMainLayout = 2130774409;
    public static int migrationRootContainer = 2130774410;
    public static int migrationSettingMainLayout = 2130774411;
    public static int migrationStatusContainer = 2130774412;
    public static int migration_account = 2130774413;
    public static int migration_main_text = 2130774414;
    public static int migration_sub_text = 2130774415;
    public static int milli = 2130774416;
    public static int mini = 2130774417;
    public static int minimize_button_stub = 2130774418;
    public static int minor_text = 2130774419;
    public static int minute = 2130774420;
    public static int missing_device_lock_description = 2130774421;
    public static int missing_device_lock_illustration = 2130774422;
    public static int missing_device_lock_remove_local_data = 2130774423;
    public static int missing_device_lock_title = 2130774424;
    public static int missing_device_lock_view = 2130774425;
    public static int modalContainer = 2130774426;
    public static int modal_dialog_scroll_view = 2130774427;
    public static int modal_dialog_title_scroll_view = 2130774428;
    public static int modal_dialog_view = 2130774429;
    public static int mode_change_new_dot = 2130774430;
    public static int mode_group = 2130774431;
    public static int modify_quickbar_menu_id = 2130774432;
    public static int more = 2130774433;
    public static int more_button = 2130774434;
    public static int more_details = 2130774435;
    public static int more_in_list = 2130774436;
    public static int more_languages_button = 2130774437;
    public static int more_new_dot = 2130774438;
    public static int more_passkeys_image = 2130774439;
    public static int more_passkeys_label = 2130774440;
    public static int most_visited_item_tag_position = 2130774441;
    public static int motion_base = 2130774442;
    public static int motion_container = 2130774443;
    public static int moveItem = 2130774444;
    public static int moveToUnassigned = 2130774445;
    public static int move_button = 2130774446;
    public static int move_space_tab_to_left = 2130774447;
    public static int move_tab_down = 2130774448;
    public static int move_tab_left = 2130774449;
    public static int move_tab_right = 2130774450;
    public static int move_tab_up = 2130774451;
    public static int move_to_other_window_menu_id = 2130774452;
    public static int mr_art = 2130774453;
    public static int mr_cast_checkbox = 2130774454;
    public static int mr_cast_close_button = 2130774455;
    public static int mr_cast_divider = 2130774456;
    public static int mr_cast_group_icon = 2130774457;
    public static int mr_cast_group_name = 2130774458;
    public static int mr_cast_group_progress_bar = 2130774459;
    public static int mr_cast_header_name = 2130774460;
    public static int mr_cast_list = 2130774461;
    public static int mr_cast_meta_art = 2130774462;
    public static int mr_cast_meta_background = 2130774463;
    public static int mr_cast_meta_black_scrim = 2130774464;
    public static int mr_cast_meta_subtitle = 2130774465;
    public static int mr_cast_meta_title = 2130774466;
    public static int mr_cast_mute_button = 2130774467;
    public static int mr_cast_route_icon = 2130774468;
    public static int mr_cast_route_name = 2130774469;
    public static int mr_cast_route_progress_bar = 2130774470;
    public static int mr_cast_stop_button = 2130774471;
    public static int mr_cast_volume_layout = 2130774472;
    public static int mr_cast_volume_slider = 2130774473;
    public static int mr_chooser_list = 2130774474;
    public static int mr_chooser_ok_button = 2130774475;
    public static int mr_chooser_ok_button_container = 2130774476;
    public static int mr_chooser_route_desc = 2130774477;
    public static int mr_chooser_route_icon = 2130774478;
    public static int mr_chooser_route_name = 2130774479;
    public static int mr_chooser_route_progress_bar = 2130774480;
    public static int mr_chooser_search_progress_bar = 2130774481;
    public static int mr_chooser_searching = 2130774482;
    public static int mr_chooser_title = 2130774483;
    public static int mr_chooser_wifi_learn_more = 2130774484;
    public static int mr_chooser_wifi_warning = 2130774485;
    public static int mr_chooser_wifi_warning_container = 2130774486;
    public static int mr_chooser_wifi_warning_description = 2130774487;
    public static int mr_close = 2130774488;
    public static int mr_control_divider = 2130774489;
    public static int mr_control_playback_ctrl = 2130774490;
    public static int mr_control_subtitle = 2130774491;
    public static int mr_control_title = 2130774492;
    public static int mr_control_title_container = 2130774493;
    public static int mr_custom_control = 2130774494;
    public static int mr_default_control = 2130774495;
    public static int mr_dialog_area = 2130774496;
    public static int mr_expandable_area = 2130774497;
    public static int mr_group_expand_collapse = 2130774498;
    public static int mr_group_volume_route_name = 2130774499;
    public static int mr_media_main_control = 2130774500;
    public static int mr_name = 2130774501;
    public static int mr_picker_close_button = 2130774502;
    public static int mr_picker_header_name = 2130774503;
    public static int mr_picker_list = 2130774504;
    public static int mr_picker_route_icon = 2130774505;
    public static int mr_picker_route_name = 2130774506;
    public static int mr_picker_route_progress_bar = 2130774507;
    public static int mr_playback_control = 2130774508;
    public static int mr_title_bar = 2130774509;
    public static int mr_volume_control = 2130774510;
    public static int mr_volume_group_list = 2130774511;
    public static int mr_volume_item_icon = 2130774512;
    public static int mr_volume_slider = 2130774513;
    public static int msbb_main_layout = 2130774514;
    public static int msbb_switch = 2130774515;
    public static int msbb_view = 2130774516;
    public static int mtrl_card_checked_layer_id = 2130774517;
    public static int mtrl_child_content_container = 2130774518;
    public static int mtrl_internal_children_alpha_tag = 2130774519;
    public static int mtrl_motion_snapshot_view = 2130774520;
    public static int mtrl_view_tag_bottom_padding = 2130774521;
    public static int multiply = 2130774522;
    public static int mute = 2130774523;
    public static int mv_tiles_container = 2130774524;
    public static int mv_tiles_layout = 2130774525;
    public static int mv_tiles_layout_stub = 2130774526;
    public static int mv_tiles_placeholder_stub = 2130774527;
    public static int myMenuContainer = 2130774528;
    public static int my_album_recyclerView = 2130774529;
    public static int my_album_title = 2130774530;
    /**
     * name (2130774531) sits right after my_album_title (2130774530). That is because 'n' follows
     * 'm' regardless of what comes after the first letter.
     */
    public static int name = 2130774531;
    public static int nameLabel = 2130774532;
    public static int name_field = 2130774533;
    public static int name_full = 2130774534;
    public static int names_filter = 2130774535;
    public static int navControlContainer = 2130774536;
    public static int navControlStub = 2130774537;
    public static int nav_back = 2130774538;
    public static int nav_control_space = 2130774539;
    public static int nav_forward = 2130774540;
    public static int navigation = 2130774541;
    public static int navigation_bar_item_active_indicator_view = 2130774542;
    public static int navigation_bar_item_content_container = 2130774543;
    public static int navigation_bar_item_icon_container = 2130774544;
    public static int navigation_bar_item_icon_view = 2130774545;
    public static int navigation_bar_item_inner_content_container = 2130774546;
    public static int navigation_bar_item_labels_group = 2130774547;
    public static int navigation_bar_item_large_label_view = 2130774548;
    public static int navigation_bar_item_small_label_view = 2130774549;
    public static int navigation_bubble_arrow = 2130774550;
    public static int navigation_bubble_text = 2130774551;
    public static int navigation_entries = 2130774552;
    public static int navigation_header_container = 2130774553;
    public static int navigation_menu_subheader_label = 2130774554;
    public static int navigation_popup_anchor_stub = 2130774555;
    public static int negative = 2130774556;
    public static int negativeText = 2130774557;
    public static int negative_button = 2130774558;
    public static int nested_scroll_container = 2130774559;
    public static int nested_scroll_view = 2130774560;
    public static int network_icon = 2130774561;
    public static int network_usage = 2130774562;
    public static int neutral_button = 2130774563;
    public static int never = 2130774564;
    public static int neverCompleteToEnd = 2130774565;
    public static int neverCompleteToStart = 2130774566;
    public static int newTabShortcuts = 2130774567;
    public static int new_background_tab_fake_tab_switcher_button = 2130774568;
    public static int new_badge = 2130774569;
    public static int new_card_link = 2130774570;
    public static int new_era_sheet_close = 2130774571;
    public static int new_era_sheet_close_icon = 2130774572;
    public static int new_era_sheet_handle = 2130774573;
    public static int new_era_sheet_handle_container = 2130774574;
    public static int new_feature_container = 2130774575;
    public static int new_folder_folder_divider = 2130774576;
    public static int new_folder_name = 2130774577;
    public static int new_folder_name_desc_text = 2130774578;
    public static int new_folder_name_divider = 2130774579;
    public static int new_incognito_tab_menu_id = 2130774580;
    public static int new_tab = 2130774581;
    public static int new_tab_background_animation_link_icon = 2130774582;
    public static int new_tab_group_menu_id = 2130774583;
    public static int new_tab_incognito_bulletpoints_container = 2130774584;
    public static int new_tab_incognito_container = 2130774585;
    public static int new_tab_incognito_features = 2130774586;
    public static int new_tab_incognito_icon = 2130774587;
    public static int new_tab_incognito_subtitle = 2130774588;
    public static int new_tab_incognito_title = 2130774589;
    public static int new_tab_incognito_warning = 2130774590;
    public static int new_tab_indicator_inner_container = 2130774591;
    public static int new_tab_menu_id = 2130774592;
    public static int new_tab_shortcut_item_tag_id = 2130774593;
    public static int new_tab_shortcut_item_tag_position = 2130774594;
    public static int new_tab_shortcut_item_tag_url = 2130774595;
    public static int new_window = 2130774596;
    public static int new_window_menu_id = 2130774597;
    public static int next = 2130774598;
    public static int next_button = 2130774599;
    public static int next_icon = 2130774600;
    public static int nickName = 2130774601;
    public static int nid_activity_one_time_number_button_back = 2130774602;
    public static int nid_activity_one_time_number_button_help = 2130774603;
    public static int nid_activity_one_time_number_description = 2130774604;
    public static int nid_activity_one_time_number_otn = 2130774605;
    public static int nid_activity_one_time_number_progress = 2130774606;
    public static int nid_activity_one_time_number_time = 2130774607;
    public static int nid_logout_popup_button_close = 2130774608;
    public static int nid_logout_popup_button_ok = 2130774609;
    public static int nid_logout_popup_checkbox_message_remove_id = 2130774610;
    public static int nid_logout_popup_description = 2130774611;
    public static int nid_logout_popup_image_remove_all = 2130774612;
    public static int nid_logout_popup_image_remove_id = 2130774613;
    public static int nid_logout_popup_title = 2130774614;
    public static int nid_logout_popup_view_remove_all = 2130774615;
    public static int nid_logout_popup_view_remove_id = 2130774616;
    public static int nid_progress_dialog_animation = 2130774617;
    public static int nid_progress_dialog_message = 2130774618;
    public static int nid_view_found_and_join_forgot_id = 2130774619;
    public static int nid_view_found_and_join_forgot_pw = 2130774620;
    public static int nid_view_found_and_join_sign_up = 2130774621;
    public static int nloginglobal_simple_id_default_check_icon = 2130774622;
    public static int nloginglobal_simple_id_managing_btn_delete = 2130774623;
    public static int nloginglobal_simple_id_managing_check_icon = 2130774624;
    public static int nloginglobal_simple_id_managing_tv_field = 2130774625;
    public static int nloginglobal_view_checkbox_checkbox = 2130774626;
    public static int nloginglobal_view_checkbox_textview = 2130774627;
    public static int nloginglobal_view_checkbox_with_textview = 2130774628;
    public static int nloginresource_simple_id_managing_is_onlyloginid = 2130774629;
    public static int nloginresource_simpleloginlistview_row = 2130774630;
    /**
     * noScroll comes before no_button because uppercase 'S' sorts below the underscore. For the
     * same reason newTabShortcuts precedes new_background_tab_fake_tab_switcher_button and
     * myMenuContainer precedes my_album_recyclerView.
     */
    public static int noScroll = 2130774631;
    public static int noState = 2130774632;
    public static int no_button = 2130774633;
    public static int no_device_container = 2130774634;
    public static int no_device_desc = 2130774635;
    public static int no_device_title = 2130774636;
    public static int no_header_space = 2130774637;
    public static int no_image_placeholder_background = 2130774638;
    public static int no_image_placeholder_image = 2130774639;
    public static int no_more = 2130774640;
    public static int no_more_check = 2130774641;
    public static int no_passkeys_ok_button = 2130774642;
    public static int no_passkeys_sheet_header_image = 2130774643;
    public static int no_passkeys_sheet_subtitle = 2130774644;
    public static int no_passkeys_use_another_device_button = 2130774645;
    public static int no_preloading = 2130774646;
    public static int no_protection = 2130774647;
    public static int no_retry_error_message = 2130774648;
    public static int no_search_logo_spacer = 2130774649;
    public static int none = 2130774650;
    public static int none_menu_id = 2130774651;
    public static int normal = 2130774652;
    public static int normal_menu_group = 2130774653;
    public static int normal_options_submenu = 2130774654;
    public static int normal_price_text = 2130774655;
    public static int normal_view = 2130774656;
    public static int north = 2130774657;
    public static int not_found_message = 2130774658;
    /**
     * notiToast (2130774659) comes before notice_row_dropdown_privacy_policy_card (2130774660).
     * The two names first differ at the fifth character, where uppercase 'T' sorts below lowercase
     * 'c'.
     */
    public static int notiToast = 2130774659;
    public static int notice_row_dropdown_privacy_policy_card = 2130774660;
    public static int notice_sub_title = 2130774661;
    public static int notice_title = 2130774662;
    public static int notification_background = 2130774663;
    public static int notification_main_column = 2130774664;
    /**
     * This is the last field. There are 441 fields in total, running from 2130774225 to
     * 2130774665, a span of 440. That leaves 2147483647 - 2130774665 = 16708982 values before the
     * run would pass Integer.MAX_VALUE and overflow into negative ints.
     */
    public static int notification_main_column_container = 2130774665;
}
