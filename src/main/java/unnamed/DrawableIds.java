/*
 * Declares one flat table of named int ids and nothing else: there are no methods, lookups or
 * logic, and the fields are the only state. The values rise by one per field in declaration order.
 * They start at 2131296380 on abc_ab_share_pack_mtrl_alpha and end at 2131300224 on zoom_out,
 * which makes 3845 distinct ids with no gaps. Other code gets an id by reading a field by name. No
 * call order is needed: the first read of any field initializes the class, and that runs every
 * initializer at once.
 */
package unnamed;

/**
 * The class declares only static fields and is abstract, so it cannot be created with new and is
 * used only through its statics. No field is final, so each is a plain static variable rather than
 * a compile-time constant. A read fetches the current value at run time, and the value is not
 * copied into other classes when they compile. A name cannot serve as a switch case label. An
 * assignment anywhere changes what every later reader sees.
 */
public abstract class DrawableIds {
	/**
	 * This is the first id of the table. Because each later field is one higher, an id equals
	 * 2131296380 plus the field's position counted from zero. For example,
	 * abc_action_bar_item_background_material is position 1 and holds 2131296381. Inserting a
	 * field in the middle with a fresh number would break this link between position and value,
	 * although nothing in this class depends on it.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131296380;
	public static int abc_action_bar_item_background_material = 2131296381;
	public static int abc_btn_borderless_material = 2131296382;
	public static int abc_btn_check_material = 2131296383;
	public static int abc_btn_check_material_anim = 2131296384;
	/**
	 * The number in a name never feeds into the id; only the field's place in the list does. For
	 * example, abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 hold 2131296385 and
	 * 2131296386. Their suffixes differ by fifteen, but their ids differ by one.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131296385;
	public static int abc_btn_check_to_on_mtrl_015 = 2131296386;
	public static int abc_btn_colored_material = 2131296387;
	public static int abc_btn_default_mtrl_shape = 2131296388;
	public static int abc_btn_radio_material = 2131296389;
	public static int abc_btn_radio_material_anim = 2131296390;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131296391;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131296392;
	/**
	 * The same holds for this pair. The suffixes 00001 and 00012 map to 2131296393 and 2131296394,
	 * so the suffix cannot be used to compute an id.
	 */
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
	/**
	 * The suffixes 000 and 005 on the two scrubber entries map to consecutive ids, 2131296434 and
	 * 2131296435. Any arithmetic on these names has to go through the field list, not the digits.
	 */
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
	/**
	 * This field closes the abc_ run. That run holds 79 ids, from 2131296380 up to abc_vector_test
	 * at 2131296458, and the next prefix starts at 2131296459.
	 */
	public static int abc_vector_test = 2131296458;
	/**
	 * This starts the account_ run of eight ids, 2131296459 to 2131296466. The three
	 * account_row_background_rounded variants (all, down, up) sit together at 2131296463 to
	 * 2131296465, after the plain account_row_background at 2131296462.
	 */
	public static int account_circle = 2131296459;
	public static int account_circle_off_24px = 2131296460;
	public static int account_circle_with_bg = 2131296461;
	public static int account_row_background = 2131296462;
	public static int account_row_background_rounded_all = 2131296463;
	public static int account_row_background_rounded_down = 2131296464;
	public static int account_row_background_rounded_up = 2131296465;
	public static int account_storage_notice_illustration = 2131296466;
	/**
	 * This starts the action_ run of six ids, 2131296467 to 2131296472, from action_bar_divider to
	 * action_reviews.
	 */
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
	/**
	 * This starts the app_ run of 17 ids, 2131296482 to 2131296498, from app_icon_monochrome
	 * through app_menu_toggle_thumb_selector.
	 */
	public static int app_icon_monochrome = 2131296482;
	public static int app_list_menu_bg = 2131296483;
	/**
	 * Most plain fields here are followed directly by their _secret_mode partner, one higher. For
	 * example, app_list_menu_bg is 2131296483 and app_list_menu_bg_secret_mode is 2131296484. The
	 * same applies to the card bottom, middle, single and top pairs and to the popup pair.
	 * app_menu_three_dot_sheet_bg_secret_mode at 2131296496 has no plain partner in the list.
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
	/**
	 * This starts the autofill_ run of four ids, 2131296507 to 2131296510.
	 */
	public static int autofill_chevron_right = 2131296507;
	public static int autofill_external_link = 2131296508;
	public static int autofill_inline_suggestion_chip_background = 2131296509;
	public static int autofill_save_card_credit_card_surface = 2131296510;
	/**
	 * avd_hide_password and avd_show_password hold consecutive ids, 2131296511 and 2131296512, in
	 * name order.
	 */
	public static int avd_hide_password = 2131296511;
	public static int avd_show_password = 2131296512;
	/**
	 * The badge_update group holds three ids: the plain name at 2131296513, then _dark at
	 * 2131296514 and _light at 2131296515.
	 */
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
	 * This starts the largest prefix run, 649 ids from 2131296529 to 2131297177. Most icons take
	 * four ids in a fixed order: type_filled_variant_default, then type_outlined_variant_bold,
	 * light and medium. For example, the ad icon takes 2131296529, 2131296530, 2131296531 and
	 * 2131296532.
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
	 * arrowdown2_type_filled is a single entry at 2131296573 with no variants, so it breaks the
	 * four-id rhythm. The next icon, arrowdown, starts at 2131296574. An icon's id therefore
	 * cannot be computed as the start of the run plus four times the icon's index.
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
	 * Three more single entries sit together here: arrowleft2, arrowright2 and arrowup2 take
	 * 2131296590, 2131296591 and 2131296592. The arrowup four-variant group then resumes at
	 * 2131296593.
	 */
	public static int bonui_foundation_icon_arrowleft2_type_filled = 2131296590;
	public static int bonui_foundation_icon_arrowright2_type_filled = 2131296591;
	public static int bonui_foundation_icon_arrowup2_type_filled = 2131296592;
	public static int bonui_foundation_icon_arrowup_type_filled_variant_default = 2131296593;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_bold = 2131296594;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_light = 2131296595;
	public static int bonui_foundation_icon_arrowup_type_outlined_variant_medium = 2131296596;
	/**
	 * arrowupdown2_type_filled is another single entry, at 2131296597. The asterisk group that
	 * follows starts at 2131296598.
	 */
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
	 * This is the close icon's outlined bold variant, at 2131296671. The light variant just below
	 * the comment takes 2131296672, and the medium variant takes 2131296673, so the comment leaves
	 * no gap in the numbering.
	 */
	public static int bonui_foundation_icon_close_type_outlined_variant_bold = 2131296671;
    // Holds integer IDs for drawable resources.
    public static int bonui_foundation_icon_close_type_outlined_variant_light = 2131296672;
    public static int bonui_foundation_icon_close_type_outlined_variant_medium = 2131296673;
    public static int bonui_foundation_icon_comment_type_filled_variant_default = 2131296674;
    public static int bonui_foundation_icon_comment_type_outlined_variant_bold = 2131296675;
    public static int bonui_foundation_icon_comment_type_outlined_variant_light = 2131296676;
    public static int bonui_foundation_icon_comment_type_outlined_variant_medium = 2131296677;
    public static int bonui_foundation_icon_company_type_filled_variant_default = 2131296678;
    public static int bonui_foundation_icon_company_type_outlined_variant_bold = 2131296679;
    public static int bonui_foundation_icon_company_type_outlined_variant_light = 2131296680;
    public static int bonui_foundation_icon_company_type_outlined_variant_medium = 2131296681;
    public static int bonui_foundation_icon_compmanagement_type_filled_variant_default = 2131296682;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_bold = 2131296683;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_light = 2131296684;
    public static int bonui_foundation_icon_compmanagement_type_outlined_variant_medium = 2131296685;
    public static int bonui_foundation_icon_contrast_type_filled_variant_default = 2131296686;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_bold = 2131296687;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_light = 2131296688;
    public static int bonui_foundation_icon_contrast_type_outlined_variant_medium = 2131296689;
    public static int bonui_foundation_icon_dark_type_filled_variant_default = 2131296690;
    public static int bonui_foundation_icon_dark_type_outlined_variant_bold = 2131296691;
    public static int bonui_foundation_icon_dark_type_outlined_variant_light = 2131296692;
    public static int bonui_foundation_icon_dark_type_outlined_variant_medium = 2131296693;
    public static int bonui_foundation_icon_dashboard_type_filled_variant_default = 2131296694;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_bold = 2131296695;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_light = 2131296696;
    public static int bonui_foundation_icon_dashboard_type_outlined_variant_medium = 2131296697;
    public static int bonui_foundation_icon_dissatisfied_type_filled_variant_default = 2131296698;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_bold = 2131296699;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_light = 2131296700;
    public static int bonui_foundation_icon_dissatisfied_type_outlined_variant_medium = 2131296701;
    public static int bonui_foundation_icon_divider1_type_filled_variant_default = 2131296702;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_bold = 2131296703;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_light = 2131296704;
    public static int bonui_foundation_icon_divider1_type_outlined_variant_medium = 2131296705;
    public static int bonui_foundation_icon_divider2_type_filled_variant_default = 2131296706;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_bold = 2131296707;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_light = 2131296708;
    public static int bonui_foundation_icon_divider2_type_outlined_variant_medium = 2131296709;
    public static int bonui_foundation_icon_divider3_type_filled_variant_default = 2131296710;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_bold = 2131296711;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_light = 2131296712;
    public static int bonui_foundation_icon_divider3_type_outlined_variant_medium = 2131296713;
    public static int bonui_foundation_icon_divider4_type_filled_variant_default = 2131296714;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_bold = 2131296715;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_light = 2131296716;
    public static int bonui_foundation_icon_divider4_type_outlined_variant_medium = 2131296717;
    public static int bonui_foundation_icon_divider5_type_filled_variant_default = 2131296718;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_bold = 2131296719;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_light = 2131296720;
    public static int bonui_foundation_icon_divider5_type_outlined_variant_medium = 2131296721;
    public static int bonui_foundation_icon_divider6_type_filled_variant_default = 2131296722;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_bold = 2131296723;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_light = 2131296724;
    public static int bonui_foundation_icon_divider6_type_outlined_variant_medium = 2131296725;
    public static int bonui_foundation_icon_divider7_type_filled_variant_default = 2131296726;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_bold = 2131296727;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_light = 2131296728;
    public static int bonui_foundation_icon_divider7_type_outlined_variant_medium = 2131296729;
    public static int bonui_foundation_icon_divider8_type_filled_variant_default = 2131296730;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_bold = 2131296731;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_light = 2131296732;
    public static int bonui_foundation_icon_divider8_type_outlined_variant_medium = 2131296733;
    public static int bonui_foundation_icon_done_type_filled_variant_default = 2131296734;
    public static int bonui_foundation_icon_done_type_outlined_variant_bold = 2131296735;
    public static int bonui_foundation_icon_done_type_outlined_variant_light = 2131296736;
    public static int bonui_foundation_icon_done_type_outlined_variant_medium = 2131296737;
    public static int bonui_foundation_icon_down_type_filled_variant_default = 2131296738;
    public static int bonui_foundation_icon_down_type_outlined_variant_bold = 2131296739;
    public static int bonui_foundation_icon_down_type_outlined_variant_light = 2131296740;
    public static int bonui_foundation_icon_down_type_outlined_variant_medium = 2131296741;
    public static int bonui_foundation_icon_download_type_filled_variant_default = 2131296742;
    public static int bonui_foundation_icon_download_type_outlined_variant_bold = 2131296743;
    public static int bonui_foundation_icon_download_type_outlined_variant_light = 2131296744;
    public static int bonui_foundation_icon_download_type_outlined_variant_medium = 2131296745;
    public static int bonui_foundation_icon_edit_type_filled_variant_default = 2131296746;
    public static int bonui_foundation_icon_edit_type_outlined_variant_bold = 2131296747;
    public static int bonui_foundation_icon_edit_type_outlined_variant_light = 2131296748;
    public static int bonui_foundation_icon_edit_type_outlined_variant_medium = 2131296749;
    public static int bonui_foundation_icon_editnote_type_filled_variant_default = 2131296750;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_bold = 2131296751;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_light = 2131296752;
    public static int bonui_foundation_icon_editnote_type_outlined_variant_medium = 2131296753;
    public static int bonui_foundation_icon_eventnote_type_filled_variant_default = 2131296754;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_bold = 2131296755;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_light = 2131296756;
    public static int bonui_foundation_icon_eventnote_type_outlined_variant_medium = 2131296757;
    public static int bonui_foundation_icon_exclamationmark_type_filled_variant_default = 2131296758;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_bold = 2131296759;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_light = 2131296760;
    public static int bonui_foundation_icon_exclamationmark_type_outlined_variant_medium = 2131296761;
    public static int bonui_foundation_icon_filter_type_filled_variant_default = 2131296762;
    public static int bonui_foundation_icon_filter_type_outlined_variant_bold = 2131296763;
    public static int bonui_foundation_icon_filter_type_outlined_variant_light = 2131296764;
    public static int bonui_foundation_icon_filter_type_outlined_variant_medium = 2131296765;
    public static int bonui_foundation_icon_folder_type_filled_variant_default = 2131296766;
    public static int bonui_foundation_icon_folder_type_outlined_variant_bold = 2131296767;
    public static int bonui_foundation_icon_folder_type_outlined_variant_light = 2131296768;
    public static int bonui_foundation_icon_folder_type_outlined_variant_medium = 2131296769;
    public static int bonui_foundation_icon_forward_type_filled_variant_default = 2131296770;
    public static int bonui_foundation_icon_forward_type_outlined_variant_bold = 2131296771;
    public static int bonui_foundation_icon_forward_type_outlined_variant_light = 2131296772;
    public static int bonui_foundation_icon_forward_type_outlined_variant_medium = 2131296773;
    public static int bonui_foundation_icon_headphone_type_filled_variant_default = 2131296774;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_bold = 2131296775;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_light = 2131296776;
    public static int bonui_foundation_icon_headphone_type_outlined_variant_medium = 2131296777;
    public static int bonui_foundation_icon_hide_type_filled_variant_default = 2131296778;
    public static int bonui_foundation_icon_hide_type_outlined_variant_bold = 2131296779;
    public static int bonui_foundation_icon_hide_type_outlined_variant_light = 2131296780;
    public static int bonui_foundation_icon_hide_type_outlined_variant_medium = 2131296781;
    public static int bonui_foundation_icon_hideperson_type_filled_variant_default = 2131296782;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_bold = 2131296783;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_light = 2131296784;
    public static int bonui_foundation_icon_hideperson_type_outlined_variant_medium = 2131296785;
    public static int bonui_foundation_icon_highlightmark1_type_filled_variant_default = 2131296786;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_bold = 2131296787;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_light = 2131296788;
    public static int bonui_foundation_icon_highlightmark1_type_outlined_variant_medium = 2131296789;
    public static int bonui_foundation_icon_highlightmark2_type_filled_variant_default = 2131296790;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_bold = 2131296791;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_light = 2131296792;
    public static int bonui_foundation_icon_highlightmark2_type_outlined_variant_medium = 2131296793;
    public static int bonui_foundation_icon_highlightmark3_type_filled_variant_default = 2131296794;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_bold = 2131296795;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_light = 2131296796;
    public static int bonui_foundation_icon_highlightmark3_type_outlined_variant_medium = 2131296797;
    public static int bonui_foundation_icon_highlightmark4_type_filled_variant_default = 2131296798;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_bold = 2131296799;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_light = 2131296800;
    public static int bonui_foundation_icon_highlightmark4_type_outlined_variant_medium = 2131296801;
    public static int bonui_foundation_icon_highlightmark5_type_filled_variant_default = 2131296802;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_bold = 2131296803;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_light = 2131296804;
    public static int bonui_foundation_icon_highlightmark5_type_outlined_variant_medium = 2131296805;
    public static int bonui_foundation_icon_home_type_filled_variant_default = 2131296806;
    public static int bonui_foundation_icon_home_type_outlined_variant_bold = 2131296807;
    public static int bonui_foundation_icon_home_type_outlined_variant_light = 2131296808;
    public static int bonui_foundation_icon_home_type_outlined_variant_medium = 2131296809;
    public static int bonui_foundation_icon_image_type_filled_variant_default = 2131296810;
    public static int bonui_foundation_icon_image_type_outlined_variant_bold = 2131296811;
    public static int bonui_foundation_icon_image_type_outlined_variant_light = 2131296812;
    public static int bonui_foundation_icon_image_type_outlined_variant_medium = 2131296813;
    public static int bonui_foundation_icon_imagetype_type_filled_variant_default = 2131296814;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_bold = 2131296815;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_light = 2131296816;
    public static int bonui_foundation_icon_imagetype_type_outlined_variant_medium = 2131296817;
    public static int bonui_foundation_icon_influencer_type_filled_variant_default = 2131296818;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_bold = 2131296819;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_light = 2131296820;
    public static int bonui_foundation_icon_influencer_type_outlined_variant_medium = 2131296821;
    public static int bonui_foundation_icon_infomark_type_filled_variant_default = 2131296822;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_bold = 2131296823;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_light = 2131296824;
    public static int bonui_foundation_icon_infomark_type_outlined_variant_medium = 2131296825;
    public static int bonui_foundation_icon_issue_type_filled_variant_default = 2131296826;
    public static int bonui_foundation_icon_issue_type_outlined_variant_bold = 2131296827;
    public static int bonui_foundation_icon_issue_type_outlined_variant_light = 2131296828;
    public static int bonui_foundation_icon_issue_type_outlined_variant_medium = 2131296829;
    public static int bonui_foundation_icon_italic_type_filled_variant_default = 2131296830;
    public static int bonui_foundation_icon_italic_type_outlined_variant_bold = 2131296831;
    public static int bonui_foundation_icon_italic_type_outlined_variant_light = 2131296832;
    public static int bonui_foundation_icon_italic_type_outlined_variant_medium = 2131296833;
    public static int bonui_foundation_icon_jumpleft_type_filled_variant_default = 2131296834;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_bold = 2131296835;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_light = 2131296836;
    public static int bonui_foundation_icon_jumpleft_type_outlined_variant_medium = 2131296837;
    public static int bonui_foundation_icon_jumpright_type_filled_variant_default = 2131296838;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_bold = 2131296839;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_light = 2131296840;
    public static int bonui_foundation_icon_jumpright_type_outlined_variant_medium = 2131296841;
    public static int bonui_foundation_icon_keep_type_filled_variant_default = 2131296842;
    public static int bonui_foundation_icon_keep_type_outlined_variant_bold = 2131296843;
    public static int bonui_foundation_icon_keep_type_outlined_variant_light = 2131296844;
    public static int bonui_foundation_icon_keep_type_outlined_variant_medium = 2131296845;
    public static int bonui_foundation_icon_keyboard_type_filled_variant_default = 2131296846;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_bold = 2131296847;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_light = 2131296848;
    public static int bonui_foundation_icon_keyboard_type_outlined_variant_medium = 2131296849;
    public static int bonui_foundation_icon_leftalign_type_filled_variant_default = 2131296850;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_bold = 2131296851;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_light = 2131296852;
    public static int bonui_foundation_icon_leftalign_type_outlined_variant_medium = 2131296853;
    public static int bonui_foundation_icon_light_type_filled_variant_default = 2131296854;
    public static int bonui_foundation_icon_light_type_outlined_variant_bold = 2131296855;
    public static int bonui_foundation_icon_light_type_outlined_variant_light = 2131296856;
    public static int bonui_foundation_icon_light_type_outlined_variant_medium = 2131296857;
    public static int bonui_foundation_icon_like_type_filled_variant_default = 2131296858;
    public static int bonui_foundation_icon_like_type_outlined_variant_bold = 2131296859;
    public static int bonui_foundation_icon_like_type_outlined_variant_light = 2131296860;
    public static int bonui_foundation_icon_like_type_outlined_variant_medium = 2131296861;
    public static int bonui_foundation_icon_link_type_filled_variant_default = 2131296862;
    public static int bonui_foundation_icon_link_type_outlined_variant_bold = 2131296863;
    public static int bonui_foundation_icon_link_type_outlined_variant_light = 2131296864;
    public static int bonui_foundation_icon_link_type_outlined_variant_medium = 2131296865;
    public static int bonui_foundation_icon_location_type_filled_variant_default = 2131296866;
    public static int bonui_foundation_icon_location_type_outlined_variant_bold = 2131296867;
    public static int bonui_foundation_icon_location_type_outlined_variant_light = 2131296868;
    public static int bonui_foundation_icon_location_type_outlined_variant_medium = 2131296869;
    public static int bonui_foundation_icon_locked_type_filled_variant_default = 2131296870;
    public static int bonui_foundation_icon_locked_type_outlined_variant_bold = 2131296871;
    public static int bonui_foundation_icon_locked_type_outlined_variant_light = 2131296872;
    public static int bonui_foundation_icon_locked_type_outlined_variant_medium = 2131296873;
    public static int bonui_foundation_icon_mail_type_filled_variant_default = 2131296874;
    public static int bonui_foundation_icon_mail_type_outlined_variant_bold = 2131296875;
    public static int bonui_foundation_icon_mail_type_outlined_variant_light = 2131296876;
    public static int bonui_foundation_icon_mail_type_outlined_variant_medium = 2131296877;
    public static int bonui_foundation_icon_menu_type_filled_variant_default = 2131296878;
    public static int bonui_foundation_icon_menu_type_outlined_variant_bold = 2131296879;
    public static int bonui_foundation_icon_menu_type_outlined_variant_light = 2131296880;
    public static int bonui_foundation_icon_menu_type_outlined_variant_medium = 2131296881;
    public static int bonui_foundation_icon_mic_type_filled_variant_default = 2131296882;
    public static int bonui_foundation_icon_mic_type_outlined_variant_bold = 2131296883;
    public static int bonui_foundation_icon_mic_type_outlined_variant_light = 2131296884;
    public static int bonui_foundation_icon_mic_type_outlined_variant_medium = 2131296885;
    public static int bonui_foundation_icon_morehorizontal_type_filled_variant_default = 2131296886;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_bold = 2131296887;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_light = 2131296888;
    public static int bonui_foundation_icon_morehorizontal_type_outlined_variant_medium = 2131296889;
    public static int bonui_foundation_icon_morevertical_type_filled_variant_default = 2131296890;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_bold = 2131296891;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_light = 2131296892;
    public static int bonui_foundation_icon_morevertical_type_outlined_variant_medium = 2131296893;
    public static int bonui_foundation_icon_movie_type_filled_variant_default = 2131296894;
    public static int bonui_foundation_icon_movie_type_outlined_variant_bold = 2131296895;
    public static int bonui_foundation_icon_movie_type_outlined_variant_light = 2131296896;
    public static int bonui_foundation_icon_movie_type_outlined_variant_medium = 2131296897;
    public static int bonui_foundation_icon_mylocation_type_filled_variant_default = 2131296898;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_bold = 2131296899;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_light = 2131296900;
    public static int bonui_foundation_icon_mylocation_type_outlined_variant_medium = 2131296901;
    public static int bonui_foundation_icon_news_type_filled_variant_default = 2131296902;
    public static int bonui_foundation_icon_news_type_outlined_variant_bold = 2131296903;
    public static int bonui_foundation_icon_news_type_outlined_variant_light = 2131296904;
    public static int bonui_foundation_icon_news_type_outlined_variant_medium = 2131296905;
    /**
     * nlogo_type_filled is a single entry at 2131296906. The notifications group that follows
     * starts its four variants at 2131296907.
     */
    public static int bonui_foundation_icon_nlogo_type_filled = 2131296906;
    public static int bonui_foundation_icon_notifications_type_filled_variant_default = 2131296907;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_bold = 2131296908;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_light = 2131296909;
    public static int bonui_foundation_icon_notifications_type_outlined_variant_medium = 2131296910;
    public static int bonui_foundation_icon_notificationsadd_type_filled_variant_default = 2131296911;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_bold = 2131296912;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_light = 2131296913;
    public static int bonui_foundation_icon_notificationsadd_type_outlined_variant_medium = 2131296914;
    public static int bonui_foundation_icon_notificationson_type_filled_variant_default = 2131296915;
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_bold = 2131296916;
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_light = 2131296917;
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_medium = 2131296918;
    public static int bonui_foundation_icon_out_type_filled_variant_default = 2131296919;
    public static int bonui_foundation_icon_out_type_outlined_variant_bold = 2131296920;
    public static int bonui_foundation_icon_out_type_outlined_variant_light = 2131296921;
    public static int bonui_foundation_icon_out_type_outlined_variant_medium = 2131296922;
    public static int bonui_foundation_icon_owner_type_filled_variant_default = 2131296923;
    public static int bonui_foundation_icon_owner_type_outlined_variant_bold = 2131296924;
    public static int bonui_foundation_icon_owner_type_outlined_variant_light = 2131296925;
    public static int bonui_foundation_icon_owner_type_outlined_variant_medium = 2131296926;
    public static int bonui_foundation_icon_panzoom_type_filled_variant_default = 2131296927;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_bold = 2131296928;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_light = 2131296929;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_medium = 2131296930;
    public static int bonui_foundation_icon_period_type_filled_variant_default = 2131296931;
    public static int bonui_foundation_icon_period_type_outlined_variant_bold = 2131296932;
    public static int bonui_foundation_icon_period_type_outlined_variant_light = 2131296933;
    public static int bonui_foundation_icon_period_type_outlined_variant_medium = 2131296934;
    public static int bonui_foundation_icon_person_type_filled_variant_default = 2131296935;
    public static int bonui_foundation_icon_person_type_outlined_variant_bold = 2131296936;
    public static int bonui_foundation_icon_person_type_outlined_variant_light = 2131296937;
    public static int bonui_foundation_icon_person_type_outlined_variant_medium = 2131296938;
    public static int bonui_foundation_icon_persongroup_type_filled_variant_default = 2131296939;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_bold = 2131296940;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_light = 2131296941;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_medium = 2131296942;
    public static int bonui_foundation_icon_personhide_type_filled_variant_default = 2131296943;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_bold = 2131296944;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_light = 2131296945;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_medium = 2131296946;
    public static int bonui_foundation_icon_personlock_type_filled_variant_default = 2131296947;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_bold = 2131296948;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_light = 2131296949;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_medium = 2131296950;
    public static int bonui_foundation_icon_phone_type_filled_variant_default = 2131296951;
    public static int bonui_foundation_icon_phone_type_outlined_variant_bold = 2131296952;
    public static int bonui_foundation_icon_phone_type_outlined_variant_light = 2131296953;
    public static int bonui_foundation_icon_phone_type_outlined_variant_medium = 2131296954;
    public static int bonui_foundation_icon_pintype1_type_filled_variant_default = 2131296955;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_bold = 2131296956;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_light = 2131296957;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_medium = 2131296958;
    public static int bonui_foundation_icon_pintype2_type_filled_variant_default = 2131296959;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_bold = 2131296960;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_light = 2131296961;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_medium = 2131296962;
    public static int bonui_foundation_icon_placebookmark_type_filled_variant_default = 2131296963;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_bold = 2131296964;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_light = 2131296965;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_medium = 2131296966;
    public static int bonui_foundation_icon_play_type_filled_variant_default = 2131296967;
    public static int bonui_foundation_icon_play_type_outlined_variant_bold = 2131296968;
    public static int bonui_foundation_icon_play_type_outlined_variant_light = 2131296969;
    public static int bonui_foundation_icon_play_type_outlined_variant_medium = 2131296970;
    public static int bonui_foundation_icon_plus_type_filled_variant_default = 2131296971;
    public static int bonui_foundation_icon_plus_type_outlined_variant_bold = 2131296972;
    public static int bonui_foundation_icon_plus_type_outlined_variant_light = 2131296973;
    public static int bonui_foundation_icon_plus_type_outlined_variant_medium = 2131296974;
    public static int bonui_foundation_icon_preview_type_filled_variant_default = 2131296975;
    public static int bonui_foundation_icon_preview_type_outlined_variant_bold = 2131296976;
    public static int bonui_foundation_icon_preview_type_outlined_variant_light = 2131296977;
    public static int bonui_foundation_icon_preview_type_outlined_variant_medium = 2131296978;
    public static int bonui_foundation_icon_questionmark1_type_filled_variant_default = 2131296979;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_bold = 2131296980;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_light = 2131296981;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_medium = 2131296982;
    public static int bonui_foundation_icon_questionmark2_type_filled_variant_default = 2131296983;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_bold = 2131296984;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_light = 2131296985;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_medium = 2131296986;
    public static int bonui_foundation_icon_quotationmarksleft_type_filled_variant_default = 2131296987;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_bold = 2131296988;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_light = 2131296989;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_medium = 2131296990;
    public static int bonui_foundation_icon_quotationmarksright_type_filled_variant_default = 2131296991;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_bold = 2131296992;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_light = 2131296993;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_medium = 2131296994;
    public static int bonui_foundation_icon_refresh_type_filled_variant_default = 2131296995;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_bold = 2131296996;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_light = 2131296997;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_medium = 2131296998;
    public static int bonui_foundation_icon_replay_type_filled_variant_default = 2131296999;
    public static int bonui_foundation_icon_replay_type_outlined_variant_bold = 2131297000;
    public static int bonui_foundation_icon_replay_type_outlined_variant_light = 2131297001;
    public static int bonui_foundation_icon_replay_type_outlined_variant_medium = 2131297002;
    public static int bonui_foundation_icon_report_type_filled_variant_default = 2131297003;
    public static int bonui_foundation_icon_report_type_outlined_variant_bold = 2131297004;
    public static int bonui_foundation_icon_report_type_outlined_variant_light = 2131297005;
    public static int bonui_foundation_icon_report_type_outlined_variant_medium = 2131297006;
    public static int bonui_foundation_icon_reset_type_filled_variant_default = 2131297007;
    public static int bonui_foundation_icon_reset_type_outlined_variant_bold = 2131297008;
    public static int bonui_foundation_icon_reset_type_outlined_variant_light = 2131297009;
    public static int bonui_foundation_icon_reset_type_outlined_variant_medium = 2131297010;
    public static int bonui_foundation_icon_rewind_type_filled_variant_default = 2131297011;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_bold = 2131297012;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_light = 2131297013;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_medium = 2131297014;
    public static int bonui_foundation_icon_rightalign_type_filled_variant_default = 2131297015;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_bold = 2131297016;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_light = 2131297017;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_medium = 2131297018;
    public static int bonui_foundation_icon_satisfied_type_filled_variant_default = 2131297019;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_bold = 2131297020;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_light = 2131297021;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_medium = 2131297022;
    public static int bonui_foundation_icon_search_type_filled_variant_default = 2131297023;
    public static int bonui_foundation_icon_search_type_outlined_variant_bold = 2131297024;
    public static int bonui_foundation_icon_search_type_outlined_variant_light = 2131297025;
    public static int bonui_foundation_icon_search_type_outlined_variant_medium = 2131297026;
    public static int bonui_foundation_icon_send_type_filled_variant_default = 2131297027;
    public static int bonui_foundation_icon_send_type_outlined_variant_bold = 2131297028;
    public static int bonui_foundation_icon_send_type_outlined_variant_light = 2131297029;
    public static int bonui_foundation_icon_send_type_outlined_variant_medium = 2131297030;
    public static int bonui_foundation_icon_setting_type_filled_variant_default = 2131297031;
    public static int bonui_foundation_icon_setting_type_outlined_variant_bold = 2131297032;
    public static int bonui_foundation_icon_setting_type_outlined_variant_light = 2131297033;
    public static int bonui_foundation_icon_setting_type_outlined_variant_medium = 2131297034;
    public static int bonui_foundation_icon_sharetype1_type_filled_variant_default = 2131297035;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_bold = 2131297036;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_light = 2131297037;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_medium = 2131297038;
    public static int bonui_foundation_icon_sharetype2_type_filled_variant_default = 2131297039;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_bold = 2131297040;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_light = 2131297041;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_medium = 2131297042;
    public static int bonui_foundation_icon_shoppingbag_type_filled_variant_default = 2131297043;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_bold = 2131297044;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_light = 2131297045;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_medium = 2131297046;
    public static int bonui_foundation_icon_show_type_filled_variant_default = 2131297047;
    public static int bonui_foundation_icon_show_type_outlined_variant_bold = 2131297048;
    public static int bonui_foundation_icon_show_type_outlined_variant_light = 2131297049;
    public static int bonui_foundation_icon_show_type_outlined_variant_medium = 2131297050;
    /**
     * Five single entries follow one another here, the four smallarrow names and smallplay, taking
     * 2131297051 to 2131297055. The sorting group then starts at 2131297056.
     */
    public static int bonui_foundation_icon_smallarrowdown_type_filled = 2131297051;
    public static int bonui_foundation_icon_smallarrowleft_type_filled = 2131297052;
    public static int bonui_foundation_icon_smallarrowright_type_filled = 2131297053;
    public static int bonui_foundation_icon_smallarrowup_type_filled = 2131297054;
    public static int bonui_foundation_icon_smallplay_type_filled = 2131297055;
    public static int bonui_foundation_icon_sorting_type_filled_variant_default = 2131297056;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_bold = 2131297057;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_light = 2131297058;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_medium = 2131297059;
    public static int bonui_foundation_icon_stepleft_type_filled_variant_default = 2131297060;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_bold = 2131297061;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_light = 2131297062;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_medium = 2131297063;
    public static int bonui_foundation_icon_stepright_type_filled_variant_default = 2131297064;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_bold = 2131297065;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_light = 2131297066;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_medium = 2131297067;
    public static int bonui_foundation_icon_strikethrough_type_filled_variant_default = 2131297068;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_bold = 2131297069;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_light = 2131297070;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_medium = 2131297071;
    public static int bonui_foundation_icon_subtract_type_filled_variant_default = 2131297072;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_bold = 2131297073;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_light = 2131297074;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_medium = 2131297075;
    public static int bonui_foundation_icon_swaphoriz_type_filled_variant_default = 2131297076;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_bold = 2131297077;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_light = 2131297078;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_medium = 2131297079;
    public static int bonui_foundation_icon_swapvert_type_filled_variant_default = 2131297080;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_bold = 2131297081;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_light = 2131297082;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_medium = 2131297083;
    public static int bonui_foundation_icon_tableview_type_filled_variant_default = 2131297084;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_bold = 2131297085;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_light = 2131297086;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_medium = 2131297087;
    public static int bonui_foundation_icon_tele_type_filled_variant_default = 2131297088;
    public static int bonui_foundation_icon_tele_type_outlined_variant_bold = 2131297089;
    public static int bonui_foundation_icon_tele_type_outlined_variant_light = 2131297090;
    public static int bonui_foundation_icon_tele_type_outlined_variant_medium = 2131297091;
    public static int bonui_foundation_icon_text_type_filled_variant_default = 2131297092;
    public static int bonui_foundation_icon_text_type_outlined_variant_bold = 2131297093;
    public static int bonui_foundation_icon_text_type_outlined_variant_light = 2131297094;
    public static int bonui_foundation_icon_text_type_outlined_variant_medium = 2131297095;
    public static int bonui_foundation_icon_textbox_type_filled_variant_default = 2131297096;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_bold = 2131297097;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_light = 2131297098;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_medium = 2131297099;
    /**
     * textsizeminus_type_filled and textsizeplus_type_filled are two single entries at 2131297100
     * and 2131297101. The texttype four-variant group starts at 2131297102.
     */
    public static int bonui_foundation_icon_textsizeminus_type_filled = 2131297100;
    public static int bonui_foundation_icon_textsizeplus_type_filled = 2131297101;
    public static int bonui_foundation_icon_texttype_type_filled_variant_default = 2131297102;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_bold = 2131297103;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_light = 2131297104;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_medium = 2131297105;
    public static int bonui_foundation_icon_thumbdown_type_filled_variant_default = 2131297106;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_bold = 2131297107;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_light = 2131297108;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_medium = 2131297109;
    public static int bonui_foundation_icon_thumbup_type_filled_variant_default = 2131297110;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_bold = 2131297111;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_light = 2131297112;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_medium = 2131297113;
    public static int bonui_foundation_icon_timer_type_filled_variant_default = 2131297114;
    public static int bonui_foundation_icon_timer_type_outlined_variant_bold = 2131297115;
    public static int bonui_foundation_icon_timer_type_outlined_variant_light = 2131297116;
    public static int bonui_foundation_icon_timer_type_outlined_variant_medium = 2131297117;
    public static int bonui_foundation_icon_tool_type_filled_variant_default = 2131297118;
    public static int bonui_foundation_icon_tool_type_outlined_variant_bold = 2131297119;
    public static int bonui_foundation_icon_tool_type_outlined_variant_light = 2131297120;
    public static int bonui_foundation_icon_tool_type_outlined_variant_medium = 2131297121;
    public static int bonui_foundation_icon_translation_type_filled_variant_default = 2131297122;
    public static int bonui_foundation_icon_translation_type_outlined_variant_bold = 2131297123;
    public static int bonui_foundation_icon_translation_type_outlined_variant_light = 2131297124;
    public static int bonui_foundation_icon_translation_type_outlined_variant_medium = 2131297125;
    public static int bonui_foundation_icon_trash_type_filled_variant_default = 2131297126;
    public static int bonui_foundation_icon_trash_type_outlined_variant_bold = 2131297127;
    public static int bonui_foundation_icon_trash_type_outlined_variant_light = 2131297128;
    public static int bonui_foundation_icon_trash_type_outlined_variant_medium = 2131297129;
    public static int bonui_foundation_icon_tuning_type_filled_variant_default = 2131297130;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_bold = 2131297131;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_light = 2131297132;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_medium = 2131297133;
    public static int bonui_foundation_icon_tv_type_filled_variant_default = 2131297134;
    public static int bonui_foundation_icon_tv_type_outlined_variant_bold = 2131297135;
    public static int bonui_foundation_icon_tv_type_outlined_variant_light = 2131297136;
    public static int bonui_foundation_icon_tv_type_outlined_variant_medium = 2131297137;
    public static int bonui_foundation_icon_underline_type_filled_variant_default = 2131297138;
    public static int bonui_foundation_icon_underline_type_outlined_variant_bold = 2131297139;
    public static int bonui_foundation_icon_underline_type_outlined_variant_light = 2131297140;
    public static int bonui_foundation_icon_underline_type_outlined_variant_medium = 2131297141;
    public static int bonui_foundation_icon_up_type_filled_variant_default = 2131297142;
    public static int bonui_foundation_icon_up_type_outlined_variant_bold = 2131297143;
    public static int bonui_foundation_icon_up_type_outlined_variant_light = 2131297144;
    public static int bonui_foundation_icon_up_type_outlined_variant_medium = 2131297145;
    public static int bonui_foundation_icon_upload_type_filled_variant_default = 2131297146;
    public static int bonui_foundation_icon_upload_type_outlined_variant_bold = 2131297147;
    public static int bonui_foundation_icon_upload_type_outlined_variant_light = 2131297148;
    public static int bonui_foundation_icon_upload_type_outlined_variant_medium = 2131297149;
    public static int bonui_foundation_icon_url_type_filled_variant_default = 2131297150;
    public static int bonui_foundation_icon_url_type_outlined_variant_bold = 2131297151;
    public static int bonui_foundation_icon_url_type_outlined_variant_light = 2131297152;
    public static int bonui_foundation_icon_url_type_outlined_variant_medium = 2131297153;
    public static int bonui_foundation_icon_verifiedmark1_type_filled_variant_default = 2131297154;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_bold = 2131297155;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_light = 2131297156;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_medium = 2131297157;
    public static int bonui_foundation_icon_verifiedmark2_type_filled_variant_default = 2131297158;
    /**
     * This is the verifiedmark2 outlined bold variant, at 2131297159. Its light variant below the
     * comment takes 2131297160 and its medium variant 2131297161, so the four-id group stays
     * intact across the comment.
     */
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_bold = 2131297159;
    // Integer identifiers for drawable resources.
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_light = 2131297160;
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_medium = 2131297161;
    public static int bonui_foundation_icon_video_type_filled_variant_default = 2131297162;
    public static int bonui_foundation_icon_video_type_outlined_variant_bold = 2131297163;
    public static int bonui_foundation_icon_video_type_outlined_variant_light = 2131297164;
    public static int bonui_foundation_icon_video_type_outlined_variant_medium = 2131297165;
    public static int bonui_foundation_icon_volumeoff_type_filled_variant_default = 2131297166;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_bold = 2131297167;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_light = 2131297168;
    public static int bonui_foundation_icon_volumeoff_type_outlined_variant_medium = 2131297169;
    public static int bonui_foundation_icon_volumeon_type_filled_variant_default = 2131297170;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_bold = 2131297171;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_light = 2131297172;
    public static int bonui_foundation_icon_volumeon_type_outlined_variant_medium = 2131297173;
    public static int bonui_foundation_icon_zoomout_type_filled_variant_default = 2131297174;
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_bold = 2131297175;
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_light = 2131297176;
    /**
     * This is the last field of the 649-id run, at 2131297177. The field count between the two
     * ends agrees with the value span: 2131297177 minus 2131296529, plus one.
     */
    public static int bonui_foundation_icon_zoomout_type_outlined_variant_medium = 2131297177;
    /**
     * This starts the bookmark run of 33 ids, 2131297178 to 2131297210, ending at
     * bookmark_widget_preview.
     */
    public static int bookmark = 2131297178;
    public static int bookmark_back = 2131297179;
    public static int bookmark_btn_add = 2131297180;
    public static int bookmark_btn_added = 2131297181;
    public static int bookmark_btn_gripper = 2131297182;
    public static int bookmark_contents_edit_favicon_radius = 2131297183;
    public static int bookmark_current_item_simple_row_bg = 2131297184;
    public static int bookmark_edit_active = 2131297185;
    public static int bookmark_edit_arrow = 2131297186;
    public static int bookmark_edit_back = 2131297187;
    public static int bookmark_edit_radius = 2131297188;
    public static int bookmark_empty_state_illustration = 2131297189;
    public static int bookmark_folder_closed = 2131297190;
    public static int bookmark_ic_arrow_right = 2131297191;
    public static int bookmark_item_divider = 2131297192;
    public static int bookmark_list_arrow = 2131297193;
    public static int bookmark_panel_handle_bg = 2131297194;
    public static int bookmark_popup_bg = 2131297195;
    public static int bookmark_renew_current_item_bg = 2131297196;
    public static int bookmark_row_bg = 2131297197;
    public static int bookmark_shadow_normal = 2131297198;
    public static int bookmark_sheet_bottom_bar_bg = 2131297199;
    public static int bookmark_sync_image = 2131297200;
    /**
     * bookmark_tab_bg_off, bookmark_tab_bg_on and bookmark_tab_bg_selector take 2131297201,
     * 2131297202 and 2131297203, in name order.
     */
    public static int bookmark_tab_bg_off = 2131297201;
    public static int bookmark_tab_bg_on = 2131297202;
    public static int bookmark_tab_bg_selector = 2131297203;
    public static int bookmark_title_bar_shadow = 2131297204;
    public static int bookmark_touch_ripple = 2131297205;
    public static int bookmark_whale_widget_preview = 2131297206;
    public static int bookmark_widget_background = 2131297207;
    public static int bookmark_widget_layout_preview = 2131297208;
    public static int bookmark_widget_list_selector = 2131297209;
    public static int bookmark_widget_preview = 2131297210;
    /**
     * bottom_bar_ holds six ids, 2131297211 to 2131297216. bottom_layout_ follows with nine ids,
     * 2131297217 to 2131297225, before bottom_rounded_bg at 2131297226.
     */
    public static int bottom_bar_home_icon = 2131297211;
    public static int bottom_bar_page_insights_icon = 2131297212;
    public static int bottom_bar_searchbox_background = 2131297213;
    public static int bottom_bar_searchbox_lens_icon = 2131297214;
    public static int bottom_bar_searchbox_mic_icon = 2131297215;
    public static int bottom_bar_searchbox_superg_icon = 2131297216;
    public static int bottom_layout_font_size_bg = 2131297217;
    public static int bottom_layout_font_size_large_size_indicator = 2131297218;
    public static int bottom_layout_font_size_seekbar_thumb = 2131297219;
    public static int bottom_layout_font_size_seekbar_track_style = 2131297220;
    public static int bottom_layout_font_size_small_size_indicator = 2131297221;
    public static int bottom_layout_gradient = 2131297222;
    public static int bottom_layout_screen_size_close = 2131297223;
    public static int bottom_layout_text_zoom_bg = 2131297224;
    public static int bottom_layout_text_zoom_card_bg = 2131297225;
    public static int bottom_rounded_bg = 2131297226;
    public static int bottom_sheet_background = 2131297227;
    public static int branding_icon = 2131297228;
    public static int breadcrumb_arrow = 2131297229;
    public static int broken_24 = 2131297230;
    public static int browser_lock_password_ic_lock = 2131297231;
    public static int browser_lock_password_reset_btn_background = 2131297232;
    /**
     * This starts the btn_ run of 34 ids, 2131297233 to 2131297266, ending at btn_viewchange. The
     * button_ names after it begin at 2131297267.
     */
    public static int btn_back = 2131297233;
    /**
     * The checkbox entries alternate states and animations: checked at 2131297234,
     * checked_to_unchecked animation at 2131297235, unchecked at 2131297236 and
     * unchecked_to_checked animation at 2131297237. The radio entries below repeat the same
     * layout.
     */
    public static int btn_checkbox_checked_mtrl = 2131297234;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131297235;
    public static int btn_checkbox_unchecked_mtrl = 2131297236;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131297237;
    public static int btn_close = 2131297238;
    public static int btn_close_popup = 2131297239;
    public static int btn_close_white = 2131297240;
    public static int btn_continue = 2131297241;
    public static int btn_delete = 2131297242;
    public static int btn_delete_24dp = 2131297243;
    public static int btn_delete_url = 2131297244;
    public static int btn_exit = 2131297245;
    public static int btn_forward = 2131297246;
    public static int btn_info = 2131297247;
    public static int btn_left = 2131297248;
    public static int btn_menu = 2131297249;
    public static int btn_pause = 2131297250;
    /**
     * The radio entries are btn_radio_off_mtrl at 2131297251, its off_to_on animation at
     * 2131297252, btn_radio_on_mtrl at 2131297253 and its on_to_off animation at 2131297254.
     */
    public static int btn_radio_off_mtrl = 2131297251;
    public static int btn_radio_off_to_on_mtrl_animation = 2131297252;
    public static int btn_radio_on_mtrl = 2131297253;
    public static int btn_radio_on_to_off_mtrl_animation = 2131297254;
    public static int btn_redo = 2131297255;
    public static int btn_reload_stop = 2131297256;
    public static int btn_right = 2131297257;
    public static int btn_star_filled = 2131297258;
    public static int btn_suggestion_refine = 2131297259;
    public static int btn_tab_close_normal = 2131297260;
    public static int btn_tabstrip_switch_normal = 2131297261;
    public static int btn_tabswitcher_modern = 2131297262;
    public static int btn_toolbar_home = 2131297263;
    public static int btn_toolbar_reload = 2131297264;
    public static int btn_trash = 2131297265;
    public static int btn_viewchange = 2131297266;
    public static int button_borderless_compat = 2131297267;
    public static int button_compat_shape = 2131297268;
    public static int campus_crew_referral_code_register_button_bg = 2131297269;
    public static int cancel_fill = 2131297270;
    public static int capitalone_metadata_card = 2131297271;
    /**
     * This starts the capture_ run of seven ids, 2131297272 to 2131297278.
     */
    public static int capture_ic_normal_36 = 2131297272;
    public static int capture_ic_scroll_36 = 2131297273;
    public static int capture_mode_bg = 2131297274;
    public static int capture_mode_selected_bg = 2131297275;
    public static int capture_mode_selector = 2131297276;
    public static int capture_overlay_border = 2131297277;
    public static int capture_result_bg = 2131297278;
    public static int card_container_background = 2131297279;
    public static int card_middle = 2131297280;
    public static int card_with_corners_background = 2131297281;
    public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131297282;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131297283;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131297284;
    public static int cast_abc_scrubber_primary_mtrl_alpha = 2131297285;
    public static int cast_album_art_placeholder = 2131297286;
    public static int cast_album_art_placeholder_large = 2131297287;
    public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131297288;
    public static int cast_expanded_controller_bg_gradient_light = 2131297289;
    public static int cast_expanded_controller_live_indicator_drawable = 2131297290;
    public static int cast_expanded_controller_seekbar_thumb = 2131297291;
    public static int cast_expanded_controller_seekbar_track = 2131297292;
    public static int cast_ic_expanded_controller_closed_caption = 2131297293;
    public static int cast_ic_expanded_controller_forward30 = 2131297294;
    public static int cast_ic_expanded_controller_mute = 2131297295;
    public static int cast_ic_expanded_controller_pause = 2131297296;
    public static int cast_ic_expanded_controller_play = 2131297297;
    public static int cast_ic_expanded_controller_rewind30 = 2131297298;
    public static int cast_ic_expanded_controller_skip_next = 2131297299;
    public static int cast_ic_expanded_controller_skip_previous = 2131297300;
    public static int cast_ic_expanded_controller_stop = 2131297301;
    public static int cast_ic_mini_controller_closed_caption = 2131297302;
    public static int cast_ic_mini_controller_forward30 = 2131297303;
    public static int cast_ic_mini_controller_mute = 2131297304;
    public static int cast_ic_mini_controller_pause = 2131297305;
    public static int cast_ic_mini_controller_pause_large = 2131297306;
    public static int cast_ic_mini_controller_play = 2131297307;
    public static int cast_ic_mini_controller_play_large = 2131297308;
    public static int cast_ic_mini_controller_rewind30 = 2131297309;
    public static int cast_ic_mini_controller_skip_next = 2131297310;
    public static int cast_ic_mini_controller_skip_prev = 2131297311;
    public static int cast_ic_mini_controller_stop = 2131297312;
    public static int cast_ic_mini_controller_stop_large = 2131297313;
    public static int cast_ic_notification_0 = 2131297314;
    public static int cast_ic_notification_1 = 2131297315;
    public static int cast_ic_notification_2 = 2131297316;
    public static int cast_ic_notification_connecting = 2131297317;
    public static int cast_ic_notification_disconnect = 2131297318;
    public static int cast_ic_notification_forward = 2131297319;
    public static int cast_ic_notification_forward10 = 2131297320;
    public static int cast_ic_notification_forward30 = 2131297321;
    public static int cast_ic_notification_on = 2131297322;
    public static int cast_ic_notification_pause = 2131297323;
    public static int cast_ic_notification_play = 2131297324;
    public static int cast_ic_notification_rewind = 2131297325;
    public static int cast_ic_notification_rewind10 = 2131297326;
    public static int cast_ic_notification_rewind30 = 2131297327;
    public static int cast_ic_notification_skip_next = 2131297328;
    public static int cast_ic_notification_skip_prev = 2131297329;
    public static int cast_ic_notification_small_icon = 2131297330;
    public static int cast_ic_notification_stop_live_stream = 2131297331;
    public static int cast_ic_stop_circle_filled_grey600 = 2131297332;
    public static int cast_ic_stop_circle_filled_white = 2131297333;
    public static int cast_mini_controller_gradient_light = 2131297334;
    public static int cast_mini_controller_progress_drawable = 2131297335;
    public static int cast_playing_square = 2131297336;
    public static int cast_skip_ad_label_border = 2131297337;
    public static int cast_tooltip_background = 2131297338;
    public static int check_icon_logged_in = 2131297339;
    public static int check_on = 2131297340;
    public static int check_on_bg = 2131297341;
    public static int checkbox_ic_check = 2131297342;
    public static int checkbox_ic_selector = 2131297343;
    public static int checkbox_ic_uncheck = 2131297344;
    public static int checkerboard_background = 2131297345;
    public static int checkmark_24dp = 2131297346;
    public static int checkmark_blue = 2131297347;
    public static int checkmark_selection_drawable = 2131297348;
    /**
     * Here cherry_blossom_motion_NN equals 2131297348 plus NN. For example, _01 is 2131297349 and
     * _16 is 2131297364. The two-digit suffixes make name order and numeric order agree.
     */
    public static int cherry_blossom_motion_01 = 2131297349;
    public static int cherry_blossom_motion_02 = 2131297350;
    public static int cherry_blossom_motion_03 = 2131297351;
    public static int cherry_blossom_motion_04 = 2131297352;
    public static int cherry_blossom_motion_05 = 2131297353;
    public static int cherry_blossom_motion_06 = 2131297354;
    public static int cherry_blossom_motion_07 = 2131297355;
    public static int cherry_blossom_motion_08 = 2131297356;
    public static int cherry_blossom_motion_09 = 2131297357;
    public static int cherry_blossom_motion_10 = 2131297358;
    public static int cherry_blossom_motion_11 = 2131297359;
    public static int cherry_blossom_motion_12 = 2131297360;
    public static int cherry_blossom_motion_13 = 2131297361;
    public static int cherry_blossom_motion_14 = 2131297362;
    public static int cherry_blossom_motion_15 = 2131297363;
    public static int cherry_blossom_motion_16 = 2131297364;
    public static int cherryblossom_img_thum = 2131297365;
    public static int chevron_right = 2131297366;
    public static int christmas_img_thum = 2131297367;
    public static int chrome_extension = 2131297368;
    public static int chrome_logo_on_circular_background = 2131297369;
    public static int chrome_sync_logo = 2131297370;
    public static int chromelogo16 = 2131297371;
    public static int circle_green = 2131297372;
    public static int circle_white = 2131297373;
    public static int circular_button_keyfocus = 2131297374;
    /**
     * The circular_progress_bar_ names hold nine ids, 2131297375 to 2131297383. Each large entry
     * comes just before its small partner, then the three tiny entries follow.
     */
    public static int circular_progress_bar_background_large = 2131297375;
    public static int circular_progress_bar_background_small = 2131297376;
    public static int circular_progress_bar_determinate_large = 2131297377;
    public static int circular_progress_bar_determinate_small = 2131297378;
    public static int circular_progress_bar_indeterminate_large = 2131297379;
    public static int circular_progress_bar_indeterminate_small = 2131297380;
    public static int circular_progress_bar_pause_tiny = 2131297381;
    public static int circular_progress_bar_resume_tiny = 2131297382;
    public static int circular_progress_bar_retry_tiny = 2131297383;
    public static int clean_web_always_toggle_selector = 2131297384;
    public static int clean_web_shadow_image = 2131297385;
    public static int close_20 = 2131297386;
    public static int close_button = 2131297387;
    public static int close_oval = 2131297388;
    public static int code_24px = 2131297389;
    public static int code_off_24px = 2131297390;
    public static int color_button_background = 2131297391;
    public static int color_picker_advanced_select_handle = 2131297392;
    public static int color_picker_border = 2131297393;
    public static int color_picker_color_icon = 2131297394;
    public static int commerce_content_item_container_background = 2131297395;
    /**
     * This starts the common_ run of 55 ids, from common_circle_button_bg at 2131297396 to
     * common_tooltip_orange_color at 2131297450.
     */
    public static int common_circle_button_bg = 2131297396;
    public static int common_full_open_on_phone = 2131297397;
    public static int common_google_signin_btn_icon_dark = 2131297398;
    public static int common_google_signin_btn_icon_dark_focused = 2131297399;
    public static int common_google_signin_btn_icon_dark_normal = 2131297400;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131297401;
    public static int common_google_signin_btn_icon_disabled = 2131297402;
    public static int common_google_signin_btn_icon_light = 2131297403;
    public static int common_google_signin_btn_icon_light_focused = 2131297404;
    public static int common_google_signin_btn_icon_light_normal = 2131297405;
    public static int common_google_signin_btn_icon_light_normal_background = 2131297406;
    public static int common_google_signin_btn_text_dark = 2131297407;
    public static int common_google_signin_btn_text_dark_focused = 2131297408;
    public static int common_google_signin_btn_text_dark_normal = 2131297409;
    public static int common_google_signin_btn_text_dark_normal_background = 2131297410;
    public static int common_google_signin_btn_text_disabled = 2131297411;
    public static int common_google_signin_btn_text_light = 2131297412;
    public static int common_google_signin_btn_text_light_focused = 2131297413;
    public static int common_google_signin_btn_text_light_normal = 2131297414;
    public static int common_google_signin_btn_text_light_normal_background = 2131297415;
    public static int common_handle = 2131297416;
    /**
     * The common_ic_ names inside that run hold 23 ids, 2131297417 to 2131297439, from
     * common_ic_arrow_back to common_ic_swap.
     */
    public static int common_ic_arrow_back = 2131297417;
    public static int common_ic_back = 2131297418;
    public static int common_ic_check = 2131297419;
    public static int common_ic_check_alert = 2131297420;
    public static int common_ic_check_large = 2131297421;
    public static int common_ic_check_small = 2131297422;
    public static int common_ic_close = 2131297423;
    public static int common_ic_close_2 = 2131297424;
    public static int common_ic_close_large = 2131297425;
    public static int common_ic_download_failed = 2131297426;
    public static int common_ic_download_idle = 2131297427;
    public static int common_ic_download_success = 2131297428;
    public static int common_ic_enlarge = 2131297429;
    public static int common_ic_expand = 2131297430;
    public static int common_ic_go = 2131297431;
    public static int common_ic_go_fill = 2131297432;
    public static int common_ic_pause = 2131297433;
    public static int common_ic_reduce = 2131297434;
    public static int common_ic_resume = 2131297435;
    public static int common_ic_search = 2131297436;
    public static int common_ic_search_one_color = 2131297437;
    public static int common_ic_shrink = 2131297438;
    public static int common_ic_swap = 2131297439;
    public static int common_oval_button_bg_selected = 2131297440;
    public static int common_oval_with_outline_bg_large = 2131297441;
    public static int common_oval_with_outline_bg_medium = 2131297442;
    public static int common_oval_with_outline_bg_small = 2131297443;
    public static int common_primary_button_bg = 2131297444;
    public static int common_switch_checked_track = 2131297445;
    public static int common_switch_thumb = 2131297446;
    public static int common_switch_track = 2131297447;
    public static int common_switch_unchecked_track = 2131297448;
    public static int common_tooltip = 2131297449;
    public static int common_tooltip_orange_color = 2131297450;
    public static int computer_black_24dp = 2131297451;
    public static int confident_id_tip_background = 2131297452;
    public static int content_paste_off_24px = 2131297453;
    public static int controller_switch_disable_bg = 2131297454;
    public static int controller_switch_off_bg = 2131297455;
    public static int copyright = 2131297456;
    public static int creator_content_unavailable_error_illustration = 2131297457;
    public static int creator_general_error_illustration = 2131297458;
    public static int credit_card = 2131297459;
    /**
     * This starts the custom_ run of 14 ids, 2131297460 to 2131297473, ending at
     * custom_toast_background.
     */
    public static int custom_edit_text_cursor = 2131297460;
    public static int custom_feature_guide_background = 2131297461;
    public static int custom_feature_reset_background = 2131297462;
    public static int custom_ic_add = 2131297463;
    public static int custom_ic_refresh = 2131297464;
    public static int custom_ic_selected = 2131297465;
    public static int custom_menu_selector = 2131297466;
    public static int custom_menu_shadow = 2131297467;
    public static int custom_one_line_recommendation_confirm_bg = 2131297468;
    public static int custom_one_line_recommendation_popup_bg = 2131297469;
    public static int custom_one_line_recommendation_popup_img_bg = 2131297470;
    public static int custom_tabs_handle_view_shape = 2131297471;
    public static int custom_tabs_url_bar_omnibox_bg = 2131297472;
    public static int custom_toast_background = 2131297473;
    public static int cvc_icon = 2131297474;
    public static int cvc_icon_amex = 2131297475;
    public static int date_item_view_border = 2131297476;
    /**
     * This starts the default_ run of 13 ids, 2131297477 to 2131297489, ending at
     * default_popup_menu_bg.
     */
    public static int default_browser_promo_bottom_sheet_chrome_icon_background = 2131297477;
    public static int default_browser_promo_bottom_sheet_circle_background = 2131297478;
    public static int default_browser_promo_illustration = 2131297479;
    public static int default_browser_promo_illustration_left = 2131297480;
    public static int default_browser_promo_illustration_right = 2131297481;
    public static int default_browser_promo_logo = 2131297482;
    public static int default_browser_toast_background = 2131297483;
    public static int default_favicon = 2131297484;
    public static int default_icon_background = 2131297485;
    public static int default_icon_background_baseline = 2131297486;
    public static int default_icon_background_selector = 2131297487;
    public static int default_icon_background_selector_baseline = 2131297488;
    public static int default_popup_menu_bg = 2131297489;
    public static int delete_icon = 2131297490;
    /**
     * The design_ names hold five ids, 2131297491 to 2131297495.
     */
    public static int design_fab_background = 2131297491;
    public static int design_ic_visibility = 2131297492;
    public static int design_ic_visibility_off = 2131297493;
    public static int design_password_eye = 2131297494;
    public static int design_snackbar_background = 2131297495;
    public static int device_lock_alert_illustration = 2131297496;
    public static int devices_black_24dp = 2131297497;
    public static int devices_off_24px = 2131297498;
    public static int dialog_activity_background = 2131297499;
    public static int dialog_activity_background_phone = 2131297500;
    public static int dialog_bg_baseline = 2131297501;
    public static int dialog_bg_no_shadow = 2131297502;
    public static int dialog_bg_tinted = 2131297503;
    public static int diners_card = 2131297504;
    public static int diners_metadata_card = 2131297505;
    public static int discount_code_background = 2131297506;
    public static int discount_item_container_background = 2131297507;
    public static int discover_card = 2131297508;
    public static int discover_metadata_card = 2131297509;
    public static int discovered_search_engine_skeleton_bar = 2131297510;
    public static int distilled_page_prefs_button_bg = 2131297511;
    public static int down_arrow_on_circular_background = 2131297512;
    /**
     * The download names, from download_24px to downloads_empty_state_illustration, hold 24 ids,
     * 2131297513 to 2131297536. The download_item_default, first, last and single backgrounds take
     * 2131297522 to 2131297525.
     */
    public static int download_24px = 2131297513;
    public static int download_checkbox_selector = 2131297514;
    public static int download_completed = 2131297515;
    public static int download_completed_dark = 2131297516;
    public static int download_empty_container_bg = 2131297517;
    public static int download_folder_closed = 2131297518;
    public static int download_ic_arrow = 2131297519;
    public static int download_ic_previous = 2131297520;
    public static int download_interstitial_icon = 2131297521;
    public static int download_item_default_bg = 2131297522;
    public static int download_item_first_bg = 2131297523;
    public static int download_item_last_bg = 2131297524;
    public static int download_item_single_bg = 2131297525;
    public static int download_item_thumbnail_bg = 2131297526;
    public static int download_rounded_bg = 2131297527;
    public static int download_status_arrow = 2131297528;
    public static int download_status_bg = 2131297529;
    public static int download_storage_popup_arrow = 2131297530;
    public static int download_storage_popup_bg = 2131297531;
    public static int download_storage_popup_progress = 2131297532;
    public static int download_toolbar_search_mode_bg = 2131297533;
    public static int downloading_fill_animation_24dp = 2131297534;
    public static int downloads_big = 2131297535;
    public static int downloads_empty_state_illustration = 2131297536;
    public static int drag_handlebar = 2131297537;
    public static int drag_indicator = 2131297538;
    public static int drag_shadow_background = 2131297539;
    /**
     * The dropdown names run from dropdown_arrow_down at 2131297540 to dropdown_ic_arrow_history
     * at 2131297544. The entry under the comment block, dropdown_d_ic_arrow_history, takes
     * 2131297542.
     */
    public static int dropdown_arrow_down = 2131297540;
    public static int dropdown_d_ic_arrow = 2131297541;
    /**
     * Drawable resource identifiers, each a public static int field.
     */

