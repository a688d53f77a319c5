package unnamed;

/**
 * Holds only static int fields, one per named color entry. It is abstract and declares no members
 * beyond these fields, so code reads the ids through the class name rather than through an
 * instance. The fields are not final, so they are not compile-time constants. They cannot be used
 * as case labels in a switch; compare them with if/else instead. Code that copies a field keeps
 * the value it had at the time of the copy. Each value is exactly one more than the one on the
 * line above, and the names run in ascending alphabetical order. The block spans 2131168287 to
 * 2131168655, which is 368 steps, giving 369 entries with no gaps and no repeats. Any map or
 * lookup keyed by these ints relies on every value being distinct. A new entry placed by name
 * keeps that run unbroken only if every later value is moved up by one.
 */
public abstract class ColorResourceIds {
    /**
     * This is the lowest value in the block. Every other id here is this value plus its position,
     * counting from zero. For example, single_tab_favicon_bg_color is 2131168287 + 1 = 2131168288.
     */
    public static int simple_login_tip_border = 2131168287;
    public static int single_tab_favicon_bg_color = 2131168288;

    /**
     * The skin_ group has 38 entries, 2131168289 through 2131168326. It sorts by the characters
     * after the underscore, digits before letters, so skin_00cea3 comes first and skin_ffa726
     * comes last. Its suffixes are names as they stand here. Read them only through these fields,
     * not by parsing the suffix.
     */
    public static int skin_00cea3 = 2131168289;
    public static int skin_29b6f6 = 2131168290;
    public static int skin_434343 = 2131168291;
    public static int skin_536dfe = 2131168292;
    public static int skin_7bc2b3 = 2131168293;
    public static int skin_8d6e63 = 2131168294;
    public static int skin_8f94bb = 2131168295;
    public static int skin_94b0bd = 2131168296;
    public static int skin_959595 = 2131168297;
    public static int skin_9ccc65 = 2131168298;
    public static int skin_af5dbd = 2131168299;
    public static int skin_afbb9f = 2131168300;
    public static int skin_b7a2bb = 2131168301;
    public static int skin_b8a39c = 2131168302;
    public static int skin_c1b091 = 2131168303;
    public static int skin_c29eaa = 2131168304;
    public static int skin_d79881 = 2131168305;
    public static int skin_d9d9d9 = 2131168306;
    public static int skin_dce3e2 = 2131168307;
    public static int skin_e1e4ea = 2131168308;
    public static int skin_e1eaec = 2131168309;
    public static int skin_e7eae2 = 2131168310;
    public static int skin_e8e5e8 = 2131168311;
    public static int skin_ece2e2 = 2131168312;
    public static int skin_ece2e7 = 2131168313;
    public static int skin_eeeae4 = 2131168314;
    public static int skin_f06292 = 2131168315;
    public static int skin_f0f4f3 = 2131168316;
    public static int skin_f3f7f8 = 2131168317;
    public static int skin_f5f6f3 = 2131168318;
    public static int skin_f5f6f8 = 2131168319;
    public static int skin_f6f4f6 = 2131168320;
    public static int skin_f7f5f2 = 2131168321;
    public static int skin_f7f7f7 = 2131168322;
    public static int skin_f8f5f5 = 2131168323;
    public static int skin_f8f6f7 = 2131168324;
    public static int skin_ff7043 = 2131168325;
    public static int skin_ffa726 = 2131168326;
    public static int small_shared_image_tiles_text_color_dark = 2131168327;
    public static int small_shared_image_tiles_text_color_light = 2131168328;
    public static int snackbar_alert_component_primary_color = 2131168329;
    public static int snackbar_alert_component_primary_color_dark = 2131168330;
    public static int snackbar_alert_component_secondary_color = 2131168331;
    public static int snackbar_alert_component_secondary_color_dark = 2131168332;
    public static int snackbar_alert_danger_color = 2131168333;
    public static int snackbar_alert_default_bg_color = 2131168334;
    public static int snackbar_alert_default_border_color = 2131168335;
    public static int snackbar_alert_divider_color = 2131168336;
    public static int snackbar_alert_divider_color_dark = 2131168337;
    public static int snackbar_alert_ic_color = 2131168338;
    public static int snackbar_alert_ic_color_dark = 2131168339;
    public static int snackbar_alert_progress_bg_color = 2131168340;
    public static int snackbar_alert_progress_fg_color = 2131168341;
    public static int snackbar_alert_secondary_icon_color = 2131168342;
    public static int snackbar_alert_secondary_icon_color_dark = 2131168343;
    public static int snackbar_alert_success_color = 2131168344;
    public static int snackbar_alert_warning_color = 2131168345;
    /**
     * A base name and its _dark form are adjacent here because nothing sorts between them. That
     * holds for this pair but not for every pair in the block.
     */
    public static int snackbar_background_color_baseline = 2131168346;
    public static int snackbar_background_color_baseline_dark = 2131168347;
    public static int splash_screen_bg = 2131168348;
    public static int status_bar_color = 2131168349;
    public static int submit_button_background = 2131168350;
    public static int submit_button_background_disabled = 2131168351;
    public static int submit_button_text = 2131168352;
    public static int submit_button_text_disable = 2131168353;
    public static int success_color = 2131168354;
    public static int suggestion_bubble_item_border = 2131168355;
    public static int suggestion_bubble_item_highlight_text_color = 2131168356;
    public static int suggestion_bubble_item_text_color = 2131168357;
    public static int suggestion_bubble_item_text_color_secret = 2131168358;
    public static int suggestion_empty_text_color = 2131168359;
    public static int suggestion_empty_text_color_secret = 2131168360;
    public static int suggestion_find_in_page_count_color = 2131168361;
    public static int suggestion_setting_title = 2131168362;
    public static int suggestion_setting_title_secret = 2131168363;
    public static int suggestion_url_color_incognito = 2131168364;
    public static int switch_thumb_disabled_material_dark = 2131168365;
    public static int switch_thumb_disabled_material_light = 2131168366;
    public static int switch_thumb_material_dark = 2131168367;
    public static int switch_thumb_material_light = 2131168368;
    public static int switch_thumb_normal_material_dark = 2131168369;
    public static int switch_thumb_normal_material_light = 2131168370;
    public static int sys_caret = 2131168371;
    public static int sys_caret_secret = 2131168372;
    public static int sys_color_on_surface = 2131168373;
    public static int sys_color_on_surface_variant = 2131168374;
    public static int sys_color_on_surface_variant_high = 2131168375;
    public static int sys_color_on_surface_variant_low = 2131168376;
    public static int sys_color_on_surface_variant_lowest = 2131168377;
    public static int sys_color_outline_variant = 2131168378;
    public static int sys_color_outline_variant_lowest = 2131168379;
    public static int sys_color_primary_text = 2131168380;
    public static int sys_color_separator_variant = 2131168381;
    public static int sys_color_surface_variant = 2131168382;
    public static int sys_color_surface_variant_container = 2131168383;
    /**
     * The _secret, _text and other suffixed forms sit wherever alphabetical order puts them. So an
     * id for a variant cannot be found by adding a fixed offset to the base id. Here sys_error is
     * 2131168384, sys_error_secret is 2131168385, and sys_error_text is 2131168386.
     */
    public static int sys_error = 2131168384;
    public static int sys_error_secret = 2131168385;
    public static int sys_error_text = 2131168386;
    public static int sys_error_text_secret = 2131168387;
    public static int sys_focused_primary = 2131168388;
    public static int sys_focused_primary_secret = 2131168389;
    public static int sys_inverse_surface = 2131168390;
    public static int sys_inverse_surface_secret = 2131168391;
    public static int sys_on_primary = 2131168392;
    public static int sys_on_primary_secret = 2131168393;
    /**
     * sys_on_surface is 2131168394, but sys_on_surface_secret is 2131168397. The two
     * sys_on_surface_disabled entries sort between them, so the gap is 3, not 1.
     */
    public static int sys_on_surface = 2131168394;
    public static int sys_on_surface_disabled = 2131168395;
    public static int sys_on_surface_disabled_secret = 2131168396;
    public static int sys_on_surface_secret = 2131168397;
    public static int sys_on_surface_variant_high = 2131168398;
    public static int sys_on_surface_variant_high_secret = 2131168399;
    public static int sys_on_surface_variant_highest = 2131168400;
    public static int sys_on_surface_variant_highest_secret = 2131168401;
    public static int sys_on_surface_variant_low = 2131168402;
    public static int sys_on_surface_variant_low_secret = 2131168403;
    public static int sys_on_surface_variant_lowest = 2131168404;
    public static int sys_on_surface_variant_lowest_secret = 2131168405;
    public static int sys_outline_variant_low = 2131168406;
    public static int sys_outline_variant_low_secret = 2131168407;
    public static int sys_outline_variant_lowest = 2131168408;
    public static int sys_outline_variant_lowest_secret = 2131168409;
    public static int sys_page_dim = 2131168410;
    public static int sys_page_dim_secret = 2131168411;
    /**
     * sys_primary is 2131168412, while sys_primary_secret is 2131168415. sys_primary_pressed and
     * sys_primary_pressed_secret fall between them.
     */
    public static int sys_primary = 2131168412;
    public static int sys_primary_pressed = 2131168413;
    public static int sys_primary_pressed_secret = 2131168414;
    public static int sys_primary_secret = 2131168415;
    public static int sys_searchbar1 = 2131168416;
    public static int sys_searchbar1_secret = 2131168417;
    public static int sys_segmented_tab_layout_selected_bg = 2131168418;
    public static int sys_segmented_tab_layout_selected_bg_secret = 2131168419;
    public static int sys_separator_variant = 2131168420;
    public static int sys_separator_variant_secret = 2131168421;
    public static int sys_surface = 2131168422;
    public static int sys_surface_container_lowest = 2131168423;
    public static int sys_surface_container_lowest_secret = 2131168424;
    public static int sys_surface_pressed = 2131168425;
    public static int sys_surface_pressed_secret = 2131168426;
    public static int sys_surface_secret = 2131168427;
    public static int sys_surface_variant = 2131168428;
    public static int sys_surface_variant_container = 2131168429;
    public static int sys_surface_variant_container_emphasis = 2131168430;
    public static int sys_surface_variant_container_emphasis_secret = 2131168431;
    public static int sys_surface_variant_container_highest = 2131168432;
    public static int sys_surface_variant_container_highest_secret = 2131168433;
    public static int sys_surface_variant_container_secret = 2131168434;
    public static int sys_surface_variant_secret = 2131168435;
    public static int system_bar_dark_color = 2131168436;
    public static int system_neutral1_10 = 2131168437;
    public static int system_neutral1_900 = 2131168438;
    public static int tab_alarm_badge_bg = 2131168439;
    public static int tab_alarm_confirm_button_disabled_color = 2131168440;
    public static int tab_alarm_confirm_text_color = 2131168441;
    public static int tab_alarm_confirm_text_disabled_color = 2131168442;
    public static int tab_alarm_date_time_picker_color = 2131168443;
    public static int tab_alarm_divider_color = 2131168444;
    public static int tab_alarm_edit_popup_bg_color = 2131168445;
    public static int tab_alarm_go_to_tab_tint = 2131168446;
    public static int tab_alarm_icon_color = 2131168447;
    public static int tab_alarm_inner_list_bg_color = 2131168448;
    public static int tab_alarm_list_bg_color = 2131168449;
    public static int tab_alarm_list_divider_color = 2131168450;
    public static int tab_alarm_list_empty_bg_color = 2131168451;
    public static int tab_alarm_list_empty_description_color = 2131168452;
    public static int tab_alarm_list_empty_title_color = 2131168453;
    public static int tab_alarm_list_item_header_text = 2131168454;
    public static int tab_alarm_list_item_main_text = 2131168455;
    public static int tab_alarm_list_item_more_selected_bg = 2131168456;
    public static int tab_alarm_list_item_more_tint = 2131168457;
    public static int tab_alarm_list_item_sub_text = 2131168458;
    public static int tab_alarm_list_lottie_color = 2131168459;
    public static int tab_alarm_primary_color = 2131168460;
    public static int tab_alarm_primary_text_color = 2131168461;
    public static int tab_alarm_question_icon_tint = 2131168462;
    public static int tab_alarm_secondary_text_color = 2131168463;
    public static int tab_alarm_text_color = 2131168464;
    public static int tab_alarm_title_text = 2131168465;
    public static int tab_alarm_value_pill_text_color = 2131168466;
    public static int tab_alarm_warning_color = 2131168467;
    public static int tab_bar_favicon_dark_tint_color = 2131168468;
    public static int tab_bar_favicon_tint_color = 2131168469;
    public static int tab_bar_new_tab_btn_selected_color = 2131168470;
    public static int tab_bar_new_tab_btn_selected_night_color = 2131168471;
    public static int tab_bar_new_tab_btn_unselected_color = 2131168472;
    public static int tab_bar_new_tab_btn_unselected_night_color = 2131168473;
    public static int tab_bar_title_dark_text = 2131168474;
    public static int tab_bar_title_text = 2131168475;
    public static int tab_grid_card_divider_tint_color_incognito = 2131168476;
    public static int tab_grid_dialog_background_color = 2131168477;
    /**
     * Each picker color has four consecutive entries in the order base, _dark, _incognito, _light.
     * From blue through red, the base ids therefore step by 4: 2131168478, 2131168482, and so on
     * up to 2131168506. Stepping by 4 stops working after red.
     */
    public static int tab_group_color_picker_blue = 2131168478;
    public static int tab_group_color_picker_blue_dark = 2131168479;
    public static int tab_group_color_picker_blue_incognito = 2131168480;
    public static int tab_group_color_picker_blue_light = 2131168481;
    public static int tab_group_color_picker_cyan = 2131168482;
    public static int tab_group_color_picker_cyan_dark = 2131168483;
    public static int tab_group_color_picker_cyan_incognito = 2131168484;
    public static int tab_group_color_picker_cyan_light = 2131168485;
    public static int tab_group_color_picker_green = 2131168486;
    public static int tab_group_color_picker_green_dark = 2131168487;
    public static int tab_group_color_picker_green_incognito = 2131168488;
    public static int tab_group_color_picker_green_light = 2131168489;
    public static int tab_group_color_picker_grey = 2131168490;
    public static int tab_group_color_picker_grey_dark = 2131168491;
    public static int tab_group_color_picker_grey_incognito = 2131168492;
    public static int tab_group_color_picker_grey_light = 2131168493;
    public static int tab_group_color_picker_orange = 2131168494;
    public static int tab_group_color_picker_orange_dark = 2131168495;
    public static int tab_group_color_picker_orange_incognito = 2131168496;
    public static int tab_group_color_picker_orange_light = 2131168497;
    public static int tab_group_color_picker_pink = 2131168498;
    public static int tab_group_color_picker_pink_dark = 2131168499;
    public static int tab_group_color_picker_pink_incognito = 2131168500;
    public static int tab_group_color_picker_pink_light = 2131168501;
    public static int tab_group_color_picker_purple = 2131168502;
    public static int tab_group_color_picker_purple_dark = 2131168503;
    public static int tab_group_color_picker_purple_incognito = 2131168504;
    public static int tab_group_color_picker_purple_light = 2131168505;
    public static int tab_group_color_picker_red = 2131168506;
    public static int tab_group_color_picker_red_dark = 2131168507;
    public static int tab_group_color_picker_red_incognito = 2131168508;
    public static int tab_group_color_picker_red_light = 2131168509;
    /**
     * This single entry sorts between red and yellow. It pushes yellow's base to 2131168511
     * instead of the 2131168510 a stride of 4 from red would give.
     */
    public static int tab_group_color_picker_selection_bg_incognito = 2131168510;
    public static int tab_group_color_picker_yellow = 2131168511;
    public static int tab_group_color_picker_yellow_dark = 2131168512;
    public static int tab_group_color_picker_yellow_incognito = 2131168513;
    public static int tab_group_color_picker_yellow_light = 2131168514;
    public static int tab_group_tab_strip_title_text_color_incognito = 2131168515;
    public static int tab_hover_card_bg_color = 2131168516;
    public static int tab_layout_text_color_list = 2131168517;
    public static int tab_resumption_module_icon_background_color = 2131168518;
    public static int tab_strip_bg_incognito = 2131168519;
    public static int tab_strip_bg_incognito_default_tint = 2131168520;
    public static int tab_strip_bg_incognito_pressed_tint = 2131168521;
    public static int tab_strip_button_hover_bg_color = 2131168522;
    public static int tab_strip_favicon_bg_incognito = 2131168523;
    public static int tab_strip_selected_background = 2131168524;
    public static int tab_strip_tablet_bg_incognito = 2131168525;
    public static int tab_strip_tablet_bg_unfocused_incognito = 2131168526;
    public static int tab_strip_tablet_divider_bg_incognito = 2131168527;
    public static int tab_strip_unselected_background = 2131168528;
    public static int tablet_quick_search_background_color = 2131168529;
    public static int tablet_suggestion_bubble_item_text_color = 2131168530;
    public static int tablet_suggestion_history_item_text_color = 2131168531;
    public static int tablet_suggestion_list_title_color = 2131168532;
    public static int tabular_bg_color = 2131168533;
    public static int tabular_dialog_bg_color = 2131168534;
    public static int tabular_divider_color = 2131168535;
    public static int tabular_gray_text_color = 2131168536;
    public static int tabular_text_color = 2131168537;
    /**
     * The text_ entries do not form a fixed-size group. text_1, text_2 and text_3 start at
     * 2131168538, 2131168541 and 2131168543, because only some numbers have an _opa40 form. Look
     * each one up by name.
     */
    public static int text_1 = 2131168538;
    public static int text_1_no_dark_mode = 2131168539;
    public static int text_1_opa40 = 2131168540;
    public static int text_2 = 2131168541;
    public static int text_2_no_dark_mode = 2131168542;
    public static int text_3 = 2131168543;
    public static int text_3_no_dark_mode = 2131168544;
    public static int text_4 = 2131168545;
    public static int text_4_no_dark_mode = 2131168546;
    public static int text_5 = 2131168547;
    public static int text_5_no_dark_mode = 2131168548;
    public static int text_5_opa40 = 2131168549;
    public static int text_button_ripple_color_list = 2131168550;
    public static int text_button_ripple_color_list_baseline = 2131168551;
    public static int text_highlight_color = 2131168552;
    public static int text_highlight_color_incognito = 2131168553;
    public static int text_zoom_seek_bar_fill = 2131168554;
    public static int text_zoom_seek_bar_thumb = 2131168555;
    public static int text_zoom_seek_bar_tick_mark = 2131168556;
    public static int text_zoom_seek_bar_track = 2131168557;
    public static int theme_background = 2131168558;
    public static int theme_setting_bg_color = 2131168559;
    public static int theme_setting_current_theme_thumbnail_edge_color = 2131168560;
    public static int theme_setting_menu_icon_color = 2131168561;
    public static int theme_setting_menu_icon_selected_bg_color = 2131168562;
    public static int theme_setting_popup_layer_bg_color = 2131168563;
    public static int theme_setting_popup_layer_border_color = 2131168564;
    public static int theme_setting_primary_bg_color = 2131168565;
    public static int theme_setting_primary_color = 2131168566;
    public static int theme_setting_primary_text_color = 2131168567;
    public static int theme_setting_radio_button_selected_color = 2131168568;
    public static int theme_setting_radio_button_unselected_color = 2131168569;
    public static int theme_setting_subtext_color = 2131168570;
    public static int theme_setting_switch_thumb_tint = 2131168571;
    public static int theme_setting_switch_track_tint = 2131168572;
    public static int theme_setting_tab_bg_color = 2131168573;
    public static int theme_setting_tab_selected_bg_color = 2131168574;
    public static int theme_setting_text_color = 2131168575;
    public static int theme_setting_wallpaper_selected = 2131168576;
    public static int theme_setting_widget_tab_bg_color = 2131168577;
    public static int theme_tab_divider_bg = 2131168578;
    public static int thumbnail_placeholder_on_primary_bg = 2131168579;
    public static int tile_bg_color_list = 2131168580;
    public static int tile_view_icon_background_color = 2131168581;
    public static int tile_view_offline_badge_tint = 2131168582;
    public static int tile_view_text = 2131168583;
    public static int toast_bg_color_baseline = 2131168584;
    public static int toast_color = 2131168585;
    public static int toolbar_background_color = 2131168586;
    public static int toolbar_background_primary = 2131168587;
    public static int toolbar_background_primary_dark = 2131168588;
    public static int toolbar_button_divider_color = 2131168589;
    public static int toolbar_button_selected_bg = 2131168590;
    public static int toolbar_cancel_button_text_color = 2131168591;
    public static int toolbar_hairline_overlay = 2131168592;
    public static int toolbar_icon_color = 2131168593;
    public static int toolbar_icon_unfocused_activity_incognito_color = 2131168594;
    public static int toolbar_icon_unfocused_activity_tint_list = 2131168595;
    public static int toolbar_shadow_color = 2131168596;
    public static int toolbar_shadow_color_in_secret_mode = 2131168597;
    public static int toolbar_shadow_init_daily_color = 2131168598;
    public static int toolbar_shadow_init_dark_color = 2131168599;
    public static int toolbar_text_box_background_incognito = 2131168600;
    public static int toolbar_text_box_bg_color = 2131168601;
    public static int tooltip_background_dark = 2131168602;
    public static int tooltip_background_light = 2131168603;
    public static int translate_bg = 2131168604;
    public static int translate_dropdown_stroke = 2131168605;
    public static int translate_flag_stroke = 2131168606;
    public static int translate_icon = 2131168607;
    public static int translate_icon_close = 2131168608;
    public static int translate_icon_close_oval = 2131168609;
    public static int translate_language_bg = 2131168610;
    public static int translate_language_check = 2131168611;
    public static int translate_language_divider = 2131168612;
    public static int translate_language_popup_stroke = 2131168613;
    public static int translate_swap_icon_bg_stroke = 2131168614;
    public static int translate_text = 2131168615;
    public static int translation_language_popup_shadow_ambient = 2131168616;
    public static int translation_language_popup_shadow_spot = 2131168617;
    /**
     * This is a name like any other in the block. Its value 2131168618 is an id like its
     * neighbours and carries no special meaning in the numbering.
     */
    public static int transparent = 2131168618;
    public static int tutorial_dim_color = 2131168619;
    public static int tutorial_popup_button_color = 2131168620;
    public static int tutorial_popup_title_color = 2131168621;
    public static int uf_submit_button_text_selector = 2131168622;
    public static int uf_text_highlight_color = 2131168623;
    public static int update_menu_item_text_color = 2131168624;
    public static int url_bar_primary_text_incognito = 2131168625;
    public static int url_bar_secondary_text_incognito = 2131168626;
    public static int url_emphasis_default_text = 2131168627;
    public static int url_emphasis_emphasized_text = 2131168628;
    public static int url_emphasis_light_default_text = 2131168629;
    public static int url_emphasis_light_emphasized_text = 2131168630;
    public static int url_emphasis_light_non_emphasized_text = 2131168631;
    public static int url_emphasis_non_emphasized_text = 2131168632;
    public static int vector_tint_color = 2131168633;
    public static int vector_tint_theme_color = 2131168634;
    public static int warning_color = 2131168635;
    public static int webapp_default_bg = 2131168636;
    public static int webapp_grey_900 = 2131168637;
    public static int webapp_splash_title_light = 2131168638;
    public static int whale_dialog_body_color = 2131168639;
    public static int whale_dialog_button_danger_bg = 2131168640;
    public static int whale_dialog_button_danger_outline_stroke = 2131168641;
    public static int whale_dialog_button_danger_outline_text = 2131168642;
    public static int whale_dialog_button_filled_bg = 2131168643;
    public static int whale_dialog_button_filled_text = 2131168644;
    public static int whale_dialog_button_outline_text = 2131168645;
    public static int whale_dialog_container_color = 2131168646;
    public static int whale_dialog_divider_color = 2131168647;
    public static int whale_dialog_label_color = 2131168648;
    public static int whale_dialog_link_color = 2131168649;
    public static int whale_dialog_outline_color = 2131168650;
    public static int whale_dialog_radio_unchecked_color = 2131168651;
    public static int whale_dialog_surface_color = 2131168652;
    public static int whale_dialog_title_color = 2131168653;
    /**
     * This is the highest value, 2131168655. All values in the block are positive and stay well
     * below Integer.MAX_VALUE, so they fit in a plain int with no overflow.
     */
    public static int whale_tab_group_blue = 2131168654;
    public static int whale_tab_group_green = 2131168655;

}
