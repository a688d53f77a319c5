package unnamed;

/**
 * Holds only static int ids and no methods. Being abstract, it is never instantiated and serves as
 * a namespace. Every field is public and not final, so any code can reassign an id at runtime.
 * Each use reads the field rather than inlining a constant, and none of these fields can serve as
 * a switch case label.
 */
public abstract class DimenResourceIds {
  /**
   * Ids run without gaps and ascend in the same order as the field names sort. They go from
   * 2131232131 here to 2131232411 on the last field, which is 281 distinct values. No two fields
   * share a value, so an id maps back to exactly one name.
   */
  public static int m3_comp_assist_chip_elevated_container_elevation = 2131232131;

  public static int m3_comp_assist_chip_flat_container_elevation = 2131232132;

  public static int m3_comp_assist_chip_flat_outline_width = 2131232133;

  public static int m3_comp_assist_chip_with_icon_icon_size = 2131232134;

  public static int m3_comp_badge_large_size = 2131232135;

  public static int m3_comp_badge_size = 2131232136;

  public static int m3_comp_bottom_app_bar_container_elevation = 2131232137;

  public static int m3_comp_bottom_app_bar_container_height = 2131232138;

  /**
   * Button entries span 2131232139 to 2131232176, which is 38 consecutive ids. Size variants
   * appear in name order (large, medium, small, xlarge, xsmall) rather than by magnitude, so
   * neighbouring ids do not mean neighbouring sizes.
   */
  public static int m3_comp_button_elevated_container_elevation = 2131232139;

  public static int m3_comp_button_elevated_disabled_container_elevation = 2131232140;

  public static int m3_comp_button_filled_container_elevation = 2131232141;

  public static int m3_comp_button_filled_disabled_container_elevation = 2131232142;

  public static int m3_comp_button_group_connected_small_between_space = 2131232143;

  public static int m3_comp_button_group_standard_small_between_space = 2131232144;

  public static int m3_comp_button_large_icon_label_space = 2131232145;

  public static int m3_comp_button_large_icon_size = 2131232146;

  public static int m3_comp_button_large_leading_space = 2131232147;

  public static int m3_comp_button_large_outlined_outline_width = 2131232148;

  public static int m3_comp_button_large_trailing_space = 2131232149;

  public static int m3_comp_button_medium_icon_label_space = 2131232150;

  public static int m3_comp_button_medium_icon_size = 2131232151;

  public static int m3_comp_button_medium_leading_space = 2131232152;

  public static int m3_comp_button_medium_outlined_outline_width = 2131232153;

  public static int m3_comp_button_medium_trailing_space = 2131232154;

  /**
   * Names ending in opacity share one integer sequence with the sizes, widths and elevations. The
   * int type alone does not tell which kind of value an id refers to; only the name does.
   */
  public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131232155;

  public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131232156;

  public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131232157;

  public static int m3_comp_button_small_icon_label_space = 2131232158;

  public static int m3_comp_button_small_icon_size = 2131232159;

  public static int m3_comp_button_small_leading_space = 2131232160;

  public static int m3_comp_button_small_outlined_outline_width = 2131232161;

  public static int m3_comp_button_small_trailing_space = 2131232162;

  public static int m3_comp_button_text_focused_state_layer_opacity = 2131232163;

  public static int m3_comp_button_text_hovered_state_layer_opacity = 2131232164;

  public static int m3_comp_button_text_pressed_state_layer_opacity = 2131232165;

  public static int m3_comp_button_tonal_container_elevation = 2131232166;

  public static int m3_comp_button_xlarge_icon_label_space = 2131232167;

  public static int m3_comp_button_xlarge_icon_size = 2131232168;

  public static int m3_comp_button_xlarge_leading_space = 2131232169;

  public static int m3_comp_button_xlarge_outlined_outline_width = 2131232170;

  public static int m3_comp_button_xlarge_trailing_space = 2131232171;

  public static int m3_comp_button_xsmall_icon_label_space = 2131232172;

  public static int m3_comp_button_xsmall_icon_size = 2131232173;

  public static int m3_comp_button_xsmall_leading_space = 2131232174;

  public static int m3_comp_button_xsmall_outlined_outline_width = 2131232175;

  public static int m3_comp_button_xsmall_trailing_space = 2131232176;

  public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131232177;

  public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131232178;

  public static int m3_comp_date_picker_modal_header_container_height = 2131232179;

  public static int m3_comp_date_picker_modal_range_selection_header_container_height =
      2131232180;

  public static int m3_comp_divider_thickness = 2131232181;

  public static int m3_comp_elevated_card_container_elevation = 2131232182;

  public static int m3_comp_elevated_card_icon_size = 2131232183;

