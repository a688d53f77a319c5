package unnamed;

// Static integer constants that identify color resources.
public abstract class ColorResourceIds {
    /**
     * The values start at 2131165184 and rise by exactly one per field, in declaration order, with
     * no gaps and no repeats. Subtracting 2131165184 from any value therefore gives its zero-based
     * position in this list, and each number maps back to a single name.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131165184;
    public static int abc_background_cache_hint_selector_material_light = 2131165185;
    public static int abc_btn_colored_borderless_text_material = 2131165186;
    public static int abc_btn_colored_text_material = 2131165187;
    public static int abc_color_highlight_material = 2131165188;
    public static int abc_decor_view_status_guard = 2131165189;
    public static int abc_decor_view_status_guard_light = 2131165190;
    public static int abc_hint_foreground_material_dark = 2131165191;
    public static int abc_hint_foreground_material_light = 2131165192;
    public static int abc_primary_text_disable_only_material_dark = 2131165193;
    public static int abc_primary_text_disable_only_material_light = 2131165194;
    public static int abc_primary_text_material_dark = 2131165195;
    public static int abc_primary_text_material_light = 2131165196;
    public static int abc_search_url_text = 2131165197;
    public static int abc_search_url_text_normal = 2131165198;
    public static int abc_search_url_text_pressed = 2131165199;
    public static int abc_search_url_text_selected = 2131165200;
    public static int abc_secondary_text_material_dark = 2131165201;
    public static int abc_secondary_text_material_light = 2131165202;
    public static int abc_tint_btn_checkable = 2131165203;
    public static int abc_tint_default = 2131165204;
    public static int abc_tint_edittext = 2131165205;
    public static int abc_tint_seek_thumb = 2131165206;
    public static int abc_tint_spinner = 2131165207;
    public static int abc_tint_switch_track = 2131165208;
    public static int accent_material_dark = 2131165209;
    public static int accent_material_light = 2131165210;
    public static int activity_background = 2131165211;
    public static int ad_block_switch_track_tint = 2131165212;
    public static int adaptive_toolbar_preference_header_background = 2131165213;
    public static int adaptive_toolbar_preference_header_background_dark = 2131165214;
    public static int adaptive_toolbar_preference_header_background_light = 2131165215;
    public static int adaptive_toolbar_preference_header_blue = 2131165216;
    public static int adaptive_toolbar_preference_header_blue_dark = 2131165217;
    public static int adaptive_toolbar_preference_header_blue_light = 2131165218;
    public static int adaptive_toolbar_preference_header_line = 2131165219;
    public static int adaptive_toolbar_preference_header_line_dark = 2131165220;
    public static int adaptive_toolbar_preference_header_line_light = 2131165221;
    public static int adaptive_toolbar_preference_header_omnibox = 2131165222;
    public static int adaptive_toolbar_preference_header_omnibox_dark = 2131165223;
    public static int adaptive_toolbar_preference_header_omnibox_light = 2131165224;
    public static int add_shortcut_bg_color = 2131165225;
    public static int add_shortcut_bookmark_folder_bg = 2131165226;
    public static int add_shortcut_bookmark_folder_unselected_bg = 2131165227;
    public static int add_shortcut_delete_shortcut_text_color = 2131165228;
    public static int add_shortcut_edit_text_bg = 2131165229;
    public static int add_shortcut_edit_text_bolder = 2131165230;
    public static int add_shortcut_edit_text_color = 2131165231;
    public static int add_shortcut_edit_text_divider = 2131165232;
    public static int add_shortcut_edit_text_hint_color = 2131165233;
    public static int add_shortcut_input_caret_color = 2131165234;
    public static int add_shortcut_item_divider = 2131165235;
    public static int add_shortcut_row_item_title_text_color = 2131165236;
    public static int add_shortcut_row_item_url_text_color = 2131165237;
    public static int add_shortcut_search_keyword_highlight_text_color = 2131165238;
    public static int add_shortcut_tab_divider = 2131165239;
    public static int add_shortcut_tab_indicator = 2131165240;
    public static int add_shortcut_tabview_bg_color = 2131165241;
    public static int add_shortcut_tabview_text_color = 2131165242;
    public static int add_shortcut_top_bar_disable_text_color = 2131165243;
    public static int add_shortcut_top_bar_text_color = 2131165244;
    public static int add_shortcut_top_bar_text_color_selector = 2131165245;
    public static int add_shortcut_url_container_bg_color = 2131165246;
    public static int address_bar_preference_header_background = 2131165247;
    public static int address_bar_preference_header_background_dark = 2131165248;
    public static int address_bar_preference_header_background_light = 2131165249;
    public static int address_bar_preference_header_primary = 2131165250;
    public static int address_bar_preference_header_primary_dark = 2131165251;
    public static int address_bar_preference_header_primary_light = 2131165252;
    public static int age_signals_block_body = 2131165253;
    public static int age_signals_block_dim = 2131165254;
    public static int age_signals_block_primary = 2131165255;
    public static int age_signals_block_surface = 2131165256;
    public static int age_signals_block_title = 2131165257;
    public static int age_signals_block_window_bg = 2131165258;
    public static int agree_to_provide_data_desc_color = 2131165259;
    public static int alert_error = 2131165260;
    public static int androidx_core_ripple_material_light = 2131165261;
    public static int androidx_core_secondary_text_default_material_light = 2131165262;
    public static int answers_description_text_negative = 2131165263;
    public static int answers_description_text_positive = 2131165264;
    public static int background_color = 2131165265;
    public static int background_floating_material_dark = 2131165266;
    public static int background_floating_material_light = 2131165267;
    public static int background_material_dark = 2131165268;
    public static int background_material_light = 2131165269;
    public static int baseline_error_40 = 2131165270;
    public static int baseline_error_80 = 2131165271;
    public static int baseline_neutral_0 = 2131165272;
    public static int baseline_neutral_0_alpha_10 = 2131165273;
    public static int baseline_neutral_10 = 2131165274;
    /**
     * In character order '0' comes before '_'. That is why baseline_neutral_100 and its _with_
     * variants come before baseline_neutral_10_alpha_10, even though 10 is the smaller number.
     */
    public static int baseline_neutral_100 = 2131165275;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_11 = 2131165276;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_12 = 2131165277;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_14 = 2131165278;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_20 = 2131165279;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_5 = 2131165280;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_8 = 2131165281;
    public static int baseline_neutral_10_alpha_10 = 2131165282;
    public static int baseline_neutral_10_alpha_12 = 2131165283;
    public static int baseline_neutral_10_alpha_38 = 2131165284;
    public static int baseline_neutral_10_with_neutral_0_alpha_30 = 2131165285;
    public static int baseline_neutral_10_with_neutral_0_alpha_30_with_neutral_variant_60_alpha_15 = 2131165286;
    public static int baseline_neutral_10_with_neutral_90_alpha_38 = 2131165287;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_11 = 2131165288;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_12 = 2131165289;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_14 = 2131165290;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_20 = 2131165291;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_5 = 2131165292;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_8 = 2131165293;
    public static int baseline_neutral_20 = 2131165294;
    public static int baseline_neutral_20_alpha_38 = 2131165295;
    public static int baseline_neutral_30 = 2131165296;
    public static int baseline_neutral_40 = 2131165297;
    public static int baseline_neutral_50 = 2131165298;
    public static int baseline_neutral_60 = 2131165299;
    public static int baseline_neutral_70 = 2131165300;
    public static int baseline_neutral_70_alpha_38 = 2131165301;
    public static int baseline_neutral_80 = 2131165302;
    public static int baseline_neutral_90 = 2131165303;
    public static int baseline_neutral_90_alpha_10 = 2131165304;
    public static int baseline_neutral_90_alpha_12 = 2131165305;
    public static int baseline_neutral_90_alpha_38 = 2131165306;
    public static int baseline_neutral_90_alpha_8 = 2131165307;
    public static int baseline_neutral_95 = 2131165308;
    public static int baseline_neutral_99 = 2131165309;
    public static int baseline_neutral_variant_30 = 2131165310;
    public static int baseline_neutral_variant_30_alpha_20 = 2131165311;
    public static int baseline_neutral_variant_50 = 2131165312;
    public static int baseline_neutral_variant_60 = 2131165313;
    public static int baseline_neutral_variant_80 = 2131165314;
    public static int baseline_neutral_variant_80_alpha_15 = 2131165315;
    public static int baseline_neutral_variant_90 = 2131165316;
    public static int baseline_neutral_variant_90_alpha_20 = 2131165317;
    public static int baseline_primary_10 = 2131165318;
    public static int baseline_primary_100 = 2131165319;
    public static int baseline_primary_20 = 2131165320;
    public static int baseline_primary_20_alpha_38 = 2131165321;
    public static int baseline_primary_30 = 2131165322;
    public static int baseline_primary_40 = 2131165323;
    public static int baseline_primary_40_alpha_10 = 2131165324;
    public static int baseline_primary_40_alpha_12 = 2131165325;
    public static int baseline_primary_40_alpha_6 = 2131165326;
    public static int baseline_primary_40_alpha_65 = 2131165327;
    public static int baseline_primary_50 = 2131165328;
    public static int baseline_primary_60 = 2131165329;
    public static int baseline_primary_70 = 2131165330;
    public static int baseline_primary_80 = 2131165331;
    public static int baseline_primary_80_alpha_10 = 2131165332;
    public static int baseline_primary_80_alpha_20 = 2131165333;
    public static int baseline_primary_80_alpha_50 = 2131165334;
    public static int baseline_primary_90 = 2131165335;
    public static int baseline_primary_95 = 2131165336;
    public static int baseline_secondary_10 = 2131165337;
    public static int baseline_secondary_25 = 2131165338;
    public static int baseline_secondary_30 = 2131165339;
    public static int baseline_secondary_35 = 2131165340;
    public static int baseline_secondary_40 = 2131165341;
    public static int baseline_secondary_70 = 2131165342;
    public static int baseline_secondary_70_with_neutral_90_alpha_24 = 2131165343;
    public static int baseline_secondary_70_with_neutral_90_alpha_8 = 2131165344;
    public static int baseline_secondary_80 = 2131165345;
    public static int baseline_secondary_90 = 2131165346;
    public static int baseline_secondary_90_with_neutral_10_alpha_24 = 2131165347;
    public static int baseline_secondary_90_with_neutral_10_alpha_8 = 2131165348;
    public static int baseline_secondary_95 = 2131165349;
    public static int baseline_tertiary_30 = 2131165350;
    public static int baseline_tertiary_40 = 2131165351;
    public static int baseline_tertiary_80 = 2131165352;
    public static int baseline_tertiary_90 = 2131165353;
    public static int bg_1 = 2131165354;
    public static int bg_1_no_dark_mode = 2131165355;
    public static int bg_2 = 2131165356;
    public static int bg_2_no_dark_mode = 2131165357;
    public static int bg_3 = 2131165358;
    public static int bg_3_no_dark_mode = 2131165359;
    public static int bg_3_opa10 = 2131165360;
    public static int bg_3_opa13 = 2131165361;
    /**
     * A shorter name comes before any longer name that starts with it. So bg_3_opa13 takes
     * 2131165361, bg_3_opa13_shade takes the next value, and bg_3_opa15 follows.
     */
    public static int bg_3_opa13_shade = 2131165362;
    public static int bg_3_opa15 = 2131165363;
    /**
     * Worked position check: bg_4 = 2131165364, and 2131165364 - 2131165184 = 180. It is the 181st
     * entry, and 180 fields come before it.
     */
    public static int bg_4 = 2131165364;
    public static int bg_4_no_dark_mode = 2131165365;
    public static int bg_5 = 2131165366;
    public static int bg_5_no_dark_mode = 2131165367;
    public static int bg_bg_secret = 2131165368;
    public static int bg_bg_tablet = 2131165369;
    public static int bg_tabstrip_tab_folio_startup_tint = 2131165370;
    public static int biometric_error_color = 2131165371;
    public static int black = 2131165372;
    /**
     * Comparison is character by character, so black_alpha_005 comes before black_alpha_11 because
     * '0' is less than '1'. The zero padding carries no numeric weight in the ordering.
     */
    public static int black_alpha_005 = 2131165373;
    public static int black_alpha_11 = 2131165374;
    public static int black_alpha_12 = 2131165375;
    public static int black_alpha_20 = 2131165376;
    public static int black_alpha_24 = 2131165377;
    public static int black_alpha_30 = 2131165378;
    public static int black_alpha_38 = 2131165379;
    public static int black_alpha_40 = 2131165380;
    /**
     * black_alpha_5 comes after black_alpha_40 and before black_alpha_60 because '4' < '5' < '6'
     * at the first differing character. A numeric sort would put it first in the black_alpha_
     * group instead.
     */
    public static int black_alpha_5 = 2131165381;
    public static int black_alpha_60 = 2131165382;
    public static int black_alpha_65 = 2131165383;
    /**
     * The black_opa names form their own sorted run after all black_alpha_ names, because "alpha"
     * is less than "opa" at the first letter. The two suffix styles never interleave.
     */
    public static int black_opa04 = 2131165384;
    public static int black_opa05 = 2131165385;
    public static int black_opa06 = 2131165386;
    public static int black_opa07 = 2131165387;
    public static int black_opa08 = 2131165388;
    public static int black_opa10 = 2131165389;
    public static int black_opa13 = 2131165390;
    public static int black_opa14 = 2131165391;
    public static int black_opa15 = 2131165392;
    public static int black_opa18 = 2131165393;
    public static int black_opa20 = 2131165394;
    public static int black_opa25 = 2131165395;
    public static int black_opa30 = 2131165396;
    public static int black_opa35 = 2131165397;
    public static int black_opa40 = 2131165398;
    public static int black_opa45 = 2131165399;
    public static int black_opa50 = 2131165400;
    public static int black_opa55 = 2131165401;
    public static int black_opa60 = 2131165402;
    public static int black_opa70 = 2131165403;
    public static int black_opa75 = 2131165404;
    public static int black_opa80 = 2131165405;
    public static int black_opa85 = 2131165406;
    public static int black_opa90 = 2131165407;
    public static int black_opa95 = 2131165408;
    /**
     * Every name starting with "bl" after "black" falls here. "blu" comes after "bla" by its third
     * letter, so blue_when_enabled_dark and blue_when_enabled_list take the values right after
     * black_opa95.
     */
    public static int blue_when_enabled_dark = 2131165409;
    public static int blue_when_enabled_list = 2131165410;
    public static int bookmark_back_button_selector = 2131165411;
    public static int bookmark_bg_color = 2131165412;
    public static int bookmark_bottom_bar_gradient_center = 2131165413;
    public static int bookmark_bottom_bar_gradient_center_tablet = 2131165414;
    public static int bookmark_bottom_bar_gradient_start = 2131165415;
    public static int bookmark_bottom_bar_gradient_start_tablet = 2131165416;
    public static int bookmark_bottom_button_text_color = 2131165417;
    public static int bookmark_button_color = 2131165418;
    public static int bookmark_button_disabled_color = 2131165419;
    public static int bookmark_current_item_row_text_color = 2131165420;
    public static int bookmark_delete_button_color = 2131165421;
    public static int bookmark_delete_button_disabled_color = 2131165422;
    public static int bookmark_delete_toggle_color_selector = 2131165423;
    public static int bookmark_edit_text_color = 2131165424;
    public static int bookmark_empty_text_color = 2131165425;
    public static int bookmark_folder_item_selector = 2131165426;
    public static int bookmark_folder_selected_color = 2131165427;
    public static int bookmark_instant_bg_color = 2131165428;
    public static int bookmark_item_description_text_base_color = 2131165429;
    public static int bookmark_item_gripper_color = 2131165430;
    public static int bookmark_item_title_text_base_color = 2131165431;
    public static int bookmark_save_button_background_color = 2131165432;
    public static int bookmark_search_bar_button_tint_color = 2131165433;
    public static int bookmark_search_bar_color = 2131165434;
    public static int bookmark_selected_color = 2131165435;
    public static int bookmark_separator_color = 2131165436;
    public static int bookmark_tab_bg_color = 2131165437;
    public static int bookmark_tab_bg_stroke_color = 2131165438;
    public static int bookmark_tab_indicator_bar_color = 2131165439;
    public static int bookmark_tab_selected_color = 2131165440;
    public static int bookmark_tab_title_color = 2131165441;
    public static int bookmark_tab_unselected_color = 2131165442;
    public static int bookmark_toolbar_icon_selector = 2131165443;
    public static int bookmark_widget_background = 2131165444;
    public static int bookmark_widget_pressed_highlight = 2131165445;
    public static int bottom_container_close_btn_divider = 2131165446;
    public static int bottom_container_close_btn_text_color = 2131165447;
    public static int bottom_system_nav_divider_color_light = 2131165448;
    public static int bottom_toolbar_divider = 2131165449;
    public static int bottom_toolbar_incognito_bg = 2131165450;
    public static int bottom_toolbar_quick_bar_item_text_color = 2131165451;
    public static int bottom_toolbar_url_bar_background_end_color = 2131165452;
    public static int bottom_toolbar_url_bar_background_start_color = 2131165453;
    public static int branded_url_text_on_dark_bg = 2131165454;
    public static int branded_url_text_on_light_bg = 2131165455;
    public static int branded_url_text_variant_on_dark_bg = 2131165456;
    public static int branded_url_text_variant_on_light_bg = 2131165457;
    public static int bright_foreground_disabled_material_dark = 2131165458;
    public static int bright_foreground_disabled_material_light = 2131165459;
    public static int bright_foreground_inverse_material_dark = 2131165460;
    public static int bright_foreground_inverse_material_light = 2131165461;
    public static int bright_foreground_material_dark = 2131165462;
    public static int bright_foreground_material_light = 2131165463;
    public static int browser_actions_bg_grey = 2131165464;
    public static int browser_actions_divider_color = 2131165465;
    public static int browser_actions_text_color = 2131165466;
    public static int browser_actions_title_color = 2131165467;
    public static int browser_lock_native_page_bg = 2131165468;
    public static int browser_lock_native_page_text = 2131165469;
    public static int browserlock_activity_bg_color = 2131165470;
    public static int button_gray = 2131165471;
    public static int button_green = 2131165472;
    public static int button_material_dark = 2131165473;
    public static int button_material_light = 2131165474;
    public static int call_notification_answer_color = 2131165475;
    public static int call_notification_decline_color = 2131165476;
    public static int campus_crew_referral_code_input_text_color = 2131165477;
    public static int campus_crew_referral_code_register_button_bg = 2131165478;
    public static int capture_mode_bg = 2131165479;
    public static int capture_mode_border_color = 2131165480;
    public static int capture_mode_icon_color = 2131165481;
    public static int capture_mode_selected_bg = 2131165482;
    public static int capture_mode_text_color = 2131165483;
    public static int capture_result_background_color = 2131165484;
    public static int capture_result_share_icon_color = 2131165485;
    public static int capture_result_text_color = 2131165486;
    public static int cardview_dark_background = 2131165487;
    public static int cardview_light_background = 2131165488;
    public static int cardview_shadow_end_color = 2131165489;
    public static int cardview_shadow_start_color = 2131165490;
    public static int cast_expanded_controller_ad_break_marker_color = 2131165491;
    public static int cast_expanded_controller_ad_container_white_stripe_color = 2131165492;
    public static int cast_expanded_controller_ad_in_progress_text_color = 2131165493;
    public static int cast_expanded_controller_ad_label_background_color = 2131165494;
    public static int cast_expanded_controller_ad_label_text_color = 2131165495;
    public static int cast_expanded_controller_background_color = 2131165496;
    public static int cast_expanded_controller_live_indicator_color = 2131165497;
    public static int cast_expanded_controller_loading_indicator_color = 2131165498;
    public static int cast_expanded_controller_progress_text_color = 2131165499;
    public static int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131165500;
    public static int cast_expanded_controller_text_color = 2131165501;
    public static int cast_intro_overlay_background_color = 2131165502;
    public static int cast_intro_overlay_button_background_color = 2131165503;
    public static int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131165504;
    public static int cast_libraries_material_featurehighlight_text_body_color = 2131165505;
    public static int cast_libraries_material_featurehighlight_text_header_color = 2131165506;
    public static int cast_media_controller_text = 2131165507;
    public static int cast_mini_controller_loading_indicator_color = 2131165508;
    public static int cast_seekbar_progress_thumb_color = 2131165509;
    public static int cast_seekbar_secondary_progress_color = 2131165510;
    public static int cast_seekbar_tooltip_background_color = 2131165511;
    public static int cast_seekbar_unseekable_progress_color = 2131165512;
    public static int checkbox_filled_color = 2131165513;
    public static int checkbox_row_divider_color = 2131165514;
    public static int checkbox_stroke_color = 2131165515;
    public static int chip_background_color = 2131165516;
    public static int chip_bg_selected_color_baseline = 2131165517;
    public static int chip_bg_selected_color_dark = 2131165518;
    public static int chip_bg_selected_color_light = 2131165519;
    public static int chip_hairline_color_list = 2131165520;
    public static int chip_outline_focused_color_baseline = 2131165521;
    public static int chip_outline_focused_color_dark = 2131165522;
    public static int chip_outline_focused_color_light = 2131165523;
    public static int chip_ripple_color = 2131165524;
    public static int chip_state_layer_color = 2131165525;
    public static int chip_state_layer_color_baseline = 2131165526;
    public static int chip_state_layer_color_dark = 2131165527;
    public static int chip_state_layer_color_light = 2131165528;
    public static int chip_state_layer_selected_color_baseline = 2131165529;
    public static int chip_state_layer_selected_color_dark = 2131165530;
    public static int chip_state_layer_selected_color_light = 2131165531;
    public static int chip_stroke_color = 2131165532;
    public static int chip_text_color = 2131165533;
    public static int chip_text_color_secondary_list = 2131165534;
    /**
     * close sorts before close_all_tab_bottom_color because it is a prefix of that name. The _s
     * variants follow their base names for the same reason.
     */
    public static int close = 2131165535;
    public static int close_all_tab_bottom_color = 2131165536;
    public static int close_all_tab_bottom_color_s = 2131165537;
    public static int close_all_tab_top_body_text_color = 2131165538;
    public static int close_all_tab_top_body_text_color_s = 2131165539;
    public static int close_all_tab_top_num_text_color = 2131165540;
    /**
     * Upper-case letters have lower character codes than '_'. So colorPrimaryWhale comes after
     * close_all_tab_top_num_text_color ('l' < 'o' at the second letter) but before
     * color_on_surface_with_alpha_10 ('P' < '_').
     */
    public static int colorPrimaryWhale = 2131165541;
    /**
     * This is the last entry: 2131165542 - 2131165184 = 358, so the list holds 359 values in all.
     * A name appended after it in sort order would take 2131165543 without moving any earlier
     * value.
     */
    public static int color_on_surface_with_alpha_10 = 2131165542;
}
