package unnamed;

/**
 * Colour resource identifiers.
 */
public abstract class ColorResourceIds {
    /**
     * Each field holds a resource identifier for the colour named in its trailing comment, not the
     * colour value itself. It has to be resolved through the app's resources before drawing. Down
     * the whole class the ids rise by exactly one per field, from 0x7f0502da here to 0x7f050418 at
     * the end. That is 0x418 - 0x2da = 0x13e = 318 steps, so 319 distinct ids. The fields are
     * public, static and not final, so any code can reassign one. Because they are not final, Java
     * does not treat them as constant expressions, so they cannot be switch case labels; compare
     * them with if/else instead. The class is abstract and has no instance members, so it only
     * holds these static ints.
     */
    public static int filled_button_bg_color_disabled_light = 0x7f0502da; // @color/filled_button_bg_color_disabled_light
    public static int filled_button_bg_color_light = 0x7f0502db; // @color/filled_button_bg_color_light
    public static int filled_button_bg_dynamic_list = 0x7f0502dc; // @color/filled_button_bg_dynamic_list
    public static int filled_button_ripple_color = 0x7f0502dd; // @color/filled_button_ripple_color
    /**
     * Most find_in_page colours come as a base entry and a dark entry on the next id, for example
     * hint_color 0x7f0502e2 and hint_dark_color 0x7f0502e3. Each dark entry is its own resource,
     * so changing only the base one leaves the dark look as it was.
     */
    public static int find_in_page_background_color = 0x7f0502de; // @color/find_in_page_background_color
    public static int find_in_page_bar_bg_color = 0x7f0502df; // @color/find_in_page_bar_bg_color
    public static int find_in_page_bar_bg_dark_color = 0x7f0502e0; // @color/find_in_page_bar_bg_dark_color
    public static int find_in_page_failed_results_status_color = 0x7f0502e1; // @color/find_in_page_failed_results_status_color
    public static int find_in_page_hint_color = 0x7f0502e2; // @color/find_in_page_hint_color
    public static int find_in_page_hint_dark_color = 0x7f0502e3; // @color/find_in_page_hint_dark_color
    public static int find_in_page_icon_color = 0x7f0502e4; // @color/find_in_page_icon_color
    public static int find_in_page_icon_dark_color = 0x7f0502e5; // @color/find_in_page_icon_dark_color
    /**
     * icon_tint and icon_color, and their dark forms, are four separate ids rather than aliases of
     * one another.
     */
    public static int find_in_page_icon_tint = 0x7f0502e6; // @color/find_in_page_icon_tint
    public static int find_in_page_icon_tint_dark = 0x7f0502e7; // @color/find_in_page_icon_tint_dark
    public static int find_in_page_query_default_hint_color = 0x7f0502e8; // @color/find_in_page_query_default_hint_color
    public static int find_in_page_query_incognito_hint_color = 0x7f0502e9; // @color/find_in_page_query_incognito_hint_color
    public static int find_in_page_query_white_color = 0x7f0502ea; // @color/find_in_page_query_white_color
    public static int find_in_page_results_status_white_color = 0x7f0502eb; // @color/find_in_page_results_status_white_color
    public static int find_in_page_separator_line_color = 0x7f0502ec; // @color/find_in_page_separator_line_color
    public static int find_in_page_separator_line_dark_color = 0x7f0502ed; // @color/find_in_page_separator_line_dark_color
    public static int find_in_page_status_active_color = 0x7f0502ee; // @color/find_in_page_status_active_color
    public static int find_in_page_status_active_dark_color = 0x7f0502ef; // @color/find_in_page_status_active_dark_color
    public static int find_in_page_status_total_color = 0x7f0502f0; // @color/find_in_page_status_total_color
    public static int find_in_page_status_total_dark_color = 0x7f0502f1; // @color/find_in_page_status_total_dark_color
    public static int find_in_page_text_color = 0x7f0502f2; // @color/find_in_page_text_color
    public static int find_in_page_text_dark_color = 0x7f0502f3; // @color/find_in_page_text_dark_color
    /**
     * For both active and result, find_result_bar has a *_border entry and a *_border_color entry.
     * These are distinct ids, so switching between the short name and the _color name selects a
     * different resource.
     */
    public static int find_result_bar_active = 0x7f0502f4; // @color/find_result_bar_active
    public static int find_result_bar_active_border = 0x7f0502f5; // @color/find_result_bar_active_border
    public static int find_result_bar_active_border_color = 0x7f0502f6; // @color/find_result_bar_active_border_color
    public static int find_result_bar_active_color = 0x7f0502f7; // @color/find_result_bar_active_color
    public static int find_result_bar_background_border_color = 0x7f0502f8; // @color/find_result_bar_background_border_color
    public static int find_result_bar_background_color = 0x7f0502f9; // @color/find_result_bar_background_color
    public static int find_result_bar_result = 0x7f0502fa; // @color/find_result_bar_result
    public static int find_result_bar_result_border = 0x7f0502fb; // @color/find_result_bar_result_border
    public static int find_result_bar_result_border_color = 0x7f0502fc; // @color/find_result_bar_result_border_color
    public static int find_result_bar_result_color = 0x7f0502fd; // @color/find_result_bar_result_color
    public static int fingerprint_desc_text_color = 0x7f0502fe; // @color/fingerprint_desc_text_color
    public static int fingerprint_dialog_bg_color = 0x7f0502ff; // @color/fingerprint_dialog_bg_color
    /**
     * 0x7f0502ff plus one carries into 0x7f050300. The run has no gap at this point, and the
     * one-step pattern holds across the carry.
     */
    public static int fingerprint_hint_text_color = 0x7f050300; // @color/fingerprint_hint_text_color
    public static int floating_snackbar_background_incognito = 0x7f050301; // @color/floating_snackbar_background_incognito
    public static int footer_divider = 0x7f050302; // @color/footer_divider
    public static int footer_text_color = 0x7f050303; // @color/footer_text_color
    public static int foreground_material_dark = 0x7f050304; // @color/foreground_material_dark
    public static int foreground_material_light = 0x7f050305; // @color/foreground_material_light
    public static int found_and_join_divider = 0x7f050306; // @color/found_and_join_divider
    public static int found_and_join_text_found = 0x7f050307; // @color/found_and_join_text_found
    public static int found_and_join_text_sign_up = 0x7f050308; // @color/found_and_join_text_sign_up
    /**
     * Each incognito variant has its own id, and no fixed offset maps a normal entry to its
     * incognito twin. background_color is 0x7f05030a and incognito_background_color is 0x7f050313,
     * nine apart. card_background_color 0x7f05030e and card_incognito_background_color 0x7f05030f
     * are only one apart.
     */
    public static int fullpage_opentab_background_body_text_color = 0x7f050309; // @color/fullpage_opentab_background_body_text_color
    public static int fullpage_opentab_background_color = 0x7f05030a; // @color/fullpage_opentab_background_color
    public static int fullpage_opentab_background_incognito_top_color = 0x7f05030b; // @color/fullpage_opentab_background_incognito_top_color
    public static int fullpage_opentab_background_text_color = 0x7f05030c; // @color/fullpage_opentab_background_text_color
    public static int fullpage_opentab_background_top_color = 0x7f05030d; // @color/fullpage_opentab_background_top_color
    public static int fullpage_opentab_card_background_color = 0x7f05030e; // @color/fullpage_opentab_card_background_color
    public static int fullpage_opentab_card_incognito_background_color = 0x7f05030f; // @color/fullpage_opentab_card_incognito_background_color
    public static int fullpage_opentab_discard_all_swipe_text_color = 0x7f050310; // @color/fullpage_opentab_discard_all_swipe_text_color
    public static int fullpage_opentab_discard_all_tab_count_color = 0x7f050311; // @color/fullpage_opentab_discard_all_tab_count_color
    public static int fullpage_opentab_discard_all_title_color = 0x7f050312; // @color/fullpage_opentab_discard_all_title_color
    public static int fullpage_opentab_incognito_background_color = 0x7f050313; // @color/fullpage_opentab_incognito_background_color
    public static int fullpage_opentab_incognito_title_bottom_bar_color = 0x7f050314; // @color/fullpage_opentab_incognito_title_bottom_bar_color
    public static int fullpage_opentab_title_bottom_bar_color = 0x7f050315; // @color/fullpage_opentab_title_bottom_bar_color
    public static int fullpage_opentab_title_incognito_background_color = 0x7f050316; // @color/fullpage_opentab_title_incognito_background_color
    public static int fullpage_opentab_title_incognito_text_color = 0x7f050317; // @color/fullpage_opentab_title_incognito_text_color
    public static int fullpage_opentab_title_text_color = 0x7f050318; // @color/fullpage_opentab_title_text_color
    public static int fun_header_text_color = 0x7f050319; // @color/fun_header_text_color
    /**
     * Most gm3_baseline_surface names come in _dark and _light forms. surface, surface_container
     * and surface_tint also exist without a suffix, and each of those is a separate id. The gap
     * between a dark and a light pair is not constant. bright_dark and bright_light differ by 1.
     * container_dark 0x7f05031e and container_light 0x7f050323 differ by 5, because the high,
     * highest and other container entries are listed between them.
     */
    public static int gm3_baseline_surface = 0x7f05031a; // @color/gm3_baseline_surface
    public static int gm3_baseline_surface_bright_dark = 0x7f05031b; // @color/gm3_baseline_surface_bright_dark
    public static int gm3_baseline_surface_bright_light = 0x7f05031c; // @color/gm3_baseline_surface_bright_light
    public static int gm3_baseline_surface_container = 0x7f05031d; // @color/gm3_baseline_surface_container
    public static int gm3_baseline_surface_container_dark = 0x7f05031e; // @color/gm3_baseline_surface_container_dark
    public static int gm3_baseline_surface_container_high_dark = 0x7f05031f; // @color/gm3_baseline_surface_container_high_dark
    public static int gm3_baseline_surface_container_high_light = 0x7f050320; // @color/gm3_baseline_surface_container_high_light
    public static int gm3_baseline_surface_container_highest_dark = 0x7f050321; // @color/gm3_baseline_surface_container_highest_dark
    public static int gm3_baseline_surface_container_highest_light = 0x7f050322; // @color/gm3_baseline_surface_container_highest_light
    public static int gm3_baseline_surface_container_light = 0x7f050323; // @color/gm3_baseline_surface_container_light
    public static int gm3_baseline_surface_container_low_dark = 0x7f050324; // @color/gm3_baseline_surface_container_low_dark
    public static int gm3_baseline_surface_container_low_light = 0x7f050325; // @color/gm3_baseline_surface_container_low_light
    public static int gm3_baseline_surface_dark = 0x7f050326; // @color/gm3_baseline_surface_dark
    public static int gm3_baseline_surface_dim_dark = 0x7f050327; // @color/gm3_baseline_surface_dim_dark
    public static int gm3_baseline_surface_dim_light = 0x7f050328; // @color/gm3_baseline_surface_dim_light
    public static int gm3_baseline_surface_light = 0x7f050329; // @color/gm3_baseline_surface_light
    public static int gm3_baseline_surface_tint = 0x7f05032a; // @color/gm3_baseline_surface_tint
    public static int gm3_baseline_surface_tint_dark = 0x7f05032b; // @color/gm3_baseline_surface_tint_dark
    public static int gm3_baseline_surface_tint_light = 0x7f05032c; // @color/gm3_baseline_surface_tint_light
    /**
     * These six migration colours take the consecutive ids 0x7f05032d through 0x7f050332.
     */
    public static int google_account_migration_background = 0x7f05032d; // @color/google_account_migration_background
    public static int google_account_migration_login_button_background = 0x7f05032e; // @color/google_account_migration_login_button_background
    public static int google_account_migration_main_text_color = 0x7f05032f; // @color/google_account_migration_main_text_color
    public static int google_account_migration_skip_button_border = 0x7f050330; // @color/google_account_migration_skip_button_border
    public static int google_account_migration_skip_button_text = 0x7f050331; // @color/google_account_migration_skip_button_text
    public static int google_account_migration_sub_text_color = 0x7f050332; // @color/google_account_migration_sub_text_color
    /**
     * The numbers at the end of these names are part of the resource name only. They have no link
     * to the id values, which keep rising by one per field.
     */
    public static int google_blue_50 = 0x7f050333; // @color/google_blue_50
    public static int google_blue_700 = 0x7f050334; // @color/google_blue_700
    public static int google_blue_grey_500 = 0x7f050335; // @color/google_blue_grey_500
    public static int google_blue_grey_900 = 0x7f050336; // @color/google_blue_grey_900
    public static int google_bottom_bar_background_color = 0x7f050337; // @color/google_bottom_bar_background_color
    public static int google_bottom_bar_searchbox_background_color = 0x7f050338; // @color/google_bottom_bar_searchbox_background_color
    public static int google_green_300 = 0x7f050339; // @color/google_green_300
    public static int google_green_600 = 0x7f05033a; // @color/google_green_600
    public static int google_grey_600 = 0x7f05033b; // @color/google_grey_600
    public static int google_logo_tint_color = 0x7f05033c; // @color/google_logo_tint_color
    public static int google_pay_icon_color = 0x7f05033d; // @color/google_pay_icon_color
    public static int google_pay_icon_grey_dark = 0x7f05033e; // @color/google_pay_icon_grey_dark
    public static int google_red_300 = 0x7f05033f; // @color/google_red_300
    public static int google_red_600 = 0x7f050340; // @color/google_red_600
    /**
     * The greenExtended group runs from 0x7f050341 to 0x7f050394. That is 0x53 = 83 steps, so 84
     * entries.
     */
    public static int greenExtendedBrandpanblue = 0x7f050341; // @color/greenExtendedBrandpanblue
    public static int greenExtendedBrandpanred = 0x7f050342; // @color/greenExtendedBrandpanred
    public static int greenExtendedCalendarlightpurplealpha = 0x7f050343; // @color/greenExtendedCalendarlightpurplealpha
    public static int greenExtendedCalendarpurplealpha = 0x7f050344; // @color/greenExtendedCalendarpurplealpha
    public static int greenExtendedCalendarviolet = 0x7f050345; // @color/greenExtendedCalendarviolet
    public static int greenExtendedCliphomegray = 0x7f050346; // @color/greenExtendedCliphomegray
    public static int greenExtendedClipnewgreen = 0x7f050347; // @color/greenExtendedClipnewgreen
    public static int greenExtendedCliptextblue = 0x7f050348; // @color/greenExtendedCliptextblue
    public static int greenExtendedCliptextgreen = 0x7f050349; // @color/greenExtendedCliptextgreen
    public static int greenExtendedClipthumbnailgray = 0x7f05034a; // @color/greenExtendedClipthumbnailgray
    public static int greenExtendedClipvideogray1 = 0x7f05034b; // @color/greenExtendedClipvideogray1
    public static int greenExtendedClipvideogray2 = 0x7f05034c; // @color/greenExtendedClipvideogray2
    public static int greenExtendedClipvideogray3 = 0x7f05034d; // @color/greenExtendedClipvideogray3
    public static int greenExtendedClipvideogray4 = 0x7f05034e; // @color/greenExtendedClipvideogray4
    public static int greenExtendedClipvideowhite = 0x7f05034f; // @color/greenExtendedClipvideowhite
    /**
     * Gradation entries carry 1-based stop numbers on consecutive ids. MobilityEnd1 to
     * MobilityEnd3 are 0x7f050366 to 0x7f050368, so stop n is End1 + (n - 1). The number of stops
     * differs by name: two for Maingreen, three for MobilityHome, four for Lnbcontent. A loop over
     * stops therefore needs the count for that particular name, or it runs into the next name's
     * ids.
     */
    public static int greenExtendedEffectGradationCalendarbtn1 = 0x7f050350; // @color/greenExtendedEffectGradationCalendarbtn1
    public static int greenExtendedEffectGradationCalendarbtn2 = 0x7f050351; // @color/greenExtendedEffectGradationCalendarbtn2
    public static int greenExtendedEffectGradationCalendarline1 = 0x7f050352; // @color/greenExtendedEffectGradationCalendarline1
    public static int greenExtendedEffectGradationCalendarline2 = 0x7f050353; // @color/greenExtendedEffectGradationCalendarline2
    public static int greenExtendedEffectGradationEdgefade1 = 0x7f050354; // @color/greenExtendedEffectGradationEdgefade1
    public static int greenExtendedEffectGradationEdgefade2 = 0x7f050355; // @color/greenExtendedEffectGradationEdgefade2
    public static int greenExtendedEffectGradationImageoverlay1 = 0x7f050356; // @color/greenExtendedEffectGradationImageoverlay1
    public static int greenExtendedEffectGradationImageoverlay2 = 0x7f050357; // @color/greenExtendedEffectGradationImageoverlay2
    public static int greenExtendedEffectGradationLnbcontent1 = 0x7f050358; // @color/greenExtendedEffectGradationLnbcontent1
    public static int greenExtendedEffectGradationLnbcontent2 = 0x7f050359; // @color/greenExtendedEffectGradationLnbcontent2
    public static int greenExtendedEffectGradationLnbcontent3 = 0x7f05035a; // @color/greenExtendedEffectGradationLnbcontent3
    public static int greenExtendedEffectGradationLnbcontent4 = 0x7f05035b; // @color/greenExtendedEffectGradationLnbcontent4
    public static int greenExtendedEffectGradationLnbshopping1 = 0x7f05035c; // @color/greenExtendedEffectGradationLnbshopping1
    public static int greenExtendedEffectGradationLnbshopping2 = 0x7f05035d; // @color/greenExtendedEffectGradationLnbshopping2
    public static int greenExtendedEffectGradationLnbshopping3 = 0x7f05035e; // @color/greenExtendedEffectGradationLnbshopping3
    public static int greenExtendedEffectGradationLnbshopping4 = 0x7f05035f; // @color/greenExtendedEffectGradationLnbshopping4
    public static int greenExtendedEffectGradationMaingreen1 = 0x7f050360; // @color/greenExtendedEffectGradationMaingreen1
    public static int greenExtendedEffectGradationMaingreen2 = 0x7f050361; // @color/greenExtendedEffectGradationMaingreen2
    public static int greenExtendedEffectGradationMainsearchbg1 = 0x7f050362; // @color/greenExtendedEffectGradationMainsearchbg1
    public static int greenExtendedEffectGradationMainsearchbg2 = 0x7f050363; // @color/greenExtendedEffectGradationMainsearchbg2
    /**
     * The MobilityBriefingtitle stops are followed directly by the MobilityEnd stops. Going one
     * past Briefingtitle2 gives End1, not an error.
     */
    public static int greenExtendedEffectGradationMobilityBriefingtitle1 = 0x7f050364; // @color/greenExtendedEffectGradationMobilityBriefingtitle1
    public static int greenExtendedEffectGradationMobilityBriefingtitle2 = 0x7f050365; // @color/greenExtendedEffectGradationMobilityBriefingtitle2
    public static int greenExtendedEffectGradationMobilityEnd1 = 0x7f050366; // @color/greenExtendedEffectGradationMobilityEnd1
    public static int greenExtendedEffectGradationMobilityEnd2 = 0x7f050367; // @color/greenExtendedEffectGradationMobilityEnd2
    public static int greenExtendedEffectGradationMobilityEnd3 = 0x7f050368; // @color/greenExtendedEffectGradationMobilityEnd3
    /**
     * Endstroke is a separate set of three stops from End, with its own ids right after End3.
     */
    public static int greenExtendedEffectGradationMobilityEndstroke1 = 0x7f050369; // @color/greenExtendedEffectGradationMobilityEndstroke1
    public static int greenExtendedEffectGradationMobilityEndstroke2 = 0x7f05036a; // @color/greenExtendedEffectGradationMobilityEndstroke2
    public static int greenExtendedEffectGradationMobilityEndstroke3 = 0x7f05036b; // @color/greenExtendedEffectGradationMobilityEndstroke3
    public static int greenExtendedEffectGradationMobilityHome1 = 0x7f05036c; // @color/greenExtendedEffectGradationMobilityHome1
    public static int greenExtendedEffectGradationMobilityHome2 = 0x7f05036d; // @color/greenExtendedEffectGradationMobilityHome2
    public static int greenExtendedEffectGradationMobilityHome3 = 0x7f05036e; // @color/greenExtendedEffectGradationMobilityHome3
    public static int greenExtendedEffectGradationMobilityHomestroke1 = 0x7f05036f; // @color/greenExtendedEffectGradationMobilityHomestroke1
    public static int greenExtendedEffectGradationMobilityHomestroke2 = 0x7f050370; // @color/greenExtendedEffectGradationMobilityHomestroke2
    public static int greenExtendedEffectGradationMobilityHomestroke3 = 0x7f050371; // @color/greenExtendedEffectGradationMobilityHomestroke3
    public static int greenExtendedEffectGradationMobilityWeathergraph1 = 0x7f050372; // @color/greenExtendedEffectGradationMobilityWeathergraph1
    public static int greenExtendedEffectGradationMobilityWeathergraph2 = 0x7f050373; // @color/greenExtendedEffectGradationMobilityWeathergraph2
    public static int greenExtendedEffectGradationOneplus1 = 0x7f050374; // @color/greenExtendedEffectGradationOneplus1
    public static int greenExtendedEffectGradationOneplus2 = 0x7f050375; // @color/greenExtendedEffectGradationOneplus2
    public static int greenExtendedEffectGradationProfile1 = 0x7f050376; // @color/greenExtendedEffectGradationProfile1
    public static int greenExtendedEffectGradationProfile2 = 0x7f050377; // @color/greenExtendedEffectGradationProfile2
    public static int greenExtendedEffectGradationThumbnail1 = 0x7f050378; // @color/greenExtendedEffectGradationThumbnail1
    public static int greenExtendedEffectGradationThumbnail2 = 0x7f050379; // @color/greenExtendedEffectGradationThumbnail2
    /**
     * Only two shadow entries exist, a plain one and a focus one, on consecutive ids.
     */
    public static int greenExtendedEffectShadowMobility = 0x7f05037a; // @color/greenExtendedEffectShadowMobility
    public static int greenExtendedEffectShadowMobilityfocus = 0x7f05037b; // @color/greenExtendedEffectShadowMobilityfocus
    public static int greenExtendedKeypadslidergray = 0x7f05037c; // @color/greenExtendedKeypadslidergray
    public static int greenExtendedLoungealpha = 0x7f05037d; // @color/greenExtendedLoungealpha
    public static int greenExtendedLoungebluealpha = 0x7f05037e; // @color/greenExtendedLoungebluealpha
    public static int greenExtendedLoungegray = 0x7f05037f; // @color/greenExtendedLoungegray
    public static int greenExtendedMainadgray = 0x7f050380; // @color/greenExtendedMainadgray
    public static int greenExtendedMainadorangered = 0x7f050381; // @color/greenExtendedMainadorangered
    public static int greenExtendedMainbookorangered = 0x7f050382; // @color/greenExtendedMainbookorangered
    public static int greenExtendedMainsearchbg = 0x7f050383; // @color/greenExtendedMainsearchbg
    public static int greenExtendedMainservicegroup = 0x7f050384; // @color/greenExtendedMainservicegroup
    public static int greenExtendedNewsblockgray = 0x7f050385; // @color/greenExtendedNewsblockgray
    public static int greenExtendedNoticered = 0x7f050386; // @color/greenExtendedNoticered
    public static int greenExtendedSeparatedalpha = 0x7f050387; // @color/greenExtendedSeparatedalpha
    public static int greenExtendedShoppingdarkgreen = 0x7f050388; // @color/greenExtendedShoppingdarkgreen
    public static int greenExtendedShoppingorangered = 0x7f050389; // @color/greenExtendedShoppingorangered
    public static int greenExtendedSportliveblue = 0x7f05038a; // @color/greenExtendedSportliveblue
    public static int greenExtendedSportlivegreen = 0x7f05038b; // @color/greenExtendedSportlivegreen
    public static int greenExtendedSportpreblue = 0x7f05038c; // @color/greenExtendedSportpreblue
    public static int greenExtendedSportpregreen = 0x7f05038d; // @color/greenExtendedSportpregreen
    /**
     * Only the down state appears for these four state bases. There is no matching default or
     * hover entry among these fields.
     */
    public static int greenExtendedStateNeutraldefaultdown = 0x7f05038e; // @color/greenExtendedStateNeutraldefaultdown
    public static int greenExtendedStatePrimarydecorativedown = 0x7f05038f; // @color/greenExtendedStatePrimarydecorativedown
    public static int greenExtendedStatePrimarydefaultdown = 0x7f050390; // @color/greenExtendedStatePrimarydefaultdown
    public static int greenExtendedStateSecondarydefaultdown = 0x7f050391; // @color/greenExtendedStateSecondarydefaultdown
    public static int greenExtendedToastblue = 0x7f050392; // @color/greenExtendedToastblue
    public static int greenExtendedToparea = 0x7f050393; // @color/greenExtendedToparea
    public static int greenExtendedWidgetstrokegray = 0x7f050394; // @color/greenExtendedWidgetstrokegray
    /**
     * The Common group has four kinds, each with Decorative, Default and Subtle, in that order.
     * That makes twelve ids, 0x7f050395 to 0x7f0503a0. Within this group Default is always
     * Decorative + 1 and Subtle is Decorative + 2.
     */
    public static int greenFunctionCommonAttentionDecorative = 0x7f050395; // @color/greenFunctionCommonAttentionDecorative
    public static int greenFunctionCommonAttentionDefault = 0x7f050396; // @color/greenFunctionCommonAttentionDefault
    public static int greenFunctionCommonAttentionSubtle = 0x7f050397; // @color/greenFunctionCommonAttentionSubtle
    public static int greenFunctionCommonInformativeDecorative = 0x7f050398; // @color/greenFunctionCommonInformativeDecorative
    public static int greenFunctionCommonInformativeDefault = 0x7f050399; // @color/greenFunctionCommonInformativeDefault
    public static int greenFunctionCommonInformativeSubtle = 0x7f05039a; // @color/greenFunctionCommonInformativeSubtle
    public static int greenFunctionCommonNegativeDecorative = 0x7f05039b; // @color/greenFunctionCommonNegativeDecorative
    public static int greenFunctionCommonNegativeDefault = 0x7f05039c; // @color/greenFunctionCommonNegativeDefault
    public static int greenFunctionCommonNegativeSubtle = 0x7f05039d; // @color/greenFunctionCommonNegativeSubtle
    public static int greenFunctionCommonPositiveDecorative = 0x7f05039e; // @color/greenFunctionCommonPositiveDecorative
    public static int greenFunctionCommonPositiveDefault = 0x7f05039f; // @color/greenFunctionCommonPositiveDefault
    public static int greenFunctionCommonPositiveSubtle = 0x7f0503a0; // @color/greenFunctionCommonPositiveSubtle
    /**
     * Ai and Greendot each have three stops. Imageshadow has two stops plus a Base entry on the id
     * after stop 2 (0x7f0503a9), so Base is not stop 3.
     */
    public static int greenFunctionEffectGradationAi1 = 0x7f0503a1; // @color/greenFunctionEffectGradationAi1
    public static int greenFunctionEffectGradationAi2 = 0x7f0503a2; // @color/greenFunctionEffectGradationAi2
    public static int greenFunctionEffectGradationAi3 = 0x7f0503a3; // @color/greenFunctionEffectGradationAi3
    public static int greenFunctionEffectGradationGreendot1 = 0x7f0503a4; // @color/greenFunctionEffectGradationGreendot1
    public static int greenFunctionEffectGradationGreendot2 = 0x7f0503a5; // @color/greenFunctionEffectGradationGreendot2
    public static int greenFunctionEffectGradationGreendot3 = 0x7f0503a6; // @color/greenFunctionEffectGradationGreendot3
    public static int greenFunctionEffectGradationImageshadow1 = 0x7f0503a7; // @color/greenFunctionEffectGradationImageshadow1
    public static int greenFunctionEffectGradationImageshadow2 = 0x7f0503a8; // @color/greenFunctionEffectGradationImageshadow2
    public static int greenFunctionEffectGradationImageshadowBase = 0x7f0503a9; // @color/greenFunctionEffectGradationImageshadowBase
    public static int greenFunctionEffectGradationLike1 = 0x7f0503aa; // @color/greenFunctionEffectGradationLike1
    public static int greenFunctionEffectGradationLike2 = 0x7f0503ab; // @color/greenFunctionEffectGradationLike2
    public static int greenFunctionEffectGradationNlogo1 = 0x7f0503ac; // @color/greenFunctionEffectGradationNlogo1
    public static int greenFunctionEffectGradationNlogo2 = 0x7f0503ad; // @color/greenFunctionEffectGradationNlogo2
    public static int greenFunctionEffectGradationPlaceholder1 = 0x7f0503ae; // @color/greenFunctionEffectGradationPlaceholder1
    public static int greenFunctionEffectGradationPlaceholder2 = 0x7f0503af; // @color/greenFunctionEffectGradationPlaceholder2
    /**
     * PlaceholderStatic has its own two stops. These are separate ids from the Placeholder stops
     * just above.
     */
    public static int greenFunctionEffectGradationPlaceholderStatic1 = 0x7f0503b0; // @color/greenFunctionEffectGradationPlaceholderStatic1
    public static int greenFunctionEffectGradationPlaceholderStatic2 = 0x7f0503b1; // @color/greenFunctionEffectGradationPlaceholderStatic2
    /**
     * The state layers form a 2×2 set of Soft or Solid with Down or Hover. Each combination is one
     * id, in the order SoftDown, SoftHover, SolidDown, SolidHover.
     */
    public static int greenFunctionEffectStatelayerSoftDown = 0x7f0503b2; // @color/greenFunctionEffectStatelayerSoftDown
    public static int greenFunctionEffectStatelayerSoftHover = 0x7f0503b3; // @color/greenFunctionEffectStatelayerSoftHover
    public static int greenFunctionEffectStatelayerSolidDown = 0x7f0503b4; // @color/greenFunctionEffectStatelayerSolidDown
    public static int greenFunctionEffectStatelayerSolidHover = 0x7f0503b5; // @color/greenFunctionEffectStatelayerSolidHover
    /**
     * Most General hues have Decorative, Default and Subtle entries, but not all. Magenta and
     * every Pale hue except Paleorange have only Default and Subtle. Code that assumes three
     * entries per hue, or finds Default at Decorative + 1 across the group, will land on a
     * neighbouring hue's id. For example, MagentaDefault 0x7f0503c2 comes straight after
     * GreenSubtle 0x7f0503c1.
     */
    public static int greenFunctionGeneralAquablueDecorative = 0x7f0503b6; // @color/greenFunctionGeneralAquablueDecorative
    public static int greenFunctionGeneralAquablueDefault = 0x7f0503b7; // @color/greenFunctionGeneralAquablueDefault
    public static int greenFunctionGeneralAquablueSubtle = 0x7f0503b8; // @color/greenFunctionGeneralAquablueSubtle
    public static int greenFunctionGeneralBlueDecorative = 0x7f0503b9; // @color/greenFunctionGeneralBlueDecorative
    public static int greenFunctionGeneralBlueDefault = 0x7f0503ba; // @color/greenFunctionGeneralBlueDefault
    public static int greenFunctionGeneralBlueSubtle = 0x7f0503bb; // @color/greenFunctionGeneralBlueSubtle
    public static int greenFunctionGeneralCobaltblueDecorative = 0x7f0503bc; // @color/greenFunctionGeneralCobaltblueDecorative
    public static int greenFunctionGeneralCobaltblueDefault = 0x7f0503bd; // @color/greenFunctionGeneralCobaltblueDefault
    public static int greenFunctionGeneralCobaltblueSubtle = 0x7f0503be; // @color/greenFunctionGeneralCobaltblueSubtle
    public static int greenFunctionGeneralGreenDecorative = 0x7f0503bf; // @color/greenFunctionGeneralGreenDecorative
    public static int greenFunctionGeneralGreenDefault = 0x7f0503c0; // @color/greenFunctionGeneralGreenDefault
    public static int greenFunctionGeneralGreenSubtle = 0x7f0503c1; // @color/greenFunctionGeneralGreenSubtle
    /**
     * Magenta has no Decorative entry, so Default is the first Magenta id here.
     */
    public static int greenFunctionGeneralMagentaDefault = 0x7f0503c2; // @color/greenFunctionGeneralMagentaDefault
    public static int greenFunctionGeneralMagentaSubtle = 0x7f0503c3; // @color/greenFunctionGeneralMagentaSubtle
    public static int greenFunctionGeneralNeongreenDecorative = 0x7f0503c4; // @color/greenFunctionGeneralNeongreenDecorative
    public static int greenFunctionGeneralNeongreenDefault = 0x7f0503c5; // @color/greenFunctionGeneralNeongreenDefault
    public static int greenFunctionGeneralNeongreenSubtle = 0x7f0503c6; // @color/greenFunctionGeneralNeongreenSubtle
    public static int greenFunctionGeneralOrangeDecorative = 0x7f0503c7; // @color/greenFunctionGeneralOrangeDecorative
    public static int greenFunctionGeneralOrangeDefault = 0x7f0503c8; // @color/greenFunctionGeneralOrangeDefault
    public static int greenFunctionGeneralOrangeSubtle = 0x7f0503c9; // @color/greenFunctionGeneralOrangeSubtle
    public static int greenFunctionGeneralOrangeredDecorative = 0x7f0503ca; // @color/greenFunctionGeneralOrangeredDecorative
    public static int greenFunctionGeneralOrangeredDefault = 0x7f0503cb; // @color/greenFunctionGeneralOrangeredDefault
    public static int greenFunctionGeneralOrangeredSubtle = 0x7f0503cc; // @color/greenFunctionGeneralOrangeredSubtle
    /**
     * From here to PalevioletSubtle, each Pale hue is a Default and Subtle pair two ids long,
     * except Paleorange.
     */
    public static int greenFunctionGeneralPaleblueDefault = 0x7f0503cd; // @color/greenFunctionGeneralPaleblueDefault
    public static int greenFunctionGeneralPaleblueSubtle = 0x7f0503ce; // @color/greenFunctionGeneralPaleblueSubtle
    public static int greenFunctionGeneralPalegreenDefault = 0x7f0503cf; // @color/greenFunctionGeneralPalegreenDefault
    public static int greenFunctionGeneralPalegreenSubtle = 0x7f0503d0; // @color/greenFunctionGeneralPalegreenSubtle
    public static int greenFunctionGeneralPalemagentaDefault = 0x7f0503d1; // @color/greenFunctionGeneralPalemagentaDefault
    public static int greenFunctionGeneralPalemagentaSubtle = 0x7f0503d2; // @color/greenFunctionGeneralPalemagentaSubtle
    public static int greenFunctionGeneralPalenavyDefault = 0x7f0503d3; // @color/greenFunctionGeneralPalenavyDefault
    public static int greenFunctionGeneralPalenavySubtle = 0x7f0503d4; // @color/greenFunctionGeneralPalenavySubtle
    /**
     * Paleorange is the only Pale hue with a Decorative entry, so its three ids break the
     * two-per-hue spacing of the Pale hues around it.
     */
    public static int greenFunctionGeneralPaleorangeDecorative = 0x7f0503d5; // @color/greenFunctionGeneralPaleorangeDecorative
    public static int greenFunctionGeneralPaleorangeDefault = 0x7f0503d6; // @color/greenFunctionGeneralPaleorangeDefault
    public static int greenFunctionGeneralPaleorangeSubtle = 0x7f0503d7; // @color/greenFunctionGeneralPaleorangeSubtle
    public static int greenFunctionGeneralPaleredDefault = 0x7f0503d8; // @color/greenFunctionGeneralPaleredDefault
    public static int greenFunctionGeneralPaleredSubtle = 0x7f0503d9; // @color/greenFunctionGeneralPaleredSubtle
    public static int greenFunctionGeneralPaletealDefault = 0x7f0503da; // @color/greenFunctionGeneralPaletealDefault
    public static int greenFunctionGeneralPaletealSubtle = 0x7f0503db; // @color/greenFunctionGeneralPaletealSubtle
    public static int greenFunctionGeneralPalevioletDefault = 0x7f0503dc; // @color/greenFunctionGeneralPalevioletDefault
    public static int greenFunctionGeneralPalevioletSubtle = 0x7f0503dd; // @color/greenFunctionGeneralPalevioletSubtle
    public static int greenFunctionGeneralPaleyellowDefault = 0x7f0503de; // @color/greenFunctionGeneralPaleyellowDefault
    public static int greenFunctionGeneralPaleyellowSubtle = 0x7f0503df; // @color/greenFunctionGeneralPaleyellowSubtle
    public static int greenFunctionGeneralPurpleDecorative = 0x7f0503e0; // @color/greenFunctionGeneralPurpleDecorative
    public static int greenFunctionGeneralPurpleDefault = 0x7f0503e1; // @color/greenFunctionGeneralPurpleDefault
    public static int greenFunctionGeneralPurpleSubtle = 0x7f0503e2; // @color/greenFunctionGeneralPurpleSubtle
    public static int greenFunctionGeneralRedDecorative = 0x7f0503e3; // @color/greenFunctionGeneralRedDecorative
    public static int greenFunctionGeneralRedDefault = 0x7f0503e4; // @color/greenFunctionGeneralRedDefault
    public static int greenFunctionGeneralRedSubtle = 0x7f0503e5; // @color/greenFunctionGeneralRedSubtle
    public static int greenFunctionGeneralTealDecorative = 0x7f0503e6; // @color/greenFunctionGeneralTealDecorative
    public static int greenFunctionGeneralTealDefault = 0x7f0503e7; // @color/greenFunctionGeneralTealDefault
    public static int greenFunctionGeneralTealSubtle = 0x7f0503e8; // @color/greenFunctionGeneralTealSubtle
    public static int greenFunctionGeneralVioletDecorative = 0x7f0503e9; // @color/greenFunctionGeneralVioletDecorative
    public static int greenFunctionGeneralVioletDefault = 0x7f0503ea; // @color/greenFunctionGeneralVioletDefault
    public static int greenFunctionGeneralVioletSubtle = 0x7f0503eb; // @color/greenFunctionGeneralVioletSubtle
    public static int greenFunctionGeneralYellowDecorative = 0x7f0503ec; // @color/greenFunctionGeneralYellowDecorative
    public static int greenFunctionGeneralYellowDefault = 0x7f0503ed; // @color/greenFunctionGeneralYellowDefault
    public static int greenFunctionGeneralYellowSubtle = 0x7f0503ee; // @color/greenFunctionGeneralYellowSubtle
    public static int greenFunctionGeneralYellowgreenDecorative = 0x7f0503ef; // @color/greenFunctionGeneralYellowgreenDecorative
    public static int greenFunctionGeneralYellowgreenDefault = 0x7f0503f0; // @color/greenFunctionGeneralYellowgreenDefault
    public static int greenFunctionGeneralYellowgreenSubtle = 0x7f0503f1; // @color/greenFunctionGeneralYellowgreenSubtle
    /**
     * The Specific entries are single ids with no Decorative, Default or Subtle split. The
     * per-level lookup pattern used in the General group does not apply to them.
     */
    public static int greenFunctionSpecificBboomred = 0x7f0503f2; // @color/greenFunctionSpecificBboomred
    public static int greenFunctionSpecificCalendarpurple = 0x7f0503f3; // @color/greenFunctionSpecificCalendarpurple
    public static int greenFunctionSpecificClipblue = 0x7f0503f4; // @color/greenFunctionSpecificClipblue
    public static int greenFunctionSpecificClipgreen = 0x7f0503f5; // @color/greenFunctionSpecificClipgreen
    public static int greenFunctionSpecificClippurple = 0x7f0503f6; // @color/greenFunctionSpecificClippurple
    public static int greenFunctionSpecificDictionarynavy = 0x7f0503f7; // @color/greenFunctionSpecificDictionarynavy
    public static int greenFunctionSpecificEntertainmagenta = 0x7f0503f8; // @color/greenFunctionSpecificEntertainmagenta
    public static int greenFunctionSpecificGolfgreen = 0x7f0503f9; // @color/greenFunctionSpecificGolfgreen
    public static int greenFunctionSpecificKeypadgreen = 0x7f0503fa; // @color/greenFunctionSpecificKeypadgreen
    public static int greenFunctionSpecificKurlylightpurple = 0x7f0503fb; // @color/greenFunctionSpecificKurlylightpurple
    public static int greenFunctionSpecificKurlypurple = 0x7f0503fc; // @color/greenFunctionSpecificKurlypurple
    public static int greenFunctionSpecificLike = 0x7f0503fd; // @color/greenFunctionSpecificLike
    /**
     * LinkMobile, LinkPc and LinkVisited are three separate ids on consecutive values, 0x7f0503fe
     * to 0x7f050400.
     */
    public static int greenFunctionSpecificLinkMobile = 0x7f0503fe; // @color/greenFunctionSpecificLinkMobile
    public static int greenFunctionSpecificLinkPc = 0x7f0503ff; // @color/greenFunctionSpecificLinkPc
    public static int greenFunctionSpecificLinkVisited = 0x7f050400; // @color/greenFunctionSpecificLinkVisited
    public static int greenFunctionSpecificLogisticsnavy = 0x7f050401; // @color/greenFunctionSpecificLogisticsnavy
    public static int greenFunctionSpecificMemogreen = 0x7f050402; // @color/greenFunctionSpecificMemogreen
    public static int greenFunctionSpecificNewsblue = 0x7f050403; // @color/greenFunctionSpecificNewsblue
    public static int greenFunctionSpecificNewscobaltblue = 0x7f050404; // @color/greenFunctionSpecificNewscobaltblue
    public static int greenFunctionSpecificNpaygreen = 0x7f050405; // @color/greenFunctionSpecificNpaygreen
    public static int greenFunctionSpecificPapagoblue = 0x7f050406; // @color/greenFunctionSpecificPapagoblue
    public static int greenFunctionSpecificSearchgreen = 0x7f050407; // @color/greenFunctionSpecificSearchgreen
    public static int greenFunctionSpecificShoppingred = 0x7f050408; // @color/greenFunctionSpecificShoppingred
    public static int greenFunctionSpecificShoppingtodayviolet = 0x7f050409; // @color/greenFunctionSpecificShoppingtodayviolet
    public static int greenFunctionSpecificShoppingyellow = 0x7f05040a; // @color/greenFunctionSpecificShoppingyellow
    public static int greenFunctionSpecificShoppingyellowgreen = 0x7f05040b; // @color/greenFunctionSpecificShoppingyellowgreen
    public static int greenFunctionSpecificWebtoongreen = 0x7f05040c; // @color/greenFunctionSpecificWebtoongreen
    /**
     * The Mobility group closes the class. It has ten Background entries followed by two
     * Foreground entries, ending at 0x7f050418.
     */
    public static int greenMobilityBackgroundBriefing = 0x7f05040d; // @color/greenMobilityBackgroundBriefing
    public static int greenMobilityBackgroundButton = 0x7f05040e; // @color/greenMobilityBackgroundButton
    public static int greenMobilityBackgroundDefault = 0x7f05040f; // @color/greenMobilityBackgroundDefault
    /**
     * A Dimmed entry is not at a fixed offset from its undimmed twin. BackgroundBriefing
     * 0x7f05040d to BackgroundDimmedBriefing 0x7f050410 is +3. BackgroundSubtle 0x7f050415 to
     * BackgroundDimmedSubtle 0x7f050413 is -2.
     */
    public static int greenMobilityBackgroundDimmedBriefing = 0x7f050410; // @color/greenMobilityBackgroundDimmedBriefing
    public static int greenMobilityBackgroundDimmedClip = 0x7f050411; // @color/greenMobilityBackgroundDimmedClip
    public static int greenMobilityBackgroundDimmedDefault = 0x7f050412; // @color/greenMobilityBackgroundDimmedDefault
    public static int greenMobilityBackgroundDimmedSubtle = 0x7f050413; // @color/greenMobilityBackgroundDimmedSubtle
    public static int greenMobilityBackgroundLightgray = 0x7f050414; // @color/greenMobilityBackgroundLightgray
    public static int greenMobilityBackgroundSubtle = 0x7f050415; // @color/greenMobilityBackgroundSubtle
    public static int greenMobilityBackgroundToast = 0x7f050416; // @color/greenMobilityBackgroundToast
    /**
     * Alpha1 and Alpha2 are the last two ids. A field added after them would continue at
     * 0x7f050419 if the one-step pattern is kept. Any copy of one of these numbers kept outside
     * this class, such as a stored value, stops matching its colour if the numbering shifts.
     */
    public static int greenMobilityForegroundAlpha1 = 0x7f050417; // @color/greenMobilityForegroundAlpha1
    public static int greenMobilityForegroundAlpha2 = 0x7f050418; // @color/greenMobilityForegroundAlpha2
}
