/*
 * Converts details of a blob-URL partitioning issue to and from the Mojo wire format: a
 * non-nullable Url pointer at offset 8 and a violation type int at offset 16. decode checks the
 * int with PartitioningBlobUrlInfo.validate and then replaces it with toKnownValue before
 * returning. encode writes both fields back at the same offsets. decodeBuffer and decodeMessage
 * wrap raw bytes for decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class PartitioningBlobUrlIssueDetails extends Struct {

    /**
     * 24 bytes is the 8-byte header, the pointer at 8, and a 4-byte int at 16 padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public Url blobUrl;
    public int violationType;

    public PartitioningBlobUrlIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public PartitioningBlobUrlIssueDetails() {
        this(0);
    }

    public static PartitioningBlobUrlIssueDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PartitioningBlobUrlIssueDetails result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PartitioningBlobUrlIssueDetails(elementsOrVersion0);

            {
                result.blobUrl = Url.decode(decoder0.readPointer(8, false));
            }

            // The raw int is stored first so that validate sees the value exactly as read.
            result.violationType = decoder0.readInt(16);
            PartitioningBlobUrlInfo.validate(result.violationType);
            // The field now holds what toKnownValue returned, not necessarily the wire value.
            result.violationType = PartitioningBlobUrlInfo.toKnownValue(result.violationType);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PartitioningBlobUrlIssueDetails decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PartitioningBlobUrlIssueDetails decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(blobUrl, 8, false);

        // The int is written as stored, with no check on this side.
        encoder0.encode(violationType, 16);
    }
}
