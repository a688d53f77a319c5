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
import java.util.List;

public final class NigoriModel extends GeneratedMessageLite<
        NigoriModel, NigoriModel.Builder> implements
        NigoriModelOrBuilder {
    public NigoriModel() {
        name_ = "";
        keyTypes_ = emptyIntList();
        stringValues_ = emptyProtobufList();
        encodedValue_ = "";
    }
    public int bitField0_;
    public static final int CRYPTOGRAPHER_DATA_FIELD_NUMBER = 1;
    public CryptographerData cryptographerData_;
    @Override
    public boolean hasCryptographerData() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public CryptographerData getCryptographerData() {
        return cryptographerData_ == null ? CryptographerData.getDefaultInstance() : cryptographerData_;
    }
    public final void setCryptographerData(CryptographerData value) {
        value.getClass();
        cryptographerData_ = value;
        bitField0_ |= 0x00000001;
    }
    public final void mergeCryptographerData(CryptographerData value) {
        value.getClass();
        if (cryptographerData_ != null &&
            cryptographerData_ != CryptographerData.getDefaultInstance()) {
            cryptographerData_ =
                CryptographerData.newBuilder(cryptographerData_).mergeFrom(value).buildPartial();
        } else {
            cryptographerData_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    public final void clearCryptographerData() {
        cryptographerData_ = null;
        bitField0_ &= ~0x00000001;
    }
    public static final int NAME_FIELD_NUMBER = 2;
    public String name_;
    @Override
    public boolean hasKeystoreDecryptorName() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getKeystoreDecryptorName() {
        return name_;
    }
    @Override
    public ByteString
        getKeystoreDecryptorNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    public final void setName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        name_ = value;
    }
    public final void setName(
            ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    public final void clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getKeystoreDecryptorName();
    }
    public static final int ENCRYPTED_KEYS_FIELD_NUMBER = 3;
    public EncryptedData encryptedKeys_;
    @Override
    public boolean hasEncryptedKeyBag() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public EncryptedData getEncryptedKeyBag() {
        return encryptedKeys_ == null ? EncryptedData.getDefaultInstance() : encryptedKeys_;
    }
    public final void setEncryptedKeys(EncryptedData value) {
        value.getClass();
        encryptedKeys_ = value;
        bitField0_ |= 0x00000004;
    }
    public final void mergeEncryptedKeys(EncryptedData value) {
        value.getClass();
        if (encryptedKeys_ != null &&
            encryptedKeys_ != EncryptedData.getDefaultInstance()) {
            encryptedKeys_ =
                EncryptedData.newBuilder(encryptedKeys_).mergeFrom(value).buildPartial();
        } else {
            encryptedKeys_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    public final void clearEncryptedKeys() {
        encryptedKeys_ = null;
        bitField0_ &= ~0x00000004;
    }
    public static final int PASSPHRASE_TYPE_FIELD_NUMBER = 4;
    public int passphraseType_;
    @Override
    public boolean hasPassphraseType() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public NigoriSpecifics.PassphraseType getPassphraseType() {
        NigoriSpecifics.PassphraseType result = NigoriSpecifics.PassphraseType.forNumber(passphraseType_);
        return result == null ? NigoriSpecifics.PassphraseType.UNKNOWN : result;
    }
    public final void setPassphraseType(NigoriSpecifics.PassphraseType value) {
        passphraseType_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }
    public final void clearPassphraseType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        passphraseType_ = 0;
    }
    public static final int KEYSTORE_KEY_TIME_FIELD_NUMBER = 5;
    public long keystoreKeyTime_;
    @Override
    public boolean hasKeystoreMigrationTime() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public long getKeystoreMigrationTime() {
        return keystoreKeyTime_;
    }
    public final void setKeystoreKeyTime(long value) {
        bitField0_ |= 0x00000010;
        keystoreKeyTime_ = value;
    }
    public final void clearKeystoreKeyTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        keystoreKeyTime_ = 0L;
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    public long timestamp_;
    @Override
    public boolean hasCreationTime() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public long getCreationTime() {
        return timestamp_;
    }
    public final void setTimestamp(long value) {
        bitField0_ |= 0x00000020;
        timestamp_ = value;
    }
    public final void clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        timestamp_ = 0L;
    }
    public static final int CUSTOM_PASSPHRASE_KEY_DERIVATION_PARAMS_FIELD_NUMBER = 7;
    public CustomPassphraseKeyDerivationParams customPassphraseKeyDerivationParams_;
    @Override
    public boolean hasKeyDerivationSalt() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public CustomPassphraseKeyDerivationParams getCustomPassphraseKeyDerivationParams() {
        return customPassphraseKeyDerivationParams_ == null ? CustomPassphraseKeyDerivationParams.getDefaultInstance() : customPassphraseKeyDerivationParams_;
    }
    public final void setCustomPassphraseKeyDerivationParams(CustomPassphraseKeyDerivationParams value) {
        value.getClass();
        customPassphraseKeyDerivationParams_ = value;
        bitField0_ |= 0x00000040;
    }
    public final void mergeCustomPassphraseKeyDerivationParams(CustomPassphraseKeyDerivationParams value) {
        value.getClass();
        if (customPassphraseKeyDerivationParams_ != null &&
            customPassphraseKeyDerivationParams_ != CustomPassphraseKeyDerivationParams.getDefaultInstance()) {
            customPassphraseKeyDerivationParams_ =
                CustomPassphraseKeyDerivationParams.newBuilder(customPassphraseKeyDerivationParams_).mergeFrom(value).buildPartial();
        } else {
            customPassphraseKeyDerivationParams_ = value;
        }
        bitField0_ |= 0x00000040;
    }
    public final void clearCustomPassphraseKeyDerivationParams() {
        customPassphraseKeyDerivationParams_ = null;
        bitField0_ &= ~0x00000040;
    }
    public static final int KEYSTORE_ENABLED_FIELD_NUMBER = 8;
    public boolean keystoreEnabled_;
    @Override
    public boolean hasKeystoreDecryptorToken() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public boolean getKeystoreDecryptorToken() {
        return keystoreEnabled_;
    }
    public final void setKeystoreEnabled(boolean value) {
        bitField0_ |= 0x00000080;
        keystoreEnabled_ = value;
    }
    public final void clearKeystoreEnabled() {
        bitField0_ = (bitField0_ & ~0x00000080);
        keystoreEnabled_ = false;
    }
    public static final int KEYSTORE_ENCRYPTED_DATA_FIELD_NUMBER = 9;
    public EncryptedData keystoreEncryptedData_;
    @Override
    public boolean hasKeystoreEncryptedKeyBag() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public EncryptedData getKeystoreEncryptedKeyBag() {
        return keystoreEncryptedData_ == null ? EncryptedData.getDefaultInstance() : keystoreEncryptedData_;
    }
    public final void setKeystoreEncryptedData(EncryptedData value) {
        value.getClass();
        keystoreEncryptedData_ = value;
        bitField0_ |= 0x00000100;
    }
    public final void mergeKeystoreEncryptedData(EncryptedData value) {
        value.getClass();
        if (keystoreEncryptedData_ != null &&
            keystoreEncryptedData_ != EncryptedData.getDefaultInstance()) {
            keystoreEncryptedData_ =
                EncryptedData.newBuilder(keystoreEncryptedData_).mergeFrom(value).buildPartial();
        } else {
            keystoreEncryptedData_ = value;
        }
        bitField0_ |= 0x00000100;
    }
    public final void clearKeystoreEncryptedData() {
        keystoreEncryptedData_ = null;
        bitField0_ &= ~0x00000100;
    }
    public static final int ENCODED_VALUE_FIELD_NUMBER = 10;
    public String encodedValue_;
    @Override
    public boolean hasLastModifiedTime() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public String getKeystoreKeyName() {
        return encodedValue_;
    }
    @Override
    public ByteString
        getKeystoreKeyNameBytes() {
        return ByteString.copyFromUtf8(encodedValue_);
    }
    public final void setEncodedValue(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000200;
        encodedValue_ = value;
    }
    public final void setEncodedValue(
            ByteString value) {
        encodedValue_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }
    public final void clearEncodedValue() {
        bitField0_ = (bitField0_ & ~0x00000200);
        encodedValue_ = getDefaultInstance().getKeystoreKeyName();
    }
    public static final int TRUSTED_VAULT_DEBUG_INFO_FIELD_NUMBER = 11;
    public NigoriSpecifics.TrustedVaultDebugInfo trustedVaultDebugInfo_;
    @Override
    public boolean hasTrustedVaultDebugInfo() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public NigoriSpecifics.TrustedVaultDebugInfo getTrustedVaultDebugInfo() {
        return trustedVaultDebugInfo_ == null ? NigoriSpecifics.TrustedVaultDebugInfo.getDefaultInstance() : trustedVaultDebugInfo_;
    }
    public final void setTrustedVaultDebugInfo(NigoriSpecifics.TrustedVaultDebugInfo value) {
        value.getClass();
        trustedVaultDebugInfo_ = value;
        bitField0_ |= 0x00000400;
    }
    public final void mergeTrustedVaultDebugInfo(NigoriSpecifics.TrustedVaultDebugInfo value) {
        value.getClass();
        if (trustedVaultDebugInfo_ != null &&
            trustedVaultDebugInfo_ != NigoriSpecifics.TrustedVaultDebugInfo.getDefaultInstance()) {
            trustedVaultDebugInfo_ =
                NigoriSpecifics.TrustedVaultDebugInfo.newBuilder(trustedVaultDebugInfo_).mergeFrom(value).buildPartial();
        } else {
            trustedVaultDebugInfo_ = value;
        }
        bitField0_ |= 0x00000400;
    }
    public final void clearTrustedVaultDebugInfo() {
        trustedVaultDebugInfo_ = null;
        bitField0_ &= ~0x00000400;
    }
    public static final int CROSS_USER_SHARING_PUBLIC_KEY_FIELD_NUMBER = 12;
    public CrossUserSharingPublicKey crossUserSharingPublicKey_;
    @Override
    public boolean hasCrossUserSharingPublicKey() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
        return crossUserSharingPublicKey_ == null ? CrossUserSharingPublicKey.getDefaultInstance() : crossUserSharingPublicKey_;
    }
    public final void setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        crossUserSharingPublicKey_ = value;
        bitField0_ |= 0x00000800;
    }
    public final void mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        if (crossUserSharingPublicKey_ != null &&
            crossUserSharingPublicKey_ != CrossUserSharingPublicKey.getDefaultInstance()) {
            crossUserSharingPublicKey_ =
                CrossUserSharingPublicKey.newBuilder(crossUserSharingPublicKey_).mergeFrom(value).buildPartial();
        } else {
            crossUserSharingPublicKey_ = value;
        }
        bitField0_ |= 0x00000800;
    }
    public final void clearCrossUserSharingPublicKey() {
        crossUserSharingPublicKey_ = null;
        bitField0_ &= ~0x00000800;
    }
    public static final int INT_VALUES_FIELD_NUMBER = 13;
    public Internal.IntList keyTypes_;
    @Override
    public List<Integer>
        getKeyTypesList() {
        return keyTypes_;
    }
    @Override
    public int getKeyTypeCount() {
        return keyTypes_.size();
    }
    @Override
    public int getKeyTypeAt(int index) {
        return keyTypes_.getInt(index);
    }
    public final void makeIntValuesMutable() {
        Internal.IntList tmp = keyTypes_;
        if (!tmp.isModifiable()) {
            keyTypes_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    public final void setIntValue(
            int index, int value) {
        makeIntValuesMutable();
        keyTypes_.setInt(index, value);
    }
    public final void addIntValue(int value) {
        makeIntValuesMutable();
        keyTypes_.addInt(value);
    }
    public final void addAllIntValues(
            Iterable<? extends Integer> values) {
        makeIntValuesMutable();
        AbstractMessageLite.addAll(
                values, keyTypes_);
    }
    public final void clearIntValues() {
        keyTypes_ = emptyIntList();
    }
    public static final int STRING_VALUES_FIELD_NUMBER = 14;
    public Internal.ProtobufList<String> stringValues_;
    @Override
    public List<String>
        getKeystoreKeyNamesList() {
        return stringValues_;
    }
    @Override
    public int getKeystoreKeyNameCount() {
        return stringValues_.size();
    }
    @Override
    public String getKeystoreKeyNameAt(int index) {
        return stringValues_.get(index);
    }
    @Override
    public ByteString
        getKeystoreKeyBytesAt(int index) {
        return ByteString.copyFromUtf8(
            stringValues_.get(index));
    }
    public final void ensureStringValuesIsMutable() {
        Internal.ProtobufList<String> tmp = stringValues_;
        if (!tmp.isModifiable()) {
            stringValues_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    public final void setStringValue(
            int index, String value) {
        value.getClass();
        ensureStringValuesIsMutable();
        stringValues_.set(index, value);
    }
    public final void addStringValue(
            String value) {
        value.getClass();
        ensureStringValuesIsMutable();
        stringValues_.add(value);
    }
    public final void addAllStringValues(
            Iterable<String> values) {
        ensureStringValuesIsMutable();
        AbstractMessageLite.addAll(
                values, stringValues_);
    }
    public final void clearStringValues() {
        stringValues_ = emptyProtobufList();
    }
    public final void addStringValue(
            ByteString value) {
        ensureStringValuesIsMutable();
        stringValues_.add(value.toStringUtf8());
    }
    public static NigoriModel parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NigoriModel parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NigoriModel parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NigoriModel parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NigoriModel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NigoriModel parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NigoriModel parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NigoriModel parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NigoriModel parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NigoriModel parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NigoriModel parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NigoriModel parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NigoriModel prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                NigoriModel, Builder> implements
            NigoriModelOrBuilder {
        // Construct using org.chromium.components.sync.protocol.NigoriModel.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasCryptographerData() {
            return instance.hasCryptographerData();
        }
        @Override
        public CryptographerData getCryptographerData() {
            return instance.getCryptographerData();
        }
        public Builder setCryptographerData(CryptographerData value) {
            copyOnWrite();
            instance.setCryptographerData(value);
            return this;
        }
        public Builder setCryptographerData(
                CryptographerData.Builder builderForValue) {
            copyOnWrite();
            instance.setCryptographerData(builderForValue.build());
            return this;
        }
        public Builder mergeCryptographerData(CryptographerData value) {
            copyOnWrite();
            instance.mergeCryptographerData(value);
            return this;
        }
        public Builder clearCryptographerData() {
            copyOnWrite(); instance.clearCryptographerData();
            return this;
        }

        @Override
        public boolean hasKeystoreDecryptorName() {
            return instance.hasKeystoreDecryptorName();
        }
        @Override
        public String getKeystoreDecryptorName() {
            return instance.getKeystoreDecryptorName();
        }
        @Override
        public ByteString
            getKeystoreDecryptorNameBytes() {
            return instance.getKeystoreDecryptorNameBytes();
        }
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        public Builder setName(
                ByteString value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        public Builder clearName() {
            copyOnWrite(); instance.clearName();
            return this;
        }

        @Override
        public boolean hasEncryptedKeyBag() {
            return instance.hasEncryptedKeyBag();
        }
        @Override
        public EncryptedData getEncryptedKeyBag() {
            return instance.getEncryptedKeyBag();
        }
        public Builder setEncryptedKeys(EncryptedData value) {
            copyOnWrite();
            instance.setEncryptedKeys(value);
            return this;
        }
        public Builder setEncryptedKeys(
                EncryptedData.Builder builderForValue) {
            copyOnWrite();
            instance.setEncryptedKeys(builderForValue.build());
            return this;
        }
        public Builder mergeEncryptedKeys(EncryptedData value) {
            copyOnWrite();
            instance.mergeEncryptedKeys(value);
            return this;
        }
        public Builder clearEncryptedKeys() {
            copyOnWrite(); instance.clearEncryptedKeys();
            return this;
        }

        @Override
        public boolean hasPassphraseType() {
            return instance.hasPassphraseType();
        }
        @Override
        public NigoriSpecifics.PassphraseType getPassphraseType() {
            return instance.getPassphraseType();
        }
        public Builder setPassphraseType(NigoriSpecifics.PassphraseType value) {
            copyOnWrite();
            instance.setPassphraseType(value);
            return this;
        }
        public Builder clearPassphraseType() {
            copyOnWrite(); instance.clearPassphraseType();
            return this;
        }

        @Override
        public boolean hasKeystoreMigrationTime() {
            return instance.hasKeystoreMigrationTime();
        }
        @Override
        public long getKeystoreMigrationTime() {
            return instance.getKeystoreMigrationTime();
        }
        public Builder setKeystoreKeyTime(long value) {
            copyOnWrite();
            instance.setKeystoreKeyTime(value);
            return this;
        }
        public Builder clearKeystoreKeyTime() {
            copyOnWrite(); instance.clearKeystoreKeyTime();
            return this;
        }

        @Override
        public boolean hasCreationTime() {
            return instance.hasCreationTime();
        }
        @Override
        public long getCreationTime() {
            return instance.getCreationTime();
        }
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        public Builder clearTimestamp() {
            copyOnWrite(); instance.clearTimestamp();
            return this;
        }

        @Override
        public boolean hasKeyDerivationSalt() {
            return instance.hasKeyDerivationSalt();
        }
        @Override
        public CustomPassphraseKeyDerivationParams getCustomPassphraseKeyDerivationParams() {
            return instance.getCustomPassphraseKeyDerivationParams();
        }
        public Builder setCustomPassphraseKeyDerivationParams(CustomPassphraseKeyDerivationParams value) {
            copyOnWrite();
            instance.setCustomPassphraseKeyDerivationParams(value);
            return this;
        }
        public Builder setCustomPassphraseKeyDerivationParams(
                CustomPassphraseKeyDerivationParams.Builder builderForValue) {
            copyOnWrite();
            instance.setCustomPassphraseKeyDerivationParams(builderForValue.build());
            return this;
        }
        public Builder mergeCustomPassphraseKeyDerivationParams(CustomPassphraseKeyDerivationParams value) {
            copyOnWrite();
            instance.mergeCustomPassphraseKeyDerivationParams(value);
            return this;
        }
        public Builder clearCustomPassphraseKeyDerivationParams() {
            copyOnWrite(); instance.clearCustomPassphraseKeyDerivationParams();
            return this;
        }

        @Override
        public boolean hasKeystoreDecryptorToken() {
            return instance.hasKeystoreDecryptorToken();
        }
        @Override
        public boolean getKeystoreDecryptorToken() {
            return instance.getKeystoreDecryptorToken();
        }
        public Builder setKeystoreEnabled(boolean value) {
            copyOnWrite();
            instance.setKeystoreEnabled(value);
            return this;
        }
        public Builder clearKeystoreEnabled() {
            copyOnWrite(); instance.clearKeystoreEnabled();
            return this;
        }

        @Override
        public boolean hasKeystoreEncryptedKeyBag() {
            return instance.hasKeystoreEncryptedKeyBag();
        }
        @Override
        public EncryptedData getKeystoreEncryptedKeyBag() {
            return instance.getKeystoreEncryptedKeyBag();
        }
        public Builder setKeystoreEncryptedData(EncryptedData value) {
            copyOnWrite();
            instance.setKeystoreEncryptedData(value);
            return this;
        }
        public Builder setKeystoreEncryptedData(
                EncryptedData.Builder builderForValue) {
            copyOnWrite();
            instance.setKeystoreEncryptedData(builderForValue.build());
            return this;
        }
        public Builder mergeKeystoreEncryptedData(EncryptedData value) {
            copyOnWrite();
            instance.mergeKeystoreEncryptedData(value);
            return this;
        }
        public Builder clearKeystoreEncryptedData() {
            copyOnWrite(); instance.clearKeystoreEncryptedData();
            return this;
        }

        @Override
        public boolean hasLastModifiedTime() {
            return instance.hasLastModifiedTime();
        }
        @Override
        public String getKeystoreKeyName() {
            return instance.getKeystoreKeyName();
        }
        @Override
        public ByteString
            getKeystoreKeyNameBytes() {
            return instance.getKeystoreKeyNameBytes();
        }
        public Builder setEncodedValue(
                String value) {
            copyOnWrite();
            instance.setEncodedValue(value);
            return this;
        }
        public Builder setEncodedValue(
                ByteString value) {
            copyOnWrite();
            instance.setEncodedValue(value);
            return this;
        }
        public Builder clearEncodedValue() {
            copyOnWrite(); instance.clearEncodedValue();
            return this;
        }

        @Override
        public boolean hasTrustedVaultDebugInfo() {
            return instance.hasTrustedVaultDebugInfo();
        }
        @Override
        public NigoriSpecifics.TrustedVaultDebugInfo getTrustedVaultDebugInfo() {
            return instance.getTrustedVaultDebugInfo();
        }
        public Builder setTrustedVaultDebugInfo(NigoriSpecifics.TrustedVaultDebugInfo value) {
            copyOnWrite();
            instance.setTrustedVaultDebugInfo(value);
            return this;
        }
        public Builder setTrustedVaultDebugInfo(
                NigoriSpecifics.TrustedVaultDebugInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTrustedVaultDebugInfo(builderForValue.build());
            return this;
        }
        public Builder mergeTrustedVaultDebugInfo(NigoriSpecifics.TrustedVaultDebugInfo value) {
            copyOnWrite();
            instance.mergeTrustedVaultDebugInfo(value);
            return this;
        }
        public Builder clearTrustedVaultDebugInfo() {
            copyOnWrite(); instance.clearTrustedVaultDebugInfo();
            return this;
        }

        @Override
        public boolean hasCrossUserSharingPublicKey() {
            return instance.hasCrossUserSharingPublicKey();
        }
        @Override
        public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
            return instance.getCrossUserSharingPublicKey();
        }
        public Builder setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            instance.setCrossUserSharingPublicKey(value);
            return this;
        }
        public Builder setCrossUserSharingPublicKey(
                CrossUserSharingPublicKey.Builder builderForValue) {
            copyOnWrite();
            instance.setCrossUserSharingPublicKey(builderForValue.build());
            return this;
        }
        public Builder mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            instance.mergeCrossUserSharingPublicKey(value);
            return this;
        }
        public Builder clearCrossUserSharingPublicKey() {
            copyOnWrite(); instance.clearCrossUserSharingPublicKey();
            return this;
        }

        @Override
        public List<Integer>
            getKeyTypesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getKeyTypesList());
        }
        @Override
        public int getKeyTypeCount() {
            return instance.getKeyTypeCount();
        }
        @Override
        public int getKeyTypeAt(int index) {
            return instance.getKeyTypeAt(index);
        }
        public Builder setIntValue(
                int index, int value) {
            copyOnWrite();
            instance.setIntValue(index, value);
            return this;
        }
        public Builder addIntValue(int value) {
            copyOnWrite();
            instance.addIntValue(value);
            return this;
        }
        public Builder addAllIntValues(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllIntValues(values);
            return this;
        }
        public Builder clearIntValues() {
            copyOnWrite(); instance.clearIntValues();
            return this;
        }

        @Override
        public List<String>
            getKeystoreKeyNamesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getKeystoreKeyNamesList());
        }
        @Override
        public int getKeystoreKeyNameCount() {
            return instance.getKeystoreKeyNameCount();
        }
        @Override
        public String getKeystoreKeyNameAt(int index) {
            return instance.getKeystoreKeyNameAt(index);
        }
        @Override
        public ByteString
            getKeystoreKeyBytesAt(int index) {
            return instance.getKeystoreKeyBytesAt(index);
        }
        public Builder setStringValue(
                int index, String value) {
            copyOnWrite();
            instance.setStringValue(index, value);
            return this;
        }
        public Builder addStringValue(
                String value) {
            copyOnWrite();
            instance.addStringValue(value);
            return this;
        }
        public Builder addAllStringValues(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllStringValues(values);
            return this;
        }
        public Builder clearStringValues() {
            copyOnWrite(); instance.clearStringValues();
            return this;
        }
        public Builder addStringValue(
                ByteString value) {
            copyOnWrite();
            instance.addStringValue(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new NigoriModel();
        case NEW_BUILDER:
            return new Builder();
        case BUILD_MESSAGE_INFO:
            return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0009\u0004\u100c\u0003\u0005\u0002\u0006\u0002\u0007\u0009\u0008\u0007\u0009\u0009\n\u0208\u000b\u1009\n\u000c\u1009\u000b\r'\u000e\u021a",
                    new Object[]{"bitField0_", "cryptographerData_", "name_", "encryptedKeys_", "passphraseType_", "keystoreKeyTime_", "timestamp_", "customPassphraseKeyDerivationParams_", "keystoreEnabled_", "keystoreEncryptedData_", "encodedValue_", "trustedVaultDebugInfo_", "crossUserSharingPublicKey_", "keyTypes_", "stringValues_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            {
                Parser<NigoriModel> parser = PARSER;
                if (parser == null) {
                    synchronized (NigoriModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                new DefaultInstanceBasedParser<NigoriModel>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        }
        throw new UnsupportedOperationException();
    }


    public static final NigoriModel DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NigoriModel();
        GeneratedMessageLite.registerDefaultInstance(
            NigoriModel.class, DEFAULT_INSTANCE);
    }

    public static NigoriModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<NigoriModel> PARSER;

    public static Parser<NigoriModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
