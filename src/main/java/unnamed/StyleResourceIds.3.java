package unnamed;

/**
 * Holds style resource ID constants.
 */
public abstract class StyleResourceIds {
    /**
     * Each field is public, static and not final. Callers therefore read the value at run time
     * instead of having it copied in when they compile, and any code can reassign it, which
     * changes what every later reader sees. Since these are not constant expressions, none of them
     * can be a switch case label or an annotation value. The abstract class holds only static
     * fields, so it is used through its name and is never instantiated. Fields are listed in name
     * order, not value order. In this list each value appears once, and the numbers mostly rise by
     * one per line. They jump wherever the sort places an underscore name after a letter name,
     * because an underscore sorts after every letter.
     */
    public static int OmniboxActionChipThemeOverlay = 2132083291;
    public static int OmniboxIcon = 2132083292;
    public static int OmniboxIncognitoActionChip = 2132083293;
    public static int OmniboxIncognitoActionChipThemeOverlay = 2132083294;
    public static int OnboardingBottomSheet = 2132083295;
    public static int OnboardingBottomSheetStyle = 2132083296;
    public static int OnboardingSheetCorners = 2132083297;
    public static int OneLineToolbarRecommendationPopup = 2132083298;
    public static int OneLineToolbarRecommendationPopupStyle = 2132083299;
    public static int OutlinedButton = 2132083300;
    public static int OverflowMenuAnimBottomSheet = 2132083301;
    public static int OverflowMenuAnimBottomSheetExitOnly = 2132083302;
    public static int OverflowMenuAnimBottomUp = 2132083303;
    public static int OverflowMenuAnimBottomUpToDown = 2132083304;
    public static int OverflowMenuAnimNull = 2132083305;
    public static int OverflowMenuAnimPopup = 2132083306;
    public static int OverflowMenuAnimPopupExitOnly = 2132083307;
    public static int OverflowMenuButton = 2132083308;
    public static int OverflowMenuThemeOverlay = 2132083309;
    public static int OverlayPanelTextView = 2132083310;
    public static int OverlayPanelTextViewLayout = 2132083311;
    public static int PassPhraseActivityTheme = 2132083312;
    public static int PickerDialogAnimation = 2132083313;
    public static int PinchOutActivityTheme = 2132083314;
    /**
     * An underscore in a field name stands where the style name has a dot, so
     * Platform_AppCompat_Light refers to the style Platform.AppCompat.Light.
     */
    public static int Platform_AppCompat = 2132083315;
    public static int Platform_AppCompat_Light = 2132083316;
    public static int Platform_MaterialComponents = 2132083317;
    public static int Platform_MaterialComponents_Dialog = 2132083318;
    public static int Platform_MaterialComponents_Light = 2132083319;
    public static int Platform_MaterialComponents_Light_Dialog = 2132083320;
    public static int Platform_ThemeOverlay_AppCompat = 2132083321;
    public static int Platform_ThemeOverlay_AppCompat_Dark = 2132083322;
    public static int Platform_ThemeOverlay_AppCompat_Light = 2132083323;
    public static int Platform_V21_AppCompat = 2132083324;
    public static int Platform_V21_AppCompat_Light = 2132083325;
    public static int Platform_V25_AppCompat = 2132083326;
    public static int Platform_V25_AppCompat_Light = 2132083327;
    public static int Platform_Widget_AppCompat_Spinner = 2132083328;
    public static int PopupMenuStyle = 2132083329;
    public static int PopupWindowAnimDropdown = 2132083330;
    public static int PopupWindowAnimRaiseup = 2132083331;
    public static int PrefStartingPageWidget = 2132083332;
    /**
     * Preference is 2132083333, but the next field, PreferenceCategory, is 2132083355. The 21
     * values from 2132083334 through 2132083354 belong to the Preference_ fields further down,
     * because "Preference_" sorts after every "Preference" name followed by a letter.
     */
    public static int Preference = 2132083333;
    public static int PreferenceCategory = 2132083355;
    public static int PreferenceCategoryTitleTextStyle = 2132083356;
    public static int PreferenceFloatLabelTextAppearance = 2132083357;
    public static int PreferenceFragment = 2132083358;
    /**
     * PreferenceFragmentList is listed before PreferenceFragment_Material yet is one higher
     * (2132083360 against 2132083359). Take a value from the numeric sequence, never from a
     * field's position in this list.
     */
    public static int PreferenceFragmentList = 2132083360;
    public static int PreferenceFragmentList_Material = 2132083361;
    public static int PreferenceFragment_Material = 2132083359;
    public static int PreferenceItem = 2132083362;
    public static int PreferenceLayout = 2132083363;
    public static int PreferenceSpace = 2132083364;
    public static int PreferenceSpinnerItem = 2132083365;
    public static int PreferenceSpinnerUnderlineView = 2132083366;
    public static int PreferenceSummary = 2132083367;
    public static int PreferenceSummaryTextStyle = 2132083368;
    public static int PreferenceTextAppearanceMedium = 2132083369;
    public static int PreferenceTheme = 2132083370;
    public static int PreferenceThemeOverlay = 2132083371;
    public static int PreferenceThemeOverlay_v14 = 2132083372;
    public static int PreferenceThemeOverlay_v14_Material = 2132083373;
    public static int PreferenceTitle = 2132083374;
    public static int PreferenceTopPadding = 2132083375;
    public static int PreferenceWidgetSummaryTextAppearance = 2132083376;
    public static int PreferenceWidgetTitleTextAppearance = 2132083377;
    /**
     * This block carries the values skipped above, starting at 2132083334, one past Preference.
     */
    public static int Preference_Category = 2132083334;
    public static int Preference_Category_Material = 2132083335;
    public static int Preference_CheckBoxPreference = 2132083336;
    public static int Preference_CheckBoxPreference_Material = 2132083337;
    public static int Preference_DialogPreference = 2132083338;
    public static int Preference_DialogPreference_EditTextPreference = 2132083339;
    public static int Preference_DialogPreference_EditTextPreference_Material = 2132083340;
    public static int Preference_DialogPreference_Material = 2132083341;
    public static int Preference_DropDown = 2132083342;
    public static int Preference_DropDown_Material = 2132083343;
    public static int Preference_Information = 2132083344;
    public static int Preference_Information_Material = 2132083345;
    public static int Preference_Material = 2132083346;
    public static int Preference_PreferenceScreen = 2132083347;
    public static int Preference_PreferenceScreen_Material = 2132083348;
    public static int Preference_SeekBarPreference = 2132083349;
    public static int Preference_SeekBarPreference_Material = 2132083350;
    public static int Preference_SwitchPreference = 2132083351;
    public static int Preference_SwitchPreferenceCompat = 2132083353;
    public static int Preference_SwitchPreferenceCompat_Material = 2132083354;
    /**
     * This is 2132083352, below the two SwitchPreferenceCompat fields listed before it (2132083353
     * and 2132083354). At the point where the names differ, 'C' sorts before '_'.
     */
    public static int Preference_SwitchPreference_Material = 2132083352;
    public static int PreferencesTheme = 2132083378;
    public static int PreferencesThemeBase = 2132083379;
    public static int PrivacyDisclaimerText = 2132083380;
    public static int ProgressBarStyle = 2132083381;
    public static int PromoDialog = 2132083382;
    /**
     * The two QuickActionSearchWidget_ fields below hold 2132083383 and 2132083384, lower than
     * these three (2132083385 to 2132083387), because '_' sorts after 'M', 'S' and 'X'.
     */
    public static int QuickActionSearchWidgetMediumButton = 2132083385;
    public static int QuickActionSearchWidgetSmallButton = 2132083386;
    public static int QuickActionSearchWidgetXSmallButton = 2132083387;
    public static int QuickActionSearchWidget_SmallDinoButton = 2132083383;
    public static int QuickActionSearchWidget_SmallLensButton = 2132083384;
    public static int RecentContent = 2132083388;
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132083389;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083390;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083391;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083392;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083393;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083394;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083395;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083396;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083397;
    /**
     * SearchView_MagIcon (2132083403) precedes the Search_DropDown fields (2132083398 to
     * 2132083402) because 'V' sorts before '_'.
     */
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083403;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083398;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083399;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083400;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083401;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083402;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083404;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083405;
    public static int SadTabBodyText = 2132083406;
    public static int ScrapbookDeletePopupAnimation = 2132083407;
    public static int ScrapbookDeletePopupButtonStyle = 2132083408;
    public static int ScrapbookRadioStyle = 2132083409;
    public static int ScrapbookRadioTextStyle = 2132083410;
    public static int ScrapbookSwitchTheme = 2132083411;
    public static int ScrapbookTitleLayoutLeftRightTextButton = 2132083412;
    public static int SecretModePopupMenuItemTextAppearance = 2132083413;
    public static int SecretModePopupMenuTheme = 2132083414;
    public static int SelectPopupDialog = 2132083415;
    public static int SettingsCardManageSpaceActionBar = 2132083416;
    public static int SettingsCardManageSpaceActionBarTheme = 2132083417;
    public static int SettingsCardManageSpaceButton = 2132083418;
    public static int SettingsCardManageSpaceCard = 2132083419;
    public static int SettingsCardManageSpaceDescription = 2132083420;
    public static int SettingsCardManageSpaceGap = 2132083421;
    public static int SettingsCardManageSpaceName = 2132083422;
    public static int SettingsCardManageSpaceRow = 2132083423;
    public static int SettingsCardManageSpaceSize = 2132083424;
    public static int SettingsCardManageSpaceToolbar = 2132083425;
    public static int SettingsCardRadioRow = 2132083426;
    public static int SettingsCardThemeModeButton = 2132083427;
    public static int SettingsCardThemeModeIcon = 2132083428;
    public static int SettingsCardThemeModeLabel = 2132083429;
    public static int SettingsFragment = 2132083430;
    public static int SettingsFragmentList = 2132083431;
    public static int SettingsItemSeparator = 2132083432;
    public static int SettingsToolbarStyle = 2132083433;
    public static int SettingsToolbarStyle_Whale = 2132083434;
    /**
     * The ShapeAppearanceOverlay fields hold 2132083508 to 2132083526, higher than the
     * ShapeAppearance_ fields listed after them (2132083435 to 2132083507), because 'O' sorts
     * before '_'.
     */
    public static int ShapeAppearanceOverlay_Material3_Button = 2132083508;
    public static int ShapeAppearanceOverlay_Material3_Chip = 2132083509;
    public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132083510;
    public static int ShapeAppearanceOverlay_Material3_Corner_Left = 2132083511;
    public static int ShapeAppearanceOverlay_Material3_Corner_Right = 2132083512;
    public static int ShapeAppearanceOverlay_Material3_Corner_Top = 2132083513;
    public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132083514;
    public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083515;
    public static int ShapeAppearanceOverlay_Material3_SearchBar = 2132083516;
    public static int ShapeAppearanceOverlay_Material3_SearchView = 2132083517;
    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083518;
    public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083519;
    public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083520;
    public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083521;
    public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083522;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083523;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083524;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083525;
    public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083526;
    /**
     * The ShapeAppearance_ block begins at 2132083435, one past SettingsToolbarStyle_Whale. It
     * ends at 2132083507, one below the first ShapeAppearanceOverlay value.
     */
    public static int ShapeAppearance_App_MediumComponent = 2132083435;
    public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132083436;
    public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132083437;
    public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132083438;
    /**
     * ButtonGroup (2132083449) is listed ahead of the Button_ fields (2132083439 to 2132083448)
     * because 'G' sorts before '_'.
     */
    public static int ShapeAppearance_M3_Comp_ButtonGroup_Connected_Small_Container_Shape = 2132083449;
    public static int ShapeAppearance_M3_Comp_Button_Large_Container_Shape_Round = 2132083439;
    public static int ShapeAppearance_M3_Comp_Button_Large_Selected_Container_Shape_Square = 2132083440;
    public static int ShapeAppearance_M3_Comp_Button_Medium_Container_Shape_Round = 2132083441;
    public static int ShapeAppearance_M3_Comp_Button_Medium_Selected_Container_Shape_Square = 2132083442;
    public static int ShapeAppearance_M3_Comp_Button_Small_Container_Shape_Round = 2132083443;
    public static int ShapeAppearance_M3_Comp_Button_Small_Selected_Container_Shape_Square = 2132083444;
    public static int ShapeAppearance_M3_Comp_Button_Xlarge_Container_Shape_Round = 2132083445;
    public static int ShapeAppearance_M3_Comp_Button_Xlarge_Selected_Container_Shape_Square = 2132083446;
    public static int ShapeAppearance_M3_Comp_Button_Xsmall_Container_Shape_Round = 2132083447;
    public static int ShapeAppearance_M3_Comp_Button_Xsmall_Selected_Container_Shape_Square = 2132083448;
    public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132083450;
    public static int ShapeAppearance_M3_Comp_IconButton_Large_Container_Shape_Round = 2132083451;
    public static int ShapeAppearance_M3_Comp_IconButton_Large_Selected_Container_Shape_Square = 2132083452;
    public static int ShapeAppearance_M3_Comp_IconButton_Medium_Container_Shape_Round = 2132083453;
    public static int ShapeAppearance_M3_Comp_IconButton_Medium_Selected_Container_Shape_Square = 2132083454;
    public static int ShapeAppearance_M3_Comp_IconButton_Small_Container_Shape_Round = 2132083455;
    public static int ShapeAppearance_M3_Comp_IconButton_Small_Selected_Container_Shape_Square = 2132083456;
    public static int ShapeAppearance_M3_Comp_IconButton_Xlarge_Container_Shape_Round = 2132083457;
    public static int ShapeAppearance_M3_Comp_IconButton_Xlarge_Selected_Container_Shape_Square = 2132083458;
    public static int ShapeAppearance_M3_Comp_IconButton_Xsmall_Container_Shape_Round = 2132083459;
    public static int ShapeAppearance_M3_Comp_IconButton_Xsmall_Selected_Container_Shape_Square = 2132083460;
    public static int ShapeAppearance_M3_Comp_NavBar_Container_Shape = 2132083461;
    public static int ShapeAppearance_M3_Comp_NavBar_Item_ActiveIndicator_Shape = 2132083462;
    public static int ShapeAppearance_M3_Comp_NavRail_Collapsed_Container_Shape = 2132083463;
    public static int ShapeAppearance_M3_Comp_NavRail_Expanded_Container_Shape = 2132083464;
    public static int ShapeAppearance_M3_Comp_NavRail_Item_ActiveIndicator_Shape = 2132083465;
    public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132083466;
    public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132083467;
    public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132083468;
    public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132083469;
    public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132083470;
    public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132083471;
    public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132083472;
    public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132083473;
    public static int ShapeAppearance_M3_Comp_Toolbar_Docked_Container_Shape = 2132083474;
    public static int ShapeAppearance_M3_Comp_Toolbar_Floating_Container_Shape = 2132083475;
    public static int ShapeAppearance_M3_Comp_Toolbar_Vibrant_Vibrant_Container_Shape = 2132083476;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraExtraLarge = 2132083477;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132083478;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLargeIncreased = 2132083479;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132083480;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132083481;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132083482;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_LargeIncreased = 2132083483;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132083484;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132083485;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132083486;
    public static int ShapeAppearance_Material3_Corner_ExtraExtraLarge = 2132083487;
    public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083488;
    public static int ShapeAppearance_Material3_Corner_ExtraLargeIncreased = 2132083489;
    public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083490;
    public static int ShapeAppearance_Material3_Corner_Full = 2132083491;
    public static int ShapeAppearance_Material3_Corner_Large = 2132083492;
    public static int ShapeAppearance_Material3_Corner_LargeIncreased = 2132083493;
    public static int ShapeAppearance_Material3_Corner_Medium = 2132083494;
    public static int ShapeAppearance_Material3_Corner_None = 2132083495;
    public static int ShapeAppearance_Material3_Corner_Small = 2132083496;
    public static int ShapeAppearance_Material3_LargeComponent = 2132083497;
    public static int ShapeAppearance_Material3_MediumComponent = 2132083498;
    public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132083499;
    public static int ShapeAppearance_Material3_SmallComponent = 2132083500;
    public static int ShapeAppearance_Material3_Tooltip = 2132083501;
    public static int ShapeAppearance_MaterialComponents = 2132083502;
    public static int ShapeAppearance_MaterialComponents_Badge = 2132083503;
    public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132083504;
    public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132083505;
    public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132083506;
    public static int ShapeAppearance_MaterialComponents_Tooltip = 2132083507;
    public static int ShortcutPopupMenuListViewStyle = 2132083527;
    public static int ShortcutPopupMenuTheme = 2132083528;
    public static int SigninAndHistorySyncActivityAnimation = 2132083529;
    public static int SigninButtonBorderlessRegular = 2132083530;
    /**
     * From here to the end, the values rise by exactly one per line, from 2132083531 to 2132083559
     * across 29 fields. In this block a shorter name that is a prefix of a longer one always comes
     * first, so name order and value order agree.
     */
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large = 2132083531;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Narrow = 2132083532;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Narrow_Square = 2132083533;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Square = 2132083534;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Wide = 2132083535;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Wide_Square = 2132083536;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium = 2132083537;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Narrow = 2132083538;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Narrow_Square = 2132083539;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Square = 2132083540;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Wide = 2132083541;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Wide_Square = 2132083542;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small = 2132083543;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Narrow = 2132083544;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Narrow_Square = 2132083545;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Square = 2132083546;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Wide = 2132083547;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Wide_Square = 2132083548;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge = 2132083549;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Narrow = 2132083550;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Narrow_Square = 2132083551;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Square = 2132083552;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Wide = 2132083553;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Wide_Square = 2132083554;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall = 2132083555;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Narrow = 2132083556;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Narrow_Square = 2132083557;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Square = 2132083558;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Wide = 2132083559;
}
