package unnamed;

// Integer resource identifiers for views, covering payment, PDF, plus-address, price-tracking,
// privacy-sandbox and progress-related layouts.
public abstract class ViewIds {

  /**
   * Each value is exactly one higher than the field before it, in declaration order. For example,
   * payment_divider is 2130775084, payment_handler_content is 2130775085, and the last field is
   * 354 higher than this one. Inserting a name anywhere but the end breaks that run unless every
   * later value is shifted too. No two fields may share a value, or a lookup by one name would
   * also match the view registered under the other.
   */
  public static int payment_divider = 2130775084;

  public static int payment_handler_content = 2130775085;

  public static int payment_icon = 2130775086;

  public static int payment_request = 2130775087;

  public static int payment_request_spinny = 2130775088;

  public static int payment_row = 2130775089;

  public static int payments_add_option_button = 2130775090;

  public static int payments_description_label = 2130775091;

  public static int payments_edit_cancel_button = 2130775092;

  public static int payments_edit_checkbox = 2130775093;

  public static int payments_first_radio_button = 2130775094;

  public static int payments_left_summary_label = 2130775095;

  public static int payments_open_editor_pencil_button = 2130775096;

  public static int payments_section = 2130775097;

  public static int payments_warning_label = 2130775098;

  /**
   * Names are sorted by character code, not by word. Capitals sort before the underscore, and the
   * underscore sorts before lowercase letters. So pdfView comes before pdf_fragment_container, and
   * privacyPolicyAndWhitePaperCheckbox comes before privacy_disclaimer.
   */
  public static int pdfView = 2130775099;

  public static int pdf_fragment_container = 2130775100;

  public static int pdf_page_num = 2130775101;

  public static int pdf_password_layout = 2130775102;

  /**
   * This value is 4 above pdfView, so the two spellings are not interchangeable.
   */
  public static int pdf_view = 2130775103;

  public static int peekHeight = 2130775104;

  public static int percent = 2130775105;

  public static int percentage = 2130775106;

  public static int performanceRecyclerView = 2130775107;

  public static int performanceTitle = 2130775108;

  public static int period_daily = 2130775109;

  public static int period_everytime = 2130775110;

  public static int period_fix = 2130775111;

  public static int permission_alarm_container = 2130775112;

  public static int permission_alarm_go = 2130775113;

  public static int permission_alarm_icon = 2130775114;

  public static int permission_alarm_text = 2130775115;

  public static int permission_divider = 2130775116;

  public static int permission_reminder_container = 2130775117;

  public static int permission_reminder_go = 2130775118;

  public static int permission_reminder_icon = 2130775119;

  public static int permission_reminder_text = 2130775120;

  public static int phone = 2130775121;

  public static int phone_home_whole_number = 2130775122;

  public static int phone_tab_switcher_empty_state_illustration_bottom_window = 2130775123;

  public static int phone_tab_switcher_empty_state_illustration_cloud_left = 2130775124;

  public static int phone_tab_switcher_empty_state_illustration_cloud_right = 2130775125;

  public static int phone_tab_switcher_empty_state_illustration_top_window = 2130775126;

  public static int pickers = 2130775127;

  public static int pin = 2130775128;

  public static int pix_account_linking_prompt = 2130775129;

  public static int placeHolderFirstFrame = 2130775130;

  public static int placeholder = 2130775131;

  public static int placeholders_layout = 2130775132;

  public static int playIcon = 2130775133;

  public static int play_button = 2130775134;

  public static int play_logo = 2130775135;

  public static int playback_container = 2130775136;

  public static int playerView = 2130775137;

  public static int plus_address = 2130775138;

  public static int plus_address_cancel_button = 2130775139;

  public static int plus_address_confirm_button = 2130775140;

  public static int plus_address_content = 2130775141;

  public static int plus_address_creation_loading_view = 2130775142;

  public static int plus_address_dialog = 2130775143;

  public static int plus_address_error_cancel_button = 2130775144;

  public static int plus_address_error_container = 2130775145;

