package unnamed;

// This file is an excerpt of a larger class. This part declares static int fields that hold
// colour resource IDs, and the rest of the class is in other files.
public abstract class ColorResourceIds {

    /**
     * Values rise by exactly one per field, in declaration order, and that order is alphabetical
     * by name. This field is 2131167917 and the last is 2131168286, so 2131168286 - 2131167917 + 1
     * = 370 IDs with no gaps and no repeats. No unused value lies between two neighbours. A value
     * added in the middle would either break the one-step run or duplicate an existing ID.
     */
    public static int one_time_number_box_border = 2131167917;
    public static int one_time_number_dot_background = 2131167918;
    public static int one_time_number_text_description = 2131167919;
    public static int one_time_number_text_otn = 2131167920;
    public static int one_time_number_text_time = 2131167921;
    public static int one_time_number_text_title = 2131167922;
    public static int one_time_progress_background = 2131167923;
    public static int one_time_top_text_language = 2131167924;
    /**
     * The incognito and normal backgrounds are two separate IDs, 2131167925 and 2131167926.
     * Nothing here picks between them, so the caller must choose the one that matches the current
     * tab mode.
     */
    public static int open_tab_background_incognito = 2131167925;
    public static int open_tab_background_normal = 2131167926;
    /**
     * The name is used exactly as it stands. Renaming it changes the identifier every caller
     * refers to, not just the spelling.
     */
    public static int open_tab_buttom_incognito_text_color = 2131167927;
    public static int open_tab_buttom_text_color = 2131167928;
    public static int orange_dot_new_mark = 2131167929;
    public static int other_device_tab_bar_color = 2131167930;
    public static int other_device_tab_device_title_color = 2131167931;
    public static int other_device_tab_list_background = 2131167932;
    public static int other_device_tab_list_btn_text_color = 2131167933;
    public static int other_device_tab_title_color = 2131167934;
    public static int other_device_tab_view_background_color = 2131167935;
    public static int otn_description = 2131167936;
    public static int otn_divider = 2131167937;
    public static int otn_remain_time_text = 2131167938;
    public static int otp_description = 2131167939;
    public static int otp_divider = 2131167940;
    public static int otp_number_box = 2131167941;
    public static int otp_progress_background = 2131167942;
    public static int otp_progress_clip = 2131167943;
    public static int otp_question_mark = 2131167944;
    public static int otp_remain_time_text = 2131167945;
    public static int otp_serial_number = 2131167946;
    public static int otp_serial_number_text = 2131167947;
    public static int otp_title = 2131167948;
    /**
     * Each _secret field is its own ID next to its plain counterpart, for example 2131167949 and
     * 2131167950. Code that styles both modes must reference both fields. Changing one does not
     * affect the other.
     */
    public static int overview_sheet_bg = 2131167949;
    public static int overview_sheet_bg_secret = 2131167950;
    public static int overview_sheet_divider = 2131167951;
    public static int overview_sheet_divider_secret = 2131167952;
    public static int overview_sheet_icon = 2131167953;
    public static int overview_sheet_stroke = 2131167954;
    public static int overview_sheet_text = 2131167955;
    public static int overview_sheet_text_negative = 2131167956;
    public static int overview_toolbar_button_selector = 2131167957;
    public static int overview_toolbar_button_selector_secret = 2131167958;
    public static int overview_toolbar_tab_layout_icon_selector = 2131167959;
    public static int overview_toolbar_tab_layout_icon_selector_secret = 2131167960;
    public static int page_info_certificate_link = 2131167961;
    public static int page_info_switch_track_tint = 2131167962;
    public static int pane_switcher_background_incognito = 2131167963;
    /**
     * The _v2 fields exist alongside the unsuffixed ones with distinct values, so both generations
     * stay addressable. Removing either one breaks any caller that still names it.
     */
    public static int pane_switcher_background_incognito_v2 = 2131167964;
    public static int pane_switcher_selected_tab_icon_color_incognito = 2131167965;
    public static int pane_switcher_selected_tab_incognito = 2131167966;
    public static int pane_switcher_selected_tab_incognito_v2 = 2131167967;
    public static int pane_switcher_tab_item_hover_incognito = 2131167968;
    public static int passkey_bridge_background = 2131167969;
    public static int passkey_bridge_button_background_color = 2131167970;
    public static int passkey_bridge_description_color = 2131167971;
    public static int passkey_bridge_title_color = 2131167972;
    public static int passkey_bridge_title_highlight_color = 2131167973;
    public static int passkey_button_background_color = 2131167974;
    public static int passkey_button_text_color = 2131167975;
    public static int passkey_focus_bubble_background_color = 2131167976;
    public static int passkey_focus_bubble_text_color = 2131167977;
    public static int password_desc_text_color = 2131167978;
    public static int password_dialog_layout_background = 2131167979;
    public static int password_hint_text_caution = 2131167980;
    public static int password_hint_text_color = 2131167981;
    /**
     * The _night variant is a separate ID from password_hint_text_color, one step above it.
     * Choosing between the two is left to the caller rather than to any switch shown here.
     */
    public static int password_hint_text_color_night = 2131167982;
    public static int password_view_dot_color = 2131167983;
    public static int pattern_activity_selected = 2131167984;
    public static int pattern_activity_unselected = 2131167985;
    public static int payments_section_chevron = 2131167986;
    public static int pdf_viewer_selection_handles = 2131167987;
    /**
     * This name mixes case, unlike its neighbours, but it still keeps the alphabetical order. It
     * sorts after pdf_viewer_selection_handles because 'e' comes before... rather, 'd' comes
     * before 'e' at the second letter, and before permission_ because 'n' comes before 'r' at the
     * third letter. Its value therefore sits in the one-step run: 2131167987 + 1 = 2131167988.
     */
    public static int penBlack = 2131167988;
    public static int permission_rationale_illustration_inner_border_baseline = 2131167989;
    public static int permission_rationale_illustration_outer_border_baseline = 2131167990;
    public static int photo_picker_special_tile_bg_color = 2131167991;
    public static int photo_picker_special_tile_text_color = 2131167992;
    public static int photo_picker_tile_bg_color = 2131167993;
    public static int pinch_out_bottom_bg_color = 2131167994;
    public static int pinch_out_button_bg_color = 2131167995;
    public static int pinch_out_title_color = 2131167996;
    public static int plus_address_google_logo_tint_color = 2131167997;
    public static int popup_bg_color = 2131167998;
    public static int popup_text_color = 2131167999;
    public static int post_follow_illustration_device_outline = 2131168000;
    public static int preference_fallback_accent_color = 2131168001;
    public static int preference_highlighted_bg_color = 2131168002;
    /**
     * The base, _dark and _light highlight colours are three independent IDs: 2131168002,
     * 2131168003 and 2131168004. Passing the base ID does not select either variant through
     * anything in this class.
     */
    public static int preference_highlighted_bg_color_dark = 2131168003;
    public static int preference_highlighted_bg_color_light = 2131168004;
    public static int prefs_account_naver_sign_text_color = 2131168005;
    public static int prefs_account_sign_container_bg = 2131168006;
    public static int prefs_account_text_color = 2131168007;
    public static int prefs_action_bar_text_color = 2131168008;
    public static int prefs_actionbar_title_color = 2131168009;
    public static int prefs_autofill_bottom_buttons_background_color = 2131168010;
    public static int prefs_background = 2131168011;
    public static int prefs_button_bg_color = 2131168012;
    public static int prefs_button_bg_color_disable = 2131168013;
    public static int prefs_category_background = 2131168014;
    public static int prefs_category_text_color = 2131168015;
    public static int prefs_custom_menu_background = 2131168016;
    public static int prefs_custom_toolbar_background = 2131168017;
    public static int prefs_custom_toolbar_item_background = 2131168018;
    public static int prefs_custom_toolbar_text_color = 2131168019;
    public static int prefs_custom_toolbar_tint_color = 2131168020;
    public static int prefs_datasaver_bg_color = 2131168021;
    public static int prefs_datasaver_text_color = 2131168022;
    public static int prefs_default_bg = 2131168023;
    public static int prefs_divider_color = 2131168024;
    public static int prefs_edit_engine_error_text_color = 2131168025;
    public static int prefs_icon_close_color = 2131168026;
    public static int prefs_icon_color = 2131168027;
    public static int prefs_minus_circle_disable = 2131168028;
    public static int prefs_minus_circle_enable = 2131168029;
    public static int prefs_plus_circle_disable = 2131168030;
    public static int prefs_plus_circle_enable = 2131168031;
    public static int prefs_referer_error_text_color = 2131168032;
    public static int prefs_referer_guide_text_color = 2131168033;
    public static int prefs_referer_hint_text_color = 2131168034;
    public static int prefs_referer_register_button_bg = 2131168035;
    public static int prefs_referer_register_button_disabled_bg = 2131168036;
    public static int prefs_referer_text_color = 2131168037;
    public static int prefs_referer_text_disabled_color = 2131168038;
    public static int prefs_selected_color = 2131168039;
    public static int prefs_selected_text_color = 2131168040;
    public static int prefs_sign_out_desc_text_color = 2131168041;
    public static int prefs_smart_navigation_summary_highlight_color = 2131168042;
    public static int prefs_space_background = 2131168043;
    public static int prefs_summary_text_color = 2131168044;
    public static int prefs_text_color = 2131168045;
    public static int prefs_text_color_selector = 2131168046;
    public static int prefs_text_header_bg = 2131168047;
    public static int prefs_text_header_color = 2131168048;
    public static int prefs_text_hint_color = 2131168049;
    public static int prefs_text_place_holder_color = 2131168050;
    public static int prefs_text_profile_account_color = 2131168051;
    public static int prefs_text_profile_name_color = 2131168052;
    public static int prefs_text_profile_sync_status_color = 2131168053;
    public static int prefs_unselected_text_color = 2131168054;
    public static int prefs_whale_mode_tint = 2131168055;
    public static int prefs_white_text_color = 2131168056;
    /**
     * The price drop annotation colours come in base, _dark and _light triples. The green text
     * triple follows the background triple directly, from 2131168057 through 2131168062.
     */
    public static int price_drop_annotation_bg_color = 2131168057;
    public static int price_drop_annotation_bg_color_dark = 2131168058;
    public static int price_drop_annotation_bg_color_light = 2131168059;
    public static int price_drop_annotation_text_green = 2131168060;
    public static int price_drop_annotation_text_green_dark = 2131168061;
    public static int price_drop_annotation_text_green_light = 2131168062;
    public static int price_tracking_ineligible_button_background_color = 2131168063;
    public static int price_tracking_ineligible_button_foreground_color = 2131168064;
    public static int primary_dark_material_dark = 2131168065;
    public static int primary_dark_material_light = 2131168066;
    public static int primary_material_dark = 2131168067;
    public static int primary_material_light = 2131168068;
    public static int primary_text_default_material_dark = 2131168069;
    public static int primary_text_default_material_light = 2131168070;
    public static int primary_text_disabled_material_dark = 2131168071;
    public static int primary_text_disabled_material_light = 2131168072;
    public static int progress_bar_bg_color_list = 2131168073;
    public static int progress_bar_gradient_center_whale = 2131168074;
    public static int progress_bar_gradient_end_whale = 2131168075;
    public static int progress_bar_gradient_start_whale = 2131168076;
    public static int progress_bar_incognito_gradient_center_whale = 2131168077;
    public static int progress_bar_incognito_gradient_end_whale = 2131168078;
    public static int progress_bar_incognito_gradient_start_whale = 2131168079;
    public static int progress_bar_secondary = 2131168080;
    public static int promo_illustration_bg_color = 2131168081;
    public static int promo_illustration_bg_color_dark = 2131168082;
    public static int promo_illustration_bg_color_light = 2131168083;
    public static int pwa_bottom_sheet_card_background = 2131168084;
    public static int pwa_restore_illustration_primary = 2131168085;
    public static int pwa_restore_illustration_secondary = 2131168086;
    public static int qr_error_overlay_dim = 2131168087;
    public static int qr_error_overlay_fill = 2131168088;
    public static int quick_bar_text_color_on_secret_mode = 2131168089;
    public static int quick_search_panel_handle_bg = 2131168090;
    public static int quick_search_toggle_selector_tint = 2131168091;
    public static int quicksearch_toolbar_hairline_color = 2131168092;
    public static int rating_star_yellow = 2131168093;
    /**
     * The rating star _dark and _light variants follow the base ID by one and two: 2131168093,
     * 2131168094 and 2131168095.
     */
    public static int rating_star_yellow_dark = 2131168094;
    public static int rating_star_yellow_light = 2131168095;
    public static int reader_mode_appearance_font_family_preview_text = 2131168096;
    public static int reader_mode_appearance_handle = 2131168097;
    public static int reader_mode_toolbar_bg = 2131168098;
    public static int reader_mode_toolbar_button_bg = 2131168099;
    public static int reader_mode_toolbar_button_bg_pressed = 2131168100;
    public static int reader_mode_toolbar_button_icon = 2131168101;
    public static int recent_content_bg_dim = 2131168102;
    public static int recent_content_tooltip = 2131168103;
    public static int refresh_plus_address_icon_tint_list = 2131168104;
    public static int restore_tabs_icon_bg_color = 2131168105;
    public static int restore_tabs_icon_color = 2131168106;
    /**
     * The ripple_color_blue triple and the ripple_material pair below it are different fields with
     * different values. A caller switching from one family to the other has to change the field it
     * names.
     */
    public static int ripple_color_blue = 2131168107;
    public static int ripple_color_blue_dark = 2131168108;
    public static int ripple_color_blue_light = 2131168109;
    public static int ripple_material_dark = 2131168110;
    public static int ripple_material_light = 2131168111;
    /**
     * The five numbered background IDs are consecutive, from 2131168112 for _1 to 2131168116 for
     * _5. So the ID for _n equals 2131168112 + (n - 1) only while this run stays unbroken. Nothing
     * here computes IDs that way, so naming each field stays the dependable form.
     */
    public static int scrapbook_bg_color_1 = 2131168112;
    public static int scrapbook_bg_color_2 = 2131168113;
    public static int scrapbook_bg_color_3 = 2131168114;
    public static int scrapbook_bg_color_4 = 2131168115;
    public static int scrapbook_bg_color_5 = 2131168116;
    public static int scrapbook_blueish_text_color = 2131168117;
    public static int scrapbook_brand_color = 2131168118;
    /**
     * The _alpha_38 field is a separate ID from scrapbook_brand_color, one step above it. Code
     * wanting that variant must name this field, since the class derives nothing from the base ID.
     */
    public static int scrapbook_brand_color_alpha_38 = 2131168119;
    public static int scrapbook_category_check_stroke = 2131168120;
    public static int scrapbook_category_clear_icon = 2131168121;
    public static int scrapbook_category_clear_x = 2131168122;
    public static int scrapbook_category_counter_sub = 2131168123;
    public static int scrapbook_category_cursor = 2131168124;
    public static int scrapbook_category_dialog_bg = 2131168125;
    public static int scrapbook_category_error = 2131168126;
    public static int scrapbook_category_error_text = 2131168127;
    public static int scrapbook_category_hint_text = 2131168128;
    public static int scrapbook_category_input_fill = 2131168129;
    public static int scrapbook_category_on_surface_disabled = 2131168130;
    public static int scrapbook_category_outline_low = 2131168131;
    public static int scrapbook_category_outline_lowest = 2131168132;
    public static int scrapbook_category_primary = 2131168133;
    public static int scrapbook_category_primary_disabled_bg = 2131168134;
    public static int scrapbook_category_primary_text = 2131168135;
    public static int scrapbook_category_surface = 2131168136;
    public static int scrapbook_category_thumbnail_default_icon = 2131168137;
    public static int scrapbook_dialog_positive_color = 2131168138;
    public static int scrapbook_error_page_main_text_color = 2131168139;
    public static int scrapbook_error_page_sub_text_color = 2131168140;
    public static int scrapbook_grayish_icon_color = 2131168141;
    public static int scrapbook_grayish_text_color = 2131168142;
    public static int scrapbook_grayish_text_color_2 = 2131168143;
    public static int scrapbook_icon_color = 2131168144;
    public static int scrapbook_instant_bg_color = 2131168145;
    public static int scrapbook_line_color_1 = 2131168146;
    public static int scrapbook_line_color_2 = 2131168147;
    public static int scrapbook_line_color_3 = 2131168148;
    public static int scrapbook_line_color_4 = 2131168149;
    public static int scrapbook_main_text_color = 2131168150;
    /**
     * The black, black2 through black5 fields are five distinct IDs, from 2131168151 through
     * 2131168155. The unsuffixed scrapbook_main_text_color one step before them is a sixth.
     */
    public static int scrapbook_main_text_color_black = 2131168151;
    public static int scrapbook_main_text_color_black2 = 2131168152;
    public static int scrapbook_main_text_color_black3 = 2131168153;
    public static int scrapbook_main_text_color_black4 = 2131168154;
    public static int scrapbook_main_text_color_black5 = 2131168155;
    public static int scrapbook_main_text_color_disabled = 2131168156;
    public static int scrapbook_main_text_selector = 2131168157;
    public static int scrapbook_main_text_with_selected_selector = 2131168158;
    public static int scrapbook_main_text_with_unchecked_selector = 2131168159;
    public static int scrapbook_new_tab_memo_link_icon = 2131168160;
    public static int scrapbook_new_tab_memo_link_icon_disable = 2131168161;
    public static int scrapbook_reddish_text_color = 2131168162;
    public static int scrapbook_search_type_text_selector = 2131168163;
    public static int scrapbook_shared_category_icon_in_edit = 2131168164;
    public static int scrapbook_shared_category_icon_in_list = 2131168165;
    /**
     * The search engine selector entries alternate plain and _secret, so each plain ID is even and
     * its _secret partner is the next odd value. For example, 2131168166 pairs with 2131168167 and
     * 2131168178 pairs with 2131168179. That parity holds only for this run.
     */
    public static int search_engine_selector_bg = 2131168166;
    public static int search_engine_selector_bg_secret = 2131168167;
    public static int search_engine_selector_bg_stroke = 2131168168;
    public static int search_engine_selector_bg_stroke_secret = 2131168169;
    public static int search_engine_selector_check_icon = 2131168170;
    public static int search_engine_selector_check_icon_secret = 2131168171;
    public static int search_engine_selector_divider = 2131168172;
    public static int search_engine_selector_divider_secret = 2131168173;
    public static int search_engine_selector_icon = 2131168174;
    public static int search_engine_selector_icon_secret = 2131168175;
    public static int search_engine_selector_item_title = 2131168176;
    public static int search_engine_selector_item_title_secret = 2131168177;
    public static int search_engine_selector_title = 2131168178;
    public static int search_engine_selector_title_secret = 2131168179;
    public static int search_widget_background_color = 2131168180;
    public static int search_widget_divider_color = 2131168181;
    public static int search_widget_hint_color = 2131168182;
    public static int search_widget_icon_tint = 2131168183;
    public static int search_widget_status_bar_color = 2131168184;
    public static int search_widget_text_color = 2131168185;
    public static int search_widget_url_background_color = 2131168186;
    public static int secondary_text_default_material_dark = 2131168187;
    public static int secondary_text_default_material_light = 2131168188;
    public static int secondary_text_disabled_material_dark = 2131168189;
    public static int secondary_text_disabled_material_light = 2131168190;
    public static int section_bg_color = 2131168191;
    public static int section_header_active_tab_bg_color_baseline = 2131168192;
    public static int section_header_bg_color_baseline = 2131168193;
    public static int section_header_bg_color_disabled_baseline = 2131168194;
    public static int selectable_item_highlight = 2131168195;
    public static int selected_feed_tab_color = 2131168196;
    public static int selection_control_button_tint_list = 2131168197;
    public static int set_home_button_text_color_secret_mode = 2131168198;
    public static int setting_custom_feature_menu_item_bg = 2131168199;
    public static int setting_custom_feature_menu_item_bg_selected = 2131168200;
    public static int setting_custom_feature_menu_stroke_color = 2131168201;
    public static int setting_custom_feature_shadow_bg_color = 2131168202;
    public static int setting_custom_feature_shadow_border_color = 2131168203;
    public static int setting_custom_feature_toolbar_stroke_color = 2131168204;
    public static int setting_custom_feature_url_bar_text_color = 2131168205;
    public static int setting_data_saver_dialog_text_color = 2131168206;
    public static int settings_accent = 2131168207;
    public static int settings_card_bg = 2131168208;
    public static int settings_card_group_label = 2131168209;
    public static int settings_card_illust = 2131168210;
    public static int settings_card_info_container = 2131168211;
    public static int settings_card_input_hint = 2131168212;
    public static int settings_card_link = 2131168213;
    public static int settings_card_on_accent = 2131168214;
    public static int settings_card_on_surface_disabled = 2131168215;
    public static int settings_card_page_bg = 2131168216;
    public static int settings_card_row_chevron = 2131168217;
    public static int settings_card_row_divider = 2131168218;
    public static int settings_card_row_icon = 2131168219;
    public static int settings_card_row_icon_plate = 2131168220;
    /**
     * Both settings_card_row_title and settings_card_row_title_color exist, one step apart. The
     * same holds for the trailing_value and value pairs below, so each pair gives callers two
     * distinct IDs to choose from.
     */
    public static int settings_card_row_title = 2131168221;
    public static int settings_card_row_title_color = 2131168222;
    public static int settings_card_row_trailing_value = 2131168223;
    public static int settings_card_row_trailing_value_color = 2131168224;
    public static int settings_card_row_value = 2131168225;
    public static int settings_card_row_value_color = 2131168226;
    public static int settings_card_theme_mode_content_color = 2131168227;
    public static int settings_card_warning = 2131168228;
    public static int settings_card_warning_container = 2131168229;
    public static int settings_switch_thumb = 2131168230;
    public static int settings_switch_thumb_unchecked = 2131168231;
    public static int settings_switch_track_unchecked = 2131168232;
    public static int shadow_overview_bottom_button = 2131168233;
    public static int shadow_overview_chip = 2131168234;
    public static int shadow_overview_menu = 2131168235;
    public static int shortcut_icon_bg = 2131168236;
    public static int shortcut_input_text_hint_color = 2131168237;
    public static int shortcut_tab_text = 2131168238;
    public static int sidebar_header_divider_color = 2131168239;
    public static int sidebar_index_bar_color = 2131168240;
    public static int sidebar_item_bottom_text_color = 2131168241;
    public static int sidebar_item_selected_bg_color = 2131168242;
    public static int signin_header_animation_background = 2131168243;
    public static int simple_alert_popup_background = 2131168244;
    public static int simple_alert_popup_text = 2131168245;
    public static int simple_id_adapter_background = 2131168246;
    public static int simple_id_adapter_border = 2131168247;
    public static int simple_id_adapter_default_check = 2131168248;
    public static int simple_id_adapter_default_id = 2131168249;
    public static int simple_id_adapter_delete_button = 2131168250;
    public static int simple_id_adapter_logged_check = 2131168251;
    public static int simple_id_adapter_logged_id = 2131168252;
    public static int simple_id_another_account = 2131168253;
    public static int simple_id_another_account_pressed = 2131168254;
    public static int simple_id_description = 2131168255;
    public static int simple_id_list = 2131168256;
    public static int simple_id_list_logged = 2131168257;
    public static int simple_login_confident_id_background = 2131168258;
    public static int simple_login_confident_id_border = 2131168259;
    public static int simple_login_item_background = 2131168260;
    public static int simple_login_item_login_border = 2131168261;
    public static int simple_login_item_logout_border = 2131168262;
    public static int simple_login_item_text_id = 2131168263;
    public static int simple_login_modal_add_id_text = 2131168264;
    public static int simple_login_modal_alert_dialog_background = 2131168265;
    public static int simple_login_modal_alert_dialog_message = 2131168266;
    public static int simple_login_modal_alert_dialog_negative = 2131168267;
    public static int simple_login_modal_alert_dialog_positive = 2131168268;
    public static int simple_login_modal_alert_dialog_title = 2131168269;
    public static int simple_login_modal_background = 2131168270;
    public static int simple_login_modal_confident_id_info_background = 2131168271;
    public static int simple_login_modal_confident_id_info_border = 2131168272;
    public static int simple_login_modal_confident_id_info_text = 2131168273;
    public static int simple_login_modal_id_text = 2131168274;
    public static int simple_login_modal_menu_divider = 2131168275;
    public static int simple_login_modal_menu_text = 2131168276;
    public static int simple_login_modal_navigation_color = 2131168277;
    public static int simple_login_modal_status_bar_color = 2131168278;
    public static int simple_login_modal_title = 2131168279;
    public static int simple_login_popup_divider = 2131168280;
    public static int simple_login_popup_text = 2131168281;
    public static int simple_login_text_add_other_id = 2131168282;
    public static int simple_login_text_confident_id_info = 2131168283;
    public static int simple_login_text_description = 2131168284;
    public static int simple_login_text_join = 2131168285;
    /**
     * This is the last field shown, and its value 2131168286 ends the consecutive run that began
     * at 2131167917.
     */
    public static int simple_login_tip_background = 2131168286;

}
