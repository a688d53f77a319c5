package unnamed;

/**
 * Holds only static int fields and is abstract, so it is never instantiated and carries no
 * per-object state. The values rise by exactly one per declared line, from 2130776757 at
 * url_or_app to 2130777147 at the last field, which is 391 distinct ids with no gaps and no
 * repeats. Fields are listed in character-code order of their names, so uppercase letters sort
 * before the underscore: viewFooter comes before view_add and webView before
 * web_app_header_layout. Keep that order and numbering together. Inserting a name in the middle
 * pushes every later value up by one, and any stored or hard-coded copy of an old value would then
 * point at a different field.
 */
public abstract class ViewIds {
  /**
   * Lowest value in this block. Every field below equals this value plus its offset in the list,
   * e.g. url_text is 2130776757 + 3 = 2130776760.
   */
  public static int url_or_app = 2130776757;
  public static int url_shadow_in_custom = 2130776758;
  public static int url_suggestion_container = 2130776759;
  public static int url_text = 2130776760;
  public static int usageReportRow = 2130776761;
  public static int usageReportSheetPanel = 2130776762;
  public static int usageReportSheetTitle = 2130776763;
  public static int usageReportSwitch = 2130776764;
  public static int usageReportTitle = 2130776765;
  /**
   * usageReportTitle sorts before usage_text because 'R' has a lower character code than '_'. The
   * numbering follows that order.
   */
  public static int usage_text = 2130776766;
  public static int useLogo = 2130776767;
  public static int use_password_button = 2130776768;
  public static int use_screenlock_checkbox = 2130776769;
  public static int user_data_sharing_consent = 2130776770;
  /**
   * username, username_input_layout, username_label, username_layout, username_text_input_layout
   * and username_view are six separate ids. A lookup with one never matches a view tagged with
   * another.
   */
  public static int username = 2130776771;
  public static int username_input_layout = 2130776772;
  public static int username_label = 2130776773;
  public static int username_layout = 2130776774;
  public static int username_text_input_layout = 2130776775;
  public static int username_view = 2130776776;
  /**
   * The fields are neither final nor private, so any code can reassign them. A reassignment
   * changes the value seen by every later reader in the process. Being non-final, they are also
   * not constant expressions: they cannot be used as switch case labels, and their values are read
   * at run time instead of being copied into the classes that use them.
   */
  public static int value = 2130776777;
  public static int value_icon = 2130776778;
  /**
   * value_prop_message_1 to value_prop_message_3 are consecutive, 2130776779 to 2130776781.
   * value_prop_message_1 + (n - 1) gives message n for n from 1 to 3, but only while this order
   * and numbering stay unchanged.
   */
  public static int value_prop_message_1 = 2130776779;
  public static int value_prop_message_2 = 2130776780;
  public static int value_prop_message_3 = 2130776781;
  public static int verification_message = 2130776782;
  public static int verification_overlay = 2130776783;
  public static int verification_progress_bar = 2130776784;
  public static int verification_success = 2130776785;
  public static int verifying = 2130776786;
  public static int version = 2130776787;
  public static int vertical = 2130776788;
  public static int vertical_only = 2130776789;
  public static int video = 2130776790;
  public static int video_controls = 2130776791;
  public static int video_controls_gradient = 2130776792;
  public static int video_controls_small = 2130776793;
  public static int video_decoder_gl_surface_view = 2130776794;
  public static int video_duration = 2130776795;
  public static int video_file_name = 2130776796;
  public static int video_overlay_container = 2130776797;
  public static int video_player = 2130776798;
  public static int video_player_play_button = 2130776799;
  public static int viewFooter = 2130776800;
  public static int viewModeHeaderContainer = 2130776801;
  public static int view_add = 2130776802;
  public static int view_confident_id_info = 2130776803;
  public static int view_delete_id = 2130776804;
  public static int view_dialog_compromised_password = 2130776805;
  public static int view_dialog_copy_button = 2130776806;
  public static int view_found_and_join = 2130776807;
  public static int view_icon = 2130776808;
  /**
   * view_id_tag_key is an int like every other field here. Nothing in this class separates it from
   * the view ids around it.
   */
  public static int view_id_tag_key = 2130776809;
  public static int view_language = 2130776810;
  public static int view_logout = 2130776811;
  public static int view_mcp = 2130776812;
  public static int view_model = 2130776813;
  public static int view_offset_helper = 2130776814;
  public static int view_opts = 2130776815;
  public static int view_otn = 2130776816;
  /**
   * view_pager (2130776817) and viewpager (2130776827) are two different ids that are ten apart.
   * Code that uses one will not find a view registered under the other.
   */
  public static int view_pager = 2130776817;
  public static int view_simple_login = 2130776818;
  public static int view_transition = 2130776819;
  /**
   * The six view_tree_ fields run consecutively from 2130776820 to 2130776825, in alphabetical
   * order of their suffixes.
   */
  public static int view_tree_disjoint_parent = 2130776820;
  public static int view_tree_lifecycle_owner = 2130776821;
  public static int view_tree_navigation_event_dispatcher_owner = 2130776822;
  public static int view_tree_on_back_pressed_dispatcher_owner = 2130776823;
  public static int view_tree_saved_state_registry_owner = 2130776824;
  public static int view_tree_view_model_store_owner = 2130776825;
  public static int view_type = 2130776826;
  public static int viewpager = 2130776827;
  public static int virtual_card_description = 2130776828;
  public static int virtual_card_education = 2130776829;
  public static int virtual_card_enrollment_button = 2130776830;
  public static int virtual_card_enrollment_switch_label = 2130776831;
  public static int virtual_card_ui = 2130776832;
  /**
   * visible, visiblePassword and visible_removing_fragment_view_tag sort in this order because the
   * shorter name comes first and 'P' has a lower character code than '_'.
   */
  public static int visible = 2130776833;
  public static int visiblePassword = 2130776834;
  public static int visible_removing_fragment_view_tag = 2130776835;
  public static int visit_time = 2130776836;
  public static int visit_time_divider = 2130776837;
  public static int visual_data_dialog_description = 2130776838;
  public static int visual_data_dialog_layout = 2130776839;
  public static int visual_data_dialog_title = 2130776840;
  public static int visual_view = 2130776841;
  public static int voice_search_button = 2130776842;
  public static int voice_search_quick_action_button = 2130776843;
  public static int volume_item_container = 2130776844;
  public static int waa_button = 2130776845;
  public static int waa_explanation = 2130776846;
  public static int waa_heading = 2130776847;
  public static int waiting_host_container = 2130776848;
  public static int waiting_host_lottie = 2130776849;
  public static int waiting_message_container = 2130776850;
  public static int waiting_message_inner_container = 2130776851;
  public static int waiting_progress = 2130776852;
  public static int waiting_room_container = 2130776853;
  public static int waiting_title = 2130776854;
  public static int wallpaper_wide_divider = 2130776855;
  public static int wallpaper_wide_row = 2130776856;
  public static int wallpaper_wide_title = 2130776857;
  public static int wallpaper_wide_toggle = 2130776858;
  public static int weather_container = 2130776859;
  public static int weather_detail_container = 2130776860;
  public static int weather_detail_icon = 2130776861;
  public static int weather_detail_text = 2130776862;
  public static int weather_error_container = 2130776863;
  public static int weather_error_icon = 2130776864;
  public static int weather_error_text_desc = 2130776865;
  public static int weather_status_container = 2130776866;
  public static int weather_status_image = 2130776867;
  public static int weather_status_text = 2130776868;
  public static int weather_temperature_dot_image = 2130776869;
  public static int weather_temperature_text = 2130776870;
  /**
   * webView (2130776871), web_view_container (2130776880) and webview_container (2130776890) are
   * three unrelated ids. Their names differ only in case and underscores, so check the exact
   * spelling when using one.
   */
  public static int webView = 2130776871;
  public static int web_app_header_layout = 2130776872;
  public static int web_feed_dialog = 2130776873;
  public static int web_feed_dialog_details = 2130776874;
  public static int web_feed_dialog_illustration = 2130776875;
  public static int web_feed_dialog_title = 2130776876;
  public static int web_feed_menu_divider = 2130776877;
  public static int web_feed_menu_item = 2130776878;
  public static int web_setting_menu_id = 2130776879;
  public static int web_view_container = 2130776880;
  public static int webapp_splash_screen_icon = 2130776881;
  public static int webapp_splash_screen_layout = 2130776882;
  public static int webapp_splash_screen_name = 2130776883;
  public static int webapp_splash_space = 2130776884;
  public static int webauthn_incognito_confirmation_body = 2130776885;
  public static int webauthn_incognito_confirmation_heading = 2130776886;
  public static int webauthn_incognito_confirmation_imageview = 2130776887;
  public static int website_approval_sheet_title = 2130776888;
  public static int website_details_container = 2130776889;
  public static int webview_container = 2130776890;
  public static int welcome_main_layout = 2130776891;
  public static int welcome_view = 2130776892;
  public static int west = 2130776893;
  public static int whale_icon = 2130776894;
  public static int whale_image_crop_fragment = 2130776895;
  public static int whale_left_button_group = 2130776896;
  public static int whale_omnibox_results_container_stub = 2130776897;
  public static int whale_on_menu_id = 2130776898;
  public static int whale_overview_action_menu_bottom_space = 2130776899;
  public static int whale_overview_action_menu_content = 2130776900;
  public static int whale_overview_action_menu_divider = 2130776901;
  public static int whale_overview_action_menu_icon = 2130776902;
  public static int whale_overview_action_menu_new_dot = 2130776903;
  public static int whale_overview_action_menu_ripple = 2130776904;
  public static int whale_overview_action_menu_title = 2130776905;
  public static int whale_overview_action_menu_title_row = 2130776906;
  public static int whale_overview_action_menu_top_space = 2130776907;
  public static int whale_passphrase_clear = 2130776908;
  public static int whale_right_button_group = 2130776909;
  public static int whale_suggestion_bookmark_folder_icon = 2130776910;
  public static int whale_suggestion_bookmark_item_site_icon = 2130776911;
  public static int whale_suggestion_bookmark_item_site_title = 2130776912;
  public static int whale_suggestion_container = 2130776913;
  public static int whale_suggestion_history_item_site_icon = 2130776914;
  public static int whale_suggestion_history_item_site_title = 2130776915;
  public static int whale_suggestion_history_item_site_url = 2130776916;
  public static int whale_suggestion_setting_container = 2130776917;
  public static int whale_suggestion_setting_container_frame = 2130776918;
  public static int whale_suggestion_shortents_contents = 2130776919;
  public static int whale_suggestion_shortents_expend_button = 2130776920;
  public static int whale_suggestion_shortents_expend_icon = 2130776921;
  public static int whale_suggestion_shortents_icon = 2130776922;
  public static int whale_suggestion_shortents_new_badge = 2130776923;
  public static int whale_suggestion_shortents_title = 2130776924;
  public static int whale_suggestion_shortents_title_container = 2130776925;
  public static int whale_suggestion_shortents_title_thumbnail = 2130776926;
  public static int whale_suggestion_shortents_title_thumbnail_space = 2130776927;
  public static int whale_tab_group_cancel = 2130776928;
  public static int whale_tab_group_chip_add_icon = 2130776929;
  public static int whale_tab_group_chip_add_item = 2130776930;
  public static int whale_tab_group_chip_dot = 2130776931;
  public static int whale_tab_group_chip_item = 2130776932;
  public static int whale_tab_group_chip_label = 2130776933;
  public static int whale_tab_group_color_container = 2130776934;
  public static int whale_tab_group_confirm = 2130776935;
  public static int whale_tab_group_editor_card = 2130776936;
  public static int whale_tab_group_editor_root = 2130776937;
  public static int whale_tab_group_editor_title = 2130776938;
  public static int whale_tab_group_menu_content = 2130776939;
  public static int whale_tab_group_menu_divider = 2130776940;
  public static int whale_tab_group_menu_end_icon = 2130776941;
  public static int whale_tab_group_menu_item_bottom_space = 2130776942;
  public static int whale_tab_group_menu_item_top_space = 2130776943;
  public static int whale_tab_group_menu_start_icon = 2130776944;
  public static int whale_tab_group_menu_title = 2130776945;
  public static int whale_tab_group_name = 2130776946;
  public static int whale_tab_group_name_clear = 2130776947;
  public static int whale_tab_group_name_container = 2130776948;
  public static int whale_tab_group_name_counter = 2130776949;
  public static int whats_new_item_description = 2130776950;
  public static int whats_new_item_detail = 2130776951;
  public static int whats_new_item_image = 2130776952;
  public static int whats_new_item_layout = 2130776953;
  public static int whats_new_item_title = 2130776954;
  public static int whats_new_items_list = 2130776955;
  public static int whats_new_overview_page = 2130776956;
  public static int whats_new_page_view_flipper = 2130776957;
  public static int whats_new_title = 2130776958;
  public static int when_playing = 2130776959;
  public static int wholeView = 2130776960;
  public static int wide = 2130776961;
  public static int widget_bg = 2130776962;
  public static int widget_item = 2130776963;
  public static int widget_recyclerView = 2130776964;
  public static int widget_title = 2130776965;
  /**
   * withText comes before with_icon, and with_settings_search_menu_id comes before withinBounds.
   * This is because 'T' < '_' < 'i' in character codes.
   */
  public static int withText = 2130776966;
  public static int with_icon = 2130776967;
  public static int with_settings_close_menu_id = 2130776968;
  public static int with_settings_normal_menu_group = 2130776969;
  public static int with_settings_search_menu_id = 2130776970;
  public static int withinBounds = 2130776971;
  public static int works_on_breakout_call_host = 2130776972;
  public static int works_on_buttons_container = 2130776973;
  public static int works_on_camera_effect_button = 2130776974;
  public static int works_on_camera_effect_selector = 2130776975;
  public static int works_on_camera_filter = 2130776976;
  public static int works_on_camera_setting_background_container = 2130776977;
  public static int works_on_camera_setting_background_image = 2130776978;
  public static int works_on_camera_setting_background_text = 2130776979;
  public static int works_on_camera_setting_bottom_container = 2130776980;
  public static int works_on_camera_setting_camera_text = 2130776981;
  public static int works_on_camera_setting_close_button = 2130776982;
  public static int works_on_camera_setting_content_view = 2130776983;
  public static int works_on_camera_setting_enter_channel = 2130776984;
  public static int works_on_camera_setting_instant_frame_full = 2130776985;
  public static int works_on_camera_setting_mic_container = 2130776986;
  public static int works_on_camera_setting_mic_image = 2130776987;
  public static int works_on_camera_setting_mic_text = 2130776988;
  public static int works_on_camera_setting_my_video = 2130776989;
  public static int works_on_camera_setting_name = 2130776990;
  public static int works_on_camera_setting_popup_dim = 2130776991;
  public static int works_on_camera_setting_profile_setting_container = 2130776992;
  public static int works_on_camera_setting_profile_setting_image = 2130776993;
  public static int works_on_camera_setting_profile_setting_text = 2130776994;
  public static int works_on_camera_setting_profile_view = 2130776995;
  public static int works_on_camera_setting_title = 2130776996;
  public static int works_on_camera_setting_video_container = 2130776997;
  public static int works_on_camera_setting_video_frame = 2130776998;
  public static int works_on_camera_setting_video_image = 2130776999;
  /**
   * Crossing 2130777000 is just the running count. Nothing here changes at that value.
   */
  public static int works_on_chat_additional_button = 2130777000;
  public static int works_on_chat_additional_button_image = 2130777001;
  public static int works_on_chat_close = 2130777002;
  public static int works_on_chat_container = 2130777003;
  public static int works_on_chat_data_container = 2130777004;
  public static int works_on_chat_direct_message_container = 2130777005;
  public static int works_on_chat_direct_message_recyclerview = 2130777006;
  public static int works_on_chat_dm_member_name = 2130777007;
  public static int works_on_chat_dm_member_profile = 2130777008;
  public static int works_on_chat_for_my_item = 2130777009;
  public static int works_on_chat_info_container = 2130777010;
  public static int works_on_chat_input_line_container = 2130777011;
  public static int works_on_chat_item_content_view_stub = 2130777012;
  public static int works_on_chat_item_file = 2130777013;
  public static int works_on_chat_item_text = 2130777014;
  public static int works_on_chat_message_type = 2130777015;
  public static int works_on_chat_other_profile = 2130777016;
  public static int works_on_chat_read = 2130777017;
  public static int works_on_chat_recycler_view = 2130777018;
  public static int works_on_chat_select_target = 2130777019;
  public static int works_on_chat_send = 2130777020;
  public static int works_on_chat_send_container = 2130777021;
  public static int works_on_chat_send_divider = 2130777022;
  public static int works_on_chat_share_left = 2130777023;
  public static int works_on_chat_share_right = 2130777024;
  public static int works_on_chat_target_breakout_notice = 2130777025;
  public static int works_on_chat_target_category = 2130777026;
  public static int works_on_chat_target_container_view = 2130777027;
  public static int works_on_chat_target_direct_message = 2130777028;
  public static int works_on_chat_target_to_all = 2130777029;
  public static int works_on_chat_target_to_group = 2130777030;
  public static int works_on_chat_target_to_waiting = 2130777031;
  public static int works_on_chat_text_container = 2130777032;
  public static int works_on_chat_text_input = 2130777033;
  public static int works_on_chat_time = 2130777034;
  public static int works_on_chat_title = 2130777035;
  public static int works_on_chat_title_frame = 2130777036;
  public static int works_on_chat_user_name = 2130777037;
  public static int works_on_conference_additional_button = 2130777038;
  public static int works_on_conference_additional_container = 2130777039;
  public static int works_on_conference_additional_screen_share_container = 2130777040;
  public static int works_on_conference_additional_screen_share_text = 2130777041;
  public static int works_on_conference_additional_scroll_view = 2130777042;
  public static int works_on_conference_additional_setting_text = 2130777043;
  public static int works_on_conference_additional_white_board_container = 2130777044;
  public static int works_on_conference_additional_white_board_text = 2130777045;
  public static int works_on_conference_background_container = 2130777046;
  public static int works_on_conference_bottom_container = 2130777047;
  public static int works_on_conference_bottom_frame_additional = 2130777048;
  public static int works_on_conference_bottom_frame_chat = 2130777049;
  public static int works_on_conference_bottom_frame_mic = 2130777050;
  public static int works_on_conference_bottom_frame_participants = 2130777051;
  public static int works_on_conference_bottom_frame_share_screen = 2130777052;
  public static int works_on_conference_bottom_frame_speaker = 2130777053;
  public static int works_on_conference_bottom_frame_video = 2130777054;
  public static int works_on_conference_bottom_frame_white_board = 2130777055;
  public static int works_on_conference_bottom_frame_youtube = 2130777056;
  public static int works_on_conference_bottom_gradient = 2130777057;
  public static int works_on_conference_bottom_inner_container = 2130777058;
  public static int works_on_conference_bottom_view = 2130777059;
  public static int works_on_conference_button_container = 2130777060;
  public static int works_on_conference_cancel = 2130777061;
  public static int works_on_conference_chat_button = 2130777062;
  public static int works_on_conference_chat_toast = 2130777063;
  public static int works_on_conference_chat_toast_container = 2130777064;
  public static int works_on_conference_chat_toast_message = 2130777065;
  public static int works_on_conference_chat_toast_sender = 2130777066;
  public static int works_on_conference_chat_toast_sender_profile = 2130777067;
  public static int works_on_conference_close_button = 2130777068;
  public static int works_on_conference_confirm = 2130777069;
  public static int works_on_conference_content = 2130777070;
  public static int works_on_conference_go_whale_button = 2130777071;
  public static int works_on_conference_hands_up = 2130777072;
  public static int works_on_conference_hands_up_container = 2130777073;
  public static int works_on_conference_instant_frame = 2130777074;
  public static int works_on_conference_instant_frame_full = 2130777075;
  public static int works_on_conference_member_menu_view = 2130777076;
  public static int works_on_conference_menu_bottom_container = 2130777077;
  public static int works_on_conference_menu_container = 2130777078;
  public static int works_on_conference_menu_scroll_view = 2130777079;
  public static int works_on_conference_menu_top_container = 2130777080;
  public static int works_on_conference_menu_top_info_container = 2130777081;
  public static int works_on_conference_mic_muted_button = 2130777082;
  public static int works_on_conference_overlay_main_video = 2130777083;
  public static int works_on_conference_overlay_notice_view = 2130777084;
  public static int works_on_conference_overlay_sub_video = 2130777085;
  public static int works_on_conference_overlay_sub_video_card = 2130777086;
  public static int works_on_conference_overlay_sub_video_frame = 2130777087;
  public static int works_on_conference_overlay_youtube_frame = 2130777088;
  public static int works_on_conference_pager = 2130777089;
  public static int works_on_conference_pager_view_frame = 2130777090;
  public static int works_on_conference_participants_button = 2130777091;
  public static int works_on_conference_participants_count = 2130777092;
  public static int works_on_conference_pin_container = 2130777093;
  public static int works_on_conference_pin_icon = 2130777094;
  public static int works_on_conference_profile_popup_dim = 2130777095;
  /**
   * works_on_conference_reaction_01 to works_on_conference_reaction_10 are ten consecutive values,
   * 2130777096 to 2130777105. works_on_conference_reaction_01 + (n - 1) selects reaction n for n
   * from 1 to 10, e.g. n = 4 gives 2130777099. Any other n falls on a neighbouring field, and the
   * sum is only correct while no field in this range is added, removed or reassigned.
   */
  public static int works_on_conference_reaction_01 = 2130777096;
  public static int works_on_conference_reaction_02 = 2130777097;
  public static int works_on_conference_reaction_03 = 2130777098;
  public static int works_on_conference_reaction_04 = 2130777099;
  public static int works_on_conference_reaction_05 = 2130777100;
  public static int works_on_conference_reaction_06 = 2130777101;
  public static int works_on_conference_reaction_07 = 2130777102;
  public static int works_on_conference_reaction_08 = 2130777103;
  public static int works_on_conference_reaction_09 = 2130777104;
  public static int works_on_conference_reaction_10 = 2130777105;
  /**
   * works_on_conference_screen_share_notice_view directly follows reaction_10, so an index past 10
   * in the reaction range lands on this id.
   */
  public static int works_on_conference_screen_share_notice_view = 2130777106;
  public static int works_on_conference_screen_share_video = 2130777107;
  public static int works_on_conference_setting_container = 2130777108;
  public static int works_on_conference_share_screen_button = 2130777109;
  public static int works_on_conference_speaker_toggle_button = 2130777110;
  public static int works_on_conference_speaker_toggle_button_top = 2130777111;
  public static int works_on_conference_study_mode_select_group = 2130777112;
  public static int works_on_conference_study_mode_select_with_me = 2130777113;
  public static int works_on_conference_time_limit = 2130777114;
  public static int works_on_conference_timer = 2130777115;
  public static int works_on_conference_title = 2130777116;
  public static int works_on_conference_title_container = 2130777117;
  public static int works_on_conference_title_info = 2130777118;
  public static int works_on_conference_translate_conference_container = 2130777119;
  public static int works_on_conference_transparent_bg = 2130777120;
  public static int works_on_conference_unread_chat = 2130777121;
  public static int works_on_conference_unread_chat_bg = 2130777122;
  public static int works_on_conference_unread_chat_container = 2130777123;
  public static int works_on_conference_video_front_back_button_top = 2130777124;
  public static int works_on_conference_video_toggle_button = 2130777125;
  public static int works_on_conference_waiting_toast = 2130777126;
  public static int works_on_conference_waiting_toast_accept = 2130777127;
  public static int works_on_conference_waiting_toast_deny_or_open = 2130777128;
  public static int works_on_conference_waiting_toast_description = 2130777129;
  public static int works_on_conference_white_board_button = 2130777130;
  public static int works_on_conference_youtube_button = 2130777131;
  public static int works_on_conference_youtube_share_container = 2130777132;
  public static int works_on_conference_youtube_share_text = 2130777133;
  public static int works_on_copy_conference_info_root = 2130777134;
  public static int works_on_dm_button = 2130777135;
  public static int works_on_file_icon = 2130777136;
  public static int works_on_file_icon_container = 2130777137;
  public static int works_on_file_name = 2130777138;
  public static int works_on_file_progress = 2130777139;
  public static int works_on_file_size = 2130777140;
  public static int works_on_file_size_status_divider = 2130777141;
  public static int works_on_file_status = 2130777142;
  public static int works_on_header_container = 2130777143;
  public static int works_on_host_controller_menu_view = 2130777144;
  public static int works_on_host_setting_allow_chat_container = 2130777145;
  public static int works_on_host_setting_allow_chat_description = 2130777146;
  /**
   * Highest value in this block. It is still positive, well below Integer.MAX_VALUE, with 16706500
   * values of headroom, so adding one to any field here never overflows.
   */
  public static int works_on_host_setting_allow_chat_switch = 2130777147;
}
