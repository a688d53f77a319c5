package unnamed;

// View id constants.
public abstract class ViewIds {

    /**
     * Every field holds a distinct int, and the values run without gaps: each is one more than the
     * field above it, starting at 2130771969 here. The values follow the field order, which is the
     * character order of the names. Upper case letters sort before '_', and '_' sorts before lower
     * case letters, so ALT through TOP_START come first. The fields are static but not final, so
     * they are not constant expressions. They cannot be used as switch case labels, and callers
     * read them at run time instead of having them copied in at compile time. Assigning to any of
     * them changes what every reader sees and can leave two names sharing a value.
     */
    public static int ALT = 2130771969;

    public static int BOTTOM_END = 2130771970;

    public static int BOTTOM_START = 2130771971;

    public static int CTRL = 2130771972;

    public static int FUNCTION = 2130771973;

    public static int META = 2130771974;

    public static int NO_DEBUG = 2130771975;

    public static int OVERVIEW_MODE_MENU = 2130771976;

    public static int PAGE_MENU = 2130771977;

    public static int SHIFT = 2130771978;

    public static int SHOW_ALL = 2130771979;

    public static int SHOW_PATH = 2130771980;

    public static int SHOW_PROGRESS = 2130771981;

    public static int SYM = 2130771982;

    public static int TABLET_EMPTY_MODE_MENU = 2130771983;

    public static int TOP_END = 2130771984;

    public static int TOP_START = 2130771985;

    /**
     * The lower case names start here, at 2130771986, one past TOP_START (2130771985).
     */
    public static int above = 2130771986;

    public static int accelerate = 2130771987;

    public static int accept_button = 2130771988;

    public static int accept_language_list_container = 2130771989;

    public static int accessibility_action_clickable_span = 2130771990;

    public static int accessibility_custom_action_0 = 2130771991;

    public static int accessibility_custom_action_1 = 2130771992;

    public static int accessibility_custom_action_10 = 2130771993;

    public static int accessibility_custom_action_11 = 2130771994;

    public static int accessibility_custom_action_12 = 2130771995;

    public static int accessibility_custom_action_13 = 2130771996;

    public static int accessibility_custom_action_14 = 2130771997;

    public static int accessibility_custom_action_15 = 2130771998;

    public static int accessibility_custom_action_16 = 2130771999;

    public static int accessibility_custom_action_17 = 2130772000;

    public static int accessibility_custom_action_18 = 2130772001;

    public static int accessibility_custom_action_19 = 2130772002;

    /**
     * Numeric suffixes are compared as text, not as numbers, so _10 through _19 fall between _1
     * and _2. For example, _2 is 2130772003, one above _19 (2130772002), and _3 comes only after
     * _29.
     */
    public static int accessibility_custom_action_2 = 2130772003;

    public static int accessibility_custom_action_20 = 2130772004;

    public static int accessibility_custom_action_21 = 2130772005;

    public static int accessibility_custom_action_22 = 2130772006;

    public static int accessibility_custom_action_23 = 2130772007;

    public static int accessibility_custom_action_24 = 2130772008;

    public static int accessibility_custom_action_25 = 2130772009;

    public static int accessibility_custom_action_26 = 2130772010;

    public static int accessibility_custom_action_27 = 2130772011;

    public static int accessibility_custom_action_28 = 2130772012;

    public static int accessibility_custom_action_29 = 2130772013;

    public static int accessibility_custom_action_3 = 2130772014;

    public static int accessibility_custom_action_30 = 2130772015;

    public static int accessibility_custom_action_31 = 2130772016;

    public static int accessibility_custom_action_4 = 2130772017;

    public static int accessibility_custom_action_5 = 2130772018;

    public static int accessibility_custom_action_6 = 2130772019;

    public static int accessibility_custom_action_7 = 2130772020;

    public static int accessibility_custom_action_8 = 2130772021;

    public static int accessibility_custom_action_9 = 2130772022;

    public static int accessory_bar_contents = 2130772023;

    public static int accessory_shadow = 2130772024;

    public static int accessory_sheet_shadow = 2130772025;

    public static int account = 2130772026;

    /**
     * The camelCase names that extend "account" (accountAddress through
     * accountWithdrawalContainer, 2130772027 to 2130772035) sort before account_avatar because
     * upper case letters come before '_'.
     */
    public static int accountAddress = 2130772027;

    public static int accountClear = 2130772028;

    public static int accountContainer = 2130772029;

    public static int accountDivider = 2130772030;

    public static int accountEmail = 2130772031;

    public static int accountIcon = 2130772032;

    public static int accountTitleTextView = 2130772033;

    public static int accountTypeText = 2130772034;

    public static int accountWithdrawalContainer = 2130772035;

    public static int account_avatar = 2130772036;

    public static int account_chip = 2130772037;

    public static int account_description = 2130772038;

    public static int account_description_tooltip_container = 2130772039;

    public static int account_display_name = 2130772040;

    public static int account_image = 2130772041;

    public static int account_management_account_row = 2130772042;

    public static int account_management_google_services_row = 2130772043;

    public static int account_name = 2130772044;

    public static int account_picker_account_list = 2130772045;

    public static int account_picker_add_account_text = 2130772046;

    public static int account_picker_auth_error_title = 2130772047;

    public static int account_picker_confirm_management_description = 2130772048;

    public static int account_picker_confirm_management_title = 2130772049;

    public static int account_picker_continue_as_button = 2130772050;

    public static int account_picker_dismiss_button = 2130772051;

    public static int account_picker_dismiss_button_gone_margin_space = 2130772052;

    public static int account_picker_general_error_title = 2130772053;

    public static int account_picker_header_subtitle = 2130772054;

    public static int account_picker_header_title = 2130772055;

    public static int account_picker_selected_account = 2130772056;

    public static int account_picker_selected_account_expand_icon = 2130772057;

    public static int account_picker_signin_in_progress_title = 2130772058;

    public static int account_picker_signin_spinner_view = 2130772059;

    public static int account_picker_state_auth_error = 2130772060;

    public static int account_picker_state_collapsed = 2130772061;

    public static int account_picker_state_confirm_management = 2130772062;

    public static int account_picker_state_expanded = 2130772063;

    public static int account_picker_state_general_error = 2130772064;

    public static int account_picker_state_no_account = 2130772065;

    public static int account_picker_state_signin_in_progress = 2130772066;

    public static int account_picker_state_view_flipper = 2130772067;

    public static int account_selection_add_account_btn = 2130772068;

    public static int account_selection_continue_btn = 2130772069;

    public static int account_selection_sheet = 2130772070;

    public static int account_settings_bulk_upload_dialog_bookmarks = 2130772071;

    public static int account_settings_bulk_upload_dialog_passwords = 2130772072;

    public static int account_settings_bulk_upload_dialog_passwords_top_separator = 2130772073;

    public static int account_settings_bulk_upload_dialog_reading_list = 2130772074;

    public static int account_settings_bulk_upload_dialog_reading_list_top_separator = 2130772075;

    public static int account_storage_notice_button = 2130772076;

    public static int account_storage_settings_link = 2130772077;

    public static int account_text_primary = 2130772078;

    public static int account_text_secondary = 2130772079;

    public static int ack_button = 2130772080;

    public static int acknowledge_button = 2130772081;

    /**
     * action0 comes before actionDown because digits sort below upper case letters. All action*
     * camelCase names come before action_alarm for the same reason as the account names.
     */
    public static int action0 = 2130772082;

    public static int actionDown = 2130772083;

    public static int actionDownUp = 2130772084;

    public static int actionUp = 2130772085;

    public static int action_alarm = 2130772086;

    public static int action_bar = 2130772087;

    public static int action_bar_activity_content = 2130772088;

    public static int action_bar_bg = 2130772089;

    public static int action_bar_black_background = 2130772090;

    public static int action_bar_container = 2130772091;

    public static int action_bar_root = 2130772092;

    public static int action_bar_spinner = 2130772093;

    public static int action_bar_stub = 2130772094;

    public static int action_bar_subtitle = 2130772095;

    public static int action_bar_title = 2130772096;

    public static int action_bookmark = 2130772097;

    public static int action_button = 2130772098;

    public static int action_button_divider = 2130772099;

    public static int action_buttons = 2130772100;

    public static int action_buttons_container = 2130772101;

    public static int action_chip_label = 2130772102;

    public static int action_container = 2130772103;

    public static int action_context_bar = 2130772104;

    public static int action_copy = 2130772105;

    public static int action_delete_saved_password = 2130772106;

    public static int action_divider = 2130772107;

    public static int action_icon = 2130772108;

    public static int action_icon_container = 2130772109;

    public static int action_image = 2130772110;

    public static int action_menu_divider = 2130772111;

    public static int action_menu_presenter = 2130772112;

    public static int action_mode_bar = 2130772113;

    public static int action_mode_bar_stub = 2130772114;

    public static int action_mode_close_button = 2130772115;

    public static int action_scrapbook = 2130772116;

    public static int action_selectAll = 2130772117;

    public static int action_shortcut = 2130772118;

    public static int action_text = 2130772119;

    public static int action_view_layout = 2130772120;

    public static int actions = 2130772121;

    public static int active_instance_list = 2130772122;

    public static int active_instances = 2130772123;

    public static int activity_chooser_view_content = 2130772124;

    public static int ad_background_image_view = 2130772125;

    public static int ad_block_menu_id = 2130772126;

    public static int ad_block_settings_title = 2130772127;

    public static int ad_container = 2130772128;

    public static int ad_image_view = 2130772129;

    public static int ad_in_progress_label = 2130772130;

    public static int ad_label = 2130772131;

    public static int ad_measurement_dropdown_container = 2130772132;

    public static int ad_measurement_dropdown_element = 2130772133;

    public static int ad_measurement_expand_arrow = 2130772134;

    public static int ad_personalization = 2130772135;

    public static int ad_personalization_icon = 2130772136;

    public static int ad_personalization_text = 2130772137;

    public static int ad_skip_button = 2130772138;

    public static int ad_skip_text = 2130772139;

    public static int ad_topics_main_layout = 2130772140;

    public static int ad_topics_switch = 2130772141;

    public static int ad_topics_things_to_consider_bullet3_clank = 2130772142;

    public static int ad_topics_view = 2130772143;

    public static int adaptive_option_add_to_bookmarks = 2130772144;

    public static int adaptive_option_based_on_usage = 2130772145;

    public static int adaptive_option_new_tab = 2130772146;

    public static int adaptive_option_page_summary = 2130772147;

    public static int adaptive_option_read_aloud = 2130772148;

    public static int adaptive_option_share = 2130772149;

    public static int adaptive_option_translate = 2130772150;

    public static int adaptive_option_voice_search = 2130772151;

    public static int adaptive_radio_group = 2130772152;

    public static int add = 2130772153;

    public static int addCategoryButton = 2130772154;

    public static int addOrCancel = 2130772155;

    public static int addOtherId = 2130772156;

    public static int addStaticIcon = 2130772157;

    public static int addToDictionaryButton = 2130772158;

    public static int add_account = 2130772159;

    public static int add_background = 2130772160;

    public static int add_bookmark_menu_id = 2130772161;

    public static int add_language = 2130772162;

    public static int add_quickbar_menu_id = 2130772163;

    public static int add_scrapbook_menu_id = 2130772164;

    public static int add_site_dialog_checkbox = 2130772165;

    public static int add_tab_alarm_menu_id = 2130772166;

    public static int add_tab_to_group_menu_id = 2130772167;

    public static int add_tab_to_new_group_menu_id = 2130772168;

    public static int add_to_bookmarks = 2130772169;

    public static int add_to_group_menu_id = 2130772170;

    public static int add_to_new_tab_group = 2130772171;

    public static int add_to_tab_group = 2130772172;

    public static int adding_page_menu_id = 2130772173;

    public static int additionalCommentInputText = 2130772174;

    public static int additionalCommentTitle = 2130772175;

    public static int address = 2130772176;

    public static int address_bar_bottom = 2130772177;

    public static int address_bar_radio_group = 2130772178;

    public static int address_bar_top = 2130772179;

    public static int address_data = 2130772180;

    public static int address_filter = 2130772181;

    public static int address_home_city = 2130772182;

    public static int address_home_country = 2130772183;

    public static int address_home_line_1 = 2130772184;

    public static int address_home_line_2 = 2130772185;

    public static int address_home_state = 2130772186;

    public static int address_home_zip = 2130772187;

    public static int address_overflow_count = 2130772188;

    public static int addresses_sheet = 2130772189;

    public static int adjacent = 2130772190;

    public static int adjust_height = 2130772191;

    public static int adjust_width = 2130772192;

    public static int advance = 2130772193;

    public static int after_title_container = 2130772194;

    public static int age_signals_block_background_player = 2130772195;

    public static int age_signals_block_confirm = 2130772196;

    public static int age_signals_block_message = 2130772197;

    public static int age_signals_block_title = 2130772198;

    public static int age_signals_guide_close = 2130772199;

    public static int age_signals_guide_message = 2130772200;

    public static int age_signals_guide_open_store = 2130772201;

    public static int agreeToProviderDataCheckbox = 2130772202;

    public static int agreeToProviderDataCheckboxContainer = 2130772203;

    public static int agreeToProviderDataCheckboxText = 2130772204;

    public static int agreeToProviderDataDescription = 2130772205;

    public static int agreeToProviderDataFrame = 2130772206;

    public static int agreeToProviderDataTitle = 2130772207;

    public static int ai_pdf_menu_id = 2130772208;

    public static int ai_web_menu_id = 2130772209;

    public static int alarm_list = 2130772210;

    public static int alert = 2130772211;

    public static int alertTitle = 2130772212;

    public static int alert_icon = 2130772213;

    public static int alignBounds = 2130772214;

    public static int alignMargins = 2130772215;

    public static int aligned = 2130772216;

    /**
     * The plain name "all" comes first, then its camelCase extensions, then all_ names, and
     * finally "allow", because 'o' sorts after '_'.
     */
    public static int all = 2130772217;

    public static int allAgreementCheckbox = 2130772218;

    public static int allAgreementContainer = 2130772219;

    public static int allAgreementText = 2130772220;

    public static int allStates = 2130772221;

    public static int all_bookmarks_menu_id = 2130772222;

    public static int all_content_capture = 2130772223;

    public static int all_content_capture_container = 2130772224;

    public static int all_content_capture_text = 2130772225;

    public static int all_pages_of = 2130772226;

    public static int all_passwords_bottom_sheet = 2130772227;

    public static int all_passwords_search_view = 2130772228;

    public static int all_plus_addresses_bottom_sheet = 2130772229;

    public static int all_plus_addresses_search_view = 2130772230;

    public static int all_storage_description = 2130772231;

    public static int allow = 2130772232;

    public static int allowNotification = 2130772233;

    public static int allow_adblock = 2130772234;

    public static int allowed = 2130772235;

    public static int always = 2130772236;

    public static int alwaysAllow = 2130772237;

    public static int alwaysDisallow = 2130772238;

    public static int ampm = 2130772239;

    public static int androidx_compose_ui_view_composition_context = 2130772240;

    public static int androidx_credential_pendingCredentialRequest = 2130772241;

    public static int androidx_window_activity_scope = 2130772242;

    public static int animateToEnd = 2130772243;

    public static int animateToStart = 2130772244;

    public static int animation = 2130772245;

    public static int animation_drawable = 2130772246;

    public static int antiClockwise = 2130772247;

    public static int anticipate = 2130772248;

    public static int apart = 2130772249;

    public static int app_bar_layout = 2130772250;

    public static int app_history_filter_chip = 2130772251;

    public static int app_icon = 2130772252;

    public static int app_icon_install = 2130772253;

    public static int app_icon_new = 2130772254;

    public static int app_icon_old = 2130772255;

    public static int app_icon_shortcut = 2130772256;

    public static int app_info = 2130772257;

    public static int app_language_prompt_content_recycler_view = 2130772258;

    public static int app_language_prompt_radiobutton = 2130772259;

    public static int app_language_prompt_row = 2130772260;

    public static int app_menu_footer = 2130772261;

    public static int app_menu_footer_stub = 2130772262;

    public static int app_menu_list = 2130772263;

    public static int app_name = 2130772264;

    public static int app_name_new = 2130772265;

    public static int app_name_old = 2130772266;

    public static int app_origin = 2130772267;

    public static int appfilter_item_list = 2130772268;

    public static int approve_button = 2130772269;

    public static int ar_view_holder = 2130772270;

    public static int arc = 2130772271;

    public static int archived_tabs_dialog = 2130772272;

    public static int arrow_btn = 2130772273;

    public static int arrow_for_status_desc = 2130772274;

    public static int arrow_install = 2130772275;

    public static int arrow_range_icon = 2130772276;

    public static int arrow_shortcut = 2130772277;

    public static int arrow_to_guide_moving = 2130772278;

    public static int asConfigured = 2130772279;

    public static int ask = 2130772280;

    public static int async = 2130772281;

    public static int at_bottom_container = 2130772282;

    public static int at_bottom_image = 2130772283;

    public static int at_bottom_label = 2130772284;

    public static int at_bottom_one_line_container = 2130772285;

    public static int at_bottom_one_line_image = 2130772286;

    public static int at_bottom_one_line_label = 2130772287;

    public static int at_bottom_one_line_radio = 2130772288;

    public static int at_bottom_radio = 2130772289;

    public static int at_top_container = 2130772290;

    public static int at_top_image = 2130772291;

    public static int at_top_label = 2130772292;

    public static int at_top_radio = 2130772293;

    public static int attached_file_list = 2130772294;

    public static int attached_file_list_divider = 2130772295;

    public static int attached_file_name = 2130772296;

    public static int audio_list_view = 2130772297;

    public static int authenticator_option_description = 2130772298;

    public static int authenticator_option_icon = 2130772299;

    public static int authenticator_option_radio_btn = 2130772300;

    public static int authenticator_option_title = 2130772301;

    public static int authenticator_options_view = 2130772302;

    public static int authenticator_selection_dialog_contents = 2130772303;

    public static int authenticator_selection_footer = 2130772304;

    public static int authenticator_selection_header = 2130772305;

    public static int auto = 2130772306;

    public static int autoComplete = 2130772307;

    public static int autoCompleteToEnd = 2130772308;

    public static int autoCompleteToStart = 2130772309;

    public static int autoHide = 2130772310;

    public static int autoLimit = 2130772311;

    public static int auto_dark_web_contents_check_id = 2130772312;

    public static int auto_dark_web_contents_id = 2130772313;

    public static int auto_dark_web_contents_row_menu_id = 2130772314;

    public static int auto_open_checkbox = 2130772315;

    public static int autofill_address_profile_prompt_record_type_notice = 2130772316;

    public static int autofill_card_unmask_prompt = 2130772317;

    public static int autofill_credit_card_chip = 2130772318;

    public static int autofill_credit_card_editor_billing_address_spinner = 2130772319;

    public static int autofill_credit_card_editor_month_spinner = 2130772320;

    public static int autofill_credit_card_editor_year_spinner = 2130772321;

    public static int autofill_iban_chip = 2130772322;

    public static int autofill_inline_suggestion_end_icon = 2130772323;

    public static int autofill_inline_suggestion_start_icon = 2130772324;

    public static int autofill_inline_suggestion_subtitle = 2130772325;

    public static int autofill_inline_suggestion_title = 2130772326;

    public static int autofill_save_card_cancel_button = 2130772327;

    public static int autofill_save_card_confirm_button = 2130772328;

    public static int autofill_save_card_content = 2130772329;

    public static int autofill_save_card_content_stub = 2130772330;

    public static int autofill_save_card_credit_card_icon = 2130772331;

    public static int autofill_save_card_credit_card_label = 2130772332;

    public static int autofill_save_card_credit_card_sublabel = 2130772333;

    public static int autofill_save_card_description_text = 2130772334;

    public static int autofill_save_card_icon = 2130772335;

    public static int autofill_save_card_loading_view = 2130772336;

    public static int autofill_save_card_loading_view_container = 2130772337;

    public static int autofill_save_card_scroll_view = 2130772338;

    public static int autofill_save_card_title_text = 2130772339;

    public static int autofill_save_iban_cancel_button = 2130772340;

    public static int autofill_save_iban_confirm_button = 2130772341;

    public static int autofill_save_iban_description_text = 2130772342;

    public static int autofill_save_iban_google_pay_icon = 2130772343;

    public static int autofill_save_iban_icon = 2130772344;

    public static int autofill_save_iban_legal_message = 2130772345;

    public static int autofill_save_iban_nickname_input = 2130772346;

    public static int autofill_save_iban_nickname_input_layout = 2130772347;

    public static int autofill_save_iban_scroll_view = 2130772348;

    public static int autofill_save_iban_title_text = 2130772349;

    public static int autofill_save_iban_value = 2130772350;

    public static int autofill_third_party_filling_default = 2130772351;

    public static int autofill_third_party_filling_opt_in = 2130772352;

    public static int autofill_third_party_radio_group = 2130772353;

    public static int automatic = 2130772354;

    public static int automotive_base_frame_layout = 2130772355;

    public static int automotive_base_linear_layout = 2130772356;

    public static int automotive_on_swipe_back_button_toolbar = 2130772357;

    public static int automotive_on_swipe_back_button_toolbar_stub = 2130772358;

    public static int auxiliary_search_first_button = 2130772359;

    public static int auxiliary_search_middle_space = 2130772360;

    public static int auxiliary_search_module_content = 2130772361;

    public static int auxiliary_search_module_info = 2130772362;

    public static int auxiliary_search_module_title = 2130772363;

    public static int auxiliary_search_second_button = 2130772364;

    public static int auxiliary_search_space = 2130772365;

    public static int availableSpace = 2130772366;

    public static int avatar = 2130772367;

    public static int axisRelative = 2130772368;

    /**
     * These suffixes are ordered as text, not by duration. 10min, 1h, 30min and 5min take
     * 2130772369 to 2130772372 in that order, so the values say nothing about which interval is
     * longer.
     */
    public static int b_10min_option_item = 2130772369;

    public static int b_1h_option_item = 2130772370;

    public static int b_30min_option_item = 2130772371;

    public static int b_5min_option_item = 2130772372;

    public static int back = 2130772373;

    public static int backLabel = 2130772374;

    public static int back_button = 2130772375;

    public static int back_button_frame = 2130772376;

    public static int back_button_toolbar = 2130772377;

    public static int back_menu_id = 2130772378;

    public static int background = 2130772379;

    public static int background_drawable = 2130772380;

    public static int background_image_view = 2130772381;

    public static int background_list = 2130772382;

    public static int background_place_holder_image_view = 2130772383;

    public static int background_view = 2130772384;

    public static int badge_count = 2130772385;

    public static int badge_count_container = 2130772386;

    public static int badge_icon = 2130772387;

    public static int balanced = 2130772388;

    public static int bank_account_additional_info = 2130772389;

    public static int bank_account_icon = 2130772390;

    public static int bank_account_number = 2130772391;

    public static int bank_account_payment_rail = 2130772392;

    public static int bank_account_type = 2130772393;

    public static int bank_name = 2130772394;

    public static int banner_action = 2130772395;

    public static int banner_container = 2130772396;

