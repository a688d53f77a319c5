/*
 * Holds one public static int field per style or theme name inside an abstract class with no
 * methods and no instance state, so a caller reads a value by name, as in
 * StyleResourceIds.Widget_AppCompat_TextView, and nothing is computed. The values run from
 * 0x7f150000 up to 2132084984, which is 0x7f1508f8; the first part of the listing writes them in
 * hex and the rest in decimal. Listing order and value order often differ, so a field's value has
 * to be read, not inferred from its neighbours. No field is final, so none is a compile-time
 * constant and each use reads the field at run time.
 */
package unnamed;

// Style resource ID constants.
public abstract class StyleResourceIds {
    /**
     * 0x7f150000 equals 2132082688: 0x7f is 127 and 127 × 16777216 = 2130706432, 0x15 is 21 and 21
     * × 65536 = 1376256, and the two add to 2132082688. Every other value in the class is this
     * number plus an offset, so AlertDialog at 0x7f150002 is 2132082690, and the largest value,
     * 2132084984, is an offset of 2296, or 0x8f8. The literal stays below 0x80000000, so it is a
     * positive int and needs no L suffix.
     */
    public static int AccountSettingList = 0x7f150000;
    /**
     * The field is static, so it belongs to the class and is read as
     * StyleResourceIds.AgeSignalsBlockActivityTheme without any instance. Because it is not final,
     * an assignment anywhere in the program would change what every later reader sees, and a
     * switch statement cannot name it as a case label, since Java requires a constant expression
     * there; compare with if/else or look the value up instead.
     */
    public static int AgeSignalsBlockActivityTheme = 0x7f150001;
    public static int AlertDialog = 0x7f150002;
    public static int AlertDialog_AppCompat = 0x7f150003;
    public static int AlertDialog_AppCompat_Light = 0x7f150004;
    public static int AlertDialogButtonStyle = 0x7f150005;
    public static int AlertDialogContent = 0x7f150006;
    public static int AlertDialogSummaryViewItem = 0x7f150007;
    /**
     * The four anchored popup animations take 0x008 through 0x00b. Their IDs follow the letters of
     * the name suffix, End before Start and Bottom before Top, so AnchoredPopupAnimEndBottom is
     * 0x008 and AnchoredPopupAnimStartTop is 0x00b; the numbers carry no layout meaning of their
     * own.
     */
    public static int AnchoredPopupAnimEndBottom = 0x7f150008;
    public static int AnchoredPopupAnimEndTop = 0x7f150009;
    public static int AnchoredPopupAnimStartBottom = 0x7f15000a;
    public static int AnchoredPopupAnimStartTop = 0x7f15000b;
    /**
     * Animation_AppCompat_* (0x00c to 0x00e), Animation_Design_* (0x00f), Animation_Material3_*
     * (0x010 to 0x013) and Animation_MaterialComponents_* (0x014) follow the segment after
     * Animation_ letter by letter; Material3 comes before MaterialComponents because the digit 3
     * (0x33) sorts below the letter C (0x43).
     */
    public static int Animation_AppCompat_Dialog = 0x7f15000c;
    public static int Animation_AppCompat_DropDownUp = 0x7f15000d;
    public static int Animation_AppCompat_Tooltip = 0x7f15000e;
    public static int Animation_Design_BottomSheetDialog = 0x7f15000f;
    public static int Animation_Material3_BottomSheetDialog = 0x7f150010;
    public static int Animation_Material3_SideSheetDialog = 0x7f150011;
    public static int Animation_Material3_SideSheetDialog_Left = 0x7f150012;
    public static int Animation_Material3_SideSheetDialog_Right = 0x7f150013;
    public static int Animation_MaterialComponents_BottomSheetDialog = 0x7f150014;
    /**
     * The Aos entries carry two-digit numbers, so comparing them character by character gives the
     * same order as comparing them as numbers: Aos10TitleSmall is 0x015 and Aos60NewTabWidget is
     * 0x024, fifteen steps later, one step for each of the sixteen fields.
     */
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
    /**
     * AppMenuItem (0x025) comes before AppMenuItemText (0x026), which comes before
     * AppMenuItemTextViewWithCompoundDrawables (0x027): where one name is a prefix of another, the
     * shorter name has the lower ID, the same pattern that puts a plain style before its suffixed
     * variants throughout the class.
     */
    public static int AppMenuItem = 0x7f150025;
    public static int AppMenuItemText = 0x7f150026;
    public static int AppMenuItemTextViewWithCompoundDrawables = 0x7f150027;
    public static int AssistiveChip = 0x7f150028;
    public static int AsyncImageView = 0x7f150029;
    /**
     * This field closes the first unbroken hex run: 43 fields, 0x000 through 0x02a, each one above
     * the previous. Base_AlertDialog_AppCompat continues at 0x02b, so the run goes on past the
     * single entry listed in between, whose value lies far away.
     */
    public static int AutoCompleteTextView_LowEnd = 0x7f15002a;
    /**
     * Although it is listed next to its alphabetical neighbours, the value 0x7f15015f is far from
     * them: 0x15f is 351, so the field equals 2132082688 + 351 = 2132083039. That is exactly the
     * decimal value missing between Base_Widget_MaterialComponents_TextView (2132083038) and
     * BellyContentTypeTabText (2132083040) further down, so a gap between two listed neighbours
     * does not mean an unused value.
     */
    public static int BasePreferenceThemeOverlay = 0x7f15015f;
    /**
     * The Base_ family starts here at 0x02b = 43 and ends at
     * Base_Widget_MaterialComponents_TextView, 2132083038 = 0x15e = 350, so it spans 350 − 43 + 1
     * = 308 IDs, matching the 308 Base_ fields across the hex and decimal blocks. The whole family
     * sits below BasePreferenceThemeOverlay's 0x15f even though that field is listed above it.
     */
    public static int Base_AlertDialog_AppCompat = 0x7f15002b;
    public static int Base_AlertDialog_AppCompat_Light = 0x7f15002c;
    public static int Base_Animation_AppCompat_Dialog = 0x7f15002d;
    public static int Base_Animation_AppCompat_DropDownUp = 0x7f15002e;
    public static int Base_Animation_AppCompat_Tooltip = 0x7f15002f;
    public static int Base_CardView = 0x7f150030;
    /**
     * Base_DialogWindowTitle_AppCompat (0x031) gets a lower ID than
     * Base_DialogWindowTitleBackground_AppCompat (0x032). This shows the ordering that the IDs
     * follow across the class: names are compared as if an underscore sorted below every letter
     * and digit, so Title_ precedes TitleB. The same ordering explains BasePreferenceThemeOverlay
     * landing after all Base_* values.
     */
    public static int Base_DialogWindowTitle_AppCompat = 0x7f150031;
    public static int Base_DialogWindowTitleBackground_AppCompat = 0x7f150032;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f150033;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f150034;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f150035;
    public static int Base_ModernToolbar = 0x7f150036;
    public static int Base_OverflowMenuThemeOverlay = 0x7f150037;
    /**
     * Base_TextAppearance_* runs from 0x038 to 0x06b, 0x06b − 0x038 + 1 = 52 IDs for 52 fields.
     * The AppCompat entries come first, then the single Material3 entry (0x065), then
     * MaterialComponents (0x066 to 0x068), then the Widget_AppCompat ones (0x069 to 0x06b).
     */
    public static int Base_TextAppearance_AppCompat = 0x7f150038;
    public static int Base_TextAppearance_AppCompat_Body1 = 0x7f150039;
    public static int Base_TextAppearance_AppCompat_Body2 = 0x7f15003a;
    public static int Base_TextAppearance_AppCompat_Button = 0x7f15003b;
    public static int Base_TextAppearance_AppCompat_Caption = 0x7f15003c;
    /**
     * Display1 to Display4 take 0x03d to 0x040 in digit order; with single digits the character
     * order and the numeric order agree, so Display3 is 0x03f, which is 63 above 0x7f150000, or
     * 2132082751 in decimal.
     */
    public static int Base_TextAppearance_AppCompat_Display1 = 0x7f15003d;
    public static int Base_TextAppearance_AppCompat_Display2 = 0x7f15003e;
    public static int Base_TextAppearance_AppCompat_Display3 = 0x7f15003f;
    public static int Base_TextAppearance_AppCompat_Display4 = 0x7f150040;
    public static int Base_TextAppearance_AppCompat_Headline = 0x7f150041;
    public static int Base_TextAppearance_AppCompat_Inverse = 0x7f150042;
    public static int Base_TextAppearance_AppCompat_Large = 0x7f150043;
    /**
     * Large_Inverse (0x044) directly follows Large (0x043): a suffixed variant follows its plain
     * form because the plain name is a prefix of it. The same holds for Medium/Medium_Inverse,
     * Small/Small_Inverse, Subhead/Subhead_Inverse and Title/Title_Inverse in this block.
     */
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f150044;
    /**
     * Light_Widget_PopupMenu_Large (0x045) and _Small (0x046) fall between Large_Inverse and
     * Medium because "Li" sorts after "La" and before "M"; the order is by letters, so the Light
     * entries are not grouped with a Light theme anywhere else in the class.
     */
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
    /**
     * Base_TextAppearance_Material3_Search (0x065) is the only Material3 entry in this block; the
     * next ID, 0x066, already belongs to MaterialComponents, since "Material3" ends in a digit and
     * digits sort below letters.
     */
    public static int Base_TextAppearance_Material3_Search = 0x7f150065;
    public static int Base_TextAppearance_MaterialComponents_Button = 0x7f150066;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f150067;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f150068;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f150069;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f15006a;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f15006b;
    /**
     * Base_Theme_* runs from 0x06c to 0x0aa and all of it precedes Base_ThemeOverlay_* (from
     * 0x0ab), because "Theme_" sorts before "ThemeOverlay" under the underscore-first ordering of
     * the IDs.
     */
    public static int Base_Theme_AppCompat = 0x7f15006c;
    public static int Base_Theme_AppCompat_CompactMenu = 0x7f15006d;
    public static int Base_Theme_AppCompat_Dialog = 0x7f15006e;
    public static int Base_Theme_AppCompat_Dialog_Alert = 0x7f15006f;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f150070;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f150071;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge (0x072) comes after Dialog_FixedSize (0x070) and
     * Dialog_MinWidth (0x071): every Dialog_* variant is numbered before DialogWhenLarge because
     * the underscore ranks below the W. The same placement recurs in the Light dialog themes,
     * 0x075 to 0x079.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 0x7f150072;
    public static int Base_Theme_AppCompat_Light = 0x7f150073;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f150074;
    public static int Base_Theme_AppCompat_Light_Dialog = 0x7f150075;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f150076;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f150077;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f150078;
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f150079;
    /**
     * Base_Theme_BrowserUI is 0x07a = 122, or 2132082810 in decimal; the themes that follow it,
     * 0x07b to 0x081, continue the Base_Theme_ run without a gap before the Material3 themes begin
     * at 0x082.
     */
    public static int Base_Theme_BrowserUI = 0x7f15007a;
    public static int Base_Theme_Chromium = 0x7f15007b;
    public static int Base_Theme_Chromium_Activity_Fullscreen = 0x7f15007c;
    public static int Base_Theme_Chromium_DialogWhenLarge = 0x7f15007d;
    public static int Base_Theme_Chromium_Settings = 0x7f15007e;
    public static int Base_Theme_Chromium_SigninAndHistorySyncActivity = 0x7f15007f;
    public static int Base_Theme_Chromium_TabbedMode = 0x7f150080;
    public static int Base_Theme_Chromium_WithWindowAnimation = 0x7f150081;
    /**
     * Base_Theme_Material3_* covers 0x082 to 0x08d, twelve IDs: the Dark set first (0x082 to
     * 0x087), then the Light set (0x088 to 0x08d), each in the order plain, BottomSheetDialog,
     * Dialog, Dialog_FixedSize, DialogWhenLarge, SideSheetDialog.
     */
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
    /**
     * The Material3Expressive themes (0x08e to 0x095) come after every Material3_ theme and before
     * MaterialComponents (0x096): "Material3_" sorts below "Material3E", and "Material3" sorts
     * below "MaterialC" because 3 is a digit.
     */
    public static int Base_Theme_Material3Expressive_Dark = 0x7f15008e;
    public static int Base_Theme_Material3Expressive_Dark_Dialog = 0x7f15008f;
    public static int Base_Theme_Material3Expressive_Dark_Dialog_FixedSize = 0x7f150090;
    public static int Base_Theme_Material3Expressive_Dark_DialogWhenLarge = 0x7f150091;
    public static int Base_Theme_Material3Expressive_Light = 0x7f150092;
    public static int Base_Theme_Material3Expressive_Light_Dialog = 0x7f150093;
    public static int Base_Theme_Material3Expressive_Light_Dialog_FixedSize = 0x7f150094;
    public static int Base_Theme_Material3Expressive_Light_DialogWhenLarge = 0x7f150095;
    /**
     * Base_Theme_MaterialComponents_* spans 0x096 to 0x0a8, 19 IDs. A _Bridge variant directly
     * follows its plain theme where one exists, so Base_Theme_MaterialComponents (0x096) is
     * followed by Base_Theme_MaterialComponents_Bridge (0x097).
     */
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
    /**
     * Base_ThemeOverlay_* runs 0x0ab to 0x0be, 20 IDs for 20 fields; its first value, 0x0ab, is
     * one above Base_Theme_UserFeedbackAnd (0x0aa), so the theme and overlay blocks adjoin.
     */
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
     * The versioned families Base_V14 through Base_V7 take 0x0bf to 0x0fb, 61 IDs, grouped by the
     * V-number as written: V14 (0x0bf to 0x0d5), V21 (0x0d6 to 0x0e2), then V22, V23, V24, V26,
     * V27, V28, V31 and finally V7.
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
    /**
     * Base_V21_Theme_AppCompat is 0x0d6, directly after
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView at 0x0d5; the IDs group by V-number
     * first and by Theme/ThemeOverlay/Widget inside each group.
     */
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
    /**
     * Base_V7_Theme_AppCompat gets 0x0f4, one above Base_V31_Theme_BrowserUI (0x0f3). The
     * V-numbers are compared character by character, so "7" ranks above the "3" of "31" even
     * though 7 < 31 as numbers.
     */
    public static int Base_V7_Theme_AppCompat = 0x7f1500f4;
    public static int Base_V7_Theme_AppCompat_Dialog = 0x7f1500f5;
    public static int Base_V7_Theme_AppCompat_Light = 0x7f1500f6;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1500f7;
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1500f8;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1500f9;
    public static int Base_V7_Widget_AppCompat_EditText = 0x7f1500fa;
    public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f1500fb;
    /**
     * Base_Widget_* starts at 0x0fc = 252 and continues into the decimal block below, ending at
     * 2132083038 = 0x15e; switching from hex to decimal literals does not interrupt the count.
     */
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
    /**
     * Base_Widget_AppCompat_ButtonBar (0x10d) follows all Button_* variants, the last being
     * Button_Small at 0x10c, because "Button_" sorts below "ButtonB".
     */
    public static int Base_Widget_AppCompat_ButtonBar = 0x7f15010d;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f15010e;
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f15010f;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f150110;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f150111;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f150112;
    /**
     * This is the last hex literal: 0x113 is 275, so it equals 2132082688 + 275 = 2132082963. The
     * next field is written as 2132082964, one more, so the hex and decimal blocks form one
     * continuous sequence; Java gives both spellings the same int type and value.
     */
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f150113;
    // Integer constants that identify style resources.
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082964;
    /**
     * To match a decimal value to the hex form, subtract 2132082688 and write the rest in hex:
     * 2132082965 − 2132082688 = 277 = 0x115, so Base_Widget_AppCompat_EditText is 0x7f150115, one
     * above the Spinner drop-down item at 0x114.
     */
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
    /**
     * Base_Widget_Design_TabLayout is 2132082998 = 0x136, the only Design entry here, between the
     * AppCompat widgets ending at 0x135 and the Material3 widgets starting at 0x137.
     */
    public static int Base_Widget_Design_TabLayout = 2132082998;
    /**
     * Base_Widget_Material3_* runs 2132082999 to 2132083024, that is 0x137 to 0x150, 26 IDs for 26
     * fields, in name order from ActionBar_Solid to TabLayout_Secondary.
     */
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
    /**
     * Base_Widget_MaterialComponents_* runs 2132083025 to 2132083038, 0x151 to 0x15e, 14 IDs; the
     * last of them ends the Base_ family, and the next value, 0x15f, is the one written near the
     * top in hex.
     */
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
     * BellyContentTypeTabText is 2132083040 = 0x160 = 352 above the base. The value 0x15f just
     * below it is not free; it is held by BasePreferenceThemeOverlay near the top of the class, so
     * checking only adjacent lines misses values in use.
     */
    public static int BellyContentTypeTabText = 2132083040;
    public static int BellyItemEditDivider = 2132083041;
    public static int BellyItemEditTitle = 2132083042;
    public static int BellyListItemBackground = 2132083043;
    /**
     * Body1R (2132083044 = 0x164) and Body2R (0x165) precede the Bookmark entries (0x166 to
     * 0x16b), since "Bod" sorts before "Boo"; letter suffixes such as R, M and B are part of the
     * names and do not change the numbering.
     */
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
    /**
     * CardView is 2132083071 = 0x17f; CardView_Dark (0x180) and CardView_Light (0x181) follow it
     * in that order, the plain name first and then its suffixed forms by letter.
     */
    public static int CardView = 2132083071;
    public static int CardView_Dark = 2132083072;
    public static int CardView_Light = 2132083073;
    public static int CastExpandedController = 2132083074;
    public static int CastIntroOverlay = 2132083075;
    public static int CastMediaRouteButton = 2132083076;
    public static int CastMiniController = 2132083077;
    /**
     * CheckBoxPreference (2132083078 = 0x186) and Preference_CheckBoxPreference (2132083336 =
     * 0x288) are separate fields with separate values, 258 apart; code that uses one in place of
     * the other gets a different ID.
     */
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
    /**
     * The Download entries take ten consecutive IDs, 2132083110 to 2132083119, that is 0x1a6 to
     * 0x1af, from DownloadActivityTheme to DownloadTitleStyle.
     */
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
    /**
     * The media button styles take 2132083126 to 2132083133, 0x1b6 to 0x1bd, eight IDs: the plain
     * style first and then its seven suffixed variants in letter order, FastForward through VR.
     */
    public static int ExoMediaButton = 2132083126;
    public static int ExoMediaButton_FastForward = 2132083127;
    public static int ExoMediaButton_Next = 2132083128;
    public static int ExoMediaButton_Pause = 2132083129;
    public static int ExoMediaButton_Play = 2132083130;
    public static int ExoMediaButton_Previous = 2132083131;
    public static int ExoMediaButton_Rewind = 2132083132;
    public static int ExoMediaButton_VR = 2132083133;
    /**
     * The styled-controls family runs 2132083134 to 2132083157, 0x1be to 0x1d5, 24 IDs.
     * Button_Bottom_* (0x1c0 to 0x1c9) precedes Button_Center_* (0x1ca to 0x1cf), and the
     * TimeBar/TimeText entries close the run at 0x1d0 to 0x1d5.
     */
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
     * FilledButton is 2132083158 = 0x1d6; its Tonal variants follow in ID at 0x1d7 to 0x1dc, even
     * though FilledButtonThemeOverlay is listed between them.
     */
    public static int FilledButton = 2132083158;
    /**
     * Listed before the FilledButton_Tonal_* fields, yet its value 2132083165 = 0x1dd is above all
     * six of them (0x1d7 to 0x1dc): in ID order "FilledButton_" precedes "FilledButtonT".
     * FilledTonalButton then follows at 0x1de.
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
     * The two Overlay fields here are listed first but hold the higher values:
     * HubToolbarActionButtonStyle_Baseline and _Fill are 0x1ee and 0x1ef, while the
     * StyleOverlay_Baseline and _Fill fields are 0x1f0 and 0x1f1, since "Style_" sorts below
     * "StyleO".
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
    /**
     * LargeCircularProgress (2132083197 = 0x1fd), SmallCircularProgress (2132083571 = 0x373) and
     * TinyCircularProgress (2132084263 = 0x627) are far apart because each is numbered by its
     * first letter, not by size; nothing in the values groups the three.
     */
    public static int LargeCircularProgress = 2132083197;
    public static int LargeMediaPlayButton = 2132083198;
    public static int LauncherTheme = 2132083199;
    /**
     * ListActionButton is 2132083200, exactly 512 = 0x200 above 0x7f150000, so its hex form is
     * 0x7f150200; the List entries run on to ListPopupWindow_LowEnd at 0x20a.
     */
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
    /**
     * MainThemeBase is 2132083214 = 0x20e. The ManageSpace and Managed entries that follow (0x20f
     * to 0x216) come before the MaterialAlertDialog styles at 0x217 because "Man" sorts below
     * "Mat".
     */
    public static int MainThemeBase = 2132083214;
    public static int ManageSpaceActionBarModern = 2132083215;
    public static int ManageSpaceActionBarTheme = 2132083216;
    public static int ManageSpaceActivityButton = 2132083217;
    public static int ManageSpaceActivityExplanationTextView = 2132083218;
    public static int ManageSpaceActivitySizeTextView = 2132083219;
    public static int ManageSpaceToolbarStyle = 2132083220;
    public static int ManagedDisclaimerView = 2132083221;
    public static int ManagementActivityNoActionBar = 2132083222;
    /**
     * MaterialAlertDialog_Material3 is 2132083223 = 0x217. Its own suffixed variants, Animation
     * through Title_Text_CenterStacked, occupy 0x218 to 0x220 before any Material3Expressive
     * value, although the listing shows the Expressive fields first.
     */
    public static int MaterialAlertDialog_Material3 = 2132083223;
    /**
     * Listed before MaterialAlertDialog_Material3_Animation, yet it is 2132083233 = 0x221, while
     * that field is 2132083224 = 0x218: every "Material3_" variant is numbered below
     * "Material3Expressive". The Expressive set holds 0x221 to 0x225.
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
    /**
     * MaterialAlertDialog_MaterialComponents starts at 2132083238 = 0x226 and its variants run to
     * Title_Text_CenterStacked at 2132083247 = 0x22f, ten IDs; here listing order and ID order
     * agree.
     */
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
    /**
     * The six Motion spring styles take 2132083255 to 2132083260, 0x237 to 0x23c, in the order
     * Default, Fast, Slow, each with Effects before Spatial.
     */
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
     * Listed before the Translucent_Dimmed and Translucent_LightSystemBar themes, this
     * TranslucentSystemBar theme holds the highest of the three values: 2132083281 = 0x251,
     * against 0x24f and 0x250, because "Translucent_" sorts below "TranslucentS" in the ID
     * ordering.
     */
    public static int Nid_Theme_DidCard_TranslucentSystemBar = 2132083281;
    public static int Nid_Theme_DidCard_Translucent_Dimmed = 2132083279;
    public static int Nid_Theme_DidCard_Translucent_LightSystemBar = 2132083280;
    public static int Nid_Theme_Progress_Dialog = 2132083282;
    public static int Nid_Theme_Translucent_Dimmed_NoActionBar = 2132083283;
    public static int Nid_Theme_Translucent_NoActionBar = 2132083284;
    public static int Nid_Theme_Widget_TextInputLayout = 2132083285;
    /**
     * NoAnimation is 2132083286 = 0x256; the two notification/header entries after it reach 0x258
     * before the Omnibox entries start at 0x259.
     */
    public static int NoAnimation = 2132083286;
    public static int NotificationBlockedDialogContent = 2132083287;
    public static int NtpHeaderTabLayoutStyle = 2132083288;
    public static int Omnibox1R = 2132083289;
    public static int OmniboxActionChip = 2132083290;
    /**
     * Holds style resource ID constants.
     */
    public static int OmniboxActionChipThemeOverlay = 2132083291;
    public static int OmniboxIcon = 2132083292;
    /**
     * The incognito action chip (2132083293 = 0x25d) and its ThemeOverlay (0x25e) follow
     * OmniboxIcon (0x25c); "OmniboxInc" sorts after "OmniboxIco" because n follows c.
     */
    public static int OmniboxIncognitoActionChip = 2132083293;
    public static int OmniboxIncognitoActionChipThemeOverlay = 2132083294;
    public static int OnboardingBottomSheet = 2132083295;
    public static int OnboardingBottomSheetStyle = 2132083296;
    public static int OnboardingSheetCorners = 2132083297;
    public static int OneLineToolbarRecommendationPopup = 2132083298;
    public static int OneLineToolbarRecommendationPopupStyle = 2132083299;
    public static int OutlinedButton = 2132083300;
    /**
     * The seven OverflowMenuAnim entries take 2132083301 to 2132083307, 0x265 to 0x26b; a name
     * that is a prefix of another, such as OverflowMenuAnimPopup (0x26a), comes directly before
     * its ExitOnly form (0x26b).
     */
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
     * The Platform_* entries take 2132083315 to 2132083328, 0x273 to 0x280, 14 IDs. Platform_V21
     * (0x27c, 0x27d) precedes Platform_V25 (0x27e, 0x27f) by digit, and Platform_Widget closes the
     * run at 0x280.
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
     * Preference is 2132083333 = 0x285. All Preference_* fields listed further down (0x286 to
     * 0x29a) lie between it and PreferenceCategory (0x29b), so the listing splits one contiguous
     * numeric run into two places.
     */
    public static int Preference = 2132083333;
    /**
     * Listed right after Preference, yet 2132083355 = 0x29b, 22 above it, because the 21
     * Preference_* values 0x286 to 0x29a come first in ID order even though they are listed after
     * PreferenceWidgetTitleTextAppearance.
     */
    public static int PreferenceCategory = 2132083355;
    public static int PreferenceCategoryTitleTextStyle = 2132083356;
    public static int PreferenceFloatLabelTextAppearance = 2132083357;
    public static int PreferenceFragment = 2132083358;
    /**
     * PreferenceFragmentList (2132083360 = 0x2a0) is listed before PreferenceFragment_Material
     * (2132083359 = 0x29f) but holds the higher value; PreferenceFragment itself is 0x29e, so in
     * ID order the sequence is PreferenceFragment, its _Material form, then the List pair.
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
     * Preference_Category is 2132083334 = 0x286, one above Preference (0x285). The block of
     * Preference_* fields that starts here continues the numbering right after that plain entry.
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
    /**
     * Listed before Preference_SwitchPreference_Material, yet SwitchPreferenceCompat is 0x299 and
     * SwitchPreference_Material is 0x298; the ID order runs SwitchPreference (0x297),
     * SwitchPreference_Material, SwitchPreferenceCompat, SwitchPreferenceCompat_Material (0x29a).
     */
    public static int Preference_SwitchPreferenceCompat = 2132083353;
    public static int Preference_SwitchPreferenceCompat_Material = 2132083354;
    public static int Preference_SwitchPreference_Material = 2132083352;
    /**
     * PreferencesTheme is 2132083378 = 0x2b2, directly after PreferenceWidgetTitleTextAppearance
     * at 0x2b1: "Preferences" with an s sorts after every "PreferenceW…" name.
     */
    public static int PreferencesTheme = 2132083378;
    public static int PreferencesThemeBase = 2132083379;
    public static int PrivacyDisclaimerText = 2132083380;
    public static int ProgressBarStyle = 2132083381;
    public static int PromoDialog = 2132083382;
    /**
     * The Medium, Small and XSmall buttons are listed first but sit at 0x2b9 to 0x2bb; the two
     * QuickActionSearchWidget_ entries below them hold the lower values, SmallDinoButton at
     * 2132083383 = 0x2b7 and SmallLensButton at 0x2b8.
     */
    public static int QuickActionSearchWidgetMediumButton = 2132083385;
    public static int QuickActionSearchWidgetSmallButton = 2132083386;
    public static int QuickActionSearchWidgetXSmallButton = 2132083387;
    public static int QuickActionSearchWidget_SmallDinoButton = 2132083383;
    public static int QuickActionSearchWidget_SmallLensButton = 2132083384;
    public static int RecentContent = 2132083388;
    /**
     * RtlOverlay_* begins at 2132083389 = 0x2bd and ends at 0x2cb; the PopupMenuItem group takes
     * 0x2c0 to 0x2c5 and the Search entries follow.
     */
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
     * Listed before the Search_DropDown entries, SearchView_MagIcon is 2132083403 = 0x2cb, above
     * all five of them (0x2c6 to 0x2ca), because "Search_" sorts below "SearchV" in the ID
     * ordering.
     */
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083403;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083398;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083399;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083400;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083401;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083402;
    /**
     * The two RtlUnderlay entries, 0x2cc and 0x2cd, follow every RtlOverlay value; "Underlay"
     * sorts after "Overlay" because U follows O.
     */
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083404;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083405;
    public static int SadTabBodyText = 2132083406;
    /**
     * The six Scrapbook entries take 2132083407 to 2132083412, 0x2cf to 0x2d4; the two SecretMode
     * entries and SelectPopupDialog follow at 0x2d5 to 0x2d7.
     */
    public static int ScrapbookDeletePopupAnimation = 2132083407;
    public static int ScrapbookDeletePopupButtonStyle = 2132083408;
    public static int ScrapbookRadioStyle = 2132083409;
    public static int ScrapbookRadioTextStyle = 2132083410;
    public static int ScrapbookSwitchTheme = 2132083411;
    public static int ScrapbookTitleLayoutLeftRightTextButton = 2132083412;
    public static int SecretModePopupMenuItemTextAppearance = 2132083413;
    public static int SecretModePopupMenuTheme = 2132083414;
    public static int SelectPopupDialog = 2132083415;
    /**
     * The SettingsCard entries take 2132083416 to 2132083429, 0x2d8 to 0x2e5, 14 IDs; the
     * ManageSpace ones come first (0x2d8 to 0x2e1), then RadioRow and the three ThemeMode entries.
     */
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
    /**
     * SettingsFragment (2132083430 = 0x2e6) through the SettingsToolbarStyle variant at 0x2ea
     * close the Settings names, just before ShapeAppearance_App_MediumComponent at 0x2eb.
     */
    public static int SettingsFragment = 2132083430;
    public static int SettingsFragmentList = 2132083431;
    public static int SettingsItemSeparator = 2132083432;
    public static int SettingsToolbarStyle = 2132083433;
    public static int SettingsToolbarStyle_Whale = 2132083434;
    /**
     * The ShapeAppearanceOverlay_* fields listed here hold 2132083508 to 2132083526, 0x334 to
     * 0x346, and every one is above all ShapeAppearance_* values (0x2eb to 0x333) listed after
     * them, because "ShapeAppearance_" sorts below "ShapeAppearanceO".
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
     * ShapeAppearance_App_MediumComponent is 2132083435 = 0x2eb, the lowest of the ShapeAppearance
     * values; the 73 ShapeAppearance_* fields run from here to
     * ShapeAppearance_MaterialComponents_Tooltip at 0x333.
     */
    public static int ShapeAppearance_App_MediumComponent = 2132083435;
    public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132083436;
    public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132083437;
    public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132083438;
    /**
     * Listed before the Button_* shapes, ButtonGroup_Connected_Small is 2132083449 = 0x2f9, above
     * all ten of them (0x2ef to 0x2f8): "Button_" sorts below "ButtonG".
     */
    public static int ShapeAppearance_M3_Comp_ButtonGroup_Connected_Small_Container_Shape = 2132083449;
    /**
     * The ten button shapes pair a Container_Shape_Round with a Selected_Container_Shape_Square
     * for each of Large, Medium, Small, Xlarge and Xsmall, 0x2ef to 0x2f8. The sizes come in
     * letter order, so Xsmall (0x2f7, 0x2f8) is numbered after Xlarge.
     */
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
    /**
     * The M3_Sys corner shapes take 2132083477 to 2132083486, 0x315 to 0x31e, ten IDs in letter
     * order from ExtraExtraLarge to Small; None (0x31d) falls between Medium and Small.
     */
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
    /**
     * The Material3_Corner shapes repeat the same ten suffixes at 2132083487 to 2132083496, 0x31f
     * to 0x328, so each has a partner exactly ten below among the M3_Sys corners:
     * Material3_Corner_Full (0x323) against M3_Sys_Shape_Corner_Full (0x319).
     */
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
    /**
     * ShapeAppearance_MaterialComponents starts at 2132083502 = 0x32e and its five suffixed forms
     * end at 0x333, the last value before the overlays begin at 0x334.
     */
    public static int ShapeAppearance_MaterialComponents = 2132083502;
    public static int ShapeAppearance_MaterialComponents_Badge = 2132083503;
    public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132083504;
    public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132083505;
    public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132083506;
    public static int ShapeAppearance_MaterialComponents_Tooltip = 2132083507;
    /**
     * ShortcutPopupMenuListViewStyle (0x347) and ShortcutPopupMenuTheme (0x348) follow the last
     * ShapeAppearanceOverlay value, 0x346; the two Signin entries then take 0x349 and 0x34a.
     */
    public static int ShortcutPopupMenuListViewStyle = 2132083527;
    public static int ShortcutPopupMenuTheme = 2132083528;
    public static int SigninAndHistorySyncActivityAnimation = 2132083529;
    public static int SigninButtonBorderlessRegular = 2132083530;
    /**
     * The 40 SizeOverlay entries take 2132083531 to 2132083570, 0x34b to 0x372. The first 30 are
     * IconButton sizes, five sizes times six shapes (plain, Narrow, Narrow_Square, Square, Wide,
     * Wide_Square); the last ten are plain Button sizes, each with a Square form.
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
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Wide_Square = 2132083560;
    public static int SizeOverlay_Material3Expressive_Button_Large = 2132083561;
    public static int SizeOverlay_Material3Expressive_Button_Large_Square = 2132083562;
    public static int SizeOverlay_Material3Expressive_Button_Medium = 2132083563;
    public static int SizeOverlay_Material3Expressive_Button_Medium_Square = 2132083564;
    public static int SizeOverlay_Material3Expressive_Button_Small = 2132083565;
    public static int SizeOverlay_Material3Expressive_Button_Small_Square = 2132083566;
    public static int SizeOverlay_Material3Expressive_Button_Xlarge = 2132083567;
    public static int SizeOverlay_Material3Expressive_Button_Xlarge_Square = 2132083568;
    public static int SizeOverlay_Material3Expressive_Button_Xsmall = 2132083569;
    public static int SizeOverlay_Material3Expressive_Button_Xsmall_Square = 2132083570;
    public static int SmallCircularProgress = 2132083571;
    /**
     * Listed before Spinner_LowEnd, SpinnerStyle holds the higher value: 2132083573 = 0x375
     * against 0x374, since "Spinner_" sorts below "SpinnerS" in the ID ordering.
     */
    public static int SpinnerStyle = 2132083573;
    public static int Spinner_LowEnd = 2132083572;
    public static int SplitToolbarButton = 2132083574;
    public static int StartIconMenuAnim = 2132083575;
    public static int StartIconMenuAnimBottom = 2132083576;
    public static int Subtitle2M = 2132083577;
    public static int SuggestionChip = 2132083578;
    public static int SuggestionChipContacts = 2132083579;
    public static int SuggestionChipThemeOverlay = 2132083580;
    public static int SwitchPreference = 2132083581;
    /**
     * The TabAlarm, TabBar, TabGridDialog and TabLayout entries take 2132083582 to 2132083588,
     * 0x37e to 0x384, directly before the TextAppearance family.
     */
    public static int TabAlarmMorePopupMenuStyle = 2132083582;
    public static int TabAlarmMorePopupMenuTheme = 2132083583;
    public static int TabBarLineShadow = 2132083584;
    public static int TabGridDialogTitleTheme = 2132083585;
    public static int TabLayoutStyle = 2132083586;
    public static int TabLayoutTransparentBackground = 2132083587;
    public static int TabStripGroupContextMenuTitleTheme = 2132083588;
    /**
     * TextAppearance is 2132083589 = 0x385, the plain entry that precedes every TextAppearance_*
     * value; the family reaches up to 0x4c1, more than 300 IDs later.
     */
    public static int TextAppearance = 2132083589;
    public static int TextAppearance_AccentMediumStyle = 2132083590;
    public static int TextAppearance_AddToHomeScreenEditText = 2132083591;
    public static int TextAppearance_AddToHomeScreenWebAppName = 2132083592;
    public static int TextAppearance_AlertDialogTitleStyle = 2132083593;
    /**
     * TextAppearance_AppCompat runs 2132083594 to 2132083641, 0x38a to 0x3b9, 48 IDs. Its entries
     * share suffixes with the Base_TextAppearance_AppCompat ones but not values:
     * TextAppearance_AppCompat_Body1 is 0x38b, while the Base_ form is 0x039.
     */
    public static int TextAppearance_AppCompat = 2132083594;
    public static int TextAppearance_AppCompat_Body1 = 2132083595;
    public static int TextAppearance_AppCompat_Body2 = 2132083596;
    public static int TextAppearance_AppCompat_Button = 2132083597;
    public static int TextAppearance_AppCompat_Caption = 2132083598;
    public static int TextAppearance_AppCompat_Display1 = 2132083599;
    public static int TextAppearance_AppCompat_Display2 = 2132083600;
    public static int TextAppearance_AppCompat_Display3 = 2132083601;
    public static int TextAppearance_AppCompat_Display4 = 2132083602;
    public static int TextAppearance_AppCompat_Headline = 2132083603;
    public static int TextAppearance_AppCompat_Inverse = 2132083604;
    public static int TextAppearance_AppCompat_Large = 2132083605;
    public static int TextAppearance_AppCompat_Large_Inverse = 2132083606;
    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083607;
    public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083608;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083609;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083610;
    public static int TextAppearance_AppCompat_Medium = 2132083611;
    public static int TextAppearance_AppCompat_Medium_Inverse = 2132083612;
    public static int TextAppearance_AppCompat_Menu = 2132083613;
    public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083614;
    public static int TextAppearance_AppCompat_SearchResult_Title = 2132083615;
    public static int TextAppearance_AppCompat_Small = 2132083616;
    public static int TextAppearance_AppCompat_Small_Inverse = 2132083617;
    public static int TextAppearance_AppCompat_Subhead = 2132083618;
    public static int TextAppearance_AppCompat_Subhead_Inverse = 2132083619;
    public static int TextAppearance_AppCompat_Title = 2132083620;
    public static int TextAppearance_AppCompat_Title_Inverse = 2132083621;
    public static int TextAppearance_AppCompat_Tooltip = 2132083622;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083623;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083624;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083625;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083626;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083627;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083628;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083629;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083630;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083631;
    public static int TextAppearance_AppCompat_Widget_Button = 2132083632;
    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083633;
    public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132083634;
    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083635;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132083636;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083637;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083638;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083639;
    public static int TextAppearance_AppCompat_Widget_Switch = 2132083640;
    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083641;
    /**
     * The three AutofillCard text appearances take 2132083642 to 2132083644, 0x3ba to 0x3bc,
     * directly after the last AppCompat entry at 0x3b9.
     */
    public static int TextAppearance_AutofillCardCheckBoxText = 2132083642;
    public static int TextAppearance_AutofillCardErrorMessage = 2132083643;
    public static int TextAppearance_AutofillCardInstructionsText = 2132083644;
    public static int TextAppearance_BlackLink = 2132083645;
    public static int TextAppearance_BlackToolbarTitle = 2132083646;
    public static int TextAppearance_BrowserUIListMenuItem = 2132083647;
    public static int TextAppearance_Button_OnAccent1 = 2132083648;
    public static int TextAppearance_Button_Text_Blue = 2132083649;
    public static int TextAppearance_Button_Text_Blue_Dark = 2132083650;
    public static int TextAppearance_Button_Text_Filled = 2132083651;
    public static int TextAppearance_Button_Text_Filled_Baseline_Dark = 2132083652;
    public static int TextAppearance_Button_Text_Inverse = 2132083653;
    public static int TextAppearance_CastExpandedController_AdInProgressLabel = 2132083654;
    public static int TextAppearance_CastExpandedController_AdLabel = 2132083655;
    public static int TextAppearance_CastIntroOverlay_Button = 2132083656;
    public static int TextAppearance_CastIntroOverlay_Title = 2132083657;
    public static int TextAppearance_CastMiniController_Subtitle = 2132083658;
    public static int TextAppearance_CastMiniController_Title = 2132083659;
    public static int TextAppearance_CastScreenTitle = 2132083660;
    public static int TextAppearance_ChipHint = 2132083661;
    public static int TextAppearance_ChipText = 2132083662;
    public static int TextAppearance_ClearBrowsingDataText = 2132083663;
    public static int TextAppearance_ClickableButton = 2132083664;
    public static int TextAppearance_ClickableButtonInverse = 2132083665;
    /**
     * The ten Compat_Notification appearances take 2132083666 to 2132083675, 0x3d2 to 0x3db; each
     * of Info, Line2, Time and Title is followed directly by its _Media form.
     */
    public static int TextAppearance_Compat_Notification = 2132083666;
    public static int TextAppearance_Compat_Notification_Info = 2132083667;
    public static int TextAppearance_Compat_Notification_Info_Media = 2132083668;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083669;
    public static int TextAppearance_Compat_Notification_Line2_Media = 2132083670;
    public static int TextAppearance_Compat_Notification_Media = 2132083671;
    public static int TextAppearance_Compat_Notification_Time = 2132083672;
    public static int TextAppearance_Compat_Notification_Time_Media = 2132083673;
    public static int TextAppearance_Compat_Notification_Title = 2132083674;
    public static int TextAppearance_Compat_Notification_Title_Media = 2132083675;
    /**
     * The eleven Design appearances take 2132083676 to 2132083686, 0x3dc to 0x3e6; Counter (0x3dd)
     * is followed by Counter_Overflow (0x3de) before Error.
     */
    public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083676;
    public static int TextAppearance_Design_Counter = 2132083677;
    public static int TextAppearance_Design_Counter_Overflow = 2132083678;
    public static int TextAppearance_Design_Error = 2132083679;
    public static int TextAppearance_Design_HelperText = 2132083680;
    public static int TextAppearance_Design_Hint = 2132083681;
    public static int TextAppearance_Design_Placeholder = 2132083682;
    public static int TextAppearance_Design_Prefix = 2132083683;
    public static int TextAppearance_Design_Snackbar_Message = 2132083684;
    public static int TextAppearance_Design_Suffix = 2132083685;
    public static int TextAppearance_Design_Tab = 2132083686;
    public static int TextAppearance_DiscountCodeText = 2132083687;
    public static int TextAppearance_DistilledPagePrefTextSizeLarge = 2132083688;
    public static int TextAppearance_DistilledPagePrefTextSizeMedium = 2132083689;
    public static int TextAppearance_DistilledPagePrefTextSizeSmall = 2132083690;
    public static int TextAppearance_DividerText = 2132083691;
    public static int TextAppearance_DownloadDialogTitle = 2132083692;
    public static int TextAppearance_DownloadNewBadge = 2132083693;
    public static int TextAppearance_EditorDialogSectionAddButton = 2132083694;
    public static int TextAppearance_ErrorCaption = 2132083695;
    public static int TextAppearance_FakeSearchBoxText = 2132083696;
    public static int TextAppearance_HeaderTitle = 2132083697;
    /**
     * TextAppearance_Headline is 2132083698 = 0x3f2. Its Headline_* variants come next in ID
     * (0x3f3 to 0x3fa), then Headline2 (0x3fb), then the Thick forms ending at 0x402.
     */
    public static int TextAppearance_Headline = 2132083698;
    /**
     * Listed before the Headline_* fields, Headline2 is 2132083707 = 0x3fb, above all eight
     * Headline_* values 0x3f3 to 0x3fa: under the underscore-first ordering "Headline_" precedes
     * "Headline2".
     */
    public static int TextAppearance_Headline2 = 2132083707;
    /**
     * Headline2Thick is 0x3fd, yet Headline2_Primary_Baseline, listed three lines below, is 0x3fc:
     * "Headline2_" is numbered before "Headline2T". Headline2Thick_Primary and _Secondary follow
     * at 0x3fe and 0x3ff.
     */
    public static int TextAppearance_Headline2Thick = 2132083709;
    public static int TextAppearance_Headline2Thick_Primary = 2132083710;
    public static int TextAppearance_Headline2Thick_Secondary = 2132083711;
    public static int TextAppearance_Headline2_Primary_Baseline = 2132083708;
    /**
     * TextAppearance_HeadlineThick is 2132083712 = 1024 above the base, 0x400, and its two
     * Primary_Baseline forms take 0x401 and 0x402, closing the Headline names.
     */
    public static int TextAppearance_HeadlineThick = 2132083712;
    public static int TextAppearance_HeadlineThick_Primary_Baseline = 2132083713;
    public static int TextAppearance_HeadlineThick_Primary_Baseline_Light = 2132083714;
    /**
     * Headline_Disabled is 2132083699 = 0x3f3, only one above TextAppearance_Headline, though
     * eight Headline2/Thick fields are listed between them.
     */
    public static int TextAppearance_Headline_Disabled = 2132083699;
    public static int TextAppearance_Headline_Disabled_Baseline_Dark = 2132083700;
    public static int TextAppearance_Headline_Disabled_Baseline_Light = 2132083701;
    public static int TextAppearance_Headline_Primary = 2132083702;
    public static int TextAppearance_Headline_Primary_Baseline = 2132083703;
    public static int TextAppearance_Headline_Primary_Baseline_Dark = 2132083704;
    public static int TextAppearance_Headline_Primary_Baseline_Light = 2132083705;
    public static int TextAppearance_Headline_Primary_OnAccent1 = 2132083706;
    public static int TextAppearance_IncognitoNewTabLearnMoreLinkModern = 2132083715;
    public static int TextAppearance_ListMenuItem = 2132083716;
    /**
     * The M3_Sys typescale appearances take 2132083717 to 2132083746, 0x405 to 0x422, 30 IDs:
     * Body, Display, Headline, Label and Title, each in Large, Medium and Small, each followed by
     * an _Emphasized form.
     */
    public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132083717;
    public static int TextAppearance_M3_Sys_Typescale_BodyLarge_Emphasized = 2132083718;
    public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132083719;
    public static int TextAppearance_M3_Sys_Typescale_BodyMedium_Emphasized = 2132083720;
    public static int TextAppearance_M3_Sys_Typescale_BodySmall = 2132083721;
    public static int TextAppearance_M3_Sys_Typescale_BodySmall_Emphasized = 2132083722;
    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132083723;
    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge_Emphasized = 2132083724;
    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132083725;
    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium_Emphasized = 2132083726;
    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132083727;
    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall_Emphasized = 2132083728;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132083729;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge_Emphasized = 2132083730;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132083731;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium_Emphasized = 2132083732;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132083733;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall_Emphasized = 2132083734;
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132083735;
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized = 2132083736;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132083737;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium_Emphasized = 2132083738;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132083739;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall_Emphasized = 2132083740;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132083741;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge_Emphasized = 2132083742;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132083743;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium_Emphasized = 2132083744;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132083745;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall_Emphasized = 2132083746;
    /**
     * TextAppearance_Material3_* runs 2132083747 to 2132083782, 0x423 to 0x446, 36 IDs. The
     * fifteen typescale names reappear here with their own values: Material3_BodyLarge is 0x425,
     * while M3_Sys_Typescale_BodyLarge is 0x405.
     */
    public static int TextAppearance_Material3_ActionBar_Subtitle = 2132083747;
    public static int TextAppearance_Material3_ActionBar_Title = 2132083748;
    public static int TextAppearance_Material3_BodyLarge = 2132083749;
    public static int TextAppearance_Material3_BodyLarge_Emphasized = 2132083750;
    public static int TextAppearance_Material3_BodyMedium = 2132083751;
    public static int TextAppearance_Material3_BodyMedium_Emphasized = 2132083752;
    public static int TextAppearance_Material3_BodySmall = 2132083753;
    public static int TextAppearance_Material3_BodySmall_Emphasized = 2132083754;
    public static int TextAppearance_Material3_DisplayLarge = 2132083755;
    public static int TextAppearance_Material3_DisplayLarge_Emphasized = 2132083756;
    public static int TextAppearance_Material3_DisplayMedium = 2132083757;
    public static int TextAppearance_Material3_DisplayMedium_Emphasized = 2132083758;
    public static int TextAppearance_Material3_DisplaySmall = 2132083759;
    public static int TextAppearance_Material3_DisplaySmall_Emphasized = 2132083760;
    public static int TextAppearance_Material3_HeadlineLarge = 2132083761;
    public static int TextAppearance_Material3_HeadlineLarge_Emphasized = 2132083762;
    public static int TextAppearance_Material3_HeadlineMedium = 2132083763;
    public static int TextAppearance_Material3_HeadlineMedium_Emphasized = 2132083764;
    public static int TextAppearance_Material3_HeadlineSmall = 2132083765;
    public static int TextAppearance_Material3_HeadlineSmall_Emphasized = 2132083766;
    public static int TextAppearance_Material3_LabelLarge = 2132083767;
    public static int TextAppearance_Material3_LabelLarge_Emphasized = 2132083768;
    public static int TextAppearance_Material3_LabelMedium = 2132083769;
    public static int TextAppearance_Material3_LabelMedium_Emphasized = 2132083770;
    public static int TextAppearance_Material3_LabelSmall = 2132083771;
    public static int TextAppearance_Material3_LabelSmall_Emphasized = 2132083772;
    public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132083773;
    public static int TextAppearance_Material3_SearchBar = 2132083774;
    public static int TextAppearance_Material3_SearchView = 2132083775;
    public static int TextAppearance_Material3_SearchView_Prefix = 2132083776;
    public static int TextAppearance_Material3_TitleLarge = 2132083777;
    public static int TextAppearance_Material3_TitleLarge_Emphasized = 2132083778;
    public static int TextAppearance_Material3_TitleMedium = 2132083779;
    public static int TextAppearance_Material3_TitleMedium_Emphasized = 2132083780;
    public static int TextAppearance_Material3_TitleSmall = 2132083781;
    public static int TextAppearance_Material3_TitleSmall_Emphasized = 2132083782;
    /**
     * TextAppearance_MaterialComponents_* takes 2132083783 to 2132083799, 0x447 to 0x457, 17 IDs;
     * Headline1 to Headline6 sit at 0x44d to 0x452 in digit order.
     */
    public static int TextAppearance_MaterialComponents_Badge = 2132083783;
    public static int TextAppearance_MaterialComponents_Body1 = 2132083784;
    public static int TextAppearance_MaterialComponents_Body2 = 2132083785;
    public static int TextAppearance_MaterialComponents_Button = 2132083786;
    public static int TextAppearance_MaterialComponents_Caption = 2132083787;
    public static int TextAppearance_MaterialComponents_Chip = 2132083788;
    public static int TextAppearance_MaterialComponents_Headline1 = 2132083789;
    public static int TextAppearance_MaterialComponents_Headline2 = 2132083790;
    public static int TextAppearance_MaterialComponents_Headline3 = 2132083791;
    public static int TextAppearance_MaterialComponents_Headline4 = 2132083792;
    public static int TextAppearance_MaterialComponents_Headline5 = 2132083793;
    public static int TextAppearance_MaterialComponents_Headline6 = 2132083794;
    public static int TextAppearance_MaterialComponents_Overline = 2132083795;
    public static int TextAppearance_MaterialComponents_Subtitle1 = 2132083796;
    public static int TextAppearance_MaterialComponents_Subtitle2 = 2132083797;
    public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132083798;
    public static int TextAppearance_MaterialComponents_Tooltip = 2132083799;
    /**
     * The nine MediaRouter appearances take 2132083800 to 2132083808, 0x458 to 0x460; each Dynamic
     * Body/Header entry is followed by its _Light form.
     */
    public static int TextAppearance_MediaRouter_Dynamic_Body = 2132083800;
    public static int TextAppearance_MediaRouter_Dynamic_Body_Light = 2132083801;
    public static int TextAppearance_MediaRouter_Dynamic_Header = 2132083802;
    public static int TextAppearance_MediaRouter_Dynamic_Header_Light = 2132083803;
    public static int TextAppearance_MediaRouter_Dynamic_Metadata_PrimaryText = 2132083804;
    public static int TextAppearance_MediaRouter_Dynamic_Metadata_SecondaryText = 2132083805;
    public static int TextAppearance_MediaRouter_PrimaryText = 2132083806;
    public static int TextAppearance_MediaRouter_SecondaryText = 2132083807;
    public static int TextAppearance_MediaRouter_Title = 2132083808;
    public static int TextAppearance_MediumStyle = 2132083809;
    public static int TextAppearance_MenuChip_Text_Blue = 2132083810;
    public static int TextAppearance_OmniboxAnswerDescriptionNegative = 2132083811;
    public static int TextAppearance_OmniboxAnswerDescriptionPositive = 2132083812;
    public static int TextAppearance_OmniboxVerboseStatus = 2132083813;
    public static int TextAppearance_PageZoomResetButton = 2132083814;
    public static int TextAppearance_PaymentRequestHeaderTitle = 2132083815;
    public static int TextAppearance_PaymentsUiSectionDescriptiveTextEndAligned = 2132083816;
    public static int TextAppearance_PaymentsUiSectionPendingTextEndAligned = 2132083817;
    public static int TextAppearance_PaymentsUiSectionWarningText = 2132083818;
    public static int TextAppearance_PhotoPickerSpecialTile = 2132083819;
    public static int TextAppearance_QuickActionSearchWidgetXSmallHintText = 2132083820;
    public static int TextAppearance_RegularFolderChildCount = 2132083821;
    public static int TextAppearance_SearchBoxText = 2132083822;
    public static int TextAppearance_SearchBoxText_Widget = 2132083823;
    public static int TextAppearance_SearchEngineRecentTitle = 2132083824;
    public static int TextAppearance_SharedImageTilesSmall = 2132083825;
    public static int TextAppearance_ShoppingPriceDropSmallText = 2132083826;
    public static int TextAppearance_SpecialFolderChildCount = 2132083827;
    /**
     * This field breaks the surrounding numbering: it is 2132083905 = 0x4c1, while its listed
     * neighbours are SpecialFolderChildCount at 0x473 and SuggestionPrefixOrSuffix at 0x474. In ID
     * order it falls after TextAppearance_Widget_AppCompat_Toolbar_Title (0x4c0) and before
     * TextBubbleAnimation (0x4c2).
     */
    public static int TextAppearance_StatusBar_EventContent_LineTwo = 2132083905;
    public static int TextAppearance_SuggestionPrefixOrSuffix = 2132083828;
    public static int TextAppearance_TabLayout = 2132083829;
    /**
     * TextAccentLarge starts at 2132083830 = 0x476; the TextAccentMediumThick forms follow at
     * 0x478 to 0x47b, before TextLarge at 0x47c.
     */
    public static int TextAppearance_TextAccentLarge = 2132083830;
    public static int TextAppearance_TextAccentLarge_Primary_Baseline = 2132083831;
    public static int TextAppearance_TextAccentMediumThick = 2132083832;
    public static int TextAppearance_TextAccentMediumThick_Link = 2132083833;
    public static int TextAppearance_TextAccentMediumThick_Primary = 2132083834;
    public static int TextAppearance_TextAccentMediumThick_Secondary = 2132083835;
    /**
     * TextAppearance_TextLarge is 2132083836 = 0x47c and its suffixed forms run to
     * TextLarge_Secondary_Baseline_Light at 0x489, 14 IDs.
     */
    public static int TextAppearance_TextLarge = 2132083836;
    public static int TextAppearance_TextLarge_Blue_Baseline_Dark = 2132083837;
    public static int TextAppearance_TextLarge_Disabled = 2132083838;
    // Public static int fields that map style names to their resource IDs.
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
     * TextAppearance_TextMedium is 2132083850 = 0x48a. All TextMedium_* variants (0x48b to 0x49b)
     * come before TextMediumThick (0x49c) in ID, although the listing shows the Thick entries
     * first.
     */
    public static int TextAppearance_TextMedium = 2132083850;
    /**
     * Listed before TextMedium_Accent1, TextMediumThick is 2132083868 = 0x49c, 17 above the 0x48b
     * of TextMedium_Accent1: the underscore-first ordering numbers "TextMedium_" before
     * "TextMediumT". The Thick forms end at 0x4a8.
     */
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
     * TextAppearance_TextSmall is 2132083881 = 0x4a9; the TextSmall_* variants follow at 0x4aa to
     * 0x4b6.
     */
    public static int TextAppearance_TextSmall = 2132083881;
    /**
     * Listed second in the TextSmall group, this Thick entry is 2132083895 = 0x4b7, above every
     * TextSmall_* value (the highest, TextSmall_Secondary_Baseline_Dark, is 0x4b6), for the same
     * underscore-first reason as TextMediumThick.
     */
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
     * TextSuggestionButton (0x4b8) and TextSuggestionButtonText (0x4b9) follow the TextSmallThick
     * entry at 0x4b7; Toast comes next at 0x4ba.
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
     * TextBubbleAnimation is 2132083906 = 0x4c2, one above the out-of-place StatusBar appearance
     * at 0x4c1, which makes that value the last of the TextAppearance family in ID terms.
     */
    public static int TextBubbleAnimation = 2132083906;
    public static int TextButton = 2132083907;
    /**
     * Listed before TextButton_OnAccent1, TextButtonThemeOverlay holds the highest of the four
     * TextButton values, 2132083910 = 0x4c6; TextButton is 0x4c3 and the two OnAccent1 fields are
     * 0x4c4 and 0x4c5.
     */
    public static int TextButtonThemeOverlay = 2132083910;
    public static int TextButton_OnAccent1 = 2132083908;
    public static int TextButton_OnAccent1_Snooze = 2132083909;
    /**
     * The ThemeOverlay_* fields listed from here hold 2132084078 and up (0x56e onward), above
     * every Theme_* value (0x4c7 to 0x56d) listed later, because "Theme_" sorts below "ThemeO" in
     * the ID ordering.
     */
    public static int ThemeOverlay_AppCompat = 2132084078;
    public static int ThemeOverlay_AppCompat_ActionBar = 2132084079;
    public static int ThemeOverlay_AppCompat_Dark = 2132084080;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132084081;
    /**
     * ThemeOverlay_AppCompat_DayNight is 2132084082 = 0x572; its ActionBar form follows at 0x573
     * before the Dialog overlays at 0x574 and 0x575.
     */
    public static int ThemeOverlay_AppCompat_DayNight = 2132084082;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132084083;
    public static int ThemeOverlay_AppCompat_Dialog = 2132084084;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132084085;
    public static int ThemeOverlay_AppCompat_Light = 2132084086;
    /**
     * The BrowserUI overlays take 2132084087 to 2132084112, 0x577 to 0x590, 26 IDs. ModalDialog
     * (0x57e) is followed by its FilledNegativeButton, FilledPrimaryButton and TextPrimaryButton
     * families.
     */
    public static int ThemeOverlay_BrowserUI_AlertDialog = 2132084087;
    public static int ThemeOverlay_BrowserUI_AlertDialog_NoActionBar = 2132084088;
    public static int ThemeOverlay_BrowserUI_DefaultFontFamilyThemeOverlay = 2132084089;
    public static int ThemeOverlay_BrowserUI_DynamicColors = 2132084090;
    public static int ThemeOverlay_BrowserUI_ElegantTextHeight = 2132084091;
    public static int ThemeOverlay_BrowserUI_Fullscreen = 2132084092;
    public static int ThemeOverlay_BrowserUI_Fullscreen_DialogWhenLarge = 2132084093;
    public static int ThemeOverlay_BrowserUI_ModalDialog = 2132084094;
    /**
     * Each ModalDialog button family holds four IDs in the same order, plain, _DialogWhenLarge,
     * _Fullscreen, _Fullscreen_Dark: FilledNegativeButton takes 0x57f to 0x582,
     * FilledPrimaryButton 0x583 to 0x586 and TextPrimaryButton 0x587 to 0x58a.
     */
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
     * ThemeOverlay_Material3 is 2132084114 = 0x592. Its 69 ThemeOverlay_Material3_* variants,
     * listed after the Expressive ones, take 0x593 to 0x5d7 and come first in ID.
     */
    public static int ThemeOverlay_Material3 = 2132084114;
    /**
     * Listed before ThemeOverlay_Material3_ActionBar, the Expressive overlays hold 2132084184 to
     * 2132084210, 0x5d8 to 0x5f2, all above the last Material3_ overlay, Toolbar_Surface at 0x5d7.
     */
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
     * ThemeOverlay_Material3_ActionBar is 2132084115 = 0x593, one above ThemeOverlay_Material3
     * itself, though 27 Expressive fields are listed between the two.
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
    /**
     * The DynamicColors overlays take 2132084144 to 2132084146, 0x5b0 to 0x5b2, in the order Dark,
     * DayNight, Light, which is letter order of the suffix.
     */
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
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon is 2132084211 = 0x5f3, between the
     * last Expressive overlay (0x5f2) and ThemeOverlay_MaterialComponents (0x5f4), because
     * "MaterialA" sorts below "MaterialC".
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132084211;
    /**
     * The ThemeOverlay_MaterialComponents_* entries take 2132084212 to 2132084251, 0x5f4 to 0x61b,
     * 40 IDs, listed here in the same order as their values.
     */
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
    /**
     * Static integer constants that give the resource IDs of style and theme entries.
     */

