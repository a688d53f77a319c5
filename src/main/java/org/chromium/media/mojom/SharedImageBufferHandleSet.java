/*
 * Bundles an exported shared image and a sync token as a 24-byte Mojo struct of two pointer slots.
 * encode() writes each value as a non-nullable pointer, dmabufImage at 8 and syncToken at 16.
 * decode() validates the header against the only version 0 entry, builds the result with the
 * version read from that header, and hands each pointer to the nested type's own decode().
 * deserialize() wraps a ByteBuffer in a Message with an empty handle list, then wraps that Message
 * in a Decoder.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gpu.mojom.ExportedSharedImage;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SharedImageBufferHandleSet extends Struct {

    /**
     * 24 is the 8-byte header plus two 8-byte pointer slots, with no padding.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public ExportedSharedImage dmabufImage;
    public SyncToken syncToken;

    public SharedImageBufferHandleSet(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImageBufferHandleSet() {
        this(0);
    }

    public static SharedImageBufferHandleSet deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SharedImageBufferHandleSet deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Both fields are read with the same false flag that encode() writes with. Keep the offsets and
     * flags paired with the encoder.
     */
    public static SharedImageBufferHandleSet decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested decodes and lowered in finally, so a throw from either
        // nested decode() still restores it.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The instance gets the version from the received header rather than DEFAULT_VERSION,
            // so it records what the sender wrote.
            SharedImageBufferHandleSet result =
                    new SharedImageBufferHandleSet(mainDataHeader.elementsOrVersion);

            {

                result.dmabufImage =
                        ExportedSharedImage.decode(decoder0.readPointer(8, false));
            }
            {

                result.syncToken =
                        SyncToken.decode(decoder0.readPointer(16, false));
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(dmabufImage, 8, false);

        encoder1.encode(syncToken, 16, false);
    }
}