    /**
     * This is the largest value, 2130772397. It is 428 above ALT, which matches 429 fields with no
     * gaps and no repeats.
     */
    public static int banner_icon = 2130772397;
    // Public static integer view identifiers.
    /**
     * Every field here holds a distinct value, each exactly one more than the field declared
     * before it. The run goes from 2130772398 here to 2130772855 at the last field, so the 458
     * fields fill that range with no gap and no repeat. The fields are not final, so they are not
     * constant expressions. Java does not inline them into other classes, every read fetches the
     * current value, and none of them can be a case label in a switch. An assignment to any of
     * them changes what every later reader sees.
     */
    public static int banner_message = 2130772398;
    public static int banner_title = 2130772399;
    public static int bar_items_view = 2130772400;
    public static int barrier = 2130772401;
    public static int barrier_for_bottom_space = 2130772402;
    public static int base_suggestion_view_metadata_key = 2130772403;
    public static int baseline = 2130772404;
    public static int batch_upload_dialog = 2130772405;
    public static int before_description_container = 2130772406;
    public static int beginOnFirstDraw = 2130772407;
    public static int beginning = 2130772408;
    /**
     * Names are declared in plain character-code order: uppercase letters first, then the
     * underscore, then lowercase letters. That is why belliImage and the other camel-case belli
     * names come before belli_item_tag. Values also rise by one per line, so adding an entry that
     * keeps this name order would push every later value up by one.
     */
    public static int belliImage = 2130772409;
    public static int belliImageContainer = 2130772410;
    public static int belliImageTitle = 2130772411;
    public static int belliList = 2130772412;
    public static int belliListContainer = 2130772413;
    public static int belliPlayIcon = 2130772414;
    public static int belliPrice = 2130772415;
    public static int belliSubTitle = 2130772416;
    public static int belliTitle = 2130772417;
    public static int belli_item_tag = 2130772418;
    public static int belli_item_tag_url = 2130772419;
    public static int bellyCateogoryEditTitle = 2130772420;
    public static int bellyItemEditTitle = 2130772421;
    public static int bellyTitleContainer = 2130772422;
    public static int below = 2130772423;
    public static int bestChoice = 2130772424;
    public static int bgUnusedMenu = 2130772425;
    public static int bg_container = 2130772426;
    public static int bg_in_edit_mode = 2130772427;
    public static int bg_lottie = 2130772428;
    public static int bitmap_container_inner = 2130772429;
    public static int bitmap_view = 2130772430;
    public static int blank = 2130772431;
    public static int blankArea = 2130772432;
    public static int blank_view = 2130772433;
    public static int block = 2130772434;
    public static int block_third_party = 2130772435;
    public static int block_third_party_incognito = 2130772436;
    public static int block_third_party_incognito_with_aux = 2130772437;
    public static int block_third_party_with_aux = 2130772438;
    public static int blocked = 2130772439;
    public static int blocked_topics_text = 2130772440;
    public static int blocking = 2130772441;
    public static int blur_paused_view = 2130772442;
    public static int blurred_background_image_view = 2130772443;
    public static int blurred_view = 2130772444;
    public static int body = 2130772445;
    public static int bookmark = 2130772446;
    public static int bookmark_action_bar = 2130772447;
    public static int bookmark_and_scrapbook_container = 2130772448;
    public static int bookmark_bar = 2130772449;
    public static int bookmark_bar_all_bookmarks_button = 2130772450;
    public static int bookmark_bar_button_icon = 2130772451;
    public static int bookmark_bar_button_title = 2130772452;
    public static int bookmark_bar_items_container = 2130772453;
    public static int bookmark_bar_overflow_button = 2130772454;
    public static int bookmark_bar_stub = 2130772455;
    public static int bookmark_button = 2130772456;
    public static int bookmark_container = 2130772457;
    public static int bookmark_current_item_normal = 2130772458;
    public static int bookmark_current_item_row = 2130772459;
    public static int bookmark_current_item_text = 2130772460;
    public static int bookmark_edit_folder_desc = 2130772461;
    public static int bookmark_edit_folder_divider = 2130772462;
    public static int bookmark_edit_folder_row = 2130772463;
    public static int bookmark_edit_fragment = 2130772464;
    public static int bookmark_edit_name_desc = 2130772465;
    public static int bookmark_edit_name_divider = 2130772466;
    public static int bookmark_edit_tool_bar = 2130772467;
    public static int bookmark_edit_url_desc = 2130772468;
    public static int bookmark_edit_url_divider = 2130772469;
    public static int bookmark_edit_url_row = 2130772470;
    public static int bookmark_folder_divider = 2130772471;
    public static int bookmark_folder_list = 2130772472;
    public static int bookmark_folder_selector_fragment = 2130772473;
    public static int bookmark_folder_tool_bar = 2130772474;
    public static int bookmark_icon = 2130772475;
    public static int bookmark_icon_and_name = 2130772476;
    public static int bookmark_image = 2130772477;
    public static int bookmark_item_container = 2130772478;
    public static int bookmark_item_separator = 2130772479;
    public static int bookmark_list_menu_id = 2130772480;
    public static int bookmark_loading_model_view = 2130772481;
    public static int bookmark_local_icon = 2130772482;
    public static int bookmark_main_fragment = 2130772483;
    public static int bookmark_main_layout = 2130772484;
    public static int bookmark_more_popup_item_text = 2130772485;
    public static int bookmark_page = 2130772486;
    public static int bookmark_row = 2130772487;
    public static int bookmark_search_bar_container = 2130772488;
    public static int bookmark_simple_current_item = 2130772489;
    public static int bookmark_subtitle = 2130772490;
    public static int bookmark_this_page_id = 2130772491;
    public static int bookmark_title = 2130772492;
    public static int bookmark_title_container = 2130772493;
    /**
     * bookmark_tool_bar and bookmark_toolbar on the next line are separate fields with separate
     * values, 2130772494 and 2130772495. The underscore sorts before 'b', so the underscored name
     * comes first.
     */
    public static int bookmark_tool_bar = 2130772494;
    public static int bookmark_toolbar = 2130772495;
    public static int bookmarks_list = 2130772496;
    public static int border = 2130772497;
    public static int bottom = 2130772498;
    /**
     * The camel-case bottom names here come before bottom_bar and bottom_toolbar, and each has its
     * own value. For example, bottomToolbar is 2130772502 and bottom_toolbar is 2130772541, so the
     * two cannot stand in for each other.
     */
    public static int bottomInfoContainer = 2130772499;
    public static int bottomSimpleUrlBar = 2130772500;
    public static int bottomToTop = 2130772501;
    public static int bottomToolbar = 2130772502;
    public static int bottomToolbarContainer = 2130772503;
    public static int bottomToolbarImage = 2130772504;
    public static int bottom_bar = 2130772505;
    public static int bottom_bar_button_container = 2130772506;
    public static int bottom_bar_buttons_container = 2130772507;
    public static int bottom_bar_buttons_on_right_container = 2130772508;
    public static int bottom_bar_searchbox_container = 2130772509;
    public static int bottom_bar_shadow = 2130772510;
    public static int bottom_button_container = 2130772511;
    public static int bottom_container = 2130772512;
    public static int bottom_container_slot = 2130772513;
    public static int bottom_container_top_shadow = 2130772514;
    public static int bottom_controller_container = 2130772515;
    public static int bottom_controls = 2130772516;
    public static int bottom_controls_stub = 2130772517;
    public static int bottom_controls_translate_dim = 2130772518;
    public static int bottom_controls_wrapper = 2130772519;
    public static int bottom_corner_view = 2130772520;
    public static int bottom_divider = 2130772521;
    public static int bottom_fade = 2130772522;
    public static int bottom_guide_line = 2130772523;
    public static int bottom_layout_stub = 2130772524;
    public static int bottom_mask_border = 2130772525;
    public static int bottom_notification_container = 2130772526;
    public static int bottom_scroll_arrow = 2130772527;
    public static int bottom_scroll_arrow_container = 2130772528;
    public static int bottom_separator_for_dropdown = 2130772529;
    public static int bottom_shadow = 2130772530;
    public static int bottom_sheet = 2130772531;
    public static int bottom_sheet_container = 2130772532;
    public static int bottom_sheet_content = 2130772533;
    public static int bottom_sheet_control_container = 2130772534;
    public static int bottom_sheet_description = 2130772535;
    public static int bottom_sheet_snackbar_container = 2130772536;
    public static int bottom_sheet_title = 2130772537;
    public static int bottom_sheet_toolbar_container = 2130772538;
    public static int bottom_shortcut_modify_finish_container_stub = 2130772539;
    public static int bottom_space = 2130772540;
    /**
     * bottom_toolbar comes before bottom_toolbar1 because a name sorts ahead of any longer name it
     * begins. The numbered fields 1 through 9 follow in order, so bottom_toolbarN equals
     * bottom_toolbar plus N. For example, 2130772541 + 5 = 2130772546, the value of
     * bottom_toolbar5.
     */
    public static int bottom_toolbar = 2130772541;
    public static int bottom_toolbar1 = 2130772542;
    public static int bottom_toolbar2 = 2130772543;
    public static int bottom_toolbar3 = 2130772544;
    public static int bottom_toolbar4 = 2130772545;
    public static int bottom_toolbar5 = 2130772546;
    public static int bottom_toolbar6 = 2130772547;
    public static int bottom_toolbar7 = 2130772548;
    public static int bottom_toolbar8 = 2130772549;
    public static int bottom_toolbar9 = 2130772550;
    public static int bottom_toolbar_browsing = 2130772551;
    public static int bottom_toolbar_shadow = 2130772552;
    public static int bottom_toolbar_stub = 2130772553;
    /**
     * bottombar is a separate field from bottom_bar (2130772505). With no underscore after
     * "bottom" it sorts after every bottom_ name.
     */
    public static int bottombar = 2130772554;
    public static int bottombar_shadow = 2130772555;
    public static int bottombar_stub = 2130772556;
    public static int bounce = 2130772557;
    public static int bounceBoth = 2130772558;
    public static int bounceEnd = 2130772559;
    public static int bounceStart = 2130772560;
    public static int branding_icon = 2130772561;
    public static int branding_layout = 2130772562;
    public static int branding_stub = 2130772563;
    public static int branding_text = 2130772564;
    public static int browser_actions_header_text = 2130772565;
    public static int browser_actions_menu_item_icon = 2130772566;
    public static int browser_actions_menu_item_text = 2130772567;
    public static int browser_actions_menu_items = 2130772568;
    public static int browser_actions_menu_view = 2130772569;
    public static int browser_reporting = 2130772570;
    public static int browser_reporting_explanation = 2130772571;
    public static int browsingControlViewContainer = 2130772572;
    public static int browsingModeToolbar = 2130772573;
    public static int btn_close = 2130772574;
    public static int btn_done_bottom = 2130772575;
    public static int btn_mode_change_top = 2130772576;
    public static int btn_more_top = 2130772577;
    public static int btn_new_tab_bottom = 2130772578;
    public static int btn_new_tab_top = 2130772579;
    public static int btn_redo = 2130772580;
    public static int bubble_negative_button = 2130772581;
    public static int bubble_positive_button = 2130772582;
    public static int button = 2130772583;
    public static int buttonContainer = 2130772584;
    public static int buttonLayout = 2130772585;
    public static int buttonPanel = 2130772586;
    /**
     * button_0 through button_3 are consecutive (2130772587 to 2130772590), so button_k equals
     * button_0 plus k for k from 0 to 3. Digits sort before letters, which puts them ahead of
     * button_back.
     */
    public static int button_0 = 2130772587;
    public static int button_1 = 2130772588;
    public static int button_2 = 2130772589;
    public static int button_3 = 2130772590;
    public static int button_back = 2130772591;
    public static int button_bar = 2130772592;
    public static int button_container = 2130772593;
    public static int button_dismiss = 2130772594;
    /**
     * The word-named buttons are in alphabetical order (five, four, one, three, two), not counting
     * order. So button_two is not button_one plus one: button_one is 2130772600 and button_two is
     * 2130772607.
     */
    public static int button_five = 2130772595;
    public static int button_four = 2130772596;
    public static int button_group = 2130772597;
    public static int button_icon = 2130772598;
    public static int button_install = 2130772599;
    public static int button_one = 2130772600;
    public static int button_play_pause_toggle = 2130772601;
    public static int button_preference = 2130772602;
    public static int button_primary = 2130772603;
    public static int button_secondary = 2130772604;
    public static int button_snooze = 2130772605;
    public static int button_three = 2130772606;
    public static int button_two = 2130772607;
    public static int button_type_tag_key = 2130772608;
    /**
     * The wrappers follow the same alphabetical order as the word-named buttons, from five at
     * 2130772609 to two at 2130772613. A wrapper's value is not its button's value plus a fixed
     * offset: button_five to button_wrapper_five is 14, while button_two to button_wrapper_two is
     * 6.
     */
    public static int button_wrapper_five = 2130772609;
    public static int button_wrapper_four = 2130772610;
    public static int button_wrapper_one = 2130772611;
    public static int button_wrapper_three = 2130772612;
    public static int button_wrapper_two = 2130772613;
    public static int buttons_container = 2130772614;
    public static int buttons_top_divider = 2130772615;
    public static int cache_measures = 2130772616;
    public static int callMeasure = 2130772617;
    public static int camera_off = 2130772618;
    /**
     * cancel comes before cancelCommand and the other camel-case cancel names, and those come
     * before cancel_action. The uppercase 'C' sorts before the underscore.
     */
    public static int cancel = 2130772619;
    public static int cancelCommand = 2130772620;
    public static int cancelContainer = 2130772621;
    public static int cancelIcon = 2130772622;
    public static int cancelText = 2130772623;
    public static int cancel_action = 2130772624;
    public static int cancel_button = 2130772625;
    public static int cancel_loading_modal = 2130772626;
    public static int cancel_location_bar = 2130772627;
    public static int cannotBeRestored = 2130772628;
    public static int cannotBeRestoredContainer = 2130772629;
    public static int caption = 2130772630;
    public static int captureModeContainer = 2130772631;
    public static int capture_button_container = 2130772632;
    public static int capture_menu_id = 2130772633;
    public static int capture_overlay = 2130772634;
    public static int captured_view = 2130772635;
    public static int card = 2130772636;
    public static int card_button = 2130772637;
    public static int card_container = 2130772638;
    public static int card_description = 2130772639;
    public static int card_icon = 2130772640;
    public static int card_label = 2130772641;
    public static int card_last_four = 2130772642;
    public static int card_layout = 2130772643;
    public static int card_name = 2130772644;
    public static int card_name_and_last_four_container = 2130772645;
    public static int card_name_and_number_container = 2130772646;
    public static int card_number = 2130772647;
    public static int card_unmask_input = 2130772648;
    public static int card_view = 2130772649;
    public static int cardholder = 2130772650;
    public static int carryVelocity = 2130772651;
    public static int cast_background_image = 2130772652;
    public static int cast_button_type_closed_caption = 2130772653;
    public static int cast_button_type_custom = 2130772654;
    public static int cast_button_type_empty = 2130772655;
    public static int cast_button_type_forward_30_seconds = 2130772656;
    public static int cast_button_type_mute_toggle = 2130772657;
    public static int cast_button_type_play_pause_toggle = 2130772658;
    public static int cast_button_type_rewind_30_seconds = 2130772659;
    public static int cast_button_type_skip_next = 2130772660;
    public static int cast_button_type_skip_previous = 2130772661;
    public static int cast_controller_media_route_button = 2130772662;
    public static int cast_featurehighlight_help_text_body_view = 2130772663;
    public static int cast_featurehighlight_help_text_header_view = 2130772664;
    public static int cast_featurehighlight_view = 2130772665;
    public static int cast_frame_layout = 2130772666;
    public static int cast_media_controller = 2130772667;
    public static int cast_notification_id = 2130772668;
    public static int cast_screen_title = 2130772669;
    public static int cast_seek_bar = 2130772670;
    public static int category = 2130772671;
    public static int categoryContainerDivider = 2130772672;
    public static int categoryEditFragment = 2130772673;
    public static int categoryInput = 2130772674;
    public static int categoryInputContainer = 2130772675;
    public static int categoryItemCount = 2130772676;
    public static int categoryList = 2130772677;
    public static int categoryMainLayout = 2130772678;
    public static int categoryName = 2130772679;
    public static int categoryNameContainer = 2130772680;
    public static int categoryNameNInputContainer = 2130772681;
    public static int categoryPageTitle = 2130772682;
    public static int categorySelectArrow = 2130772683;
    public static int categorySelectionFragment = 2130772684;
    public static int categoryText = 2130772685;
    public static int categoryTextContainer = 2130772686;
    public static int categoryTitleDivider = 2130772687;
    public static int category_button = 2130772688;
    public static int category_fragment = 2130772689;
    public static int category_with_clickable_summary_preference = 2130772690;
    public static int cc_details = 2130772691;
    public static int cc_details_masked = 2130772692;
    public static int cc_month_edit = 2130772693;
    public static int cc_name = 2130772694;
    public static int cc_name_edit = 2130772695;
    public static int cc_name_tooltip_icon = 2130772696;
    public static int cc_number = 2130772697;
    public static int cc_year_edit = 2130772698;
    public static int center = 2130772699;
    public static int centerContainer = 2130772700;
    public static int centerCrop = 2130772701;
    public static int centerImage = 2130772702;
    public static int centerInside = 2130772703;
    public static int centerText = 2130772704;
    public static int center_horizontal = 2130772705;
    public static int center_vertical = 2130772706;
    public static int central_account_card = 2130772707;
    public static int central_account_image = 2130772708;
    public static int central_account_primary_text = 2130772709;
    public static int central_account_secondary_text = 2130772710;
    public static int chain = 2130772711;
    /**
     * chain, chain2 and chains are three separate values in that order, because the digit '2'
     * sorts before 's'.
     */
    public static int chain2 = 2130772712;
    public static int chains = 2130772713;
    public static int change_item = 2130772714;
    public static int change_name = 2130772715;
    public static int change_option_arrow = 2130772716;
    public static int change_option_container = 2130772717;
    public static int change_option_row = 2130772718;
    public static int change_option_text = 2130772719;
    public static int change_option_title = 2130772720;
    public static int channelIcon = 2130772721;
    public static int channelSettingFragment = 2130772722;
    public static int channel_enter = 2130772723;
    public static int channel_reserved_time = 2130772724;
    public static int channel_title = 2130772725;
    public static int check = 2130772726;
    public static int checkBoxesContainer = 2130772727;
    public static int check_image = 2130772728;
    public static int check_mark = 2130772729;
    public static int check_status_description = 2130772730;
    public static int check_status_icon = 2130772731;
    public static int check_status_illustration = 2130772732;
    public static int check_status_message = 2130772733;
    public static int check_status_progress = 2130772734;
    public static int check_status_restart_button = 2130772735;
    public static int check_status_subtitle = 2130772736;
    public static int check_status_text_layout = 2130772737;
    public static int checkable_image_view = 2130772738;
    public static int checkbox = 2130772739;
    public static int checkboxText = 2130772740;
    public static int checkbox_container = 2130772741;
    public static int checkbox_details = 2130772742;
    public static int checkbox_text = 2130772743;
    public static int checkbox_title = 2130772744;
    public static int checked = 2130772745;
    public static int child_count_background_one_image = 2130772746;
    public static int child_count_background_one_image_bot = 2130772747;
    public static int child_count_background_one_image_top = 2130772748;
    public static int child_count_background_two_images = 2130772749;
    public static int child_count_container = 2130772750;
    public static int child_count_text = 2130772751;
    public static int chip = 2130772752;
    public static int chip_cancel_btn = 2130772753;
    public static int chip_container = 2130772754;
    public static int chips_container = 2130772755;
    public static int choice_dialog_message = 2130772756;
    public static int choice_dialog_title = 2130772757;
    public static int chooser_title = 2130772758;
    public static int chrome_sync_logo = 2130772759;
    public static int chronometer = 2130772760;
    public static int circle = 2130772761;
    public static int circle_background = 2130772762;
    public static int circle_button = 2130772763;
    public static int circle_center = 2130772764;
    public static int circular_progress_view_action = 2130772765;
    public static int circular_progress_view_progress = 2130772766;
    /**
     * clearTitle and clear_title further down are separate fields, 2130772767 and 2130772776. The
     * capital 'T' sorts before the underscore, which puts the camel-case name ahead of every
     * clear_ name.
     */
    public static int clearTitle = 2130772767;
    public static int clear_all_data = 2130772768;
    public static int clear_browsing_data_button = 2130772769;
    public static int clear_button = 2130772770;
    public static int clear_folder_name = 2130772771;
    public static int clear_input = 2130772772;
    public static int clear_reset_dialog = 2130772773;
    public static int clear_text = 2130772774;
    public static int clear_text_button = 2130772775;
    public static int clear_title = 2130772776;
    public static int clear_unimportant_site_data_storage = 2130772777;
    public static int clear_url = 2130772778;
    public static int clip_horizontal = 2130772779;
    public static int clip_vertical = 2130772780;
    public static int clipboard_close = 2130772781;
    public static int clipboard_suggestion_container = 2130772782;
    public static int clipboard_text = 2130772783;
    public static int clockwise = 2130772784;
    /**
     * close comes first, then closeButton through closeViewer, then the close_ names, then
     * closest. The camel-case closeButton and the underscored close_button are separate fields,
     * 2130772786 and 2130772797.
     */
    public static int close = 2130772785;
    public static int closeButton = 2130772786;
    public static int closeCategory = 2130772787;
    public static int closeCategoryContainer = 2130772788;
    public static int closeImage = 2130772789;
    public static int closeViewer = 2130772790;
    public static int close_all_incognito_tabs_menu_id = 2130772791;
    public static int close_all_tabs_button = 2130772792;
    public static int close_all_tabs_button_container = 2130772793;
    public static int close_all_tabs_button_container_shadow = 2130772794;
    public static int close_all_tabs_menu_id = 2130772795;
    public static int close_btn = 2130772796;
    public static int close_button = 2130772797;
    public static int close_container = 2130772798;
    public static int close_find_button = 2130772799;
    public static int close_history_placeholder_button = 2130772800;
    public static int close_icon = 2130772801;
    public static int close_menu_id = 2130772802;
    public static int close_minimize_layout = 2130772803;
    public static int close_oval = 2130772804;
    public static int close_tab = 2130772805;
    public static int close_tab_group = 2130772806;
    public static int close_tab_menu_id = 2130772807;
    public static int close_tab_on_backward_menu_id = 2130772808;
    public static int close_tutorial = 2130772809;
    public static int closest = 2130772810;
    public static int cn = 2130772811;
    public static int code = 2130772812;
    public static int collapseActionView = 2130772813;
    public static int color_button_swatch = 2130772814;
    public static int color_picker_container = 2130772815;
    public static int color_picker_custom_view = 2130772816;
    public static int color_picker_dialog_chosen_color_container = 2130772817;
    public static int color_picker_dialog_chosen_color_view = 2130772818;
    public static int color_picker_first_row = 2130772819;
    public static int color_picker_icon = 2130772820;
    public static int color_picker_item_inner_layer = 2130772821;
    public static int color_picker_item_outer_layer = 2130772822;
    public static int color_picker_item_selection_layer = 2130772823;
    public static int color_picker_second_row = 2130772824;
    public static int color_picker_stub = 2130772825;
    public static int color_picker_suggestion_color_view = 2130772826;
    public static int color_picker_suggestions_view = 2130772827;
    public static int color_picker_view_switcher_button = 2130772828;
    public static int column = 2130772829;
    public static int column_reverse = 2130772830;
    public static int commerce_bottom_sheet_content_container = 2130772831;
    public static int commerce_content_recycler_view = 2130772832;
    public static int common_recyclerView = 2130772833;
    public static int common_title = 2130772834;
    public static int compact_view = 2130772835;
    public static int company_name = 2130772836;
    public static int complete = 2130772837;
    public static int completeText = 2130772838;
    public static int compose_prefetch_scheduler = 2130772839;
    public static int compose_view_saveable_id_tag = 2130772840;
    public static int compositor_view_holder = 2130772841;
    public static int compress = 2130772842;
    public static int compromised_reason = 2130772843;
    public static int compromised_username = 2130772844;
    public static int conference_buttons_container = 2130772845;
    public static int confirm = 2130772846;
    public static int confirmFeature = 2130772847;
    public static int confirm_button = 2130772848;
    public static int confirm_content = 2130772849;
    public static int confirm_homepage = 2130772850;
    public static int confirm_management_cancel_button = 2130772851;
    public static int confirm_oma_download = 2130772852;
    public static int confirm_passphrase = 2130772853;
    public static int confirmation_button = 2130772854;
    /**
     * This last value is 2130772855. Every value in the class is positive, and Integer.MAX_VALUE
     * minus this value is 16710792, so the run has that much room before an int would overflow.
     */
    public static int confirmation_dialog_message = 2130772855;
    // View identifier constants.
    /**
     * The values rise by exactly one per field, from 2130772856 here to 2130773303 at dot_button.
     * That is a span of 447, which matches the 448 fields in this class, so no value is skipped
     * and no two fields share a value. Because each value is unique, an id read back from a view
     * maps to exactly one name in this class.
     */
    public static int confirmation_dialog_title = 2130772856;
    public static int confirmation_icon = 2130772857;
    public static int connection_info_description = 2130772858;
    public static int connection_info_icon = 2130772859;
    public static int connection_info_text_layout = 2130772860;
    public static int constraint = 2130772861;
    public static int consume_window_insets_tag = 2130772862;
    public static int container = 2130772863;
    public static int container_all = 2130772864;
    public static int container_current = 2130772865;
    public static int container_view = 2130772866;
    public static int content = 2130772867;
    public static int contentDesc = 2130772868;
    public static int contentDesc2 = 2130772869;
    public static int contentListContainer = 2130772870;
    public static int contentPager = 2130772871;
    public static int contentPanel = 2130772872;
    public static int contentServiceTextView = 2130772873;
    public static int contentTitle = 2130772874;
    public static int contentTitle2 = 2130772875;
    public static int contentTypeTabContainer = 2130772876;
    public static int contentTypeTabLayout = 2130772877;
    public static int contentView = 2130772878;
    public static int content_capture = 2130772879;
    public static int content_capture_container = 2130772880;
    public static int content_capture_text = 2130772881;
    public static int content_container = 2130772882;
    public static int content_description = 2130772883;
    public static int content_view = 2130772884;
    public static int content_view_container = 2130772885;
    public static int contents = 2130772886;
    public static int contentsIcon = 2130772887;
    public static int contents_background = 2130772888;
    public static int contents_container = 2130772889;
    public static int contents_fragment = 2130772890;
    public static int context_container = 2130772891;
    public static int context_divider = 2130772892;
    public static int context_header_blank = 2130772893;
    public static int context_header_button = 2130772894;
    public static int context_header_image = 2130772895;
    public static int context_header_layout = 2130772896;
    public static int context_header_text = 2130772897;
    public static int context_hidden_header_text_view = 2130772898;
    public static int context_hidden_layout = 2130772899;
    public static int context_menu_chip = 2130772900;
    public static int context_menu_chip_anchor_point = 2130772901;
    public static int context_menu_delegate = 2130772902;
    public static int context_menu_frame = 2130772903;
    public static int context_menu_frame_layout = 2130772904;
    public static int context_menu_layout = 2130772905;
    public static int context_menu_list_view = 2130772906;
    public static int context_menu_stub = 2130772907;
    public static int context_selectable_items = 2130772908;
    public static int context_top_container = 2130772909;
    public static int context_web_view = 2130772910;
    public static int context_web_view_container = 2130772911;
    /**
     * The contextmenu_ entries run from 2130772912 to 2130772960, a block of 49 consecutive ids. A
     * range check against the first and last value covers exactly this block. That holds only
     * while no entry with a name outside the group sorts between them.
     */
    public static int contextmenu_add_to_contacts = 2130772912;
    public static int contextmenu_call = 2130772913;
    public static int contextmenu_copy = 2130772914;
    public static int contextmenu_copy_image = 2130772915;
    public static int contextmenu_copy_link_address = 2130772916;
    public static int contextmenu_copy_link_text = 2130772917;
    public static int contextmenu_direct_share_image = 2130772918;
    public static int contextmenu_direct_share_link = 2130772919;
    public static int contextmenu_inspect_element = 2130772920;
    public static int contextmenu_learn_more = 2130772921;
    public static int contextmenu_load_original_image = 2130772922;
    public static int contextmenu_open_image = 2130772923;
    public static int contextmenu_open_image_in_background_tab = 2130772924;
    public static int contextmenu_open_image_in_ephemeral_tab = 2130772925;
    public static int contextmenu_open_image_in_new_tab = 2130772926;
    public static int contextmenu_open_image_in_other_display = 2130772927;
    public static int contextmenu_open_image_in_quick_search = 2130772928;
    public static int contextmenu_open_in_background_tab = 2130772929;
    public static int contextmenu_open_in_browser_id = 2130772930;
    public static int contextmenu_open_in_chrome = 2130772931;
    public static int contextmenu_open_in_chrome_incognito_tab = 2130772932;
    public static int contextmenu_open_in_ephemeral_tab = 2130772933;
    public static int contextmenu_open_in_incognito_tab = 2130772934;
    public static int contextmenu_open_in_new_chrome_tab = 2130772935;
    public static int contextmenu_open_in_new_tab = 2130772936;
    public static int contextmenu_open_in_new_tab_in_group = 2130772937;
    public static int contextmenu_open_in_new_window = 2130772938;
    public static int contextmenu_open_in_other_window = 2130772939;
    public static int contextmenu_open_in_quick_search = 2130772940;
    public static int contextmenu_open_link_id = 2130772941;
    public static int contextmenu_open_other_display = 2130772942;
    public static int contextmenu_print_page = 2130772943;
    public static int contextmenu_read_later = 2130772944;
    public static int contextmenu_remove_highlight = 2130772945;
    public static int contextmenu_save_image = 2130772946;
    public static int contextmenu_save_link_as = 2130772947;
    public static int contextmenu_save_page = 2130772948;
    public static int contextmenu_save_video = 2130772949;
    public static int contextmenu_search_by_image = 2130772950;
    public static int contextmenu_search_similar_products = 2130772951;
    public static int contextmenu_search_with_google_lens = 2130772952;
    public static int contextmenu_send_message = 2130772953;
    public static int contextmenu_share_highlight = 2130772954;
    public static int contextmenu_share_image = 2130772955;
    public static int contextmenu_share_link = 2130772956;
    public static int contextmenu_share_page = 2130772957;
    public static int contextmenu_shop_image_with_google_lens = 2130772958;
    public static int contextmenu_shop_similar_products = 2130772959;
    public static int contextmenu_show_interest_in_element = 2130772960;
    public static int contextual_search_allow_button = 2130772961;
    public static int contextual_search_caption = 2130772962;
    public static int contextual_search_caption_view = 2130772963;
    public static int contextual_search_card_icon_view = 2130772964;
    public static int contextual_search_context_view = 2130772965;
    public static int contextual_search_no_thanks_button = 2130772966;
    public static int contextual_search_promo = 2130772967;
    public static int contextual_search_promo_text = 2130772968;
    public static int contextual_search_promo_title = 2130772969;
    public static int contextual_search_quick_action_icon_view = 2130772970;
    public static int contextual_search_related_searches_view_control_id = 2130772971;
    public static int contextual_search_related_searches_view_id = 2130772972;
    public static int contextual_search_term = 2130772973;
    public static int contextual_search_term_view = 2130772974;
    public static int contiguous = 2130772975;
    public static int continue_button = 2130772976;
    public static int continuousVelocity = 2130772977;
    public static int control_container = 2130772978;
    public static int control_container_stub = 2130772979;
    public static int control_icon = 2130772980;
    public static int control_message = 2130772981;
    public static int control_rating = 2130772982;
    public static int control_secondary_message = 2130772983;
    public static int control_spinner_drop_down = 2130772984;
    public static int control_title = 2130772985;
    public static int control_title_icon = 2130772986;
    public static int control_toggle_switch = 2130772987;
    public static int controllers = 2130772988;
    public static int controls_container = 2130772989;
    public static int cookie_card_stub = 2130772990;
    public static int cookie_controls_card = 2130772991;
    public static int cookie_controls_card_managed_icon = 2130772992;
    public static int cookie_controls_card_subtitle = 2130772993;
    public static int cookie_controls_card_title = 2130772994;
    public static int cookie_controls_card_toggle = 2130772995;
    public static int cookies_radio_button = 2130772996;
    public static int cookies_step_header = 2130772997;
    public static int cookies_view = 2130772998;
    /**
     * The value crosses from 2130772999 to 2130773000 here. This only shows that the numbering is
     * plain sequential counting, with no gap at round numbers.
     */
    public static int coordinator = 2130772999;
    public static int copyToClipboard = 2130773000;
    public static int copy_button = 2130773001;
    public static int copy_password_button = 2130773002;
    public static int copy_username_button = 2130773003;
    public static int cos = 2130773004;
    public static int counterclockwise = 2130773005;
    public static int country = 2130773006;
    public static int cover_container = 2130773007;
    public static int cpss = 2130773008;
    public static int cpu = 2130773009;
    public static int cradle = 2130773010;
    public static int createCategoryStaticTitle = 2130773011;
    public static int createTimeStamp = 2130773012;
    public static int create_new_folder_menu_id = 2130773013;
    public static int create_tab_menu_id = 2130773014;
    public static int create_text = 2130773015;
    public static int creator_all_buttons_toolbar = 2130773016;
    public static int creator_content_preview_bottom_sheet = 2130773017;
    public static int creator_feed_stream_recycler_view = 2130773018;
    public static int creator_follow_button = 2130773019;
    public static int creator_follow_button_toolbar = 2130773020;
    public static int creator_following_button = 2130773021;
    public static int creator_following_button_toolbar = 2130773022;
    public static int creator_hands = 2130773023;
    public static int creator_layout = 2130773024;
    public static int creator_name = 2130773025;
    public static int creator_reaction_lottie = 2130773026;
    public static int creator_title_toolbar = 2130773027;
    public static int creator_toolbar_bottom_border = 2130773028;
    public static int creator_url = 2130773029;
    public static int credential_change_button = 2130773030;
    public static int credential_change_hint = 2130773031;
    public static int credential_favicon = 2130773032;
    public static int credential_menu_button = 2130773033;
    public static int credential_origin = 2130773034;
    public static int credit_card_expiration_and_cvc_layout = 2130773035;
    public static int credit_card_expiration_label = 2130773036;
    public static int credit_card_expiration_month = 2130773037;
    public static int credit_card_expiration_month_and_year_label = 2130773038;
    public static int credit_card_expiration_spinner_container = 2130773039;
    public static int credit_card_name_edit = 2130773040;
    public static int credit_card_name_label = 2130773041;
    public static int credit_card_nickname_edit = 2130773042;
    public static int credit_card_nickname_label = 2130773043;
    public static int credit_card_number_edit = 2130773044;
    public static int credit_card_number_label = 2130773045;
    public static int credit_card_security_code_label = 2130773046;
    public static int credit_card_sheet = 2130773047;
    public static int cross_device_list_view = 2130773048;
    public static int currency = 2130773049;
    public static int current = 2130773050;
    public static int currentState = 2130773051;
    public static int current_folder = 2130773052;
    public static int current_price = 2130773053;
    public static int current_theme_icon = 2130773054;
    public static int current_version_content = 2130773055;
    public static int custom = 2130773056;
    public static int customPanel = 2130773057;
    public static int customToast = 2130773058;
    public static int custom_button_bar = 2130773059;
    public static int custom_content_container = 2130773060;
    public static int custom_passphrase_instructions = 2130773061;
    public static int custom_server = 2130773062;
    public static int custom_server_layout = 2130773063;
    public static int custom_tab_bottom_bar_wrapper = 2130773064;
    /**
     * The seven numbered menu item ids are consecutive, from 2130773065 for id_0 to 2130773071 for
     * id_6. So id_0 + n equals id_n for n from 0 to 6. Any code that computes one of these from an
     * index relies on that spacing and on there being no id_7. An eighth entry would sort after
     * id_6 and shift every later value by one.
     */
    public static int custom_tabs_app_menu_item_id_0 = 2130773065;
    public static int custom_tabs_app_menu_item_id_1 = 2130773066;
    public static int custom_tabs_app_menu_item_id_2 = 2130773067;
    public static int custom_tabs_app_menu_item_id_3 = 2130773068;
    public static int custom_tabs_app_menu_item_id_4 = 2130773069;
    public static int custom_tabs_app_menu_item_id_5 = 2130773070;
    public static int custom_tabs_app_menu_item_id_6 = 2130773071;
    public static int custom_tabs_handle_view = 2130773072;
    public static int custom_tabs_handle_view_stub = 2130773073;
    public static int custom_tabs_minimize_button = 2130773074;
    public static int custom_tabs_sidepanel_maximize = 2130773075;
    public static int custom_tabs_toolbar_tintable = 2130773076;
    public static int custom_view_in_scrollable = 2130773077;
    public static int custom_view_not_in_scrollable = 2130773078;
    public static int customer_qna_menu_id = 2130773079;
    public static int customize_adaptive_button_menu_id = 2130773080;
    public static int cut = 2130773081;
    public static int cvc = 2130773082;
    public static int cvc_hint_image = 2130773083;
    public static int dark = 2130773084;
    public static int dark_mode = 2130773085;
    public static int darken_websites = 2130773086;
    public static int dashed_bg = 2130773087;
    public static int dataWasDeleted = 2130773088;
    public static int dataWasDeletedContainer = 2130773089;
    public static int date = 2130773090;
    public static int date_header = 2130773091;
    public static int date_picker = 2130773092;
    public static int date_picker_container = 2130773093;
    public static int date_time_suggestion = 2130773094;
    public static int date_time_suggestion_label = 2130773095;
    public static int date_time_suggestion_value = 2130773096;
    public static int datetime = 2130773097;
    public static int day_night_menu_id = 2130773098;
    public static int decelerate = 2130773099;
    public static int decelerateAndComplete = 2130773100;
    public static int decline_button = 2130773101;
    public static int decor_content_parent = 2130773102;
    public static int defaultBrowserIcon = 2130773103;
    public static int defaultModeToolbarContainer = 2130773104;
    public static int default_activity_button = 2130773105;
    public static int default_browser_banner = 2130773106;
    public static int default_browser_banner_close = 2130773107;
    public static int default_browser_banner_close_icon = 2130773108;
    public static int default_browser_banner_icon = 2130773109;
    public static int default_browser_banner_text = 2130773110;
    public static int default_search_engine_dialog_options = 2130773111;
    public static int delete = 2130773112;
    public static int deleteAccount = 2130773113;
    public static int deleteAllData = 2130773114;
    public static int deleteAllDataContainer = 2130773115;
    public static int deleteAllId = 2130773116;
    public static int deleteButton = 2130773117;
    public static int deleteCancel = 2130773118;
    public static int deleteConfirm = 2130773119;
    public static int deleteConfirmText = 2130773120;
    public static int deleteCurrentId = 2130773121;
    public static int deleteIcon = 2130773122;
    public static int deleteId = 2130773123;
    public static int deleteItemInCategory = 2130773124;
    public static int deleteMemo = 2130773125;
    public static int deletePassword = 2130773126;
    public static int deleteRadioGroup = 2130773127;
    public static int deleteView = 2130773128;
    public static int delete_all_history = 2130773129;
    public static int delete_belly = 2130773130;
    public static int delete_button = 2130773131;
    public static int delete_check = 2130773132;
    public static int delete_history = 2130773133;
    public static int delete_icon = 2130773134;
    public static int delete_item = 2130773135;
    public static int delete_menu_id = 2130773136;
    public static int delete_popup_cancel_button = 2130773137;
    public static int delete_popup_message = 2130773138;
    public static int delete_popup_ok_button = 2130773139;
    /**
     * The five radio ids are consecutive, from 2130773140 for radio_1 to 2130773144 for radio_5.
     * So radio_1 + (k - 1) gives radio_k for k from 1 to 5. The button group id, 2130773145,
     * directly follows radio_5 and is not one of the radios.
     */
    public static int delete_popup_radio_1 = 2130773140;
    public static int delete_popup_radio_2 = 2130773141;
    public static int delete_popup_radio_3 = 2130773142;
    public static int delete_popup_radio_4 = 2130773143;
    public static int delete_popup_radio_5 = 2130773144;
    public static int delete_popup_radio_button_group = 2130773145;
    public static int delete_popup_root = 2130773146;
    public static int delete_popup_title = 2130773147;
    public static int delete_privacy = 2130773148;
    public static int delete_scrapbook_menu_id = 2130773149;
    public static int delete_shared_group = 2130773150;
    public static int delete_shortcut = 2130773151;
    public static int delete_tab = 2130773152;
    public static int delete_tab_group = 2130773153;
    public static int deltaRelative = 2130773154;
    public static int deny_button = 2130773155;
    public static int dependency_ordering = 2130773156;
    public static int desc = 2130773157;
    public static int description = 2130773158;
    public static int descriptionText = 2130773159;
    /**
     * Unlike the card groups, description_1 and description_3 have three ids each, while
     * description_2 has four because it also has _text. So these entries do not have a fixed
     * stride, and offsets between them cannot be computed from the group number.
     */
    public static int description_1 = 2130773160;
    public static int description_1_image = 2130773161;
    public static int description_1_layout = 2130773162;
    public static int description_2 = 2130773163;
    public static int description_2_image = 2130773164;
    public static int description_2_layout = 2130773165;
    public static int description_2_text = 2130773166;
    public static int description_3 = 2130773167;
    public static int description_3_image = 2130773168;
    public static int description_3_layout = 2130773169;
    /**
     * Each description_card_N has four ids in a fixed order: the card itself, then _image, _layout
     * and _text. Within a card they are consecutive. For example, card 1 uses 2130773170 to
     * 2130773173 and card 2 starts at 2130773174, so card N's base is 2130773170 + 4 × (N - 1) for
     * N from 1 to 6. Names without this four-part pattern, such as description_card_one, follow
     * after card 6 and are not part of that stride.
     */
    public static int description_card_1 = 2130773170;
    public static int description_card_1_image = 2130773171;
    public static int description_card_1_layout = 2130773172;
    public static int description_card_1_text = 2130773173;
    public static int description_card_2 = 2130773174;
    public static int description_card_2_image = 2130773175;
    public static int description_card_2_layout = 2130773176;
    public static int description_card_2_text = 2130773177;
    public static int description_card_3 = 2130773178;
    public static int description_card_3_image = 2130773179;
    public static int description_card_3_layout = 2130773180;
    public static int description_card_3_text = 2130773181;
    public static int description_card_4 = 2130773182;
    public static int description_card_4_image = 2130773183;
    public static int description_card_4_layout = 2130773184;
    public static int description_card_4_text = 2130773185;
    public static int description_card_5 = 2130773186;
    public static int description_card_5_image = 2130773187;
    public static int description_card_5_layout = 2130773188;
    public static int description_card_5_text = 2130773189;
    public static int description_card_6 = 2130773190;
    public static int description_card_6_image = 2130773191;
    public static int description_card_6_layout = 2130773192;
    public static int description_card_6_text = 2130773193;
    public static int description_card_one = 2130773194;
    public static int description_card_three = 2130773195;
    public static int description_container = 2130773196;
    public static int description_content = 2130773197;
    public static int description_detail = 2130773198;
    public static int description_four_text = 2130773199;
    public static int description_layout = 2130773200;
    public static int description_line = 2130773201;
    public static int description_line_1 = 2130773202;
    public static int description_one_text = 2130773203;
    public static int description_preview = 2130773204;
    public static int description_text = 2130773205;
    public static int description_text_container = 2130773206;
    public static int description_text_view = 2130773207;
    public static int description_three_text = 2130773208;
    public static int description_tooltip_arrow = 2130773209;
    public static int description_two_text = 2130773210;
    public static int deselect_button = 2130773211;
    public static int design_bottom_sheet = 2130773212;
    public static int design_menu_item_action_area = 2130773213;
    public static int design_menu_item_action_area_stub = 2130773214;
    public static int design_menu_item_text = 2130773215;
    public static int design_navigation_view = 2130773216;
    public static int detail_page_layout = 2130773217;
    public static int details = 2130773218;
    public static int details_new = 2130773219;
    public static int details_old = 2130773220;
    public static int details_paragraph1 = 2130773221;
    public static int details_paragraph2 = 2130773222;
    public static int details_text = 2130773223;
    public static int dev_ntp_event_cancel = 2130773224;
    public static int dev_ntp_event_json_edit = 2130773225;
    public static int dev_ntp_event_ok = 2130773226;
    public static int dev_ntp_event_reset = 2130773227;
    public static int dev_tools = 2130773228;
    public static int device_icon = 2130773229;
    public static int device_label = 2130773230;
    public static int device_lock_description = 2130773231;
    public static int device_lock_illustration = 2130773232;
    public static int device_lock_linear_progress_indicator = 2130773233;
    public static int device_lock_notice = 2130773234;
    public static int device_lock_notice_container = 2130773235;
    public static int device_lock_notice_legacy = 2130773236;
    public static int device_lock_title = 2130773237;
    public static int device_lock_view = 2130773238;
    public static int device_name = 2130773239;
    public static int device_picker_list = 2130773240;
    public static int device_picker_toolbar = 2130773241;
    public static int device_row_divider = 2130773242;
    public static int dialog_animation_card_view = 2130773243;
    public static int dialog_animation_clip = 2130773244;
    public static int dialog_button = 2130773245;
    public static int dialog_container = 2130773246;
    public static int dialog_container_view = 2130773247;
    public static int dialog_data_sharing_shared_image_tiles = 2130773248;
    public static int dialog_frame = 2130773249;
    public static int dialog_parent_view = 2130773250;
    public static int dialog_snack_bar_container_view = 2130773251;
    public static int dialog_title = 2130773252;
    public static int dialog_ungroup_bar = 2130773253;
    public static int dialog_ungroup_bar_text = 2130773254;
    public static int digital_clock_ampm = 2130773255;
    public static int digital_clock_hourAndMinute = 2130773256;
    public static int digital_clock_second = 2130773257;
    public static int dim = 2130773258;
    public static int dimensions = 2130773259;
    public static int dino_quick_action_area = 2130773260;
    public static int dino_quick_action_button = 2130773261;
    public static int dino_quick_action_text = 2130773262;
    public static int dir_name = 2130773263;
    public static int direct = 2130773264;
    public static int direct_share_menu_id = 2130773265;
    public static int directory_buttons = 2130773266;
    public static int directory_scroll = 2130773267;
    public static int disableHome = 2130773268;
    public static int disableIntraAutoTransition = 2130773269;
    public static int disableLayer = 2130773270;
    public static int disablePostScroll = 2130773271;
    public static int disableScroll = 2130773272;
    public static int disable_price_tracking_menu_id = 2130773273;
    public static int discount_code = 2130773274;
    public static int discounts_content_recycler_view = 2130773275;
    public static int discovered_engine_delete = 2130773276;
    public static int discovered_engine_empty = 2130773277;
    public static int discovered_engine_keyword = 2130773278;
    public static int discovered_engine_list = 2130773279;
    public static int discovered_engine_name = 2130773280;
    public static int disjoint = 2130773281;
    public static int display_new = 2130773282;
    public static int divider = 2130773283;
    public static int divider1 = 2130773284;
    public static int divider2 = 2130773285;
    public static int divider2Container = 2130773286;
    public static int dividerBetweenTabAndList = 2130773287;
    public static int dividerContainer = 2130773288;
    public static int divider_below_waiting_room = 2130773289;
    public static int divider_line_id = 2130773290;
    public static int divider_offset = 2130773291;
    public static int divider_offset_bottom = 2130773292;
    public static int divider_schedule = 2130773293;
    public static int divider_schedule_bottom = 2130773294;
    public static int divider_view = 2130773295;
    public static int divider_white_board = 2130773296;
    public static int doMakeCategory = 2130773297;
    public static int domain = 2130773298;
    public static int domain_row = 2130773299;
    public static int done = 2130773300;
    public static int done_button = 2130773301;
    public static int done_step_header = 2130773302;
    /**
     * This is the last and highest value in the class. Adding a field whose name sorts after
     * dot_button continues the sequence at 2130773304. Adding one that sorts earlier moves every
     * following value up by one.
     */
    public static int dot_button = 2130773303;
    // Resource ID constants for views and menu items.
    /**
     * Every field here is a non-final static int, so none of them is a compile-time constant. None
     * can serve as a switch case label or an annotation value, and any code may reassign one;
     * every later read then sees the new value. Declaring the class abstract only blocks new
     * ViewIds(), and the fields are reached as ViewIds.down and so on. Values begin at 2130773304
     * and rise by exactly one per field.
     */
    public static int down = 2130773304;
    public static int down_button = 2130773305;
    public static int download = 2130773306;
    public static int download_container = 2130773307;
    public static int download_controller = 2130773308;
    public static int download_home_recycler_view = 2130773309;
    public static int download_item = 2130773310;
    public static int download_lottie = 2130773311;
    public static int download_menu_id = 2130773312;
    public static int download_page_id = 2130773313;
    public static int download_progress = 2130773314;
    public static int download_search_app_bar = 2130773315;
    public static int download_search_bar_container = 2130773316;
    public static int download_sheet_content = 2130773317;
    public static int download_status = 2130773318;
    public static int download_status_disc = 2130773319;
    public static int download_storage_summary = 2130773320;
    public static int download_tab_layout = 2130773321;
    public static int download_toolbar = 2130773322;
    public static int downloads_menu_id = 2130773323;
    /**
     * Entries are sorted by character code, not case-insensitively. That is why dragAnticlockwise
     * follows downloads_menu_id and the camel-case drag names come before drag_bar.
     */
    public static int dragAnticlockwise = 2130773324;
    public static int dragClockwise = 2130773325;
    public static int dragDown = 2130773326;
    public static int dragEnd = 2130773327;
    public static int dragLeft = 2130773328;
    public static int dragRight = 2130773329;
    public static int dragStart = 2130773330;
    public static int dragUp = 2130773331;
    /**
     * Uppercase letters sort before the underscore, so dragUp (2130773331) comes just before
     * drag_bar (2130773332). Because the IDs are consecutive, no free value lies between these
     * neighbours for a name sorted between them.
     */
    public static int drag_bar = 2130773332;
    public static int drag_handle = 2130773333;
    public static int drag_handle_bar = 2130773334;
    /**
     * drag_handle_bar (2130773334) and drag_handlebar (2130773335) are distinct IDs. A lookup with
     * one will not match a view that carries the other.
     */
    public static int drag_handlebar = 2130773335;
    public static int drag_layout_container = 2130773336;
    /**
     * Lowercase sorts after the underscore, so draggable comes after every drag_ name.
     */
    public static int draggable = 2130773337;
    public static int dropdown_container = 2130773338;
    public static int dropdown_element = 2130773339;
    public static int dropdown_element_expand_arrow = 2130773340;
    public static int dropdown_label = 2130773341;
    public static int dropdown_label_wrapper = 2130773342;
    public static int dropdown_menu = 2130773343;
    public static int dropdown_popup_window = 2130773344;
    public static int dropdown_secondary_label = 2130773345;
    public static int dropdown_secondary_sublabel = 2130773346;
    public static int dropdown_spinner = 2130773347;
    public static int dropdown_sublabel = 2130773348;
    public static int dropdown_text_header = 2130773349;
    public static int dropdown_title = 2130773350;
    public static int dual_control_button_bar = 2130773351;
    public static int dual_screen_menu_id = 2130773352;
    public static int dual_screen_tutorial_text = 2130773353;
    public static int dual_screen_tutorial_text2 = 2130773354;
    public static int dual_tab_button_divider = 2130773355;
    public static int dual_tab_container = 2130773356;
    public static int dual_tab_container_stub = 2130773357;
    public static int dual_tab_exchange_button = 2130773358;
    public static int dual_tab_linking_button = 2130773359;
    public static int dual_tab_tutorial_doubletap_view = 2130773360;
    public static int dual_tab_tutorial_linking_animation_view = 2130773361;
    public static int duplicateCategoryNameText = 2130773362;
    public static int easeIn = 2130773363;
    public static int easeInOut = 2130773364;
    public static int easeOut = 2130773365;
    public static int east = 2130773366;
    public static int edge = 2130773367;
    public static int edge_to_edge_base_layout = 2130773368;
    public static int edge_to_edge_bottom_chin = 2130773369;
    public static int edit = 2130773370;
    /**
     * editCategoryName (2130773371) sits between edit (2130773370) and edit_address_icon
     * (2130773372) because of the same character-code ordering.
     */
    public static int editCategoryName = 2130773371;
    public static int edit_address_icon = 2130773372;
    public static int edit_back = 2130773373;
    public static int edit_bookmark = 2130773374;
    public static int edit_button = 2130773375;
    public static int edit_chev = 2130773376;
    public static int edit_engine_name = 2130773377;
    public static int edit_engine_url = 2130773378;
    public static int edit_engine_url_error = 2130773379;
    public static int edit_fab = 2130773380;
    public static int edit_favorites_list = 2130773381;
    public static int edit_group_color = 2130773382;
    public static int edit_group_name = 2130773383;
    public static int edit_icon = 2130773384;
    public static int edit_info = 2130773385;
    public static int edit_item = 2130773386;
    public static int edit_menu_id = 2130773387;
    public static int edit_query = 2130773388;
    public static int edit_server_card = 2130773389;
    public static int edit_shortcut = 2130773390;
    public static int edit_text = 2130773391;
    public static int edit_text_id = 2130773392;
    public static int edit_title = 2130773393;
    public static int edit_view = 2130773394;
    public static int editor_container = 2130773395;
    public static int editor_dialog_done_button = 2130773396;
    public static int educational_tip_module_button = 2130773397;
    public static int educational_tip_module_content = 2130773398;
    public static int educational_tip_module_content_button_mediate_space = 2130773399;
    public static int educational_tip_module_content_description = 2130773400;
    public static int educational_tip_module_content_image = 2130773401;
    public static int educational_tip_module_content_info = 2130773402;
    public static int educational_tip_module_content_title = 2130773403;
    public static int educational_tip_module_layout = 2130773404;
    public static int educational_tip_module_title = 2130773405;
    public static int educational_tip_module_title_content_mediate_space = 2130773406;
    public static int elastic = 2130773407;
    public static int email = 2130773408;
    public static int email_address = 2130773409;
    public static int email_filter = 2130773410;
    public static int email_overflow_count = 2130773411;
    public static int embed = 2130773412;
    public static int empty_container = 2130773413;
    public static int empty_description = 2130773414;
    public static int empty_description_view = 2130773415;
    public static int empty_image = 2130773416;
    public static int empty_image_incognito_mode = 2130773417;
    public static int empty_image_view = 2130773418;
    public static int empty_message = 2130773419;
    public static int empty_state_container = 2130773420;
    public static int empty_state_icon = 2130773421;
    public static int empty_state_image = 2130773422;
    public static int empty_state_label = 2130773423;
    public static int empty_state_loading = 2130773424;
    public static int empty_state_text_description = 2130773425;
    public static int empty_state_text_title = 2130773426;
    public static int empty_state_view_stub = 2130773427;
    public static int empty_storage = 2130773428;
    public static int empty_title = 2130773429;
    public static int empty_view = 2130773430;
    public static int empty_view_container = 2130773431;
    public static int empty_view_scroll = 2130773432;
    public static int empty_view_title = 2130773433;
    public static int empty_view_wrapper = 2130773434;
    public static int en = 2130773435;
    public static int enable_price_tracking_menu_id = 2130773436;
    public static int enabled_join_any_time_switch = 2130773437;
    public static int end = 2130773438;
    public static int endToStart = 2130773439;
    public static int end_button = 2130773440;
    public static int end_dropdown_icon = 2130773441;
    public static int end_icon = 2130773442;
    public static int end_image = 2130773443;
    public static int end_padder = 2130773444;
    public static int end_text = 2130773445;
    public static int end_text_container = 2130773446;
    public static int end_view = 2130773447;
    public static int end_view_stub = 2130773448;
    public static int engine_drag = 2130773449;
    public static int engine_edit = 2130773450;
    public static int engine_name = 2130773451;
    public static int engine_plus = 2130773452;
    public static int engine_remove = 2130773453;
    public static int enhanced_option = 2130773454;
    public static int enhanced_protection = 2130773455;
    public static int enterAlways = 2130773456;
    public static int enterAlwaysCollapsed = 2130773457;
    public static int entireSpace = 2130773458;
    public static int entry_title = 2130773459;
    public static int errorDescription = 2130773460;
    public static int errorIcon = 2130773461;
    public static int errorPagePlaceHolder = 2130773462;
    public static int errorText = 2130773463;
    public static int errorTextView = 2130773464;
    public static int error_description = 2130773465;
    public static int error_dialog_title = 2130773466;
    public static int error_message = 2130773467;
    public static int error_screen = 2130773468;
    public static int error_stub = 2130773469;
    public static int error_summary = 2130773470;
    public static int error_text = 2130773471;
    public static int esc_key = 2130773472;
    public static int escape = 2130773473;
    public static int et_input = 2130773474;
    public static int et_item_value = 2130773475;
    public static int ewallet_icon = 2130773476;
    public static int ewallet_name = 2130773477;
    public static int exactly_option_item = 2130773478;
    public static int exchange_tabs = 2130773479;
    public static int exist_channels_info = 2130773480;
    public static int exist_channels_recycler = 2130773481;
    public static int exist_channels_title = 2130773482;
    public static int exit = 2130773483;
    public static int exitUntilCollapsed = 2130773484;
    public static int exit_app_menu_id = 2130773485;
    public static int exit_share_page = 2130773486;
    /**
     * The exo_ entries run from 2130773487 here to 2130773535 at exo_vr, which is 49 consecutive
     * values. Another name can only fall inside that span if it sorts between two exo_ names.
     */
    public static int exo_ad_overlay = 2130773487;
    public static int exo_artwork = 2130773488;
    public static int exo_audio_track = 2130773489;
    public static int exo_basic_controls = 2130773490;
    public static int exo_bottom_bar = 2130773491;
    public static int exo_buffering = 2130773492;
    public static int exo_center_controls = 2130773493;
    public static int exo_check = 2130773494;
    public static int exo_content_frame = 2130773495;
    public static int exo_controller = 2130773496;
    public static int exo_controller_placeholder = 2130773497;
    public static int exo_controls_background = 2130773498;
    public static int exo_duration = 2130773499;
    public static int exo_error_message = 2130773500;
    public static int exo_extra_controls = 2130773501;
    public static int exo_extra_controls_scroll_view = 2130773502;
    public static int exo_ffwd = 2130773503;
    public static int exo_ffwd_with_amount = 2130773504;
    public static int exo_fullscreen = 2130773505;
    public static int exo_icon = 2130773506;
    public static int exo_main_text = 2130773507;
    public static int exo_minimal_controls = 2130773508;
    public static int exo_minimal_fullscreen = 2130773509;
    public static int exo_next = 2130773510;
    public static int exo_overflow_hide = 2130773511;
    public static int exo_overflow_show = 2130773512;
    public static int exo_overlay = 2130773513;
    public static int exo_pause = 2130773514;
    public static int exo_play = 2130773515;
    public static int exo_play_pause = 2130773516;
    public static int exo_playback_speed = 2130773517;
    public static int exo_position = 2130773518;
    public static int exo_prev = 2130773519;
    public static int exo_progress = 2130773520;
    public static int exo_progress_placeholder = 2130773521;
    public static int exo_repeat_toggle = 2130773522;
    public static int exo_rew = 2130773523;
    public static int exo_rew_with_amount = 2130773524;
    public static int exo_settings = 2130773525;
    public static int exo_settings_listview = 2130773526;
    public static int exo_shuffle = 2130773527;
    public static int exo_shutter = 2130773528;
    public static int exo_sub_text = 2130773529;
    public static int exo_subtitle = 2130773530;
    public static int exo_subtitles = 2130773531;
    public static int exo_text = 2130773532;
    public static int exo_time = 2130773533;
    public static int exo_track_selection_view = 2130773534;
    public static int exo_vr = 2130773535;
    public static int exp_group = 2130773536;
    public static int exp_month = 2130773537;
    public static int exp_year = 2130773538;
    public static int expandCategory = 2130773539;
    public static int expand_activities_button = 2130773540;
    public static int expand_arrow = 2130773541;
    public static int expand_collapse_icon = 2130773542;
    public static int expanded = 2130773543;
    public static int expanded_controller_layout = 2130773544;
    public static int expanded_menu = 2130773545;
    public static int expiration_container = 2130773546;
    public static int expiration_month = 2130773547;
    public static int expiration_month_and_year = 2130773548;
    public static int expiration_year = 2130773549;
    public static int expiry_time = 2130773550;
    public static int explanation = 2130773551;
    public static int explicit_passphrase_checkbox = 2130773552;
    public static int export_passwords = 2130773553;
    public static int extended_preloading = 2130773554;
    public static int extension_action_list = 2130773555;
    public static int extension_buttons_container = 2130773556;
    public static int extension_tool_menu_id = 2130773557;
    public static int extension_toolbar_container = 2130773558;
    public static int extension_toolbar_container_stub = 2130773559;
    public static int extensions_menu_button = 2130773560;
    public static int extensions_menu_id = 2130773561;
    public static int extraTools = 2130773562;
    public static int extraToolsDivider = 2130773563;
    public static int extraToolsFragmentFrame = 2130773564;
    public static int extra_information_container = 2130773565;
    public static int extra_information_input = 2130773566;
    public static int extra_information_title = 2130773567;
    public static int extra_menu_in_location_bar = 2130773568;
    public static int extra_tools_menu_id = 2130773569;
    public static int extra_tools_title = 2130773570;
    public static int extra_view = 2130773571;
    public static int facilitated_payments_continue_button_title = 2130773572;
    public static int fade = 2130773573;
    public static int fading = 2130773574;
    public static int failed_text = 2130773575;
    public static int fake_tab_switcher_button = 2130773576;
    public static int fast_checkout_add_new_item_label = 2130773577;
    public static int fast_checkout_address_icon = 2130773578;
    public static int fast_checkout_autofill_profile_item = 2130773579;
    public static int fast_checkout_autofill_profile_item_city_and_postal_code = 2130773580;
    public static int fast_checkout_autofill_profile_item_country = 2130773581;
    public static int fast_checkout_autofill_profile_item_email = 2130773582;
    public static int fast_checkout_autofill_profile_item_name = 2130773583;
    public static int fast_checkout_autofill_profile_item_phone_number = 2130773584;
    public static int fast_checkout_autofill_profile_item_selected_icon = 2130773585;
    public static int fast_checkout_autofill_profile_item_street_address = 2130773586;
    public static int fast_checkout_autofill_profile_sub_section = 2130773587;
    public static int fast_checkout_bottom_sheet_view_flipper = 2130773588;
    public static int fast_checkout_button_accept = 2130773589;
    public static int fast_checkout_credit_card_icon = 2130773590;
    public static int fast_checkout_credit_card_item_expiration_date = 2130773591;
    public static int fast_checkout_credit_card_item_name = 2130773592;
    public static int fast_checkout_credit_card_item_number = 2130773593;
    public static int fast_checkout_credit_card_item_selected_icon = 2130773594;
    public static int fast_checkout_detail_screen_recycler_view = 2130773595;
    public static int fast_checkout_detail_screen_sheet = 2130773596;
    public static int fast_checkout_expand_icon_autofill_profile = 2130773597;
    public static int fast_checkout_expand_icon_credit_card = 2130773598;
    public static int fast_checkout_gpay_icon = 2130773599;
    public static int fast_checkout_home_screen_sheet = 2130773600;
    public static int fast_checkout_home_sheet_profile_email = 2130773601;
    public static int fast_checkout_home_sheet_profile_name = 2130773602;
    public static int fast_checkout_home_sheet_profile_phone_number = 2130773603;
    public static int fast_checkout_home_sheet_profile_street = 2130773604;
    public static int fast_checkout_home_sheet_profile_sub_section = 2130773605;
    public static int fast_checkout_record_type = 2130773606;
    public static int fast_checkout_sheet_selected_credit_card_header = 2130773607;
    public static int fast_checkout_toolbar_a11y_overlay_view = 2130773608;
    public static int fast_checkout_toolbar_back_image_button = 2130773609;
    public static int fast_checkout_toolbar_settings_image_button = 2130773610;
    public static int fast_checkout_toolbar_title_text_view = 2130773611;
    public static int fast_forward = 2130773612;
    public static int fast_forward_message = 2130773613;
    public static int fast_rewind = 2130773614;
    public static int fast_scroll_view = 2130773615;
    public static int favicon = 2130773616;
    public static int faviconContainer = 2130773617;
    public static int favicon_bg = 2130773618;
    public static int favicon_image = 2130773619;
    /**
     * favicon_image (2130773619) and favicon_img (2130773620) are separate IDs, even though their
     * names differ only in spelling.
     */
    public static int favicon_img = 2130773620;
    public static int favoriteTitle = 2130773621;
    public static int favoriteUrl = 2130773622;
    public static int favorites_divider = 2130773623;
    public static int favorites_row = 2130773624;
    public static int favorites_title = 2130773625;
    public static int favorites_toggle = 2130773626;
    public static int featureButton = 2130773627;
    public static int featureDesc = 2130773628;
    public static int featureDesc2 = 2130773629;
    public static int featureList = 2130773630;
    public static int featureRecyclerView = 2130773631;
    public static int featureTitle = 2130773632;
    public static int featureTitle2 = 2130773633;
    public static int featured_recyclerView = 2130773634;
    public static int featured_title = 2130773635;
    public static int features = 2130773636;
    public static int featuresRecyclerView = 2130773637;
    public static int feed_content_card = 2130773638;
    public static int feed_list_items_container = 2130773639;
    public static int feed_list_items_title = 2130773640;
    public static int feed_management_menu = 2130773641;
    public static int feed_management_menu_item_description = 2130773642;
    public static int feed_management_menu_item_text = 2130773643;
    public static int feed_placeholder_header = 2130773644;
    public static int feed_settings = 2130773645;
    public static int feed_stream_recycler_view = 2130773646;
    public static int feed_switch_button = 2130773647;
    public static int feed_switch_button_container = 2130773648;
    public static int ffwd = 2130773649;
    public static int file_info = 2130773650;
    public static int file_location = 2130773651;
    public static int file_name = 2130773652;
    public static int file_size = 2130773653;
    public static int files_tab = 2130773654;
    public static int fill = 2130773655;
    public static int fill_horizontal = 2130773656;
    public static int fill_vertical = 2130773657;
    public static int filled = 2130773658;
    public static int filter_list = 2130773659;
    public static int findAndSignUp = 2130773660;
    public static int findId = 2130773661;
    public static int findIdGuideMessage = 2130773662;
    /**
     * findNextButton (2130773663) is one of three next-style find IDs, next to find_next_btn
     * (2130773671) and find_next_button (2130773672). Each is a different value, so code must use
     * the same name that the matching view was given.
     */
    public static int findNextButton = 2130773663;
    public static int findPassword = 2130773664;
    /**
     * findPrevButton (2130773665) likewise differs from find_prev_btn (2130773673) and
     * find_prev_button (2130773674).
     */
    public static int findPrevButton = 2130773665;
    public static int find_clear_button = 2130773666;
    public static int find_in_page_bar = 2130773667;
    public static int find_in_page_icon = 2130773668;
    public static int find_in_page_id = 2130773669;
    public static int find_in_page_menu_id = 2130773670;
    public static int find_next_btn = 2130773671;
    /**
     * find_next_button is exactly one above find_next_btn, because "btn" sorts before "button".
     */
    public static int find_next_button = 2130773672;
    public static int find_prev_btn = 2130773673;
    public static int find_prev_button = 2130773674;
    public static int find_query = 2130773675;
    public static int find_query_box = 2130773676;
    public static int find_separator = 2130773677;
    public static int find_status = 2130773678;
    public static int find_toolbar = 2130773679;
    public static int find_toolbar_stub = 2130773680;
    public static int find_toolbar_tablet_stub = 2130773681;
    /**
     * find_toolbar_tablet_stub_whale (2130773682) directly follows find_toolbar_tablet_stub
     * (2130773681), since a name that extends another sorts right after it.
     */
    public static int find_toolbar_tablet_stub_whale = 2130773682;
    public static int fingerprint_desc_text = 2130773683;
    public static int fingerprint_description = 2130773684;
    public static int fingerprint_error = 2130773685;
    public static int fingerprint_hint_text = 2130773686;
    public static int fingerprint_icon = 2130773687;
    public static int fingerprint_subtitle = 2130773688;
    public static int finish_button = 2130773689;
    public static int first_badge = 2130773690;
    public static int first_button = 2130773691;
    public static int first_container = 2130773692;
    public static int first_line_label = 2130773693;
    public static int first_row = 2130773694;
    public static int first_step = 2130773695;
    public static int first_step_content = 2130773696;
    public static int first_step_number = 2130773697;
    public static int fit = 2130773698;
    public static int fitBottom = 2130773699;
    public static int fitCenter = 2130773700;
    public static int fitEnd = 2130773701;
    public static int fitStart = 2130773702;
    public static int fitToContents = 2130773703;
    public static int fitTop = 2130773704;
    public static int fitXY = 2130773705;
    public static int fixed = 2130773706;
    public static int fixed_favorites_columns_divider = 2130773707;
    public static int fixed_favorites_columns_row = 2130773708;
    public static int fixed_favorites_columns_title = 2130773709;
    public static int fixed_favorites_columns_toggle = 2130773710;
    public static int fixed_height = 2130773711;
    public static int fixed_width = 2130773712;
    public static int flash_off = 2130773713;
    public static int flash_on = 2130773714;
    public static int flex_end = 2130773715;
    public static int flex_start = 2130773716;
    public static int flip = 2130773717;
    public static int floating = 2130773718;
    public static int focus_and_clear_url_bar = 2130773719;
    public static int focus_bookmarks = 2130773720;
    public static int focus_url_bar = 2130773721;
    public static int folderTabLayout = 2130773722;
    public static int folder_name = 2130773723;
    public static int folder_recycler_view = 2130773724;
    public static int folder_row_container = 2130773725;
    public static int folder_title = 2130773726;
    public static int folder_view = 2130773727;
    public static int follow_chip_view = 2130773728;
    public static int follow_management_empty_state = 2130773729;
    public static int follow_management_favicon = 2130773730;
    public static int follow_management_item_status = 2130773731;
    public static int follow_management_item_text = 2130773732;
    public static int follow_management_item_url = 2130773733;
    public static int follow_management_list = 2130773734;
    public static int follow_management_subscribed_checkbox = 2130773735;
    public static int following_chip_view = 2130773736;
    public static int font_family = 2130773737;
    public static int font_list = 2130773738;
    public static int font_name_sans_serif = 2130773739;
    public static int font_name_serif = 2130773740;
    public static int font_preview = 2130773741;
    public static int font_selected = 2130773742;
    public static int font_selection_container = 2130773743;
    public static int font_selection_label = 2130773744;
    public static int font_size = 2130773745;
    public static int font_size_container = 2130773746;
    public static int font_size_percentage = 2130773747;
    public static int footer = 2130773748;
    public static int footer_account = 2130773749;
    public static int footer_help = 2130773750;
    public static int footer_menu_icon = 2130773751;
    public static int footer_menu_text_view = 2130773752;
    public static int footer_message = 2130773753;
    public static int footer_stub = 2130773754;
    public static int foreground_drawable = 2130773755;
    public static int forever = 2130773756;
    public static int forward = 2130773757;
    public static int forward_button = 2130773758;
    public static int forward_button_frame = 2130773759;
    public static int forward_menu_id = 2130773760;
    public static int four = 2130773761;
    /**
     * fragmentContainer (2130773762) and fragment_container (2130773763) differ only in naming
     * style but hold different values. Passing the wrong one finds no view with that ID.
     */
    public static int fragmentContainer = 2130773762;
    /**
     * This is the highest value in the class. From 2130773304 to 2130773763 that makes 460 fields,
     * one per value with no gaps, and all stay well below Integer.MAX_VALUE (2147483647).
     */
    public static int fragment_container = 2130773763;
    /**
     * Holds one public static int per name and nothing else. The class is abstract, so it cannot be
     * instantiated directly, though it can still be subclassed. The fields are not final, so they are
     * not compile-time constants. Code in other classes therefore reads each value at run time instead
     * of having it copied in when compiled, and none of them can be used as a case label in a switch
     * statement. Adding final would change both of these things for every caller.
     */
    /**
     * The values form one unbroken ascending run that starts here at 2130773764. Each field is
     * exactly one greater than the field above it, so no two fields in this class share a value.
     * For example, fre_browser_managed_by is 2130773765 and fre_logo is 2130773767. Because the
     * fields are not final, any code can reassign one at run time, which could make two names
     * equal.
     */
    public static int fragment_container_view_tag = 2130773764;
    /**
     * Names are listed in plain character-code order, with upper-case letters ahead of the
     * underscore. That is why goScrollTop and goToCategoryEdit come before go_to_home_menu_id, and
     * the values rise in that same order.
     */
    public static int fre_browser_managed_by = 2130773765;
    public static int fre_footer_viewgroup = 2130773766;
    public static int fre_logo = 2130773767;
    public static int fre_native_and_policy_load_progress_spinner = 2130773768;
    public static int fre_pager = 2130773769;
    public static int fre_signin_progress_spinner = 2130773770;
    public static int fre_signin_progress_text = 2130773771;
    public static int fre_space_above_logo = 2130773772;
    public static int fre_space_between_header_and_bottom_group = 2130773773;
    public static int fre_uma_dialog_dismiss_button = 2130773774;
    public static int fre_uma_dialog_second_section_text = 2130773775;
    public static int fre_uma_dialog_switch = 2130773776;
    public static int from_album_icon = 2130773777;
    public static int from_album_row = 2130773778;
    public static int from_album_title = 2130773779;
    public static int front = 2130773780;
    public static int frost = 2130773781;
    public static int full_mode_container = 2130773782;
    public static int full_mode_image = 2130773783;
    public static int full_mode_label = 2130773784;
    public static int full_mode_radio = 2130773785;
    public static int full_nick_name = 2130773786;
    public static int full_promo_content = 2130773787;
    public static int full_url = 2130773788;
    public static int fullpage_opentab = 2130773789;
    public static int fullscreen = 2130773790;
    public static int fullscreen_signin = 2130773791;
    public static int fullscreen_signin_and_history_sync_landscape = 2130773792;
    public static int fullscreen_signin_and_history_sync_portrait = 2130773793;
    public static int fun_header = 2130773794;
    public static int fun_header_container = 2130773795;
    /**
     * This is a distinct name with its own value of 2130773796. It is not the same field as
     * gallery, which does not appear in this class.
     */
    public static int galley = 2130773796;
    public static int get_image_descriptions_id = 2130773797;
    public static int ghost_view = 2130773798;
    public static int ghost_view_holder = 2130773799;
    public static int glide_custom_view_target_tag = 2130773800;
    public static int go = 2130773801;
    public static int goScrollTop = 2130773802;
    public static int goToCategoryEdit = 2130773803;
    public static int goToCategoryEditContainer = 2130773804;
    public static int go_to_home_menu_id = 2130773805;
    public static int go_to_main_tab_menu_id = 2130773806;
    public static int go_to_share = 2130773807;
    public static int go_to_tab = 2130773808;
    public static int gone = 2130773809;
    public static int google_bottom_bar_container = 2130773810;
    public static int google_bottom_bar_non_spotlit_buttons_container = 2130773811;
    public static int google_bottom_bar_searchbox = 2130773812;
    public static int google_bottom_bar_searchbox_hint_text_view = 2130773813;
    public static int google_bottom_bar_searchbox_lens_button = 2130773814;
    public static int google_bottom_bar_searchbox_mic_button = 2130773815;
    public static int google_bottom_bar_searchbox_super_g_button = 2130773816;
    public static int google_legal_message = 2130773817;
    public static int google_pay_logo = 2130773818;
    public static int googleg_icon = 2130773819;
    public static int gpay_icon = 2130773820;
    public static int gpu_memory_id = 2130773821;
    public static int gradient = 2130773822;
    public static int gradient_border = 2130773823;
    public static int gradient_overlay = 2130773824;
    public static int graph = 2130773825;
    public static int graph_wrap = 2130773826;
    public static int group_content = 2130773827;
    public static int group_divider = 2130773828;
    public static int group_suggestions_bottom_sheet_container = 2130773829;
    public static int grouping = 2130773830;
    public static int groups = 2130773831;
    public static int gsaas_web_view = 2130773832;
    /**
     * guideText (2130773833) and guide_text (2130773837) differ only in spelling style, but they
     * are separate fields four apart. Looking up one where the other was meant gives a different
     * number.
     */
    public static int guideText = 2130773833;
    public static int guide_image = 2130773834;
    public static int guide_image_container = 2130773835;
    public static int guide_image_icon = 2130773836;
    public static int guide_text = 2130773837;
    public static int guideline = 2130773838;
    public static int handle = 2130773839;
    public static int handlebar = 2130773840;
    public static int handoff_desc = 2130773841;
    public static int handoff_device_complete_image = 2130773842;
    public static int handoff_device_icon = 2130773843;
    public static int handoff_device_item_container = 2130773844;
    public static int handoff_device_name = 2130773845;
    public static int handoff_device_post = 2130773846;
    public static int handoff_device_type = 2130773847;
    public static int handoff_devices_recycler = 2130773848;
    public static int handoff_find_devices_lottie = 2130773849;
    public static int handoff_main_view = 2130773850;
    public static int handoff_post_cancel = 2130773851;
    public static int handoff_title = 2130773852;
    public static int hard = 2130773853;
    public static int hardware = 2130773854;
    public static int hats_survey_container_stub = 2130773855;
    public static int header = 2130773856;
    public static int header_cancel = 2130773857;
    public static int header_cancel_for_tablet = 2130773858;
    public static int header_container = 2130773859;
    public static int header_container_bg = 2130773860;
    public static int header_container_cover = 2130773861;
    public static int header_divider = 2130773862;
    public static int header_frame = 2130773863;
    public static int header_icon = 2130773864;
    public static int header_image = 2130773865;
    public static int header_linear_layout = 2130773866;
    public static int header_menu = 2130773867;
    public static int header_new = 2130773868;
    public static int header_old = 2130773869;
    public static int header_option = 2130773870;
    public static int header_progress_bar = 2130773871;
    public static int header_rp_icon = 2130773872;
    public static int header_subtitle = 2130773873;
    public static int header_text = 2130773874;
    public static int header_title = 2130773875;
    public static int header_view = 2130773876;
    public static int header_view_item = 2130773877;
    public static int heading = 2130773878;
    public static int help_button = 2130773879;
    public static int help_id = 2130773880;
    public static int help_menu_id = 2130773881;
    /**
     * hidden, hideable, gone (2130773809) and invisible (2130774062) are ordinary int fields from
     * the same run. Their values come only from their place in this sequence.
     */
    public static int hidden = 2130773882;
    public static int hidden_tab_count = 2130773883;
    public static int hide_graphics_layer_in_inspector_tag = 2130773884;
    public static int hide_ime_id = 2130773885;
    public static int hide_in_inspector_tag = 2130773886;
    public static int hideable = 2130773887;
    public static int highlight = 2130773888;
    public static int highlight_color = 2130773889;
    public static int highlight_drawable = 2130773890;
    public static int highlight_drawable_overlay_added = 2130773891;
    public static int highlight_state = 2130773892;
    public static int highlight_view_rect_provider = 2130773893;
    /**
     * historyList (2130773894) and history_list (2130773898) are separate fields with different
     * values, so they are not interchangeable.
     */
    public static int historyList = 2130773894;
    public static int history_and_tabs_toggle = 2130773895;
    public static int history_entry_index_tag = 2130773896;
    public static int history_entry_view_index_tag = 2130773897;
    public static int history_list = 2130773898;
    public static int history_main_content = 2130773899;
    public static int history_navigation = 2130773900;
    public static int history_page_recycler_view = 2130773901;
    public static int history_search_app_bar = 2130773902;
    public static int history_search_bar_container = 2130773903;
    public static int history_sync = 2130773904;
    public static int history_sync_account_image = 2130773905;
    public static int history_sync_footer = 2130773906;
    public static int history_sync_illustration = 2130773907;
    public static int history_sync_item_one = 2130773908;
    public static int history_sync_main_layout = 2130773909;
    public static int history_sync_subtitle = 2130773910;
    public static int history_sync_switch = 2130773911;
    public static int history_sync_title = 2130773912;
    public static int history_sync_view = 2130773913;
    public static int home = 2130773914;
    public static int homeAsUp = 2130773915;
    public static int home_button = 2130773916;
    public static int home_modules_recycler_view = 2130773917;
    public static int home_modules_recycler_view_stub = 2130773918;
    public static int home_page_buttons_layout = 2130773919;
    public static int home_page_buttons_stub = 2130773920;
    public static int homebrew_name = 2130773921;
    public static int homepage_cancel = 2130773922;
    public static int homepage_reset = 2130773923;
    public static int homepage_save = 2130773924;
    public static int homepage_url = 2130773925;
    public static int homepage_url_edit = 2130773926;
    public static int honorRequest = 2130773927;
    public static int horizontal = 2130773928;
    public static int horizontal_divider = 2130773929;
    public static int horizontal_only = 2130773930;
    public static int host_message = 2130773931;
    public static int hostname = 2130773932;
    public static int hour = 2130773933;
    public static int hub_pane_host = 2130773934;
    public static int hub_toolbar = 2130773935;
    public static int hwp_alert_cancel = 2130773936;
    public static int hwp_alert_do_not_show_checkbox = 2130773937;
    public static int hwp_alert_ok = 2130773938;
    public static int hwp_viewer_close_button = 2130773939;
    public static int hwp_viewer_menu_id = 2130773940;
    public static int hwp_viewer_progress = 2130773941;
    public static int iban_local_save_footer = 2130773942;
    public static int iban_nickname_edit = 2130773943;
    public static int iban_nickname_label = 2130773944;
    public static int iban_primary = 2130773945;
    public static int iban_secondary = 2130773946;
    public static int iban_value_edit = 2130773947;
    public static int iban_value_label = 2130773948;
    public static int icon = 2130773949;
    public static int icon_background = 2130773950;
    public static int icon_check = 2130773951;
    public static int icon_container = 2130773952;
    public static int icon_delete = 2130773953;
    public static int icon_filter = 2130773954;
    public static int icon_frame = 2130773955;
    public static int icon_group = 2130773956;
    public static int icon_image_view = 2130773957;
    public static int icon_image_view_end = 2130773958;
    public static int icon_image_view_start = 2130773959;
    public static int icon_more = 2130773960;
    public static int icon_only = 2130773961;
    public static int icon_row_checkbox = 2130773962;
    public static int icon_row_image = 2130773963;
    public static int icon_row_menu_id = 2130773964;
    public static int icon_screen_share = 2130773965;
    public static int icon_select = 2130773966;
    public static int icon_setting = 2130773967;
    public static int icon_stop_breakout_room = 2130773968;
    public static int icon_translate_conference = 2130773969;
    public static int icon_view = 2130773970;
    public static int icon_white_board = 2130773971;
    public static int icon_youtube_share = 2130773972;
    public static int icons_layer = 2130773973;
    /**
     * The id-prefixed fields from idInputLayout (2130773974) to idText (2130773977) form a block
     * of four consecutive values. They are followed directly by idp_signin at 2130773978, because
     * the upper-case letters sort before the lower-case p.
     */
    public static int idInputLayout = 2130773974;
    public static int idLayout = 2130773975;
    public static int idListContainer = 2130773976;
    public static int idText = 2130773977;
    public static int idp_signin = 2130773978;
    public static int ifRoom = 2130773979;
    public static int ignore = 2130773980;
    public static int ignoreRequest = 2130773981;
    public static int illustration = 2130773982;
    public static int image = 2130773983;
    /**
     * imageCornerBorder and imageTimeStamp sort ahead of image_button because upper-case letters
     * come before the underscore. Their values, 2130773984 and 2130773985, are lower than those of
     * all the image_ fields.
     */
    public static int imageCornerBorder = 2130773984;
    public static int imageTimeStamp = 2130773985;
    public static int image_button = 2130773986;
    public static int image_count_frame = 2130773987;
    public static int image_count_text = 2130773988;
    public static int image_crop_cancel = 2130773989;
    public static int image_crop_canvas = 2130773990;
    public static int image_crop_reset = 2130773991;
    public static int image_crop_save = 2130773992;
    public static int image_descriptions_dialog_check_box = 2130773993;
    public static int image_descriptions_dialog_container = 2130773994;
    public static int image_descriptions_dialog_content = 2130773995;
    public static int image_descriptions_dialog_radio_button_always = 2130773996;
    public static int image_descriptions_dialog_radio_button_group = 2130773997;
    public static int image_descriptions_dialog_radio_button_just_once = 2130773998;
    public static int image_descriptions_settings_mobile_data_radio_button = 2130773999;
    public static int image_descriptions_settings_only_on_wifi_radio_button = 2130774000;
    public static int image_descriptions_settings_radio_group = 2130774001;
    public static int image_layout = 2130774002;
    public static int image_preview = 2130774003;
    public static int image_tiles_container = 2130774004;
    public static int image_view = 2130774005;
    public static int image_view_widget = 2130774006;
    public static int image_zoom = 2130774007;
    public static int immediateStop = 2130774008;
    public static int improved_bookmark_folder_view = 2130774009;
    public static int improved_bookmark_save_flow = 2130774010;
    public static int inactive_instance_list = 2130774011;
    public static int inactive_instances = 2130774012;
    public static int included = 2130774013;
    public static int incognito_cct_logo_image_view = 2130774014;
    public static int incognito_description_layout_stub = 2130774015;
    public static int incognito_history_image = 2130774016;
    public static int incognito_icon_stub = 2130774017;
    public static int incognito_indicator = 2130774018;
    public static int incognito_indicator_stub = 2130774019;
    public static int incognito_quick_action_button = 2130774020;
    public static int incognito_reauth_icon = 2130774021;
    public static int incognito_reauth_menu_button = 2130774022;
    public static int incognito_reauth_see_other_tabs_label = 2130774023;
    public static int incognito_reauth_unlock_incognito_button = 2130774024;
    public static int incognito_tab_menu_id = 2130774025;
    public static int incognito_warning = 2130774026;
    public static int indeterminate = 2130774027;
    public static int indicator_container = 2130774028;
    public static int info = 2130774029;
    public static int info_menu_id = 2130774030;
    public static int info_view = 2130774031;
    public static int infobar_close_button = 2130774032;
    public static int infobar_footer_email = 2130774033;
    public static int infobar_footer_profile_pic = 2130774034;
    public static int infobar_icon = 2130774035;
    public static int infobar_message = 2130774036;
    public static int infobar_wrapper_bg_fill = 2130774037;
    public static int inner_container = 2130774038;
    public static int inputContainer = 2130774039;
    public static int inputModeHeaderContainer = 2130774040;
    public static int inputText = 2130774041;
    public static int inspection_slot_table_set = 2130774042;
    public static int install_icon_overlay = 2130774043;
    public static int instance_list_container = 2130774044;
    public static int instant_belly_menu_id = 2130774045;
    public static int instant_fragment_container = 2130774046;
    public static int instant_panel = 2130774047;
    public static int instant_panel_close = 2130774048;
    public static int instant_panel_container = 2130774049;
    public static int instant_panel_fragment = 2130774050;
    public static int instant_panel_handle = 2130774051;
    public static int instant_panel_handle_container = 2130774052;
    public static int instant_panel_header_container = 2130774053;
    public static int instant_panel_icon = 2130774054;
    public static int instant_panel_inner_divider = 2130774055;
    public static int instant_panel_outer_divider = 2130774056;
    public static int instant_panel_title = 2130774057;
    public static int instant_panel_wrapper = 2130774058;
    public static int instructions = 2130774059;
    public static int introduce_layout_container = 2130774060;
    public static int invalid_time_container = 2130774061;
    public static int invisible = 2130774062;
    public static int inward = 2130774063;
    public static int iph_dialog = 2130774064;
    public static int is_pooling_container_tag = 2130774065;
    public static int issuer_icon = 2130774066;
    public static int issuer_legal_message = 2130774067;
    public static int issuer_network_icons_divider = 2130774068;
    public static int issuer_network_icons_row = 2130774069;
    public static int italic = 2130774070;
    public static int item = 2130774071;
    public static int itemContainer = 2130774072;
    public static int itemDivider = 2130774073;
    public static int itemTitleContainerDivider = 2130774074;
    public static int item_animator = 2130774075;
    public static int item_container = 2130774076;
    public static int item_layout = 2130774077;
    public static int item_local_icon = 2130774078;
    public static int item_more_icon = 2130774079;
    public static int item_text_view = 2130774080;
    public static int item_touch_helper_previous_elevation = 2130774081;
    public static int item_view = 2130774082;
    public static int items = 2130774083;
    public static int iv_device_row_item_icon = 2130774084;
    public static int iv_tab_item_close = 2130774085;
    public static int iv_tab_item_icon = 2130774086;
    public static int iv_tab_item_logo = 2130774087;
    public static int iv_tab_item_thumbnail = 2130774088;
    public static int iv_whale_circle = 2130774089;
    public static int join_channel = 2130774090;
    public static int join_create_space = 2130774091;
    public static int join_text = 2130774092;
    public static int joined_title = 2130774093;
    public static int js_modal_dialog_prompt = 2130774094;
    public static int jumpCut = 2130774095;
    public static int jumpToEnd = 2130774096;
    public static int jumpToStart = 2130774097;
    public static int keyboard_accessory = 2130774098;
    public static int keyboard_accessory_sheet = 2130774099;
    public static int keyboard_accessory_sheet_chip = 2130774100;
    public static int keyboard_accessory_sheet_container = 2130774101;
    public static int keyboard_accessory_sheet_frame = 2130774102;
    public static int keyboard_accessory_sheet_stub = 2130774103;
    public static int keyboard_accessory_stub = 2130774104;
    public static int keystore_passphrase_checkbox = 2130774105;
    public static int keyword = 2130774106;
    public static int kill_button = 2130774107;
    public static int ko = 2130774108;
    public static int label = 2130774109;
    public static int label_text = 2130774110;
    public static int labeled = 2130774111;
    public static int landing_image = 2130774112;
    public static int landing_root_container = 2130774113;
    public static int landscape_arrow_btn = 2130774114;
    public static int language_ask_row = 2130774115;
    public static int language_flag = 2130774116;
    public static int language_item = 2130774117;
    public static int language_list = 2130774118;
    public static int language_name = 2130774119;
    public static int language_native_display_name = 2130774120;
    public static int language_radio = 2130774121;
    public static int language_row_divider = 2130774122;
    public static int large_message_card_item = 2130774123;
    public static int large_message_card_view = 2130774124;
    public static int large_message_linear_layout = 2130774125;
    public static int large_play_button = 2130774126;
    public static int large_text_indicator = 2130774127;
    public static int last_active = 2130774128;
    public static int last_text = 2130774129;
    public static int last_tile_container = 2130774130;
    public static int last_version_content = 2130774131;
    public static int later = 2130774132;
    public static int latestDate = 2130774133;
    public static int layout = 2130774134;
    public static int layoutRecyclerView = 2130774135;
    public static int layoutTitle = 2130774136;
    public static int layout_container = 2130774137;
    public static int layout_container_bg = 2130774138;
    public static int learn_more = 2130774139;
    public static int learn_more_button = 2130774140;
    public static int learn_more_expand_label = 2130774141;
    public static int learn_more_layout = 2130774142;
    public static int leave_group = 2130774143;
    public static int left = 2130774144;
    public static int leftContainer = 2130774145;
    public static int leftImage = 2130774146;
    public static int leftText = 2130774147;
    public static int leftToRight = 2130774148;
    public static int legacy = 2130774149;
    public static int legacy_sync_promo_view_frame_layout = 2130774150;
    public static int legal_message = 2130774151;
    public static int lens_camera_button = 2130774152;
    public static int lens_quick_action_button = 2130774153;
    public static int light = 2130774154;
    public static int light_mode = 2130774155;
    public static int lightweight_fre_body = 2130774156;
    public static int lightweight_fre_buttons = 2130774157;
    public static int lightweight_fre_head_image = 2130774158;
    public static int lightweight_fre_tos_and_privacy = 2130774159;
    /**
     * line1 (2130774160), line3 (2130774161), line_1 (2130774162) and line_2 (2130774163) are four
     * distinct fields with consecutive values. The digit names sort before the underscore names,
     * so line3 takes the value right after line1.
     */
    public static int line1 = 2130774160;
    public static int line3 = 2130774161;
    public static int line_1 = 2130774162;
    public static int line_2 = 2130774163;
    public static int linear = 2130774164;
    public static int link = 2130774165;
    public static int linkIconForNewTabMemo = 2130774166;
    public static int link_title = 2130774167;
    public static int link_toggle_view = 2130774168;
    public static int linkingTextView = 2130774169;
    public static int listContainer = 2130774170;
    public static int listMode = 2130774171;
    public static int list_content = 2130774172;
    public static int list_item = 2130774173;
    public static int list_menu_button = 2130774174;
    public static int list_type_selector_container = 2130774175;
    public static int list_view = 2130774176;
    public static int list_view_virtual_data = 2130774177;
    public static int live_indicator_dot = 2130774178;
    public static int live_indicator_text = 2130774179;
    public static int live_indicators = 2130774180;
    public static int loader_item_tag_fallback_color = 2130774181;
    public static int loadingBar = 2130774182;
    public static int loadingBarContainer = 2130774183;
    public static int loadingProgressBar = 2130774184;
    /**
     * loadingView (2130774185) and loading_view (2130774193) are separate fields eight apart. A
     * lookup by one name never finds whatever was stored under the other.
     */
    public static int loadingView = 2130774185;
    public static int loading_cancel_button = 2130774186;
    public static int loading_fullscreen_container = 2130774187;
    public static int loading_indicator = 2130774188;
    public static int loading_lottie = 2130774189;
    public static int loading_message = 2130774190;
    public static int loading_spinner = 2130774191;
    public static int loading_stub = 2130774192;
    public static int loading_view = 2130774193;
    public static int loading_view_container = 2130774194;
    public static int local_bookmark_image = 2130774195;
    public static int local_parent_approval_layout = 2130774196;
    public static int local_profile_icon = 2130774197;
    public static int locale = 2130774198;
    public static int locationDivider = 2130774199;
    public static int location_available_space = 2130774200;
    public static int location_bar = 2130774201;
    public static int location_bar_container = 2130774202;
    public static int location_bar_container_for_bg = 2130774203;
    public static int location_bar_container_for_shadow = 2130774204;
    public static int location_bar_container_in_bottom = 2130774205;
    public static int location_bar_container_wrapper = 2130774206;
    public static int location_bar_frame_layout = 2130774207;
    public static int location_bar_in_bottom = 2130774208;
    public static int location_bar_incognito_badge = 2130774209;
    public static int location_bar_incognito_badge_stub = 2130774210;
    public static int location_bar_layout = 2130774211;
    public static int location_bar_layout_bottom_controller_stub = 2130774212;
    public static int location_bar_layout_container = 2130774213;
    public static int location_bar_layout_controller = 2130774214;
    public static int location_bar_search_engine_arrow = 2130774215;
    public static int location_bar_search_engine_container = 2130774216;
    public static int location_bar_search_engine_icon = 2130774217;
    public static int location_bar_status = 2130774218;
    public static int location_bar_status_icon = 2130774219;
    public static int location_bar_status_icon_bg = 2130774220;
    public static int location_bar_status_icon_frame = 2130774221;
    public static int location_bar_status_icon_holding_space = 2130774222;
    public static int location_bar_status_icon_view = 2130774223;
    /**
     * This is the last field and the highest value, 2130774224. That is 460 more than the first
     * value, 2130773764, which matches the 461 fields declared here. A new field placed in name
     * order would fall inside this range and would need a value not already used by any field
     * above.
     */
    public static int location_bar_status_view_left_space = 2130774224;
    /**
     * Holds only public static int fields. Being abstract, it cannot be instantiated directly, and it
     * declares no abstract methods. The fields are not final, so they are not compile-time constants.
     * Callers read the current value at run time, and any code can reassign a field. None of them can
     * serve as a switch case label or an annotation value.
     */

