package unnamed;

/**
 * Static integer constants that give the resource IDs of style and theme entries.
 */
public abstract class StyleResourceIds {

    /**
     * None of these fields is final, so none is a compile-time constant. Callers read the field at
     * run time instead of holding a copied number, any code may reassign it, and no field can
     * serve as a switch case label. Declaration order is not numeric order. These ThemeOverlay
     * IDs, 2132084252 to 2132084259, are numbered above every Theme_ field declared below them,
     * and numbering resumes at TinyCircularProgress.
     */
    public static int ThemeOverlay_MediaRouter_Dark = 2132084252;

    public static int ThemeOverlay_MediaRouter_Light = 2132084253;

    public static int ThemeOverlay_Settings_DisableElevationOverlay = 2132084254;

    public static int ThemeOverlay_UI_SelectionHandle = 2132084255;

    public static int ThemeOverlay_Whale_Dialog = 2132084256;

    public static int ThemeOverlay_Whale_Dialog_Danger = 2132084257;

    public static int ThemeOverlay_Whale_Dialog_NeutralDanger = 2132084258;

    public static int ThemeOverlay_Whale_LoginSdkPopup = 2132084259;

    public static int ThemeSettingTabLayoutStyle = 2132084260;

    public static int ThemeWithActionBar = 2132084261;

    public static int ThemeWithActionBarBase = 2132084262;

    /**
     * Each value is an Android resource ID made of a package byte, a type byte and a 16-bit entry.
     * For example, 2132083911 is 0x7F1504C7. Every field here shares the high half 0x7F15, because
     * the largest entry is 2132084381, or 0x7F15069D. The 0x7F top byte keeps every value positive
     * and below Integer.MAX_VALUE. No two fields may share a value, because the ID alone selects
     * the style when it is resolved.
     */
    public static int Theme_AppCompat = 2132083911;

    public static int Theme_AppCompat_CompactMenu = 2132083912;

    public static int Theme_AppCompat_DayNight = 2132083913;

    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132083914;

    public static int Theme_AppCompat_DayNight_Dialog = 2132083915;

