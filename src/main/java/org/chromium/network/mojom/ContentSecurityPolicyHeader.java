/*
 * Holds one Content-Security-Policy header as a fixed 24-byte struct and converts it to and from
 * the binding wire format. encode() writes the policy string pointer at offset 8 and the type and
 * source ints at 16 and 20. decode() reads the same offsets back and runs validate and then
 * normalize on each enum. The deserialize helpers wrap raw input and pass it on to decode().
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

/** Struct representation of a Content-Security-Policy header. */
@NullMarked
public final class ContentSecurityPolicyHeader extends Struct {

    /**
     * 24 bytes is the 8-byte data header plus an 8-byte string pointer and two 4-byte ints.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public @ContentSecurityPolicyType.EnumType int type;
    public @ContentSecurityPolicySource.EnumType int source;
    public String policy;

    public ContentSecurityPolicyHeader(int version) {
        super(STRUCT_SIZE, version);
        // These defaults apply only to structs built in Java; decode() overwrites both with the
        // values read from the wire.
        type = 1;
        source = 0;
    }

    public ContentSecurityPolicyHeader() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The offsets and flags read here must match the ones written
     * in encode(), or a round trip misplaces fields.
     */
    public static ContentSecurityPolicyHeader decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        ContentSecurityPolicyHeader result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new ContentSecurityPolicyHeader(mainDataHeader.elementsOrVersion);
            // The false flag marks policy as non-nullable, and encode() passes the same flag for
            // it.
            result.policy = decoder.readString(8, false);
            result.type = decoder.readInt(16);
            // validate is given the raw wire value, and normalize is applied only afterwards.
            ContentSecurityPolicyType.validate(result.type);
            result.type = ContentSecurityPolicyType.normalize(result.type);
            result.source = decoder.readInt(20);
            ContentSecurityPolicySource.validate(result.source);
            result.source = ContentSecurityPolicySource.normalize(result.source);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /** Deserializes a |ContentSecurityPolicyHeader| struct from the given buffer. */
    public static ContentSecurityPolicyHeader deserialize(ByteBuffer data) {
        // The Message gets an empty handle list, since this struct has no handle-typed fields.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes a |ContentSecurityPolicyHeader| struct within a
     * {@link Message}.
     */
    public static ContentSecurityPolicyHeader deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Each field is written relative to the data section that follows VERSION_HEADER, using
        // the offsets decode() reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(policy, 8, false);
        encoder0.encode(type, 16);
        encoder0.encode(source, 20);
    }
}
