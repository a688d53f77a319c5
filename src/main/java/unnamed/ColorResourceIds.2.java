package unnamed;

/**
 * Holds one public static int per name and nothing else. Being abstract, it cannot be created with
 * new, so every use goes through the static fields. The values rise by exactly one per line, in
 * the order the names sort as text. They run from 2131165543 at the top to 2131165913 at the
 * bottom: 371 entries, with no gap and no repeat. The fields are not final, so they are not
 * compile-time constants. Each use reads the field at run time, any code can reassign one, and
 * none of them can serve as a case label in a switch.
 */
public abstract class ColorResourceIds {
    /**
     * Names sort as text, not by number. So alpha_12 comes before alpha_8 and gets the smaller
     * value, 2131165543 against 2131165544.
     */
    public static int color_on_surface_with_alpha_12 = 2131165543;
    public static int color_on_surface_with_alpha_8 = 2131165544;
    public static int color_picker_background_color = 2131165545;
    public static int color_picker_border_color = 2131165546;
    /**
     * By the same text order, alpha_10, alpha_15 and alpha_20 take 2131165547 to 2131165549, and
     * alpha_5 comes last at 2131165550. A larger suffix does not mean a larger value.
     */
    public static int color_primary_with_alpha_10 = 2131165547;
    public static int color_primary_with_alpha_15 = 2131165548;
    public static int color_primary_with_alpha_20 = 2131165549;
    public static int color_primary_with_alpha_5 = 2131165550;
    public static int common_alert_bg = 2131165551;
    public static int common_black = 2131165552;
    public static int common_blue = 2131165553;
    public static int common_google_signin_btn_text_dark = 2131165554;
    public static int common_google_signin_btn_text_dark_default = 2131165555;
    public static int common_google_signin_btn_text_dark_disabled = 2131165556;
    public static int common_google_signin_btn_text_dark_focused = 2131165557;
    public static int common_google_signin_btn_text_dark_pressed = 2131165558;
    public static int common_google_signin_btn_text_light = 2131165559;
    public static int common_google_signin_btn_text_light_default = 2131165560;
    public static int common_google_signin_btn_text_light_disabled = 2131165561;
    public static int common_google_signin_btn_text_light_focused = 2131165562;
    public static int common_google_signin_btn_text_light_pressed = 2131165563;
    public static int common_google_signin_btn_tint = 2131165564;
    public static int common_handle_color = 2131165565;
    public static int common_icon_color = 2131165566;
    public static int common_main_text_color = 2131165567;
    public static int common_main_text_color_disabled = 2131165568;
    public static int common_outline_black_10 = 2131165569;
    public static int common_oval_button_icon_color = 2131165570;
    public static int common_oval_button_text_color = 2131165571;
    public static int common_oval_button_with_outline_fill_color = 2131165572;
    public static int common_oval_button_with_outline_stroke_color = 2131165573;
    public static int common_popup_bg = 2131165574;
    /**
     * common_primary and common_primary_color are separate entries with separate values,
     * 2131165575 and 2131165576, even though one name is a prefix of the other.
     */
    public static int common_primary = 2131165575;
    public static int common_primary_color = 2131165576;
    public static int common_red_alert = 2131165577;
    public static int common_scrapbook = 2131165578;
    public static int common_selected_tab_color = 2131165579;
    public static int common_switch_thumb_checked_tint = 2131165580;
    public static int common_switch_thumb_unchecked_tint = 2131165581;
    public static int common_switch_track_checked_tint = 2131165582;
    public static int common_switch_track_unchecked_tint = 2131165583;
    public static int common_textColorPrimary_color = 2131165584;
    public static int common_underline = 2131165585;
    public static int common_underline_no_dark_mode = 2131165586;
    public static int common_white = 2131165587;
    public static int compositor_tab_title_bar_text = 2131165588;
    public static int compositor_tab_title_bar_text_incognito = 2131165589;
    public static int context_menu_header_circle_bg_color = 2131165590;
    public static int context_menu_header_text_color = 2131165591;
    public static int context_menu_list_shadow_color = 2131165592;
    public static int context_menu_outline_color = 2131165593;
    public static int context_menu_preview_shadow_color = 2131165594;
    public static int context_menu_row_text_base_color = 2131165595;
    public static int context_menu_row_text_color = 2131165596;
    public static int control_highlight_color = 2131165597;
    public static int copy_button_tint = 2131165598;
    public static int current_item_bullet = 2131165599;
    public static int custom_toolbar_simple_url_bar_color = 2131165600;
    public static int daily_mode_bg_color = 2131165601;
    public static int daily_mode_toolbar_bg_color_new_era = 2131165602;
    public static int daily_mode_toolbar_bg_color_quick_search = 2131165603;
    public static int daily_mode_toolbar_button_color_new_era = 2131165604;
    public static int danger_qr_alert_cancel_button_color = 2131165605;
    public static int danger_qr_alert_go_url_button_color = 2131165606;
    public static int dark_action_bar_color = 2131165607;
    public static int dark_mode_tint = 2131165608;
    public static int dark_status_bar_color = 2131165609;
    public static int default_bg_color = 2131165610;
    public static int default_bg_color_baseline = 2131165611;
    public static int default_bg_color_blue = 2131165612;
    public static int default_bg_color_blue_dark = 2131165613;
    public static int default_bg_color_blue_light = 2131165614;
    public static int default_bg_color_dark = 2131165615;
    /**
     * The six dark elevation entries run from 2131165616 to 2131165621, so level n is 2131165615 +
     * n; for example, level 3 is 2131165618. That sum holds only while these lines stay together
     * and in this order. A new name sorting between them would shift every later value by one.
     */
    public static int default_bg_color_dark_elev_1_baseline = 2131165616;
    public static int default_bg_color_dark_elev_2_baseline = 2131165617;
    public static int default_bg_color_dark_elev_3_baseline = 2131165618;
    public static int default_bg_color_dark_elev_4_baseline = 2131165619;
    public static int default_bg_color_dark_elev_5_baseline = 2131165620;
    public static int default_bg_color_dark_elev_6_baseline = 2131165621;
    /**
     * The elevation entries without dark or light follow the same pattern. Level n is 2131165621 +
     * n, so level 1 is 2131165622 and level 6 is 2131165627.
     */
    public static int default_bg_color_elev_1_baseline = 2131165622;
    public static int default_bg_color_elev_2_baseline = 2131165623;
    public static int default_bg_color_elev_3_baseline = 2131165624;
    public static int default_bg_color_elev_4_baseline = 2131165625;
    public static int default_bg_color_elev_5_baseline = 2131165626;
    public static int default_bg_color_elev_6_baseline = 2131165627;
    public static int default_bg_color_light = 2131165628;
    /**
     * The light elevation entries follow the same pattern. Level n is 2131165628 + n, so level 1
     * is 2131165629 and level 6 is 2131165634.
     */
    public static int default_bg_color_light_elev_1_baseline = 2131165629;
    public static int default_bg_color_light_elev_2_baseline = 2131165630;
    public static int default_bg_color_light_elev_3_baseline = 2131165631;
    public static int default_bg_color_light_elev_4_baseline = 2131165632;
    public static int default_bg_color_light_elev_5_baseline = 2131165633;
    public static int default_bg_color_light_elev_6_baseline = 2131165634;
    public static int default_bg_color_secondary = 2131165635;
    public static int default_bg_color_secondary_dark = 2131165636;
    public static int default_bg_color_secondary_light = 2131165637;
    /**
     * The three illustration entries are 2131165637 + n, so illustration_2 is 2131165639.
     */
    public static int default_browser_promo_illustration_1 = 2131165638;
    public static int default_browser_promo_illustration_2 = 2131165639;
    public static int default_browser_promo_illustration_3 = 2131165640;
    public static int default_browser_toast_stroke = 2131165641;
    public static int default_chip_assistive_text_color = 2131165642;
    public static int default_chip_outline_color = 2131165643;
    public static int default_chip_outline_color_dark = 2131165644;
    public static int default_chip_outline_color_light = 2131165645;
    public static int default_chip_ripple_color = 2131165646;
    public static int default_control_color_active_baseline = 2131165647;
    public static int default_control_color_active_dark = 2131165648;
    public static int default_control_color_active_light = 2131165649;
    public static int default_control_color_highlight_dark = 2131165650;
    public static int default_control_color_highlight_light = 2131165651;
    public static int default_control_color_normal_baseline = 2131165652;
    public static int default_control_color_normal_dark = 2131165653;
    public static int default_control_color_normal_light = 2131165654;
    public static int default_favicon_background_color = 2131165655;
    public static int default_green = 2131165656;
    public static int default_green_dark = 2131165657;
    public static int default_green_light = 2131165658;
    public static int default_icon_color_accent1_baseline = 2131165659;
    public static int default_icon_color_accent1_tint_list = 2131165660;
    public static int default_icon_color_baseline = 2131165661;
    public static int default_icon_color_blue = 2131165662;
    public static int default_icon_color_blue_dark = 2131165663;
    public static int default_icon_color_blue_light = 2131165664;
    public static int default_icon_color_dark = 2131165665;
    public static int default_icon_color_dark_tint_list = 2131165666;
    public static int default_icon_color_disabled = 2131165667;
    public static int default_icon_color_disabled_baseline = 2131165668;
    public static int default_icon_color_disabled_dark = 2131165669;
    public static int default_icon_color_disabled_inverse_baseline = 2131165670;
    public static int default_icon_color_disabled_light = 2131165671;
    public static int default_icon_color_inverse_baseline = 2131165672;
    public static int default_icon_color_inverse_dark = 2131165673;
    public static int default_icon_color_inverse_light = 2131165674;
    public static int default_icon_color_light = 2131165675;
    public static int default_icon_color_light_tint_list = 2131165676;
    public static int default_icon_color_on_accent1_baseline = 2131165677;
    public static int default_icon_color_on_accent1_container_baseline = 2131165678;
    public static int default_icon_color_on_accent1_container_dark = 2131165679;
    public static int default_icon_color_on_accent1_container_light = 2131165680;
    public static int default_icon_color_on_accent1_dark = 2131165681;
    public static int default_icon_color_on_accent1_light = 2131165682;
    public static int default_icon_color_secondary_baseline = 2131165683;
    public static int default_icon_color_secondary_dark = 2131165684;
    public static int default_icon_color_secondary_light = 2131165685;
    public static int default_icon_color_secondary_light_tint_list = 2131165686;
    public static int default_icon_color_secondary_tint_list = 2131165687;
    public static int default_icon_color_tint_list = 2131165688;
    public static int default_icon_color_white_tint_list = 2131165689;
    public static int default_primary_color = 2131165690;
    public static int default_red = 2131165691;
    public static int default_red_dark = 2131165692;
    public static int default_red_light = 2131165693;
    public static int default_scrim_color = 2131165694;
    public static int default_scroll_thumb = 2131165695;
    public static int default_task_description_color = 2131165696;
    public static int default_text_color = 2131165697;
    public static int default_text_color_accent1_tint_list = 2131165698;
    public static int default_text_color_baseline = 2131165699;
    public static int default_text_color_blue_baseline = 2131165700;
    public static int default_text_color_blue_dark = 2131165701;
    public static int default_text_color_blue_light = 2131165702;
    public static int default_text_color_dark = 2131165703;
    public static int default_text_color_disabled_dark = 2131165704;
    public static int default_text_color_disabled_light = 2131165705;
    public static int default_text_color_disabled_list = 2131165706;
    public static int default_text_color_error = 2131165707;
    public static int default_text_color_error_dark = 2131165708;
    public static int default_text_color_error_light = 2131165709;
    public static int default_text_color_hint_list = 2131165710;
    public static int default_text_color_light = 2131165711;
    public static int default_text_color_light_list = 2131165712;
    public static int default_text_color_link_baseline = 2131165713;
    public static int default_text_color_link_dark = 2131165714;
    public static int default_text_color_link_disabled_baseline = 2131165715;
    public static int default_text_color_link_disabled_dark = 2131165716;
    public static int default_text_color_link_disabled_light = 2131165717;
    public static int default_text_color_link_light = 2131165718;
    public static int default_text_color_link_tint_list = 2131165719;
    public static int default_text_color_list = 2131165720;
    public static int default_text_color_list_baseline = 2131165721;
    public static int default_text_color_on_accent1_baseline = 2131165722;
    public static int default_text_color_on_accent1_baseline_list = 2131165723;
    public static int default_text_color_on_accent1_container_list = 2131165724;
    public static int default_text_color_on_accent1_dark = 2131165725;
    public static int default_text_color_on_accent1_disabled_baseline = 2131165726;
    public static int default_text_color_on_accent1_light = 2131165727;
    public static int default_text_color_on_accent1_list = 2131165728;
    public static int default_text_color_on_accent2_container_baseline = 2131165729;
    public static int default_text_color_secondary = 2131165730;
    public static int default_text_color_secondary_baseline = 2131165731;
    public static int default_text_color_secondary_dark = 2131165732;
    public static int default_text_color_secondary_light = 2131165733;
    public static int default_text_color_secondary_light_list = 2131165734;
    public static int default_text_color_secondary_list = 2131165735;
    public static int default_text_color_secondary_list_baseline = 2131165736;
    public static int descriptive_text_color = 2131165737;
    public static int design_bottom_navigation_shadow_color = 2131165738;
    public static int design_box_stroke_color = 2131165739;
    public static int design_dark_default_color_background = 2131165740;
    public static int design_dark_default_color_error = 2131165741;
    public static int design_dark_default_color_on_background = 2131165742;
    public static int design_dark_default_color_on_error = 2131165743;
    public static int design_dark_default_color_on_primary = 2131165744;
    public static int design_dark_default_color_on_secondary = 2131165745;
    public static int design_dark_default_color_on_surface = 2131165746;
    public static int design_dark_default_color_primary = 2131165747;
    public static int design_dark_default_color_primary_dark = 2131165748;
    public static int design_dark_default_color_primary_variant = 2131165749;
    public static int design_dark_default_color_secondary = 2131165750;
    public static int design_dark_default_color_secondary_variant = 2131165751;
    public static int design_dark_default_color_surface = 2131165752;
    public static int design_default_color_background = 2131165753;
    public static int design_default_color_error = 2131165754;
    public static int design_default_color_on_background = 2131165755;
    public static int design_default_color_on_error = 2131165756;
    public static int design_default_color_on_primary = 2131165757;
    public static int design_default_color_on_secondary = 2131165758;
    public static int design_default_color_on_surface = 2131165759;
    public static int design_default_color_primary = 2131165760;
    public static int design_default_color_primary_dark = 2131165761;
    public static int design_default_color_primary_variant = 2131165762;
    public static int design_default_color_secondary = 2131165763;
    public static int design_default_color_secondary_variant = 2131165764;
    public static int design_default_color_surface = 2131165765;
    public static int design_error = 2131165766;
    public static int design_fab_shadow_end_color = 2131165767;
    public static int design_fab_shadow_mid_color = 2131165768;
    public static int design_fab_shadow_start_color = 2131165769;
    public static int design_fab_stroke_end_inner_color = 2131165770;
    public static int design_fab_stroke_end_outer_color = 2131165771;
    public static int design_fab_stroke_top_inner_color = 2131165772;
    public static int design_fab_stroke_top_outer_color = 2131165773;
    public static int design_icon_tint = 2131165774;
    public static int design_snackbar_background_color = 2131165775;
    public static int device_lock_illustration_background_polygon = 2131165776;
    public static int device_lock_illustration_blue = 2131165777;
    public static int device_lock_illustration_bottom_dot = 2131165778;
    public static int device_lock_illustration_burst = 2131165779;
    public static int device_lock_illustration_camera_outline = 2131165780;
    public static int device_lock_illustration_exclamation_point = 2131165781;
    public static int device_lock_illustration_green = 2131165782;
    public static int device_lock_illustration_lock_keyhole = 2131165783;
    public static int device_lock_illustration_lock_shackle = 2131165784;
    public static int device_lock_illustration_medium_blue_grey = 2131165785;
    public static int device_lock_illustration_medium_grey = 2131165786;
    public static int device_lock_illustration_red = 2131165787;
    public static int device_lock_illustration_screen = 2131165788;
    public static int device_lock_illustration_screen_bottom_line = 2131165789;
    public static int device_lock_illustration_screen_header = 2131165790;
    public static int device_lock_illustration_screen_middle_line = 2131165791;
    public static int device_lock_illustration_screen_outline = 2131165792;
    public static int device_lock_illustration_screen_top_line = 2131165793;
    public static int device_lock_illustration_top_polygon_border = 2131165794;
    public static int device_lock_illustration_top_polygon_fill = 2131165795;
    public static int device_lock_illustration_yellow = 2131165796;
    public static int dialog_bg_color = 2131165797;
    public static int dialog_bg_color_baseline = 2131165798;
    public static int dialog_bg_color_dark_baseline = 2131165799;
    public static int dialog_bg_color_light_baseline = 2131165800;
    public static int dim_foreground_disabled_material_dark = 2131165801;
    public static int dim_foreground_disabled_material_light = 2131165802;
    public static int dim_foreground_material_dark = 2131165803;
    public static int dim_foreground_material_light = 2131165804;
    public static int disabled_text_color = 2131165805;
    public static int discovered_skeleton_bg = 2131165806;
    public static int distilled_page_pref_background_color = 2131165807;
    public static int distilled_page_prefs_selected = 2131165808;
    public static int divider_line_bg_color_baseline = 2131165809;
    public static int divider_line_bg_color_dark = 2131165810;
    public static int divider_line_bg_color_light = 2131165811;
    public static int download_changed_icon_tint = 2131165812;
    public static int download_changed_location_default_text_color = 2131165813;
    public static int download_changed_location_title_text_color = 2131165814;
    public static int download_dialog_positive_text_color = 2131165815;
    public static int download_dialog_positive_text_color_disable = 2131165816;
    public static int download_item_bg_color = 2131165817;
    public static int download_item_checkbox_color = 2131165818;
    public static int download_item_file_highlight_text_color = 2131165819;
    public static int download_item_file_info_text_color = 2131165820;
    public static int download_item_file_name_text_color = 2131165821;
    public static int download_location_popup_bg = 2131165822;
    public static int download_primary_2_color = 2131165823;
    public static int download_primary_color = 2131165824;
    public static int download_primary_text_color = 2131165825;
    public static int download_progress_dark_color = 2131165826;
    public static int download_progress_light_color = 2131165827;
    public static int download_row_separator_color = 2131165828;
    public static int download_search_hint_text_color = 2131165829;
    public static int download_search_mode_toolbar_bg_color = 2131165830;
    public static int download_search_mode_toolbar_border_color = 2131165831;
    public static int download_search_text_color = 2131165832;
    public static int download_status_bg_color = 2131165833;
    public static int download_status_bg_error_color = 2131165834;
    public static int download_status_ring_bg = 2131165835;
    public static int download_status_ring_fg = 2131165836;
    public static int download_storage_low_color = 2131165837;
    public static int download_storage_mid_color = 2131165838;
    public static int download_storage_normal_color = 2131165839;
    public static int download_storage_popup_progress_bg_color = 2131165840;
    public static int download_storage_popup_progress_fg_color = 2131165841;
    public static int download_storage_popup_text_color = 2131165842;
    public static int download_tab_menu_selected_text_color = 2131165843;
    public static int download_tab_menu_unselected_text_color_disabled = 2131165844;
    public static int download_tab_menu_unselected_text_color_enabled = 2131165845;
    public static int download_toolbar_icon_tint_color = 2131165846;
    public static int drag_handlebar_color_baseline = 2131165847;
    public static int drag_shadow_outline_color = 2131165848;
    public static int dropdown_dark_divider_color = 2131165849;
    public static int dropdown_divider_color = 2131165850;
    public static int dual_screen_background_color = 2131165851;
    public static int dual_screen_button_activate_color = 2131165852;
    public static int dual_screen_divider_color = 2131165853;
    public static int dual_screen_main_color = 2131165854;
    public static int dual_screen_tutorial_text_color = 2131165855;
    public static int edge_swipe_activated_color = 2131165856;
    public static int edit_view_background = 2131165857;
    public static int edit_view_border_color_normal = 2131165858;
    public static int edit_view_border_color_press = 2131165859;
    public static int edit_view_text_color = 2131165860;
    public static int edit_view_text_color_hint = 2131165861;
    /**
     * Logo colors 1 to 9 are 2131165861 + n; for example, color_9 is 2131165870. With single-digit
     * suffixes, text order matches numeric order here. That would no longer hold if an entry
     * ending in _10 were added, since it would sort between _1 and _2.
     */
    public static int educational_tip_card_logo_color_1 = 2131165862;
    public static int educational_tip_card_logo_color_2 = 2131165863;
    public static int educational_tip_card_logo_color_3 = 2131165864;
    public static int educational_tip_card_logo_color_4 = 2131165865;
    public static int educational_tip_card_logo_color_5 = 2131165866;
    public static int educational_tip_card_logo_color_6 = 2131165867;
    public static int educational_tip_card_logo_color_7 = 2131165868;
    public static int educational_tip_card_logo_color_8 = 2131165869;
    public static int educational_tip_card_logo_color_9 = 2131165870;
    public static int educational_tip_module_content_image_background_color = 2131165871;
    public static int empty_description_text_color = 2131165872;
    public static int empty_incognito_description_text_color = 2131165873;
    public static int empty_incognito_title_text_color = 2131165874;
    public static int empty_state_icon_bg_background_color = 2131165875;
    public static int empty_state_icon_bg_color = 2131165876;
    public static int empty_state_icon_bg_foreground_color = 2131165877;
    public static int empty_state_icon_color = 2131165878;
    public static int empty_state_icon_tabswitcher_bg_color = 2131165879;
    public static int empty_state_tab_border_color = 2131165880;
    public static int empty_state_tab_group_border_color = 2131165881;
    public static int empty_title_text_color = 2131165882;
    public static int error_color_material_dark = 2131165883;
    public static int error_color_material_light = 2131165884;
    public static int exo_black_opacity_60 = 2131165885;
    public static int exo_black_opacity_70 = 2131165886;
    public static int exo_bottom_bar_background = 2131165887;
    public static int exo_edit_mode_background_color = 2131165888;
    public static int exo_error_message_background_color = 2131165889;
    public static int exo_styled_error_message_background = 2131165890;
    public static int exo_white = 2131165891;
    public static int exo_white_opacity_70 = 2131165892;
    public static int explanation_text_color = 2131165893;
    public static int extra_tools_bg_color = 2131165894;
    public static int extra_tools_divider_color = 2131165895;
    public static int extra_tools_tab_indicator_bar_color = 2131165896;
    public static int extra_tools_tab_text_color = 2131165897;
    public static int extra_tools_tab_text_selected_color = 2131165898;
    public static int extra_tools_title_text_color = 2131165899;
    public static int favicon_background_color = 2131165900;
    public static int favicon_background_color_incognito = 2131165901;
    public static int featured_item_popup_bg_color = 2131165902;
    public static int featured_item_popup_bg_outline_color = 2131165903;
    public static int featured_item_popup_content_bg_color = 2131165904;
    public static int featured_item_popup_description_color = 2131165905;
    public static int featured_item_popup_title_color = 2131165906;
    public static int feed_header_section_tab_bg_enabled = 2131165907;
    public static int feed_placeholder_color = 2131165908;
    public static int filled_button_bg = 2131165909;
    public static int filled_button_bg_color = 2131165910;
    public static int filled_button_bg_color_dark = 2131165911;
    public static int filled_button_bg_color_disabled = 2131165912;
    /**
     * This is the last and largest value, 2131165913. Every value lies between 2131165543 and this
     * one, well below Integer.MAX_VALUE (2147483647), so all of them are positive as signed ints.
     */
    public static int filled_button_bg_color_disabled_dark = 2131165913;
}