    public static int dropdown_d_ic_arrow_history = 2131297542;
    /**
     * The run resumes after the comment block with no gap. The field above the blank line took
     * 2131297542, so this one is 2131297543.
     */
    public static int dropdown_ic_arrow = 2131297543;
    public static int dropdown_ic_arrow_history = 2131297544;
    public static int dual_screen_tutorial_link_icon = 2131297545;
    public static int edit_fab = 2131297546;
    public static int edit_icon = 2131297547;
    public static int edit_icon_circle_background = 2131297548;
    public static int educational_tip_module_content_image_background = 2131297549;
    public static int elo_card = 2131297550;
    public static int elo_metadata_card = 2131297551;
    public static int email = 2131297552;
    public static int empty_bookmark = 2131297553;
    public static int empty_contents = 2131297554;
    public static int empty_contents_secret = 2131297555;
    public static int empty_preference = 2131297556;
    public static int enterprise_icon = 2131297557;
    public static int enterprise_legacy_tech = 2131297558;
    public static int enterprise_phone = 2131297559;
    public static int enterprise_user_circle = 2131297560;
    public static int error_system_images_network = 2131297561;
    public static int event_btn_check_off = 2131297562;
    public static int event_btn_check_on = 2131297563;
    public static int exclamation_triangle = 2131297564;
    public static int exo_edit_mode_logo = 2131297565;
    public static int exo_ic_audiotrack = 2131297566;
    public static int exo_ic_check = 2131297567;
    public static int exo_ic_chevron_left = 2131297568;
    public static int exo_ic_chevron_right = 2131297569;
    public static int exo_ic_default_album_image = 2131297570;
    public static int exo_ic_forward = 2131297571;
    public static int exo_ic_fullscreen_enter = 2131297572;
    public static int exo_ic_fullscreen_exit = 2131297573;
    public static int exo_ic_pause_circle_filled = 2131297574;
    public static int exo_ic_play_circle_filled = 2131297575;
    public static int exo_ic_rewind = 2131297576;
    public static int exo_ic_settings = 2131297577;
    public static int exo_ic_skip_next = 2131297578;
    public static int exo_ic_skip_previous = 2131297579;
    public static int exo_ic_speed = 2131297580;
    public static int exo_ic_subtitle_off = 2131297581;
    public static int exo_ic_subtitle_on = 2131297582;
    public static int exo_icon_circular_play = 2131297583;
    public static int exo_icon_fastforward = 2131297584;
    public static int exo_icon_fullscreen_enter = 2131297585;
    public static int exo_icon_fullscreen_exit = 2131297586;
    public static int exo_icon_next = 2131297587;
    public static int exo_icon_pause = 2131297588;
    public static int exo_icon_play = 2131297589;
    public static int exo_icon_previous = 2131297590;
    public static int exo_icon_repeat_all = 2131297591;
    public static int exo_icon_repeat_off = 2131297592;
    public static int exo_icon_repeat_one = 2131297593;
    public static int exo_icon_rewind = 2131297594;
    public static int exo_icon_shuffle_off = 2131297595;
    public static int exo_icon_shuffle_on = 2131297596;
    public static int exo_icon_stop = 2131297597;
    public static int exo_icon_vr = 2131297598;
    public static int exo_legacy_controls_fastforward = 2131297599;
    public static int exo_legacy_controls_fullscreen_enter = 2131297600;
    public static int exo_legacy_controls_fullscreen_exit = 2131297601;
    public static int exo_legacy_controls_next = 2131297602;
    public static int exo_legacy_controls_pause = 2131297603;
    public static int exo_legacy_controls_play = 2131297604;
    public static int exo_legacy_controls_previous = 2131297605;
    public static int exo_legacy_controls_repeat_all = 2131297606;
    public static int exo_legacy_controls_repeat_off = 2131297607;
    public static int exo_legacy_controls_repeat_one = 2131297608;
    public static int exo_legacy_controls_rewind = 2131297609;
    public static int exo_legacy_controls_shuffle_off = 2131297610;
    public static int exo_legacy_controls_shuffle_on = 2131297611;
    public static int exo_legacy_controls_vr = 2131297612;
    public static int exo_notification_fastforward = 2131297613;
    public static int exo_notification_next = 2131297614;
    public static int exo_notification_pause = 2131297615;
    public static int exo_notification_play = 2131297616;
    public static int exo_notification_previous = 2131297617;
    public static int exo_notification_rewind = 2131297618;
    public static int exo_notification_small_icon = 2131297619;
    public static int exo_notification_stop = 2131297620;
    public static int exo_rounded_rectangle = 2131297621;
    public static int exo_styled_controls_audiotrack = 2131297622;
    public static int exo_styled_controls_check = 2131297623;
    public static int exo_styled_controls_fastforward = 2131297624;
    public static int exo_styled_controls_fullscreen_enter = 2131297625;
    public static int exo_styled_controls_fullscreen_exit = 2131297626;
    public static int exo_styled_controls_next = 2131297627;
    public static int exo_styled_controls_overflow_hide = 2131297628;
    public static int exo_styled_controls_overflow_show = 2131297629;
    public static int exo_styled_controls_pause = 2131297630;
    public static int exo_styled_controls_play = 2131297631;
    public static int exo_styled_controls_previous = 2131297632;
    public static int exo_styled_controls_repeat_all = 2131297633;
    public static int exo_styled_controls_repeat_off = 2131297634;
    public static int exo_styled_controls_repeat_one = 2131297635;
    public static int exo_styled_controls_rewind = 2131297636;
    public static int exo_styled_controls_settings = 2131297637;
    public static int exo_styled_controls_shuffle_off = 2131297638;
    public static int exo_styled_controls_shuffle_on = 2131297639;
    public static int exo_styled_controls_speed = 2131297640;
    public static int exo_styled_controls_subtitle_off = 2131297641;
    public static int exo_styled_controls_subtitle_on = 2131297642;
    public static int exo_styled_controls_vr = 2131297643;
    public static int face = 2131297644;
    public static int facilitated_payments_bolt_icon = 2131297645;
    public static int facilitated_payments_error_icon = 2131297646;
    public static int facilitated_payments_fop_icon_background = 2131297647;
    public static int facilitated_payments_globe_icon = 2131297648;
    public static int facilitated_payments_lock_icon = 2131297649;
    public static int fade_bottom = 2131297650;
    /**
     * fast_checkout_background_bottom, middle and top take 2131297651, 2131297652 and 2131297653,
     * in name order rather than layout order.
     */
    public static int fast_checkout_background_bottom = 2131297651;
    public static int fast_checkout_background_middle = 2131297652;
    public static int fast_checkout_background_top = 2131297653;
    public static int fast_forward_message_gradient = 2131297654;
    public static int fastscroll_background = 2131297655;
    public static int favicon_background = 2131297656;
    public static int favicon_ic_hwp = 2131297657;
    public static int feature_dragging_item_view_bg = 2131297658;
    public static int feature_menu_item_bg_normal = 2131297659;
    public static int feature_toolbar_item_bg_normal = 2131297660;
    public static int featured_item_container_small_view = 2131297661;
    public static int featured_item_container_tablet = 2131297662;
    public static int featured_item_container_top_bg = 2131297663;
    public static int featured_item_install_alarm = 2131297664;
    public static int file_download_off_24px = 2131297665;
    public static int file_picker_scrim = 2131297666;
    public static int file_save_off_24px = 2131297667;
    public static int filled_cardboard_off_24px = 2131297668;
    public static int filled_database_off_24px = 2131297669;
    public static int filled_location_off_24px = 2131297670;
    public static int filled_mic_off_24px = 2131297671;
    public static int filled_notifications_off_24px = 2131297672;
    public static int filled_videocam_off_24px = 2131297673;
    /**
     * This starts the find_in_page_ run of seven ids, 2131297674 to 2131297680.
     */
    public static int find_in_page_bar_bg = 2131297674;
    public static int find_in_page_close_bg = 2131297675;
    public static int find_in_page_ic_clear = 2131297676;
    public static int find_in_page_ic_close = 2131297677;
    public static int find_in_page_ic_next = 2131297678;
    public static int find_in_page_ic_prev = 2131297679;
    public static int find_in_page_ic_search = 2131297680;
    public static int fingerprint_dialog_error = 2131297681;
    public static int fingerprint_dialog_fp_icon = 2131297682;
    public static int fininpage_cursor_color = 2131297683;
    public static int floating_popup_background = 2131297684;
    public static int floating_tab_active = 2131297685;
    public static int follow_add = 2131297686;
    public static int following_checkmark = 2131297687;
    public static int footer_naver_logo = 2131297688;
    public static int forward_arrow_icon = 2131297689;
    public static int fre_product_logo = 2131297690;
    /**
     * Here gaenari_motion_NN equals 2131297690 plus NN. For example, _01 is 2131297691 and _16 is
     * 2131297706.
     */
    public static int gaenari_motion_01 = 2131297691;
    public static int gaenari_motion_02 = 2131297692;
    public static int gaenari_motion_03 = 2131297693;
    public static int gaenari_motion_04 = 2131297694;
    public static int gaenari_motion_05 = 2131297695;
    public static int gaenari_motion_06 = 2131297696;
    public static int gaenari_motion_07 = 2131297697;
    public static int gaenari_motion_08 = 2131297698;
    public static int gaenari_motion_09 = 2131297699;
    public static int gaenari_motion_10 = 2131297700;
    public static int gaenari_motion_11 = 2131297701;
    public static int gaenari_motion_12 = 2131297702;
    public static int gaenari_motion_13 = 2131297703;
    public static int gaenari_motion_14 = 2131297704;
    public static int gaenari_motion_15 = 2131297705;
    public static int gaenari_motion_16 = 2131297706;
    public static int generic_file = 2131297707;
    /**
     * This starts the gm_ run of 16 ids, 2131297708 to 2131297723.
     */
    public static int gm_ads_click_24 = 2131297708;
    public static int gm_database_24 = 2131297709;
    public static int gm_filled_bluetooth_searching_24 = 2131297710;
    public static int gm_filled_cardboard_24 = 2131297711;
    public static int gm_filled_content_paste_24 = 2131297712;
    public static int gm_filled_developer_board_24 = 2131297713;
    public static int gm_filled_developer_board_off_24 = 2131297714;
    public static int gm_filled_devices_24 = 2131297715;
    public static int gm_filled_hand_gesture_24 = 2131297716;
    public static int gm_filled_location_on_24 = 2131297717;
    public static int gm_filled_mic_24 = 2131297718;
    public static int gm_filled_nfc_24 = 2131297719;
    public static int gm_filled_notifications_24 = 2131297720;
    public static int gm_filled_piano_24 = 2131297721;
    public static int gm_filled_usb_24 = 2131297722;
    public static int gm_filled_videocam_24 = 2131297723;
    public static int google = 2131297724;
    public static int google_account_migration_skip_button_bg = 2131297725;
    public static int google_logo = 2131297726;
    public static int google_pay = 2131297727;
    public static int google_pay_with_divider = 2131297728;
    public static int google_play = 2131297729;
    public static int googleg = 2131297730;
    public static int googleg_disabled_color_18 = 2131297731;
    public static int googleg_standard_color_18 = 2131297732;
    public static int gpay_pix_logo = 2131297733;
    public static int gray_shield = 2131297734;
    /**
     * The grid_tab_overview_ names hold five ids, 2131297735 to 2131297739.
     */
    public static int grid_tab_overview_item_border = 2131297735;
    public static int grid_tab_overview_item_border_large = 2131297736;
    public static int grid_tab_overview_item_border_unselected = 2131297737;
    public static int grid_tab_overview_item_card_bg = 2131297738;
    public static int grid_tab_overview_thumbnail_border = 2131297739;
    public static int group_card_footer_curved_border = 2131297740;
    public static int group_card_header_curved_border = 2131297741;
    public static int group_card_item_border = 2131297742;
    public static int gsaas_login_close_icon = 2131297743;
    public static int hairline_border = 2131297744;
    public static int hairline_circle = 2131297745;
    public static int handoff_device_cancel_post_button_bg = 2131297746;
    public static int handoff_device_post_button_bg = 2131297747;
    public static int handoff_no_device = 2131297748;
    public static int header_title_section_tab_background = 2131297749;
    public static int header_title_section_tab_background_v2 = 2131297750;
    public static int header_title_tab_selected_background = 2131297751;
    public static int header_title_tab_selected_ripple = 2131297752;
    public static int help_outline = 2131297753;
    /**
     * This starts the history_ run of 15 ids, 2131297754 to 2131297768. The history_item_default,
     * first, last and single backgrounds take 2131297758 to 2131297761.
     */
    public static int history_app_empty_state_illustration = 2131297754;
    public static int history_checked_selector = 2131297755;
    public static int history_empty_state_illustration = 2131297756;
    public static int history_item_badge_count_background = 2131297757;
    public static int history_item_default_bg = 2131297758;
    public static int history_item_first_bg = 2131297759;
    public static int history_item_last_bg = 2131297760;
    public static int history_item_single_bg = 2131297761;
    public static int history_rounded_bg = 2131297762;
    public static int history_rounded_top_bg = 2131297763;
    public static int history_sheet_bg = 2131297764;
    public static int history_sheet_bg_secret_mode = 2131297765;
    public static int history_sync_illustration = 2131297766;
    public static int history_sync_illustration_alternative = 2131297767;
    public static int history_sync_promo_logo = 2131297768;
    public static int home_logo = 2131297769;
    public static int home_newtab_normal = 2131297770;
    /**
     * This starts the home_surface_ run of 11 ids, 2131297771 to 2131297781.
     */
    public static int home_surface_background_rounded = 2131297771;
    public static int home_surface_search_box_background = 2131297772;
    public static int home_surface_ui_background = 2131297773;
    public static int home_surface_ui_background_bottom_rounded = 2131297774;
    public static int home_surface_ui_background_bottomleft_rounded = 2131297775;
    public static int home_surface_ui_background_bottomright_rounded = 2131297776;
    public static int home_surface_ui_background_not_rounded = 2131297777;
    public static int home_surface_ui_background_rounded = 2131297778;
    public static int home_surface_ui_background_top_rounded = 2131297779;
    public static int home_surface_ui_background_topleft_rounded = 2131297780;
    public static int home_surface_ui_background_topright_rounded = 2131297781;
    public static int hub_pane_switcher_background = 2131297782;
    public static int hub_pane_switcher_item_selector = 2131297783;
    public static int hub_search_box_background = 2131297784;
    public static int iban_icon = 2131297785;
    /**
     * This starts the ic_ run of 649 ids, from ic_account_attention at 2131297786 to ic_zoom at
     * 2131298434.
     */
    public static int ic_account_attention = 2131297786;
    public static int ic_account_balance = 2131297787;
    public static int ic_account_child_20dp = 2131297788;
    public static int ic_account_child_grey600_36dp = 2131297789;
    public static int ic_account_circle = 2131297790;
    public static int ic_account_circle_24dp = 2131297791;
    public static int ic_add = 2131297792;
    public static int ic_add_box_rounded_corner = 2131297793;
    public static int ic_add_overview = 2131297794;
    public static int ic_add_sm_overview = 2131297795;
    public static int ic_add_to_home_screen = 2131297796;
    public static int ic_addtab = 2131297797;
    public static int ic_addtab_dark = 2131297798;
    public static int ic_addtab_selected = 2131297799;
    public static int ic_adjust = 2131297800;
    public static int ic_age_signals_block_lock = 2131297801;
    public static int ic_alert_info = 2131297802;
    public static int ic_all_menu = 2131297803;
    public static int ic_app_menu_toggle_bg_off = 2131297804;
    public static int ic_app_menu_toggle_bg_on = 2131297805;
    public static int ic_apps_blue_24dp = 2131297806;
    public static int ic_archive = 2131297807;
    public static int ic_arrow_a_down = 2131297808;
    public static int ic_arrow_a_up = 2131297809;
    public static int ic_arrow_back = 2131297810;
    public static int ic_arrow_back_24dp = 2131297811;
    public static int ic_arrow_back_black_24 = 2131297812;
    public static int ic_arrow_back_white_24dp = 2131297813;
    public static int ic_arrow_down = 2131297814;
    public static int ic_arrow_down_24dp = 2131297815;
    public static int ic_arrow_down_omnibox = 2131297816;
    public static int ic_arrow_down_sm_overview = 2131297817;
    public static int ic_arrow_down_theme = 2131297818;
    public static int ic_arrow_forward_blue_24dp = 2131297819;
    public static int ic_arrow_left_mo_2dp = 2131297820;
    public static int ic_arrow_omnibox_bottom_mo = 2131297821;
    public static int ic_arrow_omnibox_bottom_mo_secret = 2131297822;
    public static int ic_arrow_omnibox_top_mo = 2131297823;
    public static int ic_arrow_omnibox_top_mo_secret = 2131297824;
    public static int ic_arrow_right_mo_2dp = 2131297825;
    public static int ic_arrow_up_sm_overview = 2131297826;
    public static int ic_audiotrack_dark = 2131297827;
    public static int ic_audiotrack_light = 2131297828;
    public static int ic_auto_awesome = 2131297829;
    public static int ic_auto_delete_24dp = 2131297830;
    public static int ic_background_replace = 2131297831;
    public static int ic_background_replace_24dp = 2131297832;
    public static int ic_bar_chart_24dp = 2131297833;
    public static int ic_block = 2131297834;
    public static int ic_block_24dp = 2131297835;
    public static int ic_block_red = 2131297836;
    public static int ic_bluetooth_connected = 2131297837;
    public static int ic_book_round = 2131297838;
    public static int ic_brightness_medium_24dp = 2131297839;
    public static int ic_business = 2131297840;
    public static int ic_business_small = 2131297841;
    public static int ic_business_small_with_bg = 2131297842;
    public static int ic_call_answer = 2131297843;
    public static int ic_call_answer_low = 2131297844;
    public static int ic_call_answer_video = 2131297845;
    public static int ic_call_answer_video_low = 2131297846;
    public static int ic_call_decline = 2131297847;
    public static int ic_call_decline_low = 2131297848;
    public static int ic_call_end_white_24dp = 2131297849;
    public static int ic_cancel_circle = 2131297850;
    public static int ic_cancel_fill = 2131297851;
    /**
     * Here ic_capture_crop_NN equals 2131297851 plus NN. For example, _01 is 2131297852 and _04 is
     * 2131297855.
     */
    public static int ic_capture_crop_01 = 2131297852;
    public static int ic_capture_crop_02 = 2131297853;
    public static int ic_capture_crop_03 = 2131297854;
    public static int ic_capture_crop_04 = 2131297855;
    public static int ic_cast_dark_chrome = 2131297856;
    public static int ic_cast_dark_off = 2131297857;
    public static int ic_cast_dark_on = 2131297858;
    public static int ic_chat_black = 2131297859;
    public static int ic_chat_white = 2131297860;
    public static int ic_check = 2131297861;
    public static int ic_check_circle_filled_green_24dp = 2131297862;
    public static int ic_check_googblue_20dp_animated = 2131297863;
    public static int ic_check_googblue_24dp = 2131297864;
    public static int ic_check_googblue_24dp_animated = 2131297865;
    public static int ic_check_sm_mo = 2131297866;
    public static int ic_check_sm_overview = 2131297867;
    public static int ic_checkbox_selected = 2131297868;
    public static int ic_checkbox_unselected = 2131297869;
    public static int ic_checked_checkbox = 2131297870;
    public static int ic_checklist_24dp = 2131297871;
    public static int ic_checkmark_24dp = 2131297872;
    public static int ic_cherry_blossom_event = 2131297873;
    public static int ic_christmas_event = 2131297874;
    public static int ic_chrome = 2131297875;
    public static int ic_clear_black_24 = 2131297876;
    public static int ic_clear_fill = 2131297877;
    public static int ic_clear_fill_overview = 2131297878;
    public static int ic_clock_black_24dp = 2131297879;
    public static int ic_close = 2131297880;
    public static int ic_close_all_tabs = 2131297881;
    public static int ic_close_omnibox = 2131297882;
    public static int ic_close_overview = 2131297883;
    public static int ic_close_sm = 2131297884;
    public static int ic_close_sm_theme = 2131297885;
    public static int ic_close_tabs_24dp = 2131297886;
    public static int ic_close_white_24dp = 2131297887;
    public static int ic_cloud_off = 2131297888;
    public static int ic_cloud_off_24dp = 2131297889;
    public static int ic_cloud_offline_24dp = 2131297890;
    public static int ic_cloud_upload_24dp = 2131297891;
    public static int ic_collections_grey = 2131297892;
    public static int ic_colorize_24dp = 2131297893;
    public static int ic_content_copy = 2131297894;
    public static int ic_credit_card_black = 2131297895;
    public static int ic_credit_card_primary = 2131297896;
    public static int ic_dashboard = 2131297897;
    public static int ic_data_personalization_20dp = 2131297898;
    public static int ic_data_viz_grey = 2131297899;
    public static int ic_data_viz_grey_24 = 2131297900;
    public static int ic_database_off_24dp = 2131297901;
    public static int ic_delete_24dp = 2131297902;
    public static int ic_delete_history_24dp = 2131297903;
    public static int ic_delete_overview = 2131297904;
    public static int ic_delete_whale = 2131297905;
    public static int ic_delete_white_24dp = 2131297906;
    public static int ic_deselect_all_24dp = 2131297907;
    public static int ic_desktop_windows = 2131297908;
    public static int ic_devices_16dp = 2131297909;
    public static int ic_devices_24dp = 2131297910;
    public static int ic_dialer_icon_blue_40dp = 2131297911;
    public static int ic_dialer_not_found_red_40dp = 2131297912;
    public static int ic_dialog_account_logout = 2131297913;
    public static int ic_dialog_close_dark = 2131297914;
    public static int ic_dialog_close_light = 2131297915;
    public static int ic_dialog_copy = 2131297916;
    public static int ic_dialog_data_off = 2131297917;
    public static int ic_dialog_folder = 2131297918;
    public static int ic_dino = 2131297919;
    public static int ic_dns_24dp = 2131297920;
    public static int ic_domain_verification_24dp = 2131297921;
    public static int ic_done_blue = 2131297922;
    public static int ic_download = 2131297923;
    public static int ic_download_pause = 2131297924;
    public static int ic_download_pending = 2131297925;
    public static int ic_drag_handle_24dp = 2131297926;
    public static int ic_drag_handle_mo_a = 2131297927;
    public static int ic_drive_document_24dp = 2131297928;
    public static int ic_drive_document_36dp = 2131297929;
    public static int ic_drive_file_24dp = 2131297930;
    public static int ic_drive_file_36dp = 2131297931;
    public static int ic_drive_image_24dp = 2131297932;
    public static int ic_drive_image_36dp = 2131297933;
    public static int ic_edit_24dp = 2131297934;
    public static int ic_edit_pen_overview = 2131297935;
    public static int ic_email_googblue_36dp = 2131297936;
    public static int ic_emoji_bad = 2131297937;
    public static int ic_emoji_good = 2131297938;
    public static int ic_emoji_normal = 2131297939;
    public static int ic_emoji_verybad = 2131297940;
    public static int ic_equals_sign_round = 2131297941;
    public static int ic_error = 2131297942;
    public static int ic_error_24dp_filled = 2131297943;
    public static int ic_error_badge_16dp = 2131297944;
    public static int ic_error_disconnect = 2131297945;
    public static int ic_error_grey800_24dp_filled = 2131297946;
    public static int ic_error_outline_googblue_24dp = 2131297947;

