/*
 * Describes a SameSite context as a 32-byte Mojo struct. It holds two context-type ints at 8 and
 * 12, each checked with ContextType.validate, and two metadata structs behind pointers at 16 and
 * 24. decode reads the ints before following the pointers, and each pointer opens a nested
 * CookieSameSiteContextMetadata.decode on its own decoder. encode writes the same four positions.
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

/**
 * Two SameSite context types, each with its metadata.
 */
@NullMarked
public final class CookieSameSiteContext extends Struct {

    /**
     * The 32 bytes are the 8-byte header, two 4-byte ints filling 8 to 15, and two 8-byte
     * pointers.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public CookieSameSiteContextMetadata metadata1;
    public CookieSameSiteContextMetadata metadata2;
    public int contextType;
    public int redirectContextType;

    public CookieSameSiteContext(int version) {
        super(STRUCT_SIZE, version);
        // Both types start at 0, the same as the Java int default, and decode overwrites them.
        contextType = 0;
        redirectContextType = 0;
    }

    public CookieSameSiteContext() {
        this(0);
    }

    public static CookieSameSiteContext decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookieSameSiteContext result = new CookieSameSiteContext(mainDataHeader.elementsOrVersion);
            // Both context-type fields go through the same ContextType.validate check before the
            // pointers are read.
            result.contextType = decoder.readInt(8);
            ContextType.validate(result.contextType);
            ContextType.getSafeValue(result.contextType);
            result.redirectContextType = decoder.readInt(12);
            ContextType.validate(result.redirectContextType);
            ContextType.getSafeValue(result.redirectContextType);
            {
                
                // Both metadata pointers are read as non-nullable, and encode passes false for
                // each of them.
                Decoder decoder1 = decoder.readPointer(16, false);
                result.metadata1 = CookieSameSiteContextMetadata.decode(decoder1);
            }
            {
                
                Decoder decoder1 = decoder.readPointer(24, false);
                result.metadata2 = CookieSameSiteContextMetadata.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieSameSiteContext deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieSameSiteContext deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The ints are written as stored, with no enum check on this side.
        encoder0.encode(this.contextType, 8);
        encoder0.encode(this.redirectContextType, 12);
        encoder0.encode(this.metadata1, 16, false);
        encoder0.encode(this.metadata2, 24, false);
    }
}
