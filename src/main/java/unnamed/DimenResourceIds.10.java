package unnamed;

// Dimension resource IDs for the search widget, radio buttons, reader mode, recent activity,
// restore tabs, safety hub, scrapbook, settings card and related UI.
public abstract class DimenResourceIds {
    /**
     * Every field in this class is a resource ID, not a size. 2131233747 is not a height in any
     * unit; it is only a key that the resource system resolves at runtime into a dimension for the
     * current configuration. The values run from 2131233747 here to 2131234086 on the last field,
     * which makes 340 entries. Each one is exactly one greater than the one before, and they
     * ascend in the same order as the names sort.
     */
    public static int quick_action_search_widget_medium_button_height = 2131233747;
    public static int quick_action_search_widget_medium_button_horizontal_margin = 2131233748;
    public static int quick_action_search_widget_medium_button_icon_padding = 2131233749;
    public static int quick_action_search_widget_medium_button_radius = 2131233750;
    public static int quick_action_search_widget_medium_button_width = 2131233751;
    public static int quick_action_search_widget_medium_height = 2131233752;
    public static int quick_action_search_widget_medium_horizontal_margin = 2131233753;
    public static int quick_action_search_widget_medium_row_vertical_margin = 2131233754;
    public static int quick_action_search_widget_medium_search_bar_corner_radius = 2131233755;
    public static int quick_action_search_widget_medium_search_bar_height = 2131233756;
    public static int quick_action_search_widget_medium_search_bar_icon_margin = 2131233757;
    public static int quick_action_search_widget_medium_search_bar_icon_margin_text = 2131233758;
    public static int quick_action_search_widget_medium_search_bar_icon_size = 2131233759;
    public static int quick_action_search_widget_medium_width = 2131233760;
    public static int quick_action_search_widget_small_button_background_inset = 2131233761;
    public static int quick_action_search_widget_small_button_height = 2131233762;
    public static int quick_action_search_widget_small_button_horizontal_margin = 2131233763;
    public static int quick_action_search_widget_small_button_icon_padding = 2131233764;
    public static int quick_action_search_widget_small_button_radius = 2131233765;
    public static int quick_action_search_widget_small_button_width = 2131233766;
    public static int quick_action_search_widget_small_height = 2131233767;
    public static int quick_action_search_widget_small_margin = 2131233768;
    public static int quick_action_search_widget_small_search_bar_background_inset_horizontal = 2131233769;
    public static int quick_action_search_widget_small_search_bar_background_inset_vertical = 2131233770;
    public static int quick_action_search_widget_small_search_bar_corner_radius = 2131233771;
    public static int quick_action_search_widget_small_search_bar_height = 2131233772;
    public static int quick_action_search_widget_small_search_bar_icon_margin = 2131233773;
    public static int quick_action_search_widget_small_search_bar_icon_margin_text = 2131233774;
    public static int quick_action_search_widget_small_search_bar_icon_size = 2131233775;
    public static int quick_action_search_widget_small_width = 2131233776;
    /**
     * This entry sits between the small and xsmall groups because the order is by name, not by
     * size group. The generic "widget_width" sorts after "widget_small_..." and before
     * "widget_xsmall_...". Its value 2131233777 is the small width 2131233776 plus one.
     */
    public static int quick_action_search_widget_width = 2131233777;
    public static int quick_action_search_widget_xsmall_background_radius = 2131233778;
    public static int quick_action_search_widget_xsmall_button_height = 2131233779;
    public static int quick_action_search_widget_xsmall_button_horizontal_margin = 2131233780;
    public static int quick_action_search_widget_xsmall_button_icon_padding = 2131233781;
    public static int quick_action_search_widget_xsmall_button_width = 2131233782;
    public static int quick_action_search_widget_xsmall_height = 2131233783;
    public static int quick_action_search_widget_xsmall_margin = 2131233784;
    public static int quick_action_search_widget_xsmall_search_bar_corner_radius = 2131233785;
    public static int quick_action_search_widget_xsmall_search_bar_height = 2131233786;
    public static int quick_action_search_widget_xsmall_search_bar_horizontal_margin = 2131233787;
    public static int quick_action_search_widget_xsmall_search_bar_icon_margin = 2131233788;
    public static int quick_action_search_widget_xsmall_search_bar_icon_margin_text = 2131233789;
    public static int quick_action_search_widget_xsmall_search_bar_icon_size = 2131233790;
    public static int quick_action_search_widget_xsmall_search_bar_text_size = 2131233791;
    public static int quick_action_search_widget_xsmall_width = 2131233792;
    /**
     * The radio button entries start at 2131233793, directly after the xsmall width at 2131233792.
     * No family leaves a spare number, so a new field cannot take a value between two existing
     * ones without reusing an ID already assigned. A lookup through a changed number resolves to
     * whatever resource owns that number, or to none.
     */
    public static int radio_button_accessory_view_padding_end = 2131233793;
    public static int radio_button_accessory_view_padding_start = 2131233794;
    public static int radio_button_compact_icon_margin_end = 2131233795;
    public static int radio_button_with_description_and_aux_button_aux_button_length = 2131233796;
    public static int radio_button_with_description_and_aux_button_spacing = 2131233797;
    public static int radio_button_with_description_height = 2131233798;
    public static int radio_button_with_description_icon_size = 2131233799;
    public static int radio_button_with_description_lateral_padding = 2131233800;
    public static int radio_button_with_description_vertical_padding = 2131233801;
    /**
     * Here "read_mode" comes before "reader_mode" because the sort is by character code. At the
     * fifth character, '_' (95) sorts below 'e' (101). Keep that rule in mind when predicting
     * where a name lands.
     */
    public static int read_mode_control_container_width = 2131233802;
    public static int reader_mode_appearance_popup_width = 2131233803;
    public static int reader_mode_toolbar_button_container_end_margin = 2131233804;
    public static int reader_mode_toolbar_button_end_margin = 2131233805;
    public static int reader_mode_toolbar_title_url_container_start_margin = 2131233806;
    public static int recent_activity_avatar_container_size = 2131233807;
    public static int recent_activity_avatar_margin_end = 2131233808;
    public static int recent_activity_avatar_radius = 2131233809;
    public static int recent_activity_avatar_size = 2131233810;
    public static int recent_activity_content_area_min_height = 2131233811;
    public static int recent_activity_empty_view_top_margin = 2131233812;
    public static int recent_activity_favicon_bg_size = 2131233813;
    public static int recent_activity_favicon_size = 2131233814;
    public static int recent_activity_menu_width = 2131233815;
    public static int recent_activity_recycler_view_top_margin = 2131233816;
    public static int recent_activity_title_top_margin = 2131233817;
    public static int recent_tabs_count_text_size = 2131233818;
    public static int recent_tabs_default_group_item_height = 2131233819;
    public static int recent_tabs_foreign_session_group_item_height = 2131233820;
    public static int recent_tabs_group_view_vertical_padding = 2131233821;
    public static int recent_tabs_list_item_side_padding = 2131233822;
    public static int recent_tabs_show_history_item_size = 2131233823;
    public static int recent_tabs_visible_separator_padding = 2131233824;
    public static int related_searches_in_bar_redundant_padding = 2131233825;
    public static int restore_tabs_bottom_sheet_padding = 2131233826;
    public static int restore_tabs_detail_sheet_padding_vertical = 2131233827;
    public static int restore_tabs_detail_sheet_selected_icon_margin_end = 2131233828;
    public static int restore_tabs_detail_sheet_selected_icon_margin_start = 2131233829;
    public static int restore_tabs_detail_sheet_spacing_vertical = 2131233830;
    public static int restore_tabs_device_icon = 2131233831;
    public static int restore_tabs_device_icon_margin_horizontal = 2131233832;
    public static int restore_tabs_fre_logo_height = 2131233833;
    public static int restore_tabs_inner_corner_radius = 2131233834;
    public static int restore_tabs_outer_corner_radius = 2131233835;
    public static int restore_tabs_promo_sheet_device_card_padding = 2131233836;
    public static int restore_tabs_promo_sheet_expand_option_icon_margin_end = 2131233837;
    public static int restore_tabs_promo_sheet_expand_option_icon_margin_start = 2131233838;
    public static int restore_tabs_sheet_padding = 2131233839;
    public static int restore_tabs_sheet_padding_content = 2131233840;
    public static int restore_tabs_tab_icon_margin_horizontal = 2131233841;
    public static int safety_check_button_margin = 2131233842;
    public static int safety_check_status_icon_size = 2131233843;
    /**
     * These names mix camelCase suffixes with the underscore style used elsewhere. The order still
     * follows character codes, so each name is used exactly as written when it is looked up.
     */
    public static int safety_hub_magic_stack_container_marginHorizontal = 2131233844;
    public static int safety_hub_magic_stack_container_marginTop = 2131233845;
    public static int safety_hub_magic_stack_container_paddingHorizontal = 2131233846;
    public static int safety_hub_magic_stack_container_paddingVertical = 2131233847;
    public static int safety_hub_magic_stack_content_marginBottom = 2131233848;
    public static int safety_hub_magic_stack_icon_corner_radius = 2131233849;
    public static int safety_hub_magic_stack_icon_padding = 2131233850;
    public static int safety_hub_magic_stack_icon_size = 2131233851;
    public static int scrapbook_activity_memo_start_end_margin = 2131233852;
    public static int scrapbook_activity_title_height = 2131233853;
    public static int scrapbook_bottom_notification_height = 2131233854;
    public static int scrapbook_bottom_notification_text_size = 2131233855;
    public static int scrapbook_category_add_btn_radius = 2131233856;
    public static int scrapbook_category_card_radius = 2131233857;
    public static int scrapbook_category_dialog_elevation = 2131233858;
    public static int scrapbook_category_dialog_height = 2131233859;
    public static int scrapbook_category_dialog_screen_margin_h = 2131233860;
    public static int scrapbook_category_dialog_screen_margin_v = 2131233861;
    public static int scrapbook_category_dialog_width = 2131233862;
    public static int scrapbook_category_divider_height_focused = 2131233863;
    public static int scrapbook_category_divider_height_normal = 2131233864;
    public static int scrapbook_category_error_btn_height = 2131233865;
    public static int scrapbook_category_error_btn_icon_size = 2131233866;
    public static int scrapbook_category_error_btn_icon_text_gap = 2131233867;
    public static int scrapbook_category_error_btn_padding_end = 2131233868;
    public static int scrapbook_category_error_btn_padding_start = 2131233869;
    public static int scrapbook_category_error_container_gap = 2131233870;
    public static int scrapbook_category_error_container_padding_h = 2131233871;
    public static int scrapbook_category_row_height = 2131233872;
    public static int scrapbook_category_row_shared_category_default_end_margin = 2131233873;
    public static int scrapbook_category_row_start_end_margin = 2131233874;
    public static int scrapbook_category_row_title_start_margin_for_list = 2131233875;
    public static int scrapbook_category_row_title_start_margin_for_modify = 2131233876;
    public static int scrapbook_category_sheet_bottom_gap = 2131233877;
    public static int scrapbook_category_sheet_fixed_header_height = 2131233878;
    public static int scrapbook_category_sheet_item_height = 2131233879;
    public static int scrapbook_category_sheet_margin = 2131233880;
    public static int scrapbook_grid_image_corner_radius = 2131233881;
    public static int scrapbook_grid_image_size = 2131233882;
    public static int scrapbook_grid_start_end_margin = 2131233883;
    public static int scrapbook_grid_video_height = 2131233884;
    public static int scrapbook_grid_video_width = 2131233885;
    public static int scrapbook_image_corner_border_stroke_width = 2131233886;
    public static int scrapbook_list_current_row_height = 2131233887;
    public static int scrapbook_list_row_bottom_margin = 2131233888;
    public static int scrapbook_list_row_divider_start_end_margin = 2131233889;
    public static int scrapbook_list_row_end_margin = 2131233890;
    public static int scrapbook_list_row_height = 2131233891;
    public static int scrapbook_list_row_image_corner_radius = 2131233892;
    public static int scrapbook_list_row_image_start_margin = 2131233893;
    public static int scrapbook_list_row_start_margin = 2131233894;
    public static int scrapbook_list_row_thumbnail_height = 2131233895;
    public static int scrapbook_list_row_thumbnail_width = 2131233896;
    public static int scrapbook_list_row_top_margin = 2131233897;
    public static int scrapbook_main_end_margin = 2131233898;
    public static int scrapbook_main_start_margin = 2131233899;
    public static int scrapbook_new_category_dialog_h_margin = 2131233900;
    public static int scrapbook_new_category_dialog_max_width = 2131233901;
    public static int scrapbook_search_history_start_end_margin = 2131233902;
    public static int scrapbook_search_start_end_margin = 2131233903;
    public static int scrapbook_setting_provider_row_height = 2131233904;
    public static int scrapbook_setting_provider_setting_start_margin = 2131233905;
    public static int scrapbook_top_menu_height = 2131233906;
    public static int scrapbook_top_menu_width = 2131233907;
    /**
     * The trailing digits are only part of the names. These two fields hold the consecutive IDs
     * 2131233908 and 2131233909, not the numbers in their suffixes.
     */
    public static int scrapbook_top_title_height_46 = 2131233908;
    public static int scrapbook_top_title_height_48 = 2131233909;
    public static int scroll_top_floating_ui_margin = 2131233910;
    public static int search_box_icon_background_height = 2131233911;
    public static int search_box_icon_background_width = 2131233912;
    public static int search_box_nav_button_background_inset = 2131233913;
    public static int search_engine_favicon_size = 2131233914;
    public static int search_resumption_module_header_padding_start = 2131233915;
    public static int search_resumption_module_header_padding_top = 2131233916;
    public static int search_resumption_module_margin_bottom = 2131233917;
    public static int search_resumption_module_margin_top = 2131233918;
    public static int search_resumption_module_option_button_height = 2131233919;
    public static int search_resumption_module_rounded_corner_radius_big = 2131233920;
    public static int search_resumption_module_rounded_corner_radius_small = 2131233921;
    public static int search_resumption_module_suggestion_margin_bottom = 2131233922;
    public static int search_resumption_module_suggestion_padding_start = 2131233923;
    public static int search_toolbar_modern_bg_horizontal_inset = 2131233924;
    public static int search_toolbar_modern_bg_vertical_inset = 2131233925;
    public static int search_widget_default_margin = 2131233926;
    public static int search_widget_elevation = 2131233927;
    public static int search_widget_max_resize_height = 2131233928;
    public static int search_widget_min_height = 2131233929;
    public static int search_widget_min_resize_height = 2131233930;
    public static int search_widget_min_resize_width = 2131233931;
    public static int search_widget_min_width = 2131233932;
    public static int search_widget_one_line_icon_container_size = 2131233933;
    public static int search_widget_one_line_icon_size = 2131233934;
    public static int search_widget_one_line_text_size = 2131233935;
    public static int search_widget_one_line_url_height = 2131233936;
    public static int search_widget_one_line_url_horizontal_margin = 2131233937;
    public static int search_widget_one_line_url_vertical_margin = 2131233938;
    public static int search_widget_one_line_whale_icon_start_margin = 2131233939;
    public static int search_widget_thin_icon_container_size = 2131233940;
    public static int search_widget_thin_icon_size = 2131233941;
    public static int search_widget_thin_text_size = 2131233942;
    public static int search_widget_thin_url_height = 2131233943;
    public static int search_widget_thin_url_horizontal_margin = 2131233944;
    public static int search_widget_thin_whale_icon_start_margin = 2131233945;
    /**
     * A name that is a prefix of another sorts first. The plain touch size gets 2131233946 and the
     * "_thin" variant gets the next ID, 2131233947. The same holds for row_padding_start and
     * row_padding_start_no_icon further down.
     */
    public static int search_widget_touch_min_size = 2131233946;
    public static int search_widget_touch_min_size_thin = 2131233947;
    public static int search_widget_two_line_icon_bottom_margin = 2131233948;
    public static int search_widget_two_line_icon_size = 2131233949;
    public static int search_widget_two_line_icon_top_margin = 2131233950;
    public static int search_widget_two_line_text_size = 2131233951;
    public static int search_widget_two_line_url_height = 2131233952;
    public static int search_widget_two_line_url_top_margin = 2131233953;
    public static int search_widget_two_line_url_vertical_margin = 2131233954;
    public static int search_widget_two_line_whale_icon_start_margin = 2131233955;
    /**
     * Within this group, "authn_ui" sorts before "ui", so the two authn entries take the lowest
     * IDs, 2131233956 and 2131233957, ahead of the plain "ui" entries.
     */
    public static int secure_payment_confirmation_authn_ui_amount_currency_spacing = 2131233956;
    public static int secure_payment_confirmation_authn_ui_label_size = 2131233957;
    public static int secure_payment_confirmation_ui_drag_handle_spacing = 2131233958;
    public static int secure_payment_confirmation_ui_header_icon_height = 2131233959;
    public static int secure_payment_confirmation_ui_header_icon_width = 2131233960;
    public static int secure_payment_confirmation_ui_icon_height = 2131233961;
    public static int secure_payment_confirmation_ui_icon_width = 2131233962;
    public static int secure_payment_confirmation_ui_large_padding = 2131233963;
    public static int secure_payment_confirmation_ui_medium_padding = 2131233964;
    public static int secure_payment_confirmation_ui_small_padding = 2131233965;
    public static int selectable_list_action_bar_end_padding = 2131233966;
    public static int selectable_list_layout_row_end_padding = 2131233967;
    public static int selectable_list_search_icon_end_padding = 2131233968;
    public static int selectable_list_toolbar_height = 2131233969;
    public static int selectable_list_toolbar_nav_button_start_offset = 2131233970;
    public static int selection_tab_grid_toggle_button_inset = 2131233971;
    public static int selection_tab_list_toggle_button_lateral_inset = 2131233972;
    public static int selection_tab_list_toggle_button_vertical_inset = 2131233973;
    public static int send_feedback_button_radius = 2131233974;
    public static int set_homepage_popup_bg_radius = 2131233975;
    public static int setting_custom_feature_bg_dash_gap = 2131233976;
    public static int setting_custom_feature_bg_dash_width = 2131233977;
    public static int setting_custom_feature_bg_radius = 2131233978;
    public static int setting_custom_feature_bg_stroke_width = 2131233979;
    public static int setting_custom_feature_bottom_toolbar_height = 2131233980;
    public static int setting_custom_feature_default_mode_toolbar_start_end_margin = 2131233981;
    public static int setting_custom_feature_divider_height = 2131233982;
    public static int setting_custom_feature_list_height = 2131233983;
    public static int setting_custom_feature_margin = 2131233984;
    public static int setting_custom_feature_menu_height = 2131233985;
    public static int setting_custom_feature_menu_width = 2131233986;
    public static int setting_custom_feature_minimum_margin = 2131233987;
    public static int setting_custom_feature_simple_mode_toolbar_start_end_margin = 2131233988;
    public static int setting_custom_feature_toolbar_button_size = 2131233989;
    /**
     * "custom_menu" sorts after every "custom_feature" name, so this entry follows the feature
     * group even though it names a feature list.
     */
    public static int setting_custom_menu_feature_list_mobile_max_width = 2131233990;
    public static int setting_dev_option_input_height = 2131233991;
    public static int setting_dev_option_input_padding_start_end = 2131233992;
    /**
     * The singular "setting_" entries all come before the plural "settings_" ones because '_'
     * sorts below 's'. This divider height, 2131233993, is the last singular entry, and the
     * settings card group starts at 2131233994.
     */
    public static int setting_divider_height = 2131233993;
    /**
     * The settings card family fills 2131233994 through 2131234086, which is 93 entries and runs
     * to the end of the class. Banner, noti banner, illust, input, profile and row sub-groups are
     * interleaved only by name order.
     */
    public static int settings_card_banner_bottom_gap = 2131233994;
    public static int settings_card_banner_button_gap = 2131233995;
    public static int settings_card_banner_button_height = 2131233996;
    public static int settings_card_banner_button_inset_vertical = 2131233997;
    public static int settings_card_banner_button_padding_horizontal = 2131233998;
    public static int settings_card_banner_button_text_size = 2131233999;
    public static int settings_card_banner_icon_gap = 2131234000;
    public static int settings_card_banner_icon_size = 2131234001;
    public static int settings_card_banner_radius = 2131234002;
    public static int settings_card_button_height = 2131234003;
    public static int settings_card_button_padding_end = 2131234004;
    public static int settings_card_button_padding_start = 2131234005;
    public static int settings_card_button_radius = 2131234006;
    public static int settings_card_button_text_size = 2131234007;
    public static int settings_card_chevron_box_height = 2131234008;
    public static int settings_card_chevron_box_width = 2131234009;
    public static int settings_card_chevron_size = 2131234010;
    public static int settings_card_corner_radius = 2131234011;
    public static int settings_card_divider_height = 2131234012;
    public static int settings_card_divider_inset = 2131234013;
    public static int settings_card_empty_illust_gap = 2131234014;
    public static int settings_card_empty_illust_size = 2131234015;
    public static int settings_card_form_button_height = 2131234016;
    public static int settings_card_form_button_padding_horizontal = 2131234017;
    public static int settings_card_form_button_text_size = 2131234018;
    public static int settings_card_form_gap = 2131234019;
    public static int settings_card_form_padding_top = 2131234020;
    public static int settings_card_group_gap = 2131234021;
    public static int settings_card_group_label_height = 2131234022;
    public static int settings_card_group_label_padding = 2131234023;
    public static int settings_card_group_label_size = 2131234024;
    public static int settings_card_illust_block_gap = 2131234025;
    public static int settings_card_illust_block_gap_wide = 2131234026;
    public static int settings_card_illust_block_width = 2131234027;
    public static int settings_card_illust_border = 2131234028;
    public static int settings_card_illust_gap = 2131234029;
    public static int settings_card_illust_height = 2131234030;
    public static int settings_card_illust_label_size = 2131234031;
    public static int settings_card_illust_radio_gap = 2131234032;
    public static int settings_card_illust_radio_row_gap = 2131234033;
    public static int settings_card_illust_radius = 2131234034;
    public static int settings_card_illust_row_padding_bottom = 2131234035;
    public static int settings_card_illust_row_padding_top = 2131234036;
    public static int settings_card_illust_width = 2131234037;
    public static int settings_card_info_text_padding_horizontal = 2131234038;
    public static int settings_card_info_text_padding_vertical = 2131234039;
    public static int settings_card_info_text_size = 2131234040;
    public static int settings_card_input_clear_margin_end = 2131234041;
    public static int settings_card_input_clear_reserved = 2131234042;
    public static int settings_card_input_clear_touch = 2131234043;
    public static int settings_card_input_height = 2131234044;
    public static int settings_card_input_padding_horizontal = 2131234045;
    public static int settings_card_input_radius = 2131234046;
    public static int settings_card_input_text_size = 2131234047;
    public static int settings_card_list_bottom_space = 2131234048;
    public static int settings_card_list_top_space = 2131234049;
    public static int settings_card_noti_banner_action_height = 2131234050;
    public static int settings_card_noti_banner_action_size = 2131234051;
    public static int settings_card_noti_banner_illust_gap = 2131234052;
    public static int settings_card_noti_banner_illust_size = 2131234053;
    public static int settings_card_noti_banner_padding_top = 2131234054;
    public static int settings_card_noti_banner_text_bottom = 2131234055;
    public static int settings_card_noti_banner_text_gap = 2131234056;
    public static int settings_card_noti_banner_text_padding_horizontal = 2131234057;
    public static int settings_card_noti_banner_title_size = 2131234058;
    public static int settings_card_outside_row_vertical_padding = 2131234059;
    public static int settings_card_profile_avatar_gap = 2131234060;
    public static int settings_card_profile_avatar_size = 2131234061;
    public static int settings_card_profile_mail_size = 2131234062;
    public static int settings_card_profile_name_size = 2131234063;
    public static int settings_card_profile_padding_horizontal = 2131234064;
    public static int settings_card_profile_padding_vertical = 2131234065;
    public static int settings_card_profile_status_badge_size = 2131234066;
    public static int settings_card_profile_text_gap = 2131234067;
    public static int settings_card_row_desc_gap = 2131234068;
    public static int settings_card_row_desc_line = 2131234069;
    public static int settings_card_row_desc_size = 2131234070;
    public static int settings_card_row_height = 2131234071;
    public static int settings_card_row_icon_gap = 2131234072;
    public static int settings_card_row_icon_radius = 2131234073;
    public static int settings_card_row_icon_size = 2131234074;
    public static int settings_card_row_leading_button_gap = 2131234075;
    public static int settings_card_row_leading_button_padding_start = 2131234076;
    public static int settings_card_row_leading_gap = 2131234077;
    public static int settings_card_row_leading_padding_start = 2131234078;
    public static int settings_card_row_padding_end = 2131234079;
    public static int settings_card_row_padding_start = 2131234080;
    public static int settings_card_row_padding_start_no_icon = 2131234081;
    public static int settings_card_row_status_icon_gap = 2131234082;
    public static int settings_card_row_status_icon_size = 2131234083;
    public static int settings_card_row_text_gap = 2131234084;
    public static int settings_card_row_title_line = 2131234085;
    /**
     * This is the highest ID in the table, 2131234086. Anything that relies on the range ending
     * here must change if a field is added after it.
     */
    public static int settings_card_row_title_size = 2131234086;
}