    /**
     * Resource ids of drawables.
     */
    public static int ic_error_outline_red_24dp = 2131297948;
    /**
     * This follows the field under the comment block, ic_error_outline_red_24dp at 2131297948, so
     * it is 2131297949. The block does not consume a number.
     */
    public static int ic_error_white_24dp_filled = 2131297949;
    public static int ic_etc_menu = 2131297950;
    public static int ic_event_googblue_36dp = 2131297951;
    public static int ic_event_round = 2131297952;
    public static int ic_exit_to_app_white_24dp = 2131297953;
    public static int ic_expand_less_22px = 2131297954;
    public static int ic_expand_less_black_24dp = 2131297955;
    public static int ic_expand_more_22px = 2131297956;
    public static int ic_expand_more_black_24dp = 2131297957;
    public static int ic_expand_more_horizontal_black_24dp = 2131297958;
    public static int ic_eye_crossed = 2131297959;
    public static int ic_family_link = 2131297960;
    public static int ic_fast_forward_white_24dp = 2131297961;
    public static int ic_fast_rewind_white_24dp = 2131297962;
    public static int ic_features_24dp = 2131297963;
    public static int ic_feedback_24dp = 2131297964;
    public static int ic_file = 2131297965;
    public static int ic_file_download_24dp = 2131297966;
    public static int ic_file_download_36dp = 2131297967;
    public static int ic_file_download_white_24dp = 2131297968;
    public static int ic_file_menu = 2131297969;
    public static int ic_file_save_24 = 2131297970;
    public static int ic_file_type_24 = 2131297971;
    public static int ic_filter_list_24dp = 2131297972;
    public static int ic_find_in_page = 2131297973;
    public static int ic_fingerprint_black_48dp = 2131297974;
    public static int ic_flash_on_24dp = 2131297975;
    public static int ic_folder = 2131297976;
    public static int ic_folder_blue_24dp = 2131297977;
    public static int ic_folder_outline_24dp = 2131297978;
    public static int ic_forward_arrow_black_24dp = 2131297979;
    public static int ic_full_screen_exit_white_24dp = 2131297980;
    public static int ic_full_screen_white_24dp = 2131297981;
    public static int ic_fullscreen_enter = 2131297982;
    public static int ic_fullscreen_exit = 2131297983;
    public static int ic_gavel_24dp = 2131297984;
    public static int ic_globe_24dp = 2131297985;
    public static int ic_globe_36dp = 2131297986;
    public static int ic_globe_48dp = 2131297987;
    public static int ic_go_to_tab = 2131297988;
    public static int ic_google_round = 2131297989;
    public static int ic_google_services_48dp = 2131297990;
    public static int ic_google_services_48dp_with_bg = 2131297991;
    public static int ic_group_24dp = 2131297992;
    public static int ic_group_add_16dp = 2131297993;
    /**
     * Here ic_group_collapse_NN equals 2131297994 plus NN, for NN from 00 to 15, so _15 is
     * 2131298009. The expand frames continue directly from there.
     */
    public static int ic_group_collapse_00 = 2131297994;
    public static int ic_group_collapse_01 = 2131297995;
    public static int ic_group_collapse_02 = 2131297996;
    public static int ic_group_collapse_03 = 2131297997;
    public static int ic_group_collapse_04 = 2131297998;
    public static int ic_group_collapse_05 = 2131297999;
    public static int ic_group_collapse_06 = 2131298000;
    public static int ic_group_collapse_07 = 2131298001;
    public static int ic_group_collapse_08 = 2131298002;
    public static int ic_group_collapse_09 = 2131298003;
    public static int ic_group_collapse_10 = 2131298004;
    public static int ic_group_collapse_11 = 2131298005;
    public static int ic_group_collapse_12 = 2131298006;
    public static int ic_group_collapse_13 = 2131298007;
    public static int ic_group_collapse_14 = 2131298008;
    public static int ic_group_collapse_15 = 2131298009;
    /**
     * Here ic_group_expand_NN equals 2131298010 plus NN, for NN from 00 to 15, so _15 is
     * 2131298025. That is one past the last collapse frame.
     */
    public static int ic_group_expand_00 = 2131298010;
    public static int ic_group_expand_01 = 2131298011;
    public static int ic_group_expand_02 = 2131298012;
    public static int ic_group_expand_03 = 2131298013;
    public static int ic_group_expand_04 = 2131298014;
    public static int ic_group_expand_05 = 2131298015;
    public static int ic_group_expand_06 = 2131298016;
    public static int ic_group_expand_07 = 2131298017;
    public static int ic_group_expand_08 = 2131298018;
    public static int ic_group_expand_09 = 2131298019;
    public static int ic_group_expand_10 = 2131298020;
    public static int ic_group_expand_11 = 2131298021;
    public static int ic_group_expand_12 = 2131298022;
    public static int ic_group_expand_13 = 2131298023;
    public static int ic_group_expand_14 = 2131298024;
    public static int ic_group_expand_15 = 2131298025;
    public static int ic_group_icon_16dp = 2131298026;
    public static int ic_gshield = 2131298027;
    public static int ic_handoff_complete = 2131298028;
    public static int ic_handoff_fail = 2131298029;
    public static int ic_handoff_pc = 2131298030;
    public static int ic_handoff_posting = 2131298031;
    public static int ic_help_and_feedback = 2131298032;
    public static int ic_history_24dp = 2131298033;
    public static int ic_history_checkbox_checked = 2131298034;
    public static int ic_history_checkbox_unchecked = 2131298035;
    public static int ic_history_close = 2131298036;
    public static int ic_history_googblue_24dp = 2131298037;
    public static int ic_image_descriptions = 2131298038;
    public static int ic_img_menu = 2131298039;
    public static int ic_incognito = 2131298040;
    public static int ic_incognito_cct_24dp = 2131298041;
    public static int ic_incognito_download_message = 2131298042;
    public static int ic_incognito_reauth_promo_icon = 2131298043;
    public static int ic_info_grey = 2131298044;
    public static int ic_info_normal = 2131298045;
    public static int ic_info_outline_grey_16dp = 2131298046;
    public static int ic_info_outline_grey_24dp = 2131298047;
    public static int ic_interests_24dp = 2131298048;
    public static int ic_key_error = 2131298049;
    public static int ic_keyboard_black_24dp = 2131298050;
    public static int ic_keyboard_double_arrow_right_24dp = 2131298051;
    public static int ic_language = 2131298052;
    public static int ic_language_24 = 2131298053;
    public static int ic_launcher = 2131298054;
    public static int ic_launcher_round = 2131298055;
    public static int ic_lightbulb_24dp = 2131298056;
    public static int ic_link = 2131298057;
    public static int ic_link_24dp = 2131298058;
    public static int ic_link_grey600_36dp = 2131298059;
    public static int ic_link_menu = 2131298060;
    public static int ic_location = 2131298061;
    public static int ic_logo_googleg_20dp = 2131298062;
    public static int ic_logo_googleg_24dp = 2131298063;
    public static int ic_loop_round = 2131298064;
    public static int ic_m3_chip_check = 2131298065;
    public static int ic_m3_chip_checked_circle = 2131298066;
    public static int ic_m3_chip_close = 2131298067;
    public static int ic_media_pause_dark = 2131298068;
    public static int ic_media_pause_light = 2131298069;
    public static int ic_media_play_dark = 2131298070;
    public static int ic_media_play_light = 2131298071;
    public static int ic_media_stop_dark = 2131298072;
    public static int ic_media_stop_light = 2131298073;
    public static int ic_metadata_credit_card = 2131298074;
    public static int ic_mic_off_white_24dp = 2131298075;
    public static int ic_mic_white_24dp = 2131298076;
    public static int ic_minimize = 2131298077;
    public static int ic_mobile_friendly = 2131298078;
    public static int ic_more_circle_black = 2131298079;
    public static int ic_more_circle_white = 2131298080;
    public static int ic_more_overview = 2131298081;
    public static int ic_more_vert_24dp = 2131298082;
    public static int ic_more_vert_24dp_on_dark_bg = 2131298083;
    public static int ic_more_vert_24dp_on_light_bg = 2131298084;
    public static int ic_most_visited_placeholder = 2131298085;
    public static int ic_movie = 2131298086;
    public static int ic_movie_menu = 2131298087;
    public static int ic_mp3 = 2131298088;
    public static int ic_mp3_menu = 2131298089;
    /**
     * Each connected frame takes two ids, dark first. ic_mr_button_connected_NN_dark equals
     * 2131298090 plus 2·NN, and _light is one more. For example, 05_dark is 2131298100 and
     * 05_light is 2131298101. Frames 00 to 30 fill 62 ids, up to 2131298151.
     */
    public static int ic_mr_button_connected_00_dark = 2131298090;
    public static int ic_mr_button_connected_00_light = 2131298091;
    public static int ic_mr_button_connected_01_dark = 2131298092;
    public static int ic_mr_button_connected_01_light = 2131298093;
    public static int ic_mr_button_connected_02_dark = 2131298094;
    public static int ic_mr_button_connected_02_light = 2131298095;
    public static int ic_mr_button_connected_03_dark = 2131298096;
    public static int ic_mr_button_connected_03_light = 2131298097;
    public static int ic_mr_button_connected_04_dark = 2131298098;
    public static int ic_mr_button_connected_04_light = 2131298099;
    public static int ic_mr_button_connected_05_dark = 2131298100;
    public static int ic_mr_button_connected_05_light = 2131298101;
    public static int ic_mr_button_connected_06_dark = 2131298102;
    public static int ic_mr_button_connected_06_light = 2131298103;
    public static int ic_mr_button_connected_07_dark = 2131298104;
    public static int ic_mr_button_connected_07_light = 2131298105;
    public static int ic_mr_button_connected_08_dark = 2131298106;
    public static int ic_mr_button_connected_08_light = 2131298107;
    public static int ic_mr_button_connected_09_dark = 2131298108;
    public static int ic_mr_button_connected_09_light = 2131298109;
    public static int ic_mr_button_connected_10_dark = 2131298110;
    public static int ic_mr_button_connected_10_light = 2131298111;
    public static int ic_mr_button_connected_11_dark = 2131298112;
    public static int ic_mr_button_connected_11_light = 2131298113;
    public static int ic_mr_button_connected_12_dark = 2131298114;
    public static int ic_mr_button_connected_12_light = 2131298115;
    public static int ic_mr_button_connected_13_dark = 2131298116;
    public static int ic_mr_button_connected_13_light = 2131298117;
    public static int ic_mr_button_connected_14_dark = 2131298118;
    public static int ic_mr_button_connected_14_light = 2131298119;
    public static int ic_mr_button_connected_15_dark = 2131298120;
    public static int ic_mr_button_connected_15_light = 2131298121;
    public static int ic_mr_button_connected_16_dark = 2131298122;
    public static int ic_mr_button_connected_16_light = 2131298123;
    public static int ic_mr_button_connected_17_dark = 2131298124;
    public static int ic_mr_button_connected_17_light = 2131298125;
    public static int ic_mr_button_connected_18_dark = 2131298126;
    public static int ic_mr_button_connected_18_light = 2131298127;
    public static int ic_mr_button_connected_19_dark = 2131298128;
    public static int ic_mr_button_connected_19_light = 2131298129;
    public static int ic_mr_button_connected_20_dark = 2131298130;
    public static int ic_mr_button_connected_20_light = 2131298131;
    public static int ic_mr_button_connected_21_dark = 2131298132;
    public static int ic_mr_button_connected_21_light = 2131298133;
    public static int ic_mr_button_connected_22_dark = 2131298134;
    public static int ic_mr_button_connected_22_light = 2131298135;
    public static int ic_mr_button_connected_23_dark = 2131298136;
    public static int ic_mr_button_connected_23_light = 2131298137;
    public static int ic_mr_button_connected_24_dark = 2131298138;
    public static int ic_mr_button_connected_24_light = 2131298139;
    public static int ic_mr_button_connected_25_dark = 2131298140;
    public static int ic_mr_button_connected_25_light = 2131298141;
    public static int ic_mr_button_connected_26_dark = 2131298142;
    public static int ic_mr_button_connected_26_light = 2131298143;
    public static int ic_mr_button_connected_27_dark = 2131298144;
    public static int ic_mr_button_connected_27_light = 2131298145;
    public static int ic_mr_button_connected_28_dark = 2131298146;
    public static int ic_mr_button_connected_28_light = 2131298147;
    public static int ic_mr_button_connected_29_dark = 2131298148;
    public static int ic_mr_button_connected_29_light = 2131298149;
    public static int ic_mr_button_connected_30_dark = 2131298150;
    public static int ic_mr_button_connected_30_light = 2131298151;
    /**
     * The connecting frames follow the same two-per-frame layout starting at 2131298152. For
     * example, 30_dark is 2131298152 plus 60, which is 2131298212, and 30_light is 2131298213.
     */
    public static int ic_mr_button_connecting_00_dark = 2131298152;
    public static int ic_mr_button_connecting_00_light = 2131298153;
    public static int ic_mr_button_connecting_01_dark = 2131298154;
    public static int ic_mr_button_connecting_01_light = 2131298155;
    public static int ic_mr_button_connecting_02_dark = 2131298156;
    public static int ic_mr_button_connecting_02_light = 2131298157;
    public static int ic_mr_button_connecting_03_dark = 2131298158;
    public static int ic_mr_button_connecting_03_light = 2131298159;
    public static int ic_mr_button_connecting_04_dark = 2131298160;
    public static int ic_mr_button_connecting_04_light = 2131298161;
    public static int ic_mr_button_connecting_05_dark = 2131298162;
    public static int ic_mr_button_connecting_05_light = 2131298163;
    public static int ic_mr_button_connecting_06_dark = 2131298164;
    public static int ic_mr_button_connecting_06_light = 2131298165;
    public static int ic_mr_button_connecting_07_dark = 2131298166;
    public static int ic_mr_button_connecting_07_light = 2131298167;
    public static int ic_mr_button_connecting_08_dark = 2131298168;
    public static int ic_mr_button_connecting_08_light = 2131298169;
    public static int ic_mr_button_connecting_09_dark = 2131298170;
    public static int ic_mr_button_connecting_09_light = 2131298171;
    public static int ic_mr_button_connecting_10_dark = 2131298172;
    public static int ic_mr_button_connecting_10_light = 2131298173;
    public static int ic_mr_button_connecting_11_dark = 2131298174;
    public static int ic_mr_button_connecting_11_light = 2131298175;
    public static int ic_mr_button_connecting_12_dark = 2131298176;
    public static int ic_mr_button_connecting_12_light = 2131298177;
    public static int ic_mr_button_connecting_13_dark = 2131298178;
    public static int ic_mr_button_connecting_13_light = 2131298179;
    public static int ic_mr_button_connecting_14_dark = 2131298180;
    public static int ic_mr_button_connecting_14_light = 2131298181;
    public static int ic_mr_button_connecting_15_dark = 2131298182;
    public static int ic_mr_button_connecting_15_light = 2131298183;
    public static int ic_mr_button_connecting_16_dark = 2131298184;
    public static int ic_mr_button_connecting_16_light = 2131298185;
    public static int ic_mr_button_connecting_17_dark = 2131298186;
    public static int ic_mr_button_connecting_17_light = 2131298187;
    public static int ic_mr_button_connecting_18_dark = 2131298188;
    public static int ic_mr_button_connecting_18_light = 2131298189;
    public static int ic_mr_button_connecting_19_dark = 2131298190;
    public static int ic_mr_button_connecting_19_light = 2131298191;
    public static int ic_mr_button_connecting_20_dark = 2131298192;
    public static int ic_mr_button_connecting_20_light = 2131298193;
    public static int ic_mr_button_connecting_21_dark = 2131298194;
    public static int ic_mr_button_connecting_21_light = 2131298195;
    public static int ic_mr_button_connecting_22_dark = 2131298196;
    public static int ic_mr_button_connecting_22_light = 2131298197;
    public static int ic_mr_button_connecting_23_dark = 2131298198;
    public static int ic_mr_button_connecting_23_light = 2131298199;
    public static int ic_mr_button_connecting_24_dark = 2131298200;
    public static int ic_mr_button_connecting_24_light = 2131298201;
    public static int ic_mr_button_connecting_25_dark = 2131298202;
    public static int ic_mr_button_connecting_25_light = 2131298203;
    public static int ic_mr_button_connecting_26_dark = 2131298204;
    public static int ic_mr_button_connecting_26_light = 2131298205;
    public static int ic_mr_button_connecting_27_dark = 2131298206;
    public static int ic_mr_button_connecting_27_light = 2131298207;
    public static int ic_mr_button_connecting_28_dark = 2131298208;
    public static int ic_mr_button_connecting_28_light = 2131298209;
    public static int ic_mr_button_connecting_29_dark = 2131298210;
    public static int ic_mr_button_connecting_29_light = 2131298211;
    public static int ic_mr_button_connecting_30_dark = 2131298212;
    public static int ic_mr_button_connecting_30_light = 2131298213;
    /**
     * After the frames come the disabled and disconnected pairs, dark before light, at 2131298214
     * to 2131298217.
     */
    public static int ic_mr_button_disabled_dark = 2131298214;
    public static int ic_mr_button_disabled_light = 2131298215;
    public static int ic_mr_button_disconnected_dark = 2131298216;
    public static int ic_mr_button_disconnected_light = 2131298217;
    public static int ic_mr_button_grey = 2131298218;
    public static int ic_mr_wifi_icon_dark = 2131298219;
    public static int ic_mr_wifi_icon_light = 2131298220;
    public static int ic_mtrl_checked_circle = 2131298221;
    public static int ic_mtrl_chip_checked_black = 2131298222;
    public static int ic_mtrl_chip_checked_circle = 2131298223;
    public static int ic_mtrl_chip_close_circle = 2131298224;
    public static int ic_multiimg_theme = 2131298225;
    public static int ic_music_note_24dp = 2131298226;
    public static int ic_music_note_36dp = 2131298227;
    public static int ic_new_tab_button = 2131298228;
    public static int ic_new_window = 2131298229;
    public static int ic_newtab_overview = 2131298230;
    public static int ic_newtab_weather = 2131298231;
    public static int ic_notification_media_route = 2131298232;
    public static int ic_offer_tag = 2131298233;
    public static int ic_offline_pin_24dp = 2131298234;
    public static int ic_offline_pin_24dp_on_dark_bg = 2131298235;
    public static int ic_offline_pin_24dp_on_light_bg = 2131298236;
    public static int ic_offline_pin_blue_white = 2131298237;
    public static int ic_omnibox_incognito_badge = 2131298238;
    public static int ic_open_in_browser = 2131298239;
    public static int ic_open_in_new = 2131298240;
    public static int ic_open_in_new_20dp = 2131298241;
    public static int ic_open_in_new_white_24dp = 2131298242;
    public static int ic_open_webapk = 2131298243;
    public static int ic_opentab_overview = 2131298244;
    public static int ic_other_sign_in = 2131298245;
    public static int ic_outline_email_24dp = 2131298246;
    public static int ic_outline_sms_24dp = 2131298247;
    public static int ic_passkey = 2131298248;
    public static int ic_password = 2131298249;
    public static int ic_password_manager_key = 2131298250;
    public static int ic_password_manager_key_off = 2131298251;
    public static int ic_paste_as_plain_text = 2131298252;
    public static int ic_paste_normal = 2131298253;
    public static int ic_pause_circle_outline_white_24dp = 2131298254;
    public static int ic_pause_white_24dp = 2131298255;
    public static int ic_pause_white_36dp = 2131298256;
    public static int ic_pc_mobile_overview = 2131298257;
    public static int ic_person_24dp = 2131298258;
    public static int ic_person_add = 2131298259;
    public static int ic_person_add_40dp = 2131298260;
    public static int ic_phone_googblue_36dp = 2131298261;
    public static int ic_photo_camera = 2131298262;
    public static int ic_photo_camera_black = 2131298263;
    public static int ic_photo_camera_grey = 2131298264;
    public static int ic_pinch_alarm = 2131298265;
    public static int ic_pinch_bookmark = 2131298266;
    public static int ic_pinch_favorite = 2131298267;
    public static int ic_pinch_scrapbook = 2131298268;
    public static int ic_pip_24dp = 2131298269;
    public static int ic_place_googblue_36dp = 2131298270;
    public static int ic_play_arrow_white_24dp = 2131298271;
    public static int ic_play_arrow_white_36dp = 2131298272;
    public static int ic_play_circle = 2131298273;
    public static int ic_play_circle_filled_24dp = 2131298274;
    public static int ic_play_circle_filled_24dp_on_dark_bg = 2131298275;
    public static int ic_play_circle_filled_24dp_on_light_bg = 2131298276;
    public static int ic_play_circle_filled_white_24dp = 2131298277;
    public static int ic_plus_addresses_logo_16dp = 2131298278;
    public static int ic_plus_addresses_logo_24dp = 2131298279;
    public static int ic_privacy_screen_24dp = 2131298280;
    public static int ic_protection_content_24dp = 2131298281;
    public static int ic_radio_off = 2131298282;
    public static int ic_radio_on = 2131298283;
    /**
     * ic_rating_star_full, half and outline take 2131298284, 2131298285 and 2131298286.
     */
    public static int ic_rating_star_full = 2131298284;
    public static int ic_rating_star_half = 2131298285;
    public static int ic_rating_star_outline = 2131298286;
    public static int ic_reader_mode_24dp = 2131298287;
    public static int ic_reading_list_folder_24dp = 2131298288;
    public static int ic_recent_tabs_bulk_20dp = 2131298289;
    public static int ic_refresh_white_24dp = 2131298290;
    public static int ic_refresh_white_36dp = 2131298291;
    public static int ic_reload = 2131298292;
    public static int ic_remove = 2131298293;
    public static int ic_replay_white_24dp = 2131298294;
    public static int ic_rule_24dp = 2131298295;
    public static int ic_rule_folder_24dp = 2131298296;
    /**
     * The ic_scrapbook_ names hold 13 ids, 2131298297 to 2131298309.
     */
    public static int ic_scrapbook_doc = 2131298297;
    public static int ic_scrapbook_empty_black = 2131298298;
    public static int ic_scrapbook_empty_white = 2131298299;
    public static int ic_scrapbook_etc = 2131298300;
    public static int ic_scrapbook_excel = 2131298301;
    public static int ic_scrapbook_hwp = 2131298302;
    public static int ic_scrapbook_image = 2131298303;
    public static int ic_scrapbook_loading_black = 2131298304;
    public static int ic_scrapbook_loading_white = 2131298305;
    public static int ic_scrapbook_memo = 2131298306;
    public static int ic_scrapbook_pdf = 2131298307;
    public static int ic_scrapbook_ppt = 2131298308;
    public static int ic_scrapbook_zip = 2131298309;
    public static int ic_search = 2131298310;
    public static int ic_search_black_24 = 2131298311;
    /**
     * The ic_search_engine_ names hold ten ids, 2131298312 to 2131298321.
     */
    public static int ic_search_engine_add = 2131298312;
    public static int ic_search_engine_check = 2131298313;
    public static int ic_search_engine_drag = 2131298314;
    public static int ic_search_engine_edit = 2131298315;
    public static int ic_search_engine_minus_circle_disable = 2131298316;
    public static int ic_search_engine_minus_circle_enable = 2131298317;
    public static int ic_search_engine_minus_circle_selector = 2131298318;
    public static int ic_search_engine_plus_circle_disable = 2131298319;
    public static int ic_search_engine_plus_circle_enable = 2131298320;
    public static int ic_search_engine_plus_circle_selector = 2131298321;
    public static int ic_search_widget_quicksearch = 2131298322;
    public static int ic_search_widget_secret = 2131298323;
	public static int ic_secretmode_overview = 2131298324;
	public static int ic_security_24dp = 2131298325;
	public static int ic_security_grey = 2131298326;
	public static int ic_select_all_24dp = 2131298327;
	public static int ic_select_check_box_24dp = 2131298328;
	public static int ic_select_window = 2131298329;
	public static int ic_setting_notifications = 2131298330;
	public static int ic_setting_omnibox = 2131298331;
	public static int ic_settingpopup_close_normal = 2131298332;
	public static int ic_settings_black = 2131298333;
	public static int ic_settings_gear_24dp = 2131298334;
	public static int ic_share_white_24dp = 2131298335;
	public static int ic_shoppingmode_24dp = 2131298336;
	public static int ic_shortcut_add_black = 2131298337;
	public static int ic_shortcut_add_white = 2131298338;
	public static int ic_shortcut_night_normal = 2131298339;
	public static int ic_shortcut_normal = 2131298340;
	public static int ic_shortents_expand = 2131298341;
	public static int ic_shortents_expand_secret = 2131298342;
	public static int ic_shortents_icon = 2131298343;
	public static int ic_shortents_new_badge = 2131298344;
	public static int ic_shortents_new_badge_secret = 2131298345;
	public static int ic_shortents_refresh = 2131298346;
	/**
	 * Here ic_signal_cellular_N_bar equals 2131298347 plus N, for N from 0 to 4, so 4_bar is
	 * 2131298351.
	 */
	public static int ic_signal_cellular_0_bar = 2131298347;
	public static int ic_signal_cellular_1_bar = 2131298348;
	public static int ic_signal_cellular_2_bar = 2131298349;
	public static int ic_signal_cellular_3_bar = 2131298350;
	public static int ic_signal_cellular_4_bar = 2131298351;
	public static int ic_signout_40dp = 2131298352;
	public static int ic_site_timer = 2131298353;
	public static int ic_skip_next_white_24dp = 2131298354;
	public static int ic_skip_previous_white_24dp = 2131298355;
	public static int ic_smartphone_24dp = 2131298356;
	public static int ic_speed = 2131298357;
	public static int ic_speed_24 = 2131298358;
	public static int ic_stop_white_24dp = 2131298359;
	public static int ic_storage = 2131298360;
	public static int ic_storage_access_24 = 2131298361;
	public static int ic_storefront_blue = 2131298362;
	public static int ic_suggestion_magnifier = 2131298363;
	public static int ic_swap_vert_round = 2131298364;
	public static int ic_switch_out_of_incognito = 2131298365;
	public static int ic_switch_to_incognito = 2131298366;
	public static int ic_sync_badge_error_20dp = 2131298367;
	public static int ic_sync_error_48dp = 2131298368;
	public static int ic_sync_error_legacy_24dp = 2131298369;
	public static int ic_sync_off_48dp = 2131298370;
	public static int ic_sync_on_48dp = 2131298371;
	public static int ic_tab_alarm_go = 2131298372;
	public static int ic_tab_alarm_info = 2131298373;
	public static int ic_tab_alarm_schedule = 2131298374;
	public static int ic_tab_alarm_when = 2131298375;
	public static int ic_tab_close_24dp = 2131298376;
	public static int ic_tab_close_overview = 2131298377;
	public static int ic_tab_icon_24dp = 2131298378;
	public static int ic_tab_placeholder = 2131298379;
	public static int ic_tabgroup_add_overview = 2131298380;
	public static int ic_table_chart_view_24dp = 2131298381;
	public static int ic_tablist_normal_20dp = 2131298382;
	public static int ic_tablist_overview = 2131298383;
	public static int ic_tablist_secret_20dp = 2131298384;
	public static int ic_temperature_ellipse_black = 2131298385;
	public static int ic_temperature_ellipse_white = 2131298386;
	public static int ic_timer = 2131298387;
	public static int ic_title_back = 2131298388;
	public static int ic_title_done = 2131298389;
	public static int ic_title_search = 2131298390;
	public static int ic_toolbar_24dp = 2131298391;
	public static int ic_toolbar_share_offset_24dp = 2131298392;
	public static int ic_tooltip_arrow = 2131298393;
	public static int ic_translate = 2131298394;
	public static int ic_trending_down_24dp = 2131298395;
	public static int ic_tune_24dp = 2131298396;
	public static int ic_turn_off_sync_48dp = 2131298397;
	public static int ic_tv_options_input_settings_rotated_grey = 2131298398;
	public static int ic_unchecked_checkbox = 2131298399;
	public static int ic_ungroup_tabs_24dp = 2131298400;
	public static int ic_update_24dp = 2131298401;
	public static int ic_update_grey = 2131298402;
	public static int ic_videocam_24dp = 2131298403;
	public static int ic_videocam_36dp = 2131298404;
	public static int ic_videocam_off_white_24dp = 2131298405;
	public static int ic_view_type1_overview = 2131298406;
	public static int ic_visibility = 2131298407;
	public static int ic_visibility_black = 2131298408;
	public static int ic_visibility_off_black = 2131298409;
	public static int ic_vol_mute = 2131298410;
	public static int ic_vol_type_speaker_dark = 2131298411;
	public static int ic_vol_type_speaker_group_dark = 2131298412;
	public static int ic_vol_type_speaker_group_light = 2131298413;
	public static int ic_vol_type_speaker_light = 2131298414;
	public static int ic_vol_type_tv_dark = 2131298415;
	public static int ic_vol_type_tv_light = 2131298416;
	public static int ic_vol_unmute = 2131298417;
	public static int ic_volume_off_white_24dp = 2131298418;
	public static int ic_volume_on_white_24dp = 2131298419;
	public static int ic_volume_up_grey600_24dp = 2131298420;
	public static int ic_vpn_key_blue = 2131298421;
	public static int ic_vpn_key_grey_whale = 2131298422;
	public static int ic_warning_red_16dp = 2131298423;
	public static int ic_warning_red_24dp = 2131298424;
	public static int ic_warning_red_outline_32dp = 2131298425;
	public static int ic_warning_white_24dp = 2131298426;
	public static int ic_watch_later_24dp = 2131298427;
	public static int ic_wb_sunny_round = 2131298428;
	public static int ic_weather_air_01 = 2131298429;
	public static int ic_web_24dp = 2131298430;
	public static int ic_web_traffic_24dp = 2131298431;
	public static int ic_whale_noti_24dp = 2131298432;
	public static int ic_widgets = 2131298433;
	/**
	 * This is the last field of the ic_ run, at 2131298434. The ico_ names start one higher.
	 */
	public static int ic_zoom = 2131298434;
	/**
	 * The 42 ico_animation_wt ids, 2131298435 to 2131298476, follow string order of the names, not
	 * numeric order. As a result, wt1 is 2131298435 and wt10 is 2131298436, and the suffix cannot
	 * give the id.
	 */
	public static int ico_animation_wt1 = 2131298435;
	public static int ico_animation_wt10 = 2131298436;
	public static int ico_animation_wt11 = 2131298437;
	public static int ico_animation_wt12 = 2131298438;
	public static int ico_animation_wt13 = 2131298439;
	public static int ico_animation_wt14 = 2131298440;
	public static int ico_animation_wt15 = 2131298441;
	public static int ico_animation_wt16 = 2131298442;
	public static int ico_animation_wt17 = 2131298443;
	public static int ico_animation_wt18 = 2131298444;
	public static int ico_animation_wt19 = 2131298445;
	/**
	 * wt2 lands at 2131298446, right after wt19 at 2131298445, because in string order "2" sorts
	 * after "19".
	 */
	public static int ico_animation_wt2 = 2131298446;
	public static int ico_animation_wt20 = 2131298447;
	public static int ico_animation_wt21 = 2131298448;
	public static int ico_animation_wt22 = 2131298449;
	public static int ico_animation_wt23 = 2131298450;
	public static int ico_animation_wt24 = 2131298451;
	public static int ico_animation_wt25 = 2131298452;
	public static int ico_animation_wt26 = 2131298453;
	public static int ico_animation_wt27 = 2131298454;
	public static int ico_animation_wt28 = 2131298455;
	public static int ico_animation_wt29 = 2131298456;
	public static int ico_animation_wt3 = 2131298457;
	public static int ico_animation_wt30 = 2131298458;
	public static int ico_animation_wt31 = 2131298459;
	public static int ico_animation_wt32 = 2131298460;
	public static int ico_animation_wt33 = 2131298461;
	public static int ico_animation_wt34 = 2131298462;
	public static int ico_animation_wt35 = 2131298463;
	public static int ico_animation_wt36 = 2131298464;
	public static int ico_animation_wt37 = 2131298465;
	public static int ico_animation_wt38 = 2131298466;
	public static int ico_animation_wt39 = 2131298467;
	public static int ico_animation_wt4 = 2131298468;
	public static int ico_animation_wt40 = 2131298469;
	public static int ico_animation_wt41 = 2131298470;
	public static int ico_animation_wt42 = 2131298471;
	public static int ico_animation_wt5 = 2131298472;
	public static int ico_animation_wt6 = 2131298473;
	public static int ico_animation_wt7 = 2131298474;
	public static int ico_animation_wt8 = 2131298475;
	public static int ico_animation_wt9 = 2131298476;
	/**
	 * This starts the icon_ run of 29 ids, 2131298477 to 2131298505.
	 */
	public static int icon_add_id = 2131298477;
	public static int icon_add_off = 2131298478;
	public static int icon_add_on = 2131298479;
	public static int icon_arrow_02 = 2131298480;
	public static int icon_cancel = 2131298481;
	public static int icon_clear = 2131298482;
	public static int icon_close = 2131298483;
	public static int icon_close_find_id_guide_message = 2131298484;
	public static int icon_delete = 2131298485;
	public static int icon_delete_account = 2131298486;
	public static int icon_dropdown_arrow = 2131298487;
	public static int icon_facebook = 2131298488;
	public static int icon_google = 2131298489;
	public static int icon_infor = 2131298490;
	public static int icon_invisible = 2131298491;
	public static int icon_keyboard_close = 2131298492;
	public static int icon_keyboard_open = 2131298493;
	public static int icon_line = 2131298494;
	public static int icon_menu_account = 2131298495;
	public static int icon_menu_account_on = 2131298496;
	public static int icon_name_select = 2131298497;
	public static int icon_open = 2131298498;
	public static int icon_password_selected = 2131298499;
	public static int icon_radio_button_checked = 2131298500;
	public static int icon_radio_button_unchecked = 2131298501;
	public static int icon_select = 2131298502;
	public static int icon_simple_login_add = 2131298503;
	public static int icon_trans = 2131298504;
	public static int icon_visible = 2131298505;
	public static int img_btn_pansetting_back = 2131298506;
	public static int img_default_browser = 2131298507;
	public static int img_empty_secret_mode = 2131298508;
	public static int img_keyboard = 2131298509;
	public static int img_mo_bottommode_1 = 2131298510;
	public static int img_mo_bottommode_2 = 2131298511;
	public static int img_mo_topmode = 2131298512;
	public static int img_notification = 2131298513;
	public static int img_tb_bottomode = 2131298514;
	public static int img_tb_topmode = 2131298515;
	public static int improved_bookmark_row_visual_background = 2131298516;
	public static int improved_bookmark_save_flow_multi_pane_bottom_background = 2131298517;
	public static int improved_bookmark_save_flow_multi_pane_top_background = 2131298518;
	public static int improved_bookmark_save_flow_single_pane_background = 2131298519;
	public static int inactive_tab_circle = 2131298520;
	public static int incognito_24 = 2131298521;
	public static int incognito_card_bg = 2131298522;
	public static int incognito_history_placeholder_image = 2131298523;
	public static int incognito_indicator_background = 2131298524;
	public static int incognito_simple = 2131298525;
	public static int incognito_small = 2131298526;
	public static int incognito_splash = 2131298527;
	public static int indeterminate_static = 2131298528;
	/**
	 * This starts the infobar_ run of 13 ids, 2131298529 to 2131298541.
	 */
	public static int infobar_autofill_cc = 2131298529;
	public static int infobar_blocked_popups = 2131298530;
	public static int infobar_chrome = 2131298531;
	public static int infobar_download_complete = 2131298532;
	public static int infobar_download_complete_animation = 2131298533;
	public static int infobar_downloading = 2131298534;
	public static int infobar_protected_media_identifier = 2131298535;
	public static int infobar_shadow_left = 2131298536;
	public static int infobar_shadow_top = 2131298537;
	public static int infobar_translate = 2131298538;
	public static int infobar_translate_compact = 2131298539;
	public static int infobar_warning = 2131298540;
	public static int infobar_wrapper_bg = 2131298541;
	public static int ink_highlighter = 2131298542;
	public static int inner_recycler_view_bg = 2131298543;
	public static int inst_belli_edit_ic_more = 2131298544;
	public static int inst_belli_edit_ic_plus = 2131298545;
	public static int inst_belli_edit_title_delete = 2131298546;
	public static int inst_belli_float_topscroll = 2131298547;
	public static int instant_handle = 2131298548;
	public static int instant_handle_expansion = 2131298549;
	public static int instant_panel_content_bg = 2131298550;
	public static int instant_panel_floating_bg = 2131298551;
	public static int instant_panel_floating_stroke = 2131298552;
	public static int instant_panel_handle_bg = 2131298553;
	public static int instant_panel_menu_bg = 2131298554;
	public static int iph_drag_and_drop_animated_drawable = 2131298555;
	public static int iph_drag_and_drop_drawable = 2131298556;
	public static int jcb_card = 2131298557;
	public static int jcb_metadata_card = 2131298558;
	public static int keyboard_accessory_background = 2131298559;
	public static int keyboard_down = 2131298560;
	public static int keyboard_up = 2131298561;
	/**
	 * Here korean_rosebay_motion_NN equals 2131298561 plus NN. For example, _01 is 2131298562 and
	 * _16 is 2131298577.
	 */
	public static int korean_rosebay_motion_01 = 2131298562;
	public static int korean_rosebay_motion_02 = 2131298563;
	public static int korean_rosebay_motion_03 = 2131298564;
	public static int korean_rosebay_motion_04 = 2131298565;
	public static int korean_rosebay_motion_05 = 2131298566;
	public static int korean_rosebay_motion_06 = 2131298567;
	public static int korean_rosebay_motion_07 = 2131298568;
	public static int korean_rosebay_motion_08 = 2131298569;
	public static int korean_rosebay_motion_09 = 2131298570;
	public static int korean_rosebay_motion_10 = 2131298571;
	public static int korean_rosebay_motion_11 = 2131298572;
	public static int korean_rosebay_motion_12 = 2131298573;
	public static int korean_rosebay_motion_13 = 2131298574;
	public static int korean_rosebay_motion_14 = 2131298575;
	public static int korean_rosebay_motion_15 = 2131298576;
	public static int korean_rosebay_motion_16 = 2131298577;
	public static int layered_app_icon_foreground = 2131298578;
	public static int lens_camera_icon = 2131298579;
	public static int lens_icon = 2131298580;
	public static int link = 2131298581;
	public static int link_off = 2131298582;
	public static int list_divider = 2131298583;
	public static int list_divider_setting = 2131298584;
	public static int list_horizontal_divider = 2131298585;
	public static int list_item_background_bottom = 2131298586;
	public static int list_item_background_middle = 2131298587;
	public static int list_item_background_top = 2131298588;
	public static int list_item_bottom = 2131298589;
	public static int list_item_icon_modern_bg = 2131298590;
	public static int list_item_middle = 2131298591;
	public static int list_item_single = 2131298592;
	public static int list_item_top = 2131298593;
	public static int list_menu_background = 2131298594;
	public static int live_tv_24px = 2131298595;
	public static int load_progress = 2131298596;
	/**
	 * Here loading_progress_NN equals 2131298597 plus NN, for NN from 00 to 27. These 28 ids end
	 * at 2131298624.
	 */
	public static int loading_progress_00 = 2131298597;
	public static int loading_progress_01 = 2131298598;
	public static int loading_progress_02 = 2131298599;
	public static int loading_progress_03 = 2131298600;
	public static int loading_progress_04 = 2131298601;
	public static int loading_progress_05 = 2131298602;
	public static int loading_progress_06 = 2131298603;
	public static int loading_progress_07 = 2131298604;
	public static int loading_progress_08 = 2131298605;
	public static int loading_progress_09 = 2131298606;
	public static int loading_progress_10 = 2131298607;
	public static int loading_progress_11 = 2131298608;
	public static int loading_progress_12 = 2131298609;
	public static int loading_progress_13 = 2131298610;
	public static int loading_progress_14 = 2131298611;
	public static int loading_progress_15 = 2131298612;
	public static int loading_progress_16 = 2131298613;
	public static int loading_progress_17 = 2131298614;
	public static int loading_progress_18 = 2131298615;
	public static int loading_progress_19 = 2131298616;
	public static int loading_progress_20 = 2131298617;
	public static int loading_progress_21 = 2131298618;
	public static int loading_progress_22 = 2131298619;
	public static int loading_progress_23 = 2131298620;
	public static int loading_progress_24 = 2131298621;
	public static int loading_progress_25 = 2131298622;
	public static int loading_progress_26 = 2131298623;
	public static int loading_progress_27 = 2131298624;
	/**
	 * This starts the location_bar_ run of eight ids, 2131298625 to 2131298632.
	 */
	public static int location_bar_bg_new_era = 2131298625;
	public static int location_bar_bg_new_era_quick_search = 2131298626;
	public static int location_bar_bg_new_era_secret_mode = 2131298627;
	public static int location_bar_bg_new_era_top_toolbar_on_focus_for_day = 2131298628;
	public static int location_bar_ic_search = 2131298629;
	public static int location_bar_ic_web = 2131298630;
	public static int location_bar_incognito_badge = 2131298631;
	public static int location_bar_layout_bottom_bg = 2131298632;
	public static int location_on_logo = 2131298633;
	public static int lock_icon = 2131298634;
	public static int login_apple = 2131298635;
	public static int login_email = 2131298636;
	public static int login_google = 2131298637;
	public static int login_icon_bg = 2131298638;
	public static int login_progressbar = 2131298639;
	public static int login_whale_space = 2131298640;
	public static int logo_avatar_anonymous = 2131298641;
	public static int logo_partly_cloudy = 2131298642;
	public static int logo_translate_round = 2131298643;
	public static int logo_whale_symbol = 2131298644;
	public static int logout_icon_check = 2131298645;
	public static int logout_icon_noncheck = 2131298646;
	public static int long_screenshot = 2131298647;
	/**
	 * This starts the m3_ run of 14 ids, 2131298648 to 2131298661.
	 */
	public static int m3_avd_hide_password = 2131298648;
	public static int m3_avd_show_password = 2131298649;
	public static int m3_bottom_sheet_drag_handle = 2131298650;
	public static int m3_ic_check_24px = 2131298651;
	public static int m3_overflow_item_checkbox = 2131298652;
	public static int m3_password_eye = 2131298653;
	public static int m3_popupmenu_background_overlay = 2131298654;
	public static int m3_radiobutton_ripple = 2131298655;
	public static int m3_selection_control_ripple = 2131298656;
	public static int m3_split_button_chevron_avd = 2131298657;
	public static int m3_tabs_background = 2131298658;
	public static int m3_tabs_line_indicator = 2131298659;
	public static int m3_tabs_rounded_line_indicator = 2131298660;
	public static int m3_tabs_transparent_background = 2131298661;
	public static int mandatory_reauth_opt_in = 2131298662;
	/**
	 * This starts the material_ run of 18 ids, 2131298663 to 2131298680.
	 */
	public static int material_cursor_drawable = 2131298663;
	public static int material_ic_calendar_black_24dp = 2131298664;
	public static int material_ic_check_24dp = 2131298665;
	public static int material_ic_check_circle_filled_24dp = 2131298666;
	public static int material_ic_clear_black_24dp = 2131298667;
	public static int material_ic_close_24dp = 2131298668;
	public static int material_ic_create_new_folder_24dp = 2131298669;
	public static int material_ic_delete_24dp = 2131298670;
	public static int material_ic_drive_file_move_24dp = 2131298671;
	public static int material_ic_edit_24dp = 2131298672;
	public static int material_ic_edit_black_24dp = 2131298673;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131298674;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131298675;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131298676;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131298677;
	public static int material_ic_menu_arrow_down_black_24dp = 2131298678;
	public static int material_ic_menu_arrow_up_black_24dp = 2131298679;
	public static int material_tooltip_background = 2131298680;
	public static int mc_card = 2131298681;
	public static int mc_metadata_card = 2131298682;
	public static int media_bar_ic_close = 2131298683;
	public static int media_bar_ic_download = 2131298684;
	public static int media_bar_ic_pip = 2131298685;
	public static int media_bar_ic_playing = 2131298686;
	/**
	 * This starts the menu_ run of 20 ids, 2131298687 to 2131298706.
	 */
	public static int menu_action_bar_bg = 2131298687;
	public static int menu_bg_baseline = 2131298688;
	public static int menu_bg_bottom_tinted = 2131298689;
	public static int menu_bg_tinted = 2131298690;
	public static int menu_bg_tinted_on_dark_bg = 2131298691;
	public static int menu_btn_toggle_off = 2131298692;
	public static int menu_btn_toggle_on = 2131298693;
	public static int menu_button_closing_animator = 2131298694;
	public static int menu_button_opening_animator = 2131298695;
	public static int menu_dot = 2131298696;
	public static int menu_ic_theme_normal = 2131298697;
	public static int menu_ic_webtoon = 2131298698;
	public static int menu_notifications = 2131298699;
	public static int menu_profile_container_bg = 2131298700;
	public static int menu_space_btn_dual_screen_1_off = 2131298701;
	public static int menu_space_btn_dual_screen_1_on = 2131298702;
	public static int menu_space_btn_dual_screen_off = 2131298703;
	public static int menu_space_btn_dual_screen_on = 2131298704;
	public static int menu_tab_alarm = 2131298705;
	public static int menu_update = 2131298706;
	public static int message_alert_bg_default = 2131298707;
	public static int message_bg_tinted = 2131298708;
	public static int message_close_button_bg = 2131298709;
	public static int mir_card = 2131298710;
	public static int mir_metadata_card = 2131298711;
	public static int missing_device_lock_illustration = 2131298712;
	public static int modal_view_logo = 2131298713;
	public static int modern_location_bar = 2131298714;
	public static int modern_toolbar_shadow = 2131298715;
	public static int modern_toolbar_tablet_text_box_background = 2131298716;
	public static int modern_toolbar_text_box_background = 2131298717;
	public static int modern_toolbar_text_box_background_highlight = 2131298718;
	public static int modern_toolbar_text_box_background_with_primary_color = 2131298719;
	public static int modern_toolbar_text_box_background_with_primary_color_square = 2131298720;
	public static int more_in_list_row = 2131298721;
	/**
	 * This starts the mr_ run of 30 ids, from 2131298722 to mr_wifi_icon_light at 2131298751. The
	 * run continues unbroken across the comment below.
	 */
	public static int mr_button_connected_dark = 2131298722;
	public static int mr_button_connected_light = 2131298723;
	public static int mr_button_connecting_dark = 2131298724;
	public static int mr_button_connecting_light = 2131298725;
	public static int mr_button_dark = 2131298726;
	public static int mr_button_dark_static = 2131298727;
	public static int mr_button_light = 2131298728;
	public static int mr_button_light_static = 2131298729;
	public static int mr_cast_checkbox = 2131298730;
	public static int mr_cast_group_seekbar_track = 2131298731;
	public static int mr_cast_mute_button = 2131298732;
	public static int mr_cast_route_seekbar_track = 2131298733;
	public static int mr_cast_stop = 2131298734;
    // Resource ID constants for drawables, from mr_cast_thumb through optional_button_background.
    public static int mr_cast_thumb = 2131298735;

