package unnamed;

// Dimension resource IDs.
public abstract class DimenResourceIds {
    /**
     * These integers are Android resource IDs in the 0xPPTTEEEE layout. The top byte 0x7f is the
     * application package, the next byte 0x08 is the resource type shared by every field in this
     * class, and the low 16 bits are the entry index. Here that gives package 0x7f, type 0x08,
     * entry 0.
     */
    public static int abc_action_bar_content_inset_material = 0x7f080000;
    public static int abc_action_bar_content_inset_with_nav = 0x7f080001;
    public static int abc_action_bar_default_height_material = 0x7f080002;
    public static int abc_action_bar_default_padding_end_material = 0x7f080003;
    public static int abc_action_bar_default_padding_start_material = 0x7f080004;
    public static int abc_action_bar_elevation_material = 0x7f080005;
    public static int abc_action_bar_icon_vertical_padding_material = 0x7f080006;
    public static int abc_action_bar_overflow_padding_end_material = 0x7f080007;
    public static int abc_action_bar_overflow_padding_start_material = 0x7f080008;
    public static int abc_action_bar_stacked_max_height = 0x7f080009;
    public static int abc_action_bar_stacked_tab_max_width = 0x7f08000a;
    public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000b;
    public static int abc_action_bar_subtitle_top_margin_material = 0x7f08000c;
    public static int abc_action_button_min_height_material = 0x7f08000d;
    public static int abc_action_button_min_width_material = 0x7f08000e;
    public static int abc_action_button_min_width_overflow_material = 0x7f08000f;
    public static int abc_alert_dialog_button_bar_height = 0x7f080010;
    public static int abc_alert_dialog_button_dimen = 0x7f080011;
    public static int abc_button_inset_horizontal_material = 0x7f080012;
    public static int abc_button_inset_vertical_material = 0x7f080013;
    public static int abc_button_padding_horizontal_material = 0x7f080014;
    public static int abc_button_padding_vertical_material = 0x7f080015;
    public static int abc_cascading_menus_min_smallest_width = 0x7f080016;
    public static int abc_config_prefDialogWidth = 0x7f080017;
    public static int abc_control_corner_material = 0x7f080018;
    public static int abc_control_inset_material = 0x7f080019;
    public static int abc_control_padding_material = 0x7f08001a;
    public static int abc_dialog_corner_radius_material = 0x7f08001b;
    public static int abc_dialog_fixed_height_major = 0x7f08001c;
    public static int abc_dialog_fixed_height_minor = 0x7f08001d;
    public static int abc_dialog_fixed_width_major = 0x7f08001e;
    public static int abc_dialog_fixed_width_minor = 0x7f08001f;
    public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
    public static int abc_dialog_list_padding_top_no_title = 0x7f080021;
    public static int abc_dialog_min_width_major = 0x7f080022;
    public static int abc_dialog_min_width_minor = 0x7f080023;
    public static int abc_dialog_padding_material = 0x7f080024;
    public static int abc_dialog_padding_top_material = 0x7f080025;
    public static int abc_dialog_title_divider_material = 0x7f080026;
    public static int abc_disabled_alpha_material_dark = 0x7f080027;
    public static int abc_disabled_alpha_material_light = 0x7f080028;
    public static int abc_dropdownitem_icon_width = 0x7f080029;
    public static int abc_dropdownitem_text_padding_left = 0x7f08002a;
    public static int abc_dropdownitem_text_padding_right = 0x7f08002b;
    public static int abc_edit_text_inset_bottom_material = 0x7f08002c;
    public static int abc_edit_text_inset_horizontal_material = 0x7f08002d;
    public static int abc_edit_text_inset_top_material = 0x7f08002e;
    public static int abc_floating_window_z = 0x7f08002f;
    public static int abc_list_item_height_large_material = 0x7f080030;
    public static int abc_list_item_height_material = 0x7f080031;
    public static int abc_list_item_height_small_material = 0x7f080032;
    public static int abc_list_item_padding_horizontal_material = 0x7f080033;
    public static int abc_panel_menu_list_width = 0x7f080034;
    public static int abc_progress_bar_height_material = 0x7f080035;
    public static int abc_search_view_preferred_height = 0x7f080036;
    public static int abc_search_view_preferred_width = 0x7f080037;
    public static int abc_seekbar_track_background_height_material = 0x7f080038;
    public static int abc_seekbar_track_progress_height_material = 0x7f080039;
    public static int abc_select_dialog_padding_start_material = 0x7f08003a;
    public static int abc_star_big = 0x7f08003b;
    public static int abc_star_medium = 0x7f08003c;
    public static int abc_star_small = 0x7f08003d;
    public static int abc_switch_padding = 0x7f08003e;
    public static int abc_text_size_body_1_material = 0x7f08003f;
    public static int abc_text_size_body_2_material = 0x7f080040;
    public static int abc_text_size_button_material = 0x7f080041;
    public static int abc_text_size_caption_material = 0x7f080042;
    public static int abc_text_size_display_1_material = 0x7f080043;
    public static int abc_text_size_display_2_material = 0x7f080044;
    public static int abc_text_size_display_3_material = 0x7f080045;
    public static int abc_text_size_display_4_material = 0x7f080046;
    public static int abc_text_size_headline_material = 0x7f080047;
    public static int abc_text_size_large_material = 0x7f080048;
    public static int abc_text_size_medium_material = 0x7f080049;
    public static int abc_text_size_menu_header_material = 0x7f08004a;
    public static int abc_text_size_menu_material = 0x7f08004b;
    public static int abc_text_size_small_material = 0x7f08004c;
    public static int abc_text_size_subhead_material = 0x7f08004d;
    public static int abc_text_size_subtitle_material_toolbar = 0x7f08004e;
    public static int abc_text_size_title_material = 0x7f08004f;
    public static int abc_text_size_title_material_toolbar = 0x7f080050;
    public static int account_chooser_dialog_item_margin = 0x7f080051;
    public static int account_chooser_dialog_margin = 0x7f080052;
    public static int account_selection_account_avatar_margin_end = 0x7f080053;
    public static int account_selection_account_avatar_monogram_text_size = 0x7f080054;
    public static int account_selection_account_avatar_multi_idp_margin_end = 0x7f080055;
    public static int account_selection_account_avatar_multi_idp_size = 0x7f080056;
    public static int account_selection_account_avatar_size = 0x7f080057;
    public static int account_selection_active_mode_sheet_account_chip_avatar_size = 0x7f080058;
    public static int account_selection_active_mode_sheet_account_row_padding = 0x7f080059;
    public static int account_selection_active_mode_sheet_add_account_button_top_margin = 0x7f08005a;
    public static int account_selection_active_mode_sheet_add_account_icon_size = 0x7f08005b;
    public static int account_selection_active_mode_sheet_arrow_range_icon_size = 0x7f08005c;
    public static int account_selection_active_mode_sheet_avatar_size = 0x7f08005d;
    public static int account_selection_active_mode_sheet_continue_button_top_margin = 0x7f08005e;
    public static int account_selection_active_mode_sheet_header_horizontal_margin = 0x7f08005f;
    public static int account_selection_active_mode_sheet_icon_padding = 0x7f080060;
    public static int account_selection_active_mode_sheet_icon_size = 0x7f080061;
    public static int account_selection_active_mode_sheet_item_padding = 0x7f080062;
    public static int account_selection_active_mode_sheet_plus_icon_horizontal_margin = 0x7f080063;
    public static int account_selection_active_mode_sheet_spinner_margin = 0x7f080064;
    public static int account_selection_active_mode_sheet_title_padding = 0x7f080065;
    public static int account_selection_login_brand_icon_size = 0x7f080066;
    public static int account_selection_separator_margin_end = 0x7f080067;
    public static int account_selection_separator_margin_start = 0x7f080068;
    public static int account_selection_sheet_button_margin = 0x7f080069;
    public static int account_selection_sheet_close_button_horizontal_margin = 0x7f08006a;
    public static int account_selection_sheet_drag_handlebar_padding = 0x7f08006b;
    public static int account_selection_sheet_horizontal_margin = 0x7f08006c;
    public static int account_selection_sheet_icon_size = 0x7f08006d;
    public static int account_selection_sheet_item_padding = 0x7f08006e;
    public static int account_selection_sheet_title_height = 0x7f08006f;
    public static int action_bar_shadow_height = 0x7f080070;
    public static int action_bar_shadow_margin_negative = 0x7f080071;
    public static int adaptive_button_menu_vertical_padding = 0x7f080072;
    public static int add_new_folder_dialog_horizontal_margin = 0x7f080073;
    public static int address_prompt_edit_button_padding = 0x7f080074;
    public static int address_prompt_edit_button_size = 0x7f080075;
    public static int address_prompt_end_margin = 0x7f080076;
    public static int age_signals_block_card_max_width = 0x7f080077;
    public static int age_signals_guide_popup_width = 0x7f080078;
    public static int all_content_marginHorizontal = 0x7f080079;
    public static int all_passwords_bottom_sheet_padding = 0x7f08007a;
    public static int all_passwords_bottom_sheet_recycler_view_padding = 0x7f08007b;
    public static int all_passwords_bottom_sheet_search_view_bottom_padding = 0x7f08007c;
    public static int all_passwords_bottom_sheet_search_view_padding = 0x7f08007d;
    public static int all_plus_addresses_bottom_sheet_padding = 0x7f08007e;
    public static int all_plus_addresses_chip_margin = 0x7f08007f;
    public static int all_plus_addresses_favicon_side = 0x7f080080;
    public static int all_plus_addresses_sheet_divider_margin = 0x7f080081;
    /**
     * The integer carries only package, type and index, not the value's format. This entry and the
     * other alpha, ratio and scale-factor names share type 0x08 with the pixel sizes, so the call
     * that reads an entry has to match what that entry stores.
     */
    public static int alpha_ratio = 0x7f080082;
    public static int app_menu_corner_size = 0x7f080083;
    public static int app_menu_elevation = 0x7f080084;
    public static int app_menu_padding = 0x7f080085;
    public static int app_menu_shadow_length = 0x7f080086;
    public static int app_menu_three_dot_action_icon_container_size = 0x7f080087;
    public static int app_menu_three_dot_action_icon_size = 0x7f080088;
    public static int app_menu_three_dot_action_row_height = 0x7f080089;
    public static int app_menu_three_dot_action_row_horizontal_padding = 0x7f08008a;
    public static int app_menu_three_dot_action_row_vertical_padding = 0x7f08008b;
    public static int app_menu_three_dot_action_text_horizontal_margin = 0x7f08008c;
    public static int app_menu_three_dot_action_text_size = 0x7f08008d;
    public static int app_menu_three_dot_action_text_top_margin = 0x7f08008e;
    public static int app_menu_three_dot_bg_radius = 0x7f08008f;
    public static int app_menu_three_dot_bottom_margin = 0x7f080090;
    public static int app_menu_three_dot_card_radius = 0x7f080091;
    public static int app_menu_three_dot_content_padding_bottom = 0x7f080092;
    public static int app_menu_three_dot_content_padding_horizontal = 0x7f080093;
    public static int app_menu_three_dot_content_padding_top = 0x7f080094;
    public static int app_menu_three_dot_content_vertical_padding = 0x7f080095;
    public static int app_menu_three_dot_horizontal_margin = 0x7f080096;
    public static int app_menu_three_dot_row_divider_start_margin = 0x7f080097;
    public static int app_menu_three_dot_row_height = 0x7f080098;
    public static int app_menu_three_dot_row_text_size = 0x7f080099;
    public static int app_menu_three_dot_section_gap = 0x7f08009a;
    public static int app_menu_three_dot_single_row_radius = 0x7f08009b;
    public static int app_menu_three_dot_tablet_width = 0x7f08009c;
    public static int app_menu_three_dot_trailing_text_size = 0x7f08009d;
    public static int appcompat_dialog_background_inset = 0x7f08009e;
    public static int archived_tabs_auto_delete_bottom_sheet_button_padding = 0x7f08009f;
    public static int archived_tabs_auto_delete_bottom_sheet_container_dimen = 0x7f0800a0;
    public static int archived_tabs_auto_delete_bottom_sheet_icon_dimen = 0x7f0800a1;
    public static int archived_tabs_dialog_bottom_button_container_height = 0x7f0800a2;
    public static int authenticator_option_description_margin_top = 0x7f0800a3;
    public static int authenticator_option_details_margin_start = 0x7f0800a4;
    public static int authenticator_option_vertical_margin = 0x7f0800a5;
    public static int auto_scroll_full_velocity = 0x7f0800a6;
    public static int autofill_bottom_sheet_chip_top_margin = 0x7f0800a7;
    public static int autofill_bottom_sheet_confirm_button_top_margin = 0x7f0800a8;
    public static int autofill_bottom_sheet_credit_card_height = 0x7f0800a9;
    public static int autofill_bottom_sheet_credit_card_spacing = 0x7f0800aa;
    public static int autofill_bottom_sheet_credit_card_width = 0x7f0800ab;
    public static int autofill_bottom_sheet_drag_handlebar_height = 0x7f0800ac;
    public static int autofill_bottom_sheet_drag_handlebar_spacing_top = 0x7f0800ad;
    public static int autofill_bottom_sheet_drag_handlebar_width = 0x7f0800ae;
    public static int autofill_bottom_sheet_iban_text_input_top_margin = 0x7f0800af;
    public static int autofill_bottom_sheet_illustration_min_height = 0x7f0800b0;
    public static int autofill_bottom_sheet_loading_view_bottom_margin = 0x7f0800b1;
    public static int autofill_bottom_sheet_logo_height = 0x7f0800b2;
    public static int autofill_bottom_sheet_logo_min_height = 0x7f0800b3;
    public static int autofill_bottom_sheet_padding_horizontal = 0x7f0800b4;
    public static int autofill_bottom_sheet_spacing_extra_small = 0x7f0800b5;
    public static int autofill_bottom_sheet_spacing_large = 0x7f0800b6;
    public static int autofill_bottom_sheet_spacing_medium = 0x7f0800b7;
    public static int autofill_bottom_sheet_spacing_small = 0x7f0800b8;
    public static int autofill_bottom_sheet_title_top_margin = 0x7f0800b9;
    public static int autofill_dialog_progress_bar_size = 0x7f0800ba;
    public static int autofill_dropdown_icon_margin = 0x7f0800bb;
    public static int autofill_dropdown_item_divider_height = 0x7f0800bc;
    public static int autofill_dropdown_item_height = 0x7f0800bd;
    public static int autofill_dropdown_item_label_margin = 0x7f0800be;
    public static int autofill_inline_suggestion_icon_size = 0x7f0800bf;
    public static int autofill_tooltip_horizontal_padding = 0x7f0800c0;
    public static int autofill_tooltip_vertical_padding = 0x7f0800c1;
    public static int automotive_ui_scale_factor = 0x7f0800c2;
    public static int auxiliary_search_favicon_size = 0x7f0800c3;
    public static int auxiliary_search_favicon_size_small = 0x7f0800c4;
    public static int auxiliary_search_module_button_padding_middle = 0x7f0800c5;
    public static int auxiliary_search_module_button_start_padding = 0x7f0800c6;
    public static int auxiliary_search_module_content_margin_bottom = 0x7f0800c7;
    public static int auxiliary_search_module_padding_start = 0x7f0800c8;
    public static int auxiliary_search_module_title_margin_bottom = 0x7f0800c9;
    public static int auxiliary_search_module_title_padding_bottom = 0x7f0800ca;
    public static int badge_border_size = 0x7f0800cb;
    public static int badge_position_x = 0x7f0800cc;
    public static int badge_position_y = 0x7f0800cd;
    public static int badge_size = 0x7f0800ce;
    public static int bg_tabstrip_tab_folio_startup_alpha = 0x7f0800cf;
    public static int blocking_dialog_illustration_height = 0x7f0800d0;
    public static int blocking_dialog_illustration_width = 0x7f0800d1;
    public static int blocking_dialog_required_height_for_illustration = 0x7f0800d2;
    public static int bookmark_bar_button_icon_margin_end = 0x7f0800d3;
    public static int bookmark_bar_button_icon_size = 0x7f0800d4;
    public static int bookmark_bar_button_padding_horizontal = 0x7f0800d5;
    public static int bookmark_bar_button_padding_vertical = 0x7f0800d6;
    public static int bookmark_bar_divider_height = 0x7f0800d7;
    public static int bookmark_bar_divider_width = 0x7f0800d8;
    public static int bookmark_bar_item_max_width = 0x7f0800d9;
    public static int bookmark_bar_item_spacing = 0x7f0800da;
    public static int bookmark_bar_overflow_button_size = 0x7f0800db;
    public static int bookmark_bar_padding = 0x7f0800dc;
    public static int bookmark_bar_spacing = 0x7f0800dd;
    public static int bookmark_dialog_toolbar_shadow_height = 0x7f0800de;
    public static int bookmark_folder_picker_button_container_bottom_padding = 0x7f0800df;
    public static int bookmark_folder_picker_button_container_top_padding = 0x7f0800e0;
    public static int bookmark_minimum_dialog_size_tablet = 0x7f0800e1;
    public static int bookmark_reading_list_section_header_padding_top = 0x7f0800e2;
    public static int bookmark_widget_min_height = 0x7f0800e3;
    public static int bookmark_widget_min_width = 0x7f0800e4;
    public static int border_texture_title_fade = 0x7f0800e5;
    public static int bottom_bar_marginVertical = 0x7f0800e6;
    public static int bottom_container_close_btn_text_size = 0x7f0800e7;
    public static int bottom_controls_height = 0x7f0800e8;
    public static int bottom_layout_font_size_bg_radius = 0x7f0800e9;
    public static int bottom_layout_font_size_height = 0x7f0800ea;
    public static int bottom_layout_font_size_height_with_padding = 0x7f0800eb;
    public static int bottom_layout_font_size_padding_for_shadow = 0x7f0800ec;
    public static int bottom_layout_font_size_width = 0x7f0800ed;
    public static int bottom_layout_font_size_width_with_margin = 0x7f0800ee;
    public static int bottom_nav_height = 0x7f0800ef;
    public static int bottom_nav_height_inverse = 0x7f0800f0;
    public static int bottom_sheet_corner_radius = 0x7f0800f1;
    public static int bottom_sheet_min_full_half_distance = 0x7f0800f2;
    public static int bottom_sheet_narrow_width = 0x7f0800f3;
    public static int bottom_sheet_narrow_width_threshold = 0x7f0800f4;
    public static int bottom_sheet_peek_height = 0x7f0800f5;
    public static int bottom_sheet_shadow_length = 0x7f0800f6;
    public static int bottom_sheet_title_marginBottom = 0x7f0800f7;
    public static int bottom_sheet_title_marginTop = 0x7f0800f8;
    public static int browser_actions_context_menu_max_width = 0x7f0800f9;
    public static int browser_actions_context_menu_min_padding = 0x7f0800fa;
    public static int browser_lock_native_page_text_margin_horizontal = 0x7f0800fb;
    public static int browser_lock_native_page_text_size = 0x7f0800fc;
    public static int browser_lock_password_dot_radius = 0x7f0800fd;
    public static int browser_lock_password_dot_spacing = 0x7f0800fe;
    public static int browser_lock_password_dot_stroke = 0x7f0800ff;
    /**
     * The index here reaches 0x100 (256) and moves into the upper byte of the 16-bit entry field.
     * The type byte stays 0x08, and the entry field has room for indexes up to 0xFFFF.
     */
    public static int button_bar_stacked_margin = 0x7f080100;
    public static int button_bg_vertical_inset = 0x7f080101;
    public static int button_compat_corner_radius = 0x7f080102;
    public static int button_end_padding = 0x7f080103;
    public static int button_group_button_inset = 0x7f080104;
    public static int button_group_large_radius = 0x7f080105;
    public static int button_group_small_radius = 0x7f080106;
    public static int button_min_width = 0x7f080107;
    public static int button_outlined_border_width = 0x7f080108;
    public static int capture_mode_control_container_width = 0x7f080109;
    public static int capture_mode_result_btn_container_height = 0x7f08010a;
    public static int capture_mode_result_btn_container_padding = 0x7f08010b;
    public static int capture_mode_result_btn_container_shadow_height = 0x7f08010c;
    public static int capture_mode_result_container_width = 0x7f08010d;
    public static int capture_mode_result_corner_radius = 0x7f08010e;
    public static int capture_mode_text_margin_top = 0x7f08010f;
    public static int capture_mode_text_size = 0x7f080110;
    public static int capture_result_img_size = 0x7f080111;
    public static int capture_result_text_size = 0x7f080112;
    public static int card_icon_border_width = 0x7f080113;
    public static int card_icon_border_width_zero = 0x7f080114;
    public static int card_padding = 0x7f080115;
    public static int card_rounded_corner_radius = 0x7f080116;
    public static int card_rounded_corner_small_radius = 0x7f080117;
    public static int card_unmask_dialog_credit_card_icon_end_margin = 0x7f080118;
    public static int card_with_button_pref_horizontal_padding = 0x7f080119;
    public static int card_with_button_pref_summary_padding_bottom = 0x7f08011a;
    public static int card_with_button_pref_title_padding_bottom = 0x7f08011b;
    public static int card_with_button_pref_vertical_padding = 0x7f08011c;
    public static int cardview_compat_inset_shadow = 0x7f08011d;
    public static int cardview_default_elevation = 0x7f08011e;
    public static int cardview_default_radius = 0x7f08011f;
    public static int cast_expanded_controller_ad_background_layout_height = 0x7f080120;
    public static int cast_expanded_controller_ad_background_layout_width = 0x7f080121;
    public static int cast_expanded_controller_ad_container_layout_height = 0x7f080122;
    public static int cast_expanded_controller_ad_label_layout_height = 0x7f080123;
    public static int cast_expanded_controller_ad_layout_height = 0x7f080124;
    public static int cast_expanded_controller_ad_layout_width = 0x7f080125;
    public static int cast_expanded_controller_control_button_margin = 0x7f080126;
    public static int cast_expanded_controller_control_toolbar_min_height = 0x7f080127;
    public static int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f080128;
    public static int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f080129;
    public static int cast_expanded_controller_seekbar_disabled_alpha = 0x7f08012a;
    public static int cast_intro_overlay_button_margin_bottom = 0x7f08012b;
    public static int cast_intro_overlay_focus_radius = 0x7f08012c;
    public static int cast_intro_overlay_title_margin_top = 0x7f08012d;
    public static int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f08012e;
    public static int cast_libraries_material_featurehighlight_center_threshold = 0x7f08012f;
    public static int cast_libraries_material_featurehighlight_inner_margin = 0x7f080130;
    public static int cast_libraries_material_featurehighlight_inner_radius = 0x7f080131;
    public static int cast_libraries_material_featurehighlight_outer_padding = 0x7f080132;
    public static int cast_libraries_material_featurehighlight_text_body_size = 0x7f080133;
    public static int cast_libraries_material_featurehighlight_text_header_size = 0x7f080134;
    public static int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f080135;
    public static int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f080136;
    public static int cast_libraries_material_featurehighlight_text_max_width = 0x7f080137;
    public static int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f080138;
    public static int cast_mini_controller_control_button_margin = 0x7f080139;
    public static int cast_mini_controller_icon_height = 0x7f08013a;
    public static int cast_mini_controller_icon_width = 0x7f08013b;
    public static int cast_notification_image_size = 0x7f08013c;
    public static int cast_seek_bar_ad_break_minimum_width = 0x7f08013d;
    public static int cast_seek_bar_minimum_height = 0x7f08013e;
    public static int cast_seek_bar_minimum_width = 0x7f08013f;
    public static int cast_seek_bar_progress_height = 0x7f080140;
    public static int cast_seek_bar_thumb_size = 0x7f080141;
    public static int cast_tracks_chooser_dialog_no_message_text_size = 0x7f080142;
    public static int cast_tracks_chooser_dialog_row_text_size = 0x7f080143;
    public static int center_image_button_size_large = 0x7f080144;
    public static int center_image_button_size_medium = 0x7f080145;
    public static int center_image_button_size_small = 0x7f080146;
    public static int check_status_description_margin_top = 0x7f080147;
    public static int check_status_icon_margin_horizontal = 0x7f080148;
    public static int check_status_icon_size = 0x7f080149;
    public static int check_status_illustration_height = 0x7f08014a;
    public static int check_status_illustration_width = 0x7f08014b;
    public static int check_status_message_error_margin_vertical = 0x7f08014c;
    public static int check_status_message_idle_margin_vertical = 0x7f08014d;
    public static int check_status_message_running_margin_vertical = 0x7f08014e;
    public static int check_status_restart_button_clickable_surface_size = 0x7f08014f;
    public static int check_status_restart_button_margin_end = 0x7f080150;
    public static int check_status_subtitle_margin = 0x7f080151;
    public static int check_status_text_margin = 0x7f080152;
    public static int checkbox_section_divider_height = 0x7f080153;
    public static int checkbox_section_divider_horizontal_margin = 0x7f080154;
    public static int chip_bg_vertical_inset = 0x7f080155;
    public static int chip_border_width = 0x7f080156;
    /**
     * This is the last entry, at index 0x157 = 343, so the class holds 344 dimension IDs, from
     * 0x7f080000 through 0x7f080157.
     */
    public static int chip_corner_radius = 0x7f080157;
    /**
     * Resource ids of dimension values, from chip_default_height through
     * discount_code_bottom_margin.
     */

