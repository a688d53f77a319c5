package unnamed;

/*
 * Integer identifiers for Material 3 color resources.
 */
public abstract class ColorResourceIds {
    /**
     * default secondary text color for Material Design v3.
     */
    public static int m3_default_color_secondary_text = 2131166584;

    /**
     * default primary text color for Material Design v3 in dark theme.
     */
    public static int m3_dynamic_dark_default_color_primary_text = 2131166585;

    /**
     * default secondary text color for Material Design v3 in dark theme.
     */
    public static int m3_dynamic_dark_default_color_secondary_text = 2131166586;

    /**
     * default text highlight color for Material Design v3 in dark theme.
     */
    public static int m3_dynamic_dark_highlighted_text = 2131166587;

    /**
     * default hint text color for Material Design v3 in dark theme.
     */
    public static int m3_dynamic_dark_hint_foreground = 2131166588;

    /**
     * primary text disable only color for Material Design v3 in dark theme.
     */
    public static int m3_dynamic_dark_primary_text_disable_only = 2131166589;

    /**
     * default primary text color for Material Design v3.
     */
    public static int m3_dynamic_default_color_primary_text = 2131166590;

    /**
     * default secondary text color for Material Design v3.
     */
    public static int m3_dynamic_default_color_secondary_text = 2131166591;

    /**
     * default text highlight color for Material Design v3.
     */
    public static int m3_dynamic_highlighted_text = 2131166592;

    /**
     * default hint text color for Material Design v3.
     */
    public static int m3_dynamic_hint_foreground = 2131166593;

    /**
     * primary text disable only color for Material Design v3.
     */
    public static int m3_dynamic_primary_text_disable_only = 2131166594;

    /**
     * ripple color for extended FAB for Material 3.
     */
    public static int m3_efab_ripple_color_selector = 2131166595;

    /**
     * background color for Material3 elevated chip.
     */
    public static int m3_elevated_chip_background_color = 2131166596;

    /**
     * background colors for FAB and extended FAB for Material 3.
     */
    public static int m3_fab_efab_background_color_selector = 2131166597;

    /**
     * foreground colors for FAB and extended FAB for Material 3.
     */
    public static int m3_fab_efab_foreground_color_selector = 2131166598;

    /**
     * ripple color for FAB for Material 3.
     */
    public static int m3_fab_ripple_color_selector = 2131166599;

    /**
     * background colors for filled icon button for Material3.
     */
    public static int m3_filled_icon_button_container_color_selector = 2131166600;

    /**
     * container colors for vibrant type icon button inside floating toolbar for Material3.
     */
    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131166601;

    /**
     * text colors for vibrant type icon button inside floating toolbar for Material3.
     */
    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131166602;

    /**
     * default text highlight color for Material Design v3.
     */
    public static int m3_highlighted_text = 2131166603;

    /**
     * default hint text color for Material Design v3.
     */
    public static int m3_hint_foreground = 2131166604;

    /**
     * icon colors for icon button for Material3.
     */
    public static int m3_icon_button_icon_color_selector = 2131166605;

    /**
     * icon tint for navigation bar for Material3.
     */
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131166606;

    /**
     * label tint for navigation bar for Material3.
     */
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131166607;

    /**
     * color state list for navigation bar ripple.
     */
    public static int m3_navigation_bar_ripple_color_selector = 2131166608;

    /**
     * background tint for navigation item for Material3.
     */
    public static int m3_navigation_item_background_color = 2131166609;

    /**
     * icon tint for navigation item for Material3.
     */
    public static int m3_navigation_item_icon_tint = 2131166610;

    /**
     * ripple color for navigation item for Material3.
     */
    public static int m3_navigation_item_ripple_color = 2131166611;

    /**
     * text color for navigation item for Material3.
     */
    public static int m3_navigation_item_text_color = 2131166612;

    /**
     * icon tint for navigation rail for Material3.
     */
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131166613;

    /**
     * label tint for navigation rail for Material3.
     */
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131166614;

    /**
     * color state list for navigation rail ripple.
     */
    public static int m3_navigation_rail_ripple_color_selector = 2131166615;

    /**
     * background tint for popup menu for Material3.
     */
    public static int m3_popupmenu_overlay_color = 2131166616;

    /**
     * primary text disable only color for Material Design v3.
     */
    public static int m3_primary_text_disable_only = 2131166617;

