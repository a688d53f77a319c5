package unnamed;

/**
 * Resource ids of drawables.
 */
public abstract class DrawableIds {
    /**
     * Every field here is public static but not final, so callers read the current value at run
     * time rather than a constant fixed at compile time. That also means none of these ids can be
     * used as a case label in a switch statement, and any code holding the class can reassign a
     * field. Every offset rule written below assumes no field has been reassigned. The class is
     * abstract, so it is only ever used through its static fields. In declaration order the values
     * rise by exactly one per field, from 2131297948 here to 2131298323 on the last field, which
     * gives 376 ids. None of them is zero or negative.
     */
    public static int ic_error_outline_red_24dp = 2131297948;
    public static int ic_error_white_24dp_filled = 2131297949;
    public static int ic_etc_menu = 2131297950;
    public static int ic_event_googblue_36dp = 2131297951;
    public static int ic_event_round = 2131297952;
    public static int ic_exit_to_app_white_24dp = 2131297953;
    /**
     * The 22px and black_24dp variants alternate for less and more. Each more id is its matching
     * less id plus 2, for example 2131297954 and 2131297956.
     */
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
     * The sixteen collapse frames are consecutive, so frame n from 0 to 15 is 2131297994 + n. For
     * example, frame 15 is 2131297994 + 15 = 2131298009. An index above 15 does not fail here. It
     * quietly lands on an expand frame.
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
     * The expand frames begin right after ic_group_collapse_15 (2131298009 + 1 = 2131298010), so
     * frame n from 0 to 15 is 2131298010 + n. The two sequences share one contiguous block of 32
     * ids, and an index of 16 or more reaches ic_group_icon_16dp.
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
    /**
     * The checked id is 2131298034 and the unchecked id is one higher, so the order differs from
     * the radio pair, where off comes first.
     */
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
    /**
     * Each media action comes as a dark id followed by a light id one higher. For example, pause
     * is 2131298068 dark and 2131298069 light. Play and stop continue at +2 and +4 from pause
     * dark.
     */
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
     * The connected frames alternate dark and light, so they advance with a stride of 2 from this
     * field. For frame n from 0 to 30, the dark id is 2131298090 + 2n and the light id is one more
     * than that. For example, frame 30 light is 2131298090 + 61 = 2131298151. Stepping by 1
     * instead of 2 would mix the two variants.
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
     * The connecting frames use the same dark and light interleaving as the connected frames, and
     * they start right after connected_30_light. This first field is 2131298090 + 62 = 2131298152.
     * For frame n, the dark id is 2131298152 + 2n and the light id is one more. Frame 30 light is
     * 2131298152 + 61 = 2131298213. An offset past 61 from here falls into the disabled and
     * disconnected ids.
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
     * These two pairs keep the dark-then-light order of the animated frames, with each light id
     * equal to its dark id plus 1. They follow ic_mr_button_connecting_30_light directly.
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
    /**
     * Off is 2131298282 and on is one higher, so the on id equals the off id plus 1 while both
     * fields keep their values.
     */
    public static int ic_radio_off = 2131298282;
    public static int ic_radio_on = 2131298283;
    /**
     * The full, half and outline star ids are consecutive from 2131298284, so a rating step of 0,
     * 1 or 2 maps to 2131298284 plus that step.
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
    public static int ic_search_engine_add = 2131298312;
    public static int ic_search_engine_check = 2131298313;
    public static int ic_search_engine_drag = 2131298314;
    public static int ic_search_engine_edit = 2131298315;
    /**
     * The disable, enable and selector ids for the minus circle are three consecutive values from
     * 2131298316. The plus circle trio repeats the same order three ids later, starting at
     * 2131298319, so the matching plus id is always its minus id plus 3.
     */
    public static int ic_search_engine_minus_circle_disable = 2131298316;
    public static int ic_search_engine_minus_circle_enable = 2131298317;
    public static int ic_search_engine_minus_circle_selector = 2131298318;
    public static int ic_search_engine_plus_circle_disable = 2131298319;
    public static int ic_search_engine_plus_circle_enable = 2131298320;
    public static int ic_search_engine_plus_circle_selector = 2131298321;
    public static int ic_search_widget_quicksearch = 2131298322;
    public static int ic_search_widget_secret = 2131298323;
}
