/*
 * Maps colour resource names to the integer ids used to look those resources up, held as public
 * static int fields on an abstract class with no methods. Every value has 0x7f07 in its upper 16
 * bits. Taken together, the low 16 bits cover 0x0000 to 0x0f08 with no gap and no repeat, which is
 * 3849 ids. Numeric order follows the names sorted by character code: digits first, then capitals,
 * then the underscore, then small letters. Declaration order mostly matches, except for one block
 * written ahead of the ids just below it. Nothing needs calling first, because each field gets its
 * value when the class is initialised.
 */
package unnamed;

// Static integer constants that identify color resources.
public abstract class ColorResourceIds {
    /**
     * This is the first id of the run, 0x7f070000, written in decimal. In the Android resource id
     * layout the top byte names the package, the next byte names the resource type, and the low 16
     * bits index the entry, so only the low bits vary down this class. Because the top byte is
     * 0x7f and not 0x80 or higher, every value here is a positive int below Integer.MAX_VALUE. A
     * plain signed comparison of two of these ids therefore orders them the same way as their
     * entry indexes. The 25 entries starting here take 0x7f070000 to 0x7f070018.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131165184;
    public static int abc_background_cache_hint_selector_material_light = 2131165185;
    public static int abc_btn_colored_borderless_text_material = 2131165186;
    public static int abc_btn_colored_text_material = 2131165187;
    public static int abc_color_highlight_material = 2131165188;
    public static int abc_decor_view_status_guard = 2131165189;
    public static int abc_decor_view_status_guard_light = 2131165190;
    public static int abc_hint_foreground_material_dark = 2131165191;
    public static int abc_hint_foreground_material_light = 2131165192;
    public static int abc_primary_text_disable_only_material_dark = 2131165193;
    public static int abc_primary_text_disable_only_material_light = 2131165194;
    /**
     * A _dark name and its _light partner land on adjacent ids whenever no other name sorts
     * between them, with _dark first because 'd' comes before 'l'. Here they are 0x7f07000b and
     * 0x7f07000c. They are two unrelated resources as far as this class goes, and no field or
     * method here maps one to the other.
     */
    public static int abc_primary_text_material_dark = 2131165195;
    public static int abc_primary_text_material_light = 2131165196;
    /**
     * The bare name and its _normal, _pressed and _selected forms take four consecutive ids,
     * 0x7f07000d to 0x7f070010. The bare name comes first because a name that is a prefix of a
     * longer one sorts ahead of it. Since ids follow sorted names without gaps, a new name sorted
     * into this run would shift every later id by one. So adding a fixed offset to the bare id
     * only works for the layout shown here.
     */
    public static int abc_search_url_text = 2131165197;
    public static int abc_search_url_text_normal = 2131165198;
    public static int abc_search_url_text_pressed = 2131165199;
    public static int abc_search_url_text_selected = 2131165200;
    public static int abc_secondary_text_material_dark = 2131165201;
    public static int abc_secondary_text_material_light = 2131165202;
    /**
     * The six entries starting here take 0x7f070013 to 0x7f070018 and close the run of names that
     * share the first prefix. The next name, at 0x7f070019, starts with a different second letter,
     * which is why it follows directly.
     */
    public static int abc_tint_btn_checkable = 2131165203;
    public static int abc_tint_default = 2131165204;
    public static int abc_tint_edittext = 2131165205;
    public static int abc_tint_seek_thumb = 2131165206;
    public static int abc_tint_spinner = 2131165207;
    public static int abc_tint_switch_track = 2131165208;
    public static int accent_material_dark = 2131165209;
    public static int accent_material_light = 2131165210;
    public static int activity_background = 2131165211;
    /**
     * This name, at 0x7f07001c, sorts ahead of the adaptive_ names because the underscore (0x5f)
     * compares below 'a' (0x61). Names are compared character by character, not word by word. A
     * name that stops at an underscore therefore precedes any longer word that shares its first
     * letters.
     */
    public static int ad_block_switch_track_tint = 2131165212;
    /**
     * Four triples follow, each made of a base name, its _dark form and its _light form, in that
     * order. Within each triple _dark is base + 1 and _light is base + 2. For example, background
     * is 0x7f07001d, its dark form 0x7f07001e and its light form 0x7f07001f, and the blue triple
     * then starts at 0x7f070020. The last triple ends at 0x7f070028. This step of one only holds
     * because no other suffix sorts between the base and its _dark form.
     */
    public static int adaptive_toolbar_preference_header_background = 2131165213;
    public static int adaptive_toolbar_preference_header_background_dark = 2131165214;
    public static int adaptive_toolbar_preference_header_background_light = 2131165215;
    public static int adaptive_toolbar_preference_header_blue = 2131165216;
    public static int adaptive_toolbar_preference_header_blue_dark = 2131165217;
    public static int adaptive_toolbar_preference_header_blue_light = 2131165218;
    public static int adaptive_toolbar_preference_header_line = 2131165219;
    public static int adaptive_toolbar_preference_header_line_dark = 2131165220;
    public static int adaptive_toolbar_preference_header_line_light = 2131165221;
    public static int adaptive_toolbar_preference_header_omnibox = 2131165222;
    public static int adaptive_toolbar_preference_header_omnibox_dark = 2131165223;
    public static int adaptive_toolbar_preference_header_omnibox_light = 2131165224;
    /**
     * The 22 entries starting here run from 0x7f070029 to 0x7f07003e. Their suffixes are kept in
     * character order, so related words such as tab and tabview are not grouped by meaning. They
     * sit wherever their spelling puts them.
     */
    public static int add_shortcut_bg_color = 2131165225;
    public static int add_shortcut_bookmark_folder_bg = 2131165226;
    public static int add_shortcut_bookmark_folder_unselected_bg = 2131165227;
    public static int add_shortcut_delete_shortcut_text_color = 2131165228;
    public static int add_shortcut_edit_text_bg = 2131165229;
    public static int add_shortcut_edit_text_bolder = 2131165230;
    public static int add_shortcut_edit_text_color = 2131165231;
    public static int add_shortcut_edit_text_divider = 2131165232;
    public static int add_shortcut_edit_text_hint_color = 2131165233;
    public static int add_shortcut_input_caret_color = 2131165234;
    public static int add_shortcut_item_divider = 2131165235;
    public static int add_shortcut_row_item_title_text_color = 2131165236;
    public static int add_shortcut_row_item_url_text_color = 2131165237;
    public static int add_shortcut_search_keyword_highlight_text_color = 2131165238;
    /**
     * The divider and indicator names (0x7f070034 and 0x7f070035) come before the tabview names
     * (0x7f070036 and 0x7f070037). That is because the underscore after tab compares below the v
     * of tabview. The two spellings are different prefixes, so a search for one will not find the
     * other.
     */
    public static int add_shortcut_tab_divider = 2131165239;
    public static int add_shortcut_tab_indicator = 2131165240;
    public static int add_shortcut_tabview_bg_color = 2131165241;
    public static int add_shortcut_tabview_text_color = 2131165242;
    public static int add_shortcut_top_bar_disable_text_color = 2131165243;
    /**
     * The plain text colour (0x7f07003c) and the name ending in _selector (0x7f07003d) are two
     * separate ids. Nothing in this class ties the selector to the plain colour, and each must be
     * resolved on its own.
     */
    public static int add_shortcut_top_bar_text_color = 2131165244;
    public static int add_shortcut_top_bar_text_color_selector = 2131165245;
    public static int add_shortcut_url_container_bg_color = 2131165246;
    /**
     * Two base/_dark/_light triples follow: background on 0x7f07003f to 0x7f070041, and primary on
     * 0x7f070042 to 0x7f070044. The same +1 and +2 steps as the adaptive triples apply inside each
     * triple.
     */
    public static int address_bar_preference_header_background = 2131165247;
    public static int address_bar_preference_header_background_dark = 2131165248;
    public static int address_bar_preference_header_background_light = 2131165249;
    public static int address_bar_preference_header_primary = 2131165250;
    public static int address_bar_preference_header_primary_dark = 2131165251;
    public static int address_bar_preference_header_primary_light = 2131165252;
    /**
     * Six consecutive ids start here, 0x7f070045 to 0x7f07004a. Their suffixes body, dim, primary,
     * surface, title and window_bg are in plain alphabetical order.
     */
    public static int age_signals_block_body = 2131165253;
    public static int age_signals_block_dim = 2131165254;
    public static int age_signals_block_primary = 2131165255;
    public static int age_signals_block_surface = 2131165256;
    public static int age_signals_block_title = 2131165257;
    public static int age_signals_block_window_bg = 2131165258;
    public static int agree_to_provide_data_desc_color = 2131165259;
    public static int alert_error = 2131165260;
    /**
     * The two entries here take 0x7f07004d and 0x7f07004e. The ripple name sorts before the
     * secondary-text name because 'r' comes before 's'.
     */
    public static int androidx_core_ripple_material_light = 2131165261;
    public static int androidx_core_secondary_text_default_material_light = 2131165262;
    public static int answers_description_text_negative = 2131165263;
    public static int answers_description_text_positive = 2131165264;
    public static int background_color = 2131165265;
    /**
     * The floating pair (0x7f070052 dark, 0x7f070053 light) comes before the plain material pair
     * (0x7f070054 dark, 0x7f070055 light), because 'f' sorts before 'm'. The plain pair is not a
     * base that the floating pair is derived from. All four are independent ids.
     */
    public static int background_floating_material_dark = 2131165266;
    public static int background_floating_material_light = 2131165267;
    public static int background_material_dark = 2131165268;
    public static int background_material_light = 2131165269;
    /**
     * The 84 entries starting here run from 0x7f070056 to 0x7f0700a9. Tone and alpha numbers
     * inside the names are compared as text, not as numbers, so ids do not rise with the numeric
     * value of a tone. Code that wants a given tone must name the field. It cannot compute the id
     * from the number.
     */
    public static int baseline_error_40 = 2131165270;
    public static int baseline_error_80 = 2131165271;
    public static int baseline_neutral_0 = 2131165272;
    public static int baseline_neutral_0_alpha_10 = 2131165273;
    /**
     * Tone 10 is at 0x7f07005a and tone 100 at 0x7f07005b, right after it. At the character after
     * "10", '0' (0x30) compares below '_' (0x5f), so every neutral_100 name sorts before
     * neutral_10_alpha_10. The seven ids 0x7f07005b to 0x7f070061 therefore sit between neutral_10
     * and its own alpha form at 0x7f070062.
     */
    public static int baseline_neutral_10 = 2131165274;
    public static int baseline_neutral_100 = 2131165275;
    /**
     * The alpha suffixes 11, 12, 14, 20, 5 and 8 take 0x7f07005c to 0x7f070061 in that order. 5
     * and 8 land after 20 because their first character is compared against '2'. A loop over
     * rising alpha values would visit these ids out of order.
     */
    public static int baseline_neutral_100_with_surface_tint_light_alpha_11 = 2131165276;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_12 = 2131165277;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_14 = 2131165278;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_20 = 2131165279;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_5 = 2131165280;
    public static int baseline_neutral_100_with_surface_tint_light_alpha_8 = 2131165281;
    public static int baseline_neutral_10_alpha_10 = 2131165282;
    public static int baseline_neutral_10_alpha_12 = 2131165283;
    public static int baseline_neutral_10_alpha_38 = 2131165284;
    public static int baseline_neutral_10_with_neutral_0_alpha_30 = 2131165285;
    public static int baseline_neutral_10_with_neutral_0_alpha_30_with_neutral_variant_60_alpha_15 = 2131165286;
    public static int baseline_neutral_10_with_neutral_90_alpha_38 = 2131165287;
    /**
     * This dark-tint set uses the same six alpha suffixes, in the same order, as the light-tint
     * set at 0x7f07005c. So each dark entry is its light counterpart + 12. For example, alpha_11
     * is 0x7f07005c in the light set and 0x7f070068 here, and alpha_8 moves from 0x7f070061 to
     * 0x7f07006d. The gap of 12 comes from the six entries of each set plus the six names between
     * them.
     */
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_11 = 2131165288;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_12 = 2131165289;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_14 = 2131165290;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_20 = 2131165291;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_5 = 2131165292;
    public static int baseline_neutral_10_with_surface_tint_dark_alpha_8 = 2131165293;
    /**
     * Tone 20 and its alpha_38 form take 0x7f07006e and 0x7f07006f. Tone 20 is 20 ids after tone
     * 10 (0x7f07005a), not one, because of the tone-100 and tone-10 variants that sort between
     * them.
     */
    public static int baseline_neutral_20 = 2131165294;
    public static int baseline_neutral_20_alpha_38 = 2131165295;
    public static int baseline_neutral_30 = 2131165296;
    public static int baseline_neutral_40 = 2131165297;
    public static int baseline_neutral_50 = 2131165298;
    public static int baseline_neutral_60 = 2131165299;
    public static int baseline_neutral_70 = 2131165300;
    public static int baseline_neutral_70_alpha_38 = 2131165301;
    public static int baseline_neutral_80 = 2131165302;
    public static int baseline_neutral_90 = 2131165303;
    public static int baseline_neutral_90_alpha_10 = 2131165304;
    public static int baseline_neutral_90_alpha_12 = 2131165305;
    public static int baseline_neutral_90_alpha_38 = 2131165306;
    public static int baseline_neutral_90_alpha_8 = 2131165307;
    public static int baseline_neutral_95 = 2131165308;
    public static int baseline_neutral_99 = 2131165309;
    /**
     * Eight variant entries run from 0x7f07007e to 0x7f070085. Only tones 30, 50, 60, 80 and 90
     * exist here, some with an alpha form right after them, so the tone number does not predict
     * the id.
     */
    public static int baseline_neutral_variant_30 = 2131165310;
    public static int baseline_neutral_variant_30_alpha_20 = 2131165311;
    public static int baseline_neutral_variant_50 = 2131165312;
    public static int baseline_neutral_variant_60 = 2131165313;
    public static int baseline_neutral_variant_80 = 2131165314;
    public static int baseline_neutral_variant_80_alpha_15 = 2131165315;
    public static int baseline_neutral_variant_90 = 2131165316;
    public static int baseline_neutral_variant_90_alpha_20 = 2131165317;
    /**
     * Tone 10 is at 0x7f070086 and tone 100 at 0x7f070087, ahead of tone 20 at 0x7f070088. This
     * follows the same text comparison that put neutral_100 before neutral_20.
     */
    public static int baseline_primary_10 = 2131165318;
    public static int baseline_primary_100 = 2131165319;
    public static int baseline_primary_20 = 2131165320;
    public static int baseline_primary_20_alpha_38 = 2131165321;
    public static int baseline_primary_30 = 2131165322;
    /**
     * Tone 40 (0x7f07008b) is followed by its alpha forms 10, 12, 6 and 65 on 0x7f07008c to
     * 0x7f07008f. alpha_6 lands between 12 and 65 because '6' is compared with '1' and then with
     * the '6' of 65, and the shorter name wins the tie.
     */
    public static int baseline_primary_40 = 2131165323;
    public static int baseline_primary_40_alpha_10 = 2131165324;
    public static int baseline_primary_40_alpha_12 = 2131165325;
    public static int baseline_primary_40_alpha_6 = 2131165326;
    public static int baseline_primary_40_alpha_65 = 2131165327;
    public static int baseline_primary_50 = 2131165328;
    public static int baseline_primary_60 = 2131165329;
    public static int baseline_primary_70 = 2131165330;
    public static int baseline_primary_80 = 2131165331;
    public static int baseline_primary_80_alpha_10 = 2131165332;
    public static int baseline_primary_80_alpha_20 = 2131165333;
    public static int baseline_primary_80_alpha_50 = 2131165334;
    public static int baseline_primary_90 = 2131165335;
    public static int baseline_primary_95 = 2131165336;
    /**
     * The 13 entries starting here take 0x7f070099 to 0x7f0700a5. Tones 70 and 90 each have two
     * mixed forms that follow them directly.
     */
    public static int baseline_secondary_10 = 2131165337;
    public static int baseline_secondary_25 = 2131165338;
    public static int baseline_secondary_30 = 2131165339;
    public static int baseline_secondary_35 = 2131165340;
    public static int baseline_secondary_40 = 2131165341;
    public static int baseline_secondary_70 = 2131165342;
    /**
     * The two mixed forms of tone 70 are 0x7f07009f (alpha_24) and 0x7f0700a0 (alpha_8). 24
     * precedes 8 because '2' sorts below '8'. The two mixed forms of tone 90 at 0x7f0700a3 and
     * 0x7f0700a4 have the same order.
     */
    public static int baseline_secondary_70_with_neutral_90_alpha_24 = 2131165343;
    public static int baseline_secondary_70_with_neutral_90_alpha_8 = 2131165344;
    public static int baseline_secondary_80 = 2131165345;
    public static int baseline_secondary_90 = 2131165346;
    public static int baseline_secondary_90_with_neutral_10_alpha_24 = 2131165347;
    public static int baseline_secondary_90_with_neutral_10_alpha_8 = 2131165348;
    public static int baseline_secondary_95 = 2131165349;
    /**
     * The last four entries with this prefix take 0x7f0700a6 to 0x7f0700a9. The next name starts a
     * new prefix at 0x7f0700aa.
     */
    public static int baseline_tertiary_30 = 2131165350;
    public static int baseline_tertiary_40 = 2131165351;
    public static int baseline_tertiary_80 = 2131165352;
    public static int baseline_tertiary_90 = 2131165353;
    /**
     * For N from 1 to 5, the _no_dark_mode name is always the id right after bg_N: 0x7f0700aa/ab,
     * 0x7f0700ac/ad, 0x7f0700ae/af, 0x7f0700b4/b5 and 0x7f0700b6/b7. bg_4 is not bg_3 + 2, because
     * the four opacity forms of bg_3 sit between them on 0x7f0700b0 to 0x7f0700b3.
     */
    public static int bg_1 = 2131165354;
    public static int bg_1_no_dark_mode = 2131165355;
    public static int bg_2 = 2131165356;
    public static int bg_2_no_dark_mode = 2131165357;
    public static int bg_3 = 2131165358;
    public static int bg_3_no_dark_mode = 2131165359;
    /**
     * The opacity forms follow the no-dark-mode entry of bg_3. The _shade form (0x7f0700b2) sits
     * between opa13 (0x7f0700b1) and opa15 (0x7f0700b3), because "opa13" is a prefix of
     * "opa13_shade".
     */
    public static int bg_3_opa10 = 2131165360;
    public static int bg_3_opa13 = 2131165361;
    public static int bg_3_opa13_shade = 2131165362;
    public static int bg_3_opa15 = 2131165363;
    public static int bg_4 = 2131165364;
    public static int bg_4_no_dark_mode = 2131165365;
    public static int bg_5 = 2131165366;
    public static int bg_5_no_dark_mode = 2131165367;
    /**
     * The entries whose suffix starts with a letter (0x7f0700b8 to 0x7f0700ba) come after every
     * bg_N entry, because digits sort below small letters.
     */
    public static int bg_bg_secret = 2131165368;
    public static int bg_bg_tablet = 2131165369;
    public static int bg_tabstrip_tab_folio_startup_tint = 2131165370;
    public static int biometric_error_color = 2131165371;
    /**
     * The bare name takes 0x7f0700bc. The 11 alpha forms follow on 0x7f0700bd to 0x7f0700c7, and
     * then the 25 opa forms.
     */
    public static int black = 2131165372;
    /**
     * black_alpha_005 (0x7f0700bd) and black_alpha_5 (0x7f0700c5) are different names with
     * different ids, eight apart. In character order 005 comes first, and 5 lands between 40 and
     * 60. Code that builds the name from a number has to match the exact spelling, including the
     * leading zeros.
     */
    public static int black_alpha_005 = 2131165373;
    public static int black_alpha_11 = 2131165374;
    public static int black_alpha_12 = 2131165375;
    public static int black_alpha_20 = 2131165376;
    public static int black_alpha_24 = 2131165377;
    public static int black_alpha_30 = 2131165378;
    public static int black_alpha_38 = 2131165379;
    public static int black_alpha_40 = 2131165380;
    public static int black_alpha_5 = 2131165381;
    public static int black_alpha_60 = 2131165382;
    public static int black_alpha_65 = 2131165383;
    /**
     * The opa suffixes are all two digits, so their text order matches their numeric order. They
     * run from opa04 at 0x7f0700c8 to opa95 at 0x7f0700e0. The set skips values (09, 11, 12 and
     * others), so an id cannot be computed from the number. For example, opa10 is 0x7f0700cd, the
     * sixth entry.
     */
    public static int black_opa04 = 2131165384;
    public static int black_opa05 = 2131165385;
    public static int black_opa06 = 2131165386;
    public static int black_opa07 = 2131165387;
    public static int black_opa08 = 2131165388;
    public static int black_opa10 = 2131165389;
    public static int black_opa13 = 2131165390;
    public static int black_opa14 = 2131165391;
    public static int black_opa15 = 2131165392;
    public static int black_opa18 = 2131165393;
    public static int black_opa20 = 2131165394;
    public static int black_opa25 = 2131165395;
    public static int black_opa30 = 2131165396;
    public static int black_opa35 = 2131165397;
    public static int black_opa40 = 2131165398;
    public static int black_opa45 = 2131165399;
    public static int black_opa50 = 2131165400;
    public static int black_opa55 = 2131165401;
    public static int black_opa60 = 2131165402;
    public static int black_opa70 = 2131165403;
    public static int black_opa75 = 2131165404;
    public static int black_opa80 = 2131165405;
    public static int black_opa85 = 2131165406;
    public static int black_opa90 = 2131165407;
    public static int black_opa95 = 2131165408;
    /**
     * The two entries here take 0x7f0700e1 and 0x7f0700e2, one ending in _dark and one ending in
     * _list. No _light form exists to pair with the dark one.
     */
    public static int blue_when_enabled_dark = 2131165409;
    public static int blue_when_enabled_list = 2131165410;
    /**
     * The 35 entries starting here run from 0x7f0700e3 to 0x7f070105. Ids follow the words after
     * the prefix in character order, so entries for the same widget are grouped only when their
     * names share a stem.
     */
    public static int bookmark_back_button_selector = 2131165411;
    public static int bookmark_bg_color = 2131165412;
    /**
     * Gradient center and start each have a plain form and a _tablet form. They take 0x7f0700e5 to
     * 0x7f0700e8 as center, center_tablet, start, start_tablet. The two stops of one layout are
     * not on adjacent ids.
     */
    public static int bookmark_bottom_bar_gradient_center = 2131165413;
    public static int bookmark_bottom_bar_gradient_center_tablet = 2131165414;
    public static int bookmark_bottom_bar_gradient_start = 2131165415;
    public static int bookmark_bottom_bar_gradient_start_tablet = 2131165416;
    public static int bookmark_bottom_button_text_color = 2131165417;
    /**
     * The button colour (0x7f0700ea) and its disabled form (0x7f0700eb) are adjacent, like the
     * delete button pair at 0x7f0700ed and 0x7f0700ee. The delete toggle selector follows them on
     * its own id, 0x7f0700ef.
     */
    public static int bookmark_button_color = 2131165418;
    public static int bookmark_button_disabled_color = 2131165419;
    public static int bookmark_current_item_row_text_color = 2131165420;
    public static int bookmark_delete_button_color = 2131165421;
    public static int bookmark_delete_button_disabled_color = 2131165422;
    public static int bookmark_delete_toggle_color_selector = 2131165423;
    public static int bookmark_edit_text_color = 2131165424;
    public static int bookmark_empty_text_color = 2131165425;
    public static int bookmark_folder_item_selector = 2131165426;
    public static int bookmark_folder_selected_color = 2131165427;
    public static int bookmark_instant_bg_color = 2131165428;
    public static int bookmark_item_description_text_base_color = 2131165429;
    public static int bookmark_item_gripper_color = 2131165430;
    public static int bookmark_item_title_text_base_color = 2131165431;
    public static int bookmark_save_button_background_color = 2131165432;
    public static int bookmark_search_bar_button_tint_color = 2131165433;
    public static int bookmark_search_bar_color = 2131165434;
    public static int bookmark_selected_color = 2131165435;
    public static int bookmark_separator_color = 2131165436;
    /**
     * Six tab entries run from 0x7f0700fd to 0x7f070102. The stroke colour follows the bg colour
     * directly because it extends that name.
     */
    public static int bookmark_tab_bg_color = 2131165437;
    public static int bookmark_tab_bg_stroke_color = 2131165438;
    public static int bookmark_tab_indicator_bar_color = 2131165439;
    public static int bookmark_tab_selected_color = 2131165440;
    public static int bookmark_tab_title_color = 2131165441;
    public static int bookmark_tab_unselected_color = 2131165442;
    public static int bookmark_toolbar_icon_selector = 2131165443;
    public static int bookmark_widget_background = 2131165444;
    public static int bookmark_widget_pressed_highlight = 2131165445;
    /**
     * The eight entries here take 0x7f070106 to 0x7f07010d. Their names after the shared prefix
     * begin with container, system_nav and toolbar, and they are kept in that character order.
     */
    public static int bottom_container_close_btn_divider = 2131165446;
    public static int bottom_container_close_btn_text_color = 2131165447;
    public static int bottom_system_nav_divider_color_light = 2131165448;
    public static int bottom_toolbar_divider = 2131165449;
    public static int bottom_toolbar_incognito_bg = 2131165450;
    public static int bottom_toolbar_quick_bar_item_text_color = 2131165451;
    public static int bottom_toolbar_url_bar_background_end_color = 2131165452;
    public static int bottom_toolbar_url_bar_background_start_color = 2131165453;
    /**
     * Four text colours take 0x7f07010e to 0x7f070111: plain on dark, plain on light, variant on
     * dark, variant on light. The plain pair comes first because "text_on" sorts before
     * "text_variant".
     */
    public static int branded_url_text_on_dark_bg = 2131165454;
    public static int branded_url_text_on_light_bg = 2131165455;
    public static int branded_url_text_variant_on_dark_bg = 2131165456;
    public static int branded_url_text_variant_on_light_bg = 2131165457;
    /**
     * Six entries run from 0x7f070112 to 0x7f070117: disabled, inverse and plain, each as a
     * _dark/_light pair. The plain pair is last because "material" sorts after "disabled" and
     * "inverse".
     */
    public static int bright_foreground_disabled_material_dark = 2131165458;
    public static int bright_foreground_disabled_material_light = 2131165459;
    public static int bright_foreground_inverse_material_dark = 2131165460;
    public static int bright_foreground_inverse_material_light = 2131165461;
    public static int bright_foreground_material_dark = 2131165462;
    public static int bright_foreground_material_light = 2131165463;
    /**
     * The entries from here run from 0x7f070118 to 0x7f07011e. Two of them are spelled with an
     * underscore and one without. The underscored lock names (0x7f07011c and 0x7f07011d) come
     * before the unbroken spelling (0x7f07011e), because '_' sorts below 'l'. They are separate
     * names and separate ids.
     */
    public static int browser_actions_bg_grey = 2131165464;
    public static int browser_actions_divider_color = 2131165465;
    public static int browser_actions_text_color = 2131165466;
    public static int browser_actions_title_color = 2131165467;
    public static int browser_lock_native_page_bg = 2131165468;
    public static int browser_lock_native_page_text = 2131165469;
    public static int browserlock_activity_bg_color = 2131165470;
    /**
     * The two named button colours take 0x7f07011f and 0x7f070120, and the _material pair follows
     * at 0x7f070121 (dark) and 0x7f070122 (light).
     */
    public static int button_gray = 2131165471;
    public static int button_green = 2131165472;
    public static int button_material_dark = 2131165473;
    public static int button_material_light = 2131165474;
    public static int call_notification_answer_color = 2131165475;
    public static int call_notification_decline_color = 2131165476;
    public static int campus_crew_referral_code_input_text_color = 2131165477;
    public static int campus_crew_referral_code_register_button_bg = 2131165478;
    /**
     * Five capture-mode entries (0x7f070127 to 0x7f07012b) are followed by three capture-result
     * entries (0x7f07012c to 0x7f07012e). "mode" sorts before "result".
     */
    public static int capture_mode_bg = 2131165479;
    public static int capture_mode_border_color = 2131165480;
    public static int capture_mode_icon_color = 2131165481;
    public static int capture_mode_selected_bg = 2131165482;
    public static int capture_mode_text_color = 2131165483;
    public static int capture_result_background_color = 2131165484;
    public static int capture_result_share_icon_color = 2131165485;
    public static int capture_result_text_color = 2131165486;
    /**
     * Four entries take 0x7f07012f to 0x7f070132. The shadow end colour comes before the shadow
     * start colour because 'e' sorts below 's'. Their id order says nothing about which end of a
     * gradient they fill.
     */
    public static int cardview_dark_background = 2131165487;
    public static int cardview_light_background = 2131165488;
    public static int cardview_shadow_end_color = 2131165489;
    public static int cardview_shadow_start_color = 2131165490;
    /**
     * The 22 entries starting here run from 0x7f070133 to 0x7f070148. The eleven with
     * expanded_controller in the name are consecutive on 0x7f070133 to 0x7f07013d.
     */
    public static int cast_expanded_controller_ad_break_marker_color = 2131165491;
    public static int cast_expanded_controller_ad_container_white_stripe_color = 2131165492;
    public static int cast_expanded_controller_ad_in_progress_text_color = 2131165493;
    public static int cast_expanded_controller_ad_label_background_color = 2131165494;
    public static int cast_expanded_controller_ad_label_text_color = 2131165495;
    public static int cast_expanded_controller_background_color = 2131165496;
    public static int cast_expanded_controller_live_indicator_color = 2131165497;
    public static int cast_expanded_controller_loading_indicator_color = 2131165498;
    public static int cast_expanded_controller_progress_text_color = 2131165499;
    public static int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131165500;
    public static int cast_expanded_controller_text_color = 2131165501;
    public static int cast_intro_overlay_background_color = 2131165502;
    public static int cast_intro_overlay_button_background_color = 2131165503;
    public static int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131165504;
    public static int cast_libraries_material_featurehighlight_text_body_color = 2131165505;
    public static int cast_libraries_material_featurehighlight_text_header_color = 2131165506;
    public static int cast_media_controller_text = 2131165507;
    public static int cast_mini_controller_loading_indicator_color = 2131165508;
    public static int cast_seekbar_progress_thumb_color = 2131165509;
    public static int cast_seekbar_secondary_progress_color = 2131165510;
    public static int cast_seekbar_tooltip_background_color = 2131165511;
    public static int cast_seekbar_unseekable_progress_color = 2131165512;
    /**
     * Three checkbox entries take 0x7f070149 to 0x7f07014b. The row divider sits between filled
     * and stroke because "r" sorts between "f" and "s".
     */
    public static int checkbox_filled_color = 2131165513;
    public static int checkbox_row_divider_color = 2131165514;
    public static int checkbox_stroke_color = 2131165515;
    /**
     * The 19 entries starting here run from 0x7f07014c to 0x7f07015e. Some families have a plain
     * name plus _baseline, _dark and _light forms, and others have only the three suffixed forms,
     * so the step from one family member to another changes by family.
     */
    public static int chip_background_color = 2131165516;
    /**
     * Here the _baseline form comes first: baseline 0x7f07014d, dark 0x7f07014e, light 0x7f07014f.
     * That is because 'b' sorts below 'd' and 'l'. No plain unsuffixed name exists for this
     * family.
     */
    public static int chip_bg_selected_color_baseline = 2131165517;
    public static int chip_bg_selected_color_dark = 2131165518;
    public static int chip_bg_selected_color_light = 2131165519;
    public static int chip_hairline_color_list = 2131165520;
    public static int chip_outline_focused_color_baseline = 2131165521;
    public static int chip_outline_focused_color_dark = 2131165522;
    public static int chip_outline_focused_color_light = 2131165523;
    public static int chip_ripple_color = 2131165524;
    /**
     * This family has a plain name and three suffixed forms on four ids: 0x7f070155 plain, then
     * baseline, dark and light up to 0x7f070158. Its selected forms follow on 0x7f070159 to
     * 0x7f07015b without a plain selected name.
     */
    public static int chip_state_layer_color = 2131165525;
    public static int chip_state_layer_color_baseline = 2131165526;
    public static int chip_state_layer_color_dark = 2131165527;
    public static int chip_state_layer_color_light = 2131165528;
    public static int chip_state_layer_selected_color_baseline = 2131165529;
    public static int chip_state_layer_selected_color_dark = 2131165530;
    public static int chip_state_layer_selected_color_light = 2131165531;
    public static int chip_stroke_color = 2131165532;
    public static int chip_text_color = 2131165533;
    public static int chip_text_color_secondary_list = 2131165534;
    public static int close = 2131165535;
    /**
     * The five entries here take 0x7f070160 to 0x7f070164. A name ending in _s follows its
     * unsuffixed form directly, as with 0x7f070160 and 0x7f070161.
     */
    public static int close_all_tab_bottom_color = 2131165536;
    public static int close_all_tab_bottom_color_s = 2131165537;
    public static int close_all_tab_top_body_text_color = 2131165538;
    public static int close_all_tab_top_body_text_color_s = 2131165539;
    public static int close_all_tab_top_num_text_color = 2131165540;
    public static int colorPrimaryWhale = 2131165541;
    /**
     * The alpha forms 10, 12 and 8 take 0x7f070166, 0x7f070167 and 0x7f070168. 8 sorts last
     * because '8' is compared with '1'.
     */
    public static int color_on_surface_with_alpha_10 = 2131165542;
    public static int color_on_surface_with_alpha_12 = 2131165543;
    public static int color_on_surface_with_alpha_8 = 2131165544;
    public static int color_picker_background_color = 2131165545;
    public static int color_picker_border_color = 2131165546;
    /**
     * The alpha forms 10, 15, 20 and 5 take 0x7f07016b to 0x7f07016e. As elsewhere in the class,
     * the single-digit 5 sorts after the two-digit values that start with a lower digit.
     */
    public static int color_primary_with_alpha_10 = 2131165547;
    public static int color_primary_with_alpha_15 = 2131165548;
    public static int color_primary_with_alpha_20 = 2131165549;
    public static int color_primary_with_alpha_5 = 2131165550;
    /**
     * The 37 entries starting here run from 0x7f07016f to 0x7f070193. The sign-in button group has
     * one plain and four state forms for each theme. The plain dark name is 0x7f070172 and the
     * plain light name is 0x7f070177, five apart.
     */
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
    /**
     * The main text colour and its disabled form are adjacent, 0x7f070180 and 0x7f070181, because
     * "_disabled" extends the same name.
     */
    public static int common_main_text_color_disabled = 2131165568;
    public static int common_outline_black_10 = 2131165569;
    public static int common_oval_button_icon_color = 2131165570;
    public static int common_oval_button_text_color = 2131165571;
    public static int common_oval_button_with_outline_fill_color = 2131165572;
    public static int common_oval_button_with_outline_stroke_color = 2131165573;
    public static int common_popup_bg = 2131165574;
    public static int common_primary = 2131165575;
    public static int common_primary_color = 2131165576;
    public static int common_red_alert = 2131165577;
    public static int common_scrapbook = 2131165578;
    public static int common_selected_tab_color = 2131165579;
    /**
     * Four switch tints take 0x7f07018c to 0x7f07018f: thumb checked, thumb unchecked, track
     * checked, track unchecked. The thumb pair precedes the track pair because 'h' sorts below
     * 'r'.
     */
    public static int common_switch_thumb_checked_tint = 2131165580;
    public static int common_switch_thumb_unchecked_tint = 2131165581;
    public static int common_switch_track_checked_tint = 2131165582;
    public static int common_switch_track_unchecked_tint = 2131165583;
    /**
     * This name holds capital letters, but capitals only matter when they are compared against
     * other characters at the same position. Here the comparison is decided at "t" against "u", so
     * the id is 0x7f070190, just before the underline pair.
     */
    public static int common_textColorPrimary_color = 2131165584;
    /**
     * The underline colour (0x7f070191) and its _no_dark_mode form (0x7f070192) are adjacent,
     * matching the bg_N pattern higher up.
     */
    public static int common_underline = 2131165585;
    public static int common_underline_no_dark_mode = 2131165586;
    public static int common_white = 2131165587;
    public static int compositor_tab_title_bar_text = 2131165588;
    public static int compositor_tab_title_bar_text_incognito = 2131165589;
    /**
     * Seven entries take 0x7f070196 to 0x7f07019c. The row-text base colour (0x7f07019b) comes
     * before the plain row-text colour (0x7f07019c) because "base" sorts below "color".
     */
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
    /**
     * Four entries take 0x7f0701a1 to 0x7f0701a4: bg_color, two toolbar bg colours and one toolbar
     * button colour. A set with the same four suffixes appears later at 0x7f0709ef, far away
     * because the other prefix sorts much later.
     */
    public static int daily_mode_bg_color = 2131165601;
    public static int daily_mode_toolbar_bg_color_new_era = 2131165602;
    public static int daily_mode_toolbar_bg_color_quick_search = 2131165603;
    public static int daily_mode_toolbar_button_color_new_era = 2131165604;
    public static int danger_qr_alert_cancel_button_color = 2131165605;
    public static int danger_qr_alert_go_url_button_color = 2131165606;
    /**
     * Three entries take 0x7f0701a7 to 0x7f0701a9. action_bar, mode_tint and status_bar are
     * ordered by the first letter after the shared prefix.
     */
    public static int dark_action_bar_color = 2131165607;
    public static int dark_mode_tint = 2131165608;
    public static int dark_status_bar_color = 2131165609;
    /**
     * The plain name (0x7f0701aa) is followed by baseline (0x7f0701ab), three blue forms
     * (0x7f0701ac to 0x7f0701ae) and dark (0x7f0701af). Every elevation and light form comes
     * later.
     */
    public static int default_bg_color = 2131165610;
    public static int default_bg_color_baseline = 2131165611;
    public static int default_bg_color_blue = 2131165612;
    public static int default_bg_color_blue_dark = 2131165613;
    public static int default_bg_color_blue_light = 2131165614;
    public static int default_bg_color_dark = 2131165615;
    /**
     * The six dark elevation entries take 0x7f0701b0 to 0x7f0701b5, so elevation n is at
     * 0x7f0701b0 + (n - 1). For example, elevation 4 is 0x7f0701b3. This simple rule only works
     * because the elevation digits are single characters from 1 to 6.
     */
    public static int default_bg_color_dark_elev_1_baseline = 2131165616;
    public static int default_bg_color_dark_elev_2_baseline = 2131165617;
    public static int default_bg_color_dark_elev_3_baseline = 2131165618;
    public static int default_bg_color_dark_elev_4_baseline = 2131165619;
    public static int default_bg_color_dark_elev_5_baseline = 2131165620;
    public static int default_bg_color_dark_elev_6_baseline = 2131165621;
    /**
     * The plain elevation set takes 0x7f0701b6 to 0x7f0701bb. Each dark elevation id is the plain
     * one minus 6: plain elevation 1 at 0x7f0701b6 faces dark elevation 1 at 0x7f0701b0.
     */
    public static int default_bg_color_elev_1_baseline = 2131165622;
    public static int default_bg_color_elev_2_baseline = 2131165623;
    public static int default_bg_color_elev_3_baseline = 2131165624;
    public static int default_bg_color_elev_4_baseline = 2131165625;
    public static int default_bg_color_elev_5_baseline = 2131165626;
    public static int default_bg_color_elev_6_baseline = 2131165627;
    /**
     * The bare light name (0x7f0701bc) comes before the light elevation set on 0x7f0701bd to
     * 0x7f0701c2. Light elevation n is therefore plain elevation n + 7, not + 6. For example,
     * elevation 1 moves from 0x7f0701b6 to 0x7f0701bd.
     */
    public static int default_bg_color_light = 2131165628;
    public static int default_bg_color_light_elev_1_baseline = 2131165629;
    public static int default_bg_color_light_elev_2_baseline = 2131165630;
    public static int default_bg_color_light_elev_3_baseline = 2131165631;
    public static int default_bg_color_light_elev_4_baseline = 2131165632;
    public static int default_bg_color_light_elev_5_baseline = 2131165633;
    public static int default_bg_color_light_elev_6_baseline = 2131165634;
    /**
     * The secondary colour and its _dark and _light forms take 0x7f0701c3 to 0x7f0701c5, the last
     * three entries of this family.
     */
    public static int default_bg_color_secondary = 2131165635;
    public static int default_bg_color_secondary_dark = 2131165636;
    public static int default_bg_color_secondary_light = 2131165637;
    /**
     * Three numbered illustration colours take 0x7f0701c6 to 0x7f0701c8, so illustration n is
     * 0x7f0701c6 + (n - 1). A toast stroke follows at 0x7f0701c9.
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
    /**
     * The active forms take three ids (0x7f0701cf to 0x7f0701d1), the highlight forms only two
     * (0x7f0701d2 and 0x7f0701d3, with no _baseline), and the normal forms three (0x7f0701d4 to
     * 0x7f0701d6). So normal_baseline is active_baseline + 5, not + 6. Any loop that assumes three
     * forms per state will drift by one.
     */
    public static int default_control_color_active_baseline = 2131165647;
    public static int default_control_color_active_dark = 2131165648;
    public static int default_control_color_active_light = 2131165649;
    public static int default_control_color_highlight_dark = 2131165650;
    public static int default_control_color_highlight_light = 2131165651;
    public static int default_control_color_normal_baseline = 2131165652;
    public static int default_control_color_normal_dark = 2131165653;
    public static int default_control_color_normal_light = 2131165654;
    public static int default_favicon_background_color = 2131165655;
    /**
     * This name and its _dark and _light forms take 0x7f0701d8 to 0x7f0701da. The red family
     * further down, at 0x7f0701fb to 0x7f0701fd, has the same shape.
     */
    public static int default_green = 2131165656;
    public static int default_green_dark = 2131165657;
    public static int default_green_light = 2131165658;
    /**
     * The 31 entries starting here run from 0x7f0701db to 0x7f0701f9. Theme forms and tint-list
     * forms are mixed in name order, so the _tint_list name for a theme is not at a fixed distance
     * from that theme's colour.
     */
    public static int default_icon_color_accent1_baseline = 2131165659;
    public static int default_icon_color_accent1_tint_list = 2131165660;
    public static int default_icon_color_baseline = 2131165661;
    public static int default_icon_color_blue = 2131165662;
    public static int default_icon_color_blue_dark = 2131165663;
    public static int default_icon_color_blue_light = 2131165664;
    /**
     * The dark colour is 0x7f0701e1 and its tint list 0x7f0701e2. The light colour and its tint
     * list are 0x7f0701eb and 0x7f0701ec. Between them sit all disabled and inverse names, which
     * sort between "dark" and "light".
     */
    public static int default_icon_color_dark = 2131165665;
    public static int default_icon_color_dark_tint_list = 2131165666;
    /**
     * Five disabled forms take 0x7f0701e3 to 0x7f0701e7. The inverse_baseline form (0x7f0701e6)
     * sorts between _dark and _light, so the dark and light disabled ids are two apart, not one.
     */
    public static int default_icon_color_disabled = 2131165667;
    public static int default_icon_color_disabled_baseline = 2131165668;
    public static int default_icon_color_disabled_dark = 2131165669;
    public static int default_icon_color_disabled_inverse_baseline = 2131165670;
    public static int default_icon_color_disabled_light = 2131165671;
    /**
     * The three inverse forms take 0x7f0701e8 to 0x7f0701ea: baseline, dark, light. They are
     * separate from the disabled inverse form at 0x7f0701e6.
     */
    public static int default_icon_color_inverse_baseline = 2131165672;
    public static int default_icon_color_inverse_dark = 2131165673;
    public static int default_icon_color_inverse_light = 2131165674;
    public static int default_icon_color_light = 2131165675;
    public static int default_icon_color_light_tint_list = 2131165676;
    /**
     * Six on-accent forms take 0x7f0701ed to 0x7f0701f2. The three container forms sit between the
     * plain baseline form and the plain dark form, because "baseline" sorts before "container" and
     * "container" before "dark".
     */
    public static int default_icon_color_on_accent1_baseline = 2131165677;
    public static int default_icon_color_on_accent1_container_baseline = 2131165678;
    public static int default_icon_color_on_accent1_container_dark = 2131165679;
    public static int default_icon_color_on_accent1_container_light = 2131165680;
    public static int default_icon_color_on_accent1_dark = 2131165681;
    public static int default_icon_color_on_accent1_light = 2131165682;
    /**
     * The secondary forms take 0x7f0701f3 to 0x7f0701f7. The two tint-list forms at the end,
     * 0x7f0701f6 for light and 0x7f0701f7 for the bare name, are ordered by name and not by theme.
     */
    public static int default_icon_color_secondary_baseline = 2131165683;
    public static int default_icon_color_secondary_dark = 2131165684;
    public static int default_icon_color_secondary_light = 2131165685;
    public static int default_icon_color_secondary_light_tint_list = 2131165686;
    public static int default_icon_color_secondary_tint_list = 2131165687;
    public static int default_icon_color_tint_list = 2131165688;
    public static int default_icon_color_white_tint_list = 2131165689;
    public static int default_primary_color = 2131165690;
    /**
     * The red family takes 0x7f0701fb to 0x7f0701fd. Together with the green family at 0x7f0701d8,
     * it is the only pair of named hues here with the plain, _dark and _light shape.
     */
    public static int default_red = 2131165691;
    public static int default_red_dark = 2131165692;
    public static int default_red_light = 2131165693;
    public static int default_scrim_color = 2131165694;
    public static int default_scroll_thumb = 2131165695;
    public static int default_task_description_color = 2131165696;
    /**
     * The 40 text-colour entries starting here run from 0x7f070201 to 0x7f070228. Tint-list and
     * theme forms are interleaved by spelling, so each field has to be named directly.
     */
    public static int default_text_color = 2131165697;
    public static int default_text_color_accent1_tint_list = 2131165698;
    public static int default_text_color_baseline = 2131165699;
    public static int default_text_color_blue_baseline = 2131165700;
    public static int default_text_color_blue_dark = 2131165701;
    public static int default_text_color_blue_light = 2131165702;
    public static int default_text_color_dark = 2131165703;
    /**
     * The disabled forms take 0x7f070208 (dark), 0x7f070209 (light) and 0x7f07020a (list). There
     * is no plain disabled name and no _baseline one.
     */
    public static int default_text_color_disabled_dark = 2131165704;
    public static int default_text_color_disabled_light = 2131165705;
    public static int default_text_color_disabled_list = 2131165706;
    public static int default_text_color_error = 2131165707;
    public static int default_text_color_error_dark = 2131165708;
    public static int default_text_color_error_light = 2131165709;
    public static int default_text_color_hint_list = 2131165710;
    public static int default_text_color_light = 2131165711;
    public static int default_text_color_light_list = 2131165712;
    /**
     * The link forms take 0x7f070211 to 0x7f070217. The dark link (0x7f070212) and the light link
     * (0x7f070216) are four apart, because the three disabled link forms sort between "dark" and
     * "light". The tint list comes last.
     */
    public static int default_text_color_link_baseline = 2131165713;
    public static int default_text_color_link_dark = 2131165714;
    public static int default_text_color_link_disabled_baseline = 2131165715;
    public static int default_text_color_link_disabled_dark = 2131165716;
    public static int default_text_color_link_disabled_light = 2131165717;
    public static int default_text_color_link_light = 2131165718;
    public static int default_text_color_link_tint_list = 2131165719;
    public static int default_text_color_list = 2131165720;
    public static int default_text_color_list_baseline = 2131165721;
    /**
     * Eight on-accent text forms take 0x7f07021a to 0x7f070221. The accent2 container form
     * (0x7f070221) is the only accent2 name and follows all the accent1 ones.
     */
    public static int default_text_color_on_accent1_baseline = 2131165722;
    public static int default_text_color_on_accent1_baseline_list = 2131165723;
    public static int default_text_color_on_accent1_container_list = 2131165724;
    public static int default_text_color_on_accent1_dark = 2131165725;
    public static int default_text_color_on_accent1_disabled_baseline = 2131165726;
    public static int default_text_color_on_accent1_light = 2131165727;
    public static int default_text_color_on_accent1_list = 2131165728;
    public static int default_text_color_on_accent2_container_baseline = 2131165729;
    /**
     * The seven secondary forms take 0x7f070222 to 0x7f070228. The two list names without a theme
     * word come after _light for the same reason as the tint lists above.
     */
    public static int default_text_color_secondary = 2131165730;
    public static int default_text_color_secondary_baseline = 2131165731;
    public static int default_text_color_secondary_dark = 2131165732;
    public static int default_text_color_secondary_light = 2131165733;
    public static int default_text_color_secondary_light_list = 2131165734;
    public static int default_text_color_secondary_list = 2131165735;
    public static int default_text_color_secondary_list_baseline = 2131165736;
    public static int descriptive_text_color = 2131165737;
    /**
     * The 38 entries starting here run from 0x7f07022a to 0x7f07024f. All dark-default names
     * precede all default names, because "dark" sorts before "default".
     */
    public static int design_bottom_navigation_shadow_color = 2131165738;
    public static int design_box_stroke_color = 2131165739;
    /**
     * The 13 dark-default suffixes here use the same order as the 13 default suffixes that follow,
     * so each default entry is its dark partner + 13. For example, background is 0x7f07022c here
     * and 0x7f070239 in the default set. surface moves from 0x7f070238 to 0x7f070245.
     */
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
    /**
     * Seven FAB shadow and stroke entries take 0x7f070247 to 0x7f07024d. The end colours sort
     * before mid, start and top, so the id order does not follow where on the shape each colour is
     * drawn.
     */
    public static int design_fab_shadow_end_color = 2131165767;
    public static int design_fab_shadow_mid_color = 2131165768;
    public static int design_fab_shadow_start_color = 2131165769;
    public static int design_fab_stroke_end_inner_color = 2131165770;
    public static int design_fab_stroke_end_outer_color = 2131165771;
    public static int design_fab_stroke_top_inner_color = 2131165772;
    public static int design_fab_stroke_top_outer_color = 2131165773;
    public static int design_icon_tint = 2131165774;
    public static int design_snackbar_background_color = 2131165775;
    /**
     * The 21 illustration colours starting here run from 0x7f070250 to 0x7f070264. The four
     * screen_* line names sort by their words, bottom, middle, outline and top, not by their
     * position on screen.
     */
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
    /**
     * Four dialog entries take 0x7f070265 to 0x7f070268: plain, baseline, dark baseline, light
     * baseline. There is no dark or light form without _baseline.
     */
    public static int dialog_bg_color = 2131165797;
    public static int dialog_bg_color_baseline = 2131165798;
    public static int dialog_bg_color_dark_baseline = 2131165799;
    public static int dialog_bg_color_light_baseline = 2131165800;
    /**
     * Four entries take 0x7f070269 to 0x7f07026c. The disabled pair comes before the plain pair
     * because "foreground_d" sorts before "foreground_m".
     */
    public static int dim_foreground_disabled_material_dark = 2131165801;
    public static int dim_foreground_disabled_material_light = 2131165802;
    public static int dim_foreground_material_dark = 2131165803;
    public static int dim_foreground_material_light = 2131165804;
    public static int disabled_text_color = 2131165805;
    public static int discovered_skeleton_bg = 2131165806;
    public static int distilled_page_pref_background_color = 2131165807;
    public static int distilled_page_prefs_selected = 2131165808;
    /**
     * Baseline, dark and light forms take 0x7f070271 to 0x7f070273 with no plain name. Dark is
     * baseline + 1 and light is baseline + 2.
     */
    public static int divider_line_bg_color_baseline = 2131165809;
    public static int divider_line_bg_color_dark = 2131165810;
    public static int divider_line_bg_color_light = 2131165811;
    /**
     * The 35 entries starting here run from 0x7f070274 to 0x7f070296. Some of them pair a base
     * name with a _disable or _disabled form. Those two spellings are different, so a caller has
     * to use the exact name.
     */
    public static int download_changed_icon_tint = 2131165812;
    public static int download_changed_location_default_text_color = 2131165813;
    public static int download_changed_location_title_text_color = 2131165814;
    /**
     * The positive text colour (0x7f070277) and its _disable form (0x7f070278) are adjacent. The
     * form is spelled _disable here, not _disabled.
     */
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
    /**
     * Status bg (0x7f070289), its error form (0x7f07028a) and the two ring colours (0x7f07028b and
     * 0x7f07028c) are kept in spelling order. The error form follows the plain bg because it
     * extends that name.
     */
    public static int download_status_bg_color = 2131165833;
    public static int download_status_bg_error_color = 2131165834;
    public static int download_status_ring_bg = 2131165835;
    public static int download_status_ring_fg = 2131165836;
    /**
     * The three storage levels take 0x7f07028d (low), 0x7f07028e (mid) and 0x7f07028f (normal).
     * That is alphabetical order of the words. The id order is not meant to express a ranking.
     */
    public static int download_storage_low_color = 2131165837;
    public static int download_storage_mid_color = 2131165838;
    public static int download_storage_normal_color = 2131165839;
    public static int download_storage_popup_progress_bg_color = 2131165840;
    public static int download_storage_popup_progress_fg_color = 2131165841;
    public static int download_storage_popup_text_color = 2131165842;
    /**
     * The selected tab-menu colour (0x7f070293) comes before the two unselected forms (0x7f070294
     * disabled and 0x7f070295 enabled), because 's' sorts below 'u'.
     */
    public static int download_tab_menu_selected_text_color = 2131165843;
    public static int download_tab_menu_unselected_text_color_disabled = 2131165844;
    public static int download_tab_menu_unselected_text_color_enabled = 2131165845;
    public static int download_toolbar_icon_tint_color = 2131165846;
    /**
     * The four entries here take 0x7f070297 to 0x7f07029a. drag and dropdown names interleave
     * purely by spelling.
     */
    public static int drag_handlebar_color_baseline = 2131165847;
    public static int drag_shadow_outline_color = 2131165848;
    public static int dropdown_dark_divider_color = 2131165849;
    public static int dropdown_divider_color = 2131165850;
    /**
     * Five entries take 0x7f07029b to 0x7f07029f. The button colour precedes the divider and main
     * colours because 'b' sorts below 'd' and 'm'.
     */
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
     * The nine logo colours are numbered 1 to 9. Each number is a single digit, so text order
     * matches numeric order. Logo colour n is 0x7f0702a6 + (n - 1), and colour 9 is 0x7f0702ae. A
     * tenth colour named _10 would sort right after _1 and break this formula.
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
    /**
     * Eleven entries take 0x7f0702b0 to 0x7f0702ba. The icon bg names (0x7f0702b3 to 0x7f0702b7)
     * are ordered by the word after "bg", with the bare "bg_color" between background and
     * foreground.
     */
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
    /**
     * The dark and light error colours take 0x7f0702bb and 0x7f0702bc. They are adjacent because
     * no other name shares their stem.
     */
    public static int error_color_material_dark = 2131165883;
    public static int error_color_material_light = 2131165884;
    /**
     * Eight entries take 0x7f0702bd to 0x7f0702c4. The three opacity names sort ahead of the bar
     * and message names because "black" sorts before "bottom", "edit" and "error".
     */
    public static int exo_black_opacity_60 = 2131165885;
    public static int exo_black_opacity_70 = 2131165886;
    public static int exo_bottom_bar_background = 2131165887;
    public static int exo_edit_mode_background_color = 2131165888;
    public static int exo_error_message_background_color = 2131165889;
    public static int exo_styled_error_message_background = 2131165890;
    public static int exo_white = 2131165891;
    public static int exo_white_opacity_70 = 2131165892;
    public static int explanation_text_color = 2131165893;
    /**
     * Six entries take 0x7f0702c6 to 0x7f0702cb. The selected tab text colour follows the plain
     * one directly because it extends that name.
     */
    public static int extra_tools_bg_color = 2131165894;
    public static int extra_tools_divider_color = 2131165895;
    public static int extra_tools_tab_indicator_bar_color = 2131165896;
    public static int extra_tools_tab_text_color = 2131165897;
    public static int extra_tools_tab_text_selected_color = 2131165898;
    public static int extra_tools_title_text_color = 2131165899;
    /**
     * The favicon colour and its incognito form take 0x7f0702cc and 0x7f0702cd. The default
     * favicon colour at 0x7f0701d7 is a separate name with its own id, far from these.
     */
    public static int favicon_background_color = 2131165900;
    public static int favicon_background_color_incognito = 2131165901;
    /**
     * Five popup entries take 0x7f0702ce to 0x7f0702d2. The outline form sits between bg_color and
     * content because "bg_color" extends to "bg_outline" only by spelling.
     */
    public static int featured_item_popup_bg_color = 2131165902;
    public static int featured_item_popup_bg_outline_color = 2131165903;
    public static int featured_item_popup_content_bg_color = 2131165904;
    public static int featured_item_popup_description_color = 2131165905;
    public static int featured_item_popup_title_color = 2131165906;
    public static int feed_header_section_tab_bg_enabled = 2131165907;
    public static int feed_placeholder_color = 2131165908;
    /**
     * The plain name at 0x7f0702d5 starts a family whose members cross the change from decimal to
     * hex literals below. Colour is 0x7f0702d6, dark 0x7f0702d7, disabled 0x7f0702d8,
     * disabled_dark 0x7f0702d9 and disabled_light 0x7f0702da.
     */
    public static int filled_button_bg = 2131165909;
    public static int filled_button_bg_color = 2131165910;
    public static int filled_button_bg_color_dark = 2131165911;
    public static int filled_button_bg_color_disabled = 2131165912;
    /**
     * 2131165913 equals 0x7f0702d9. The next field is written in hex, but a literal's base changes
     * only its spelling in the source. The int stored is the same kind either way, and the run
     * continues one higher at 0x7f0702da.
     */
    public static int filled_button_bg_color_disabled_dark = 2131165913;
    /**
     * Colour resource identifiers.
     */
    /**
     * Each field holds a resource identifier for the colour named in its trailing comment, not the
     * colour value itself. It has to be resolved through the app's resources before drawing. Down
     * the whole class the ids rise by exactly one per field, from 0x7f0702da here to 0x7f070418 at
     * the end. That is 0x418 - 0x2da = 0x13e = 318 steps, so 319 distinct ids. The fields are
     * public, static and not final, so any code can reassign one. Because they are not final, Java
     * does not treat them as constant expressions, so they cannot be switch case labels; compare
     * them with if/else instead. The class is abstract and has no instance members, so it only
     * holds these static ints.
     */
    public static int filled_button_bg_color_disabled_light = 0x7f0702da; // @color/filled_button_bg_color_disabled_light
    /**
     * The light colour follows the three disabled forms. Its id minus the plain colour's id is
     * 0x7f0702db − 0x7f0702d6 = 5, so the dark and light forms of this colour are four apart, not
     * one.
     */
    public static int filled_button_bg_color_light = 0x7f0702db; // @color/filled_button_bg_color_light
    /**
     * The dynamic list (0x7f0702dc) and the ripple colour (0x7f0702dd) end this family. The name
     * after "bg_" decides the order: "dynamic" comes after "color" and before "ripple".
     */
    public static int filled_button_bg_dynamic_list = 0x7f0702dc; // @color/filled_button_bg_dynamic_list
    public static int filled_button_ripple_color = 0x7f0702dd; // @color/filled_button_ripple_color
    /**
     * Most find_in_page colours come as a base entry and a dark entry on the next id, for example
     * hint_color 0x7f0702e2 and hint_dark_color 0x7f0702e3. Each dark entry is its own resource,
     * so changing only the base one leaves the dark look as it was.
     */
    public static int find_in_page_background_color = 0x7f0702de; // @color/find_in_page_background_color
    /**
     * The bar bg colour (0x7f0702df) is followed by its dark form (0x7f0702e0), which is spelled
     * bar_bg_dark_color and not bar_bg_color_dark. Both the light and dark names have to be
     * written out in full.
     */
    public static int find_in_page_bar_bg_color = 0x7f0702df; // @color/find_in_page_bar_bg_color
    public static int find_in_page_bar_bg_dark_color = 0x7f0702e0; // @color/find_in_page_bar_bg_dark_color
    public static int find_in_page_failed_results_status_color = 0x7f0702e1; // @color/find_in_page_failed_results_status_color
    public static int find_in_page_hint_color = 0x7f0702e2; // @color/find_in_page_hint_color
    public static int find_in_page_hint_dark_color = 0x7f0702e3; // @color/find_in_page_hint_dark_color
    public static int find_in_page_icon_color = 0x7f0702e4; // @color/find_in_page_icon_color
    public static int find_in_page_icon_dark_color = 0x7f0702e5; // @color/find_in_page_icon_dark_color
    /**
     * The icon has two naming forms, icon_color/icon_dark_color (0x7f0702e4 and 0x7f0702e5) and
     * icon_tint/icon_tint_dark (0x7f0702e6 and 0x7f0702e7). In the tint form _dark comes last, and
     * in the colour form it sits before "color".
     */
    public static int find_in_page_icon_tint = 0x7f0702e6; // @color/find_in_page_icon_tint
    public static int find_in_page_icon_tint_dark = 0x7f0702e7; // @color/find_in_page_icon_tint_dark
    /**
     * Three query colours take 0x7f0702e8 to 0x7f0702ea. The default and incognito hint colours
     * are adjacent, and the white colour follows because 'w' sorts after 'i'.
     */
    public static int find_in_page_query_default_hint_color = 0x7f0702e8; // @color/find_in_page_query_default_hint_color
    public static int find_in_page_query_incognito_hint_color = 0x7f0702e9; // @color/find_in_page_query_incognito_hint_color
    public static int find_in_page_query_white_color = 0x7f0702ea; // @color/find_in_page_query_white_color
    public static int find_in_page_results_status_white_color = 0x7f0702eb; // @color/find_in_page_results_status_white_color
    public static int find_in_page_separator_line_color = 0x7f0702ec; // @color/find_in_page_separator_line_color
    public static int find_in_page_separator_line_dark_color = 0x7f0702ed; // @color/find_in_page_separator_line_dark_color
    public static int find_in_page_status_active_color = 0x7f0702ee; // @color/find_in_page_status_active_color
    public static int find_in_page_status_active_dark_color = 0x7f0702ef; // @color/find_in_page_status_active_dark_color
    public static int find_in_page_status_total_color = 0x7f0702f0; // @color/find_in_page_status_total_color
    public static int find_in_page_status_total_dark_color = 0x7f0702f1; // @color/find_in_page_status_total_dark_color
    public static int find_in_page_text_color = 0x7f0702f2; // @color/find_in_page_text_color
    public static int find_in_page_text_dark_color = 0x7f0702f3; // @color/find_in_page_text_dark_color
    /**
     * Ten result-bar entries take 0x7f0702f4 to 0x7f0702fd. The active and result groups each have
     * four names, with and without _border and with and without _color. The background group has
     * only two. A name with _color is a separate id from the same name without it.
     */
    public static int find_result_bar_active = 0x7f0702f4; // @color/find_result_bar_active
    public static int find_result_bar_active_border = 0x7f0702f5; // @color/find_result_bar_active_border
    public static int find_result_bar_active_border_color = 0x7f0702f6; // @color/find_result_bar_active_border_color
    public static int find_result_bar_active_color = 0x7f0702f7; // @color/find_result_bar_active_color
    public static int find_result_bar_background_border_color = 0x7f0702f8; // @color/find_result_bar_background_border_color
    public static int find_result_bar_background_color = 0x7f0702f9; // @color/find_result_bar_background_color
    public static int find_result_bar_result = 0x7f0702fa; // @color/find_result_bar_result
    public static int find_result_bar_result_border = 0x7f0702fb; // @color/find_result_bar_result_border
    public static int find_result_bar_result_border_color = 0x7f0702fc; // @color/find_result_bar_result_border_color
    public static int find_result_bar_result_color = 0x7f0702fd; // @color/find_result_bar_result_color
    /**
     * The fingerprint description colour (0x7f0702fe) and dialog bg (0x7f0702ff) come before the
     * hint text colour at 0x7f070300, because "desc" and "dialog" sort before "hint".
     */
    public static int fingerprint_desc_text_color = 0x7f0702fe; // @color/fingerprint_desc_text_color
    public static int fingerprint_dialog_bg_color = 0x7f0702ff; // @color/fingerprint_dialog_bg_color
    /**
     * 0x7f0702ff plus one carries into 0x7f070300. The run has no gap at this point, and the
     * one-step pattern holds across the carry.
     */
    public static int fingerprint_hint_text_color = 0x7f070300; // @color/fingerprint_hint_text_color
    /**
     * This single entry takes 0x7f070301. It sits between the fingerprint names and the footer
     * names purely by spelling.
     */
    public static int floating_snackbar_background_incognito = 0x7f070301; // @color/floating_snackbar_background_incognito
    /**
     * The footer divider and text colours take 0x7f070302 and 0x7f070303. The divider comes first
     * because 'd' sorts below 't'.
     */
    public static int footer_divider = 0x7f070302; // @color/footer_divider
    public static int footer_text_color = 0x7f070303; // @color/footer_text_color
    /**
     * The dark and light foreground entries take 0x7f070304 and 0x7f070305. The dark/light pattern
     * seen higher up continues here in the hex run.
     */
    public static int foreground_material_dark = 0x7f070304; // @color/foreground_material_dark
    public static int foreground_material_light = 0x7f070305; // @color/foreground_material_light
    /**
     * Three entries take 0x7f070306 to 0x7f070308. The divider comes first, then the two text
     * colours in the order of the word that follows "text_".
     */
    public static int found_and_join_divider = 0x7f070306; // @color/found_and_join_divider
    public static int found_and_join_text_found = 0x7f070307; // @color/found_and_join_text_found
    public static int found_and_join_text_sign_up = 0x7f070308; // @color/found_and_join_text_sign_up
    /**
     * Each incognito variant has its own id, and no fixed offset maps a normal entry to its
     * incognito twin. background_color is 0x7f07030a and incognito_background_color is 0x7f070313,
     * nine apart. card_background_color 0x7f07030e and card_incognito_background_color 0x7f07030f
     * are only one apart.
     */
    public static int fullpage_opentab_background_body_text_color = 0x7f070309; // @color/fullpage_opentab_background_body_text_color
    public static int fullpage_opentab_background_color = 0x7f07030a; // @color/fullpage_opentab_background_color
    public static int fullpage_opentab_background_incognito_top_color = 0x7f07030b; // @color/fullpage_opentab_background_incognito_top_color
    public static int fullpage_opentab_background_text_color = 0x7f07030c; // @color/fullpage_opentab_background_text_color
    public static int fullpage_opentab_background_top_color = 0x7f07030d; // @color/fullpage_opentab_background_top_color
    public static int fullpage_opentab_card_background_color = 0x7f07030e; // @color/fullpage_opentab_card_background_color
    public static int fullpage_opentab_card_incognito_background_color = 0x7f07030f; // @color/fullpage_opentab_card_incognito_background_color
    public static int fullpage_opentab_discard_all_swipe_text_color = 0x7f070310; // @color/fullpage_opentab_discard_all_swipe_text_color
    public static int fullpage_opentab_discard_all_tab_count_color = 0x7f070311; // @color/fullpage_opentab_discard_all_tab_count_color
    public static int fullpage_opentab_discard_all_title_color = 0x7f070312; // @color/fullpage_opentab_discard_all_title_color
    public static int fullpage_opentab_incognito_background_color = 0x7f070313; // @color/fullpage_opentab_incognito_background_color
    public static int fullpage_opentab_incognito_title_bottom_bar_color = 0x7f070314; // @color/fullpage_opentab_incognito_title_bottom_bar_color
    public static int fullpage_opentab_title_bottom_bar_color = 0x7f070315; // @color/fullpage_opentab_title_bottom_bar_color
    public static int fullpage_opentab_title_incognito_background_color = 0x7f070316; // @color/fullpage_opentab_title_incognito_background_color
    public static int fullpage_opentab_title_incognito_text_color = 0x7f070317; // @color/fullpage_opentab_title_incognito_text_color
    public static int fullpage_opentab_title_text_color = 0x7f070318; // @color/fullpage_opentab_title_text_color
    /**
     * This single entry takes 0x7f070319. It falls between the last opentab name (0x7f070318) and
     * the first surface name (0x7f07031a) by spelling alone.
     */
    public static int fun_header_text_color = 0x7f070319; // @color/fun_header_text_color
    /**
     * Most gm3_baseline_surface names come in _dark and _light forms. surface, surface_container
     * and surface_tint also exist without a suffix, and each of those is a separate id. The gap
     * between a dark and a light pair is not constant. bright_dark and bright_light differ by 1.
     * container_dark 0x7f07031e and container_light 0x7f070323 differ by 5, because the high,
     * highest and other container entries are listed between them.
     */
    public static int gm3_baseline_surface = 0x7f07031a; // @color/gm3_baseline_surface
    public static int gm3_baseline_surface_bright_dark = 0x7f07031b; // @color/gm3_baseline_surface_bright_dark
    public static int gm3_baseline_surface_bright_light = 0x7f07031c; // @color/gm3_baseline_surface_bright_light
    public static int gm3_baseline_surface_container = 0x7f07031d; // @color/gm3_baseline_surface_container
    public static int gm3_baseline_surface_container_dark = 0x7f07031e; // @color/gm3_baseline_surface_container_dark
    public static int gm3_baseline_surface_container_high_dark = 0x7f07031f; // @color/gm3_baseline_surface_container_high_dark
    public static int gm3_baseline_surface_container_high_light = 0x7f070320; // @color/gm3_baseline_surface_container_high_light
    public static int gm3_baseline_surface_container_highest_dark = 0x7f070321; // @color/gm3_baseline_surface_container_highest_dark
    public static int gm3_baseline_surface_container_highest_light = 0x7f070322; // @color/gm3_baseline_surface_container_highest_light
    public static int gm3_baseline_surface_container_light = 0x7f070323; // @color/gm3_baseline_surface_container_light
    public static int gm3_baseline_surface_container_low_dark = 0x7f070324; // @color/gm3_baseline_surface_container_low_dark
    public static int gm3_baseline_surface_container_low_light = 0x7f070325; // @color/gm3_baseline_surface_container_low_light
    public static int gm3_baseline_surface_dark = 0x7f070326; // @color/gm3_baseline_surface_dark
    public static int gm3_baseline_surface_dim_dark = 0x7f070327; // @color/gm3_baseline_surface_dim_dark
    public static int gm3_baseline_surface_dim_light = 0x7f070328; // @color/gm3_baseline_surface_dim_light
    public static int gm3_baseline_surface_light = 0x7f070329; // @color/gm3_baseline_surface_light
    public static int gm3_baseline_surface_tint = 0x7f07032a; // @color/gm3_baseline_surface_tint
    public static int gm3_baseline_surface_tint_dark = 0x7f07032b; // @color/gm3_baseline_surface_tint_dark
    public static int gm3_baseline_surface_tint_light = 0x7f07032c; // @color/gm3_baseline_surface_tint_light
    /**
     * These six migration colours take the consecutive ids 0x7f07032d through 0x7f070332.
     */
    public static int google_account_migration_background = 0x7f07032d; // @color/google_account_migration_background
    public static int google_account_migration_login_button_background = 0x7f07032e; // @color/google_account_migration_login_button_background
    public static int google_account_migration_main_text_color = 0x7f07032f; // @color/google_account_migration_main_text_color
    public static int google_account_migration_skip_button_border = 0x7f070330; // @color/google_account_migration_skip_button_border
    public static int google_account_migration_skip_button_text = 0x7f070331; // @color/google_account_migration_skip_button_text
    public static int google_account_migration_sub_text_color = 0x7f070332; // @color/google_account_migration_sub_text_color
    public static int google_blue_50 = 0x7f070333; // @color/google_blue_50
    public static int google_blue_700 = 0x7f070334; // @color/google_blue_700
    public static int google_blue_grey_500 = 0x7f070335; // @color/google_blue_grey_500
    public static int google_blue_grey_900 = 0x7f070336; // @color/google_blue_grey_900
    public static int google_bottom_bar_background_color = 0x7f070337; // @color/google_bottom_bar_background_color
    public static int google_bottom_bar_searchbox_background_color = 0x7f070338; // @color/google_bottom_bar_searchbox_background_color
    public static int google_green_300 = 0x7f070339; // @color/google_green_300
    public static int google_green_600 = 0x7f07033a; // @color/google_green_600
    public static int google_grey_600 = 0x7f07033b; // @color/google_grey_600
    public static int google_logo_tint_color = 0x7f07033c; // @color/google_logo_tint_color
    public static int google_pay_icon_color = 0x7f07033d; // @color/google_pay_icon_color
    public static int google_pay_icon_grey_dark = 0x7f07033e; // @color/google_pay_icon_grey_dark
    public static int google_red_300 = 0x7f07033f; // @color/google_red_300
    public static int google_red_600 = 0x7f070340; // @color/google_red_600
    /**
     * The greenExtended group runs from 0x7f070341 to 0x7f070394. That is 0x53 = 83 steps, so 84
     * entries.
     */
    public static int greenExtendedBrandpanblue = 0x7f070341; // @color/greenExtendedBrandpanblue
    public static int greenExtendedBrandpanred = 0x7f070342; // @color/greenExtendedBrandpanred
    public static int greenExtendedCalendarlightpurplealpha = 0x7f070343; // @color/greenExtendedCalendarlightpurplealpha
    public static int greenExtendedCalendarpurplealpha = 0x7f070344; // @color/greenExtendedCalendarpurplealpha
    public static int greenExtendedCalendarviolet = 0x7f070345; // @color/greenExtendedCalendarviolet
    /**
     * The clip colours take 0x7f070346 to 0x7f07034f. The four numbered video greys are
     * consecutive, 0x7f07034b to 0x7f07034e, so grey n is 0x7f07034b + (n - 1). The video white
     * comes after them because 'w' sorts after 'g'.
     */
    public static int greenExtendedCliphomegray = 0x7f070346; // @color/greenExtendedCliphomegray
    public static int greenExtendedClipnewgreen = 0x7f070347; // @color/greenExtendedClipnewgreen
    public static int greenExtendedCliptextblue = 0x7f070348; // @color/greenExtendedCliptextblue
    public static int greenExtendedCliptextgreen = 0x7f070349; // @color/greenExtendedCliptextgreen
    public static int greenExtendedClipthumbnailgray = 0x7f07034a; // @color/greenExtendedClipthumbnailgray
    public static int greenExtendedClipvideogray1 = 0x7f07034b; // @color/greenExtendedClipvideogray1
    public static int greenExtendedClipvideogray2 = 0x7f07034c; // @color/greenExtendedClipvideogray2
    public static int greenExtendedClipvideogray3 = 0x7f07034d; // @color/greenExtendedClipvideogray3
    public static int greenExtendedClipvideogray4 = 0x7f07034e; // @color/greenExtendedClipvideogray4
    public static int greenExtendedClipvideowhite = 0x7f07034f; // @color/greenExtendedClipvideowhite
    /**
     * Gradation entries carry 1-based stop numbers on consecutive ids. MobilityEnd1 to
     * MobilityEnd3 are 0x7f070366 to 0x7f070368, so stop n is End1 + (n - 1). The number of stops
     * differs by name: two for Maingreen, three for MobilityHome, four for Lnbcontent. A loop over
     * stops therefore needs the count for that particular name, or it runs into the next name's
     * ids.
     */
    public static int greenExtendedEffectGradationCalendarbtn1 = 0x7f070350; // @color/greenExtendedEffectGradationCalendarbtn1
    public static int greenExtendedEffectGradationCalendarbtn2 = 0x7f070351; // @color/greenExtendedEffectGradationCalendarbtn2
    public static int greenExtendedEffectGradationCalendarline1 = 0x7f070352; // @color/greenExtendedEffectGradationCalendarline1
    public static int greenExtendedEffectGradationCalendarline2 = 0x7f070353; // @color/greenExtendedEffectGradationCalendarline2
    public static int greenExtendedEffectGradationEdgefade1 = 0x7f070354; // @color/greenExtendedEffectGradationEdgefade1
    public static int greenExtendedEffectGradationEdgefade2 = 0x7f070355; // @color/greenExtendedEffectGradationEdgefade2
    public static int greenExtendedEffectGradationImageoverlay1 = 0x7f070356; // @color/greenExtendedEffectGradationImageoverlay1
    public static int greenExtendedEffectGradationImageoverlay2 = 0x7f070357; // @color/greenExtendedEffectGradationImageoverlay2
    public static int greenExtendedEffectGradationLnbcontent1 = 0x7f070358; // @color/greenExtendedEffectGradationLnbcontent1
    public static int greenExtendedEffectGradationLnbcontent2 = 0x7f070359; // @color/greenExtendedEffectGradationLnbcontent2
    public static int greenExtendedEffectGradationLnbcontent3 = 0x7f07035a; // @color/greenExtendedEffectGradationLnbcontent3
    public static int greenExtendedEffectGradationLnbcontent4 = 0x7f07035b; // @color/greenExtendedEffectGradationLnbcontent4
    public static int greenExtendedEffectGradationLnbshopping1 = 0x7f07035c; // @color/greenExtendedEffectGradationLnbshopping1
    public static int greenExtendedEffectGradationLnbshopping2 = 0x7f07035d; // @color/greenExtendedEffectGradationLnbshopping2
    public static int greenExtendedEffectGradationLnbshopping3 = 0x7f07035e; // @color/greenExtendedEffectGradationLnbshopping3
    public static int greenExtendedEffectGradationLnbshopping4 = 0x7f07035f; // @color/greenExtendedEffectGradationLnbshopping4
    public static int greenExtendedEffectGradationMaingreen1 = 0x7f070360; // @color/greenExtendedEffectGradationMaingreen1
    public static int greenExtendedEffectGradationMaingreen2 = 0x7f070361; // @color/greenExtendedEffectGradationMaingreen2
    public static int greenExtendedEffectGradationMainsearchbg1 = 0x7f070362; // @color/greenExtendedEffectGradationMainsearchbg1
    public static int greenExtendedEffectGradationMainsearchbg2 = 0x7f070363; // @color/greenExtendedEffectGradationMainsearchbg2
    public static int greenExtendedEffectGradationMobilityBriefingtitle1 = 0x7f070364; // @color/greenExtendedEffectGradationMobilityBriefingtitle1
    public static int greenExtendedEffectGradationMobilityBriefingtitle2 = 0x7f070365; // @color/greenExtendedEffectGradationMobilityBriefingtitle2
    public static int greenExtendedEffectGradationMobilityEnd1 = 0x7f070366; // @color/greenExtendedEffectGradationMobilityEnd1
    public static int greenExtendedEffectGradationMobilityEnd2 = 0x7f070367; // @color/greenExtendedEffectGradationMobilityEnd2
    public static int greenExtendedEffectGradationMobilityEnd3 = 0x7f070368; // @color/greenExtendedEffectGradationMobilityEnd3
    public static int greenExtendedEffectGradationMobilityEndstroke1 = 0x7f070369; // @color/greenExtendedEffectGradationMobilityEndstroke1
    public static int greenExtendedEffectGradationMobilityEndstroke2 = 0x7f07036a; // @color/greenExtendedEffectGradationMobilityEndstroke2
    public static int greenExtendedEffectGradationMobilityEndstroke3 = 0x7f07036b; // @color/greenExtendedEffectGradationMobilityEndstroke3
    public static int greenExtendedEffectGradationMobilityHome1 = 0x7f07036c; // @color/greenExtendedEffectGradationMobilityHome1
    public static int greenExtendedEffectGradationMobilityHome2 = 0x7f07036d; // @color/greenExtendedEffectGradationMobilityHome2
    public static int greenExtendedEffectGradationMobilityHome3 = 0x7f07036e; // @color/greenExtendedEffectGradationMobilityHome3
    public static int greenExtendedEffectGradationMobilityHomestroke1 = 0x7f07036f; // @color/greenExtendedEffectGradationMobilityHomestroke1
    public static int greenExtendedEffectGradationMobilityHomestroke2 = 0x7f070370; // @color/greenExtendedEffectGradationMobilityHomestroke2
    public static int greenExtendedEffectGradationMobilityHomestroke3 = 0x7f070371; // @color/greenExtendedEffectGradationMobilityHomestroke3
    public static int greenExtendedEffectGradationMobilityWeathergraph1 = 0x7f070372; // @color/greenExtendedEffectGradationMobilityWeathergraph1
    public static int greenExtendedEffectGradationMobilityWeathergraph2 = 0x7f070373; // @color/greenExtendedEffectGradationMobilityWeathergraph2
    public static int greenExtendedEffectGradationOneplus1 = 0x7f070374; // @color/greenExtendedEffectGradationOneplus1
    public static int greenExtendedEffectGradationOneplus2 = 0x7f070375; // @color/greenExtendedEffectGradationOneplus2
    public static int greenExtendedEffectGradationProfile1 = 0x7f070376; // @color/greenExtendedEffectGradationProfile1
    public static int greenExtendedEffectGradationProfile2 = 0x7f070377; // @color/greenExtendedEffectGradationProfile2
    public static int greenExtendedEffectGradationThumbnail1 = 0x7f070378; // @color/greenExtendedEffectGradationThumbnail1
    public static int greenExtendedEffectGradationThumbnail2 = 0x7f070379; // @color/greenExtendedEffectGradationThumbnail2
    /**
     * Two shadow entries take 0x7f07037a and 0x7f07037b. The plain name comes first because it is
     * a prefix of the focus name.
     */
    public static int greenExtendedEffectShadowMobility = 0x7f07037a; // @color/greenExtendedEffectShadowMobility
    public static int greenExtendedEffectShadowMobilityfocus = 0x7f07037b; // @color/greenExtendedEffectShadowMobilityfocus
    /**
     * From here to 0x7f070394 the names are single entries with no number or theme suffix. Each id
     * is fixed only by where its name falls in the sorted order.
     */
    public static int greenExtendedKeypadslidergray = 0x7f07037c; // @color/greenExtendedKeypadslidergray
    public static int greenExtendedLoungealpha = 0x7f07037d; // @color/greenExtendedLoungealpha
    public static int greenExtendedLoungebluealpha = 0x7f07037e; // @color/greenExtendedLoungebluealpha
    public static int greenExtendedLoungegray = 0x7f07037f; // @color/greenExtendedLoungegray
    public static int greenExtendedMainadgray = 0x7f070380; // @color/greenExtendedMainadgray
    public static int greenExtendedMainadorangered = 0x7f070381; // @color/greenExtendedMainadorangered
    public static int greenExtendedMainbookorangered = 0x7f070382; // @color/greenExtendedMainbookorangered
    public static int greenExtendedMainsearchbg = 0x7f070383; // @color/greenExtendedMainsearchbg
    public static int greenExtendedMainservicegroup = 0x7f070384; // @color/greenExtendedMainservicegroup
    public static int greenExtendedNewsblockgray = 0x7f070385; // @color/greenExtendedNewsblockgray
    public static int greenExtendedNoticered = 0x7f070386; // @color/greenExtendedNoticered
    public static int greenExtendedSeparatedalpha = 0x7f070387; // @color/greenExtendedSeparatedalpha
    public static int greenExtendedShoppingdarkgreen = 0x7f070388; // @color/greenExtendedShoppingdarkgreen
    public static int greenExtendedShoppingorangered = 0x7f070389; // @color/greenExtendedShoppingorangered
    public static int greenExtendedSportliveblue = 0x7f07038a; // @color/greenExtendedSportliveblue
    public static int greenExtendedSportlivegreen = 0x7f07038b; // @color/greenExtendedSportlivegreen
    public static int greenExtendedSportpreblue = 0x7f07038c; // @color/greenExtendedSportpreblue
    public static int greenExtendedSportpregreen = 0x7f07038d; // @color/greenExtendedSportpregreen
    /**
     * Four down-state entries take 0x7f07038e to 0x7f070391. The role word decides their order:
     * Neutral, Primary (decorative before default) and Secondary. Capital letters inside the names
     * take part in the comparison.
     */
    public static int greenExtendedStateNeutraldefaultdown = 0x7f07038e; // @color/greenExtendedStateNeutraldefaultdown
    public static int greenExtendedStatePrimarydecorativedown = 0x7f07038f; // @color/greenExtendedStatePrimarydecorativedown
    public static int greenExtendedStatePrimarydefaultdown = 0x7f070390; // @color/greenExtendedStatePrimarydefaultdown
    public static int greenExtendedStateSecondarydefaultdown = 0x7f070391; // @color/greenExtendedStateSecondarydefaultdown
    public static int greenExtendedToastblue = 0x7f070392; // @color/greenExtendedToastblue
    public static int greenExtendedToparea = 0x7f070393; // @color/greenExtendedToparea
    public static int greenExtendedWidgetstrokegray = 0x7f070394; // @color/greenExtendedWidgetstrokegray
    /**
     * The Common group has four kinds, each with Decorative, Default and Subtle, in that order.
     * That makes twelve ids, 0x7f070395 to 0x7f0703a0. Within this group Default is always
     * Decorative + 1 and Subtle is Decorative + 2.
     */
    public static int greenFunctionCommonAttentionDecorative = 0x7f070395; // @color/greenFunctionCommonAttentionDecorative
    public static int greenFunctionCommonAttentionDefault = 0x7f070396; // @color/greenFunctionCommonAttentionDefault
    public static int greenFunctionCommonAttentionSubtle = 0x7f070397; // @color/greenFunctionCommonAttentionSubtle
    public static int greenFunctionCommonInformativeDecorative = 0x7f070398; // @color/greenFunctionCommonInformativeDecorative
    public static int greenFunctionCommonInformativeDefault = 0x7f070399; // @color/greenFunctionCommonInformativeDefault
    public static int greenFunctionCommonInformativeSubtle = 0x7f07039a; // @color/greenFunctionCommonInformativeSubtle
    public static int greenFunctionCommonNegativeDecorative = 0x7f07039b; // @color/greenFunctionCommonNegativeDecorative
    public static int greenFunctionCommonNegativeDefault = 0x7f07039c; // @color/greenFunctionCommonNegativeDefault
    public static int greenFunctionCommonNegativeSubtle = 0x7f07039d; // @color/greenFunctionCommonNegativeSubtle
    public static int greenFunctionCommonPositiveDecorative = 0x7f07039e; // @color/greenFunctionCommonPositiveDecorative
    public static int greenFunctionCommonPositiveDefault = 0x7f07039f; // @color/greenFunctionCommonPositiveDefault
    public static int greenFunctionCommonPositiveSubtle = 0x7f0703a0; // @color/greenFunctionCommonPositiveSubtle
    /**
     * Ai and Greendot each have three stops. Imageshadow has two stops plus a Base entry on the id
     * after stop 2 (0x7f0703a9), so Base is not stop 3.
     */
    public static int greenFunctionEffectGradationAi1 = 0x7f0703a1; // @color/greenFunctionEffectGradationAi1
    public static int greenFunctionEffectGradationAi2 = 0x7f0703a2; // @color/greenFunctionEffectGradationAi2
    public static int greenFunctionEffectGradationAi3 = 0x7f0703a3; // @color/greenFunctionEffectGradationAi3
    public static int greenFunctionEffectGradationGreendot1 = 0x7f0703a4; // @color/greenFunctionEffectGradationGreendot1
    public static int greenFunctionEffectGradationGreendot2 = 0x7f0703a5; // @color/greenFunctionEffectGradationGreendot2
    public static int greenFunctionEffectGradationGreendot3 = 0x7f0703a6; // @color/greenFunctionEffectGradationGreendot3
    public static int greenFunctionEffectGradationImageshadow1 = 0x7f0703a7; // @color/greenFunctionEffectGradationImageshadow1
    public static int greenFunctionEffectGradationImageshadow2 = 0x7f0703a8; // @color/greenFunctionEffectGradationImageshadow2
    public static int greenFunctionEffectGradationImageshadowBase = 0x7f0703a9; // @color/greenFunctionEffectGradationImageshadowBase
    public static int greenFunctionEffectGradationLike1 = 0x7f0703aa; // @color/greenFunctionEffectGradationLike1
    public static int greenFunctionEffectGradationLike2 = 0x7f0703ab; // @color/greenFunctionEffectGradationLike2
    public static int greenFunctionEffectGradationNlogo1 = 0x7f0703ac; // @color/greenFunctionEffectGradationNlogo1
    public static int greenFunctionEffectGradationNlogo2 = 0x7f0703ad; // @color/greenFunctionEffectGradationNlogo2
    public static int greenFunctionEffectGradationPlaceholder1 = 0x7f0703ae; // @color/greenFunctionEffectGradationPlaceholder1
    public static int greenFunctionEffectGradationPlaceholder2 = 0x7f0703af; // @color/greenFunctionEffectGradationPlaceholder2
    public static int greenFunctionEffectGradationPlaceholderStatic1 = 0x7f0703b0; // @color/greenFunctionEffectGradationPlaceholderStatic1
    public static int greenFunctionEffectGradationPlaceholderStatic2 = 0x7f0703b1; // @color/greenFunctionEffectGradationPlaceholderStatic2
    /**
     * Four state-layer entries take 0x7f0703b2 to 0x7f0703b5. Each kind comes as Down and then
     * Hover, and Soft precedes Solid. So Hover is Down + 1 within a kind, and Solid is Soft + 2.
     */
    public static int greenFunctionEffectStatelayerSoftDown = 0x7f0703b2; // @color/greenFunctionEffectStatelayerSoftDown
    public static int greenFunctionEffectStatelayerSoftHover = 0x7f0703b3; // @color/greenFunctionEffectStatelayerSoftHover
    public static int greenFunctionEffectStatelayerSolidDown = 0x7f0703b4; // @color/greenFunctionEffectStatelayerSolidDown
    public static int greenFunctionEffectStatelayerSolidHover = 0x7f0703b5; // @color/greenFunctionEffectStatelayerSolidHover
    /**
     * Most General hues have Decorative, Default and Subtle entries, but not all. Magenta and
     * every Pale hue except Paleorange have only Default and Subtle. Code that assumes three
     * entries per hue, or finds Default at Decorative + 1 across the group, will land on a
     * neighbouring hue's id. For example, MagentaDefault 0x7f0703c2 comes straight after
     * GreenSubtle 0x7f0703c1.
     */
    public static int greenFunctionGeneralAquablueDecorative = 0x7f0703b6; // @color/greenFunctionGeneralAquablueDecorative
    public static int greenFunctionGeneralAquablueDefault = 0x7f0703b7; // @color/greenFunctionGeneralAquablueDefault
    public static int greenFunctionGeneralAquablueSubtle = 0x7f0703b8; // @color/greenFunctionGeneralAquablueSubtle
    public static int greenFunctionGeneralBlueDecorative = 0x7f0703b9; // @color/greenFunctionGeneralBlueDecorative
    public static int greenFunctionGeneralBlueDefault = 0x7f0703ba; // @color/greenFunctionGeneralBlueDefault
    public static int greenFunctionGeneralBlueSubtle = 0x7f0703bb; // @color/greenFunctionGeneralBlueSubtle
    public static int greenFunctionGeneralCobaltblueDecorative = 0x7f0703bc; // @color/greenFunctionGeneralCobaltblueDecorative
    public static int greenFunctionGeneralCobaltblueDefault = 0x7f0703bd; // @color/greenFunctionGeneralCobaltblueDefault
    public static int greenFunctionGeneralCobaltblueSubtle = 0x7f0703be; // @color/greenFunctionGeneralCobaltblueSubtle
    public static int greenFunctionGeneralGreenDecorative = 0x7f0703bf; // @color/greenFunctionGeneralGreenDecorative
    public static int greenFunctionGeneralGreenDefault = 0x7f0703c0; // @color/greenFunctionGeneralGreenDefault
    public static int greenFunctionGeneralGreenSubtle = 0x7f0703c1; // @color/greenFunctionGeneralGreenSubtle
    public static int greenFunctionGeneralMagentaDefault = 0x7f0703c2; // @color/greenFunctionGeneralMagentaDefault
    public static int greenFunctionGeneralMagentaSubtle = 0x7f0703c3; // @color/greenFunctionGeneralMagentaSubtle
    public static int greenFunctionGeneralNeongreenDecorative = 0x7f0703c4; // @color/greenFunctionGeneralNeongreenDecorative
    public static int greenFunctionGeneralNeongreenDefault = 0x7f0703c5; // @color/greenFunctionGeneralNeongreenDefault
    public static int greenFunctionGeneralNeongreenSubtle = 0x7f0703c6; // @color/greenFunctionGeneralNeongreenSubtle
    public static int greenFunctionGeneralOrangeDecorative = 0x7f0703c7; // @color/greenFunctionGeneralOrangeDecorative
    public static int greenFunctionGeneralOrangeDefault = 0x7f0703c8; // @color/greenFunctionGeneralOrangeDefault
    public static int greenFunctionGeneralOrangeSubtle = 0x7f0703c9; // @color/greenFunctionGeneralOrangeSubtle
    public static int greenFunctionGeneralOrangeredDecorative = 0x7f0703ca; // @color/greenFunctionGeneralOrangeredDecorative
    public static int greenFunctionGeneralOrangeredDefault = 0x7f0703cb; // @color/greenFunctionGeneralOrangeredDefault
    public static int greenFunctionGeneralOrangeredSubtle = 0x7f0703cc; // @color/greenFunctionGeneralOrangeredSubtle
    public static int greenFunctionGeneralPaleblueDefault = 0x7f0703cd; // @color/greenFunctionGeneralPaleblueDefault
    public static int greenFunctionGeneralPaleblueSubtle = 0x7f0703ce; // @color/greenFunctionGeneralPaleblueSubtle
    public static int greenFunctionGeneralPalegreenDefault = 0x7f0703cf; // @color/greenFunctionGeneralPalegreenDefault
    public static int greenFunctionGeneralPalegreenSubtle = 0x7f0703d0; // @color/greenFunctionGeneralPalegreenSubtle
    public static int greenFunctionGeneralPalemagentaDefault = 0x7f0703d1; // @color/greenFunctionGeneralPalemagentaDefault
    public static int greenFunctionGeneralPalemagentaSubtle = 0x7f0703d2; // @color/greenFunctionGeneralPalemagentaSubtle
    public static int greenFunctionGeneralPalenavyDefault = 0x7f0703d3; // @color/greenFunctionGeneralPalenavyDefault
    public static int greenFunctionGeneralPalenavySubtle = 0x7f0703d4; // @color/greenFunctionGeneralPalenavySubtle
    public static int greenFunctionGeneralPaleorangeDecorative = 0x7f0703d5; // @color/greenFunctionGeneralPaleorangeDecorative
    public static int greenFunctionGeneralPaleorangeDefault = 0x7f0703d6; // @color/greenFunctionGeneralPaleorangeDefault
    public static int greenFunctionGeneralPaleorangeSubtle = 0x7f0703d7; // @color/greenFunctionGeneralPaleorangeSubtle
    public static int greenFunctionGeneralPaleredDefault = 0x7f0703d8; // @color/greenFunctionGeneralPaleredDefault
    public static int greenFunctionGeneralPaleredSubtle = 0x7f0703d9; // @color/greenFunctionGeneralPaleredSubtle
    public static int greenFunctionGeneralPaletealDefault = 0x7f0703da; // @color/greenFunctionGeneralPaletealDefault
    public static int greenFunctionGeneralPaletealSubtle = 0x7f0703db; // @color/greenFunctionGeneralPaletealSubtle
    public static int greenFunctionGeneralPalevioletDefault = 0x7f0703dc; // @color/greenFunctionGeneralPalevioletDefault
    public static int greenFunctionGeneralPalevioletSubtle = 0x7f0703dd; // @color/greenFunctionGeneralPalevioletSubtle
    public static int greenFunctionGeneralPaleyellowDefault = 0x7f0703de; // @color/greenFunctionGeneralPaleyellowDefault
    public static int greenFunctionGeneralPaleyellowSubtle = 0x7f0703df; // @color/greenFunctionGeneralPaleyellowSubtle
    public static int greenFunctionGeneralPurpleDecorative = 0x7f0703e0; // @color/greenFunctionGeneralPurpleDecorative
    public static int greenFunctionGeneralPurpleDefault = 0x7f0703e1; // @color/greenFunctionGeneralPurpleDefault
    public static int greenFunctionGeneralPurpleSubtle = 0x7f0703e2; // @color/greenFunctionGeneralPurpleSubtle
    public static int greenFunctionGeneralRedDecorative = 0x7f0703e3; // @color/greenFunctionGeneralRedDecorative
    public static int greenFunctionGeneralRedDefault = 0x7f0703e4; // @color/greenFunctionGeneralRedDefault
    public static int greenFunctionGeneralRedSubtle = 0x7f0703e5; // @color/greenFunctionGeneralRedSubtle
    public static int greenFunctionGeneralTealDecorative = 0x7f0703e6; // @color/greenFunctionGeneralTealDecorative
    public static int greenFunctionGeneralTealDefault = 0x7f0703e7; // @color/greenFunctionGeneralTealDefault
    public static int greenFunctionGeneralTealSubtle = 0x7f0703e8; // @color/greenFunctionGeneralTealSubtle
    public static int greenFunctionGeneralVioletDecorative = 0x7f0703e9; // @color/greenFunctionGeneralVioletDecorative
    public static int greenFunctionGeneralVioletDefault = 0x7f0703ea; // @color/greenFunctionGeneralVioletDefault
    public static int greenFunctionGeneralVioletSubtle = 0x7f0703eb; // @color/greenFunctionGeneralVioletSubtle
    public static int greenFunctionGeneralYellowDecorative = 0x7f0703ec; // @color/greenFunctionGeneralYellowDecorative
    public static int greenFunctionGeneralYellowDefault = 0x7f0703ed; // @color/greenFunctionGeneralYellowDefault
    public static int greenFunctionGeneralYellowSubtle = 0x7f0703ee; // @color/greenFunctionGeneralYellowSubtle
    public static int greenFunctionGeneralYellowgreenDecorative = 0x7f0703ef; // @color/greenFunctionGeneralYellowgreenDecorative
    public static int greenFunctionGeneralYellowgreenDefault = 0x7f0703f0; // @color/greenFunctionGeneralYellowgreenDefault
    public static int greenFunctionGeneralYellowgreenSubtle = 0x7f0703f1; // @color/greenFunctionGeneralYellowgreenSubtle
    /**
     * The 27 entries starting here run from 0x7f0703f2 to 0x7f07040c. Each is a single colour with
     * no variants, and their ids depend only on where each name sorts.
     */
    public static int greenFunctionSpecificBboomred = 0x7f0703f2; // @color/greenFunctionSpecificBboomred
    public static int greenFunctionSpecificCalendarpurple = 0x7f0703f3; // @color/greenFunctionSpecificCalendarpurple
    public static int greenFunctionSpecificClipblue = 0x7f0703f4; // @color/greenFunctionSpecificClipblue
    public static int greenFunctionSpecificClipgreen = 0x7f0703f5; // @color/greenFunctionSpecificClipgreen
    public static int greenFunctionSpecificClippurple = 0x7f0703f6; // @color/greenFunctionSpecificClippurple
    public static int greenFunctionSpecificDictionarynavy = 0x7f0703f7; // @color/greenFunctionSpecificDictionarynavy
    public static int greenFunctionSpecificEntertainmagenta = 0x7f0703f8; // @color/greenFunctionSpecificEntertainmagenta
    public static int greenFunctionSpecificGolfgreen = 0x7f0703f9; // @color/greenFunctionSpecificGolfgreen
    public static int greenFunctionSpecificKeypadgreen = 0x7f0703fa; // @color/greenFunctionSpecificKeypadgreen
    /**
     * The lighter form (0x7f0703fb) comes before the plain form (0x7f0703fc), because "light"
     * sorts before "purple". The plain name is not the first of the pair.
     */
    public static int greenFunctionSpecificKurlylightpurple = 0x7f0703fb; // @color/greenFunctionSpecificKurlylightpurple
    public static int greenFunctionSpecificKurlypurple = 0x7f0703fc; // @color/greenFunctionSpecificKurlypurple
    public static int greenFunctionSpecificLike = 0x7f0703fd; // @color/greenFunctionSpecificLike
    /**
     * LinkMobile, LinkPc and LinkVisited are three separate ids on consecutive values, 0x7f0703fe
     * to 0x7f070400.
     */
    public static int greenFunctionSpecificLinkMobile = 0x7f0703fe; // @color/greenFunctionSpecificLinkMobile
    public static int greenFunctionSpecificLinkPc = 0x7f0703ff; // @color/greenFunctionSpecificLinkPc
    public static int greenFunctionSpecificLinkVisited = 0x7f070400; // @color/greenFunctionSpecificLinkVisited
    /**
     * After the three link entries the run continues at 0x7f070401. The low byte is past its carry
     * into 0x7f070400, and nothing else changes.
     */
    public static int greenFunctionSpecificLogisticsnavy = 0x7f070401; // @color/greenFunctionSpecificLogisticsnavy
    public static int greenFunctionSpecificMemogreen = 0x7f070402; // @color/greenFunctionSpecificMemogreen
    public static int greenFunctionSpecificNewsblue = 0x7f070403; // @color/greenFunctionSpecificNewsblue
    public static int greenFunctionSpecificNewscobaltblue = 0x7f070404; // @color/greenFunctionSpecificNewscobaltblue
    public static int greenFunctionSpecificNpaygreen = 0x7f070405; // @color/greenFunctionSpecificNpaygreen
    public static int greenFunctionSpecificPapagoblue = 0x7f070406; // @color/greenFunctionSpecificPapagoblue
    public static int greenFunctionSpecificSearchgreen = 0x7f070407; // @color/greenFunctionSpecificSearchgreen
    public static int greenFunctionSpecificShoppingred = 0x7f070408; // @color/greenFunctionSpecificShoppingred
    public static int greenFunctionSpecificShoppingtodayviolet = 0x7f070409; // @color/greenFunctionSpecificShoppingtodayviolet
    public static int greenFunctionSpecificShoppingyellow = 0x7f07040a; // @color/greenFunctionSpecificShoppingyellow
    public static int greenFunctionSpecificShoppingyellowgreen = 0x7f07040b; // @color/greenFunctionSpecificShoppingyellowgreen
    public static int greenFunctionSpecificWebtoongreen = 0x7f07040c; // @color/greenFunctionSpecificWebtoongreen
    /**
     * The Mobility group closes the class. It has ten Background entries followed by two
     * Foreground entries, ending at 0x7f070418.
     */
    public static int greenMobilityBackgroundBriefing = 0x7f07040d; // @color/greenMobilityBackgroundBriefing
    /**
     * The undimmed background set is Briefing, Button, Default, Lightgray, Subtle and Toast. The
     * dimmed set is Briefing, Clip, Default and Subtle. The two sets do not have the same members:
     * dimmed has a Clip entry with no undimmed partner, and Button, Lightgray and Toast have no
     * dimmed form.
     */
    public static int greenMobilityBackgroundButton = 0x7f07040e; // @color/greenMobilityBackgroundButton
    public static int greenMobilityBackgroundDefault = 0x7f07040f; // @color/greenMobilityBackgroundDefault
    /**
     * A Dimmed entry is not at a fixed offset from its undimmed twin. BackgroundBriefing
     * 0x7f07040d to BackgroundDimmedBriefing 0x7f070410 is +3. BackgroundSubtle 0x7f070415 to
     * BackgroundDimmedSubtle 0x7f070413 is -2.
     */
    public static int greenMobilityBackgroundDimmedBriefing = 0x7f070410; // @color/greenMobilityBackgroundDimmedBriefing
    public static int greenMobilityBackgroundDimmedClip = 0x7f070411; // @color/greenMobilityBackgroundDimmedClip
    public static int greenMobilityBackgroundDimmedDefault = 0x7f070412; // @color/greenMobilityBackgroundDimmedDefault
    public static int greenMobilityBackgroundDimmedSubtle = 0x7f070413; // @color/greenMobilityBackgroundDimmedSubtle
    /**
     * Lightgray takes 0x7f070414 and sits between the dimmed names and Subtle, because "Dimmed"
     * sorts before "Lightgray" and "Lightgray" before "Subtle".
     */
    public static int greenMobilityBackgroundLightgray = 0x7f070414; // @color/greenMobilityBackgroundLightgray
    public static int greenMobilityBackgroundSubtle = 0x7f070415; // @color/greenMobilityBackgroundSubtle
    public static int greenMobilityBackgroundToast = 0x7f070416; // @color/greenMobilityBackgroundToast
    /**
     * Alpha1 and Alpha2 are the last two ids. A field added after them would continue at
     * 0x7f070419 if the one-step pattern is kept. Any copy of one of these numbers kept outside
     * this class, such as a stored value, stops matching its colour if the numbering shifts.
     */
    public static int greenMobilityForegroundAlpha1 = 0x7f070417; // @color/greenMobilityForegroundAlpha1
    public static int greenMobilityForegroundAlpha2 = 0x7f070418; // @color/greenMobilityForegroundAlpha2
    /**
     * The literals go back to decimal here. 2131166233 equals 0x7f070419, one past 0x7f070418 on
     * the line above, so the run continues without a gap. Seven alpha-hued foregrounds take
     * 0x7f070419 to 0x7f07041f.
     */
    public static int greenMobilityForegroundAlphaBlue = 2131166233;
    public static int greenMobilityForegroundAlphaGreen = 2131166234;
    public static int greenMobilityForegroundAlphaOrangered = 2131166235;
    public static int greenMobilityForegroundAlphaPurple = 2131166236;
    public static int greenMobilityForegroundAlphaRed = 2131166237;
    public static int greenMobilityForegroundAlphaTeal = 2131166238;
    public static int greenMobilityForegroundAlphaViolet = 2131166239;
    /**
     * The plain hued foregrounds take 0x7f070420 to 0x7f070424. Their hues do not match the alpha
     * set above: cobalt blue appears only here, and purple, teal and violet appear only in the
     * alpha set.
     */
    public static int greenMobilityForegroundBlue = 2131166240;
    public static int greenMobilityForegroundCobaltblue = 2131166241;
    public static int greenMobilityForegroundGreen = 2131166242;
    public static int greenMobilityForegroundOrangered = 2131166243;
    public static int greenMobilityForegroundRed = 2131166244;
    /**
     * The two static foregrounds take 0x7f070425 and 0x7f070426. They come after the plain hue
     * names because "Static" sorts after every hue word that starts with an earlier capital.
     */
    public static int greenMobilityForegroundStaticCobaltblue = 2131166245;
    public static int greenMobilityForegroundStaticGreen = 2131166246;
    /**
     * Three stroke entries take 0x7f070427 to 0x7f070429. They end this prefix group, and the next
     * group starts at 0x7f07042a.
     */
    public static int greenMobilityStrokeDefault = 2131166247;
    public static int greenMobilityStrokeFocus = 2131166248;
    public static int greenMobilityStrokeWidget = 2131166249;
    /**
     * The 84 entries starting here run from 0x7f07042a to 0x7f07047d. Background names come first,
     * then Foreground, then Stroke, because of their first capital letter. Numbered names inside
     * each part keep their numbers in order.
     */
    public static int greenNeutralBackgroundAlpha1 = 2131166250;
    public static int greenNeutralBackgroundAlpha2 = 2131166251;
    public static int greenNeutralBackgroundAlpha3 = 2131166252;
    /**
     * Three base entries take 0x7f07042d to 0x7f07042f, with the Default background at 0x7f070430
     * right after. "Base" sorts before "Default".
     */
    public static int greenNeutralBackgroundBaseBasic = 2131166253;
    public static int greenNeutralBackgroundBaseLegacy = 2131166254;
    public static int greenNeutralBackgroundBaseMainhome = 2131166255;
    public static int greenNeutralBackgroundDefault = 2131166256;
    /**
     * Six dimmed entries take 0x7f070431 to 0x7f070436. The two numbered backdrops come first,
     * then Bold, Default, Ghost and Subtle.
     */
    public static int greenNeutralBackgroundDimmedBackdrop1 = 2131166257;
    public static int greenNeutralBackgroundDimmedBackdrop2 = 2131166258;
    public static int greenNeutralBackgroundDimmedBold = 2131166259;
    public static int greenNeutralBackgroundDimmedDefault = 2131166260;
    public static int greenNeutralBackgroundDimmedGhost = 2131166261;
    public static int greenNeutralBackgroundDimmedSubtle = 2131166262;
    public static int greenNeutralBackgroundDisabled = 2131166263;
    /**
     * The three numbered inverted entries (0x7f070438 to 0x7f07043a) are followed by three
     * inverted alpha entries (0x7f07043b to 0x7f07043d). The digits sort before "Alpha", so all
     * plain numbers come first.
     */
    public static int greenNeutralBackgroundInverted1 = 2131166264;
    public static int greenNeutralBackgroundInverted2 = 2131166265;
    public static int greenNeutralBackgroundInverted3 = 2131166266;
    public static int greenNeutralBackgroundInvertedAlpha0 = 2131166267;
    public static int greenNeutralBackgroundInvertedAlpha1 = 2131166268;
    public static int greenNeutralBackgroundInvertedAlpha2 = 2131166269;
    /**
     * Raised1 (0x7f07043e), Raised1a (0x7f07043f) and Raised2 (0x7f070440) are in that order. "1a"
     * extends "1", so it lands between 1 and 2, and Raised n is not Raised1 + (n - 1).
     */
    public static int greenNeutralBackgroundRaised1 = 2131166270;
    public static int greenNeutralBackgroundRaised1a = 2131166271;
    public static int greenNeutralBackgroundRaised2 = 2131166272;
    public static int greenNeutralBackgroundSeparated1 = 2131166273;
    public static int greenNeutralBackgroundSeparated2 = 2131166274;
    /**
     * Five black alpha backgrounds take 0x7f070443 to 0x7f070447, and five white alpha backgrounds
     * follow on 0x7f070448 to 0x7f07044c. So white n is black n + 5. For example, black 3 at
     * 0x7f070445 faces white 3 at 0x7f07044a.
     */
    public static int greenNeutralBackgroundStaticAlphablack1 = 2131166275;
    public static int greenNeutralBackgroundStaticAlphablack2 = 2131166276;
    public static int greenNeutralBackgroundStaticAlphablack3 = 2131166277;
    public static int greenNeutralBackgroundStaticAlphablack4 = 2131166278;
    public static int greenNeutralBackgroundStaticAlphablack5 = 2131166279;
    public static int greenNeutralBackgroundStaticAlphawhite1 = 2131166280;
    public static int greenNeutralBackgroundStaticAlphawhite2 = 2131166281;
    public static int greenNeutralBackgroundStaticAlphawhite3 = 2131166282;
    public static int greenNeutralBackgroundStaticAlphawhite4 = 2131166283;
    public static int greenNeutralBackgroundStaticAlphawhite5 = 2131166284;
    /**
     * The static black background (0x7f07044d), four static greys (0x7f07044e to 0x7f070451) and
     * static white (0x7f070452) follow the alpha sets. Grey n is 0x7f07044e + (n - 1).
     */
    public static int greenNeutralBackgroundStaticBlack = 2131166285;
    public static int greenNeutralBackgroundStaticGray1 = 2131166286;
    public static int greenNeutralBackgroundStaticGray2 = 2131166287;
    public static int greenNeutralBackgroundStaticGray3 = 2131166288;
    public static int greenNeutralBackgroundStaticGray4 = 2131166289;
    public static int greenNeutralBackgroundStaticWhite = 2131166290;
    /**
     * The foreground part starts at 0x7f070453. Its numbered decorative entries take 0x7f070454 to
     * 0x7f070456, so decorative n is 0x7f070454 + (n - 1).
     */
    public static int greenNeutralForegroundAlpha = 2131166291;
    public static int greenNeutralForegroundDecorative1 = 2131166292;
    public static int greenNeutralForegroundDecorative2 = 2131166293;
    public static int greenNeutralForegroundDecorative3 = 2131166294;
    public static int greenNeutralForegroundDefault = 2131166295;
    public static int greenNeutralForegroundDisabled = 2131166296;
    public static int greenNeutralForegroundDot = 2131166297;
    public static int greenNeutralForegroundInvertedAlpha = 2131166298;
    public static int greenNeutralForegroundInvertedDefault = 2131166299;
    /**
     * The foreground has three black and three white alpha entries, 0x7f07045c to 0x7f07045e and
     * 0x7f07045f to 0x7f070461. Here white n is black n + 3, unlike the + 5 of the background set,
     * which has five of each.
     */
    public static int greenNeutralForegroundStaticAlphablack1 = 2131166300;
    public static int greenNeutralForegroundStaticAlphablack2 = 2131166301;
    public static int greenNeutralForegroundStaticAlphablack3 = 2131166302;
    public static int greenNeutralForegroundStaticAlphawhite1 = 2131166303;
    public static int greenNeutralForegroundStaticAlphawhite2 = 2131166304;
    public static int greenNeutralForegroundStaticAlphawhite3 = 2131166305;
    public static int greenNeutralForegroundStaticBlack = 2131166306;
    /**
     * Five static foreground greys take 0x7f070463 to 0x7f070467, against four static background
     * greys. Foreground grey 1 (0x7f070463) is background grey 1 (0x7f07044e) + 21, and no single
     * offset links the two sets beyond the shared numbers.
     */
    public static int greenNeutralForegroundStaticGray1 = 2131166307;
    public static int greenNeutralForegroundStaticGray2 = 2131166308;
    public static int greenNeutralForegroundStaticGray3 = 2131166309;
    public static int greenNeutralForegroundStaticGray4 = 2131166310;
    public static int greenNeutralForegroundStaticGray5 = 2131166311;
    public static int greenNeutralForegroundStaticWhite = 2131166312;
    public static int greenNeutralForegroundSubtle1 = 2131166313;
    public static int greenNeutralForegroundSubtle2 = 2131166314;
    public static int greenNeutralForegroundSubtle3 = 2131166315;
    /**
     * The stroke part runs from 0x7f07046c to 0x7f07047d. Activated and Disabled are each numbered
     * 1 and 2, and Default, Divider, Emphasis and Keyboardfocus are single entries between them.
     */
    public static int greenNeutralStrokeActivated1 = 2131166316;
    public static int greenNeutralStrokeActivated2 = 2131166317;
    public static int greenNeutralStrokeDefault = 2131166318;
    public static int greenNeutralStrokeDisabled1 = 2131166319;
    public static int greenNeutralStrokeDisabled2 = 2131166320;
    public static int greenNeutralStrokeDivider = 2131166321;
    public static int greenNeutralStrokeEmphasis = 2131166322;
    public static int greenNeutralStrokeKeyboardfocus = 2131166323;
    public static int greenNeutralStrokeStaticDefault = 2131166324;
    public static int greenNeutralStrokeStaticSubtle = 2131166325;
    /**
     * Five static white strokes take 0x7f070476 to 0x7f07047a, so static white n is 0x7f070476 +
     * (n - 1). The three subtle strokes that close this prefix take 0x7f07047b to 0x7f07047d.
     */
    public static int greenNeutralStrokeStaticWhite1 = 2131166326;
    public static int greenNeutralStrokeStaticWhite2 = 2131166327;
    public static int greenNeutralStrokeStaticWhite3 = 2131166328;
    public static int greenNeutralStrokeStaticWhite4 = 2131166329;
    public static int greenNeutralStrokeStaticWhite5 = 2131166330;
    public static int greenNeutralStrokeSubtle1 = 2131166331;
    public static int greenNeutralStrokeSubtle2 = 2131166332;
    public static int greenNeutralStrokeSubtle3 = 2131166333;
    /**
     * The 16 entries starting here run from 0x7f07047e to 0x7f07048d. The following prefix group
     * has a similar layout, but it lacks the Static background entry that appears here at
     * 0x7f070483.
     */
    public static int greenPrimaryBackgroundAlpha0 = 2131166334;
    public static int greenPrimaryBackgroundAlpha1 = 2131166335;
    public static int greenPrimaryBackgroundAlpha2 = 2131166336;
    public static int greenPrimaryBackgroundDecorative = 2131166337;
    public static int greenPrimaryBackgroundDefault = 2131166338;
    public static int greenPrimaryBackgroundStatic = 2131166339;
    public static int greenPrimaryBackgroundSubtle1 = 2131166340;
    public static int greenPrimaryBackgroundSubtle2 = 2131166341;
    public static int greenPrimaryForegroundDecorative = 2131166342;
    public static int greenPrimaryForegroundDefault = 2131166343;
    public static int greenPrimaryForegroundInverted = 2131166344;
    public static int greenPrimaryForegroundSubtle = 2131166345;
    public static int greenPrimaryStrokeDecorative1 = 2131166346;
    public static int greenPrimaryStrokeDecorative2 = 2131166347;
    public static int greenPrimaryStrokeDefault = 2131166348;
    public static int greenPrimaryStrokeSubtle = 2131166349;
    /**
     * These 15 entries run from 0x7f07048e to 0x7f07049c and mirror the group above, less its
     * Static background. Up to BackgroundDefault the partner is 16 ids on: Default moves from
     * 0x7f070480 to 0x7f070490. From Subtle1 on, the partner is 15 on: Subtle1 moves from
     * 0x7f070484 to 0x7f070493.
     */
    public static int greenSecondaryBackgroundAlpha0 = 2131166350;
    public static int greenSecondaryBackgroundAlpha1 = 2131166351;
    public static int greenSecondaryBackgroundAlpha2 = 2131166352;
    public static int greenSecondaryBackgroundDecorative = 2131166353;
    public static int greenSecondaryBackgroundDefault = 2131166354;
    public static int greenSecondaryBackgroundSubtle1 = 2131166355;
    public static int greenSecondaryBackgroundSubtle2 = 2131166356;
    public static int greenSecondaryForegroundDecorative = 2131166357;
    public static int greenSecondaryForegroundDefault = 2131166358;
    public static int greenSecondaryForegroundInverted = 2131166359;
    public static int greenSecondaryForegroundSubtle = 2131166360;
    public static int greenSecondaryStrokeDecorative1 = 2131166361;
    public static int greenSecondaryStrokeDecorative2 = 2131166362;
    public static int greenSecondaryStrokeDefault = 2131166363;
    public static int greenSecondaryStrokeSubtle = 2131166364;
    /**
     * This name takes 0x7f07049d, after every name that continues with a capital letter. The
     * underscore (0x5f) sorts above all capitals (0x41 to 0x5a), so it lands after the whole
     * capitalised run.
     */
    public static int green_50 = 2131166365;
    /**
     * The baseline, dark and light entries take 0x7f07049e to 0x7f0704a0 with no plain name. The
     * same shape appears in other stroke and divider families.
     */
    public static int hairline_stroke_color_baseline = 2131166366;
    public static int hairline_stroke_color_dark = 2131166367;
    public static int hairline_stroke_color_light = 2131166368;
    /**
     * Seven entries take 0x7f0704a1 to 0x7f0704a7. Success and fail colours are not adjacent: fail
     * is 0x7f0704a4 and success 0x7f0704a6, with the send text colour between them.
     */
    public static int handoff_cancel_border_color = 2131166369;
    public static int handoff_cancel_text_color = 2131166370;
    public static int handoff_desc_text_color = 2131166371;
    public static int handoff_fail_color = 2131166372;
    public static int handoff_send_text_color = 2131166373;
    public static int handoff_success_color = 2131166374;
    public static int handoff_title_text_color = 2131166375;
    /**
     * Five header entries take 0x7f0704a8 to 0x7f0704ac. The title colour (0x7f0704ab) and the
     * title text colour list (0x7f0704ac) are separate ids.
     */
    public static int header_background_dark = 2131166376;
    public static int header_cancel_color = 2131166377;
    public static int header_divider_color = 2131166378;
    public static int header_title_color = 2131166379;
    public static int header_title_text_color_list = 2131166380;
    /**
     * Four entries take 0x7f0704ad to 0x7f0704b0. The two "highlight_color" names precede the two
     * "highlighted_text" names because "highlight_" sorts before "highlighte".
     */
    public static int highlight_color_on_dark_text = 2131166381;
    public static int highlight_color_on_light_text = 2131166382;
    public static int highlighted_text_material_dark = 2131166383;
    public static int highlighted_text_material_light = 2131166384;
    public static int hint_color = 2131166385;
    /**
     * The 25 entries starting here run from 0x7f0704b2 to 0x7f0704ca. The search entries
     * (0x7f0704c5 to 0x7f0704c8) come after the row entries and before the sheet entries, by
     * spelling.
     */
    public static int history_arrow_color = 2131166386;
    public static int history_bg_stroke_color = 2131166387;
    public static int history_bottom_divider_color = 2131166388;
    public static int history_bottom_layout_bg_color = 2131166389;
    public static int history_buttons_color = 2131166390;
    public static int history_buttons_disabled_color = 2131166391;
    public static int history_checkbox_checked_color = 2131166392;
    public static int history_checkbox_unchecked_color = 2131166393;
    public static int history_item_bg_color = 2131166394;
    /**
     * The date item bg colour is 0x7f0704bb. The entry that follows it, spelled with "boder", is
     * 0x7f0704bc. That spelling is part of the field name, so code must refer to it exactly as
     * written.
     */
    public static int history_row_date_item_bg_color = 2131166395;
    public static int history_row_date_item_boder_bg_color = 2131166396;
    public static int history_row_date_text_color = 2131166397;
    public static int history_row_separator_color = 2131166398;
    public static int history_row_sub_item_count_background_color = 2131166399;
    public static int history_row_sub_item_count_text_color = 2131166400;
    public static int history_search_hint_text_color = 2131166401;
    public static int history_search_text_color = 2131166402;
    public static int history_search_toolbar_background_color = 2131166403;
    public static int history_search_toolbar_stroke_color = 2131166404;
    public static int history_sheet_icon_color = 2131166405;
    public static int history_sheet_text_color_secret_mode = 2131166406;
    public static int history_sheet_url_text_color_secret_mode = 2131166407;
    public static int history_text_highlight_color = 2131166408;
    public static int history_title_color = 2131166409;
    public static int history_url_color = 2131166410;
    public static int home_surface_background_color = 2131166411;
    public static int home_surface_ui_background_color = 2131166412;
    /**
     * The tab-close colour and its dark form take 0x7f0704cd and 0x7f0704ce. The dark form has no
     * light partner.
     */
    public static int ic_tab_close_color = 2131166413;
    public static int ic_tab_close_color_dark = 2131166414;
    /**
     * icon_N and its no-dark-mode form are always adjacent for N from 1 to 5, starting at
     * 0x7f0704cf. So icon_N is 0x7f0704cf + 2(N - 1), and icon 5 is 0x7f0704d7. The single opacity
     * form after icon 5 (0x7f0704d9) keeps the formula intact for icons 1 to 5, because it comes
     * last.
     */
    public static int icon_1 = 2131166415;
    public static int icon_1_no_dark_mode = 2131166416;
    public static int icon_2 = 2131166417;
    public static int icon_2_no_dark_mode = 2131166418;
    public static int icon_3 = 2131166419;
    public static int icon_3_no_dark_mode = 2131166420;
    public static int icon_4 = 2131166421;
    public static int icon_4_no_dark_mode = 2131166422;
    public static int icon_5 = 2131166423;
    public static int icon_5_no_dark_mode = 2131166424;
    public static int icon_5_opa30 = 2131166425;
    /**
     * The animated faded colour list takes 0x7f0704da. It falls between icon_5_opa30 and the
     * numbered icon colours because "animated" sorts after "5_" and before "color".
     */
    public static int icon_animated_faded_color_list = 2131166426;
    /**
     * The ten numbered icon colours are zero-padded, 00 to 09, so text order matches numeric
     * order. Icon colour nn is 0x7f0704db + nn, and 09 is 0x7f0704e4. The activated and disable
     * forms follow at 0x7f0704e5 and 0x7f0704e6.
     */
    public static int icon_color_00 = 2131166427;
    public static int icon_color_01 = 2131166428;
    public static int icon_color_02 = 2131166429;
    public static int icon_color_03 = 2131166430;
    public static int icon_color_04 = 2131166431;
    public static int icon_color_05 = 2131166432;
    public static int icon_color_06 = 2131166433;
    public static int icon_color_07 = 2131166434;
    public static int icon_color_08 = 2131166435;
    public static int icon_color_09 = 2131166436;
    public static int icon_color_activated = 2131166437;
    public static int icon_color_disable = 2131166438;
    /**
     * Six entries take 0x7f0704e7 to 0x7f0704ec. The two entries with a named provider sit between
     * the plain border and the line entry, by spelling alone.
     */
    public static int idp_background = 2131166439;
    public static int idp_border = 2131166440;
    public static int idp_facebook_background = 2131166441;
    public static int idp_line_background = 2131166442;
    public static int idp_text = 2131166443;
    public static int idp_title_color = 2131166444;
    /**
     * Image entries take 0x7f0704ed to 0x7f0704f2. The loading colour has plain, dark and light
     * forms on 0x7f0704ef to 0x7f0704f1.
     */
    public static int image_crop_reset_color = 2131166445;
    public static int image_crop_text_color = 2131166446;
    public static int image_loading_color = 2131166447;
    public static int image_loading_color_dark = 2131166448;
    public static int image_loading_color_light = 2131166449;
    public static int image_viewer_bg = 2131166450;
    /**
     * The 24 entries starting here run from 0x7f0704f3 to 0x7f07050a. Most tab colours have a
     * plain and a _selected form on adjacent ids, such as the tile number colours at 0x7f070507
     * and 0x7f070508.
     */
    public static int incognito_card_bg_color = 2131166451;
    public static int incognito_emphasis = 2131166452;
    public static int incognito_history_placeholder_bottom_circle_color = 2131166453;
    public static int incognito_history_placeholder_stroke_color = 2131166454;
    /**
     * The filled icon bg has plain, dark and light forms on 0x7f0704f7 to 0x7f0704f9, the usual +1
     * and +2 layout.
     */
    public static int incognito_icon_filled_bg_color = 2131166455;
    public static int incognito_icon_filled_bg_color_dark = 2131166456;
    public static int incognito_icon_filled_bg_color_light = 2131166457;
    public static int incognito_primary_color = 2131166458;
    public static int incognito_swipe_refresh_layout_bg = 2131166459;
    public static int incognito_tab_action_button_color = 2131166460;
    public static int incognito_tab_action_button_selected_color = 2131166461;
    public static int incognito_tab_bg_selected_color = 2131166462;
    public static int incognito_tab_grid_dialog_ungroup_bar_bg_hovered_color = 2131166463;
    public static int incognito_tab_grid_dialog_ungroup_bar_text_color = 2131166464;
    public static int incognito_tab_grid_dialog_ungroup_bar_text_hovered_color = 2131166465;
    public static int incognito_tab_group_hovered_bg_color = 2131166466;
    public static int incognito_tab_group_hovered_bg_selected_color = 2131166467;
    public static int incognito_tab_hover_card_bg_color = 2131166468;
    public static int incognito_tab_thumbnail_placeholder_color = 2131166469;
    public static int incognito_tab_thumbnail_placeholder_selected_color = 2131166470;
    public static int incognito_tab_tile_number_color = 2131166471;
    public static int incognito_tab_tile_number_selected_color = 2131166472;
    public static int incognito_tab_title_color = 2131166473;
    public static int incognito_tab_title_selected_color = 2131166474;
    /**
     * Three entries take 0x7f07050b to 0x7f07050d. The background colour comes before the plain
     * colour because "background" sorts before "color".
     */
    public static int infobar_background_color = 2131166475;
    public static int infobar_color = 2131166476;
    public static int infobar_icon_drawable_color = 2131166477;
    /**
     * Four input entries take 0x7f07050e to 0x7f070511: bg stroke, hint text, text and the
     * underline error colour.
     */
    public static int input_bg_stroke_color = 2131166478;
    public static int input_hint_text_color = 2131166479;
    public static int input_text_color = 2131166480;
    public static int input_underline_error_color = 2131166481;
    public static int insecure_context_payment_disabled_message_text = 2131166482;
    /**
     * The 19 entries starting here run from 0x7f070513 to 0x7f070525. Panel names take 0x7f070517
     * to 0x7f070524 in spelling order.
     */
    public static int instant_bg_color = 2131166483;
    public static int instant_handle_color = 2131166484;
    public static int instant_opentab_background_color = 2131166485;
    public static int instant_opentab_select_tab_background_color = 2131166486;
    public static int instant_panel_buttons_color = 2131166487;
    public static int instant_panel_divider_color = 2131166488;
    /**
     * The divider colour (0x7f070518) and its new_era form (0x7f070519) are adjacent, because the
     * second name extends the first.
     */
    public static int instant_panel_divider_color_new_era = 2131166489;
    /**
     * The two floating shadow entries take 0x7f07051a (ambient) and 0x7f07051b (spot). A stroke
     * colour follows on 0x7f07051c.
     */
    public static int instant_panel_floating_shadow_ambient = 2131166490;
    public static int instant_panel_floating_shadow_spot = 2131166491;
    public static int instant_panel_floating_stroke_color = 2131166492;
    public static int instant_panel_item_text_color = 2131166493;
    public static int instant_panel_row_separator_color = 2131166494;
    public static int instant_panel_scrapbook_edit_item_title_color = 2131166495;
    public static int instant_panel_search_bar_color = 2131166496;
    public static int instant_panel_tab_bg = 2131166497;
    public static int instant_panel_tab_text_color = 2131166498;
    public static int instant_panel_title_text_color = 2131166499;
    public static int instant_transparent_bg_color = 2131166500;
    public static int instant_unselected_tab_bg_color = 2131166501;
    /**
     * The plain, dark and light highlight entries take 0x7f070526 to 0x7f070528 in the usual +1
     * and +2 layout.
     */
    public static int iph_highlight_blue = 2131166502;
    public static int iph_highlight_blue_dark = 2131166503;
    public static int iph_highlight_blue_light = 2131166504;
    /**
     * Three row entries take 0x7f070529 to 0x7f07052b: background, icon colour and text colour.
     */
    public static int item_chooser_row_background = 2131166505;
    public static int item_chooser_row_icon_color = 2131166506;
    public static int item_chooser_row_text_color = 2131166507;
    public static int keyboard_text_color = 2131166508;
    /**
     * Three popup entries take 0x7f07052d to 0x7f07052f. The keyboard colour before them, at
     * 0x7f07052c, is unrelated and is placed there only by spelling.
     */
    public static int language_popup_background = 2131166509;
    public static int language_popup_border = 2131166510;
    public static int language_popup_text = 2131166511;
    /**
     * Only elevations 1 and 4 exist here. The dark pair is 0x7f070530 and 0x7f070531, the plain
     * pair 0x7f070532 and 0x7f070533, and the light pair 0x7f070534 and 0x7f070535. So each
     * theme's elevation 4 is its elevation 1 + 1, and dark to light for the same elevation is + 4.
     */
    public static int legacy_bg_color_dark_elev_1 = 2131166512;
    public static int legacy_bg_color_dark_elev_4 = 2131166513;
    public static int legacy_bg_color_elev_1 = 2131166514;
    public static int legacy_bg_color_elev_4 = 2131166515;
    public static int legacy_bg_color_light_elev_1 = 2131166516;
    public static int legacy_bg_color_light_elev_4 = 2131166517;
    /**
     * Three progress dialog entries take 0x7f070536 to 0x7f070538, in the alphabetical order
     * accent, background, text.
     */
    public static int legacy_progress_dialog_accent = 2131166518;
    public static int legacy_progress_dialog_background = 2131166519;
    public static int legacy_progress_dialog_text = 2131166520;
    /**
     * Five entries take 0x7f070539 to 0x7f07053d. The active container colour follows the active
     * colour directly because it extends that name.
     */
    public static int light_active_color = 2131166521;
    public static int light_active_container_color = 2131166522;
    public static int light_grey = 2131166523;
    public static int light_mode_tint = 2131166524;
    public static int light_normal_color = 2131166525;
    public static int list_menu_item_icon_color_list = 2131166526;
    public static int list_menu_item_text_color_list = 2131166527;
    /**
     * The three underscored location-bar names take 0x7f070540 to 0x7f070542 and come before every
     * unbroken spelling (0x7f070543 on). That is because '_' sorts below 'b'. The two spellings
     * are different prefixes.
     */
    public static int location_bar_bg_color = 2131166528;
    public static int location_bar_bg_color_quick_search = 2131166529;
    public static int location_bar_bottom_bg_color = 2131166530;
    public static int locationbar_light_hint_text = 2131166531;
    public static int locationbar_light_selection_color = 2131166532;
    public static int locationbar_separator_color = 2131166533;
    /**
     * Three status kinds (offline, preview, separator) each come as dark, incognito and light on
     * three consecutive ids, from 0x7f070546 to 0x7f07054e. Within a kind, incognito is dark + 1
     * and light is dark + 2. Between kinds the step is 3: offline dark 0x7f070546, preview dark
     * 0x7f070549, separator dark 0x7f07054c.
     */
    public static int locationbar_status_offline_color_dark = 2131166534;
    public static int locationbar_status_offline_color_incognito = 2131166535;
    public static int locationbar_status_offline_color_light = 2131166536;
    public static int locationbar_status_preview_color_dark = 2131166537;
    public static int locationbar_status_preview_color_incognito = 2131166538;
    public static int locationbar_status_preview_color_light = 2131166539;
    public static int locationbar_status_separator_color_dark = 2131166540;
    public static int locationbar_status_separator_color_incognito = 2131166541;
    public static int locationbar_status_separator_color_light = 2131166542;
    /**
     * Four login entries take 0x7f07054f to 0x7f070552. The add-description text colour and its
     * _desc form are adjacent at 0x7f070551 and 0x7f070552.
     */
    public static int login_description_text = 2131166543;
    public static int login_divider = 2131166544;
    public static int login_id_add_description = 2131166545;
    public static int login_id_add_description_desc = 2131166546;
    /**
     * Six dialog entries (0x7f070553 to 0x7f070558) are followed by four popup entries (0x7f070559
     * to 0x7f07055c). Both sets name a background, a checkbox text, a description and a title, but
     * in different positions, so no fixed offset links them.
     */
    public static int logout_dialog_background = 2131166547;
    public static int logout_dialog_checkbox_text = 2131166548;
    public static int logout_dialog_description = 2131166549;
    public static int logout_dialog_divider = 2131166550;
    public static int logout_dialog_subtitle = 2131166551;
    public static int logout_dialog_title = 2131166552;
    public static int logout_popup_background = 2131166553;
    public static int logout_popup_text_checkbox = 2131166554;
    public static int logout_popup_text_description = 2131166555;
    public static int logout_popup_text_title = 2131166556;
    /**
     * The m3_ entries start here at 0x7f07055d and run to 0x7f0707b2. Component selectors, palette
     * tones and system colours are interleaved by spelling, and the palette tones start at
     * 0x7f07059c.
     */
    public static int m3_appbar_overlay_color = 2131166557;
    public static int m3_assist_chip_icon_tint_color = 2131166558;
    public static int m3_assist_chip_stroke_color = 2131166559;
    public static int m3_bottom_sheet_drag_handle_color = 2131166560;
    public static int m3_button_background_color_selector = 2131166561;
    public static int m3_button_foreground_color_selector = 2131166562;
    public static int m3_button_outline_color_selector = 2131166563;
    public static int m3_button_ripple_color = 2131166564;
    public static int m3_button_ripple_color_selector = 2131166565;
    public static int m3_calendar_item_disabled_text = 2131166566;
    public static int m3_calendar_item_stroke_color = 2131166567;
    public static int m3_card_foreground_color = 2131166568;
    public static int m3_card_ripple_color = 2131166569;
    public static int m3_card_stroke_color = 2131166570;
    public static int m3_checkbox_button_icon_tint = 2131166571;
    public static int m3_checkbox_button_tint = 2131166572;
    public static int m3_chip_assist_text_color = 2131166573;
    public static int m3_chip_background_color = 2131166574;
    public static int m3_chip_ripple_color = 2131166575;
    public static int m3_chip_stroke_color = 2131166576;
    public static int m3_chip_text_color = 2131166577;
    /**
     * Five dark-default text entries take 0x7f070572 to 0x7f070576. The plain default primary text
     * colour follows at 0x7f070577, because "dark" sorts before "default".
     */
    public static int m3_dark_default_color_primary_text = 2131166578;
    public static int m3_dark_default_color_secondary_text = 2131166579;
    public static int m3_dark_highlighted_text = 2131166580;
    public static int m3_dark_hint_foreground = 2131166581;
    public static int m3_dark_primary_text_disable_only = 2131166582;
    public static int m3_default_color_primary_text = 2131166583;
    /*
     * Integer identifiers for Material 3 color resources.
     */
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
     * The palette names start here at 0x7f07059c. The bare black entry comes before every blue
     * tone because "bla" sorts before "blu". The bare white entry is much further on, at
     * 0x7f0706d7.
     */
    public static int m3_ref_palette_black = 2131166620;