    /**
     * From here on the values are consecutive, each field exactly one more than the field above
     * it. The names are in the order String.compareTo gives them: digits before uppercase,
     * uppercase before the underscore, and the underscore before lowercase. So loginTitle precedes
     * login_button, and notiToast precedes notice_row. Because the run has no gaps and no repeats,
     * no two fields share a value. A hand-edited value can collide with a neighbour's.
     */
    public static int location_bar_status_view_right_space = 2130774225;
    public static int location_bar_verbose_status = 2130774226;
    public static int location_bar_verbose_status_extra_space = 2130774227;
    public static int location_bar_verbose_status_separator = 2130774228;
    public static int location_preference_list_view = 2130774229;
    public static int loggedIcon = 2130774230;
    public static int loginButton = 2130774231;
    public static int loginButtonContainer = 2130774232;
    public static int loginButtons = 2130774233;
    public static int loginDescription = 2130774234;
    public static int loginForm = 2130774235;
    public static int loginFormContainer = 2130774236;
    public static int loginFragmentFrame = 2130774237;
    public static int loginLater = 2130774238;
    public static int loginLaterButton = 2130774239;
    public static int loginTitle = 2130774240;
    /**
     * loginButton (2130774231) and login_button (2130774241) differ only in naming style, but they
     * are separate values ten apart and are not interchangeable.
     */
    public static int login_button = 2130774241;
    public static int login_button_divider = 2130774242;
    public static int login_frame = 2130774243;
    public static int login_summary = 2130774244;
    public static int logo = 2130774245;
    public static int logo_holder = 2130774246;
    public static int logo_name = 2130774247;
    public static int logout = 2130774248;
    public static int logoutView = 2130774249;
    public static int long_screenshot_scroll_view = 2130774250;
    public static int long_screenshots_area_selection_dialog = 2130774251;
    public static int lottie = 2130774252;
    public static int lottie_layer_name = 2130774253;
    public static int lottie_progress_container = 2130774254;
    public static int lottie_view = 2130774255;
    public static int loud = 2130774256;
    public static int loyalty_card_icon = 2130774257;
    public static int loyalty_card_number = 2130774258;
    public static int ltr = 2130774259;
    /**
     * The digit in m3 sorts before any letter, which places m3_side_sheet after ltr and before
     * main.
     */
    public static int m3_side_sheet = 2130774260;
    /**
     * A name that is a prefix of another sorts first. main comes before mainContainer, and the
     * same rule holds for metaData1 before metaData1Arrow and never before neverCompleteToEnd.
     */
    public static int main = 2130774261;
    /**
     * mainContainer (2130774262) and main_container (2130774264) are two distinct values, so one
     * cannot stand in for the other.
     */
    public static int mainContainer = 2130774262;
    public static int main_bottom_sheet = 2130774263;
    public static int main_container = 2130774264;
    public static int main_content = 2130774265;
    public static int main_contents_container = 2130774266;
    public static int main_message = 2130774267;
    public static int main_name = 2130774268;
    public static int main_scroll_view = 2130774269;
    public static int main_text = 2130774270;
    public static int main_title = 2130774271;
    public static int main_view = 2130774272;
    public static int manage_account_devices_link = 2130774273;
    public static int manage_all_windows_menu_id = 2130774274;
    public static int manage_devices_link = 2130774275;
    public static int manage_own_channel = 2130774276;
    public static int manage_payment_methods = 2130774277;
    public static int manage_scheduled_channel = 2130774278;
    public static int manage_sharing = 2130774279;
    public static int manage_site_data_storage = 2130774280;
    public static int managed_by_divider_line_id = 2130774281;
    public static int managed_by_menu_id = 2130774282;
    public static int managed_disclaimer_text = 2130774283;
    public static int managed_view_legacy = 2130774284;
    public static int management_container = 2130774285;
    public static int mandatory_reauth_opt_in_accept_button = 2130774286;
    public static int mandatory_reauth_opt_in_cancel_button = 2130774287;
    public static int mandatory_reauth_opt_in_explanation = 2130774288;
    public static int mandatory_reauth_opt_in_title = 2130774289;
    public static int margin_between_status_and_timer = 2130774290;
    public static int marquee = 2130774291;
    public static int masked = 2130774292;
    /**
     * matchStatusTextView (2130774293) and match_status_textview (2130774296) are distinct values
     * three apart.
     */
    public static int matchStatusTextView = 2130774293;
    public static int match_constraint = 2130774294;
    public static int match_parent = 2130774295;
    public static int match_status_textview = 2130774296;
    public static int material_clock_face = 2130774297;
    public static int material_clock_level = 2130774298;
    public static int material_tooltip_text = 2130774299;
    public static int material_value_index = 2130774300;
    public static int matrix = 2130774301;
    public static int max_info = 2130774302;
    public static int maximize_button_stub = 2130774303;
    public static int media_actions = 2130774304;
    public static int media_bar = 2130774305;
    public static int media_bar_close = 2130774306;
    public static int media_bar_content = 2130774307;
    public static int media_bar_download = 2130774308;
    public static int media_bar_pip = 2130774309;
    public static int media_bar_playing = 2130774310;
    public static int media_bar_shadow = 2130774311;
    public static int media_bar_text = 2130774312;
    public static int media_bar_top_separator = 2130774313;
    public static int media_button = 2130774314;
    public static int media_controller_compat_view_tag = 2130774315;
    public static int media_playback_notification = 2130774316;
    public static int mediacontroller_progress_bar = 2130774317;
    public static int mediacontroller_progress_container = 2130774318;
    public static int member_container = 2130774319;
    public static int member_list = 2130774320;
    public static int member_list_container = 2130774321;
    public static int members_count = 2130774322;
    public static int members_count_unit = 2130774323;
    public static int memoBody = 2130774324;
    public static int memoContainer = 2130774325;
    public static int memoContainerStub = 2130774326;
    public static int memoContents = 2130774327;
    public static int memoContentsContainer = 2130774328;
    public static int memoInRow = 2130774329;
    public static int memoTitle = 2130774330;
    public static int memory_footprint = 2130774331;
    public static int menu = 2130774332;
    /**
     * menuContainer (2130774333) and menu_container (2130774348) are distinct values, as are
     * menuIcon/menu_icon (2130774335 and 2130774355) and menuText/menu_text (2130774337 and
     * 2130774381).
     */
    public static int menuContainer = 2130774333;
    public static int menuDivider = 2130774334;
    public static int menuIcon = 2130774335;
    public static int menuIconAndTextContainer = 2130774336;
    public static int menuText = 2130774337;
    public static int menuToggle = 2130774338;
    public static int menuTrailingText = 2130774339;
    public static int menu_account_menu_id = 2130774340;
    public static int menu_anchor_stub = 2130774341;
    public static int menu_badge = 2130774342;
    public static int menu_badge_count = 2130774343;
    public static int menu_button = 2130774344;
    public static int menu_button_container = 2130774345;
    public static int menu_button_dual_top = 2130774346;
    public static int menu_button_wrapper = 2130774347;
    public static int menu_container = 2130774348;
    public static int menu_handle = 2130774349;
    public static int menu_handle_container = 2130774350;
    public static int menu_header_image = 2130774351;
    public static int menu_header_image_container = 2130774352;
    public static int menu_header_title = 2130774353;
    public static int menu_header_url = 2130774354;
    public static int menu_icon = 2130774355;
    public static int menu_icon_container = 2130774356;
    public static int menu_icon_dot_stub = 2130774357;
    public static int menu_id_general_help = 2130774358;
    public static int menu_id_search = 2130774359;
    public static int menu_id_site_settings_help = 2130774360;
    public static int menu_id_targeted_help = 2130774361;
    public static int menu_item_container = 2130774362;
    public static int menu_item_container_stub = 2130774363;
    public static int menu_item_divider = 2130774364;
    public static int menu_item_end_icon = 2130774365;
    public static int menu_item_enter_anim_id = 2130774366;
    public static int menu_item_icon = 2130774367;
    public static int menu_item_list_divider = 2130774368;
    public static int menu_item_secondary_text = 2130774369;
    public static int menu_item_summary = 2130774370;
    public static int menu_item_text = 2130774371;
    public static int menu_list = 2130774372;
    public static int menu_list_container = 2130774373;
    public static int menu_list_root = 2130774374;
    public static int menu_menu_id = 2130774375;
    public static int menu_recycler_view = 2130774376;
    public static int menu_row_share_icon = 2130774377;
    public static int menu_row_text = 2130774378;
    public static int menu_select_tabs = 2130774379;
    public static int menu_settings_search = 2130774380;
    public static int menu_text = 2130774381;
    public static int menu_wrapper = 2130774382;
    public static int merchant_name = 2130774383;
    /**
     * Here message alone sits before message_banner because the shorter prefix sorts first. Its
     * value is one above merchant_name's: 2130774383 + 1 = 2130774384.
     */
    public static int message = 2130774384;
    public static int message_banner = 2130774385;
    public static int message_close_button = 2130774386;
    public static int message_container = 2130774387;
    public static int message_description = 2130774388;
    public static int message_divider = 2130774389;
    public static int message_icon = 2130774390;
    public static int message_image_button = 2130774391;
    public static int message_list = 2130774392;
    public static int message_list_divider = 2130774393;
    public static int message_main_content = 2130774394;
    public static int message_paragraph_1 = 2130774395;
    public static int message_paragraph_2 = 2130774396;
    public static int message_primary_button = 2130774397;
    public static int message_primary_progress_indicator = 2130774398;
    public static int message_secondary_button = 2130774399;
    public static int message_title = 2130774400;
    public static int metaData1 = 2130774401;
    public static int metaData1Arrow = 2130774402;
    public static int metaData2 = 2130774403;
    public static int metaData2Arrow = 2130774404;
    public static int mic_button = 2130774405;
    public static int microphone_icon = 2130774406;
    public static int middle = 2130774407;
    public static int middle_divider = 2130774408;
    public static int migrationPageMainLayout = 2130774409;
    public static int migrationRootContainer = 2130774410;
    public static int migrationSettingMainLayout = 2130774411;
    public static int migrationStatusContainer = 2130774412;
    public static int migration_account = 2130774413;
    public static int migration_main_text = 2130774414;
    public static int migration_sub_text = 2130774415;
    public static int milli = 2130774416;
    public static int mini = 2130774417;
    public static int minimize_button_stub = 2130774418;
    public static int minor_text = 2130774419;
    public static int minute = 2130774420;
    public static int missing_device_lock_description = 2130774421;
    public static int missing_device_lock_illustration = 2130774422;
    public static int missing_device_lock_remove_local_data = 2130774423;
    public static int missing_device_lock_title = 2130774424;
    public static int missing_device_lock_view = 2130774425;
    public static int modalContainer = 2130774426;
    public static int modal_dialog_scroll_view = 2130774427;
    public static int modal_dialog_title_scroll_view = 2130774428;
    public static int modal_dialog_view = 2130774429;
    public static int mode_change_new_dot = 2130774430;
    public static int mode_group = 2130774431;
    public static int modify_quickbar_menu_id = 2130774432;
    public static int more = 2130774433;
    public static int more_button = 2130774434;
    public static int more_details = 2130774435;
    public static int more_in_list = 2130774436;
    public static int more_languages_button = 2130774437;
    public static int more_new_dot = 2130774438;
    public static int more_passkeys_image = 2130774439;
    public static int more_passkeys_label = 2130774440;
    public static int most_visited_item_tag_position = 2130774441;
    public static int motion_base = 2130774442;
    public static int motion_container = 2130774443;
    public static int moveItem = 2130774444;
    public static int moveToUnassigned = 2130774445;
    public static int move_button = 2130774446;
    public static int move_space_tab_to_left = 2130774447;
    public static int move_tab_down = 2130774448;
    public static int move_tab_left = 2130774449;
    public static int move_tab_right = 2130774450;
    public static int move_tab_up = 2130774451;
    public static int move_to_other_window_menu_id = 2130774452;
    public static int mr_art = 2130774453;
    public static int mr_cast_checkbox = 2130774454;
    public static int mr_cast_close_button = 2130774455;
    public static int mr_cast_divider = 2130774456;
    public static int mr_cast_group_icon = 2130774457;
    public static int mr_cast_group_name = 2130774458;
    public static int mr_cast_group_progress_bar = 2130774459;
    public static int mr_cast_header_name = 2130774460;
    public static int mr_cast_list = 2130774461;
    public static int mr_cast_meta_art = 2130774462;
    public static int mr_cast_meta_background = 2130774463;
    public static int mr_cast_meta_black_scrim = 2130774464;
    public static int mr_cast_meta_subtitle = 2130774465;
    public static int mr_cast_meta_title = 2130774466;
    public static int mr_cast_mute_button = 2130774467;
    public static int mr_cast_route_icon = 2130774468;
    public static int mr_cast_route_name = 2130774469;
    public static int mr_cast_route_progress_bar = 2130774470;
    public static int mr_cast_stop_button = 2130774471;
    public static int mr_cast_volume_layout = 2130774472;
    public static int mr_cast_volume_slider = 2130774473;
    public static int mr_chooser_list = 2130774474;
    public static int mr_chooser_ok_button = 2130774475;
    public static int mr_chooser_ok_button_container = 2130774476;
    public static int mr_chooser_route_desc = 2130774477;
    public static int mr_chooser_route_icon = 2130774478;
    public static int mr_chooser_route_name = 2130774479;
    public static int mr_chooser_route_progress_bar = 2130774480;
    public static int mr_chooser_search_progress_bar = 2130774481;
    public static int mr_chooser_searching = 2130774482;
    public static int mr_chooser_title = 2130774483;
    public static int mr_chooser_wifi_learn_more = 2130774484;
    public static int mr_chooser_wifi_warning = 2130774485;
    public static int mr_chooser_wifi_warning_container = 2130774486;
    public static int mr_chooser_wifi_warning_description = 2130774487;
    public static int mr_close = 2130774488;
    public static int mr_control_divider = 2130774489;
    public static int mr_control_playback_ctrl = 2130774490;
    public static int mr_control_subtitle = 2130774491;
    public static int mr_control_title = 2130774492;
    public static int mr_control_title_container = 2130774493;
    public static int mr_custom_control = 2130774494;
    public static int mr_default_control = 2130774495;
    public static int mr_dialog_area = 2130774496;
    public static int mr_expandable_area = 2130774497;
    public static int mr_group_expand_collapse = 2130774498;
    public static int mr_group_volume_route_name = 2130774499;
    public static int mr_media_main_control = 2130774500;
    public static int mr_name = 2130774501;
    public static int mr_picker_close_button = 2130774502;
    public static int mr_picker_header_name = 2130774503;
    public static int mr_picker_list = 2130774504;
    public static int mr_picker_route_icon = 2130774505;
    public static int mr_picker_route_name = 2130774506;
    public static int mr_picker_route_progress_bar = 2130774507;
    public static int mr_playback_control = 2130774508;
    public static int mr_title_bar = 2130774509;
    public static int mr_volume_control = 2130774510;
    public static int mr_volume_group_list = 2130774511;
    public static int mr_volume_item_icon = 2130774512;
    public static int mr_volume_slider = 2130774513;
    public static int msbb_main_layout = 2130774514;
    public static int msbb_switch = 2130774515;
    public static int msbb_view = 2130774516;
    public static int mtrl_card_checked_layer_id = 2130774517;
    public static int mtrl_child_content_container = 2130774518;
    public static int mtrl_internal_children_alpha_tag = 2130774519;
    public static int mtrl_motion_snapshot_view = 2130774520;
    public static int mtrl_view_tag_bottom_padding = 2130774521;
    public static int multiply = 2130774522;
    public static int mute = 2130774523;
    public static int mv_tiles_container = 2130774524;
    public static int mv_tiles_layout = 2130774525;
    public static int mv_tiles_layout_stub = 2130774526;
    public static int mv_tiles_placeholder_stub = 2130774527;
    public static int myMenuContainer = 2130774528;
    public static int my_album_recyclerView = 2130774529;
    public static int my_album_title = 2130774530;
    /**
     * name (2130774531) sits right after my_album_title (2130774530). That is because 'n' follows
     * 'm' regardless of what comes after the first letter.
     */
    public static int name = 2130774531;
    public static int nameLabel = 2130774532;
    public static int name_field = 2130774533;
    public static int name_full = 2130774534;
    public static int names_filter = 2130774535;
    public static int navControlContainer = 2130774536;
    public static int navControlStub = 2130774537;
    public static int nav_back = 2130774538;
    public static int nav_control_space = 2130774539;
    public static int nav_forward = 2130774540;
    public static int navigation = 2130774541;
    public static int navigation_bar_item_active_indicator_view = 2130774542;
    public static int navigation_bar_item_content_container = 2130774543;
    public static int navigation_bar_item_icon_container = 2130774544;
    public static int navigation_bar_item_icon_view = 2130774545;
    public static int navigation_bar_item_inner_content_container = 2130774546;
    public static int navigation_bar_item_labels_group = 2130774547;
    public static int navigation_bar_item_large_label_view = 2130774548;
    public static int navigation_bar_item_small_label_view = 2130774549;
    public static int navigation_bubble_arrow = 2130774550;
    public static int navigation_bubble_text = 2130774551;
    public static int navigation_entries = 2130774552;
    public static int navigation_header_container = 2130774553;
    public static int navigation_menu_subheader_label = 2130774554;
    public static int navigation_popup_anchor_stub = 2130774555;
    public static int negative = 2130774556;
    public static int negativeText = 2130774557;
    public static int negative_button = 2130774558;
    public static int nested_scroll_container = 2130774559;
    public static int nested_scroll_view = 2130774560;
    public static int network_icon = 2130774561;
    public static int network_usage = 2130774562;
    public static int neutral_button = 2130774563;
    public static int never = 2130774564;
    public static int neverCompleteToEnd = 2130774565;
    public static int neverCompleteToStart = 2130774566;
    public static int newTabShortcuts = 2130774567;
    public static int new_background_tab_fake_tab_switcher_button = 2130774568;
    public static int new_badge = 2130774569;
    public static int new_card_link = 2130774570;
    public static int new_era_sheet_close = 2130774571;
    public static int new_era_sheet_close_icon = 2130774572;
    public static int new_era_sheet_handle = 2130774573;
    public static int new_era_sheet_handle_container = 2130774574;
    public static int new_feature_container = 2130774575;
    public static int new_folder_folder_divider = 2130774576;
    public static int new_folder_name = 2130774577;
    public static int new_folder_name_desc_text = 2130774578;
    public static int new_folder_name_divider = 2130774579;
    public static int new_incognito_tab_menu_id = 2130774580;
    public static int new_tab = 2130774581;
    public static int new_tab_background_animation_link_icon = 2130774582;
    public static int new_tab_group_menu_id = 2130774583;
    public static int new_tab_incognito_bulletpoints_container = 2130774584;
    public static int new_tab_incognito_container = 2130774585;
    public static int new_tab_incognito_features = 2130774586;
    public static int new_tab_incognito_icon = 2130774587;
    public static int new_tab_incognito_subtitle = 2130774588;
    public static int new_tab_incognito_title = 2130774589;
    public static int new_tab_incognito_warning = 2130774590;
    public static int new_tab_indicator_inner_container = 2130774591;
    public static int new_tab_menu_id = 2130774592;
    public static int new_tab_shortcut_item_tag_id = 2130774593;
    public static int new_tab_shortcut_item_tag_position = 2130774594;
    public static int new_tab_shortcut_item_tag_url = 2130774595;
    public static int new_window = 2130774596;
    public static int new_window_menu_id = 2130774597;
    public static int next = 2130774598;
    public static int next_button = 2130774599;
    public static int next_icon = 2130774600;
    public static int nickName = 2130774601;
    public static int nid_activity_one_time_number_button_back = 2130774602;
    public static int nid_activity_one_time_number_button_help = 2130774603;
    public static int nid_activity_one_time_number_description = 2130774604;
    public static int nid_activity_one_time_number_otn = 2130774605;
    public static int nid_activity_one_time_number_progress = 2130774606;
    public static int nid_activity_one_time_number_time = 2130774607;
    public static int nid_logout_popup_button_close = 2130774608;
    public static int nid_logout_popup_button_ok = 2130774609;
    public static int nid_logout_popup_checkbox_message_remove_id = 2130774610;
    public static int nid_logout_popup_description = 2130774611;
    public static int nid_logout_popup_image_remove_all = 2130774612;
    public static int nid_logout_popup_image_remove_id = 2130774613;
    public static int nid_logout_popup_title = 2130774614;
    public static int nid_logout_popup_view_remove_all = 2130774615;
    public static int nid_logout_popup_view_remove_id = 2130774616;
    public static int nid_progress_dialog_animation = 2130774617;
    public static int nid_progress_dialog_message = 2130774618;
    public static int nid_view_found_and_join_forgot_id = 2130774619;
    public static int nid_view_found_and_join_forgot_pw = 2130774620;
    public static int nid_view_found_and_join_sign_up = 2130774621;
    public static int nloginglobal_simple_id_default_check_icon = 2130774622;
    public static int nloginglobal_simple_id_managing_btn_delete = 2130774623;
    public static int nloginglobal_simple_id_managing_check_icon = 2130774624;
    public static int nloginglobal_simple_id_managing_tv_field = 2130774625;
    public static int nloginglobal_view_checkbox_checkbox = 2130774626;
    public static int nloginglobal_view_checkbox_textview = 2130774627;
    public static int nloginglobal_view_checkbox_with_textview = 2130774628;
    public static int nloginresource_simple_id_managing_is_onlyloginid = 2130774629;
    public static int nloginresource_simpleloginlistview_row = 2130774630;
    /**
     * noScroll comes before no_button because uppercase 'S' sorts below the underscore. For the
     * same reason newTabShortcuts precedes new_background_tab_fake_tab_switcher_button and
     * myMenuContainer precedes my_album_recyclerView.
     */
    public static int noScroll = 2130774631;
    public static int noState = 2130774632;
    public static int no_button = 2130774633;
    public static int no_device_container = 2130774634;
    public static int no_device_desc = 2130774635;
    public static int no_device_title = 2130774636;
    public static int no_header_space = 2130774637;
    public static int no_image_placeholder_background = 2130774638;
    public static int no_image_placeholder_image = 2130774639;
    public static int no_more = 2130774640;
    public static int no_more_check = 2130774641;
    public static int no_passkeys_ok_button = 2130774642;
    public static int no_passkeys_sheet_header_image = 2130774643;
    public static int no_passkeys_sheet_subtitle = 2130774644;
    public static int no_passkeys_use_another_device_button = 2130774645;
    public static int no_preloading = 2130774646;
    public static int no_protection = 2130774647;
    public static int no_retry_error_message = 2130774648;
    public static int no_search_logo_spacer = 2130774649;
    public static int none = 2130774650;
    public static int none_menu_id = 2130774651;
    public static int normal = 2130774652;
    public static int normal_menu_group = 2130774653;
    public static int normal_options_submenu = 2130774654;
    public static int normal_price_text = 2130774655;
    public static int normal_view = 2130774656;
    public static int north = 2130774657;
    public static int not_found_message = 2130774658;
    /**
     * notiToast (2130774659) comes before notice_row_dropdown_privacy_policy_card (2130774660).
     * The two names first differ at the fifth character, where uppercase 'T' sorts below lowercase
     * 'c'.
     */
    public static int notiToast = 2130774659;
    public static int notice_row_dropdown_privacy_policy_card = 2130774660;
    public static int notice_sub_title = 2130774661;
    public static int notice_title = 2130774662;
    public static int notification_background = 2130774663;
    public static int notification_main_column = 2130774664;
    /**
     * This is the last field. There are 441 fields in total, running from 2130774225 to
     * 2130774665, a span of 440. That leaves 2147483647 - 2130774665 = 16708982 values before the
     * run would pass Integer.MAX_VALUE and overflow into negative ints.
     */
    public static int notification_main_column_container = 2130774665;
    /**
     * Holds only static int fields, each a distinct positive value, and is abstract, so it is never
     * instantiated. The fields are not final, so they are not compile-time constants. They cannot be
     * used as switch case labels, each read goes through the field at run time, and any code can
     * reassign one. Two names keep distinct values only as long as nothing writes to these fields.
     */
    /**
     * First and lowest value in the class. Each later field is exactly one higher than the field
     * above it, so the values run without gaps from 2130774666 here to 2130775083 on the last
     * field. That is 418 fields spanning 417 steps. A field's value can be found from its
     * position: the field n places below this one holds 2130774666 + n.
     */
    public static int notification_menu_id = 2130774666;
    public static int notification_permission_rationale_message = 2130774667;
    public static int notification_permission_rationale_negative_button = 2130774668;
    public static int notification_permission_rationale_positive_button = 2130774669;
    public static int notification_permission_rationale_title = 2130774670;
    public static int notifications = 2130774671;
    public static int nowrap = 2130774672;
    public static int ntp_background_dim_view = 2130774673;
    public static int ntp_background_image_view = 2130774674;
    public static int ntp_bottom_banner_container = 2130774675;
    public static int ntp_cards = 2130774676;
    public static int ntp_cards_bottom_sheet_layout = 2130774677;
    public static int ntp_cards_container = 2130774678;
    public static int ntp_cards_list_item = 2130774679;
    public static int ntp_cards_list_item_text_with_switch = 2130774680;
    public static int ntp_component_container = 2130774681;
    public static int ntp_content = 2130774682;
    public static int ntp_current_page_bg = 2130774683;
    public static int ntp_current_page_component = 2130774684;
    public static int ntp_current_page_container = 2130774685;
    public static int ntp_customization_button = 2130774686;
    public static int ntp_customization_feed_bottom_sheet = 2130774687;
    public static int ntp_customization_id = 2130774688;
    public static int ntp_customization_main_bottom_sheet_layout = 2130774689;
    public static int ntp_customization_options_container = 2130774690;
    public static int ntp_customization_view_flipper = 2130774691;
    public static int ntp_event_banner_arrow = 2130774692;
    public static int ntp_event_banner_bg = 2130774693;
    public static int ntp_event_banner_close_button = 2130774694;
    public static int ntp_event_banner_container = 2130774695;
    public static int ntp_event_banner_desc = 2130774696;
    public static int ntp_event_banner_icon = 2130774697;
    public static int ntp_event_banner_id = 2130774698;
    public static int ntp_event_banner_title = 2130774699;
    public static int ntp_fallen_particle_button = 2130774700;
    public static int ntp_fallen_particle_view = 2130774701;
    public static int ntp_favorites_section = 2130774702;
    public static int ntp_favorites_section_inner = 2130774703;
    public static int ntp_feed_header_menu_item_activity = 2130774704;
    public static int ntp_feed_header_menu_item_interest = 2130774705;
    public static int ntp_feed_header_menu_item_learn = 2130774706;
    public static int ntp_feed_header_menu_item_manage = 2130774707;
    public static int ntp_feed_header_menu_item_reactions = 2130774708;
    public static int ntp_feed_header_menu_item_toggle_switch = 2130774709;
    public static int ntp_item_container = 2130774710;
    public static int ntp_item_rounded_corner = 2130774711;
    public static int ntp_middle_spacer = 2130774712;
    public static int ntp_previous_page_container = 2130774713;
    public static int ntp_previous_page_view = 2130774714;
    public static int ntp_renewal_bg_image = 2130774715;
    public static int ntp_renewal_bg_view = 2130774716;
    public static int ntp_renewal_scrapbook_container = 2130774717;
    public static int ntp_renewal_scrapbook_title = 2130774718;
    public static int ntp_renewal_scroll_to_top = 2130774719;
    public static int ntp_renewal_scroll_view = 2130774720;
    public static int ntp_renewal_shortcut_expand = 2130774721;
    public static int ntp_renewal_shortcut_expand_icon = 2130774722;
    public static int ntp_renewal_shortcut_title = 2130774723;
    public static int ntp_scrapbook_alert_icon = 2130774724;
    public static int ntp_scrapbook_alert_text = 2130774725;
    public static int ntp_scrapbook_desc_icon = 2130774726;
    public static int ntp_scrapbook_desc_text = 2130774727;
    public static int ntp_scrapbook_favicon = 2130774728;
    public static int ntp_scrapbook_image_container = 2130774729;
    public static int ntp_scrapbook_login_btn = 2130774730;
    public static int ntp_scrapbook_login_title = 2130774731;
    public static int ntp_scrapbook_section = 2130774732;
    public static int ntp_scrapbook_tag_bg = 2130774733;
    public static int ntp_scrapbook_tag_recycler = 2130774734;
    public static int ntp_scrapbook_tag_text = 2130774735;
    public static int ntp_scrapbook_thumbnail = 2130774736;
    public static int ntp_scrapbook_thumbnail_space = 2130774737;
    public static int ntp_scrapbook_time_text = 2130774738;
    public static int ntp_scrapbook_title = 2130774739;
    public static int ntp_scrapbook_title_container = 2130774740;
    public static int ntp_scrapbook_url_divider = 2130774741;
    public static int ntp_scrapbook_url_or_size_text = 2130774742;
    public static int ntp_scrollview = 2130774743;
    public static int ntp_section_options_container = 2130774744;
    public static int ntp_shortcut_modify_finish_button = 2130774745;
    public static int ntp_shortcut_modify_finish_text = 2130774746;
    public static int ntp_space_card_container = 2130774747;
    public static int ntp_space_content_web = 2130774748;
    public static int ntp_space_favorite_top = 2130774749;
    public static int ntp_space_handle = 2130774750;
    public static int ntp_space_handle_view = 2130774751;
    public static int ntp_space_open_in_ntp_container = 2130774752;
    public static int ntp_space_open_in_ntp_icon = 2130774753;
    public static int ntp_space_open_in_ntp_text = 2130774754;
    public static int ntp_space_profile_container = 2130774755;
    public static int ntp_space_profile_id = 2130774756;
    public static int ntp_space_profile_image = 2130774757;
    public static int ntp_space_profile_name = 2130774758;
    public static int ntp_space_profile_unit = 2130774759;
    public static int ntp_space_tablet_expand = 2130774760;
    public static int ntp_space_widget_bottom = 2130774761;
    public static int ntp_strip_close = 2130774762;
    public static int ntp_strip_close_icon = 2130774763;
    public static int ntp_strip_container = 2130774764;
    public static int ntp_strip_section = 2130774765;
    public static int ntp_strip_section_inner = 2130774766;
    public static int ntp_strip_text = 2130774767;
    public static int ntp_theme_download_cancel = 2130774768;
    public static int ntp_theme_download_lottie = 2130774769;
    public static int ntp_theme_name_text = 2130774770;
    public static int ntp_theme_remove_button = 2130774771;
    public static int ntp_theme_retrieve_info = 2130774772;
    public static int ntp_theme_setting_button = 2130774773;
    public static int ntp_theme_setting_icon = 2130774774;
    public static int ntp_top_toolbar_container = 2130774775;
    public static int ntp_top_toolbar_inner = 2130774776;
    public static int ntp_wallpaper_wide = 2130774777;
    public static int ntp_weather_fine_dust_resource = 2130774778;
    public static int ntp_widget_container = 2130774779;
    public static int ntp_widget_section = 2130774780;
    public static int ntp_widget_section_inner = 2130774781;
    public static int odp_listview = 2130774782;
    public static int off = 2130774783;
    public static int offline = 2130774784;
    public static int offline_badge = 2130774785;
    public static int offline_icon = 2130774786;
    public static int offline_page_id = 2130774787;
    public static int offline_text = 2130774788;
    public static int offset_container = 2130774789;
    public static int offset_icon = 2130774790;
    public static int offset_option = 2130774791;
    public static int offset_text = 2130774792;
    public static int ok = 2130774793;
    public static int ok_button = 2130774794;
    public static int oma_download_description = 2130774795;
    public static int oma_download_name = 2130774796;
    public static int oma_download_size = 2130774797;
    public static int oma_download_type = 2130774798;
    public static int oma_download_vendor = 2130774799;
    public static int omnibox_actions_carousel = 2130774800;
    public static int omnibox_answer = 2130774801;
    public static int omnibox_answer_line_1 = 2130774802;
    public static int omnibox_answer_line_2 = 2130774803;
    public static int omnibox_clipboard_copy_icon = 2130774804;
    public static int omnibox_history_item_tag_position = 2130774805;
    public static int omnibox_icon_image = 2130774806;
    public static int omnibox_item_container = 2130774807;
    public static int omnibox_layout_setting_item_divider = 2130774808;
    public static int omnibox_layout_setting_item_handle = 2130774809;
    public static int omnibox_layout_setting_item_label = 2130774810;
    public static int omnibox_layout_setting_item_switch = 2130774811;
    public static int omnibox_layout_setting_recycler = 2130774812;
    public static int omnibox_layout_setting_sections_frame = 2130774813;
    public static int omnibox_layout_setting_title = 2130774814;
    public static int omnibox_parent = 2130774815;
    public static int omnibox_result_view = 2130774816;
    public static int omnibox_results_container = 2130774817;
    public static int omnibox_results_container_stub = 2130774818;
    public static int omnibox_suggestions_dropdown = 2130774819;
    /**
     * "on", "one" and "off" are separate fields with different values: 2130774820, 2130774823 and
     * 2130774783. Code that compares against them must use the exact field, since their similar
     * names do not imply related values.
     */
    public static int on = 2130774820;
    /**
     * Fields are ordered by plain character code, not by case-insensitive alphabet. Uppercase
     * letters sort before lowercase and before the underscore. So "onInterceptTouchReturnSwipe"
     * ('I') comes after "on" and before "onboardingConsentScrollView" ('b'). "one" follows
     * "onboarding..." because 'b' sorts before 'e'. Keeping this order is what lets each value be
     * derived from its position.
     */
    public static int onInterceptTouchReturnSwipe = 2130774821;
    public static int onboardingConsentScrollView = 2130774822;
    public static int one = 2130774823;
    public static int one_line_confirm = 2130774824;
    public static int onelineToolbar = 2130774825;
    public static int onelineToolbarImage = 2130774826;
    /**
     * "openDelete" and "openTerm" sort ahead of every "open_" name, because 'D' and 'T' come
     * before '_' in character code. A new name has to be placed by the same rule to keep the
     * one-step sequence. Adding a field in the middle means every field below it moves up by one.
     * For example, a name inserted just above this line would take 2130774827, and this field
     * would become 2130774828.
     */
    public static int openDelete = 2130774827;
    public static int openTerm = 2130774828;
    public static int open_all_tab = 2130774829;
    public static int open_dual_tab = 2130774830;
    public static int open_dual_tab_icon = 2130774831;
    public static int open_full_chrome_history_button = 2130774832;
    public static int open_history_menu_id = 2130774833;
    public static int open_home = 2130774834;
    public static int open_in_background_tab = 2130774835;
    public static int open_in_browser_id = 2130774836;
    public static int open_in_incognito_tab = 2130774837;
    public static int open_in_new_tab = 2130774838;
    public static int open_in_quick_search = 2130774839;
    public static int open_instant_panel_menu_id = 2130774840;
    public static int open_jackpot_url_button = 2130774841;
    public static int open_new_tab = 2130774842;
    public static int open_new_tab_in_group = 2130774843;
    public static int open_recently_closed_tab = 2130774844;
    public static int open_search_bar_placeholder_text_view = 2130774845;
    public static int open_search_bar_text_view = 2130774846;
    public static int open_search_bar_text_view_container = 2130774847;
    public static int open_search_view_background = 2130774848;
    public static int open_search_view_clear_button = 2130774849;
    public static int open_search_view_content_container = 2130774850;
    public static int open_search_view_divider = 2130774851;
    public static int open_search_view_dummy_toolbar = 2130774852;
    public static int open_search_view_edit_text = 2130774853;
    public static int open_search_view_header_container = 2130774854;
    public static int open_search_view_root = 2130774855;
    public static int open_search_view_scrim = 2130774856;
    public static int open_search_view_search_prefix = 2130774857;
    public static int open_search_view_status_bar_spacer = 2130774858;
    public static int open_search_view_text_container = 2130774859;
    public static int open_search_view_toolbar = 2130774860;
    public static int open_search_view_toolbar_container = 2130774861;
    public static int open_space_page_in_newtab = 2130774862;
    public static int open_webapk_id = 2130774863;
    public static int open_with_id = 2130774864;
    public static int option = 2130774865;
    public static int option_container = 2130774866;
    public static int option_install = 2130774867;
    public static int option_shortcut = 2130774868;
    public static int option_text = 2130774869;
    public static int option_text_install = 2130774870;
    public static int option_text_install_explanation = 2130774871;
    public static int option_text_shortcut = 2130774872;
    public static int option_text_shortcut_explanation = 2130774873;
    public static int option_toggle = 2130774874;
    public static int option_toggle_subtitle = 2130774875;
    public static int option_toggle_switch = 2130774876;
    public static int option_toggle_title = 2130774877;
    public static int optional_button_stub = 2130774878;
    public static int optional_toolbar_button = 2130774879;
    public static int optional_toolbar_button_container = 2130774880;
    public static int options_content = 2130774881;
    public static int options_indicator = 2130774882;
    public static int origin = 2130774883;
    public static int original_layout = 2130774884;
    public static int original_price_text = 2130774885;
    public static int other_forms_of_browsing_history = 2130774886;
    public static int otn = 2130774887;
    public static int otn_container = 2130774888;
    public static int otn_description_container = 2130774889;
    public static int otp_error_message = 2130774890;
    public static int otp_input = 2130774891;
    public static int otp_resend_message = 2130774892;
    public static int otp_verification_dialog_contents = 2130774893;
    public static int outline = 2130774894;
    public static int outside = 2130774895;
    public static int outside_touch_area = 2130774896;
    public static int outward = 2130774897;
    public static int oval_button = 2130774898;
    public static int overflow_button = 2130774899;
    public static int overlay_color_frame = 2130774900;
    public static int overlay_color_frame_container = 2130774901;
    public static int overlay_container = 2130774902;
    public static int overshoot = 2130774903;
    public static int overview_content_container = 2130774904;
    public static int overview_content_cover_view = 2130774905;
    public static int overview_content_rounded_bg = 2130774906;
    public static int overview_device_name_text = 2130774907;
    public static int overview_device_shrink = 2130774908;
    public static int overview_device_title = 2130774909;
    public static int overview_device_type_text = 2130774910;
    public static int overview_handle = 2130774911;
    public static int overview_handle_view = 2130774912;
    public static int overview_recent_close_title_text = 2130774913;
    public static int overview_recent_container = 2130774914;
    public static int overview_recent_content_empty = 2130774915;
    public static int overview_recent_content_empty_container = 2130774916;
    public static int overview_recent_content_empty_desc = 2130774917;
    public static int overview_recent_content_empty_image = 2130774918;
    public static int overview_recent_content_empty_title = 2130774919;
    public static int overview_recent_content_recycler = 2130774920;
    public static int overview_recent_guide_text = 2130774921;
    public static int overview_recent_info_bg_triangle = 2130774922;
    public static int overview_recent_info_text = 2130774923;
    public static int overview_recent_info_view = 2130774924;
    public static int overview_recent_info_view_background = 2130774925;
    public static int overview_recent_tab_recycler = 2130774926;
    public static int overview_recent_title = 2130774927;
    public static int overview_recent_title_container = 2130774928;
    public static int overview_recent_top_view = 2130774929;
    public static int overview_sheet_add_incognito_tab = 2130774930;
    public static int overview_sheet_add_incognito_tab_icon = 2130774931;
    public static int overview_sheet_add_incognito_tab_text = 2130774932;
    public static int overview_sheet_add_tab = 2130774933;
    public static int overview_sheet_add_tab_icon = 2130774934;
    public static int overview_sheet_add_tab_text = 2130774935;
    public static int overview_sheet_close_all_tab = 2130774936;
    public static int overview_sheet_close_all_tab_icon = 2130774937;
    public static int overview_sheet_close_all_tab_text = 2130774938;
    public static int overview_sheet_close_tab = 2130774939;
    public static int overview_sheet_close_tab_icon = 2130774940;
    public static int overview_sheet_close_tab_text = 2130774941;
    public static int overview_sheet_content = 2130774942;
    public static int overview_sheet_divider_1 = 2130774943;
    public static int overview_sheet_divider_2 = 2130774944;
    public static int overview_sheet_divider_3 = 2130774945;
    public static int overview_snackbar_container = 2130774946;
    public static int overview_to_tab_animation_view_card = 2130774947;
    public static int overview_to_tab_animation_view_stub = 2130774948;
    public static int overview_top_empty_view = 2130774949;
    /**
     * Values stay unique only because each step adds exactly one. Two fields sharing a value would
     * make a lookup by value ambiguous, and code matching a stored value against these fields
     * would hit whichever it compared first.
     */
    public static int overwrite = 2130774950;
    public static int own_bottom_description = 2130774951;
    public static int own_room_close = 2130774952;
    public static int own_room_save = 2130774953;
    public static int packed = 2130774954;
    public static int page_info = 2130774955;
    public static int page_info_body = 2130774956;
    public static int page_info_card = 2130774957;
    public static int page_info_click_callback = 2130774958;
    public static int page_info_close = 2130774959;
    public static int page_info_close_left_padding = 2130774960;
    public static int page_info_connection_row = 2130774961;
    public static int page_info_content = 2130774962;
    public static int page_info_content_scroll = 2130774963;
    public static int page_info_cookie_divider = 2130774964;
    public static int page_info_cookies_row = 2130774965;
    public static int page_info_forget_site_button = 2130774966;
    public static int page_info_lite_mode_https_image_compression_message = 2130774967;
    public static int page_info_open_online_button = 2130774968;
    public static int page_info_permissions_row = 2130774969;
    public static int page_info_request_desktop_switch = 2130774970;
    public static int page_info_row_chevron = 2130774971;
    public static int page_info_row_delete_icon = 2130774972;
    public static int page_info_row_detail_link = 2130774973;
    public static int page_info_row_icon = 2130774974;
    public static int page_info_row_subtitle = 2130774975;
    public static int page_info_row_title = 2130774976;
    public static int page_info_row_trailing_text = 2130774977;
    public static int page_info_row_wrapper = 2130774978;
    public static int page_info_sheet = 2130774979;
    public static int page_info_site_settings_card = 2130774980;
    public static int page_info_site_settings_divider = 2130774981;
    public static int page_info_site_settings_icon = 2130774982;
    public static int page_info_site_settings_label = 2130774983;
    public static int page_info_subpage_header = 2130774984;
    public static int page_info_subpage_title = 2130774985;
    public static int page_info_truncated_url = 2130774986;
    public static int page_info_url = 2130774987;
    public static int page_info_url_wrapper = 2130774988;
    public static int page_info_wrapper = 2130774989;
    public static int page_layout = 2130774990;
    public static int page_position_of_tab = 2130774991;
    public static int page_suggestion_container = 2130774992;
    public static int page_suggestion_scroll_divider = 2130774993;
    public static int page_suggestion_scroll_view = 2130774994;
    public static int page_title = 2130774995;
    public static int page_zoom_container = 2130774996;
    public static int page_zoom_current_value_text = 2130774997;
    public static int page_zoom_current_zoom_level = 2130774998;
    public static int page_zoom_decrease_zoom_button = 2130774999;
    /**
     * Worked check of the position rule: this field sits 334 places below the first field, and
     * 2130774666 + 334 = 2130775000. A field that breaks this arithmetic is out of order or has a
     * duplicated or skipped value.
     */
    public static int page_zoom_id = 2130775000;
    public static int page_zoom_increase_zoom_button = 2130775001;
    public static int page_zoom_layout = 2130775002;
    public static int page_zoom_preview_image = 2130775003;
    public static int page_zoom_preview_large_text = 2130775004;
    public static int page_zoom_preview_medium_text = 2130775005;
    public static int page_zoom_preview_small_text = 2130775006;
    public static int page_zoom_reset_divider = 2130775007;
    public static int page_zoom_reset_zoom_button = 2130775008;
    public static int page_zoom_slider = 2130775009;
    public static int page_zoom_view_container = 2130775010;
    public static int paint_preview_show_id = 2130775011;
    public static int pallet_color_black = 2130775012;
    public static int pallet_color_blue = 2130775013;
    public static int pallet_color_green = 2130775014;
    public static int pallet_color_red = 2130775015;
    public static int pallet_color_yellow = 2130775016;
    public static int pallet_container = 2130775017;
    public static int pallet_line_huge = 2130775018;
    public static int pallet_line_large = 2130775019;
    public static int pallet_line_medium = 2130775020;
    public static int pallet_line_small = 2130775021;
    public static int pallet_line_tiny = 2130775022;
    public static int pane_frame = 2130775023;
    public static int pane_host_view_snackbar_container = 2130775024;
    public static int pane_switcher = 2130775025;
    public static int pane_switcher_card = 2130775026;
    public static int pane_top_hairline = 2130775027;
    public static int panel = 2130775028;
    public static int parallax = 2130775029;
    public static int parent = 2130775030;
    public static int parentPanel = 2130775031;
    public static int parentRelative = 2130775032;
    public static int parent_folder = 2130775033;
    public static int parent_folder_text_desc = 2130775034;
    public static int parent_matrix = 2130775035;
    public static int parent_pdf_container = 2130775036;
    public static int participants = 2130775037;
    public static int passkeyButton = 2130775038;
    public static int passphrase = 2130775039;
    /**
     * The sequence continues unchanged across prefix groups. "parent_folder" through
     * "passphrase_type_list" take consecutive values in the same way the "ntp_" and "overview_"
     * groups do. No group starts at a rounded or reserved value, so nothing ties a value to its
     * prefix.
     */
    public static int passphrase_type_list = 2130775040;
    public static int password = 2130775041;
    public static int passwordInputLayout = 2130775042;
    public static int passwordLayout = 2130775043;
    public static int passwordText = 2130775044;
    public static int password_clear = 2130775045;
    public static int password_desc_view = 2130775046;
    public static int password_dialog_help_button = 2130775047;
    public static int password_dialog_inline_help_button = 2130775048;
    public static int password_edit = 2130775049;
    public static int password_hint_view = 2130775050;
    public static int password_icons = 2130775051;
    public static int password_info_title = 2130775052;
    public static int password_infobar_accounts_spinner = 2130775053;
    public static int password_input = 2130775054;
    public static int password_label = 2130775055;
    public static int password_manager_dialog = 2130775056;
    public static int password_manager_dialog_details = 2130775057;
    public static int password_manager_dialog_illustration = 2130775058;
    public static int password_manager_dialog_title = 2130775059;
    public static int password_or_context = 2130775060;
    public static int password_parent_view = 2130775061;
    public static int password_progress_bar_layout = 2130775062;
    public static int password_reset_button = 2130775063;
    public static int password_text = 2130775064;
    public static int password_text_input_layout = 2130775065;
    public static int password_title = 2130775066;
    public static int password_toggle = 2130775067;
    public static int password_view = 2130775068;
    public static int password_visibility_button = 2130775069;
    public static int passwords_error_detailed_description = 2130775070;
    public static int passwords_error_main_description = 2130775071;
    public static int passwords_progress_bar = 2130775072;
    public static int passwords_sheet = 2130775073;
    public static int path = 2130775074;
    public static int pathRelative = 2130775075;
    public static int pattern_canvas = 2130775076;
    public static int pattern_desc_text = 2130775077;
    public static int pattern_hint_text = 2130775078;
    public static int pattern_text_layout = 2130775079;
    public static int pause = 2130775080;
    public static int pause_button = 2130775081;
    public static int payment = 2130775082;
    /**
     * Last and highest value, 2130775083. All values in this class lie between 2130774666 and
     * 2130775083 inclusive. That is well below the int maximum of 2147483647, so adding one per
     * new field cannot overflow for any realistic number of additions.
     */
    public static int payment_container_layout = 2130775083;
    // Integer resource identifiers for views, covering payment, PDF, plus-address, price-tracking,
    // privacy-sandbox and progress-related layouts.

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
    // Holds view resource IDs.
    /**
     * The 437 values run from 2130775439 here to 2130775875 at selection_move, each one greater
     * than the field above it, with no gap or repeat. Check: 2130775875 - 2130775439 = 436, plus
     * one for this first field gives 437.
     */
    public static int proposed_plus_address_logo = 2130775439;
    public static int providerDivider = 2130775440;
    public static int providerList = 2130775441;
    public static int providerListContainer = 2130775442;
    public static int ps_button = 2130775443;
    public static int ps_description = 2130775444;
    public static int ps_explanation = 2130775445;
    public static int ps_heading = 2130775446;
    public static int psl_info_btn = 2130775447;
    public static int pwa_list = 2130775448;
    public static int qr_code_menu_id = 2130775449;
    public static int qr_contents_view = 2130775450;
    public static int qr_main_view = 2130775451;
    public static int qr_message = 2130775452;
    public static int qr_scroll_container = 2130775453;
    public static int qr_scroll_content = 2130775454;
    public static int qrcode = 2130775455;
    public static int qrcode_container = 2130775456;
    public static int qrcode_text_image = 2130775457;
    public static int qrcode_view_pager = 2130775458;
    public static int query_box = 2130775459;
    public static int query_tiles = 2130775460;
    public static int question_icon = 2130775461;
    public static int quick_action_button_container = 2130775462;
    public static int quick_action_search_widget_icon = 2130775463;
    public static int quick_action_search_widget_search_bar_container = 2130775464;
    public static int quick_delete_divider_line_id = 2130775465;
    public static int quick_delete_history_row = 2130775466;
    public static int quick_delete_history_row_icon = 2130775467;
    public static int quick_delete_history_row_subtitle = 2130775468;
    public static int quick_delete_history_row_title = 2130775469;
    public static int quick_delete_menu_id = 2130775470;
    public static int quick_delete_more_options = 2130775471;
    public static int quick_delete_spinner = 2130775472;
    public static int quick_delete_tabs_close_row = 2130775473;
    public static int quick_delete_tabs_row_icon = 2130775474;
    public static int quick_delete_tabs_row_subtitle = 2130775475;
    public static int quick_delete_tabs_row_title = 2130775476;
    public static int quick_search_container = 2130775477;
    public static int quick_search_icon = 2130775478;
    public static int quick_search_location_bar_container = 2130775479;
    public static int quick_search_menu_id = 2130775480;
    public static int quickbar_item_tag_id = 2130775481;
    public static int quickbar_item_tag_is_local_item = 2130775482;
    public static int quickbar_item_tag_url = 2130775483;
    public static int quiet = 2130775484;
    public static int radio = 2130775485;
    public static int radio_button = 2130775486;
    public static int radio_button_chrome_ntp = 2130775487;
    public static int radio_button_group = 2130775488;
    public static int radio_button_layout = 2130775489;
    public static int radio_button_title = 2130775490;
    public static int radio_button_uri_edit = 2130775491;
    public static int radio_buttons = 2130775492;
    public static int radio_container = 2130775493;
    public static int radio_widget = 2130775494;
    /**
     * radiobutton (2130775495) and radio_button (2130775486) hold different values, so one cannot
     * stand in for the other.
     */
    public static int radiobutton = 2130775495;
    public static int raising_hand_container = 2130775496;
    public static int raising_hand_username = 2130775497;
    public static int ratio = 2130775498;
    public static int readaloud_menu_id = 2130775499;
    public static int readaloud_mini_player = 2130775500;
    public static int readaloud_mini_player_stub = 2130775501;
    public static int reader_mode_appearance_sheet = 2130775502;
    public static int reader_mode_appearance_title = 2130775503;
    public static int reader_mode_menu_id = 2130775504;
    public static int reader_mode_prefs_id = 2130775505;
    public static int reader_mode_settings_card = 2130775506;
    public static int reader_mode_settings_content = 2130775507;
    public static int reader_mode_stop_button = 2130775508;
    public static int reading_list_mark_as_read_id = 2130775509;
    public static int reading_list_mark_as_unread_id = 2130775510;
    public static int readmode_menu_id = 2130775511;
    public static int recent_activity = 2130775512;
    public static int recent_activity_empty_view = 2130775513;
    public static int recent_activity_menu_button = 2130775514;
    public static int recent_activity_recycler_view = 2130775515;
    public static int recent_tab_empty_state_view_stub = 2130775516;
    public static int recent_tabs_favicon = 2130775517;
    public static int recent_tabs_group_view = 2130775518;
    public static int recent_tabs_list_item_layout = 2130775519;
    public static int recent_tabs_menu_id = 2130775520;
    public static int recent_tabs_root = 2130775521;
    public static int recently_view_list = 2130775522;
    public static int rectangles = 2130775523;
    /**
     * Declaration order follows the character codes of the names: uppercase letters sort before
     * '_', and '_' sorts before lowercase. That is why recyclerView (2130775524) sits just above
     * recycler_view (2130775525).
     */
    public static int recyclerView = 2130775524;
    /**
     * recyclerView and recycler_view differ by one, so they are separate IDs. A lookup made with
     * one value never matches the other.
     */
    public static int recycler_view = 2130775525;
    public static int recycler_view_tabs = 2130775526;
    public static int redEye = 2130775527;
    public static int refine_view_id = 2130775528;
    public static int refresh = 2130775529;
    public static int refresh_button = 2130775530;
    public static int refresh_menu_id = 2130775531;
    public static int refresh_plus_address_icon = 2130775532;
    public static int region_selection_bottom = 2130775533;
    public static int region_selection_top = 2130775534;
    public static int register_button = 2130775535;
    public static int register_code_input = 2130775536;
    public static int register_guide_text = 2130775537;
    public static int reject_button = 2130775538;
    public static int reject_password_button = 2130775539;
    public static int relayoutWhenComplete = 2130775540;
    public static int relayoutWhenMoved = 2130775541;
    public static int reload_button_in_omnibox_url_bar = 2130775542;
    public static int reload_menu_id = 2130775543;
    public static int remaining_time = 2130775544;
    public static int remote_playback_notification = 2130775545;
    public static int remove = 2130775546;
    public static int remove_from_tab_group = 2130775547;
    public static int remove_item = 2130775548;
    public static int remove_local_data = 2130775549;
    public static int report_abuse = 2130775550;
    public static int report_description = 2130775551;
    public static int report_drawn = 2130775552;
    public static int report_legacy_tech = 2130775553;
    public static int report_meeting = 2130775554;
    public static int report_username = 2130775555;
    public static int report_version = 2130775556;
    public static int request_desktop_site_check_id = 2130775557;
    public static int request_desktop_site_id = 2130775558;
    public static int request_desktop_site_row_menu_id = 2130775559;
    public static int required_fields_notice = 2130775560;
    public static int reset = 2130775561;
    public static int resetFeature = 2130775562;
    public static int reset_sync_link = 2130775563;
    public static int reset_text = 2130775564;
    public static int resizable_view = 2130775565;
    public static int restart = 2130775566;
    public static int restore_button = 2130775567;
    public static int restore_tabs_bottom_sheet_view_flipper = 2130775568;
    public static int restore_tabs_bottom_toolbar_divider = 2130775569;
    public static int restore_tabs_button_change_all_tabs_selection = 2130775570;
    public static int restore_tabs_button_open_selected_tabs = 2130775571;
    public static int restore_tabs_button_open_tabs = 2130775572;
    public static int restore_tabs_button_review_tabs = 2130775573;
    public static int restore_tabs_detail_screen_recycler_view = 2130775574;
    public static int restore_tabs_detail_screen_sheet = 2130775575;
    public static int restore_tabs_detail_sheet_device_item_selected_icon = 2130775576;
    public static int restore_tabs_detail_sheet_device_name = 2130775577;
    public static int restore_tabs_detail_sheet_device_view = 2130775578;
    public static int restore_tabs_detail_sheet_review_tabs_view = 2130775579;
    public static int restore_tabs_detail_sheet_session_info = 2130775580;
    public static int restore_tabs_detail_sheet_tab_info = 2130775581;
    public static int restore_tabs_detail_sheet_tab_name = 2130775582;
    public static int restore_tabs_device_sheet_device_icon = 2130775583;
    public static int restore_tabs_expand_icon_device_selection = 2130775584;
    public static int restore_tabs_promo_screen_sheet = 2130775585;
    public static int restore_tabs_promo_sheet_device_icon = 2130775586;
    public static int restore_tabs_promo_sheet_device_name = 2130775587;
    public static int restore_tabs_promo_sheet_scrollview = 2130775588;
    public static int restore_tabs_promo_sheet_session_info = 2130775589;
    public static int restore_tabs_promo_sheet_subtitle = 2130775590;
    public static int restore_tabs_review_tabs_screen_favicon = 2130775591;
    public static int restore_tabs_selected_device_view = 2130775592;
    public static int restore_tabs_tab_item_checkbox = 2130775593;
    public static int restore_tabs_toolbar_back_image_button = 2130775594;
    public static int restore_tabs_toolbar_title_text_view = 2130775595;
    public static int resultList = 2130775596;
    public static int retreat = 2130775597;
    public static int retry_button = 2130775598;
    public static int retry_error = 2130775599;
    public static int retry_icon = 2130775600;
    public static int retry_text = 2130775601;
    public static int reverse = 2130775602;
    public static int reverseSawtooth = 2130775603;
    public static int review_button = 2130775604;
    public static int review_viewpager = 2130775605;
    public static int rew = 2130775606;
    public static int right = 2130775607;
    public static int rightContainer = 2130775608;
    public static int rightImage = 2130775609;
    public static int rightText = 2130775610;
    public static int rightToLeft = 2130775611;
    public static int right_extra_icon = 2130775612;
    public static int right_icon = 2130775613;
    public static int right_side = 2130775614;
    public static int room_id = 2130775615;
    public static int room_id_title = 2130775616;
    public static int room_name = 2130775617;
    public static int room_name_clear = 2130775618;
    public static int room_name_title = 2130775619;
    public static int root = 2130775620;
    public static int rounded = 2130775621;
    public static int rounded_border = 2130775622;
    public static int row = 2130775623;
    public static int row_icon = 2130775624;
    public static int row_index_key = 2130775625;
    public static int row_reverse = 2130775626;
    public static int row_search_text = 2130775627;
    public static int rtl = 2130775628;
    public static int running_in_chrome_footer_text = 2130775629;
    public static int rv_values = 2130775630;
    /**
     * sad_tab_btn (2130775631) and sad_tab_button (2130775632) are distinct IDs despite the
     * similar names.
     */
    public static int sad_tab_btn = 2130775631;
    public static int sad_tab_button = 2130775632;
    public static int sad_tab_image = 2130775633;
    public static int sad_tab_message = 2130775634;
    public static int sad_tab_suggestions = 2130775635;
    public static int sad_tab_suggestions_title = 2130775636;
    public static int sad_tab_title = 2130775637;
    public static int safety_check_button = 2130775638;
    public static int safety_check_timestamp = 2130775639;
    public static int safety_hub_permissions_button = 2130775640;
    public static int safety_hub_subpage_menu_item = 2130775641;
    public static int sameContents = 2130775642;
    public static int sameContentsDivider = 2130775643;
    public static int save = 2130775644;
    public static int save_non_transition_alpha = 2130775645;
    public static int save_offline_button = 2130775646;
    public static int save_overlay_view = 2130775647;
    public static int sawtooth = 2130775648;
    public static int sb_enhanced_sheet = 2130775649;
    public static int sb_radio_button = 2130775650;
    public static int sb_step_header = 2130775651;
    public static int sb_view = 2130775652;
    public static int scale = 2130775653;
    public static int scan_card_button = 2130775654;
    public static int scan_new_card = 2130775655;
    public static int schedule_container = 2130775656;
    public static int schedule_date_option = 2130775657;
    public static int schedule_icon = 2130775658;
    public static int schedule_option_container = 2130775659;
    public static int schedule_time_option = 2130775660;
    public static int schedule_title = 2130775661;
    public static int scrapbook = 2130775662;
    public static int scrapbookContainer = 2130775663;
    public static int scrapbookContentsSplitView = 2130775664;
    public static int scrapbookCurrentItem = 2130775665;
    public static int scrapbookFragmentFrame = 2130775666;
    public static int scrapbookMainParent = 2130775667;
    public static int scrapbookTopTitleContainer = 2130775668;
    public static int scrapbookWeb = 2130775669;
    public static int scrapbook_category_add_new = 2130775670;
    public static int scrapbook_category_added_card = 2130775671;
    public static int scrapbook_category_added_text = 2130775672;
    public static int scrapbook_category_close = 2130775673;
    public static int scrapbook_category_close_container = 2130775674;
    public static int scrapbook_category_error_message = 2130775675;
    public static int scrapbook_category_error_refresh_btn = 2130775676;
    public static int scrapbook_category_error_refresh_icon = 2130775677;
    public static int scrapbook_category_error_refresh_text = 2130775678;
    public static int scrapbook_category_error_view = 2130775679;
    public static int scrapbook_category_header = 2130775680;
    public static int scrapbook_category_item = 2130775681;
    public static int scrapbook_category_item_check = 2130775682;
    public static int scrapbook_category_item_divider = 2130775683;
    public static int scrapbook_category_item_name = 2130775684;
    public static int scrapbook_category_item_position = 2130775685;
    public static int scrapbook_category_list = 2130775686;
    public static int scrapbook_category_list_card = 2130775687;
    public static int scrapbook_category_section_title = 2130775688;
    public static int scrapbook_category_sheet_card = 2130775689;
    public static int scrapbook_category_sheet_root = 2130775690;
    public static int scrapbook_category_thumbnail = 2130775691;
    public static int scrapbook_category_title = 2130775692;
    public static int scrapbook_divider = 2130775693;
    public static int scrapbook_edit_item_fragment_frame = 2130775694;
    public static int scrapbook_error_container = 2130775695;
    public static int scrapbook_error_content = 2130775696;
    public static int scrapbook_error_title = 2130775697;
    public static int scrapbook_image_viewer_frame = 2130775698;
    public static int scrapbook_item_position = 2130775699;
    public static int scrapbook_login = 2130775700;
    public static int scrapbook_login_activity_root = 2130775701;
    public static int scrapbook_login_container = 2130775702;
    public static int scrapbook_menu_id = 2130775703;
    public static int scrapbook_new_category_cancel = 2130775704;
    public static int scrapbook_new_category_clear = 2130775705;
    public static int scrapbook_new_category_confirm = 2130775706;
    public static int scrapbook_new_category_counter = 2130775707;
    public static int scrapbook_new_category_error = 2130775708;
    public static int scrapbook_new_category_input = 2130775709;
    public static int scrapbook_new_category_label = 2130775710;
    public static int scrapbook_row = 2130775711;
    public static int scrapbook_setting_channel_linking_item = 2130775712;
    public static int scrapbook_setting_channel_linking_item_position = 2130775713;
    public static int scrapbook_setting_item = 2130775714;
    public static int scrapbook_setting_item_viewholder = 2130775715;
    public static int scrapbook_status_root = 2130775716;
    public static int scrapbook_title = 2130775717;
    public static int scrapbook_toggle = 2130775718;
    public static int screen = 2130775719;
    public static int screen_holder = 2130775720;
    public static int screen_size_menu_id = 2130775721;
    public static int screenshot = 2130775722;
    public static int screenshot_image = 2130775723;
    public static int screenshot_required = 2130775724;
    public static int screenshots_container = 2130775725;
    public static int scrim = 2130775726;
    public static int scroll = 2130775727;
    public static int scrollIndicatorDown = 2130775728;
    public static int scrollIndicatorUp = 2130775729;
    public static int scrollView = 2130775730;
    public static int scroll_and_study_banner_container = 2130775731;
    public static int scroll_container = 2130775732;
    public static int scroll_top = 2130775733;
    public static int scroll_top_layout_stub = 2130775734;
    public static int scroll_view = 2130775735;
    public static int scroll_view_content = 2130775736;
    public static int scrollable = 2130775737;
    public static int scrollable_promo_content = 2130775738;
    public static int scrollable_title_container = 2130775739;
    public static int scrolling_content = 2130775740;
    public static int search = 2130775741;
    public static int searchAndSettingContainer = 2130775742;
    public static int searchFragmentMainLayout = 2130775743;
    public static int searchHistoryContainer = 2130775744;
    public static int searchIcon = 2130775745;
    public static int searchInputBox = 2130775746;
    public static int searchQueryBox = 2130775747;
    public static int searchViewContainer = 2130775748;
    public static int search_badge = 2130775749;
    public static int search_bar = 2130775750;
    public static int search_box = 2130775751;
    public static int search_box_background = 2130775752;
    public static int search_box_engine_icon = 2130775753;
    public static int search_box_text = 2130775754;
    public static int search_bubble_suggestion_container = 2130775755;
    public static int search_bubble_suggestion_recycler = 2130775756;
    public static int search_button = 2130775757;
    public static int search_buttons_container = 2130775758;
    public static int search_close_btn = 2130775759;
    public static int search_container = 2130775760;
    public static int search_edit_frame = 2130775761;
    public static int search_engine_select_list = 2130775762;
    public static int search_engine_selector_check = 2130775763;
    public static int search_engine_selector_frame = 2130775764;
    public static int search_engine_selector_icon = 2130775765;
    public static int search_engine_selector_recycler = 2130775766;
    public static int search_engine_selector_text = 2130775767;
    public static int search_engine_selector_title = 2130775768;
    public static int search_engine_selector_title_container = 2130775769;
    public static int search_engine_selector_title_divider = 2130775770;
    public static int search_expanded_button = 2130775771;
    public static int search_fragment = 2130775772;
    public static int search_go_btn = 2130775773;
    public static int search_history = 2130775774;
    public static int search_history_disambiguation = 2130775775;
    public static int search_icon = 2130775776;
    public static int search_list_suggestion_recycler = 2130775777;
    public static int search_location_bar = 2130775778;
    public static int search_loupe = 2130775779;
    public static int search_mag_icon = 2130775780;
    public static int search_menu_id = 2130775781;
    public static int search_plate = 2130775782;
    public static int search_provider_logo = 2130775783;
    public static int search_resumption_module_container_stub = 2130775784;
    public static int search_resumption_module_header = 2130775785;
    public static int search_resumption_module_layout = 2130775786;
    public static int search_resumption_module_tiles_container = 2130775787;
    public static int search_src_text = 2130775788;
    public static int search_text = 2130775789;
    public static int search_type_divider = 2130775790;
    public static int search_view = 2130775791;
    /**
     * search_voice_btn (2130775792) and search_voice_button (2130775793) are distinct IDs, and so
     * are not interchangeable.
     */
    public static int search_voice_btn = 2130775792;
    public static int search_voice_button = 2130775793;
    public static int second = 2130775794;
    public static int second_button = 2130775795;
    public static int second_colon = 2130775796;
    public static int second_container = 2130775797;
    public static int second_dot = 2130775798;
    public static int second_line_label = 2130775799;
    public static int second_row = 2130775800;
    public static int second_step = 2130775801;
    public static int second_step_content = 2130775802;
    public static int second_step_number = 2130775803;
    public static int secondary_action_button = 2130775804;
    public static int secondary_button = 2130775805;
    public static int secondary_description = 2130775806;
    public static int secondary_image = 2130775807;
    public static int secondary_image_container = 2130775808;
    public static int secondary_language_name = 2130775809;
    public static int secondary_name = 2130775810;
    public static int secret_container = 2130775811;
    public static int secret_icon = 2130775812;
    public static int section_status_indicator = 2130775813;
    public static int section_title = 2130775814;
    public static int secure = 2130775815;
    public static int secure_illustration_view = 2130775816;
    public static int secure_payment_confirmation_footnote = 2130775817;
    public static int secure_payment_confirmation_image = 2130775818;
    public static int secure_payment_confirmation_nocredmatch_description = 2130775819;
    public static int secure_payment_confirmation_nocredmatch_opt_out = 2130775820;
    public static int secure_payment_confirmation_title = 2130775821;
    public static int security_button = 2130775822;
    public static int security_check_illustration = 2130775823;
    public static int security_icon = 2130775824;
    public static int see_full_activity = 2130775825;
    public static int seek_bar = 2130775826;
    public static int seek_bar_indicators = 2130775827;
    public static int seekbar = 2130775828;
    public static int seekbar_value = 2130775829;
    public static int select_action_menu_assist_items = 2130775830;
    public static int select_action_menu_copy = 2130775831;
    public static int select_action_menu_cut = 2130775832;
    public static int select_action_menu_default_items = 2130775833;
    public static int select_action_menu_paste = 2130775834;
    public static int select_action_menu_paste_as_plain_text = 2130775835;
    public static int select_action_menu_quick_search = 2130775836;
    public static int select_action_menu_select_all = 2130775837;
    public static int select_action_menu_share = 2130775838;
    public static int select_action_menu_text_processing_items = 2130775839;
    public static int select_action_menu_web_search = 2130775840;
    public static int select_dialog_listview = 2130775841;
    public static int select_icon = 2130775842;
    public static int select_tabs = 2130775843;
    public static int selectable_footer = 2130775844;
    public static int selectable_list = 2130775845;
    public static int selectable_list_recycler_view = 2130775846;
    public static int selected = 2130775847;
    public static int selectedCategoryText = 2130775848;
    public static int selectedMenuText = 2130775849;
    public static int selected_adapter_item_tag = 2130775850;
    public static int selected_address_profile_view = 2130775851;
    public static int selected_check = 2130775852;
    public static int selected_credit_card_view = 2130775853;
    public static int selected_image = 2130775854;
    public static int selected_index_tag = 2130775855;
    public static int selected_language_item_tag = 2130775856;
    public static int selected_mark = 2130775857;
    public static int selected_text = 2130775858;
    public static int selection = 2130775859;
    public static int selection_actions = 2130775860;
    public static int selection_container = 2130775861;
    public static int selection_delete = 2130775862;
    public static int selection_edit = 2130775863;
    public static int selection_menu = 2130775864;
    public static int selection_mode = 2130775865;
    public static int selection_mode_copy_link = 2130775866;
    public static int selection_mode_delete_menu_id = 2130775867;
    public static int selection_mode_edit_menu_id = 2130775868;
    public static int selection_mode_menu_group = 2130775869;
    public static int selection_mode_move_menu_id = 2130775870;
    public static int selection_mode_number = 2130775871;
    public static int selection_mode_open_in_incognito = 2130775872;
    public static int selection_mode_open_in_new_tab = 2130775873;
    public static int selection_mode_share_menu_id = 2130775874;
    /**
     * This is the largest value here and is still positive as an int: 2147483647 - 2130775875
     * leaves 16707772 below Integer.MAX_VALUE.
     */
    public static int selection_move = 2130775875;
    /**
     * Holds 449 int ids, one per field. They run from 0x7f010f44 to 0x7f011104 in steps of one, in the
     * same order as the fields. Being abstract, the class cannot be instantiated, so it is used only
     * through its static fields. No two fields share a value, so any id maps back to exactly one name.
     */
  /**
   * None of these fields is final, so none is a compile-time constant. Callers read the value at
   * run time rather than having it inlined. It cannot be used as a switch case label, and
   * assigning to a field changes it for every reader in the process.
   */
  public static int selection_new_folder = 0x7f010f44;

