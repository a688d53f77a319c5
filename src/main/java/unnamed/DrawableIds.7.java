package unnamed;

/**
 * Holds one public static int per drawable name and nothing else, so it is only read through the
 * class and never needs an instance. Each value is one greater than the field above it, and the
 * names run in plain character order. So a field added or removed in the middle would shift every
 * later value by one.
 */
public abstract class DrawableIds {
	/**
	 * First and lowest value. The last field, mr_cast_stop, is 2131298734, which is 410 higher, so
	 * the class holds 411 distinct values and no two names share one.
	 */
	public static int ic_secretmode_overview = 2131298324;
	public static int ic_security_24dp = 2131298325;
	public static int ic_security_grey = 2131298326;
	public static int ic_select_all_24dp = 2131298327;
	public static int ic_select_check_box_24dp = 2131298328;
	public static int ic_select_window = 2131298329;
	public static int ic_setting_notifications = 2131298330;
	public static int ic_setting_omnibox = 2131298331;
	public static int ic_settingpopup_close_normal = 2131298332;
	public static int ic_settings_black = 2131298333;
	public static int ic_settings_gear_24dp = 2131298334;
	public static int ic_share_white_24dp = 2131298335;
	public static int ic_shoppingmode_24dp = 2131298336;
	public static int ic_shortcut_add_black = 2131298337;
	public static int ic_shortcut_add_white = 2131298338;
	public static int ic_shortcut_night_normal = 2131298339;
	public static int ic_shortcut_normal = 2131298340;
	/**
	 * Placed after ic_shortcut_normal because the names are compared character by character:
	 * "shortc" sorts before "shorte", whatever the words mean.
	 */
	public static int ic_shortents_expand = 2131298341;
	public static int ic_shortents_expand_secret = 2131298342;
	public static int ic_shortents_icon = 2131298343;
	public static int ic_shortents_new_badge = 2131298344;
	public static int ic_shortents_new_badge_secret = 2131298345;
	public static int ic_shortents_refresh = 2131298346;
	/**
	 * The five signal levels take consecutive values, so level n (0 to 4) equals
	 * ic_signal_cellular_0_bar + n. For example, 2131298347 + 3 = 2131298350, which is
	 * ic_signal_cellular_3_bar.
	 */
	public static int ic_signal_cellular_0_bar = 2131298347;
	public static int ic_signal_cellular_1_bar = 2131298348;
	public static int ic_signal_cellular_2_bar = 2131298349;
	public static int ic_signal_cellular_3_bar = 2131298350;
	public static int ic_signal_cellular_4_bar = 2131298351;
	public static int ic_signout_40dp = 2131298352;
	public static int ic_site_timer = 2131298353;
	public static int ic_skip_next_white_24dp = 2131298354;
	public static int ic_skip_previous_white_24dp = 2131298355;
	public static int ic_smartphone_24dp = 2131298356;
	/**
	 * A name that is a prefix of another sorts first, so ic_speed (2131298357) sits just below
	 * ic_speed_24 (2131298358).
	 */
	public static int ic_speed = 2131298357;
	public static int ic_speed_24 = 2131298358;
	public static int ic_stop_white_24dp = 2131298359;
	public static int ic_storage = 2131298360;
	public static int ic_storage_access_24 = 2131298361;
	public static int ic_storefront_blue = 2131298362;
	public static int ic_suggestion_magnifier = 2131298363;
	public static int ic_swap_vert_round = 2131298364;
	public static int ic_switch_out_of_incognito = 2131298365;
	public static int ic_switch_to_incognito = 2131298366;
	public static int ic_sync_badge_error_20dp = 2131298367;
	public static int ic_sync_error_48dp = 2131298368;
	public static int ic_sync_error_legacy_24dp = 2131298369;
	public static int ic_sync_off_48dp = 2131298370;
	public static int ic_sync_on_48dp = 2131298371;
	public static int ic_tab_alarm_go = 2131298372;
	public static int ic_tab_alarm_info = 2131298373;
	public static int ic_tab_alarm_schedule = 2131298374;
	public static int ic_tab_alarm_when = 2131298375;
	public static int ic_tab_close_24dp = 2131298376;
	public static int ic_tab_close_overview = 2131298377;
	public static int ic_tab_icon_24dp = 2131298378;
	public static int ic_tab_placeholder = 2131298379;
	public static int ic_tabgroup_add_overview = 2131298380;
	public static int ic_table_chart_view_24dp = 2131298381;
	public static int ic_tablist_normal_20dp = 2131298382;
	public static int ic_tablist_overview = 2131298383;
	public static int ic_tablist_secret_20dp = 2131298384;
	public static int ic_temperature_ellipse_black = 2131298385;
	public static int ic_temperature_ellipse_white = 2131298386;
	public static int ic_timer = 2131298387;
	public static int ic_title_back = 2131298388;
	public static int ic_title_done = 2131298389;
	public static int ic_title_search = 2131298390;
	public static int ic_toolbar_24dp = 2131298391;
	public static int ic_toolbar_share_offset_24dp = 2131298392;
	public static int ic_tooltip_arrow = 2131298393;
	public static int ic_translate = 2131298394;
	public static int ic_trending_down_24dp = 2131298395;
	public static int ic_tune_24dp = 2131298396;
	public static int ic_turn_off_sync_48dp = 2131298397;
	public static int ic_tv_options_input_settings_rotated_grey = 2131298398;
	public static int ic_unchecked_checkbox = 2131298399;
	public static int ic_ungroup_tabs_24dp = 2131298400;
	public static int ic_update_24dp = 2131298401;
	public static int ic_update_grey = 2131298402;
	public static int ic_videocam_24dp = 2131298403;
	public static int ic_videocam_36dp = 2131298404;
	public static int ic_videocam_off_white_24dp = 2131298405;
	public static int ic_view_type1_overview = 2131298406;
	public static int ic_visibility = 2131298407;
	public static int ic_visibility_black = 2131298408;
	public static int ic_visibility_off_black = 2131298409;
	public static int ic_vol_mute = 2131298410;
	public static int ic_vol_type_speaker_dark = 2131298411;
	public static int ic_vol_type_speaker_group_dark = 2131298412;
	public static int ic_vol_type_speaker_group_light = 2131298413;
	public static int ic_vol_type_speaker_light = 2131298414;
	public static int ic_vol_type_tv_dark = 2131298415;
	public static int ic_vol_type_tv_light = 2131298416;
	public static int ic_vol_unmute = 2131298417;
	public static int ic_volume_off_white_24dp = 2131298418;
	public static int ic_volume_on_white_24dp = 2131298419;
	public static int ic_volume_up_grey600_24dp = 2131298420;
	public static int ic_vpn_key_blue = 2131298421;
	public static int ic_vpn_key_grey_whale = 2131298422;
	public static int ic_warning_red_16dp = 2131298423;
	public static int ic_warning_red_24dp = 2131298424;
	public static int ic_warning_red_outline_32dp = 2131298425;
	public static int ic_warning_white_24dp = 2131298426;
	public static int ic_watch_later_24dp = 2131298427;
	public static int ic_wb_sunny_round = 2131298428;
	public static int ic_weather_air_01 = 2131298429;
	public static int ic_web_24dp = 2131298430;
	public static int ic_web_traffic_24dp = 2131298431;
	public static int ic_whale_noti_24dp = 2131298432;
	public static int ic_widgets = 2131298433;
	public static int ic_zoom = 2131298434;
	/**
	 * The 42 animation frames are not numbered in frame order, because their names sort as text:
	 * wt1, wt10 through wt19, wt2, wt20 and so on. Adding an offset to ico_animation_wt1 does not
	 * give the matching frame. 2131298435 + 1 is ico_animation_wt10, not wt2.
	 */
	public static int ico_animation_wt1 = 2131298435;
	public static int ico_animation_wt10 = 2131298436;
	public static int ico_animation_wt11 = 2131298437;
	public static int ico_animation_wt12 = 2131298438;
	public static int ico_animation_wt13 = 2131298439;
	public static int ico_animation_wt14 = 2131298440;
	public static int ico_animation_wt15 = 2131298441;
	public static int ico_animation_wt16 = 2131298442;
	public static int ico_animation_wt17 = 2131298443;
	public static int ico_animation_wt18 = 2131298444;
	public static int ico_animation_wt19 = 2131298445;
	/**
	 * Frame 2 lands eleven values after frame 1 (2131298446 against 2131298435), because wt10 to
	 * wt19 sort between them. Code that steps through the frames has to name each field, or map
	 * frame numbers itself, rather than count up from wt1.
	 */
	public static int ico_animation_wt2 = 2131298446;
	public static int ico_animation_wt20 = 2131298447;
	public static int ico_animation_wt21 = 2131298448;
	public static int ico_animation_wt22 = 2131298449;
	public static int ico_animation_wt23 = 2131298450;
	public static int ico_animation_wt24 = 2131298451;
	public static int ico_animation_wt25 = 2131298452;
	public static int ico_animation_wt26 = 2131298453;
	public static int ico_animation_wt27 = 2131298454;
	public static int ico_animation_wt28 = 2131298455;
	public static int ico_animation_wt29 = 2131298456;
	public static int ico_animation_wt3 = 2131298457;
	public static int ico_animation_wt30 = 2131298458;
	public static int ico_animation_wt31 = 2131298459;
	public static int ico_animation_wt32 = 2131298460;
	public static int ico_animation_wt33 = 2131298461;
	public static int ico_animation_wt34 = 2131298462;
	public static int ico_animation_wt35 = 2131298463;
	public static int ico_animation_wt36 = 2131298464;
	public static int ico_animation_wt37 = 2131298465;
	public static int ico_animation_wt38 = 2131298466;
	public static int ico_animation_wt39 = 2131298467;
	/**
	 * Here wt4 follows wt39 and precedes wt40, the same text ordering. Frames 1 to 9 are each
	 * interleaved with the two-digit frames that start with the same digit.
	 */
	public static int ico_animation_wt4 = 2131298468;
	public static int ico_animation_wt40 = 2131298469;
	public static int ico_animation_wt41 = 2131298470;
	public static int ico_animation_wt42 = 2131298471;
	public static int ico_animation_wt5 = 2131298472;
	public static int ico_animation_wt6 = 2131298473;
	public static int ico_animation_wt7 = 2131298474;
	public static int ico_animation_wt8 = 2131298475;
	public static int ico_animation_wt9 = 2131298476;
	/**
	 * The "ico_" names all come before "icon_", since '_' sorts below 'n'. In the same way, every
	 * "ic_" name comes before "ico_", since '_' sorts below 'o'.
	 */
	public static int icon_add_id = 2131298477;
	public static int icon_add_off = 2131298478;
	public static int icon_add_on = 2131298479;
	public static int icon_arrow_02 = 2131298480;
	public static int icon_cancel = 2131298481;
	public static int icon_clear = 2131298482;
	public static int icon_close = 2131298483;
	public static int icon_close_find_id_guide_message = 2131298484;
	public static int icon_delete = 2131298485;
	public static int icon_delete_account = 2131298486;
	public static int icon_dropdown_arrow = 2131298487;
	public static int icon_facebook = 2131298488;
	public static int icon_google = 2131298489;
	public static int icon_infor = 2131298490;
	public static int icon_invisible = 2131298491;
	public static int icon_keyboard_close = 2131298492;
	public static int icon_keyboard_open = 2131298493;
	public static int icon_line = 2131298494;
	public static int icon_menu_account = 2131298495;
	public static int icon_menu_account_on = 2131298496;
	public static int icon_name_select = 2131298497;
	public static int icon_open = 2131298498;
	public static int icon_password_selected = 2131298499;
	public static int icon_radio_button_checked = 2131298500;
	public static int icon_radio_button_unchecked = 2131298501;
	public static int icon_select = 2131298502;
	public static int icon_simple_login_add = 2131298503;
	public static int icon_trans = 2131298504;
	public static int icon_visible = 2131298505;
	public static int img_btn_pansetting_back = 2131298506;
	public static int img_default_browser = 2131298507;
	public static int img_empty_secret_mode = 2131298508;
	public static int img_keyboard = 2131298509;
	public static int img_mo_bottommode_1 = 2131298510;
	public static int img_mo_bottommode_2 = 2131298511;
	public static int img_mo_topmode = 2131298512;
	public static int img_notification = 2131298513;
	public static int img_tb_bottomode = 2131298514;
	public static int img_tb_topmode = 2131298515;
	public static int improved_bookmark_row_visual_background = 2131298516;
	public static int improved_bookmark_save_flow_multi_pane_bottom_background = 2131298517;
	public static int improved_bookmark_save_flow_multi_pane_top_background = 2131298518;
	public static int improved_bookmark_save_flow_single_pane_background = 2131298519;
	public static int inactive_tab_circle = 2131298520;
	public static int incognito_24 = 2131298521;
	public static int incognito_card_bg = 2131298522;
	public static int incognito_history_placeholder_image = 2131298523;
	public static int incognito_indicator_background = 2131298524;
	public static int incognito_simple = 2131298525;
	public static int incognito_small = 2131298526;
	public static int incognito_splash = 2131298527;
	public static int indeterminate_static = 2131298528;
	public static int infobar_autofill_cc = 2131298529;
	public static int infobar_blocked_popups = 2131298530;
	public static int infobar_chrome = 2131298531;
	public static int infobar_download_complete = 2131298532;
	public static int infobar_download_complete_animation = 2131298533;
	public static int infobar_downloading = 2131298534;
	public static int infobar_protected_media_identifier = 2131298535;
	public static int infobar_shadow_left = 2131298536;
	public static int infobar_shadow_top = 2131298537;
	public static int infobar_translate = 2131298538;
	public static int infobar_translate_compact = 2131298539;
	public static int infobar_warning = 2131298540;
	public static int infobar_wrapper_bg = 2131298541;
	public static int ink_highlighter = 2131298542;
	public static int inner_recycler_view_bg = 2131298543;
	public static int inst_belli_edit_ic_more = 2131298544;
	public static int inst_belli_edit_ic_plus = 2131298545;
	public static int inst_belli_edit_title_delete = 2131298546;
	public static int inst_belli_float_topscroll = 2131298547;
	public static int instant_handle = 2131298548;
	public static int instant_handle_expansion = 2131298549;
	public static int instant_panel_content_bg = 2131298550;
	public static int instant_panel_floating_bg = 2131298551;
	public static int instant_panel_floating_stroke = 2131298552;
	public static int instant_panel_handle_bg = 2131298553;
	public static int instant_panel_menu_bg = 2131298554;
	public static int iph_drag_and_drop_animated_drawable = 2131298555;
	public static int iph_drag_and_drop_drawable = 2131298556;
	public static int jcb_card = 2131298557;
	public static int jcb_metadata_card = 2131298558;
	public static int keyboard_accessory_background = 2131298559;
	public static int keyboard_down = 2131298560;
	public static int keyboard_up = 2131298561;
	/**
	 * The sixteen motion frames carry two-digit numbers, so text order matches frame order. Frame
	 * n (1 to 16) equals korean_rosebay_motion_01 + n - 1. For example, 2131298562 + 15 =
	 * 2131298577, which is korean_rosebay_motion_16.
	 */
	public static int korean_rosebay_motion_01 = 2131298562;
	public static int korean_rosebay_motion_02 = 2131298563;
	public static int korean_rosebay_motion_03 = 2131298564;
	public static int korean_rosebay_motion_04 = 2131298565;
	public static int korean_rosebay_motion_05 = 2131298566;
	public static int korean_rosebay_motion_06 = 2131298567;
	public static int korean_rosebay_motion_07 = 2131298568;
	public static int korean_rosebay_motion_08 = 2131298569;
	public static int korean_rosebay_motion_09 = 2131298570;
	public static int korean_rosebay_motion_10 = 2131298571;
	public static int korean_rosebay_motion_11 = 2131298572;
	public static int korean_rosebay_motion_12 = 2131298573;
	public static int korean_rosebay_motion_13 = 2131298574;
	public static int korean_rosebay_motion_14 = 2131298575;
	public static int korean_rosebay_motion_15 = 2131298576;
	public static int korean_rosebay_motion_16 = 2131298577;
	public static int layered_app_icon_foreground = 2131298578;
	public static int lens_camera_icon = 2131298579;
	public static int lens_icon = 2131298580;
	public static int link = 2131298581;
	public static int link_off = 2131298582;
	public static int list_divider = 2131298583;
	public static int list_divider_setting = 2131298584;
	public static int list_horizontal_divider = 2131298585;
	public static int list_item_background_bottom = 2131298586;
	public static int list_item_background_middle = 2131298587;
	public static int list_item_background_top = 2131298588;
	public static int list_item_bottom = 2131298589;
	public static int list_item_icon_modern_bg = 2131298590;
	public static int list_item_middle = 2131298591;
	public static int list_item_single = 2131298592;
	public static int list_item_top = 2131298593;
	public static int list_menu_background = 2131298594;
	public static int live_tv_24px = 2131298595;
	/**
	 * load_progress sorts just before the loading_progress_ frames, but it is not frame 0. Its
	 * value is one below loading_progress_00.
	 */
	public static int load_progress = 2131298596;
	/**
	 * The zero-padded suffixes keep the 28 loading frames consecutive and in numeric order. Frame
	 * n (0 to 27) equals loading_progress_00 + n. For example, 2131298597 + 27 = 2131298624, which
	 * is loading_progress_27. A frame 28 or higher would need padding that still sorts correctly
	 * for this to keep holding.
	 */
	public static int loading_progress_00 = 2131298597;
	public static int loading_progress_01 = 2131298598;
	public static int loading_progress_02 = 2131298599;
	public static int loading_progress_03 = 2131298600;
	public static int loading_progress_04 = 2131298601;
	public static int loading_progress_05 = 2131298602;
	public static int loading_progress_06 = 2131298603;
	public static int loading_progress_07 = 2131298604;
	public static int loading_progress_08 = 2131298605;
	public static int loading_progress_09 = 2131298606;
	public static int loading_progress_10 = 2131298607;
	public static int loading_progress_11 = 2131298608;
	public static int loading_progress_12 = 2131298609;
	public static int loading_progress_13 = 2131298610;
	public static int loading_progress_14 = 2131298611;
	public static int loading_progress_15 = 2131298612;
	public static int loading_progress_16 = 2131298613;
	public static int loading_progress_17 = 2131298614;
	public static int loading_progress_18 = 2131298615;
	public static int loading_progress_19 = 2131298616;
	public static int loading_progress_20 = 2131298617;
	public static int loading_progress_21 = 2131298618;
	public static int loading_progress_22 = 2131298619;
	public static int loading_progress_23 = 2131298620;
	public static int loading_progress_24 = 2131298621;
	public static int loading_progress_25 = 2131298622;
	public static int loading_progress_26 = 2131298623;
	public static int loading_progress_27 = 2131298624;
	public static int location_bar_bg_new_era = 2131298625;
	public static int location_bar_bg_new_era_quick_search = 2131298626;
	public static int location_bar_bg_new_era_secret_mode = 2131298627;
	public static int location_bar_bg_new_era_top_toolbar_on_focus_for_day = 2131298628;
	public static int location_bar_ic_search = 2131298629;
	public static int location_bar_ic_web = 2131298630;
	public static int location_bar_incognito_badge = 2131298631;
	public static int location_bar_layout_bottom_bg = 2131298632;
	public static int location_on_logo = 2131298633;
	public static int lock_icon = 2131298634;
	public static int login_apple = 2131298635;
	public static int login_email = 2131298636;
	public static int login_google = 2131298637;
	public static int login_icon_bg = 2131298638;
	public static int login_progressbar = 2131298639;
	public static int login_whale_space = 2131298640;
	public static int logo_avatar_anonymous = 2131298641;
	public static int logo_partly_cloudy = 2131298642;
	public static int logo_translate_round = 2131298643;
	public static int logo_whale_symbol = 2131298644;
	public static int logout_icon_check = 2131298645;
	public static int logout_icon_noncheck = 2131298646;
	public static int long_screenshot = 2131298647;
	/**
	 * Digits sort before letters, so every m3_ name comes before mandatory_ and material_. A new
	 * m3_ entry would take a value inside this block and shift every field that follows.
	 */
	public static int m3_avd_hide_password = 2131298648;
	public static int m3_avd_show_password = 2131298649;
	public static int m3_bottom_sheet_drag_handle = 2131298650;
	public static int m3_ic_check_24px = 2131298651;
	public static int m3_overflow_item_checkbox = 2131298652;
	public static int m3_password_eye = 2131298653;
	public static int m3_popupmenu_background_overlay = 2131298654;
	public static int m3_radiobutton_ripple = 2131298655;
	public static int m3_selection_control_ripple = 2131298656;
	public static int m3_split_button_chevron_avd = 2131298657;
	public static int m3_tabs_background = 2131298658;
	public static int m3_tabs_line_indicator = 2131298659;
	public static int m3_tabs_rounded_line_indicator = 2131298660;
	public static int m3_tabs_transparent_background = 2131298661;
	public static int mandatory_reauth_opt_in = 2131298662;
	public static int material_cursor_drawable = 2131298663;
	public static int material_ic_calendar_black_24dp = 2131298664;
	public static int material_ic_check_24dp = 2131298665;
	public static int material_ic_check_circle_filled_24dp = 2131298666;
	public static int material_ic_clear_black_24dp = 2131298667;
	public static int material_ic_close_24dp = 2131298668;
	public static int material_ic_create_new_folder_24dp = 2131298669;
	public static int material_ic_delete_24dp = 2131298670;
	public static int material_ic_drive_file_move_24dp = 2131298671;
	public static int material_ic_edit_24dp = 2131298672;
	public static int material_ic_edit_black_24dp = 2131298673;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131298674;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131298675;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131298676;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131298677;
	public static int material_ic_menu_arrow_down_black_24dp = 2131298678;
	public static int material_ic_menu_arrow_up_black_24dp = 2131298679;
	public static int material_tooltip_background = 2131298680;
	/**
	 * Each card name sits directly above its metadata_card partner (mc_card 2131298681,
	 * mc_metadata_card 2131298682), and jcb_ and mir_ follow the same pattern. Their adjacency
	 * comes from sorting alone, and no code here relies on it.
	 */
	public static int mc_card = 2131298681;
	public static int mc_metadata_card = 2131298682;
	public static int media_bar_ic_close = 2131298683;
	public static int media_bar_ic_download = 2131298684;
	public static int media_bar_ic_pip = 2131298685;
	public static int media_bar_ic_playing = 2131298686;
	public static int menu_action_bar_bg = 2131298687;
	public static int menu_bg_baseline = 2131298688;
	public static int menu_bg_bottom_tinted = 2131298689;
	public static int menu_bg_tinted = 2131298690;
	public static int menu_bg_tinted_on_dark_bg = 2131298691;
	public static int menu_btn_toggle_off = 2131298692;
	public static int menu_btn_toggle_on = 2131298693;
	public static int menu_button_closing_animator = 2131298694;
	public static int menu_button_opening_animator = 2131298695;
	public static int menu_dot = 2131298696;
	public static int menu_ic_theme_normal = 2131298697;
	public static int menu_ic_webtoon = 2131298698;
	public static int menu_notifications = 2131298699;
	public static int menu_profile_container_bg = 2131298700;
	public static int menu_space_btn_dual_screen_1_off = 2131298701;
	public static int menu_space_btn_dual_screen_1_on = 2131298702;
	public static int menu_space_btn_dual_screen_off = 2131298703;
	public static int menu_space_btn_dual_screen_on = 2131298704;
	public static int menu_tab_alarm = 2131298705;
	public static int menu_update = 2131298706;
	public static int message_alert_bg_default = 2131298707;
	public static int message_bg_tinted = 2131298708;
	public static int message_close_button_bg = 2131298709;
	public static int mir_card = 2131298710;
	public static int mir_metadata_card = 2131298711;
	public static int missing_device_lock_illustration = 2131298712;
	public static int modal_view_logo = 2131298713;
	public static int modern_location_bar = 2131298714;
	public static int modern_toolbar_shadow = 2131298715;
	public static int modern_toolbar_tablet_text_box_background = 2131298716;
	public static int modern_toolbar_text_box_background = 2131298717;
	public static int modern_toolbar_text_box_background_highlight = 2131298718;
	public static int modern_toolbar_text_box_background_with_primary_color = 2131298719;
	public static int modern_toolbar_text_box_background_with_primary_color_square = 2131298720;
	public static int more_in_list_row = 2131298721;
	/**
	 * The connected, connecting and plain states share the mr_button_ prefix, so each dark and
	 * light pair ends up next to each other only because "dark" sorts before "light".
	 */
	public static int mr_button_connected_dark = 2131298722;
	public static int mr_button_connected_light = 2131298723;
	public static int mr_button_connecting_dark = 2131298724;
	public static int mr_button_connecting_light = 2131298725;
	public static int mr_button_dark = 2131298726;
	public static int mr_button_dark_static = 2131298727;
	public static int mr_button_light = 2131298728;
	public static int mr_button_light_static = 2131298729;
	public static int mr_cast_checkbox = 2131298730;
	public static int mr_cast_group_seekbar_track = 2131298731;
	public static int mr_cast_mute_button = 2131298732;
	public static int mr_cast_route_seekbar_track = 2131298733;
	/**
	 * Last and highest value. A new name that sorts after mr_cast_stop would take 2131298735 and
	 * leave every earlier value unchanged.
	 */
	public static int mr_cast_stop = 2131298734;
}
