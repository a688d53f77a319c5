package unnamed;

/**
 * Each field here is a public static int that is not final, so none is a compile-time constant.
 * None can be a case label in a switch, and any code can reassign one at run time. The class is
 * abstract and declares no members besides these fields, so it is only read through static access.
 * In the values shown, no two fields share a number, so each value maps back to exactly one name.
 */
public abstract class ColorResourceIds {
    /**
     * Values are consecutive across the whole class, one per name in sorted order. An entry added
     * between two existing names has no free number unless every later value moves up by one. Any
     * stored copy of those later values would then point at a different name.
     */
    public static int naver = 2131167480;
    public static int navigation_bar_color = 2131167481;
    public static int navigation_bubble_arrow = 2131167482;
    public static int new_bg_popup = 2131167483;
    public static int new_bg_popup_button = 2131167484;
    /**
     * Numbers rise in plain string order of the names, not in numeric order of the suffix. So
     * new_era_bg_10 gets 2131167486, between new_era_bg_1 at 2131167485 and new_era_bg_1_dark at
     * 2131167487. This is because the character 0 sorts before the underscore.
     */
    public static int new_era_bg_1 = 2131167485;
    public static int new_era_bg_10 = 2131167486;
    public static int new_era_bg_1_dark = 2131167487;
    public static int new_era_bg_1_light = 2131167488;
    public static int new_era_bg_2 = 2131167489;
    public static int new_era_bg_2_dark = 2131167490;
    public static int new_era_bg_2_light = 2131167491;
    public static int new_era_bg_3 = 2131167492;
    public static int new_era_bg_3_dark = 2131167493;
    public static int new_era_bg_3_light = 2131167494;
    public static int new_era_bg_4 = 2131167495;
    public static int new_era_bg_4_dark = 2131167496;
    public static int new_era_bg_4_light = 2131167497;
    public static int new_era_bg_5 = 2131167498;
    public static int new_era_bg_5_dark = 2131167499;
    public static int new_era_bg_5_light = 2131167500;
    public static int new_era_bg_6 = 2131167501;
    public static int new_era_bg_6_dark = 2131167502;
    public static int new_era_bg_6_light = 2131167503;
    public static int new_era_bg_7 = 2131167504;
    public static int new_era_bg_7_dark = 2131167505;
    public static int new_era_bg_7_light = 2131167506;
    /**
     * From here on, not every base name has both variants. new_era_bg_8 and new_era_bg_9 have a
     * _light entry but no _dark one, and new_era_bg_10 has neither. A lookup that builds a
     * suffixed name from a base name must handle the case where that field does not exist.
     */
    public static int new_era_bg_8 = 2131167507;
    public static int new_era_bg_8_light = 2131167508;
    public static int new_era_bg_9 = 2131167509;
    public static int new_era_bg_9_light = 2131167510;
    public static int new_era_brand = 2131167511;
    public static int new_era_confirm = 2131167512;
    public static int new_era_confirm_press = 2131167513;
    public static int new_era_custom_feature_guide_text_color = 2131167514;
    public static int new_era_custom_feature_menu_bg = 2131167515;
    public static int new_era_custom_feature_unused_menu_bg = 2131167516;
    public static int new_era_custom_menu_guide_text_color = 2131167517;
    public static int new_era_download_fail = 2131167518;
    /**
     * The press colors come in sets of three: a plain name, _dark and _light, on consecutive
     * values. For example, effect1 runs 2131167519, 2131167520, 2131167521. In string order the
     * plain name always sorts first, because it is a prefix of the other two.
     */
    public static int new_era_effect1_press = 2131167519;
    public static int new_era_effect1_press_dark = 2131167520;
    public static int new_era_effect1_press_light = 2131167521;
    public static int new_era_effect2_press = 2131167522;
    public static int new_era_effect2_press_dark = 2131167523;
    public static int new_era_effect2_press_light = 2131167524;
    public static int new_era_effect3_press = 2131167525;
    public static int new_era_effect3_press_dark = 2131167526;
    public static int new_era_effect3_press_light = 2131167527;
    public static int new_era_error_text = 2131167528;
    public static int new_era_font_size_bg = 2131167529;
    public static int new_era_font_size_bg_stroke = 2131167530;
    public static int new_era_font_size_close_tint = 2131167531;
    public static int new_era_font_size_indicator_tint = 2131167532;
    public static int new_era_font_size_percentage_text_color = 2131167533;
    public static int new_era_font_size_reset_icon_bg_color = 2131167534;
    public static int new_era_font_size_seek_bar_thumb = 2131167535;
    public static int new_era_font_size_seek_bar_track_progress = 2131167536;
    public static int new_era_font_size_seek_bar_track_shadow = 2131167537;
    public static int new_era_icon_1 = 2131167538;
    public static int new_era_icon_1_dark = 2131167539;
    public static int new_era_icon_1_light = 2131167540;
    public static int new_era_icon_2 = 2131167541;
    public static int new_era_icon_2_dark = 2131167542;
    public static int new_era_icon_2_light = 2131167543;
    public static int new_era_icon_3 = 2131167544;
    public static int new_era_icon_3_dark = 2131167545;
    public static int new_era_icon_3_light = 2131167546;
    public static int new_era_icon_4 = 2131167547;
    public static int new_era_icon_4_dark = 2131167548;
    public static int new_era_icon_4_light = 2131167549;
    /**
     * new_era_icon_5 has a _light variant but no _dark one, unlike icons 1 to 4, which each have
     * both.
     */
    public static int new_era_icon_5 = 2131167550;
    public static int new_era_icon_5_light = 2131167551;
    public static int new_era_line_1 = 2131167552;
    public static int new_era_line_1_dark = 2131167553;
    public static int new_era_line_1_light = 2131167554;
    public static int new_era_line_2 = 2131167555;
    public static int new_era_line_2_dark = 2131167556;
    public static int new_era_line_2_light = 2131167557;
    public static int new_era_line_3 = 2131167558;
    public static int new_era_line_3_dark = 2131167559;
    public static int new_era_line_3_light = 2131167560;
    /**
     * new_era_line_4 appears only as a _dark variant. There is no plain new_era_line_4 and no
     * _light counterpart.
     */
    public static int new_era_line_4_dark = 2131167561;
    /**
     * The run of new_era names breaks off here at 2131167562 and picks up again at 2131167563 with
     * new_era_menu_default_browser_banner_bg, further down the file. Together the two parts are
     * one continuous range of 97 values, from 2131167480 to 2131167576.
     */
    public static int new_era_menu_bg = 2131167562;

