package unnamed;

/**
 * Holds 449 int ids, one per field. They run from 0x7f010f44 to 0x7f011104 in steps of one, in the
 * same order as the fields. Being abstract, the class cannot be instantiated, so it is used only
 * through its static fields. No two fields share a value, so any id maps back to exactly one name.
 */
public abstract class ViewIds {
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
}
