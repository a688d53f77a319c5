/*
 * Holds an associated-interface request and an associated interface in a 24-byte Mojo struct,
 * through types these bindings mark as not supported. decode calls the NotSupported readers on
 * both slots, at offsets 8 and 12, and leaves the fields null. encode writes whatever the two
 * fields hold at those same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PendingLayerContext extends Struct {

    /**
     * 24 bytes: the 8-byte header, the request slot at 8 and the interface slot starting at 12,
     * with the total padded to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public AssociatedInterfaceRequestNotSupported requestHandle;
    public AssociatedInterfaceNotSupported interfaceHandle;

    public PendingLayerContext(int version) {
        super(STRUCT_SIZE, version);
    }

    public PendingLayerContext() {
        this(0);
    }

    public static PendingLayerContext decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PendingLayerContext result = new PendingLayerContext(mainDataHeader.elementsOrVersion);
            // Associated interfaces are not supported here; the fields always end up null.
            decoder.readAssociatedInterfaceRequestNotSupported(8, false);
            result.requestHandle = null;
            // The interface slot starts 4 bytes after the request slot, at offset 12.
            decoder.readAssociatedServiceInterfaceNotSupported(12, false);
            result.interfaceHandle = null;
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PendingLayerContext decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static PendingLayerContext decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // Offsets 8 and 12 and the false flags mirror the two reads in decode.
        encoder1.encode(this.requestHandle, 8, false);
        encoder1.encode(this.interfaceHandle, 12, false);
    }
}