    public static int ThemeOverlay_MediaRouter_Dark = 2132084252;

    /**
     * The MediaRouter overlay declared just above is 2132084252 = 0x61c and this Light one is
     * 0x61d, in D-before-L order; the Settings and UI overlays follow at 0x61e and 0x61f.
     */
    public static int ThemeOverlay_MediaRouter_Light = 2132084253;

    public static int ThemeOverlay_Settings_DisableElevationOverlay = 2132084254;

    public static int ThemeOverlay_UI_SelectionHandle = 2132084255;

    public static int ThemeOverlay_Whale_Dialog = 2132084256;

    public static int ThemeOverlay_Whale_Dialog_Danger = 2132084257;

    public static int ThemeOverlay_Whale_Dialog_NeutralDanger = 2132084258;

    public static int ThemeOverlay_Whale_LoginSdkPopup = 2132084259;

    /**
     * ThemeSettingTabLayoutStyle is 2132084260 = 0x624. Together with ThemeWithActionBar (0x625)
     * and ThemeWithActionBarBase (0x626) it sits above every ThemeOverlay_ value, which ends at
     * 0x623.
     */
    public static int ThemeSettingTabLayoutStyle = 2132084260;

    public static int ThemeWithActionBar = 2132084261;

    public static int ThemeWithActionBarBase = 2132084262;

