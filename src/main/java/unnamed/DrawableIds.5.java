package unnamed;

/**
 * Drawable resource identifiers, each a public static int field.
 */
public abstract class DrawableIds {

    /**
     * None of these fields is final, so none is a compile-time constant. They cannot be case
     * labels in a switch, and other classes read the current value at run time rather than a copy
     * fixed when they were compiled. An assignment anywhere changes what every later reader sees,
     * and nothing here synchronizes, so a value written on one thread is not guaranteed to be
     * visible on another. The class is abstract but declares nothing abstract; that only blocks
     * direct instantiation, and every member is static and reached through the class name.
     */
    public static int dropdown_d_ic_arrow_history = 2131297542;
    /**
     * Names run in ASCII order, where an underscore sorts before a lower-case letter, so
     * google_pay_with_divider comes before googleg. Each value is exactly one more than the value
     * above it, from 2131297542 on the first field to 2131297947 on the last, giving 2131297947 -
     * 2131297542 + 1 = 406 fields with no gaps. No two fields share a value, so within this class
     * a value maps back to exactly one name. A name inserted in order and given the next value in
     * the run pushes every field below it up by one. Leaving those fields unchanged would instead
     * give two names the same value.
     */
    public static int dropdown_ic_arrow = 2131297543;
    /**
     * This name and dropdown_d_ic_arrow_history on the first field differ by one segment but hold
     * different values (2131297544 and 2131297542). Choosing the wrong one still compiles and only
     * shows up in what gets drawn.
     */
    public static int dropdown_ic_arrow_history = 2131297544;
    public static int dual_screen_tutorial_link_icon = 2131297545;
    public static int edit_fab = 2131297546;
    public static int edit_icon = 2131297547;
    public static int edit_icon_circle_background = 2131297548;
    public static int educational_tip_module_content_image_background = 2131297549;
    public static int elo_card = 2131297550;
    public static int elo_metadata_card = 2131297551;
    public static int email = 2131297552;
    public static int empty_bookmark = 2131297553;
    public static int empty_contents = 2131297554;
    public static int empty_contents_secret = 2131297555;
    public static int empty_preference = 2131297556;
    public static int enterprise_icon = 2131297557;
    public static int enterprise_legacy_tech = 2131297558;
    public static int enterprise_phone = 2131297559;
    public static int enterprise_user_circle = 2131297560;
    public static int error_system_images_network = 2131297561;
    public static int event_btn_check_off = 2131297562;
    public static int event_btn_check_on = 2131297563;
    public static int exclamation_triangle = 2131297564;
    public static int exo_edit_mode_logo = 2131297565;
    public static int exo_ic_audiotrack = 2131297566;
    public static int exo_ic_check = 2131297567;
    public static int exo_ic_chevron_left = 2131297568;
    public static int exo_ic_chevron_right = 2131297569;
    public static int exo_ic_default_album_image = 2131297570;
    public static int exo_ic_forward = 2131297571;
    /**
     * Near-twin names here hold separate values. exo_ic_fullscreen_enter is 2131297572 while
     * exo_icon_fullscreen_enter is 2131297585, and the exit pairs differ the same way. Swapping
     * one for the other raises no error.
     */
    public static int exo_ic_fullscreen_enter = 2131297572;
    public static int exo_ic_fullscreen_exit = 2131297573;
    public static int exo_ic_pause_circle_filled = 2131297574;
    public static int exo_ic_play_circle_filled = 2131297575;
    public static int exo_ic_rewind = 2131297576;
    public static int exo_ic_settings = 2131297577;
    public static int exo_ic_skip_next = 2131297578;
    public static int exo_ic_skip_previous = 2131297579;
    public static int exo_ic_speed = 2131297580;
    public static int exo_ic_subtitle_off = 2131297581;
    public static int exo_ic_subtitle_on = 2131297582;
    public static int exo_icon_circular_play = 2131297583;
    public static int exo_icon_fastforward = 2131297584;
    public static int exo_icon_fullscreen_enter = 2131297585;
    public static int exo_icon_fullscreen_exit = 2131297586;
    public static int exo_icon_next = 2131297587;
    public static int exo_icon_pause = 2131297588;
    public static int exo_icon_play = 2131297589;
    public static int exo_icon_previous = 2131297590;
    public static int exo_icon_repeat_all = 2131297591;
    public static int exo_icon_repeat_off = 2131297592;
    public static int exo_icon_repeat_one = 2131297593;
    public static int exo_icon_rewind = 2131297594;
    public static int exo_icon_shuffle_off = 2131297595;
    public static int exo_icon_shuffle_on = 2131297596;
    public static int exo_icon_stop = 2131297597;
    public static int exo_icon_vr = 2131297598;
    public static int exo_legacy_controls_fastforward = 2131297599;
    public static int exo_legacy_controls_fullscreen_enter = 2131297600;
    public static int exo_legacy_controls_fullscreen_exit = 2131297601;
    public static int exo_legacy_controls_next = 2131297602;
    public static int exo_legacy_controls_pause = 2131297603;
    public static int exo_legacy_controls_play = 2131297604;
    public static int exo_legacy_controls_previous = 2131297605;
    public static int exo_legacy_controls_repeat_all = 2131297606;
    public static int exo_legacy_controls_repeat_off = 2131297607;
    public static int exo_legacy_controls_repeat_one = 2131297608;
    public static int exo_legacy_controls_rewind = 2131297609;
    public static int exo_legacy_controls_shuffle_off = 2131297610;
    public static int exo_legacy_controls_shuffle_on = 2131297611;
    public static int exo_legacy_controls_vr = 2131297612;
    public static int exo_notification_fastforward = 2131297613;
    public static int exo_notification_next = 2131297614;
    public static int exo_notification_pause = 2131297615;
    public static int exo_notification_play = 2131297616;
    public static int exo_notification_previous = 2131297617;
    public static int exo_notification_rewind = 2131297618;
    public static int exo_notification_small_icon = 2131297619;
    public static int exo_notification_stop = 2131297620;
    public static int exo_rounded_rectangle = 2131297621;
    public static int exo_styled_controls_audiotrack = 2131297622;
    public static int exo_styled_controls_check = 2131297623;
    public static int exo_styled_controls_fastforward = 2131297624;
    public static int exo_styled_controls_fullscreen_enter = 2131297625;
    public static int exo_styled_controls_fullscreen_exit = 2131297626;
    public static int exo_styled_controls_next = 2131297627;
    public static int exo_styled_controls_overflow_hide = 2131297628;
    public static int exo_styled_controls_overflow_show = 2131297629;
    public static int exo_styled_controls_pause = 2131297630;
    public static int exo_styled_controls_play = 2131297631;
    public static int exo_styled_controls_previous = 2131297632;
    public static int exo_styled_controls_repeat_all = 2131297633;
    public static int exo_styled_controls_repeat_off = 2131297634;
    public static int exo_styled_controls_repeat_one = 2131297635;
    public static int exo_styled_controls_rewind = 2131297636;
    public static int exo_styled_controls_settings = 2131297637;
    public static int exo_styled_controls_shuffle_off = 2131297638;
    public static int exo_styled_controls_shuffle_on = 2131297639;
    public static int exo_styled_controls_speed = 2131297640;
    public static int exo_styled_controls_subtitle_off = 2131297641;
    public static int exo_styled_controls_subtitle_on = 2131297642;
    public static int exo_styled_controls_vr = 2131297643;
    public static int face = 2131297644;
    public static int facilitated_payments_bolt_icon = 2131297645;
    public static int facilitated_payments_error_icon = 2131297646;
    public static int facilitated_payments_fop_icon_background = 2131297647;
    public static int facilitated_payments_globe_icon = 2131297648;
    public static int facilitated_payments_lock_icon = 2131297649;
    public static int fade_bottom = 2131297650;
    public static int fast_checkout_background_bottom = 2131297651;
    public static int fast_checkout_background_middle = 2131297652;
    public static int fast_checkout_background_top = 2131297653;
    public static int fast_forward_message_gradient = 2131297654;
    public static int fastscroll_background = 2131297655;
    public static int favicon_background = 2131297656;
    public static int favicon_ic_hwp = 2131297657;
    public static int feature_dragging_item_view_bg = 2131297658;
    public static int feature_menu_item_bg_normal = 2131297659;
    public static int feature_toolbar_item_bg_normal = 2131297660;
    public static int featured_item_container_small_view = 2131297661;
    public static int featured_item_container_tablet = 2131297662;
    public static int featured_item_container_top_bg = 2131297663;
    public static int featured_item_install_alarm = 2131297664;
    public static int file_download_off_24px = 2131297665;
    public static int file_picker_scrim = 2131297666;
    public static int file_save_off_24px = 2131297667;
    public static int filled_cardboard_off_24px = 2131297668;
    public static int filled_database_off_24px = 2131297669;
    public static int filled_location_off_24px = 2131297670;
    public static int filled_mic_off_24px = 2131297671;
    public static int filled_notifications_off_24px = 2131297672;
    public static int filled_videocam_off_24px = 2131297673;
    public static int find_in_page_bar_bg = 2131297674;
    public static int find_in_page_close_bg = 2131297675;
    public static int find_in_page_ic_clear = 2131297676;
    public static int find_in_page_ic_close = 2131297677;
    public static int find_in_page_ic_next = 2131297678;
    public static int find_in_page_ic_prev = 2131297679;
    public static int find_in_page_ic_search = 2131297680;
    public static int fingerprint_dialog_error = 2131297681;
    public static int fingerprint_dialog_fp_icon = 2131297682;
    public static int fininpage_cursor_color = 2131297683;
    public static int floating_popup_background = 2131297684;
    public static int floating_tab_active = 2131297685;
    public static int follow_add = 2131297686;
    public static int following_checkmark = 2131297687;
    public static int footer_naver_logo = 2131297688;
    public static int forward_arrow_icon = 2131297689;
    public static int fre_product_logo = 2131297690;
    /**
     * The sixteen fields from _01 through _16 hold 2131297691 through 2131297706, so suffix n
     * pairs with 2131297690 + n; for n = 16 that gives 2131297706. This holds only while nothing
     * is placed between them. The two-digit padding keeps name order and number order the same.
     * Without it, _10 would sort between _1 and _2, and value order would stop following the
     * suffix.
     */
    public static int gaenari_motion_01 = 2131297691;
    public static int gaenari_motion_02 = 2131297692;
    public static int gaenari_motion_03 = 2131297693;
    public static int gaenari_motion_04 = 2131297694;
    public static int gaenari_motion_05 = 2131297695;
    public static int gaenari_motion_06 = 2131297696;
    public static int gaenari_motion_07 = 2131297697;
    public static int gaenari_motion_08 = 2131297698;
    public static int gaenari_motion_09 = 2131297699;
    public static int gaenari_motion_10 = 2131297700;
    public static int gaenari_motion_11 = 2131297701;
    public static int gaenari_motion_12 = 2131297702;
    public static int gaenari_motion_13 = 2131297703;
    public static int gaenari_motion_14 = 2131297704;
    public static int gaenari_motion_15 = 2131297705;
    public static int gaenari_motion_16 = 2131297706;
    public static int generic_file = 2131297707;
    public static int gm_ads_click_24 = 2131297708;
    public static int gm_database_24 = 2131297709;
    public static int gm_filled_bluetooth_searching_24 = 2131297710;
    public static int gm_filled_cardboard_24 = 2131297711;
    public static int gm_filled_content_paste_24 = 2131297712;
    public static int gm_filled_developer_board_24 = 2131297713;
    public static int gm_filled_developer_board_off_24 = 2131297714;
    public static int gm_filled_devices_24 = 2131297715;
    public static int gm_filled_hand_gesture_24 = 2131297716;
    public static int gm_filled_location_on_24 = 2131297717;
    public static int gm_filled_mic_24 = 2131297718;
    public static int gm_filled_nfc_24 = 2131297719;
    public static int gm_filled_notifications_24 = 2131297720;
    public static int gm_filled_piano_24 = 2131297721;
    public static int gm_filled_usb_24 = 2131297722;
    public static int gm_filled_videocam_24 = 2131297723;
    public static int google = 2131297724;
    public static int google_account_migration_skip_button_bg = 2131297725;
    public static int google_logo = 2131297726;
    public static int google_pay = 2131297727;
    public static int google_pay_with_divider = 2131297728;
    public static int google_play = 2131297729;
    public static int googleg = 2131297730;
    public static int googleg_disabled_color_18 = 2131297731;
    public static int googleg_standard_color_18 = 2131297732;
    public static int gpay_pix_logo = 2131297733;
    public static int gray_shield = 2131297734;
    public static int grid_tab_overview_item_border = 2131297735;
    public static int grid_tab_overview_item_border_large = 2131297736;
    public static int grid_tab_overview_item_border_unselected = 2131297737;
    public static int grid_tab_overview_item_card_bg = 2131297738;
    public static int grid_tab_overview_thumbnail_border = 2131297739;
    public static int group_card_footer_curved_border = 2131297740;
    public static int group_card_header_curved_border = 2131297741;
    public static int group_card_item_border = 2131297742;
    public static int gsaas_login_close_icon = 2131297743;
    public static int hairline_border = 2131297744;
    public static int hairline_circle = 2131297745;
    public static int handoff_device_cancel_post_button_bg = 2131297746;
    public static int handoff_device_post_button_bg = 2131297747;
    public static int handoff_no_device = 2131297748;
    public static int header_title_section_tab_background = 2131297749;
    public static int header_title_section_tab_background_v2 = 2131297750;
    public static int header_title_tab_selected_background = 2131297751;
    public static int header_title_tab_selected_ripple = 2131297752;
    public static int help_outline = 2131297753;
    public static int history_app_empty_state_illustration = 2131297754;
    public static int history_checked_selector = 2131297755;
    public static int history_empty_state_illustration = 2131297756;
    public static int history_item_badge_count_background = 2131297757;
    public static int history_item_default_bg = 2131297758;
    public static int history_item_first_bg = 2131297759;
    public static int history_item_last_bg = 2131297760;
    public static int history_item_single_bg = 2131297761;
    public static int history_rounded_bg = 2131297762;
    public static int history_rounded_top_bg = 2131297763;
    public static int history_sheet_bg = 2131297764;
    public static int history_sheet_bg_secret_mode = 2131297765;
    public static int history_sync_illustration = 2131297766;
    public static int history_sync_illustration_alternative = 2131297767;
    public static int history_sync_promo_logo = 2131297768;
    public static int home_logo = 2131297769;
    public static int home_newtab_normal = 2131297770;
    public static int home_surface_background_rounded = 2131297771;
    public static int home_surface_search_box_background = 2131297772;
    public static int home_surface_ui_background = 2131297773;
    public static int home_surface_ui_background_bottom_rounded = 2131297774;
    public static int home_surface_ui_background_bottomleft_rounded = 2131297775;
    public static int home_surface_ui_background_bottomright_rounded = 2131297776;
    public static int home_surface_ui_background_not_rounded = 2131297777;
    public static int home_surface_ui_background_rounded = 2131297778;
    public static int home_surface_ui_background_top_rounded = 2131297779;
    public static int home_surface_ui_background_topleft_rounded = 2131297780;
    public static int home_surface_ui_background_topright_rounded = 2131297781;
    public static int hub_pane_switcher_background = 2131297782;
    public static int hub_pane_switcher_item_selector = 2131297783;
    public static int hub_search_box_background = 2131297784;
    public static int iban_icon = 2131297785;
    public static int ic_account_attention = 2131297786;
    public static int ic_account_balance = 2131297787;
    public static int ic_account_child_20dp = 2131297788;
    public static int ic_account_child_grey600_36dp = 2131297789;
    public static int ic_account_circle = 2131297790;
    public static int ic_account_circle_24dp = 2131297791;
    public static int ic_add = 2131297792;
    public static int ic_add_box_rounded_corner = 2131297793;
    public static int ic_add_overview = 2131297794;
    public static int ic_add_sm_overview = 2131297795;
    public static int ic_add_to_home_screen = 2131297796;
    public static int ic_addtab = 2131297797;
    public static int ic_addtab_dark = 2131297798;
    public static int ic_addtab_selected = 2131297799;
    public static int ic_adjust = 2131297800;
    public static int ic_age_signals_block_lock = 2131297801;
    public static int ic_alert_info = 2131297802;
    public static int ic_all_menu = 2131297803;
    public static int ic_app_menu_toggle_bg_off = 2131297804;
    public static int ic_app_menu_toggle_bg_on = 2131297805;
    public static int ic_apps_blue_24dp = 2131297806;
    public static int ic_archive = 2131297807;
    public static int ic_arrow_a_down = 2131297808;
    public static int ic_arrow_a_up = 2131297809;
    public static int ic_arrow_back = 2131297810;
    public static int ic_arrow_back_24dp = 2131297811;
    public static int ic_arrow_back_black_24 = 2131297812;
    public static int ic_arrow_back_white_24dp = 2131297813;
    public static int ic_arrow_down = 2131297814;
    public static int ic_arrow_down_24dp = 2131297815;
    public static int ic_arrow_down_omnibox = 2131297816;
    public static int ic_arrow_down_sm_overview = 2131297817;
    public static int ic_arrow_down_theme = 2131297818;
    public static int ic_arrow_forward_blue_24dp = 2131297819;
    public static int ic_arrow_left_mo_2dp = 2131297820;
    public static int ic_arrow_omnibox_bottom_mo = 2131297821;
    public static int ic_arrow_omnibox_bottom_mo_secret = 2131297822;
    public static int ic_arrow_omnibox_top_mo = 2131297823;
    public static int ic_arrow_omnibox_top_mo_secret = 2131297824;
    public static int ic_arrow_right_mo_2dp = 2131297825;
    public static int ic_arrow_up_sm_overview = 2131297826;
    public static int ic_audiotrack_dark = 2131297827;
    public static int ic_audiotrack_light = 2131297828;
    public static int ic_auto_awesome = 2131297829;
    public static int ic_auto_delete_24dp = 2131297830;
    public static int ic_background_replace = 2131297831;
    public static int ic_background_replace_24dp = 2131297832;
    public static int ic_bar_chart_24dp = 2131297833;
    public static int ic_block = 2131297834;
    public static int ic_block_24dp = 2131297835;
    public static int ic_block_red = 2131297836;
    public static int ic_bluetooth_connected = 2131297837;
    public static int ic_book_round = 2131297838;
    public static int ic_brightness_medium_24dp = 2131297839;
    public static int ic_business = 2131297840;
    public static int ic_business_small = 2131297841;
    public static int ic_business_small_with_bg = 2131297842;
    public static int ic_call_answer = 2131297843;
    public static int ic_call_answer_low = 2131297844;
    public static int ic_call_answer_video = 2131297845;
    public static int ic_call_answer_video_low = 2131297846;
    public static int ic_call_decline = 2131297847;
    public static int ic_call_decline_low = 2131297848;
    public static int ic_call_end_white_24dp = 2131297849;
    public static int ic_cancel_circle = 2131297850;
    public static int ic_cancel_fill = 2131297851;
    /**
     * The four fields _01 to _04 hold 2131297852 + (n - 1), so _04 is 2131297855. The zero padding
     * keeps their sorted position in step with their numbers.
     */
    public static int ic_capture_crop_01 = 2131297852;
    public static int ic_capture_crop_02 = 2131297853;
    public static int ic_capture_crop_03 = 2131297854;
    public static int ic_capture_crop_04 = 2131297855;
    public static int ic_cast_dark_chrome = 2131297856;
    public static int ic_cast_dark_off = 2131297857;
    public static int ic_cast_dark_on = 2131297858;
    public static int ic_chat_black = 2131297859;
    public static int ic_chat_white = 2131297860;
    public static int ic_check = 2131297861;
    public static int ic_check_circle_filled_green_24dp = 2131297862;
    public static int ic_check_googblue_20dp_animated = 2131297863;
    public static int ic_check_googblue_24dp = 2131297864;
    public static int ic_check_googblue_24dp_animated = 2131297865;
    public static int ic_check_sm_mo = 2131297866;
    public static int ic_check_sm_overview = 2131297867;
    public static int ic_checkbox_selected = 2131297868;
    public static int ic_checkbox_unselected = 2131297869;
    public static int ic_checked_checkbox = 2131297870;
    public static int ic_checklist_24dp = 2131297871;
    public static int ic_checkmark_24dp = 2131297872;
    public static int ic_cherry_blossom_event = 2131297873;
    public static int ic_christmas_event = 2131297874;
    public static int ic_chrome = 2131297875;
    public static int ic_clear_black_24 = 2131297876;
    public static int ic_clear_fill = 2131297877;
    public static int ic_clear_fill_overview = 2131297878;
    public static int ic_clock_black_24dp = 2131297879;
    public static int ic_close = 2131297880;
    public static int ic_close_all_tabs = 2131297881;
    public static int ic_close_omnibox = 2131297882;
    public static int ic_close_overview = 2131297883;
    public static int ic_close_sm = 2131297884;
    public static int ic_close_sm_theme = 2131297885;
    public static int ic_close_tabs_24dp = 2131297886;
    public static int ic_close_white_24dp = 2131297887;
    public static int ic_cloud_off = 2131297888;
    public static int ic_cloud_off_24dp = 2131297889;
    public static int ic_cloud_offline_24dp = 2131297890;
    public static int ic_cloud_upload_24dp = 2131297891;
    public static int ic_collections_grey = 2131297892;
    public static int ic_colorize_24dp = 2131297893;
    public static int ic_content_copy = 2131297894;
    public static int ic_credit_card_black = 2131297895;
    public static int ic_credit_card_primary = 2131297896;
    public static int ic_dashboard = 2131297897;
    public static int ic_data_personalization_20dp = 2131297898;
    public static int ic_data_viz_grey = 2131297899;
    public static int ic_data_viz_grey_24 = 2131297900;
    public static int ic_database_off_24dp = 2131297901;
    public static int ic_delete_24dp = 2131297902;
    public static int ic_delete_history_24dp = 2131297903;
    public static int ic_delete_overview = 2131297904;
    public static int ic_delete_whale = 2131297905;
    public static int ic_delete_white_24dp = 2131297906;
    public static int ic_deselect_all_24dp = 2131297907;
    public static int ic_desktop_windows = 2131297908;
    public static int ic_devices_16dp = 2131297909;
    public static int ic_devices_24dp = 2131297910;
    public static int ic_dialer_icon_blue_40dp = 2131297911;
    public static int ic_dialer_not_found_red_40dp = 2131297912;
    public static int ic_dialog_account_logout = 2131297913;
    public static int ic_dialog_close_dark = 2131297914;
    public static int ic_dialog_close_light = 2131297915;
    public static int ic_dialog_copy = 2131297916;
    public static int ic_dialog_data_off = 2131297917;
    public static int ic_dialog_folder = 2131297918;
    public static int ic_dino = 2131297919;
    public static int ic_dns_24dp = 2131297920;
    public static int ic_domain_verification_24dp = 2131297921;
    public static int ic_done_blue = 2131297922;
    public static int ic_download = 2131297923;
    public static int ic_download_pause = 2131297924;
    public static int ic_download_pending = 2131297925;
    public static int ic_drag_handle_24dp = 2131297926;
    public static int ic_drag_handle_mo_a = 2131297927;
    public static int ic_drive_document_24dp = 2131297928;
    public static int ic_drive_document_36dp = 2131297929;
    public static int ic_drive_file_24dp = 2131297930;
    public static int ic_drive_file_36dp = 2131297931;
    public static int ic_drive_image_24dp = 2131297932;
    public static int ic_drive_image_36dp = 2131297933;
    public static int ic_edit_24dp = 2131297934;
    public static int ic_edit_pen_overview = 2131297935;
    public static int ic_email_googblue_36dp = 2131297936;
    public static int ic_emoji_bad = 2131297937;
    public static int ic_emoji_good = 2131297938;
    public static int ic_emoji_normal = 2131297939;
    public static int ic_emoji_verybad = 2131297940;
    public static int ic_equals_sign_round = 2131297941;
    public static int ic_error = 2131297942;
    public static int ic_error_24dp_filled = 2131297943;
    public static int ic_error_badge_16dp = 2131297944;
    public static int ic_error_disconnect = 2131297945;
    public static int ic_error_grey800_24dp_filled = 2131297946;
    public static int ic_error_outline_googblue_24dp = 2131297947;

}
