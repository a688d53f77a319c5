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

}
