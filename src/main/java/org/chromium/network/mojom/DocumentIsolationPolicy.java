/*
 * Holds a policy value, a report-only policy value and two optional endpoint strings, and converts
 * them to and from a 32-byte Mojo struct. The two ints share the word at 8 (offsets 8 and 12), and
 * the strings follow as pointers at 16 and 24. decode passes each int through
 * DocumentIsolationPolicyValue's c and b, and reads both strings as nullable.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DocumentIsolationPolicy extends Struct {
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(32, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

    /**
     * A raw int wire value, written at offset 8 and passed through DocumentIsolationPolicyValue's
     * c and b when decoded.
     */
    public int policy = 0;

    public int reportOnlyPolicy = 0;

    /**
     * May be null; it is written as a nullable string pointer at offset 16.
     */
    public String reportOnlyEndpoint;

    public String reportingEndpoint;

    public DocumentIsolationPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public DocumentIsolationPolicy() {
        this(0);
    }

    public static DocumentIsolationPolicy decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            DocumentIsolationPolicy result = new DocumentIsolationPolicy(elementsOrVersion);

            result.policy = decoder.readInt(8);
            // Called for both ints in turn, just after each is read.
            DocumentIsolationPolicyValue.c(result.policy);
            result.policy = DocumentIsolationPolicyValue.b(result.policy);

            result.reportOnlyPolicy = decoder.readInt(12);
            DocumentIsolationPolicyValue.c(result.reportOnlyPolicy);
            result.reportOnlyPolicy = DocumentIsolationPolicyValue.b(result.reportOnlyPolicy);

            // Both endpoints are read with the flag true, matching the t(..., true) calls in encode().
            result.reportOnlyEndpoint = decoder.readString(16, true);

            result.reportingEndpoint = decoder.readString(24, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DocumentIsolationPolicy deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Passes the decoder straight to decode, so a null decoder gives back null.
     */
    public static DocumentIsolationPolicy deserialize(Decoder decoder) {
        return decode(decoder);
    }

    public static DocumentIsolationPolicy deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // The int offsets 8 and 12 must match readInt(8) and readInt(12) in decode.
        encoder0.encode(policy, 8);

        encoder0.encode(reportOnlyPolicy, 12);

        encoder0.encode(reportOnlyEndpoint, 16, true);

        encoder0.encode(reportingEndpoint, 24, true);
    }
}
