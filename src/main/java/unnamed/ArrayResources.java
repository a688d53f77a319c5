/*
 * Maps 272 names to int ids that run consecutively from 2130968576 to 2130968847, with no gaps or
 * repeats, in the ordinal (case-sensitive) order of the names. The first 216 fields form 108 pairs
 * named XEntries and XValues, and each Values id is its Entries id plus one. The remaining 56
 * lowercase names follow on from there. Every field is public, static and not final, so callers
 * read the current value at run time rather than an inlined constant, and any code can reassign
 * it.
 */
package unnamed;

public abstract class ArrayResources {
    /**
     * The paired block starts here. Each Entries id is even and its Values partner is the next odd
     * number, so 2130968576 pairs with 2130968577.
     */
    public static int AIModeSettingsEntries = 2130968576;
    public static int AIModeSettingsValues = 2130968577;
    /**
     * AIModeSettings sorts before AccessControl because uppercase I (73) comes below lowercase c
     * (99) in ordinal order.
     */
    public static int AccessControlAllowMethodsInCORSPreflightSpecConformantEntries = 2130968578;
    public static int AccessControlAllowMethodsInCORSPreflightSpecConformantValues = 2130968579;
    public static int AccessibilityPerformanceFilteringAllowedEntries = 2130968580;
    public static int AccessibilityPerformanceFilteringAllowedValues = 2130968581;
    public static int AdditionalDnsQueryTypesEnabledEntries = 2130968582;
    public static int AdditionalDnsQueryTypesEnabledValues = 2130968583;
    public static int AllowBackForwardCacheForCacheControlNoStorePageEnabledEntries = 2130968584;
    public static int AllowBackForwardCacheForCacheControlNoStorePageEnabledValues = 2130968585;
    public static int AllowWebAuthnWithBrokenTlsCertsEntries = 2130968586;
    public static int AllowWebAuthnWithBrokenTlsCertsValues = 2130968587;
    public static int AlternateErrorPagesEnabledEntries = 2130968588;
    public static int AlternateErrorPagesEnabledValues = 2130968589;
    public static int AutofillAddressEnabledEntries = 2130968590;
    public static int AutofillAddressEnabledValues = 2130968591;
    public static int AutofillCreditCardEnabledEntries = 2130968592;
    public static int AutofillCreditCardEnabledValues = 2130968593;
    public static int BackForwardCacheEnabledEntries = 2130968594;
    public static int BackForwardCacheEnabledValues = 2130968595;
    public static int BlockThirdPartyCookiesEntries = 2130968596;
    public static int BlockThirdPartyCookiesValues = 2130968597;
    public static int BrowserSigninEntries = 2130968598;
    public static int BrowserSigninValues = 2130968599;
    public static int BuiltInDnsClientEnabledEntries = 2130968600;
    public static int BuiltInDnsClientEnabledValues = 2130968601;
    /**
     * CAPlatform and CORS precede ChromeForTesting because uppercase A and O sort before lowercase
     * h. Their ids, 2130968602 to 2130968607, follow that order.
     */
    public static int CAPlatformIntegrationEnabledEntries = 2130968602;
    public static int CAPlatformIntegrationEnabledValues = 2130968603;
    public static int CORSNonWildcardRequestHeadersSupportEntries = 2130968604;
    public static int CORSNonWildcardRequestHeadersSupportValues = 2130968605;
    public static int ChromeForTestingAllowedEntries = 2130968606;
    public static int ChromeForTestingAllowedValues = 2130968607;
    public static int ChromeVariationsEntries = 2130968608;
    public static int ChromeVariationsValues = 2130968609;
    public static int CloudPolicyOverridesPlatformPolicyEntries = 2130968610;
    public static int CloudPolicyOverridesPlatformPolicyValues = 2130968611;
    public static int CloudUserPolicyMergeEntries = 2130968612;
    public static int CloudUserPolicyMergeValues = 2130968613;
    public static int CloudUserPolicyOverridesCloudMachinePolicyEntries = 2130968614;
    public static int CloudUserPolicyOverridesCloudMachinePolicyValues = 2130968615;
    public static int ComponentUpdatesEnabledEntries = 2130968616;
    public static int ComponentUpdatesEnabledValues = 2130968617;
    public static int ContextualSearchEnabledEntries = 2130968618;
    public static int ContextualSearchEnabledValues = 2130968619;
    /**
     * DataURL takes 2130968620 and DataUrl takes 2130968622 because uppercase R sorts before
     * lowercase r. The two pairs are separate fields even though their names differ only in case.
     */
    public static int DataURLWhitespacePreservationEnabledEntries = 2130968620;
    public static int DataURLWhitespacePreservationEnabledValues = 2130968621;
    public static int DataUrlInSvgUseEnabledEntries = 2130968622;
    public static int DataUrlInSvgUseEnabledValues = 2130968623;
    /**
     * The Default-prefixed pairs run from 2130968624 to 2130968645: eleven pairs, 22 ids.
     */
    public static int DefaultCookiesSettingEntries = 2130968624;
    public static int DefaultCookiesSettingValues = 2130968625;
    public static int DefaultGeolocationSettingEntries = 2130968626;
    public static int DefaultGeolocationSettingValues = 2130968627;
    public static int DefaultJavaScriptJitSettingEntries = 2130968628;
    public static int DefaultJavaScriptJitSettingValues = 2130968629;
    public static int DefaultJavaScriptOptimizerSettingEntries = 2130968630;
    public static int DefaultJavaScriptOptimizerSettingValues = 2130968631;
    public static int DefaultJavaScriptSettingEntries = 2130968632;
    public static int DefaultJavaScriptSettingValues = 2130968633;
    public static int DefaultPopupsSettingEntries = 2130968634;
    public static int DefaultPopupsSettingValues = 2130968635;
    public static int DefaultSearchProviderEnabledEntries = 2130968636;
    public static int DefaultSearchProviderEnabledValues = 2130968637;
    public static int DefaultSensorsSettingEntries = 2130968638;
    public static int DefaultSensorsSettingValues = 2130968639;
    public static int DefaultThirdPartyStoragePartitioningSettingEntries = 2130968640;
    public static int DefaultThirdPartyStoragePartitioningSettingValues = 2130968641;
    public static int DefaultWebBluetoothGuardSettingEntries = 2130968642;
    public static int DefaultWebBluetoothGuardSettingValues = 2130968643;
    public static int DefaultWebUsbGuardSettingEntries = 2130968644;
    public static int DefaultWebUsbGuardSettingValues = 2130968645;
    public static int DisableAuthNegotiateCnameLookupEntries = 2130968646;
    public static int DisableAuthNegotiateCnameLookupValues = 2130968647;
    public static int DisableSafeBrowsingProceedAnywayEntries = 2130968648;
    public static int DisableSafeBrowsingProceedAnywayValues = 2130968649;
    /**
     * DnsOverHttpsModeEntries is 2130968650, so DnsOverHttpsModeValues is 2130968651, one higher,
     * as in every pair of this block.
     */
    public static int DnsOverHttpsModeEntries = 2130968650;
    public static int DnsOverHttpsModeValues = 2130968651;
    public static int DomainReliabilityAllowedEntries = 2130968652;
    public static int DomainReliabilityAllowedValues = 2130968653;
    public static int DownloadRestrictionsEntries = 2130968654;
    public static int DownloadRestrictionsValues = 2130968655;
    public static int EditBookmarksEnabledEntries = 2130968656;
    public static int EditBookmarksEnabledValues = 2130968657;
    public static int EnableMediaRouterEntries = 2130968658;
    public static int EnableMediaRouterValues = 2130968659;
    public static int EncryptedClientHelloEnabledEntries = 2130968660;
    public static int EncryptedClientHelloEnabledValues = 2130968661;
    public static int EnterpriseHardwarePlatformAPIEnabledEntries = 2130968662;
    public static int EnterpriseHardwarePlatformAPIEnabledValues = 2130968663;
    /**
     * ExplicitlyAllowedNetworkPorts holds 2130968664 for Entries and 2130968665 for Values.
     */
    public static int ExplicitlyAllowedNetworkPortsEntries = 2130968664;
    public static int ExplicitlyAllowedNetworkPortsValues = 2130968665;
    public static int FeedbackSurveysEnabledEntries = 2130968666;
    public static int FeedbackSurveysEnabledValues = 2130968667;
    public static int FirstPartySetsEnabledEntries = 2130968668;
    public static int FirstPartySetsEnabledValues = 2130968669;
    public static int ForceGoogleSafeSearchEntries = 2130968670;
    public static int ForceGoogleSafeSearchValues = 2130968671;
    public static int ForcePermissionPolicyUnloadDefaultEnabledEntries = 2130968672;
    public static int ForcePermissionPolicyUnloadDefaultEnabledValues = 2130968673;
    public static int ForceYouTubeRestrictEntries = 2130968674;
    public static int ForceYouTubeRestrictValues = 2130968675;
    /**
     * HappyEyeballsV3 sits between ForceYouTubeRestrict (2130968674) and HistoryClustersVisible
     * (2130968678). H follows F, and a sorts before i.
     */
    public static int HappyEyeballsV3EnabledEntries = 2130968676;
    public static int HappyEyeballsV3EnabledValues = 2130968677;
    public static int HistoryClustersVisibleEntries = 2130968678;
    public static int HistoryClustersVisibleValues = 2130968679;
    public static int HttpsOnlyModeEntries = 2130968680;
    public static int HttpsOnlyModeValues = 2130968681;
    public static int HttpsUpgradesEnabledEntries = 2130968682;
    public static int HttpsUpgradesEnabledValues = 2130968683;
    /**
     * IPv6ReachabilityOverride comes before IncognitoModeAvailability because uppercase P sorts
     * below lowercase n. Its ids are 2130968684 and 2130968685.
     */
    public static int IPv6ReachabilityOverrideEnabledEntries = 2130968684;
    public static int IPv6ReachabilityOverrideEnabledValues = 2130968685;
    public static int IncognitoModeAvailabilityEntries = 2130968686;
    public static int IncognitoModeAvailabilityValues = 2130968687;
    public static int IntensiveWakeUpThrottlingEnabledEntries = 2130968688;
    public static int IntensiveWakeUpThrottlingEnabledValues = 2130968689;
    public static int KeyboardFocusableScrollersEnabledEntries = 2130968690;
    public static int KeyboardFocusableScrollersEnabledValues = 2130968691;
    public static int LensCameraAssistedSearchEnabledEntries = 2130968692;
    public static int LensCameraAssistedSearchEnabledValues = 2130968693;
    public static int ListenToThisPageEnabledEntries = 2130968694;
    public static int ListenToThisPageEnabledValues = 2130968695;
    public static int MetricsReportingEnabledEntries = 2130968696;
    public static int MetricsReportingEnabledValues = 2130968697;
    /**
     * NTPContentSuggestions (2130968698) precedes NetworkPredictionOptions (2130968700) and NtlmV2
     * (2130968702), since T sorts below e and e sorts below t.
     */
    public static int NTPContentSuggestionsEnabledEntries = 2130968698;
    public static int NTPContentSuggestionsEnabledValues = 2130968699;
    public static int NetworkPredictionOptionsEntries = 2130968700;
    public static int NetworkPredictionOptionsValues = 2130968701;
    public static int NtlmV2EnabledEntries = 2130968702;
    public static int NtlmV2EnabledValues = 2130968703;
    public static int OutOfProcessSystemDnsResolutionEnabledEntries = 2130968704;
    public static int OutOfProcessSystemDnsResolutionEnabledValues = 2130968705;
    public static int PartitionedBlobUrlUsageEntries = 2130968706;
    public static int PartitionedBlobUrlUsageValues = 2130968707;
    /**
     * The three Password pairs fill 2130968708 to 2130968713 in the order Leak, Manager, Sharing.
     */
    public static int PasswordLeakDetectionEnabledEntries = 2130968708;
    public static int PasswordLeakDetectionEnabledValues = 2130968709;
    public static int PasswordManagerEnabledEntries = 2130968710;
    public static int PasswordManagerEnabledValues = 2130968711;
    public static int PasswordSharingEnabledEntries = 2130968712;
    public static int PasswordSharingEnabledValues = 2130968713;
    public static int PaymentMethodQueryEnabledEntries = 2130968714;
    public static int PaymentMethodQueryEnabledValues = 2130968715;
    public static int PolicyAtomicGroupsEnabledEntries = 2130968716;
    public static int PolicyAtomicGroupsEnabledValues = 2130968717;
    public static int PolicyDictionaryMultipleSourceMergeListEntries = 2130968718;
    public static int PolicyDictionaryMultipleSourceMergeListValues = 2130968719;
    public static int PostQuantumKeyAgreementEnabledEntries = 2130968720;
    public static int PostQuantumKeyAgreementEnabledValues = 2130968721;
    public static int PrefetchWithServiceWorkerEnabledEntries = 2130968722;
    public static int PrefetchWithServiceWorkerEnabledValues = 2130968723;
    public static int PrintingEnabledEntries = 2130968724;
    public static int PrintingEnabledValues = 2130968725;
    /**
     * The five PrivacySandbox pairs take the ten ids from 2130968726 through 2130968735.
     */
    public static int PrivacySandboxAdMeasurementEnabledEntries = 2130968726;
    public static int PrivacySandboxAdMeasurementEnabledValues = 2130968727;
    public static int PrivacySandboxAdTopicsEnabledEntries = 2130968728;
    public static int PrivacySandboxAdTopicsEnabledValues = 2130968729;
    public static int PrivacySandboxIpProtectionEnabledEntries = 2130968730;
    public static int PrivacySandboxIpProtectionEnabledValues = 2130968731;
    public static int PrivacySandboxPromptEnabledEntries = 2130968732;
    public static int PrivacySandboxPromptEnabledValues = 2130968733;
    public static int PrivacySandboxSiteEnabledAdsEnabledEntries = 2130968734;
    public static int PrivacySandboxSiteEnabledAdsEnabledValues = 2130968735;
    public static int PromptForDownloadLocationEntries = 2130968736;
    public static int PromptForDownloadLocationValues = 2130968737;
    public static int QRCodeGeneratorEnabledEntries = 2130968738;
    public static int QRCodeGeneratorEnabledValues = 2130968739;
    public static int ReduceAcceptLanguageEnabledEntries = 2130968740;
    public static int ReduceAcceptLanguageEnabledValues = 2130968741;
    public static int RelatedWebsiteSetsEnabledEntries = 2130968742;
    public static int RelatedWebsiteSetsEnabledValues = 2130968743;
    /**
     * SSLErrorOverrideAllowed precedes every name starting with Safe because uppercase S sorts
     * below lowercase a.
     */
    public static int SSLErrorOverrideAllowedEntries = 2130968744;
    public static int SSLErrorOverrideAllowedValues = 2130968745;
    public static int SafeBrowsingExtendedReportingEnabledEntries = 2130968746;
    public static int SafeBrowsingExtendedReportingEnabledValues = 2130968747;
    /**
     * SafeBrowsingProtectionLevel (2130968748) sorts before
     * SafeBrowsingProxiedRealTimeChecksAllowed (2130968750) because t comes before x.
     */
    public static int SafeBrowsingProtectionLevelEntries = 2130968748;
    public static int SafeBrowsingProtectionLevelValues = 2130968749;
    public static int SafeBrowsingProxiedRealTimeChecksAllowedEntries = 2130968750;
    public static int SafeBrowsingProxiedRealTimeChecksAllowedValues = 2130968751;
    public static int SafeSitesFilterBehaviorEntries = 2130968752;
    public static int SafeSitesFilterBehaviorValues = 2130968753;
    public static int SavingBrowserHistoryDisabledEntries = 2130968754;
    public static int SavingBrowserHistoryDisabledValues = 2130968755;
    public static int ScrollToTextFragmentEnabledEntries = 2130968756;
    public static int ScrollToTextFragmentEnabledValues = 2130968757;
    public static int SearchSuggestEnabledEntries = 2130968758;
    public static int SearchSuggestEnabledValues = 2130968759;
    public static int ServiceWorkerToControlSrcdocIframeEnabledEntries = 2130968760;
    public static int ServiceWorkerToControlSrcdocIframeEnabledValues = 2130968761;
    public static int SharedClipboardEnabledEntries = 2130968762;
    public static int SharedClipboardEnabledValues = 2130968763;
    public static int SharedWorkerBlobURLFixEnabledEntries = 2130968764;
    public static int SharedWorkerBlobURLFixEnabledValues = 2130968765;
    public static int ShoppingListEnabledEntries = 2130968766;
    public static int ShoppingListEnabledValues = 2130968767;
    public static int SitePerProcessAndroidEntries = 2130968768;
    public static int SitePerProcessAndroidValues = 2130968769;
    public static int StandardizedBrowserZoomEnabledEntries = 2130968770;
    public static int StandardizedBrowserZoomEnabledValues = 2130968771;
    public static int StrictMimetypeCheckForWorkerScriptsEnabledEntries = 2130968772;
    public static int StrictMimetypeCheckForWorkerScriptsEnabledValues = 2130968773;
    public static int SuppressDifferentOriginSubframeDialogsEntries = 2130968774;
    public static int SuppressDifferentOriginSubframeDialogsValues = 2130968775;
    /**
     * TLS13EarlyData takes 2130968776, ahead of ThirdPartyPasswordManagersAllowed at 2130968778,
     * because L sorts below h.
     */
    public static int TLS13EarlyDataEnabledEntries = 2130968776;
    public static int TLS13EarlyDataEnabledValues = 2130968777;
    public static int ThirdPartyPasswordManagersAllowedEntries = 2130968778;
    public static int ThirdPartyPasswordManagersAllowedValues = 2130968779;
    public static int TosDialogBehaviorEntries = 2130968780;
    public static int TosDialogBehaviorValues = 2130968781;
    public static int TranslateEnabledEntries = 2130968782;
    public static int TranslateEnabledValues = 2130968783;
    public static int UrlKeyedAnonymizedDataCollectionEnabledEntries = 2130968784;
    public static int UrlKeyedAnonymizedDataCollectionEnabledValues = 2130968785;
    public static int UserAgentReductionEntries = 2130968786;
    public static int UserAgentReductionValues = 2130968787;
    public static int VirtualKeyboardResizesLayoutByDefaultEntries = 2130968788;
    public static int VirtualKeyboardResizesLayoutByDefaultValues = 2130968789;
    /**
     * WebXRImmersiveArEnabledValues (2130968791) closes the paired block. The block spans 216 ids
     * counted from 2130968576, which makes 108 pairs.
     */
    public static int WebXRImmersiveArEnabledEntries = 2130968790;
    public static int WebXRImmersiveArEnabledValues = 2130968791;
    /**
     * From here on the names are lowercase and no longer come in Entries/Values pairs. The ids
     * continue without a gap at 2130968792, one past the last Values id.
     */
    public static int assume_strong_biometrics_models = 2130968792;
    public static int bottomsheet_spring_properties = 2130968793;
    public static int cast_expanded_controller_default_control_buttons = 2130968794;
    public static int cast_mini_controller_default_control_buttons = 2130968795;
    /**
     * The crypto_fingerprint_fallback prefixes and vendors names are adjacent, at 2130968796 and
     * 2130968797.
     */
    public static int crypto_fingerprint_fallback_prefixes = 2130968796;
    public static int crypto_fingerprint_fallback_vendors = 2130968797;
    /**
     * custom_tile_names and custom_tile_uris differ only in their last word and hold consecutive
     * ids, 2130968798 and 2130968799.
     */
    public static int custom_tile_names = 2130968798;
    public static int custom_tile_uris = 2130968799;
    /**
     * default_dual_search_engine sorts before default_site_name because d comes below s. Every
     * default_ name sorts before delay_ because f comes below l.
     */
    public static int default_dual_search_engine = 2130968800;
    public static int default_site_name = 2130968801;
    public static int default_site_url = 2130968802;
    public static int delay_showing_prompt_models = 2130968803;
    public static int exo_controls_playback_speeds = 2130968804;
    /**
     * favorite_names is 2130968805 and favorite_urls is the next id, 2130968806.
     */
    public static int favorite_names = 2130968805;
    public static int favorite_urls = 2130968806;
    public static int hide_fingerprint_instantly_prefixes = 2130968807;
    public static int icon_colors = 2130968808;
    public static int keyguard_biometric_and_credential_exclude_vendors = 2130968809;
    public static int list_expand_spring_properties = 2130968810;
    public static int newtab_spring_properties = 2130968811;
    /**
     * The four omnibox spring property ids run from 2130968812 to 2130968815 in the order buttons,
     * hiding, showing, url.
     */
    public static int omnibox_buttons_spring_properties = 2130968812;
    public static int omnibox_hiding_spring_properties = 2130968813;
    public static int omnibox_showing_spring_properties = 2130968814;
    public static int omnibox_url_spring_properties = 2130968815;
    /**
     * The overview_to names take 2130968816, 2130968817 and 2130968818 in the order full, simple,
     * tab.
     */
    public static int overview_to_full_spring_properties = 2130968816;
    public static int overview_to_simple_spring_properties = 2130968817;
    public static int overview_to_tab_spring_properties = 2130968818;
    public static int pinch_out_buttons_spring_properties = 2130968819;
    public static int pinch_out_thumbnail_fade_spring_properties = 2130968820;
    /**
     * skin_color_set1 through skin_color_set4 take 2130968821 to 2130968824, following their
     * numeric suffixes.
     */
    public static int skin_color_set1 = 2130968821;
    public static int skin_color_set2 = 2130968822;
    public static int skin_color_set3 = 2130968823;
    public static int skin_color_set4 = 2130968824;
    public static int snackbar_spring_properties = 2130968825;
    public static int tab_to_overview_spring_properties = 2130968826;
    /**
     * The three fonts_certs names take 2130968827 to 2130968829. The bare name comes first because
     * a prefix sorts before its longer extensions, then _dev, then _prod.
     */
    public static int ui_com_google_android_gms_fonts_certs = 2130968827;
    public static int ui_com_google_android_gms_fonts_certs_dev = 2130968828;
    public static int ui_com_google_android_gms_fonts_certs_prod = 2130968829;
    /**
     * Each whale_theme_group_ name is followed directly by its _preview name, one id higher, so
     * christmas is 2130968830 and christmas_preview is 2130968831. The six groups fill 2130968830
     * to 2130968841.
     */
    public static int whale_theme_group_christmas = 2130968830;
    public static int whale_theme_group_christmas_preview = 2130968831;
    public static int whale_theme_group_citywhale = 2130968832;
    public static int whale_theme_group_citywhale_preview = 2130968833;
    public static int whale_theme_group_gradation = 2130968834;
    public static int whale_theme_group_gradation_preview = 2130968835;
    public static int whale_theme_group_hiddenwhale = 2130968836;
    public static int whale_theme_group_hiddenwhale_preview = 2130968837;
    public static int whale_theme_group_planet = 2130968838;
    public static int whale_theme_group_planet_preview = 2130968839;
    public static int whale_theme_group_spacewhale = 2130968840;
    public static int whale_theme_group_spacewhale_preview = 2130968841;
    /**
     * onboarding_image (2130968842) follows all the group names because o sorts after g.
     */
    public static int whale_theme_onboarding_image = 2130968842;
    /**
     * whale_logo is 2130968843 and its _preview name is one higher, 2130968844.
     */
    public static int whale_theme_whale_logo = 2130968843;
    public static int whale_theme_whale_logo_preview = 2130968844;
    /**
     * The three works_on names take 2130968845 to 2130968847, ordered adjective, noun,
     * profile_colors.
     */
    public static int works_on_nick_name_adjective = 2130968845;
    public static int works_on_nick_name_noun = 2130968846;
    /**
     * This field holds the highest id in the class, 2130968847, which is 2130968576 plus 271.
     */
    public static int works_on_profile_colors = 2130968847;
}
