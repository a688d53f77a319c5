/*
 * Encodes the four string parts of a pattern and their four wildcard flags as a 48-byte mojo
 * struct. The strings are non-nullable pointers at offsets 8, 24, 32 and 40. The four flags are
 * packed as bits 0 to 3 of the single byte at offset 16. decode and encode walk this same layout
 * field by field, so any change to one has to be copied to the other.
 */
package org.chromium.content_settings.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Parts of a content settings pattern. This holds in string form the scheme, host, port, and path
 * of the URL pattern as well as whether each portion of the pattern is marked as a wildcard.
 */
@NullMarked
public final class PatternParts extends Struct {

    /**
     * The size is 8 header bytes plus five 8-byte slots: four string pointers and one slot whose
     * first byte holds all four flags.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(48, 0)};
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];

    /**
     * These fields are declared in a different order from the wire layout; the offsets used in
     * decode and encode, not this order, decide where each field is stored.
     */
    public String scheme;
    public boolean schemeWildcard;
    public boolean hostWildcard;
    public boolean portWildcard;
    public boolean pathWildcard;
    public String host;
    public String port;
    public String path;

    public PatternParts(int version) {
        super(STRUCT_SIZE, version);
    }

    public PatternParts() {
        this(0);
    }

    public static PatternParts deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PatternParts deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    public static PatternParts decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(PatternParts.STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            PatternParts result = new PatternParts(elementsOrVersion);
            // Each string is non-nullable, so a null pointer at any of the four string offsets
            // makes decoding fail.
            result.scheme = decoder0.readString(8, false);
            // The second argument is a bit index within byte 16. For example, a byte value of 5
            // has bits 0 and 2 set, so it sets schemeWildcard and portWildcard and clears
            // hostWildcard and pathWildcard.
            result.schemeWildcard = decoder0.readBoolean(16, 0);
            result.hostWildcard = decoder0.readBoolean(16, 1);
            result.portWildcard = decoder0.readBoolean(16, 2);
            result.pathWildcard = decoder0.readBoolean(16, 3);
            result.host = decoder0.readString(24, false);
            result.port = decoder0.readString(32, false);
            result.path = decoder0.readString(40, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(PatternParts.STRUCT_VERSION_HEADER);
        encoder0.encode(
                this.scheme, 8, false);
        // All four flags are written into the same byte at offset 16, each to its own bit, so the
        // order of these four calls does not change the result.
        encoder0.encode(this.schemeWildcard, 16, 0);
        encoder0.encode(this.hostWildcard, 16, 1);
        encoder0.encode(this.portWildcard, 16, 2);
        encoder0.encode(this.pathWildcard, 16, 3);
        encoder0.encode(
                this.host, 24, false);
        encoder0.encode(
                this.port, 32, false);
        encoder0.encode(
                this.path, 40, false);
    }
}