    /**
     * Each of these hues has 13 tones in the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
     * 98. Tone 0 is 0x7f07059d and tone 98 is 0x7f0705a9. Because 100 sorts third, tone t is not
     * at 0x7f07059d + t/10.
     */
    public static int m3_ref_palette_blue0 = 2131166621;

    public static int m3_ref_palette_blue10 = 2131166622;

    /**
     * Tone 100 is 0x7f07059f, the third entry, between tones 10 and 20. Callers wanting the
     * lightest tone must name it and not take the last id of the hue.
     */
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
     * The variant hue uses the same 13 tones in the same order, so each variant tone is the plain
     * tone + 13. Tone 40 moves from 0x7f0705a3 to 0x7f0705b0. The set ends at 0x7f0705b6.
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
     * This hue takes 0x7f0705b7 to 0x7f0705c3 with the same 13 tones as the blue sets.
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
     * These neutral tones are 24 in number: 0, 10, 100, 12, 17, 20, 22, 24, 30, 4, 40, 50, 6, 60,
     * 70, 80, 87, 90, 92, 94, 95, 96, 98, 99. They run from 0x7f0705c4 to 0x7f0705db. Single
     * digits 4 and 6 sort after 30 and 50, and 100 sorts third.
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
     * Tone 4 is 0x7f0705cd, between tones 30 and 40, and tone 6 is 0x7f0705d0, between 50 and 60.
     * A loop that steps tone numbers upward cannot walk these ids in order.
     */
    public static int m3_ref_palette_dynamic_neutral4 = 2131166669;