    /**
     * This block has the lowest numbers in the class, from 2131167217 up to 2131167479. It appears
     * after the block that starts at 2131167480, so the order of lines in the file is not numeric
     * order. Code that relies on ranges must compare the values, not the positions of the lines.
     */
    public static int material_dynamic_secondary0 = 2131167217;
    public static int material_dynamic_secondary10 = 2131167218;
    /**
     * String order puts secondary100 right after secondary10 and before secondary20. The numbers
     * 2131167217 to 2131167229 follow that order, not the tone value in the name.
     */
    public static int material_dynamic_secondary100 = 2131167219;
    public static int material_dynamic_secondary20 = 2131167220;
    public static int material_dynamic_secondary30 = 2131167221;
    public static int material_dynamic_secondary40 = 2131167222;
    public static int material_dynamic_secondary50 = 2131167223;
    public static int material_dynamic_secondary60 = 2131167224;
    public static int material_dynamic_secondary70 = 2131167225;
    public static int material_dynamic_secondary80 = 2131167226;
    public static int material_dynamic_secondary90 = 2131167227;
    public static int material_dynamic_secondary95 = 2131167228;
    public static int material_dynamic_secondary99 = 2131167229;
    /**
     * The tertiary series starts at 2131167230, one past secondary99. It uses the same string
     * ordering, so tertiary100 sits between tertiary10 and tertiary20.
     */
    public static int material_dynamic_tertiary0 = 2131167230;
    public static int material_dynamic_tertiary10 = 2131167231;
    public static int material_dynamic_tertiary100 = 2131167232;
    public static int material_dynamic_tertiary20 = 2131167233;
    public static int material_dynamic_tertiary30 = 2131167234;
    public static int material_dynamic_tertiary40 = 2131167235;
    public static int material_dynamic_tertiary50 = 2131167236;
    public static int material_dynamic_tertiary60 = 2131167237;
    public static int material_dynamic_tertiary70 = 2131167238;
    public static int material_dynamic_tertiary80 = 2131167239;
    public static int material_dynamic_tertiary90 = 2131167240;
    public static int material_dynamic_tertiary95 = 2131167241;
    public static int material_dynamic_tertiary99 = 2131167242;
    /**
     * The grey entries are numbered 2131167243 to 2131167249 in string order 100, 300, 50, 600,
     * 800, 850, 900. That is why 50 comes after 300 here.
     */
    public static int material_grey_100 = 2131167243;
    public static int material_grey_300 = 2131167244;
    public static int material_grey_50 = 2131167245;
    public static int material_grey_600 = 2131167246;
    public static int material_grey_800 = 2131167247;
    public static int material_grey_850 = 2131167248;
    public static int material_grey_900 = 2131167249;
    public static int material_harmonized_color_error = 2131167250;
    public static int material_harmonized_color_error_container = 2131167251;
    public static int material_harmonized_color_on_error = 2131167252;
    public static int material_harmonized_color_on_error_container = 2131167253;
    public static int material_on_background_disabled = 2131167254;
    public static int material_on_background_emphasis_high_type = 2131167255;
    public static int material_on_background_emphasis_medium = 2131167256;
    public static int material_on_primary_disabled = 2131167257;
    public static int material_on_primary_emphasis_high_type = 2131167258;
    public static int material_on_primary_emphasis_medium = 2131167259;
    public static int material_on_surface_disabled = 2131167260;
    public static int material_on_surface_emphasis_high_type = 2131167261;
    public static int material_on_surface_emphasis_medium = 2131167262;
    public static int material_on_surface_stroke = 2131167263;
    /**
     * This name has a double underscore. It sorts before the material_personalized_color names
     * because the underscore comes before the letter c, which places it at 2131167264, ahead of
     * material_personalized_color_background at 2131167266.
     */
    public static int material_personalized__highlighted_text = 2131167264;
    public static int material_personalized__highlighted_text_inverse = 2131167265;
    public static int material_personalized_color_background = 2131167266;
    public static int material_personalized_color_control_activated = 2131167267;
    public static int material_personalized_color_control_highlight = 2131167268;
    public static int material_personalized_color_control_normal = 2131167269;
    public static int material_personalized_color_error = 2131167270;
    public static int material_personalized_color_error_container = 2131167271;
    public static int material_personalized_color_on_background = 2131167272;
    public static int material_personalized_color_on_error = 2131167273;
    public static int material_personalized_color_on_error_container = 2131167274;
    public static int material_personalized_color_on_primary = 2131167275;
    public static int material_personalized_color_on_primary_container = 2131167276;
    public static int material_personalized_color_on_secondary = 2131167277;
    public static int material_personalized_color_on_secondary_container = 2131167278;
    public static int material_personalized_color_on_surface = 2131167279;
    public static int material_personalized_color_on_surface_inverse = 2131167280;
    public static int material_personalized_color_on_surface_variant = 2131167281;
    public static int material_personalized_color_on_tertiary = 2131167282;
    public static int material_personalized_color_on_tertiary_container = 2131167283;
    public static int material_personalized_color_outline = 2131167284;
    public static int material_personalized_color_outline_variant = 2131167285;
    public static int material_personalized_color_primary = 2131167286;
    public static int material_personalized_color_primary_container = 2131167287;
    public static int material_personalized_color_primary_inverse = 2131167288;
    public static int material_personalized_color_primary_text = 2131167289;
    public static int material_personalized_color_primary_text_inverse = 2131167290;
    public static int material_personalized_color_secondary = 2131167291;
    public static int material_personalized_color_secondary_container = 2131167292;
    public static int material_personalized_color_secondary_text = 2131167293;
    public static int material_personalized_color_secondary_text_inverse = 2131167294;
    public static int material_personalized_color_surface = 2131167295;
    public static int material_personalized_color_surface_bright = 2131167296;
    public static int material_personalized_color_surface_container = 2131167297;
    public static int material_personalized_color_surface_container_high = 2131167298;
    public static int material_personalized_color_surface_container_highest = 2131167299;
    public static int material_personalized_color_surface_container_low = 2131167300;
    public static int material_personalized_color_surface_container_lowest = 2131167301;
    public static int material_personalized_color_surface_dim = 2131167302;
    public static int material_personalized_color_surface_inverse = 2131167303;
    public static int material_personalized_color_surface_variant = 2131167304;
    public static int material_personalized_color_tertiary = 2131167305;
    public static int material_personalized_color_tertiary_container = 2131167306;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131167307;
    public static int material_personalized_color_text_primary_inverse = 2131167308;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131167309;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131167310;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131167311;
    public static int material_personalized_hint_foreground = 2131167312;
    public static int material_personalized_hint_foreground_inverse = 2131167313;
    public static int material_personalized_primary_inverse_text_disable_only = 2131167314;
    public static int material_personalized_primary_text_disable_only = 2131167315;
    public static int material_primary_10 = 2131167316;
    public static int material_primary_20 = 2131167317;
    public static int material_primary_30 = 2131167318;
    public static int material_primary_40 = 2131167319;
    public static int material_primary_50 = 2131167320;
    public static int material_primary_60 = 2131167321;
    public static int material_primary_70 = 2131167322;
    public static int material_primary_80 = 2131167323;
    public static int material_primary_90 = 2131167324;
    public static int material_primary_95 = 2131167325;
    public static int material_secondary_40 = 2131167326;
    public static int material_secondary_80 = 2131167327;
    public static int material_slider_active_tick_marks_color = 2131167328;
    public static int material_slider_active_track_color = 2131167329;
    public static int material_slider_halo_color = 2131167330;
    public static int material_slider_inactive_tick_marks_color = 2131167331;
    public static int material_slider_inactive_track_color = 2131167332;
    public static int material_slider_thumb_color = 2131167333;
    public static int material_tertiary_40 = 2131167334;
    public static int material_tertiary_80 = 2131167335;
    public static int material_timepicker_button_background = 2131167336;
    public static int material_timepicker_button_stroke = 2131167337;
    public static int material_timepicker_clock_text_color = 2131167338;
    public static int material_timepicker_clockface = 2131167339;
    public static int material_timepicker_modebutton_tint = 2131167340;
    /**
     * Most media_bar names pair with a _secret twin on the next value. For example, the bg_color
     * is 2131167341 and its secret twin is 2131167342. media_viewer_bg has no such twin.
     */
    public static int media_bar_bg_color = 2131167341;
    public static int media_bar_bg_color_secret = 2131167342;
    public static int media_bar_hairline_color = 2131167343;
    public static int media_bar_hairline_color_secret = 2131167344;
    public static int media_bar_icon_tint = 2131167345;
    public static int media_bar_icon_tint_secret = 2131167346;
    public static int media_bar_playing_tint = 2131167347;
    public static int media_bar_playing_tint_secret = 2131167348;
    public static int media_bar_text_color = 2131167349;
    public static int media_bar_text_color_secret = 2131167350;
    public static int media_bar_top_separator_color = 2131167351;
    public static int media_bar_top_separator_color_secret = 2131167352;
    public static int media_viewer_bg = 2131167353;
    /**
     * The baseline names sort after the plain name. The _dark_baseline and _light_baseline forms
     * follow in string order, which gives 2131167354 to 2131167357 for the action bar set.
     */
    public static int menu_action_bar_bg_color = 2131167354;
    public static int menu_action_bar_bg_color_baseline = 2131167355;
    public static int menu_action_bar_bg_color_dark_baseline = 2131167356;
    public static int menu_action_bar_bg_color_light_baseline = 2131167357;
    public static int menu_bg_color = 2131167358;
    public static int menu_bg_color_baseline = 2131167359;
    public static int menu_chip_background = 2131167360;
    public static int menu_chip_background_color = 2131167361;
    public static int menu_chip_background_color_dark = 2131167362;
    public static int menu_chip_background_color_disabled = 2131167363;
    public static int menu_chip_background_color_disabled_dark = 2131167364;
    public static int menu_chip_background_color_disabled_light = 2131167365;
    public static int menu_chip_background_color_light = 2131167366;
    public static int menu_disabled_icon_color = 2131167367;
    public static int menu_disabled_text_color = 2131167368;
    public static int menu_disabled_text_color_dark = 2131167369;
    public static int menu_divider_color = 2131167370;
    /**
     * This is the secret-mode twin of menu_divider_color, one value higher. Only some menu names
     * have such a twin, as menu_list_outline_color does further down.
     */
    public static int menu_divider_color_on_secret_mode = 2131167371;
    public static int menu_edit_text_bg_tint_list_baseline = 2131167372;
    public static int menu_footer_chip_background_baseline_list = 2131167373;
    public static int menu_footer_chip_background_color_baseline = 2131167374;
    public static int menu_footer_chip_background_color_dark = 2131167375;
    public static int menu_footer_chip_background_color_disabled = 2131167376;
    public static int menu_footer_chip_background_color_disabled_dark = 2131167377;
    public static int menu_footer_chip_background_color_disabled_light = 2131167378;
    public static int menu_footer_chip_background_color_light = 2131167379;
    public static int menu_footer_chip_background_list = 2131167380;
    public static int menu_footer_text_color = 2131167381;
    public static int menu_icon_color = 2131167382;
    public static int menu_item_bg_color = 2131167383;
    public static int menu_item_bg_color_baseline = 2131167384;
    public static int menu_item_bg_color_dark_baseline = 2131167385;
    public static int menu_item_bg_color_light_baseline = 2131167386;
    public static int menu_list_item_divider_color = 2131167387;
    public static int menu_list_item_icon_color = 2131167388;
    public static int menu_list_item_icon_color_disabled = 2131167389;
    public static int menu_list_item_text_color = 2131167390;
    public static int menu_list_item_text_color_disabled = 2131167391;
    public static int menu_list_outline_color = 2131167392;
    public static int menu_list_outline_color_on_secret_mode = 2131167393;
    public static int menu_text_color = 2131167394;
    public static int menu_text_color_dark = 2131167395;
    public static int menu_text_selector = 2131167396;
    public static int menu_text_selector_dark = 2131167397;
    public static int message_bg_color = 2131167398;
    public static int mini_thumbnail_placeholder_overlay_color = 2131167399;
    public static int mini_thumbnail_placeholder_overlay_color_baseline = 2131167400;
    public static int modal_dialog_background_color = 2131167401;
    public static int modal_dialog_scrim_color = 2131167402;
    public static int modal_dialog_text_color = 2131167403;
    public static int model_selector_button_bg_color = 2131167404;
    public static int modern_white = 2131167405;
    public static int modern_yellow_300 = 2131167406;
    public static int modern_yellow_500 = 2131167407;
    /**
     * The mr_cast and mr_dynamic_dialog names come in dark and light pairs, each dark entry one
     * below its light one. None of them has a plain base name without a suffix.
     */
    public static int mr_cast_meta_black_scrim = 2131167408;
    public static int mr_cast_meta_default_background = 2131167409;
    public static int mr_cast_meta_default_text_color = 2131167410;
    public static int mr_cast_progressbar_background_dark = 2131167411;
    public static int mr_cast_progressbar_background_light = 2131167412;
    public static int mr_cast_progressbar_progress_and_thumb_dark = 2131167413;
    public static int mr_cast_progressbar_progress_and_thumb_light = 2131167414;
    public static int mr_cast_route_divider_dark = 2131167415;
    public static int mr_cast_route_divider_light = 2131167416;
    public static int mr_dynamic_dialog_background_dark = 2131167417;
    public static int mr_dynamic_dialog_background_light = 2131167418;
    public static int mr_dynamic_dialog_header_text_color_dark = 2131167419;
    public static int mr_dynamic_dialog_header_text_color_light = 2131167420;
    public static int mr_dynamic_dialog_icon_dark = 2131167421;
    public static int mr_dynamic_dialog_icon_light = 2131167422;
    public static int mr_dynamic_dialog_route_text_color_dark = 2131167423;
    public static int mr_dynamic_dialog_route_text_color_light = 2131167424;
    /**
     * The mtrl names run on from the mr names without a gap, starting at 2131167425 and ending at
     * 2131167479. Within the block they follow the same string ordering.
     */
    public static int mtrl_btn_bg_color_selector = 2131167425;
    public static int mtrl_btn_ripple_color = 2131167426;
    public static int mtrl_btn_stroke_color_selector = 2131167427;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131167428;
    public static int mtrl_btn_text_btn_ripple_color = 2131167429;
    public static int mtrl_btn_text_color_disabled = 2131167430;
    public static int mtrl_btn_text_color_selector = 2131167431;
    public static int mtrl_btn_transparent_bg_color = 2131167432;
    public static int mtrl_calendar_item_stroke_color = 2131167433;
    public static int mtrl_calendar_selected_range = 2131167434;
    public static int mtrl_card_view_foreground = 2131167435;
    public static int mtrl_card_view_ripple = 2131167436;
    public static int mtrl_chip_background_color = 2131167437;
    public static int mtrl_chip_close_icon_tint = 2131167438;
    public static int mtrl_chip_surface_color = 2131167439;
    public static int mtrl_chip_text_color = 2131167440;
    public static int mtrl_choice_chip_background_color = 2131167441;
    public static int mtrl_choice_chip_ripple_color = 2131167442;
    public static int mtrl_choice_chip_text_color = 2131167443;
    public static int mtrl_error = 2131167444;
    public static int mtrl_fab_bg_color_selector = 2131167445;
    public static int mtrl_fab_icon_text_color_selector = 2131167446;
    public static int mtrl_fab_ripple_color = 2131167447;
    public static int mtrl_filled_background_color = 2131167448;
    public static int mtrl_filled_icon_tint = 2131167449;
    public static int mtrl_filled_stroke_color = 2131167450;
    public static int mtrl_indicator_text_color = 2131167451;
    public static int mtrl_navigation_bar_colored_item_tint = 2131167452;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131167453;
    public static int mtrl_navigation_bar_item_tint = 2131167454;
    public static int mtrl_navigation_bar_ripple_color = 2131167455;
    public static int mtrl_navigation_item_background_color = 2131167456;
    public static int mtrl_navigation_item_icon_tint = 2131167457;
    public static int mtrl_navigation_item_text_color = 2131167458;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131167459;
    public static int mtrl_on_surface_ripple_color = 2131167460;
    public static int mtrl_outlined_icon_tint = 2131167461;
    public static int mtrl_outlined_stroke_color = 2131167462;
    public static int mtrl_popupmenu_overlay_color = 2131167463;
    public static int mtrl_scrim_color = 2131167464;
    public static int mtrl_switch_thumb_icon_tint = 2131167465;
    public static int mtrl_switch_thumb_tint = 2131167466;
    public static int mtrl_switch_track_decoration_tint = 2131167467;
    public static int mtrl_switch_track_tint = 2131167468;
    public static int mtrl_tabs_colored_ripple_color = 2131167469;
    public static int mtrl_tabs_icon_color_selector = 2131167470;
    public static int mtrl_tabs_icon_color_selector_colored = 2131167471;
    public static int mtrl_tabs_legacy_text_color_selector = 2131167472;
    public static int mtrl_tabs_ripple_color = 2131167473;
    public static int mtrl_text_btn_text_color_selector = 2131167474;
    public static int mtrl_textinput_default_box_stroke_color = 2131167475;
    public static int mtrl_textinput_disabled_color = 2131167476;
    public static int mtrl_textinput_filled_box_default_background_color = 2131167477;
    public static int mtrl_textinput_focused_box_stroke_color = 2131167478;
    /**
     * This is the highest number in the lower block, 2131167479. It is exactly one below naver at
     * 2131167480, so the lower block and the new_era block form one unbroken run with no spare
     * number between them.
     */
    public static int mtrl_textinput_hovered_box_stroke_color = 2131167479;
    /**
     * This value is one more than new_era_menu_bg. It continues the new_era range even though the
     * material and mtrl fields sit between the two parts in the file.
     */
    public static int new_era_menu_default_browser_banner_bg = 2131167563;
    /**
     * The default browser banner entries alternate plain and _secret. Each secret value is its
     * plain value plus one, from 2131167563 to 2131167570.
     */
    public static int new_era_menu_default_browser_banner_bg_secret = 2131167564;
    public static int new_era_menu_default_browser_banner_close = 2131167565;
    public static int new_era_menu_default_browser_banner_close_secret = 2131167566;
    public static int new_era_menu_default_browser_banner_outline = 2131167567;
    public static int new_era_menu_default_browser_banner_outline_secret = 2131167568;
    public static int new_era_menu_default_browser_banner_text = 2131167569;
    public static int new_era_menu_default_browser_banner_text_secret = 2131167570;
    public static int new_era_menu_handler = 2131167571;
    public static int new_era_menu_list_arrow_active = 2131167572;
    public static int new_era_menu_list_arrow_inactive = 2131167573;
    public static int new_era_menu_list_bg = 2131167574;
    /**
     * This pair closes the class at 2131167576, the highest value shown.
     */
    public static int new_era_menu_list_press = 2131167575;
    public static int new_era_menu_list_press_secret = 2131167576;
}
