/*
 * Holds one scope extension, an Origin plus a boolean, and moves it to and from the mojo wire
 * format. deserialize wraps the bytes in a Message and a Decoder, then decode reads the header and
 * both fields. encode writes the same fields through an Encoder placed at the struct's start. The
 * two methods form a pair, so each field's offset and nullability flag must agree in both.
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
import org.chromium.url.internal.mojom.Origin;

/**
 * Wire struct of 24 bytes, with origin at offset 8 and wildcard at 16. encode() and decode() must use
 * the same offsets.
 */
@NullMarked
public final class ManifestScopeExtension extends Struct {

    /**
     * Passed to the superclass and used in the only STRUCT_VERSIONS entry, which is what decode
     * validates incoming headers against.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    /**
     * Both encode and decode pass false as the nullability flag for this pointer, unlike the
     * String16 fields elsewhere in this package that pass true.
     */
    public Origin origin;

    /**
     * Stored as bit 0 of the byte at offset 16; nothing else in this struct uses the rest of that
     * 8-byte slot up to STRUCT_SIZE.
     */
    public boolean wildcard;

    public ManifestScopeExtension(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestScopeExtension() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decoder.increaseStackDepth() and decoder.decreaseStackDepth() bracket the read, and the
     * finally block still calls decreaseStackDepth() when a nested decode throws.
     */
    public static ManifestScopeExtension decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            // The version from the validated header is kept on the result, rather than the 0 that
            // the no-argument constructor uses.
            ManifestScopeExtension result = new ManifestScopeExtension(mainDataHeader.elementsOrVersion);
            result.origin =
                    Origin.decode(
                            decoder.readPointer(8, false));
            result.wildcard = decoder.readBoolean(16, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestScopeExtension deserialize(ByteBuffer data) {
        // An empty list is given as the message's handles, since no field here carries a handle.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestScopeExtension deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Returns an encoder whose offsets count from the start of the struct header, which is why
        // the first field sits at 8.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(origin, 8, false);
        encoder0.encode(wildcard, 16, 0);
    }
}