    /**
     * The ids start here and rise by exactly one per field in the order listed, so
     * chip_default_height is 2131231064 and any later field equals that value plus its distance
     * from this line. The class is abstract, so "new DimenResourceIds()" does not compile and the
     * fields are read statically. They are static but not final, so they are not compile-time
     * constants. Readers see the current value at run time, any code can reassign one, and none
     * can be a switch case label or an annotation value. Making them final would let javac inline
     * the values into callers, which would then need recompiling whenever an id changes.
     */
    public static  int chip_default_height = 2131231064;
    public static  int chip_element_extended_leading_padding = 2131231065;
    public static  int chip_element_leading_padding = 2131231066;
    public static  int chip_end_icon_extended_margin_start = 2131231067;
    public static  int chip_end_icon_margin_start = 2131231068;
    public static  int chip_end_padding = 2131231069;
    public static  int chip_end_padding_with_end_icon = 2131231070;
    public static  int chip_extended_end_padding_with_end_icon = 2131231071;
    public static  int chip_icon_size = 2131231072;
    public static  int chip_list_chip_spacing = 2131231073;
    public static  int chip_list_side_padding = 2131231074;
    public static  int chip_loading_view_size = 2131231075;
    public static  int chip_outline_alpha = 2131231076;
    public static  int chip_outline_disabled_alpha = 2131231077;
    public static  int chip_outline_focused_alpha = 2131231078;
    public static  int chip_reduced_end_padding = 2131231079;
    public static  int chip_solid_border_width = 2131231080;
    public static  int chip_state_layer_focused_alpha = 2131231081;
    /**
     * Names are ordered by comparing characters, and a name that is a prefix of another sorts
     * first. So chip_state_layer_focused_alpha (2131231081) comes before its _dark (2131231082)
     * and _light (2131231083) variants.
     */
    public static  int chip_state_layer_focused_alpha_dark = 2131231082;
    public static  int chip_state_layer_focused_alpha_light = 2131231083;
    public static  int chip_state_layer_hover_alpha = 2131231084;
    public static  int chip_state_layer_hover_alpha_dark = 2131231085;
    public static  int chip_state_layer_hover_alpha_light = 2131231086;
    public static  int chip_state_layer_pressed_alpha = 2131231087;
    public static  int chip_state_layer_pressed_alpha_dark = 2131231088;
    public static  int chip_state_layer_pressed_alpha_light = 2131231089;
    public static  int chip_state_layer_selected_focused_alpha = 2131231090;
    public static  int chip_state_layer_selected_hover_alpha = 2131231091;
    public static  int chip_state_layer_selected_pressed_alpha = 2131231092;
    public static  int chip_text_multiline_vertical_padding = 2131231093;
    public static  int chip_text_reduced_leading_padding = 2131231094;
    /**
     * The entries follow the string order of their names, not their meaning. chrome_bullet_gap
     * comes right after the chip_ entries because "chr" sorts after "chi", and its id 2131231095
     * simply continues the count from the last chip_ field.
     */
    public static  int chrome_bullet_gap = 2131231095;
    public static  int chrome_bullet_leading_offset = 2131231096;
    public static  int circular_monogram_size = 2131231097;
    public static  int circular_monogram_text_size = 2131231098;
    public static  int clear_browsing_data_button_margin = 2131231099;
    public static  int clear_text_button_horizontal_padding = 2131231100;
    public static  int clock_face_margin_start = 2131231101;
    public static  int close_all_tab_bottom_height = 2131231102;
    public static  int close_all_tab_bottom_image_padding_left = 2131231103;
    public static  int close_all_tab_bottom_padding_bottom = 2131231104;
    public static  int close_all_tab_bottom_text_padding_left = 2131231105;
    public static  int close_all_tab_bottom_text_size = 2131231106;
    public static  int close_all_tab_bottom_width = 2131231107;
    public static  int close_all_tab_top_body_padding = 2131231108;
    public static  int close_all_tab_top_body_text_size = 2131231109;
    public static  int close_all_tab_top_body_width = 2131231110;
    public static  int close_all_tab_top_bottom_padding = 2131231111;
    public static  int close_all_tab_top_height = 2131231112;
    public static  int close_all_tab_top_num_left_padding = 2131231113;
    public static  int close_all_tab_top_num_text_size = 2131231114;
    public static  int close_all_tab_top_width = 2131231115;
    public static  int cm_browser_item_drawable_padding = 2131231116;
    public static  int cm_browser_item_margin_top = 2131231117;
    public static  int cm_browser_margin_top = 2131231118;
    public static  int cm_description_margin_top = 2131231119;
    public static  int cm_learn_more_margin_top = 2131231120;
    public static  int cm_logo_height = 2131231121;
    public static  int cm_logo_width = 2131231122;
    public static  int cm_padding = 2131231123;
    public static  int cm_padding_wide = 2131231124;
    public static  int cm_title_margin_top = 2131231125;
    public static  int color_button_height = 2131231126;
    public static  int color_picker_button_stroke_inset = 2131231127;
    public static  int color_picker_button_stroke_radius = 2131231128;
    public static  int color_picker_button_stroke_width = 2131231129;
    public static  int color_picker_color_item_horizontal_padding = 2131231130;
    public static  int color_picker_color_item_size = 2131231131;
    public static  int color_picker_color_item_vertical_padding = 2131231132;
    public static  int color_picker_gradient_margin = 2131231133;
    public static  int color_picker_inner_layer_inset = 2131231134;
    public static  int color_picker_selection_layer_inset = 2131231135;
    public static  int common_oval_button_height_large = 2131231136;
    public static  int common_oval_button_height_medium = 2131231137;
    public static  int common_oval_button_height_small = 2131231138;
    public static  int common_oval_button_icon_size = 2131231139;
    public static  int common_oval_horizontal_padding = 2131231140;
    public static  int common_primary_button_radius = 2131231141;
    public static  int compat_button_inset_horizontal_material = 2131231142;
    public static  int compat_button_inset_vertical_material = 2131231143;
    public static  int compat_button_padding_horizontal_material = 2131231144;
    public static  int compat_button_padding_vertical_material = 2131231145;
    public static  int compat_control_corner_material = 2131231146;
    public static  int compat_notification_large_icon_max_height = 2131231147;
    public static  int compat_notification_large_icon_max_width = 2131231148;
    public static  int compositor_tab_title_favicon_bubble_inner_size = 2131231149;
    public static  int compositor_tab_title_favicon_bubble_offset = 2131231150;
    public static  int compositor_tab_title_favicon_bubble_outer_size = 2131231151;
    public static  int compositor_tab_title_favicon_size = 2131231152;
    public static  int compositor_tab_title_text_size = 2131231153;
    public static  int compromised_credential_row_button_icon_end_padding = 2131231154;
    public static  int compromised_credential_row_button_icon_padding = 2131231155;
    public static  int compromised_credential_row_button_icon_start_padding = 2131231156;
    public static  int compromised_credential_row_button_margin_top = 2131231157;
    public static  int compromised_credential_row_icon_margin_start_end = 2131231158;
    public static  int compromised_credential_row_icon_margin_top = 2131231159;
    public static  int compromised_credential_row_icon_size = 2131231160;
    public static  int compromised_credential_row_more_padding_end = 2131231161;
    public static  int compromised_credential_row_more_padding_start = 2131231162;
    public static  int compromised_credential_row_more_size = 2131231163;
    public static  int compromised_credential_row_padding_bottom = 2131231164;
    public static  int compromised_credential_row_padding_top = 2131231165;
    public static  int compromised_credential_row_reason_margin_top = 2131231166;
    public static  int config_min_scaling_span = 2131231167;
    public static  int confirmation_dialog_side_margin = 2131231168;
    public static  int confirmation_dialog_width = 2131231169;
    public static  int contact_picker_icon_size = 2131231170;
    public static  int content_item_container_background_radius = 2131231171;
    public static  int content_item_container_padding = 2131231172;
    public static  int content_item_container_padding_offset = 2131231173;
    public static  int content_item_container_top_offset = 2131231174;
    public static  int content_item_title_bottom_margin = 2131231175;
    public static  int content_previews_padding = 2131231176;
    public static  int content_recycler_view_padding = 2131231177;
    public static  int content_suggestions_card_bottom_margin = 2131231178;
    public static  int content_suggestions_card_modern_margin = 2131231179;
    public static  int content_swipe_space_between_tabs = 2131231180;
    public static  int context_menu_bg_drawable_radius = 2131231181;
    public static  int context_menu_bottom_padding = 2131231182;
    public static  int context_menu_chip_icon_size = 2131231183;
    public static  int context_menu_chip_max_width = 2131231184;
    public static  int context_menu_chip_vertical_inset = 2131231185;
    public static  int context_menu_chip_vertical_margin = 2131231186;
    public static  int context_menu_fading_edge_size = 2131231187;
    public static  int context_menu_header_circle_bg_diameter = 2131231188;
    public static  int context_menu_header_circle_bg_margin = 2131231189;
    public static  int context_menu_header_gap = 2131231190;
    public static  int context_menu_header_image_max_size = 2131231191;
    public static  int context_menu_header_monogram_size = 2131231192;
    public static  int context_menu_header_monogram_text_size = 2131231193;
    public static  int context_menu_header_vertical_padding = 2131231194;
    public static  int context_menu_horizontal_margin = 2131231195;
    public static  int context_menu_image_preview_max_size = 2131231196;
    public static  int context_menu_lateral_margin = 2131231197;
    public static  int context_menu_list_fading_edge = 2131231198;
    public static  int context_menu_list_lateral_padding = 2131231199;
    public static  int context_menu_list_row_height = 2131231200;
    public static  int context_menu_list_row_horizontal_padding = 2131231201;
    public static  int context_menu_list_vertical_padding = 2131231202;
    public static  int context_menu_list_view_margin = 2131231203;
    public static  int context_menu_list_width = 2131231204;
    public static  int context_menu_max_width = 2131231205;
    public static  int context_menu_popup_border_radius = 2131231206;
    public static  int context_menu_popup_header_image_max_size = 2131231207;
    public static  int context_menu_popup_header_monogram_size = 2131231208;
    public static  int context_menu_popup_max_width = 2131231209;
    public static  int context_menu_selectable_items_min_size = 2131231210;
    public static  int context_menu_shadow = 2131231211;
    public static  int context_menu_small_lateral_margin = 2131231212;
    public static  int context_menu_small_vertical_margin = 2131231213;
    public static  int context_menu_small_width = 2131231214;
    public static  int context_menu_top_container_max_height_tablet = 2131231215;
    public static  int context_menu_top_container_width_land_tablet = 2131231216;
    public static  int context_menu_top_padding = 2131231217;
    public static  int context_menu_vertical_margin = 2131231218;
    public static  int contextual_search_bar_image_size = 2131231219;
    public static  int contextual_search_chip_list_chip_spacing = 2131231220;
    public static  int contextual_search_chip_list_side_padding = 2131231221;
    public static  int contextual_search_chip_max_width = 2131231222;
    public static  int contextual_search_end_padding = 2131231223;
    public static  int contextual_search_minimum_base_page_height = 2131231224;
    public static  int contextual_search_padded_button_width = 2131231225;
    public static  int contextual_search_term_caption_spacing = 2131231226;
    public static  int contextual_search_text_layer_min_height = 2131231227;
    public static  int control_container_height = 2131231228;
    public static  int cpa_button_background_radius_is_checked = 2131231229;
    public static  int creator_bottomsheet_toolbar_bottom_height = 2131231230;
    public static  int creator_bottomsheet_toolbar_drag_handlebar_margin = 2131231231;
    public static  int creator_bottomsheet_toolbar_elements_container_height = 2131231232;
    public static  int creator_bottomsheet_toolbar_elements_container_padding = 2131231233;
    public static  int creator_bottomsheet_toolbar_favicon_height = 2131231234;
    public static  int creator_bottomsheet_toolbar_favicon_marginBottom = 2131231235;
    public static  int creator_bottomsheet_toolbar_favicon_marginEnd = 2131231236;
    public static  int creator_bottomsheet_toolbar_favicon_width = 2131231237;
    public static  int creator_bottomsheet_toolbar_icon_height = 2131231238;
    public static  int creator_bottomsheet_toolbar_icon_marginBottom = 2131231239;
    public static  int creator_bottomsheet_toolbar_icon_padding = 2131231240;
    public static  int creator_bottomsheet_toolbar_icon_width = 2131231241;
    public static  int creator_bottomsheet_toolbar_page_info_marginBottom = 2131231242;
    public static  int creator_bottomsheet_toolbar_progressbar_height = 2131231243;
    public static  int creator_bottomsheet_toolbar_security_icon_height = 2131231244;
    public static  int creator_bottomsheet_toolbar_security_icon_margin = 2131231245;
    public static  int creator_bottomsheet_toolbar_security_icon_width = 2131231246;
    public static  int creator_bottomsheet_toolbar_text_margin = 2131231247;
    public static  int creator_bottomsheet_toolbar_text_marginEnd = 2131231248;
    public static  int creator_bottomsheet_toolbar_top_height = 2131231249;
    public static  int creator_error_margin_bottom = 2131231250;
    public static  int creator_profile_container_width = 2131231251;
    public static  int creator_profile_text_padding = 2131231252;
    public static  int creator_toolbar_bottom_border_height = 2131231253;
    public static  int creator_toolbar_button_height = 2131231254;
    public static  int creator_toolbar_button_touch_size = 2131231255;
    public static  int creator_toolbar_inset_start = 2131231256;
    public static  int creator_toolbar_text_padding = 2131231257;
    public static  int credential_edit_button_layout_padding = 2131231258;
    public static  int credential_edit_button_layout_stacked_margin = 2131231259;
    public static  int credential_edit_text_icon_margin_bottom = 2131231260;
    public static  int credential_edit_text_view_label_margin_bottom = 2131231261;
    public static  int credential_edit_text_view_margin = 2131231262;
    public static  int custom_preference_category_paddingVertical = 2131231263;
    public static  int custom_preference_category_title_marginBottom = 2131231264;
    public static  int custom_tabs_adaptive_button_bg_padding_end = 2131231265;
    public static  int custom_tabs_adaptive_button_bg_padding_start = 2131231266;
    public static  int custom_tabs_adaptive_button_bg_padding_vert = 2131231267;
    public static  int custom_tabs_adaptive_button_fg_padding_start = 2131231268;
    public static  int custom_tabs_bottom_bar_max_height = 2131231269;
    public static  int custom_tabs_bottom_bar_shadow_height = 2131231270;
    public static  int custom_tabs_control_container_height = 2131231271;
    public static  int custom_tabs_default_corner_radius = 2131231272;
    public static  int custom_tabs_drag_handle_padding_bottom = 2131231273;
    public static  int custom_tabs_drag_handle_padding_side = 2131231274;
    public static  int custom_tabs_drag_handle_padding_top = 2131231275;
    public static  int custom_tabs_elevation = 2131231276;
    public static  int custom_tabs_handle_height = 2131231277;
    public static  int custom_tabs_incognito_icon_width = 2131231278;
    public static  int custom_tabs_location_bar_active_height = 2131231279;
    public static  int custom_tabs_location_bar_horizontal_padding = 2131231280;
    public static  int custom_tabs_location_bar_start_spacing = 2131231281;
    public static  int custom_tabs_max_width_bottom_sheet_elev = 2131231282;
    public static  int custom_tabs_menu_footer_icon_size = 2131231283;
    public static  int custom_tabs_menu_footer_margin_horizontal = 2131231284;
    public static  int custom_tabs_menu_footer_margin_vertical = 2131231285;
    public static  int custom_tabs_outline_width = 2131231286;
    public static  int custom_tabs_security_icon_padding_left = 2131231287;
    public static  int custom_tabs_security_icon_padding_left_nested = 2131231288;
    public static  int custom_tabs_security_icon_padding_right = 2131231289;
    public static  int custom_tabs_security_icon_padding_right_nested = 2131231290;
    public static  int custom_tabs_security_icon_width = 2131231291;
    public static  int custom_tabs_security_icon_width_nested = 2131231292;
    public static  int custom_tabs_shadow_offset = 2131231293;
    public static  int custom_tabs_title_text_size = 2131231294;
    public static  int custom_tabs_toast_branding_height = 2131231295;
    public static  int custom_tabs_toast_branding_icon_size = 2131231296;
    public static  int custom_tabs_toast_branding_padding = 2131231297;
    public static  int custom_tabs_toolbar_branding_icon_end_padding = 2131231298;
    public static  int custom_tabs_toolbar_branding_icon_start_padding = 2131231299;
    public static  int custom_tabs_toolbar_branding_icon_width = 2131231300;
    /**
     * The order is by character, not by number. spacer_16 (2131231301) and spacer_24 (2131231302)
     * come before spacer_8 (2131231303) because '1' and '2' sort before '8'. To keep the run
     * gap-free and in name order, a name inserted anywhere here needs every later id in this table
     * moved up by one.
     */
    public static  int custom_tabs_toolbar_button_spacer_16 = 2131231301;
    public static  int custom_tabs_toolbar_button_spacer_24 = 2131231302;
    public static  int custom_tabs_toolbar_button_spacer_8 = 2131231303;
    public static  int custom_tabs_toolbar_horizontal_margin_no_start = 2131231304;
    public static  int custom_tabs_toolbar_icon_spacing = 2131231305;
    public static  int custom_tabs_toolbar_maxWidth = 2131231306;
    public static  int custom_tabs_toolbar_vertical_padding = 2131231307;
    public static  int custom_tabs_url_bar_active_height = 2131231308;
    public static  int custom_tabs_url_bar_bg_horizontal_padding = 2131231309;
    public static  int custom_tabs_url_text_size = 2131231310;
    public static  int def_drawer_elevation = 2131231311;
    public static  int default_action_bar_height = 2131231312;
    public static  int default_browser_bottom_sheet_button_margin_bottom = 2131231313;
    public static  int default_browser_bottom_sheet_button_margin_top = 2131231314;
    public static  int default_browser_bottom_sheet_description_margin_top = 2131231315;
    public static  int default_browser_bottom_sheet_drag_handel_bar_height = 2131231316;
    public static  int default_browser_bottom_sheet_drag_handel_bar_margin_vertical = 2131231317;
    public static  int default_browser_bottom_sheet_drag_handel_bar_width = 2131231318;
    public static  int default_browser_bottom_sheet_icon_container_height = 2131231319;
    public static  int default_browser_bottom_sheet_icon_container_margin_top = 2131231320;
    public static  int default_browser_bottom_sheet_icon_container_padding_bottom = 2131231321;
    public static  int default_browser_bottom_sheet_icon_container_padding_top = 2131231322;
    public static  int default_browser_bottom_sheet_scroll_view_padding_lateral = 2131231323;
    public static  int default_browser_bottom_sheet_step_content_margin_start = 2131231324;
    public static  int default_browser_bottom_sheet_step_number_width = 2131231325;
    public static  int default_browser_bottom_sheet_step_padding_end = 2131231326;
    public static  int default_browser_bottom_sheet_step_padding_top = 2131231327;
    public static  int default_browser_bottom_sheet_steps_container_margin_top = 2131231328;
    public static  int default_browser_bottom_sheet_title_margin_top = 2131231329;
    public static  int default_disabled_alpha = 2131231330;
    /**
     * default_elevation_0 sits between the two alpha entries only because "default_e" sorts
     * between "default_d" and "default_f". The trailing 0 is part of the name; the field's value
     * is 2131231331.
     */
    public static  int default_elevation_0 = 2131231331;
    public static  int default_enabled_alpha = 2131231332;
    public static  int default_favicon_corner_radius = 2131231333;
    public static  int default_favicon_icon_text_size = 2131231334;
    public static  int default_favicon_min_size = 2131231335;
    public static  int default_favicon_size = 2131231336;
    public static  int default_focused_alpha = 2131231337;
    public static  int default_focused_hovered_alpha = 2131231338;
    public static  int default_gap = 2131231339;
    public static  int default_horizontal_margin = 2131231340;
    public static  int default_hovered_alpha = 2131231341;
    public static  int default_icon_pressed_alpha = 2131231342;
    public static  int default_list_row_padding = 2131231343;
    public static  int default_navigation_active_text_size = 2131231344;
    public static  int default_navigation_text_size = 2131231345;
    public static  int default_pressed_alpha = 2131231346;
    public static  int default_ripple_background_border_size = 2131231347;
    public static  int default_rounded_corner_radius = 2131231348;
    public static  int design_appbar_elevation = 2131231349;
    public static  int design_bottom_navigation_active_item_max_width = 2131231350;
    public static  int design_bottom_navigation_active_item_min_width = 2131231351;
    public static  int design_bottom_navigation_active_text_size = 2131231352;
    public static  int design_bottom_navigation_elevation = 2131231353;
    public static  int design_bottom_navigation_height = 2131231354;
    public static  int design_bottom_navigation_icon_size = 2131231355;
    public static  int design_bottom_navigation_item_max_width = 2131231356;
    public static  int design_bottom_navigation_item_min_width = 2131231357;
    public static  int design_bottom_navigation_label_padding = 2131231358;
    public static  int design_bottom_navigation_margin = 2131231359;
    public static  int design_bottom_navigation_shadow_height = 2131231360;
    public static  int design_bottom_navigation_text_size = 2131231361;
    public static  int design_bottom_sheet_elevation = 2131231362;
    public static  int design_bottom_sheet_modal_elevation = 2131231363;
    public static  int design_bottom_sheet_peek_height_min = 2131231364;
    public static  int design_fab_border_width = 2131231365;
    public static  int design_fab_elevation = 2131231366;
    public static  int design_fab_image_size = 2131231367;
    public static  int design_fab_size_mini = 2131231368;
    public static  int design_fab_size_normal = 2131231369;
    public static  int design_fab_translation_z_hovered_focused = 2131231370;
    public static  int design_fab_translation_z_pressed = 2131231371;
    public static  int design_navigation_elevation = 2131231372;
    public static  int design_navigation_icon_padding = 2131231373;
    public static  int design_navigation_icon_size = 2131231374;
    public static  int design_navigation_item_horizontal_padding = 2131231375;
    public static  int design_navigation_item_icon_padding = 2131231376;
    public static  int design_navigation_item_vertical_padding = 2131231377;
    public static  int design_navigation_max_width = 2131231378;
    public static  int design_navigation_padding_bottom = 2131231379;
    public static  int design_navigation_separator_vertical_padding = 2131231380;
    public static  int design_snackbar_action_inline_max_width = 2131231381;
    public static  int design_snackbar_action_text_color_alpha = 2131231382;
    public static  int design_snackbar_background_corner_radius = 2131231383;
    public static  int design_snackbar_elevation = 2131231384;
    public static  int design_snackbar_extra_spacing_horizontal = 2131231385;
    public static  int design_snackbar_max_width = 2131231386;
    public static  int design_snackbar_min_width = 2131231387;
    public static  int design_snackbar_padding_horizontal = 2131231388;
    public static  int design_snackbar_padding_vertical = 2131231389;
    public static  int design_snackbar_padding_vertical_2lines = 2131231390;
    public static  int design_snackbar_text_size = 2131231391;
    public static  int design_tab_max_width = 2131231392;
    public static  int design_tab_scrollable_min_width = 2131231393;
    public static  int design_tab_text_size = 2131231394;
    public static  int design_tab_text_size_2line = 2131231395;
    public static  int design_textinput_caption_translate_y = 2131231396;
    public static  int device_lock_dialog_horizontal_margin = 2131231397;
    public static  int device_lock_dialog_illustration_height = 2131231398;
    public static  int device_lock_dialog_illustration_top_margin = 2131231399;
    public static  int dialog_corner_radius = 2131231400;
    public static  int dialog_fixed_height_major = 2131231401;
    public static  int dialog_fixed_height_major_automotive = 2131231402;
    public static  int dialog_fixed_height_minor = 2131231403;
    public static  int dialog_fixed_height_minor_automotive = 2131231404;
    public static  int dialog_fixed_width_major = 2131231405;
    public static  int dialog_fixed_width_major_automotive = 2131231406;
    public static  int dialog_fixed_width_minor = 2131231407;
    public static  int dialog_fixed_width_minor_automotive = 2131231408;
    public static  int dialog_header_margin = 2131231409;
    public static  int dialog_max_width = 2131231410;
    public static  int dialog_message_padding_bottom = 2131231411;
    public static  int dialog_message_padding_end = 2131231412;
    public static  int dialog_message_padding_start = 2131231413;
    public static  int dialog_message_padding_top = 2131231414;
    public static  int dialog_padding_sides = 2131231415;
    public static  int dialog_padding_top = 2131231416;
    public static  int dialog_width_unit = 2131231417;
    public static  int disabled_alpha_material_dark = 2131231418;
    public static  int disabled_alpha_material_light = 2131231419;
    public static  int discount_code_background_radius = 2131231420;
    /**
     * This is the last id in the run. The table holds 2131231421 - 2131231064 + 1 = 358 fields,
     * one per line, and no two share a value, so an id from this range maps back to exactly one
     * name here.
     */
    public static  int discount_code_bottom_margin = 2131231421;
    /**
     * Dimension resource IDs, from discount codes through header buttons.
     */
    /**
     * Each value is one more than the one on the line before, and the names run in character-code
     * order, so position and ID move together. The first ID here is 2131231422 and the last is
     * 2131231770. That span of 348 steps gives 349 fields with no gaps. A name added in the middle
     * would push every later value up by one.
     */
    public static int discount_code_horizontal_padding   = 2131231422;
    public static int discount_code_vertical_padding = 2131231423;
    public static int discount_item_container_background_radius = 2131231424;
    public static int discount_item_container_padding    = 2131231425;
    public static int discount_item_divider_height = 2131231426;
    /**
     * This ID differs from discount_item_divider_height's 2131231426 on the line above. The two
     * names are separate keys even though their suffixes match.
     */
    public static int divider_height                     = 2131231427;
    /**
     * In this order, "do" names come after "di" names because 'i' sorts before 'o'. So done_step
     * sits after divider_height, and doodle sits after done_step because 'n' sorts before 'o'.
     */
    public static int done_step_description_marginBottom = 2131231428;
    public static int done_step_header_marginBottom = 2131231429;
    public static int done_step_illustration_marginHorizontal = 2131231430;
    public static int done_step_link_button_padding      = 2131231431;
    public static int done_step_link_button_size         = 2131231432;
    public static int doodle_height                      = 2131231433;
    public static int doodle_height_tablet_split_screen  = 2131231434;
    public static int doodle_margin_top                  = 2131231435;
    public static int download_default_favicon_corner_radius = 2131231436;
    public static int download_dialog_checkbox_margin_start = 2131231437;
    public static int download_dialog_checkbox_margin_top = 2131231438;
    public static int download_dialog_location_space_margin_start = 2131231439;
    public static int download_dialog_subtitle_margin_bottom = 2131231440;
    public static int download_dialog_title_margin_bottom = 2131231441;
    public static int download_interstitial_horizontal_padding = 2131231442;
    public static int download_item_date_item_top_margin = 2131231443;
    public static int download_item_date_item_top_short_margin = 2131231444;
    public static int download_item_left_margin          = 2131231445;
    public static int download_manager_horizontal_margin = 2131231446;
    public static int download_manager_ideal_image_width = 2131231447;
    public static int download_manager_image_padding     = 2131231448;
    public static int download_manager_max_image_item_width_wide_screen = 2131231449;
    public static int download_manager_prefetch_vertical_margin = 2131231450;
    public static int download_manager_recycler_view_min_padding_wide_screen = 2131231451;
    public static int download_manager_section_title_bottom_margin = 2131231452;
    public static int download_manager_section_title_top_margin = 2131231453;
    public static int download_manager_thumbnail_corner_radius = 2131231454;
    public static int download_manager_vertical_margin_between_download_types = 2131231455;
    public static int download_popup_tablet_horizontal_margin = 2131231456;
    public static int download_popup_tablet_vertical_margin = 2131231457;
    public static int download_storage_popup_horizontal_margin = 2131231458;
    public static int download_storage_popup_horizontal_padding = 2131231459;
    public static int download_storage_popup_min_space_width = 2131231460;
    public static int download_storage_popup_min_used_storage_width = 2131231461;
    public static int download_storage_summary_height    = 2131231462;
    public static int download_tab_item_tablet_to_tab_offset = 2131231463;
    /**
     * The number in the name is not the value. dp_16 holds 2131231464, not 16. Any size must be
     * looked up through this ID rather than read from the field.
     */
    public static int dp_16                              = 2131231464;
    /**
     * dp_20 follows dp_16 because '1' sorts before '2', so its ID is one higher at 2131231465.
     */
    public static int dp_20                              = 2131231465;
    public static int drag_shadow_border_corner_radius   = 2131231466;
    public static int drag_shadow_border_size            = 2131231467;
    /**
     * A name ending in ratio still holds an integer ID here, 2131231468, not a fraction. The
     * ratio, if any, is whatever the lookup returns.
     */
    public static int drag_shadow_max_size_to_window_ratio = 2131231468;
    /**
     * The drag_shadow entries run border_corner_radius, border_size, max_size_to_window_ratio,
     * min_size, resize_ratio. That is plain character order ("ma" before "mi" before "re"), which
     * takes their IDs from 2131231466 to 2131231470.
     */
    public static int drag_shadow_min_size               = 2131231469;
    public static int drag_shadow_resize_ratio           = 2131231470;
    public static int draggable_list_item_padding        = 2131231471;
    public static int dropdown_elevation                 = 2131231472;
    public static int dropdown_icon_margin               = 2131231473;
    public static int dropdown_item_divider_height       = 2131231474;
    public static int dropdown_item_height               = 2131231475;
    public static int dropdown_item_label_margin         = 2131231476;
    public static int dual_control_margin_between_items  = 2131231477;
    public static int dual_screen_tabs_control_container_height = 2131231478;
    public static int editable_option_section_logo_horizontal_padding = 2131231479;
    public static int editable_option_section_logo_vertical_padding = 2131231480;
    public static int editable_option_section_logo_width = 2131231481;
    public static int editor_dialog_checkbox_min_height  = 2131231482;
    public static int editor_dialog_section_buttons_vertical_padding = 2131231483;
    public static int editor_dialog_section_large_spacing = 2131231484;
    public static int editor_dialog_section_small_spacing = 2131231485;
    public static int editor_dialog_textview_margin_bottom = 2131231486;
    public static int editor_dialog_textview_min_height  = 2131231487;
    public static int educational_tip_module_button_height = 2131231488;
    public static int educational_tip_module_button_padding_start = 2131231489;
    public static int educational_tip_module_content_image_radius = 2131231490;
    public static int educational_tip_module_content_image_size = 2131231491;
    public static int educational_tip_module_content_info_padding_start = 2131231492;
    public static int educational_tip_module_size_without_padding = 2131231493;
    public static int elevation                          = 2131231494;
    /**
     * This line's extra space before the equals sign has no effect on the value. The ID 2131231495
     * still follows elevation's 2131231494.
     */
    public static int empty_description_margin_top        = 2131231495;
    public static int empty_description_text_size        = 2131231496;
    public static int empty_image_height                 = 2131231497;
    public static int empty_image_margin_bottom          = 2131231498;
    public static int empty_image_width                  = 2131231499;
    public static int empty_margin_bottom                = 2131231500;
    public static int empty_margin_horizontal            = 2131231501;
    public static int empty_state_heading_padding_top    = 2131231502;
    public static int empty_state_subheading_padding_top = 2131231503;
    public static int empty_state_text_width             = 2131231504;
    public static int empty_title_margin_top             = 2131231505;
    public static int empty_title_text_size              = 2131231506;
    public static int ephemeral_tab_favicon_size         = 2131231507;
    public static int exo_error_message_height           = 2131231508;
    public static int exo_error_message_margin_bottom    = 2131231509;
    public static int exo_error_message_text_padding_horizontal = 2131231510;
    public static int exo_error_message_text_padding_vertical = 2131231511;
    public static int exo_error_message_text_size        = 2131231512;
    public static int exo_icon_horizontal_margin         = 2131231513;
    public static int exo_icon_padding                   = 2131231514;
    /**
     * A name that is a prefix of another sorts first. That is why exo_icon_padding (2131231514)
     * comes before exo_icon_padding_bottom (2131231515).
     */
    public static int exo_icon_padding_bottom            = 2131231515;
    public static int exo_icon_size                      = 2131231516;
    public static int exo_icon_text_size                 = 2131231517;
    public static int exo_media_button_height            = 2131231518;
    public static int exo_media_button_width             = 2131231519;
    /**
     * exo_setting_width and exo_settings_height are separate fields with different names. Because
     * '_' sorts before 's', the singular form comes first and takes 2131231520, one below
     * 2131231521.
     */
    public static int exo_setting_width                  = 2131231520;
    public static int exo_settings_height                = 2131231521;
    public static int exo_settings_icon_size             = 2131231522;
    public static int exo_settings_main_text_size        = 2131231523;
    public static int exo_settings_offset                = 2131231524;
    public static int exo_settings_sub_text_size         = 2131231525;
    public static int exo_settings_text_height           = 2131231526;
    public static int exo_small_icon_height              = 2131231527;
    public static int exo_small_icon_horizontal_margin   = 2131231528;
    public static int exo_small_icon_padding_horizontal  = 2131231529;
    public static int exo_small_icon_padding_vertical    = 2131231530;
    public static int exo_small_icon_width               = 2131231531;
    public static int exo_styled_bottom_bar_height       = 2131231532;
    public static int exo_styled_bottom_bar_margin_top   = 2131231533;
    public static int exo_styled_bottom_bar_time_padding = 2131231534;
    public static int exo_styled_controls_padding        = 2131231535;
    public static int exo_styled_minimal_controls_margin_bottom = 2131231536;
    public static int exo_styled_progress_bar_height     = 2131231537;
    public static int exo_styled_progress_dragged_thumb_size = 2131231538;
    public static int exo_styled_progress_enabled_thumb_size = 2131231539;
    public static int exo_styled_progress_layout_height  = 2131231540;
    public static int exo_styled_progress_margin_bottom  = 2131231541;
    public static int exo_styled_progress_touch_target_height = 2131231542;
    public static int explanation_marginVertical         = 2131231543;
    public static int extension_action_button_list_menu_width = 2131231544;
    public static int facilitated_payments_additional_info_margin_vertical = 2131231545;
    public static int facilitated_payments_continue_button_margin_bottom = 2131231546;
    public static int facilitated_payments_continue_button_min_height = 2131231547;
    public static int facilitated_payments_drag_handlebar_margin_bottom = 2131231548;
    public static int facilitated_payments_drag_handlebar_margin_top = 2131231549;
    public static int facilitated_payments_error_icon_bottom_margin = 2131231550;
    public static int facilitated_payments_error_icon_size = 2131231551;
    public static int facilitated_payments_error_icon_top_margin = 2131231552;
    public static int facilitated_payments_error_screen_button_height = 2131231553;
    public static int facilitated_payments_error_screen_button_vertical_margin = 2131231554;
    public static int facilitated_payments_error_screen_description_top_margin = 2131231555;
    public static int facilitated_payments_error_screen_title_top_margin = 2131231556;
    public static int facilitated_payments_footer_button_height = 2131231557;
    public static int facilitated_payments_footer_button_margin_vertical = 2131231558;
    public static int facilitated_payments_footer_drawable_padding = 2131231559;
    public static int facilitated_payments_fop_icon_height = 2131231560;
    public static int facilitated_payments_fop_icon_width = 2131231561;
    public static int facilitated_payments_fop_selector_description_text_margin_top = 2131231562;
    public static int facilitated_payments_fop_selector_title_margin_top = 2131231563;
    public static int facilitated_payments_gpay_icon_header_height = 2131231564;
    public static int facilitated_payments_gpay_icon_height = 2131231565;
    public static int facilitated_payments_gpay_icon_width = 2131231566;
    public static int facilitated_payments_header_bottom_margin = 2131231567;
    public static int facilitated_payments_horizontal_margin = 2131231568;
    public static int facilitated_payments_product_icon_height = 2131231569;
    public static int facilitated_payments_product_icon_margin_vertical = 2131231570;
    public static int facilitated_payments_progress_bar_size = 2131231571;
    public static int facilitated_payments_progress_bar_track_thickness = 2131231572;
    public static int facilitated_payments_progress_message_margin_top = 2131231573;
    public static int facilitated_payments_progress_screen_height = 2131231574;
    public static int facilitated_payments_progress_screen_lock_size = 2131231575;
    public static int facilitated_payments_progress_screen_margin_top = 2131231576;
    public static int facilitated_payments_security_illustration_top_margin = 2131231577;
    /**
     * fake_search_box comes after the facilitated_payments block because 'c' sorts before 'k'. The
     * block ends at 2131231577 and this field takes 2131231578.
     */
    public static int fake_search_box_end_padding        = 2131231578;
    public static int fake_search_box_lateral_padding    = 2131231579;
    public static int fake_search_box_start_padding      = 2131231580;
    public static int fake_search_box_start_padding_with_dse_logo = 2131231581;
    public static int fast_checkout_address_icon         = 2131231582;
    public static int fast_checkout_address_icon_margin_horizontal = 2131231583;
    public static int fast_checkout_address_item_email_margin_top = 2131231584;
    public static int fast_checkout_address_record_type_bottom = 2131231585;
    public static int fast_checkout_credit_card_icon_height = 2131231586;
    public static int fast_checkout_credit_card_icon_margin_horizontal = 2131231587;
    public static int fast_checkout_credit_card_icon_width = 2131231588;
    public static int fast_checkout_detail_sheet_footer_icon_margin_horizontal = 2131231589;
    public static int fast_checkout_detail_sheet_header_height = 2131231590;
    public static int fast_checkout_detail_sheet_height_single_address = 2131231591;
    public static int fast_checkout_detail_sheet_height_single_credit_card = 2131231592;
    public static int fast_checkout_detail_sheet_padding_vertical = 2131231593;
    public static int fast_checkout_detail_sheet_selected_icon_margin_end = 2131231594;
    public static int fast_checkout_detail_sheet_selected_icon_margin_start = 2131231595;
    public static int fast_checkout_detail_sheet_spacing_vertical = 2131231596;
    public static int fast_checkout_google_pay_icon_height = 2131231597;
    public static int fast_checkout_google_pay_icon_margin_padding_top = 2131231598;
    public static int fast_checkout_google_pay_icon_width = 2131231599;
    public static int fast_checkout_home_sheet_action_button_bottom_margin = 2131231600;
    public static int fast_checkout_home_sheet_address_card_padding = 2131231601;
    public static int fast_checkout_home_sheet_expand_option_icon_margin_end = 2131231602;
    public static int fast_checkout_home_sheet_expand_option_icon_margin_start = 2131231603;
    public static int fast_checkout_home_sheet_items_spacing = 2131231604;
    public static int fast_checkout_inner_corner_radius  = 2131231605;
    public static int fast_checkout_outer_corner_radius  = 2131231606;
    public static int fast_checkout_product_icon_height  = 2131231607;
    public static int fast_checkout_sheet_home_screen_cc_min_height = 2131231608;
    public static int fast_checkout_sheet_padding        = 2131231609;
    public static int fast_checkout_sheet_padding_content = 2131231610;
    /**
     * fastscroll sorts after every fast_checkout name because '_' sorts before 's'. So the
     * fast_checkout block (2131231582 to 2131231610) comes before this field's 2131231611.
     */
    public static int fastscroll_default_thickness       = 2131231611;
    public static int fastscroll_margin                  = 2131231612;
    public static int fastscroll_minimum_range           = 2131231613;
    public static int favicon_background_radius          = 2131231614;
    public static int favicon_corner_radius_for_single_tab_switcher = 2131231615;
    public static int favicon_padding                    = 2131231616;
    public static int favicon_size_width                 = 2131231617;
    public static int federated_view_username_margin_bottom = 2131231618;
    public static int feed_badge_hoffset                 = 2131231619;
    public static int feed_badge_radius                  = 2131231620;
    public static int feed_badge_voffset                 = 2131231621;
    public static int feed_containment_bottom_card_padding = 2131231622;
    public static int feed_containment_feed_header_top_margin = 2131231623;
    public static int feed_containment_gutter_padding_per_column = 2131231624;
    public static int feed_containment_margin            = 2131231625;
    public static int feed_containment_signin_promo_lateral_paddings = 2131231626;
    public static int feed_gutter_padding_per_column     = 2131231627;
    public static int feed_header_background_corner_radius = 2131231628;
    public static int feed_header_background_corner_radius_feed_containment = 2131231629;
    public static int feed_header_background_outer_corner_radius = 2131231630;
    public static int feed_header_dropdown_size          = 2131231631;
    public static int feed_header_icon_margin            = 2131231632;
    public static int feed_header_icon_size              = 2131231633;
    public static int feed_header_menu_button_start_margin = 2131231634;
    public static int feed_header_menu_max_width         = 2131231635;
    public static int feed_header_menu_start_margin      = 2131231636;
    public static int feed_header_menu_width             = 2131231637;
    public static int feed_header_tab_extra_margin_right = 2131231638;
    public static int feed_header_tab_layout_height      = 2131231639;
    public static int feed_header_tab_layout_lateral_margin = 2131231640;
    public static int feed_header_tab_layout_width_max   = 2131231641;
    public static int feed_header_tab_list_view_top_bottom_margin = 2131231642;
    public static int feed_header_title_view_margin_start = 2131231643;
    public static int feed_header_top_margin             = 2131231644;
    public static int feed_header_top_padding            = 2131231645;
    public static int feed_options_chip_margin           = 2131231646;
    public static int feed_options_vertical_margins      = 2131231647;
    public static int feed_suggestion_card_action_min_height = 2131231648;
    /**
     * feed_v2 sorts after feed_suggestion because 's' sorts before 'v', so it follows with
     * 2131231649.
     */
    public static int feed_v2_header_menu_touch_size     = 2131231649;
    /**
     * A name ending in alpha also holds only an ID, 2131231650, not an opacity level.
     */
    public static int filled_button_bg_disabled_alpha    = 2131231650;
    /**
     * find_in_file comes before find_in_page because 'f' sorts before 'p'. The find_result names
     * then follow all find_in names, from 2131231659 on.
     */
    public static int find_in_file_button_size           = 2131231651;
    public static int find_in_page_bar_button_size       = 2131231652;
    public static int find_in_page_bar_elevation         = 2131231653;
    public static int find_in_page_bar_height            = 2131231654;
    public static int find_in_page_bar_margin            = 2131231655;
    public static int find_in_page_popup_height          = 2131231656;
    public static int find_in_page_popup_margin_end      = 2131231657;
    public static int find_in_page_popup_width           = 2131231658;
    public static int find_result_bar_active_min_height  = 2131231659;
    public static int find_result_bar_draw_width         = 2131231660;
    public static int find_result_bar_min_gap_between_stacks = 2131231661;
    public static int find_result_bar_result_min_height  = 2131231662;
    public static int find_result_bar_separator_width    = 2131231663;
    public static int find_result_bar_stacked_result_height = 2131231664;
    public static int find_result_bar_touch_width        = 2131231665;
    public static int find_result_bar_vertical_padding   = 2131231666;
    public static int fingerprint_icon_size              = 2131231667;
    public static int focused_icon_background_stroke_width = 2131231668;
    public static int follow_empty_margin                = 2131231669;
    public static int follow_item_margin                 = 2131231670;
    public static int follow_margin                      = 2131231671;
    public static int fre_loading_spinner_size           = 2131231672;
    public static int fre_policy_privacy_disclaimer_icon_padding = 2131231673;
    public static int fre_policy_privacy_disclaimer_icon_size = 2131231674;
    public static int fullpage_opentab_tab_background_detail_text_margin_top = 2131231675;
    public static int fullpage_opentab_tab_background_detail_text_size = 2131231676;
    public static int fullpage_opentab_tab_background_image_margin_top = 2131231677;
    public static int fullpage_opentab_tab_background_title_text_margin_top = 2131231678;
    public static int fullpage_opentab_tab_background_title_text_size = 2131231679;
    public static int fullpage_opentab_tab_close_btn_margin_end = 2131231680;
    public static int fullpage_opentab_tab_close_btn_size = 2131231681;
    public static int fullpage_opentab_tab_discard_all_card_gap = 2131231682;
    public static int fullpage_opentab_tab_discard_all_swipe_image_size = 2131231683;
    public static int fullpage_opentab_tab_discard_all_swipe_text_margin_bottom = 2131231684;
    public static int fullpage_opentab_tab_discard_all_swipe_text_margin_start = 2131231685;
    public static int fullpage_opentab_tab_discard_all_tab_count_margin_start = 2131231686;
    public static int fullpage_opentab_tab_discard_all_text_size = 2131231687;
    public static int fullpage_opentab_tab_discard_all_title_margin_top = 2131231688;
    public static int fullpage_opentab_tab_discard_all_title_text_size = 2131231689;
    public static int fullpage_opentab_tab_favicon_margin_start = 2131231690;
    public static int fullpage_opentab_tab_favicon_round = 2131231691;
    public static int fullpage_opentab_tab_favicon_size  = 2131231692;
    public static int fullpage_opentab_tab_max_height    = 2131231693;
    public static int fullpage_opentab_tab_max_width     = 2131231694;
    public static int fullpage_opentab_tab_round         = 2131231695;
    public static int fullpage_opentab_tab_shadow_height = 2131231696;
    public static int fullpage_opentab_tab_title_margin_start = 2131231697;
    public static int fullpage_opentab_tab_title_text_size = 2131231698;
    public static int fullpage_opentab_title_bottom_bar_height = 2131231699;
    public static int fullscreen_signin_logo_default_height = 2131231700;
    public static int google_bottom_bar_button_margin_vertical = 2131231701;
    public static int google_bottom_bar_button_padding   = 2131231702;
    public static int google_bottom_bar_button_size      = 2131231703;
    public static int google_bottom_bar_buttons_container_height = 2131231704;
    public static int google_bottom_bar_padding          = 2131231705;
    public static int google_bottom_bar_searchbox_container_height = 2131231706;
    public static int google_bottom_bar_searchbox_horizontal_padding = 2131231707;
    public static int google_bottom_bar_searchbox_radius = 2131231708;
    public static int google_bottom_bar_searchbox_top_margin = 2131231709;
    public static int google_bottom_bar_single_decker_top_padding_large = 2131231710;
    public static int google_bottom_bar_single_decker_top_padding_small = 2131231711;
    public static int grid_tab_overview_bg_corner_radius_max = 2131231712;
    public static int grid_tab_overview_bottom_toolbar_height = 2131231713;
    public static int grid_tab_overview_device_item_delete_button_min_width = 2131231714;
    public static int grid_tab_overview_device_item_delete_button_padding = 2131231715;
    public static int grid_tab_overview_device_item_delete_card_elevation = 2131231716;
    public static int grid_tab_overview_device_item_margin = 2131231717;
    public static int grid_tab_overview_device_item_min_width_tablet = 2131231718;
    public static int grid_tab_overview_ghost_bottom_margin = 2131231719;
    public static int grid_tab_overview_ghost_title_simple_margin_top = 2131231720;
    public static int grid_tab_overview_ghost_top_margin = 2131231721;
    public static int grid_tab_overview_handle_height    = 2131231722;
    /**
     * handle_height_minus follows handle_height because the shorter name is its prefix. The two
     * are distinct keys, 2131231722 and 2131231723.
     */
    public static int grid_tab_overview_handle_height_minus = 2131231723;
    public static int grid_tab_overview_icon_corner_radius = 2131231724;
    public static int grid_tab_overview_icon_height      = 2131231725;
    public static int grid_tab_overview_icon_size_loader = 2131231726;
    public static int grid_tab_overview_icon_text_size   = 2131231727;
    public static int grid_tab_overview_icon_width       = 2131231728;
    public static int grid_tab_overview_item_card_padding = 2131231729;
    public static int grid_tab_overview_item_elevation   = 2131231730;
    public static int grid_tab_overview_item_height      = 2131231731;
    public static int grid_tab_overview_item_logo_size   = 2131231732;
    public static int grid_tab_overview_item_margin      = 2131231733;
    public static int grid_tab_overview_item_min_width   = 2131231734;
    public static int grid_tab_overview_item_thumbnail_height = 2131231735;
    public static int grid_tab_overview_item_thumbnail_single_full_width = 2131231736;
    public static int grid_tab_overview_min_side_margin  = 2131231737;
    public static int grid_tab_overview_normal_icon_padding = 2131231738;
    public static int grid_tab_overview_padding_start_end = 2131231739;
    public static int grid_tab_overview_recycler_view_padding_top = 2131231740;
    public static int grid_tab_overview_simple_height    = 2131231741;
    public static int grid_tab_overview_simple_item_height = 2131231742;
    public static int grid_tab_overview_simple_item_thumbnail_height = 2131231743;
    public static int grid_tab_overview_simple_item_width = 2131231744;
    public static int grid_tab_overview_simple_list_padding_bottom = 2131231745;
    public static int grid_tab_overview_simple_list_padding_top = 2131231746;
    public static int grid_tab_overview_simple_padding_bottom = 2131231747;
    public static int grid_tab_overview_simple_tab_layout_width = 2131231748;
    /**
     * The tab entries run tab_height, tab_layout_top_margin, tab_layout_width, tab_width and then
     * tablayout_margin. Every name with an underscore after "tab" sorts before "tablayout", so
     * tablayout_margin comes last at 2131231753.
     */
    public static int grid_tab_overview_tab_height       = 2131231749;
    public static int grid_tab_overview_tab_layout_top_margin = 2131231750;
    public static int grid_tab_overview_tab_layout_width = 2131231751;
    public static int grid_tab_overview_tab_width        = 2131231752;
    public static int grid_tab_overview_tablayout_margin = 2131231753;
    public static int grid_tab_overview_top_toolbar_height = 2131231754;
    public static int handoff_bottom_layout_content_min_height = 2131231755;
    public static int handoff_bottom_layout_width        = 2131231756;
    public static int handoff_device_button_height       = 2131231757;
    public static int handoff_device_button_horizontal_margin = 2131231758;
    public static int handoff_device_button_radius       = 2131231759;
    public static int handoff_device_item_cancel_button_padding_start_end = 2131231760;
    public static int handoff_device_item_cancel_button_padding_top_bottom = 2131231761;
    public static int handoff_device_item_height         = 2131231762;
    public static int handoff_device_item_lottie_height  = 2131231763;
    public static int handoff_device_item_lottie_margin_start = 2131231764;
    public static int handoff_device_item_lottie_width   = 2131231765;
    public static int handoff_device_item_padding_start_end = 2131231766;
    public static int handoff_device_item_width          = 2131231767;
    public static int handoff_device_recycler_view_padding = 2131231768;
    /**
     * header_button_height comes before header_button_width because 'h' sorts before 'w'. Width
     * holds the last ID in this class, 2131231770.
     */
    public static int header_button_height               = 2131231769;
    public static int header_button_width                = 2131231770;
    // Dimension resource ID constants.
    /**
     * This is the first and lowest value in the run. From 2131231771 here to 2131232130 on the
     * last field, every value is exactly one above the value before it. That gives 360 fields,
     * since 2131232130 - 2131231771 = 359. There are no gaps and no duplicates, so a mapping from
     * value back to name yields exactly one name.
     */
    public static int header_vertical_margin = 2131231771;
    public static int header_width = 2131231772;
    /**
     * Names are ordered by plain character comparison, not by how they read. The '2' (0x32) sorts
     * below '_' (0x5F), so headline2_size (2131231773) and headline2_size_leading come before
     * headline_size (2131231775). Placing a new name by reading order would put it in the wrong
     * slot.
     */
    public static int headline2_size = 2131231773;
    public static int headline2_size_leading = 2131231774;
    public static int headline_size = 2131231775;
    /**
     * A name that extends another name sorts directly after it. So headline_size_leading is
     * 2131231776, one above headline_size at 2131231775, and the same rule places each "_leading"
     * entry.
     */
    public static int headline_size_leading = 2131231776;
    public static int highlight_alpha_material_colored = 2131231777;
    public static int highlight_alpha_material_dark = 2131231778;
    public static int highlight_alpha_material_light = 2131231779;
    public static int hint_alpha_material_dark = 2131231780;
    public static int hint_alpha_material_light = 2131231781;
    public static int hint_pressed_alpha_material_dark = 2131231782;
    public static int hint_pressed_alpha_material_light = 2131231783;
    public static int history_download_favicon_min_size = 2131231784;
    public static int history_item_leading_padding = 2131231785;
    public static int history_item_remove_button_lateral_padding = 2131231786;
    public static int history_list_bottom_padding = 2131231787;
    public static int history_popup_negative_stroke = 2131231788;
    public static int history_popup_radius_bottom = 2131231789;
    public static int history_popup_stroke = 2131231790;
    public static int history_sheet_favicon_radius = 2131231791;
    public static int history_sheet_favicon_size = 2131231792;
    public static int history_sheet_favicon_text_size = 2131231793;
    public static int history_sheet_popup_bg_radius = 2131231794;
    public static int history_sheet_popup_start_margin = 2131231795;
    public static int history_sheet_popup_top_margin = 2131231796;
    public static int history_sheet_popup_width = 2131231797;
    public static int history_sheet_row_divider_height = 2131231798;
    public static int history_sheet_row_height = 2131231799;
    public static int history_sheet_row_height_without_url = 2131231800;
    public static int history_sub_item_height = 2131231801;
    public static int history_toolbar_horizontal_padding = 2131231802;
    public static int history_toolbar_icon_size = 2131231803;
    /**
     * The order here also follows character codes: "home_" sorts below "homep" because '_' (0x5F)
     * is lower than 'p' (0x70). That is why home_button_list_menu_width and home_module_height
     * come before every homepage_ entry.
     */
    public static int home_button_list_menu_width = 2131231804;
    public static int home_module_height = 2131231805;
    public static int home_surface_search_box_background_alpha = 2131231806;
    public static int home_surface_search_box_background_radius = 2131231807;
    public static int home_surface_ui_background_radius = 2131231808;
    public static int homepage_preference_title_lateral_padding = 2131231809;
    public static int homepage_preference_title_vertical_padding = 2131231810;
    public static int hub_pane_switcher_card_height = 2131231811;
    public static int hub_pane_switcher_horizontal_padding = 2131231812;
    public static int hub_pane_switcher_tab_item_horizontal_margin = 2131231813;
    public static int hub_pane_switcher_tab_item_hover_alpha = 2131231814;
    public static int hub_pane_switcher_tab_item_padding = 2131231815;
    public static int hub_pane_switcher_tab_radius = 2131231816;
    public static int hub_pane_switcher_tab_size = 2131231817;
    public static int hub_pane_switcher_vertical_padding = 2131231818;
    public static int hub_search_box_background_radius = 2131231819;
    public static int hub_search_box_height = 2131231820;
    public static int hub_toolbar_action_button_left_margin = 2131231821;
    public static int hub_toolbar_action_button_padding_lr = 2131231822;
    public static int hub_toolbar_action_button_size = 2131231823;
    public static int hub_xr_background_rounded_corner_radius = 2131231824;
    public static int hub_xr_vertical_gap_between_toolbar_and_host_pane = 2131231825;
    public static int icon_animated_faded_alpha = 2131231826;
    /**
     * This is the only name in the run with an uppercase letter. Uppercase letters sort below
     * lowercase ones in character order. It still lands here because no other name starts with
     * "illustration_", so the comparison never reaches the 'H'.
     */
    public static int illustration_maxHeight = 2131231827;
    public static int improved_bookmark_favicon_text_size = 2131231828;
    public static int improved_bookmark_icon_radius = 2131231829;
    public static int improved_bookmark_row_horizontal_margin = 2131231830;
    public static int improved_bookmark_row_horizontal_negative_margin = 2131231831;
    public static int improved_bookmark_row_horizontal_padding = 2131231832;
    public static int improved_bookmark_row_inner_corner_radius = 2131231833;
    public static int improved_bookmark_row_outer_corner_radius = 2131231834;
    public static int improved_bookmark_row_secondary_inner_half_size = 2131231835;
    public static int improved_bookmark_row_secondary_inner_size = 2131231836;
    public static int improved_bookmark_row_secondary_outer_size = 2131231837;
    public static int improved_bookmark_row_size = 2131231838;
    public static int improved_bookmark_row_vertical_margin = 2131231839;
    public static int improved_bookmark_save_flow_image_size = 2131231840;
    public static int improved_bookmark_save_flow_inner_radius = 2131231841;
    public static int improved_bookmark_save_flow_outer_radius = 2131231842;
    public static int improved_bookmark_start_image_size_compact = 2131231843;
    public static int improved_bookmark_start_image_size_visual = 2131231844;
    public static int inactive_tab_hover_card_x_offset = 2131231845;
    public static int incognito_badge_lateral_padding_end = 2131231846;
    public static int incognito_badge_lateral_padding_start = 2131231847;
    public static int incognito_indicator_lateral_end_padding = 2131231848;
    public static int incognito_indicator_lateral_margin = 2131231849;
    public static int incognito_indicator_lateral_start_padding = 2131231850;
    public static int incognito_indicator_text_lateral_start_margin = 2131231851;
    public static int incognito_ntp_fading_shadow_size = 2131231852;
    public static int incognito_ntp_total_space_between_views = 2131231853;
    public static int incognito_reauth_promo_message_icon_height = 2131231854;
    public static int incognito_reauth_promo_message_icon_width = 2131231855;
    public static int infobar_big_icon_size = 2131231856;
    public static int infobar_compact_message_vertical_padding = 2131231857;
    public static int infobar_compact_size = 2131231858;
    public static int infobar_control_margin_between_columns = 2131231859;
    public static int infobar_control_margin_between_rows = 2131231860;
    public static int infobar_descriptive_text_size = 2131231861;
    public static int infobar_margin_above_button_row = 2131231862;
    public static int infobar_margin_above_control_groups = 2131231863;
    public static int infobar_margin_between_stacked_buttons = 2131231864;
    public static int infobar_max_width = 2131231865;
    public static int infobar_min_width = 2131231866;
    public static int infobar_padding = 2131231867;
    public static int infobar_peeking_height = 2131231868;
    public static int infobar_shadow_height = 2131231869;
    public static int infobar_shadow_width = 2131231870;
    public static int infobar_small_icon_margin = 2131231871;
    public static int infobar_small_icon_size = 2131231872;
    public static int infobar_text_size = 2131231873;
    public static int infobar_translate_fade_edge_length = 2131231874;
    public static int infobar_translate_menu_width = 2131231875;
    /**
     * In "instance" and "instant" the first difference is 'c' against 't', so both
     * instance_switcher_ entries (2131231876, 2131231877) come before the instant_ block that
     * starts at 2131231878.
     */
    public static int instance_switcher_dialog_content_padding = 2131231876;
    public static int instance_switcher_dialog_list_item_padding = 2131231877;
    public static int instant_opentab_corner_radius = 2131231878;
    public static int instant_opentab_item_height = 2131231879;
    public static int instant_opentab_item_margin_bottom = 2131231880;
    public static int instant_opentab_item_margin_top = 2131231881;
    public static int instant_opentab_item_overlay_image_margin_top = 2131231882;
    public static int instant_opentab_item_width = 2131231883;
    public static int instant_opentab_recyclerview_margin_end = 2131231884;
    public static int instant_opentab_thumbnail_left_spacing = 2131231885;
    public static int instant_panel_bottom_margin_on_sidebar = 2131231886;
    public static int instant_panel_content_top_margin_on_sidebar = 2131231887;
    public static int instant_panel_divider_width = 2131231888;
    public static int instant_panel_extratools_tab_height = 2131231889;
    public static int instant_panel_floating_elevation = 2131231890;
    public static int instant_panel_floating_margin = 2131231891;
    public static int instant_panel_floating_stroke_width = 2131231892;
    public static int instant_panel_floating_width = 2131231893;
    public static int instant_panel_handle_height = 2131231894;
    public static int instant_panel_header_icon_size = 2131231895;
    public static int instant_panel_horizontal_margin_on_sidebar = 2131231896;
    public static int instant_panel_landscape_end_margin = 2131231897;
    public static int instant_panel_landscape_width = 2131231898;
    public static int instant_panel_radius = 2131231899;
    public static int instant_panel_scrapbook_padding_top = 2131231900;
    public static int instant_panel_side_bar_tab_layout_height = 2131231901;
    public static int instant_panel_tab_container_height = 2131231902;
    public static int instant_panel_tab_indicator_margin = 2131231903;
    public static int instant_panel_tab_layout_height = 2131231904;
    public static int instant_panel_title_margin_start = 2131231905;
    public static int instant_panel_top_height = 2131231906;
    public static int instant_panel_top_height_for_overlap = 2131231907;
    public static int instant_panel_top_height_for_overlap_with_radius = 2131231908;
    public static int instant_panel_top_landscape_height = 2131231909;
    public static int instant_panel_top_margin = 2131231910;
    public static int instant_panel_top_padding_bottom = 2131231911;
    public static int instant_panel_top_padding_horizontal = 2131231912;
    public static int instant_panel_top_padding_top = 2131231913;
    public static int instant_panel_width = 2131231914;
    public static int iph_dialog_height = 2131231915;
    public static int iph_dialog_text_side_margin = 2131231916;
    public static int iph_dialog_text_top_margin_landscape = 2131231917;
    public static int iph_dialog_text_top_margin_portrait = 2131231918;
    public static int iph_dialog_top_margin = 2131231919;
    public static int iph_highlight_alpha = 2131231920;
    public static int iph_pulse_baseline_radius = 2131231921;
    public static int iph_shared_highlighting_padding_top = 2131231922;
    public static int iph_text_bubble_menu_anchor_y_inset = 2131231923;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131231924;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131231925;
    public static int item_touch_helper_swipe_escape_velocity = 2131231926;
    public static int keyboard_accessory_bar_item_icon_width = 2131231927;
    public static int keyboard_accessory_bar_item_padding = 2131231928;
    public static int keyboard_accessory_height = 2131231929;
    /**
     * Another case of the prefix rule: keyboard_accessory_height_with_shadow (2131231930) follows
     * keyboard_accessory_height (2131231929). keyboard_accessory_horizontal_padding comes only
     * after both.
     */
    public static int keyboard_accessory_height_with_shadow = 2131231930;
    public static int keyboard_accessory_horizontal_padding = 2131231931;
    public static int keyboard_accessory_image_top_padding = 2131231932;
    public static int keyboard_accessory_scroll_shadow_width = 2131231933;
    /**
     * Within a shared prefix the next differing character decides the order: "sc" is below "sh".
     * So keyboard_accessory_scroll_shadow_width (2131231933) precedes keyboard_accessory_shadow
     * (2131231934), even though the latter reads as the shorter, more general name.
     */
    public static int keyboard_accessory_shadow = 2131231934;
    public static int keyboard_accessory_sheet_bottom_margin = 2131231935;
    public static int keyboard_accessory_sheet_divider_margin = 2131231936;
    public static int keyboard_accessory_sheet_footer_trailing_margin = 2131231937;
    public static int keyboard_accessory_sheet_height = 2131231938;
    public static int keyboard_accessory_sheet_padding = 2131231939;
    public static int keyboard_accessory_sheet_top_margin = 2131231940;
    public static int keyboard_accessory_suggestion_height = 2131231941;
    public static int keyboard_accessory_suggestion_icon_size = 2131231942;
    public static int keyboard_accessory_suggestion_offset = 2131231943;
    public static int keyboard_accessory_suggestion_padding = 2131231944;
    public static int keyboard_accessory_tab_icon_width = 2131231945;
    public static int keyboard_accessory_tab_size = 2131231946;
    public static int large_card_icon_corner_radius = 2131231947;
    public static int large_card_icon_height = 2131231948;
    public static int large_card_icon_width = 2131231949;
    public static int large_favicon_size = 2131231950;
    public static int large_icon_background_size = 2131231951;
    public static int large_valuable_icon_size = 2131231952;
    /**
     * "left" sorts before "legacy" because 'f' is below 'g', and both come after "large". That is
     * why left_right_padding (2131231953) sits between large_valuable_icon_size and
     * legacy_sync_promo_view_padding.
     */
    public static int left_right_padding = 2131231953;
    public static int legacy_sync_promo_view_padding = 2131231954;
    public static int list_item_default_margin = 2131231955;
    public static int list_item_dragged_elevation = 2131231956;
    public static int list_item_end_icon_width = 2131231957;
    public static int list_item_lateral_padding = 2131231958;
    public static int list_item_min_height = 2131231959;
    public static int list_item_start_icon_corner_radius = 2131231960;
    public static int list_item_start_icon_right_margin = 2131231961;
    public static int list_item_start_icon_small_right_margin = 2131231962;
    public static int list_item_start_icon_small_width = 2131231963;
    public static int list_item_start_icon_width = 2131231964;
    public static int list_item_subsection_margin = 2131231965;
    public static int list_menu_bg_corner_radius = 2131231966;
    public static int list_menu_elevation = 2131231967;
    public static int list_menu_item_horizontal_padding = 2131231968;
    public static int list_menu_item_icon_size = 2131231969;
    public static int list_menu_item_min_height = 2131231970;
    public static int list_menu_item_start_icon_end_margin = 2131231971;
    public static int list_menu_item_text_size = 2131231972;
    public static int list_menu_popup_max_width = 2131231973;
    public static int list_menu_popup_min_width = 2131231974;
    public static int list_menu_vertical_padding = 2131231975;
    public static int list_menu_width = 2131231976;
    public static int list_section_divider_padding = 2131231977;
    public static int loading_modal_loading_indicator_size = 2131231978;
    public static int local_card_cvc_editor_width = 2131231979;
    public static int local_card_cvc_image_horizontal_margin = 2131231980;
    public static int local_card_cvc_image_large_horizontal_margin = 2131231981;
    public static int local_card_expiration_date_editor_width = 2131231982;
    public static int local_card_scanner_height = 2131231983;
    public static int local_iban_footer_start_margin = 2131231984;
    public static int local_iban_footer_top_margin = 2131231985;
    public static int location_bar_action_icon_height = 2131231986;
    public static int location_bar_action_icon_width = 2131231987;
    public static int location_bar_corner_radius = 2131231988;
    public static int location_bar_download_status_view_size = 2131231989;
    public static int location_bar_end_padding = 2131231990;
    public static int location_bar_end_padding_for_search_activity = 2131231991;
    public static int location_bar_google_g_container_width = 2131231992;
    public static int location_bar_google_g_margin = 2131231993;
    public static int location_bar_google_g_width = 2131231994;
    public static int location_bar_icon_end_padding_focused = 2131231995;
    public static int location_bar_icon_end_padding_focused_incognito = 2131231996;
    public static int location_bar_icon_margin_end = 2131231997;
    public static int location_bar_icon_width = 2131231998;
    public static int location_bar_incognito_badge_padding = 2131231999;
    public static int location_bar_lock_icon_height = 2131232000;
    public static int location_bar_lock_icon_width = 2131232001;
    public static int location_bar_min_url_width = 2131232002;
    public static int location_bar_min_verbose_status_text_width = 2131232003;
    public static int location_bar_search_engine_arrow_size = 2131232004;
    public static int location_bar_start_margin_for_search_activity = 2131232005;
    public static int location_bar_start_padding = 2131232006;
    public static int location_bar_status_extra_padding = 2131232007;
    public static int location_bar_status_icon_area_size = 2131232008;
    public static int location_bar_status_icon_bg_size = 2131232009;
    public static int location_bar_status_icon_holding_space_size = 2131232010;
    public static int location_bar_status_icon_width = 2131232011;
    public static int location_bar_status_separator_spacer = 2131232012;
    public static int location_bar_status_separator_width = 2131232013;
    public static int location_bar_status_view_left_space_width_bigger = 2131232014;
    public static int location_bar_url_action_offset = 2131232015;
    public static int location_bar_url_action_offset_ntp = 2131232016;
    public static int location_bar_url_action_padding = 2131232017;
    public static int location_bar_url_text_size = 2131232018;
    public static int location_bar_verbose_start_padding_verbose_text = 2131232019;
    public static int location_bar_vertical_margin = 2131232020;
    public static int long_press_cancel_threshold = 2131232021;
    public static int long_screenshots_button_elev = 2131232022;
    public static int long_screenshots_button_margin = 2131232023;
    public static int long_screenshots_button_padding = 2131232024;
    public static int long_screenshots_button_size = 2131232025;
    public static int long_summary_text_message_preference_padding_bottom = 2131232026;
    /**
     * The m3_ block starts here and runs to the end, following
     * long_summary_text_message_preference_padding_bottom because 'l' is below 'm'. Inside the
     * block, the same character-order rule applies after the shared "m3_" prefix.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131232027;
    public static int m3_alert_dialog_action_top_padding = 2131232028;
    public static int m3_alert_dialog_corner_size = 2131232029;
    public static int m3_alert_dialog_elevation = 2131232030;
    public static int m3_alert_dialog_icon_margin = 2131232031;
    public static int m3_alert_dialog_icon_size = 2131232032;
    public static int m3_alert_dialog_title_bottom_margin = 2131232033;
    public static int m3_appbar_expanded_title_margin_bottom = 2131232034;
    public static int m3_appbar_expanded_title_margin_horizontal = 2131232035;
    public static int m3_appbar_scrim_height_trigger = 2131232036;
    public static int m3_appbar_scrim_height_trigger_large = 2131232037;
    public static int m3_appbar_scrim_height_trigger_medium = 2131232038;
    public static int m3_appbar_size_compact = 2131232039;
    public static int m3_appbar_size_large = 2131232040;
    public static int m3_appbar_size_large_with_subtitle = 2131232041;
    public static int m3_appbar_size_medium = 2131232042;
    public static int m3_appbar_size_medium_with_subtitle = 2131232043;
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131232044;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131232045;
    public static int m3_back_progress_main_container_max_translation_y = 2131232046;
    public static int m3_back_progress_main_container_min_edge_gap = 2131232047;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131232048;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131232049;
    public static int m3_back_progress_side_container_max_scale_y_distance = 2131232050;
    public static int m3_badge_horizontal_offset = 2131232051;
    public static int m3_badge_offset = 2131232052;
    public static int m3_badge_size = 2131232053;
    public static int m3_badge_vertical_offset = 2131232054;
    public static int m3_badge_with_text_horizontal_offset = 2131232055;
    public static int m3_badge_with_text_offset = 2131232056;
    public static int m3_badge_with_text_size = 2131232057;
    public static int m3_badge_with_text_vertical_offset = 2131232058;
    public static int m3_badge_with_text_vertical_padding = 2131232059;
    public static int m3_bottom_nav_item_active_indicator_height = 2131232060;
    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131232061;
    public static int m3_bottom_nav_item_active_indicator_width = 2131232062;
    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131232063;
    public static int m3_bottom_nav_item_padding_bottom = 2131232064;
    public static int m3_bottom_nav_item_padding_top = 2131232065;
    public static int m3_bottom_nav_min_height = 2131232066;
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131232067;
    public static int m3_bottom_sheet_elevation = 2131232068;
    public static int m3_bottom_sheet_modal_elevation = 2131232069;
    /**
     * "m3_bottom_" sorts below "m3_bottoma" because '_' (0x5F) is lower than 'a' (0x61). So every
     * m3_bottom_nav_ and m3_bottom_sheet_ entry comes before the m3_bottomappbar_ entries starting
     * at 2131232070.
     */
    public static int m3_bottomappbar_fab_cradle_margin = 2131232070;
    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131232071;
    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131232072;
    public static int m3_bottomappbar_fab_end_margin = 2131232073;
    public static int m3_bottomappbar_height = 2131232074;
    public static int m3_bottomappbar_horizontal_padding = 2131232075;
    /**
     * "bo" is below "bt", so all m3_btn_ entries follow the m3_bottomappbar_ group. They occupy
     * 2131232076 through 2131232100 without a break.
     */
    public static int m3_btn_dialog_btn_min_width = 2131232076;
    public static int m3_btn_dialog_btn_spacing = 2131232077;
    public static int m3_btn_disabled_elevation = 2131232078;
    public static int m3_btn_disabled_translation_z = 2131232079;
    public static int m3_btn_elevated_translation_z_hovered = 2131232080;
    public static int m3_btn_elevation = 2131232081;
    public static int m3_btn_icon_btn_padding_left = 2131232082;
    public static int m3_btn_icon_btn_padding_right = 2131232083;
    public static int m3_btn_icon_only_default_padding = 2131232084;
    public static int m3_btn_icon_only_default_size = 2131232085;
    public static int m3_btn_icon_only_icon_padding = 2131232086;
    public static int m3_btn_icon_only_min_width = 2131232087;
    public static int m3_btn_inset = 2131232088;
    public static int m3_btn_max_width = 2131232089;
    public static int m3_btn_padding_bottom = 2131232090;
    public static int m3_btn_padding_left = 2131232091;
    public static int m3_btn_padding_right = 2131232092;
    public static int m3_btn_padding_top = 2131232093;
    public static int m3_btn_stroke_size = 2131232094;
    public static int m3_btn_text_btn_icon_padding_left = 2131232095;
    public static int m3_btn_text_btn_icon_padding_right = 2131232096;
    public static int m3_btn_text_btn_padding_left = 2131232097;
    public static int m3_btn_text_btn_padding_right = 2131232098;
    public static int m3_btn_translation_z_base = 2131232099;
    public static int m3_btn_translation_z_hovered = 2131232100;
    public static int m3_card_disabled_z = 2131232101;
    public static int m3_card_dragged_z = 2131232102;
    public static int m3_card_elevated_disabled_z = 2131232103;
    public static int m3_card_elevated_dragged_z = 2131232104;
    public static int m3_card_elevated_elevation = 2131232105;
    public static int m3_card_elevated_hovered_z = 2131232106;
    public static int m3_card_elevation = 2131232107;
    public static int m3_card_hovered_z = 2131232108;
    public static int m3_card_stroke_width = 2131232109;
    public static int m3_carousel_debug_keyline_width = 2131232110;
    public static int m3_carousel_extra_small_item_size = 2131232111;
    public static int m3_carousel_gone_size = 2131232112;
    /**
     * "card" sorts below "caro" because 'd' is below 'o', so the m3_card_ entries (up to
     * 2131232109) come before m3_carousel_ (from 2131232110).
     */
    public static int m3_carousel_small_item_default_corner_size = 2131232113;
    public static int m3_carousel_small_item_size_max = 2131232114;
    public static int m3_carousel_small_item_size_min = 2131232115;
    public static int m3_chip_checked_hovered_translation_z = 2131232116;
    public static int m3_chip_corner_size = 2131232117;
    public static int m3_chip_disabled_translation_z = 2131232118;
    public static int m3_chip_dragged_translation_z = 2131232119;
    public static int m3_chip_elevated_elevation = 2131232120;
    public static int m3_chip_hovered_translation_z = 2131232121;
    public static int m3_chip_icon_size = 2131232122;
    public static int m3_comp_app_bar_container_elevation = 2131232123;
    public static int m3_comp_app_bar_large_container_height = 2131232124;
    /**
     * "large_container" sorts before "large_flexible" ('c' is below 'f'), and the same holds for
     * the medium pair. The flexible variant therefore always follows its plain counterpart by one:
     * 2131232124 then 2131232125, 2131232126 then 2131232127.
     */
    public static int m3_comp_app_bar_large_flexible_container_height = 2131232125;
    public static int m3_comp_app_bar_medium_container_height = 2131232126;
    public static int m3_comp_app_bar_medium_flexible_container_height = 2131232127;
    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131232128;
    public static int m3_comp_app_bar_small_container_height = 2131232129;
    /**
     * This is the last and highest value. It is positive and leaves 2147483647 - 2131232130 =
     * 16251517 before Integer.MAX_VALUE, so comparisons and subtraction between any two values
     * here cannot overflow an int. When enumerating these fields by reflection, sort by value
     * rather than relying on the order Class.getDeclaredFields returns, since that order is
     * unspecified.
     */
    public static int m3_comp_assist_chip_container_height = 2131232130;
    /**
     * Holds only static int ids and no methods. Being abstract, it is never instantiated and serves as
     * a namespace. Every field is public and not final, so any code can reassign an id at runtime.
     * Each use reads the field rather than inlining a constant, and none of these fields can serve as
     * a switch case label.
     */
  /**
   * Ids run without gaps and ascend in the same order as the field names sort. They go from
   * 2131232131 here to 2131232411 on the last field, which is 281 distinct values. No two fields
   * share a value, so an id maps back to exactly one name.
   */
  public static int m3_comp_assist_chip_elevated_container_elevation = 2131232131;