    /**
     * default button tint for MaterialComponents Design v3 radio buttons.
     */
    public static int m3_radiobutton_button_tint = 2131166618;

    /**
     * default ripple tint for MaterialComponents Design v3 radio buttons.
     */
    public static int m3_radiobutton_ripple_tint = 2131166619;

    /**
     * From here on the fields have no doc comments. Values still rise by exactly one per field,
     * continuing the run above: m3_radiobutton_ripple_tint is 2131166619, so black is 2131166620.
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and an assignment anywhere changes the value every later
     * reader sees.
     */
    public static int m3_ref_palette_black = 2131166620;

    /**
     * Fields are ordered by name compared as strings, not by the numeric suffix. That is why
     * blue100 sits between blue10 and blue20. The blue family spans 2131166621 to 2131166633, 13
     * ids, with suffixes 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95 and 98. There is no
     * blue99.
     */
    public static int m3_ref_palette_blue0 = 2131166621;

    public static int m3_ref_palette_blue10 = 2131166622;

    public static int m3_ref_palette_blue100 = 2131166623;

    public static int m3_ref_palette_blue20 = 2131166624;

    public static int m3_ref_palette_blue30 = 2131166625;

    public static int m3_ref_palette_blue40 = 2131166626;

    public static int m3_ref_palette_blue50 = 2131166627;

    public static int m3_ref_palette_blue60 = 2131166628;

    public static int m3_ref_palette_blue70 = 2131166629;

    public static int m3_ref_palette_blue80 = 2131166630;

    public static int m3_ref_palette_blue90 = 2131166631;

    public static int m3_ref_palette_blue95 = 2131166632;

    public static int m3_ref_palette_blue98 = 2131166633;

    /**
     * blue_variant uses the same 13 suffixes as blue and follows it directly, from 2131166634 to
     * 2131166646. The same suffix therefore differs by 13 between the two families: blue40 is
     * 2131166626 and blue_variant40 is 2131166639.
     */
    public static int m3_ref_palette_blue_variant0 = 2131166634;

    public static int m3_ref_palette_blue_variant10 = 2131166635;

    public static int m3_ref_palette_blue_variant100 = 2131166636;

    public static int m3_ref_palette_blue_variant20 = 2131166637;

    public static int m3_ref_palette_blue_variant30 = 2131166638;

    public static int m3_ref_palette_blue_variant40 = 2131166639;

    public static int m3_ref_palette_blue_variant50 = 2131166640;

    public static int m3_ref_palette_blue_variant60 = 2131166641;

    public static int m3_ref_palette_blue_variant70 = 2131166642;

    public static int m3_ref_palette_blue_variant80 = 2131166643;

    public static int m3_ref_palette_blue_variant90 = 2131166644;

    public static int m3_ref_palette_blue_variant95 = 2131166645;

    public static int m3_ref_palette_blue_variant98 = 2131166646;

    /**
     * cyan has the same 13 suffixes as blue, from 2131166647 to 2131166659, again without a 99
     * entry.
     */
    public static int m3_ref_palette_cyan0 = 2131166647;

    public static int m3_ref_palette_cyan10 = 2131166648;

    public static int m3_ref_palette_cyan100 = 2131166649;

    public static int m3_ref_palette_cyan20 = 2131166650;

    public static int m3_ref_palette_cyan30 = 2131166651;

    public static int m3_ref_palette_cyan40 = 2131166652;

    public static int m3_ref_palette_cyan50 = 2131166653;

    public static int m3_ref_palette_cyan60 = 2131166654;

    public static int m3_ref_palette_cyan70 = 2131166655;

    public static int m3_ref_palette_cyan80 = 2131166656;

    public static int m3_ref_palette_cyan90 = 2131166657;

    public static int m3_ref_palette_cyan95 = 2131166658;

    public static int m3_ref_palette_cyan98 = 2131166659;