  public static int selection_open_in_incognito_tab_id = 0x7f010f45;

  public static int selection_open_in_new_tab_id = 0x7f010f46;

  public static int selection_select_all = 0x7f010f47;

  public static int selection_type = 0x7f010f48;

  public static int send_feedback_button = 0x7f010f49;

  public static int send_tab_to_self_feature_unavailable_prompt = 0x7f010f4a;

  public static int send_to_main_tab_id = 0x7f010f4b;

  public static int send_to_main_tab_menu_id = 0x7f010f4c;

  public static int separate_space_tab_to_tab = 0x7f010f4d;

  public static int separator = 0x7f010f4e;

  public static int sepia_mode = 0x7f010f4f;

  public static int server_card_label = 0x7f010f50;

  /**
   * Fields sort by plain character code, so capitals come before the underscore. That is why
   * setDefaultBrowser (0x7f010f51) comes just before set_home (0x7f010f52), and settingMainLayout
   * comes before setting_feature_data.
   */
  public static int setDefaultBrowser = 0x7f010f51;

  public static int set_home = 0x7f010f52;

  public static int settingMainLayout = 0x7f010f53;

  public static int settingProviderMainLayout = 0x7f010f54;

  public static int settingTargetContainer = 0x7f010f55;

  public static int setting_feature_data = 0x7f010f56;