    /**
     * The blank lines between fields from here on do not affect the values. mr_cast_thumb above
     * took 2131298735, so this field is 2131298736.
     */
    public static int mr_dialog_close_dark = 2131298736;

    public static int mr_dialog_close_light = 2131298737;

    public static int mr_dialog_material_background_dark = 2131298738;

    public static int mr_dialog_material_background_light = 2131298739;

    public static int mr_group_collapse = 2131298740;

    public static int mr_group_expand = 2131298741;

    public static int mr_media_pause_dark = 2131298742;

    public static int mr_media_pause_light = 2131298743;

    public static int mr_media_play_dark = 2131298744;

    public static int mr_media_play_light = 2131298745;

    public static int mr_media_stop_dark = 2131298746;

    public static int mr_media_stop_light = 2131298747;

    public static int mr_vol_type_audiotrack_dark = 2131298748;

    public static int mr_vol_type_audiotrack_light = 2131298749;

    public static int mr_wifi_icon_dark = 2131298750;

    public static int mr_wifi_icon_light = 2131298751;

    /**
     * This starts the mtrl_ run of 37 ids, 2131298752 to 2131298788.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131298752;

    /**
     * The mtrl_checkbox_button names hold ten consecutive ids, from 2131298753 up to
     * mtrl_checkbox_button_unchecked_checked at 2131298762.
     */
    public static int mtrl_checkbox_button = 2131298753;

