/*
 * Read-only accessors for a consent record: locale, timestamp, account name, version, status, a
 * repeated integer list and several typed consent messages, with has-methods reporting presence
 * and getConsentCase telling which consent is present.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserConsentSpecificsOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    UserConsentSpecifics.Feature getFeature();

    String getLocale();

    ByteString getLocaleBytes();

    long getTimestampMicros();

    /**
     * A has-method separates a field never set from one set to its default, such as a zero
     * timestamp.
     */
    boolean hasTimestampMicros();

    boolean hasLocale();

    @Deprecated
    boolean hasFeature();

    @Deprecated
    UserConsentTypes.UnifiedConsent getUnifiedConsent();

    @Deprecated
    boolean hasUnifiedConsent();

    @Deprecated
    UserConsentTypes.ConsentStatus getStatus();

    UserConsentTypes.SyncConsent getSyncConsent();

    UserConsentTypes.ArcBackupAndRestoreConsent getArcBackupAndRestoreConsent();

    boolean hasArcBackupAndRestoreConsent();

    boolean hasArcPlayTermsOfServiceConsent();

    UserConsentTypes.ArcPlayTermsOfServiceConsent getArcPlayTermsOfServiceConsent();

    boolean hasSyncConsent();

    UserConsentTypes.AccountPasswordsConsent getAccountPasswordsConsent();

    boolean hasAccountPasswordsConsent();

    UserConsentTypes.AssistantActivityControlConsent getAssistantActivityControlConsent();

    boolean hasAssistantActivityControlConsent();

    UserConsentTypes.RecorderSpeakerLabelConsent getRecorderSpeakerLabelConsent();

    boolean hasRecorderSpeakerLabelConsent();

    UserConsentSpecifics.ConsentCase getConsentCase();

    UserConsentTypes.ArcGoogleLocationServiceConsent getArcGoogleLocationServiceConsent();

    String getAccountName();

    ByteString getAccountNameBytes();

    int getVersion();

    int getValuesCount();

    /**
     * Index runs from zero to getValuesCount minus one; getValuesList gives the values as a list.
     */
    int getValues(int index);

    List<Integer> getValuesList();

    boolean hasArcGoogleLocationServiceConsent();

    boolean hasAccountName();

    boolean hasVersion();

    boolean hasStatus();
}
