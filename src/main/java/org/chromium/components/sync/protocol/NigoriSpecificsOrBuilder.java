/*
 * Read-only accessors for the Nigori specifics message, shared by the message and its builder.
 * Most scalar and message fields have a has-check beside their getter. Both enum fields are
 * exposed as raw numeric values.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NigoriSpecificsOrBuilder extends MessageLiteOrBuilder {
    CrossUserSharingPublicKey getCrossUserSharingPublicKey();

    boolean hasCrossUserSharingPublicKey();

    boolean hasKeystoreDecryptorToken();

    boolean hasPassphraseType();

    long getKeystoreMigrationTime();

    /**
     * Raw int form of the passphrase type, not an enum constant, so callers must map the number
     * themselves.
     */
    int getPassphraseTypeValue();

    NigoriSpecifics.TrustedVaultDebugInfo getTrustedVaultDebugInfo();

    boolean hasTrustedVaultDebugInfo();

    boolean hasImplicitPassphraseEnabled();

    boolean getEncryptionEnabled();

    /**
     * Encoded bytes of the string that getEncryptionKeyName returns.
     */
    ByteString getEncryptionKeyNameBytes();

    boolean hasKeystoreMigrationTime();

    long getCustomPassphraseTime();

    boolean hasEncryptionKeybag();

    boolean hasKeyDerivationMethod();

    boolean hasCustomPassphraseSet();

    boolean getImplicitPassphraseEnabled();

    boolean hasEncryptionKeyName();

    boolean getKeystoreEnabled();

    /**
     * Numeric value of the key derivation method, read together with hasKeyDerivationMethod to
     * tell an unset field from one set to zero.
     */
    int getKeyDerivationMethodValue();

    EncryptedData getEncryptionKeybag();

    EncryptedData getKeystoreDecryptorToken();

    boolean hasKeystoreEnabled();

    boolean getCustomPassphraseSet();

    boolean hasCustomPassphraseTime();

    String getEncryptionKeyName();

    boolean hasEncryptionEnabled();
}