    /**
     * The numbering puts Dialog_Alert (2132083916) and Dialog_MinWidth (2132083917) before
     * DialogWhenLarge (2132083918), but the source declares DialogWhenLarge first. Every
     * DialogWhenLarge entry in this class has the same swap. Code that needs the lowest or highest
     * ID of a group must compare the values, not take the first or last field declared.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083918;

    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132083916;

    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083917;

    public static int Theme_AppCompat_DayNight_NoActionBar = 2132083919;

    public static int Theme_AppCompat_Dialog = 2132083920;

    public static int Theme_AppCompat_DialogWhenLarge = 2132083923;

    public static int Theme_AppCompat_Dialog_Alert = 2132083921;

    public static int Theme_AppCompat_Dialog_MinWidth = 2132083922;

    public static int Theme_AppCompat_Empty = 2132083924;

    public static int Theme_AppCompat_Light = 2132083925;

    public static int Theme_AppCompat_Light_DarkActionBar = 2132083926;

    public static int Theme_AppCompat_Light_Dialog = 2132083927;

    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132083930;

    public static int Theme_AppCompat_Light_Dialog_Alert = 2132083928;

    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132083929;

    public static int Theme_AppCompat_Light_NoActionBar = 2132083931;

    public static int Theme_AppCompat_NoActionBar = 2132083932;

    public static int Theme_AutofillInlineSuggestion = 2132083933;

    public static int Theme_BrowserUI = 2132083934;

    public static int Theme_BrowserUI_AlertDialog_NoActionBar = 2132083935;

    public static int Theme_BrowserUI_AlertDialog_NoActionBar_DayNight = 2132083936;

    public static int Theme_BrowserUI_DayNight = 2132083937;

    public static int Theme_BrowserUI_DialogWhenLarge = 2132083938;

    public static int Theme_BrowserUI_DialogWhenLarge_DayNight = 2132083939;

    public static int Theme_BrowserUI_NoDisplay = 2132083940;

    public static int Theme_BrowserUI_Translucent = 2132083941;

    public static int Theme_BrowserUI_Translucent_NoTitleBar = 2132083942;

    public static int Theme_Chromium = 2132083943;

    public static int Theme_Chromium_Activity = 2132083944;

    public static int Theme_Chromium_Activity_FakeTranslucent = 2132083945;

    public static int Theme_Chromium_Activity_Fullscreen = 2132083946;

    public static int Theme_Chromium_Activity_Fullscreen_Transparent = 2132083947;

    public static int Theme_Chromium_ClearDataDialogActivity = 2132083948;

    public static int Theme_Chromium_DialogWhenLarge = 2132083949;

    public static int Theme_Chromium_Multiwindow_CloseConfirmDialog = 2132083950;

    public static int Theme_Chromium_SearchActivity = 2132083951;

    public static int Theme_Chromium_SearchActivity_Whale = 2132083952;

    public static int Theme_Chromium_Settings = 2132083953;

    public static int Theme_Chromium_Settings_ManageSpace = 2132083954;

    public static int Theme_Chromium_Settings_ManageSpace_Whale = 2132083955;

    public static int Theme_Chromium_Settings_Whale = 2132083956;

    public static int Theme_Chromium_SigninAndHistorySyncActivity = 2132083957;

    public static int Theme_Chromium_TabbedMode = 2132083958;

    public static int Theme_Chromium_Webapp = 2132083959;

    public static int Theme_Chromium_Webapp_Translucent = 2132083960;

    public static int Theme_Chromium_Widget = 2132083961;

    public static int Theme_Chromium_WithWindowAnimation = 2132083962;

    public static int Theme_Chromium_WithWindowAnimation_LowEnd = 2132083963;

    public static int Theme_Design = 2132083964;

    public static int Theme_Design_BottomSheetDialog = 2132083965;

    public static int Theme_Design_Light = 2132083966;

    public static int Theme_Design_Light_BottomSheetDialog = 2132083967;

    public static int Theme_Design_Light_NoActionBar = 2132083968;

    public static int Theme_Design_NoActionBar = 2132083969;

    public static int Theme_Hidden = 2132083970;

    /**
     * Material3Expressive is declared ahead of Material3 because 'E' sorts before '_' in the
     * names. Its IDs start at 2132084001, one past Theme_Material3_Light_SideSheetDialog at
     * 2132084000.
     */
    public static int Theme_Material3Expressive_Dark = 2132084001;

    public static int Theme_Material3Expressive_Dark_Dialog = 2132084002;

    public static int Theme_Material3Expressive_Dark_DialogWhenLarge = 2132084005;

    public static int Theme_Material3Expressive_Dark_Dialog_Alert = 2132084003;

    public static int Theme_Material3Expressive_Dark_Dialog_MinWidth = 2132084004;

    public static int Theme_Material3Expressive_Dark_NoActionBar = 2132084006;

    public static int Theme_Material3Expressive_DayNight = 2132084007;

    public static int Theme_Material3Expressive_DayNight_DialogWhenLarge = 2132084008;

    public static int Theme_Material3Expressive_DayNight_NoActionBar = 2132084009;

    public static int Theme_Material3Expressive_DynamicColors_Dark = 2132084010;

    public static int Theme_Material3Expressive_DynamicColors_Dark_NoActionBar = 2132084011;

    public static int Theme_Material3Expressive_DynamicColors_DayNight = 2132084012;

    public static int Theme_Material3Expressive_DynamicColors_DayNight_NoActionBar = 2132084013;

    public static int Theme_Material3Expressive_DynamicColors_Light = 2132084014;

    public static int Theme_Material3Expressive_DynamicColors_Light_NoActionBar = 2132084015;

    public static int Theme_Material3Expressive_Light = 2132084016;

    public static int Theme_Material3Expressive_Light_Dialog = 2132084017;

    public static int Theme_Material3Expressive_Light_DialogWhenLarge = 2132084020;

    public static int Theme_Material3Expressive_Light_Dialog_Alert = 2132084018;

    public static int Theme_Material3Expressive_Light_Dialog_MinWidth = 2132084019;

    public static int Theme_Material3Expressive_Light_NoActionBar = 2132084021;

    public static int Theme_Material3_Dark = 2132083971;

    public static int Theme_Material3_Dark_BottomSheetDialog = 2132083972;

    public static int Theme_Material3_Dark_Dialog = 2132083973;