  public static int setting_feature_value_id = 0x7f010f57;

  public static int setting_feature_view_index = 0x7f010f58;

  public static int setting_feature_view_type = 0x7f010f59;

  public static int setting_fragment = 0x7f010f5a;

  public static int setting_menu_id = 0x7f010f5b;

  public static int settings = 0x7f010f5c;

  public static int settings_button = 0x7f010f5d;

  public static int settings_card_margin_tag = 0x7f010f5e;

  public static int settings_card_row_arrow = 0x7f010f5f;

  public static int settings_card_switch_tag = 0x7f010f60;

  public static int settings_card_width_watch_tag = 0x7f010f61;

  public static int settings_menu_id = 0x7f010f62;

  public static int settings_page_card_expiration = 0x7f010f63;

  public static int settings_page_card_icon = 0x7f010f64;

  public static int settings_page_card_name = 0x7f010f65;

  public static int settings_search_breadcrumb = 0x7f010f66;

  public static int settings_search_empty = 0x7f010f67;

  public static int settings_search_empty_title = 0x7f010f68;

  public static int settings_search_recycler = 0x7f010f69;

  public static int settings_search_summary = 0x7f010f6a;

  public static int settings_search_title = 0x7f010f6b;

  public static int shadow = 0x7f010f6c;

