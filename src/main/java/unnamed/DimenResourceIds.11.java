package unnamed;

// Dimension resource ID constants.
public abstract class DimenResourceIds {
  /**
   * These fields are static but not final, so none of them is a compile-time constant. The
   * compiler therefore reads each value from this class at run time instead of copying it into the
   * code that uses it, and none of them can serve as a switch case label. Any code may also
   * reassign a field, and every later reader then sees the new number.
   */
  public static int settings_card_row_trailing_padding = 2131234087;
  public static int settings_card_row_value_max_width = 2131234088;
  public static int settings_card_row_value_size = 2131234089;
  public static int settings_card_row_vertical_padding = 2131234090;
  public static int settings_card_search_button_margin_end = 2131234091;
  public static int settings_card_search_list_padding_top = 2131234092;
  public static int settings_card_search_row_gap = 2131234093;
  public static int settings_card_search_row_padding_vertical = 2131234094;
  public static int settings_card_side_margin = 2131234095;
  public static int settings_card_spinner_dropdown_padding_vertical = 2131234096;
  public static int settings_card_spinner_dropdown_radius = 2131234097;
  public static int settings_card_spinner_dropdown_stroke = 2131234098;
  public static int settings_card_spinner_dropdown_width = 2131234099;
  public static int settings_card_spinner_item_height = 2131234100;
  public static int settings_card_spinner_item_padding_horizontal = 2131234101;
  public static int settings_card_spinner_item_text_size = 2131234102;
  public static int settings_card_tablet_max_width = 2131234103;
  public static int settings_card_tablet_side_padding = 2131234104;
  public static int settings_card_theme_mode_bottom_gap = 2131234105;
  public static int settings_card_theme_mode_gap = 2131234106;
  public static int settings_card_theme_mode_height = 2131234107;
  public static int settings_card_theme_mode_icon_size = 2131234108;
  public static int settings_card_theme_mode_label_size = 2131234109;
  public static int settings_card_theme_mode_padding = 2131234110;
  public static int settings_card_theme_mode_stroke = 2131234111;
  public static int settings_page_card_icon_end_margin = 2131234112;
  public static int settings_page_margin_between_card_name_and_last_four_digits = 2131234113;
  public static int settings_wide_display_min_padding = 2131234114;
  public static int share_button_corner_radius = 2131234115;
  public static int share_button_height = 2131234116;
  public static int share_button_padding_start_end = 2131234117;
  public static int share_preview_favicon_size = 2131234118;
  public static int shared_image_tiles_icon_border = 2131234119;
  public static int shared_image_tiles_icon_height = 2131234120;
  public static int shared_image_tiles_icon_radius = 2131234121;
  public static int shared_image_tiles_icon_total_height = 2131234122;
  public static int shared_image_tiles_overlap_margin = 2131234123;
  /**
   * This ID is separate from shared_image_tiles_overlap_margin just above. Its number is
   * 2131234124, not a negation of 2131234123, so flipping the sign of the other ID does not
   * produce this one.
   */
  public static int shared_image_tiles_overlap_margin_negative = 2131234124;
  public static int shared_image_tiles_text_padding = 2131234125;
  public static int shared_tab_group_favicon_bitmap_size = 2131234126;
  public static int sharing_hub_3p_icon_padding_top = 2131234127;
  public static int sharing_hub_3p_icon_size = 2131234128;
  public static int sharing_hub_preview_icon_padding = 2131234129;
  public static int sharing_hub_preview_icon_rounded_corner_radius = 2131234130;
  public static int sharing_hub_preview_icon_size = 2131234131;
  public static int sharing_hub_preview_inner_icon_size = 2131234132;
  public static int sharing_hub_tile_margin = 2131234133;
  public static int sharing_hub_tile_width = 2131234134;
  public static int sheet_tab_toolbar_height = 2131234135;
  public static int shopping_chip_padding = 2131234136;
  public static int side_padding = 2131234137;
  public static int sidebar_bottom_item_container_size = 2131234138;
  public static int sidebar_bottom_item_size = 2131234139;
  public static int sidebar_header_divider_width = 2131234140;
  public static int sidebar_item_background_size = 2131234141;
  public static int sidebar_item_index_bar_height = 2131234142;
  public static int sidebar_item_index_bar_width = 2131234143;
  public static int sidebar_item_margin = 2131234144;
  public static int sidebar_item_size = 2131234145;
  public static int sidebar_width = 2131234146;
  public static int signin_chooser_padding = 2131234147;
  public static int signin_fre_uma_dialog_button_padding = 2131234148;
  public static int signin_fre_uma_dialog_padding = 2131234149;
  public static int signin_promo_cold_state_image_size = 2131234150;
  public static int signin_promo_lateral_paddings = 2131234151;
  public static int signin_screen_top_padding = 2131234152;
  public static int simple_login_modal_dim = 2131234153;
  public static int simple_login_modal_light_navigation = 2131234154;
  public static int simple_login_modal_light_status = 2131234155;
  public static int single_tab_module_lateral_margin = 2131234156;
  public static int single_tab_module_padding_bottom = 2131234157;
  public static int single_tab_module_padding_top = 2131234158;
  public static int single_tab_module_tab_thumbnail_size = 2131234159;
  public static int single_tab_module_tab_thumbnail_size_big = 2131234160;
  public static int single_tab_module_title_margin_bottom = 2131234161;
  public static int single_tab_thumbnail_margin = 2131234162;
  public static int single_tab_thumbnail_radius = 2131234163;
  public static int site_settings_zoom_button_vertical_inset = 2131234164;
  public static int small_card_icon_corner_radius = 2131234165;
  public static int small_card_icon_height = 2131234166;
  public static int small_card_icon_width = 2131234167;
  public static int small_icon_background_size = 2131234168;
  public static int small_shared_image_tiles_icon_height = 2131234169;
  public static int small_shared_image_tiles_text_padding = 2131234170;
  public static int small_shared_image_tiles_text_size = 2131234171;
  public static int small_valuable_icon_size = 2131234172;
  public static int snackbar_button_padding = 2131234173;
  public static int snackbar_elevation = 2131234174;
  public static int snackbar_floating_margin = 2131234175;
  public static int snackbar_margin = 2131234176;
  public static int snackbar_margin_tablet = 2131234177;
  public static int snackbar_message_margin = 2131234178;
  public static int snackbar_min_height = 2131234179;
  public static int snackbar_profile_image_height = 2131234180;
  public static int snackbar_profile_image_margin_end = 2131234181;
  public static int snackbar_profile_image_margin_start = 2131234182;
  public static int snackbar_profile_image_width = 2131234183;
  public static int snackbar_rounded_corner_radius = 2131234184;
  public static int snackbar_shadow_height = 2131234185;
  public static int snackbar_text_view_margin = 2131234186;
  public static int snackbar_undo_whale_margin = 2131234187;
  public static int snackbar_undo_whale_radius = 2131234188;
  public static int snackbar_width_max = 2131234189;
  public static int snackbar_width_tablet = 2131234190;
  public static int snippets_article_header_height = 2131234191;
  public static int space_menu_btn_size = 2131234192;
  public static int spacing_s = 2131234193;
  public static int spacing_xs = 2131234194;
  public static int spacing_xxs = 2131234195;
  public static int span_background_border_radius = 2131234196;
  public static int span_background_border_width = 2131234197;
  public static int span_background_horizontal_padding = 2131234198;
  public static int split_toolbar_button_height = 2131234199;
  public static int split_toolbar_button_width = 2131234200;
  public static int square_card_icon_corner_radius = 2131234201;
  public static int square_card_icon_side_length = 2131234202;
  public static int standard_illustration_marginHorizontal = 2131234203;
  public static int status_indicator_icon_padding = 2131234204;
  public static int status_indicator_icon_size = 2131234205;
  public static int status_indicator_min_height = 2131234206;
  public static int status_view_verbose_highlight_height = 2131234207;
  public static int status_view_verbose_highlight_width = 2131234208;
  public static int steps_tab_paddingHorizontal = 2131234209;
  public static int submit_button_bottom_margin = 2131234210;
  public static int submit_button_radius = 2131234211;
  public static int swipe_horizontal_drag_threshold = 2131234212;
  public static int swipe_to_dismiss_threshold = 2131234213;
  public static int swipe_vertical_drag_threshold = 2131234214;
  public static int switch_pre_scale_min_height = 2131234215;
  public static int switch_with_text_min_height = 2131234216;
  public static int sync_promo_account_image_size = 2131234217;
  public static int tab_alarm_list_divider_horizontal_padding = 2131234218;
  public static int tab_alarm_list_divider_stroke_width = 2131234219;
  public static int tab_alarm_list_empty_bottom_margin = 2131234220;
  public static int tab_alarm_list_favicon_radius = 2131234221;
  public static int tab_alarm_list_favicon_size = 2131234222;
  public static int tab_alarm_list_favicon_text_size = 2131234223;
  public static int tab_alarm_list_header_question_start_margin = 2131234224;
  public static int tab_alarm_list_header_vertical_margin = 2131234225;
  public static int tab_alarm_list_margin_between_outer_item = 2131234226;
  public static int tab_alarm_list_tooltip_arrow_height = 2131234227;
  public static int tab_alarm_list_tooltip_arrow_width = 2131234228;
  public static int tab_alarm_list_tooltip_inner_horizontal_padding = 2131234229;
  public static int tab_alarm_list_tooltip_start_end_margin = 2131234230;
  public static int tab_alarm_list_tooltip_top_margin = 2131234231;
  public static int tab_alarm_list_tooltip_width = 2131234232;
  public static int tab_card_label_elev = 2131234233;
  public static int tab_card_label_height = 2131234234;
  public static int tab_card_label_icon_inset = 2131234235;
  public static int tab_card_label_icon_radius = 2131234236;
  public static int tab_card_label_icon_size = 2131234237;
  public static int tab_card_label_list_margin_end = 2131234238;
  public static int tab_grid_card_between_card_padding = 2131234239;
  public static int tab_grid_card_bg_radius = 2131234240;
  public static int tab_grid_card_favicon_padding_end = 2131234241;
  public static int tab_grid_card_favicon_padding_start = 2131234242;
  public static int tab_grid_card_header_height = 2131234243;
  public static int tab_grid_card_margin = 2131234244;
  /**
   * The top and bottom corner radii are two IDs, 2131234246 for top and 2131234245 for bottom. In
   * the file the bottom one comes first because the names are ordered, so a look at line position
   * alone gives the wrong pairing.
   */
  public static int tab_grid_card_thumbnail_corner_radius_bottom = 2131234245;
  public static int tab_grid_card_thumbnail_corner_radius_top = 2131234246;
  public static int tab_grid_card_thumbnail_margin = 2131234247;
  public static int tab_grid_card_title_end_margin = 2131234248;
  public static int tab_grid_card_title_fading_length = 2131234249;
  public static int tab_grid_close_button_size = 2131234250;
  public static int tab_grid_context_menu_extended_width = 2131234251;
  public static int tab_grid_context_menu_max_width = 2131234252;
  public static int tab_grid_dialog_app_bar_padding = 2131234253;
  public static int tab_grid_dialog_bg_radius = 2131234254;
  public static int tab_grid_dialog_max_margin = 2131234255;
  public static int tab_grid_dialog_min_bottom_margin_with_fab = 2131234256;
  public static int tab_grid_dialog_min_margin = 2131234257;
  public static int tab_grid_favicon_size = 2131234258;
  public static int tab_grid_iph_item_description_margin = 2131234259;
  public static int tab_grid_large_message_side_padding_landscape = 2131234260;
  public static int tab_grid_price_card_radius = 2131234261;
  public static int tab_grid_thumbnail_card_default_size = 2131234262;
  public static int tab_grid_thumbnail_favicon_background_down_shift = 2131234263;
  public static int tab_grid_thumbnail_favicon_background_radius = 2131234264;
  public static int tab_grid_thumbnail_favicon_frame_corner_radius = 2131234265;
  public static int tab_grid_thumbnail_favicon_frame_size = 2131234266;
  public static int tab_grid_thumbnail_favicon_padding_from_frame = 2131234267;
  public static int tab_group_cluster_size = 2131234268;
  public static int tab_group_color_icon_item_radius = 2131234269;
  public static int tab_group_color_icon_item_size = 2131234270;
  public static int tab_group_color_icon_stroke = 2131234271;
  public static int tab_group_color_picker_popup_padding = 2131234272;
  public static int tab_group_favicon_image_size = 2131234273;
  public static int tab_group_list_bottom_sheet_drag_handlebar_margin_top = 2131234274;
  public static int tab_group_list_bottom_sheet_title_margin_left = 2131234275;
  public static int tab_group_list_bottom_sheet_title_text_margin_bottom = 2131234276;
  public static int tab_group_list_bottom_sheet_title_text_margin_top = 2131234277;
  public static int tab_group_list_first_element_horizontal_margin = 2131234278;
  public static int tab_group_list_first_element_margin_containment = 2131234279;
  public static int tab_group_list_first_item_top_margin = 2131234280;
  public static int tab_group_list_item_large_radius = 2131234281;
  public static int tab_group_list_item_small_radius = 2131234282;
  public static int tab_group_list_new_group_icon_button_height = 2131234283;
  public static int tab_group_list_new_group_icon_height = 2131234284;
  public static int tab_group_list_new_group_row_height = 2131234285;
  public static int tab_group_list_vertical_item_gap = 2131234286;
  public static int tab_group_menu_width = 2131234287;
  public static int tab_group_menu_with_icons_width = 2131234288;
  public static int tab_group_quarter_inner_radius = 2131234289;
  public static int tab_group_quarter_outer_radius = 2131234290;
  public static int tab_group_recycler_view_min_padding = 2131234291;
  public static int tab_group_removed_card_horizontal_padding = 2131234292;
  public static int tab_group_row_height = 2131234293;
  public static int tab_group_row_height_containment = 2131234294;
  public static int tab_group_share_notice_bottom_sheet_button_margin_vertical = 2131234295;
  public static int tab_group_share_notice_bottom_sheet_content_margin_top = 2131234296;
  public static int tab_group_share_notice_bottom_sheet_drag_handlebar_margin_top = 2131234297;
  public static int tab_group_share_notice_bottom_sheet_horizontal_padding = 2131234298;
  public static int tab_group_share_notice_bottom_sheet_illustration_icon_size = 2131234299;
  public static int tab_group_share_notice_bottom_sheet_illustration_margin_top = 2131234300;
  public static int tab_group_share_notice_bottom_sheet_illustration_size = 2131234301;
  public static int tab_group_share_notice_bottom_sheet_subtitle_margin_top = 2131234302;
  public static int tab_group_share_notice_bottom_sheet_title_margin_top = 2131234303;
  public static int tab_group_share_tiles_padding = 2131234304;
  public static int tab_group_start_icon_size = 2131234305;
  public static int tab_group_toolbar_title_margin_start = 2131234306;
  public static int tab_group_visual_data_dialog_margin_padding = 2131234307;
  public static int tab_hover_card_corner_radius = 2131234308;
  public static int tab_hover_card_elevation = 2131234309;
  public static int tab_hover_card_text_content_margin = 2131234310;
  public static int tab_hover_card_thumbnail_height = 2131234311;
  public static int tab_hover_card_url_top_margin = 2131234312;
  public static int tab_hover_card_width = 2131234313;
  public static int tab_hover_card_window_horizontal_margin = 2131234314;
  public static int tab_indicator_height = 2131234315;
  public static int tab_indicator_padding = 2131234316;
  public static int tab_indicator_radius = 2131234317;
  public static int tab_list_bottom_button_height = 2131234318;
  public static int tab_list_bottom_button_image_top_padding = 2131234319;
  public static int tab_list_bottom_button_text_size = 2131234320;
  public static int tab_list_bottom_button_top_padding = 2131234321;
  public static int tab_list_bottom_button_width = 2131234322;
  public static int tab_list_card_action_button_margin = 2131234323;
  public static int tab_list_card_action_button_size = 2131234324;
  public static int tab_list_card_radius = 2131234325;
  public static int tab_list_editor_action_view_padding = 2131234326;
  public static int tab_list_editor_longpress_entry_threshold = 2131234327;
  public static int tab_list_editor_share_sheet_preview_thumbnail_padding = 2131234328;
  public static int tab_list_mini_card_frame_size = 2131234329;
  public static int tab_list_mini_card_radius = 2131234330;
  public static int tab_list_secret_text_margin_top = 2131234331;
  public static int tab_list_selected_inset = 2131234332;
  /**
   * tab_list_selected_inset_low_end follows tab_list_selected_inset by one (2131234333 after
   * 2131234332). Choosing between them is left to the caller; this class holds no rule for which
   * applies.
   */
  public static int tab_list_selected_inset_low_end = 2131234333;
  public static int tab_list_selected_margin = 2131234334;
  public static int tab_modal_scrim_vertical_margin = 2131234335;
  public static int tab_overview_tab_layout_bg_radius = 2131234336;
  public static int tab_overview_tab_layout_height = 2131234337;
  public static int tab_overview_tab_layout_selected_bg_margin_between = 2131234338;
  public static int tab_overview_tab_layout_selected_bg_margin_horizontal = 2131234339;
  public static int tab_overview_tab_layout_selected_bg_margin_vertical = 2131234340;
  public static int tab_overview_tab_layout_selected_bg_radius = 2131234341;
  public static int tab_overview_tab_layout_width = 2131234342;
  public static int tab_strip_button_width = 2131234343;
  public static int tab_strip_context_menu_max_width = 2131234344;
  public static int tab_strip_context_menu_min_width = 2131234345;
  public static int tab_strip_fading_edge_width = 2131234346;
  /**
   * This is the same pairing as the overlap margins: a separate ID, 2131234347, next to
   * tab_strip_fading_edge_width at 2131234346, with no arithmetic link between the two.
   */
  public static int tab_strip_fading_edge_width_negative = 2131234347;
  public static int tab_strip_favicon_inset = 2131234348;
  public static int tab_strip_favicon_size = 2131234349;
  public static int tab_strip_group_context_menu_max_width = 2131234350;
  public static int tab_strip_height = 2131234351;
  public static int tab_strip_left_padding = 2131234352;
  public static int tab_strip_reserved_top_padding = 2131234353;
  public static int tab_strip_shared_image_tiles_size = 2131234354;
  public static int tab_strip_tooltip_corner_radius = 2131234355;
  public static int tab_strip_tooltip_label_horizontal_padding = 2131234356;
  public static int tab_strip_tooltip_label_vertical_padding = 2131234357;
  public static int tab_strip_tooltip_margin = 2131234358;
  public static int tab_switcher_menu_vertical_padding = 2131234359;
  public static int tab_switcher_menu_width = 2131234360;
  public static int tab_thumbnail_placeholder_vertical_offset = 2131234361;
  public static int tab_title_favicon_end_padding = 2131234362;
  public static int tab_title_favicon_start_padding = 2131234363;
  public static int tablet_shared_group_avatar_padding = 2131234364;
  public static int tablet_toolbar_start_padding = 2131234365;
  public static int tablist_new_dot_menu_margin_top = 2131234366;
  public static int tablist_new_dot_ring_margin = 2131234367;
  public static int tablist_new_dot_ring_size = 2131234368;
  public static int tablist_new_dot_ring_width = 2131234369;
  public static int tablist_new_dot_size = 2131234370;
  public static int tablist_new_dot_text_gap = 2131234371;
  public static int tabstrip_keyfocus_offset = 2131234372;
  public static int tabstrip_strokewidth = 2131234373;
  public static int text_bubble_arrow_height = 2131234374;
  public static int text_bubble_arrow_width = 2131234375;
  public static int text_bubble_corner_radius = 2131234376;
  public static int text_bubble_margin = 2131234377;
  public static int text_bubble_with_snooze_padding_end = 2131234378;
  public static int text_bubble_with_snooze_padding_horizontal = 2131234379;
  public static int text_edit_suggestion_item_layout_height = 2131234380;
  public static int text_highlight_alpha = 2131234381;
  public static int text_size_large = 2131234382;
  /**
   * Each text_size_*_leading field is its own ID, one above the matching text_size_* field. For
   * example, text_size_large is 2131234382 and text_size_large_leading is 2131234383. Passing one
   * where the other is expected still resolves, just to the other entry.
   */
  public static int text_size_large_leading = 2131234383;
  public static int text_size_medium = 2131234384;
  public static int text_size_medium_leading = 2131234385;
  public static int text_size_small = 2131234386;
  public static int text_size_small_leading = 2131234387;
  public static int text_suggestion_popup_elevation = 2131234388;
  public static int text_suggestion_popup_vertical_margin = 2131234389;
  public static int text_zoom_seek_bar_height = 2131234390;
  public static int text_zoom_seek_bar_margin_horizontal = 2131234391;
  public static int text_zoom_seek_bar_max_height = 2131234392;
  public static int text_zoom_seek_bar_padding_horizontal = 2131234393;
  public static int theme_preferences_checkbox_margin_end = 2131234394;
  public static int theme_setting_current_theme_popup_translate_y = 2131234395;
  public static int theme_setting_menu_dropdown_popup_translate_y = 2131234396;
  public static int theme_setting_menu_popup_translate_x = 2131234397;
  public static int theme_setting_menu_popup_translate_y = 2131234398;
  public static int theme_setting_toolbar_height = 2131234399;
  public static int theme_setting_wallpaper_item_bottom_margin = 2131234400;
  public static int theme_setting_wallpaper_item_corner_radius = 2131234401;
  public static int theme_setting_wallpaper_item_margin = 2131234402;
  public static int theme_setting_wallpaper_tablet_min_width_for_5_span = 2131234403;
  public static int theme_setting_widget_item_horizontal_margin = 2131234404;
  public static int theme_setting_widget_item_icon_size = 2131234405;
  public static int theme_tab_layout_divider_height = 2131234406;
  public static int theme_tab_layout_divider_width = 2131234407;
  public static int thumbnail_bg_radius = 2131234408;
  public static int tile_grid_inter_tile_padding = 2131234409;
  public static int tile_ideal_width = 2131234410;
  public static int tile_layout_no_logo_top_margin = 2131234411;
  public static int tile_view_divider_thickness = 2131234412;
  public static int tile_view_divider_width = 2131234413;
  public static int tile_view_icon_background_margin_top_modern = 2131234414;
  public static int tile_view_icon_corner_radius = 2131234415;
  public static int tile_view_icon_margin_top_condensed = 2131234416;
  public static int tile_view_icon_margin_top_modern = 2131234417;
  public static int tile_view_icon_min_size = 2131234418;
  public static int tile_view_icon_size = 2131234419;
  public static int tile_view_icon_size_modern = 2131234420;
  public static int tile_view_icon_text_size = 2131234421;
  public static int tile_view_min_height = 2131234422;
  public static int tile_view_monogram_margin_top_modern = 2131234423;
  public static int tile_view_monogram_size_modern = 2131234424;
  public static int tile_view_offline_badge_margin_end_modern = 2131234425;
  /**
   * The _condensed variants sit directly after their plain counterparts. For example, the end
   * margin is 2131234425 and its condensed form 2131234426, while the top margin pair is
   * 2131234427 and 2131234428.
   */
  public static int tile_view_offline_badge_margin_end_modern_condensed = 2131234426;
  public static int tile_view_offline_badge_margin_top_modern = 2131234427;
  public static int tile_view_offline_badge_margin_top_modern_condensed = 2131234428;
  public static int tile_view_offline_badge_size = 2131234429;
  public static int tile_view_offline_badge_size_modern = 2131234430;
  public static int tile_view_padding = 2131234431;
  public static int tile_view_padding_edge_portrait = 2131234432;
  public static int tile_view_padding_edge_tablet = 2131234433;
  public static int tile_view_padding_interval_tablet = 2131234434;
  public static int tile_view_padding_landscape = 2131234435;
  public static int tile_view_title_margin_top = 2131234436;
  public static int tile_view_title_margin_top_condensed = 2131234437;
  public static int tile_view_title_margin_top_modern = 2131234438;
  public static int tile_view_width = 2131234439;
  public static int tile_view_width_condensed = 2131234440;
  public static int title_layout_text_size = 2131234441;
  public static int toggle_iph_y_inset = 2131234442;
  /**
   * This last field is 2131234443. Counting from 2131234087 at the top gives 2131234443 −
   * 2131234087 = 356 steps, which matches the 357 fields declared, so the run has no gaps or
   * repeats.
   */
  public static int toolbar_button_width = 2131234443;
}
