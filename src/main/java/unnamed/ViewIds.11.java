package unnamed;

// View resource ID constants.
public abstract class ViewIds {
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
}
