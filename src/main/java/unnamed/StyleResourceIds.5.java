package unnamed;

// Public static int fields that map style names to their resource IDs.
public abstract class StyleResourceIds {
    /**
     * Fields are listed in name order, where an uppercase letter sorts before an underscore, but
     * the ids follow a different order. A field's neighbour in this file therefore does not tell
     * you its id, so compare by value, never by position. The fields are not final, so they are
     * not constant expressions. They cannot serve as switch case labels, and any code with access
     * can reassign one, which every later reader then sees.
     */
    public static int TextAppearance_TextLarge_Disabled_Baseline_Dark = 2132083839;
    public static int TextAppearance_TextLarge_Disabled_Baseline_Light = 2132083840;
    public static int TextAppearance_TextLarge_Link = 2132083841;
    public static int TextAppearance_TextLarge_Primary = 2132083842;
    public static int TextAppearance_TextLarge_Primary_Baseline = 2132083843;
    public static int TextAppearance_TextLarge_Primary_Baseline_Dark = 2132083844;
    public static int TextAppearance_TextLarge_Primary_Baseline_Light = 2132083845;
    public static int TextAppearance_TextLarge_Primary_OnAccent1Container = 2132083846;
    public static int TextAppearance_TextLarge_Secondary = 2132083847;
    public static int TextAppearance_TextLarge_Secondary_Baseline_Dark = 2132083848;
    public static int TextAppearance_TextLarge_Secondary_Baseline_Light = 2132083849;
    /**
     * TextMedium is 2132083850 and its underscore variants take 2132083851 through 2132083867.
     * That is why TextMediumThick, declared on the next line, jumps to 2132083868.
     */
    public static int TextAppearance_TextMedium = 2132083850;
    public static int TextAppearance_TextMediumThick = 2132083868;
    public static int TextAppearance_TextMediumThick_Accent1 = 2132083869;
    public static int TextAppearance_TextMediumThick_Blue_Baseline_Dark = 2132083870;
    public static int TextAppearance_TextMediumThick_Blue_Baseline_Light = 2132083871;
    public static int TextAppearance_TextMediumThick_Green = 2132083872;
    public static int TextAppearance_TextMediumThick_Green_Dark = 2132083873;
    public static int TextAppearance_TextMediumThick_Primary = 2132083874;
    public static int TextAppearance_TextMediumThick_Primary_Baseline = 2132083875;
    public static int TextAppearance_TextMediumThick_Primary_Baseline_Light = 2132083876;
    public static int TextAppearance_TextMediumThick_Primary_OnAccent1 = 2132083877;
    public static int TextAppearance_TextMediumThick_Secondary = 2132083878;
    public static int TextAppearance_TextMediumThick_Secondary_Baseline_Dark = 2132083879;
    public static int TextAppearance_TextMediumThick_Secondary_Baseline_Light = 2132083880;
    /**
     * These TextMedium_ variants are declared after the TextMediumThick block but hold the lower
     * ids, 2132083851 to 2132083867, starting one above TextAppearance_TextMedium.
     */
    public static int TextAppearance_TextMedium_Accent1 = 2132083851;
    public static int TextAppearance_TextMedium_Blue_Baseline_Dark = 2132083852;
    public static int TextAppearance_TextMedium_Blue_Baseline_Light = 2132083853;
    public static int TextAppearance_TextMedium_Disabled = 2132083854;
    public static int TextAppearance_TextMedium_Disabled_Baseline_Dark = 2132083855;
    public static int TextAppearance_TextMedium_Disabled_Baseline_Light = 2132083856;
    public static int TextAppearance_TextMedium_Error = 2132083857;
    public static int TextAppearance_TextMedium_Link = 2132083858;
    public static int TextAppearance_TextMedium_Primary = 2132083859;
    public static int TextAppearance_TextMedium_Primary_Baseline = 2132083860;
    public static int TextAppearance_TextMedium_Primary_Baseline_Dark = 2132083861;
    public static int TextAppearance_TextMedium_Primary_Baseline_Light = 2132083862;
    public static int TextAppearance_TextMedium_Primary_OnAccent1 = 2132083863;
    public static int TextAppearance_TextMedium_Secondary = 2132083864;
    public static int TextAppearance_TextMedium_Secondary_Baseline = 2132083865;
    public static int TextAppearance_TextMedium_Secondary_Baseline_Dark = 2132083866;
    public static int TextAppearance_TextMedium_Secondary_Baseline_Light = 2132083867;
    /**
     * TextSmall is 2132083881 and its underscore variants run from 2132083882 to 2132083894.
     * TextSmallThick_Secondary_Baseline_Light, declared next, holds 2132083895, after all of them.
     */
    public static int TextAppearance_TextSmall = 2132083881;
    public static int TextAppearance_TextSmallThick_Secondary_Baseline_Light = 2132083895;
    public static int TextAppearance_TextSmall_Accent1 = 2132083882;
    public static int TextAppearance_TextSmall_Blue_Baseline_Dark = 2132083883;
    public static int TextAppearance_TextSmall_Disabled = 2132083884;
    public static int TextAppearance_TextSmall_Disabled_Baseline_Dark = 2132083885;
    public static int TextAppearance_TextSmall_Disabled_Baseline_Light = 2132083886;
    public static int TextAppearance_TextSmall_Primary = 2132083887;
    public static int TextAppearance_TextSmall_Primary_Baseline = 2132083888;
    public static int TextAppearance_TextSmall_Primary_Baseline_Dark = 2132083889;
    public static int TextAppearance_TextSmall_Primary_Baseline_Light = 2132083890;
    public static int TextAppearance_TextSmall_Primary_OnAccent1 = 2132083891;
    public static int TextAppearance_TextSmall_Secondary = 2132083892;
    public static int TextAppearance_TextSmall_Secondary_Baseline = 2132083893;
    public static int TextAppearance_TextSmall_Secondary_Baseline_Dark = 2132083894;
    /**
     * From TextSuggestionButton at 2132083896 to Widget_AppCompat_Toolbar_Title at 2132083904, the
     * ids step by one in declaration order.
     */
    public static int TextAppearance_TextSuggestionButton = 2132083896;
    public static int TextAppearance_TextSuggestionButtonText = 2132083897;
    public static int TextAppearance_Toast = 2132083898;
    public static int TextAppearance_UpdateMenuItem = 2132083899;
    public static int TextAppearance_WhaleDialogTitle = 2132083900;
    public static int TextAppearance_WhiteLink = 2132083901;
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083902;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083903;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083904;
    /**
     * No field here holds 2132083905, which falls between Toolbar_Title (2132083904) and
     * TextBubbleAnimation (2132083906). The ids are not contiguous, so a count of fields says
     * nothing about the range they cover.
     */
    public static int TextBubbleAnimation = 2132083906;
    /**
     * TextButton (2132083907) and TextButtonThemeOverlay (2132083910) bracket the two
     * TextButton_OnAccent1 styles at 2132083908 and 2132083909, the reverse of their order in this
     * file.
     */
    public static int TextButton = 2132083907;
    public static int TextButtonThemeOverlay = 2132083910;
    public static int TextButton_OnAccent1 = 2132083908;
    public static int TextButton_OnAccent1_Snooze = 2132083909;
    /**
     * The ThemeOverlay ids start at 2132084078, which is 168 above TextButtonThemeOverlay's
     * 2132083910. No field in this class holds any value in between.
     */
    public static int ThemeOverlay_AppCompat = 2132084078;
    public static int ThemeOverlay_AppCompat_ActionBar = 2132084079;
    public static int ThemeOverlay_AppCompat_Dark = 2132084080;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132084081;
    public static int ThemeOverlay_AppCompat_DayNight = 2132084082;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132084083;
    public static int ThemeOverlay_AppCompat_Dialog = 2132084084;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132084085;
    public static int ThemeOverlay_AppCompat_Light = 2132084086;
    /**
     * From ThemeOverlay_AppCompat at 2132084078 through ThemeOverlay_Design_TextInputEditText at
     * 2132084113, the ids run one per field with no gap, because name order and id order agree
     * here.
     */
    public static int ThemeOverlay_BrowserUI_AlertDialog = 2132084087;
    public static int ThemeOverlay_BrowserUI_AlertDialog_NoActionBar = 2132084088;
    public static int ThemeOverlay_BrowserUI_DefaultFontFamilyThemeOverlay = 2132084089;
    public static int ThemeOverlay_BrowserUI_DynamicColors = 2132084090;
    public static int ThemeOverlay_BrowserUI_ElegantTextHeight = 2132084091;
    public static int ThemeOverlay_BrowserUI_Fullscreen = 2132084092;
    public static int ThemeOverlay_BrowserUI_Fullscreen_DialogWhenLarge = 2132084093;
    public static int ThemeOverlay_BrowserUI_ModalDialog = 2132084094;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledNegativeButton = 2132084095;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledNegativeButton_DialogWhenLarge = 2132084096;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledNegativeButton_Fullscreen = 2132084097;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledNegativeButton_Fullscreen_Dark = 2132084098;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledPrimaryButton = 2132084099;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledPrimaryButton_DialogWhenLarge = 2132084100;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledPrimaryButton_Fullscreen = 2132084101;
    public static int ThemeOverlay_BrowserUI_ModalDialog_FilledPrimaryButton_Fullscreen_Dark = 2132084102;
    public static int ThemeOverlay_BrowserUI_ModalDialog_TextPrimaryButton = 2132084103;
    public static int ThemeOverlay_BrowserUI_ModalDialog_TextPrimaryButton_DialogWhenLarge = 2132084104;
    public static int ThemeOverlay_BrowserUI_ModalDialog_TextPrimaryButton_Fullscreen = 2132084105;
    public static int ThemeOverlay_BrowserUI_ModalDialog_TextPrimaryButton_Fullscreen_Dark = 2132084106;
    public static int ThemeOverlay_BrowserUI_ModalDialog_Whale = 2132084107;
    public static int ThemeOverlay_BrowserUI_ModalDialog_Whale_Danger = 2132084108;
    public static int ThemeOverlay_BrowserUI_ModalDialog_Whale_NegativeFilled = 2132084109;
    public static int ThemeOverlay_BrowserUI_OptOutEdgeToEdge = 2132084110;
    public static int ThemeOverlay_BrowserUI_Switch_Incognito = 2132084111;
    public static int ThemeOverlay_BrowserUI_TextInputLayout = 2132084112;
    public static int ThemeOverlay_Design_TextInputEditText = 2132084113;
    /**
     * ThemeOverlay_Material3 is 2132084114, and the Material3_ variants declared further down take
     * 2132084115 to 2132084183. The Material3Expressive block declared next holds the range after
     * them, 2132084184 to 2132084210.
     */
    public static int ThemeOverlay_Material3 = 2132084114;
    public static int ThemeOverlay_Material3Expressive = 2132084184;
    public static int ThemeOverlay_Material3Expressive_AppBarWithSearch = 2132084185;
    public static int ThemeOverlay_Material3Expressive_Button_Elevated = 2132084186;
    public static int ThemeOverlay_Material3Expressive_Button_Filled = 2132084187;
    public static int ThemeOverlay_Material3Expressive_Button_IconButton_Standard = 2132084188;
    public static int ThemeOverlay_Material3Expressive_Button_Outlined = 2132084189;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton = 2132084190;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton_Snackbar = 2132084191;
    public static int ThemeOverlay_Material3Expressive_Button_Tonal = 2132084192;
    public static int ThemeOverlay_Material3Expressive_Dark = 2132084193;
    public static int ThemeOverlay_Material3Expressive_Dialog = 2132084194;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert = 2132084195;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert_Framework = 2132084196;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Dark = 2132084197;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_DayNight = 2132084198;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Light = 2132084199;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Primary = 2132084200;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_PrimaryContainer = 2132084201;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Secondary = 2132084202;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_SecondaryContainer = 2132084203;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Tertiary = 2132084204;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_TertiaryContainer = 2132084205;
    public static int ThemeOverlay_Material3Expressive_Light = 2132084206;
    public static int ThemeOverlay_Material3Expressive_Light_Dialog_Alert_Framework = 2132084207;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog = 2132084208;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog_Centered = 2132084209;
    public static int ThemeOverlay_Material3Expressive_Toolbar_Surface = 2132084210;
    /**
     * These Material3_ overlays are declared after the Material3Expressive block yet hold the
     * lower ids, 2132084115 to 2132084183, starting one above ThemeOverlay_Material3.
     */
    public static int ThemeOverlay_Material3_ActionBar = 2132084115;
    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132084116;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132084117;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132084118;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132084119;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132084120;
    public static int ThemeOverlay_Material3_BottomAppBar = 2132084121;
    public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132084122;
    public static int ThemeOverlay_Material3_BottomNavigationView = 2132084123;
    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132084124;
    public static int ThemeOverlay_Material3_Button = 2132084125;
    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132084126;
    public static int ThemeOverlay_Material3_Button_IconButton = 2132084127;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132084128;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132084129;
    public static int ThemeOverlay_Material3_Button_TextButton = 2132084130;
    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132084131;
    public static int ThemeOverlay_Material3_Button_TonalButton = 2132084132;
    public static int ThemeOverlay_Material3_Chip = 2132084133;
    public static int ThemeOverlay_Material3_Chip_Assist = 2132084134;
    public static int ThemeOverlay_Material3_Dark = 2132084135;
    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132084136;
    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132084137;
    public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132084138;
    public static int ThemeOverlay_Material3_Dialog = 2132084139;
    public static int ThemeOverlay_Material3_Dialog_Alert = 2132084140;
    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132084141;
    public static int ThemeOverlay_Material3_DockedToolbar = 2132084142;
    public static int ThemeOverlay_Material3_DockedToolbar_Vibrant = 2132084143;
    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132084144;
    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132084145;
    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132084146;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132084147;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132084148;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132084149;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132084150;
    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132084151;
    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132084152;
    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132084153;
    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132084154;
    public static int ThemeOverlay_Material3_FloatingToolbar = 2132084155;
    public static int ThemeOverlay_Material3_FloatingToolbar_Vibrant = 2132084156;
    public static int ThemeOverlay_Material3_HarmonizedColors = 2132084157;
    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132084158;
    public static int ThemeOverlay_Material3_Light = 2132084159;
    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132084160;
    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132084161;
    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132084162;
    public static int ThemeOverlay_Material3_MaterialCalendar = 2132084163;
    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132084164;
    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132084165;
    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132084166;
    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132084167;
    public static int ThemeOverlay_Material3_NavigationRailView = 2132084168;
    public static int ThemeOverlay_Material3_NavigationView = 2132084169;
    public static int ThemeOverlay_Material3_OverflowLinearLayout = 2132084170;
    public static int ThemeOverlay_Material3_PersonalizedColors = 2132084171;
    public static int ThemeOverlay_Material3_Search = 2132084172;
    public static int ThemeOverlay_Material3_SideSheetDialog = 2132084173;
    public static int ThemeOverlay_Material3_Snackbar = 2132084174;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled = 2132084175;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 2132084176;
    public static int ThemeOverlay_Material3_TabLayout = 2132084177;
    public static int ThemeOverlay_Material3_TextInputEditText = 2132084178;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132084179;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132084180;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132084181;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132084182;
    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132084183;
    /**
     * This field, at 2132084211, sits right after the last Material3Expressive id (2132084210).
     * The MaterialComponents overlays below then continue from 2132084212 to 2132084251, one per
     * field with no gap.
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132084211;
    public static int ThemeOverlay_MaterialComponents = 2132084212;
    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132084213;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132084214;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132084215;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132084216;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132084217;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132084218;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132084219;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132084220;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132084221;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132084222;
    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132084223;
    public static int ThemeOverlay_MaterialComponents_Dark = 2132084224;
    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132084225;
    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132084226;
    public static int ThemeOverlay_MaterialComponents_Dialog = 2132084227;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132084228;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132084229;
    public static int ThemeOverlay_MaterialComponents_Light = 2132084230;
    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132084231;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132084232;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132084233;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132084234;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132084235;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132084236;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132084237;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132084238;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132084239;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132084240;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132084241;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132084242;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084243;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132084244;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084245;
    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132084246;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132084247;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084248;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132084249;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132084250;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132084251;
}