    public static int m3_ref_palette_dynamic_neutral40 = 2131166670;

    public static int m3_ref_palette_dynamic_neutral50 = 2131166671;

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
     * The neutral variant set has the same 24 tones in the same order, so each variant tone is the
     * neutral tone + 24. Tone 0 moves from 0x7f0705c4 to 0x7f0705dc, and tone 99 ends at
     * 0x7f0705f3.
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
     * The primary, secondary and tertiary sets each have 14 tones, the 13 of the blue sets plus
     * 99. Primary runs 0x7f0705f4 to 0x7f070601, secondary starts at 0x7f070602 and tertiary at
     * 0x7f070610. So the same tone differs by 14 between neighbouring roles.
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
     * Secondary tone 40 is 0x7f070607, primary tone 40 plus 14 (0x7f0705f9), and tertiary tone 40
     * is 0x7f070615, a further 14 on.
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
     * The error set has 14 tones, including 99, on 0x7f07061e to 0x7f07062b. It lies between the
     * tertiary role and the green hue in the sorted order.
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
     * This hue has 13 tones with no 99, on 0x7f07062c to 0x7f070638. Its tone 0 is 14 after error
     * tone 0 and not 13, because error has the extra 99.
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
     * Two 13-tone sets follow: grey on 0x7f070639 to 0x7f070645 and grey variant on 0x7f070646 to
     * 0x7f070652. Each grey variant tone is the grey tone + 13.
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
     * This neutral set has the same 24 tones as the other neutral set above. It runs from
     * 0x7f070653 to 0x7f07066a.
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
     * This neutral variant set has only 14 tones (0, 10, 100, 20 to 90, 95, 98, 99), fewer than
     * the 24 of the neutral set above it. Its tone 0 is neutral tone 0 + 24, but the gap shrinks
     * for later tones. Neutral 20 (0x7f070658) to variant 20 (0x7f07066e) is 22.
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
     * This hue has 13 tones on 0x7f070679 to 0x7f070685, the same layout as the blue and green
     * hues.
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
     * This hue has 13 tones on 0x7f070686 to 0x7f070692.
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
     * The primary role set has 14 tones on 0x7f070693 to 0x7f0706a0. It is a separate resource
     * from the primary set earlier in the run, which carries another prefix word.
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
     * This hue has 13 tones on 0x7f0706a1 to 0x7f0706ad. It ends just before the red hue.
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
     * The red hue has 13 tones on 0x7f0706ae to 0x7f0706ba. Tone 80 and higher follow below in the
     * same run.
     */
    public static int m3_ref_palette_red0 = 2131166894;

