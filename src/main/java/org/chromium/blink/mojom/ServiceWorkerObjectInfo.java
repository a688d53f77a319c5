/*
 * Describes a service worker object as a struct with a fixed 40-byte layout. decode reads each
 * field from the same offset that encode writes it to. decode never keeps the two
 * associated-interface fields as values.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class ServiceWorkerObjectInfo extends Struct {

    /**
     * Layout: 8-byte header, objectId at 8 (8 bytes), state at 16 (4 bytes), the request at 20 (4
     * bytes), the url pointer at 24 (8 bytes), and the associated interface at 32 (8 bytes), which
     * ends at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public long objectId;
    public int state;
    public AssociatedInterfaceRequestNotSupported associatedInterfaceRequest;
    public Url url;
    public AssociatedInterfaceNotSupported associatedInterface;

    public ServiceWorkerObjectInfo(int version) {
        super(STRUCT_SIZE, version);
        // A new struct starts with objectId -1 and state 0 until decode or the caller sets them.
        this.objectId = -1L;
        this.state = 0;
    }

    public ServiceWorkerObjectInfo() {
        this(0);
    }

    public static ServiceWorkerObjectInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ServiceWorkerObjectInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static ServiceWorkerObjectInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        ServiceWorkerObjectInfo result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new ServiceWorkerObjectInfo(mainDataHeader.elementsOrVersion);
            // Every offset read here must match the one encode() writes. If one moves, every later
            // field is misread.
            result.objectId = decoder.readLong(8);
            result.state = decoder.readInt(16);
            // ServiceWorkerState.validate checks the raw state read from offset 16 before decoding
            // goes on to the later fields.
            ServiceWorkerState.validate(result.state);
            ServiceWorkerState.toKnownValue(result.state);
            // Associated interfaces are not supported; the fields are read and left null.
            decoder.readAssociatedInterfaceRequestNotSupported(20, false);
            result.associatedInterfaceRequest = null;
            // The false argument makes the url pointer non-nullable.
            result.url = Url.decode(decoder.readPointer(24, false));
            decoder.readAssociatedServiceInterfaceNotSupported(32, false);
            result.associatedInterface = null;
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Each offset here mirrors the matching read in decode. objectId takes 8 bytes from offset
        // 8, so state starts at 16.
        encoder0.encode(objectId, 8);
        encoder0.encode(state, 16);
        encoder0.encode(associatedInterfaceRequest, 20, false);
        encoder0.encode(url, 24, false);
        encoder0.encode(associatedInterface, 32, false);
    }
}