    /**
     * Theme_AppCompat is 2132083911 = 0x4c7, the lowest Theme_ value, directly above
     * TextButtonThemeOverlay at 0x4c6. Its many listed neighbours above are numbered later, from
     * 0x56e on.
     */
    public static int Theme_AppCompat = 2132083911;

    public static int Theme_AppCompat_CompactMenu = 2132083912;

    public static int Theme_AppCompat_DayNight = 2132083913;

    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132083914;

    public static int Theme_AppCompat_DayNight_Dialog = 2132083915;

    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 2132083918 = 0x4ce, above Dialog_Alert (0x4cc)
     * and Dialog_MinWidth (0x4cd) that are listed after it: every Dialog_* form is numbered before
     * DialogWhenLarge.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083918;

    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132083916;

    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083917;

    public static int Theme_AppCompat_DayNight_NoActionBar = 2132083919;

    public static int Theme_AppCompat_Dialog = 2132083920;

    /**
     * The same Dialog pattern repeats for Theme_AppCompat: Dialog 0x4d0, Dialog_Alert 0x4d1,
     * Dialog_MinWidth 0x4d2, then DialogWhenLarge 2132083923 = 0x4d3, although the listing puts
     * DialogWhenLarge second.
     */
    public static int Theme_AppCompat_DialogWhenLarge = 2132083923;

