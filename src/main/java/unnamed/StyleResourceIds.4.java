package unnamed;

/**
 * Each field holds one Android resource id, named after its style, and every value in this table
 * is distinct. The fields are static but not final, so javac does not inline them into other
 * classes. Readers fetch the current value at run time, and any code in the program can overwrite
 * one. The class is abstract and declares only static fields, so nothing here is meant to be
 * instantiated.
 */
public abstract class StyleResourceIds {
    /**
     * Worked number: 2132083560 is 0x7F150368. In the Android 0xPPTTEEEE id layout, that is
     * package byte 0x7F, type byte 0x15 and entry 0x0368. Every value in this table shares the
     * 0x7F15 prefix, so only the low entry bits tell two styles apart.
     */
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
     * Lines are sorted by name, not by value. In ASCII, 'S' comes before '_', so SpinnerStyle is
     * listed before Spinner_LowEnd even though its id is one higher (…573 against …572). Never
     * work out a missing id from its neighbours' values.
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
    public static int TabAlarmMorePopupMenuStyle = 2132083582;
    public static int TabAlarmMorePopupMenuTheme = 2132083583;
    public static int TabBarLineShadow = 2132083584;
    public static int TabGridDialogTitleTheme = 2132083585;
    public static int TabLayoutStyle = 2132083586;
    public static int TabLayoutTransparentBackground = 2132083587;
    public static int TabStripGroupContextMenuTitleTheme = 2132083588;
    /**
     * TextAppearance and its underscore-named children are separate fields with separate ids. In
     * this table, a child such as TextAppearance_AppCompat is not computed from the parent's
     * value.
     */
    public static int TextAppearance = 2132083589;
    public static int TextAppearance_AccentMediumStyle = 2132083590;
    public static int TextAppearance_AddToHomeScreenEditText = 2132083591;
    public static int TextAppearance_AddToHomeScreenWebAppName = 2132083592;
    public static int TextAppearance_AlertDialogTitleStyle = 2132083593;
    /**
     * The TextAppearance_AppCompat group runs without gaps from …594 to …641 (48 ids), because
     * nothing sorts between these names. Adding or removing a name inside a group like this one
     * only changes its own line; no other value here depends on it.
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
    public static int TextAppearance_Headline = 2132083698;
    /**
     * This Headline2 block takes ids …707 to …711, which are higher than the Headline_ entries
     * listed after it (…699 to …706). That is the same name-versus-value ordering.
     * Headline2_Primary_Baseline (…708) sits between Headline2 and Headline2Thick by value but
     * after them by name.
     */
    public static int TextAppearance_Headline2 = 2132083707;
    public static int TextAppearance_Headline2Thick = 2132083709;
    public static int TextAppearance_Headline2Thick_Primary = 2132083710;
    public static int TextAppearance_Headline2Thick_Secondary = 2132083711;
    public static int TextAppearance_Headline2_Primary_Baseline = 2132083708;
    public static int TextAppearance_HeadlineThick = 2132083712;
    public static int TextAppearance_HeadlineThick_Primary_Baseline = 2132083713;
    public static int TextAppearance_HeadlineThick_Primary_Baseline_Light = 2132083714;
    /**
     * The Headline_ variants fill the run …699 to …706, directly after TextAppearance_Headline
     * (…698). Together with the Headline2 and HeadlineThick entries, they cover …698 to …714 with
     * no gaps and no repeats.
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
     * The M3_Sys_Typescale entries come in plain/Emphasized pairs, with the plain id always one
     * below its Emphasized partner, for example BodyLarge …717 and BodyLarge_Emphasized …718. The
     * Material3 pairs from line 194 follow the same pattern (…749/…750 onward), but they are still
     * independent fields.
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
     * This id is …905 (0x7F1504C1), which lies outside the contiguous run …560 to …838 that the
     * rest of this table uses. Its neighbours by name jump from …827 to …828 around it. Never
     * treat the table as one unbroken numeric range.
     */
    public static int TextAppearance_StatusBar_EventContent_LineTwo = 2132083905;
    public static int TextAppearance_SuggestionPrefixOrSuffix = 2132083828;
    public static int TextAppearance_TabLayout = 2132083829;
    public static int TextAppearance_TextAccentLarge = 2132083830;
    public static int TextAppearance_TextAccentLarge_Primary_Baseline = 2132083831;
    public static int TextAppearance_TextAccentMediumThick = 2132083832;
    public static int TextAppearance_TextAccentMediumThick_Link = 2132083833;
    public static int TextAppearance_TextAccentMediumThick_Primary = 2132083834;
    public static int TextAppearance_TextAccentMediumThick_Secondary = 2132083835;
    public static int TextAppearance_TextLarge = 2132083836;
    public static int TextAppearance_TextLarge_Blue_Baseline_Dark = 2132083837;
    /**
     * Worked number: the last line is …838, which is 0x7F15047E. That is 278 entries past the
     * first id (0x0368 + 0x116 = 0x047E). Apart from the single …905 entry, every id between …560
     * and …838 appears exactly once.
     */
    public static int TextAppearance_TextLarge_Disabled = 2132083838;
}
