package unnamed;

/**
 * Holds only static int color resource ids, one per name. The class is abstract, so it cannot be
 * created with new, and its fields are read through the class name. The fields are not final, so
 * Java does not inline them into callers. Every read fetches the current value, and a reassignment
 * anywhere is seen by all later readers.
 */
public abstract class ColorResourceIds {
	/**
	 * Each id in this class is exactly one more than the field above it, and no two fields share a
	 * value. The run starts at 2131168656 here and ends at 2131169032 on the last field.
	 * 2131169032 - 2131168656 + 1 = 377, which is one id for each of the 377 fields. All values
	 * stay positive, well below Integer.MAX_VALUE (2147483647 - 2131169032 = 16314615 spare).
	 */
	public static int whale_tab_group_indigo = 2131168656;
	public static int whale_tab_group_neutral = 2131168657;
	public static int whale_tab_group_orange = 2131168658;
	public static int whale_tab_group_pink = 2131168659;
	public static int whale_tab_group_purple = 2131168660;
	public static int whale_tab_group_red = 2131168661;
	public static int whale_tab_group_teal = 2131168662;
	public static int whale_tab_group_yellow = 2131168663;
	/**
	 * Fields are ordered by name as plain strings, and the ids rise in that same order. For
	 * example, whale_tab_group_yellow (2131168663) comes just before whale_tint_00_default
	 * (2131168664) because "tab" sorts before "tint".
	 */
	public static int whale_tint_00_default = 2131168664;
	public static int whale_toolbar_action_divider_color = 2131168665;
	public static int whale_toolbar_action_divider_color_secret = 2131168666;
	public static int whale_toolbar_background_color = 2131168667;
	public static int whale_toolbar_background_incognito_color = 2131168668;
	public static int whale_toolbar_background_normal_color = 2131168669;
	public static int whale_toolbar_cancel_button_color = 2131168670;
	public static int whale_toolbar_cancel_button_color_secret = 2131168671;
	public static int whale_toolbar_end_shade_color = 2131168672;
	public static int whale_toolbar_line_color = 2131168673;
	public static int whale_toolbar_ntp_line_color = 2131168674;
	public static int whale_toolbar_simple_oval_background = 2131168675;
	public static int whale_toolbar_simple_shade_end = 2131168676;
	public static int whale_toolbar_simple_shade_start = 2131168677;
	/**
	 * The bare name comes before its suffixed forms because a shorter prefix sorts first. So white
	 * (2131168678) precedes white_alpha_12 (2131168679).
	 */
	public static int white = 2131168678;
	public static int white_alpha_12 = 2131168679;
	public static int white_alpha_20 = 2131168680;
	public static int white_alpha_24 = 2131168681;
	public static int white_alpha_32 = 2131168682;
	public static int white_alpha_38 = 2131168683;
	/**
	 * Suffix digits are compared as text, not as numbers. That is why white_alpha_5 (2131168684)
	 * follows white_alpha_38 and precedes white_alpha_50: '5' sorts after '3', and "5" is a prefix
	 * of "50". Code that expects numeric order among these suffixes will not find it in the ids.
	 */
	public static int white_alpha_5 = 2131168684;
	public static int white_alpha_50 = 2131168685;
	/**
	 * The same text ordering puts white_alpha_6 between white_alpha_50 and white_alpha_60, and
	 * white_alpha_8 after white_alpha_75.
	 */
	public static int white_alpha_6 = 2131168686;
	public static int white_alpha_60 = 2131168687;
	public static int white_alpha_65 = 2131168688;
	public static int white_alpha_70 = 2131168689;
	public static int white_alpha_75 = 2131168690;
	public static int white_alpha_8 = 2131168691;
	public static int white_alpha_90 = 2131168692;
	public static int white_alpha_95 = 2131168693;
	/**
	 * The white_opa names form their own run, separate from the white_alpha names above. A color
	 * that appears in both runs under similar numbers still has two distinct ids. For example,
	 * white_alpha_20 is 2131168680 and white_opa20 is 2131168702.
	 */
	public static int white_opa04 = 2131168694;
	public static int white_opa05 = 2131168695;
	public static int white_opa06 = 2131168696;
	public static int white_opa10 = 2131168697;
	public static int white_opa12 = 2131168698;
	public static int white_opa14 = 2131168699;
	public static int white_opa15 = 2131168700;
	public static int white_opa18 = 2131168701;
	public static int white_opa20 = 2131168702;
	public static int white_opa22 = 2131168703;
	public static int white_opa25 = 2131168704;
	public static int white_opa30 = 2131168705;
	public static int white_opa35 = 2131168706;
	public static int white_opa40 = 2131168707;
	public static int white_opa60 = 2131168708;
	public static int white_opa70 = 2131168709;
	public static int white_opa75 = 2131168710;
	public static int white_opa85 = 2131168711;
	public static int white_opa90 = 2131168712;
	public static int white_opa95 = 2131168713;
	public static int white_opa98 = 2131168714;
	/**
	 * The run continues across prefixes without a gap. white_opa98 is 2131168714 and widget_bg is
	 * 2131168715, because "wh" sorts before "wi".
	 */
	public static int widget_bg = 2131168715;
	public static int widget_button_bg = 2131168716;
	public static int widget_searchbox_bg = 2131168717;
	public static int window_background_color = 2131168718;
	public static int works_on_accent_border_color_end = 2131168719;
	public static int works_on_accent_border_color_start = 2131168720;
	public static int works_on_accent_color = 2131168721;
	public static int works_on_alert_red_text_color = 2131168722;
	public static int works_on_alert_title_color = 2131168723;
	public static int works_on_always_accent_color = 2131168724;
	public static int works_on_bg_1 = 2131168725;
	/**
	 * Each _no_dark_mode name sits directly after its base name and takes the next id.
	 * works_on_bg_1 is 2131168725 and works_on_bg_1_no_dark_mode is 2131168726. The two are
	 * separate ids and never the same value.
	 */
	public static int works_on_bg_1_no_dark_mode = 2131168726;
	public static int works_on_bg_2 = 2131168727;
	public static int works_on_bg_2_no_dark_mode = 2131168728;
	public static int works_on_bg_3 = 2131168729;
	public static int works_on_bg_3_no_dark_mode = 2131168730;
	public static int works_on_bg_3_opa10 = 2131168731;
	public static int works_on_bg_3_opa13 = 2131168732;
	public static int works_on_bg_3_opa13_shade = 2131168733;
	public static int works_on_bg_3_opa15 = 2131168734;
	public static int works_on_bg_4 = 2131168735;
	public static int works_on_bg_4_no_dark_mode = 2131168736;
	public static int works_on_bg_5 = 2131168737;
	public static int works_on_bg_5_no_dark_mode = 2131168738;
	public static int works_on_bg_6 = 2131168739;
	public static int works_on_bg_7 = 2131168740;
	public static int works_on_bg_8 = 2131168741;
	public static int works_on_bg_secret = 2131168742;
	public static int works_on_black_alpha_11 = 2131168743;
	public static int works_on_black_alpha_12 = 2131168744;
	public static int works_on_black_alpha_20 = 2131168745;
	public static int works_on_black_alpha_24 = 2131168746;
	public static int works_on_black_alpha_30 = 2131168747;
	public static int works_on_black_alpha_40 = 2131168748;
	public static int works_on_black_alpha_65 = 2131168749;
	/**
	 * works_on_black_color follows the works_on_black_alpha_ names because "alpha" sorts before
	 * "color". It comes before the works_on_black_opa names because "color" sorts before "opa".
	 */
	public static int works_on_black_color = 2131168750;
	public static int works_on_black_opa05 = 2131168751;
	public static int works_on_black_opa06 = 2131168752;
	public static int works_on_black_opa07 = 2131168753;
	public static int works_on_black_opa08 = 2131168754;
	public static int works_on_black_opa10 = 2131168755;
	public static int works_on_black_opa13 = 2131168756;
	public static int works_on_black_opa14 = 2131168757;
	public static int works_on_black_opa15 = 2131168758;
	public static int works_on_black_opa18 = 2131168759;
	public static int works_on_black_opa20 = 2131168760;
	public static int works_on_black_opa25 = 2131168761;
	public static int works_on_black_opa30 = 2131168762;
	public static int works_on_black_opa35 = 2131168763;
	public static int works_on_black_opa40 = 2131168764;
	public static int works_on_black_opa45 = 2131168765;
	public static int works_on_black_opa50 = 2131168766;
	public static int works_on_black_opa55 = 2131168767;
	public static int works_on_black_opa60 = 2131168768;
	public static int works_on_black_opa70 = 2131168769;
	public static int works_on_black_opa75 = 2131168770;
	public static int works_on_black_opa80 = 2131168771;
	public static int works_on_black_opa85 = 2131168772;
	public static int works_on_black_opa90 = 2131168773;
	public static int works_on_black_opa95 = 2131168774;
	public static int works_on_black_text_selector_30_alpha = 2131168775;
	public static int works_on_blue_text_color = 2131168776;
	public static int works_on_button_color_selector = 2131168777;
	public static int works_on_camera_effect_text_color_selector = 2131168778;
	public static int works_on_chat_badge_color = 2131168779;
	public static int works_on_chat_bg = 2131168780;
	public static int works_on_chat_breakout_notice_bg = 2131168781;
	public static int works_on_chat_breakout_notice_border = 2131168782;
	public static int works_on_chat_breakout_notice_text_color = 2131168783;
	public static int works_on_chat_circle_progress_bg = 2131168784;
	public static int works_on_chat_circle_progress_fg = 2131168785;
	public static int works_on_chat_dm_bg = 2131168786;
	public static int works_on_chat_my_bg = 2131168787;
	public static int works_on_chat_name_text_color = 2131168788;
	public static int works_on_chat_other_bg = 2131168789;
	public static int works_on_chat_other_border = 2131168790;
	public static int works_on_chat_send_bg = 2131168791;
	public static int works_on_chat_send_border = 2131168792;
	public static int works_on_chat_sub_text_color = 2131168793;
	public static int works_on_chat_text_color = 2131168794;
	public static int works_on_chat_to_all_text_color = 2131168795;
	public static int works_on_chat_whisper_text_color = 2131168796;
	public static int works_on_common_black = 2131168797;
	public static int works_on_common_blue = 2131168798;
	public static int works_on_common_outline_black_10 = 2131168799;
	public static int works_on_common_primary = 2131168800;
	public static int works_on_common_red_alert = 2131168801;
	public static int works_on_common_scrapbook = 2131168802;
	public static int works_on_common_underline = 2131168803;
	public static int works_on_common_white = 2131168804;
	public static int works_on_conference_black_bg = 2131168805;
	public static int works_on_conference_info_bg = 2131168806;
	public static int works_on_conference_profile_popup_dim = 2131168807;
	public static int works_on_conference_profile_popup_status_message_hint = 2131168808;
	public static int works_on_conference_waiting_alert_bg = 2131168809;
	public static int works_on_contents_button_bg = 2131168810;
	public static int works_on_contents_default_bg = 2131168811;
	public static int works_on_contents_disabled = 2131168812;
	public static int works_on_contents_divider = 2131168813;
	public static int works_on_contents_menu_bg = 2131168814;
	public static int works_on_contents_menu_desc = 2131168815;
	public static int works_on_contents_menu_main = 2131168816;
	public static int works_on_contents_primary = 2131168817;
	public static int works_on_contents_title = 2131168818;
	public static int works_on_contents_toolbar_bg = 2131168819;
	public static int works_on_default_bg = 2131168820;
	public static int works_on_default_bg_color = 2131168821;
	public static int works_on_default_icon_color_light_tint_list = 2131168822;
	public static int works_on_default_text_color = 2131168823;
	public static int works_on_desc_color = 2131168824;
	/**
	 * The _dark and _light names are distinct fields with consecutive ids.
	 * works_on_dialog_body_dark is 2131168825 and works_on_dialog_body_light is 2131168826.
	 * Choosing between them is left to the caller.
	 */
	public static int works_on_dialog_body_dark = 2131168825;
	public static int works_on_dialog_body_light = 2131168826;
	public static int works_on_dialog_button_filled_bg_dark = 2131168827;
	public static int works_on_dialog_button_filled_bg_light = 2131168828;
	public static int works_on_dialog_button_filled_text = 2131168829;
	public static int works_on_dialog_highlight_dark = 2131168830;
	public static int works_on_dialog_highlight_light = 2131168831;
	public static int works_on_dialog_label_dark = 2131168832;
	public static int works_on_dialog_label_light = 2131168833;
	public static int works_on_dialog_outline_dark = 2131168834;
	public static int works_on_dialog_outline_light = 2131168835;
	public static int works_on_dialog_surface_dark = 2131168836;
	public static int works_on_dialog_surface_light = 2131168837;
	public static int works_on_dialog_title_dark = 2131168838;
	public static int works_on_dialog_title_light = 2131168839;
	public static int works_on_disabled_button_color = 2131168840;
	public static int works_on_divider = 2131168841;
	public static int works_on_drawable_tool_case_selected_tint = 2131168842;
	public static int works_on_exit_alert_leave_color = 2131168843;
	public static int works_on_grid_black_bg = 2131168844;
	public static int works_on_host_setting_divider = 2131168845;
	public static int works_on_icon_1 = 2131168846;
	public static int works_on_icon_1_no_dark_mode = 2131168847;
	public static int works_on_icon_2 = 2131168848;
	public static int works_on_icon_2_no_dark_mode = 2131168849;
	public static int works_on_icon_3 = 2131168850;
	public static int works_on_icon_3_no_dark_mode = 2131168851;
	public static int works_on_icon_4 = 2131168852;
	public static int works_on_icon_4_no_dark_mode = 2131168853;
	public static int works_on_icon_5 = 2131168854;
	public static int works_on_icon_5_no_dark_mode = 2131168855;
	public static int works_on_icon_5_opa30 = 2131168856;
	public static int works_on_icon_6 = 2131168857;
	public static int works_on_instant_bg = 2131168858;
	public static int works_on_instant_bg_night = 2131168859;
	public static int works_on_instant_dim = 2131168860;
	public static int works_on_instant_sub_text_color = 2131168861;
	public static int works_on_instant_text_color = 2131168862;
	public static int works_on_instant_text_color_only_night = 2131168863;
	public static int works_on_instant_title_text = 2131168864;
	public static int works_on_instant_toast_dim = 2131168865;
	public static int works_on_landing_primary = 2131168866;
	public static int works_on_landing_setting_text_color = 2131168867;
	public static int works_on_my_screen_share_desc_bg = 2131168868;
	public static int works_on_night_mode_toolbar_bg_color = 2131168869;
	public static int works_on_normal_color = 2131168870;
	public static int works_on_normal_secondary_color = 2131168871;
	public static int works_on_notification_text_color = 2131168872;
	public static int works_on_overlay_alert_button_bg_color = 2131168873;
	public static int works_on_pager_indicator_dot_select = 2131168874;
	public static int works_on_pager_indicator_dot_small = 2131168875;
	public static int works_on_pager_indicator_dot_unselect = 2131168876;
	public static int works_on_participant_count_text_color = 2131168877;
	public static int works_on_participant_tap_divider = 2131168878;
	public static int works_on_participants_bg_color = 2131168879;
	public static int works_on_participants_deny_button_text_color = 2131168880;
	public static int works_on_participants_divide_color = 2131168881;
	public static int works_on_participants_main_text_color = 2131168882;
	public static int works_on_participants_sort_button_text_selector = 2131168883;
	public static int works_on_participants_sub_text_color = 2131168884;
	public static int works_on_participants_third_text_color = 2131168885;
	public static int works_on_popup_bg_color = 2131168886;
	public static int works_on_popup_button_outline_bg_color = 2131168887;
	public static int works_on_portrait_title_color = 2131168888;
	public static int works_on_primary_color = 2131168889;
	public static int works_on_profile_bg_dim_color_for_camera_setting = 2131168890;
	public static int works_on_profile_bg_dim_color_for_video_view = 2131168891;
	public static int works_on_profile_color_a = 2131168892;
	public static int works_on_profile_color_b = 2131168893;
	public static int works_on_profile_color_c = 2131168894;
	public static int works_on_profile_color_d = 2131168895;
	public static int works_on_profile_color_e = 2131168896;
	public static int works_on_profile_color_f = 2131168897;
	public static int works_on_profile_color_g = 2131168898;
	public static int works_on_profile_color_h = 2131168899;
	public static int works_on_profile_popup_bg_color = 2131168900;
	public static int works_on_profile_popup_confirm_color_0 = 2131168901;
	public static int works_on_profile_popup_dim_color = 2131168902;
	public static int works_on_profile_popup_divider_color = 2131168903;
	public static int works_on_profile_popup_name_hint_color = 2131168904;
	public static int works_on_profile_popup_name_text_color = 2131168905;
	public static int works_on_profile_popup_switch_text_color = 2131168906;
	public static int works_on_red_button_tint = 2131168907;
	public static int works_on_red_text_color = 2131168908;
	public static int works_on_report_accent_color = 2131168909;
	public static int works_on_report_bg = 2131168910;
	public static int works_on_report_cancel = 2131168911;
	public static int works_on_report_confirm_disable = 2131168912;
	public static int works_on_report_confirm_text_selector = 2131168913;
	public static int works_on_report_frame_border_color = 2131168914;
	public static int works_on_report_hint_text = 2131168915;
	/**
	 * A digit suffix placed directly after a name sorts after that name, so
	 * works_on_report_hint_text1 (2131168916) follows works_on_report_hint_text (2131168915).
	 */
	public static int works_on_report_hint_text1 = 2131168916;
	public static int works_on_report_input_text = 2131168917;
	public static int works_on_report_text = 2131168918;
	public static int works_on_report_title_text = 2131168919;
	public static int works_on_room_history_name_text_color = 2131168920;
	public static int works_on_room_info_share_border = 2131168921;
	public static int works_on_room_setting_main_text_color = 2131168922;
	public static int works_on_room_setting_sub_text_color = 2131168923;
	public static int works_on_scheduled_join_text_color = 2131168924;
	public static int works_on_screen_share_notice_bg = 2131168925;
	public static int works_on_secondary_bg = 2131168926;
	public static int works_on_secondary_text_color = 2131168927;
	public static int works_on_setting_tablet_bg_dim = 2131168928;
	public static int works_on_setting_text_color_selector = 2131168929;
	public static int works_on_state_control_text_color = 2131168930;
	public static int works_on_study_accent_color = 2131168931;
	public static int works_on_study_blur_paused_black_opa = 2131168932;
	public static int works_on_study_color_frame_blue = 2131168933;
	public static int works_on_study_color_frame_orange = 2131168934;
	public static int works_on_study_color_frame_purple = 2131168935;
	public static int works_on_study_color_frame_yellow = 2131168936;
	public static int works_on_study_container_bg = 2131168937;
	public static int works_on_study_default_text_color = 2131168938;
	public static int works_on_study_divider_color = 2131168939;
	public static int works_on_study_member_list_landscape_background = 2131168940;
	public static int works_on_study_member_list_portrait_background = 2131168941;
	public static int works_on_study_speaker_lottie_background = 2131168942;
	public static int works_on_study_status_message_edit_secondary_text_color = 2131168943;
	public static int works_on_study_theme_select_bg = 2131168944;
	public static int works_on_switch_checked_thumb = 2131168945;
	public static int works_on_switch_track_checked_color = 2131168946;
	public static int works_on_switch_track_unchecked_color = 2131168947;
	public static int works_on_switch_unchecked_thumb = 2131168948;
	public static int works_on_system_bar_dark_bg = 2131168949;
	public static int works_on_target_button_color = 2131168950;
	public static int works_on_target_button_disabled_color = 2131168951;
	public static int works_on_terms_button_active_color = 2131168952;
	public static int works_on_terms_button_default_color = 2131168953;
	public static int works_on_terms_button_inactive_color = 2131168954;
	public static int works_on_terms_confirm_button_selector = 2131168955;
	public static int works_on_text_1 = 2131168956;
	public static int works_on_text_1_no_dark_mode = 2131168957;
	public static int works_on_text_1_opa40 = 2131168958;
	public static int works_on_text_2 = 2131168959;
	public static int works_on_text_2_no_dark_mode = 2131168960;
	public static int works_on_text_3 = 2131168961;
	public static int works_on_text_3_no_dark_mode = 2131168962;
	public static int works_on_text_4 = 2131168963;
	public static int works_on_text_4_no_dark_mode = 2131168964;
	public static int works_on_text_5 = 2131168965;
	public static int works_on_text_5_no_dark_mode = 2131168966;
	public static int works_on_text_5_opa40 = 2131168967;
	public static int works_on_text_6 = 2131168968;
	public static int works_on_toolbar_icon_tint_dark = 2131168969;
	public static int works_on_transparent = 2131168970;
	public static int works_on_video_frame_bg = 2131168971;
	public static int works_on_video_party_noti_finish_color = 2131168972;
	public static int works_on_video_setting_button_disabled_color = 2131168973;
	public static int works_on_virtual_background_add_tint = 2131168974;
	public static int works_on_virtual_background_disabled_add = 2131168975;
	public static int works_on_virtual_background_enabled_add = 2131168976;
	public static int works_on_virtual_background_image_background_color = 2131168977;
	public static int works_on_waiting_alert_deny_or_show_button_color = 2131168978;
	public static int works_on_waiting_room_chat_bg_color = 2131168979;
	public static int works_on_waiting_room_chat_bg_night_color = 2131168980;
	public static int works_on_waiting_room_chat_datetime_color = 2131168981;
	public static int works_on_waiting_room_chat_divider_color = 2131168982;
	public static int works_on_waiting_room_chat_msg_color = 2131168983;
	public static int works_on_waiting_room_default_text_color = 2131168984;
	public static int works_on_waiting_room_id_text_night_color = 2131168985;
	public static int works_on_web_activity_title_close_tint_color = 2131168986;
	public static int works_on_web_activity_title_text_color = 2131168987;
	public static int works_on_web_activity_toolbar_background_color = 2131168988;
	public static int works_on_white = 2131168989;
	public static int works_on_white_alpha_50 = 2131168990;
	public static int works_on_white_alpha_65 = 2131168991;
	public static int works_on_white_alpha_90 = 2131168992;
	public static int works_on_white_alpha_95 = 2131168993;
	public static int works_on_white_color = 2131168994;
	public static int works_on_white_opa04 = 2131168995;
	public static int works_on_white_opa05 = 2131168996;
	public static int works_on_white_opa06 = 2131168997;
	public static int works_on_white_opa10 = 2131168998;
	public static int works_on_white_opa12 = 2131168999;
	public static int works_on_white_opa14 = 2131169000;
	public static int works_on_white_opa15 = 2131169001;
	public static int works_on_white_opa18 = 2131169002;
	public static int works_on_white_opa20 = 2131169003;
	public static int works_on_white_opa22 = 2131169004;
	public static int works_on_white_opa25 = 2131169005;
	public static int works_on_white_opa30 = 2131169006;
	public static int works_on_white_opa35 = 2131169007;
	public static int works_on_white_opa40 = 2131169008;
	public static int works_on_white_opa50 = 2131169009;
	public static int works_on_white_opa60 = 2131169010;
	public static int works_on_white_opa70 = 2131169011;
	public static int works_on_white_opa75 = 2131169012;
	public static int works_on_white_opa80 = 2131169013;
	public static int works_on_white_opa85 = 2131169014;
	public static int works_on_white_opa90 = 2131169015;
	public static int works_on_white_opa95 = 2131169016;
	public static int works_on_white_opa98 = 2131169017;
	public static int works_on_white_text_color = 2131169018;
	/**
	 * A digit sorts before an underscore as text, so works_on_white_text_color2_selector and
	 * works_on_white_text_color3_selector come before works_on_white_text_color_opa50 and
	 * works_on_white_text_color_selector.
	 */
	public static int works_on_white_text_color2_selector = 2131169019;
	public static int works_on_white_text_color3_selector = 2131169020;
	public static int works_on_white_text_color_opa50 = 2131169021;
	public static int works_on_white_text_color_selector = 2131169022;
	public static int works_on_white_text_unselected_color = 2131169023;
	public static int xr_toolbar_bg = 2131169024;
	public static int zxing_custom_possible_result_points = 2131169025;
	public static int zxing_custom_result_view = 2131169026;
	public static int zxing_custom_viewfinder_laser = 2131169027;
	public static int zxing_custom_viewfinder_mask = 2131169028;
	public static int zxing_possible_result_points = 2131169029;
	public static int zxing_result_view = 2131169030;
	public static int zxing_viewfinder_laser = 2131169031;
	/**
	 * Last field of the run, holding the highest id in the class, 2131169032.
	 */
	public static int zxing_viewfinder_mask = 2131169032;
}