    public static int Theme_AppCompat_Dialog_Alert = 2132083921;

    public static int Theme_AppCompat_Dialog_MinWidth = 2132083922;

    /**
     * Theme_AppCompat_Empty is 2132083924 = 0x4d4, after all the plain and DayNight dialog themes
     * and before the Light themes at 0x4d5.
     */
    public static int Theme_AppCompat_Empty = 2132083924;

    public static int Theme_AppCompat_Light = 2132083925;

    public static int Theme_AppCompat_Light_DarkActionBar = 2132083926;

    public static int Theme_AppCompat_Light_Dialog = 2132083927;

    /**
     * Theme_AppCompat_Light_DialogWhenLarge is 2132083930 = 0x4da, while Light_Dialog_Alert and
     * Light_Dialog_MinWidth, listed after it, are 0x4d8 and 0x4d9.
     */
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132083930;

    public static int Theme_AppCompat_Light_Dialog_Alert = 2132083928;

    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132083929;

    public static int Theme_AppCompat_Light_NoActionBar = 2132083931;

    public static int Theme_AppCompat_NoActionBar = 2132083932;

    public static int Theme_AutofillInlineSuggestion = 2132083933;

    /**
     * Theme_BrowserUI starts at 2132083934 = 0x4de and its variants run to 0x4e6, one ID after
     * Theme_AutofillInlineSuggestion at 0x4dd.
     */
    public static int Theme_BrowserUI = 2132083934;

