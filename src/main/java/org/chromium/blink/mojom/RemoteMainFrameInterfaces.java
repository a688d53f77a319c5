/*
 * Wire struct with two associated-interface slots, at offsets 8 and 16, that this binding cannot
 * use: decoding consumes both slots and leaves the fields null, and encoding writes the fields to
 * the same offsets.
 */
package org.chromium.blink.mojom;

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
public final class RemoteMainFrameInterfaces extends Struct {

    /**
     * 24 bytes: the 8-byte data header followed by two 8-byte slots.
     */
    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)};

    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Always null after decode; it is set only if a caller assigns it before encode.
     */
    public AssociatedInterfaceNotSupported associatedInterface;

    public AssociatedInterfaceRequestNotSupported associatedInterfaceRequest;

    public RemoteMainFrameInterfaces() {
        this(0);
    }

    public RemoteMainFrameInterfaces(int version) {
        super(STRUCT_SIZE, version);
    }

    public static RemoteMainFrameInterfaces decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        RemoteMainFrameInterfaces result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new RemoteMainFrameInterfaces(mainDataHeader.elementsOrVersion);

            // Associated interfaces are not supported; the slots are read and left empty.
            decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
            result.associatedInterface = null;

            decoder0.readAssociatedInterfaceRequestNotSupported(16, false);
            result.associatedInterfaceRequest = null;

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static RemoteMainFrameInterfaces decodeBuffer(ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static RemoteMainFrameInterfaces decodeMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        // Offsets 8 and 16 must match what decode reads, and false marks each slot non-nullable.
        encoder1.encode(associatedInterface, 8, false);

        encoder1.encode(associatedInterfaceRequest, 16, false);

    }

}
