/*
 * Carries a container interface and a container host request as a Mojo struct. Both fields use the
 * NotSupported binding types. decode consumes their wire slots at offsets 8 and 16 and leaves the
 * fields null, while encode writes whatever the fields hold back to those offsets. deserialize
 * builds a Decoder from a ByteBuffer or a Message and hands it to decode.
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
public final class ServiceWorkerContainerInfoForClient extends Struct {

    /**
     * The 24 bytes are an 8-byte header followed by the slots at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public AssociatedInterfaceNotSupported containerInterface;
    public AssociatedInterfaceRequestNotSupported containerHostRequest;

    /**
     * No defaults are set, so both fields start null.
     */
    public ServiceWorkerContainerInfoForClient(int version) {
        super(STRUCT_SIZE, version);
    }

    public ServiceWorkerContainerInfoForClient() {
        this(0);
    }

    public static ServiceWorkerContainerInfoForClient deserialize(ByteBuffer data) {
        return decode(new Decoder(new Message(data, new ArrayList<>())));
    }

    public static ServiceWorkerContainerInfoForClient deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null; otherwise the header must match VERSION_ARRAY before the slots
     * are read.
     */
    public static ServiceWorkerContainerInfoForClient decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            ServiceWorkerContainerInfoForClient s = new ServiceWorkerContainerInfoForClient(mainHeader.elementsOrVersion);
            // Associated interfaces are not supported: the slots are read, the fields stay null.
            {
                decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                s.containerInterface = null;
            }
            {
                decoder0.readAssociatedInterfaceRequestNotSupported(16, false);
                s.containerHostRequest = null;
            }
            return s;
        } finally {
            // This runs on every exit path, so a throwing read still restores the decoder's depth.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets match decode, so a struct written here lines up with what decode reads
        // back.
        encoder0.encode(containerInterface, 8, false);
        encoder0.encode(containerHostRequest, 16, false);
    }
}
