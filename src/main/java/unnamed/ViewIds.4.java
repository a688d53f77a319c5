package unnamed;

// Resource ID constants for views and menu items.
public abstract class ViewIds {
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
}