  /**
   * This id is separate from plus_address_error_container above it (2130775145 against
   * 2130775146). Code that resolves one will not find the view registered under the other.
   */
  public static int plus_address_error_container_stub = 2130775146;

  public static int plus_address_error_description = 2130775147;

  public static int plus_address_error_icon = 2130775148;

  public static int plus_address_error_ok_button = 2130775149;

  public static int plus_address_error_title = 2130775150;

  public static int plus_address_first_time_use_notice = 2130775151;

  public static int plus_address_logo = 2130775152;

  public static int plus_address_modal_explanation = 2130775153;

  public static int plus_address_notice_title = 2130775154;

  public static int plus_icon = 2130775155;

  public static int plus_profile_origin = 2130775156;

  public static int policy_description = 2130775157;

  public static int pooling_container_listener_holder_tag = 2130775158;

  public static int popupMenu = 2130775159;

  public static int popup_current_theme = 2130775160;

  public static int popup_current_theme_title = 2130775161;

  public static int popup_menu_root = 2130775162;

  public static int popup_title = 2130775163;

  public static int position = 2130775164;

  public static int position_in_year = 2130775165;

  public static int positive = 2130775166;

  public static int positiveText = 2130775167;

  public static int positive_button = 2130775168;

  public static int positive_ephemeral_button = 2130775169;

  public static int postLayout = 2130775170;

  public static int post_handoff_menu_id = 2130775171;

  public static int post_pwd_migration_sheet = 2130775172;

  public static int post_pwd_migration_sheet_scroll_view = 2130775173;

  public static int preference_card = 2130775174;

  public static int preference_click_target = 2130775175;

  public static int preferences_detail = 2130775176;

  public static int preferences_header = 2130775177;

  public static int preferences_id = 2130775178;

  public static int preferences_sliding_pane_layout = 2130775179;

  public static int prefetch_tab = 2130775180;

  public static int prepare_channel = 2130775181;

  public static int presentation_notification = 2130775182;

  public static int pressed = 2130775183;

  public static int prev = 2130775184;

  public static int preview = 2130775185;

  public static int preview_container = 2130775186;

  public static int preview_divider = 2130775187;

  public static int preview_header = 2130775188;

  public static int preview_sans_serif = 2130775189;

  public static int preview_sans_serif_root = 2130775190;

  public static int preview_serif = 2130775191;

  public static int preview_serif_root = 2130775192;

  public static int previous_page_view = 2130775193;

  public static int previous_price = 2130775194;

  public static int priceContainer = 2130775195;

  public static int price_change_module_layout = 2130775196;

  public static int price_drop_domain = 2130775197;

  public static int price_drop_text = 2130775198;

  public static int price_history_description = 2130775199;

  public static int price_history_layout = 2130775200;

  public static int price_history_title = 2130775201;

  public static int price_info_box = 2130775202;

  public static int price_info_box_outer = 2130775203;

  public static int price_insights_container = 2130775204;

  public static int price_insights_menu_id = 2130775205;

  public static int price_tracked_icon = 2130775206;

  public static int price_tracking_button = 2130775207;

  public static int price_tracking_button_icon = 2130775208;

  public static int price_tracking_button_text = 2130775209;

  public static int price_tracking_container = 2130775210;

  public static int price_tracking_description = 2130775211;

  public static int price_tracking_image = 2130775212;

  public static int price_tracking_switch = 2130775213;

  public static int price_tracking_title = 2130775214;

  public static int price_tracking_title_and_description_layout = 2130775215;

  public static int primary = 2130775216;

  public static int primary_button = 2130775217;

  public static int primary_image = 2130775218;

  public static int primary_language_name = 2130775219;

  public static int print_id = 2130775220;

  public static int print_page_menu_id = 2130775221;

  /**
   * This group of three camel-case names sorts ahead of every privacy_ name, because a capital P
   * has a lower character code than the underscore. New privacy_ entries therefore belong after
   * privacy_disclaimer, not here.
   */
  public static int privacyPolicyAndWhitePaperCheckbox = 2130775222;