    /**
     * dynamic_neutral has 24 suffixes, more than the colour families above. It adds 4, 6, 12, 17,
     * 22, 24, 87, 92, 94, 96 and 99, and spans 2131166660 to 2131166683. A suffix present here may
     * not exist in another family, so names built from a family and a number cannot assume a field
     * exists.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131166660;

    public static int m3_ref_palette_dynamic_neutral10 = 2131166661;

    public static int m3_ref_palette_dynamic_neutral100 = 2131166662;

    public static int m3_ref_palette_dynamic_neutral12 = 2131166663;

    public static int m3_ref_palette_dynamic_neutral17 = 2131166664;

    public static int m3_ref_palette_dynamic_neutral20 = 2131166665;

    public static int m3_ref_palette_dynamic_neutral22 = 2131166666;

    public static int m3_ref_palette_dynamic_neutral24 = 2131166667;

    public static int m3_ref_palette_dynamic_neutral30 = 2131166668;

    /**
     * String ordering puts neutral4 after neutral30 and before neutral40: 2131166668, 2131166669,
     * 2131166670. Ids are therefore not monotonic in the numeric suffix.
     */
    public static int m3_ref_palette_dynamic_neutral4 = 2131166669;

    public static int m3_ref_palette_dynamic_neutral40 = 2131166670;

    public static int m3_ref_palette_dynamic_neutral50 = 2131166671;

    /**
     * neutral6 likewise follows neutral50 (2131166671) rather than neutral4, so it is 2131166672.
     */
    public static int m3_ref_palette_dynamic_neutral6 = 2131166672;

    public static int m3_ref_palette_dynamic_neutral60 = 2131166673;

    public static int m3_ref_palette_dynamic_neutral70 = 2131166674;

    public static int m3_ref_palette_dynamic_neutral80 = 2131166675;

    public static int m3_ref_palette_dynamic_neutral87 = 2131166676;

    public static int m3_ref_palette_dynamic_neutral90 = 2131166677;

    public static int m3_ref_palette_dynamic_neutral92 = 2131166678;

    public static int m3_ref_palette_dynamic_neutral94 = 2131166679;

    public static int m3_ref_palette_dynamic_neutral95 = 2131166680;

    public static int m3_ref_palette_dynamic_neutral96 = 2131166681;

    public static int m3_ref_palette_dynamic_neutral98 = 2131166682;

    public static int m3_ref_palette_dynamic_neutral99 = 2131166683;

    /**
     * dynamic_neutral_variant repeats the same 24 suffixes in the same order, from 2131166684 to
     * 2131166707. Matching suffixes are 24 apart: dynamic_neutral40 is 2131166670 and
     * dynamic_neutral_variant40 is 2131166694.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131166684;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131166685;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131166686;

    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131166687;

    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131166688;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131166689;

    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131166690;

    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131166691;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131166692;

    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131166693;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131166694;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131166695;

    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131166696;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131166697;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131166698;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131166699;

    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131166700;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131166701;

    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131166702;

    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131166703;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131166704;

    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131166705;

    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131166706;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131166707;

    /**
     * dynamic_primary, dynamic_secondary and dynamic_tertiary each have 14 suffixes: the 13 of
     * blue plus 99. They sit back to back, so matching suffixes are 14 apart. For example,
     * primary40 is 2131166713, secondary40 is 2131166727 and tertiary40 is 2131166741.
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131166708;

    public static int m3_ref_palette_dynamic_primary10 = 2131166709;

    public static int m3_ref_palette_dynamic_primary100 = 2131166710;

    public static int m3_ref_palette_dynamic_primary20 = 2131166711;

    public static int m3_ref_palette_dynamic_primary30 = 2131166712;

    public static int m3_ref_palette_dynamic_primary40 = 2131166713;

    public static int m3_ref_palette_dynamic_primary50 = 2131166714;

    public static int m3_ref_palette_dynamic_primary60 = 2131166715;

    public static int m3_ref_palette_dynamic_primary70 = 2131166716;

    public static int m3_ref_palette_dynamic_primary80 = 2131166717;

    public static int m3_ref_palette_dynamic_primary90 = 2131166718;

    public static int m3_ref_palette_dynamic_primary95 = 2131166719;

    public static int m3_ref_palette_dynamic_primary98 = 2131166720;

    public static int m3_ref_palette_dynamic_primary99 = 2131166721;

    /**
     * dynamic_secondary runs from 2131166722 to 2131166735, directly after dynamic_primary99 at
     * 2131166721.
     */
    public static int m3_ref_palette_dynamic_secondary0 = 2131166722;

    public static int m3_ref_palette_dynamic_secondary10 = 2131166723;