  public static int m3_comp_assist_chip_flat_container_elevation = 2131232132;

  public static int m3_comp_assist_chip_flat_outline_width = 2131232133;

  public static int m3_comp_assist_chip_with_icon_icon_size = 2131232134;

  public static int m3_comp_badge_large_size = 2131232135;

  public static int m3_comp_badge_size = 2131232136;

  public static int m3_comp_bottom_app_bar_container_elevation = 2131232137;

  public static int m3_comp_bottom_app_bar_container_height = 2131232138;

  /**
   * Button entries span 2131232139 to 2131232176, which is 38 consecutive ids. Size variants
   * appear in name order (large, medium, small, xlarge, xsmall) rather than by magnitude, so
   * neighbouring ids do not mean neighbouring sizes.
   */
  public static int m3_comp_button_elevated_container_elevation = 2131232139;

  public static int m3_comp_button_elevated_disabled_container_elevation = 2131232140;

  public static int m3_comp_button_filled_container_elevation = 2131232141;

  public static int m3_comp_button_filled_disabled_container_elevation = 2131232142;

  public static int m3_comp_button_group_connected_small_between_space = 2131232143;

  public static int m3_comp_button_group_standard_small_between_space = 2131232144;

  public static int m3_comp_button_large_icon_label_space = 2131232145;

  public static int m3_comp_button_large_icon_size = 2131232146;

  public static int m3_comp_button_large_leading_space = 2131232147;

  public static int m3_comp_button_large_outlined_outline_width = 2131232148;

  public static int m3_comp_button_large_trailing_space = 2131232149;

  public static int m3_comp_button_medium_icon_label_space = 2131232150;

  public static int m3_comp_button_medium_icon_size = 2131232151;

  public static int m3_comp_button_medium_leading_space = 2131232152;

  public static int m3_comp_button_medium_outlined_outline_width = 2131232153;

  public static int m3_comp_button_medium_trailing_space = 2131232154;

  /**
   * Names ending in opacity share one integer sequence with the sizes, widths and elevations. The
   * int type alone does not tell which kind of value an id refers to; only the name does.
   */
  public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131232155;

  public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131232156;

  public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131232157;

  public static int m3_comp_button_small_icon_label_space = 2131232158;

  public static int m3_comp_button_small_icon_size = 2131232159;

  public static int m3_comp_button_small_leading_space = 2131232160;

  public static int m3_comp_button_small_outlined_outline_width = 2131232161;

  public static int m3_comp_button_small_trailing_space = 2131232162;

  public static int m3_comp_button_text_focused_state_layer_opacity = 2131232163;

  public static int m3_comp_button_text_hovered_state_layer_opacity = 2131232164;

  public static int m3_comp_button_text_pressed_state_layer_opacity = 2131232165;

  public static int m3_comp_button_tonal_container_elevation = 2131232166;

  public static int m3_comp_button_xlarge_icon_label_space = 2131232167;

  public static int m3_comp_button_xlarge_icon_size = 2131232168;

  public static int m3_comp_button_xlarge_leading_space = 2131232169;

  public static int m3_comp_button_xlarge_outlined_outline_width = 2131232170;

  public static int m3_comp_button_xlarge_trailing_space = 2131232171;

  public static int m3_comp_button_xsmall_icon_label_space = 2131232172;

  public static int m3_comp_button_xsmall_icon_size = 2131232173;

  public static int m3_comp_button_xsmall_leading_space = 2131232174;

  public static int m3_comp_button_xsmall_outlined_outline_width = 2131232175;

  public static int m3_comp_button_xsmall_trailing_space = 2131232176;

  public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131232177;

  public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131232178;

  public static int m3_comp_date_picker_modal_header_container_height = 2131232179;

  public static int m3_comp_date_picker_modal_range_selection_header_container_height =
      2131232180;

  public static int m3_comp_divider_thickness = 2131232181;

  public static int m3_comp_elevated_card_container_elevation = 2131232182;

  public static int m3_comp_elevated_card_icon_size = 2131232183;

  public static int m3_comp_extended_fab_large_container_height = 2131232184;

  public static int m3_comp_extended_fab_large_icon_label_space = 2131232185;

  public static int m3_comp_extended_fab_large_icon_size = 2131232186;

  public static int m3_comp_extended_fab_large_leading_space = 2131232187;

  public static int m3_comp_extended_fab_large_trailing_space = 2131232188;

  public static int m3_comp_extended_fab_medium_container_height = 2131232189;

  public static int m3_comp_extended_fab_medium_icon_label_space = 2131232190;

  public static int m3_comp_extended_fab_medium_icon_size = 2131232191;

  public static int m3_comp_extended_fab_medium_leading_space = 2131232192;

  public static int m3_comp_extended_fab_medium_trailing_space = 2131232193;

  public static int m3_comp_extended_fab_primary_container_container_elevation = 2131232194;

  public static int m3_comp_extended_fab_primary_container_focused_container_elevation =
      2131232195;

  public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity =
      2131232196;

  public static int m3_comp_extended_fab_primary_container_hovered_container_elevation =
      2131232197;

  public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity =
      2131232198;

  public static int m3_comp_extended_fab_primary_container_pressed_container_elevation =
      2131232199;

  public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity =
      2131232200;

  public static int m3_comp_extended_fab_small_container_height = 2131232201;

  public static int m3_comp_extended_fab_small_icon_label_space = 2131232202;

  public static int m3_comp_extended_fab_small_icon_size = 2131232203;

  public static int m3_comp_extended_fab_small_leading_space = 2131232204;

  public static int m3_comp_extended_fab_small_trailing_space = 2131232205;

  public static int m3_comp_fab_container_height = 2131232206;

  public static int m3_comp_fab_icon_size = 2131232207;

  public static int m3_comp_fab_large_container_height = 2131232208;

  public static int m3_comp_fab_large_icon_size = 2131232209;

  public static int m3_comp_fab_medium_container_height = 2131232210;

  public static int m3_comp_fab_medium_icon_size = 2131232211;

  public static int m3_comp_fab_primary_container_container_elevation = 2131232212;

  public static int m3_comp_fab_primary_container_focused_container_elevation = 2131232213;

  public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131232214;

  public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131232215;

  public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131232216;

  public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131232217;

  public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131232218;

  public static int m3_comp_fab_small_container_height = 2131232219;

  public static int m3_comp_fab_small_icon_size = 2131232220;

  public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131232221;

  public static int m3_comp_filled_card_container_elevation = 2131232222;

  public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131232223;

  public static int m3_comp_filled_card_focus_state_layer_opacity = 2131232224;

  public static int m3_comp_filled_card_hover_state_layer_opacity = 2131232225;

  public static int m3_comp_filled_card_icon_size = 2131232226;

  public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131232227;

  public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131232228;

  public static int m3_comp_filter_chip_container_height = 2131232229;

  public static int m3_comp_filter_chip_elevated_container_elevation = 2131232230;

  public static int m3_comp_filter_chip_flat_container_elevation = 2131232231;

  public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131232232;

  public static int m3_comp_filter_chip_with_icon_icon_size = 2131232233;

