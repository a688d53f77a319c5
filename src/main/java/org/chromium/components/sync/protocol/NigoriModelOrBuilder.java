/*
 * Read-only accessors for a Nigori model message, implemented by the message and its builder
 * alike. Singular fields come with has-checks so a caller can tell an unset value from a default
 * one. Repeated fields are read through an index accessor, a count and a whole-list view. Strings
 * also have a raw-bytes form.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NigoriModelOrBuilder extends MessageLiteOrBuilder {
    CryptographerData getCryptographerData();

    CrossUserSharingPublicKey getCrossUserSharingPublicKey();

    CustomPassphraseKeyDerivationParams getCustomPassphraseKeyDerivationParams();

    long getCreationTime();

    EncryptedData getEncryptedKeyBag();

    EncryptedData getKeystoreEncryptedKeyBag();

    /**
     * Valid indexes run from zero up to getKeyTypeCount() minus one; getKeyTypesList gives the
     * same values as boxed Integers.
     */
    int getKeyTypeAt(int i);

    int getKeyTypeCount();

    List<Integer> getKeyTypesList();

    ByteString getKeystoreKeyBytesAt(int i);

    long getKeystoreMigrationTime();

    /**
     * UTF-8 bytes behind getKeystoreDecryptorName, for callers that need the encoded form without
     * decoding.
     */
    ByteString getKeystoreDecryptorNameBytes();

    String getKeystoreDecryptorName();

    /**
     * Indexed alongside getKeystoreKeyNameCount and getKeystoreKeyNamesList, which expose the same
     * repeated names.
     */
    String getKeystoreKeyNameAt(int i);

    int getKeystoreKeyNameCount();

    List<String> getKeystoreKeyNamesList();

    NigoriSpecifics.PassphraseType getPassphraseType();

    boolean hasCryptographerData();

    boolean hasCrossUserSharingPublicKey();

    boolean hasCreationTime();

    boolean hasEncryptedKeyBag();

    boolean hasKeystoreEncryptedKeyBag();

    boolean hasKeystoreDecryptorName();

    boolean hasKeystoreMigrationTime();

    boolean hasLastModifiedTime();

    boolean hasPassphraseType();

    NigoriSpecifics.TrustedVaultDebugInfo getTrustedVaultDebugInfo();

    boolean hasTrustedVaultDebugInfo();

    boolean hasKeyDerivationSalt();

    boolean hasKeystoreDecryptorToken();

    boolean getKeystoreDecryptorToken();

    String getKeystoreKeyName();

    ByteString getKeystoreKeyNameBytes();
}