    public static int m3_ref_palette_dynamic_secondary100 = 2131166724;

    public static int m3_ref_palette_dynamic_secondary20 = 2131166725;

    public static int m3_ref_palette_dynamic_secondary30 = 2131166726;

    public static int m3_ref_palette_dynamic_secondary40 = 2131166727;

    public static int m3_ref_palette_dynamic_secondary50 = 2131166728;

    public static int m3_ref_palette_dynamic_secondary60 = 2131166729;

    public static int m3_ref_palette_dynamic_secondary70 = 2131166730;

    public static int m3_ref_palette_dynamic_secondary80 = 2131166731;

    public static int m3_ref_palette_dynamic_secondary90 = 2131166732;

    public static int m3_ref_palette_dynamic_secondary95 = 2131166733;

    public static int m3_ref_palette_dynamic_secondary98 = 2131166734;

    public static int m3_ref_palette_dynamic_secondary99 = 2131166735;

    /**
     * dynamic_tertiary runs from 2131166736 to 2131166749.
     */
    public static int m3_ref_palette_dynamic_tertiary0 = 2131166736;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131166737;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131166738;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131166739;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131166740;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131166741;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131166742;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131166743;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131166744;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131166745;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131166746;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131166747;

    public static int m3_ref_palette_dynamic_tertiary98 = 2131166748;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131166749;

    /**
     * error has the same 14 suffixes as dynamic_primary, including 99, and spans 2131166750 to
     * 2131166763.
     */
    public static int m3_ref_palette_error0 = 2131166750;

    public static int m3_ref_palette_error10 = 2131166751;

    public static int m3_ref_palette_error100 = 2131166752;

    public static int m3_ref_palette_error20 = 2131166753;

    public static int m3_ref_palette_error30 = 2131166754;

    public static int m3_ref_palette_error40 = 2131166755;

    public static int m3_ref_palette_error50 = 2131166756;

    public static int m3_ref_palette_error60 = 2131166757;

    public static int m3_ref_palette_error70 = 2131166758;

    public static int m3_ref_palette_error80 = 2131166759;

    public static int m3_ref_palette_error90 = 2131166760;

    public static int m3_ref_palette_error95 = 2131166761;

    public static int m3_ref_palette_error98 = 2131166762;

    public static int m3_ref_palette_error99 = 2131166763;

    /**
     * green returns to the 13-suffix set without 99, spanning 2131166764 to 2131166776.
     */
    public static int m3_ref_palette_green0 = 2131166764;

    public static int m3_ref_palette_green10 = 2131166765;

    public static int m3_ref_palette_green100 = 2131166766;

    public static int m3_ref_palette_green20 = 2131166767;

    public static int m3_ref_palette_green30 = 2131166768;

    public static int m3_ref_palette_green40 = 2131166769;

    public static int m3_ref_palette_green50 = 2131166770;

    public static int m3_ref_palette_green60 = 2131166771;

    public static int m3_ref_palette_green70 = 2131166772;

    public static int m3_ref_palette_green80 = 2131166773;

    public static int m3_ref_palette_green90 = 2131166774;

    public static int m3_ref_palette_green95 = 2131166775;

    public static int m3_ref_palette_green98 = 2131166776;

    /**
     * grey has the 13-suffix set, from 2131166777 to 2131166789.
     */
    public static int m3_ref_palette_grey0 = 2131166777;

    public static int m3_ref_palette_grey10 = 2131166778;

    public static int m3_ref_palette_grey100 = 2131166779;

    public static int m3_ref_palette_grey20 = 2131166780;

    public static int m3_ref_palette_grey30 = 2131166781;

    public static int m3_ref_palette_grey40 = 2131166782;

    public static int m3_ref_palette_grey50 = 2131166783;

    public static int m3_ref_palette_grey60 = 2131166784;

    public static int m3_ref_palette_grey70 = 2131166785;

    public static int m3_ref_palette_grey80 = 2131166786;

    public static int m3_ref_palette_grey90 = 2131166787;

    public static int m3_ref_palette_grey95 = 2131166788;

    public static int m3_ref_palette_grey98 = 2131166789;

    /**
     * grey_variant has the 13-suffix set, from 2131166790 to 2131166802.
     */
    public static int m3_ref_palette_grey_variant0 = 2131166790;