    public static int mtrl_checkbox_button_checked_unchecked = 2131298754;

    public static int mtrl_checkbox_button_icon = 2131298755;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131298756;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131298757;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131298758;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131298759;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131298760;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131298761;

    public static int mtrl_checkbox_button_unchecked_checked = 2131298762;

    public static int mtrl_dialog_background = 2131298763;

    public static int mtrl_dropdown_arrow = 2131298764;

    public static int mtrl_ic_arrow_drop_down = 2131298765;

    public static int mtrl_ic_arrow_drop_up = 2131298766;

    public static int mtrl_ic_cancel = 2131298767;

    public static int mtrl_ic_check_mark = 2131298768;

    public static int mtrl_ic_checkbox_checked = 2131298769;

    public static int mtrl_ic_checkbox_unchecked = 2131298770;

    public static int mtrl_ic_error = 2131298771;

    public static int mtrl_ic_indeterminate = 2131298772;

    public static int mtrl_navigation_bar_item_background = 2131298773;

    public static int mtrl_popupmenu_background = 2131298774;

    public static int mtrl_popupmenu_background_overlay = 2131298775;

    /**
     * The mtrl_switch_thumb names hold ten ids, 2131298776 to 2131298785. mtrl_switch_track and
     * its decoration follow at 2131298786 and 2131298787.
     */
    public static int mtrl_switch_thumb = 2131298776;

    public static int mtrl_switch_thumb_checked = 2131298777;

    public static int mtrl_switch_thumb_checked_pressed = 2131298778;

    public static int mtrl_switch_thumb_checked_unchecked = 2131298779;

    public static int mtrl_switch_thumb_pressed = 2131298780;

    public static int mtrl_switch_thumb_pressed_checked = 2131298781;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131298782;

    public static int mtrl_switch_thumb_unchecked = 2131298783;

    public static int mtrl_switch_thumb_unchecked_checked = 2131298784;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131298785;

    public static int mtrl_switch_track = 2131298786;

    public static int mtrl_switch_track_decoration = 2131298787;

    public static int mtrl_tabs_default_indicator = 2131298788;

    public static int names = 2131298789;

    public static int naver_custom_popup_background = 2131298790;

    public static int naver_custom_popup_button_background = 2131298791;

    public static int naver_custom_popup_negative_button_background = 2131298792;

    public static int naver_logo = 2131298793;

    public static int naver_logo_tablet = 2131298794;

    public static int navigation_arrow = 2131298795;

    public static int navigation_bubble_shadow = 2131298796;

    public static int navigation_empty_icon = 2131298797;

    public static int navigation_exit = 2131298798;

    public static int navigation_refresh = 2131298799;

    public static int network_ping = 2131298800;

    /**
     * This starts the new_era_ run of 44 ids, 2131298801 to 2131298844.
     */
    public static int new_era_common_ic_expand = 2131298801;

    public static int new_era_feature_dragging_item_view_bg = 2131298802;

    /**
     * As elsewhere, each _secret_mode field sits one above its plain partner. For example,
     * new_era_feature_dragging_item_view_bg is 2131298802 and its _secret_mode partner is
     * 2131298803.
     */
    public static int new_era_feature_dragging_item_view_bg_secret_mode = 2131298803;

    public static int new_era_feature_menu_item_bg_normal = 2131298804;

    public static int new_era_feature_menu_item_bg_normal_secret_mode = 2131298805;

    public static int new_era_feature_toolbar_urlbar_bg_normal = 2131298806;

    public static int new_era_ic_clear_fill = 2131298807;

    public static int new_era_menu_account_tooltip_warning_bg = 2131298808;

    public static int new_era_menu_account_tooltip_whale_space_bg = 2131298809;

    public static int new_era_menu_account_warning_icon = 2131298810;

    public static int new_era_menu_account_whale_space_icon = 2131298811;

    public static int new_era_menu_bg = 2131298812;

    public static int new_era_menu_bg_secret_mode = 2131298813;

    public static int new_era_menu_default_browser_banner_bg = 2131298814;

    public static int new_era_menu_default_browser_banner_bg_secret_mode = 2131298815;

    public static int new_era_menu_default_browser_banner_close = 2131298816;

    public static int new_era_menu_default_browser_banner_icon = 2131298817;

    public static int new_era_menu_default_profile_icon = 2131298818;

    public static int new_era_menu_handle = 2131298819;

    public static int new_era_menu_ic_download_fail = 2131298820;

    public static int new_era_menu_ic_history = 2131298821;

    public static int new_era_menu_ic_setting_arrow = 2131298822;

    public static int new_era_menu_list_bg = 2131298823;

    public static int new_era_menu_list_bg_secret_mode = 2131298824;

    public static int new_era_menu_three_dot_action_icon_bg = 2131298825;

    public static int new_era_menu_three_dot_action_icon_bg_secret_mode = 2131298826;

    public static int new_era_menu_top_icon_bg = 2131298827;

    public static int new_era_menu_top_icon_bg_secret_mode = 2131298828;

    public static int new_era_scroll_bottom_arrow = 2131298829;

    public static int new_era_scroll_top_arrow = 2131298830;

    public static int new_era_sheet_bg = 2131298831;

    public static int new_era_sheet_bottom_bar_bg = 2131298832;

    public static int new_era_sheet_bottom_bar_button_bg = 2131298833;

    public static int new_era_sheet_card_bg = 2131298834;

    public static int new_era_sheet_close_bg = 2131298835;

    public static int new_era_sheet_handle = 2131298836;

    public static int new_era_sheet_ic_arrow_back = 2131298837;

    public static int new_era_sheet_ic_close = 2131298838;

    public static int new_era_sheet_ic_delete = 2131298839;

    public static int new_era_sheet_ic_history_delete = 2131298840;

    public static int new_era_sheet_ic_info = 2131298841;

    public static int new_era_sheet_ic_search = 2131298842;

    public static int new_era_sheet_primary_button_bg = 2131298843;

    public static int new_era_sheet_search_bar_bg = 2131298844;

    /**
     * This starts the new_feature_ run of seven ids, 2131298845 to 2131298851.
     */
    public static int new_feature_container_phone = 2131298845;

    public static int new_feature_container_tablet = 2131298846;

    public static int new_feature_contents_bg = 2131298847;

    public static int new_feature_detail_indicator_dot_selected = 2131298848;

    public static int new_feature_detail_indicator_dot_unselected = 2131298849;

    public static int new_feature_ic_go = 2131298850;

    public static int new_feature_image_bg = 2131298851;

    public static int new_tab_animation_rounded_rect = 2131298852;

    public static int new_tab_button_background = 2131298853;

    public static int new_tab_icon = 2131298854;

    public static int new_tab_shortcut_loading_bg = 2131298855;

    public static int new_tab_space_web_handle = 2131298856;

    public static int new_tab_space_web_open_in_ntp_bg = 2131298857;

    public static int newtab_delete = 2131298858;

    public static int newtab_ic_gallery = 2131298859;

    public static int newyear_img_thum = 2131298860;

    /**
     * Here newyear_motionNN equals 2131298860 plus NN. For example, motion01 is 2131298861 and
     * motion10 is 2131298870. The base value 2131298860 is held by newyear_img_thum, the field
     * just above.
     */
    public static int newyear_motion01 = 2131298861;

    public static int newyear_motion02 = 2131298862;

    public static int newyear_motion03 = 2131298863;

    public static int newyear_motion04 = 2131298864;

    public static int newyear_motion05 = 2131298865;

    public static int newyear_motion06 = 2131298866;

    public static int newyear_motion07 = 2131298867;

    public static int newyear_motion08 = 2131298868;

    public static int newyear_motion09 = 2131298869;

    public static int newyear_motion10 = 2131298870;

    public static int nfc_off_24px = 2131298871;

    /**
     * This starts the nid_ run of 52 ids, 2131298872 to 2131298923.
     */
    public static int nid_activity_simple_login_tip_background = 2131298872;

    public static int nid_close_button = 2131298873;

    public static int nid_country_code_dropdown_background = 2131298874;

    public static int nid_custom_alert_dialog_background = 2131298875;

    public static int nid_custom_alert_dialog_negative_background = 2131298876;

    public static int nid_custom_alert_dialog_positive_background = 2131298877;

    public static int nid_custom_popup_close = 2131298878;

    public static int nid_custom_toast_background = 2131298879;

    public static int nid_dropdown_item_background = 2131298880;

