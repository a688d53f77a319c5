package unnamed;

// Public static integer view identifiers.
public abstract class ViewIds {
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
}