    public static int m3_ref_palette_grey_variant10 = 2131166791;

    public static int m3_ref_palette_grey_variant100 = 2131166792;

    public static int m3_ref_palette_grey_variant20 = 2131166793;

    public static int m3_ref_palette_grey_variant30 = 2131166794;

    public static int m3_ref_palette_grey_variant40 = 2131166795;

    public static int m3_ref_palette_grey_variant50 = 2131166796;

    public static int m3_ref_palette_grey_variant60 = 2131166797;

    public static int m3_ref_palette_grey_variant70 = 2131166798;

    public static int m3_ref_palette_grey_variant80 = 2131166799;

    public static int m3_ref_palette_grey_variant90 = 2131166800;

    public static int m3_ref_palette_grey_variant95 = 2131166801;

    public static int m3_ref_palette_grey_variant98 = 2131166802;

    /**
     * neutral has the same 24 suffixes as dynamic_neutral, spanning 2131166803 to 2131166826. Its
     * entries are not adjacent to dynamic_neutral, so there is no fixed offset between a neutral
     * id and its dynamic counterpart within one family block. Between neutral40 at 2131166813 and
     * dynamic_neutral40 at 2131166670 the gap is 143.
     */
    public static int m3_ref_palette_neutral0 = 2131166803;

    public static int m3_ref_palette_neutral10 = 2131166804;

    public static int m3_ref_palette_neutral100 = 2131166805;

    public static int m3_ref_palette_neutral12 = 2131166806;

    public static int m3_ref_palette_neutral17 = 2131166807;

    public static int m3_ref_palette_neutral20 = 2131166808;

    public static int m3_ref_palette_neutral22 = 2131166809;

    public static int m3_ref_palette_neutral24 = 2131166810;

    public static int m3_ref_palette_neutral30 = 2131166811;

    public static int m3_ref_palette_neutral4 = 2131166812;

    public static int m3_ref_palette_neutral40 = 2131166813;

    public static int m3_ref_palette_neutral50 = 2131166814;

    public static int m3_ref_palette_neutral6 = 2131166815;

    public static int m3_ref_palette_neutral60 = 2131166816;

    public static int m3_ref_palette_neutral70 = 2131166817;

    public static int m3_ref_palette_neutral80 = 2131166818;

    public static int m3_ref_palette_neutral87 = 2131166819;

    public static int m3_ref_palette_neutral90 = 2131166820;

    public static int m3_ref_palette_neutral92 = 2131166821;

    public static int m3_ref_palette_neutral94 = 2131166822;

    public static int m3_ref_palette_neutral95 = 2131166823;

    public static int m3_ref_palette_neutral96 = 2131166824;

    public static int m3_ref_palette_neutral98 = 2131166825;

    public static int m3_ref_palette_neutral99 = 2131166826;

    /**
     * neutral_variant has only the 14-suffix set, not the 24 of dynamic_neutral_variant. Names
     * such as neutral_variant12 or neutral_variant94 do not exist here even though
     * dynamic_neutral_variant12 and dynamic_neutral_variant94 do. Its range is 2131166827 to
     * 2131166840.
     */
    public static int m3_ref_palette_neutral_variant0 = 2131166827;

    public static int m3_ref_palette_neutral_variant10 = 2131166828;

    public static int m3_ref_palette_neutral_variant100 = 2131166829;

    public static int m3_ref_palette_neutral_variant20 = 2131166830;

    public static int m3_ref_palette_neutral_variant30 = 2131166831;

    public static int m3_ref_palette_neutral_variant40 = 2131166832;

    public static int m3_ref_palette_neutral_variant50 = 2131166833;

    public static int m3_ref_palette_neutral_variant60 = 2131166834;

    public static int m3_ref_palette_neutral_variant70 = 2131166835;

    public static int m3_ref_palette_neutral_variant80 = 2131166836;

    public static int m3_ref_palette_neutral_variant90 = 2131166837;

    public static int m3_ref_palette_neutral_variant95 = 2131166838;

    public static int m3_ref_palette_neutral_variant98 = 2131166839;

    public static int m3_ref_palette_neutral_variant99 = 2131166840;

    /**
     * orange has the 13-suffix set, from 2131166841 to 2131166853.
     */
    public static int m3_ref_palette_orange0 = 2131166841;

    public static int m3_ref_palette_orange10 = 2131166842;

