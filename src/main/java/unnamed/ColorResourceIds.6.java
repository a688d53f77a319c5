package unnamed;

/**
 * Identifiants de ressources de couleur : palettes Material 3, couleurs système m3_sys_color_*,
 * sélecteurs de composants m3_* et couleurs material_*.
 */
public abstract class ColorResourceIds {
  /**
   * None of these fields is final, so none is a compile-time constant. Every read fetches the
   * current value, an assignment anywhere changes it for every later reader, and no field can
   * serve as a switch case label. The class is abstract and holds only static fields, so it is
   * used without instances. Each value is exactly one more than the one before, in declaration
   * order. The run goes from 2131166903 here to 2131167216 at the last field: 314 distinct
   * identifiers with no gap and no duplicate.
   */
  public static int m3_ref_palette_red80 = 2131166903;
  public static int m3_ref_palette_red90 = 2131166904;
  public static int m3_ref_palette_red95 = 2131166905;
  public static int m3_ref_palette_red98 = 2131166906;
  public static int m3_ref_palette_secondary0 = 2131166907;
  public static int m3_ref_palette_secondary10 = 2131166908;
  public static int m3_ref_palette_secondary100 = 2131166909;
  /**
   * Names sort as text, not by tone number. So secondary100 (2131166909) falls between secondary10
   * (2131166908) and secondary20 (2131166910). Walking the identifiers in numeric order does not
   * visit the tones from 0 to 100.
   */
  public static int m3_ref_palette_secondary20 = 2131166910;
  public static int m3_ref_palette_secondary30 = 2131166911;
  public static int m3_ref_palette_secondary40 = 2131166912;
  public static int m3_ref_palette_secondary50 = 2131166913;
  public static int m3_ref_palette_secondary60 = 2131166914;
  public static int m3_ref_palette_secondary70 = 2131166915;
  public static int m3_ref_palette_secondary80 = 2131166916;
  public static int m3_ref_palette_secondary90 = 2131166917;
  public static int m3_ref_palette_secondary95 = 2131166918;
  public static int m3_ref_palette_secondary98 = 2131166919;
  public static int m3_ref_palette_secondary99 = 2131166920;
  public static int m3_ref_palette_tertiary0 = 2131166921;
  public static int m3_ref_palette_tertiary10 = 2131166922;
  public static int m3_ref_palette_tertiary100 = 2131166923;
  public static int m3_ref_palette_tertiary20 = 2131166924;
  public static int m3_ref_palette_tertiary30 = 2131166925;
  public static int m3_ref_palette_tertiary40 = 2131166926;
  public static int m3_ref_palette_tertiary50 = 2131166927;
  public static int m3_ref_palette_tertiary60 = 2131166928;
  public static int m3_ref_palette_tertiary70 = 2131166929;
  public static int m3_ref_palette_tertiary80 = 2131166930;
  public static int m3_ref_palette_tertiary90 = 2131166931;
  public static int m3_ref_palette_tertiary95 = 2131166932;
  public static int m3_ref_palette_tertiary98 = 2131166933;
  public static int m3_ref_palette_tertiary99 = 2131166934;
  public static int m3_ref_palette_white = 2131166935;
  public static int m3_ref_palette_yellow0 = 2131166936;
  public static int m3_ref_palette_yellow10 = 2131166937;
  public static int m3_ref_palette_yellow100 = 2131166938;
  public static int m3_ref_palette_yellow20 = 2131166939;
  public static int m3_ref_palette_yellow30 = 2131166940;
  public static int m3_ref_palette_yellow40 = 2131166941;
  public static int m3_ref_palette_yellow50 = 2131166942;
  public static int m3_ref_palette_yellow60 = 2131166943;
  public static int m3_ref_palette_yellow70 = 2131166944;
  public static int m3_ref_palette_yellow80 = 2131166945;
  public static int m3_ref_palette_yellow90 = 2131166946;
  public static int m3_ref_palette_yellow95 = 2131166947;
  /**
   * The yellow palette ends at 98 and has no 99 entry, unlike the secondary and tertiary palettes.
   * A loop over tone suffixes shared across palettes must not assume that every tone exists in
   * every palette.
   */
  public static int m3_ref_palette_yellow98 = 2131166948;
  public static int m3_selection_control_ripple_color_selector = 2131166949;
  public static int m3_simple_item_ripple_color = 2131166950;
  public static int m3_slider_active_tick_marks_color = 2131166951;
  public static int m3_slider_active_track_color = 2131166952;
  /**
   * The _legacy variants are placed by name, directly after their non-legacy counterpart when one
   * exists. For example, active_track_color is 2131166952 and active_track_color_legacy is
   * 2131166953. Each legacy entry is a separate identifier with its own value.
   */
  public static int m3_slider_active_track_color_legacy = 2131166953;
  public static int m3_slider_halo_color_legacy = 2131166954;
  public static int m3_slider_inactive_tick_marks_color = 2131166955;
  public static int m3_slider_inactive_track_color = 2131166956;
  public static int m3_slider_inactive_track_color_legacy = 2131166957;
  public static int m3_slider_thumb_color = 2131166958;
  public static int m3_slider_thumb_color_legacy = 2131166959;
  public static int m3_standard_toolbar_button_text_color_selector = 2131166960;
  public static int m3_standard_toolbar_icon_button_container_color_selector = 2131166961;
  public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131166962;
  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131166963;
  public static int m3_switch_thumb_tint = 2131166964;
  public static int m3_switch_track_tint = 2131166965;
  /**
   * The four system color blocks (dark, dynamic_dark, dynamic_light, light) list the same 34 roles
   * in the same order. Any role therefore sits at a fixed offset from its dark entry: dynamic_dark
   * is dark + 34, dynamic_light is dark + 68, and light is dark + 114. For background these give
   * 2131166966, 2131167000, 2131167034 and 2131167080. These offsets hold only while every block
   * keeps the same role set.
   */
  public static int m3_sys_color_dark_background = 2131166966;
  public static int m3_sys_color_dark_error = 2131166967;
  public static int m3_sys_color_dark_error_container = 2131166968;
  public static int m3_sys_color_dark_inverse_on_surface = 2131166969;
  public static int m3_sys_color_dark_inverse_primary = 2131166970;
  public static int m3_sys_color_dark_inverse_surface = 2131166971;
  public static int m3_sys_color_dark_on_background = 2131166972;
  public static int m3_sys_color_dark_on_error = 2131166973;
  public static int m3_sys_color_dark_on_error_container = 2131166974;
  public static int m3_sys_color_dark_on_primary = 2131166975;
  public static int m3_sys_color_dark_on_primary_container = 2131166976;
  public static int m3_sys_color_dark_on_secondary = 2131166977;
  public static int m3_sys_color_dark_on_secondary_container = 2131166978;
  public static int m3_sys_color_dark_on_surface = 2131166979;
  public static int m3_sys_color_dark_on_surface_variant = 2131166980;
  public static int m3_sys_color_dark_on_tertiary = 2131166981;
  public static int m3_sys_color_dark_on_tertiary_container = 2131166982;
  public static int m3_sys_color_dark_outline = 2131166983;
  public static int m3_sys_color_dark_outline_variant = 2131166984;
  public static int m3_sys_color_dark_primary = 2131166985;
  public static int m3_sys_color_dark_primary_container = 2131166986;
  public static int m3_sys_color_dark_secondary = 2131166987;
  public static int m3_sys_color_dark_secondary_container = 2131166988;
  public static int m3_sys_color_dark_surface = 2131166989;
  public static int m3_sys_color_dark_surface_bright = 2131166990;
  public static int m3_sys_color_dark_surface_container = 2131166991;
  public static int m3_sys_color_dark_surface_container_high = 2131166992;
  public static int m3_sys_color_dark_surface_container_highest = 2131166993;
  public static int m3_sys_color_dark_surface_container_low = 2131166994;
  public static int m3_sys_color_dark_surface_container_lowest = 2131166995;
  public static int m3_sys_color_dark_surface_dim = 2131166996;
  public static int m3_sys_color_dark_surface_variant = 2131166997;
  public static int m3_sys_color_dark_tertiary = 2131166998;
  public static int m3_sys_color_dark_tertiary_container = 2131166999;
  public static int m3_sys_color_dynamic_dark_background = 2131167000;
  public static int m3_sys_color_dynamic_dark_error = 2131167001;
  public static int m3_sys_color_dynamic_dark_error_container = 2131167002;
  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131167003;
  public static int m3_sys_color_dynamic_dark_inverse_primary = 2131167004;
  public static int m3_sys_color_dynamic_dark_inverse_surface = 2131167005;
  public static int m3_sys_color_dynamic_dark_on_background = 2131167006;
  public static int m3_sys_color_dynamic_dark_on_error = 2131167007;
  public static int m3_sys_color_dynamic_dark_on_error_container = 2131167008;
  public static int m3_sys_color_dynamic_dark_on_primary = 2131167009;
  public static int m3_sys_color_dynamic_dark_on_primary_container = 2131167010;
  public static int m3_sys_color_dynamic_dark_on_secondary = 2131167011;
  public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131167012;
  public static int m3_sys_color_dynamic_dark_on_surface = 2131167013;
  public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131167014;
  public static int m3_sys_color_dynamic_dark_on_tertiary = 2131167015;
  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131167016;
  public static int m3_sys_color_dynamic_dark_outline = 2131167017;
  public static int m3_sys_color_dynamic_dark_outline_variant = 2131167018;
  public static int m3_sys_color_dynamic_dark_primary = 2131167019;
  public static int m3_sys_color_dynamic_dark_primary_container = 2131167020;
  public static int m3_sys_color_dynamic_dark_secondary = 2131167021;
  public static int m3_sys_color_dynamic_dark_secondary_container = 2131167022;
  public static int m3_sys_color_dynamic_dark_surface = 2131167023;
  public static int m3_sys_color_dynamic_dark_surface_bright = 2131167024;
  public static int m3_sys_color_dynamic_dark_surface_container = 2131167025;
  public static int m3_sys_color_dynamic_dark_surface_container_high = 2131167026;
  public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131167027;
  public static int m3_sys_color_dynamic_dark_surface_container_low = 2131167028;
  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131167029;
  public static int m3_sys_color_dynamic_dark_surface_dim = 2131167030;
  public static int m3_sys_color_dynamic_dark_surface_variant = 2131167031;
  public static int m3_sys_color_dynamic_dark_tertiary = 2131167032;
  public static int m3_sys_color_dynamic_dark_tertiary_container = 2131167033;
  public static int m3_sys_color_dynamic_light_background = 2131167034;
  public static int m3_sys_color_dynamic_light_error = 2131167035;
  public static int m3_sys_color_dynamic_light_error_container = 2131167036;
  public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131167037;
  public static int m3_sys_color_dynamic_light_inverse_primary = 2131167038;
  public static int m3_sys_color_dynamic_light_inverse_surface = 2131167039;
  public static int m3_sys_color_dynamic_light_on_background = 2131167040;
  public static int m3_sys_color_dynamic_light_on_error = 2131167041;
  public static int m3_sys_color_dynamic_light_on_error_container = 2131167042;
  public static int m3_sys_color_dynamic_light_on_primary = 2131167043;
  public static int m3_sys_color_dynamic_light_on_primary_container = 2131167044;
  public static int m3_sys_color_dynamic_light_on_secondary = 2131167045;
  public static int m3_sys_color_dynamic_light_on_secondary_container = 2131167046;
  public static int m3_sys_color_dynamic_light_on_surface = 2131167047;
  public static int m3_sys_color_dynamic_light_on_surface_variant = 2131167048;
  public static int m3_sys_color_dynamic_light_on_tertiary = 2131167049;
  public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131167050;
  public static int m3_sys_color_dynamic_light_outline = 2131167051;
  public static int m3_sys_color_dynamic_light_outline_variant = 2131167052;
  public static int m3_sys_color_dynamic_light_primary = 2131167053;
  public static int m3_sys_color_dynamic_light_primary_container = 2131167054;
  public static int m3_sys_color_dynamic_light_secondary = 2131167055;
  public static int m3_sys_color_dynamic_light_secondary_container = 2131167056;
  public static int m3_sys_color_dynamic_light_surface = 2131167057;
  public static int m3_sys_color_dynamic_light_surface_bright = 2131167058;
  public static int m3_sys_color_dynamic_light_surface_container = 2131167059;
  public static int m3_sys_color_dynamic_light_surface_container_high = 2131167060;
  public static int m3_sys_color_dynamic_light_surface_container_highest = 2131167061;
  public static int m3_sys_color_dynamic_light_surface_container_low = 2131167062;
  public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131167063;
  public static int m3_sys_color_dynamic_light_surface_dim = 2131167064;
  public static int m3_sys_color_dynamic_light_surface_variant = 2131167065;
  public static int m3_sys_color_dynamic_light_tertiary = 2131167066;
  public static int m3_sys_color_dynamic_light_tertiary_container = 2131167067;
  /**
   * The twelve dynamic fixed roles (2131167068 to 2131167079) sit between the dynamic_light and
   * light blocks. That is why a light entry is dynamic_light + 46 rather than + 34. These roles
   * have no dark or light infix and appear once.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 2131167068;
  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131167069;
  public static int m3_sys_color_dynamic_on_secondary_fixed = 2131167070;
  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131167071;
  public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131167072;
  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131167073;
  public static int m3_sys_color_dynamic_primary_fixed = 2131167074;
  public static int m3_sys_color_dynamic_primary_fixed_dim = 2131167075;
  public static int m3_sys_color_dynamic_secondary_fixed = 2131167076;
  public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131167077;
  public static int m3_sys_color_dynamic_tertiary_fixed = 2131167078;
  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131167079;
  public static int m3_sys_color_light_background = 2131167080;
  public static int m3_sys_color_light_error = 2131167081;
  public static int m3_sys_color_light_error_container = 2131167082;
  public static int m3_sys_color_light_inverse_on_surface = 2131167083;
  public static int m3_sys_color_light_inverse_primary = 2131167084;
  public static int m3_sys_color_light_inverse_surface = 2131167085;
  public static int m3_sys_color_light_on_background = 2131167086;
  public static int m3_sys_color_light_on_error = 2131167087;
  public static int m3_sys_color_light_on_error_container = 2131167088;
  public static int m3_sys_color_light_on_primary = 2131167089;
  public static int m3_sys_color_light_on_primary_container = 2131167090;
  public static int m3_sys_color_light_on_secondary = 2131167091;
  public static int m3_sys_color_light_on_secondary_container = 2131167092;
  public static int m3_sys_color_light_on_surface = 2131167093;
  public static int m3_sys_color_light_on_surface_variant = 2131167094;
  public static int m3_sys_color_light_on_tertiary = 2131167095;
  public static int m3_sys_color_light_on_tertiary_container = 2131167096;
  public static int m3_sys_color_light_outline = 2131167097;
  public static int m3_sys_color_light_outline_variant = 2131167098;
  public static int m3_sys_color_light_primary = 2131167099;
  public static int m3_sys_color_light_primary_container = 2131167100;
  public static int m3_sys_color_light_secondary = 2131167101;
  public static int m3_sys_color_light_secondary_container = 2131167102;
  public static int m3_sys_color_light_surface = 2131167103;
  public static int m3_sys_color_light_surface_bright = 2131167104;
  public static int m3_sys_color_light_surface_container = 2131167105;
  public static int m3_sys_color_light_surface_container_high = 2131167106;
  public static int m3_sys_color_light_surface_container_highest = 2131167107;
  public static int m3_sys_color_light_surface_container_low = 2131167108;
  public static int m3_sys_color_light_surface_container_lowest = 2131167109;
  public static int m3_sys_color_light_surface_dim = 2131167110;
  public static int m3_sys_color_light_surface_variant = 2131167111;
  public static int m3_sys_color_light_tertiary = 2131167112;
  public static int m3_sys_color_light_tertiary_container = 2131167113;
  /**
   * The non-dynamic fixed roles sort after the light block because "on_" follows "light_"
   * alphabetically. They mirror the dynamic fixed set entry for entry at an offset of 46:
   * on_primary_fixed is 2131167114 and its dynamic counterpart is 2131167068.
   */
  public static int m3_sys_color_on_primary_fixed = 2131167114;
  public static int m3_sys_color_on_primary_fixed_variant = 2131167115;
  public static int m3_sys_color_on_secondary_fixed = 2131167116;
  public static int m3_sys_color_on_secondary_fixed_variant = 2131167117;
  public static int m3_sys_color_on_tertiary_fixed = 2131167118;
  public static int m3_sys_color_on_tertiary_fixed_variant = 2131167119;
  public static int m3_sys_color_primary_fixed = 2131167120;
  public static int m3_sys_color_primary_fixed_dim = 2131167121;
  public static int m3_sys_color_secondary_fixed = 2131167122;
  public static int m3_sys_color_secondary_fixed_dim = 2131167123;
  public static int m3_sys_color_tertiary_fixed = 2131167124;
  public static int m3_sys_color_tertiary_fixed_dim = 2131167125;
  public static int m3_tabs_icon_color = 2131167126;
  public static int m3_tabs_icon_color_secondary = 2131167127;
  public static int m3_tabs_ripple_color = 2131167128;
  public static int m3_tabs_ripple_color_secondary = 2131167129;
  public static int m3_tabs_text_color = 2131167130;
  public static int m3_tabs_text_color_secondary = 2131167131;
  public static int m3_text_button_background_color_selector = 2131167132;
  public static int m3_text_button_foreground_color_selector = 2131167133;
  public static int m3_text_button_ripple_color_selector = 2131167134;
  public static int m3_textfield_filled_background_color = 2131167135;
  public static int m3_textfield_indicator_text_color = 2131167136;
  public static int m3_textfield_input_text_color = 2131167137;
  public static int m3_textfield_label_color = 2131167138;
  public static int m3_textfield_stroke_color = 2131167139;
  public static int m3_timepicker_button_background_color = 2131167140;
  public static int m3_timepicker_button_ripple_color = 2131167141;
  public static int m3_timepicker_button_text_color = 2131167142;
  public static int m3_timepicker_clock_text_color = 2131167143;
  public static int m3_timepicker_display_background_color = 2131167144;
  public static int m3_timepicker_display_ripple_color = 2131167145;
  public static int m3_timepicker_display_text_color = 2131167146;
  public static int m3_timepicker_secondary_text_button_ripple_color = 2131167147;
  public static int m3_timepicker_secondary_text_button_text_color = 2131167148;
  public static int m3_timepicker_time_input_stroke_color = 2131167149;
  public static int m3_tonal_button_ripple_color_selector = 2131167150;
  public static int m3_vibrant_toolbar_button_text_color_selector = 2131167151;
  public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131167152;
  public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131167153;
  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131167154;
  /**
   * All m3expressive names follow the m3_ names because the underscore sorts before lowercase
   * letters. This prefix therefore starts at 2131167155, right after
   * m3_vibrant_toolbar_icon_button_ripple_color_selector (2131167154).
   */
  public static int m3expressive_bottom_nav_item_icon_tint = 2131167155;
  public static int m3expressive_bottom_nav_item_label_tint = 2131167156;
  public static int m3expressive_bottom_nav_item_ripple_tint = 2131167157;
  public static int m3expressive_button_outline_color_selector = 2131167158;
  public static int m3expressive_button_outlined_background_color_selector = 2131167159;
  public static int m3expressive_nav_rail_item_icon_tint = 2131167160;
  public static int m3expressive_nav_rail_item_label_tint = 2131167161;
  public static int m3expressive_nav_rail_item_ripple_tint = 2131167162;
  /**
   * All material_ names come after every m3 name because the digit "3" sorts before the letter
   * "a".
   */
  public static int material_blue_grey_800 = 2131167163;
  public static int material_blue_grey_900 = 2131167164;
  public static int material_blue_grey_950 = 2131167165;
  public static int material_cursor_color = 2131167166;
  public static int material_deep_teal_200 = 2131167167;
  public static int material_deep_teal_500 = 2131167168;
  public static int material_divider_color = 2131167169;
  public static int material_dynamic_color_dark_error = 2131167170;
  public static int material_dynamic_color_dark_error_container = 2131167171;
  public static int material_dynamic_color_dark_on_error = 2131167172;
  public static int material_dynamic_color_dark_on_error_container = 2131167173;
  public static int material_dynamic_color_light_error = 2131167174;
  public static int material_dynamic_color_light_error_container = 2131167175;
  public static int material_dynamic_color_light_on_error = 2131167176;
  public static int material_dynamic_color_light_on_error_container = 2131167177;
  /**
   * The dynamic neutral palettes include 99 but have no 98, while the m3_ref palettes list 98. The
   * two families do not share one tone set, so a tone number valid in one may have no field in the
   * other.
   */
  public static int material_dynamic_neutral0 = 2131167178;
  public static int material_dynamic_neutral10 = 2131167179;
  public static int material_dynamic_neutral100 = 2131167180;
  public static int material_dynamic_neutral20 = 2131167181;
  public static int material_dynamic_neutral30 = 2131167182;
  public static int material_dynamic_neutral40 = 2131167183;
  public static int material_dynamic_neutral50 = 2131167184;
  public static int material_dynamic_neutral60 = 2131167185;
  public static int material_dynamic_neutral70 = 2131167186;
  public static int material_dynamic_neutral80 = 2131167187;
  public static int material_dynamic_neutral90 = 2131167188;
  public static int material_dynamic_neutral95 = 2131167189;
  public static int material_dynamic_neutral99 = 2131167190;
  public static int material_dynamic_neutral_variant0 = 2131167191;
  public static int material_dynamic_neutral_variant10 = 2131167192;
  public static int material_dynamic_neutral_variant100 = 2131167193;
  public static int material_dynamic_neutral_variant20 = 2131167194;
  public static int material_dynamic_neutral_variant30 = 2131167195;
  public static int material_dynamic_neutral_variant40 = 2131167196;
  public static int material_dynamic_neutral_variant50 = 2131167197;
  public static int material_dynamic_neutral_variant60 = 2131167198;
  public static int material_dynamic_neutral_variant70 = 2131167199;
  public static int material_dynamic_neutral_variant80 = 2131167200;
  public static int material_dynamic_neutral_variant90 = 2131167201;
  public static int material_dynamic_neutral_variant95 = 2131167202;
  public static int material_dynamic_neutral_variant99 = 2131167203;
  public static int material_dynamic_primary0 = 2131167204;
  public static int material_dynamic_primary10 = 2131167205;
  public static int material_dynamic_primary100 = 2131167206;
  public static int material_dynamic_primary20 = 2131167207;
  public static int material_dynamic_primary30 = 2131167208;
  public static int material_dynamic_primary40 = 2131167209;
  public static int material_dynamic_primary50 = 2131167210;
  public static int material_dynamic_primary60 = 2131167211;
  public static int material_dynamic_primary70 = 2131167212;
  public static int material_dynamic_primary80 = 2131167213;
  public static int material_dynamic_primary90 = 2131167214;
  public static int material_dynamic_primary95 = 2131167215;
  public static int material_dynamic_primary99 = 2131167216;
}