  /**
   * The icon button block is five size variants of eight entries each, 2131232234 through
   * 2131232273, which is 40 ids. Every variant carries the same eight suffixes in the same order,
   * so within this block the same suffix sits 8 ids apart from one size to the next.
   */
  public static int m3_comp_icon_button_large_default_leading_space = 2131232234;

  public static int m3_comp_icon_button_large_default_trailing_space = 2131232235;

  public static int m3_comp_icon_button_large_icon_size = 2131232236;

  public static int m3_comp_icon_button_large_narrow_leading_space = 2131232237;

  public static int m3_comp_icon_button_large_narrow_trailing_space = 2131232238;

  public static int m3_comp_icon_button_large_outlined_outline_width = 2131232239;

  public static int m3_comp_icon_button_large_wide_leading_space = 2131232240;

  public static int m3_comp_icon_button_large_wide_trailing_space = 2131232241;

  public static int m3_comp_icon_button_medium_default_leading_space = 2131232242;

  public static int m3_comp_icon_button_medium_default_trailing_space = 2131232243;

  public static int m3_comp_icon_button_medium_icon_size = 2131232244;

  public static int m3_comp_icon_button_medium_narrow_leading_space = 2131232245;

  public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131232246;

  public static int m3_comp_icon_button_medium_outlined_outline_width = 2131232247;

  public static int m3_comp_icon_button_medium_wide_leading_space = 2131232248;

  public static int m3_comp_icon_button_medium_wide_trailing_space = 2131232249;

  public static int m3_comp_icon_button_small_default_leading_space = 2131232250;

  public static int m3_comp_icon_button_small_default_trailing_space = 2131232251;

  public static int m3_comp_icon_button_small_icon_size = 2131232252;

  public static int m3_comp_icon_button_small_narrow_leading_space = 2131232253;

  public static int m3_comp_icon_button_small_narrow_trailing_space = 2131232254;

  public static int m3_comp_icon_button_small_outlined_outline_width = 2131232255;

  public static int m3_comp_icon_button_small_wide_leading_space = 2131232256;

  public static int m3_comp_icon_button_small_wide_trailing_space = 2131232257;

  public static int m3_comp_icon_button_xlarge_default_leading_space = 2131232258;

  public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131232259;

  public static int m3_comp_icon_button_xlarge_icon_size = 2131232260;

  public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131232261;

  public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131232262;

  public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131232263;

  public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131232264;

  public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131232265;

  public static int m3_comp_icon_button_xsmall_default_leading_space = 2131232266;

  public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131232267;

  public static int m3_comp_icon_button_xsmall_icon_size = 2131232268;

  public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131232269;

  public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131232270;

  public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131232271;

  public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131232272;

  public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131232273;

  public static int m3_comp_input_chip_container_elevation = 2131232274;

  public static int m3_comp_input_chip_container_height = 2131232275;

  public static int m3_comp_input_chip_unselected_outline_width = 2131232276;

  public static int m3_comp_input_chip_with_avatar_avatar_size = 2131232277;

  public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131232278;

  public static int m3_comp_loading_indicator_container_height = 2131232279;

  public static int m3_comp_loading_indicator_container_width = 2131232280;

  public static int m3_comp_menu_container_elevation = 2131232281;

  public static int m3_comp_nav_bar_container_elevation = 2131232282;

  public static int m3_comp_nav_bar_container_height = 2131232283;

  public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131232284;

  public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131232285;

  public static int m3_comp_nav_bar_item_icon_size = 2131232286;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131232287;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131232288;

  public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131232289;

  public static int m3_comp_nav_rail_collapsed_container_elevation = 2131232290;

  public static int m3_comp_nav_rail_collapsed_container_width = 2131232291;

  public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131232292;

  public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131232293;

  public static int m3_comp_nav_rail_collapsed_top_space = 2131232294;

  /**
   * Maximum sorts before minimum, so the maximum width id, 2131232295, is one lower than the
   * minimum width id, 2131232296. Id order says nothing about which of the two values is larger.
   */
  public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131232295;

  public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131232296;

  public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131232297;

  public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131232298;

  public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131232299;

  public static int m3_comp_nav_rail_item_container_height = 2131232300;

  public static int m3_comp_nav_rail_item_container_vertical_space = 2131232301;

  public static int m3_comp_nav_rail_item_header_space_minimum = 2131232302;

  public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131232303;

  public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131232304;

  public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131232305;

  public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131232306;

  public static int m3_comp_nav_rail_item_icon_size = 2131232307;

  public static int m3_comp_nav_rail_item_short_container_height = 2131232308;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131232309;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131232310;

  public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131232311;

  public static int m3_comp_nav_rail_item_vertical_leading_space = 2131232312;

  public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131232313;

  public static int m3_comp_navigation_drawer_container_width = 2131232314;

  public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131232315;

  public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131232316;

  public static int m3_comp_navigation_drawer_icon_size = 2131232317;

  public static int m3_comp_navigation_drawer_modal_container_elevation = 2131232318;

  public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131232319;

  public static int m3_comp_navigation_drawer_standard_container_elevation = 2131232320;

  public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131232321;

  public static int m3_comp_outlined_card_container_elevation = 2131232322;

  public static int m3_comp_outlined_card_disabled_outline_opacity = 2131232323;

  public static int m3_comp_outlined_card_icon_size = 2131232324;

  public static int m3_comp_outlined_card_outline_width = 2131232325;

  public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131232326;

  public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131232327;

  public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131232328;

  public static int m3_comp_outlined_text_field_focus_outline_width = 2131232329;

  public static int m3_comp_outlined_text_field_outline_width = 2131232330;

  public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131232331;

  public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131232332;

  public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131232333;

  public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity =
      2131232334;

  public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity =
      2131232335;

  public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity =
      2131232336;

  public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity =
      2131232337;

  public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131232338;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude =
      2131232339;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength =
      2131232340;

  public static int m3_comp_progress_indicator_circular_size = 2131232341;

  public static int m3_comp_progress_indicator_circular_track_active_indicator_space =
      2131232342;

  public static int m3_comp_progress_indicator_circular_track_thickness = 2131232343;

  public static int m3_comp_progress_indicator_circular_with_wave_size = 2131232344;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude =
      2131232345;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength =
      2131232346;

  /**
   * This is the longest name in the class, and its value 2131232347 still follows directly on the
   * previous field's 2131232346.
   */
  public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength =
      2131232347;

  public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131232348;

  public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131232349;

  public static int m3_comp_progress_indicator_linear_track_thickness = 2131232350;

  public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131232351;

  public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131232352;

  public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131232353;

  public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131232354;

  public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131232355;

  public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131232356;

  public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131232357;

  public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131232358;

  public static int m3_comp_scrim_container_opacity = 2131232359;

  public static int m3_comp_search_bar_avatar_size = 2131232360;

  public static int m3_comp_search_bar_container_elevation = 2131232361;

  public static int m3_comp_search_bar_container_height = 2131232362;

  public static int m3_comp_search_bar_hover_state_layer_opacity = 2131232363;

  public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131232364;

  public static int m3_comp_search_view_container_elevation = 2131232365;

  public static int m3_comp_search_view_docked_header_container_height = 2131232366;

  public static int m3_comp_search_view_full_screen_header_container_height = 2131232367;

  public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131232368;

  public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131232369;

  public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131232370;

  public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131232371;

  public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131232372;

  public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131232373;

  public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131232374;

  public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131232375;

  public static int m3_comp_sheet_side_docked_container_width = 2131232376;

  public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131232377;

  public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131232378;

  public static int m3_comp_slider_active_handle_height = 2131232379;

  public static int m3_comp_slider_active_handle_leading_space = 2131232380;

  public static int m3_comp_slider_active_handle_width = 2131232381;

  public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131232382;

  public static int m3_comp_slider_disabled_active_track_opacity = 2131232383;

  public static int m3_comp_slider_disabled_handle_opacity = 2131232384;

  public static int m3_comp_slider_disabled_inactive_track_opacity = 2131232385;

  public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131232386;

  public static int m3_comp_slider_inactive_track_height = 2131232387;

  /**
   * Slider size blocks differ in length: large runs 2131232388 to 2131232391 with four entries,
   * while small (2131232396 to 2131232398) has only three. An offset from one block's first id
   * cannot be reused for another size.
   */
  public static int m3_comp_slider_large_active_handle_height = 2131232388;

  public static int m3_comp_slider_large_active_track_height = 2131232389;

  public static int m3_comp_slider_large_active_track_shape_leading = 2131232390;

  public static int m3_comp_slider_large_icon_size = 2131232391;

  public static int m3_comp_slider_medium_active_handle_height = 2131232392;

  public static int m3_comp_slider_medium_active_track_height = 2131232393;

  public static int m3_comp_slider_medium_active_track_shape_leading = 2131232394;

  public static int m3_comp_slider_medium_icon_size = 2131232395;

  /**
   * The small size has no icon size entry, unlike large, medium and xlarge. Its block therefore
   * ends after the shape entry at 2131232398.
   */
  public static int m3_comp_slider_small_active_handle_height = 2131232396;

  public static int m3_comp_slider_small_active_track_height = 2131232397;

  public static int m3_comp_slider_small_active_track_shape_leading = 2131232398;

  /**
   * These two unsized entries, 2131232399 and 2131232400, fall between the small and xlarge slider
   * blocks only because of name order.
   */
  public static int m3_comp_slider_stop_indicator_size = 2131232399;

  public static int m3_comp_slider_value_indicator_active_bottom_space = 2131232400;

  public static int m3_comp_slider_xlarge_active_handle_height = 2131232401;

  public static int m3_comp_slider_xlarge_active_track_height = 2131232402;

  public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131232403;

  public static int m3_comp_slider_xlarge_icon_size = 2131232404;

  /**
   * Like small, xsmall has three entries and no icon size, running 2131232405 to 2131232407.
   */
  public static int m3_comp_slider_xsmall_active_handle_height = 2131232405;

  public static int m3_comp_slider_xsmall_active_track_height = 2131232406;

  public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131232407;

  public static int m3_comp_snackbar_container_elevation = 2131232408;

  public static int m3_comp_split_button_large_leading_button_leading_space = 2131232409;

  public static int m3_comp_split_button_large_leading_button_trailing_space = 2131232410;

  /**
   * This is the last id at 2131232411, which leaves 2147483647 minus 2131232411, or 16251236,
   * below the int maximum. Because values follow name order with no gaps, adding a field anywhere
   * but the end while keeping that order would change the value of every field after it.
   */
  public static int m3_comp_split_button_large_trailing_button_icon_size = 2131232411;
    // Dimension resource IDs, mostly Material 3 component and system values.

    /**
     * None of these fields is final, so none is a compile-time constant. Each use reads the field
     * at run time, and no field can serve as a switch case label. The class is abstract only so
     * that it is never instantiated, since everything in it is static. The IDs follow the order of
     * the names, each one more than the one before. They run from 2131232412 here to 2131232722 at
     * the last field, 311 fields in all. Every value is a positive int below 2147483647.
     */
    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131232412;
    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131232413;
    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131232414;
    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131232415;
    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131232416;
    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131232417;
    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131232418;
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131232419;
    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131232420;
    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131232421;
    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131232422;
    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131232423;
    /**
     * The split button sizes also follow name order: large, medium, small, xlarge, xsmall. IDs do
     * not rise with size, so xlarge comes after small.
     */
    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131232424;
    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131232425;
    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131232426;
    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131232427;
    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131232428;
    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131232429;
    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131232430;
    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131232431;
    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131232432;
    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131232433;
    public static int m3_comp_suggestion_chip_container_height = 2131232434;
    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131232435;
    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131232436;
    public static int m3_comp_suggestion_chip_flat_outline_width = 2131232437;
    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131232438;
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131232439;
    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131232440;
    public static int m3_comp_switch_disabled_track_opacity = 2131232441;
    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131232442;
    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131232443;
    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131232444;
    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131232445;
    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131232446;
    public static int m3_comp_switch_track_height = 2131232447;
    public static int m3_comp_switch_track_width = 2131232448;
    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131232449;
    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131232450;
    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131232451;
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131232452;
    public static int m3_comp_time_picker_container_elevation = 2131232453;
    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131232454;
    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131232455;
    public static int m3_comp_time_picker_period_selector_outline_width = 2131232456;
    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131232457;
    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131232458;
    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131232459;
    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131232460;
    public static int m3_comp_toolbar_docked_container_height = 2131232461;
    public static int m3_comp_toolbar_docked_container_leading_space = 2131232462;
    public static int m3_comp_toolbar_docked_container_trailing_space = 2131232463;
    public static int m3_comp_toolbar_floating_container_elevation = 2131232464;
    public static int m3_comp_toolbar_floating_container_leading_space = 2131232465;
    public static int m3_comp_toolbar_floating_container_trailing_space = 2131232466;
    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131232467;
    public static int m3_comp_toolbar_floating_vertical_container_width = 2131232468;
    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131232469;
    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131232470;
    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131232471;
    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131232472;
    public static int m3_datepicker_elevation = 2131232473;
    public static int m3_divider_heavy_thickness = 2131232474;
    public static int m3_extended_fab_bottom_padding = 2131232475;
    public static int m3_extended_fab_disabled_elevation = 2131232476;
    public static int m3_extended_fab_disabled_translation_z = 2131232477;
    public static int m3_extended_fab_end_padding = 2131232478;
    public static int m3_extended_fab_icon_padding = 2131232479;
    public static int m3_extended_fab_min_height = 2131232480;
    public static int m3_extended_fab_start_padding = 2131232481;
    public static int m3_extended_fab_top_padding = 2131232482;
    public static int m3_extended_fab_translation_z_base = 2131232483;
    public static int m3_extended_fab_translation_z_focused = 2131232484;
    public static int m3_extended_fab_translation_z_hovered = 2131232485;
    public static int m3_extended_fab_translation_z_pressed = 2131232486;
    public static int m3_fab_border_width = 2131232487;
    public static int m3_fab_corner_size = 2131232488;
    public static int m3_fab_disabled_elevation = 2131232489;
    public static int m3_fab_disabled_translation_z = 2131232490;
    public static int m3_fab_translation_z_base = 2131232491;
    public static int m3_fab_translation_z_focused = 2131232492;
    public static int m3_fab_translation_z_hovered = 2131232493;
    public static int m3_fab_translation_z_pressed = 2131232494;
    public static int m3_floatingtoolbar_min_height = 2131232495;
    public static int m3_floatingtoolbar_min_width = 2131232496;
    public static int m3_large_fab_max_image_size = 2131232497;
    public static int m3_large_fab_size = 2131232498;
    public static int m3_large_text_vertical_offset_adjustment = 2131232499;
    public static int m3_loading_indicator_container_size = 2131232500;
    public static int m3_loading_indicator_shape_size = 2131232501;
    public static int m3_menu_elevation = 2131232502;
    public static int m3_multiline_hint_filled_text_extra_space = 2131232503;
    public static int m3_nav_badge_with_text_vertical_offset = 2131232504;
    public static int m3_navigation_content_horizontal_margin = 2131232505;
    public static int m3_navigation_divider_bottom_margin = 2131232506;
    public static int m3_navigation_divider_top_margin = 2131232507;
    public static int m3_navigation_drawer_layout_corner_size = 2131232508;
    public static int m3_navigation_item_active_indicator_label_padding = 2131232509;
    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131232510;
    public static int m3_navigation_item_horizontal_padding = 2131232511;
    public static int m3_navigation_item_icon_padding = 2131232512;
    public static int m3_navigation_item_leading_trailing_space = 2131232513;
    public static int m3_navigation_item_shape_inset_bottom = 2131232514;
    public static int m3_navigation_item_shape_inset_end = 2131232515;
    public static int m3_navigation_item_shape_inset_start = 2131232516;
    public static int m3_navigation_item_shape_inset_top = 2131232517;
    public static int m3_navigation_item_vertical_padding = 2131232518;
    public static int m3_navigation_menu_divider_horizontal_padding = 2131232519;
    public static int m3_navigation_menu_headline_horizontal_padding = 2131232520;
    public static int m3_navigation_rail_default_width = 2131232521;
    public static int m3_navigation_rail_elevation = 2131232522;
    public static int m3_navigation_rail_expanded_active_indicator_height = 2131232523;
    public static int m3_navigation_rail_expanded_item_spacing = 2131232524;
    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131232525;
    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131232526;
    public static int m3_navigation_rail_icon_label_padding = 2131232527;
    public static int m3_navigation_rail_icon_size = 2131232528;
    public static int m3_navigation_rail_item_active_indicator_height = 2131232529;
    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131232530;
    public static int m3_navigation_rail_item_active_indicator_width = 2131232531;
    public static int m3_navigation_rail_item_min_height = 2131232532;
    public static int m3_navigation_rail_item_padding_bottom = 2131232533;
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131232534;
    public static int m3_navigation_rail_item_padding_top = 2131232535;
    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131232536;
    public static int m3_navigation_rail_label_padding_horizontal = 2131232537;
    public static int m3_navigation_rail_max_expanded_width = 2131232538;
    public static int m3_navigation_rail_min_expanded_width = 2131232539;
    public static int m3_navigation_subheader_horizontal_padding = 2131232540;
    public static int m3_navigation_subheader_top_margin = 2131232541;
    public static int m3_navigation_subheader_vertical_padding = 2131232542;
    public static int m3_overflow_item_icon_horizontal_padding = 2131232543;
    public static int m3_ripple_default_alpha = 2131232544;
    public static int m3_ripple_focused_alpha = 2131232545;
    public static int m3_ripple_hovered_alpha = 2131232546;
    public static int m3_ripple_pressed_alpha = 2131232547;
    public static int m3_ripple_selectable_pressed_alpha = 2131232548;
    public static int m3_searchbar_elevation = 2131232549;
    public static int m3_searchbar_height = 2131232550;
    public static int m3_searchbar_margin_horizontal = 2131232551;
    public static int m3_searchbar_margin_vertical = 2131232552;
    public static int m3_searchbar_outlined_stroke_width = 2131232553;
    public static int m3_searchbar_padding_start = 2131232554;
    public static int m3_searchbar_parent_width_breakpoint = 2131232555;
    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131232556;
    public static int m3_searchbar_text_size = 2131232557;
    public static int m3_searchview_divider_size = 2131232558;
    public static int m3_searchview_elevation = 2131232559;
    public static int m3_searchview_height = 2131232560;
    public static int m3_side_sheet_margin_detached = 2131232561;
    public static int m3_side_sheet_modal_elevation = 2131232562;
    public static int m3_side_sheet_standard_elevation = 2131232563;
    public static int m3_side_sheet_width = 2131232564;
    public static int m3_simple_item_color_hovered_alpha = 2131232565;
    public static int m3_simple_item_color_selected_alpha = 2131232566;
    public static int m3_slider_thumb_elevation = 2131232567;
    public static int m3_slider_track_icon_padding = 2131232568;
    public static int m3_small_fab_max_image_size = 2131232569;
    public static int m3_small_fab_size = 2131232570;
    public static int m3_snackbar_action_text_color_alpha = 2131232571;
    public static int m3_snackbar_margin = 2131232572;
    /**
     * Level n has ID 2131232573 + n in this listing, so level3 is 2131232576. The arithmetic holds
     * only for the values as listed, so levels should still be reached by field name.
     */
    public static int m3_sys_elevation_level0 = 2131232573;
    public static int m3_sys_elevation_level1 = 2131232574;
    public static int m3_sys_elevation_level2 = 2131232575;
    public static int m3_sys_elevation_level3 = 2131232576;
    public static int m3_sys_elevation_level4 = 2131232577;
    public static int m3_sys_elevation_level5 = 2131232578;
    /**
     * Each easing curve's four control-point IDs come in x1, x2, y1, y2 order, not as (x1, y1)
     * followed by (x2, y2). For the emphasized accelerate curve they are 2131232579, 2131232580,
     * 2131232581 and 2131232582. Grouping adjacent IDs into points would therefore pair x1 with
     * x2.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131232579;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131232580;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131232581;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131232582;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131232583;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131232584;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131232585;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131232586;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131232587;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131232588;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131232589;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131232590;
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131232591;
    public static int m3_sys_motion_easing_legacy_control_x2 = 2131232592;
    public static int m3_sys_motion_easing_legacy_control_y1 = 2131232593;
    public static int m3_sys_motion_easing_legacy_control_y2 = 2131232594;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131232595;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131232596;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131232597;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131232598;
    public static int m3_sys_motion_easing_linear_control_x1 = 2131232599;
    public static int m3_sys_motion_easing_linear_control_x2 = 2131232600;
    public static int m3_sys_motion_easing_linear_control_y1 = 2131232601;
    public static int m3_sys_motion_easing_linear_control_y2 = 2131232602;
    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131232603;
    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131232604;
    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131232605;
    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131232606;
    public static int m3_sys_motion_easing_standard_control_x1 = 2131232607;
    public static int m3_sys_motion_easing_standard_control_x2 = 2131232608;
    public static int m3_sys_motion_easing_standard_control_y1 = 2131232609;
    public static int m3_sys_motion_easing_standard_control_y2 = 2131232610;
    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131232611;
    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131232612;
    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131232613;
    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131232614;
    /**
     * Within each spring, the damping ID comes directly before the stiffness ID. For example,
     * default effects damping is 2131232615 and stiffness is 2131232616. Within each of default,
     * fast and slow, the effects pair comes before the spatial pair.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131232615;
    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131232616;
    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131232617;
    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131232618;
    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131232619;
    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131232620;
    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131232621;
    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131232622;
    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131232623;
    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131232624;
    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131232625;
    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131232626;
    /**
     * The corner values follow name order, not size order. extra_extra_large comes first and none
     * sits between medium and small, so a higher ID does not mean a larger corner.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131232627;
    public static int m3_sys_shape_corner_value_extra_large = 2131232628;
    public static int m3_sys_shape_corner_value_extra_large_increased = 2131232629;
    public static int m3_sys_shape_corner_value_extra_small = 2131232630;
    public static int m3_sys_shape_corner_value_large = 2131232631;
    public static int m3_sys_shape_corner_value_large_increased = 2131232632;
    public static int m3_sys_shape_corner_value_medium = 2131232633;
    public static int m3_sys_shape_corner_value_none = 2131232634;
    public static int m3_sys_shape_corner_value_small = 2131232635;
    public static int m3_sys_state_dragged_state_layer_opacity = 2131232636;
    public static int m3_sys_state_focus_state_layer_opacity = 2131232637;
    public static int m3_sys_state_hover_state_layer_opacity = 2131232638;
    public static int m3_sys_state_pressed_state_layer_opacity = 2131232639;
    public static int m3_timepicker_display_stroke_width = 2131232640;
    public static int m3_timepicker_window_elevation = 2131232641;
    public static int m3_toolbar_text_size_title = 2131232642;
    /**
     * The m3expressive names sort after every m3_ name because '_' (95) comes before 'e' (101) in
     * ASCII. They therefore start a new run here, directly after the last m3_ entry.
     */
    public static int m3expressive_alert_dialog_bottom_padding = 2131232643;
    public static int m3expressive_alert_dialog_top_padding = 2131232644;
    public static int m3expressive_btn_min_height = 2131232645;
    public static int m3expressive_btn_min_width = 2131232646;
    public static int m3expressive_nav_rail_content_margin_top = 2131232647;
    public static int m3expressive_nav_rail_header_items_margin = 2131232648;
    public static int m3expressive_nav_rail_item_leading_trailing_padding = 2131232649;
    public static int m3expressive_nav_rail_item_min_height = 2131232650;
    public static int m3expressive_nav_rail_item_spacing = 2131232651;
    public static int m3expressive_nav_rail_item_vertical_padding = 2131232652;
    public static int m3expressive_nav_rail_min_width = 2131232653;
    public static int managed_by_icon_size = 2131232654;
    public static int mandatory_reauth_opt_in_bottom_sheet_horizontal_margin = 2131232655;
    public static int mandatory_reauth_opt_in_bottom_sheet_icon_height = 2131232656;
    public static int mandatory_reauth_opt_in_bottom_sheet_icon_width = 2131232657;
    /**
     * This value is a resource ID like its neighbours, 2131232658. It is not the layout size
     * constant its name echoes, which is ViewGroup.LayoutParams.MATCH_PARENT, equal to -1. Passing
     * this field straight in as a width or height would ask for a size of about two billion pixels
     * instead of filling the parent, so it has to be resolved through the resources first.
     */
    public static int match_parent = 2131232658;
    public static int material_bottom_sheet_max_width = 2131232659;
    public static int material_clock_display_height = 2131232660;
    public static int material_clock_display_padding = 2131232661;
    public static int material_clock_display_width = 2131232662;
    public static int material_clock_face_margin_bottom = 2131232663;
    public static int material_clock_face_margin_top = 2131232664;
    public static int material_clock_hand_center_dot_radius = 2131232665;
    public static int material_clock_hand_padding = 2131232666;
    public static int material_clock_hand_stroke_width = 2131232667;
    public static int material_clock_number_text_size = 2131232668;
    public static int material_clock_period_toggle_height = 2131232669;
    public static int material_clock_period_toggle_horizontal_gap = 2131232670;
    public static int material_clock_period_toggle_vertical_gap = 2131232671;
    public static int material_clock_period_toggle_width = 2131232672;
    public static int material_clock_size = 2131232673;
    public static int material_cursor_inset = 2131232674;
    public static int material_cursor_width = 2131232675;
    public static int material_divider_thickness = 2131232676;
    public static int material_emphasis_disabled = 2131232677;
    public static int material_emphasis_disabled_background = 2131232678;
    public static int material_emphasis_high_type = 2131232679;
    public static int material_emphasis_medium = 2131232680;
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131232681;
    public static int material_filled_edittext_font_1_3_padding_top = 2131232682;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131232683;
    public static int material_filled_edittext_font_2_0_padding_top = 2131232684;
    public static int material_font_1_3_box_collapsed_padding_top = 2131232685;
    public static int material_font_2_0_box_collapsed_padding_top = 2131232686;
    public static int material_helper_text_default_padding_top = 2131232687;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131232688;
    public static int material_helper_text_font_1_3_padding_top = 2131232689;
    public static int material_input_text_to_prefix_suffix_padding = 2131232690;
    public static int material_textinput_default_width = 2131232691;
    public static int material_textinput_max_width = 2131232692;
    public static int material_textinput_min_width = 2131232693;
    public static int material_textinput_min_width_with_label = 2131232694;
    public static int material_time_picker_minimum_screen_height = 2131232695;
    public static int material_time_picker_minimum_screen_width = 2131232696;
    public static int md_incognito_ntp_line_spacing = 2131232697;
    public static int md_incognito_ntp_padding_horizontal = 2131232698;
    public static int md_incognito_ntp_padding_vertical = 2131232699;
    public static int md_incognito_ntp_view_horizontal_offset = 2131232700;
    public static int mediarouter_chooser_list_item_padding_bottom = 2131232701;
    public static int mediarouter_chooser_list_item_padding_end = 2131232702;
    public static int mediarouter_chooser_list_item_padding_start = 2131232703;
    public static int mediarouter_chooser_list_item_padding_top = 2131232704;
    public static int menu_badge_translation_y = 2131232705;
    public static int menu_bottom_padding = 2131232706;
    public static int menu_chip_highlight_extension = 2131232707;
    public static int menu_chip_vertical_inset = 2131232708;
    public static int menu_container_height = 2131232709;
    public static int menu_container_width = 2131232710;
    public static int menu_container_width_for_tapped_top = 2131232711;
    public static int menu_divider_height = 2131232712;
    public static int menu_footer_2line_height = 2131232713;
    public static int menu_footer_chip_background_alpha = 2131232714;
    public static int menu_footer_chip_end_padding = 2131232715;
    public static int menu_footer_chip_icon_size = 2131232716;
    public static int menu_footer_chip_vertical_inset = 2131232717;
    public static int menu_footer_text_size = 2131232718;
    public static int menu_header_height = 2131232719;
    public static int menu_icon_size = 2131232720;
    public static int menu_indicator_height = 2131232721;
    public static int menu_item_height = 2131232722;
    /**
     * Dimension resource ID constants.
     */
  /**
   * Every field holds one int resource ID. Each value is exactly one more than the value of the
   * field before it, and the fields run in the ASCII order of their names. The first value,
   * 2131232723, is 0x7F0807D3, and the last, 2131233070, is 0x7F08092E. So the 348 fields cover
   * one unbroken run of IDs, and no two of them share a value. In the platform's 0xPPTTEEEE ID
   * layout, all of them share the 0x7F package byte and the 0x08 type byte. Only the low 16-bit
   * entry index changes, from 0x07D3 to 0x092E.
   */
  public static int menu_item_horizontal_padding = 2131232723;
  public static int menu_item_icon_badge_border_size = 2131232724;
  public static int menu_item_icon_badge_size = 2131232725;
  /**
   * The names sort by plain character code, not by meaning. Here "menu_item_space..." comes after
   * "menu_item_icon..." because 's' sorts after 'i'. A field inserted between two existing names
   * would break the step of one for every field after it unless they are all renumbered.
   */
  public static int menu_item_space_on_setting = 2131232726;
  public static int menu_item_vertical_margin = 2131232727;
  public static int menu_negative_software_vertical_offset = 2131232728;
  public static int menu_popup_bottom_padding = 2131232729;
  public static int menu_popup_horizontal_padding = 2131232730;
  public static int menu_vertical_fade_distance = 2131232731;
  public static int menu_width = 2131232732;
  /**
   * The ID ordering crosses prefixes with no gap. The last menu_ value, 2131232732, is followed
   * directly by the first message_ value, 2131232733.
   */
  public static int message_banner_back_elevation = 2131232733;
  public static int message_banner_elevation = 2131232734;
  public static int message_banner_main_content_height = 2131232735;
  public static int message_banner_radius = 2131232736;
  public static int message_banner_touch_slope = 2131232737;
  public static int message_banner_vertical_padding = 2131232738;
  public static int message_bubble_inset = 2131232739;
  public static int message_card_close_button_size = 2131232740;
  public static int message_card_description_vertical_margin = 2131232741;
  public static int message_close_button_padding = 2131232742;
  public static int message_close_button_size = 2131232743;
  public static int message_close_button_top_margin = 2131232744;
  public static int message_close_button_translation = 2131232745;
  public static int message_description_icon_padding = 2131232746;
  public static int message_description_icon_size = 2131232747;
  public static int message_divider_margin = 2131232748;
  public static int message_horizontal_hide_threshold = 2131232749;
  public static int message_icon_margin = 2131232750;
  public static int message_icon_size = 2131232751;
  public static int message_icon_size_large = 2131232752;
  public static int message_max_width = 2131232753;
  public static int message_peeking_layer_height = 2131232754;
  public static int message_primary_button_max_width = 2131232755;
  public static int message_progress_indicator_size = 2131232756;
  public static int message_secondary_menu_max_size_large = 2131232757;
  public static int message_secondary_menu_max_size_medium = 2131232758;
  public static int message_secondary_menu_max_size_small = 2131232759;
  public static int message_shadow_bottom_margin = 2131232760;
  public static int message_shadow_lateral_margin = 2131232761;
  public static int message_shadow_top_margin = 2131232762;
  public static int message_vertical_hide_threshold = 2131232763;
  /**
   * In character order the underscore (0x5F) sorts after the digits and the capital letters. That
   * is why "min_margin..." comes before "min_toolbar..." by the letter after the underscore, and
   * not by the first word.
   */
  public static int min_margin_for_ntp_customization_button = 2131232764;
  public static int min_toolbar_icon_side_padding = 2131232765;
  public static int min_touch_target_size = 2131232766;
  public static int mini_origin_bar_height = 2131232767;
  public static int mini_thumbnail_placeholder_overlay_alpha = 2131232768;
  /**
   * Digits (0x30 to 0x39) sort before capital letters, so mobile2xl through mobile5xl come ahead
   * of mobileBreakpoint... and mobileFull. The ID order therefore says nothing about the size a
   * name suggests.
   */
  public static int mobile2xl = 2131232769;
  public static int mobile2xs = 2131232770;
  public static int mobile3xl = 2131232771;
  public static int mobile3xs = 2131232772;
  public static int mobile4xl = 2131232773;
  public static int mobile5xl = 2131232774;
  /**
   * Within the mobileBreakpoint... group, "Screen" sorts before "View". Within each group,
   * "Maxwidth" sorts before "Minwidth" because 'a' comes before 'i'. So a max field always has the
   * lower ID of a max/min pair here.
   */
  public static int mobileBreakpointScreenMaxwidth = 2131232775;
  public static int mobileBreakpointScreenMinwidth = 2131232776;
  public static int mobileBreakpointViewContentMaxwidth = 2131232777;
  public static int mobileBreakpointViewContentMinwidth = 2131232778;
  public static int mobileBreakpointViewNavigationMaxwidth = 2131232779;
  public static int mobileFull = 2131232780;
  public static int mobileL = 2131232781;
  public static int mobileM = 2131232782;
  public static int mobileS = 2131232783;
  /**
   * The size suffixes run in the order 2xl, 2xs, 3xl, 3xs, 4xl, 4xs, 5xl. This is character order
   * again, so 2131232784 (2xl) and 2131232785 (2xs) sit next to each other even though the names
   * suggest opposite ends of a scale.
   */
  public static int mobileSpacing2xl = 2131232784;
  public static int mobileSpacing2xs = 2131232785;
  public static int mobileSpacing3xl = 2131232786;
  public static int mobileSpacing3xs = 2131232787;
  public static int mobileSpacing4xl = 2131232788;
  public static int mobileSpacing4xs = 2131232789;
  public static int mobileSpacing5xl = 2131232790;
  public static int mobileSpacingExtendedBelowheader = 2131232791;
  public static int mobileSpacingExtendedBesideavatar = 2131232792;
  /**
   * The single-letter suffixes L, M and S come after the digit-led ones and before the Template
   * and View groups, because 'L', 'M' and 'S' sort before 'T' and 'V'. Xl and Xs sort last in this
   * group, at 2131232806 and 2131232807.
   */
  public static int mobileSpacingL = 2131232793;
  public static int mobileSpacingM = 2131232794;
  public static int mobileSpacingS = 2131232795;
  public static int mobileSpacingTemplateGapVerticalDefault = 2131232796;
  public static int mobileSpacingTemplateGapVerticalNarrow = 2131232797;
  public static int mobileSpacingTemplateGapVerticalWide = 2131232798;
  public static int mobileSpacingTemplatePaddingHorizontalDefault = 2131232799;
  public static int mobileSpacingTemplatePaddingHorizontalWide = 2131232800;
  public static int mobileSpacingTemplatePaddingVerticalDefault = 2131232801;
  public static int mobileSpacingTemplatePaddingVerticalNarrow = 2131232802;
  public static int mobileSpacingViewContentGapVerticalDefault = 2131232803;
  public static int mobileSpacingViewContentGapVerticalWide = 2131232804;
  public static int mobileSpacingViewContentPaddingTop = 2131232805;
  public static int mobileSpacingXl = 2131232806;
  public static int mobileSpacingXs = 2131232807;
  /**
   * mobileTemplateRaised1 and mobileTemplateRaised2 are followed directly by mobileXl and
   * mobileXs. Capital 'X' sorts after 'T', so the two plain size names close the mobile... run at
   * 2131232811.
   */
  public static int mobileTemplateRaised1 = 2131232808;
  public static int mobileTemplateRaised2 = 2131232809;
  public static int mobileXl = 2131232810;
  public static int mobileXs = 2131232811;
  /**
   * "modal_" sorts after every "mobile..." name because 'd' sorts after 'b'. The ID run carries on
   * straight from 2131232811 to 2131232812.
   */
  public static int modal_dialog_button_group_padding = 2131232812;
  public static int modal_dialog_button_with_icon_start_padding = 2131232813;
  public static int modal_dialog_button_with_icon_text_padding = 2131232814;
  public static int modal_dialog_control_horizontal_padding_filled = 2131232815;
  public static int modal_dialog_control_vertical_padding_filled = 2131232816;
  public static int modal_dialog_footer_horizontal_padding = 2131232817;
  public static int modal_dialog_footer_top_margin = 2131232818;
  public static int modal_dialog_footer_vertical_padding = 2131232819;
  public static int modal_dialog_max_height = 2131232820;
  /**
   * "_major" and "_minor" pairs keep the same order as Max/Min: the major entry is always one
   * below its minor partner, for example 2131232821 and 2131232822.
   */
  public static int modal_dialog_max_width_major = 2131232821;
  public static int modal_dialog_max_width_minor = 2131232822;
  public static int modal_dialog_min_width = 2131232823;
  public static int modal_dialog_spinner_size = 2131232824;
  public static int modal_dialog_view_external_margin = 2131232825;
  public static int modern_toolbar_background_corner_radius = 2131232826;
  public static int modern_toolbar_background_size = 2131232827;
  public static int modern_toolbar_background_vertical_offset = 2131232828;
  public static int modern_toolbar_tablet_background_size = 2131232829;
  public static int module_internal_padding = 2131232830;
  public static int monogram_corner_radius = 2131232831;
  public static int monogram_size = 2131232832;
  public static int monogram_text_size = 2131232833;
  public static int mr_cast_group_volume_seekbar_height = 2131232834;
  public static int mr_cast_meta_art_size = 2131232835;
  public static int mr_cast_meta_subtitle_text_size = 2131232836;
  public static int mr_cast_route_volume_seekbar_height = 2131232837;
  public static int mr_cast_seekbar_thumb_size = 2131232838;
  public static int mr_controller_volume_group_list_item_height = 2131232839;
  public static int mr_controller_volume_group_list_item_icon_size = 2131232840;
  public static int mr_controller_volume_group_list_max_height = 2131232841;
  public static int mr_controller_volume_group_list_padding_top = 2131232842;
  public static int mr_controller_wifi_icon_size = 2131232843;
  public static int mr_dialog_fixed_width_major = 2131232844;
  public static int mr_dialog_fixed_width_minor = 2131232845;
  public static int mr_dynamic_dialog_header_text_size = 2131232846;
  public static int mr_dynamic_dialog_route_text_size = 2131232847;
  public static int mr_dynamic_dialog_row_height = 2131232848;
  public static int mr_dynamic_volume_group_list_item_height = 2131232849;
  public static int mtrl_alert_dialog_background_inset_bottom = 2131232850;
  public static int mtrl_alert_dialog_background_inset_end = 2131232851;
  public static int mtrl_alert_dialog_background_inset_start = 2131232852;
  public static int mtrl_alert_dialog_background_inset_top = 2131232853;
  public static int mtrl_alert_dialog_picker_background_inset = 2131232854;
  public static int mtrl_badge_horizontal_edge_offset = 2131232855;
  public static int mtrl_badge_long_text_horizontal_padding = 2131232856;
  public static int mtrl_badge_size = 2131232857;
  public static int mtrl_badge_text_horizontal_edge_offset = 2131232858;
  public static int mtrl_badge_text_size = 2131232859;
  public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131232860;
  public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131232861;
  public static int mtrl_badge_with_text_size = 2131232862;
  /**
   * This name has a capital 'O' (0x4F) where its neighbours have '_' (0x5F). So it sorts before
   * "mtrl_bottomappbar_fab_bottom_margin" and takes the lower ID, 2131232863. Changing the case of
   * a letter in a name changes where its ID falls.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode = 2131232863;
  public static int mtrl_bottomappbar_fab_bottom_margin = 2131232864;
  public static int mtrl_bottomappbar_fab_cradle_margin = 2131232865;
  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131232866;
  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131232867;
  public static int mtrl_bottomappbar_height = 2131232868;
  public static int mtrl_btn_corner_radius = 2131232869;
  public static int mtrl_btn_dialog_btn_min_width = 2131232870;
  public static int mtrl_btn_disabled_elevation = 2131232871;
  public static int mtrl_btn_disabled_z = 2131232872;
  public static int mtrl_btn_elevation = 2131232873;
  public static int mtrl_btn_focused_z = 2131232874;
  public static int mtrl_btn_hovered_z = 2131232875;
  public static int mtrl_btn_icon_btn_padding_left = 2131232876;
  public static int mtrl_btn_icon_padding = 2131232877;
  public static int mtrl_btn_inset = 2131232878;
  /**
   * Some names in this run end in "letter_spacing", "_z" or "_alpha". The field stores only the ID
   * and no unit or value kind, so nothing in this class marks these entries as different from the
   * padding and size entries around them.
   */
  public static int mtrl_btn_letter_spacing = 2131232879;
  public static int mtrl_btn_max_width = 2131232880;
  public static int mtrl_btn_padding_bottom = 2131232881;
  public static int mtrl_btn_padding_left = 2131232882;
  public static int mtrl_btn_padding_right = 2131232883;
  public static int mtrl_btn_padding_top = 2131232884;
  public static int mtrl_btn_pressed_z = 2131232885;
  public static int mtrl_btn_snackbar_margin_horizontal = 2131232886;
  public static int mtrl_btn_stroke_size = 2131232887;
  public static int mtrl_btn_text_btn_icon_padding = 2131232888;
  public static int mtrl_btn_text_btn_padding_left = 2131232889;
  public static int mtrl_btn_text_btn_padding_right = 2131232890;
  public static int mtrl_btn_text_size = 2131232891;
  public static int mtrl_btn_z = 2131232892;
  public static int mtrl_calendar_action_confirm_button_min_width = 2131232893;
  public static int mtrl_calendar_action_height = 2131232894;
  public static int mtrl_calendar_action_padding = 2131232895;
  public static int mtrl_calendar_bottom_padding = 2131232896;
  public static int mtrl_calendar_content_padding = 2131232897;
  public static int mtrl_calendar_day_corner = 2131232898;
  public static int mtrl_calendar_day_height = 2131232899;
  public static int mtrl_calendar_day_horizontal_padding = 2131232900;
  public static int mtrl_calendar_day_today_stroke = 2131232901;
  public static int mtrl_calendar_day_vertical_padding = 2131232902;
  public static int mtrl_calendar_day_width = 2131232903;
  public static int mtrl_calendar_days_of_week_height = 2131232904;
  public static int mtrl_calendar_dialog_background_inset = 2131232905;
  public static int mtrl_calendar_header_content_padding = 2131232906;
  public static int mtrl_calendar_header_content_padding_fullscreen = 2131232907;
  public static int mtrl_calendar_header_divider_thickness = 2131232908;
  public static int mtrl_calendar_header_height = 2131232909;
  public static int mtrl_calendar_header_height_fullscreen = 2131232910;
  public static int mtrl_calendar_header_selection_line_height = 2131232911;
  public static int mtrl_calendar_header_text_padding = 2131232912;
  public static int mtrl_calendar_header_toggle_margin_bottom = 2131232913;
  public static int mtrl_calendar_header_toggle_margin_top = 2131232914;
  public static int mtrl_calendar_landscape_header_width = 2131232915;
  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131232916;
  public static int mtrl_calendar_month_horizontal_padding = 2131232917;
  public static int mtrl_calendar_month_vertical_padding = 2131232918;
  public static int mtrl_calendar_navigation_bottom_padding = 2131232919;
  public static int mtrl_calendar_navigation_height = 2131232920;
  public static int mtrl_calendar_navigation_top_padding = 2131232921;
  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131232922;
  public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131232923;
  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131232924;
  public static int mtrl_calendar_selection_text_baseline_to_top = 2131232925;
  public static int mtrl_calendar_text_input_padding_top = 2131232926;
  public static int mtrl_calendar_title_baseline_to_top = 2131232927;
  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131232928;
  public static int mtrl_calendar_year_corner = 2131232929;
  public static int mtrl_calendar_year_height = 2131232930;
  public static int mtrl_calendar_year_horizontal_padding = 2131232931;
  public static int mtrl_calendar_year_vertical_padding = 2131232932;
  public static int mtrl_calendar_year_width = 2131232933;
  public static int mtrl_card_checked_icon_margin = 2131232934;
  public static int mtrl_card_checked_icon_size = 2131232935;
  public static int mtrl_card_corner_radius = 2131232936;
  public static int mtrl_card_dragged_z = 2131232937;
  public static int mtrl_card_elevation = 2131232938;
  public static int mtrl_card_spacing = 2131232939;
  public static int mtrl_chip_pressed_translation_z = 2131232940;
  public static int mtrl_chip_text_size = 2131232941;
  public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131232942;
  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131232943;
  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131232944;
  public static int mtrl_extended_fab_bottom_padding = 2131232945;
  public static int mtrl_extended_fab_disabled_elevation = 2131232946;
  public static int mtrl_extended_fab_disabled_translation_z = 2131232947;
  public static int mtrl_extended_fab_elevation = 2131232948;
  public static int mtrl_extended_fab_end_padding = 2131232949;
  public static int mtrl_extended_fab_end_padding_icon = 2131232950;
  public static int mtrl_extended_fab_icon_size = 2131232951;
  public static int mtrl_extended_fab_icon_text_spacing = 2131232952;
  public static int mtrl_extended_fab_min_height = 2131232953;
  public static int mtrl_extended_fab_min_width = 2131232954;
  public static int mtrl_extended_fab_start_padding = 2131232955;
  public static int mtrl_extended_fab_start_padding_icon = 2131232956;
  public static int mtrl_extended_fab_top_padding = 2131232957;
  public static int mtrl_extended_fab_translation_z_base = 2131232958;
  public static int mtrl_extended_fab_translation_z_hovered_focused = 2131232959;
  public static int mtrl_extended_fab_translation_z_pressed = 2131232960;
  public static int mtrl_fab_elevation = 2131232961;
  public static int mtrl_fab_min_touch_target = 2131232962;
  public static int mtrl_fab_translation_z_hovered_focused = 2131232963;
  public static int mtrl_fab_translation_z_pressed = 2131232964;
  /**
   * The high and low ripple groups each list default, focused, hovered and pressed in that
   * character order. Each group is four consecutive IDs, from 2131232965 to 2131232968 and from
   * 2131232969 to 2131232972.
   */
  public static int mtrl_high_ripple_default_alpha = 2131232965;
  public static int mtrl_high_ripple_focused_alpha = 2131232966;
  public static int mtrl_high_ripple_hovered_alpha = 2131232967;
  public static int mtrl_high_ripple_pressed_alpha = 2131232968;
  public static int mtrl_low_ripple_default_alpha = 2131232969;
  public static int mtrl_low_ripple_focused_alpha = 2131232970;
  public static int mtrl_low_ripple_hovered_alpha = 2131232971;
  public static int mtrl_low_ripple_pressed_alpha = 2131232972;
  public static int mtrl_min_touch_target_size = 2131232973;
  public static int mtrl_navigation_bar_item_default_icon_size = 2131232974;
  public static int mtrl_navigation_bar_item_default_margin = 2131232975;
  public static int mtrl_navigation_elevation = 2131232976;
  public static int mtrl_navigation_item_horizontal_padding = 2131232977;
  public static int mtrl_navigation_item_icon_padding = 2131232978;
  public static int mtrl_navigation_item_icon_size = 2131232979;
  public static int mtrl_navigation_item_shape_horizontal_margin = 2131232980;
  public static int mtrl_navigation_item_shape_vertical_margin = 2131232981;
  public static int mtrl_navigation_rail_active_text_size = 2131232982;
  public static int mtrl_navigation_rail_compact_width = 2131232983;
  public static int mtrl_navigation_rail_default_width = 2131232984;
  public static int mtrl_navigation_rail_elevation = 2131232985;
  public static int mtrl_navigation_rail_icon_margin = 2131232986;
  public static int mtrl_navigation_rail_icon_size = 2131232987;
  public static int mtrl_navigation_rail_margin = 2131232988;
  public static int mtrl_navigation_rail_text_bottom_margin = 2131232989;
  public static int mtrl_navigation_rail_text_size = 2131232990;
  /**
   * The unsuffixed name sorts before its "_extra_small", "_medium" and "_small" variants because
   * it is a prefix of them. A shorter name that is a prefix of a longer one always takes the lower
   * ID here.
   */
  public static int mtrl_progress_circular_inset = 2131232991;
  public static int mtrl_progress_circular_inset_extra_small = 2131232992;
  public static int mtrl_progress_circular_inset_medium = 2131232993;
  public static int mtrl_progress_circular_inset_small = 2131232994;
  public static int mtrl_progress_circular_radius = 2131232995;
  public static int mtrl_progress_circular_size = 2131232996;
  public static int mtrl_progress_circular_size_extra_small = 2131232997;
  public static int mtrl_progress_circular_size_medium = 2131232998;
  public static int mtrl_progress_circular_size_small = 2131232999;
  public static int mtrl_progress_circular_track_thickness_extra_small = 2131233000;
  public static int mtrl_progress_circular_track_thickness_medium = 2131233001;
  public static int mtrl_progress_circular_track_thickness_small = 2131233002;
  public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131233003;
  public static int mtrl_progress_track_thickness = 2131233004;
  public static int mtrl_shape_corner_size_large_component = 2131233005;
  public static int mtrl_shape_corner_size_medium_component = 2131233006;
  public static int mtrl_shape_corner_size_small_component = 2131233007;
  public static int mtrl_slider_halo_radius = 2131233008;
  public static int mtrl_slider_label_padding = 2131233009;
  public static int mtrl_slider_label_radius = 2131233010;
  public static int mtrl_slider_label_square_side = 2131233011;
  public static int mtrl_slider_thumb_elevation = 2131233012;
  public static int mtrl_slider_thumb_radius = 2131233013;
  public static int mtrl_slider_tick_min_spacing = 2131233014;
  public static int mtrl_slider_tick_radius = 2131233015;
  public static int mtrl_slider_track_height = 2131233016;
  public static int mtrl_slider_track_side_padding = 2131233017;
  public static int mtrl_slider_widget_height = 2131233018;
  public static int mtrl_snackbar_action_text_color_alpha = 2131233019;
  public static int mtrl_snackbar_background_corner_radius = 2131233020;
  public static int mtrl_snackbar_background_overlay_color_alpha = 2131233021;
  public static int mtrl_snackbar_margin = 2131233022;
  public static int mtrl_snackbar_message_margin_horizontal = 2131233023;
  public static int mtrl_snackbar_padding_horizontal = 2131233024;
  public static int mtrl_switch_text_padding = 2131233025;
  public static int mtrl_switch_thumb_elevation = 2131233026;
  public static int mtrl_switch_thumb_icon_size = 2131233027;
  public static int mtrl_switch_thumb_size = 2131233028;
  public static int mtrl_switch_track_height = 2131233029;
  public static int mtrl_switch_track_width = 2131233030;
  public static int mtrl_textinput_box_corner_radius_medium = 2131233031;
  public static int mtrl_textinput_box_corner_radius_small = 2131233032;
  public static int mtrl_textinput_box_label_cutout_padding = 2131233033;
  public static int mtrl_textinput_box_stroke_width_default = 2131233034;
  public static int mtrl_textinput_box_stroke_width_focused = 2131233035;
  public static int mtrl_textinput_counter_margin_start = 2131233036;
  public static int mtrl_textinput_end_icon_margin_start = 2131233037;
  public static int mtrl_textinput_outline_box_expanded_padding = 2131233038;
  public static int mtrl_textinput_start_icon_margin_end = 2131233039;
  public static int mtrl_toolbar_default_height = 2131233040;
  /**
   * The tooltip names use camel case after the underscore. Their order still follows character
   * codes: arrowSize, cornerSize, minHeight, minWidth, padding.
   */
  public static int mtrl_tooltip_arrowSize = 2131233041;
  public static int mtrl_tooltip_cornerSize = 2131233042;
  public static int mtrl_tooltip_minHeight = 2131233043;
  public static int mtrl_tooltip_minWidth = 2131233044;
  public static int mtrl_tooltip_padding = 2131233045;
  /**
   * This is the last mtrl_ field, at 2131233046. "multi_" comes next because 'u' sorts after 't',
   * and the IDs continue without a gap.
   */
  public static int mtrl_transition_shared_axis_slide_distance = 2131233046;
  public static int multi_feed_header_menu_start_margin = 2131233047;
  public static int mvt_container_bottom_padding = 2131233048;
  public static int mvt_container_lateral_margin = 2131233049;
  public static int mvt_container_top_margin = 2131233050;
  public static int mvt_container_top_padding = 2131233051;
  public static int navigation_bubble_arrow_size = 2131233052;
  public static int navigation_bubble_bottom_padding = 2131233053;
  public static int navigation_bubble_size = 2131233054;
  public static int navigation_bubble_start_padding = 2131233055;
  public static int navigation_bubble_text_bottom_padding = 2131233056;
  public static int navigation_bubble_text_end_padding = 2131233057;
  public static int navigation_bubble_text_start_padding = 2131233058;
  public static int navigation_bubble_text_top_padding = 2131233059;
  public static int navigation_bubble_top_padding = 2131233060;
  public static int navigation_popup_default_padding = 2131233061;
  public static int navigation_popup_favicon_bg_size = 2131233062;
  public static int navigation_popup_item_height = 2131233063;
  public static int navigation_popup_tablet_max_width = 2131233064;
  public static int navigation_popup_tablet_min_width = 2131233065;
  public static int navigation_popup_tablet_width_margin = 2131233066;
  public static int navigation_popup_top_padding = 2131233067;
  public static int navigation_popup_width = 2131233068;
  public static int navigation_sheet_content_bottom_padding = 2131233069;
  /**
   * This is the final field of the run, 0x7F08092E. Counting from 2131232723 gives 2131233070 -
   * 2131232723 + 1 = 348 values, which matches the 348 fields declared.
   */
  public static int navigation_sheet_content_top_padding = 2131233070;
    // Resource ids of dimension values.