    public static int Theme_BrowserUI_AlertDialog_NoActionBar = 2132083935;

    public static int Theme_BrowserUI_AlertDialog_NoActionBar_DayNight = 2132083936;

    public static int Theme_BrowserUI_DayNight = 2132083937;

    public static int Theme_BrowserUI_DialogWhenLarge = 2132083938;

    public static int Theme_BrowserUI_DialogWhenLarge_DayNight = 2132083939;

    public static int Theme_BrowserUI_NoDisplay = 2132083940;

    public static int Theme_BrowserUI_Translucent = 2132083941;

    public static int Theme_BrowserUI_Translucent_NoTitleBar = 2132083942;

    /**
     * The next theme family takes 2132083943 to 2132083963, 0x4e7 to 0x4fb, 21 IDs, and its
     * listing follows its values; the WithWindowAnimation_LowEnd form closes it at 0x4fb.
     */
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

    /**
     * Theme_Design and its five variants take 0x4fc to 0x501; Theme_Hidden follows at 0x502, one
     * below the first Material3 theme.
     */
    public static int Theme_Design = 2132083964;

    public static int Theme_Design_BottomSheetDialog = 2132083965;

    public static int Theme_Design_Light = 2132083966;

    public static int Theme_Design_Light_BottomSheetDialog = 2132083967;

    public static int Theme_Design_Light_NoActionBar = 2132083968;

    public static int Theme_Design_NoActionBar = 2132083969;

    public static int Theme_Hidden = 2132083970;

    /**
     * Listed before Theme_Material3_Dark, the Material3Expressive themes hold 2132084001 to
     * 2132084021, 0x521 to 0x535, above every Theme_Material3_ value (0x503 to 0x520).
     */
    public static int Theme_Material3Expressive_Dark = 2132084001;

    public static int Theme_Material3Expressive_Dark_Dialog = 2132084002;

    /**
     * Theme_Material3Expressive_Dark_DialogWhenLarge is 0x525, after Dark_Dialog_Alert (0x523) and
     * Dark_Dialog_MinWidth (0x524), again numbering every Dialog_* form before DialogWhenLarge.
     */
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

    /**
     * Theme_Material3_Dark is 2132083971 = 0x503, directly after Theme_Hidden (0x502); the
     * Material3_ themes run to Light_SideSheetDialog at 0x520, 30 IDs.
     */
    public static int Theme_Material3_Dark = 2132083971;

    public static int Theme_Material3_Dark_BottomSheetDialog = 2132083972;

    public static int Theme_Material3_Dark_Dialog = 2132083973;

    /**
     * Theme_Material3_Dark_DialogWhenLarge is 0x508; Dark_Dialog (0x505), Dark_Dialog_Alert
     * (0x506) and Dark_Dialog_MinWidth (0x507) all precede it in ID, though two of them are listed
     * after it.
     */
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

    /**
     * Theme_Material3_DynamicColors_Dark is 2132083987 = 0x513; each DynamicColors theme is paired
     * with its NoActionBar form one ID higher, Dark, DayNight and Light in turn up to 0x518.
     */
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

    /**
     * Theme_MaterialComponents starts at 2132084022 = 0x536 and its variants run to
     * NoActionBar_Bridge at 0x565, directly above the last Material3Expressive theme at 0x535.
     */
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
     * Theme_MaterialComponents_DayNight_DialogWhenLarge is 2132084039 = 0x547, after the eight
     * DayNight_Dialog* values 0x53f to 0x546, including their Bridge forms.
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

    /**
     * Theme_MaterialComponents_DialogWhenLarge is 2132084051 = 0x553, above the eight Dialog*
     * values 0x54b to 0x552 listed after it.
     */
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

    /**
     * Theme_MaterialComponents_Light_DialogWhenLarge is 2132084065 = 0x561; the Light_Dialog*
     * entries listed below it take 0x559 to 0x560.
     */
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

    /**
     * Theme_MediaRouter is 2132084070 = 0x566 and Theme_MediaRouter_Light is 0x567; the two
     * control-panel variants follow at 0x568 and 0x569.
     */
    public static int Theme_MediaRouter = 2132084070;

    public static int Theme_MediaRouter_Light = 2132084071;

    /**
     * Listed before Light_DarkControlPanel, LightControlPanel is 2132084073 = 0x569 against 0x568,
     * because "Light_" sorts below "LightC" in the ID ordering.
     */
    public static int Theme_MediaRouter_LightControlPanel = 2132084073;

    public static int Theme_MediaRouter_Light_DarkControlPanel = 2132084072;

    public static int Theme_OnboardingRenewal = 2132084074;

    /**
     * This Transparent theme is listed before the other Transparent theme below it, yet holds
     * 2132084076 = 0x56c against 2132084075 = 0x56b: the name segment ending in an underscore is
     * numbered first.
     */
    public static int Theme_PlayCore_Transparent = 2132084076;

    public static int Theme_Play_AgeSignals_Transparent = 2132084075;

    /**
     * Theme_UserFeedbackAnd is 2132084077 = 0x56d, the highest Theme_ value; the next one, 0x56e,
     * is ThemeOverlay_AppCompat, which confirms that all Theme_* values precede the ThemeOverlay_*
     * ones.
     */
    public static int Theme_UserFeedbackAnd = 2132084077;

    /**
     * TinyCircularProgress is 2132084263 = 0x627, directly above ThemeWithActionBarBase at 0x626,
     * and starts the run of names beginning with Ti and To.
     */
    public static int TinyCircularProgress = 2132084263;

    /**
     * Title1B, Title2B and Title2M take 0x628 to 0x62a; the digit is compared before the letter
     * after it, so Title1B precedes both Title2 entries.
     */
    public static int Title1B = 2132084264;

    public static int Title2B = 2132084265;

    public static int Title2M = 2132084266;

    /**
     * The four Toolbar button styles take 2132084267 to 2132084270, 0x62b to 0x62e, from
     * ToolbarButton to ToolbarMenuButton in letter order.
     */
    public static int ToolbarButton = 2132084267;

    public static int ToolbarExtendedButton = 2132084268;

    public static int ToolbarHoverableButton = 2132084269;

    public static int ToolbarMenuButton = 2132084270;

    /**
     * VerticalDivider (0x62f) and VerticalRecyclerView (0x630) precede the five WebNotification
     * styles at 0x631 to 0x635.
     */
    public static int VerticalDivider = 2132084271;

    public static int VerticalRecyclerView = 2132084272;

    /**
     * WebNotificationBody is 2132084273 = 0x631 and WebNotificationBodyBig 0x632; the two
     * WebappSplashScreen entries follow at 0x636 and 0x637 because "Weba" sorts after "WebN" under
     * ASCII, where capitals come first.
     */
    public static int WebNotificationBody = 2132084273;

    public static int WebNotificationBodyBig = 2132084274;

    public static int WebNotificationOrigin = 2132084275;

    public static int WebNotificationTime = 2132084276;

    public static int WebNotificationTitle = 2132084277;

    public static int WebappSplashScreenText = 2132084278;

    public static int WebappSplashScreenTextTheme = 2132084279;

    /**
     * The 33 fields from here take 2132084280 to 2132084312, 0x638 to 0x658, in listing order;
     * WhaleToolbarToggleButton at 0x658 sits directly below Widget_AppCompat_ActionBar at 0x659.
     */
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

    /**
     * Widget_AppCompat_ActionBar is 2132084313 = 0x659, the first Widget_ value; the
     * Widget_AppCompat_* entries continue to 0x6a1.
     */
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
     * Listed before Button_Borderless, Widget_AppCompat_ButtonBar is 2132084330 = 0x66a, above all
     * Button_* values 0x665 to 0x669, for the same Button_/ButtonB reason as in the Base_ block.
     */
    public static int Widget_AppCompat_ButtonBar = 2132084330;

    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132084331;

    public static int Widget_AppCompat_Button_Borderless = 2132084325;

    public static int Widget_AppCompat_Button_Borderless_Colored = 2132084326;

    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132084327;

