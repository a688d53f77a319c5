package unnamed;

/**
 * Holds only static int fields, one per name, with no methods. The class is abstract, so it cannot
 * be created with new, and the fields are read through the class name. The fields are not final,
 * so they are not compile-time constants. Callers read the current value at run time rather than
 * having it copied into their own class files, and none of these fields can be used as a case
 * label in a switch statement. Any assignment to a field changes it for every reader in the
 * process.
 */
public abstract class DimenResourceIds {

        /**
         * The values form one unbroken run. Each field is exactly one greater than the field above
         * it, starting here at 2131234444 and ending at 2131234787 on the last field. That gives
         * 344 distinct values for 344 names, so every value maps back to exactly one name. For
         * example, tooltip_corner_radius sits 29 fields below this one, so its value is 2131234444
         * + 29 = 2131234473. A field added by hand needs a value outside 2131234444..2131234787,
         * or two names become equal under ==.
         */
        public static int toolbar_edge_padding = 2131234444;
        public static int toolbar_edge_padding_ntp = 2131234445;
        public static int toolbar_hairline_height = 2131234446;
        public static int toolbar_height_no_shadow = 2131234447;
        public static int toolbar_icon_default_width = 2131234448;
        public static int toolbar_icon_height = 2131234449;
        public static int toolbar_identity_disc_badge_border_size = 2131234450;
        public static int toolbar_identity_disc_badge_position_x = 2131234451;
        public static int toolbar_identity_disc_badge_position_y = 2131234452;
        public static int toolbar_identity_disc_badge_size = 2131234453;
        public static int toolbar_identity_disc_size = 2131234454;
        public static int toolbar_iph_y_inset = 2131234455;
        public static int toolbar_phone_optional_button_action_chip_max_width = 2131234456;
        public static int toolbar_phone_optional_button_background_padding = 2131234457;
        public static int toolbar_phone_optional_button_background_vertical_padding = 2131234458;
        public static int toolbar_phone_optional_button_collapsed_state_width = 2131234459;
        public static int toolbar_phone_optional_button_expanded_state_extra_width = 2131234460;
        public static int toolbar_phone_optional_button_foreground_start_padding = 2131234461;
        public static int toolbar_phone_optional_button_foreground_vertical_padding = 2131234462;
        public static int toolbar_progress_bar_height = 2131234463;
        public static int toolbar_progress_bar_increased_height = 2131234464;
        public static int toolbar_shadow_height = 2131234465;
        public static int toolbar_swipe_commit_distance = 2131234466;
        public static int toolbar_swipe_space_between_tabs = 2131234467;
        /**
         * The one-digit and two-digit entries are adjacent, 2131234468 and 2131234469, only
         * because their names sort next to each other. Nothing in this class links them, so one
         * should not be derived from the other by adding or subtracting one.
         */
        public static int toolbar_tab_count_text_size_1_digit = 2131234468;
        public static int toolbar_tab_count_text_size_2_digit = 2131234469;
        public static int toolbar_url_focus_height_increase = 2131234470;
        public static int toolbar_url_focus_translation_x = 2131234471;
        public static int toolbar_wide_display_start_offset = 2131234472;
        public static int tooltip_corner_radius = 2131234473;
        public static int tooltip_horizontal_padding = 2131234474;
        public static int tooltip_margin = 2131234475;
        public static int tooltip_precise_anchor_extra_offset = 2131234476;
        public static int tooltip_precise_anchor_threshold = 2131234477;
        public static int tooltip_vertical_padding = 2131234478;
        public static int tooltip_y_offset_non_touch = 2131234479;
        public static int tooltip_y_offset_touch = 2131234480;
        public static int top_bottom_padding = 2131234481;
        /**
         * The hide and show thresholds are two separate fields, 2131234482 and 2131234483.
         * Swapping the names would swap which value each caller gets, and the compiler would not
         * notice.
         */
        public static int top_controls_hide_threshold = 2131234482;
        public static int top_controls_show_threshold = 2131234483;
        public static int touch_to_fill_avatar = 2131234484;
        public static int touch_to_fill_favicon_size = 2131234485;
        public static int touch_to_fill_favicon_size_modern = 2131234486;
        public static int touch_to_fill_list_item_margin = 2131234487;
        public static int touch_to_fill_list_item_margin_vertical = 2131234488;
        public static int touch_to_fill_list_item_text_min_height = 2131234489;
        public static int touch_to_fill_sheet_bottom_padding_button = 2131234490;
        public static int touch_to_fill_sheet_margin = 2131234491;
        public static int translate_toast_y_offset = 2131234492;
        public static int translation_container_bg_radius = 2131234493;
        public static int translation_control_container_height = 2131234494;
        public static int translation_control_container_padding = 2131234495;
        public static int translation_control_container_width = 2131234496;
        public static int translation_language_button_container_height = 2131234497;
        public static int translation_language_check_size = 2131234498;
        public static int translation_language_container_bg_radius = 2131234499;
        public static int translation_language_dropdown_margin_end = 2131234500;
        public static int translation_language_dropdown_margin_start = 2131234501;
        public static int translation_language_dropdown_width = 2131234502;
        public static int translation_language_flag_size = 2131234503;
        public static int translation_language_item_height = 2131234504;
        public static int translation_language_leading_gap = 2131234505;
        public static int translation_language_popup_elevation = 2131234506;
        public static int translation_language_popup_padding_vertical = 2131234507;
        public static int translation_language_popup_radius = 2131234508;
        public static int translation_language_popup_screen_margin = 2131234509;
        public static int translation_language_popup_width = 2131234510;
        public static int translation_language_row_gap = 2131234511;
        public static int translation_language_row_padding_horizontal = 2131234512;
        public static int translation_language_row_radius = 2131234513;
        public static int translation_language_select_header_height = 2131234514;
        public static int translation_language_source_margin_start = 2131234515;
        public static int translation_language_swap_margin_end = 2131234516;
        public static int translation_language_swap_margin_start = 2131234517;
        public static int translation_language_swap_width = 2131234518;
        public static int translation_language_target_margin_start = 2131234519;
        public static int translation_language_text_size = 2131234520;
        public static int translation_sheet_checkbox_row_height = 2131234521;
        public static int translation_sheet_checkbox_row_padding_horizontal = 2131234522;
        public static int translation_sheet_checkbox_text_size = 2131234523;
        public static int translation_sheet_dropdown_icon_size = 2131234524;
        public static int translation_sheet_flag_margin_end = 2131234525;
        public static int translation_sheet_flag_size = 2131234526;
        public static int translation_sheet_language_row_height = 2131234527;
        public static int translation_sheet_language_row_padding_horizontal = 2131234528;
        public static int translation_sheet_language_text_max_width = 2131234529;
        public static int translation_sheet_language_text_size = 2131234530;
        public static int translation_sheet_padding_bottom = 2131234531;
        public static int translation_sheet_swap_height = 2131234532;
        public static int translation_sheet_swap_width = 2131234533;
        public static int translation_sheet_title_text_size = 2131234534;
        public static int tsr_folio_tab_inactive_hover_alpha = 2131234535;
        public static int ttf_buttons_height = 2131234536;
        public static int ttf_buttons_vertical_margin = 2131234537;
        public static int ttf_drag_handlebar_margin = 2131234538;
        public static int ttf_for_payments_menu_item_icon_padding = 2131234539;
        public static int ttf_for_payments_product_icon_height = 2131234540;
        public static int ttf_for_payments_product_icon_margin_vertical = 2131234541;
        public static int ttf_for_payments_terms_label_margin_horizontal = 2131234542;
        public static int ttf_for_payments_terms_label_margin_top = 2131234543;
        public static int ttf_sheet_padding = 2131234544;
        public static int tutorial_popup_action_button_top_margin_landscape = 2131234545;
        public static int tutorial_popup_action_button_top_margin_origin = 2131234546;
        public static int url_bar_vertical_margin = 2131234547;
        public static int url_bar_vertical_padding = 2131234548;
        public static int url_bar_whale_text_min_margin = 2131234549;
        public static int url_bar_whale_text_size = 2131234550;
        public static int url_box_bottom_padding = 2131234551;
        public static int url_box_top_padding = 2131234552;
        public static int user_picture_size = 2131234553;
        public static int view_dialog_compromised_password_margin = 2131234554;
        public static int view_dialog_copy_button_clickable_surface_size = 2131234555;
        public static int view_dialog_copy_button_margin_end = 2131234556;
        public static int viewer_doc_padding_x = 2131234557;
        public static int viewer_doc_padding_y = 2131234558;
        public static int viewer_edit_fab_margin_bottom = 2131234559;
        public static int viewer_edit_fab_margin_right = 2131234560;
        public static int viewer_fastscroll_edge_offset = 2131234561;
        public static int virtual_card_enrollment_dialog_card_container_issuer_icon_margin_end = 2131234562;
        public static int virtual_card_enrollment_dialog_card_container_padding = 2131234563;
        public static int virtual_card_enrollment_dialog_description_margin_top = 2131234564;
        public static int virtual_card_enrollment_dialog_google_issuer_message_margin_top = 2131234565;
        public static int virtual_card_enrollment_dialog_google_legal_message_margin_top = 2131234566;
        public static int virtual_card_enrollment_dialog_padding = 2131234567;
        public static int virtual_card_enrollment_dialog_title_margin_top = 2131234568;
        public static int web_app_header_min_height = 2131234569;
        public static int web_feed_dialog_details_padding_bottom = 2131234570;
        public static int web_feed_dialog_details_padding_top = 2131234571;
        public static int web_feed_dialog_illustration_height = 2131234572;
        public static int web_feed_dialog_illustration_margin_start = 2131234573;
        public static int web_feed_dialog_illustration_margin_top = 2131234574;
        public static int web_feed_dialog_text_horizontal_padding = 2131234575;
        public static int web_feed_dialog_title_padding_top = 2131234576;
        public static int web_feed_icon_size = 2131234577;
        public static int web_feed_intro_y_inset = 2131234578;
        public static int web_feed_management_icon_size = 2131234579;
        public static int web_feed_monogram_text_size = 2131234580;
        public static int webapk_adaptive_icon_size = 2131234581;
        public static int webapk_monochrome_icon_size = 2131234582;
        public static int webapk_prompt_ui_icon_radius = 2131234583;
        public static int webapk_screenshot_margin = 2131234584;
        public static int webapp_home_screen_icon_size = 2131234585;
        /**
         * The ideal and minimum entries are independent values, 2131234586 and 2131234587. The
         * larger number belongs to minimum only because "m" sorts after "i", not because of any
         * size relation.
         */
        public static int webapp_splash_image_size_ideal = 2131234586;
        public static int webapp_splash_image_size_minimum = 2131234587;
        public static int webapp_splash_large_title_margin_bottom = 2131234588;
        public static int webapp_splash_offset = 2131234589;
        public static int website_approval_horizontal_margin = 2131234590;
        public static int welcome_done_step_illustration_marginVertical = 2131234591;
        /**
         * This name is spelled "belli", while the fields just below use "belly". They are distinct
         * names, and "belli" sorts first because "i" comes before "y". A search for one spelling
         * will not find the other.
         */
        public static int whale_belli_menu_title_height = 2131234592;
        public static int whale_belli_thumbnail_height = 2131234593;
        public static int whale_belly_edit_item_popup_width = 2131234594;
        public static int whale_belly_goto_fullbelly_right_margin = 2131234595;
        public static int whale_bookmark_current_item_favicon_corner_radius = 2131234596;
        public static int whale_bookmark_current_item_favicon_size = 2131234597;
        public static int whale_bookmark_current_row_height = 2131234598;
        public static int whale_bookmark_favicon_radius = 2131234599;
        public static int whale_bookmark_favicon_size = 2131234600;
        public static int whale_bookmark_folder_item_left = 2131234601;
        public static int whale_bookmark_folder_list_margin_bottom = 2131234602;
        public static int whale_bookmark_item_corner_radius = 2131234603;
        public static int whale_bookmark_item_divider_height = 2131234604;
        public static int whale_bookmark_item_divider_margin = 2131234605;
        public static int whale_bookmark_list_bottom_padding = 2131234606;
        public static int whale_bookmark_list_margin_bottom = 2131234607;
        public static int whale_bookmark_list_margin_horizontal = 2131234608;
        public static int whale_bookmark_list_margin_top = 2131234609;
        public static int whale_bookmark_more_popup_item_gap = 2131234610;
        public static int whale_bookmark_more_popup_min_width = 2131234611;
        public static int whale_bookmark_renew_current_row_bottom_margin = 2131234612;
        public static int whale_bookmark_renew_current_row_end_margin = 2131234613;
        public static int whale_bookmark_renew_current_row_height = 2131234614;
        public static int whale_bookmark_renew_current_simple_row_height = 2131234615;
        public static int whale_bookmark_renew_current_simple_row_width = 2131234616;
        public static int whale_bookmark_toolbar_button_text_size = 2131234617;
        public static int whale_bookmark_toolbar_button_vertical_padding = 2131234618;
        public static int whale_bookmark_toolbar_horizontal_padding = 2131234619;
        public static int whale_bookmark_toolbar_title_text_size = 2131234620;
        public static int whale_bottom_layout_floating_margin_bottom = 2131234621;
        public static int whale_bottom_layout_floating_margin_bottom_extra_margin = 2131234622;
        public static int whale_bottom_layout_floating_margin_bottom_tablet = 2131234623;
        public static int whale_bottom_layout_floating_margin_bottom_tablet_simple = 2131234624;
        public static int whale_bottom_layout_floating_margin_end = 2131234625;
        public static int whale_bottom_layout_floating_margin_start = 2131234626;
        public static int whale_bottom_layout_floating_margin_top = 2131234627;
        public static int whale_bottom_layout_floating_size = 2131234628;
        public static int whale_bottom_layout_gradient_height = 2131234629;
        public static int whale_bottom_location_bar_height = 2131234630;
        public static int whale_bottom_omnibox_url_bar_padding_start = 2131234631;
        public static int whale_bottom_url_bar_start_margin = 2131234632;
        public static int whale_compositor_tab_title_favicon_size = 2131234633;
        public static int whale_context_menu_landscape_top_margin = 2131234634;
        public static int whale_context_menu_portrait_top_margin = 2131234635;
        public static int whale_context_menu_selectable_items_padding = 2131234636;
        public static int whale_control_container_height = 2131234637;
        public static int whale_control_container_height_tablet = 2131234638;
        public static int whale_control_container_height_tablet_simple = 2131234639;
        public static int whale_default_favicon_size = 2131234640;
        /**
         * The whale_dialog_ entries run from here through 2131234691 on whale_dialog_title_size,
         * which is 51 consecutive values. The shared prefix keeps them together only because of
         * the sort order; nothing in this class groups them.
         */
        public static int whale_dialog_block_gap = 2131234641;
        public static int whale_dialog_body_leading = 2131234642;
        public static int whale_dialog_body_size = 2131234643;
        public static int whale_dialog_button_bar_bottom = 2131234644;
        public static int whale_dialog_button_bar_side = 2131234645;
        public static int whale_dialog_button_bar_top = 2131234646;
        public static int whale_dialog_button_compat_height = 2131234647;
        public static int whale_dialog_button_gap = 2131234648;
        public static int whale_dialog_button_inset_vertical = 2131234649;
        public static int whale_dialog_button_padding_horizontal = 2131234650;
        public static int whale_dialog_button_radius = 2131234651;
        public static int whale_dialog_button_slot_height = 2131234652;
        public static int whale_dialog_button_text_size = 2131234653;
        public static int whale_dialog_check_row_margin_start = 2131234654;
        public static int whale_dialog_check_row_padding_vertical = 2131234655;
        public static int whale_dialog_check_text_padding = 2131234656;
        public static int whale_dialog_container_padding_horizontal = 2131234657;
        public static int whale_dialog_container_padding_vertical = 2131234658;
        public static int whale_dialog_container_radius = 2131234659;
        public static int whale_dialog_field_check_gap = 2131234660;
        public static int whale_dialog_field_icon_gap = 2131234661;
        public static int whale_dialog_field_icon_size = 2131234662;
        public static int whale_dialog_field_icon_text_start = 2131234663;
        public static int whale_dialog_icon_row_container_padding_vertical = 2131234664;
        public static int whale_dialog_icon_row_gap = 2131234665;
        public static int whale_dialog_icon_row_height = 2131234666;
        public static int whale_dialog_icon_row_icon_size = 2131234667;
        public static int whale_dialog_icon_row_leading = 2131234668;
        public static int whale_dialog_icon_row_text_size = 2131234669;
        public static int whale_dialog_input_clear_reserved = 2131234670;
        public static int whale_dialog_input_clear_touch = 2131234671;
        public static int whale_dialog_input_size = 2131234672;
        public static int whale_dialog_label_size = 2131234673;
        public static int whale_dialog_message_top_no_title = 2131234674;
        public static int whale_dialog_outline_width = 2131234675;
        public static int whale_dialog_padding = 2131234676;
        public static int whale_dialog_radio_touch_size = 2131234677;
        public static int whale_dialog_radius = 2131234678;
        public static int whale_dialog_row_leading = 2131234679;
        public static int whale_dialog_row_padding_bottom = 2131234680;
        public static int whale_dialog_row_padding_top = 2131234681;
        public static int whale_dialog_row_text_size = 2131234682;
        public static int whale_dialog_section_gap = 2131234683;
        public static int whale_dialog_select_row_gap = 2131234684;
        public static int whale_dialog_select_row_height = 2131234685;
        public static int whale_dialog_thumbnail_radius = 2131234686;
        public static int whale_dialog_thumbnail_size = 2131234687;
        public static int whale_dialog_thumbnail_text_start = 2131234688;
        public static int whale_dialog_title_body_gap = 2131234689;
        public static int whale_dialog_title_leading = 2131234690;
        public static int whale_dialog_title_size = 2131234691;
        public static int whale_edge_swipe_image_size = 2131234692;
        public static int whale_edge_swipe_threshold = 2131234693;
        public static int whale_edit_default_favicon_corner_radius = 2131234694;
        public static int whale_edit_default_favicon_size = 2131234695;
        public static int whale_find_in_page_height = 2131234696;
        public static int whale_history_delete_popup_horizontal_margin = 2131234697;
        public static int whale_history_delete_popup_width = 2131234698;
        public static int whale_location_bar_menu_popup_right_margin = 2131234699;
        public static int whale_media_bar_button_size = 2131234700;
        public static int whale_media_bar_close_margin_start = 2131234701;
        public static int whale_media_bar_download_margin_end = 2131234702;
        public static int whale_media_bar_height = 2131234703;
        public static int whale_media_bar_pip_download_gap = 2131234704;
        public static int whale_media_bar_top_separator_height = 2131234705;
        public static int whale_menu_last_item_bottom_margin = 2131234706;
        public static int whale_menu_mobile_max_width = 2131234707;
        public static int whale_menu_popup_right_margin = 2131234708;
        public static int whale_menu_row_bottom_full_margin = 2131234709;
        public static int whale_menu_row_left_right_margin = 2131234710;
        public static int whale_menu_row_top_full_margin = 2131234711;
        public static int whale_menu_shadow = 2131234712;
        public static int whale_menu_tabbed_top_first_last_margin = 2131234713;
        public static int whale_new_tab_page_bottom_padding = 2131234714;
        public static int whale_new_tab_shortcut_add_icon_size = 2131234715;
        public static int whale_new_tab_shortcut_container_height = 2131234716;
        public static int whale_new_tab_shortcut_context_menu_anchor_height = 2131234717;
        public static int whale_new_tab_shortcut_context_menu_drag_slop = 2131234718;
        public static int whale_new_tab_shortcut_icon_corner_radius = 2131234719;
        public static int whale_new_tab_shortcut_icon_size = 2131234720;
        public static int whale_new_tab_shortcut_icon_text_size = 2131234721;
        public static int whale_new_tab_shortcut_recyclerview_horizontal_padding = 2131234722;
        public static int whale_new_tab_shortcut_recyclerview_left_right_padding = 2131234723;
        public static int whale_new_tab_title_text_size = 2131234724;
        /**
         * This prefix is "newtab" without an underscore, while the fields above use "new_tab". The
         * underscore sorts before "t", which is why every whale_new_tab_ field comes before this
         * one.
         */
        public static int whale_newtab_shortcut_item_height_with_padding = 2131234725;
        public static int whale_ntp_background_color_height = 2131234726;
        public static int whale_ntp_background_color_width = 2131234727;
        public static int whale_omnibox_empty_text_height = 2131234728;
        public static int whale_omnibox_history_bottom_padding = 2131234729;
        public static int whale_omnibox_history_start_and_end_padding = 2131234730;
        public static int whale_omnibox_history_top_padding = 2131234731;
        public static int whale_omnibox_search_query_draw_padding = 2131234732;
        public static int whale_omnibox_shortcut_container_height = 2131234733;
        public static int whale_omnibox_toolbar_left_margin = 2131234734;
        public static int whale_overview_action_menu_anchor_gap = 2131234735;
        public static int whale_overview_action_menu_divider_height = 2131234736;
        public static int whale_overview_action_menu_item_padding_vertical = 2131234737;
        public static int whale_overview_action_menu_width = 2131234738;
        public static int whale_popup_bottom_sheet_offset_default = 2131234739;
        public static int whale_popup_bottom_sheet_offset_minimum = 2131234740;
        public static int whale_popup_dialog_content_view_container_bottom_padding = 2131234741;
        public static int whale_popup_dialog_content_view_header_top_margin = 2131234742;
        public static int whale_popup_dialog_min_margin_with_keyboard = 2131234743;
        public static int whale_popup_dialog_min_size_tablet = 2131234744;
        public static int whale_popup_dialog_small_view_margin = 2131234745;
        public static int whale_popup_dialog_small_view_size_tablet = 2131234746;
        public static int whale_popup_dialog_tablet_horizontal_margin = 2131234747;
        public static int whale_popup_dialog_tablet_horizontal_margin_land = 2131234748;
        public static int whale_popup_dialog_tablet_vertical_margin = 2131234749;
        public static int whale_popup_dialog_tablet_vertical_margin_land = 2131234750;
        public static int whale_pref_preference_profile_container_height = 2131234751;
        public static int whale_pref_preference_profile_container_width = 2131234752;
        public static int whale_quick_search_container_height = 2131234753;
        public static int whale_quick_search_container_padding_top = 2131234754;
        public static int whale_quick_search_gallery_size = 2131234755;
        public static int whale_quick_search_location_bar_height_with_shadow = 2131234756;
        public static int whale_quick_search_location_bar_margin_end = 2131234757;
        public static int whale_quick_search_location_bar_margin_start = 2131234758;
        public static int whale_quick_search_shutter_size = 2131234759;
        public static int whale_quick_search_toolbar_bg_size = 2131234760;
        public static int whale_quick_search_toolbar_image_padding = 2131234761;
        public static int whale_quickbar_icon_corner_radius = 2131234762;
        public static int whale_quickbar_icon_text_size = 2131234763;
        public static int whale_quickbar_icon_width = 2131234764;
        public static int whale_sheet_landscape_end_margin = 2131234765;
        public static int whale_shortcut_add_page_bookmark_folder_bg_radius = 2131234766;
        public static int whale_shortcut_add_page_bookmark_folder_height = 2131234767;
        public static int whale_shortcut_add_page_bookmark_folder_horizontal_padding = 2131234768;
        public static int whale_shortcut_add_page_bookmark_folder_item_margin = 2131234769;
        public static int whale_shortcut_add_page_favicon_radius = 2131234770;
        public static int whale_shortcut_add_page_favicon_size = 2131234771;
        public static int whale_shortcut_add_page_favicon_text_size = 2131234772;
        public static int whale_shortcut_add_page_row_divider_height = 2131234773;
        public static int whale_shortcut_add_page_row_divider_horizontal_margin = 2131234774;
        public static int whale_shortcut_icon_container_width = 2131234775;
        public static int whale_shortcut_icon_corner_radius = 2131234776;
        public static int whale_shortcut_icon_size = 2131234777;
        public static int whale_shortcut_icon_size_loader = 2131234778;
        public static int whale_shortcut_icon_text_size = 2131234779;
        public static int whale_sidebar_icon_corner_radius = 2131234780;
        public static int whale_sidebar_icon_text_size = 2131234781;
        public static int whale_sidebar_icon_width = 2131234782;
        public static int whale_sign_preference_profile_size = 2131234783;
        public static int whale_snackbar_back_elevation = 2131234784;
        public static int whale_snackbar_button_text_image_gap = 2131234785;
        public static int whale_snackbar_button_text_margin_start = 2131234786;
        /**
         * This is the last and highest value, 2131234787. The gap up to Integer.MAX_VALUE
         * (2147483647) is 16,248,860, so extending the run by one per added name cannot overflow
         * int in practice.
         */
        public static int whale_snackbar_button_text_size = 2131234787;
}