    public static int Theme_Material3_Dark_DialogWhenLarge = 2132083976;

    public static int Theme_Material3_Dark_Dialog_Alert = 2132083974;

    public static int Theme_Material3_Dark_Dialog_MinWidth = 2132083975;

    public static int Theme_Material3_Dark_NoActionBar = 2132083977;

    public static int Theme_Material3_Dark_SideSheetDialog = 2132083978;

    public static int Theme_Material3_DayNight = 2132083979;

    public static int Theme_Material3_DayNight_BottomSheetDialog = 2132083980;

    public static int Theme_Material3_DayNight_Dialog = 2132083981;

    public static int Theme_Material3_DayNight_DialogWhenLarge = 2132083984;

    public static int Theme_Material3_DayNight_Dialog_Alert = 2132083982;

    public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132083983;

    public static int Theme_Material3_DayNight_NoActionBar = 2132083985;

    public static int Theme_Material3_DayNight_SideSheetDialog = 2132083986;

    public static int Theme_Material3_DynamicColors_Dark = 2132083987;

    public static int Theme_Material3_DynamicColors_Dark_NoActionBar = 2132083988;

    public static int Theme_Material3_DynamicColors_DayNight = 2132083989;

    public static int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2132083990;

    public static int Theme_Material3_DynamicColors_Light = 2132083991;

    public static int Theme_Material3_DynamicColors_Light_NoActionBar = 2132083992;

    public static int Theme_Material3_Light = 2132083993;

    public static int Theme_Material3_Light_BottomSheetDialog = 2132083994;

    public static int Theme_Material3_Light_Dialog = 2132083995;

    public static int Theme_Material3_Light_DialogWhenLarge = 2132083998;

    public static int Theme_Material3_Light_Dialog_Alert = 2132083996;

    public static int Theme_Material3_Light_Dialog_MinWidth = 2132083997;

    public static int Theme_Material3_Light_NoActionBar = 2132083999;

    public static int Theme_Material3_Light_SideSheetDialog = 2132084000;

    public static int Theme_MaterialComponents = 2132084022;

    public static int Theme_MaterialComponents_BottomSheetDialog = 2132084023;

    public static int Theme_MaterialComponents_Bridge = 2132084024;

    public static int Theme_MaterialComponents_CompactMenu = 2132084025;

    public static int Theme_MaterialComponents_DayNight = 2132084026;

    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132084027;

    public static int Theme_MaterialComponents_DayNight_Bridge = 2132084028;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132084029;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132084030;

    public static int Theme_MaterialComponents_DayNight_Dialog = 2132084031;

    /**
     * DayNight_DialogWhenLarge (2132084039) comes after the base DayNight_Dialog (2132084031) and
     * all seven DayNight_Dialog_ variants (2132084032 to 2132084038). The source declares it
     * second.
     */
    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132084039;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132084032;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132084033;

    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132084034;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132084035;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132084036;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132084037;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132084038;

    public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132084040;

    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132084041;

    public static int Theme_MaterialComponents_DayNight_NoActionBar_FullScreen = 2132084042;

    public static int Theme_MaterialComponents_Dialog = 2132084043;

    public static int Theme_MaterialComponents_DialogWhenLarge = 2132084051;

    public static int Theme_MaterialComponents_Dialog_Alert = 2132084044;

    public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132084045;

    public static int Theme_MaterialComponents_Dialog_Bridge = 2132084046;

    public static int Theme_MaterialComponents_Dialog_FixedSize = 2132084047;

    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132084048;

    public static int Theme_MaterialComponents_Dialog_MinWidth = 2132084049;

    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132084050;

    public static int Theme_MaterialComponents_Light = 2132084052;

    public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132084053;

    public static int Theme_MaterialComponents_Light_Bridge = 2132084054;

    public static int Theme_MaterialComponents_Light_DarkActionBar = 2132084055;

    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132084056;

    public static int Theme_MaterialComponents_Light_Dialog = 2132084057;

    public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132084065;

    public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132084058;

    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132084059;

    public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132084060;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132084061;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132084062;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132084063;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132084064;

    public static int Theme_MaterialComponents_Light_NoActionBar = 2132084066;

    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132084067;