  public static int m3_comp_extended_fab_large_container_height = 2131232184;

  public static int m3_comp_extended_fab_large_icon_label_space = 2131232185;

  public static int m3_comp_extended_fab_large_icon_size = 2131232186;

  public static int m3_comp_extended_fab_large_leading_space = 2131232187;

  public static int m3_comp_extended_fab_large_trailing_space = 2131232188;

  public static int m3_comp_extended_fab_medium_container_height = 2131232189;

  public static int m3_comp_extended_fab_medium_icon_label_space = 2131232190;

  public static int m3_comp_extended_fab_medium_icon_size = 2131232191;

  public static int m3_comp_extended_fab_medium_leading_space = 2131232192;

  public static int m3_comp_extended_fab_medium_trailing_space = 2131232193;

  public static int m3_comp_extended_fab_primary_container_container_elevation = 2131232194;

  public static int m3_comp_extended_fab_primary_container_focused_container_elevation =
      2131232195;

  public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity =
      2131232196;

  public static int m3_comp_extended_fab_primary_container_hovered_container_elevation =
      2131232197;

  public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity =
      2131232198;

  public static int m3_comp_extended_fab_primary_container_pressed_container_elevation =
      2131232199;

  public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity =
      2131232200;

  public static int m3_comp_extended_fab_small_container_height = 2131232201;

  public static int m3_comp_extended_fab_small_icon_label_space = 2131232202;

  public static int m3_comp_extended_fab_small_icon_size = 2131232203;

  public static int m3_comp_extended_fab_small_leading_space = 2131232204;

  public static int m3_comp_extended_fab_small_trailing_space = 2131232205;

  public static int m3_comp_fab_container_height = 2131232206;

  public static int m3_comp_fab_icon_size = 2131232207;

  public static int m3_comp_fab_large_container_height = 2131232208;

  public static int m3_comp_fab_large_icon_size = 2131232209;

  public static int m3_comp_fab_medium_container_height = 2131232210;

  public static int m3_comp_fab_medium_icon_size = 2131232211;

  public static int m3_comp_fab_primary_container_container_elevation = 2131232212;

  public static int m3_comp_fab_primary_container_focused_container_elevation = 2131232213;

  public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131232214;

  public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131232215;

  public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131232216;

  public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131232217;

  public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131232218;

  public static int m3_comp_fab_small_container_height = 2131232219;

  public static int m3_comp_fab_small_icon_size = 2131232220;

  public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131232221;

  public static int m3_comp_filled_card_container_elevation = 2131232222;

  public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131232223;

  public static int m3_comp_filled_card_focus_state_layer_opacity = 2131232224;

  public static int m3_comp_filled_card_hover_state_layer_opacity = 2131232225;

  public static int m3_comp_filled_card_icon_size = 2131232226;

  public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131232227;

  public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131232228;

  public static int m3_comp_filter_chip_container_height = 2131232229;

  public static int m3_comp_filter_chip_elevated_container_elevation = 2131232230;

  public static int m3_comp_filter_chip_flat_container_elevation = 2131232231;

  public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131232232;

  public static int m3_comp_filter_chip_with_icon_icon_size = 2131232233;

  /**
   * The icon button block is five size variants of eight entries each, 2131232234 through
   * 2131232273, which is 40 ids. Every variant carries the same eight suffixes in the same order,
   * so within this block the same suffix sits 8 ids apart from one size to the next.
   */
  public static int m3_comp_icon_button_large_default_leading_space = 2131232234;

  public static int m3_comp_icon_button_large_default_trailing_space = 2131232235;

  public static int m3_comp_icon_button_large_icon_size = 2131232236;

  public static int m3_comp_icon_button_large_narrow_leading_space = 2131232237;

  public static int m3_comp_icon_button_large_narrow_trailing_space = 2131232238;

  public static int m3_comp_icon_button_large_outlined_outline_width = 2131232239;

  public static int m3_comp_icon_button_large_wide_leading_space = 2131232240;

  public static int m3_comp_icon_button_large_wide_trailing_space = 2131232241;

  public static int m3_comp_icon_button_medium_default_leading_space = 2131232242;

  public static int m3_comp_icon_button_medium_default_trailing_space = 2131232243;

  public static int m3_comp_icon_button_medium_icon_size = 2131232244;

  public static int m3_comp_icon_button_medium_narrow_leading_space = 2131232245;

  public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131232246;

  public static int m3_comp_icon_button_medium_outlined_outline_width = 2131232247;

  public static int m3_comp_icon_button_medium_wide_leading_space = 2131232248;

  public static int m3_comp_icon_button_medium_wide_trailing_space = 2131232249;

