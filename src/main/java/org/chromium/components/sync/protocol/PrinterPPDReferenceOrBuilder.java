/*
 * Read-only view shared by PrinterPPDReference and its Builder, so either can be read the same
 * way; each has method reads a set-bit kept apart from the stored value.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrinterPPDReferenceOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    String getMakeAndModel();

    @Deprecated
    ByteString getMakeAndModelBytes();

    String getPpdFilePath();

    ByteString getPpdFilePathBytes();

    @Deprecated
    String getPpdPath();

    @Deprecated
    ByteString getPpdPathBytes();

    String getPpdUrl();

    ByteString getPpdUrlBytes();

    /**
     * Tells an explicit false apart from an unset flag, since isCustom returns false in both
     * cases.
     */
    boolean hasCustom();

    @Deprecated
    boolean hasMakeAndModel();

    boolean hasPpdFilePath();

    @Deprecated
    boolean hasPpdPath();

    boolean hasPpdUrl();

    boolean isCustom();
}