  public static int privacyPolicyAndWhitePaperContainer = 2130775223;

  public static int privacyPolicyAndWhitePaperText = 2130775224;

  public static int privacy_disclaimer = 2130775225;

  public static int privacy_disclaimer_bottom_space = 2130775226;

  public static int privacy_disclaimers = 2130775227;

  public static int privacy_guide_welcome_scrollview = 2130775228;

  public static int privacy_policy = 2130775229;

  public static int privacy_policy_back_button = 2130775230;

  public static int privacy_policy_card = 2130775231;

  public static int privacy_policy_card_layout = 2130775232;

  public static int privacy_policy_content = 2130775233;

  public static int privacy_policy_header = 2130775234;

  public static int privacy_policy_layout = 2130775235;

  public static int privacy_policy_text = 2130775236;

  public static int privacy_policy_title = 2130775237;

  public static int privacy_policy_view = 2130775238;

  public static int privacy_sandbox_consent_ads_topic_description_v3 = 2130775239;

  public static int privacy_sandbox_consent_description_v3 = 2130775240;

  public static int privacy_sandbox_consent_eea_content = 2130775241;

  public static int privacy_sandbox_consent_eea_description_cards = 2130775242;

  public static int privacy_sandbox_consent_eea_dropdown = 2130775243;

  public static int privacy_sandbox_consent_eea_dropdown_description_1 = 2130775244;

  public static int privacy_sandbox_consent_eea_dropdown_description_2 = 2130775245;

  public static int privacy_sandbox_consent_eea_dropdown_description_3 = 2130775246;

  public static int privacy_sandbox_consent_eea_dropdown_title_1 = 2130775247;

  public static int privacy_sandbox_consent_eea_dropdown_title_2 = 2130775248;

  public static int privacy_sandbox_consent_eea_dropdown_title_3 = 2130775249;

  public static int privacy_sandbox_consent_eea_main_layout = 2130775250;

  public static int privacy_sandbox_consent_eea_view = 2130775251;

  public static int privacy_sandbox_consent_title = 2130775252;

  public static int privacy_sandbox_dialog = 2130775253;

  public static int privacy_sandbox_dialog_last_text_v3 = 2130775254;

  public static int privacy_sandbox_dialog_logo = 2130775255;

  public static int privacy_sandbox_dialog_scroll_view = 2130775256;

  public static int privacy_sandbox_dialog_view = 2130775257;

  public static int privacy_sandbox_eea_consent_logo = 2130775258;

  public static int privacy_sandbox_eea_notice_dropdown_card = 2130775259;

  public static int privacy_sandbox_interests_illustration = 2130775260;

  public static int privacy_sandbox_learn_more_text = 2130775261;

  public static int privacy_sandbox_m1_consent_description_1 = 2130775262;

  public static int privacy_sandbox_m1_consent_description_2 = 2130775263;

  public static int privacy_sandbox_m1_consent_description_3 = 2130775264;

  public static int privacy_sandbox_m1_consent_description_4 = 2130775265;

  public static int privacy_sandbox_m1_consent_learn_more_bullet_2_description = 2130775266;

  public static int privacy_sandbox_m1_consent_learn_more_bullet_one = 2130775267;

  public static int privacy_sandbox_m1_consent_learn_more_bullet_three = 2130775268;

  public static int privacy_sandbox_m1_consent_learn_more_bullet_two = 2130775269;

  public static int privacy_sandbox_m1_consent_title = 2130775270;

  public static int privacy_sandbox_m1_dialog_last_text = 2130775271;

  public static int privacy_sandbox_m1_eea_notice_dropdown_description_1_v3 = 2130775272;

  public static int privacy_sandbox_m1_eea_notice_dropdown_description_2_v3 = 2130775273;

  public static int privacy_sandbox_m1_eea_notice_dropdown_title_1_v3 = 2130775274;

  public static int privacy_sandbox_m1_eea_notice_dropdown_title_2_v3 = 2130775275;

