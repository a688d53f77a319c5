/*
 * Read-only accessor contract for the sync entity specifics message, which carries one data type's
 * payload. Each alternative has a getter typed to its own specifics message and, for most, a has*
 * presence check, while getSpecificsVariantCase names the alternative in use.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EntitySpecificsOrBuilder extends MessageLiteOrBuilder {
    AppListSpecifics getAppList();

    AppSettingSpecifics getAppSetting();

    AppSpecifics getApp();

    ArcPackageSpecifics getArcPackage();

    AutofillOfferSpecifics getAutofillOffer();

    AutofillProfileSpecifics getAutofillProfile();

    AutofillSpecifics getAutofill();

    AutofillValuableSpecifics getAutofillValuable();

    AutofillWalletCredentialSpecifics getAutofillWalletCredential();

    AutofillWalletSpecifics getAutofillWallet();

    AutofillWalletUsageSpecifics getAutofillWalletUsage();

    BookmarkSpecifics getBookmark();

    CollaborationGroupSpecifics getCollaborationGroup();

    ContactInfoSpecifics getContactInfo();

    CookieSpecifics getCookie();

    DeviceInfoSpecifics getDeviceInfo();

    DictionarySpecifics getDictionary();

    ExtensionSettingSpecifics getExtensionSetting();

    ExtensionSpecifics getExtension();

    /**
     * Five deprecated getters, first through fifth, all share the EmptySpecifics type, and none
     * has a has* method named after it in this interface.
     */
    @Deprecated
    EmptySpecifics getEmptyFifth();

    @Deprecated
    EmptySpecifics getEmptyFirst();

    @Deprecated
    EmptySpecifics getEmptyFourth();

    @Deprecated
    EmptySpecifics getEmptySecond();

    @Deprecated
    EmptySpecifics getEmptyThird();

    /**
     * Encrypted data is one alternative beside the plain-text types, with hasEncryptedData below
     * as its presence check.
     */
    EncryptedData getEncryptedData();

    HistoryDeleteDirectiveSpecifics getHistoryDeleteDirective();

    HistorySpecifics getHistory();

    IncomingPasswordSharingInvitationSpecifics getIncomingPasswordSharingInvitation();

    ManagedUserSettingSpecifics getManagedUserSetting();

    /**
     * Deprecated, yet unlike the EmptySpecifics getters it keeps a named presence check,
     * hasManagedUserSharedSetting, further down.
     */
    @Deprecated
    ManagedUserSharedSettingSpecifics getManagedUserSharedSetting();

    NigoriSpecifics getNigori();

    OsPreferenceSpecifics getOsPreference();

    OsPriorityPreferenceSpecifics getOsPriorityPreference();

    OutgoingPasswordSharingInvitationSpecifics getOutgoingPasswordSharingInvitation();

    PasswordSpecifics getPassword();

    PlusAddressSettingSpecifics getPlusAddressSetting();

    PlusAddressSpecifics getPlusAddress();

    PowerBookmarkSpecifics getPowerBookmark();

    PreferenceSpecifics getPreference();

    PrinterSpecifics getPrinter();

    PrintersAuthorizationServerSpecifics getPrintersAuthorizationServer();

    PriorityPreferenceSpecifics getPriorityPreference();

    ProductComparisonSpecifics getProductComparison();

    ReadingListSpecifics getReadingList();

    SavedTabGroupSpecifics getSavedTabGroup();

    SearchEngineSpecifics getSearchEngine();

    SecurityEventSpecifics getSecurityEvent();

    SendTabToSelfSpecifics getSendTabToSelf();

    SessionSpecifics getSession();

    SharedTabGroupAccountDataSpecifics getSharedTabGroupAccountData();

    SharedTabGroupDataSpecifics getSharedTabGroupData();

    SharingMessageSpecifics getSharingMessage();

    ThemeSpecifics getTheme();

    /**
     * Deprecated getter with no hasTypedUrl in this interface, so its presence cannot be tested by
     * name.
     */
    @Deprecated
    TypedUrlSpecifics getTypedUrl();

    UserConsentSpecifics getUserConsent();

    UserEventSpecifics getUserEvent();

    WalletMetadataSpecifics getWalletMetadata();

    WebAppSpecifics getWebApp();

    /**
     * WebApk and WebApp above are separate alternatives with separate getters and checks, and
     * their names differ only in letter case.
     */
    WebApkSpecifics getWebApk();

    WebauthnCredentialSpecifics getWebauthnCredential();

    WifiConfigurationSpecifics getWifiConfiguration();

    WorkspaceDeskSpecifics getWorkspaceDesk();

    /**
     * Returns the case enum of the specificsVariant group; under the protobuf oneof convention at
     * most one alternative is set, and the getters of the others return their type's default
     * instance rather than null.
     */
    EntitySpecifics.SpecificsVariantCase getSpecificsVariantCase();

    @Deprecated
    boolean hasManagedUserSharedSetting();

    /**
     * Deprecated presence checks named only by field number, with no getters declared for them, so
     * they show whether such a field is set but give no access to its contents.
     */
    @Deprecated
    boolean hasSpecificsField10();

    @Deprecated
    boolean hasSpecificsField24();

    @Deprecated
    boolean hasSpecificsField25();

    @Deprecated
    boolean hasSpecificsField31();

    @Deprecated
    boolean hasSpecificsField4();

    @Deprecated
    boolean hasSpecificsField6();

    /**
     * Named presence checks follow in the same order as the getters above, skipping those with
     * none; use them to tell an absent alternative from one set to its default value.
     */
    boolean hasAppList();

    boolean hasAppSetting();

    boolean hasApp();

    boolean hasArcPackage();

    boolean hasAutofillOffer();

    boolean hasAutofillProfile();

    boolean hasAutofill();

    boolean hasAutofillValuable();

    boolean hasAutofillWalletCredential();

    boolean hasAutofillWallet();

    boolean hasAutofillWalletUsage();

    boolean hasBookmark();

    boolean hasCollaborationGroup();

    boolean hasContactInfo();

    boolean hasCookie();

    boolean hasDeviceInfo();

    boolean hasDictionary();

    boolean hasExtensionSetting();

    boolean hasExtension();

    boolean hasEncryptedData();

    boolean hasHistoryDeleteDirective();

    boolean hasHistory();

    boolean hasIncomingPasswordSharingInvitation();

    boolean hasManagedUserSetting();

    boolean hasNigori();

    boolean hasOsPreference();

    boolean hasOsPriorityPreference();

    boolean hasOutgoingPasswordSharingInvitation();

    boolean hasPassword();

    boolean hasPlusAddressSetting();

    boolean hasPlusAddress();

    boolean hasPowerBookmark();

    boolean hasPreference();

    boolean hasPrinter();

    boolean hasPrintersAuthorizationServer();

    boolean hasPriorityPreference();

    boolean hasProductComparison();

    boolean hasReadingList();

    boolean hasSavedTabGroup();

    boolean hasSearchEngine();

    boolean hasSecurityEvent();

    boolean hasSendTabToSelf();

    boolean hasSession();

    boolean hasSharedTabGroupAccountData();

    boolean hasSharedTabGroupData();

    boolean hasSharingMessage();

    boolean hasTheme();

    boolean hasUserConsent();

    boolean hasUserEvent();

    boolean hasWalletMetadata();

    boolean hasWebApp();

    boolean hasWebApk();

    boolean hasWebauthnCredential();

    boolean hasWifiConfiguration();

    boolean hasWorkspaceDesk();
}