    public static int nid_dropdown_item_selected_background = 2131298881;

    public static int nid_edit_text_view_id_press_background = 2131298882;

    public static int nid_edit_text_view_pw_press_background = 2131298883;

    public static int nid_find_and_sign_up_popup_window_background = 2131298884;

    public static int nid_language_popup_background = 2131298885;

    public static int nid_login_circle_check_dim = 2131298886;

    public static int nid_login_circle_check_vital = 2131298887;

    public static int nid_login_form_country_code_background = 2131298888;

    public static int nid_login_form_view_background = 2131298889;

    public static int nid_login_form_view_cursor = 2131298890;

    public static int nid_login_simple_id_checked = 2131298891;

    public static int nid_login_simple_id_unchecked = 2131298892;

    public static int nid_logout_popup_background = 2131298893;

    public static int nid_logout_popup_button_background = 2131298894;

    public static int nid_logout_popup_content_view_background = 2131298895;

    public static int nid_logout_popup_delete_view_background = 2131298896;

    public static int nid_modal_handle_bar = 2131298897;

    public static int nid_modal_handle_view_shape = 2131298898;

    public static int nid_normal_login_button_background_disabled = 2131298899;

    public static int nid_normal_login_button_background_enabled = 2131298900;

    public static int nid_normal_login_button_selector = 2131298901;

    public static int nid_normal_login_input_box_background = 2131298902;

    public static int nid_normal_login_keyboard_box_background = 2131298903;

    public static int nid_one_time_number_box_background = 2131298904;

    public static int nid_one_time_progress = 2131298905;

    public static int nid_popup_window_background = 2131298906;

    public static int nid_progress_dialog_shape = 2131298907;

    public static int nid_right_arrow = 2131298908;

    public static int nid_rounded_button_view_background_disabled = 2131298909;

    public static int nid_rounded_button_view_background_enabled = 2131298910;

    public static int nid_rounded_button_view_selector = 2131298911;

    public static int nid_simple_delete_popup_content_view_background = 2131298912;

    public static int nid_simple_login_confident_id_background = 2131298913;

    public static int nid_simple_login_id_item_background_logged_in = 2131298914;

    public static int nid_simple_login_id_item_background_logged_out = 2131298915;

    public static int nid_simple_login_item_login_background = 2131298916;

    public static int nid_simple_login_item_logout_background = 2131298917;

    public static int nid_simple_login_popup_background = 2131298918;

    public static int nid_simple_menu_popup_window_background = 2131298919;

    public static int nid_social_login_horizontal_button_background = 2131298920;

    public static int nid_ure_privacy_consent_image = 2131298921;

    public static int nid_ure_privacy_policy_rectangle = 2131298922;

    public static int nid_web_browser_navigation_background = 2131298923;

    public static int nlogin_simple_id_item = 2131298924;

    public static int nloginglobal_authenticator_icon_naver = 2131298925;

    public static int nloginresource_btn_delete = 2131298926;

    public static int nloginresource_selector_checkbox_01 = 2131298927;

    /**
     * This starts the notification_ run of 13 ids, 2131298928 to 2131298940. notifications_active,
     * at 2131298941, is outside it.
     */
    public static int notification_action_background = 2131298928;

    public static int notification_bg = 2131298929;

    public static int notification_bg_low = 2131298930;

    public static int notification_bg_low_normal = 2131298931;

    public static int notification_bg_low_pressed = 2131298932;

    public static int notification_bg_normal = 2131298933;

    public static int notification_bg_normal_pressed = 2131298934;

    public static int notification_icon_background = 2131298935;

    public static int notification_oversize_large_icon_bg = 2131298936;

    public static int notification_permission_rationale_dialog_header = 2131298937;

    public static int notification_template_icon_bg = 2131298938;

    public static int notification_template_icon_low_bg = 2131298939;

    public static int notification_tile_bg = 2131298940;

    public static int notifications_active = 2131298941;

    public static int notify_panel_notification_icon_bg = 2131298942;

    public static int nt_ic_edu = 2131298943;

    public static int nt_ic_open_newtab = 2131298944;

    /**
     * This starts the ntp_ run of 23 ids, 2131298945 to 2131298967.
     */
    public static int ntp_customization_bottom_sheet_background = 2131298945;

    /**
     * The bottom, middle, single and top list item backgrounds take 2131298946 to 2131298949, in
     * name order.
     */
    public static int ntp_customization_bottom_sheet_list_item_background_bottom = 2131298946;

    public static int ntp_customization_bottom_sheet_list_item_background_middle = 2131298947;

    public static int ntp_customization_bottom_sheet_list_item_background_single = 2131298948;

    public static int ntp_customization_bottom_sheet_list_item_background_top = 2131298949;

    public static int ntp_effect_button_track = 2131298950;

    public static int ntp_effect_button_track_default_light = 2131298951;

    public static int ntp_scrapbook_bg = 2131298952;

    public static int ntp_scrapbook_bg_default_black = 2131298953;

    public static int ntp_scrapbook_bg_default_white = 2131298954;

    public static int ntp_scrapbook_image_bg_black = 2131298955;

    public static int ntp_scrapbook_image_bg_white = 2131298956;

    public static int ntp_scrapbook_login_bg = 2131298957;

    public static int ntp_scrapbook_login_bg_default_dark = 2131298958;

    public static int ntp_scrapbook_tag_bg = 2131298959;

    public static int ntp_scrapbook_tag_bg_default_black = 2131298960;

    public static int ntp_scrapbook_tag_bg_default_white = 2131298961;

    public static int ntp_scrapbook_thumbnail_clip_bg = 2131298962;

    public static int ntp_shortcut_bg_default_black = 2131298963;

    public static int ntp_shortcut_bg_default_white = 2131298964;

    public static int ntp_strip_bg = 2131298965;

    public static int ntp_strip_bg_black = 2131298966;

    public static int ntp_strip_bg_white = 2131298967;

    public static int offline_pin = 2131298968;

    public static int omi_ic_menu_mobile_a = 2131298969;

    /**
     * This starts the omnibox_ run of 94 ids, 2131298970 to 2131299063.
     */
    public static int omnibox_bottom_button_group_bg = 2131298970;

    public static int omnibox_bottom_button_group_bg_secret = 2131298971;

    public static int omnibox_bottom_gradient = 2131298972;

    public static int omnibox_bottom_gradient_secret = 2131298973;

    public static int omnibox_btn_delete_normal = 2131298974;

    public static int omnibox_clipboard_round_corner_bg = 2131298975;

    public static int omnibox_clipboard_round_corner_bg_secret = 2131298976;

    public static int omnibox_dangerous = 2131298977;

    /**
     * The omnibox_home_ names hold 21 ids, 2131298978 to 2131298998.
     */
    public static int omnibox_home_baidu = 2131298978;

    public static int omnibox_home_bing = 2131298979;

    public static int omnibox_home_chatgpt = 2131298980;

    public static int omnibox_home_claude = 2131298981;

    public static int omnibox_home_pelvenia_x = 2131298982;

    public static int omnibox_home_daum = 2131298983;

    public static int omnibox_home_dic = 2131298984;

    public static int omnibox_home_duckduckgo = 2131298985;

    public static int omnibox_home_google = 2131298986;

    public static int omnibox_home_mailru = 2131298987;

    public static int omnibox_home_nate = 2131298988;

    public static int omnibox_home_naver = 2131298989;

    public static int omnibox_home_perplexity = 2131298990;

    public static int omnibox_home_qwant = 2131298991;

    public static int omnibox_home_shopping = 2131298992;

    public static int omnibox_home_so360 = 2131298993;

    public static int omnibox_home_sogou = 2131298994;

    public static int omnibox_home_twitter = 2131298995;

    public static int omnibox_home_yahoo = 2131298996;

    public static int omnibox_home_yandex = 2131298997;

    public static int omnibox_home_youtube = 2131298998;

    public static int omnibox_https_valid_lock = 2131298999;

    public static int omnibox_https_valid_page_info = 2131299000;

    public static int omnibox_ic_add = 2131299001;

    public static int omnibox_ic_bookmark_normal = 2131299002;

    public static int omnibox_ic_bookmark_off = 2131299003;

    public static int omnibox_ic_bookmark_press = 2131299004;

    public static int omnibox_ic_bookmark_selector = 2131299005;

    public static int omnibox_ic_bookmarklock = 2131299006;

    public static int omnibox_ic_cancel_normal = 2131299007;

    public static int omnibox_ic_cancel_simple = 2131299008;

    public static int omnibox_ic_close = 2131299009;

    public static int omnibox_ic_copy = 2131299010;

    public static int omnibox_ic_copylink = 2131299011;

    public static int omnibox_ic_divider = 2131299012;

    public static int omnibox_ic_history = 2131299013;

    public static int omnibox_ic_historylock = 2131299014;

    public static int omnibox_ic_http_normal = 2131299015;

    public static int omnibox_ic_https_normal = 2131299016;

    public static int omnibox_ic_https_normal_d = 2131299017;

    public static int omnibox_ic_more = 2131299018;

    public static int omnibox_ic_opentab = 2131299019;

    public static int omnibox_ic_pagesearch = 2131299020;

    public static int omnibox_ic_reader_mode = 2131299021;

    public static int omnibox_ic_reload = 2131299022;

    public static int omnibox_ic_reload_normal = 2131299023;

    public static int omnibox_ic_reload_simple = 2131299024;

    public static int omnibox_ic_scrapbook_normal = 2131299025;

    public static int omnibox_ic_scrapbook_press = 2131299026;

    public static int omnibox_ic_scrapbook_selector = 2131299027;

    public static int omnibox_ic_search_sm = 2131299028;

    public static int omnibox_ic_security = 2131299029;

    public static int omnibox_ic_security_danger_and_clean_web = 2131299030;

    public static int omnibox_ic_smartlens = 2131299031;

    /**
     * The omnibox_ic_translate_flag_ names hold 14 ids, 2131299032 to 2131299045, ending at the
     * zh_cn entry.
     */
    public static int omnibox_ic_translate_flag_de = 2131299032;

    public static int omnibox_ic_translate_flag_en = 2131299033;

    public static int omnibox_ic_translate_flag_es = 2131299034;

    public static int omnibox_ic_translate_flag_fr = 2131299035;

    public static int omnibox_ic_translate_flag_hi = 2131299036;

    public static int omnibox_ic_translate_flag_id = 2131299037;

    public static int omnibox_ic_translate_flag_it = 2131299038;

    public static int omnibox_ic_translate_flag_ja = 2131299039;

    public static int omnibox_ic_translate_flag_ko = 2131299040;

    public static int omnibox_ic_translate_flag_pt = 2131299041;

    public static int omnibox_ic_translate_flag_ru = 2131299042;

    public static int omnibox_ic_translate_flag_th = 2131299043;

    public static int omnibox_ic_translate_flag_vi = 2131299044;

    public static int omnibox_ic_translate_flag_zh_cn = 2131299045;

    public static int omnibox_ic_warning_normal = 2131299046;

    public static int omnibox_info = 2131299047;

    public static int omnibox_layout_setting_bg = 2131299048;

    public static int omnibox_layout_setting_bg_secret = 2131299049;

    public static int omnibox_layout_setting_sections_bg = 2131299050;

    public static int omnibox_layout_setting_sections_bg_secret = 2131299051;

    public static int omnibox_not_secure_warning = 2131299052;

    public static int omnibox_shortcut_item_ripple = 2131299053;

    public static int omnibox_shortents_expand_ripple = 2131299054;

    public static int omnibox_shortents_thumbnail_clip_bg = 2131299055;

    public static int omnibox_simple_url_bar_end_shade = 2131299056;

    public static int omnibox_simple_url_bar_reload_bg = 2131299057;

    public static int omnibox_suggestion_item_ripple = 2131299058;

    public static int omnibox_suggestion_oval_ripple = 2131299059;

    public static int omnibox_suggestion_round_corner_bg = 2131299060;

    public static int omnibox_suggestion_round_corner_bg_secret = 2131299061;

    public static int omnibox_suggestion_text_button_ripple = 2131299062;

    public static int omnibox_tablet_quicksearch_url_bar_end_shade = 2131299063;

    /**
     * This starts the onboarding_ run of 24 ids, 2131299064 to 2131299087.
     */
    public static int onboarding_bottom_button_background = 2131299064;

    public static int onboarding_bottom_button_background_disabled = 2131299065;

    public static int onboarding_bottom_button_background_normal = 2131299066;

    public static int onboarding_bottom_sheet_button_background = 2131299067;

    public static int onboarding_bottom_sheet_button_background_disabled = 2131299068;

    public static int onboarding_bottom_sheet_button_background_normal = 2131299069;

    public static int onboarding_bottom_sheet_handle = 2131299070;

    public static int onboarding_bottom_sheet_icon_bg = 2131299071;

    public static int onboarding_bottom_sheet_step_bg = 2131299072;

    public static int onboarding_bottom_sheet_toolbar_selected_bg = 2131299073;

    public static int onboarding_consent_bottom_button_background = 2131299074;

    public static int onboarding_consent_bottom_button_background_disabled = 2131299075;

    public static int onboarding_consent_bottom_button_background_normal = 2131299076;

    public static int onboarding_consent_checkbox = 2131299077;

    public static int onboarding_consent_checkbox_checked = 2131299078;

    public static int onboarding_consent_checkbox_normal = 2131299079;

    public static int onboarding_login_button_bg = 2131299080;

    public static int onboarding_login_google = 2131299081;

    public static int onboarding_login_naver = 2131299082;

    public static int onboarding_splash_bg = 2131299083;

    public static int onboarding_splash_logo_static = 2131299084;

    public static int onboarding_usage_report_row_background = 2131299085;

    public static int onboarding_usage_report_sheet_background = 2131299086;

    public static int onboarding_usage_report_sheet_handle = 2131299087;

    public static int one_line_recommendation_illust = 2131299088;

    public static int one_line_recommendation_popup_icon = 2131299089;

    public static int open_in_new_off_24px = 2131299090;

    public static int open_in_new_tab = 2131299091;

    public static int optional_button_background = 2131299092;