  public static int shadow_bottom = 0x7f010f6d;

  public static int shadow_container = 0x7f010f6e;

  public static int shadow_layer = 0x7f010f6f;

  public static int shadow_view = 0x7f010f70;

  public static int share = 0x7f010f71;

  public static int share_button = 0x7f010f72;

  public static int share_button_container = 0x7f010f73;

  public static int share_group = 0x7f010f74;

  public static int share_item = 0x7f010f75;

  public static int share_layout = 0x7f010f76;

  public static int share_link_btn = 0x7f010f77;

  public static int share_menu_id = 0x7f010f78;

  public static int share_row_menu_id = 0x7f010f79;

  public static int share_screen_notice_text = 0x7f010f7a;

  public static int share_screen_notice_view = 0x7f010f7b;

  public static int share_sheet_chrome_apps = 0x7f010f7c;

  public static int share_sheet_divider = 0x7f010f7d;

  public static int share_sheet_layout = 0x7f010f7e;

  public static int share_sheet_other_apps = 0x7f010f7f;

  public static int share_sheet_scrollview = 0x7f010f80;

  public static int share_tab = 0x7f010f81;

  public static int sharedCategoryIndicator = 0x7f010f82;

  public static int sharedValueSet = 0x7f010f83;

  public static int sharedValueUnset = 0x7f010f84;