    public static int m3_ref_palette_red10 = 2131166895;

    public static int m3_ref_palette_red100 = 2131166896;

    public static int m3_ref_palette_red20 = 2131166897;

    public static int m3_ref_palette_red30 = 2131166898;

    public static int m3_ref_palette_red40 = 2131166899;

    public static int m3_ref_palette_red50 = 2131166900;

    public static int m3_ref_palette_red60 = 2131166901;

    public static int m3_ref_palette_red70 = 2131166902;

    /**
     * Identifiants de ressources de couleur : palettes Material 3, couleurs système m3_sys_color_*,
     * sélecteurs de composants m3_* et couleurs material_*.
     */
  public static int m3_ref_palette_red80 = 2131166903;
  public static int m3_ref_palette_red90 = 2131166904;
  public static int m3_ref_palette_red95 = 2131166905;
  public static int m3_ref_palette_red98 = 2131166906;
  /**
   * The secondary and tertiary role sets each have 14 tones: secondary on 0x7f0706bb to
   * 0x7f0706c8, and tertiary on 0x7f0706c9 to 0x7f0706d6. Tertiary tone t is secondary tone t +
   * 14.
   */
  public static int m3_ref_palette_secondary0 = 2131166907;
  public static int m3_ref_palette_secondary10 = 2131166908;
  public static int m3_ref_palette_secondary100 = 2131166909;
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
  /**
   * The bare white entry takes 0x7f0706d7. It sorts after tertiary and before yellow, so it is not
   * next to the black entry at 0x7f07059c.
   */
  public static int m3_ref_palette_white = 2131166935;
  /**
   * This hue has 13 tones on 0x7f0706d8 to 0x7f0706e4, the last palette tones in the m3_ run.
   */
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
  public static int m3_ref_palette_yellow98 = 2131166948;
  /**
   * After the palette the component entries resume. Selection-control ripple is 0x7f0706e5 and
   * simple-item ripple is 0x7f0706e6.
   */
  public static int m3_selection_control_ripple_color_selector = 2131166949;
  public static int m3_simple_item_ripple_color = 2131166950;
  /**
   * Nine slider entries take 0x7f0706e7 to 0x7f0706ef. Three of them have a _legacy partner on the
   * next id, and the halo colour exists only in a legacy form.
   */
  public static int m3_slider_active_tick_marks_color = 2131166951;
  public static int m3_slider_active_track_color = 2131166952;
  public static int m3_slider_active_track_color_legacy = 2131166953;
  public static int m3_slider_halo_color_legacy = 2131166954;
  public static int m3_slider_inactive_tick_marks_color = 2131166955;
  public static int m3_slider_inactive_track_color = 2131166956;
  public static int m3_slider_inactive_track_color_legacy = 2131166957;
  public static int m3_slider_thumb_color = 2131166958;
  public static int m3_slider_thumb_color_legacy = 2131166959;
  /**
   * Four standard toolbar selectors take 0x7f0706f0 to 0x7f0706f3. The four vibrant toolbar
   * selectors at 0x7f0707af to 0x7f0707b2 use the same suffixes in the same order, so each vibrant
   * entry is its standard partner + 0xbf (191).
   */
  public static int m3_standard_toolbar_button_text_color_selector = 2131166960;
  public static int m3_standard_toolbar_icon_button_container_color_selector = 2131166961;
  public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131166962;
  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131166963;
  /**
   * The thumb and track tints take 0x7f0706f4 and 0x7f0706f5. The thumb comes first because 'h'
   * sorts below 'r'.
   */
  public static int m3_switch_thumb_tint = 2131166964;
  public static int m3_switch_track_tint = 2131166965;
  /**
   * This set has 34 dark system entries, 0x7f0706f6 to 0x7f070717. The dynamic dark and dynamic
   * light sets and the light set each repeat these 34 suffixes in the same order. Background is
   * the first entry in every set, and tertiary_container the last.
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
  /**
   * Each dynamic dark entry is its dark partner + 34. For example, background moves from
   * 0x7f0706f6 to 0x7f070718. The set ends at 0x7f070739.
   */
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
  /**
   * Each dynamic light entry is its dynamic dark partner + 34. Background is 0x7f07073a here, and
   * the set ends at 0x7f07075b.
   */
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
   * Twelve fixed entries follow on 0x7f07075c to 0x7f070767. Each role has on_X_fixed,
   * on_X_fixed_variant, X_fixed and X_fixed_dim, with all on_ names first.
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
  /**
   * The light set repeats the 34 suffixes, but the 12 fixed entries sit between it and the dynamic
   * light set. So each light entry is its dynamic light partner + 46. Background moves from
   * 0x7f07073a to 0x7f070768.
   */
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
   * The 12 non-dynamic fixed entries use the same order as the dynamic ones, so each is its
   * dynamic partner + 46. For example, on_primary_fixed moves from 0x7f07075c to 0x7f07078a. The
   * set ends at 0x7f070795.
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
  /**
   * Six tab entries take 0x7f070796 to 0x7f07079b. Each colour has a plain form and a _secondary
   * form on the next id.
   */
  public static int m3_tabs_icon_color = 2131167126;
  public static int m3_tabs_icon_color_secondary = 2131167127;
  public static int m3_tabs_ripple_color = 2131167128;
  public static int m3_tabs_ripple_color_secondary = 2131167129;
  public static int m3_tabs_text_color = 2131167130;
  public static int m3_tabs_text_color_secondary = 2131167131;
  public static int m3_text_button_background_color_selector = 2131167132;
  public static int m3_text_button_foreground_color_selector = 2131167133;
  public static int m3_text_button_ripple_color_selector = 2131167134;
  /**
   * Five text-field entries take 0x7f07079f to 0x7f0707a3. The ten time-picker entries after them
   * run from 0x7f0707a4 to 0x7f0707ad.
   */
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
   * These eight entries (0x7f0707b3 to 0x7f0707ba) come after every m3_ name, because the
   * underscore of m3_ sorts below the 'e' here. Nav-bar and nav-rail entries each have icon, label
   * and ripple tints in the same order.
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
   * The material_ names start at 0x7f0707bb. Their palette sets use a tone list that differs from
   * the m3_ sets.
   */
  public static int material_blue_grey_800 = 2131167163;
  public static int material_blue_grey_900 = 2131167164;
  public static int material_blue_grey_950 = 2131167165;
  public static int material_cursor_color = 2131167166;
  public static int material_deep_teal_200 = 2131167167;
  public static int material_deep_teal_500 = 2131167168;
  public static int material_divider_color = 2131167169;
  /**
   * Eight error entries take 0x7f0707c2 to 0x7f0707c9: four dark and then four light, each as
   * error, error_container, on_error and on_error_container. Each light entry is its dark partner
   * + 4.
   */
  public static int material_dynamic_color_dark_error = 2131167170;
  public static int material_dynamic_color_dark_error_container = 2131167171;
  public static int material_dynamic_color_dark_on_error = 2131167172;
  public static int material_dynamic_color_dark_on_error_container = 2131167173;
  public static int material_dynamic_color_light_error = 2131167174;
  public static int material_dynamic_color_light_error_container = 2131167175;
  public static int material_dynamic_color_light_on_error = 2131167176;
  public static int material_dynamic_color_light_on_error_container = 2131167177;
  /**
   * This neutral set has 13 tones (0, 10, 100, 20 to 90, 95, 99) on 0x7f0707ca to 0x7f0707d6. It
   * has 99 but no 98, unlike the m3_ hue sets.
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
  /**
   * The neutral variant set uses the same 13 tones, so each variant tone is the neutral tone + 13.
   * It ends at 0x7f0707e3.
   */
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
  /**
   * Primary has the same 13 tones on 0x7f0707e4 to 0x7f0707f0. The secondary set with this prefix
   * continues from 0x7f0707f1 but is declared further down.
   */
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
    /**
     * Declaration order jumps here. This value is 0x7f0708f8, 264 more than the line above. The
     * 263 ids from 0x7f0707f1 to 0x7f0708f7 are declared after the block that starts here. Each
     * field is set from its own constant, so declaration order does not change any value, and the
     * two blocks together keep the run gapless.
     */
    public static int naver = 2131167480;
    /**
     * The navigation entries take 0x7f0708f9 and 0x7f0708fa, and the two popup bg entries take
     * 0x7f0708fb and 0x7f0708fc. All of them are in name order inside this moved block.
     */
    public static int navigation_bar_color = 2131167481;
    public static int navigation_bubble_arrow = 2131167482;
    public static int new_bg_popup = 2131167483;
    public static int new_bg_popup_button = 2131167484;
    /**
     * bg_1 is 0x7f0708fd, then bg_10 at 0x7f0708fe, then the dark and light forms of bg_1 at
     * 0x7f0708ff and 0x7f070900. "10" sorts before "1_" because '0' compares below '_'. Inserting
     * bg_10 is why bg_1's forms are + 2 and + 3 instead of + 1 and + 2.
     */
    public static int new_era_bg_1 = 2131167485;
    public static int new_era_bg_10 = 2131167486;
    public static int new_era_bg_1_dark = 2131167487;
    public static int new_era_bg_1_light = 2131167488;
    /**
     * From bg_2 to bg_7 each number has plain, dark and light forms on three ids, so bg_N is
     * 0x7f070901 + 3(N - 2) for N from 2 to 7. For example, bg_5 is 0x7f07090a.
     */
    public static int new_era_bg_2 = 2131167489;
    public static int new_era_bg_2_dark = 2131167490;
    public static int new_era_bg_2_light = 2131167491;
    public static int new_era_bg_3 = 2131167492;
    public static int new_era_bg_3_dark = 2131167493;
    public static int new_era_bg_3_light = 2131167494;
    public static int new_era_bg_4 = 2131167495;
    public static int new_era_bg_4_dark = 2131167496;
    public static int new_era_bg_4_light = 2131167497;
    public static int new_era_bg_5 = 2131167498;
    public static int new_era_bg_5_dark = 2131167499;
    public static int new_era_bg_5_light = 2131167500;
    public static int new_era_bg_6 = 2131167501;
    public static int new_era_bg_6_dark = 2131167502;
    public static int new_era_bg_6_light = 2131167503;
    public static int new_era_bg_7 = 2131167504;
    public static int new_era_bg_7_dark = 2131167505;
    public static int new_era_bg_7_light = 2131167506;
    /**
     * bg_8 and bg_9 have only a plain and a light form, at 0x7f070913/0x7f070914 and
     * 0x7f070915/0x7f070916. So the three-step formula stops at bg_7.
     */
    public static int new_era_bg_8 = 2131167507;
    public static int new_era_bg_8_light = 2131167508;
    public static int new_era_bg_9 = 2131167509;
    public static int new_era_bg_9_light = 2131167510;
    /**
     * The brand colour (0x7f070917) and the confirm pair (0x7f070918 and its _press form at
     * 0x7f070919) follow the numbered bg entries, because letters sort after digits.
     */
    public static int new_era_brand = 2131167511;
    public static int new_era_confirm = 2131167512;
    public static int new_era_confirm_press = 2131167513;
    /**
     * Four custom-menu entries take 0x7f07091a to 0x7f07091d. The feature names precede the menu
     * name because "feature" sorts before "menu".
     */
    public static int new_era_custom_feature_guide_text_color = 2131167514;
    public static int new_era_custom_feature_menu_bg = 2131167515;
    public static int new_era_custom_feature_unused_menu_bg = 2131167516;
    public static int new_era_custom_menu_guide_text_color = 2131167517;
    public static int new_era_download_fail = 2131167518;
    /**
     * Three press effects, each with plain, dark and light forms, take 0x7f07091f to 0x7f070927.
     * Effect n's plain form is 0x7f07091f + 3(n - 1).
     */
    public static int new_era_effect1_press = 2131167519;
    public static int new_era_effect1_press_dark = 2131167520;
    public static int new_era_effect1_press_light = 2131167521;
    public static int new_era_effect2_press = 2131167522;
    public static int new_era_effect2_press_dark = 2131167523;
    public static int new_era_effect2_press_light = 2131167524;
    public static int new_era_effect3_press = 2131167525;
    public static int new_era_effect3_press_dark = 2131167526;
    public static int new_era_effect3_press_light = 2131167527;
    public static int new_era_error_text = 2131167528;
    /**
     * Nine font-size entries take 0x7f070929 to 0x7f070931. The three seek-bar entries at the end
     * (thumb, track progress, track shadow) are ordered by their words.
     */
    public static int new_era_font_size_bg = 2131167529;
    public static int new_era_font_size_bg_stroke = 2131167530;
    public static int new_era_font_size_close_tint = 2131167531;
    public static int new_era_font_size_indicator_tint = 2131167532;
    public static int new_era_font_size_percentage_text_color = 2131167533;
    public static int new_era_font_size_reset_icon_bg_color = 2131167534;
    public static int new_era_font_size_seek_bar_thumb = 2131167535;
    public static int new_era_font_size_seek_bar_track_progress = 2131167536;
    public static int new_era_font_size_seek_bar_track_shadow = 2131167537;
    /**
     * Icons 1 to 4 each have plain, dark and light forms, so icon N is 0x7f070932 + 3(N - 1). Icon
     * 4 is 0x7f07093b.
     */
    public static int new_era_icon_1 = 2131167538;
    public static int new_era_icon_1_dark = 2131167539;
    public static int new_era_icon_1_light = 2131167540;
    public static int new_era_icon_2 = 2131167541;
    public static int new_era_icon_2_dark = 2131167542;
    public static int new_era_icon_2_light = 2131167543;
    public static int new_era_icon_3 = 2131167544;
    public static int new_era_icon_3_dark = 2131167545;
    public static int new_era_icon_3_light = 2131167546;
    public static int new_era_icon_4 = 2131167547;
    public static int new_era_icon_4_dark = 2131167548;
    public static int new_era_icon_4_light = 2131167549;
    /**
     * Icon 5 has only a plain and a light form, at 0x7f07093e and 0x7f07093f, so the three-step
     * formula stops at icon 4.
     */
    public static int new_era_icon_5 = 2131167550;
    public static int new_era_icon_5_light = 2131167551;
    public static int new_era_line_1 = 2131167552;
    public static int new_era_line_1_dark = 2131167553;
    public static int new_era_line_1_light = 2131167554;
    public static int new_era_line_2 = 2131167555;
    public static int new_era_line_2_dark = 2131167556;
    public static int new_era_line_2_light = 2131167557;
    public static int new_era_line_3 = 2131167558;
    public static int new_era_line_3_dark = 2131167559;
    public static int new_era_line_3_light = 2131167560;
    public static int new_era_line_4_dark = 2131167561;
    /**
     * The menu bg takes 0x7f07094a. The next declared field returns to 0x7f0707f1, and the id
     * after this one, 0x7f07094b, is declared once the moved-out block ends.
     */
    public static int new_era_menu_bg = 2131167562;

