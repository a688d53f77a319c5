package unnamed;

// Style resource ID constants.
public abstract class StyleResourceIds {
    /**
     * The class holds only static members, and being abstract it cannot be instantiated directly.
     * Each value is an Android resource ID laid out as 0xPPTTEEEE. PP is the package byte (0x7f,
     * the app's own package), TT is the type byte (0x15, shared by every field here), and EEEE is
     * the entry index within that type.
     */
    public static int AccountSettingList = 0x7f150000;
    public static int AgeSignalsBlockActivityTheme = 0x7f150001;
    public static int AlertDialog = 0x7f150002;
    public static int AlertDialog_AppCompat = 0x7f150003;
    public static int AlertDialog_AppCompat_Light = 0x7f150004;
    public static int AlertDialogButtonStyle = 0x7f150005;
    public static int AlertDialogContent = 0x7f150006;
    public static int AlertDialogSummaryViewItem = 0x7f150007;
    public static int AnchoredPopupAnimEndBottom = 0x7f150008;
    public static int AnchoredPopupAnimEndTop = 0x7f150009;
    public static int AnchoredPopupAnimStartBottom = 0x7f15000a;
    public static int AnchoredPopupAnimStartTop = 0x7f15000b;
    public static int Animation_AppCompat_Dialog = 0x7f15000c;
    public static int Animation_AppCompat_DropDownUp = 0x7f15000d;
    public static int Animation_AppCompat_Tooltip = 0x7f15000e;
    public static int Animation_Design_BottomSheetDialog = 0x7f15000f;
    public static int Animation_Material3_BottomSheetDialog = 0x7f150010;
    public static int Animation_Material3_SideSheetDialog = 0x7f150011;
    public static int Animation_Material3_SideSheetDialog_Left = 0x7f150012;
    public static int Animation_Material3_SideSheetDialog_Right = 0x7f150013;
    public static int Animation_MaterialComponents_BottomSheetDialog = 0x7f150014;
    public static int Aos10TitleSmall = 0x7f150015;
    public static int Aos11TitleMedium = 0x7f150016;
    public static int Aos13SubDescription = 0x7f150017;
    public static int Aos13SubValue = 0x7f150018;
    public static int Aos13Title = 0x7f150019;
    public static int Aos14Heading = 0x7f15001a;
    public static int Aos15Button = 0x7f15001b;
    public static int Aos15Description = 0x7f15001c;
    public static int Aos15OmniboxInput = 0x7f15001d;
    public static int Aos16Address = 0x7f15001e;
    public static int Aos16List = 0x7f15001f;
    public static int Aos18Heading = 0x7f150020;
    public static int Aos22Heading = 0x7f150021;
    public static int Aos32TutorialHeadingBold = 0x7f150022;
    public static int Aos32TutorialHeadingLight = 0x7f150023;
    public static int Aos60NewTabWidget = 0x7f150024;
    public static int AppMenuItem = 0x7f150025;
    public static int AppMenuItemText = 0x7f150026;
    public static int AppMenuItemTextViewWithCompoundDrawables = 0x7f150027;
    public static int AssistiveChip = 0x7f150028;
    public static int AsyncImageView = 0x7f150029;
    /**
     * AutoCompleteTextView_LowEnd is entry 0x002a (42). The next field,
     * Base_AlertDialog_AppCompat, continues at 0x002b (43), even though another field is declared
     * between them.
     */
    public static int AutoCompleteTextView_LowEnd = 0x7f15002a;
    /**
     * This entry is 0x015f (351), well beyond its neighbours at 42 and 43. Declaration order in
     * this class does not determine IDs, so a new field cannot be numbered by its position in the
     * list. Its value must be taken from the resource table.
     */
    public static int BasePreferenceThemeOverlay = 0x7f15015f;
    public static int Base_AlertDialog_AppCompat = 0x7f15002b;
    public static int Base_AlertDialog_AppCompat_Light = 0x7f15002c;
    public static int Base_Animation_AppCompat_Dialog = 0x7f15002d;
    public static int Base_Animation_AppCompat_DropDownUp = 0x7f15002e;
    public static int Base_Animation_AppCompat_Tooltip = 0x7f15002f;
    public static int Base_CardView = 0x7f150030;
    public static int Base_DialogWindowTitle_AppCompat = 0x7f150031;
    public static int Base_DialogWindowTitleBackground_AppCompat = 0x7f150032;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f150033;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f150034;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f150035;
    public static int Base_ModernToolbar = 0x7f150036;
    public static int Base_OverflowMenuThemeOverlay = 0x7f150037;
    public static int Base_TextAppearance_AppCompat = 0x7f150038;
    public static int Base_TextAppearance_AppCompat_Body1 = 0x7f150039;
    public static int Base_TextAppearance_AppCompat_Body2 = 0x7f15003a;
    public static int Base_TextAppearance_AppCompat_Button = 0x7f15003b;
    public static int Base_TextAppearance_AppCompat_Caption = 0x7f15003c;
    public static int Base_TextAppearance_AppCompat_Display1 = 0x7f15003d;
    public static int Base_TextAppearance_AppCompat_Display2 = 0x7f15003e;
    public static int Base_TextAppearance_AppCompat_Display3 = 0x7f15003f;
    public static int Base_TextAppearance_AppCompat_Display4 = 0x7f150040;
    public static int Base_TextAppearance_AppCompat_Headline = 0x7f150041;
    public static int Base_TextAppearance_AppCompat_Inverse = 0x7f150042;
    public static int Base_TextAppearance_AppCompat_Large = 0x7f150043;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f150044;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f150045;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f150046;
    public static int Base_TextAppearance_AppCompat_Medium = 0x7f150047;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f150048;
    public static int Base_TextAppearance_AppCompat_Menu = 0x7f150049;
    public static int Base_TextAppearance_AppCompat_SearchResult = 0x7f15004a;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f15004b;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f15004c;
    public static int Base_TextAppearance_AppCompat_Small = 0x7f15004d;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f15004e;
    public static int Base_TextAppearance_AppCompat_Subhead = 0x7f15004f;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f150050;
    public static int Base_TextAppearance_AppCompat_Title = 0x7f150051;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f150052;
    public static int Base_TextAppearance_AppCompat_Tooltip = 0x7f150053;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f150054;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f150055;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f150056;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f150057;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f150058;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f150059;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f15005a;
    public static int Base_TextAppearance_AppCompat_Widget_Button = 0x7f15005b;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f15005c;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f15005d;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f15005e;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f15005f;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f150060;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f150061;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f150062;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f150063;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f150064;
    public static int Base_TextAppearance_Material3_Search = 0x7f150065;
    public static int Base_TextAppearance_MaterialComponents_Button = 0x7f150066;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f150067;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f150068;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f150069;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f15006a;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f15006b;
    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Menu through Base_Theme_AppCompat run without
     * a break from entry 0x0054 to 0x006c. A reader that walks IDs numerically and expects them to
     * follow the declared order only holds within runs like this one.
     */
    public static int Base_Theme_AppCompat = 0x7f15006c;
    public static int Base_Theme_AppCompat_CompactMenu = 0x7f15006d;
    public static int Base_Theme_AppCompat_Dialog = 0x7f15006e;
    public static int Base_Theme_AppCompat_Dialog_Alert = 0x7f15006f;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f150070;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f150071;
    public static int Base_Theme_AppCompat_DialogWhenLarge = 0x7f150072;
    public static int Base_Theme_AppCompat_Light = 0x7f150073;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f150074;
    public static int Base_Theme_AppCompat_Light_Dialog = 0x7f150075;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f150076;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f150077;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f150078;
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f150079;
    public static int Base_Theme_BrowserUI = 0x7f15007a;
    public static int Base_Theme_Chromium = 0x7f15007b;
    public static int Base_Theme_Chromium_Activity_Fullscreen = 0x7f15007c;
    public static int Base_Theme_Chromium_DialogWhenLarge = 0x7f15007d;
    public static int Base_Theme_Chromium_Settings = 0x7f15007e;
    public static int Base_Theme_Chromium_SigninAndHistorySyncActivity = 0x7f15007f;
    public static int Base_Theme_Chromium_TabbedMode = 0x7f150080;
    public static int Base_Theme_Chromium_WithWindowAnimation = 0x7f150081;
    public static int Base_Theme_Material3_Dark = 0x7f150082;
    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f150083;
    public static int Base_Theme_Material3_Dark_Dialog = 0x7f150084;
    public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x7f150085;
    public static int Base_Theme_Material3_Dark_DialogWhenLarge = 0x7f150086;
    public static int Base_Theme_Material3_Dark_SideSheetDialog = 0x7f150087;
    public static int Base_Theme_Material3_Light = 0x7f150088;
    public static int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f150089;
    public static int Base_Theme_Material3_Light_Dialog = 0x7f15008a;
    public static int Base_Theme_Material3_Light_Dialog_FixedSize = 0x7f15008b;
    public static int Base_Theme_Material3_Light_DialogWhenLarge = 0x7f15008c;
    public static int Base_Theme_Material3_Light_SideSheetDialog = 0x7f15008d;
    public static int Base_Theme_Material3Expressive_Dark = 0x7f15008e;
    public static int Base_Theme_Material3Expressive_Dark_Dialog = 0x7f15008f;
    public static int Base_Theme_Material3Expressive_Dark_Dialog_FixedSize = 0x7f150090;
    public static int Base_Theme_Material3Expressive_Dark_DialogWhenLarge = 0x7f150091;
    public static int Base_Theme_Material3Expressive_Light = 0x7f150092;
    public static int Base_Theme_Material3Expressive_Light_Dialog = 0x7f150093;
    public static int Base_Theme_Material3Expressive_Light_Dialog_FixedSize = 0x7f150094;
    public static int Base_Theme_Material3Expressive_Light_DialogWhenLarge = 0x7f150095;
    public static int Base_Theme_MaterialComponents = 0x7f150096;
    public static int Base_Theme_MaterialComponents_Bridge = 0x7f150097;
    public static int Base_Theme_MaterialComponents_CompactMenu = 0x7f150098;
    public static int Base_Theme_MaterialComponents_Dialog = 0x7f150099;
    public static int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f15009a;
    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f15009b;
    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f15009c;
    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f15009d;
    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f15009e;
    public static int Base_Theme_MaterialComponents_Light = 0x7f15009f;
    public static int Base_Theme_MaterialComponents_Light_Bridge = 0x7f1500a0;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f1500a1;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1500a2;
    public static int Base_Theme_MaterialComponents_Light_Dialog = 0x7f1500a3;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1500a4;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1500a5;
    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1500a6;
    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f1500a7;
    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1500a8;
    public static int Base_Theme_OnboardingRenewal = 0x7f1500a9;
    public static int Base_Theme_UserFeedbackAnd = 0x7f1500aa;
    public static int Base_ThemeOverlay_AppCompat = 0x7f1500ab;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f1500ac;
    public static int Base_ThemeOverlay_AppCompat_Dark = 0x7f1500ad;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1500ae;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 0x7f1500af;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1500b0;
    public static int Base_ThemeOverlay_AppCompat_Light = 0x7f1500b1;
    public static int Base_ThemeOverlay_BrowserUI_Fullscreen = 0x7f1500b2;
    public static int Base_ThemeOverlay_BrowserUI_ModalDialog = 0x7f1500b3;
    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f1500b4;
    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1500b5;
    public static int Base_ThemeOverlay_Material3_Dialog = 0x7f1500b6;
    public static int Base_ThemeOverlay_Material3_SideSheetDialog = 0x7f1500b7;
    public static int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f1500b8;
    public static int Base_ThemeOverlay_Material3Expressive_Dialog = 0x7f1500b9;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f1500ba;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1500bb;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1500bc;
    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f1500bd;
    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1500be;
    /**
     * Each name containing a V-number has its own entry index, distinct from the unnumbered name
     * it resembles. For example, Base_V14_Theme_Material3_Dark is 0x00bf, while
     * Base_Theme_Material3_Dark is 0x0082. Passing one where the other is expected selects a
     * different style.
     */
    public static int Base_V14_Theme_Material3_Dark = 0x7f1500bf;
    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f1500c0;
    public static int Base_V14_Theme_Material3_Dark_Dialog = 0x7f1500c1;
    public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x7f1500c2;
    public static int Base_V14_Theme_Material3_Light = 0x7f1500c3;
    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f1500c4;
    public static int Base_V14_Theme_Material3_Light_Dialog = 0x7f1500c5;
    public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x7f1500c6;
    public static int Base_V14_Theme_MaterialComponents = 0x7f1500c7;
    public static int Base_V14_Theme_MaterialComponents_Bridge = 0x7f1500c8;
    public static int Base_V14_Theme_MaterialComponents_Dialog = 0x7f1500c9;
    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f1500ca;
    public static int Base_V14_Theme_MaterialComponents_Light = 0x7f1500cb;
    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1500cc;
    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1500cd;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1500ce;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1500cf;
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1500d0;
    public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x7f1500d1;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1500d2;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1500d3;
    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1500d4;
    public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1500d5;
    public static int Base_V21_Theme_AppCompat = 0x7f1500d6;
    public static int Base_V21_Theme_AppCompat_Dialog = 0x7f1500d7;
    public static int Base_V21_Theme_AppCompat_Light = 0x7f1500d8;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1500d9;
    public static int Base_V21_Theme_BrowserUI = 0x7f1500da;
    public static int Base_V21_Theme_Chromium = 0x7f1500db;
    public static int Base_V21_Theme_MaterialComponents = 0x7f1500dc;
    public static int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1500dd;
    public static int Base_V21_Theme_MaterialComponents_Light = 0x7f1500de;
    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1500df;
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1500e0;
    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1500e1;
    public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x7f1500e2;
    public static int Base_V22_Theme_AppCompat = 0x7f1500e3;
    public static int Base_V22_Theme_AppCompat_Light = 0x7f1500e4;
    public static int Base_V23_Theme_AppCompat = 0x7f1500e5;
    public static int Base_V23_Theme_AppCompat_Light = 0x7f1500e6;
    public static int Base_V24_Theme_Material3_Dark = 0x7f1500e7;
    public static int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1500e8;
    public static int Base_V24_Theme_Material3_Light = 0x7f1500e9;
    public static int Base_V24_Theme_Material3_Light_Dialog = 0x7f1500ea;
    public static int Base_V26_Theme_AppCompat = 0x7f1500eb;
    public static int Base_V26_Theme_AppCompat_Light = 0x7f1500ec;
    public static int Base_V26_Widget_AppCompat_Toolbar = 0x7f1500ed;
    public static int Base_V27_Theme_Chromium_Activity_Fullscreen = 0x7f1500ee;
    public static int Base_V27_Theme_Chromium_DialogWhenLarge = 0x7f1500ef;
    public static int Base_V27_Theme_Chromium_Settings = 0x7f1500f0;
    public static int Base_V28_Theme_AppCompat = 0x7f1500f1;
    public static int Base_V28_Theme_AppCompat_Light = 0x7f1500f2;
    public static int Base_V31_Theme_BrowserUI = 0x7f1500f3;
    public static int Base_V7_Theme_AppCompat = 0x7f1500f4;
    public static int Base_V7_Theme_AppCompat_Dialog = 0x7f1500f5;
    public static int Base_V7_Theme_AppCompat_Light = 0x7f1500f6;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1500f7;
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1500f8;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1500f9;
    public static int Base_V7_Widget_AppCompat_EditText = 0x7f1500fa;
    public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f1500fb;
    public static int Base_Widget_AppCompat_ActionBar = 0x7f1500fc;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1500fd;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1500fe;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1500ff;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 0x7f150100;
    public static int Base_Widget_AppCompat_ActionButton = 0x7f150101;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f150102;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f150103;
    public static int Base_Widget_AppCompat_ActionMode = 0x7f150104;
    public static int Base_Widget_AppCompat_ActivityChooserView = 0x7f150105;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f150106;
    public static int Base_Widget_AppCompat_Button = 0x7f150107;
    public static int Base_Widget_AppCompat_Button_Borderless = 0x7f150108;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f150109;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f15010a;
    public static int Base_Widget_AppCompat_Button_Colored = 0x7f15010b;
    public static int Base_Widget_AppCompat_Button_Small = 0x7f15010c;
    public static int Base_Widget_AppCompat_ButtonBar = 0x7f15010d;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f15010e;
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f15010f;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f150110;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f150111;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f150112;
    /**
     * The highest entry declared in sequence is 0x0113 (275). The 16-bit entry field allows
     * indices up to 0xffff, so values in this type stay within 0x7f150000 to 0x7f15ffff, and
     * anything outside that range is not a style ID of this type.
     */
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f150113;
}