    public static int Theme_MaterialComponents_NoActionBar = 2132084068;

    public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132084069;

    public static int Theme_MediaRouter = 2132084070;

    public static int Theme_MediaRouter_Light = 2132084071;

    public static int Theme_MediaRouter_LightControlPanel = 2132084073;

    /**
     * Light_DarkControlPanel (2132084072) is numbered before LightControlPanel (2132084073),
     * although the source declares it after.
     */
    public static int Theme_MediaRouter_Light_DarkControlPanel = 2132084072;

    public static int Theme_OnboardingRenewal = 2132084074;

    /**
     * The two Play themes are numbered in the opposite order to their declaration.
     * Theme_Play_AgeSignals_Transparent is 2132084075 and Theme_PlayCore_Transparent is
     * 2132084076.
     */
    public static int Theme_PlayCore_Transparent = 2132084076;

    public static int Theme_Play_AgeSignals_Transparent = 2132084075;

    public static int Theme_UserFeedbackAnd = 2132084077;

    /**
     * After the Theme_ fields, numbering picks up here at 2132084263, one past
     * ThemeWithActionBarBase at 2132084262.
     */
    public static int TinyCircularProgress = 2132084263;

    public static int Title1B = 2132084264;

    public static int Title2B = 2132084265;

    public static int Title2M = 2132084266;

    public static int ToolbarButton = 2132084267;

    public static int ToolbarExtendedButton = 2132084268;

    public static int ToolbarHoverableButton = 2132084269;

    public static int ToolbarMenuButton = 2132084270;

    public static int VerticalDivider = 2132084271;

    public static int VerticalRecyclerView = 2132084272;

    public static int WebNotificationBody = 2132084273;

    public static int WebNotificationBodyBig = 2132084274;

    public static int WebNotificationOrigin = 2132084275;

    public static int WebNotificationTime = 2132084276;

    public static int WebNotificationTitle = 2132084277;

    public static int WebappSplashScreenText = 2132084278;

    public static int WebappSplashScreenTextTheme = 2132084279;

    public static int WhaleActionBar = 2132084280;

    public static int WhaleAlertDialog = 2132084281;

    public static int WhaleAlertDialogButtonBar = 2132084282;

    public static int WhaleAlertDialogButtonDanger = 2132084283;

    public static int WhaleAlertDialogButtonDangerOutline = 2132084284;

    public static int WhaleAlertDialogButtonFilled = 2132084285;

    public static int WhaleAlertDialogButtonOutline = 2132084286;

    public static int WhaleBrandsColorOverlay = 2132084287;

    public static int WhaleButton = 2132084288;

    public static int WhaleCircle = 2132084289;

    public static int WhaleDialogSelectRow = 2132084290;

    public static int WhaleDialogSelectRowDivider = 2132084291;

    public static int WhaleHomeButton = 2132084292;

    public static int WhaleHomeSettingButton = 2132084293;

    public static int WhaleModalDialogButtonDanger = 2132084294;

    public static int WhaleModalDialogButtonDangerOutline = 2132084295;

    public static int WhaleModalDialogButtonFilled = 2132084296;

    public static int WhaleModalDialogButtonOutline = 2132084297;

    public static int WhalePopupDialog = 2132084298;

    public static int WhaleSettingsAccentOverlay = 2132084299;

    public static int WhaleSheetDialog = 2132084300;

    public static int WhaleShortcutAddColorOverlay = 2132084301;

    public static int WhaleSignOutList = 2132084302;

    public static int WhaleSignOutListImage = 2132084303;

    public static int WhaleSignOutListText = 2132084304;

    public static int WhaleSignOutListTextMessage = 2132084305;

    public static int WhaleSignOutListTextTitle = 2132084306;

    public static int WhaleTabGroupMenuPopup = 2132084307;

    public static int WhaleTitleTextStyle = 2132084308;

    public static int WhaleToolbarButton = 2132084309;

    public static int WhaleToolbarButton_ToolbarIconInSetting = 2132084310;

    public static int WhaleToolbarButton_WeightWidth = 2132084311;

    public static int WhaleToolbarToggleButton = 2132084312;

    public static int Widget_AppCompat_ActionBar = 2132084313;

