package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WalletMaskedIbanOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The value.
     */
    String getValue();
    /**
     * @return The bytes for value.
     */
    ByteString getValueBytes();

    /**
     * @return Whether the value field is set.
     */
    boolean hasValue();

    /**
     * @return The prefix.
     */
    String getPrefix();
    /**
     * @return The bytes for prefix.
     */
    ByteString getPrefixBytes();

    /**
     * @return Whether the prefix field is set.
     */
    boolean hasPrefix();

    /**
     * @return The length.
     */
    int getLength();

    /**
     * @return Whether the length field is set.
     */
    boolean hasLength();

    /**
     * @return The suffix.
     */
    String getSuffix();
    /**
     * @return The bytes for suffix.
     */
    ByteString getSuffixBytes();

    /**
     * @return Whether the suffix field is set.
     */
    boolean hasSuffix();

    /**
     * @return The label.
     */
    String getLabel();
    /**
     * @return The bytes for label.
     */
    ByteString getLabelBytes();

    /**
     * @return Whether the label field is set.
     */
    boolean hasLabel();
}