    /**
     * This is the id right after primary tone 99 (0x7f0707f0), declared here. The secondary set
     * has the same 13 tones as the primary set, so each secondary tone is the primary tone + 13.
     * It runs from 0x7f0707f1 to 0x7f0707fd.
     */
    public static int material_dynamic_secondary0 = 2131167217;
    public static int material_dynamic_secondary10 = 2131167218;
    public static int material_dynamic_secondary100 = 2131167219;
    public static int material_dynamic_secondary20 = 2131167220;
    public static int material_dynamic_secondary30 = 2131167221;
    public static int material_dynamic_secondary40 = 2131167222;
    public static int material_dynamic_secondary50 = 2131167223;
    public static int material_dynamic_secondary60 = 2131167224;
    public static int material_dynamic_secondary70 = 2131167225;
    public static int material_dynamic_secondary80 = 2131167226;
    public static int material_dynamic_secondary90 = 2131167227;
    public static int material_dynamic_secondary95 = 2131167228;
    public static int material_dynamic_secondary99 = 2131167229;
    /**
     * Tertiary tones take 0x7f0707fe to 0x7f07080a. Each is the matching secondary tone + 13.
     */
    public static int material_dynamic_tertiary0 = 2131167230;
    public static int material_dynamic_tertiary10 = 2131167231;
    public static int material_dynamic_tertiary100 = 2131167232;
    public static int material_dynamic_tertiary20 = 2131167233;
    public static int material_dynamic_tertiary30 = 2131167234;
    public static int material_dynamic_tertiary40 = 2131167235;
    public static int material_dynamic_tertiary50 = 2131167236;
    public static int material_dynamic_tertiary60 = 2131167237;
    public static int material_dynamic_tertiary70 = 2131167238;
    public static int material_dynamic_tertiary80 = 2131167239;
    public static int material_dynamic_tertiary90 = 2131167240;
    public static int material_dynamic_tertiary95 = 2131167241;
    public static int material_dynamic_tertiary99 = 2131167242;
    /**
     * Seven grey entries take 0x7f07080b to 0x7f070811, in the order 100, 300, 50, 600, 800, 850,
     * 900. 50 lands after 300 because '5' sorts above '3'.
     */
    public static int material_grey_100 = 2131167243;
    public static int material_grey_300 = 2131167244;
    public static int material_grey_50 = 2131167245;
    public static int material_grey_600 = 2131167246;
    public static int material_grey_800 = 2131167247;
    public static int material_grey_850 = 2131167248;
    public static int material_grey_900 = 2131167249;
    /**
     * Four harmonized error entries take 0x7f070812 to 0x7f070815. They keep the same suffix order
     * as the dynamic error sets.
     */
    public static int material_harmonized_color_error = 2131167250;
    public static int material_harmonized_color_error_container = 2131167251;
    public static int material_harmonized_color_on_error = 2131167252;
    public static int material_harmonized_color_on_error_container = 2131167253;
    /**
     * Three surfaces (background, primary, surface) each have disabled, high-emphasis and
     * medium-emphasis forms on 0x7f070816 to 0x7f07081e, so each surface starts 3 after the
     * previous one. A stroke form ends the set at 0x7f07081f.
     */
    public static int material_on_background_disabled = 2131167254;
    public static int material_on_background_emphasis_high_type = 2131167255;
    public static int material_on_background_emphasis_medium = 2131167256;
    public static int material_on_primary_disabled = 2131167257;
    public static int material_on_primary_emphasis_high_type = 2131167258;
    public static int material_on_primary_emphasis_medium = 2131167259;
    public static int material_on_surface_disabled = 2131167260;
    public static int material_on_surface_emphasis_high_type = 2131167261;
    public static int material_on_surface_emphasis_medium = 2131167262;
    public static int material_on_surface_stroke = 2131167263;
    /**
     * The 52 personalized entries starting here run from 0x7f070820 to 0x7f070853. The two names
     * with a double underscore come first, because the second underscore sorts below the 'c' of
     * "color".
     */
    public static int material_personalized__highlighted_text = 2131167264;
    public static int material_personalized__highlighted_text_inverse = 2131167265;
    public static int material_personalized_color_background = 2131167266;
    public static int material_personalized_color_control_activated = 2131167267;
    public static int material_personalized_color_control_highlight = 2131167268;
    public static int material_personalized_color_control_normal = 2131167269;
    public static int material_personalized_color_error = 2131167270;
    public static int material_personalized_color_error_container = 2131167271;
    public static int material_personalized_color_on_background = 2131167272;
    public static int material_personalized_color_on_error = 2131167273;
    public static int material_personalized_color_on_error_container = 2131167274;
    public static int material_personalized_color_on_primary = 2131167275;
    public static int material_personalized_color_on_primary_container = 2131167276;
    public static int material_personalized_color_on_secondary = 2131167277;
    public static int material_personalized_color_on_secondary_container = 2131167278;
    public static int material_personalized_color_on_surface = 2131167279;
    public static int material_personalized_color_on_surface_inverse = 2131167280;
    public static int material_personalized_color_on_surface_variant = 2131167281;
    public static int material_personalized_color_on_tertiary = 2131167282;
    public static int material_personalized_color_on_tertiary_container = 2131167283;
    public static int material_personalized_color_outline = 2131167284;
    public static int material_personalized_color_outline_variant = 2131167285;
    public static int material_personalized_color_primary = 2131167286;
    public static int material_personalized_color_primary_container = 2131167287;
    public static int material_personalized_color_primary_inverse = 2131167288;
    public static int material_personalized_color_primary_text = 2131167289;
    public static int material_personalized_color_primary_text_inverse = 2131167290;
    public static int material_personalized_color_secondary = 2131167291;
    public static int material_personalized_color_secondary_container = 2131167292;
    public static int material_personalized_color_secondary_text = 2131167293;
    public static int material_personalized_color_secondary_text_inverse = 2131167294;
    /**
     * Ten surface entries take 0x7f07083f to 0x7f070848. The five container forms follow the
     * bright form, then dim, inverse and variant, ordered by their words and not by how light or
     * dark they are.
     */
    public static int material_personalized_color_surface = 2131167295;
    public static int material_personalized_color_surface_bright = 2131167296;
    public static int material_personalized_color_surface_container = 2131167297;
    public static int material_personalized_color_surface_container_high = 2131167298;
    public static int material_personalized_color_surface_container_highest = 2131167299;
    public static int material_personalized_color_surface_container_low = 2131167300;
    public static int material_personalized_color_surface_container_lowest = 2131167301;
    public static int material_personalized_color_surface_dim = 2131167302;
    public static int material_personalized_color_surface_inverse = 2131167303;
    public static int material_personalized_color_surface_variant = 2131167304;
    public static int material_personalized_color_tertiary = 2131167305;
    public static int material_personalized_color_tertiary_container = 2131167306;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131167307;
    public static int material_personalized_color_text_primary_inverse = 2131167308;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131167309;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131167310;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131167311;
    public static int material_personalized_hint_foreground = 2131167312;
    public static int material_personalized_hint_foreground_inverse = 2131167313;
    public static int material_personalized_primary_inverse_text_disable_only = 2131167314;
    public static int material_personalized_primary_text_disable_only = 2131167315;
    /**
     * Ten primary tones (10 to 90, then 95) take 0x7f070854 to 0x7f07085d, so tone t (10 to 90) is
     * 0x7f070854 + (t/10 - 1). There is no tone 0 or 100 here.
     */
    public static int material_primary_10 = 2131167316;
    public static int material_primary_20 = 2131167317;
    public static int material_primary_30 = 2131167318;
    public static int material_primary_40 = 2131167319;
    public static int material_primary_50 = 2131167320;
    public static int material_primary_60 = 2131167321;
    public static int material_primary_70 = 2131167322;
    public static int material_primary_80 = 2131167323;
    public static int material_primary_90 = 2131167324;
    public static int material_primary_95 = 2131167325;
    /**
     * Secondary has only tones 40 and 80 (0x7f07085e and 0x7f07085f), as tertiary does (0x7f070866
     * and 0x7f070867). The slider entries sort between them.
     */
    public static int material_secondary_40 = 2131167326;
    public static int material_secondary_80 = 2131167327;
    /**
     * Six slider entries take 0x7f070860 to 0x7f070865. They are separate ids from the m3_ slider
     * set at 0x7f0706e7 with similar suffixes.
     */
    public static int material_slider_active_tick_marks_color = 2131167328;
    public static int material_slider_active_track_color = 2131167329;
    public static int material_slider_halo_color = 2131167330;
    public static int material_slider_inactive_tick_marks_color = 2131167331;
    public static int material_slider_inactive_track_color = 2131167332;
    public static int material_slider_thumb_color = 2131167333;
    public static int material_tertiary_40 = 2131167334;
    public static int material_tertiary_80 = 2131167335;
    /**
     * Five time-picker entries take 0x7f070868 to 0x7f07086c. They are separate from the m3_
     * time-picker entries at 0x7f0707a4 to 0x7f0707ad.
     */
    public static int material_timepicker_button_background = 2131167336;
    public static int material_timepicker_button_stroke = 2131167337;
    public static int material_timepicker_clock_text_color = 2131167338;
    public static int material_timepicker_clockface = 2131167339;
    public static int material_timepicker_modebutton_tint = 2131167340;
    /**
     * Six media-bar colours each come as plain and _secret forms on adjacent ids, from 0x7f07086d
     * to 0x7f070878. So the secret form is always plain + 1 here, for example text colour
     * 0x7f070875 and 0x7f070876.
     */
    public static int media_bar_bg_color = 2131167341;
    public static int media_bar_bg_color_secret = 2131167342;
    public static int media_bar_hairline_color = 2131167343;
    public static int media_bar_hairline_color_secret = 2131167344;
    public static int media_bar_icon_tint = 2131167345;
    public static int media_bar_icon_tint_secret = 2131167346;
    public static int media_bar_playing_tint = 2131167347;
    public static int media_bar_playing_tint_secret = 2131167348;
    public static int media_bar_text_color = 2131167349;
    public static int media_bar_text_color_secret = 2131167350;
    public static int media_bar_top_separator_color = 2131167351;
    public static int media_bar_top_separator_color_secret = 2131167352;
    public static int media_viewer_bg = 2131167353;
    /**
     * Four action-bar bg entries take 0x7f07087a to 0x7f07087d: plain, baseline, dark baseline,
     * light baseline.
     */
    public static int menu_action_bar_bg_color = 2131167354;
    public static int menu_action_bar_bg_color_baseline = 2131167355;
    public static int menu_action_bar_bg_color_dark_baseline = 2131167356;
    public static int menu_action_bar_bg_color_light_baseline = 2131167357;
    public static int menu_bg_color = 2131167358;
    public static int menu_bg_color_baseline = 2131167359;
    /**
     * Seven chip background entries take 0x7f070880 to 0x7f070886. The two disabled themed forms
     * sort between the dark form and the light form, so dark and light are five apart.
     */
    public static int menu_chip_background = 2131167360;
    public static int menu_chip_background_color = 2131167361;
    public static int menu_chip_background_color_dark = 2131167362;
    public static int menu_chip_background_color_disabled = 2131167363;
    public static int menu_chip_background_color_disabled_dark = 2131167364;
    public static int menu_chip_background_color_disabled_light = 2131167365;
    public static int menu_chip_background_color_light = 2131167366;
    public static int menu_disabled_icon_color = 2131167367;
    public static int menu_disabled_text_color = 2131167368;
    public static int menu_disabled_text_color_dark = 2131167369;
    /**
     * The divider (0x7f07088a) and its secret-mode form (0x7f07088b) are adjacent. This name uses
     * a long "on_secret_mode" suffix and not "_secret".
     */
    public static int menu_divider_color = 2131167370;
    public static int menu_divider_color_on_secret_mode = 2131167371;
    public static int menu_edit_text_bg_tint_list_baseline = 2131167372;
    /**
     * Eight footer chip entries take 0x7f07088d to 0x7f070894. The two list names sit at each end,
     * because "baseline_list" sorts first and the bare "list" sorts last.
     */
    public static int menu_footer_chip_background_baseline_list = 2131167373;
    public static int menu_footer_chip_background_color_baseline = 2131167374;
    public static int menu_footer_chip_background_color_dark = 2131167375;
    public static int menu_footer_chip_background_color_disabled = 2131167376;
    public static int menu_footer_chip_background_color_disabled_dark = 2131167377;
    public static int menu_footer_chip_background_color_disabled_light = 2131167378;
    public static int menu_footer_chip_background_color_light = 2131167379;
    public static int menu_footer_chip_background_list = 2131167380;
    public static int menu_footer_text_color = 2131167381;
    public static int menu_icon_color = 2131167382;
    /**
     * Four item bg entries take 0x7f070897 to 0x7f07089a, with the same plain/baseline/dark
     * baseline/light baseline shape as the action-bar set.
     */
    public static int menu_item_bg_color = 2131167383;
    public static int menu_item_bg_color_baseline = 2131167384;
    public static int menu_item_bg_color_dark_baseline = 2131167385;
    public static int menu_item_bg_color_light_baseline = 2131167386;
    /**
     * Seven list entries take 0x7f07089b to 0x7f0708a1. The icon and text colours each have a
     * disabled form on the next id.
     */
    public static int menu_list_item_divider_color = 2131167387;
    public static int menu_list_item_icon_color = 2131167388;
    public static int menu_list_item_icon_color_disabled = 2131167389;
    public static int menu_list_item_text_color = 2131167390;
    public static int menu_list_item_text_color_disabled = 2131167391;
    public static int menu_list_outline_color = 2131167392;
    public static int menu_list_outline_color_on_secret_mode = 2131167393;
    /**
     * Four menu text entries take 0x7f0708a2 to 0x7f0708a5. The colour and the selector each have
     * a dark form on the next id.
     */
    public static int menu_text_color = 2131167394;
    public static int menu_text_color_dark = 2131167395;
    public static int menu_text_selector = 2131167396;
    public static int menu_text_selector_dark = 2131167397;
    public static int message_bg_color = 2131167398;
    public static int mini_thumbnail_placeholder_overlay_color = 2131167399;
    public static int mini_thumbnail_placeholder_overlay_color_baseline = 2131167400;
    /**
     * Three modal dialog entries take 0x7f0708a9 to 0x7f0708ab, and the single selector button
     * entry takes 0x7f0708ac.
     */
    public static int modal_dialog_background_color = 2131167401;
    public static int modal_dialog_scrim_color = 2131167402;
    public static int modal_dialog_text_color = 2131167403;
    public static int model_selector_button_bg_color = 2131167404;
    public static int modern_white = 2131167405;
    public static int modern_yellow_300 = 2131167406;
    public static int modern_yellow_500 = 2131167407;
    /**
     * Seventeen entries take 0x7f0708b0 to 0x7f0708c0. Most come as dark and light pairs on
     * adjacent ids. The black scrim and the two default meta colours have no pair.
     */
    public static int mr_cast_meta_black_scrim = 2131167408;
    public static int mr_cast_meta_default_background = 2131167409;
    public static int mr_cast_meta_default_text_color = 2131167410;
    public static int mr_cast_progressbar_background_dark = 2131167411;
    public static int mr_cast_progressbar_background_light = 2131167412;
    public static int mr_cast_progressbar_progress_and_thumb_dark = 2131167413;
    public static int mr_cast_progressbar_progress_and_thumb_light = 2131167414;
    public static int mr_cast_route_divider_dark = 2131167415;
    public static int mr_cast_route_divider_light = 2131167416;
    public static int mr_dynamic_dialog_background_dark = 2131167417;
    public static int mr_dynamic_dialog_background_light = 2131167418;
    public static int mr_dynamic_dialog_header_text_color_dark = 2131167419;
    public static int mr_dynamic_dialog_header_text_color_light = 2131167420;
    public static int mr_dynamic_dialog_icon_dark = 2131167421;
    public static int mr_dynamic_dialog_icon_light = 2131167422;
    public static int mr_dynamic_dialog_route_text_color_dark = 2131167423;
    public static int mr_dynamic_dialog_route_text_color_light = 2131167424;
    /**
     * The 55 entries starting here run from 0x7f0708c1 to 0x7f0708f7. They end right where the
     * moved block at the top of this stretch begins, at 0x7f0708f8.
     */
    public static int mtrl_btn_bg_color_selector = 2131167425;
    public static int mtrl_btn_ripple_color = 2131167426;
    public static int mtrl_btn_stroke_color_selector = 2131167427;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131167428;
    public static int mtrl_btn_text_btn_ripple_color = 2131167429;
    public static int mtrl_btn_text_color_disabled = 2131167430;
    public static int mtrl_btn_text_color_selector = 2131167431;
    public static int mtrl_btn_transparent_bg_color = 2131167432;
    public static int mtrl_calendar_item_stroke_color = 2131167433;
    public static int mtrl_calendar_selected_range = 2131167434;
    public static int mtrl_card_view_foreground = 2131167435;
    public static int mtrl_card_view_ripple = 2131167436;
    public static int mtrl_chip_background_color = 2131167437;
    public static int mtrl_chip_close_icon_tint = 2131167438;
    public static int mtrl_chip_surface_color = 2131167439;
    public static int mtrl_chip_text_color = 2131167440;
    public static int mtrl_choice_chip_background_color = 2131167441;
    public static int mtrl_choice_chip_ripple_color = 2131167442;
    public static int mtrl_choice_chip_text_color = 2131167443;
    public static int mtrl_error = 2131167444;
    public static int mtrl_fab_bg_color_selector = 2131167445;
    public static int mtrl_fab_icon_text_color_selector = 2131167446;
    public static int mtrl_fab_ripple_color = 2131167447;
    public static int mtrl_filled_background_color = 2131167448;
    public static int mtrl_filled_icon_tint = 2131167449;
    public static int mtrl_filled_stroke_color = 2131167450;
    public static int mtrl_indicator_text_color = 2131167451;
    /**
     * Four navigation-bar entries take 0x7f0708dc to 0x7f0708df. The colored forms precede the
     * plain forms because "colored" sorts before "item" and "ripple".
     */
    public static int mtrl_navigation_bar_colored_item_tint = 2131167452;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131167453;
    public static int mtrl_navigation_bar_item_tint = 2131167454;
    public static int mtrl_navigation_bar_ripple_color = 2131167455;
    public static int mtrl_navigation_item_background_color = 2131167456;
    public static int mtrl_navigation_item_icon_tint = 2131167457;
    public static int mtrl_navigation_item_text_color = 2131167458;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131167459;
    public static int mtrl_on_surface_ripple_color = 2131167460;
    public static int mtrl_outlined_icon_tint = 2131167461;
    public static int mtrl_outlined_stroke_color = 2131167462;
    public static int mtrl_popupmenu_overlay_color = 2131167463;
    public static int mtrl_scrim_color = 2131167464;
    public static int mtrl_switch_thumb_icon_tint = 2131167465;
    public static int mtrl_switch_thumb_tint = 2131167466;
    public static int mtrl_switch_track_decoration_tint = 2131167467;
    public static int mtrl_switch_track_tint = 2131167468;
    public static int mtrl_tabs_colored_ripple_color = 2131167469;
    public static int mtrl_tabs_icon_color_selector = 2131167470;
    public static int mtrl_tabs_icon_color_selector_colored = 2131167471;
    public static int mtrl_tabs_legacy_text_color_selector = 2131167472;
    public static int mtrl_tabs_ripple_color = 2131167473;
    public static int mtrl_text_btn_text_color_selector = 2131167474;
    public static int mtrl_textinput_default_box_stroke_color = 2131167475;
    public static int mtrl_textinput_disabled_color = 2131167476;
    public static int mtrl_textinput_filled_box_default_background_color = 2131167477;
    public static int mtrl_textinput_focused_box_stroke_color = 2131167478;
    /**
     * This is the last id before the moved block, 0x7f0708f7. The next declared field continues
     * from the block's end at 0x7f07094a, not from here.
     */
    public static int mtrl_textinput_hovered_box_stroke_color = 2131167479;
    /**
     * Numbering resumes at 0x7f07094b, one past the menu bg declared at the end of the moved
     * block. Four banner colours come as plain and _secret pairs on 0x7f07094b to 0x7f070952, so
     * the secret form is plain + 1.
     */
    public static int new_era_menu_default_browser_banner_bg = 2131167563;
    public static int new_era_menu_default_browser_banner_bg_secret = 2131167564;
    public static int new_era_menu_default_browser_banner_close = 2131167565;
    public static int new_era_menu_default_browser_banner_close_secret = 2131167566;
    public static int new_era_menu_default_browser_banner_outline = 2131167567;
    public static int new_era_menu_default_browser_banner_outline_secret = 2131167568;
    public static int new_era_menu_default_browser_banner_text = 2131167569;
    public static int new_era_menu_default_browser_banner_text_secret = 2131167570;
    /**
     * The menu handler (0x7f070953), two arrow states (0x7f070954 and 0x7f070955), list bg
     * (0x7f070956) and press pair (0x7f070957 and 0x7f070958) follow in spelling order.
     */
    public static int new_era_menu_handler = 2131167571;
    public static int new_era_menu_list_arrow_active = 2131167572;
    public static int new_era_menu_list_arrow_inactive = 2131167573;
    public static int new_era_menu_list_bg = 2131167574;
    public static int new_era_menu_list_press = 2131167575;
    public static int new_era_menu_list_press_secret = 2131167576;
    /**
     * Resource identifiers for the new era, feature page, new tab, login, NTP, omnibox and onboarding colors.
     */
    public static int new_era_menu_top_button_icon_bg = 2131167577;
    /**
     * This entry takes 0x7f07095a, one after the top button icon bg at 0x7f070959 declared just
     * above.
     */
    public static int new_era_negative = 2131167578;
    /**
     * The secret-mode entries take 0x7f07095b to 0x7f070969. Their numbering differs from the
     * ordinary set: there are three bg colours with two alpha forms, two effect colours, three
     * icon colours, two line colours and three text colours.
     */
    public static int new_era_secret_bg_1 = 2131167579;
    public static int new_era_secret_bg_1_alpha_90 = 2131167580;
    public static int new_era_secret_bg_2 = 2131167581;
    public static int new_era_secret_bg_2_alpha_50 = 2131167582;
    public static int new_era_secret_bg_3 = 2131167583;
    public static int new_era_secret_effect_1 = 2131167584;
    public static int new_era_secret_effect_2 = 2131167585;
    public static int new_era_secret_icon_1 = 2131167586;
    public static int new_era_secret_icon_2 = 2131167587;
    public static int new_era_secret_icon_3 = 2131167588;
    public static int new_era_secret_line_1 = 2131167589;
    public static int new_era_secret_line_2 = 2131167590;
    public static int new_era_secret_text_1 = 2131167591;
    public static int new_era_secret_text_2 = 2131167592;
    public static int new_era_secret_text_3 = 2131167593;
    /**
     * Eighteen sheet entries take 0x7f07096a to 0x7f07097b. The gradient centre and start follow
     * the bg colour directly, in word order and not gradient order.
     */
    public static int new_era_sheet_bg = 2131167594;
    public static int new_era_sheet_bg_color = 2131167595;
    public static int new_era_sheet_bottom_bar_gradient_center = 2131167596;
    public static int new_era_sheet_bottom_bar_gradient_start = 2131167597;
    public static int new_era_sheet_card_bg = 2131167598;
    public static int new_era_sheet_clear_icon_color = 2131167599;
    public static int new_era_sheet_close_bg = 2131167600;
    public static int new_era_sheet_close_icon = 2131167601;
    public static int new_era_sheet_date_text_color = 2131167602;
    public static int new_era_sheet_delete_button_color = 2131167603;
    public static int new_era_sheet_handle = 2131167604;
    public static int new_era_sheet_icon_color = 2131167605;
    public static int new_era_sheet_search_hint_color = 2131167606;
    public static int new_era_sheet_search_text_color = 2131167607;
    public static int new_era_sheet_shadow_color = 2131167608;
    public static int new_era_sheet_surface_color = 2131167609;
    public static int new_era_sheet_text_button_color = 2131167610;
    public static int new_era_sheet_title_color = 2131167611;
    /**
     * Text 1 to 4 each have plain, dark and light forms, so text N is 0x7f07097c + 3(N - 1). Text
     * 4 is 0x7f070985. The info, link and negative colours follow on 0x7f070988 to 0x7f07098a.
     */
    public static int new_era_text_1 = 2131167612;
    public static int new_era_text_1_dark = 2131167613;
    public static int new_era_text_1_light = 2131167614;
    public static int new_era_text_2 = 2131167615;
    public static int new_era_text_2_dark = 2131167616;
    public static int new_era_text_2_light = 2131167617;
    public static int new_era_text_3 = 2131167618;
    public static int new_era_text_3_dark = 2131167619;
    public static int new_era_text_3_light = 2131167620;
    public static int new_era_text_4 = 2131167621;
    public static int new_era_text_4_dark = 2131167622;
    public static int new_era_text_4_light = 2131167623;
    public static int new_era_text_info = 2131167624;
    public static int new_era_text_link = 2131167625;
    public static int new_era_text_negative = 2131167626;
    public static int new_era_utilbox = 2131167627;
    /**
     * Eleven feature-page entries take 0x7f07098c to 0x7f070996. The two indicator states sit
     * together on 0x7f070993 and 0x7f070994.
     */
    public static int new_feature_page_bg_color = 2131167628;
    public static int new_feature_page_bg_outline_color = 2131167629;
    public static int new_feature_page_contents_bg_color = 2131167630;
    public static int new_feature_page_divider_color = 2131167631;
    public static int new_feature_page_go_icon_color = 2131167632;
    public static int new_feature_page_icon_color = 2131167633;
    public static int new_feature_page_image_bg_color = 2131167634;
    public static int new_feature_page_indicator_selected_color = 2131167635;
    public static int new_feature_page_indicator_unselected_color = 2131167636;
    public static int new_feature_page_sub_text_color = 2131167637;
    public static int new_feature_page_text_color = 2131167638;
    /**
     * Five banner entries take 0x7f070997 to 0x7f07099b. The bottom toolbar bg follows at
     * 0x7f07099c.
     */
    public static int new_tab_banner_bg = 2131167639;
    public static int new_tab_banner_bg_stroke = 2131167640;
    public static int new_tab_banner_close = 2131167641;
    public static int new_tab_banner_desc = 2131167642;
    public static int new_tab_banner_title = 2131167643;
    public static int new_tab_bottom_toolbar_bg = 2131167644;
    /**
     * Only texts 0, 1 and 6 exist, on 0x7f07099d to 0x7f07099f. So no formula maps the number to
     * an id.
     */
    public static int new_text_0 = 2131167645;
    public static int new_text_1 = 2131167646;
    public static int new_text_6 = 2131167647;
    /**
     * This name takes 0x7f0709a0. It has no underscore after "new", so it comes after every
     * underscored name such as the tab banner and text entries, because '_' sorts below 't'.
     */
    public static int newtab_setting_divider_color = 2131167648;
    /**
     * The 78 entries starting here run from 0x7f0709a1 to 0x7f0709ee. Many widgets have
     * background, border, divider and text colours kept in that word order.
     */
    public static int nid_add_other_id_view_text = 2131167649;
    public static int nid_country_code_dropdown_background = 2131167650;
    public static int nid_country_code_dropdown_border = 2131167651;
    public static int nid_custom_popup_background = 2131167652;
    public static int nid_custom_popup_message = 2131167653;
    public static int nid_custom_popup_negative = 2131167654;
    public static int nid_custom_popup_positive = 2131167655;
    public static int nid_custom_popup_title = 2131167656;
    public static int nid_custom_toast_background = 2131167657;
    public static int nid_dropdown_item_selector_none_background = 2131167658;
    public static int nid_dropdown_item_selector_pressed_background = 2131167659;
    public static int nid_dropdown_item_selector_selected_background = 2131167660;
    public static int nid_find_and_signup_popup_window_background = 2131167661;
    public static int nid_find_and_signup_popup_window_border = 2131167662;
    public static int nid_find_and_signup_popup_window_divider = 2131167663;
    public static int nid_find_and_signup_popup_window_text = 2131167664;
    public static int nid_find_and_signup_view_background = 2131167665;
    public static int nid_find_and_signup_view_border = 2131167666;
    public static int nid_find_and_signup_view_divider = 2131167667;
    public static int nid_find_and_signup_view_message = 2131167668;
    public static int nid_find_and_signup_view_text = 2131167669;
    public static int nid_footer_view_text = 2131167670;
    public static int nid_login_activity_background = 2131167671;
    public static int nid_login_footer_divider = 2131167672;
    public static int nid_login_footer_text_help = 2131167673;
    public static int nid_login_form_view_background = 2131167674;
    public static int nid_login_form_view_border = 2131167675;
    public static int nid_login_form_view_cursor = 2131167676;
    public static int nid_login_form_view_divider = 2131167677;
    public static int nid_login_modal_view_background = 2131167678;
    public static int nid_login_modal_view_social_id_text = 2131167679;
    public static int nid_logout_popup_background = 2131167680;
    public static int nid_logout_popup_delete_view_border = 2131167681;
    public static int nid_logout_popup_description = 2131167682;
    public static int nid_logout_popup_highlight = 2131167683;
    public static int nid_logout_popup_title = 2131167684;
    public static int nid_modal_handle_view_background = 2131167685;
    public static int nid_modal_handle_view_bar = 2131167686;
    public static int nid_modal_header_view_background = 2131167687;
    public static int nid_one_time_progress = 2131167688;
    public static int nid_one_time_progress_background = 2131167689;
    public static int nid_one_time_progress_border = 2131167690;
    public static int nid_progress_dialog_background = 2131167691;
    public static int nid_progress_dialog_text = 2131167692;
    public static int nid_radio_button_checked_text = 2131167693;
    public static int nid_radio_button_unchecked_text = 2131167694;
    public static int nid_rounded_button_view_selector_disabled_background = 2131167695;
    public static int nid_rounded_button_view_selector_disabled_border = 2131167696;
    public static int nid_rounded_button_view_selector_disabled_button_text = 2131167697;
    public static int nid_rounded_button_view_selector_enabled_background = 2131167698;
    public static int nid_rounded_button_view_selector_enabled_button_text = 2131167699;
    public static int nid_simple_delete_popup_background = 2131167700;
    public static int nid_simple_delete_popup_title = 2131167701;
    public static int nid_simple_login_id_item_background = 2131167702;
    public static int nid_simple_login_id_item_background_logged_in_border = 2131167703;
    public static int nid_simple_login_id_item_background_logged_out_border = 2131167704;
    public static int nid_simple_login_id_item_text = 2131167705;
    public static int nid_simple_login_modal_view_background = 2131167706;
    public static int nid_simple_menu_popup_window_background = 2131167707;
    public static int nid_simple_menu_popup_window_border = 2131167708;
    public static int nid_simple_menu_popup_window_divider = 2131167709;
    public static int nid_simple_menu_popup_window_text = 2131167710;
    public static int nid_social_login_horizontal_button_background = 2131167711;
    public static int nid_social_login_horizontal_button_border = 2131167712;
    public static int nid_social_login_horizontal_button_text = 2131167713;
    public static int nid_ure_privacy_consent_modal_view_background = 2131167714;
    public static int nid_ure_privacy_consent_modal_view_open_term = 2131167715;
    public static int nid_ure_privacy_consent_modal_view_skip = 2131167716;
    public static int nid_ure_privacy_consent_modal_view_title = 2131167717;
    public static int nid_ure_privacy_policy_activity_background = 2131167718;
    public static int nid_ure_privacy_policy_activity_description_1 = 2131167719;
    public static int nid_ure_privacy_policy_activity_description_2 = 2131167720;
    public static int nid_ure_privacy_policy_activity_description_3 = 2131167721;
    public static int nid_ure_privacy_policy_activity_policy_rectangle_background = 2131167722;
    public static int nid_ure_privacy_policy_activity_policy_rectangle_border = 2131167723;
    public static int nid_ure_privacy_policy_activity_title = 2131167724;
    public static int nid_web_browser_navigation_background = 2131167725;
    public static int nid_web_browser_navigation_divider = 2131167726;
    /**
     * Four entries take 0x7f0709ef to 0x7f0709f2, with the same four suffixes as the set at
     * 0x7f0701a1. Each entry here is its partner there + 0x84e (2126).
     */
    public static int night_mode_bg_color = 2131167727;
    public static int night_mode_toolbar_bg_color_new_era = 2131167728;
    public static int night_mode_toolbar_bg_color_quick_search = 2131167729;
    public static int night_mode_toolbar_button_color_new_era = 2131167730;
    /**
     * Eighteen login entries take 0x7f0709f3 to 0x7f070a04. The input box, input divider and input
     * view names each group their background and border forms in that order.
     */
    public static int normal_login_button_background = 2131167731;
    public static int normal_login_button_border = 2131167732;
    public static int normal_login_button_disabled_background = 2131167733;
    public static int normal_login_input_box_background = 2131167734;
    public static int normal_login_input_box_border = 2131167735;
    public static int normal_login_input_divider = 2131167736;
    public static int normal_login_input_view_press_background = 2131167737;
    public static int normal_login_input_view_press_border = 2131167738;
    public static int normal_login_keyboard_box_background = 2131167739;
    public static int normal_login_keyboard_box_border = 2131167740;
    public static int normal_login_text_error = 2131167741;
    public static int normal_login_text_hint = 2131167742;
    public static int normal_login_text_id = 2131167743;
    public static int normal_login_text_keyboard = 2131167744;
    public static int normal_login_text_pw = 2131167745;
    public static int normal_login_text_sign_in_disabled = 2131167746;
    public static int normal_login_text_sign_in_enabled = 2131167747;
    public static int normal_login_text_simple_id = 2131167748;
    /**
     * Three notification entries take 0x7f070a05 to 0x7f070a07. They are ordered by the word after
     * the shared prefix.
     */
    public static int notification_action_color_filter = 2131167749;
    public static int notification_icon_bg_color = 2131167750;
    public static int notification_material_background_media_default_color = 2131167751;
    /**
     * The 62 entries starting here run from 0x7f070a08 to 0x7f070a45. Black and white forms
     * usually sit on adjacent ids, with black first.
     */
    public static int ntp_bg_default_dark = 2131167752;
    public static int ntp_bg_default_light = 2131167753;
    public static int ntp_bg_dim_theme = 2131167754;
    public static int ntp_bg_dim_user_theme = 2131167755;
    public static int ntp_bg_incognito = 2131167756;
    public static int ntp_content_icon_black = 2131167757;
    public static int ntp_content_icon_white = 2131167758;
    public static int ntp_content_text_black = 2131167759;
    public static int ntp_content_text_white = 2131167760;
    public static int ntp_customization_edit_icon_background_color = 2131167761;
    public static int ntp_effect_button_track_bg = 2131167762;
    public static int ntp_effect_button_track_stroke = 2131167763;
    public static int ntp_effect_button_track_stroke_default_light = 2131167764;
    public static int ntp_incognito_icon_color = 2131167765;
    /**
     * The scrapbook entries take 0x7f070a16 to 0x7f070a2c. Most come as black and white pairs.
     * Where a pair sits under a plain name, as with item bg at 0x7f070a22, the plain name comes
     * first and the default black and white forms follow.
     */
    public static int ntp_scrapbook_alert_blue = 2131167766;
    public static int ntp_scrapbook_alert_red = 2131167767;
    public static int ntp_scrapbook_desc_divider_black = 2131167768;
    public static int ntp_scrapbook_desc_divider_white = 2131167769;
    public static int ntp_scrapbook_desc_text_black = 2131167770;
    public static int ntp_scrapbook_desc_text_white = 2131167771;
    public static int ntp_scrapbook_image_bg_black = 2131167772;
    public static int ntp_scrapbook_image_bg_white = 2131167773;
    public static int ntp_scrapbook_item_bg = 2131167774;
    public static int ntp_scrapbook_item_bg_default_black = 2131167775;
    public static int ntp_scrapbook_item_bg_default_white = 2131167776;
    public static int ntp_scrapbook_login_bg = 2131167777;
    public static int ntp_scrapbook_login_bg_default_dark = 2131167778;
    public static int ntp_scrapbook_login_text = 2131167779;
    public static int ntp_scrapbook_tag_bg = 2131167780;
    public static int ntp_scrapbook_tag_bg_default_black = 2131167781;
    public static int ntp_scrapbook_tag_bg_default_white = 2131167782;
    public static int ntp_scrapbook_tag_text_black = 2131167783;
    public static int ntp_scrapbook_tag_text_white = 2131167784;
    public static int ntp_scrapbook_title_suspended_text_black = 2131167785;
    public static int ntp_scrapbook_title_suspended_text_white = 2131167786;
    public static int ntp_scrapbook_title_text_black = 2131167787;
    public static int ntp_scrapbook_title_text_white = 2131167788;
    public static int ntp_search_box_hint = 2131167789;
    public static int ntp_shortcut_bg_default_black = 2131167790;
    public static int ntp_shortcut_bg_default_white = 2131167791;
    public static int ntp_shortcut_icon_bg = 2131167792;
    public static int ntp_shortcut_loading_bg = 2131167793;
    /**
     * Strip entries take 0x7f070a32 to 0x7f070a3c. The bg has plain, black, two stroke forms and
     * white. So the white bg (0x7f070a36) is four after the black bg (0x7f070a33), not one.
     */
    public static int ntp_strip_bg = 2131167794;
    public static int ntp_strip_bg_black = 2131167795;
    public static int ntp_strip_bg_stroke_black = 2131167796;
    public static int ntp_strip_bg_stroke_white = 2131167797;
    public static int ntp_strip_bg_white = 2131167798;
    public static int ntp_strip_close = 2131167799;
    public static int ntp_strip_close_black = 2131167800;
    public static int ntp_strip_close_white = 2131167801;
    public static int ntp_strip_text = 2131167802;
    public static int ntp_strip_text_black = 2131167803;
    public static int ntp_strip_text_white = 2131167804;
    /**
     * Four levels each come as dark and light pairs, with a single default entry between them.
     * They run from 0x7f070a3d to 0x7f070a45. The levels follow alphabetical order (bad, good,
     * normal, very_bad), and the default entry sits after the first pair.
     */
    public static int ntp_weather_fine_dust_bad_dark = 2131167805;
    public static int ntp_weather_fine_dust_bad_light = 2131167806;
    public static int ntp_weather_fine_dust_default = 2131167807;
    public static int ntp_weather_fine_dust_good_dark = 2131167808;
    public static int ntp_weather_fine_dust_good_light = 2131167809;
    public static int ntp_weather_fine_dust_normal_dark = 2131167810;
    public static int ntp_weather_fine_dust_normal_light = 2131167811;
    public static int ntp_weather_fine_dust_very_bad_dark = 2131167812;
    public static int ntp_weather_fine_dust_very_bad_light = 2131167813;
    public static int offline_indicator_offline_color = 2131167814;
    /**
     * The 68 entries starting here run from 0x7f070a47 to 0x7f070a8a. Many come as plain and
     * _secret pairs on adjacent ids. The incognito forms are spelled differently and sit
     * elsewhere, so they do not pair.
     */
    public static int omnibox_bg = 2131167815;
    public static int omnibox_bg_color_incognito = 2131167816;
    public static int omnibox_bg_secret = 2131167817;
    public static int omnibox_bookmark_selected_color = 2131167818;
    public static int omnibox_bottom_gradient_end = 2131167819;
    public static int omnibox_bottom_gradient_secret_end = 2131167820;
    public static int omnibox_bottom_gradient_secret_start = 2131167821;
    public static int omnibox_bottom_gradient_start = 2131167822;
    public static int omnibox_bottom_location_bar_bg = 2131167823;
    public static int omnibox_bottom_location_bar_bg_secret = 2131167824;
    public static int omnibox_cancel_button_color = 2131167825;
    public static int omnibox_cancel_incognito_button_color = 2131167826;
    public static int omnibox_clipboard_border = 2131167827;
    public static int omnibox_clipboard_border_secret = 2131167828;
    public static int omnibox_clipboard_suggestion_text_color = 2131167829;
    public static int omnibox_container_bg = 2131167830;
    public static int omnibox_container_shadow_color = 2131167831;
    public static int omnibox_container_shadow_color_bottom = 2131167832;
    public static int omnibox_dropdown_bg_incognito = 2131167833;
    public static int omnibox_focused_fading_background_color_light = 2131167834;
    public static int omnibox_refresh_button_color = 2131167835;
    public static int omnibox_result_tile_view_title_color = 2131167836;
    public static int omnibox_scrolled_bg_incognito = 2131167837;
    /**
     * From here to 0x7f070a82 most suggestion colours are followed by a _secret form on the next
     * id. For example, the arrow colour is 0x7f070a6e and its secret form 0x7f070a6f. The bottom
     * second bg and scroll divider have no secret form.
     */
    public static int omnibox_suggestion_arrow_color = 2131167838;
    public static int omnibox_suggestion_arrow_color_secret = 2131167839;
    public static int omnibox_suggestion_bg = 2131167840;
    public static int omnibox_suggestion_bg_hover_incognito = 2131167841;
    public static int omnibox_suggestion_bg_incognito = 2131167842;
    public static int omnibox_suggestion_bg_secret = 2131167843;
    public static int omnibox_suggestion_bottom_bg = 2131167844;
    public static int omnibox_suggestion_bottom_bg_secret = 2131167845;
    public static int omnibox_suggestion_bottom_second_bg = 2131167846;
    public static int omnibox_suggestion_bottom_typing_button_color = 2131167847;
    public static int omnibox_suggestion_bottom_typing_button_color_secret = 2131167848;
    public static int omnibox_suggestion_desc_color = 2131167849;
    public static int omnibox_suggestion_desc_color_secret = 2131167850;
    public static int omnibox_suggestion_desc_divider = 2131167851;
    public static int omnibox_suggestion_desc_divider_secret = 2131167852;
    public static int omnibox_suggestion_divider = 2131167853;
    public static int omnibox_suggestion_divider_secret = 2131167854;
    public static int omnibox_suggestion_dropdown_bg = 2131167855;
    public static int omnibox_suggestion_scroll_divider = 2131167856;
    public static int omnibox_suggestion_setting_divider = 2131167857;
    public static int omnibox_suggestion_setting_divider_secret = 2131167858;
    public static int omnibox_suggestion_setting_order_icon = 2131167859;
    public static int omnibox_suggestion_setting_order_icon_secret = 2131167860;
    public static int omnibox_suggestion_shortents_accents = 2131167861;
    public static int omnibox_suggestion_shortents_accents_secret = 2131167862;
    public static int omnibox_suggestion_shortents_content_expand_bg = 2131167863;
    public static int omnibox_suggestion_shortents_content_expand_bg_secret = 2131167864;
    public static int omnibox_suggestion_shortents_expand_title_bg = 2131167865;
    public static int omnibox_suggestion_shortents_expand_title_bg_secret = 2131167866;
    public static int omnibox_suggestion_shortents_placeholder = 2131167867;
    public static int omnibox_suggestion_shortents_placeholder_secret = 2131167868;
    public static int omnibox_suggestion_shortents_refresh_icon_color = 2131167869;
    public static int omnibox_suggestion_shortents_refresh_icon_color_secret = 2131167870;
    public static int omnibox_suggestion_shortents_shrink_title_bg = 2131167871;
    public static int omnibox_suggestion_shortents_shrink_title_bg_secret = 2131167872;
    public static int omnibox_suggestion_text_color = 2131167873;
    public static int omnibox_suggestion_text_color_secret = 2131167874;
    public static int omnibox_text_cursor_color = 2131167875;
    public static int omnibox_text_selection_color = 2131167876;
    public static int omnibox_url_bar_button_color = 2131167877;
    public static int omnibox_url_bar_hint_color = 2131167878;
    public static int omnibox_url_bar_hint_color_in_secret_mode = 2131167879;
    public static int omnibox_url_bar_text_color_dark_theme = 2131167880;
    public static int omnibox_url_bar_text_color_in_secret_mode = 2131167881;
    public static int omnibox_url_bar_text_color_light_theme = 2131167882;
    /**
     * The underscored spelling (0x7f070a8b) sorts before the 29 unbroken-spelling entries that
     * start at 0x7f070a8c and end at 0x7f070aa8. '_' compares below 'b'.
     */
    public static int on_boarding_icon_bg = 2131167883;
    public static int onboarding_blue_primary = 2131167884;
    public static int onboarding_bottom_button_background_disabled = 2131167885;
    public static int onboarding_bottom_button_text_disable = 2131167886;
    public static int onboarding_bottom_button_text_normal = 2131167887;
    public static int onboarding_bottom_button_text_selector = 2131167888;
    public static int onboarding_bottom_sheet_icon_bg = 2131167889;
    public static int onboarding_bottom_sheet_step_bg = 2131167890;
    public static int onboarding_bottom_transparent_button_text_color_selector = 2131167891;
    public static int onboarding_bottom_transparent_button_text_disable = 2131167892;
    public static int onboarding_bottom_transparent_button_text_normal = 2131167893;
    public static int onboarding_consent_bottom_button_background = 2131167894;
    public static int onboarding_consent_bottom_button_background_disabled = 2131167895;
    public static int onboarding_consent_bottom_button_text_selector = 2131167896;
    public static int onboarding_consent_bottom_transparent_button_text_color_selector = 2131167897;
    public static int onboarding_consent_checkbox_normal_stroke = 2131167898;
    public static int onboarding_consent_checkbox_text_color = 2131167899;
    public static int onboarding_consent_link_text = 2131167900;
    public static int onboarding_consent_usage_report_notice_text = 2131167901;
    public static int onboarding_login_button_bg = 2131167902;
    public static int onboarding_login_button_divider = 2131167903;
    public static int onboarding_login_button_text = 2131167904;
    public static int onboarding_page_bg = 2131167905;
    public static int onboarding_usage_report_sheet_handle = 2131167906;
    public static int onboarding_usage_report_sheet_text = 2131167907;
    public static int onboarding_usage_report_switch_thumb = 2131167908;
    public static int onboarding_usage_report_switch_thumb_tint = 2131167909;
    public static int onboarding_usage_report_switch_track_checked = 2131167910;
    public static int onboarding_usage_report_switch_track_tint = 2131167911;
    public static int onboarding_usage_report_switch_track_unchecked = 2131167912;
    /**
     * The one-line entry (0x7f070aa9) precedes the one-time entries (0x7f070aaa to 0x7f070ab4),
     * because 'l' sorts below 't'.
     */
    public static int one_line_toolbar_recommendation_popup_bg = 2131167913;
    public static int one_time_footer_divider = 2131167914;
    public static int one_time_footer_text_help = 2131167915;
    public static int one_time_number_box_background = 2131167916;
    // This file is an excerpt of a larger class. This part declares static int fields that hold
    // colour resource IDs, and the rest of the class is in other files.

