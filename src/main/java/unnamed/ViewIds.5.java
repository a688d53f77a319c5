package unnamed;

/**
 * Holds one public static int per name and nothing else. The class is abstract, so it cannot be
 * instantiated directly, though it can still be subclassed. The fields are not final, so they are
 * not compile-time constants. Code in other classes therefore reads each value at run time instead
 * of having it copied in when compiled, and none of them can be used as a case label in a switch
 * statement. Adding final would change both of these things for every caller.
 */
public abstract class ViewIds {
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
}
