package unnamed;

// Static integer resource identifiers for drawables.
public abstract class DrawableIds {
    /**
     * These fields are public and not final, so they are not compile-time constants. A switch case
     * label cannot use them, and every read sees whatever value the field holds at that moment.
     * Any code can reassign one, and later reads anywhere in the program will see the new number.
     */
    public static int settings_ic_toolbar_back = 2131299475;
    public static int settings_ic_toolbar_search = 2131299476;
    public static int settings_ic_tracking_blocker = 2131299477;
    public static int settings_ic_user_feedback = 2131299478;
    public static int settings_ic_web = 2131299479;
    public static int settings_ic_whale = 2131299480;
    public static int settings_illust_empty_search = 2131299481;
    public static int settings_illust_noti_off = 2131299482;
    public static int settings_sensors = 2131299483;
    public static int settings_switch_thumb = 2131299484;
    public static int settings_switch_track = 2131299485;
    public static int settings_theme_mode_bg = 2131299486;
    public static int settings_toolbar_mode_border = 2131299487;
    public static int settings_v8 = 2131299488;
    public static int shape_find_in_file = 2131299489;
    public static int shape_oval = 2131299490;
    public static int shape_textbox = 2131299491;
    public static int share_icon = 2131299492;
    public static int shared_clipboard_zero_state = 2131299493;
    /**
     * The _dark and _light variants follow their base name only because of alphabetical order.
     * Here they sit at 2131299494 and 2131299495, one and two above the base. That pattern does
     * not hold across the class, so look up a variant by its own field rather than by adding to
     * the base value.
     */
    public static int shared_clipboard_zero_state_dark = 2131299494;
    public static int shared_clipboard_zero_state_light = 2131299495;
    public static int sharing_more = 2131299496;
    public static int sharing_print = 2131299497;
    public static int shopping_accessory_view_background = 2131299498;
    public static int shortcut_bookmark_folder_bg = 2131299499;
    public static int shortcut_bookmark_folder_bg_selector = 2131299500;
    public static int shortcut_bookmark_folder_bg_unselected = 2131299501;
    public static int shortcut_edit_text_bg = 2131299502;
    public static int shortcut_feedback = 2131299503;
    public static int shortcut_incognito = 2131299504;
    public static int shortcut_newtab = 2131299505;
    public static int shortcut_popup_menu_clip_bg = 2131299506;
    public static int shortcut_search_result_bg = 2131299507;
    public static int shortcut_tab_indicator_bg = 2131299508;
    public static int shortcut_tab_text_selector = 2131299509;
    public static int sidebar_ic_background_selector = 2131299510;
    public static int sidebar_ic_bookmark = 2131299511;
    public static int sidebar_ic_calculator_large = 2131299512;
    public static int sidebar_ic_calendar_large = 2131299513;
    public static int sidebar_ic_exchange_large = 2131299514;
    public static int sidebar_ic_extratools = 2131299515;
    public static int sidebar_ic_greendot = 2131299516;
    public static int sidebar_ic_naver_band = 2131299517;
    public static int sidebar_ic_naver_tv = 2131299518;
    public static int sidebar_ic_papago = 2131299519;
    public static int sidebar_ic_papago_large = 2131299520;
    public static int sidebar_ic_quicksearch = 2131299521;
    public static int sidebar_ic_quicksearch_large = 2131299522;
    public static int sidebar_ic_scrapbook = 2131299523;
    public static int sidebar_ic_selected_background = 2131299524;
    public static int sidebar_ic_unselected_background = 2131299525;
    public static int sidebar_ic_youtube = 2131299526;
    public static int sidebar_toolbar_ic_close_normal = 2131299527;
    public static int sidebar_toolbar_ic_reload = 2131299528;
    public static int sidebar_toolbar_ic_totab = 2131299529;
    public static int sidebar_toolbar_reload_or_cancel = 2131299530;
    public static int signin_logo = 2131299531;
    public static int simple_item_menu = 2131299532;
    public static int simple_item_menu_on = 2131299533;
    public static int single_list_item_background = 2131299534;
    public static int single_tab_card_ripple = 2131299535;
    public static int single_tab_thumbnail_background = 2131299536;
    public static int site_icon_border = 2131299537;
    public static int site_icon_mask = 2131299538;
    public static int slidingpanelayout_divider = 2131299539;
    public static int slidingpanelayout_divider_default = 2131299540;
    public static int slidingpanelayout_divider_pressed = 2131299541;
    public static int small_icon_background = 2131299542;
    public static int small_icon_background_baseline = 2131299543;
    public static int smartphone_24px = 2131299544;
    public static int smartphone_black_24dp = 2131299545;
    public static int snackbar_alert_bg_danger = 2131299546;
    public static int snackbar_alert_bg_default = 2131299547;
    public static int snackbar_alert_bg_default_bordered = 2131299548;
    public static int snackbar_alert_bg_success = 2131299549;
    public static int snackbar_alert_bg_warning = 2131299550;
    public static int snackbar_alert_download_controller_selector = 2131299551;
    public static int snackbar_alert_ic_danger = 2131299552;
    public static int snackbar_alert_ic_move = 2131299553;
    /**
     * snackbar_alert_ic_move_dark is one above snackbar_alert_ic_move (2131299553 and 2131299554),
     * but snackbar_alert_ic_success at 2131299559 has no _dark field. Code that adds one to reach
     * a dark variant would land on an unrelated drawable.
     */
    public static int snackbar_alert_ic_move_dark = 2131299554;
    public static int snackbar_alert_ic_reload = 2131299555;
    public static int snackbar_alert_ic_reload_dark = 2131299556;
    public static int snackbar_alert_ic_share = 2131299557;
    public static int snackbar_alert_ic_share_dark = 2131299558;
    public static int snackbar_alert_ic_success = 2131299559;
    public static int snackbar_alert_ic_warning = 2131299560;
    public static int snackbar_background = 2131299561;
    public static int snackbar_background_tablet = 2131299562;
    public static int snackbar_thumbanil_bg = 2131299563;
    /**
     * The zero-padded suffixes keep alphabetical order the same as numeric order. As written,
     * snow_particle_0n equals 2131299563 + n, so particle 01 is 2131299564 and particle 04 is
     * 2131299567.
     */
    public static int snow_particle_01 = 2131299564;
    public static int snow_particle_02 = 2131299565;
    public static int snow_particle_03 = 2131299566;
    public static int snow_particle_04 = 2131299567;
    public static int social_container_arrow = 2131299568;
    public static int space_btn_background = 2131299569;
    public static int space_btn_background_selected = 2131299570;
    public static int space_btn_background_selector = 2131299571;
    public static int space_btn_dual_screen_1_off = 2131299572;
    public static int space_btn_dual_screen_1_on = 2131299573;
    public static int space_btn_dual_screen_off = 2131299574;
    public static int space_btn_dual_screen_on = 2131299575;
    public static int space_btn_pairing_off = 2131299576;
    public static int space_btn_switch = 2131299577;
    public static int space_on_off_display_0_selector = 2131299578;
    public static int space_on_off_display_1_selector = 2131299579;
    public static int space_on_off_selector = 2131299580;
    public static int space_tutorial_circle_bg = 2131299581;
    public static int span_background = 2131299582;
    public static int spinner = 2131299583;
    public static int spinner_white = 2131299584;
    public static int star_gray = 2131299585;
    public static int star_green = 2131299586;
    public static int star_outline_24dp = 2131299587;
    public static int status_icon_background = 2131299588;
    public static int store_locally_tooltip_background = 2131299589;
    public static int suggestion_direct_url_border = 2131299590;
    public static int summarize_auto = 2131299591;
    public static int switch_to_tab = 2131299592;
    public static int sync_24px = 2131299593;
    public static int sync_disabled_24px = 2131299594;
    public static int tab_alarm_confirm_button_bg_disabled = 2131299595;
    public static int tab_alarm_edit_popup_bg = 2131299596;
    public static int tab_alarm_help_icon = 2131299597;
    public static int tab_alarm_list_container_phone = 2131299598;
    public static int tab_alarm_list_container_tablet = 2131299599;
    public static int tab_alarm_list_empty_container = 2131299600;
    public static int tab_alarm_list_empty_image = 2131299601;
    public static int tab_alarm_list_tooltip_bg = 2131299602;
    public static int tab_alarm_more_button_selected_bg = 2131299603;
    public static int tab_alarm_value_pill_bg = 2131299604;
    public static int tab_close_button_bg = 2131299605;
    public static int tab_grid_card_background = 2131299606;
    public static int tab_grid_dialog_background = 2131299607;
    public static int tab_grid_selection_list_icon = 2131299608;
    public static int tab_group_color_background = 2131299609;
    public static int tab_group_dialog_color_icon = 2131299610;
    public static int tab_group_favicon_quarter_bg = 2131299611;
    public static int tab_group_list_bottom_item_background = 2131299612;
    public static int tab_group_list_empty_state_illustration = 2131299613;
    public static int tab_group_list_normal_item_background = 2131299614;
    public static int tab_group_list_single_item_background = 2131299615;
    public static int tab_group_list_top_item_background = 2131299616;
    public static int tab_group_outline = 2131299617;
    public static int tab_group_promo_logo = 2131299618;
    public static int tab_group_share_notice_bottom_sheet_illustration_bg = 2131299619;
    public static int tab_group_start_icon_bg = 2131299620;
    public static int tab_group_sync_promo_logo = 2131299621;
    public static int tab_hover_card_background = 2131299622;
    public static int tab_ic_addbelli = 2131299623;
    public static int tab_ic_delete = 2131299624;
    public static int tab_indicator = 2131299625;
    public static int tab_label_background = 2131299626;
    public static int tab_label_icon_background = 2131299627;
    public static int tab_layout_item_rounded_bg = 2131299628;
    public static int tab_layout_item_rounded_bg_secret = 2131299629;
    public static int tab_list_editor_share_icon = 2131299630;
    public static int tab_selector = 2131299631;
    public static int tab_strip_edge_fade_whale = 2131299632;
    public static int tab_strip_fade_long = 2131299633;
    public static int tab_strip_fade_medium = 2131299634;
    public static int tab_strip_fade_short = 2131299635;
    public static int tab_strip_fading_edge_end = 2131299636;
    public static int tab_strip_fading_edge_start = 2131299637;
    public static int tab_strip_favicon_circle = 2131299638;
    public static int tab_strip_item_notification_bubble = 2131299639;
    public static int tab_strip_selected_ring = 2131299640;
    public static int tab_strip_selected_ring_incognito = 2131299641;
    public static int tab_strip_tooltip_background = 2131299642;
    public static int tablet_recent_tab_empty_state_illustration = 2131299643;
    public static int tablet_tab_switcher_empty_state_illustration = 2131299644;
    public static int tablis_ic_pc = 2131299645;
    public static int tablis_ic_tablet = 2131299646;
    public static int tablist_handle = 2131299647;
    public static int tablist_handle_secret = 2131299648;
    public static int tablist_ic_device = 2131299649;
    public static int tablist_ic_secret = 2131299650;
    public static int tablist_multi_ic_unknown = 2131299651;
    public static int tablist_new_dot = 2131299652;
    public static int tablist_new_dot_ring = 2131299653;
    public static int tablist_normal_bg = 2131299654;
    public static int tablist_secret_bg = 2131299655;
    public static int tabstrip_favicon_background = 2131299656;
    /**
     * The size suffixes sort as text, not as numbers. The 8dp field comes after 10dp and 11dp and
     * holds the highest value of the three (2131299659). Iterating by value therefore gives 10dp,
     * 11dp, 8dp.
     */
    public static int tabstrip_keyfocus_10dp = 2131299657;
    public static int tabstrip_keyfocus_11dp = 2131299658;
    public static int tabstrip_keyfocus_8dp = 2131299659;
    public static int tabswitcher_border_frame = 2131299660;
    public static int tabswitcher_border_frame_decoration = 2131299661;
    public static int tabswitcher_border_frame_inner_shadow = 2131299662;
    public static int tabswitcher_border_frame_shadow = 2131299663;
    public static int telephone = 2131299664;
    public static int tenancy = 2131299665;
    public static int test_level_drawable = 2131299666;
    public static int text_cursor_drawable = 2131299667;
    public static int text_cursor_lowend = 2131299668;
    public static int text_icon = 2131299669;
    public static int text_zoom_seek_bar_thumb = 2131299670;
    public static int text_zoom_seek_bar_tick_mark = 2131299671;
    public static int text_zoom_seek_bar_track = 2131299672;
    public static int theme_period_bg_arrow = 2131299673;
    public static int theme_place_holder = 2131299674;
    public static int theme_setting_container_tablet = 2131299675;
    public static int theme_setting_container_top_bg = 2131299676;
    public static int theme_setting_current_theme_label_bg = 2131299677;
    public static int theme_setting_current_theme_thumbnail_edge = 2131299678;
    public static int theme_setting_item_ic_remove = 2131299679;
    public static int theme_setting_menu_icon = 2131299680;
    public static int theme_setting_menu_item_bg_selector = 2131299681;
    public static int theme_setting_menu_item_selected_bg = 2131299682;
    public static int theme_setting_popup_layer_bg = 2131299683;
    public static int theme_setting_popup_layout_ic_album = 2131299684;
    public static int theme_setting_switch_checked_track = 2131299685;
    public static int theme_setting_switch_unchecked_track = 2131299686;
    public static int theme_setting_tab_background_selector = 2131299687;
    public static int theme_setting_tab_container_bg = 2131299688;
    public static int theme_setting_wallpaper_item_dim = 2131299689;
    public static int theme_setting_wallpaper_item_selected_edge = 2131299690;
    public static int theme_setting_widget_bg = 2131299691;
    public static int theme_setting_widget_clock = 2131299692;
    public static int theme_setting_widget_radio_button = 2131299693;
    public static int theme_setting_widget_radio_checked = 2131299694;
    public static int theme_setting_widget_radio_unchecked = 2131299695;
    public static int theme_setting_widget_tab_bg = 2131299696;
    public static int theme_setting_widget_weather = 2131299697;
    public static int theme_tabitem_divider_bg = 2131299698;
    public static int themed_app_icon = 2131299699;
    public static int tile_view_highlight = 2131299700;
    public static int tile_view_highlight_mask = 2131299701;
    public static int tile_view_icon_background_modern = 2131299702;
    public static int tile_view_icon_background_modern_updated = 2131299703;
    public static int tips_quickbar_swipe_hand = 2131299704;
    /**
     * Within each theme, the _off field comes directly before the _on field and is one lower. For
     * example, cherry_blossom off is 2131299705 and on is 2131299706.
     */
    public static int toggle_basic_cherry_blossom_off_default = 2131299705;
    public static int toggle_basic_cherry_blossom_on_default = 2131299706;
    public static int toggle_basic_christmas_off_default = 2131299707;
    public static int toggle_basic_christmas_on_default = 2131299708;
    public static int toggle_basic_new_year_off_default = 2131299709;
    public static int toggle_basic_new_year_on_default = 2131299710;
    public static int toggle_theme_cherry_blossom_off = 2131299711;
    public static int toggle_theme_cherry_blossom_on = 2131299712;
    public static int toggle_theme_christmas_off = 2131299713;
    public static int toggle_theme_christmas_on = 2131299714;
    public static int toggle_theme_new_year_off = 2131299715;
    public static int toggle_theme_new_year_on = 2131299716;
    public static int toolbar_add_shortcut_normal = 2131299717;
    public static int toolbar_button_wrapper_selected_bg = 2131299718;
    public static int toolbar_button_wrapper_selected_bg_secret_mode = 2131299719;
    public static int toolbar_color_ic_bookmark = 2131299720;
    public static int toolbar_color_ic_quicksearch = 2131299721;
    public static int toolbar_color_ic_scrapbook = 2131299722;
    public static int toolbar_color_ic_settings = 2131299723;
    public static int toolbar_color_ic_toolbox = 2131299724;
    public static int toolbar_hairline = 2131299725;
    public static int toolbar_ic_adblock = 2131299726;
    public static int toolbar_ic_add_home = 2131299727;
    public static int toolbar_ic_add_tab = 2131299728;
    public static int toolbar_ic_arrow_large = 2131299729;
    public static int toolbar_ic_arrow_top = 2131299730;
    public static int toolbar_ic_arrow_top_large = 2131299731;
    public static int toolbar_ic_back = 2131299732;
    public static int toolbar_ic_bookmark = 2131299733;
    public static int toolbar_ic_bookmark_add = 2131299734;
    public static int toolbar_ic_browser = 2131299735;
    public static int toolbar_ic_capture = 2131299736;
    public static int toolbar_ic_close = 2131299737;
    public static int toolbar_ic_close_app = 2131299738;
    public static int toolbar_ic_close_w_normal = 2131299739;
    public static int toolbar_ic_darkmode = 2131299740;
    public static int toolbar_ic_default_shortcut = 2131299741;
    public static int toolbar_ic_default_shortcut_border = 2131299742;
    public static int toolbar_ic_download = 2131299743;
    public static int toolbar_ic_favorite = 2131299744;
    public static int toolbar_ic_forward = 2131299745;
    public static int toolbar_ic_history = 2131299746;
    public static int toolbar_ic_home = 2131299747;
    public static int toolbar_ic_lightmode = 2131299748;
    public static int toolbar_ic_menu = 2131299749;
    public static int toolbar_ic_mobile = 2131299750;
    public static int toolbar_ic_naver = 2131299751;
    public static int toolbar_ic_open_newtab = 2131299752;
    public static int toolbar_ic_open_newtab_add = 2131299753;
    public static int toolbar_ic_pagesearch = 2131299754;
    public static int toolbar_ic_pc_view = 2131299755;
    public static int toolbar_ic_print = 2131299756;
    public static int toolbar_ic_profile_normal = 2131299757;
    public static int toolbar_ic_qr = 2131299758;
    public static int toolbar_ic_quicksearch = 2131299759;
    public static int toolbar_ic_reading = 2131299760;
    public static int toolbar_ic_refresh = 2131299761;
    public static int toolbar_ic_scrapbook = 2131299762;
    public static int toolbar_ic_scrapbook_add = 2131299763;
    public static int toolbar_ic_screensize = 2131299764;
    public static int toolbar_ic_scrollback_shadow_normal = 2131299765;
    public static int toolbar_ic_search = 2131299766;
    public static int toolbar_ic_secretmode_off = 2131299767;
    public static int toolbar_ic_secretmode_on = 2131299768;
    public static int toolbar_ic_setting = 2131299769;
    public static int toolbar_ic_share = 2131299770;
    public static int toolbar_ic_sidebar = 2131299771;
    public static int toolbar_ic_tab_close = 2131299772;
    public static int toolbar_ic_tablist = 2131299773;
    public static int toolbar_ic_tablist_ghost = 2131299774;
    public static int toolbar_ic_textsize = 2131299775;
    public static int toolbar_ic_theme = 2131299776;
    public static int toolbar_ic_theme_newtab = 2131299777;
    public static int toolbar_ic_toolbox = 2131299778;
    public static int toolbar_ic_translate = 2131299779;
    public static int toolbar_ic_user_opinion = 2131299780;
    public static int toolbar_ic_utility_new_normal = 2131299781;
    public static int toolbar_ic_whale = 2131299782;
    public static int toolbar_ic_whaleon = 2131299783;
    public static int toolbar_location_bar_container = 2131299784;
    public static int toolbar_location_bar_container_nine_patch = 2131299785;
    public static int toolbar_menu_button_ripple = 2131299786;
    public static int toolbar_omnibox_reload_or_cancel = 2131299787;
    public static int toolbar_omnibox_simple_reload_or_cancel = 2131299788;
    public static int toolbar_on_bottom = 2131299789;
    public static int toolbar_on_top = 2131299790;
    public static int toolbar_position_bottom_to_top = 2131299791;
    public static int toolbar_position_state_animation = 2131299792;
    public static int toolbar_position_top_to_bottom = 2131299793;
    public static int toolbar_progress_bar_foreground = 2131299794;
    public static int toolbar_send_to_pc = 2131299795;
    public static int tooltip_frame_dark = 2131299796;
    public static int tooltip_frame_light = 2131299797;
    public static int top_round_foreground = 2131299798;
    public static int top_round_shadow = 2131299799;
    /**
     * The numeric suffixes sort as text, so _id_57 and _id_86 come after _id_332 and hold the two
     * highest values in the group (2131299820 and 2131299821). Only the 22 suffixes listed here
     * have a field. A name built from any other number, such as _id_2, matches nothing in this
     * class.
     */
    public static int topic_taxonomy_1_id_1 = 2131299800;
    public static int topic_taxonomy_1_id_100 = 2131299801;
    public static int topic_taxonomy_1_id_103 = 2131299802;
    public static int topic_taxonomy_1_id_126 = 2131299803;
    public static int topic_taxonomy_1_id_149 = 2131299804;
    public static int topic_taxonomy_1_id_172 = 2131299805;
    public static int topic_taxonomy_1_id_180 = 2131299806;
    public static int topic_taxonomy_1_id_196 = 2131299807;
    public static int topic_taxonomy_1_id_207 = 2131299808;
    public static int topic_taxonomy_1_id_215 = 2131299809;
    public static int topic_taxonomy_1_id_226 = 2131299810;
    public static int topic_taxonomy_1_id_239 = 2131299811;
    public static int topic_taxonomy_1_id_243 = 2131299812;
    public static int topic_taxonomy_1_id_250 = 2131299813;
    public static int topic_taxonomy_1_id_254 = 2131299814;
    public static int topic_taxonomy_1_id_263 = 2131299815;
    public static int topic_taxonomy_1_id_272 = 2131299816;
    public static int topic_taxonomy_1_id_289 = 2131299817;
    public static int topic_taxonomy_1_id_299 = 2131299818;
    public static int topic_taxonomy_1_id_332 = 2131299819;
    public static int topic_taxonomy_1_id_57 = 2131299820;
    public static int topic_taxonomy_1_id_86 = 2131299821;
    /**
     * The placeholder comes right after the numbered group, at 2131299822. It is a separate field,
     * and no numbered suffix maps to it.
     */
    public static int topic_taxonomy_placeholder = 2131299822;
    public static int touch_to_fill_credential_background = 2131299823;
    public static int touch_to_fill_credential_background_modern = 2131299824;
    public static int touch_to_fill_credential_background_modern_rounded_all = 2131299825;
    public static int touch_to_fill_credential_background_modern_rounded_down = 2131299826;
    public static int touch_to_fill_credential_background_modern_rounded_up = 2131299827;
    public static int touch_to_fill_default_header_image = 2131299828;
    public static int touch_to_fill_more_passkeys_icon = 2131299829;
    public static int transition_expand_less_expand_more_black_24dp = 2131299830;
    public static int transition_expand_more_expand_less_black_24dp = 2131299831;
    public static int translation_bg = 2131299832;
    public static int translation_btn_toggle_off = 2131299833;
    public static int translation_btn_toggle_on = 2131299834;
    public static int translation_close_icon_bg = 2131299835;
    public static int translation_flag_ring = 2131299836;
    public static int translation_language_bg = 2131299837;
    public static int translation_language_ic_check = 2131299838;
    public static int translation_language_popup_bg = 2131299839;
    public static int translation_language_row_bg = 2131299840;
    public static int translation_swap_icon_bg = 2131299841;
    public static int trending_up_black_24dp = 2131299842;
    public static int troy_card = 2131299843;
    public static int troy_metadata_card = 2131299844;
    public static int tutorial_browser_lock = 2131299845;
    public static int tutorial_multi_search_engine = 2131299846;
    public static int tutorial_pinch_view = 2131299847;
    public static int tutorial_popup_button_bg = 2131299848;
    public static int tutorial_popup_close = 2131299849;
    public static int tutorial_tab_alarm = 2131299850;
    public static int tutorial_tab_close_noti = 2131299851;
    public static int tv_24px = 2131299852;
    public static int tv_off_24px = 2131299853;
    public static int uf_checkbox = 2131299854;
    public static int uf_checkbox_checked = 2131299855;
    /**
     * This is the last field, at 2131299856. Counting from the first field, the values cover 382
     * numbers in all.
     */
    public static int uf_checkbox_normal = 2131299856;
}