    public static int Widget_AppCompat_ActionBar_Solid = 2132084314;

    public static int Widget_AppCompat_ActionBar_TabBar = 2132084315;

    public static int Widget_AppCompat_ActionBar_TabText = 2132084316;

    public static int Widget_AppCompat_ActionBar_TabView = 2132084317;

    public static int Widget_AppCompat_ActionButton = 2132084318;

    public static int Widget_AppCompat_ActionButton_CloseMode = 2132084319;

    public static int Widget_AppCompat_ActionButton_Overflow = 2132084320;

    public static int Widget_AppCompat_ActionMode = 2132084321;

    public static int Widget_AppCompat_ActivityChooserView = 2132084322;

    public static int Widget_AppCompat_AutoCompleteTextView = 2132084323;

    public static int Widget_AppCompat_Button = 2132084324;

    /**
     * ButtonBar and ButtonBar_AlertDialog (2132084330 and 2132084331) are declared before the five
     * Button_ variants but numbered after them, since those run from 2132084325 to 2132084329.
     */
    public static int Widget_AppCompat_ButtonBar = 2132084330;

    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132084331;

    public static int Widget_AppCompat_Button_Borderless = 2132084325;

    public static int Widget_AppCompat_Button_Borderless_Colored = 2132084326;

    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132084327;

    public static int Widget_AppCompat_Button_Colored = 2132084328;

    public static int Widget_AppCompat_Button_Small = 2132084329;

    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132084332;

    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132084333;

    public static int Widget_AppCompat_CompoundButton_Switch = 2132084334;

    public static int Widget_AppCompat_DrawerArrowToggle = 2132084335;

    public static int Widget_AppCompat_DropDownItem_Spinner = 2132084336;

    public static int Widget_AppCompat_EditText = 2132084337;

    public static int Widget_AppCompat_ImageButton = 2132084338;

    public static int Widget_AppCompat_Light_ActionBar = 2132084339;

    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132084340;

    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132084341;

    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132084342;

    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132084343;

    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132084344;

    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132084345;

    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132084346;

    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132084347;

    public static int Widget_AppCompat_Light_ActionButton = 2132084348;

    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132084349;

    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132084350;

    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132084351;

    public static int Widget_AppCompat_Light_ActivityChooserView = 2132084352;

    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132084353;

    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132084354;

    public static int Widget_AppCompat_Light_ListPopupWindow = 2132084355;

    public static int Widget_AppCompat_Light_ListView_DropDown = 2132084356;

    public static int Widget_AppCompat_Light_PopupMenu = 2132084357;

    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132084358;

    public static int Widget_AppCompat_Light_SearchView = 2132084359;

    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132084360;

    public static int Widget_AppCompat_ListMenuView = 2132084361;

    public static int Widget_AppCompat_ListPopupWindow = 2132084362;

    public static int Widget_AppCompat_ListView = 2132084363;

    public static int Widget_AppCompat_ListView_DropDown = 2132084364;

    public static int Widget_AppCompat_ListView_Menu = 2132084365;

    public static int Widget_AppCompat_PopupMenu = 2132084366;

    public static int Widget_AppCompat_PopupMenu_Overflow = 2132084367;

    public static int Widget_AppCompat_PopupWindow = 2132084368;

    public static int Widget_AppCompat_ProgressBar = 2132084369;

    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132084370;

    public static int Widget_AppCompat_RatingBar = 2132084371;

    public static int Widget_AppCompat_RatingBar_Indicator = 2132084372;

    public static int Widget_AppCompat_RatingBar_Small = 2132084373;

    public static int Widget_AppCompat_SearchView = 2132084374;

    public static int Widget_AppCompat_SearchView_ActionBar = 2132084375;

    public static int Widget_AppCompat_SeekBar = 2132084376;

    public static int Widget_AppCompat_SeekBar_Discrete = 2132084377;

    public static int Widget_AppCompat_Spinner = 2132084378;

    public static int Widget_AppCompat_Spinner_DropDown = 2132084379;

    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132084380;

    /**
     * This field has the highest value in the class, 2132084381. The lowest is Theme_AppCompat at
     * 2132083911, so every ID falls between those two bounds.
     */
    public static int Widget_AppCompat_Spinner_Underlined = 2132084381;

}