    public static int Widget_AppCompat_Button_Colored = 2132084328;

    public static int Widget_AppCompat_Button_Small = 2132084329;

    /**
     * The three CompoundButton styles take 2132084332 to 2132084334, 0x66c to 0x66e, in the order
     * CheckBox, RadioButton, Switch.
     */
    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132084332;

    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132084333;

    public static int Widget_AppCompat_CompoundButton_Switch = 2132084334;

    public static int Widget_AppCompat_DrawerArrowToggle = 2132084335;

    public static int Widget_AppCompat_DropDownItem_Spinner = 2132084336;

    public static int Widget_AppCompat_EditText = 2132084337;

    public static int Widget_AppCompat_ImageButton = 2132084338;

    /**
     * Widget_AppCompat_Light_* runs 2132084339 to 2132084360, 0x673 to 0x688, 22 IDs; each
     * _Inverse form directly follows its plain one.
     */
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

    /**
     * Widget_AppCompat_ListMenuView is 2132084361 = 0x689, directly after the last Light entry at
     * 0x688, starting the List/Popup/Progress names.
     */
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

    public static int Widget_AppCompat_Spinner_Underlined = 2132084381;

    // e.g. style/Widget.AppCompat.TextView
    // Styles
    public static int Widget_AppCompat_TextView = 2132084382;
    /**
     * Widget_AppCompat_TextView_SpinnerItem is 2132084383 = 0x69f; the two Toolbar entries follow
     * at 0x6a0 and 0x6a1, ending Widget_AppCompat_.
     */
    public static int Widget_AppCompat_TextView_SpinnerItem = 2132084383;
    public static int Widget_AppCompat_Toolbar = 2132084384;
    public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132084385;
    /**
     * The six Widget_Autofill entries take 2132084386 to 2132084391, 0x6a2 to 0x6a7, the plain
     * style first.
     */
    public static int Widget_Autofill = 2132084386;
    public static int Widget_Autofill_InlineSuggestionChip = 2132084387;
    public static int Widget_Autofill_InlineSuggestionEndIconStyle = 2132084388;
    public static int Widget_Autofill_InlineSuggestionStartIconStyle = 2132084389;
    public static int Widget_Autofill_InlineSuggestionSubtitle = 2132084390;
    public static int Widget_Autofill_InlineSuggestionTitle = 2132084391;
    /**
     * The nine Widget_BrowserUI entries take 2132084392 to 2132084400, 0x6a8 to 0x6b0; Switch
     * (0x6ad) is followed by Switch_Incognito (0x6ae).
     */
    public static int Widget_BrowserUI_AutoCompleteTextView = 2132084392;
    public static int Widget_BrowserUI_CheckBox = 2132084393;
    public static int Widget_BrowserUI_RadioButton = 2132084394;
    public static int Widget_BrowserUI_SpinnerDropDownItemStyle = 2132084395;
    public static int Widget_BrowserUI_SpinnerItem = 2132084396;
    public static int Widget_BrowserUI_Switch = 2132084397;
    public static int Widget_BrowserUI_Switch_Incognito = 2132084398;
    public static int Widget_BrowserUI_TextInputEditText = 2132084399;
    public static int Widget_BrowserUI_TextInputLayout = 2132084400;
    /**
     * The two Widget_Compat notification entries take 0x6b1 and 0x6b2; the eleven Widget_Design
     * entries follow at 0x6b3 to 0x6bd.
     */
    public static int Widget_Compat_NotificationActionContainer = 2132084401;
    public static int Widget_Compat_NotificationActionText = 2132084402;
    public static int Widget_Design_AppBarLayout = 2132084403;
    public static int Widget_Design_BottomNavigationView = 2132084404;
    public static int Widget_Design_BottomSheet_Modal = 2132084405;
    public static int Widget_Design_CollapsingToolbar = 2132084406;
    public static int Widget_Design_FloatingActionButton = 2132084407;
    public static int Widget_Design_NavigationView = 2132084408;
    public static int Widget_Design_ScrimInsetsFrameLayout = 2132084409;
    public static int Widget_Design_Snackbar = 2132084410;
    public static int Widget_Design_TabLayout = 2132084411;
    public static int Widget_Design_TextInputEditText = 2132084412;
    public static int Widget_Design_TextInputLayout = 2132084413;
    /**
     * Listed before Widget_Material3_ActionBar_Solid, the Expressive widgets hold 2132084616 to
     * 2132084666, 0x788 to 0x7ba, 51 IDs, all above the last Widget_Material3_ value, Tooltip at
     * 0x787.
     */
    public static int Widget_Material3Expressive_AppBarLayout = 2132084616;
    public static int Widget_Material3Expressive_AppBarLayout_AppBarWithSearch = 2132084617;
    public static int Widget_Material3Expressive_BottomNavigationView = 2132084618;
    public static int Widget_Material3Expressive_BottomNavigationView_ActiveIndicator = 2132084619;
    public static int Widget_Material3Expressive_Button = 2132084620;
    public static int Widget_Material3Expressive_Button_ElevatedButton = 2132084621;
    public static int Widget_Material3Expressive_Button_IconButton = 2132084622;
    public static int Widget_Material3Expressive_Button_IconButton_Filled = 2132084623;
    public static int Widget_Material3Expressive_Button_IconButton_Outlined = 2132084624;
    public static int Widget_Material3Expressive_Button_IconButton_Standard = 2132084625;
    public static int Widget_Material3Expressive_Button_IconButton_Tonal = 2132084626;
    public static int Widget_Material3Expressive_Button_OutlinedButton = 2132084627;
    public static int Widget_Material3Expressive_Button_TextButton = 2132084628;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog = 2132084629;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog_Flush = 2132084630;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog_Icon = 2132084631;
    public static int Widget_Material3Expressive_Button_TextButton_Snackbar = 2132084632;
    public static int Widget_Material3Expressive_Button_TonalButton = 2132084633;
    public static int Widget_Material3Expressive_CircularProgressIndicator = 2132084634;
    public static int Widget_Material3Expressive_CircularProgressIndicator_Wavy = 2132084635;
    public static int Widget_Material3Expressive_CollapsingToolbar = 2132084636;
    public static int Widget_Material3Expressive_CollapsingToolbar_Large = 2132084637;
    public static int Widget_Material3Expressive_CollapsingToolbar_Medium = 2132084638;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Large = 2132084639;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Medium = 2132084640;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Small = 2132084641;
    public static int Widget_Material3Expressive_FloatingActionButton = 2132084642;
    public static int Widget_Material3Expressive_FloatingActionButton_Large = 2132084643;
    public static int Widget_Material3Expressive_FloatingActionButton_Medium = 2132084644;
    public static int Widget_Material3Expressive_LinearProgressIndicator = 2132084645;
    public static int Widget_Material3Expressive_LinearProgressIndicator_Wavy = 2132084646;
    public static int Widget_Material3Expressive_MaterialButtonGroup = 2132084647;
    public static int Widget_Material3Expressive_MaterialButtonGroup_Connected = 2132084648;
    public static int Widget_Material3Expressive_MaterialButtonToggleGroup = 2132084649;
    public static int Widget_Material3Expressive_NavigationRailView = 2132084650;
    public static int Widget_Material3Expressive_NavigationRailView_ActiveIndicator = 2132084651;
    public static int Widget_Material3Expressive_SearchBar = 2132084652;
    public static int Widget_Material3Expressive_SearchBar_AppBarWithSearch = 2132084653;
    public static int Widget_Material3Expressive_SearchBar_CenteredText = 2132084654;
    public static int Widget_Material3Expressive_SearchBar_CenteredText_AppBarWithSearch = 2132084655;
    public static int Widget_Material3Expressive_SearchBar_Outlined = 2132084656;
    public static int Widget_Material3Expressive_SearchView = 2132084657;
    /**
     * The five Expressive slider sizes take 2132084658 to 2132084662, 0x7b2 to 0x7b6, in letter
     * order Large, Medium, Small, Xlarge, Xsmall, not by size.
     */
    public static int Widget_Material3Expressive_Slider_Large = 2132084658;
    public static int Widget_Material3Expressive_Slider_Medium = 2132084659;
    public static int Widget_Material3Expressive_Slider_Small = 2132084660;
    public static int Widget_Material3Expressive_Slider_Xlarge = 2132084661;
    public static int Widget_Material3Expressive_Slider_Xsmall = 2132084662;
    public static int Widget_Material3Expressive_Toolbar = 2132084663;
    public static int Widget_Material3Expressive_Toolbar_AppBarWithSearch = 2132084664;
    public static int Widget_Material3Expressive_Toolbar_OnSurface = 2132084665;
    public static int Widget_Material3Expressive_Toolbar_Surface = 2132084666;
    /**
     * Widget_Material3_ActionBar_Solid is 2132084414 = 0x6be, one above the last Widget_Design
     * entry at 0x6bd; Widget_Material3_* spans 0x6be to 0x787, 202 IDs.
     */
    public static int Widget_Material3_ActionBar_Solid = 2132084414;
    public static int Widget_Material3_ActionMode = 2132084415;
    public static int Widget_Material3_AppBarLayout = 2132084416;
    public static int Widget_Material3_AutoCompleteTextView_FilledBox = 2132084417;
    public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132084418;
    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132084419;
    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132084420;
    public static int Widget_Material3_Badge = 2132084421;
    public static int Widget_Material3_Badge_AdjustToBounds = 2132084422;
    public static int Widget_Material3_BottomAppBar = 2132084423;
    public static int Widget_Material3_BottomAppBar_Button_Navigation = 2132084424;
    public static int Widget_Material3_BottomAppBar_Legacy = 2132084425;
    /**
     * Widget_Material3_BottomNavigationView is 0x6cb and its ActiveIndicator form 0x6cc, but
     * BottomNavigation_Badge, listed after them, is 0x6ca: "BottomNavigation_" is numbered before
     * "BottomNavigationV".
     */
    public static int Widget_Material3_BottomNavigationView = 2132084427;
    public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132084428;
    public static int Widget_Material3_BottomNavigation_Badge = 2132084426;
    public static int Widget_Material3_BottomSheet = 2132084429;
    public static int Widget_Material3_BottomSheet_DragHandle = 2132084430;
    public static int Widget_Material3_BottomSheet_Modal = 2132084431;
    public static int Widget_Material3_Button = 2132084432;
    public static int Widget_Material3_Button_ElevatedButton = 2132084433;
    public static int Widget_Material3_Button_ElevatedButton_Icon = 2132084434;
    public static int Widget_Material3_Button_Icon = 2132084435;
    public static int Widget_Material3_Button_IconButton = 2132084436;
    public static int Widget_Material3_Button_IconButton_Filled = 2132084437;
    public static int Widget_Material3_Button_IconButton_Filled_Tonal = 2132084438;
    public static int Widget_Material3_Button_IconButton_Outlined = 2132084439;
    public static int Widget_Material3_Button_OutlinedButton = 2132084440;
    public static int Widget_Material3_Button_OutlinedButton_Icon = 2132084441;
    public static int Widget_Material3_Button_TextButton = 2132084442;
    public static int Widget_Material3_Button_TextButton_Dialog = 2132084443;
    public static int Widget_Material3_Button_TextButton_Dialog_Flush = 2132084444;
    public static int Widget_Material3_Button_TextButton_Dialog_Icon = 2132084445;
    public static int Widget_Material3_Button_TextButton_Icon = 2132084446;
    public static int Widget_Material3_Button_TextButton_Snackbar = 2132084447;
    public static int Widget_Material3_Button_TonalButton = 2132084448;
    public static int Widget_Material3_Button_TonalButton_Icon = 2132084449;
    public static int Widget_Material3_Button_UnelevatedButton = 2132084450;
    public static int Widget_Material3_CardView_Elevated = 2132084451;
    public static int Widget_Material3_CardView_Filled = 2132084452;
    public static int Widget_Material3_CardView_Outlined = 2132084453;
    public static int Widget_Material3_CheckedTextView = 2132084454;
    /**
     * Listed before the Chip_* styles, ChipGroup is 2132084465 = 0x6f1, above all ten of them
     * (Chip_Assist 0x6e7 to Chip_Suggestion_Elevated 0x6f0), since "Chip_" sorts below "ChipG".
     */
    public static int Widget_Material3_ChipGroup = 2132084465;
    public static int Widget_Material3_Chip_Assist = 2132084455;
    public static int Widget_Material3_Chip_Assist_Elevated = 2132084456;
    public static int Widget_Material3_Chip_Filter = 2132084457;
    public static int Widget_Material3_Chip_Filter_Elevated = 2132084458;
    public static int Widget_Material3_Chip_Input = 2132084459;
    public static int Widget_Material3_Chip_Input_Elevated = 2132084460;
    public static int Widget_Material3_Chip_Input_Icon = 2132084461;
    public static int Widget_Material3_Chip_Input_Icon_Elevated = 2132084462;
    public static int Widget_Material3_Chip_Suggestion = 2132084463;
    public static int Widget_Material3_Chip_Suggestion_Elevated = 2132084464;
    /**
     * Widget_Material3_CircularProgressIndicator is 2132084466 = 0x6f2; the Legacy forms (0x6f4 to
     * 0x6f7) come before Medium (0x6f8) and Small (0x6f9) because L sorts below M and S.
     */
    public static int Widget_Material3_CircularProgressIndicator = 2132084466;
    public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132084467;
    public static int Widget_Material3_CircularProgressIndicator_Legacy = 2132084468;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2132084469;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2132084470;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2132084471;
    public static int Widget_Material3_CircularProgressIndicator_Medium = 2132084472;
    public static int Widget_Material3_CircularProgressIndicator_Small = 2132084473;
    public static int Widget_Material3_CollapsingToolbar = 2132084474;
    public static int Widget_Material3_CollapsingToolbar_Large = 2132084475;
    public static int Widget_Material3_CollapsingToolbar_Medium = 2132084476;
    public static int Widget_Material3_CompoundButton_CheckBox = 2132084477;
    public static int Widget_Material3_CompoundButton_MaterialSwitch = 2132084478;
    public static int Widget_Material3_CompoundButton_RadioButton = 2132084479;
    public static int Widget_Material3_CompoundButton_Switch = 2132084480;
    public static int Widget_Material3_DockedToolbar = 2132084481;
    public static int Widget_Material3_DockedToolbar_Button = 2132084482;
    public static int Widget_Material3_DockedToolbar_Button_Vibrant = 2132084483;
    public static int Widget_Material3_DockedToolbar_IconButton = 2132084484;
    public static int Widget_Material3_DockedToolbar_IconButton_Vibrant = 2132084485;
    public static int Widget_Material3_DockedToolbar_TextButton = 2132084486;
    public static int Widget_Material3_DockedToolbar_TextButton_Vibrant = 2132084487;
    public static int Widget_Material3_DockedToolbar_Vibrant = 2132084488;
    public static int Widget_Material3_DrawerLayout = 2132084489;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132084490;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132084491;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132084492;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132084493;
    public static int Widget_Material3_ExtendedFloatingActionButton_Large = 2132084494;
    public static int Widget_Material3_ExtendedFloatingActionButton_Medium = 2132084495;
    public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132084496;
    public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132084497;
    public static int Widget_Material3_ExtendedFloatingActionButton_Small = 2132084498;
    public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132084499;
    public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132084500;
    public static int Widget_Material3_FloatingActionButton_Large_Primary = 2132084501;
    public static int Widget_Material3_FloatingActionButton_Large_Secondary = 2132084502;
    public static int Widget_Material3_FloatingActionButton_Large_Surface = 2132084503;
    public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132084504;
    public static int Widget_Material3_FloatingActionButton_Medium = 2132084505;
    public static int Widget_Material3_FloatingActionButton_Primary = 2132084506;
    public static int Widget_Material3_FloatingActionButton_Secondary = 2132084507;
    public static int Widget_Material3_FloatingActionButton_Small_Primary = 2132084508;
    public static int Widget_Material3_FloatingActionButton_Small_Secondary = 2132084509;
    public static int Widget_Material3_FloatingActionButton_Small_Surface = 2132084510;
    public static int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132084511;
    public static int Widget_Material3_FloatingActionButton_Surface = 2132084512;
    public static int Widget_Material3_FloatingActionButton_Tertiary = 2132084513;
    public static int Widget_Material3_FloatingToolbar = 2132084514;
    public static int Widget_Material3_FloatingToolbar_Button = 2132084515;
    public static int Widget_Material3_FloatingToolbar_Button_Vibrant = 2132084516;
    public static int Widget_Material3_FloatingToolbar_IconButton = 2132084517;
    public static int Widget_Material3_FloatingToolbar_IconButton_Vibrant = 2132084518;
    public static int Widget_Material3_FloatingToolbar_TextButton = 2132084519;
    public static int Widget_Material3_FloatingToolbar_TextButton_Vibrant = 2132084520;
    public static int Widget_Material3_FloatingToolbar_Vibrant = 2132084521;
    public static int Widget_Material3_Light_ActionBar_Solid = 2132084522;
    public static int Widget_Material3_LinearProgressIndicator = 2132084523;
    public static int Widget_Material3_LinearProgressIndicator_Legacy = 2132084524;
    public static int Widget_Material3_LoadingIndicator = 2132084525;
    public static int Widget_Material3_LoadingIndicator_Contained = 2132084526;
    public static int Widget_Material3_MaterialButtonGroup = 2132084527;
    public static int Widget_Material3_MaterialButtonGroup_Connected = 2132084528;
    public static int Widget_Material3_MaterialButtonToggleGroup = 2132084529;
    public static int Widget_Material3_MaterialCalendar = 2132084530;
    public static int Widget_Material3_MaterialCalendar_Day = 2132084531;
    /**
     * Listed before the Day_* entries, DayOfWeekLabel is 2132084535 = 0x737, above Day_Invalid
     * (0x734), Day_Selected (0x735) and Day_Today (0x736); the plain Day is 0x733 and DayTextView
     * follows at 0x738.
     */
    public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132084535;
    public static int Widget_Material3_MaterialCalendar_DayTextView = 2132084536;
    public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132084532;
    public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132084533;
    public static int Widget_Material3_MaterialCalendar_Day_Today = 2132084534;
    public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132084537;
    public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132084538;
    public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132084539;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132084540;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132084541;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132084542;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132084543;
    public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132084544;
    public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132084545;
    public static int Widget_Material3_MaterialCalendar_Item = 2132084546;
    public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132084547;
    public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132084548;
    public static int Widget_Material3_MaterialCalendar_Year = 2132084549;
    /**
     * Listed before Year_Selected and Year_Today, YearNavigationButton is 2132084552 = 0x748,
     * above both (0x746, 0x747); the plain Year is 0x745.
     */
    public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132084552;
    public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132084550;
    public static int Widget_Material3_MaterialCalendar_Year_Today = 2132084551;
    public static int Widget_Material3_MaterialDivider = 2132084553;
    public static int Widget_Material3_MaterialDivider_Heavy = 2132084554;
    public static int Widget_Material3_MaterialSplitButton = 2132084555;
    public static int Widget_Material3_MaterialTimePicker = 2132084556;
    public static int Widget_Material3_MaterialTimePicker_Button = 2132084557;
    public static int Widget_Material3_MaterialTimePicker_Clock = 2132084558;
    public static int Widget_Material3_MaterialTimePicker_Display = 2132084559;
    public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132084560;
    public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132084561;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132084562;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132084563;
    public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132084564;
    public static int Widget_Material3_NavigationRailView = 2132084565;
    public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132084566;
    public static int Widget_Material3_NavigationRailView_Badge = 2132084567;
    public static int Widget_Material3_NavigationView = 2132084568;
    public static int Widget_Material3_OverflowLinearLayout = 2132084569;
    public static int Widget_Material3_OverflowLinearLayout_CheckBox = 2132084570;
    public static int Widget_Material3_PopupMenu = 2132084571;
    public static int Widget_Material3_PopupMenu_ContextMenu = 2132084572;
    public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132084573;
    public static int Widget_Material3_PopupMenu_Overflow = 2132084574;
    /**
     * Listed before the Search_ entries, SearchBar is 2132084577 = 0x761, while
     * Search_ActionButton_Overflow and Search_Toolbar_Button_Navigation are 0x75f and 0x760.
     */
    public static int Widget_Material3_SearchBar = 2132084577;
    public static int Widget_Material3_SearchBar_Outlined = 2132084578;
    public static int Widget_Material3_SearchView = 2132084579;
    public static int Widget_Material3_SearchView_Prefix = 2132084580;
    public static int Widget_Material3_SearchView_Toolbar = 2132084581;
    public static int Widget_Material3_Search_ActionButton_Overflow = 2132084575;
    public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132084576;
    public static int Widget_Material3_SideSheet = 2132084582;
    public static int Widget_Material3_SideSheet_Detached = 2132084583;
    public static int Widget_Material3_SideSheet_Modal = 2132084584;
    public static int Widget_Material3_SideSheet_Modal_Detached = 2132084585;
    public static int Widget_Material3_Slider = 2132084586;
    public static int Widget_Material3_Slider_Label = 2132084587;
    public static int Widget_Material3_Slider_Legacy = 2132084588;
    public static int Widget_Material3_Slider_Legacy_Label = 2132084589;
    public static int Widget_Material3_Snackbar = 2132084590;
    public static int Widget_Material3_Snackbar_FullWidth = 2132084591;
    public static int Widget_Material3_Snackbar_TextView = 2132084592;
    public static int Widget_Material3_SplitButton_IconButton_Filled = 2132084593;
    public static int Widget_Material3_SplitButton_IconButton_Filled_Tonal = 2132084594;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled = 2132084595;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled_Tonal = 2132084596;
    public static int Widget_Material3_TabLayout = 2132084597;
    public static int Widget_Material3_TabLayout_OnSurface = 2132084598;
    public static int Widget_Material3_TabLayout_Secondary = 2132084599;
    public static int Widget_Material3_TextInputEditText_FilledBox = 2132084600;
    public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132084601;
    public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132084602;
    public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132084603;
    public static int Widget_Material3_TextInputLayout_FilledBox = 2132084604;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132084605;
    /**
     * FilledBox_Dense_ExposedDropdownMenu is 2132084606 = 0x77e, one below the
     * FilledBox_ExposedDropdownMenu declared after the block comment (0x77f); "Dense" sorts below
     * "Exposed".
     */
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084606;
    /*
     * Static int constants that identify style resources by their numeric IDs.
     */