  public static int privacy_sandbox_m1_notice_eea_ad_measurement_learn_more_bullet_one = 2130775276;

  public static int privacy_sandbox_m1_notice_eea_ad_measurement_learn_more_description_android = 2130775277;

  public static int privacy_sandbox_m1_notice_eea_bullet_one = 2130775278;

  public static int privacy_sandbox_m1_notice_eea_bullet_two = 2130775279;

  public static int privacy_sandbox_m1_notice_eea_learn_more_bullet_one = 2130775280;

  public static int privacy_sandbox_m1_notice_eea_learn_more_bullet_three = 2130775281;

  public static int privacy_sandbox_m1_notice_eea_learn_more_bullet_two = 2130775282;

  public static int privacy_sandbox_m1_notice_eea_site_suggested_ads_learn_more_bullet_one = 2130775283;

  public static int privacy_sandbox_m1_notice_eea_site_suggested_ads_learn_more_bullet_one_description = 2130775284;

  public static int privacy_sandbox_m1_notice_eea_site_suggested_ads_learn_more_bullet_two = 2130775285;

  public static int privacy_sandbox_m1_notice_restricted_description_1 = 2130775286;

  public static int privacy_sandbox_m1_notice_restricted_description_2 = 2130775287;

  public static int privacy_sandbox_m1_notice_restricted_description_3 = 2130775288;

  public static int privacy_sandbox_m1_notice_restricted_description_4 = 2130775289;

  public static int privacy_sandbox_m1_notice_row_description_1 = 2130775290;

  public static int privacy_sandbox_m1_notice_row_description_2 = 2130775291;

  public static int privacy_sandbox_m1_notice_row_description_2_v2 = 2130775292;

  public static int privacy_sandbox_m1_notice_row_description_3 = 2130775293;

  public static int privacy_sandbox_m1_notice_row_description_4 = 2130775294;

  public static int privacy_sandbox_m1_notice_row_dropdown_description_1_v3 = 2130775295;

  public static int privacy_sandbox_m1_notice_row_dropdown_description_2_v3 = 2130775296;

  public static int privacy_sandbox_m1_notice_row_dropdown_description_3_part_1_v3 = 2130775297;

  public static int privacy_sandbox_m1_notice_row_dropdown_description_3_part_2_v3 = 2130775298;

  public static int privacy_sandbox_m1_notice_row_dropdown_title_1_v3 = 2130775299;

  public static int privacy_sandbox_m1_notice_row_dropdown_title_2_v3 = 2130775300;

  public static int privacy_sandbox_m1_notice_row_dropdown_title_3_v3 = 2130775301;

  public static int privacy_sandbox_m1_notice_row_learn_more_bullet_one = 2130775302;

  public static int privacy_sandbox_m1_notice_row_learn_more_bullet_two = 2130775303;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_1 = 2130775304;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_2 = 2130775305;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_3 = 2130775306;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_4 = 2130775307;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_5 = 2130775308;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_5_v2 = 2130775309;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_android = 2130775310;

  public static int privacy_sandbox_m1_notice_row_learn_more_description_android_v2 = 2130775311;

  public static int privacy_sandbox_m1_notice_row_learn_more_expand_label = 2130775312;

  public static int privacy_sandbox_m1_notice_row_learn_more_heading_1 = 2130775313;

  public static int privacy_sandbox_m1_notice_row_learn_more_heading_2 = 2130775314;

  public static int privacy_sandbox_m1_notice_row_learn_more_heading_3 = 2130775315;

  public static int privacy_sandbox_m1_notice_section_2_content = 2130775316;

  public static int privacy_sandbox_m1_notice_section_2_header = 2130775317;

  public static int privacy_sandbox_m1_notice_section_2_header_2 = 2130775318;

  public static int privacy_sandbox_notice_eea_ad_measurement_description = 2130775319;

  public static int privacy_sandbox_notice_eea_ad_measurement_dropdown = 2130775320;

  public static int privacy_sandbox_notice_eea_ad_measurement_learn_more_label = 2130775321;

