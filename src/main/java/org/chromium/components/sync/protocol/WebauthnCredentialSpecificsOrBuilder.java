/*
 * Read-only accessors for a passkey sync record, shared by the message and its builder.
 * Single-valued fields pair a has method for presence with a getter. Binary fields such as the
 * user and sync ids, private key, attestation and large blob come back as ByteString, while the
 * text fields also offer UTF-8 ByteString forms. Credential ids are a repeated bytes field with
 * list, count and index reads.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WebauthnCredentialSpecificsOrBuilder extends MessageLiteOrBuilder {
    ByteString getAttestation();

    boolean hasAlgorithm();

    boolean hasAttestation();

    boolean hasCounter();

    boolean hasCreationTime();

    ByteString getDisplayNameBytes();

    boolean hasDisplayName();

    boolean hasEditedByUser();

    ByteString getEncrypted();

    boolean hasEncrypted();

    boolean hasHidden();

    boolean hasLargeBlob();

    boolean hasLastUsed();

    /**
     * Tells which member of the encrypted data oneof is set, so callers can pick between
     * getEncrypted and getPrivateKey.
     */
    WebauthnCredentialSpecifics.EncryptedDataCase getEncryptedDataCase();

    boolean hasPaymentsSupported();

    int getAlgorithm();

    boolean hasPrivateKey();

    ByteString getLargeBlob();

    String getDisplayName();

    ByteString getPrivateKey();

    String getRpName();

    ByteString getRpNameBytes();

    boolean hasRpName();

    long getCreationTime();

    ByteString getUserId();

    String getUserName();

    boolean hasSignCount();

    boolean hasSyncId();

    long getLastUsed();

    /**
     * Has no has method because it is repeated; an absent field reads as an empty list.
     */
    List<ByteString> getCredentialIdsList();

    ByteString getSyncId();

    boolean hasUserId();

    long getSignCount();

    ByteString getUserNameBytes();

    /**
     * The index i must lie from 0 to getCredentialIdsCount() minus one.
     */
    ByteString getCredentialIds(int i);

    int getCounter();

    boolean hasUserName();

    boolean getEditedByUser();

    boolean getHidden();

    int getCredentialIdsCount();

    boolean getPaymentsSupported();
}