    // Drawable resource identifiers.
    public static int optional_button_background_baseline = 2131299093;
    /**
     * optional_button_background_baseline, under the comment, took 2131299093, so this field is
     * 2131299094. The six optional_button_background names span 2131299092 to 2131299097.
     */
    public static int optional_button_background_selector = 2131299094;
    public static int optional_button_background_selector_baseline = 2131299095;
    public static int optional_button_background_selector_square = 2131299096;
    public static int optional_button_background_square = 2131299097;
    public static int orange_dot = 2131299098;
    public static int outline_chevron_right_24dp = 2131299099;
    public static int oval_shape = 2131299100;
    public static int oval_surface_0 = 2131299101;
    public static int oval_surface_1 = 2131299102;
    public static int overview_bottom_pill_bg = 2131299103;
    public static int overview_recent_tab_info_bg = 2131299104;
    public static int overview_sheet_bg = 2131299105;
    public static int overview_sheet_bg_secret_mode = 2131299106;
    public static int page_indicator_background = 2131299107;
    /**
     * This starts the page_info_ run of 13 ids, 2131299108 to 2131299120.
     */
    public static int page_info_ic_arrow_back = 2131299108;
    public static int page_info_ic_connection = 2131299109;
    public static int page_info_ic_connection_off = 2131299110;
    public static int page_info_ic_cookie = 2131299111;
    public static int page_info_ic_cookie_off = 2131299112;
    public static int page_info_ic_data = 2131299113;
    public static int page_info_ic_delete = 2131299114;
    public static int page_info_ic_history = 2131299115;
    public static int page_info_ic_pc_view = 2131299116;
    public static int page_info_ic_setting = 2131299117;
    public static int page_info_ic_setting_arrow = 2131299118;
    public static int page_info_new_era_sheet_bg = 2131299119;
    public static int page_info_new_era_sheet_card_bg = 2131299120;
    public static int page_zoom_background = 2131299121;
    public static int page_zoom_ripple = 2131299122;
    /**
     * This starts the passkey_ run of seven ids, 2131299123 to 2131299129.
     */
    public static int passkey_bridge_button_background = 2131299123;
    public static int passkey_bridge_navigation_exit = 2131299124;
    public static int passkey_bridge_navigation_logo = 2131299125;
    public static int passkey_button_background = 2131299126;
    public static int passkey_button_icon = 2131299127;
    public static int passkey_focus_bubble_arrow = 2131299128;
    public static int passkey_focus_bubble_shape = 2131299129;
    public static int password_check_header_red = 2131299130;
    public static int password_check_neutral = 2131299131;
    public static int password_check_positive = 2131299132;
    public static int password_checkup_warning = 2131299133;
    public static int permission_cookie = 2131299134;
    public static int permission_icon_background = 2131299135;
    public static int permission_location_off = 2131299136;
    public static int permission_popups = 2131299137;
    public static int permission_protected_media = 2131299138;
    public static int permission_push_notification_off = 2131299139;
    /**
     * The phone_ names hold six ids, 2131299140 to 2131299145.
     */
    public static int phone_recent_tab_empty_state_illustration = 2131299140;
    public static int phone_tab_switcher_empty_state_illustration = 2131299141;
    public static int phone_tab_switcher_empty_state_illustration_bottom_window = 2131299142;
    public static int phone_tab_switcher_empty_state_illustration_cloud_left = 2131299143;
    public static int phone_tab_switcher_empty_state_illustration_cloud_right = 2131299144;
    public static int phone_tab_switcher_empty_state_illustration_top_window = 2131299145;
    public static int photo_picker_large_button_shadow = 2131299146;
    public static int photo_picker_seekbar_thumb = 2131299147;
    public static int photo_picker_seekbar_track = 2131299148;
    public static int pinch_out_button_rounded_bg = 2131299149;
    public static int pinch_out_thumbnail_rounded_bg = 2131299150;
    public static int plus = 2131299151;
    public static int popup_bg = 2131299152;
    public static int popup_bg_24dp = 2131299153;
    public static int popup_bg_8dp = 2131299154;
    public static int popup_bg_bottom = 2131299155;
    public static int popup_button = 2131299156;
    public static int popup_inline_error_holo_light_am = 2131299157;
    public static int popup_view_bg = 2131299158;
    public static int preference_list_divider_material = 2131299159;
    public static int preview = 2131299160;
    public static int preview_icon_border_background = 2131299161;
    public static int preview_pin_round = 2131299162;
    /**
     * This starts the price_ run of 14 ids, 2131299163 to 2131299176.
     */
    public static int price_card_background = 2131299163;
    public static int price_card_scrim = 2131299164;
    public static int price_change_module_favicon_background = 2131299165;
    public static int price_change_module_image_background = 2131299166;
    public static int price_change_module_price_drop_background = 2131299167;
    public static int price_insights_sheet_background = 2131299168;
    public static int price_insights_sheet_bottom_corner_background = 2131299169;
    public static int price_insights_sheet_price_tracking_button_disabled = 2131299170;
    public static int price_insights_sheet_price_tracking_button_enabled = 2131299171;
    public static int price_insights_sheet_top_corner_background = 2131299172;
    public static int price_tracking_button_background = 2131299173;
    public static int price_tracking_disabled = 2131299174;
    public static int price_tracking_enabled_filled = 2131299175;
    public static int price_tracking_enabled_outline = 2131299176;
    /**
     * This starts the privacy_ run of 12 ids, 2131299177 to 2131299188.
     */
    public static int privacy_guide_ad_topics_image = 2131299177;
    public static int privacy_guide_cookies_image = 2131299178;
    public static int privacy_guide_done_image = 2131299179;
    public static int privacy_guide_history_sync_image = 2131299180;
    public static int privacy_guide_msbb_image = 2131299181;
    public static int privacy_guide_sb_image = 2131299182;
    public static int privacy_guide_welcome_image = 2131299183;
    public static int privacy_sandbox_eea_consent_logo = 2131299184;
    public static int privacy_sandbox_interests_illustration = 2131299185;
    public static int privacy_sandbox_notice_eea_illustration = 2131299186;
    public static int privacy_sandbox_notice_logo = 2131299187;
    public static int privacy_screen = 2131299188;
    public static int product_logo_name = 2131299189;
    public static int profile_background = 2131299190;
    public static int progress_bar_background = 2131299191;
    public static int progress_bar_foreground = 2131299192;
    public static int proposed_plus_address_background = 2131299193;
    /**
     * The bottom, middle, single and top pwa_restore_app_item backgrounds take 2131299194 to
     * 2131299197.
     */
    public static int pwa_restore_app_item_background_bottom = 2131299194;
    public static int pwa_restore_app_item_background_middle = 2131299195;
    public static int pwa_restore_app_item_background_single = 2131299196;
    public static int pwa_restore_app_item_background_top = 2131299197;
    public static int pwa_restore_icon = 2131299198;
    public static int qr_code = 2131299199;
    public static int qr_code_bg = 2131299200;
    public static int qr_code_sample = 2131299201;
    public static int qr_code_thumbnail_default = 2131299202;
    public static int qr_code_thumbnail_default_dark = 2131299203;
    public static int qr_error = 2131299204;
    public static int qrcode_background = 2131299205;
    /**
     * The qs_ names hold eight ids, 2131299206 to 2131299213.
     */
    public static int qs_btn_close = 2131299206;
    public static int qs_btn_totab_normal = 2131299207;
    public static int qs_menu_ic_papago = 2131299208;
    public static int qs_qrcode_edge = 2131299209;
    public static int qs_qrcode_ic_flash_off = 2131299210;
    public static int qs_qrcode_ic_flash_on = 2131299211;
    public static int qs_qrcode_ic_gallery = 2131299212;
    public static int qs_qrcode_ic_shutter = 2131299213;
    /**
     * This starts the quantum_ic_ run of 41 ids, 2131299214 to 2131299254.
     */
    public static int quantum_ic_art_track_grey600_48 = 2131299214;
    public static int quantum_ic_bigtop_updates_white_24 = 2131299215;
    public static int quantum_ic_cast_connected_white_24 = 2131299216;
    public static int quantum_ic_cast_white_36 = 2131299217;
    public static int quantum_ic_clear_white_24 = 2131299218;
    public static int quantum_ic_closed_caption_grey600_36 = 2131299219;
    public static int quantum_ic_closed_caption_white_36 = 2131299220;
    public static int quantum_ic_forward_10_white_24 = 2131299221;
    public static int quantum_ic_forward_30_grey600_36 = 2131299222;
    public static int quantum_ic_forward_30_white_24 = 2131299223;
    public static int quantum_ic_forward_30_white_36 = 2131299224;
    public static int quantum_ic_keyboard_arrow_down_white_36 = 2131299225;
    public static int quantum_ic_pause_circle_filled_grey600_36 = 2131299226;
    public static int quantum_ic_pause_circle_filled_white_36 = 2131299227;
    public static int quantum_ic_pause_grey600_36 = 2131299228;
    public static int quantum_ic_pause_grey600_48 = 2131299229;
    public static int quantum_ic_pause_white_24 = 2131299230;
    public static int quantum_ic_play_arrow_grey600_36 = 2131299231;
    public static int quantum_ic_play_arrow_grey600_48 = 2131299232;
    public static int quantum_ic_play_arrow_white_24 = 2131299233;
    public static int quantum_ic_play_circle_filled_grey600_36 = 2131299234;
    public static int quantum_ic_play_circle_filled_white_36 = 2131299235;
    public static int quantum_ic_refresh_white_24 = 2131299236;
    public static int quantum_ic_replay_10_white_24 = 2131299237;
    public static int quantum_ic_replay_30_grey600_36 = 2131299238;
    public static int quantum_ic_replay_30_white_24 = 2131299239;
    public static int quantum_ic_replay_30_white_36 = 2131299240;
    public static int quantum_ic_replay_white_24 = 2131299241;
    public static int quantum_ic_skip_next_grey600_36 = 2131299242;
    public static int quantum_ic_skip_next_white_24 = 2131299243;
    public static int quantum_ic_skip_next_white_36 = 2131299244;
    public static int quantum_ic_skip_previous_grey600_36 = 2131299245;
    public static int quantum_ic_skip_previous_white_24 = 2131299246;
    public static int quantum_ic_skip_previous_white_36 = 2131299247;
    public static int quantum_ic_stop_grey600_36 = 2131299248;
    public static int quantum_ic_stop_grey600_48 = 2131299249;
    public static int quantum_ic_stop_white_24 = 2131299250;
    public static int quantum_ic_volume_off_grey600_36 = 2131299251;
    public static int quantum_ic_volume_off_white_36 = 2131299252;
    public static int quantum_ic_volume_up_grey600_36 = 2131299253;
    public static int quantum_ic_volume_up_white_36 = 2131299254;
    public static int query_tile_overlay = 2131299255;
    /**
     * The quick_action_search_widget_ names hold 12 ids, 2131299256 to 2131299267.
     */
    public static int quick_action_search_widget_background = 2131299256;
    public static int quick_action_search_widget_dino_background = 2131299257;
    public static int quick_action_search_widget_dino_content = 2131299258;
    public static int quick_action_search_widget_dino_preview = 2131299259;
    public static int quick_action_search_widget_medium_button_background = 2131299260;
    public static int quick_action_search_widget_medium_search_bar_background = 2131299261;
    public static int quick_action_search_widget_small_button_background = 2131299262;
    public static int quick_action_search_widget_small_preview = 2131299263;
    public static int quick_action_search_widget_small_search_bar_background = 2131299264;
    public static int quick_action_search_widget_xsmall_background = 2131299265;
    public static int quick_action_search_widget_xsmall_button_background = 2131299266;
    public static int quick_action_search_widget_xsmall_search_bar_background = 2131299267;
    public static int quick_delete_cookies_40dp = 2131299268;
    public static int quick_delete_dialog_history_icon_40dp = 2131299269;
    public static int quick_delete_dialog_tab_icon_40dp = 2131299270;
    public static int quick_delete_promo_logo = 2131299271;
    public static int quick_scrollbar = 2131299272;
    public static int quick_scrollbar_dark = 2131299273;
    public static int quick_search_panel_handle_bg = 2131299274;
    public static int quick_search_panel_handle_bg_secret_mode = 2131299275;
    public static int quick_search_qr_message_bg = 2131299276;
    public static int radio_selector = 2131299277;
    public static int rating_bar = 2131299278;
    /**
     * This starts the reader_mode_ run of 14 ids, 2131299279 to 2131299292.
     */
    public static int reader_mode_appearance_button_default = 2131299279;
    public static int reader_mode_appearance_button_icon = 2131299280;
    public static int reader_mode_appearance_button_pressed = 2131299281;
    public static int reader_mode_appearance_button_selector = 2131299282;
    public static int reader_mode_appearance_handle = 2131299283;
    public static int reader_mode_close_button_default = 2131299284;
    public static int reader_mode_close_button_icon = 2131299285;
    public static int reader_mode_close_button_pressed = 2131299286;
    public static int reader_mode_close_button_selector = 2131299287;
    public static int reader_mode_dark_bg = 2131299288;
    public static int reader_mode_light_bg = 2131299289;
    public static int reader_mode_prefs_icon = 2131299290;
    public static int reader_mode_sepia_bg = 2131299291;
    public static int reader_mode_style_selected = 2131299292;
    public static int reading_list_empty_state_illustration = 2131299293;
    public static int recent_content_item_bg = 2131299294;
    public static int recent_content_item_bg_secret = 2131299295;
    public static int recent_content_rounded_bg = 2131299296;
    public static int recent_content_rounded_bg_secret = 2131299297;
    public static int recent_content_rounded_top_bg = 2131299298;
    public static int recent_tooltip = 2131299299;
    public static int report_octagon = 2131299300;
    public static int reset_circle = 2131299301;
    /**
     * This starts the restore_tabs_ run of eight ids, 2131299302 to 2131299309.
     */
    public static int restore_tabs_detail_item_background_bottom = 2131299302;
    public static int restore_tabs_detail_item_background_middle = 2131299303;
    public static int restore_tabs_detail_item_background_top = 2131299304;
    public static int restore_tabs_expand_more = 2131299305;
    public static int restore_tabs_fre_logo = 2131299306;
    public static int restore_tabs_phone_icon = 2131299307;
    public static int restore_tabs_single_item_background = 2131299308;
    public static int restore_tabs_tablet_icon = 2131299309;
    public static int round_image_filled = 2131299310;
    public static int rounded_corner_card = 2131299311;
    public static int rounded_rectangle_surface_0 = 2131299312;
    public static int rounded_rectangle_surface_container_low = 2131299313;
    public static int rtl_gesture_nav_iph_dialog_drawable = 2131299314;
    public static int sad_tab = 2131299315;
    public static int sad_tab_btn_background = 2131299316;
    public static int safety_hub_magic_stack_icon_background = 2131299317;
    public static int safety_hub_notifications_icon = 2131299318;
    public static int safety_hub_safety_tips_icon = 2131299319;
    public static int safetytip_shield = 2131299320;
    public static int save_card = 2131299321;
    public static int save_icon = 2131299322;
    /**
     * This starts the sb_ run of 38 ids, 2131299323 to 2131299360.
     */
    public static int sb_btn_add = 2131299323;
    public static int sb_btn_close = 2131299324;
    public static int sb_btn_editing_add = 2131299325;
    public static int sb_btn_editing_delete = 2131299326;
    public static int sb_btn_gripper = 2131299327;
    public static int sb_btn_memo_add = 2131299328;
    public static int sb_ic_arrow_down = 2131299329;
    public static int sb_ic_back = 2131299330;
    public static int sb_ic_check = 2131299331;
    public static int sb_ic_clear_fill = 2131299332;
    public static int sb_ic_close = 2131299333;
    public static int sb_ic_delete = 2131299334;
    public static int sb_ic_doc = 2131299335;
    public static int sb_ic_edit_dropdown = 2131299336;
    public static int sb_ic_edit_normal = 2131299337;
    public static int sb_ic_file_delete_info = 2131299338;
    public static int sb_ic_gif = 2131299339;
    public static int sb_ic_hwp = 2131299340;
    public static int sb_ic_image_all = 2131299341;
    public static int sb_ic_jpg = 2131299342;
    public static int sb_ic_keep = 2131299343;
    public static int sb_ic_list_arrow = 2131299344;
    public static int sb_ic_memo_arrow_down = 2131299345;
    public static int sb_ic_memo_copy = 2131299346;
    public static int sb_ic_more_btn = 2131299347;
    public static int sb_ic_movie = 2131299348;
    public static int sb_ic_movie_all = 2131299349;
    public static int sb_ic_navigate_back = 2131299350;
    public static int sb_ic_pdf = 2131299351;
    public static int sb_ic_ppt = 2131299352;
    public static int sb_ic_search_delete = 2131299353;
    public static int sb_ic_search_list = 2131299354;
    public static int sb_ic_setting_normal = 2131299355;
    public static int sb_ic_shared_category_indicator = 2131299356;
    public static int sb_ic_unknow = 2131299357;
    public static int sb_ic_xls = 2131299358;
    public static int sb_ic_zip = 2131299359;
    public static int sb_list_noimage = 2131299360;
    /**
     * This starts the scrapbook_ run of 25 ids, 2131299361 to 2131299385.
     */
    public static int scrapbook_category_btn_cancel_bg = 2131299361;
    public static int scrapbook_category_cursor = 2131299362;
    public static int scrapbook_category_default_thumbnail_icon = 2131299363;
    public static int scrapbook_category_dialog_bg = 2131299364;
    public static int scrapbook_category_ic_refresh = 2131299365;
    public static int scrapbook_category_input_bg = 2131299366;
    public static int scrapbook_category_input_bg_error = 2131299367;
    public static int scrapbook_category_input_bg_focused = 2131299368;
    public static int scrapbook_category_input_selector = 2131299369;
    public static int scrapbook_category_list_card_bg = 2131299370;
    public static int scrapbook_category_refresh_btn_bg = 2131299371;
    public static int scrapbook_category_sheet_bg = 2131299372;
    public static int scrapbook_category_thumbnail_default_bg = 2131299373;
    public static int scrapbook_grid_thumbnail_default_bg = 2131299374;
    public static int scrapbook_grid_thumbnail_default_bg_only_corners = 2131299375;
    public static int scrapbook_ic_link_gray = 2131299376;
    public static int scrapbook_list_thumbnail_border_bg = 2131299377;
    public static int scrapbook_list_thumbnail_default_bg = 2131299378;
    public static int scrapbook_list_thumbnail_default_bg_only_corners = 2131299379;
    public static int scrapbook_login_image = 2131299380;
    public static int scrapbook_panel_handle_bg = 2131299381;
    public static int scrapbook_search_box_bg = 2131299382;
    public static int scrapbook_setting_migration_progress = 2131299383;
    public static int scrapbook_setting_migration_start_bg = 2131299384;
    public static int scrapbook_tag_bg = 2131299385;
    public static int screen_size_reset_icon_bg = 2131299386;
    public static int scroll_top_float_dark = 2131299387;
    public static int scroll_top_float_light = 2131299388;
    /**
     * This starts the search_ run of 20 ids, 2131299389 to 2131299408. searchbar_ begins at
     * 2131299409.
     */
    public static int search_activity_bg = 2131299389;
    public static int search_box_icon_background = 2131299390;
    public static int search_box_icon_background_baseline = 2131299391;
    public static int search_box_icon_background_selector = 2131299392;
    public static int search_box_icon_background_selector_baseline = 2131299393;
    public static int search_engine_bg = 2131299394;
    public static int search_engine_bg_secret_mode = 2131299395;
    public static int search_engine_selector_bg = 2131299396;
    public static int search_engine_selector_bg_secret = 2131299397;
    public static int search_resumption_module_background_bottom = 2131299398;
    public static int search_resumption_module_background_middle = 2131299399;
    public static int search_resumption_module_background_top = 2131299400;
    public static int search_row_modern_bg = 2131299401;
    public static int search_sogou = 2131299402;
    public static int search_spark_black_24dp = 2131299403;
    public static int search_toolbar_modern_bg = 2131299404;
    public static int search_widget_background = 2131299405;
    public static int search_widget_icon_background = 2131299406;
    public static int search_widget_preview = 2131299407;
    public static int search_widget_url_background = 2131299408;
    public static int searchbar_ic_camera_normal = 2131299409;
    public static int searchbar_ic_hidden_normal = 2131299410;
    public static int searchbar_ic_voice_normal = 2131299411;
    public static int secured_by_brand_shield_24 = 2131299412;
    public static int security_check_illustration = 2131299413;
    public static int selectable_item_highlight = 2131299414;
    public static int selected_tab_background = 2131299415;
    public static int selected_tab_background_incognito = 2131299416;
    public static int selection_drag_handle_left = 2131299417;
    public static int selection_drag_handle_right = 2131299418;
    public static int send_tab = 2131299419;
    public static int sensors_off_24px = 2131299420;
    public static int set_home_button_bg = 2131299421;
    public static int set_home_button_bg_secret_mode = 2131299422;
    public static int setting_ic_block = 2131299423;
    /**
     * The setting_ names, without the s, hold nine ids, 2131299424 to 2131299432.
     */
    public static int setting_tablist_mode_full = 2131299424;
    public static int setting_tablist_mode_simple = 2131299425;
    public static int setting_tablist_mode_tablet_full = 2131299426;
    public static int setting_tablist_mode_tablet_simple = 2131299427;
    public static int setting_toolbar_mode_bottom = 2131299428;
    public static int setting_toolbar_mode_bottom_one_line = 2131299429;
    public static int setting_toolbar_mode_tablet_bottom = 2131299430;
    public static int setting_toolbar_mode_tablet_top = 2131299431;
    public static int setting_toolbar_mode_top = 2131299432;
    /**
     * This starts the settings_ run of 56 ids, 2131299433 to 2131299488. The run continues
     * unbroken across the comment further down.
     */
    public static int settings_all_sites = 2131299433;
    public static int settings_bluetooth = 2131299434;
    /**
     * The settings_card_ names hold 14 ids, 2131299435 to 2131299448.
     */
    public static int settings_card_bg_bottom = 2131299435;
    public static int settings_card_bg_middle = 2131299436;
    public static int settings_card_bg_single = 2131299437;
    public static int settings_card_bg_static = 2131299438;
    public static int settings_card_bg_top = 2131299439;
    public static int settings_card_button_round = 2131299440;
    public static int settings_card_button_round_inset = 2131299441;
    public static int settings_card_favicon_bg = 2131299442;
    public static int settings_card_ic_alert_error = 2131299443;
    public static int settings_card_ic_arrow_right = 2131299444;
    public static int settings_card_info_bg = 2131299445;
    public static int settings_card_input_pill = 2131299446;
    public static int settings_card_row_divider_line = 2131299447;
    public static int settings_card_warning_bg = 2131299448;
    public static int settings_cog = 2131299449;
    /**
     * The settings_ic_ names hold 31 ids, from settings_ic_accessibility at 2131299450 to
     * 2131299480.
     */
    public static int settings_ic_accessibility = 2131299450;
    public static int settings_ic_arrow_up = 2131299451;
    public static int settings_ic_browser_lock = 2131299452;
    public static int settings_ic_clean_web = 2131299453;
    public static int settings_ic_convenient_feature = 2131299454;
    public static int settings_ic_default_browser = 2131299455;
    public static int settings_ic_font = 2131299456;
    public static int settings_ic_hand_gesture = 2131299457;
    public static int settings_ic_home = 2131299458;
    public static int settings_ic_info = 2131299459;
    public static int settings_ic_laboratory = 2131299460;
    public static int settings_ic_language = 2131299461;
    public static int settings_ic_lightmode = 2131299462;
    public static int settings_ic_mobile = 2131299463;
    public static int settings_ic_new_feature = 2131299464;
    public static int settings_ic_notifications = 2131299465;
    public static int settings_ic_pw = 2131299466;
    public static int settings_ic_recommender = 2131299467;
    public static int settings_ic_search = 2131299468;
    public static int settings_ic_setting_tune = 2131299469;
    public static int settings_ic_site_setting = 2131299470;
    public static int settings_ic_textsize = 2131299471;
    public static int settings_ic_theme_dark = 2131299472;
    public static int settings_ic_theme_light = 2131299473;
    public static int settings_ic_theme_system = 2131299474;
    // Static integer resource identifiers for drawables.
    public static int settings_ic_toolbar_back = 2131299475;
    /**
     * settings_ic_toolbar_back, under the comment, took 2131299475, so this field is 2131299476.
     */
    public static int settings_ic_toolbar_search = 2131299476;
    public static int settings_ic_tracking_blocker = 2131299477;
    public static int settings_ic_user_feedback = 2131299478;
    public static int settings_ic_web = 2131299479;
    public static int settings_ic_whale = 2131299480;
    public static int settings_illust_empty_search = 2131299481;
    public static int settings_illust_noti_off = 2131299482;
    public static int settings_sensors = 2131299483;
    public static int settings_switch_thumb = 2131299484;
    public static int settings_switch_track = 2131299485;
    public static int settings_theme_mode_bg = 2131299486;
    public static int settings_toolbar_mode_border = 2131299487;
    public static int settings_v8 = 2131299488;
    public static int shape_find_in_file = 2131299489;
    public static int shape_oval = 2131299490;
    public static int shape_textbox = 2131299491;
    public static int share_icon = 2131299492;
    public static int shared_clipboard_zero_state = 2131299493;
    public static int shared_clipboard_zero_state_dark = 2131299494;
    public static int shared_clipboard_zero_state_light = 2131299495;
    public static int sharing_more = 2131299496;
    public static int sharing_print = 2131299497;
    public static int shopping_accessory_view_background = 2131299498;
    public static int shortcut_bookmark_folder_bg = 2131299499;
    public static int shortcut_bookmark_folder_bg_selector = 2131299500;
    public static int shortcut_bookmark_folder_bg_unselected = 2131299501;
    public static int shortcut_edit_text_bg = 2131299502;
    public static int shortcut_feedback = 2131299503;
    public static int shortcut_incognito = 2131299504;
    public static int shortcut_newtab = 2131299505;
    public static int shortcut_popup_menu_clip_bg = 2131299506;
    public static int shortcut_search_result_bg = 2131299507;
    public static int shortcut_tab_indicator_bg = 2131299508;
    public static int shortcut_tab_text_selector = 2131299509;
    /**
     * This starts the sidebar_ run of 21 ids, 2131299510 to 2131299530.
     */
    public static int sidebar_ic_background_selector = 2131299510;
    public static int sidebar_ic_bookmark = 2131299511;
    public static int sidebar_ic_calculator_large = 2131299512;
    public static int sidebar_ic_calendar_large = 2131299513;
    public static int sidebar_ic_exchange_large = 2131299514;
    public static int sidebar_ic_extratools = 2131299515;
    public static int sidebar_ic_greendot = 2131299516;
    public static int sidebar_ic_naver_band = 2131299517;
    public static int sidebar_ic_naver_tv = 2131299518;
    public static int sidebar_ic_papago = 2131299519;
    public static int sidebar_ic_papago_large = 2131299520;
    public static int sidebar_ic_quicksearch = 2131299521;
    public static int sidebar_ic_quicksearch_large = 2131299522;
    public static int sidebar_ic_scrapbook = 2131299523;
    public static int sidebar_ic_selected_background = 2131299524;
    public static int sidebar_ic_unselected_background = 2131299525;
    public static int sidebar_ic_youtube = 2131299526;
    public static int sidebar_toolbar_ic_close_normal = 2131299527;
    public static int sidebar_toolbar_ic_reload = 2131299528;
    public static int sidebar_toolbar_ic_totab = 2131299529;
    public static int sidebar_toolbar_reload_or_cancel = 2131299530;
    public static int signin_logo = 2131299531;
    public static int simple_item_menu = 2131299532;
    public static int simple_item_menu_on = 2131299533;
    public static int single_list_item_background = 2131299534;
    public static int single_tab_card_ripple = 2131299535;
    public static int single_tab_thumbnail_background = 2131299536;
    public static int site_icon_border = 2131299537;
    public static int site_icon_mask = 2131299538;
    public static int slidingpanelayout_divider = 2131299539;
    public static int slidingpanelayout_divider_default = 2131299540;
    public static int slidingpanelayout_divider_pressed = 2131299541;
    public static int small_icon_background = 2131299542;
    public static int small_icon_background_baseline = 2131299543;
    public static int smartphone_24px = 2131299544;
    public static int smartphone_black_24dp = 2131299545;
    /**
     * This starts the snackbar_ run of 18 ids, 2131299546 to 2131299563.
     */
    public static int snackbar_alert_bg_danger = 2131299546;
    public static int snackbar_alert_bg_default = 2131299547;
    public static int snackbar_alert_bg_default_bordered = 2131299548;
    public static int snackbar_alert_bg_success = 2131299549;
    public static int snackbar_alert_bg_warning = 2131299550;
    public static int snackbar_alert_download_controller_selector = 2131299551;
    public static int snackbar_alert_ic_danger = 2131299552;
    public static int snackbar_alert_ic_move = 2131299553;
    public static int snackbar_alert_ic_move_dark = 2131299554;
    public static int snackbar_alert_ic_reload = 2131299555;
    public static int snackbar_alert_ic_reload_dark = 2131299556;
    public static int snackbar_alert_ic_share = 2131299557;
    public static int snackbar_alert_ic_share_dark = 2131299558;
    public static int snackbar_alert_ic_success = 2131299559;
    public static int snackbar_alert_ic_warning = 2131299560;
    public static int snackbar_background = 2131299561;
    public static int snackbar_background_tablet = 2131299562;
    public static int snackbar_thumbanil_bg = 2131299563;
    /**
     * Here snow_particle_NN equals 2131299563 plus NN. For example, _01 is 2131299564 and _04 is
     * 2131299567.
     */
    public static int snow_particle_01 = 2131299564;
    public static int snow_particle_02 = 2131299565;
    public static int snow_particle_03 = 2131299566;
    public static int snow_particle_04 = 2131299567;
    public static int social_container_arrow = 2131299568;
    /**
     * This starts the space_ run of 13 ids, 2131299569 to 2131299581.
     */
    public static int space_btn_background = 2131299569;
    public static int space_btn_background_selected = 2131299570;
    public static int space_btn_background_selector = 2131299571;
    public static int space_btn_dual_screen_1_off = 2131299572;
    public static int space_btn_dual_screen_1_on = 2131299573;
    public static int space_btn_dual_screen_off = 2131299574;
    public static int space_btn_dual_screen_on = 2131299575;
    public static int space_btn_pairing_off = 2131299576;
    public static int space_btn_switch = 2131299577;
    public static int space_on_off_display_0_selector = 2131299578;
    public static int space_on_off_display_1_selector = 2131299579;
    public static int space_on_off_selector = 2131299580;
    public static int space_tutorial_circle_bg = 2131299581;
    public static int span_background = 2131299582;
    public static int spinner = 2131299583;
    public static int spinner_white = 2131299584;
    public static int star_gray = 2131299585;
    public static int star_green = 2131299586;
    public static int star_outline_24dp = 2131299587;
    public static int status_icon_background = 2131299588;
    public static int store_locally_tooltip_background = 2131299589;
    public static int suggestion_direct_url_border = 2131299590;
    public static int summarize_auto = 2131299591;
    public static int switch_to_tab = 2131299592;
    public static int sync_24px = 2131299593;
    public static int sync_disabled_24px = 2131299594;
    /**
     * This starts the tab_ run of 48 ids, 2131299595 to 2131299642. Its first ten ids, up to
     * 2131299604, are the tab_alarm_ names.
     */
    public static int tab_alarm_confirm_button_bg_disabled = 2131299595;
    public static int tab_alarm_edit_popup_bg = 2131299596;
    public static int tab_alarm_help_icon = 2131299597;
    public static int tab_alarm_list_container_phone = 2131299598;
    public static int tab_alarm_list_container_tablet = 2131299599;
    public static int tab_alarm_list_empty_container = 2131299600;
    public static int tab_alarm_list_empty_image = 2131299601;
    public static int tab_alarm_list_tooltip_bg = 2131299602;
    public static int tab_alarm_more_button_selected_bg = 2131299603;
    public static int tab_alarm_value_pill_bg = 2131299604;
    public static int tab_close_button_bg = 2131299605;
    public static int tab_grid_card_background = 2131299606;
    public static int tab_grid_dialog_background = 2131299607;
    public static int tab_grid_selection_list_icon = 2131299608;
    public static int tab_group_color_background = 2131299609;
    public static int tab_group_dialog_color_icon = 2131299610;
    public static int tab_group_favicon_quarter_bg = 2131299611;
    /**
     * The tab_group_list item backgrounds are not contiguous. bottom is 2131299612, the empty
     * state illustration takes 2131299613, and normal, single and top follow at 2131299614 to
     * 2131299616.
     */
    public static int tab_group_list_bottom_item_background = 2131299612;
    public static int tab_group_list_empty_state_illustration = 2131299613;
    public static int tab_group_list_normal_item_background = 2131299614;
    public static int tab_group_list_single_item_background = 2131299615;
    public static int tab_group_list_top_item_background = 2131299616;
    public static int tab_group_outline = 2131299617;
    public static int tab_group_promo_logo = 2131299618;
    public static int tab_group_share_notice_bottom_sheet_illustration_bg = 2131299619;
    public static int tab_group_start_icon_bg = 2131299620;
    public static int tab_group_sync_promo_logo = 2131299621;
    public static int tab_hover_card_background = 2131299622;
    public static int tab_ic_addbelli = 2131299623;
    public static int tab_ic_delete = 2131299624;
    public static int tab_indicator = 2131299625;
    public static int tab_label_background = 2131299626;
    public static int tab_label_icon_background = 2131299627;
    public static int tab_layout_item_rounded_bg = 2131299628;
    public static int tab_layout_item_rounded_bg_secret = 2131299629;
    public static int tab_list_editor_share_icon = 2131299630;
    public static int tab_selector = 2131299631;
    public static int tab_strip_edge_fade_whale = 2131299632;
    /**
     * tab_strip_fade_long, medium and short take 2131299633 to 2131299635, in name order.
     */
    public static int tab_strip_fade_long = 2131299633;
    public static int tab_strip_fade_medium = 2131299634;
    public static int tab_strip_fade_short = 2131299635;
    public static int tab_strip_fading_edge_end = 2131299636;
    public static int tab_strip_fading_edge_start = 2131299637;
    public static int tab_strip_favicon_circle = 2131299638;
    public static int tab_strip_item_notification_bubble = 2131299639;
    public static int tab_strip_selected_ring = 2131299640;
    public static int tab_strip_selected_ring_incognito = 2131299641;
    public static int tab_strip_tooltip_background = 2131299642;
    public static int tablet_recent_tab_empty_state_illustration = 2131299643;
    public static int tablet_tab_switcher_empty_state_illustration = 2131299644;
    public static int tablis_ic_pc = 2131299645;
    public static int tablis_ic_tablet = 2131299646;
    /**
     * The tablist_ names hold nine ids, 2131299647 to 2131299655.
     */
    public static int tablist_handle = 2131299647;
    public static int tablist_handle_secret = 2131299648;
    public static int tablist_ic_device = 2131299649;
    public static int tablist_ic_secret = 2131299650;
    public static int tablist_multi_ic_unknown = 2131299651;
    public static int tablist_new_dot = 2131299652;
    public static int tablist_new_dot_ring = 2131299653;
    public static int tablist_normal_bg = 2131299654;
    public static int tablist_secret_bg = 2131299655;
    public static int tabstrip_favicon_background = 2131299656;
    /**
     * The tabstrip_keyfocus entries follow string order. 10dp is 2131299657, 11dp is 2131299658
     * and 8dp is 2131299659, so the smallest size has the highest id.
     */
    public static int tabstrip_keyfocus_10dp = 2131299657;
    public static int tabstrip_keyfocus_11dp = 2131299658;
    public static int tabstrip_keyfocus_8dp = 2131299659;
    public static int tabswitcher_border_frame = 2131299660;
    public static int tabswitcher_border_frame_decoration = 2131299661;
    public static int tabswitcher_border_frame_inner_shadow = 2131299662;
    public static int tabswitcher_border_frame_shadow = 2131299663;
    public static int telephone = 2131299664;
    public static int tenancy = 2131299665;
    public static int test_level_drawable = 2131299666;
    public static int text_cursor_drawable = 2131299667;
    public static int text_cursor_lowend = 2131299668;
    public static int text_icon = 2131299669;
    public static int text_zoom_seek_bar_thumb = 2131299670;
    public static int text_zoom_seek_bar_tick_mark = 2131299671;
    public static int text_zoom_seek_bar_track = 2131299672;
    public static int theme_period_bg_arrow = 2131299673;
    public static int theme_place_holder = 2131299674;
    /**
     * This starts the theme_setting_ run of 23 ids, 2131299675 to 2131299697.
     */
    public static int theme_setting_container_tablet = 2131299675;
    public static int theme_setting_container_top_bg = 2131299676;
    public static int theme_setting_current_theme_label_bg = 2131299677;
    public static int theme_setting_current_theme_thumbnail_edge = 2131299678;
    public static int theme_setting_item_ic_remove = 2131299679;
    public static int theme_setting_menu_icon = 2131299680;
    public static int theme_setting_menu_item_bg_selector = 2131299681;
    public static int theme_setting_menu_item_selected_bg = 2131299682;
    public static int theme_setting_popup_layer_bg = 2131299683;
    public static int theme_setting_popup_layout_ic_album = 2131299684;
    public static int theme_setting_switch_checked_track = 2131299685;
    public static int theme_setting_switch_unchecked_track = 2131299686;
    public static int theme_setting_tab_background_selector = 2131299687;
    public static int theme_setting_tab_container_bg = 2131299688;
    public static int theme_setting_wallpaper_item_dim = 2131299689;
    public static int theme_setting_wallpaper_item_selected_edge = 2131299690;
    public static int theme_setting_widget_bg = 2131299691;
    public static int theme_setting_widget_clock = 2131299692;
    public static int theme_setting_widget_radio_button = 2131299693;
    public static int theme_setting_widget_radio_checked = 2131299694;
    public static int theme_setting_widget_radio_unchecked = 2131299695;
    public static int theme_setting_widget_tab_bg = 2131299696;
    public static int theme_setting_widget_weather = 2131299697;
    public static int theme_tabitem_divider_bg = 2131299698;
    public static int themed_app_icon = 2131299699;
    public static int tile_view_highlight = 2131299700;
    public static int tile_view_highlight_mask = 2131299701;
    public static int tile_view_icon_background_modern = 2131299702;
    public static int tile_view_icon_background_modern_updated = 2131299703;
    public static int tips_quickbar_swipe_hand = 2131299704;
    /**
     * This starts the toggle_ run of 12 ids, 2131299705 to 2131299716. Each off entry sits
     * directly before its on entry.
     */
    public static int toggle_basic_cherry_blossom_off_default = 2131299705;
    public static int toggle_basic_cherry_blossom_on_default = 2131299706;
    public static int toggle_basic_christmas_off_default = 2131299707;
    public static int toggle_basic_christmas_on_default = 2131299708;
    public static int toggle_basic_new_year_off_default = 2131299709;
    public static int toggle_basic_new_year_on_default = 2131299710;
    public static int toggle_theme_cherry_blossom_off = 2131299711;
    public static int toggle_theme_cherry_blossom_on = 2131299712;
    public static int toggle_theme_christmas_off = 2131299713;
    public static int toggle_theme_christmas_on = 2131299714;
    public static int toggle_theme_new_year_off = 2131299715;
    public static int toggle_theme_new_year_on = 2131299716;
    /**
     * This starts the toolbar_ run of 79 ids, 2131299717 to 2131299795.
     */
    public static int toolbar_add_shortcut_normal = 2131299717;
    public static int toolbar_button_wrapper_selected_bg = 2131299718;
    public static int toolbar_button_wrapper_selected_bg_secret_mode = 2131299719;
    public static int toolbar_color_ic_bookmark = 2131299720;
    public static int toolbar_color_ic_quicksearch = 2131299721;
    public static int toolbar_color_ic_scrapbook = 2131299722;
    public static int toolbar_color_ic_settings = 2131299723;
    public static int toolbar_color_ic_toolbox = 2131299724;
    public static int toolbar_hairline = 2131299725;
    /**
     * The toolbar_ic_ names hold 58 ids, 2131299726 to 2131299783.
     */
    public static int toolbar_ic_adblock = 2131299726;
    public static int toolbar_ic_add_home = 2131299727;
    public static int toolbar_ic_add_tab = 2131299728;
    public static int toolbar_ic_arrow_large = 2131299729;
    public static int toolbar_ic_arrow_top = 2131299730;
    public static int toolbar_ic_arrow_top_large = 2131299731;
    public static int toolbar_ic_back = 2131299732;
    public static int toolbar_ic_bookmark = 2131299733;
    public static int toolbar_ic_bookmark_add = 2131299734;
    public static int toolbar_ic_browser = 2131299735;
    public static int toolbar_ic_capture = 2131299736;
    public static int toolbar_ic_close = 2131299737;
    public static int toolbar_ic_close_app = 2131299738;
    public static int toolbar_ic_close_w_normal = 2131299739;
    public static int toolbar_ic_darkmode = 2131299740;
    public static int toolbar_ic_default_shortcut = 2131299741;
    public static int toolbar_ic_default_shortcut_border = 2131299742;
    public static int toolbar_ic_download = 2131299743;
    public static int toolbar_ic_favorite = 2131299744;
    public static int toolbar_ic_forward = 2131299745;
    public static int toolbar_ic_history = 2131299746;
    public static int toolbar_ic_home = 2131299747;
    public static int toolbar_ic_lightmode = 2131299748;
    public static int toolbar_ic_menu = 2131299749;
    public static int toolbar_ic_mobile = 2131299750;
    public static int toolbar_ic_naver = 2131299751;
    public static int toolbar_ic_open_newtab = 2131299752;
    public static int toolbar_ic_open_newtab_add = 2131299753;
    public static int toolbar_ic_pagesearch = 2131299754;
    public static int toolbar_ic_pc_view = 2131299755;
    public static int toolbar_ic_print = 2131299756;
    public static int toolbar_ic_profile_normal = 2131299757;
    public static int toolbar_ic_qr = 2131299758;
    public static int toolbar_ic_quicksearch = 2131299759;
    public static int toolbar_ic_reading = 2131299760;
    public static int toolbar_ic_refresh = 2131299761;
    public static int toolbar_ic_scrapbook = 2131299762;
    public static int toolbar_ic_scrapbook_add = 2131299763;
    public static int toolbar_ic_screensize = 2131299764;
    public static int toolbar_ic_scrollback_shadow_normal = 2131299765;
    public static int toolbar_ic_search = 2131299766;
    public static int toolbar_ic_secretmode_off = 2131299767;
    public static int toolbar_ic_secretmode_on = 2131299768;
    public static int toolbar_ic_setting = 2131299769;
    public static int toolbar_ic_share = 2131299770;
    public static int toolbar_ic_sidebar = 2131299771;
    public static int toolbar_ic_tab_close = 2131299772;
    public static int toolbar_ic_tablist = 2131299773;
    public static int toolbar_ic_tablist_ghost = 2131299774;
    public static int toolbar_ic_textsize = 2131299775;
    public static int toolbar_ic_theme = 2131299776;
    public static int toolbar_ic_theme_newtab = 2131299777;
    public static int toolbar_ic_toolbox = 2131299778;
    public static int toolbar_ic_translate = 2131299779;
    public static int toolbar_ic_user_opinion = 2131299780;
    public static int toolbar_ic_utility_new_normal = 2131299781;
    public static int toolbar_ic_whale = 2131299782;
    public static int toolbar_ic_whaleon = 2131299783;
    public static int toolbar_location_bar_container = 2131299784;
    public static int toolbar_location_bar_container_nine_patch = 2131299785;
    public static int toolbar_menu_button_ripple = 2131299786;
    public static int toolbar_omnibox_reload_or_cancel = 2131299787;
    public static int toolbar_omnibox_simple_reload_or_cancel = 2131299788;
    public static int toolbar_on_bottom = 2131299789;
    public static int toolbar_on_top = 2131299790;
    public static int toolbar_position_bottom_to_top = 2131299791;
    public static int toolbar_position_state_animation = 2131299792;
    public static int toolbar_position_top_to_bottom = 2131299793;
    public static int toolbar_progress_bar_foreground = 2131299794;
    public static int toolbar_send_to_pc = 2131299795;
    public static int tooltip_frame_dark = 2131299796;
    public static int tooltip_frame_light = 2131299797;
    public static int top_round_foreground = 2131299798;
    public static int top_round_shadow = 2131299799;
    /**
     * The 22 topic_taxonomy_1_id_ entries, 2131299800 to 2131299821, follow string order of the
     * suffix. id_1 is 2131299800 and id_100 is 2131299801, while id_57 is 2131299820 and id_86 is
     * 2131299821. The placeholder follows at 2131299822.
     */
    public static int topic_taxonomy_1_id_1 = 2131299800;
    public static int topic_taxonomy_1_id_100 = 2131299801;
    public static int topic_taxonomy_1_id_103 = 2131299802;
    public static int topic_taxonomy_1_id_126 = 2131299803;
    public static int topic_taxonomy_1_id_149 = 2131299804;
    public static int topic_taxonomy_1_id_172 = 2131299805;
    public static int topic_taxonomy_1_id_180 = 2131299806;
    public static int topic_taxonomy_1_id_196 = 2131299807;
    public static int topic_taxonomy_1_id_207 = 2131299808;
    public static int topic_taxonomy_1_id_215 = 2131299809;
    public static int topic_taxonomy_1_id_226 = 2131299810;
    public static int topic_taxonomy_1_id_239 = 2131299811;
    public static int topic_taxonomy_1_id_243 = 2131299812;
    public static int topic_taxonomy_1_id_250 = 2131299813;
    public static int topic_taxonomy_1_id_254 = 2131299814;
    public static int topic_taxonomy_1_id_263 = 2131299815;
    public static int topic_taxonomy_1_id_272 = 2131299816;
    public static int topic_taxonomy_1_id_289 = 2131299817;
    public static int topic_taxonomy_1_id_299 = 2131299818;
    public static int topic_taxonomy_1_id_332 = 2131299819;
    public static int topic_taxonomy_1_id_57 = 2131299820;
    public static int topic_taxonomy_1_id_86 = 2131299821;
    public static int topic_taxonomy_placeholder = 2131299822;
    /**
     * This starts the touch_to_fill_ run of seven ids, 2131299823 to 2131299829.
     */
    public static int touch_to_fill_credential_background = 2131299823;
    public static int touch_to_fill_credential_background_modern = 2131299824;
    public static int touch_to_fill_credential_background_modern_rounded_all = 2131299825;
    public static int touch_to_fill_credential_background_modern_rounded_down = 2131299826;
    public static int touch_to_fill_credential_background_modern_rounded_up = 2131299827;
    public static int touch_to_fill_default_header_image = 2131299828;
    public static int touch_to_fill_more_passkeys_icon = 2131299829;
    public static int transition_expand_less_expand_more_black_24dp = 2131299830;
    public static int transition_expand_more_expand_less_black_24dp = 2131299831;
    /**
     * This starts the translation_ run of ten ids, 2131299832 to 2131299841.
     */
    public static int translation_bg = 2131299832;
    public static int translation_btn_toggle_off = 2131299833;
    public static int translation_btn_toggle_on = 2131299834;
    public static int translation_close_icon_bg = 2131299835;
    public static int translation_flag_ring = 2131299836;
    public static int translation_language_bg = 2131299837;
    public static int translation_language_ic_check = 2131299838;
    public static int translation_language_popup_bg = 2131299839;
    public static int translation_language_row_bg = 2131299840;
    public static int translation_swap_icon_bg = 2131299841;
    public static int trending_up_black_24dp = 2131299842;
    public static int troy_card = 2131299843;
    public static int troy_metadata_card = 2131299844;
    public static int tutorial_browser_lock = 2131299845;
    public static int tutorial_multi_search_engine = 2131299846;
    public static int tutorial_pinch_view = 2131299847;
    public static int tutorial_popup_button_bg = 2131299848;
    public static int tutorial_popup_close = 2131299849;
    public static int tutorial_tab_alarm = 2131299850;
    public static int tutorial_tab_close_noti = 2131299851;
    public static int tv_24px = 2131299852;
    public static int tv_off_24px = 2131299853;
    /**
     * This starts the uf_ run of ten ids, 2131299854 to 2131299863. The blank line inside it skips
     * no number: uf_checkbox_normal is 2131299856 and uf_header_cancel is 2131299857.
     */
    public static int uf_checkbox = 2131299854;
    public static int uf_checkbox_checked = 2131299855;
    public static int uf_checkbox_normal = 2131299856;

