package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserConsentSpecifics extends GeneratedMessageLite<UserConsentSpecifics, UserConsentSpecifics.Builder> implements UserConsentSpecificsOrBuilder {
    public static final int ARC_BACKUP_AND_RESTORE_CONSENT_FIELD_NUMBER = 8;
    public static final int ARC_LOCATION_SERVICE_CONSENT_FIELD_NUMBER = 9;
    public static final int ARC_PLAY_TERMS_OF_SERVICE_CONSENT_FIELD_NUMBER = 10;
    public static final int ASSISTANT_ACTIVITY_CONTROL_CONSENT_FIELD_NUMBER = 14;
    public static final int ACCOUNT_NAME_FIELD_NUMBER = 4;
    public static final UserConsentSpecifics DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 6;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int CONSENT_ID_FIELD_NUMBER = 12;
    public static final int FEATURE_FIELD_NUMBER = 1;
    public static volatile Parser<UserConsentSpecifics> PARSER;
    public static final int RECORDER_SPEAKER_LABEL_CONSENT_FIELD_NUMBER = 17;
    public static final int VALUES_FIELD_NUMBER = 3;
    public static final int ACCOUNT_PASSWORDS_CONSENT_FIELD_NUMBER = 15;
    public static final int SYNC_CONSENT_FIELD_NUMBER = 7;
    public static final int UNIFIED_CONSENT_FIELD_NUMBER = 13;
    // Message of the set consent; consentCase_ holds its field number.
    public Object consentValue_;
    public int bitField0_;
    public int consentCase_;
    public String locale_;
    public long timestamp_;
    public int status_;
    public Internal.IntList values_;
    public String accountName_;
    public int feature_;
    public int version_;

    public enum Feature implements Internal.EnumLite {
        FEATURE_UNSPECIFIED(0),
        CHROME_SYNC(1),
        PLAY_STORE(2),
        BACKUP_AND_RESTORE(3),
        GOOGLE_LOCATION_SERVICE(4),
        CHROME_UNIFIED_CONSENT(5),
        ASSISTANT_ACTIVITY_CONTROL(6);

        public static final int GOOGLE_LOCATION_SERVICE_NUMBER = 4;
        public static final int CHROME_UNIFIED_CONSENT_NUMBER = 5;
        public static final int ASSISTANT_ACTIVITY_CONTROL_NUMBER = 6;
        public static final int FEATURE_UNSPECIFIED_NUMBER = 0;
        public static final int CHROME_SYNC_NUMBER = 1;
        public static final int PLAY_STORE_NUMBER = 2;
        public static final int BACKUP_AND_RESTORE_NUMBER = 3;
        public static final Internal.EnumLiteMap<Feature> internalValueMap;

        public final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<Feature>() {
                @Override
                public Feature findValueByNumber(int number) {
                    return Feature.forNumber(number);
                }
            };
        }

        Feature(int value) {
            this.value = value;
        }

        public static Internal.EnumVerifier verifier() {
            return FeatureVerifier.INSTANCE;
        }

        public static Feature forNumber(int v) {
            switch (v) {
                case 0:
                    return FEATURE_UNSPECIFIED;
                case 1:
                    return CHROME_SYNC;
                case 2:
                    return PLAY_STORE;
                case 3:
                    return BACKUP_AND_RESTORE;
                case 4:
                    return GOOGLE_LOCATION_SERVICE;
                case 5:
                    return CHROME_UNIFIED_CONSENT;
                case 6:
                    return ASSISTANT_ACTIVITY_CONTROL;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Feature> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static Feature forNumberCompat(int number) {
            return forNumber(number);
        }

        public static final class FeatureVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FeatureVerifier();

            @Override
            public boolean isInRange(int number) {
                return Feature.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConsentSpecifics, UserConsentSpecifics.Builder> implements UserConsentSpecificsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Deprecated
        public Builder mergeUnifiedConsent(UserConsentTypes.UnifiedConsent value) {
            this.copyOnWrite();
            this.instance.mergeUnifiedConsent(value);
            return this;
        }

        public Builder setAccountPasswordsConsent(UserConsentTypes.AccountPasswordsConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setAccountPasswordsConsent(builderForValue.build());
            return this;
        }

        public Builder setAccountPasswordsConsent(UserConsentTypes.AccountPasswordsConsent value) {
            this.copyOnWrite();
            this.instance.setAccountPasswordsConsent(value);
            return this;
        }

        @Override
        public UserConsentTypes.AssistantActivityControlConsent getAssistantActivityControlConsent() {
            return this.instance.getAssistantActivityControlConsent();
        }

        public Builder setArcBackupAndRestoreConsent(UserConsentTypes.ArcBackupAndRestoreConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setArcBackupAndRestoreConsent(builderForValue.build());
            return this;
        }

        public Builder setArcBackupAndRestoreConsent(UserConsentTypes.ArcBackupAndRestoreConsent value) {
            this.copyOnWrite();
            this.instance.setArcBackupAndRestoreConsent(value);
            return this;
        }

        public Builder setArcGoogleLocationServiceConsent(UserConsentTypes.ArcGoogleLocationServiceConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setArcGoogleLocationServiceConsent(builderForValue.build());
            return this;
        }

        public Builder setArcGoogleLocationServiceConsent(UserConsentTypes.ArcGoogleLocationServiceConsent value) {
            this.copyOnWrite();
            this.instance.setArcGoogleLocationServiceConsent(value);
            return this;
        }

        public Builder setArcPlayTermsOfServiceConsent(UserConsentTypes.ArcPlayTermsOfServiceConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setArcPlayTermsOfServiceConsent(builderForValue.build());
            return this;
        }

        @Override
        public UserConsentTypes.ArcPlayTermsOfServiceConsent getArcPlayTermsOfServiceConsent() {
            return this.instance.getArcPlayTermsOfServiceConsent();
        }

        public Builder setArcPlayTermsOfServiceConsent(UserConsentTypes.ArcPlayTermsOfServiceConsent value) {
            this.copyOnWrite();
            this.instance.setArcPlayTermsOfServiceConsent(value);
            return this;
        }

        public Builder setAssistantActivityControlConsent(UserConsentTypes.AssistantActivityControlConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setAssistantActivityControlConsent(builderForValue.build());
            return this;
        }

        @Override
        @Deprecated
        public Feature getFeature() {
            return this.instance.getFeature();
        }

        public Builder setAssistantActivityControlConsent(UserConsentTypes.AssistantActivityControlConsent value) {
            this.copyOnWrite();
            this.instance.setAssistantActivityControlConsent(value);
            return this;
        }

        @Override
        @Deprecated
        public List<Integer> getValuesList() {
            return Collections.unmodifiableList(this.instance.getValuesList());
        }

        public Builder setTimestamp(long value) {
            this.copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        @Override
        @Deprecated
        public int getValuesCount() {
            return this.instance.getValuesCount();
        }

        @Override
        public boolean hasLocale() {
            return this.instance.hasLocale();
        }

        @Deprecated
        public Builder setVersion(int value) {
            this.copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        @Deprecated
        public Builder setValueAt(int index, int value) {
            this.copyOnWrite();
            this.instance.setValueAt(index, value);
            return this;
        }

        @Deprecated
        public Builder setFeature(Feature value) {
            this.copyOnWrite();
            this.instance.setFeature(value);
            return this;
        }

        @Override
        public String getAccountName() {
            return this.instance.getAccountName();
        }

        public Builder setLocale(String value) {
            this.copyOnWrite();
            this.instance.setLocale(value);
            return this;
        }

        @Override
        public UserConsentTypes.RecorderSpeakerLabelConsent getRecorderSpeakerLabelConsent() {
            return this.instance.getRecorderSpeakerLabelConsent();
        }

        @Override
        @Deprecated
        public int getValues(int index) {
            return this.instance.getValues(index);
        }

        public Builder setLocaleBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setLocaleBytes(value);
            return this;
        }

        @Override
        @Deprecated
        public int getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getLocaleBytes() {
            return this.instance.getLocaleBytes();
        }

        public Builder setAccountName(String value) {
            this.copyOnWrite();
            this.instance.setAccountName(value);
            return this;
        }

        @Override
        public boolean hasTimestampMicros() {
            return this.instance.hasTimestampMicros();
        }

        public Builder setAccountNameBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setAccountNameBytes(value);
            return this;
        }

        @Override
        public boolean hasAssistantActivityControlConsent() {
            return this.instance.hasAssistantActivityControlConsent();
        }

        @Override
        @Deprecated
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder setRecorderSpeakerLabelConsent(UserConsentTypes.RecorderSpeakerLabelConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setRecorderSpeakerLabelConsent(builderForValue.build());
            return this;
        }

        @Override
        public boolean hasArcBackupAndRestoreConsent() {
            return this.instance.hasArcBackupAndRestoreConsent();
        }

        public Builder setRecorderSpeakerLabelConsent(UserConsentTypes.RecorderSpeakerLabelConsent value) {
            this.copyOnWrite();
            this.instance.setRecorderSpeakerLabelConsent(value);
            return this;
        }

        @Override
        public boolean hasAccountName() {
            return this.instance.hasAccountName();
        }

        @Deprecated
        public Builder setStatus(UserConsentTypes.ConsentStatus value) {
            this.copyOnWrite();
            this.instance.setStatus(value);
            return this;
        }

        @Override
        public boolean hasSyncConsent() {
            return this.instance.hasSyncConsent();
        }

        @Override
        @Deprecated
        public UserConsentTypes.UnifiedConsent getUnifiedConsent() {
            return this.instance.getUnifiedConsent();
        }

        public Builder setSyncConsent(UserConsentTypes.SyncConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setSyncConsent(builderForValue.build());
            return this;
        }

        @Override
        public boolean hasArcGoogleLocationServiceConsent() {
            return this.instance.hasArcGoogleLocationServiceConsent();
        }

        public Builder setSyncConsent(UserConsentTypes.SyncConsent value) {
            this.copyOnWrite();
            this.instance.setSyncConsent(value);
            return this;
        }

        @Deprecated
        public Builder setUnifiedConsent(UserConsentTypes.UnifiedConsent.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setUnifiedConsent(builderForValue.build());
            return this;
        }

        @Deprecated
        public Builder setUnifiedConsent(UserConsentTypes.UnifiedConsent value) {
            this.copyOnWrite();
            this.instance.setUnifiedConsent(value);
            return this;
        }

        @Override
        public boolean hasArcPlayTermsOfServiceConsent() {
            return this.instance.hasArcPlayTermsOfServiceConsent();
        }

        @Override
        public ByteString getAccountNameBytes() {
            return this.instance.getAccountNameBytes();
        }

        @Deprecated
        public Builder addAllValues(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            this.instance.addAllValues(values);
            return this;
        }

        @Override
        public boolean hasAccountPasswordsConsent() {
            return this.instance.hasAccountPasswordsConsent();
        }

        @Deprecated
        public Builder addValues(int value) {
            this.copyOnWrite();
            this.instance.addValues(value);
            return this;
        }

        public Builder clearAccountPasswordsConsent() {
            this.copyOnWrite();
            this.instance.clearAccountPasswordsConsent();
            return this;
        }

        public Builder clearArcBackupAndRestoreConsent() {
            this.copyOnWrite();
            this.instance.clearArcBackupAndRestoreConsent();
            return this;
        }

        @Override
        public boolean hasRecorderSpeakerLabelConsent() {
            return this.instance.hasRecorderSpeakerLabelConsent();
        }

        public Builder clearArcGoogleLocationServiceConsent() {
            this.copyOnWrite();
            this.instance.clearArcGoogleLocationServiceConsent();
            return this;
        }

        public Builder clearArcPlayTermsOfServiceConsent() {
            this.copyOnWrite();
            this.instance.clearArcPlayTermsOfServiceConsent();
            return this;
        }

        @Override
        public String getLocale() {
            return this.instance.getLocale();
        }

        @Override
        @Deprecated
        public UserConsentTypes.ConsentStatus getStatus() {
            return this.instance.getStatus();
        }

        @Override
        public ConsentCase getConsentCase() {
            return this.instance.getConsentCase();
        }

        public Builder clearAssistantActivityControlConsent() {
            this.copyOnWrite();
            this.instance.clearAssistantActivityControlConsent();
            return this;
        }

        public Builder clearTimestamp() {
            this.copyOnWrite();
            this.instance.clearTimestamp();
            return this;
        }

        @Deprecated
        public Builder clearVersion() {
            this.copyOnWrite();
            this.instance.clearVersion();
            return this;
        }

        public Builder clearConsent() {
            this.copyOnWrite();
            this.instance.clearConsent();
            return this;
        }

        @Deprecated
        public Builder clearValues() {
            this.copyOnWrite();
            this.instance.clearValues();
            return this;
        }

        @Deprecated
        public Builder clearFeature() {
            this.copyOnWrite();
            this.instance.clearFeature();
            return this;
        }

        @Override
        public UserConsentTypes.ArcGoogleLocationServiceConsent getArcGoogleLocationServiceConsent() {
            return this.instance.getArcGoogleLocationServiceConsent();
        }

        @Override
        @Deprecated
        public boolean hasFeature() {
            return this.instance.hasFeature();
        }

        public Builder clearLocale() {
            this.copyOnWrite();
            this.instance.clearLocale();
            return this;
        }

        @Override
        public UserConsentTypes.ArcBackupAndRestoreConsent getArcBackupAndRestoreConsent() {
            return this.instance.getArcBackupAndRestoreConsent();
        }

        public Builder clearAccountName() {
            this.copyOnWrite();
            this.instance.clearAccountName();
            return this;
        }

        @Override
        @Deprecated
        public boolean hasUnifiedConsent() {
            return this.instance.hasUnifiedConsent();
        }

        @Override
        public UserConsentTypes.SyncConsent getSyncConsent() {
            return this.instance.getSyncConsent();
        }

        @Override
        @Deprecated
        public boolean hasStatus() {
            return this.instance.hasStatus();
        }

        public Builder clearRecorderSpeakerLabelConsent() {
            this.copyOnWrite();
            this.instance.clearRecorderSpeakerLabelConsent();
            return this;
        }

        @Deprecated
        public Builder clearStatus() {
            this.copyOnWrite();
            this.instance.clearStatus();
            return this;
        }

        @Override
        public UserConsentTypes.AccountPasswordsConsent getAccountPasswordsConsent() {
            return this.instance.getAccountPasswordsConsent();
        }

        public Builder clearSyncConsent() {
            this.copyOnWrite();
            this.instance.clearSyncConsent();
            return this;
        }

        @Deprecated
        public Builder clearUnifiedConsent() {
            this.copyOnWrite();
            this.instance.clearUnifiedConsent();
            return this;
        }

        public Builder mergeAccountPasswordsConsent(UserConsentTypes.AccountPasswordsConsent value) {
            this.copyOnWrite();
            this.instance.mergeAccountPasswordsConsent(value);
            return this;
        }

        public Builder mergeArcBackupAndRestoreConsent(UserConsentTypes.ArcBackupAndRestoreConsent value) {
            this.copyOnWrite();
            this.instance.mergeArcBackupAndRestoreConsent(value);
            return this;
        }

        @Override
        public long getTimestampMicros() {
            return this.instance.getTimestampMicros();
        }

        public Builder mergeArcGoogleLocationServiceConsent(UserConsentTypes.ArcGoogleLocationServiceConsent value) {
            this.copyOnWrite();
            this.instance.mergeArcGoogleLocationServiceConsent(value);
            return this;
        }

        public Builder mergeArcPlayTermsOfServiceConsent(UserConsentTypes.ArcPlayTermsOfServiceConsent value) {
            this.copyOnWrite();
            this.instance.mergeArcPlayTermsOfServiceConsent(value);
            return this;
        }

        public Builder mergeAssistantActivityControlConsent(UserConsentTypes.AssistantActivityControlConsent value) {
            this.copyOnWrite();
            this.instance.mergeAssistantActivityControlConsent(value);
            return this;
        }

        public Builder mergeRecorderSpeakerLabelConsent(UserConsentTypes.RecorderSpeakerLabelConsent value) {
            this.copyOnWrite();
            this.instance.mergeRecorderSpeakerLabelConsent(value);
            return this;
        }

        public Builder mergeSyncConsent(UserConsentTypes.SyncConsent value) {
            this.copyOnWrite();
            this.instance.mergeSyncConsent(value);
            return this;
        }
    }

    public enum ConsentCase {
        SYNC_CONSENT(7),
        ARC_BACKUP_AND_RESTORE_CONSENT(8),
        ARC_LOCATION_SERVICE_CONSENT(9),
        ARC_PLAY_TERMS_OF_SERVICE_CONSENT(10),
        UNIFIED_CONSENT(13),
        ASSISTANT_ACTIVITY_CONTROL_CONSENT(14),
        ACCOUNT_PASSWORDS_CONSENT(15),
        RECORDER_SPEAKER_LABEL_CONSENT(17),
        CONSENT_NOT_SET(0);

        public final int value;

        ConsentCase(int value) {
            this.value = value;
        }

        public static ConsentCase forNumber(int v) {
            if(v == 0) {
                return CONSENT_NOT_SET;
            }
            else if(v != 17) {

            switch(v) {
                case 7: {
                return SYNC_CONSENT;
            }
                case 8: {
                return ARC_BACKUP_AND_RESTORE_CONSENT;
            }
                case 9: {
                return ARC_LOCATION_SERVICE_CONSENT;
            }
                case 10: {
                return ARC_PLAY_TERMS_OF_SERVICE_CONSENT;
            }
                case 13: {
                return UNIFIED_CONSENT;
            }
                case 14: {
                return ASSISTANT_ACTIVITY_CONTROL_CONSENT;
            }
                case 15: {
                return ACCOUNT_PASSWORDS_CONSENT;
            }
            }
            return null;
        }
            return RECORDER_SPEAKER_LABEL_CONSENT;
        }

        @Deprecated
        public static ConsentCase forNumberCompat(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    static {
        UserConsentSpecifics defInst = new UserConsentSpecifics();
        DEFAULT_INSTANCE = defInst;
        GeneratedMessageLite.registerDefaultInstance(UserConsentSpecifics.class, defInst);
    }

    public UserConsentSpecifics() {
        this.consentCase_ = 0;
        this.locale_ = "";
        this.accountName_ = "";
        this.values_ = GeneratedMessageLite.emptyIntList();
    }

    public static UserConsentSpecifics getDefaultInstance() {
        return UserConsentSpecifics.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return UserConsentSpecifics.DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserConsentSpecifics prototype) {
        return UserConsentSpecifics.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConsentSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input);
    }

    public static UserConsentSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input, registry);
    }

    public static UserConsentSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data);
    }

    public static UserConsentSpecifics parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data, registry);
    }

    public static UserConsentSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input);
    }

    public static UserConsentSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input, registry);
    }

    public static UserConsentSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input);
    }

    public static UserConsentSpecifics parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserConsentSpecifics.DEFAULT_INSTANCE, input, registry);
    }

    public static UserConsentSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data);
    }

    public static UserConsentSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data, registry);
    }

    public static UserConsentSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data);
    }

    public static UserConsentSpecifics parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserConsentSpecifics.DEFAULT_INSTANCE, data, registry);
    }

    public static Parser<UserConsentSpecifics> parser() {
        return UserConsentSpecifics.DEFAULT_INSTANCE.getParserForType();
    }

    public final void addAllValues(Iterable<? extends Integer> values) {
        this.ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    public final void addValues(int v) {
        this.ensureValuesIsMutable();
        this.values_.addInt(v);
    }

    private void clearAccountName() {
        this.bitField0_ &= -5;
        this.accountName_ = UserConsentSpecifics.getDefaultInstance().getAccountName();
    }

    public final void clearAccountPasswordsConsent() {
        if(this.consentCase_ == 15) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearArcBackupAndRestoreConsent() {
        if(this.consentCase_ == 8) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearArcGoogleLocationServiceConsent() {
        if(this.consentCase_ == 9) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearArcPlayTermsOfServiceConsent() {
        if(this.consentCase_ == 10) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearAssistantActivityControlConsent() {
        if(this.consentCase_ == 14) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearConsent() {
        this.consentCase_ = 0;
        this.consentValue_ = null;
    }

    public final void clearFeature() {
        this.bitField0_ &= -9;
        this.feature_ = 0;
    }

    private void clearLocale() {
        this.bitField0_ &= -2;
        this.locale_ = UserConsentSpecifics.getDefaultInstance().getLocale();
    }

    public final void clearRecorderSpeakerLabelConsent() {
        if(this.consentCase_ == 17) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    private void clearStatus() {
        this.bitField0_ &= -33;
        this.status_ = 0;
    }

    public final void clearSyncConsent() {
        if(this.consentCase_ == 7) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearTimestamp() {
        this.bitField0_ &= -3;
        this.timestamp_ = 0L;
    }

    public final void clearUnifiedConsent() {
        if(this.consentCase_ == 13) {
            this.consentCase_ = 0;
            this.consentValue_ = null;
        }
    }

    public final void clearValues() {
        this.values_ = GeneratedMessageLite.emptyIntList();
    }

    public final void clearVersion() {
        this.bitField0_ &= -17;
        this.version_ = 0;
    }

    public final void ensureValuesIsMutable() {
        Internal.IntList list = this.values_;
        if(!list.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void mergeAccountPasswordsConsent(UserConsentTypes.AccountPasswordsConsent value) {
        value.getClass();
        if(this.consentCase_ == 15 && this.consentValue_ != UserConsentTypes.AccountPasswordsConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.AccountPasswordsConsent.newBuilder((UserConsentTypes.AccountPasswordsConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 15;
    }

    public final void mergeArcBackupAndRestoreConsent(UserConsentTypes.ArcBackupAndRestoreConsent value) {
        value.getClass();
        if(this.consentCase_ == 8 && this.consentValue_ != UserConsentTypes.ArcBackupAndRestoreConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.ArcBackupAndRestoreConsent.newBuilder((UserConsentTypes.ArcBackupAndRestoreConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 8;
    }

    public final void mergeArcGoogleLocationServiceConsent(UserConsentTypes.ArcGoogleLocationServiceConsent value) {
        value.getClass();
        if(this.consentCase_ == 9 && this.consentValue_ != UserConsentTypes.ArcGoogleLocationServiceConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.ArcGoogleLocationServiceConsent.newBuilder((UserConsentTypes.ArcGoogleLocationServiceConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 9;
    }

    public final void mergeArcPlayTermsOfServiceConsent(UserConsentTypes.ArcPlayTermsOfServiceConsent value) {
        value.getClass();
        if(this.consentCase_ == 10 && this.consentValue_ != UserConsentTypes.ArcPlayTermsOfServiceConsent.getPrototype()) {
            this.consentValue_ = UserConsentTypes.ArcPlayTermsOfServiceConsent.newBuilder((UserConsentTypes.ArcPlayTermsOfServiceConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 10;
    }

    public final void mergeAssistantActivityControlConsent(UserConsentTypes.AssistantActivityControlConsent value) {
        value.getClass();
        if(this.consentCase_ == 14 && this.consentValue_ != UserConsentTypes.AssistantActivityControlConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.AssistantActivityControlConsent.newBuilder((UserConsentTypes.AssistantActivityControlConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 14;
    }

    public final void mergeRecorderSpeakerLabelConsent(UserConsentTypes.RecorderSpeakerLabelConsent value) {
        value.getClass();
        if(this.consentCase_ == 17 && this.consentValue_ != UserConsentTypes.RecorderSpeakerLabelConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.RecorderSpeakerLabelConsent.newBuilder((UserConsentTypes.RecorderSpeakerLabelConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 17;
    }

    public final void mergeSyncConsent(UserConsentTypes.SyncConsent value) {
        value.getClass();
        if(this.consentCase_ == 7 && this.consentValue_ != UserConsentTypes.SyncConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.SyncConsent.newBuilder((UserConsentTypes.SyncConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 7;
    }

    public final void mergeUnifiedConsent(UserConsentTypes.UnifiedConsent value) {
        value.getClass();
        if(this.consentCase_ == 13 && this.consentValue_ != UserConsentTypes.UnifiedConsent.getDefaultInstance()) {
            this.consentValue_ = UserConsentTypes.UnifiedConsent.newBuilder((UserConsentTypes.UnifiedConsent)this.consentValue_)
                    .mergeFrom(value).buildPartial();
        }
        else {
            this.consentValue_ = value;
        }
        this.consentCase_ = 13;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserConsentSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(UserConsentSpecifics.DEFAULT_INSTANCE, "\u0001\u000f\u0001\u0001\u0001\u0011\u000f\u0000\u0001\u0000\u0001\u180c\u0003\u0002\u1002\u0001\u0003\u0016\u0004\u1008\u0002\u0005\u180c\u0005\u0006\u1008\u0000\u0007<\u0000\u0008<\u0000\u0009<\u0000\n<\u0000\u000c\u1004\u0004\r<\u0000\u000e<\u0000\u000f<\u0000\u0011<\u0000", new Object[]{"consentValue_", "consentCase_", "bitField0_", "feature_", Feature.verifier(), "timestamp_", "values_", "accountName_", "status_", UserConsentTypes.ConsentStatus.internalGetVerifier(), "locale_", UserConsentTypes.SyncConsent.class, UserConsentTypes.ArcBackupAndRestoreConsent.class, UserConsentTypes.ArcGoogleLocationServiceConsent.class, UserConsentTypes.ArcPlayTermsOfServiceConsent.class, "version_", UserConsentTypes.UnifiedConsent.class, UserConsentTypes.AssistantActivityControlConsent.class, UserConsentTypes.AccountPasswordsConsent.class, UserConsentTypes.RecorderSpeakerLabelConsent.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return UserConsentSpecifics.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserConsentSpecifics> parser0 = UserConsentSpecifics.PARSER;
                if(parser0 == null) {
                    synchronized(UserConsentSpecifics.class) {
                        parser0 = UserConsentSpecifics.PARSER;
                        if(parser0 == null) {
                            parser0 = new GeneratedMessageLite.DefaultInstanceBasedParser<UserConsentSpecifics>(UserConsentSpecifics.DEFAULT_INSTANCE);
                            UserConsentSpecifics.PARSER = parser0;
                        }
                    }
                }
                return parser0;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ConsentCase getConsentCase() {
        return ConsentCase.forNumber(this.consentCase_);
    }

    @Override
    public UserConsentTypes.AccountPasswordsConsent getAccountPasswordsConsent() {
        if(this.consentCase_ == 15) {
            return (UserConsentTypes.AccountPasswordsConsent)this.consentValue_;
        }
        return UserConsentTypes.AccountPasswordsConsent.getDefaultInstance();
    }

    @Override
    public UserConsentTypes.ArcPlayTermsOfServiceConsent getArcPlayTermsOfServiceConsent() {
        if(this.consentCase_ == 10) {
            return (UserConsentTypes.ArcPlayTermsOfServiceConsent)this.consentValue_;
        }
        return UserConsentTypes.ArcPlayTermsOfServiceConsent.getPrototype();
    }

    @Override
    public UserConsentTypes.AssistantActivityControlConsent getAssistantActivityControlConsent() {
        if(this.consentCase_ == 14) {
            return (UserConsentTypes.AssistantActivityControlConsent)this.consentValue_;
        }
        return UserConsentTypes.AssistantActivityControlConsent.getDefaultInstance();
    }

    @Override
    public UserConsentTypes.ArcBackupAndRestoreConsent getArcBackupAndRestoreConsent() {
        if(this.consentCase_ == 8) {
            return (UserConsentTypes.ArcBackupAndRestoreConsent)this.consentValue_;
        }
        return UserConsentTypes.ArcBackupAndRestoreConsent.getDefaultInstance();
    }

    @Override
    public UserConsentTypes.ArcGoogleLocationServiceConsent getArcGoogleLocationServiceConsent() {
        if(this.consentCase_ == 9) {
            return (UserConsentTypes.ArcGoogleLocationServiceConsent)this.consentValue_;
        }
        return UserConsentTypes.ArcGoogleLocationServiceConsent.getDefaultInstance();
    }

    @Override
    public UserConsentTypes.RecorderSpeakerLabelConsent getRecorderSpeakerLabelConsent() {
        if(this.consentCase_ == 17) {
            return (UserConsentTypes.RecorderSpeakerLabelConsent)this.consentValue_;
        }
        return UserConsentTypes.RecorderSpeakerLabelConsent.getDefaultInstance();
    }

    @Override
    public String getLocale() {
        return this.locale_;
    }

    @Override
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    @Override
    public String getAccountName() {
        return this.accountName_;
    }

    @Override
    public ByteString getAccountNameBytes() {
        return ByteString.copyFromUtf8(this.accountName_);
    }

    @Override
    @Deprecated
    public int getVersion() {
        return this.version_;
    }

    @Override
    public UserConsentTypes.SyncConsent getSyncConsent() {
        if(this.consentCase_ == 7) {
            return (UserConsentTypes.SyncConsent)this.consentValue_;
        }
        return UserConsentTypes.SyncConsent.getDefaultInstance();
    }

    @Override
    @Deprecated
    public Feature getFeature() {
        Feature result = Feature.forNumber(this.feature_);
        return result == null ? Feature.FEATURE_UNSPECIFIED : result;
    }

    @Override
    @Deprecated
    public UserConsentTypes.ConsentStatus getStatus() {
        UserConsentTypes.ConsentStatus result = UserConsentTypes.ConsentStatus.forNumber(this.status_);
        return result == null ? UserConsentTypes.ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
    }

    @Override
    @Deprecated
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    @Deprecated
    public int getValues(int index) {
        return this.values_.getInt(index);
    }

    @Override
    @Deprecated
    public List<Integer> getValuesList() {
        return this.values_;
    }

    @Override
    public long getTimestampMicros() {
        return this.timestamp_;
    }

    @Override
    @Deprecated
    public UserConsentTypes.UnifiedConsent getUnifiedConsent() {
        if(this.consentCase_ == 13) {
            return (UserConsentTypes.UnifiedConsent)this.consentValue_;
        }
        return UserConsentTypes.UnifiedConsent.getDefaultInstance();
    }

    private void setAccountName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.accountName_ = value;
    }

    private void setAccountNameBytes(ByteString value) {
        this.accountName_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public final void setAccountPasswordsConsent(UserConsentTypes.AccountPasswordsConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 15;
    }

    public final void setArcBackupAndRestoreConsent(UserConsentTypes.ArcBackupAndRestoreConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 8;
    }

    public final void setArcGoogleLocationServiceConsent(UserConsentTypes.ArcGoogleLocationServiceConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 9;
    }

    public final void setArcPlayTermsOfServiceConsent(UserConsentTypes.ArcPlayTermsOfServiceConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 10;
    }

    public final void setAssistantActivityControlConsent(UserConsentTypes.AssistantActivityControlConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 14;
    }

    public final void setFeature(Feature value) {
        this.feature_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void setLocale(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.locale_ = value;
    }

    private void setLocaleBytes(ByteString value) {
        this.locale_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setRecorderSpeakerLabelConsent(UserConsentTypes.RecorderSpeakerLabelConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 17;
    }

    public final void setStatus(UserConsentTypes.ConsentStatus value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 0x20;
    }

    public final void setSyncConsent(UserConsentTypes.SyncConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 7;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 2;
        this.timestamp_ = value;
    }

    public final void setUnifiedConsent(UserConsentTypes.UnifiedConsent value) {
        value.getClass();
        this.consentValue_ = value;
        this.consentCase_ = 13;
    }

    public final void setValueAt(int index, int value) {
        this.ensureValuesIsMutable();
        this.values_.setInt(index, value);
    }

    public final void setVersion(int value) {
        this.bitField0_ |= 16;
        this.version_ = value;
    }

    @Override
    public boolean hasAccountPasswordsConsent() {
        return this.consentCase_ == 15;
    }

    @Override
    public boolean hasArcBackupAndRestoreConsent() {
        return this.consentCase_ == 8;
    }

    @Override
    public boolean hasArcGoogleLocationServiceConsent() {
        return this.consentCase_ == 9;
    }

    @Override
    public boolean hasArcPlayTermsOfServiceConsent() {
        return this.consentCase_ == 10;
    }

    @Override
    public boolean hasAssistantActivityControlConsent() {
        return this.consentCase_ == 14;
    }

    @Override
    public boolean hasRecorderSpeakerLabelConsent() {
        return this.consentCase_ == 17;
    }

    @Override
    public boolean hasSyncConsent() {
        return this.consentCase_ == 7;
    }

    @Override
    @Deprecated
    public boolean hasUnifiedConsent() {
        return this.consentCase_ == 13;
    }

    @Override
    public boolean hasLocale() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasTimestampMicros() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasAccountName() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    @Deprecated
    public boolean hasFeature() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    @Deprecated
    public boolean hasVersion() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    @Deprecated
    public boolean hasStatus() {
        return (this.bitField0_ & 0x20) != 0;
    }

}