    public static int m3_ref_palette_orange100 = 2131166843;

    public static int m3_ref_palette_orange20 = 2131166844;

    public static int m3_ref_palette_orange30 = 2131166845;

    public static int m3_ref_palette_orange40 = 2131166846;

    public static int m3_ref_palette_orange50 = 2131166847;

    public static int m3_ref_palette_orange60 = 2131166848;

    public static int m3_ref_palette_orange70 = 2131166849;

    public static int m3_ref_palette_orange80 = 2131166850;

    public static int m3_ref_palette_orange90 = 2131166851;

    public static int m3_ref_palette_orange95 = 2131166852;

    public static int m3_ref_palette_orange98 = 2131166853;

    /**
     * pink has the 13-suffix set, from 2131166854 to 2131166866.
     */
    public static int m3_ref_palette_pink0 = 2131166854;

    public static int m3_ref_palette_pink10 = 2131166855;

    public static int m3_ref_palette_pink100 = 2131166856;

    public static int m3_ref_palette_pink20 = 2131166857;

    public static int m3_ref_palette_pink30 = 2131166858;

    public static int m3_ref_palette_pink40 = 2131166859;

    public static int m3_ref_palette_pink50 = 2131166860;

    public static int m3_ref_palette_pink60 = 2131166861;

    public static int m3_ref_palette_pink70 = 2131166862;

    public static int m3_ref_palette_pink80 = 2131166863;

    public static int m3_ref_palette_pink90 = 2131166864;

    public static int m3_ref_palette_pink95 = 2131166865;

    public static int m3_ref_palette_pink98 = 2131166866;

    /**
     * primary has the 14-suffix set including 99, from 2131166867 to 2131166880.
     */
    public static int m3_ref_palette_primary0 = 2131166867;

    public static int m3_ref_palette_primary10 = 2131166868;

    public static int m3_ref_palette_primary100 = 2131166869;

    public static int m3_ref_palette_primary20 = 2131166870;

    public static int m3_ref_palette_primary30 = 2131166871;

    public static int m3_ref_palette_primary40 = 2131166872;

    public static int m3_ref_palette_primary50 = 2131166873;

    public static int m3_ref_palette_primary60 = 2131166874;

    public static int m3_ref_palette_primary70 = 2131166875;

    public static int m3_ref_palette_primary80 = 2131166876;

    public static int m3_ref_palette_primary90 = 2131166877;

    public static int m3_ref_palette_primary95 = 2131166878;

    public static int m3_ref_palette_primary98 = 2131166879;

    public static int m3_ref_palette_primary99 = 2131166880;

    /**
     * purple has the 13-suffix set, from 2131166881 to 2131166893.
     */
    public static int m3_ref_palette_purple0 = 2131166881;

    public static int m3_ref_palette_purple10 = 2131166882;

    public static int m3_ref_palette_purple100 = 2131166883;

    public static int m3_ref_palette_purple20 = 2131166884;

    public static int m3_ref_palette_purple30 = 2131166885;

    public static int m3_ref_palette_purple40 = 2131166886;

    public static int m3_ref_palette_purple50 = 2131166887;

    public static int m3_ref_palette_purple60 = 2131166888;

    public static int m3_ref_palette_purple70 = 2131166889;

    public static int m3_ref_palette_purple80 = 2131166890;

    public static int m3_ref_palette_purple90 = 2131166891;

    public static int m3_ref_palette_purple95 = 2131166892;

    public static int m3_ref_palette_purple98 = 2131166893;

    /**
     * red starts at 2131166894, directly after purple98 at 2131166893.
     */
    public static int m3_ref_palette_red0 = 2131166894;

    public static int m3_ref_palette_red10 = 2131166895;

    public static int m3_ref_palette_red100 = 2131166896;

    public static int m3_ref_palette_red20 = 2131166897;

    public static int m3_ref_palette_red30 = 2131166898;

    public static int m3_ref_palette_red40 = 2131166899;

    public static int m3_ref_palette_red50 = 2131166900;

    public static int m3_ref_palette_red60 = 2131166901;

    /**
     * This is the last field in the class, with value 2131166902. Any code that walks a range of
     * these ids by adding one depends on the values exactly as written here.
     */
    public static int m3_ref_palette_red70 = 2131166902;

}
