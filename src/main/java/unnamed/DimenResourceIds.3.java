package unnamed;

/**
 * Dimension resource IDs, from discount codes through header buttons.
 */
public abstract class DimenResourceIds {
    /**
     * Each value is one more than the one on the line before, and the names run in character-code
     * order, so position and ID move together. The first ID here is 2131231422 and the last is
     * 2131231770. That span of 348 steps gives 349 fields with no gaps. A name added in the middle
     * would push every later value up by one.
     */
    public static int discount_code_horizontal_padding   = 2131231422;
    public static int discount_code_vertical_padding = 2131231423;
    public static int discount_item_container_background_radius = 2131231424;
    public static int discount_item_container_padding    = 2131231425;
    public static int discount_item_divider_height = 2131231426;
    /**
     * This ID differs from discount_item_divider_height's 2131231426 on the line above. The two
     * names are separate keys even though their suffixes match.
     */
    public static int divider_height                     = 2131231427;
    /**
     * In this order, "do" names come after "di" names because 'i' sorts before 'o'. So done_step
     * sits after divider_height, and doodle sits after done_step because 'n' sorts before 'o'.
     */
    public static int done_step_description_marginBottom = 2131231428;
    public static int done_step_header_marginBottom = 2131231429;
    public static int done_step_illustration_marginHorizontal = 2131231430;
    public static int done_step_link_button_padding      = 2131231431;
    public static int done_step_link_button_size         = 2131231432;
    public static int doodle_height                      = 2131231433;
    public static int doodle_height_tablet_split_screen  = 2131231434;
    public static int doodle_margin_top                  = 2131231435;
    public static int download_default_favicon_corner_radius = 2131231436;
    public static int download_dialog_checkbox_margin_start = 2131231437;
    public static int download_dialog_checkbox_margin_top = 2131231438;
    public static int download_dialog_location_space_margin_start = 2131231439;
    public static int download_dialog_subtitle_margin_bottom = 2131231440;
    public static int download_dialog_title_margin_bottom = 2131231441;
    public static int download_interstitial_horizontal_padding = 2131231442;
    public static int download_item_date_item_top_margin = 2131231443;
    public static int download_item_date_item_top_short_margin = 2131231444;
    public static int download_item_left_margin          = 2131231445;
    public static int download_manager_horizontal_margin = 2131231446;
    public static int download_manager_ideal_image_width = 2131231447;
    public static int download_manager_image_padding     = 2131231448;
    public static int download_manager_max_image_item_width_wide_screen = 2131231449;
    public static int download_manager_prefetch_vertical_margin = 2131231450;
    public static int download_manager_recycler_view_min_padding_wide_screen = 2131231451;
    public static int download_manager_section_title_bottom_margin = 2131231452;
    public static int download_manager_section_title_top_margin = 2131231453;
    public static int download_manager_thumbnail_corner_radius = 2131231454;
    public static int download_manager_vertical_margin_between_download_types = 2131231455;
    public static int download_popup_tablet_horizontal_margin = 2131231456;
    public static int download_popup_tablet_vertical_margin = 2131231457;
    public static int download_storage_popup_horizontal_margin = 2131231458;
    public static int download_storage_popup_horizontal_padding = 2131231459;
    public static int download_storage_popup_min_space_width = 2131231460;
    public static int download_storage_popup_min_used_storage_width = 2131231461;
    public static int download_storage_summary_height    = 2131231462;
    public static int download_tab_item_tablet_to_tab_offset = 2131231463;
    /**
     * The number in the name is not the value. dp_16 holds 2131231464, not 16. Any size must be
     * looked up through this ID rather than read from the field.
     */
    public static int dp_16                              = 2131231464;
    /**
     * dp_20 follows dp_16 because '1' sorts before '2', so its ID is one higher at 2131231465.
     */
    public static int dp_20                              = 2131231465;
    public static int drag_shadow_border_corner_radius   = 2131231466;
    public static int drag_shadow_border_size            = 2131231467;
    /**
     * A name ending in ratio still holds an integer ID here, 2131231468, not a fraction. The
     * ratio, if any, is whatever the lookup returns.
     */
    public static int drag_shadow_max_size_to_window_ratio = 2131231468;
    /**
     * The drag_shadow entries run border_corner_radius, border_size, max_size_to_window_ratio,
     * min_size, resize_ratio. That is plain character order ("ma" before "mi" before "re"), which
     * takes their IDs from 2131231466 to 2131231470.
     */
    public static int drag_shadow_min_size               = 2131231469;
    public static int drag_shadow_resize_ratio           = 2131231470;
    public static int draggable_list_item_padding        = 2131231471;
    public static int dropdown_elevation                 = 2131231472;
    public static int dropdown_icon_margin               = 2131231473;
    public static int dropdown_item_divider_height       = 2131231474;
    public static int dropdown_item_height               = 2131231475;
    public static int dropdown_item_label_margin         = 2131231476;
    public static int dual_control_margin_between_items  = 2131231477;
    public static int dual_screen_tabs_control_container_height = 2131231478;
    public static int editable_option_section_logo_horizontal_padding = 2131231479;
    public static int editable_option_section_logo_vertical_padding = 2131231480;
    public static int editable_option_section_logo_width = 2131231481;
    public static int editor_dialog_checkbox_min_height  = 2131231482;
    public static int editor_dialog_section_buttons_vertical_padding = 2131231483;
    public static int editor_dialog_section_large_spacing = 2131231484;
    public static int editor_dialog_section_small_spacing = 2131231485;
    public static int editor_dialog_textview_margin_bottom = 2131231486;
    public static int editor_dialog_textview_min_height  = 2131231487;
    public static int educational_tip_module_button_height = 2131231488;
    public static int educational_tip_module_button_padding_start = 2131231489;
    public static int educational_tip_module_content_image_radius = 2131231490;
    public static int educational_tip_module_content_image_size = 2131231491;
    public static int educational_tip_module_content_info_padding_start = 2131231492;
    public static int educational_tip_module_size_without_padding = 2131231493;
    public static int elevation                          = 2131231494;
    /**
     * This line's extra space before the equals sign has no effect on the value. The ID 2131231495
     * still follows elevation's 2131231494.
     */
    public static int empty_description_margin_top        = 2131231495;
    public static int empty_description_text_size        = 2131231496;
    public static int empty_image_height                 = 2131231497;
    public static int empty_image_margin_bottom          = 2131231498;
    public static int empty_image_width                  = 2131231499;
    public static int empty_margin_bottom                = 2131231500;
    public static int empty_margin_horizontal            = 2131231501;
    public static int empty_state_heading_padding_top    = 2131231502;
    public static int empty_state_subheading_padding_top = 2131231503;
    public static int empty_state_text_width             = 2131231504;
    public static int empty_title_margin_top             = 2131231505;
    public static int empty_title_text_size              = 2131231506;
    public static int ephemeral_tab_favicon_size         = 2131231507;
    public static int exo_error_message_height           = 2131231508;
    public static int exo_error_message_margin_bottom    = 2131231509;
    public static int exo_error_message_text_padding_horizontal = 2131231510;
    public static int exo_error_message_text_padding_vertical = 2131231511;
    public static int exo_error_message_text_size        = 2131231512;
    public static int exo_icon_horizontal_margin         = 2131231513;
    public static int exo_icon_padding                   = 2131231514;
    /**
     * A name that is a prefix of another sorts first. That is why exo_icon_padding (2131231514)
     * comes before exo_icon_padding_bottom (2131231515).
     */
    public static int exo_icon_padding_bottom            = 2131231515;
    public static int exo_icon_size                      = 2131231516;
    public static int exo_icon_text_size                 = 2131231517;
    public static int exo_media_button_height            = 2131231518;
    public static int exo_media_button_width             = 2131231519;
    /**
     * exo_setting_width and exo_settings_height are separate fields with different names. Because
     * '_' sorts before 's', the singular form comes first and takes 2131231520, one below
     * 2131231521.
     */
    public static int exo_setting_width                  = 2131231520;
    public static int exo_settings_height                = 2131231521;
    public static int exo_settings_icon_size             = 2131231522;
    public static int exo_settings_main_text_size        = 2131231523;
    public static int exo_settings_offset                = 2131231524;
    public static int exo_settings_sub_text_size         = 2131231525;
    public static int exo_settings_text_height           = 2131231526;
    public static int exo_small_icon_height              = 2131231527;
    public static int exo_small_icon_horizontal_margin   = 2131231528;
    public static int exo_small_icon_padding_horizontal  = 2131231529;
    public static int exo_small_icon_padding_vertical    = 2131231530;
    public static int exo_small_icon_width               = 2131231531;
    public static int exo_styled_bottom_bar_height       = 2131231532;
    public static int exo_styled_bottom_bar_margin_top   = 2131231533;
    public static int exo_styled_bottom_bar_time_padding = 2131231534;
    public static int exo_styled_controls_padding        = 2131231535;
    public static int exo_styled_minimal_controls_margin_bottom = 2131231536;
    public static int exo_styled_progress_bar_height     = 2131231537;
    public static int exo_styled_progress_dragged_thumb_size = 2131231538;
    public static int exo_styled_progress_enabled_thumb_size = 2131231539;
    public static int exo_styled_progress_layout_height  = 2131231540;
    public static int exo_styled_progress_margin_bottom  = 2131231541;
    public static int exo_styled_progress_touch_target_height = 2131231542;
    public static int explanation_marginVertical         = 2131231543;
    public static int extension_action_button_list_menu_width = 2131231544;
    public static int facilitated_payments_additional_info_margin_vertical = 2131231545;
    public static int facilitated_payments_continue_button_margin_bottom = 2131231546;
    public static int facilitated_payments_continue_button_min_height = 2131231547;
    public static int facilitated_payments_drag_handlebar_margin_bottom = 2131231548;
    public static int facilitated_payments_drag_handlebar_margin_top = 2131231549;
    public static int facilitated_payments_error_icon_bottom_margin = 2131231550;
    public static int facilitated_payments_error_icon_size = 2131231551;
    public static int facilitated_payments_error_icon_top_margin = 2131231552;
    public static int facilitated_payments_error_screen_button_height = 2131231553;
    public static int facilitated_payments_error_screen_button_vertical_margin = 2131231554;
    public static int facilitated_payments_error_screen_description_top_margin = 2131231555;
    public static int facilitated_payments_error_screen_title_top_margin = 2131231556;
    public static int facilitated_payments_footer_button_height = 2131231557;
    public static int facilitated_payments_footer_button_margin_vertical = 2131231558;
    public static int facilitated_payments_footer_drawable_padding = 2131231559;
    public static int facilitated_payments_fop_icon_height = 2131231560;
    public static int facilitated_payments_fop_icon_width = 2131231561;
    public static int facilitated_payments_fop_selector_description_text_margin_top = 2131231562;
    public static int facilitated_payments_fop_selector_title_margin_top = 2131231563;
    public static int facilitated_payments_gpay_icon_header_height = 2131231564;
    public static int facilitated_payments_gpay_icon_height = 2131231565;
    public static int facilitated_payments_gpay_icon_width = 2131231566;
    public static int facilitated_payments_header_bottom_margin = 2131231567;
    public static int facilitated_payments_horizontal_margin = 2131231568;
    public static int facilitated_payments_product_icon_height = 2131231569;
    public static int facilitated_payments_product_icon_margin_vertical = 2131231570;
    public static int facilitated_payments_progress_bar_size = 2131231571;
    public static int facilitated_payments_progress_bar_track_thickness = 2131231572;
    public static int facilitated_payments_progress_message_margin_top = 2131231573;
    public static int facilitated_payments_progress_screen_height = 2131231574;
    public static int facilitated_payments_progress_screen_lock_size = 2131231575;
    public static int facilitated_payments_progress_screen_margin_top = 2131231576;
    public static int facilitated_payments_security_illustration_top_margin = 2131231577;
    /**
     * fake_search_box comes after the facilitated_payments block because 'c' sorts before 'k'. The
     * block ends at 2131231577 and this field takes 2131231578.
     */
    public static int fake_search_box_end_padding        = 2131231578;
    public static int fake_search_box_lateral_padding    = 2131231579;
    public static int fake_search_box_start_padding      = 2131231580;
    public static int fake_search_box_start_padding_with_dse_logo = 2131231581;
    public static int fast_checkout_address_icon         = 2131231582;
    public static int fast_checkout_address_icon_margin_horizontal = 2131231583;
    public static int fast_checkout_address_item_email_margin_top = 2131231584;
    public static int fast_checkout_address_record_type_bottom = 2131231585;
    public static int fast_checkout_credit_card_icon_height = 2131231586;
    public static int fast_checkout_credit_card_icon_margin_horizontal = 2131231587;
    public static int fast_checkout_credit_card_icon_width = 2131231588;
    public static int fast_checkout_detail_sheet_footer_icon_margin_horizontal = 2131231589;
    public static int fast_checkout_detail_sheet_header_height = 2131231590;
    public static int fast_checkout_detail_sheet_height_single_address = 2131231591;
    public static int fast_checkout_detail_sheet_height_single_credit_card = 2131231592;
    public static int fast_checkout_detail_sheet_padding_vertical = 2131231593;
    public static int fast_checkout_detail_sheet_selected_icon_margin_end = 2131231594;
    public static int fast_checkout_detail_sheet_selected_icon_margin_start = 2131231595;
    public static int fast_checkout_detail_sheet_spacing_vertical = 2131231596;
    public static int fast_checkout_google_pay_icon_height = 2131231597;
    public static int fast_checkout_google_pay_icon_margin_padding_top = 2131231598;
    public static int fast_checkout_google_pay_icon_width = 2131231599;
    public static int fast_checkout_home_sheet_action_button_bottom_margin = 2131231600;
    public static int fast_checkout_home_sheet_address_card_padding = 2131231601;
    public static int fast_checkout_home_sheet_expand_option_icon_margin_end = 2131231602;
    public static int fast_checkout_home_sheet_expand_option_icon_margin_start = 2131231603;
    public static int fast_checkout_home_sheet_items_spacing = 2131231604;
    public static int fast_checkout_inner_corner_radius  = 2131231605;
    public static int fast_checkout_outer_corner_radius  = 2131231606;
    public static int fast_checkout_product_icon_height  = 2131231607;
    public static int fast_checkout_sheet_home_screen_cc_min_height = 2131231608;
    public static int fast_checkout_sheet_padding        = 2131231609;
    public static int fast_checkout_sheet_padding_content = 2131231610;
    /**
     * fastscroll sorts after every fast_checkout name because '_' sorts before 's'. So the
     * fast_checkout block (2131231582 to 2131231610) comes before this field's 2131231611.
     */
    public static int fastscroll_default_thickness       = 2131231611;
    public static int fastscroll_margin                  = 2131231612;
    public static int fastscroll_minimum_range           = 2131231613;
    public static int favicon_background_radius          = 2131231614;
    public static int favicon_corner_radius_for_single_tab_switcher = 2131231615;
    public static int favicon_padding                    = 2131231616;
    public static int favicon_size_width                 = 2131231617;
    public static int federated_view_username_margin_bottom = 2131231618;
    public static int feed_badge_hoffset                 = 2131231619;
    public static int feed_badge_radius                  = 2131231620;
    public static int feed_badge_voffset                 = 2131231621;
    public static int feed_containment_bottom_card_padding = 2131231622;
    public static int feed_containment_feed_header_top_margin = 2131231623;
    public static int feed_containment_gutter_padding_per_column = 2131231624;
    public static int feed_containment_margin            = 2131231625;
    public static int feed_containment_signin_promo_lateral_paddings = 2131231626;
    public static int feed_gutter_padding_per_column     = 2131231627;
    public static int feed_header_background_corner_radius = 2131231628;
    public static int feed_header_background_corner_radius_feed_containment = 2131231629;
    public static int feed_header_background_outer_corner_radius = 2131231630;
    public static int feed_header_dropdown_size          = 2131231631;
    public static int feed_header_icon_margin            = 2131231632;
    public static int feed_header_icon_size              = 2131231633;
    public static int feed_header_menu_button_start_margin = 2131231634;
    public static int feed_header_menu_max_width         = 2131231635;
    public static int feed_header_menu_start_margin      = 2131231636;
    public static int feed_header_menu_width             = 2131231637;
    public static int feed_header_tab_extra_margin_right = 2131231638;
    public static int feed_header_tab_layout_height      = 2131231639;
    public static int feed_header_tab_layout_lateral_margin = 2131231640;
    public static int feed_header_tab_layout_width_max   = 2131231641;
    public static int feed_header_tab_list_view_top_bottom_margin = 2131231642;
    public static int feed_header_title_view_margin_start = 2131231643;
    public static int feed_header_top_margin             = 2131231644;
    public static int feed_header_top_padding            = 2131231645;
    public static int feed_options_chip_margin           = 2131231646;
    public static int feed_options_vertical_margins      = 2131231647;
    public static int feed_suggestion_card_action_min_height = 2131231648;
    /**
     * feed_v2 sorts after feed_suggestion because 's' sorts before 'v', so it follows with
     * 2131231649.
     */
    public static int feed_v2_header_menu_touch_size     = 2131231649;
    /**
     * A name ending in alpha also holds only an ID, 2131231650, not an opacity level.
     */
    public static int filled_button_bg_disabled_alpha    = 2131231650;
    /**
     * find_in_file comes before find_in_page because 'f' sorts before 'p'. The find_result names
     * then follow all find_in names, from 2131231659 on.
     */
    public static int find_in_file_button_size           = 2131231651;
    public static int find_in_page_bar_button_size       = 2131231652;
    public static int find_in_page_bar_elevation         = 2131231653;
    public static int find_in_page_bar_height            = 2131231654;
    public static int find_in_page_bar_margin            = 2131231655;
    public static int find_in_page_popup_height          = 2131231656;
    public static int find_in_page_popup_margin_end      = 2131231657;
    public static int find_in_page_popup_width           = 2131231658;
    public static int find_result_bar_active_min_height  = 2131231659;
    public static int find_result_bar_draw_width         = 2131231660;
    public static int find_result_bar_min_gap_between_stacks = 2131231661;
    public static int find_result_bar_result_min_height  = 2131231662;
    public static int find_result_bar_separator_width    = 2131231663;
    public static int find_result_bar_stacked_result_height = 2131231664;
    public static int find_result_bar_touch_width        = 2131231665;
    public static int find_result_bar_vertical_padding   = 2131231666;
    public static int fingerprint_icon_size              = 2131231667;
    public static int focused_icon_background_stroke_width = 2131231668;
    public static int follow_empty_margin                = 2131231669;
    public static int follow_item_margin                 = 2131231670;
    public static int follow_margin                      = 2131231671;
    public static int fre_loading_spinner_size           = 2131231672;
    public static int fre_policy_privacy_disclaimer_icon_padding = 2131231673;
    public static int fre_policy_privacy_disclaimer_icon_size = 2131231674;
    public static int fullpage_opentab_tab_background_detail_text_margin_top = 2131231675;
    public static int fullpage_opentab_tab_background_detail_text_size = 2131231676;
    public static int fullpage_opentab_tab_background_image_margin_top = 2131231677;
    public static int fullpage_opentab_tab_background_title_text_margin_top = 2131231678;
    public static int fullpage_opentab_tab_background_title_text_size = 2131231679;
    public static int fullpage_opentab_tab_close_btn_margin_end = 2131231680;
    public static int fullpage_opentab_tab_close_btn_size = 2131231681;
    public static int fullpage_opentab_tab_discard_all_card_gap = 2131231682;
    public static int fullpage_opentab_tab_discard_all_swipe_image_size = 2131231683;
    public static int fullpage_opentab_tab_discard_all_swipe_text_margin_bottom = 2131231684;
    public static int fullpage_opentab_tab_discard_all_swipe_text_margin_start = 2131231685;
    public static int fullpage_opentab_tab_discard_all_tab_count_margin_start = 2131231686;
    public static int fullpage_opentab_tab_discard_all_text_size = 2131231687;
    public static int fullpage_opentab_tab_discard_all_title_margin_top = 2131231688;
    public static int fullpage_opentab_tab_discard_all_title_text_size = 2131231689;
    public static int fullpage_opentab_tab_favicon_margin_start = 2131231690;
    public static int fullpage_opentab_tab_favicon_round = 2131231691;
    public static int fullpage_opentab_tab_favicon_size  = 2131231692;
    public static int fullpage_opentab_tab_max_height    = 2131231693;
    public static int fullpage_opentab_tab_max_width     = 2131231694;
    public static int fullpage_opentab_tab_round         = 2131231695;
    public static int fullpage_opentab_tab_shadow_height = 2131231696;
    public static int fullpage_opentab_tab_title_margin_start = 2131231697;
    public static int fullpage_opentab_tab_title_text_size = 2131231698;
    public static int fullpage_opentab_title_bottom_bar_height = 2131231699;
    public static int fullscreen_signin_logo_default_height = 2131231700;
    public static int google_bottom_bar_button_margin_vertical = 2131231701;
    public static int google_bottom_bar_button_padding   = 2131231702;
    public static int google_bottom_bar_button_size      = 2131231703;
    public static int google_bottom_bar_buttons_container_height = 2131231704;
    public static int google_bottom_bar_padding          = 2131231705;
    public static int google_bottom_bar_searchbox_container_height = 2131231706;
    public static int google_bottom_bar_searchbox_horizontal_padding = 2131231707;
    public static int google_bottom_bar_searchbox_radius = 2131231708;
    public static int google_bottom_bar_searchbox_top_margin = 2131231709;
    public static int google_bottom_bar_single_decker_top_padding_large = 2131231710;
    public static int google_bottom_bar_single_decker_top_padding_small = 2131231711;
    public static int grid_tab_overview_bg_corner_radius_max = 2131231712;
    public static int grid_tab_overview_bottom_toolbar_height = 2131231713;
    public static int grid_tab_overview_device_item_delete_button_min_width = 2131231714;
    public static int grid_tab_overview_device_item_delete_button_padding = 2131231715;
    public static int grid_tab_overview_device_item_delete_card_elevation = 2131231716;
    public static int grid_tab_overview_device_item_margin = 2131231717;
    public static int grid_tab_overview_device_item_min_width_tablet = 2131231718;
    public static int grid_tab_overview_ghost_bottom_margin = 2131231719;
    public static int grid_tab_overview_ghost_title_simple_margin_top = 2131231720;
    public static int grid_tab_overview_ghost_top_margin = 2131231721;
    public static int grid_tab_overview_handle_height    = 2131231722;
    /**
     * handle_height_minus follows handle_height because the shorter name is its prefix. The two
     * are distinct keys, 2131231722 and 2131231723.
     */
    public static int grid_tab_overview_handle_height_minus = 2131231723;
    public static int grid_tab_overview_icon_corner_radius = 2131231724;
    public static int grid_tab_overview_icon_height      = 2131231725;
    public static int grid_tab_overview_icon_size_loader = 2131231726;
    public static int grid_tab_overview_icon_text_size   = 2131231727;
    public static int grid_tab_overview_icon_width       = 2131231728;
    public static int grid_tab_overview_item_card_padding = 2131231729;
    public static int grid_tab_overview_item_elevation   = 2131231730;
    public static int grid_tab_overview_item_height      = 2131231731;
    public static int grid_tab_overview_item_logo_size   = 2131231732;
    public static int grid_tab_overview_item_margin      = 2131231733;
    public static int grid_tab_overview_item_min_width   = 2131231734;
    public static int grid_tab_overview_item_thumbnail_height = 2131231735;
    public static int grid_tab_overview_item_thumbnail_single_full_width = 2131231736;
    public static int grid_tab_overview_min_side_margin  = 2131231737;
    public static int grid_tab_overview_normal_icon_padding = 2131231738;
    public static int grid_tab_overview_padding_start_end = 2131231739;
    public static int grid_tab_overview_recycler_view_padding_top = 2131231740;
    public static int grid_tab_overview_simple_height    = 2131231741;
    public static int grid_tab_overview_simple_item_height = 2131231742;
    public static int grid_tab_overview_simple_item_thumbnail_height = 2131231743;
    public static int grid_tab_overview_simple_item_width = 2131231744;
    public static int grid_tab_overview_simple_list_padding_bottom = 2131231745;
    public static int grid_tab_overview_simple_list_padding_top = 2131231746;
    public static int grid_tab_overview_simple_padding_bottom = 2131231747;
    public static int grid_tab_overview_simple_tab_layout_width = 2131231748;
    /**
     * The tab entries run tab_height, tab_layout_top_margin, tab_layout_width, tab_width and then
     * tablayout_margin. Every name with an underscore after "tab" sorts before "tablayout", so
     * tablayout_margin comes last at 2131231753.
     */
    public static int grid_tab_overview_tab_height       = 2131231749;
    public static int grid_tab_overview_tab_layout_top_margin = 2131231750;
    public static int grid_tab_overview_tab_layout_width = 2131231751;
    public static int grid_tab_overview_tab_width        = 2131231752;
    public static int grid_tab_overview_tablayout_margin = 2131231753;
    public static int grid_tab_overview_top_toolbar_height = 2131231754;
    public static int handoff_bottom_layout_content_min_height = 2131231755;
    public static int handoff_bottom_layout_width        = 2131231756;
    public static int handoff_device_button_height       = 2131231757;
    public static int handoff_device_button_horizontal_margin = 2131231758;
    public static int handoff_device_button_radius       = 2131231759;
    public static int handoff_device_item_cancel_button_padding_start_end = 2131231760;
    public static int handoff_device_item_cancel_button_padding_top_bottom = 2131231761;
    public static int handoff_device_item_height         = 2131231762;
    public static int handoff_device_item_lottie_height  = 2131231763;
    public static int handoff_device_item_lottie_margin_start = 2131231764;
    public static int handoff_device_item_lottie_width   = 2131231765;
    public static int handoff_device_item_padding_start_end = 2131231766;
    public static int handoff_device_item_width          = 2131231767;
    public static int handoff_device_recycler_view_padding = 2131231768;
    /**
     * header_button_height comes before header_button_width because 'h' sorts before 'w'. Width
     * holds the last ID in this class, 2131231770.
     */
    public static int header_button_height               = 2131231769;
    public static int header_button_width                = 2131231770;
}
