package unnamed;

// e.g. style/Widget.AppCompat.TextView
public abstract class StyleResourceIds {
    // Styles
    public static int Widget_AppCompat_TextView = 2132084382;
    /**
     * The fields are public static but not final, so javac does not inline them into callers.
     * Every use reads the field at run time, and none of them can appear as a case label in a
     * switch. Each value follows the Android resource id layout 0xPPTTEEEE. For example,
     * 2132084382 is 0x7F15069E: package 0x7F, type 0x15 and entry 0x069E, which is 1694. All
     * fields here share the package and type bytes and differ only in the entry.
     */
    public static int Widget_AppCompat_TextView_SpinnerItem = 2132084383;
    /**
     * The first block of ids runs without gaps from 2132084382 to 2132084413, one per field, so
     * any two fields here hold different values. Adding a style in the middle of a block shifts
     * every id after it, which is why callers should refer to these fields and never to the
     * numbers.
     */
    public static int Widget_AppCompat_Toolbar = 2132084384;
    public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132084385;
    /**
     * The Autofill styles take 2132084386 to 2132084391, continuing the AppCompat numbering with
     * no gap.
     */
    public static int Widget_Autofill = 2132084386;
    public static int Widget_Autofill_InlineSuggestionChip = 2132084387;
    public static int Widget_Autofill_InlineSuggestionEndIconStyle = 2132084388;
    public static int Widget_Autofill_InlineSuggestionStartIconStyle = 2132084389;
    public static int Widget_Autofill_InlineSuggestionSubtitle = 2132084390;
    public static int Widget_Autofill_InlineSuggestionTitle = 2132084391;
    /**
     * The BrowserUI styles, 2132084392 to 2132084400, sit between Autofill and Compat. The plain
     * Switch (397) and its Incognito variant (398) stay adjacent because both share the prefix
     * Switch.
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
    public static int Widget_Compat_NotificationActionContainer = 2132084401;
    public static int Widget_Compat_NotificationActionText = 2132084402;
    /**
     * The Design styles end at 2132084413. The next id, 2132084414, goes to
     * Widget_Material3_ActionBar_Solid, even though that field is listed further down.
     */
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
     * The listing order and the numeric order differ from here on. Ids follow the dotted style
     * names, as in the header example, where '.' (46) sorts before 'E' (69). So Widget.Material3.*
     * takes 2132084414 to 2132084606, and Widget.Material3Expressive.* comes after it at
     * 2132084616. The fields use '_' (95), which sorts after 'E', so this Expressive block is
     * listed first. Do not assume a field's id grows with its position in the file.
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
    /**
     * LinearProgressIndicator (645) comes after the FloatingActionButton entries and before
     * MaterialButtonGroup (647), matching plain alphabetical order of the dotted names.
     */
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
     * This is the lowest Material3 id, 2132084414, one past Widget_Design_TextInputLayout. The
     * Material3 ids stay contiguous up to 2132084606 at the end of the class.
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
     * Numbering jumps here. BottomNavigationView gets 427 and 428, while BottomNavigation_Badge,
     * two lines down, gets 426. As a dotted name, "BottomNavigation.Badge" sorts before
     * "BottomNavigationView" because '.' precedes 'V'. With '_' it sorts after, so the field is
     * listed later.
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
     * ChipGroup is listed before the Chip_ styles, but its id, 465, is higher than all of theirs
     * (455 to 464). The cause is the same '.' against '_' ordering: "Chip.Assist" precedes
     * "ChipGroup", while "Chip_Assist" follows it.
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
     * CircularProgressIndicator (466) picks up right after ChipGroup (465). That confirms the
     * numbering follows the dotted order Chip.*, ChipGroup, CircularProgressIndicator.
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
     * DayOfWeekLabel (535) and DayTextView (536) are numbered after Day_Invalid, Day_Selected and
     * Day_Today (532 to 534), even though they are listed before them. "Day." sorts ahead of
     * "DayO" and "DayT".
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
     * YearNavigationButton holds 552, higher than Year_Selected (550) and Year_Today (551) listed
     * below it. The reason is the same dotted ordering as the Day styles.
     */
    public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132084552;
    public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132084550;
    public static int Widget_Material3_MaterialCalendar_Year_Today = 2132084551;
    /**
     * MaterialDivider (553) follows the last calendar id (552), so the MaterialCalendar styles
     * fill 530 to 552 with no gap.
     */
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
     * SearchBar starts at 577 because the two Search_ styles below, 575 and 576, come first in
     * dotted order. "Search." sorts before "SearchBar".
     */
    public static int Widget_Material3_SearchBar = 2132084577;
    public static int Widget_Material3_SearchBar_Outlined = 2132084578;
    public static int Widget_Material3_SearchView = 2132084579;
    public static int Widget_Material3_SearchView_Prefix = 2132084580;
    public static int Widget_Material3_SearchView_Toolbar = 2132084581;
    /**
     * These two ids, 575 and 576, come before SearchBar, SearchBar_Outlined, SearchView and its
     * variants (577 to 581), although they are listed after them.
     */
    public static int Widget_Material3_Search_ActionButton_Overflow = 2132084575;
    public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132084576;
    /**
     * SideSheet resumes the plain sequence at 582, directly after SearchView_Toolbar (581).
     */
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
    /**
     * The SplitButton ids (593 to 596) follow Snackbar_TextView (592) and come before TabLayout
     * (597). This works because "Sn" < "Sp" < "Ta" holds for both separators.
     */
    public static int Widget_Material3_SplitButton_IconButton_Filled = 2132084593;
    public static int Widget_Material3_SplitButton_IconButton_Filled_Tonal = 2132084594;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled = 2132084595;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled_Tonal = 2132084596;
    public static int Widget_Material3_TabLayout = 2132084597;
    public static int Widget_Material3_TabLayout_OnSurface = 2132084598;
    public static int Widget_Material3_TabLayout_Secondary = 2132084599;
    /**
     * TextInputEditText (600 to 603) precedes TextInputLayout (604 onward), in both listing and
     * numeric order.
     */
    public static int Widget_Material3_TextInputEditText_FilledBox = 2132084600;
    public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132084601;
    public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132084602;
    public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132084603;
    public static int Widget_Material3_TextInputLayout_FilledBox = 2132084604;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132084605;
    /**
     * This is the highest Material3 id shown, 2132084606. The Expressive block starts at
     * 2132084616, so the numbers from 2132084607 to 2132084615 belong to no field in this class.
     * Do not treat "the Material3 ids plus one" as an Expressive id.
     */
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084606;
}
