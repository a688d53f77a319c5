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
     * After the 8-byte header the layout is: objectId (8 bytes at 8), state (4 at 16), request
     * handle (4 at 20), url pointer (8 at 24), associated interface (8 at 32). That gives
     * 8+8+4+4+8+8 = 40.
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
        // A struct built without decoding keeps these defaults for any field the caller never
        // sets.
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
        decoder.d();
        ServiceWorkerObjectInfo result;
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            result = new ServiceWorkerObjectInfo(mainDataHeader.b);
            // Every offset read here must match the one a() writes. If one moves, every later
            // field is misread.
            result.objectId = decoder.N(8);
            result.state = decoder.I(16);
            ServiceWorkerState.validate(result.state);
            ServiceWorkerState.toKnownValue(result.state);
            // Associated interfaces are not supported; the fields are read and left null.
            decoder.f(20, false);
            result.associatedInterfaceRequest = null;
            result.url = Url.decode(decoder.S(24, false));
            decoder.h(32, false);
            result.associatedInterface = null;
        } finally {
            decoder.b();
        }
        return result;
    }

    @Override
    public final void a(Encoder encoder) {
        // The offsets mirror decode, so change both sides together.
        Encoder encoder0 = encoder.i0(HEADER);
        encoder0.s(objectId, 8);
        encoder0.r(state, 16);
        encoder0.v(associatedInterfaceRequest, 20, false);
        encoder0.z(url, 24, false);
        encoder0.u(associatedInterface, 32, false);
    }
}
