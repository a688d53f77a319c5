/*
 * Read-only accessors for a printer's synced settings: each text field has a String getter, a
 * ByteString getter and a has check, and the PPD reference comes back as a nested message.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrinterSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getDescription();

    ByteString getDescriptionBytes();

    @Deprecated
    String getDisplayName();

    @Deprecated
    ByteString getDisplayNameBytes();

    String getId();

    ByteString getIdBytes();

    String getLocation();

    ByteString getLocationBytes();

    String getManufacturer();

    ByteString getManufacturerBytes();

    String getModel();

    ByteString getModelBytes();

    /**
     * Returns a whole PrinterPPDReference rather than a string; its own has methods report which
     * of its fields are set.
     */
    PrinterPPDReference getPpdReference();

    String getUri();

    ByteString getUriBytes();

    boolean hasDescription();

    @Deprecated
    boolean hasDisplayName();

    boolean hasId();

    boolean hasLocation();

    boolean hasManufacturer();

    boolean hasModel();

    boolean hasPpdReference();

    boolean hasUri();

    boolean hasCapabilities();

    String getCapabilities();

    com.google.protobuf.ByteString getCapabilitiesBytes();

    boolean hasFormat();

    String getFormat();

    com.google.protobuf.ByteString getFormatBytes();

    boolean hasDeprecatedLocation();

    /**
     * Exposed only as a ByteString, with no String getter, unlike the other text fields here.
     */
    com.google.protobuf.ByteString getDeprecatedLocation();

    boolean hasLastUpdatedTime();

    /**
     * The only long value in this interface.
     */
    long getLastUpdatedTime();
}
