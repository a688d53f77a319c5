package unnamed;

// Dimension resource IDs, mostly Material 3 component and system values.
public abstract class DimenResourceIds {

    /**
     * None of these fields is final, so none is a compile-time constant. Each use reads the field
     * at run time, and no field can serve as a switch case label. The class is abstract only so
     * that it is never instantiated, since everything in it is static. The IDs follow the order of
     * the names, each one more than the one before. They run from 2131232412 here to 2131232722 at
     * the last field, 311 fields in all. Every value is a positive int below 2147483647.
     */
    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131232412;
    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131232413;
    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131232414;
    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131232415;
    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131232416;
    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131232417;
    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131232418;
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131232419;
    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131232420;
    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131232421;
    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131232422;
    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131232423;
    /**
     * The split button sizes also follow name order: large, medium, small, xlarge, xsmall. IDs do
     * not rise with size, so xlarge comes after small.
     */
    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131232424;
    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131232425;
    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131232426;
    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131232427;
    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131232428;
    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131232429;
    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131232430;
    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131232431;
    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131232432;
    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131232433;
    public static int m3_comp_suggestion_chip_container_height = 2131232434;
    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131232435;
    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131232436;
    public static int m3_comp_suggestion_chip_flat_outline_width = 2131232437;
    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131232438;
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131232439;
    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131232440;
    public static int m3_comp_switch_disabled_track_opacity = 2131232441;
    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131232442;
    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131232443;
    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131232444;
    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131232445;
    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131232446;
    public static int m3_comp_switch_track_height = 2131232447;
    public static int m3_comp_switch_track_width = 2131232448;
    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131232449;
    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131232450;
    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131232451;
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131232452;
    public static int m3_comp_time_picker_container_elevation = 2131232453;
    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131232454;
    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131232455;
    public static int m3_comp_time_picker_period_selector_outline_width = 2131232456;
    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131232457;
    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131232458;
    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131232459;
    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131232460;
    public static int m3_comp_toolbar_docked_container_height = 2131232461;
    public static int m3_comp_toolbar_docked_container_leading_space = 2131232462;
    public static int m3_comp_toolbar_docked_container_trailing_space = 2131232463;
    public static int m3_comp_toolbar_floating_container_elevation = 2131232464;
    public static int m3_comp_toolbar_floating_container_leading_space = 2131232465;
    public static int m3_comp_toolbar_floating_container_trailing_space = 2131232466;
    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131232467;
    public static int m3_comp_toolbar_floating_vertical_container_width = 2131232468;
    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131232469;
    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131232470;
    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131232471;
    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131232472;
    public static int m3_datepicker_elevation = 2131232473;
    public static int m3_divider_heavy_thickness = 2131232474;
    public static int m3_extended_fab_bottom_padding = 2131232475;
    public static int m3_extended_fab_disabled_elevation = 2131232476;
    public static int m3_extended_fab_disabled_translation_z = 2131232477;
    public static int m3_extended_fab_end_padding = 2131232478;
    public static int m3_extended_fab_icon_padding = 2131232479;
    public static int m3_extended_fab_min_height = 2131232480;
    public static int m3_extended_fab_start_padding = 2131232481;
    public static int m3_extended_fab_top_padding = 2131232482;
    public static int m3_extended_fab_translation_z_base = 2131232483;
    public static int m3_extended_fab_translation_z_focused = 2131232484;
    public static int m3_extended_fab_translation_z_hovered = 2131232485;
    public static int m3_extended_fab_translation_z_pressed = 2131232486;
    public static int m3_fab_border_width = 2131232487;
    public static int m3_fab_corner_size = 2131232488;
    public static int m3_fab_disabled_elevation = 2131232489;
    public static int m3_fab_disabled_translation_z = 2131232490;
    public static int m3_fab_translation_z_base = 2131232491;
    public static int m3_fab_translation_z_focused = 2131232492;
    public static int m3_fab_translation_z_hovered = 2131232493;
    public static int m3_fab_translation_z_pressed = 2131232494;
    public static int m3_floatingtoolbar_min_height = 2131232495;
    public static int m3_floatingtoolbar_min_width = 2131232496;
    public static int m3_large_fab_max_image_size = 2131232497;
    public static int m3_large_fab_size = 2131232498;
    public static int m3_large_text_vertical_offset_adjustment = 2131232499;
    public static int m3_loading_indicator_container_size = 2131232500;
    public static int m3_loading_indicator_shape_size = 2131232501;
    public static int m3_menu_elevation = 2131232502;
    public static int m3_multiline_hint_filled_text_extra_space = 2131232503;
    public static int m3_nav_badge_with_text_vertical_offset = 2131232504;
    public static int m3_navigation_content_horizontal_margin = 2131232505;
    public static int m3_navigation_divider_bottom_margin = 2131232506;
    public static int m3_navigation_divider_top_margin = 2131232507;
    public static int m3_navigation_drawer_layout_corner_size = 2131232508;
    public static int m3_navigation_item_active_indicator_label_padding = 2131232509;
    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131232510;
    public static int m3_navigation_item_horizontal_padding = 2131232511;
    public static int m3_navigation_item_icon_padding = 2131232512;
    public static int m3_navigation_item_leading_trailing_space = 2131232513;
    public static int m3_navigation_item_shape_inset_bottom = 2131232514;
    public static int m3_navigation_item_shape_inset_end = 2131232515;
    public static int m3_navigation_item_shape_inset_start = 2131232516;
    public static int m3_navigation_item_shape_inset_top = 2131232517;
    public static int m3_navigation_item_vertical_padding = 2131232518;
    public static int m3_navigation_menu_divider_horizontal_padding = 2131232519;
    public static int m3_navigation_menu_headline_horizontal_padding = 2131232520;
    public static int m3_navigation_rail_default_width = 2131232521;
    public static int m3_navigation_rail_elevation = 2131232522;
    public static int m3_navigation_rail_expanded_active_indicator_height = 2131232523;
    public static int m3_navigation_rail_expanded_item_spacing = 2131232524;
    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131232525;
    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131232526;
    public static int m3_navigation_rail_icon_label_padding = 2131232527;
    public static int m3_navigation_rail_icon_size = 2131232528;
    public static int m3_navigation_rail_item_active_indicator_height = 2131232529;
    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131232530;
    public static int m3_navigation_rail_item_active_indicator_width = 2131232531;
    public static int m3_navigation_rail_item_min_height = 2131232532;
    public static int m3_navigation_rail_item_padding_bottom = 2131232533;
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131232534;
    public static int m3_navigation_rail_item_padding_top = 2131232535;
    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131232536;
    public static int m3_navigation_rail_label_padding_horizontal = 2131232537;
    public static int m3_navigation_rail_max_expanded_width = 2131232538;
    public static int m3_navigation_rail_min_expanded_width = 2131232539;
    public static int m3_navigation_subheader_horizontal_padding = 2131232540;
    public static int m3_navigation_subheader_top_margin = 2131232541;
    public static int m3_navigation_subheader_vertical_padding = 2131232542;
    public static int m3_overflow_item_icon_horizontal_padding = 2131232543;
    public static int m3_ripple_default_alpha = 2131232544;
    public static int m3_ripple_focused_alpha = 2131232545;
    public static int m3_ripple_hovered_alpha = 2131232546;
    public static int m3_ripple_pressed_alpha = 2131232547;
    public static int m3_ripple_selectable_pressed_alpha = 2131232548;
    public static int m3_searchbar_elevation = 2131232549;
    public static int m3_searchbar_height = 2131232550;
    public static int m3_searchbar_margin_horizontal = 2131232551;
    public static int m3_searchbar_margin_vertical = 2131232552;
    public static int m3_searchbar_outlined_stroke_width = 2131232553;
    public static int m3_searchbar_padding_start = 2131232554;
    public static int m3_searchbar_parent_width_breakpoint = 2131232555;
    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131232556;
    public static int m3_searchbar_text_size = 2131232557;
    public static int m3_searchview_divider_size = 2131232558;
    public static int m3_searchview_elevation = 2131232559;
    public static int m3_searchview_height = 2131232560;
    public static int m3_side_sheet_margin_detached = 2131232561;
    public static int m3_side_sheet_modal_elevation = 2131232562;
    public static int m3_side_sheet_standard_elevation = 2131232563;
    public static int m3_side_sheet_width = 2131232564;
    public static int m3_simple_item_color_hovered_alpha = 2131232565;
    public static int m3_simple_item_color_selected_alpha = 2131232566;
    public static int m3_slider_thumb_elevation = 2131232567;
    public static int m3_slider_track_icon_padding = 2131232568;
    public static int m3_small_fab_max_image_size = 2131232569;
    public static int m3_small_fab_size = 2131232570;
    public static int m3_snackbar_action_text_color_alpha = 2131232571;
    public static int m3_snackbar_margin = 2131232572;
    /**
     * Level n has ID 2131232573 + n in this listing, so level3 is 2131232576. The arithmetic holds
     * only for the values as listed, so levels should still be reached by field name.
     */
    public static int m3_sys_elevation_level0 = 2131232573;
    public static int m3_sys_elevation_level1 = 2131232574;
    public static int m3_sys_elevation_level2 = 2131232575;
    public static int m3_sys_elevation_level3 = 2131232576;
    public static int m3_sys_elevation_level4 = 2131232577;
    public static int m3_sys_elevation_level5 = 2131232578;
    /**
     * Each easing curve's four control-point IDs come in x1, x2, y1, y2 order, not as (x1, y1)
     * followed by (x2, y2). For the emphasized accelerate curve they are 2131232579, 2131232580,
     * 2131232581 and 2131232582. Grouping adjacent IDs into points would therefore pair x1 with
     * x2.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131232579;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131232580;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131232581;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131232582;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131232583;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131232584;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131232585;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131232586;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131232587;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131232588;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131232589;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131232590;
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131232591;
    public static int m3_sys_motion_easing_legacy_control_x2 = 2131232592;
    public static int m3_sys_motion_easing_legacy_control_y1 = 2131232593;
    public static int m3_sys_motion_easing_legacy_control_y2 = 2131232594;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131232595;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131232596;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131232597;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131232598;
    public static int m3_sys_motion_easing_linear_control_x1 = 2131232599;
    public static int m3_sys_motion_easing_linear_control_x2 = 2131232600;
    public static int m3_sys_motion_easing_linear_control_y1 = 2131232601;
    public static int m3_sys_motion_easing_linear_control_y2 = 2131232602;
    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131232603;
    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131232604;
    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131232605;
    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131232606;
    public static int m3_sys_motion_easing_standard_control_x1 = 2131232607;
    public static int m3_sys_motion_easing_standard_control_x2 = 2131232608;
    public static int m3_sys_motion_easing_standard_control_y1 = 2131232609;
    public static int m3_sys_motion_easing_standard_control_y2 = 2131232610;
    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131232611;
    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131232612;
    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131232613;
    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131232614;
    /**
     * Within each spring, the damping ID comes directly before the stiffness ID. For example,
     * default effects damping is 2131232615 and stiffness is 2131232616. Within each of default,
     * fast and slow, the effects pair comes before the spatial pair.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131232615;
    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131232616;
    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131232617;
    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131232618;
    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131232619;
    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131232620;
    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131232621;
    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131232622;
    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131232623;
    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131232624;
    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131232625;
    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131232626;
    /**
     * The corner values follow name order, not size order. extra_extra_large comes first and none
     * sits between medium and small, so a higher ID does not mean a larger corner.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131232627;
    public static int m3_sys_shape_corner_value_extra_large = 2131232628;
    public static int m3_sys_shape_corner_value_extra_large_increased = 2131232629;
    public static int m3_sys_shape_corner_value_extra_small = 2131232630;
    public static int m3_sys_shape_corner_value_large = 2131232631;
    public static int m3_sys_shape_corner_value_large_increased = 2131232632;
    public static int m3_sys_shape_corner_value_medium = 2131232633;
    public static int m3_sys_shape_corner_value_none = 2131232634;
    public static int m3_sys_shape_corner_value_small = 2131232635;
    public static int m3_sys_state_dragged_state_layer_opacity = 2131232636;
    public static int m3_sys_state_focus_state_layer_opacity = 2131232637;
    public static int m3_sys_state_hover_state_layer_opacity = 2131232638;
    public static int m3_sys_state_pressed_state_layer_opacity = 2131232639;
    public static int m3_timepicker_display_stroke_width = 2131232640;
    public static int m3_timepicker_window_elevation = 2131232641;
    public static int m3_toolbar_text_size_title = 2131232642;
    /**
     * The m3expressive names sort after every m3_ name because '_' (95) comes before 'e' (101) in
     * ASCII. They therefore start a new run here, directly after the last m3_ entry.
     */
    public static int m3expressive_alert_dialog_bottom_padding = 2131232643;
    public static int m3expressive_alert_dialog_top_padding = 2131232644;
    public static int m3expressive_btn_min_height = 2131232645;
    public static int m3expressive_btn_min_width = 2131232646;
    public static int m3expressive_nav_rail_content_margin_top = 2131232647;
    public static int m3expressive_nav_rail_header_items_margin = 2131232648;
    public static int m3expressive_nav_rail_item_leading_trailing_padding = 2131232649;
    public static int m3expressive_nav_rail_item_min_height = 2131232650;
    public static int m3expressive_nav_rail_item_spacing = 2131232651;
    public static int m3expressive_nav_rail_item_vertical_padding = 2131232652;
    public static int m3expressive_nav_rail_min_width = 2131232653;
    public static int managed_by_icon_size = 2131232654;
    public static int mandatory_reauth_opt_in_bottom_sheet_horizontal_margin = 2131232655;
    public static int mandatory_reauth_opt_in_bottom_sheet_icon_height = 2131232656;
    public static int mandatory_reauth_opt_in_bottom_sheet_icon_width = 2131232657;
    /**
     * This value is a resource ID like its neighbours, 2131232658. It is not the layout size
     * constant its name echoes, which is ViewGroup.LayoutParams.MATCH_PARENT, equal to -1. Passing
     * this field straight in as a width or height would ask for a size of about two billion pixels
     * instead of filling the parent, so it has to be resolved through the resources first.
     */
    public static int match_parent = 2131232658;
    public static int material_bottom_sheet_max_width = 2131232659;
    public static int material_clock_display_height = 2131232660;
    public static int material_clock_display_padding = 2131232661;
    public static int material_clock_display_width = 2131232662;
    public static int material_clock_face_margin_bottom = 2131232663;
    public static int material_clock_face_margin_top = 2131232664;
    public static int material_clock_hand_center_dot_radius = 2131232665;
    public static int material_clock_hand_padding = 2131232666;
    public static int material_clock_hand_stroke_width = 2131232667;
    public static int material_clock_number_text_size = 2131232668;
    public static int material_clock_period_toggle_height = 2131232669;
    public static int material_clock_period_toggle_horizontal_gap = 2131232670;
    public static int material_clock_period_toggle_vertical_gap = 2131232671;
    public static int material_clock_period_toggle_width = 2131232672;
    public static int material_clock_size = 2131232673;
    public static int material_cursor_inset = 2131232674;
    public static int material_cursor_width = 2131232675;
    public static int material_divider_thickness = 2131232676;
    public static int material_emphasis_disabled = 2131232677;
    public static int material_emphasis_disabled_background = 2131232678;
    public static int material_emphasis_high_type = 2131232679;
    public static int material_emphasis_medium = 2131232680;
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131232681;
    public static int material_filled_edittext_font_1_3_padding_top = 2131232682;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131232683;
    public static int material_filled_edittext_font_2_0_padding_top = 2131232684;
    public static int material_font_1_3_box_collapsed_padding_top = 2131232685;
    public static int material_font_2_0_box_collapsed_padding_top = 2131232686;
    public static int material_helper_text_default_padding_top = 2131232687;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131232688;
    public static int material_helper_text_font_1_3_padding_top = 2131232689;
    public static int material_input_text_to_prefix_suffix_padding = 2131232690;
    public static int material_textinput_default_width = 2131232691;
    public static int material_textinput_max_width = 2131232692;
    public static int material_textinput_min_width = 2131232693;
    public static int material_textinput_min_width_with_label = 2131232694;
    public static int material_time_picker_minimum_screen_height = 2131232695;
    public static int material_time_picker_minimum_screen_width = 2131232696;
    public static int md_incognito_ntp_line_spacing = 2131232697;
    public static int md_incognito_ntp_padding_horizontal = 2131232698;
    public static int md_incognito_ntp_padding_vertical = 2131232699;
    public static int md_incognito_ntp_view_horizontal_offset = 2131232700;
    public static int mediarouter_chooser_list_item_padding_bottom = 2131232701;
    public static int mediarouter_chooser_list_item_padding_end = 2131232702;
    public static int mediarouter_chooser_list_item_padding_start = 2131232703;
    public static int mediarouter_chooser_list_item_padding_top = 2131232704;
    public static int menu_badge_translation_y = 2131232705;
    public static int menu_bottom_padding = 2131232706;
    public static int menu_chip_highlight_extension = 2131232707;
    public static int menu_chip_vertical_inset = 2131232708;
    public static int menu_container_height = 2131232709;
    public static int menu_container_width = 2131232710;
    public static int menu_container_width_for_tapped_top = 2131232711;
    public static int menu_divider_height = 2131232712;
    public static int menu_footer_2line_height = 2131232713;
    public static int menu_footer_chip_background_alpha = 2131232714;
    public static int menu_footer_chip_end_padding = 2131232715;
    public static int menu_footer_chip_icon_size = 2131232716;
    public static int menu_footer_chip_vertical_inset = 2131232717;
    public static int menu_footer_text_size = 2131232718;
    public static int menu_header_height = 2131232719;
    public static int menu_icon_size = 2131232720;
    public static int menu_indicator_height = 2131232721;
    public static int menu_item_height = 2131232722;
}
