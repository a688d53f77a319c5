package unnamed;

/**
 * Holds one int per drawable name and nothing else. Being abstract, it is never instantiated, so
 * its fields are reached only statically. The fields are public static but not final, which has
 * two effects: any code can reassign one at run time and every reader then sees the new value, and
 * none of them is a compile-time constant, so none can be used as a case label in a switch.
 */
public abstract class DrawableIds {
    /**
     * Values rise by exactly one per field in declaration order, so every name here has its own
     * distinct value. Code that maps an id back to a name, or compares two ids, depends on that
     * uniqueness. A field given a value already in use would make two names resolve to the same
     * id.
     */
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_bold = 2131296916;
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_light = 2131296917;
    public static int bonui_foundation_icon_notificationson_type_outlined_variant_medium = 2131296918;
    /**
     * A full icon family takes four consecutive values in a fixed order: filled default, then
     * outlined bold, light and medium. For "out" these are 2131296919, 2131296920, 2131296921 and
     * 2131296922, and the next family, "owner", starts four higher at 2131296923. Reaching a
     * variant by adding 1, 2 or 3 to the filled default works only while this order and spacing
     * hold.
     */
    public static int bonui_foundation_icon_out_type_filled_variant_default = 2131296919;
    public static int bonui_foundation_icon_out_type_outlined_variant_bold = 2131296920;
    public static int bonui_foundation_icon_out_type_outlined_variant_light = 2131296921;
    public static int bonui_foundation_icon_out_type_outlined_variant_medium = 2131296922;
    public static int bonui_foundation_icon_owner_type_filled_variant_default = 2131296923;
    public static int bonui_foundation_icon_owner_type_outlined_variant_bold = 2131296924;
    public static int bonui_foundation_icon_owner_type_outlined_variant_light = 2131296925;
    public static int bonui_foundation_icon_owner_type_outlined_variant_medium = 2131296926;
    public static int bonui_foundation_icon_panzoom_type_filled_variant_default = 2131296927;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_bold = 2131296928;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_light = 2131296929;
    public static int bonui_foundation_icon_panzoom_type_outlined_variant_medium = 2131296930;
    public static int bonui_foundation_icon_period_type_filled_variant_default = 2131296931;
    public static int bonui_foundation_icon_period_type_outlined_variant_bold = 2131296932;
    public static int bonui_foundation_icon_period_type_outlined_variant_light = 2131296933;
    public static int bonui_foundation_icon_period_type_outlined_variant_medium = 2131296934;
    public static int bonui_foundation_icon_person_type_filled_variant_default = 2131296935;
    public static int bonui_foundation_icon_person_type_outlined_variant_bold = 2131296936;
    public static int bonui_foundation_icon_person_type_outlined_variant_light = 2131296937;
    public static int bonui_foundation_icon_person_type_outlined_variant_medium = 2131296938;
    public static int bonui_foundation_icon_persongroup_type_filled_variant_default = 2131296939;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_bold = 2131296940;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_light = 2131296941;
    public static int bonui_foundation_icon_persongroup_type_outlined_variant_medium = 2131296942;
    public static int bonui_foundation_icon_personhide_type_filled_variant_default = 2131296943;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_bold = 2131296944;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_light = 2131296945;
    public static int bonui_foundation_icon_personhide_type_outlined_variant_medium = 2131296946;
    public static int bonui_foundation_icon_personlock_type_filled_variant_default = 2131296947;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_bold = 2131296948;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_light = 2131296949;
    public static int bonui_foundation_icon_personlock_type_outlined_variant_medium = 2131296950;
    public static int bonui_foundation_icon_phone_type_filled_variant_default = 2131296951;
    public static int bonui_foundation_icon_phone_type_outlined_variant_bold = 2131296952;
    public static int bonui_foundation_icon_phone_type_outlined_variant_light = 2131296953;
    public static int bonui_foundation_icon_phone_type_outlined_variant_medium = 2131296954;
    public static int bonui_foundation_icon_pintype1_type_filled_variant_default = 2131296955;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_bold = 2131296956;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_light = 2131296957;
    public static int bonui_foundation_icon_pintype1_type_outlined_variant_medium = 2131296958;
    public static int bonui_foundation_icon_pintype2_type_filled_variant_default = 2131296959;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_bold = 2131296960;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_light = 2131296961;
    public static int bonui_foundation_icon_pintype2_type_outlined_variant_medium = 2131296962;
    public static int bonui_foundation_icon_placebookmark_type_filled_variant_default = 2131296963;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_bold = 2131296964;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_light = 2131296965;
    public static int bonui_foundation_icon_placebookmark_type_outlined_variant_medium = 2131296966;
    public static int bonui_foundation_icon_play_type_filled_variant_default = 2131296967;
    public static int bonui_foundation_icon_play_type_outlined_variant_bold = 2131296968;
    public static int bonui_foundation_icon_play_type_outlined_variant_light = 2131296969;
    public static int bonui_foundation_icon_play_type_outlined_variant_medium = 2131296970;
    public static int bonui_foundation_icon_plus_type_filled_variant_default = 2131296971;
    public static int bonui_foundation_icon_plus_type_outlined_variant_bold = 2131296972;
    public static int bonui_foundation_icon_plus_type_outlined_variant_light = 2131296973;
    public static int bonui_foundation_icon_plus_type_outlined_variant_medium = 2131296974;
    public static int bonui_foundation_icon_preview_type_filled_variant_default = 2131296975;
    public static int bonui_foundation_icon_preview_type_outlined_variant_bold = 2131296976;
    public static int bonui_foundation_icon_preview_type_outlined_variant_light = 2131296977;
    public static int bonui_foundation_icon_preview_type_outlined_variant_medium = 2131296978;
    public static int bonui_foundation_icon_questionmark1_type_filled_variant_default = 2131296979;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_bold = 2131296980;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_light = 2131296981;
    public static int bonui_foundation_icon_questionmark1_type_outlined_variant_medium = 2131296982;
    public static int bonui_foundation_icon_questionmark2_type_filled_variant_default = 2131296983;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_bold = 2131296984;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_light = 2131296985;
    public static int bonui_foundation_icon_questionmark2_type_outlined_variant_medium = 2131296986;
    public static int bonui_foundation_icon_quotationmarksleft_type_filled_variant_default = 2131296987;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_bold = 2131296988;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_light = 2131296989;
    public static int bonui_foundation_icon_quotationmarksleft_type_outlined_variant_medium = 2131296990;
    public static int bonui_foundation_icon_quotationmarksright_type_filled_variant_default = 2131296991;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_bold = 2131296992;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_light = 2131296993;
    public static int bonui_foundation_icon_quotationmarksright_type_outlined_variant_medium = 2131296994;
    public static int bonui_foundation_icon_refresh_type_filled_variant_default = 2131296995;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_bold = 2131296996;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_light = 2131296997;
    public static int bonui_foundation_icon_refresh_type_outlined_variant_medium = 2131296998;
    public static int bonui_foundation_icon_replay_type_filled_variant_default = 2131296999;
    public static int bonui_foundation_icon_replay_type_outlined_variant_bold = 2131297000;
    public static int bonui_foundation_icon_replay_type_outlined_variant_light = 2131297001;
    public static int bonui_foundation_icon_replay_type_outlined_variant_medium = 2131297002;
    public static int bonui_foundation_icon_report_type_filled_variant_default = 2131297003;
    public static int bonui_foundation_icon_report_type_outlined_variant_bold = 2131297004;
    public static int bonui_foundation_icon_report_type_outlined_variant_light = 2131297005;
    public static int bonui_foundation_icon_report_type_outlined_variant_medium = 2131297006;
    public static int bonui_foundation_icon_reset_type_filled_variant_default = 2131297007;
    public static int bonui_foundation_icon_reset_type_outlined_variant_bold = 2131297008;
    public static int bonui_foundation_icon_reset_type_outlined_variant_light = 2131297009;
    public static int bonui_foundation_icon_reset_type_outlined_variant_medium = 2131297010;
    public static int bonui_foundation_icon_rewind_type_filled_variant_default = 2131297011;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_bold = 2131297012;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_light = 2131297013;
    public static int bonui_foundation_icon_rewind_type_outlined_variant_medium = 2131297014;
    public static int bonui_foundation_icon_rightalign_type_filled_variant_default = 2131297015;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_bold = 2131297016;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_light = 2131297017;
    public static int bonui_foundation_icon_rightalign_type_outlined_variant_medium = 2131297018;
    public static int bonui_foundation_icon_satisfied_type_filled_variant_default = 2131297019;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_bold = 2131297020;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_light = 2131297021;
    public static int bonui_foundation_icon_satisfied_type_outlined_variant_medium = 2131297022;
    public static int bonui_foundation_icon_search_type_filled_variant_default = 2131297023;
    public static int bonui_foundation_icon_search_type_outlined_variant_bold = 2131297024;
    public static int bonui_foundation_icon_search_type_outlined_variant_light = 2131297025;
    public static int bonui_foundation_icon_search_type_outlined_variant_medium = 2131297026;
    public static int bonui_foundation_icon_send_type_filled_variant_default = 2131297027;
    public static int bonui_foundation_icon_send_type_outlined_variant_bold = 2131297028;
    public static int bonui_foundation_icon_send_type_outlined_variant_light = 2131297029;
    public static int bonui_foundation_icon_send_type_outlined_variant_medium = 2131297030;
    public static int bonui_foundation_icon_setting_type_filled_variant_default = 2131297031;
    public static int bonui_foundation_icon_setting_type_outlined_variant_bold = 2131297032;
    public static int bonui_foundation_icon_setting_type_outlined_variant_light = 2131297033;
    public static int bonui_foundation_icon_setting_type_outlined_variant_medium = 2131297034;
    public static int bonui_foundation_icon_sharetype1_type_filled_variant_default = 2131297035;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_bold = 2131297036;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_light = 2131297037;
    public static int bonui_foundation_icon_sharetype1_type_outlined_variant_medium = 2131297038;
    public static int bonui_foundation_icon_sharetype2_type_filled_variant_default = 2131297039;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_bold = 2131297040;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_light = 2131297041;
    public static int bonui_foundation_icon_sharetype2_type_outlined_variant_medium = 2131297042;
    public static int bonui_foundation_icon_shoppingbag_type_filled_variant_default = 2131297043;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_bold = 2131297044;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_light = 2131297045;
    public static int bonui_foundation_icon_shoppingbag_type_outlined_variant_medium = 2131297046;
    public static int bonui_foundation_icon_show_type_filled_variant_default = 2131297047;
    public static int bonui_foundation_icon_show_type_outlined_variant_bold = 2131297048;
    public static int bonui_foundation_icon_show_type_outlined_variant_light = 2131297049;
    public static int bonui_foundation_icon_show_type_outlined_variant_medium = 2131297050;
    /**
     * Each of these five icons has a single filled entry with no variant suffix, so each takes one
     * value. The four-per-family spacing breaks here: smallarrowdown is 2131297051 and each of the
     * next four is one higher, up to smallplay at 2131297055. Adding 1 to smallarrowdown gives
     * smallarrowleft, a different icon rather than a variant of the same one.
     */
    public static int bonui_foundation_icon_smallarrowdown_type_filled = 2131297051;
    public static int bonui_foundation_icon_smallarrowleft_type_filled = 2131297052;
    public static int bonui_foundation_icon_smallarrowright_type_filled = 2131297053;
    public static int bonui_foundation_icon_smallarrowup_type_filled = 2131297054;
    public static int bonui_foundation_icon_smallplay_type_filled = 2131297055;
    /**
     * The four-value spacing resumes here, directly after smallplay. Stepping in fours from an
     * earlier family does not find family starts across this point. For example, show's filled
     * default 2131297047 plus 4 is smallarrowdown, and plus 8 is smallplay, not sorting at
     * 2131297056.
     */
    public static int bonui_foundation_icon_sorting_type_filled_variant_default = 2131297056;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_bold = 2131297057;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_light = 2131297058;
    public static int bonui_foundation_icon_sorting_type_outlined_variant_medium = 2131297059;
    public static int bonui_foundation_icon_stepleft_type_filled_variant_default = 2131297060;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_bold = 2131297061;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_light = 2131297062;
    public static int bonui_foundation_icon_stepleft_type_outlined_variant_medium = 2131297063;
    public static int bonui_foundation_icon_stepright_type_filled_variant_default = 2131297064;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_bold = 2131297065;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_light = 2131297066;
    public static int bonui_foundation_icon_stepright_type_outlined_variant_medium = 2131297067;
    public static int bonui_foundation_icon_strikethrough_type_filled_variant_default = 2131297068;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_bold = 2131297069;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_light = 2131297070;
    public static int bonui_foundation_icon_strikethrough_type_outlined_variant_medium = 2131297071;
    public static int bonui_foundation_icon_subtract_type_filled_variant_default = 2131297072;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_bold = 2131297073;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_light = 2131297074;
    public static int bonui_foundation_icon_subtract_type_outlined_variant_medium = 2131297075;
    public static int bonui_foundation_icon_swaphoriz_type_filled_variant_default = 2131297076;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_bold = 2131297077;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_light = 2131297078;
    public static int bonui_foundation_icon_swaphoriz_type_outlined_variant_medium = 2131297079;
    public static int bonui_foundation_icon_swapvert_type_filled_variant_default = 2131297080;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_bold = 2131297081;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_light = 2131297082;
    public static int bonui_foundation_icon_swapvert_type_outlined_variant_medium = 2131297083;
    public static int bonui_foundation_icon_tableview_type_filled_variant_default = 2131297084;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_bold = 2131297085;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_light = 2131297086;
    public static int bonui_foundation_icon_tableview_type_outlined_variant_medium = 2131297087;
    public static int bonui_foundation_icon_tele_type_filled_variant_default = 2131297088;
    public static int bonui_foundation_icon_tele_type_outlined_variant_bold = 2131297089;
    public static int bonui_foundation_icon_tele_type_outlined_variant_light = 2131297090;
    public static int bonui_foundation_icon_tele_type_outlined_variant_medium = 2131297091;
    public static int bonui_foundation_icon_text_type_filled_variant_default = 2131297092;
    public static int bonui_foundation_icon_text_type_outlined_variant_bold = 2131297093;
    public static int bonui_foundation_icon_text_type_outlined_variant_light = 2131297094;
    public static int bonui_foundation_icon_text_type_outlined_variant_medium = 2131297095;
    public static int bonui_foundation_icon_textbox_type_filled_variant_default = 2131297096;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_bold = 2131297097;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_light = 2131297098;
    public static int bonui_foundation_icon_textbox_type_outlined_variant_medium = 2131297099;
    /**
     * Like the small arrows, the two text size icons take one value each, 2131297100 and
     * 2131297101. This shifts texttype's filled default to 2131297102. Stepping four from textbox
     * at 2131297096 lands on textsizeminus, not on texttype.
     */
    public static int bonui_foundation_icon_textsizeminus_type_filled = 2131297100;
    public static int bonui_foundation_icon_textsizeplus_type_filled = 2131297101;
    public static int bonui_foundation_icon_texttype_type_filled_variant_default = 2131297102;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_bold = 2131297103;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_light = 2131297104;
    public static int bonui_foundation_icon_texttype_type_outlined_variant_medium = 2131297105;
    public static int bonui_foundation_icon_thumbdown_type_filled_variant_default = 2131297106;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_bold = 2131297107;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_light = 2131297108;
    public static int bonui_foundation_icon_thumbdown_type_outlined_variant_medium = 2131297109;
    public static int bonui_foundation_icon_thumbup_type_filled_variant_default = 2131297110;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_bold = 2131297111;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_light = 2131297112;
    public static int bonui_foundation_icon_thumbup_type_outlined_variant_medium = 2131297113;
    public static int bonui_foundation_icon_timer_type_filled_variant_default = 2131297114;
    public static int bonui_foundation_icon_timer_type_outlined_variant_bold = 2131297115;
    public static int bonui_foundation_icon_timer_type_outlined_variant_light = 2131297116;
    public static int bonui_foundation_icon_timer_type_outlined_variant_medium = 2131297117;
    public static int bonui_foundation_icon_tool_type_filled_variant_default = 2131297118;
    public static int bonui_foundation_icon_tool_type_outlined_variant_bold = 2131297119;
    public static int bonui_foundation_icon_tool_type_outlined_variant_light = 2131297120;
    public static int bonui_foundation_icon_tool_type_outlined_variant_medium = 2131297121;
    public static int bonui_foundation_icon_translation_type_filled_variant_default = 2131297122;
    public static int bonui_foundation_icon_translation_type_outlined_variant_bold = 2131297123;
    public static int bonui_foundation_icon_translation_type_outlined_variant_light = 2131297124;
    public static int bonui_foundation_icon_translation_type_outlined_variant_medium = 2131297125;
    public static int bonui_foundation_icon_trash_type_filled_variant_default = 2131297126;
    public static int bonui_foundation_icon_trash_type_outlined_variant_bold = 2131297127;
    public static int bonui_foundation_icon_trash_type_outlined_variant_light = 2131297128;
    public static int bonui_foundation_icon_trash_type_outlined_variant_medium = 2131297129;
    public static int bonui_foundation_icon_tuning_type_filled_variant_default = 2131297130;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_bold = 2131297131;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_light = 2131297132;
    public static int bonui_foundation_icon_tuning_type_outlined_variant_medium = 2131297133;
    public static int bonui_foundation_icon_tv_type_filled_variant_default = 2131297134;
    public static int bonui_foundation_icon_tv_type_outlined_variant_bold = 2131297135;
    public static int bonui_foundation_icon_tv_type_outlined_variant_light = 2131297136;
    public static int bonui_foundation_icon_tv_type_outlined_variant_medium = 2131297137;
    public static int bonui_foundation_icon_underline_type_filled_variant_default = 2131297138;
    public static int bonui_foundation_icon_underline_type_outlined_variant_bold = 2131297139;
    public static int bonui_foundation_icon_underline_type_outlined_variant_light = 2131297140;
    public static int bonui_foundation_icon_underline_type_outlined_variant_medium = 2131297141;
    /**
     * Names sort with the underscore before any letter, so a shorter icon name comes before a
     * longer one that starts with it. Here "up" comes before "upload", as "text" comes before
     * "textbox" and "person" before "persongroup". A new name placed by a different sort rule
     * would break the one-step rise shown above.
     */
    public static int bonui_foundation_icon_up_type_filled_variant_default = 2131297142;
    public static int bonui_foundation_icon_up_type_outlined_variant_bold = 2131297143;
    public static int bonui_foundation_icon_up_type_outlined_variant_light = 2131297144;
    public static int bonui_foundation_icon_up_type_outlined_variant_medium = 2131297145;
    public static int bonui_foundation_icon_upload_type_filled_variant_default = 2131297146;
    public static int bonui_foundation_icon_upload_type_outlined_variant_bold = 2131297147;
    public static int bonui_foundation_icon_upload_type_outlined_variant_light = 2131297148;
    public static int bonui_foundation_icon_upload_type_outlined_variant_medium = 2131297149;
    public static int bonui_foundation_icon_url_type_filled_variant_default = 2131297150;
    public static int bonui_foundation_icon_url_type_outlined_variant_bold = 2131297151;
    public static int bonui_foundation_icon_url_type_outlined_variant_light = 2131297152;
    public static int bonui_foundation_icon_url_type_outlined_variant_medium = 2131297153;
    public static int bonui_foundation_icon_verifiedmark1_type_filled_variant_default = 2131297154;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_bold = 2131297155;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_light = 2131297156;
    public static int bonui_foundation_icon_verifiedmark1_type_outlined_variant_medium = 2131297157;
    public static int bonui_foundation_icon_verifiedmark2_type_filled_variant_default = 2131297158;
    public static int bonui_foundation_icon_verifiedmark2_type_outlined_variant_bold = 2131297159;
}