    public static int one_time_number_box_border = 2131167917;
    public static int one_time_number_dot_background = 2131167918;
    public static int one_time_number_text_description = 2131167919;
    public static int one_time_number_text_otn = 2131167920;
    public static int one_time_number_text_time = 2131167921;
    public static int one_time_number_text_title = 2131167922;
    public static int one_time_progress_background = 2131167923;
    public static int one_time_top_text_language = 2131167924;
    /**
     * Four open-tab entries take 0x7f070ab5 to 0x7f070ab8. The incognito background comes first
     * because 'i' sorts below 'n'.
     */
    public static int open_tab_background_incognito = 2131167925;
    public static int open_tab_background_normal = 2131167926;
    public static int open_tab_buttom_incognito_text_color = 2131167927;
    public static int open_tab_buttom_text_color = 2131167928;
    public static int orange_dot_new_mark = 2131167929;
    public static int other_device_tab_bar_color = 2131167930;
    public static int other_device_tab_device_title_color = 2131167931;
    public static int other_device_tab_list_background = 2131167932;
    public static int other_device_tab_list_btn_text_color = 2131167933;
    public static int other_device_tab_title_color = 2131167934;
    public static int other_device_tab_view_background_color = 2131167935;
    /**
     * Three entries under the shorter prefix (0x7f070ac0 to 0x7f070ac2) precede ten under the
     * longer one (0x7f070ac3 to 0x7f070acc), because 'n' sorts below 'p'.
     */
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
     * Eight sheet entries (0x7f070acd to 0x7f070ad4) are followed by four toolbar selectors
     * (0x7f070ad5 to 0x7f070ad8). Each selector has a _secret form on the next id.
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
    /**
     * Six entries take 0x7f070adb to 0x7f070ae0. Two of them have a _v2 form right after the plain
     * name.
     */
    public static int pane_switcher_background_incognito = 2131167963;
    public static int pane_switcher_background_incognito_v2 = 2131167964;
    public static int pane_switcher_selected_tab_icon_color_incognito = 2131167965;
    public static int pane_switcher_selected_tab_incognito = 2131167966;
    public static int pane_switcher_selected_tab_incognito_v2 = 2131167967;
    public static int pane_switcher_tab_item_hover_incognito = 2131167968;
    /**
     * Nine entries take 0x7f070ae1 to 0x7f070ae9. The bridge entries come before the plain button
     * entries, because "bridge" sorts before "button".
     */
    public static int passkey_bridge_background = 2131167969;
    public static int passkey_bridge_button_background_color = 2131167970;
    public static int passkey_bridge_description_color = 2131167971;
    public static int passkey_bridge_title_color = 2131167972;
    public static int passkey_bridge_title_highlight_color = 2131167973;
    public static int passkey_button_background_color = 2131167974;
    public static int passkey_button_text_color = 2131167975;
    public static int passkey_focus_bubble_background_color = 2131167976;
    public static int passkey_focus_bubble_text_color = 2131167977;
    /**
     * Six entries take 0x7f070aea to 0x7f070aef. The hint text has caution, plain and night forms
     * on three adjacent ids.
     */
    public static int password_desc_text_color = 2131167978;
    public static int password_dialog_layout_background = 2131167979;
    public static int password_hint_text_caution = 2131167980;
    public static int password_hint_text_color = 2131167981;
    public static int password_hint_text_color_night = 2131167982;
    public static int password_view_dot_color = 2131167983;
    public static int pattern_activity_selected = 2131167984;
    public static int pattern_activity_unselected = 2131167985;
    public static int payments_section_chevron = 2131167986;
    public static int pdf_viewer_selection_handles = 2131167987;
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
    /**
     * Four entries take 0x7f070b01 to 0x7f070b04, and the highlighted bg colour has plain, dark
     * and light forms.
     */
    public static int preference_fallback_accent_color = 2131168001;
    public static int preference_highlighted_bg_color = 2131168002;
    public static int preference_highlighted_bg_color_dark = 2131168003;
    public static int preference_highlighted_bg_color_light = 2131168004;
    /**
     * The 52 entries starting here run from 0x7f070b05 to 0x7f070b38. Names are ordered by the
     * word after the prefix, so settings for the same screen are not always adjacent.
     */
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
    /**
     * The minus and plus circles each have disable and enable forms, on 0x7f070b1c to 0x7f070b1f.
     * Disable comes first in each pair.
     */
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
     * Six price-drop entries (0x7f070b39 to 0x7f070b3e) hold two plain/dark/light triples. The two
     * price-tracking button colours follow on 0x7f070b3f and 0x7f070b40.
     */
    public static int price_drop_annotation_bg_color = 2131168057;
    public static int price_drop_annotation_bg_color_dark = 2131168058;
    public static int price_drop_annotation_bg_color_light = 2131168059;
    public static int price_drop_annotation_text_green = 2131168060;
    public static int price_drop_annotation_text_green_dark = 2131168061;
    public static int price_drop_annotation_text_green_light = 2131168062;
    public static int price_tracking_ineligible_button_background_color = 2131168063;
    public static int price_tracking_ineligible_button_foreground_color = 2131168064;
    /**
     * Eight entries take 0x7f070b41 to 0x7f070b48 as four dark and light pairs: primary dark,
     * primary, primary text default and primary text disabled.
     */
    public static int primary_dark_material_dark = 2131168065;
    public static int primary_dark_material_light = 2131168066;
    public static int primary_material_dark = 2131168067;
    public static int primary_material_light = 2131168068;
    public static int primary_text_default_material_dark = 2131168069;
    public static int primary_text_default_material_light = 2131168070;
    public static int primary_text_disabled_material_dark = 2131168071;
    public static int primary_text_disabled_material_light = 2131168072;
    /**
     * Eight entries take 0x7f070b49 to 0x7f070b50. The gradient stops come as center, end, start,
     * ordered by their words, for both the plain and incognito sets.
     */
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
    /**
     * The rating colour has plain, dark and light forms on 0x7f070b5d to 0x7f070b5f.
     */
    public static int rating_star_yellow = 2131168093;
    public static int rating_star_yellow_dark = 2131168094;
    public static int rating_star_yellow_light = 2131168095;
    /**
     * Six reader-mode entries take 0x7f070b60 to 0x7f070b65. The toolbar button bg has a _pressed
     * form on the next id.
     */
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
     * The blue ripple has plain, dark and light forms on 0x7f070b6b to 0x7f070b6d. The material
     * ripple pair follows on 0x7f070b6e and 0x7f070b6f.
     */
    public static int ripple_color_blue = 2131168107;
    public static int ripple_color_blue_dark = 2131168108;
    public static int ripple_color_blue_light = 2131168109;
    public static int ripple_material_dark = 2131168110;
    public static int ripple_material_light = 2131168111;
    /**
     * The 54 entries starting here run from 0x7f070b70 to 0x7f070ba5. Five numbered bg colours
     * take 0x7f070b70 to 0x7f070b74, so bg colour n is 0x7f070b70 + (n - 1).
     */
    public static int scrapbook_bg_color_1 = 2131168112;
    public static int scrapbook_bg_color_2 = 2131168113;
    public static int scrapbook_bg_color_3 = 2131168114;
    public static int scrapbook_bg_color_4 = 2131168115;
    public static int scrapbook_bg_color_5 = 2131168116;
    public static int scrapbook_blueish_text_color = 2131168117;
    public static int scrapbook_brand_color = 2131168118;
    public static int scrapbook_brand_color_alpha_38 = 2131168119;
    /**
     * Eighteen category entries take 0x7f070b78 to 0x7f070b89. The two outline entries are ordered
     * low then lowest by spelling.
     */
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
    /**
     * Four numbered line colours take 0x7f070b92 to 0x7f070b95, so line colour n is 0x7f070b92 +
     * (n - 1).
     */
    public static int scrapbook_line_color_1 = 2131168146;
    public static int scrapbook_line_color_2 = 2131168147;
    public static int scrapbook_line_color_3 = 2131168148;
    public static int scrapbook_line_color_4 = 2131168149;
    /**
     * The main text colour (0x7f070b96) is followed by black (0x7f070b97) and then black2 to
     * black5 (0x7f070b98 to 0x7f070b9b). There is no black1, so blackN is 0x7f070b96 + N for N
     * from 2 to 5.
     */
    public static int scrapbook_main_text_color = 2131168150;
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
     * Seven colours each come as plain and _secret pairs on adjacent ids, 0x7f070ba6 to
     * 0x7f070bb3. So the secret form is always plain + 1 here.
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
    /**
     * Seven widget entries take 0x7f070bb4 to 0x7f070bba. The URL background is last, because
     * "url" sorts after "text".
     */
    public static int search_widget_background_color = 2131168180;
    public static int search_widget_divider_color = 2131168181;
    public static int search_widget_hint_color = 2131168182;
    public static int search_widget_icon_tint = 2131168183;
    public static int search_widget_status_bar_color = 2131168184;
    public static int search_widget_text_color = 2131168185;
    public static int search_widget_url_background_color = 2131168186;
    /**
     * Four entries take 0x7f070bbb to 0x7f070bbe: default and disabled, each with a dark and light
     * form.
     */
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
    public static int simple_login_tip_background = 2131168286;

