package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.SyntheticConstructorMarker;

public final class NigoriSpecifics extends GeneratedMessageLite<NigoriSpecifics, NigoriSpecifics.Builder> implements NigoriSpecificsOrBuilder {
    public static final int TRUSTED_VAULT_DEBUG_INFO_FIELD_NUMBER = 29;
    public static final int KEYSTORE_DECRYPTOR_TOKEN_FIELD_NUMBER = 1;
    public static final int PASSPHRASE_TYPE_FIELD_NUMBER = 30;
    public static final int KEYSTORE_ENABLED_FIELD_NUMBER = 32;
    public static final int CUSTOM_PASSPHRASE_TIME_FIELD_NUMBER = 40;
    public static final int ENCRYPTION_KEYBAG_FIELD_NUMBER = 46;
    public static final int CUSTOM_PASSPHRASE_SET_FIELD_NUMBER = 53;
    public static volatile Parser<NigoriSpecifics> PARSER;
    public static final int ENCRYPTION_ENABLED_FIELD_NUMBER = 2;
    public static final int KEY_DERIVATION_METHOD_FIELD_NUMBER = 31;
    public static final int IMPLICIT_PASSPHRASE_ENABLED_FIELD_NUMBER = 33;
    public static final int KEYSTORE_MIGRATION_TIME_FIELD_NUMBER = 45;
    public static final int ENCRYPTION_KEY_NAME_FIELD_NUMBER = 50;
    public static final int CROSS_USER_SHARING_PUBLIC_KEY_FIELD_NUMBER = 24;
    public static final NigoriSpecifics DEFAULT_INSTANCE = new NigoriSpecifics();
    public boolean implicitPassphraseEnabled_;
    public boolean keystoreEnabled_;
    public CrossUserSharingPublicKey crossUserSharingPublicKey_;
    public EncryptedData encryptionKeybag_;
    public long customPassphraseTime_;
    public long keystoreMigrationTime_;
    public int keyDerivationMethod_;
    public int bitField0_;
    public TrustedVaultDebugInfo trustedVaultDebugInfo_;
    public EncryptedData keystoreDecryptorToken_;
    public boolean encryptionEnabled_;
    public boolean customPassphraseSet_;
    public int passphraseType_ = PassphraseType.IMPLICIT_PASSPHRASE.getNumber();
    public String encryptionKeyName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NigoriSpecifics.class, DEFAULT_INSTANCE);
    }

    public static void clearPassphraseTypeFor(NigoriSpecifics specifics) {
        specifics.clearPassphraseType();
    }

    public static NigoriSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearKeystoreEnabledFor(NigoriSpecifics specifics) {
        specifics.clearKeystoreEnabled();
    }

    public static NigoriSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void clearImplicitPassphraseEnabledFor(NigoriSpecifics specifics) {
        specifics.clearImplicitPassphraseEnabled();
    }

    public static NigoriSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearTrustedVaultDebugInfoFor(NigoriSpecifics specifics) {
        specifics.clearTrustedVaultDebugInfo();
    }

    public static Parser<NigoriSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void mergeCrossUserSharingPublicKeyFor(NigoriSpecifics specifics, CrossUserSharingPublicKey key) {
        specifics.mergeCrossUserSharingPublicKey(key);
    }

    private void setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        this.crossUserSharingPublicKey_ = value;
        this.bitField0_ |= 4096;
    }

    public static void mergeKeystoreDecryptorTokenFor(NigoriSpecifics specifics, EncryptedData data) {
        specifics.mergeKeystoreDecryptorToken(data);
    }

    public static void mergeEncryptionKeybagFor(NigoriSpecifics specifics, EncryptedData data) {
        specifics.mergeEncryptionKeybag(data);
    }

    private void setEncryptionKeyName(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.encryptionKeyName_ = value;
    }

    public static void mergeTrustedVaultDebugInfoFor(NigoriSpecifics specifics, TrustedVaultDebugInfo info) {
        specifics.mergeTrustedVaultDebugInfo(info);
    }

    private void setEncryptionKeyNameBytes(ByteString value) {
        this.encryptionKeyName_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    public static void setCrossUserSharingPublicKeyFor(NigoriSpecifics specifics, CrossUserSharingPublicKey key) {
        specifics.setCrossUserSharingPublicKey(key);
    }

    private void setKeystoreMigrationTime(long value) {
        this.bitField0_ |= 128;
        this.keystoreMigrationTime_ = value;
    }

    public static void setKeyDerivationMethodFor(NigoriSpecifics specifics, int value) {
        specifics.setKeyDerivationMethod(value);
    }

    private void setCustomPassphraseSet(boolean value) {
        this.bitField0_ |= 4;
        this.customPassphraseSet_ = value;
    }

    public static void setEncryptionKeyNameFor(NigoriSpecifics specifics, String value) {
        specifics.setEncryptionKeyName(value);
    }

    public static void setEncryptionKeyNameBytesFor(NigoriSpecifics specifics, ByteString value) {
        specifics.setEncryptionKeyNameBytes(value);
    }

    public static void setKeystoreMigrationTimeFor(NigoriSpecifics specifics, long value) {
        specifics.setKeystoreMigrationTime(value);
    }

    public static void setCustomPassphraseSetFor(NigoriSpecifics specifics, boolean value) {
        specifics.setCustomPassphraseSet(value);
    }

    private void setCustomPassphraseTime(long value) {
        this.bitField0_ |= 64;
        this.customPassphraseTime_ = value;
    }

    public static void setKeystoreDecryptorTokenFor(NigoriSpecifics specifics, EncryptedData data) {
        specifics.setKeystoreDecryptorToken(data);
    }

    public static void setEncryptionEnabledFor(NigoriSpecifics specifics, boolean value) {
        specifics.setEncryptionEnabled(value);
    }

    public static void setEncryptionKeybagFor(NigoriSpecifics specifics, EncryptedData data) {
        specifics.setEncryptionKeybag(data);
    }

    public static void setCustomPassphraseTimeFor(NigoriSpecifics specifics, long value) {
        specifics.setCustomPassphraseTime(value);
    }

    private void setTrustedVaultDebugInfo(TrustedVaultDebugInfo value) {
        value.getClass();
        this.trustedVaultDebugInfo_ = value;
        this.bitField0_ |= 2048;
    }

    public static void setPassphraseTypeFor(NigoriSpecifics specifics, int value) {
        specifics.setPassphraseType(value);
    }

    public static void setKeystoreEnabledFor(NigoriSpecifics specifics, boolean value) {
        specifics.setKeystoreEnabled(value);
    }

    public static void setImplicitPassphraseEnabledFor(NigoriSpecifics specifics, boolean value) {
        specifics.setImplicitPassphraseEnabled(value);
    }

    public static void setTrustedVaultDebugInfoFor(NigoriSpecifics specifics, TrustedVaultDebugInfo info) {
        specifics.setTrustedVaultDebugInfo(info);
    }

    public static NigoriSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCrossUserSharingPublicKey() {
        this.crossUserSharingPublicKey_ = null;
        this.bitField0_ &= -4097;
    }

    private void resetKeyDerivationMethod() {
        this.bitField0_ &= -513;
        this.keyDerivationMethod_ = 0;
    }

    private void resetEncryptionKeyName() {
        this.bitField0_ &= -1025;
        this.encryptionKeyName_ = getDefaultInstance().getEncryptionKeyName();
    }

    private void resetKeystoreMigrationTime() {
        this.bitField0_ &= -129;
        this.keystoreMigrationTime_ = 0;
    }

    private void resetCustomPassphraseSet() {
        this.bitField0_ &= -5;
        this.customPassphraseSet_ = false;
    }

    private void resetCustomPassphraseTime() {
        this.bitField0_ &= -65;
        this.customPassphraseTime_ = 0;
    }

    private void clearPassphraseType() {
        this.bitField0_ &= -17;
        this.passphraseType_ = PassphraseType.IMPLICIT_PASSPHRASE.getNumber();
    }

    private void clearTrustedVaultDebugInfo() {
        this.trustedVaultDebugInfo_ = null;
        this.bitField0_ &= -2049;
    }

    public static NigoriSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        CrossUserSharingPublicKey crossUserSharingPublicKey = this.crossUserSharingPublicKey_;
        if (crossUserSharingPublicKey == null || crossUserSharingPublicKey == CrossUserSharingPublicKey.getDefaultInstance()) {
            this.crossUserSharingPublicKey_ = value;
        } else {
            this.crossUserSharingPublicKey_ = CrossUserSharingPublicKey.newBuilder(this.crossUserSharingPublicKey_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void mergeTrustedVaultDebugInfo(TrustedVaultDebugInfo value) {
        value.getClass();
        TrustedVaultDebugInfo trustedVaultDebugInfo = this.trustedVaultDebugInfo_;
        if (trustedVaultDebugInfo == null || trustedVaultDebugInfo == TrustedVaultDebugInfo.getDefaultInstance()) {
            this.trustedVaultDebugInfo_ = value;
        } else {
            this.trustedVaultDebugInfo_ = TrustedVaultDebugInfo.newBuilder(this.trustedVaultDebugInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    public static NigoriSpecifics.Builder newBuilder() {
        return (NigoriSpecifics.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NigoriSpecifics.Builder newBuilder(NigoriSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void clearCrossUserSharingPublicKeyFor(NigoriSpecifics specifics) {
        specifics.clearCrossUserSharingPublicKey();
    }

    public static NigoriSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void resetKeyDerivationMethodFor(NigoriSpecifics specifics) {
        specifics.resetKeyDerivationMethod();
    }

    public static NigoriSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void resetEncryptionKeyNameFor(NigoriSpecifics specifics) {
        specifics.resetEncryptionKeyName();
    }

    public static NigoriSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void resetKeystoreMigrationTimeFor(NigoriSpecifics specifics) {
        specifics.resetKeystoreMigrationTime();
    }

    public static NigoriSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void resetCustomPassphraseSetFor(NigoriSpecifics specifics) {
        specifics.resetCustomPassphraseSet();
    }

    public static NigoriSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void clearKeystoreDecryptorTokenFor(NigoriSpecifics specifics) {
        specifics.clearKeystoreDecryptorToken();
    }

    public static NigoriSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearEncryptionEnabledFor(NigoriSpecifics specifics) {
        specifics.clearEncryptionEnabled();
    }

    public static NigoriSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static void clearEncryptionKeybagFor(NigoriSpecifics specifics) {
        specifics.clearEncryptionKeybag();
    }

    public static NigoriSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearCustomPassphraseTimeFor(NigoriSpecifics specifics) {
        specifics.resetCustomPassphraseTime();
    }

    public static NigoriSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
        CrossUserSharingPublicKey crossUserSharingPublicKey = this.crossUserSharingPublicKey_;
        return crossUserSharingPublicKey == null ? CrossUserSharingPublicKey.getDefaultInstance() : crossUserSharingPublicKey;
    }

    @Override
    public long getKeystoreMigrationTime() {
        return this.keystoreMigrationTime_;
    }

    @Override
    public boolean hasImplicitPassphraseEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasPassphraseType() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean getEncryptionEnabled() {
        return this.encryptionEnabled_;
    }

    public final void setKeyDerivationMethod(int value) {
        this.bitField0_ |= 512;
        this.keyDerivationMethod_ = value;
    }

    @Override
    public ByteString getEncryptionKeyNameBytes() {
        return ByteString.copyFromUtf8(this.encryptionKeyName_);
    }

    @Override
    public boolean hasKeystoreMigrationTime() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public long getCustomPassphraseTime() {
        return this.customPassphraseTime_;
    }

    public final void setKeystoreDecryptorToken(EncryptedData value) {
        value.getClass();
        this.keystoreDecryptorToken_ = value;
        this.bitField0_ |= 1;
    }

    public final void setEncryptionEnabled(boolean value) {
        this.bitField0_ |= 2;
        this.encryptionEnabled_ = value;
    }

    @Override
    public TrustedVaultDebugInfo getTrustedVaultDebugInfo() {
        TrustedVaultDebugInfo trustedVaultDebugInfo = this.trustedVaultDebugInfo_;
        return trustedVaultDebugInfo == null ? TrustedVaultDebugInfo.getDefaultInstance() : trustedVaultDebugInfo;
    }

    public final void setEncryptionKeybag(EncryptedData value) {
        value.getClass();
        this.encryptionKeybag_ = value;
        this.bitField0_ |= 32;
    }

    @Override
    public boolean hasCrossUserSharingPublicKey() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public boolean hasEncryptionKeybag() {
        return (this.bitField0_ & 32) != 0;
    }

    public final void setPassphraseType(int value) {
        this.bitField0_ |= 16;
        this.passphraseType_ = value;
    }

    public final void setKeystoreEnabled(boolean value) {
        this.bitField0_ |= 256;
        this.keystoreEnabled_ = value;
    }

    public final void setImplicitPassphraseEnabled(boolean value) {
        this.bitField0_ |= 8;
        this.implicitPassphraseEnabled_ = value;
    }

    @Override
    public boolean hasKeyDerivationMethod() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasCustomPassphraseSet() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasKeystoreDecryptorToken() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getImplicitPassphraseEnabled() {
        return this.implicitPassphraseEnabled_;
    }

    @Override
    public boolean hasEncryptionKeyName() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public boolean getKeystoreEnabled() {
        return this.keystoreEnabled_;
    }

    @Override
    public int getKeyDerivationMethodValue() {
        return this.keyDerivationMethod_;
    }

    public final void clearKeystoreDecryptorToken() {
        this.keystoreDecryptorToken_ = null;
        this.bitField0_ &= -2;
    }

    public final void clearEncryptionEnabled() {
        this.bitField0_ &= -3;
        this.encryptionEnabled_ = false;
    }

    public final void clearEncryptionKeybag() {
        this.encryptionKeybag_ = null;
        this.bitField0_ &= -33;
    }

    @Override
    public EncryptedData getEncryptionKeybag() {
        EncryptedData encryptedData = this.encryptionKeybag_;
        return encryptedData == null ? EncryptedData.defaultInstance() : encryptedData;
    }

    @Override
    public EncryptedData getKeystoreDecryptorToken() {
        EncryptedData encryptedData = this.keystoreDecryptorToken_;
        return encryptedData == null ? EncryptedData.defaultInstance() : encryptedData;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NigoriSpecifics();
            case NEW_BUILDER:
                return new NigoriSpecifics.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u00015\r\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0018\u1009\u000c\u001d\u1009\u000b\u001e\u1004\u0004\u001f\u1004\u0009 \u1007\u0008!\u1007\u0003(\u1002\u0006-\u1002\u0007.\u1009\u00052\u1008\n5\u1007\u0002", new Object[]{"bitField0_", "keystoreDecryptorToken_", "encryptionEnabled_", "crossUserSharingPublicKey_", "trustedVaultDebugInfo_", "passphraseType_", "keyDerivationMethod_", "keystoreEnabled_", "implicitPassphraseEnabled_", "customPassphraseTime_", "keystoreMigrationTime_", "encryptionKeybag_", "encryptionKeyName_", "customPassphraseSet_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NigoriSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (NigoriSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NigoriSpecifics>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void clearKeystoreEnabled() {
        this.bitField0_ &= -257;
        this.keystoreEnabled_ = false;
    }

    public final void clearImplicitPassphraseEnabled() {
        this.bitField0_ &= -9;
        this.implicitPassphraseEnabled_ = false;
    }

    @Override
    public boolean hasKeystoreEnabled() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasTrustedVaultDebugInfo() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public int getPassphraseTypeValue() {
        return this.passphraseType_;
    }

    public final void mergeKeystoreDecryptorToken(EncryptedData value) {
        value.getClass();
        EncryptedData encryptedData = this.keystoreDecryptorToken_;
        if (encryptedData == null || encryptedData == EncryptedData.defaultInstance()) {
            this.keystoreDecryptorToken_ = value;
        } else {
            this.keystoreDecryptorToken_ = EncryptedData.newBuilder(this.keystoreDecryptorToken_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public final void mergeEncryptionKeybag(EncryptedData value) {
        value.getClass();
        EncryptedData encryptedData = this.encryptionKeybag_;
        if (encryptedData == null || encryptedData == EncryptedData.defaultInstance()) {
            this.encryptionKeybag_ = value;
        } else {
            this.encryptionKeybag_ = EncryptedData.newBuilder(this.encryptionKeybag_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    @Override
    public boolean getCustomPassphraseSet() {
        return this.customPassphraseSet_;
    }

    @Override
    public boolean hasCustomPassphraseTime() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public String getEncryptionKeyName() {
        return this.encryptionKeyName_;
    }

    @Override
    public boolean hasEncryptionEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class TrustedVaultDebugInfo extends GeneratedMessageLite<TrustedVaultDebugInfo, TrustedVaultDebugInfo.Builder> implements TrustedVaultDebugInfoOrBuilder {
        public static final int DEBUG_STATUS_FIELD_NUMBER = 1;
        public static final int DEBUG_TIMESTAMP_FIELD_NUMBER = 2;
        public static final int LAST_ATTEMPT_TIME_FIELD_NUMBER = 5;
        public static final int AUTO_UPGRADE_EXPERIMENT_GROUP_FIELD_NUMBER = 6;
        public static volatile Parser<TrustedVaultDebugInfo> PARSER;
        public static final TrustedVaultDebugInfo DEFAULT_INSTANCE = new TrustedVaultDebugInfo();
        public long lastAttemptTime_;
        public int bitField0_;
        public long debugTimestamp_;
        public int debugStatus_;
        public TrustedVaultAutoUpgradeExperimentGroup autoUpgradeExperimentGroup_;

        static {
            GeneratedMessageLite.registerDefaultInstance(TrustedVaultDebugInfo.class, DEFAULT_INSTANCE);
        }

        public static TrustedVaultDebugInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TrustedVaultDebugInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TrustedVaultDebugInfo.Builder newBuilder() {
            return (TrustedVaultDebugInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TrustedVaultDebugInfo.Builder newBuilder(TrustedVaultDebugInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TrustedVaultDebugInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrustedVaultDebugInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrustedVaultDebugInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrustedVaultDebugInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrustedVaultDebugInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrustedVaultDebugInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrustedVaultDebugInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrustedVaultDebugInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrustedVaultDebugInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrustedVaultDebugInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrustedVaultDebugInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrustedVaultDebugInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<TrustedVaultDebugInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void clearAutoUpgradeExperimentGroupFor(TrustedVaultDebugInfo info) {
            info.clearAutoUpgradeExperimentGroup();
        }

        public static void clearLastAttemptTimeFor(TrustedVaultDebugInfo info) {
            info.clearLastAttemptTime();
        }

        public static void clearDebugStatusFor(TrustedVaultDebugInfo info) {
            info.clearDebugStatus();
        }

        public static void clearDebugTimestampFor(TrustedVaultDebugInfo info) {
            info.clearDebugTimestamp();
        }

        public static void mergeAutoUpgradeExperimentGroupFor(TrustedVaultDebugInfo info, TrustedVaultAutoUpgradeExperimentGroup group) {
            info.mergeAutoUpgradeExperimentGroup(group);
        }

        public static void setAutoUpgradeExperimentGroupFor(TrustedVaultDebugInfo info, TrustedVaultAutoUpgradeExperimentGroup group) {
            info.setAutoUpgradeExperimentGroup(group);
        }

        public static void setLastAttemptTimeFor(TrustedVaultDebugInfo info, long value) {
            info.setLastAttemptTime(value);
        }

        public static void setDebugStatusFor(TrustedVaultDebugInfo info, int value) {
            info.setDebugStatus(value);
        }

        public static void setDebugTimestampFor(TrustedVaultDebugInfo info, long value) {
            info.setDebugTimestamp(value);
        }

        public final void clearAutoUpgradeExperimentGroup() {
            this.autoUpgradeExperimentGroup_ = null;
            this.bitField0_ &= -5;
        }

        public final void clearLastAttemptTime() {
            this.bitField0_ &= -9;
            this.lastAttemptTime_ = 0;
        }

        public final void clearDebugStatus() {
            this.bitField0_ &= -3;
            this.debugStatus_ = 0;
        }

        public final void clearDebugTimestamp() {
            this.bitField0_ &= -2;
            this.debugTimestamp_ = 0;
        }

        @Override
        public boolean hasDebugStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        public final void mergeAutoUpgradeExperimentGroup(TrustedVaultAutoUpgradeExperimentGroup value) {
            value.getClass();
            TrustedVaultAutoUpgradeExperimentGroup trustedVaultAutoUpgradeExperimentGroup = this.autoUpgradeExperimentGroup_;
            if (trustedVaultAutoUpgradeExperimentGroup == null || trustedVaultAutoUpgradeExperimentGroup == TrustedVaultAutoUpgradeExperimentGroup.getDefaultInstance()) {
                this.autoUpgradeExperimentGroup_ = value;
            } else {
                this.autoUpgradeExperimentGroup_ = TrustedVaultAutoUpgradeExperimentGroup.newBuilder(this.autoUpgradeExperimentGroup_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        @Override
        public long getLastAttemptTime() {
            return this.lastAttemptTime_;
        }

        @Override
        public boolean hasAutoUpgradeExperimentGroup() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasLastAttemptTime() {
            return (this.bitField0_ & 8) != 0;
        }

        public final void setAutoUpgradeExperimentGroup(TrustedVaultAutoUpgradeExperimentGroup value) {
            value.getClass();
            this.autoUpgradeExperimentGroup_ = value;
            this.bitField0_ |= 4;
        }

        public final void setLastAttemptTime(long value) {
            this.bitField0_ |= 8;
            this.lastAttemptTime_ = value;
        }

        public final void setDebugStatus(int value) {
            this.bitField0_ |= 2;
            this.debugStatus_ = value;
        }

        @Override
        public TrustedVaultAutoUpgradeExperimentGroup getAutoUpgradeExperimentGroup() {
            TrustedVaultAutoUpgradeExperimentGroup trustedVaultAutoUpgradeExperimentGroup = this.autoUpgradeExperimentGroup_;
            return trustedVaultAutoUpgradeExperimentGroup == null ? TrustedVaultAutoUpgradeExperimentGroup.getDefaultInstance() : trustedVaultAutoUpgradeExperimentGroup;
        }

        @Override
        public int getDebugStatus() {
            return this.debugStatus_;
        }

        public final void setDebugTimestamp(long value) {
            this.bitField0_ |= 1;
            this.debugTimestamp_ = value;
        }

        @Override
        public boolean hasDebugTimestamp() {
            return (this.bitField0_ & 1) != 0;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrustedVaultDebugInfo();
                case NEW_BUILDER:
                    return new TrustedVaultDebugInfo.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1002\u0000\u0005\u1002\u0003\u0006\u1009\u0002", new Object[]{"bitField0_", "debugStatus_", "debugTimestamp_", "lastAttemptTime_", "autoUpgradeExperimentGroup_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrustedVaultDebugInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrustedVaultDebugInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TrustedVaultDebugInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getDebugTimestamp() {
            return this.debugTimestamp_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrustedVaultDebugInfo, TrustedVaultDebugInfo.Builder> implements TrustedVaultDebugInfoOrBuilder {
            public Builder(SyntheticConstructorMarker marker) {
                this();
            }

            @Override
            public boolean hasDebugStatus() {
                return this.instance.hasDebugStatus();
            }

            @Override
            public long getLastAttemptTime() {
                return this.instance.getLastAttemptTime();
            }

            @Override
            public boolean hasAutoUpgradeExperimentGroup() {
                return this.instance.hasAutoUpgradeExperimentGroup();
            }

            @Override
            public boolean hasLastAttemptTime() {
                return this.instance.hasLastAttemptTime();
            }

            @Override
            public TrustedVaultAutoUpgradeExperimentGroup getAutoUpgradeExperimentGroup() {
                return this.instance.getAutoUpgradeExperimentGroup();
            }

            @Override
            public int getDebugStatus() {
                return this.instance.getDebugStatus();
            }

            public TrustedVaultDebugInfo.Builder clearAutoUpgradeExperimentGroup() {
                copyOnWrite();
                TrustedVaultDebugInfo.clearAutoUpgradeExperimentGroupFor(this.instance);
                return this;
            }

            public TrustedVaultDebugInfo.Builder clearLastAttemptTime() {
                copyOnWrite();
                TrustedVaultDebugInfo.clearLastAttemptTimeFor(this.instance);
                return this;
            }

            public TrustedVaultDebugInfo.Builder clearDebugStatus() {
                copyOnWrite();
                TrustedVaultDebugInfo.clearDebugStatusFor(this.instance);
                return this;
            }

            public TrustedVaultDebugInfo.Builder clearDebugTimestamp() {
                copyOnWrite();
                TrustedVaultDebugInfo.clearDebugTimestampFor(this.instance);
                return this;
            }

            @Override
            public boolean hasDebugTimestamp() {
                return this.instance.hasDebugTimestamp();
            }

            public TrustedVaultDebugInfo.Builder mergeAutoUpgradeExperimentGroup(TrustedVaultAutoUpgradeExperimentGroup value) {
                copyOnWrite();
                TrustedVaultDebugInfo.mergeAutoUpgradeExperimentGroupFor(this.instance, value);
                return this;
            }

            public TrustedVaultDebugInfo.Builder setAutoUpgradeExperimentGroup(TrustedVaultAutoUpgradeExperimentGroup.Builder builderForValue) {
                copyOnWrite();
                TrustedVaultDebugInfo.setAutoUpgradeExperimentGroupFor(this.instance, builderForValue.build());
                return this;
            }

            public TrustedVaultDebugInfo.Builder setAutoUpgradeExperimentGroup(TrustedVaultAutoUpgradeExperimentGroup value) {
                copyOnWrite();
                TrustedVaultDebugInfo.setAutoUpgradeExperimentGroupFor(this.instance, value);
                return this;
            }

            public TrustedVaultDebugInfo.Builder setLastAttemptTime(long value) {
                copyOnWrite();
                TrustedVaultDebugInfo.setLastAttemptTimeFor(this.instance, value);
                return this;
            }

            public TrustedVaultDebugInfo.Builder setDebugStatus(int value) {
                copyOnWrite();
                TrustedVaultDebugInfo.setDebugStatusFor(this.instance, value);
                return this;
            }

            public TrustedVaultDebugInfo.Builder setDebugTimestamp(long value) {
                copyOnWrite();
                TrustedVaultDebugInfo.setDebugTimestampFor(this.instance, value);
                return this;
            }

            @Override
            public long getDebugTimestamp() {
                return this.instance.getDebugTimestamp();
            }

            public Builder() {
                super(TrustedVaultDebugInfo.defaultInstance());
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NigoriSpecifics, NigoriSpecifics.Builder> implements NigoriSpecificsOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        @Override
        public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
            return this.instance.getCrossUserSharingPublicKey();
        }

        @Override
        public long getKeystoreMigrationTime() {
            return this.instance.getKeystoreMigrationTime();
        }

        public NigoriSpecifics.Builder setKeystoreDecryptorToken(EncryptedData value) {
            copyOnWrite();
            NigoriSpecifics.setKeystoreDecryptorTokenFor(this.instance, value);
            return this;
        }

        @Override
        public boolean hasImplicitPassphraseEnabled() {
            return this.instance.hasImplicitPassphraseEnabled();
        }

        public NigoriSpecifics.Builder setEncryptionEnabled(boolean value) {
            copyOnWrite();
            NigoriSpecifics.setEncryptionEnabledFor(this.instance, value);
            return this;
        }

        @Override
        public boolean hasPassphraseType() {
            return this.instance.hasPassphraseType();
        }

        @Override
        public boolean getEncryptionEnabled() {
            return this.instance.getEncryptionEnabled();
        }

        public NigoriSpecifics.Builder setEncryptionKeybag(EncryptedData.Builder builderForValue) {
            copyOnWrite();
            NigoriSpecifics.setEncryptionKeybagFor(this.instance, builderForValue.build());
            return this;
        }

        public NigoriSpecifics.Builder setEncryptionKeybag(EncryptedData value) {
            copyOnWrite();
            NigoriSpecifics.setEncryptionKeybagFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setCustomPassphraseTime(long value) {
            copyOnWrite();
            NigoriSpecifics.setCustomPassphraseTimeFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setPassphraseType(int value) {
            copyOnWrite();
            NigoriSpecifics.setPassphraseTypeFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setKeystoreEnabled(boolean value) {
            copyOnWrite();
            NigoriSpecifics.setKeystoreEnabledFor(this.instance, value);
            return this;
        }

        @Override
        public ByteString getEncryptionKeyNameBytes() {
            return this.instance.getEncryptionKeyNameBytes();
        }

        public NigoriSpecifics.Builder setImplicitPassphraseEnabled(boolean value) {
            copyOnWrite();
            NigoriSpecifics.setImplicitPassphraseEnabledFor(this.instance, value);
            return this;
        }

        @Override
        public boolean hasKeystoreMigrationTime() {
            return this.instance.hasKeystoreMigrationTime();
        }

        public NigoriSpecifics.Builder setTrustedVaultDebugInfo(TrustedVaultDebugInfo.Builder builderForValue) {
            copyOnWrite();
            NigoriSpecifics.setTrustedVaultDebugInfoFor(this.instance, builderForValue.build());
            return this;
        }

        public NigoriSpecifics.Builder setTrustedVaultDebugInfo(TrustedVaultDebugInfo value) {
            copyOnWrite();
            NigoriSpecifics.setTrustedVaultDebugInfoFor(this.instance, value);
            return this;
        }

        @Override
        public long getCustomPassphraseTime() {
            return this.instance.getCustomPassphraseTime();
        }

        @Override
        public TrustedVaultDebugInfo getTrustedVaultDebugInfo() {
            return this.instance.getTrustedVaultDebugInfo();
        }

        @Override
        public boolean hasCrossUserSharingPublicKey() {
            return this.instance.hasCrossUserSharingPublicKey();
        }

        @Override
        public boolean hasEncryptionKeybag() {
            return this.instance.hasEncryptionKeybag();
        }

        @Override
        public boolean hasKeyDerivationMethod() {
            return this.instance.hasKeyDerivationMethod();
        }

        @Override
        public boolean hasCustomPassphraseSet() {
            return this.instance.hasCustomPassphraseSet();
        }

        @Override
        public boolean hasKeystoreDecryptorToken() {
            return this.instance.hasKeystoreDecryptorToken();
        }

        @Override
        public boolean getImplicitPassphraseEnabled() {
            return this.instance.getImplicitPassphraseEnabled();
        }

        @Override
        public boolean hasEncryptionKeyName() {
            return this.instance.hasEncryptionKeyName();
        }

        @Override
        public boolean getKeystoreEnabled() {
            return this.instance.getKeystoreEnabled();
        }

        @Override
        public int getKeyDerivationMethodValue() {
            return this.instance.getKeyDerivationMethodValue();
        }

        public NigoriSpecifics.Builder clearCrossUserSharingPublicKey() {
            copyOnWrite();
            NigoriSpecifics.clearCrossUserSharingPublicKeyFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearKeyDerivationMethod() {
            copyOnWrite();
            NigoriSpecifics.resetKeyDerivationMethodFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearEncryptionKeyName() {
            copyOnWrite();
            NigoriSpecifics.resetEncryptionKeyNameFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearKeystoreMigrationTime() {
            copyOnWrite();
            NigoriSpecifics.resetKeystoreMigrationTimeFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearCustomPassphraseSet() {
            copyOnWrite();
            NigoriSpecifics.resetCustomPassphraseSetFor(this.instance);
            return this;
        }

        @Override
        public EncryptedData getEncryptionKeybag() {
            return this.instance.getEncryptionKeybag();
        }

        @Override
        public EncryptedData getKeystoreDecryptorToken() {
            return this.instance.getKeystoreDecryptorToken();
        }

        public NigoriSpecifics.Builder clearKeystoreDecryptorToken() {
            copyOnWrite();
            NigoriSpecifics.clearKeystoreDecryptorTokenFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearEncryptionEnabled() {
            copyOnWrite();
            NigoriSpecifics.clearEncryptionEnabledFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearEncryptionKeybag() {
            copyOnWrite();
            NigoriSpecifics.clearEncryptionKeybagFor(this.instance);
            return this;
        }

        @Override
        public boolean hasKeystoreEnabled() {
            return this.instance.hasKeystoreEnabled();
        }

        @Override
        public boolean hasTrustedVaultDebugInfo() {
            return this.instance.hasTrustedVaultDebugInfo();
        }

        public NigoriSpecifics.Builder clearCustomPassphraseTime() {
            copyOnWrite();
            NigoriSpecifics.clearCustomPassphraseTimeFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearPassphraseType() {
            copyOnWrite();
            NigoriSpecifics.clearPassphraseTypeFor(this.instance);
            return this;
        }

        @Override
        public int getPassphraseTypeValue() {
            return this.instance.getPassphraseTypeValue();
        }

        public NigoriSpecifics.Builder clearKeystoreEnabled() {
            copyOnWrite();
            NigoriSpecifics.clearKeystoreEnabledFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearImplicitPassphraseEnabled() {
            copyOnWrite();
            NigoriSpecifics.clearImplicitPassphraseEnabledFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder clearTrustedVaultDebugInfo() {
            copyOnWrite();
            NigoriSpecifics.clearTrustedVaultDebugInfoFor(this.instance);
            return this;
        }

        public NigoriSpecifics.Builder mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            NigoriSpecifics.mergeCrossUserSharingPublicKeyFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder mergeKeystoreDecryptorToken(EncryptedData value) {
            copyOnWrite();
            NigoriSpecifics.mergeKeystoreDecryptorTokenFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder mergeEncryptionKeybag(EncryptedData value) {
            copyOnWrite();
            NigoriSpecifics.mergeEncryptionKeybagFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder mergeTrustedVaultDebugInfo(TrustedVaultDebugInfo value) {
            copyOnWrite();
            NigoriSpecifics.mergeTrustedVaultDebugInfoFor(this.instance, value);
            return this;
        }

        @Override
        public boolean getCustomPassphraseSet() {
            return this.instance.getCustomPassphraseSet();
        }

        public NigoriSpecifics.Builder setCrossUserSharingPublicKey(CrossUserSharingPublicKey.Builder builderForValue) {
            copyOnWrite();
            NigoriSpecifics.setCrossUserSharingPublicKeyFor(this.instance, builderForValue.build());
            return this;
        }

        public NigoriSpecifics.Builder setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            NigoriSpecifics.setCrossUserSharingPublicKeyFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setKeyDerivationMethod(int value) {
            copyOnWrite();
            NigoriSpecifics.setKeyDerivationMethodFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setEncryptionKeyName(String value) {
            copyOnWrite();
            NigoriSpecifics.setEncryptionKeyNameFor(this.instance, value);
            return this;
        }

        @Override
        public boolean hasCustomPassphraseTime() {
            return this.instance.hasCustomPassphraseTime();
        }

        public NigoriSpecifics.Builder setEncryptionKeyNameBytes(ByteString value) {
            copyOnWrite();
            NigoriSpecifics.setEncryptionKeyNameBytesFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setKeystoreMigrationTime(long value) {
            copyOnWrite();
            NigoriSpecifics.setKeystoreMigrationTimeFor(this.instance, value);
            return this;
        }

        public NigoriSpecifics.Builder setCustomPassphraseSet(boolean value) {
            copyOnWrite();
            NigoriSpecifics.setCustomPassphraseSetFor(this.instance, value);
            return this;
        }

        @Override
        public String getEncryptionKeyName() {
            return this.instance.getEncryptionKeyName();
        }

        @Override
        public boolean hasEncryptionEnabled() {
            return this.instance.hasEncryptionEnabled();
        }

        public NigoriSpecifics.Builder setKeystoreDecryptorToken(EncryptedData.Builder builderForValue) {
            copyOnWrite();
            NigoriSpecifics.setKeystoreDecryptorTokenFor(this.instance, builderForValue.build());
            return this;
        }

        public Builder() {
            super(NigoriSpecifics.defaultInstance());
        }
    }

    public interface TrustedVaultDebugInfoOrBuilder extends MessageLiteOrBuilder {
        TrustedVaultAutoUpgradeExperimentGroup getAutoUpgradeExperimentGroup();

        int getDebugStatus();

        long getDebugTimestamp();

        long getLastAttemptTime();

        boolean hasAutoUpgradeExperimentGroup();

        boolean hasDebugStatus();

        boolean hasDebugTimestamp();

        boolean hasLastAttemptTime();
    }

    public enum KeyDerivationMethod implements Internal.EnumLite {
        UNSPECIFIED(0),
        PBKDF2_HMAC_SHA1_1003(1),
        SCRYPT_8192_8_11(2);

        public static final int UNSPECIFIED_NUMBER = 0;
        public static final int PBKDF2_HMAC_SHA1_1003_NUMBER = 1;
        public static final int SCRYPT_8192_8_11_NUMBER = 2;
        public static final Internal.EnumLiteMap<KeyDerivationMethod> internalValueMap = new Internal.EnumLiteMap<KeyDerivationMethod>() {
            @Override
            public KeyDerivationMethod findValueByNumber(int number) {
                return KeyDerivationMethod.forNumber(number);
            }
        };
        public final int value;

        private KeyDerivationMethod(int value) {
            this.value = value;
        }

        public static KeyDerivationMethod forNumber(int value) {
            if (value == 0) {
                return UNSPECIFIED;
            }
            if (value == 1) {
                return PBKDF2_HMAC_SHA1_1003;
            }
            if (value != 2) {
                return null;
            }
            return SCRYPT_8192_8_11;
        }

        public static Internal.EnumLiteMap<KeyDerivationMethod> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return KeyDerivationMethodVerifier.INSTANCE;
        }

        @Deprecated
        public static KeyDerivationMethod valueOf(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return this.value;
        }

        public static final class KeyDerivationMethodVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new KeyDerivationMethodVerifier();

            public boolean isInRange(int number) {
                return KeyDerivationMethod.forNumber(number) != null;
            }
        }
    }

    public enum PassphraseType implements Internal.EnumLite {
        UNKNOWN(0),
        IMPLICIT_PASSPHRASE(1),
        KEYSTORE_PASSPHRASE(2),
        FROZEN_IMPLICIT_PASSPHRASE(3),
        CUSTOM_PASSPHRASE(4),
        TRUSTED_VAULT_PASSPHRASE(5);

        public static final int TRUSTED_VAULT_PASSPHRASE_NUMBER = 5;
        public static final int UNKNOWN_NUMBER = 0;
        public static final int IMPLICIT_PASSPHRASE_NUMBER = 1;
        public static final int KEYSTORE_PASSPHRASE_NUMBER = 2;
        public static final int FROZEN_IMPLICIT_PASSPHRASE_NUMBER = 3;
        public static final int CUSTOM_PASSPHRASE_NUMBER = 4;
        public static final Internal.EnumLiteMap<PassphraseType> internalValueMap = new Internal.EnumLiteMap<PassphraseType>() {
            @Override
            public PassphraseType findValueByNumber(int number) {
                return PassphraseType.forNumber(number);
            }
        };
        public final int value;

        private PassphraseType(int value) {
            this.value = value;
        }

        public static PassphraseType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return IMPLICIT_PASSPHRASE;
                case 2:
                    return KEYSTORE_PASSPHRASE;
                case 3:
                    return FROZEN_IMPLICIT_PASSPHRASE;
                case 4:
                    return CUSTOM_PASSPHRASE;
                case 5:
                    return TRUSTED_VAULT_PASSPHRASE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PassphraseType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PassphraseTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static PassphraseType valueOf(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return this.value;
        }

        public static final class PassphraseTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PassphraseTypeVerifier();

            public boolean isInRange(int number) {
                return PassphraseType.forNumber(number) != null;
            }
        }
    }
}