  public static int m3_comp_icon_button_small_default_leading_space = 2131232250;

  public static int m3_comp_icon_button_small_default_trailing_space = 2131232251;

  public static int m3_comp_icon_button_small_icon_size = 2131232252;

  public static int m3_comp_icon_button_small_narrow_leading_space = 2131232253;

  public static int m3_comp_icon_button_small_narrow_trailing_space = 2131232254;

  public static int m3_comp_icon_button_small_outlined_outline_width = 2131232255;

  public static int m3_comp_icon_button_small_wide_leading_space = 2131232256;

  public static int m3_comp_icon_button_small_wide_trailing_space = 2131232257;

  public static int m3_comp_icon_button_xlarge_default_leading_space = 2131232258;

  public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131232259;

  public static int m3_comp_icon_button_xlarge_icon_size = 2131232260;

  public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131232261;

  public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131232262;

  public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131232263;

  public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131232264;

  public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131232265;

  public static int m3_comp_icon_button_xsmall_default_leading_space = 2131232266;

  public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131232267;

  public static int m3_comp_icon_button_xsmall_icon_size = 2131232268;

  public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131232269;

  public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131232270;

  public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131232271;

  public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131232272;

  public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131232273;

  public static int m3_comp_input_chip_container_elevation = 2131232274;

  public static int m3_comp_input_chip_container_height = 2131232275;

  public static int m3_comp_input_chip_unselected_outline_width = 2131232276;

  public static int m3_comp_input_chip_with_avatar_avatar_size = 2131232277;

  public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131232278;

  public static int m3_comp_loading_indicator_container_height = 2131232279;

  public static int m3_comp_loading_indicator_container_width = 2131232280;

  public static int m3_comp_menu_container_elevation = 2131232281;

  public static int m3_comp_nav_bar_container_elevation = 2131232282;

  public static int m3_comp_nav_bar_container_height = 2131232283;

  public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131232284;

  public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131232285;

  public static int m3_comp_nav_bar_item_icon_size = 2131232286;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131232287;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131232288;

  public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131232289;

  public static int m3_comp_nav_rail_collapsed_container_elevation = 2131232290;

  public static int m3_comp_nav_rail_collapsed_container_width = 2131232291;

  public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131232292;

  public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131232293;

  public static int m3_comp_nav_rail_collapsed_top_space = 2131232294;

  /**
   * Maximum sorts before minimum, so the maximum width id, 2131232295, is one lower than the
   * minimum width id, 2131232296. Id order says nothing about which of the two values is larger.
   */
  public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131232295;

  public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131232296;

  public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131232297;

  public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131232298;

  public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131232299;

  public static int m3_comp_nav_rail_item_container_height = 2131232300;

  public static int m3_comp_nav_rail_item_container_vertical_space = 2131232301;

  public static int m3_comp_nav_rail_item_header_space_minimum = 2131232302;

  public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131232303;

  public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131232304;

  public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131232305;

  public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131232306;

  public static int m3_comp_nav_rail_item_icon_size = 2131232307;

  public static int m3_comp_nav_rail_item_short_container_height = 2131232308;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131232309;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131232310;

  public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131232311;

  public static int m3_comp_nav_rail_item_vertical_leading_space = 2131232312;

  public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131232313;

  public static int m3_comp_navigation_drawer_container_width = 2131232314;

  public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131232315;

  public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131232316;

  public static int m3_comp_navigation_drawer_icon_size = 2131232317;

  public static int m3_comp_navigation_drawer_modal_container_elevation = 2131232318;

  public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131232319;

  public static int m3_comp_navigation_drawer_standard_container_elevation = 2131232320;

  public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131232321;

  public static int m3_comp_outlined_card_container_elevation = 2131232322;

  public static int m3_comp_outlined_card_disabled_outline_opacity = 2131232323;

  public static int m3_comp_outlined_card_icon_size = 2131232324;

  public static int m3_comp_outlined_card_outline_width = 2131232325;

  public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131232326;

  public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131232327;

  public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131232328;

  public static int m3_comp_outlined_text_field_focus_outline_width = 2131232329;

  public static int m3_comp_outlined_text_field_outline_width = 2131232330;

  public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131232331;

  public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131232332;

  public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131232333;

  public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity =
      2131232334;

  public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity =
      2131232335;

  public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity =
      2131232336;

  public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity =
      2131232337;

  public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131232338;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude =
      2131232339;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength =
      2131232340;

  public static int m3_comp_progress_indicator_circular_size = 2131232341;

  public static int m3_comp_progress_indicator_circular_track_active_indicator_space =
      2131232342;

  public static int m3_comp_progress_indicator_circular_track_thickness = 2131232343;

