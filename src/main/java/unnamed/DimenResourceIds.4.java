package unnamed;

// Dimension resource ID constants.
public abstract class DimenResourceIds {
    /**
     * This is the first and lowest value in the run. From 2131231771 here to 2131232130 on the
     * last field, every value is exactly one above the value before it. That gives 360 fields,
     * since 2131232130 - 2131231771 = 359. There are no gaps and no duplicates, so a mapping from
     * value back to name yields exactly one name.
     */
    public static int header_vertical_margin = 2131231771;
    public static int header_width = 2131231772;
    /**
     * Names are ordered by plain character comparison, not by how they read. The '2' (0x32) sorts
     * below '_' (0x5F), so headline2_size (2131231773) and headline2_size_leading come before
     * headline_size (2131231775). Placing a new name by reading order would put it in the wrong
     * slot.
     */
    public static int headline2_size = 2131231773;
    public static int headline2_size_leading = 2131231774;
    public static int headline_size = 2131231775;
    /**
     * A name that extends another name sorts directly after it. So headline_size_leading is
     * 2131231776, one above headline_size at 2131231775, and the same rule places each "_leading"
     * entry.
     */
    public static int headline_size_leading = 2131231776;
    public static int highlight_alpha_material_colored = 2131231777;
    public static int highlight_alpha_material_dark = 2131231778;
    public static int highlight_alpha_material_light = 2131231779;
    public static int hint_alpha_material_dark = 2131231780;
    public static int hint_alpha_material_light = 2131231781;
    public static int hint_pressed_alpha_material_dark = 2131231782;
    public static int hint_pressed_alpha_material_light = 2131231783;
    public static int history_download_favicon_min_size = 2131231784;
    public static int history_item_leading_padding = 2131231785;
    public static int history_item_remove_button_lateral_padding = 2131231786;
    public static int history_list_bottom_padding = 2131231787;
    public static int history_popup_negative_stroke = 2131231788;
    public static int history_popup_radius_bottom = 2131231789;
    public static int history_popup_stroke = 2131231790;
    public static int history_sheet_favicon_radius = 2131231791;
    public static int history_sheet_favicon_size = 2131231792;
    public static int history_sheet_favicon_text_size = 2131231793;
    public static int history_sheet_popup_bg_radius = 2131231794;
    public static int history_sheet_popup_start_margin = 2131231795;
    public static int history_sheet_popup_top_margin = 2131231796;
    public static int history_sheet_popup_width = 2131231797;
    public static int history_sheet_row_divider_height = 2131231798;
    public static int history_sheet_row_height = 2131231799;
    public static int history_sheet_row_height_without_url = 2131231800;
    public static int history_sub_item_height = 2131231801;
    public static int history_toolbar_horizontal_padding = 2131231802;
    public static int history_toolbar_icon_size = 2131231803;
    /**
     * The order here also follows character codes: "home_" sorts below "homep" because '_' (0x5F)
     * is lower than 'p' (0x70). That is why home_button_list_menu_width and home_module_height
     * come before every homepage_ entry.
     */
    public static int home_button_list_menu_width = 2131231804;
    public static int home_module_height = 2131231805;
    public static int home_surface_search_box_background_alpha = 2131231806;
    public static int home_surface_search_box_background_radius = 2131231807;
    public static int home_surface_ui_background_radius = 2131231808;
    public static int homepage_preference_title_lateral_padding = 2131231809;
    public static int homepage_preference_title_vertical_padding = 2131231810;
    public static int hub_pane_switcher_card_height = 2131231811;
    public static int hub_pane_switcher_horizontal_padding = 2131231812;
    public static int hub_pane_switcher_tab_item_horizontal_margin = 2131231813;
    public static int hub_pane_switcher_tab_item_hover_alpha = 2131231814;
    public static int hub_pane_switcher_tab_item_padding = 2131231815;
    public static int hub_pane_switcher_tab_radius = 2131231816;
    public static int hub_pane_switcher_tab_size = 2131231817;
    public static int hub_pane_switcher_vertical_padding = 2131231818;
    public static int hub_search_box_background_radius = 2131231819;
    public static int hub_search_box_height = 2131231820;
    public static int hub_toolbar_action_button_left_margin = 2131231821;
    public static int hub_toolbar_action_button_padding_lr = 2131231822;
    public static int hub_toolbar_action_button_size = 2131231823;
    public static int hub_xr_background_rounded_corner_radius = 2131231824;
    public static int hub_xr_vertical_gap_between_toolbar_and_host_pane = 2131231825;
    public static int icon_animated_faded_alpha = 2131231826;
    /**
     * This is the only name in the run with an uppercase letter. Uppercase letters sort below
     * lowercase ones in character order. It still lands here because no other name starts with
     * "illustration_", so the comparison never reaches the 'H'.
     */
    public static int illustration_maxHeight = 2131231827;
    public static int improved_bookmark_favicon_text_size = 2131231828;
    public static int improved_bookmark_icon_radius = 2131231829;
    public static int improved_bookmark_row_horizontal_margin = 2131231830;
    public static int improved_bookmark_row_horizontal_negative_margin = 2131231831;
    public static int improved_bookmark_row_horizontal_padding = 2131231832;
    public static int improved_bookmark_row_inner_corner_radius = 2131231833;
    public static int improved_bookmark_row_outer_corner_radius = 2131231834;
    public static int improved_bookmark_row_secondary_inner_half_size = 2131231835;
    public static int improved_bookmark_row_secondary_inner_size = 2131231836;
    public static int improved_bookmark_row_secondary_outer_size = 2131231837;
    public static int improved_bookmark_row_size = 2131231838;
    public static int improved_bookmark_row_vertical_margin = 2131231839;
    public static int improved_bookmark_save_flow_image_size = 2131231840;
    public static int improved_bookmark_save_flow_inner_radius = 2131231841;
    public static int improved_bookmark_save_flow_outer_radius = 2131231842;
    public static int improved_bookmark_start_image_size_compact = 2131231843;
    public static int improved_bookmark_start_image_size_visual = 2131231844;
    public static int inactive_tab_hover_card_x_offset = 2131231845;
    public static int incognito_badge_lateral_padding_end = 2131231846;
    public static int incognito_badge_lateral_padding_start = 2131231847;
    public static int incognito_indicator_lateral_end_padding = 2131231848;
    public static int incognito_indicator_lateral_margin = 2131231849;
    public static int incognito_indicator_lateral_start_padding = 2131231850;
    public static int incognito_indicator_text_lateral_start_margin = 2131231851;
    public static int incognito_ntp_fading_shadow_size = 2131231852;
    public static int incognito_ntp_total_space_between_views = 2131231853;
    public static int incognito_reauth_promo_message_icon_height = 2131231854;
    public static int incognito_reauth_promo_message_icon_width = 2131231855;
    public static int infobar_big_icon_size = 2131231856;
    public static int infobar_compact_message_vertical_padding = 2131231857;
    public static int infobar_compact_size = 2131231858;
    public static int infobar_control_margin_between_columns = 2131231859;
    public static int infobar_control_margin_between_rows = 2131231860;
    public static int infobar_descriptive_text_size = 2131231861;
    public static int infobar_margin_above_button_row = 2131231862;
    public static int infobar_margin_above_control_groups = 2131231863;
    public static int infobar_margin_between_stacked_buttons = 2131231864;
    public static int infobar_max_width = 2131231865;
    public static int infobar_min_width = 2131231866;
    public static int infobar_padding = 2131231867;
    public static int infobar_peeking_height = 2131231868;
    public static int infobar_shadow_height = 2131231869;
    public static int infobar_shadow_width = 2131231870;
    public static int infobar_small_icon_margin = 2131231871;
    public static int infobar_small_icon_size = 2131231872;
    public static int infobar_text_size = 2131231873;
    public static int infobar_translate_fade_edge_length = 2131231874;
    public static int infobar_translate_menu_width = 2131231875;
    /**
     * In "instance" and "instant" the first difference is 'c' against 't', so both
     * instance_switcher_ entries (2131231876, 2131231877) come before the instant_ block that
     * starts at 2131231878.
     */
    public static int instance_switcher_dialog_content_padding = 2131231876;
    public static int instance_switcher_dialog_list_item_padding = 2131231877;
    public static int instant_opentab_corner_radius = 2131231878;
    public static int instant_opentab_item_height = 2131231879;
    public static int instant_opentab_item_margin_bottom = 2131231880;
    public static int instant_opentab_item_margin_top = 2131231881;
    public static int instant_opentab_item_overlay_image_margin_top = 2131231882;
    public static int instant_opentab_item_width = 2131231883;
    public static int instant_opentab_recyclerview_margin_end = 2131231884;
    public static int instant_opentab_thumbnail_left_spacing = 2131231885;
    public static int instant_panel_bottom_margin_on_sidebar = 2131231886;
    public static int instant_panel_content_top_margin_on_sidebar = 2131231887;
    public static int instant_panel_divider_width = 2131231888;
    public static int instant_panel_extratools_tab_height = 2131231889;
    public static int instant_panel_floating_elevation = 2131231890;
    public static int instant_panel_floating_margin = 2131231891;
    public static int instant_panel_floating_stroke_width = 2131231892;
    public static int instant_panel_floating_width = 2131231893;
    public static int instant_panel_handle_height = 2131231894;
    public static int instant_panel_header_icon_size = 2131231895;
    public static int instant_panel_horizontal_margin_on_sidebar = 2131231896;
    public static int instant_panel_landscape_end_margin = 2131231897;
    public static int instant_panel_landscape_width = 2131231898;
    public static int instant_panel_radius = 2131231899;
    public static int instant_panel_scrapbook_padding_top = 2131231900;
    public static int instant_panel_side_bar_tab_layout_height = 2131231901;
    public static int instant_panel_tab_container_height = 2131231902;
    public static int instant_panel_tab_indicator_margin = 2131231903;
    public static int instant_panel_tab_layout_height = 2131231904;
    public static int instant_panel_title_margin_start = 2131231905;
    public static int instant_panel_top_height = 2131231906;
    public static int instant_panel_top_height_for_overlap = 2131231907;
    public static int instant_panel_top_height_for_overlap_with_radius = 2131231908;
    public static int instant_panel_top_landscape_height = 2131231909;
    public static int instant_panel_top_margin = 2131231910;
    public static int instant_panel_top_padding_bottom = 2131231911;
    public static int instant_panel_top_padding_horizontal = 2131231912;
    public static int instant_panel_top_padding_top = 2131231913;
    public static int instant_panel_width = 2131231914;
    public static int iph_dialog_height = 2131231915;
    public static int iph_dialog_text_side_margin = 2131231916;
    public static int iph_dialog_text_top_margin_landscape = 2131231917;
    public static int iph_dialog_text_top_margin_portrait = 2131231918;
    public static int iph_dialog_top_margin = 2131231919;
    public static int iph_highlight_alpha = 2131231920;
    public static int iph_pulse_baseline_radius = 2131231921;
    public static int iph_shared_highlighting_padding_top = 2131231922;
    public static int iph_text_bubble_menu_anchor_y_inset = 2131231923;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131231924;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131231925;
    public static int item_touch_helper_swipe_escape_velocity = 2131231926;
    public static int keyboard_accessory_bar_item_icon_width = 2131231927;
    public static int keyboard_accessory_bar_item_padding = 2131231928;
    public static int keyboard_accessory_height = 2131231929;
    /**
     * Another case of the prefix rule: keyboard_accessory_height_with_shadow (2131231930) follows
     * keyboard_accessory_height (2131231929). keyboard_accessory_horizontal_padding comes only
     * after both.
     */
    public static int keyboard_accessory_height_with_shadow = 2131231930;
    public static int keyboard_accessory_horizontal_padding = 2131231931;
    public static int keyboard_accessory_image_top_padding = 2131231932;
    public static int keyboard_accessory_scroll_shadow_width = 2131231933;
    /**
     * Within a shared prefix the next differing character decides the order: "sc" is below "sh".
     * So keyboard_accessory_scroll_shadow_width (2131231933) precedes keyboard_accessory_shadow
     * (2131231934), even though the latter reads as the shorter, more general name.
     */
    public static int keyboard_accessory_shadow = 2131231934;
    public static int keyboard_accessory_sheet_bottom_margin = 2131231935;
    public static int keyboard_accessory_sheet_divider_margin = 2131231936;
    public static int keyboard_accessory_sheet_footer_trailing_margin = 2131231937;
    public static int keyboard_accessory_sheet_height = 2131231938;
    public static int keyboard_accessory_sheet_padding = 2131231939;
    public static int keyboard_accessory_sheet_top_margin = 2131231940;
    public static int keyboard_accessory_suggestion_height = 2131231941;
    public static int keyboard_accessory_suggestion_icon_size = 2131231942;
    public static int keyboard_accessory_suggestion_offset = 2131231943;
    public static int keyboard_accessory_suggestion_padding = 2131231944;
    public static int keyboard_accessory_tab_icon_width = 2131231945;
    public static int keyboard_accessory_tab_size = 2131231946;
    public static int large_card_icon_corner_radius = 2131231947;
    public static int large_card_icon_height = 2131231948;
    public static int large_card_icon_width = 2131231949;
    public static int large_favicon_size = 2131231950;
    public static int large_icon_background_size = 2131231951;
    public static int large_valuable_icon_size = 2131231952;
    /**
     * "left" sorts before "legacy" because 'f' is below 'g', and both come after "large". That is
     * why left_right_padding (2131231953) sits between large_valuable_icon_size and
     * legacy_sync_promo_view_padding.
     */
    public static int left_right_padding = 2131231953;
    public static int legacy_sync_promo_view_padding = 2131231954;
    public static int list_item_default_margin = 2131231955;
    public static int list_item_dragged_elevation = 2131231956;
    public static int list_item_end_icon_width = 2131231957;
    public static int list_item_lateral_padding = 2131231958;
    public static int list_item_min_height = 2131231959;
    public static int list_item_start_icon_corner_radius = 2131231960;
    public static int list_item_start_icon_right_margin = 2131231961;
    public static int list_item_start_icon_small_right_margin = 2131231962;
    public static int list_item_start_icon_small_width = 2131231963;
    public static int list_item_start_icon_width = 2131231964;
    public static int list_item_subsection_margin = 2131231965;
    public static int list_menu_bg_corner_radius = 2131231966;
    public static int list_menu_elevation = 2131231967;
    public static int list_menu_item_horizontal_padding = 2131231968;
    public static int list_menu_item_icon_size = 2131231969;
    public static int list_menu_item_min_height = 2131231970;
    public static int list_menu_item_start_icon_end_margin = 2131231971;
    public static int list_menu_item_text_size = 2131231972;
    public static int list_menu_popup_max_width = 2131231973;
    public static int list_menu_popup_min_width = 2131231974;
    public static int list_menu_vertical_padding = 2131231975;
    public static int list_menu_width = 2131231976;
    public static int list_section_divider_padding = 2131231977;
    public static int loading_modal_loading_indicator_size = 2131231978;
    public static int local_card_cvc_editor_width = 2131231979;
    public static int local_card_cvc_image_horizontal_margin = 2131231980;
    public static int local_card_cvc_image_large_horizontal_margin = 2131231981;
    public static int local_card_expiration_date_editor_width = 2131231982;
    public static int local_card_scanner_height = 2131231983;
    public static int local_iban_footer_start_margin = 2131231984;
    public static int local_iban_footer_top_margin = 2131231985;
    public static int location_bar_action_icon_height = 2131231986;
    public static int location_bar_action_icon_width = 2131231987;
    public static int location_bar_corner_radius = 2131231988;
    public static int location_bar_download_status_view_size = 2131231989;
    public static int location_bar_end_padding = 2131231990;
    public static int location_bar_end_padding_for_search_activity = 2131231991;
    public static int location_bar_google_g_container_width = 2131231992;
    public static int location_bar_google_g_margin = 2131231993;
    public static int location_bar_google_g_width = 2131231994;
    public static int location_bar_icon_end_padding_focused = 2131231995;
    public static int location_bar_icon_end_padding_focused_incognito = 2131231996;
    public static int location_bar_icon_margin_end = 2131231997;
    public static int location_bar_icon_width = 2131231998;
    public static int location_bar_incognito_badge_padding = 2131231999;
    public static int location_bar_lock_icon_height = 2131232000;
    public static int location_bar_lock_icon_width = 2131232001;
    public static int location_bar_min_url_width = 2131232002;
    public static int location_bar_min_verbose_status_text_width = 2131232003;
    public static int location_bar_search_engine_arrow_size = 2131232004;
    public static int location_bar_start_margin_for_search_activity = 2131232005;
    public static int location_bar_start_padding = 2131232006;
    public static int location_bar_status_extra_padding = 2131232007;
    public static int location_bar_status_icon_area_size = 2131232008;
    public static int location_bar_status_icon_bg_size = 2131232009;
    public static int location_bar_status_icon_holding_space_size = 2131232010;
    public static int location_bar_status_icon_width = 2131232011;
    public static int location_bar_status_separator_spacer = 2131232012;
    public static int location_bar_status_separator_width = 2131232013;
    public static int location_bar_status_view_left_space_width_bigger = 2131232014;
    public static int location_bar_url_action_offset = 2131232015;
    public static int location_bar_url_action_offset_ntp = 2131232016;
    public static int location_bar_url_action_padding = 2131232017;
    public static int location_bar_url_text_size = 2131232018;
    public static int location_bar_verbose_start_padding_verbose_text = 2131232019;
    public static int location_bar_vertical_margin = 2131232020;
    public static int long_press_cancel_threshold = 2131232021;
    public static int long_screenshots_button_elev = 2131232022;
    public static int long_screenshots_button_margin = 2131232023;
    public static int long_screenshots_button_padding = 2131232024;
    public static int long_screenshots_button_size = 2131232025;
    public static int long_summary_text_message_preference_padding_bottom = 2131232026;
    /**
     * The m3_ block starts here and runs to the end, following
     * long_summary_text_message_preference_padding_bottom because 'l' is below 'm'. Inside the
     * block, the same character-order rule applies after the shared "m3_" prefix.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131232027;
    public static int m3_alert_dialog_action_top_padding = 2131232028;
    public static int m3_alert_dialog_corner_size = 2131232029;
    public static int m3_alert_dialog_elevation = 2131232030;
    public static int m3_alert_dialog_icon_margin = 2131232031;
    public static int m3_alert_dialog_icon_size = 2131232032;
    public static int m3_alert_dialog_title_bottom_margin = 2131232033;
    public static int m3_appbar_expanded_title_margin_bottom = 2131232034;
    public static int m3_appbar_expanded_title_margin_horizontal = 2131232035;
    public static int m3_appbar_scrim_height_trigger = 2131232036;
    public static int m3_appbar_scrim_height_trigger_large = 2131232037;
    public static int m3_appbar_scrim_height_trigger_medium = 2131232038;
    public static int m3_appbar_size_compact = 2131232039;
    public static int m3_appbar_size_large = 2131232040;
    public static int m3_appbar_size_large_with_subtitle = 2131232041;
    public static int m3_appbar_size_medium = 2131232042;
    public static int m3_appbar_size_medium_with_subtitle = 2131232043;
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131232044;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131232045;
    public static int m3_back_progress_main_container_max_translation_y = 2131232046;
    public static int m3_back_progress_main_container_min_edge_gap = 2131232047;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131232048;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131232049;
    public static int m3_back_progress_side_container_max_scale_y_distance = 2131232050;
    public static int m3_badge_horizontal_offset = 2131232051;
    public static int m3_badge_offset = 2131232052;
    public static int m3_badge_size = 2131232053;
    public static int m3_badge_vertical_offset = 2131232054;
    public static int m3_badge_with_text_horizontal_offset = 2131232055;
    public static int m3_badge_with_text_offset = 2131232056;
    public static int m3_badge_with_text_size = 2131232057;
    public static int m3_badge_with_text_vertical_offset = 2131232058;
    public static int m3_badge_with_text_vertical_padding = 2131232059;
    public static int m3_bottom_nav_item_active_indicator_height = 2131232060;
    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131232061;
    public static int m3_bottom_nav_item_active_indicator_width = 2131232062;
    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131232063;
    public static int m3_bottom_nav_item_padding_bottom = 2131232064;
    public static int m3_bottom_nav_item_padding_top = 2131232065;
    public static int m3_bottom_nav_min_height = 2131232066;
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131232067;
    public static int m3_bottom_sheet_elevation = 2131232068;
    public static int m3_bottom_sheet_modal_elevation = 2131232069;
    /**
     * "m3_bottom_" sorts below "m3_bottoma" because '_' (0x5F) is lower than 'a' (0x61). So every
     * m3_bottom_nav_ and m3_bottom_sheet_ entry comes before the m3_bottomappbar_ entries starting
     * at 2131232070.
     */
    public static int m3_bottomappbar_fab_cradle_margin = 2131232070;
    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131232071;
    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131232072;
    public static int m3_bottomappbar_fab_end_margin = 2131232073;
    public static int m3_bottomappbar_height = 2131232074;
    public static int m3_bottomappbar_horizontal_padding = 2131232075;
    /**
     * "bo" is below "bt", so all m3_btn_ entries follow the m3_bottomappbar_ group. They occupy
     * 2131232076 through 2131232100 without a break.
     */
    public static int m3_btn_dialog_btn_min_width = 2131232076;
    public static int m3_btn_dialog_btn_spacing = 2131232077;
    public static int m3_btn_disabled_elevation = 2131232078;
    public static int m3_btn_disabled_translation_z = 2131232079;
    public static int m3_btn_elevated_translation_z_hovered = 2131232080;
    public static int m3_btn_elevation = 2131232081;
    public static int m3_btn_icon_btn_padding_left = 2131232082;
    public static int m3_btn_icon_btn_padding_right = 2131232083;
    public static int m3_btn_icon_only_default_padding = 2131232084;
    public static int m3_btn_icon_only_default_size = 2131232085;
    public static int m3_btn_icon_only_icon_padding = 2131232086;
    public static int m3_btn_icon_only_min_width = 2131232087;
    public static int m3_btn_inset = 2131232088;
    public static int m3_btn_max_width = 2131232089;
    public static int m3_btn_padding_bottom = 2131232090;
    public static int m3_btn_padding_left = 2131232091;
    public static int m3_btn_padding_right = 2131232092;
    public static int m3_btn_padding_top = 2131232093;
    public static int m3_btn_stroke_size = 2131232094;
    public static int m3_btn_text_btn_icon_padding_left = 2131232095;
    public static int m3_btn_text_btn_icon_padding_right = 2131232096;
    public static int m3_btn_text_btn_padding_left = 2131232097;
    public static int m3_btn_text_btn_padding_right = 2131232098;
    public static int m3_btn_translation_z_base = 2131232099;
    public static int m3_btn_translation_z_hovered = 2131232100;
    public static int m3_card_disabled_z = 2131232101;
    public static int m3_card_dragged_z = 2131232102;
    public static int m3_card_elevated_disabled_z = 2131232103;
    public static int m3_card_elevated_dragged_z = 2131232104;
    public static int m3_card_elevated_elevation = 2131232105;
    public static int m3_card_elevated_hovered_z = 2131232106;
    public static int m3_card_elevation = 2131232107;
    public static int m3_card_hovered_z = 2131232108;
    public static int m3_card_stroke_width = 2131232109;
    public static int m3_carousel_debug_keyline_width = 2131232110;
    public static int m3_carousel_extra_small_item_size = 2131232111;
    public static int m3_carousel_gone_size = 2131232112;
    /**
     * "card" sorts below "caro" because 'd' is below 'o', so the m3_card_ entries (up to
     * 2131232109) come before m3_carousel_ (from 2131232110).
     */
    public static int m3_carousel_small_item_default_corner_size = 2131232113;
    public static int m3_carousel_small_item_size_max = 2131232114;
    public static int m3_carousel_small_item_size_min = 2131232115;
    public static int m3_chip_checked_hovered_translation_z = 2131232116;
    public static int m3_chip_corner_size = 2131232117;
    public static int m3_chip_disabled_translation_z = 2131232118;
    public static int m3_chip_dragged_translation_z = 2131232119;
    public static int m3_chip_elevated_elevation = 2131232120;
    public static int m3_chip_hovered_translation_z = 2131232121;
    public static int m3_chip_icon_size = 2131232122;
    public static int m3_comp_app_bar_container_elevation = 2131232123;
    public static int m3_comp_app_bar_large_container_height = 2131232124;
    /**
     * "large_container" sorts before "large_flexible" ('c' is below 'f'), and the same holds for
     * the medium pair. The flexible variant therefore always follows its plain counterpart by one:
     * 2131232124 then 2131232125, 2131232126 then 2131232127.
     */
    public static int m3_comp_app_bar_large_flexible_container_height = 2131232125;
    public static int m3_comp_app_bar_medium_container_height = 2131232126;
    public static int m3_comp_app_bar_medium_flexible_container_height = 2131232127;
    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131232128;
    public static int m3_comp_app_bar_small_container_height = 2131232129;
    /**
     * This is the last and highest value. It is positive and leaves 2147483647 - 2131232130 =
     * 16251517 before Integer.MAX_VALUE, so comparisons and subtraction between any two values
     * here cannot overflow an int. When enumerating these fields by reflection, sort by value
     * rather than relying on the order Class.getDeclaredFields returns, since that order is
     * unspecified.
     */
    public static int m3_comp_assist_chip_container_height = 2131232130;
}
