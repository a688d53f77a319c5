package unnamed;

/**
 * Dimension resource ID constants.
 */
public abstract class DimenResourceIds {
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
}