    public static int simple_login_tip_border = 2131168287;
    public static int single_tab_favicon_bg_color = 2131168288;

    public static int skin_00cea3 = 2131168289;
    public static int skin_29b6f6 = 2131168290;
    public static int skin_434343 = 2131168291;
    public static int skin_536dfe = 2131168292;
    public static int skin_7bc2b3 = 2131168293;
    public static int skin_8d6e63 = 2131168294;
    public static int skin_8f94bb = 2131168295;
    public static int skin_94b0bd = 2131168296;
    public static int skin_959595 = 2131168297;
    public static int skin_9ccc65 = 2131168298;
    public static int skin_af5dbd = 2131168299;
    public static int skin_afbb9f = 2131168300;
    public static int skin_b7a2bb = 2131168301;
    public static int skin_b8a39c = 2131168302;
    public static int skin_c1b091 = 2131168303;
    public static int skin_c29eaa = 2131168304;
    public static int skin_d79881 = 2131168305;
    public static int skin_d9d9d9 = 2131168306;
    public static int skin_dce3e2 = 2131168307;
    public static int skin_e1e4ea = 2131168308;
    public static int skin_e1eaec = 2131168309;
    public static int skin_e7eae2 = 2131168310;
    public static int skin_e8e5e8 = 2131168311;
    public static int skin_ece2e2 = 2131168312;
    public static int skin_ece2e7 = 2131168313;
    public static int skin_eeeae4 = 2131168314;
    public static int skin_f06292 = 2131168315;
    public static int skin_f0f4f3 = 2131168316;
    public static int skin_f3f7f8 = 2131168317;
    public static int skin_f5f6f3 = 2131168318;
    public static int skin_f5f6f8 = 2131168319;
    public static int skin_f6f4f6 = 2131168320;
    public static int skin_f7f5f2 = 2131168321;
    public static int skin_f7f7f7 = 2131168322;
    public static int skin_f8f5f5 = 2131168323;
    public static int skin_f8f6f7 = 2131168324;
    public static int skin_ff7043 = 2131168325;
    public static int skin_ffa726 = 2131168326;
    public static int small_shared_image_tiles_text_color_dark = 2131168327;
    public static int small_shared_image_tiles_text_color_light = 2131168328;
    public static int snackbar_alert_component_primary_color = 2131168329;
    public static int snackbar_alert_component_primary_color_dark = 2131168330;
    public static int snackbar_alert_component_secondary_color = 2131168331;
    public static int snackbar_alert_component_secondary_color_dark = 2131168332;
    public static int snackbar_alert_danger_color = 2131168333;
    public static int snackbar_alert_default_bg_color = 2131168334;
    public static int snackbar_alert_default_border_color = 2131168335;
    public static int snackbar_alert_divider_color = 2131168336;
    public static int snackbar_alert_divider_color_dark = 2131168337;
    public static int snackbar_alert_ic_color = 2131168338;
    public static int snackbar_alert_ic_color_dark = 2131168339;
    public static int snackbar_alert_progress_bg_color = 2131168340;
    public static int snackbar_alert_progress_fg_color = 2131168341;
    public static int snackbar_alert_secondary_icon_color = 2131168342;
    public static int snackbar_alert_secondary_icon_color_dark = 2131168343;
    public static int snackbar_alert_success_color = 2131168344;
    public static int snackbar_alert_warning_color = 2131168345;
    public static int snackbar_background_color_baseline = 2131168346;
    public static int snackbar_background_color_baseline_dark = 2131168347;
    public static int splash_screen_bg = 2131168348;
    public static int status_bar_color = 2131168349;
    public static int submit_button_background = 2131168350;
    public static int submit_button_background_disabled = 2131168351;
    public static int submit_button_text = 2131168352;
    public static int submit_button_text_disable = 2131168353;
    public static int success_color = 2131168354;
    public static int suggestion_bubble_item_border = 2131168355;
    public static int suggestion_bubble_item_highlight_text_color = 2131168356;
    public static int suggestion_bubble_item_text_color = 2131168357;
    public static int suggestion_bubble_item_text_color_secret = 2131168358;
    public static int suggestion_empty_text_color = 2131168359;
    public static int suggestion_empty_text_color_secret = 2131168360;
    public static int suggestion_find_in_page_count_color = 2131168361;
    public static int suggestion_setting_title = 2131168362;
    public static int suggestion_setting_title_secret = 2131168363;
    public static int suggestion_url_color_incognito = 2131168364;
    public static int switch_thumb_disabled_material_dark = 2131168365;
    public static int switch_thumb_disabled_material_light = 2131168366;
    public static int switch_thumb_material_dark = 2131168367;
    public static int switch_thumb_material_light = 2131168368;
    public static int switch_thumb_normal_material_dark = 2131168369;
    public static int switch_thumb_normal_material_light = 2131168370;
    public static int sys_caret = 2131168371;
    public static int sys_caret_secret = 2131168372;
    public static int sys_color_on_surface = 2131168373;
    public static int sys_color_on_surface_variant = 2131168374;
    public static int sys_color_on_surface_variant_high = 2131168375;
    public static int sys_color_on_surface_variant_low = 2131168376;
    public static int sys_color_on_surface_variant_lowest = 2131168377;
    public static int sys_color_outline_variant = 2131168378;
    public static int sys_color_outline_variant_lowest = 2131168379;
    public static int sys_color_primary_text = 2131168380;
    public static int sys_color_separator_variant = 2131168381;
    public static int sys_color_surface_variant = 2131168382;
    public static int sys_color_surface_variant_container = 2131168383;
    public static int sys_error = 2131168384;
    public static int sys_error_secret = 2131168385;
    public static int sys_error_text = 2131168386;
    public static int sys_error_text_secret = 2131168387;
    public static int sys_focused_primary = 2131168388;
    public static int sys_focused_primary_secret = 2131168389;
    public static int sys_inverse_surface = 2131168390;
    public static int sys_inverse_surface_secret = 2131168391;
    public static int sys_on_primary = 2131168392;
    public static int sys_on_primary_secret = 2131168393;
    public static int sys_on_surface = 2131168394;
    public static int sys_on_surface_disabled = 2131168395;
    public static int sys_on_surface_disabled_secret = 2131168396;
    public static int sys_on_surface_secret = 2131168397;
    public static int sys_on_surface_variant_high = 2131168398;
    public static int sys_on_surface_variant_high_secret = 2131168399;
    public static int sys_on_surface_variant_highest = 2131168400;
    public static int sys_on_surface_variant_highest_secret = 2131168401;
    public static int sys_on_surface_variant_low = 2131168402;
    public static int sys_on_surface_variant_low_secret = 2131168403;
    public static int sys_on_surface_variant_lowest = 2131168404;
    public static int sys_on_surface_variant_lowest_secret = 2131168405;
    public static int sys_outline_variant_low = 2131168406;
    public static int sys_outline_variant_low_secret = 2131168407;
    public static int sys_outline_variant_lowest = 2131168408;
    public static int sys_outline_variant_lowest_secret = 2131168409;
    public static int sys_page_dim = 2131168410;
    public static int sys_page_dim_secret = 2131168411;
    public static int sys_primary = 2131168412;
    public static int sys_primary_pressed = 2131168413;
    public static int sys_primary_pressed_secret = 2131168414;
    public static int sys_primary_secret = 2131168415;
    public static int sys_searchbar1 = 2131168416;
    public static int sys_searchbar1_secret = 2131168417;
    public static int sys_segmented_tab_layout_selected_bg = 2131168418;
    public static int sys_segmented_tab_layout_selected_bg_secret = 2131168419;
    public static int sys_separator_variant = 2131168420;
    public static int sys_separator_variant_secret = 2131168421;
    public static int sys_surface = 2131168422;
    public static int sys_surface_container_lowest = 2131168423;
    public static int sys_surface_container_lowest_secret = 2131168424;
    public static int sys_surface_pressed = 2131168425;
    public static int sys_surface_pressed_secret = 2131168426;
    public static int sys_surface_secret = 2131168427;
    public static int sys_surface_variant = 2131168428;
    public static int sys_surface_variant_container = 2131168429;
    public static int sys_surface_variant_container_emphasis = 2131168430;
    public static int sys_surface_variant_container_emphasis_secret = 2131168431;
    public static int sys_surface_variant_container_highest = 2131168432;
    public static int sys_surface_variant_container_highest_secret = 2131168433;
    public static int sys_surface_variant_container_secret = 2131168434;
    public static int sys_surface_variant_secret = 2131168435;
    public static int system_bar_dark_color = 2131168436;
    public static int system_neutral1_10 = 2131168437;
    public static int system_neutral1_900 = 2131168438;
    public static int tab_alarm_badge_bg = 2131168439;
    public static int tab_alarm_confirm_button_disabled_color = 2131168440;
    public static int tab_alarm_confirm_text_color = 2131168441;
    public static int tab_alarm_confirm_text_disabled_color = 2131168442;
    public static int tab_alarm_date_time_picker_color = 2131168443;
    public static int tab_alarm_divider_color = 2131168444;
    public static int tab_alarm_edit_popup_bg_color = 2131168445;
    public static int tab_alarm_go_to_tab_tint = 2131168446;
    public static int tab_alarm_icon_color = 2131168447;
    public static int tab_alarm_inner_list_bg_color = 2131168448;
    public static int tab_alarm_list_bg_color = 2131168449;
    public static int tab_alarm_list_divider_color = 2131168450;
    public static int tab_alarm_list_empty_bg_color = 2131168451;
    public static int tab_alarm_list_empty_description_color = 2131168452;
    public static int tab_alarm_list_empty_title_color = 2131168453;
    public static int tab_alarm_list_item_header_text = 2131168454;
    public static int tab_alarm_list_item_main_text = 2131168455;
    public static int tab_alarm_list_item_more_selected_bg = 2131168456;
    public static int tab_alarm_list_item_more_tint = 2131168457;
    public static int tab_alarm_list_item_sub_text = 2131168458;
    public static int tab_alarm_list_lottie_color = 2131168459;
    public static int tab_alarm_primary_color = 2131168460;
    public static int tab_alarm_primary_text_color = 2131168461;
    public static int tab_alarm_question_icon_tint = 2131168462;
    public static int tab_alarm_secondary_text_color = 2131168463;
    public static int tab_alarm_text_color = 2131168464;
    public static int tab_alarm_title_text = 2131168465;
    public static int tab_alarm_value_pill_text_color = 2131168466;
    public static int tab_alarm_warning_color = 2131168467;
    public static int tab_bar_favicon_dark_tint_color = 2131168468;
    public static int tab_bar_favicon_tint_color = 2131168469;
    public static int tab_bar_new_tab_btn_selected_color = 2131168470;
    public static int tab_bar_new_tab_btn_selected_night_color = 2131168471;
    public static int tab_bar_new_tab_btn_unselected_color = 2131168472;
    public static int tab_bar_new_tab_btn_unselected_night_color = 2131168473;
    public static int tab_bar_title_dark_text = 2131168474;
    public static int tab_bar_title_text = 2131168475;
    public static int tab_grid_card_divider_tint_color_incognito = 2131168476;
    public static int tab_grid_dialog_background_color = 2131168477;
    public static int tab_group_color_picker_blue = 2131168478;
    public static int tab_group_color_picker_blue_dark = 2131168479;
    public static int tab_group_color_picker_blue_incognito = 2131168480;
    public static int tab_group_color_picker_blue_light = 2131168481;
    public static int tab_group_color_picker_cyan = 2131168482;
    public static int tab_group_color_picker_cyan_dark = 2131168483;
    public static int tab_group_color_picker_cyan_incognito = 2131168484;
    public static int tab_group_color_picker_cyan_light = 2131168485;
    public static int tab_group_color_picker_green = 2131168486;
    public static int tab_group_color_picker_green_dark = 2131168487;
    public static int tab_group_color_picker_green_incognito = 2131168488;
    public static int tab_group_color_picker_green_light = 2131168489;
    public static int tab_group_color_picker_grey = 2131168490;
    public static int tab_group_color_picker_grey_dark = 2131168491;
    public static int tab_group_color_picker_grey_incognito = 2131168492;
    public static int tab_group_color_picker_grey_light = 2131168493;
    public static int tab_group_color_picker_orange = 2131168494;
    public static int tab_group_color_picker_orange_dark = 2131168495;
    public static int tab_group_color_picker_orange_incognito = 2131168496;
    public static int tab_group_color_picker_orange_light = 2131168497;
    public static int tab_group_color_picker_pink = 2131168498;
    public static int tab_group_color_picker_pink_dark = 2131168499;
    public static int tab_group_color_picker_pink_incognito = 2131168500;
    public static int tab_group_color_picker_pink_light = 2131168501;
    public static int tab_group_color_picker_purple = 2131168502;
    public static int tab_group_color_picker_purple_dark = 2131168503;
    public static int tab_group_color_picker_purple_incognito = 2131168504;
    public static int tab_group_color_picker_purple_light = 2131168505;
    public static int tab_group_color_picker_red = 2131168506;
    public static int tab_group_color_picker_red_dark = 2131168507;
    public static int tab_group_color_picker_red_incognito = 2131168508;
    public static int tab_group_color_picker_red_light = 2131168509;
    public static int tab_group_color_picker_selection_bg_incognito = 2131168510;
    public static int tab_group_color_picker_yellow = 2131168511;
    public static int tab_group_color_picker_yellow_dark = 2131168512;
    public static int tab_group_color_picker_yellow_incognito = 2131168513;
    public static int tab_group_color_picker_yellow_light = 2131168514;
    public static int tab_group_tab_strip_title_text_color_incognito = 2131168515;
    public static int tab_hover_card_bg_color = 2131168516;
    public static int tab_layout_text_color_list = 2131168517;
    public static int tab_resumption_module_icon_background_color = 2131168518;
    public static int tab_strip_bg_incognito = 2131168519;
    public static int tab_strip_bg_incognito_default_tint = 2131168520;
    public static int tab_strip_bg_incognito_pressed_tint = 2131168521;
    public static int tab_strip_button_hover_bg_color = 2131168522;
    public static int tab_strip_favicon_bg_incognito = 2131168523;
    public static int tab_strip_selected_background = 2131168524;
    public static int tab_strip_tablet_bg_incognito = 2131168525;
    public static int tab_strip_tablet_bg_unfocused_incognito = 2131168526;
    public static int tab_strip_tablet_divider_bg_incognito = 2131168527;
    public static int tab_strip_unselected_background = 2131168528;
    public static int tablet_quick_search_background_color = 2131168529;
    public static int tablet_suggestion_bubble_item_text_color = 2131168530;
    public static int tablet_suggestion_history_item_text_color = 2131168531;
    public static int tablet_suggestion_list_title_color = 2131168532;
    public static int tabular_bg_color = 2131168533;
    public static int tabular_dialog_bg_color = 2131168534;
    public static int tabular_divider_color = 2131168535;
    public static int tabular_gray_text_color = 2131168536;
    public static int tabular_text_color = 2131168537;
    public static int text_1 = 2131168538;
    public static int text_1_no_dark_mode = 2131168539;
    public static int text_1_opa40 = 2131168540;
    public static int text_2 = 2131168541;
    public static int text_2_no_dark_mode = 2131168542;
    public static int text_3 = 2131168543;
    public static int text_3_no_dark_mode = 2131168544;
    public static int text_4 = 2131168545;
    public static int text_4_no_dark_mode = 2131168546;
    public static int text_5 = 2131168547;
    public static int text_5_no_dark_mode = 2131168548;
    public static int text_5_opa40 = 2131168549;
    public static int text_button_ripple_color_list = 2131168550;
    public static int text_button_ripple_color_list_baseline = 2131168551;
    public static int text_highlight_color = 2131168552;
    public static int text_highlight_color_incognito = 2131168553;
    public static int text_zoom_seek_bar_fill = 2131168554;
    public static int text_zoom_seek_bar_thumb = 2131168555;
    public static int text_zoom_seek_bar_tick_mark = 2131168556;
    public static int text_zoom_seek_bar_track = 2131168557;
    public static int theme_background = 2131168558;
    public static int theme_setting_bg_color = 2131168559;
    public static int theme_setting_current_theme_thumbnail_edge_color = 2131168560;
    public static int theme_setting_menu_icon_color = 2131168561;
    public static int theme_setting_menu_icon_selected_bg_color = 2131168562;
    public static int theme_setting_popup_layer_bg_color = 2131168563;
    public static int theme_setting_popup_layer_border_color = 2131168564;
    public static int theme_setting_primary_bg_color = 2131168565;
    public static int theme_setting_primary_color = 2131168566;
    public static int theme_setting_primary_text_color = 2131168567;
    public static int theme_setting_radio_button_selected_color = 2131168568;
    public static int theme_setting_radio_button_unselected_color = 2131168569;
    public static int theme_setting_subtext_color = 2131168570;
    public static int theme_setting_switch_thumb_tint = 2131168571;
    public static int theme_setting_switch_track_tint = 2131168572;
    public static int theme_setting_tab_bg_color = 2131168573;
    public static int theme_setting_tab_selected_bg_color = 2131168574;
    public static int theme_setting_text_color = 2131168575;
    public static int theme_setting_wallpaper_selected = 2131168576;
    public static int theme_setting_widget_tab_bg_color = 2131168577;
    public static int theme_tab_divider_bg = 2131168578;
    public static int thumbnail_placeholder_on_primary_bg = 2131168579;
    public static int tile_bg_color_list = 2131168580;
    public static int tile_view_icon_background_color = 2131168581;
    public static int tile_view_offline_badge_tint = 2131168582;
    public static int tile_view_text = 2131168583;
    public static int toast_bg_color_baseline = 2131168584;
    public static int toast_color = 2131168585;
    public static int toolbar_background_color = 2131168586;
    public static int toolbar_background_primary = 2131168587;
    public static int toolbar_background_primary_dark = 2131168588;
    public static int toolbar_button_divider_color = 2131168589;
    public static int toolbar_button_selected_bg = 2131168590;
    public static int toolbar_cancel_button_text_color = 2131168591;
    public static int toolbar_hairline_overlay = 2131168592;
    public static int toolbar_icon_color = 2131168593;
    public static int toolbar_icon_unfocused_activity_incognito_color = 2131168594;
    public static int toolbar_icon_unfocused_activity_tint_list = 2131168595;
    public static int toolbar_shadow_color = 2131168596;
    public static int toolbar_shadow_color_in_secret_mode = 2131168597;
    public static int toolbar_shadow_init_daily_color = 2131168598;
    public static int toolbar_shadow_init_dark_color = 2131168599;
    public static int toolbar_text_box_background_incognito = 2131168600;
    public static int toolbar_text_box_bg_color = 2131168601;
    public static int tooltip_background_dark = 2131168602;
    public static int tooltip_background_light = 2131168603;
    public static int translate_bg = 2131168604;
    public static int translate_dropdown_stroke = 2131168605;
    public static int translate_flag_stroke = 2131168606;
    public static int translate_icon = 2131168607;
    public static int translate_icon_close = 2131168608;
    public static int translate_icon_close_oval = 2131168609;
    public static int translate_language_bg = 2131168610;
    public static int translate_language_check = 2131168611;
    public static int translate_language_divider = 2131168612;
    public static int translate_language_popup_stroke = 2131168613;
    public static int translate_swap_icon_bg_stroke = 2131168614;
    public static int translate_text = 2131168615;
    public static int translation_language_popup_shadow_ambient = 2131168616;
    public static int translation_language_popup_shadow_spot = 2131168617;
    public static int transparent = 2131168618;
    public static int tutorial_dim_color = 2131168619;
    public static int tutorial_popup_button_color = 2131168620;
    public static int tutorial_popup_title_color = 2131168621;
    public static int uf_submit_button_text_selector = 2131168622;
    public static int uf_text_highlight_color = 2131168623;
    public static int update_menu_item_text_color = 2131168624;
    public static int url_bar_primary_text_incognito = 2131168625;
    public static int url_bar_secondary_text_incognito = 2131168626;
    public static int url_emphasis_default_text = 2131168627;
    public static int url_emphasis_emphasized_text = 2131168628;
    public static int url_emphasis_light_default_text = 2131168629;
    public static int url_emphasis_light_emphasized_text = 2131168630;
    public static int url_emphasis_light_non_emphasized_text = 2131168631;
    public static int url_emphasis_non_emphasized_text = 2131168632;
    public static int vector_tint_color = 2131168633;
    public static int vector_tint_theme_color = 2131168634;
    public static int warning_color = 2131168635;
    public static int webapp_default_bg = 2131168636;
    public static int webapp_grey_900 = 2131168637;
    public static int webapp_splash_title_light = 2131168638;
    public static int whale_dialog_body_color = 2131168639;
    public static int whale_dialog_button_danger_bg = 2131168640;
    public static int whale_dialog_button_danger_outline_stroke = 2131168641;
    public static int whale_dialog_button_danger_outline_text = 2131168642;
    public static int whale_dialog_button_filled_bg = 2131168643;
    public static int whale_dialog_button_filled_text = 2131168644;
    public static int whale_dialog_button_outline_text = 2131168645;
    public static int whale_dialog_container_color = 2131168646;
    public static int whale_dialog_divider_color = 2131168647;
    public static int whale_dialog_label_color = 2131168648;
    public static int whale_dialog_link_color = 2131168649;
    public static int whale_dialog_outline_color = 2131168650;
    public static int whale_dialog_radio_unchecked_color = 2131168651;
    public static int whale_dialog_surface_color = 2131168652;
    public static int whale_dialog_title_color = 2131168653;
    public static int whale_tab_group_blue = 2131168654;
    public static int whale_tab_group_green = 2131168655;

