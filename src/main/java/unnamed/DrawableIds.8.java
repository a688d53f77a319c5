package unnamed;

// Resource ID constants for drawables, from mr_cast_thumb through optional_button_background.
public abstract class DrawableIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. Every
     * use reads the field at run time and sees any value assigned to it earlier. They also cannot
     * serve as switch case labels or annotation element values.
     */
    public static int mr_cast_thumb = 2131298735;

    /**
     * Each *_dark entry is followed directly by its *_light twin, one higher. For example,
     * mr_dialog_close_dark is 2131298736 and mr_dialog_close_light is 2131298737. This holds
     * because "_dark" sorts before "_light".
     */
    public static int mr_dialog_close_dark = 2131298736;

    public static int mr_dialog_close_light = 2131298737;

    public static int mr_dialog_material_background_dark = 2131298738;

    public static int mr_dialog_material_background_light = 2131298739;

    public static int mr_group_collapse = 2131298740;

    public static int mr_group_expand = 2131298741;

    public static int mr_media_pause_dark = 2131298742;

    public static int mr_media_pause_light = 2131298743;

    public static int mr_media_play_dark = 2131298744;

    public static int mr_media_play_light = 2131298745;

    public static int mr_media_stop_dark = 2131298746;

    public static int mr_media_stop_light = 2131298747;

    public static int mr_vol_type_audiotrack_dark = 2131298748;

    public static int mr_vol_type_audiotrack_light = 2131298749;

    public static int mr_wifi_icon_dark = 2131298750;

    public static int mr_wifi_icon_light = 2131298751;

    public static int mtrl_bottomsheet_drag_handle = 2131298752;

    /**
     * The checkbox entries also follow name order rather than state order.
     * mtrl_checkbox_button_checked_unchecked (2131298754) comes before mtrl_checkbox_button_icon
     * (2131298755) because 'c' sorts before 'i'. The plain selector
     * mtrl_checkbox_button_unchecked_checked ends up after all the _icon forms, at 2131298762.
     */
    public static int mtrl_checkbox_button = 2131298753;

    public static int mtrl_checkbox_button_checked_unchecked = 2131298754;

    public static int mtrl_checkbox_button_icon = 2131298755;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131298756;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131298757;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131298758;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131298759;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131298760;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131298761;

    public static int mtrl_checkbox_button_unchecked_checked = 2131298762;

    public static int mtrl_dialog_background = 2131298763;

    public static int mtrl_dropdown_arrow = 2131298764;

    public static int mtrl_ic_arrow_drop_down = 2131298765;

    public static int mtrl_ic_arrow_drop_up = 2131298766;

    public static int mtrl_ic_cancel = 2131298767;

    public static int mtrl_ic_check_mark = 2131298768;

    public static int mtrl_ic_checkbox_checked = 2131298769;

    public static int mtrl_ic_checkbox_unchecked = 2131298770;

    public static int mtrl_ic_error = 2131298771;

    public static int mtrl_ic_indeterminate = 2131298772;

    public static int mtrl_navigation_bar_item_background = 2131298773;

    public static int mtrl_popupmenu_background = 2131298774;

    public static int mtrl_popupmenu_background_overlay = 2131298775;

    /**
     * mtrl_switch_thumb and its nine state variants fill 2131298776 through 2131298785, and
     * mtrl_switch_track follows at 2131298786. The variants are ordered by suffix text, not by any
     * state sequence: the checked* forms come first, then pressed*, then unchecked*.
     */
    public static int mtrl_switch_thumb = 2131298776;

    public static int mtrl_switch_thumb_checked = 2131298777;

    public static int mtrl_switch_thumb_checked_pressed = 2131298778;

    public static int mtrl_switch_thumb_checked_unchecked = 2131298779;

    public static int mtrl_switch_thumb_pressed = 2131298780;

    public static int mtrl_switch_thumb_pressed_checked = 2131298781;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131298782;

    public static int mtrl_switch_thumb_unchecked = 2131298783;

    public static int mtrl_switch_thumb_unchecked_checked = 2131298784;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131298785;

    public static int mtrl_switch_track = 2131298786;

    public static int mtrl_switch_track_decoration = 2131298787;

    public static int mtrl_tabs_default_indicator = 2131298788;

    public static int names = 2131298789;

    public static int naver_custom_popup_background = 2131298790;

    public static int naver_custom_popup_button_background = 2131298791;

    public static int naver_custom_popup_negative_button_background = 2131298792;

    public static int naver_logo = 2131298793;

    public static int naver_logo_tablet = 2131298794;

    public static int navigation_arrow = 2131298795;

    public static int navigation_bubble_shadow = 2131298796;

    public static int navigation_empty_icon = 2131298797;

    public static int navigation_exit = 2131298798;

    public static int navigation_refresh = 2131298799;

    public static int network_ping = 2131298800;

    public static int new_era_common_ic_expand = 2131298801;

    public static int new_era_feature_dragging_item_view_bg = 2131298802;

    /**
     * A *_secret_mode entry sits exactly one above its base name, because the base is a prefix of
     * it and sorts first. For example, new_era_feature_dragging_item_view_bg is 2131298802 and its
     * _secret_mode form is 2131298803. The same +1 spacing holds for every new_era_* pair in this
     * block.
     */
    public static int new_era_feature_dragging_item_view_bg_secret_mode = 2131298803;

    public static int new_era_feature_menu_item_bg_normal = 2131298804;

    public static int new_era_feature_menu_item_bg_normal_secret_mode = 2131298805;

    public static int new_era_feature_toolbar_urlbar_bg_normal = 2131298806;

    public static int new_era_ic_clear_fill = 2131298807;

    public static int new_era_menu_account_tooltip_warning_bg = 2131298808;

    public static int new_era_menu_account_tooltip_whale_space_bg = 2131298809;

    public static int new_era_menu_account_warning_icon = 2131298810;

    public static int new_era_menu_account_whale_space_icon = 2131298811;

    public static int new_era_menu_bg = 2131298812;

    public static int new_era_menu_bg_secret_mode = 2131298813;

    public static int new_era_menu_default_browser_banner_bg = 2131298814;

    public static int new_era_menu_default_browser_banner_bg_secret_mode = 2131298815;

    public static int new_era_menu_default_browser_banner_close = 2131298816;

    public static int new_era_menu_default_browser_banner_icon = 2131298817;

    public static int new_era_menu_default_profile_icon = 2131298818;

    public static int new_era_menu_handle = 2131298819;

    public static int new_era_menu_ic_download_fail = 2131298820;

    public static int new_era_menu_ic_history = 2131298821;

    public static int new_era_menu_ic_setting_arrow = 2131298822;

    public static int new_era_menu_list_bg = 2131298823;

    public static int new_era_menu_list_bg_secret_mode = 2131298824;

    public static int new_era_menu_three_dot_action_icon_bg = 2131298825;

    public static int new_era_menu_three_dot_action_icon_bg_secret_mode = 2131298826;

    public static int new_era_menu_top_icon_bg = 2131298827;

    public static int new_era_menu_top_icon_bg_secret_mode = 2131298828;

    public static int new_era_scroll_bottom_arrow = 2131298829;

    public static int new_era_scroll_top_arrow = 2131298830;

    public static int new_era_sheet_bg = 2131298831;

    public static int new_era_sheet_bottom_bar_bg = 2131298832;

    public static int new_era_sheet_bottom_bar_button_bg = 2131298833;

    public static int new_era_sheet_card_bg = 2131298834;

    public static int new_era_sheet_close_bg = 2131298835;

    public static int new_era_sheet_handle = 2131298836;

    public static int new_era_sheet_ic_arrow_back = 2131298837;

    public static int new_era_sheet_ic_close = 2131298838;

    public static int new_era_sheet_ic_delete = 2131298839;

    public static int new_era_sheet_ic_history_delete = 2131298840;

    public static int new_era_sheet_ic_info = 2131298841;

    public static int new_era_sheet_ic_search = 2131298842;

    public static int new_era_sheet_primary_button_bg = 2131298843;

    public static int new_era_sheet_search_bar_bg = 2131298844;

    public static int new_feature_container_phone = 2131298845;

    public static int new_feature_container_tablet = 2131298846;

    public static int new_feature_contents_bg = 2131298847;

    public static int new_feature_detail_indicator_dot_selected = 2131298848;

    public static int new_feature_detail_indicator_dot_unselected = 2131298849;

    public static int new_feature_ic_go = 2131298850;

    public static int new_feature_image_bg = 2131298851;

    public static int new_tab_animation_rounded_rect = 2131298852;

    public static int new_tab_button_background = 2131298853;

    public static int new_tab_icon = 2131298854;

    public static int new_tab_shortcut_loading_bg = 2131298855;

    public static int new_tab_space_web_handle = 2131298856;

    public static int new_tab_space_web_open_in_ntp_bg = 2131298857;

    /**
     * Names run in character-code order, and the values rise with that order. The '_' character
     * (0x5F) sorts before any lowercase letter, so every new_tab_* entry comes before
     * newtab_delete. For the same reason nt_ic_* comes before ntp_*, and notification_* comes
     * before notifications_active.
     */
    public static int newtab_delete = 2131298858;

    public static int newtab_ic_gallery = 2131298859;

    public static int newyear_img_thum = 2131298860;

    /**
     * newyear_motion01 through newyear_motion10 hold 2131298861 through 2131298870, directly after
     * newyear_img_thum at 2131298860. So motionNN equals 2131298860 + NN; for example, motion07 is
     * 2131298867. The two-digit suffix keeps motion10 after motion09 in the sort, where a
     * one-digit "motion1" prefix would otherwise pull it ahead.
     */
    public static int newyear_motion01 = 2131298861;

    public static int newyear_motion02 = 2131298862;

    public static int newyear_motion03 = 2131298863;

    public static int newyear_motion04 = 2131298864;

    public static int newyear_motion05 = 2131298865;

    public static int newyear_motion06 = 2131298866;

    public static int newyear_motion07 = 2131298867;

    public static int newyear_motion08 = 2131298868;

    public static int newyear_motion09 = 2131298869;

    public static int newyear_motion10 = 2131298870;

    public static int nfc_off_24px = 2131298871;

    public static int nid_activity_simple_login_tip_background = 2131298872;

    public static int nid_close_button = 2131298873;

    public static int nid_country_code_dropdown_background = 2131298874;

    public static int nid_custom_alert_dialog_background = 2131298875;

    public static int nid_custom_alert_dialog_negative_background = 2131298876;

    public static int nid_custom_alert_dialog_positive_background = 2131298877;

    public static int nid_custom_popup_close = 2131298878;

    public static int nid_custom_toast_background = 2131298879;

    public static int nid_dropdown_item_background = 2131298880;

    public static int nid_dropdown_item_selected_background = 2131298881;

    public static int nid_edit_text_view_id_press_background = 2131298882;

    public static int nid_edit_text_view_pw_press_background = 2131298883;

    public static int nid_find_and_sign_up_popup_window_background = 2131298884;

    public static int nid_language_popup_background = 2131298885;

    public static int nid_login_circle_check_dim = 2131298886;

    public static int nid_login_circle_check_vital = 2131298887;

    public static int nid_login_form_country_code_background = 2131298888;

    public static int nid_login_form_view_background = 2131298889;

    public static int nid_login_form_view_cursor = 2131298890;

    public static int nid_login_simple_id_checked = 2131298891;

    public static int nid_login_simple_id_unchecked = 2131298892;

    public static int nid_logout_popup_background = 2131298893;

    public static int nid_logout_popup_button_background = 2131298894;

    public static int nid_logout_popup_content_view_background = 2131298895;

    public static int nid_logout_popup_delete_view_background = 2131298896;

    public static int nid_modal_handle_bar = 2131298897;

    public static int nid_modal_handle_view_shape = 2131298898;

    public static int nid_normal_login_button_background_disabled = 2131298899;

    public static int nid_normal_login_button_background_enabled = 2131298900;

    public static int nid_normal_login_button_selector = 2131298901;

    public static int nid_normal_login_input_box_background = 2131298902;

    public static int nid_normal_login_keyboard_box_background = 2131298903;

    public static int nid_one_time_number_box_background = 2131298904;

    public static int nid_one_time_progress = 2131298905;

    public static int nid_popup_window_background = 2131298906;

    public static int nid_progress_dialog_shape = 2131298907;

    public static int nid_right_arrow = 2131298908;

    public static int nid_rounded_button_view_background_disabled = 2131298909;

    public static int nid_rounded_button_view_background_enabled = 2131298910;

    public static int nid_rounded_button_view_selector = 2131298911;

    public static int nid_simple_delete_popup_content_view_background = 2131298912;

    public static int nid_simple_login_confident_id_background = 2131298913;

    public static int nid_simple_login_id_item_background_logged_in = 2131298914;

    public static int nid_simple_login_id_item_background_logged_out = 2131298915;

    public static int nid_simple_login_item_login_background = 2131298916;

    public static int nid_simple_login_item_logout_background = 2131298917;

    public static int nid_simple_login_popup_background = 2131298918;

    public static int nid_simple_menu_popup_window_background = 2131298919;

    public static int nid_social_login_horizontal_button_background = 2131298920;

    public static int nid_ure_privacy_consent_image = 2131298921;

    public static int nid_ure_privacy_policy_rectangle = 2131298922;

    public static int nid_web_browser_navigation_background = 2131298923;

    public static int nlogin_simple_id_item = 2131298924;

    public static int nloginglobal_authenticator_icon_naver = 2131298925;

    public static int nloginresource_btn_delete = 2131298926;

    public static int nloginresource_selector_checkbox_01 = 2131298927;

    public static int notification_action_background = 2131298928;

    public static int notification_bg = 2131298929;

    public static int notification_bg_low = 2131298930;

    public static int notification_bg_low_normal = 2131298931;

    public static int notification_bg_low_pressed = 2131298932;

    public static int notification_bg_normal = 2131298933;

    public static int notification_bg_normal_pressed = 2131298934;

    public static int notification_icon_background = 2131298935;

    public static int notification_oversize_large_icon_bg = 2131298936;

    public static int notification_permission_rationale_dialog_header = 2131298937;

    public static int notification_template_icon_bg = 2131298938;

    public static int notification_template_icon_low_bg = 2131298939;

    public static int notification_tile_bg = 2131298940;

    public static int notifications_active = 2131298941;

    public static int notify_panel_notification_icon_bg = 2131298942;

    public static int nt_ic_edu = 2131298943;

    public static int nt_ic_open_newtab = 2131298944;

    public static int ntp_customization_bottom_sheet_background = 2131298945;

    /**
     * The four ntp_customization_bottom_sheet_list_item_background_* entries follow suffix order
     * (bottom, middle, single, top) at 2131298946 through 2131298949. That is the reverse of their
     * top-to-bottom position in a list.
     */
    public static int ntp_customization_bottom_sheet_list_item_background_bottom = 2131298946;

    public static int ntp_customization_bottom_sheet_list_item_background_middle = 2131298947;

    public static int ntp_customization_bottom_sheet_list_item_background_single = 2131298948;

    public static int ntp_customization_bottom_sheet_list_item_background_top = 2131298949;

    public static int ntp_effect_button_track = 2131298950;

    public static int ntp_effect_button_track_default_light = 2131298951;

    public static int ntp_scrapbook_bg = 2131298952;

    public static int ntp_scrapbook_bg_default_black = 2131298953;

    public static int ntp_scrapbook_bg_default_white = 2131298954;

    public static int ntp_scrapbook_image_bg_black = 2131298955;

    public static int ntp_scrapbook_image_bg_white = 2131298956;

    public static int ntp_scrapbook_login_bg = 2131298957;

    public static int ntp_scrapbook_login_bg_default_dark = 2131298958;

    public static int ntp_scrapbook_tag_bg = 2131298959;

    public static int ntp_scrapbook_tag_bg_default_black = 2131298960;

    public static int ntp_scrapbook_tag_bg_default_white = 2131298961;

    public static int ntp_scrapbook_thumbnail_clip_bg = 2131298962;

    public static int ntp_shortcut_bg_default_black = 2131298963;

    public static int ntp_shortcut_bg_default_white = 2131298964;

    public static int ntp_strip_bg = 2131298965;

    public static int ntp_strip_bg_black = 2131298966;

    public static int ntp_strip_bg_white = 2131298967;

    public static int offline_pin = 2131298968;

    public static int omi_ic_menu_mobile_a = 2131298969;

    public static int omnibox_bottom_button_group_bg = 2131298970;

    /**
     * The omnibox *_secret entries follow the same +1 rule as the *_secret_mode entries. For
     * example, omnibox_bottom_button_group_bg is 2131298970 and
     * omnibox_bottom_button_group_bg_secret is 2131298971. The same spacing holds for the
     * gradient, clipboard, layout_setting and suggestion_round_corner pairs.
     */
    public static int omnibox_bottom_button_group_bg_secret = 2131298971;

    public static int omnibox_bottom_gradient = 2131298972;

    public static int omnibox_bottom_gradient_secret = 2131298973;

    public static int omnibox_btn_delete_normal = 2131298974;

    public static int omnibox_clipboard_round_corner_bg = 2131298975;

    public static int omnibox_clipboard_round_corner_bg_secret = 2131298976;

    public static int omnibox_dangerous = 2131298977;

    /**
     * The omnibox_home_* entries take 21 consecutive values, 2131298978 through 2131298998, sorted
     * by the text after the prefix. A new name with this prefix would land among them in sort
     * order rather than at the end of the block.
     */
    public static int omnibox_home_baidu = 2131298978;

    public static int omnibox_home_bing = 2131298979;

    public static int omnibox_home_chatgpt = 2131298980;

    public static int omnibox_home_claude = 2131298981;

    public static int omnibox_home_pelvenia_x = 2131298982;

    public static int omnibox_home_daum = 2131298983;

    public static int omnibox_home_dic = 2131298984;

    public static int omnibox_home_duckduckgo = 2131298985;

    public static int omnibox_home_google = 2131298986;

    public static int omnibox_home_mailru = 2131298987;

    public static int omnibox_home_nate = 2131298988;

    public static int omnibox_home_naver = 2131298989;

    public static int omnibox_home_perplexity = 2131298990;

    public static int omnibox_home_qwant = 2131298991;

    public static int omnibox_home_shopping = 2131298992;

    public static int omnibox_home_so360 = 2131298993;

    public static int omnibox_home_sogou = 2131298994;

    public static int omnibox_home_twitter = 2131298995;

    public static int omnibox_home_yahoo = 2131298996;

    public static int omnibox_home_yandex = 2131298997;

    public static int omnibox_home_youtube = 2131298998;

    public static int omnibox_https_valid_lock = 2131298999;

    public static int omnibox_https_valid_page_info = 2131299000;

    public static int omnibox_ic_add = 2131299001;

    public static int omnibox_ic_bookmark_normal = 2131299002;

    public static int omnibox_ic_bookmark_off = 2131299003;

    public static int omnibox_ic_bookmark_press = 2131299004;

    /**
     * omnibox_ic_bookmark_selector (2131299005) comes before omnibox_ic_bookmarklock (2131299006)
     * because '_' sorts before 'l'. The history and historylock pair at 2131299013 and 2131299014
     * follows the same rule.
     */
    public static int omnibox_ic_bookmark_selector = 2131299005;

    public static int omnibox_ic_bookmarklock = 2131299006;

    public static int omnibox_ic_cancel_normal = 2131299007;

    public static int omnibox_ic_cancel_simple = 2131299008;

    public static int omnibox_ic_close = 2131299009;

    public static int omnibox_ic_copy = 2131299010;

    public static int omnibox_ic_copylink = 2131299011;

    public static int omnibox_ic_divider = 2131299012;

    public static int omnibox_ic_history = 2131299013;

    public static int omnibox_ic_historylock = 2131299014;

    public static int omnibox_ic_http_normal = 2131299015;

    public static int omnibox_ic_https_normal = 2131299016;

    public static int omnibox_ic_https_normal_d = 2131299017;

    public static int omnibox_ic_more = 2131299018;

    public static int omnibox_ic_opentab = 2131299019;

    public static int omnibox_ic_pagesearch = 2131299020;

    public static int omnibox_ic_reader_mode = 2131299021;

    public static int omnibox_ic_reload = 2131299022;

    public static int omnibox_ic_reload_normal = 2131299023;

    public static int omnibox_ic_reload_simple = 2131299024;

    public static int omnibox_ic_scrapbook_normal = 2131299025;

    public static int omnibox_ic_scrapbook_press = 2131299026;

    public static int omnibox_ic_scrapbook_selector = 2131299027;

    public static int omnibox_ic_search_sm = 2131299028;

    public static int omnibox_ic_security = 2131299029;

    public static int omnibox_ic_security_danger_and_clean_web = 2131299030;

    public static int omnibox_ic_smartlens = 2131299031;

    /**
     * The omnibox_ic_translate_flag_* entries take 14 consecutive values, 2131299032 through
     * 2131299045, ordered by their suffix text. zh_cn comes last at 2131299045.
     */
    public static int omnibox_ic_translate_flag_de = 2131299032;

    public static int omnibox_ic_translate_flag_en = 2131299033;

    public static int omnibox_ic_translate_flag_es = 2131299034;

    public static int omnibox_ic_translate_flag_fr = 2131299035;

    public static int omnibox_ic_translate_flag_hi = 2131299036;

    public static int omnibox_ic_translate_flag_id = 2131299037;

    public static int omnibox_ic_translate_flag_it = 2131299038;

    public static int omnibox_ic_translate_flag_ja = 2131299039;

    public static int omnibox_ic_translate_flag_ko = 2131299040;

    public static int omnibox_ic_translate_flag_pt = 2131299041;

    public static int omnibox_ic_translate_flag_ru = 2131299042;

    public static int omnibox_ic_translate_flag_th = 2131299043;

    public static int omnibox_ic_translate_flag_vi = 2131299044;

    public static int omnibox_ic_translate_flag_zh_cn = 2131299045;

    public static int omnibox_ic_warning_normal = 2131299046;

    public static int omnibox_info = 2131299047;

    public static int omnibox_layout_setting_bg = 2131299048;

    public static int omnibox_layout_setting_bg_secret = 2131299049;

    public static int omnibox_layout_setting_sections_bg = 2131299050;

    public static int omnibox_layout_setting_sections_bg_secret = 2131299051;

    public static int omnibox_not_secure_warning = 2131299052;

    public static int omnibox_shortcut_item_ripple = 2131299053;

    /**
     * The two omnibox_shortents_* entries come after omnibox_shortcut_item_ripple (2131299053)
     * because 'c' sorts before 'e'. That is how they land at 2131299054 and 2131299055.
     */
    public static int omnibox_shortents_expand_ripple = 2131299054;

    public static int omnibox_shortents_thumbnail_clip_bg = 2131299055;

    public static int omnibox_simple_url_bar_end_shade = 2131299056;

    public static int omnibox_simple_url_bar_reload_bg = 2131299057;

    public static int omnibox_suggestion_item_ripple = 2131299058;

    public static int omnibox_suggestion_oval_ripple = 2131299059;

    public static int omnibox_suggestion_round_corner_bg = 2131299060;

    public static int omnibox_suggestion_round_corner_bg_secret = 2131299061;

    public static int omnibox_suggestion_text_button_ripple = 2131299062;

    public static int omnibox_tablet_quicksearch_url_bar_end_shade = 2131299063;

    /**
     * Each onboarding button group has the same shape: the bare name first, then _disabled, then
     * _normal, each one higher. For example, onboarding_bottom_button_background is 2131299064,
     * its _disabled form is 2131299065 and its _normal form is 2131299066. The bottom_sheet and
     * consent groups follow the same pattern.
     */
    public static int onboarding_bottom_button_background = 2131299064;

    public static int onboarding_bottom_button_background_disabled = 2131299065;

    public static int onboarding_bottom_button_background_normal = 2131299066;

    public static int onboarding_bottom_sheet_button_background = 2131299067;

    public static int onboarding_bottom_sheet_button_background_disabled = 2131299068;

    public static int onboarding_bottom_sheet_button_background_normal = 2131299069;

    public static int onboarding_bottom_sheet_handle = 2131299070;

    public static int onboarding_bottom_sheet_icon_bg = 2131299071;

    public static int onboarding_bottom_sheet_step_bg = 2131299072;

    public static int onboarding_bottom_sheet_toolbar_selected_bg = 2131299073;

    public static int onboarding_consent_bottom_button_background = 2131299074;

    public static int onboarding_consent_bottom_button_background_disabled = 2131299075;

    public static int onboarding_consent_bottom_button_background_normal = 2131299076;

    public static int onboarding_consent_checkbox = 2131299077;

    public static int onboarding_consent_checkbox_checked = 2131299078;

    public static int onboarding_consent_checkbox_normal = 2131299079;

    public static int onboarding_login_button_bg = 2131299080;

    public static int onboarding_login_google = 2131299081;

    public static int onboarding_login_naver = 2131299082;

    public static int onboarding_splash_bg = 2131299083;

    public static int onboarding_splash_logo_static = 2131299084;

    public static int onboarding_usage_report_row_background = 2131299085;

    public static int onboarding_usage_report_sheet_background = 2131299086;

    public static int onboarding_usage_report_sheet_handle = 2131299087;

    public static int one_line_recommendation_illust = 2131299088;

    public static int one_line_recommendation_popup_icon = 2131299089;

    public static int open_in_new_off_24px = 2131299090;

    public static int open_in_new_tab = 2131299091;

    /**
     * This is the highest value. From mr_cast_thumb at 2131298735 up to here at 2131299092 the
     * values rise by exactly 1 per field: 2131299092 - 2131298735 = 357, so there are 358 distinct
     * values with no gaps or repeats. All of them are positive and well below Integer.MAX_VALUE
     * (2147483647).
     */
    public static int optional_button_background = 2131299092;

}