  /**
   * These fields are public, static and not final, so they are not compile-time constants. The
   * compiler will not inline them into other classes, and a switch cannot use them as case labels.
   * Every read goes to the field, so a new value assigned at run time is seen by all later
   * readers. The class is abstract and has only static members, so nothing creates an instance;
   * callers reach each id through the class name.
   */
  public static int navigation_sheet_peek_height = 2131233071;
  public static int navigation_transitions_favicon_size = 2131233072;
  public static int new_bg_tab_animation_link_elevation = 2131233073;
  public static int new_bg_tab_animation_padding = 2131233074;
  public static int new_bg_tab_animation_size = 2131233075;
  public static int new_bg_tab_animation_tab_switcher_elevation = 2131233076;
  public static int new_era_menu_arrow_icon_height = 2131233077;
  public static int new_era_menu_arrow_icon_width = 2131233078;
  public static int new_era_menu_container_bg_radius = 2131233079;
  public static int new_era_menu_container_height = 2131233080;
  /**
   * A name that extends a shorter one sorts right after it, because the shorter name runs out
   * first. That is why ..._container_height at 2131233080 comes before
   * ..._container_height_with_arrow at 2131233081, and the _in_custom variant follows at
   * 2131233082.
   */
  public static int new_era_menu_container_height_with_arrow = 2131233081;
  public static int new_era_menu_container_height_with_arrow_in_custom = 2131233082;
  public static int new_era_menu_container_width = 2131233083;
  public static int new_era_menu_container_width_in_custom = 2131233084;
  public static int new_era_menu_default_browser_banner_bg_radius = 2131233085;
  public static int new_era_menu_default_browser_banner_close_icon_size = 2131233086;
  public static int new_era_menu_default_browser_banner_close_size = 2131233087;
  public static int new_era_menu_default_browser_banner_gap_to_list = 2131233088;
  public static int new_era_menu_default_browser_banner_height = 2131233089;
  public static int new_era_menu_default_browser_banner_icon_size = 2131233090;
  public static int new_era_menu_default_browser_banner_icon_start_margin = 2131233091;
  public static int new_era_menu_default_browser_banner_outline_width = 2131233092;
  public static int new_era_menu_default_browser_banner_text_size = 2131233093;
  public static int new_era_menu_default_browser_banner_text_start_margin = 2131233094;
  public static int new_era_menu_default_browser_banner_top_margin = 2131233095;
  public static int new_era_menu_handle_height = 2131233096;
  public static int new_era_menu_handle_top_margin = 2131233097;
  public static int new_era_menu_handle_width = 2131233098;
  /**
   * The text after the common prefix sets the order. "bg_for_edit_mode_height" sorts before
   * "height" because 'b' comes before 'h'. So this entry takes 2131233099, ahead of
   * new_era_menu_item_height at 2131233101.
   */
  public static int new_era_menu_item_bg_for_edit_mode_height = 2131233099;
  public static int new_era_menu_item_bg_for_edit_mode_height_in_custom = 2131233100;
  public static int new_era_menu_item_height = 2131233101;
  public static int new_era_menu_item_height_in_custom = 2131233102;
  public static int new_era_menu_item_horizontal_space = 2131233103;
  public static int new_era_menu_item_icon_container_size = 2131233104;
  public static int new_era_menu_item_icon_dot_margin = 2131233105;
  public static int new_era_menu_item_icon_size = 2131233106;
  public static int new_era_menu_item_icon_top_margin = 2131233107;
  public static int new_era_menu_item_icon_top_margin_in_custom = 2131233108;
  public static int new_era_menu_item_text_horizontal_margin = 2131233109;
  public static int new_era_menu_item_text_horizontal_margin_in_custom = 2131233110;
  public static int new_era_menu_item_text_size = 2131233111;
  public static int new_era_menu_item_text_top_margin = 2131233112;
  public static int new_era_menu_item_text_top_margin_for_2_lines = 2131233113;
  public static int new_era_menu_item_vertical_space = 2131233114;
  public static int new_era_menu_item_width = 2131233115;
  public static int new_era_menu_list_container_bg_radius = 2131233116;
  public static int new_era_menu_list_container_bottom_margin = 2131233117;
  public static int new_era_menu_list_container_height = 2131233118;
  public static int new_era_menu_list_container_height_in_custom = 2131233119;
  public static int new_era_menu_list_container_height_with_arrow = 2131233120;
  public static int new_era_menu_list_container_height_with_arrow_in_custom = 2131233121;
  public static int new_era_menu_list_container_horizontal_margin = 2131233122;
  public static int new_era_menu_list_container_horizontal_margin_in_custom = 2131233123;
  public static int new_era_menu_list_container_horizontal_padding = 2131233124;
  public static int new_era_menu_list_container_outline_width = 2131233125;
  public static int new_era_menu_list_container_top_margin = 2131233126;
  public static int new_era_menu_list_container_vertical_padding = 2131233127;
  public static int new_era_menu_list_container_vertical_padding_in_arrow = 2131233128;
  public static int new_era_menu_list_container_width = 2131233129;
  public static int new_era_menu_list_container_width_in_custom = 2131233130;
  /**
   * The top_button group comes after the list_container group because 't' sorts after 'l'. It runs
   * from 2131233131 to 2131233168, which is 38 consecutive ids.
   */
  public static int new_era_menu_top_button_account_desc_text_size = 2131233131;
  public static int new_era_menu_top_button_account_desc_text_top_margin = 2131233132;
  public static int new_era_menu_top_button_account_nickname_arrow_size = 2131233133;
  public static int new_era_menu_top_button_account_status_icon_margin = 2131233134;
  public static int new_era_menu_top_button_account_status_icon_size = 2131233135;
  public static int new_era_menu_top_button_account_tooltip_arrow_height = 2131233136;
  public static int new_era_menu_top_button_account_tooltip_arrow_width = 2131233137;
  public static int new_era_menu_top_button_account_tooltip_max_width = 2131233138;
  public static int new_era_menu_top_button_account_tooltip_nick_text_size = 2131233139;
  public static int new_era_menu_top_button_account_tooltip_start_end_padding = 2131233140;
  public static int new_era_menu_top_button_account_tooltip_top_bottom_padding = 2131233141;
  public static int new_era_menu_top_button_account_tooltip_top_margin = 2131233142;
  public static int new_era_menu_top_button_badge_bg_radius = 2131233143;
  public static int new_era_menu_top_button_badge_height = 2131233144;
  public static int new_era_menu_top_button_badge_large_end_margin = 2131233145;
  public static int new_era_menu_top_button_badge_large_width = 2131233146;
  public static int new_era_menu_top_button_badge_normal_end_margin = 2131233147;
  public static int new_era_menu_top_button_badge_normal_width = 2131233148;
  public static int new_era_menu_top_button_badge_small_end_margin = 2131233149;
  public static int new_era_menu_top_button_badge_small_width = 2131233150;
  public static int new_era_menu_top_button_badge_text_size = 2131233151;
  public static int new_era_menu_top_button_height_with_top_margin = 2131233152;
  public static int new_era_menu_top_button_horizontal_margin = 2131233153;
  public static int new_era_menu_top_button_icon_container_bg_radius = 2131233154;
  public static int new_era_menu_top_button_icon_container_size = 2131233155;
  public static int new_era_menu_top_button_icon_container_top_margin = 2131233156;
  public static int new_era_menu_top_button_icon_dot_margin = 2131233157;
  public static int new_era_menu_top_button_icon_size = 2131233158;
  public static int new_era_menu_top_button_shadow_bottom_padding = 2131233159;
  public static int new_era_menu_top_button_shadow_height = 2131233160;
  public static int new_era_menu_top_button_shadow_left_padding = 2131233161;
  public static int new_era_menu_top_button_shadow_right_padding = 2131233162;
  public static int new_era_menu_top_button_shadow_top_padding = 2131233163;
  public static int new_era_menu_top_button_shadow_width = 2131233164;
  public static int new_era_menu_top_button_text_size = 2131233165;
  public static int new_era_menu_top_button_text_top_margin = 2131233166;
  public static int new_era_menu_top_button_top_margin = 2131233167;
  public static int new_era_menu_top_button_width = 2131233168;
  /**
   * The three new_era_ groups sort as menu, then setting, then sheet. "setting" comes before
   * "sheet" because 'e' sorts before 'h' at the second letter. So the setting block spans
   * 2131233169 to 2131233191, and the sheet block starts at 2131233192.
   */
  public static int new_era_setting_custom_feature_bg_dash_gap = 2131233169;
  public static int new_era_setting_custom_feature_bg_dash_width = 2131233170;
  public static int new_era_setting_custom_feature_bg_radius = 2131233171;
  public static int new_era_setting_custom_feature_bg_stroke_width = 2131233172;
  public static int new_era_setting_custom_feature_bottom_toolbar_height = 2131233173;
  public static int new_era_setting_custom_feature_bottom_toolbar_horizontal_margin = 2131233174;
  public static int new_era_setting_custom_feature_bottom_toolbar_root_height = 2131233175;
  public static int new_era_setting_custom_feature_location_bar_vertical_margin = 2131233176;
  public static int new_era_setting_custom_feature_toolbar_bg_radius = 2131233177;
  public static int new_era_setting_custom_feature_toolbar_size = 2131233178;
  public static int new_era_setting_feature_list_container_width = 2131233179;
  public static int new_era_setting_menu_content_full_height_in_design_guide = 2131233180;
  public static int new_era_setting_menu_item_bg_for_edit_mode_height = 2131233181;
  public static int new_era_setting_menu_item_height = 2131233182;
  public static int new_era_setting_menu_item_horizontal_space = 2131233183;
  public static int new_era_setting_menu_item_icon_size = 2131233184;
  public static int new_era_setting_menu_item_icon_top_margin = 2131233185;
  public static int new_era_setting_menu_item_text_size = 2131233186;
  public static int new_era_setting_menu_item_vertical_space = 2131233187;
  public static int new_era_setting_menu_item_width = 2131233188;
  public static int new_era_setting_menu_list_container_horizontal_margin = 2131233189;
  public static int new_era_setting_menu_list_container_top_margin = 2131233190;
  public static int new_era_setting_menu_list_container_width = 2131233191;
  public static int new_era_sheet_bottom_bar_button_gap = 2131233192;
  public static int new_era_sheet_bottom_bar_button_horizontal_padding = 2131233193;
  public static int new_era_sheet_bottom_bar_button_radius = 2131233194;
  public static int new_era_sheet_bottom_bar_button_size = 2131233195;
  public static int new_era_sheet_bottom_bar_button_text_size = 2131233196;
  public static int new_era_sheet_bottom_bar_delete_icon_padding = 2131233197;
  public static int new_era_sheet_bottom_bar_height = 2131233198;
  public static int new_era_sheet_bottom_bar_padding = 2131233199;
  public static int new_era_sheet_bottom_margin = 2131233200;
  public static int new_era_sheet_card_horizontal_margin = 2131233201;
  public static int new_era_sheet_card_radius = 2131233202;
  public static int new_era_sheet_card_top_margin = 2131233203;
  public static int new_era_sheet_checkbox_text_gap = 2131233204;
  public static int new_era_sheet_chip_container_height = 2131233205;
  public static int new_era_sheet_chip_container_horizontal_padding = 2131233206;
  public static int new_era_sheet_chip_container_top_margin = 2131233207;
  public static int new_era_sheet_elevation = 2131233208;
  public static int new_era_sheet_handle_height = 2131233209;
  public static int new_era_sheet_handle_padding_bottom = 2131233210;
  public static int new_era_sheet_handle_padding_top = 2131233211;
  public static int new_era_sheet_handle_total_height = 2131233212;
  public static int new_era_sheet_handle_width = 2131233213;
  public static int new_era_sheet_horizontal_margin = 2131233214;
  public static int new_era_sheet_list_bottom_padding = 2131233215;
  public static int new_era_sheet_padding_bottom = 2131233216;
  public static int new_era_sheet_padding_horizontal = 2131233217;
  public static int new_era_sheet_padding_top = 2131233218;
  public static int new_era_sheet_primary_button_height = 2131233219;
  public static int new_era_sheet_primary_button_text_size = 2131233220;
  public static int new_era_sheet_radius = 2131233221;
  public static int new_era_sheet_search_bar_clear_padding = 2131233222;
  public static int new_era_sheet_search_bar_container_height = 2131233223;
  public static int new_era_sheet_search_bar_end_padding = 2131233224;
  public static int new_era_sheet_search_bar_height = 2131233225;
  public static int new_era_sheet_search_bar_horizontal_margin = 2131233226;
  public static int new_era_sheet_search_bar_icon_padding = 2131233227;
  public static int new_era_sheet_search_bar_icon_size = 2131233228;
  public static int new_era_sheet_search_bar_radius = 2131233229;
  public static int new_era_sheet_search_bar_start_padding = 2131233230;
  public static int new_era_sheet_search_bar_text_size = 2131233231;
  public static int new_era_sheet_search_bar_text_start_margin = 2131233232;
  public static int new_era_sheet_search_bar_vertical_margin = 2131233233;
  public static int new_era_sheet_title_bar_height = 2131233234;
  public static int new_era_sheet_title_margin_bottom = 2131233235;
  public static int new_era_sheet_title_padding_horizontal = 2131233236;
  public static int new_era_sheet_title_text_size = 2131233237;
  public static int new_era_sheet_toolbar_area_height = 2131233238;
  public static int new_era_sheet_toolbar_icon_size = 2131233239;
  public static int new_era_sheet_toolbar_text_button_horizontal_padding = 2131233240;
  public static int new_era_sheet_toolbar_text_button_text_size = 2131233241;
  public static int new_era_sheet_toolbar_title_start_inset = 2131233242;
  public static int new_era_sheet_toolbar_title_start_margin = 2131233243;
  public static int new_era_sheet_toolbar_title_text_size = 2131233244;
  public static int new_era_sheet_toolbar_top_margin = 2131233245;
  public static int new_feature_detail_indicator_dot_margin = 2131233246;
  public static int new_feature_detail_indicator_dot_size = 2131233247;
  public static int new_feature_detail_page_back_button_size = 2131233248;
  public static int new_feature_detail_page_back_top_margin = 2131233249;
  public static int new_feature_detail_page_header_margin = 2131233250;
  public static int new_feature_detail_page_image_top_margin = 2131233251;
  public static int new_feature_detail_page_image_width = 2131233252;
  public static int new_feature_detail_page_lottie_size = 2131233253;
  public static int new_feature_detail_page_text_horizontal_margin = 2131233254;
  /**
   * The new_feature_popup entries follow new_feature_detail_page because 'p' sorts after 'd'.
   * Within the popup group, image_height comes before image_width and lottie_size, since 'h' sorts
   * before 'w' and 'i' before 'l'.
   */
  public static int new_feature_popup_image_height = 2131233255;
  public static int new_feature_popup_image_width = 2131233256;
  public static int new_feature_popup_lottie_size = 2131233257;
  public static int new_feature_popup_small_image_width = 2131233258;
  public static int new_marker_dot_size = 2131233259;
  public static int new_tab_animation_rect_corner_radius = 2131233260;
  /**
   * Sorting is by raw character code, not by word. So "new_tab..." at 2131233260 is followed
   * directly by "nid_..." at 2131233261, because the second letters 'e' and 'i' decide the order
   * before the underscore is ever reached.
   */
  public static int nid_login_button_back_height = 2131233261;
  public static int nid_login_button_back_margin_start = 2131233262;
  public static int nid_login_button_back_margin_top = 2131233263;
  public static int nid_login_button_back_width = 2131233264;
  public static int nid_login_naver_logo_height = 2131233265;
  public static int nid_login_naver_logo_margin_top = 2131233266;
  public static int nid_login_naver_logo_width = 2131233267;
  public static int nloginresource_checkbox_margin_left = 2131233268;
  public static int nloginresource_simplelogin_idlist_button_fontsize = 2131233269;
  public static int nloginresource_simplelogin_idlist_button_fontsize_small = 2131233270;
  public static int nloginresource_simplelogin_idlist_button_height = 2131233271;
  public static int nloginresource_simplelogin_idlist_button_padding_left = 2131233272;
  public static int nloginresource_simplelogin_idlist_button_padding_right = 2131233273;
  public static int nloginresource_simplelogin_idlist_button_text_gap = 2131233274;
  public static int nloginresource_simplelogin_idlist_button_text_padding_bottom = 2131233275;
  public static int nloginresource_simplelogin_idlist_button_text_padding_left = 2131233276;
  /**
   * An underscore (0x5F) sorts before any lowercase letter. That is why no_content_padding at
   * 2131233277 comes ahead of notice_lateral_padding at 2131233280 and of the notification_
   * entries after it.
   */
  public static int no_content_padding = 2131233277;
  public static int no_content_text_padding = 2131233278;
  public static int no_content_top_margin = 2131233279;
  public static int notice_lateral_padding = 2131233280;
  public static int notification_action_icon_size = 2131233281;
  public static int notification_action_text_size = 2131233282;
  public static int notification_big_circle_margin = 2131233283;
  public static int notification_content_margin_start = 2131233284;
  public static int notification_large_icon_height = 2131233285;
  public static int notification_large_icon_width = 2131233286;
  public static int notification_main_column_padding_top = 2131233287;
  public static int notification_media_narrow_margin = 2131233288;
  public static int notification_right_icon_size = 2131233289;
  public static int notification_right_side_padding_top = 2131233290;
  public static int notification_small_icon_background_padding = 2131233291;
  public static int notification_small_icon_size_as_large = 2131233292;
  public static int notification_subtext_size = 2131233293;
  public static int notification_top_pad = 2131233294;
  public static int notification_top_pad_large_text = 2131233295;
  public static int ntp_banner_margin_top = 2131233296;
  public static int ntp_banner_text_margin_start = 2131233297;
  public static int ntp_banner_text_max_width = 2131233298;
  public static int ntp_component_width = 2131233299;
  public static int ntp_customization_back_button_clickable_size = 2131233300;
  public static int ntp_customization_back_button_margin = 2131233301;
  public static int ntp_customization_back_button_padding = 2131233302;
  public static int ntp_customization_bottom_sheet_layout_padding_bottom = 2131233303;
  public static int ntp_customization_bottom_sheet_list_item_icon_size = 2131233304;
  public static int ntp_customization_button_margin = 2131233305;
  public static int ntp_customization_edit_icon_background_size = 2131233306;
  public static int ntp_customization_edit_icon_margin = 2131233307;
  public static int ntp_customization_edit_icon_padding = 2131233308;
  public static int ntp_customization_feed_list_items_title_margin_top = 2131233309;
  public static int ntp_customization_feed_margin_top = 2131233310;
  public static int ntp_customization_list_item_background_large_radius = 2131233311;
  public static int ntp_customization_list_item_background_small_radius = 2131233312;
  public static int ntp_customization_ntp_cards_margin = 2131233313;
  public static int ntp_customization_ntp_cards_title_margin = 2131233314;
  public static int ntp_fake_search_box_text_size = 2131233315;
  /**
   * The header entry comes after the fake_search_box entry because 'h' sorts after 'f'. Names
   * ending in a version marker, such as _v2, keep their place by the full string, not by the
   * marker.
   */
  public static int ntp_header_lateral_paddings_v2 = 2131233316;
  public static int ntp_logo_height = 2131233317;
  public static int ntp_logo_margin_bottom = 2131233318;
  public static int ntp_logo_margin_top = 2131233319;
  public static int ntp_particle_button_thumb_size = 2131233320;
  public static int ntp_particle_button_track_width = 2131233321;
  /**
   * The three margin_top entries sort as the base name, then _tablet, then _tablet_simple. Each is
   * a prefix of the next, so they take 2131233322, 2131233323 and 2131233324 in that order.
   */
  public static int ntp_renewal_default_margin_top = 2131233322;
  public static int ntp_renewal_default_margin_top_tablet = 2131233323;
  public static int ntp_renewal_default_margin_top_tablet_simple = 2131233324;
  public static int ntp_renewal_widget_weather_only_kr_margin_bottom = 2131233325;
  public static int ntp_scrapbook_favicon_size = 2131233326;
  public static int ntp_scrapbook_favicon_text_size = 2131233327;
  public static int ntp_scrapbook_thumbnail_corner = 2131233328;
  public static int ntp_search_box_bottom_margin = 2131233329;
  public static int ntp_search_box_height = 2131233330;
  public static int ntp_search_box_lateral_margin_narrow_window_tablet = 2131233331;
  public static int ntp_search_box_lateral_margin_tablet = 2131233332;
  public static int ntp_search_box_transition_end_offset = 2131233333;
  public static int ntp_search_box_transition_start_offset = 2131233334;
  public static int ntp_space_web_handle_height = 2131233335;
  public static int ntp_space_web_height = 2131233336;
  public static int ntp_space_web_radius_max = 2131233337;
  public static int ntp_space_web_start_end_margin = 2131233338;
  public static int ntp_space_web_translation_offset_y = 2131233339;
  public static int ntp_space_web_width = 2131233340;
  public static int ntp_space_widget_bottom_height = 2131233341;
  public static int ntp_strip_container_height = 2131233342;
  public static int ntp_strip_container_margin_bottom = 2131233343;
  public static int ntp_top_toolbar_margin_horizontal = 2131233344;
  public static int ntp_top_toolbar_width = 2131233345;
  public static int ntp_wide_card_lateral_margins = 2131233346;
  public static int ntp_wide_card_lateral_margins_max = 2131233347;
  public static int ntp_wide_card_width_breakpoint = 2131233348;
  public static int ntp_wide_card_width_max = 2131233349;
  public static int ntp_widget_container_height = 2131233350;
  public static int ntp_widget_padding_top = 2131233351;
  /**
   * Here the underscore rule decides between near-identical names. In "chip_spacing" against
   * "chips_container", '_' (0x5F) is less than 's' (0x73). So omnibox_action_chip_spacing gets
   * 2131233352 and omnibox_action_chips_container_height gets 2131233353.
   */
  public static int omnibox_action_chip_spacing = 2131233352;
  public static int omnibox_action_chips_container_height = 2131233353;
  public static int omnibox_bottom_button_group_item_spacing = 2131233354;
  public static int omnibox_bottom_button_group_padding_horizontal = 2131233355;
  public static int omnibox_bottom_button_size = 2131233356;
  /**
   * Of the two carousel padding names, the base name is a prefix of the _smaller one, so the base
   * gets 2131233358 and _smaller gets 2131233359. The minimum_item_spacing entry sorts before both
   * because 'm' comes before 'p'.
   */
  public static int omnibox_carousel_suggestion_minimum_item_spacing = 2131233357;
  public static int omnibox_carousel_suggestion_padding = 2131233358;
  public static int omnibox_carousel_suggestion_padding_smaller = 2131233359;
  public static int omnibox_clipboard_corner_radius = 2131233360;
  public static int omnibox_container_elevation = 2131233361;
  public static int omnibox_container_elevation_bottom = 2131233362;
  public static int omnibox_history_bookmark_item_height = 2131233363;
  public static int omnibox_item_divider_height = 2131233364;
  public static int omnibox_large_icon_rounding_radius = 2131233365;
  public static int omnibox_longpress_menu_addtional_horizontal_padding = 2131233366;
  public static int omnibox_longpress_menu_overlap = 2131233367;
  public static int omnibox_min_space_above_window_bottom = 2131233368;
  public static int omnibox_pedal_suggestion_icon_size = 2131233369;
  public static int omnibox_pedal_suggestion_text_vertical_padding = 2131233370;
  public static int omnibox_search_engine_logo_composed_size = 2131233371;
  public static int omnibox_search_engine_logo_favicon_size = 2131233372;
  public static int omnibox_shortents_item_container_expand_size = 2131233373;
  public static int omnibox_shortents_item_container_shrink_size = 2131233374;
  public static int omnibox_shortents_item_thumbnail_expand_size = 2131233375;
  public static int omnibox_shortents_item_thumbnail_shrink_size = 2131233376;
  public static int omnibox_simple_card_leadin = 2131233377;
  public static int omnibox_simple_card_top_padding = 2131233378;
  public static int omnibox_small_icon_rounding_radius = 2131233379;
  public static int omnibox_start_padding = 2131233380;
  /**
   * Digits sort before lowercase letters. So the 24dp and 36dp icon sizes, at 2131233381 and
   * 2131233382, come ahead of omnibox_suggestion_action_button_width at 2131233383. 24 sorts
   * before 36 by its first digit, not by numeric value.
   */
  public static int omnibox_suggestion_24dp_icon_size = 2131233381;
  public static int omnibox_suggestion_36dp_icon_size = 2131233382;
  public static int omnibox_suggestion_action_button_width = 2131233383;
  public static int omnibox_suggestion_bg_round_corner_radius = 2131233384;
  /**
   * In the bottom_container group, "bottom_mode" entries sort before "contents_height", which
   * sorts before "top_mode". Within each mode, bottom_padding comes before top_padding.
   */
  public static int omnibox_suggestion_bottom_container_bottom_mode_bottom_padding = 2131233385;
  public static int omnibox_suggestion_bottom_container_bottom_mode_top_padding = 2131233386;
  public static int omnibox_suggestion_bottom_container_contents_height = 2131233387;
  public static int omnibox_suggestion_bottom_container_top_mode_bottom_padding = 2131233388;
  public static int omnibox_suggestion_bottom_container_top_mode_top_padding = 2131233389;
  public static int omnibox_suggestion_bottom_height = 2131233390;
  public static int omnibox_suggestion_compact_content_height = 2131233391;
  public static int omnibox_suggestion_content_height = 2131233392;
  public static int omnibox_suggestion_content_padding = 2131233393;
  public static int omnibox_suggestion_decoration_image_size = 2131233394;
  public static int omnibox_suggestion_dropdown_round_corner_radius = 2131233395;
  /**
   * This is the last id, 2131233396, which is 0x7F080A74. From 2131233071 the range holds
   * 2131233396 − 2131233071 + 1 = 326 values, one for each field, with no gaps and no repeats.
   */
  public static int omnibox_suggestion_dropdown_side_spacing = 2131233396;
    /**
     * The class is abstract and has only static int fields, so it is never instantiated and every
     * value is read through the class name. Each field maps one name to one int, and no two fields
     * share an int. The ints rise by exactly one from field to field, and the names follow plain
     * character order, where the underscore sorts before any lowercase letter. For example,
     * pref_spinner_padding_end comes before preference_dropdown_padding_start because "pref_" sorts
     * before "prefe". qr_code_share_popup_view_width comes before qrcode_size for the same reason. The
     * run starts at 2_131_233_397 here and ends at 2_131_233_746 on the last field, which makes 746 −
     * 397 + 1 = 350 fields with no gaps or repeats.
     */
    /**
     * These fields are public but not final. Other classes therefore read the value held at run
     * time, not a constant copied into them when they were compiled. For the same reason, no field
     * here can be used as a case label in a switch statement, because that needs a constant
     * expression. Any class can also assign to these fields, and every later reader then sees the
     * new value. Code that reads a field should not assume it still holds the number written here.
     */
    public static int omnibox_suggestion_end_padding = 2_131_233_397;
    public static int omnibox_suggestion_favicon_size = 2_131_233_398;
    public static int omnibox_suggestion_header_height = 2_131_233_399;
    public static int omnibox_suggestion_header_padding_start = 2_131_233_400;
    public static int omnibox_suggestion_icon_area_size = 2_131_233_401;
    public static int omnibox_suggestion_icon_area_size_large = 2_131_233_402;
    public static int omnibox_suggestion_icon_area_size_modern = 2_131_233_403;
    public static int omnibox_suggestion_item_padding_horizontal = 2_131_233_404;
    public static int omnibox_suggestion_list_active_top_small_margin = 2_131_233_405;
    public static int omnibox_suggestion_list_animation_added_vertical_offset = 2_131_233_406;
    public static int omnibox_suggestion_list_bottom_animation_starting_vertical_offset = 2_131_233_407;
    public static int omnibox_suggestion_list_divider_line_padding = 2_131_233_408;
    public static int omnibox_suggestion_list_elevation = 2_131_233_409;
    public static int omnibox_suggestion_list_padding_bottom = 2_131_233_410;
    public static int omnibox_suggestion_list_padding_top = 2_131_233_411;
    public static int omnibox_suggestion_list_toolbar_overlap = 2_131_233_412;
    public static int omnibox_suggestion_minimum_content_height = 2_131_233_413;
    public static int omnibox_suggestion_minimum_content_height_multiline = 2_131_233_414;
    public static int omnibox_suggestion_side_spacing_smallest = 2_131_233_415;
    public static int omnibox_url_action_button_size = 2_131_233_416;
    public static int omnibox_url_action_divider_height = 2_131_233_417;
    public static int omnibox_url_action_divider_width = 2_131_233_418;
    public static int omnibox_url_action_spacing = 2_131_233_419;
    public static int omnibox_url_bar_multiline_corner_radius = 2_131_233_420;
    public static int onboarding_bottom_sheet_bg_border_stroke_width = 2_131_233_421;
    public static int onboarding_bottom_sheet_button_radius = 2_131_233_422;
    public static int onboarding_bottom_sheet_height = 2_131_233_423;
    public static int onboarding_bottom_sheet_horizontal_margin = 2_131_233_424;
    public static int onboarding_bottom_sheet_max_width = 2_131_233_425;
    public static int onboarding_bottom_sheet_phone_max_width = 2_131_233_426;
    public static int onboarding_bottom_sheet_right_radius = 2_131_233_427;
    public static int onboarding_bottom_sheet_step_bg_radius = 2_131_233_428;
    public static int onboarding_bottom_sheet_toolbar_selected_radius = 2_131_233_429;
    public static int onboarding_bottom_sheet_width = 2_131_233_430;
    public static int onboarding_consent_bottom_buttons_horizontal_margin = 2_131_233_431;
    public static int onboarding_consent_checkboxes_horizontal_margin = 2_131_233_432;
    public static int onboarding_consent_login_later_button_bottom_margin = 2_131_233_433;
    public static int onboarding_consent_usage_report_notice_horizontal_padding = 2_131_233_434;
    public static int onboarding_consent_usage_report_notice_top_margin = 2_131_233_435;
    public static int onboarding_consent_width = 2_131_233_436;
    public static int onboarding_feature_child_horizontal_margin = 2_131_233_437;
    public static int onboarding_feature_desc_button_gap = 2_131_233_438;
    /**
     * The _small variant on the next line is a separate field whose value is this one plus one.
     * That step holds only while no other name sorts between the two. Code that needs the small
     * size should name that field, not add one to this value.
     */
    public static int onboarding_feature_title_text_size = 2_131_233_439;
    public static int onboarding_feature_title_text_size_small = 2_131_233_440;
    public static int onboarding_feature_title_top_margin = 2_131_233_441;
    public static int onboarding_feature_title_top_margin_small = 2_131_233_442;
    public static int onboarding_feature_top_margin = 2_131_233_443;
    public static int onboarding_feature_top_margin_small = 2_131_233_444;
    public static int onboarding_feature_video_height = 2_131_233_445;
    public static int onboarding_feature_video_margin_between_items = 2_131_233_446;
    public static int onboarding_feature_video_radius = 2_131_233_447;
    public static int onboarding_feature_video_width = 2_131_233_448;
    public static int onboarding_feature_width = 2_131_233_449;
    public static int onboarding_full_view_button_radius = 2_131_233_450;
    public static int onboarding_login_button_divider_height = 2_131_233_451;
    public static int onboarding_login_button_divider_horizontal_margin = 2_131_233_452;
    public static int onboarding_login_button_height = 2_131_233_453;
    public static int onboarding_login_child_horizontal_margin = 2_131_233_454;
    public static int onboarding_login_list_card_radius = 2_131_233_455;
    public static int onboarding_login_title_text_size = 2_131_233_456;
    public static int onboarding_login_title_top_margin = 2_131_233_457;
    public static int onboarding_login_width = 2_131_233_458;
    /**
     * The name says percent, but the int is an identifier like every other value here, not a
     * ratio. Using it directly as a fraction or a pixel count would give 2_131_233_459, a number
     * above two billion.
     */
    public static int onboarding_splash_logo_center_percent = 2_131_233_459;
    public static int onboarding_splash_logo_min_gap = 2_131_233_460;
    public static int onboarding_splash_logo_size = 2_131_233_461;
    public static int onboarding_usage_report_sheet_bottom_margin = 2_131_233_462;
    public static int onboarding_usage_report_sheet_min_height = 2_131_233_463;
    public static int onboarding_usage_report_sheet_width = 2_131_233_464;
    /**
     * The name says threshold, but the value is an identifier, not a width. A measured window
     * width compared straight against 2_131_233_465 would come out smaller for any real window, so
     * every comparison would go the same way.
     */
    public static int onboarding_wide_window_width_threshold = 2_131_233_465;
    public static int one_time_permission_prompt_padding = 2_131_233_466;
    public static int open_jackpot_url_button_text_horizontal_padding = 2_131_233_467;
    public static int open_jackpot_url_button_text_vertical_padding = 2_131_233_468;
    public static int optional_toolbar_phone_button_with_error_badge_padding_bottom = 2_131_233_469;
    public static int optional_toolbar_tablet_button_padding_start = 2_131_233_470;
    public static int optional_toolbar_tablet_button_padding_top = 2_131_233_471;
    public static int optional_toolbar_tablet_button_with_error_badge_padding_start = 2_131_233_472;
    public static int optional_toolbar_tablet_button_with_error_badge_padding_top = 2_131_233_473;
    public static int other_device_list_item_device_ic_margin_start = 2_131_233_474;
    public static int other_device_list_item_device_name_margin_start = 2_131_233_475;
    public static int other_device_list_item_device_name_text_size = 2_131_233_476;
    public static int other_device_list_item_device_name_text_width = 2_131_233_477;
    public static int other_device_list_item_height = 2_131_233_478;
    public static int other_device_list_item_margin_end = 2_131_233_479;
    public static int other_device_list_item_margin_start = 2_131_233_480;
    public static int other_device_list_item_margin_top = 2_131_233_481;
    public static int other_device_list_item_open_btn_margin_start = 2_131_233_482;
    public static int other_device_list_item_spacing = 2_131_233_483;
    public static int other_device_list_item_width = 2_131_233_484;
    public static int other_device_tab_bar_height = 2_131_233_485;
    public static int other_device_tab_bar_width = 2_131_233_486;
    /**
     * This name has two underscores in a row and must be written exactly that way wherever it is
     * referenced. It still sorts before other_device_tab_btn_height, because the second underscore
     * comes before the letter h.
     */
    public static int other_device_tab_btn__bottom = 2_131_233_487;
    public static int other_device_tab_btn_height = 2_131_233_488;
    public static int other_device_tab_btn_landscape_margin_bottom = 2_131_233_489;
    public static int other_device_tab_btn_landscape_margin_end = 2_131_233_490;
    public static int other_device_tab_btn_margin_bottom = 2_131_233_491;
    public static int other_device_tab_btn_width = 2_131_233_492;
    public static int other_device_tab_header_footer_height = 2_131_233_493;
    public static int other_device_tab_item_favicon_height = 2_131_233_494;
    public static int other_device_tab_item_favicon_radius = 2_131_233_495;
    public static int other_device_tab_item_favicon_width = 2_131_233_496;
    public static int other_device_tab_item_height = 2_131_233_497;
    public static int other_device_tab_item_title_margin_start = 2_131_233_498;
    public static int other_device_tab_item_title_text_size = 2_131_233_499;
    public static int other_device_tab_list_btn_height = 2_131_233_500;
    public static int other_device_tab_list_btn_image_margin_start = 2_131_233_501;
    public static int other_device_tab_list_btn_margin_bottom = 2_131_233_502;
    public static int other_device_tab_list_btn_margin_top = 2_131_233_503;
    public static int other_device_tab_list_btn_text_end_space = 2_131_233_504;
    public static int other_device_tab_list_btn_text_margin_start = 2_131_233_505;
    public static int other_device_tab_list_btn_text_size = 2_131_233_506;
    public static int other_device_tab_list_btn_width = 2_131_233_507;
    public static int other_device_tab_list_image_btn_size = 2_131_233_508;
    public static int other_device_tab_space_height = 2_131_233_509;
    public static int otp_verification_dialog_content_margin_bottom = 2_131_233_510;
    public static int otp_verification_dialog_content_margin_top = 2_131_233_511;
    public static int otp_verification_dialog_input_margin_bottom = 2_131_233_512;
    public static int otp_verification_dialog_resend_message_margin_top = 2_131_233_513;
    public static int overflow_menu_divider_line_padding = 2_131_233_514;
    public static int overflow_menu_update_min_height = 2_131_233_515;
    public static int overflow_menu_update_padding = 2_131_233_516;
    public static int overlay_panel_bar_height = 2_131_233_517;
    public static int overlay_panel_button_padding = 2_131_233_518;
    public static int overlay_panel_caption_spacing = 2_131_233_519;
    public static int overlay_panel_end_buttons_width = 2_131_233_520;
    public static int overlay_panel_padded_button_width = 2_131_233_521;
    public static int overlay_panel_text_layer_min_height = 2_131_233_522;
    public static int overview_recent_content_item_height = 2_131_233_523;
    public static int overview_recent_info_text_top_margin = 2_131_233_524;
    public static int overview_recent_info_triangle_height = 2_131_233_525;
    public static int overview_recent_info_triangle_margin_right = 2_131_233_526;
    public static int overview_recent_info_triangle_width = 2_131_233_527;
    public static int overview_recent_info_view_top_margin = 2_131_233_528;
    public static int overview_recent_view_bg_corner_radius = 2_131_233_529;
    public static int overview_recent_view_min_size_tablet = 2_131_233_530;
    public static int overview_sheet_divider_height = 2_131_233_531;
    public static int overview_sheet_item_height = 2_131_233_532;
    public static int overview_sheet_popup_bg_radius = 2_131_233_533;
    public static int overview_sheet_popup_height = 2_131_233_534;
    public static int overview_sheet_popup_horizontal_margin = 2_131_233_535;
    public static int overview_sheet_popup_width = 2_131_233_536;
    /**
     * page_indicator_dot_size and the two fields after it share a prefix and are numbered
     * 2_131_233_537 to 2_131_233_539 in the order of their suffixes: dot, internal, top. That
     * numbering says nothing about which one is larger as a size. The ints identify the entries
     * and do not measure them.
     */
    public static int page_indicator_dot_size = 2_131_233_537;
    public static int page_indicator_internal_padding = 2_131_233_538;
    public static int page_indicator_top_margin = 2_131_233_539;
    public static int page_info_favicon_size = 2_131_233_540;
    public static int page_info_popup_button_padding_sides = 2_131_233_541;
    public static int page_info_popup_corners_radius = 2_131_233_542;
    public static int page_info_popup_padding_sides = 2_131_233_543;
    public static int page_info_popup_padding_vertical = 2_131_233_544;
    public static int page_info_subpage_min_height = 2_131_233_545;
    /**
     * This is the 150th field, and its value is 149 above the first: 2_131_233_546 − 2_131_233_397
     * = 149. Position and value stay matched only while each field is exactly one above the one
     * before it. Inserting a name between two existing ones, or moving a field, keeps the ordering
     * and uniqueness seen here only if every later value also shifts by one.
     */
    public static int page_width = 2_131_233_546;
    public static int page_zoom_preview_image_size = 2_131_233_547;
    public static int page_zoom_site_settings_delete_button_padding = 2_131_233_548;
    public static int page_zoom_view_corner_radius = 2_131_233_549;
    public static int page_zoom_view_elevation = 2_131_233_550;
    public static int page_zoom_view_level_margin = 2_131_233_551;
    public static int page_zoom_view_level_padding = 2_131_233_552;
    public static int page_zoom_view_level_padding_large = 2_131_233_553;
    public static int page_zoom_view_margins = 2_131_233_554;
    public static int page_zoom_view_max_width = 2_131_233_555;
    public static int page_zoom_view_padding = 2_131_233_556;
    public static int page_zoom_view_tablet_mode_min_width = 2_131_233_557;
    public static int passphrase_reset_text_top_margin = 2_131_233_558;
    public static int password_edit_field_horizontal_margin = 2_131_233_559;
    public static int password_edit_field_padding_top = 2_131_233_560;
    public static int password_edit_field_vertical_margin = 2_131_233_561;
    public static int password_edit_large_bottom_margin = 2_131_233_562;
    public static int password_entry_editor_content_spacing = 2_131_233_563;
    public static int password_entry_editor_field_bottom_margin = 2_131_233_564;
    public static int password_entry_editor_field_large_top_margin = 2_131_233_565;
    public static int password_entry_editor_field_top_margin = 2_131_233_566;
    public static int password_manager_dialog_details_padding_bottom = 2_131_233_567;
    public static int password_manager_dialog_details_padding_top = 2_131_233_568;
    public static int password_manager_dialog_illustration_height = 2_131_233_569;
    public static int password_manager_dialog_illustration_margin = 2_131_233_570;
    public static int password_manager_dialog_min_vertical_space_to_show_illustration = 2_131_233_571;
    public static int password_manager_dialog_padding = 2_131_233_572;
    public static int password_manager_dialog_text_horizontal_padding = 2_131_233_573;
    public static int password_manager_dialog_text_margin = 2_131_233_574;
    public static int password_manager_dialog_title_compact_margin = 2_131_233_575;
    public static int password_manager_dialog_title_padding_top = 2_131_233_576;
    public static int payments_favicon_size = 2_131_233_577;
    public static int payments_request_bottom_bar_horizontal_padding = 2_131_233_578;
    public static int payments_request_bottom_bar_vertical_padding = 2_131_233_579;
    public static int payments_section_add_button_height = 2_131_233_580;
    public static int payments_section_checking_spacing = 2_131_233_581;
    public static int payments_section_descriptive_item_spacing = 2_131_233_582;
    public static int payments_section_small_spacing = 2_131_233_583;
    public static int payments_section_vertical_spacing = 2_131_233_584;
    public static int payments_ui_max_dialog_width = 2_131_233_585;
    public static int payments_ui_translation = 2_131_233_586;
    /**
     * These five names use camel case, unlike their neighbours, yet they keep their place by
     * character order. "pe" sorts after the "pa" of payments_ui_translation and before the "ph" of
     * phone_tab_list_empty_animation_delta. The trailing digits order them from 0 to 4, with
     * values 2_131_233_587 to 2_131_233_591.
     */
    public static int penWidth0 = 2_131_233_587;
    public static int penWidth1 = 2_131_233_588;
    public static int penWidth2 = 2_131_233_589;
    public static int penWidth3 = 2_131_233_590;
    public static int penWidth4 = 2_131_233_591;
    /**
     * Only this one name starts with "phone_", and it sits between penWidth4 and
     * photo_picker_grainy_thumbnail_size because "pho" follows "phe". Its value, 2_131_233_592,
     * continues the step of one from the field above.
     */
    public static int phone_tab_list_empty_animation_delta = 2_131_233_592;
    public static int photo_picker_grainy_thumbnail_size = 2_131_233_593;
    public static int photo_picker_label_gap = 2_131_233_594;
    public static int photo_picker_play_button_size = 2_131_233_595;
    public static int photo_picker_seek_bar_edge_radius = 2_131_233_596;
    public static int photo_picker_seek_bar_thickness = 2_131_233_597;
    public static int photo_picker_seek_bar_thumb_size = 2_131_233_598;
    public static int photo_picker_tile_gap = 2_131_233_599;
    public static int photo_picker_tile_min_size = 2_131_233_600;
    public static int photo_picker_video_duration_offset = 2_131_233_601;
    public static int photo_picker_zoom_button_size = 2_131_233_602;
    public static int pix_account_linking_prompt_accept_button_top_margin = 2_131_233_603;
    public static int pix_account_linking_prompt_decline_button_top_margin = 2_131_233_604;
    public static int pix_account_linking_prompt_inter_value_prop_vertical_margin = 2_131_233_605;
    public static int pix_account_linking_prompt_product_icon_height = 2_131_233_606;
    public static int pix_account_linking_prompt_product_icon_vertical_padding = 2_131_233_607;
    public static int pix_account_linking_prompt_title_top_margin = 2_131_233_608;
    public static int pix_account_linking_prompt_value_prop_icon_padding = 2_131_233_609;
    public static int pix_account_linking_prompt_value_prop_message_margin_horizontal = 2_131_233_610;
    public static int pix_account_linking_prompt_value_prop_section_top_margin = 2_131_233_611;
    public static int pix_account_linking_prompt_value_prop_vertical_padding = 2_131_233_612;
    public static int plus_address_list_item_small_margin = 2_131_233_613;
    public static int plus_address_logo_icon_padding = 2_131_233_614;
    public static int plus_address_logo_icon_size = 2_131_233_615;
    public static int plus_address_rounded_corner_radius = 2_131_233_616;
    public static int plus_address_title_icon_size = 2_131_233_617;
    public static int popup_bg_corner_radius = 2_131_233_618;
    /**
     * The 24dp at the end of this name is part of the identifier only. The value is 2_131_233_619,
     * not 24, and it carries no size. The field sits directly after popup_bg_corner_radius because
     * a name that is a prefix of another sorts first, and it holds that value plus one.
     */
    public static int popup_bg_corner_radius_24dp = 2_131_233_619;
    public static int popup_bg_padding = 2_131_233_620;
    public static int popup_menu_shadow_length = 2_131_233_621;
    public static int pref_autofill_content_spacing = 2_131_233_622;
    public static int pref_autofill_dropdown_bottom_margin = 2_131_233_623;
    public static int pref_autofill_dropdown_vertical_padding = 2_131_233_624;
    public static int pref_autofill_field_bottom_margin = 2_131_233_625;
    public static int pref_autofill_field_extra_large_top_margin = 2_131_233_626;
    public static int pref_autofill_field_horizontal_margin = 2_131_233_627;
    public static int pref_autofill_field_horizontal_padding = 2_131_233_628;
    public static int pref_autofill_field_large_top_margin = 2_131_233_629;
    public static int pref_autofill_field_top_margin = 2_131_233_630;
    public static int pref_autofill_touch_target_padding = 2_131_233_631;
    public static int pref_languages_add_button_padding = 2_131_233_632;
    public static int pref_languages_item_popup_width = 2_131_233_633;
    public static int pref_spinner_padding_end = 2_131_233_634;
    public static int preference_dropdown_padding_start = 2_131_233_635;
    /**
     * The capital W here follows character order, where uppercase letters sort before lowercase
     * ones. That would only matter for another name that matched this one up to that letter. As
     * the names stand, the field sorts after preference_dropdown_padding_start and before
     * preference_seekbar_padding_horizontal because of the letters after "preference_".
     */
    public static int preference_icon_minWidth = 2_131_233_636;
    public static int preference_seekbar_padding_horizontal = 2_131_233_637;
    public static int preference_seekbar_padding_vertical = 2_131_233_638;
    public static int preference_seekbar_value_minWidth = 2_131_233_639;
    public static int preferences_detail_width = 2_131_233_640;
    public static int preferences_header_width = 2_131_233_641;
    public static int prefs_campus_crew_referer_code_error_text_size = 2_131_233_642;
    public static int prefs_campus_crew_referer_code_reset_text_size = 2_131_233_643;
    public static int prefs_location_bar_position_margin_between_bottom_and_top_image = 2_131_233_644;
    public static int prefs_summary_text_size = 2_131_233_645;
    public static int preview_tab_favicon_size = 2_131_233_646;
    public static int price_change_indicator_card_height = 2_131_233_647;
    public static int price_change_indicator_card_radius = 2_131_233_648;
    public static int price_change_module_favicon_background_radius = 2_131_233_649;
    public static int price_change_module_favicon_image_size = 2_131_233_650;
    public static int price_change_module_image_placeholder_padding = 2_131_233_651;
    public static int price_change_module_margin_top = 2_131_233_652;
    public static int price_change_module_product_image_corner_radius = 2_131_233_653;
    public static int price_change_module_product_image_margin = 2_131_233_654;
    public static int price_change_module_product_image_size = 2_131_233_655;
    public static int price_history_chart_height = 2_131_233_656;
    public static int price_insights_background_radius = 2_131_233_657;
    public static int price_insights_bottom_padding = 2_131_233_658;
    public static int price_insights_content_background_radius = 2_131_233_659;
    public static int price_insights_content_top_margin = 2_131_233_660;
    public static int price_insights_divider_height = 2_131_233_661;
    public static int price_insights_general_padding = 2_131_233_662;
    public static int price_insights_price_tracking_button_drawable_padding = 2_131_233_663;
    public static int price_insights_price_tracking_button_icon_size = 2_131_233_664;
    public static int price_tracking_button_background_radius = 2_131_233_665;
    public static int price_tracking_button_drawable_end_padding = 2_131_233_666;
    public static int price_tracking_button_padding_end = 2_131_233_667;
    public static int price_tracking_button_padding_start = 2_131_233_668;
    public static int price_tracking_button_touch_delegate_extra_padding = 2_131_233_669;
    public static int price_tracking_button_vertical_padding = 2_131_233_670;
    public static int price_tracking_content_top_margin = 2_131_233_671;
    public static int price_tracking_layout_padding = 2_131_233_672;
    public static int privacy_sandbox_card_logo_height = 2_131_233_673;
    public static int privacy_sandbox_card_logo_width = 2_131_233_674;
    public static int privacy_sandbox_card_padding = 2_131_233_675;
    public static int privacy_sandbox_card_text_start_margin = 2_131_233_676;
    public static int privacy_sandbox_chrome_logo_height = 2_131_233_677;
    public static int privacy_sandbox_chrome_logo_width = 2_131_233_678;
    public static int privacy_sandbox_consent_button_margin_between = 2_131_233_679;
    public static int privacy_sandbox_dialog_dialog_logo_vertical_margin = 2_131_233_680;
    public static int privacy_sandbox_dialog_illustration_margin_top = 2_131_233_681;
    public static int privacy_sandbox_dialog_illustration_margin_vertical = 2_131_233_682;
    public static int privacy_sandbox_dialog_logo_height = 2_131_233_683;
    public static int privacy_sandbox_dialog_logo_margin = 2_131_233_684;
    public static int privacy_sandbox_dialog_logo_width = 2_131_233_685;
    public static int privacy_sandbox_dialog_max_landscape_width = 2_131_233_686;
    public static int privacy_sandbox_dialog_max_width = 2_131_233_687;
    public static int privacy_sandbox_dialog_title_margin = 2_131_233_688;
    public static int privacy_sandbox_dropdown_button_height_v3 = 2_131_233_689;
    public static int privacy_sandbox_margin_between_cards = 2_131_233_690;
    public static int privacy_sandbox_more_button_drawable_padding = 2_131_233_691;
    public static int privacy_sandbox_notice_dialog_dropdown_button_height = 2_131_233_692;
    public static int privacy_sandbox_notice_margin_bottom = 2_131_233_693;
    public static int privacy_sandbox_spinner_dimension = 2_131_233_694;
    public static int progress_bar_description_spacing = 2_131_233_695;
    public static int progress_bar_dialog_margin_bottom = 2_131_233_696;
    public static int progress_bar_dialog_margin_top = 2_131_233_697;
    public static int progress_bar_margin_bottom = 2_131_233_698;
    public static int progress_bar_margin_top = 2_131_233_699;
    public static int promo_between_text_margin = 2_131_233_700;
    public static int promo_close_button_size = 2_131_233_701;
    public static int promo_compact_header_margin_vertical = 2_131_233_702;
    public static int promo_compact_padding = 2_131_233_703;
    public static int promo_compact_padding_bottom = 2_131_233_704;
    public static int promo_dialog_illustration_margin = 2_131_233_705;
    public static int promo_dialog_illustration_width = 2_131_233_706;
    public static int promo_dialog_max_content_width = 2_131_233_707;
    public static int promo_dialog_min_scrollable_height = 2_131_233_708;
    public static int promo_dialog_padding = 2_131_233_709;
    public static int promo_dialog_stacked_margin = 2_131_233_710;
    /**
     * promo_image_size and promo_large_image_size are separate fields, 2_131_233_711 and
     * 2_131_233_713. promo_large_illustration_margin sorts between them, so the two sizes are two
     * apart, not adjacent. Code that pairs them should name both fields.
     */
    public static int promo_image_size = 2_131_233_711;
    public static int promo_large_illustration_margin = 2_131_233_712;
    public static int promo_large_image_size = 2_131_233_713;
    public static int promo_large_padding_horizontal = 2_131_233_714;
    public static int promo_large_padding_vertical = 2_131_233_715;
    public static int promo_large_text_group_bottom_margin = 2_131_233_716;
    public static int promo_slim_button_max_width = 2_131_233_717;
    public static int promo_slim_padding_vertical = 2_131_233_718;
    public static int promo_slim_text_margin_horizontal = 2_131_233_719;
    public static int psl_info_tooltip_margin = 2_131_233_720;
    public static int pwd_migration_warning_button_height = 2_131_233_721;
    public static int pwd_migration_warning_icon_size = 2_131_233_722;
    public static int pwd_migration_warning_margin = 2_131_233_723;
    public static int qd_dialog_button_icon_end_padding = 2_131_233_724;
    public static int qd_dialog_button_icon_padding = 2_131_233_725;
    public static int qd_dialog_button_icon_size = 2_131_233_726;
    public static int qd_dialog_button_radius = 2_131_233_727;
    public static int qd_dialog_default_margin = 2_131_233_728;
    public static int qd_dialog_icon_end_margin = 2_131_233_729;
    public static int qd_dialog_icon_size = 2_131_233_730;
    public static int qd_dialog_items_bottom_margin = 2_131_233_731;
    public static int qd_dialog_items_bottom_margin_small = 2_131_233_732;
    public static int qd_dialog_rows_bottom_margin = 2_131_233_733;
    public static int qd_dialog_rows_bottom_margin_small = 2_131_233_734;
    /**
     * qr_code_share_popup_view_width and qr_code_sheet_margin_bottom come before qrcode_size
     * because "qr_" sorts before "qrc". Renaming any of them to drop or add that underscore would
     * change where it belongs in the run.
     */
    public static int qr_code_share_popup_view_width = 2_131_233_735;
    public static int qr_code_sheet_margin_bottom = 2_131_233_736;
    public static int qrcode_size = 2_131_233_737;
    public static int query_tile_view_height = 2_131_233_738;
    public static int query_tile_view_width = 2_131_233_739;
    public static int quick_action_search_widget_background_radius = 2_131_233_740;
    public static int quick_action_search_widget_dino_corner_radius = 2_131_233_741;
    public static int quick_action_search_widget_dino_min_size = 2_131_233_742;
    public static int quick_action_search_widget_dino_padding_start = 2_131_233_743;
    public static int quick_action_search_widget_dino_padding_vertical = 2_131_233_744;
    public static int quick_action_search_widget_dino_size = 2_131_233_745;
    /**
     * This is the largest value in the class. Integer.MAX_VALUE is 2_147_483_647, so 2_147_483_647
     * − 2_131_233_746 = 16_249_901 further steps of one still fit in an int. Every value stays
     * positive, so sign checks or unsigned conversions on these fields see the same number.
     */
    public static int quick_action_search_widget_dino_text_size = 2_131_233_746;
    // Dimension resource IDs for the search widget, radio buttons, reader mode, recent activity,
    // restore tabs, safety hub, scrapbook, settings card and related UI.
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
    // Dimension resource ID constants.
  /**
   * These fields are static but not final, so none of them is a compile-time constant. The
   * compiler therefore reads each value from this class at run time instead of copying it into the
   * code that uses it, and none of them can serve as a switch case label. Any code may also
   * reassign a field, and every later reader then sees the new number.
   */
  public static int settings_card_row_trailing_padding = 2131234087;
  public static int settings_card_row_value_max_width = 2131234088;
  public static int settings_card_row_value_size = 2131234089;
  public static int settings_card_row_vertical_padding = 2131234090;
  public static int settings_card_search_button_margin_end = 2131234091;
  public static int settings_card_search_list_padding_top = 2131234092;
  public static int settings_card_search_row_gap = 2131234093;
  public static int settings_card_search_row_padding_vertical = 2131234094;
  public static int settings_card_side_margin = 2131234095;
  public static int settings_card_spinner_dropdown_padding_vertical = 2131234096;
  public static int settings_card_spinner_dropdown_radius = 2131234097;
  public static int settings_card_spinner_dropdown_stroke = 2131234098;
  public static int settings_card_spinner_dropdown_width = 2131234099;
  public static int settings_card_spinner_item_height = 2131234100;
  public static int settings_card_spinner_item_padding_horizontal = 2131234101;
  public static int settings_card_spinner_item_text_size = 2131234102;
  public static int settings_card_tablet_max_width = 2131234103;
  public static int settings_card_tablet_side_padding = 2131234104;
  public static int settings_card_theme_mode_bottom_gap = 2131234105;
  public static int settings_card_theme_mode_gap = 2131234106;
  public static int settings_card_theme_mode_height = 2131234107;
  public static int settings_card_theme_mode_icon_size = 2131234108;
  public static int settings_card_theme_mode_label_size = 2131234109;
  public static int settings_card_theme_mode_padding = 2131234110;
  public static int settings_card_theme_mode_stroke = 2131234111;
  public static int settings_page_card_icon_end_margin = 2131234112;
  public static int settings_page_margin_between_card_name_and_last_four_digits = 2131234113;
  public static int settings_wide_display_min_padding = 2131234114;
  public static int share_button_corner_radius = 2131234115;
  public static int share_button_height = 2131234116;
  public static int share_button_padding_start_end = 2131234117;
  public static int share_preview_favicon_size = 2131234118;
  public static int shared_image_tiles_icon_border = 2131234119;
  public static int shared_image_tiles_icon_height = 2131234120;
  public static int shared_image_tiles_icon_radius = 2131234121;
  public static int shared_image_tiles_icon_total_height = 2131234122;
  public static int shared_image_tiles_overlap_margin = 2131234123;
  /**
   * This ID is separate from shared_image_tiles_overlap_margin just above. Its number is
   * 2131234124, not a negation of 2131234123, so flipping the sign of the other ID does not
   * produce this one.
   */
  public static int shared_image_tiles_overlap_margin_negative = 2131234124;
  public static int shared_image_tiles_text_padding = 2131234125;
  public static int shared_tab_group_favicon_bitmap_size = 2131234126;
  public static int sharing_hub_3p_icon_padding_top = 2131234127;
  public static int sharing_hub_3p_icon_size = 2131234128;
  public static int sharing_hub_preview_icon_padding = 2131234129;
  public static int sharing_hub_preview_icon_rounded_corner_radius = 2131234130;
  public static int sharing_hub_preview_icon_size = 2131234131;
  public static int sharing_hub_preview_inner_icon_size = 2131234132;
  public static int sharing_hub_tile_margin = 2131234133;
  public static int sharing_hub_tile_width = 2131234134;
  public static int sheet_tab_toolbar_height = 2131234135;
  public static int shopping_chip_padding = 2131234136;
  public static int side_padding = 2131234137;
  public static int sidebar_bottom_item_container_size = 2131234138;
  public static int sidebar_bottom_item_size = 2131234139;
  public static int sidebar_header_divider_width = 2131234140;
  public static int sidebar_item_background_size = 2131234141;
  public static int sidebar_item_index_bar_height = 2131234142;
  public static int sidebar_item_index_bar_width = 2131234143;
  public static int sidebar_item_margin = 2131234144;
  public static int sidebar_item_size = 2131234145;
  public static int sidebar_width = 2131234146;
  public static int signin_chooser_padding = 2131234147;
  public static int signin_fre_uma_dialog_button_padding = 2131234148;
  public static int signin_fre_uma_dialog_padding = 2131234149;
  public static int signin_promo_cold_state_image_size = 2131234150;
  public static int signin_promo_lateral_paddings = 2131234151;
  public static int signin_screen_top_padding = 2131234152;
  public static int simple_login_modal_dim = 2131234153;
  public static int simple_login_modal_light_navigation = 2131234154;
  public static int simple_login_modal_light_status = 2131234155;
  public static int single_tab_module_lateral_margin = 2131234156;
  public static int single_tab_module_padding_bottom = 2131234157;
  public static int single_tab_module_padding_top = 2131234158;
  public static int single_tab_module_tab_thumbnail_size = 2131234159;
  public static int single_tab_module_tab_thumbnail_size_big = 2131234160;
  public static int single_tab_module_title_margin_bottom = 2131234161;
  public static int single_tab_thumbnail_margin = 2131234162;
  public static int single_tab_thumbnail_radius = 2131234163;
  public static int site_settings_zoom_button_vertical_inset = 2131234164;
  public static int small_card_icon_corner_radius = 2131234165;
  public static int small_card_icon_height = 2131234166;
  public static int small_card_icon_width = 2131234167;
  public static int small_icon_background_size = 2131234168;
  public static int small_shared_image_tiles_icon_height = 2131234169;
  public static int small_shared_image_tiles_text_padding = 2131234170;
  public static int small_shared_image_tiles_text_size = 2131234171;
  public static int small_valuable_icon_size = 2131234172;
  public static int snackbar_button_padding = 2131234173;
  public static int snackbar_elevation = 2131234174;
  public static int snackbar_floating_margin = 2131234175;
  public static int snackbar_margin = 2131234176;
  public static int snackbar_margin_tablet = 2131234177;
  public static int snackbar_message_margin = 2131234178;
  public static int snackbar_min_height = 2131234179;
  public static int snackbar_profile_image_height = 2131234180;
  public static int snackbar_profile_image_margin_end = 2131234181;
  public static int snackbar_profile_image_margin_start = 2131234182;
  public static int snackbar_profile_image_width = 2131234183;
  public static int snackbar_rounded_corner_radius = 2131234184;
  public static int snackbar_shadow_height = 2131234185;
  public static int snackbar_text_view_margin = 2131234186;
  public static int snackbar_undo_whale_margin = 2131234187;
  public static int snackbar_undo_whale_radius = 2131234188;
  public static int snackbar_width_max = 2131234189;
  public static int snackbar_width_tablet = 2131234190;
  public static int snippets_article_header_height = 2131234191;
  public static int space_menu_btn_size = 2131234192;
  public static int spacing_s = 2131234193;
  public static int spacing_xs = 2131234194;
  public static int spacing_xxs = 2131234195;
  public static int span_background_border_radius = 2131234196;
  public static int span_background_border_width = 2131234197;
  public static int span_background_horizontal_padding = 2131234198;
  public static int split_toolbar_button_height = 2131234199;
  public static int split_toolbar_button_width = 2131234200;
  public static int square_card_icon_corner_radius = 2131234201;
  public static int square_card_icon_side_length = 2131234202;
  public static int standard_illustration_marginHorizontal = 2131234203;
  public static int status_indicator_icon_padding = 2131234204;
  public static int status_indicator_icon_size = 2131234205;
  public static int status_indicator_min_height = 2131234206;
  public static int status_view_verbose_highlight_height = 2131234207;
  public static int status_view_verbose_highlight_width = 2131234208;
  public static int steps_tab_paddingHorizontal = 2131234209;
  public static int submit_button_bottom_margin = 2131234210;
  public static int submit_button_radius = 2131234211;
  public static int swipe_horizontal_drag_threshold = 2131234212;
  public static int swipe_to_dismiss_threshold = 2131234213;
  public static int swipe_vertical_drag_threshold = 2131234214;
  public static int switch_pre_scale_min_height = 2131234215;
  public static int switch_with_text_min_height = 2131234216;
  public static int sync_promo_account_image_size = 2131234217;
  public static int tab_alarm_list_divider_horizontal_padding = 2131234218;
  public static int tab_alarm_list_divider_stroke_width = 2131234219;
  public static int tab_alarm_list_empty_bottom_margin = 2131234220;
  public static int tab_alarm_list_favicon_radius = 2131234221;
  public static int tab_alarm_list_favicon_size = 2131234222;
  public static int tab_alarm_list_favicon_text_size = 2131234223;
  public static int tab_alarm_list_header_question_start_margin = 2131234224;
  public static int tab_alarm_list_header_vertical_margin = 2131234225;
  public static int tab_alarm_list_margin_between_outer_item = 2131234226;
  public static int tab_alarm_list_tooltip_arrow_height = 2131234227;
  public static int tab_alarm_list_tooltip_arrow_width = 2131234228;
  public static int tab_alarm_list_tooltip_inner_horizontal_padding = 2131234229;
  public static int tab_alarm_list_tooltip_start_end_margin = 2131234230;
  public static int tab_alarm_list_tooltip_top_margin = 2131234231;
  public static int tab_alarm_list_tooltip_width = 2131234232;
  public static int tab_card_label_elev = 2131234233;
  public static int tab_card_label_height = 2131234234;
  public static int tab_card_label_icon_inset = 2131234235;
  public static int tab_card_label_icon_radius = 2131234236;
  public static int tab_card_label_icon_size = 2131234237;
  public static int tab_card_label_list_margin_end = 2131234238;
  public static int tab_grid_card_between_card_padding = 2131234239;
  public static int tab_grid_card_bg_radius = 2131234240;
  public static int tab_grid_card_favicon_padding_end = 2131234241;
  public static int tab_grid_card_favicon_padding_start = 2131234242;
  public static int tab_grid_card_header_height = 2131234243;
  public static int tab_grid_card_margin = 2131234244;
  /**
   * The top and bottom corner radii are two IDs, 2131234246 for top and 2131234245 for bottom. In
   * the file the bottom one comes first because the names are ordered, so a look at line position
   * alone gives the wrong pairing.
   */
  public static int tab_grid_card_thumbnail_corner_radius_bottom = 2131234245;
  public static int tab_grid_card_thumbnail_corner_radius_top = 2131234246;
  public static int tab_grid_card_thumbnail_margin = 2131234247;
  public static int tab_grid_card_title_end_margin = 2131234248;
  public static int tab_grid_card_title_fading_length = 2131234249;
  public static int tab_grid_close_button_size = 2131234250;
  public static int tab_grid_context_menu_extended_width = 2131234251;
  public static int tab_grid_context_menu_max_width = 2131234252;
  public static int tab_grid_dialog_app_bar_padding = 2131234253;
  public static int tab_grid_dialog_bg_radius = 2131234254;
  public static int tab_grid_dialog_max_margin = 2131234255;
  public static int tab_grid_dialog_min_bottom_margin_with_fab = 2131234256;
  public static int tab_grid_dialog_min_margin = 2131234257;
  public static int tab_grid_favicon_size = 2131234258;
  public static int tab_grid_iph_item_description_margin = 2131234259;
  public static int tab_grid_large_message_side_padding_landscape = 2131234260;
  public static int tab_grid_price_card_radius = 2131234261;
  public static int tab_grid_thumbnail_card_default_size = 2131234262;
  public static int tab_grid_thumbnail_favicon_background_down_shift = 2131234263;
  public static int tab_grid_thumbnail_favicon_background_radius = 2131234264;
  public static int tab_grid_thumbnail_favicon_frame_corner_radius = 2131234265;
  public static int tab_grid_thumbnail_favicon_frame_size = 2131234266;
  public static int tab_grid_thumbnail_favicon_padding_from_frame = 2131234267;
  public static int tab_group_cluster_size = 2131234268;
  public static int tab_group_color_icon_item_radius = 2131234269;
  public static int tab_group_color_icon_item_size = 2131234270;
  public static int tab_group_color_icon_stroke = 2131234271;
  public static int tab_group_color_picker_popup_padding = 2131234272;
  public static int tab_group_favicon_image_size = 2131234273;
  public static int tab_group_list_bottom_sheet_drag_handlebar_margin_top = 2131234274;
  public static int tab_group_list_bottom_sheet_title_margin_left = 2131234275;
  public static int tab_group_list_bottom_sheet_title_text_margin_bottom = 2131234276;
  public static int tab_group_list_bottom_sheet_title_text_margin_top = 2131234277;
  public static int tab_group_list_first_element_horizontal_margin = 2131234278;
  public static int tab_group_list_first_element_margin_containment = 2131234279;
  public static int tab_group_list_first_item_top_margin = 2131234280;
  public static int tab_group_list_item_large_radius = 2131234281;
  public static int tab_group_list_item_small_radius = 2131234282;
  public static int tab_group_list_new_group_icon_button_height = 2131234283;
  public static int tab_group_list_new_group_icon_height = 2131234284;
  public static int tab_group_list_new_group_row_height = 2131234285;
  public static int tab_group_list_vertical_item_gap = 2131234286;
  public static int tab_group_menu_width = 2131234287;
  public static int tab_group_menu_with_icons_width = 2131234288;
  public static int tab_group_quarter_inner_radius = 2131234289;
  public static int tab_group_quarter_outer_radius = 2131234290;
  public static int tab_group_recycler_view_min_padding = 2131234291;
  public static int tab_group_removed_card_horizontal_padding = 2131234292;
  public static int tab_group_row_height = 2131234293;
  public static int tab_group_row_height_containment = 2131234294;
  public static int tab_group_share_notice_bottom_sheet_button_margin_vertical = 2131234295;
  public static int tab_group_share_notice_bottom_sheet_content_margin_top = 2131234296;
  public static int tab_group_share_notice_bottom_sheet_drag_handlebar_margin_top = 2131234297;
  public static int tab_group_share_notice_bottom_sheet_horizontal_padding = 2131234298;
  public static int tab_group_share_notice_bottom_sheet_illustration_icon_size = 2131234299;
  public static int tab_group_share_notice_bottom_sheet_illustration_margin_top = 2131234300;
  public static int tab_group_share_notice_bottom_sheet_illustration_size = 2131234301;
  public static int tab_group_share_notice_bottom_sheet_subtitle_margin_top = 2131234302;
  public static int tab_group_share_notice_bottom_sheet_title_margin_top = 2131234303;
  public static int tab_group_share_tiles_padding = 2131234304;
  public static int tab_group_start_icon_size = 2131234305;
  public static int tab_group_toolbar_title_margin_start = 2131234306;
  public static int tab_group_visual_data_dialog_margin_padding = 2131234307;
  public static int tab_hover_card_corner_radius = 2131234308;
  public static int tab_hover_card_elevation = 2131234309;
  public static int tab_hover_card_text_content_margin = 2131234310;
  public static int tab_hover_card_thumbnail_height = 2131234311;
  public static int tab_hover_card_url_top_margin = 2131234312;
  public static int tab_hover_card_width = 2131234313;
  public static int tab_hover_card_window_horizontal_margin = 2131234314;
  public static int tab_indicator_height = 2131234315;
  public static int tab_indicator_padding = 2131234316;
  public static int tab_indicator_radius = 2131234317;
  public static int tab_list_bottom_button_height = 2131234318;
  public static int tab_list_bottom_button_image_top_padding = 2131234319;
  public static int tab_list_bottom_button_text_size = 2131234320;
  public static int tab_list_bottom_button_top_padding = 2131234321;
  public static int tab_list_bottom_button_width = 2131234322;
  public static int tab_list_card_action_button_margin = 2131234323;
  public static int tab_list_card_action_button_size = 2131234324;
  public static int tab_list_card_radius = 2131234325;
  public static int tab_list_editor_action_view_padding = 2131234326;
  public static int tab_list_editor_longpress_entry_threshold = 2131234327;
  public static int tab_list_editor_share_sheet_preview_thumbnail_padding = 2131234328;
  public static int tab_list_mini_card_frame_size = 2131234329;
  public static int tab_list_mini_card_radius = 2131234330;
  public static int tab_list_secret_text_margin_top = 2131234331;
  public static int tab_list_selected_inset = 2131234332;
  /**
   * tab_list_selected_inset_low_end follows tab_list_selected_inset by one (2131234333 after
   * 2131234332). Choosing between them is left to the caller; this class holds no rule for which
   * applies.
   */
  public static int tab_list_selected_inset_low_end = 2131234333;
  public static int tab_list_selected_margin = 2131234334;
  public static int tab_modal_scrim_vertical_margin = 2131234335;
  public static int tab_overview_tab_layout_bg_radius = 2131234336;
  public static int tab_overview_tab_layout_height = 2131234337;
  public static int tab_overview_tab_layout_selected_bg_margin_between = 2131234338;
  public static int tab_overview_tab_layout_selected_bg_margin_horizontal = 2131234339;
  public static int tab_overview_tab_layout_selected_bg_margin_vertical = 2131234340;
  public static int tab_overview_tab_layout_selected_bg_radius = 2131234341;
  public static int tab_overview_tab_layout_width = 2131234342;
  public static int tab_strip_button_width = 2131234343;
  public static int tab_strip_context_menu_max_width = 2131234344;
  public static int tab_strip_context_menu_min_width = 2131234345;
  public static int tab_strip_fading_edge_width = 2131234346;
  /**
   * This is the same pairing as the overlap margins: a separate ID, 2131234347, next to
   * tab_strip_fading_edge_width at 2131234346, with no arithmetic link between the two.
   */
  public static int tab_strip_fading_edge_width_negative = 2131234347;
  public static int tab_strip_favicon_inset = 2131234348;
  public static int tab_strip_favicon_size = 2131234349;
  public static int tab_strip_group_context_menu_max_width = 2131234350;
  public static int tab_strip_height = 2131234351;
  public static int tab_strip_left_padding = 2131234352;
  public static int tab_strip_reserved_top_padding = 2131234353;
  public static int tab_strip_shared_image_tiles_size = 2131234354;
  public static int tab_strip_tooltip_corner_radius = 2131234355;
  public static int tab_strip_tooltip_label_horizontal_padding = 2131234356;
  public static int tab_strip_tooltip_label_vertical_padding = 2131234357;
  public static int tab_strip_tooltip_margin = 2131234358;
  public static int tab_switcher_menu_vertical_padding = 2131234359;
  public static int tab_switcher_menu_width = 2131234360;
  public static int tab_thumbnail_placeholder_vertical_offset = 2131234361;
  public static int tab_title_favicon_end_padding = 2131234362;
  public static int tab_title_favicon_start_padding = 2131234363;
  public static int tablet_shared_group_avatar_padding = 2131234364;
  public static int tablet_toolbar_start_padding = 2131234365;
  public static int tablist_new_dot_menu_margin_top = 2131234366;
  public static int tablist_new_dot_ring_margin = 2131234367;
  public static int tablist_new_dot_ring_size = 2131234368;
  public static int tablist_new_dot_ring_width = 2131234369;
  public static int tablist_new_dot_size = 2131234370;
  public static int tablist_new_dot_text_gap = 2131234371;
  public static int tabstrip_keyfocus_offset = 2131234372;
  public static int tabstrip_strokewidth = 2131234373;
  public static int text_bubble_arrow_height = 2131234374;
  public static int text_bubble_arrow_width = 2131234375;
  public static int text_bubble_corner_radius = 2131234376;
  public static int text_bubble_margin = 2131234377;
  public static int text_bubble_with_snooze_padding_end = 2131234378;
  public static int text_bubble_with_snooze_padding_horizontal = 2131234379;
  public static int text_edit_suggestion_item_layout_height = 2131234380;
  public static int text_highlight_alpha = 2131234381;
  public static int text_size_large = 2131234382;
  /**
   * Each text_size_*_leading field is its own ID, one above the matching text_size_* field. For
   * example, text_size_large is 2131234382 and text_size_large_leading is 2131234383. Passing one
   * where the other is expected still resolves, just to the other entry.
   */
  public static int text_size_large_leading = 2131234383;
  public static int text_size_medium = 2131234384;
  public static int text_size_medium_leading = 2131234385;
  public static int text_size_small = 2131234386;
  public static int text_size_small_leading = 2131234387;
  public static int text_suggestion_popup_elevation = 2131234388;
  public static int text_suggestion_popup_vertical_margin = 2131234389;
  public static int text_zoom_seek_bar_height = 2131234390;
  public static int text_zoom_seek_bar_margin_horizontal = 2131234391;
  public static int text_zoom_seek_bar_max_height = 2131234392;
  public static int text_zoom_seek_bar_padding_horizontal = 2131234393;
  public static int theme_preferences_checkbox_margin_end = 2131234394;
  public static int theme_setting_current_theme_popup_translate_y = 2131234395;
  public static int theme_setting_menu_dropdown_popup_translate_y = 2131234396;
  public static int theme_setting_menu_popup_translate_x = 2131234397;
  public static int theme_setting_menu_popup_translate_y = 2131234398;
  public static int theme_setting_toolbar_height = 2131234399;
  public static int theme_setting_wallpaper_item_bottom_margin = 2131234400;
  public static int theme_setting_wallpaper_item_corner_radius = 2131234401;
  public static int theme_setting_wallpaper_item_margin = 2131234402;
  public static int theme_setting_wallpaper_tablet_min_width_for_5_span = 2131234403;
  public static int theme_setting_widget_item_horizontal_margin = 2131234404;
  public static int theme_setting_widget_item_icon_size = 2131234405;
  public static int theme_tab_layout_divider_height = 2131234406;
  public static int theme_tab_layout_divider_width = 2131234407;
  public static int thumbnail_bg_radius = 2131234408;
  public static int tile_grid_inter_tile_padding = 2131234409;
  public static int tile_ideal_width = 2131234410;
  public static int tile_layout_no_logo_top_margin = 2131234411;
  public static int tile_view_divider_thickness = 2131234412;
  public static int tile_view_divider_width = 2131234413;
  public static int tile_view_icon_background_margin_top_modern = 2131234414;
  public static int tile_view_icon_corner_radius = 2131234415;
  public static int tile_view_icon_margin_top_condensed = 2131234416;
  public static int tile_view_icon_margin_top_modern = 2131234417;
  public static int tile_view_icon_min_size = 2131234418;
  public static int tile_view_icon_size = 2131234419;
  public static int tile_view_icon_size_modern = 2131234420;
  public static int tile_view_icon_text_size = 2131234421;
  public static int tile_view_min_height = 2131234422;
  public static int tile_view_monogram_margin_top_modern = 2131234423;
  public static int tile_view_monogram_size_modern = 2131234424;
  public static int tile_view_offline_badge_margin_end_modern = 2131234425;
  /**
   * The _condensed variants sit directly after their plain counterparts. For example, the end
   * margin is 2131234425 and its condensed form 2131234426, while the top margin pair is
   * 2131234427 and 2131234428.
   */
  public static int tile_view_offline_badge_margin_end_modern_condensed = 2131234426;
  public static int tile_view_offline_badge_margin_top_modern = 2131234427;
  public static int tile_view_offline_badge_margin_top_modern_condensed = 2131234428;
  public static int tile_view_offline_badge_size = 2131234429;
  public static int tile_view_offline_badge_size_modern = 2131234430;
  public static int tile_view_padding = 2131234431;
  public static int tile_view_padding_edge_portrait = 2131234432;
  public static int tile_view_padding_edge_tablet = 2131234433;
  public static int tile_view_padding_interval_tablet = 2131234434;
  public static int tile_view_padding_landscape = 2131234435;
  public static int tile_view_title_margin_top = 2131234436;
  public static int tile_view_title_margin_top_condensed = 2131234437;
  public static int tile_view_title_margin_top_modern = 2131234438;
  public static int tile_view_width = 2131234439;
  public static int tile_view_width_condensed = 2131234440;
  public static int title_layout_text_size = 2131234441;
  public static int toggle_iph_y_inset = 2131234442;
  /**
   * This last field is 2131234443. Counting from 2131234087 at the top gives 2131234443 −
   * 2131234087 = 356 steps, which matches the 357 fields declared, so the run has no gaps or
   * repeats.
   */
  public static int toolbar_button_width = 2131234443;
    /**
     * Holds only static int fields, one per name, with no methods. The class is abstract, so it cannot
     * be created with new, and the fields are read through the class name. The fields are not final,
     * so they are not compile-time constants. Callers read the current value at run time rather than
     * having it copied into their own class files, and none of these fields can be used as a case
     * label in a switch statement. Any assignment to a field changes it for every reader in the
     * process.
     */