	public static int whale_tab_group_indigo = 2131168656;
	public static int whale_tab_group_neutral = 2131168657;
	public static int whale_tab_group_orange = 2131168658;
	public static int whale_tab_group_pink = 2131168659;
	public static int whale_tab_group_purple = 2131168660;
	public static int whale_tab_group_red = 2131168661;
	public static int whale_tab_group_teal = 2131168662;
	public static int whale_tab_group_yellow = 2131168663;
	public static int whale_tint_00_default = 2131168664;
	public static int whale_toolbar_action_divider_color = 2131168665;
	public static int whale_toolbar_action_divider_color_secret = 2131168666;
	public static int whale_toolbar_background_color = 2131168667;
	public static int whale_toolbar_background_incognito_color = 2131168668;
	public static int whale_toolbar_background_normal_color = 2131168669;
	public static int whale_toolbar_cancel_button_color = 2131168670;
	public static int whale_toolbar_cancel_button_color_secret = 2131168671;
	public static int whale_toolbar_end_shade_color = 2131168672;
	public static int whale_toolbar_line_color = 2131168673;
	public static int whale_toolbar_ntp_line_color = 2131168674;
	public static int whale_toolbar_simple_oval_background = 2131168675;
	public static int whale_toolbar_simple_shade_end = 2131168676;
	public static int whale_toolbar_simple_shade_start = 2131168677;
	public static int white = 2131168678;
	public static int white_alpha_12 = 2131168679;
	public static int white_alpha_20 = 2131168680;
	public static int white_alpha_24 = 2131168681;
	public static int white_alpha_32 = 2131168682;
	public static int white_alpha_38 = 2131168683;
	public static int white_alpha_5 = 2131168684;
	public static int white_alpha_50 = 2131168685;
	public static int white_alpha_6 = 2131168686;
	public static int white_alpha_60 = 2131168687;
	public static int white_alpha_65 = 2131168688;
	public static int white_alpha_70 = 2131168689;
	public static int white_alpha_75 = 2131168690;
	public static int white_alpha_8 = 2131168691;
	public static int white_alpha_90 = 2131168692;
	public static int white_alpha_95 = 2131168693;
	public static int white_opa04 = 2131168694;
	public static int white_opa05 = 2131168695;
	public static int white_opa06 = 2131168696;
	public static int white_opa10 = 2131168697;
	public static int white_opa12 = 2131168698;
	public static int white_opa14 = 2131168699;
	public static int white_opa15 = 2131168700;
	public static int white_opa18 = 2131168701;
	public static int white_opa20 = 2131168702;
	public static int white_opa22 = 2131168703;
	public static int white_opa25 = 2131168704;
	public static int white_opa30 = 2131168705;
	public static int white_opa35 = 2131168706;
	public static int white_opa40 = 2131168707;
	public static int white_opa60 = 2131168708;
	public static int white_opa70 = 2131168709;
	public static int white_opa75 = 2131168710;
	public static int white_opa85 = 2131168711;
	public static int white_opa90 = 2131168712;
	public static int white_opa95 = 2131168713;
	public static int white_opa98 = 2131168714;
	public static int widget_bg = 2131168715;
	public static int widget_button_bg = 2131168716;
	public static int widget_searchbox_bg = 2131168717;
	public static int window_background_color = 2131168718;
	public static int works_on_accent_border_color_end = 2131168719;
	public static int works_on_accent_border_color_start = 2131168720;
	public static int works_on_accent_color = 2131168721;
	public static int works_on_alert_red_text_color = 2131168722;
	public static int works_on_alert_title_color = 2131168723;
	public static int works_on_always_accent_color = 2131168724;
	public static int works_on_bg_1 = 2131168725;
	public static int works_on_bg_1_no_dark_mode = 2131168726;
	public static int works_on_bg_2 = 2131168727;
	public static int works_on_bg_2_no_dark_mode = 2131168728;
	public static int works_on_bg_3 = 2131168729;
	public static int works_on_bg_3_no_dark_mode = 2131168730;
	public static int works_on_bg_3_opa10 = 2131168731;
	public static int works_on_bg_3_opa13 = 2131168732;
	public static int works_on_bg_3_opa13_shade = 2131168733;
	public static int works_on_bg_3_opa15 = 2131168734;
	public static int works_on_bg_4 = 2131168735;
	public static int works_on_bg_4_no_dark_mode = 2131168736;
	public static int works_on_bg_5 = 2131168737;
	public static int works_on_bg_5_no_dark_mode = 2131168738;
	public static int works_on_bg_6 = 2131168739;
	public static int works_on_bg_7 = 2131168740;
	public static int works_on_bg_8 = 2131168741;
	public static int works_on_bg_secret = 2131168742;
	public static int works_on_black_alpha_11 = 2131168743;
	public static int works_on_black_alpha_12 = 2131168744;
	public static int works_on_black_alpha_20 = 2131168745;
	public static int works_on_black_alpha_24 = 2131168746;
	public static int works_on_black_alpha_30 = 2131168747;
	public static int works_on_black_alpha_40 = 2131168748;
	public static int works_on_black_alpha_65 = 2131168749;
	public static int works_on_black_color = 2131168750;
	public static int works_on_black_opa05 = 2131168751;
	public static int works_on_black_opa06 = 2131168752;
	public static int works_on_black_opa07 = 2131168753;
	public static int works_on_black_opa08 = 2131168754;
	public static int works_on_black_opa10 = 2131168755;
	public static int works_on_black_opa13 = 2131168756;
	public static int works_on_black_opa14 = 2131168757;
	public static int works_on_black_opa15 = 2131168758;
	public static int works_on_black_opa18 = 2131168759;
	public static int works_on_black_opa20 = 2131168760;
	public static int works_on_black_opa25 = 2131168761;
	public static int works_on_black_opa30 = 2131168762;
	public static int works_on_black_opa35 = 2131168763;
	public static int works_on_black_opa40 = 2131168764;
	public static int works_on_black_opa45 = 2131168765;
	public static int works_on_black_opa50 = 2131168766;
	public static int works_on_black_opa55 = 2131168767;
	public static int works_on_black_opa60 = 2131168768;
	public static int works_on_black_opa70 = 2131168769;
	public static int works_on_black_opa75 = 2131168770;
	public static int works_on_black_opa80 = 2131168771;
	public static int works_on_black_opa85 = 2131168772;
	public static int works_on_black_opa90 = 2131168773;
	public static int works_on_black_opa95 = 2131168774;
	public static int works_on_black_text_selector_30_alpha = 2131168775;
	public static int works_on_blue_text_color = 2131168776;
	public static int works_on_button_color_selector = 2131168777;
	public static int works_on_camera_effect_text_color_selector = 2131168778;
	public static int works_on_chat_badge_color = 2131168779;
	public static int works_on_chat_bg = 2131168780;
	public static int works_on_chat_breakout_notice_bg = 2131168781;
	public static int works_on_chat_breakout_notice_border = 2131168782;
	public static int works_on_chat_breakout_notice_text_color = 2131168783;
	public static int works_on_chat_circle_progress_bg = 2131168784;
	public static int works_on_chat_circle_progress_fg = 2131168785;
	public static int works_on_chat_dm_bg = 2131168786;
	public static int works_on_chat_my_bg = 2131168787;
	public static int works_on_chat_name_text_color = 2131168788;
	public static int works_on_chat_other_bg = 2131168789;
	public static int works_on_chat_other_border = 2131168790;
	public static int works_on_chat_send_bg = 2131168791;
	public static int works_on_chat_send_border = 2131168792;
	public static int works_on_chat_sub_text_color = 2131168793;
	public static int works_on_chat_text_color = 2131168794;
	public static int works_on_chat_to_all_text_color = 2131168795;
	public static int works_on_chat_whisper_text_color = 2131168796;
	public static int works_on_common_black = 2131168797;
	public static int works_on_common_blue = 2131168798;
	public static int works_on_common_outline_black_10 = 2131168799;
	public static int works_on_common_primary = 2131168800;
	public static int works_on_common_red_alert = 2131168801;
	public static int works_on_common_scrapbook = 2131168802;
	public static int works_on_common_underline = 2131168803;
	public static int works_on_common_white = 2131168804;
	public static int works_on_conference_black_bg = 2131168805;
	public static int works_on_conference_info_bg = 2131168806;
	public static int works_on_conference_profile_popup_dim = 2131168807;
	public static int works_on_conference_profile_popup_status_message_hint = 2131168808;
	public static int works_on_conference_waiting_alert_bg = 2131168809;
	public static int works_on_contents_button_bg = 2131168810;
	public static int works_on_contents_default_bg = 2131168811;
	public static int works_on_contents_disabled = 2131168812;
	public static int works_on_contents_divider = 2131168813;
	public static int works_on_contents_menu_bg = 2131168814;
	public static int works_on_contents_menu_desc = 2131168815;
	public static int works_on_contents_menu_main = 2131168816;
	public static int works_on_contents_primary = 2131168817;
	public static int works_on_contents_title = 2131168818;
	public static int works_on_contents_toolbar_bg = 2131168819;
	public static int works_on_default_bg = 2131168820;
	public static int works_on_default_bg_color = 2131168821;
	public static int works_on_default_icon_color_light_tint_list = 2131168822;
	public static int works_on_default_text_color = 2131168823;
	public static int works_on_desc_color = 2131168824;
	public static int works_on_dialog_body_dark = 2131168825;
	public static int works_on_dialog_body_light = 2131168826;
	public static int works_on_dialog_button_filled_bg_dark = 2131168827;
	public static int works_on_dialog_button_filled_bg_light = 2131168828;
	public static int works_on_dialog_button_filled_text = 2131168829;
	public static int works_on_dialog_highlight_dark = 2131168830;
	public static int works_on_dialog_highlight_light = 2131168831;
	public static int works_on_dialog_label_dark = 2131168832;
	public static int works_on_dialog_label_light = 2131168833;
	public static int works_on_dialog_outline_dark = 2131168834;
	public static int works_on_dialog_outline_light = 2131168835;
	public static int works_on_dialog_surface_dark = 2131168836;
	public static int works_on_dialog_surface_light = 2131168837;
	public static int works_on_dialog_title_dark = 2131168838;
	public static int works_on_dialog_title_light = 2131168839;
	public static int works_on_disabled_button_color = 2131168840;
	public static int works_on_divider = 2131168841;
	public static int works_on_drawable_tool_case_selected_tint = 2131168842;
	public static int works_on_exit_alert_leave_color = 2131168843;
	public static int works_on_grid_black_bg = 2131168844;
	public static int works_on_host_setting_divider = 2131168845;
	public static int works_on_icon_1 = 2131168846;
	public static int works_on_icon_1_no_dark_mode = 2131168847;
	public static int works_on_icon_2 = 2131168848;
	public static int works_on_icon_2_no_dark_mode = 2131168849;
	public static int works_on_icon_3 = 2131168850;
	public static int works_on_icon_3_no_dark_mode = 2131168851;
	public static int works_on_icon_4 = 2131168852;
	public static int works_on_icon_4_no_dark_mode = 2131168853;
	public static int works_on_icon_5 = 2131168854;
	public static int works_on_icon_5_no_dark_mode = 2131168855;
	public static int works_on_icon_5_opa30 = 2131168856;
	public static int works_on_icon_6 = 2131168857;
	public static int works_on_instant_bg = 2131168858;
	public static int works_on_instant_bg_night = 2131168859;
	public static int works_on_instant_dim = 2131168860;
	public static int works_on_instant_sub_text_color = 2131168861;
	public static int works_on_instant_text_color = 2131168862;
	public static int works_on_instant_text_color_only_night = 2131168863;
	public static int works_on_instant_title_text = 2131168864;
	public static int works_on_instant_toast_dim = 2131168865;
	public static int works_on_landing_primary = 2131168866;
	public static int works_on_landing_setting_text_color = 2131168867;
	public static int works_on_my_screen_share_desc_bg = 2131168868;
	public static int works_on_night_mode_toolbar_bg_color = 2131168869;
	public static int works_on_normal_color = 2131168870;
	public static int works_on_normal_secondary_color = 2131168871;
	public static int works_on_notification_text_color = 2131168872;
	public static int works_on_overlay_alert_button_bg_color = 2131168873;
	public static int works_on_pager_indicator_dot_select = 2131168874;
	public static int works_on_pager_indicator_dot_small = 2131168875;
	public static int works_on_pager_indicator_dot_unselect = 2131168876;
	public static int works_on_participant_count_text_color = 2131168877;
	public static int works_on_participant_tap_divider = 2131168878;
	public static int works_on_participants_bg_color = 2131168879;
	public static int works_on_participants_deny_button_text_color = 2131168880;
	public static int works_on_participants_divide_color = 2131168881;
	public static int works_on_participants_main_text_color = 2131168882;
	public static int works_on_participants_sort_button_text_selector = 2131168883;
	public static int works_on_participants_sub_text_color = 2131168884;
	public static int works_on_participants_third_text_color = 2131168885;
	public static int works_on_popup_bg_color = 2131168886;
	public static int works_on_popup_button_outline_bg_color = 2131168887;
	public static int works_on_portrait_title_color = 2131168888;
	public static int works_on_primary_color = 2131168889;
	public static int works_on_profile_bg_dim_color_for_camera_setting = 2131168890;
	public static int works_on_profile_bg_dim_color_for_video_view = 2131168891;
	public static int works_on_profile_color_a = 2131168892;
	public static int works_on_profile_color_b = 2131168893;
	public static int works_on_profile_color_c = 2131168894;
	public static int works_on_profile_color_d = 2131168895;
	public static int works_on_profile_color_e = 2131168896;
	public static int works_on_profile_color_f = 2131168897;
	public static int works_on_profile_color_g = 2131168898;
	public static int works_on_profile_color_h = 2131168899;
	public static int works_on_profile_popup_bg_color = 2131168900;
	public static int works_on_profile_popup_confirm_color_0 = 2131168901;
	public static int works_on_profile_popup_dim_color = 2131168902;
	public static int works_on_profile_popup_divider_color = 2131168903;
	public static int works_on_profile_popup_name_hint_color = 2131168904;
	public static int works_on_profile_popup_name_text_color = 2131168905;
	public static int works_on_profile_popup_switch_text_color = 2131168906;
	public static int works_on_red_button_tint = 2131168907;
	public static int works_on_red_text_color = 2131168908;
	public static int works_on_report_accent_color = 2131168909;
	public static int works_on_report_bg = 2131168910;
	public static int works_on_report_cancel = 2131168911;
	public static int works_on_report_confirm_disable = 2131168912;
	public static int works_on_report_confirm_text_selector = 2131168913;
	public static int works_on_report_frame_border_color = 2131168914;
	public static int works_on_report_hint_text = 2131168915;
	public static int works_on_report_hint_text1 = 2131168916;
	public static int works_on_report_input_text = 2131168917;
	public static int works_on_report_text = 2131168918;
	public static int works_on_report_title_text = 2131168919;
	public static int works_on_room_history_name_text_color = 2131168920;
	public static int works_on_room_info_share_border = 2131168921;
	public static int works_on_room_setting_main_text_color = 2131168922;
	public static int works_on_room_setting_sub_text_color = 2131168923;
	public static int works_on_scheduled_join_text_color = 2131168924;
	public static int works_on_screen_share_notice_bg = 2131168925;
	public static int works_on_secondary_bg = 2131168926;
	public static int works_on_secondary_text_color = 2131168927;
	public static int works_on_setting_tablet_bg_dim = 2131168928;
	public static int works_on_setting_text_color_selector = 2131168929;
	public static int works_on_state_control_text_color = 2131168930;
	public static int works_on_study_accent_color = 2131168931;
	public static int works_on_study_blur_paused_black_opa = 2131168932;
	public static int works_on_study_color_frame_blue = 2131168933;
	public static int works_on_study_color_frame_orange = 2131168934;
	public static int works_on_study_color_frame_purple = 2131168935;
	public static int works_on_study_color_frame_yellow = 2131168936;
	public static int works_on_study_container_bg = 2131168937;
	public static int works_on_study_default_text_color = 2131168938;
	public static int works_on_study_divider_color = 2131168939;
	public static int works_on_study_member_list_landscape_background = 2131168940;
	public static int works_on_study_member_list_portrait_background = 2131168941;
	public static int works_on_study_speaker_lottie_background = 2131168942;
	public static int works_on_study_status_message_edit_secondary_text_color = 2131168943;
	public static int works_on_study_theme_select_bg = 2131168944;
	public static int works_on_switch_checked_thumb = 2131168945;
	public static int works_on_switch_track_checked_color = 2131168946;
	public static int works_on_switch_track_unchecked_color = 2131168947;
	public static int works_on_switch_unchecked_thumb = 2131168948;
	public static int works_on_system_bar_dark_bg = 2131168949;
	public static int works_on_target_button_color = 2131168950;
	public static int works_on_target_button_disabled_color = 2131168951;
	public static int works_on_terms_button_active_color = 2131168952;
	public static int works_on_terms_button_default_color = 2131168953;
	public static int works_on_terms_button_inactive_color = 2131168954;
	public static int works_on_terms_confirm_button_selector = 2131168955;
	public static int works_on_text_1 = 2131168956;
	public static int works_on_text_1_no_dark_mode = 2131168957;
	public static int works_on_text_1_opa40 = 2131168958;
	public static int works_on_text_2 = 2131168959;
	public static int works_on_text_2_no_dark_mode = 2131168960;
	public static int works_on_text_3 = 2131168961;
	public static int works_on_text_3_no_dark_mode = 2131168962;
	public static int works_on_text_4 = 2131168963;
	public static int works_on_text_4_no_dark_mode = 2131168964;
	public static int works_on_text_5 = 2131168965;
	public static int works_on_text_5_no_dark_mode = 2131168966;
	public static int works_on_text_5_opa40 = 2131168967;
	public static int works_on_text_6 = 2131168968;
	public static int works_on_toolbar_icon_tint_dark = 2131168969;
	public static int works_on_transparent = 2131168970;
	public static int works_on_video_frame_bg = 2131168971;
	public static int works_on_video_party_noti_finish_color = 2131168972;
	public static int works_on_video_setting_button_disabled_color = 2131168973;
	public static int works_on_virtual_background_add_tint = 2131168974;
	public static int works_on_virtual_background_disabled_add = 2131168975;
	public static int works_on_virtual_background_enabled_add = 2131168976;
	public static int works_on_virtual_background_image_background_color = 2131168977;
	public static int works_on_waiting_alert_deny_or_show_button_color = 2131168978;
	public static int works_on_waiting_room_chat_bg_color = 2131168979;
	public static int works_on_waiting_room_chat_bg_night_color = 2131168980;
	public static int works_on_waiting_room_chat_datetime_color = 2131168981;
	public static int works_on_waiting_room_chat_divider_color = 2131168982;
	public static int works_on_waiting_room_chat_msg_color = 2131168983;
	public static int works_on_waiting_room_default_text_color = 2131168984;
	public static int works_on_waiting_room_id_text_night_color = 2131168985;
	public static int works_on_web_activity_title_close_tint_color = 2131168986;
	public static int works_on_web_activity_title_text_color = 2131168987;
	public static int works_on_web_activity_toolbar_background_color = 2131168988;
	public static int works_on_white = 2131168989;
	public static int works_on_white_alpha_50 = 2131168990;
	public static int works_on_white_alpha_65 = 2131168991;
	public static int works_on_white_alpha_90 = 2131168992;
	public static int works_on_white_alpha_95 = 2131168993;
	public static int works_on_white_color = 2131168994;
	public static int works_on_white_opa04 = 2131168995;
	public static int works_on_white_opa05 = 2131168996;
	public static int works_on_white_opa06 = 2131168997;
	public static int works_on_white_opa10 = 2131168998;
	public static int works_on_white_opa12 = 2131168999;
	public static int works_on_white_opa14 = 2131169000;
	public static int works_on_white_opa15 = 2131169001;
	public static int works_on_white_opa18 = 2131169002;
	public static int works_on_white_opa20 = 2131169003;
	public static int works_on_white_opa22 = 2131169004;
	public static int works_on_white_opa25 = 2131169005;
	public static int works_on_white_opa30 = 2131169006;
	public static int works_on_white_opa35 = 2131169007;
	public static int works_on_white_opa40 = 2131169008;
	public static int works_on_white_opa50 = 2131169009;
	public static int works_on_white_opa60 = 2131169010;
	public static int works_on_white_opa70 = 2131169011;
	public static int works_on_white_opa75 = 2131169012;
	public static int works_on_white_opa80 = 2131169013;
	public static int works_on_white_opa85 = 2131169014;
	public static int works_on_white_opa90 = 2131169015;
	public static int works_on_white_opa95 = 2131169016;
	public static int works_on_white_opa98 = 2131169017;
	public static int works_on_white_text_color = 2131169018;
	public static int works_on_white_text_color2_selector = 2131169019;
	public static int works_on_white_text_color3_selector = 2131169020;
	public static int works_on_white_text_color_opa50 = 2131169021;
	public static int works_on_white_text_color_selector = 2131169022;
	public static int works_on_white_text_unselected_color = 2131169023;
	public static int xr_toolbar_bg = 2131169024;
	public static int zxing_custom_possible_result_points = 2131169025;
	public static int zxing_custom_result_view = 2131169026;
	public static int zxing_custom_viewfinder_laser = 2131169027;
	public static int zxing_custom_viewfinder_mask = 2131169028;
	public static int zxing_possible_result_points = 2131169029;
	public static int zxing_result_view = 2131169030;
	public static int zxing_viewfinder_laser = 2131169031;
	public static int zxing_viewfinder_mask = 2131169032;
}
