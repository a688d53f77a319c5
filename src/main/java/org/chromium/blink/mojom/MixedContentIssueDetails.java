/*
 * Holds the details of a mixed-content issue and converts them to and from a fixed 48-byte Mojo
 * struct. The details are a request context, a resolution status, two URLs, and optional request
 * and frame records. encode() writes each field at a fixed offset and decode() reads it back from
 * the same offset, so the two methods must change together. deserialize() and fromMessage() only
 * wrap raw bytes or a message in a Decoder before calling decode().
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

@NullMarked
public final class MixedContentIssueDetails extends Struct {

    /**
     * 48 = 8-byte header + two 4-byte ints at offsets 8 and 12 + four 8-byte pointers at 16, 24,
     * 32 and 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] HEADERS = {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

    public int requestContextType;

    public int resolutionStatus;

    public String url;

    public String mainFrameUrl;

    public AffectedRequest request;

    public AffectedFrame frame;

    public MixedContentIssueDetails(int version) {
        super(48, version);
    }

    public MixedContentIssueDetails() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Fields are read in offset order, and offsets and flags must
     * match encode() exactly, or each side reads the other's bytes wrongly.
     */
    public static MixedContentIssueDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Counts nesting depth for the decoder; the finally block undoes it even when a read
        // throws, so a failed nested decode leaves the count balanced.
        decoder0.increaseStackDepth();
        MixedContentIssueDetails result = null;
        try {
            // The header must match an entry in HEADERS, and the version it carries is kept in the
            // new instance.
            result = new MixedContentIssueDetails(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

            result.requestContextType = decoder0.readInt(8);
            RequestContextType.validate(result.requestContextType);
            RequestContextType.toKnownValue(result.requestContextType);

            result.resolutionStatus = decoder0.readInt(12);
            MixedContentResolutionStatus.validate(result.resolutionStatus);
            MixedContentResolutionStatus.toKnownValue(result.resolutionStatus);

            result.url = decoder0.readString(16, false);

            result.mainFrameUrl = decoder0.readString(24, false);

            // The true flag here and at 40 differs from the false used for both strings; encode()
            // passes the same flag per offset.
            result.request =
                    AffectedRequest.decode(decoder0.readPointer(32, true));
            result.frame =
                    AffectedFrame.decode(decoder0.readPointer(40, true));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static MixedContentIssueDetails deserialize(ByteBuffer data) {
        return MixedContentIssueDetails.fromMessage(new Message(data, new ArrayList<>()));
    }

    public static MixedContentIssueDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Gets an encoder positioned past the 48-byte header and writes the fields in offset order;
     * request and frame are written as nullable pointers, the two URLs as non-nullable strings.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(requestContextType, 8);
        encoder0.encode(resolutionStatus, 12);
        encoder0.encode(url, 16, false);
        encoder0.encode(mainFrameUrl, 24, false);
        encoder0.encode(request, 32, true);
        encoder0.encode(frame, 40, true);
    }
}
