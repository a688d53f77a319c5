/*
 * Wraps a single float white level in a 16-byte struct that decode and encode move between Java
 * and the wire layout at offset 8.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HdrMetadataNdwl extends Struct {


    /**
     * The 8-byte header plus a 4-byte float is 12, padded up to 16 so the struct size stays a
     * multiple of 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int NOMINAL_WHITE_LEVEL_OFFSET = 8;

    /**
     * Holds 0.0f in a freshly built instance until it is set or decoded.
     */
    public float nominalWhiteLevel;

    /**
     * Default constructor.
     */
    public HdrMetadataNdwl() {
        this(0);
    }

    public HdrMetadataNdwl(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadataNdwl decoded from the given decoder.
     */
    public static HdrMetadataNdwl decode(Decoder decoder) {
        // A null decoder yields null rather than an exception, so callers that may hold one need
        // no check of their own.
        if (decoder == null) {
            return null;
        }
        HdrMetadataNdwl result;
        decoder.increaseStackDepth();
        // The try/finally keeps the depth increase paired with the decrease even on a failed read.
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version read from the header is kept on the instance.
            result = new HdrMetadataNdwl(mainDataHeader.elementsOrVersion);

            {

                result.nominalWhiteLevel = decoder.readFloat(NOMINAL_WHITE_LEVEL_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadataNdwl decoded from the given buffer.
     */
    public static HdrMetadataNdwl decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadataNdwl decoded from the given message.
     */
    public static HdrMetadataNdwl decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadataNdwl into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The 4 padding bytes after offset 12 are not written by this method.
        encoder0.encode(nominalWhiteLevel, NOMINAL_WHITE_LEVEL_OFFSET);

    }

}
