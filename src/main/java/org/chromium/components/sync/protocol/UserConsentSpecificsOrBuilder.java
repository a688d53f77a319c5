package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserConsentSpecificsOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    UserConsentSpecifics.Feature getFeature();

    @Deprecated
    int getFeatureValue();

    @Deprecated
    List<Integer> getFeatureValueList();

    @Deprecated
    int getFeatureValueAt(int i);

    @Deprecated
    int getFeatureValueCount();

    String getLocale();

    ByteString getLocaleBytes();

    long getTimestampMicros();

    boolean hasTimestampMicros();

    boolean hasLocale();

    @Deprecated
    boolean hasFeatureValue();

    @Deprecated
    boolean hasFeature();

    @Deprecated
    UserConsentTypes.UnifiedConsent getUnifiedConsent();

    @Deprecated
    boolean hasUnifiedConsent();

    @Deprecated
    UserConsentTypes.ConsentStatus getStatus();

    @Deprecated
    boolean hasConsentStatus();

    UserConsentTypes.SyncConsent getSyncConsent();

    String getText();

    ByteString getTextBytes();

    boolean hasText();

    UserConsentTypes.ArcBackupAndRestoreConsent getArcBackupAndRestoreConsent();

    boolean hasArcBackupAndRestoreConsent();

    boolean hasArcLocationServiceConsent();

    UserConsentTypes.ArcGoogleLocationServiceConsent getArcLocationServiceConsent();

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
}
