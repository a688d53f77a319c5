/*
 * Declares read accessors on top of protobuf lite's MessageLiteOrBuilder: optional alias and
 * nickname strings with presence checks, and a repeated signatures list read whole or by index.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EwalletDetailsOrBuilder extends MessageLiteOrBuilder {

    String getAlias();

    ByteString getAliasBytes();

    String getNickname();

    ByteString getNicknameBytes();

    String getSignatures(int i);

    ByteString getSignaturesBytes(int i);

    int getSignaturesCount();

    List<String> getSignaturesList();

    boolean hasAlias();

    boolean hasNickname();
}
