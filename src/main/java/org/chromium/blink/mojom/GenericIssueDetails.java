/*
 * Mojo struct that describes a generic issue: an error code checked against GenericIssueErrorType,
 * an int of flags and two optional strings. decode reads each field at a fixed byte offset and
 * keeps the mapped error code. encode writes the same offsets back, so the two methods must stay
 * in step.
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
public final class GenericIssueDetails extends Struct {

    /**
     * 32 bytes: 8 of header, two 4-byte ints at offsets 8 and 12, then two 8-byte string pointers
     * at 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public int errorType;
    /**
     * Holds 0 unless it is assigned before encode.
     */
    public int flags = 0;
    public String violatingNodeId;
    public String violatingNodeAttribute;


    public GenericIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public GenericIssueDetails() {
        this(0);
    }

    public static GenericIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        GenericIssueDetails result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new GenericIssueDetails(mainDataHeader.elementsOrVersion);
            result.errorType = decoder.readInt(8);
            // validate checks the raw value. The toKnownValue result is stored, so an unknown
            // errorType is mapped to a known value.
            GenericIssueErrorType.validate(result.errorType);
            result.errorType = GenericIssueErrorType.toKnownValue(result.errorType);
            result.flags = decoder.readInt(12);
            // The true argument allows a null pointer, so either string may decode as null and may
            // be null when encoded.
            result.violatingNodeId = decoder.readString(16, true);
            result.violatingNodeAttribute = decoder.readString(24, true);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static GenericIssueDetails deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GenericIssueDetails deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(this.errorType, 8);
        encoder0.encode(this.flags, 12);
        encoder0.encode(this.violatingNodeId, 16, true);
        encoder0.encode(this.violatingNodeAttribute, 24, true);
    }

}
