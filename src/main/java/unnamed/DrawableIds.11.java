package unnamed;

/**
 * Holds one int per name, and every field here is public static but not final. A caller can
 * therefore reassign a field, and every later reader sees the new value. Because the fields are
 * not compile-time constants, they cannot be used as case labels in a switch statement. Other
 * classes read the current value at run time rather than a copy fixed when they were built. The
 * class is abstract and declares no members besides these fields, so it is used only through its
 * static fields.
 */
public abstract class DrawableIds {

    /**
     * The values begin at 2131299857 and rise by exactly one per line, following the alphabetical
     * order of the names, up to 2131300224 on the last field. That gives 2131300224 - 2131299857 +
     * 1 = 368 entries, one per field, with no gaps and no value repeated. A name added in the
     * middle of the list cannot keep both the name order and the one-step numbering unless every
     * later value moves up by one.
     */
    public static int uf_header_cancel = 2131299857;
    public static int uf_heart_icon = 2131299858;
    public static int uf_input_bg = 2131299859;
    public static int uf_rounded_section_bg = 2131299860;
    /**
     * The plain, disabled and normal variants sit on three neighbouring values, 2131299861 to
     * 2131299863. The code alone does not tie any one of them to a state.
     */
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
     * The eight head image names with suffixes 0 to 7 take consecutive values. The entry with
     * suffix k equals 2131299919 + k, so suffix 0 is 2131299919 and suffix 7 is 2131299926. Any
     * code that computes one of these from the base value and an index relies on this run staying
     * unbroken.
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
     * The plain image names with suffixes 0 to 7 follow directly after the head names. The entry
     * with suffix k equals 2131299927 + k, which is always 8 more than the head entry with the
     * same suffix. For example, suffix 3 here is 2131299930 and head suffix 3 is 2131299922.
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
     * The five line entries run from 2131300026 for suffix 1 to 2131300030 for suffix 5. The entry
     * with suffix n equals 2131300025 + n.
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
     * The three profile entries numbered 01 to 03 are 2131300130, 2131300131 and 2131300132. The
     * entry numbered n equals 2131300129 + n. The profile empty view entry just before them is
     * 2131300129, so it sits one below number 01.
     */
    public static int works_on_profile_no01 = 2131300130;
    public static int works_on_profile_no02 = 2131300131;
    public static int works_on_profile_no03 = 2131300132;
    public static int works_on_profile_popup_bg = 2131300133;
    public static int works_on_profile_popup_bg_only_dark = 2131300134;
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
     * The five study profile entries numbered 01 to 05 run from 2131300175 to 2131300179. The
     * entry numbered n equals 2131300174 + n, and the value 2131300174 belongs to the study member
     * border entry directly above.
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
     * Both thumbnail groups use suffixes 1 to 4. The frame-and-inside entry with suffix n equals
     * 2131300200 + n. The frame-only entry with the same suffix is always 4 higher, at 2131300204
     * + n. For example, suffix 2 is 2131300202 in the first group and 2131300206 in the second.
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
     * This is the highest value in the list, 2131300224. A name that sorts after this one would
     * naturally take 2131300225 and keep the run unbroken.
     */
    public static int zoom_out = 2131300224;
}