    public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=2132084607;

    /**
     * From this field to the end of the class the listing follows the values, rising by one per
     * field, except for a single jump after Widget_Material3_Tooltip; OutlinedBox here is
     * 2132084608 = 0x780.
     */
    public static int Widget_Material3_TextInputLayout_OutlinedBox=2132084608;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense=2132084609;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2132084610;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2132084611;

    public static int Widget_Material3_Toolbar=2132084612;

    public static int Widget_Material3_Toolbar_OnSurface=2132084613;

    public static int Widget_Material3_Toolbar_Surface=2132084614;

    /**
     * Widget_Material3_Tooltip is 2132084615 = 0x787. The next listed field jumps to 2132084667,
     * skipping 51 values, 0x788 to 0x7ba, which belong to the Widget_Material3Expressive_* fields
     * listed further up.
     */
    public static int Widget_Material3_Tooltip=2132084615;

    /**
     * Widget_MaterialComponents_* starts at 2132084667 = 0x7bb and runs to Tooltip at 2132084792 =
     * 0x838, 126 IDs for 126 fields, one per line.
     */
    public static int Widget_MaterialComponents_ActionBar_Primary=2132084667;

    public static int Widget_MaterialComponents_ActionBar_PrimarySurface=2132084668;

    public static int Widget_MaterialComponents_ActionBar_Solid=2132084669;

    public static int Widget_MaterialComponents_ActionBar_Surface=2132084670;

    public static int Widget_MaterialComponents_ActionMode=2132084671;

    public static int Widget_MaterialComponents_AppBarLayout_Primary=2132084672;

    public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface=2132084673;

    public static int Widget_MaterialComponents_AppBarLayout_Surface=2132084674;

    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=2132084675;

    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2132084676;

    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=2132084677;

    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2132084678;

    public static int Widget_MaterialComponents_Badge=2132084679;

    public static int Widget_MaterialComponents_BottomAppBar=2132084680;

    public static int Widget_MaterialComponents_BottomAppBar_Colored=2132084681;

    public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface=2132084682;

    public static int Widget_MaterialComponents_BottomNavigationView=2132084683;

    public static int Widget_MaterialComponents_BottomNavigationView_Colored=2132084684;

    public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=2132084685;

    public static int Widget_MaterialComponents_BottomSheet=2132084686;

    public static int Widget_MaterialComponents_BottomSheet_Modal=2132084687;

    public static int Widget_MaterialComponents_Button=2132084688;

    public static int Widget_MaterialComponents_Button_Icon=2132084689;

    public static int Widget_MaterialComponents_Button_OutlinedButton=2132084690;

    public static int Widget_MaterialComponents_Button_OutlinedButton_Icon=2132084691;

    public static int Widget_MaterialComponents_Button_TextButton=2132084692;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog=2132084693;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=2132084694;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=2132084695;

    public static int Widget_MaterialComponents_Button_TextButton_Icon=2132084696;

    public static int Widget_MaterialComponents_Button_TextButton_Snackbar=2132084697;

    public static int Widget_MaterialComponents_Button_UnelevatedButton=2132084698;

    public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon=2132084699;

    public static int Widget_MaterialComponents_CardView=2132084700;

    public static int Widget_MaterialComponents_CheckedTextView=2132084701;

    /**
     * The four MaterialComponents chip styles take 2132084702 to 2132084705, 0x7de to 0x7e1, in
     * the order Action, Choice, Entry, Filter.
     */
    public static int Widget_MaterialComponents_Chip_Action=2132084702;

    public static int Widget_MaterialComponents_Chip_Choice=2132084703;

    public static int Widget_MaterialComponents_Chip_Entry=2132084704;

    public static int Widget_MaterialComponents_Chip_Filter=2132084705;

    /**
     * Widget_MaterialComponents_ChipGroup is 2132084706 = 0x7e2, listed after Chip_Filter as its
     * value requires; the Material3 ChipGroup earlier is listed before its chips though numbered
     * after them.
     */
    public static int Widget_MaterialComponents_ChipGroup=2132084706;

    public static int Widget_MaterialComponents_CircularProgressIndicator=2132084707;

    public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=2132084708;

    public static int Widget_MaterialComponents_CircularProgressIndicator_Medium=2132084709;

    public static int Widget_MaterialComponents_CircularProgressIndicator_Small=2132084710;

    public static int Widget_MaterialComponents_CollapsingToolbar=2132084711;

    public static int Widget_MaterialComponents_CompoundButton_CheckBox=2132084712;

    public static int Widget_MaterialComponents_CompoundButton_RadioButton=2132084713;

    public static int Widget_MaterialComponents_CompoundButton_Switch=2132084714;

    public static int Widget_MaterialComponents_ExtendedFloatingActionButton=2132084715;

    public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=2132084716;

    public static int Widget_MaterialComponents_FloatingActionButton=2132084717;

    public static int Widget_MaterialComponents_Light_ActionBar_Solid=2132084718;

    public static int Widget_MaterialComponents_LinearProgressIndicator=2132084719;

    public static int Widget_MaterialComponents_MaterialButtonToggleGroup=2132084720;

    public static int Widget_MaterialComponents_MaterialCalendar=2132084721;

    /**
     * MaterialCalendar_Day is 2132084722 = 0x7f2 and its Invalid, Selected and Today forms take
     * 0x7f3 to 0x7f5, listed here in value order.
     */
    public static int Widget_MaterialComponents_MaterialCalendar_Day=2132084722;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=2132084723;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected=2132084724;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Today=2132084725;

    /**
     * DayOfWeekLabel is 2132084726 = 0x7f6, after Day_Today (0x7f5), matching the numbering seen
     * in the Material3 calendar where the listing put it first.
     */
    public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=2132084726;

    public static int Widget_MaterialComponents_MaterialCalendar_DayTextView=2132084727;

    public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen=2132084728;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=2132084729;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=2132084730;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=2132084731;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=2132084732;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen=2132084733;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=2132084734;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=2132084735;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=2132084736;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=2132084737;

    public static int Widget_MaterialComponents_MaterialCalendar_Item=2132084738;

    public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=2132084739;

    public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView=2132084740;

    public static int Widget_MaterialComponents_MaterialCalendar_Year=2132084741;

    public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected=2132084742;

    public static int Widget_MaterialComponents_MaterialCalendar_Year_Today=2132084743;

    /**
     * YearNavigationButton is 2132084744 = 0x808, after Year (0x805), Year_Selected (0x806) and
     * Year_Today (0x807), again listed in value order.
     */
    public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=2132084744;

    public static int Widget_MaterialComponents_MaterialDivider=2132084745;

    public static int Widget_MaterialComponents_NavigationRailView=2132084746;

    public static int Widget_MaterialComponents_NavigationRailView_Colored=2132084747;

    public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact=2132084748;

    public static int Widget_MaterialComponents_NavigationRailView_Compact=2132084749;

    public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface=2132084750;

    public static int Widget_MaterialComponents_NavigationView=2132084751;

    public static int Widget_MaterialComponents_PopupMenu=2132084752;

