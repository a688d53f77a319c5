package unnamed;

/**
 * The class is abstract and has only static int fields, so it is never instantiated and every
 * value is read through the class name. Each field maps one name to one int, and no two fields
 * share an int. The ints rise by exactly one from field to field, and the names follow plain
 * character order, where the underscore sorts before any lowercase letter. For example,
 * pref_spinner_padding_end comes before preference_dropdown_padding_start because "pref_" sorts
 * before "prefe". qr_code_share_popup_view_width comes before qrcode_size for the same reason. The
 * run starts at 2_131_233_397 here and ends at 2_131_233_746 on the last field, which makes 746 −
 * 397 + 1 = 350 fields with no gaps or repeats.
 */
public abstract class DimenResourceIds {
    /**
     * These fields are public but not final. Other classes therefore read the value held at run
     * time, not a constant copied into them when they were compiled. For the same reason, no field
     * here can be used as a case label in a switch statement, because that needs a constant
     * expression. Any class can also assign to these fields, and every later reader then sees the
     * new value. Code that reads a field should not assume it still holds the number written here.
     */
    public static int omnibox_suggestion_end_padding = 2_131_233_397;
    public static int omnibox_suggestion_favicon_size = 2_131_233_398;
    public static int omnibox_suggestion_header_height = 2_131_233_399;
    public static int omnibox_suggestion_header_padding_start = 2_131_233_400;
    public static int omnibox_suggestion_icon_area_size = 2_131_233_401;
    public static int omnibox_suggestion_icon_area_size_large = 2_131_233_402;
    public static int omnibox_suggestion_icon_area_size_modern = 2_131_233_403;
    public static int omnibox_suggestion_item_padding_horizontal = 2_131_233_404;
    public static int omnibox_suggestion_list_active_top_small_margin = 2_131_233_405;
    public static int omnibox_suggestion_list_animation_added_vertical_offset = 2_131_233_406;
    public static int omnibox_suggestion_list_bottom_animation_starting_vertical_offset = 2_131_233_407;
    public static int omnibox_suggestion_list_divider_line_padding = 2_131_233_408;
    public static int omnibox_suggestion_list_elevation = 2_131_233_409;
    public static int omnibox_suggestion_list_padding_bottom = 2_131_233_410;
    public static int omnibox_suggestion_list_padding_top = 2_131_233_411;
    public static int omnibox_suggestion_list_toolbar_overlap = 2_131_233_412;
    public static int omnibox_suggestion_minimum_content_height = 2_131_233_413;
    public static int omnibox_suggestion_minimum_content_height_multiline = 2_131_233_414;
    public static int omnibox_suggestion_side_spacing_smallest = 2_131_233_415;
    public static int omnibox_url_action_button_size = 2_131_233_416;
    public static int omnibox_url_action_divider_height = 2_131_233_417;
    public static int omnibox_url_action_divider_width = 2_131_233_418;
    public static int omnibox_url_action_spacing = 2_131_233_419;
    public static int omnibox_url_bar_multiline_corner_radius = 2_131_233_420;
    public static int onboarding_bottom_sheet_bg_border_stroke_width = 2_131_233_421;
    public static int onboarding_bottom_sheet_button_radius = 2_131_233_422;
    public static int onboarding_bottom_sheet_height = 2_131_233_423;
    public static int onboarding_bottom_sheet_horizontal_margin = 2_131_233_424;
    public static int onboarding_bottom_sheet_max_width = 2_131_233_425;
    public static int onboarding_bottom_sheet_phone_max_width = 2_131_233_426;
    public static int onboarding_bottom_sheet_right_radius = 2_131_233_427;
    public static int onboarding_bottom_sheet_step_bg_radius = 2_131_233_428;
    public static int onboarding_bottom_sheet_toolbar_selected_radius = 2_131_233_429;
    public static int onboarding_bottom_sheet_width = 2_131_233_430;
    public static int onboarding_consent_bottom_buttons_horizontal_margin = 2_131_233_431;
    public static int onboarding_consent_checkboxes_horizontal_margin = 2_131_233_432;
    public static int onboarding_consent_login_later_button_bottom_margin = 2_131_233_433;
    public static int onboarding_consent_usage_report_notice_horizontal_padding = 2_131_233_434;
    public static int onboarding_consent_usage_report_notice_top_margin = 2_131_233_435;
    public static int onboarding_consent_width = 2_131_233_436;
    public static int onboarding_feature_child_horizontal_margin = 2_131_233_437;
    public static int onboarding_feature_desc_button_gap = 2_131_233_438;
    /**
     * The _small variant on the next line is a separate field whose value is this one plus one.
     * That step holds only while no other name sorts between the two. Code that needs the small
     * size should name that field, not add one to this value.
     */
    public static int onboarding_feature_title_text_size = 2_131_233_439;
    public static int onboarding_feature_title_text_size_small = 2_131_233_440;
    public static int onboarding_feature_title_top_margin = 2_131_233_441;
    public static int onboarding_feature_title_top_margin_small = 2_131_233_442;
    public static int onboarding_feature_top_margin = 2_131_233_443;
    public static int onboarding_feature_top_margin_small = 2_131_233_444;
    public static int onboarding_feature_video_height = 2_131_233_445;
    public static int onboarding_feature_video_margin_between_items = 2_131_233_446;
    public static int onboarding_feature_video_radius = 2_131_233_447;
    public static int onboarding_feature_video_width = 2_131_233_448;
    public static int onboarding_feature_width = 2_131_233_449;
    public static int onboarding_full_view_button_radius = 2_131_233_450;
    public static int onboarding_login_button_divider_height = 2_131_233_451;
    public static int onboarding_login_button_divider_horizontal_margin = 2_131_233_452;
    public static int onboarding_login_button_height = 2_131_233_453;
    public static int onboarding_login_child_horizontal_margin = 2_131_233_454;
    public static int onboarding_login_list_card_radius = 2_131_233_455;
    public static int onboarding_login_title_text_size = 2_131_233_456;
    public static int onboarding_login_title_top_margin = 2_131_233_457;
    public static int onboarding_login_width = 2_131_233_458;
    /**
     * The name says percent, but the int is an identifier like every other value here, not a
     * ratio. Using it directly as a fraction or a pixel count would give 2_131_233_459, a number
     * above two billion.
     */
    public static int onboarding_splash_logo_center_percent = 2_131_233_459;
    public static int onboarding_splash_logo_min_gap = 2_131_233_460;
    public static int onboarding_splash_logo_size = 2_131_233_461;
    public static int onboarding_usage_report_sheet_bottom_margin = 2_131_233_462;
    public static int onboarding_usage_report_sheet_min_height = 2_131_233_463;
    public static int onboarding_usage_report_sheet_width = 2_131_233_464;
    /**
     * The name says threshold, but the value is an identifier, not a width. A measured window
     * width compared straight against 2_131_233_465 would come out smaller for any real window, so
     * every comparison would go the same way.
     */
    public static int onboarding_wide_window_width_threshold = 2_131_233_465;
    public static int one_time_permission_prompt_padding = 2_131_233_466;
    public static int open_jackpot_url_button_text_horizontal_padding = 2_131_233_467;
    public static int open_jackpot_url_button_text_vertical_padding = 2_131_233_468;
    public static int optional_toolbar_phone_button_with_error_badge_padding_bottom = 2_131_233_469;
    public static int optional_toolbar_tablet_button_padding_start = 2_131_233_470;
    public static int optional_toolbar_tablet_button_padding_top = 2_131_233_471;
    public static int optional_toolbar_tablet_button_with_error_badge_padding_start = 2_131_233_472;
    public static int optional_toolbar_tablet_button_with_error_badge_padding_top = 2_131_233_473;
    public static int other_device_list_item_device_ic_margin_start = 2_131_233_474;
    public static int other_device_list_item_device_name_margin_start = 2_131_233_475;
    public static int other_device_list_item_device_name_text_size = 2_131_233_476;
    public static int other_device_list_item_device_name_text_width = 2_131_233_477;
    public static int other_device_list_item_height = 2_131_233_478;
    public static int other_device_list_item_margin_end = 2_131_233_479;
    public static int other_device_list_item_margin_start = 2_131_233_480;
    public static int other_device_list_item_margin_top = 2_131_233_481;
    public static int other_device_list_item_open_btn_margin_start = 2_131_233_482;
    public static int other_device_list_item_spacing = 2_131_233_483;
    public static int other_device_list_item_width = 2_131_233_484;
    public static int other_device_tab_bar_height = 2_131_233_485;
    public static int other_device_tab_bar_width = 2_131_233_486;
    /**
     * This name has two underscores in a row and must be written exactly that way wherever it is
     * referenced. It still sorts before other_device_tab_btn_height, because the second underscore
     * comes before the letter h.
     */
    public static int other_device_tab_btn__bottom = 2_131_233_487;
    public static int other_device_tab_btn_height = 2_131_233_488;
    public static int other_device_tab_btn_landscape_margin_bottom = 2_131_233_489;
    public static int other_device_tab_btn_landscape_margin_end = 2_131_233_490;
    public static int other_device_tab_btn_margin_bottom = 2_131_233_491;
    public static int other_device_tab_btn_width = 2_131_233_492;
    public static int other_device_tab_header_footer_height = 2_131_233_493;
    public static int other_device_tab_item_favicon_height = 2_131_233_494;
    public static int other_device_tab_item_favicon_radius = 2_131_233_495;
    public static int other_device_tab_item_favicon_width = 2_131_233_496;
    public static int other_device_tab_item_height = 2_131_233_497;
    public static int other_device_tab_item_title_margin_start = 2_131_233_498;
    public static int other_device_tab_item_title_text_size = 2_131_233_499;
    public static int other_device_tab_list_btn_height = 2_131_233_500;
    public static int other_device_tab_list_btn_image_margin_start = 2_131_233_501;
    public static int other_device_tab_list_btn_margin_bottom = 2_131_233_502;
    public static int other_device_tab_list_btn_margin_top = 2_131_233_503;
    public static int other_device_tab_list_btn_text_end_space = 2_131_233_504;
    public static int other_device_tab_list_btn_text_margin_start = 2_131_233_505;
    public static int other_device_tab_list_btn_text_size = 2_131_233_506;
    public static int other_device_tab_list_btn_width = 2_131_233_507;
    public static int other_device_tab_list_image_btn_size = 2_131_233_508;
    public static int other_device_tab_space_height = 2_131_233_509;
    public static int otp_verification_dialog_content_margin_bottom = 2_131_233_510;
    public static int otp_verification_dialog_content_margin_top = 2_131_233_511;
    public static int otp_verification_dialog_input_margin_bottom = 2_131_233_512;
    public static int otp_verification_dialog_resend_message_margin_top = 2_131_233_513;
    public static int overflow_menu_divider_line_padding = 2_131_233_514;
    public static int overflow_menu_update_min_height = 2_131_233_515;
    public static int overflow_menu_update_padding = 2_131_233_516;
    public static int overlay_panel_bar_height = 2_131_233_517;
    public static int overlay_panel_button_padding = 2_131_233_518;
    public static int overlay_panel_caption_spacing = 2_131_233_519;
    public static int overlay_panel_end_buttons_width = 2_131_233_520;
    public static int overlay_panel_padded_button_width = 2_131_233_521;
    public static int overlay_panel_text_layer_min_height = 2_131_233_522;
    public static int overview_recent_content_item_height = 2_131_233_523;
    public static int overview_recent_info_text_top_margin = 2_131_233_524;
    public static int overview_recent_info_triangle_height = 2_131_233_525;
    public static int overview_recent_info_triangle_margin_right = 2_131_233_526;
    public static int overview_recent_info_triangle_width = 2_131_233_527;
    public static int overview_recent_info_view_top_margin = 2_131_233_528;
    public static int overview_recent_view_bg_corner_radius = 2_131_233_529;
    public static int overview_recent_view_min_size_tablet = 2_131_233_530;
    public static int overview_sheet_divider_height = 2_131_233_531;
    public static int overview_sheet_item_height = 2_131_233_532;
    public static int overview_sheet_popup_bg_radius = 2_131_233_533;
    public static int overview_sheet_popup_height = 2_131_233_534;
    public static int overview_sheet_popup_horizontal_margin = 2_131_233_535;
    public static int overview_sheet_popup_width = 2_131_233_536;
    /**
     * page_indicator_dot_size and the two fields after it share a prefix and are numbered
     * 2_131_233_537 to 2_131_233_539 in the order of their suffixes: dot, internal, top. That
     * numbering says nothing about which one is larger as a size. The ints identify the entries
     * and do not measure them.
     */
    public static int page_indicator_dot_size = 2_131_233_537;
    public static int page_indicator_internal_padding = 2_131_233_538;
    public static int page_indicator_top_margin = 2_131_233_539;
    public static int page_info_favicon_size = 2_131_233_540;
    public static int page_info_popup_button_padding_sides = 2_131_233_541;
    public static int page_info_popup_corners_radius = 2_131_233_542;
    public static int page_info_popup_padding_sides = 2_131_233_543;
    public static int page_info_popup_padding_vertical = 2_131_233_544;
    public static int page_info_subpage_min_height = 2_131_233_545;
    /**
     * This is the 150th field, and its value is 149 above the first: 2_131_233_546 − 2_131_233_397
     * = 149. Position and value stay matched only while each field is exactly one above the one
     * before it. Inserting a name between two existing ones, or moving a field, keeps the ordering
     * and uniqueness seen here only if every later value also shifts by one.
     */
    public static int page_width = 2_131_233_546;
    public static int page_zoom_preview_image_size = 2_131_233_547;
    public static int page_zoom_site_settings_delete_button_padding = 2_131_233_548;
    public static int page_zoom_view_corner_radius = 2_131_233_549;
    public static int page_zoom_view_elevation = 2_131_233_550;
    public static int page_zoom_view_level_margin = 2_131_233_551;
    public static int page_zoom_view_level_padding = 2_131_233_552;
    public static int page_zoom_view_level_padding_large = 2_131_233_553;
    public static int page_zoom_view_margins = 2_131_233_554;
    public static int page_zoom_view_max_width = 2_131_233_555;
    public static int page_zoom_view_padding = 2_131_233_556;
    public static int page_zoom_view_tablet_mode_min_width = 2_131_233_557;
    public static int passphrase_reset_text_top_margin = 2_131_233_558;
    public static int password_edit_field_horizontal_margin = 2_131_233_559;
    public static int password_edit_field_padding_top = 2_131_233_560;
    public static int password_edit_field_vertical_margin = 2_131_233_561;
    public static int password_edit_large_bottom_margin = 2_131_233_562;
    public static int password_entry_editor_content_spacing = 2_131_233_563;
    public static int password_entry_editor_field_bottom_margin = 2_131_233_564;
    public static int password_entry_editor_field_large_top_margin = 2_131_233_565;
    public static int password_entry_editor_field_top_margin = 2_131_233_566;
    public static int password_manager_dialog_details_padding_bottom = 2_131_233_567;
    public static int password_manager_dialog_details_padding_top = 2_131_233_568;
    public static int password_manager_dialog_illustration_height = 2_131_233_569;
    public static int password_manager_dialog_illustration_margin = 2_131_233_570;
    public static int password_manager_dialog_min_vertical_space_to_show_illustration = 2_131_233_571;
    public static int password_manager_dialog_padding = 2_131_233_572;
    public static int password_manager_dialog_text_horizontal_padding = 2_131_233_573;
    public static int password_manager_dialog_text_margin = 2_131_233_574;
    public static int password_manager_dialog_title_compact_margin = 2_131_233_575;
    public static int password_manager_dialog_title_padding_top = 2_131_233_576;
    public static int payments_favicon_size = 2_131_233_577;
    public static int payments_request_bottom_bar_horizontal_padding = 2_131_233_578;
    public static int payments_request_bottom_bar_vertical_padding = 2_131_233_579;
    public static int payments_section_add_button_height = 2_131_233_580;
    public static int payments_section_checking_spacing = 2_131_233_581;
    public static int payments_section_descriptive_item_spacing = 2_131_233_582;
    public static int payments_section_small_spacing = 2_131_233_583;
    public static int payments_section_vertical_spacing = 2_131_233_584;
    public static int payments_ui_max_dialog_width = 2_131_233_585;
    public static int payments_ui_translation = 2_131_233_586;
    /**
     * These five names use camel case, unlike their neighbours, yet they keep their place by
     * character order. "pe" sorts after the "pa" of payments_ui_translation and before the "ph" of
     * phone_tab_list_empty_animation_delta. The trailing digits order them from 0 to 4, with
     * values 2_131_233_587 to 2_131_233_591.
     */
    public static int penWidth0 = 2_131_233_587;
    public static int penWidth1 = 2_131_233_588;
    public static int penWidth2 = 2_131_233_589;
    public static int penWidth3 = 2_131_233_590;
    public static int penWidth4 = 2_131_233_591;
    /**
     * Only this one name starts with "phone_", and it sits between penWidth4 and
     * photo_picker_grainy_thumbnail_size because "pho" follows "phe". Its value, 2_131_233_592,
     * continues the step of one from the field above.
     */
    public static int phone_tab_list_empty_animation_delta = 2_131_233_592;
    public static int photo_picker_grainy_thumbnail_size = 2_131_233_593;
    public static int photo_picker_label_gap = 2_131_233_594;
    public static int photo_picker_play_button_size = 2_131_233_595;
    public static int photo_picker_seek_bar_edge_radius = 2_131_233_596;
    public static int photo_picker_seek_bar_thickness = 2_131_233_597;
    public static int photo_picker_seek_bar_thumb_size = 2_131_233_598;
    public static int photo_picker_tile_gap = 2_131_233_599;
    public static int photo_picker_tile_min_size = 2_131_233_600;
    public static int photo_picker_video_duration_offset = 2_131_233_601;
    public static int photo_picker_zoom_button_size = 2_131_233_602;
    public static int pix_account_linking_prompt_accept_button_top_margin = 2_131_233_603;
    public static int pix_account_linking_prompt_decline_button_top_margin = 2_131_233_604;
    public static int pix_account_linking_prompt_inter_value_prop_vertical_margin = 2_131_233_605;
    public static int pix_account_linking_prompt_product_icon_height = 2_131_233_606;
    public static int pix_account_linking_prompt_product_icon_vertical_padding = 2_131_233_607;
    public static int pix_account_linking_prompt_title_top_margin = 2_131_233_608;
    public static int pix_account_linking_prompt_value_prop_icon_padding = 2_131_233_609;
    public static int pix_account_linking_prompt_value_prop_message_margin_horizontal = 2_131_233_610;
    public static int pix_account_linking_prompt_value_prop_section_top_margin = 2_131_233_611;
    public static int pix_account_linking_prompt_value_prop_vertical_padding = 2_131_233_612;
    public static int plus_address_list_item_small_margin = 2_131_233_613;
    public static int plus_address_logo_icon_padding = 2_131_233_614;
    public static int plus_address_logo_icon_size = 2_131_233_615;
    public static int plus_address_rounded_corner_radius = 2_131_233_616;
    public static int plus_address_title_icon_size = 2_131_233_617;
    public static int popup_bg_corner_radius = 2_131_233_618;
    /**
     * The 24dp at the end of this name is part of the identifier only. The value is 2_131_233_619,
     * not 24, and it carries no size. The field sits directly after popup_bg_corner_radius because
     * a name that is a prefix of another sorts first, and it holds that value plus one.
     */
    public static int popup_bg_corner_radius_24dp = 2_131_233_619;
    public static int popup_bg_padding = 2_131_233_620;
    public static int popup_menu_shadow_length = 2_131_233_621;
    public static int pref_autofill_content_spacing = 2_131_233_622;
    public static int pref_autofill_dropdown_bottom_margin = 2_131_233_623;
    public static int pref_autofill_dropdown_vertical_padding = 2_131_233_624;
    public static int pref_autofill_field_bottom_margin = 2_131_233_625;
    public static int pref_autofill_field_extra_large_top_margin = 2_131_233_626;
    public static int pref_autofill_field_horizontal_margin = 2_131_233_627;
    public static int pref_autofill_field_horizontal_padding = 2_131_233_628;
    public static int pref_autofill_field_large_top_margin = 2_131_233_629;
    public static int pref_autofill_field_top_margin = 2_131_233_630;
    public static int pref_autofill_touch_target_padding = 2_131_233_631;
    public static int pref_languages_add_button_padding = 2_131_233_632;
    public static int pref_languages_item_popup_width = 2_131_233_633;
    public static int pref_spinner_padding_end = 2_131_233_634;
    public static int preference_dropdown_padding_start = 2_131_233_635;
    /**
     * The capital W here follows character order, where uppercase letters sort before lowercase
     * ones. That would only matter for another name that matched this one up to that letter. As
     * the names stand, the field sorts after preference_dropdown_padding_start and before
     * preference_seekbar_padding_horizontal because of the letters after "preference_".
     */
    public static int preference_icon_minWidth = 2_131_233_636;
    public static int preference_seekbar_padding_horizontal = 2_131_233_637;
    public static int preference_seekbar_padding_vertical = 2_131_233_638;
    public static int preference_seekbar_value_minWidth = 2_131_233_639;
    public static int preferences_detail_width = 2_131_233_640;
    public static int preferences_header_width = 2_131_233_641;
    public static int prefs_campus_crew_referer_code_error_text_size = 2_131_233_642;
    public static int prefs_campus_crew_referer_code_reset_text_size = 2_131_233_643;
    public static int prefs_location_bar_position_margin_between_bottom_and_top_image = 2_131_233_644;
    public static int prefs_summary_text_size = 2_131_233_645;
    public static int preview_tab_favicon_size = 2_131_233_646;
    public static int price_change_indicator_card_height = 2_131_233_647;
    public static int price_change_indicator_card_radius = 2_131_233_648;
    public static int price_change_module_favicon_background_radius = 2_131_233_649;
    public static int price_change_module_favicon_image_size = 2_131_233_650;
    public static int price_change_module_image_placeholder_padding = 2_131_233_651;
    public static int price_change_module_margin_top = 2_131_233_652;
    public static int price_change_module_product_image_corner_radius = 2_131_233_653;
    public static int price_change_module_product_image_margin = 2_131_233_654;
    public static int price_change_module_product_image_size = 2_131_233_655;
    public static int price_history_chart_height = 2_131_233_656;
    public static int price_insights_background_radius = 2_131_233_657;
    public static int price_insights_bottom_padding = 2_131_233_658;
    public static int price_insights_content_background_radius = 2_131_233_659;
    public static int price_insights_content_top_margin = 2_131_233_660;
    public static int price_insights_divider_height = 2_131_233_661;
    public static int price_insights_general_padding = 2_131_233_662;
    public static int price_insights_price_tracking_button_drawable_padding = 2_131_233_663;
    public static int price_insights_price_tracking_button_icon_size = 2_131_233_664;
    public static int price_tracking_button_background_radius = 2_131_233_665;
    public static int price_tracking_button_drawable_end_padding = 2_131_233_666;
    public static int price_tracking_button_padding_end = 2_131_233_667;
    public static int price_tracking_button_padding_start = 2_131_233_668;
    public static int price_tracking_button_touch_delegate_extra_padding = 2_131_233_669;
    public static int price_tracking_button_vertical_padding = 2_131_233_670;
    public static int price_tracking_content_top_margin = 2_131_233_671;
    public static int price_tracking_layout_padding = 2_131_233_672;
    public static int privacy_sandbox_card_logo_height = 2_131_233_673;
    public static int privacy_sandbox_card_logo_width = 2_131_233_674;
    public static int privacy_sandbox_card_padding = 2_131_233_675;
    public static int privacy_sandbox_card_text_start_margin = 2_131_233_676;
    public static int privacy_sandbox_chrome_logo_height = 2_131_233_677;
    public static int privacy_sandbox_chrome_logo_width = 2_131_233_678;
    public static int privacy_sandbox_consent_button_margin_between = 2_131_233_679;
    public static int privacy_sandbox_dialog_dialog_logo_vertical_margin = 2_131_233_680;
    public static int privacy_sandbox_dialog_illustration_margin_top = 2_131_233_681;
    public static int privacy_sandbox_dialog_illustration_margin_vertical = 2_131_233_682;
    public static int privacy_sandbox_dialog_logo_height = 2_131_233_683;
    public static int privacy_sandbox_dialog_logo_margin = 2_131_233_684;
    public static int privacy_sandbox_dialog_logo_width = 2_131_233_685;
    public static int privacy_sandbox_dialog_max_landscape_width = 2_131_233_686;
    public static int privacy_sandbox_dialog_max_width = 2_131_233_687;
    public static int privacy_sandbox_dialog_title_margin = 2_131_233_688;
    public static int privacy_sandbox_dropdown_button_height_v3 = 2_131_233_689;
    public static int privacy_sandbox_margin_between_cards = 2_131_233_690;
    public static int privacy_sandbox_more_button_drawable_padding = 2_131_233_691;
    public static int privacy_sandbox_notice_dialog_dropdown_button_height = 2_131_233_692;
    public static int privacy_sandbox_notice_margin_bottom = 2_131_233_693;
    public static int privacy_sandbox_spinner_dimension = 2_131_233_694;
    public static int progress_bar_description_spacing = 2_131_233_695;
    public static int progress_bar_dialog_margin_bottom = 2_131_233_696;
    public static int progress_bar_dialog_margin_top = 2_131_233_697;
    public static int progress_bar_margin_bottom = 2_131_233_698;
    public static int progress_bar_margin_top = 2_131_233_699;
    public static int promo_between_text_margin = 2_131_233_700;
    public static int promo_close_button_size = 2_131_233_701;
    public static int promo_compact_header_margin_vertical = 2_131_233_702;
    public static int promo_compact_padding = 2_131_233_703;
    public static int promo_compact_padding_bottom = 2_131_233_704;
    public static int promo_dialog_illustration_margin = 2_131_233_705;
    public static int promo_dialog_illustration_width = 2_131_233_706;
    public static int promo_dialog_max_content_width = 2_131_233_707;
    public static int promo_dialog_min_scrollable_height = 2_131_233_708;
    public static int promo_dialog_padding = 2_131_233_709;
    public static int promo_dialog_stacked_margin = 2_131_233_710;
    /**
     * promo_image_size and promo_large_image_size are separate fields, 2_131_233_711 and
     * 2_131_233_713. promo_large_illustration_margin sorts between them, so the two sizes are two
     * apart, not adjacent. Code that pairs them should name both fields.
     */
    public static int promo_image_size = 2_131_233_711;
    public static int promo_large_illustration_margin = 2_131_233_712;
    public static int promo_large_image_size = 2_131_233_713;
    public static int promo_large_padding_horizontal = 2_131_233_714;
    public static int promo_large_padding_vertical = 2_131_233_715;
    public static int promo_large_text_group_bottom_margin = 2_131_233_716;
    public static int promo_slim_button_max_width = 2_131_233_717;
    public static int promo_slim_padding_vertical = 2_131_233_718;
    public static int promo_slim_text_margin_horizontal = 2_131_233_719;
    public static int psl_info_tooltip_margin = 2_131_233_720;
    public static int pwd_migration_warning_button_height = 2_131_233_721;
    public static int pwd_migration_warning_icon_size = 2_131_233_722;
    public static int pwd_migration_warning_margin = 2_131_233_723;
    public static int qd_dialog_button_icon_end_padding = 2_131_233_724;
    public static int qd_dialog_button_icon_padding = 2_131_233_725;
    public static int qd_dialog_button_icon_size = 2_131_233_726;
    public static int qd_dialog_button_radius = 2_131_233_727;
    public static int qd_dialog_default_margin = 2_131_233_728;
    public static int qd_dialog_icon_end_margin = 2_131_233_729;
    public static int qd_dialog_icon_size = 2_131_233_730;
    public static int qd_dialog_items_bottom_margin = 2_131_233_731;
    public static int qd_dialog_items_bottom_margin_small = 2_131_233_732;
    public static int qd_dialog_rows_bottom_margin = 2_131_233_733;
    public static int qd_dialog_rows_bottom_margin_small = 2_131_233_734;
    /**
     * qr_code_share_popup_view_width and qr_code_sheet_margin_bottom come before qrcode_size
     * because "qr_" sorts before "qrc". Renaming any of them to drop or add that underscore would
     * change where it belongs in the run.
     */
    public static int qr_code_share_popup_view_width = 2_131_233_735;
    public static int qr_code_sheet_margin_bottom = 2_131_233_736;
    public static int qrcode_size = 2_131_233_737;
    public static int query_tile_view_height = 2_131_233_738;
    public static int query_tile_view_width = 2_131_233_739;
    public static int quick_action_search_widget_background_radius = 2_131_233_740;
    public static int quick_action_search_widget_dino_corner_radius = 2_131_233_741;
    public static int quick_action_search_widget_dino_min_size = 2_131_233_742;
    public static int quick_action_search_widget_dino_padding_start = 2_131_233_743;
    public static int quick_action_search_widget_dino_padding_vertical = 2_131_233_744;
    public static int quick_action_search_widget_dino_size = 2_131_233_745;
    /**
     * This is the largest value in the class. Integer.MAX_VALUE is 2_147_483_647, so 2_147_483_647
     * − 2_131_233_746 = 16_249_901 further steps of one still fit in an int. Every value stays
     * positive, so sign checks or unsigned conversions on these fields see the same number.
     */
    public static int quick_action_search_widget_dino_text_size = 2_131_233_746;
}
