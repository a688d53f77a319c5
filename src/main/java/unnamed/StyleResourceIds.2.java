package unnamed;

// Integer constants that identify style resources.
public abstract class StyleResourceIds {
    /**
     * Every field here is a public static int without final, so none of them is a compile-time
     * constant. None can be used as a case label in a switch. Each is read from the field at run
     * time rather than folded into the caller. Any code that assigns to one changes the value for
     * every later reader. The class is abstract and declares nothing but these fields, so it is
     * only ever read through its statics and never instantiated.
     */
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082964;
    public static int Base_Widget_AppCompat_EditText = 2132082965;
    public static int Base_Widget_AppCompat_ImageButton = 2132082966;
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132082967;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082968;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082969;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082970;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082971;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082972;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132082973;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082974;
    public static int Base_Widget_AppCompat_ListMenuView = 2132082975;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132082976;
    public static int Base_Widget_AppCompat_ListView = 2132082977;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132082978;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132082979;
    public static int Base_Widget_AppCompat_PopupMenu = 2132082980;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082981;
    public static int Base_Widget_AppCompat_PopupWindow = 2132082982;
    public static int Base_Widget_AppCompat_ProgressBar = 2132082983;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082984;
    public static int Base_Widget_AppCompat_RatingBar = 2132082985;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132082986;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132082987;
    public static int Base_Widget_AppCompat_SearchView = 2132082988;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132082989;
    public static int Base_Widget_AppCompat_SeekBar = 2132082990;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132082991;
    public static int Base_Widget_AppCompat_Spinner = 2132082992;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132082993;
    public static int Base_Widget_AppCompat_TextView = 2132082994;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082995;
    public static int Base_Widget_AppCompat_Toolbar = 2132082996;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082997;
    public static int Base_Widget_Design_TabLayout = 2132082998;
    public static int Base_Widget_Material3_ActionBar_Solid = 2132082999;
    public static int Base_Widget_Material3_ActionMode = 2132083000;
    public static int Base_Widget_Material3_BottomNavigationView = 2132083001;
    public static int Base_Widget_Material3_CardView = 2132083002;
    public static int Base_Widget_Material3_Chip = 2132083003;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132083004;
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132083005;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132083006;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132083007;
    public static int Base_Widget_Material3_DockedToolbar = 2132083008;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132083009;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132083010;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Large = 2132083011;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Medium = 2132083012;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Small = 2132083013;
    public static int Base_Widget_Material3_FloatingActionButton = 2132083014;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132083015;
    public static int Base_Widget_Material3_FloatingActionButton_Medium = 2132083016;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132083017;
    public static int Base_Widget_Material3_FloatingToolbar = 2132083018;
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132083019;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132083020;
    public static int Base_Widget_Material3_Snackbar = 2132083021;
    public static int Base_Widget_Material3_TabLayout = 2132083022;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132083023;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132083024;
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132083025;
    public static int Base_Widget_MaterialComponents_CheckedTextView = 2132083026;
    public static int Base_Widget_MaterialComponents_Chip = 2132083027;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132083028;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132083029;
    public static int Base_Widget_MaterialComponents_PopupMenu = 2132083030;
    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132083031;
    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132083032;
    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132083033;
    public static int Base_Widget_MaterialComponents_Slider = 2132083034;
    public static int Base_Widget_MaterialComponents_Snackbar = 2132083035;
    public static int Base_Widget_MaterialComponents_TextInputEditText = 2132083036;
    public static int Base_Widget_MaterialComponents_TextInputLayout = 2132083037;
    public static int Base_Widget_MaterialComponents_TextView = 2132083038;
    /**
     * No field in this class holds 2132083039. The field above holds 2132083038 and this one holds
     * 2132083040, a step of 2 where the rest of the class mostly steps by 1. The values are
     * therefore not one unbroken range. Code that treats every number between the lowest and
     * highest id as belonging to some field will meet a value with no name here.
     */
    public static int BellyContentTypeTabText = 2132083040;
    public static int BellyItemEditDivider = 2132083041;
    public static int BellyItemEditTitle = 2132083042;
    public static int BellyListItemBackground = 2132083043;
    public static int Body1R = 2132083044;
    public static int Body2R = 2132083045;
    public static int BookmarkContentActionBarText = 2132083046;
    public static int BookmarkEditModeButton = 2132083047;
    public static int BookmarkPopupMenuTheme = 2132083048;
    public static int BookmarkSaveFlowContainer = 2132083049;
    public static int BookmarkSearchEditText = 2132083050;
    public static int BookmarkToolbarTheme = 2132083051;
    public static int BottomSheet = 2132083052;
    public static int BottomSheetDialog = 2132083053;
    public static int BottomSheetSlideAnimation = 2132083054;
    public static int BottomToolbarButton = 2132083055;
    public static int BrowserLockActivityTheme = 2132083056;
    public static int BrowserLockPasswordActivityTheme = 2132083057;
    public static int Btn1M = 2132083058;
    public static int Btn2R = 2132083059;
    public static int ButtonBar = 2132083060;
    public static int ButtonBarTopDivider = 2132083061;
    public static int ButtonBarTopSpacerLight = 2132083062;
    public static int ButtonCompatBase = 2132083063;
    public static int Caption1M = 2132083064;
    public static int Caption1R = 2132083065;
    public static int Caption2R = 2132083066;
    public static int Caption3R = 2132083067;
    public static int Caption4R = 2132083068;
    public static int CardPaginationHeaderText = 2132083069;
    public static int CardTransparentForDark = 2132083070;
    public static int CardView = 2132083071;
    public static int CardView_Dark = 2132083072;
    public static int CardView_Light = 2132083073;
    public static int CastExpandedController = 2132083074;
    public static int CastIntroOverlay = 2132083075;
    public static int CastMediaRouteButton = 2132083076;
    public static int CastMiniController = 2132083077;
    public static int CheckBoxPreference = 2132083078;
    public static int Chip = 2132083079;
    public static int ChipAnimation = 2132083080;
    public static int ChipTextView = 2132083081;
    public static int ContextMenuChip = 2132083082;
    public static int ContextMenuItemText = 2132083083;
    public static int ContextMenuRowText = 2132083084;
    public static int ContextualSearchCaptionTextView = 2132083085;
    public static int ContextualSearchContextTextView = 2132083086;
    public static int ContextualSearchTextView = 2132083087;
    public static int ContextualSearchTextViewLayout = 2132083088;
    public static int CreatorActivityNoActionBar = 2132083089;
    public static int CreatorFollowFilledButton = 2132083090;
    public static int CreatorFollowFilledButtonToolbar = 2132083091;
    public static int CreatorFollowReverseButton = 2132083092;
    public static int CreatorFollowReverseButtonToolbar = 2132083093;
    public static int CustomCastTheme = 2132083094;
    public static int DarkModeActionBarTheme = 2132083095;
    public static int DarkModeCompatibleVerticalScrolling = 2132083096;
    public static int DarkablePopupMenuTheme = 2132083097;
    public static int DateTimePicker = 2132083098;
    public static int DateView = 2132083099;
    public static int DefaultCheckboxStyle = 2132083100;
    public static int DialogActivityTheme = 2132083101;
    public static int DialogPreference = 2132083102;
    public static int DialogShareButton = 2132083103;
    public static int DialogWhenLarge = 2132083104;
    public static int DialogWindowTheme = 2132083105;
    public static int DimmedBackgroundActivityTheme = 2132083106;
    public static int DimmingDialog = 2132083107;
    public static int DistilledPagePrefThemeButton = 2132083108;
    public static int Divider = 2132083109;
    public static int DownloadActivityTheme = 2132083110;
    public static int DownloadContent = 2132083111;
    public static int DownloadDescriptionStyle = 2132083112;
    public static int DownloadIconView = 2132083113;
    public static int DownloadItemSelectionView = 2132083114;
    public static int DownloadItemText = 2132083115;
    public static int DownloadListTabText = 2132083116;
    public static int DownloadLocationPopupDialogTheme = 2132083117;
    public static int DownloadNewBadgeStyle = 2132083118;
    public static int DownloadTitleStyle = 2132083119;
    public static int DropdownPopupWindow = 2132083120;
    public static int EdgeToEdgeFloatingDialogTheme = 2132083121;
    public static int EdgeToEdgeFloatingDialogWindowTheme = 2132083122;
    public static int EditTabAlarmPopup = 2132083123;
    public static int EndIconMenuAnim = 2132083124;
    public static int EndIconMenuAnimBottom = 2132083125;
    public static int ExoMediaButton = 2132083126;
    public static int ExoMediaButton_FastForward = 2132083127;
    public static int ExoMediaButton_Next = 2132083128;
    public static int ExoMediaButton_Pause = 2132083129;
    public static int ExoMediaButton_Play = 2132083130;
    public static int ExoMediaButton_Previous = 2132083131;
    public static int ExoMediaButton_Rewind = 2132083132;
    public static int ExoMediaButton_VR = 2132083133;
    public static int ExoStyledControls = 2132083134;
    public static int ExoStyledControls_Button = 2132083135;
    public static int ExoStyledControls_Button_Bottom = 2132083136;
    public static int ExoStyledControls_Button_Bottom_AudioTrack = 2132083137;
    public static int ExoStyledControls_Button_Bottom_CC = 2132083138;
    public static int ExoStyledControls_Button_Bottom_FullScreen = 2132083139;
    public static int ExoStyledControls_Button_Bottom_OverflowHide = 2132083140;
    public static int ExoStyledControls_Button_Bottom_OverflowShow = 2132083141;
    public static int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132083142;
    public static int ExoStyledControls_Button_Bottom_RepeatToggle = 2132083143;
    public static int ExoStyledControls_Button_Bottom_Settings = 2132083144;
    public static int ExoStyledControls_Button_Bottom_Shuffle = 2132083145;
    public static int ExoStyledControls_Button_Bottom_VR = 2132083146;
    public static int ExoStyledControls_Button_Center = 2132083147;
    public static int ExoStyledControls_Button_Center_FfwdWithAmount = 2132083148;
    public static int ExoStyledControls_Button_Center_Next = 2132083149;
    public static int ExoStyledControls_Button_Center_PlayPause = 2132083150;
    public static int ExoStyledControls_Button_Center_Previous = 2132083151;
    public static int ExoStyledControls_Button_Center_RewWithAmount = 2132083152;
    public static int ExoStyledControls_TimeBar = 2132083153;
    public static int ExoStyledControls_TimeText = 2132083154;
    public static int ExoStyledControls_TimeText_Duration = 2132083155;
    public static int ExoStyledControls_TimeText_Position = 2132083156;
    public static int ExoStyledControls_TimeText_Separator = 2132083157;
    /**
     * From here the values step by 1 again, but the next few declarations are out of numeric
     * order. This field holds 2132083158, the next one holds 2132083165, and the six after that
     * fill 2132083159 through 2132083164.
     */
    public static int FilledButton = 2132083158;
    /**
     * This field is declared before the FilledButton_Tonal_ fields but holds a larger value than
     * all of them. Their values are 2132083159 to 2132083164 and this one is 2132083165.
     * FilledTonalButton below then continues at 2132083166. A walk over the fields in declaration
     * order sees the values drop here.
     */
    public static int FilledButtonThemeOverlay = 2132083165;
    public static int FilledButton_Tonal_ButtonStyle = 2132083159;
    public static int FilledButton_Tonal_ThemeOverlay = 2132083160;
    public static int FilledButton_Tonal_ThemeOverlay_BottomButton = 2132083161;
    public static int FilledButton_Tonal_ThemeOverlay_MiddleButton = 2132083162;
    public static int FilledButton_Tonal_ThemeOverlay_SingleButton = 2132083163;
    public static int FilledButton_Tonal_ThemeOverlay_TopButton = 2132083164;
    public static int FilledTonalButton = 2132083166;
    public static int FingerprintDialogTheme = 2132083167;
    public static int FloatingDialogWindowTheme = 2132083168;
    public static int FollowFilledButton = 2132083169;
    public static int FollowReverseButton = 2132083170;
    public static int FullscreenBottomSheetDialog = 2132083171;
    public static int HandoffActivityTheme = 2132083172;
    public static int HeaderButton = 2132083173;
    public static int HistoryActivityTheme = 2132083174;
    public static int HistoryAppChip = 2132083175;
    public static int HistoryContent = 2132083176;
    public static int HistoryEndIcon = 2132083177;
    public static int HistoryNavigation = 2132083178;
    public static int HistoryToolbar = 2132083179;
    public static int HistoryToolbarWidget = 2132083180;
    public static int HorizontalDivider = 2132083181;
    /**
     * The two Overlay fields are declared first but hold 2132083184 and 2132083185. The two
     * HubToolbarActionButtonStyle_ fields after them hold the lower 2132083182 and 2132083183. The
     * next field after this group resumes at 2132083186.
     */
    public static int HubToolbarActionButtonStyleOverlay_Baseline = 2132083184;
    public static int HubToolbarActionButtonStyleOverlay_Fill = 2132083185;
    public static int HubToolbarActionButtonStyle_Baseline = 2132083182;
    public static int HubToolbarActionButtonStyle_Fill = 2132083183;
    public static int IncognitoNewTabLearnMoreLinkModernTextView = 2132083186;
    public static int IncognitoNewTabTextView = 2132083187;
    public static int IncognitoTextViewWithClickableSpans = 2132083188;
    public static int InlineOfflineIconStyle = 2132083189;
    public static int InputChip = 2132083190;
    public static int InputChipWithRemoveIcon = 2132083191;
    public static int InstantContentTypeTabText = 2132083192;
    public static int KeyboardAccessoryChip = 2132083193;
    public static int KeyboardAccessoryLargeChip = 2132083194;
    public static int KeyboardAccessoryLoyaltyCardChip = 2132083195;
    public static int KeyboardAccessoryLoyaltyCardLargeChip = 2132083196;
    public static int LargeCircularProgress = 2132083197;
    public static int LargeMediaPlayButton = 2132083198;
    public static int LauncherTheme = 2132083199;
    public static int ListActionButton = 2132083200;
    public static int ListItemContainer = 2132083201;
    public static int ListItemEndIcon = 2132083202;
    public static int ListItemSmallIconContainer = 2132083203;
    public static int ListItemSmallStartIcon = 2132083204;
    public static int ListItemStartIcon = 2132083205;
    public static int ListMenuItemIconStyle = 2132083206;
    public static int ListMenuItemIconStyle_Start = 2132083207;
    public static int ListMenuItemStyle = 2132083208;
    public static int ListPaginationHeaderText = 2132083209;
    public static int ListPopupWindow_LowEnd = 2132083210;
    public static int LocationBarActionButton = 2132083211;
    public static int LocationBarActionButtonForFakeSearchBox = 2132083212;
    public static int LocationBarButton = 2132083213;
    public static int MainThemeBase = 2132083214;
    public static int ManageSpaceActionBarModern = 2132083215;
    public static int ManageSpaceActionBarTheme = 2132083216;
    public static int ManageSpaceActivityButton = 2132083217;
    public static int ManageSpaceActivityExplanationTextView = 2132083218;
    public static int ManageSpaceActivitySizeTextView = 2132083219;
    public static int ManageSpaceToolbarStyle = 2132083220;
    public static int ManagedDisclaimerView = 2132083221;
    public static int ManagementActivityNoActionBar = 2132083222;
    public static int MaterialAlertDialog_Material3 = 2132083223;
    /**
     * The Material3Expressive group, 2132083233 through 2132083237, is declared ahead of the
     * Material3_ fields. Those hold the lower 2132083224 through 2132083232, even though
     * MaterialAlertDialog_Material3 itself, just above, holds 2132083223. The MaterialComponents
     * group then continues at 2132083238, so the whole block from 2132083223 to 2132083247 has no
     * gaps and no repeats.
     */
    public static int MaterialAlertDialog_Material3Expressive = 2132083233;
    public static int MaterialAlertDialog_Material3Expressive_Title_Panel = 2132083234;
    public static int MaterialAlertDialog_Material3Expressive_Title_Panel_CenterStacked = 2132083235;
    public static int MaterialAlertDialog_Material3Expressive_Title_Text = 2132083236;
    public static int MaterialAlertDialog_Material3Expressive_Title_Text_CenterStacked = 2132083237;
    public static int MaterialAlertDialog_Material3_Animation = 2132083224;
    public static int MaterialAlertDialog_Material3_Body_Text = 2132083225;
    public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132083226;
    public static int MaterialAlertDialog_Material3_Title_Icon = 2132083227;
    public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083228;
    public static int MaterialAlertDialog_Material3_Title_Panel = 2132083229;
    public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132083230;
    public static int MaterialAlertDialog_Material3_Title_Text = 2132083231;
    public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132083232;
    public static int MaterialAlertDialog_MaterialComponents = 2132083238;
    public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132083239;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132083240;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132083241;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083242;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083243;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083244;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083245;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083246;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083247;
    public static int MaterialCardStyle = 2132083248;
    public static int MenuChip = 2132083249;
    public static int MenuFooterChip = 2132083250;
    public static int MenuFooterChipInverse = 2132083251;
    public static int ModernToolbar = 2132083252;
    public static int ModernToolbarPopupTheme = 2132083253;
    public static int MoreOptionsButton = 2132083254;
    public static int Motion_Material3_Spring_Standard_Default_Effects = 2132083255;
    public static int Motion_Material3_Spring_Standard_Default_Spatial = 2132083256;
    public static int Motion_Material3_Spring_Standard_Fast_Effects = 2132083257;
    public static int Motion_Material3_Spring_Standard_Fast_Spatial = 2132083258;
    public static int Motion_Material3_Spring_Standard_Slow_Effects = 2132083259;
    public static int Motion_Material3_Spring_Standard_Slow_Spatial = 2132083260;
    public static int NaverLoginModalTheme = 2132083261;
    public static int NaverLoginTheme = 2132083262;
    public static int NaverLoginWebTheme = 2132083263;
    public static int NavigationPopupDialog = 2132083264;
    public static int NegativeButtonStyle = 2132083265;
    public static int NewEraSheetToolbarTextMenu = 2132083266;
    public static int Nid_Theme_AppCompat_Light_NoActionBar = 2132083267;
    public static int Nid_Theme_AppCompat_NoActionBar = 2132083268;
    public static int Nid_Theme_BottomSheet_Dialog = 2132083269;
    public static int Nid_Theme_BottomSheet_Modal = 2132083270;
    public static int Nid_Theme_Browser_Default = 2132083271;
    public static int Nid_Theme_Common_Popup = 2132083272;
    public static int Nid_Theme_Custom_popup = 2132083273;
    public static int Nid_Theme_Default = 2132083274;
    public static int Nid_Theme_DidCard_Dialog = 2132083275;
    public static int Nid_Theme_DidCard_FingerprintDialog = 2132083276;
    public static int Nid_Theme_DidCard_LightSystemBar = 2132083277;
    public static int Nid_Theme_DidCard_Pin = 2132083278;
    /**
     * This field holds 2132083281 but is declared before the two Translucent_ fields, which hold
     * 2132083279 and 2132083280. The next field resumes at 2132083282.
     */
    public static int Nid_Theme_DidCard_TranslucentSystemBar = 2132083281;
    public static int Nid_Theme_DidCard_Translucent_Dimmed = 2132083279;
    public static int Nid_Theme_DidCard_Translucent_LightSystemBar = 2132083280;
    public static int Nid_Theme_Progress_Dialog = 2132083282;
    public static int Nid_Theme_Translucent_Dimmed_NoActionBar = 2132083283;
    public static int Nid_Theme_Translucent_NoActionBar = 2132083284;
    public static int Nid_Theme_Widget_TextInputLayout = 2132083285;
    public static int NoAnimation = 2132083286;
    public static int NotificationBlockedDialogContent = 2132083287;
    public static int NtpHeaderTabLayoutStyle = 2132083288;
    public static int Omnibox1R = 2132083289;
    /**
     * This is the largest value in the class, 2132083290. The first field holds the smallest,
     * 2132082964. The span from 2132082964 to 2132083290 covers 327 numbers, and the class
     * declares 326 fields. So exactly one number in that span has no field: 2132083039, the gap
     * noted above.
     */
    public static int OmniboxActionChip = 2132083290;
}
