package unnamed;

// Resource ids of dimension values.
public abstract class DimenResourceIds {

  /**
   * These fields are public, static and not final, so they are not compile-time constants. The
   * compiler will not inline them into other classes, and a switch cannot use them as case labels.
   * Every read goes to the field, so a new value assigned at run time is seen by all later
   * readers. The class is abstract and has only static members, so nothing creates an instance;
   * callers reach each id through the class name.
   */
  public static int navigation_sheet_peek_height = 2131233071;
  public static int navigation_transitions_favicon_size = 2131233072;
  public static int new_bg_tab_animation_link_elevation = 2131233073;
  public static int new_bg_tab_animation_padding = 2131233074;
  public static int new_bg_tab_animation_size = 2131233075;
  public static int new_bg_tab_animation_tab_switcher_elevation = 2131233076;
  public static int new_era_menu_arrow_icon_height = 2131233077;
  public static int new_era_menu_arrow_icon_width = 2131233078;
  public static int new_era_menu_container_bg_radius = 2131233079;
  public static int new_era_menu_container_height = 2131233080;
  /**
   * A name that extends a shorter one sorts right after it, because the shorter name runs out
   * first. That is why ..._container_height at 2131233080 comes before
   * ..._container_height_with_arrow at 2131233081, and the _in_custom variant follows at
   * 2131233082.
   */
  public static int new_era_menu_container_height_with_arrow = 2131233081;
  public static int new_era_menu_container_height_with_arrow_in_custom = 2131233082;
  public static int new_era_menu_container_width = 2131233083;
  public static int new_era_menu_container_width_in_custom = 2131233084;
  public static int new_era_menu_default_browser_banner_bg_radius = 2131233085;
  public static int new_era_menu_default_browser_banner_close_icon_size = 2131233086;
  public static int new_era_menu_default_browser_banner_close_size = 2131233087;
  public static int new_era_menu_default_browser_banner_gap_to_list = 2131233088;
  public static int new_era_menu_default_browser_banner_height = 2131233089;
  public static int new_era_menu_default_browser_banner_icon_size = 2131233090;
  public static int new_era_menu_default_browser_banner_icon_start_margin = 2131233091;
  public static int new_era_menu_default_browser_banner_outline_width = 2131233092;
  public static int new_era_menu_default_browser_banner_text_size = 2131233093;
  public static int new_era_menu_default_browser_banner_text_start_margin = 2131233094;
  public static int new_era_menu_default_browser_banner_top_margin = 2131233095;
  public static int new_era_menu_handle_height = 2131233096;
  public static int new_era_menu_handle_top_margin = 2131233097;
  public static int new_era_menu_handle_width = 2131233098;
  /**
   * The text after the common prefix sets the order. "bg_for_edit_mode_height" sorts before
   * "height" because 'b' comes before 'h'. So this entry takes 2131233099, ahead of
   * new_era_menu_item_height at 2131233101.
   */
  public static int new_era_menu_item_bg_for_edit_mode_height = 2131233099;
  public static int new_era_menu_item_bg_for_edit_mode_height_in_custom = 2131233100;
  public static int new_era_menu_item_height = 2131233101;
  public static int new_era_menu_item_height_in_custom = 2131233102;
  public static int new_era_menu_item_horizontal_space = 2131233103;
  public static int new_era_menu_item_icon_container_size = 2131233104;
  public static int new_era_menu_item_icon_dot_margin = 2131233105;
  public static int new_era_menu_item_icon_size = 2131233106;
  public static int new_era_menu_item_icon_top_margin = 2131233107;
  public static int new_era_menu_item_icon_top_margin_in_custom = 2131233108;
  public static int new_era_menu_item_text_horizontal_margin = 2131233109;
  public static int new_era_menu_item_text_horizontal_margin_in_custom = 2131233110;
  public static int new_era_menu_item_text_size = 2131233111;
  public static int new_era_menu_item_text_top_margin = 2131233112;
  public static int new_era_menu_item_text_top_margin_for_2_lines = 2131233113;
  public static int new_era_menu_item_vertical_space = 2131233114;
  public static int new_era_menu_item_width = 2131233115;
  public static int new_era_menu_list_container_bg_radius = 2131233116;
  public static int new_era_menu_list_container_bottom_margin = 2131233117;
  public static int new_era_menu_list_container_height = 2131233118;
  public static int new_era_menu_list_container_height_in_custom = 2131233119;
  public static int new_era_menu_list_container_height_with_arrow = 2131233120;
  public static int new_era_menu_list_container_height_with_arrow_in_custom = 2131233121;
  public static int new_era_menu_list_container_horizontal_margin = 2131233122;
  public static int new_era_menu_list_container_horizontal_margin_in_custom = 2131233123;
  public static int new_era_menu_list_container_horizontal_padding = 2131233124;
  public static int new_era_menu_list_container_outline_width = 2131233125;
  public static int new_era_menu_list_container_top_margin = 2131233126;
  public static int new_era_menu_list_container_vertical_padding = 2131233127;
  public static int new_era_menu_list_container_vertical_padding_in_arrow = 2131233128;
  public static int new_era_menu_list_container_width = 2131233129;
  public static int new_era_menu_list_container_width_in_custom = 2131233130;
  /**
   * The top_button group comes after the list_container group because 't' sorts after 'l'. It runs
   * from 2131233131 to 2131233168, which is 38 consecutive ids.
   */
  public static int new_era_menu_top_button_account_desc_text_size = 2131233131;
  public static int new_era_menu_top_button_account_desc_text_top_margin = 2131233132;
  public static int new_era_menu_top_button_account_nickname_arrow_size = 2131233133;
  public static int new_era_menu_top_button_account_status_icon_margin = 2131233134;
  public static int new_era_menu_top_button_account_status_icon_size = 2131233135;
  public static int new_era_menu_top_button_account_tooltip_arrow_height = 2131233136;
  public static int new_era_menu_top_button_account_tooltip_arrow_width = 2131233137;
  public static int new_era_menu_top_button_account_tooltip_max_width = 2131233138;
  public static int new_era_menu_top_button_account_tooltip_nick_text_size = 2131233139;
  public static int new_era_menu_top_button_account_tooltip_start_end_padding = 2131233140;
  public static int new_era_menu_top_button_account_tooltip_top_bottom_padding = 2131233141;
  public static int new_era_menu_top_button_account_tooltip_top_margin = 2131233142;
  public static int new_era_menu_top_button_badge_bg_radius = 2131233143;
  public static int new_era_menu_top_button_badge_height = 2131233144;
  public static int new_era_menu_top_button_badge_large_end_margin = 2131233145;
  public static int new_era_menu_top_button_badge_large_width = 2131233146;
  public static int new_era_menu_top_button_badge_normal_end_margin = 2131233147;
  public static int new_era_menu_top_button_badge_normal_width = 2131233148;
  public static int new_era_menu_top_button_badge_small_end_margin = 2131233149;
  public static int new_era_menu_top_button_badge_small_width = 2131233150;
  public static int new_era_menu_top_button_badge_text_size = 2131233151;
  public static int new_era_menu_top_button_height_with_top_margin = 2131233152;
  public static int new_era_menu_top_button_horizontal_margin = 2131233153;
  public static int new_era_menu_top_button_icon_container_bg_radius = 2131233154;
  public static int new_era_menu_top_button_icon_container_size = 2131233155;
  public static int new_era_menu_top_button_icon_container_top_margin = 2131233156;
  public static int new_era_menu_top_button_icon_dot_margin = 2131233157;
  public static int new_era_menu_top_button_icon_size = 2131233158;
  public static int new_era_menu_top_button_shadow_bottom_padding = 2131233159;
  public static int new_era_menu_top_button_shadow_height = 2131233160;
  public static int new_era_menu_top_button_shadow_left_padding = 2131233161;
  public static int new_era_menu_top_button_shadow_right_padding = 2131233162;
  public static int new_era_menu_top_button_shadow_top_padding = 2131233163;
  public static int new_era_menu_top_button_shadow_width = 2131233164;
  public static int new_era_menu_top_button_text_size = 2131233165;
  public static int new_era_menu_top_button_text_top_margin = 2131233166;
  public static int new_era_menu_top_button_top_margin = 2131233167;
  public static int new_era_menu_top_button_width = 2131233168;
  /**
   * The three new_era_ groups sort as menu, then setting, then sheet. "setting" comes before
   * "sheet" because 'e' sorts before 'h' at the second letter. So the setting block spans
   * 2131233169 to 2131233191, and the sheet block starts at 2131233192.
   */
  public static int new_era_setting_custom_feature_bg_dash_gap = 2131233169;
  public static int new_era_setting_custom_feature_bg_dash_width = 2131233170;
  public static int new_era_setting_custom_feature_bg_radius = 2131233171;
  public static int new_era_setting_custom_feature_bg_stroke_width = 2131233172;
  public static int new_era_setting_custom_feature_bottom_toolbar_height = 2131233173;
  public static int new_era_setting_custom_feature_bottom_toolbar_horizontal_margin = 2131233174;
  public static int new_era_setting_custom_feature_bottom_toolbar_root_height = 2131233175;
  public static int new_era_setting_custom_feature_location_bar_vertical_margin = 2131233176;
  public static int new_era_setting_custom_feature_toolbar_bg_radius = 2131233177;
  public static int new_era_setting_custom_feature_toolbar_size = 2131233178;
  public static int new_era_setting_feature_list_container_width = 2131233179;
  public static int new_era_setting_menu_content_full_height_in_design_guide = 2131233180;
  public static int new_era_setting_menu_item_bg_for_edit_mode_height = 2131233181;
  public static int new_era_setting_menu_item_height = 2131233182;
  public static int new_era_setting_menu_item_horizontal_space = 2131233183;
  public static int new_era_setting_menu_item_icon_size = 2131233184;
  public static int new_era_setting_menu_item_icon_top_margin = 2131233185;
  public static int new_era_setting_menu_item_text_size = 2131233186;
  public static int new_era_setting_menu_item_vertical_space = 2131233187;
  public static int new_era_setting_menu_item_width = 2131233188;
  public static int new_era_setting_menu_list_container_horizontal_margin = 2131233189;
  public static int new_era_setting_menu_list_container_top_margin = 2131233190;
  public static int new_era_setting_menu_list_container_width = 2131233191;
  public static int new_era_sheet_bottom_bar_button_gap = 2131233192;
  public static int new_era_sheet_bottom_bar_button_horizontal_padding = 2131233193;
  public static int new_era_sheet_bottom_bar_button_radius = 2131233194;
  public static int new_era_sheet_bottom_bar_button_size = 2131233195;
  public static int new_era_sheet_bottom_bar_button_text_size = 2131233196;
  public static int new_era_sheet_bottom_bar_delete_icon_padding = 2131233197;
  public static int new_era_sheet_bottom_bar_height = 2131233198;
  public static int new_era_sheet_bottom_bar_padding = 2131233199;
  public static int new_era_sheet_bottom_margin = 2131233200;
  public static int new_era_sheet_card_horizontal_margin = 2131233201;
  public static int new_era_sheet_card_radius = 2131233202;
  public static int new_era_sheet_card_top_margin = 2131233203;
  public static int new_era_sheet_checkbox_text_gap = 2131233204;
  public static int new_era_sheet_chip_container_height = 2131233205;
  public static int new_era_sheet_chip_container_horizontal_padding = 2131233206;
  public static int new_era_sheet_chip_container_top_margin = 2131233207;
  public static int new_era_sheet_elevation = 2131233208;
  public static int new_era_sheet_handle_height = 2131233209;
  public static int new_era_sheet_handle_padding_bottom = 2131233210;
  public static int new_era_sheet_handle_padding_top = 2131233211;
  public static int new_era_sheet_handle_total_height = 2131233212;
  public static int new_era_sheet_handle_width = 2131233213;
  public static int new_era_sheet_horizontal_margin = 2131233214;
  public static int new_era_sheet_list_bottom_padding = 2131233215;
  public static int new_era_sheet_padding_bottom = 2131233216;
  public static int new_era_sheet_padding_horizontal = 2131233217;
  public static int new_era_sheet_padding_top = 2131233218;
  public static int new_era_sheet_primary_button_height = 2131233219;
  public static int new_era_sheet_primary_button_text_size = 2131233220;
  public static int new_era_sheet_radius = 2131233221;
  public static int new_era_sheet_search_bar_clear_padding = 2131233222;
  public static int new_era_sheet_search_bar_container_height = 2131233223;
  public static int new_era_sheet_search_bar_end_padding = 2131233224;
  public static int new_era_sheet_search_bar_height = 2131233225;
  public static int new_era_sheet_search_bar_horizontal_margin = 2131233226;
  public static int new_era_sheet_search_bar_icon_padding = 2131233227;
  public static int new_era_sheet_search_bar_icon_size = 2131233228;
  public static int new_era_sheet_search_bar_radius = 2131233229;
  public static int new_era_sheet_search_bar_start_padding = 2131233230;
  public static int new_era_sheet_search_bar_text_size = 2131233231;
  public static int new_era_sheet_search_bar_text_start_margin = 2131233232;
  public static int new_era_sheet_search_bar_vertical_margin = 2131233233;
  public static int new_era_sheet_title_bar_height = 2131233234;
  public static int new_era_sheet_title_margin_bottom = 2131233235;
  public static int new_era_sheet_title_padding_horizontal = 2131233236;
  public static int new_era_sheet_title_text_size = 2131233237;
  public static int new_era_sheet_toolbar_area_height = 2131233238;
  public static int new_era_sheet_toolbar_icon_size = 2131233239;
  public static int new_era_sheet_toolbar_text_button_horizontal_padding = 2131233240;
  public static int new_era_sheet_toolbar_text_button_text_size = 2131233241;
  public static int new_era_sheet_toolbar_title_start_inset = 2131233242;
  public static int new_era_sheet_toolbar_title_start_margin = 2131233243;
  public static int new_era_sheet_toolbar_title_text_size = 2131233244;
  public static int new_era_sheet_toolbar_top_margin = 2131233245;
  public static int new_feature_detail_indicator_dot_margin = 2131233246;
  public static int new_feature_detail_indicator_dot_size = 2131233247;
  public static int new_feature_detail_page_back_button_size = 2131233248;
  public static int new_feature_detail_page_back_top_margin = 2131233249;
  public static int new_feature_detail_page_header_margin = 2131233250;
  public static int new_feature_detail_page_image_top_margin = 2131233251;
  public static int new_feature_detail_page_image_width = 2131233252;
  public static int new_feature_detail_page_lottie_size = 2131233253;
  public static int new_feature_detail_page_text_horizontal_margin = 2131233254;
  /**
   * The new_feature_popup entries follow new_feature_detail_page because 'p' sorts after 'd'.
   * Within the popup group, image_height comes before image_width and lottie_size, since 'h' sorts
   * before 'w' and 'i' before 'l'.
   */
  public static int new_feature_popup_image_height = 2131233255;
  public static int new_feature_popup_image_width = 2131233256;
  public static int new_feature_popup_lottie_size = 2131233257;
  public static int new_feature_popup_small_image_width = 2131233258;
  public static int new_marker_dot_size = 2131233259;
  public static int new_tab_animation_rect_corner_radius = 2131233260;
  /**
   * Sorting is by raw character code, not by word. So "new_tab..." at 2131233260 is followed
   * directly by "nid_..." at 2131233261, because the second letters 'e' and 'i' decide the order
   * before the underscore is ever reached.
   */
  public static int nid_login_button_back_height = 2131233261;
  public static int nid_login_button_back_margin_start = 2131233262;
  public static int nid_login_button_back_margin_top = 2131233263;
  public static int nid_login_button_back_width = 2131233264;
  public static int nid_login_naver_logo_height = 2131233265;
  public static int nid_login_naver_logo_margin_top = 2131233266;
  public static int nid_login_naver_logo_width = 2131233267;
  public static int nloginresource_checkbox_margin_left = 2131233268;
  public static int nloginresource_simplelogin_idlist_button_fontsize = 2131233269;
  public static int nloginresource_simplelogin_idlist_button_fontsize_small = 2131233270;
  public static int nloginresource_simplelogin_idlist_button_height = 2131233271;
  public static int nloginresource_simplelogin_idlist_button_padding_left = 2131233272;
  public static int nloginresource_simplelogin_idlist_button_padding_right = 2131233273;
  public static int nloginresource_simplelogin_idlist_button_text_gap = 2131233274;
  public static int nloginresource_simplelogin_idlist_button_text_padding_bottom = 2131233275;
  public static int nloginresource_simplelogin_idlist_button_text_padding_left = 2131233276;
  /**
   * An underscore (0x5F) sorts before any lowercase letter. That is why no_content_padding at
   * 2131233277 comes ahead of notice_lateral_padding at 2131233280 and of the notification_
   * entries after it.
   */
  public static int no_content_padding = 2131233277;
  public static int no_content_text_padding = 2131233278;
  public static int no_content_top_margin = 2131233279;
  public static int notice_lateral_padding = 2131233280;
  public static int notification_action_icon_size = 2131233281;
  public static int notification_action_text_size = 2131233282;
  public static int notification_big_circle_margin = 2131233283;
  public static int notification_content_margin_start = 2131233284;
  public static int notification_large_icon_height = 2131233285;
  public static int notification_large_icon_width = 2131233286;
  public static int notification_main_column_padding_top = 2131233287;
  public static int notification_media_narrow_margin = 2131233288;
  public static int notification_right_icon_size = 2131233289;
  public static int notification_right_side_padding_top = 2131233290;
  public static int notification_small_icon_background_padding = 2131233291;
  public static int notification_small_icon_size_as_large = 2131233292;
  public static int notification_subtext_size = 2131233293;
  public static int notification_top_pad = 2131233294;
  public static int notification_top_pad_large_text = 2131233295;
  public static int ntp_banner_margin_top = 2131233296;
  public static int ntp_banner_text_margin_start = 2131233297;
  public static int ntp_banner_text_max_width = 2131233298;
  public static int ntp_component_width = 2131233299;
  public static int ntp_customization_back_button_clickable_size = 2131233300;
  public static int ntp_customization_back_button_margin = 2131233301;
  public static int ntp_customization_back_button_padding = 2131233302;
  public static int ntp_customization_bottom_sheet_layout_padding_bottom = 2131233303;
  public static int ntp_customization_bottom_sheet_list_item_icon_size = 2131233304;
  public static int ntp_customization_button_margin = 2131233305;
  public static int ntp_customization_edit_icon_background_size = 2131233306;
  public static int ntp_customization_edit_icon_margin = 2131233307;
  public static int ntp_customization_edit_icon_padding = 2131233308;
  public static int ntp_customization_feed_list_items_title_margin_top = 2131233309;
  public static int ntp_customization_feed_margin_top = 2131233310;
  public static int ntp_customization_list_item_background_large_radius = 2131233311;
  public static int ntp_customization_list_item_background_small_radius = 2131233312;
  public static int ntp_customization_ntp_cards_margin = 2131233313;
  public static int ntp_customization_ntp_cards_title_margin = 2131233314;
  public static int ntp_fake_search_box_text_size = 2131233315;
  /**
   * The header entry comes after the fake_search_box entry because 'h' sorts after 'f'. Names
   * ending in a version marker, such as _v2, keep their place by the full string, not by the
   * marker.
   */
  public static int ntp_header_lateral_paddings_v2 = 2131233316;
  public static int ntp_logo_height = 2131233317;
  public static int ntp_logo_margin_bottom = 2131233318;
  public static int ntp_logo_margin_top = 2131233319;
  public static int ntp_particle_button_thumb_size = 2131233320;
  public static int ntp_particle_button_track_width = 2131233321;
  /**
   * The three margin_top entries sort as the base name, then _tablet, then _tablet_simple. Each is
   * a prefix of the next, so they take 2131233322, 2131233323 and 2131233324 in that order.
   */
  public static int ntp_renewal_default_margin_top = 2131233322;
  public static int ntp_renewal_default_margin_top_tablet = 2131233323;
  public static int ntp_renewal_default_margin_top_tablet_simple = 2131233324;
  public static int ntp_renewal_widget_weather_only_kr_margin_bottom = 2131233325;
  public static int ntp_scrapbook_favicon_size = 2131233326;
  public static int ntp_scrapbook_favicon_text_size = 2131233327;
  public static int ntp_scrapbook_thumbnail_corner = 2131233328;
  public static int ntp_search_box_bottom_margin = 2131233329;
  public static int ntp_search_box_height = 2131233330;
  public static int ntp_search_box_lateral_margin_narrow_window_tablet = 2131233331;
  public static int ntp_search_box_lateral_margin_tablet = 2131233332;
  public static int ntp_search_box_transition_end_offset = 2131233333;
  public static int ntp_search_box_transition_start_offset = 2131233334;
  public static int ntp_space_web_handle_height = 2131233335;
  public static int ntp_space_web_height = 2131233336;
  public static int ntp_space_web_radius_max = 2131233337;
  public static int ntp_space_web_start_end_margin = 2131233338;
  public static int ntp_space_web_translation_offset_y = 2131233339;
  public static int ntp_space_web_width = 2131233340;
  public static int ntp_space_widget_bottom_height = 2131233341;
  public static int ntp_strip_container_height = 2131233342;
  public static int ntp_strip_container_margin_bottom = 2131233343;
  public static int ntp_top_toolbar_margin_horizontal = 2131233344;
  public static int ntp_top_toolbar_width = 2131233345;
  public static int ntp_wide_card_lateral_margins = 2131233346;
  public static int ntp_wide_card_lateral_margins_max = 2131233347;
  public static int ntp_wide_card_width_breakpoint = 2131233348;
  public static int ntp_wide_card_width_max = 2131233349;
  public static int ntp_widget_container_height = 2131233350;
  public static int ntp_widget_padding_top = 2131233351;
  /**
   * Here the underscore rule decides between near-identical names. In "chip_spacing" against
   * "chips_container", '_' (0x5F) is less than 's' (0x73). So omnibox_action_chip_spacing gets
   * 2131233352 and omnibox_action_chips_container_height gets 2131233353.
   */
  public static int omnibox_action_chip_spacing = 2131233352;
  public static int omnibox_action_chips_container_height = 2131233353;
  public static int omnibox_bottom_button_group_item_spacing = 2131233354;
  public static int omnibox_bottom_button_group_padding_horizontal = 2131233355;
  public static int omnibox_bottom_button_size = 2131233356;
  /**
   * Of the two carousel padding names, the base name is a prefix of the _smaller one, so the base
   * gets 2131233358 and _smaller gets 2131233359. The minimum_item_spacing entry sorts before both
   * because 'm' comes before 'p'.
   */
  public static int omnibox_carousel_suggestion_minimum_item_spacing = 2131233357;
  public static int omnibox_carousel_suggestion_padding = 2131233358;
  public static int omnibox_carousel_suggestion_padding_smaller = 2131233359;
  public static int omnibox_clipboard_corner_radius = 2131233360;
  public static int omnibox_container_elevation = 2131233361;
  public static int omnibox_container_elevation_bottom = 2131233362;
  public static int omnibox_history_bookmark_item_height = 2131233363;
  public static int omnibox_item_divider_height = 2131233364;
  public static int omnibox_large_icon_rounding_radius = 2131233365;
  public static int omnibox_longpress_menu_addtional_horizontal_padding = 2131233366;
  public static int omnibox_longpress_menu_overlap = 2131233367;
  public static int omnibox_min_space_above_window_bottom = 2131233368;
  public static int omnibox_pedal_suggestion_icon_size = 2131233369;
  public static int omnibox_pedal_suggestion_text_vertical_padding = 2131233370;
  public static int omnibox_search_engine_logo_composed_size = 2131233371;
  public static int omnibox_search_engine_logo_favicon_size = 2131233372;
  public static int omnibox_shortents_item_container_expand_size = 2131233373;
  public static int omnibox_shortents_item_container_shrink_size = 2131233374;
  public static int omnibox_shortents_item_thumbnail_expand_size = 2131233375;
  public static int omnibox_shortents_item_thumbnail_shrink_size = 2131233376;
  public static int omnibox_simple_card_leadin = 2131233377;
  public static int omnibox_simple_card_top_padding = 2131233378;
  public static int omnibox_small_icon_rounding_radius = 2131233379;
  public static int omnibox_start_padding = 2131233380;
  /**
   * Digits sort before lowercase letters. So the 24dp and 36dp icon sizes, at 2131233381 and
   * 2131233382, come ahead of omnibox_suggestion_action_button_width at 2131233383. 24 sorts
   * before 36 by its first digit, not by numeric value.
   */
  public static int omnibox_suggestion_24dp_icon_size = 2131233381;
  public static int omnibox_suggestion_36dp_icon_size = 2131233382;
  public static int omnibox_suggestion_action_button_width = 2131233383;
  public static int omnibox_suggestion_bg_round_corner_radius = 2131233384;
  /**
   * In the bottom_container group, "bottom_mode" entries sort before "contents_height", which
   * sorts before "top_mode". Within each mode, bottom_padding comes before top_padding.
   */
  public static int omnibox_suggestion_bottom_container_bottom_mode_bottom_padding = 2131233385;
  public static int omnibox_suggestion_bottom_container_bottom_mode_top_padding = 2131233386;
  public static int omnibox_suggestion_bottom_container_contents_height = 2131233387;
  public static int omnibox_suggestion_bottom_container_top_mode_bottom_padding = 2131233388;
  public static int omnibox_suggestion_bottom_container_top_mode_top_padding = 2131233389;
  public static int omnibox_suggestion_bottom_height = 2131233390;
  public static int omnibox_suggestion_compact_content_height = 2131233391;
  public static int omnibox_suggestion_content_height = 2131233392;
  public static int omnibox_suggestion_content_padding = 2131233393;
  public static int omnibox_suggestion_decoration_image_size = 2131233394;
  public static int omnibox_suggestion_dropdown_round_corner_radius = 2131233395;
  /**
   * This is the last id, 2131233396, which is 0x7F080A74. From 2131233071 the range holds
   * 2131233396 − 2131233071 + 1 = 326 values, one for each field, with no gaps and no repeats.
   */
  public static int omnibox_suggestion_dropdown_side_spacing = 2131233396;
}