  public static int privacy_sandbox_notice_eea_ad_measurement_title = 2130775322;

  public static int privacy_sandbox_notice_eea_content = 2130775323;

  public static int privacy_sandbox_notice_eea_description_1 = 2130775324;

  public static int privacy_sandbox_notice_eea_description_2 = 2130775325;

  public static int privacy_sandbox_notice_eea_description_cards_1 = 2130775326;

  public static int privacy_sandbox_notice_eea_description_cards_2 = 2130775327;

  public static int privacy_sandbox_notice_eea_dropdown = 2130775328;

  public static int privacy_sandbox_notice_eea_dropdown_card_content_v3 = 2130775329;

  public static int privacy_sandbox_notice_eea_dropdown_v3 = 2130775330;

  public static int privacy_sandbox_notice_eea_illustration = 2130775331;

  public static int privacy_sandbox_notice_eea_last_text = 2130775332;

  public static int privacy_sandbox_notice_eea_learn_more_description_1 = 2130775333;

  public static int privacy_sandbox_notice_eea_learn_more_description_2 = 2130775334;

  public static int privacy_sandbox_notice_eea_learn_more_expand_label = 2130775335;

  public static int privacy_sandbox_notice_eea_learn_more_heading_1 = 2130775336;

  public static int privacy_sandbox_notice_eea_learn_more_heading_2 = 2130775337;

  public static int privacy_sandbox_notice_eea_logo = 2130775338;

  public static int privacy_sandbox_notice_eea_main_layout = 2130775339;

  public static int privacy_sandbox_notice_eea_site_suggested_ads_description = 2130775340;

  public static int privacy_sandbox_notice_eea_site_suggested_ads_dropdown = 2130775341;

  public static int privacy_sandbox_notice_eea_site_suggested_ads_learn_more_label = 2130775342;

  public static int privacy_sandbox_notice_eea_site_suggested_ads_title = 2130775343;

  public static int privacy_sandbox_notice_eea_view = 2130775344;

  public static int privacy_sandbox_notice_logo = 2130775345;

  public static int privacy_sandbox_notice_restricted_content = 2130775346;

  public static int privacy_sandbox_notice_restricted_description_cards = 2130775347;

  public static int privacy_sandbox_notice_restricted_illustration = 2130775348;

  public static int privacy_sandbox_notice_restricted_layout = 2130775349;

  public static int privacy_sandbox_notice_restricted_logo = 2130775350;

  public static int privacy_sandbox_notice_restricted_main_layout = 2130775351;

  public static int privacy_sandbox_notice_restricted_subtitle_1 = 2130775352;

  public static int privacy_sandbox_notice_restricted_subtitle_2 = 2130775353;

  public static int privacy_sandbox_notice_row_content = 2130775354;

  public static int privacy_sandbox_notice_row_description_cards = 2130775355;

  public static int privacy_sandbox_notice_row_dropdown = 2130775356;

  public static int privacy_sandbox_notice_row_dropdown_description_cards_1 = 2130775357;

  public static int privacy_sandbox_notice_row_dropdown_description_cards_2 = 2130775358;

  public static int privacy_sandbox_notice_row_dropdown_description_cards_5 = 2130775359;

  public static int privacy_sandbox_notice_row_interests_illustration = 2130775360;

  public static int privacy_sandbox_notice_row_logo = 2130775361;

  public static int privacy_sandbox_notice_row_main_layout = 2130775362;

  public static int privacy_sandbox_notice_row_view = 2130775363;

  public static int privacy_sandbox_notice_subsubtitle = 2130775364;

  public static int privacy_sandbox_notice_subtitle = 2130775365;

  public static int privacy_sandbox_notice_title = 2130775366;

  public static int privacy_sandbox_restricted_notice_logo = 2130775367;

  /**
   * These names sort after all privacy_sandbox_ names, because after the shared "priva" prefix,
   * "t" sorts after "c".
   */
  public static int privateAgreementCheckbox = 2130775368;

  public static int privateAgreementContainer = 2130775369;