  public static int shared_image_tiles_avatar_container = 0x7f010f85;

  public static int sharing_long_screenshot_dialog_instructions = 0x7f010f86;

  public static int sharing_long_screenshot_dialog_title = 0x7f010f87;

  public static int sheet_container = 0x7f010f88;

  public static int sheet_container_for_quick_search = 0x7f010f89;

  public static int sheet_header = 0x7f010f8a;

  public static int sheet_header_image = 0x7f010f8b;

  public static int sheet_header_shadow = 0x7f010f8c;

  public static int sheet_item_list = 0x7f010f8d;

  public static int sheet_item_list_container = 0x7f010f8e;

  public static int sheet_subtitle = 0x7f010f8f;

  public static int sheet_text = 0x7f010f90;

  public static int sheet_title = 0x7f010f91;

  public static int sheet_warning = 0x7f010f92;

  public static int shopping_filter_chip = 0x7f010f93;

  public static int short_app_name_new = 0x7f010f94;

  public static int short_app_name_old = 0x7f010f95;

  public static int shortcut = 0x7f010f96;

  public static int shortcutAddContainer = 0x7f010f97;

  public static int shortcutAddIcon = 0x7f010f98;

  public static int shortcutAddTitle = 0x7f010f99;

  public static int shortcutContentContainer = 0x7f010f9a;

  public static int shortcutIcons = 0x7f010f9b;

  public static int shortcutImage = 0x7f010f9c;

  public static int shortcutItem = 0x7f010f9d;

  public static int shortcutItemAdd = 0x7f010f9e;

  public static int shortcutItemName = 0x7f010f9f;

  public static int shortcutModifyFinish = 0x7f010fa0;

  public static int shortcutMore = 0x7f010fa1;

  public static int shortcutMoreContainer = 0x7f010fa2;

  public static int shortcutText = 0x7f010fa3;

  public static int shortcut_add_bookmark_folder_index_tag_id = 0x7f010fa4;

  public static int shortcut_add_bookmark_folder_item_tag_id = 0x7f010fa5;

  public static int shortcut_icon_overlay = 0x7f010fa6;

  public static int shortcut_name = 0x7f010fa7;

  public static int showCustom = 0x7f010fa8;

  public static int showHome = 0x7f010fa9;

  public static int showTitle = 0x7f010faa;

  public static int show_again_checkbox = 0x7f010fab;

  public static int show_keyboard = 0x7f010fac;

  public static int show_menu = 0x7f010fad;

  public static int shutter = 0x7f010fae;

  /**
   * side_bar_container, sidebarContainer and sidebar_container differ only in spelling, yet they
   * hold three separate ids (0x7f010faf, 0x7f010fb0, 0x7f010fb1). A lookup by one of them never
   * matches a view tagged with another.
   */
  public static int side_bar_container = 0x7f010faf;

  public static int sidebarContainer = 0x7f010fb0;

  public static int sidebar_container = 0x7f010fb1;

  public static int sidebar_divider = 0x7f010fb2;

  public static int sidebar_header_divider = 0x7f010fb3;

  public static int sidebar_item_background = 0x7f010fb4;

  public static int sidebar_item_container = 0x7f010fb5;

  public static int sidebar_item_image_view = 0x7f010fb6;

  public static int sidebar_item_index_bar = 0x7f010fb7;

  public static int sidebar_item_text_view = 0x7f010fb8;

  public static int sidebar_recyclerview = 0x7f010fb9;

  public static int sidebar_stub = 0x7f010fba;

  public static int sidebar_toolbar = 0x7f010fbb;

  public static int sidebar_toolbar_back = 0x7f010fbc;

  public static int sidebar_toolbar_divider = 0x7f010fbd;

  public static int sidebar_toolbar_forward = 0x7f010fbe;

  public static int sidebar_toolbar_home = 0x7f010fbf;

  public static int sidebar_toolbar_reload = 0x7f010fc0;

  public static int sidebar_toolbar_totab = 0x7f010fc1;

  public static int signUp = 0x7f010fc2;

  public static int sign_in = 0x7f010fc3;

  public static int sign_out = 0x7f010fc4;

  public static int sign_out_button = 0x7f010fc5;

  public static int sign_out_guide_text = 0x7f010fc6;

  public static int signed_in_not_synced = 0x7f010fc7;

  public static int signed_in_synced = 0x7f010fc8;

  public static int signed_out = 0x7f010fc9;

  public static int signed_out_icon = 0x7f010fca;

  public static int signed_out_text = 0x7f010fcb;

  public static int signin_fre_continue_button = 0x7f010fcc;

  public static int signin_fre_dismiss_button = 0x7f010fcd;

  public static int signin_fre_footer = 0x7f010fce;

  public static int signin_fre_selected_account = 0x7f010fcf;

  public static int signin_fre_selected_account_expand_icon = 0x7f010fd0;

  public static int signin_promo_view_container = 0x7f010fd1;

  public static int signin_promo_view_wrapper = 0x7f010fd2;

  public static int signin_settings_card = 0x7f010fd3;

  public static int signin_settings_card_button = 0x7f010fd4;

  public static int signin_settings_card_description = 0x7f010fd5;

  public static int signin_settings_card_icon = 0x7f010fd6;

  public static int simple_add = 0x7f010fd7;

  public static int sin = 0x7f010fd8;

  public static int single_selection_list_item = 0x7f010fd9;

  public static int single_tab_view = 0x7f010fda;

  public static int site = 0x7f010fdb;

  public static int siteIcon = 0x7f010fdc;

  public static int siteListPager = 0x7f010fdd;

  public static int siteName = 0x7f010fde;

  public static int siteUrl = 0x7f010fdf;

  public static int site_data_description = 0x7f010fe0;

  public static int site_data_size_prefix = 0x7f010fe1;

  public static int site_data_storage_size_text = 0x7f010fe2;

  public static int site_settings_zoom_clear_all_zoom_levels_button = 0x7f010fe3;

  public static int site_settings_zoom_empty_zoom_levels_message_text = 0x7f010fe4;

  public static int site_suggested_ads_dropdown_container = 0x7f010fe5;

  public static int site_suggested_ads_dropdown_element = 0x7f010fe6;

  public static int site_suggested_ads_expand_arrow = 0x7f010fe7;

  public static int size_control_container = 0x7f010fe8;

  public static int skip = 0x7f010fe9;

  public static int skipCollapsed = 0x7f010fea;

  public static int skip_migration = 0x7f010feb;

  public static int skipped = 0x7f010fec;

  public static int slide = 0x7f010fed;

  public static int small_mode_container = 0x7f010fee;

  public static int small_mode_image = 0x7f010fef;

  public static int small_mode_label = 0x7f010ff0;

  public static int small_mode_radio = 0x7f010ff1;

  public static int small_play_button = 0x7f010ff2;

  public static int small_screen_button_layout = 0x7f010ff3;

  public static int small_text_indicator = 0x7f010ff4;

  public static int snackbar = 0x7f010ff5;

  public static int snackbar_action = 0x7f010ff6;

  public static int snackbar_button = 0x7f010ff7;

  public static int snackbar_container = 0x7f010ff8;

  public static int snackbar_description = 0x7f010ff9;

  public static int snackbar_image_button = 0x7f010ffa;

  public static int snackbar_message = 0x7f010ffb;

  public static int snackbar_parent = 0x7f010ffc;

  public static int snackbar_profile_image = 0x7f010ffd;

  public static int snackbar_shadow_left = 0x7f010ffe;

  /**
   * The run does not break where the low bits roll over. snackbar_shadow_right is 0x7f010fff and
   * snackbar_shadow_top is 0x7f011000, one apart, so arithmetic across this boundary stays
   * contiguous.
   */
  public static int snackbar_shadow_right = 0x7f010fff;

  public static int snackbar_shadow_top = 0x7f011000;

  public static int snackbar_text = 0x7f011001;

  public static int snackbar_thumbnail = 0x7f011002;

  public static int snap = 0x7f011003;

  public static int snapMargins = 0x7f011004;

  public static int socialLoginContainer = 0x7f011005;

  /**
   * socialLoginContainer, socialLoginContainerLayout and social_login_container are three separate
   * ids, 0x7f011005 to 0x7f011007, not aliases of one another.
   */
  public static int socialLoginContainerLayout = 0x7f011006;

  public static int social_login_container = 0x7f011007;

  public static int software = 0x7f011008;

  public static int sort_by_alpha = 0x7f011009;

  public static int sort_by_last_opened = 0x7f01100a;

  public static int sort_by_manual = 0x7f01100b;

  public static int sort_by_newest = 0x7f01100c;

  public static int sort_by_oldest = 0x7f01100d;

  public static int sort_by_reverse_alpha = 0x7f01100e;

  public static int sort_opts = 0x7f01100f;

  public static int source_language = 0x7f011010;

  public static int source_language_container = 0x7f011011;

  public static int source_language_flag = 0x7f011012;

  public static int source_language_icon = 0x7f011013;

  public static int south = 0x7f011014;

  public static int space = 0x7f011015;

  public static int spaceTitle = 0x7f011016;

  public static int space_above_account_image = 0x7f011017;

  public static int space_anchor = 0x7f011018;

  public static int space_around = 0x7f011019;

  public static int space_between = 0x7f01101a;

  public static int space_between_sync_data_types_and_buttons = 0x7f01101b;

  public static int space_evenly = 0x7f01101c;

  public static int space_fragment = 0x7f01101d;

  public static int spacer = 0x7f01101e;

  public static int speaker_lottie = 0x7f01101f;

  public static int speaker_lottie_container = 0x7f011020;

  public static int special_effects_controller_view_tag = 0x7f011021;

  public static int special_tile = 0x7f011022;

  public static int special_tile_icon = 0x7f011023;

  public static int special_tile_label = 0x7f011024;

  public static int spherical_gl_surface_view = 0x7f011025;

  public static int spinner = 0x7f011026;

  public static int spinner_button = 0x7f011027;

  public static int spinner_error = 0x7f011028;

  public static int spinner_item = 0x7f011029;

  public static int spinner_label = 0x7f01102a;

  public static int spinner_underline = 0x7f01102b;

  public static int spinny = 0x7f01102c;

  public static int spinny_install = 0x7f01102d;

  public static int spinny_shortcut = 0x7f01102e;

  public static int splashBackground = 0x7f01102f;

  public static int splashLogoCenterGuideline = 0x7f011030;

  public static int splashLogoView = 0x7f011031;

  public static int spline = 0x7f011032;

  public static int split_action_bar = 0x7f011033;

  public static int spread = 0x7f011034;

  public static int spread_inside = 0x7f011035;

  public static int spring = 0x7f011036;

  public static int square = 0x7f011037;

  public static int src_atop = 0x7f011038;

  public static int src_in = 0x7f011039;

  public static int src_over = 0x7f01103a;

  public static int standard = 0x7f01103b;

  public static int standard_option = 0x7f01103c;

  public static int standard_preloading = 0x7f01103d;

  public static int standard_protection = 0x7f01103e;

  public static int star = 0x7f01103f;

  public static int start = 0x7f011040;

  public static int startHorizontal = 0x7f011041;

  public static int startMigrate = 0x7f011042;

  public static int startToEnd = 0x7f011043;

  public static int startVertical = 0x7f011044;

  public static int startWhale = 0x7f011045;

  public static int start_button = 0x7f011046;

  public static int start_center = 0x7f011047;

  public static int start_drag_handle = 0x7f011048;

  public static int start_icon = 0x7f011049;

  public static int start_image = 0x7f01104a;

  public static int start_login = 0x7f01104b;

  public static int start_text = 0x7f01104c;

  public static int start_text_container = 0x7f01104d;

  public static int staticLayout = 0x7f01104e;

  public static int staticPostLayout = 0x7f01104f;

  public static int status = 0x7f011050;

  public static int status_bar_latest_event_content = 0x7f011051;

  public static int status_icon = 0x7f011052;

  public static int status_image_view = 0x7f011053;

  public static int status_indicator = 0x7f011054;

  public static int status_indicator_stub = 0x7f011055;

  public static int status_text = 0x7f011056;

  public static int status_view = 0x7f011057;

  public static int stepBox = 0x7f011058;

  public static int step_content = 0x7f011059;

  public static int steps_container = 0x7f01105a;

  public static int stop = 0x7f01105b;

  public static int stop_drag_handle = 0x7f01105c;

  public static int stop_showing_check_box = 0x7f01105d;

  public static int storage_arrow = 0x7f01105e;

  public static int storage_container = 0x7f01105f;

  public static int storage_description_container = 0x7f011060;

  public static int storage_description_expand = 0x7f011061;

  public static int storage_left = 0x7f011062;

  public static int storage_progress_total = 0x7f011063;

  public static int storage_progress_used = 0x7f011064;

  public static int storage_space = 0x7f011065;

  public static int storage_used = 0x7f011066;

  public static int store = 0x7f011067;

  public static int store_divider = 0x7f011068;

  public static int store_label = 0x7f011069;

  public static int stretch = 0x7f01106a;

  public static int strict = 0x7f01106b;

  public static int strip_drag_shadow_view = 0x7f01106c;

  public static int stubCurrentItem = 0x7f01106d;

  public static int stubSearchHistoryContainer = 0x7f01106e;

  public static int stub_account = 0x7f01106f;

  public static int stub_background_content = 0x7f011070;

  public static int stub_badge = 0x7f011071;

  public static int stub_default_browser_banner = 0x7f011072;

  public static int stub_setting = 0x7f011073;

  public static int stub_with_me_waiting = 0x7f011074;

  public static int study_banner_arrow = 0x7f011075;

  public static int study_banner_bg = 0x7f011076;

  public static int study_banner_container = 0x7f011077;

  public static int study_banner_image = 0x7f011078;

  public static int study_banner_space = 0x7f011079;

  public static int study_banner_title = 0x7f01107a;

  public static int style_dark = 0x7f01107b;

  public static int style_light = 0x7f01107c;

  public static int style_option_root = 0x7f01107d;

  public static int style_sepia = 0x7f01107e;

  public static int sub_items_container = 0x7f01107f;

  public static int sub_items_list = 0x7f011080;

  public static int sub_title = 0x7f011081;

  public static int subheader = 0x7f011082;

  public static int submenuarrow = 0x7f011083;

  public static int submitButton = 0x7f011084;

  public static int submit_area = 0x7f011085;

  public static int subpage_back_button = 0x7f011086;

  public static int subtitle = 0x7f011087;

  public static int subtitle_preview = 0x7f011088;

  public static int subtitle_view = 0x7f011089;

  /**
   * The next three fields keep the same spelling in every name, so a search on the correctly
   * spelled form does not find them.
   */
  public static int suggested_name = 0x7f01108a;

  public static int suggestionContainer = 0x7f01108b;

  public static int suggestion_bookmark_browser_lock = 0x7f01108c;

  public static int suggestion_bookmark_browser_lock_text = 0x7f01108d;

  public static int suggestion_bookmark_container = 0x7f01108e;

  public static int suggestion_bookmark_empty_text = 0x7f01108f;

  public static int suggestion_bookmark_expand = 0x7f011090;

  public static int suggestion_bookmark_loading_model = 0x7f011091;

  public static int suggestion_bookmark_recycler = 0x7f011092;

  public static int suggestion_bookmark_title = 0x7f011093;

  public static int suggestion_bookmark_title_container = 0x7f011094;

  public static int suggestion_bottom_action_buttons = 0x7f011095;

  public static int suggestion_bottom_colons = 0x7f011096;

  public static int suggestion_bottom_com = 0x7f011097;

  public static int suggestion_bottom_copy_button = 0x7f011098;

  public static int suggestion_bottom_lens_button = 0x7f011099;

  public static int suggestion_bottom_slash = 0x7f01109a;

  public static int suggestion_bottom_typing_buttons = 0x7f01109b;

  public static int suggestion_container_bottom = 0x7f01109c;

  public static int suggestion_divider = 0x7f01109d;

  public static int suggestion_fill = 0x7f01109e;

  public static int suggestion_history_browser_lock = 0x7f01109f;

  public static int suggestion_history_browser_lock_text = 0x7f0110a0;

  public static int suggestion_history_container = 0x7f0110a1;

  public static int suggestion_history_empty_text = 0x7f0110a2;

  public static int suggestion_history_expand = 0x7f0110a3;

  public static int suggestion_history_recycler = 0x7f0110a4;

  public static int suggestion_history_title = 0x7f0110a5;

  public static int suggestion_history_title_container = 0x7f0110a6;

  public static int suggestion_most_visited_container = 0x7f0110a7;

  public static int suggestion_most_visited_empty_text = 0x7f0110a8;

  public static int suggestion_most_visited_expand = 0x7f0110a9;

  public static int suggestion_most_visited_expand_container = 0x7f0110aa;