    public static int uf_header_cancel = 2131299857;
    public static int uf_heart_icon = 2131299858;
    public static int uf_input_bg = 2131299859;
    public static int uf_rounded_section_bg = 2131299860;
    public static int uf_submit_button_background = 2131299861;
    public static int uf_submit_button_background_disabled = 2131299862;
    public static int uf_submit_button_background_normal = 2131299863;
    public static int ungroup_bar_background = 2131299864;
    public static int unionpay_card = 2131299865;
    public static int unionpay_metadata_card = 2131299866;
    public static int usb_off_24px = 2131299867;
    public static int verve_card = 2131299868;
    public static int verve_metadata_card = 2131299869;
    public static int video_player_gradient = 2131299870;
    public static int virtual_card_enrollment_illustration = 2131299871;
    public static int visa_card = 2131299872;
    public static int visa_metadata_card = 2131299873;
    public static int volume_off_24px = 2131299874;
    public static int vr180_create2d_off_24px = 2131299875;
    public static int web_24 = 2131299876;
    public static int web_asset = 2131299877;
    public static int web_feed_post_follow_illustration = 2131299878;
    public static int webauthn_incognito_confirmation_icon = 2131299879;
    public static int webrtc_audio = 2131299880;
    public static int webrtc_video = 2131299881;
    public static int whale_btn_trash = 2131299882;
    public static int whale_charactor_newtab = 2131299883;
    public static int whale_charactor_newtab_dark = 2131299884;
    public static int whale_circle = 2131299885;
    public static int whale_delete_account_button_bg_disabled = 2131299886;
    public static int whale_delete_account_button_bg_normal = 2131299887;
    public static int whale_delete_account_button_selector = 2131299888;
    public static int whale_dialog_background = 2131299889;
    public static int whale_dialog_button_filled_background = 2131299890;
    public static int whale_dialog_button_outline_background = 2131299891;
    public static int whale_dialog_container_background = 2131299892;
    public static int whale_dialog_radio = 2131299893;
    public static int whale_dialog_radio_checked = 2131299894;
    public static int whale_dialog_radio_unchecked = 2131299895;
    public static int whale_dialog_row_divider = 2131299896;
    public static int whale_edge_swipe_back = 2131299897;
    public static int whale_edge_swipe_forward = 2131299898;
    public static int whale_event_banner_background = 2131299899;
    public static int whale_example = 2131299900;
    public static int whale_icon = 2131299901;
    public static int whale_logo_on_circular_background = 2131299902;
    public static int whale_overview_action_menu_bg = 2131299903;
    public static int whale_overview_action_menu_bg_secret = 2131299904;
    public static int whale_overview_circle_ripple = 2131299905;
    public static int whale_sign_in_button_bg = 2131299906;
    public static int whale_spinner_dropdown_bg = 2131299907;
    public static int whale_suggestion_recycler_item_circle = 2131299908;
    public static int whale_suggestion_recycler_item_circle_secret = 2131299909;
    public static int whale_tab_group_editor_bg = 2131299910;
    public static int whale_tab_group_editor_cancel_bg = 2131299911;
    public static int whale_tab_group_editor_confirm_bg = 2131299912;
    public static int whale_tab_group_editor_cursor = 2131299913;
    public static int whale_tab_group_editor_input_bg = 2131299914;
    public static int whale_tab_group_menu_bg = 2131299915;
    public static int whale_tab_group_menu_item_bg = 2131299916;
    public static int whale_tab_group_menu_item_bg_secret = 2131299917;
    public static int whale_tab_strip_close = 2131299918;
    /**
     * Here whats_new_current_version_contents_head_imagename_N equals 2131299919 plus N, for N
     * from 0 to 7.
     */
    public static int whats_new_current_version_contents_head_imagename_0 = 2131299919;
    public static int whats_new_current_version_contents_head_imagename_1 = 2131299920;
    public static int whats_new_current_version_contents_head_imagename_2 = 2131299921;
    public static int whats_new_current_version_contents_head_imagename_3 = 2131299922;
    public static int whats_new_current_version_contents_head_imagename_4 = 2131299923;
    public static int whats_new_current_version_contents_head_imagename_5 = 2131299924;
    public static int whats_new_current_version_contents_head_imagename_6 = 2131299925;
    public static int whats_new_current_version_contents_head_imagename_7 = 2131299926;
    /**
     * Here whats_new_current_version_contents_imagename_N equals 2131299927 plus N, which is eight
     * above the head entry with the same N. For example, _0 is 2131299927.
     */
    public static int whats_new_current_version_contents_imagename_0 = 2131299927;
    public static int whats_new_current_version_contents_imagename_1 = 2131299928;
    public static int whats_new_current_version_contents_imagename_2 = 2131299929;
    public static int whats_new_current_version_contents_imagename_3 = 2131299930;
    public static int whats_new_current_version_contents_imagename_4 = 2131299931;
    public static int whats_new_current_version_contents_imagename_5 = 2131299932;
    public static int whats_new_current_version_contents_imagename_6 = 2131299933;
    public static int whats_new_current_version_contents_imagename_7 = 2131299934;
    public static int white_with_around_corners = 2131299935;
    public static int widget_ic_image = 2131299936;
    public static int widget_ic_whale = 2131299937;
    public static int widget_preview = 2131299938;
    public static int widget_url_bar_radius = 2131299939;
    public static int work_logo = 2131299940;
    /**
     * This starts the works_on_ run of 281 ids, 2131299941 to 2131300221, the last prefix run
     * before the final three fields.
     */
    public static int works_on_accent_rounded_bg = 2131299941;
    public static int works_on_always_accent_rounded_bg = 2131299942;
    public static int works_on_bottom_message_container_bg = 2131299943;
    public static int works_on_bottom_more_button_bg = 2131299944;
    public static int works_on_bottom_more_container_bg = 2131299945;
    public static int works_on_bottom_more_container_close_bar = 2131299946;
    public static int works_on_bottom_more_container_outline_bg = 2131299947;
    public static int works_on_btn_blet = 2131299948;
    public static int works_on_btn_bluetooth = 2131299949;
    public static int works_on_btn_cam_off = 2131299950;
    public static int works_on_btn_cam_on = 2131299951;
    public static int works_on_btn_camera = 2131299952;
    public static int works_on_btn_camera_toggle = 2131299953;
    public static int works_on_btn_chat = 2131299954;
    public static int works_on_btn_delete = 2131299955;
    public static int works_on_btn_delete_dark = 2131299956;
    public static int works_on_btn_handset = 2131299957;
    public static int works_on_btn_headset = 2131299958;
    public static int works_on_btn_info = 2131299959;
    public static int works_on_btn_instant_close = 2131299960;
    public static int works_on_btn_member = 2131299961;
    public static int works_on_btn_mic_off = 2131299962;
    public static int works_on_btn_mic_on = 2131299963;
    public static int works_on_btn_more = 2131299964;
    public static int works_on_btn_popup_close = 2131299965;
    public static int works_on_btn_send_disabled = 2131299966;
    public static int works_on_btn_send_enabled = 2131299967;
    public static int works_on_btn_speaker_off = 2131299968;
    public static int works_on_btn_speaker_on = 2131299969;
    public static int works_on_btn_top_camera_switch = 2131299970;
    public static int works_on_btn_viewchange = 2131299971;
    public static int works_on_btn_youtube = 2131299972;
    public static int works_on_button_container = 2131299973;
    public static int works_on_camera_effect_bg_selector = 2131299974;
    public static int works_on_camera_effect_container_bg = 2131299975;
    public static int works_on_camera_effect_selected_bg = 2131299976;
    public static int works_on_camera_effect_unselected_bg = 2131299977;
    public static int works_on_chat_badge_large_bg = 2131299978;
    public static int works_on_chat_badge_medium_bg = 2131299979;
    public static int works_on_chat_badge_small_bg = 2131299980;
    public static int works_on_chat_btn_share = 2131299981;
    public static int works_on_chat_send = 2131299982;
    public static int works_on_chat_send_bg = 2131299983;
    public static int works_on_chat_target_select_button = 2131299984;
    public static int works_on_chat_text_my_bg = 2131299985;
    public static int works_on_chat_text_my_breakout_notice_bg = 2131299986;
    public static int works_on_chat_text_my_chat_file_bg = 2131299987;
    public static int works_on_chat_text_my_dm_bg = 2131299988;
    public static int works_on_chat_text_other_bg = 2131299989;
    public static int works_on_chat_text_other_breakout_notice_bg = 2131299990;
    public static int works_on_chat_text_other_dm_bg = 2131299991;
    public static int works_on_chat_toast_bg = 2131299992;
    public static int works_on_check_disabled = 2131299993;
    public static int works_on_check_off = 2131299994;
    public static int works_on_check_on = 2131299995;
    public static int works_on_checkbox_selector = 2131299996;
    public static int works_on_close_btn_red_small = 2131299997;
    public static int works_on_conference_bottom_gradient = 2131299998;
    public static int works_on_conference_logo = 2131299999;
    public static int works_on_conference_logo_tablet = 2131300000;
    public static int works_on_deco_name_background = 2131300001;
    public static int works_on_deco_name_top_background = 2131300002;
    public static int works_on_dialog_bg = 2131300003;
    public static int works_on_dialog_check_off = 2131300004;
    public static int works_on_dialog_check_on = 2131300005;
    public static int works_on_dialog_checkbox_selector = 2131300006;
    /**
     * The works_on_drawable_tool_ names hold 31 ids, 2131300007 to 2131300037. Each color entry
     * sits directly before its _selected partner; for example, black is 2131300007 and
     * black_selected is 2131300008.
     */
    public static int works_on_drawable_tool_black = 2131300007;
    public static int works_on_drawable_tool_black_selected = 2131300008;
    public static int works_on_drawable_tool_blue = 2131300009;
    public static int works_on_drawable_tool_blue_selected = 2131300010;
    public static int works_on_drawable_tool_btn_brush = 2131300011;
    public static int works_on_drawable_tool_btn_color_black = 2131300012;
    public static int works_on_drawable_tool_btn_color_blue = 2131300013;
    public static int works_on_drawable_tool_btn_color_green = 2131300014;
    public static int works_on_drawable_tool_btn_color_red = 2131300015;
    public static int works_on_drawable_tool_btn_color_yellow = 2131300016;
    public static int works_on_drawable_tool_btn_erase = 2131300017;
    public static int works_on_drawable_tool_btn_highlight = 2131300018;
    public static int works_on_drawable_tool_btn_trash = 2131300019;
    public static int works_on_drawable_tool_case_button_selected_background = 2131300020;
    public static int works_on_drawable_tool_case_container_background = 2131300021;
    public static int works_on_drawable_tool_case_menu_background = 2131300022;
    public static int works_on_drawable_tool_case_sub_container_background = 2131300023;
    public static int works_on_drawable_tool_green = 2131300024;
    public static int works_on_drawable_tool_green_selected = 2131300025;
    /**
     * Here works_on_drawable_tool_line_N equals 2131300025 plus N, for N from 1 to 5.
     */
    public static int works_on_drawable_tool_line_1 = 2131300026;
    public static int works_on_drawable_tool_line_2 = 2131300027;
    public static int works_on_drawable_tool_line_3 = 2131300028;
    public static int works_on_drawable_tool_line_4 = 2131300029;
    public static int works_on_drawable_tool_line_5 = 2131300030;
    public static int works_on_drawable_tool_menu_draw = 2131300031;
    public static int works_on_drawable_tool_pen_selector = 2131300032;
    public static int works_on_drawable_tool_pointer = 2131300033;
    public static int works_on_drawable_tool_red = 2131300034;
    public static int works_on_drawable_tool_red_selected = 2131300035;
    public static int works_on_drawable_tool_yellow = 2131300036;
    public static int works_on_drawable_tool_yellow_selected = 2131300037;
    public static int works_on_dropdown = 2131300038;
    public static int works_on_exit_alert_bg = 2131300039;
    public static int works_on_exit_alert_button_bg = 2131300040;
    public static int works_on_file_icon_reload = 2131300041;
    public static int works_on_file_icon_zip = 2131300042;
    public static int works_on_gradient_frame = 2131300043;
    public static int works_on_gray_rounded_bg = 2131300044;
    public static int works_on_gray_rounded_outline_bg = 2131300045;
    public static int works_on_gray_rounded_outline_light_bg = 2131300046;
    public static int works_on_hostcheck = 2131300047;
    public static int works_on_ic_arrow_close_landscape = 2131300048;
    public static int works_on_ic_arrow_down = 2131300049;
    public static int works_on_ic_arrow_open_landscape = 2131300050;
    public static int works_on_ic_arrow_up = 2131300051;
    public static int works_on_ic_btn_breakout_rooms = 2131300052;
    public static int works_on_ic_btn_setting = 2131300053;
    public static int works_on_ic_btn_viewchange = 2131300054;
    public static int works_on_ic_camera_off_01 = 2131300055;
    public static int works_on_ic_camera_off_02 = 2131300056;
    public static int works_on_ic_chat_add = 2131300057;
    public static int works_on_ic_check_off = 2131300058;
    public static int works_on_ic_check_on = 2131300059;
    public static int works_on_ic_close = 2131300060;
    public static int works_on_ic_edit_status_message = 2131300061;
    public static int works_on_ic_hand = 2131300062;
    public static int works_on_ic_none = 2131300063;
    public static int works_on_ic_participants_audio_off = 2131300064;
    public static int works_on_ic_participants_audio_on = 2131300065;
    public static int works_on_ic_participants_cam_off = 2131300066;
    public static int works_on_ic_participants_cam_on = 2131300067;
    public static int works_on_ic_participants_expand = 2131300068;
    public static int works_on_ic_participants_more = 2131300069;
    public static int works_on_ic_pip_play = 2131300070;
    public static int works_on_ic_player_play = 2131300071;
    public static int works_on_ic_recode_pause = 2131300072;
    public static int works_on_ic_recode_play = 2131300073;
    public static int works_on_ic_recode_profile = 2131300074;
    public static int works_on_ic_speaking = 2131300075;
    public static int works_on_ic_waiting_chat = 2131300076;
    public static int works_on_ic_x_box = 2131300077;
    public static int works_on_icon_add_background = 2131300078;
    public static int works_on_icon_arrow = 2131300079;
    public static int works_on_icon_background = 2131300080;
    public static int works_on_icon_check = 2131300081;
    public static int works_on_icon_copy = 2131300082;
    public static int works_on_icon_faceview = 2131300083;
    public static int works_on_icon_lock = 2131300084;
    public static int works_on_icon_menu_host = 2131300085;
    public static int works_on_icon_menu_kick = 2131300086;
    public static int works_on_icon_menu_move_to_waiting = 2131300087;
    public static int works_on_icon_menu_pin = 2131300088;
    public static int works_on_icon_menu_profile = 2131300089;
    public static int works_on_icon_menu_share_board = 2131300090;
    public static int works_on_icon_menu_share_screen = 2131300091;
    public static int works_on_icon_menu_translate_conference = 2131300092;
    public static int works_on_icon_muted = 2131300093;
    public static int works_on_icon_own_room_copy = 2131300094;
    public static int works_on_icon_participants_collapse = 2131300095;
    public static int works_on_icon_profile = 2131300096;
    public static int works_on_icon_report_check = 2131300097;
    public static int works_on_icon_share_banner = 2131300098;
    public static int works_on_icon_video = 2131300099;
    public static int works_on_illust_img = 2131300100;
    public static int works_on_img_pop = 2131300101;
    public static int works_on_info = 2131300102;
    public static int works_on_instant_all_rounded_bg = 2131300103;
    public static int works_on_instant_all_rounded_study_bg = 2131300104;
    public static int works_on_instant_top_rounded_bg = 2131300105;
    public static int works_on_instant_top_rounded_study_bg = 2131300106;
    public static int works_on_landing_close_black = 2131300107;
    public static int works_on_landing_close_white = 2131300108;
    public static int works_on_landing_study_banner_bg = 2131300109;
    public static int works_on_logo_beta = 2131300110;
    public static int works_on_menu_accent_rounded_bg = 2131300111;
    public static int works_on_menu_normal_rounded_bg = 2131300112;
    public static int works_on_normal_rounded_bg = 2131300113;
    public static int works_on_noti_n = 2131300114;
    public static int works_on_overlay_alert_button_bg = 2131300115;
    public static int works_on_overlay_alert_top_bg = 2131300116;
    public static int works_on_overlay_share_notice_bg = 2131300117;
    public static int works_on_participants_button1_bg = 2131300118;
    public static int works_on_participants_button2_bg = 2131300119;
    public static int works_on_participants_container_bg = 2131300120;
    public static int works_on_participants_container_close_bar = 2131300121;
    public static int works_on_pin_off = 2131300122;
    public static int works_on_pin_on = 2131300123;
    public static int works_on_pin_selector = 2131300124;
    public static int works_on_pin_text_bg = 2131300125;
    public static int works_on_popup_bottom_rounded_bg = 2131300126;
    public static int works_on_popup_contents_rounded_bg = 2131300127;
    public static int works_on_popup_top_rounded_bg = 2131300128;
    public static int works_on_profile_empty_view = 2131300129;
    /**
     * Here works_on_profile_noNN equals 2131300129 plus NN, for NN from 01 to 03.
     */
    public static int works_on_profile_no01 = 2131300130;
    public static int works_on_profile_no02 = 2131300131;
    public static int works_on_profile_no03 = 2131300132;
    public static int works_on_profile_popup_bg = 2131300133;
    public static int works_on_profile_popup_bg_only_dark = 2131300134;
    /**
     * The works_on_reaction_ names hold 11 ids, 2131300135 to 2131300145.
     */
    public static int works_on_reaction_angry_icon = 2131300135;
    public static int works_on_reaction_bye_icon = 2131300136;
    public static int works_on_reaction_clap_icon = 2131300137;
    public static int works_on_reaction_clap_v2_icon = 2131300138;
    public static int works_on_reaction_cry_icon = 2131300139;
    public static int works_on_reaction_hello_icon = 2131300140;
    public static int works_on_reaction_more = 2131300141;
    public static int works_on_reaction_ok_icon = 2131300142;
    public static int works_on_reaction_smile_heart_icon = 2131300143;
    public static int works_on_reaction_smile_icon = 2131300144;
    public static int works_on_reaction_thumb_icon = 2131300145;
    public static int works_on_report_delete = 2131300146;
    public static int works_on_report_dialog_bg = 2131300147;
    public static int works_on_report_dropdown_arrow = 2131300148;
    public static int works_on_report_frame_border_bg = 2131300149;
    public static int works_on_report_plus = 2131300150;
    public static int works_on_room_link_share_button_bg = 2131300151;
    public static int works_on_rounded_bg_selector = 2131300152;
    public static int works_on_setting_bottom_container = 2131300153;
    public static int works_on_setting_primary_rounded_bg = 2131300154;
    public static int works_on_setting_rounded_bg = 2131300155;
    public static int works_on_setting_rounded_bg_selector = 2131300156;
    public static int works_on_setting_tablet_rounded_bg = 2131300157;
    public static int works_on_setting_toolbar_tablet_rounded_bg = 2131300158;
    public static int works_on_settings_container_bg = 2131300159;
    public static int works_on_speaker_background = 2131300160;
    public static int works_on_speaker_background_circle = 2131300161;
    public static int works_on_study_bottom_shadow = 2131300162;
    /**
     * The eight works_on_study_color_frame ids, 2131300163 to 2131300170, follow name order. The
     * plain blue entry sits first and the four large entries come before plain orange, purple and
     * yellow.
     */
    public static int works_on_study_color_frame_blue = 2131300163;
    public static int works_on_study_color_frame_large_blue = 2131300164;
    public static int works_on_study_color_frame_large_orange = 2131300165;
    public static int works_on_study_color_frame_large_purple = 2131300166;
    public static int works_on_study_color_frame_large_yellow = 2131300167;
    public static int works_on_study_color_frame_orange = 2131300168;
    public static int works_on_study_color_frame_purple = 2131300169;
    public static int works_on_study_color_frame_yellow = 2131300170;
    public static int works_on_study_ic_share = 2131300171;
    public static int works_on_study_ic_share_close = 2131300172;
    public static int works_on_study_landing_banner_image = 2131300173;
    public static int works_on_study_member_border = 2131300174;
    /**
     * Here works_on_study_profile_noNN equals 2131300174 plus NN, for NN from 01 to 05.
     */
    public static int works_on_study_profile_no01 = 2131300175;
    public static int works_on_study_profile_no02 = 2131300176;
    public static int works_on_study_profile_no03 = 2131300177;
    public static int works_on_study_profile_no04 = 2131300178;
    public static int works_on_study_profile_no05 = 2131300179;
    public static int works_on_study_round_border_bg = 2131300180;
    public static int works_on_study_schedule_popup_bg = 2131300181;
    public static int works_on_study_speaking_frame = 2131300182;
    public static int works_on_sub_video_left_bg = 2131300183;
    public static int works_on_sub_video_right_bg = 2131300184;
    public static int works_on_subgroup_call_host_icon = 2131300185;
    public static int works_on_switch_checked_thumb = 2131300186;
    public static int works_on_switch_checked_track = 2131300187;
    public static int works_on_switch_thumb_light_selector = 2131300188;
    public static int works_on_switch_thumb_selector = 2131300189;
    public static int works_on_switch_track_light_selector = 2131300190;
    public static int works_on_switch_track_selector = 2131300191;
    public static int works_on_switch_unchecked_light_thumb = 2131300192;
    public static int works_on_switch_unchecked_light_track = 2131300193;
    public static int works_on_switch_unchecked_thumb = 2131300194;
    public static int works_on_switch_unchecked_track = 2131300195;
    public static int works_on_symbol_whale_on = 2131300196;
    public static int works_on_symbol_works_on = 2131300197;
    public static int works_on_terms_checkbox_selector = 2131300198;
    public static int works_on_terms_web_view_bg = 2131300199;
    public static int works_on_text_profile_circle = 2131300200;
    /**
     * Here works_on_thumbnail_frame_and_inside_bg_N equals 2131300200 plus N, and
     * works_on_thumbnail_frame_only_N, below, equals 2131300204 plus N, for N from 1 to 4.
     */
    public static int works_on_thumbnail_frame_and_inside_bg_1 = 2131300201;
    public static int works_on_thumbnail_frame_and_inside_bg_2 = 2131300202;
    public static int works_on_thumbnail_frame_and_inside_bg_3 = 2131300203;
    public static int works_on_thumbnail_frame_and_inside_bg_4 = 2131300204;
    public static int works_on_thumbnail_frame_only_1 = 2131300205;
    public static int works_on_thumbnail_frame_only_2 = 2131300206;
    public static int works_on_thumbnail_frame_only_3 = 2131300207;
    public static int works_on_thumbnail_frame_only_4 = 2131300208;
    public static int works_on_toast_rounded_bg = 2131300209;
    public static int works_on_toolbar_ic_profile_normal = 2131300210;
    public static int works_on_toolbar_reload = 2131300211;
    public static int works_on_video_bottom_shadow = 2131300212;
    public static int works_on_video_party_finish_bg = 2131300213;
    public static int works_on_video_timer_bg = 2131300214;
    public static int works_on_video_top_shadow = 2131300215;
    public static int works_on_virtual_back_gray_rounded_bg = 2131300216;
    public static int works_on_virtual_background_rounded_border = 2131300217;
    public static int works_on_waiting_chat_bg = 2131300218;
    public static int works_on_waiting_chat_night_bg = 2131300219;
    public static int works_on_waiting_close_btn = 2131300220;
    public static int works_on_waiting_room_change_view = 2131300221;
    public static int xr_toolbar_rounded_rect = 2131300222;
    public static int zoom_in = 2131300223;
    /**
     * This is the last id, 2131300224, which is 3844 above the first, so the table holds 3845 ids.
     * The next unused number after the run is 2131300225.
     */
    public static int zoom_out = 2131300224;
}
