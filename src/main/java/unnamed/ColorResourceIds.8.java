package unnamed;

/**
 * Resource identifiers for the new era, feature page, new tab, login, NTP, omnibox and onboarding colors.
 */
public abstract class ColorResourceIds {
    /**
     * The fields are static but not final, so none of them is a compile-time constant. They cannot
     * be used as switch case labels, and javac does not copy their values into other classes. Any
     * code with access can reassign one at run time, and every later read sees the new value. The
     * class is abstract and declares only these fields, so it cannot be instantiated directly and
     * is used only through its static fields.
     */
    public static int new_era_menu_top_button_icon_bg = 2131167577;
    public static int new_era_negative = 2131167578;
    /**
     * Each "new_era_secret_*" entry is a separate id, including the "_alpha_90" and "_alpha_50"
     * variants. Changing bg_1 leaves bg_1_alpha_90 untouched, and nothing here ties the two
     * together.
     */
    public static int new_era_secret_bg_1 = 2131167579;
    public static int new_era_secret_bg_1_alpha_90 = 2131167580;
    public static int new_era_secret_bg_2 = 2131167581;
    public static int new_era_secret_bg_2_alpha_50 = 2131167582;
    public static int new_era_secret_bg_3 = 2131167583;
    public static int new_era_secret_effect_1 = 2131167584;
    public static int new_era_secret_effect_2 = 2131167585;
    public static int new_era_secret_icon_1 = 2131167586;
    public static int new_era_secret_icon_2 = 2131167587;
    public static int new_era_secret_icon_3 = 2131167588;
    public static int new_era_secret_line_1 = 2131167589;
    public static int new_era_secret_line_2 = 2131167590;
    public static int new_era_secret_text_1 = 2131167591;
    public static int new_era_secret_text_2 = 2131167592;
    public static int new_era_secret_text_3 = 2131167593;
    public static int new_era_sheet_bg = 2131167594;
    public static int new_era_sheet_bg_color = 2131167595;
    public static int new_era_sheet_bottom_bar_gradient_center = 2131167596;
    public static int new_era_sheet_bottom_bar_gradient_start = 2131167597;
    public static int new_era_sheet_card_bg = 2131167598;
    public static int new_era_sheet_clear_icon_color = 2131167599;
    public static int new_era_sheet_close_bg = 2131167600;
    public static int new_era_sheet_close_icon = 2131167601;
    public static int new_era_sheet_date_text_color = 2131167602;
    public static int new_era_sheet_delete_button_color = 2131167603;
    public static int new_era_sheet_handle = 2131167604;
    public static int new_era_sheet_icon_color = 2131167605;
    public static int new_era_sheet_search_hint_color = 2131167606;
    public static int new_era_sheet_search_text_color = 2131167607;
    public static int new_era_sheet_shadow_color = 2131167608;
    public static int new_era_sheet_surface_color = 2131167609;
    public static int new_era_sheet_text_button_color = 2131167610;
    public static int new_era_sheet_title_color = 2131167611;
    /**
     * Each text level has a plain, a "_dark" and a "_light" id. For level 1 these are the three
     * distinct values 2131167612, 2131167613 and 2131167614. Code that chooses by theme must name
     * the variant it wants, because the plain id is not an alias of either variant.
     */
    public static int new_era_text_1 = 2131167612;
    public static int new_era_text_1_dark = 2131167613;
    public static int new_era_text_1_light = 2131167614;
    public static int new_era_text_2 = 2131167615;
    public static int new_era_text_2_dark = 2131167616;
    public static int new_era_text_2_light = 2131167617;
    public static int new_era_text_3 = 2131167618;
    public static int new_era_text_3_dark = 2131167619;
    public static int new_era_text_3_light = 2131167620;
    public static int new_era_text_4 = 2131167621;
    public static int new_era_text_4_dark = 2131167622;
    public static int new_era_text_4_light = 2131167623;
    public static int new_era_text_info = 2131167624;
    public static int new_era_text_link = 2131167625;
    public static int new_era_text_negative = 2131167626;
    public static int new_era_utilbox = 2131167627;
    public static int new_feature_page_bg_color = 2131167628;
    public static int new_feature_page_bg_outline_color = 2131167629;
    public static int new_feature_page_contents_bg_color = 2131167630;
    public static int new_feature_page_divider_color = 2131167631;
    public static int new_feature_page_go_icon_color = 2131167632;
    public static int new_feature_page_icon_color = 2131167633;
    public static int new_feature_page_image_bg_color = 2131167634;
    public static int new_feature_page_indicator_selected_color = 2131167635;
    public static int new_feature_page_indicator_unselected_color = 2131167636;
    public static int new_feature_page_sub_text_color = 2131167637;
    public static int new_feature_page_text_color = 2131167638;
    public static int new_tab_banner_bg = 2131167639;
    public static int new_tab_banner_bg_stroke = 2131167640;
    public static int new_tab_banner_close = 2131167641;
    public static int new_tab_banner_desc = 2131167642;
    public static int new_tab_banner_title = 2131167643;
    public static int new_tab_bottom_toolbar_bg = 2131167644;
    /**
     * These three take the consecutive values 2131167645 to 2131167647 even though the suffixes
     * jump from 1 to 6. The suffix is part of the name and is not an offset from any base value.
     */
    public static int new_text_0 = 2131167645;
    public static int new_text_1 = 2131167646;
    public static int new_text_6 = 2131167647;
    public static int newtab_setting_divider_color = 2131167648;
    /**
     * The "nid_" entries run from 2131167649 to 2131167726, which is 78 ids.
     */
    public static int nid_add_other_id_view_text = 2131167649;
    public static int nid_country_code_dropdown_background = 2131167650;
    public static int nid_country_code_dropdown_border = 2131167651;
    public static int nid_custom_popup_background = 2131167652;
    public static int nid_custom_popup_message = 2131167653;
    public static int nid_custom_popup_negative = 2131167654;
    public static int nid_custom_popup_positive = 2131167655;
    public static int nid_custom_popup_title = 2131167656;
    public static int nid_custom_toast_background = 2131167657;
    public static int nid_dropdown_item_selector_none_background = 2131167658;
    public static int nid_dropdown_item_selector_pressed_background = 2131167659;
    public static int nid_dropdown_item_selector_selected_background = 2131167660;
    public static int nid_find_and_signup_popup_window_background = 2131167661;
    public static int nid_find_and_signup_popup_window_border = 2131167662;
    public static int nid_find_and_signup_popup_window_divider = 2131167663;
    public static int nid_find_and_signup_popup_window_text = 2131167664;
    public static int nid_find_and_signup_view_background = 2131167665;
    public static int nid_find_and_signup_view_border = 2131167666;
    public static int nid_find_and_signup_view_divider = 2131167667;
    public static int nid_find_and_signup_view_message = 2131167668;
    public static int nid_find_and_signup_view_text = 2131167669;
    public static int nid_footer_view_text = 2131167670;
    public static int nid_login_activity_background = 2131167671;
    public static int nid_login_footer_divider = 2131167672;
    public static int nid_login_footer_text_help = 2131167673;
    public static int nid_login_form_view_background = 2131167674;
    public static int nid_login_form_view_border = 2131167675;
    public static int nid_login_form_view_cursor = 2131167676;
    public static int nid_login_form_view_divider = 2131167677;
    public static int nid_login_modal_view_background = 2131167678;
    public static int nid_login_modal_view_social_id_text = 2131167679;
    public static int nid_logout_popup_background = 2131167680;
    public static int nid_logout_popup_delete_view_border = 2131167681;
    public static int nid_logout_popup_description = 2131167682;
    public static int nid_logout_popup_highlight = 2131167683;
    public static int nid_logout_popup_title = 2131167684;
    public static int nid_modal_handle_view_background = 2131167685;
    public static int nid_modal_handle_view_bar = 2131167686;
    public static int nid_modal_header_view_background = 2131167687;
    public static int nid_one_time_progress = 2131167688;
    public static int nid_one_time_progress_background = 2131167689;
    public static int nid_one_time_progress_border = 2131167690;
    public static int nid_progress_dialog_background = 2131167691;
    public static int nid_progress_dialog_text = 2131167692;
    public static int nid_radio_button_checked_text = 2131167693;
    public static int nid_radio_button_unchecked_text = 2131167694;
    public static int nid_rounded_button_view_selector_disabled_background = 2131167695;
    public static int nid_rounded_button_view_selector_disabled_border = 2131167696;
    public static int nid_rounded_button_view_selector_disabled_button_text = 2131167697;
    public static int nid_rounded_button_view_selector_enabled_background = 2131167698;
    public static int nid_rounded_button_view_selector_enabled_button_text = 2131167699;
    public static int nid_simple_delete_popup_background = 2131167700;
    public static int nid_simple_delete_popup_title = 2131167701;
    public static int nid_simple_login_id_item_background = 2131167702;
    public static int nid_simple_login_id_item_background_logged_in_border = 2131167703;
    public static int nid_simple_login_id_item_background_logged_out_border = 2131167704;
    public static int nid_simple_login_id_item_text = 2131167705;
    public static int nid_simple_login_modal_view_background = 2131167706;
    public static int nid_simple_menu_popup_window_background = 2131167707;
    public static int nid_simple_menu_popup_window_border = 2131167708;
    public static int nid_simple_menu_popup_window_divider = 2131167709;
    public static int nid_simple_menu_popup_window_text = 2131167710;
    public static int nid_social_login_horizontal_button_background = 2131167711;
    public static int nid_social_login_horizontal_button_border = 2131167712;
    public static int nid_social_login_horizontal_button_text = 2131167713;
    public static int nid_ure_privacy_consent_modal_view_background = 2131167714;
    public static int nid_ure_privacy_consent_modal_view_open_term = 2131167715;
    public static int nid_ure_privacy_consent_modal_view_skip = 2131167716;
    public static int nid_ure_privacy_consent_modal_view_title = 2131167717;
    public static int nid_ure_privacy_policy_activity_background = 2131167718;
    public static int nid_ure_privacy_policy_activity_description_1 = 2131167719;
    public static int nid_ure_privacy_policy_activity_description_2 = 2131167720;
    public static int nid_ure_privacy_policy_activity_description_3 = 2131167721;
    public static int nid_ure_privacy_policy_activity_policy_rectangle_background = 2131167722;
    public static int nid_ure_privacy_policy_activity_policy_rectangle_border = 2131167723;
    public static int nid_ure_privacy_policy_activity_title = 2131167724;
    public static int nid_web_browser_navigation_background = 2131167725;
    public static int nid_web_browser_navigation_divider = 2131167726;
    public static int night_mode_bg_color = 2131167727;
    public static int night_mode_toolbar_bg_color_new_era = 2131167728;
    public static int night_mode_toolbar_bg_color_quick_search = 2131167729;
    public static int night_mode_toolbar_button_color_new_era = 2131167730;
    public static int normal_login_button_background = 2131167731;
    public static int normal_login_button_border = 2131167732;
    public static int normal_login_button_disabled_background = 2131167733;
    public static int normal_login_input_box_background = 2131167734;
    public static int normal_login_input_box_border = 2131167735;
    public static int normal_login_input_divider = 2131167736;
    public static int normal_login_input_view_press_background = 2131167737;
    public static int normal_login_input_view_press_border = 2131167738;
    public static int normal_login_keyboard_box_background = 2131167739;
    public static int normal_login_keyboard_box_border = 2131167740;
    public static int normal_login_text_error = 2131167741;
    public static int normal_login_text_hint = 2131167742;
    public static int normal_login_text_id = 2131167743;
    public static int normal_login_text_keyboard = 2131167744;
    public static int normal_login_text_pw = 2131167745;
    public static int normal_login_text_sign_in_disabled = 2131167746;
    public static int normal_login_text_sign_in_enabled = 2131167747;
    public static int normal_login_text_simple_id = 2131167748;
    public static int notification_action_color_filter = 2131167749;
    public static int notification_icon_bg_color = 2131167750;
    public static int notification_material_background_media_default_color = 2131167751;
    /**
     * The "ntp_" entries run from 2131167752 to 2131167813, which is 62 ids.
     */
    public static int ntp_bg_default_dark = 2131167752;
    public static int ntp_bg_default_light = 2131167753;
    public static int ntp_bg_dim_theme = 2131167754;
    public static int ntp_bg_dim_user_theme = 2131167755;
    public static int ntp_bg_incognito = 2131167756;
    public static int ntp_content_icon_black = 2131167757;
    public static int ntp_content_icon_white = 2131167758;
    public static int ntp_content_text_black = 2131167759;
    public static int ntp_content_text_white = 2131167760;
    public static int ntp_customization_edit_icon_background_color = 2131167761;
    public static int ntp_effect_button_track_bg = 2131167762;
    public static int ntp_effect_button_track_stroke = 2131167763;
    public static int ntp_effect_button_track_stroke_default_light = 2131167764;
    public static int ntp_incognito_icon_color = 2131167765;
    public static int ntp_scrapbook_alert_blue = 2131167766;
    public static int ntp_scrapbook_alert_red = 2131167767;
    /**
     * The scrapbook and strip entries come in "_black" and "_white" pairs with adjacent values,
     * for example 2131167768 and 2131167769 for the description divider. Unsuffixed ids such as
     * "ntp_scrapbook_item_bg" and "ntp_strip_bg" hold a third, separate value, not an alias of
     * either colour.
     */
    public static int ntp_scrapbook_desc_divider_black = 2131167768;
    public static int ntp_scrapbook_desc_divider_white = 2131167769;
    public static int ntp_scrapbook_desc_text_black = 2131167770;
    public static int ntp_scrapbook_desc_text_white = 2131167771;
    public static int ntp_scrapbook_image_bg_black = 2131167772;
    public static int ntp_scrapbook_image_bg_white = 2131167773;
    public static int ntp_scrapbook_item_bg = 2131167774;
    public static int ntp_scrapbook_item_bg_default_black = 2131167775;
    public static int ntp_scrapbook_item_bg_default_white = 2131167776;
    public static int ntp_scrapbook_login_bg = 2131167777;
    public static int ntp_scrapbook_login_bg_default_dark = 2131167778;
    public static int ntp_scrapbook_login_text = 2131167779;
    public static int ntp_scrapbook_tag_bg = 2131167780;
    public static int ntp_scrapbook_tag_bg_default_black = 2131167781;
    public static int ntp_scrapbook_tag_bg_default_white = 2131167782;
    public static int ntp_scrapbook_tag_text_black = 2131167783;
    public static int ntp_scrapbook_tag_text_white = 2131167784;
    public static int ntp_scrapbook_title_suspended_text_black = 2131167785;
    public static int ntp_scrapbook_title_suspended_text_white = 2131167786;
    public static int ntp_scrapbook_title_text_black = 2131167787;
    public static int ntp_scrapbook_title_text_white = 2131167788;
    public static int ntp_search_box_hint = 2131167789;
    public static int ntp_shortcut_bg_default_black = 2131167790;
    public static int ntp_shortcut_bg_default_white = 2131167791;
    public static int ntp_shortcut_icon_bg = 2131167792;
    public static int ntp_shortcut_loading_bg = 2131167793;
    public static int ntp_strip_bg = 2131167794;
    public static int ntp_strip_bg_black = 2131167795;
    public static int ntp_strip_bg_stroke_black = 2131167796;
    public static int ntp_strip_bg_stroke_white = 2131167797;
    public static int ntp_strip_bg_white = 2131167798;
    public static int ntp_strip_close = 2131167799;
    public static int ntp_strip_close_black = 2131167800;
    public static int ntp_strip_close_white = 2131167801;
    public static int ntp_strip_text = 2131167802;
    public static int ntp_strip_text_black = 2131167803;
    public static int ntp_strip_text_white = 2131167804;
    /**
     * The fine dust entries have one "_default" id plus a dark and a light id for each of bad,
     * good, normal and very_bad. Because values follow name order, "bad" (2131167805) comes before
     * "good" (2131167808), so comparing ids does not give severity order.
     */
    public static int ntp_weather_fine_dust_bad_dark = 2131167805;
    public static int ntp_weather_fine_dust_bad_light = 2131167806;
    public static int ntp_weather_fine_dust_default = 2131167807;
    public static int ntp_weather_fine_dust_good_dark = 2131167808;
    public static int ntp_weather_fine_dust_good_light = 2131167809;
    public static int ntp_weather_fine_dust_normal_dark = 2131167810;
    public static int ntp_weather_fine_dust_normal_light = 2131167811;
    public static int ntp_weather_fine_dust_very_bad_dark = 2131167812;
    public static int ntp_weather_fine_dust_very_bad_light = 2131167813;
    public static int offline_indicator_offline_color = 2131167814;
    /**
     * The "omnibox_" entries run from 2131167815 to 2131167882, which is 68 ids. A "_secret" twin
     * is only one above its base when nothing sorts between them. For example, the suggestion
     * arrow colour is 2131167838 and its twin is 2131167839, but "omnibox_bg_secret" is
     * 2131167817, two above "omnibox_bg", because "omnibox_bg_color_incognito" sorts in between.
     * Secret ids therefore cannot be computed by adding one.
     */
    public static int omnibox_bg = 2131167815;
    public static int omnibox_bg_color_incognito = 2131167816;
    public static int omnibox_bg_secret = 2131167817;
    public static int omnibox_bookmark_selected_color = 2131167818;
    public static int omnibox_bottom_gradient_end = 2131167819;
    public static int omnibox_bottom_gradient_secret_end = 2131167820;
    public static int omnibox_bottom_gradient_secret_start = 2131167821;
    public static int omnibox_bottom_gradient_start = 2131167822;
    public static int omnibox_bottom_location_bar_bg = 2131167823;
    public static int omnibox_bottom_location_bar_bg_secret = 2131167824;
    public static int omnibox_cancel_button_color = 2131167825;
    public static int omnibox_cancel_incognito_button_color = 2131167826;
    public static int omnibox_clipboard_border = 2131167827;
    public static int omnibox_clipboard_border_secret = 2131167828;
    public static int omnibox_clipboard_suggestion_text_color = 2131167829;
    public static int omnibox_container_bg = 2131167830;
    public static int omnibox_container_shadow_color = 2131167831;
    public static int omnibox_container_shadow_color_bottom = 2131167832;
    public static int omnibox_dropdown_bg_incognito = 2131167833;
    public static int omnibox_focused_fading_background_color_light = 2131167834;
    public static int omnibox_refresh_button_color = 2131167835;
    public static int omnibox_result_tile_view_title_color = 2131167836;
    public static int omnibox_scrolled_bg_incognito = 2131167837;
    public static int omnibox_suggestion_arrow_color = 2131167838;
    public static int omnibox_suggestion_arrow_color_secret = 2131167839;
    public static int omnibox_suggestion_bg = 2131167840;
    public static int omnibox_suggestion_bg_hover_incognito = 2131167841;
    public static int omnibox_suggestion_bg_incognito = 2131167842;
    public static int omnibox_suggestion_bg_secret = 2131167843;
    public static int omnibox_suggestion_bottom_bg = 2131167844;
    public static int omnibox_suggestion_bottom_bg_secret = 2131167845;
    public static int omnibox_suggestion_bottom_second_bg = 2131167846;
    public static int omnibox_suggestion_bottom_typing_button_color = 2131167847;
    public static int omnibox_suggestion_bottom_typing_button_color_secret = 2131167848;
    public static int omnibox_suggestion_desc_color = 2131167849;
    public static int omnibox_suggestion_desc_color_secret = 2131167850;
    public static int omnibox_suggestion_desc_divider = 2131167851;
    public static int omnibox_suggestion_desc_divider_secret = 2131167852;
    public static int omnibox_suggestion_divider = 2131167853;
    public static int omnibox_suggestion_divider_secret = 2131167854;
    public static int omnibox_suggestion_dropdown_bg = 2131167855;
    public static int omnibox_suggestion_scroll_divider = 2131167856;
    public static int omnibox_suggestion_setting_divider = 2131167857;
    public static int omnibox_suggestion_setting_divider_secret = 2131167858;
    public static int omnibox_suggestion_setting_order_icon = 2131167859;
    public static int omnibox_suggestion_setting_order_icon_secret = 2131167860;
    public static int omnibox_suggestion_shortents_accents = 2131167861;
    public static int omnibox_suggestion_shortents_accents_secret = 2131167862;
    public static int omnibox_suggestion_shortents_content_expand_bg = 2131167863;
    public static int omnibox_suggestion_shortents_content_expand_bg_secret = 2131167864;
    public static int omnibox_suggestion_shortents_expand_title_bg = 2131167865;
    public static int omnibox_suggestion_shortents_expand_title_bg_secret = 2131167866;
    public static int omnibox_suggestion_shortents_placeholder = 2131167867;
    public static int omnibox_suggestion_shortents_placeholder_secret = 2131167868;
    public static int omnibox_suggestion_shortents_refresh_icon_color = 2131167869;
    public static int omnibox_suggestion_shortents_refresh_icon_color_secret = 2131167870;
    public static int omnibox_suggestion_shortents_shrink_title_bg = 2131167871;
    public static int omnibox_suggestion_shortents_shrink_title_bg_secret = 2131167872;
    public static int omnibox_suggestion_text_color = 2131167873;
    public static int omnibox_suggestion_text_color_secret = 2131167874;
    public static int omnibox_text_cursor_color = 2131167875;
    public static int omnibox_text_selection_color = 2131167876;
    public static int omnibox_url_bar_button_color = 2131167877;
    public static int omnibox_url_bar_hint_color = 2131167878;
    /**
     * The hint colour has one separate id for secret mode. The text colour has three separate ids,
     * for the dark theme, secret mode and the light theme, and none of them is derived from
     * another.
     */
    public static int omnibox_url_bar_hint_color_in_secret_mode = 2131167879;
    public static int omnibox_url_bar_text_color_dark_theme = 2131167880;
    public static int omnibox_url_bar_text_color_in_secret_mode = 2131167881;
    public static int omnibox_url_bar_text_color_light_theme = 2131167882;
    /**
     * The onboarding entries, including "on_boarding_icon_bg", run from 2131167883 to 2131167912,
     * which is 30 ids. Disabled, normal and selector variants each have their own value.
     */
    public static int on_boarding_icon_bg = 2131167883;
    public static int onboarding_blue_primary = 2131167884;
    public static int onboarding_bottom_button_background_disabled = 2131167885;
    public static int onboarding_bottom_button_text_disable = 2131167886;
    public static int onboarding_bottom_button_text_normal = 2131167887;
    public static int onboarding_bottom_button_text_selector = 2131167888;
    public static int onboarding_bottom_sheet_icon_bg = 2131167889;
    public static int onboarding_bottom_sheet_step_bg = 2131167890;
    public static int onboarding_bottom_transparent_button_text_color_selector = 2131167891;
    public static int onboarding_bottom_transparent_button_text_disable = 2131167892;
    public static int onboarding_bottom_transparent_button_text_normal = 2131167893;
    public static int onboarding_consent_bottom_button_background = 2131167894;
    public static int onboarding_consent_bottom_button_background_disabled = 2131167895;
    public static int onboarding_consent_bottom_button_text_selector = 2131167896;
    public static int onboarding_consent_bottom_transparent_button_text_color_selector = 2131167897;
    public static int onboarding_consent_checkbox_normal_stroke = 2131167898;
    public static int onboarding_consent_checkbox_text_color = 2131167899;
    public static int onboarding_consent_link_text = 2131167900;
    public static int onboarding_consent_usage_report_notice_text = 2131167901;
    public static int onboarding_login_button_bg = 2131167902;
    public static int onboarding_login_button_divider = 2131167903;
    public static int onboarding_login_button_text = 2131167904;
    public static int onboarding_page_bg = 2131167905;
    public static int onboarding_usage_report_sheet_handle = 2131167906;
    public static int onboarding_usage_report_sheet_text = 2131167907;
    public static int onboarding_usage_report_switch_thumb = 2131167908;
    public static int onboarding_usage_report_switch_thumb_tint = 2131167909;
    public static int onboarding_usage_report_switch_track_checked = 2131167910;
    public static int onboarding_usage_report_switch_track_tint = 2131167911;
    public static int onboarding_usage_report_switch_track_unchecked = 2131167912;
    public static int one_line_toolbar_recommendation_popup_bg = 2131167913;
    public static int one_time_footer_divider = 2131167914;
    public static int one_time_footer_text_help = 2131167915;
    /**
     * This is the highest value in the class, 2131167916. The sequence that started at 2131167577
     * ends here.
     */
    public static int one_time_number_box_background = 2131167916;
}