        /**
         * The values form one unbroken run. Each field is exactly one greater than the field above
         * it, starting here at 2131234444 and ending at 2131234787 on the last field. That gives
         * 344 distinct values for 344 names, so every value maps back to exactly one name. For
         * example, tooltip_corner_radius sits 29 fields below this one, so its value is 2131234444
         * + 29 = 2131234473. A field added by hand needs a value outside 2131234444..2131234787,
         * or two names become equal under ==.
         */
        public static int toolbar_edge_padding = 2131234444;
        public static int toolbar_edge_padding_ntp = 2131234445;
        public static int toolbar_hairline_height = 2131234446;
        public static int toolbar_height_no_shadow = 2131234447;
        public static int toolbar_icon_default_width = 2131234448;
        public static int toolbar_icon_height = 2131234449;
        public static int toolbar_identity_disc_badge_border_size = 2131234450;
        public static int toolbar_identity_disc_badge_position_x = 2131234451;
        public static int toolbar_identity_disc_badge_position_y = 2131234452;
        public static int toolbar_identity_disc_badge_size = 2131234453;
        public static int toolbar_identity_disc_size = 2131234454;
        public static int toolbar_iph_y_inset = 2131234455;
        public static int toolbar_phone_optional_button_action_chip_max_width = 2131234456;
        public static int toolbar_phone_optional_button_background_padding = 2131234457;
        public static int toolbar_phone_optional_button_background_vertical_padding = 2131234458;
        public static int toolbar_phone_optional_button_collapsed_state_width = 2131234459;
        public static int toolbar_phone_optional_button_expanded_state_extra_width = 2131234460;
        public static int toolbar_phone_optional_button_foreground_start_padding = 2131234461;
        public static int toolbar_phone_optional_button_foreground_vertical_padding = 2131234462;
        public static int toolbar_progress_bar_height = 2131234463;
        public static int toolbar_progress_bar_increased_height = 2131234464;
        public static int toolbar_shadow_height = 2131234465;
        public static int toolbar_swipe_commit_distance = 2131234466;
        public static int toolbar_swipe_space_between_tabs = 2131234467;
        /**
         * The one-digit and two-digit entries are adjacent, 2131234468 and 2131234469, only
         * because their names sort next to each other. Nothing in this class links them, so one
         * should not be derived from the other by adding or subtracting one.
         */
        public static int toolbar_tab_count_text_size_1_digit = 2131234468;
        public static int toolbar_tab_count_text_size_2_digit = 2131234469;
        public static int toolbar_url_focus_height_increase = 2131234470;
        public static int toolbar_url_focus_translation_x = 2131234471;
        public static int toolbar_wide_display_start_offset = 2131234472;
        public static int tooltip_corner_radius = 2131234473;
        public static int tooltip_horizontal_padding = 2131234474;
        public static int tooltip_margin = 2131234475;
        public static int tooltip_precise_anchor_extra_offset = 2131234476;
        public static int tooltip_precise_anchor_threshold = 2131234477;
        public static int tooltip_vertical_padding = 2131234478;
        public static int tooltip_y_offset_non_touch = 2131234479;
        public static int tooltip_y_offset_touch = 2131234480;
        public static int top_bottom_padding = 2131234481;
        /**
         * The hide and show thresholds are two separate fields, 2131234482 and 2131234483.
         * Swapping the names would swap which value each caller gets, and the compiler would not
         * notice.
         */
        public static int top_controls_hide_threshold = 2131234482;
        public static int top_controls_show_threshold = 2131234483;
        public static int touch_to_fill_avatar = 2131234484;
        public static int touch_to_fill_favicon_size = 2131234485;
        public static int touch_to_fill_favicon_size_modern = 2131234486;
        public static int touch_to_fill_list_item_margin = 2131234487;
        public static int touch_to_fill_list_item_margin_vertical = 2131234488;
        public static int touch_to_fill_list_item_text_min_height = 2131234489;
        public static int touch_to_fill_sheet_bottom_padding_button = 2131234490;
        public static int touch_to_fill_sheet_margin = 2131234491;
        public static int translate_toast_y_offset = 2131234492;
        public static int translation_container_bg_radius = 2131234493;
        public static int translation_control_container_height = 2131234494;
        public static int translation_control_container_padding = 2131234495;
        public static int translation_control_container_width = 2131234496;
        public static int translation_language_button_container_height = 2131234497;
        public static int translation_language_check_size = 2131234498;
        public static int translation_language_container_bg_radius = 2131234499;
        public static int translation_language_dropdown_margin_end = 2131234500;
        public static int translation_language_dropdown_margin_start = 2131234501;
        public static int translation_language_dropdown_width = 2131234502;
        public static int translation_language_flag_size = 2131234503;
        public static int translation_language_item_height = 2131234504;
        public static int translation_language_leading_gap = 2131234505;
        public static int translation_language_popup_elevation = 2131234506;
        public static int translation_language_popup_padding_vertical = 2131234507;
        public static int translation_language_popup_radius = 2131234508;
        public static int translation_language_popup_screen_margin = 2131234509;
        public static int translation_language_popup_width = 2131234510;
        public static int translation_language_row_gap = 2131234511;
        public static int translation_language_row_padding_horizontal = 2131234512;
        public static int translation_language_row_radius = 2131234513;
        public static int translation_language_select_header_height = 2131234514;
        public static int translation_language_source_margin_start = 2131234515;
        public static int translation_language_swap_margin_end = 2131234516;
        public static int translation_language_swap_margin_start = 2131234517;
        public static int translation_language_swap_width = 2131234518;
        public static int translation_language_target_margin_start = 2131234519;
        public static int translation_language_text_size = 2131234520;
        public static int translation_sheet_checkbox_row_height = 2131234521;
        public static int translation_sheet_checkbox_row_padding_horizontal = 2131234522;
        public static int translation_sheet_checkbox_text_size = 2131234523;
        public static int translation_sheet_dropdown_icon_size = 2131234524;
        public static int translation_sheet_flag_margin_end = 2131234525;
        public static int translation_sheet_flag_size = 2131234526;
        public static int translation_sheet_language_row_height = 2131234527;
        public static int translation_sheet_language_row_padding_horizontal = 2131234528;
        public static int translation_sheet_language_text_max_width = 2131234529;
        public static int translation_sheet_language_text_size = 2131234530;
        public static int translation_sheet_padding_bottom = 2131234531;
        public static int translation_sheet_swap_height = 2131234532;
        public static int translation_sheet_swap_width = 2131234533;
        public static int translation_sheet_title_text_size = 2131234534;
        public static int tsr_folio_tab_inactive_hover_alpha = 2131234535;
        public static int ttf_buttons_height = 2131234536;
        public static int ttf_buttons_vertical_margin = 2131234537;
        public static int ttf_drag_handlebar_margin = 2131234538;
        public static int ttf_for_payments_menu_item_icon_padding = 2131234539;
        public static int ttf_for_payments_product_icon_height = 2131234540;
        public static int ttf_for_payments_product_icon_margin_vertical = 2131234541;
        public static int ttf_for_payments_terms_label_margin_horizontal = 2131234542;
        public static int ttf_for_payments_terms_label_margin_top = 2131234543;
        public static int ttf_sheet_padding = 2131234544;
        public static int tutorial_popup_action_button_top_margin_landscape = 2131234545;
        public static int tutorial_popup_action_button_top_margin_origin = 2131234546;
        public static int url_bar_vertical_margin = 2131234547;
        public static int url_bar_vertical_padding = 2131234548;
        public static int url_bar_whale_text_min_margin = 2131234549;
        public static int url_bar_whale_text_size = 2131234550;
        public static int url_box_bottom_padding = 2131234551;
        public static int url_box_top_padding = 2131234552;
        public static int user_picture_size = 2131234553;
        public static int view_dialog_compromised_password_margin = 2131234554;
        public static int view_dialog_copy_button_clickable_surface_size = 2131234555;
        public static int view_dialog_copy_button_margin_end = 2131234556;
        public static int viewer_doc_padding_x = 2131234557;
        public static int viewer_doc_padding_y = 2131234558;
        public static int viewer_edit_fab_margin_bottom = 2131234559;
        public static int viewer_edit_fab_margin_right = 2131234560;
        public static int viewer_fastscroll_edge_offset = 2131234561;
        public static int virtual_card_enrollment_dialog_card_container_issuer_icon_margin_end = 2131234562;
        public static int virtual_card_enrollment_dialog_card_container_padding = 2131234563;
        public static int virtual_card_enrollment_dialog_description_margin_top = 2131234564;
        public static int virtual_card_enrollment_dialog_google_issuer_message_margin_top = 2131234565;
        public static int virtual_card_enrollment_dialog_google_legal_message_margin_top = 2131234566;
        public static int virtual_card_enrollment_dialog_padding = 2131234567;
        public static int virtual_card_enrollment_dialog_title_margin_top = 2131234568;
        public static int web_app_header_min_height = 2131234569;
        public static int web_feed_dialog_details_padding_bottom = 2131234570;
        public static int web_feed_dialog_details_padding_top = 2131234571;
        public static int web_feed_dialog_illustration_height = 2131234572;
        public static int web_feed_dialog_illustration_margin_start = 2131234573;
        public static int web_feed_dialog_illustration_margin_top = 2131234574;
        public static int web_feed_dialog_text_horizontal_padding = 2131234575;
        public static int web_feed_dialog_title_padding_top = 2131234576;
        public static int web_feed_icon_size = 2131234577;
        public static int web_feed_intro_y_inset = 2131234578;
        public static int web_feed_management_icon_size = 2131234579;
        public static int web_feed_monogram_text_size = 2131234580;
        public static int webapk_adaptive_icon_size = 2131234581;
        public static int webapk_monochrome_icon_size = 2131234582;
        public static int webapk_prompt_ui_icon_radius = 2131234583;
        public static int webapk_screenshot_margin = 2131234584;
        public static int webapp_home_screen_icon_size = 2131234585;
        /**
         * The ideal and minimum entries are independent values, 2131234586 and 2131234587. The
         * larger number belongs to minimum only because "m" sorts after "i", not because of any
         * size relation.
         */
        public static int webapp_splash_image_size_ideal = 2131234586;
        public static int webapp_splash_image_size_minimum = 2131234587;
        public static int webapp_splash_large_title_margin_bottom = 2131234588;
        public static int webapp_splash_offset = 2131234589;
        public static int website_approval_horizontal_margin = 2131234590;
        public static int welcome_done_step_illustration_marginVertical = 2131234591;
        /**
         * This name is spelled "belli", while the fields just below use "belly". They are distinct
         * names, and "belli" sorts first because "i" comes before "y". A search for one spelling
         * will not find the other.
         */
        public static int whale_belli_menu_title_height = 2131234592;
        public static int whale_belli_thumbnail_height = 2131234593;
        public static int whale_belly_edit_item_popup_width = 2131234594;
        public static int whale_belly_goto_fullbelly_right_margin = 2131234595;
        public static int whale_bookmark_current_item_favicon_corner_radius = 2131234596;
        public static int whale_bookmark_current_item_favicon_size = 2131234597;
        public static int whale_bookmark_current_row_height = 2131234598;
        public static int whale_bookmark_favicon_radius = 2131234599;
        public static int whale_bookmark_favicon_size = 2131234600;
        public static int whale_bookmark_folder_item_left = 2131234601;
        public static int whale_bookmark_folder_list_margin_bottom = 2131234602;
        public static int whale_bookmark_item_corner_radius = 2131234603;
        public static int whale_bookmark_item_divider_height = 2131234604;
        public static int whale_bookmark_item_divider_margin = 2131234605;
        public static int whale_bookmark_list_bottom_padding = 2131234606;
        public static int whale_bookmark_list_margin_bottom = 2131234607;
        public static int whale_bookmark_list_margin_horizontal = 2131234608;
        public static int whale_bookmark_list_margin_top = 2131234609;
        public static int whale_bookmark_more_popup_item_gap = 2131234610;
        public static int whale_bookmark_more_popup_min_width = 2131234611;
        public static int whale_bookmark_renew_current_row_bottom_margin = 2131234612;
        public static int whale_bookmark_renew_current_row_end_margin = 2131234613;
        public static int whale_bookmark_renew_current_row_height = 2131234614;
        public static int whale_bookmark_renew_current_simple_row_height = 2131234615;
        public static int whale_bookmark_renew_current_simple_row_width = 2131234616;
        public static int whale_bookmark_toolbar_button_text_size = 2131234617;
        public static int whale_bookmark_toolbar_button_vertical_padding = 2131234618;
        public static int whale_bookmark_toolbar_horizontal_padding = 2131234619;
        public static int whale_bookmark_toolbar_title_text_size = 2131234620;
        public static int whale_bottom_layout_floating_margin_bottom = 2131234621;
        public static int whale_bottom_layout_floating_margin_bottom_extra_margin = 2131234622;
        public static int whale_bottom_layout_floating_margin_bottom_tablet = 2131234623;
        public static int whale_bottom_layout_floating_margin_bottom_tablet_simple = 2131234624;
        public static int whale_bottom_layout_floating_margin_end = 2131234625;
        public static int whale_bottom_layout_floating_margin_start = 2131234626;
        public static int whale_bottom_layout_floating_margin_top = 2131234627;
        public static int whale_bottom_layout_floating_size = 2131234628;
        public static int whale_bottom_layout_gradient_height = 2131234629;
        public static int whale_bottom_location_bar_height = 2131234630;
        public static int whale_bottom_omnibox_url_bar_padding_start = 2131234631;
        public static int whale_bottom_url_bar_start_margin = 2131234632;
        public static int whale_compositor_tab_title_favicon_size = 2131234633;
        public static int whale_context_menu_landscape_top_margin = 2131234634;
        public static int whale_context_menu_portrait_top_margin = 2131234635;
        public static int whale_context_menu_selectable_items_padding = 2131234636;
        public static int whale_control_container_height = 2131234637;
        public static int whale_control_container_height_tablet = 2131234638;
        public static int whale_control_container_height_tablet_simple = 2131234639;
        public static int whale_default_favicon_size = 2131234640;
        /**
         * The whale_dialog_ entries run from here through 2131234691 on whale_dialog_title_size,
         * which is 51 consecutive values. The shared prefix keeps them together only because of
         * the sort order; nothing in this class groups them.
         */
        public static int whale_dialog_block_gap = 2131234641;
        public static int whale_dialog_body_leading = 2131234642;
        public static int whale_dialog_body_size = 2131234643;
        public static int whale_dialog_button_bar_bottom = 2131234644;
        public static int whale_dialog_button_bar_side = 2131234645;
        public static int whale_dialog_button_bar_top = 2131234646;
        public static int whale_dialog_button_compat_height = 2131234647;
        public static int whale_dialog_button_gap = 2131234648;
        public static int whale_dialog_button_inset_vertical = 2131234649;
        public static int whale_dialog_button_padding_horizontal = 2131234650;
        public static int whale_dialog_button_radius = 2131234651;
        public static int whale_dialog_button_slot_height = 2131234652;
        public static int whale_dialog_button_text_size = 2131234653;
        public static int whale_dialog_check_row_margin_start = 2131234654;
        public static int whale_dialog_check_row_padding_vertical = 2131234655;
        public static int whale_dialog_check_text_padding = 2131234656;
        public static int whale_dialog_container_padding_horizontal = 2131234657;
        public static int whale_dialog_container_padding_vertical = 2131234658;
        public static int whale_dialog_container_radius = 2131234659;
        public static int whale_dialog_field_check_gap = 2131234660;
        public static int whale_dialog_field_icon_gap = 2131234661;
        public static int whale_dialog_field_icon_size = 2131234662;
        public static int whale_dialog_field_icon_text_start = 2131234663;
        public static int whale_dialog_icon_row_container_padding_vertical = 2131234664;
        public static int whale_dialog_icon_row_gap = 2131234665;
        public static int whale_dialog_icon_row_height = 2131234666;
        public static int whale_dialog_icon_row_icon_size = 2131234667;
        public static int whale_dialog_icon_row_leading = 2131234668;
        public static int whale_dialog_icon_row_text_size = 2131234669;
        public static int whale_dialog_input_clear_reserved = 2131234670;
        public static int whale_dialog_input_clear_touch = 2131234671;
        public static int whale_dialog_input_size = 2131234672;
        public static int whale_dialog_label_size = 2131234673;
        public static int whale_dialog_message_top_no_title = 2131234674;
        public static int whale_dialog_outline_width = 2131234675;
        public static int whale_dialog_padding = 2131234676;
        public static int whale_dialog_radio_touch_size = 2131234677;
        public static int whale_dialog_radius = 2131234678;
        public static int whale_dialog_row_leading = 2131234679;
        public static int whale_dialog_row_padding_bottom = 2131234680;
        public static int whale_dialog_row_padding_top = 2131234681;
        public static int whale_dialog_row_text_size = 2131234682;
        public static int whale_dialog_section_gap = 2131234683;
        public static int whale_dialog_select_row_gap = 2131234684;
        public static int whale_dialog_select_row_height = 2131234685;
        public static int whale_dialog_thumbnail_radius = 2131234686;
        public static int whale_dialog_thumbnail_size = 2131234687;
        public static int whale_dialog_thumbnail_text_start = 2131234688;
        public static int whale_dialog_title_body_gap = 2131234689;
        public static int whale_dialog_title_leading = 2131234690;
        public static int whale_dialog_title_size = 2131234691;
        public static int whale_edge_swipe_image_size = 2131234692;
        public static int whale_edge_swipe_threshold = 2131234693;
        public static int whale_edit_default_favicon_corner_radius = 2131234694;
        public static int whale_edit_default_favicon_size = 2131234695;
        public static int whale_find_in_page_height = 2131234696;
        public static int whale_history_delete_popup_horizontal_margin = 2131234697;
        public static int whale_history_delete_popup_width = 2131234698;
        public static int whale_location_bar_menu_popup_right_margin = 2131234699;
        public static int whale_media_bar_button_size = 2131234700;
        public static int whale_media_bar_close_margin_start = 2131234701;
        public static int whale_media_bar_download_margin_end = 2131234702;
        public static int whale_media_bar_height = 2131234703;
        public static int whale_media_bar_pip_download_gap = 2131234704;
        public static int whale_media_bar_top_separator_height = 2131234705;
        public static int whale_menu_last_item_bottom_margin = 2131234706;
        public static int whale_menu_mobile_max_width = 2131234707;
        public static int whale_menu_popup_right_margin = 2131234708;
        public static int whale_menu_row_bottom_full_margin = 2131234709;
        public static int whale_menu_row_left_right_margin = 2131234710;
        public static int whale_menu_row_top_full_margin = 2131234711;
        public static int whale_menu_shadow = 2131234712;
        public static int whale_menu_tabbed_top_first_last_margin = 2131234713;
        public static int whale_new_tab_page_bottom_padding = 2131234714;
        public static int whale_new_tab_shortcut_add_icon_size = 2131234715;
        public static int whale_new_tab_shortcut_container_height = 2131234716;
        public static int whale_new_tab_shortcut_context_menu_anchor_height = 2131234717;
        public static int whale_new_tab_shortcut_context_menu_drag_slop = 2131234718;
        public static int whale_new_tab_shortcut_icon_corner_radius = 2131234719;
        public static int whale_new_tab_shortcut_icon_size = 2131234720;
        public static int whale_new_tab_shortcut_icon_text_size = 2131234721;
        public static int whale_new_tab_shortcut_recyclerview_horizontal_padding = 2131234722;
        public static int whale_new_tab_shortcut_recyclerview_left_right_padding = 2131234723;
        public static int whale_new_tab_title_text_size = 2131234724;
        /**
         * This prefix is "newtab" without an underscore, while the fields above use "new_tab". The
         * underscore sorts before "t", which is why every whale_new_tab_ field comes before this
         * one.
         */
        public static int whale_newtab_shortcut_item_height_with_padding = 2131234725;
        public static int whale_ntp_background_color_height = 2131234726;
        public static int whale_ntp_background_color_width = 2131234727;
        public static int whale_omnibox_empty_text_height = 2131234728;
        public static int whale_omnibox_history_bottom_padding = 2131234729;
        public static int whale_omnibox_history_start_and_end_padding = 2131234730;
        public static int whale_omnibox_history_top_padding = 2131234731;
        public static int whale_omnibox_search_query_draw_padding = 2131234732;
        public static int whale_omnibox_shortcut_container_height = 2131234733;
        public static int whale_omnibox_toolbar_left_margin = 2131234734;
        public static int whale_overview_action_menu_anchor_gap = 2131234735;
        public static int whale_overview_action_menu_divider_height = 2131234736;
        public static int whale_overview_action_menu_item_padding_vertical = 2131234737;
        public static int whale_overview_action_menu_width = 2131234738;
        public static int whale_popup_bottom_sheet_offset_default = 2131234739;
        public static int whale_popup_bottom_sheet_offset_minimum = 2131234740;
        public static int whale_popup_dialog_content_view_container_bottom_padding = 2131234741;
        public static int whale_popup_dialog_content_view_header_top_margin = 2131234742;
        public static int whale_popup_dialog_min_margin_with_keyboard = 2131234743;
        public static int whale_popup_dialog_min_size_tablet = 2131234744;
        public static int whale_popup_dialog_small_view_margin = 2131234745;
        public static int whale_popup_dialog_small_view_size_tablet = 2131234746;
        public static int whale_popup_dialog_tablet_horizontal_margin = 2131234747;
        public static int whale_popup_dialog_tablet_horizontal_margin_land = 2131234748;
        public static int whale_popup_dialog_tablet_vertical_margin = 2131234749;
        public static int whale_popup_dialog_tablet_vertical_margin_land = 2131234750;
        public static int whale_pref_preference_profile_container_height = 2131234751;
        public static int whale_pref_preference_profile_container_width = 2131234752;
        public static int whale_quick_search_container_height = 2131234753;
        public static int whale_quick_search_container_padding_top = 2131234754;
        public static int whale_quick_search_gallery_size = 2131234755;
        public static int whale_quick_search_location_bar_height_with_shadow = 2131234756;
        public static int whale_quick_search_location_bar_margin_end = 2131234757;
        public static int whale_quick_search_location_bar_margin_start = 2131234758;
        public static int whale_quick_search_shutter_size = 2131234759;
        public static int whale_quick_search_toolbar_bg_size = 2131234760;
        public static int whale_quick_search_toolbar_image_padding = 2131234761;
        public static int whale_quickbar_icon_corner_radius = 2131234762;
        public static int whale_quickbar_icon_text_size = 2131234763;
        public static int whale_quickbar_icon_width = 2131234764;
        public static int whale_sheet_landscape_end_margin = 2131234765;
        public static int whale_shortcut_add_page_bookmark_folder_bg_radius = 2131234766;
        public static int whale_shortcut_add_page_bookmark_folder_height = 2131234767;
        public static int whale_shortcut_add_page_bookmark_folder_horizontal_padding = 2131234768;
        public static int whale_shortcut_add_page_bookmark_folder_item_margin = 2131234769;
        public static int whale_shortcut_add_page_favicon_radius = 2131234770;
        public static int whale_shortcut_add_page_favicon_size = 2131234771;
        public static int whale_shortcut_add_page_favicon_text_size = 2131234772;
        public static int whale_shortcut_add_page_row_divider_height = 2131234773;
        public static int whale_shortcut_add_page_row_divider_horizontal_margin = 2131234774;
        public static int whale_shortcut_icon_container_width = 2131234775;
        public static int whale_shortcut_icon_corner_radius = 2131234776;
        public static int whale_shortcut_icon_size = 2131234777;
        public static int whale_shortcut_icon_size_loader = 2131234778;
        public static int whale_shortcut_icon_text_size = 2131234779;
        public static int whale_sidebar_icon_corner_radius = 2131234780;
        public static int whale_sidebar_icon_text_size = 2131234781;
        public static int whale_sidebar_icon_width = 2131234782;
        public static int whale_sign_preference_profile_size = 2131234783;
        public static int whale_snackbar_back_elevation = 2131234784;
        public static int whale_snackbar_button_text_image_gap = 2131234785;
        public static int whale_snackbar_button_text_margin_start = 2131234786;
        /**
         * This is the last and highest value, 2131234787. The gap up to Integer.MAX_VALUE
         * (2147483647) is 16,248,860, so extending the run by one per added name cannot overflow
         * int in practice.
         */
        public static int whale_snackbar_button_text_size = 2131234787;
    /**
     * Resource ids of dimens.
     */
    @SuppressWarnings({"PublicField", "CanBePrivate", "RedundantSuppression"})
    // Every field here is public, static and not final, so any code can reassign it at runtime,
    // and a read returns whatever was last stored. None is a compile-time constant, so javac does
    // not inline these values into callers, and none can serve as a case label in a switch.
    public static int whale_snackbar_card_padding_end = 2131234788;
    // The values rise by exactly one from field to field in declaration order.
    // whale_snackbar_card_padding_end is 2131234788 and this field is 2131234789. A field added
    // without renumbering would break that one-step run, and a repeated value would give two names
    // the same id.
    public static int whale_snackbar_container_margin = 2131234789;
    public static int whale_snackbar_description_text_size = 2131234790;
    public static int whale_snackbar_elevation = 2131234791;
    public static int whale_snackbar_icon_end_margin = 2131234792;
    public static int whale_snackbar_image_size = 2131234793;
    public static int whale_snackbar_max_width = 2131234794;
    // A name that extends another name sorts directly after it. whale_snackbar_max_width is
    // 2131234794 and this longer name is 2131234795.
    public static int whale_snackbar_max_width_with_padding = 2131234795;
    public static int whale_snackbar_message_margin = 2131234796;
    public static int whale_snackbar_message_margin_start = 2131234797;
    public static int whale_snackbar_message_margin_vertical = 2131234798;
    public static int whale_snackbar_min_height = 2131234799;
    public static int whale_snackbar_text_size = 2131234800;
    public static int whale_snackbar_text_view_margin = 2131234801;
    public static int whale_snackbar_thumbnail_end_margin = 2131234802;
    public static int whale_snackbar_thumbnail_size = 2131234803;
    public static int whale_snackbar_width = 2131234804;
    public static int whale_suggestion_elevation = 2131234805;
    public static int whale_suggestion_history_bookmark_icon_radius = 2131234806;
    public static int whale_suggestion_history_bookmark_icon_text_size = 2131234807;
    public static int whale_suggestion_history_bookmark_icon_width_height = 2131234808;
    public static int whale_suggestion_item_height = 2131234809;
    public static int whale_suggestion_item_title_gradient_width = 2131234810;
    public static int whale_suggestion_margin_start_end = 2131234811;
    public static int whale_suggestion_search_engine_icon_width_height = 2131234812;
    public static int whale_suggestion_search_engine_item_icon_margin = 2131234813;
    public static int whale_suggestion_search_engine_item_margin = 2131234814;
    public static int whale_suggestion_search_engine_item_size = 2131234815;
    public static int whale_suggestion_search_engine_item_title_margin_end = 2131234816;
    public static int whale_suggestion_search_engine_popup_add_only_padding_start = 2131234817;
    public static int whale_suggestion_search_engine_popup_item_height = 2131234818;
    public static int whale_suggestion_search_engine_popup_margin_bottom = 2131234819;
    public static int whale_suggestion_search_engine_popup_radius = 2131234820;
    public static int whale_suggestion_search_engine_popup_title_height = 2131234821;
    public static int whale_suggestion_search_engine_popup_width = 2131234822;
    public static int whale_suggestion_search_engine_popup_x_off = 2131234823;
    public static int whale_suggestion_search_engine_popup_y_off = 2131234824;
    public static int whale_suggestion_search_engine_popup_y_off_bottom = 2131234825;
    public static int whale_suggestion_search_engine_selector_margin_bottom = 2131234826;
    public static int whale_suggestion_search_engine_selector_margin_start = 2131234827;
    public static int whale_suggestion_search_engine_selector_margin_top = 2131234828;
    public static int whale_suggestion_setting_container_margin_bottom = 2131234829;
    public static int whale_suggestion_setting_container_margin_end = 2131234830;
    public static int whale_suggestion_setting_container_width = 2131234831;
    public static int whale_suggestion_small_item_height = 2131234832;
    public static int whale_suggestion_static_padding_horizontal = 2131234833;
    public static int whale_suggestion_tile_group_padding_horizontal = 2131234834;
    public static int whale_sync_preference_primary_button_min_height = 2131234835;
    public static int whale_sync_preference_primary_button_min_width = 2131234836;
    public static int whale_tab_group_bar_collapsed_height = 2131234837;
    public static int whale_tab_group_bar_height = 2131234838;
    public static int whale_tab_group_bar_padding_horizontal = 2131234839;
    public static int whale_tab_group_bar_padding_vertical = 2131234840;
    public static int whale_tab_group_chip_add_padding_circle = 2131234841;
    public static int whale_tab_group_chip_dot_gap = 2131234842;
    public static int whale_tab_group_chip_dot_size = 2131234843;
    public static int whale_tab_group_chip_elevation = 2131234844;
    public static int whale_tab_group_chip_height = 2131234845;
    public static int whale_tab_group_chip_padding_end_selected = 2131234846;
    public static int whale_tab_group_chip_padding_end_unselected = 2131234847;
    public static int whale_tab_group_chip_padding_start_selected = 2131234848;
    public static int whale_tab_group_chip_padding_start_unselected = 2131234849;
    public static int whale_tab_group_editor_color_dot_gap = 2131234850;
    public static int whale_tab_group_editor_color_dot_inset_selected = 2131234851;
    public static int whale_tab_group_editor_color_dot_inset_unselected = 2131234852;
    public static int whale_tab_group_editor_color_dot_ring_inset = 2131234853;
    public static int whale_tab_group_editor_color_dot_ring_stroke = 2131234854;
    public static int whale_tab_group_editor_color_dot_size = 2131234855;
    public static int whale_tab_group_editor_color_list_padding_horizontal = 2131234856;
    public static int whale_tab_group_editor_color_list_padding_vertical = 2131234857;
    public static int whale_tab_group_editor_max_width = 2131234858;
    public static int whale_tab_group_editor_padding_horizontal = 2131234859;
    public static int whale_tab_group_menu_anchor_gap = 2131234860;
    public static int whale_tab_group_menu_color_dot_size = 2131234861;
    public static int whale_tab_group_menu_corner_radius = 2131234862;
    public static int whale_tab_group_menu_divider_height = 2131234863;
    public static int whale_tab_group_menu_elevation = 2131234864;
    public static int whale_tab_group_menu_end_icon_size = 2131234865;
    public static int whale_tab_group_menu_horizontal_padding = 2131234866;
    public static int whale_tab_group_menu_icon_gap = 2131234867;
    public static int whale_tab_group_menu_item_height = 2131234868;
    public static int whale_tab_group_menu_item_title_height = 2131234869;
    public static int whale_tab_group_menu_screen_edge_gap = 2131234870;
    public static int whale_tab_group_menu_space_item_size = 2131234871;
    public static int whale_tab_group_menu_space_item_size_small = 2131234872;
    public static int whale_tab_group_menu_start_icon_size = 2131234873;
    public static int whale_tab_group_menu_width = 2131234874;
    public static int whale_tab_overview_top_margin = 2131234875;
    public static int whale_tab_overview_top_margin_landscape = 2131234876;
    public static int whale_tab_title_favicon_end_padding = 2131234877;
    public static int whale_tab_title_favicon_start_padding = 2131234878;
    // Names are ordered by character code, and '_' comes before every lowercase letter. So every
    // whale_tab_ name sorts ahead of whale_tablet_sheet_width, whose value 2131234879 is one above
    // whale_tab_title_favicon_start_padding at 2131234878.
    public static int whale_tablet_sheet_width = 2131234879;
    public static int whale_textview_error_popup_default_width = 2131234880;
    public static int whale_toolbar_bottom_container_one_line_height = 2131234881;
    public static int whale_toolbar_bottom_container_one_line_height_large = 2131234882;
    public static int whale_toolbar_bottom_container_one_line_height_large_no_shadow = 2131234883;
    public static int whale_toolbar_bottom_container_one_line_height_no_shadow = 2131234884;
    public static int whale_toolbar_bottom_container_two_line_height = 2131234885;
    public static int whale_toolbar_bottom_container_two_line_height_large = 2131234886;
    public static int whale_toolbar_bottom_container_two_line_height_large_no_shadow = 2131234887;
    public static int whale_toolbar_bottom_container_two_line_height_no_shadow = 2131234888;
    public static int whale_toolbar_bottom_finish_shortcut_button_height = 2131234889;
    // Digits come before letters in the same ordering, so this "_3_dot" group precedes the
    // "_bg_corner_radius" field that follows it.
    public static int whale_toolbar_bottom_location_bar_3_dot_end_padding = 2131234890;
    public static int whale_toolbar_bottom_location_bar_3_dot_end_small_padding = 2131234891;
    public static int whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_bottom = 2131234892;
    public static int whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_quicksearch_top = 2131234893;
    public static int whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_top = 2131234894;
    public static int whale_toolbar_bottom_location_bar_3_dot_start_padding = 2131234895;
    public static int whale_toolbar_bottom_location_bar_3_dot_start_small_padding = 2131234896;
    public static int whale_toolbar_bottom_location_bar_bg_corner_radius = 2131234897;
    public static int whale_toolbar_bottom_location_bar_container_height_with_shadow = 2131234898;
    public static int whale_toolbar_bottom_location_bar_container_height_with_shadow_oneline = 2131234899;
    public static int whale_toolbar_bottom_location_bar_container_height_without_shadow = 2131234900;
    public static int whale_toolbar_bottom_location_bar_horizontal_padding = 2131234901;
    public static int whale_toolbar_bottom_location_bar_horizontal_padding_oneline = 2131234902;
    public static int whale_toolbar_bottom_location_bar_refresh_end_padding = 2131234903;
    public static int whale_toolbar_bottom_location_bar_refresh_end_small_padding = 2131234904;
    public static int whale_toolbar_bottom_location_bar_refresh_start_padding = 2131234905;
    public static int whale_toolbar_bottom_location_bar_refresh_start_small_padding = 2131234906;
    public static int whale_toolbar_bottom_location_bar_vertical_padding = 2131234907;
    public static int whale_toolbar_bottom_location_bar_vertical_padding_oneline = 2131234908;
    public static int whale_toolbar_bottom_over_scroll_slope = 2131234909;
    public static int whale_toolbar_bottom_shadow_height = 2131234910;
    public static int whale_toolbar_bottom_touch_slope = 2131234911;
    public static int whale_toolbar_button_activated_bg_size = 2131234912;
    public static int whale_toolbar_button_container_height = 2131234913;
    public static int whale_toolbar_button_container_width = 2131234914;
    public static int whale_toolbar_button_end_padding = 2131234915;
    public static int whale_toolbar_button_height = 2131234916;
    public static int whale_toolbar_button_width = 2131234917;
    public static int whale_toolbar_height_no_shadow = 2131234918;
    public static int whale_toolbar_height_no_shadow_inverse = 2131234919;
    public static int whale_toolbar_location_bar_min_height = 2131234920;
    public static int whale_toolbar_location_left_padding = 2131234921;
    public static int whale_toolbar_location_vertical_padding = 2131234922;
    public static int whale_toolbar_new_marker_top_end_margin = 2131234923;
    public static int whale_toolbar_oneline_focus_right_padding = 2131234924;
    public static int whale_toolbar_oneline_left_right_padding = 2131234925;
    public static int whale_toolbar_quickbar_icon_container_width = 2131234926;
    public static int whale_toolbar_quickbar_icon_padding = 2131234927;
    public static int whale_toolbar_quickbar_icon_size = 2131234928;
    public static int whale_toolbar_quickbar_margin = 2131234929;
    public static int whale_toolbar_refresh_button_end_margin = 2131234930;
    public static int whale_toolbar_simple_start_end_margin = 2131234931;
    public static int whale_toolbar_simple_url_bar_start_end_margin = 2131234932;
    public static int whale_toolbar_start_end_padding = 2131234933;
    public static int whale_toolbar_top_location_bar_container_height_no_shadow = 2131234934;
    public static int whale_toolbar_top_location_bar_horizontal_margin = 2131234935;
    public static int whale_toolbar_top_margin = 2131234936;
    public static int whale_url_fading_edge_length = 2131234937;
    public static int whats_new_bottom_sheet_margin = 2131234938;
    public static int whats_new_list_item_content_padding = 2131234939;
    // "whats" follows "whale" because 't' comes after 'l', so this group continues the run from
    // 2131234937 to 2131234938.
    public static int whats_new_list_item_icon_size = 2131234940;
    public static int whats_new_thumbnail_radius = 2131234941;
    public static int widget_corner_radius = 2131234942;
    public static int works_on_bottom_container_close_btn_text_size = 2131234943;
    public static int works_on_camera_setting_content_width = 2131234944;
    public static int works_on_camera_setting_profile_size = 2131234945;
    public static int works_on_camera_setting_start_end = 2131234946;
    public static int works_on_chat_item_top_bottom_margin = 2131234947;
    public static int works_on_chat_profile_size = 2131234948;
    public static int works_on_conference_additional_button_container_default_bottom_margin = 2131234949;
    public static int works_on_conference_chat_toast_bottom_margin = 2131234950;
    public static int works_on_conference_chat_toast_width = 2131234951;
    public static int works_on_conference_container_max_size = 2131234952;
    public static int works_on_conference_container_padding = 2131234953;
    public static int works_on_conference_container_size = 2131234954;
    public static int works_on_conference_footer_container_horizontal_padding = 2131234955;
    public static int works_on_conference_footer_container_width = 2131234956;
    public static int works_on_conference_footer_item_container_min_width = 2131234957;
    public static int works_on_conference_footer_item_padding = 2131234958;
    public static int works_on_conference_indicator_margin_with_menu = 2131234959;
    public static int works_on_conference_indicator_origin_margin = 2131234960;
    public static int works_on_conference_pin_text_container_min_width = 2131234961;
    public static int works_on_conference_pin_text_translateX = 2131234962;
    public static int works_on_default_disabled_alpha = 2131234963;
    public static int works_on_default_profile_size = 2131234964;
    public static int works_on_dialog_body_leading = 2131234965;
    public static int works_on_dialog_body_size = 2131234966;
    public static int works_on_dialog_button_bar_bottom = 2131234967;
    public static int works_on_dialog_button_bar_inner_padding = 2131234968;
    public static int works_on_dialog_button_bar_side = 2131234969;
    public static int works_on_dialog_button_bar_top = 2131234970;
    public static int works_on_dialog_button_gap = 2131234971;
    public static int works_on_dialog_button_padding_horizontal = 2131234972;
    public static int works_on_dialog_button_radius = 2131234973;
    public static int works_on_dialog_button_slot_height = 2131234974;
    public static int works_on_dialog_button_text_size = 2131234975;
    public static int works_on_dialog_label_size = 2131234976;
    public static int works_on_dialog_outline_width = 2131234977;
    public static int works_on_dialog_padding = 2131234978;
    public static int works_on_dialog_radius = 2131234979;
    public static int works_on_dialog_title_body_gap = 2131234980;
    public static int works_on_dialog_title_leading = 2131234981;
    public static int works_on_dialog_title_size = 2131234982;
    public static int works_on_dm_target_scroll_view_maximum_height = 2131234983;
    public static int works_on_drawable_tool_case_container_height = 2131234984;
    public static int works_on_drawable_tool_case_container_width = 2131234985;
    public static int works_on_drawable_tool_case_margin_bottom = 2131234986;
    public static int works_on_drawable_tool_case_margin_start = 2131234987;
    public static int works_on_drawable_tool_case_menu_width_height = 2131234988;
    public static int works_on_exit_alert_container_width = 2131234989;
    public static int works_on_hand_grid_video_view_height = 2131234990;
    public static int works_on_hand_grid_video_view_width = 2131234991;
    public static int works_on_hand_main_video_view_height = 2131234992;
    public static int works_on_hand_main_video_view_width = 2131234993;
    public static int works_on_hand_sub_video_view_height = 2131234994;
    public static int works_on_hand_sub_video_view_width = 2131234995;
    public static int works_on_history_alert_height = 2131234996;
    public static int works_on_history_alert_width = 2131234997;
    public static int works_on_host_setting_fragment_bottom_margin = 2131234998;
    public static int works_on_host_setting_fragment_title_tablet_bottom_margin = 2131234999;
    public static int works_on_host_setting_fragment_title_tablet_top_margin = 2131235000;
    public static int works_on_instant_bottom_margin = 2131235001;
    public static int works_on_instant_conference_info_table_bottom_margin = 2131235002;
    public static int works_on_instant_height_regular = 2131235003;
    public static int works_on_instant_height_schedule = 2131235004;
    public static int works_on_instant_height_small = 2131235005;
    public static int works_on_instant_start_end_margin = 2131235006;
    public static int works_on_instant_top_margin = 2131235007;
    public static int works_on_instant_width_regular = 2131235008;
    public static int works_on_instant_width_schedule = 2131235009;
    public static int works_on_instant_width_small = 2131235010;
    public static int works_on_landing_buttons_manage_button_outside_padding = 2131235011;
    public static int works_on_landing_buttons_manage_button_padding = 2131235012;
    public static int works_on_landing_buttons_top_margin = 2131235013;
    public static int works_on_landing_channel_box_height = 2131235014;
    public static int works_on_landing_channel_box_height_for_long_device = 2131235015;
    public static int works_on_landing_channel_button_height = 2131235016;
    public static int works_on_landing_contents_top_bottom_padding = 2131235017;
    public static int works_on_landing_illustration_top_margin = 2131235018;
    public static int works_on_landing_logo_container_height = 2131235019;
    public static int works_on_landing_logo_height = 2131235020;
    public static int works_on_landing_logo_top_margin = 2131235021;
    public static int works_on_landing_margin_start_end = 2131235022;
    // This field holds an id, 2131235023, and not a layout size. Its name gives none of its value.
    public static int works_on_match_parent = 2131235023;
    public static int works_on_menu_vertical_fade_distance = 2131235024;
    public static int works_on_overlay_share_notice_margin_start_end_min = 2131235025;
    public static int works_on_overlay_share_notice_translation_y_delta = 2131235026;
    public static int works_on_overlay_share_notice_width_max = 2131235027;
    public static int works_on_overlay_share_notice_width_max_for_my_video_share = 2131235028;
    public static int works_on_overlay_sub_video_height = 2131235029;
    public static int works_on_overlay_sub_video_width = 2131235030;
    public static int works_on_own_channel_profile_size = 2131235031;
    public static int works_on_pager_indicator_dot_margin = 2131235032;
    public static int works_on_pager_indicator_dot_radius = 2131235033;
    public static int works_on_pager_indicator_small_dot_radius = 2131235034;
    public static int works_on_participants_profile_size = 2131235035;
    public static int works_on_pip_default_position_right_offset = 2131235036;
    public static int works_on_pip_default_position_top_offset = 2131235037;
    public static int works_on_pip_height = 2131235038;
    public static int works_on_pip_width = 2131235039;
    public static int works_on_profile_pop_up_container_width = 2131235040;
    public static int works_on_profile_pop_up_container_width_for_study = 2131235041;
    public static int works_on_profile_popup_profile_size = 2131235042;
    public static int works_on_profile_popup_profile_size_study = 2131235043;
    public static int works_on_reaction_overlay_full_bottom_margin = 2131235044;
    public static int works_on_schedule_setting_webview_bottom_margin = 2131235045;
    public static int works_on_spacing_s = 2131235046;
    public static int works_on_spacing_xxs = 2131235047;
    public static int works_on_speaker_stroke = 2131235048;
    public static int works_on_stop_my_screen_share_floating_btn_container_width = 2131235049;
    public static int works_on_stop_my_screen_share_floating_btn_margin_start = 2131235050;
    public static int works_on_stop_my_screen_share_floating_height = 2131235051;
    public static int works_on_stop_my_screen_share_floating_width = 2131235052;
    public static int works_on_study_decreased_member_list_width = 2131235053;
    public static int works_on_study_indicator_bottom_margin = 2131235054;
    public static int works_on_study_indicator_end_margin = 2131235055;
    public static int works_on_study_indicator_height = 2131235056;
    public static int works_on_study_indicator_start_margin = 2131235057;
    public static int works_on_study_indicator_width = 2131235058;
    public static int works_on_study_info_first_container_mode_change_end_margin = 2131235059;
    public static int works_on_study_info_first_container_theme_change_end_margin = 2131235060;
    public static int works_on_study_info_second_container_not_theme_change_bottom_margin = 2131235061;
    public static int works_on_study_info_second_container_theme_change_bottom_margin = 2131235062;
    public static int works_on_study_landing_banner_height = 2131235063;
    public static int works_on_study_member_container_width = 2131235064;
    public static int works_on_study_member_list_arrow_end_margin = 2131235065;
    public static int works_on_study_member_list_arrow_top_margin = 2131235066;
    public static int works_on_study_member_list_container_height = 2131235067;
    public static int works_on_study_member_list_container_width = 2131235068;
    public static int works_on_study_member_list_item_horizontal_margin = 2131235069;
    public static int works_on_study_member_list_landscape_width_for_animation = 2131235070;
    public static int works_on_study_member_list_member_count_start_margin = 2131235071;
    public static int works_on_study_member_list_member_count_text_size = 2131235072;
    public static int works_on_study_member_list_member_count_top_margin = 2131235073;
    public static int works_on_study_member_list_top_margin_in_landscape = 2131235074;
    public static int works_on_study_member_list_top_margin_in_portrait = 2131235075;
    public static int works_on_study_member_list_video_height = 2131235076;
    public static int works_on_study_member_list_video_width = 2131235077;
    public static int works_on_study_member_name_bottom_margin = 2131235078;
    public static int works_on_study_member_name_text_size = 2131235079;
    public static int works_on_study_member_name_top_margin = 2131235080;
    public static int works_on_study_profile_size = 2131235081;
    public static int works_on_study_profile_timer_top_margin_with_status_message = 2131235082;
    public static int works_on_study_profile_timer_top_margin_without_status_message = 2131235083;
    public static int works_on_study_schedule_popup_width = 2131235084;
    public static int works_on_study_timer_default_horizontal_padding = 2131235085;
    public static int works_on_study_timer_default_icon_size = 2131235086;
    public static int works_on_study_timer_default_icon_text_margin = 2131235087;
    public static int works_on_study_timer_default_text_size = 2131235088;
    public static int works_on_study_timer_default_vertical_padding = 2131235089;
    public static int works_on_title_top_arrow_start_margin = 2131235090;
    public static int works_on_video_center_name_margin = 2131235091;
    public static int works_on_video_pip_margin = 2131235092;
    public static int works_on_video_pip_name_margin = 2131235093;
    public static int works_on_video_pip_name_text_size = 2131235094;
    public static int works_on_video_pip_share_top_margin = 2131235095;
    public static int works_on_video_pip_top_margin = 2131235096;
    public static int works_on_video_view_padding = 2131235097;
    public static int works_on_virtual_background_list_height = 2131235098;
    public static int works_on_virtual_background_list_item_margin = 2131235099;
    public static int works_on_virtual_background_list_padding = 2131235100;
    public static int works_on_virtual_background_list_width = 2131235101;
    public static int works_on_waiting_info_margin_top = 2131235102;
    public static int works_on_waiting_info_width = 2131235103;
    public static int works_on_waiting_member_alert_horizontal_padding = 2131235104;
    public static int works_on_waiting_member_alert_width = 2131235105;
    public static int works_on_waiting_msg_container_width = 2131235106;
    public static int works_on_webveiw_bottom_margin = 2131235107;
    // works_on_wrap_content and wrap_content are separate fields with different values, 2131235108
    // and 2131235109. Reading one in place of the other yields a different id.
    public static int works_on_wrap_content = 2131235108;
    // This field sorts after every works_on_ name because 'r' follows 'o', and it takes the next
    // value in the run.
    public static int wrap_content = 2131235109;
    public static int xr_ui_scale_factor = 2131235110;
    public static int y_offset_full_sharesheet = 2131235111;
    // zero_dp holds 2131235112, not zero. It ends the run: the 325 fields span 2131234788 to
    // 2131235112, a difference of 324.
    public static int zero_dp = 2131235112;
}