    public static int Widget_MaterialComponents_PopupMenu_ContextMenu=2132084753;

    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow=2132084754;

    public static int Widget_MaterialComponents_PopupMenu_Overflow=2132084755;

    public static int Widget_MaterialComponents_ProgressIndicator=2132084756;

    public static int Widget_MaterialComponents_ShapeableImageView=2132084757;

    public static int Widget_MaterialComponents_Slider=2132084758;

    public static int Widget_MaterialComponents_Snackbar=2132084759;

    public static int Widget_MaterialComponents_Snackbar_FullWidth=2132084760;

    public static int Widget_MaterialComponents_Snackbar_TextView=2132084761;

    public static int Widget_MaterialComponents_TabLayout=2132084762;

    public static int Widget_MaterialComponents_TabLayout_Colored=2132084763;

    public static int Widget_MaterialComponents_TabLayout_PrimarySurface=2132084764;

    public static int Widget_MaterialComponents_TextInputEditText_FilledBox=2132084765;

    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=2132084766;

    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox=2132084767;

    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2132084768;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox=2132084769;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=2132084770;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=2132084771;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=2132084772;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox=2132084773;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=2132084774;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2132084775;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2132084776;

    public static int Widget_MaterialComponents_TextView=2132084777;

    /**
     * The ten TimePicker entries take 2132084778 to 2132084787, 0x82a to 0x833; ImageButton
     * (0x832) is followed by ImageButton_ShapeAppearance (0x833).
     */
    public static int Widget_MaterialComponents_TimePicker=2132084778;

    public static int Widget_MaterialComponents_TimePicker_Button=2132084779;

    public static int Widget_MaterialComponents_TimePicker_Clock=2132084780;

    public static int Widget_MaterialComponents_TimePicker_Display=2132084781;

    public static int Widget_MaterialComponents_TimePicker_Display_Divider=2132084782;

    public static int Widget_MaterialComponents_TimePicker_Display_HelperText=2132084783;

    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=2132084784;

    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=2132084785;

    public static int Widget_MaterialComponents_TimePicker_ImageButton=2132084786;

    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=2132084787;

    public static int Widget_MaterialComponents_Toolbar=2132084788;

    public static int Widget_MaterialComponents_Toolbar_Primary=2132084789;

    public static int Widget_MaterialComponents_Toolbar_PrimarySurface=2132084790;

    public static int Widget_MaterialComponents_Toolbar_Surface=2132084791;

    public static int Widget_MaterialComponents_Tooltip=2132084792;

    /**
     * The two MediaRouter button widgets take 0x839 and 0x83a; Light_MediaRouteButton comes first
     * because "Light_" sorts below "MediaRouteButton".
     */
    public static int Widget_MediaRouter_Light_MediaRouteButton=2132084793;

    public static int Widget_MediaRouter_MediaRouteButton=2132084794;

    /**
     * Widget_SlidingPaneLayout is 2132084795 = 0x83b and Widget_Support_CoordinatorLayout 0x83c;
     * the last Widget_ value, 0x83d, is the borderless button below.
     */
    public static int Widget_SlidingPaneLayout=2132084795;

    public static int Widget_Support_CoordinatorLayout=2132084796;

    public static int Widget_Whale_LoginSdkPopup_BorderlessButton=2132084797;

    /**
     * The nine WorksOn entries take 2132084798 to 2132084806, 0x83e to 0x846, the last names
     * starting with a capital letter; every lowercase name below has a higher value, since
     * capitals sort first.
     */
    public static int WorksOnAlertDialogTheme=2132084798;

    public static int WorksOnAlertDialogTheme_Dark=2132084799;

    public static int WorksOnAlertDialogWithoutWindowAnimation=2132084800;

    public static int WorksOnDialogButtonBar=2132084801;

    public static int WorksOnDialogButtonFilled=2132084802;

    public static int WorksOnDialogButtonOutline=2132084803;

    public static int WorksOnDialogTitle=2132084804;

    public static int WorksOnMainActivityTheme=2132084805;

    public static int WorksOnWindowEnterExitAnimWithAlpha=2132084806;

    /**
     * detailLarge400 is 2132084807 = 0x847, the first lowercase name. Its group holds 32 IDs,
     * 0x847 to 0x866: four sizes times four weights (400, 500, 600, 700), each followed by a Dp
     * form.
     */
    public static int detailLarge400=2132084807;

    /**
     * Each Dp field is one above its plain partner, as the shorter name sorts first:
     * detailLarge400 is 0x847, detailLarge400Dp 0x848, and detailLarge500 0x849.
     */
    public static int detailLarge400Dp=2132084808;

    public static int detailLarge500=2132084809;

    public static int detailLarge500Dp=2132084810;

    public static int detailLarge600=2132084811;

    public static int detailLarge600Dp=2132084812;

    public static int detailLarge700=2132084813;

    public static int detailLarge700Dp=2132084814;

    public static int detailMedium400=2132084815;

    public static int detailMedium400Dp=2132084816;

    public static int detailMedium500=2132084817;

    public static int detailMedium500Dp=2132084818;

    public static int detailMedium600=2132084819;

    public static int detailMedium600Dp=2132084820;

    public static int detailMedium700=2132084821;

    public static int detailMedium700Dp=2132084822;

    public static int detailSmall400=2132084823;

    public static int detailSmall400Dp=2132084824;

    public static int detailSmall500=2132084825;

    public static int detailSmall500Dp=2132084826;

    public static int detailSmall600=2132084827;

    public static int detailSmall600Dp=2132084828;

    public static int detailSmall700=2132084829;

    public static int detailSmall700Dp=2132084830;

    /**
     * The Xsmall entries follow the Small ones because the sizes are numbered by letter, Large,
     * Medium, Small, Xsmall: detailSmall700Dp is 0x856 and detailXsmall400 0x857.
     */
    public static int detailXsmall400=2132084831;

    public static int detailXsmall400Dp=2132084832;

    public static int detailXsmall500=2132084833;

    public static int detailXsmall500Dp=2132084834;

    public static int detailXsmall600=2132084835;

    public static int detailXsmall600Dp=2132084836;

    public static int detailXsmall700=2132084837;

    public static int detailXsmall700Dp=2132084838;

    /**
     * The display group repeats the same 32-entry pattern at 2132084839 to 2132084870, 0x867 to
     * 0x886, so each display field is 32 above its detail partner: displayLarge400 0x867 against
     * detailLarge400 0x847.
     */
    public static int displayLarge400=2132084839;

    public static int displayLarge400Dp=2132084840;

    public static int displayLarge500=2132084841;

    public static int displayLarge500Dp=2132084842;

    public static int displayLarge600=2132084843;

    public static int displayLarge600Dp=2132084844;

    public static int displayLarge700=2132084845;

    public static int displayLarge700Dp=2132084846;

    public static int displayMedium400=2132084847;

    public static int displayMedium400Dp=2132084848;

    public static int displayMedium500=2132084849;

    public static int displayMedium500Dp=2132084850;

    public static int displayMedium600=2132084851;

    public static int displayMedium600Dp=2132084852;

    public static int displayMedium700=2132084853;

    public static int displayMedium700Dp=2132084854;

    public static int displaySmall400=2132084855;

    public static int displaySmall400Dp=2132084856;

    public static int displaySmall500=2132084857;

    public static int displaySmall500Dp=2132084858;

    public static int displaySmall600=2132084859;

    public static int displaySmall600Dp=2132084860;

    public static int displaySmall700=2132084861;

    public static int displaySmall700Dp=2132084862;

    public static int displayXsmall400=2132084863;

    public static int displayXsmall400Dp=2132084864;

    public static int displayXsmall500=2132084865;

    public static int displayXsmall500Dp=2132084866;

    public static int displayXsmall600=2132084867;

    public static int displayXsmall600Dp=2132084868;

    public static int displayXsmall700=2132084869;

    public static int displayXsmall700Dp=2132084870;

    /**
     * The four extended entries take 2132084871 to 2132084874, 0x887 to 0x88a; each plain entry is
     * followed by its Dp form.
     */
    public static int extendedC2ctop=2132084871;

    public static int extendedC2ctopDp=2132084872;

    public static int extendedClipprofile=2132084873;

    public static int extendedClipprofileDp=2132084874;

    /**
     * The heading group takes 2132084875 to 2132084906, 0x88b to 0x8aa, 32 IDs in the same size,
     * weight and Dp pattern as detail and display.
     */
    public static int headingLarge400=2132084875;

    public static int headingLarge400Dp=2132084876;

    public static int headingLarge500=2132084877;

    public static int headingLarge500Dp=2132084878;

    public static int headingLarge600=2132084879;

    public static int headingLarge600Dp=2132084880;

    public static int headingLarge700=2132084881;

    public static int headingLarge700Dp=2132084882;

    public static int headingMedium400=2132084883;

    public static int headingMedium400Dp=2132084884;

    public static int headingMedium500=2132084885;

    public static int headingMedium500Dp=2132084886;

    public static int headingMedium600=2132084887;

    public static int headingMedium600Dp=2132084888;

    public static int headingMedium700=2132084889;

    public static int headingMedium700Dp=2132084890;

    public static int headingSmall400=2132084891;

    public static int headingSmall400Dp=2132084892;

    public static int headingSmall500=2132084893;

    public static int headingSmall500Dp=2132084894;

    public static int headingSmall600=2132084895;

    public static int headingSmall600Dp=2132084896;

    public static int headingSmall700=2132084897;

    public static int headingSmall700Dp=2132084898;

    public static int headingXsmall400=2132084899;

    public static int headingXsmall400Dp=2132084900;

    public static int headingXsmall500=2132084901;

    public static int headingXsmall500Dp=2132084902;

    public static int headingXsmall600=2132084903;

    public static int headingXsmall600Dp=2132084904;

    public static int headingXsmall700=2132084905;

    public static int headingXsmall700Dp=2132084906;

    /**
     * The label group takes 2132084907 to 2132084938, 0x8ab to 0x8ca, 32 IDs; labelSmall700Dp is
     * 0x8c2 and labelXsmall400 0x8c3.
     */
    public static int labelLarge400=2132084907;

    public static int labelLarge400Dp=2132084908;

    public static int labelLarge500=2132084909;

    public static int labelLarge500Dp=2132084910;

    public static int labelLarge600=2132084911;

    public static int labelLarge600Dp=2132084912;

    public static int labelLarge700=2132084913;

    public static int labelLarge700Dp=2132084914;

    public static int labelMedium400=2132084915;

    public static int labelMedium400Dp=2132084916;

    public static int labelMedium500=2132084917;

    public static int labelMedium500Dp=2132084918;

    public static int labelMedium600=2132084919;

    public static int labelMedium600Dp=2132084920;

    public static int labelMedium700=2132084921;

    public static int labelMedium700Dp=2132084922;

    public static int labelSmall400=2132084923;

    public static int labelSmall400Dp=2132084924;

    public static int labelSmall500=2132084925;

    public static int labelSmall500Dp=2132084926;

    public static int labelSmall600=2132084927;

    public static int labelSmall600Dp=2132084928;

    public static int labelSmall700=2132084929;

    public static int labelSmall700Dp=2132084930;

    public static int labelXsmall400=2132084931;

    public static int labelXsmall400Dp=2132084932;

    public static int labelXsmall500=2132084933;

    public static int labelXsmall500Dp=2132084934;

    public static int labelXsmall600=2132084935;

    public static int labelXsmall600Dp=2132084936;

    public static int labelXsmall700=2132084937;

    public static int labelXsmall700Dp=2132084938;

    /**
     * The five nlogin entries take 2132084939 to 2132084943, 0x8cb to 0x8cf, between the label and
     * paragraph groups in letter order; nloginglobal precedes nloginresource because g sorts below
     * r.
     */
    public static int nloginglobal_signin_font_style_checked=2132084939;

    public static int nloginglobal_signin_font_style_unchecked=2132084940;

    public static int nloginglobal_signin_font_style_unchecked_disabled=2132084941;

    public static int nloginresource_common_style_dialogtheme=2132084942;

    public static int nloginresource_common_stype_dialogstyle=2132084943;

    /**
     * The paragraph group takes 2132084944 to 2132084975, 0x8d0 to 0x8ef, the same 32-entry
     * pattern; paragraphXsmall700Dp at 0x8ef sits directly below the first works_on entry.
     */
    public static int paragraphLarge400=2132084944;

    public static int paragraphLarge400Dp=2132084945;

    public static int paragraphLarge500=2132084946;

    public static int paragraphLarge500Dp=2132084947;

    public static int paragraphLarge600=2132084948;

    public static int paragraphLarge600Dp=2132084949;

    public static int paragraphLarge700=2132084950;

    public static int paragraphLarge700Dp=2132084951;

    public static int paragraphMedium400=2132084952;

    public static int paragraphMedium400Dp=2132084953;

    public static int paragraphMedium500=2132084954;

    public static int paragraphMedium500Dp=2132084955;

    public static int paragraphMedium600=2132084956;

    public static int paragraphMedium600Dp=2132084957;

    public static int paragraphMedium700=2132084958;

    public static int paragraphMedium700Dp=2132084959;

    public static int paragraphSmall400=2132084960;

    public static int paragraphSmall400Dp=2132084961;

    public static int paragraphSmall500=2132084962;

    public static int paragraphSmall500Dp=2132084963;

    public static int paragraphSmall600=2132084964;

    public static int paragraphSmall600Dp=2132084965;

    public static int paragraphSmall700=2132084966;

    public static int paragraphSmall700Dp=2132084967;

    public static int paragraphXsmall400=2132084968;

    public static int paragraphXsmall400Dp=2132084969;

    public static int paragraphXsmall500=2132084970;

    public static int paragraphXsmall500Dp=2132084971;

    public static int paragraphXsmall600=2132084972;

    public static int paragraphXsmall600Dp=2132084973;

    public static int paragraphXsmall700=2132084974;

    public static int paragraphXsmall700Dp=2132084975;

    /**
     * The nine works_on entries take 2132084976 to 2132084984, 0x8f0 to 0x8f8; their underscores
     * make no difference to the numbering here, which follows the listing.
     */
    public static int works_on_landing_button_width=2132084976;

    public static int works_on_landing_content_align=2132084977;

    public static int works_on_landing_contents_size=2132084978;

    public static int works_on_landing_image_container=2132084979;

    public static int works_on_landing_image_size=2132084980;

    public static int works_on_landing_root_orientation=2132084981;

    public static int works_on_landing_setting_button_container_width=2132084982;

    public static int works_on_study_select_mode=2132084983;

    /**
     * This is the largest value, 2132084984 = 0x7f1508f8, 2296 above the first. It leaves
     * 2147483647 − 2132084984 = 15398663 below Integer.MAX_VALUE, so every value here is a
     * positive int.
     */
    public static int works_on_study_select_theme=2132084984;

}
