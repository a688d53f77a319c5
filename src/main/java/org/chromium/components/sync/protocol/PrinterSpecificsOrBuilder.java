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

    long getLastUpdatedTimestamp();

    String getLocation();

    ByteString getLocationBytes();

    String getManufacturer();

    ByteString getManufacturerBytes();

    String getModel();

    ByteString getModelBytes();

    PrinterPPDReference getPpdReference();

    @Deprecated
    String getPrinterName();

    @Deprecated
    ByteString getPrinterNameBytes();

    @Deprecated
    ByteString getRawData();

    String getUri();

    ByteString getUriBytes();

    String getUuid();

    ByteString getUuidBytes();

    boolean hasDescription();

    @Deprecated
    boolean hasDisplayName();

    boolean hasId();

    boolean hasLastUpdatedTimestamp();

    boolean hasLocation();

    boolean hasManufacturer();

    boolean hasModel();

    boolean hasPpdReference();

    @Deprecated
    boolean hasPrinterName();

    @Deprecated
    boolean hasRawData();

    boolean hasUri();

    boolean hasUuid();
}
