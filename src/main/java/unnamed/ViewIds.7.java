package unnamed;

/**
 * Holds only static int fields, each a distinct positive value, and is abstract, so it is never
 * instantiated. The fields are not final, so they are not compile-time constants. They cannot be
 * used as switch case labels, each read goes through the field at run time, and any code can
 * reassign one. Two names keep distinct values only as long as nothing writes to these fields.
 */
public abstract class ViewIds {
    /**
     * First and lowest value in the class. Each later field is exactly one higher than the field
     * above it, so the values run without gaps from 2130774666 here to 2130775083 on the last
     * field. That is 418 fields spanning 417 steps. A field's value can be found from its
     * position: the field n places below this one holds 2130774666 + n.
     */
    public static int notification_menu_id = 2130774666;
    public static int notification_permission_rationale_message = 2130774667;
    public static int notification_permission_rationale_negative_button = 2130774668;
    public static int notification_permission_rationale_positive_button = 2130774669;
    public static int notification_permission_rationale_title = 2130774670;
    public static int notifications = 2130774671;
    public static int nowrap = 2130774672;
    public static int ntp_background_dim_view = 2130774673;
    public static int ntp_background_image_view = 2130774674;
    public static int ntp_bottom_banner_container = 2130774675;
    public static int ntp_cards = 2130774676;
    public static int ntp_cards_bottom_sheet_layout = 2130774677;
    public static int ntp_cards_container = 2130774678;
    public static int ntp_cards_list_item = 2130774679;
    public static int ntp_cards_list_item_text_with_switch = 2130774680;
    public static int ntp_component_container = 2130774681;
    public static int ntp_content = 2130774682;
    public static int ntp_current_page_bg = 2130774683;
    public static int ntp_current_page_component = 2130774684;
    public static int ntp_current_page_container = 2130774685;
    public static int ntp_customization_button = 2130774686;
    public static int ntp_customization_feed_bottom_sheet = 2130774687;
    public static int ntp_customization_id = 2130774688;
    public static int ntp_customization_main_bottom_sheet_layout = 2130774689;
    public static int ntp_customization_options_container = 2130774690;
    public static int ntp_customization_view_flipper = 2130774691;
    public static int ntp_event_banner_arrow = 2130774692;
    public static int ntp_event_banner_bg = 2130774693;
    public static int ntp_event_banner_close_button = 2130774694;
    public static int ntp_event_banner_container = 2130774695;
    public static int ntp_event_banner_desc = 2130774696;
    public static int ntp_event_banner_icon = 2130774697;
    public static int ntp_event_banner_id = 2130774698;
    public static int ntp_event_banner_title = 2130774699;
    public static int ntp_fallen_particle_button = 2130774700;
    public static int ntp_fallen_particle_view = 2130774701;
    public static int ntp_favorites_section = 2130774702;
    public static int ntp_favorites_section_inner = 2130774703;
    public static int ntp_feed_header_menu_item_activity = 2130774704;
    public static int ntp_feed_header_menu_item_interest = 2130774705;
    public static int ntp_feed_header_menu_item_learn = 2130774706;
    public static int ntp_feed_header_menu_item_manage = 2130774707;
    public static int ntp_feed_header_menu_item_reactions = 2130774708;
    public static int ntp_feed_header_menu_item_toggle_switch = 2130774709;
    public static int ntp_item_container = 2130774710;
    public static int ntp_item_rounded_corner = 2130774711;
    public static int ntp_middle_spacer = 2130774712;
    public static int ntp_previous_page_container = 2130774713;
    public static int ntp_previous_page_view = 2130774714;
    public static int ntp_renewal_bg_image = 2130774715;
    public static int ntp_renewal_bg_view = 2130774716;
    public static int ntp_renewal_scrapbook_container = 2130774717;
    public static int ntp_renewal_scrapbook_title = 2130774718;
    public static int ntp_renewal_scroll_to_top = 2130774719;
    public static int ntp_renewal_scroll_view = 2130774720;
    public static int ntp_renewal_shortcut_expand = 2130774721;
    public static int ntp_renewal_shortcut_expand_icon = 2130774722;
    public static int ntp_renewal_shortcut_title = 2130774723;
    public static int ntp_scrapbook_alert_icon = 2130774724;
    public static int ntp_scrapbook_alert_text = 2130774725;
    public static int ntp_scrapbook_desc_icon = 2130774726;
    public static int ntp_scrapbook_desc_text = 2130774727;
    public static int ntp_scrapbook_favicon = 2130774728;
    public static int ntp_scrapbook_image_container = 2130774729;
    public static int ntp_scrapbook_login_btn = 2130774730;
    public static int ntp_scrapbook_login_title = 2130774731;
    public static int ntp_scrapbook_section = 2130774732;
    public static int ntp_scrapbook_tag_bg = 2130774733;
    public static int ntp_scrapbook_tag_recycler = 2130774734;
    public static int ntp_scrapbook_tag_text = 2130774735;
    public static int ntp_scrapbook_thumbnail = 2130774736;
    public static int ntp_scrapbook_thumbnail_space = 2130774737;
    public static int ntp_scrapbook_time_text = 2130774738;
    public static int ntp_scrapbook_title = 2130774739;
    public static int ntp_scrapbook_title_container = 2130774740;
    public static int ntp_scrapbook_url_divider = 2130774741;
    public static int ntp_scrapbook_url_or_size_text = 2130774742;
    public static int ntp_scrollview = 2130774743;
    public static int ntp_section_options_container = 2130774744;
    public static int ntp_shortcut_modify_finish_button = 2130774745;
    public static int ntp_shortcut_modify_finish_text = 2130774746;
    public static int ntp_space_card_container = 2130774747;
    public static int ntp_space_content_web = 2130774748;
    public static int ntp_space_favorite_top = 2130774749;
    public static int ntp_space_handle = 2130774750;
    public static int ntp_space_handle_view = 2130774751;
    public static int ntp_space_open_in_ntp_container = 2130774752;
    public static int ntp_space_open_in_ntp_icon = 2130774753;
    public static int ntp_space_open_in_ntp_text = 2130774754;
    public static int ntp_space_profile_container = 2130774755;
    public static int ntp_space_profile_id = 2130774756;
    public static int ntp_space_profile_image = 2130774757;
    public static int ntp_space_profile_name = 2130774758;
    public static int ntp_space_profile_unit = 2130774759;
    public static int ntp_space_tablet_expand = 2130774760;
    public static int ntp_space_widget_bottom = 2130774761;
    public static int ntp_strip_close = 2130774762;
    public static int ntp_strip_close_icon = 2130774763;
    public static int ntp_strip_container = 2130774764;
    public static int ntp_strip_section = 2130774765;
    public static int ntp_strip_section_inner = 2130774766;
    public static int ntp_strip_text = 2130774767;
    public static int ntp_theme_download_cancel = 2130774768;
    public static int ntp_theme_download_lottie = 2130774769;
    public static int ntp_theme_name_text = 2130774770;
    public static int ntp_theme_remove_button = 2130774771;
    public static int ntp_theme_retrieve_info = 2130774772;
    public static int ntp_theme_setting_button = 2130774773;
    public static int ntp_theme_setting_icon = 2130774774;
    public static int ntp_top_toolbar_container = 2130774775;
    public static int ntp_top_toolbar_inner = 2130774776;
    public static int ntp_wallpaper_wide = 2130774777;
    public static int ntp_weather_fine_dust_resource = 2130774778;
    public static int ntp_widget_container = 2130774779;
    public static int ntp_widget_section = 2130774780;
    public static int ntp_widget_section_inner = 2130774781;
    public static int odp_listview = 2130774782;
    public static int off = 2130774783;
    public static int offline = 2130774784;
    public static int offline_badge = 2130774785;
    public static int offline_icon = 2130774786;
    public static int offline_page_id = 2130774787;
    public static int offline_text = 2130774788;
    public static int offset_container = 2130774789;
    public static int offset_icon = 2130774790;
    public static int offset_option = 2130774791;
    public static int offset_text = 2130774792;
    public static int ok = 2130774793;
    public static int ok_button = 2130774794;
    public static int oma_download_description = 2130774795;
    public static int oma_download_name = 2130774796;
    public static int oma_download_size = 2130774797;
    public static int oma_download_type = 2130774798;
    public static int oma_download_vendor = 2130774799;
    public static int omnibox_actions_carousel = 2130774800;
    public static int omnibox_answer = 2130774801;
    public static int omnibox_answer_line_1 = 2130774802;
    public static int omnibox_answer_line_2 = 2130774803;
    public static int omnibox_clipboard_copy_icon = 2130774804;
    public static int omnibox_history_item_tag_position = 2130774805;
    public static int omnibox_icon_image = 2130774806;
    public static int omnibox_item_container = 2130774807;
    public static int omnibox_layout_setting_item_divider = 2130774808;
    public static int omnibox_layout_setting_item_handle = 2130774809;
    public static int omnibox_layout_setting_item_label = 2130774810;
    public static int omnibox_layout_setting_item_switch = 2130774811;
    public static int omnibox_layout_setting_recycler = 2130774812;
    public static int omnibox_layout_setting_sections_frame = 2130774813;
    public static int omnibox_layout_setting_title = 2130774814;
    public static int omnibox_parent = 2130774815;
    public static int omnibox_result_view = 2130774816;
    public static int omnibox_results_container = 2130774817;
    public static int omnibox_results_container_stub = 2130774818;
    public static int omnibox_suggestions_dropdown = 2130774819;
    /**
     * "on", "one" and "off" are separate fields with different values: 2130774820, 2130774823 and
     * 2130774783. Code that compares against them must use the exact field, since their similar
     * names do not imply related values.
     */
    public static int on = 2130774820;
    /**
     * Fields are ordered by plain character code, not by case-insensitive alphabet. Uppercase
     * letters sort before lowercase and before the underscore. So "onInterceptTouchReturnSwipe"
     * ('I') comes after "on" and before "onboardingConsentScrollView" ('b'). "one" follows
     * "onboarding..." because 'b' sorts before 'e'. Keeping this order is what lets each value be
     * derived from its position.
     */
    public static int onInterceptTouchReturnSwipe = 2130774821;
    public static int onboardingConsentScrollView = 2130774822;
    public static int one = 2130774823;
    public static int one_line_confirm = 2130774824;
    public static int onelineToolbar = 2130774825;
    public static int onelineToolbarImage = 2130774826;
    /**
     * "openDelete" and "openTerm" sort ahead of every "open_" name, because 'D' and 'T' come
     * before '_' in character code. A new name has to be placed by the same rule to keep the
     * one-step sequence. Adding a field in the middle means every field below it moves up by one.
     * For example, a name inserted just above this line would take 2130774827, and this field
     * would become 2130774828.
     */
    public static int openDelete = 2130774827;
    public static int openTerm = 2130774828;
    public static int open_all_tab = 2130774829;
    public static int open_dual_tab = 2130774830;
    public static int open_dual_tab_icon = 2130774831;
    public static int open_full_chrome_history_button = 2130774832;
    public static int open_history_menu_id = 2130774833;
    public static int open_home = 2130774834;
    public static int open_in_background_tab = 2130774835;
    public static int open_in_browser_id = 2130774836;
    public static int open_in_incognito_tab = 2130774837;
    public static int open_in_new_tab = 2130774838;
    public static int open_in_quick_search = 2130774839;
    public static int open_instant_panel_menu_id = 2130774840;
    public static int open_jackpot_url_button = 2130774841;
    public static int open_new_tab = 2130774842;
    public static int open_new_tab_in_group = 2130774843;
    public static int open_recently_closed_tab = 2130774844;
    public static int open_search_bar_placeholder_text_view = 2130774845;
    public static int open_search_bar_text_view = 2130774846;
    public static int open_search_bar_text_view_container = 2130774847;
    public static int open_search_view_background = 2130774848;
    public static int open_search_view_clear_button = 2130774849;
    public static int open_search_view_content_container = 2130774850;
    public static int open_search_view_divider = 2130774851;
    public static int open_search_view_dummy_toolbar = 2130774852;
    public static int open_search_view_edit_text = 2130774853;
    public static int open_search_view_header_container = 2130774854;
    public static int open_search_view_root = 2130774855;
    public static int open_search_view_scrim = 2130774856;
    public static int open_search_view_search_prefix = 2130774857;
    public static int open_search_view_status_bar_spacer = 2130774858;
    public static int open_search_view_text_container = 2130774859;
    public static int open_search_view_toolbar = 2130774860;
    public static int open_search_view_toolbar_container = 2130774861;
    public static int open_space_page_in_newtab = 2130774862;
    public static int open_webapk_id = 2130774863;
    public static int open_with_id = 2130774864;
    public static int option = 2130774865;
    public static int option_container = 2130774866;
    public static int option_install = 2130774867;
    public static int option_shortcut = 2130774868;
    public static int option_text = 2130774869;
    public static int option_text_install = 2130774870;
    public static int option_text_install_explanation = 2130774871;
    public static int option_text_shortcut = 2130774872;
    public static int option_text_shortcut_explanation = 2130774873;
    public static int option_toggle = 2130774874;
    public static int option_toggle_subtitle = 2130774875;
    public static int option_toggle_switch = 2130774876;
    public static int option_toggle_title = 2130774877;
    public static int optional_button_stub = 2130774878;
    public static int optional_toolbar_button = 2130774879;
    public static int optional_toolbar_button_container = 2130774880;
    public static int options_content = 2130774881;
    public static int options_indicator = 2130774882;
    public static int origin = 2130774883;
    public static int original_layout = 2130774884;
    public static int original_price_text = 2130774885;
    public static int other_forms_of_browsing_history = 2130774886;
    public static int otn = 2130774887;
    public static int otn_container = 2130774888;
    public static int otn_description_container = 2130774889;
    public static int otp_error_message = 2130774890;
    public static int otp_input = 2130774891;
    public static int otp_resend_message = 2130774892;
    public static int otp_verification_dialog_contents = 2130774893;
    public static int outline = 2130774894;
    public static int outside = 2130774895;
    public static int outside_touch_area = 2130774896;
    public static int outward = 2130774897;
    public static int oval_button = 2130774898;
    public static int overflow_button = 2130774899;
    public static int overlay_color_frame = 2130774900;
    public static int overlay_color_frame_container = 2130774901;
    public static int overlay_container = 2130774902;
    public static int overshoot = 2130774903;
    public static int overview_content_container = 2130774904;
    public static int overview_content_cover_view = 2130774905;
    public static int overview_content_rounded_bg = 2130774906;
    public static int overview_device_name_text = 2130774907;
    public static int overview_device_shrink = 2130774908;
    public static int overview_device_title = 2130774909;
    public static int overview_device_type_text = 2130774910;
    public static int overview_handle = 2130774911;
    public static int overview_handle_view = 2130774912;
    public static int overview_recent_close_title_text = 2130774913;
    public static int overview_recent_container = 2130774914;
    public static int overview_recent_content_empty = 2130774915;
    public static int overview_recent_content_empty_container = 2130774916;
    public static int overview_recent_content_empty_desc = 2130774917;
    public static int overview_recent_content_empty_image = 2130774918;
    public static int overview_recent_content_empty_title = 2130774919;
    public static int overview_recent_content_recycler = 2130774920;
    public static int overview_recent_guide_text = 2130774921;
    public static int overview_recent_info_bg_triangle = 2130774922;
    public static int overview_recent_info_text = 2130774923;
    public static int overview_recent_info_view = 2130774924;
    public static int overview_recent_info_view_background = 2130774925;
    public static int overview_recent_tab_recycler = 2130774926;
    public static int overview_recent_title = 2130774927;
    public static int overview_recent_title_container = 2130774928;
    public static int overview_recent_top_view = 2130774929;
    public static int overview_sheet_add_incognito_tab = 2130774930;
    public static int overview_sheet_add_incognito_tab_icon = 2130774931;
    public static int overview_sheet_add_incognito_tab_text = 2130774932;
    public static int overview_sheet_add_tab = 2130774933;
    public static int overview_sheet_add_tab_icon = 2130774934;
    public static int overview_sheet_add_tab_text = 2130774935;
    public static int overview_sheet_close_all_tab = 2130774936;
    public static int overview_sheet_close_all_tab_icon = 2130774937;
    public static int overview_sheet_close_all_tab_text = 2130774938;
    public static int overview_sheet_close_tab = 2130774939;
    public static int overview_sheet_close_tab_icon = 2130774940;
    public static int overview_sheet_close_tab_text = 2130774941;
    public static int overview_sheet_content = 2130774942;
    public static int overview_sheet_divider_1 = 2130774943;
    public static int overview_sheet_divider_2 = 2130774944;
    public static int overview_sheet_divider_3 = 2130774945;
    public static int overview_snackbar_container = 2130774946;
    public static int overview_to_tab_animation_view_card = 2130774947;
    public static int overview_to_tab_animation_view_stub = 2130774948;
    public static int overview_top_empty_view = 2130774949;
    /**
     * Values stay unique only because each step adds exactly one. Two fields sharing a value would
     * make a lookup by value ambiguous, and code matching a stored value against these fields
     * would hit whichever it compared first.
     */
    public static int overwrite = 2130774950;
    public static int own_bottom_description = 2130774951;
    public static int own_room_close = 2130774952;
    public static int own_room_save = 2130774953;
    public static int packed = 2130774954;
    public static int page_info = 2130774955;
    public static int page_info_body = 2130774956;
    public static int page_info_card = 2130774957;
    public static int page_info_click_callback = 2130774958;
    public static int page_info_close = 2130774959;
    public static int page_info_close_left_padding = 2130774960;
    public static int page_info_connection_row = 2130774961;
    public static int page_info_content = 2130774962;
    public static int page_info_content_scroll = 2130774963;
    public static int page_info_cookie_divider = 2130774964;
    public static int page_info_cookies_row = 2130774965;
    public static int page_info_forget_site_button = 2130774966;
    public static int page_info_lite_mode_https_image_compression_message = 2130774967;
    public static int page_info_open_online_button = 2130774968;
    public static int page_info_permissions_row = 2130774969;
    public static int page_info_request_desktop_switch = 2130774970;
    public static int page_info_row_chevron = 2130774971;
    public static int page_info_row_delete_icon = 2130774972;
    public static int page_info_row_detail_link = 2130774973;
    public static int page_info_row_icon = 2130774974;
    public static int page_info_row_subtitle = 2130774975;
    public static int page_info_row_title = 2130774976;
    public static int page_info_row_trailing_text = 2130774977;
    public static int page_info_row_wrapper = 2130774978;
    public static int page_info_sheet = 2130774979;
    public static int page_info_site_settings_card = 2130774980;
    public static int page_info_site_settings_divider = 2130774981;
    public static int page_info_site_settings_icon = 2130774982;
    public static int page_info_site_settings_label = 2130774983;
    public static int page_info_subpage_header = 2130774984;
    public static int page_info_subpage_title = 2130774985;
    public static int page_info_truncated_url = 2130774986;
    public static int page_info_url = 2130774987;
    public static int page_info_url_wrapper = 2130774988;
    public static int page_info_wrapper = 2130774989;
    public static int page_layout = 2130774990;
    public static int page_position_of_tab = 2130774991;
    public static int page_suggestion_container = 2130774992;
    public static int page_suggestion_scroll_divider = 2130774993;
    public static int page_suggestion_scroll_view = 2130774994;
    public static int page_title = 2130774995;
    public static int page_zoom_container = 2130774996;
    public static int page_zoom_current_value_text = 2130774997;
    public static int page_zoom_current_zoom_level = 2130774998;
    public static int page_zoom_decrease_zoom_button = 2130774999;
    /**
     * Worked check of the position rule: this field sits 334 places below the first field, and
     * 2130774666 + 334 = 2130775000. A field that breaks this arithmetic is out of order or has a
     * duplicated or skipped value.
     */
    public static int page_zoom_id = 2130775000;
    public static int page_zoom_increase_zoom_button = 2130775001;
    public static int page_zoom_layout = 2130775002;
    public static int page_zoom_preview_image = 2130775003;
    public static int page_zoom_preview_large_text = 2130775004;
    public static int page_zoom_preview_medium_text = 2130775005;
    public static int page_zoom_preview_small_text = 2130775006;
    public static int page_zoom_reset_divider = 2130775007;
    public static int page_zoom_reset_zoom_button = 2130775008;
    public static int page_zoom_slider = 2130775009;
    public static int page_zoom_view_container = 2130775010;
    public static int paint_preview_show_id = 2130775011;
    public static int pallet_color_black = 2130775012;
    public static int pallet_color_blue = 2130775013;
    public static int pallet_color_green = 2130775014;
    public static int pallet_color_red = 2130775015;
    public static int pallet_color_yellow = 2130775016;
    public static int pallet_container = 2130775017;
    public static int pallet_line_huge = 2130775018;
    public static int pallet_line_large = 2130775019;
    public static int pallet_line_medium = 2130775020;
    public static int pallet_line_small = 2130775021;
    public static int pallet_line_tiny = 2130775022;
    public static int pane_frame = 2130775023;
    public static int pane_host_view_snackbar_container = 2130775024;
    public static int pane_switcher = 2130775025;
    public static int pane_switcher_card = 2130775026;
    public static int pane_top_hairline = 2130775027;
    public static int panel = 2130775028;
    public static int parallax = 2130775029;
    public static int parent = 2130775030;
    public static int parentPanel = 2130775031;
    public static int parentRelative = 2130775032;
    public static int parent_folder = 2130775033;
    public static int parent_folder_text_desc = 2130775034;
    public static int parent_matrix = 2130775035;
    public static int parent_pdf_container = 2130775036;
    public static int participants = 2130775037;
    public static int passkeyButton = 2130775038;
    public static int passphrase = 2130775039;
    /**
     * The sequence continues unchanged across prefix groups. "parent_folder" through
     * "passphrase_type_list" take consecutive values in the same way the "ntp_" and "overview_"
     * groups do. No group starts at a rounded or reserved value, so nothing ties a value to its
     * prefix.
     */
    public static int passphrase_type_list = 2130775040;
    public static int password = 2130775041;
    public static int passwordInputLayout = 2130775042;
    public static int passwordLayout = 2130775043;
    public static int passwordText = 2130775044;
    public static int password_clear = 2130775045;
    public static int password_desc_view = 2130775046;
    public static int password_dialog_help_button = 2130775047;
    public static int password_dialog_inline_help_button = 2130775048;
    public static int password_edit = 2130775049;
    public static int password_hint_view = 2130775050;
    public static int password_icons = 2130775051;
    public static int password_info_title = 2130775052;
    public static int password_infobar_accounts_spinner = 2130775053;
    public static int password_input = 2130775054;
    public static int password_label = 2130775055;
    public static int password_manager_dialog = 2130775056;
    public static int password_manager_dialog_details = 2130775057;
    public static int password_manager_dialog_illustration = 2130775058;
    public static int password_manager_dialog_title = 2130775059;
    public static int password_or_context = 2130775060;
    public static int password_parent_view = 2130775061;
    public static int password_progress_bar_layout = 2130775062;
    public static int password_reset_button = 2130775063;
    public static int password_text = 2130775064;
    public static int password_text_input_layout = 2130775065;
    public static int password_title = 2130775066;
    public static int password_toggle = 2130775067;
    public static int password_view = 2130775068;
    public static int password_visibility_button = 2130775069;
    public static int passwords_error_detailed_description = 2130775070;
    public static int passwords_error_main_description = 2130775071;
    public static int passwords_progress_bar = 2130775072;
    public static int passwords_sheet = 2130775073;
    public static int path = 2130775074;
    public static int pathRelative = 2130775075;
    public static int pattern_canvas = 2130775076;
    public static int pattern_desc_text = 2130775077;
    public static int pattern_hint_text = 2130775078;
    public static int pattern_text_layout = 2130775079;
    public static int pause = 2130775080;
    public static int pause_button = 2130775081;
    public static int payment = 2130775082;
    /**
     * Last and highest value, 2130775083. All values in this class lie between 2130774666 and
     * 2130775083 inclusive. That is well below the int maximum of 2147483647, so adding one per
     * new field cannot overflow for any realistic number of additions.
     */
    public static int payment_container_layout = 2130775083;
}
