package unnamed;

// Integer identifiers for drawable resources.
public abstract class DrawableIds {
    /**
     * Every value here is one more than the value above it, and the values follow the alphabetical
     * order of the names. This first entry is 2131297160 and the last, dropdown_d_ic_arrow, is
     * 2131297541, which is 381 higher. In hex that range is 0x7F090388 through 0x7F090505, so only
     * the low 16 bits differ and the upper half is shared by every field. The fields are public
     * static but not final, so they are not compile-time constants. They cannot serve as switch
     * case labels, each use reads the field at run time, and an assignment anywhere is seen by
     * every later reader. The class holds nothing but static fields and, being abstract, cannot be
     * instantiated directly.
     */
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_light = 2131297160;
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_medium = 2131297161;
    /**
     * Each icon in this group takes four consecutive values in a fixed order: filled default, then
     * outlined bold, outlined light and outlined medium. For example, video runs from 2131297162
     * to 2131297165 and volumeoff from 2131297166 to 2131297169. Only the last two outlined values
     * of verifiedmark2 appear above.
     */
    public static int bonui_foundation_icon_video_type_filled_variant_default = 2131297162;
    public static int bonui_foundation_icon_video_type_outlined_variant_bold = 2131297163;
    public static int bonui_foundation_icon_video_type_outlined_variant_light = 2131297164;
    public static int bonui_foundation_icon_video_type_outlined_variant_medium = 2131297165;
    public static int bonui_foundation_icon_volumeoff_type_filled_variant_default = 2131297166;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_bold = 2131297167;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_light = 2131297168;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_medium = 2131297169;
    public static int bonui_foundation_icon_volumeon_type_filled_variant_default = 2131297170;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_bold = 2131297171;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_light = 2131297172;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_medium = 2131297173;
    public static int bonui_foundation_icon_zoomout_type_filled_variant_default = 2131297174;
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_bold = 2131297175;
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_light = 2131297176;
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_medium = 2131297177;
    /**
     * Numbering ignores prefixes. The bookmark names carry straight on from the last bonui entry
     * (2131297177), so a value tells nothing about which group it belongs to.
     */
    public static int bookmark = 2131297178;
    public static int bookmark_back = 2131297179;
    public static int bookmark_btn_add = 2131297180;
    public static int bookmark_btn_added = 2131297181;
    public static int bookmark_btn_gripper = 2131297182;
    public static int bookmark_contents_edit_favicon_radius = 2131297183;
    public static int bookmark_current_item_simple_row_bg = 2131297184;
    public static int bookmark_edit_active = 2131297185;
    public static int bookmark_edit_arrow = 2131297186;
    public static int bookmark_edit_back = 2131297187;
    public static int bookmark_edit_radius = 2131297188;
    public static int bookmark_empty_state_illustration = 2131297189;
    public static int bookmark_folder_closed = 2131297190;
    public static int bookmark_ic_arrow_right = 2131297191;
    public static int bookmark_item_divider = 2131297192;
    public static int bookmark_list_arrow = 2131297193;
    public static int bookmark_panel_handle_bg = 2131297194;
    public static int bookmark_popup_bg = 2131297195;
    public static int bookmark_renew_current_item_bg = 2131297196;
    public static int bookmark_row_bg = 2131297197;
    public static int bookmark_shadow_normal = 2131297198;
    public static int bookmark_sheet_bottom_bar_bg = 2131297199;
    public static int bookmark_sync_image = 2131297200;
    public static int bookmark_tab_bg_off = 2131297201;
    public static int bookmark_tab_bg_on = 2131297202;
    public static int bookmark_tab_bg_selector = 2131297203;
    public static int bookmark_title_bar_shadow = 2131297204;
    public static int bookmark_touch_ripple = 2131297205;
    public static int bookmark_whale_widget_preview = 2131297206;
    public static int bookmark_widget_background = 2131297207;
    public static int bookmark_widget_layout_preview = 2131297208;
    public static int bookmark_widget_list_selector = 2131297209;
    public static int bookmark_widget_preview = 2131297210;
    public static int bottom_bar_home_icon = 2131297211;
    public static int bottom_bar_page_insights_icon = 2131297212;
    public static int bottom_bar_searchbox_background = 2131297213;
    public static int bottom_bar_searchbox_lens_icon = 2131297214;
    public static int bottom_bar_searchbox_mic_icon = 2131297215;
    public static int bottom_bar_searchbox_superg_icon = 2131297216;
    public static int bottom_layout_font_size_bg = 2131297217;
    public static int bottom_layout_font_size_large_size_indicator = 2131297218;
    public static int bottom_layout_font_size_seekbar_thumb = 2131297219;
    public static int bottom_layout_font_size_seekbar_track_style = 2131297220;
    public static int bottom_layout_font_size_small_size_indicator = 2131297221;
    public static int bottom_layout_gradient = 2131297222;
    public static int bottom_layout_screen_size_close = 2131297223;
    public static int bottom_layout_text_zoom_bg = 2131297224;
    public static int bottom_layout_text_zoom_card_bg = 2131297225;
    public static int bottom_rounded_bg = 2131297226;
    public static int bottom_sheet_background = 2131297227;
    public static int branding_icon = 2131297228;
    public static int breadcrumb_arrow = 2131297229;
    public static int broken_24 = 2131297230;
    public static int browser_lock_password_ic_lock = 2131297231;
    public static int browser_lock_password_reset_btn_background = 2131297232;
    public static int btn_back = 2131297233;
    public static int btn_checkbox_checked_mtrl = 2131297234;
    /**
     * The transition sorts between the two static states, so checked (2131297234) and unchecked
     * (2131297236) are two apart rather than adjacent. Adding one to a state value gives its
     * outgoing animation, not the other state.
     */
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131297235;
    public static int btn_checkbox_unchecked_mtrl = 2131297236;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131297237;
    public static int btn_close = 2131297238;
    public static int btn_close_popup = 2131297239;
    public static int btn_close_white = 2131297240;
    public static int btn_continue = 2131297241;
    public static int btn_delete = 2131297242;
    public static int btn_delete_24dp = 2131297243;
    public static int btn_delete_url = 2131297244;
    public static int btn_exit = 2131297245;
    public static int btn_forward = 2131297246;
    public static int btn_info = 2131297247;
    public static int btn_left = 2131297248;
    public static int btn_menu = 2131297249;
    public static int btn_pause = 2131297250;
    public static int btn_radio_off_mtrl = 2131297251;
    /**
     * The same layout as the checkbox entries applies here: off is 2131297251, off_to_on is
     * 2131297252, on is 2131297253 and on_to_off is 2131297254.
     */
    public static int btn_radio_off_to_on_mtrl_animation = 2131297252;
    public static int btn_radio_on_mtrl = 2131297253;
    public static int btn_radio_on_to_off_mtrl_animation = 2131297254;
    public static int btn_redo = 2131297255;
    public static int btn_reload_stop = 2131297256;
    public static int btn_right = 2131297257;
    public static int btn_star_filled = 2131297258;
    public static int btn_suggestion_refine = 2131297259;
    public static int btn_tab_close_normal = 2131297260;
    public static int btn_tabstrip_switch_normal = 2131297261;
    public static int btn_tabswitcher_modern = 2131297262;
    public static int btn_toolbar_home = 2131297263;
    public static int btn_toolbar_reload = 2131297264;
    public static int btn_trash = 2131297265;
    public static int btn_viewchange = 2131297266;
    public static int button_borderless_compat = 2131297267;
    public static int button_compat_shape = 2131297268;
    public static int campus_crew_referral_code_register_button_bg = 2131297269;
    public static int cancel_fill = 2131297270;
    public static int capitalone_metadata_card = 2131297271;
    public static int capture_ic_normal_36 = 2131297272;
    public static int capture_ic_scroll_36 = 2131297273;
    public static int capture_mode_bg = 2131297274;
    public static int capture_mode_selected_bg = 2131297275;
    public static int capture_mode_selector = 2131297276;
    public static int capture_overlay_border = 2131297277;
    public static int capture_result_bg = 2131297278;
    public static int card_container_background = 2131297279;
    public static int card_middle = 2131297280;
    public static int card_with_corners_background = 2131297281;
    public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131297282;
    /**
     * The numeric suffix is not an offset. _000 and _005 differ by five in name but only by one in
     * value (2131297283 and 2131297284).
     */
    public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131297283;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131297284;
    public static int cast_abc_scrubber_primary_mtrl_alpha = 2131297285;
    public static int cast_album_art_placeholder = 2131297286;
    public static int cast_album_art_placeholder_large = 2131297287;
    public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131297288;
    public static int cast_expanded_controller_bg_gradient_light = 2131297289;
    public static int cast_expanded_controller_live_indicator_drawable = 2131297290;
    public static int cast_expanded_controller_seekbar_thumb = 2131297291;
    public static int cast_expanded_controller_seekbar_track = 2131297292;
    public static int cast_ic_expanded_controller_closed_caption = 2131297293;
    public static int cast_ic_expanded_controller_forward30 = 2131297294;
    public static int cast_ic_expanded_controller_mute = 2131297295;
    public static int cast_ic_expanded_controller_pause = 2131297296;
    public static int cast_ic_expanded_controller_play = 2131297297;
    public static int cast_ic_expanded_controller_rewind30 = 2131297298;
    public static int cast_ic_expanded_controller_skip_next = 2131297299;
    public static int cast_ic_expanded_controller_skip_previous = 2131297300;
    public static int cast_ic_expanded_controller_stop = 2131297301;
    public static int cast_ic_mini_controller_closed_caption = 2131297302;
    public static int cast_ic_mini_controller_forward30 = 2131297303;
    public static int cast_ic_mini_controller_mute = 2131297304;
    public static int cast_ic_mini_controller_pause = 2131297305;
    public static int cast_ic_mini_controller_pause_large = 2131297306;
    public static int cast_ic_mini_controller_play = 2131297307;
    public static int cast_ic_mini_controller_play_large = 2131297308;
    public static int cast_ic_mini_controller_rewind30 = 2131297309;
    public static int cast_ic_mini_controller_skip_next = 2131297310;
    public static int cast_ic_mini_controller_skip_prev = 2131297311;
    public static int cast_ic_mini_controller_stop = 2131297312;
    public static int cast_ic_mini_controller_stop_large = 2131297313;
    /**
     * For n from 0 to 2 the value is 2131297314 + n. The next value, 2131297317, is _connecting
     * rather than a fourth numbered icon, so an index past 2 gives a different drawable with no
     * error.
     */
    public static int cast_ic_notification_0 = 2131297314;
    public static int cast_ic_notification_1 = 2131297315;
    public static int cast_ic_notification_2 = 2131297316;
    public static int cast_ic_notification_connecting = 2131297317;
    public static int cast_ic_notification_disconnect = 2131297318;
    public static int cast_ic_notification_forward = 2131297319;
    public static int cast_ic_notification_forward10 = 2131297320;
    public static int cast_ic_notification_forward30 = 2131297321;
    public static int cast_ic_notification_on = 2131297322;
    public static int cast_ic_notification_pause = 2131297323;
    public static int cast_ic_notification_play = 2131297324;
    public static int cast_ic_notification_rewind = 2131297325;
    public static int cast_ic_notification_rewind10 = 2131297326;
    public static int cast_ic_notification_rewind30 = 2131297327;
    public static int cast_ic_notification_skip_next = 2131297328;
    public static int cast_ic_notification_skip_prev = 2131297329;
    public static int cast_ic_notification_small_icon = 2131297330;
    public static int cast_ic_notification_stop_live_stream = 2131297331;
    public static int cast_ic_stop_circle_filled_grey600 = 2131297332;
    public static int cast_ic_stop_circle_filled_white = 2131297333;
    public static int cast_mini_controller_gradient_light = 2131297334;
    public static int cast_mini_controller_progress_drawable = 2131297335;
    public static int cast_playing_square = 2131297336;
    public static int cast_skip_ad_label_border = 2131297337;
    public static int cast_tooltip_background = 2131297338;
    public static int check_icon_logged_in = 2131297339;
    public static int check_on = 2131297340;
    public static int check_on_bg = 2131297341;
    public static int checkbox_ic_check = 2131297342;
    public static int checkbox_ic_selector = 2131297343;
    public static int checkbox_ic_uncheck = 2131297344;
    public static int checkerboard_background = 2131297345;
    public static int checkmark_24dp = 2131297346;
    public static int checkmark_blue = 2131297347;
    public static int checkmark_selection_drawable = 2131297348;
    /**
     * For frame n from 1 to 16 the value is 2131297348 + n, so 01 is 2131297349 and 16 is
     * 2131297364. An offset past 16 reaches cherryblossom_img_thum at 2131297365, which is not a
     * frame, so any loop over these must stop at 16.
     */
    public static int cherry_blossom_motion_01 = 2131297349;
    public static int cherry_blossom_motion_02 = 2131297350;
    public static int cherry_blossom_motion_03 = 2131297351;
    public static int cherry_blossom_motion_04 = 2131297352;
    public static int cherry_blossom_motion_05 = 2131297353;
    public static int cherry_blossom_motion_06 = 2131297354;
    public static int cherry_blossom_motion_07 = 2131297355;
    public static int cherry_blossom_motion_08 = 2131297356;
    public static int cherry_blossom_motion_09 = 2131297357;
    public static int cherry_blossom_motion_10 = 2131297358;
    public static int cherry_blossom_motion_11 = 2131297359;
    public static int cherry_blossom_motion_12 = 2131297360;
    public static int cherry_blossom_motion_13 = 2131297361;
    public static int cherry_blossom_motion_14 = 2131297362;
    public static int cherry_blossom_motion_15 = 2131297363;
    public static int cherry_blossom_motion_16 = 2131297364;
    public static int cherryblossom_img_thum = 2131297365;
    public static int chevron_right = 2131297366;
    public static int christmas_img_thum = 2131297367;
    public static int chrome_extension = 2131297368;
    public static int chrome_logo_on_circular_background = 2131297369;
    public static int chrome_sync_logo = 2131297370;
    public static int chromelogo16 = 2131297371;
    public static int circle_green = 2131297372;
    public static int circle_white = 2131297373;
    public static int circular_button_keyfocus = 2131297374;
    /**
     * The size pairs alternate, and each small value is its large value plus one: background
     * 2131297375 and 2131297376, determinate 2131297377 and 2131297378, indeterminate 2131297379
     * and 2131297380. The three tiny entries that follow have no large partner.
     */
    public static int circular_progress_bar_background_large = 2131297375;
    public static int circular_progress_bar_background_small = 2131297376;
    public static int circular_progress_bar_determinate_large = 2131297377;
    public static int circular_progress_bar_determinate_small = 2131297378;
    public static int circular_progress_bar_indeterminate_large = 2131297379;
    public static int circular_progress_bar_indeterminate_small = 2131297380;
    public static int circular_progress_bar_pause_tiny = 2131297381;
    public static int circular_progress_bar_resume_tiny = 2131297382;
    public static int circular_progress_bar_retry_tiny = 2131297383;
    public static int clean_web_always_toggle_selector = 2131297384;
    public static int clean_web_shadow_image = 2131297385;
    public static int close_20 = 2131297386;
    public static int close_button = 2131297387;
    public static int close_oval = 2131297388;
    public static int code_24px = 2131297389;
    public static int code_off_24px = 2131297390;
    public static int color_button_background = 2131297391;
    public static int color_picker_advanced_select_handle = 2131297392;
    public static int color_picker_border = 2131297393;
    public static int color_picker_color_icon = 2131297394;
    public static int commerce_content_item_container_background = 2131297395;
    public static int common_circle_button_bg = 2131297396;
    public static int common_full_open_on_phone = 2131297397;
    /**
     * The icon and text sets list the same nine variants in the same order, so each text value is
     * its icon value plus 9. For example, icon_dark 2131297398 maps to text_dark 2131297407, and
     * icon_light_normal_background 2131297406 maps to text_light_normal_background 2131297415.
     * This holds only while both sets keep exactly the same variant names.
     */
    public static int common_google_signin_btn_icon_dark = 2131297398;
    public static int common_google_signin_btn_icon_dark_focused = 2131297399;
    public static int common_google_signin_btn_icon_dark_normal = 2131297400;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131297401;
    public static int common_google_signin_btn_icon_disabled = 2131297402;
    public static int common_google_signin_btn_icon_light = 2131297403;
    public static int common_google_signin_btn_icon_light_focused = 2131297404;
    public static int common_google_signin_btn_icon_light_normal = 2131297405;
    public static int common_google_signin_btn_icon_light_normal_background = 2131297406;
    public static int common_google_signin_btn_text_dark = 2131297407;
    public static int common_google_signin_btn_text_dark_focused = 2131297408;
    public static int common_google_signin_btn_text_dark_normal = 2131297409;
    public static int common_google_signin_btn_text_dark_normal_background = 2131297410;
    public static int common_google_signin_btn_text_disabled = 2131297411;
    public static int common_google_signin_btn_text_light = 2131297412;
    public static int common_google_signin_btn_text_light_focused = 2131297413;
    public static int common_google_signin_btn_text_light_normal = 2131297414;
    public static int common_google_signin_btn_text_light_normal_background = 2131297415;
    /**
     * The common_ic names begin at 2131297417. Suffixes such as _large, _small and _2 sort
     * directly after their base name, so common_ic_close, common_ic_close_2 and
     * common_ic_close_large are 2131297423, 2131297424 and 2131297425.
     */
    public static int common_handle = 2131297416;
    public static int common_ic_arrow_back = 2131297417;
    public static int common_ic_back = 2131297418;
    public static int common_ic_check = 2131297419;
    public static int common_ic_check_alert = 2131297420;
    public static int common_ic_check_large = 2131297421;
    public static int common_ic_check_small = 2131297422;
    public static int common_ic_close = 2131297423;
    public static int common_ic_close_2 = 2131297424;
    public static int common_ic_close_large = 2131297425;
    /**
     * The three download state icons are consecutive in alphabetical order of state (failed
     * 2131297426, idle 2131297427, success 2131297428), not in the order the states occur.
     */
    public static int common_ic_download_failed = 2131297426;
    public static int common_ic_download_idle = 2131297427;
    public static int common_ic_download_success = 2131297428;
    public static int common_ic_enlarge = 2131297429;
    public static int common_ic_expand = 2131297430;
    public static int common_ic_go = 2131297431;
    public static int common_ic_go_fill = 2131297432;
    public static int common_ic_pause = 2131297433;
    public static int common_ic_reduce = 2131297434;
    public static int common_ic_resume = 2131297435;
    public static int common_ic_search = 2131297436;
    public static int common_ic_search_one_color = 2131297437;
    public static int common_ic_shrink = 2131297438;
    public static int common_ic_swap = 2131297439;
    public static int common_oval_button_bg_selected = 2131297440;
    public static int common_oval_with_outline_bg_large = 2131297441;
    public static int common_oval_with_outline_bg_medium = 2131297442;
    public static int common_oval_with_outline_bg_small = 2131297443;
    public static int common_primary_button_bg = 2131297444;
    /**
     * Alphabetical order places checked_track (2131297445) and unchecked_track (2131297448) three
     * apart, with the thumb and the plain track between them.
     */
    public static int common_switch_checked_track = 2131297445;
    public static int common_switch_thumb = 2131297446;
    public static int common_switch_track = 2131297447;
    public static int common_switch_unchecked_track = 2131297448;
    public static int common_tooltip = 2131297449;
    public static int common_tooltip_orange_color = 2131297450;
    public static int computer_black_24dp = 2131297451;
    public static int confident_id_tip_background = 2131297452;
    public static int content_paste_off_24px = 2131297453;
    public static int controller_switch_disable_bg = 2131297454;
    public static int controller_switch_off_bg = 2131297455;
    public static int copyright = 2131297456;
    public static int creator_content_unavailable_error_illustration = 2131297457;
    public static int creator_general_error_illustration = 2131297458;
    public static int credit_card = 2131297459;
    public static int custom_edit_text_cursor = 2131297460;
    public static int custom_feature_guide_background = 2131297461;
    public static int custom_feature_reset_background = 2131297462;
    public static int custom_ic_add = 2131297463;
    public static int custom_ic_refresh = 2131297464;
    public static int custom_ic_selected = 2131297465;
    public static int custom_menu_selector = 2131297466;
    public static int custom_menu_shadow = 2131297467;
    public static int custom_one_line_recommendation_confirm_bg = 2131297468;
    public static int custom_one_line_recommendation_popup_bg = 2131297469;
    public static int custom_one_line_recommendation_popup_img_bg = 2131297470;
    public static int custom_tabs_handle_view_shape = 2131297471;
    public static int custom_tabs_url_bar_omnibox_bg = 2131297472;
    public static int custom_toast_background = 2131297473;
    public static int cvc_icon = 2131297474;
    public static int cvc_icon_amex = 2131297475;
    public static int date_item_view_border = 2131297476;
    public static int default_browser_promo_bottom_sheet_chrome_icon_background = 2131297477;
    public static int default_browser_promo_bottom_sheet_circle_background = 2131297478;
    public static int default_browser_promo_illustration = 2131297479;
    public static int default_browser_promo_illustration_left = 2131297480;
    public static int default_browser_promo_illustration_right = 2131297481;
    public static int default_browser_promo_logo = 2131297482;
    public static int default_browser_toast_background = 2131297483;
    public static int default_favicon = 2131297484;
    public static int default_icon_background = 2131297485;
    public static int default_icon_background_baseline = 2131297486;
    public static int default_icon_background_selector = 2131297487;
    public static int default_icon_background_selector_baseline = 2131297488;
    public static int default_popup_menu_bg = 2131297489;
    public static int delete_icon = 2131297490;
    public static int design_fab_background = 2131297491;
    public static int design_ic_visibility = 2131297492;
    public static int design_ic_visibility_off = 2131297493;
    public static int design_password_eye = 2131297494;
    public static int design_snackbar_background = 2131297495;
    public static int device_lock_alert_illustration = 2131297496;
    public static int devices_black_24dp = 2131297497;
    public static int devices_off_24px = 2131297498;
    public static int dialog_activity_background = 2131297499;
    public static int dialog_activity_background_phone = 2131297500;
    public static int dialog_bg_baseline = 2131297501;
    public static int dialog_bg_no_shadow = 2131297502;
    public static int dialog_bg_tinted = 2131297503;
    public static int diners_card = 2131297504;
    public static int diners_metadata_card = 2131297505;
    public static int discount_code_background = 2131297506;
    public static int discount_item_container_background = 2131297507;
    public static int discover_card = 2131297508;
    public static int discover_metadata_card = 2131297509;
    public static int discovered_search_engine_skeleton_bar = 2131297510;
    public static int distilled_page_prefs_button_bg = 2131297511;
    public static int down_arrow_on_circular_background = 2131297512;
    public static int download_24px = 2131297513;
    public static int download_checkbox_selector = 2131297514;
    public static int download_completed = 2131297515;
    public static int download_completed_dark = 2131297516;
    public static int download_empty_container_bg = 2131297517;
    public static int download_folder_closed = 2131297518;
    public static int download_ic_arrow = 2131297519;
    public static int download_ic_previous = 2131297520;
    public static int download_interstitial_icon = 2131297521;
    public static int download_item_default_bg = 2131297522;
    /**
     * The four item backgrounds sort as default, first, last, single (2131297522 to 2131297525).
     * Their order by value is not their order by position in a list.
     */
    public static int download_item_first_bg = 2131297523;
    public static int download_item_last_bg = 2131297524;
    public static int download_item_single_bg = 2131297525;
    public static int download_item_thumbnail_bg = 2131297526;
    public static int download_rounded_bg = 2131297527;
    public static int download_status_arrow = 2131297528;
    public static int download_status_bg = 2131297529;
    public static int download_storage_popup_arrow = 2131297530;
    public static int download_storage_popup_bg = 2131297531;
    public static int download_storage_popup_progress = 2131297532;
    public static int download_toolbar_search_mode_bg = 2131297533;
    public static int downloading_fill_animation_24dp = 2131297534;
    public static int downloads_big = 2131297535;
    public static int downloads_empty_state_illustration = 2131297536;
    public static int drag_handlebar = 2131297537;
    public static int drag_indicator = 2131297538;
    public static int drag_shadow_background = 2131297539;
    public static int dropdown_arrow_down = 2131297540;
    public static int dropdown_d_ic_arrow = 2131297541;
}