  public static int privateAgreementText = 2130775370;

  public static int problem_title = 2130775371;

  public static int problem_type_container = 2130775372;

  public static int problem_type_name = 2130775373;

  public static int problem_type_title = 2130775374;

  public static int process_id = 2130775375;

  public static int product_icon = 2130775376;

  public static int product_image = 2130775377;

  public static int product_title = 2130775378;

  public static int profile = 2130775379;

  /**
   * This field and profile_container (2130775385) are distinct ids five apart, despite naming the
   * same idea in two spelling styles.
   */
  public static int profileContainer = 2130775380;

  /**
   * This field is distinct from profile_divider (2130775387).
   */
  public static int profileDivider = 2130775381;

  public static int profileIcon = 2130775382;

  /**
   * This field is distinct from profile_image (2130775388). The camel-case and underscore forms of
   * each profile name must not be swapped for each other.
   */
  public static int profileImage = 2130775383;

  public static int profileSettingRowContainer = 2130775384;

  public static int profile_container = 2130775385;

  public static int profile_description = 2130775386;

  public static int profile_divider = 2130775387;

  public static int profile_image = 2130775388;

  public static int profile_name = 2130775389;

  public static int profile_origin_favicon = 2130775390;

  public static int profile_report_details = 2130775391;

  public static int profile_reporting_explanation = 2130775392;

  public static int profile_setting = 2130775393;

  public static int profile_title = 2130775394;

  public static int progress = 2130775395;

  public static int progressAnimation = 2130775396;

  /**
   * This field and progress_bar (2130775400) are separate values, three apart. Each layout or
   * lookup must use the one it was declared with.
   */
  public static int progressBar = 2130775397;

  public static int progressContainer = 2130775398;

  public static int progressMessage = 2130775399;

  /**
   * The progress_bar_ fields that follow share this prefix but each holds its own value. Only the
   * spelling links them to progress_bar.
   */
  public static int progress_bar = 2130775400;

  public static int progress_bar_animating_view = 2130775401;

  public static int progress_bar_container = 2130775402;

  public static int progress_bar_layout = 2130775403;

  public static int progress_bar_message = 2130775404;

  public static int progress_bar_overlay = 2130775405;

  public static int progress_bar_saving_label = 2130775406;

  public static int progress_bar_stub = 2130775407;

  public static int progress_bar_stub_for_context_menu = 2130775408;

  public static int progress_bar_stub_for_quick_search = 2130775409;

  public static int progress_bar_stub_for_whale_bottom = 2130775410;

  public static int progress_circular = 2130775411;

  public static int progress_horizontal = 2130775412;

  public static int progress_indicator = 2130775413;

  public static int progress_spinner = 2130775414;

  public static int progress_spinner_container = 2130775415;

  public static int promo_button_group = 2130775416;

  public static int promo_card_view = 2130775417;

  public static int promo_close_button = 2130775418;

  public static int promo_code = 2130775419;

  public static int promo_container = 2130775420;

  public static int promo_contents = 2130775421;

  public static int promo_description = 2130775422;

  public static int promo_description_scrollview = 2130775423;

  public static int promo_description_text = 2130775424;

  public static int promo_dialog_layout = 2130775425;

  public static int promo_header = 2130775426;

  public static int promo_image = 2130775427;

  public static int promo_no_button = 2130775428;

  public static int promo_primary_button = 2130775429;

  public static int promo_secondary_button = 2130775430;

  public static int promo_text_group = 2130775431;

  public static int promo_title = 2130775432;

  public static int promo_title_text = 2130775433;

  public static int promo_yes_button = 2130775434;

  public static int prompt_text = 2130775435;

  public static int proposed_plus_address = 2130775436;

  public static int proposed_plus_address_container = 2130775437;

  /**
   * This is the highest value here, 2130775438. It sits 16708209 below Integer.MAX_VALUE
   * (2147483647), so later additions continuing the run stay positive and fit in an int.
   */
  public static int proposed_plus_address_loading_view = 2130775438;
}
