package unnamed;

/*
 * Static int constants that identify style resources by their numeric IDs.
 */
public abstract class StyleResourceIds {

    /**
     * None of these fields is final, so none is a compile-time constant. Every use reads the field
     * at run time, and an assignment anywhere changes the ID for every later reader. For the same
     * reason, no field here can be used as a switch case label. From field to field the values
     * rise by exactly one, starting at 2132084607 here, with a single jump before the first
     * MaterialComponents field.
     */
    public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=2132084607;

    /**
     * The Material3 fields (2132084607 to 2132084615) precede every MaterialComponents field
     * because '3' sorts before 'C' in their names.
     */
    public static int Widget_Material3_TextInputLayout_OutlinedBox=2132084608;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense=2132084609;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2132084610;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2132084611;

    public static int Widget_Material3_Toolbar=2132084612;

    public static int Widget_Material3_Toolbar_OnSurface=2132084613;

    public static int Widget_Material3_Toolbar_Surface=2132084614;

    public static int Widget_Material3_Tooltip=2132084615;

    /**
     * This is where the sequence jumps. The field above holds 2132084615 and this one holds
     * 2132084667, a difference of 52. The 51 values from 2132084616 to 2132084666 belong to no
     * field in this class, so code that walks a numeric range of these IDs and crosses this point
     * reaches values with no name here.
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

    public static int Widget_MaterialComponents_Chip_Action=2132084702;

    public static int Widget_MaterialComponents_Chip_Choice=2132084703;

    public static int Widget_MaterialComponents_Chip_Entry=2132084704;

    public static int Widget_MaterialComponents_Chip_Filter=2132084705;

    /**
     * This is the same separator-first order: Chip_Filter at 2132084705 comes directly before
     * ChipGroup at 2132084706.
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

    /**
     * The MaterialCalendar group takes 24 consecutive IDs, from 2132084721 to 2132084744.
     */
    public static int Widget_MaterialComponents_MaterialCalendar=2132084721;

    public static int Widget_MaterialComponents_MaterialCalendar_Day=2132084722;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=2132084723;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected=2132084724;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Today=2132084725;

    /**
     * IDs follow a name order in which the separator sorts before any letter. Day_Invalid,
     * Day_Selected and Day_Today (2132084723 to 2132084725) come before DayOfWeekLabel at
     * 2132084726, even though '_' sorts after 'O' in plain ASCII.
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
     * These fields follow the MaterialComponents block because "Med" sorts after "Mat". The
     * block's last field, Tooltip, is 2132084792, and this field is 2132084793.
     */
    public static int Widget_MediaRouter_Light_MediaRouteButton=2132084793;

    public static int Widget_MediaRouter_MediaRouteButton=2132084794;

    public static int Widget_SlidingPaneLayout=2132084795;

    public static int Widget_Support_CoordinatorLayout=2132084796;

    public static int Widget_Whale_LoginSdkPopup_BorderlessButton=2132084797;

    /**
     * This group of nine runs from 2132084798 to 2132084806. All names that start with an
     * uppercase letter come before every lowercase name, so detailLarge400 follows directly at
     * 2132084807.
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
     * The detail, display, heading, label and paragraph families each hold 32 fields. Each
     * combines four sizes (Large, Medium, Small, Xsmall) with four numbers (400, 500, 600, 700),
     * and every combination has a plain and a Dp field. The Dp field always holds the plain
     * field's value plus one, for example detailLarge400 = 2132084807 and detailLarge400Dp =
     * 2132084808. This family runs from 2132084807 to 2132084838.
     */
    public static int detailLarge400=2132084807;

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

    public static int detailXsmall400=2132084831;

    public static int detailXsmall400Dp=2132084832;

    public static int detailXsmall500=2132084833;

    public static int detailXsmall500Dp=2132084834;

    public static int detailXsmall600=2132084835;

    public static int detailXsmall600Dp=2132084836;

    public static int detailXsmall700=2132084837;

    public static int detailXsmall700Dp=2132084838;

    /**
     * The display family takes the next 32 IDs, from 2132084839 to 2132084870, with the same size,
     * number and Dp layout as the detail family.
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
     * These two names each have a Dp partner one higher but no size or number part. Together they
     * use 2132084871 to 2132084874.
     */
    public static int extendedC2ctop=2132084871;

    public static int extendedC2ctopDp=2132084872;

    public static int extendedClipprofile=2132084873;

    public static int extendedClipprofileDp=2132084874;

    /**
     * The heading family runs from 2132084875 to 2132084906 and uses the same 32-field layout.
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
     * The label family runs from 2132084907 to 2132084938 and uses the same 32-field layout.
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
     * These five fields (2132084939 to 2132084943) sit between the label and paragraph families
     * because their names sort there. A name with an added suffix comes directly after its base
     * name, as unchecked_disabled follows unchecked.
     */
    public static int nloginglobal_signin_font_style_checked=2132084939;

    public static int nloginglobal_signin_font_style_unchecked=2132084940;

    public static int nloginglobal_signin_font_style_unchecked_disabled=2132084941;

    public static int nloginresource_common_style_dialogtheme=2132084942;

    public static int nloginresource_common_stype_dialogstyle=2132084943;

    /**
     * The paragraph family runs from 2132084944 to 2132084975 and uses the same 32-field layout.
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
     * The last nine fields run from 2132084976 to 2132084984, the highest value in this class.
     * Their order is still by name, so content_align comes before contents_size.
     */
    public static int works_on_landing_button_width=2132084976;

    public static int works_on_landing_content_align=2132084977;

    public static int works_on_landing_contents_size=2132084978;

    public static int works_on_landing_image_container=2132084979;

    public static int works_on_landing_image_size=2132084980;

    public static int works_on_landing_root_orientation=2132084981;

    public static int works_on_landing_setting_button_container_width=2132084982;

    public static int works_on_study_select_mode=2132084983;

    public static int works_on_study_select_theme=2132084984;

}
