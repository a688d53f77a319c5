package unnamed;

/**
 * Holds one int per drawable name as static fields on an abstract class, so no instance is made
 * and every read goes through the class. The values climb by exactly one from field to field, in
 * the same order as the names, which are sorted alphabetically. From 2131296380 to 2131296671 that
 * gives 2131296671 - 2131296380 + 1 = 292 entries, with no gap and no value used twice. Because no
 * two fields share a value, a value maps back to exactly one field name.
 */
public abstract class DrawableIds {
	/**
	 * None of these fields is final, so the Java compiler does not copy their values into calling
	 * code as constants. Callers read the current value at run time. For the same reason a field
	 * here cannot be used as a case label in a switch statement, and any code that can see the
	 * class can assign it a new value. Inserting a name keeps the one-step sequence only if every
	 * field after it is renumbered. Reusing a value for two names would make a lookup from value
	 * back to name ambiguous.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131296380;
	public static int abc_action_bar_item_background_material = 2131296381;
	public static int abc_btn_borderless_material = 2131296382;
	public static int abc_btn_check_material = 2131296383;
	public static int abc_btn_check_material_anim = 2131296384;
	public static int abc_btn_check_to_on_mtrl_000 = 2131296385;
	public static int abc_btn_check_to_on_mtrl_015 = 2131296386;
	public static int abc_btn_colored_material = 2131296387;
	public static int abc_btn_default_mtrl_shape = 2131296388;
	public static int abc_btn_radio_material = 2131296389;
	public static int abc_btn_radio_material_anim = 2131296390;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131296391;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131296392;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131296393;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131296394;
	public static int abc_cab_background_internal_bg = 2131296395;
	public static int abc_cab_background_top_material = 2131296396;
	public static int abc_cab_background_top_mtrl_alpha = 2131296397;
	public static int abc_control_background_material = 2131296398;
	public static int abc_dialog_material_background = 2131296399;
	public static int abc_edit_text_material = 2131296400;
	public static int abc_ic_ab_back_material = 2131296401;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131296402;
	public static int abc_ic_clear_material = 2131296403;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131296404;
	public static int abc_ic_go_search_api_material = 2131296405;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131296406;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131296407;
	public static int abc_ic_menu_overflow_material = 2131296408;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131296409;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131296410;
	public static int abc_ic_menu_share_mtrl_alpha = 2131296411;
	public static int abc_ic_search_api_material = 2131296412;
	public static int abc_ic_voice_search_api_material = 2131296413;
	public static int abc_item_background_holo_dark = 2131296414;
	public static int abc_item_background_holo_light = 2131296415;
	public static int abc_list_divider_material = 2131296416;
	public static int abc_list_divider_mtrl_alpha = 2131296417;
	public static int abc_list_focused_holo = 2131296418;
	public static int abc_list_longpressed_holo = 2131296419;
	public static int abc_list_pressed_holo_dark = 2131296420;
	public static int abc_list_pressed_holo_light = 2131296421;
	public static int abc_list_selector_background_transition_holo_dark = 2131296422;
	public static int abc_list_selector_background_transition_holo_light = 2131296423;
	public static int abc_list_selector_disabled_holo_dark = 2131296424;
	public static int abc_list_selector_disabled_holo_light = 2131296425;
	public static int abc_list_selector_holo_dark = 2131296426;
	public static int abc_list_selector_holo_light = 2131296427;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131296428;
	public static int abc_popup_background_mtrl_mult = 2131296429;
	public static int abc_ratingbar_indicator_material = 2131296430;
	public static int abc_ratingbar_material = 2131296431;
	public static int abc_ratingbar_small_material = 2131296432;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131296433;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131296434;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131296435;
	public static int abc_scrubber_primary_mtrl_alpha = 2131296436;
	public static int abc_scrubber_track_mtrl_alpha = 2131296437;
	public static int abc_seekbar_thumb_material = 2131296438;
	public static int abc_seekbar_tick_mark_material = 2131296439;
	public static int abc_seekbar_track_material = 2131296440;
	public static int abc_spinner_mtrl_am_alpha = 2131296441;
	public static int abc_spinner_textfield_background_material = 2131296442;
	public static int abc_star_black_48dp = 2131296443;
	public static int abc_star_half_black_48dp = 2131296444;
	public static int abc_switch_thumb_material = 2131296445;
	public static int abc_switch_track_mtrl_alpha = 2131296446;
	public static int abc_tab_indicator_material = 2131296447;
	public static int abc_tab_indicator_mtrl_alpha = 2131296448;
	public static int abc_text_cursor_material = 2131296449;
	public static int abc_text_select_handle_left_mtrl = 2131296450;
	public static int abc_text_select_handle_middle_mtrl = 2131296451;
	public static int abc_text_select_handle_right_mtrl = 2131296452;
	public static int abc_textfield_activated_mtrl_alpha = 2131296453;
	public static int abc_textfield_default_mtrl_alpha = 2131296454;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131296455;
	public static int abc_textfield_search_default_mtrl_alpha = 2131296456;
	public static int abc_textfield_search_material = 2131296457;
	public static int abc_vector_test = 2131296458;
	/**
	 * The abc-prefixed names end with abc_vector_test at 2131296458, and this entry takes the next
	 * value, 2131296459. Position depends on spelling alone, so drawables that belong together but
	 * carry different prefixes are not adjacent, and a range of values cannot be taken to mean a
	 * feature area.
	 */
	public static int account_circle = 2131296459;
	public static int account_circle_off_24px = 2131296460;
	public static int account_circle_with_bg = 2131296461;
	public static int account_row_background = 2131296462;
	public static int account_row_background_rounded_all = 2131296463;
	public static int account_row_background_rounded_down = 2131296464;
	public static int account_row_background_rounded_up = 2131296465;
	public static int account_storage_notice_illustration = 2131296466;
	public static int action_bar_divider = 2131296467;
	public static int action_call = 2131296468;
	public static int action_default = 2131296469;
	public static int action_dino_game = 2131296470;
	public static int action_directions = 2131296471;
	public static int action_reviews = 2131296472;
	public static int active_tab_circle = 2131296473;
	public static int ad_off_24px = 2131296474;
	public static int adaptive_toolbar_preference_header = 2131296475;
	public static int address = 2131296476;
	public static int age_signals_block_card_bg = 2131296477;
	public static int age_signals_block_confirm_bg = 2131296478;
	public static int alarm_count_badge_bg_circle = 2131296479;
	public static int amex_card = 2131296480;
	public static int amex_metadata_card = 2131296481;
	public static int app_icon_monochrome = 2131296482;
	public static int app_list_menu_bg = 2131296483;
	/**
	 * Where a drawable has a secret mode form, the alphabetical order puts that form directly
	 * after it, one value higher. For example, app_list_menu_bg is 2131296483 and
	 * app_list_menu_bg_secret_mode is 2131296484. The two are linked only by the shared name
	 * prefix, so code that switches between the plain and secret mode look has to choose the field
	 * by name.
	 */
	public static int app_list_menu_bg_secret_mode = 2131296484;
	public static int app_menu_bottom_padding_bg = 2131296485;
	public static int app_menu_three_dot_card_bottom_bg = 2131296486;
	public static int app_menu_three_dot_card_bottom_bg_secret_mode = 2131296487;
	public static int app_menu_three_dot_card_middle_bg = 2131296488;
	public static int app_menu_three_dot_card_middle_bg_secret_mode = 2131296489;
	public static int app_menu_three_dot_card_single_bg = 2131296490;
	public static int app_menu_three_dot_card_single_bg_secret_mode = 2131296491;
	public static int app_menu_three_dot_card_top_bg = 2131296492;
	public static int app_menu_three_dot_card_top_bg_secret_mode = 2131296493;
	public static int app_menu_three_dot_popup_bg = 2131296494;
	public static int app_menu_three_dot_popup_bg_secret_mode = 2131296495;
	public static int app_menu_three_dot_sheet_bg_secret_mode = 2131296496;
	public static int app_menu_toggle_bg_selector = 2131296497;
	public static int app_menu_toggle_thumb_selector = 2131296498;
	public static int archived_tab_icon = 2131296499;
	public static int arrow_down = 2131296500;
	public static int arrow_range = 2131296501;
	public static int arrow_up = 2131296502;
	public static int async_image_view_unavailable = 2131296503;
	public static int async_image_view_waiting = 2131296504;
	public static int audio_playing = 2131296505;
	public static int audio_playing_square = 2131296506;
	public static int autofill_chevron_right = 2131296507;
	public static int autofill_external_link = 2131296508;
	public static int autofill_inline_suggestion_chip_background = 2131296509;
	public static int autofill_save_card_credit_card_surface = 2131296510;
	public static int avd_hide_password = 2131296511;
	public static int avd_show_password = 2131296512;
	public static int badge_update = 2131296513;
	public static int badge_update_dark = 2131296514;
	public static int badge_update_light = 2131296515;
	public static int basic_tooltip_thum = 2131296516;
	public static int belli_ic_loading = 2131296517;
	public static int belly_edit_page_edit_text_bg = 2131296518;
	public static int bg_circle_tab_strip_button = 2131296519;
	public static int bg_tab_strip_new_tab_bg_button = 2131296520;
	public static int bg_tabstrip_tab_detached = 2131296521;
	public static int bg_tabstrip_tab_divider = 2131296522;
	public static int bg_tabstrip_tab_folio = 2131296523;
	public static int bg_white_dialog = 2131296524;
	public static int blocking_choice_confirmation_illustration = 2131296525;
	public static int blocking_choice_dialog_illustration = 2131296526;
	public static int blue_google_shield = 2131296527;
	public static int bm_ic_newfolder = 2131296528;
	/**
	 * From here each base name usually comes as a filled default variant followed by outlined
	 * bold, light and medium variants. That is four adjacent values per name; arrowback, for
	 * example, runs from 2131296569 to 2131296572. Look a variant up by its field name, not by
	 * adding an offset to a base value, because the single-entry names below break the four-wide
	 * rhythm.
	 */
	public static int bonui_foundation_icon_ad_type_filled_variant_default = 2131296529;
	public static int bonui_foundation_icon_ad_type_outlined_variant_bold = 2131296530;
	public static int bonui_foundation_icon_ad_type_outlined_variant_light = 2131296531;
	public static int bonui_foundation_icon_ad_type_outlined_variant_medium = 2131296532;
	public static int bonui_foundation_icon_add_type_filled_variant_default = 2131296533;
	public static int bonui_foundation_icon_add_type_outlined_variant_bold = 2131296534;
	public static int bonui_foundation_icon_add_type_outlined_variant_light = 2131296535;
	public static int bonui_foundation_icon_add_type_outlined_variant_medium = 2131296536;
	public static int bonui_foundation_icon_adgroup_type_filled_variant_default = 2131296537;
	public static int bonui_foundation_icon_adgroup_type_outlined_variant_bold = 2131296538;
	public static int bonui_foundation_icon_adgroup_type_outlined_variant_light = 2131296539;
	public static int bonui_foundation_icon_adgroup_type_outlined_variant_medium = 2131296540;
	public static int bonui_foundation_icon_admanagement_type_filled_variant_default = 2131296541;
	public static int bonui_foundation_icon_admanagement_type_outlined_variant_bold = 2131296542;
	public static int bonui_foundation_icon_admanagement_type_outlined_variant_light = 2131296543;
	public static int bonui_foundation_icon_admanagement_type_outlined_variant_medium = 2131296544;
	public static int bonui_foundation_icon_admaterial_type_filled_variant_default = 2131296545;
	public static int bonui_foundation_icon_admaterial_type_outlined_variant_bold = 2131296546;
	public static int bonui_foundation_icon_admaterial_type_outlined_variant_light = 2131296547;
	public static int bonui_foundation_icon_admaterial_type_outlined_variant_medium = 2131296548;
	public static int bonui_foundation_icon_alert_type_filled_variant_default = 2131296549;
	public static int bonui_foundation_icon_alert_type_outlined_variant_bold = 2131296550;
	public static int bonui_foundation_icon_alert_type_outlined_variant_light = 2131296551;
	public static int bonui_foundation_icon_alert_type_outlined_variant_medium = 2131296552;
	public static int bonui_foundation_icon_alignbottom_type_filled_variant_default = 2131296553;
	public static int bonui_foundation_icon_alignbottom_type_outlined_variant_bold = 2131296554;
	public static int bonui_foundation_icon_alignbottom_type_outlined_variant_light = 2131296555;
	public static int bonui_foundation_icon_alignbottom_type_outlined_variant_medium = 2131296556;
	public static int bonui_foundation_icon_aligncenter_type_filled_variant_default = 2131296557;
	public static int bonui_foundation_icon_aligncenter_type_outlined_variant_bold = 2131296558;
	public static int bonui_foundation_icon_aligncenter_type_outlined_variant_light = 2131296559;
	public static int bonui_foundation_icon_aligncenter_type_outlined_variant_medium = 2131296560;
	public static int bonui_foundation_icon_aligntop_type_filled_variant_default = 2131296561;
	public static int bonui_foundation_icon_aligntop_type_outlined_variant_bold = 2131296562;
	public static int bonui_foundation_icon_aligntop_type_outlined_variant_light = 2131296563;
	public static int bonui_foundation_icon_aligntop_type_outlined_variant_medium = 2131296564;
	public static int bonui_foundation_icon_app_type_filled_variant_default = 2131296565;
	public static int bonui_foundation_icon_app_type_outlined_variant_bold = 2131296566;
	public static int bonui_foundation_icon_app_type_outlined_variant_light = 2131296567;
	public static int bonui_foundation_icon_app_type_outlined_variant_medium = 2131296568;
	public static int bonui_foundation_icon_arrowback_type_filled_variant_default = 2131296569;
	public static int bonui_foundation_icon_arrowback_type_outlined_variant_bold = 2131296570;
	public static int bonui_foundation_icon_arrowback_type_outlined_variant_light = 2131296571;
	public static int bonui_foundation_icon_arrowback_type_outlined_variant_medium = 2131296572;
	/**
	 * This is a single filled entry with no bold, light or medium forms, so it takes one value,
	 * 2131296573. The arrowdown group therefore starts at 2131296574. Every group from here on
	 * sits one step further along than a strict four-per-name count from the start of this family
	 * would predict: 2131296529 + 11 * 4 = 2131296573, the value of this entry and not of
	 * arrowdown.
	 */
	public static int bonui_foundation_icon_arrowdown2_type_filled = 2131296573;
	public static int bonui_foundation_icon_arrowdown_type_filled_variant_default = 2131296574;
	public static int bonui_foundation_icon_arrowdown_type_outlined_variant_bold = 2131296575;
	public static int bonui_foundation_icon_arrowdown_type_outlined_variant_light = 2131296576;
	public static int bonui_foundation_icon_arrowdown_type_outlined_variant_medium = 2131296577;
	public static int bonui_foundation_icon_arrowfirst_type_filled_variant_default = 2131296578;
	public static int bonui_foundation_icon_arrowfirst_type_outlined_variant_bold = 2131296579;
	public static int bonui_foundation_icon_arrowfirst_type_outlined_variant_light = 2131296580;
	public static int bonui_foundation_icon_arrowfirst_type_outlined_variant_medium = 2131296581;
	public static int bonui_foundation_icon_arrowforward_type_filled_variant_default = 2131296582;
	public static int bonui_foundation_icon_arrowforward_type_outlined_variant_bold = 2131296583;
	public static int bonui_foundation_icon_arrowforward_type_outlined_variant_light = 2131296584;
	public static int bonui_foundation_icon_arrowforward_type_outlined_variant_medium = 2131296585;
	public static int bonui_foundation_icon_arrowlast_type_filled_variant_default = 2131296586;
	public static int bonui_foundation_icon_arrowlast_type_outlined_variant_bold = 2131296587;
	public static int bonui_foundation_icon_arrowlast_type_outlined_variant_light = 2131296588;
	public static int bonui_foundation_icon_arrowlast_type_outlined_variant_medium = 2131296589;
	/**
	 * Three more single-value entries follow, 2131296590 to 2131296592, and a fourth,
	 * arrowupdown2, comes right after the arrowup group. Added to the arrowdown2 entry, that
	 * shifts later groups by five. Asterisk therefore begins at 2131296598, which is 69 steps past
	 * the start of this family and not a multiple of four.
	 */
	public static int bonui_foundation_icon_arrowleft2_type_filled = 2131296590;
	public static int bonui_foundation_icon_arrowright2_type_filled = 2131296591;
	public static int bonui_foundation_icon_arrowup2_type_filled = 2131296592;
	public static int bonui_foundation_icon_arrowup_type_filled_variant_default = 2131296593;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_bold = 2131296594;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_light = 2131296595;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_medium = 2131296596;
	public static int bonui_foundation_icon_arrowupdown2_type_filled = 2131296597;
	public static int bonui_foundation_icon_asterisk_type_filled_variant_default = 2131296598;
	public static int bonui_foundation_icon_asterisk_type_outlined_variant_bold = 2131296599;
	public static int bonui_foundation_icon_asterisk_type_outlined_variant_light = 2131296600;
	public static int bonui_foundation_icon_asterisk_type_outlined_variant_medium = 2131296601;
	public static int bonui_foundation_icon_attachment_type_filled_variant_default = 2131296602;
	public static int bonui_foundation_icon_attachment_type_outlined_variant_bold = 2131296603;
	public static int bonui_foundation_icon_attachment_type_outlined_variant_light = 2131296604;
	public static int bonui_foundation_icon_attachment_type_outlined_variant_medium = 2131296605;
	public static int bonui_foundation_icon_back_type_filled_variant_default = 2131296606;
	public static int bonui_foundation_icon_back_type_outlined_variant_bold = 2131296607;
	public static int bonui_foundation_icon_back_type_outlined_variant_light = 2131296608;
	public static int bonui_foundation_icon_back_type_outlined_variant_medium = 2131296609;
	public static int bonui_foundation_icon_block_type_filled_variant_default = 2131296610;
	public static int bonui_foundation_icon_block_type_outlined_variant_bold = 2131296611;
	public static int bonui_foundation_icon_block_type_outlined_variant_light = 2131296612;
	public static int bonui_foundation_icon_block_type_outlined_variant_medium = 2131296613;
	public static int bonui_foundation_icon_bold_type_filled_variant_default = 2131296614;
	public static int bonui_foundation_icon_bold_type_outlined_variant_bold = 2131296615;
	public static int bonui_foundation_icon_bold_type_outlined_variant_light = 2131296616;
	public static int bonui_foundation_icon_bold_type_outlined_variant_medium = 2131296617;
	public static int bonui_foundation_icon_book_type_filled_variant_default = 2131296618;
	public static int bonui_foundation_icon_book_type_outlined_variant_bold = 2131296619;
	public static int bonui_foundation_icon_book_type_outlined_variant_light = 2131296620;
	public static int bonui_foundation_icon_book_type_outlined_variant_medium = 2131296621;
	public static int bonui_foundation_icon_booking_type_filled_variant_default = 2131296622;
	public static int bonui_foundation_icon_booking_type_outlined_variant_bold = 2131296623;
	public static int bonui_foundation_icon_booking_type_outlined_variant_light = 2131296624;
	public static int bonui_foundation_icon_booking_type_outlined_variant_medium = 2131296625;
	public static int bonui_foundation_icon_booksearch_type_filled_variant_default = 2131296626;
	public static int bonui_foundation_icon_booksearch_type_outlined_variant_bold = 2131296627;
	public static int bonui_foundation_icon_booksearch_type_outlined_variant_light = 2131296628;
	public static int bonui_foundation_icon_booksearch_type_outlined_variant_medium = 2131296629;
	public static int bonui_foundation_icon_calendar_type_filled_variant_default = 2131296630;
	public static int bonui_foundation_icon_calendar_type_outlined_variant_bold = 2131296631;
	public static int bonui_foundation_icon_calendar_type_outlined_variant_light = 2131296632;
	public static int bonui_foundation_icon_calendar_type_outlined_variant_medium = 2131296633;
	public static int bonui_foundation_icon_call_type_filled_variant_default = 2131296634;
	public static int bonui_foundation_icon_call_type_outlined_variant_bold = 2131296635;
	public static int bonui_foundation_icon_call_type_outlined_variant_light = 2131296636;
	public static int bonui_foundation_icon_call_type_outlined_variant_medium = 2131296637;
	public static int bonui_foundation_icon_camera_type_filled_variant_default = 2131296638;
	public static int bonui_foundation_icon_camera_type_outlined_variant_bold = 2131296639;
	public static int bonui_foundation_icon_camera_type_outlined_variant_light = 2131296640;
	public static int bonui_foundation_icon_camera_type_outlined_variant_medium = 2131296641;
	public static int bonui_foundation_icon_campaign_type_filled_variant_default = 2131296642;
	public static int bonui_foundation_icon_campaign_type_outlined_variant_bold = 2131296643;
	public static int bonui_foundation_icon_campaign_type_outlined_variant_light = 2131296644;
	public static int bonui_foundation_icon_campaign_type_outlined_variant_medium = 2131296645;
	public static int bonui_foundation_icon_cancel_type_filled_variant_default = 2131296646;
	public static int bonui_foundation_icon_cancel_type_outlined_variant_bold = 2131296647;
	public static int bonui_foundation_icon_cancel_type_outlined_variant_light = 2131296648;
	public static int bonui_foundation_icon_cancel_type_outlined_variant_medium = 2131296649;
	public static int bonui_foundation_icon_cardview_type_filled_variant_default = 2131296650;
	public static int bonui_foundation_icon_cardview_type_outlined_variant_bold = 2131296651;
	public static int bonui_foundation_icon_cardview_type_outlined_variant_light = 2131296652;
	public static int bonui_foundation_icon_cardview_type_outlined_variant_medium = 2131296653;
	public static int bonui_foundation_icon_centeralign_type_filled_variant_default = 2131296654;
	public static int bonui_foundation_icon_centeralign_type_outlined_variant_bold = 2131296655;
	public static int bonui_foundation_icon_centeralign_type_outlined_variant_light = 2131296656;
	public static int bonui_foundation_icon_centeralign_type_outlined_variant_medium = 2131296657;
	public static int bonui_foundation_icon_channelsubscribed_type_filled_variant_default = 2131296658;
	public static int bonui_foundation_icon_channelsubscribed_type_outlined_variant_bold = 2131296659;
	public static int bonui_foundation_icon_channelsubscribed_type_outlined_variant_light = 2131296660;
	public static int bonui_foundation_icon_channelsubscribed_type_outlined_variant_medium = 2131296661;
	public static int bonui_foundation_icon_chatting_type_filled_variant_default = 2131296662;
	public static int bonui_foundation_icon_chatting_type_outlined_variant_bold = 2131296663;
	public static int bonui_foundation_icon_chatting_type_outlined_variant_light = 2131296664;
	public static int bonui_foundation_icon_chatting_type_outlined_variant_medium = 2131296665;
	public static int bonui_foundation_icon_checked_type_filled_variant_default = 2131296666;
	public static int bonui_foundation_icon_checked_type_outlined_variant_bold = 2131296667;
	public static int bonui_foundation_icon_checked_type_outlined_variant_light = 2131296668;
	public static int bonui_foundation_icon_checked_type_outlined_variant_medium = 2131296669;
	public static int bonui_foundation_icon_close_type_filled_variant_default = 2131296670;
	/**
	 * This is the highest value in the class, 2131296671. A new name that sorts after this one
	 * would take 2131296672 to keep the sequence unbroken. A name that sorts earlier would push
	 * every later field up by one if the order is to stay tied to the names.
	 */
	public static int bonui_foundation_icon_close_type_outlined_variant_bold = 2131296671;
}