  public static int m3_comp_progress_indicator_circular_with_wave_size = 2131232344;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude =
      2131232345;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength =
      2131232346;

  /**
   * This is the longest name in the class, and its value 2131232347 still follows directly on the
   * previous field's 2131232346.
   */
  public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength =
      2131232347;

  public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131232348;

  public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131232349;

  public static int m3_comp_progress_indicator_linear_track_thickness = 2131232350;

  public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131232351;

  public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131232352;

  public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131232353;

  public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131232354;

  public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131232355;

  public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131232356;

  public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131232357;

  public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131232358;

  public static int m3_comp_scrim_container_opacity = 2131232359;

  public static int m3_comp_search_bar_avatar_size = 2131232360;

  public static int m3_comp_search_bar_container_elevation = 2131232361;

  public static int m3_comp_search_bar_container_height = 2131232362;

  public static int m3_comp_search_bar_hover_state_layer_opacity = 2131232363;

  public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131232364;

  public static int m3_comp_search_view_container_elevation = 2131232365;

  public static int m3_comp_search_view_docked_header_container_height = 2131232366;

  public static int m3_comp_search_view_full_screen_header_container_height = 2131232367;

  public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131232368;

  public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131232369;

  public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131232370;

  public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131232371;

  public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131232372;

  public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131232373;

  public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131232374;

  public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131232375;

  public static int m3_comp_sheet_side_docked_container_width = 2131232376;

  public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131232377;

  public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131232378;

  public static int m3_comp_slider_active_handle_height = 2131232379;

  public static int m3_comp_slider_active_handle_leading_space = 2131232380;

  public static int m3_comp_slider_active_handle_width = 2131232381;

  public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131232382;

  public static int m3_comp_slider_disabled_active_track_opacity = 2131232383;

  public static int m3_comp_slider_disabled_handle_opacity = 2131232384;

  public static int m3_comp_slider_disabled_inactive_track_opacity = 2131232385;

  public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131232386;

  public static int m3_comp_slider_inactive_track_height = 2131232387;

  /**
   * Slider size blocks differ in length: large runs 2131232388 to 2131232391 with four entries,
   * while small (2131232396 to 2131232398) has only three. An offset from one block's first id
   * cannot be reused for another size.
   */
  public static int m3_comp_slider_large_active_handle_height = 2131232388;

  public static int m3_comp_slider_large_active_track_height = 2131232389;

  public static int m3_comp_slider_large_active_track_shape_leading = 2131232390;

  public static int m3_comp_slider_large_icon_size = 2131232391;

  public static int m3_comp_slider_medium_active_handle_height = 2131232392;

  public static int m3_comp_slider_medium_active_track_height = 2131232393;

  public static int m3_comp_slider_medium_active_track_shape_leading = 2131232394;

  public static int m3_comp_slider_medium_icon_size = 2131232395;

  /**
   * The small size has no icon size entry, unlike large, medium and xlarge. Its block therefore
   * ends after the shape entry at 2131232398.
   */
  public static int m3_comp_slider_small_active_handle_height = 2131232396;

  public static int m3_comp_slider_small_active_track_height = 2131232397;

  public static int m3_comp_slider_small_active_track_shape_leading = 2131232398;

  /**
   * These two unsized entries, 2131232399 and 2131232400, fall between the small and xlarge slider
   * blocks only because of name order.
   */
  public static int m3_comp_slider_stop_indicator_size = 2131232399;

  public static int m3_comp_slider_value_indicator_active_bottom_space = 2131232400;

  public static int m3_comp_slider_xlarge_active_handle_height = 2131232401;

  public static int m3_comp_slider_xlarge_active_track_height = 2131232402;

  public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131232403;

  public static int m3_comp_slider_xlarge_icon_size = 2131232404;

  /**
   * Like small, xsmall has three entries and no icon size, running 2131232405 to 2131232407.
   */
  public static int m3_comp_slider_xsmall_active_handle_height = 2131232405;

  public static int m3_comp_slider_xsmall_active_track_height = 2131232406;

  public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131232407;

  public static int m3_comp_snackbar_container_elevation = 2131232408;

  public static int m3_comp_split_button_large_leading_button_leading_space = 2131232409;

  public static int m3_comp_split_button_large_leading_button_trailing_space = 2131232410;

  /**
   * This is the last id at 2131232411, which leaves 2147483647 minus 2131232411, or 16251236,
   * below the int maximum. Because values follow name order with no gaps, adding a field anywhere
   * but the end while keeping that order would change the value of every field after it.
   */
  public static int m3_comp_split_button_large_trailing_button_icon_size = 2131232411;
}
