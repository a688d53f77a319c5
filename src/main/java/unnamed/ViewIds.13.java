package unnamed;

// View resource identifiers for the works-on screens, followed by the shared layout and zxing identifiers.
public abstract class ViewIds {
    /**
     * Values run one apart in name order with no gaps, from 2130777148 here to 2130777516 for the
     * last field, 369 in all. So each value equals 2130777148 plus the field's position:
     * camera_container, the third field, is 2130777148 + 2 = 2130777150.
     */
    public static int works_on_host_setting_allow_chat_title = 2130777148;
    public static int works_on_host_setting_background_container = 2130777149;
    public static int works_on_host_setting_camera_container = 2130777150;
    public static int works_on_host_setting_camera_description = 2130777151;
    public static int works_on_host_setting_camera_switch = 2130777152;
    public static int works_on_host_setting_camera_title = 2130777153;
    /**
     * Name suffixes do not track the numbering. There is no divider02, yet divider03 is
     * 2130777155, only one above divider01 at 2130777154.
     */
    public static int works_on_host_setting_divider01 = 2130777154;
    public static int works_on_host_setting_divider03 = 2130777155;
    public static int works_on_host_setting_divider04 = 2130777156;
    public static int works_on_host_setting_divider05 = 2130777157;
    public static int works_on_host_setting_divider06 = 2130777158;
    /**
     * The dm, mic, sharing and waiting groups each span adjacent values because their names sort
     * together. They are not ordered by how they appear on screen.
     */
    public static int works_on_host_setting_dm_container = 2130777159;
    public static int works_on_host_setting_dm_switch = 2130777160;
    public static int works_on_host_setting_dm_switch_description = 2130777161;
    public static int works_on_host_setting_dm_title = 2130777162;
    public static int works_on_host_setting_lock_switch = 2130777163;
    public static int works_on_host_setting_mic_container = 2130777164;
    public static int works_on_host_setting_mic_description = 2130777165;
    public static int works_on_host_setting_mic_switch = 2130777166;
    public static int works_on_host_setting_mic_title = 2130777167;
    public static int works_on_host_setting_sharing_container = 2130777168;
    public static int works_on_host_setting_sharing_switch = 2130777169;
    public static int works_on_host_setting_sharing_switch_description = 2130777170;
    public static int works_on_host_setting_sharing_title = 2130777171;
    public static int works_on_host_setting_switch_container = 2130777172;
    public static int works_on_host_setting_title = 2130777173;
    public static int works_on_host_setting_waiting_description = 2130777174;
    public static int works_on_host_setting_waiting_switch = 2130777175;
    public static int works_on_host_setting_waiting_title = 2130777176;
    public static int works_on_info_container = 2130777177;
    public static int works_on_instant_background_root = 2130777178;
    public static int works_on_instant_dim = 2130777179;
    public static int works_on_join_btn = 2130777180;
    public static int works_on_join_channel_id_text = 2130777181;
    public static int works_on_join_channel_password_text = 2130777182;
    public static int works_on_join_container = 2130777183;
    public static int works_on_join_divider = 2130777184;
    public static int works_on_join_room_cancel = 2130777185;
    public static int works_on_join_room_history = 2130777186;
    public static int works_on_join_room_id_delete = 2130777187;
    public static int works_on_join_room_id_edit = 2130777188;
    public static int works_on_join_room_password_delete = 2130777189;
    public static int works_on_join_room_password_edit = 2130777190;
    public static int works_on_join_room_scroll = 2130777191;
    public static int works_on_join_room_title = 2130777192;
    public static int works_on_join_room_toolbar = 2130777193;
    public static int works_on_kick_button = 2130777194;
    public static int works_on_landing_instant_container = 2130777195;
    public static int works_on_landing_instant_webview_container = 2130777196;
    public static int works_on_landing_start_desc = 2130777197;
    public static int works_on_landing_start_title_text = 2130777198;
    public static int works_on_language_cb = 2130777199;
    public static int works_on_language_container = 2130777200;
    public static int works_on_language_recycler = 2130777201;
    public static int works_on_language_text = 2130777202;
    public static int works_on_list_view_filter_data = 2130777203;
    public static int works_on_list_view_virtual_data = 2130777204;
    public static int works_on_main_container = 2130777205;
    public static int works_on_main_fragment = 2130777206;
    public static int works_on_main_fragment_container = 2130777207;
    public static int works_on_make_host_button = 2130777208;
    public static int works_on_menu_camera_text = 2130777209;
    public static int works_on_menu_lower_hand_text = 2130777210;
    public static int works_on_menu_mic_text = 2130777211;
    public static int works_on_menu_pin_text = 2130777212;
    public static int works_on_move_to_waiting_button = 2130777213;
    public static int works_on_my_screen_share_card_view = 2130777214;
    public static int works_on_my_screen_share_container = 2130777215;
    public static int works_on_my_screen_share_desc_container = 2130777216;
    public static int works_on_my_screen_share_stop_button = 2130777217;
    public static int works_on_noti_logo = 2130777218;
    public static int works_on_noti_title = 2130777219;
    public static int works_on_notice_view = 2130777220;
    public static int works_on_other_screen_share_container = 2130777221;
    public static int works_on_overlay_notice_finish = 2130777222;
    public static int works_on_overlay_notice_text = 2130777223;
    public static int works_on_overlay_share_notice_image = 2130777224;
    public static int works_on_own_container = 2130777225;
    public static int works_on_own_divider_1 = 2130777226;
    public static int works_on_own_divider_2 = 2130777227;
    public static int works_on_own_divider_3 = 2130777228;
    public static int works_on_own_divider_4 = 2130777229;
    public static int works_on_own_divider_5 = 2130777230;
    public static int works_on_pager = 2130777231;
    public static int works_on_pager_indicator = 2130777232;
    public static int works_on_pager_root = 2130777233;
    public static int works_on_participants_accept_join_all = 2130777234;
    public static int works_on_participants_all = 2130777235;
    public static int works_on_participants_buttons = 2130777236;
    public static int works_on_participants_claim_host = 2130777237;
    public static int works_on_participants_close = 2130777238;
    public static int works_on_participants_creator_container = 2130777239;
    public static int works_on_participants_default_container = 2130777240;
    public static int works_on_participants_deny_join_all = 2130777241;
    public static int works_on_participants_description_text = 2130777242;
    public static int works_on_participants_divider = 2130777243;
    public static int works_on_participants_divider2 = 2130777244;
    public static int works_on_participants_hand_down_all = 2130777245;
    public static int works_on_participants_hand_down_all_container = 2130777246;
    public static int works_on_participants_hands = 2130777247;
    public static int works_on_participants_host_container = 2130777248;
    public static int works_on_participants_invite_button = 2130777249;
    public static int works_on_participants_joined_clamp = 2130777250;
    public static int works_on_participants_joined_container = 2130777251;
    public static int works_on_participants_joined_number = 2130777252;
    public static int works_on_participants_joined_recycler = 2130777253;
    public static int works_on_participants_joined_title_container = 2130777254;
    public static int works_on_participants_kick = 2130777255;
    public static int works_on_participants_menu_container = 2130777256;
    public static int works_on_participants_menu_scroll_view = 2130777257;
    public static int works_on_participants_message_to_waiting = 2130777258;
    public static int works_on_participants_mic_off_all = 2130777259;
    public static int works_on_participants_mic_request_all = 2130777260;
    public static int works_on_participants_mic_toggle = 2130777261;
    public static int works_on_participants_more_button = 2130777262;
    public static int works_on_participants_name_text = 2130777263;
    public static int works_on_participants_profile = 2130777264;
    public static int works_on_participants_radio_select = 2130777265;
    public static int works_on_participants_recycler = 2130777266;
    public static int works_on_participants_select_all = 2130777267;
    public static int works_on_participants_select_cancel = 2130777268;
    public static int works_on_participants_select_container = 2130777269;
    public static int works_on_participants_select_ok = 2130777270;
    public static int works_on_participants_select_toggle = 2130777271;
    public static int works_on_participants_selected = 2130777272;
    public static int works_on_participants_setting_button = 2130777273;
    public static int works_on_participants_sort_by_name = 2130777274;
    public static int works_on_participants_sort_by_time = 2130777275;
    public static int works_on_participants_sort_container = 2130777276;
    public static int works_on_participants_title = 2130777277;
    public static int works_on_participants_title_frame = 2130777278;
    public static int works_on_participants_transparent_bg = 2130777279;
    public static int works_on_participants_video_off_all = 2130777280;
    public static int works_on_participants_video_request_all = 2130777281;
    public static int works_on_participants_video_toggle = 2130777282;
    public static int works_on_participants_waiting_accept = 2130777283;
    public static int works_on_participants_waiting_clamp = 2130777284;
    public static int works_on_participants_waiting_container = 2130777285;
    public static int works_on_participants_waiting_deny = 2130777286;
    public static int works_on_participants_waiting_desc_text = 2130777287;
    public static int works_on_participants_waiting_join_pending_description = 2130777288;
    public static int works_on_participants_waiting_name_text = 2130777289;
    public static int works_on_participants_waiting_number = 2130777290;
    public static int works_on_participants_waiting_profile = 2130777291;
    public static int works_on_participants_waiting_recycler = 2130777292;
    public static int works_on_participants_waiting_room_container = 2130777293;
    public static int works_on_participants_waiting_title_container = 2130777294;
    public static int works_on_pip_alert_container = 2130777295;
    public static int works_on_pip_alert_description = 2130777296;
    public static int works_on_pip_card_view = 2130777297;
    public static int works_on_pip_logo = 2130777298;
    public static int works_on_pip_main_video = 2130777299;
    public static int works_on_pip_progress_container = 2130777300;
    public static int works_on_pip_progress_description = 2130777301;
    public static int works_on_pip_title = 2130777302;
    public static int works_on_popup_close = 2130777303;
    public static int works_on_prepare_room_cancel = 2130777304;
    public static int works_on_prepare_room_create = 2130777305;
    public static int works_on_prepare_room_manage_own = 2130777306;
    public static int works_on_prepare_room_name_container = 2130777307;
    public static int works_on_prepare_room_name_delete = 2130777308;
    public static int works_on_prepare_room_name_edit = 2130777309;
    public static int works_on_prepare_room_name_text = 2130777310;
    public static int works_on_prepare_room_own_container = 2130777311;
    public static int works_on_prepare_room_own_description = 2130777312;
    public static int works_on_prepare_room_own_switch = 2130777313;
    public static int works_on_prepare_room_own_switch_container = 2130777314;
    public static int works_on_prepare_room_own_title = 2130777315;
    public static int works_on_prepare_room_scroll = 2130777316;
    public static int works_on_prepare_room_title = 2130777317;
    public static int works_on_prepare_room_toolbar = 2130777318;
    public static int works_on_prepare_room_translate_container = 2130777319;
    public static int works_on_prepare_room_translate_switch = 2130777320;
    public static int works_on_prepare_room_translate_switch_container = 2130777321;
    public static int works_on_prepare_room_translate_title = 2130777322;
    public static int works_on_prepare_room_waiting_room_container = 2130777323;
    public static int works_on_prepare_room_waiting_room_divider = 2130777324;
    public static int works_on_prepare_room_waiting_room_switch = 2130777325;
    public static int works_on_prepare_room_waiting_room_switch_container = 2130777326;
    public static int works_on_prepare_room_waiting_room_title = 2130777327;
    public static int works_on_prepare_room_without_host_container = 2130777328;
    public static int works_on_prepare_room_without_host_switch = 2130777329;
    public static int works_on_prepare_room_without_host_switch_container = 2130777330;
    public static int works_on_prepare_room_without_host_title = 2130777331;
    public static int works_on_profile_bottom_text = 2130777332;
    public static int works_on_profile_button = 2130777333;
    public static int works_on_profile_container = 2130777334;
    public static int works_on_profile_default_name = 2130777335;
    public static int works_on_profile_image = 2130777336;
    public static int works_on_profile_image_view = 2130777337;
    public static int works_on_profile_mic_off = 2130777338;
    public static int works_on_profile_mic_speak = 2130777339;
    public static int works_on_profile_mic_speak_lottie = 2130777340;
    public static int works_on_profile_popup_background = 2130777341;
    public static int works_on_profile_popup_confirm = 2130777342;
    public static int works_on_profile_popup_container = 2130777343;
    public static int works_on_profile_popup_container_scroll = 2130777344;
    public static int works_on_profile_popup_edit_name = 2130777345;
    public static int works_on_profile_popup_profile_image_view = 2130777346;
    public static int works_on_profile_popup_switch = 2130777347;
    public static int works_on_profile_setting_dialog_cancel = 2130777348;
    public static int works_on_profile_setting_dialog_image_selection = 2130777349;
    public static int works_on_profile_setting_dialog_using_camera = 2130777350;
    public static int works_on_profile_study_popup_divider_space_for_study = 2130777351;
    public static int works_on_profile_text_image = 2130777352;
    public static int works_on_profile_top_text = 2130777353;
    public static int works_on_rename_button = 2130777354;
    public static int works_on_room_history_delete = 2130777355;
    public static int works_on_room_history_id_text = 2130777356;
    public static int works_on_room_history_name_text = 2130777357;
    public static int works_on_room_info_host_setting = 2130777358;
    public static int works_on_room_info_id = 2130777359;
    public static int works_on_room_info_id_title = 2130777360;
    public static int works_on_room_info_link = 2130777361;
    public static int works_on_room_info_link_share = 2130777362;
    public static int works_on_room_info_link_title = 2130777363;
    public static int works_on_room_info_lock = 2130777364;
    public static int works_on_room_info_own = 2130777365;
    public static int works_on_room_info_password = 2130777366;
    public static int works_on_room_info_pw_title = 2130777367;
    public static int works_on_room_info_study_container_first = 2130777368;
    public static int works_on_room_info_study_container_second = 2130777369;
    public static int works_on_room_info_study_container_third = 2130777370;
    public static int works_on_room_info_study_info = 2130777371;
    public static int works_on_room_info_study_mode_contents_container = 2130777372;
    public static int works_on_room_info_study_mode_row = 2130777373;
    public static int works_on_room_info_study_mode_space = 2130777374;
    public static int works_on_room_info_study_mode_title = 2130777375;
    public static int works_on_room_info_study_mode_type = 2130777376;
    public static int works_on_room_info_study_select_mode = 2130777377;
    public static int works_on_room_info_title = 2130777378;
    public static int works_on_service_notification_description = 2130777379;
    public static int works_on_service_notification_title = 2130777380;
    public static int works_on_sharing_alert_container = 2130777381;
    public static int works_on_sharing_alert_description = 2130777382;
    public static int works_on_single_selection_container = 2130777383;
    public static int works_on_single_selection_root = 2130777384;
    public static int works_on_single_selection_scroll_view = 2130777385;
    /**
     * The nine column-space ids cover suffixes 0_0 through 2_2 and take the consecutive values
     * 2130777386 to 2130777394.
     */
    public static int works_on_small_column_space_0_0 = 2130777386;
    public static int works_on_small_column_space_0_1 = 2130777387;
    public static int works_on_small_column_space_0_2 = 2130777388;
    public static int works_on_small_column_space_1_0 = 2130777389;
    public static int works_on_small_column_space_1_1 = 2130777390;
    public static int works_on_small_column_space_1_2 = 2130777391;
    public static int works_on_small_column_space_2_0 = 2130777392;
    public static int works_on_small_column_space_2_1 = 2130777393;
    public static int works_on_small_column_space_2_2 = 2130777394;
    public static int works_on_small_grid_layout = 2130777395;
    /**
     * The numbered videos follow a fixed offset: video_n is 2130777395 + n, so video_6 is
     * 2130777401. Code that steps through them by adding to video_1 depends on this run staying
     * unbroken.
     */
    public static int works_on_small_grid_video_1 = 2130777396;
    public static int works_on_small_grid_video_2 = 2130777397;
    public static int works_on_small_grid_video_3 = 2130777398;
    public static int works_on_small_grid_video_4 = 2130777399;
    public static int works_on_small_grid_video_5 = 2130777400;
    public static int works_on_small_grid_video_6 = 2130777401;
    /**
     * Containers follow the same offset pattern: container_n is 2130777401 + n, so container_1 is
     * 2130777402. Each one sits exactly six above the video with the same number.
     */
    public static int works_on_small_grid_video_container_1 = 2130777402;
    public static int works_on_small_grid_video_container_2 = 2130777403;
    public static int works_on_small_grid_video_container_3 = 2130777404;
    public static int works_on_small_grid_video_container_4 = 2130777405;
    public static int works_on_small_grid_video_container_5 = 2130777406;
    public static int works_on_small_grid_video_container_6 = 2130777407;
    /**
     * Rows use suffixes 0 to 2, while row spaces stop at 1. There are three rows but only two
     * spaces, at 2130777411 and 2130777412.
     */
    public static int works_on_small_row_0 = 2130777408;
    public static int works_on_small_row_1 = 2130777409;
    public static int works_on_small_row_2 = 2130777410;
    public static int works_on_small_row_space_0 = 2130777411;
    public static int works_on_small_row_space_1 = 2130777412;
    public static int works_on_speaker_bluetooth = 2130777413;
    public static int works_on_speaker_control_container = 2130777414;
    public static int works_on_speaker_earphone = 2130777415;
    public static int works_on_speaker_handset = 2130777416;
    public static int works_on_speaker_mute = 2130777417;
    public static int works_on_speaker_speaker = 2130777418;
    public static int works_on_status_edit_close = 2130777419;
    public static int works_on_status_edit_confirm = 2130777420;
    public static int works_on_status_edit_count = 2130777421;
    public static int works_on_status_edit_delete = 2130777422;
    public static int works_on_status_edit_divider = 2130777423;
    public static int works_on_status_edit_status = 2130777424;
    public static int works_on_status_edit_title = 2130777425;
    public static int works_on_stop_breakout_room_mode_container = 2130777426;
    public static int works_on_stop_my_screen_go_works_on_btn = 2130777427;
    public static int works_on_stop_my_screen_share_btn = 2130777428;
    public static int works_on_study_profile_popup_background = 2130777429;
    public static int works_on_study_profile_popup_conference_container = 2130777430;
    public static int works_on_study_profile_popup_confirm = 2130777431;
    public static int works_on_study_profile_popup_container = 2130777432;
    public static int works_on_study_profile_popup_divider = 2130777433;
    public static int works_on_study_profile_popup_mic_status = 2130777434;
    public static int works_on_study_profile_popup_name = 2130777435;
    public static int works_on_study_profile_popup_profile_image_view = 2130777436;
    public static int works_on_study_profile_popup_status = 2130777437;
    public static int works_on_study_profile_popup_status_edit = 2130777438;
    public static int works_on_study_profile_popup_timer = 2130777439;
    public static int works_on_study_profile_popup_timer_container = 2130777440;
    public static int works_on_study_profile_popup_timer_icon_container = 2130777441;
    public static int works_on_study_profile_popup_timer_lottie = 2130777442;
    public static int works_on_study_profile_popup_timer_pause_or_play = 2130777443;
    public static int works_on_study_profile_popup_timer_reset = 2130777444;
    public static int works_on_study_schedule_popup_close = 2130777445;
    public static int works_on_study_schedule_popup_schedule = 2130777446;
    /**
     * The left and right sub videos are neighbours, 2130777447 and 2130777448, because their names
     * differ only in the last word.
     */
    public static int works_on_sub_video_left = 2130777447;
    public static int works_on_sub_video_right = 2130777448;
    public static int works_on_terms_fragment = 2130777449;
    public static int works_on_timer_container = 2130777450;
    public static int works_on_timer_lottie = 2130777451;
    public static int works_on_video_border = 2130777452;
    public static int works_on_video_bottom_shadow = 2130777453;
    public static int works_on_video_center_name = 2130777454;
    public static int works_on_video_constraint = 2130777455;
    public static int works_on_video_deco_view_frame = 2130777456;
    public static int works_on_video_frame = 2130777457;
    public static int works_on_video_frame_container = 2130777458;
    public static int works_on_video_frame_layout = 2130777459;
    public static int works_on_video_hands = 2130777460;
    public static int works_on_video_mic_name_container = 2130777461;
    public static int works_on_video_mic_state_image = 2130777462;
    public static int works_on_video_name = 2130777463;
    public static int works_on_video_overlay_frame = 2130777464;
    public static int works_on_video_overlay_frame_bottom = 2130777465;
    public static int works_on_video_overlay_frame_center = 2130777466;
    public static int works_on_video_overlay_frame_container = 2130777467;
    public static int works_on_video_overlay_frame_end = 2130777468;
    public static int works_on_video_overlay_frame_start = 2130777469;
    public static int works_on_video_overlay_frame_top = 2130777470;
    public static int works_on_video_party_check_not_show_again = 2130777471;
    public static int works_on_video_profile = 2130777472;
    public static int works_on_video_profile_view = 2130777473;
    public static int works_on_video_reaction_lottie = 2130777474;
    public static int works_on_video_reaction_lottie_vertical = 2130777475;
    public static int works_on_video_speaker_border = 2130777476;
    public static int works_on_video_speaker_icon = 2130777477;
    public static int works_on_video_timer = 2130777478;
    public static int works_on_video_timer_text = 2130777479;
    public static int works_on_video_top_shadow = 2130777480;
    public static int works_on_video_view = 2130777481;
    public static int works_on_view_root = 2130777482;
    public static int works_on_virtual_background = 2130777483;
    public static int works_on_waiting_info_container = 2130777484;
    public static int works_on_waiting_room_close_button = 2130777485;
    public static int works_on_waiting_room_content_container = 2130777486;
    public static int works_on_waiting_room_description = 2130777487;
    public static int works_on_waiting_room_id = 2130777488;
    public static int works_on_waiting_room_image = 2130777489;
    public static int works_on_waiting_room_pip_button = 2130777490;
    public static int works_on_waiting_room_start_time = 2130777491;
    public static int works_on_waiting_room_title = 2130777492;
    public static int works_on_white_board_web_view_container = 2130777493;
    /**
     * The works-on block ends at 2130777493. The unprefixed names continue the same count at
     * 2130777494 rather than starting a new range, so the prefix has no bearing on the number.
     */
    public static int wrap = 2130777494;
    public static int wrap_content = 2130777495;
    public static int wrap_content_constrained = 2130777496;
    public static int wrap_reverse = 2130777497;
    /**
     * This field sorts among layout terms only by name. Its value, 2130777498, follows
     * wrap_reverse by one like every other entry.
     */
    public static int wrapped_composition_tag = 2130777498;
    public static int x_left = 2130777499;
    public static int x_right = 2130777500;
    public static int year = 2130777501;
    public static int youtube_player_seekbar = 2130777502;
    public static int zoom = 2130777503;
    public static int zoom_view = 2130777504;
    public static int zoomed_view = 2130777505;
    /**
     * The zxing ids close the class. They take the highest values, 2130777506 through 2130777516,
     * eleven in all.
     */
    public static int zxing_back_button = 2130777506;
    public static int zxing_barcode_surface = 2130777507;
    public static int zxing_camera_closed = 2130777508;
    public static int zxing_camera_error = 2130777509;
    public static int zxing_decode = 2130777510;
    public static int zxing_decode_failed = 2130777511;
    public static int zxing_decode_succeeded = 2130777512;
    public static int zxing_possible_result_points = 2130777513;
    public static int zxing_preview_failed = 2130777514;
    /**
     * The name is used exactly as spelled. Renaming the field would break any code that refers to
     * it, even though the number would not change.
     */
    public static int zxing_prewiew_size_ready = 2130777515;
    public static int zxing_viewfinder_view = 2130777516;
}
