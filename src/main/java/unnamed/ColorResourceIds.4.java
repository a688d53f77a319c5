package unnamed;

/**
 * Holds integer ids for color resources, one public static field per name. The class is abstract,
 * so it cannot be instantiated directly, and its fields are read through the class name. The
 * fields are not final, so they are not compile-time constants: they cannot serve as switch case
 * labels, and each use reads the field's current value at run time.
 */
public abstract class ColorResourceIds {
    /**
     * Ids run in steps of exactly one in the order the names are listed. They start here at
     * 2131166233 and end at 2131166583 on the last field, which makes 351 ids with no gaps.
     * Inserting a name in the middle without renumbering every later field breaks that pattern.
     * Reusing a number puts two names on one id.
     */
    public static int greenMobilityForegroundAlphaBlue = 2131166233;
    public static int greenMobilityForegroundAlphaGreen = 2131166234;
    public static int greenMobilityForegroundAlphaOrangered = 2131166235;
    public static int greenMobilityForegroundAlphaPurple = 2131166236;
    public static int greenMobilityForegroundAlphaRed = 2131166237;
    public static int greenMobilityForegroundAlphaTeal = 2131166238;
    public static int greenMobilityForegroundAlphaViolet = 2131166239;
    public static int greenMobilityForegroundBlue = 2131166240;
    public static int greenMobilityForegroundCobaltblue = 2131166241;
    public static int greenMobilityForegroundGreen = 2131166242;
    public static int greenMobilityForegroundOrangered = 2131166243;
    public static int greenMobilityForegroundRed = 2131166244;
    public static int greenMobilityForegroundStaticCobaltblue = 2131166245;
    public static int greenMobilityForegroundStaticGreen = 2131166246;
    public static int greenMobilityStrokeDefault = 2131166247;
    public static int greenMobilityStrokeFocus = 2131166248;
    public static int greenMobilityStrokeWidget = 2131166249;
    /**
     * The Alpha1 to Alpha3 names take consecutive ids, 2131166250 to 2131166252, only because
     * their digit suffixes sort that way. A name with a two-digit suffix such as "10" would sort
     * between 1 and 2 and shift the later ids.
     */
    public static int greenNeutralBackgroundAlpha1 = 2131166250;
    public static int greenNeutralBackgroundAlpha2 = 2131166251;
    public static int greenNeutralBackgroundAlpha3 = 2131166252;
    public static int greenNeutralBackgroundBaseBasic = 2131166253;
    public static int greenNeutralBackgroundBaseLegacy = 2131166254;
    public static int greenNeutralBackgroundBaseMainhome = 2131166255;
    public static int greenNeutralBackgroundDefault = 2131166256;
    public static int greenNeutralBackgroundDimmedBackdrop1 = 2131166257;
    public static int greenNeutralBackgroundDimmedBackdrop2 = 2131166258;
    public static int greenNeutralBackgroundDimmedBold = 2131166259;
    public static int greenNeutralBackgroundDimmedDefault = 2131166260;
    public static int greenNeutralBackgroundDimmedGhost = 2131166261;
    public static int greenNeutralBackgroundDimmedSubtle = 2131166262;
    public static int greenNeutralBackgroundDisabled = 2131166263;
    public static int greenNeutralBackgroundInverted1 = 2131166264;
    public static int greenNeutralBackgroundInverted2 = 2131166265;
    public static int greenNeutralBackgroundInverted3 = 2131166266;
    public static int greenNeutralBackgroundInvertedAlpha0 = 2131166267;
    public static int greenNeutralBackgroundInvertedAlpha1 = 2131166268;
    public static int greenNeutralBackgroundInvertedAlpha2 = 2131166269;
    public static int greenNeutralBackgroundRaised1 = 2131166270;
    /**
     * Ordering is character by character, so the suffix "1a" sorts after "1" and before "2".
     * Raised1 is 2131166270, Raised1a is 2131166271 and Raised2 is 2131166272.
     */
    public static int greenNeutralBackgroundRaised1a = 2131166271;
    public static int greenNeutralBackgroundRaised2 = 2131166272;
    public static int greenNeutralBackgroundSeparated1 = 2131166273;
    public static int greenNeutralBackgroundSeparated2 = 2131166274;
    public static int greenNeutralBackgroundStaticAlphablack1 = 2131166275;
    public static int greenNeutralBackgroundStaticAlphablack2 = 2131166276;
    public static int greenNeutralBackgroundStaticAlphablack3 = 2131166277;
    public static int greenNeutralBackgroundStaticAlphablack4 = 2131166278;
    public static int greenNeutralBackgroundStaticAlphablack5 = 2131166279;
    public static int greenNeutralBackgroundStaticAlphawhite1 = 2131166280;
    public static int greenNeutralBackgroundStaticAlphawhite2 = 2131166281;
    public static int greenNeutralBackgroundStaticAlphawhite3 = 2131166282;
    public static int greenNeutralBackgroundStaticAlphawhite4 = 2131166283;
    public static int greenNeutralBackgroundStaticAlphawhite5 = 2131166284;
    public static int greenNeutralBackgroundStaticBlack = 2131166285;
    public static int greenNeutralBackgroundStaticGray1 = 2131166286;
    public static int greenNeutralBackgroundStaticGray2 = 2131166287;
    public static int greenNeutralBackgroundStaticGray3 = 2131166288;
    public static int greenNeutralBackgroundStaticGray4 = 2131166289;
    public static int greenNeutralBackgroundStaticWhite = 2131166290;
    /**
     * The single foreground alpha id sorts before the Decorative names at 2131166292 because
     * "Alpha" precedes "Decorative" alphabetically. The same rule puts Alpha0 at 2131166267 ahead
     * of Alpha1 in the inverted background group.
     */
    public static int greenNeutralForegroundAlpha = 2131166291;
    public static int greenNeutralForegroundDecorative1 = 2131166292;
    public static int greenNeutralForegroundDecorative2 = 2131166293;
    public static int greenNeutralForegroundDecorative3 = 2131166294;
    public static int greenNeutralForegroundDefault = 2131166295;
    public static int greenNeutralForegroundDisabled = 2131166296;
    public static int greenNeutralForegroundDot = 2131166297;
    public static int greenNeutralForegroundInvertedAlpha = 2131166298;
    public static int greenNeutralForegroundInvertedDefault = 2131166299;
    public static int greenNeutralForegroundStaticAlphablack1 = 2131166300;
    public static int greenNeutralForegroundStaticAlphablack2 = 2131166301;
    public static int greenNeutralForegroundStaticAlphablack3 = 2131166302;
    public static int greenNeutralForegroundStaticAlphawhite1 = 2131166303;
    public static int greenNeutralForegroundStaticAlphawhite2 = 2131166304;
    public static int greenNeutralForegroundStaticAlphawhite3 = 2131166305;
    public static int greenNeutralForegroundStaticBlack = 2131166306;
    public static int greenNeutralForegroundStaticGray1 = 2131166307;
    public static int greenNeutralForegroundStaticGray2 = 2131166308;
    public static int greenNeutralForegroundStaticGray3 = 2131166309;
    public static int greenNeutralForegroundStaticGray4 = 2131166310;
    public static int greenNeutralForegroundStaticGray5 = 2131166311;
    public static int greenNeutralForegroundStaticWhite = 2131166312;
    public static int greenNeutralForegroundSubtle1 = 2131166313;
    public static int greenNeutralForegroundSubtle2 = 2131166314;
    public static int greenNeutralForegroundSubtle3 = 2131166315;
    public static int greenNeutralStrokeActivated1 = 2131166316;
    public static int greenNeutralStrokeActivated2 = 2131166317;
    public static int greenNeutralStrokeDefault = 2131166318;
    public static int greenNeutralStrokeDisabled1 = 2131166319;
    public static int greenNeutralStrokeDisabled2 = 2131166320;
    public static int greenNeutralStrokeDivider = 2131166321;
    public static int greenNeutralStrokeEmphasis = 2131166322;
    public static int greenNeutralStrokeKeyboardfocus = 2131166323;
    public static int greenNeutralStrokeStaticDefault = 2131166324;
    public static int greenNeutralStrokeStaticSubtle = 2131166325;
    public static int greenNeutralStrokeStaticWhite1 = 2131166326;
    public static int greenNeutralStrokeStaticWhite2 = 2131166327;
    public static int greenNeutralStrokeStaticWhite3 = 2131166328;
    public static int greenNeutralStrokeStaticWhite4 = 2131166329;
    public static int greenNeutralStrokeStaticWhite5 = 2131166330;
    public static int greenNeutralStrokeSubtle1 = 2131166331;
    public static int greenNeutralStrokeSubtle2 = 2131166332;
    public static int greenNeutralStrokeSubtle3 = 2131166333;
    public static int greenPrimaryBackgroundAlpha0 = 2131166334;
    public static int greenPrimaryBackgroundAlpha1 = 2131166335;
    public static int greenPrimaryBackgroundAlpha2 = 2131166336;
    public static int greenPrimaryBackgroundDecorative = 2131166337;
    public static int greenPrimaryBackgroundDefault = 2131166338;
    public static int greenPrimaryBackgroundStatic = 2131166339;
    public static int greenPrimaryBackgroundSubtle1 = 2131166340;
    public static int greenPrimaryBackgroundSubtle2 = 2131166341;
    public static int greenPrimaryForegroundDecorative = 2131166342;
    public static int greenPrimaryForegroundDefault = 2131166343;
    public static int greenPrimaryForegroundInverted = 2131166344;
    public static int greenPrimaryForegroundSubtle = 2131166345;
    public static int greenPrimaryStrokeDecorative1 = 2131166346;
    public static int greenPrimaryStrokeDecorative2 = 2131166347;
    public static int greenPrimaryStrokeDefault = 2131166348;
    public static int greenPrimaryStrokeSubtle = 2131166349;
    public static int greenSecondaryBackgroundAlpha0 = 2131166350;
    public static int greenSecondaryBackgroundAlpha1 = 2131166351;
    public static int greenSecondaryBackgroundAlpha2 = 2131166352;
    public static int greenSecondaryBackgroundDecorative = 2131166353;
    public static int greenSecondaryBackgroundDefault = 2131166354;
    public static int greenSecondaryBackgroundSubtle1 = 2131166355;
    public static int greenSecondaryBackgroundSubtle2 = 2131166356;
    public static int greenSecondaryForegroundDecorative = 2131166357;
    public static int greenSecondaryForegroundDefault = 2131166358;
    public static int greenSecondaryForegroundInverted = 2131166359;
    public static int greenSecondaryForegroundSubtle = 2131166360;
    public static int greenSecondaryStrokeDecorative1 = 2131166361;
    public static int greenSecondaryStrokeDecorative2 = 2131166362;
    public static int greenSecondaryStrokeDefault = 2131166363;
    public static int greenSecondaryStrokeSubtle = 2131166364;
    /**
     * Names are ordered by character code, not by word. Uppercase letters sort before the
     * underscore, so every greenXxx camel-case name comes before green_50. That is why green_50
     * gets 2131166365, right after greenSecondaryStrokeSubtle at 2131166364, and just before the
     * hairline names.
     */
    public static int green_50 = 2131166365;
    /**
     * Three hairline ids follow in name order: baseline 2131166366, dark 2131166367 and light
     * 2131166368. Each is its own id. Choosing one does not select the others.
     */
    public static int hairline_stroke_color_baseline = 2131166366;
    public static int hairline_stroke_color_dark = 2131166367;
    public static int hairline_stroke_color_light = 2131166368;
    public static int handoff_cancel_border_color = 2131166369;
    public static int handoff_cancel_text_color = 2131166370;
    public static int handoff_desc_text_color = 2131166371;
    public static int handoff_fail_color = 2131166372;
    public static int handoff_send_text_color = 2131166373;
    public static int handoff_success_color = 2131166374;
    public static int handoff_title_text_color = 2131166375;
    public static int header_background_dark = 2131166376;
    public static int header_cancel_color = 2131166377;
    public static int header_divider_color = 2131166378;
    public static int header_title_color = 2131166379;
    public static int header_title_text_color_list = 2131166380;
    public static int highlight_color_on_dark_text = 2131166381;
    public static int highlight_color_on_light_text = 2131166382;
    public static int highlighted_text_material_dark = 2131166383;
    public static int highlighted_text_material_light = 2131166384;
    public static int hint_color = 2131166385;
    public static int history_arrow_color = 2131166386;
    public static int history_bg_stroke_color = 2131166387;
    public static int history_bottom_divider_color = 2131166388;
    public static int history_bottom_layout_bg_color = 2131166389;
    public static int history_buttons_color = 2131166390;
    public static int history_buttons_disabled_color = 2131166391;
    public static int history_checkbox_checked_color = 2131166392;
    public static int history_checkbox_unchecked_color = 2131166393;
    public static int history_item_bg_color = 2131166394;
    public static int history_row_date_item_bg_color = 2131166395;
    public static int history_row_date_item_boder_bg_color = 2131166396;
    public static int history_row_date_text_color = 2131166397;
    public static int history_row_separator_color = 2131166398;
    public static int history_row_sub_item_count_background_color = 2131166399;
    public static int history_row_sub_item_count_text_color = 2131166400;
    public static int history_search_hint_text_color = 2131166401;
    public static int history_search_text_color = 2131166402;
    public static int history_search_toolbar_background_color = 2131166403;
    public static int history_search_toolbar_stroke_color = 2131166404;
    public static int history_sheet_icon_color = 2131166405;
    public static int history_sheet_text_color_secret_mode = 2131166406;
    public static int history_sheet_url_text_color_secret_mode = 2131166407;
    public static int history_text_highlight_color = 2131166408;
    public static int history_title_color = 2131166409;
    public static int history_url_color = 2131166410;
    public static int home_surface_background_color = 2131166411;
    public static int home_surface_ui_background_color = 2131166412;
    public static int ic_tab_close_color = 2131166413;
    public static int ic_tab_close_color_dark = 2131166414;
    /**
     * A base name and its variant are not a fixed distance apart, because only name order decides
     * the number. Here icon_1 is 2131166415 and icon_1_no_dark_mode is 2131166416, one apart. The
     * _opa30 name lands after _no_dark_mode because 'o' sorts after 'n'. No id for one variant can
     * be worked out from another by adding a constant.
     */
    public static int icon_1 = 2131166415;
    public static int icon_1_no_dark_mode = 2131166416;
    public static int icon_2 = 2131166417;
    public static int icon_2_no_dark_mode = 2131166418;
    public static int icon_3 = 2131166419;
    public static int icon_3_no_dark_mode = 2131166420;
    public static int icon_4 = 2131166421;
    public static int icon_4_no_dark_mode = 2131166422;
    public static int icon_5 = 2131166423;
    public static int icon_5_no_dark_mode = 2131166424;
    public static int icon_5_opa30 = 2131166425;
    public static int icon_animated_faded_color_list = 2131166426;
    public static int icon_color_00 = 2131166427;
    public static int icon_color_01 = 2131166428;
    public static int icon_color_02 = 2131166429;
    public static int icon_color_03 = 2131166430;
    public static int icon_color_04 = 2131166431;
    public static int icon_color_05 = 2131166432;
    public static int icon_color_06 = 2131166433;
    public static int icon_color_07 = 2131166434;
    public static int icon_color_08 = 2131166435;
    public static int icon_color_09 = 2131166436;
    public static int icon_color_activated = 2131166437;
    public static int icon_color_disable = 2131166438;
    public static int idp_background = 2131166439;
    public static int idp_border = 2131166440;
    public static int idp_facebook_background = 2131166441;
    public static int idp_line_background = 2131166442;
    public static int idp_text = 2131166443;
    public static int idp_title_color = 2131166444;
    public static int image_crop_reset_color = 2131166445;
    public static int image_crop_text_color = 2131166446;
    public static int image_loading_color = 2131166447;
    public static int image_loading_color_dark = 2131166448;
    public static int image_loading_color_light = 2131166449;
    public static int image_viewer_bg = 2131166450;
    public static int incognito_card_bg_color = 2131166451;
    public static int incognito_emphasis = 2131166452;
    public static int incognito_history_placeholder_bottom_circle_color = 2131166453;
    public static int incognito_history_placeholder_stroke_color = 2131166454;
    /**
     * A name that is a prefix of another sorts first. The plain incognito_icon_filled_bg_color is
     * 2131166455, ahead of its _dark at 2131166456 and _light at 2131166457.
     */
    public static int incognito_icon_filled_bg_color = 2131166455;
    public static int incognito_icon_filled_bg_color_dark = 2131166456;
    public static int incognito_icon_filled_bg_color_light = 2131166457;
    public static int incognito_primary_color = 2131166458;
    public static int incognito_swipe_refresh_layout_bg = 2131166459;
    public static int incognito_tab_action_button_color = 2131166460;
    public static int incognito_tab_action_button_selected_color = 2131166461;
    public static int incognito_tab_bg_selected_color = 2131166462;
    public static int incognito_tab_grid_dialog_ungroup_bar_bg_hovered_color = 2131166463;
    public static int incognito_tab_grid_dialog_ungroup_bar_text_color = 2131166464;
    public static int incognito_tab_grid_dialog_ungroup_bar_text_hovered_color = 2131166465;
    public static int incognito_tab_group_hovered_bg_color = 2131166466;
    public static int incognito_tab_group_hovered_bg_selected_color = 2131166467;
    public static int incognito_tab_hover_card_bg_color = 2131166468;
    public static int incognito_tab_thumbnail_placeholder_color = 2131166469;
    public static int incognito_tab_thumbnail_placeholder_selected_color = 2131166470;
    public static int incognito_tab_tile_number_color = 2131166471;
    public static int incognito_tab_tile_number_selected_color = 2131166472;
    public static int incognito_tab_title_color = 2131166473;
    public static int incognito_tab_title_selected_color = 2131166474;
    public static int infobar_background_color = 2131166475;
    public static int infobar_color = 2131166476;
    public static int infobar_icon_drawable_color = 2131166477;
    public static int input_bg_stroke_color = 2131166478;
    public static int input_hint_text_color = 2131166479;
    public static int input_text_color = 2131166480;
    public static int input_underline_error_color = 2131166481;
    public static int insecure_context_payment_disabled_message_text = 2131166482;
    public static int instant_bg_color = 2131166483;
    public static int instant_handle_color = 2131166484;
    public static int instant_opentab_background_color = 2131166485;
    public static int instant_opentab_select_tab_background_color = 2131166486;
    public static int instant_panel_buttons_color = 2131166487;
    public static int instant_panel_divider_color = 2131166488;
    public static int instant_panel_divider_color_new_era = 2131166489;
    public static int instant_panel_floating_shadow_ambient = 2131166490;
    public static int instant_panel_floating_shadow_spot = 2131166491;
    public static int instant_panel_floating_stroke_color = 2131166492;
    public static int instant_panel_item_text_color = 2131166493;
    public static int instant_panel_row_separator_color = 2131166494;
    public static int instant_panel_scrapbook_edit_item_title_color = 2131166495;
    public static int instant_panel_search_bar_color = 2131166496;
    public static int instant_panel_tab_bg = 2131166497;
    public static int instant_panel_tab_text_color = 2131166498;
    public static int instant_panel_title_text_color = 2131166499;
    public static int instant_transparent_bg_color = 2131166500;
    public static int instant_unselected_tab_bg_color = 2131166501;
    public static int iph_highlight_blue = 2131166502;
    public static int iph_highlight_blue_dark = 2131166503;
    public static int iph_highlight_blue_light = 2131166504;
    public static int item_chooser_row_background = 2131166505;
    public static int item_chooser_row_icon_color = 2131166506;
    public static int item_chooser_row_text_color = 2131166507;
    public static int keyboard_text_color = 2131166508;
    public static int language_popup_background = 2131166509;
    public static int language_popup_border = 2131166510;
    public static int language_popup_text = 2131166511;
    public static int legacy_bg_color_dark_elev_1 = 2131166512;
    public static int legacy_bg_color_dark_elev_4 = 2131166513;
    public static int legacy_bg_color_elev_1 = 2131166514;
    public static int legacy_bg_color_elev_4 = 2131166515;
    public static int legacy_bg_color_light_elev_1 = 2131166516;
    public static int legacy_bg_color_light_elev_4 = 2131166517;
    public static int legacy_progress_dialog_accent = 2131166518;
    public static int legacy_progress_dialog_background = 2131166519;
    public static int legacy_progress_dialog_text = 2131166520;
    public static int light_active_color = 2131166521;
    public static int light_active_container_color = 2131166522;
    public static int light_grey = 2131166523;
    public static int light_mode_tint = 2131166524;
    public static int light_normal_color = 2131166525;
    public static int list_menu_item_icon_color_list = 2131166526;
    public static int list_menu_item_text_color_list = 2131166527;
    public static int location_bar_bg_color = 2131166528;
    public static int location_bar_bg_color_quick_search = 2131166529;
    public static int location_bar_bottom_bg_color = 2131166530;
    public static int locationbar_light_hint_text = 2131166531;
    public static int locationbar_light_selection_color = 2131166532;
    public static int locationbar_separator_color = 2131166533;
    /**
     * The dark, incognito and light entries are three separate ids, ordered by the suffix text.
     * The offline names here are 2131166534, 2131166535 and 2131166536, so _dark and _light are
     * two apart. In the hairline group they are one apart, because the baseline entry sorts first
     * there.
     */
    public static int locationbar_status_offline_color_dark = 2131166534;
    public static int locationbar_status_offline_color_incognito = 2131166535;
    public static int locationbar_status_offline_color_light = 2131166536;
    public static int locationbar_status_preview_color_dark = 2131166537;
    public static int locationbar_status_preview_color_incognito = 2131166538;
    public static int locationbar_status_preview_color_light = 2131166539;
    public static int locationbar_status_separator_color_dark = 2131166540;
    public static int locationbar_status_separator_color_incognito = 2131166541;
    public static int locationbar_status_separator_color_light = 2131166542;
    public static int login_description_text = 2131166543;
    public static int login_divider = 2131166544;
    public static int login_id_add_description = 2131166545;
    public static int login_id_add_description_desc = 2131166546;
    public static int logout_dialog_background = 2131166547;
    public static int logout_dialog_checkbox_text = 2131166548;
    public static int logout_dialog_description = 2131166549;
    public static int logout_dialog_divider = 2131166550;
    public static int logout_dialog_subtitle = 2131166551;
    public static int logout_dialog_title = 2131166552;
    public static int logout_popup_background = 2131166553;
    public static int logout_popup_text_checkbox = 2131166554;
    public static int logout_popup_text_description = 2131166555;
    public static int logout_popup_text_title = 2131166556;
    public static int m3_appbar_overlay_color = 2131166557;
    public static int m3_assist_chip_icon_tint_color = 2131166558;
    public static int m3_assist_chip_stroke_color = 2131166559;
    public static int m3_bottom_sheet_drag_handle_color = 2131166560;
    public static int m3_button_background_color_selector = 2131166561;
    public static int m3_button_foreground_color_selector = 2131166562;
    public static int m3_button_outline_color_selector = 2131166563;
    public static int m3_button_ripple_color = 2131166564;
    public static int m3_button_ripple_color_selector = 2131166565;
    public static int m3_calendar_item_disabled_text = 2131166566;
    public static int m3_calendar_item_stroke_color = 2131166567;
    public static int m3_card_foreground_color = 2131166568;
    public static int m3_card_ripple_color = 2131166569;
    public static int m3_card_stroke_color = 2131166570;
    public static int m3_checkbox_button_icon_tint = 2131166571;
    public static int m3_checkbox_button_tint = 2131166572;
    public static int m3_chip_assist_text_color = 2131166573;
    public static int m3_chip_background_color = 2131166574;
    public static int m3_chip_ripple_color = 2131166575;
    public static int m3_chip_stroke_color = 2131166576;
    public static int m3_chip_text_color = 2131166577;
    /**
     * Within the m3_ names, "dark" sorts before "default" because 'a' precedes 'e' in the second
     * letter. So m3_dark_primary_text_disable_only is 2131166582 and m3_default_color_primary_text
     * follows at 2131166583.
     */
    public static int m3_dark_default_color_primary_text = 2131166578;
    public static int m3_dark_default_color_secondary_text = 2131166579;
    public static int m3_dark_highlighted_text = 2131166580;
    public static int m3_dark_hint_foreground = 2131166581;
    public static int m3_dark_primary_text_disable_only = 2131166582;
    /**
     * This is the highest id in the class. A name added after it in sort order would take
     * 2131166584. All values stay well below Integer.MAX_VALUE (2147483647), so adding one at this
     * end cannot overflow an int.
     */
    public static int m3_default_color_primary_text = 2131166583;
}