  public static int suggestion_most_visited_expand_icon = 0x7f0110ab;

  public static int suggestion_most_visited_tile_grid = 0x7f0110ac;

  public static int suggestion_most_visited_title = 0x7f0110ad;

  public static int suggestion_most_visited_title_container = 0x7f0110ae;

  public static int suggestion_recycler_bubble_bottom = 0x7f0110af;

  public static int suggestion_setting_container = 0x7f0110b0;

  public static int suggestion_setting_icon = 0x7f0110b1;

  public static int suggestion_setting_text = 0x7f0110b2;

  public static int suggestion_shortcut_empty_text = 0x7f0110b3;

  public static int suggestion_shortcut_expand = 0x7f0110b4;

  public static int suggestion_shortcut_expand_container = 0x7f0110b5;

  public static int suggestion_shortcut_expand_icon = 0x7f0110b6;

  public static int suggestion_shortcut_loading_text = 0x7f0110b7;

  public static int suggestion_shortcut_page = 0x7f0110b8;

  public static int suggestion_shortcut_title = 0x7f0110b9;

  public static int suggestion_shortcut_title_container = 0x7f0110ba;

  /**
   * These six fields share the same spelling, shortents, and are named exactly as they appear
   * here.
   */
  public static int suggestion_shortents_container = 0x7f0110bb;

  public static int suggestion_shortents_desc = 0x7f0110bc;

  public static int suggestion_shortents_recycler = 0x7f0110bd;

  public static int suggestion_shortents_refresh = 0x7f0110be;

  public static int suggestion_shortents_title = 0x7f0110bf;

  public static int suggestion_shortents_title_container = 0x7f0110c0;

  public static int suggestion_text = 0x7f0110c1;

  public static int suggestion_tile = 0x7f0110c2;

  public static int summary = 0x7f0110c3;

  public static int summaryText = 0x7f0110c4;

  public static int supportScrollUp = 0x7f0110c5;

  public static int suppress_js_modal_dialogs = 0x7f0110c6;

  public static int surface_view = 0x7f0110c7;

  public static int surrounding_text_end = 0x7f0110c8;

  public static int survey_container = 0x7f0110c9;

  public static int suspended_tab_explanation = 0x7f0110ca;

  public static int suspended_tab_image = 0x7f0110cb;

  public static int suspended_tab_settings_button = 0x7f0110cc;

  public static int suspended_tab_title = 0x7f0110cd;

  public static int swappable_icon_animation_image = 0x7f0110ce;

  public static int swappable_icon_secondary_background = 0x7f0110cf;

  public static int swipe_detecting_container = 0x7f0110d0;

  public static int switchLinked = 0x7f0110d1;

  /**
   * switchText (0x7f0110d2) and switch_text (0x7f0110d6) are different ids, and so are
   * switchWidget (0x7f0110d3) and switch_widget (0x7f0110da). Choosing the wrong spelling resolves
   * to a different view.
   */
  public static int switchText = 0x7f0110d2;

  public static int switchWidget = 0x7f0110d3;

  public static int switch_keyboard_focus_row = 0x7f0110d4;

  public static int switch_out_of_incognito_menu_id = 0x7f0110d5;

  public static int switch_text = 0x7f0110d6;

  public static int switch_to_incognito_menu_id = 0x7f0110d7;

  public static int switch_using_custom_font = 0x7f0110d8;

  public static int switch_using_custom_font_container = 0x7f0110d9;

  public static int switch_widget = 0x7f0110da;

  public static int sync_confirm_import_choice = 0x7f0110db;

  public static int sync_consent_scroll_view = 0x7f0110dc;

  public static int sync_error_image = 0x7f0110dd;

  public static int sync_exclamation_point_icon = 0x7f0110de;

  public static int sync_import_data_content = 0x7f0110df;

  public static int sync_import_data_prompt = 0x7f0110e0;

  public static int sync_keep_separate_choice = 0x7f0110e1;

  public static int sync_promo_choose_account_button = 0x7f0110e2;

  public static int sync_promo_close_button = 0x7f0110e3;

  public static int sync_promo_description = 0x7f0110e4;

  public static int sync_promo_image = 0x7f0110e5;

  public static int sync_promo_signin_button = 0x7f0110e6;

  public static int sync_promo_title = 0x7f0110e7;

  public static int sync_setting = 0x7f0110e8;

  public static int sync_setting_row_container = 0x7f0110e9;

  public static int sync_status = 0x7f0110ea;

  /**
   * systemDefault and system_default are adjacent but distinct ids (0x7f0110eb and 0x7f0110ec).
   */
  public static int systemDefault = 0x7f0110eb;

  public static int system_default = 0x7f0110ec;

  public static int tabBookmarks = 0x7f0110ed;

  /**
   * tabContainer (0x7f0110ee) and tab_container (0x7f0110fb) are distinct ids, 13 apart.
   */
  public static int tabContainer = 0x7f0110ee;

  public static int tabHistory = 0x7f0110ef;

  public static int tabMode = 0x7f0110f0;

  public static int tabSelectIndicator = 0x7f0110f1;

  /**
   * The names ending in _tag suggest keys stored on a view rather than ids of views themselves.
   * The code only shows that they are ints drawn from the same run as the rest.
   */
  public static int tab_alarm_holder_tag = 0x7f0110f2;

  public static int tab_alarm_inner_adapter_tag = 0x7f0110f3;

  public static int tab_alarm_item_tag = 0x7f0110f4;

  public static int tab_alarm_list_inner_container = 0x7f0110f5;

  public static int tab_alarm_list_item_root = 0x7f0110f6;

  public static int tab_alarm_list_root = 0x7f0110f7;

  public static int tab_alarm_scroll = 0x7f0110f8;

  public static int tab_card_label = 0x7f0110f9;

  public static int tab_card_label_stub = 0x7f0110fa;

  public static int tab_container = 0x7f0110fb;

  public static int tab_favicon = 0x7f0110fc;

  public static int tab_favicon_view = 0x7f0110fd;

  public static int tab_grid_dialog_hairline = 0x7f0110fe;

  public static int tab_grid_dialog_recycler_view_container = 0x7f0110ff;

  public static int tab_grid_dialog_stub = 0x7f011100;

  public static int tab_grid_dialog_toolbar_container = 0x7f011101;

  public static int tab_grid_message_item = 0x7f011102;

  public static int tab_group_action_menu_list = 0x7f011103;

  /**
   * This is the highest id in the class, 0x7f011104. It is 0x1c0 (448) above the first field,
   * which matches 449 consecutive values.
   */
  public static int tab_group_bar = 0x7f011104;
    // View resource ID constants.
    /**
     * The values form one unbroken run, each exactly one above the previous line's. The run starts
     * at 2130776325 here and ends at 2130776756 on url_field. Since 2130776756 - 2130776325 = 431,
     * the run holds 432 values for 432 names. No value repeats, so each ID maps back to exactly
     * one name. Assigning any field a value already used elsewhere would make two names
     * indistinguishable to code that compares IDs.
     */
    public static int tab_group_bar_slot = 2130776325;
    public static int tab_group_color = 2130776326;
    public static int tab_group_color_icon = 2130776327;
    public static int tab_group_color_icon_container = 2130776328;
    public static int tab_group_color_view_container = 2130776329;
    public static int tab_group_favicon_cluster = 2130776330;
    public static int tab_group_list_bottom_sheet_drag_handlebar = 2130776331;
    public static int tab_group_list_new_group_row = 2130776332;
    public static int tab_group_list_recycler_view = 2130776333;
    public static int tab_group_menu = 2130776334;
    public static int tab_group_parity_bottom_sheet_title_text = 2130776335;
    public static int tab_group_parity_recycler_view = 2130776336;
    public static int tab_group_share_notice_bottom_sheet_confirm_button = 2130776337;
    public static int tab_group_share_notice_bottom_sheet_illustration = 2130776338;
    public static int tab_group_share_notice_bottom_sheet_subtitle_text = 2130776339;
    public static int tab_group_share_notice_bottom_sheet_title_text = 2130776340;
    public static int tab_group_subtitle = 2130776341;
    public static int tab_group_text_space = 2130776342;
    public static int tab_group_title = 2130776343;
    public static int tab_group_toolbar = 2130776344;
    public static int tab_group_ui_toolbar_view = 2130776345;
    public static int tab_host = 2130776346;
    public static int tab_hover_card_holder = 2130776347;
    public static int tab_hover_card_holder_stub = 2130776348;
    public static int tab_images = 2130776349;
    public static int tab_indicator = 2130776350;
    public static int tab_info = 2130776351;
    public static int tab_item_border = 2130776352;
    public static int tab_item_card = 2130776353;
    public static int tab_item_cardview = 2130776354;
    public static int tab_item_close_container = 2130776355;
    public static int tab_item_content = 2130776356;
    public static int tab_label_icon = 2130776357;
    public static int tab_label_text = 2130776358;
    public static int tab_layout = 2130776359;
    public static int tab_layout_anchor_bottom = 2130776360;
    public static int tab_layout_anchor_top = 2130776361;
    public static int tab_list_editor_add_tab_to_group_menu_item = 2130776362;
    public static int tab_list_editor_archive_settings_menu_item = 2130776363;
    public static int tab_list_editor_bookmark_menu_item = 2130776364;
    public static int tab_list_editor_close_archived_tabs_menu_item = 2130776365;
    public static int tab_list_editor_close_menu_item = 2130776366;
    public static int tab_list_editor_container = 2130776367;
    public static int tab_list_editor_group_menu_item = 2130776368;
    public static int tab_list_editor_new_group_menu_item = 2130776369;
    public static int tab_list_editor_restore_all_archived_tabs_menu_item = 2130776370;
    public static int tab_list_editor_restore_archived_tabs_menu_item = 2130776371;
    public static int tab_list_editor_select_archived_tabs_menu_item = 2130776372;
    public static int tab_list_editor_select_tabs_menu_item = 2130776373;
    public static int tab_list_editor_selection_menu_item = 2130776374;
    public static int tab_list_editor_share_menu_item = 2130776375;
    public static int tab_list_editor_tinker_tank_menu_item = 2130776376;
    public static int tab_list_editor_ungroup_menu_item = 2130776377;
    public static int tab_list_menu_id = 2130776378;
    public static int tab_list_recycler_view = 2130776379;
    public static int tab_list_view = 2130776380;
    public static int tab_list_wrapper = 2130776381;
    public static int tab_modal_dialog_container = 2130776382;
    public static int tab_modal_dialog_container_sibling_view = 2130776383;
    public static int tab_modal_dialog_container_stub = 2130776384;
    public static int tab_mode_change_menu_id = 2130776385;
    public static int tab_overview_bottom_toolbar = 2130776386;
    public static int tab_overview_top_toolbar = 2130776387;
    public static int tab_selection_editor_action_view = 2130776388;
    public static int tab_strip_fading_edge_end = 2130776389;
    public static int tab_strip_fading_edge_start = 2130776390;
    public static int tab_strip_item_button = 2130776391;
    public static int tab_strip_notification_bubble = 2130776392;
    public static int tab_strip_tooltip_holder = 2130776393;
    public static int tab_strip_tooltip_holder_stub = 2130776394;
    public static int tab_switcher_button = 2130776395;
    public static int tab_switcher_module_container = 2130776396;
    public static int tab_switcher_module_container_stub = 2130776397;
    public static int tab_switcher_see_more_link = 2130776398;
    public static int tab_switcher_title_description = 2130776399;
    public static int tab_switcher_view_holder = 2130776400;
    public static int tab_switcher_view_holder_stub = 2130776401;
    public static int tab_thumbnail = 2130776402;
    public static int tab_title = 2130776403;
    public static int tab_title_view = 2130776404;
    public static int tab_to_overview_animation_view_card = 2130776405;
    public static int tab_to_overview_animation_view_stub = 2130776406;
    public static int tab_url_view = 2130776407;
    public static int tab_view = 2130776408;
    /**
     * Names are sorted by character code, not case-insensitively. '_' (0x5F) sorts before every
     * lowercase letter, so all the tab_ names come first and tabitem_icon follows tab_view. The
     * step from 2130776408 to 2130776409 is still exactly one.
     */
    public static int tabitem_icon = 2130776409;
    public static int tabitem_text = 2130776410;
    /**
     * "tabs" is a prefix of the tabswitcher_ names that follow, so it sorts ahead of them.
     */
    public static int tabs = 2130776411;
    public static int tabswitcher_multiple_drawable = 2130776412;
    public static int tabswitcher_single_drawable = 2130776413;
    /**
     * Uppercase letters sort before '_' because 'L' is 0x4C and '_' is 0x5F. That puts tagList,
     * tagListContainer, tagListContainerStub and tagText ahead of all the tag_ names.
     */
    public static int tagList = 2130776414;
    public static int tagListContainer = 2130776415;
    public static int tagListContainerStub = 2130776416;
    public static int tagText = 2130776417;
    public static int tag_accessibility_actions = 2130776418;
    public static int tag_accessibility_clickable_spans = 2130776419;
    public static int tag_accessibility_heading = 2130776420;
    public static int tag_accessibility_pane_title = 2130776421;
    public static int tag_compat_insets_dispatch = 2130776422;
    public static int tag_on_apply_window_listener = 2130776423;
    public static int tag_on_receive_content_listener = 2130776424;
    public static int tag_on_receive_content_mime_types = 2130776425;
    public static int tag_screen_reader_focusable = 2130776426;
    public static int tag_state_description = 2130776427;
    public static int tag_system_bar_state_monitor = 2130776428;
    public static int tag_transition_group = 2130776429;
    public static int tag_unhandled_key_event_manager = 2130776430;
    public static int tag_unhandled_key_listeners = 2130776431;
    public static int tag_view_actions_content_id = 2130776432;
    public static int tag_window_insets_animation_callback = 2130776433;
    public static int targetContainer = 2130776434;
    public static int target_language = 2130776435;
    public static int target_language_container = 2130776436;
    public static int target_language_flag = 2130776437;
    public static int target_language_icon = 2130776438;
    public static int task_manager = 2130776439;
    public static int task_name = 2130776440;
    public static int tasks_view = 2130776441;
    public static int tel_filter = 2130776442;
    public static int telephone_number = 2130776443;
    public static int telephone_number_overflow_count = 2130776444;
    public static int termsOfServiceAndPrivacyCheckbox = 2130776445;
    public static int termsOfServiceAndPrivacyContainer = 2130776446;
    public static int termsOfServiceAndPrivacyText = 2130776447;
    public static int terms_checkbox = 2130776448;
    public static int terms_title = 2130776449;
    public static int terms_web_view_container = 2130776450;
    public static int text = 2130776451;
    /**
     * Digits sort before letters, so text2 precedes textEnd. Both still precede the text_ names,
     * because every character here is below '_'.
     */
    public static int text2 = 2130776452;
    public static int textEnd = 2130776453;
    public static int textSpacerNoButtons = 2130776454;
    public static int textSpacerNoTitle = 2130776455;
    public static int textStart = 2130776456;
    public static int textTitle = 2130776457;
    public static int textTop = 2130776458;
    /**
     * text_container follows textTop because 'T' (0x54) sorts before '_' (0x5F).
     */
    public static int text_container = 2130776459;
    public static int text_divider = 2130776460;
    public static int text_error_message = 2130776461;
    public static int text_id = 2130776462;
    public static int text_input_end_icon = 2130776463;
    public static int text_input_error_icon = 2130776464;
    public static int text_input_layout = 2130776465;
    public static int text_input_start_icon = 2130776466;
    public static int text_language = 2130776467;
    public static int text_list_view = 2130776468;
    public static int text_otn_title = 2130776469;
    public static int text_size_contrast_current_value_text = 2130776470;
    public static int text_size_contrast_decrease_zoom_button = 2130776471;
    public static int text_size_contrast_increase_zoom_button = 2130776472;
    public static int text_size_contrast_layout_container = 2130776473;
    public static int text_size_contrast_slider = 2130776474;
    public static int text_size_contrast_summary = 2130776475;
    public static int text_size_contrast_title = 2130776476;
    public static int text_size_contrast_view_container = 2130776477;
    public static int text_title = 2130776478;
    public static int text_view = 2130776479;
    public static int text_zoom_card = 2130776480;
    public static int text_zoom_header = 2130776481;
    public static int text_zoom_menu_id = 2130776482;
    public static int text_zoom_preview = 2130776483;
    public static int text_zoom_reset = 2130776484;
    public static int text_zoom_sample_large = 2130776485;
    public static int text_zoom_sample_small = 2130776486;
    public static int text_zoom_seekbar = 2130776487;
    public static int text_zoom_slider_row = 2130776488;
    public static int textinput_counter = 2130776489;
    public static int textinput_error = 2130776490;
    public static int textinput_helper_text = 2130776491;
    public static int textinput_placeholder = 2130776492;
    public static int textinput_prefix_text = 2130776493;
    public static int textinput_suffix_text = 2130776494;
    public static int texture_view = 2130776495;
    public static int theme_bg_loading_lottie = 2130776496;
    public static int theme_menu_id = 2130776497;
    public static int theme_mode_dark = 2130776498;
    public static int theme_mode_dark_icon = 2130776499;
    public static int theme_mode_dark_label = 2130776500;
    public static int theme_mode_light = 2130776501;
    public static int theme_mode_light_icon = 2130776502;
    public static int theme_mode_light_label = 2130776503;
    public static int theme_mode_system = 2130776504;
    public static int theme_mode_system_icon = 2130776505;
    public static int theme_mode_system_label = 2130776506;
    public static int third_step = 2130776507;
    public static int third_step_content = 2130776508;
    public static int third_step_number = 2130776509;
    public static int threat_protection_description = 2130776510;
    public static int threat_protection_more = 2130776511;
    public static int threat_protection_page_visited = 2130776512;
    public static int threat_protection_page_visited_description = 2130776513;
    public static int threat_protection_security_event = 2130776514;
    public static int threat_protection_security_event_description = 2130776515;
    public static int threat_protection_title = 2130776516;
    public static int three = 2130776517;
    public static int three_dot_action_1 = 2130776518;
    public static int three_dot_action_2 = 2130776519;
    public static int three_dot_action_3 = 2130776520;
    public static int three_dot_action_4 = 2130776521;
    public static int three_dot_action_icon_1 = 2130776522;
    public static int three_dot_action_icon_2 = 2130776523;
    public static int three_dot_action_icon_3 = 2130776524;
    public static int three_dot_action_icon_4 = 2130776525;
    public static int three_dot_action_text_1 = 2130776526;
    public static int three_dot_action_text_2 = 2130776527;
    public static int three_dot_action_text_3 = 2130776528;
    public static int three_dot_action_text_4 = 2130776529;
    public static int thumbnail = 2130776530;
    public static int thumbnailContainer = 2130776531;
    public static int thumbnailGuidelineBottom = 2130776532;
    public static int thumbnailGuidelineTop = 2130776533;
    public static int tile_content = 2130776534;
    public static int tile_grid_placeholder = 2130776535;
    public static int tile_grid_placeholder_stub = 2130776536;
    public static int tile_icon = 2130776537;
    public static int tile_view_highlight = 2130776538;
    public static int tile_view_icon = 2130776539;
    public static int tile_view_icon_background = 2130776540;
    public static int tile_view_title = 2130776541;
    public static int tiles_count = 2130776542;
    public static int time = 2130776543;
    /**
     * timePicker precedes timeStamp, and both precede time_current, because uppercase letters sort
     * before '_'.
     */
    public static int timePicker = 2130776544;
    public static int timeStamp = 2130776545;
    public static int time_current = 2130776546;
    public static int time_description = 2130776547;
    public static int time_label = 2130776548;
    public static int time_picker = 2130776549;
    public static int time_picker_container = 2130776550;
    public static int timer = 2130776551;
    public static int timestamp = 2130776552;
    public static int tinker_tank_menu_id = 2130776553;
    public static int title = 2130776554;
    /**
     * The camel-case title names run through titleText before title_and_description_container
     * begins, again because uppercase sorts before '_'.
     */
    public static int titleAndDescContainer = 2130776555;
    public static int titleClear = 2130776556;
    public static int titleContainer = 2130776557;
    public static int titleDivider = 2130776558;
    public static int titleDividerNoCustom = 2130776559;
    public static int titleInput = 2130776560;
    public static int titleText = 2130776561;
    public static int title_and_description_container = 2130776562;
    public static int title_and_url = 2130776563;
    public static int title_bar = 2130776564;
    public static int title_bottom_divider = 2130776565;
    public static int title_clear = 2130776566;
    public static int title_container = 2130776567;
    public static int title_content = 2130776568;
    public static int title_for_room_history = 2130776569;
    public static int title_icon = 2130776570;
    public static int title_input_text = 2130776571;
    public static int title_preview = 2130776572;
    public static int title_row = 2130776573;
    public static int title_template = 2130776574;
    public static int title_text = 2130776575;
    public static int title_url_container = 2130776576;
    public static int title_view = 2130776577;
    public static int title_with_icon = 2130776578;
    public static int title_with_icon_stub = 2130776579;
    public static int toastContainer = 2130776580;
    public static int toast_text = 2130776581;
    public static int toggle = 2130776582;
    public static int toggle_bookmark_bar = 2130776583;
    /**
     * tool_ names sort before toolbar because '_' is below 'b'.
     */
    public static int tool_brush = 2130776584;
    public static int tool_container = 2130776585;
    public static int tool_enable_btn = 2130776586;
    public static int tool_erase_all = 2130776587;
    public static int tool_eraser = 2130776588;
    public static int tool_highlighter = 2130776589;
    public static int tool_pallet_selector = 2130776590;
    public static int tool_pen_selector = 2130776591;
    public static int tool_pointer = 2130776592;
    public static int tool_sub_container = 2130776593;
    public static int tool_type_container = 2130776594;
    public static int toolbar = 2130776595;
    /**
     * toolbarOptions and toolbarPager precede toolbar_action_button because uppercase sorts before
     * '_'.
     */
    public static int toolbarOptions = 2130776596;
    public static int toolbarPager = 2130776597;
    public static int toolbar_action_button = 2130776598;
    public static int toolbar_action_container = 2130776599;
    public static int toolbar_back_button = 2130776600;
    public static int toolbar_background = 2130776601;
    public static int toolbar_buttons = 2130776602;
    public static int toolbar_container = 2130776603;
    public static int toolbar_container_view = 2130776604;
    public static int toolbar_group_button_barrier = 2130776605;
    public static int toolbar_hairline = 2130776606;
    public static int toolbar_icon = 2130776607;
    public static int toolbar_image_tiles_container = 2130776608;
    public static int toolbar_menu_button = 2130776609;
    public static int toolbar_new_tab_button = 2130776610;
    public static int toolbar_position_graphic = 2130776611;
    public static int toolbar_progress_bar = 2130776612;
    public static int toolbar_progress_bar_container = 2130776613;
    public static int toolbar_progress_bar_container_for_context_menu = 2130776614;
    public static int toolbar_progress_bar_container_for_quick_search = 2130776615;
    public static int toolbar_progress_bar_container_for_whale_bottom = 2130776616;
    public static int toolbar_progress_bar_in_location_bar = 2130776617;
    public static int toolbar_show_group_dialog_button = 2130776618;
    public static int toolbar_stub = 2130776619;
    public static int toolbar_tablet_layout = 2130776620;
    public static int toolbar_tablet_location_bar_container = 2130776621;
    public static int toolbar_tablet_location_bar_container_for_bg = 2130776622;
    public static int toolbar_tablet_location_bar_container_for_shadow = 2130776623;
    public static int toolbar_title = 2130776624;
    public static int tooltip = 2130776625;
    public static int tooltip_container = 2130776626;
    public static int tooltip_label = 2130776627;
    public static int top = 2130776628;
    /**
     * The camel-case top names (topGuideline through topToolbarImage) come before
     * top_button_container, and topbar comes after all the top_ names. This is because lowercase
     * 'b' sorts above '_'.
     */
    public static int topGuideline = 2130776629;
    public static int topMenu = 2130776630;
    public static int topPanel = 2130776631;
    public static int topToBottom = 2130776632;
    public static int topToolbar = 2130776633;
    public static int topToolbarImage = 2130776634;
    public static int top_button_container = 2130776635;
    public static int top_button_dot_stub = 2130776636;
    public static int top_center = 2130776637;
    public static int top_divider = 2130776638;
    public static int top_image_container = 2130776639;
    public static int top_mask_border = 2130776640;
    public static int top_scroll_arrow = 2130776641;
    public static int top_scroll_arrow_container = 2130776642;
    public static int top_separator_for_dropdown = 2130776643;
    public static int top_shadow = 2130776644;
    public static int top_space = 2130776645;
    public static int topbar = 2130776646;
    public static int topbar_stub = 2130776647;
    public static int topics_explanation_summary = 2130776648;
    public static int torch = 2130776649;
    public static int total = 2130776650;
    public static int total_divider = 2130776651;
    public static int total_label = 2130776652;
    public static int touch_outside = 2130776653;
    public static int touch_to_fill_button_title = 2130776654;
    public static int touch_to_fill_footer = 2130776655;
    public static int touch_to_fill_footer_item = 2130776656;
    public static int touch_to_fill_sheet_header_avatar = 2130776657;
    public static int touch_to_fill_sheet_header_image = 2130776658;
    public static int touch_to_fill_sheet_manage_passwords = 2130776659;
    public static int touch_to_fill_sheet_subtitle = 2130776660;
    public static int touch_to_fill_sheet_title = 2130776661;
    public static int touch_to_fill_sheet_use_passkeys_other_device = 2130776662;
    public static int touch_to_fill_terms_label = 2130776663;
    public static int tracker = 2130776664;
    public static int tracking_protection_card = 2130776665;
    public static int tracking_protection_card_title = 2130776666;
    public static int tracking_protection_description_one = 2130776667;
    public static int tracking_protection_description_two = 2130776668;
    public static int trailing_icon = 2130776669;
    public static int transitionToEnd = 2130776670;
    public static int transitionToStart = 2130776671;
    public static int transition_clip = 2130776672;
    public static int transition_current_scene = 2130776673;
    public static int transition_end = 2130776674;
    public static int transition_image_transform = 2130776675;
    public static int transition_layout_save = 2130776676;
    public static int transition_pause_alpha = 2130776677;
    public static int transition_position = 2130776678;
    public static int transition_scene_layoutid_cache = 2130776679;
    public static int transition_start = 2130776680;
    public static int transition_transform = 2130776681;
    public static int translate_always_language = 2130776682;
    public static int translate_always_language_check = 2130776683;
    public static int translate_always_language_container = 2130776684;
    public static int translate_always_site = 2130776685;
    public static int translate_always_site_check = 2130776686;
    public static int translate_always_site_container = 2130776687;
    public static int translate_button = 2130776688;
    public static int translate_container = 2130776689;
    public static int translate_id = 2130776690;
    public static int translate_infobar_content = 2130776691;
    public static int translate_infobar_menu_button = 2130776692;
    public static int translate_infobar_tab_progressbar = 2130776693;
    public static int translate_infobar_tab_text = 2130776694;
    public static int translate_infobar_tabs = 2130776695;
    public static int translate_language_container = 2130776696;
    public static int translate_language_dim = 2130776697;
    public static int translate_language_list = 2130776698;
    public static int translate_language_name_container = 2130776699;
    public static int translate_language_row = 2130776700;
    public static int translate_language_select = 2130776701;
    public static int translate_language_swap_icon = 2130776702;
    public static int translate_progressbar_lottie = 2130776703;
    public static int translate_root_container = 2130776704;
    public static int translate_scroll_content = 2130776705;
    public static int translate_shadow = 2130776706;
    public static int translate_sheet_divider = 2130776707;
    public static int translate_sheet_title = 2130776708;
    public static int translate_tabcontent = 2130776709;
    public static int translation_menu_id = 2130776710;
    public static int triangle = 2130776711;
    public static int tutorial_container = 2130776712;
    public static int tutorial_stub = 2130776713;
    public static int tv_action_alarm = 2130776714;
    public static int tv_action_bookmark = 2130776715;
    public static int tv_action_scrapbook = 2130776716;
    public static int tv_action_shortcut = 2130776717;
    public static int tv_container = 2130776718;
    public static int tv_device_row_item_title = 2130776719;
    public static int tv_device_row_item_url = 2130776720;
    public static int tv_empty_desc = 2130776721;
    public static int tv_empty_title = 2130776722;
    public static int tv_item_name = 2130776723;
    public static int tv_message = 2130776724;
    public static int tv_screen = 2130776725;
    public static int tv_tab_item_title = 2130776726;
    /**
     * tw follows every tv_ name because 'w' is above 'v'.
     */
    public static int tw = 2130776727;
    public static int two = 2130776728;
    public static int unchecked = 2130776729;
    public static int ungroup_tab = 2130776730;
    public static int uniform = 2130776731;
    public static int unimportant_site_data_description = 2130776732;
    public static int unimportant_site_data_size_prefix = 2130776733;
    public static int unimportant_site_data_storage_size_text = 2130776734;
    public static int universal_install = 2130776735;
    public static int unlabeled = 2130776736;
    public static int unselected = 2130776737;
    public static int up = 2130776738;
    public static int up_button = 2130776739;
    public static int update_menu_id = 2130776740;
    public static int url = 2130776741;
    /**
     * urlClear, urlContainer and urlLabel sit between url and url_action_container because
     * uppercase sorts before '_'.
     */
    public static int urlClear = 2130776742;
    public static int urlContainer = 2130776743;
    public static int urlLabel = 2130776744;
    public static int url_action_container = 2130776745;
    public static int url_action_divider = 2130776746;
    public static int url_bar = 2130776747;
    public static int url_bar_container = 2130776748;
    public static int url_bar_in_bottom = 2130776749;
    public static int url_bar_in_bottom_container = 2130776750;
    public static int url_bar_menu_id = 2130776751;
    public static int url_bar_menu_wrapper = 2130776752;
    public static int url_bar_text = 2130776753;
    public static int url_bar_wrapper = 2130776754;
    public static int url_container = 2130776755;
    /**
     * This is the last entry of the run, at 2130776756.
     */
    public static int url_field = 2130776756;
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
    // View resource identifiers for the works-on screens, followed by the shared layout and zxing identifiers.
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
