/*
 * Serializable struct that carries the consumer end of a data pipe together with a pending request
 * for a ServiceWorkerStreamCallback, so both travel in one message. Decode and encode share one
 * fixed layout: an 8-byte header, the pipe handle at offset 8 and the interface request at offset
 * 12, 16 bytes in all.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

@NullMarked
public final class ServiceWorkerStreamHandle extends Struct {

    /**
     * 8 bytes of header plus two 4-byte handle slots at offsets 8 and 12.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    public DataPipe.ConsumerHandle dataPipe;
    public InterfaceRequest<ServiceWorkerStreamCallback> callback;

    public ServiceWorkerStreamHandle(int version) {
        super(STRUCT_SIZE, version);
        // The pipe starts as the invalid-handle placeholder rather than null, while callback stays
        // null until it is set or decoded.
        dataPipe = InvalidHandle.INSTANCE;
    }

    public ServiceWorkerStreamHandle() {
        this(0);
    }

    public static ServiceWorkerStreamHandle decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            ServiceWorkerStreamHandle result =
                    new ServiceWorkerStreamHandle(mainDataHeader.elementsOrVersion);
            // Both fields are read as non-nullable, and their offsets must match the ones used in
            // encode.
            result.dataPipe = decoder.readConsumerHandle(8, false);
            result.callback = decoder.readInterfaceRequest(12, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ServiceWorkerStreamHandle decode(ByteBuffer byteBuffer) {
        return decode(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ServiceWorkerStreamHandle decode(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Offsets 8 and 12 mirror decode; changing only one side would put the handles in the
        // wrong slots on the wire.
        encoder0.encode(dataPipe, 8, false);
        encoder0.encode(callback, 12, false);
    }
}
