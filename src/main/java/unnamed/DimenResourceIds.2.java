package unnamed;

/**
 * Resource ids of dimension values, from chip_default_height through
 * discount_code_bottom_margin.
 */
public abstract class DimenResourceIds {

    /**
     * The ids start here and rise by exactly one per field in the order listed, so
     * chip_default_height is 2131231064 and any later field equals that value plus its distance
     * from this line. The class is abstract, so "new DimenResourceIds()" does not compile and the
     * fields are read statically. They are static but not final, so they are not compile-time
     * constants. Readers see the current value at run time, any code can reassign one, and none
     * can be a switch case label or an annotation value. Making them final would let javac inline
     * the values into callers, which would then need recompiling whenever an id changes.
     */
    public static  int chip_default_height = 2131231064;
    public static  int chip_element_extended_leading_padding = 2131231065;
    public static  int chip_element_leading_padding = 2131231066;
    public static  int chip_end_icon_extended_margin_start = 2131231067;
    public static  int chip_end_icon_margin_start = 2131231068;
    public static  int chip_end_padding = 2131231069;
    public static  int chip_end_padding_with_end_icon = 2131231070;
    public static  int chip_extended_end_padding_with_end_icon = 2131231071;
    public static  int chip_icon_size = 2131231072;
    public static  int chip_list_chip_spacing = 2131231073;
    public static  int chip_list_side_padding = 2131231074;
    public static  int chip_loading_view_size = 2131231075;
    public static  int chip_outline_alpha = 2131231076;
    public static  int chip_outline_disabled_alpha = 2131231077;
    public static  int chip_outline_focused_alpha = 2131231078;
    public static  int chip_reduced_end_padding = 2131231079;
    public static  int chip_solid_border_width = 2131231080;
    public static  int chip_state_layer_focused_alpha = 2131231081;
    /**
     * Names are ordered by comparing characters, and a name that is a prefix of another sorts
     * first. So chip_state_layer_focused_alpha (2131231081) comes before its _dark (2131231082)
     * and _light (2131231083) variants.
     */
    public static  int chip_state_layer_focused_alpha_dark = 2131231082;
    public static  int chip_state_layer_focused_alpha_light = 2131231083;
    public static  int chip_state_layer_hover_alpha = 2131231084;
    public static  int chip_state_layer_hover_alpha_dark = 2131231085;
    public static  int chip_state_layer_hover_alpha_light = 2131231086;
    public static  int chip_state_layer_pressed_alpha = 2131231087;
    public static  int chip_state_layer_pressed_alpha_dark = 2131231088;
    public static  int chip_state_layer_pressed_alpha_light = 2131231089;
    public static  int chip_state_layer_selected_focused_alpha = 2131231090;
    public static  int chip_state_layer_selected_hover_alpha = 2131231091;
    public static  int chip_state_layer_selected_pressed_alpha = 2131231092;
    public static  int chip_text_multiline_vertical_padding = 2131231093;
    public static  int chip_text_reduced_leading_padding = 2131231094;
    /**
     * The entries follow the string order of their names, not their meaning. chrome_bullet_gap
     * comes right after the chip_ entries because "chr" sorts after "chi", and its id 2131231095
     * simply continues the count from the last chip_ field.
     */
    public static  int chrome_bullet_gap = 2131231095;
    public static  int chrome_bullet_leading_offset = 2131231096;
    public static  int circular_monogram_size = 2131231097;
    public static  int circular_monogram_text_size = 2131231098;
    public static  int clear_browsing_data_button_margin = 2131231099;
    public static  int clear_text_button_horizontal_padding = 2131231100;
    public static  int clock_face_margin_start = 2131231101;
    public static  int close_all_tab_bottom_height = 2131231102;
    public static  int close_all_tab_bottom_image_padding_left = 2131231103;
    public static  int close_all_tab_bottom_padding_bottom = 2131231104;
    public static  int close_all_tab_bottom_text_padding_left = 2131231105;
    public static  int close_all_tab_bottom_text_size = 2131231106;
    public static  int close_all_tab_bottom_width = 2131231107;
    public static  int close_all_tab_top_body_padding = 2131231108;
    public static  int close_all_tab_top_body_text_size = 2131231109;
    public static  int close_all_tab_top_body_width = 2131231110;
    public static  int close_all_tab_top_bottom_padding = 2131231111;
    public static  int close_all_tab_top_height = 2131231112;
    public static  int close_all_tab_top_num_left_padding = 2131231113;
    public static  int close_all_tab_top_num_text_size = 2131231114;
    public static  int close_all_tab_top_width = 2131231115;
    public static  int cm_browser_item_drawable_padding = 2131231116;
    public static  int cm_browser_item_margin_top = 2131231117;
    public static  int cm_browser_margin_top = 2131231118;
    public static  int cm_description_margin_top = 2131231119;
    public static  int cm_learn_more_margin_top = 2131231120;
    public static  int cm_logo_height = 2131231121;
    public static  int cm_logo_width = 2131231122;
    public static  int cm_padding = 2131231123;
    public static  int cm_padding_wide = 2131231124;
    public static  int cm_title_margin_top = 2131231125;
    public static  int color_button_height = 2131231126;
    public static  int color_picker_button_stroke_inset = 2131231127;
    public static  int color_picker_button_stroke_radius = 2131231128;
    public static  int color_picker_button_stroke_width = 2131231129;
    public static  int color_picker_color_item_horizontal_padding = 2131231130;
    public static  int color_picker_color_item_size = 2131231131;
    public static  int color_picker_color_item_vertical_padding = 2131231132;
    public static  int color_picker_gradient_margin = 2131231133;
    public static  int color_picker_inner_layer_inset = 2131231134;
    public static  int color_picker_selection_layer_inset = 2131231135;
    public static  int common_oval_button_height_large = 2131231136;
    public static  int common_oval_button_height_medium = 2131231137;
    public static  int common_oval_button_height_small = 2131231138;
    public static  int common_oval_button_icon_size = 2131231139;
    public static  int common_oval_horizontal_padding = 2131231140;
    public static  int common_primary_button_radius = 2131231141;
    public static  int compat_button_inset_horizontal_material = 2131231142;
    public static  int compat_button_inset_vertical_material = 2131231143;
    public static  int compat_button_padding_horizontal_material = 2131231144;
    public static  int compat_button_padding_vertical_material = 2131231145;
    public static  int compat_control_corner_material = 2131231146;
    public static  int compat_notification_large_icon_max_height = 2131231147;
    public static  int compat_notification_large_icon_max_width = 2131231148;
    public static  int compositor_tab_title_favicon_bubble_inner_size = 2131231149;
    public static  int compositor_tab_title_favicon_bubble_offset = 2131231150;
    public static  int compositor_tab_title_favicon_bubble_outer_size = 2131231151;
    public static  int compositor_tab_title_favicon_size = 2131231152;
    public static  int compositor_tab_title_text_size = 2131231153;
    public static  int compromised_credential_row_button_icon_end_padding = 2131231154;
    public static  int compromised_credential_row_button_icon_padding = 2131231155;
    public static  int compromised_credential_row_button_icon_start_padding = 2131231156;
    public static  int compromised_credential_row_button_margin_top = 2131231157;
    public static  int compromised_credential_row_icon_margin_start_end = 2131231158;
    public static  int compromised_credential_row_icon_margin_top = 2131231159;
    public static  int compromised_credential_row_icon_size = 2131231160;
    public static  int compromised_credential_row_more_padding_end = 2131231161;
    public static  int compromised_credential_row_more_padding_start = 2131231162;
    public static  int compromised_credential_row_more_size = 2131231163;
    public static  int compromised_credential_row_padding_bottom = 2131231164;
    public static  int compromised_credential_row_padding_top = 2131231165;
    public static  int compromised_credential_row_reason_margin_top = 2131231166;
    public static  int config_min_scaling_span = 2131231167;
    public static  int confirmation_dialog_side_margin = 2131231168;
    public static  int confirmation_dialog_width = 2131231169;
    public static  int contact_picker_icon_size = 2131231170;
    public static  int content_item_container_background_radius = 2131231171;
    public static  int content_item_container_padding = 2131231172;
    public static  int content_item_container_padding_offset = 2131231173;
    public static  int content_item_container_top_offset = 2131231174;
    public static  int content_item_title_bottom_margin = 2131231175;
    public static  int content_previews_padding = 2131231176;
    public static  int content_recycler_view_padding = 2131231177;
    public static  int content_suggestions_card_bottom_margin = 2131231178;
    public static  int content_suggestions_card_modern_margin = 2131231179;
    public static  int content_swipe_space_between_tabs = 2131231180;
    public static  int context_menu_bg_drawable_radius = 2131231181;
    public static  int context_menu_bottom_padding = 2131231182;
    public static  int context_menu_chip_icon_size = 2131231183;
    public static  int context_menu_chip_max_width = 2131231184;
    public static  int context_menu_chip_vertical_inset = 2131231185;
    public static  int context_menu_chip_vertical_margin = 2131231186;
    public static  int context_menu_fading_edge_size = 2131231187;
    public static  int context_menu_header_circle_bg_diameter = 2131231188;
    public static  int context_menu_header_circle_bg_margin = 2131231189;
    public static  int context_menu_header_gap = 2131231190;
    public static  int context_menu_header_image_max_size = 2131231191;
    public static  int context_menu_header_monogram_size = 2131231192;
    public static  int context_menu_header_monogram_text_size = 2131231193;
    public static  int context_menu_header_vertical_padding = 2131231194;
    public static  int context_menu_horizontal_margin = 2131231195;
    public static  int context_menu_image_preview_max_size = 2131231196;
    public static  int context_menu_lateral_margin = 2131231197;
    public static  int context_menu_list_fading_edge = 2131231198;
    public static  int context_menu_list_lateral_padding = 2131231199;
    public static  int context_menu_list_row_height = 2131231200;
    public static  int context_menu_list_row_horizontal_padding = 2131231201;
    public static  int context_menu_list_vertical_padding = 2131231202;
    public static  int context_menu_list_view_margin = 2131231203;
    public static  int context_menu_list_width = 2131231204;
    public static  int context_menu_max_width = 2131231205;
    public static  int context_menu_popup_border_radius = 2131231206;
    public static  int context_menu_popup_header_image_max_size = 2131231207;
    public static  int context_menu_popup_header_monogram_size = 2131231208;
    public static  int context_menu_popup_max_width = 2131231209;
    public static  int context_menu_selectable_items_min_size = 2131231210;
    public static  int context_menu_shadow = 2131231211;
    public static  int context_menu_small_lateral_margin = 2131231212;
    public static  int context_menu_small_vertical_margin = 2131231213;
    public static  int context_menu_small_width = 2131231214;
    public static  int context_menu_top_container_max_height_tablet = 2131231215;
    public static  int context_menu_top_container_width_land_tablet = 2131231216;
    public static  int context_menu_top_padding = 2131231217;
    public static  int context_menu_vertical_margin = 2131231218;
    public static  int contextual_search_bar_image_size = 2131231219;
    public static  int contextual_search_chip_list_chip_spacing = 2131231220;
    public static  int contextual_search_chip_list_side_padding = 2131231221;
    public static  int contextual_search_chip_max_width = 2131231222;
    public static  int contextual_search_end_padding = 2131231223;
    public static  int contextual_search_minimum_base_page_height = 2131231224;
    public static  int contextual_search_padded_button_width = 2131231225;
    public static  int contextual_search_term_caption_spacing = 2131231226;
    public static  int contextual_search_text_layer_min_height = 2131231227;
    public static  int control_container_height = 2131231228;
    public static  int cpa_button_background_radius_is_checked = 2131231229;
    public static  int creator_bottomsheet_toolbar_bottom_height = 2131231230;
    public static  int creator_bottomsheet_toolbar_drag_handlebar_margin = 2131231231;
    public static  int creator_bottomsheet_toolbar_elements_container_height = 2131231232;
    public static  int creator_bottomsheet_toolbar_elements_container_padding = 2131231233;
    public static  int creator_bottomsheet_toolbar_favicon_height = 2131231234;
    public static  int creator_bottomsheet_toolbar_favicon_marginBottom = 2131231235;
    public static  int creator_bottomsheet_toolbar_favicon_marginEnd = 2131231236;
    public static  int creator_bottomsheet_toolbar_favicon_width = 2131231237;
    public static  int creator_bottomsheet_toolbar_icon_height = 2131231238;
    public static  int creator_bottomsheet_toolbar_icon_marginBottom = 2131231239;
    public static  int creator_bottomsheet_toolbar_icon_padding = 2131231240;
    public static  int creator_bottomsheet_toolbar_icon_width = 2131231241;
    public static  int creator_bottomsheet_toolbar_page_info_marginBottom = 2131231242;
    public static  int creator_bottomsheet_toolbar_progressbar_height = 2131231243;
    public static  int creator_bottomsheet_toolbar_security_icon_height = 2131231244;
    public static  int creator_bottomsheet_toolbar_security_icon_margin = 2131231245;
    public static  int creator_bottomsheet_toolbar_security_icon_width = 2131231246;
    public static  int creator_bottomsheet_toolbar_text_margin = 2131231247;
    public static  int creator_bottomsheet_toolbar_text_marginEnd = 2131231248;
    public static  int creator_bottomsheet_toolbar_top_height = 2131231249;
    public static  int creator_error_margin_bottom = 2131231250;
    public static  int creator_profile_container_width = 2131231251;
    public static  int creator_profile_text_padding = 2131231252;
    public static  int creator_toolbar_bottom_border_height = 2131231253;
    public static  int creator_toolbar_button_height = 2131231254;
    public static  int creator_toolbar_button_touch_size = 2131231255;
    public static  int creator_toolbar_inset_start = 2131231256;
    public static  int creator_toolbar_text_padding = 2131231257;
    public static  int credential_edit_button_layout_padding = 2131231258;
    public static  int credential_edit_button_layout_stacked_margin = 2131231259;
    public static  int credential_edit_text_icon_margin_bottom = 2131231260;
    public static  int credential_edit_text_view_label_margin_bottom = 2131231261;
    public static  int credential_edit_text_view_margin = 2131231262;
    public static  int custom_preference_category_paddingVertical = 2131231263;
    public static  int custom_preference_category_title_marginBottom = 2131231264;
    public static  int custom_tabs_adaptive_button_bg_padding_end = 2131231265;
    public static  int custom_tabs_adaptive_button_bg_padding_start = 2131231266;
    public static  int custom_tabs_adaptive_button_bg_padding_vert = 2131231267;
    public static  int custom_tabs_adaptive_button_fg_padding_start = 2131231268;
    public static  int custom_tabs_bottom_bar_max_height = 2131231269;
    public static  int custom_tabs_bottom_bar_shadow_height = 2131231270;
    public static  int custom_tabs_control_container_height = 2131231271;
    public static  int custom_tabs_default_corner_radius = 2131231272;
    public static  int custom_tabs_drag_handle_padding_bottom = 2131231273;
    public static  int custom_tabs_drag_handle_padding_side = 2131231274;
    public static  int custom_tabs_drag_handle_padding_top = 2131231275;
    public static  int custom_tabs_elevation = 2131231276;
    public static  int custom_tabs_handle_height = 2131231277;
    public static  int custom_tabs_incognito_icon_width = 2131231278;
    public static  int custom_tabs_location_bar_active_height = 2131231279;
    public static  int custom_tabs_location_bar_horizontal_padding = 2131231280;
    public static  int custom_tabs_location_bar_start_spacing = 2131231281;
    public static  int custom_tabs_max_width_bottom_sheet_elev = 2131231282;
    public static  int custom_tabs_menu_footer_icon_size = 2131231283;
    public static  int custom_tabs_menu_footer_margin_horizontal = 2131231284;
    public static  int custom_tabs_menu_footer_margin_vertical = 2131231285;
    public static  int custom_tabs_outline_width = 2131231286;
    public static  int custom_tabs_security_icon_padding_left = 2131231287;
    public static  int custom_tabs_security_icon_padding_left_nested = 2131231288;
    public static  int custom_tabs_security_icon_padding_right = 2131231289;
    public static  int custom_tabs_security_icon_padding_right_nested = 2131231290;
    public static  int custom_tabs_security_icon_width = 2131231291;
    public static  int custom_tabs_security_icon_width_nested = 2131231292;
    public static  int custom_tabs_shadow_offset = 2131231293;
    public static  int custom_tabs_title_text_size = 2131231294;
    public static  int custom_tabs_toast_branding_height = 2131231295;
    public static  int custom_tabs_toast_branding_icon_size = 2131231296;
    public static  int custom_tabs_toast_branding_padding = 2131231297;
    public static  int custom_tabs_toolbar_branding_icon_end_padding = 2131231298;
    public static  int custom_tabs_toolbar_branding_icon_start_padding = 2131231299;
    public static  int custom_tabs_toolbar_branding_icon_width = 2131231300;
    /**
     * The order is by character, not by number. spacer_16 (2131231301) and spacer_24 (2131231302)
     * come before spacer_8 (2131231303) because '1' and '2' sort before '8'. To keep the run
     * gap-free and in name order, a name inserted anywhere here needs every later id in this table
     * moved up by one.
     */
    public static  int custom_tabs_toolbar_button_spacer_16 = 2131231301;
    public static  int custom_tabs_toolbar_button_spacer_24 = 2131231302;
    public static  int custom_tabs_toolbar_button_spacer_8 = 2131231303;
    public static  int custom_tabs_toolbar_horizontal_margin_no_start = 2131231304;
    public static  int custom_tabs_toolbar_icon_spacing = 2131231305;
    public static  int custom_tabs_toolbar_maxWidth = 2131231306;
    public static  int custom_tabs_toolbar_vertical_padding = 2131231307;
    public static  int custom_tabs_url_bar_active_height = 2131231308;
    public static  int custom_tabs_url_bar_bg_horizontal_padding = 2131231309;
    public static  int custom_tabs_url_text_size = 2131231310;
    public static  int def_drawer_elevation = 2131231311;
    public static  int default_action_bar_height = 2131231312;
    public static  int default_browser_bottom_sheet_button_margin_bottom = 2131231313;
    public static  int default_browser_bottom_sheet_button_margin_top = 2131231314;
    public static  int default_browser_bottom_sheet_description_margin_top = 2131231315;
    public static  int default_browser_bottom_sheet_drag_handel_bar_height = 2131231316;
    public static  int default_browser_bottom_sheet_drag_handel_bar_margin_vertical = 2131231317;
    public static  int default_browser_bottom_sheet_drag_handel_bar_width = 2131231318;
    public static  int default_browser_bottom_sheet_icon_container_height = 2131231319;
    public static  int default_browser_bottom_sheet_icon_container_margin_top = 2131231320;
    public static  int default_browser_bottom_sheet_icon_container_padding_bottom = 2131231321;
    public static  int default_browser_bottom_sheet_icon_container_padding_top = 2131231322;
    public static  int default_browser_bottom_sheet_scroll_view_padding_lateral = 2131231323;
    public static  int default_browser_bottom_sheet_step_content_margin_start = 2131231324;
    public static  int default_browser_bottom_sheet_step_number_width = 2131231325;
    public static  int default_browser_bottom_sheet_step_padding_end = 2131231326;
    public static  int default_browser_bottom_sheet_step_padding_top = 2131231327;
    public static  int default_browser_bottom_sheet_steps_container_margin_top = 2131231328;
    public static  int default_browser_bottom_sheet_title_margin_top = 2131231329;
    public static  int default_disabled_alpha = 2131231330;
    /**
     * default_elevation_0 sits between the two alpha entries only because "default_e" sorts
     * between "default_d" and "default_f". The trailing 0 is part of the name; the field's value
     * is 2131231331.
     */
    public static  int default_elevation_0 = 2131231331;
    public static  int default_enabled_alpha = 2131231332;
    public static  int default_favicon_corner_radius = 2131231333;
    public static  int default_favicon_icon_text_size = 2131231334;
    public static  int default_favicon_min_size = 2131231335;
    public static  int default_favicon_size = 2131231336;
    public static  int default_focused_alpha = 2131231337;
    public static  int default_focused_hovered_alpha = 2131231338;
    public static  int default_gap = 2131231339;
    public static  int default_horizontal_margin = 2131231340;
    public static  int default_hovered_alpha = 2131231341;
    public static  int default_icon_pressed_alpha = 2131231342;
    public static  int default_list_row_padding = 2131231343;
    public static  int default_navigation_active_text_size = 2131231344;
    public static  int default_navigation_text_size = 2131231345;
    public static  int default_pressed_alpha = 2131231346;
    public static  int default_ripple_background_border_size = 2131231347;
    public static  int default_rounded_corner_radius = 2131231348;
    public static  int design_appbar_elevation = 2131231349;
    public static  int design_bottom_navigation_active_item_max_width = 2131231350;
    public static  int design_bottom_navigation_active_item_min_width = 2131231351;
    public static  int design_bottom_navigation_active_text_size = 2131231352;
    public static  int design_bottom_navigation_elevation = 2131231353;
    public static  int design_bottom_navigation_height = 2131231354;
    public static  int design_bottom_navigation_icon_size = 2131231355;
    public static  int design_bottom_navigation_item_max_width = 2131231356;
    public static  int design_bottom_navigation_item_min_width = 2131231357;
    public static  int design_bottom_navigation_label_padding = 2131231358;
    public static  int design_bottom_navigation_margin = 2131231359;
    public static  int design_bottom_navigation_shadow_height = 2131231360;
    public static  int design_bottom_navigation_text_size = 2131231361;
    public static  int design_bottom_sheet_elevation = 2131231362;
    public static  int design_bottom_sheet_modal_elevation = 2131231363;
    public static  int design_bottom_sheet_peek_height_min = 2131231364;
    public static  int design_fab_border_width = 2131231365;
    public static  int design_fab_elevation = 2131231366;
    public static  int design_fab_image_size = 2131231367;
    public static  int design_fab_size_mini = 2131231368;
    public static  int design_fab_size_normal = 2131231369;
    public static  int design_fab_translation_z_hovered_focused = 2131231370;
    public static  int design_fab_translation_z_pressed = 2131231371;
    public static  int design_navigation_elevation = 2131231372;
    public static  int design_navigation_icon_padding = 2131231373;
    public static  int design_navigation_icon_size = 2131231374;
    public static  int design_navigation_item_horizontal_padding = 2131231375;
    public static  int design_navigation_item_icon_padding = 2131231376;
    public static  int design_navigation_item_vertical_padding = 2131231377;
    public static  int design_navigation_max_width = 2131231378;
    public static  int design_navigation_padding_bottom = 2131231379;
    public static  int design_navigation_separator_vertical_padding = 2131231380;
    public static  int design_snackbar_action_inline_max_width = 2131231381;
    public static  int design_snackbar_action_text_color_alpha = 2131231382;
    public static  int design_snackbar_background_corner_radius = 2131231383;
    public static  int design_snackbar_elevation = 2131231384;
    public static  int design_snackbar_extra_spacing_horizontal = 2131231385;
    public static  int design_snackbar_max_width = 2131231386;
    public static  int design_snackbar_min_width = 2131231387;
    public static  int design_snackbar_padding_horizontal = 2131231388;
    public static  int design_snackbar_padding_vertical = 2131231389;
    public static  int design_snackbar_padding_vertical_2lines = 2131231390;
    public static  int design_snackbar_text_size = 2131231391;
    public static  int design_tab_max_width = 2131231392;
    public static  int design_tab_scrollable_min_width = 2131231393;
    public static  int design_tab_text_size = 2131231394;
    public static  int design_tab_text_size_2line = 2131231395;
    public static  int design_textinput_caption_translate_y = 2131231396;
    public static  int device_lock_dialog_horizontal_margin = 2131231397;
    public static  int device_lock_dialog_illustration_height = 2131231398;
    public static  int device_lock_dialog_illustration_top_margin = 2131231399;
    public static  int dialog_corner_radius = 2131231400;
    public static  int dialog_fixed_height_major = 2131231401;
    public static  int dialog_fixed_height_major_automotive = 2131231402;
    public static  int dialog_fixed_height_minor = 2131231403;
    public static  int dialog_fixed_height_minor_automotive = 2131231404;
    public static  int dialog_fixed_width_major = 2131231405;
    public static  int dialog_fixed_width_major_automotive = 2131231406;
    public static  int dialog_fixed_width_minor = 2131231407;
    public static  int dialog_fixed_width_minor_automotive = 2131231408;
    public static  int dialog_header_margin = 2131231409;
    public static  int dialog_max_width = 2131231410;
    public static  int dialog_message_padding_bottom = 2131231411;
    public static  int dialog_message_padding_end = 2131231412;
    public static  int dialog_message_padding_start = 2131231413;
    public static  int dialog_message_padding_top = 2131231414;
    public static  int dialog_padding_sides = 2131231415;
    public static  int dialog_padding_top = 2131231416;
    public static  int dialog_width_unit = 2131231417;
    public static  int disabled_alpha_material_dark = 2131231418;
    public static  int disabled_alpha_material_light = 2131231419;
    public static  int discount_code_background_radius = 2131231420;
    /**
     * This is the last id in the run. The table holds 2131231421 - 2131231064 + 1 = 358 fields,
     * one per line, and no two share a value, so an id from this range maps back to exactly one
     * name here.
     */
    public static  int discount_code_bottom_margin = 2131231421;
}
