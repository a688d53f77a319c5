package unnamed;

// Drawable resource identifiers.
public abstract class DrawableIds {
    /**
     * Every field here is a distinct int, and each is exactly one more than the field before it in
     * the order written. The run starts at 2131299093, so the field k places after this one
     * (counting this one as 0) holds 2131299093 + k. All values are below Integer.MAX_VALUE
     * (2147483647), so they are positive and fit an int without wrapping.
     */
    public static int optional_button_background_baseline = 2131299093;
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot be used as
     * case labels in a switch, and other classes read the current value at run time instead of
     * copying it in at compile time. Any code can also reassign them, which would break the
     * one-step sequence that lookups by value may rely on.
     */
    public static int optional_button_background_selector = 2131299094;
    /**
     * Fields with a shared stem sit next to each other, so a base name and its suffixed forms get
     * adjacent values. For example, optional_button_background_selector is 2131299094 and
     * optional_button_background_selector_baseline is 2131299095.
     */
    public static int optional_button_background_selector_baseline = 2131299095;
    public static int optional_button_background_selector_square = 2131299096;
    public static int optional_button_background_square = 2131299097;
    public static int orange_dot = 2131299098;
    public static int outline_chevron_right_24dp = 2131299099;
    public static int oval_shape = 2131299100;
    public static int oval_surface_0 = 2131299101;
    public static int oval_surface_1 = 2131299102;
    public static int overview_bottom_pill_bg = 2131299103;
    public static int overview_recent_tab_info_bg = 2131299104;
    public static int overview_sheet_bg = 2131299105;
    public static int overview_sheet_bg_secret_mode = 2131299106;
    public static int page_indicator_background = 2131299107;
    public static int page_info_ic_arrow_back = 2131299108;
    public static int page_info_ic_connection = 2131299109;
    public static int page_info_ic_connection_off = 2131299110;
    public static int page_info_ic_cookie = 2131299111;
    public static int page_info_ic_cookie_off = 2131299112;
    public static int page_info_ic_data = 2131299113;
    public static int page_info_ic_delete = 2131299114;
    public static int page_info_ic_history = 2131299115;
    public static int page_info_ic_pc_view = 2131299116;
    public static int page_info_ic_setting = 2131299117;
    public static int page_info_ic_setting_arrow = 2131299118;
    public static int page_info_new_era_sheet_bg = 2131299119;
    public static int page_info_new_era_sheet_card_bg = 2131299120;
    public static int page_zoom_background = 2131299121;
    public static int page_zoom_ripple = 2131299122;
    public static int passkey_bridge_button_background = 2131299123;
    public static int passkey_bridge_navigation_exit = 2131299124;
    public static int passkey_bridge_navigation_logo = 2131299125;
    public static int passkey_button_background = 2131299126;
    public static int passkey_button_icon = 2131299127;
    public static int passkey_focus_bubble_arrow = 2131299128;
    public static int passkey_focus_bubble_shape = 2131299129;
    public static int password_check_header_red = 2131299130;
    public static int password_check_neutral = 2131299131;
    public static int password_check_positive = 2131299132;
    public static int password_checkup_warning = 2131299133;
    public static int permission_cookie = 2131299134;
    public static int permission_icon_background = 2131299135;
    public static int permission_location_off = 2131299136;
    public static int permission_popups = 2131299137;
    public static int permission_protected_media = 2131299138;
    public static int permission_push_notification_off = 2131299139;
    /**
     * The fields appear in character-code order of their names. A longer name that starts with a
     * shorter one comes right after it, so phone_recent_tab_* precedes phone_tab_switcher_*
     * because 'r' comes before 't'.
     */
    public static int phone_recent_tab_empty_state_illustration = 2131299140;
    public static int phone_tab_switcher_empty_state_illustration = 2131299141;
    public static int phone_tab_switcher_empty_state_illustration_bottom_window = 2131299142;
    public static int phone_tab_switcher_empty_state_illustration_cloud_left = 2131299143;
    public static int phone_tab_switcher_empty_state_illustration_cloud_right = 2131299144;
    public static int phone_tab_switcher_empty_state_illustration_top_window = 2131299145;
    public static int photo_picker_large_button_shadow = 2131299146;
    public static int photo_picker_seekbar_thumb = 2131299147;
    public static int photo_picker_seekbar_track = 2131299148;
    public static int pinch_out_button_rounded_bg = 2131299149;
    public static int pinch_out_thumbnail_rounded_bg = 2131299150;
    public static int plus = 2131299151;
    public static int popup_bg = 2131299152;
    public static int popup_bg_24dp = 2131299153;
    public static int popup_bg_8dp = 2131299154;
    public static int popup_bg_bottom = 2131299155;
    public static int popup_button = 2131299156;
    public static int popup_inline_error_holo_light_am = 2131299157;
    public static int popup_view_bg = 2131299158;
    public static int preference_list_divider_material = 2131299159;
    public static int preview = 2131299160;
    public static int preview_icon_border_background = 2131299161;
    public static int preview_pin_round = 2131299162;
    public static int price_card_background = 2131299163;
    public static int price_card_scrim = 2131299164;
    public static int price_change_module_favicon_background = 2131299165;
    public static int price_change_module_image_background = 2131299166;
    public static int price_change_module_price_drop_background = 2131299167;
    public static int price_insights_sheet_background = 2131299168;
    public static int price_insights_sheet_bottom_corner_background = 2131299169;
    public static int price_insights_sheet_price_tracking_button_disabled = 2131299170;
    public static int price_insights_sheet_price_tracking_button_enabled = 2131299171;
    public static int price_insights_sheet_top_corner_background = 2131299172;
    public static int price_tracking_button_background = 2131299173;
    public static int price_tracking_disabled = 2131299174;
    public static int price_tracking_enabled_filled = 2131299175;
    public static int price_tracking_enabled_outline = 2131299176;
    public static int privacy_guide_ad_topics_image = 2131299177;
    public static int privacy_guide_cookies_image = 2131299178;
    public static int privacy_guide_done_image = 2131299179;
    public static int privacy_guide_history_sync_image = 2131299180;
    public static int privacy_guide_msbb_image = 2131299181;
    public static int privacy_guide_sb_image = 2131299182;
    public static int privacy_guide_welcome_image = 2131299183;
    public static int privacy_sandbox_eea_consent_logo = 2131299184;
    public static int privacy_sandbox_interests_illustration = 2131299185;
    public static int privacy_sandbox_notice_eea_illustration = 2131299186;
    public static int privacy_sandbox_notice_logo = 2131299187;
    public static int privacy_screen = 2131299188;
    public static int product_logo_name = 2131299189;
    public static int profile_background = 2131299190;
    public static int progress_bar_background = 2131299191;
    public static int progress_bar_foreground = 2131299192;
    public static int proposed_plus_address_background = 2131299193;
    public static int pwa_restore_app_item_background_bottom = 2131299194;
    public static int pwa_restore_app_item_background_middle = 2131299195;
    public static int pwa_restore_app_item_background_single = 2131299196;
    public static int pwa_restore_app_item_background_top = 2131299197;
    public static int pwa_restore_icon = 2131299198;
    /**
     * A worked check of the sequence: qr_code is 106 fields after the first, so 2131299093 + 106 =
     * 2131299199.
     */
    public static int qr_code = 2131299199;
    public static int qr_code_bg = 2131299200;
    public static int qr_code_sample = 2131299201;
    public static int qr_code_thumbnail_default = 2131299202;
    public static int qr_code_thumbnail_default_dark = 2131299203;
    public static int qr_error = 2131299204;
    /**
     * qrcode_background follows qr_error, not the other way round, because '_' (95) orders before
     * 'c' (99) in character codes. Sorting these names case-insensitively or by another locale
     * rule would not give this listing's order.
     */
    public static int qrcode_background = 2131299205;
    public static int qs_btn_close = 2131299206;
    public static int qs_btn_totab_normal = 2131299207;
    public static int qs_menu_ic_papago = 2131299208;
    public static int qs_qrcode_edge = 2131299209;
    public static int qs_qrcode_ic_flash_off = 2131299210;
    public static int qs_qrcode_ic_flash_on = 2131299211;
    public static int qs_qrcode_ic_gallery = 2131299212;
    public static int qs_qrcode_ic_shutter = 2131299213;
    /**
     * The quantum_ic_* names form one gap-free block from 2131299214 to 2131299254. That is 41
     * fields, since 2131299254 - 2131299214 = 40 and both ends count.
     */
    public static int quantum_ic_art_track_grey600_48 = 2131299214;
    public static int quantum_ic_bigtop_updates_white_24 = 2131299215;
    public static int quantum_ic_cast_connected_white_24 = 2131299216;
    public static int quantum_ic_cast_white_36 = 2131299217;
    public static int quantum_ic_clear_white_24 = 2131299218;
    public static int quantum_ic_closed_caption_grey600_36 = 2131299219;
    public static int quantum_ic_closed_caption_white_36 = 2131299220;
    public static int quantum_ic_forward_10_white_24 = 2131299221;
    public static int quantum_ic_forward_30_grey600_36 = 2131299222;
    public static int quantum_ic_forward_30_white_24 = 2131299223;
    public static int quantum_ic_forward_30_white_36 = 2131299224;
    public static int quantum_ic_keyboard_arrow_down_white_36 = 2131299225;
    public static int quantum_ic_pause_circle_filled_grey600_36 = 2131299226;
    public static int quantum_ic_pause_circle_filled_white_36 = 2131299227;
    public static int quantum_ic_pause_grey600_36 = 2131299228;
    public static int quantum_ic_pause_grey600_48 = 2131299229;
    public static int quantum_ic_pause_white_24 = 2131299230;
    public static int quantum_ic_play_arrow_grey600_36 = 2131299231;
    public static int quantum_ic_play_arrow_grey600_48 = 2131299232;
    public static int quantum_ic_play_arrow_white_24 = 2131299233;
    public static int quantum_ic_play_circle_filled_grey600_36 = 2131299234;
    public static int quantum_ic_play_circle_filled_white_36 = 2131299235;
    public static int quantum_ic_refresh_white_24 = 2131299236;
    public static int quantum_ic_replay_10_white_24 = 2131299237;
    public static int quantum_ic_replay_30_grey600_36 = 2131299238;
    public static int quantum_ic_replay_30_white_24 = 2131299239;
    public static int quantum_ic_replay_30_white_36 = 2131299240;
    public static int quantum_ic_replay_white_24 = 2131299241;
    public static int quantum_ic_skip_next_grey600_36 = 2131299242;
    public static int quantum_ic_skip_next_white_24 = 2131299243;
    public static int quantum_ic_skip_next_white_36 = 2131299244;
    public static int quantum_ic_skip_previous_grey600_36 = 2131299245;
    public static int quantum_ic_skip_previous_white_24 = 2131299246;
    public static int quantum_ic_skip_previous_white_36 = 2131299247;
    public static int quantum_ic_stop_grey600_36 = 2131299248;
    public static int quantum_ic_stop_grey600_48 = 2131299249;
    public static int quantum_ic_stop_white_24 = 2131299250;
    public static int quantum_ic_volume_off_grey600_36 = 2131299251;
    public static int quantum_ic_volume_off_white_36 = 2131299252;
    public static int quantum_ic_volume_up_grey600_36 = 2131299253;
    public static int quantum_ic_volume_up_white_36 = 2131299254;
    public static int query_tile_overlay = 2131299255;
    public static int quick_action_search_widget_background = 2131299256;
    public static int quick_action_search_widget_dino_background = 2131299257;
    public static int quick_action_search_widget_dino_content = 2131299258;
    public static int quick_action_search_widget_dino_preview = 2131299259;
    public static int quick_action_search_widget_medium_button_background = 2131299260;
    public static int quick_action_search_widget_medium_search_bar_background = 2131299261;
    public static int quick_action_search_widget_small_button_background = 2131299262;
    public static int quick_action_search_widget_small_preview = 2131299263;
    public static int quick_action_search_widget_small_search_bar_background = 2131299264;
    public static int quick_action_search_widget_xsmall_background = 2131299265;
    public static int quick_action_search_widget_xsmall_button_background = 2131299266;
    public static int quick_action_search_widget_xsmall_search_bar_background = 2131299267;
    public static int quick_delete_cookies_40dp = 2131299268;
    public static int quick_delete_dialog_history_icon_40dp = 2131299269;
    public static int quick_delete_dialog_tab_icon_40dp = 2131299270;
    public static int quick_delete_promo_logo = 2131299271;
    public static int quick_scrollbar = 2131299272;
    public static int quick_scrollbar_dark = 2131299273;
    public static int quick_search_panel_handle_bg = 2131299274;
    public static int quick_search_panel_handle_bg_secret_mode = 2131299275;
    public static int quick_search_qr_message_bg = 2131299276;
    public static int radio_selector = 2131299277;
    public static int rating_bar = 2131299278;
    public static int reader_mode_appearance_button_default = 2131299279;
    public static int reader_mode_appearance_button_icon = 2131299280;
    public static int reader_mode_appearance_button_pressed = 2131299281;
    public static int reader_mode_appearance_button_selector = 2131299282;
    public static int reader_mode_appearance_handle = 2131299283;
    public static int reader_mode_close_button_default = 2131299284;
    public static int reader_mode_close_button_icon = 2131299285;
    public static int reader_mode_close_button_pressed = 2131299286;
    public static int reader_mode_close_button_selector = 2131299287;
    public static int reader_mode_dark_bg = 2131299288;
    public static int reader_mode_light_bg = 2131299289;
    public static int reader_mode_prefs_icon = 2131299290;
    public static int reader_mode_sepia_bg = 2131299291;
    public static int reader_mode_style_selected = 2131299292;
    public static int reading_list_empty_state_illustration = 2131299293;
    public static int recent_content_item_bg = 2131299294;
    public static int recent_content_item_bg_secret = 2131299295;
    public static int recent_content_rounded_bg = 2131299296;
    public static int recent_content_rounded_bg_secret = 2131299297;
    public static int recent_content_rounded_top_bg = 2131299298;
    public static int recent_tooltip = 2131299299;
    public static int report_octagon = 2131299300;
    public static int reset_circle = 2131299301;
    public static int restore_tabs_detail_item_background_bottom = 2131299302;
    public static int restore_tabs_detail_item_background_middle = 2131299303;
    public static int restore_tabs_detail_item_background_top = 2131299304;
    public static int restore_tabs_expand_more = 2131299305;
    public static int restore_tabs_fre_logo = 2131299306;
    public static int restore_tabs_phone_icon = 2131299307;
    public static int restore_tabs_single_item_background = 2131299308;
    public static int restore_tabs_tablet_icon = 2131299309;
    public static int round_image_filled = 2131299310;
    public static int rounded_corner_card = 2131299311;
    public static int rounded_rectangle_surface_0 = 2131299312;
    public static int rounded_rectangle_surface_container_low = 2131299313;
    public static int rtl_gesture_nav_iph_dialog_drawable = 2131299314;
    public static int sad_tab = 2131299315;
    public static int sad_tab_btn_background = 2131299316;
    public static int safety_hub_magic_stack_icon_background = 2131299317;
    public static int safety_hub_notifications_icon = 2131299318;
    public static int safety_hub_safety_tips_icon = 2131299319;
    public static int safetytip_shield = 2131299320;
    public static int save_card = 2131299321;
    public static int save_icon = 2131299322;
    public static int sb_btn_add = 2131299323;
    public static int sb_btn_close = 2131299324;
    public static int sb_btn_editing_add = 2131299325;
    public static int sb_btn_editing_delete = 2131299326;
    public static int sb_btn_gripper = 2131299327;
    public static int sb_btn_memo_add = 2131299328;
    public static int sb_ic_arrow_down = 2131299329;
    public static int sb_ic_back = 2131299330;
    public static int sb_ic_check = 2131299331;
    public static int sb_ic_clear_fill = 2131299332;
    public static int sb_ic_close = 2131299333;
    public static int sb_ic_delete = 2131299334;
    public static int sb_ic_doc = 2131299335;
    public static int sb_ic_edit_dropdown = 2131299336;
    public static int sb_ic_edit_normal = 2131299337;
    public static int sb_ic_file_delete_info = 2131299338;
    public static int sb_ic_gif = 2131299339;
    public static int sb_ic_hwp = 2131299340;
    public static int sb_ic_image_all = 2131299341;
    public static int sb_ic_jpg = 2131299342;
    public static int sb_ic_keep = 2131299343;
    public static int sb_ic_list_arrow = 2131299344;
    public static int sb_ic_memo_arrow_down = 2131299345;
    public static int sb_ic_memo_copy = 2131299346;
    public static int sb_ic_more_btn = 2131299347;
    public static int sb_ic_movie = 2131299348;
    public static int sb_ic_movie_all = 2131299349;
    public static int sb_ic_navigate_back = 2131299350;
    public static int sb_ic_pdf = 2131299351;
    public static int sb_ic_ppt = 2131299352;
    public static int sb_ic_search_delete = 2131299353;
    public static int sb_ic_search_list = 2131299354;
    public static int sb_ic_setting_normal = 2131299355;
    public static int sb_ic_shared_category_indicator = 2131299356;
    public static int sb_ic_unknow = 2131299357;
    public static int sb_ic_xls = 2131299358;
    public static int sb_ic_zip = 2131299359;
    public static int sb_list_noimage = 2131299360;
    /**
     * The scrapbook_* names start right after sb_list_noimage (2131299360). This is because "sb"
     * orders before "sc", even though both groups share the leading 's'.
     */
    public static int scrapbook_category_btn_cancel_bg = 2131299361;
    public static int scrapbook_category_cursor = 2131299362;
    public static int scrapbook_category_default_thumbnail_icon = 2131299363;
    public static int scrapbook_category_dialog_bg = 2131299364;
    public static int scrapbook_category_ic_refresh = 2131299365;
    public static int scrapbook_category_input_bg = 2131299366;
    public static int scrapbook_category_input_bg_error = 2131299367;
    public static int scrapbook_category_input_bg_focused = 2131299368;
    public static int scrapbook_category_input_selector = 2131299369;
    public static int scrapbook_category_list_card_bg = 2131299370;
    public static int scrapbook_category_refresh_btn_bg = 2131299371;
    public static int scrapbook_category_sheet_bg = 2131299372;
    public static int scrapbook_category_thumbnail_default_bg = 2131299373;
    public static int scrapbook_grid_thumbnail_default_bg = 2131299374;
    public static int scrapbook_grid_thumbnail_default_bg_only_corners = 2131299375;
    public static int scrapbook_ic_link_gray = 2131299376;
    public static int scrapbook_list_thumbnail_border_bg = 2131299377;
    public static int scrapbook_list_thumbnail_default_bg = 2131299378;
    public static int scrapbook_list_thumbnail_default_bg_only_corners = 2131299379;
    public static int scrapbook_login_image = 2131299380;
    public static int scrapbook_panel_handle_bg = 2131299381;
    public static int scrapbook_search_box_bg = 2131299382;
    public static int scrapbook_setting_migration_progress = 2131299383;
    public static int scrapbook_setting_migration_start_bg = 2131299384;
    public static int scrapbook_tag_bg = 2131299385;
    public static int screen_size_reset_icon_bg = 2131299386;
    public static int scroll_top_float_dark = 2131299387;
    public static int scroll_top_float_light = 2131299388;
    public static int search_activity_bg = 2131299389;
    public static int search_box_icon_background = 2131299390;
    public static int search_box_icon_background_baseline = 2131299391;
    public static int search_box_icon_background_selector = 2131299392;
    public static int search_box_icon_background_selector_baseline = 2131299393;
    public static int search_engine_bg = 2131299394;
    public static int search_engine_bg_secret_mode = 2131299395;
    public static int search_engine_selector_bg = 2131299396;
    public static int search_engine_selector_bg_secret = 2131299397;
    public static int search_resumption_module_background_bottom = 2131299398;
    public static int search_resumption_module_background_middle = 2131299399;
    public static int search_resumption_module_background_top = 2131299400;
    public static int search_row_modern_bg = 2131299401;
    /**
     * search_sogou (2131299402) comes before search_spark_black_24dp (2131299403) because 'o'
     * orders before 'p' at the first differing character.
     */
    public static int search_sogou = 2131299402;
    public static int search_spark_black_24dp = 2131299403;
    public static int search_toolbar_modern_bg = 2131299404;
    public static int search_widget_background = 2131299405;
    public static int search_widget_icon_background = 2131299406;
    public static int search_widget_preview = 2131299407;
    public static int search_widget_url_background = 2131299408;
    /**
     * searchbar_ic_* comes after every search_* name because '_' (95) orders before 'b' (98). So
     * search_widget_url_background (2131299408) is immediately followed by
     * searchbar_ic_camera_normal (2131299409).
     */
    public static int searchbar_ic_camera_normal = 2131299409;
    public static int searchbar_ic_hidden_normal = 2131299410;
    public static int searchbar_ic_voice_normal = 2131299411;
    public static int secured_by_brand_shield_24 = 2131299412;
    public static int security_check_illustration = 2131299413;
    public static int selectable_item_highlight = 2131299414;
    public static int selected_tab_background = 2131299415;
    public static int selected_tab_background_incognito = 2131299416;
    public static int selection_drag_handle_left = 2131299417;
    public static int selection_drag_handle_right = 2131299418;
    public static int send_tab = 2131299419;
    public static int sensors_off_24px = 2131299420;
    public static int set_home_button_bg = 2131299421;
    public static int set_home_button_bg_secret_mode = 2131299422;
    public static int setting_ic_block = 2131299423;
    public static int setting_tablist_mode_full = 2131299424;
    public static int setting_tablist_mode_simple = 2131299425;
    public static int setting_tablist_mode_tablet_full = 2131299426;
    public static int setting_tablist_mode_tablet_simple = 2131299427;
    public static int setting_toolbar_mode_bottom = 2131299428;
    public static int setting_toolbar_mode_bottom_one_line = 2131299429;
    public static int setting_toolbar_mode_tablet_bottom = 2131299430;
    public static int setting_toolbar_mode_tablet_top = 2131299431;
    public static int setting_toolbar_mode_top = 2131299432;
    /**
     * settings_* follows setting_* because '_' (95) orders before 's' (115).
     * setting_toolbar_mode_top is therefore 2131299432 and settings_all_sites is 2131299433.
     */
    public static int settings_all_sites = 2131299433;
    public static int settings_bluetooth = 2131299434;
    public static int settings_card_bg_bottom = 2131299435;
    public static int settings_card_bg_middle = 2131299436;
    public static int settings_card_bg_single = 2131299437;
    public static int settings_card_bg_static = 2131299438;
    public static int settings_card_bg_top = 2131299439;
    public static int settings_card_button_round = 2131299440;
    public static int settings_card_button_round_inset = 2131299441;
    public static int settings_card_favicon_bg = 2131299442;
    public static int settings_card_ic_alert_error = 2131299443;
    public static int settings_card_ic_arrow_right = 2131299444;
    public static int settings_card_info_bg = 2131299445;
    public static int settings_card_input_pill = 2131299446;
    public static int settings_card_row_divider_line = 2131299447;
    public static int settings_card_warning_bg = 2131299448;
    public static int settings_cog = 2131299449;
    public static int settings_ic_accessibility = 2131299450;
    public static int settings_ic_arrow_up = 2131299451;
    public static int settings_ic_browser_lock = 2131299452;
    public static int settings_ic_clean_web = 2131299453;
    public static int settings_ic_convenient_feature = 2131299454;
    public static int settings_ic_default_browser = 2131299455;
    public static int settings_ic_font = 2131299456;
    public static int settings_ic_hand_gesture = 2131299457;
    public static int settings_ic_home = 2131299458;
    public static int settings_ic_info = 2131299459;
    public static int settings_ic_laboratory = 2131299460;
    public static int settings_ic_language = 2131299461;
    public static int settings_ic_lightmode = 2131299462;
    public static int settings_ic_mobile = 2131299463;
    public static int settings_ic_new_feature = 2131299464;
    public static int settings_ic_notifications = 2131299465;
    public static int settings_ic_pw = 2131299466;
    public static int settings_ic_recommender = 2131299467;
    public static int settings_ic_search = 2131299468;
    public static int settings_ic_setting_tune = 2131299469;
    public static int settings_ic_site_setting = 2131299470;
    public static int settings_ic_textsize = 2131299471;
    public static int settings_ic_theme_dark = 2131299472;
    public static int settings_ic_theme_light = 2131299473;
    /**
     * This is the last field, the 382nd: 2131299093 + 381 = 2131299474. These 382 fields therefore
     * cover the range 2131299093 to 2131299474 with no gaps and no repeats, so any int outside
     * that range matches none of them.
     */
    public static int settings_ic_theme_system = 2131299474;
}
