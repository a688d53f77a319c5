package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NigoriSpecificsOrBuilder extends MessageLiteOrBuilder {
    CrossUserSharingPublicKey getCrossUserSharingPublicKey();

    long getCreationTime();

    EncryptedData getEncryptedKeyBag();

    ByteString getKeyBagBytes();

    EncryptedData getEncryptedKeystoreKey();

    int getKeyTypeCount();

    boolean hasCryptographerData();

    boolean hasCrossUserSharingPublicKey();

    boolean hasCreationTime();

    boolean hasCustomPassphraseKeyDerivationParams();

    boolean hasEncryptedKeyBag();

    boolean hasEncryptedKeystoreKey();

    boolean hasKeyDerivationSalt();

    boolean hasKeyTypes();

    boolean hasKeystoreDecryptorName();

    boolean hasKeystoreKeyBytes();

    boolean hasKeystoreKeyName();

    boolean hasKeystoreKeyNameBytes();

    boolean hasKeystoreKeyNameList();

    boolean hasKeystoreDecryptorToken();

    boolean hasLastPassphraseChange();

    boolean hasPassphraseType();

    String getKeystoreDecryptorName();

    long getKeystoreMigrationTime();

    int getPassphraseTypeValue();

    NigoriSpecifics.TrustedVaultDebugInfo getTrustedVaultDebugInfo();

    boolean hasTrustedVaultDebugInfo();
}
